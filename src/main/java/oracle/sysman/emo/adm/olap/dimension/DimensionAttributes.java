package oracle.sysman.emo.adm.olap.dimension;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * The values of a dimension: its levels, hierarchies and OLAP attributes, and its OLAP
 * metadata. The static helpers make the parts of a dimension and grow or shrink their arrays;
 * an array is never changed in place, a new one is returned.
 */
public class DimensionAttributes extends SchemaAttributes
{
  /**
   * The OLAP catalog's entity descriptor ids, by level and attribute type code (5 to 8 the
   * time levels, 3 and 4 the descriptions, 9 and 10 end date and time span, 13 to 16 the sort
   * orders); read once from the database.
   */
  public static int[] m_descriptorIds = null;

  public boolean m_valid = true;
  public String m_createdDate = "";
  public String m_modifiedDate = "";
  public boolean m_olapServerInstalled = false;
  public String m_pluralName = "";
  public String m_displayName = "";
  public String m_description = "";
  public String m_short_description = "";
  public String m_defaultDisplayHierarchy = "";
  /** 0 a normal dimension, 1 a time dimension */
  public int m_type = 0;
  public int m_primaryDisplaySortOrder = 13;
  public int m_secondaryDisplaySortOrder = 15;
  public boolean m_longDescExists = false;
  public boolean m_shortDescExists = false;
  public boolean m_descExists = false;
  public boolean m_endDateExists = false;
  public boolean m_timeSpanExists = false;

  /** DimLevel */
  public Vector m_levels = new Vector();
  /** DimHierarchy */
  public Vector m_hierarchies = new Vector();
  /** DimAttribute */
  public Vector m_attributes = new Vector();

  /**
   * A copy whose levels, hierarchies and attributes are copies too, so that edits of one leave
   * the other as it was.
   */
  public Object clone()
  {
    DimensionAttributes clone = (DimensionAttributes)super.clone();
    clone.m_levels = cloneLevelVector(m_levels);
    clone.m_hierarchies = cloneHierarchyVector(m_hierarchies);
    clone.m_attributes = cloneDimAttributeVector(m_attributes);
    return clone;
  }

  public static DimLevel createDimLevel()
  {
    return new DimLevel();
  }

  public static DimColumn createDimColumn()
  {
    return new DimColumn();
  }

  public static DimHierarchy createDimHierarchy()
  {
    return new DimHierarchy();
  }

  public static DimJoinKey createDimJoinKey()
  {
    return new DimJoinKey();
  }

  public static DimAttribute createDimAttribute()
  {
    return new DimAttribute();
  }

  public static LevelAttribute createLevelAttribute()
  {
    LevelAttribute attr = new LevelAttribute();
    attr.attrColumn = new DimColumn();
    return attr;
  }

  public static LevelAttributeName createLevelAttributeName()
  {
    return new LevelAttributeName();
  }

  public static Vector cloneLevelVector(Vector levels)
  {
    Vector clone = new Vector(levels.size());
    for (int i = 0; i < levels.size(); i++)
      clone.addElement(((DimLevel)levels.elementAt(i)).clone());
    return clone;
  }

  public static Vector cloneHierarchyVector(Vector hierarchies)
  {
    Vector clone = new Vector(hierarchies.size());
    for (int i = 0; i < hierarchies.size(); i++)
      clone.addElement(((DimHierarchy)hierarchies.elementAt(i)).clone());
    return clone;
  }

  public static Vector cloneDimAttributeVector(Vector attributes)
  {
    Vector clone = new Vector(attributes.size());
    for (int i = 0; i < attributes.size(); i++)
      clone.addElement(((DimAttribute)attributes.elementAt(i)).clone());
    return clone;
  }

  public static DimColumn[] appendColumn(DimColumn[] columns, DimColumn column)
  {
    DimColumn[] result = new DimColumn[columns.length + 1];
    System.arraycopy(columns, 0, result, 0, columns.length);
    result[columns.length] = column;
    return result;
  }

