/*
 * Supplies the default-locale text for the storage advisor's problem table, configuration pages,
 * privilege-grant dialog and status messages as key/value pairs. ResourceBundle.getBundle finds
 * this class by its base name. The ListResourceBundle superclass calls getContents, builds a
 * key-to-string map from the pairs and answers getString lookups from that map. Callers name keys
 * through the constants in StgAdvMsgID, and localized subclasses such as StgAdvMsg_de fall back to
 * this bundle as their parent for any key they lack.
 */
package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * As the base bundle with no locale suffix, this class is the last stop in the lookup chain. Every
 * key a caller asks for must be present here, or getString throws MissingResourceException.
 */
public class StgAdvMsg extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy. The superclass reads it when it
	 * first builds its lookup table for this bundle.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is {key, text}, and a null key or value makes the superclass throw
	 * NullPointerException when it loads the table. Keys must match the StgAdvMsgID values
	 * exactly. Braced numbers are MessageFormat arguments supplied by the caller: P_ROW_CHAIN
	 * formatted with 25, 50 and 200 gives "25% of rows are chained/migrated (50/200).", while
	 * P_WASTED_SPACE labels its {1}/{2} pair as MB. None of these texts contains an apostrophe,
	 * and one added later would need doubling to survive MessageFormat.
	 */
	static final Object[][] contents = {
		{"P_ROW_CHAIN", "{0}% of rows are chained/migrated ({1}/{2})."},
		{"P_WASTED_SPACE", "{0}% of space below HWM is unused ({1}/{2}MB)."},
		{"R_SHRINK", "Run Segment Advisor"},
		{"R_REORG_SEGMENT", "Reorganize Object"},
		{"R_OR", "or"},
		{"PROBCOL_TABLESPACE", "Tablespace"},
		{"PROBCOL_SCHEMA", "Schema"},
		{"PROBCOL_OBJECT", "Object Name"},
		{"PROBCOL_OBJECT_TYPE", "Object Type"},
		{"PROBCOL_RECOMMENDATION", "Recommendations"},
		{"PROBCOL_TIMESTAMP", "Detected"},
	   	{"PROBLEMS_HDR", "Problems"},
	   	{"CONFIG_HDR", "Configuration"},
		{"WASTED_SPACE_ENABLED", "Excessive Wasted Space Check"},
		{"ROWCHAIN_ENABLED", "Excessive Row Chaining Check"},
		{"NUM_TABLESPACES", "Number of tablespaces checked"},
		{"CONFIGURE", "Configure"},
		{"ENABLED", "Enabled"},
		{"DISABLED", "Disabled"},
		{"NO_PROBLEMS", "No Problems Detected"},
		{"HWM_NOTATION", "HWM = High Water Mark"},
		{"SHRINK_MULTIPLE", "Segment Advisor"},
		{"REORG_MULTIPLE", "Reorganize"},
		{"MULTIPLE_INSTR", "Clicking the Reorganize or Segment Advisor button allows you to launch the Reorganize Objects Wizard or the Segment Advisor with all applicable problem objects."},
		{"PERF_CONFIG_INSTR", "These storage problems should not affect the availability of database objects, but may have an adverse effect on performance.  Select the problems to detect, and the tablespaces that will be checked for these problems."},
		{"NO_OBJECTS", "No objects will be checked"},
	   	{"DETECT_HDR", "Problems to Detect"},
		{"CONFIGURE_CHECKS_TIP", "To detect problems, turn on at least one option. If neither option is activated, no checking is performed."},
	   	{"WASTED_SPACE_CHECK", "Excessive Wasted Space"},
	   	{"WASTED_SPACE_TIP", "Detects the table segments with more than the percentage of wasted space below the High Water Mark you specify."},
		{"WASTED_SPACE_PCT", "Wasted Space (%)"},
		{"ROW_CHAIN_CHECK", "Excessive Row Chaining"},
		{"ROW_CHAIN_TIP", "Detects the table segments with more than the percentage of row chaining you specify."},
		{"ROW_CHAIN_PCT", "Row Chaining (%)"},
		{"OBJECTS_TO_CHECK", "Objects to Check"},
		{"OBJECTS_TIP", "All applicable segments within the specified tablespaces will be checked for the problems selected above."},
		{"OBJECT_TYPE", "Object Type"},
		{"TABLESPACES", "Tablespaces"},
		{"SCHEMAS", "Schemas"},
		{"PERF_HEADER", "Configure"},
		{"PROBLEMS_TO_DETECT", "Problems to Detect"},
		{"SELECT_REMOVE", "Select for Remove"},
		{"ADD_TS_HEADER", "Configure: Add Tablespaces"},
		{"SEARCH", "Search"},
		{"AVAIL_TS", "Result"},
		{"TABLESPACE", "Tablespace"},
		{"GRANT_PRIVS_HEADER", "Grant Privileges"},
  		{"GRANT_PRIVS_INSTR", "Enter credentials for a user with enough privileges to grant " +
			"the ANALYZE ANY privilege to the Monitor User account ({0}). The credentials " +
			"you enter below will be used only for this Grant Privileges operation."},	    
		{"GRANT_CONFIRM", "Privileges have been granted to the Monitor User account.  Click OK to apply "+
			"configuration changes."},
		{"CANNOT_GRANT_PRIVS", "Failed to grant privileges. "}, 
		{"NO_PRIVS", "The Monitor User does not have enough privileges to perform the " +
			"Excessive Wasted Space check. The Monitor User is the database user account used by " +
			"Enterprise Manager to connect to the database and monitor its performance. "},
		{"NO_PRIV_INSTR", "Click Configure Monitor User to grant the ANALYZE ANY privilege to the " +
			"Monitor User.  You will be required to enter credentials for a user with sufficient " +
			"privileges to configure the Monitor User account."},
			
		{"UNKNOWN", "Unknown.  Agent unreachable."},
		{"BAD_PCT_VALUE", "Value must be between 0 and 100."},
		{"CANT_SET_VALUES", "Unable to set new configuration values"},
		{"AGENT", "Agent"},
		{"CANT_GET_VALUES", "Cannot get configuration data"},
		{"ERROR", "Error"},
		{"CONFIRMATION", "Confirmation"},
		{"CONFIRM_OK", "The fragmentation findings configuration has been successfully updated."},
		{"CONFIRM_OK_DISABLED", "The fragmentation findings configuration has been successfully updated. The checks have been disabled."},
		{"CONFIRM_OK_NO_TS", "The fragmentation findings configuration has been successfully updated. The checks have been disabled since no tablespaces are selected."},
		{"NO_REC_OBJECTS", "No problem objects were selected for the operation."},
		{"NO_SHRINK_OBJECTS", "The objects selected are not eligible for the Segment Advisor."}	
  	};
}
