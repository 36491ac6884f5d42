/* Stand-in for the node's upgrade framework: keeps an attribute of each MO under a new name. */
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

public class RenameAttributeAction implements MoDataAction {

    private final String oldName;
    private final String newName;

    public RenameAttributeAction(String oldName, String newName) {
        this.oldName = oldName;
        this.newName = newName;
    }

    public void perform(MoDataWrapper mo, ConverterContext context, Coordinator c) throws AueException {
        Attribute attr = mo.getAttribute(oldName);
        if (attr == null) {
            throw new AueException("Attribute " + oldName + " does not exist in " + mo.getLocalDistinguishedName());
        }
        mo.removeAttribute(oldName);
        attr.setName(newName);
        mo.registerPersistentAttr(attr);
    }
}
