/*
 * Presents a Vector of schema-name strings as a read-only two-column table for the UI framework;
 * both columns show the same name, and the second passes it through BeanUtils.prepForDisplay.
 * Sorting reorders the shared Vector in place with RowComparator and records the state per column
 * in sortingStatus. When setSchemaNames swaps in new data, resort reads that state to reapply the
 * last order.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SchemaDataSource extends AbstractTwoDDataSource
{

  private static final int[]    columnTypes    = { 0, 105 };
 
  private static final String[] columnNames =  { "SCHEMA",
                                                 "HIDDEN"                         
                  };

  /**
   * Index of the column whose value is prepared for display; column 0 returns the raw name.
   */
  private static short VALUE_COL = 1;

  // Sorting status per column: 1 = not sorted, 2 = ascending, 3 = descending
  private int[] sortingStatus = new int[]
  { 1, 1 };
  
      
  private Vector           m_schemaNames;


  /**
   * The Vector is kept by reference, so later sorts reorder the caller's Vector too; the
   * constructor itself does not sort it.
   */
  public SchemaDataSource(Vector schemaNames)
  {
    super();
    m_schemaNames  = schemaNames;
  }


  public void setSchemaNames(Vector schemaNames)
  {
    m_schemaNames  = schemaNames;
    resort();
  }

  public Vector getSchemaNames()
  {
    return m_schemaNames;
  }

  public int getColumnCount()
  {
    // this includes the hidden column
    return 2;
  }

  public int getColumnType(int columnIndex)
  {
    // Only indexes 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    String[] newcol = new String[columnNames.length];
    // Column names are resource-bundle keys; an empty name maps to an empty header instead of a
    // bundle lookup.
    for (int i = 0; i < columnNames.length; i++)
      if (columnNames[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = rb.getString(columnNames[i]);

    return newcol;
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
    String schema = (String)m_schemaNames.elementAt(rowIndex);

    if (columnIndex == VALUE_COL)
      schema = BeanUtils.prepForDisplay(schema);
    return schema;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Stored values must be Strings, because getDataAt and RowComparator cast each element to
    // String.
    m_schemaNames.setElementAt(obj, rowIndex);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Both columns hold the same string, so the comparator orders whole names whichever column was
    // chosen.
    Collections.sort(m_schemaNames, new RowComparator(columnIndex, ascending));

    // Update the sorting status        
    // first make all columns not sorted.
    for (int i = 0; i < sortingStatus.length; i++)
      sortingStatus[i] = 1;

    // now change the sorting status of the sorted column.
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }


  // this method is called when the underlying data is changed.
  private void resort()
  {
    // Since sort leaves at most one column marked other than 1, the first such column is the
    // active order; for example, status {1,3} re-sorts column 1 descending.
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (sortingStatus[i] != 1)
      {
        sort(i, sortingStatus[i] == 2);
        break;
      }
    }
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

    /**
     * When ascending, comparing "HR" with "SCOTT" gives a negative result, so HR comes first;
     * descending swaps the arguments. Null elements throw NullPointerException.
     */
    public int compare(Object o1, Object o2)
    {

      String schema1 = (String)o1;
      String schema2 = (String)o2;
      if (ascending)
        return schema1.compareTo(schema2);
      else
        return schema2.compareTo(schema1);
    }

    /**
     * Two comparators are equal only when both column and direction match, even though compare
     * ignores columnIndex.
     */
    public boolean equals(Object obj)
    {
      if (! (obj instanceof RowComparator))
        return false;

      RowComparator c = (RowComparator)obj;

      return c.columnIndex == columnIndex && c.ascending == ascending;
    }

  }

}
