/*
 * Holds a table in memory: m_rows is a Vector with one Cell[] per row, each as long as the column
 * count, and the settings of each column live in parallel arrays sized by the types given to the
 * constructor. addRows appends rows built by newRow, so a column's item count should be set before
 * rows are added if its cells are to start with item slots; item() grows a cell's items array
 * later, when an item is first written. Writes go through itemOrCell, which keeps item 0 of a
 * single-item column in the cell itself, and reads go through itemOrNone, which finds the same
 * place and never creates anything. sort reorders whole rows with the column's comparator and
 * updates the sorting status of every column.
 */
package oracle.sysman.emSDK.data;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * A table held in memory: one Cell[] per row, with the columns' types, names, comparators,
 * sorting status and layout set by the page that fills it. Rows are sorted by the comparator
 * set for the column, which compares whole rows (Cell[]).
 */
public class TableUIDataSourceImpl implements TableUIDataSource
{
  /**
   * What an item that was never set reads as: no value, link or image.
   */
  private static final Cell NO_ITEM = new Cell();

  /**
   * The constructor's array is kept as it is; its length fixes the column count and the length of
   * every other per-column array.
   */
  private int[] m_types;
  private String[] m_names;
  private Comparator[] m_comparators;
  /**
   * sort writes 2 or 3 here for the sorted column and lowers any other column above 1 to 1; every
   * other value comes only from setColumnSortingStatus, and columns start at 0.
   */
  private int[] m_sortingStatus;
  private boolean[] m_hidden;
  private int[] m_alignment;
  /**
   * Starts at 1 for every column; a count of 1 or less keeps item 0 in the cell rather than in its
   * items array.
   */
  private int[] m_itemCount;
  private int[] m_itemLayout;
  private int[] m_itemSpacing;
  /**
   * Null for a column until setItemType is called on it; getItemType then falls back to the
   * column's type.
   */
  private int[][] m_itemTypes;
  private Vector m_rows = new Vector();
  private int m_firstVisibleRow = 0;
  private String m_showAll;

  public TableUIDataSourceImpl(int[] columnTypes)
  {
    int n = columnTypes.length;
    m_types = columnTypes;
    m_names = new String[n];
    m_comparators = new Comparator[n];
    m_sortingStatus = new int[n];
    m_hidden = new boolean[n];
    m_alignment = new int[n];
    m_itemCount = new int[n];
    m_itemLayout = new int[n];
    m_itemSpacing = new int[n];
    m_itemTypes = new int[n][];
    // Every column starts single-item, so setDataAt and the other item writers use the cell itself
    // until setItemCount says otherwise.
    for (int i = 0; i < n; i++)
      m_itemCount[i] = 1;
  }

  private Cell cell(int rowIndex, int columnIndex)
  {
    return ((Cell[]) m_rows.elementAt(rowIndex))[columnIndex];
  }

  /**
   * The item of a cell, made when first used.
   */
  private Cell item(int rowIndex, int columnIndex, int itemIndex)
  {
    Cell cell = cell(rowIndex, columnIndex);
    if (cell.items == null || cell.items.length <= itemIndex)
    {
      // The array grows to the item count or far enough to hold itemIndex, whichever is larger:
      // with a count of 2, writing item 4 gives length 5; items already made are copied so they
      // keep their values.
      Cell[] items = new Cell[Math.max(m_itemCount[columnIndex], itemIndex + 1)];
      if (cell.items != null)
        System.arraycopy(cell.items, 0, items, 0, cell.items.length);
      cell.items = items;
    }
    // Slots left by growth or never written are null, so the item is made here on first use.
    if (cell.items[itemIndex] == null)
      cell.items[itemIndex] = new Cell();
    return cell.items[itemIndex];
  }

  /**
   * A row of empty cells; a cell of a column of several items holds that many empty items, which
   * the column's comparator reads.
   */
  private Cell[] newRow()
  {
    Cell[] row = new Cell[m_types.length];
    for (int i = 0; i < row.length; i++)
    {
      row[i] = new Cell();
      // A single-item column gets no items array, which keeps its value in the cell as itemOrCell
      // expects.
      if (m_itemCount[i] > 1)
      {
        row[i].items = new Cell[m_itemCount[i]];
        for (int j = 0; j < m_itemCount[i]; j++)
          row[i].items[j] = new Cell();
      }
    }
    return row;
  }

  public int getColumnCount()
  {
    return m_types.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_types[columnIndex];
  }

  public void setColumnNames(String[] columnNames)
  {
    // Copies only as many names as both arrays hold: extra names are dropped and columns without
    // one keep their earlier name or null.
    System.arraycopy(columnNames, 0, m_names, 0, Math.min(columnNames.length, m_names.length));
  }

