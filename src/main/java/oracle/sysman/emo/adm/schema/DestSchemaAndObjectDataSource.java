package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
   Sortable table data source listing schemas and object names, with a
   link control column showing "schema.object".
 */
public class DestSchemaAndObjectDataSource extends AbstractTwoDDataSource
{

    /**
     * Column indexes checked by getDataAt. Index 2 is the combined link column.
     */
    public static final int SCHEMA_COL = 0;
    public static final int OBJECT_NAME_COL = 1;

    // column types: schema name, object name and a link control
    private static final int[] columnTypes =
            new int[]
            {0, 0, 105};
    private static final String[] columnNames = new String[]
    {
        "SCHEMA_NAME", "OBJECT_NAME", ""
    };
    // sort states: 1 = not sorted, 2 = ascending, 3 = descending
    private int[] sortingStatus = new int[]
    {
        1, 1, 1
    };
    /**
     * May be null, and getRowCount then reports 0 rows.
     */
    private Vector m_objects = null;

    /**
     * Constructor for this class. This must contain a list of schemas names and objects
     * @param objs
     * - the list of DestSchemaAndObject that are to be displayed
     */
    public DestSchemaAndObjectDataSource(Vector objs)
    {
        m_objects = objs;
    }


    /**
       Replace the schema/objects list with the passed in list
     */
    public void setObjects(Vector objs)
    {
        m_objects = objs;
        // Reapplies the last sort so that a replacement list keeps the order the user chose.
        resort();
    }

    /**
       Method to get the column count
     */
    public int getColumnCount()
    {
        return 3;
    }


    /**
       Method to get the column type given a column index
       @return int - the column type
     */
    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }


    /**
       Method to get the column names
     */
    public String[] getColumnNames()
    {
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
        if(m_objects == null)
            return 0;
        else
            return m_objects.size();
    }


    /**
       Method to get the element in m_objects at (columnIndex, rowIndex)
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        DestSchemaAndObject object = (DestSchemaAndObject) m_objects.elementAt(rowIndex);
        String objName = object.getObjectName();
        String schema = object.getSchema();

        if (columnIndex == SCHEMA_COL)
        {

            return schema;
        }
        else
        if (columnIndex == OBJECT_NAME_COL)
        {
            return objName;
        }
        else
        {
            if (columnIndex == 2)
            {
                // For example, schema "HR" and object "EMP" give "HR.EMP", after each part has
                // been passed through prepForDisplay.
                return BeanUtils.prepForDisplay(schema) + "." + BeanUtils.prepForDisplay(objName);
            }
        }
        // Any index other than 0, 1 or 2 yields null.
        return null;
    }


    /**
       Method to set an object in m_objects at (rowIndex, columnIndex)
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        // Replaces the whole DestSchemaAndObject row whatever the column, and does not resort.
        m_objects.setElementAt(obj, rowIndex);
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
        // Sorts the caller's Vector in place, because it is held by reference.
        Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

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
                // For example, a status of {1, 2, 1} re-sorts column 1 in ascending order.
                sort(i, (sortingStatus[i] == 2));
                return;
            }
        }
    }


    /**
       Internal class that compares the schema/object entries to each other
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
           Compare two objects based on the columnIndex passed into the constructor
           @return int (as defined in the Comparator subclass)
         */
        public int compare(Object o1, Object o2)
        {
            DestSchemaAndObject obj1 = (DestSchemaAndObject) o1;
            DestSchemaAndObject obj2 = (DestSchemaAndObject) o2;

            // Only column 1 passes true. Columns 0 and 2 both pass false, so sorting the link
            // column orders rows the same way as sorting the schema column.
            boolean isObj = (columnIndex == 1);
            if (ascending)
                return obj1.compare(obj2, isObj);

            // For descending order the operands are swapped rather than the result negated.
            return obj2.compare(obj1, isObj);
        }


        /**
           Determine if two RowComparators are equal to each other
           @return boolean - true if equal; otherwise false
         */
        public boolean equals(Object obj)
        {
            if (!(obj instanceof RowComparator))
                return false;

            RowComparator c = (RowComparator) obj;

            return (c.columnIndex == columnIndex && c.ascending == ascending);
        }
    }

}
