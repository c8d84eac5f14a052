package oracle.sysman.db.util;

import java.util.ArrayList;
import java.util.Collections;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;


/** 
 * A flexible utility class that implements DataObjectList. It allows full
 * access to the list of items, optionally exposing them block by block.
 */
public class GenDataObjectList implements DataObjectList
{

    public static final int DEFAULT_BLOCK_SIZE = 25;
	
    private ArrayList list;
	
    private int startIdx;
	
    private int blockSize;
	
    private boolean pieceMeal = true;
	
    private boolean m_bShowAll = false;
	
    private ColumnInfo[] columnInfo = null;
	
    private int sortedColumnIndex = -1;
	
    private boolean ascending = true;

    public GenDataObjectList() {
	this(true);
    }

    public GenDataObjectList(boolean pieceMeal) {
	this(pieceMeal, DEFAULT_BLOCK_SIZE);
    }

    public GenDataObjectList(boolean pieceMeal, int blockSize) {
	startIdx = 0;
	this.pieceMeal = pieceMeal;
	this.blockSize = blockSize;
	list = new ArrayList();
	if (pieceMeal == true)
	    m_bShowAll = false;
    }

    public void setPieceMeal(boolean piece) {
	pieceMeal = piece;
	if (pieceMeal == true)
	    m_bShowAll = false;
    }

    public void setShowAll(boolean showAll) {
	startIdx = 0;
	m_bShowAll = showAll;
	pieceMeal = !showAll;
    }

    public boolean getShowAll() {
	return m_bShowAll;
    }

    /**
     * Save the current sort state.
     */
    public void setSortState(int columnIndex, boolean ascending) {
	sortedColumnIndex = columnIndex;
	this.ascending = ascending;
    }

    /**
     * Sorts the list.
     */
    public void sort(int columnIndex) {
	if (columnInfo != null) {
	    if (columnIndex >= 0 && columnIndex < columnInfo.length)
		sort(columnIndex, columnInfo[columnIndex].ascending);
	}
    }

    /**
     * Sorts the list, using the specified sort direction.
     * The new sort state is saved via setSortState.
     */
    public void sort(int columnIndex, boolean ascending) {

	// Negative column indices are not supported
	if (columnIndex < 0)
	    return;

	// Don't bother sorting if we're already sorted by this key.
	if (columnIndex == sortedColumnIndex) {
	    if (this.ascending == ascending)
		return;

	    // Only need to reverse order since we're sorting by the same
	    // item, but in the opposite order.
	    Collections.reverse(list);
	    setSortState(columnIndex, ascending);
	}
	// If the user has assigned a comparator, use it.
	else if (columnInfo != null && columnInfo[columnIndex].comparator != null) {
	    Collections.sort(list, columnInfo[columnIndex].comparator);
	    if (ascending == false)
		Collections.reverse(list);

	    setSortState(columnIndex, ascending);
	}
    }

    /**
     * Sets the columnInfo data structure; these are used by the sort routines
     * to sort the data.
     */
    public void setColumnInfo(ColumnInfo[] columnInfo) {
	this.columnInfo = columnInfo;
    }

    /**
     * Returns a DataObjectList containing information about each column's name
     * and whether and how it is sorted.
     *
     * @return A DataObjectList containing DictionaryData objects, each which
     * 	       has two attributes:TextAttribute.TEXT, and a string that says
     *         whether the column is currently sorted ("ascending" or
     *         "descending"), unsorted but sortable ("yes") or unsortable ("no").
     */
    public DataObjectList getColumnData() {

	if (columnInfo == null)
	    return null;

	DataObject columnData;
	DictionaryData data = new DictionaryData();
	GenDataObjectList list = new GenDataObjectList(false);

	String dataKeys[] = {
	    UIConstants.TEXT_ATTR.getAttributeName(),
	    UIConstants.SORTABLE_ATTR.getAttributeName()};

	for (int i = 0; i < columnInfo.length; i++) {
	    ArrayMap oneCol = new ArrayMap(dataKeys.length, dataKeys.length);

	    oneCol.put(dataKeys[0], columnInfo[i].label);

	    // Determine whether the column is sortable; if so, what direction (if any) it's
	    // sorted in
	    String sortState = "no";
	    if (columnInfo[i].comparator != null) {
		sortState = "yes";
		if (i == sortedColumnIndex)
		    sortState = (ascending ? "ascending" : "descending");
	    }

	    oneCol.put(dataKeys[1], sortState);

	    columnData = new DictionaryData(oneCol);

	    list.addItem(columnData);
	}

	return list;
    }

    /**
     * Returns the number of items in the current block, or of the whole
     * list when not retrieving piecemeal.
     */
    public int getLength() {
	// Always get current length if showing full list.
	if (pieceMeal == false)
	    return list.size();

	int len = list.size() - startIdx;
	if (len > blockSize) {
	    len = blockSize;
	}
	return len;
    }

    /**
     * Returns the total number of items in the list.
     */
    public int getMax() {
	return list.size();
    }

    public int getBlockSize() {
	int listSize = list.size();

	if (pieceMeal == false && m_bShowAll == false)
	    return listSize;

	return blockSize;
    }

    public void setBlockSize(int size) {
	if (size < 0 || size > getMax())
	    size = DEFAULT_BLOCK_SIZE;

	this.blockSize = size;
    }


    public DataObject getItem(int i) {
	DataObject data = (DataObject) list.get(startIdx + i);
	return data;
    }

    /*
     * Get current item - do not use internal indexing for page-by-page retrieval
     */
    public DataObject getActualItem(int index) {
	return (DataObject) list.get(index);
    }

    public void addItem(DataObject obj) {
	list.add(obj);
    }

    /**
     * Remove item - do not use internal indexing for page-by-page retrieval
     */
    public void removeActualItem(int index) {
	list.remove(index);
    }

    public void removeItem(int index) {
	list.remove(startIdx + index);
    }

    public void insertActualItem(DataObject obj, int index) {
	list.add(index, obj);
    }

    public void insertItem(DataObject obj, int index) {
	list.add(startIdx + index, obj);
    }

    public void setItem(DataObject obj, int index) {
	list.set(index, obj);
    }

    public int getStart() {
	return startIdx;
    }

    public void setStart(int startIdx) {
	this.startIdx = startIdx;
    }

}
