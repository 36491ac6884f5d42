/*
 * Adds the boolean attribute autoCreatedCVIsTurnedOnBackup, set to false, to ConfigurationVersion
 * MOs through one modifier chain.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddBooleanAttrAction;

public class RobustReconfigurationChanges implements ChangeSet, SwManagementAueConstants
  {
  public void apply(ConverterContext ctx) throws AueException
    {
	  MoDataModifier modifier = new MoDataModifierImpl();

	  // The attribute name below is a literal rather than a constant from
	  // SwManagementAueConstants, so a rename has to be made here.
	  modifier.setup(CONFIGURATIONVERSION, 5100, 7000);

      // add new attribute
	  modifier.add(new AddBooleanAttrAction("autoCreatedCVIsTurnedOnBackup", false, false));
      
      modifier.execute(ctx);
    }
  }
