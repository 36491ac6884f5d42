/*
 * Adds a string attribute SU_DOM_KEY to the Repertoire type, then gives every existing PiuType
 * object a persistent struct attribute of the same name, and finally runs a modifier on PiuType
 * with no actions. Each PiuType object is written and committed in its own transaction before the
 * PiuType modifier runs.
 */
package se.elnolia.cello.swmanagement;

import java.util.Collection;
import java.util.Iterator;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.aueframework.converter.actions.AddStringAttrAction;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.StructAttribute;

public class UpgradeDurationTimeChangesSwm implements ChangeSet,SwManagementAueConstants{
    private static String SU_DOM_KEY = "SU_DOM_KEY";

    public void apply(ConverterContext context) throws AueException {

        //Modifier to add SU with new capability domain SU_DOM_KEY
        MoDataModifier modifier = new MoDataModifierImpl();
        modifier.setup("Repertoire", 9000, 14100);
        // The new Repertoire attribute gets an empty string as its value, with the flag false.
        modifier.add(new AddStringAttrAction(SU_DOM_KEY, false, ""));
        modifier.execute(context);

        MoDataAccessor mda = context.getMoDataAccessor();

        Collection<MoDataWrapper> piuType = mda.getByType("PiuType");
        Iterator<MoDataWrapper> it = piuType.iterator();
        // This fresh modifier gets no actions; it is only set up and executed after the loop.
        modifier = new MoDataModifierImpl();

        // If there are no PiuType objects, the loop is skipped but the PiuType modifier below
        // still runs.
        while(it.hasNext()) {
            MoDataWrapper piuTypeObj = it.next();
            TransactionWrapper tw = context.getTransactionWrapperFactory()
                    .create();

            piuTypeObj.registerPersistentAttr(new StructAttribute(SU_DOM_KEY, false));
            // The attribute registered just above is written to the stored object under this
            // transaction's coordinator, and commit makes it final; one transaction per object.
            piuTypeObj
                    .handleTransaction(tw.getCoordinator(), MoData.WRITE_ACCESS);

            tw.commit();
        }

        //Modifier to step the PiuType version
        modifier.setup("PiuType", 9000, 14100);
        modifier.execute(context);
    }
}
