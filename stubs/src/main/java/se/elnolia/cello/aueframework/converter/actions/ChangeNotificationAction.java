/* Stand-in for the node's upgrade framework: sets the notification flag of an attribute of each MO. */
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

public class ChangeNotificationAction implements MoDataAction {

    private final String name;
    private final boolean notification;

    public ChangeNotificationAction(String name, boolean notification) {
        this.name = name;
        this.notification = notification;
    }

    public void perform(MoDataWrapper mo, ConverterContext context, Coordinator c) throws AueException {
        Attribute attr = mo.getAttribute(name);
        if (attr == null) {
            throw new AueException("Attribute " + name + " does not exist in " + mo.getLocalDistinguishedName());
        }
        attr.setNotification(notification);
    }
}
