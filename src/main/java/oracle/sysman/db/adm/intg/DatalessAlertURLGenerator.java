package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.URLGenerator;

/*
   DESCRIPTION
    generate dataless alert details page's URL
*/
public class DatalessAlertURLGenerator  extends URLGenerator implements Condition
{
  public static final String METRIC_CATEGORY_SUSPSESS = "Suspended_Session";
  public static final String METRIC_NAME_SUSPSESS_DATAOBJECT = "Data_Object";
  public static final String METRIC_NAME_SUSPSESS_QUOTA = "Quota";
  public static final String METRIC_CATEGORY_SNAPSHOTTOOOLD = "Snap_Shot_Too_Old";
  public static final String METRIC_NAME_TABLESPACE = "Tablespace";
  public static final String METRIC_NAME_RBSEGMENT = "Rollback_Segment";
  
  public DatalessAlertURLGenerator()
  {
    // Each name listed here is read from the attribute map into the path info, so only these keys
    // reach the URL.
    setEncodeType("PATHINFO");
    setPageName("monitoring/metricDetailNonThreshold");
    String[] propNames = { "target","type","metric","metricColumn","keyValue","pageType","memberStatus","alertType"};
    setProperties(propNames);

  }

  public String getURL(ServletContext context, ServletRequest request, Map map)
  {
    setPageName("monitoring/metricDetailNonThreshold");
    if(map != null) {
      // Pass timePeriod on as pageType
      String pageType = (String)map.get("timePeriod");
      // timePeriod is not a listed property, so it is renamed to pageType to be carried into the
      // URL. The caller's map is changed in place.
      if(pageType != null){
        map.put("pageType", pageType);
        map.remove("timePeriod");
        // The "current" period switches this generator's page name to the current status page.
        if("current".equals(pageType))
        {
          setPageName("monitoring/statusCurrent");
        }
      }
    }
    return super.getURL(context, request, map);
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
    boolean satisfied = false;
    // A null attribute map yields false.
    if(attrs != null)
    {
      Object category = attrs.get("metric");
      Object metricColumn = attrs.get("metricColumn");
      // Any Suspended_Session alert qualifies whatever its column, through the standalone clause
      // below. Snap_Shot_Too_Old needs Tablespace or Rollback_Segment, and Recovery_Area needs
      // Free_Space.
      satisfied = ((METRIC_CATEGORY_SUSPSESS.equals(category) && 
                     (METRIC_NAME_TABLESPACE.equals(metricColumn) ||                      
                      METRIC_NAME_RBSEGMENT.equals(metricColumn)  ||
                      METRIC_NAME_SUSPSESS_DATAOBJECT.equals(metricColumn) || 
                      METRIC_NAME_SUSPSESS_QUOTA.equals(metricColumn)))  ||
                  (METRIC_CATEGORY_SNAPSHOTTOOOLD.equals(category) && 
                   (METRIC_NAME_TABLESPACE.equals(metricColumn) || 
                    METRIC_NAME_RBSEGMENT.equals(metricColumn) ) ) ||           
                   "problemTbsp".equals(category) ||          
                   "Suspended_Session".equals(category)  ||
                  ("Recovery_Area".equals(category) && "Free_Space".equals(metricColumn)) );       
    }
    return satisfied;
  }
}
