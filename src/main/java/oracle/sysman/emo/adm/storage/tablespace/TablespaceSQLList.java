/*
 * Holds, as string constants, the SQL that tablespace administration code runs against the data
 * dictionary, the dynamic performance views and the server alert package: queries for tablespace
 * and file attributes, space usage, default tablespaces and undo settings, plus ALTER and DROP
 * templates. Statements with ? placeholders are for JDBC binding in the order the placeholders
 * appear. Statements with %s slots are String.format templates whose values land in the SQL text
 * itself. The class has no methods or state, and several queries come in variants that differ only
 * in which columns they can read.
 */
package oracle.sysman.emo.adm.storage.tablespace;

/**
 * This is a list of variables that all the classes can use.
 */
public class TablespaceSQLList
{
  // Fetch tablespace information
  public static final String InitTablespaceInfo82 = "SELECT status, " +
    "contents," +
    "logging, " +
    "extent_management," +
    "block_size, " +
    "(initial_extent / 1024), " +
    "(next_extent / 1024), " +
    "min_extents, " +
    "max_extents, " +
    "pct_increase, " +
    "(min_extlen / 1024), " +
    "allocation_type," +
    "segment_space_management " +
    "FROM sys.dba_tablespaces " +
    "WHERE tablespace_name = ?";

  /**
   * Returns the same thirteen columns in the same order as the query above, with bigfile appended
   * as a fourteenth, so code that reads the first thirteen positions works with either; extent
   * sizes divided by 1024 come back in kilobytes.
   */
  public static final String InitTablespaceInfo10i = "SELECT status, " +
    "contents," +
    "logging, " +
    "extent_management," +
    "block_size, " +
    "(initial_extent / 1024), " +
    "(next_extent / 1024), " +
    "min_extents, " +
    "max_extents, " +
    "pct_increase, " +
    "(min_extlen / 1024), " +
    "allocation_type," +
    "segment_space_management, " +
    "bigfile " +
    " FROM sys.dba_tablespaces " +
    "WHERE tablespace_name = ?";

  /**
   * Keeps the thirteen-column layout by selecting null where block_size and
   * segment_space_management sit in the other variants, so positional reads still line up and
   * those two values read as null.
   */
  public static final String InitTablespaceInfo81 = "SELECT status, " +
    "contents," +
    "logging, " +
    "extent_management," +
    "null, " +
    "(initial_extent / 1024), " +
    "(next_extent / 1024), " +
    "min_extents, " +
    "max_extents, " +
    "pct_increase, " +
    "(min_extlen / 1024), " +
    "allocation_type," +
    "null " +
    "FROM sys.dba_tablespaces " +
    "WHERE tablespace_name = ?";

  /**
   * Selects null in four positions (extent management, block size, allocation type and segment
   * space management) to keep the same column positions as the other variants.
   */
  public static final String InitTablespaceInfo80 = "SELECT status, " +
    "contents," +
    "logging, " +
    "null," +
    "null, " +
    "(initial_extent / 1024), " +
    "(next_extent / 1024), " +
    "min_extents, " +
    "max_extents, " +
    "pct_increase, " +
    "(min_extlen / 1024), " +
    "null," +
    "null " +
    "FROM sys.dba_tablespaces " +
    "WHERE tablespace_name = ?";

  /**
   * Ends with an equals sign and no placeholder, so the datafile name has to be appended to the
   * text as a quoted SQL literal before it runs.
   */
  public static final String InitDatafileStatus = "SELECT status from v$datafile where name = ";

  /**
   * Counts the bound tablespace's datafiles that v$datafile lists as ONLINE, joining the two views
   * on file number; a result of 0 means none of them is online.
   */
  public static final String AllDatafilesOnline = "SELECT count(*) " +
    "from v$datafile, dba_data_files " +
    "WHERE v$datafile.FILE# = dba_data_files.FILE_ID " +
    "AND v$datafile.status = 'ONLINE' " +
    "and dba_data_files.tablespace_name = ?";

  /**
   * Both placeholders take the tablespace name: the first limits the free-space subquery, the
   * second the datafiles. Free bytes are summed per file and outer-joined, so a file with no
   * free-space row gets a null difference and NVL reports its full size as used. A 100 MB file
   * with 30 MB free yields 70.000, in megabytes with three decimals.
   */
  public static final String InitTSDatafilesInfo = "SELECT d.file_name, " +
    "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), " +
    "NVL(TO_CHAR(((d.bytes - s.bytes) / 1024 / 1024), '99999990.000'), " +
    "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')), " +
    "d.file_id, " +
    "d.autoextensible, " +
    "d.increment_by, " +
    "d.maxblocks " +
    "FROM sys.dba_data_files d, " +

    " (SELECT file_id, SUM(bytes) bytes " +
    " FROM sys.dba_free_space " +
    " WHERE tablespace_name = ? " +
    " GROUP BY file_id) s " +
    "WHERE (s.file_id (+)= d.file_id) " +
    "AND (d.tablespace_name = ?)";

