package oracle.sysman.emo.rac.state;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Table data for the instance status view: one row per instance in m_dbInfo, with columns instance
 * name, status image and host name. Until populate() or setDBInfo() supplies data, the table has
 * no rows.
 */
public class RacStateDataSource extends SimpleTableUIDataSource
{
  // Constants for col order
  public static final int INSTNAMECOL = 0;
  /**
   * These indexes must match the positions in columnNameIDs and columnTypes. Reordering one of
   * them means reordering all three.
   */
  public static final int STATUSCOL   = 1;
  public static final int NODENAMECOL = 2;


  /**
   * Constructor
   *
   * @param   racBund    ResourceBundle - RAC resource bundlet to be used for
   *                     several UIData functions
   */
  public RacStateDataSource(ResourceBundle racBund)
  {
    // Used only by getColumnNames() to resolve header ids. Every non-empty id must be a key in
    // this bundle, or getString throws MissingResourceException.
    m_comMsgBundle = racBund;
  }

  /** Column name ID array. */
  private static final String[] columnNameIDs =
  {
    "INSTANCE_NAME",
    "CURRENT_STATUS",  // col 2 value is actually an image, so name header is std msg
    "HOST_NAME"
  };

  /**
   * Retrieves the names for table columns.
   *
   * @return the names for table columns.
   */
  public String[] getColumnNames()
  {
    // A new array is built on each call, so callers may change it without affecting the ids.
    String[] newcol = new String[columnNameIDs.length];

    for (int i = 0; i < columnNameIDs.length; i++)
    {
      // An empty id gives a blank header without a bundle lookup, so blank headers need no bundle
      // key.
      if (columnNameIDs[i].equals(""))
      {
        newcol[i] = "";
      }
      else
      {
        newcol[i] = m_comMsgBundle.getString(columnNameIDs[i]);
      }
    }

    return newcol;
  }

  /** Column types array: string, image, string */
  private static final int[] columnTypes =
  {
    0, 101, 0
  };

  /**
   * Retrieves number of the columns.
   *
   * @return the number of the columns.
   */
  public int getColumnCount()
  {
    // The count comes from the name ids. columnTypes must have the same length, because
    // getColumnType indexes it directly.
    return columnNameIDs.length;
  }

  /**
   * Retrieves number of the rows.
   *
   * @return the number of the rows.
   */
  public int getRowCount()
  {
    // Before any status is loaded there are zero rows, so a renderer calls neither getDataAt nor
    // getStatusImage.
    if (m_dbInfo != null)
    {
      return m_dbInfo.getNumInstances();
    }

    return 0;
  }

  /**
   * Retrieves the column types.
   *
   * @param   columnIndex    the column index.
   * @return  the column type.
   */
  public int getColumnType(int columnIndex)
  {
    // An index outside 0..2 throws ArrayIndexOutOfBoundsException.
    return columnTypes[columnIndex];
  }

  /**
   * Retrieves the data object value.
   *
   * @param   rowIndex       the row index.
   * @param   columnIndex    the column index.
   * @return  the data object value.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Row indexes are instance indexes in m_dbInfo. The status column yields "" here because its
    // content comes from getImageAt.
    if (columnIndex == INSTNAMECOL)
    { // instance col
      return m_dbInfo.getInstanceName(rowIndex);

    }
    else if (columnIndex == NODENAMECOL)
    { // node col
      return m_dbInfo.getNodeName(rowIndex);
    }

    return "";
  }

  /**
   * Retrieves the image source.
   *
   * @param   rowIndex       the row index.
   * @param   columnIndex    the column index.
   * @return  the image source or <code>null</code> if there is no image defined
   *          in the specified position.
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    // Only the status column carries an image. All other columns return null.
    if (columnIndex == STATUSCOL)
    { // status col
      return getStatusImage(rowIndex);
    }

    return null;
  }

  /**
   * Retrieves whether a particular link is read only or not.
   *
   * @param   row            the data row index.
   * @param   column         the data column index.
   * @return  <code>true</code> if the table cell in the specified position is
   *          not available for editing; <code>false</code> otherwise.
   */
  public boolean isReadOnly(int row, int column)
  {
    return true;
  }

