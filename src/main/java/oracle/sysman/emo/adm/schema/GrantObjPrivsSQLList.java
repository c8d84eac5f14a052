package oracle.sysman.emo.adm.schema;

/**
 * SQL text with ? bind markers, to be bound in the order the markers appear; GrantObjPriv is a
 * format string instead.
 */
public class GrantObjPrivsSQLList
{
  // The query to retrieve the object type for a synonym
  public static final String GetSynonymObjType =
    "SELECT object_type " +
    "FROM sys.dba_objects o, sys.dba_synonyms s " +
    "WHERE o.owner = s.table_owner " +
    "AND o.object_name = s.table_name " +
    "AND s.owner = ? " +
    "AND s.synonym_name = ?";

  /**
   * Binds the owner, then the synonym name, and returns the target owner and name.
   */
  public static final String Get1SynonymDetails80 =
    "SELECT s.table_owner, s.table_name " +
    "FROM sys.dba_synonyms s " +
    "WHERE s.owner = ? and s.synonym_name = ?";

  /**
   * The outer join on javasnm lets NVL fall back to table_name when no long-name row exists. Binds
   * the owner, then the synonym name.
   */
  public static final String Get1SynonymDetails =
    "SELECT s.table_owner, NVL(l.longname, s.table_name) " +
    "FROM sys.dba_synonyms s " +
    ", javasnm l " +
    "WHERE s.table_name = l.short(+) and s.owner = ? AND s.synonym_name = ?";

  /**
   * Matches the synonym by its long name when javasnm has one, else by its stored name. Binds the
   * owner, then that name.
   */
  public static final String Get1SynonymDetailsLong =
    "SELECT s.table_owner, dbms_java.longname(s.table_name) " +
    "FROM sys.dba_synonyms s " +
    ", javasnm l " +
    "WHERE s.synonym_name = l.short(+) and s.owner = ? AND NVL(l.longname, s.synonym_name) = ?";

  // To get the object_type for an owner and object name
  public static final String GetSynonymType =
    "SELECT object_type " +
    "FROM sys.dba_objects o " +
    "WHERE o.owner = ? AND o.object_name = ?";

  // To get the object_type for an owner and a possibly long object name
  public static final String GetSynonymTypeLong =
    "SELECT o.object_type " +
    "FROM sys.dba_objects o, javasnm l " +
    "WHERE o.owner = ? AND o.object_name = l.short(+) AND NVL(l.longname, o.object_name) = ?";

  // Grant the object privilege, a format string (a grant takes no bind marker) :
  // parameter 1 : privilege
  // parameter 2 : owner
  // parameter 3 : object name
  // parameter 4 : grantee
  // parameter 5 : with grantoption
  public static final String GrantObjPriv = "GRANT %s ON \"%s\".\"%s\" TO \"%s\"%s";


  // The query to retrieve the users and roles
  public static final String GranteeListWithKey =
    "SELECT 'USER', username FROM sys.dba_users WHERE username like ?" +
    " UNION " +
    "SELECT 'ROLE', role FROM sys.dba_roles WHERE role like ? " +
    "ORDER BY 1 DESC";

  /**
   * ORDER BY 1 DESC puts USER rows before ROLE rows, and UNION drops duplicate pairs. Order within
   * each type is not fixed.
   */
  public static final String GranteeList =
    "SELECT 'USER', username FROM sys.dba_users" +
    " UNION " +
    "SELECT 'ROLE', role FROM sys.dba_roles" +
    " ORDER BY 1 DESC";

  /**
   * No wildcards are added, so the bound key must carry its own % or _.
   */
  public static final String GetUserNamesWithKey =
    "SELECT 'USER', username FROM sys.dba_users WHERE username like ? ORDER BY username ASC";

  public static final String GetUserNames =
    "SELECT 'USER', username FROM sys.dba_users ORDER BY username ASC";

  public static final String GetRoleNamesWithKey =
    "SELECT 'ROLE', role FROM sys.dba_roles WHERE role like ? ORDER BY role ASC";

  public static final String GetRoleNames =
    "SELECT 'ROLE', role FROM sys.dba_roles ORDER BY role ASC";

  /**
   * Maps a long name back to its short form, and returns no row when none is stored.
   */
  public static final String GetShortObjectName =
    "SELECT short FROM javasnm where longname = ?";
}
