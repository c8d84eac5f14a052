package oracle.sysman.emSDK.svc;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;

/**
 * The console's services (CacheManager, LinkFactoryManager, ConnectionService, ...), one of each
 * class per servlet context, found by class name. A service is made the first time it is asked
 * for, with its no-argument constructor.
 */
public class ServiceUtil
{
  private static final String SERVICES_ATTR = ServiceUtil.class.getName() + ".services";

  /** The services of code that runs without a servlet context. */
  private static final Map noContextServices = new HashMap();

  private static Map getServices(ServletContext context)
  {
    if (context == null)
      return noContextServices;
    synchronized (context)
    {
      Map services = (Map) context.getAttribute(SERVICES_ATTR);
      if (services == null)
      {
        services = new HashMap();
        context.setAttribute(SERVICES_ATTR, services);
      }
      return services;
    }
  }

  public static Object getService(ServletContext context, String serviceName)
  {
    Map services = getServices(context);
    synchronized (services)
    {
      Object service = services.get(serviceName);
      if (service == null)
      {
        try
        {
          Class c = Class.forName(serviceName);
          if (c.isInterface() || Modifier.isAbstract(c.getModifiers()))
            throw new IllegalArgumentException("No implementation of the service " + serviceName);
          service = c.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalArgumentException("Cannot create the service " + serviceName + ": " + e);
        }
        services.put(serviceName, service);
      }
      return service;
    }
  }

  /** The service of the servlet context that the UI context runs in. */
  public static Object getService(BajaContext context, String serviceName)
  {
    return getService(context.getServletContext(), serviceName);
  }
}
