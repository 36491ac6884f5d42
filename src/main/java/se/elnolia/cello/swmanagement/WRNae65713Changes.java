/*
 * Adds a string attribute lastUpPiChange to the SwManagement type, filled with the local time at
 * which the conversion runs.
 */
package se.elnolia.cello.swmanagement;

import java.text.SimpleDateFormat;
import java.util.Date;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddStringAttrAction;

public class WRNae65713Changes implements ChangeSet,SwManagementAueConstants {

    @Override
    public void apply(ConverterContext context) throws AueException {
        MoDataModifier smw=new MoDataModifierImpl();
        smw.setup("SwManagement", 3000, 8000);
        // The timestamp is taken once per apply call, so every SwManagement object converted in
        // this run gets the same value.
        smw.add(new AddStringAttrAction("lastUpPiChange", true, getCurrentTimeStamp()));
        smw.execute(context);
    }

    private String getCurrentTimeStamp() {
        // The pattern yields 13 characters: two-digit year, month and day, a hyphen, then 24-hour
        // hours, minutes and seconds, in the JVM's default time zone.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyMMdd-HHmmss");
        Date now = new Date();
        String strDate = sdfDate.format(now);
        return strDate;
    }
}
