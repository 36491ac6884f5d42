/*
 * Adds two integer attributes to LoadModule MOs: restartCounterLimit set to 3 and restartTimer set
 * to 60. Both actions are queued on one modifier before a single execute call runs them.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddIntegerAttrAction;

public class RestartCounterAndTimerChanges implements ChangeSet, SwManagementAueConstants
  {
	public void apply(ConverterContext ctx) throws AueException
    {
	    MoDataModifier modifier = new MoDataModifierImpl();
      	modifier.setup(LOADMODULE, 13100, 15100);
	
	      // add new attribute restartCounterLimit
		  modifier.add(new AddIntegerAttrAction(RESTART_COUNTER_LIMIT, false, 3));

	      // add new attribute restartTimer
	      modifier.add(new AddIntegerAttrAction(RESTART_TIMER, false, 60));

	      modifier.execute(ctx);
    }
  }
