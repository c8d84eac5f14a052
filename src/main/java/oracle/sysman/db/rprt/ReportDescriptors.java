/*
 * Maps a report type string to the list of column id strings that label that report's table, with
 * one static array per report kind. Everything is static, so callers use the single lookup method
 * and get back one of the shared arrays below, or null when the type is empty or not recognised.
 */
package oracle.sysman.db.rprt;

/**
 * Holds no instance state; the interface is implemented only to bring its constants into scope.
 */
public class ReportDescriptors implements ReportConstants
{
	/*
	 * Basic Report headers
	 */
	final public static String [] s_instanceInfoIds =
		{
			"DATABASE_NAME_COL"		,
			"INSTANCE_NAME_COL"    	,
			"GLOBAL_DB_NAME_COL" 	,
			"DB_VERSION_COL" 		,
			"HOST_NAME_COL"  		,
			"INSTANCE_START_TIME_COL",
			"RESTRICTED_MODE_COL"		,
			"ARCHIVE_LOG_MODE_COL"
		};


	/**
	 * Returned for the "initParams" report.
	 */
	final static public String [] s_initParamsIds = 
	{
		"PARAMETER_NAME_COL"    ,
		"VALUE_COL"    ,
		"DEFAULT_COL"   	
	};

	/**
	 * Returned for the "initParamsHistory" report.
	 */
	final static public String [] s_initParamsHistoryIds = 
	{
		"DELTA_TIME_COL"    ,
		"OPERATION_COL"    ,
		"NAME_COL"    ,
		"OLD_VALUE_COL"    ,
		"NEW_VALUE_COL"
	};


	/**
	 * Returned for the "sga" report.
	 */
	final static public String [] s_sgaIds = {
			"NAME_COL",						// Name
			"SIZE_COL"						// Size
				
	};
	
	/**
	 * Shared by the "tablespaces" report and its "single" drill-down, so changing it changes both
	 * tables.
	 */
	final static public String [] s_tablespacesIds = 
	{
		"NAME_COL",						// Name
		"STATUS_COL",					// Status
		"TYPE_COL",						// Type
		"EXT_MANAGEMENT_COL",			// Extent Management 
		"ALLOCATION_COL",				// Allocation Type
		"ENABLE_LOGGING_COL",			// Enable Logging
		"SIZE_M_COL",					// Size
		"INIT_EXT_K_COL",				// Init Extent 
		"INCREASE_PCT_COL",				// Increase
		"MAXIMUM_EXTENTS_COL"  

	};

	
	/**
	 * Shared by "datafiles" and "singleDatafile".
	 */
	final static public String [] s_datafilesIds = 
	{
		"FILE_NAME_COL",
		"STATUS_COL",
		"TABLESPACE_COL",
		"SIZE_M_COL",
		"AUTO_COL",
		"INCREMENT_BLOCKS_COL",
		"MAX_FILE_SIZE_M_COL"

	};
	
	/**
	 * Shared by "redoLogs" and "singleRedologs".
	 */
	final static public String [] s_redoIds = 
	{
			"GROUP_NUM_COL",
		"STATUS_COL",
		"MEMBERS_COL",
		"LOG_FILE_COL",
		"ARCHIVED_COL",
		"SIZE_K_COL",
		"SEQUENCE_NUM_COL",
		"FIRST_CHANGE_NUM_COL"

	};

	/**
	 * Shared by "controlfiles" and "singleControlfile".
	 */
	final static public String [] s_controlfilesIds = 
	{
		"FILE_NAME_COL",
		"STATUS_COL",
		"CREATION_DATE_COL",
		"SEQUENCE_NUM_COL",
		"LAST_CHANGE_SCN_COL",
		"LAST_MODIFIED_AT_COL"
	};
	
	/**
	 * Shared by "rollbacksegs" and "singleRollbacksegs".
	 */
	final static public String [] s_rollbackIds = 
	{
		"NAME_COL",
		"STATUS_COL",
		"TABLESPACE_COL",
		"EXTENTS_COL",
		"SIZE_M_COL",
		"INITIAL_SIZE_K_COL",
		"NEXT_SIZE_K_COL",
		"MAXIMUM_EXTENTS_COL"
	};

	final static public String [] s_haIds = {
		"LAST_BACKUP_COL",
		"CTL_AUTOBACKUP_STATE_COL",
		"CTL_AUTOBACKUP_FORMAT_COL",
		"MTTR_COL",
		"FORCE_LOGGING_COL",
		"REC_AREA_LOC_COL",
		"REC_AREA_SIZE_COL"
	};
	
