package oracle.sysman.db.adm.intg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/*
   DESCRIPTION
    class to support filter based on metrics
*/
public class MetricCondition implements Condition
{
  private String metricname;
  //Database version check
  private boolean versionCheck = false;
  private String version = "";

  private static Category logger = Category.getInstance("em.db.adm.intg.MetricCondition");

  /**
   * Logs any Throwable passed to it
   */
  protected final static void logException(Throwable th)
  {
    java.io.StringWriter sw = new java.io.StringWriter(1000);
    java.io.PrintWriter pw = new java.io.PrintWriter(sw);
    th.printStackTrace(pw);
    logger.error(sw.toString());
  }

  public MetricCondition(String metricname)
  {
    this.metricname = metricname;
  }

  //Do a check on database version as well
  public void setDBVersionCheck(boolean versionCheck, String versionStr)
  {
    this.versionCheck = versionCheck;
    version = versionStr;
  }

  /**
   * Returns true/false depending on whether the URL should
   * be rendered for the given input attributes.
   *
   * @param context the ServletContext
   * @param request the ServletRequest
   * @param action the set Action
   * @param attrs the set of attributes needed to generate the url
   *
   * @return true/false depending on whether the URL should or should not
   * be rendered for the given input attributes,
   */
  public boolean isSatisified(ServletContext context, ServletRequest request, String action, Map attrs)
  {
    // A null map or a different metric gives false, and && then skips the repository query
    // entirely.
    boolean tmpbool = attrs != null && metricname.equals(attrs.get("metric"));
    //we need to check the db version
    if (versionCheck)
    {
        return (tmpbool && isVersionEqualOrHigher(context, attrs, request));
    }
    return tmpbool;
  }
  
  public boolean isVersionEqualOrHigher(ServletContext context, Map attrs, ServletRequest request)
  {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(context, 
          ConnectionService.class.getName() );  
      //Read the target's Version property from the repository;
      //all JDBC resources are closed in the finally block.
      OracleConnection conn = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      boolean retVal = false;
      try
      {
         // The request must be an HttpServletRequest. A failed cast is caught below and gives
         // false.
         conn = (OracleConnection)connSrv.getConnection((HttpServletRequest)request);
         String query = "select p.property_value" + 
         " from mgmt_targets t, mgmt_target_properties p" +
         " where t.target_type = ? and t.target_name = ?" + 
         " and p.target_guid = t.target_guid" +
         " and p.property_name='Version'";
         stmt = conn.prepareStatement(query);
         stmt.setString(1, (String)attrs.get("type"));
         stmt.setString(2, (String)attrs.get("target"));
         rs = stmt.executeQuery(); 
         // With several Version rows the last row decides. With no rows the result stays false.
         while(rs.next())
         {
            // Only a result of -1 counts as older; an equal or newer target version gives true.
            if (VersionUtil.compareVersion(rs.getString(1), version) == -1)
            {
                retVal = false;
            }
            else
            {
                retVal = true;
            }
         }
         return retVal;
      }
      catch (Exception e)
      {
        // Any failure is logged with its stack trace and treated as not satisfied.
        logException(e);
        return false;
      }finally
      {
        JDBCUtil.close(conn, stmt, rs);
      }
  }
  
}
