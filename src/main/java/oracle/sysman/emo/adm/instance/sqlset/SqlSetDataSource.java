package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * 
 */
public class SqlSetDataSource extends AbstractTwoDDataSource
{
    /**
     * 
     */
    private int[]    columnTypes   = { 100, // name
            0, // owner
            0, // description
            0, // creation
            0, // last update
            105  // id
    };

    /**
     * 
     */
    private int[]    sortingStatus = { 1, // name
            1, // owner
            1, // description
            1, // creation time
            1, // last update
            0 // id
    };

    /**
     * 
     */
    private String[] columnNames = {
            "NAME", // NAME
            "SCHEMA", // OWNER
            "DESCRIPTION", // DESCRIPTION
            "CREATED", // CREATION TIME
            "LAST_MODIFIED", // LAST MODIFIED
            "", };

    /**
     * 
     */
    private ArrayList m_objects;

    /**
     * Creates a new instance of SqlSetDataSource
     */
    public SqlSetDataSource(ArrayList objs)
    {
        // Rows are not sorted here and stay in query order. A null list shows zero rows.
        m_objects = objs;
    }

    /**
     * 
     * @param objs
     * @return void
     */
    public void setObjects(ArrayList objs)
    {
        m_objects = objs;
    }

    /**
     * 
     * @param void
     * @return obs
     */
    public ArrayList getObjects()
    {
        // This returns the held list itself, so changes to it show in the table.
        return m_objects;
    }

    /**
     * 
     * @param void
     * @return int - the number of column
     */
    public int getColumnCount()
    {
        // Six columns: five shown fields plus the id, which has an empty heading.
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
                .getBundle(DBMsg.class.getName(), this.getLocale());

        String[] newcol = new String[columnNames.length];
        for (int i = 0; i < columnNames.length; i++)
        {
            // The id column's empty key gives an empty heading without a bundle lookup.
            if (columnNames[i].equals(""))
                newcol[i] = "";
            else
                newcol[i] = rb.getString(columnNames[i]);
        }
        return newcol;
    }

    /**
     * @param columnIndex
     * @return int - the sorting status of the column
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        return (sortingStatus[columnIndex]);
    }

    /**
     * 
     * @param void
     * @return int - the number of row
     */
    public int getRowCount()
    {
        return m_objects == null ? 0 : m_objects.size();
    }

    /**
     * @param rowIndex
     *            the row index
     * @param columnIndex
     *            the column index
     * @return always null
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // no row level data at the moment
        return ((Object)null);
    }

    /**
     * 
     * @param row -
     *            the row index
     * @return Object[]
     */
    public Object[] getObjectAt(int row)
    {
        // The row is the Object[] built by SqlSetInitializer.initializeSqlSets.
        return (Object[])m_objects.get(row);
    }

    /**
     * 
     * @param name
     * @return Object[]
     */
    public Object[] findObjectForName(String name)
    {
        // This is a linear scan that returns the first row with an equal name, or null if none
        // matches. name and m_objects must not be null.
        for (int i = 0; i < m_objects.size(); i++)
        {
            Object[] o = (Object[])m_objects.get(i);
            if (name.equals(getName(o)))
                return o;
        }
        return null;
    }

    /**
     * @param rowIndex
     *            the row index
     * @param columnIndex
     *            the column index
     * @return always true
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return (true);
    }

    /**
     * 
     * @param columnIndex
     * @param ascending
     */
    public void setSortingStatus(int columnIndex, boolean ascending)
    {
        // Only the sort markers change here and no rows are reordered. The id column's initial 0
        // also becomes 1.
        for (int i = 0; i < sortingStatus.length; i++)
            sortingStatus[i] = 1;

        // 2 marks ascending and 3 marks descending.
        sortingStatus[columnIndex] = ascending ? 2
                : 3;
    }

    // get the name from a row
    public static String getName(Object[] o)
    {
        // Indices 0 to 5 must match the row positions set in SqlSetInitializer.initializeSqlSets.
        return (String)o[0];
    }

    // get the owner from a row
    public static String getOwner(Object[] o)
    {
        return (String)o[1];
    }

    // get the description from a row
    /**
     * 
     * @param o
     * @return String - the description
     */
    public static String getDescription(Object[] o)
    {
        return (String)o[2];
    }

    // get the creation time from a row
    public static Timestamp getCreationTime(Object[] o)
    {
        return (Timestamp)o[3];
    }

    // get the last modified time from a row
    public static Timestamp getLastModifiedTime(Object[] o)
    {
        return (Timestamp)o[4];
    }

    // get the id from a row
    public static int getID(Object[] o)
    {
        // The id is stored as an Integer, so another type throws ClassCastException.
        return (((Integer)o[5]).intValue());
    }

}
