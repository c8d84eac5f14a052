/*
 * Prepares request attributes for a page that monitors a Data Pump job execution. It reads jobName
 * and execId, finds the display name and type of the first target of that execution's job, and
 * reads three job parameters. From these it puts a monitor URL and a canMonitor flag on the
 * request. prepareData runs the target query and passes a null connection when closing that
 * query's statement and result set. It then hands the same connection to getJobParameters, whose
 * finally block passes it to JDBCUtil.close, so the target query has to run first.
 */
package oracle.sysman.db.util.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.IncludedPageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;

/**
 * This Class is responsible for displaying the monitor table.
 */

public class MonitorData extends IncludedPageHandler {

// Private Attributes Declaration ---------------------------------------------

    private static final Category m_logger =
                                             Category.getInstance("em.jobs.datapump");

// Public Methods Declaration -------------------------------------------------

    /**
     * Method to display the monitor table
     *
     * @param pageInfo PageInfo object
     */
    public boolean prepareData(final PageInfo pageInfo) {

      // Collects the query parameters of the monitor URL; jobOwner, job_name, type and target are
      // added only after both queries have run.
      HashMap   properties = new HashMap();
      // These stay empty when the target query finds no row or fails, so type and target are then
      // sent as empty strings.
      String    displayName = "";
      String    targetName = "";
      String    targetType = "";
      String    dbVersion = "";
      String    jobName = getProperty(pageInfo, "jobName");
      String    execId = getProperty(pageInfo, "execId");

      properties.put("event", "viewDatapumpJob");
      properties.put("jobName", jobName);
      properties.put("execId", execId);
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("MonitorData: prepareData(): jobName: "+jobName +" execId: "+execId);
      }
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();
      // Both message bundles go on the request as attributes so the included page can show
      // localized text.
      request.setAttribute("exportBundle",
                           new BundleDataObject(NLSUtil.getBundle(ExportMsg.class.getName(), request)));
      request.setAttribute("monitorBundle",
                           new BundleDataObject(NLSUtil.getBundle(MonitorMsg.class.getName(), request)));
      ConnectionService connectionService = (ConnectionService)ServiceUtil.getService(context,
                                                                                     ConnectionService.class.getName());
      Connection connection = null;
      PreparedStatement preparedStatement = null;
      ResultSet resultSet = null;
      Exception exception = null;

      try
      {
        connection = connectionService.getConnection(request);
        // HEXTORAW turns the hex execId string into the raw execution id, and TARGET_LIST_INDEX =
        // 1 keeps only the first target in the job's target list.
        String query = "SELECT t.display_name, t.target_name, t.target_type  FROM MGMT_TARGETS t, MGMT_JOB_TARGET jt, MGMT_JOB_HISTORY JobExec   WHERE jt.target_guid = t.target_guid     AND jt.job_id = JobExec.job_id      AND JobExec.execution_id = HEXTORAW(?)    AND jt.TARGET_LIST_INDEX = 1 ";
        preparedStatement = connection.prepareStatement(query);
        preparedStatement.setString(1,execId);
        resultSet = preparedStatement.executeQuery();
        if (resultSet != null)
        {
          // Only the first row is read; with no row the three target fields keep their empty
          // defaults.
          if (resultSet.next())
          {
            displayName = resultSet.getString(1);
            targetName = resultSet.getString(2);
            targetType = resultSet.getString(3);
          }// end of if (resultSet.next())
        }// end of if (resultSet != null)
      }catch(SQLException e)
       {
         // A failed lookup is only logged, and the page still renders with empty target fields.
         if (m_logger.isEnabledFor(Priority.ERROR))
         {
           m_logger.error("MonitorData: prepareData(): "+e);
         }
       }
       finally
       {
         /*
          * Close the statement and result set; getJobParameters closes the connection
          */
         JDBCUtil.close((Connection)null, preparedStatement, resultSet);
      }
      // The connection opened above is reused here; getJobParameters is the step that passes it to
      // JDBCUtil.close.
      HashMap hParms = getJobParameters(connection,execId);
      // A parameter missing from the map yields null, which is then stored as the property value.
      properties.put("jobOwner", (String)hParms.get("db_username"));
      properties.put("job_name", (String)hParms.get("job_name"));
      dbVersion = (String)hParms.get("db_10_or_higher");
      // canMonitor is true only when db_10_or_higher equals TRUE ignoring case, e.g. true or True;
      // a missing parameter gives null and so false.
      if("TRUE".equalsIgnoreCase(dbVersion))
     {
        request.setAttribute("canMonitor","true");
     }else
     {
        request.setAttribute("canMonitor","false");
     }


