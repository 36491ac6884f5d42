/*
 * Adds two attributes to LoadModule MOs in one modifier chain: isSignedSw as a boolean set to
 * false, and signatureFileNameExtension as a string set to empty.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddBooleanAttrAction;
import se.elnolia.cello.aueframework.converter.actions.AddStringAttrAction;

public class SignedSoftwareChanges implements ChangeSet, SwManagementAueConstants
  {
  public void apply(ConverterContext ctx) throws AueException
    {
	  MoDataModifier modifier = new MoDataModifierImpl();

	  modifier.setup(LOADMODULE, 9000, 13100);

      modifier.add(new AddBooleanAttrAction(IS_SIGNED_SW, false, false));
      modifier.add(new AddStringAttrAction(SIGNATURE_FILE_NAME_EXTENSION, false, ""));

      // Both queued actions are run together by this single call.
      modifier.execute(ctx);
    }
  }
