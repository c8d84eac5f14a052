package oracle.sysman.emo.util.sqlaccess;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * DataSource class that generates the recommendation details data for SQL Access
 *
 */
public class AccessRecStmtsDataSource extends AbstractTwoDDataSource 
{ 
    /**
     * Column positions within each row array. Positions 0 to 6 follow the query's select list;
     * position 7 is the last slot and holds the rec_id argument, not a query column.
     */
    public static final int REC_STMT_SQL_COLUMN = 0; 
    public static final int REC_STMT_SQLTEXT_COLUMN = 1; 
    public static final int REC_STMT_REC_ID_COLUMN = 7; 
    /**
     * SQL text longer than this is cut to this many characters and "..." is appended. For example,
     * a 450-character statement shows its first 300 characters followed by "...".
     */
    private static final int WKLD_MAX_SQL_LENGTH = 300;
    private String[] ColumnNames;

    //TABLE ATTRIBUTES
    private static final int[] reviewColumnTypes = {
            100, // stmt_id (with url for showing the statement)
            0,   // statement
            1,   // workload(%) 
            1,   // SQL Cost (orig)
            1,   // SQL Cost (new)
            1,   // SQL(%) 
            1,   // Exec Count
            1,   // rec_id (hidden)
    };
    
    // SORTING
    private int sortingStatus[]={1, 1};
    
    // ROWS AND COLUMNS
    private int m_rowCount;
    private java.util.Vector m_resultSet;

    private boolean m_isPrivilegeType = true;

    private String m_targetAnalysis = null;
    private String m_default = null;
    /** Cached data */
    private Vector m_rows = null;
    
    // TASK_ID and REC_ID
    private String m_rec_id; 
    private String m_task_id;
    /**
     * Public constructor. 
     */
    public AccessRecStmtsDataSource(EMConnection conn, String task_id, String rec_id, ResourceBundle rb) 
    {
        // Eight names but only seven query columns. The fixed "rec_id" name belongs to the hidden
        // last column. This array's length sets the row width and getColumnCount.
        ColumnNames = new String[] {rb.getString("STMT_ID"),
                                   rb.getString("STATEMENT"),
                                   rb.getString("WORKLOAD_PERC"),
                                   rb.getString("ORIG_COST"),
                                   rb.getString("NEW_COST"),
                                   rb.getString("SQL_PERC"),
                                   rb.getString("EXEC_COUNT"),
                                   "rec_id"
        };
    
        getData(conn, task_id, rec_id);
    }    
    
    /**
     * Skips the reload when both task_id and rec_id match the last completed load. rec_id must be
     * a decimal integer string, because it is parsed before the try block and a non-numeric value
     * throws out of this method. m_rows is replaced before querying, so after a failed query the
     * rows read so far remain and the cached rec_id is cleared, so the next call reloads.
     */
    public void getData(EMConnection conn, String task_id, String rec_id)
    {
        ResultSet result  = null; 
        PreparedStatement stmt = null; 
        // convert rec_id to int so we don't have to play with the quote in the SQL.
        // This way, we can use a prepare statement and spare the parse cost
        Integer t_int = new Integer(rec_id); 
        // if the rec_id is the same of the previous load, then this is the same task. 
        // We may assume, that the underlying data has not change
        if (m_rows != null && m_rec_id != null && rec_id != null && m_rec_id.equals(rec_id) &&
            m_task_id != null && task_id != null && m_task_id.equals(task_id))
            return; 

        m_rows = new Vector();
        m_rec_id = null;
        
        try
        {
            // task_id is bound twice: :1 sums precost over the whole task and :2 selects this
            // recommendation's rows. With precost 200, postcost 50 and a task total of 1000,
            // column 3 is 15.00 and column 6 is 75.00. The decode returns 0 when precost is 0.
            stmt = conn.prepareStatement
                  (" SELECT \n" +
                   "  sa.sql_id \n" +
                   "  ,sql_text \n" +
                   "  ,to_char(decode(sa.precost,0,0,((sa.precost-sa.postcost)/st.totprecost )*100),'90.99') \n" +
                   "  ,sa.precost \n" +
                   "  ,sa.postcost \n" +
                   "  ,to_char(decode(sa.precost,0,0,((sa.precost-sa.postcost)/sa.precost )*100),'90.99') \n" +
                   "  ,sa.executions \n" +
                   " FROM dba_advisor_sqla_wk_stmts sa  \n" +
                   "   , (SELECT sum(precost) totprecost from dba_advisor_sqla_wk_stmts where task_id = :1) st \n" +
                   " WHERE \n" +
                   "  sa.task_id = :2 AND sa.rec_id = :3 order by 3 DESC"
                  );

            stmt.setString(1, task_id); 
            stmt.setString(2, task_id);
            stmt.setInt(3, t_int);
            result = stmt.executeQuery();
            
            while (result.next())
            {
                String[] column = new String[ColumnNames.length];

                // Stops one short of the last column, which is filled from rec_id after the loop.
                for (int i=0; i < ColumnNames.length-1; i++)
                {
                    // BEGIN TO TRIM 
                    
                    if (i == 1)
                    {

                        // sql_text is read as a CLOB. getSubString positions start at 1, not 0.
                        Clob clob = (Clob)result.getObject(i+1);
                        long c_size = clob.length(); //Get the size of the SQL text
                        
                        //If the SQL text can fit in the screen
                        if (c_size <= WKLD_MAX_SQL_LENGTH)
                        {
                            //No truncation needed. 
                            column[i] =  clob.getSubString(1,new Long(c_size).intValue());
                        }
                        else
                        {
                            
                            //If the SQL text is too big, we truncate it and 
                            //add '...' to indicate that the text was truncated
                            column[i] = new StringBuffer().append(clob.getSubString(1,new Long(WKLD_MAX_SQL_LENGTH).intValue()))
                                                          .append("...")
                                                          .toString();   
                        }
                    }
                    else
                    {
                        column[i] = result.getString(i+1);   
                    }
            
                    // END TO TRIM 
                }
                // Every row carries the rec_id so the UI data source can build links from any row.
                column[AccessRecStmtsDataSource.REC_STMT_REC_ID_COLUMN] = rec_id; 
                m_rows.addElement(column);
            }
            // store the rec_id for the next time to avoid doing the database access again
            m_rec_id = rec_id;
            // The cache keys are stored only after every row has been read.
            m_task_id = task_id;
            
        }
        catch(SQLException e)
        {
          return;
        }
        catch (Exception e1)
        {
          return; 
        }
        finally
        {
          // Runs on every exit path, including the returns in the catch blocks.
          JDBCUtil.close(stmt, result); 
        }
    }    

