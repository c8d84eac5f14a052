package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

/**
 *  This class implements the CPU Allocation table.
 */
public class RsrcplnCpuAllocDataSource extends AbstractTwoDDataSource
{
    // Table columns
    private static final int GROUP_COL            = 0;
    /**
     * Columns 1 to 8 hold CPU levels 1 to 8; with the group column that makes NUM_COLUMNS 9.
     */
    private static final int CPU_P1_COL           = 1;
    private static final int CPU_P2_COL           = 2;
    private static final int CPU_P3_COL           = 3;
    private static final int CPU_P4_COL          = 4;
    private static final int CPU_P5_COL          = 5;
    private static final int CPU_P6_COL          = 6;
    private static final int CPU_P7_COL          = 7;
    private static final int CPU_P8_COL          = 8;
    private static final int NUM_COLUMNS           = 9;

    // reference back to backing method
    private RsrcplnCpuAllocBean m_bean = null;


    private boolean m_viewOnly = false;

    // which columns are sorted and which way
    private int sortingStatus[] = null;

    // Column comparators, which define how to sort a particular column
    private BaseComparator columnComparator[] = null;

    // Which column, if any, is currently sorted
    private int sortedColumnIndex = -1;

    // True means it is sorted ascending, false means descending
    private boolean sortedColumnAscending = true;

    private Vector m_tableData = new Vector();


    /** constructor
     *@param directives Vector
     *@param bean RsrcplnCpuAllocBean
     */
    public RsrcplnCpuAllocDataSource(Vector directives, RsrcplnCpuAllocBean bean)
    {
        setDirectives(directives);
        m_bean = bean;

        // m_bean must already be set here, because both calls read the localized column names
        // through it.
        initializeColumnSortStatus();
        setColumnComparators();
    } // end of Constructor



    //set
    /** set CPU Allocation directives
     * @param directives Vector
     */
    public void setDirectives(Vector directives)
    {
        // The vector itself is kept, not a copy, so edits, row removals and sorts change the
        // caller's list.
        m_tableData = directives;
    } // end of setDirectives


    //get
    /** return CPU allocation directives
     * @return Vector
     */
    public Vector getDirectives()
    {
        return m_tableData;
    } // end of getDirectives



    /** returns the total number of columns
     * @return int
     */
    public int getColumnCount()
    {
        return getColumnNames().length;
    } // end of getColumnCount


    /** Return the type of the column referenced by index
     *
     * @param  columnIndex int
     * @return int
     */
    public int getColumnType(int columnIndex)
    {
        // Every column except the group column reports type 1.
        int type = 1;
        if (GROUP_COL == columnIndex)
        {
            //NOTE: group or subplan is always read only
            type = 0;
        }
        return type;

    } // end of getColumnType


    /** Return the names of all the columns.
     * <p>
     * This method should return a non-null array of Strings, one
     * entry per column.
     * @return String[]
     */
     public String[] getColumnNames()
     {
        String columnNames[] = new String[NUM_COLUMNS];

        columnNames[GROUP_COL]        = m_bean.getString( "GROUP_SUBPLAN" );
        columnNames[CPU_P1_COL]       = m_bean.getString( "LEVEL1" );
        columnNames[CPU_P2_COL]       = m_bean.getString( "LEVEL2" );
        columnNames[CPU_P3_COL]       = m_bean.getString( "LEVEL3" );
        columnNames[CPU_P4_COL]      = m_bean.getString( "LEVEL4" );
        columnNames[CPU_P5_COL]      = m_bean.getString( "LEVEL5" );
        columnNames[CPU_P6_COL]      = m_bean.getString( "LEVEL6" );
        columnNames[CPU_P7_COL]      = m_bean.getString( "LEVEL7" );
        columnNames[CPU_P8_COL]      = m_bean.getString( "LEVEL8" );

        return columnNames;
     }  // end of getColumnNames


    /** viewOnly
     * @return boolean
     */
    public boolean getViewOnly()
    {
        return m_viewOnly;
    } // end of viewOnly


    /** set view only
     * @param viewOnly boolean
     */
    public void setViewOnly(boolean viewOnly)
    {
        m_viewOnly = viewOnly;
    } // end of setViewOnly


    /** getRowCount
     * @return int
     */
    public int getRowCount()
    {
        return m_tableData.size();
    } //  end of getRowCount


