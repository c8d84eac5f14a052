package oracle.sysman.emo.adm.instance.scheduler;

/**
 * The scheduler's default values of a new job's attributes, as text: instance stickiness,
 * priority, restartable and logging level.
 */
public class JobDefault
{
  public String m_instStick;
  public String m_priority;
  public String m_restartable;
  public String m_loggingLevel;

  public JobDefault(String instStick, String priority, String restartable, String loggingLevel)
  {
    m_instStick = instStick;
    m_priority = priority;
    m_restartable = restartable;
    m_loggingLevel = loggingLevel;
  }
}
