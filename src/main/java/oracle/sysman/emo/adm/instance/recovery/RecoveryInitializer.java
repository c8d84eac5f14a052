/*
 * Reads an Oracle instance's archiving, recovery-area and flashback settings over a JDBC
 * connection and loads them into a RecoveryAttributes object. The entry point, initialize, first
 * derives the archive-destination parameter names from a two-digit archive version. It then
 * searches those init parameters and queries views such as v$database, v$archive_dest and
 * v$flashback_database_log, and finally sets read-only flags. The steps share state on the
 * attributes object, chiefly allParameterList and, when useSPFile is set, allSPParameterList, so
 * later steps append to the list an earlier step replaced. Static helpers choose a byte unit for a
 * size and scale it for display.
 */
package oracle.sysman.emo.adm.instance.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.initparam.BaseInitParametersInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * RecoveryInitializer is the initializer of RecoveryAttributes instance
 */

public class RecoveryInitializer extends BaseInitParametersInitializer
{
	/**
	 * Created by the first getInstance call and returned by every later call.
	 */
	private static RecoveryInitializer s_instance = null;
	
    /**
     * Prints at most three fraction digits and no grouping, e.g. 1.5 prints as "1.5"; used for
     * sizes already scaled by adjustUnitMax.
     */
    public static final DecimalFormat doubleSizeFormat = new DecimalFormat("##########.###");
    /**
     * The UNIT_ values index both units and unitsB, and select a divisor of 1024 raised to that
     * power in adjustValueByUnit.
     */
    public static final short UNIT_B = 0;
    public static final short UNIT_KB = 1;
    public static final short UNIT_MB = 2;
    public static final short UNIT_GB = 3;

	/**
	 * The method returns static instance of the initializer
	 * 
	 * @return A RecoveryInitializer instance
	 */
	public static RecoveryInitializer getInstance()
	{
		// Lazy creation: the instance is built only when first requested.
		if (s_instance == null)
		{
			s_instance = new RecoveryInitializer();
		}

		return s_instance;
	}

	/**
	 * The constructor is made protected to avoid outside instantiation.
	 */
	protected RecoveryInitializer()
	{
	}

	/**
	 * Initializes the given recovery attributes.
	 * 
	 * @param attributes  an Attributes instance
	 * @param con         an EMConnection instance
	 * 
	 * @throws AdminObjectException  Initialization of the recovery
	 * 								 attributes failed
	 */
	public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException
	{
		// The cast throws ClassCastException if any other Attributes subtype is passed.
		RecoveryAttributes current = (RecoveryAttributes)attributes;
		// Must run before the next call, because initRecoveryInitParameters and
		// initLogArchiveDestArray both loop over logArchiveDestParamNames.
		initLogArchiveParamNames(current, con);
		
		// Replaces allParameterList outright, so it has to come before initRecoveryArea and
		// initFlashback, which append to that list.
		initRecoveryInitParameters(current, con);
		initArchiveLogMode(con, current);
		
		
		// Uses the connected database's version; from 10.0.0 on, autoArchiveMode is not queried
		// and keeps whatever value it already had.
		if(!con.isVersionEqualOrHigher("10.0.0"))
		{
			initAutoArchiveMode(con, current);
		}
		initCurrentEstimatedMTTR(con, current);
		
		current.initDesiredMTTR();
		
		current.initLogArchiveFormat();
		current.initLogArchiveDests();
		// Rebuilds logArchiveDestArray with one slot per destination parameter name.
		initLogArchiveDestArray(current, con);		
		// Only for archive version 81 and up: each destination whose value is non-empty is passed
		// to populateLogArchiveDest by index; empty ones are skipped.
		if(current.m_oracleVersionForArchive >= 81)	
		{			
			for(int i=0; i<current.logArchiveDestParamNames.length; i++)
			{			
				String val = current.getLogArchiveDest(i);
				if(!val.equals(""))
				{
					current.populateLogArchiveDest(i);
				}
			}
		}

		initRecoveryArea(current, con);
		initRecoveryAreaUsed(current, con);
		initFlashback(current, con);
		
		// Set the readonly state of the init parameters. 
		OneInitParameterAttribute att = null;
		// Clears the flag on every non-null SP parameter so initializeIsReadOnly starts from
		// all-writable entries.
		for(int i = 0; i < current.allSPParameterList.size(); i++)
		{
			att = (OneInitParameterAttribute)current.allSPParameterList.elementAt(i);
			if(att != null)
			{
				att.isReadOnly = false;
			}
		}
		
		// this method investigates the connection role and initial init parameter mode to set the readonly state.
		initializeIsReadOnly(current.allSPParameterList, con.getConnectingRole(), 1, current.useSPFile);
		
		// Runs last so the autoArchiveMode read at the auto-archive step is already set when it is
		// copied into the log_archive_start setting.
		initLogArchiveStart(current, con);
	}

