/*
 * Presents a Vector of tablespace names as a read-only two-column table in which both cells of a
 * row hold the same display-prepared name. Sorting reorders the caller's Vector in place and
 * tracks one sorted column, and setTablespaceNames reapplies that order to a new list through
 * resort. Headers come from the DBObjectMsg bundle in the locale given to the constructor.
 */
package oracle.sysman.emo.adm;

import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Contains data for selected Tablespaces.
 *
 */
public class SelectTablespaceDataSource extends AbstractTwoDDataSource
{
  // CHECKSTYLE:OFF
  private final static int[] columnTypes =
  {
    0,
    105
  };
  // CHECKSTYLE:ON

  private String[] columnNames = null;
  /**
   * Holds one key per translated header; the header array that getColumnNames builds has one more
   * entry than this list.
   */
  private final static String[] columnNameIDs = {"TABLESPACE"};
  // CHECKSTYLE:OFF
  // 1 = not sorted, 2 = ascending, 3 = descending
  private int[] sortingStatus =
  {
    1,
    1
  };
  private Vector m_tablespaceNames;
  /**
   * Replaced by the constructor's locale and used only when the headers are first built.
   */
  private Locale m_locale = Locale.getDefault();
  // CHECKSTYLE:ON

  public SelectTablespaceDataSource(Vector tablespaceNames, Locale locale)
  {
    m_tablespaceNames = tablespaceNames;
    m_locale = locale;
  }

  public void setTablespaceNames(Vector tablespaceNames)
  {
    m_tablespaceNames = tablespaceNames;
    resort();
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    if (columnNames == null)
    {
      // Built once and cached.
      columnNames = new String[columnNameIDs.length + 1];
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
          m_locale);

      for (int i = 0; i < columnNameIDs.length; i++)
      {
        columnNames[i] = rb.getString(columnNameIDs[i]);
      }

      // The second column gets an empty header.
      columnNames[columnNameIDs.length] = "";
    }

    return columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_tablespaceNames.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    {
      // Both columns return the same value because columnIndex is not read.
      String tablespace = (String) m_tablespaceNames.elementAt(rowIndex);
      tablespace = BeanUtils.prepForDisplay(tablespace);
      return tablespace;
    }
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Stores any object, and getDataAt casts it back to String.
    m_tablespaceNames.setElementAt(obj, rowIndex);
  }

  /**
   * Always read-only.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  // Sorting
  public void sort(int columnIndex, boolean ascending)
  {
    // Sorts the shared Vector itself by name, whatever the column, then marks only the given
    // column; e.g. sort(0, true) gives {2, 1}.
    Collections.sort(m_tablespaceNames, new RowComparator(
        columnIndex, ascending));

    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }

    sortingStatus[columnIndex] = ascending ? 2
        : 3;
  }

  private void resort()
  {
    // Only the first column with a status other than 1 is re-sorted; if there is none, the new
    // list keeps its order.
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (sortingStatus[i] != 1)
      {
        sort(i, sortingStatus[i] == 2);
        break;
      }
    }
  }

  /**
   * Compares two rows of data by the values in a certain column.
   */
  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator(
        final int i,
        boolean ascending)
    {
      columnIndex = i;
      this.ascending = ascending;
    }

    public int compare(
        Object o1,
        Object o2)
    {
      String tablespace1 = (String) o1;
      String tablespace2 = (String) o2;

      // Descending order swaps the operands rather than negating the result, giving case-sensitive
      // lexicographic order in reverse.
      if(ascending)
      {
        return(tablespace1.compareTo(tablespace2));
      }
      else
      {
        return tablespace2.compareTo(tablespace1);
      }
    }

    public boolean equals(Object o)
    {
      if(!(o instanceof RowComparator))
        return false;
      RowComparator c = (RowComparator) o;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }
  }
}
