package oracle.sysman.emo.adm.storage.tmptbsgrp;

/**
 * SQL text constants of temporary tablespace groups. Each ? is a bind parameter; in the DDL
 * templates the generator puts the names in place of the ? marks.
 */
public class TmptbsgrpSQLList
{
  /**
   * Every temporary tablespace. Columns: name; size in MB.
   */
  public static final String GetAllTemptbs =
    "SELECT t.tablespace_name, NVL(ROUND(SUM(f.bytes) / 1048576), 0) " +
    " FROM sys.dba_tablespaces t LEFT OUTER JOIN sys.dba_temp_files f " +
    " ON f.tablespace_name = t.tablespace_name WHERE t.contents = 'TEMPORARY' " +
    " GROUP BY t.tablespace_name ORDER BY t.tablespace_name";

  /**
   * The tablespaces of the group bound as the parameter. Columns: name; size in MB.
   */
  public static final String Inittmptbsgrp =
    "SELECT g.tablespace_name, NVL(ROUND(SUM(f.bytes) / 1048576), 0) " +
    " FROM sys.dba_tablespace_groups g LEFT OUTER JOIN sys.dba_temp_files f " +
    " ON f.tablespace_name = g.tablespace_name WHERE g.group_name = ? " +
    " GROUP BY g.tablespace_name ORDER BY g.tablespace_name";

  /**
   * The names of the tablespaces of the group bound as the parameter.
   */
  public static final String GetTemptbs =
    "SELECT tablespace_name FROM sys.dba_tablespace_groups WHERE group_name = ?";

  /**
   * The database's default temporary tablespace or group.
   */
  public static final String IsDefault =
    "SELECT property_value FROM database_properties WHERE property_name = 'DEFAULT_TEMP_TABLESPACE'";

  /**
   * Puts the tablespace (first ?) into the group (last ?).
   */
  public static final String CreateTmpGrp = "ALTER TABLESPACE ? TABLESPACE GROUP ?";

  /**
   * Takes the tablespace (the ?) out of its group.
   */
  public static final String RevokefromTmpGrp = "ALTER TABLESPACE ? TABLESPACE GROUP ''";

  /**
   * Makes the tablespace or group (the ?) the database's default temporary tablespace.
   */
  public static final String Defaulttmptbs = "ALTER DATABASE DEFAULT TEMPORARY TABLESPACE ?";
}
