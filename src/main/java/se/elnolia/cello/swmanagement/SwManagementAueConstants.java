/*
 * Holds the shared names that the change sets in this package use unqualified by implementing the
 * interface. These are MO type and attribute names for modifiers, actions and getAttribute, plus
 * revision labels, trace levels and fixed LDNs. Fields are implicitly public static final, and
 * compile-time constants are copied into each class that uses them. A changed value therefore
 * takes effect only after those classes are recompiled.
 */
package se.elnolia.cello.swmanagement;

/**
  This interface contains the constants/keywords used by the AUE's classes.

  The rules are:
  - AUE constants shall preferably be prefixed with short name of AUE (eg
    SWMANAGEMENT)
  - Attribute names are added directly without prefix
*/
public interface SwManagementAueConstants
{

///////////////////////////////////////////////////////////////////////////////
//
// C O N S T A N T S    R E G A R D I N G    A U E
//
///////////////////////////////////////////////////////////////////////////////

///////////////////////////////////////////////////////////////////////////////
// AUE identity
///////////////////////////////////////////////////////////////////////////////

  String SWMANAGEMENT_AUECONVERTER    = "SWMANAGEMENT_AUECONVERTER";

///////////////////////////////////////////////////////////////////////////////
// SWM Collector MO identity.
///////////////////////////////////////////////////////////////////////////////

  String CMA_COLLECTOR_MO_IDENTITY = "CMA";

///////////////////////////////////////////////////////////////////////////////
// Trace levels.
///////////////////////////////////////////////////////////////////////////////

  int TRACE_CONVERSION_STEP     = 4;
  int TRACE_HIGH_DETAIL         = 5;

///////////////////////////////////////////////////////////////////////////////
// Revision identifiers.
///////////////////////////////////////////////////////////////////////////////

  String SPLIT_AUE_REVISION     = "R0";
  /**
   * These labels follow no single format, so comparing them as strings does not follow the order
   * in which they are listed.
   */
  String CPP6_LSV18             = "R1A";
  String CPP61_LSV3             = "R2A";
  String CPP70_LSV16            = "CPP7.0 LSV16";
  String CPP70_LSV29            = "CPP7.0 LSV29";
  String CPP70_LSV31            = "CPP7.0 LSV31";
  String CPP70_LSV34            = "CPP7.0 LSV34";
  String CPP70_LSV34_5          = "CPP7.0 LSV34.5";
  String CPP80_LSV56            = "CPP8.0 LSV56";
  String CPP90_LSV83            = "CPP9.0 LSV83";
  String CPP90_LSV85            = "CPP9.0 LSV85";

  String C131_LSV99             = "C13.1 LSV99";
  String C14B_LSV128            = "C14B LSV128";
  String C15A_LSV147            = "C15A LSV147";
  String C16B_LSV183            = "C16B LSV183";

///////////////////////////////////////////////////////////////////////////////
// MO type names and attribute names applicable for SYS MO FW.
///////////////////////////////////////////////////////////////////////////////

  String LOADMODULE                                   = "LoadModule";
  String UPGRADE_PACKAGE                              = "UpgradePackage";
  String PIUTYPE                                      = "PiuType";
  String CONFIGURATIONVERSION                         = "ConfigurationVersion";
  String SW_ALLOCATION                                = "SwAllocation";
  String JVM                                          = "Jvm";
  String WEBSERVER                                    = "WebServer";
  /**
   * PIUTYPE and PIU_TYPE hold the same value, so either name selects the same MO type; HO48041
   * uses PIU_TYPE.
   */
  String PIU_TYPE                                     = "PiuType";
  /**
   * ConvertConnectedListAction accepts only this type, and MicroCpp3Changes and HO48041 set up
   * modifiers on it.
   */
  String REPERTOIRE                                   = "Repertoire";

  String SWMANAGEMENT                                 = "SwManagement";
  /**
   * MpServicesOnDpChanges adds isForDeviceProgram to this type.
   */
  String RELIABLE_PROGRAM_UNITER                      = "ReliableProgramUniter";

