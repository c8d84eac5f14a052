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
 * This class gathers and initializes a set of
 * snapshots that could be work on by SWRF.
 *
 */

public class SnapshotsInitializer
{
  /**
   * Level names returned by lookupLevel: 0 maps to BASIC, 1 to TYPICAL, and any other value to
   * ALL.
   */
  public final static String LEVEL_0             = "BASIC";
  public final static String LEVEL_1             = "TYPICAL";
  public final static String LEVEL_2             = "ALL";
  /**
   * Status codes returned by deleteSnapshots. Unlike the other operations, it reports no error
   * message.
   */
  public final static short ERROR_FALSE          = 0;
  public final static short ERROR_TRUE           = 1;

  /**
   * Initializes the the SnapshotBean class with a set of snapshots
   * that could be acted upon by SWRF operations.
   *
   * @param attribute   the set of snapshots for the SnapshotsBean
   *                    class
   * @param con         valid database connection object
   */
  public static void initialize( SnapshotsBean attribute, EMConnection con )
  {
    // Gather a collection of snapshots
    initializeSnapshots( attribute, con );
  }

  /**
   * Private initializes a list of snapshots from the database.
   *
   * @param attribute   the set of snapshots for the SnapshotsBean
   *                    class
   * @param con         valid database connection object
   */
  private static void initializeSnapshots( SnapshotsBean  attribute, EMConnection con )
  {
    PreparedStatement sqlStmt = null;
    ResultSet   resultSet = null;

    try
    {
      // A null connection is thrown as SQLException so that it is logged and cleaned up like any
      // query failure. The bean is left unchanged.
      if ( con == null )
      {
        throw new SQLException();
      }

      sqlStmt = con.prepareStatement
                ( SnapshotsSQLList.getSnapshots );

      // Set query variables
      sqlStmt.setLong(1, con.getDBID());
      // The DBID is bound twice because the query filters by it in the baseline subquery and again
      // in the outer where clause.
      sqlStmt.setLong(2, con.getDBID());
      sqlStmt.setInt(3, con.getInstanceNumber());

      // Execute query
      resultSet = sqlStmt.executeQuery();

      // Format snapshot results
      while (resultSet.next())
      {
        // Rows are appended to the bean's existing list, which is never cleared here. Calling this
        // twice duplicates the rows.
        initializeSnapshots( resultSet, attribute.m_snapshots );
      }
    }
    catch ( SQLException e )
    {
      // On failure, rows already appended stay in the list, so the caller may see a partial
      // result.
      logStackTrace( e );
    }
    finally
    {
      JDBCUtil.close( sqlStmt, resultSet );
    }

    return;
  }

  /**
   * Helper method that simply adds a new snapshot to the
   * list of already captured snapshots.
   *
   * @param resultSet        used by the method to generate and
   *                         return a new set of snapshot informaton
   *                         to be added to the snapshot collection
   * @param snapshots        list of snapshots queried from the
   *                         database by the caller.
   */
  public static void initializeSnapshots
    ( ResultSet        resultSet,
      ArrayList        snapshots )
  {
    try
    {
      // The row holds COLUMN_SIZE (6) slots. Slots 0 to 5 hold the 1-based SQL columns 1 to 6 in
      // the same order.
      Object[] row = new Object[SnapshotsSQLList.COLUMN_SIZE];
      // For SQL NULL, JDBC getInt returns 0, so a null id or instance becomes 0 rather than
      // failing.
      Integer  snap_id      = new Integer(resultSet.getInt( SnapshotsSQLList.COLUMN_SNAP_ID ));
      Integer  instance     = new Integer(resultSet.getInt( SnapshotsSQLList.COLUMN_INSTANCE_NUM ));
      Timestamp cap_time    = resultSet.getTimestamp( SnapshotsSQLList.COLUMN_CAPTURE_TIME );
      String   snap_lev     = lookupLevel( resultSet.getInt( SnapshotsSQLList.COLUMN_SNAP_LEVEL ) );
      String   is_baseline  = resultSet.getString( SnapshotsSQLList.COLUMN_IS_BASELINE );
      Timestamp start_time  = resultSet.getTimestamp( SnapshotsSQLList.COLUMN_STARTUP_TIME );

      row[0] = snap_id;
      row[1] = instance;
      row[2] = cap_time;
      row[3] = snap_lev;
      // The column is NULL when the snapshot lies in no baseline range. An empty string keeps the
      // slot non-null, and the table shows no image for it.
      if (is_baseline == null)
      {
        is_baseline = "";
      }
      row[4] = is_baseline;
      row[5] = start_time;

      snapshots.add( row );
    }
    catch (SQLException e)
    {
      // A failed read drops only this row. The caller's loop goes on to the next row.
      logStackTrace( e );
    }

    return;
  }

  /**
   * Helper method that performs a snapshot call to the database
   * taking a snapshot at the current moment in time.
   *
   * @param con         valid database connection object
   */

  public static String takeSnapshot( EMConnection con )
  {
    OracleCallableStatement         sqlStmt = null;
    // Returns null on success, whereas createBaseline and createSTS return an empty string.
    // Callers must accept both values.
    String                          error = null;

    try
    {
      if ( con == null )
      {
        throw new SQLException();
      }

      sqlStmt =
        (OracleCallableStatement) con.prepareCall
          ( SnapshotsSQLList.takeSnapshot );

      sqlStmt.execute();
    }
    catch ( SQLException e )
    {
      logStackTrace( e );
      error = e.getMessage();
      // The finally block still closes the statement after this return.
      return error;
    }
    finally
    {
      JDBCUtil.close( sqlStmt );
    }

    return error;
  }

