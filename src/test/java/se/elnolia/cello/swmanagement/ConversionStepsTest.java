/*
 * Runs the conversion steps of SwManagementAueMopplet on MO text parsed by AueHost.read and
 * compares the text that AueHost.write prints afterwards. There is one test per step, plus one for
 * the whole chain and one for the plug-in's identity. The helpers read, run and convert are
 * package-visible because ConversionRulesTest imports them. Because the comparisons are exact, the
 * expected text also fixes each MO's new version, the order of its attributes and the mandatory
 * and nonotify flags.
 */
package se.elnolia.cello.swmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import se.elnolia.cello.aueframework.AueHost;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;

/** One test a job: the plug-in and each of its steps, run on MO data read by the launcher's reader. */
public class ConversionStepsTest {

    /**
     * Uses the launcher's own parser, so the inputs follow the MO file format that AueHost reads.
     */
    static MoDataAccessor read(String mos) throws IOException {
        return AueHost.read(new StringReader(mos));
    }

    /** Runs the plug-in's step that starts from this revision label. */
    static void run(String from, MoDataAccessor mda) throws AueException {
        for (ConversionStep step : new SwManagementAueMopplet().getConversionSteps()) {
            if (step.getFromLabel().equals(from)) {
                // Each call gets a fresh ConverterContext, so nothing carries over between runs,
                // and only the first step with a matching label runs.
                step.convert(new ConverterContext(mda));
                return;
            }
        }
        // Reached only when no step's from label matches, which fails the test instead of
        // converting nothing without notice.
        fail("No step starts from " + from);
    }

    /** The MOs after the step, written as the launcher writes them. */
    static String convert(String from, String mos) throws Exception {
        MoDataAccessor mda = read(mos);
        run(from, mda);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AueHost.write(mda, new PrintStream(out, true));
        return out.toString();
    }

    @Test
    public void moppletNamesItselfAndChainsItsStepsFromR0ToC16B() {
        SwManagementAueMopplet mopplet = new SwManagementAueMopplet();
        assertEquals("SWMANAGEMENT_AUECONVERTER", mopplet.getConverterNamePrefix());
        assertEquals("CXC1721216", mopplet.getMaProductNumber().toString());
        ConversionStep[] steps = mopplet.getConversionSteps();
        assertEquals(14, steps.length);
        assertEquals("R0", steps[0].getFromLabel());
        assertEquals("C16B LSV183", steps[13].getToLabel());
        // Each from label must equal the previous to label, so the fourteen steps form one
        // unbroken chain and a run that starts at any from label reaches C16B LSV183.
        for (int i = 1; i < steps.length; i++) {
            assertEquals(steps[i - 1].getToLabel(), steps[i].getFromLabel());
        }
    }

    @Test
    public void wholeRunFromR0LeavesEveryMoAtItsLastVersion() throws Exception {
        // The fixture path is relative, so the test must run from the directory that holds the
        // stubs folder.
        MoDataAccessor mda = AueHost.read(new FileReader("stubs/swmanagement-R0.mo"));
        // One context for all steps, as AueHost.main shares it, so each step sees what the earlier
        // steps left.
        ConverterContext context = new ConverterContext(mda);
        for (ConversionStep step : new SwManagementAueMopplet().getConversionSteps()) {
            step.convert(context);
        }
        // Collecting type and version pairs in a set means that two MOs of one type at different
        // versions would add an extra entry and fail the comparison.
        Set<String> versions = new HashSet<String>();
        for (MoDataWrapper mo : mda.getAll()) {
            versions.add(mo.getMoTypeName() + " " + mo.getVersion());
        }
        assertEquals(new HashSet<String>(Arrays.asList("LoadModule 15100", "UpgradePackage 6100", "PiuType 14100",
                "ConfigurationVersion 7000", "Repertoire 14100", "SwManagement 8000", "ReliableProgramUniter 16200",
                "SwAllocation 3000", "Jvm 3000", "WebServer 3000")), versions);
    }

