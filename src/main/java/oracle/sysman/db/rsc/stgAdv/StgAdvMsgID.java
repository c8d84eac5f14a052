/*
 * Holds the lookup keys for the storage advisor message bundles as string constants, so callers
 * pass StgAdvMsgID.NO_PROBLEMS rather than a literal when calling getString on StgAdvMsg or a
 * localized variant. Each constant's value equals its own name and must equal a bundle key
 * character for character. A mismatch shows up only at run time, as a MissingResourceException
 * from the lookup.
 */
package oracle.sysman.db.rsc.stgAdv;

/**
 * Adding a message means adding a constant here plus a row in StgAdvMsg and in each localized
 * bundle. A row missing only from a localized bundle falls back to the base text instead of
 * failing.
 */
public class StgAdvMsgID
{
	/**
	 * Private and empty so the class cannot be instantiated; it serves only as a holder for the
	 * constants.
	 */
	private StgAdvMsgID(){		
	}
	
	/**
	 * These are compile-time constants, so the compiler copies their values into every class that
	 * uses them. Changing a value means recompiling those callers, or they keep looking up the old
	 * key.
	 */
	public static final String P_ROW_CHAIN = "P_ROW_CHAIN";
	public static final String P_WASTED_SPACE = "P_WASTED_SPACE";	
	public static final String R_SHRINK = "R_SHRINK";
	public static final String R_REORG_SEGMENT = "R_REORG_SEGMENT";
	public static final String R_OR = "R_OR";
	public static final String PROBCOL_TABLESPACE = "PROBCOL_TABLESPACE";
	public static final String PROBCOL_SCHEMA = "PROBCOL_SCHEMA";
	public static final String PROBCOL_OBJECT = "PROBCOL_OBJECT";
	public static final String PROBCOL_OBJECT_TYPE = "PROBCOL_OBJECT_TYPE";
	public static final String PROBCOL_RECOMMENDATION = "PROBCOL_RECOMMENDATION";
	public static final String PROBCOL_TIMESTAMP = "PROBCOL_TIMESTAMP";
   	public static final String PROBLEMS_HDR = "PROBLEMS_HDR";
   	public static final String CONFIG_HDR = "CONFIG_HDR";
	public static final String WASTED_SPACE_ENABLED = "WASTED_SPACE_ENABLED";
	public static final String ROWCHAIN_ENABLED = "ROWCHAIN_ENABLED";
	public static final String NUM_TABLESPACES = "NUM_TABLESPACES";
	public static final String CONFIGURE = "CONFIGURE";
	public static final String ENABLED = "ENABLED";
	public static final String DISABLED = "DISABLED";
	public static final String NO_PROBLEMS = "NO_PROBLEMS";
	public static final String SHRINK_MULTIPLE = "SHRINK_MULTIPLE";
	public static final String REORG_MULTIPLE = "REORG_MULTIPLE";
	public static final String MULTIPLE_INSTR = "MULTIPLE_INSTR";
	public static final String HWM_NOTATION= "HWM_NOTATION";
	public static final String PERF_CONFIG_INSTR = "PERF_CONFIG_INSTR";
	public static final String NO_OBJECTS = "NO_OBJECTS";
   	public static final String DETECT_HDR = "DETECT_HDR";
	public static final String CONFIGURE_CHECKS_TIP = "CONFIGURE_CHECKS_TIP";
   	public static final String WASTED_SPACE_CHECK = "WASTED_SPACE_CHECK";
   	public static final String WASTED_SPACE_TIP = "WASTED_SPACE_TIP";
	public static final String WASTED_SPACE_PCT = "WASTED_SPACE_PCT";
	public static final String ROW_CHAIN_CHECK = "ROW_CHAIN_CHECK";
	public static final String ROW_CHAIN_TIP = "ROW_CHAIN_TIP";
	public static final String ROW_CHAIN_PCT = "ROW_CHAIN_PCT";
	public static final String OBJECTS_TO_CHECK = "OBJECTS_TO_CHECK";
	public static final String OBJECTS_TIP = "OBJECTS_TIP";
	public static final String OBJECT_TYPE = "OBJECT_TYPE";
	public static final String TABLESPACES = "TABLESPACES";
	public static final String SCHEMAS = "SCHEMAS";
	public static final String PERF_HEADER = "PERF_HEADER";
	public static final String PROBLEMS_TO_DETECT = "PROBLEMS_TO_DETECT";
	public static final String SELECT_REMOVE= "SELECT_REMOVE";
	public static final String ADD_TS_HEADER= "ADD_TS_HEADER";
	public static final String SEARCH = "SEARCH";
	public static final String AVAIL_TS = "AVAIL_TS";
	public static final String TABLESPACE = "TABLESPACE";
	public static final String GRANT_PRIVS_HEADER = "GRANT_PRIVS_HEADER";
  	/**
  	 * The matching bundle text carries a {0} placeholder, so callers must format it with one
  	 * argument, which the English text presents as the Monitor User account.
  	 */
  	public static final String GRANT_PRIVS_INSTR = "GRANT_PRIVS_INSTR";	    
	public static final String GRANT_CONFIRM = "GRANT_CONFIRM";
	public static final String CANNOT_GRANT_PRIVS = "CANNOT_GRANT_PRIVS";
	public static final String NO_PRIVS = "NO_PRIVS";
	public static final String NO_PRIV_INSTR = "NO_PRIV_INSTR";

	/**
	 * The keys from here on cover agent, error and confirmation messages. CONFIRM_OK,
	 * CONFIRM_OK_DISABLED and CONFIRM_OK_NO_TS share the same opening sentence and differ only in
	 * the trailing reason, so a caller picks one of the three by the outcome it wants to report.
	 */
	public static final String UNKNOWN = "UNKNOWN";
	public static final String BAD_PCT_VALUE = "BAD_PCT_VALUE";
	public static final String CANT_SET_VALUES = "CANT_SET_VALUES";
	public static final String AGENT = "AGENT";
	public static final String CANT_GET_VALUES = "CANT_GET_VALUES";
	public static final String ERROR = "ERROR";
	public static final String CONFIRMATION = "CONFIRMATION";
	public static final String CONFIRM_OK = "CONFIRM_OK";
	public static final String CONFIRM_OK_DISABLED = "CONFIRM_OK_DISABLED";
	public static final String CONFIRM_OK_NO_TS = "CONFIRM_OK_NO_TS";
	public static final String NO_REC_OBJECTS = "NO_REC_OBJECTS";
	public static final String NO_SHRINK_OBJECTS = "NO_SHRINK_OBJECTS";
}
