/*
 * Stand-in for the UI framework's view renderer (a host, not rebuilt). The console's view files
 * are not part of the project: every view is shown as one plain HTML page that names the view
 * and lists the request attributes that the page's controller set: text, links, UI beans as they
 * render themselves, and each table data source, chart data source or data object list as an
 * HTML table of its rows (a table UI data source's cell, or each item of a cell of several
 * items, an image item by its image, with its image and its link). Any other bean of the
 * console's own classes shows its readable properties (its
 * public getters without arguments, static ones too): plain values by name, and a property that
 * holds rows (a data object, a list, an array) as a table. Properties, rows and the lists that
 * rows hold are followed to a fixed depth below each attribute, never into a bean that is already being shown; a row
 * that is a bean shows its readable properties. A link built from the servlet path alone is shown
 * under the context path, as the framework resolves it. Showing a page only reads, so that the
 * page's next step finds the page's objects as it left them; one general rule holds for every
 * bean, with no list of classes. An admin object's statements
 * (its getters whose names hold SQL, which generate them) are drawn on the pages that show statements
 * or DDL alone (Show SQL, Generate DDL), as the console's views draw them. A getter that hands
 * out something new in place of what its bean held (a field that held another value now holds the one returned, as a new item in place of the
 * one being edited) has all that it changed in the bean's fields put back as soon as it returns,
 * the item's index with it. A getter of a plain value (text, a number, a flag), whatever it
 * returns, has each field that held an object and holds another now put back (a result that it
 * asked again of a host). Of any getter, a list that the bean held, of which the getter took
 * elements out, gets its elements back as they were, and a table or map that the bean held gets
 * its entries back as they were (an error that a getter logged into it). What a getter fills in
 * where a field held null (a value made on first use, a default that the page shows) stays, as do
 * what it only added to a list and what a getter of rows or of a bean made for what it shows (a
 * summary and the script that it shows); but text that it fills in as the very value that another
 * field holds is a copy, which the page's next steps make again from that field (a name that the
 * user types later), and is taken out. What a getter changes in the console's own objects that
 * the bean's fields hold, other than the one that it returns (what it made for what it shows), is
 * put back in full, what it filled in where they held null too: that sets those objects up for the
 * page's next steps, which do so themselves (a listener's service lists, which its save reads from
 * listener.ora while they are null, and its services tab from listener.ora when it opens); a getter
 * that changed any of them has all that it changed in the bean put back with it, what it filled in
 * or added to a list there too (the services object that it set up on them), so that the bean and
 * what it holds stay as they were. While work of the console's own runs in another thread, the
 * objects that a bean holds are left as they are, as that work may be what changed them. A bean
 * that holds work that runs in the background meanwhile (a thread that runs, or an object whose class another thread runs, in its fields or in
 * those of the console's own objects that they hold) shows its text alone while that work runs,
 * so that nothing that the work writes is put back.
 */
package oracle.cabo.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.beans.Introspector;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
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
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.chart.ChartDataByKey;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

public class ViewRenderer
{
  /**
   * How many levels of properties, rows and nested lists are shown below a request attribute.
   */
  private static final int DEPTH = 4;

  /**
   * Where the console's own classes are loaded from.
   */
  private static final URL OWN = ViewRenderer.class.getProtectionDomain().getCodeSource().getLocation();

  public static void render(String view, HttpServletRequest request, HttpServletResponse response)
    throws IOException
  {
    response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    RenderingContext context = new ServletRenderingContext(request, response, null);
    out.println("<html><head><title>" + escape(view) + "</title></head><body>");
    out.println("<h1>" + escape(view) + "</h1>");
    out.println("<dl>");
    PageRendering page = new PageRendering(context, request,
      view.substring(view.lastIndexOf('/') + 1).toLowerCase().matches("(wiz)?show\\w*(sql|ddl)"));
    for (Enumeration e = request.getAttributeNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (name.startsWith("javax.") || name.startsWith("org.eclipse."))
        continue;
      out.print("<dt>" + escape(name) + "</dt><dd>");
      renderValue(request.getAttribute(name), out, page, 0);
      out.println("</dd>");
    }
    out.println("</dl></body></html>");
    out.flush();
  }

