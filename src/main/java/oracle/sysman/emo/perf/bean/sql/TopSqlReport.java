/*
 * Builds the rows of a web table of SQL statements for one monitored target. It reads the
 * repository snapshot whose collection time matches the latest type 1 evaluation, and lists either
 * all statements or only those with evaluation entries. init first calls getSnapId, which stores
 * the snapshot id, totals and collection times in fields. getTopSqls then reads the summary rows,
 * createSqlDataObject joins each statement's text pieces into one SqlDataObject, and
 * initSqlProblemStatus attaches reason codes and severities. The table framework then reads cells,
 * links, images and texts, and sort reorders the list in place with one reused MyRowComparator.
 * The report type must be set before init because it selects both the query and the header texts.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.SqlDataObject;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * <code>TopSqlReport</code> provides the data for the top SQL report table,
 * or for the problem SQL table when it is not in top SQL mode.
 */
public class TopSqlReport extends DBMonitoringTwoDDataSource
{
  public TopSqlReport()
  {
    // Starts the visible window at the first row.
    setIndexOfFirstVisibleRow(0);
  }

  // Variables

  private ArrayList m_sqlList;
  /**
   * Rows per page reported by getRows; nothing here changes it.
   */
  private int m_rows = 25;
  private String m_contextPath = "";
  /**
   * Snapshot id, target GUID, snapshot-wide disk read and buffer get totals and both collection
   * times are filled by getSnapId. The -1 and null starting values remain when no snapshot row
   * matched, and the two totals are the denominators of the percent columns.
   */
  private long m_snapId = -1;
  private long m_sumDiskReads = -1;
  private long m_sumBufferGets = -1;
  private String m_targetGuid = null;
  private String m_evalTime = null;
  /**
   * Start of the collection interval, computed as collection time minus elapsed time. It is set
   * back to null when it equals the end, and the URL and interval text then fall back to the end
   * time or an empty start.
   */
  private Timestamp m_startCollectionTimestamp = null;
  private Timestamp m_endCollectionTimestamp = null;
  private MyRowComparator m_rowComparator = null;
  /**
   * Set again by each statement read, so the last statement decides whether the CPU and elapsed
   * columns are hidden.
   */
  private boolean m_bHideTimeColumns = false;
  /**
   * Localized headers built once by getColumnNames; their count also sizes m_sortingStatus.
   */
  private String [] m_columnNames = null;
  /**
   * true selects the top SQL query and texts, false the problem SQL query and texts.
   */
  private boolean m_bTopSqlReport = true;

  // column types: status image, sql text, numeric values, module string
  private static final int[] COLUMN_TYPES = { 102,
  100, 1,
  1, 1,
  1, 1,
  1, 1,
  1, 1,
  1, 1,
  1, 0 };

  /**
   * Column indexes, which must stay aligned with COLUMN_TYPES, the header order in getColumnNames
   * and the switch in getRowDataAt.
   */
  public static final int STATUS_COLUMN = 0;
  public static final int SQL_TEXT_COLUMN = 1;
  public static final int BUFFER_GETS_COLUMN = 2;
  public static final int BUFFER_GETS_PERCENT_COLUMN = 3;
  public static final int BUFFER_GETS_PER_EXEC_COLUMN = 4;
  public static final int EXECUTIONS_COLUMN = 5;
  public static final int DISK_READS_COLUMN = 6;
  public static final int DISK_READS_PERCENT_COLUMN = 7;
  public static final int DISK_READS_PER_EXEC_COLUMN = 8;
  public static final int CPU_TIME_COLUMN = 9;
  public static final int ELAPSED_TIME_COLUMN = 10;
  public static final int PARSE_CALLS_COLUMN = 11;
  public static final int SORTS_COLUMN = 12;
  public static final int SHAREABLE_MEM_COLUMN = 13;
  public static final int MODULE_COLUMN = 14;
  /**
   * Column count; the loop in initTwoDDataSource relies on it equaling the header array length.
   */
  public static final int TABLE_COLUMN_NUMBER = 15;

  public MetricResult collectMetricResult() throws Exception
  {
    // use the two d data source model
    return null;
  }

