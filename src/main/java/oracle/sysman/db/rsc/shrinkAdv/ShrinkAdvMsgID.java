/*
 * Defines only string constants that name message keys for a multi-page shrink advisor wizard,
 * grouped by the page that uses them: train steps, scope, object selection, options, parameters,
 * schedule, review, job submission and recommendations. The class has no methods and no instance
 * state, and its private constructor keeps it from being instantiated, so callers read the fields
 * statically. Each field is a static final String set from a literal, which makes it a
 * compile-time constant that javac copies into every class that reads it. Editing a value
 * therefore reaches callers only after they are recompiled. Most values repeat their field name
 * exactly; the two that differ are noted where they are declared.
 */
package oracle.sysman.db.rsc.shrinkAdv;

/**
 * <B>This class defines the message identifiers used in the Shrink Advisor
 * code.</B>
 */
public class ShrinkAdvMsgID {
    /* Resource bundle message IDs for the wizard train */
    public static final String TRAIN_START = "TRAIN_START";

    /**
     * The train keys are declared in the order start, objects, type, options, schedule, review.
     * Declaration order has no effect at run time, so any step order comes from the code that
     * builds the train, not from this class.
     */
    public static final String TRAIN_OBJECTS = "TRAIN_OBJECTS";

    public static final String TRAIN_TYPE = "TRAIN_TYPE";

    public static final String TRAIN_OPTIONS = "TRAIN_OPTIONS";

    public static final String TRAIN_SCHEDULE = "TRAIN_SCHEDULE";

    public static final String TRAIN_REVIEW = "TRAIN_REVIEW";

    /* Resource bundle message IDs for the select scope page. */
    public static final String START_HEADER_BC = "START_HEADER_BC";

    /**
     * A key is matched against the bundle by its exact value string, including case and
     * underscores. A caller gets the right text only if the bundle defines a key with that same
     * spelling.
     */
    public static final String START_HEADER_LAUNCH_CONTEXT = "START_HEADER_LAUNCH_CONTEXT";

    public static final String START_ADVICE_FOR = "START_ADVICE_FOR";

    /**
     * The tablespace, schema and database scope keys are three separate strings. Adding another
     * scope means adding a key here and a matching entry in the bundle that displays it.
     */
    public static final String SCOPE_TABLESPACES = "SCOPE_TABLESPACES";

    public static final String SCOPE_SCHEMAS = "SCOPE_SCHEMAS";

    public static final String SCOPE_DATABASE = "SCOPE_DATABASE";

    public static final String SCOPE_DETAILED_BRIEF_DESC = "SCOPE_DETAILED_BRIEF_DESC";

    public static final String SCOPE_OVERVIEW = "SCOPE_OVERVIEW";

    public static final String SCOPE_OVERVIEW_P1 = "SCOPE_OVERVIEW_P1";

    /**
     * SCOPE_OVERVIEW_P1 and P2, like SCOPE_INFO1 and SCOPE_INFO2 below, are separate keys for
     * separate pieces of text. A caller that shows both pieces must look up each one.
     */
    public static final String SCOPE_OVERVIEW_P2 = "SCOPE_OVERVIEW_P2";

    public static final String SCOPE_INFO1 = "SCOPE_INFO1";

    public static final String SCOPE_INFO2 = "SCOPE_INFO2";

    /* Resource bundle message IDs for the select objects page. */
    public static final String SELECT_OBJECTS_TABLESPACES_HEADER = "SELECT_OBJECTS_TABLESPACES_HEADER";

    public static final String SELECT_OBJECTS_TABLESPACES_ADD_HEADER = "SELECT_OBJECTS_TABLESPACES_ADD_HEADER";

    public static final String SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER = "SELECT_OBJECTS_SCHEMA_OBJECTS_HEADER";

    public static final String SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER = "SELECT_OBJECTS_SCHEMA_OBJECTS_ADD_HEADER";

    /**
     * Every key in the class shares one flat namespace. A new key must not reuse a value already
     * declared anywhere here, or two labels would resolve to the same text.
     */
    public static final String RESULTSET_SIZE_EXCEEDED = "RESULTSET_SIZE_EXCEEDED";

