package oracle.sysman.emo.adm.schema.partitions;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.PartitionsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**

 * Type2DDataSource implementation for CI Place for
 * Local Indexes on Split and Truncate wizards
*/

public class PlaceIndexesDataSource extends AbstractTwoDDataSource
{

    /**
     * Column position of index schema
     */
    private static final int ISNAME_COL = 0;

    /**
     * Column position of index name
     */
    private static final int INAME_COL = 1;

    /**
     * Column position of table partition name
     */
    private static final int PNAME_COL = 2;

    /**
     * Column position of the index partition name
     */
    private static final int IPNAME_COL = 3;

    /**
     * Column position of the tablespace
     */
    private static final int TABLESPACE_COL = 4;

    /**
     * Number of columns in this table (5)
     */
    private static final int COLUMN_COUNT = 5;
    private static final int BLOCKSIZE = 10;
    /**
     * Array giving the IDs of the localized column names
     */
    private static final String[] COLUMN_NAME_IDS = {"ISNAME", "INAME",
                "TPNAME", "IPNAME",
                "TS"};

    /**
     * The subpartition headers differ only at positions 2 and 3. They must keep the same length
     * and order as COLUMN_NAME_IDS and the column constants.
     */
    private static final String[] SUB_COLUMN_NAME_IDS = {"ISNAME", "INAME",
                "SUB_TPNAME",
                "SUB_IPNAME", "TS"};

    /* Text columns, with the tablespace column as an LOV (106) */
    private static final int[] COLUMN_TYPES = {0,
                                               0, 0,
                                               0, 106};

    private int m_selectedIndex = 0;
    private Locale m_locale;
    private ArrayList m_localIndexes;
    private String[] m_columnNames = null;
    private String[] m_subColumnNames = null;
    private boolean m_bIsParts = true;

    /**
     * Constructs this object
     *
     * @param localIndexes List of the local indexes on split or truncate table
     * @param locale User's locale
     * @param bIsParts Whether a split(partiton) or truncate(subpartition)
     */
    public PlaceIndexesDataSource(ArrayList localIndexes, Locale locale,
                                  boolean bIsParts)
    {
        m_localIndexes = localIndexes;
        m_locale = locale;
        m_bIsParts = bIsParts;
        loadNLSStrings();
    }

    /**
     * Returns which column is selected (or is supposed to be selected)
     *
     * @return selected column index
     */
    public int getSelectedIndex4()
    {
        return m_selectedIndex;
    }

    /**
     * Sets which colum is selected
     *
     * @param index index of column that is selected
     */
    public void setSelectedIndex4(int index)
    {
        m_selectedIndex = index;
    }

    /**
     * Updates local indexes list
     *
     * @param localIndexes List of local indexes
     */
    public void setLocalIndexes(ArrayList localIndexes)
    {
        // getRowCount and getDataAt read the new list on their next call.
        m_localIndexes = localIndexes;
    }

    /**
     * Only the header set changes; the rows stay the same.
     */
    public void setMode(boolean bIsParts)
    {
        m_bIsParts = bIsParts;
    }

    /**
     * Do not override this method.
     *
     * @return Number of columns in this table (5)
     */
    public int getColumnCount()
    {
        return COLUMN_COUNT;
    }

    /**
     * Do not override this method.
     *
     * @param columnIndex The ID of this column
     * @return The type of data contained in this column
     */
    public int getColumnType(int columnIndex)
    {
        // A columnIndex outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return COLUMN_TYPES[columnIndex];
    }

    /**
     * Returns column names
     *
     * @return array of table colum names
     */
    public String[] getColumnNames()
    {
        // Both header sets are built in the constructor, so switching with setMode needs no
        // reload.
        if (m_bIsParts)
            return m_columnNames;
        else
            return m_subColumnNames;
    }

    /**
     * Returns maximum length of data a column could hold
     *
     * @param columnIndex index of the column
     * @return max data length
     */
    public int getMaximumLength(int columnIndex)
    {
        // The index partition name column accepts up to 40 characters; every other column is
        // limited to 10.
        if (columnIndex == IPNAME_COL)
            return 40;
        return 10;
    }

    /**
     * Do not override this method.
     *
     * @param rowIndex The row to retrieve
     * @param columnIndex The column to retrieve
     * @return The data at the specified row/column.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // rowIndex is an absolute position in the list. An out-of-range row throws
        // IndexOutOfBoundsException, and every element must be a OneLocalIndexAttributes.
        OneLocalIndexAttributes oneLocal =
                (OneLocalIndexAttributes)m_localIndexes.get(rowIndex);

        if (columnIndex == ISNAME_COL)
            return oneLocal.getIndexSchemaName();
        else if (columnIndex == INAME_COL)
            return oneLocal.getIndexName();
        else if (columnIndex == PNAME_COL)
            return oneLocal.getPartitionName();
        else if (columnIndex == IPNAME_COL)
            return oneLocal.getIndexPartitionName();
        else if (columnIndex == TABLESPACE_COL)
            return oneLocal.getTablespace();
        else
            return null;
    }

    /**
     * Do not override this method.
     *
     * @param rowIndex The row to retrieve
     * @param columnIndex The column to retrieve
     * @return The operation allowed against the table
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // Only the index partition name and tablespace columns are editable; schema, index name
        // and table partition stay fixed. This matches setDataAt, which stores only those two
        // columns.
        return columnIndex < IPNAME_COL;
    }

    /**
     * Returns total number of local indexes in the list
     *
     * @return total number of indexes
     */
    public int getRowCount()
    {
        return m_localIndexes.size();
    }

    /**
     * Updates data in the given row and column with the given object
     *
     * @param rowIndex row
     * @param columnIndex column
     * @param o object that holds the data values
     */
    public void setDataAt(int rowIndex, int columnIndex, Object o)
    {
        OneLocalIndexAttributes oneLocal =
                (OneLocalIndexAttributes)m_localIndexes.get(rowIndex);
        switch (columnIndex)
        {
        case IPNAME_COL:
            // Edited text passes through BeanUtils.prepForSQL before it is stored. A value that is
            // not a String throws ClassCastException here.
            oneLocal.setIndexPartitionName(BeanUtils.prepForSQL((String) o));
            break;
        case TABLESPACE_COL:
            oneLocal.setTablespace(BeanUtils.prepForSQL((String) o));
            break;
        default:
            break;
        }
    }

    private void loadNLSStrings()
    {

        // A missing key makes getString throw MissingResourceException.
        ResourceBundle m_PartitionMsgs =
                ResourceBundle.getBundle(PartitionsMsg.class.getName(),
                                         m_locale);
        byte i = 0;

        this.m_columnNames = new String[COLUMN_NAME_IDS.length];
        for (i = 0; i < COLUMN_NAME_IDS.length; i++)
            this.m_columnNames[i] = m_PartitionMsgs.getString(COLUMN_NAME_IDS[i]);

        this.m_subColumnNames = new String[SUB_COLUMN_NAME_IDS.length];
        for (i = 0; i < SUB_COLUMN_NAME_IDS.length; i++)
            this.m_subColumnNames[i] = m_PartitionMsgs.getString(SUB_COLUMN_NAME_IDS[i]);


    }

}
