/*
 * Keeps a table in memory as a Vector of cell arrays, one array per row, next to an array of
 * column descriptors that hold per-column settings such as type, name, comparator and sorting
 * status. Columns must be set up first, through the three-argument constructor or initialize,
 * because createRow sizes every new row from the columns array. Rows then come from addRows,
 * insertRowAt or addRow and are filled cell by cell. Whole-row flags live on each row's first
 * cell, so they move with the row when sort or moveRow reorders the Vector. For rendering, the
 * object serves as its own list and row: getItem records the current row index and returns this,
 * and getRowData wraps it in a paged list, while a database connection is looked up from the
 * request and then cached.
 */
package oracle.sysman.emo.util.shrinkAdv;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class provides a default implemention of a DataSet.
 */
public class ShrinkAdvUID implements DataSet
{
    /**
     * Each element is a cell array whose length was columns.length when it was created; every
     * accessor casts the element back to that array type.
     */
    protected Vector rows = new Vector();
    /**
     * Null until the three-argument constructor or initialize runs, so after the no-argument
     * constructor every column method and createRow throw NullPointerException.
     */
    protected ShrinkAdvUIDColumn[] columns = null;

    /**
     * Only read by getBlockSize.
     */
    private int m_blockSize = 25;
    /**
     * One-based: the default 1 becomes 0 when getRowData subtracts one.
     */
    private int m_startIndex = 1;
    /**
     * Written by getItem, so it names whichever row was fetched last rather than a fixed row.
     */
    protected int m_rowIndex = 0;
    /**
     * Holds boxed row indexes; addSelectedRow does not check for duplicates, so the same index can
     * appear more than once.
     */
    protected ArrayList m_selectedRowsList = new ArrayList();
    /**
     * Kept when the no-argument constructor is used; replaced by the three-argument constructor or
     * setSelectType, which also accept null.
     */
    protected String    m_selectType = "multiSelect";
    /**
     * Filled lazily by getEMConnection and reused after that.
     */
    private EMConnection m_targetConn = null;


    public ShrinkAdvUID()
    {
    }


    /**
     *  Constructor with column types and item counts.
     */
    public ShrinkAdvUID(int[] columnTypes, int[] colItemCount, String selectType)
    {
        // colItemCount is read only at indexes whose type is 103, so it must reach the last such
        // index; its other entries are ignored.
        columns = new ShrinkAdvUIDColumn[columnTypes.length];
        for ( int i = 0; i < columnTypes.length; i++ ) {
            columns[i] = new ShrinkAdvUIDColumn();
            columns[i].type = columnTypes[i];
            // Composite columns carry a number of items per cell.
            if ( columns[i].type == 103 )
                columns[i].itemCount = colItemCount[i];
        }
        m_selectType = selectType;
    }

    public void initialize(int[] columnTypes)
    {
        // Replaces the column array without touching rows already added, so those rows keep their
        // old width, and unlike the three-argument constructor no item counts are set.
        columns = new ShrinkAdvUIDColumn[columnTypes.length];
        for ( int i = 0; i < columnTypes.length; i++ ) {
            columns[i] = new ShrinkAdvUIDColumn();
            columns[i].type = columnTypes[i];
        }
    }


    public int getColumnCount()
    {
        return columns.length;
    }

    public int getColumnType(int columnIndex)
    {
        return columns[columnIndex].type;
    }


    public void setColumnName(int columnIndex, String columnName)
    {
        columns[columnIndex].name = columnName;
    }

    public void setColumnNames(String[] columnNames)
    {
        // A longer names array throws ArrayIndexOutOfBoundsException past the last column; a
        // shorter one leaves the remaining names as they were.
        for ( int i = 0; i < columnNames.length; i++ )
            columns[i].name = columnNames[i];
    }

    public String[] getColumnNames()
    {
        // Returns null instead of an array of nulls when no column has a name, which also covers a
        // table with zero columns.
        boolean allNull = true;
        String[] names = new String[columns.length];
        for ( int i = 0; i < columns.length; i++ ) {
            names[i] = columns[i].name;
            if ( names[i] != null )
                allNull = false;
        }
        return allNull ? null : names;
    }


    public void setComparator(int columnIndex, Comparator comparator)
    {
        columns[columnIndex].comparator = comparator;
    }


