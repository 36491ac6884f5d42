/*
 * Makes three passes, each in its own transaction that is committed before the next one is
 * created. It drops Jvm and WebServer LDN slot references from every SwAllocation, clears a
 * non-empty reservedBy on every Jvm, and empties reservedBySwAllocation on every WebServer. Each
 * MO is taken for write access through handleTransaction before its attribute changes. Any
 * Throwable from any pass is rethrown as an AueException built from its text.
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

public class LSV31_ActiveOtherLMsChanges implements ChangeSet, SwManagementAueConstants
{
  public LSV31_ActiveOtherLMsChanges()
  {
  }

  public void apply(ConverterContext context) throws AueException
  {

    try
    {
      MoDataAccessor moDA = context.getMoDataAccessor();
      TransactionWrapper tx = null;
      MoDataWrapper swa = null;

      // Remove Jvm and WebServer refs from SwAllocation slot lists ----
      Collection swaCol = moDA.getByType(SW_ALLOCATION);
      Iterator iter = swaCol.iterator();
      // One transaction covers all SwAllocation MOs. Write access is requested only for an MO
      // holding a matching reference, and again for each such reference.
      tx = context.getTransactionWrapperFactory().create();
      while (iter.hasNext())
      {
        swa = (MoDataWrapper) iter.next();
        SequenceAttribute slotAttr = (SequenceAttribute) swa.getAttribute(SLOT_LIST);
        Enumeration slotEnum = slotAttr.elements();
        String ldn = null;
        ReferenceAttribute slotRef = null;
        while (slotEnum.hasMoreElements())
        {
          slotRef = (ReferenceAttribute) slotEnum.nextElement();
          ldn = slotRef.getReferenceAsLDN();
          // Exact string match against the fixed LDN, so a reference written with other spacing or
          // case stays in place.
          if (ldn.equals(JVM_LDN))
          {
            swa.handleTransaction(tx.getCoordinator(), MoData.WRITE_ACCESS);
            // Remove the ref
            slotAttr.removeElement(slotRef);
          }
          else if (ldn.equals(WEBSERVER_LDN))
          {
            swa.handleTransaction(tx.getCoordinator(), MoData.WRITE_ACCESS);
            // Remove the ref
            slotAttr.removeElement(slotRef);

          }
        }
      }
      tx.commit();
      // ----------------------------------------------------------------

      // Clear reservedBy of Jvm MOs ------------------------------------
      Collection jvmCol = moDA.getByType(JVM);
      iter = jvmCol.iterator();
      MoDataWrapper jvm = null;
      tx = context.getTransactionWrapperFactory().create();
      while (iter.hasNext())
      {
        jvm = (MoDataWrapper) iter.next();
        ReferenceAttribute reservedBy = (ReferenceAttribute) jvm
            .getAttribute(RESERVED_BY);
        // A null or empty LDN means there is nothing to clear, so the MO is neither taken for
        // write nor changed.
        if (reservedBy.getReferenceAsLDN() == null
            || reservedBy.getReferenceAsLDN().equals(""))
          continue;
        jvm.handleTransaction(tx.getCoordinator(), MoData.WRITE_ACCESS);
        // Set empty ref
        reservedBy.setValue(null);
      }
      tx.commit();
      // ----------------------------------------------------------------

      // Clear reservedBySwAllocation of WebServer MOs ------------------
      Collection webCol = moDA.getByType(WEBSERVER);
      iter = webCol.iterator();
      MoDataWrapper web = null;
      tx = context.getTransactionWrapperFactory().create();
      while (iter.hasNext())
      {
        web = (MoDataWrapper) iter.next();
        SequenceAttribute reservedBy = (SequenceAttribute)web.getAttribute(RESERVED_BY_SW_ALLOCATION_WEBSERVER);
        Enumeration refEnum = reservedBy.elements();
        ReferenceAttribute refAttr = null;
        while (refEnum.hasMoreElements())
        {
          // Write access is requested inside the loop, so a WebServer with an empty sequence is
          // never taken for write.
          web.handleTransaction(tx.getCoordinator(), MoData.WRITE_ACCESS);
          refAttr = (ReferenceAttribute)refEnum.nextElement();
          reservedBy.removeElement(refAttr);
        }
      }
      tx.commit();
      // ----------------------------------------------------------------
    } catch (Throwable e)
    {
      // e.toString() keeps the class name and message of the original failure.
      throw new AueException(e.toString());
    }
  }/* end apply */
}
