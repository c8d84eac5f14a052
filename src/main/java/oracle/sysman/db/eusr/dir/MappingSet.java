/*
 * Compares an original array of mappings with an edited array to classify the changes. Added
 * entries are assumed to sit at the tail of the new array, edits are compared position by position
 * when both arrays have the same length, and removals are found by looking up each original's
 * first value in the new array. Only one kind of change is reported per pair, because each query
 * depends on how the two lengths compare.
 */
package oracle.sysman.db.eusr.dir;

import java.util.Vector;

import oracle.sysman.euser.AdminTRACE;

public class MappingSet
extends CorbaConverter
{
  public Mapping[] m_originalSet = null;  
  public Mapping[] m_newSet = null;  
  private int m_originalSetLen = 0;
  private int m_newSetLen = 0;

  /**
   * Both arrays must be non-null because their lengths are read here, and the lengths are cached,
   * so later changes to the array references are not reflected.
   */
  public 
  MappingSet(Mapping[] orig, Mapping[] latest)
  { 
    m_originalSet = orig;
    m_newSet = latest; 
    m_originalSetLen = m_originalSet.length;
    m_newSetLen = m_newSet.length;
  }  

  /**
   * Returns the tail of the new array beyond the original length: with 2 originals and 5 new, it
   * returns new[2..4]. It returns null when there are no extra entries.
   */
  public Mapping[]
  getNewMappings()
  {
    Mapping[] ret = null;

    int newMappingsLen = m_newSetLen - m_originalSetLen;
    if (newMappingsLen > 0)
    {
      ret = new Mapping[newMappingsLen];
      for (int i=0; i<newMappingsLen; i++)
      { 
        int new_idx = m_originalSetLen + i;
        ret[i] = m_newSet[new_idx];  
      }
    }
    else { debug("getNewMappings: no new Mappings!"); }
    return ret;
  }

  public boolean
  newMappings()
  {
    return (m_newSetLen > m_originalSetLen);
  }

  public boolean
  removedMappings()
  {
    return (m_originalSetLen > m_newSetLen);
  }

  /**
   * Works only when both arrays have the same length; otherwise it returns an empty array, never
   * null. Each pair at the same index is compared with Mapping.equals.
   */
  public Mapping[]
  getAlteredMappings()
  {
    Mapping[] ret = null;
    debug("getAlteredMappings: enter..");

    Vector alteredMappings = new Vector();

    if (m_originalSetLen == m_newSetLen)
    {
      for (int i=0; i<m_originalSetLen; i++)
      {
        Mapping oneOrigMap = m_originalSet[i];
        Mapping oneNewMap = m_newSet[i];

        String oneOrigMapDN = oneOrigMap.getMappingDN();
        String oneOrigMapName = oneOrigMap.getMappingName();
        debug("getAlteredMappings: test ["+oneOrigMapDN+"]");
        if (oneNewMap.equals(oneOrigMap))
        { debug("["+oneNewMap.toString()+"] is unchanged.."); }
        else
        { 
          // Copies the original's DN and name onto the edited mapping, which mutates the caller's
          // object, so the altered entry still identifies the directory entry to update.
          oneNewMap.setMappingDN(oneOrigMapDN);   
          oneNewMap.setMappingName(oneOrigMapName);
          debug("getAlteredMappings: altered at ["+oneNewMap.toString()+"]");
          alteredMappings.addElement(oneNewMap);
        }
      }
    }
    int alteredMappingsLen = alteredMappings.size();
    debug("getAlteredMappings: "+alteredMappingsLen+" mappings..");

    // When the lengths differ or nothing changed, the result is a zero-length array rather than
    // null.
    ret = new Mapping[alteredMappingsLen];
    alteredMappings.copyInto(ret);
    return ret;
  }

  /**
   * Collects originals whose first value is not found in the new array. With originals [a,b,c] and
   * new [a,c], the expected count is 1, b is missing, and the result is [b]; the result is null
   * when nothing was removed or the count disagrees.
   */
  public Mapping[]
  getRemovedMappings()
  {
    Mapping[] ret = null;

    int removedMappingsLen = m_originalSetLen - m_newSetLen;

    debug("getRemovedMappings : m_orignalLen "  + m_originalSetLen);
    debug("getRemovedMappings : m_newSetLen " + m_newSetLen);

    if (removedMappingsLen > 0)
    {debug("getRemovedMappings :: removedMapping len > 0");
      Vector removedMaps = new Vector();
      int found = 0;
      for (int i=0; i<m_originalSetLen; i++)
      {
        Mapping testMap = m_originalSet[i];
        if (mappingContained(m_newSet, testMap))
        {         
          debug("getRemovedMappings :: mappingContained is true");
          continue;
        }
        removedMaps.addElement(testMap); 
        // It stops as soon as the expected number of missing originals is found, so any further
        // unmatched originals are not examined.
        if (++found == removedMappingsLen)
        { break; }
      }
      debug("getRemovedMappings :: found "  + found);
      debug("getRemovedMappings :: removedMappingsLen " + removedMappingsLen);

      // If fewer originals were missing than the length difference, for example because the new
      // array holds replacements, the result is null instead of a partial list.
      if (found == removedMappingsLen)
      { 
        ret = new Mapping[found];
        removedMaps.copyInto(ret);
      }
      else
      { debug("getRemovedMappings: unexpected count!"); }
    }
    else { debug("getRemovedMappings: no removed mappings.."); }
    return ret;
  }

  /**
   * Matches by first value only, ignoring case; target and level are not considered.
   */
  private boolean
  mappingContained(Mapping[] mapSet, Mapping m)
  { 
    boolean ret = false;
    int len = mapSet.length;
    String testVal = getMappingValue(m);
    for (int i=0; i<len; i++)
    {
      Mapping testMap = mapSet[i];
      String val = getMappingValue(testMap);
      if (val.equalsIgnoreCase(testVal))
      { ret = true; break; }
    }
    return ret;
  }

  /**
   * Requires a non-empty value list; an empty Vector throws ArrayIndexOutOfBoundsException.
   */
  private String
  getMappingValue(Mapping m)
  { return (String) m.getValues().elementAt(0); }

  protected void
  debug(String s)
  { AdminTRACE.out("MappingSet: "+s); }

  public Object 
  getCorbaRec()
  { return null; }

}
