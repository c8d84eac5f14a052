/*
 * Checks that sorting an in-memory TableUIDataSourceImpl by one column reorders whole rows,
 * carrying the other column's data and each cell's URL with them.
 */
package oracle.sysman.emSDK.data;

import static org.junit.Assert.assertEquals;

import java.util.Comparator;

import org.junit.Test;

/** The group page's in-memory tables: a sort by one column moves whole rows, with their links. */
public class TableUIDataSourceImplTest
{
  @Test
  public void inMemoryTableSortsWholeRows()
  {
    TableUIDataSourceImpl table = new TableUIDataSourceImpl(new int[] { 0, 1 });
    table.addRows(3);
    String[] names = { "b", "c", "a" };
    for (int r = 0; r < 3; r++)
    {
      table.setDataAt(r, 0, names[r]);
      table.setDataAt(new Integer(r), r, 1, 0);
      table.setUrlAt("url" + r, r, 0);
    }
    // The comparator is handed whole rows as Cell arrays and compares the strings held in their
    // first cell.
    table.setComparator(0, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        return ((String) ((Cell[]) o1)[0].data).compareTo((String) ((Cell[]) o2)[0].data);
      }
    });

    // Sorting b, c, a with false gives c, b, a, so row 0 is c (formerly row 1, with url1) and row
    // 2 is a (formerly row 2, with Integer 2).
    table.sort(0, false);

    assertEquals("c", table.getDataAt(0, 0));
    assertEquals("url1", table.getUrlAt(0, 0));
    assertEquals("a", table.getDataAt(2, 0));
    assertEquals(new Integer(2), table.getDataAt(2, 1));
  }
}