    public static final String SCHEMA_ADD_OBJECTS_INSTR = "SCHEMA_ADD_OBJECTS_INSTR";

    public static final String SCHEMA_NO_OBJECTS = "SCHEMA_NO_OBJECTS";

    public static final String SCHEMA_NO_SEARCH = "SCHEMA_NO_SEARCH";

    public static final String SCHEMA_NO_ITEMS_FOUND = "SCHEMA_NO_ITEMS_FOUND";

    /**
     * ADD and DELETE, like SEARCH, SIZE, TYPE, YES and NO elsewhere, are short generic keys.
     * Because the value is the whole key with no page prefix, each of them returns the same text
     * wherever it is used.
     */
    public static final String ADD = "ADD";

    public static final String DELETE = "DELETE";

    public static final String TS_ADD_TABLESPACE_INSTR = "TS_ADD_TABLESPACE_INSTR";

    public static final String TS_NO_TABLESPACES = "TS_NO_TABLESPACES";

    public static final String TABLESPACES_TABLE = "TABLESPACES_TABLE";

    public static final String SCHEMA_NO_SCHEMAS = "SCHEMA_NO_SCHEMAS";

    /**
     * The value SCHEMAS_ADD_SCHEMA_INSTR does not match the field name, and lookups use the value.
     * Renaming the field is only a source change, but editing the string requires the bundle key
     * to change with it.
     */
    public static final String SCHEMA_ADD_SCHEMAS_INSTR = "SCHEMAS_ADD_SCHEMA_INSTR";

    public static final String SEARCH = "SEARCH";

    public static final String TABLESPACE = "TABLESPACE";

    public static final String AVAIL_TABLESPACE_OBJECTS = "AVAIL_TABLESPACE_OBJECTS";

    public static final String AVAIL_SCHEMA_OBJECTS = "AVAIL_SCHEMA_OBJECTS";

    public static final String SEARCH_SEL_TBSPC_HDR = "SEARCH_SEL_TBSPC_HDR";

    public static final String SELECT_TBSPC_INSTR = "SELECT_TBSPC_INSTR";

    public static final String COLUMN_NAME = "COLUMN_NAME";

    public static final String COLUMN_TYPE = "COLUMN_TYPE";

    public static final String COLUMN_EXTENT_MANAGEMENT = "COLUMN_EXTENT_MANAGEMENT";

    public static final String COLUMN_SIZE = "COLUMN_SIZE";

    public static final String COLUMN_USED = "COLUMN_USED";

    public static final String COLUMN_USED_PERCENT = "COLUMN_USED_PERCENT";

    /**
     * TS_ADD_OK_NO_ROWS_ERROR and SCHEMA_ADD_OK_NO_ROWS_ERROR further down are parallel keys, one
     * prefixed for tablespaces and one for schemas. Changing the wording for one scope does not
     * change the other.
     */
    public static final String TS_ADD_OK_NO_ROWS_ERROR = "TS_ADD_OK_NO_ROWS_ERROR";

    public static final String SELECT_TABLESPACE = "SELECT_TABLESPACE";

    public static final String DICTIONARY_TABLESPACE = "DICTIONARY_TABLESPACE";

    public static final String LOCAL_TABLESPACE = "LOCAL_TABLESPACE";

    public static final String TABLESPACE_TYPE_TIP = "TABLESPACE_TYPE_TIP";

    public static final String TYPE = "TYPE";

    public static final String ALL_TYPES = "ALL_TYPES";

    /**
     * ALL_TYPES is followed by twelve keys, one per object type from TABLES to LOB_SUBPARTITION. A
     * type added to the choices needs its own key, since no key is derived from another.
     */
    public static final String TABLES = "TABLES";

    public static final String INDEXES = "INDEXES";

    public static final String TABLE_PARTS = "TABLE_PARTS";

    public static final String INDEX_PARTS = "INDEX_PARTS";

    public static final String TABLE_SUB_PARTS = "TABLE_SUB_PARTS";

    public static final String INDEX_SUB_PARTS = "INDEX_SUB_PARTS";

