/*
 * Gives each message key of the feature usage bundles a compile-time constant, so callers can pass
 * DBFeatureUsageMsgID.FEATURE_NAME rather than a literal to getString on DBFeatureUsageMsg or a
 * locale variant. Each constant's value is spelled exactly like its own name and is meant to equal
 * a key row in the bundle tables. The compiler does not check that match: a constant with no
 * matching row surfaces only at lookup, as a MissingResourceException from getString. The class
 * holds no methods and no mutable state.
 */
package oracle.sysman.db.rsc.usage;

/**
 * Message Id class
 */

public class DBFeatureUsageMsgID 
{
    /**
     * These are compile-time constant Strings, so classes that use them copy the value into their
     * own bytecode. If a value here changes, those classes must be recompiled, and the matching
     * rows in both bundle tables renamed, or lookups will miss.
     */
    public static final String DB_FEATURE_USAGE_STATS = "DB_FEATURE_USAGE_STATS";
    public static final String USAGE_STATS = "USAGE_STATS";
    public static final String FEATURE_USAGE = "FEATURE_USAGE";
    public static final String HIGH_WATER = "HIGH_WATER";
    public static final String HOSTNAME = "HOSTNAME";
    public static final String DATABASE = "DATABASE";
    public static final String FEATURE_NAME = "FEATURE_NAME";
    public static final String CURRENTLY_USED = "CURRENTLY_USED";
    public static final String DETECTED_USAGES = "DETECTED_USAGES";
    public static final String TOTAL_SAMPLES = "TOTAL_SAMPLES";
    public static final String FIRST_USAGE_DATE = "FIRST_USAGE_DATE";
    public static final String LAST_USAGE_DATE = "LAST_USAGE_DATE";
    /**
     * VERSION and INSTANCE_VERSION (below) are separate keys that the base table maps to the same
     * text, "Database Version", so which constant a page passes decides which row an edit affects.
     */
    public static final String VERSION = "VERSION";
    public static final String NAME = "NAME";
    public static final String HIGH_WATER_MARK = "HIGH_WATER_MARK";
    public static final String LAST_SUPPLIED_VALUE = "LAST_SUPPLIED_VALUE";
    public static final String LAST_SAMPLED_AT = "LAST_SAMPLED_AT";
    public static final String NEXT_SAMPLED_AT = "NEXT_SAMPLED_AT";
    public static final String SAMPLE_PERIOD = "SAMPLE_PERIOD";
    public static final String SHOW_VERSION = "SHOW_VERSION";
    public static final String INSTANCE_NAME = "INSTANCE_NAME";
    public static final String INSTANCE_VERSION = "INSTANCE_VERSION";
    public static final String COUNT = "COUNT";
    public static final String LAST_SAMPLE_DATE = "LAST_SAMPLE_DATE";
    public static final String NEXT_SAMPLE_DATE = "NEXT_SAMPLE_DATE";
    public static final String LAST_SAMPLE_PERIOD = "LAST_SAMPLE_PERIOD";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String FEATURE_INFO = "FEATURE_INFO";
    public static final String RELATED_LINKS = "RELATED_LINKS";
    public static final String PATCH = "PATCH";
    public static final String CONFIGURATION_ADVICE = "CONFIGURATION_ADVICE";
    public static final String FEATURE_USAGE_DESC = "FEATURE_USAGE_DESC";
    public static final String PRINTABLE_PAGE_BUTTON = "PRINTABLE_PAGE_BUTTON";
    /**
     * HOST_NAME and DATABASE_NAME are keys distinct from HOSTNAME and DATABASE, although each pair
     * shows the same text ("Host", "Database") in both the English and German tables.
     */
    public static final String HOST_NAME = "HOST_NAME";
    public static final String DATABASE_NAME = "DATABASE_NAME";
    public static final String GROUP_NAME = "GROUP_NAME";
    public static final String GROUP_HINT = "GROUP_HINT";
    public static final String FIRST_USAGE_START_DATE = "FIRST_USAGE_START_DATE";
    public static final String FIRST_USAGE_END_DATE = "FIRST_USAGE_END_DATE";
    public static final String LAST_USAGE_START_DATE = "LAST_USAGE_START_DATE";
    public static final String LAST_USAGE_END_DATE = "LAST_USAGE_END_DATE";
    public static final String SEARCH_CONFIGURATIONS_BREADCRUMB = "SEARCH_CONFIGURATIONS_BREADCRUMB";
    public static final String FEATURE_USAGE_SEARCH_BREADCRUMB = "FEATURE_USAGE_SEARCH_BREADCRUMB";
    public static final String SEARCH_FEATURE_USAGE_TITLE = "SEARCH_FEATURE_USAGE_TITLE";
    public static final String SEARCH_FEATURE_USAGE_HEADER = "SEARCH_FEATURE_USAGE_HEADER";
    public static final String SEARCH_CRITERIA_TEXT = "SEARCH_CRITERIA_TEXT";
    public static final String SEARCH_RESULTS_TEXT = "SEARCH_RESULTS_TEXT";
    public static final String SEARCH_BUTTON_TEXT = "SEARCH_BUTTON_TEXT";
    public static final String CLEAR_BUTTON_TEXT = "CLEAR_BUTTON_TEXT";
    public static final String SEARCH_USING_SQL_BUTTON_TEXT = "SEARCH_USING_SQL_BUTTON_TEXT";
    public static final String SAVE_TO_FILE_BUTTON_TEXT = "SAVE_TO_FILE_BUTTON_TEXT";
    public static final String REFRESH_BUTTON_TEXT = "REFRESH_BUTTON_TEXT";
    /**
     * ANY through NOT_START_WITH are keys for the comparison labels of the search criteria. Here
     * they only pick label text such as "does not contain"; nothing in these classes ties them to
     * a comparison.
     */
    public static final String ANY = "ANY";
    public static final String CONTAINS = "CONTAINS";
    public static final String MATCHES = "MATCHES";
    public static final String NOT_CONTAIN = "NOT_CONTAIN";
    public static final String NOT_MATCH = "NOT_MATCH";
    public static final String LESS_THAN = "LESS_THAN";
    public static final String LESS_THAN_EQUAL_TO = "LESS_THAN_EQUAL_TO";
    public static final String GREATER_THAN = "GREATER_THAN";
    public static final String GREATER_THAN_EQUAL_TO = "GREATER_THAN_EQUAL_TO";
    public static final String STARTS_WITH = "STARTS_WITH";
    public static final String NOT_START_WITH = "NOT_START_WITH";
    /**
     * The key "TRUE" differs in case from Boolean.toString(true), which is "true", and bundle
     * lookups are case-sensitive, so a boolean's string form cannot be used directly as a key.
     */
    public static final String TRUE = "TRUE";
    public static final String FALSE = "FALSE";
    public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT = "FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT";
    /**
     * The bundles only hold the wording "Must be a non-negative integer"; nothing in these classes
     * checks a number against it.
     */
    public static final String INVALID_CARDINAL_NUMBER_ERROR = "INVALID_CARDINAL_NUMBER_ERROR";
    public static final String INTERNAL_ERROR = "INTERNAL_ERROR";
    /**
     * INVALID_REP, INVALID_QUY and INVALID_OBJ keep these short spellings in the bundle tables as
     * well, so lookups must use them exactly as written.
     */
    public static final String INVALID_REP = "INVALID_REP";
    public static final String INVALID_QUY = "INVALID_QUY";
    public static final String INVALID_OBJ = "INVALID_OBJ"; 
    public static final String SEARCH_ERROR_SQL = "SEARCH_ERROR_SQL";
    public static final String SEARCH_STATUS = "SEARCH_STATUS";
    public static final String NO_SEARCH_RESULTS_INFO = "NO_SEARCH_RESULTS_INFO";
    public static final String SAVE_TO_FILE_ERR = "SAVE_TO_FILE_ERR";
    public static final String HSW_CONFIG_PAGE_HDR = "HSW_CONFIG_PAGE_HDR";
    public static final String JOBS_HDR = "JOBS_HDR";
    /**
     * Its English text ends with a trailing space so that a time appended directly reads
     * "Refreshed At " followed by the value.
     */
    public static final String REFRESHED_AT = "REFRESHED_AT";
    public static final String NO_RESULTS_TO_SAVE = "NO_RESULTS_TO_SAVE";
    public static final String NO_RESULTS_TO_SAVE_MSG = "NO_RESULTS_TO_SAVE_MSG";
    public static final String CRITICAL = "CRITICAL";
    public static final String WARNING = "WARNING";
    public static final String INFORMATION = "INFORMATION";
    public static final String IS_DEFAULT = "IS_DEFAULT";
    public static final String PAGE_REFRESHED = "PAGE_REFRESHED";
    /**
     * NO_RESULT_FOUND is a separate key from NO_SEARCH_RESULTS_INFO: the former maps to the short
     * "(No Results Found)", the latter to a full sentence. A key added to the bundles should also
     * get a constant here, written the same way.
     */
    public static final String NO_RESULT_FOUND = "NO_RESULT_FOUND";
}
