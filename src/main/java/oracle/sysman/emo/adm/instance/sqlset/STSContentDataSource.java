package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Table data source listing the statements of a SQL tuning set.
 */
public class STSContentDataSource extends AbstractTwoDDataSource
{

    /**
     * getColumnCount uses this array's length, so columnTypes, sortingStatus and columnNames must
     * keep the same nine entries in the same order. Rows carry a tenth value, index 9, that is not
     * a displayed column.
     */
    private int[] columnTypes = { 100, // SQL TEXT
            0, // PARSING USER
            1, // ELAPSED TIME
            1, // CPU TIME	
            1, // EXECUTIONS
            1, // OPTIMIZER COST
            1, // BUFFER GETS
            1, // DISK READS
            0, // MODULE
    };

    /**
     * sort() sets every entry to 1 and then sets the sorted column to 2 for ascending or 3 for
     * descending.
     */
    private int[] sortingStatus = { 1, // SQL TEXT
            1, // PARSING USER
            1, // ELAPSED TIME
            1, // CPU TIME	
            1, // EXECUTIONS
            1, // OPTIMIZER COST
            1, // BUFFER GETS
            1, // DISK READS
            1, // MODULE
    };

    /**
     * Each entry is a resource key that getColumnNames looks up. An empty entry gives an empty
     * heading and is not looked up.
     */
    private String[] columnNames = { 
            "TSQL_TEXT", // column 1        
            "PARSING_USER", // column 2
            "2443", // column 3
            "2442", // column 4
            "TSQL_EXECS", // column 5
            "OPTIMIZER_COST", // column 6
            "TSQL_BUFFER_GETS", // column 7
            "TSQL_DISK_READS",
            "TSQL_MODULE",
    };

    private ArrayList m_objects;

    /**
     * 
     */
    public STSContentDataSource(ArrayList objs)
    {
        super();

        // The list is kept by reference, so the sort below reorders the caller's list in place.
        m_objects = objs;

        // sort in descending order on elapsed time
        if (objs != null)
            sort(COLUMN_ELAPSED_TIME, false);
    }

    /**
     * 
     * @param objs -
     *            collection of objects qualifying the description
     * @return void
     */
    public void setObjects(ArrayList objs)
    {
        // The new list is shown in the order given, and sortingStatus still shows the last sort.
        m_objects = objs;
    }

    /**
     * 
     * @param void
     * @return int - the number of column
     */
    public int getColumnCount()
    {
        return columnTypes.length;
    }

    /**
     * 
     * @param columnIndex
     * @return int - the column type
     */
    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    /**
     * 
     * @param void
     * @return String[] - the names of all the columns
     */
    public String[] getColumnNames()
    {
        ResourceBundle rb = ResourceBundle
                .getBundle(DBMsg.class.getName(), getLocale());

        String[] newcol = new String[columnNames.length];
        for (int i = 0; i < columnNames.length; i++)
        {
            // A key missing from the bundle makes getString throw MissingResourceException.
            if (columnNames[i].equals(""))
                newcol[i] = "";
            else
                newcol[i] = rb.getString(columnNames[i]);
        }
        return newcol;
    }

    /**
     * 
     * @param columnIndex -
     *            the column index
     * @return int the sorting status of the column which has the specified
     *         colunm index
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        return (sortingStatus[columnIndex]);
    }

    /**
     * @param void
     * @return int - the number of row
     */
    public int getRowCount()
    {
        // A null list counts as zero rows.
        return m_objects == null ? 0 : m_objects.size();
    }

    /**
     * Returns the data object for the specified row and column. The returned
     * object could be a date object, a string object, or other objects.
     * 
     * @param rowIndex -
     *            the row index
     * @param columnIndex -
     *            the column index
     * @return Object - the data object for specified row and column
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Indices 0, 1 and 8 hold strings and 9 holds the sql id, so they are returned unchanged.
        // All other columns hold Doubles shown with two decimals, e.g. 1.5 gives "1.50" and
        // 12345.678 gives "12345.68".
        if ((columnIndex == 0) || (columnIndex == 1) || (columnIndex == 8) ||(columnIndex == 9))//MAKE SURE THE NUMBERS ARE FORMATED IF THEY ARENT STRINGS
            return (getObjectAt(rowIndex)[columnIndex]);
        else
        {
            DecimalFormat nf = new DecimalFormat("#0.00");
            return nf.format(getObjectAt(rowIndex)[columnIndex]);
        }
    }

    /**
     * Returns the data collection object (the column values of one
     * statement) at the specified row.
     * 
     * @param row -
     *            the row index
     * @return Object[]
     */
    public Object[] getObjectAt(int row)
    {
        // The row is the Object[] built by SqlSetInitializer.initializeSTSContent. An index
        // outside the list throws IndexOutOfBoundsException.
        return (Object[])m_objects.get(row);
    }

