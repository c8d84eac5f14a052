package oracle.sysman.db.conf;

/**
 * A monitoring level of a target type, by name, with the number of collection items of its
 * default collection.
 */
public class MonLevel
{
  private String m_name;
  private int m_count;

  public MonLevel(String name, int count)
  {
    m_name = name;
    m_count = count;
  }

  public String getName() { return m_name; }
  public int getCount() { return m_count; }
}