	/**
	 * Sizes and fills logArchiveDestParamNames from the archive version, computing that version
	 * first if it is still -1.
	 */
	private void initLogArchiveParamNames(RecoveryAttributes current, EMConnection con)
	{
		// Get Oracle DB version of interest (which may not be that to which we're connected)
		if(current.m_oracleVersionForArchive == -1)
		{
			current.m_oracleVersionForArchive = getOracleVersionForArchive(con);
		}
		// Count by version: 90 and up gives 10 names, 81 to 89 gives 5, exactly 80 gives 2,
		// anything lower gives 1; e.g. version 92 yields log_archive_dest_1 through
		// log_archive_dest_10.
		int NUM_ARCHIVELOG_DEST_PARAMS;
		if(current.m_oracleVersionForArchive >= 90)
		{
			NUM_ARCHIVELOG_DEST_PARAMS = 10;
		}
		else if(current.m_oracleVersionForArchive >= 81)
		{
			NUM_ARCHIVELOG_DEST_PARAMS = 5;
		}
		else if(current.m_oracleVersionForArchive >= 80)
		{
			NUM_ARCHIVELOG_DEST_PARAMS = 2;
		}
		else
		{
			NUM_ARCHIVELOG_DEST_PARAMS = 1;
		}
		current.logArchiveDestParamNames = new String[NUM_ARCHIVELOG_DEST_PARAMS];

		if(current.m_oracleVersionForArchive >= 81)
		{
			// Incl. archive/1/2/3/4/5
			current.logArchiveDestParamNames[0] = "log_archive_dest_1";
			current.logArchiveDestParamNames[1] = "log_archive_dest_2";
			current.logArchiveDestParamNames[2] = "log_archive_dest_3";
			current.logArchiveDestParamNames[3] = "log_archive_dest_4";
			current.logArchiveDestParamNames[4] = "log_archive_dest_5";
			if(current.m_oracleVersionForArchive >= 90)
			{
				// Incl. archive/6/7/8/9/10
				current.logArchiveDestParamNames[5] = "log_archive_dest_6";
				current.logArchiveDestParamNames[6] = "log_archive_dest_7";
				current.logArchiveDestParamNames[7] = "log_archive_dest_8";
				current.logArchiveDestParamNames[8] = "log_archive_dest_9";
				current.logArchiveDestParamNames[9] = "log_archive_dest_10";
			}
		}
		else
		{
			// Below 81 the old single-destination name is used, with the duplex name added only at
			// version 80, matching the array size of 2.
			current.logArchiveDestParamNames[0] = "log_archive_dest";
			if(current.m_oracleVersionForArchive >= 80)
			{
					// Incl. archive1/2
				current.logArchiveDestParamNames[1] = "log_archive_duplex_dest";
			}
		}
	}

