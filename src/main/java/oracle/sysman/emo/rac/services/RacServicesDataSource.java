/*
 * Adapts the srvctl service status of a cluster database into a four-column read-only table.
 * populate fetches a SrvctlServiceInfo through RacSrvctlUtil and stores it in m_serviceInfo, and
 * the row count, cell text, status and advice icons and service-name links are all read from that
 * object by row index. populate must run before any table method: until then getRowCount and
 * getDataAt dereference a null m_serviceInfo, getImageAt returns null and the error accessors
 * report an error. Display strings come from the resource bundle given to the constructor, and
 * getUrlAt also needs the target name, type and context path set beforehand.
 */
package oracle.sysman.emo.rac.services;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacServicesDataSource extends SimpleTableUIDataSource
{
  /**
   * Column indexes; they follow the order of columnNameID, columnTypes and columnAlignments, so
   * all four must change together.
   */
  public static final int SERVICENAMECOL = 0;
  public static final int STATUSCOL      = 1;
  public static final int RUNNINGINSTCOL = 2;
  public static final int ADVICECOL      = 3;

  /**
   * Set by populate and read by every per-row method; valid row indexes run from 0 to
   * getServiceNames().size() minus one.
   */
  private SrvctlServiceInfo m_serviceInfo;
  /**
   * Filled only by retrieveSrvctlVersion, with the SrvctlServiceInfo that carried the version
   * query result.
   */
  private SrvctlServiceInfo m_versInfo;
  /**
   * Version string passed to RacSrvctlUtil.getServiceStatus; null until populate or
   * retrieveSrvctlVersion sets it.
   */
  private String            m_srvctlVers;

  private ResourceBundle m_racMsgBundle;

  /**
   * Target name, type and context path are plain stored values that getUrlAt passes to
   * RacLinkingUtil.getServicesURL; they stay null until their setters run.
   */
  private String  m_targetName;
  private String  m_targetType;
  private String  m_contextPath;

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Constructor
  //
  /////////////////////////////////////////////////////////////////////////////
  
  public RacServicesDataSource(ResourceBundle racBund)
  {
    // The bundle must hold every column ID and advice key used below, because each lookup goes
    // through getString.
    m_racMsgBundle = racBund;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  TABLE layout
  //
  /////////////////////////////////////////////////////////////////////////////

  private final String[] columnNameID = { "SERVICENAME",
                                          "STATUS",
                                          "RUNNING_INSTANCES",
                                          "ADVICE"};

  public String[] getColumnNames()
  {
    String[] newcol = new String[columnNameID.length];
    for (int i=0; i<columnNameID.length; i++) 
    {
      // ResourceBundle.getString throws MissingResourceException for a key it lacks, so an empty
      // ID skips the lookup and gives an empty header.
      if (columnNameID[i].equals("") == true)
        newcol[i] = "";
      else
        newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
    }
    return newcol;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Column Layout
  //
  /////////////////////////////////////////////////////////////////////////////
  
  private static final int[] columnTypes = 
                                 {100,
                                  101, 
                                  0,
                                  103};

  private static final int[] columnAlignments = {200, 200, 200, 201 };

  /**
   * The advice cell is split into items: item 0 gets type 101 and carries the icon from
   * getImageAt(row, col, item), while item 1 gets 0 and carries the text from getDataAt(row, col,
   * item); every other column reports 0 for all items.
   */
  public int getItemType ( int columnIndex,  int itemIndex )
  {
    if (columnIndex == ADVICECOL)
    {
        if(itemIndex == 0)
            return 101;
        else
            return 0;
    }
    return 0;
  }
  
  /////////////////////////////////////////////////////////////////////////////
  //
  //  Data merge
  //
  /////////////////////////////////////////////////////////////////////////////
  
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Only the name and running-instance columns carry text here; status and advice are drawn
    // through getImageAt and the item methods, so they fall through to a single space.
    if (columnIndex == SERVICENAMECOL)
    {
        return m_serviceInfo.getServiceName(rowIndex);
    }
    if (columnIndex == RUNNINGINSTCOL)
    {
        // For a service started on inst1 and inst2 this yields "inst1, inst2"; with none started
        // it yields an empty string.
        Vector current_runlist = m_serviceInfo.getStartedInsts(rowIndex);
        return (prettifyInstList(current_runlist));
    }
    return " ";
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Item 0 of the advice cell is the icon, so only item 1 returns text; any other combination
    // returns null.
    if(itemIndex == 1 && columnIndex == ADVICECOL)
        return getAdviceText(m_serviceInfo.getServiceName(rowIndex));

    return null;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Icon merge
  //
  /////////////////////////////////////////////////////////////////////////////

  public String getImageAt(int rowIndex, int columnIndex)
  {
      // Any exception from the service info, including a null m_serviceInfo before populate, is
      // caught below and turns into no icon.
      try
      {
          if (columnIndex != STATUSCOL)
              return null;

          // A started service shows the partially-up icon when hasWarning finds a problem,
          // otherwise the availability icon for 1; a service that is not started gets the icon for
          // 0.
          if (m_serviceInfo.isServiceStarted(rowIndex) == true)
          {
            if (hasWarning(m_serviceInfo.getServiceName(rowIndex)))
              return "/em/images/partially_up.gif";
            else
              return "/em" + MetricUtil.getAvailShortIconSource(1);
          }
          return "/em" + MetricUtil.getAvailShortIconSource(0);
      }
      catch(Exception e)
      {
          return null;
      }
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {        
      try
      {
        if(itemIndex != 0 || columnIndex != ADVICECOL)
            return null;

        return getAdviceImage(m_serviceInfo.getServiceName(rowIndex));
      }
      catch(Exception e)
      {
        return null;
      }
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Service details link
  //
  /////////////////////////////////////////////////////////////////////////////
  
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Only the service name is a link; it points at the details page for that service, built from
    // the target name, type and context path.
    if(columnIndex == SERVICENAMECOL)
    {
        // Get the service from the row index
        String curServName = m_serviceInfo.getServiceName(rowIndex);

        return(RacLinkingUtil.getServicesURL(getContextPath(), "loadDetails", 
                                             getTargetName(), getTargetType(), curServName, "main"));
    }
    return null;
  }

  
  /////////////////////////////////////////////////////////////////////////////
  //
  //  Returns TRUE if here are any warnings for a particular service
  //
  /////////////////////////////////////////////////////////////////////////////

  public boolean hasWarning(String servName)
  {
    // Get the list of started instances
    Vector startInsts = m_serviceInfo.getStartedInsts(servName);

    // Get the list of disabled instances
    Vector disInsts = m_serviceInfo.getDisabledInsts(servName);

    // Three cases count as a warning: nothing started with every instance disabled, at least one
    // disabled instance, or a stopped preferred instance. For example, a service running on two
    // instances with a third disabled returns true through the second test.
    if(startInsts.size() == 0 && m_serviceInfo.areAllInstsDisabled(servName))
        return true;
    else if (disInsts.size() > 0)
        return true;
    else if (m_serviceInfo.isAnyPrefInstStopped(servName))
        return true;

    return false;
  }
  
  /////////////////////////////////////////////////////////////////////////////
  //
  //  Advice text and images for availability status
  //
  /////////////////////////////////////////////////////////////////////////////

  public String getAdviceText(String servName)
  {
    // Get the list of started instances
    Vector startInsts = m_serviceInfo.getStartedInsts(servName);
    
    // If the advice is W2 or E
    if(startInsts.size() == 0)
    {
        // With nothing started, the advice depends only on whether every instance is disabled; the
        // preferred and available checks below are not reached.
        if(m_serviceInfo.areAllInstsDisabled(servName))
            return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_SERVICE_DISABLED");
        else
            return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_SERVICE_DOWN");
    }

    // Otherwise the advice is W1 or N

    // Check the available instances
    boolean availProb = m_serviceInfo.isAnyAvailInstDisabled(servName);

    // Check the preferred instances
    boolean prefProb = m_serviceInfo.isAnyPrefInstStopped(servName)
                            ||
                       m_serviceInfo.isAnyPrefInstDisabled(servName);

    // Decide what to return
    if(availProb && prefProb)
    {
        // Both flags set picks the combined message; for example, a disabled available instance
        // together with a stopped preferred instance lands here rather than in either single
        // message below.
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM");
    }
    else if(availProb)
    {
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_AVAILINST_PROBLEM");
    }
    else if(prefProb)
    {
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_PREFINST_PROBLEM");
    }

    // Reached only when something is started and neither check found a problem.
    return m_racMsgBundle.getString("ADVICE_MAIN_SERVICE_UP");
  }

  public String getAdviceImage(String servName)
  {
    // Get the list of started instances
    Vector startInsts = m_serviceInfo.getStartedInsts(servName);
    
    // All three icon paths are built on every call, whichever one is returned.
    String warnImage = "/em" + MetricUtil.getSeverityIconSource(20);
    String errImage = "/em" + MetricUtil.getSeverityIconSource(25);
    String allGoodImage = "/em" + MetricUtil.getSeverityIconSource(15);

    // If the advice is W2 or E
    if(startInsts.size() == 0)
    {
        if(m_serviceInfo.areAllInstsDisabled(servName))
            return warnImage;
        else
            return errImage;
    }

    // Otherwise the advice is W1 or N

    // Check the disabled instances
    Vector disInsts = m_serviceInfo.getDisabledInsts(servName);

    // Unlike getAdviceText, this does not separate available from preferred instances: any
    // disabled instance, or a stopped preferred one, gives the warning icon, the same tests
    // hasWarning applies once something is started.
    if (disInsts.size() > 0)
        return warnImage;
    else if (m_serviceInfo.isAnyPrefInstStopped(servName))
        return warnImage;

    return allGoodImage;
  }
    
  /////////////////////////////////////////////////////////////////////////////
  //
  //  Instance list printing
  //
  /////////////////////////////////////////////////////////////////////////////
  
  private String prettifyInstList(Vector instList)
  {
     if(instList != null)
     {
       int list_size = instList.size();
       String formattedList = "";

       if(list_size != 0)
       {
         int i;
         // The loop stops one short of the end so that i is left on the last index, which is then
         // appended without a separator; for [a, b, c] the loop builds "a, b, " and the next step
         // adds "c".
         for(i = 0; i < list_size - 1; i++)
         {
           formattedList = formattedList + instList.elementAt(i) + ", ";
         }
         formattedList = formattedList + instList.elementAt(i);
         return (formattedList);
       }
     }
     // Reached for a null or empty list.
     return (new String(""));
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Function required by SimpleTableUIDataSource
  //
  /////////////////////////////////////////////////////////////////////////////

  public int getColumnCount()
  {
    return columnNameID.length;
  }

  public int getRowCount()
  {
    // Throws NullPointerException if populate has not run, as m_serviceInfo is still null.
    return m_serviceInfo.getServiceNames().size();
  }

  public int getColumnType(int columnIndex)
  {
    // No bounds check: an index outside 0 to 3 throws ArrayIndexOutOfBoundsException, and the same
    // holds for getColumnAlignment.
    return columnTypes[columnIndex];
  }

  public int getColumnAlignment(int columnIndex)
  {
    return columnAlignments[columnIndex];
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Every cell is read-only regardless of row or column.
    return true;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Getting information
  //
  /////////////////////////////////////////////////////////////////////////////

  public Vector getAllServiceNames()
  {
      return m_serviceInfo.getServiceNames();
  }
  
  public SrvctlServiceInfo getServiceInfo()
  {
      // Returns the same object the table reads from, so callers see exactly the data being
      // rendered.
      return m_serviceInfo;
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  //  Populating the data needed by the refresh method.
  //
  /////////////////////////////////////////////////////////////////////////////

  public String populate
  (
     String oracleHome,
     String dbName,
     String emdUrl,
     String osUserName,
     String osUserPass
  )
  {
    // The srvctl version is set to RAC10g
    m_srvctlVers = "10";

    // Get the service status and initialize the bean
    m_serviceInfo = RacSrvctlUtil.getServiceStatus(m_srvctlVers, oracleHome, dbName,
                                                   emdUrl, osUserName, osUserPass, null);
    // By this point the new status has replaced any earlier m_serviceInfo, so later table calls
    // see only this query's services.
    if(s_log.isDebugEnabled())
    {
        s_log.debug("RacServicesDataSource.populate: Srvctl version = " + m_srvctlVers);
    }
    // The returned version is always "10", whatever a prior retrieveSrvctlVersion call stored,
    // since populate overwrites it before querying.
    return m_srvctlVers;
  }

  // Queries the srvctl version only if it is not known yet.
  public void retrieveSrvctlVersion(String oracleHome, String emdUrl, String osUserName,
                                    String osUserPass)
  {
    // A version left by populate is "10" and so skips the query; only a null or empty version
    // triggers getSrvctlVersion, whose result string becomes the new version.
    if(m_srvctlVers == null || m_srvctlVers.equals(""))
    {
        SrvctlServiceInfo versionInfo;
        versionInfo = RacSrvctlUtil.getSrvctlVersion(oracleHome, emdUrl, osUserName, osUserPass);
        m_versInfo = versionInfo;
        m_srvctlVers = versionInfo.getResultStr();
    }
  }
    
    
  /////////////////////////////////////////////////////////////////////////////
  //
  //  Methods required to support error messages
  //
  /////////////////////////////////////////////////////////////////////////////

  public boolean hasError()
  {
    // Without a populated service info the source counts as failed, so callers that check hasError
    // before rendering never reach the null m_serviceInfo.
    if(m_serviceInfo != null)
        return m_serviceInfo.hasError();
    else
    {
        if(s_log.isEnabledFor(Priority.ERROR))
        {
            s_log.error("RacServicesDataSource.hasError: serviceInfo is null");
        }
        return true;
    }
  }
    
  public String getErrorMsg()
  {
    if(m_serviceInfo != null)
        return m_serviceInfo.getErrorMsg();
    else
    {
        if(s_log.isEnabledFor(Priority.ERROR))
        {
            s_log.error("RacServicesDataSource.getErrorMsg: serviceInfo is null");
        }
        // Returns null rather than a message when nothing was populated, so callers must allow for
        // a null message.
        return null;
    }
  }

  public int getErrorType()
  {
    if(m_serviceInfo != null)
        return m_serviceInfo.getErrorType();
    else
    {
        // With no service info there is no error type to read, so a fixed 4 is returned after
        // logging.
        if (s_log.isEnabledFor(Priority.ERROR))
        {
            s_log.error("RacServicesDataSource.getErrorType: error type is unknown.");
        }
        // unknown error type
        return 4;
    }
  }
  
    /////////////////////////////////////////////////////////////////////////////
    //
    //  Functions to handle the Target Information
    //
    ////////////////////////////////////////////////////////////////////////////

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
    
    
  /////////////////////////////////////////////////////////////////////////////
  //
  //  LOG4J
  //
  /////////////////////////////////////////////////////////////////////////////

  private static Category s_log = Category.getInstance("em.rac.services");
}
