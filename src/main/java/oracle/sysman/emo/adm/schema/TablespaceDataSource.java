/*
 * Presents a vector of tablespace names as a two-column table in which both columns read the same
 * element, and column 1 passes it through BeanUtils.prepForDisplay. Column titles come from the
 * DBObjectMsg resource bundle. sort reorders the vector itself and records the direction in
 * sortingStatus, and setTablespaceNames uses that record to apply the last sort again to a new
 * vector.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Two-dimensional data source over a list of tablespace names.
 */
public class TablespaceDataSource extends AbstractTwoDDataSource
{
    private static final int[] columnTypes = {0, 105};
    private static final String[] columnNames = {"TABLESPACE", "HIDDEN"};
    private static short VALUE_COL = 1;

    // sorting status: 1 = not sorted, 2 = ascending, 3 = descending
    private int[] sortingStatus = {1, 1};
    private Vector m_tablespaceNames;

    /**
     * The vector is stored, not copied, and later sorts reorder it in place, so the caller sees
     * the new order.
     */
    public TablespaceDataSource(Vector tablespaceNames)
    {
        m_tablespaceNames = tablespaceNames;
    }

    public void setTablespaceNames(Vector tablespaceNames)
    {
        m_tablespaceNames = tablespaceNames;
        resort();
    }

    public int getColumnCount()
    {
        return 2;
    }

    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        // Each name is a bundle key; an empty entry is kept as it is, and a missing key makes
        // getString throw MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        String[] newcol = new String[columnNames.length];

        for ( int i = 0; i < columnNames.length; i++)
        {
            if(columnNames[i].equals(""))
            {
                newcol[i] = columnNames[i];
            }
            else newcol[i] = rb.getString(columnNames[i]);
        }
        return newcol;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return sortingStatus[columnIndex];
    }

    public int getRowCount()
    {
        return m_tablespaceNames.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        String tablespace = (String)m_tablespaceNames.elementAt(rowIndex);
        if(columnIndex == VALUE_COL)
            tablespace = BeanUtils.prepForDisplay(tablespace);
        return tablespace;
    }

    /**
     * Writes the row's element whatever the column, since both columns share it.
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        m_tablespaceNames.setElementAt(obj, rowIndex);
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Both columns compare whole names, so the column only decides which status entry is marked;
     * after sort(1, false) the status is {1, 3}.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        Collections.sort(m_tablespaceNames, new RowComparator(columnIndex, ascending));
        for(int i = 0; i < sortingStatus.length; i++)
        {
            sortingStatus[i] = 1;
        }
        sortingStatus[columnIndex] = ascending ? 2 : 3;
    }

    /**
     * Each sort leaves at most one entry marked, so the first marked column is the last sort
     * applied; with none marked, the new vector keeps its given order.
     */
    private void resort()
    {
        for(int i = 0; i < sortingStatus.length; i++)
        {
            if(sortingStatus[i] != 1)
            {
                sort(i,  sortingStatus[i] == 2);
                break;
            }
        }
    }

    class RowComparator implements Comparator
    {
        private int columnIndex;
        private boolean ascending;

        public RowComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        /**
         * Descending order comes from swapping the arguments; a null name throws
         * NullPointerException.
         */
        public int compare(Object o1, Object o2)
        {
            String table1 = (String)o1;
            String table2 = (String)o2;

            int cmp = 0;

            if(ascending)
            {
                cmp = table1.compareTo(table2);
            }
            else
            {
                cmp = table2.compareTo(table1);
            }
            return cmp;
        }

        public boolean equals(Object obj)
        {
            if(!(obj instanceof RowComparator))
                return false;

            RowComparator c = (RowComparator) obj;

            return (c.columnIndex == columnIndex &&
                    c.ascending   == ascending);
       }
    }
}
