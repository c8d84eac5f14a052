package oracle.sysman.emSDK.emd.dtd;

/**
 * The name and type of one column of a metric; the type is one of Metric.TYPES.
 */
public class ColType
{
  private String m_name;
  private String m_type;

  public ColType(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  /**
   * The index of the type in Metric.TYPES: 0 for a number, 1 for a string; -1 if unknown.
   */
  public int getTypeID()
  {
    for (int i = 0; i < Metric.TYPES.length; i++)
      if (Metric.TYPES[i].equals(m_type))
        return i;
    return -1;
  }
}
