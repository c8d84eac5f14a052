/*
 * Holds a job target's name and type, set only by the constructor.
 */
package oracle.sysman.emSDK.job.dtd;

/**
 * A target a job runs against.
 */
public class Target
{
  private String m_name;
  private String m_type;

  /**
   * Stores both values as given, with no null check.
   */
  public Target(String name, String type)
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
}
