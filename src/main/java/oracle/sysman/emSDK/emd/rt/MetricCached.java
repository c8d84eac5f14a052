package oracle.sysman.emSDK.emd.rt;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * A metric that the console collects itself, on a collector thread of its target. A subclass
 * reads the values in getData; the results are kept here, the newest last, up to the cache size.
 */
public abstract class MetricCached
{
  private String m_metricId;
  private MetricCollectorThread m_thread;
  private Object m_context = null;
  private boolean m_cacheAvailable = false;
  private int m_cacheDuration = 0;
  private int m_cacheSize = 1;
  private Vector m_history = new Vector();
  private final Object m_historyLock = new Object();
  private final Object m_collectLock = new Object();
  private Date m_lastCollectDate = null;
  private Hashtable m_resultsAtTime = new Hashtable();
  private boolean m_prepopulated = false;
  private Date[] m_lastAccessTime = { new Date() };

  /**
   * Reads the values of the metric at collectDate.
   */
  protected abstract MetricResult getData(Date collectDate, Object clientContext)
    throws Exception;

  /**
   * Fills the history with values collected before the console asked; false if it can't.
   */
  protected boolean prePopulate()
  {
    return false;
  }

  public String getMetricId()
  {
    return m_metricId;
  }

  public void setMetricId(String metricId)
  {
    m_metricId = metricId;
  }

  public MetricCollectorThread getCollectorThread()
  {
    return m_thread;
  }

  public void setCollectorThread(MetricCollectorThread thread)
  {
    m_thread = thread;
  }

  public Object getContext()
  {
    return m_context;
  }

  public void setContext(Object context)
  {
    m_context = context;
  }


  public void setCacheAvailable(boolean cacheAvailable)
  {
    m_cacheAvailable = cacheAvailable;
  }


  public void setCacheDuration(int seconds)
  {
    m_cacheDuration = seconds;
  }

  public void setCacheSize(int size)
  {
    m_cacheSize = Math.max(1, size);
  }

  /**
   * Metrics that share the array share the time they were last read.
   */
  public void shareLastAccessTime(Date[] lastAccessTime)
  {
    m_lastAccessTime = lastAccessTime;
  }


  /**
   * Sets an option that a session asks this metric to collect; most metrics have none.
   */
  public void setOption(HttpSession session, Object option)
  {
  }

  /**
   * Adds a row, as wide as the result's header, to result.
   */
  protected ValueRow addValueRow(MetricResult result)
  {
    return result.addValueRow(result.getTypeHdr().getColTypes().size());
  }

  /**
   * Keeps result as the newest value.
   */
  protected void setMetricResult(MetricResult result)
  {
    synchronized (m_historyLock)
    {
      if (!m_history.isEmpty() && m_history.lastElement() == result)
        return;
      m_history.addElement(result);
      while (m_history.size() > m_cacheSize)
        m_history.removeElementAt(0);
    }
  }

  protected void setMetricHistory(Vector history)
  {
    synchronized (m_historyLock)
    {
      m_history.removeAllElements();
      m_history.addAll(history);
      while (m_history.size() > m_cacheSize)
        m_history.removeElementAt(0);
    }
  }

  /** The values kept, oldest first; change them only holding getHistoryLock(). */
  public Vector getMetricHistory()
  {
    return m_history;
  }

  public Object getHistoryLock()
  {
    return m_historyLock;
  }

  /**
   * Reads the values at collectDate and keeps them. One collection at a time, and one for each
   * time: a page and the collector thread may ask for the same millisecond, and a metric's shared
   * sample (SubMetric) is taken once for each time, so a second read would find no new sample.
   */
  public MetricResult collect(Date collectDate) throws Exception
  {
    synchronized (m_collectLock)
    {
      if (collectDate.equals(m_lastCollectDate))
        synchronized (m_historyLock)
        {
          return m_history.isEmpty() ? null : (MetricResult)m_history.lastElement();
        }
      MetricResult result = getData(collectDate, m_context);
      m_lastCollectDate = collectDate;
      if (result != null)
        setMetricResult(result);
      return result;
    }
  }

  /**
   * The newest values; they are read now when none are kept, or when the metric keeps none.
   */
  public MetricResult getMetricResult() throws Exception
  {
    m_lastAccessTime[0] = new Date();
    synchronized (m_historyLock)
    {
      if (m_cacheAvailable && !m_history.isEmpty())
        return (MetricResult)m_history.lastElement();
    }
    return collect(new Date());
  }

  /**
   * A copy of the values kept, oldest first. The first time (and after resetPrepopulate) the
   * history is filled with earlier values (prePopulate); if it is still empty, it is read once.
   */
  Vector readMetricHistory() throws Exception
  {
    m_lastAccessTime[0] = new Date();
    if (!m_prepopulated)
      m_prepopulated = prePopulate();
    boolean empty;
    synchronized (m_historyLock)
    {
      empty = m_history.isEmpty();
    }
    if (empty)
      collect(new Date());
    synchronized (m_historyLock)
    {
      return new Vector(m_history);
    }
  }

  /** Drops the values kept. */
  public void reset()
  {
    synchronized (m_historyLock)
    {
      m_history.removeAllElements();
      m_resultsAtTime.clear();
    }
  }

  /** Makes the next history read fill the history with earlier values again. */
  public void resetPrepopulate()
  {
    m_prepopulated = false;
  }

  /** Keeps result as the value at time, apart from the current values. */
  protected void setMetricResultAtTime(MetricResult result, long time)
  {
    m_resultsAtTime.put(Long.valueOf(time), result);
  }

  /**
   * The value at time: the newest kept value computed at or before it; null if none is kept.
   * A metric that can compute its value for any time overrides this.
   */
  protected MetricResult getMetricResultAtTime(Object context, long time) throws Exception
  {
    MetricResult found = null;
    synchronized (m_historyLock)
    {
      for (int i = 0; i < m_history.size(); i++)
      {
        MetricResult r = (MetricResult)m_history.elementAt(i);
        if (r.getComputeTime() <= time)
          found = r;
      }
    }
    return found;
  }

  /** The value kept for time by setMetricResultAtTime, else getMetricResultAtTime's. */
  MetricResult readMetricResultAtTime(long time) throws Exception
  {
    m_lastAccessTime[0] = new Date();
    MetricResult r = (MetricResult)m_resultsAtTime.get(Long.valueOf(time));
    return r != null ? r : getMetricResultAtTime(m_context, time);
  }

  /**
   * The value of column colName of row, as shown: a number with the column's decimals.
   */
  public static String getFormattedValue(TypeHeader typeHdr, ValueRow row, String colName)
  {
    int pos = typeHdr.getColTypePos(colName);
    if (pos < 0)
      return null;
    String value = row.getValue(pos);
    ColType colType = (ColType)typeHdr.getColTypes().elementAt(pos);
    if (value == null || colType.getTypeID() != 0 || !(colType instanceof MetricColType))
      return value;
    try
    {
      NumberFormat format = NumberFormat.getInstance();
      format.setMaximumFractionDigits(((MetricColType)colType).getPrecision());
      return format.format(Double.parseDouble(value));
    }
    catch (NumberFormatException e)
    {
      return value;
    }
  }
}