  /**
   * Helper method that performs a create baseline call to the database.
   *
   * @param attribute   the set of snapshots for the SnapshotsBean
   *                    class
   * @param con         valid database connection object
   */

  public static String createBaseline( SnapshotsBean attribute, EMConnection con )
  {
    OracleCallableStatement         sqlStmt = null;
    String                          error = "";

    try
    {
      if ( con == null )
      {
        throw new SQLException();
      }

      sqlStmt =
        (OracleCallableStatement) con.prepareCall
          ( SnapshotsSQLList.createBaseline );

      // Set query variables
      sqlStmt.setString(1, attribute.getBeginSnapshotID());
      sqlStmt.setString(2, attribute.getEndSnapshotID());
      // A missing baseline name is bound as an empty string instead of a null parameter.
      if (attribute.getBaselineName() != null)
      {
        sqlStmt.setString(3, attribute.getBaselineName());
      }
      else
      {
        sqlStmt.setString(3, "");
      }

      sqlStmt.execute();
    }
    catch ( SQLException e )
    {
      logStackTrace( e );
      error = e.getMessage();
      return error;
    }
    finally
    {
      JDBCUtil.close( sqlStmt );
    }

    return error;
  }

  /**
   * Helper method that performs a create STS call to the database.
   *
   * @param attribute   the set of snapshots for the SnapshotsBean
   *                    class
   * @param con         valid database connection object
   */

  public static String createSTS( SnapshotsBean attribute, EMConnection con )
  {
    OracleCallableStatement         sqlStmt = null;
    String                          error = "";

    try
    {
      if ( con == null )
      {
        throw new SQLException();
      }

      sqlStmt =
        (OracleCallableStatement) con.prepareCall
          ( SnapshotsSQLList.createSTS );

      // Set query variables
      sqlStmt.setString(1, attribute.getBaselineName());
      sqlStmt.setString(2, attribute.getDescription());
      sqlStmt.setString(3, attribute.getBeginSnapshotID());
      sqlStmt.setString(4, attribute.getEndSnapshotID());
      sqlStmt.setString(5, attribute.getBaselineName());

      sqlStmt.execute();
    }
    catch ( SQLException e )
    {
      logStackTrace( e );
      error = e.getMessage();
      return error;
    }
    finally
    {
      JDBCUtil.close( sqlStmt );
    }
    return error;
  }

  /**
   * Helper method that performs a delete snapshot call to the
   * database deleting all snapshots in a given range.
   *
   * @param attribute   the set of snapshots for the SnapshotsBean
   *                    class
   * @param con         valid database connection object
   */

  public static short deleteSnapshots( SnapshotsBean  attribute, EMConnection con )
  {
    OracleCallableStatement         sqlStmt = null;
    // Only a success or failure flag is returned. The exception text goes to the log alone.
    short                           error = SnapshotsInitializer.ERROR_FALSE;

    try
    {
      if ( con == null )
      {
        throw new SQLException();
      }

      sqlStmt =
        (OracleCallableStatement) con.prepareCall
          ( SnapshotsSQLList.deleteSnapshots );

      // Set query variables
      sqlStmt.setString(1, attribute.getBeginSnapshotID());
      sqlStmt.setString(2, attribute.getEndSnapshotID());


      sqlStmt.execute();
    }
    catch ( SQLException e )
    {
      logStackTrace( e );
      error = SnapshotsInitializer.ERROR_TRUE;
      return error;
    }
    finally
    {
      JDBCUtil.close( sqlStmt );
    }

    return error;
  }

  /**
   * Helper method that does a reverse lookup of the snapshot
   * level name and returns the analogous number.
   *
   * @param lev   string representation of the snapshot level
   */

  public static int reverseLookupLevel( String lev )
  {
    // Matching ignores case. Anything other than BASIC or TYPICAL, including null, yields 2.
    if (SnapshotsInitializer.LEVEL_0.equalsIgnoreCase( lev ))
    {
      return 0;
    }
    if (SnapshotsInitializer.LEVEL_1.equalsIgnoreCase( lev ))
    {
      return 1;
    }

    return 2;
  }

  /**
   * Helper method that does a look up of snapshot level given the integer
   * representation of it.
   *
   * @param lev   integer representation of the snapshot level
   */
  public static String lookupLevel( int lev )
  {
    if (lev == 0)
    {
      return LEVEL_0;
    }

    if (lev == 1)
    {
      return LEVEL_1;
    }

    return LEVEL_2;
  }

  /**
   * Uses the same log category as SnapshotsUIDataSource.
   */
  private static Category s_log = Category.getInstance( "em.db.adm.inst.swrf" );

  /**
   * logStackTrace
   *
   * Log the stack trace of an exception in the log file
   *
   * @param t Throwable exception to log
   */
  public static final void logStackTrace( Throwable t )
  {
    // 1000 is only the initial capacity. The writer grows for longer traces.
    StringWriter stack = new StringWriter( 1000 );

    t.printStackTrace( new PrintWriter( stack ) );
    s_log.error( stack.toString() );
  } // end logStackTrace(...)

}
