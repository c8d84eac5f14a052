package oracle.sysman.db.eusr.usradm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 Description
 This class provides EUSR Administration table data for display
 for handling outcome from client logic.

 */


public class EuserAdminTableUI extends SimpleTableUIDataSource
{
        /**
     * Create the display data for the given table.
     *
     * @param table contains all rows
*/
    EuserAdminTableUI(
                          EuserAdminTable table)
    {
        // The table is passed to the superclass and also kept in m_table. Column names, types,
        // URLs and images come from it.
        super( table );
        m_table = table;
    }

    public String[] getColumnNames()
    {
        return m_table.getColumnNames();
    }
    public int getColumnType(int col)
    {
        return m_table.getColumnType(col);
    }

    public String getUrlAt(int row, int col)
    {
        return m_table.getUrlAt(row, col);
    }
    public String getImageAt(int row, int col)
    {
        return m_table.getImageAt(row, col);
    }
   public EuserAdminTable getTable()
    {
        return m_table;
    }

   /**
    * Thin alias for setIndexOfFirstVisibleRow. The index is zero-based, as the bean supplies it.
    */
   void setNavIndex( int index )
   {
       setIndexOfFirstVisibleRow(index);
   } // setNavIndex

   protected  EuserAdminTable m_table = null;
} //EuserAdminTableUI