    public static final String IOT_OVERFLOW = "IOT_OVERFLOW";

    public static final String IOT_OVERFLOW_PART = "IOT_OVERFLOW_PART";

    public static final String LOBINDEX = "LOBINDEX";

    public static final String LOBSEGMENT = "LOBSEGMENT";

    public static final String LOB_PARTITION = "LOB_PARTITION";

    public static final String LOB_SUBPARTITION = "LOB_SUBPARTITION";

    /**
     * SCHEMA and SELECT_SCHEMA, like TABLESPACE and SELECT_TABLESPACE, are distinct keys. A label
     * and its selection text can therefore differ even though their names overlap.
     */
    public static final String SCHEMA = "SCHEMA";

    public static final String OBJECT_NAME = "OBJECT_NAME";

    public static final String PARTITION_NAME = "PARTITION_NAME";

    public static final String SUBPARTITION_NAME = "SUBPARTITION_NAME";

    public static final String SIZE = "SIZE";

    public static final String PARTITIONED = "PARTITIONED";

    public static final String SELECT_SCHEMA = "SELECT_SCHEMA";

    public static final String SCHEMA_ADD_OK_NO_ROWS_ERROR = "SCHEMA_ADD_OK_NO_ROWS_ERROR";

    public static final String SCHEMA_OBJECTS_TABLE = "SCHEMA_OBJECTS_TABLE";

    public static final String HDR_SEARCH_SEL_SCHEMA = "HDR_SEARCH_SEL_SCHEMA";

    public static final String SELECT_SCHEMA_INSTR = "SELECT_SCHEMA_INSTR";

    /**
     * SCHEMA_LOV and TABLESPACE_LOV below are parallel keys, as are NO_SCHEMAS and NO_TABLESPACES.
     * Keep the schema and tablespace sides in step when one of a pair is changed.
     */
    public static final String SCHEMA_LOV = "SCHEMA_LOV";

    public static final String NO_SCHEMAS = "NO_SCHEMAS";

    public static final String HDR_SEARCH_SEL_TABLESPACE = "HDR_SEARCH_SEL_TABLESPACE";

    public static final String SELECT_TABLESPACE_INSTR = "SELECT_TABLESPACE_INSTR";

    public static final String TABLESPACE_LOV = "TABLESPACE_LOV";

    public static final String NO_TABLESPACES = "NO_TABLESPACES";

    /* Resource bundle message IDs for the advisor options page */
    public static final String OPTIONS_HEADER = "OPTIONS_HEADER";

    public static final String OPTIONS_JOB_NAME = "OPTIONS_JOB_NAME";

    public static final String OPTIONS_JOB_DESC = "OPTIONS_JOB_DESC";

    public static final String OPTIONS_TASK_NAME = "OPTIONS_TASK_NAME";

    public static final String OPTIONS_TASK_DESC = "OPTIONS_TASK_DESC";

    /* Resource bundle message IDs for the advisor parameters page */
    public static final String ADVISOR_PARAMETERS = "ADVISOR_PARAMETERS";

    public static final String ADVISOR_PARAMETER_BRIEF = "ADVISOR_PARAMETER_BRIEF";

    public static final String ADVISOR_PARAMETER_DETAILED = "ADVISOR_PARAMETER_DETAILED";

    public static final String ADVISOR_PARAMETER_BRIEF_HINT = "ADVISOR_PARAMETER_BRIEF_HINT";
    
    /**
     * Each HINT2 key sits beside its HINT key as a second, independent key, not a variant chosen
     * at run time. Showing both hints takes two lookups.
     */
    public static final String ADVISOR_PARAMETER_BRIEF_HINT2 = "ADVISOR_PARAMETER_BRIEF_HINT2";

    public static final String ADVISOR_PARAMETER_DETAILED_HINT = "ADVISOR_PARAMETER_DETAILED_HINT";
    
    public static final String ADVISOR_PARAMETER_DETAILED_HINT2 = "ADVISOR_PARAMETER_DETAILED_HINT2";

