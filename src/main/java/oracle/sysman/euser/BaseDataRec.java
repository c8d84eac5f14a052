package oracle.sysman.euser;

/**
 * The base of the directory's records: string helpers that they share.
 */
public class BaseDataRec
{
  private AdminStringUtil m_util = new AdminStringUtil();

  protected String getLHS(String s, String sep)
  {
    return m_util.getLHS(s, sep);
  }

  protected String getLHS(String s, String sep, boolean fromEnd)
  {
    return m_util.getLHS(s, sep, fromEnd);
  }

  protected String getRHS(String s, String sep)
  {
    return m_util.getRHS(s, sep);
  }

  protected void debug(String message)
  {
    AdminTRACE.out(getClass().getName() + ": " + message);
  }

  /** s, or "" for null. */
  protected String validString(String s)
  {
    return s == null ? "" : s;
  }
}
