/*
 * Serves a list of TablespaceObject rows as a read-only three-column table of name, contents and a
 * blank image column, with localized headers and column sorting. sort records in sortingStatus
 * which column and direction were last applied, and setObjects calls resort so a replacement list
 * comes back in the same order. The contents header key is held in a static array, so changing it
 * affects every instance.
 */
package oracle.sysman.db.conf;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class TablespaceData extends AbstractTwoDDataSource {

  public static final int NAME_COL = 0;
  public static final int CONTENTS_COL = 1;
  private int m_rowIndex = 0;

  // two string columns and an image column
  private static final int[] columnTypes =
    { 0, 0, 105 };
  private static final String[] columnNames = { "NAME", "CONTENTS", "" };

  // 1 = unsorted, 2 = ascending, 3 = descending
  private int[] sortingStatus = { 1, 1, 1 };

  private Vector m_objects = null;

  public TablespaceData(Vector objs) {
    m_objects = objs;
  }

  public void setObjects(Vector objs) {
    m_objects = objs;
    resort();
  }

  public int getColumnCount() {
    return 3; // adding 1 blank column
  }

  public int getColumnType(int col) {
    return columnTypes[col];
  }

  public String[] getColumnNames() {
    ResourceBundle rb = ResourceBundle.getBundle(DBConfigMsg.class.getName(), getLocale());
    String[] newcol = new String[columnNames.length];
    for(int i=0;i<columnNames.length;i++) {
      // Blank names are not looked up. Each other name is used as a DBConfigMsg key for
      // getLocale(), so a key set through setColumnObjectTypeHeader must exist in that bundle or
      // getString throws MissingResourceException.
      if(columnNames[i].equals("")) {
        newcol[i] = "";
      } else {
        newcol[i] = rb.getString(columnNames[i]);
      }
    }
    return newcol;
  }

  public static void setColumnObjectTypeHeader(String type){
	columnNames[CONTENTS_COL]=type;
  }

  public int getColumnSortingStatus(int col) {
    return sortingStatus[col];
  }

  public int getRowCount() {
    if (m_objects == null)
      return 0;
    return m_objects.size();
  }

  public Object getDataAt(int row, int col) {
    TablespaceObject obj = (TablespaceObject) m_objects.elementAt(row);
    String name = obj.getTablespaceName();
    String contents = obj.getTablespaceContents();

    if (col == NAME_COL)
      return name;
    else if (col == CONTENTS_COL)
      return contents;
    else if (col == 2)
      return "";
    else
      return null;
  }

  public void setDataAt(int row, int col, Object value) {
    // The whole row element is replaced and col is not used. The value must be a TablespaceObject,
    // since getDataAt and the comparator cast to it.
    m_objects.setElementAt(value, row);
  }

  public boolean isReadOnly(int row, int col){
    return true;
  }

  public void sort(int column, boolean ascending)
  {
        RowComparator myIR = new RowComparator(column, ascending);
        java.util.Collections.sort(m_objects, myIR);
        // Only one column is marked sorted at a time; for example, sort(1, false) leaves
        // sortingStatus as {1, 3, 1}.
        for (int i=0; i<sortingStatus.length; i++)
           sortingStatus[i] = 1;
        sortingStatus[column] = ascending ? 2 : 3;
  }

  private void resort() {
    for (int i=0; i<sortingStatus.length; i++)
        if (sortingStatus[i] != 1) {
            // Reapplies the first marked column with its direction; for {1, 3, 1} this calls
            // sort(1, false).
            sort(i, sortingStatus[i] == 2);
            break;
        }
  }

  public int getSelectedIndex() {
    return m_rowIndex;
  }

  public void setSelectedIndex(int index) {
    m_rowIndex = index;
  }

  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
        this.columnIndex = columnIndex;
        this.ascending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
        TablespaceObject d1 = (TablespaceObject)o1;
        TablespaceObject d2 = (TablespaceObject)o2;

        // Any column other than NAME_COL, including the blank one, passes false, and descending
        // order comes from swapping the arguments.
        boolean isName = (columnIndex == NAME_COL);

        if (ascending) {
            return d1.compare(d2, isName);
        } else {
            return d2.compare(d1, isName);
        }
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof RowComparator))
            return false;
        RowComparator c = (RowComparator)obj;
        return (c.columnIndex == columnIndex && c.ascending == ascending);
    }
  }

}
