/*
 * Builds link URLs for the SQL Access recommendation statements table from cells of the wrapped
 * AccessRecStmtsDataSource. Every URL ends with the editRecActions page name; only the
 * statement-id column also gets the show_stmt event with the row's sql id and hidden rec_id, so
 * other columns yield only the page-name fragment.
 */
package oracle.sysman.emo.util.sqlaccess;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * UI data source for the SQL Access recommendation details table
 *
 */
public class AccessRecStmtsUIDataSource extends SimpleTableUIDataSource 
{
    AccessRecStmtsDataSource m_datasource;
    
    public AccessRecStmtsUIDataSource(AccessRecStmtsDataSource accessDataSource)
    {
        super(accessDataSource);
        m_datasource = accessDataSource;
        indexOfFirstVisibleRow = 0;
    }
    
    public String getUrlAt(int rowIndex, int columnIndex)
    {    
        
        //Get the rec_id first
        String rec_id_str = (String)m_datasource.getDataAt(rowIndex, AccessRecStmtsDataSource.REC_STMT_REC_ID_COLUMN); 
        
        StringBuffer str_buf = new StringBuffer();
        
        // statements       
        if(columnIndex == AccessRecStmtsDataSource.REC_STMT_SQL_COLUMN)
        {
            String sql_id  = (String)m_datasource.getDataAt(rowIndex, AccessRecStmtsDataSource.REC_STMT_SQL_COLUMN); 
            // Example: sql_id 12 with rec_id 3 gives
            // sqlAccess?event=show_stmt&value=12&rec_id=3&pageName=/database/sqlaccess/editRecActions.
            str_buf.append("/em/console/database/sqlaccess/sqlAccess?event=show_stmt&value="); 
            str_buf.append(sql_id);
            str_buf.append("&rec_id="); 
            str_buf.append(rec_id_str);
        }
        
        str_buf.append("&pageName=/database/sqlaccess/editRecActions"); 

        return str_buf.toString();
    }
}