  /**
   * What the values of one page are rendered with: its context and request, and the beans, lists
   * and tables whose contents are being shown, which are not followed again.
   */
  private static class PageRendering
  {
    final RenderingContext context;
    final HttpServletRequest request;
    final Map shown = new IdentityHashMap();
    /** Whether an admin object's statements are drawn: on the Show SQL and Generate DDL pages alone. */
    final boolean statements;
    /** The work that other threads run meanwhile (getWork). */
    final Map work = getWork();
    /** Whether any of that work is the console's own (isOwnWork). */
    final boolean ownWork = isOwnWork(work);

    PageRendering(RenderingContext context, HttpServletRequest request, boolean statements)
    {
      this.context = context;
      this.request = request;
      this.statements = statements;
    }
  }

  /**
   * Writes one value found at the depth given: tables, charts, UI beans, links and rows as such,
   * and any other bean by its readable properties, a table's other tables after it. Below the
   * last depth, and for a bean already being shown, the value's text.
   */
  private static void renderValue(Object value, PrintWriter out, PageRendering page, int depth)
    throws IOException
  {
    boolean follow = value != null && depth < DEPTH && !page.shown.containsKey(value);
    try
    {
      if (value instanceof ChartDataSource)
        renderChart((ChartDataSource) value, out, page.request);
      else if (value instanceof UINode)
      {
        out.flush();
        ((UINode) value).render(page.context, null);
      }
      else if (value instanceof String && isLink((String) value))
      {
        String link = escape(href(page.request, (String) value));
        out.print("<a href=\"" + link + "\">" + link + "</a>");
      }
      else if (!follow || isPlain(value))
        out.print(escape(String.valueOf(value)));
      else
      {
        page.shown.put(value, value);
        try
        {
          if (value instanceof DictionaryData || value instanceof Collection || value instanceof Object[])
            renderRows(value, out, page, depth);
          else
          {
            boolean table = value instanceof TwoDDataSource
              || (value instanceof DataObjectList && hasRows((DataObjectList) value));
            if (value instanceof TwoDDataSource)
              renderTable((TwoDDataSource) value, out, page, depth);
            else if (table)
              renderList((DataObjectList) value, out, page, depth);
            renderBean(value, out, page, depth, table);
          }
        }
        finally
        {
          page.shown.remove(value);
        }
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
   * A value that is no bean of the console's own (text, numbers, dates, errors, message bundles,
   * maps, the servlet container's and libraries' objects) shows as its text; a collection or an
   * array holds rows.
   */
  private static boolean isPlain(Object value)
  {
    return value == null || !(isOwn(value.getClass()) || value instanceof Collection || value instanceof Object[]);
  }

  /**
   * A class built with the console (its own code and the stand-ins), down to Object: not one of
   * the JDK or of a library, nor a kind of one of theirs.
   */
  private static boolean isOwn(Class type)
  {
    for (Class c = type; c != Object.class; c = c.getSuperclass())
      if (c.getProtectionDomain().getCodeSource() == null || !OWN.equals(c.getProtectionDomain().getCodeSource().getLocation()))
        return false;
    return true;
  }

  /**
   * The bean's own text, where its class gives one, then each readable property by name: the
   * public getters without arguments (getX, and isX of a boolean), in the order of their names,
   * the static ones among them where the console's own classes declare them. A getter of what is
   * closed after use (a connection, a statement, a stream) is not called, as it may open one; a
   * property whose getter fails is left out; a table shows only its other tables. An admin
   * object's statement getters (a name that holds SQL) are called on the Show SQL and Generate
   * DDL pages alone.
   * What a getter changed of what the bean held is put back (putBack), and of the objects that it
   * holds (putBackHeld) unless work of the console's own runs meanwhile. A bean that holds work
   * that runs in the background (isWorkedOn) shows its text alone: its getters are not called
   * while that work runs.
   */
  private static void renderBean(Object bean, PrintWriter out, PageRendering page, int depth, boolean tables)
    throws Exception
  {
    if (!tables && bean.getClass().getMethod("toString").getDeclaringClass() != Object.class)
      out.print(escape(bean.toString()));
    TreeMap properties = new TreeMap();
    Field[] fields = getFields(bean.getClass());
    if (isWorkedOn(getValues(bean, fields), page, new IdentityHashMap(), 0))
      return;
    Method[] methods = bean.getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method m = methods[i];
      String name = m.getName();
      int prefix = name.startsWith("get") ? 3 : (name.startsWith("is") && m.getReturnType() == boolean.class) ? 2 : 0;
      if (prefix == 0 || name.length() == prefix || m.getParameterTypes().length > 0
          || m.getReturnType() == void.class || m.getDeclaringClass() == Object.class
          || AutoCloseable.class.isAssignableFrom(m.getReturnType())
          || (Modifier.isStatic(m.getModifiers()) && !isOwn(m.getDeclaringClass()))
          || (tables && !isTable(m.getReturnType()))
          || (!page.statements && bean instanceof BaseAdminObject && name.toUpperCase().indexOf("SQL") >= 0))
        continue;
      Object value;
      Object[] before = getValues(bean, fields);
      Object[] elements = getElements(before);
      Object[][] held = page.ownWork ? new Object[fields.length][] : getHeld(bean, before);
      try
      {
        m.trySetAccessible();
        value = m.invoke(bean, new Object[0]);
      }
      catch (Exception ex)
      {
        putBack(bean, fields, before, elements, null, false, putBackHeld(before, held, null));
        continue;
      }
      putBack(bean, fields, before, elements, value, m.getReturnType().isPrimitive()
              || value instanceof String || value instanceof Number || value instanceof Boolean,
              putBackHeld(before, held, value));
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
      renderValue(property.getValue(), out, page, depth + 1);
      out.print("</dd>");
    }
    out.print("</dl>");
  }

  /**
   * The fields that a getter may change: the instance fields, not final, of the class and its
   * superclasses, made accessible.
   */
  private static Field[] getFields(Class type)
  {
    List fields = new ArrayList();
    for (Class c = type; c != Object.class; c = c.getSuperclass())
    {
      Field[] declared = c.getDeclaredFields();
      for (int i = 0; i < declared.length; i++)
      {
        int modifiers = declared[i].getModifiers();
        if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && declared[i].trySetAccessible())
          fields.add(declared[i]);
      }
    }
    return (Field[]) fields.toArray(new Field[fields.size()]);
  }