  /**
   * Mirrors the seven-column shape of the datafile query, with null where file_id sits; used space
   * is bytes_cached from the extent pool, or 0 when the file has no pool row, and the inner join
   * to v$tempfile keeps only files present in that view.
   */
  public static final String InitTSTempfilesInfo = "SELECT d.file_name, " +
    "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), " +
    "TO_CHAR(NVL(t.bytes_cached, 0) / 1024 / 1024, '99999990.000')," +
    "null, " +
    "d.autoextensible, " +
    "d.increment_by, " +
    "d.maxblocks " +
    "FROM sys.dba_temp_files d, " +
    "v$temp_extent_pool t, " +
    "v$tempfile v " +
    "WHERE (t.file_id (+)= d.file_id) " +
    "AND (d.tablespace_name = ?) " +
    "AND (d.file_id = v.file#)";

  /**
   * The WHERE clause is a fixed literal, so nothing is bound; the result is the property_value of
   * that one database property.
   */
  public static final String GetDefaultTempTableSpace9i = "SELECT property_value from " +
    "database_properties " +
    "WHERE property_name = 'DEFAULT_TEMP_TABLESPACE'";

  public static final String GetDefaultPermanentTableSpace10i = "SELECT property_value " +
    "from database_properties " +
    "WHERE property_name " +
    "= 'DEFAULT_PERMANENT_TABLESPACE'";

  /**
   * In LIKE the % matches the size part, so rows such as db_16k_cache_size come back with name and
   * value; the underscores are also one-character wildcards here.
   */
  public static final String getnKCacheSize = "SELECT name, value " +
    "FROM v$parameter " +
    "WHERE name LIKE 'db_%k_cache_size'";

  /**
   * LIKE with no wildcard acts as an equality test on SYSTEM, giving one row per SYSTEM datafile.
   */
  public static final String getSystemDatafileName = "SELECT file_name " +
    "FROM dba_data_files " +
    "WHERE tablespace_name like 'SYSTEM'";

  /**
   * Each %s takes a tablespace name inside double quotes, which makes it a case-sensitive quoted
   * identifier; Rename takes the current name first, then the new one.
   */
  public static final String Rename = "ALTER TABLESPACE \"%s\" RENAME TO \"%s\" ";

  public static final String MakeReadonly = "ALTER TABLESPACE \"%s\" READ ONLY ";
  public static final String MakeWritable = "ALTER TABLESPACE \"%s\" READ WRITE ";
  public static final String PlaceOnline = "ALTER TABLESPACE \"%s\" ONLINE";
  /**
   * The four offline templates differ only in the clause that follows OFFLINE.
   */
  public static final String TakeOfflineNormal = "ALTER TABLESPACE \"%s\" OFFLINE NORMAL";
  public static final String TakeOfflineTemporary = "ALTER TABLESPACE \"%s\" OFFLINE TEMPORARY";
  public static final String TakeOfflineImmediate = "ALTER TABLESPACE \"%s\" OFFLINE IMMEDIATE";
  public static final String TakeOfflineRecover = "ALTER TABLESPACE \"%s\" OFFLINE FOR RECOVER";

  public static final String DropTablespace = "DROP TABLESPACE \"%s\" INCLUDING CONTENTS CASCADE CONSTRAINTS";

  /**
   * Differs from DropTablespace only by AND DATAFILES, which also has the database delete the
   * operating system files.
   */
  public static final String DropTbsAndDatafiles = "DROP TABLESPACE \"%s\" INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS";

  public static final String SysauxOccupantsSQL = "SELECT occupant_name, occupant_desc, schema_name, move_procedure, move_procedure_desc, space_usage_kbytes "+
                                     "FROM v$sysaux_occupants";

  /**
   * Binds the tablespace name first, then the user name.
   */
  public static final String SysauxQuotaRemaining = "SELECT bytes, max_bytes from dba_ts_quotas where tablespace_name = ? and username = ?";

  /**
   * Binds the grantee twice. UNION drops duplicate rows, so equal counts give one row and
   * different counts give two: a user with RESOURCE but no UNLIMITED TABLESPACE gets rows 1 and 0,
   * while a user with both gets a single row 1.
   */
  public static final String SysauxResourceRole = "SELECT count(*) from dba_role_privs where grantee = ? and granted_role = 'RESOURCE' "+
                                                 "UNION SELECT count(*) from sys.dba_sys_privs where grantee = ? and " +
                                                 "privilege = 'UNLIMITED TABLESPACE'";

  /**
   * Lists tablespaces whose names match the bound LIKE pattern, leaving out temporary, undo,
   * SYSTEM and SYSAUX. Size sums dba_data_files, and used is size minus summed free space, both in
   * MB; outer joins keep tablespaces with no file or free-space rows, and NVL turns their nulls
   * into 0. Example: 200 MB allocated with 50 MB free gives 150.000 used and 75.00 percent.
   */
  public static final String LOVTablespaces = "SELECT d.tablespace_name, d.contents, d.extent_management, "+
                          "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "+
                          "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), "+
                          "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
                          "FROM sys.dba_tablespaces d, "+
                          "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, "+
                          "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
                          "WHERE d.tablespace_name = a.tablespace_name(+) " +
                          "AND d.tablespace_name = f.tablespace_name(+) " +
                          "AND d.tablespace_name like ? " +
                          "AND d.contents != 'TEMPORARY' " +
                          "AND d.contents != 'UNDO' " +
                          "AND d.tablespace_name != 'SYSAUX' " +
                          "AND d.tablespace_name != 'SYSTEM' " +
                          "order by d.tablespace_name";