    /**
     * Fixed display widths per column index; any index not listed gets 10.
     */
    public int getMaximumLength(int columnIndex) {
        if (columnIndex==0) {
            return 2;
        } else if (columnIndex==1) {
            return 40;
        } else if (columnIndex==2) {
            return 2;
        } else if (columnIndex==3) {
            return 2;
        } else if (columnIndex==4) {
            return 4;
        } else if (columnIndex==5) {
            return 4;
        } else if (columnIndex==6) {
            return 4;
        } else if (columnIndex==7) {
            return 4;
        }  else if (columnIndex==8) {
            return 3;
        } else
            return 10;
    }
    
    public int getColumnCount()
    {    
        // Leaves out the hidden rec_id column, so callers see seven columns.
        return ColumnNames.length -1;
    }
    
    public int getRowCount()
    {    
    	// m_rows is always non-null once the constructor returns, because the first getData call
    	// assigns it.
    	return m_rows.size();
    }
    
    public int getColumnType(int columnIndex)
    {    
        // reviewColumnTypes has eight entries, indexes 0 to 7.
        return reviewColumnTypes[columnIndex];
    }
    
    public String[] getColumnNames()    
    {   
        return ColumnNames;    
    } 
        
    public Object getDataAt(int rowIndex, int columnIndex)    
    {   
        String[] column = (String[])m_rows.elementAt(rowIndex);
        return column[columnIndex];// normal simple table with no ARS
    }
    
    public void setDataAt(int rowIndex, int columnIndex, Object obj)   {  }    
    public void setImageAt(String image, int rowIndex, int columnIndex)   {  }    
    public String getImageAt(int rowIndex, int columnIndex)    {    return null;    }    
    public boolean isReadOnly(int rowIndex, int columnIndex)  {    return true;    }    
    public boolean isColumnHidden(int columnIndex) {
        // Hidden, but it still holds the rec_id read back by AccessRecStmtsUIDataSource.
        if (columnIndex == AccessRecStmtsDataSource.REC_STMT_REC_ID_COLUMN)
            return true;
        else
            return false; 
    }
    
    public boolean isColumnHidden(int rowIndex, int columnIndex){ 
        if (columnIndex == AccessRecStmtsDataSource.REC_STMT_REC_ID_COLUMN)
            return true;
        else
            return false; 
    }
    
    private boolean objectToBoolean(Object obj) {
        if (obj instanceof Boolean)
            return ((Boolean)obj).booleanValue();

        if (obj instanceof Integer)
            return ((Integer)obj).intValue()!=0;

        String str = obj.toString();
        return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
    }
    
    public String[] getEnumValues(int columnIndex){return null;}
}