  /**
   * Retrieves the link URL.
   *
   * @param   row          the row index.
   * @param   column       the column index.
   * @return  the link URL or <code>null</code> if there is no URL defined in
   *          the specified position.
   */
  public String getUrlAt(int row, int column)
  {
    return null;
  }

  /**
   * Retrieves the status image to be displayed for the given instance
   *
   * @param   instIndex      int instance index for the status image to be
   *                         retrieved
   * @return  String relative path to the status image to be displayed in the
   *          table
   */
  public String getStatusImage(int instIndex)
  {
    // Stopped is tested before started, so an instance that reports both gets the stopped icon.
    // One that reports neither falls through to the last icon.
    if (m_dbInfo.isInstStopped(instIndex))
    {
      return "/em" + MetricUtil.getAvailShortIconSource(0);
    }

    if (m_dbInfo.isInstStarted(instIndex))
    {
      return "/em" + MetricUtil.getAvailShortIconSource(1);
    }

    return "/em" + MetricUtil.getAvailShortIconSource(6);
  }

  /**
   * This method retrieves the instance/status table info for the database
   * specified by <code>dbName</code> and sets it in the DataSource variables
   *
   * @param   oracleHome                  String - Oracle Home of database
   * @param   dbName                      String - database to be managed
   * @param   emdUrl                      String HTTP URL in a form
   *                                      "host:port" needs for srvctl to be used
   *                                      remotely; format: host name, followed
   *                                      by colon, followed by port
   * @param   osUserName                  String - user name with which srvctl
   *                                      command has to be triggered via
   *                                      userid.pl
   * @param   osUserPass                  String - password with which srvctl
   *                                      command has to be triggered via
   *                                      userid.pl
   * @return  String - version of the srvctl if it can be determined or an empty
   *          string if an error occurred in retrieving the version
   */
  public String populate(String oracleHome, String dbName, String emdUrl, String osUserName, String osUserPass)
  {
    // The version is fetched at most once per instance of this class. On failure, "" is returned
    // and m_dbInfo keeps its previous value, which may be null.
    boolean versGetError = retrieveSrvctlVersion(oracleHome, emdUrl, osUserName, osUserPass);

    if (versGetError)
    {
      return "";
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("RacStateDataSource.populate: Srvctl version = " + m_srvctlVers);
    }

    // The status query depends on the version just retrieved, so this step must stay after the
    // version check.
    m_dbInfo = RacSrvctlUtil.getDatabaseStatus(m_srvctlVers, oracleHome, dbName, emdUrl, osUserName, osUserPass);
    return m_srvctlVers;
  }

  /**
   * This method first checks to see if the m_srvctlVers is null or empty, if
   * it is, then it retrieves the version information for srvctl by calling
   * RacSrvctlUtil.getSrvctlVersion()
   *
   * @param   oracleHome String - Oracle Home of database
   * @param   emdUrl String     HTTP URL in a form "host:port" needs for srvctl
   *                            to be used remotely; format: host name, followed
   *                            by colon, followed by port
   * @param   osUserName String - user name with which srvctl command has to be
   *                    triggered via userid.pl
   * @param   osUserPass String - password with which srvctl command has to be
   *                    triggered via userid.pl
   * @return  boolean - true if there has been an error, false otherwise
   */
  public boolean retrieveSrvctlVersion(String oracleHome, String emdUrl, String osUserName, String osUserPass)
  {
    // srvctl is called only while no version is stored. Once a non-empty version is kept, later
    // calls skip srvctl and report no error. An empty result is retried on the next call.
    if ((m_srvctlVers == null)
          || m_srvctlVers.equals(""))
    {
      SrvctlServiceInfo versionInfo = RacSrvctlUtil.getSrvctlVersion(oracleHome, emdUrl, osUserName,
                                                                     osUserPass);
      // Kept so hasError() and getErrorMsg() can report a version failure when no status was
      // loaded.
      m_versInfo   = versionInfo;
      m_srvctlVers = versionInfo.getResultStr();

      return versionInfo.hasError();
    }

    return false;
  }