    public static final String ADVISOR_PARAMETER_BRIEF_DESC = "ADVISOR_PARAMETER_BRIEF_DESC";

    public static final String ADVISOR_PARAMETER_DETAILED_DESC = "ADVISOR_PARAMETER_DETAILED_DESC";

    public static final String TIME_LIMIT = "TIME_LIMIT";

    /**
     * TIME_LIMIT and its four TIME_LIMIT_ variants are five independent keys. Nothing here ties a
     * key to a numeric limit, so any unit or bound belongs to the code that reads the entered
     * value.
     */
    public static final String TIME_LIMIT_SEC = "TIME_LIMIT_SEC";

    public static final String TIME_LIMIT_UNLIMITED = "TIME_LIMIT_UNLIMITED";

    public static final String TIME_LIMIT_LIMITED = "TIME_LIMIT_LIMITED";

    public static final String TIME_LIMIT_LIMITED_SECS = "TIME_LIMIT_LIMITED_SECS";

    public static final String RETAIN_ADVISOR_RESULTS = "RETAIN_ADVISOR_RESULTS";

    public static final String SHRINK_OFFLINE = "SHRINK_OFFLINE";

    public static final String IMPLEMENTATION_OPTION = "IMPLEMENTATION_OPTION";

    public static final String ADVANCED_OPTIONS = "ADVANCED_OPTIONS";
    
    public static final String MSG_NO_TIME_LIMIT = "MSG_NO_TIME_LIMIT";
    
    /**
     * MSG_TIME_LIMIT_NAN and MSG_RETENTION_RESULT_NAN are separate keys for the two numeric
     * fields, so each field's message can be reworded without affecting the other.
     */
    public static final String MSG_TIME_LIMIT_NAN = "MSG_TIME_LIMIT_NAN";
    
    public static final String MSG_RETENTION_RESULT_NAN = "MSG_RETENTION_RESULT_NAN";


    /* Resource bundle message IDs for the schedule page */
    public static final String SCHED_JOB_INFO_HDR = "SCHED_JOB_INFO_HDR";

    public static final String SCHED_TASK_INFO_HDR = "SCHED_TASK_INFO_HDR";

    public static final String SCHEDULE_HEADER = "SCHEDULE_HEADER";

    public static final String SCHEDULE_INSTR = "SCHEDULE_INSTR";

    public static final String SCHED_OPTIONS_HEADER = "SCHED_OPTIONS_HEADER";

    public static final String MSG_NO_JOB_NAME = "MSG_NO_JOB_NAME";

    public static final String SUBMIT = "SUBMIT";

    public static final String DEFAULT_JOB_DESC = "DEFAULT_JOB_DESC";

    /* Resource bundle message IDs for the review page */
    public static final String REVIEW_HEADER = "REVIEW_HEADER";

    public static final String REVIEW_INSTR = "REVIEW_INSTR";

    public static final String SELECTED_OBJECTS = "SELECTED_OBJECTS";

    public static final String TABLESPACE_TYPE = "TABLESPACE_TYPE";

    public static final String ADVISOR_OPTIONS = "ADVISOR_OPTIONS";

    public static final String ADVISOR_MODE = "ADVISOR_MODE";

    public static final String YES = "YES";

    public static final String NO = "NO";


    /* Resource bundle message IDs for the submit job page */
    public static final String SHOW_SQL_HEADER = "SHOW_SQL_HEADER";

    public static final String CREATE_TASK_AND_OBJECTS = "CREATE_TASK_AND_OBJECTS";

    public static final String EXECUTE_TASK = "EXECUTE_TASK";

    public static final String TASK_CONFIRMATION = "TASK_CONFIRMATION";

    public static final String SELECTED_OBJECTS_TABLE = "SELECTED_OBJECTS_TABLE";

    public static final String PROGRESS_HEADER = "PROGRESS_HEADER";
    
    /**
     * Here too the value, SHRINK_ADVISOR_SCR_INFO, differs from the field name. Callers compile
     * against the field spelling while the lookup uses the value, so changing either one leaves
     * the other side unchanged.
     */
    public static final String SHRINK_ADIVSOR_SCR_INFO = "SHRINK_ADVISOR_SCR_INFO";
    
