package oracle.sysman.db.adm.intg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class extends <code>URLGenerator</code> to provide means to generate a URL to a destination page for an alert 
 * relevant to a specific advisory task.
 *<p>
 * Destination pages are registered per advisory id through one of the <code>registerAdvisoryDestination</code>
 * methods.
 *<p>
 * 
 * <b>How <code>AlertAdvisoryURLGenerator</code> works?</b>
 *<p>
 *<em>
 * To generate a URL, <code>AlertAdvisoryURLGenerator</code> executes a statement similar to the following to find 
 * an advisory ID that corresponds to this parameters: target name, target type, metric category, metric name and 
 * key value.
 *</em>
 *<p>
 *<pre>
 * SELECT s.advisory_id 
 * FROM mgmt_targets t, mgmt_metrics m, mgmt_current_severity s 
 * WHERE t.target_name = (target) 
 * AND t.target_type = (type) 
 * AND m.target_type = t.target_type 
 * AND m.metric_name = (metric category) 
 * AND m.metric_column = (metric name) 
 * AND m.type_meta_ver = t.type_meta_ver 
 * AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') 
 * AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') 
 * AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') 
 * AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') 
 * AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') 
 * AND s.target_guid = t.target_guid 
 * AND s.metric_guid = m.metric_guid 
 * AND s.key_value = (key value)
 *</pre>
 * 
 * In order for this statement to execute, the statement requires that a valid connection to the database be 
 * accessible through a registered <code>ConnectionService</code>. 
 *<p>
 *
 *<em>
 * If the previous statement returns at least one row, then <code>AlertAdvisoryURLGenerator</code> looks up the 
 * advisory ID of the first row among the registered advisory IDs. When a match is found, the 
 * <code>AlertAdvisoryURLGenerator</code> uses this to obtain page name and properties that have been previously 
 * registered. The <code>AlertAdvisoryURLGenerator</code> instance then uses <code>URLUtil</code> to generate a URL. 
 *</em>
 *<p>
 */
public class AlertAdvisoryURLGenerator extends URLGenerator implements Condition
{

  // the position of the page name is at index 0 of the associated page details
  private static final int PAGENAME_POSITION = 0;

  // the position of the properties map is at index 1 of the associated page details
  private static final int PROPERTIES_POSITION = 1;

  /**
   * Associates a page name and properties with a given advisory ID.
   * 
   * @param advisoryId the advisory identifier
   * @param pageName the name of the page to use for an alert relevant to the specified advisory id
   * @param properties the properties to use for the specified page
   */
  public void registerAdvisoryDestination(String advisoryId, String pageName, Map properties)
  {
    // A second registration for the same advisory ID replaces the first. The properties map is
    // stored as given, so later changes to it show up in generated URLs. A null map fails the
    // instanceof check in getURL, and no properties are used.
    m_advisoryIdToPageDetails.put(advisoryId, new Object[] { pageName, properties });
  }

  /**
   * Associates a page name with a given advisory. No properties are associated with this page name.
   * 
   * @param advisoryId the advisory identifier
   * @param pageName the name of the page to use for an alert relevant to the specified advisory id
   */
  public void registerAdvisoryDestination(String advisoryId, String pageName)
  {
    // An empty map is stored so that index 1 always holds a Map for this form of registration.
    m_advisoryIdToPageDetails.put(advisoryId, new Object[] { pageName, new HashMap(1) });
  }

  /**
   * Returns an URL to a destination page related to the specified advisory.
   * 
   * <p>How an advisory is identified and how a destination page is determined is described in this class'
   * JavaDoc overview.
   * 
   * @param context the servlet context, used to obtain the connection service.
   * @param request the servlet request, used to obtain a database connection.
   * @param properties the alert properties:
   *                   key = "target"    value = target name
   *                   key = "type"      value = target type
   *                   key = "metric"    value = metric category
   *                   key = "metricColumn"   value = metric name
   *                   key = "keyValue"  value = key value; value will default to " " (i.e. a blank string)
   *                                             if not present
   * @return the URL to the destination page; null if none is registered for the advisory.
   */
  public String getURL(ServletContext context, ServletRequest request, Map properties)
  {
    String URL = null;

    // If any argument is null, the result is null and no query runs.
    if (context != null && request != null && properties != null)
    {
      String targetName = (String) properties.get("target");
      String targetType = (String) properties.get("type");
      String metric = (String) properties.get("metric");
      String metricName = (String) properties.get("metricColumn");
      String keyValue = (String) properties.get("keyValue");

      String advisoryId = _getAdvisoryIdFor(targetName, targetType, metric, metricName, keyValue, context, request);

      String pageName = null;
      Map pageProperties = Collections.EMPTY_MAP;

      // HashMap accepts a null key, so a null advisory ID matches only a destination that was
      // registered under null.
      Object[] pageDetails = (Object[]) m_advisoryIdToPageDetails.get(advisoryId);
      // Entries that lack a String page name are treated as unregistered, and null is returned.
      if (pageDetails != null && pageDetails.length > 0 && pageDetails[PAGENAME_POSITION] instanceof String)
      {
        pageName = (String) pageDetails[PAGENAME_POSITION];
        if (pageDetails.length > 1 && pageDetails[PROPERTIES_POSITION] instanceof Map)
        {
          pageProperties = (Map) pageDetails[PROPERTIES_POSITION];
        }
      }
      if (pageName != null)
      {
        // add required properties for the "linkprops" argument to URLUtil.getURL
        HashMap props = new HashMap();
        props.put("target", targetName);
        props.put("type", targetType);
        // Registered page properties are added last, so a "target" or "type" entry among them
        // replaces the alert's own value.
        props.putAll(pageProperties); // put any other properties that may have been indicated

        URL = URLUtil.getURL(pageName, null, props);
      }
    }
    return URL;
  }