    @Test
    public void wp57DropsRegisteredProgram() throws Exception {
        // LoadModule goes from 5100 to 6000, registeredProgram is removed, and productData keeps
        // its mandatory flag and its value.
        assertEquals("MO LoadModule 6000 LM=1\n  productData String mandatory CXC1\n",
                convert("R0", "MO LoadModule 5100 LM=1\n  productData String mandatory CXC1\n"
                        + "  registeredProgram String prog\n"));
    }

    @Test
    public void wp86AddsTypesOfUpFileStateAndInstallState() throws Exception {
        String up = "MO UpgradePackage %d UP=1\n  typeOfUpgradePackage String Delta\n"
                + "  isUP_ToBeTreatedAsASelectiveUP Boolean true\n  state Integer 2\n";
        // The selective Delta package in state 2 gets 3 in all three new attributes, which come
        // after its existing ones. LoadModule starts from 6000 and PiuType from 5100, yet both end
        // at 6100.
        assertEquals(String.format(up, 6100) + "  requestedTypeOfUP Integer mandatory 3\n"
                + "  installedTypeOfUP Integer 3\n  activatedTypeOfUP Integer 3\n"
                + "MO LoadModule 6100 LM=1\n  fileState Integer mandatory 0\n"
                + "MO PiuType 6100 P=1\n  loadModuleFilesInstallState Integer mandatory 0\n",
                convert("R1A", String.format(up, 6000) + "MO LoadModule 6000 LM=1\nMO PiuType 5100 P=1\n"));
    }

    @Test
    public void wp35AddsDeviceLoaderAttributes() throws Exception {
        // Both new strings are empty, so write prints nothing after the kind.
        assertEquals("MO LoadModule 7000 LM=1\n  deviceLoaderName String\n  deviceLoaderInformation String\n",
                convert("R2A", "MO LoadModule 6100 LM=1\n"));
    }

    @Test
    public void robustReconfigurationAddsAutoCreatedCvBackup() throws Exception {
        assertEquals("MO ConfigurationVersion 7000 CV=1\n  autoCreatedCVIsTurnedOnBackup Boolean false\n",
                convert("CPP7.0 LSV16", "MO ConfigurationVersion 5100 CV=1\n"));
    }

    @Test
    public void lsv31RemovesJvmAndWebServerReservations() throws Exception {
        String jvm = "ManagedElement=1,Equipment=1,Jvm=1";
        String web = "ManagedElement=1,SystemFunctions=1,WebServer=1";
        // The Jvm and WebServer references leave slotList while the two slots keep their order.
        // The first Jvm's reservedBy becomes an unset reference, and every entry of
        // reservedBySwAllocation goes, including SwA=2, which no MO has.
        assertEquals("MO SwAllocation 3000 SwA=1\n  slotList Sequence\n    Reference Slot=1\n    Reference Slot=2\n"
                + "MO Jvm 3000 " + jvm + "\n  reservedBy Reference\n"
                + "MO Jvm 3000 Jvm=2\n  reservedBy Reference\n"
                + "MO WebServer 3000 " + web + "\n  reservedBySwAllocation Sequence\n",
                convert("CPP7.0 LSV29", "MO SwAllocation 3000 SwA=1\n  slotList Sequence\n    Reference " + jvm
                        + "\n    Reference Slot=1\n    Reference " + web + "\n    Reference Slot=2\n"
                        + "MO Jvm 3000 " + jvm + "\n  reservedBy Reference SwA=1\n"
                        + "MO Jvm 3000 Jvm=2\n  reservedBy Reference\n"
                        + "MO WebServer 3000 " + web + "\n  reservedBySwAllocation Sequence\n"
                        + "    Reference SwA=1\n    Reference SwA=2\n"));
    }

    @Test
    public void lsv34KeepsOnlyRefsOfSwAllocationsThatStillListTheWebServer() throws Exception {
        String allocations = "MO SwAllocation 3000 SwA=1\n  slotList Sequence\n"
                + "    Reference ManagedElement=1,SystemFunctions=1,WebServer=1\n"
                + "MO SwAllocation 3000 SwA=2\n  slotList Sequence\n    Reference Slot=1\n"
                + "MO WebServer 3000 WS=1\n  reservedBySwAllocation Sequence\n    Reference SwA=1\n";
        // The input is the expected text plus two references, so the step drops SwA=2, whose
        // slotList lacks the WebServer reference, and SwA=3, which does not exist, and changes
        // nothing else.
        assertEquals(allocations, convert("CPP7.0 LSV31", allocations + "    Reference SwA=2\n    Reference SwA=3\n"));
    }

