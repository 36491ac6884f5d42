/*
 * Deletes the registeredProgram attribute from the LoadModule type through a single modifier.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.RemoveAttributeAction;

public class Wp57Changes implements ChangeSet,SwManagementAueConstants {

	@Override
	public void apply(ConverterContext context) throws AueException {

		MoDataModifier loadModule = new MoDataModifierImpl();
		loadModule.setup("LoadModule", 5100, 6000);
		// Only this one attribute is removed; no other LoadModule attributes are touched.
		loadModule.add(new RemoveAttributeAction("registeredProgram"));
		loadModule.execute(context);

	}
}
