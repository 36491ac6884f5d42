/* Stand-in for the node's upgrade framework: the changes that one conversion step makes. */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

public interface ChangeSet {

    void apply(ConverterContext context) throws AueException;
}
