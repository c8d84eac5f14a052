/*
 * Collects the data shown on an Oracle Internet Directory target's home page. It calls the PL/SQL
 * procedure ldap_mntr.get_ldap_home_info to read the last load date, status, availability
 * percentage and four cursors of security events, and turns those into display strings and a bar
 * chart of event counts. It also builds destination URLs, then loads the running-instance table
 * that decides whether start and stop are enabled. setLdapHomeData fills every field in place and
 * must run before the getters, which otherwise return empty strings, true flags or null objects.
 */
package oracle.sysman.db.eusr.oid;

import java.sql.ResultSet;
import java.text.DateFormat;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Creates the data needed to be displayed on the Overview Page
 * 
 */
public class OidHomeData implements OidConstants, OidMsgID
{
  /**
   * Status, availability and load-time strings shown on the page; they stay empty until
   * setLdapHomeData has run, and availStr becomes the NOT_APPLICABLE text when no percentage was
   * read.
   */
  private String targetStatus = "";
  private String availStr     = "";
  private String numAlerts    = "";
  private String criticalAlert= "";
  private String lastLoadTime = "";
  private String homePageHeader = "";
  private String trafficImage = "";

  private String ldapRep = "";

  /**
   * Destination URLs built by the set...Dest helpers from the request and target; they stay empty
   * when the request is null or no ConnectionService is registered.
   */
  private String oidHomeDest = "";
  private String allMetricsDest = "";
  private String eusDest = "";
  private String availDest= "";
  private String detailDest = "";
  private String performanceDest = "";

  private String oidStatusImage = "";
  /**
   * Both actions start disabled; retriveServerInst changes them only when the instance table has
   * rows.
   */
  private boolean disableStop = true;
  private boolean disableStart = true;

  private OidTableUI oidTableUI =null;
  SimpleChartDataSource barDataSource = null;

  private static final Category s_log = Category.getInstance(OidHomeData.class);


  /**
   * Constructor
   */
  public OidHomeData()
  {
  }

  /**
   * Runs the two loads in order: the database summary first, then the instance table, which also
   * sets ldapRep. Fields are overwritten in place, so calling it again on the same object keeps
   * any value a later call does not reach.
   */
  public void setLdapHomeData(PageInfo pageInfo, String targetName, String targetType)
  {
    s_log.debug("setLdapHomeData:entered...");
    retriveLdapInfo(pageInfo, targetName, targetType);

    retriveServerInst(pageInfo, targetName, targetType);
  }

  /**
   * get a header string for the home page
   *
   */
  public String getHomePageHeader()
  {
    return homePageHeader;
  }

  public String getTargetStatus()
  {
    return targetStatus;
  }

  public String getAvailStr()
  {
    return availStr;
  }

  public String getLastLoadTime()
  {
    return lastLoadTime;
  }

  public String getCriticalAlert()
  {
    return criticalAlert;
  }

  public String getNumAlerts()
  {
    return numAlerts;
  }

  /**
   * Resets the table's first visible row index to -1 on each call before handing it out; returns
   * null before setLdapHomeData.
   */
  public OidTableUI getOidTableUI()
  {
    if(oidTableUI !=null)
    {
      oidTableUI.setIndexOfFirstVisibleRow(-1);
    }
    return oidTableUI;
  }

  public String getTrafficImage()
  {
    return trafficImage;
  }

  public String getLdapRep()
  {
    return ldapRep;
  }


  public String getOidHomeDest()
  {
    return oidHomeDest;
  }

  public String getAllMetricsDest()
  {
    return allMetricsDest;
  }

  public String getEusDest()
  {
    return eusDest;
  }
  public String getPerformanceDest()
  {
    return performanceDest;
  }

  public String getDetailDest()
  {
    return detailDest;
  }

  public String getAvailDest()
  {
    return availDest;
  }


  public boolean getDisableStop()
  {
    return disableStop;
  }

  public boolean getDisableStart()
  {
    return disableStart;
  }

  public String getOidStatusImage()
  {
    return oidStatusImage;
  }