  private static Object[] getValues(Object bean, Field[] fields) throws IllegalAccessException
  {
    Object[] values = new Object[fields.length];
    for (int i = 0; i < fields.length; i++)
      values[i] = fields[i].get(bean);
    return values;
  }

  /**
   * The elements of each list and the entries of each table or map that the fields hold, as they
   * are before a getter runs.
   */
  private static Object[] getElements(Object[] values)
  {
    Object[] elements = new Object[values.length];
    for (int i = 0; i < values.length; i++)
      if (values[i] instanceof List)
        elements[i] = ((List) values[i]).toArray();
      else if (values[i] instanceof Map)
        elements[i] = new HashMap((Map) values[i]);
    return elements;
  }

  /**
   * Puts back what a getter changed of what the bean held. A getter that made an item in place of
   * the one the bean held (a field that held another value holds the one returned now) has all
   * that it changed in the bean's fields put back, the item's index with it. A getter of a plain
   * value (text, a number, a flag), whatever it returns, has each field that held an object and
   * holds another, unequal one now put back. Of any getter, a list that a field held, of which
   * the getter took elements out, gets its elements as they were, and a table or map that a field
   * held gets its entries as they were. What a getter filled in where a field held null stays, as
   * do what it only added to a list and what a getter of rows or of a bean made for what it shows
   * (a summary with the script that it shows); but text that it filled in as the very value that
   * another field holds is a copy, which the page's next steps make again from that field (a name
   * that the user types later), and is taken out. With all (the getter changed the objects that the
   * bean holds, putBackHeld), everything that it changed in the bean is put back: each field, what
   * it filled in where null was held too, and each list and table as it was.
   */
  private static void putBack(Object bean, Field[] fields, Object[] before, Object[] elements, Object made,
                              boolean plain, boolean all)
    throws IllegalAccessException
  {
    Object[] after = getValues(bean, fields);
    boolean replaced = all;
    for (int i = 0; i < fields.length && made != null && !replaced; i++)
      replaced = !fields[i].getType().isPrimitive() && before[i] != null && before[i] != made && after[i] == made;
    for (int i = 0; i < fields.length; i++)
    {
      if (before[i] == null)
      {
        if (after[i] != null && (all || (after[i] instanceof String && isCopy(after, i))))
          fields[i].set(bean, null);
        continue;
      }
      boolean changed = fields[i].getType().isPrimitive() ? replaced && !before[i].equals(after[i])
        : before[i] != after[i] && (replaced || (plain && !before[i].equals(after[i])));
      boolean takenOut = elements[i] instanceof Object[]
        && (all ? !Arrays.equals((Object[]) elements[i], ((List) before[i]).toArray())
            : isTakenOut((Object[]) elements[i], (List) before[i]));
      if (changed)
        fields[i].set(bean, before[i]);
      if (takenOut)
      {
        List list = (List) before[i];
        list.clear();
        list.addAll(Arrays.asList((Object[]) elements[i]));
      }
      if (elements[i] instanceof Map && !elements[i].equals(before[i]))
      {
        ((Map) before[i]).clear();
        ((Map) before[i]).putAll((Map) elements[i]);
      }
    }
  }

