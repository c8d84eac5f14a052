/*
 * Runs redo log administration commands against a database connection: dropping, clearing and
 * switching log files, forcing a checkpoint, and estimating a log file size. commandIssued
 * dispatches on the command id to private helpers. Each helper prepares one statement, executes
 * it, and turns any failure into an AdminObjectException whose text comes from the RedoLogMsg
 * bundle for the current locale. On 10.1 and later the sizing advice reads a ready value from
 * v$instance_recovery; on older versions it averages recent gaps between log history entries.
 * getInstance hands out a single shared handler.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RedoLogCommandHandler extends DBObjectCommandHandler
{
  /**
   * Created on the first getInstance call and reused afterwards.
   */
  private static RedoLogCommandHandler instance;
  /**
   * Largest gap, in minutes, between two log history entries that still counts toward the average;
   * longer gaps are skipped.
   */
  private static int IGNORABLE_GAP = 300;
  private static int FULL_DAY_MINS = 24*60;
  /**
   * Maximum number of accepted gaps in each averaging pass.
   */
  private static int COUNTED_NUM = 30;

  /**
   * Private so that callers go through getInstance.
   */
  private RedoLogCommandHandler()
  {
  }

  /**
   * The object name is appended as the group identifier, so object name "3" gives "ALTER DATABASE
   * DROP LOGFILE GROUP 3".
   */
  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    String sql  = new StringBuffer().append("ALTER DATABASE DROP LOGFILE GROUP ").
                  append(getObjectName(context)).toString();

    return sql;
  }

  /**
   * Builds the handler on the first call; every later call returns that same object.
   */
  public static RedoLogCommandHandler getInstance()
  {
    if(instance == null)
      instance = new RedoLogCommandHandler();
    return instance;
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    // Only SIZING_ADVICE returns a value, the size wrapped in an Integer; the three actions fall
    // through to return null, and any other id goes to the superclass.
    if(commandId.equals("SWITCH_LOGFILE"))
      switchLogFile(conn, context);
    else if(commandId.equals("FORCE_CHECKPOINT"))
      forceCheckpoint(conn, context);
    else if(commandId.equals("CLEAR_LOGFILE"))
      clearLogFile(conn, context);
    else if(commandId.equals("SIZING_ADVICE"))
    {
      int currSize = getSizeForAdvice(conn);
      return new Integer(currSize);
    }
    else
      return super.commandIssued(commandId, conn, context);
    return null;
  }

  private void clearLogFile(EMConnection conn, AdminObjectContext context)
    throws DBObjectCommandException, AdminObjectException
  {
    PreparedStatement stmt = null;

    try
    {
      // A null connection is raised as SQLException so the catch below reports it with the same
      // FAILED_CLEAR_LOGFILE message as a failed statement.
      if(null == conn)
        throw new java.sql.SQLException("No database Connection");
      String theSQL = new StringBuffer().append("ALTER DATABASE CLEAR LOGFILE GROUP ").
                      append(getObjectName(context)).toString();
      stmt = conn.prepareStatement(theSQL);
      stmt.execute();
      stmt.close();
    }
    catch(java.sql.SQLException e)
    {
      ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsg.class.getName(), getLocale());
      Object args[] = { e.getMessage() };
      MessageFormat msgFmt = new MessageFormat(rb.getString("FAILED_CLEAR_LOGFILE"));

      String message = msgFmt.format(args);
      throw new AdminObjectException(message);
    }
    finally
    {
      // Closes again in case execute threw before the close above; a close failure is dropped so
      // it cannot replace the real outcome.
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch(SQLException e) {}
    }
  }

  private void switchLogFile(EMConnection conn, AdminObjectContext context)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsg.class.getName(), getLocale());

    try
    {
      // A missing connection yields a message built from the object name, which then becomes the
      // argument of the FAILED_SWITCH message in the catch below.
      if(conn == null)
      {
        Object[] args = new Object[] {getObjectName(context)};
        MessageFormat msgFmt = new MessageFormat(rb.getString("FAILED_SWITCH_CONNECTION"));
        throw new java.sql.SQLException(msgFmt.format(args));
      }
      String theSQL = "ALTER SYSTEM SWITCH LOGFILE";
      stmt = conn.prepareStatement(theSQL);
      stmt.execute();
      stmt.close();
    }
    catch(Exception e)
    {
      // Catching Exception wraps every failure, runtime ones included, into the same
      // AdminObjectException.
      Object[] args = new Object[] {e.getMessage()};
      MessageFormat msgFmt = new MessageFormat(rb.getString("FAILED_SWITCH"));
      String message = msgFmt.format(args);
      throw new AdminObjectException(message);
    }
    finally
    {
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch(SQLException e) {}
    }
  }

  private void forceCheckpoint(EMConnection conn, AdminObjectContext context)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsg.class.getName(), getLocale());

    try
    {
      // Same pattern as switchLogFile: the connection message ends up nested inside
      // FAILED_FORCE_CHECKPOINT.
      if(null == conn)
      {
        Object[] args = new Object[] {getObjectName(context)};
        MessageFormat msgFmt = new MessageFormat(rb.getString("FAILED_SWITCH_CONNECTION"));
        throw new java.sql.SQLException(msgFmt.format(args));
      }
      String theSQL = "ALTER SYSTEM CHECKPOINT";
      stmt = conn.prepareStatement(theSQL);
      stmt.execute();
      stmt.close();
    }
    catch(Exception e)
    {
      Object[] args = new Object[] {e.getMessage()};
      MessageFormat msgFmt = new MessageFormat(rb.getString("FAILED_FORCE_CHECKPOINT"));
      String message = msgFmt.format(args);
      throw new AdminObjectException(message);
    }
    finally
    {
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch(SQLException e)
      {}
    }
  }

  /**
   * Returns null: no create page URL is supplied for redo logs.
   */
  public String getCreateURL(PageInfo pageInfo)
  {
    return null;
  }

  /**
   * On 10.1 and later the result is optimal_logfile_size as returned; otherwise it is an average
   * interval in minutes between log history entries.
   */
  private int getSizeForAdvice(EMConnection conn)
  throws AdminObjectException
{
  PreparedStatement stmt = null;
  ResultSet rs = null;
  float avg = 0;
  int sizing_val = 0;
  try
  {
    if(null == conn)
    throw new java.sql.SQLException();
    
	if(conn.isVersionEqualOrHigher("10.1.0.0"))
    {
        String theSQL = "select optimal_logfile_size from v$instance_recovery";
  	    stmt = conn.prepareStatement(theSQL);
  	    rs = stmt.executeQuery();
  	    
  	    // If several rows come back the last one wins; with no rows the result stays 0.
  	    while(rs.next())
        {
    	  sizing_val = rs.getInt(1);
        }  
    }
    else
    {
    // Fetches up to 99 newest history entries, each as days elapsed since its first_time, newest
    // first, so the values grow down the list.
    String theSQL = "select * from (select (sysdate-first_time) from v$log_history order by first_time desc) where rownum < 100";
	stmt = conn.prepareStatement(theSQL);
	rs = stmt.executeQuery();
	Vector times = new Vector();
	while(rs.next())
	  {
		times.addElement(Float.valueOf(rs.getString(1)));
	  }

    int diff = 0, counts = 0;
	// Each gap is the older entry's age minus the newer one's, in minutes; ages 0.01 and 0.05 days
	// give 14.4 and 72 minutes, a gap of 57.6, added as 57. Gaps over 300 minutes are skipped, and
	// the loop stops after 30 accepted gaps.
	for(int i=0;i<times.size()-1;i++)
	  {
	    float time = ((Float)times.elementAt(i)).floatValue();
	    time *= (float)FULL_DAY_MINS;
	    float ptime = ((Float)times.elementAt(i+1)).floatValue();
	    ptime *= (float)FULL_DAY_MINS;
	    if((ptime-time)<=IGNORABLE_GAP)
	      {
		     diff += (int)(ptime-time);
		     counts++;
	      }
	    if(counts>=COUNTED_NUM)
	    break;
	  }
	// With no accepted gaps avg stays 0.
	if(counts != 0)
	  avg = (float)diff/counts;

	diff = 0; counts = 0;
	float firstAvg = avg;
	// The second pass also drops gaps at or below half the first average, so a firstAvg of 40
	// keeps only gaps above 20 and up to 300 minutes.
	for(int i=0;i<times.size()-1;i++)
	  {
	    float time = ((Float)times.elementAt(i)).floatValue();
	    time *= (float)FULL_DAY_MINS;
	    float ptime = ((Float)times.elementAt(i+1)).floatValue();
	    ptime *= (float)FULL_DAY_MINS;
	    if(((ptime-time)<=IGNORABLE_GAP)&&((ptime-time)>(firstAvg/2)))
	      {
		     diff += (int)(ptime-time);
		     counts++;
	      }
	    if(counts>=COUNTED_NUM)
	    break;
	  if(counts != 0)
	  avg = (float)diff/counts;
	  }
	// Integer division here, so diff 250 over counts 6 gives 41, not 41.67.
	if(counts != 0)
	  avg = diff/counts;
    }  
    stmt.close();
  }
  catch(java.sql.SQLException e)
  {
    ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsg.class.getName(), getLocale());
    Object args[] = { e.getMessage() };
    MessageFormat msgFmt = new MessageFormat(rb.getString("FAILED_GET_SWITCH_INTERVAL"));

    String message = msgFmt.format(args);
    throw new AdminObjectException(message);
  }
  finally
  {
    // Closes the statement and result set whether or not the query succeeded.
    JDBCUtil.close(stmt, rs);
  }
  // The version is checked again to pick which branch's result to return; a null connection never
  // gets here because it threw above.
  if((conn != null) &&  (conn.isVersionEqualOrHigher("10.1.0.0")))
  return sizing_val;
  else
  return (int)avg;
}

}
