/*
 * Checks the rules behind single steps: how a Repertoire's connectedList is regrouped into PIU
 * type and load module lists, how the R1A step sets the three UpgradePackage type attributes, and
 * which inputs end in AueException. Each case parses MO text and runs one step through
 * ConversionStepsTest's read and run.
 */
package se.elnolia.cello.swmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static se.elnolia.cello.swmanagement.ConversionStepsTest.read;
import static se.elnolia.cello.swmanagement.ConversionStepsTest.run;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.SequenceAttribute;

/** The rules, branches and error paths that the steps rest on. */
public class ConversionRulesTest implements SwManagementAueConstants {

    /**
     * Three empty quoted fields that the connectedList step appends to each load module part.
     */
    private static final String D = "&\"\"&\"\"&\"\"";

    /**
     * Passes only on AueException; the AssertionError from fail is not caught here.
     */
    private static void assertStepFails(String from, String mos) throws Exception {
        try {
            run(from, read(mos));
            fail("Step from " + from + " passed on " + mos);
        } catch (AueException expected) {
        }
    }

    /** Each id's PIU part and load module part, "#"-separated parts sorted, as "piu=lm". */
    private static Set<String> pairedById(MoDataWrapper repertoire) {
        Map<String, String> piu = byId(repertoire, PIU_TYPE_REFS);
        Map<String, String> lm = byId(repertoire, LOAD_MODULE_REFS);
        // The ids of both lists are united, so an id found in only one list still pairs with an
        // empty side, e.g. "P4=".
        Set<String> ids = new HashSet<String>(piu.keySet());
        ids.addAll(lm.keySet());
        Set<String> pairs = new HashSet<String>();
        for (String id : ids) {
            pairs.add((piu.containsKey(id) ? piu.get(id) : "") + "=" + (lm.containsKey(id) ? lm.get(id) : ""));
        }
        return pairs;
    }

    /**
     * Keys each element by the text before its first "#" and sorts the "#" parts of the rest, so
     * "2#P2#P1" maps 2 to "P1#P2"; a repeated id fails the assertion.
     */
    private static Map<String, String> byId(MoDataWrapper mo, String name) {
        Map<String, String> result = new HashMap<String, String>();
        Enumeration elements = ((SequenceAttribute) mo.getAttribute(name)).elements();
        while (elements.hasMoreElements()) {
            String[] element = elements.nextElement().toString().split("#", 2);
            String[] parts = element[1].split("#");
            Arrays.sort(parts);
            assertEquals(null, result.put(element[0], String.join("#", parts)));
        }
        return result;
    }

    @Test
    public void connectedListMergesSharedLoadModulesPairsByIdAndSkipsEmptyParts() throws Exception {
        MoDataAccessor mda = read("MO Repertoire 3500 R=1\n  connectedList Sequence\n"
                + "    String P1&a&1&b&2\n    String P2&b&2&a&1\n    String P3&a&1\n    String &c&3\n    String P4&\n");
        run("CPP7.0 LSV34", mda);
        // P1 and P2 name the same load modules in a different order and share one id. P3 gets its
        // own id, the entry with no PIU keeps c&3, and P4 keeps an empty part.
        assertEquals(new HashSet<String>(Arrays.asList("P1#P2=a&1" + D + "#b&2" + D, "P3=a&1" + D, "=c&3" + D, "P4=")),
                pairedById(mda.getByType("Repertoire").iterator().next()));
    }

    @Test
    public void connectedListFailuresEndInAueException() throws Exception {
        try {
            // Called with a null context and coordinator, so the action must reject a PiuType
            // before it uses either.
            new ConvertConnectedListAction().perform(read("MO PiuType 3500 P=1\n").getAll().iterator().next(), null, null);
            fail("A PiuType was converted");
        } catch (AueException expected) {
        }
        assertStepFails("CPP7.0 LSV34", "MO Repertoire 3500 R=1\n  isInstalled Boolean true\n");
        // The first case has no connectedList; the second ends in a load module part without its
        // second field.
        assertStepFails("CPP7.0 LSV34", "MO Repertoire 3500 R=1\n  connectedList Sequence\n    String P1&a&1&b\n");
    }

    /**
     * Version 6000 is the one the R1A step starts UpgradePackage from, as the wp86 case in
     * ConversionStepsTest shows.
     */
    private static String up(String type, boolean selective, int state) {
        return "MO UpgradePackage 6000 UP=1\n  typeOfUpgradePackage String " + type
                + "\n  isUP_ToBeTreatedAsASelectiveUP Boolean " + selective + "\n  state Integer " + state + "\n";
    }

    /** requested/installed/activated type of each UpgradePackage after Wp86Changes. */
    private static List<String> upTypes(String mos) throws Exception {
        MoDataAccessor mda = read(mos);
        run("R1A", mda);
        List<String> types = new ArrayList<String>();
        for (MoDataWrapper up : mda.getByType("UpgradePackage")) {
            types.add(up.getAttribute("requestedTypeOfUP") + "/" + up.getAttribute("installedTypeOfUP") + "/"
                    + up.getAttribute("activatedTypeOfUP"));
        }
        return types;
    }

    @Test
    public void wp86RequestedTypeComesFromEachPackagesOwnTypeAndSelectiveFlag() throws Exception {
        // In state 2 all three attributes are equal: Delta gives 1 and Standard 0, selective Delta
        // gives 3, selective Standard gives 2, and an unknown type gives 2.
        assertEquals(Arrays.asList("1/1/1", "0/0/0", "2/2/2", "3/3/3", "2/2/2"), upTypes(up("Delta", false, 2)
                + up("Standard", false, 2) + up("Standard", true, 2) + up("Delta", true, 2) + up("Other", false, 2)));
    }

    @Test
    public void wp86InstallsNothingInState0Or6AndActivatesOnlyIn2Or7() throws Exception {
        // States 0 and 6 leave installed and activated at -1, state 7 sets both, and state 3 sets
        // only installed.
        assertEquals(Arrays.asList("1/-1/-1", "1/-1/-1", "1/1/1", "1/1/-1"),
                upTypes(up("Delta", false, 0) + up("Delta", false, 6) + up("Delta", false, 7) + up("Delta", false, 3)));
    }

    @Test
    public void lsv31FailureReachesTheCallerAsAueException() throws Exception {
        // The SwAllocation here has no slotList.
        assertStepFails("CPP7.0 LSV29", "MO SwAllocation 3000 SwA=1\n");
    }
}