    public static final String MIN_TO_COMPLETE = "MIN_TO_COMPLETE";
    
    public static final String IN_PROGRESS = "IN_PROGRESS";
    
    public static final String PROGRESS_TIP = "PROGRESS_TIP";

    /**
     * CALL_SHRINK_ADV_FAILED, CALL_SHRINK_ADV_FAILED_EXC and CALL_SHRINK_ADV_PARTIAL are distinct
     * keys, so each outcome can get its own text. The choice among them is made by the caller.
     */
    public static final String CALL_SHRINK_ADV_FAILED = "CALL_SHRINK_ADV_FAILED";
    
    public static final String CALL_SHRINK_ADV_FAILED_EXC = "CALL_SHRINK_ADV_FAILED_EXC";

    public static final String CALL_SHRINK_ADV_PARTIAL = "CALL_SHRINK_ADV_PARTIAL";
    
    public static final String SHOW_SQL = "SHOW_SQL";
    
    public static final String IMPLEMENT = "IMPLEMENT";
    
    /* Internal Strings */
    public static final String ALL_OTHER_RECOMMENDATIONS = "ALL_OTHER_RECOMMENDATIONS";

	/* Additional Messages for various submittals */
    
	public static final String TASK_INFO_HDR = "TASK_INFO_HDR";

    public static final String RECOMMENDATION_OPTIONS_HDR = "RECOMMENDATION_OPTIONS_HDR";

    /* Shrink Advisor Wizard - Recommendation Page */
    public static final String RECOMMENDATIONS_TO_SHRINK = "RECOMMENDATIONS_TO_SHRINK";

    /**
     * ALL_RECOMMENDATIONS and ALL_OTHER_RECOMMENDATIONS, declared earlier, are different keys
     * despite their similar names. Swapping one for the other changes the text that is looked up.
     */
    public static final String ALL_RECOMMENDATIONS = "ALL_RECOMMENDATIONS";

	public static final String RECOMMENDATIONS_HEADER = "RECOMMENDATIONS_HEADER";

    public static final String RECOMMENDATIONS_INFO = "RECOMMENDATIONS_INFO";
    
    public static final String RECOMMENDATIONS_INFO2 = "RECOMMENDATIONS_INFO2";

    public static final String RECOMMENDATIONS_NONE = "RECOMMENDATIONS_NONE";

    public static final String RECOMMENDATIONS_TS = "RECOMMENDATIONS_TS";

    public static final String RECOMMENDATIONS_SCHEMA = "RECOMMENDATIONS_SCHEMA";

    public static final String RECOMMENDATIONS_OBJECT = "RECOMMENDATIONS_OBJECT";

    public static final String RECOMMENDATIONS_PARTITION = "RECOMMENDATIONS_PARTITION";

    public static final String RECOMMENDATIONS_OBJECT_TYPE = "RECOMMENDATIONS_OBJECT_TYPE";

    public static final String RECOMMENDATIONS_SIZE = "RECOMMENDATIONS_SIZE";

    public static final String RECOMMENDATIONS_USED_SIZE = "RECOMMENDATIONS_USED_SIZE";

    public static final String RECOMMENDATIONS_WASTED_SPACE = "RECOMMENDATIONS_WASTED_SPACE";

    public static final String RECOMMENDATIONS = "RECOMMENDATIONS";

    public static final String RECOMMENDATIONS_NONE_SELECTED = "RECOMMENDATIONS_NONE_SELECTED";

 	/**
 	 * RECOMMENDATIONS_OBJ_GROWTH_TREND and OBJECT_GROWTH_TREND_HDR further down are separate keys,
 	 * so the two growth trend texts can be worded independently.
 	 */
 	public static final String RECOMMENDATIONS_OBJ_GROWTH_TREND = "RECOMMENDATIONS_OBJ_GROWTH_TREND";

    public static final String SCHEDULE_SHRINK_HDR = "SCHEDULE_SHRINK_HDR";

    public static final String SELECT_RECOMMENDATION = "SELECT_RECOMMENDATION";

