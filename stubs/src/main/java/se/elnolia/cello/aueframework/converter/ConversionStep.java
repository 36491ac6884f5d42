/* Stand-in for the node's upgrade framework: one step of the upgrade chain, from one revision label to the next. */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

public interface ConversionStep {

    String getFromLabel();

    String getToLabel();

    void convert(ConverterContext context) throws AueException;
}
