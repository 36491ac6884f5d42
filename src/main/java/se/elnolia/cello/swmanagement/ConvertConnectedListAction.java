/*
 * Splits the Repertoire MO's connectedList into two new sequences, piuTypeRefs and loadModuleRefs.
 * Each connectedList string pairs one PIU type ref with load module pairs. perform checks the MO,
 * then convertConnectedList folds every string into a set through mergeConnectedListStrings, which
 * joins PIU refs whose load module pair sets are equal. setNewDatabaseAttributes splits each
 * merged entry, numbers the entries from 1 and registers both sequences. convertLoadModuleInfo
 * parses load module text into an unordered set of two-token pairs.
 */
package se.elnolia.cello.swmanagement;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
   This class converts the PIU Type and Load Module connection info in the Repertoire MO
   from one single string to multiple MO attributes.
*/
public class ConvertConnectedListAction implements MoDataAction, SwManagementAueConstants
{
  /**
   * Every entry built by mergeConnectedListStrings contains this marker, and the splits in
   * setNewDatabaseAttributes and matchingLoadModuleInfo depend on that.
   */
  private static final String PIU_INFO_DELIM = "<EndPiuInfo>";

	public void perform(MoDataWrapper moDataWrapper,
                      ConverterContext context,
                      Coordinator c) throws AueException
    {
    if (!moDataWrapper.getMoTypeName().equals(REPERTOIRE))
      {
      throw new AueException("Wrong type of MO " + moDataWrapper.getMoTypeName() +
                " Should be " + REPERTOIRE);
      }

    // A missing connectedList is an error rather than an empty conversion, and the cast requires
    // the attribute to be a sequence.
    SequenceAttribute oldAttr = (SequenceAttribute) moDataWrapper.getAttribute(CONNECTED_LIST);
    if (oldAttr == null)
      {
      throw new AueException("Attribute " + CONNECTED_LIST +
                           " does not exist in " + moDataWrapper.getMoTypeName());
      }
    convertConnectedList(moDataWrapper, oldAttr, c);
    }


  private void convertConnectedList(MoDataWrapper moDataWrapper,
                                    SequenceAttribute oldAttr,
                                    Coordinator c) throws AueException
    {
    /* Read the contents from old string seq database attribute */
    Collection currConnectedList = new HashSet(1);
    // The set is replaced by the merge result each round, so element order fixes the order of PIU
    // refs inside a merged entry.
    Enumeration elements = oldAttr.elements();
    while (elements.hasMoreElements())
      {
      StringAttribute connectedInfo = (StringAttribute) elements.nextElement();
      String connectedInfoValue = connectedInfo.getValue(c);
      /* merge info into constructed connectedList */
      currConnectedList = mergeConnectedListStrings(currConnectedList, connectedInfoValue);
      }

    /* modify MO attributes in database */

    setNewDatabaseAttributes(moDataWrapper, currConnectedList);
    }


  /**
   * Ids start at 1 and rise once per entry, so the PIU and load module strings of one entry share
   * an id. HashSet iteration order decides which entry gets which id, and an empty part adds
   * nothing but still uses its id.
   */
  private void setNewDatabaseAttributes(MoDataWrapper moDataWrapper,
                                        Collection currConnectedList) throws AueException
    {
    SequenceAttribute newPiuInfoAttr = new SequenceAttribute(PIU_TYPE_REFS, false);
    SequenceAttribute newLmInfoAttr = new SequenceAttribute(LOAD_MODULE_REFS, false);
    StringAttribute newPiuInfo = null;
    StringAttribute newLmInfo = null;
    String piuTypeString = null;
    String lmTypeString = null;

    Iterator iter = currConnectedList.iterator();
    String connectedString;

    int id = 1;
    while (iter.hasNext())
      {
      connectedString = (String) iter.next();
      // The first marker splits the entry: "B#A<EndPiuInfo>x&1&y&2" gives "B#A" and "x&1&y&2".
      int index = connectedString.indexOf(PIU_INFO_DELIM);

			piuTypeString = connectedString.substring(0, index);
			lmTypeString = connectedString.substring(index + PIU_INFO_DELIM.length());

      newPiuInfo = convertToPiuTypeInfoStringAttribute(id, piuTypeString);
      if (newPiuInfo != null)
      	{
        newPiuInfoAttr.addElement(newPiuInfo);
      	}

      newLmInfo = convertToLoadModuleInfoStringAttribute(id, lmTypeString);
      if (newLmInfo != null)
      	{
        newLmInfoAttr.addElement(newLmInfo);
        }

      id++;
      }
    // Both sequences are registered even when they hold no elements.
    moDataWrapper.registerPersistentAttr(newPiuInfoAttr);
    moDataWrapper.registerPersistentAttr(newLmInfoAttr);
    }


  private StringAttribute convertToPiuTypeInfoStringAttribute(int id, String piuString)
    {
    StringAttribute returnAttr = null;
    // Returns null for an empty part so the caller skips it; id 1 with "B#A" gives "1#B#A".
    if (piuString.length() == 0)
    	{
      return null;
    	}

    String attributeString = id + "#";
    attributeString += piuString;
    returnAttr = new StringAttribute("", false, attributeString);

    return returnAttr;
    }



