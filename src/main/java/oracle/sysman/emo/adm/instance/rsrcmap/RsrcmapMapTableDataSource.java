/*
 * Serves a two-column mapping table to the table framework: column 0 is the consumer group and
 * column 1 is the mapped value, read from and written to a Vector of RsrcmapMapRowAttributes
 * through each row's getColumnObject and setColumnObject. The owning bean's map index sets the
 * value column's type and decides whether that column gets the service-name choice list. The
 * consumer group column takes its choices from the available-groups list. Sorting uses one
 * comparator per column, built at construction, and keeps a status for each column that reads as 0
 * whenever the table is view-only.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;

public class RsrcmapMapTableDataSource extends AbstractTwoDDataSource
{
	/**
	 * Row store. getDataAt and setDataAt cast each element to RsrcmapMapRowAttributes, so only
	 * such rows may be placed here. getTableData hands out this same vector, so a caller's edits
	 * change the table directly.
	 */
	private Vector						m_tableData;
	private RsrcmapMapTableBean			m_bean							= null;
	private boolean						m_viewOnly						= false;

	/**
	 * Sort status for each column, sized from getColumnNames in the constructor and rewritten by
	 * sort().
	 */
	protected int[]						sortingStatus					= null;
	protected BaseComparator[]			columnComparator				= null;

	/**
	 * Last sorted column and its direction; -1 means sort has not been called yet.
	 */
	protected int						sortedColumnIndex				= -1;
	protected boolean					sortedColumnAscending			= true;

	/**
	 * Choice lists read by getEnumValues. They start empty, so getEnumValues gives an empty array
	 * rather than null until a setter replaces them.
	 */
	private Vector						m_availGroups					= new Vector();
	private Vector						m_serviceNames					= new Vector();

	private String m_valueColumnName = "";

	// Constructor
	public RsrcmapMapTableDataSource(RsrcmapMapTableBean bean, String valueColumnName)
	{
		m_bean=bean;

		// This must follow the assignment of m_bean, because initializeColumnSortStatus calls
		// getColumnNames, which calls m_bean.getString. Only the array's length is used here, so
		// the still-empty value column name does no harm.
		initializeColumnSortStatus();
		setColumnComparators();

		// Starting with an empty vector keeps getRowCount and removeAllRows working before any
		// rows are supplied.
		setTableData(new Vector());

		m_valueColumnName = valueColumnName;
	}

	public Vector getTableData()
	{
		return m_tableData;
	}

	public void setTableData(Vector tableData)
	{
		m_tableData=tableData;
	}

	public void setAvailGroups(Vector availGroups)
	{
		m_availGroups = availGroups;
	}

	public Vector getAvailGroups()
	{
		return m_availGroups;
	}

	public void setServiceNames(Vector serviceNames)
	{
		m_serviceNames = serviceNames;
	}

	public Vector getServiceNames()
	{
		return m_serviceNames;
	}

	public int getColumnCount()
	{
		return 2;
	}

	/**
	 * Column 1 gets 106 when the map index is 0, gets 4 when it is 4, and gets 0 otherwise. Column
	 * 0 always gets 4.
	 */
	public int getColumnType(int columnIndex)
	{
		int type=0;

		if( (0 == m_bean.getMapIndex())
		&& (1 == columnIndex))
		{
			type=106;
		}

		// Service Name
		else if( (4 == m_bean.getMapIndex())
			  && (1 == columnIndex))
		{
			type=4;
		}

		// Consumer Group
		else if(0 == columnIndex)
		{
			type=4;
		}

		return type;
	}

	public String[] getColumnNames()
	{
		String columnNames[] = new String[2];

		columnNames[0]=m_bean.getString("CONSUMER_GROUP");
		columnNames[1] = m_valueColumnName;

		return columnNames;
	}

	public int getRowCount()
	{
		int count=0;

		if(null!=m_tableData)
		{
			count=m_tableData.size();
		}

		return count;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		RsrcmapMapRowAttributes attrib = (RsrcmapMapRowAttributes)m_tableData.get(rowIndex);

		Object data=attrib.getColumnObject(columnIndex);

		return data;
	}

	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		// Writes past the last row are ignored: with 3 rows, rowIndex 3 gives 4 > 3 and the method
		// returns.
		if((rowIndex+1)>getRowCount())
		{
			return;
		}

		RsrcmapMapRowAttributes attrib=(RsrcmapMapRowAttributes)m_tableData.get(rowIndex);
		// obj must be a String or null; any other type throws ClassCastException here.
		String data=(String)obj;

		// for the Value column, eliminate any blank spaces at the beginning and the end
		if( (1 == columnIndex)
		&&  (null != data)
		&&  (0 != data.length()) )
		{
			data = data.trim();
		}

		attrib.setColumnObject(columnIndex, data);
	}

	public void setViewOnly(boolean viewOnly)
	{
		m_viewOnly=viewOnly;
	}

	public boolean getViewOnly()
	{
		return m_viewOnly;
	}

	/**
	 * The view-only flag alone decides this; the row and column are not consulted.
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		boolean readOnly=false;

		if(getViewOnly())
		{
			readOnly=true;
		}

		return readOnly;
	}

	/**
	 * Adding, inserting and moving rows do nothing here; rows change only through the vector from
	 * getTableData or setTableData.
	 */
	public void addRows(int howMany)
	{
	}

	public void insertRowAt(int index)
	{
	}

	public void removeRowAt(int index)
	{
		m_tableData.remove(index);
	}

	public void removeAllRows()
	{
		m_tableData.removeAllElements();
	}

	public void moveRow(int oldIndex, int newIndex)
	{
	}

	public RsrcmapMapTableBean getMapTableBean()
	{
		return m_bean;
	}

	protected void setColumnComparators() 
	{
		int numCols=getColumnCount();

		columnComparator=new BaseComparator[numCols];
		
		for(int columnIndex=0; columnIndex<numCols;++columnIndex)
		{
			// Slot i holds the comparator RsrcmapMapRowAttributes supplies for column i; sort()
			// indexes this array by column.
			BaseComparator comparator=RsrcmapMapRowAttributes.getColumnComparator(columnIndex);
			columnComparator[columnIndex]=comparator;
		}
	}

	public void sort(int columnIndex, boolean ascending) 
	{
		// setAscending changes the column's shared comparator, and Collections.sort then reorders
		// m_tableData in place. For example, sort(1, false) leaves sortingStatus as {1, 3}.
		columnComparator[columnIndex].setAscending(ascending);
		Collections.sort(m_tableData, columnComparator[columnIndex]);
    
		sortedColumnIndex=columnIndex;
		sortedColumnAscending=ascending;
    
		// Mark all columns sortable (1), then flag the sorted column ascending (2) or descending (3).
		for (int i=0; i<sortingStatus.length;++i)
		{
			sortingStatus[i]=1;
		}
		sortingStatus[columnIndex]=ascending?2:3;
	}
  
	protected void initializeColumnSortStatus() 
	{
	  	int numCols=getColumnNames().length;
		sortingStatus = new int[numCols];

		for (int i=0; i<numCols;++i)
		{
			sortingStatus[i] = 1;
		}
	}

	/**
	 * Reporting 0 in view-only mode overrides whatever status sort() recorded.
	 */
	public int getColumnSortingStatus(int columnIndex) 
	{
		int status = sortingStatus[columnIndex];

		if (getViewOnly()) 
		{
			status = 0;
		}

		return status; 
	}

	/**
	 * The value column is capped at 25 characters; the consumer group column returns 0.
	 */
	public int getMaximumLength(int columnIndex)
	{
		int maxLen = 0;

		if(0 != columnIndex)
		{
			maxLen = 25;
		}

		return maxLen;
	}

	public DateFormat getDateFormat(int columnIndex)
	{
		return null;
	}

	/**
	 * Returns null when the column has no choice list, which is the value column for any map index
	 * except 4. Otherwise the list is copied into a String array, so every element must be a
	 * String.
	 */
	public String[] getEnumValues(int columnIndex)
	{
		Vector enumVec = null;

		// Service Name
		if( (4 == m_bean.getMapIndex())
		&&  (1 == columnIndex))
		{
			enumVec = getServiceNames();
		}

		// Consumer Group
		else if(0 == columnIndex)
		{
			enumVec = getAvailGroups();
		}

		if(null == enumVec)
		{
			return null;
		}

		String[] enumValues = new String[enumVec.size()];

		int i=0;
		// Elements are copied in vector order: an available-groups list of [A, B] gives {"A",
		// "B"}.
		for(Enumeration e=enumVec.elements(); e.hasMoreElements();)
		{
			enumValues[i] = (String)e.nextElement();

			++i;
		}

		return enumValues;
	}

}
