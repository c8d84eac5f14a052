/*
 * Serves a seven-column alert table from a list of Object[] rows, translating each table column to
 * a row position through _DATA_INDEXES so that reads, writes and sorting all use the same mapping.
 * Rows are copied into a private ArrayList, sorted by a RowComparator on request, and
 * sortingStatus records which column was last sorted and in which direction. Column titles come
 * from the DBMsg resource bundle for the current locale. An EM2GO flag blanks the severity title
 * and hides every column except severity, message and alert-triggered time. Date cells are handed
 * out as medium date-time strings.
 */
package oracle.sysman.emo.smap;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class AlertsDataSource extends AbstractTwoDDataSource {
  /**
   * The indexes that will convert a table column index to a data index
   */  
  private static final int [] _DATA_INDEXES = {
    0,8,9,1,2,3,4
  };
  
  /**
   * The column types for the table 
   */
  private int [] columnTypes = 
    {
      101,0,0,100,2,0,2
    };
    
  /**
   * The sorting status of each column
   */
  private int [] sortingStatus = 
    {
      1,1,1,1,1,1,1
    };
    
  /**
   * The column titles for the table 
   */
  private String [] columnNames = 
    {
      "SEVERITY",
      "CATEGORY",
      "NAME",
      "MESSAGE",
      "ALERT_TRIGGERED",
      "LAST_VALUE",
      "LAST_VALUE_COLLECTED"
    };

  /**
   * Every row accessor indexes into this list; the constructor and both setObjects methods replace
   * or refill it.
   */
  private ArrayList m_objects;

  private boolean m_isEm2goApp=false;

  /**
   * The copy means later changes to the caller's list do not reach the table, though the row
   * arrays themselves are shared. Sorting column 0 descending compares row element 0, so rows
   * start in falling order of that value.
   */
  public AlertsDataSource(ArrayList objs)
  {
    m_objects = new ArrayList(objs);
    if (m_objects != null)
      sort(0, false);    //sort on column 0, descending
  }

  public void setObjects(ArrayList objs)
  {
    m_objects = new ArrayList(objs);
  }

  /**
   * Keeps only rows whose element 8, the value the CATEGORY column shows, equals filter. The list
   * is cleared first, so a filter other than ALL that matches nothing leaves the table empty.
   */
  public void setObjects(ArrayList objs, String filter)
  {
    m_objects.clear();
    if ("ALL".equals(filter))
     m_objects = new ArrayList(objs);

    for (int i = 0; i < objs.size(); i++) {
      Object [] row = (Object []) objs.get(i);
      if (row[8].equals(filter))
        m_objects.add(row);
    }
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM,getLocale());
  }

  // ---------------  EM2GO accessors -------------------------------------
  public void setIsEm2goApp(boolean em2go)
  {
     m_isEm2goApp=em2go;
  }

  public boolean getIsEm2goApp()
  {
     return (m_isEm2goApp);
  }


    public int getColumnCount() {
        return columnTypes.length;
    }

  public int getColumnType(int columnIndex)
  {
      return columnTypes[columnIndex];
  }
 
  public String[] getColumnNames()
  {
    // getString throws MissingResourceException for a key the bundle lacks.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    String[] newcol=new String[columnNames.length];
     for(int i=0;i<columnNames.length;i++)
     { 
        // In EM2GO mode the SEVERITY title is blank; every other title is looked up with the
        // column name as the bundle key.
        if(columnNames[i].equals("") || (m_isEm2goApp && columnNames[i].equals("SEVERITY")))
            newcol[i] = "";
        else
           newcol[i] = rb.getString(columnNames[i]);
   }
   return(newcol);
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    return m_objects == null ? 0 : m_objects.size();
  }

  /**
   * Table column c reads row[_DATA_INDEXES[c]], so column 3 (MESSAGE) reads row[1] and column 1
   * (CATEGORY) reads row[8]. Column 7 and above reads row[c] directly while c is inside the row,
   * and any other index, including a negative one, yields null.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = null;
    Object [] row = (Object []) m_objects.get(rowIndex);
    if (0 <= columnIndex) {
      if (columnIndex < _DATA_INDEXES.length) {
        data = row[_DATA_INDEXES[columnIndex]];
      } 
      else if (columnIndex < row.length) {
        data = row[columnIndex];
      }
    }
    // A Date in column 4, which reads row[2], comes back as locale-formatted text rather than the
    // Date itself.
    if (data instanceof Date)
      data = getDateFormat(columnIndex).format((Date)data);    
    return data;
  }
  /**
   * Writes through the same mapping as getDataAt, so setDataAt(r, 3, x) replaces row[1]; a column
   * outside the row is ignored.
   */
  public void setDataAt(int rowIndex, int columnIndex,Object obj)
  {
    Object [] row = (Object []) m_objects.get(rowIndex);
    if (0 <= columnIndex) {
      if (columnIndex < _DATA_INDEXES.length) {
        row[_DATA_INDEXES[columnIndex]] = obj;
      } 
      else if (columnIndex < row.length) {
        row[columnIndex] = obj;
      }
    }
  }

  public Object [] getObjectAt(int row)
  {
    return (Object [])m_objects.get(row);
  }
  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  /**
   * Return true if this column is hidden in the EM2GO view
   * and false otherwise
   */ 
  public boolean isColumnHidden(int column) 	{           
     	// Only columns 0, 3 and 4 stay visible when the EM2GO flag is set; without the flag no
     	// column is hidden.
     	if (m_isEm2goApp && (!"SEVERITY".equals(columnNames[column])) && (!"MESSAGE".equals(columnNames[column])) &&  (!"ALERT_TRIGGERED".equals(columnNames[column]))) {
			return true;
		}
   		return false;    
  }

  /**
   * Reorders the row list in place, then resets every other column's status so that only one
   * column reports a sort.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
    // 1 = unsorted, 2 = ascending, 3 = descending
    for (int i = 0; i < sortingStatus.length; ++i)
      sortingStatus[i] = 1;
    sortingStatus[columnIndex] = ((ascending) ? 
      2 : 3);    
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

    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator)) {
        return false;
      }
      RowComparator c = (RowComparator)obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }

    /**
     * Compares raw cells through the same column mapping as getDataAt, so dates compare as Dates,
     * not as formatted text. Cells that are not Comparable are compared by their toString text.
     */
    public int compare(Object o1, Object o2)
    {
      int comparison = 0;
      Object [] row1 = (Object []) o1;
      Object [] row2 = (Object []) o2;
      Object cell1 = null;
      Object cell2 = null;
      if (0 <= columnIndex) {
        if (columnIndex < _DATA_INDEXES.length) {
          cell1 = row1[_DATA_INDEXES[columnIndex]];
          cell2 = row2[_DATA_INDEXES[columnIndex]];
        }
        else if (columnIndex < row1.length) {
          cell1 = row1[columnIndex];
          cell2 = row2[columnIndex];
        }
      }

      if ((cell1 != null) && (cell2 != null)) {
        if (!(cell1 instanceof Comparable))
          cell1 = cell1.toString();
        if (!(cell2 instanceof Comparable))
          cell2 = cell2.toString();
        // Descending order swaps the operands instead of negating the result.
        comparison = ascending ? ((Comparable)cell1).compareTo(cell2) : ((Comparable)cell2).compareTo(cell1);
      }
      else if (cell1 == null) {
        comparison = cell2 == null ? 0 : ascending ? -1 : 1;
      }
      else {
        comparison = ascending ? 1 : -1;
      }
      return comparison;
    }
  }
  

    
  

}
