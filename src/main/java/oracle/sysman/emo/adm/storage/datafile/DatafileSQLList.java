/*
 * Holds SQL text constants for loading datafile, tempfile and tablespace details, plus ASM disk
 * group, template and OMF settings. Each ? takes one bound value, and the two %s templates take a
 * file name.
 */
package oracle.sysman.emo.adm.storage.datafile;

public class DatafileSQLList
{
  /**
   * Returns one row for a datafile looked up by name, with these columns: the tablespace; 1 if the
   * status is ONLINE or SYSTEM, else 0; then 0 for ONLINE or SYSTEM, 1 for OFFLINE or SYSOFF and 2
   * for any other status; the size in kilobytes; the increment; the maximum blocks; and 1 when the
   * file is autoextensible.
   */
  public static final String IniDatafileInfo =
    "SELECT d.tablespace_name, decode(v.status, 'ONLINE', 1, 'SYSTEM', 1, 0), " +
    " decode(v.status, 'ONLINE', 0, 'SYSTEM', 0, 'OFFLINE', 1, 'SYSOFF', 1, 2), " +
    " (d.bytes / 1024), d.increment_by, d.maxblocks, decode(d.autoextensible, 'YES', 1, 0) " +
    " FROM sys.dba_data_files d, sys.v_$datafile v " +
    " WHERE " +
    " d.file_name = ? AND d.file_name = v.name";

  /**
   * Returns the same columns as IniDatafileInfo, read from the tempfile views.
   */
  public static final String IniTempfileInfo =
    "SELECT d.tablespace_name, decode(v.status, 'ONLINE', 1, 'SYSTEM', 1, 0), " +
    " decode(v.status, 'ONLINE', 0, 'SYSTEM', 0, 'OFFLINE', 1, 'SYSOFF', 1, 2), " +
    "(d.bytes / 1024), d.increment_by, d.maxblocks, decode(d.autoextensible, 'YES', 1, 0) " +
    " FROM sys.dba_temp_files d, sys.v_$tempfile v " +
    " WHERE " +
    " d.file_name = ? AND d.file_name = v.name";

  /**
   * The product of the two decodes is 1 only for a tablespace that is both temporary and locally
   * managed, and 0 otherwise.
   */
  public static final String GetTablespaceInfo =
    "SELECT f.tsname, decode(t.contents, 'TEMPORARY', 1, 0) * decode(t.extent_management, 'LOCAL', 1, 0) " +
    " FROM sys.sysfiles f, sys.dba_tablespaces t " +
    " WHERE f.fname = ? and f.tsname = t.tablespace_name";

  public static final String getTablespaceExtentManAndType =
    "SELECT decode(t.contents, 'TEMPORARY', 1, 0) * decode(t.extent_management, 'LOCAL', 1, 0) " +
    " FROM sys.dba_tablespaces t " +
    " WHERE t.tablespace_name = ?";

  public static final String TakeOffline = "ALTER DATABASE DATAFILE '%s' OFFLINE";

  public static final String PlaceOnline = "ALTER DATABASE DATAFILE '%s' ONLINE";

  public static final String getSystemDatafileName = "SELECT file_name FROM dba_data_files WHERE tablespace_name like 'SYSTEM'";

  public static final String tablespaceBlockSize = "SELECT block_size FROM sys.dba_tablespaces WHERE tablespace_name = ?";

  // OSM
  public static final String getDiskGroups = "SELECT NAME, GROUP_NUMBER FROM V$ASM_DISKGROUP WHERE STATE!='DISMOUNTED' ORDER BY NAME";
  public static final String getTemplates  = "SELECT NAME FROM V$ASM_TEMPLATE WHERE GROUP_NUMBER=? ORDER BY NAME";  // param: group_number

  /**
   * Returns a row only when db_create_file_dest has a value, so an empty result means it is unset.
   */
  public static final String isDatabaseOMF = "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'db_create_file_dest' AND VALUE IS NOT NULL";
  public static final String getOMFLogDest = "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'db_create_online_log_dest_1' AND VALUE IS NOT NULL";
}