  /**
   * The values of the fields of each of the console's own objects that the bean's fields hold
   * (none for the bean itself and for any other value), as they are before a getter runs.
   */
  private static Object[][] getHeld(Object bean, Object[] values) throws IllegalAccessException
  {
    Object[][] held = new Object[values.length][];
    for (int i = 0; i < values.length; i++)
      if (values[i] != null && values[i] != bean && isOwn(values[i].getClass()))
        held[i] = getValues(values[i], getFields(values[i].getClass()));
    return held;
  }

  /**
   * Puts back what a getter changed in the fields of the console's own objects that the bean's
   * fields held, other than the one that it returns (what it made for what it shows): all of it,
   * what it filled in where null was held too, as that sets up the object for the page's next
   * steps, which do so themselves (a listener's service lists, which its save reads from
   * listener.ora while they are null). Answers whether there was any, so that what the getter
   * made along with it in the bean is put back as well.
   */
  private static boolean putBackHeld(Object[] values, Object[][] held, Object made)
    throws IllegalAccessException
  {
    boolean changed = false;
    for (int i = 0; i < values.length; i++)
    {
      if (held[i] == null || values[i] == made)
        continue;
      Field[] fields = getFields(values[i].getClass());
      for (int f = 0; f < fields.length; f++)
      {
        Object now = fields[f].get(values[i]);
        if (fields[f].getType().isPrimitive() ? !held[i][f].equals(now) : held[i][f] != now)
        {
          fields[f].set(values[i], held[i][f]);
          changed = true;
        }
      }
    }
    return changed;
  }

  /**
   * Whether another field holds the very value that the field holds.
   */
  private static boolean isCopy(Object[] values, int field)
  {
    for (int i = 0; i < values.length; i++)
      if (i != field && values[i] == values[field])
        return true;
    return false;
  }

  /**
   * Whether work in the background may be changing the bean: it holds that work, a thread that
   * runs, or an object of a class that is the work that another thread runs, in its fields or in
   * those of the console's own objects that they hold, to the depth that a page shows
   * (already seen: the objects looked into).
   */
  private static boolean isWorkedOn(Object[] values, PageRendering page, Map seen, int depth)
    throws IllegalAccessException
  {
    for (int i = 0; i < values.length; i++)
    {
      if (values[i] instanceof Thread && ((Thread) values[i]).isAlive())
        return true;
      if (values[i] == null || !isOwn(values[i].getClass()) || seen.put(values[i], values[i]) != null)
        continue;
      for (Class c = values[i].getClass(); c != Object.class; c = c.getSuperclass())
        if (page.work.containsKey(c.getName()))
          return true;
      if (depth < DEPTH && isWorkedOn(getValues(values[i], getFields(values[i].getClass())), page, seen, depth + 1))
        return true;
    }
    return false;
  }

