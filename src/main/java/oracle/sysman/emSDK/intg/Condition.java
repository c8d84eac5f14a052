package oracle.sysman.emSDK.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

/**
 * Decides whether a URL generator or related link applies to a page of pageType with the given
 * properties (target, type, metric, metricColumn, keyValue, ...).
 */
public interface Condition
{
  public boolean isSatisified(ServletContext context, ServletRequest request, String pageType,
                              Map properties);
}
