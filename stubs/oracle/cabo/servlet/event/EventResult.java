/*
 * Stand-in for the UI framework's event result (the maker's library, not fetched): the page an event
 * handler sends the user to next.
 */
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.Page;

public class EventResult
{
  private Page m_page;

  public EventResult(Page page)
  {
    m_page = page;
  }

  public Page getPage()
  {
    return m_page;
  }
}
