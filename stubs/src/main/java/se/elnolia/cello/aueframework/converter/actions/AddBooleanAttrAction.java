/* Stand-in for the node's upgrade framework: registers a new BooleanAttribute, with its default, on each MO. */
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class AddBooleanAttrAction implements MoDataAction {

    private final String name;
    private final boolean mandatory;
    private final boolean defaultValue;

    public AddBooleanAttrAction(String name, boolean mandatory, boolean defaultValue) {
        this.name = name;
        this.mandatory = mandatory;
        this.defaultValue = defaultValue;
    }

    public void perform(MoDataWrapper mo, ConverterContext context, Coordinator c) {
        mo.registerPersistentAttr(new BooleanAttribute(name, mandatory, defaultValue));
    }
}
