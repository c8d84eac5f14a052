/*
 * Loads the runtime facts shown on the database home page into a DatabaseHomeAttributes object.
 * One lazily created shared instance is handed out for every database version. initialize queries
 * v$instance for status, startup time, instance name, version and host, then v$database for the
 * archive log mode. SQL errors become AdminObjectException. The refresh time is stamped whether or
 * not the queries succeed.
 */
package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBDatabaseHomeInitializer extends EMObjectInitializer
  {
    private static DBDatabaseHomeInitializer s_instance = null;

    /**
     *  Return Database Home initializer
     */
    public static EMObjectInitializer getInitializer(String dbVersion)
    {
	// The version argument is ignored; every version gets the same shared instance.
	return DBDatabaseHomeInitializer.getInstance();
    }

    /**
     *  Return the shared instance, creating it on first use
     */
    public static DBDatabaseHomeInitializer getInstance()
    {
	if(s_instance == null)
	{
	    s_instance = new DBDatabaseHomeInitializer();
	}
	return s_instance;
    }

    /**
     *  Overrides initialize()
     */
    public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
    {  
	PreparedStatement stmt = null;
	ResultSet result = null;
	DatabaseHomeAttributes attr = (DatabaseHomeAttributes) attribute;

	// A null connection fails at once, before any attribute or the refresh time is touched.
	if(con == null)
	{
	    throw(new AdminObjectException());
	}
	try
	{

	    /*  Get the status, startup time, instance name, version and host */
	    stmt = con.prepareStatement(
		"select status,startup_time,instance_name,version, host_name from v$instance"
		);
	    result = stmt.executeQuery();

	    // If several rows come back, the last one wins; with no rows the fields keep their earlier
	    // values.
	    while (result.next())
	    {
		// Put status as String into status
		attr.m_status = result.getString(1);
		attr.m_startupTime = result.getString(2);
		attr.m_instanceName = result.getString(3);
		attr.m_version = result.getString(4);
		attr.m_host = result.getString(5);

	    }
	    // The first statement and result set are closed before the variables are reused, since the
	    // finally block closes only the second pair.
	    JDBCUtil.close(stmt, result);

	    stmt = con.prepareStatement(
		"select log_mode from v$database"
		);
	    result = stmt.executeQuery();

	    while (result.next())
	    {
		attr.m_archiveLogMode = result.getString(1);
	    }
	}
	catch (SQLException e)
	{
	    throw(new AdminObjectException(e.getMessage()));
	}
	finally
	{
	    // Set even when a query fails, so the refresh time records the attempt rather than a
	    // successful load.
	    attr.m_lastUpdatedTime = System.currentTimeMillis();
	    JDBCUtil.close(stmt,result);
	}
    }
}
