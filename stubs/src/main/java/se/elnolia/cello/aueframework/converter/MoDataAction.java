/* Stand-in for the node's upgrade framework: one change made to one MO. */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

public interface MoDataAction {

    void perform(MoDataWrapper moDataWrapper, ConverterContext context, Coordinator c) throws AueException;
}
