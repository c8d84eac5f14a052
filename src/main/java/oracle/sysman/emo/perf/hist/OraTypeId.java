package oracle.sysman.emo.perf.hist;

/**
 * The kinds of database concepts that metrics are kept for.
 */
public final class OraTypeId
{
  public static final OraTypeId INSTANCE = new OraTypeId("INSTANCE");
  public static final OraTypeId SESSION = new OraTypeId("SESSION", new String[] {"session id", "session serial#"});
  public static final OraTypeId SQL = new OraTypeId("SQL", new String[] {"sql_id"});
  public static final OraTypeId WAIT = new OraTypeId("WAIT", new String[] {"wait event"});
  public static final OraTypeId LATCH = new OraTypeId("LATCH");
  public static final OraTypeId SHAREDMEMORYAREA = new OraTypeId("SHAREDMEMORYAREA");

  private final String m_name;
  private final String[] m_components;

  private OraTypeId(String name)
  {
    this(name, new String[0]);
  }

  private OraTypeId(String name, String[] components)
  {
    m_name = name;
    m_components = components;
  }

  /**
   * The names of the values that make up the key of a concept of this kind.
   */
  public String[] getComponents()
  {
    return m_components;
  }

  public String toString()
  {
    return m_name;
  }
}
