/*
 * Class-level row with a count and one service and module pair; AshSMSystemData extends it.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMClassData extends AshData
{
  protected String m_service;
  protected String m_module;

  public AshSMClassData(int count, String service, String module)
  {
    super(count);
    m_service = service;
    m_module = module;
  }

  public String getService()
  {
    return m_service;
  }
  public String getModule()
  {
    return m_module;
  }

}
