/*
 * Reads an existing materialized view's settings from the data dictionary into an MViewAttributes
 * object so the create/alter pages start from its current state. initialize runs a fixed series of
 * queries, one after another, on the caller's connection: sys.dba_snapshots joined to
 * sys.dba_refresh, then dba_tables, dba_indexes, dba_rollback_segs, dba_mview_analysis and
 * dba_mviews. It copies each result into attribute fields. After the connection work it turns the
 * refresh mode and start date into the schedule fields. The first call creates a single instance
 * that later calls reuse, and the localized message bundle is also held in a static field after
 * its first use.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.schm.MViewMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Encapsulates the logic required to initialize an MView object
 * such that it's state is appropriate for the type of database 
 * to which the ObjectManager is connected.
 */

public class DBMViewInitializer extends EMObjectInitializer 
{
	// Reference to loadable instance of specific initializer
	private static DBMViewInitializer s_instance = null;

	// Resource bundle for localizable message strings
	private static ResourceBundle 	m_rb          = null;
	/**
	 * Returns a reference to a DBMViewInitializer for use when 
	 * initializing a MView object. The database version is not used.
	 */
	public static EMObjectInitializer getInitializer(String dbVersion)
	{
		return getInstance();
	}
	
	protected static DBMViewInitializer getInstance()
	{
		// Created on the first request; every later call returns that same object.
		if (s_instance == null)
		{
			s_instance = new DBMViewInitializer();
		}
		return s_instance;
	}
	