  public int getRowCount()
  {
    if (m_sqlList == null)
    {
      return 0;
    }

    return m_sqlList.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Rows are SqlDataObject entries in their current order, so a row index follows the last sort.
    Object row = m_sqlList.get(rowIndex);
    return getRowDataAt(row, columnIndex);
  }

  protected Object getRowDataAt(Object row, int col)
  {
    // Returns the cell as a boxed number or a string, or null for an unknown column. The
    // comparator calls this too, so these values are also the sort keys.
    SqlDataObject sqlData = (SqlDataObject) row;
    SqlEntity sql = sqlData.getSql();

    Object value = null;
    switch (col)
    {
    case TopSqlReport.STATUS_COLUMN:
      value = new Integer(sqlData.getMaxSeverity());
      break;

    case TopSqlReport.SQL_TEXT_COLUMN:
    {
      String sqlText = sqlData.getSqlText();
      int length = sqlText.length();
      // Shows at most the first 50 characters of the joined statement text.
      value = (length > 50) ? sqlText.substring(0, 50) : sqlText;
      break;
    }

    case TopSqlReport.BUFFER_GETS_COLUMN:
      value = new Long(sqlData.getBufferGets());
      break;

    case TopSqlReport.BUFFER_GETS_PERCENT_COLUMN:
      value = new Double(sql.getPercentBufferGets());
      break;

    case TopSqlReport.BUFFER_GETS_PER_EXEC_COLUMN:
      value = new Long(sql.getBufferGetsPerExec());
      break;

    case TopSqlReport.EXECUTIONS_COLUMN:
      value = new Long(sqlData.getExecutions());
      break;

    case TopSqlReport.DISK_READS_COLUMN:
      value = new Long(sqlData.getDiskReads());
      break;

    case TopSqlReport.DISK_READS_PERCENT_COLUMN:
      value = new Double(sql.getPercentDiskReads());
      break;

    case TopSqlReport.DISK_READS_PER_EXEC_COLUMN:
      value = new Long(sql.getDiskReadsPerExec());
      break;

    case TopSqlReport.CPU_TIME_COLUMN:
      // Times become formatted seconds strings, yet their column type is numeric, so the
      // comparator parses them back.
      value = formatMicroSecs(sql.getCpuTime());
      break;

    case TopSqlReport.ELAPSED_TIME_COLUMN:
      value = formatMicroSecs(sql.getElapsedTime());
      break;

    case TopSqlReport.PARSE_CALLS_COLUMN:
      value = new Long(sqlData.getParseCalls());
      break;

    case TopSqlReport.SORTS_COLUMN:
      value = new Integer(sqlData.getSorts());
      break;

    case TopSqlReport.SHAREABLE_MEM_COLUMN:
      value = new Long(sqlData.getSharableMem());
      break;

    case TopSqlReport.MODULE_COLUMN:
      value = sqlData.getModule();
      break;
    }

    return value;
  }

  public int getColumnCount()
  {
    return TABLE_COLUMN_NUMBER;
  }

  // protected methods

  protected String[][] getColumns()
  {
    return null;
  }

  protected int[] getColumnTypes()
  {
    return COLUMN_TYPES;
  }

  protected void init(EMConnection conn) throws Exception
  {
    // initialize instance variables
    initTwoDDataSource();
    // The target name and type must already be set, since the snapshot is found from them. The
    // problem lookup runs even when the list is null.
    m_sqlList = getTopSqls(conn);
    if (m_sqlList == null || m_sqlList.size() == 0)
    {
      // A null or empty list selects the empty node of the page.
      m_node = "emptyNode";
    }
    else
    {
      m_node = "okNode";
    }
    initSqlProblemStatus(m_sqlList, conn);
  }