  /** Drops the columns of the same table and name. */
  public static DimColumn[] removeColumn(DimColumn[] columns, DimColumn column)
  {
    Vector kept = new Vector();
    for (int i = 0; i < columns.length; i++)
      if (!DimHelper.sameColumn(columns[i], column))
        kept.addElement(columns[i]);
    DimColumn[] result = new DimColumn[kept.size()];
    kept.copyInto(result);
    return result;
  }

  public static LevelAttribute[] appendAttribute(LevelAttribute[] attributes, LevelAttribute attribute)
  {
    LevelAttribute[] result = new LevelAttribute[attributes.length + 1];
    System.arraycopy(attributes, 0, result, 0, attributes.length);
    result[attributes.length] = attribute;
    return result;
  }

  /** Drops the attributes on the same column. */
  public static LevelAttribute[] removeAttribute(LevelAttribute[] attributes, LevelAttribute attribute)
  {
    Vector kept = new Vector();
    for (int i = 0; i < attributes.length; i++)
      if (attributes[i] != attribute && !DimHelper.sameColumn(attributes[i].attrColumn, attribute.attrColumn))
        kept.addElement(attributes[i]);
    LevelAttribute[] result = new LevelAttribute[kept.size()];
    kept.copyInto(result);
    return result;
  }

  public static String[] appendLevelRollup(String[] rollup, String level)
  {
    return insertLevelRollup(rollup, level, rollup.length);
  }

  /** Puts level at position at (0 the top level); a position past the end appends it. */
  public static String[] insertLevelRollup(String[] rollup, String level, int at)
  {
    if (at < 0 || at > rollup.length)
      at = rollup.length;
    String[] result = new String[rollup.length + 1];
    System.arraycopy(rollup, 0, result, 0, at);
    result[at] = level;
    System.arraycopy(rollup, at, result, at + 1, rollup.length - at);
    return result;
  }

  public static String[] removeLevelRollup(String[] rollup, String level)
  {
    Vector kept = new Vector();
    for (int i = 0; i < rollup.length; i++)
      if (!rollup[i].equals(level))
        kept.addElement(rollup[i]);
    String[] result = new String[kept.size()];
    kept.copyInto(result);
    return result;
  }

  public static DimJoinKey[] appendJoinKey(DimJoinKey[] keys, DimJoinKey key)
  {
    DimJoinKey[] result = new DimJoinKey[keys.length + 1];
    System.arraycopy(keys, 0, result, 0, keys.length);
    result[keys.length] = key;
    return result;
  }

  /** Drops the join keys to the same parent level. */
  public static DimJoinKey[] removeJoinKey(DimJoinKey[] keys, DimJoinKey key)
  {
    Vector kept = new Vector();
    for (int i = 0; i < keys.length; i++)
      if (keys[i] != key && !keys[i].parentLevelName.equals(key.parentLevelName))
        kept.addElement(keys[i]);
    DimJoinKey[] result = new DimJoinKey[kept.size()];
    kept.copyInto(result);
    return result;
  }

  public static LevelAttributeName[] appendLevelAttributeName(LevelAttributeName[] names, LevelAttributeName name)
  {
    LevelAttributeName[] result = new LevelAttributeName[names.length + 1];
    System.arraycopy(names, 0, result, 0, names.length);
    result[names.length] = name;
    return result;
  }

  /** Drops the names of the same level and level attribute. */
  public static LevelAttributeName[] removeLevelAttributeName(LevelAttributeName[] names, LevelAttributeName name)
  {
    Vector kept = new Vector();
    for (int i = 0; i < names.length; i++)
      if (names[i] != name && !DimHelper.sameLevelAttributeName(names[i], name))
        kept.addElement(names[i]);
    LevelAttributeName[] result = new LevelAttributeName[kept.size()];
    kept.copyInto(result);
    return result;
  }
}
