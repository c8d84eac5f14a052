package oracle.sysman.emSDK.emd.rt;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * The metrics that the console collects for one target. A subclass names its metrics in
 * getMetricDetails, one row each: metric id, class (after getPackagePrefix), thread id, whether
 * the values are cached ("true"), and how many seconds of values are kept. The metrics of one
 * thread id are collected together on one MetricCollectorThread.
 */
public abstract class MetricCollectorTarget
{
  private MetricCollectorTargetFactory m_factory;
  private String m_targetName;
  private String m_targetType;
  private String[] m_credentials;
  private String m_versionString = null;
  private int m_version = 0;
  private Hashtable m_threads = new Hashtable();
  private Hashtable m_metrics = new Hashtable();
  private int m_nextInternalId = 0;

  void setup(MetricCollectorTargetFactory factory, String targetName, String targetType,
             String[] credentials)
  {
    m_factory = factory;
    m_targetName = targetName;
    m_targetType = targetType;
    m_credentials = credentials;
  }

  public MetricCollectorTargetFactory getTargetFactory()
  {
    return m_factory;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String[] getCredentials()
  {
    return m_credentials;
  }

  /**
   * The connection the metrics read the target through.
   */
  public abstract Object getConnection(MetricCollectorThread thread) throws Exception;

  public abstract String[][] getMetricDetails();

  public abstract String getPackagePrefix();

  public abstract String getDefaultThreadId();

  /** The interval, in seconds, of the thread threadId. */
  public abstract int getThreadInterval(String threadId);

  public String getVersionString() throws Exception
  {
    return m_versionString;
  }

  public int getVersion() throws Exception
  {
    return m_version;
  }

  protected void setVersion(String versionString, Integer version)
  {
    m_versionString = versionString;
    m_version = version.intValue();
  }

  /** The time on the target, in milliseconds. */
  public long getTargetTime()
  {
    return System.currentTimeMillis();
  }

  private String[] getMetricDetail(String metricId)
  {
    String[][] details = getMetricDetails();
    for (int i = 0; i < details.length; i++)
      if (details[i][0].equals(metricId))
        return details[i];
    return null;
  }

  public String getThreadId(String metricId)
  {
    String[] detail = getMetricDetail(metricId);
    return detail == null ? getDefaultThreadId() : detail[2];
  }

  protected MetricCollectorThread createThread(String threadId, int periodSec, int internalId)
  {
    return new MetricCollectorThread(this, threadId, periodSec, internalId);
  }

  /**
   * The running thread that collects metricId; it is started the first time.
   */
  public MetricCollectorThread getCollectorThread(String metricId) throws Exception
  {
    String threadId = getThreadId(metricId);
    synchronized (m_threads)
    {
      MetricCollectorThread thread = (MetricCollectorThread)m_threads.get(threadId);
      if (thread == null)
      {
        thread = createThread(threadId, getThreadInterval(threadId), m_nextInternalId++);
        m_threads.put(threadId, thread);
        thread.start();
      }
      return thread;
    }
  }

  /**
   * How many values of metricId are kept when collected every interval seconds.
   */
  protected int calcCacheSize(String metricId, int interval)
  {
    String[] detail = getMetricDetail(metricId);
    int duration = detail == null ? 0 : Integer.parseInt(detail[4]);
    return interval <= 0 ? 1 : Math.max(1, duration / interval);
  }

  /**
   * A new metric metricId for thread, of the class that getMetricDetails names; null if it names
   * none.
   */
  public MetricCached createMetric(MetricCollectorThread thread, String metricId, Object context)
  {
    String[] detail = getMetricDetail(metricId);
    if (detail == null)
      return null;
    try
    {
      MetricCached metric =
        (MetricCached)Class.forName(getPackagePrefix() + detail[1]).newInstance();
      metric.setMetricId(metricId);
      metric.setCollectorThread(thread);
      metric.setContext(context);
      metric.setCacheAvailable("true".equals(detail[3]));
      metric.setCacheDuration(Integer.parseInt(detail[4]));
      metric.setCacheSize(calcCacheSize(metricId, thread.getCollectionInterval()));
      return metric;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot create the metric " + metricId + ": " + e);
    }
  }

  private static String contextKey(Object context)
  {
    if (context instanceof Object[])
      return Arrays.asList((Object[])context).toString();
    return String.valueOf(context);
  }

  /**
   * The metric metricId read with context; it is made and handed to its thread the first time.
   */
  public MetricCached getMetric(String metricId, Object context) throws Exception
  {
    String key = metricId + "\n" + contextKey(context);
    synchronized (m_metrics)
    {
      MetricCached metric = (MetricCached)m_metrics.get(key);
      if (metric == null)
      {
        MetricCollectorThread thread = getCollectorThread(metricId);
        metric = createMetric(thread, metricId, context);
        if (metric == null)
          throw new MetricCollectorWarningException("No metric " + metricId + " for " + m_targetType);
        thread.addMetric(metric);
        m_metrics.put(key, metric);
      }
      return metric;
    }
  }

  public MetricResult getMetricResult(MetricCollectorSession session, String metricId,
                                      Object context) throws Exception
  {
    return getMetric(metricId, context).getMetricResult();
  }

  /**
   * One MetricCollRequest, with its result, for each metric id.
   */
  public Vector getMetricResults(MetricCollectorSession session, String[] metricIds,
                                 Object[] contexts) throws Exception
  {
    Vector requests = new Vector();
    for (int i = 0; i < metricIds.length; i++)
    {
      Object context = contexts == null ? null : contexts[i];
      MetricCollRequest request = new MetricCollRequest(metricIds[i], context);
      request.setResult(getMetricResult(session, metricIds[i], context));
      requests.addElement(request);
    }
    return requests;
  }

  public Vector getMetricHistory(MetricCollectorSession session, String metricId)
    throws Exception
  {
    return getMetricHistory(session, metricId, null);
  }

  /**
   * The values of metricId that are kept, oldest first.
   */
  public Vector getMetricHistory(MetricCollectorSession session, String metricId, Object context)
    throws Exception
  {
    return getMetric(metricId, context).readMetricHistory();
  }

  /**
   * The value of metricId at time (see MetricCached.getMetricResultAtTime); null if it has none.
   */
  public MetricResult getMetricResultAtTime(MetricCollectorSession session, String metricId,
                                            Object context, long time) throws Exception
  {
    return getMetric(metricId, context).readMetricResultAtTime(time);
  }

  public void setMetricOption(HttpSession session, String metricId, Object context, Object option)
    throws Exception
  {
    getMetric(metricId, context).setOption(session, option);
  }

  /**
   * Lets go of what the target holds for thread.
   */
  public void disconnect(MetricCollectorThread thread, boolean shutdown) throws Exception
  {
  }

  /**
   * Disconnects every thread; with shutdown, the threads stop and the metrics are dropped.
   */
  public void disconnectAll(boolean shutdown) throws Exception
  {
    Vector threads;
    synchronized (m_threads)
    {
      threads = new Vector(m_threads.values());
      if (shutdown)
        m_threads.clear();
    }
    if (shutdown)
      m_metrics.clear();
    Exception failure = null;
    for (Enumeration e = threads.elements(); e.hasMoreElements(); )
    {
      try
      {
        ((MetricCollectorThread)e.nextElement()).disconnect(shutdown);
      }
      catch (Exception ex)
      {
        failure = ex;
      }
    }
    if (failure != null)
      throw failure;
  }

  /**
   * Called when a collection fails.
   */
  public void handleCollectionException(Exception collectException)
  {
  }
}