  /**
   * UNIQUE returns each tablespace once even when several of its datafiles can autoextend.
   */
  public static final String LOVTablespacesAutoextend = "SELECT UNIQUE tablespace_name from dba_data_files " +
                          "WHERE autoextensible like 'YES'"+
                          "order by tablespace_name";


  /**
   * One row per instance across the cluster, taken from gv$instance and sorted by name.
   */
  public static final String RACGetAllInstances= "SELECT instance_name FROM gv$instance ORDER BY instance_name";

  // Retrieves the undo tablespaces corresponding to an instance
  public static final String RACGetUndoTBSsInstance = "SELECT instance_name FROM gv$instance i, gv$parameter p WHERE "+
                                                "i.inst_id = p.inst_id AND name='undo_tablespace' AND value=?";

  // Retrieves the first undo tablespace found corresponding to an instance
  public static final String GetInstanceUndoTBS= "SELECT value FROM gv$instance i, gv$parameter p WHERE "+
                                        "i.inst_id = p.inst_id AND name='undo_tablespace' AND instance_name=?";


  /**
   * Returns the value of the spfile parameter as the connected instance reports it.
   */
  public static final String GetSPFILE = "SELECT value FROM v$parameter WHERE name='spfile'";





  /** threshold-related constants **/

  // retrieve info about a non-temp tablespace
  public static final String ThresholdsInfoNonTemp = "SELECT "+
                  "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "+
                  "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), "+
                  "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
                  "FROM sys.dba_tablespaces d, "+
                  "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, "+
                  "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
                  "WHERE d.tablespace_name = a.tablespace_name(+) " +
                  "AND d.tablespace_name = f.tablespace_name(+) " +
                  "AND d.tablespace_name = ?";


  // retrieve info about a temporary tablespace
  public static final String ThresholdsInfoTemp = "SELECT "+
          "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "+
          "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99,999,999.999'), "+
          "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') "+
          "FROM sys.dba_tablespaces d, "+
          "(select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, "+
          "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t "+
          "WHERE d.tablespace_name = a.tablespace_name(+) "+
          "AND d.tablespace_name = t.tablespace_name(+) "+
          "AND d.extent_management like 'LOCAL' "+
          "AND d.contents like 'TEMPORARY' "+
          "and d.tablespace_name = ? "+
          "ORDER BY 1";





  /**
   * A count above 0 means the DBMS_SERVER_ALERT package is visible to the connected user, and the
   * threshold calls below use that package.
   */
  public static final String CheckForAlertPackage = "select count(*) from all_objects where " +
                                                    "object_name='DBMS_SERVER_ALERT' and object_type='PACKAGE'";
  /**
   * The get_threshold forms leave six placeholders that a CallableStatement must fill or register;
   * the default form passes null as the last argument, while GetTablespaceThresholds binds it.
   */
  public static final String GetDefaultThresholds = "begin dbms_server_alert.get_threshold(9000," +
                                                    "?,?,?,?,?,?,null,5,null); end;";
  /**
   * The set forms fix three arguments to 1, 1 and null and bind four values; the default form
   * again passes null last.
   */
  public static final String SetDefaultThresholds = "begin dbms_server_alert.set_threshold(9000," +
                                                    "?,?,?,?,1,1,null,5,null); end;";
  public static final String GetTablespaceThresholds= "begin dbms_server_alert.get_threshold(9000," +
                                                      "?,?,?,?,?,?,null,5,?); end;";
  /**
   * The same call as SetTablespaceThresholds, but with bind placeholders instead of format slots.
   */
  public static final String SetTablespaceThresholdsPrototype = "begin dbms_server_alert.set_threshold(9000," +
                                                      "?,?,?,?,1,1,null,5,?); end;";
  /**
   * The four unquoted %s values are inserted as raw text, so they must already be valid SQL
   * literals, while the last %s sits inside single quotes as a string value.
   */
  public static final String SetTablespaceThresholds = "BEGIN DBMS_SERVER_ALERT.SET_THRESHOLD(9000," +
                                                       "%s,%s,%s,%s,1,1,NULL,5,'%s'); END;";
  /**
   * Reads mgmt_metrics rather than the tablespace dictionary views, returning the metric_guid for
   * the pctUsed column of problemTbsp.
   */
  public static final String GetProblemTbspPctUsedGuid = "select metric_guid from mgmt_metrics where metric_name='problemTbsp' and metric_column='pctUsed'";
  /**
   * Binds the target name first, then the target type.
   */
  public static final String GetTargetGuid = "select target_guid from mgmt_targets where target_name=? and target_type=?";

}
