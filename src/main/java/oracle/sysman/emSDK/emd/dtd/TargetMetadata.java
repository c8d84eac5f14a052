package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * What an agent knows of a target type: the properties of its targets (InstanceProperty) and its
 * metrics (Metric).
 */
public class TargetMetadata
{
  private String m_type;
  private Vector m_instanceProperties = new Vector();
  private Vector m_metrics = new Vector();

  public TargetMetadata(String type)
  {
    m_type = type;
  }

  public String getType()
  {
    return m_type;
  }

  public Vector getInstanceProperties()
  {
    return m_instanceProperties;
  }

  public Vector getMetrics()
  {
    return m_metrics;
  }
}
