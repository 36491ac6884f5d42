package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.RemoveAttributeAction;

/** Converts the connectedList of the Repertoire MO into piuTypeRefs and
 * loadModuleRefs, then removes the old connectedList and piuTypeList attributes.
 */
public class MicroCpp3Changes implements ChangeSet, SwManagementAueConstants
  {
  /**
   * The actions run in the order they are added: the conversion reads connectedList before the
   * remove actions delete it. Putting a remove first would leave the conversion with nothing to
   * read.
   */
  public void apply(ConverterContext ctx) throws AueException
    {
	  MoDataModifier modifier = new MoDataModifierImpl();
	  modifier.setup(REPERTOIRE, 3500, 7000);

      // add convert action into chain
      modifier.add(new ConvertConnectedListAction());

      // add remove action into chain
      modifier.add(new RemoveAttributeAction(CONNECTED_LIST));

      // add remove action into chain
      modifier.add(new RemoveAttributeAction(PIU_TYPE_LIST));
      modifier.execute(ctx);
    }
  }
