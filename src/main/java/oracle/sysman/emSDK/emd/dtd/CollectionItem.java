package oracle.sysman.emSDK.emd.dtd;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A named collection of a target: the metrics (MetricColl) that the agent collects together.
 */
public class CollectionItem
{
  private String m_collName;
  private Vector m_metricColls = new Vector();

  public CollectionItem(String collName)
  {
    m_collName = collName;
  }

  public String getCollName()
  {
    return m_collName;
  }

  public String getName()
  {
    return m_collName;
  }

  public void addMetricColl(MetricColl metricColl)
  {
    m_metricColls.addElement(metricColl);
  }

  /** The collection of the metric metricName; null if this collection has none. */
  public MetricColl getMetricColl(String metricName)
  {
    for (int i = 0; i < m_metricColls.size(); i++)
    {
      MetricColl c = (MetricColl)m_metricColls.elementAt(i);
      if (c.getMetricName().equals(metricName))
        return c;
    }
    return null;
  }

  public Enumeration getMetricCollsEn()
  {
    return m_metricColls.elements();
  }
}
