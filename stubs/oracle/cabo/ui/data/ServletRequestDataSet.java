/*
 * Stand-in for the UI framework's request data set (the maker's library, not fetched): the values that a
 * table named N posts. The table's own values are the parameters "N:key"; row i's values are
 * "N:i:key"; the rows run up to the highest row index posted.
 */
package oracle.cabo.ui.data;

import java.util.Enumeration;

import javax.servlet.ServletRequest;

import oracle.cabo.ui.RenderingContext;

public class ServletRequestDataSet implements DataSet
{
  private ServletRequest m_request;
  private String m_prefix;

  public ServletRequestDataSet(ServletRequest request, String name)
  {
    m_request = request;
    m_prefix = name + ":";
  }

  protected String getParameter(String name)
  {
    return m_request.getParameter(name);
  }

  protected Enumeration getParameterNames()
  {
    return m_request.getParameterNames();
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return getParameter(m_prefix + select);
  }

  public int getLength()
  {
    int length = 0;
    for (Enumeration e = getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (!name.startsWith(m_prefix))
        continue;
      int end = name.indexOf(':', m_prefix.length());
      if (end < 0)
        continue;
      try
      {
        length = Math.max(length, Integer.parseInt(name.substring(m_prefix.length(), end)) + 1);
      }
      catch (NumberFormatException ex)
      {
        // a table value, not a row's
      }
    }
    return length;
  }

  public DataObject getItem(final int index)
  {
    return new DataObject()
    {
      public Object selectValue(RenderingContext context, Object select)
      {
        return getParameter(m_prefix + index + ":" + select);
      }
    };
  }
}
