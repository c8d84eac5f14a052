package oracle.sysman.db.eusr.net;

/**
 * One entry found by a directory search, with the caller's parameter and the tag that says
 * which search found it.
 */
public class NNFLEvent
{
  private NNFLSearchEntry m_entry;
  private Object m_userParm;
  private Object m_tag;

  public NNFLEvent(NNFLSearchEntry entry, Object userParm)
  {
    m_entry = entry;
    m_userParm = userParm;
  }

  public NNFLSearchEntry getSearchEntry() { return m_entry; }

  public void setNNFLEventTag(Object tag) { m_tag = tag; }
  public Object getNNFLEventTag() { return m_tag; }
}
