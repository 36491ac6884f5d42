/* Stand-in for the node's upgrade framework: registers a new StringAttribute, with its default, on each MO. */
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class AddStringAttrAction implements MoDataAction {

    private final String name;
    private final boolean mandatory;
    private final String defaultValue;

    public AddStringAttrAction(String name, boolean mandatory, String defaultValue) {
        this.name = name;
        this.mandatory = mandatory;
        this.defaultValue = defaultValue;
    }

    public void perform(MoDataWrapper mo, ConverterContext context, Coordinator c) {
        mo.registerPersistentAttr(new StringAttribute(name, mandatory, defaultValue));
    }
}
