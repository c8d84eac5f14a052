/*
 * Loads the actions of one recommendation of an advisor task into a cached list of string rows and
 * serves them to a table view. It also writes edits of the owner, name and tablespace cells back
 * through DBMS_ADVISOR.UPDATE_REC_ATTRIBUTES. The constructor builds the headers from the bundle
 * and calls getData, which queries dba_advisor_actions and then calls GET_REC_ATTRIBUTES up to
 * four times per action to fill the attribute cells. getData also stores the connection, task
 * name, recommendation id and owner flag that setDataAt and isReadOnly read later, so it must run
 * before them.
 */
package oracle.sysman.emo.util.sqlaccess;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class AccessRecActionsDataSource extends AbstractTwoDDataSource
{
  /**
   * Header labels, one per row cell. The last one, for the action id, falls outside
   * getColumnCount, but every row still carries the id at that index.
   */
  private String[] ColumnNames;
  /**
   * Indexes into each row array, in the same order as ColumnNames.
   */
  public static final int ACTION_COLUMN = 0;    
  private static final int NAME_COLUMN = 1;
  private static final int TABLE_COLUMN = 2;
  public static final int OWNER_COLUMN = 3;
  public static final int TABLESPACE_COLUMN = 4; 
  private static final int SIZE_COLUMN = 5;
  public static final int ACTIONID_COLUMN = 6; 

  /**
   * One type code per column index, returned unchanged by getColumnType.
   */
  private static final int[] ColumnTypes = { 100,
                                             0,
                                             0,
                                             106,
                                             106,
                                             0,
                                             0};
  
  private int[] sortingStatus = { 1,
  1,1,1,1,
  1,1,};

  /**
   * Vector of String[] rows, each ColumnNames.length long, one per action in action_id order;
   * getData replaces it on each call.
   */
  private Vector m_rows = null;
  private String m_rec_id = null;
  private String m_task_id = null;
  private String m_task_name = null;
  /**
   * When true, isReadOnly locks every cell and getData passes the task owner as a sixth argument
   * to GET_REC_ATTRIBUTES.
   */
  private boolean m_bNotOwner = false;

  /**
   * Kept from getData so that setDataAt can run its update call and commit on the same connection.
   */
  private EMConnection m_conn = null;

  private static final Category s_log = Category.getInstance(AccessRecActionsDataSource.class);
   
  /**
   * The bundle must hold all six keys used below, or getString throws MissingResourceException.
   * Rows are loaded here, before the object is returned.
   */
  public AccessRecActionsDataSource(EMConnection conn, String rec_id, String task_id, String task_name, ResourceBundle rb, String task_owner, boolean bNotOwner) 
  {
    ColumnNames = new String[] {
        rb.getString("ACTION"),rb.getString("NAME"),rb.getString("OBJ_TABLE"),rb.getString("OPT_SCHEMA"),rb.getString("OPT_TBLSPACE"),rb.getString("SPACE_USAGE"),"Action id"};
    getData(conn, rec_id, task_id, task_name, task_owner, bNotOwner);    
  }
    
  /**
   * rec_id must be a decimal integer string. Otherwise new Integer throws NumberFormatException
   * before m_rows is replaced or any field is stored.
   */
  public void getData(EMConnection conn, String rec_id, String task_id, String task_name, String task_owner, boolean bNotOwner)
  {
      
    ResultSet result = null;
    PreparedStatement stmt = null;
    Integer id = new Integer(rec_id);
    m_rows = new Vector();
    CallableStatement action_details_stmt = null;
    try
    {   
      // Size is num_attr1 divided twice by 1024, so megabytes with three decimals. For example,
      // 3145728 gives 3.000, padded on the left by the format, and a null gives 0.000.
      stmt = conn.prepareStatement("SELECT \n"
          + " TO_CHAR(NVL(num_attr1 / 1024 / 1024, 0),'99,999,990.900'),command,action_id \n"
          + " FROM \n"
          + " dba_advisor_actions "
          + " WHERE \n"
          + " rec_id = :1 and task_id = :2 order by action_id asc");

      stmt.setInt(1, id.intValue());
      stmt.setString(2, task_id);      
      result = stmt.executeQuery();      
                    
      // The not-owner variant takes a sixth bind, the task owner, which is set inside the loop.
      // The owner variant takes five.
      if (bNotOwner) {
        action_details_stmt =
          conn.prepareCall(" BEGIN \n"
           + "  DBMS_ADVISOR.GET_REC_ATTRIBUTES(:1,:2,:3,:4,:5,:6); \n"
           + " END;");    
      } else {
        action_details_stmt =
          conn.prepareCall(" BEGIN \n"
           + "  DBMS_ADVISOR.GET_REC_ATTRIBUTES(:1,:2,:3,:4,:5); \n"
           + " END;");    
    
      }                

      // Task name and recommendation id are the same for every action, so they are bound once.
      // Only binds 3 to 6 change per call.
      action_details_stmt.setString(1, task_name);
      action_details_stmt.setInt(2, id.intValue());
      
      while (result.next()) {
        
        String[] column = new String[ColumnNames.length];
        // Size text goes straight to SIZE_COLUMN (5).
        column[5] = result.getString(1);
        
        // remove " " in rec's actions and replace it by "_"
        StringBuffer actionSB = new StringBuffer(result.getString(2));
        // Replaces each space with an underscore, for example "CREATE INDEX" becomes
        // "CREATE_INDEX". A null command makes the StringBuffer constructor throw
        // NullPointerException, and the generic catch then ends the load.
        for (int j=actionSB.length()-1; j>=0; j--) {
          if (actionSB.charAt(j) == ' ') actionSB.setCharAt(j, '_');
        }
        column[0] = actionSB.toString();
        // The id is kept as text in ACTIONID_COLUMN; setDataAt parses it back to bind the update.
        int action_int =result.getInt(3);
        column[6] = Integer.toString(action_int);
        
        // Get the object name, object owner and table
        action_details_stmt.setInt(3, action_int);
            
        // Get the operation owner name
        String attribute_type = "OWNER";
        action_details_stmt.setString(4,attribute_type);
        // One callable statement is reused for each attribute. Only bind 4 changes, and out
        // parameter 5 is read right after each execute, before the next execute overwrites it.
        action_details_stmt.registerOutParameter(5, Types.VARCHAR);
        if (bNotOwner) {
          action_details_stmt.setString(6,task_owner);
        }
        // First execution fetches OWNER for this action.
        action_details_stmt.execute();
        column[OWNER_COLUMN] = action_details_stmt.getString(5);
        
        //get the object name 
        if (column[ACTION_COLUMN].indexOf("LOG") == -1) { // for log actions, object name is null
          attribute_type = "NAME";
          action_details_stmt.setString(4,attribute_type);
          action_details_stmt.execute();
          column[NAME_COLUMN] = action_details_stmt.getString(5);
        }
    
        //get the base object name 
        attribute_type = "BASE_TABLE";
        // BASE_TABLE is fetched for every action, log actions included.
        action_details_stmt.setString(4, attribute_type);
        action_details_stmt.execute();
        column[TABLE_COLUMN] = action_details_stmt.getString(5);
        
        attribute_type = "TABLESPACE";
        action_details_stmt.setString(4,attribute_type);
        action_details_stmt.execute();
        column[TABLESPACE_COLUMN] = action_details_stmt.getString(5);

        // Any exception ends the loop and is logged. Rows added so far are kept, and the statements
        // are closed in finally.
        m_rows.addElement(column);
      }
    }
    catch (SQLException e)
    {
      // The error is logged and the rows added before the failure stay in m_rows.
      s_log.error(e, e);
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    } finally {
        JDBCUtil.close(stmt, result);
        JDBCUtil.close(action_details_stmt);
    }
    
    // Reached whether or not the loop threw, so setDataAt can still address this task and
    // recommendation.
    m_task_id = task_id;
    m_rec_id = rec_id;
    m_conn = conn;
    m_task_name = task_name;
    m_bNotOwner=bNotOwner;
  }

  
  /**
   * Width hints: size 4, name and table 25, and 10 for every other index, action and owner
   * included.
   */
  public int getMaximumLength(int columnIndex)
  {
    if (columnIndex == SIZE_COLUMN)
    {
      return 4;
    }
    else if (columnIndex == NAME_COLUMN)
    {
      return 25;
    }
    else if (columnIndex == TABLE_COLUMN)
    {
      return 25;
    }
    else 
    {
      return 10;
    }
  }
  
  /**
   * Reports six of the seven columns, leaving out ACTIONID_COLUMN (6).
   */
  public int getColumnCount() 
  {
      return ColumnNames.length-1;
  }

   /**
    * Returns the same path for every cell, whatever the arguments.
    */
   public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
   {    
     return "/console/database/util/sqlaccess/introGeneral"; 
   }
  
   /**
    * columnIndex must be 0 to 6, or the array access throws ArrayIndexOutOfBoundsException.
    */
   public int getColumnType(int columnIndex) 
   {
      return ColumnTypes[columnIndex];
  }
   
  public String[] getColumnNames() 
  {
    // Returns the internal array itself, so changes made by a caller show up here.
    return ColumnNames;
  }

  
  public int getRowCount() 
  {
    return m_rows.size();
  }
      
   
  /**
   * Name, owner and tablespace pass through BeanUtils.prepForDisplay. Other cells are returned as
   * stored, and the UI data source reads the action id this way.
   */
  public Object getDataAt(int rowIndex, int columnIndex) 
  {    
   
    String[] column = (String[]) m_rows.elementAt(rowIndex);
     
    switch (columnIndex) {
      case NAME_COLUMN:   
      case OWNER_COLUMN:
      case TABLESPACE_COLUMN:
          return (BeanUtils.prepForDisplay(column[columnIndex]));
      default:
          return (column[columnIndex]);          
       
    }
  }
   
  /**
   * Skips null input, an unchanged value, and empty input on a null cell. Otherwise it updates one
   * of the three editable attributes, commits, and then updates the cache. A non-String obj throws
   * ClassCastException.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj) 
  {
    if (obj == null)
      return;
    String value_str = (String) obj;
    String[] column = (String[]) m_rows.elementAt(rowIndex);

    // A null cell and an empty string count as the same value, so no database call is made.
    if ((column[columnIndex] == null) && (value_str.equals("")))
       return; 

    if (value_str.equals(column[columnIndex])) 
      return;  

    // The action id comes from the row, and the recommendation id from the m_rec_id that getData
    // stored.
    Integer action_id = new Integer(column[ACTIONID_COLUMN]);
    Integer id = new Integer(m_rec_id);    
    // The value passes through BeanUtils.prepForSQL before it is bound.
    String insert_str = BeanUtils.prepForSQL(value_str);  
    
    CallableStatement action_details_stmt = null;       
    

    try
    {
          
      action_details_stmt =
          m_conn.prepareCall(" BEGIN \n DBMS_ADVISOR.UPDATE_REC_ATTRIBUTES(:1,:2,:3,:4,:5); \n END;");       
    
      action_details_stmt.setString(1,m_task_name);
      action_details_stmt.setInt(2, id.intValue());
      action_details_stmt.setInt(3, action_id.intValue());
      
      switch (columnIndex) {
        case OWNER_COLUMN:   
          action_details_stmt.setString(4,"OWNER");                 
          action_details_stmt.setString(5,insert_str);
          action_details_stmt.execute();
          // Each successful update is committed at once on the shared connection.
          m_conn.commit();
          break; 
           
        case NAME_COLUMN:   
          action_details_stmt.setString(4,"NAME");  
          // Names over 30 characters keep only the first 30; a 35-character name loses its last 5.
          if (insert_str.length()>30) {
            StringBuffer sb = new StringBuffer(insert_str);                  
            sb.setLength(30);
            insert_str = sb.toString();                  
          }   
          action_details_stmt.setString(5,insert_str);
          action_details_stmt.execute();
          m_conn.commit();
          break;
        case TABLESPACE_COLUMN:
          action_details_stmt.setString(4,"TABLESPACE");                           
          action_details_stmt.setString(5,insert_str);
          action_details_stmt.execute();
          m_conn.commit();
          break;       
        default:
          // other columns are not editable; leave the cached row unchanged
          return;
        }     
      }
        catch (SQLException e)
        {          
          // On failure the cached cell keeps its old value.
          s_log.error(e, e);
          return;
        }
        catch (Exception e)
        {          
          s_log.error(e, e);
          return;
        }
        finally {
            JDBCUtil.close(action_details_stmt);
        }

        // Reached only when the update call succeeded. The cache gets the raw value passed
        // in, not the prepared or truncated one.
        column[columnIndex] = (String) obj;
        m_rows.set(rowIndex, column);
    }
   
   
  /**
   * No images are kept; this is a no-op, and getImageAt returns null for every cell.
   */
  public void setImageAt(String image, int rowIndex, int columnIndex) {}
   
  public String getImageAt(int rowIndex, int columnIndex) {
        return null;
    }

  /**
   * The not-owner flag locks every cell. For an owner, rows whose action starts with GATHER,
   * RETAIN, DROP or ALTER (upper or title case), or contains VIEW_LOG or VIEW LOG, are fully
   * locked. In other rows only name, owner and tablespace are editable, the same three columns
   * setDataAt writes.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex) 
  {
        if (m_bNotOwner) {
          return true;
        }

        String[] columns = (String[])m_rows.elementAt(rowIndex);

        if (columns[0].startsWith("GATHER") || columns[0].startsWith("Gather") ||
            columns[0].startsWith("RETAIN") || columns[0].startsWith("Retain") ||
            columns[0].startsWith("DROP") || columns[0].startsWith("Drop") ||
            columns[0].startsWith("ALTER") || columns[0].startsWith("Alter") ||
            (columns[0].indexOf("VIEW_LOG") != -1) || (columns[0].indexOf("VIEW LOG") != -1)) {
        return true;
        }    

        switch (columnIndex) {
        case NAME_COLUMN:   
          return false;
        case OWNER_COLUMN:
        case TABLESPACE_COLUMN:
          return false;
        default:
          return true;
        }
  }
  
    
  /**
   * No column is hidden here, the action id included.
   */
  public boolean isColumnHidden(int rowIndex, int columnIndex)
  {
    return false;
  }
  
  /**
    * Method to convert generic Object to a boolean.
    * <p>
    * The object returned will be evaluated to a boolean using
    * the following rules depending on the data type of the
    * object passed.
    * <ul>
    *   <li>Boolean objects will be type cast directly to boolean.
    *   <li>Integer objects will be type cast to Int and a non-zero value will be
    *       treated as <code>true</code>.
    *   <li>Objects of all other data types will be converted to string.  A string
    *       value <code>"true"</code> or <code>"on"</code> will return 
    *       <code>true</code> and all other cases will return <code>false</code>. 
    * </ul>
    *
    * @param obj the object that has to be evaluated to boolean.
    * @return <code>true</code> or <code>false</code>based on the logic 
    * explained above.
    *
    */
  private boolean objectToBoolean(Object obj)
    {
      if (obj instanceof Boolean)
        {
          return((Boolean)obj).booleanValue();
        }
      else if (obj instanceof Integer)
        {
          return(((Integer)obj).intValue() != 0);
        }
      else
        {
          // A null obj reaches this branch and throws NullPointerException at toString.
          String str = obj.toString();
          return(str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on"));
        }
    }
  
  /**
   * No column offers a list of allowed values.
   */
  public String[] getEnumValues(int columnIndex)
  {
    return null; 
  }
}