    @Test
    public void microCpp3ConvertsConnectedListAndDropsTheOldLists() throws Exception {
        // The single connectedList entry gives PIU id 1 and load module id 1, with the three empty
        // fields appended. connectedList and piuTypeList are removed, which leaves isInstalled
        // first.
        assertEquals("MO Repertoire 7000 R=1\n  isInstalled Boolean true\n"
                + "  piuTypeRefs Sequence\n    String 1#P=1\n"
                + "  loadModuleRefs Sequence\n    String 1#LM=1&R1&\"\"&\"\"&\"\"\n",
                convert("CPP7.0 LSV34", "MO Repertoire 3500 R=1\n  connectedList Sequence\n    String P=1&LM=1&R1\n"
                        + "  piuTypeList Sequence\n    Reference P=1\n  isInstalled Boolean true\n"));
    }

    @Test
    public void wrnae65713StampsLastUpPiChange() throws Exception {
        String out = convert("CPP7.0 LSV34.5", "MO SwManagement 3000 SwM=1\n");
        // Only the shape of the value is fixed, six digits, a dash and six digits, along with the
        // mandatory flag and the step to version 8000.
        assertTrue(out, out.matches("MO SwManagement 8000 SwM=1\n  lastUpPiChange String mandatory \\d{6}-\\d{6}\n"));
    }

    @Test
    public void ho48041TurnsOffIsInstalledNotificationAndRenamesInstallState() throws Exception {
        // isInstalled keeps its value but stops notifying, and loadModuleFilesInstallState becomes
        // lmFilesInstallState with its mandatory flag and value kept. Repertoire moves from 7000
        // and PiuType from 6100, and both end at 9000.
        assertEquals("MO Repertoire 9000 R=1\n  isInstalled Boolean nonotify true\n"
                + "MO PiuType 9000 P=1\n  lmFilesInstallState Integer mandatory 0\n",
                convert("CPP8.0 LSV56", "MO Repertoire 7000 R=1\n  isInstalled Boolean true\n"
                        + "MO PiuType 6100 P=1\n  loadModuleFilesInstallState Integer mandatory 0\n"));
    }

    @Test
    public void improvedFromStateAddsDynamicClass() throws Exception {
        assertEquals("MO LoadModule 9000 LM=1\n  dynamicClass String mandatory\n",
                convert("CPP9.0 LSV83", "MO LoadModule 7000 LM=1\n"));
    }

    @Test
    public void signedSoftwareAddsSignatureAttributes() throws Exception {
        assertEquals("MO LoadModule 13100 LM=1\n  isSignedSw Boolean false\n  signatureFileNameExtension String\n",
                convert("CPP9.0 LSV85", "MO LoadModule 9000 LM=1\n"));
    }

    @Test
    public void upgradeDurationTimeAddsSuDomKey() throws Exception {
        // The same name is added as a String on Repertoire but as a Struct on PiuType.
        assertEquals("MO Repertoire 14100 R=1\n  SU_DOM_KEY String\nMO PiuType 14100 P=1\n  SU_DOM_KEY Struct\n",
                convert("C13.1 LSV99", "MO Repertoire 9000 R=1\nMO PiuType 9000 P=1\n"));
    }

    @Test
    public void restartCounterAndTimerAddsTheirDefaults() throws Exception {
        // The defaults are 3 and 60, and the version goes from 13100 to 15100.
        assertEquals("MO LoadModule 15100 LM=1\n  restartCounterLimit Integer 3\n  restartTimer Integer 60\n",
                convert("C14B LSV128", "MO LoadModule 13100 LM=1\n"));
    }

    @Test
    public void mpServicesOnDpAddsIsForDeviceProgram() throws Exception {
        assertEquals("MO ReliableProgramUniter 16200 RPU=1\n  isForDeviceProgram Boolean false\n",
                convert("C15A LSV147", "MO ReliableProgramUniter 3000 RPU=1\n"));
    }
}
