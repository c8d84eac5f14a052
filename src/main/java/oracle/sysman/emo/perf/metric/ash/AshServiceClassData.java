/*
 * Class-level row with a count and one service name; AshServiceSystemData extends it.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshServiceClassData extends AshData
{
  protected String m_service;

  public AshServiceClassData(int count, String service)
  {
    super(count);
    m_service = service;
  }

  public String getService()
  {
    return m_service;
  }
}
