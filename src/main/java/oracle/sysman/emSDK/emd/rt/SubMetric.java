package oracle.sysman.emSDK.emd.rt;

import java.util.Date;

/**
 * Data that several metrics of one collector thread share: it is sampled once for each
 * collection time, whichever metric asks first (see MetricCollectorThread.getThreadState).
 */
public class SubMetric
{
  private MetricCollectorThread m_thread;
  private Date m_lastSampleDate = null;

  public SubMetric(MetricCollectorThread thread) throws Exception
  {
    m_thread = thread;
  }

  public MetricCollectorThread getCollectorThread()
  {
    return m_thread;
  }

  /**
   * Takes the sample for collectDate unless it was taken already.
   */
  public synchronized void sample(Date collectDate) throws Exception
  {
    if (collectDate != null && !collectDate.equals(m_lastSampleDate))
    {
      getSample(collectDate);
      m_lastSampleDate = collectDate;
    }
  }

  protected void getSample(Date collectDate) throws Exception
  {
  }
}
