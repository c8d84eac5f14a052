/*
 * Describes one directory mapping: a base-level DN, a target, a mapping level, a list of string
 * values and, once created in the directory, its own DN and name. equals decides identity from the
 * first value, the target and the level, and MappingSet relies on it to detect changed mappings.
 */
package oracle.sysman.db.eusr.dir;

import java.util.Vector;

public class Mapping
extends CorbaConverter
{
  private String m_baseLevelDN = null;
  private String m_mappingDN = null;
  private String m_mappingName = null;
  private Vector m_values = null;
  private String m_target = null;
  private int m_mappingLevel = 0;

  /**
   * These are public but not final; a new Mapping has level 0, which is SUBTREE_LEVEL_MAPPING.
   */
  public static int SUBTREE_LEVEL_MAPPING = 0;
  public static int ENTRY_LEVEL_MAPPING = 1;

  /**
   * m_values always starts as a new empty Vector, and entries are added later with addValue; the
   * mapping DN and name stay null until set.
   */
  public Mapping(String target, String baseLevelDN, Vector values)
  { 
    m_values = new Vector();
    m_baseLevelDN = baseLevelDN;
    m_target = target; 
  }

  public Mapping(String baseLevelDN)
  { this(null, baseLevelDN, null); }

  public String
  getBaseLevelDN()
  { return m_baseLevelDN; }

  public String
  getMappingDN()
  { return m_mappingDN; }

  public int
  getMappingLevel()
  { return m_mappingLevel; }

  public String 
  getTarget()
  { return m_target; }

  public Vector
  getValues()
  { return m_values; }

  public String
  getMappingName()
  { return m_mappingName; }

  public void
  setMappingName(String name)
  { m_mappingName = name; }

  public void
  setMappingDN(String mapDN)
  { m_mappingDN = mapDN; }

  public void
  setMappingLevel(int level)
  { m_mappingLevel = level; }

  public void 
  setDN(String val)
  { m_baseLevelDN = val; }

  public void
  setTarget(String target)
  { m_target = target; }

  public void
  addValue(String val)
  { m_values.addElement(val); }

  /**
   * Two mappings are equal when their first values match ignoring case, their targets match
   * ignoring case and their levels are the same. Every other value, the DN and the name are
   * ignored.
   */
  public boolean
  equals(Object obj)
  {
    boolean ret = false;
    debug("equals: enter..");
    if (obj instanceof Mapping)
    {
      Mapping mappingObj = (Mapping) obj;
      String dn = null;
      String schema = null;
      int level = -1;
      String my_dn = null;
      String my_schema = null;
      int my_level = -1;

      Vector vals = mappingObj.getValues(); 
      if ((vals != null) && (vals.size() > 0))
      { 
        dn = (String) vals.elementAt(0);
        schema = mappingObj.getTarget();
        level = mappingObj.getMappingLevel();
        debug("equals: test ["+dn+"] ["+schema+"]");
      }

      Vector my_vals = getValues();
      if ((my_vals != null) && (my_vals.size() > 0))
      { 
        my_dn = (String) my_vals.elementAt(0);
        my_schema = getTarget();
        my_level = getMappingLevel();
        debug("equals: test ["+my_dn+"] ["+my_schema+"]");
      }

      // If either side has no values or a null target, the result stays false, so a Mapping with
      // no values is not even equal to itself.
      if ( (dn != null) && (schema != null) 
        && (my_dn != null) && (my_schema != null) 
        && (level != -1) && (my_level != -1) 
         )
      {
        boolean sameDN = dn.equalsIgnoreCase(my_dn);
        boolean sameSchema = schema.equalsIgnoreCase(my_schema);
        boolean sameLevel = (level == my_level);

        ret = (sameDN && sameSchema && sameLevel);
        debug("equals: ["+ret+"]");
      }
      else
      { debug("equals: cannot test data!"); }
    }
    else
    { debug("equals: bad object!"); }
    return ret;
  }

  public String 
  toString()
  { return validString(m_mappingDN); }

  /**
   * There is no CORBA record for a Mapping; callers receive null.
   */
  public Object 
  getCorbaRec()
  { return null; }
    
}
