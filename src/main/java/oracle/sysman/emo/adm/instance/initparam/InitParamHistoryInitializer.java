/*
 * Loads the revision history of one parameter into an InitParamHistoryBean. It runs the
 * "paramRevisionHistory" statement bound to the bean's parameter name and target name. For each
 * result row it copies time, old value and new value into a String[3], and it keeps the data type
 * and default flag from the last row read. Whatever was gathered is written to the bean in the
 * finally block, so a failed query or a missing connection still leaves an empty list there.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class InitParamHistoryInitializer
{

   /**
    * One-based JDBC column positions in the query's select list.
    */
   public static final int COL_TIME               = 1;
   public static final int COL_OLD_VALUE            = 2; 
   public static final int COL_NEW_VALUE             = 3;
   public static final int COL_ISDEFAULT             = 4;
   public static final int COL_DATATYPE             = 5;

   /**
    * Only time, old value and new value are stored per row; the other two columns go to the bean.
    */
   public static final int NUM_COLUMNS              = 3;


   public static void initialize(InitParamHistoryBean attribute, EMConnection con)
   {
      initializeGeneral(attribute, con);

   }

   private static void initializeGeneral(InitParamHistoryBean attribute, EMConnection con)
   {
      PreparedStatement sqlStmt = null;
      ResultSet resultSet = null;
      ArrayList al = new ArrayList();
      String dataType = "";
      String isDefault = "";

      try
      {
         if (con != null)
         {
            String sql = InitParamSqlList.getSQLItem("paramRevisionHistory");
            sqlStmt = con.prepareStatement(sql);
            sqlStmt.setString(1,attribute.getParamName());
            sqlStmt.setString(2,attribute.getTargetName());
            resultSet = sqlStmt.executeQuery();
            while (resultSet.next()) {

                String[] s = new String[NUM_COLUMNS];

                s[0] = resultSet.getString(InitParamHistoryInitializer.COL_TIME);
                s[1] = resultSet.getString(InitParamHistoryInitializer.COL_OLD_VALUE); 
                s[2] = resultSet.getString(InitParamHistoryInitializer.COL_NEW_VALUE);
		// Overwritten on every row, so the bean ends up with the last row's values, or "" when no
		// rows came back.
		isDefault = resultSet.getString(InitParamHistoryInitializer.COL_ISDEFAULT);
		dataType = resultSet.getString(InitParamHistoryInitializer.COL_DATATYPE);
              
                al.add(s);
             }   
         }
         else
            throw new SQLException();
      }
      catch (SQLException e)
      {
         // Failures are only logged at debug level and are not rethrown, so callers see an empty
         // or partial history instead of an error.
         if (s_log.isDebugEnabled())
         {
            s_log.debug("Failed to initialize object: " + e.getMessage());
         }
      }
      finally
      {
         // Runs on success and on failure alike, so the bean always receives a non-null list.
         attribute.m_history = al;
	 attribute.m_dataType = dataType;
	 attribute.m_isDefault = isDefault;
         try
         {
            // The result set is not closed directly; under JDBC, closing the statement also closes
            // its result set.
            if (sqlStmt != null)
            {
               sqlStmt.close();
            }
         }
         catch (SQLException nestedExcp)
         {
         }
      }
   }
   private static Category s_log = Category.getInstance("oracle.sysman.emo.adm.instance.initparam.InitParamHistoryInitializer");
}
