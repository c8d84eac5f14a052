package oracle.sysman.emo.util.sqlaccess;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * UI Datasource for the SQL Access wizard input (includes all the previous inputs for SQL Access)
 *
 */
public class AccessReviewInputUIDataSource extends  SimpleTableUIDataSource
{
    public AccessReviewInputUIDataSource(AccessReviewInputDataSource accessDataSource)
    {
        super(accessDataSource);        
    }
    
    /**
     * The row index is ignored: the result depends only on the column index. Column 5 always gets
     * the same fixed path.
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {    
        //Column 5 links to the statement actions review page
        if (columnIndex == 5)
        {
            return "/console/database/sqlaccess/reviewStmtActions";
        }
        //Any other column has no link
        else
        {
            return null;    
        }
    }
 
}