  private StringAttribute convertToLoadModuleInfoStringAttribute(int id,
                                                                 String lmString) throws AueException
    {
    StringAttribute returnAttr = null;
    if (lmString.length() == 0)
      {
      return null;
      }

    String delim = "&\"\"&\"\"&\"\"";
    String attributeString = id + "";

    // The pairs come from a HashSet, so their order is not fixed. Id 2 with "x&1" gives "2#x&1"
    // followed by the delim literal.
    Iterator iter = convertLoadModuleInfo(lmString).iterator();
    String lmPair;
    while (iter.hasNext())
      {
      lmPair = (String) iter.next();
      attributeString += "#";
      attributeString += lmPair;
      attributeString += delim;
      }

    returnAttr = new StringAttribute("", false, attributeString);

    return returnAttr;
    }



  /**
   * Returns a new set and leaves origList unchanged. connectedString must hold an "&": the text
   * before the first one is the PIU type ref and the rest is load module info. A matching entry
   * gets the new ref prefixed with "#"; otherwise a new entry is added.
   */
  private Collection mergeConnectedListStrings(Collection origList,
                                               String connectedString) throws AueException
    {
    Collection returnList = new HashSet(1);

    int index = connectedString.indexOf("&");
    String piuTypeRef = connectedString.substring(0, index);
    String lmTypeRef = connectedString.substring(index + 1);

     /* if nothing on yet, create object and return */
    if (origList.isEmpty())
      {
      returnList.add(piuTypeRef + PIU_INFO_DELIM + lmTypeRef);
      }
    else
      {
      HashSet lmList = convertLoadModuleInfo(lmTypeRef);
      Iterator iterator = origList.iterator();

      String origInfo;
      String matchingPiuInfo = null;
      while (iterator.hasNext())
        {
        // Only the first matching entry in iteration order is merged. Later entries are copied
        // unchanged, even if they also match.
        if (matchingPiuInfo != null)
          {
          /* If matching already found, just add remaining as is */
          returnList.add(iterator.next());
          }
        else
          {
          origInfo = (String) iterator.next();
          if (matchingLoadModuleInfo(origInfo, lmList) == true)
            {
            matchingPiuInfo = origInfo;
            }
          else
            {
            returnList.add(origInfo);
            }
          }
        }

      if (matchingPiuInfo != null)
        {
        // Entry "A<EndPiuInfo>x&1&y&2" and new string "B&y&2&x&1" have equal pair sets, so the
        // entry becomes "B#A<EndPiuInfo>x&1&y&2" and the old form is dropped.
        returnList.add(piuTypeRef + "#" + matchingPiuInfo);
        }
      else
        {
        returnList.add(piuTypeRef + PIU_INFO_DELIM + lmTypeRef);
        }
      }
    return returnList;
    }


  /** Returns true if the Load module info from connected orgInfo contain the
      same load module info returned in lmList
   */
  private boolean matchingLoadModuleInfo(String origInfo, HashSet lmList)
    throws AueException
    {
    boolean status = true;
    int origIndex = origInfo.indexOf(PIU_INFO_DELIM);
    // Equal size plus every original pair found in lmList means the sets are equal, so pair order
    // and repeated pairs do not matter.
    HashSet origLmList = convertLoadModuleInfo(origInfo.substring(origIndex + PIU_INFO_DELIM.length()));
    if (origLmList.size() == lmList.size())
      {
      /* if hash sets are same size, check contents */
      Iterator iter = origLmList.iterator();
      String origLmInfo;
      while (iter.hasNext())
        {
        origLmInfo = (String) iter.next();
        if (lmList.contains(origLmInfo))
          {
          /* If found in list, continue search */
          }
        else
          {
          /* If not found, not matching list */
          status = false;
          break;
          }
        }
      }
    else
      {
      /* If not same size, not matching list */
      status = false;
      }

    return status;
    }



  /**
   * Tokens are read two at a time and rejoined with "&": "x&1&y&2" gives {"x&1","y&2"}.
   * StringTokenizer skips empty tokens, so "x&&1" gives {"x&1"}, and an empty string gives an
   * empty set.
   */
  private HashSet convertLoadModuleInfo(String lmString) throws AueException
    {
    HashSet returnList = new HashSet(1);
    String token1 = null;
    String token2 = null;

    try
      {
      StringTokenizer tokens = new StringTokenizer(lmString, "&");
      while (tokens.hasMoreTokens())
        {
        /* Create string objects of two parts separated by "&" */
        token1 = tokens.nextToken();
        token2 = tokens.nextToken();

        returnList.add(token1 + "&" + token2);
        }
      }
    catch (NoSuchElementException e)
      {
      // An odd token count makes the second nextToken fail, which is reported as an AueException
      // holding only the exception text.
      throw new AueException(e.toString());
      }

    return returnList;
    }
  }
