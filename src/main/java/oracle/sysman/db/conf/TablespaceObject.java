package oracle.sysman.db.conf;

/**
 * A tablespace of a database, by name and contents (PERMANENT, TEMPORARY or UNDO).
 */
public class TablespaceObject
{
  private String m_name;
  private String m_contents;

  public TablespaceObject(String name, String contents)
  {
    m_name = name;
    m_contents = contents;
  }

  public String getTablespaceName() { return m_name; }
  public String getTablespaceContents() { return m_contents; }

  /**
   * Compares by name (byName) or by contents, then name; null sorts first, case ignored.
   */
  public int compare(TablespaceObject other, boolean byName)
  {
    int c = byName ? 0 : compare(m_contents, other.m_contents);
    return (c != 0) ? c : compare(m_name, other.m_name);
  }

  private static int compare(String a, String b)
  {
    if (a == null)
      return (b == null) ? 0 : -1;
    return (b == null) ? 1 : a.compareToIgnoreCase(b);
  }
}
