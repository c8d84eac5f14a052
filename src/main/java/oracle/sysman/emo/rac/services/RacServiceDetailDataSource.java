/*
 * Serves a read-only per-instance table for one service: each row is one instance of the service,
 * showing its name, the service's status on it, the instance's own status, its preferred or
 * available role, and advice. populate fetches service and database status through RacSrvctlUtil.
 * Rows are then read by position from the service info, and the instance name found there is used
 * to query the database info. The service status and advice columns are two-item cells, with item
 * 0 an image and item 1 text, served by the three-argument getImageAt and getDataAt. The three
 * error methods report whichever status object is present, checking database info first.
 */
package oracle.sysman.emo.rac.services;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacServiceDetailDataSource extends SimpleTableUIDataSource
{
  // constant for column ids
  public static final int INSTNAMECOL            = 0;
  public static final int SERVICESTATUSCOL       = 1;
  public static final int INSTSTATUSCOL          = 2;
  public static final int CONFIGURATIONCOL       = 3;
  public static final int ADVICECOL              = 4;

  // servie info
  private String m_servName;
  private SrvctlServiceInfo m_serviceInfo;
  private SrvctlDatabaseInfo m_dbInfo;

  // resource stuff
  private ResourceBundle m_racMsgBundle;

  private Hashtable m_instMap;

  private String m_targetName;
  private String m_targetType;
  private String m_contextPath;

  //Page Information
  private PageInfo m_pageInfo;

  public RacServiceDetailDataSource(ResourceBundle racBund)
  {
    m_racMsgBundle = racBund;
  }

  /**
   * Header keys are in column-id order, so INSTNAMECOL through ADVICECOL each select their own
   * key, and getColumnCount is this array's length.
   */
  private final String[] columnNameID = {"INSTANCENAME",
                                         "SERVICE_STATUS_FORINST",
                                         "INSTANCE_STATUS",
                                         "CONFIGURATION",
                                         "ADVICE"};

  /**
   * This array runs parallel to columnNameID, so a change in column count must be made here and in
   * columnAlignments too, because getColumnType and getColumnAlignment index them directly.
   */
  private final static int[] columnTypes = {0,
                                            103,
                                            101,
                                            0,
                                            103};

  private final static int[] columnAlignments = {
                                                 200,
                                                 203,
                                                 200,
                                                 200,
                                                 201
                                                };
  public int getItemType(int columnIndex, int itemIndex)
  {
    // item 0 is the image, the rest is text
    if(itemIndex == 0)
      return 101;

    return 0;
  }

  public String[] getColumnNames()
  {
    String[] newcol = new String[columnNameID.length];
    for(int i=0;i<columnNameID.length;i++)
    {
      if ( columnNameID[i].equals("") )
        newcol[i] = "";
      else // translate here
        newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
    }
    return newcol;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("RacServiceDetailsDataSource.getDataAt: service name="+ m_servName);

    // Name and configuration are the only single-value columns; status and advice are served per
    // item, and instance status as an image, so those columns get a blank here.
    if(columnIndex == INSTNAMECOL)
    {
      return m_serviceInfo.getInstName(m_servName, rowIndex);
    }
    else if(columnIndex == CONFIGURATIONCOL)
    {
      return getConfigForInst(rowIndex);
    }

    return " ";
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Only item 1 carries text, and only in the service status and advice columns; every other
    // combination returns null.
    if (itemIndex == 1)
    {
      if(columnIndex == SERVICESTATUSCOL )
      {
        return getServiceStatusForInst(rowIndex);
      }
      else if (columnIndex == ADVICECOL )
      {
        return getAdviceTextForInst(rowIndex);
      }
    }
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == INSTSTATUSCOL)
      return this.getInstStatusForInst(rowIndex);
    else
      return null;
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Any exception thrown during the icon lookup is swallowed, and the cell gets no image.
    try
    {
      if (itemIndex == 0)
      {
        if(columnIndex == SERVICESTATUSCOL )
        {
          return getServiceStatusImageForInst(rowIndex);
        }
        else if (columnIndex == ADVICECOL )
        {
          return getAdviceImageForInst(rowIndex);
        }
      }
    }catch (Exception ee){}
    return null;
  }

  public String getUrlAt(int RowIndex, int ColumnIndex)
  {
    return null;
  }

  /**
   * Checks run from most to least severe, and the first match wins. For a preferred instance the
   * order is a down database instance, then a disabled service, then a stopped service. For an
   * available instance only down or disabled are tested, so a stopped service there gives no
   * advice. For example, a preferred instance that is both down and disabled shows only the down
   * warning.
   */
  public String getAdviceTextForInst(int instIndex)
  {
    // The service info is indexed by row position, but the database info is queried by name, so
    // the position is converted to a name first.
    String instName = m_serviceInfo.getInstName(m_servName, instIndex);

    // the message to use
    if(m_serviceInfo.isInstPref(m_servName, instIndex))
    {
      // if the instance is down
      if(m_dbInfo.isInstStopped(instName))
        return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_DOWN");
      else if(m_serviceInfo.isInstDisabled(m_servName, instIndex))
        return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_DISABLED");
      else if(m_serviceInfo.isInstStopped(m_servName, instIndex))
        return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_STOPPED");
    }
    else if(m_serviceInfo.isInstAvail(m_servName, instIndex))
    {
      // if the instance is down
      if(m_dbInfo.isInstStopped(instName))
        return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_AVAILINST_DOWN");
      else if(m_serviceInfo.isInstDisabled(m_servName, instIndex))
        return m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_AVAILINST_DISABLED");
    }

    // no advice message
    return "";
  }

  /**
   * Uses the same tests in the same order as getAdviceTextForInst, returning warnImage wherever
   * that method returns a warning and okImage otherwise, so the two must be kept in step.
   */
  public String getAdviceImageForInst(int instIndex)
  {
    // Each path is the severity icon source from MetricUtil prefixed with /em, built on every
    // call.
    String warnImage = "/em" +
                                MetricUtil.getSeverityIconSource(20);
    String critImage = "/em" +
                                MetricUtil.getSeverityIconSource(25);
    String okImage = "/em" +
                                MetricUtil.getSeverityIconSource(15);

    String instName = m_serviceInfo.getInstName(m_servName, instIndex);

    // the message to use
    if(m_serviceInfo.isInstPref(m_servName, instIndex))
    {
      // if the instance is down
      if(m_dbInfo.isInstStopped(instName))
        return warnImage;
      else if(m_serviceInfo.isInstDisabled(m_servName, instIndex))
        return warnImage;
      else if(m_serviceInfo.isInstStopped(m_servName, instIndex))
        return warnImage;
    }
    else if(m_serviceInfo.isInstAvail(m_servName, instIndex))
    {
      // if the instance is down
      if(m_dbInfo.isInstStopped(instName))
        return warnImage;
      else if(m_serviceInfo.isInstDisabled(m_servName, instIndex))
        return warnImage;
    }

    return okImage;
  }

  /**
   * Reflects the database instance itself, not the service: a started icon, a stopped icon, or a
   * third icon when the database info reports neither state.
   */
  public String getInstStatusForInst(int instIndex)
  {
    String instName = m_serviceInfo.getInstName(m_servName, instIndex);
    // Get the records status
    if (m_dbInfo.isInstStarted(instName))
    {
      return "/em"+ MetricUtil.getAvailShortIconSource(1) ;
    }
    else if (m_dbInfo.isInstStopped(instName))
    {
      return "/em"+ MetricUtil.getAvailShortIconSource(0) ;
    }
    else //Unknown
    {
      return "/em"+ MetricUtil.getAvailShortIconSource(6) ;
    }
  }

  /**
   * Order matters: the combined started-and-disabled case is tested before plain disabled, and
   * disabled before stopped, so a stopped disabled instance shows only the disabled text. A
   * started disabled instance gets STARTED_TEXT followed by DISABLED_TEXT in parentheses, and no
   * match gives an empty string.
   */
  public String getServiceStatusForInst(int instIndex)
  {
    if(m_serviceInfo.isInstDisabled(m_servName, instIndex) &&
       m_serviceInfo.isInstStarted(m_servName, instIndex))
    {
      String msg = m_racMsgBundle.getString("STARTED_TEXT") +" ("+
                   m_racMsgBundle.getString("DISABLED_TEXT")+")";
      return msg;
    }
    else if(m_serviceInfo.isInstDisabled(m_servName, instIndex))
    {
      return m_racMsgBundle.getString("DISABLED_TEXT");
    }
    else if(m_serviceInfo.isInstStopped(m_servName, instIndex))
    {
      return m_racMsgBundle.getString("STOPPED_TEXT");
    }
    else if(m_serviceInfo.isInstStarted(m_servName, instIndex))
    {
      return m_racMsgBundle.getString("STARTED_TEXT");
    }
    else if(m_serviceInfo.isInstUnknown(m_servName, instIndex))
    {
      return m_racMsgBundle.getString("UNKNOWN_TEXT");
    }
    return "";
  }

  /**
   * Unlike the text, started is tested first, so a started but disabled instance gets the started
   * icon. Stopped and disabled share one icon, and no match returns an empty path.
   */
  public String getServiceStatusImageForInst(int instIndex)
  {
    if(m_serviceInfo.isInstStarted(m_servName, instIndex))
    {
      return "/em"+ MetricUtil.getAvailShortIconSource(1) ;
    }
    else if((m_serviceInfo.isInstStopped(m_servName, instIndex)) ||
      (m_serviceInfo.isInstDisabled(m_servName, instIndex)))
    {
      return "/em"+ MetricUtil.getAvailShortIconSource(0) ;
    }
    else if(m_serviceInfo.isInstUnknown(m_servName, instIndex))
    {
      return "/em"+ MetricUtil.getAvailShortIconSource(6) ;
    }
    return "";
  }

  /**
   * Preferred is tested first, so it wins if both tests hold; an instance in neither role gets an
   * empty string.
   */
  public String getConfigForInst(int instIndex)
  {
    if(m_serviceInfo.isInstPref(m_servName, instIndex))
    {
      return m_racMsgBundle.getString("PREFERRED_TEXT");
    }
    else if(m_serviceInfo.isInstAvail(m_servName, instIndex))
    {
      return m_racMsgBundle.getString("AVAILABLE_TEXT");
    }
    return "";
  }

  public int getColumnCount()
  {
    return columnNameID.length;
  }

  public int getRowCount()
  {
    // Rows are all instances listed for the service, so a row index is the instance index used by
    // every per-instance method.
    return m_serviceInfo.getAllInstances(m_servName).size();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public int getColumnAlignment(int columnIndex)
  {
    return columnAlignments[columnIndex];
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public String getServiceName()
  {
    return m_servName;
  }

  public void setServiceName(String servName)
  {
    m_servName = servName;
  }

  public SrvctlServiceInfo getServiceInfo()
  {
    return m_serviceInfo;
  }

  public void setServiceInfo(SrvctlServiceInfo servInfo)
  {
    m_serviceInfo = servInfo;
  }

  public SrvctlDatabaseInfo getDBInfo()
  {
    return m_dbInfo;
  }

  public void setDBInfo(SrvctlDatabaseInfo dbInfo)
  {
    m_dbInfo = dbInfo;
  }
  
  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String name)
  {
    m_targetName = name;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String type)
  {
    m_targetType = type;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public void setContextPath(String path)
  {
    m_contextPath = path;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public void setPageInfo(PageInfo pi)
  {
    m_pageInfo = pi;
  }

  /**
   * The service status is fetched for a one-element list holding only m_servName. That fetch
   * happens only when getServiceInfo is true or no service info exists yet, so existing service
   * info can be reused, while the database status is fetched on every call. Set the service name
   * first, because it keys both the fetch and every later row lookup.
   */
  public void populate(String srvctlVers, String oracleHome, String dbName,
                       String emdUrl, String osUserName, String osUserPass,
                       boolean getServiceInfo)
  {
    // service info
    Vector sList = new Vector();
    sList.add(m_servName);

    if(getServiceInfo || m_serviceInfo == null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("RacServiceDetailsDataSource.populate: Getting service data...");

      m_serviceInfo = RacSrvctlUtil.getServiceStatus(srvctlVers, oracleHome, dbName,
                                                     emdUrl, osUserName, osUserPass, sList);
    }

    // database info
    if (s_log.isDebugEnabled())
      s_log.debug("RacServiceDetailsDataSource.populate: Getting database data ...");

    m_dbInfo = RacSrvctlUtil.getDatabaseStatus(srvctlVers, oracleHome, dbName,
                                               emdUrl, osUserName, osUserPass);
  }

  /**
   * Database info takes priority: once it is set, only its error state is reported, so a service
   * fetch error is not seen. When both objects are null, the result counts as an error.
   */
  public boolean hasError()
  {
    // get db info and service info
    if(m_dbInfo != null)
      return m_dbInfo.hasError();
    else if(m_serviceInfo != null)
      return m_serviceInfo.hasError();
    else
    {
      // log the error here
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RacServiceDetailDataSource.hasError: serviceInfo and dbInfo are null");
      return true;
    }

  }

  /**
   * Uses the same precedence as hasError; when neither object is set it logs and returns null.
   */
  public String getErrorMsg()
  {
    if(m_dbInfo != null)
      return m_dbInfo.getErrorMsg();
    else if(m_serviceInfo != null)
      return m_serviceInfo.getErrorMsg();
    else
    {
      // log the error here
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RacServiceDetailDataSource.getErrorMsg: serviceInfo and dbInfo are null");
     }
     return null;

  }

  /**
   * Uses the same precedence as hasError and getErrorMsg, so all three methods describe the same
   * status object.
   */
  public int getErrorType()
  {
    // get db info and service info
    if(m_dbInfo != null)
      return m_dbInfo.getErrorType();
    else if(m_serviceInfo != null)
      return m_serviceInfo.getErrorType();
    else
    {
      // log the error here
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RacServiceDetailDataSource.getErrorType: error type is unknown.");
    }
    // unknown error type
    return 4;
  }

  public void retrieveInstMap()
  {
  }
  /** Logging.
  */
  private static Category s_log = Category.getInstance ("em.rac.services");

}
