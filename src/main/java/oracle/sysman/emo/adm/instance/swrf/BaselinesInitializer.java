/*
 * Static JDBC helpers for baselines. initialize reads dba_hist_baseline for the connection's DBID
 * and appends each result row to the bean's list as an Object[6]. deleteBaseline and createSTS run
 * PL/SQL from BaselinesSQLList with values taken from the bean's chosen baseline. Each returns the
 * SQLException message on failure. Errors are logged rather than thrown, and statements are closed
 * in finally blocks.
 */
package oracle.sysman.emo.adm.instance.swrf;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  This is the Baselines Initializer.
 *  It initializes the SWRF Baselines tables.
 */


public class BaselinesInitializer
{
   public static void initialize(BaselinesBean attribute,
                                 EMConnection con)
   {
      initializeBaselines(attribute, con);
   }

   private static void initializeBaselines(BaselinesBean attribute,
                                           EMConnection con)
   {
      PreparedStatement     sqlStmt = null;
      ResultSet resultSet = null;

      try
      {
         // A missing connection is turned into an SQLException so that it takes the same
         // log-and-return path, leaving the list untouched.
         if (con == null)
            throw new SQLException();

         // The order of the selected columns must match the getInt, getString and getTimestamp
         // indexes in the row builder.
         sqlStmt = con.prepareStatement(
               "SELECT b.baseline_id, b.baseline_name, b.start_snap_id, b.start_snap_time, b.end_snap_id, b.end_snap_time " +
               "FROM dba_hist_baseline b " +
               "WHERE dbid = ?");
         // Binding the DBID limits the result to the baselines of the connected database.
         sqlStmt.setLong(1, con.getDBID());

         resultSet = sqlStmt.executeQuery();

         while(resultSet.next())
         {
            // Rows are appended to whatever the bean's list already holds.
            initializeBaselines(resultSet, attribute.m_baselines);
         }
      }
      catch(SQLException e)
      {
         logStackTrace(e);
      }
      finally
      {
         JDBCUtil.close (sqlStmt, resultSet);
      }

   }

   /**
    * Builds one row from the cursor's current position. A null name becomes "" so that the name
    * column can be sorted as a String. Null capture times stay null.
    */
   public static void initializeBaselines (ResultSet resultSet,
                                               ArrayList al)
   {
      try
      {
         Object[] s = new Object[6];

         Integer base_id = new Integer(resultSet.getInt(1));
         String  name = resultSet.getString (2);

         if (name == null)
            name = "";

         Integer begin_snap_id = new Integer(resultSet.getInt(3));
         Timestamp begin_cap_time = resultSet.getTimestamp(4);
         Integer end_snap_id = new Integer(resultSet.getInt(5));
         Timestamp end_cap_time = resultSet.getTimestamp(6);

         s[0] = base_id;
         s[1] = name;
         s[2] = begin_snap_id;
         s[3] = begin_cap_time;
         s[4] = end_snap_id;
         s[5] = end_cap_time;

         al.add(s);
      }
      catch (SQLException e)
      {
         // A row that fails to read is logged and skipped. The caller's loop then carries on with
         // the next row.
         logStackTrace(e);
      }

   }


   /**
    * Drops the chosen baseline by name. Returns null on success or the exception message on
    * failure.
    */
   public static String deleteBaseline (BaselinesBean attribute, EMConnection con)
   {
      OracleCallableStatement sqlStmt = null;
      String error = null;

      try
      {
         if (con == null)
            throw new SQLException();

         // The second argument, true, asks DROP_BASELINE to drop the baseline's snapshots as well.
         if (attribute.getDeleteAssocSnapshots())
         {
            sqlStmt = (OracleCallableStatement)
               con.prepareCall(BaselinesSQLList.deleteBaselineAndSnapshots);
         }
         else
         {
             sqlStmt = (OracleCallableStatement)
               con.prepareCall(BaselinesSQLList.deleteBaseline);
         }
         
         sqlStmt.setString(1,attribute.getBaselineName());
         sqlStmt.execute();
      }
      catch(SQLException e)
      {
         logStackTrace(e);
         error = e.getMessage();
      }
      finally
      {
         JDBCUtil.close(sqlStmt);
      }
      return error;
   }

   /**
    * Creates a tuning set loaded with the workload between the chosen baseline's snapshots. Unlike
    * deleteBaseline, it returns "" on success.
    */
   public static String createSTS (BaselinesBean attribute, EMConnection con)
   {
      OracleCallableStatement sqlStmt = null;
      String error = "";

      try
      {
         if (con == null)
            throw new SQLException();

         
         sqlStmt = (OracleCallableStatement)
            con.prepareCall(BaselinesSQLList.createSTS);
         
         // The name is bound twice, once to create the set and once to load it, with the snapshot
         // IDs bound as strings in between.
         sqlStmt.setString(1, attribute.getStsName());
         sqlStmt.setString(2, attribute.getDescription());
         sqlStmt.setString(3, attribute.getBeginSnapshotID());
         sqlStmt.setString(4, attribute.getEndSnapshotID());
         sqlStmt.setString(5, attribute.getStsName());
         sqlStmt.execute();
      }
      catch(SQLException e)
      {
         logStackTrace(e);
         error = e.getMessage();
      }
      finally
      {
         JDBCUtil.close(sqlStmt);
      }
      return error;
   }


    /**
     * Logger for s_log.
     * The s_log category is initialized to "em.db.adm.inst.swrf" category
     * 
     * @see org.apache.log4j.Category
     */
    private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");


    /**
     * Writes the full stack trace as one error entry in the swrf log category.
     */
    public static final void logStackTrace(Throwable t)
    {
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));

        s_log.error(stack.toString());
    }

}
