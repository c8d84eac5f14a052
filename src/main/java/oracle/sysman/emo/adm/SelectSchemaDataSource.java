/*
 * Presents a Vector of schema names as a read-only two-column table in which every cell of a row
 * returns the same name after BeanUtils.prepForDisplay. sort reorders the caller's Vector in place
 * and records one sorted column, and resort reapplies that column when setSchemaNames swaps in a
 * new list. Column headers and messages are resolved lazily from the DBObjectMsg bundle and then
 * cached.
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
 * Contains data for selected DB schemas.
 *
 */
public class SelectSchemaDataSource extends AbstractTwoDDataSource
{
  private Locale m_locale = null;      // Currently selected locale
  /**
   * Loaded once on the first message lookup, so a later setLocale does not change headers already
   * resolved.
   */
  private ResourceBundle m_dbMsgs = null; // Data object message resources

  // CHECKSTYLE:OFF
  private final static int[] columnTypes =
  {
    0,
    105
  };
  // CHECKSTYLE:ON

  private String[] columnNames = null;
  // CHECKSTYLE:OFF
  // 1 = not sorted, 2 = ascending, 3 = descending
  private int[] sortingStatus =
  {
    1,
    1
  };
  /**
   * Held by reference, so sort and setDataAt change the Vector the caller passed in.
   */
  private Vector m_schemaNames;
  // CHECKSTYLE:ON

  public SelectSchemaDataSource(Vector schemaNames)
  {
    m_schemaNames = schemaNames;
  }

  public void setSchemaNames(Vector schemaNames)
  {
    m_schemaNames = schemaNames;
    resort();
  }

  // Getters and setters
  public Locale getLocale()
  {
    if (m_locale == null)
    {
      m_locale = Locale.getDefault();
    }

    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  private String getDbMsg(String msgID)
  {
    if (m_dbMsgs == null)
    {
      m_dbMsgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
          getLocale());
    }

    return m_dbMsgs.getString(msgID);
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
      columnNames = new String[2];
      // Only the first header is translated; the second is a fixed label.
      columnNames[0] = getDbMsg("SCHEMA");
      columnNames[1] = "Selected";       //$NON-NLS-1$
    }

    return columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_schemaNames.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    {
      // The column index is ignored, so both columns show the schema name.
      String schema = (String) m_schemaNames.elementAt(rowIndex);
      return BeanUtils.prepForDisplay(schema);
    }
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    m_schemaNames.setElementAt(obj, rowIndex);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true; // value-selected is readonly
  }

  // Sorting
  public void sort(int columnIndex, boolean ascending)
  {
    // The comparator ignores the column, so any column sorts by name. Only the chosen column keeps
    // a status; e.g. sort(1, false) leaves {1, 3}.
    Collections.sort(m_schemaNames, new RowComparator(columnIndex, ascending));

    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }

    sortingStatus[columnIndex] = ascending ? 2
        : 3;
  }

  private void resort()
  {
    // Reapplies the first status other than 1; with {1, 3} this calls sort(1, false), and an
    // unsorted table keeps the new list's order.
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

    public RowComparator(int i, boolean ascending)
    {
      columnIndex = i;
      this.ascending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
      String schema1 = (String) o1;
      String schema2 = (String) o2;

      // Plain String.compareTo, so uppercase names sort before lowercase ones; e.g. B comes before
      // a.
      if (ascending)
        return (schema1.compareTo(schema2));
      else
        return schema2.compareTo(schema1);
    }

    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
        return false;

      RowComparator c = (RowComparator) obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }
  }
}
