package oracle.sysman.emo.perf.hist;

/**
 * The kinds of database concepts that metrics are kept for.
 */
public final class OraTypeId
{
  public static final OraTypeId INSTANCE = new OraTypeId("INSTANCE");
  public static final OraTypeId SESSION = new OraTypeId("SESSION");
  public static final OraTypeId SQL = new OraTypeId("SQL");
  public static final OraTypeId WAIT = new OraTypeId("WAIT");
  public static final OraTypeId LATCH = new OraTypeId("LATCH");
  public static final OraTypeId SHAREDMEMORYAREA = new OraTypeId("SHAREDMEMORYAREA");

  private final String m_name;

  private OraTypeId(String name)
  {
    m_name = name;
  }

  public String toString()
  {
    return m_name;
  }
}
