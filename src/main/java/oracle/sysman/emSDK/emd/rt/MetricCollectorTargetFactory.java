package oracle.sysman.emSDK.emd.rt;

import java.util.Arrays;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * Keeps one MetricCollectorTarget for each target, per servlet context, made the first time it is
 * asked for, of the class that collects metrics for the target's type.
 */
public class MetricCollectorTargetFactory
{
  private static final String FACTORY_ATTR = MetricCollectorTargetFactory.class.getName();
  private static MetricCollectorTargetFactory s_noContextFactory = null;

  /** The collector class of each target type. */
  private static final String[][] s_targetClasses =
  {
    { "oracle_database", "oracle.sysman.emo.perf.metric.rt.DbMetricCollectorTarget" },
    { "rac_database", "oracle.sysman.emo.rac.perform.metric.rt.RacMetricCollectorTarget" }
  };

  private ServletContext m_context;
  private Hashtable m_targets = new Hashtable();

  private MetricCollectorTargetFactory(ServletContext context)
  {
    m_context = context;
  }

  public static synchronized MetricCollectorTargetFactory getFactory(ServletContext context)
  {
    if (context == null)
    {
      if (s_noContextFactory == null)
        s_noContextFactory = new MetricCollectorTargetFactory(null);
      return s_noContextFactory;
    }
    MetricCollectorTargetFactory factory =
      (MetricCollectorTargetFactory)context.getAttribute(FACTORY_ATTR);
    if (factory == null)
    {
      factory = new MetricCollectorTargetFactory(context);
      context.setAttribute(FACTORY_ATTR, factory);
    }
    return factory;
  }

  public ServletContext getServletContext()
  {
    return m_context;
  }

  /**
   * The repository's connection service.
   */
  public ConnectionService getConnectionService()
  {
    return (ConnectionService)ServiceUtil.getService(m_context, ConnectionService.class.getName());
  }

  /**
   * Whether the targets read with the repository's monitoring credentials first: this console
   * reads with the credentials that the session logged in with.
   */
  public boolean getUseMonitoringCred()
  {
    return false;
  }

  public MetricCollectorTarget getTarget(HttpSession session, String targetName,
                                         String targetType, String[] credentials)
    throws Exception
  {
    return getTarget(session, targetName, targetType, credentials, true);
  }

  /**
   * The collector of the target; one is made when create is true and none is kept for these
   * credentials, else null.
   */
  public synchronized MetricCollectorTarget getTarget(HttpSession session, String targetName,
                                                      String targetType, String[] credentials,
                                                      boolean create)
    throws Exception
  {
    String key = targetType + "\n" + targetName;
    MetricCollectorTarget target = (MetricCollectorTarget)m_targets.get(key);
    if (target != null && !Arrays.equals(target.getCredentials(), credentials))
    {
      m_targets.remove(key);
      target.disconnectAll(true);
      target = null;
    }
    if (target == null && create)
    {
      String className = null;
      for (int i = 0; i < s_targetClasses.length; i++)
        if (s_targetClasses[i][0].equals(targetType))
          className = s_targetClasses[i][1];
      if (className == null)
        throw new MetricCollectorWarningException("No metrics are collected for " + targetType);
      target = (MetricCollectorTarget)Class.forName(className).newInstance();
      target.setup(this, targetName, targetType, credentials);
      m_targets.put(key, target);
    }
    return target;
  }
}
