# Software-management MO data at revision R0, read by the launcher (see README.md).
MO LoadModule 5100 ManagedElement=1,SwManagement=1,LoadModule=1
  productData String mandatory CXC1234567 R1A
  registeredProgram String basic_program
MO UpgradePackage 6000 ManagedElement=1,SwManagement=1,UpgradePackage=1
  typeOfUpgradePackage String mandatory Delta
  isUP_ToBeTreatedAsASelectiveUP Boolean true
  state Integer 2
MO UpgradePackage 6000 ManagedElement=1,SwManagement=1,UpgradePackage=2
  typeOfUpgradePackage String mandatory Standard
  isUP_ToBeTreatedAsASelectiveUP Boolean false
  state Integer 6
MO PiuType 5100 ManagedElement=1,SwManagement=1,PiuType=1
  productData String mandatory ROJ1192101 R2A
MO ConfigurationVersion 5100 ManagedElement=1,SwManagement=1,ConfigurationVersion=1
  currentMainCv String cv_r0
MO Repertoire 3500 ManagedElement=1,SwManagement=1,Repertoire=1
  connectedList Sequence
    String PiuType=1&LoadModule=1&R1A&LoadModule=2&R1B
    String PiuType=2&LoadModule=2&R1B&LoadModule=1&R1A
    String PiuType=3&LoadModule=3&R2A
  piuTypeList Sequence
    Reference ManagedElement=1,SwManagement=1,PiuType=1
  isInstalled Boolean true
MO SwManagement 3000 ManagedElement=1,SwManagement=1
  userLabel String node upgrade
MO ReliableProgramUniter 3000 ManagedElement=1,SwManagement=1,ReliableProgramUniter=1
  admActiveSlot Reference ManagedElement=1,Equipment=1,Subrack=1,Slot=1
MO SwAllocation 3000 ManagedElement=1,SwManagement=1,SwAllocation=1
  slotList Sequence
    Reference ManagedElement=1,Equipment=1,Jvm=1
    Reference ManagedElement=1,SystemFunctions=1,WebServer=1
    Reference ManagedElement=1,Equipment=1,Subrack=1,Slot=1
MO Jvm 3000 ManagedElement=1,Equipment=1,Jvm=1
  reservedBy Reference ManagedElement=1,SwManagement=1,SwAllocation=1
MO WebServer 3000 ManagedElement=1,SystemFunctions=1,WebServer=1
  reservedBySwAllocation Sequence
    Reference ManagedElement=1,SwManagement=1,SwAllocation=1
    Reference ManagedElement=1,SwManagement=1,SwAllocation=2
