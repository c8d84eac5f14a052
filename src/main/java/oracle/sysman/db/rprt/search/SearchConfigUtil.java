package oracle.sysman.db.rprt.search;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
* Contains the generic utility methods required by Search Config Reports. 
*/
public class SearchConfigUtil

{  
  /**
   * Filled on the first getRepConnection call and reused after that.
   */
  /** 
   * Gets the repository connection.
   * @param pageInfo specifies the page object which 
   *        contains the servlet request and servlet context. 
   * @return OracleConnection return the repository connection object.         
  */
  public static OracleConnection getRepConnection(PageInfo pageInfo)
  {  
      //get ConnectionService object
      ConnectionService l_connSrv  = 
                  (ConnectionService)ServiceUtil.getService(
                          pageInfo.getServletContext(), 
                          ConnectionService.class
                          .getName());

        OracleConnection l_repConn = null;
        try
        {
            // Get repository connection
        l_repConn = (OracleConnection)l_connSrv.getConnection(
                 pageInfo.getServletRequest());
        }
        catch (SQLException e)
        {
        }

        return l_repConn;
      
  } // getRepConnection() 
  
  /** 
   * Gets the Console Path.
   * @param pageInfo specifies the page object which 
   *        contains the servlet request and servlet context. 
   * @return String return the path to console Servlet.         
  */
  public static String getConsolePath(PageInfo pageInfo)
  {
    ServletContext  context = pageInfo.getServletContext();
    // Returns the console servlet path for this web application's context.
    return(EMServletUtil.getConsoleServletPath(context));
  } // getConsolePath() 
  
  /**
   * Gets the current system time.
   * @return Timestamp the current Timestamp.
  */
  public static Timestamp getCurrentTimeStamp()
  {
    // Holds the milliseconds since the epoch at the moment of the call.
    return new Timestamp((new Date()).getTime());
  } // getCurrentTimeStamp() 
  
  /**
   * Gets the current system time in Date object.
   * @return Date the current java.util.Date
  */
  public static Date getCurrentDateObject()
  {
    // Returns a new Date on each call, so a caller may change it without affecting other callers.
    return new Date((new Date()).getTime());
  } // getCurrentDateObject() 
  
  /**
  * Gets the formatted date.
  * @param locale the locale to format with
  * @param dateObj the date to format
  * @return String containing formatted date
  */            
  public static final String getFormattedDateWithTZ(
          Locale locale, Date dateObj)
  {
      // A null date yields null instead of a formatted string.
      if(dateObj == null)
      {
        return null;
      }
      // Uses LONG date and LONG time styles in the given locale. The LONG time style includes the
      // time zone, which the method name refers to.
      DateFormat formatter = 
          DateFormat.getDateTimeInstance(DateFormat.LONG,
                                         DateFormat.LONG,
                                         locale);
      return formatter.format(dateObj);
  }// getFormattedDateWithTZ()          
  
  /**
   * Trims the parameters from servlet request.
   * @param param The RequestParameter which needs to be trimmed.
   * @return String The trimmed request parameter value.
   */
   public static String trimReqParam(String param)
   {
       // Null passes through unchanged, so optional parameters can be trimmed without a separate
       // null check.
       if(param == null)
       {
           return param;
       }
       // Strips leading and trailing characters up to and including space, e.g. "  db1 " becomes
       // "db1".
       return param.trim();
   }// trimReqParam()
  
  
}