  protected void initTwoDDataSource()
  {
    m_columnTypes = COLUMN_TYPES;
    m_columnNames = getColumnNames();
    // Status codes: 1 marks a column unsorted, 2 ascending and 3 descending. The status column
    // starts as descending.
    m_sortingStatus = new int[m_columnNames.length];

    for (int i = 0; i < TABLE_COLUMN_NUMBER; i++)
    {
      m_sortingStatus[i] = 1;
    }
    m_sortingStatus[0] = 3;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String value = null;
    if (columnIndex == SQL_TEXT_COLUMN || columnIndex == STATUS_COLUMN)
    {
      SqlDataObject sqlData = (SqlDataObject) m_sqlList.get(rowIndex);
      SqlEntity sqlEntity = sqlData.getSql();

      // link to Sql Details for each row for 'Sql Text' and 'Assessments' column
      String sqlSubset = sqlEntity.getSqlText();
      // The link carries only the first 31 characters of the text; the hash value and address
      // identify the statement.
      if (sqlSubset != null && sqlSubset.length() > 31)
      {
        sqlSubset = sqlSubset.substring(0, 31);
      }

      String event = "doLoad";

      // The interval start falls back to the end time when the start was cleared, so both times
      // are then equal.
      value = LinkingUtil.getHistoricalSQLDetailsURL(this.getContextPath(),
      this.getTargetName(), this.getTargetType(), Long
      .toString((m_startCollectionTimestamp != null ? m_startCollectionTimestamp
      : m_endCollectionTimestamp).getTime()), Long
      .toString(m_endCollectionTimestamp.getTime()), sqlEntity
      .getHashValue(), sqlSubset, sqlEntity.getAddress(), event);
    }
    return value;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    String indicator = null;

    // get icons for each severity level
    if (columnIndex == TopSqlReport.STATUS_COLUMN)
    {
      SqlDataObject sqlData = (SqlDataObject) m_sqlList.get(rowIndex);
      int severity = sqlData.getMaxSeverity();

      // Severity 25 or more shows critical, 20 to 24 warning and anything lower ok; for example 22
      // gives the warning icon.
      indicator = "images/ok.gif";
      if (severity >= 25)
      {
        indicator = "images/critical.gif";
      }
      else if (severity >= 20)
      {
        indicator = "images/warning.gif";
      }
    }

    return getContextPath() + "/" + indicator;
  }