	/**
	 * API for initializing the attribute values of an instance of this
	 * DBMView for use when creating/altering MView.
	 */
	public void initialize(Attributes attribute, EMConnection con)
		throws AdminObjectException
	{
		// Precondition: the attributes must be an MViewAttributes, otherwise the cast throws
		// ClassCastException.
		MViewAttributes		mviewAtt = (MViewAttributes) attribute;
		// The view's container table has the view's name, so the later lookups in dba_tables and
		// dba_indexes query by that name.
		mviewAtt.m_tableName = mviewAtt.name;		
		
		mviewAtt.m_sIndexStorageChoice = "myOwnSetting";  //make default option

		// This pattern matches the to_char mask 'MM-dd-yyyy hh24:mi:ss' used in the SQL below, so
		// sdf can parse the last_analyzed and start_with strings.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);

		PreparedStatement stmt = null;
		ResultSet result = null;
		// These are declared outside the try because they are used after the connection work ends;
		// both stay null if no snapshot row is found.
		String sStartDate = null;
		String refreshMode = null;
		
		try 
		{
			int i = 1;
			// Raising a SQLException here lets the catch below report a null connection as an
			// AdminObjectException.
			if(con == null)
				throw new SQLException("null EMConnection");

			// Snapshot and refresh group properties of the materialized view
			stmt = con.prepareStatement("select NVL(to_char(s.last_refresh, 'MM-dd-yyyy hh24:mi:ss'), ' '),"
				+ "s.type, "
				+ "NVL(s.next, ''),NVL(to_char(s.start_with, 'MM-dd-yyyy hh24:mi:ss'), ''), "
				+ "decode(r.rowner || '.' || r.rname, '.', ' ', r.rowner || '.' || r.rname), "
				+ "s.update_log, s.table_name, s.query, s.refresh_method, s.master_rollback_seg, r.rollback_seg, s.refresh_mode, "
				+ "s.prebuilt, s.updatable, s.master_owner, s.master, s.master_link "
				+ "from sys.dba_snapshots s, sys.dba_refresh r where " 
				+ "name = ? and owner = ? and r.refgroup (+) = s.refresh_group");
			stmt.setString(i++, mviewAtt.name);
			stmt.setString(i++, mviewAtt.m_schemaName);
			result = stmt.executeQuery();
			// Only the first row is read; if the view is not found, these fields keep their
			// previous values and the original object name is not set.
			if(result.next())
			{
				mviewAtt.setOrigObjName(mviewAtt.name);
				mviewAtt.m_sLastRefreshDate = result.getString(1);
				mviewAtt.m_sRefreshType = result.getString(2);
				mviewAtt.m_sNextDate = checkForNull(result.getString(3));
				sStartDate = checkForNull(result.getString(4));
				mviewAtt.m_sRefreshGroup = result.getString(5);
				mviewAtt.m_sQueryText = result.getString(8);
				// Only ROWID maps to rowID; every other refresh method maps to primaryKey.
				if (result.getString(9).equals("ROWID")) mviewAtt.m_sRefreshMethod = "rowID";
				else mviewAtt.m_sRefreshMethod = "primaryKey";
				mviewAtt.m_sRbSegMaster = checkForNull(result.getString(10));
				mviewAtt.m_sRbSegLocal = checkForNull(result.getString(11));
				// An empty local rollback segment is shown as the localized DEFAULT entry, the
				// same entry that heads m_rbSegLocalOptions below.
				if (mviewAtt.m_sRbSegLocal.equals("")) mviewAtt.m_sRbSegLocal = getNLSMsg("DEFAULT");
				// Only kept here; it is mapped to m_sRefreshInterval after the try block.
				refreshMode = checkForNull(result.getString(12)).trim();
				mviewAtt.m_bFromExistingTable = (result.getString(13).equals("YES")) ? true : false;
				mviewAtt.m_bUpdatable = (result.getString(14).equals("YES")) ? true : false;
				// Adds one MasterInfo built from the master owner, table and link, with any null
				// turned into "".
				mviewAtt.m_masterInfoList.add(new MasterInfo(checkForNull(result.getString(15)), 
						checkForNull(result.getString(16)), checkForNull(result.getString(17))));
			}
			// Closed before the stmt and result variables are reused for the next query.
			JDBCUtil.close(stmt, result);

			// get the table space name on which the Materialised view is based
			stmt = con.prepareStatement("select tablespace_name from sys.dba_tables where " 
				+ "owner = ? and table_name = ?");
			i=1;
			stmt.setString(i++, mviewAtt.m_schemaName);
			stmt.setString(i++, mviewAtt.name);
			result = stmt.executeQuery();
			if(result.next())
			{
					mviewAtt.m_sTablespaceName = result.getString(1);
			}

			JDBCUtil.close(stmt, result);

			// get the index_name for the table (for the materialised view) - currently assumes only 1 index !!
			stmt = con.prepareStatement("select index_name from sys.dba_indexes  where " 
				+ "owner = ? and table_name = ?");
			i=1;
			stmt.setString(i++, mviewAtt.m_schemaName);
			stmt.setString(i++, mviewAtt.name);
			result = stmt.executeQuery();
			// Only the first index row returned is kept.
			if(result.next())
			{
				String indexName = result.getString(1);
				mviewAtt.m_indexName = (indexName == null) ? "" : indexName;
			}

			JDBCUtil.close(stmt, result);
			
			// DEFAULT is appended first, so the choice list starts with it and then holds each
			// rollback segment name in query order.
			mviewAtt.m_rbSegLocalOptions.addElement(getNLSMsg("DEFAULT"));
			stmt = con.prepareStatement("SELECT segment_name FROM sys.dba_rollback_segs");
			result = stmt.executeQuery();
			while(result.next())
			{
				mviewAtt.m_rbSegLocalOptions.addElement(checkForNull(result.getString(1)));
			}

			JDBCUtil.close(stmt, result);
			
			stmt = con.prepareStatement("select rewrite_enabled from sys.dba_mview_analysis " 
				+ "where owner = ? and mview_name = ? ");
			i=1;
			stmt.setString(i++, mviewAtt.m_schemaName);
			stmt.setString(i++, mviewAtt.name);
			result = stmt.executeQuery();
			if(result.next())
			{
				// Y gives true and any other value gives false.
				mviewAtt.m_bQueryRewrite = result.getString(1).equals("Y") ? true : false;
			}
			JDBCUtil.close(stmt, result);
				
			// Get the Analysed date of the MView from dba_tables
			stmt = con.prepareStatement("select NVL(to_char(last_analyzed, 'MM-dd-yyyy hh24:mi:ss'), ' ')"
									   +" from sys.dba_tables where owner = ? and table_name = ? ");
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			result = stmt.executeQuery();
			// When the table was never analyzed, NVL returns a single space; parsing it throws
			// ParseException, which is ignored, so m_analysisCalendar keeps its previous time.
			if(result.next())
			{
				Date date = null;
				try
				{
					date = sdf.parse(result.getString(1));
					mviewAtt.m_analysisCalendar.setTime(date);
				} 
				catch (ParseException e) 
				{
				}
			}							   	   
			JDBCUtil.close(stmt, result);

			// Get the Refresh state of the MView from dba_mviews
			stmt = con.prepareStatement("select staleness from sys.dba_mviews " 
									   +"where owner = ? and mview_name = ? ");
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			result = stmt.executeQuery();
			if(result.next())
			{
				mviewAtt.m_sRefreshState = result.getString(1);
			}
			JDBCUtil.close(stmt, result);
		
			// Get the compiled state of the MView from dba_mviews
			stmt = con.prepareStatement("select compile_state from sys.dba_mviews " 
									   +"where owner = ? and mview_name = ? ");
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			result = stmt.executeQuery();
			if(result.next())
			{
				mviewAtt.m_sCompileState = result.getString(1);
			}
			JDBCUtil.close(stmt, result);

			// Get the Parallel option(degree), logging option, cache option value from sys.dba_tables
			stmt = con.prepareStatement("select degree, NVL(logging, 'UNKNOWN'), cache from sys.dba_tables "
										+"where owner= ? and table_name = ?");
			stmt.setString(1, mviewAtt.m_schemaName);
			stmt.setString(2, mviewAtt.name);
			result = stmt.executeQuery();
			if(result.next())
			{
				// Trimming first lets blanks around the value still match. "1" means no
				// parallelism, "DEFAULT" means parallel with the default degree, and any other
				// value, such as "4", means parallel with that explicit degree.
				String degree = result.getString(1).trim();
				if(degree.equals("1"))
				{
					mviewAtt.m_sParallelOption = "NO";
					mviewAtt.m_sDefaultDegree = "yes";
					mviewAtt.m_sDegreeValue = "";
				}
				else if (degree.equals("DEFAULT"))
				{
					mviewAtt.m_sParallelOption = "YES";
					mviewAtt.m_sDefaultDegree = "yes";
					mviewAtt.m_sDegreeValue = "";
				}
				else
				{
					mviewAtt.m_sParallelOption = "YES";
					mviewAtt.m_sDefaultDegree = "no";
					mviewAtt.m_sDegreeValue = degree;
				}	
				mviewAtt.m_sLoggingOption = result.getString(2).trim();
				mviewAtt.m_sCacheOption = result.getString(3).trim();
			}						
		}
		catch(SQLException e)
		{
			// Any SQL failure stops initialization here, so the refresh-interval and schedule
			// steps below do not run.
			throw new AdminObjectException("materialised view: "+e.getMessage());
		}
		finally
		{
			// Closes the last statement, which is not closed inside the try, or whichever one was
			// open when an exception occurred.
			JDBCUtil.close(stmt, result);
		}
		
		// A missing or empty mode leaves m_sRefreshInterval unchanged. COMMIT maps to
		// onEachCommit, DEMAND maps to onDemand, and any other mode maps to automaticallyOn.
		if (null != refreshMode && !refreshMode.equals(""))
		{
			if (refreshMode.equals("COMMIT")) 
			{
				mviewAtt.m_sRefreshInterval = "onEachCommit";
			}
			else if(refreshMode.equals("DEMAND"))
			{	
				mviewAtt.m_sRefreshInterval = "onDemand";
			}
			else
			{
				mviewAtt.m_sRefreshInterval = "automaticallyOn";
			}
		}

		mviewAtt.m_sIntervalUnit = getNLSMsg("INTERVAL_UNIT_OPTIONS_DAYS");

		// With no start date, the current time fills the schedule date, hour, minute and second
		// strings. Otherwise the start date goes into m_refreshCalendar, and an unparseable value
		// is ignored.
		if(sStartDate == null || sStartDate.equals(""))
		{
			setScheduleDateAndTime(mviewAtt, getCurrentDate());
		}
		else
		{
			Date startDate = null;
			try
			{
				startDate = sdf.parse(sStartDate);
				mviewAtt.m_refreshCalendar.setTime(startDate);
			} 
			catch (ParseException e) 
			{
			}
		}		
	}

