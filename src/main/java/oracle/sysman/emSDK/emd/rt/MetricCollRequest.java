/*
 * Holds a metric id and the context it is read with, plus the result once set;
 * MetricCollectorTarget.getMetricResults builds one per requested id.
 */
package oracle.sysman.emSDK.emd.rt;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * A request for one metric and, once collected, its result.
 */
public class MetricCollRequest
{
  private String m_metricId;
  private Object m_context;
  /**
   * Stays null until setResult, and may stay null when the metric yields no values.
   */
  private MetricResult m_result = null;

  public MetricCollRequest(String metricId, Object context)
  {
    m_metricId = metricId;
    m_context = context;
  }

  public String getMetricId()
  {
    return m_metricId;
  }

  public Object getContext()
  {
    return m_context;
  }

  public MetricResult getResult()
  {
    return m_result;
  }

  public void setResult(MetricResult result)
  {
    m_result = result;
  }
}
