/*
 * Shows a list of alert rows, each an Object[], as a nine-column read-only table. Each column
 * reads one slot of the row through _DATA_INDEXES, and getDataAt turns the target type into a
 * localized label and formats dates as text. Headers come from the DBMsg bundle in the datasource
 * locale. sort reorders the held list in place with RowComparator and records which column is
 * sorted and in which direction. The EM2GO flag blanks the severity header and hides every column
 * except severity, message and triggered time.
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

/**
 * DataSource for table
 **/

public class RelatedAlertsDataSource
	extends AbstractTwoDDataSource
/*************************************/
{
	/**
	 * Column i reads row[_DATA_INDEXES[i]]; for example column 1 (TARGET_NAME) reads row[10] and
	 * column 5 (MESSAGE) reads row[1], so each row needs at least 12 slots.
	 */
	private final static int[] _DATA_INDEXES = {0,10,11,8,9,1,2,3,4};
	/**
	 * Per-column type codes returned by getColumnType; only column 0 (101) and column 5 (100) are
	 * non-zero.
	 */
	private int[] columnTypes = {101, 0, 0,
                               	 0, 0, 100,
                               	 0, 0, 0};
	/**
	 * Sort state per column: sort resets every entry to 1, then sets the sorted column to 2 for
	 * ascending or 3 for descending.
	 */
	private int[] sortingStatus = {1,
                                   1,
                                   1,
                                   1,
                                   1,
                                   1,
                                   1,
                                   1,
                                   1};
	/**
	 * Resource keys for the headers; isColumnHidden also matches on these to choose the EM2GO
	 * columns.
	 */
	private String[] columnNames = {"SEVERITY","TARGET_NAME","TARGET_TYPE","CATEGORY","NAME","MESSAGE","ALERT_TRIGGERED","LAST_VALUE","TIME"};
	/**
	 * The caller's list itself is held, so sorting here reorders the caller's list too.
	 */
	private ArrayList m_objects;
	private boolean m_isEm2goApp = false;
	
	/**
	 * Initialize datasource
	 *
	 * @param objs ArrayList of objects of showing info
	 */ 		
	public RelatedAlertsDataSource(ArrayList objs)
	/*******************************************/
	{   
		m_objects = objs;
		if(objs!=null)
		{
			// Default order is row[0] (severity) descending; a null list is skipped because
			// Collections.sort cannot sort null.
			sort(0, false);
		}
	}

	public void setObjects(ArrayList objs)
	/****************************************/
	{
		// Unlike the constructor, this does not sort, so rows stay in the given order.
		m_objects = objs;
	}			

	public DateFormat getDateFormat(int columnIndex)
  /*********************************************/
  {
    // A new formatter is built on each call with medium date and time in the datasource locale;
    // columnIndex is ignored.
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
  }

	/**
	 * Sets if this datasource is for EM2GO application
	 */ 	
	public void setIsEm2goApp(boolean em2go)
	/*************************************/
	{
		m_isEm2goApp = em2go;
	}		
	
	/**
	 * Gets if this datasource is for EM2GO application
	 */ 	
	public boolean getIsEm2goApp()
	/*************************************/
	{
		return m_isEm2goApp;
	}	
	
	public int getColumnCount()
  /*********************************************/
  {
    return columnTypes.length;
  }

  
  public int getColumnType(int columnIndex)
  /************************************/
  {
    return columnTypes[columnIndex];
  }

  
  public String[] getColumnNames()
  /**************************/
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      DBMsg.class.getName(), 
      getLocale());
    String[] newcol = new String[columnNames.length];
    for (int i=0; i<columnNames.length; ++i)
    {
      // An empty key gives an empty header without a bundle lookup, and EM2GO blanks the severity
      // header.
      if(columnNames[i].equals("")||(m_isEm2goApp&&columnNames[i].equals("SEVERITY")))
      {	
      	newcol[i]="";
      }
      else
      {	
      	newcol[i] = rb.getString(columnNames[i]);
      }	
    }
    return newcol;
  }

  
  public int getColumnSortingStatus(int columnIndex)
  /************************************************/
  {
    return sortingStatus[columnIndex];
  }

  
  public int getRowCount()
  /*********************/
  {
    //we check if m_objects is null (prophylaxis)
    return (null==m_objects)?0:m_objects.size();
  }
	
	public Object getDataAt(int rowIndex, int columnIndex)
  /*****************************************************/
  {
  	Object data = null;
		// The row is fetched before the column is checked, so a bad rowIndex throws even when the
		// column is out of range.
		Object[] row = (Object[])m_objects.get(rowIndex);
 
    if (0<=columnIndex)
    {
      if (columnIndex<_DATA_INDEXES.length)
      {
        data = row[_DATA_INDEXES[columnIndex]];
        // Column 2 is TARGET_TYPE (row[11]); convertType replaces known type ids with localized
        // labels.
        if(columnIndex==2&&null!=data)
        {
        	data = convertType(data.toString());
        }
      }
      else if (columnIndex<row.length)
      {
       	// Columns past the mapped nine read the same slot directly, e.g. column 10 reads row[10];
       	// a negative index or one past the row's end gives null.
       	data = row[columnIndex];
      }
    }
    // A Date from any column is returned as formatted text, not as a Date.
    if (data instanceof Date)
    {
      data = getDateFormat(columnIndex).format((Date)data);
    }
    return data;
  }

	
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
  /**************************************************************/
  {
		Object[] row = (Object[])m_objects.get(rowIndex);

    if (0<=columnIndex)
    {
      if (columnIndex<_DATA_INDEXES.length)
      {
        // Writes go through the same column-to-slot mapping as reads, but the value is stored as
        // given, with no type conversion or date formatting.
        row[_DATA_INDEXES[columnIndex]] = obj;
      }
      else if (columnIndex<row.length)
      {
       	row[columnIndex] = obj;
      }
    }
  }
    
    
  public Object[] getObjectAt(int row)
  /******************************************/
  {
    // Returns the stored array itself, so changes to it show in the table.
    return (Object[])m_objects.get(row);
  }

  
  public boolean isReadOnly(int rowIndex, int columnIndex)
  /*****************************************************/
  {
    // Every cell reports read-only, even though setDataAt can change rows.
    return true;
  }

   	/**
   	 * Maps "oracle_listener" and "host" to the LISTENER and HOST labels; any other value,
   	 * including an empty one, comes back unchanged.
   	 */
   	private String convertType(String type)
  	/*************************************/
  	{
		//get resource bundle
		ResourceBundle rb = ResourceBundle.getBundle(
		DBMsg.class.getName(), getLocale());
		if("oracle_listener".equals(type))
		{
			return rb.getString("LISTENER");
		}  	
		else if("host".equals(type))
  		{
			return rb.getString("HOST");		
  		}
  		else
		{
			return type;
		}	    	
  	}

	/**
	 * Decides if the column should not display
	 */    
    public boolean isColumnHidden(int column)
	/***************************************/
	{
		//for EM2GO, it only displays severity, message and triggered time
		if(m_isEm2goApp&&
			!"SEVERITY".equals(columnNames[column])&&
			!"MESSAGE".equals(columnNames[column])&&
			!"ALERT_TRIGGERED".equals(columnNames[column]))
		{
			// When the flag is off, the && stops before columnNames is indexed, so any column
			// number returns false.
			return true;
		}	
		return false;
	}    

  public void sort(int columnIndex, boolean ascending)
  /**************************************************/
  {
    // Sorts the held list in place; the index check on sortingStatus only happens afterwards, so a
    // column past 8 reorders the list and then throws.
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
    for (int i=0; i<sortingStatus.length; ++i)
    {
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = (ascending)?
                                   2:
                                   3;
  }
       
  /**
   * Orders rows by the same column-to-slot mapping that getDataAt uses, but compares raw cell
   * values, not converted or formatted text.
   */
  class RowComparator
    implements Comparator
  /*****************/
  {
    private int columnIndex;
    private boolean ascending;

    
    public RowComparator(int columnIndex, boolean ascending)
    /******************************************************/
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    
    public boolean equals(Object obj)
    /******************************/
    {
      if (!(obj instanceof RowComparator))
      {
        return false;
      }
      RowComparator other = (RowComparator)obj;
      // Two comparators are equal when they sort the same column in the same direction.
      return (other.columnIndex==this.columnIndex)&&(other.ascending==this.ascending);
    }

    
    public int compare(Object o1, Object o2)
    /**************************************/
    {
      int comparison = 0;
      Object[] row1 = (Object[])o1;
      Object[] row2 = (Object[])o2;
	  Object cell1 = null;
	  Object cell2 = null;

      if (0<=columnIndex)
      {
        if (columnIndex<_DATA_INDEXES.length)
        {
          cell1 = row1[_DATA_INDEXES[columnIndex]];
          cell2 = row2[_DATA_INDEXES[columnIndex]];
        }
        else if (columnIndex<row1.length)
        {
          cell1 = row1[columnIndex];
          cell2 = row2[columnIndex];
        }
      }
      if ((null!=cell1)&&(null!=cell2))
      {
        // A non-Comparable cell is compared by its toString text.
        if (!(cell1 instanceof Comparable))
        {
          cell1 = cell1.toString();
        }
        if (!(cell2 instanceof Comparable))
        {
          cell2 = cell2.toString();
        }
        comparison = (ascending)?
                       ((Comparable)cell1).compareTo(cell2):
                       ((Comparable)cell2).compareTo(cell1);
      }
      else
      {
        // Nulls come first when ascending and last when descending; for example, ascending with
        // cell1 null and cell2 set gives -1.
        if (null==cell1)
        {
          comparison = (null==cell2)? 0: ascending?-1:1;
        }
        else
        {
          comparison=ascending?1:-1;
        }
      }
      return comparison;
    }
  }

}
