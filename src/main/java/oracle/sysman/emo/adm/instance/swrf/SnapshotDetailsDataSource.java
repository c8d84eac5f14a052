package oracle.sysman.emo.adm.instance.swrf;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Rows are Object[4] with a String in column 0 and Doubles in columns 1 to 3. Sorting reorders the
 * caller's list in place.
 */
public class SnapshotDetailsDataSource  extends AbstractTwoDDataSource {

	public final static int COLUMN_NAME 		= 0;
	public final static int COLUMN_VALUE 		= 1;
	public final static int COLUMN_PER_SEC 		= 2;
	public final static int COLUMN_PER_TRANS 	= 3;

	public final static int SIZE            	= 4;  // number of columns

	private int[] columnTypes = new int[] { 0,
												1,
												1,
												1
												};

	/**
	 * sort resets every column to 1, then marks the sorted column 2 for ascending or 3 for
	 * descending.
	 */
	private int[] sortingStatus = new int[] { 1,
													  1, 
													  1,
													  1
													  };
		
	private String[] columnNames = new String[] { "NAME",
		"VALUE",
		"SP_PER_SECOND",
		"SP_PER_TRANSACTION"
	 };

	private ArrayList m_objects;
	
//	 constructor with rows (arrays of name, value, per second and per transaction)
	public SnapshotDetailsDataSource(ArrayList objs) {
	
		// Only the constructor sorts. setObjects keeps the new list's order and the previous
		// sorting status.
		m_objects = objs;
		if (objs!= null)	{
		   sort(COLUMN_NAME, true);
		}
	}

	public void setObjects(ArrayList objs) {
			m_objects = objs;
	}


	/**
	 * @return  The number of columns
	 */
	public int getColumnCount() {
		return columnTypes.length;
	}

	/**
	 * @return  The type of column
	 */
	public int getColumnType(int columnIndex) {
		return columnTypes[columnIndex];
	}

	/**
	 * @return  the names of column
	 */
	public String[] getColumnNames() {
		ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());							
		String newcol[] = new String [columnNames.length];
		for (int i = 0; i < columnNames.length; i++){
			// Empty names are kept as they are instead of being looked up; all other names are
			// resource keys.
			if (columnNames[i].equals("")) newcol[i] = ""; 
			else newcol[i] = rb.getString(columnNames[i]);
		}
		return newcol;
	}

	/**
	 * @return  Sorting status of column
	 */
	public int getColumnSortingStatus(int columnIndex) {
		return sortingStatus[columnIndex];
	}

	public int getRowCount() {
		return m_objects == null ? 0 : m_objects.size();
	}

	/**
	 * Returns the data at the specified row and column index.
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {
		if ( columnIndex == 0 )
			return getObjectAt(rowIndex)[columnIndex];
		else{
			// Two decimals, e.g. 0.5 as "0.50" and 1234.567 as "1234.57". The separator follows
			// the JVM default locale, not getLocale(). Column 0 is returned unformatted.
			DecimalFormat nf = new DecimalFormat("#0.00");
			return nf.format(getObjectAt(rowIndex)[columnIndex]);

		}

	} // getDataAt


	/**
	 * Returns object at index.
	 */
	public Object[] getObjectAt(int row) {
		return (Object[])m_objects.get(row);
	} // getObjectAt

	/**
	 * Sorts the rows based on specified column and order.
	 */
	public void sort(int columnIndex, boolean ascending) {

		Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

		for ( int i = 0; i < sortingStatus.length; i++  )
			sortingStatus[i] = 1;
		
		sortingStatus[columnIndex] = ascending ? 2 :
										   3;

	} // sort


	/* 
	 * Comparator class used to sort the rows based on specified column and order.
	 */
	class RowComparator implements Comparator {

	    private int columnIndex;
	    private boolean ascending;

		/*
		 * Constructor.
		 */
		public RowComparator(int columnIndex, boolean ascending) {

	    	this.columnIndex = columnIndex;
	    	this.ascending = ascending;

		} // constructor


		public boolean equals(Object obj) {

		    if (!( obj instanceof RowComparator )) {
				return false;
			}
	
			RowComparator c = (RowComparator)obj;
			return (c.columnIndex == columnIndex) && 
	                     (c.ascending == ascending);

		} // equals

		/**
		 * Compares two rows based on column and order.
		 */
		public int compare(Object o1, Object o2) {

			Object[] col1 = (Object []) o1;
			Object[] col2 = (Object []) o2;
						
			// Names compare with the case-sensitive String.compareTo, and null cells throw.
			// Descending order swaps the operands instead of negating the result.
			if (columnIndex == COLUMN_NAME ) {
				String s1 = (String)col1[columnIndex];
				String s2 = (String)col2[columnIndex];
				
				if (ascending) {
					return s1.compareTo(s2);
				}
				else {
					return s2.compareTo(s1);
				}
				
				
			}
			else {

				// Double.compareTo places NaN above every number.
				Double s1 = (Double)col1[columnIndex];
				Double s2 = (Double)col2[columnIndex];
				
				if (ascending) {
					return s1.compareTo(s2);
				}
				else {
					return s2.compareTo(s1);
				}
				
			}

		}

	} // end class RowComparator


}
