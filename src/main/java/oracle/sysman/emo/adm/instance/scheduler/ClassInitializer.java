package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class that provides a post-processor to the default map of EM property 
 * names and values to instance properties and named SQL statements 
 * that perform the initialization. This class provides the methods 
 * that will read the values for the specified properties for the 
 * Class object.
 */
public class ClassInitializer extends EMObjectInitializer
{
	// The singleton instance of this class for global access
	private static ClassInitializer s_instance = null;

	
	/**
	 * Returns the singleton instance of this class
	 * @see #getInstance()
	 */
	public static EMObjectInitializer getInitializer (String dbVersion)
	{
		// For now, return the globally accessible instance
		return getInstance ();
	}

	/**
	 * Returns the singleton instance of this class
	 * @see #getInitializer(String)
	 */
	protected static ClassInitializer getInstance ()
	{
		// Created lazily on first use, then shared by all callers.
		if (null == s_instance)
            s_instance = new ClassInitializer ();
		return s_instance;
	}

	/**
	 * Initializes the target object with the SQL bindings and named 
	 * SQL fragments specified in the <code>.properties</code> file. 
	 * Provided access to the target object's instance properties.
	 * @param attribute Job class attributes to be initialized
	 * @param connection Valid EMSDK connection on which to perform the 
	 * initialization
	 * @exception AdminObjectException Thrown on an error with the EMSDK 
	 * connection or invalid property specifications
	 */
	public void initialize (	Attributes 		attribute, 
								EMConnection 	connection)
		throws AdminObjectException
	{
		// Cast accordingly
		ClassAttributes classAttr = (ClassAttributes)attribute;
		
		initializeGeneral (classAttr, connection);
	}
	
	/**
	 * Initialize the general information of a job class
	 * @exception AdminObjectException Thrown on an error with the 
	 * EMSDK connection or invalid property specifications
	 */
	private void initializeGeneral (	Attributes		attribute, 
										EMConnection 	connection	 )
	throws AdminObjectException
	{
		PreparedStatement	stmt 	= null;
		ResultSet			result 	= null;
		try
		{
			ClassAttributes current = (ClassAttributes)attribute;
			int i = 1;
			if (connection == null)
				throw new SQLException ();
			// The name is bound as given and compared exactly, so its case must match the stored
			// job class name. The column order must match the reads in the static
			// initializeGeneral.
			stmt = connection.prepareStatement ("SELECT  logging_level, log_history, resource_consumer_group, service, comments FROM all_scheduler_job_classes WHERE job_class_name = ? ");	
			stmt.setString (i++, current.name); 
			result = stmt.executeQuery ();
			// When no class matches, the attributes are left unchanged and no error is raised.
			if (result.next ())
				initializeGeneral (connection, result, current);
		}
		catch (SQLException e)
		{
			throw new AdminObjectException (
				"Failed initialize Job object: " + e.getMessage ());
		}
		finally
		{			
			JDBCUtil.close (stmt, result);
		}
	}
	
	private static void initializeGeneral (	EMConnection 	con, 
											ResultSet 		result,
									   		ClassAttributes current)
	throws AdminObjectException
	{
		int i = 1;
		try
		{
			// Reads columns 1 to 5 in query order. Null strings are stored as "".
			OracleResultSet rs = (OracleResultSet)result;
			current.m_loggingLevel = getLogLevel (rs.getString (i++));
			String logHist = rs.getString (i++);
			current.m_logHistory = (null == logHist) ? "" : logHist;
			String group = rs.getString (i++);
			current.m_rscGroup = (null == group) ? "" : group;
			String service = rs.getString (i++);
			current.m_service = (null == service) ? "" : service;
			String comments = rs.getString (i++);
			current.m_comments = (null == comments) ? "" : comments;
		}
		catch (SQLException e)
		{
			throw new AdminObjectException (
				"Failed initialize Job object: " + e.getMessage ());
		}
	}

	/**
	 * Case-sensitive. "OFF" and "FULL" map to their constants; anything else, including null and
	 * "RUNS", gives DB_LOG_RUNS.
	 */
	public static String getLogLevel (String type)
	{
		if ("OFF".equals (type))
			return ClassConstants.DB_LOG_OFF;
		if ("FULL".equals (type))
			return ClassConstants.DB_LOG_FULL;
		return ClassConstants.DB_LOG_RUNS;
	}
}
