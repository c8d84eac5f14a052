/*
 * Feeds the tablespace overview table: one SQL statement with six aliased columns, the matching
 * column names, and a type per column that marks it as text or number. The constructor hands the
 * SQL and names to DatabaseObjectsDataSource, then sets the connection the query runs on.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class TablespacesDataSource extends DatabaseObjectsDataSource
{

  //-------------------------------------------------------------------------------------
  // CONSTANTS
  //-------------------------------------------------------------------------------------

  private static String sql =
    "SELECT d.tablespace_name \"Name\", " +
    "d.contents \"Type\", " +
    "d.extent_management \"Extent Management\", " +
    "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", " +
    "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99999999.999') ||'/'"+
    "||TO_CHAR(NVL(a.bytes/1024/1024, 0), '99999999.999') \"Used (M)\", " +
    "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') \"Used %\" " +
    "FROM sys.dba_tablespaces d, " +
    "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, " +
    "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
    "WHERE d.tablespace_name = a.tablespace_name(+) " +
    "AND d.tablespace_name = f.tablespace_name(+) " +
    "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') " +
    "UNION ALL " +
    "SELECT d.tablespace_name \"Name\", " +
    "d.contents \"Type\", " +
    "d.extent_management \"Extent Management\", " +
    "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", " +
    "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99999999.999') ||'/'||TO_CHAR(NVL(a.bytes/1024/1024, 0),'99999999.999') \"Used (M)\", " +
    "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') \"Used %\" " +
    "FROM sys.dba_tablespaces d, " +
    "(select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, " +
    "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool" +
" group by tablespace_name) t " +
    "WHERE d.tablespace_name = a.tablespace_name(+) " +
    "AND d.tablespace_name = t.tablespace_name(+) " +
    "AND d.extent_management like 'LOCAL' " +
    "AND d.contents like 'TEMPORARY'";

  /**
   * Must list the aliases of sql in the same order. Its first UNION ALL branch covers every
   * tablespace except locally managed temporary ones and measures them from data and free-space
   * files; the second covers exactly those and uses bytes_cached as used space. Used (M) is text
   * holding used and size joined by a slash.
   */
  private static String[] columnNames =
    {"Name", "Type", "Extent Management", "Size (M)", "Used (M)", "Used %"};

  //-------------------------------------------------------------------------------------
  // CONSTRUCTORS
  //-------------------------------------------------------------------------------------

  /**
   * Constructs a new <code>TablespacesDataSource</code>.
   *
   */
  public TablespacesDataSource(EMConnection emConnection)
  {
    super(sql, columnNames);
    setEMConnection(emConnection);
  }

  //--------------------------------------------------------------------------
  // PUBLIC
  //--------------------------------------------------------------------------

  // 0 = string column, 1 = numeric column
  private int[] columnTypes = {0, 0,
                               0, 1,
                               1, 1};

  public int getColumnType(int columnIndex)
  {
    // Indexes the six-entry array directly, so an index outside 0 to 5 throws
    // ArrayIndexOutOfBoundsException; positions 3 to 5 are flagged numeric.
    return columnTypes[columnIndex];
  }

}
