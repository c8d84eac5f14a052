package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * How the agent collects one metric in a collection: the metric, its settings (ItemProperty)
 * and its thresholds (Condition).
 */
public class MetricColl
{
  private String m_metricName;
  private String m_collName;
  private Vector m_itemProperties = new Vector();
  private Vector m_conditions = new Vector();

  public MetricColl(String metricName, String collName)
  {
    m_metricName = metricName;
    m_collName = collName;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public String getCollName()
  {
    return m_collName;
  }

  public Vector getItemProperties()
  {
    return m_itemProperties;
  }

  public void addItemProperty(ItemProperty property)
  {
    m_itemProperties.addElement(property);
  }

  /** The setting name; null if there is none. */
  public ItemProperty getItemProperty(String name)
  {
    for (int i = 0; i < m_itemProperties.size(); i++)
    {
      ItemProperty p = (ItemProperty)m_itemProperties.elementAt(i);
      if (p.getName().equals(name))
        return p;
    }
    return null;
  }

  public Vector getConditions()
  {
    return m_conditions;
  }
}
