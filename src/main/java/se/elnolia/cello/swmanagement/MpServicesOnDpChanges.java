/*
 * Adds the boolean attribute isForDeviceProgram, set to false, to ReliableProgramUniter MOs. It
 * uses the same setup, add, execute order as the other modifier-based change sets.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddBooleanAttrAction;

public class MpServicesOnDpChanges implements ChangeSet, SwManagementAueConstants
  {
  public void apply(ConverterContext ctx) throws AueException
    {
	  MoDataModifier modifier = new MoDataModifierImpl();

	  modifier.setup(RELIABLE_PROGRAM_UNITER, 3000, 16200);

      // add new attribute
	  modifier.add(new AddBooleanAttrAction(IS_FOR_DEVICE_PROGRAM, false, false));
      
      modifier.execute(ctx);
    }
  }
