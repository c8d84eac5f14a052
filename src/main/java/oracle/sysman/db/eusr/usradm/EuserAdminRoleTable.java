package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

/**
 Description
 This class provides EUSR Administration role Table data
 
*/

class EuserAdminRoleTable extends EuserAdminTable
                          implements EuserConstants, EuserMsgID
{
   
    /**
     * If getERoleData throws, the stack trace is printed and m_rows is left empty.
     */
    public EuserAdminRoleTable( )
    {
        try 
        {
            m_rows = new EuserAdmin().getERoleData();
        } 
        catch ( Exception e)
        {
            e.printStackTrace( );
            m_rows = new ArrayList();
        }
    } //constructor

       /**
     * To get a total number of columns
     * @return number of columns in this two dimension data source
    */
    public int getColumnCount()
    {
        return columnNames.length;
    } //getColumnCount

    /**
     * To get a total number of rows
     * @return number of rows in this two dimension data source
    */
    public int getRowCount()
    {
        return m_rows.size();
    } //getRowCount


    /**
     * To get a value object at column and row
     * @param  col column index of the target value
     * @param  row row index of the target value
     * @return the value of the given column in the given row, can be null.
    */
    public Object getDataAt( int row, int col )
    {
        // Each row must be an EuserAdminRowData. ArrayList.get throws IndexOutOfBoundsException
        // for a row outside 0 to size minus one.
        EuserAdminRowData rowData = (EuserAdminRowData)m_rows.get( row );
        return rowData.getValue( col );
        
    } //getDataAt

    /**
     * To get column names
     * @return Array of column names in String type
    */
    public String[] getColumnNames()
    {
        return columnNames;
    } //getColumnNames

    /**
     * To get a column type
     * @param  col column index
     * @return column type of the column specified.
    */
    public int getColumnType( int col )
    {
        // Valid col values are 0 and 1, one per entry of columnNames.
        return columnTypes[ col];
    } //getColumnType

    /**
     * To get an url at row and specified column.
     * @param  col column index
     * @param  row row index
     * @return String value of URL.
     *         Always null, this table has no urls.
    */
    public String getUrlAt(int row, int col)
    {
        return null;
    } // getUrlAt

   /**
       * To get the list of role row data objects
       * @return a list of EuserAdminRowData objects
       */

    public ArrayList getTableRows()
    {
        return m_rows;
    } // getTableRows

    /**
     * Bundle keys are used exactly as written, trailing space included. Each table built resolves
     * both names again.
     */
    private String columnNames[] = { new EuserMsg().getString("COL_ROLE_NAME "),
                                     new EuserMsg().getString("COL_ROLE_DN ") };

    /**
     * One type per column name, so this array and columnNames must stay the same length.
     */
    private int columnTypes[] = { 0, 0};

    private ArrayList m_rows = null;

    private static final Category s_log = Category.getInstance(EuserAdminRoleTable.class);

} // EuserAdminRoleTable
