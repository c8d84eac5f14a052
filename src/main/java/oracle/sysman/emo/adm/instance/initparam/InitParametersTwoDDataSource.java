/*
 * Abstract table model whose rows are the parameter list object passed to the constructor.
 * Subclasses name the columns and supply each cell through getRowDataAt. This class supplies row
 * and column counts, row access and the edit rules: only column 3, the value field, is editable,
 * and its length is capped. Per-column comparators sort rows by the text form of their cells.
 * initRowComparators must run before the comparator setters or getter, because the array stays
 * null until then.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public abstract class InitParametersTwoDDataSource extends AbstractTwoDDataSource
	implements TwoDDataSourceRowAccess {
	private InitParamComparator[] comparators = null;

	private Vector rows;
	private ResourceBundle msgBundle = null;

	public InitParametersTwoDDataSource(InitParametersAttributesList paramsList, ResourceBundle rsBdl) {
		// Holds the caller's list itself, so edits made through setRowDataAt and outside changes
		// are visible both ways.
		rows = paramsList;
		msgBundle = rsBdl;
	}
	
	// -------------------------------------------------------------------------------------
	// Table data model related functions
	// -------------------------------------------------------------------------------------
	public ResourceBundle getMsgBundle() {
		return msgBundle;
	}

	/**
	 * One ascending comparator per column. Calling this again replaces them and drops earlier
	 * ascending or flip settings.
	 */
	public void initRowComparators() {
		int num = getColumnCount();
		comparators = new InitParamComparator[num];

		for(int i = 0; i < num; i++) {
			comparators[i] = new InitParamComparator(i, true);
		}
	}

	public Comparator getRowComparatorByColumn(int columnIndex) {
		return comparators[columnIndex];
	}

	public void setComparatorAscending(int columnIndex, boolean ascending) {
		comparators[columnIndex].setAscending(ascending);
	}

	public void setComparatorFlip(int columnIndex, boolean flip) {
		comparators[columnIndex].setFlip(flip);
	}

	// --------------------------------------------------------------------
	// TwoDDataSource Interface
	// --------------------------------------------------------------------
	public abstract String[] getColumnNames();

	public int getColumnCount() {
		return (getColumnNames()).length;
	}

	public int getRowCount() {
		return rows.size();
	}

	public Object getDataAt(int rowIndex, int columnIndex) {
		return getRowDataAt(rows.get(rowIndex), columnIndex);
	}

	// -------------------------------------------------------------------------------
	// TwoDDataSourceRowAccess
	// -------------------------------------------------------------------------------
	public Vector getRows() {
		return rows;
	}

	public Object getRowAt(int rowIndex) {
		return rows.get(rowIndex);
	}

	public abstract Object getRowDataAt(Object row, int columnIndex);

	/**
	 * Writes to any other column are silently ignored, and the object must be a String.
	 */
	public void setRowDataAt(Object row, int columnIndex, Object obj) {
		OneInitParameterAttribute att = (OneInitParameterAttribute) row;

		// only the value column (index 3) is writable
		if (columnIndex == 3) {
			att.value = (String) obj;
		}
	}

	/**
	 * The implementation relies on the fact that the rowIndex is
	 * same as the index of the row as in main list.
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex){
		return this.isRowReadOnlyAt(getRowAt(rowIndex), columnIndex);
	}

	public boolean isRowReadOnlyAt(Object row, int columnIndex){
		if (columnIndex == 3) {
			// The value column follows the row's own read-only flag, and every other column is
			// read-only.
			return ((OneInitParameterAttribute)row).isReadOnly;
		} else {
			return true;
		}
	}

	public int getMaximumLength(int columnIndex) {
		if (columnIndex == 3) {
			// Caps value-column input at 60 characters; other columns use the base class limit.
			return 60;
		}

		return super.getMaximumLength(columnIndex);
	}

	class InitParamComparator implements Comparator{
		private int columnIndex;
	    private boolean flip = false;
	    protected boolean ascending;

	    public InitParamComparator(int columnIndex, boolean ascending) {
	        this.columnIndex = columnIndex;
	        this.ascending = ascending;
	    }

	    /**
	     * Cells are compared as strings with case-sensitive compareTo, and null counts as empty.
	     * Numbers therefore sort as text, so "10" comes before "9".
	     */
	    public int compare(Object o1, Object o2){
	    	int result;
	    	OneInitParameterAttribute row1 = (OneInitParameterAttribute) o1;
	    	OneInitParameterAttribute row2 = (OneInitParameterAttribute) o2;
			Object data1 = getRowDataAt(row1, columnIndex);
			Object data2 = getRowDataAt(row2, columnIndex);
			String value1 = data1 == null ? null : data1.toString();
			String value2 = data2 == null ? null : data2.toString();

			if (value1 == null) {
				value1 = "";
			}

			if (value2 == null) {
				value2 = "";
			}

	        // Flip inverts the ascending setting: ascending true with flip true sorts descending.
	        if ((ascending && !flip) || (!ascending && flip)) {
	        	result = value1.compareTo(value2);
	        } else{
	        	result = value2.compareTo(value1);
	        }

	        return result;
	    }

	    public void setFlip(boolean flip){
	    	this.flip = flip;
	    }

	    public void setAscending(boolean ascending){
	    	this.ascending = ascending;
	    }
	}

}
