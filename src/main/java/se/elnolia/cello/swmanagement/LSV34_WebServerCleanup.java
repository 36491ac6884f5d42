/*
 * In one transaction, takes every WebServer MO for write access. It then drops each
 * reservedBySwAllocation reference whose target SwAllocation does not list the WebServer LDN in
 * its slot list. isWebServerMoReferencedAsSlotFromSwA does the lookup by scanning all SwAllocation
 * MOs for each reference. Any Throwable is rethrown as an AueException built from its text.
 */
package se.elnolia.cello.swmanagement;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;

public class LSV34_WebServerCleanup implements ChangeSet, SwManagementAueConstants
{
  public LSV34_WebServerCleanup()
  {

  }

  public void apply(ConverterContext context) throws AueException
  {
    try
    {
      TransactionWrapper tx = context.getTransactionWrapperFactory().create();
      MoDataAccessor moDA = context.getMoDataAccessor();
      Collection webServers = moDA.getByType(WEBSERVER);
      Iterator iter = webServers.iterator();
      tx = context.getTransactionWrapperFactory().create();
      MoDataWrapper wrapper = null;
      while (iter.hasNext())
      {
        wrapper = (MoDataWrapper) iter.next();
        // Write access is taken for every WebServer, whether or not any reference is later
        // removed.
        wrapper.handleTransaction(tx.getCoordinator(), MoData.WRITE_ACCESS);
        SequenceAttribute reservedWebServer = (SequenceAttribute) wrapper.getAttribute(RESERVED_BY_SW_ALLOCATION_WEBSERVER);

        Enumeration elemEnum = reservedWebServer.elements();
        ReferenceAttribute webAttr = null;
        while (elemEnum.hasMoreElements())
        {
          webAttr = (ReferenceAttribute) elemEnum.nextElement();
          // A reference whose LDN is null counts as not found, so it is removed.
          if (!isWebServerMoReferencedAsSlotFromSwA(moDA, webAttr.getReferenceAsLDN()))
          {
            reservedWebServer.removeElement(webAttr);
          }
        }
      }
      tx.commit();
    } catch (Throwable e)
    {
      throw new AueException(e.toString());
    }
  }/* end apply */

  /**
   * Returns true when some SwAllocation, whose local distinguished name equals the given LDN, has
   * a slot reference equal to WEBSERVER_LDN. The scan never stops early, so the whole type list is
   * walked on each call. With no SwAllocation MOs it returns false.
   */
  private boolean isWebServerMoReferencedAsSlotFromSwA(MoDataAccessor moDA,
                                                       String swAllocationLDN)
  {
    if (swAllocationLDN == null) return false;
    boolean found = false;
    Collection swaCol = moDA.getByType(SW_ALLOCATION);
    Iterator iter = swaCol.iterator();
    MoDataWrapper swa = null;
    SequenceAttribute slotReference = null;
    while (iter.hasNext())
    {
      swa = (MoDataWrapper) iter.next();
      if (swa.getLocalDistinguishedName().equals(swAllocationLDN))
      {
        slotReference = (SequenceAttribute) swa.getAttribute(SLOT_LIST);
        Enumeration enumer = slotReference.elements();
        ReferenceAttribute slotRef = null;
        while (enumer.hasMoreElements())
        {
          slotRef = (ReferenceAttribute) enumer.nextElement();
          if (slotRef.getReferenceAsLDN().equals(WEBSERVER_LDN)) found = true;
        }
      }
    }
    return found;
  }
}