    /** Return the value of the element in table at the coordinates given by
     * rowIndex and columnIndex.
     * @param rowIndex int
     * @param columnIndex int
     * @return Object
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // A row index outside the data throws; an unknown column index returns null.
        RsrcplnDirectiveAttributes directive =
                            (RsrcplnDirectiveAttributes) m_tableData.get(rowIndex);

        Object data = null;
        if (GROUP_COL == columnIndex)
        {
            data = directive.group_or_subplan;
        }
        else if (CPU_P1_COL == columnIndex)
        {
            data = directive.getIntAsString(directive.cpu_p1);
        }
        else if (CPU_P2_COL == columnIndex)
        {
            data = directive.getIntAsString(directive.cpu_p2);
        }
        else if (CPU_P3_COL == columnIndex)
        {
            data = directive.getIntAsString(directive.cpu_p3);
        }
        else if (CPU_P4_COL == columnIndex)
        {
           data = directive.getIntAsString(directive.cpu_p4);
        }
        else if (CPU_P5_COL == columnIndex)
        {
           data = directive.getIntAsString(directive.cpu_p5);
        }
        else if (CPU_P6_COL == columnIndex)
        {
           data = directive.getIntAsString(directive.cpu_p6);
        }
        else if (CPU_P7_COL == columnIndex)
        {
           data = directive.getIntAsString(directive.cpu_p7);
        }
        else if (CPU_P8_COL == columnIndex)
        {
           data = directive.getIntAsString(directive.cpu_p8);
        }
        return data;
    } // end of getDataAt


    /** setDataAt
     * @param rowIndex int
     * @param columnIndex int
     * @param obj Object
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        // Row indexes at or past the end are ignored; with 3 rows, index 3 does nothing. A
        // negative index still reaches get and throws.
        if (rowIndex + 1 > getRowCount()) return;

        RsrcplnDirectiveAttributes directive =
                            (RsrcplnDirectiveAttributes) m_tableData.get(rowIndex);
        if (GROUP_COL == columnIndex)
        {
            directive.group_or_subplan = (String) obj;
        }
        else if (CPU_P1_COL == columnIndex)
        {
            directive.cpu_p1 = cpuObjectAsInt(obj);
        }
        else if (CPU_P2_COL == columnIndex)
        {
            directive.cpu_p2 = cpuObjectAsInt(obj);
        }
        else if (CPU_P3_COL == columnIndex)
        {
            directive.cpu_p3 = cpuObjectAsInt(obj);
        }
        else if (CPU_P4_COL == columnIndex)
        {
        	directive.cpu_p4 = cpuObjectAsInt(obj);
        }
        else if (CPU_P5_COL == columnIndex)
        {
        	directive.cpu_p5 = cpuObjectAsInt(obj);
        }
        else if (CPU_P6_COL == columnIndex)
        {
        	directive.cpu_p6 = cpuObjectAsInt(obj);
        }
        else if (CPU_P7_COL == columnIndex)
        {
        	directive.cpu_p7 = cpuObjectAsInt(obj);
        }
        else if (CPU_P8_COL == columnIndex)
        {
        	directive.cpu_p8 = cpuObjectAsInt(obj);
        }

    } // end of setDataAt


    /** cpuObjectAsInt
     * @param obj Object
     * @return int
     */
    private int cpuObjectAsInt(Object obj)
    {
       int cpuValue = 0;
       // Null, non-String or empty input gives 0. "50" gives 50, while text such as "abc" or " 50"
       // throws NumberFormatException.
       if (null != obj && obj instanceof String)
       {
          String data = (String) obj;
          if (0 != data.length())
          {
              cpuValue = Integer.parseInt(data);
          }
       }

       return cpuValue;
    } // end of cpuObjectAsInt


    /** This method is called when we want to remove a row
     * from the views.  This is called when a selected directive
     * item is removed from the list.
     * This method removes the row from the view only...it does not
     * dynamically notify listeners nor does it update databases or
     * contexts.
     * @param index int
     */
    public void removeRowAt(int index)
    {
        // This removes the element from the shared directive vector, not just from the view.
        m_tableData.removeElementAt(index);
    } //  end of removeRowAt




    /** This method indicates whether the cell (row, col) is
     * editable or not.
     * @param rowIndex int
     * @param columnIndex int
     * @return boolean
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        //If the field is the directive group, then it is read only (true)
        //Otherwise, follow the viewOnly convention.
        boolean readOnly = (GROUP_COL == columnIndex);
        // View-only mode makes every cell read-only, whatever the column.
        if (getViewOnly())
        {
            readOnly = true;
        }
        return readOnly;
    } // end of isReadOnly




    /** Establish what kind of comparator to use for what column.
     */
    protected void setColumnComparators ()
    {
        // One comparator per column: the group column compares as text and the level columns as
        // integers.
        int numCols = getColumnCount();
        columnComparator = new BaseComparator[numCols];
        BaseComparator comparator = null;
        for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
        {
            if (GROUP_COL == columnIndex)
            {
               comparator = new StringComparator(columnIndex);
            }
            else
            {
                comparator = new IntegerComparator(columnIndex);
            }
            columnComparator[columnIndex] = comparator;
        }
    } // end of setColumnComparators



    public void sort(int columnIndex, boolean ascending)
    {
        // Do the sort
        columnComparator[columnIndex].setAscending(ascending);
        // Sorts the shared directive vector in place, so the order of the selected directives
        // changes too.
        Collections.sort(m_tableData, columnComparator[columnIndex]);

        // Reset status
        sortedColumnIndex = columnIndex;
        sortedColumnAscending = ascending;
        for (int i = 0; i < sortingStatus.length; i++)
        {
            // Every column goes back to 1; then the sorted column gets 2 for ascending or 3 for
            // descending.
            sortingStatus[i] = 1;
        }
        sortingStatus[columnIndex] = ascending ? 2 : 3;
    } // end of sort



    protected void initializeColumnSortStatus()
    {
        int numCols = getColumnNames().length;
        sortingStatus = new int[numCols];

        for (int i = 0; i < numCols; i++)
        {
            sortingStatus[i] = 1;
        }
    }




    public int getColumnSortingStatus(int i)
    {
        int status = sortingStatus[i];
        if (getViewOnly())
        {
            // View-only mode reports 0 for every column, whatever was sorted.
            status = 0;
        }
        return status;
    }


    /** get Maximum Length
     * @param columnIndex int
     * @return int
     */
    public int getMaximumLength(int columnIndex) {
	int maxlen = super.getMaximumLength(columnIndex);
        // Level columns accept at most 3 characters, e.g. "100"; the group column keeps the
        // inherited limit.
        if (0 != columnIndex) {
		maxlen = 3;
        }
	return maxlen;
    }


} // end of Class RsrcplnCpuAllocDataSource