  String REQUESTED_TYPE_OF_UP                         = "requestedTypeOfUP";
  String ACTIVATED_TYPE_OF_UP                         = "activatedTypeOfUP";
  String INSTALLED_TYPE_OF_UP                         = "installedTypeOfUP";
  String STATE                                        = "state";
  String TYPE_OF_UPGRADE_PACKAGE                      = "typeOfUpgradePackage";
  String IS_UP_TO_BE_TREATED_AS_A_SELECTIVE_UP        = "isUP_ToBeTreatedAsASelectiveUP";

///////////////////////////////////////////////////////////////////////////////
// - Attribute names applicable for SMFW.
///////////////////////////////////////////////////////////////////////////////

  String FILE_STATE = "fileState";
  /**
   * HO48041 renames this PiuType attribute to LM_FILES_INSTALL_STATE.
   */
  String LOAD_MODULE_FILES_INSTALL_STATE = "loadModuleFilesInstallState";
  /**
   * LSV31 removes Jvm and WebServer references from this SwAllocation sequence, and LSV34 reads
   * it.
   */
  String SLOT_LIST = "slotList";
  /**
   * A single reference on Jvm MOs, which LSV31 clears.
   */
  String RESERVED_BY = "reservedBy";
  /**
   * The constant name includes WEBSERVER, but the stored name is reservedBySwAllocation. LSV31 and
   * LSV34 read it as a sequence on WebServer MOs.
   */
  String RESERVED_BY_SW_ALLOCATION_WEBSERVER = "reservedBySwAllocation";

///////////////////////////////////////////////////////////////////////////////
// Attribute names applicable in Repertoire.
///////////////////////////////////////////////////////////////////////////////

  String PIU_TYPE_LIST = "piuTypeList";

///////////////////////////////////////////////////////////////////////////////
// Further attribute names.
///////////////////////////////////////////////////////////////////////////////

  String CONNECTED_LIST = "connectedList";
  /**
   * ConvertConnectedListAction builds this sequence and LOAD_MODULE_REFS from CONNECTED_LIST, and
   * MicroCpp3Changes then removes CONNECTED_LIST.
   */
  String PIU_TYPE_REFS = "piuTypeRefs";
  String LOAD_MODULE_REFS = "loadModuleRefs";
  String LM_FILES_INSTALL_STATE = "lmFilesInstallState";
  /**
   * HO48041 adds a change notification action for this attribute on Repertoire.
   */
  String IS_INSTALLED = "isInstalled";

  /**
   * ImprovedFromStateChanges adds this to LoadModule with an empty default.
   */
  String DYNAMIC_CLASS_NAME = "dynamicClass";
  
  String IS_SIGNED_SW = "isSignedSw";
  String SIGNATURE_FILE_NAME_EXTENSION = "signatureFileNameExtension";
  
///////////////////////////////////////////////////////////////////////////////
// Restart counter and timer attributes
///////////////////////////////////////////////////////////////////////////////

  String RESTART_COUNTER_LIMIT = "restartCounterLimit";
  /**
   * RestartCounterAndTimerChanges adds this attribute and RESTART_COUNTER_LIMIT to LoadModule,
   * with defaults 60 and 3.
   */
  String RESTART_TIMER = "restartTimer";

///////////////////////////////////////////////////////////////////////////////
// Device program attribute
///////////////////////////////////////////////////////////////////////////////

  String IS_FOR_DEVICE_PROGRAM = "isForDeviceProgram";

///////////////////////////////////////////////////////////////////////////////
// Known attribute values and LDNs
///////////////////////////////////////////////////////////////////////////////

  String DELTA = "Delta";
  String SELECTIVE = "Selective";
  String STANDARD = "Standard";
  
  /**
   * LSV31 and LSV34 compare these with equals, so a slot reference matches only if its LDN is
   * exactly this text.
   */
  String JVM_LDN = "ManagedElement=1,Equipment=1,Jvm=1";
  String WEBSERVER_LDN = "ManagedElement=1,SystemFunctions=1,WebServer=1";
}
