package oracle.sysman.emSDK.tgt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.ServiceUtil;

/**
 * The TargetConfigHandler of each target type (a service, one per servlet context); a type
 * without its own handler gets the default one.
 */
public class ConfigHandlerManager
{
  private final Map handlers = new HashMap();
  private final TargetConfigHandler defaultHandler = new TargetConfigHandler();

  public static ConfigHandlerManager getInstance(ServletContext context)
  {
    return (ConfigHandlerManager) ServiceUtil.getService(context,
                                                         ConfigHandlerManager.class.getName());
  }

  public synchronized void setConfigHandler(String targetType, TargetConfigHandler handler)
  {
    handlers.put(targetType, handler);
  }

  public synchronized TargetConfigHandler getConfigHandler(String targetType)
  {
    TargetConfigHandler handler = (TargetConfigHandler) handlers.get(targetType);
    return (handler == null) ? defaultHandler : handler;
  }
}