    public static final String RECOMMENDATIONS_TABLE = "RECOMMENDATIONS_TABLE";

    public static final String RECOMMENDATIONS_FINDINGS = "RECOMMENDATIONS_FINDINGS";

    public static final String RECOMMENDATIONS_SHRINK = "RECOMMENDATIONS_SHRINK";

    public static final String RECOMMENDATIONS_REORG = "RECOMMENDATIONS_REORG";

    public static final String RECOMMENDATIONS_OR = "RECOMMENDATIONS_OR";

    public static final String RECOMMENDATIONS_SHRINK_OR_REORG = "RECOMMENDATIONS_SHRINK_OR_REORG";

    public static final String RECOMMENDATIONS_ENABLE_ROW_MOVEMENT = "RECOMMENDATIONS_ENABLE_ROW_MOVEMENT";

    public static final String RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK = "RECOMMENDATIONS_ENABLE_ROW_MOVEMENT_SHRINK";

    public static final String RECOMMENDATIONS_INSUFFICIENT_DATA = "RECOMMENDATIONS_INSUFFICIENT_DATA";

    public static final String RECOMMENDATIONS_TYPE_NOT_SUPPORTED = "RECOMMENDATIONS_TYPE_NOT_SUPPORTED";

    public static final String RECOMMENDATIONS_EVALUATION_FREQUENCY = "RECOMMENDATIONS_EVALUATION_FREQUENCY";

    /**
     * RECOMMENDATIONS_ENABLED, DISABLED, ENABLE and DISABLE are four distinct keys. The past-tense
     * pair and the imperative pair are looked up separately, so changing one pair leaves the other
     * untouched.
     */
    public static final String RECOMMENDATIONS_ENABLED = "RECOMMENDATIONS_ENABLED";

    public static final String RECOMMENDATIONS_DISABLED = "RECOMMENDATIONS_DISABLED";

    public static final String RECOMMENDATIONS_ENABLE = "RECOMMENDATIONS_ENABLE";

    public static final String RECOMMENDATIONS_DISABLE = "RECOMMENDATIONS_DISABLE";

    /**
     * The three RECOMMENDATIONS_ANALYSIS_ keys share a prefix but are independent, and which one a
     * caller shows is decided outside this class.
     */
    public static final String RECOMMENDATIONS_ANALYSIS_BASED = "RECOMMENDATIONS_ANALYSIS_BASED";

    public static final String RECOMMENDATIONS_ANALYSIS_STATS = "RECOMMENDATIONS_ANALYSIS_STATS";

    public static final String RECOMMENDATIONS_ANALYSIS_SAMPLING = "RECOMMENDATIONS_ANALYSIS_SAMPLING";
	
	public static final String RECOMMENDATIONS_DATABASE_TASK = "RECOMMENDATIONS_DATABASE_TASK";

    public static final String SHOW_SHRINK_SQL_HDR = "SHOW_SHRINK_SQL_HDR";

    public static final String OBJECT_GROWTH_TREND_HDR = "OBJECT_GROWTH_TREND_HDR";
	
	public static final String RELATED_SEGS_INSTR = "RELATED_SEGS_INSTR";
	
    public static final String RELATED_SEGS_TIP = "RELATED_SEGS_TIP";

	public static final String RELATED_SEGS_NO_OBJECTS = "RELATED_SEGS_NO_OBJECTS";

    public static final String RELATED_SEGS_OBJ = "RELATED_SEGS_OBJ";
    
    public static final String SUBMIT_JOB_FAILED_EXC = "SUBMIT_JOB_FAILED_EXC";
    
    public static final String CANT_LAUNCH = "CANT_LAUNCH";
    
    /**
     * INSUFFICIENT_PRIVS is the last key. The private constructor after it stops the class from
     * being instantiated from outside, and because every member is static the class holds no state
     * beyond these constants.
     */
    public static final String INSUFFICIENT_PRIVS = "INSUFFICIENT_PRIVS";

	/***************************************************************************
     * Private constructor.
     **************************************************************************/
    private ShrinkAdvMsgID() {
    }
}