  /**
   * Returns the satisified status.
   * 
   * @param context the servlet context
   * @param request the servlet request
   * @param pageType the page type 
   * @param properties the properties to use for determine satisfied status. Satisfied when key = "type" has
   *                   value = "oracle_database".
   * @return <code>true</code> if satisfied; <code>false</code> otherwise.
   */
  public boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties)
  {
    boolean satisfied = false;
    if (properties != null)
    {
      // Calling equals on the literal gives false rather than an exception when "type" is absent
      // or not a String.
      satisfied = "oracle_database".equals(properties.get("type"));
    }
    return satisfied;
  }

  /**
   * Returns an advisory identifier associated with the specified target name, target type, metric category, and
   * metric name, as well as the targets known to the EM repository obtained through a connection service.
   * 
   * @param targetName the target name
   * @param targetType the target type
   * @param metricCategory the metric category
   * @param metricName the metric name
   * @param keyValue the key value
   * @param context this is passed on the obtain the connection service implementation.
   * @param request this is passed on the obtain the connection service implementation.
   * @return the associated advisory identifier; null if not found.
   */
  static String _getAdvisoryIdFor(String targetName, String targetType, String metricCategory, String metricName,
      String keyValue, javax.servlet.ServletContext context, javax.servlet.ServletRequest request)
  {
    String advisoryId = null;
    // A missing key value becomes a single blank so that bind :5 can still match; binding null
    // would match no row, because an SQL "=" comparison with NULL is never true.
    if (keyValue==null) keyValue=" ";
    
    // we need all of these values
    if (targetName != null && targetType != null && metricCategory != null && metricName != null)
    {
      PreparedStatement stmt = null;
      ResultSet rset = null;
      try
      {
        // Only the ConnectionService class name is used, as the key for looking up the service.
        ConnectionService cxnSvc = (ConnectionService) ServiceUtil .getService(context, ConnectionService.class.getName());
        Connection cxn;
        // Connections are obtained only from HTTP requests. For any other request no query runs
        // and null is returned.
        if (request instanceof HttpServletRequest)
        {
          cxn = cxnSvc.getConnection((HttpServletRequest) request);
          if (cxn != null)
          {
            stmt = cxn
            .prepareStatement("SELECT s.advisory_id FROM mgmt_targets t, mgmt_metrics m, mgmt_current_severity s WHERE t.target_name = :1 AND t.target_type = :2 AND m.target_type = t.target_type AND m.metric_name = :3 AND m.metric_column = :4 AND m.type_meta_ver = t.type_meta_ver AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') AND s.target_guid = t.target_guid AND s.metric_guid = m.metric_guid AND s.key_value = :5");
            
            if (stmt != null)
            {
              stmt.setString(1, targetName);
              stmt.setString(2, targetType);
              stmt.setString(3, metricCategory);
              stmt.setString(4, metricName);
              stmt.setString(5, keyValue);
              rset = stmt.executeQuery();
              // There is no ORDER BY, so when several rows match, which advisory ID comes first is
              // not defined. Only that one is used.
              if (rset != null && rset.next())
              {
                advisoryId = rset.getString(1);
              }
            }
          }
        }
      }
      catch (Exception ex)
      {
        Category logger = Category .getInstance("em.database.AlertAdvisory");
        if (logger != null && logger.isEnabledFor(Priority .ERROR))
        {
          logger.error("Cannot retrieve advisory_id from alert: target: "+targetType+"."+targetName+
          " metric: "+metricCategory+"."+metricName);
          logger.error(ex+" "+ex.getMessage());

        }
      }
      finally
      {
        // Only the statement and result set are closed here, on success and on failure alike. The
        // connection is left as it was obtained from the service.
        JDBCUtil.close(stmt, rset);
      }
    }
    return advisoryId;
  }

  // The dictionary containing associations from advisory identifiers to page 
  // information.
  private HashMap m_advisoryIdToPageDetails = new HashMap();

}
