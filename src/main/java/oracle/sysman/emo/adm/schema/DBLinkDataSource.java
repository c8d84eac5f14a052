package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 *  This is a very simple table data source that supports sorting
 *  It is a two column table: the DBLink name and a link control showing that name.
 */
public class DBLinkDataSource extends AbstractTwoDDataSource
{
    // column types: the DBLink name and a link control
    private static final int[] columnTypes =
        new int[] {  0, 105};
    /**
     * Resource keys for the column headers. The empty string marks the link column, which gets a
     * blank header instead of a bundle lookup.
     */
    private static final String[] columnNames =
        new String[] { "DATABASE_LINK", ""};
    // sort states: 1 = not sorted, 2 = ascending, 3 = descending
    private int[] sortingStatus = new int[] { 1, 1};
    /**
     * Elements must be Strings because RowComparator casts each one. The Vector is held by
     * reference, so sorting reorders the caller's list.
     */
    private Vector m_dblinkNames;

    /**
       Constructor for this class. This must contain a list of DBLink names objects
       @param dblinkNames - the list of DBLink names that are to be displayed
     */
    public DBLinkDataSource(Vector dblinkNames)
    {
        m_dblinkNames = dblinkNames;
    }


    /**
       Replace the DBLinks list with the passed in list
     */
    public void setDBLinkNames(Vector dblinkNames)
    {
        m_dblinkNames = dblinkNames;
        // Reapplies the last sort so a replacement list keeps the order the user chose. If no
        // column was sorted, the order of the list is kept.
        resort();
    }

    /**
       Method to get the column count
     */
    public int getColumnCount()
    {
        return 2;
    }


    /**
       Method to get the column type given a column index
       @return int - the column type
     */
    public int getColumnType(int columnIndex)
    {
        // An index outside 0..1 throws ArrayIndexOutOfBoundsException.
        return columnTypes[columnIndex];
    }


    /**
       Method to get the column names
     */
    public String[] getColumnNames()
    {
        // The bundle is fetched on every call, so headers follow the current locale.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        String[] newcol = new String[columnNames.length];
        for(int i=0; i<columnNames.length;i++)
        {
            if(columnNames[i].equals(""))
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


    /**
       Method to get the sort status of a column (not sorted, ascending or descending)
       @return int - the sort status of the column
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        return sortingStatus[columnIndex];
    }


    /**
       Method to get the row count
     */
    public int getRowCount()
    {
        // m_dblinkNames must not be null here; there is no empty fallback.
        return m_dblinkNames.size();
    }


    /**
       Method to get the DBLink name of a row; every column shows the same name
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // columnIndex is ignored because both columns show the same name.
        return m_dblinkNames.elementAt(rowIndex);
    }


    /**
       Method to set the DBLink name of a row
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        // Replaces the whole row whatever the column, and does not resort.
        m_dblinkNames.setElementAt(obj, rowIndex);
    }


    /**
       Method to set the table to read only
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }


    /**
       Method to sort the list
       @param columnIndex - the column that is sorted
       @param ascending - true to sort ascending, false to sort descending
     */
    public void sort(int columnIndex, boolean ascending)
    {
        Collections.sort(m_dblinkNames, new RowComparator(columnIndex, ascending));

        // Only one column is marked as sorted at a time, and resort relies on this to find the
        // sort to reapply.
        for (int i = 0; i < sortingStatus.length; i++)
            sortingStatus[i] = 1;

        sortingStatus[columnIndex] = (ascending) ? 2 : 3;
    }


    /**
        Resort the data based on the last sorted column
     */
    private void resort()
    {
        for (int i = 0; i < sortingStatus.length; i++)
        {
            if (sortingStatus[i] != 1)
            {
                // For example, a status of {1, 3} re-sorts column 1 in descending order.
                sort(i, (sortingStatus[i] == 2));
                return;
            }
        }
    }


    /**
       Internal class that compares the DBLink names to each other
     */
    class RowComparator implements Comparator
    {
        private int columnIndex;
        private boolean ascending;


        /**
           Constructor for the RowComparator
           @param columnIndex - column index that will be compared between the objects
         */
        public RowComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }


        /**
           Compare two DBLink names in the sort order passed into the constructor
           @return int (as defined in the Comparator subclass)
         */
        public int compare(Object o1, Object o2)
        {
            String dblink1 = (String) o1;
            String dblink2 = (String) o2;

            // columnIndex is not used because there is only one value per row. A null name throws
            // NullPointerException.
            return ascending ? dblink1.compareTo(dblink2) : dblink2.compareTo(dblink1);
        }

        /**
           Determine if two RowComparators are equal to each other
           @return boolean - true if equal; otherwise false
         */
        public boolean equals(Object obj)
        {
            if(!(obj instanceof RowComparator))
                return false;

            RowComparator c = (RowComparator) obj;

            return (c.columnIndex == columnIndex && c.ascending == ascending);
        }
    }

}
