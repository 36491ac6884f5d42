/*
 * Adds the string attribute dynamicClass, with an empty default, to LoadModule MOs through one
 * modifier chain. setup, add and execute are called in that order.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddStringAttrAction;

public class ImprovedFromStateChanges implements ChangeSet, SwManagementAueConstants
  {
  public void apply(ConverterContext ctx) throws AueException
    {
	  MoDataModifier modifier = new MoDataModifierImpl();

	  modifier.setup(LOADMODULE, 7000, 9000);

      // add new attribute dynamicClass
	  modifier.add(new AddStringAttrAction(DYNAMIC_CLASS_NAME, true, ""));
      
      modifier.execute(ctx);
    }
  }