	final static public String [] s_licenceIds ={ 
		"MAXIMUM_SESSIONS_COL", 
	    "WARNING_SESSIONS_COL",
	    "CURRENT_SESSIONS_COL",
	    "HIGHWATER_SESSIONS_COL",
	    "MAXIMUM_USERS_COL"};
	
	/**
	 * Lists the databases offered for comparison, served for both "dblist" and "second_dblist".
	 */
	final static public String [] s_comparisonWizIds = { 
		"DATABASE_NAME_COL",
		"TYPE_COL",
		"HOST_NAME_COL",
		"LAST_COLLECTION_TIME_COL"
	};

	/**
	 * Rows of a flat comparison: a result, the parameter or item name, then the value from each
	 * database. Used for the general, SGA and init-parameter diffs and for every type containing
	 * "different".
	 */
	final static public String [] s_compResultFlatIds = 
	{ 
		"RESULT_COL",
		"PARAMETER_NAME_COL",
		"FIRST_DATABASE_COL",
		"SECOND_DATABASE_COL"
	};

	/**
	 * Same as the flat layout without the name column; used for the tablespace, datafile,
	 * controlfile, redo-log and rollback-segment diffs.
	 */
	final static public String [] s_compResultRollupIds = 
	{ 
		"RESULT_COL",
		"FIRST_DATABASE_COL",
		"SECOND_DATABASE_COL"
	};
	

	/**
	 * Returns the table column ids for a report type.
	 * 
	 * @param p_szReportType the report type
	 * @return the column ids, or null if the report type is unknown
	 */
	 public static String [] getReportTableColumnIds(String p_szReportType)
	{
		// Null and empty types return null before any comparison, so the indexOf test further down
		// never sees null.
		if (p_szReportType == null || p_szReportType.equals(""))
			return null;

		// Each branch returns the shared static array itself, not a copy, so a caller that writes
		// into the result changes it for every later caller.
		if ("initParams".equals(p_szReportType))
			return s_initParamsIds;
		else 
		if ("initParamsHistory".equals(p_szReportType))
			return s_initParamsHistoryIds;
		else
		if ("dbNInstanceInfo".equals(p_szReportType))
			return s_instanceInfoIds;
		else
		if ("sga".equals(p_szReportType))
			return s_sgaIds;
		else
		if ("tablespaces".equals(p_szReportType) || "single".equals(p_szReportType))
			return s_tablespacesIds;
		else
		if ("datafiles".equals(p_szReportType) || "singleDatafile".equals(p_szReportType))
			return s_datafilesIds;
		else
		if ("controlfiles".equals(p_szReportType ) || "singleControlfile".equals(p_szReportType))
			return s_controlfilesIds;	
		else
		if ("redoLogs".equals(p_szReportType) || "singleRedologs".equals(p_szReportType))
			return s_redoIds;	
		else
		if ("rollbacksegs".equals(p_szReportType) || "singleRollbacksegs".equals(p_szReportType))
			return s_rollbackIds;	
		else
			
 
			if ("ha".equals(p_szReportType))
			return s_haIds;	
		else
		if ( "license".equals(p_szReportType))
			return s_licenceIds;
		else
		if("initParamsHistory".equals(p_szReportType))
			return s_initParamsHistoryIds;
		else
				
			if  ("dblist".equals(p_szReportType) || "second_dblist".equals(p_szReportType)   )
				return s_comparisonWizIds;
			else
				if ( "reportDiffGeneral".equals(p_szReportType)||  "reportDiffSga".equals(p_szReportType) ||
					 "reportDiffInitParams".equals(p_szReportType)  ||  p_szReportType.indexOf("different") >= 0)
					return s_compResultFlatIds;
				else
					if( "reportDiffTbsp".equals(p_szReportType) || "reportDiffDatafiles".equals(p_szReportType)  ||
						"reportDiffControlfiles".equals(p_szReportType) ||
						"reportDiffRedologs".equals(p_szReportType) || 
						"reportDiffRollbacksegs".equals(p_szReportType) )
						return s_compResultRollupIds;
					 
		
		// Reached for any type that no branch matched. The "different" test is a substring match,
		// so "differentRedologs" gets the flat ids while "reportDiffRedologs" gets the rollup ids;
		// the capitalised "Diff" in the reportDiff names never matches "different".
		return null;
	}
	 
	
}
