package oracle.sysman.emSDK.emd.rt;

import java.text.NumberFormat;
import java.util.Date;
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

  public boolean isCacheAvailable()
  {
    return m_cacheAvailable;
  }

  public void setCacheAvailable(boolean cacheAvailable)
  {
    m_cacheAvailable = cacheAvailable;
  }

  public int getCacheDuration()
  {
    return m_cacheDuration;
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

  public Date getLastAccessTime()
  {
    return m_lastAccessTime[0];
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
  protected synchronized void setMetricResult(MetricResult result)
  {
    if (!m_history.isEmpty() && m_history.lastElement() == result)
      return;
    m_history.addElement(result);
    while (m_history.size() > m_cacheSize)
      m_history.removeElementAt(0);
  }

  protected synchronized void setMetricHistory(Vector history)
  {
    m_history = new Vector(history);
    while (m_history.size() > m_cacheSize)
      m_history.removeElementAt(0);
  }

  /**
   * Reads the values now and keeps them.
   */
  public MetricResult collect(Date collectDate) throws Exception
  {
    MetricResult result = getData(collectDate, m_context);
    if (result != null)
      setMetricResult(result);
    return result;
  }

  /**
   * The newest values; they are read now when none are kept, or when the metric keeps none.
   */
  public MetricResult getMetricResult() throws Exception
  {
    m_lastAccessTime[0] = new Date();
    synchronized (this)
    {
      if (m_cacheAvailable && !m_history.isEmpty())
        return (MetricResult)m_history.lastElement();
    }
    return collect(new Date());
  }

  /**
   * The values kept, oldest first; the history is first filled (prePopulate) or read once.
   */
  public Vector getMetricHistory() throws Exception
  {
    m_lastAccessTime[0] = new Date();
    boolean empty;
    synchronized (this)
    {
      empty = m_history.isEmpty();
    }
    if (empty && !prePopulate())
      collect(new Date());
    synchronized (this)
    {
      return new Vector(m_history);
    }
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
