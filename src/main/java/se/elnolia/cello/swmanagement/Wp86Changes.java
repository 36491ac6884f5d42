/*
 * Derives three integer attributes for each UpgradePackage object from its type, its selective
 * flag and its state, writing each object in its own transaction. It then runs modifiers on
 * UpgradePackage, LoadModule and PiuType, adding an integer attribute with value 0 to the last
 * two, one after another through one modifier instance.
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
import se.elnolia.cello.aueframework.converter.actions.AddIntegerAttrAction;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.StringAttribute;

public class Wp86Changes implements ChangeSet,SwManagementAueConstants {

    @Override
    public void apply(ConverterContext context) throws AueException {

        MoDataAccessor mda = context.getMoDataAccessor();

        Collection<MoDataWrapper> upgradePackage = mda.getByType("UpgradePackage");

        Iterator<MoDataWrapper> iterator = upgradePackage.iterator();

        // Declared outside the loop but reassigned from the requested value in every pass, so
        // nothing carries over between packages.
        int tempInstalledTypeOfUP=0;
        int tempActivatedTypeOfUP=0;
        while (iterator.hasNext()) {
            MoDataWrapper upgradePackageObj = iterator.next();
            // Reset to 0 for each package; a Standard package that is not selective keeps this 0.
            int tempRequestedTypeOfUP=0;

            IntegerAttribute state = (IntegerAttribute) upgradePackageObj
                    .getAttribute("state");

            StringAttribute typeOfUpgradePackage = (StringAttribute) upgradePackageObj
                    .getAttribute("typeOfUpgradePackage");

            BooleanAttribute isUP_ToBeTreatedAsASelectiveUP = (BooleanAttribute) upgradePackageObj
                    .getAttribute("isUP_ToBeTreatedAsASelectiveUP");

            // Standard gives 2 if selective, else 0; Delta gives 3 if selective, else 1; any other
            // type gives 2. For example, a non-selective Delta package gets 1.
            if (typeOfUpgradePackage.getValue(null).equals("Standard")) {
                if (isUP_ToBeTreatedAsASelectiveUP.getValue(null)) {
                    tempRequestedTypeOfUP = 2;
                }
            } else if (typeOfUpgradePackage.getValue(null).equals("Delta")) {
                if (isUP_ToBeTreatedAsASelectiveUP.getValue(null)) {
                    tempRequestedTypeOfUP = 3;
                } else {
                    tempRequestedTypeOfUP = 1;
                }
            } else {
                tempRequestedTypeOfUP = 2;
            }

            tempInstalledTypeOfUP = tempRequestedTypeOfUP;
            // States 0 and 6 mark the package as not installed, giving -1; otherwise it takes the
            // requested value.
            if ((state.getValue(null) == 0)
                    || (state.getValue(null) == 6)) {
                tempInstalledTypeOfUP = -1;
            }

            tempActivatedTypeOfUP = tempInstalledTypeOfUP;
            // Only states 2 and 7 keep the installed value as activated. Neither is 0 or 6, so
            // activated is -1 whenever installed is -1; a non-selective Delta package in state 2
            // gives 1, 1, 1, and in state 6 gives 1, -1, -1.
            if ((state.getValue(null) != 2)
                    && (state.getValue(null) != 7)){
                tempActivatedTypeOfUP = -1;
            }

            TransactionWrapper tw = context.getTransactionWrapperFactory()
                    .create();
            upgradePackageObj
                .registerPersistentAttr(new IntegerAttribute("requestedTypeOfUP", true, tempRequestedTypeOfUP));

            upgradePackageObj
                .registerPersistentAttr(new IntegerAttribute("installedTypeOfUP", false, tempInstalledTypeOfUP));

            upgradePackageObj
                .registerPersistentAttr(new IntegerAttribute("activatedTypeOfUP", false, tempActivatedTypeOfUP));

            // All three registered attributes are written under one coordinator, then committed
            // before the next package is read.
            upgradePackageObj.handleTransaction(tw.getCoordinator(), MoData.WRITE_ACCESS);

            tw.commit();

        }

        //Modifier to step the UpgradePackage version
        MoDataModifier modifier = new MoDataModifierImpl();
        // This step has no actions of its own; it runs only after every UpgradePackage object has
        // been rewritten above.
        modifier.setup("UpgradePackage", 6000,6100);
        modifier.execute(context);

        modifier.setup("LoadModule", 6000, 6100);
        // fileState is added with value 0 and flag true.
        modifier.add(new AddIntegerAttrAction("fileState", true, 0));
        modifier.execute(context);

        modifier.setup("PiuType", 5100, 6100);
        // loadModuleFilesInstallState is added with value 0 and flag true.
        modifier.add(new AddIntegerAttrAction("loadModuleFilesInstallState", true, 0));
        modifier.execute(context);
    }

}
