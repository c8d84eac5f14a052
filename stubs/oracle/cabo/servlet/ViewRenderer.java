/*
 * Stand-in for the UI framework's view renderer (a host, not rebuilt). The console's view files
 * are not part of the project: every view is shown as one plain HTML page that names the view
 * and lists the request attributes that the page's controller set: text, links, UI beans as they
 * render themselves, and each table data source, chart data source or data object list as an
 * HTML table of its rows. A bean that offers rows through a getter of one of those types (or of
 * type Object that holds one) shows them too.
 */
package oracle.cabo.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.chart.ChartDataByKey;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

public class ViewRenderer
{
  public static void render(String view, HttpServletRequest request, HttpServletResponse response)
    throws IOException
  {
    response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    RenderingContext context = new ServletRenderingContext(request, response, null);
    out.println("<html><head><title>" + escape(view) + "</title></head><body>");
    out.println("<h1>" + escape(view) + "</h1>");
    out.println("<dl>");
    for (Enumeration e = request.getAttributeNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (name.startsWith("javax.") || name.startsWith("org.eclipse."))
        continue;
      out.print("<dt>" + escape(name) + "</dt><dd>");
      renderValue(request.getAttribute(name), out, context, request, true);
      out.println("</dd>");
    }
    out.println("</dl></body></html>");
    out.flush();
  }

  /**
   * Writes one value; a bean's getters that offer rows are followed when followBeans is set.
   */
  private static void renderValue(Object value, PrintWriter out, RenderingContext context,
                                  HttpServletRequest request, boolean followBeans)
    throws IOException
  {
    try
    {
      if (value instanceof TwoDDataSource)
        renderTable((TwoDDataSource) value, out, context);
      else if (value instanceof DataObjectList)
        renderList((DataObjectList) value, out);
      else if (value instanceof ChartDataSource)
        renderChart((ChartDataSource) value, out, request);
      else if (value instanceof UINode)
      {
        out.flush();
        ((UINode) value).render(context, null);
      }
      else if (value instanceof Object[])
        out.print(escape(java.util.Arrays.asList((Object[]) value).toString()));
      else if (value instanceof String && isLink((String) value))
        out.print("<a href=\"" + escape((String) value) + "\">" + escape((String) value) + "</a>");
      else
      {
        out.print(escape(String.valueOf(value)));
        if (followBeans && value != null)
          renderBeanRows(value, out, context, request);
      }
    }
    catch (Exception ex)
    {
      out.print("<i>" + escape(ex.toString()) + "</i>");
    }
  }

  private static boolean isLink(String s)
  {
    return s.startsWith("/") || s.startsWith("http://") || s.startsWith("https://");
  }

  /**
   * The rows of each public getter without arguments that returns a table data source, chart
   * data source or data object list (declared as such, or as an Object).
   */
  private static void renderBeanRows(Object bean, PrintWriter out, RenderingContext context,
                                     HttpServletRequest request)
    throws IOException
  {
    Method[] methods = bean.getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method m = methods[i];
      Class type = m.getReturnType();
      if (!m.getName().startsWith("get") || m.getParameterTypes().length > 0
          || Modifier.isStatic(m.getModifiers())
          || !(type == Object.class || isRows(type)))
        continue;
      Object rows;
      try
      {
        rows = m.invoke(bean, new Object[0]);
      }
      catch (Exception ex)
      {
        continue;
      }
      if (rows == null || rows == bean || !isRows(rows.getClass()))
        continue;
      out.print("<div>" + escape(m.getName()) + ": ");
      renderValue(rows, out, context, request, false);
      out.print("</div>");
    }
  }

  private static boolean isRows(Class type)
  {
    return TwoDDataSource.class.isAssignableFrom(type) || DataObjectList.class.isAssignableFrom(type)
      || ChartDataSource.class.isAssignableFrom(type);
  }

  /**
   * A header of the column names, then every row; a table UI data source leaves out its hidden
   * columns.
   */
  private static void renderTable(TwoDDataSource data, PrintWriter out, RenderingContext context)
    throws IOException
  {
    TableUIDataSource ui = (data instanceof TableUIDataSource) ? (TableUIDataSource) data : null;
    int columns = data.getColumnCount();
    String[] names = data.getColumnNames();
    out.print("<table border=\"1\"><tr>");
    for (int c = 0; c < columns; c++)
      if (ui == null || !ui.isColumnHidden(c))
        out.print("<th>" + escape((names != null && c < names.length) ? names[c] : "") + "</th>");
    out.println("</tr>");
    int rows = data.getRowCount();
    for (int r = 0; r < rows; r++)
    {
      out.print("<tr>");
      for (int c = 0; c < columns; c++)
      {
        if (ui != null && ui.isColumnHidden(c))
          continue;
        Object value = data.getDataAt(r, c);
        if (value instanceof UINode)
        {
          out.print("<td>");
          out.flush();
          ((UINode) value).render(context, null);
          out.print("</td>");
          continue;
        }
        String cell = escape(String.valueOf(value));
        String url = (ui == null) ? null : ui.getUrlAt(r, c);
        if (url != null)
          cell = "<a href=\"" + escape(url) + "\">" + cell + "</a>";
        out.print("<td>" + cell + "</td>");
      }
      out.println("</tr>");
    }
    out.println("</table>");
  }

  /**
   * One row per item: a dictionary's keys and values, else the item as text.
   */
  private static void renderList(DataObjectList list, PrintWriter out)
  {
    out.print("<table border=\"1\">");
    int length = list.getLength();
    for (int i = 0; i < length; i++)
    {
      DataObject item = list.getItem(i);
      out.print("<tr>");
      if (item instanceof DictionaryData)
      {
        for (Enumeration keys = ((DictionaryData) item).keys(null); keys.hasMoreElements(); )
        {
          Object key = keys.nextElement();
          out.print("<td>" + escape(String.valueOf(key)) + ": "
                    + escape(String.valueOf(item.selectValue(null, key))) + "</td>");
        }
      }
      else
        out.print("<td>" + escape(String.valueOf(item)) + "</td>");
      out.println("</tr>");
    }
    out.println("</table>");
  }

  private static void renderChart(ChartDataSource chart, PrintWriter out, HttpServletRequest request)
    throws Exception
  {
    out.print("<table border=\"1\">");
    List rows = chart.getChartData(request.getServletContext(), request);
    for (Iterator i = rows.iterator(); i.hasNext(); )
    {
      Object row = i.next();
      out.print("<tr>");
      if (row instanceof ChartDataByKey)
      {
        out.print("<th>" + escape(((ChartDataByKey) row).getKey()) + "</th>");
        row = ((ChartDataByKey) row).getData();
      }
      Object[] cells = (row instanceof Object[]) ? (Object[]) row
        : (row instanceof List) ? ((List) row).toArray() : new Object[] { row };
      for (int c = 0; c < cells.length; c++)
        out.print("<td>" + escape(String.valueOf(cells[c])) + "</td>");
      out.println("</tr>");
    }
    out.println("</table>");
  }

  static String escape(String s)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '&': b.append("&amp;"); break;
        case '"': b.append("&quot;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }
}
