/*
 * Adapts a Data Guard configuration into a read-only table of its standby databases for a
 * SimpleTableUIDataSource-based UI. The constructor copies every non-primary DBInfo into dbList,
 * builds localized column headers, and adjusts the host header when RAC standbys exist. Cell text,
 * composite status cells (icon plus text) and link URLs are all read from dbList by row index. The
 * page info must be set through setPageInfo before any URL is requested, because every link is
 * built from its servlet request.
 */
package oracle.sysman.db.dg;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This class is a data source for a table that shows the list of all standbys of a configuration,
 * along with their status and log application information.
 */
public class DBList extends SimpleTableUIDataSource
{
  // column indexes for the table
  public static final int NAME_COLUMN_INDEX = 0;
  public static final int HOST_COLUMN_INDEX = 1;
  public static final int STATUS_COLUMN_INDEX = 2;
  public static final int TYPE_COLUMN_INDEX = 3;
  public static final int LOGS_NOT_SHIPPED_COLUMN_INDEX = 4;
  public static final int LOGS_BEHIND_COLUMN_INDEX = 5;

  public static final int MAX_COLS = 6; // max columns

  // a vector of DBInfo objects for all standbys of this DG configuration
  private Vector dbList = new Vector();

  // representation of the DG configuration
  private ConfigInfo config = null;

  // the paging information
  private PageInfo m_pageInfo;

  // column names
  public String[] m_columnNames;

  // resource bundle for localized messages
  private ResourceBundle m_DGBundle;

  /**
   * The constructor.
   * @param config Dataguard configuration
   * @param bundle the resource bundle
   */
  public DBList(ConfigInfo config, ResourceBundle bundle)
  {
    // The bundle is stored first because initializeStrings reads it to build the headers.
    m_DGBundle = bundle;

    // Initialize the column names
    initializeStrings();

    this.config = config;
    if (config != null)
    {
      Vector allDBList = config.getDBList();
      // With no database list, the constructor returns before setTwoDDataSource, so this object is
      // never registered as the table's data source and the headers keep their defaults.
      if (allDBList==null) return;

      int numStandbyRACs = 0;

      // for each DB in this DG configuration, except the primary
      for (int i=0; i<allDBList.size(); i++)
      {
        DBInfo dbInfo = (DBInfo)allDBList.elementAt(i);
        if (! dbInfo.isPrimary())
        {
          // add to the list of standbys
          dbList.addElement(dbInfo);
          if (dbInfo.isRAC())
          {
            // we will later determine if this is a host, cluster, or
            // cluster/host column
            numStandbyRACs++;
          }
        }
      }

      // The host header changes only when at least one standby is RAC. With no RAC standbys it
      // stays plain "HOST".
      if(numStandbyRACs > 0)
      {
        String host = m_DGBundle.getString("HOST");
        String cluster = m_DGBundle.getString("CLUSTER");
        String hostClusterHeader = host + "/" + cluster;

        // This assumes exactly one primary in the list. For example, 4 databases with 3 RAC
        // standbys give 3 == 4 - 1, so the header is the cluster text alone. With only 1 RAC
        // standby it is host/cluster.
        if (numStandbyRACs == allDBList.size() - 1)
        {
          // all standbys are RAC
          hostClusterHeader = cluster;
        }
        m_columnNames[HOST_COLUMN_INDEX] = hostClusterHeader;
      }
    }

    // set this object as the table's data source
    setTwoDDataSource(this);
  }

  /**
   * Replaces the bundle only for later lookups (log and URL texts). The headers built in the
   * constructor are not rebuilt.
   */
  public void setBundle(ResourceBundle bundle)
  {
    m_DGBundle = bundle;
  }