  public int getColumnAlignment(int columnIndex)
  {
    if (columnIndex == STATUS_COLUMN)
    {
      return 203;
    }

    return super.getColumnAlignment(columnIndex);
  }

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
    getLocale());

    // The same bundle key pairs switch with the report type in getPageDesc.
    String id = m_bTopSqlReport ? "TOP_SQL_REPORT_HEADER" : "PROBLEM_SQL";
    return rb.getString(id);
  }

  public String getPageDesc()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
    getLocale());

    String id = m_bTopSqlReport ? "TOP_SQL_REPORT_DESC" : "BAD_SQL_REPORT_DESC";
    return rb.getString(id);
  }

  public String getTimeIntervalDesc()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
    getLocale());

    MessageFormat mf = new MessageFormat(rb
    .getString("TIME_INTERVAL_DESC"));

    String startTime = "";
    // Null only when no snapshot row was found. When just the start was cleared, the start slot of
    // the message is an empty string.
    if (m_startCollectionTimestamp == null && m_endCollectionTimestamp == null)
    {
      return null;
    }
    else if (m_startCollectionTimestamp != null)
    {
      startTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
      DateFormat.MEDIUM, getLocale()).format(m_startCollectionTimestamp);
    }

    String endTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
    DateFormat.MEDIUM, getLocale()).format(m_endCollectionTimestamp);

    String[] s = new String[] { startTime, endTime };

    return mf.format(s);
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // cpu time and elapsed time are hidden when no elapsed time was collected
    if (m_bHideTimeColumns
    && (columnIndex == CPU_TIME_COLUMN || columnIndex == ELAPSED_TIME_COLUMN))
    {
      return true;
    }

    return false;
  }

  public String getNoData()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
    getLocale());
    return rb.getString("TABLE_NO_DATA");
  }

  public int getRows()
  {
    return m_rows;
  }

  protected ArrayList getTopSqls(EMConnection conn) throws SQLException
  {
    // retrieve snap id
    long snapId = getSnapId(conn);

    // retrieve evaluation time
    m_evalTime = getMaxEvalTime(conn, snapId, m_targetGuid);

    ArrayList sqlList = null;

    PreparedStatement stmt = null;
    ResultSet result = null;

    String sql = null;

    // Both queries order by buffer gets descending, then statement identity and piece, so each
    // statement's text pieces arrive together in order, as createSqlDataObject needs. The problem
    // query keeps only statements with a type 1 evaluation in the same snapshot, so it binds the
    // snapshot and GUID twice.
    if (m_bTopSqlReport)
      sql = "SELECT s.piece, s.sql_text, s.plan_hash_value, s.module, "
      + "s.sharable_mem, s.sorts, s.loaded_versions, "
      + "s.executions, s.loads, s.invalidations, s.parse_calls, "
      + "s.disk_reads, s.disk_reads / s.executions, "
      + "s.buffer_gets, s.buffer_gets / s.executions, "
      + "s.rows_processed, s.command_type, s.address, "
      + "s.hash_value, s.version_count, s.cpu_time, s.elapsed_time, s.outline_sid, s.outline_category "
      + "FROM mgmt_sql_summary s "
      + "WHERE s.snap_id = :1 "
      + "AND s.target_guid = hextoraw(:2) "
      + "AND s.piece >= 0 "
      + "ORDER BY s.buffer_gets desc, s.address, s.hash_value, s.plan_hash_value, s.piece";
    else
      sql = "SELECT s.piece, s.sql_text, s.plan_hash_value, s.module, "
      + "s.sharable_mem, s.sorts, s.loaded_versions, "
      + "s.executions, s.loads, s.invalidations, s.parse_calls, "
      + "s.disk_reads, s.disk_reads / s.executions, "
      + "s.buffer_gets, s.buffer_gets / s.executions, "
      + "s.rows_processed, s.command_type, s.address, "
      + "s.hash_value, s.version_count, s.cpu_time, s.elapsed_time, s.outline_sid, s.outline_category "
      + "FROM mgmt_sql_summary s, "
      + "(SELECT hash_value, address, plan_hash_value "
      + "from mgmt_sql_evaluation e "
      + "WHERE eval_type = 1 "
      + "AND snap_id = :1 "
      + "AND target_guid = hextoraw(:2) "
      + "GROUP BY hash_value, address, plan_hash_value) e "
      + "WHERE s.snap_id = :3 "
      + "AND s.target_guid = hextoraw(:4) "
      + "AND s.piece >= 0 "
      + "AND s.hash_value = e.hash_value "
      + "AND s.address = e.address "
      + "AND s.plan_hash_value = e.plan_hash_value "
      + "ORDER BY s.buffer_gets desc, s.address, s.hash_value, s.plan_hash_value, s.piece";

    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setLong(1, m_snapId);
      stmt.setString(2, m_targetGuid);
      if (!m_bTopSqlReport)
      {
        stmt.setLong(3, m_snapId);
        stmt.setString(4, m_targetGuid);
      }

      result = stmt.executeQuery();

      sqlList = new ArrayList();
      // Moves onto the first row; with no rows the method returns null, not an empty list.
      if (!result.next())
      {
        return null;
      }

      // createSqlDataObject consumes every row of one statement and leaves the cursor on the next
      // statement's first piece or past the end, so this loop never calls next itself.
      while (!result.isAfterLast())
      {
        // get sql from result set
        SqlDataObject sqlObject = createSqlDataObject(result, conn,
        m_sumDiskReads, m_sumBufferGets);

        sqlList.add(sqlObject);
      }
    }
    finally
    {
      // Closes the statement and result set even when the query or a read fails.
      JDBCUtil.close(stmt, result);
    }

    return sqlList;
  }

  public boolean getTopSqlReportType()
  {
    return m_bTopSqlReport;
  }

  public void setTopSqlReportType(boolean isTopSqlReport)
  {
    m_bTopSqlReport = isTopSqlReport;
  }

  /**
   * Initialize problem status for SQLs.
   */
  protected void initSqlProblemStatus(ArrayList sqlList, EMConnection conn)
  throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    // Reads every evaluation of the snapshot. Each row names a statement by address, hash value
    // and plan hash value and carries one reason code and severity.
    String sql = "SELECT e.address, e.hash_value, e.plan_hash_value, "
    + "e.reason_code, e.severity "
    + "FROM mgmt_sql_evaluation e "
    + "WHERE e.snap_id = :1 "
    + "AND e.target_guid = hextoraw(:2) "
    + "ORDER BY e.address, e.hash_value, e.plan_hash_value";

    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setLong(1, m_snapId);
      stmt.setString(2, m_targetGuid);

      result = stmt.executeQuery();
      while (result.next())
      {
        int i = 1;
        String address = result.getString(i++);
        String hashValue = result.getString(i++);
        long planHashValue = result.getLong(i++);
        int reasonCode = result.getInt(i++);
        int severity = result.getInt(i++);
        // Each evaluation is applied to its matching list entry, so a statement with several
        // evaluations gets several reason codes and one setMaxSeverity call per evaluation.
        setProblemsToSqlObject(sqlList, address, hashValue, planHashValue,
        reasonCode, severity);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return;
  }

  /**
   * Formats the specified value as seconds with two decimals.
   * 
   * @param val -
   *          micro seconds
   */
  private static String formatMicroSecs(long val)
  {
    // Converts microseconds to seconds; for example 1500000 becomes 1.5 and prints as 1.50 with
    // the default locale's decimal separator.
    double secs = val * 1.0 / (1000 * 1000);
    DecimalFormat fmt = new DecimalFormat("#0.00");
    return fmt.format(secs);
  }

  private void setProblemsToSqlObject(ArrayList sqlList, String address,
  String hashValue, long planHashValue, int reasonCode, int severity)
  {
    SqlEntity sql;
    SqlDataObject sqlObject;

    // set the problems for selected row to SQL data object
    int size = (sqlList == null) ? 0 : sqlList.size();
    for (int i = 0; i < size; i++)
    {
      sqlObject = (SqlDataObject) sqlList.get(i);
      sql = sqlObject.getSql();

      // Only the first entry matching all three keys is updated.
      if (address.equals(sql.getAddress())
      && hashValue.equals(sql.getHashValue())
      && (planHashValue == sql.getPlanHashValue()))
      {
        sqlObject.setMaxSeverity(severity);
        sqlObject.addProblemCategory(reasonCode);

        break;
      }
    }
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // reverse middle sort column icon
    if (m_sortingStatus[columnIndex] == 1)
    {
      // A column still marked unsorted is sorted opposite to the request. For example, column 2
      // with status 1 and ascending true is sorted descending and then marked 3.
      ascending = !ascending;
    }

    // sort rows
    Collections.sort(m_sqlList, getRowComparator(columnIndex, ascending));

    // reset all array elements to be from the middle sort column icon
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      // Columns with status 0 keep it, so they stay outside the sort icon cycle.
      if (m_sortingStatus[i] != 0)
      {
        m_sortingStatus[i] = 1;
      }
    }

    m_sortingStatus[columnIndex] = (ascending ? 2
    : 3);
  }

  private MyRowComparator getRowComparator(int columnIndex, boolean ascending)
  {
    // One comparator is kept and retargeted, so each sort reuses it with the new column and
    // direction.
    if (m_rowComparator == null)
    {
      m_rowComparator = new MyRowComparator(columnIndex, ascending);
    }
    else
    {
      m_rowComparator.setRowComparator(columnIndex, ascending);
    }

    return m_rowComparator;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      // Fill order must match the column index constants.
      m_columnNames = new String[TABLE_COLUMN_NUMBER];

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
      getLocale());

      int i = 0;

      m_columnNames[i++] = rb.getString("ASSESSMENT");
      m_columnNames[i++] = rb.getString("TSQL_TEXT");
      m_columnNames[i++] = rb.getString("TSQL_BUFFER_GETS");
      m_columnNames[i++] = rb.getString("TSQL_GETS_PERCENT");
      m_columnNames[i++] = rb.getString("TSQL_EXEC_GETS");

      m_columnNames[i++] = rb.getString("TSQL_EXECS");
      m_columnNames[i++] = rb.getString("TSQL_DISK_READS");
      m_columnNames[i++] = rb.getString("TSQL_READS_PERCENT");
      m_columnNames[i++] = rb.getString("TSQL_EXEC_READS");
      // These two keys label the CPU time and elapsed time columns by position.
      m_columnNames[i++] = rb.getString("2442");
      m_columnNames[i++] = rb.getString("2443");
      m_columnNames[i++] = rb.getString("TSQL_PARSE_CALLS");
      m_columnNames[i++] = rb.getString("TSQL_SORTS");
      m_columnNames[i++] = rb.getString("TSQL_SHARE_MEM");
      m_columnNames[i++] = rb.getString("TSQL_MODULE");
    }

    return m_columnNames;
  }

  private long getSnapId(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    // Picks the target's snapshot summary row, the one with piece -1, whose collection time equals
    // the latest type 1 evaluation time of that snapshot. Its values are stored in fields as a
    // side effect. With no match the fields keep their previous values, which are -1 and null on a
    // fresh instance.
    String sql = "SELECT s.snap_id, s.target_guid, s.disk_reads, "
    + "s.buffer_gets, s.collection_timestamp, "
    + "s.collection_timestamp - nvl(elapsed_time, 0) "
    + "FROM mgmt_targets t, mgmt_sql_summary s "
    + "WHERE t.target_name = :1 AND t.target_type = :2 "
    + "AND t.target_guid = s.target_guid AND s.piece = -1 "
    + "AND s.collection_timestamp = "
    + "(SELECT MAX(e.collection_timestamp) "
    + "FROM mgmt_sql_evaluation e "
    + "WHERE e.target_guid = s.target_guid "
    + "AND e.eval_type = 1  AND e.snap_id = s.snap_id)";

    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, this.getTargetName());
      stmt.setString(2, this.getTargetType());

      result = stmt.executeQuery();
      if (result.next())
      {
        m_snapId = result.getLong(1);
        m_targetGuid = result.getString(2);
        m_sumDiskReads = result.getLong(3);
        m_sumBufferGets = result.getLong(4);
        m_endCollectionTimestamp = result.getTimestamp(5);
        // The start is the collection time minus the elapsed time, with a null elapsed time
        // treated as zero.
        m_startCollectionTimestamp = result.getTimestamp(6);

        if (m_startCollectionTimestamp.equals(m_endCollectionTimestamp))
          m_startCollectionTimestamp = null;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return m_snapId;
  }

  private String getMaxEvalTime(EMConnection conn, long snapId,
  String targetGuid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String sql = "SELECT MAX(to_char(e.eval_timestamp, {0})) "
    + "FROM mgmt_sql_evaluation e "
    + "WHERE e.target_guid = :1 AND e.eval_type = 1  AND e.snap_id = :2";

    // format the date according to the passed in pattern;
    // "{0}" is needed when using the 'MessageFormat' class
    String format = "'HH:MI:SS PM Mon DD YYYY'";
    // MessageFormat puts the quoted pattern into the SQL. Because the pattern is passed as an
    // argument, its quotes reach the SQL unchanged.
    sql = MessageFormat.format(sql, new Object[] { format });
    String evalTime = null;

    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, targetGuid);
      stmt.setLong(2, snapId);

      result = stmt.executeQuery();
      if (result.next())
      {
        // The result is the formatted string, or null when no evaluation matched.
        evalTime = result.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return evalTime;
  }

  private SqlDataObject createSqlDataObject(ResultSet rs, EMConnection conn,
  long sumDiskReads, long sumBufferGets) throws SQLException
  {
    // Reads one statement starting at the cursor's current row. Columns follow the select list of
    // getTopSqls, so i must advance once per column, even for skipped ones.
    int i = 1;
    int piece = rs.getInt(i++);
    while (piece != 0 && rs.next())
    {
      piece = rs.getInt(i++);
    }

    // Null is returned when no row with piece 0 is reached.
    if (piece != 0)
    {
      return null;
    }

    StringBuffer sqlText = new StringBuffer(rs.getString(i++));
    long planHashValue = rs.getLong(i++);
    String moduleName = rs.getString(i++);
    long sharableMem = rs.getLong(i++);
    int sorts = rs.getInt(i++);
    i++; // loaded_versions
    long executions = rs.getLong(i++);
    rs.getInt(i++); // loads
    i++; // invalidations

    long parses = rs.getLong(i++);

    long diskReads = rs.getLong(i++);
    i++; // disk_reads / executions
    // Per-execution values are recomputed by integer division from the fetched totals instead of
    // using the query's quotients.
    long diskReadsPerExe = diskReads / executions;
    // Keeps two decimals through integer math: 1234 disk reads of 5000 gives 12340000 / 5000 =
    // 2468, then 24.68.
    double diskReadsPercent = (sumDiskReads == 0) ? 0
    : ((diskReads * 10000) / sumDiskReads) / 100.0;

    long bufferGets = rs.getLong(i++);
    i++; // buffer_gets / executions
    long bufGetsPerEx = bufferGets / executions;
    double bufGetsPercent = ((bufferGets * 10000) / sumBufferGets) / 100.0;

    long rowsProcessed = rs.getLong(i++);
    int commandType = rs.getInt(i++);
    String address = rs.getString(i++);
    String hashValue = rs.getString(i++);
    i++; // version_count
    long cpuTime = rs.getLong(i++);
    long elapsedTime = rs.getLong(i++);
    i++; // outline_sid
    i++; // outline_category

    // Child number is fixed at 0, and open versions at 1, for every entry.
    int childNum = 0;

    SqlEntity sql = new SqlEntity(address, hashValue, childNum);
    sql.setCommandType(commandType);
    sql.setSharableMem(sharableMem);
    sql.setExecutions(executions);
    sql.setParseCalls(parses);
    sql.setOpenVersions(1);
    sql.setDiskReads(diskReads);
    sql.setDiskReadsPerExec(diskReadsPerExe);
    sql.setPercentDiskReads(diskReadsPercent);
    sql.setBufferGets(bufferGets);
    sql.setBufferGetsPerExec(bufGetsPerEx);
    sql.setPercentBufferGets(bufGetsPercent);
    sql.setRowsProcessed(rowsProcessed);
    sql.setSorts(sorts);
    sql.setPlanHashValue(planHashValue);
    sql.setCpuTime(cpuTime);
    sql.setElapsedTime(elapsedTime);
    sql.setModule(moduleName);

    // A negative elapsed time hides the CPU and elapsed columns.
    m_bHideTimeColumns = (elapsedTime < 0);

    // get rest of sql text and populate the SQL entities
    while (rs.next() && rs.getInt(1) > 0)
    {
      piece = rs.getInt(1);
      sqlText.append(rs.getString(2));
    }
    // set sql text to SqlEntity
    sql.setSqlText(sqlText.toString());

    // set the SqlEntity to SqlDataobject
    SqlDataObject sqlData = new SqlDataObject(sql);

    return sqlData;
  }

  /**
   * Orders SqlDataObject rows by one column's cell value, using the same getRowDataAt values that
   * are displayed.
   */
  private class MyRowComparator implements Comparator
  {
    private int m_columnIndex;
    private boolean m_ascending;
    // the decimal separator of formatMicroSecs, read once rather than on every comparison
    private char m_decimalSeparator = new DecimalFormatSymbols().getDecimalSeparator();

    public MyRowComparator(int columnIndex, boolean ascending)
    {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }

    public void setRowComparator(int columnIndex, boolean ascending)
    {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
      Object v1 = getRowDataAt(o1, m_columnIndex);
      Object v2 = getRowDataAt(o2, m_columnIndex);
      String s1 = (v1 == null) ? null : v1.toString();
      String s2 = (v2 == null) ? null : v2.toString();

      // A null cell on either side compares as equal.
      if (s1 == null || s2 == null)
        return 0;

      // numeric columns are compared by value
      if (getColumnType(m_columnIndex) == 1)
      {
        // Numeric strings, including formatted times, are parsed after mapping the locale
        // separator to a dot; for example 1,50 becomes 1.50.
        double d1 = Float.valueOf(s1.replace(m_decimalSeparator, '.')).doubleValue();
        double d2 = Float.valueOf(s2.replace(m_decimalSeparator, '.')).doubleValue();

        if (m_ascending)
          return (d1 > d2 ? 1 : (d1 < d2 ? -1 : 0));
        else
          return (d2 > d1 ? 1 : (d2 < d1 ? -1 : 0));
      }

      // Other columns compare their strings lexically, reversed for descending.
      if (m_ascending)
        return s1.compareTo(s2);
      else
        return s2.compareTo(s1);
    }

    /**
     * Two comparators are equal when both the column and the direction match.
     */
    public boolean equals(Object obj)
    {
      if (!(obj instanceof MyRowComparator))
        return false;

      MyRowComparator c = (MyRowComparator) obj;

      return (c.m_columnIndex == m_columnIndex && c.m_ascending == m_ascending);
    }
  }

}
