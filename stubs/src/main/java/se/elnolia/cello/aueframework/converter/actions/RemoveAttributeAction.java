/* Stand-in for the node's upgrade framework: drops an attribute from each MO that has it. */
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;

public class RemoveAttributeAction implements MoDataAction {

    private final String name;

    public RemoveAttributeAction(String name) {
        this.name = name;
    }

    public void perform(MoDataWrapper mo, ConverterContext context, Coordinator c) {
        mo.removeAttribute(name);
    }
}