  /**
   * Tells whether status info set by populate() is valid.
   *
   * @return  boolean - true if there has been a problem, false otherwise. If
   *          both m_dbInfo and m_versInfo are null, then it returns true
   */
  public boolean hasError()
  {
    // Status info takes precedence over version info. With neither set, the state counts as an
    // error.
    if (m_dbInfo != null)
    {
      return m_dbInfo.hasError();
    }
    else if (m_versInfo != null)
    {
      return m_versInfo.hasError();
    }
    else
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("RacStateDataSource.hasError: dbInfo and versionInfo are null");
      }

      return true;
    }
  }

  /**
   * Retrieves the error message of the status or version info, whichever
   * has an error.
   *
   * @return  The textual error message.
   */
  public String getErrorMsg()
  {
    // Same precedence as hasError(), but each source is used only if it reports an error. null
    // means no error is recorded.
    if ((m_dbInfo != null)
          && m_dbInfo.hasError())
    {
      return m_dbInfo.getErrorMsg();
    }
    else if ((m_versInfo != null)
               && m_versInfo.hasError())
    {
      return m_versInfo.getErrorMsg();
    }
    else
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("RacStateDataSource.getErrorMsg: dbInfo is null");
      }

      return null;
    }
  }

  /**
   * Retrieves the error type of the status or version info, whichever has an
   * error.
   *
   * @return  The type of the error
   */
  public int getErrorType()
  {
    // Same precedence as getErrorMsg(). With no error recorded, the fixed fallback type is
    // returned.
    if ((m_dbInfo != null)
          && m_dbInfo.hasError())
    {
      return m_dbInfo.getErrorType();
    }
    else if ((m_versInfo != null)
               && m_versInfo.hasError())
    {
      return m_versInfo.getErrorType();
    }
    else
    {
      if (s_log.isEnabledFor(Priority.ERROR))
      {
        s_log.error("RacStateDataSource.getErrorType: error type is unknown.");
      }

      return 4;
    }
  }

  /**
   * This function retrieves the SrvctlDatabaseInfo object that is stored in
   * <code>RacStateDataSource</code>
   *
   * @return  SrvctlDatabaseInfo - populated SrvctlDatabaseInfo object
   */
  public SrvctlDatabaseInfo getDBInfo()
  {
    return m_dbInfo;
  }

  /**
   * Sets the SrvctlDatabaseInfo object.
   *
   * @param sdi
   */
  public void setDBInfo(SrvctlDatabaseInfo sdi)
  {
    // Replaces the status without calling srvctl. The cached version and m_versInfo are left
    // unchanged.
    m_dbInfo = sdi;
  }

  /**
   * Retrieves the target name.
   *
   * @return  String - target name
   */
  public String getTargetName()
  {
    return m_targetName;
  }

  /**
   * Sets the target name.
   *
   * @param newName String - new target name
   */
  public void setTargetName(String newName)
  {
    m_targetName = newName;
  }

  /**
   * Retrieves the target type.
   *
   * @return  String - target type
   */
  public String getTargetType()
  {
    return m_targetType;
  }

  /**
   * Sets the target type.
   *
   * @param newType String - new target type
   */
  public void setTargetType(String newType)
  {
    m_targetType = newType;
  }

  /**
   * Retrieves the context path.
   *
   * @return  String - context path
   */
  public String getContextPath()
  {
    return m_contextPath;
  }

  /**
   * Sets the context path.
   *
   * @param newPath String - new context path
   */
  public void setContextPath(String newPath)
  {
    m_contextPath = newPath;
  }

  // *************************************************************************
  // class variables

  /** target name */
  private String m_targetName;

  /** target type */
  private String m_targetType;

  /** context path */
  private String m_contextPath;

  /** resource bundle for RAC type messages */
  private ResourceBundle m_comMsgBundle;

  /** holds the status info retrieved from srvctl */
  private SrvctlDatabaseInfo m_dbInfo;

  /** keeps error (if any)on version info retrieval */
  private SrvctlServiceInfo m_versInfo;

  /** the version string as retrieved from srvctl */
  private String m_srvctlVers;

  private static Category s_log = Category.getInstance("em.rac.state");
}
