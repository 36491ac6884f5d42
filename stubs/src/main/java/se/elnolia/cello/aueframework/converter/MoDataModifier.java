/* Stand-in for the node's upgrade framework: a chain of actions run on every MO of one type. */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

public interface MoDataModifier {

    /** Starts a new, empty chain of actions for the MOs of this type. */
    void setup(String moType, int fromVersion, int toVersion);

    void add(MoDataAction action);

    void execute(ConverterContext context) throws AueException;
}
