/* Stand-in for the node's upgrade framework: a conversion step that runs one change set. */
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

public class ModularStep implements ConversionStep {

    private final String fromLabel;
    private final String toLabel;
    private final ChangeSet changeSet;

    public ModularStep(String fromLabel, String toLabel, ChangeSet changeSet) {
        this.fromLabel = fromLabel;
        this.toLabel = toLabel;
        this.changeSet = changeSet;
    }

    public String getFromLabel() {
        return fromLabel;
    }

    public String getToLabel() {
        return toLabel;
    }

    public void convert(ConverterContext context) throws AueException {
        changeSet.apply(context);
    }
}
