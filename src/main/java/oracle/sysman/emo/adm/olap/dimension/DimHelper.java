package oracle.sysman.emo.adm.olap.dimension;

import java.util.Vector;

/**
 * Finds the parts of a dimension by name or id, and tells whether two versions of a part differ:
 * in what its DDL states (the diff methods) or in its OLAP metadata (the diffOlap methods). A
 * diff method returns true when the two differ.
 */
public class DimHelper
{
  private DimHelper()
  {
  }

  static boolean same(String a, String b)
  {
    return (a == null) ? (b == null || b.length() == 0) : a.equals(b == null ? "" : b);
  }

  static boolean sameColumn(DimColumn a, DimColumn b)
  {
    if (a == null || b == null)
      return a == b;
    return same(a.tableName, b.tableName) && same(a.columnName, b.columnName);
  }

  static boolean sameLevelAttributeName(LevelAttributeName a, LevelAttributeName b)
  {
    return same(a.levelName, b.levelName) && same(a.levelAttributeName, b.levelAttributeName);
  }

  public static DimLevel findLevel(Vector levels, String levelName)
  {
    for (int i = 0; levels != null && i < levels.size(); i++)
    {
      DimLevel level = (DimLevel)levels.elementAt(i);
      if (level.levelName.equals(levelName))
        return level;
    }
    return null;
  }

  public static DimLevel findLevel(Vector levels, int id)
  {
    for (int i = 0; levels != null && i < levels.size(); i++)
    {
      DimLevel level = (DimLevel)levels.elementAt(i);
      if (id >= 0 && level.id == id)
        return level;
    }
    return null;
  }

  public static DimHierarchy findHierarchy(Vector hierarchies, String hierarchyName)
  {
    for (int i = 0; hierarchies != null && i < hierarchies.size(); i++)
    {
      DimHierarchy hier = (DimHierarchy)hierarchies.elementAt(i);
      if (hier.hierarchyName.equals(hierarchyName))
        return hier;
    }
    return null;
  }

  public static DimHierarchy findHierarchy(Vector hierarchies, int id)
  {
    for (int i = 0; hierarchies != null && i < hierarchies.size(); i++)
    {
      DimHierarchy hier = (DimHierarchy)hierarchies.elementAt(i);
      if (id >= 0 && hier.id == id)
        return hier;
    }
    return null;
  }

  public static DimAttribute findDimAttribute(Vector attributes, String attributeName)
  {
    for (int i = 0; attributes != null && i < attributes.size(); i++)
    {
      DimAttribute attr = (DimAttribute)attributes.elementAt(i);
      if (attr.attributeName.equals(attributeName))
        return attr;
    }
    return null;
  }

  public static DimAttribute findDimAttribute(Vector attributes, int id)
  {
    for (int i = 0; attributes != null && i < attributes.size(); i++)
    {
      DimAttribute attr = (DimAttribute)attributes.elementAt(i);
      if (id >= 0 && attr.id == id)
        return attr;
    }
    return null;
  }

  /** The attribute of level on the column columnName, or null; null when level is. */
  public static LevelAttribute findAttribute(DimLevel level, String columnName)
  {
    for (int i = 0; level != null && i < level.attrColumns.length; i++)
    {
      LevelAttribute attr = level.attrColumns[i];
      if (attr.attrColumn != null && attr.attrColumn.columnName.equals(columnName))
        return attr;
    }
    return null;
  }

  public static DimColumn findColumn(DimColumn[] columns, DimColumn column)
  {
    for (int i = 0; columns != null && i < columns.length; i++)
      if (sameColumn(columns[i], column))
        return columns[i];
    return null;
  }

  public static DimJoinKey findJoinKey(DimJoinKey[] keys, String parentLevelName)
  {
    for (int i = 0; keys != null && i < keys.length; i++)
      if (keys[i].parentLevelName.equals(parentLevelName))
        return keys[i];
    return null;
  }

  public static LevelAttributeName findLevelAttributeName(LevelAttributeName[] names, LevelAttributeName name)
  {
    for (int i = 0; names != null && i < names.length; i++)
      if (sameLevelAttributeName(names[i], name))
        return names[i];
    return null;
  }

  /** The index of s in strings, or -1. */
  public static int findString(String[] strings, String s)
  {
    for (int i = 0; strings != null && i < strings.length; i++)
      if (strings[i].equals(s))
        return i;
    return -1;
  }

