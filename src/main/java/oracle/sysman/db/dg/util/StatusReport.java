/*
 * Builds a read-only, three-column table of status rows for one database and serves it to the UI
 * through the SimpleTableUIDataSource methods. The constructor picks the data source: for a 10i
 * database it fetches the broker tables LogXPTStatus and/or StatusReport, depending on error
 * numbers found in the database's error string; otherwise it parses a comma-separated name=status
 * property. Each parsed entry becomes a private Status row appended to statusList, which backs the
 * row count and every cell getter. A fetch failure is passed to StandbyUtil.handleError, and the
 * rows collected up to then remain.
 */
package oracle.sysman.db.dg.util;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class StatusReport extends SimpleTableUIDataSource {

  public static final int NAME_COLUMN_INDEX = 0;
  public static final int SEVERITY_COLUMN_INDEX = 1;
  public static final int STATUS_COLUMN_INDEX = 2;

  /**
   * Evaluates to 3 columns: name, severity and status.
   */
  public static final int MAX_COLS = STATUS_COLUMN_INDEX + 1;

  public String[] m_columnNames;

  /**
   * Rows are kept in insertion order, and getStatusByName returns the first name match.
   */
  private Vector statusList = new Vector();

  private DBInfo dbInfo; // DBInfo for this object

  private ConfigInfo config = null;

  private ConfigBean configBean;

  private String logStatusStr = "";

  public StatusReport(ConfigBean bean, DBInfo db) {
    configBean = bean;
    // With a null bean the constructor returns at once, leaving m_columnNames, dbInfo and config
    // null and statusList empty.
    if (configBean == null)
      return;

    // initializeStrings reads labels from configBean's bundle, so it must run after the null
    // check.
    initializeStrings();

    config = bean.getConfig();

    dbInfo = db;

    setTwoDDataSource(this); // point back-pointer to here.

    if (dbInfo.is10i()) {
      getData10i();
    } else {
      getData(); // sets this.logStatusStr
    }
  } // public StatusReport()

  public void getData10i() {
    if (configBean == null)
      return;

    // Codes are matched as substrings of the error string. "16778" alone fetches only the
    // transport table, "16792" or "16809" only the status report, and "16810" or "16801" fetch
    // both, so both sets of rows are appended.
    String oerr = dbInfo.getErrorString();

    // collect the report tables depending on the Oracle error codes found
    if (oerr.indexOf("16778") != -1 || oerr.indexOf("16810") != -1 || oerr.indexOf("16801") != -1) {
      getLogXPT();
    }

    if (oerr.indexOf("16810") != -1 || oerr.indexOf("16801") != -1
        || oerr.indexOf("16792") != -1 || oerr.indexOf("16809") != -1) {
      getStatusRpt();
    }
  }

  public void getLogXPT() {

    TableInfo logXPTTable;

    try {
      // there must be an active connection
      configBean.getConfigImpl().getConnection();
      String resID = dbInfo.getDBObjectID();
      logXPTTable = configBean.getConfigImpl().getTable("LogXPTStatus", resID);

    } catch (VxxStandbyException e) {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfo.getLogXPTStatus(): VxxStandbyException: " + e.getMessage());
      // On failure the error is reported to the page and the method returns without adding rows.
      StandbyUtil.handleError(configBean.getPageInfo(), e, configBean.getBundle());
      return;
    }

    Vector rows = logXPTTable.getAllRows();

    for (int i = 0; i < rows.size(); i++) {
      String[] row = (String[]) rows.elementAt(i);

      // Column 1 holds the destination name and column 2 its status text. Rows missing either are
      // logged and skipped, and every kept row gets the critical image.
      String name = row[1];
      String statusStr = row[2];

      if (name == null) {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.getLogXPT(): empty logXptStatus");
      }

      else if (statusStr != null) {
        // The extracted error number is kept for the link that getUrlAt builds on the status
        // column.
        String oerr = StandbyUtil.getOracleErrorFromString(statusStr);

        Status status = new Status(name, statusStr, oerr, "images/critical.gif");
        statusList.add(status);
      } else {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("DBInfo.getLogXPT(): no status for " + name);
      }
    } // for (int i = 0; i < rows.size(); i++)
  } // public void getLogXPT ()

  public void getStatusRpt() {

    TableInfo statusReport;

    try {

      // there must be an active connection
      configBean.getConfigImpl().getConnection();
      String resID = dbInfo.getDBObjectID();
      statusReport = configBean.getConfigImpl().getTable("StatusReport", resID);

    } catch (VxxStandbyException e) {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfo.getStatusRpt(): VxxStandbyException: " + e.getMessage());
      StandbyUtil.handleError(configBean.getPageInfo(), e, configBean.getBundle());
      return;
    }

    Vector rows = statusReport.getAllRows();

    for (int i = 0; i < rows.size(); i++) {
      String[] row = (String[]) rows.elementAt(i);
      // The row name is the database name. For RAC, the instance from column 0 is appended in
      // parentheses, e.g. "orcl" and "inst1" give "orcl(inst1)".
      String name = dbInfo.getName();

      if (dbInfo.isRAC()) {
        name += ("(" + row[0] + ")");
      }

      String statusStr = row[5];
      String severity = row[4];

      // Only a severity of "Warning", compared ignoring case, picks the warning image; any other
      // value stays critical.
      String sev = "images/critical.gif"; // default to critical

      if (severity.equalsIgnoreCase("Warning")) {
        sev = "images/warning.gif";
      }

      String oerr = StandbyUtil.getOracleErrorFromString(statusStr);

      Status status = new Status(name, statusStr, oerr, sev);
      statusList.add(status);
    }

  } // public void getStatusRpt()

  /**
   * Parses logStatusStr as comma-separated name=status pairs. For "a=x,b=,c,d=y", "a" becomes a
   * row with text "x" and "b=" is skipped for its empty status. "c" has no '=', so the loop stops
   * there and "d=y" is never read. A token with an empty name such as "=x" is also skipped.
   */
  public void getData() {

    if (configBean == null)
      return;

    // fill in logXptStatus
    try {
      // there must be an active connection
      OracleConnection conn = configBean.getConfigImpl().getConnection();
      String resID = dbInfo.getDBObjectID();
      logStatusStr = configBean.getConfigImpl().getPropertyUsingID("LogXPTStatus", resID, conn);

    } catch (VxxStandbyException e) {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DBInfo.getLogXPTStatus(): VxxStandbyException: " + e.getMessage());

      // After handling the error, parsing still runs on the previous logStatusStr, which is "" on
      // a first call, so no rows are added.
      StandbyUtil.handleError(configBean.getPageInfo(), e, configBean.getBundle());
    }

    int i = 0;
    StringTokenizer tokenizer = new StringTokenizer(logStatusStr, ",");

    int numNames = tokenizer.countTokens();
    Hashtable statuses = new Hashtable();

    // entries have the form name=status
    while (tokenizer.hasMoreTokens()) {
      String logStatus = tokenizer.nextToken();
      int nameLen = logStatus.indexOf('=');
      int len = logStatus.length();

      // A token without '=' ends the whole loop (break), not just that token.
      if (len == -1 || nameLen == -1) {
        break;
      }
      String name = logStatus.substring(0, nameLen);

      if (!name.equals("")) {
        // Everything after the first '=' is the status, so any further '=' characters stay in the
        // text.
        String statusStr = logStatus.substring(nameLen + 1, len);
        if (statusStr.equals(""))
          continue;
        String oerr = StandbyUtil.getOracleErrorFromString(statusStr);

        Status status = new Status(name, statusStr, oerr, "images/critical.gif");
        statusList.add(status);

      }
    } // while (tokenizer.hasMoreTokens())

  } // void getData()

  public ConfigInfo getConfig() {
    return config;
  }

  // SimpleTableUIDataSource Implements

  public int getColumnCount() {
    return m_columnNames.length;
  }

  public int getColumnType(int columnIndex) {
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames() {
    return m_columnNames;
  }

  public int getColumnSortingStatus(int columnIndex) {
    return 0;
  }

  public int getRowCount() {
    return statusList.size();
  }

  /**
   * Only the name and status columns return text; the severity column gives null here, and its
   * image comes from getImageAt.
   */
  public Object getDataAt(int rowIndex, int columnIndex) {
    Status status = (Status) statusList.elementAt(rowIndex);

    switch (columnIndex) {
      case NAME_COLUMN_INDEX:
        return status.name;
      case STATUS_COLUMN_INDEX:
        return status.text;
      default:
        return null;
    }

  } // public Object getDataAt(int rowIndex,int columnIndex)

  public boolean isReadOnly(int rowIndex, int columnIndex) {
    return true;
  }

  // local vars

  private int[] sortingStatus =
      { 1, 1, 1 };

  public final int[] columnTypes =
      { 0, 101, 100 };

  /**
   * Returns the same fixed length, 5, for every column.
   */
  public int getMaximumLength(int columnIndex) {
    return 5;
  }

  private void initializeStrings() {
    // Labels come from the bundle keys NAME, SEVERITY and STATUS, in column-index order.
    m_columnNames = new String[MAX_COLS];

    m_columnNames[NAME_COLUMN_INDEX] = configBean.getBundle().getString("NAME");
    m_columnNames[SEVERITY_COLUMN_INDEX] = configBean.getBundle().getString("SEVERITY");
    m_columnNames[STATUS_COLUMN_INDEX] = configBean.getBundle().getString("STATUS");
  }

  public String getImageAt(int rowIndex, int columnIndex) {
    Status status = (Status) statusList.elementAt(rowIndex);

    // The severity case falls into default, so every column, not just severity, returns the row's
    // severity image path resolved against the page.
    switch (columnIndex) {
      case SEVERITY_COLUMN_INDEX:
      default:
        return StandbyUtil.getImagePath(configBean.getPageInfo(), status.severity);
    }
  }

  public String getUrlAt(int rowIndex, int columnIndex) {
    Status status = (Status) statusList.elementAt(rowIndex);

    // Only the status column gets a link, an error-search address ending with the row's extracted
    // error number; other columns get null.
    switch (columnIndex) {
      case STATUS_COLUMN_INDEX:
        return "http://otn.oracle.com/pls/db10g/db10g.error_search?search=" + status.oerr;
      default:
        return null;
    }
  }

  /**
   * get the status for the given database
   * 
   * @returns the status if found else null
   */
  public String getStatusByName(String dbName) {
    // The name match is exact and case-sensitive. RAC rows carry an "(instance)" suffix, so a
    // plain database name does not match them, and null is returned when nothing matches.
    String strStatus = null;
    for (int i = 0; i < statusList.size(); i++) {
      Status statusObject = (Status) statusList.elementAt(i);
      if (statusObject.name.equals(dbName)) {
        strStatus = statusObject.text;
        break;
      }
    }
    return strStatus;
  }

  // local types
  private class Status {
    /**
     * One table row. severity holds an image path relative to the page, which getImageAt resolves.
     */
    public String name;

    public String text;

    public String oerr;

    public String severity; // image

    public Status(String name, String text, String oerr, String severity) {
      this.name = name;
      this.text = text;
      this.oerr = oerr;
      this.severity = severity;
    }
  } // private class Status

} // public class StatusReport
