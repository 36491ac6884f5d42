/*
 * Runs two separate modifier chains. On Repertoire it adds a change notification action for
 * isInstalled with false. On PiuType it renames loadModuleFilesInstallState to
 * lmFilesInstallState. Nothing runs until execute, and the Repertoire chain executes first.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.ChangeNotificationAction;
import se.elnolia.cello.aueframework.converter.actions.RenameAttributeAction;

public class HO48041 implements ChangeSet, SwManagementAueConstants
  {
  public void apply(ConverterContext ctx) throws AueException
    {
	  MoDataModifier modifier = new MoDataModifierImpl();
	  // A second modifier is needed because each one is set up for a single MO type.
	  MoDataModifier modifierPiuType = new MoDataModifierImpl();

	  modifier.setup(REPERTOIRE, 7000, 9000);
	  modifierPiuType.setup(PIU_TYPE, 6100, 9000);

      // change notification of isInstalled
      modifier.add(new ChangeNotificationAction(IS_INSTALLED, false));
     
      modifierPiuType.add(new RenameAttributeAction(LOAD_MODULE_FILES_INSTALL_STATE, LM_FILES_INSTALL_STATE));

	  modifier.execute(ctx);
      modifierPiuType.execute(ctx);

    }
  }
