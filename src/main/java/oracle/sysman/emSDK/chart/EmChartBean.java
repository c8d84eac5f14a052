package oracle.sysman.emSDK.chart;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;

/**
 * A chart on a page. A chart that updates itself asks the page's controller again for its data
 * with the request that came from it; the controller then sets the chart's properties and the
 * script function, its name and URL, that the page calls to move the chart.
 */
public class EmChartBean extends BaseMutableUINode
{
  private HttpServletRequest m_dynamicUpdateRequest;
  private boolean m_callDynamicUpdateMethod;
  private String m_dynamicUpdateScript;
  private String m_dynamicUpdateMethodName;
  private String m_dynamicUpdateUrl;

  public EmChartBean()
  {
    super(null, "div");
  }

  public void setDynamicUpdateRequest(HttpServletRequest request)
  {
    m_dynamicUpdateRequest = request;
  }

  public HttpServletRequest getDynamicUpdateRequest()
  {
    return m_dynamicUpdateRequest;
  }

  public String getDynamicUpdateCtxPath()
  {
    return m_dynamicUpdateRequest.getContextPath();
  }

  public HashMap getDynamicUpdateCtxQueryParams()
  {
    return new HashMap(m_dynamicUpdateRequest.getParameterMap());
  }

  public HttpSession getDynamicUpdateSession()
  {
    return m_dynamicUpdateRequest.getSession(true);
  }

  public void setDynamicUpdateMethod(String script, String methodName, String url)
  {
    m_dynamicUpdateScript = script;
    m_dynamicUpdateMethodName = methodName;
    m_dynamicUpdateUrl = url;
  }

  public void setCallDynamicUpdateMethod(boolean call)
  {
    m_callDynamicUpdateMethod = call;
  }

  public void setDynamicUpdateProperty(AttributeKey key, Object value)
  {
    setAttributeValue(key, value);
  }
}