	private String getCurrentDate()
	{
		// This uses the same pattern as the parser in initialize, but with getLocale(); the result
		// is split by setScheduleDateAndTime.
		SimpleDateFormat fmt = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", getLocale());
		return fmt.format(new java.util.Date());	
	}
	
	private void setScheduleDateAndTime(MViewAttributes attr, String dateStr)
	{
		if (null == dateStr || dateStr.trim().equals(""))
		{
			return;
		}
		// The first space separates the date part from the time; for "<date> 14:05:09" the date
		// goes to m_sScheduleDate and "14:05:09" is left.
		int index = dateStr.indexOf(" ");
		if (-1 != index)
		{
			attr.m_sScheduleDate = dateStr.substring(0, index);
			dateStr = dateStr.substring(index+1);
			dateStr.trim();
		}
		// Each ':' split takes one field: "14:05:09" gives hour "14", then minute "05", and leaves
		// "09".
		index = dateStr.indexOf(":");
		if (-1 != index)
		{
			attr.m_sRefreshHour = dateStr.substring(0,index);
			dateStr = dateStr.substring(index+1);
		}
		index = dateStr.indexOf(":");
		if (-1 != index)
		{
			attr.m_sRefreshMin = dateStr.substring(0,index);
			dateStr = dateStr.substring(index+1);
		}
		// If a space follows the seconds, the text after it is appended to the hour. For example,
		// "02:05:09 PM" gives hour "02 PM" and second "09".
		index = dateStr.indexOf(" ");
		if (-1 != index)
		{
			attr.m_sRefreshSec = dateStr.substring(0,index);
			dateStr = dateStr.substring(index+1);
			dateStr.trim();        
		}
		else
		{
			attr.m_sRefreshSec = dateStr;
			dateStr = "";
		}
		if (!dateStr.trim().equals(""))
		{
			attr.m_sRefreshHour = attr.m_sRefreshHour + " ";
			attr.m_sRefreshHour = attr.m_sRefreshHour + dateStr;
		}
		// Precondition: m_sIntervalUnit must not be null. A blank unit falls back to the localized
		// Days option.
		if(attr.m_sIntervalUnit.trim().equals(""))
		{
			attr.m_sIntervalUnit = getNLSMsg("INTERVAL_UNIT_OPTIONS_DAYS");
		}
	}

	/**
	 * Check if the input String is null or not. If the argument is null, it 
	 * returns empty string (""), in other case returns the input String
	 * @param str input String
	 * @return Returns either the input String, or an empty String ("").
	 */	
	private String checkForNull(String str)
	{
		String newStr = "";		
		if (str == null)
		{
			return newStr; 
		}
		else 
		{
			return str;
		}
	}
	
	/**
	* Returns the language specific message represented by msgID  
	*/
	private String getNLSMsg(String msgID)
	{
		// The bundle is loaded once, with the locale of the first call, and the static field
		// shares it among all callers. Unknown keys throw MissingResourceException.
		if (m_rb == null)
		{
			m_rb = ResourceBundle.getBundle(MViewMsg.class.getName(), getLocale());
		}
		return m_rb.getString(msgID);
	}
	
}
