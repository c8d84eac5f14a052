package oracle.sysman.emo.adm.olap;

/**
 * An event of an OLAP page, by the name that the page posts, and the page that shows its
 * result. An event equals another with the same name, and the name itself.
 */
public class PageEvent
{
  private String m_eventName;
  private String m_pageName;

  public PageEvent(String eventName, String pageName)
  {
    m_eventName = eventName;
    m_pageName = pageName;
  }

  public String getEventName()
  {
    return m_eventName;
  }

  public String getPageName()
  {
    return m_pageName;
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof PageEvent)
      return m_eventName.equals(((PageEvent)obj).m_eventName);
    return m_eventName.equals(obj);
  }

  public int hashCode()
  {
    return m_eventName.hashCode();
  }
}
