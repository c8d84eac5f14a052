/*
 * Stand-in for the UI framework's page event data set (the maker's library, not fetched): the values
 * of a table named N posted with a page event, named as in ServletRequestDataSet.
 */
package oracle.cabo.servlet.ui.data;

import java.util.Enumeration;

import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.ui.data.ServletRequestDataSet;

public class PageEventFlattenedDataSet extends ServletRequestDataSet
{
  private PageEventImpl m_event;

  public PageEventFlattenedDataSet(PageEventImpl event, String name)
  {
    super(null, name);
    m_event = event;
  }

  protected String getParameter(String name)
  {
    return m_event.getParameter(name);
  }

  protected Enumeration getParameterNames()
  {
    return m_event.getParameterNames();
  }
}
