package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;

/**
 * Condition that holds only for alerts from the alert log category whose metric column is one of
 * the four error metrics named below.
 */
public class AlertLogAlertCondition implements Condition
{
  /**
   * alert log metrics category name in OMS.
   */
  public static final String METRIC_CATEGORY_ALERTLOG = "alertLog";
  
  /**
   * generic alert log error metric name in OMS.
   */
  public static final String METRIC_NAME_ALERTLOG_GENERIC = "genericErrStack";
  
  /**
   * alert log error terminate session  metric name in OMS.
   */
  public static final String METRIC_NAME_ALERTLOG_SESSTERMINATED = "sessTerminateErrStack";

  /**
   * alert log error corrupt block  metric name in OMS.
   */
  public static final String METRIC_NAME_ALERTLOG_BLOCKCORRUPT = "blockCorruptErrStack";

  /**
   * alert log error archive hung  metric name in OMS.
   */
  public static final String METRIC_NAME_ALERTLOG_ARCHIVEHUNG = "archiveHungErrStack";
  

  /**
   * Checks whether the properties describe one of the alert log error metrics.
   * 
   * @param context the servlet context
   * @param request the servlet request
   * @param pageType the page type 
   * @param properties the properties to use for determine satisfied status. Satisfied when key = "metric" is the
   *                   alert log category and key = "metricColumn" is one of the alert log error metric names.
   * 
   * @return <code>true</code> if satisfied; <code>false</code> otherwise.
   */
  public boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties)
  {
    boolean satisfied = false;
    if (properties != null)
    {
      // The values are kept as Object and never cast. A missing or non-String value simply fails
      // to match instead of throwing.
      Object metricCategory = properties.get("metric");
      Object metricColumn   = properties.get("metricColumn");  
      
      // Both parts must hold: the category must be alertLog, and the column must be one of the
      // four names. A matching column under another category is not satisfied.
      satisfied = ((AlertLogAlertCondition.METRIC_CATEGORY_ALERTLOG.equals(metricCategory) && 
                   (AlertLogAlertCondition.METRIC_NAME_ALERTLOG_GENERIC.equals(metricColumn) ||
                    AlertLogAlertCondition.METRIC_NAME_ALERTLOG_ARCHIVEHUNG.equals(metricColumn) ||
                    AlertLogAlertCondition.METRIC_NAME_ALERTLOG_BLOCKCORRUPT.equals(metricColumn) ||
                    AlertLogAlertCondition.METRIC_NAME_ALERTLOG_SESSTERMINATED.equals(metricColumn)) ));
    }
    
    return satisfied;
  }
}
