package oracle.sysman.emSDK.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.ViewRenderer;
import oracle.sysman.emo.adm.schema.TablespaceDataSource;
import oracle.sysman.emo.adm.schema.TablespaceUIDataSource;

import org.junit.Test;

public class TableDataSourceViewTest
{
  /**
   * Renders a view of the given request attributes, as the console servlet does after a
   * controller, and returns the page.
   */
  static String render(String view, final Hashtable attributes) throws Exception
  {
    final StringWriter page = new StringWriter();
    final PrintWriter writer = new PrintWriter(page);
    HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
      TableDataSourceViewTest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          if (m.getName().equals("getAttributeNames"))
            return attributes.keys();
          if (m.getName().equals("getAttribute"))
            return attributes.get(args[0]);
          return null;
        }
      });
    HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(
      TableDataSourceViewTest.class.getClassLoader(), new Class[] { HttpServletResponse.class },
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args)
        {
          return m.getName().equals("getWriter") ? writer : null;
        }
      });
    ViewRenderer.render(view, request, response);
    return page.toString();
  }

  @Test
  public void tableDataSourceSetByAPageShowsItsRows() throws Exception
  {
    Vector names = new Vector();
    names.add("SYSTEM");
    names.add("USERS");
    Hashtable attributes = new Hashtable();
    attributes.put("tablespaces", new TablespaceUIDataSource(new TablespaceDataSource(names)));
    attributes.put("target", "db1");

    String html = render("/database/schema/tablespaces", attributes);

    assertTrue(html, html.contains("<h1>/database/schema/tablespaces</h1>"));
    assertTrue(html, html.contains("<td>SYSTEM</td>"));
    assertTrue(html, html.contains("<td>USERS</td>"));
    assertTrue(html, html.indexOf("SYSTEM") < html.indexOf("USERS"));
    assertTrue(html, html.contains("db1"));
  }

  @Test
  public void inMemoryTableSortsWholeRowsAndKeepsItemCells()
  {
    TableUIDataSourceImpl table = new TableUIDataSourceImpl(new int[] { 0, 1 });
    table.setItemCount(1, 2);
    table.addRows(3);
    String[] names = { "b", "c", "a" };
    for (int r = 0; r < 3; r++)
    {
      table.setDataAt(r, 0, names[r]);
      table.setDataAt(new Integer(r), r, 1, 0);
      table.setDataAt("item" + r, r, 1, 1);
    }
    table.setComparator(0, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        return ((String) ((Cell[]) o1)[0].data).compareTo((String) ((Cell[]) o2)[0].data);
      }
    });
    table.setColumnSortingStatus(1, 2);

    table.sort(0, false);

    assertEquals("c", table.getDataAt(0, 0));
    assertEquals("item1", table.getDataAt(0, 1, 1));
    assertEquals("a", table.getDataAt(2, 0));
    assertEquals(new Integer(2), table.getDataAt(2, 1, 0));
    assertEquals(3, table.getColumnSortingStatus(0));
    assertEquals(1, table.getColumnSortingStatus(1));
  }

  @Test
  public void tableWithoutComparatorOrDataSourceStaysAsItIs()
  {
    TableUIDataSourceImpl table = new TableUIDataSourceImpl(new int[] { 0 });
    table.addRows(2);
    table.setDataAt(0, 0, "z");
    table.setDataAt(1, 0, "a");
    table.sort(0, true);
    assertEquals("z", table.getDataAt(0, 0));
    assertEquals(0, table.getColumnSortingStatus(0));

    SimpleTableUIDataSource empty = new SimpleTableUIDataSource(null);
    assertEquals(0, empty.getRowCount());
    assertEquals(0, empty.getColumnCount());
  }
}
