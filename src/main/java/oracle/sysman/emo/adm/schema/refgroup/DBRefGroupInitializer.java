/*
 * Loads a refresh group's stored settings from the database into a RefGroupAttributes object.
 * initialize runs two queries keyed on the group's owner and name. The first reads one row of
 * general settings from all_refresh, which initializeGeneralAttributes parses. The second reads
 * the snapshot-type children from all_refresh_children, which initializeMViewAttributes turns into
 * MViewInfo entries. It then fills the list of rollback segment names, and any SQLException is
 * rethrown as AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBRefGroupInitializer extends EMObjectInitializer
{
  /**
   * Created lazily by getInstance and then reused for every caller.
   */
  private static DBRefGroupInitializer s_instance = null;
  
  /**
   * The version argument is not used, so every version gets the same instance.
   */
  public static EMObjectInitializer getInitializer(String dbVersion)
  {
    return (getInstance());
  }
  
  protected static DBRefGroupInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBRefGroupInitializer();
    
    return (s_instance);
  }
  
  
  public DBRefGroupInitializer () {
  }
  
  /**
   * The attribute must be a RefGroupAttributes whose m_schemaName and name identify the group, or
   * the cast fails. A null connection is turned into an SQLException so that it surfaces as the
   * same AdminObjectException.
   */
  public void initialize(Attributes attribute, EMConnection conn)
    throws AdminObjectException
  {
    RefGroupAttributes attr = (RefGroupAttributes) attribute;
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try
    {
      int i = 1;
      
      if (conn == null) 
      {
        throw new SQLException();
      }
      else 
      {
        // Refresh group attributes
        stmt = conn.prepareStatement(
          "SELECT to_char(next_date, '" + RefGroupAttributes.SQL_DATE_FORMAT
                   + "'), interval, "
                   + "NVL(rollback_seg, ' '), decode(push_deferred_rpc, 'Y', "
                   + "'YES','NO'), decode(refresh_after_errors, 'Y', 'YES', 'NO'), "
		   + "decode(broken, 'Y', 'YES', 'NO'), "
                   + "decode(implicit_destroy, 'Y', 'YES', 'NO'), "
                   + "NVL(to_char(job), ' '), NVL(to_char(purge_option), ' '), "
                   + "NVL(to_char(parallelism), ' '), NVL(to_char(heap_size), ' ') "
                   + "FROM all_refresh WHERE rowner = ? AND rname = ?"
	  );
	  
        stmt.setString(i++, attr.m_schemaName);
        stmt.setString(i++, attr.name);

        result = stmt.executeQuery();
	// Only the first row is read; if no group matches, the general attributes keep their previous
	// values.
	if (result.next())
	{
          initializeGeneralAttributes(attr, result);
	}
        // Closes the first statement before the variables are reused, because the finally block
        // only closes the last pair assigned.
        JDBCUtil.close(stmt, result);
	
        stmt  = conn.prepareStatement(
          "SELECT owner, name, decode(broken, 'Y', 'Broken', 'Normal'), "
                   + " to_char(next_date, '" + RefGroupAttributes.SQL_DATE_FORMAT
                   + "'), job "
                   + " FROM all_refresh_children "
                   + " WHERE rowner = ? and rname = ? and type ='SNAPSHOT'"
	  );
	  
        // The parameter index restarts at 1 for the new statement.
        i = 1;
        stmt.setString(i++, attr.m_schemaName);
        stmt.setString(i++, attr.name);
        result = stmt.executeQuery();
	initializeMViewAttributes(attr, result);
	
	// Rollback segments are loaded last and cover the whole dba_rollback_segs view, not just the
	// segment this group uses.
	initializeRollbackSegments((RefGroupAttributes)attribute, conn);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Table object: " +
        e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  
  /**
   * Rebuilds m_rbs_list from every segment name in sys.dba_rollback_segs. The list is cleared
   * first so that repeated calls don't duplicate entries; if the query fails partway, the list may
   * be left partly filled.
   */
  public void initializeRollbackSegments(RefGroupAttributes attr, EMConnection conn)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    attr.m_rbs_list.removeAllElements();
      
    try
    {
      stmt = conn.prepareStatement(
	"SELECT segment_name " +
        "FROM sys.dba_rollback_segs"
      );
      result = stmt.executeQuery();
      
      while (result.next())
      {
        attr.m_rbs_list.addElement(result.getString(1));
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize rollback segments: " +
        e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    } 	
  }
  
  /**
   * Reads the current row of the all_refresh query by column position, so the select list order
   * there must match these indexes.
   */
  private void initializeGeneralAttributes(RefGroupAttributes attr,
    ResultSet result)
    throws AdminObjectException
  {
    try
    {
      // Locale.US keeps parsing independent of the JVM's default locale.
      SimpleDateFormat sdf = new SimpleDateFormat(RefGroupAttributes.JAVA_DATE_FORMAT, 
						  Locale.US);
      Date date = null;
      
      try {
        // A next_date that parses gives CALENDAR_DATE, and the time parts are copied as unpadded
        // strings. For example, 09:05:03 gives m_hour "9", m_minute "5" and m_second "3".
        date = sdf.parse(result.getString(1));
	attr.m_calendar.setTime(date);
	
	attr.m_dateType = RefGroupAttributes.CALENDAR_DATE;
	attr.m_hour =  (new StringBuffer().append(attr.m_calendar.get(Calendar.HOUR_OF_DAY))).append("").toString();
	attr.m_minute =  (new StringBuffer().append(attr.m_calendar.get(Calendar.MINUTE))).append("").toString();
	attr.m_second =  (new StringBuffer().append(attr.m_calendar.get(Calendar.SECOND))).append("").toString();
      } catch (Exception e) {
	attr.m_dateType = RefGroupAttributes.USER_EXPRESSION;
	attr.m_user_expression = result.getString(1);
      }
      // The literal SYSDATE overrides whichever type was chosen above and marks the schedule as
      // NOW.
      if ("SYSDATE".equalsIgnoreCase(result.getString(1)))
      {
	attr.m_dateType = RefGroupAttributes.NOW;
      }
  
      attr.m_interval = result.getString(2);
      attr.m_rollback_seg = result.getString(3);
      // A rollback segment column of a single space (the NVL default) means no explicit segment
      // was set, so the default is used.
      attr.m_bUseDefaultRbs = (attr.m_rollback_seg.trim().equals("")) ? true : false; 
      attr.m_push_deferred_rpc = stringToBoolean(result.getString(4));
      attr.m_refresh_after_errors = stringToBoolean(result.getString(5));
      // broken is kept as the YES/NO text rather than converted to a boolean.
      attr.m_broken = result.getString(6);
      attr.m_implicit_destroy = stringToBoolean(result.getString(7));
      attr.m_job = result.getString(8);
      attr.m_purge_option = result.getString(9);
      attr.m_parallelism = result.getString(10);
      attr.m_heap_size = result.getString(11);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Table object: " +
        e.getMessage());
    }
    
  }

  private void initializeMViewAttributes(RefGroupAttributes attr,
    ResultSet result)
    throws AdminObjectException
  {
    // A fresh vector replaces the old list on each call, so entries from an earlier load never
    // remain.
    attr.m_mvList = new Vector<MViewInfo>();
    
    try
    {
      String schema = null;
      String name = null;
      String status = null;
      String date = null;
      String job = null;
      
      // Each child row becomes one MViewInfo in query order, with status already decoded to Broken
      // or Normal.
      while (result.next())
      {
        schema = result.getString(1);
        name = result.getString(2);
        status = result.getString(3);
        date = result.getString(4);
        job = result.getString(5);
        attr.m_mvList.addElement(new MViewInfo(schema, name, status, date, job));
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Table object: " +
        e.getMessage());
    }
  }
  
  /**
   * Only the exact string YES gives true; NO and every other value give false.
   */
  private boolean stringToBoolean(String value)
  {
    if (value.equals("YES"))
      return (true);
    else if (value.equals("NO"))
      return (false);
    else
      return (false);
      
  }
  
}
