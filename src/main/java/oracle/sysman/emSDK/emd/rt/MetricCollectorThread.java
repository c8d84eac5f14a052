package oracle.sysman.emSDK.emd.rt;

import java.lang.reflect.Constructor;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Collects the metrics of one target that share a thread id, every interval, until it is shut
 * down. It tells its collection listeners each time before it collects, and keeps state that the
 * metrics of the thread share.
 */
public class MetricCollectorThread extends Thread
{
  private MetricCollectorTarget m_target;
  private String m_threadId;
  private int m_periodSec;
  private int m_internalId;
  private Vector m_metrics = new Vector();
  private Vector m_listeners = new Vector();
  private Hashtable m_state = new Hashtable();
  private Object m_dedicatedConnection = null;
  private Object m_collectLock = new Object();
  private volatile boolean m_shutdown = false;

  public MetricCollectorThread(MetricCollectorTarget target, String threadId, int periodSec,
                               int internalId)
  {
    super(threadId + "_" + target.getTargetName() + "_" + internalId);
    m_target = target;
    m_threadId = threadId;
    m_periodSec = periodSec;
    m_internalId = internalId;
    setDaemon(true);
  }

  public MetricCollectorTarget getTarget()
  {
    return m_target;
  }


  /** The interval in seconds. */
  public int getCollectionInterval()
  {
    return m_periodSec;
  }


  /**
   * The target connection shared by the target's threads.
   */
  public Object getConnection() throws Exception
  {
    return m_target.getConnection(this);
  }

  public Object getDedicatedConnection() throws Exception
  {
    return getDedicatedConnection(true);
  }

  /**
   * The connection this thread keeps for itself; it is opened when create is true and none is
   * kept.
   */
  public synchronized Object getDedicatedConnection(boolean create) throws Exception
  {
    if (m_dedicatedConnection == null && create)
      m_dedicatedConnection = m_target.getConnection(this);
    return m_dedicatedConnection;
  }

  public synchronized void setDedicatedConnection(Object connection)
  {
    m_dedicatedConnection = connection;
  }

  public Object getThreadState(Object key)
  {
    return m_state.get(key);
  }

  public void setThreadState(Object key, Object value)
  {
    if (value == null)
      m_state.remove(key);
    else
      m_state.put(key, value);
  }

  /**
   * The shared SubMetric of class subMetricClass, made for this thread the first time, and sampled
   * for collectDate.
   */
  public Object getThreadState(Class subMetricClass, Date collectDate) throws Exception
  {
    SubMetric subMetric;
    synchronized (m_state)
    {
      subMetric = (SubMetric)m_state.get(subMetricClass);
      if (subMetric == null)
      {
        Constructor c = subMetricClass.getConstructor(new Class[] { MetricCollectorThread.class });
        subMetric = (SubMetric)c.newInstance(new Object[] { this });
        m_state.put(subMetricClass, subMetric);
      }
    }
    subMetric.sample(collectDate);
    return subMetric;
  }

  public void addCollectionListener(CollectionListener listener)
  {
    m_listeners.addElement(listener);
  }

  public void removeCollectionListener(CollectionListener listener)
  {
    m_listeners.removeElement(listener);
  }

  /**
   * Adds a metric that this thread collects.
   */
  public void addMetric(MetricCached metric)
  {
    metric.setCollectorThread(this);
    if (!m_metrics.contains(metric))
      m_metrics.addElement(metric);
  }

  /**
   * Adds a metric that nobody asked for yet, collected along with the others.
   */
  public void addNonRequestedMetric(MetricCached metric)
  {
    addMetric(metric);
  }

  /**
   * Wakes whoever waits for this thread's first values.
   */
  public void notifyCollectLock()
  {
    synchronized (m_collectLock)
    {
      m_collectLock.notifyAll();
    }
  }

  /**
   * How long to wait after a collection that ran from startTime to endTime: the rest of the
   * interval, at least one millisecond (0 would wait until woken).
   */
  protected long calculateNextWait(long startTime, long endTime)
  {
    return Math.max(1, m_periodSec * 1000L - (endTime - startTime));
  }

  /**
   * Lets the target drop what it holds for this thread; a shut down thread stops.
   */
  protected void disconnect(boolean shutdown) throws Exception
  {
    if (shutdown)
    {
      m_shutdown = true;
      synchronized (this)
      {
        notifyAll();
      }
    }
    m_target.disconnect(this, shutdown);
  }

  public void run()
  {
    while (!m_shutdown)
    {
      long start = System.currentTimeMillis();
      CollectionEvent event = new CollectionEvent(this);
      Vector listeners = (Vector)m_listeners.clone();
      for (int i = 0; i < listeners.size(); i++)
        ((CollectionListener)listeners.elementAt(i)).startCollecting(event);

      Date collectDate = new Date(start);
      Vector metrics = (Vector)m_metrics.clone();
      for (int i = 0; i < metrics.size() && !m_shutdown; i++)
      {
        try
        {
          ((MetricCached)metrics.elementAt(i)).collect(collectDate);
        }
        catch (Exception e)
        {
          m_target.handleCollectionException(e);
        }
      }
      notifyCollectLock();

      long wait = calculateNextWait(start, System.currentTimeMillis());
      synchronized (this)
      {
        try
        {
          if (!m_shutdown)
            wait(wait);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
    }
  }
}
