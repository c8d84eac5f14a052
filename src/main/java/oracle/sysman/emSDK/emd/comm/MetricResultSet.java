package oracle.sysman.emSDK.emd.comm;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * The results of several metric queries, in the order of the queries.
 */
public class MetricResultSet
{
  private Vector m_results = new Vector();

  public void addResult(MetricResult result)
  {
    m_results.addElement(result);
  }

  public MetricResult getResult(int i)
  {
    return (MetricResult)m_results.elementAt(i);
  }


  public String toString()
  {
    return m_results.toString();
  }
}
