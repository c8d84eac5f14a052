package oracle.sysman.emSDK.emd.rt;

import oracle.sysman.emSDK.emd.dtd.ColType;

/**
 * A column of a metric that the console collects itself, with its display precision (the number
 * of decimals a number is shown with).
 */
public class MetricColType extends ColType
{
  private int m_precision;

  public MetricColType(String name, String type)
  {
    this(name, type, 0);
  }

  public MetricColType(String name, String type, int precision)
  {
    super(name, type);
    m_precision = precision;
  }

  public int getPrecision()
  {
    return m_precision;
  }
}
