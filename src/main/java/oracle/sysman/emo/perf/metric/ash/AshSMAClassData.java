/*
 * Class-level row for one service, module and action triple with its count. AshSMASystemData
 * extends it, and the SMA system level reads it to build keys.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSMAClassData extends AshData
{
  protected String m_service;
  protected String m_module;
  protected String m_action;

  public AshSMAClassData(int count, String service, String module, String action)
  {
    super(count);
    m_service = service;
    m_module = module;
    m_action = action;
  }

  public String getService()
  {
    return m_service;
  }
  public String getModule()
  {
    return m_module;
  }
  public String getAction()
  {
    return m_action;
  }


}