  /**
   * The work that the other threads run: the class at the base of each one's stack.
   */
  private static Map getWork()
  {
    Map work = new TreeMap();
    for (Iterator i = Thread.getAllStackTraces().entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry thread = (Map.Entry) i.next();
      StackTraceElement[] frames = (StackTraceElement[]) thread.getValue();
      int base = frames.length - 1;
      while (base > 0 && frames[base].getClassName().equals(Thread.class.getName()))
        base--;
      if (base < 0 || thread.getKey() == Thread.currentThread())
        continue;
      String name = frames[base].getClassName();
      work.put(name, name);
    }
    return work;
  }

  /**
   * Whether any of the work that the other threads run is of the console's own classes.
   */
  private static boolean isOwnWork(Map work)
  {
    for (Iterator i = work.keySet().iterator(); i.hasNext(); )
    {
      try
      {
        if (isOwn(Class.forName((String) i.next(), false, ViewRenderer.class.getClassLoader())))
          return true;
      }
      catch (ClassNotFoundException ex)
      {
        // a class that the console does not load is none of its own
      }
    }
    return false;
  }

  /**
   * Whether an element that the list held is no longer in it.
   */
  private static boolean isTakenOut(Object[] elements, List list)
  {
    Map held = new IdentityHashMap();
    for (Iterator i = list.iterator(); i.hasNext(); )
    {
      Object element = i.next();
      held.put(element, element);
    }
    for (int i = 0; i < elements.length; i++)
      if (!held.containsKey(elements[i]))
        return true;
    return false;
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
   * A dictionary as one row per key, with its value; a list or an array as one row per item.
   */
  private static void renderRows(Object rows, PrintWriter out, PageRendering page, int depth)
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
        renderValue(data.selectValue(null, key), out, page, depth + 1);
        out.println("</td></tr>");
      }
    }
    else
    {
      Object[] items = (rows instanceof Collection) ? ((Collection) rows).toArray() : (Object[]) rows;
      for (int i = 0; i < items.length; i++)
      {
        out.print("<tr>");
        renderCells(items[i], out, page, depth + 1);
        out.println("</tr>");
      }
    }
    out.println("</table>");
  }

  /**
   * One row's cells: an array's items, a dictionary's keys and values, else the item itself (a
   * bean by its properties); each at the row's depth.
   */
  private static void renderCells(Object item, PrintWriter out, PageRendering page, int depth)
    throws IOException
  {
    if (item instanceof Object[])
    {
      Object[] cells = (Object[]) item;
      for (int c = 0; c < cells.length; c++)
      {
        out.print("<td>");
        renderCell(cells[c], out, page, depth);
        out.print("</td>");
      }
    }
    else if (item instanceof DictionaryData)
    {
      for (Enumeration keys = ((DictionaryData) item).keys(null); keys.hasMoreElements(); )
      {
        Object key = keys.nextElement();
        out.print("<td>" + escape(String.valueOf(key)) + ": ");
        renderCell(((DictionaryData) item).selectValue(null, key), out, page, depth);
        out.print("</td>");
      }
    }
    else
    {
      out.print("<td>");
      renderCell(item, out, page, depth);
      out.print("</td>");
    }
  }

  /**
   * A cell's value: a plain value as its text, anything else as any value is shown.
   */
  private static void renderCell(Object value, PrintWriter out, PageRendering page, int depth)
    throws IOException
  {
    if (isPlain(value))
      out.print(escape(String.valueOf(value)));
    else
      renderValue(value, out, page, depth);
  }

  /**
   * A header of the column names, then every row; a table UI data source leaves out its hidden
   * columns, a cell of an image column shows its image before its value, and a cell links where
   * its URL points. A cell of a column of several items (a column of type 103 whose item count is
   * more than one) shows its items.
   */
  private static void renderTable(TwoDDataSource data, PrintWriter out, PageRendering page, int depth)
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
        if (ui != null && data.getColumnType(c) == 103 && ui.getItemCount(c) > 1)
        {
          out.print("<td>");
          renderParts(ui, r, c, out, page, depth + 1);
          out.print("</td>");
          continue;
        }
        Object value = data.getDataAt(r, c);
        if (!isPlain(value))
        {
          out.print("<td>");
          renderValue(value, out, page, depth + 1);
          out.print("</td>");
          continue;
        }
        String cell = escape(String.valueOf(value));
        String url = null;
        String image = null;
        try
        {
          url = (ui == null) ? null : ui.getUrlAt(r, c);
          image = (ui == null || !isImageColumn(data.getColumnType(c))) ? null : ui.getImageAt(r, c);
        }
        catch (RuntimeException ex)
        {
          // a cell whose link or image can't be had shows its text
        }
        if (image != null)
          cell = "<img src=\"" + escape(href(page.request, image)) + "\">" + cell;
        if (url != null)
          cell = "<a href=\"" + escape(href(page.request, url)) + "\">" + cell + "</a>";
        out.print("<td>" + cell + "</td>");
      }
      out.println("</tr>");
    }
    out.println("</table>");
  }

  /**
   * A cell's items in turn, one space apart: an item whose type is an image's (as a column's)
   * shows its image, any other its value, linked where the item's URL points. An item with
   * nothing to show is left out.
   */
  private static void renderParts(TableUIDataSource data, int r, int c,
                                  PrintWriter out, PageRendering page, int depth)
    throws IOException
  {
    String gap = "";
    for (int i = 0; i < data.getItemCount(c); i++)
    {
      boolean isImage = isImageColumn(data.getItemType(c, i));
      Object value = isImage ? null : data.getDataAt(r, c, i);
      String image = isImage ? data.getImageAt(r, c, i) : null;
      if (value == null && image == null)
        continue;
      String url = data.getUrlAt(r, c, i);
      out.print(gap);
      gap = " ";
      if (url != null)
        out.print("<a href=\"" + escape(href(page.request, url)) + "\">");
      if (image != null)
        out.print("<img src=\"" + escape(href(page.request, image)) + "\">");
      if (value != null)
        renderCell(value, out, page, depth);
      if (url != null)
        out.print("</a>");
    }
  }

  /**
   * Whether a column of that type shows its cells' images: an image column (101) and an image
   * that links (102, a help icon); the other columns' cells show their values only.
   */
  private static boolean isImageColumn(int type)
  {
    return type == 101 || type == 102;
  }

  /**
   * Whether the list's rows can be shown: a list that is its own item (a data set that moves to
   * each row in turn) gives its rows' values only through getDataAt(row, column), and one without
   * shows as a bean.
   */
  private static boolean hasRows(DataObjectList list)
  {
    if (list.getLength() == 0 || list.getItem(0) != list)
      return true;
    try
    {
      list.getClass().getMethod("getDataAt", new Class[] { int.class, int.class });
      return true;
    }
    catch (NoSuchMethodException ex)
    {
      return false;
    }
  }

  /**
   * One row per item: its cells, or, for a list that is its own item, the row's values by column.
   */
  private static void renderList(DataObjectList list, PrintWriter out, PageRendering page, int depth) throws Exception
  {
    out.print("<table border=\"1\">");
    int length = list.getLength();
    for (int i = 0; i < length; i++)
    {
      DataObject item = list.getItem(i);
      out.print("<tr>");
      if (item == list)
        renderOwnRow(list, i, out, page, depth + 1);
      else
        renderCells(item, out, page, depth + 1);
      out.println("</tr>");
    }
    out.println("</table>");
  }

  /**
   * The row's values behind getDataAt(row, column): of each of its columns where the list counts
   * them, else up to the first column that gives none (at most 100).
   */
  private static void renderOwnRow(DataObjectList list, int row, PrintWriter out, PageRendering page, int depth)
    throws Exception
  {
    Method dataAt = list.getClass().getMethod("getDataAt", new Class[] { int.class, int.class });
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
      out.print("<td>");
      renderCell(value, out, page, depth);
      out.print("</td>");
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
