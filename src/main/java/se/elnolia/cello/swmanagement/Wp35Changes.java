/*
 * Adds two string attributes, deviceLoaderName and deviceLoaderInformation, to the LoadModule type
 * through a single modifier.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddStringAttrAction;

public class Wp35Changes implements ChangeSet,SwManagementAueConstants {

    @Override
    public void apply(ConverterContext context) throws AueException {
        //Loadmodule MOType updated with two optional String attributes
        MoDataModifier loadModule = new MoDataModifierImpl();
        loadModule.setup("LoadModule", 6100, 7000);
        // Both attributes get an empty string as their value and share the same false flag, so
        // existing objects end up with blank values.
        loadModule.add(new AddStringAttrAction("deviceLoaderName", false, ""));
        loadModule.add(new AddStringAttrAction("deviceLoaderInformation",
                false, ""));
        loadModule.execute(context);
    }
}
