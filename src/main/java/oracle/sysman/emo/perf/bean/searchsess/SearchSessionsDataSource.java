/*
 * Read-only table model over the session rows that SearchSessionsBean collects: Object[9] arrays
 * with an Integer SID in slot 0 and strings elsewhere. Column headers are resource keys translated
 * through DBMsg in the current locale. sort reorders the shared row list in place and records
 * which column is sorted and in which direction.
 */
package oracle.sysman.emo.perf.bean.searchsess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * This class is a datasource. Holds the search sessions results and provides the appropriate getData methods
 */
public class SearchSessionsDataSource extends AbstractTwoDDataSource
{
    /**
     * Type codes returned unchanged by getColumnType; the array length fixes the column count at
     * 9.
     */
    private int[] columnTypes = {100, 100, 0, 100, 100, 100, 100, 0, 0};
    /**
     * sort writes 2 for the ascending column, 3 for the descending one and 1 for all others.
     */
    private int[] sortingStatus = {1, 1, 1, 1, 1, 1, 1, 1, 1};
    /**
     * Header resource keys in the same order as the row slots.
     */
    private String[] columnNames = {"TS_SID", "TS_DBUSER", "TS_PROGRAM", "SERVICE", "MODULE",
				    "ACTION", "CLIENT", "TS_MACHINE", "TS_OSUSER"};

    /**
     * Holds the caller's list itself, so the bean's later additions show here; null counts as zero
     * rows.
     */
    private ArrayList m_objects = null;

    public SearchSessionsDataSource(ArrayList objs) {
	m_objects = objs;
    }

    public void setObjects(ArrayList objs) {
	m_objects = objs;
    }


    public int getColumnCount() {
	return columnTypes.length;
    } 

    public int getColumnType(int columnIndex) {
        return columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
	ResourceBundle rb =ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
	String[] newcol = new String[columnNames.length];

	for(int i=0; i<columnNames.length; i++)
	{
	    // An empty key yields an empty header without a bundle lookup.
	    if (columnNames[i].equals(""))
		newcol[i] = "";
	    else
		newcol[i] = rb.getString(columnNames[i]);
	}

	return newcol;
    }

 
    public int getColumnSortingStatus(int columnIndex) {
        return sortingStatus[columnIndex];
    }
    


    public int getRowCount() {
	return m_objects == null ? 0 : m_objects.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex) {
	return getObjectAt(rowIndex)[columnIndex];
    }
 
    public Object[] getObjectAt(int row) {
        return (Object[])m_objects.get(row);
    }

    public boolean isReadOnly(int rowIndex, int columnIndex) {
	return true;
    }
	

    public void sort(int columnIndex, boolean ascending) {

  	// Sorting the shared list also reorders the bean's m_searchResults.
  	Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
	for (int i = 0; i < sortingStatus.length; i++)
	     sortingStatus[i] = 1;
	// For example, sort(2, false) leaves the state as {1, 1, 3, 1, 1, 1, 1, 1, 1}.
	sortingStatus[columnIndex] = ascending ? 2 : 3;
    }


    class RowComparator implements Comparator {

	private int columnIndex;
	private boolean ascending;

	public RowComparator(int columnIndex, boolean ascending) {
	    this.columnIndex = columnIndex;
	    this.ascending = ascending;
	}

	public boolean equals(Object obj) 
	{
	    if (!(obj instanceof RowComparator)) return false;
	    RowComparator c = (RowComparator)obj;
	    
	    return (c.columnIndex == columnIndex && c.ascending == ascending);
	}

	/**
	 * Column 0 compares SIDs as Integers and other columns use String.compareTo, which is
	 * case-sensitive, so "Zed" sorts before "alpha". A descending sort swaps the operands.
	 */
	public int compare(Object o1, Object o2) {
	    
	    Object[] col1 = (Object[]) o1;
	    Object[] col2 = (Object[]) o2;
	    
	    if (columnIndex == 0) {
		Object s1 = (Integer)col1[columnIndex];
		Object s2 = (Integer)col2[columnIndex];	    
		
		if (ascending)
		    return ((Integer)s1).compareTo( (Integer)s2);
		else
		    return ((Integer)s2).compareTo( (Integer)s1);
	    } else {
         
		Object s1 = (String)col1[columnIndex];
		Object s2 = (String)col2[columnIndex];
 
		if (ascending)
		    return ((String)s1).compareTo( (String)s2);
		else
		    return ((String)s2).compareTo( (String)s1);
	    }
	}
    }
}
