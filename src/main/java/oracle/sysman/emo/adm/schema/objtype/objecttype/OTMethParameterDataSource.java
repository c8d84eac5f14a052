/*
 * Presents a Vector of OTMethParameter rows as a four-column table of name, parameter type, REF
 * flag and direction, read through getDataAt and written through setDataAt. Paging works in blocks
 * of BLOCK_SIZE rows. The page start is kept in the OTMethParameterUIDataSource that the
 * ObjectType bean returns, and setSelectedIndex, addRow and removeRowAt read or move it.
 * m_selectedIndex holds the absolute row that all the no-argument getters and setters act on. sort
 * reorders the shared list in place and records one sorted column in sortingStatus.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.ObjectTypeMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;

public class OTMethParameterDataSource extends AbstractTwoDDataSource
{

  /**
   * One type code per column; getColumnType returns it and getColumnCount uses this array's
   * length, so it must stay the same length as columnNames.
   */
  private static final int columnTypes[] = { 0,
                                             0,
                                             0, // ref
                                             0
  }; // direction

  /**
   * Resource keys that getColumnNames looks up in the ObjectTypeMsg bundle; an empty entry would
   * become an empty header with no lookup.
   */
  private static final String columnNames[] = { "NAME", "PARAMETER_TYPE", "REF", "DIRECTION" };
  /**
   * Allowed parameter directions, returned both by getDirections and as the enum values for any
   * column.
   */
  private static final String directions[] = { "IN", "IN OUT", "OUT" };

  // 1 = not sorted, 2 = ascending, 3 = descending
  private int sortingStatus[] = { 1,
                                  1,
                                  1,
                                  1
  };

  /**
   * Backing list of OTMethParameter rows, kept by reference to the Vector the caller passed in;
   * every row operation edits it in place.
   */
  private Vector m_paramlist;
  /**
   * Absolute index into m_paramlist, not relative to the visible page; the no-argument getters and
   * setters all act on this row, and it starts at 0.
   */
  private int m_selectedIndex;
  /**
   * Rows per page; the paging arithmetic rounds indexes down to multiples of it.
   */
  public static final int BLOCK_SIZE = 10;

  // Constructors

  public OTMethParameterDataSource(Vector plist)
  {
    m_paramlist = plist;
  }

  public void setObjects(Vector plist)
  {
    m_paramlist = plist;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return directions;
  }

  /**
   * Returns null for an index past the end; a negative index goes on to Vector.elementAt, which
   * throws.
   */
  public OTMethParameter getParamAt(int index)
  {
    if (index >= m_paramlist.size())
      return null;
    return (OTMethParameter) m_paramlist.elementAt(index);
  }

  public String getParamName()
  {
    return getParamAt(m_selectedIndex).name;
  }

  public String getParamTypeName()
  {
    return getParamAt(m_selectedIndex).typeName;
  }

  public String getParamTypeRef()
  {
    return getParamAt(m_selectedIndex).typeRef;
  }

  public String getParamTypeLength()
  {
    return getParamAt(m_selectedIndex).typeLength;
  }

  public void setParamName(String s)
  {
    getParamAt(m_selectedIndex).name = s;
  }

  public void setParamDirection(String s)
  {
    getParamAt(m_selectedIndex).direction = s;
  }

  public void setParamTypeName(String s)
  {
    getParamAt(m_selectedIndex).typeName = s;
  }

  public void setParamTypeLength(String s)
  {
    getParamAt(m_selectedIndex).typeLength = s;
  }

  public String getParamType()
  {
    return getParamAt(m_selectedIndex).typeName;
  }

  public String getParamTypeSchema()
  {
    return getParamAt(m_selectedIndex).typeSchema;
  }

  public String[] getDirections()
  {
    return directions;
  }

  public String getParamDirection()
  {
    return getParamAt(m_selectedIndex).direction;
  }

  public String getParamSchemaAt(int i)
  {
    return getParamAt(i).typeSchema;
  }

  public void setParamRefAt(int i, String s)
  {
    getParamAt(i).typeRef = s;
  }

  // Get this object's full type String in the form
  // SCHEMA_NAME.OBJECT_NAME
  public String getParamFullObject()
  {
    // Joins schema and type name with a dot, e.g. schema HR and type ADDR give HR.ADDR.
    return ((getParamAt(m_selectedIndex)).typeSchema + "." + (getParamAt(m_selectedIndex)).typeName);
  }

  // ......
  // ...... Setters
  // ......

  // Set Object Schema
  public void setParamTypeSchema(String schema)
  {
    getParamAt(m_selectedIndex).typeSchema = schema;
  }

  // Set Object is a REF object
  public void setParamTypeRef(String ref)
  {
    getParamAt(m_selectedIndex).typeRef = ref;
  }

  public void setParamFullObject(String fullName)
  {
    // parseFullObjectType is called once for each field; index 0 is taken as the schema and index
    // 1 as the type name.
    getParamAt(m_selectedIndex).typeSchema = TypeUtils.parseFullObjectType(fullName)[0];
    getParamAt(m_selectedIndex).typeName = TypeUtils.parseFullObjectType(fullName)[1];
  }

  public void setSelectedIndex(ObjectType otype, int index)
  {
    // Converts a page-relative row to an absolute one: with first visible row 10 and index 3 the
    // selection becomes 13.
    m_selectedIndex = otype.getOTMethParameterUIDataSource().getIndexOfFirstVisibleRow() + index;
  }

  public int getSelectedIndexUI()
  {
    int uiIndex = m_selectedIndex;
    // A negative selection, or one above the row count, falls back to 0.
    if ( m_selectedIndex < 0 || m_selectedIndex > getRowCount() )
      uiIndex = 0;

    // Reduces an absolute index to its position within its page, e.g. 23 becomes 23 - 20 = 3.
    if (m_selectedIndex >= BLOCK_SIZE)
      uiIndex = m_selectedIndex - (m_selectedIndex/BLOCK_SIZE * BLOCK_SIZE);

    return uiIndex;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    // A missing key makes getString throw MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(ObjectTypeMsg.class.getName(), getLocale());
    // Builds a new localized array on each call, so the static key array stays unchanged.
    String newcol[] = new String[columnNames.length];
    for (int i = 0; i < columnNames.length; i++)
    {
      if (columnNames[i].equals(""))
      {
        newcol[i] = "";
      }
      else
      {
        newcol[i] = rb.getString(columnNames[i]);
      }
    }
    return newcol;
  }

  public int getColumnCount()
  {
    return columnTypes.length;
  }

  public int getRowCount()
  {
    return m_paramlist.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    OTMethParameter column = getParamAt(rowIndex);

    switch (columnIndex)
    {
      case 0:
        return column.name;
      case 1:
        // An empty schema shows the bare type name; otherwise both parts go through prepForDisplay
        // and are joined as SCHEMA.NAME.
        if (column.typeSchema.equals(""))
        {
          return column.typeName;
        }
        else
        {
          return (
                   BeanUtils.prepForDisplay(column.typeSchema) + "." +
                   BeanUtils.prepForDisplay(column.typeName)
                 );
        }
      case 2:
        // The REF column is a Boolean that is true only when typeRef is exactly REF.
        return new Boolean(column.typeRef.equals("REF"));
      case 3:
        return column.direction;
    }

    return null;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    OTMethParameter column = getParamAt(rowIndex);

    switch (columnIndex)
    {
      case 0:  // Name
        column.name = (String) obj;
        break;


      case 1:  // Parameter Type
        // The entered text is split into schema and name, and each part is passed through
        // prepForSQL before it is stored.
        column.typeSchema = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType((String)obj)[0]);
        column.typeName = BeanUtils.prepForSQL(TypeUtils.parseFullObjectType((String)obj)[1]);
        break;


      case 2:
        // Stores the flag as the string REF or an empty string, which is the form getDataAt tests.
        if (objectToBoolean(obj))
          column.typeRef = "REF";
        else
          column.typeRef = "";
        break;

      case 3:  // Direction
        column.direction = (String) obj;
        break;
    }
  }

  /**
   * Accepts a Boolean, an Integer where non-zero means true, or any other object whose text is
   * true or on, ignoring case; e.g. ON gives true and the string 1 gives false.
   */
  private boolean objectToBoolean(Object obj)
  {
    if (obj instanceof Boolean)
      return ((Boolean) obj).booleanValue();
    else if (obj instanceof Integer)
      return ((Integer) obj).intValue() != 0;
    else
    {
      String str = obj.toString();
      return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
    }
  }

  // ----------------------------------------------------------------------
  // Adds a new row of data to the end of the data and selects it.
  // @param row The row of data
  public void addRow(ObjectType bean, OTMethParameter row)
  {
    m_paramlist.addElement(row);

    // Index of the appended row, e.g. 12 when the list held 12 rows before.
    int newRowIdx = m_paramlist.size() - 1;
    // Must run before the first visible row is read below, so the selection is computed against
    // the new page: for row 12 the page starts at 10, setSelectedIndex gets 12 - 10 = 2 and adds
    // the 10 back to get 12.
    adjustVisibleRowAfterAdd(bean, newRowIdx);

    //  select the new method
    int firstRow = bean.getOTMethParameterUIDataSource().getIndexOfFirstVisibleRow();
    setSelectedIndex(bean, newRowIdx - firstRow);
  }


  protected void adjustVisibleRowAfterAdd(ObjectType bean, int firstNewRow)
  {
    // Rounds down to the start of the page, e.g. row 27 gives first visible row 20.
    bean.getOTMethParameterUIDataSource().setIndexOfFirstVisibleRow(firstNewRow / BLOCK_SIZE * BLOCK_SIZE);
  }


  // Insert a new row of data to the given position
  // @param row The row of data
  public void insertRowAt(OTMethParameter row, int index)
  {
    // Unlike addRow, this changes neither the page nor the selection.
    m_paramlist.insertElementAt(row, index);
  }

  // Remove a row of data from the given position
  // @param index The index of the row to be removed
  public void removeRowAt(ObjectType bean, int index)
  {
    m_paramlist.removeElementAt(index);
    // When the removed row opened a page past the first, e.g. index 20, the view steps back one
    // page to start at 10.
    if (index>=BLOCK_SIZE && (index % BLOCK_SIZE == 0))
    {
      bean.getOTMethParameterUIDataSource().setIndexOfFirstVisibleRow(index-BLOCK_SIZE);
    }

    // Selects the row above the removed one; removing row 0 leaves row 0 selected.
    m_selectedIndex = index > 0 ? index-1 : 0;
  }

  // Remove all rows from the data source.
  public void removeAllRows()
  {
    m_paramlist.removeAllElements();
  }

  /*
   * Check to see if columns value inside the data source are allowed to be edited inplace.
   * @param rowIndex The row index in the model to determine if this value is allowed
   * @param columnIndex The column index in the model to determine if this value is allowed @return true if the value is read-only false otherwise
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Reports true for every cell, whatever the row and column.
    return true;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  public int getMaximumLength(int columnIndex)
  {
    // The same limit of 30 applies to every column.
    return 30;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  public void sort(int columnIndex, boolean ascending)
  {
    // Collections.sort is stable, so rows that compare equal keep their relative order.
    Collections.sort(m_paramlist, new RowComparator(columnIndex, ascending));

    // Only one column is marked as sorted at a time; all others go back to 1.
    for (int i = 0; i < sortingStatus.length; i++)
      sortingStatus[i] = 1;
    sortingStatus[columnIndex] = ascending ? 2 : 3;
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
      OTMethParameter obj1 = (OTMethParameter) o1;
      OTMethParameter obj2 = (OTMethParameter) o2;

      // Descending order swaps the operands instead of negating the result.
      if (ascending)
        return obj1.compareTo(obj2, columnIndex);
      else
        return obj2.compareTo(obj1, columnIndex);
    }

    /**
     * Two comparators are equal when they sort the same column in the same direction.
     */
    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
        return false;
      RowComparator c = (RowComparator) obj;
      return c.columnIndex == columnIndex && c.ascending == ascending;
    }
  }

  /**
   * Reapplies the sort for the first column whose status is not 1, and does nothing when no column
   * is sorted.
   */
  private void resort()
  {
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (sortingStatus[i] != 1)
      {
        sort(i, sortingStatus[i] == 2);
        break;
      }
    }
  }

}