  public SimpleChartDataSource getBarDataSource()
  {
    return barDataSource;
  }

  /**
   * Sends target name and type in, reads load date, status, availability and four event cursors
   * out, then derives display strings, URLs and the chart. If no ConnectionService is registered
   * it returns after setting only the header.
   */
  private void retriveLdapInfo(PageInfo pageInfo, String targetName, String targetType)
  {
    homePageHeader = new StringBuffer().append((new OidMsg()).getString("LABEL_OID")).append(": ").append(targetName).toString();
    HttpServletRequest req = pageInfo.getServletRequest();
    ServletContext ctx = pageInfo.getServletContext();

    String query;
    String curStatus = "";
    String imageName = "";
    String statusStr = "";
    // -1 marks that no percentage was read: it stays so when the call fails before parameter 5,
    // which later selects the NOT_APPLICABLE text.
    double availPct = -1;
    ResultSet detailsResult =null;
    // One slot per event cursor, parameters 6 to 9; slots stay zero when the call fails.
    int[] eventsArry = new int[ 4 ];

    OracleConnection    conn = null;
    OracleCallableStatement    callableStatement= null;
    ResourceBundle sdkBundle   = NLSUtil.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), req);
    ConnectionService connSrv  = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());
    if(connSrv == null)
    {
      s_log.debug("retriveLdapInfo: connectionService = " + connSrv);
      return ;
    }
    boolean ignore;

    try
    {
      // Two IN parameters (name, type) then seven OUT parameters registered below in the same
      // order; the positions read after execute (3, 4, 5, 6 to 9) must match this order.
      query = "begin ldap_mntr.get_ldap_home_info(?,?,?,?,?,?,?,?,?); end;";
      s_log.debug("Query: " + query);
      conn = (OracleConnection)connSrv.getConnection(req);

      if(conn != null)
      {
        callableStatement = (OracleCallableStatement)conn.prepareCall(query);
        if(callableStatement != null)
        {
          callableStatement.clearParameters();
          int counter = 1;
          callableStatement.setString(counter++, targetName);
          callableStatement.setString(counter++, targetType);
          callableStatement.registerOutParameter(counter++,java.sql.Types.DATE);
          callableStatement.registerOutParameter(counter++,java.sql.Types.NUMERIC);
          callableStatement.registerOutParameter(counter++,java.sql.Types.FLOAT);

          callableStatement.registerOutParameter(counter++,oracle.jdbc.OracleTypes.CURSOR);
          callableStatement.registerOutParameter(counter++,oracle.jdbc.OracleTypes.CURSOR);
          callableStatement.registerOutParameter(counter++,oracle.jdbc.OracleTypes.CURSOR);
          callableStatement.registerOutParameter(counter++,oracle.jdbc.OracleTypes.CURSOR);

          ignore = callableStatement.execute();
          s_log.debug("retriveLdapInfo:ignore: " + ignore);

          // Medium date and time style in the JVM default locale; a null date gives an empty
          // string.
          DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
          java.sql.Date loadDate = callableStatement.getDate(3);
          lastLoadTime  = (loadDate != null) ? df.format(loadDate) : "";
          s_log.debug("retriveLdapInfo: lastLoadTime = " + lastLoadTime);

          curStatus  = callableStatement.getString(4);
          s_log.debug("retriveLdapInfo: curStatus = " + curStatus);

          // Per JDBC, getDouble returns 0 for SQL NULL, so a null percentage prints as "0%" rather
          // than as not applicable.
          availPct = callableStatement.getDouble(5);
          s_log.debug("retriveLdapInfo: availPct = " + availPct);

          int nSize;
          // out parameters 6..9 are cursors of security events; count the rows of each
          for(int i = 6; i < 10; i++ )
          {
            detailsResult = (ResultSet)callableStatement.getCursor( i );
            s_log.debug("retriveLdapInfo: detailsResult = " + detailsResult);
            // Counts rows by scanning the cursor; a null cursor counts as zero. Only column 1 is
            // read, and only for logging.
            nSize = 0;
            while((detailsResult != null) &&(detailsResult.next()))
            {
              String sampleID = detailsResult.getString(1);
              s_log.debug("retriveLdapInfo: security sampleID = " + sampleID);
              nSize++;
            }
            s_log.debug("retriveLdapInfo: total event " + i + " = " + nSize);
            eventsArry[i-6] = nSize;
          }

        }
      }
    }
    catch(Exception e)
    {
      // Any failure is logged and swallowed; values read before it are kept and the rest fall back
      // to the defaults used below.
      e.printStackTrace();
      s_log.debug("retriveLdapInfo:Exception " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(detailsResult);
      // Runs whether or not execution succeeded, closing the last cursor read together with the
      // statement and connection.
      JDBCUtil.close(conn, callableStatement);
    }

    // 6 is used whenever the status is empty, null or not an integer, including when the procedure
    // never ran.
    int nStatus = 6;
    try
    {
      nStatus = Integer.parseInt(curStatus);
    }
    catch(Exception e)
    {
      s_log.error(e.getMessage(), e);
      nStatus = 6;
    }
    // Whole percentages drop the decimals: 100.0 gives (int)10000 % 100 = 0, so "100%"; 99.5 gives
    // 9950 % 100 = 50, so "99.5%". 99.001 gives 9900 % 100 = 0 and prints as "99%".
    if(availPct != -1)
    {
      int availPctAsInt = ((int)(availPct*100)) % 100;//the first two decimal digits
      if(availPctAsInt == 0)
      {
        availStr = (new StringBuffer().append((int)availPct).append("%")).toString();
      }
      else
      {
        availStr = (new StringBuffer().append(availPct).append("%")).toString();
      }
    }
    else
      availStr = sdkBundle.getString("NOT_APPLICABLE");

    // Labels, icon, URLs and the chart need the request; with a null request only the header, load
    // time and availability text are set.
    if(req != null)
    {
      targetStatus = MetricUtil.getAvailabilityLabel(req, nStatus);
      imageName = MetricUtil.getAvailTrafficIconDest(req, nStatus);
      setTrafficImage(imageName);

      setOidHomeDest(req, targetName, targetType);
      setAllMetricsDest(req, targetName, targetType);
      setEusDest(req, targetName, targetType);
      setAvailDest(req, targetName, targetType);
      setDetailDest(req, targetName, targetType);

      setPerformanceDest(req, targetName, targetType);
      setBarDataSource(eventsArry);
    }
  }

  private void setTrafficImage(String szPath)
  {
    trafficImage=szPath;
  }

  private void setLdapRep()
  {
    OidTargetProp tgtProp = OidAdmin.getTargetProperties();

    if(tgtProp != null)
    {
      ldapRep = new StringBuffer().append(tgtProp.getLdapHost()).append(":").append((tgtProp.getLdapRepPort())).append(":").append(tgtProp.getLdapDbSid()).toString();
    }

  }

  /**
   * Relative "oidHome" destination with the target properties from OidUtil appended by
   * URLUtil.getURL; the performance and detail helpers follow the same pattern with their own page
   * names.
   */
  private void setOidHomeDest(HttpServletRequest req, String tgt, String tgtType)
  {
    oidHomeDest = "oidHome";
    s_log.debug("setOidHomeDest: oidHomeDest1 = " + oidHomeDest);
    Map myProp  = OidUtil.getTargetProp(tgt, tgtType);
    oidHomeDest = URLUtil.getURL(oidHomeDest, myProp);
    s_log.debug("setOidHomeDest: oidHomeDest = " + oidHomeDest);
  }


  private void setPerformanceDest(HttpServletRequest req, String tgt, String tgtType)
  {
    performanceDest = "oidPerformance";
    Map myProp = OidUtil.getTargetProp(tgt, tgtType);
    performanceDest = URLUtil.getURL(performanceDest, myProp);

    s_log.debug("setPerformanceDest: performanceDest  = " + performanceDest);
  }

  /**
   * Unlike the relative destinations, this one is prefixed with the servlet path and adds ctxType
   * "All Targets" to the target properties before building the URL.
   */
  private void setAllMetricsDest(HttpServletRequest req, String tgt, String tgtType)
  {
    allMetricsDest = new StringBuffer().append(req.getServletPath()).append("/metrics/allMetrics").toString();
    Map myProp = OidUtil.getTargetProp(tgt, tgtType);
    myProp.put("ctxType", "All Targets");
    allMetricsDest = URLUtil.getURL(allMetricsDest, myProp);

    s_log.debug("setAllMetricsDest: allMetricsDest = " + allMetricsDest);
  }

  private void setEusDest(HttpServletRequest req, String tgt, String tgtType)
  {
    eusDest = new StringBuffer().append(req.getServletPath()).append("/").append("euser/userAdmin/").append("euserAdmin").toString();
    Map myProp = OidUtil.getTargetProp(tgt, tgtType);
    eusDest = URLUtil.getURL(eusDest, myProp);

    s_log.debug("setEusDest: eusDest = " + eusDest);

  }

  private void setDetailDest(HttpServletRequest req, String tgt, String tgtType)
  {
    detailDest = "securityEvents";
    Map myProp = OidUtil.getTargetProp(tgt, tgtType);
    detailDest = URLUtil.getURL(detailDest, myProp);

    s_log.debug("setDetailDest: detailDest = " + detailDest);
  }

  /**
   * Built by hand with $ separators instead of URLUtil: servlet path "/em", target "db1" and type
   * "T" give
   * "/em/monitoring/availOverview$ctxType=All%20Targets$target=db1$type=T$pageType=byDay". Target
   * and type are inserted as given.
   */
  private void setAvailDest(HttpServletRequest req, String tgt, String tgtType)
  {
    availDest = new StringBuffer().append(req.getServletPath()).append("/").append("monitoring/availOverview").toString();

    String myProp = new StringBuffer().append("$ctxType=All%20Targets$target=").append(tgt).append("$").append("type").append("=").append(tgtType).toString();
    availDest = new StringBuffer().append(availDest).append(myProp).append("$").append("pageType=byDay").toString();
  }

  /**
   * If any instance runs, stop is enabled, start is disabled and the up image is used. If rows
   * exist but none runs, start is enabled and stop is disabled, with the down image. With no rows
   * the flags keep their previous values, which on a new object means both are disabled.
   */
  private void retriveServerInst(PageInfo pageInfo, String targetName, String targetType)
  {
    s_log.debug("retriveServerInst: entered");
    OidRunningInstTable myInstable = new OidRunningInstTable(pageInfo, targetName, targetType);
    oidTableUI = new OidTableUI(myInstable);

    HttpServletRequest req = pageInfo.getServletRequest();
    String szContext = req.getContextPath();
    s_log.debug("retriveServerInst: contextpath=" + szContext);
    oidStatusImage = new StringBuffer().append(szContext).append("/").append("images/down.gif").toString();
    if(myInstable!=null)
    {
      if(myInstable.isOidRun() == true)
      {
        s_log.debug("retriveServerInst: There is at least one OID instance run");
        disableStop = false;
        disableStart = true;
        oidStatusImage = new StringBuffer().append(szContext).append("/").append("images/up.gif").toString();
      }
      else if(myInstable.getRowCount()>0)
      { s_log.debug("retriveServerInst: some stoped OID instances");
        disableStop = true;
        disableStart = false;
      }
    }
    // Built from the target properties that OidAdmin holds for this thread, not from targetName,
    // as host:port:sid. If no properties exist, the previous value is kept.
    setLdapRep();
  }

  /**
   * One category row with the localized total-events label and four values, the row counts of
   * cursors 6 to 9 in that order. For example, counts {3,0,1,2} become 3.0, 0.0, 1.0 and 2.0.
   */
  private void setBarDataSource(int[] eventsArry)
  {
    Object[][]barRows =
    {
      {new OidMsg().getString("LABEL_TOTAL_EVENTS"), new Double(eventsArry[0]), new Double(eventsArry[1]), new Double(eventsArry[2]), new Double(eventsArry[3])},
    };
    barDataSource = new SimpleChartDataSource(barRows);
  }
}