    /**
     * 
     * @param rowIndex -
     *            the row index
     * @param columnIndex -
     *            the column index
     * @return boolean - the data is read only
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Sort the table based on some column.
     * 
     * @param columnIndex -
     *            the column index
     * @param ascending -
     *            the sorting order, ascending or descending
     */
    public void sort(int columnIndex, boolean ascending)
    {
        // m_objects must not be null. The shared list is reordered in place.
        Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

        // Clear every marker first so only the chosen column shows as sorted.
        for (int i = 0; i < sortingStatus.length; i++)
            sortingStatus[i] = 1;

        sortingStatus[columnIndex] = ascending ? 2
                : 3;
    }

    // get the name from a row
    /**
     * 
     * @param o
     * @return String - the name which is a entry in the column
     */
    public static String getName(Object[] o)
    {
        return (String)o[COLUMN_SQL_TEXT];
    }

    // get the creation time from a row
    /**
     * 
     * @param o
     * @return Timestamp - the creation time
     */
    public static Timestamp getCreationTime(Object[] o)
    {
        return (Timestamp)o[COLUMN_CPU_TIME];
    }

    /**
     * 
     * @param o
     * @return int - the ID
     */
    public static int getID(Object[] o)
    {
        // intValue truncates toward zero, e.g. 12.9 gives 12.
        return (((Double)o[COLUMN_OPTIMIZER_COST]).intValue());
    }

    /**
     * Orders row arrays by one column. The constructor receives the column index and direction.
     */
    class RowComparator implements Comparator
    {
        private int     columnIndex;

        private boolean ascending;

        /**
         * 
         * @param columnIndex -
         *            the column index
         * @param ascending
         */
        public RowComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        /**
         * 
         * @param obj -
         *            the RowComparator object
         * @return boolean -
         */
        public boolean equals(Object obj)
        {
            if (!(obj instanceof RowComparator))
                return false;

            RowComparator c = (RowComparator)obj;
            return c.columnIndex == this.columnIndex && c.ascending == this.ascending;
        }

        /**
         * 
         * @param object1
         * @param object2
         * @return int
         */
        public int compare(Object object1, Object object2)
        {
            int result = 0;

            Object[] col1 = (Object[])object1;
            Object[] col2 = (Object[])object2;

            Object s1;
            Object s2;

            // Only the text, user and module columns are compared as strings. Every other column
            // is cast to Double, so a non-Double value there throws ClassCastException. String
            // order is by character code, so "Z" sorts before "a".
            if (!((columnIndex == COLUMN_SQL_TEXT) || (columnIndex == COLUMN_USER_NAME) || (columnIndex == COLUMN_MODULE))) {
                s1 = (Double)col1[columnIndex];
                s2 = (Double)col2[columnIndex];

                // For a descending sort the operands are swapped rather than the result negated.
                if (ascending)
                    result = ((Double)s1).compareTo((Double)s2);
                else
                    result = ((Double)s2).compareTo((Double)s1);
            } else {
                s1 = (String)col1[columnIndex];
                s2 = (String)col2[columnIndex];

                if (ascending)
                    result = ((String)s1).compareTo((String)s2);
                else
                    result = ((String)s2).compareTo((String)s1);
            }

            return result;
        }
    }

    /**
     * These indices must match the row positions filled in SqlSetInitializer.initializeSTSContent.
     */
    private static final int COLUMN_SQL_TEXT  = 0;

    private static final int COLUMN_USER_NAME = 1;

    private static final int COLUMN_ELAPSED_TIME = 2;

    private static final int COLUMN_CPU_TIME  = 3;

    private static final int COLUMN_OPTIMIZER_COST = 5;

    private static final int COLUMN_MODULE    = 8;

    
}