  /** Whether a level of the dimension determines an attribute. */
  public static boolean levelAttributeExists(DimensionAttributes attrs)
  {
    for (int i = 0; i < attrs.m_levels.size(); i++)
      if (((DimLevel)attrs.m_levels.elementAt(i)).attrColumns.length > 0)
        return true;
    return false;
  }

  private static boolean diffColumns(DimColumn[] a, DimColumn[] b)
  {
    if (a.length != b.length)
      return true;
    for (int i = 0; i < a.length; i++)
      if (!sameColumn(a[i], b[i]))
        return true;
    return false;
  }

  /**
   * The level's name, and with checkColumns its key columns.
   */
  public static boolean diffLevel(DimLevel a, DimLevel b, boolean checkColumns)
  {
    if (!same(a.levelName, b.levelName))
      return true;
    return checkColumns && diffColumns(a.levelColumns, b.levelColumns);
  }

  /**
   * The level's display name, description and type, and with checkColumns its key columns;
   * a level that has no original differs.
   */
  public static boolean diffOlapLevel(DimLevel curr, DimLevel orig, boolean checkColumns)
  {
    if (orig == null)
      return true;
    return !same(curr.displayName, orig.displayName) || !same(curr.description, orig.description)
      || curr.type != orig.type || (checkColumns && diffColumns(curr.levelColumns, orig.levelColumns));
  }

  /** The columns that the level determines, in any order. */
  public static boolean diffAttributes(LevelAttribute[] a, LevelAttribute[] b)
  {
    if (a.length != b.length)
      return true;
    for (int i = 0; i < a.length; i++)
    {
      boolean found = false;
      for (int j = 0; j < b.length && !found; j++)
        found = sameColumn(a[i].attrColumn, b[j].attrColumn);
      if (!found)
        return true;
    }
    return false;
  }

  /** The level attributes' columns, names, display names and descriptions. */
  public static boolean diffOlapLevelAttributes(LevelAttribute[] curr, LevelAttribute[] orig)
  {
    if (curr == null || orig == null)
      return curr != orig;
    if (diffAttributes(curr, orig))
      return true;
    for (int i = 0; i < curr.length; i++)
    {
      for (int j = 0; j < orig.length; j++)
      {
        if (sameColumn(curr[i].attrColumn, orig[j].attrColumn) &&
            (!same(curr[i].attributeName, orig[j].attributeName) ||
             !same(curr[i].displayName, orig[j].displayName) ||
             !same(curr[i].description, orig[j].description)))
          return true;
      }
    }
    return false;
  }

  /** The hierarchy's name, its levels in order and its join keys. */
  public static boolean diffHierarchy(DimHierarchy a, DimHierarchy b)
  {
    if (!same(a.hierarchyName, b.hierarchyName) || a.levelRollup.length != b.levelRollup.length
        || a.joinKeys.length != b.joinKeys.length)
      return true;
    for (int i = 0; i < a.levelRollup.length; i++)
      if (!same(a.levelRollup[i], b.levelRollup[i]))
        return true;
    for (int i = 0; i < a.joinKeys.length; i++)
    {
      DimJoinKey key = findJoinKey(b.joinKeys, a.joinKeys[i].parentLevelName);
      if (key == null || diffColumns(a.joinKeys[i].childKeyColumns, key.childKeyColumns))
        return true;
    }
    return false;
  }

  /** The hierarchy's display name and description; one that has no original differs. */
  public static boolean diffOlapHierarchy(DimHierarchy curr, DimHierarchy orig)
  {
    if (orig == null)
      return true;
    return !same(curr.displayName, orig.displayName) || !same(curr.description, orig.description);
  }

  /** The same level attributes, in any order. */
  public static boolean diffLevelAttributeNames(LevelAttributeName[] a, LevelAttributeName[] b)
  {
    if (a.length != b.length)
      return true;
    for (int i = 0; i < a.length; i++)
      if (findLevelAttributeName(b, a[i]) == null)
        return true;
    return false;
  }

  /** The attribute's display name, description, type and level attributes. */
  public static boolean diffDimAttribute(DimAttribute curr, DimAttribute orig)
  {
    return !same(curr.displayName, orig.displayName) || !same(curr.description, orig.description)
      || curr.type != orig.type || diffLevelAttributeNames(curr.levelAttributeNames, orig.levelAttributeNames);
  }
}