    public void setColumnSortingStatus(int columnIndex, int sortingStatus)
    {
        columns[columnIndex].sortingStatus = sortingStatus;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return columns[columnIndex].sortingStatus;
    }

    public String getColumnSortingStatusString(int columnIndex)
    {
        int colSortingStatus = getColumnSortingStatus(columnIndex);
        // Codes 0 to 3 map to fixed strings; any other value falls through to null.
        if (colSortingStatus == 0)
            return "no";
        else if (colSortingStatus == 1)
            return "yes";
        else if (colSortingStatus == 2)
            return "ascending";
        else if (colSortingStatus == 3)
            return "descending";

        return null;
    }


    public int getRowCount()
    {
        return rows.size();
    }


    public void setDataAt(int rowIndex, int columnIndex, Object data)
    {
        // Only the upper bound is checked here; a negative rowIndex reaches elementAt, which
        // throws ArrayIndexOutOfBoundsException.
        if ( rowIndex >= rows.size() )
            throw new RuntimeException("rowIndex out of bounds: call addRows(n) first");

        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].data = data;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // This and the cell accessors below leave bounds checking to Vector.elementAt and plain
        // array indexing.
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].data;
    }


    public void setReadOnly(int rowIndex, int columnIndex, boolean readOnly)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].readOnly = readOnly;
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].readOnly;
    }

    // Row state is kept on the first cell of the row.
    public boolean isSelected(int rowIndex)
    {
        // A row with zero cells throws ArrayIndexOutOfBoundsException here, as do the other
        // row-flag accessors.
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[0].isSelected;
    }

    public boolean isRendered(int rowIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[0].isRendered;
    }

    public boolean isDisabled(int rowIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[0].isDisabled;
    }

    public void setIsSelected(int rowIndex, boolean isSelected)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[0].isSelected = isSelected;
    }

    public void setIsRendered(int rowIndex, boolean isRendered)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[0].isRendered = isRendered;
    }

    public void setIsDisabled(int rowIndex, boolean isDisabled)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[0].isDisabled = isDisabled;
    }


    protected ShrinkAdvUIDCell[] createRow()
    {
        // Each cell in a type 103 column gets that column's itemCount as it stands now, so a later
        // setItemCount affects only rows created afterwards.
        ShrinkAdvUIDCell[] row = new ShrinkAdvUIDCell[columns.length];
        for ( int j = 0; j < columns.length; j++ )
            if ( columns[j].type == 103 )
                row[j] = new ShrinkAdvUIDCell(columns[j].itemCount);
            else
                row[j] = new ShrinkAdvUIDCell();

        return row;
    }

    public void addRows(int howMany)
    {
        // Zero or a negative count adds nothing.
        for ( int i = 0; i < howMany; i++ )
            rows.addElement(createRow());
    }


    public void insertRowAt(int index)
    {
        // index may equal getRowCount to append; a larger or negative value throws
        // ArrayIndexOutOfBoundsException.
        rows.insertElementAt(createRow(), index);
    }

    public void removeRowAt(int index)
    {
        // Later rows shift down by one, so row indexes held elsewhere, such as in
        // m_selectedRowsList, then refer to different rows.
        rows.removeElementAt(index);
    }

    public void removeAllRows()
    {
        // Column definitions and the selection list are left as they are.
        rows.removeAllElements();
    }


    public void moveRow(int oldIndex, int newIndex)
    {
        // Removal happens before insertion, so newIndex counts positions in the shortened Vector:
        // with 5 rows, moveRow(0, 4) puts row 0 last, and moveRow(0, 5) throws.
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(oldIndex);
        rows.removeElementAt(oldIndex);
        rows.insertElementAt(row, newIndex);
    }

    /**
     * Sorts the rows using the comparator set for the given column.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        // The comparator is cast to ShrinkAdvUIDComparatorBase below, so one given to
        // setComparator must extend that class or sort throws ClassCastException.
        Comparator comparator = columns[columnIndex].comparator;
        if ( comparator == null )
            throw new RuntimeException("No comparator set for column index " + columnIndex);
        ((ShrinkAdvUIDComparatorBase)comparator).setAscending(ascending);

        // Collections.sort is stable, so rows that compare equal keep their relative order.
        Collections.sort(rows, comparator);

        // Mark the sorted column and reset all others to unsorted.
        for ( int i = 0; i < columns.length; i++ )
            columns[i].sortingStatus = 1;
        // Every column first gets status 1, which getColumnSortingStatusString reports as yes,
        // then the sorted column gets 2 for ascending or 3 for descending; if the comparator
        // throws, no status changes.
        columns[columnIndex].sortingStatus = ascending ?
            2 : 3;
    }


    /**
     * These per-column setters and getters, like every column method, need columns set up and a
     * valid column index.
     */
    public void setMaximumLength(int columnIndex, int maximumLength) { columns[columnIndex].maximumLength = maximumLength; }
    public int  getMaximumLength(int columnIndex) { return columns[columnIndex].maximumLength; }

    public void setDateFormat(int columnIndex, DateFormat dateFormat) { columns[columnIndex].dateFormat = dateFormat; }
    public DateFormat getDateFormat(int columnIndex) { return columns[columnIndex].dateFormat; }


    public void setEnumValues(int columnIndex, String[] enumValues) { columns[columnIndex].enumValues = enumValues; }
    public String[] getEnumValues(int columnIndex) { return columns[columnIndex].enumValues; }


    public void  setColumnAlignment(int columnIndex, int alignment) { columns[columnIndex].alignment = alignment; }
    public int  getColumnAlignment(int columnIndex) { return columns[columnIndex].alignment; }


    // URL methods.


    public void setUrlAt(String url, int rowIndex, int columnIndex)
    {
        // Cell values such as url, image and tooltip are stored per cell, unlike column settings,
        // so each row needs its own call.
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].url = url;
    }

    public String getUrlAt(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].url;
    }


    // Image methods.


    public void setImageAt(String image, int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].image = image;
    }

    public String getImageAt(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].image;
    }


    // Tooltip methods.


    public void setShortDescAt(String shortDesc, int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].shortDesc = shortDesc;
    }

    public String getShortDescAt(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].shortDesc;
    }


        public String getStyleClassAt(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].styleClass;
    }

    public void setOnClickAt(String onClick, int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].onClick = onClick;
    }

    public String getOnClickAt(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].onClick;
    }


    // Image width and height methods.


    public void setImageWidthAt(String imageWidth, int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].imageWidth = imageWidth;
    }

    public String getImageWidthAt(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].imageWidth;
    }

    public void setImageHeightAt(String imageHeight, int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].imageHeight = imageHeight;
    }

    public String getImageHeightAt(int rowIndex, int columnIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].imageHeight;
    }


    // Other column methods.


    public void setFormValueName(int columnIndex, String formValueName)
    {
        columns[columnIndex].formValueName = formValueName;
    }

    public String getFormValueName(int columnIndex)
    {
        return columns[columnIndex].formValueName;
    }


    public void setColumnHidden(int columnIndex, boolean hidden)
    {
        columns[columnIndex].hidden = hidden;
    }

    public boolean isColumnHidden(int columnIndex)
    {
        return columns[columnIndex].hidden;
    }


    // COMPOSITE type methods.


    public void setItemCount(int columnIndex, int count)
    {
        // Changes only the column descriptor; cells that already exist keep what createRow gave
        // them.
        columns[columnIndex].itemCount = count;
    }

    public int getItemCount(int columnIndex)
    {
        return columns[columnIndex].itemCount;
    }



    public void setItemLayout(int columnIndex, int layout)
    {
        columns[columnIndex].layout = layout;
    }

    public int getItemLayout(int columnIndex)
    {
        return columns[columnIndex].layout;
    }


    public void setItemSpacing(int columnIndex, int spacing)
    {
        columns[columnIndex].itemSpacing = spacing;
    }

    public int getItemSpacing(int columnIndex)
    {
        return columns[columnIndex].itemSpacing;
    }


    public int getItemType(int columnIndex, int itemIndex)
    {
        return columns[columnIndex].itemTypes[itemIndex];
    }


    public void setDataAt(Object data, int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        // The composite accessors index the cell's items array, so an itemIndex outside it throws
        // ArrayIndexOutOfBoundsException, and a null items array throws NullPointerException.
        row[columnIndex].items[itemIndex].data = data;
    }

    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].data;
    }


    public void setImageAt(String image, int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].items[itemIndex].image = image;
    }

    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].image;
    }


    public void setShortDescAt(String description, int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].items[itemIndex].shortDesc = description;
    }

    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].shortDesc;
    }


        public String getStyleClassAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].styleClass;
    }

    public void setOnClickAt(String onClick, int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].items[itemIndex].onClick = onClick;
    }

    public String getOnClickAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].onClick;
    }


    public void setImageWidthAt(String imageWidth, int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].items[itemIndex].imageWidth = imageWidth;
    }

    public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].imageWidth;
    }

    public void setImageHeightAt(String imageHeight, int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].items[itemIndex].imageHeight = imageHeight;
    }

    public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].imageHeight;
    }


    public void setUrlAt(String url, int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        row[columnIndex].items[itemIndex].url = url;
    }

    public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ShrinkAdvUIDCell[] row = (ShrinkAdvUIDCell[])rows.elementAt(rowIndex);
        return row[columnIndex].items[itemIndex].url;
    }


    /**
    * Receives page event information; this implementation handles none
    * and always returns false.
    */
    public boolean handlePageInfo(PageInfo pageInfo)
    {
        return false;
    }


    /**
     * Returns the rows as a paged list starting at the current start index.
     */
    public PagedDataObjectList getRowData()
    {
        // Passes this data set, the constant 10 and m_startIndex - 1, so the default start index 1
        // becomes 0.
        PagedDataObjectList pdol = new PagedDataObjectList(this, 10, m_startIndex-1);
        return pdol;
    }


    public int getLength()
    {
        // Same value as getRowCount.
        return rows.size();
    }

    /**
     * Records the index as the current row and returns this data set
     * as the row object.
     */
    public DataObject getItem(int index)
    {
        // Each call returns this same instance, so two items held at once are two references to
        // whichever index was set last.
        m_rowIndex = index;
        return this;
    }


    public void setStartIndex(int startIndex)
    {
        m_startIndex = startIndex;
    }

    public int getStartIndex()
    {
        return m_startIndex;
    }

    /**
     * Sets the row selection type.
     */
    public void setSelectType(String selectType)
    {
        m_selectType = selectType;
    }

    public String getSelectType()
    {
        return m_selectType;
    }


    public void addSelectedRow(int rowIndex)
    {
        // Calling again with the same index adds a second entry.
        m_selectedRowsList.add(new Integer(rowIndex));
    }

    public void removeSelectedRow(int rowNum)
    {
        // Finds the position first and then removes by that int position, because passing rowNum
        // straight to remove would remove by position, not by value; only the first match is
        // removed.
        int index = m_selectedRowsList.indexOf(new Integer(rowNum));
        if ( index >= 0 )
            m_selectedRowsList.remove(index);
    }


    /**
     * Add a fully-populated row.
     */
    public void addRow(ShrinkAdvUIDCell[] theRow)
    {
        // The array is stored as passed, and its length is not checked against the column count,
        // so later changes to it show in the table.
        rows.add(theRow);
    }


    /**
     * Return a list of selected rows.
     */
    public ArrayList getSelectedRowsList()
    {
        // Returns the live list, so changes made by the caller change this data set's selection.
        return m_selectedRowsList;
    }

    public int getBlockSize()
    {
        return m_blockSize;
    }


    /**
     * Current row number.
     */
    public int getRowIndex()
    {
        // Set by the last getItem call; 0 before any call.
        return m_rowIndex;
    }


    /**
     * Not supported; always returns null.
     */
    public Object selectValue(RenderingContext context, Object select)
    {
        return null;
    }

    /**
     * Returns the connection to the target.
     * Created once from the servlet request in the pageInfo object.
     *
     */
    protected EMConnection getEMConnection(PageInfo pageInfo)
    {
        // Only the first call's pageInfo is used; later calls return the cached connection even
        // for another request, and if the lookup returned null the next call tries again.
        if (m_targetConn == null)
        {
    		HttpServletRequest request = pageInfo.getServletRequest();
            m_targetConn = LoginController.getEMConnection(request);
        }
        return m_targetConn;
    }

}
