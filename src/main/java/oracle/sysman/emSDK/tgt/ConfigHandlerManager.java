package oracle.sysman.emSDK.tgt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.ServiceUtil;

/**
 * The TargetConfigHandler that the integrations register for each target type (a service, one
 * per servlet context).
 */
public class ConfigHandlerManager
{
  private final Map handlers = new HashMap();

  public static ConfigHandlerManager getInstance(ServletContext context)
  {
    return (ConfigHandlerManager) ServiceUtil.getService(context,
                                                         ConfigHandlerManager.class.getName());
  }

  public synchronized void setConfigHandler(String targetType, TargetConfigHandler handler)
  {
    handlers.put(targetType, handler);
  }
}