  /**
   * Initializes the table columns
   */
  private void initializeStrings()
  {
    // The array length, MAX_COLS, is also what getColumnCount reports.
    m_columnNames = new String[MAX_COLS];
    m_columnNames[0] = m_DGBundle.getString("NAME");
    m_columnNames[1] = m_DGBundle.getString("HOST");
    m_columnNames[2] = m_DGBundle.getString("STATUS");
    m_columnNames[3] = m_DGBundle.getString("ROLE");
    m_columnNames[4] = m_DGBundle.getString("LAST_RECV_LOG");
    m_columnNames[5] = m_DGBundle.getString("LAST_APPL_LOG");
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public ConfigInfo getConfig()
  {
    return config;
  }

  //----------------------- SimpleTableUIDataSource implementation --------------------------

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    // sorting of the standbys isn't currently supported
    return 0;
  }

  public int getRowCount()
  {
    // The row count comes from the configuration size minus one for the primary, not from dbList's
    // size. For example, 4 databases give 3 rows.
    return (config != null)?config.getDBSize()-1:0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // rowIndex indexes dbList directly. Vector.elementAt throws if the index is outside its size.
    DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);
    switch (columnIndex)
    {
    case NAME_COLUMN_INDEX:
      return dbInfo.getName();
    case HOST_COLUMN_INDEX:
      return dbInfo.getHostName();
    case STATUS_COLUMN_INDEX:
      return dbInfo.getErrorString();
    case TYPE_COLUMN_INDEX:
      return dbInfo.getTypeString();
    case LOGS_NOT_SHIPPED_COLUMN_INDEX:      // 4
    case LOGS_BEHIND_COLUMN_INDEX:    // 5
      // for both log columns- if primary is multi-threaded, log information
      // is not available.
      if (config.getPrimary().isMultiThreadedPrimary())
      {
        // When the primary is multi-threaded, both log columns show the same multiple-threads text
        // and skip the per-standby log values.
        return m_DGBundle.getString("MULTIPLE_THREADS");
      }

      String log;
      if (columnIndex==LOGS_NOT_SHIPPED_COLUMN_INDEX)
        log = dbInfo.getLastReceivedLog();
      else
        log = dbInfo.getLastAppliedLog();

      // An empty log name is shown as the localized not-applicable text instead of a blank cell.
      if (log.equals(""))
      {
        log = m_DGBundle.getString("NOT_APPLICABLE");
      }
      return log;

    }
    // Any column index outside 0 to 5 yields null.
    return null;
  }

  /**
   * Converts a Boolean directly and treats an Integer as true when it is nonzero. Anything else is
   * matched by its string form: "ON" and "true" give true, "yes" gives false. A null argument
   * throws when toString is called.
   */
  private static boolean booleanValueOf(Object obj)
  {
    if (obj instanceof Boolean)
    {
      return ((Boolean)obj).booleanValue();
    }
    else if (obj instanceof Integer)
      return ((Integer)obj).intValue() != 0;

    String str = obj.toString();
    return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {}


  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }


  public void sort(int columnIndex, boolean ascending)
  {}

  public String[] getEnumValues(int columnIndex)
  { return null; }

  private int[] sortingStatus = {
    1,
    1,
    1,
    1,
    1,
    1,
    1 };

  /**
   * Indexed by column position and returned by getColumnType, with one entry for each of the six
   * columns.
   */
  public final static int columnTypes[] = {
    100,
    100,
    103,
    0,
    100,
    100 };

  //----------------------- Composite cell support --------------------------

  /*
   * The status column shows an error icon and error text in a single cell.
   */

  public int getItemCount(int columnIndex)
  {
    // Only the status column is composite. It holds two items: item 0 is the icon from getImageAt
    // and item 1 is the text from the three-argument getDataAt.
    if (columnIndex == STATUS_COLUMN_INDEX)
      return 2;
    return 0;
  }

  public int getItemLayout(int columnIndex)
  {
    if (columnIndex == STATUS_COLUMN_INDEX)
      return 500;
    return 0;
  }

  public int getItemSpacing(int columnIndex)
  {
    if (columnIndex == STATUS_COLUMN_INDEX)
      return 8;
    return 0;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    if (columnIndex == STATUS_COLUMN_INDEX)
    {
      // Item 0 gets a different item type from item 1, matching the icon and text split served by
      // getImageAt and getDataAt.
      if (itemIndex == 0)
        return 101;
      return 100;
    }
    return 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Only the text item of the status cell carries data. The icon item returns null here and is
    // supplied by getImageAt.
    if ((columnIndex == STATUS_COLUMN_INDEX) && (itemIndex == 1))
    {
      DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);
      return dbInfo.getErrorString();
    }
    return null;
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (columnIndex == STATUS_COLUMN_INDEX)
    {
      DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);

      // A status text that starts with any of the three creation messages links to the job page.
      // The servlet request's target and type parameters are appended to that job URL. If the
      // DBInfo returns no job URL, the cell has no link.
      if(dbInfo.getErrorString().startsWith(m_DGBundle.getString("CREATION_IN_PROGRESS")) ||
         dbInfo.getErrorString().startsWith(m_DGBundle.getString("CREATION_FAILED")) ||
         dbInfo.getErrorString().startsWith(m_DGBundle.getString("CREATION_UNKNOWN")))
      {
        //In case of failure and progress, create link based on jobType and jobID
        String createStr = dbInfo.getJobURL(m_pageInfo.getServletRequest());
        if(createStr != null)
          return ParamUtil.appendParams(createStr, "target,type", m_pageInfo.getServletRequest());
        else
          return null;
      }
      else
        return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "editDatabase", "dbName",
                             getDataAt(rowIndex, NAME_COLUMN_INDEX).toString());
    }
    return null;
  }

  public int getMaximumLength(int columnIndex)
  {
    // Every column reports the same maximum length, since no cell is editable.
    return 5;
  }

  public int getColumnType(int columnIndex)
  {
    // Throws ArrayIndexOutOfBoundsException for indexes outside 0 to 5.
    return columnTypes[columnIndex];
  }
  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    switch (columnIndex)
    {
    case STATUS_COLUMN_INDEX:
      if (itemIndex == 0)
      {
        DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);
        // Only item 0 of the status column has an image. Every other cell falls through to null.
        return dbInfo.getStatusIcon();
      }
    }
    return null;
  }

  public int getColumnAlignment(int columnIndex)
  {
    // The status column is aligned differently from all other columns.
    if(columnIndex == STATUS_COLUMN_INDEX)
        return 203;
    return 201;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // The row is fetched before the switch, so an out-of-range rowIndex throws even for columns
    // that return no URL.
    DBInfo dbInfo = (DBInfo)dbList.elementAt(rowIndex);

    switch (columnIndex)
    {
    case HOST_COLUMN_INDEX:
      String type = "host";
      // RAC standbys redirect with type "cluster" instead of "host", matching the host column's
      // header adjustment in the constructor.
      if (dbInfo.isRAC())
      {
        type = "cluster";
      }
      return StandbyUtil.buildURL(m_pageInfo.getServletRequest(),
                                  "dgRedirect",
                                  "dgTarget", (String)getDataAt(rowIndex, columnIndex),
                                  "dgType", type);
    case NAME_COLUMN_INDEX:
      return StandbyUtil.buildURL(m_pageInfo.getServletRequest(),
                                  "dgRedirect",
                                  "dgTarget",
                                  getDataAt(rowIndex, NAME_COLUMN_INDEX).toString(),
                                  "dgType",
                                  dbInfo.getTargetType());
    case STATUS_COLUMN_INDEX:
      return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "editDatabase", "dbName",
                                  getDataAt(rowIndex, NAME_COLUMN_INDEX).toString());
    case LOGS_NOT_SHIPPED_COLUMN_INDEX:
    case LOGS_BEHIND_COLUMN_INDEX:
      // Both log columns link to the same log summary page, with no per-row parameter.
      return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "logSummary");
    }
    return null;
  }

}
