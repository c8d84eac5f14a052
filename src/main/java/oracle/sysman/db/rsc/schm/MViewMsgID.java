/*
 * Holds the string keys shared by MViewMsg and MViewMsg_de. Each constant's value is spelled
 * exactly like its own name, and both bundles list their pairs against these constants, so looking
 * up a constant returns the text for the active locale. Because each field is a static final
 * String set from a literal, it is a compile-time constant that javac copies into every class that
 * uses it. After changing a value, recompile those classes too, or they keep asking for the old
 * key.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Resource keys of the Materialized View messages.
 */
public class MViewMsgID {
	/**
	 * The create header's text has no placeholder, while the edit, view and refresh headers below
	 * take two MessageFormat arguments, shown as {0}.{1}.
	 */
	public static final String CREATE_HEADER = "CREATE_HEADER";
	public static final String EDIT_HEADER = "EDIT_HEADER";
	public static final String VIEW_HEADER = "VIEW_HEADER";
	public static final String REFRESH_HEADER = "REFRESH_HEADER";
	/**
	 * The explain headers split the same way: the new-view header takes no arguments, and the
	 * existing-view header takes two, shown as {0}.{1}.
	 */
	public static final String EXPLAIN_NEW_MVIEW_HEADER =
	    "EXPLAIN_NEW_MVIEW_HEADER";
	public static final String EXPLAIN_EXISTING_MVIEW_HEADER =
	    "EXPLAIN_EXISTING_MVIEW_HEADER";
	public static final String MATERIALIZED_VIEW = "MATERIALIZED_VIEW";
	public static final String MATERIALIZED_VIEW_DEFINITION =
	    "MATERIALIZED_VIEW_DEFINITION";
	public static final String MVIEW_GENERAL_TAB = "MVIEW_GENERAL_TAB";
	public static final String MVIEW_REFRESH_TAB = "MVIEW_REFRESH_TAB";
	public static final String MVIEW_STORAGE_TAB = "MVIEW_STORAGE_TAB";
	public static final String MVIEW_INDEX_STORAGE_TAB = "MVIEW_INDEX_STORAGE_TAB";
	public static final String MVIEW_OTHER_OPTIONS = "MVIEW_OTHER_OPTIONS";
	public static final String MVIEW_OPTIONS_TAB = "MVIEW_OPTIONS_TAB";
	public static final String MVIEW_MASTER = "MVIEW_MASTER";
	public static final String MVIEW_MASTER_INFO_TAB =
	    "MVIEW_MASTER_INFO_TAB";
	public static final String MVIEW_MASTER_INFORMATION =
	    "MVIEW_MASTER_INFORMATION";
	/**
	 * Each bundle lists this key twice with the same text, once just before the analyze key and
	 * again just before the refresh type key.
	 */
	public static final String MVIEW_REFRESH = "MVIEW_REFRESH";
	public static final String MVIEW_ANALYZE = "MVIEW_ANALYZE";
	public static final String MVIEW_LAST_ANALYZE_DATE =
	    "MVIEW_LAST_ANALYZE_DATE";
	public static final String MVIEW_REFRESH_STATE =
		"MVIEW_REFRESH_STATE";
	public static final String MVIEW_COMPILE_STATE =
		"MVIEW_COMPILE_STATE";
	public static final String MVIEW_BUILT_FROM_TABLE =
		"MVIEW_BUILT_FROM_TABLE";
	public static final String MVIEW_WITH_REDUCED_PRECISION =
		"MVIEW_WITH_REDUCED_PRECISION";
	public static final String MVIEW_BUILD_FROM_EXISTING_TABLE =
		"MVIEW_BUILD_FROM_EXISTING_TABLE";
	public static final String MVIEW_REFRESH_TYPE =
		"MVIEW_REFRESH_TYPE";
	public static final String MVIEW_REFRESH_METHOD =
		"MVIEW_REFRESH_METHOD";
	public static final String MVIEW_REFRESH_INTERVAL =
		"MVIEW_REFRESH_INTERVAL";
	public static final String MVIEW_MASTER_RBS = "MVIEW_MASTER_RBS";
	public static final String MVIEW_LOCAL = "MVIEW_LOCAL";
	public static final String MVIEW_LOCAL_RBS = "MVIEW_LOCAL_RBS";
	public static final String MVIEW_SEGMENT = "MVIEW_SEGMENT";
	public static final String MVIEW_RBS = "MVIEW_RBS";
	public static final String MVIEW_USE_DEFAULT_RBS = "MVIEW_USE_DEFAULT_RBS";
	public static final String MVIEW_LAST_REFRESH_DATE =
		"MVIEW_LAST_REFRESH_DATE";
	public static final String MVIEW_REFRESH_GROUP = "MVIEW_REFRESH_GROUP";
	public static final String MVIEW_REWRITABLE = "MVIEW_REWRITABLE";
	public static final String MVIEW_UPDATABLE = "MVIEW_UPDATABLE";
	public static final String MVIEW_EXPLAIN = "MVIEW_EXPLAIN";
	public static final String MVIEW_STATUS = "MVIEW_STATUS";
	public static final String USE_SAME_STORAGE = "USE_SAME_STORAGE";
	public static final String USE_STORAGE_SETTING = "USE_STORAGE_SETTING";
	public static final String CREATE_DEFAULT_INDEX = "CREATE_DEFAULT_INDEX";
	public static final String DONT_CREATE_DEFAULT_INDEX =
	    "DONT_CREATE_DEFAULT_INDEX";
	public static final String MVIEW_COMPILE_STATUS = "MVIEW_COMPILE_STATUS";
	public static final String MVIEW_ENABLE_QUERY_REWRITE =
	    "MVIEW_ENABLE_QUERY_REWRITE";
	public static final String MVIEW_MAKE_UPDATABLE =
	    "MVIEW_MAKE_UPDATABLE";
	public static final String MVIEW_FROM_EXISTING_TABLE =
	    "MVIEW_FROM_EXISTING_TABLE";
	public static final String MVIEW_ANALYZE_MV_AFTER_CREATE =
	    "MVIEW_ANALYZE_MV_AFTER_CREATE";
	public static final String MVIEW_EXPLAIN_INST =
	    "MVIEW_EXPLAIN_INST";
	public static final String MVIEW_MV_QUERY = "MVIEW_MV_QUERY";
	/**
	 * The four interval unit keys appear in the same order (days, hours, minutes, seconds) in both
	 * bundles.
	 */
	public static final String INTERVAL_UNIT_OPTIONS_DAYS =
	    "INTERVAL_UNIT_OPTIONS_DAYS";
	public static final String INTERVAL_UNIT_OPTIONS_HOURS =
	    "INTERVAL_UNIT_OPTIONS_HOURS";
	public static final String INTERVAL_UNIT_OPTIONS_MINUTES =
	    "INTERVAL_UNIT_OPTIONS_MINUTES";
	public static final String INTERVAL_UNIT_OPTIONS_SECONDS =
	    "INTERVAL_UNIT_OPTIONS_SECONDS";
	public static final String DEFAULT = "DEFAULT";
	/**
	 * The AM and PM texts are identical in both bundles.
	 */
	public static final String HOUR_OPTIONS_AM = "HOUR_OPTIONS_AM";
	public static final String HOUR_OPTIONS_PM = "HOUR_OPTIONS_PM";
	/**
	 * The three refresh option texts start with the literal words FORCE, FAST and COMPLETE, which
	 * both bundles leave untranslated and follow with a description.
	 */
	public static final String MVIEW_FORCE_OPTION = "MVIEW_FORCE_OPTION";
	public static final String MVIEW_FAST_OPTION = "MVIEW_FAST_OPTION";
	public static final String MVIEW_COMPLETE_OPTION =
	    "MVIEW_COMPLETE_OPTION";
	public static final String MVIEW_PRIMARY_KEY = "MVIEW_PRIMARY_KEY";
	public static final String MVIEW_ROW_ID = "MVIEW_ROW_ID";
	public static final String MVIEW_ON_DEMAND = "MVIEW_ON_DEMAND";
	public static final String MVIEW_ON_EACH_COMMIT =
	    "MVIEW_ON_EACH_COMMIT";
	/**
	 * The MVIEW_AUTO and MVIEW_REFRESH_EVERY texts are sentence fragments ("automatically on",
	 * "then refresh every") rather than whole labels. The German text for MVIEW_REFRESH_EVERY ends
	 * in a space and the English one does not, so any joining of these fragments sees different
	 * spacing per locale.
	 */
	public static final String MVIEW_AUTO = "MVIEW_AUTO";
	public static final String MVIEW_REFRESH_EVERY =
	    "MVIEW_REFRESH_EVERY";
	public static final String MVIEW_NEVER = "MVIEW_NEVER";
	public static final String MVIEW_CONSIDER_FRESH =
	    "MVIEW_CONSIDER_FRESH";
	public static final String MVIEW_REFRESH_FROM_MASTER =
	    "MVIEW_REFRESH_FROM_MASTER";
	public static final String MVIEW_CONTINUE_REFRESH =
	    "MVIEW_CONTINUE_REFRESH";
	public static final String MVIEW_PUSH_CHANGES = "MVIEW_PUSH_CHANGES";
	/**
	 * MVIEW_ANALYZE_AFTER_CREATE and MVIEW_ANALYZE_MV_AFTER_CREATE are distinct keys whose English
	 * texts differ only in how "Data Warehousing" is written, so the key a caller looks up decides
	 * which wording appears.
	 */
	public static final String MVIEW_ANALYZE_AFTER_CREATE =
	    "MVIEW_ANALYZE_AFTER_CREATE";
	public static final String ENABLED = "ENABLED";
	public static final String NAME_OF_CAPABILITY =
	    "NAME_OF_CAPABILITY";
	public static final String EXPLANATION = "EXPLANATION";
	public static final String RELATED_INFORMATION =
	    "RELATED_INFORMATION";
}
