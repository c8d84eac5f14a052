/*
 * Stand-in for the UI framework's view renderer (a host, not rebuilt). The console's view files
 * are not part of the project: every view is shown as one plain HTML page that names the view
 * and lists the request attributes that the page's controller set: text, links, UI beans as they
 * render themselves, and each table data source, chart data source or data object list as an
 * HTML table of its rows. Any other bean shows its readable properties: plain values by name, and
 * a property that holds rows (a data object, a list, an array) as a table, one level deep. A link
 * built from the servlet path alone is shown under the context path, as the framework resolves it.
 */
package oracle.cabo.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.beans.Introspector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
   * Writes one value: tables, charts, UI beans, links and rows as such; where followBeans is set,
   * a table's other tables and any other bean's readable properties follow, else its text.
   */
  private static void renderValue(Object value, PrintWriter out, RenderingContext context,
                                  HttpServletRequest request, boolean followBeans)
    throws IOException
  {
    try
    {
      if (value instanceof TwoDDataSource || value instanceof DataObjectList)
      {
        if (value instanceof TwoDDataSource)
          renderTable((TwoDDataSource) value, out, context, request);
        else
          renderList((DataObjectList) value, out);
        if (followBeans)
          renderBean(value, out, context, request, true);
      }
      else if (value instanceof ChartDataSource)
        renderChart((ChartDataSource) value, out, request);
      else if (value instanceof UINode)
      {
        out.flush();
        ((UINode) value).render(context, null);
      }
      else if (value instanceof String && isLink((String) value))
      {
        String link = escape(href(request, (String) value));
        out.print("<a href=\"" + link + "\">" + link + "</a>");
      }
      else if (value instanceof DictionaryData || value instanceof Collection || value instanceof Object[])
        renderRows(value, out, context, request);
      else if (followBeans && value != null && !isPlain(value))
        renderBean(value, out, context, request, false);
      else
        out.print(escape(String.valueOf(value)));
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
   * The link as the browser must ask for it: one built from the servlet path alone (the code's
   * "/console/..." strings) goes under the context path.
   */
  private static String href(HttpServletRequest request, String url)
  {
    String servlet = request.getServletPath();
    if (url.startsWith("/console/") || (servlet.length() > 0 && url.startsWith(servlet + "/")))
      return request.getContextPath() + url;
    return url;
  }

  /**
   * A value of the JDK (text, numbers, booleans, dates, errors, maps) shows as its text.
   */
  private static boolean isPlain(Object value)
  {
    String name = value.getClass().getName();
    return name.startsWith("java.") || name.startsWith("javax.");
  }

  /**
   * The bean's own text, where its class gives one, then each readable property by name: the
   * public getters without arguments (getX, and isX of a boolean), in the order of their names.
   * A property whose getter fails is left out; a table shows only its other tables.
   */
  private static void renderBean(Object bean, PrintWriter out, RenderingContext context,
                                 HttpServletRequest request, boolean tables)
    throws Exception
  {
    if (!tables && bean.getClass().getMethod("toString").getDeclaringClass() != Object.class)
      out.print(escape(bean.toString()));
    TreeMap properties = new TreeMap();
    Method[] methods = bean.getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method m = methods[i];
      String name = m.getName();
      int prefix = name.startsWith("get") ? 3 : (name.startsWith("is") && m.getReturnType() == boolean.class) ? 2 : 0;
      if (prefix == 0 || name.length() == prefix || m.getParameterTypes().length > 0
          || m.getReturnType() == void.class || Modifier.isStatic(m.getModifiers())
          || m.getDeclaringClass() == Object.class || (tables && !isTable(m.getReturnType())))
        continue;
      Object value;
      try
      {
        m.trySetAccessible();
        value = m.invoke(bean, new Object[0]);
      }
      catch (Exception ex)
      {
        continue;
      }
      if (!tables || (value != null && value != bean && isTable(value.getClass())))
        properties.put(Introspector.decapitalize(name.substring(prefix)), value);
    }
    if (tables && properties.isEmpty())
      return;
    out.print("<dl>");
    for (Iterator i = properties.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry property = (Map.Entry) i.next();
      out.print("<dt>" + escape((String) property.getKey()) + "</dt><dd>");
      if (property.getValue() != bean)
        renderValue(property.getValue(), out, context, request, false);
      out.print("</dd>");
    }
    out.print("</dl>");
  }

  /**
   * A table data source, chart data source or data object list, or what may hold one.
   */
  private static boolean isTable(Class type)
  {
    return type == Object.class || TwoDDataSource.class.isAssignableFrom(type)
      || DataObjectList.class.isAssignableFrom(type) || ChartDataSource.class.isAssignableFrom(type);
  }

  /**
   * A dictionary as one row per key, its values one level deep; a list or an array as one row
   * per item.
   */
  private static void renderRows(Object rows, PrintWriter out, RenderingContext context,
                                 HttpServletRequest request)
    throws IOException
  {
    out.print("<table border=\"1\">");
    if (rows instanceof DictionaryData)
    {
      DictionaryData data = (DictionaryData) rows;
      for (Enumeration keys = data.keys(null); keys.hasMoreElements(); )
      {
        Object key = keys.nextElement();
        out.print("<tr><th>" + escape(String.valueOf(key)) + "</th><td>");
        renderValue(data.selectValue(null, key), out, context, request, false);
        out.println("</td></tr>");
      }
    }
    else
    {
      Object[] items = (rows instanceof Collection) ? ((Collection) rows).toArray() : (Object[]) rows;
      for (int i = 0; i < items.length; i++)
      {
        out.print("<tr>");
        renderCells(items[i], out);
        out.println("</tr>");
      }
    }
    out.println("</table>");
  }

  /**
   * One row's cells: an array's items, a dictionary's keys and values, else the item as text.
   */
  private static void renderCells(Object item, PrintWriter out)
  {
    if (item instanceof Object[])
    {
      Object[] cells = (Object[]) item;
      for (int c = 0; c < cells.length; c++)
        out.print("<td>" + escape(String.valueOf(cells[c])) + "</td>");
    }
    else if (item instanceof DictionaryData)
    {
      for (Enumeration keys = ((DictionaryData) item).keys(null); keys.hasMoreElements(); )
      {
        Object key = keys.nextElement();
        out.print("<td>" + escape(String.valueOf(key)) + ": "
                  + escape(String.valueOf(((DictionaryData) item).selectValue(null, key))) + "</td>");
      }
    }
    else
      out.print("<td>" + escape(String.valueOf(item)) + "</td>");
  }

  /**
   * A header of the column names, then every row; a table UI data source leaves out its hidden
   * columns.
   */
  private static void renderTable(TwoDDataSource data, PrintWriter out, RenderingContext context,
                                  HttpServletRequest request)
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
        String url = null;
        try
        {
          url = (ui == null) ? null : ui.getUrlAt(r, c);
        }
        catch (RuntimeException ex)
        {
          // a cell whose link can't be had shows its text
        }
        if (url != null)
          cell = "<a href=\"" + escape(href(request, url)) + "\">" + cell + "</a>";
        out.print("<td>" + cell + "</td>");
      }
      out.println("</tr>");
    }
    out.println("</table>");
  }

  /**
   * One row per item: its cells, or, for a list that is its own item (a data set that moves to
   * each row in turn), the row's values by column.
   */
  private static void renderList(DataObjectList list, PrintWriter out) throws Exception
  {
    out.print("<table border=\"1\">");
    int length = list.getLength();
    for (int i = 0; i < length; i++)
    {
      DataObject item = list.getItem(i);
      out.print("<tr>");
      if (item == list)
        renderOwnRow(list, i, out);
      else
        renderCells(item, out);
      out.println("</tr>");
    }
    out.println("</table>");
  }

  /**
   * The row's values behind getDataAt(row, column): of each of its columns where the list counts
   * them, else up to the first column that gives none (at most 100).
   */
  private static void renderOwnRow(DataObjectList list, int row, PrintWriter out) throws Exception
  {
    Method dataAt;
    try
    {
      dataAt = list.getClass().getMethod("getDataAt", new Class[] { int.class, int.class });
    }
    catch (NoSuchMethodException ex)
    {
      renderCells(list, out);
      return;
    }
    int columns = -1;
    try
    {
      columns = ((Integer) list.getClass().getMethod("getColumnCount").invoke(list)).intValue();
    }
    catch (Exception ex)
    {
      // no count: up to the first column that gives none
    }
    for (int c = 0; c < (columns < 0 ? 100 : columns); c++)
    {
      Object value;
      try
      {
        value = dataAt.invoke(list, new Object[] { Integer.valueOf(row), Integer.valueOf(c) });
      }
      catch (InvocationTargetException ex)
      {
        break;
      }
      if (value == null && columns < 0)
        break;
      out.print("<td>" + escape(String.valueOf(value)) + "</td>");
    }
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
