/*
 * Base data source for the wait-details tables, implementing TableUIDataSource as read-only. Its
 * edit, row and style methods do nothing or return fixed values, while subclasses supply the rows,
 * header, key column and comparison. It keeps lazily built state: column names and types, the
 * resource bundle for the parent's locale, per-column sorting status and one reusable
 * RowComparator. initTwoDDataSource sets m_node from data availability and, when data exists,
 * creates the sorting status and sorts by the activity column, descending. sort delegates to
 * _doSort and records status only when a resort is reported.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

public abstract class WaitDetailsTableJspBean implements TableUIDataSource
{

  /**
   * Show-all flag for the table
   */
  protected String showAll = "no";

  /**
   * The resource bundle.
   */
  protected ResourceBundle    m_resBundle                     = null;

  /**
   * The parent DBMonitoringObject
   */
  protected DBMonitoringObject m_parentBean                    = null;

  /**
   * Current value for firstVisibleRowIndex, in the table
   */
  protected int               m_indexOfFirstVisibleRow        = -1;

  /**
   * # of samples
   */
  protected int               m_sampleCount                   = 0;

  /**
   * Built once by getColumnTypes and reused afterwards.
   */
  protected int[]             m_columnTypes;

  protected String[]          m_columnNames;

  /**
   * One status code per column: 1 for a column not currently sorted, 2 for the column sorted
   * ascending and 3 for descending. The array is created by getSortingStatus.
   */
  protected int[]             m_sortingStatus;

  /**
   * Set to "emptyNode" or "okNode" by initTwoDDataSource and returned by getNode.
   */
  protected String            m_node;

  /**
   * A single comparator reused for every sort; getRowComparator rewrites its column and direction
   * each time.
   */
  protected RowComparator     m_rowComparator;

  /**
   * The column indexes are key, wait event and activity count, in that order. COLUMN_COUNT fixes
   * the table at three columns and sizes the sorting status.
   */
  protected final static int  KEY_COLUMN                      = 0;

  protected final static int  WAIT_EVENT_COLUMN               = 1;

  protected final static int  COUNT_COLUMN                    = 2;

  protected final static int  COLUMN_COUNT                    = 3;

  /**
   * Initializes the data source and returns this bean
   */
  public TableUIDataSource getTwoDUIDataSource()
  {
    // Each call reinitializes, which resorts by activity descending and replaces any sort applied
    // since.
    initTwoDDataSource();
    return this;
  }

  /**
   * Gets the message displayed if no rows are present
   */
  public String getNoDataMessage()
  {
    // Separates having no data at all from having data with no rows to show.
    if (!_isDataAvailable())
    {
      return getBundle().getString("NO_DATA_FOR_INTERVAL");
    }
    else
    {
      return getBundle().getString("NO_ACTIVITY_IN_INTERVAL");
    }
  }

  /**
   * Gets node to be displayed
   */
  public String getNode()
  {
    return m_node;
  }

  /**
   * Gets table header column types
   */
  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
    {
      // Built and cached on the first call, one entry per column in index order.
      final int columnTypes[] = { 100, 100, 1 };
      m_columnTypes = columnTypes;
    }
    return m_columnTypes;
  }

  /**
   * Gets table header column names
   */
  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      // The names are cached after the first call, so the key label is whatever the subclass
      // returned at that moment. A missing bundle key throws MissingResourceException.
      String[] columnNames = { getColumnNameForKey(),
          getBundle().getString("WAIT_EVENT"),
          getBundle().getString("ACTIVITY_PER") };

      m_columnNames = columnNames;
    }

    return m_columnNames;
  }

  /**
   * Gets the number of columns in the table
   */
  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  /**
   * Gets a column's type
   */
  public int getColumnType(final int columnIndex)
  {
    // The array built here has exactly three entries, so an index outside 0 to 2 throws
    // ArrayIndexOutOfBoundsException.
    return getColumnTypes()[columnIndex];
  }

  /**
   * Gets sorting status for column passed in
   */
  public int getColumnSortingStatus(final int columnIndex)
  {
    // Creates the status array on first use, so this can be called before any sort.
    return getSortingStatus()[columnIndex];
  }

  /**
   * Gets the current value for firstVisibleRowIndex, in the table
   */
  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }

  /**
   * Sets the current value for firstVisibleRowIndex, in the table
   */
  public void setIndexOfFirstVisibleRow(final int index)
  {
    m_indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return showAll;
  }

  public void setShowAll(final String showAll)
  {
    this.showAll = showAll;
  }

  /**
   * Gets the date format for a column
   */
  public DateFormat getDateFormat(final int columnIndex)
  {
    // Returns a new default-pattern format on every call, whatever the column.
    return new SimpleDateFormat();
  }

  public void setDataAt(final int rowIndex, final int columnIndex, final Object obj)
  {
  }

  public boolean isReadOnly(final int rowIndex, final int columnIndex)
  {
    return true;
  }

  public void addRows(final int howMany)
  {
  }

  public void insertRowAt(final int index)
  {
  }

  public void removeRowAt(final int index)
  {
  }

  public void removeAllRows()
  {
  }

  public void moveRow(final int oldIndex, final int newIndex)
  {
  }

  public int getColumnAlignment(final int columnIndex)
  {
    return 200;
  }

  public int getMaximumLength(final int columnIndex)
  {
    return 10;
  }

  public String getImageAt(final int rowIndex, final int columnIndex)
  {
    return null;
  }

  public String getImageWidthAt(final int rowIndex, final int columnIndex)
  {
    return null;
  }

  public String getShortDescAt(final int rowIndex, final int columnIndex)
  {
    return null;
  }

  public void setStyleClassAt(final String styleClass, final int rowIndex, final int columnIndex,
                              final int itemIndex)
  {
  }

  public void setStyleClassAt(final String styleClass, final int rowIndex, final int columnIndex)
  {
  }

  public String getStyleClassAt(final int rowIndex, final int columnIndex)
  {
    return null;
  }

  public String getStyleClassAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public Object getInlineStyleAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public Object getInlineStyleAt(final int rowIndex, final int columnIndex)
  {
    return null;
  }

  public void setOnClickAt(final String onClick, final int rowIndex, final int columnIndex,
                           final int itemIndex)
  {
  }

  public String getOnClickAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public String getOnClickAt(final int rowIndex, final int columnIndex)
  {
    return null;
  }

  public String getImageHeightAt(final int rowIndex, final int columnIndex)
  {
    return null;
  }

  public String getFormValueName(final int columnIndex)
  {
    return null;
  }

  public boolean isColumnHidden(final int columnIndex)
  {
    return false;
  }

  public boolean isRowSelectable(final int rowIndex)
  {
    return false;
  }

  public int getItemCount(final int columnIndex)
  {
    return 0;
  }

  public int getItemLayout(final int columnIndex)
  {
    return 500;
  }

  public int getItemSpacing(final int columnIndex)
  {
    return 5;
  }

  public int getItemType(final int columnIndex, final int itemIndex)
  {
    return 0;
  }

  public Object getDataAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public String getImageAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public String getImageWidthAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public String getImageHeightAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public String getShortDescAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public String getUrlAt(final int rowIndex, final int columnIndex, final int itemIndex)
  {
    return null;
  }

  public String[] getEnumValues(final int columnIndex)
  {
    return null;
  }

  public abstract int getRowCount();

  public abstract String getHeader();

  /**
   * Sorts the row data in ascending or descending order for a given column
   * index.
   */
  public void sort(final int columnIndex, final boolean ascending)
  {
    // Status changes only when _doSort reports a resort, and the default _doSort returns false.
    // m_sortingStatus must already exist at this point; initTwoDDataSource creates it before its
    // first sort.
    if (_doSort(columnIndex, ascending))
    {
      // If sort has been executed sorting status needs to be updated
      for (int i = 0; i < m_sortingStatus.length; ++i)
      {
        // Every column not marked 0 is reset to 1 before the sorted column is marked, so
        // afterwards exactly one column carries 2 or 3.
        if (m_sortingStatus[i] != 0)
        {
          m_sortingStatus[i] = 1;
        }
      }

      // For example, sort(2, false) on the initial all-ones array leaves the status as {1, 1, 3}.
      m_sortingStatus[columnIndex] = ascending ? 2 : 3;
    }

  }

  public abstract String getUrlAt(int rowIndex, int columnIndex);

  public abstract Object getDataAt(int rowIndex, int columnIndex);

  /**
   * Gets the resource bundle for the parent bean's locale
   */
  protected ResourceBundle getBundle()
  {
    // Loaded once with the parent's locale at first use; a later change to the parent's locale is
    // not picked up.
    if (m_resBundle == null)
    {
      m_resBundle = ResourceBundle.getBundle(
        DBMsg.class.getName(), m_parentBean.getLocale());
    }
    return m_resBundle;
  }

  /**
   * Gets called when the data needs to be initialized
   */
  protected void initTwoDDataSource()
  {
    // With no data, the node becomes "emptyNode" and no sort runs, so the sorting status stays as
    // it was.
    if (!_isDataAvailable())
    {
      m_node = "emptyNode";
    }
    else
    {
      m_node = "okNode";

      // makes sure the sorting status exists before sorting
      getSortingStatus();

      // The default order is the activity column, descending. This sort needs the status array
      // created just above.
      sort(2,false);
    }
  }

  /**
   * Gets the name of the key column
   */
  protected abstract String getColumnNameForKey();

  protected int[] getLinkColIndex()
  {
    // Only column 0, the key column, is a link column. isLinkColIndex rebuilds this array on every
    // loop test.
    int[] cols = { 0 };
    return cols;
  }

  protected boolean isLinkColIndex(int i)
  {
    boolean rs = false;
    for (int j = 0; j < getLinkColIndex().length; j++)
    {
      if (i == getLinkColIndex()[j])
      {
        rs = true;
        break;
      }

    }
    return rs;
  }

  /**
   * Compares 2 table values
   */
  protected abstract int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex);

  protected class RowComparator implements Comparator
  {
    private int     columnIndex;

    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
      // Delegates to the enclosing bean, so the subclass's _compareEvents decides the order for
      // each column.
      return _compareEvents(o1, o2, ascending, columnIndex);
    }

    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
      {
        return false;
      }

      RowComparator c = (RowComparator) obj;

      return c.columnIndex == this.columnIndex && c.ascending == this.ascending;
    }
  }

  protected RowComparator getRowComparator(int columnIndex, boolean ascending)
  {
    // The comparator is created once and then changed in place, so every caller shares the column
    // and direction of the latest request.
    if (m_rowComparator == null)
    {
      m_rowComparator = new RowComparator(columnIndex, ascending);
    }
    else
    {
      m_rowComparator.columnIndex = columnIndex;
      m_rowComparator.ascending = ascending;
    }
    return m_rowComparator;
  }

  protected int[] getSortingStatus()
  {
    if (m_sortingStatus == null)
    {
      // Sized by getColumnCount, with every column starting at 1.
      m_sortingStatus = new int[getColumnCount()];
      for (int i = 0; i < getColumnCount(); i++)
        m_sortingStatus[i] = 1;
    }

    return m_sortingStatus;
  }

  /**
   * Checks if data is available
   */
  protected abstract boolean _isDataAvailable();

  /**
   * Sorts the row data; returns whether it was resorted
   */
  protected boolean _doSort(int columnIndex, boolean ascending)
  {
    return false;
  }

  /**
   * Formats doubles for convenient display
   */
  protected static String _formatData(final double val)
  {
    // The pattern "#.00" always prints two decimals and drops a leading zero: 12.5 becomes "12.50"
    // and 0.5 becomes ".50".
    DecimalFormat fmt = new DecimalFormat("#.00"); //$NON-NLS-1$
    return fmt.format(val);
  }

  /**
   * Creates the bean for the given parent
   */
  protected WaitDetailsTableJspBean(final DBMonitoringObject parentBean)
  {
    // The parent supplies the locale for the bundle here, and subclasses read its connection,
    // target and mode flags.
    m_parentBean = parentBean;
  }

  /**
   * Resets data in bean
   */
  void reset()
  {
    // Only the sample count is cleared here; WaitDetailsTable calls this before dropping its rows.
    m_sampleCount = 0;
  }
}