	/**
	 * The method collects the values of the init parameters that we are interested in from V$PARAMETER
	 * 
	 * @param con  a connection instance
	 * @throws AdminObjectException   AdminObjectException is thrown if reading the init parameters failed
	 */
	protected void initRecoveryInitParameters(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{		
		// Collects matched parameters in a fixed order: format, MTTR target, each destination
		// name, then log_archive_start and the old destination names where the versions allow.
		InitParametersAttributesList paramList = new InitParametersAttributesList();
		
		// After each inherited search the code treats element 0 of current.allParameterList as the
		// hit; when that list is empty the parameter is simply not added.
		initBySearchingName(current, con, "log_archive_format", 0);	
		if(current.allParameterList.size() > 0)
		{			
			paramList.addElement(current.allParameterList.elementAt(0));
		}
			
		initBySearchingName(current, con, "fast_start_mttr_target", 0);
		if(current.allParameterList.size() > 0)
		{
			paramList.addElement(current.allParameterList.elementAt(0));
		}

		for(int i=0; i<current.logArchiveDestParamNames.length; i++)
		{
			initBySearchingName(current, con, current.logArchiveDestParamNames[i], 0);
			if(current.allParameterList.size() > 0)
		    {
				paramList.addElement(current.allParameterList.elementAt(0));
		    }	    
		}

		if(!con.isVersionEqualOrHigher("10.0.0"))
		{
			initBySearchingName(current, con, "log_archive_start", 0);
			if(current.allParameterList.size() > 0)
			{
				paramList.addElement(current.allParameterList.elementAt(0));
			}
		}
		
		// For 81 and up the old-style names are searched as well as the numbered ones chosen
		// earlier.
		if(current.m_oracleVersionForArchive >= 81)
		{
			initBySearchingName(current, con, "log_archive_dest", 0);
		    if(current.allParameterList.size() > 0)
		    {
		    	paramList.addElement(current.allParameterList.elementAt(0));
		    }

			initBySearchingName(current, con, "log_archive_duplex_dest", 0);
		    if(current.allParameterList.size() > 0)
		    {
		    	paramList.addElement(current.allParameterList.elementAt(0));
		    }
		}

		// The search calls overwrite allParameterList, so the gathered list is stored back only
		// once all searches are done.
		current.allParameterList = paramList;
		
		// fix up the init parameter objects for the SP parameter list.
		if(current.useSPFile)
		{
			// With useSPFile, the SP list is rebuilt in the same order from clone() of each entry;
			// without it, allSPParameterList is left untouched here.
			paramList = new InitParametersAttributesList();
			for(int i = 0; i < current.allParameterList.size(); i++)
			{
				paramList.addElement(((OneInitParameterAttribute)current.allParameterList.elementAt(i)).clone());
			}
			current.allSPParameterList = paramList;
		}
	}

	/**
	 * This method gets the current MTTR from the v$instance_recovery.
	 * @param con
	 * @param current
	 * @throws AdminObjectException
	 */
	protected void initCurrentEstimatedMTTR(EMConnection con, RecoveryAttributes current)
		throws AdminObjectException
	{		
		// Only when the connected database is 8.2.0 or later; otherwise currentMTTR keeps its
		// prior value.
		if(con.isVersionEqualOrHigher("8.2.0"))
		{
			current.currentMTTR = getCurrentEstimatedMTTR(con);
		}			
	}
	
	/**
	 * Returns estimated_mttr from the first row as a string, or null when the view has no rows. A
	 * SQLException is rethrown as AdminObjectException carrying only its message, and the
	 * statement and result set are closed on every path.
	 */
	protected String getCurrentEstimatedMTTR(EMConnection con)
		throws AdminObjectException
	{		
		String val = null;
	
		PreparedStatement stmt = null;
		ResultSet result = null;
		try 
		{
			// Get it from v$instance_recovery
			stmt = con.prepareStatement("SELECT estimated_mttr FROM v$instance_recovery");
			
			result = stmt.executeQuery();
			if(result.next())
			{					
				val = result.getString(1);					
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return val;
	}
	
	protected void initArchiveLogMode(EMConnection con, RecoveryAttributes current)
		throws AdminObjectException
	{		
		// A null mode, meaning no row came back, leaves archiveLogMode unchanged; otherwise it is
		// true only for ARCHIVELOG in any letter case.
		String mod = getArchiveLogMode(con);
		if (mod != null)
		{
			current.archiveLogMode = mod.equalsIgnoreCase("ARCHIVELOG");
		}
	}
	
	/**
	 * Same query pattern as getCurrentEstimatedMTTR: first row's value or null, SQL errors
	 * wrapped.
	 */
	protected String getArchiveLogMode(EMConnection con)
		throws AdminObjectException
	{		
		String val = null;
	
		PreparedStatement stmt = null;
		ResultSet result = null;
		try 
		{
			// Get it from v$database
			stmt = con.prepareStatement("SELECT log_mode FROM v$database");
			
			result = stmt.executeQuery();
			if(result.next())
			{					
				val = result.getString(1);					
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return val;
	}
	
	protected void initAutoArchiveMode(EMConnection con, RecoveryAttributes current)
		throws AdminObjectException
	{		
		// autoArchiveMode becomes true only when v$instance reports STARTED in any case; a null
		// result leaves it unchanged.
		String mod = getAutoArchiveMode(con);
		if (mod != null)
		{
			current.autoArchiveMode = mod.equalsIgnoreCase("STARTED");
		}
	}
	
	protected String getAutoArchiveMode(EMConnection con)
		throws AdminObjectException
	{		
		String val = null;
	
		PreparedStatement stmt = null;
		ResultSet result = null;
		try 
		{
			// Get it from v$instance
			stmt = con.prepareStatement("SELECT archiver FROM v$instance");
			
			result = stmt.executeQuery();
			if(result.next())
			{					
				val = result.getString(1);					
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return val;
	}
	
	/**
	 * Initialize the LogArchiveDestStruct array in a way we know when a destination is cleared. 
	 * We create an entry in this array for as many possible destinations; a cleared destination has an empty status field.
	 * @param current, RecoveryAttributes instance
	 */
	public void initLogArchiveDestArray(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{
		current.logArchiveDestArray = new LogArchiveDestStruct[current.logArchiveDestParamNames.length];
		// Recomputed here too so the method works when called without initialize having set the
		// version.
		if(current.m_oracleVersionForArchive == -1)
		{
			current.m_oracleVersionForArchive = getOracleVersionForArchive(con);
		}
		if(current.m_oracleVersionForArchive >= 80)
		{
			PreparedStatement stmt = null;
			ResultSet result = null;
			try
			{
				// The selected columns depend on the version: 90 and up adds quota_size as column
				// 6, 81 to 89 stops at reopen_secs, and 80 reads only destination and status with
				// no ordering.
				if(current.m_oracleVersionForArchive >= 90)
				{
				stmt = con.prepareStatement("SELECT destination,status,binding,target,reopen_secs, quota_size  FROM v$archive_dest order by dest_id");
				}
				else if(current.m_oracleVersionForArchive > 80)
				{
				stmt = con.prepareStatement("SELECT destination,status,binding,target,reopen_secs  FROM v$archive_dest order by dest_id");
				}
				else
				{
					stmt = con.prepareStatement("SELECT destination,status FROM v$archive_dest");
				}
				result = stmt.executeQuery();
				int index;
				// Rows fill slots by position, so with dest_id ordering row n lands in slot n-1;
				// rows beyond the slot count are ignored.
				for(index=0; result.next() && index < current.logArchiveDestArray.length; index++)
				{
					current.logArchiveDestArray[index] = new LogArchiveDestStruct();
					current.logArchiveDestArray[index].destination = result.getString(1);
					if(current.logArchiveDestArray[index].destination == null)
						current.logArchiveDestArray[index].destination = "";
					// An empty destination marks a cleared slot, so its status and quota are set
					// to "" instead of read.
					if(current.logArchiveDestArray[index].destination.equals(""))
					{
						current.logArchiveDestArray[index].status = "";	
						current.logArchiveDestArray[index].quota = "";	
					}
					else
					{
						current.logArchiveDestArray[index].status = result.getString(2);
						
						if(current.m_oracleVersionForArchive >= 90)
							current.logArchiveDestArray[index].quota = result.getString(6);
					}
					// Version 80 selects only two columns, so binding, target, reopen_secs and
					// quota are set to "" rather than read.
					if(current.m_oracleVersionForArchive > 80)
					{
						current.logArchiveDestArray[index].binding = result.getString(3);
						current.logArchiveDestArray[index].target = result.getString(4);						
						current.logArchiveDestArray[index].reopen_secs = result.getString(5);						
					}
					else
					{
						current.logArchiveDestArray[index].quota = "";
						current.logArchiveDestArray[index].binding = "";
						current.logArchiveDestArray[index].target = "";
						current.logArchiveDestArray[index].reopen_secs = "";
					}
					
					// For versions 81 to 89 quota is never read, so it is still null here and
					// becomes "".
					if(current.logArchiveDestArray[index].quota == null)
						current.logArchiveDestArray[index].quota = "";
				}
				// When the view returns fewer rows than slots, the remaining slots get all-empty
				// structs so no slot stays null.
				if(index < current.logArchiveDestArray.length)
				{
					// Populate the rest with empty structs
					for(int i=index; i<current.logArchiveDestArray.length; i++)
					{
						current.logArchiveDestArray[i] = new LogArchiveDestStruct();
						current.logArchiveDestArray[i].destination = "";
						current.logArchiveDestArray[i].status = "";
						current.logArchiveDestArray[i].binding = "";
						current.logArchiveDestArray[i].target = "";
						current.logArchiveDestArray[i].reopen_secs = "";
						current.logArchiveDestArray[i].quota = "";
					}
				}

			}
			catch(SQLException e)
			{
				throw new AdminObjectException(e.getMessage());
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}			
			// Quotas are rewritten after the result set is closed and only where quota_size was
			// selected.
			if(current.m_oracleVersionForArchive >= 90)
			adjustQuotaUnit(current.logArchiveDestArray);
		}
		else
		{
			// Get the info from the stored values of the DestStruct array. 
			for(int i=0; i<current.logArchiveDestArray.length; i++)
			{
				// Below version 80 no view is queried; each slot takes its destination from
				// getLogArchiveDest and an empty status, leaving the other fields unset.
				current.logArchiveDestArray[i] = new LogArchiveDestStruct();
				current.logArchiveDestArray[i].destination = current.getLogArchiveDest(i);
				current.logArchiveDestArray[i].status = "";
			}
		}
	}
	
	/**
	 * Rewrites each quota in the largest unit that divides it exactly.
	 */
	protected void adjustQuotaUnit(LogArchiveDestStruct[] logAry)
	{
		if(logAry != null)
		{
			for(int i = 0; i < logAry.length; i++)
			{
				try
				{
					// Example: quota "2097152" gives unit 2 and value 2, so it becomes "2M". A
					// quota that does not parse, such as "", throws NumberFormatException, which
					// is caught, and that quota is left as it was.
					long quot = Long.parseLong(logAry[i].quota);
				    short unit = adjustUnit(quot);
				    long val = adjustValueByUnit(quot, unit);
				    logAry[i].quota = (new StringBuffer().append(String.valueOf(val))).append(units[unit]).toString();
				}
				catch(Exception e){}
			}
		}
	}
	
	/**
	 * Only for 10
	 */
	protected void initRecoveryArea(RecoveryAttributes current, EMConnection con)
	throws AdminObjectException
	{
		// Only when the connected database is 10.0.0 or later.
		if (con.isVersionEqualOrHigher("10.0.0"))
		{	
			// The searches below overwrite allParameterList, so the earlier list is kept in
			// tmpList and restored with the found entries appended.
			InitParametersAttributesList tmpList = current.allParameterList;
			InitParametersAttributesList paramList = new InitParametersAttributesList();
			OneInitParameterAttribute param = null;			
			
			initBySearchingName(current, con, "db_recovery_file_dest_size", 0);
			if(current.allParameterList.size() > 0)
			{	
				param = (OneInitParameterAttribute)current.allParameterList.elementAt(0);
				// Each found recovery-area parameter gets sid "*" before it is added to both
				// lists.
				param.sid = "*";
				paramList.addElement(param);
			}
			
			initBySearchingName(current, con, "db_recovery_file_dest", 0);
			if(current.allParameterList.size() > 0)
			{			
				param = (OneInitParameterAttribute)current.allParameterList.elementAt(0);
				param.sid = "*";
				paramList.addElement(param);
			}
			
			tmpList.addAll(paramList);
			current.allParameterList = tmpList;
			if(current.useSPFile)
			{
				// With useSPFile, clone() of each found parameter is appended to the SP list,
				// keeping the order of allParameterList.
				for(int i=0; i<paramList.size(); i++)
				{
					current.allSPParameterList.addElement(((OneInitParameterAttribute)paramList.elementAt(i)).clone());
				}
		   	}
			current.initDBRecoveryFileDest();
			current.initDBRecoveryFileDestSize();
		}	
	}
	
	/**
	 * Only for 10
	 */
	protected void initRecoveryAreaUsed(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{
		if (con.isVersionEqualOrHigher("10.0.0"))
		{
			PreparedStatement stmt = null;
			ResultSet result = null;
			try
			{
				// space_used is scaled with adjustUnitMax; e.g. 1610612736 bytes divides down to 1
				// at unit 3, so the result is "1.5" with unit "GB".
				stmt = con.prepareStatement("SELECT space_used FROM v$recovery_file_dest");
				result = stmt.executeQuery();
				if(result.next())
				{
					String usedArea = result.getString(1);
	
					try
					{
						long size = Long.parseLong(usedArea);
						short unit = adjustUnitMax(size);
						double val = adjustValueByUnit((double)size, unit);
						
						current.dbRecoveryFileDestSizeUsed = doubleSizeFormat.format(val);
						current.dbRecoveryFileDestSizeUsedUnit = unitsB[unit]; 
					}
					catch(Exception e)
					{
						current.dbRecoveryFileDestSizeUsed = "n/a";
						current.dbRecoveryFileDestSizeUsedUnit = unitsB[UNIT_GB];
					}
				}
				else
				{
					current.dbRecoveryFileDestSizeUsed = "n/a";
					current.dbRecoveryFileDestSizeUsedUnit = unitsB[UNIT_GB];
				}			
			}
			catch(SQLException e)
			{
				throw new AdminObjectException(e.getMessage());
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}
	}
	
	/**
	 * Only for 10
	 */
	protected void initArchiveLogCompression(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{
		if(con.isVersionEqualOrHigher("10.0.0"))
		{
			PreparedStatement stmt = null;
			ResultSet result = null;
			try
			{
				// Sets archiveLogCompression true only for ENABLED in any case; no row leaves it
				// unchanged. A null value gives false.
				stmt = con.prepareStatement("SELECT archivelog_compression FROM v$database");
				result = stmt.executeQuery();
				if(result.next())
				{
				    String stat = result.getString(1);
				    current.archiveLogCompression = "ENABLED".equalsIgnoreCase(stat);					
				}
			}
			catch(SQLException e)
			{
	  		    throw new AdminObjectException(e.getMessage());
			}
			finally
			{
			    JDBCUtil.close(stmt, result);
			}
		}
	}
	
	protected void initFlashbackOn(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{			
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{		
			// flashbackOn is true only when flashback_on is YES in any case; a null value gives
			// false and no row leaves it unchanged.
			stmt = con.prepareStatement("SELECT flashback_on FROM v$database");
			result = stmt.executeQuery();
			if(result.next())
			{
			    String stat = result.getString(1);
			    current.flashbackOn = "YES".equalsIgnoreCase(stat);					
			}
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}
	
	protected void initFlashbackInitParameters(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{
		// Same save-and-append pattern as initRecoveryArea, for the single retention-target
		// parameter.
		InitParametersAttributesList tmpList = current.allParameterList;
		
		OneInitParameterAttribute param = null;		
		initBySearchingName(current, con, "db_flashback_retention_target", 0);
		if(current.allParameterList.size() > 0)
		{	
			param =(OneInitParameterAttribute)current.allParameterList.elementAt(0);
			param.sid = "*";
			tmpList.addElement(param);
		}
		current.allParameterList = tmpList;
		// The SP list gets a clone only when the parameter was found and useSPFile is set.
		if(current.useSPFile && param != null)
		{
			current.allSPParameterList.addElement(param.clone());
		}
		current.initRetentionTime();
	}
	
	protected void initFlashbackStatus(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Uses the default locale's date-time style for the oldest flashback time.
		DateFormat df = DateFormat.getDateTimeInstance();
		try
		{
			stmt = con.prepareStatement("SELECT retention_target, oldest_flashback_scn, " +
										 "oldest_flashback_time, flashback_size " +
										 "FROM v$flashback_database_log");
			result = stmt.executeQuery();
			if(result.next())
			{			    		
				// Only columns 2 to 4 are read; the first selected column is not used.
				current.flashbackSCN = result.getString(2);
				try
				{
					// Timestamp.valueOf accepts only the JDBC escape form yyyy-mm-dd hh:mm:ss with
					// optional fraction. A null or other form throws, which is caught, leaving
					// flashbackTime as it was.
					Timestamp ts = Timestamp.valueOf(result.getString(3));
					current.flashbackTime = df.format(ts);
				}
				catch(Exception e){}
				
				current.flashbackSize = result.getString(4);
				// If the size does not parse, flashbackSize keeps the raw column text and
				// flashbackSizeUnit keeps its previous value.
				try
				{
			   		long size = Long.parseLong(current.flashbackSize);
			   		short unit = adjustUnitMax(size);
			   		double val = adjustValueByUnit((double)size, unit);
			   		current.flashbackSize = doubleSizeFormat.format(val);
			   		current.flashbackSizeUnit = unitsB[unit]; 
				}
				catch(Exception e){}
			}		    
		}
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		
		// Null or empty results, including the no-row case, become the "n/a" placeholder; a
		// missing size also resets the unit to GB.
		if(current.flashbackSCN == null || current.flashbackSCN.equals(""))
		{
			current.flashbackSCN = "n/a";
		}
		    
		if(current.flashbackTime == null || current.flashbackTime.equals(""))
		{
			current.flashbackTime = "n/a";
		}

		if(current.flashbackSize == null || current.flashbackSize.equals(""))
		{
			current.flashbackSize = "n/a";
			current.flashbackSizeUnit = unitsB[UNIT_GB];
		}
	}
	
	/**
	 * Only for 10
	 */
	
	protected void initFlashback(RecoveryAttributes current, EMConnection con)
		throws AdminObjectException
	{
		// The on/off flag, retention parameter and log status are read in that order, and only on
		// 10.0.0 and later.
		if (con.isVersionEqualOrHigher("10.0.0"))
		{
			initFlashbackOn(current, con);
			initFlashbackInitParameters(current, con);
			initFlashbackStatus(current, con);
		}
	}
	
	/**
	 * Suffixes appended to quotas by adjustQuotaUnit, indexed by UNIT_ values.
	 */
	public static String units[] = new String[]{ "", "K", "M", "G" };
    /**
     * Unit labels shown beside values scaled by adjustUnitMax, indexed by UNIT_ values.
     */
    public static String unitsB[] = new String[]{ "B", "KB", "MB", "GB" };

	/**
	 * Integer division truncates, e.g. 1536 at UNIT_KB gives 1; any unit outside 0 to 3 gives -1.
	 */
	public static long adjustValueByUnit(long value, short unit)
	{
		switch(unit)
		{
			case UNIT_B:
				return value;
			case UNIT_KB:
				return value / 1024L;
			case UNIT_MB:
				return value / 1048576L;
			case UNIT_GB:
				return value / 1073741824L;					
			default:
				return -1L;
		}
	}

	/**
	 * Returns the largest unit, up to GB, that divides the value exactly. Example: 3145728 divides
	 * by 1024 twice to reach 3, which does not divide, so the result is UNIT_MB. 1000 returns
	 * UNIT_B at once.
	 */
	public static short adjustUnit(long value)
	{
		short unit = 0;
		long tempVal = value;
		while(unit < UNIT_GB)
		{			
			if(tempVal % 1024L == 0L)
			{
				tempVal /= 1024L;
				// A zero value is divisible but reaches 0 immediately, so it stops at UNIT_B
				// rather than climbing to GB.
				if(tempVal == 0L)
				{
					break;
				}
				unit++;
			}
			else
			{
				break;
			}
		}
		return unit;
	}
	
	/**
	 * Same divisors as the long overload without truncation, e.g. 1536 at UNIT_KB gives 1.5; an
	 * unknown unit gives -1.0.
	 */
	public static double adjustValueByUnit(double value, short unit)
	{
		switch(unit)
		{
			case UNIT_B:
				return value;
			case UNIT_KB:
				return value / 1024.0;
			case UNIT_MB:
				return value / 1048576.0;
			case UNIT_GB:
				return value / 1073741824.0;					
			default:
				return -1L;
		}
	}
	
	/**
	 * Returns the largest unit in which the value is at least 1, capped at GB. Example: 1536 gives
	 * 1 after one division and 0 after the next, so the result is UNIT_KB; anything under 1024
	 * stays at UNIT_B.
	 */
	public static short adjustUnitMax(long value)
	{
		short unit = 0;
		long tempVal = value;
		while(unit < UNIT_GB)
		{			
			tempVal /= 1024L;
			if(tempVal == 0L)
			{
				break;
			}
			unit++;
		}
		return unit;
	}	

	protected void initLogArchiveStart(RecoveryAttributes current, EMConnection con)
	{
		// Only below 10.0.0, matching the versions where log_archive_start was searched and
		// autoArchiveMode queried.
		if(!con.isVersionEqualOrHigher("10.0.0"))
		{
			current.initLogArchiveStart();			
			current.setLogArchiveStart(current.autoArchiveMode);		
		}
	}
}
