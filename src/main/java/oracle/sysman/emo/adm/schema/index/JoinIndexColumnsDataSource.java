package oracle.sysman.emo.adm.schema.index;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.IndexMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Two-column, two-row grid for choosing join columns. Cells always read as "" and writes are
 * ignored.
 */
public class JoinIndexColumnsDataSource extends AbstractTwoDDataSource
{
    // constants
    private static final int[] s_columnTypes = {106, 106};
    /**
     * Instance field despite the s_ prefix, built per locale. The first header is fixed text; the
     * second comes from the COLUMN_NAME key of DBObjectMsg.
     */
    private final String[] s_columnNames;
    private JoinIndexColumnsUIDataSource m_joinIndexColumnsUIDS = null;
    private String m_path = "";    
    
    
    public JoinIndexColumnsDataSource (String path,Locale locale)
    {
        setLocale (locale);
     
        ResourceBundle.getBundle(IndexMsg.class.getName(), getLocale());       
        ResourceBundle rb_db = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        s_columnNames = new String[2];
        s_columnNames[0] = "Schema.Table";
        s_columnNames[1] = rb_db.getString ("COLUMN_NAME");
        m_path = path;
    }
    
    public JoinIndexColumnsUIDataSource getJoinIndexColumnsUIDS()
    {
        // Created once and shared; it reads its cells back from this data source.
        if (m_joinIndexColumnsUIDS == null)
            m_joinIndexColumnsUIDS = new JoinIndexColumnsUIDataSource (this,m_path,"");
        return m_joinIndexColumnsUIDS;
    }

    /**
     * Gets number of columns in the data source
     * @return the number of columns
     */
    public int getColumnCount ()
    {
        return s_columnNames.length;
    }

    /**
     * Gets type of specified column
     * @param columnIndex column number of column
     * @return the type of the column
     */
    public int getColumnType (int columnIndex)
    {
        // columnIndex must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
        return s_columnTypes [columnIndex];
    }

    /**
     * Gets the column names of this model
     * @return the names of the columns
     */
    public String[] getColumnNames ()
    {
        return s_columnNames;
    }

    /**
     * Gets number of rows in the underlying data model
     * @return the number of rows
     */
    public int getRowCount ()
    {
        return 2;
    }

    /**
     * Gets data in a cell
     * @return the data in the cell
     */
    public Object getDataAt (int rowIndex, int columnIndex)
    {
        return "";
    }

    /**
     * Sets data in a cell
     */
    public void setDataAt (int rowIndex, int columnIndex, Object val)
    {
    }

    /**
     * Gets maximum length string allowed in the cell
     * @return the maximum length of the cell
     */
    public int getMaximumLength (int columnIndex)
    {
        return 40;
    }

    /**
     * If true, no data in the cell can be changed
     * @return read only
     */
    public boolean isReadOnly (int rowIndex, int columnIndex)
    {
        return false;
    }
    
}
