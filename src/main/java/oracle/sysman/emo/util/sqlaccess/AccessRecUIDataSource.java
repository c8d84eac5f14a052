/*
 * Builds link URLs for the recommendations table, keyed by the value in column 0 of each row.
 * Columns 0 and 3 link to the rec_details event, and any other column adds stmts=true to the same
 * event; both go to the reviewRec page.
 */
package oracle.sysman.emo.util.sqlaccess;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class AccessRecUIDataSource extends SimpleTableUIDataSource 
{
    AccessRecDataSource m_accessDataSource;
    
    public AccessRecUIDataSource(AccessRecDataSource accessDataSource)
    {
        super(accessDataSource);
        m_accessDataSource = accessDataSource;
        indexOfFirstVisibleRow = 0;
    }
    
    public String getUrlAt(int rowIndex, int columnIndex)
    {    
        // Column 0 is read whatever column is asked for, so every link in a row carries the same
        // value; e.g. value 5 on column 2 gives
        // sqlAccess?stmts=true&event=rec_details&value=5&pageName=/database/sqlaccess/reviewRec.
        String value_str = (String)m_accessDataSource.getDataAt(rowIndex, 0); 
        
        if(columnIndex == 0 || columnIndex == 3)
        {
            StringBuffer str_buf = new StringBuffer("/em/console/database/sqlaccess/sqlAccess?event=rec_details&value="); 
            str_buf.append(value_str).append("&pageName=/database/sqlaccess/reviewRec");
            return str_buf.toString();
        }
        else
        {    
            StringBuffer str_buf = new StringBuffer("/em/console/database/sqlaccess/sqlAccess?stmts=true&event=rec_details&value="); 
            str_buf.append(value_str).append("&pageName=/database/sqlaccess/reviewRec");
            return str_buf.toString();   
        }    
    }     
}