  public String[] getColumnNames()
  {
    // This is the internal array, so a caller that changes an element changes the table's names.
    return m_names;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return cell(rowIndex, columnIndex).data;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    cell(rowIndex, columnIndex).data = obj;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Every cell reports as writable.
    return false;
  }

  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.addElement(newRow());
  }

  public void removeRowAt(int index)
  {
    m_rows.removeElementAt(index);
  }

  public void setComparator(int columnIndex, Comparator comparator)
  {
    m_comparators[columnIndex] = comparator;
  }

  /**
   * Sorts by the column's comparator and marks the column 2 (ascending) or 3 (descending); the
   * other sorted columns go back to 1. A column with no comparator doesn't sort.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    Comparator comparator = m_comparators[columnIndex];
    // A column with no comparator leaves both the rows and the sorting status as they were.
    if (comparator == null)
      return;
    // The comparator is given two whole rows (Cell[]); Collections.sort is stable, so rows that
    // compare equal keep their order, and reverseOrder turns the same comparator into a descending
    // sort.
    Collections.sort(m_rows, ascending ? comparator : Collections.reverseOrder(comparator));
    // For example, if column 2 shows 3 and column 0 is then sorted ascending, column 2 becomes 1
    // and column 0 becomes 2.
    for (int i = 0; i < m_sortingStatus.length; i++)
      if (m_sortingStatus[i] > 1)
        m_sortingStatus[i] = 1;
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  public void setColumnSortingStatus(int columnIndex, int sortingStatus)
  {
    m_sortingStatus[columnIndex] = sortingStatus;
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public void setColumnAlignment(int columnIndex, int alignment)
  {
    m_alignment[columnIndex] = alignment;
  }

  public int getColumnAlignment(int columnIndex)
  {
    return m_alignment[columnIndex];
  }

  public void setUrlAt(String url, int rowIndex, int columnIndex)
  {
    cell(rowIndex, columnIndex).url = url;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return cell(rowIndex, columnIndex).url;
  }

  public void setImageAt(String image, int rowIndex, int columnIndex)
  {
    cell(rowIndex, columnIndex).image = image;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return cell(rowIndex, columnIndex).image;
  }

  public String getFormValueName(int columnIndex)
  {
    return null;
  }

  public void setColumnHidden(int columnIndex, boolean hidden)
  {
    m_hidden[columnIndex] = hidden;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return m_hidden[columnIndex];
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_firstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_firstVisibleRow = index;
  }

  public String getShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(String showAll)
  {
    m_showAll = showAll;
  }

  public void setItemCount(int columnIndex, int count)
  {
    // Rows already added keep the items they have; later writes grow them through item(), and
    // reads of items that were never written give NO_ITEM's nulls.
    m_itemCount[columnIndex] = count;
  }

  public int getItemCount(int columnIndex)
  {
    return m_itemCount[columnIndex];
  }

  public void setItemLayout(int columnIndex, int layout)
  {
    m_itemLayout[columnIndex] = layout;
  }

  public void setItemSpacing(int columnIndex, int spacing)
  {
    m_itemSpacing[columnIndex] = spacing;
  }

  public void setItemType(int columnIndex, int itemIndex, int type)
  {
    if (m_itemTypes[columnIndex] == null || m_itemTypes[columnIndex].length <= itemIndex)
    {
      // Grows like item(): with a count of 3, setting item 1 makes an array of length 3, and
      // entries not set in it read as 0 rather than as the column's type.
      int[] types = new int[Math.max(m_itemCount[columnIndex], itemIndex + 1)];
      if (m_itemTypes[columnIndex] != null)
        System.arraycopy(m_itemTypes[columnIndex], 0, types, 0, m_itemTypes[columnIndex].length);
      m_itemTypes[columnIndex] = types;
    }
    m_itemTypes[columnIndex][itemIndex] = type;
  }

  /**
   * The type set for the item, else the column's type.
   */
  public int getItemType(int columnIndex, int itemIndex)
  {
    int[] types = m_itemTypes[columnIndex];
    // Only an index past the array, or a column with no array, falls back to the column's type.
    return (types != null && itemIndex < types.length) ? types[itemIndex] : m_types[columnIndex];
  }

  public void setDataAt(Object data, int rowIndex, int columnIndex, int itemIndex)
  {
    itemOrCell(rowIndex, columnIndex, itemIndex).data = data;
  }

  /**
   * A column of one item keeps its value in the cell itself.
   */
  private Cell itemOrCell(int rowIndex, int columnIndex, int itemIndex)
  {
    // Only item 0 of a single-item column uses the cell; item 1 of such a column goes to an items
    // array that item() creates with length 2.
    if (m_itemCount[columnIndex] <= 1 && itemIndex == 0)
      return cell(rowIndex, columnIndex);
    return item(rowIndex, columnIndex, itemIndex);
  }

  /**
   * The item as it stands, else NO_ITEM: reading makes no item.
   */
  private Cell itemOrNone(int rowIndex, int columnIndex, int itemIndex)
  {
    // Mirrors itemOrCell, so a read finds exactly where the matching write stored the value.
    if (m_itemCount[columnIndex] <= 1 && itemIndex == 0)
      return cell(rowIndex, columnIndex);
    Cell[] items = cell(rowIndex, columnIndex).items;
    // NO_ITEM is shared by all reads, which is sound because only the getters here receive it and
    // none of them writes to it.
    if (items == null || itemIndex >= items.length || items[itemIndex] == null)
      return NO_ITEM;
    return items[itemIndex];
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return itemOrNone(rowIndex, columnIndex, itemIndex).data;
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return itemOrNone(rowIndex, columnIndex, itemIndex).url;
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return itemOrNone(rowIndex, columnIndex, itemIndex).image;
  }

  public void setImageAt(String image, int rowIndex, int columnIndex, int itemIndex)
  {
    itemOrCell(rowIndex, columnIndex, itemIndex).image = image;
  }

  public void setInlineStyleAt(Object style, int rowIndex, int columnIndex, int itemIndex)
  {
    // The style is kept in the Cell's inlineStyle field, where readers of the Cell objects find
    // it.
    itemOrCell(rowIndex, columnIndex, itemIndex).inlineStyle = style;
  }

  public void setUrlAt(String url, int rowIndex, int columnIndex, int itemIndex)
  {
    itemOrCell(rowIndex, columnIndex, itemIndex).url = url;
  }
}