      properties.put("type", targetType);
      properties.put("target", displayName);

      String monitorURL = request.getContextPath() + "/console/database/data/monitor";
      // URLUtil.getURL combines the monitor path with the properties map, and the result reaches
      // the page as the monitorURL attribute.
      monitorURL = URLUtil.getURL(monitorURL, properties);
      request.setAttribute("monitorURL", monitorURL);

      return true;
    }




/* ------------------------------------------------------------------------- */
    private HashMap getJobParameters(Connection connection, String execId)
     {

       // Only the three parameters prepareData reads are fetched, matched on the hex execution id.
       String	query = 	
         	     " select parameter_name, scalar_value " +
                     "from mgmt_job_parameter " +
                     "where execution_id= HEXTORAW(?) and (parameter_name='db_10_or_higher' or parameter_name='db_username' or parameter_name='job_name')";
       HashMap  hReturn = new HashMap();
       /*
        * Prepare the statement and execute the query
        */
       PreparedStatement preparedStatement = null;
       Exception exception = null;
       ResultSet resultSet = null;

       try
     {
       preparedStatement = connection.prepareStatement(query);
       preparedStatement.setString(1,execId);
       resultSet = preparedStatement.executeQuery();

       while ((resultSet != null) && resultSet.next())
      {
        String parameterName    = resultSet.getString(1);
       String parameterValue = resultSet.getString(2);
      
     // If a name appears on more than one row, the first value read is kept.
     if(!hReturn.containsKey(parameterName))
        {
           hReturn.put(parameterName,parameterValue);
        }
       if (m_logger.isEnabledFor(Priority.DEBUG))
         {
           m_logger.debug("MonitorData: getJobParameters(): "+"parameter: "+parameterName +" value: "+parameterValue);
         }
      }
     }
       catch (SQLException e)
      {
         exception = e;
         // On a failure the error is logged, and whatever rows were read before it are still
         // returned.
         if (m_logger.isEnabledFor(Priority.ERROR))
         {
           m_logger.error("MonitorData: getJobParameters(): "+ e.getMessage(),e);
         }
     }
     finally
      {
         // The connection received from prepareData goes to JDBCUtil.close with the statement and
         // result set, so it is not to be used after this method returns.
         JDBCUtil.close(connection, preparedStatement, resultSet);
      }
     return hReturn;
   }

    /**
     * Return the property (if exist) based on the PageInfo
     *
     * @param pageInfo  PageInfo object
     * @param name      Name of the requested property
     *
     * @return            Property value or null if not exist
     */
    private String getProperty(final PageInfo pageInfo, final String name)
    {
      // Sources are tried in order: page properties, page query parameters, request parameters,
      // then request attributes. The first non-null value wins, and null is returned when none has
      // the name. A non-String value in properties, query parameters or attributes fails the cast
      // with ClassCastException.
      String property = (String)pageInfo.getProperties().get(name);


      if (property == null)
      {
        property = (String)pageInfo.getQueryParams().get(name);

        if (property == null)
        {
          final HttpServletRequest request = pageInfo.getServletRequest();

          property = request.getParameter(name);

          if (property == null)
          {
            property = (String)request.getAttribute(name);
          }
        }
      }


      return property;
    }

// Private Methods Declaration ------------------------------------------------

} // end of MonitorData.java
