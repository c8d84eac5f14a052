/*
 * Defines the keys used to look up texts in TableMsg. Each constant's value is the string stored
 * as a key in that bundle's rows. Callers pass the constant to getString rather than typing the
 * literal, so a key is spelled in one place.
 */
package oracle.sysman.db.rsc.schm;

/**
 * Holds only compile-time String constants. javac inlines these into every class that uses them,
 * so changing a value means recompiling those callers as well as TableMsg.
 */
public class TableMsgID {
	/**
	 * Each value matches its field name unless noted otherwise, and the bundle key is that value,
	 * not the name. For example, a lookup with CREATE_HEADER returns "Create Table". EDIT_HEADER,
	 * VIEW_HEADER and VIEW_PARTITION_HEADER each map to a text with two placeholders.
	 */
	public static final String CREATE_HEADER = "CREATE_HEADER";
	public static final String EDIT_HEADER = "EDIT_HEADER";
	public static final String VIEW_HEADER = "VIEW_HEADER";
	public static final String VIEW_PARTITION_HEADER = "VIEW_PARTITION_HEADER";
	public static final String VIEW_TITLE = "VIEW_TITLE";
	public static final String GENERAL_TITLE = "GENERAL_TITLE";
	public static final String INSERT_BEFORE = "INSERT_BEFORE";
	public static final String CONSTRAINTS = "CONSTRAINTS";
	public static final String SCALE = "SCALE";
	public static final String NOT_NULL = "NOT_NULL";
	public static final String ADD_ROWS = "ADD_ROWS";	
	public static final String COLUMNS = "COLUMNS";
	public static final String COLUMNS_HEADER = "COLUMNS_HEADER";
	public static final String DEFAULT_VALUE = "DEFAULT_VALUE";
	public static final String TBL_ORG = "TBL_ORG";
	public static final String ORG = "ORG";
	public static final String STNDRD_HEAP = "STNDRD_HEAP";
	public static final String STNDRD_TMP = "STNDRD_TMP";
	public static final String STNDRD_TMP_SESS = "STNDRD_TMP_SESS";
	public static final String STNDRD_TMP_TRANS = "STNDRD_TMP_TRANS";
	public static final String IOT = "IOT";
	public static final String IOT_FULL = "IOT_FULL";
	public static final String CLUSTERED = "CLUSTERED";
	public static final String ABSTRACT_TYPE = "ABSTRACT_TYPE";
	public static final String DEFINE_USING = "DEFINE_USING";
	public static final String SQL_INFO = "SQL_INFO";
	public static final String OBJ_TYPE_HINT = "OBJ_TYPE_HINT";
	public static final String SQL_DEF_TIP = "SQL_DEF_TIP";
	public static final String SET_DEFAULT_LOB_ATTRS = "SET_DEFAULT_LOB_ATTRS";
	
	/**
	 * INSERT_NEWCOLUMN_MESSAGE maps to a text that takes the selected column as {0}.
	 */
	public static final String INSERT_NEWCOLUMN_MESSAGE = "INSERT_NEWCOLUMN_MESSAGE";
	public static final String SIZE = "SIZE";
	public static final String SELECT_COLUMN = "SELECT_COLUMN";
	public static final String TBL_ORG_TIP = "TBL_ORG_TIP";
	public static final String TBL_ORG_TIP1 = "TBL_ORG_TIP1";
	public static final String STNDRD_OPT = "STNDRD_OPT";
	public static final String TEMP_OPT = "TEMP_OPT";
	public static final String TEMPORARY = "TEMPORARY";
	public static final String IOT_OPT = "IOT_OPT";
	public static final String CLUSTERED_OPT = "CLUSTERED_OPT";
	public static final String EXTERNAL_OPT = "EXTERNAL_OPT";
	public static final String ABSTRACT_SEARCH_INFO = "ABSTRACT_SEARCH_INFO";
	public static final String ABSTRACT_NO_DATATYPES = "ABSTRACT_NO_DATATYPES";
	public static final String RESULTS = "RESULTS";
	/**
	 * DEFAULT_LOB_HINT is declared among the column keys, while its row in TableMsg sits with the
	 * storage texts. The position of a key in either file has no effect; only its value is
	 * matched.
	 */
	public static final String DEFAULT_LOB_HINT = "DEFAULT_LOB_HINT";
	public static final String NOT_NULL_DESC = "NOT_NULL_DESC";
	
	public static final String ADD_ABSTRACT_DATATYPE = "ADD_ABSTRACT_DATATYPE";
	public static final String SEARCH_TEXT_ABSTRACT_DT = "SEARCH_TEXT_ABSTRACT_DT";
	public static final String DATATYPE = "DATATYPE";
	
	/**
	 * The text for this key takes two arguments, {0} and {1}.
	 */
	public static final String ATTRS_DEFAULT_PAGE_HEADER = "ATTRS_DEFAULT_PAGE_HEADER";
	
	public static final String LOB_STORAGE = "LOB_STORAGE";
	public static final String ADVANCED_ATTRIBUTES = "ADVANCED_ATTRIBUTES";
	
	public static final String TIP_ADVANCED_ATTRIBUTES = "TIP_ADVANCED_ATTRIBUTES";
	/**
	 * This key's text takes one argument, {0}. TIP_ADVANCED_ATTRIBUTES maps to the same advice
	 * without the leading sentence that names it.
	 */
	public static final String NO_ADVANCED_ATTRIBUTES_WITH_ARGS = "NO_ADVANCED_ATTRIBUTES_WITH_ARGS";
	public static final String NO_DEF_LOB_ATTR = "NO_DEF_LOB_ATTR";
	public static final String NESTED_TABLE_NAME_REQUIRED = "NESTED_TABLE_NAME_REQUIRED";
	
	/**
	 * Keys for the constraint pages. ADD_CONSTRAINT_TITLE and EDIT_CONSTRAINT_TITLE each map to a
	 * title with one {0} placeholder.
	 */
	public static final String CONSTRAINTS_TITLE = "CONSTRAINTS_TITLE";
	public static final String NO_CONSTRAINTS = "NO_CONSTRAINTS";
	public static final String ADD_CONSTRAINT_TITLE = "ADD_CONSTRAINT_TITLE";
	public static final String EDIT_CONSTRAINT_TITLE = "EDIT_CONSTRAINT_TITLE";
	public static final String PRIMARY_DESC = "PRIMARY_DESC";
	public static final String UNIQUE_DESC = "UNIQUE_DESC";
	public static final String FOREIGN_DESC = "FOREIGN_DESC";
	public static final String CHECK_DESC = "CHECK_DESC";
	public static final String CHECK_CONDITION = "CHECK_CONDITION";
	public static final String DEFERRABLE_CONST = "DEFERRABLE_CONST";
	public static final String INIT_DEFERRED_CONST = "INIT_DEFERRED_CONST";
	public static final String VALIDATE_CONST = "VALIDATE_CONST";
	public static final String RELY_CONST = "RELY_CONST";
	public static final String TABLE_COLUMNS = "TABLE_COLUMNS";
	public static final String REF_TABLE_COLUMNS = "REF_TABLE_COLUMNS";
	public static final String REF_TABLE = "REF_TABLE";
	public static final String REF_TABLE_TIP = "REF_TABLE_TIP";
	public static final String DEFERRABLE = "DEFERRABLE";
	public static final String INITIALLY_DEFERRED = "INITIALLY_DEFERRED";
	public static final String VALIDATE = "VALIDATE";
	public static final String CONSTRAINT_TYPE = "CONSTRAINT_TYPE";
	public static final String AVAILABLE_COLS = "AVAILABLE_COLS";
	public static final String SELECTED_COLS = "SELECTED_COLS";
	public static final String REFERENCED_SCHEMA = "REFERENCED_SCHEMA";
	public static final String CASCADE_ON_DELETE = "CASCADE_ON_DELETE";
	public static final String SELECT_CONSTRAINT = "SELECT_CONSTRAINT";
	
	public static final String STORAGE_TITLE = "STORAGE_TITLE";
		
	public static final String OPTIONS_TITLE = "OPTIONS_TITLE";
	public static final String PARALLEL_OPTION = "PARALLEL_OPTION";
	public static final String PARALLEL_DEGREE = "PARALLEL_DEGREE";
	public static final String LOGGING_OPTION = "LOGGING_OPTION";
	public static final String CACHE_OPTION = "CACHE_OPTION";
	public static final String MONITORING = "MONITORING";
	public static final String MONITOR_OPTION = "MONITOR_OPTION";
	public static final String CACHE_ENABLED = "CACHE_ENABLED";
	public static final String CACHE_DISABLED = "CACHE_DISABLED";
	public static final String ROW_MOVEMENT = "ROW_MOVEMENT";
	
	/**
	 * Maps to the literal label "<None>". If that text is passed through MessageFormat, the angle
	 * brackets need no escaping.
	 */
	public static final String PARTITIONS_TITLE = "PARTITIONS_TITLE";
	public static final String NOT_SPECIFIED = "NOT_SPECIFIED";
	
	public static final String IOT_TITLE = "IOT_TITLE";
	public static final String SESSION = "SESSION";
	public static final String TRANSACTION = "TRANSACTION";
	public static final String IOT_STORAGE = "IOT_STORAGE";

	// ----- ERRORS -----------
	public static final String NAME_ERR = "NAME_ERR";
	/**
	 * Keys for the table page's validation messages. COLUMN_SIZE_ERR and COLUMN_NESTED_ERR each
	 * map to a text with two placeholders, {0} and {1}.
	 */
	public static final String DEF_SQL_ERR = "DEF_SQL_ERR";
	public static final String COLUMN_ERR = "COLUMN_ERR";
	public static final String COLUMN_SIZE_ERR = "COLUMN_SIZE_ERR";
	public static final String COLUMN_NESTED_ERR = "COLUMN_NESTED_ERR";
	public static final String COL_INSERT_ERR = "COL_INSERT_ERR";
	public static final String COL_DROP_ERR = "COL_DROP_ERR";
	public static final String INFORMATION_MESSAGE = "INFORMATION_MESSAGE";
	public static final String CANT_INSERT_BEFORE_ORIGINAL_ROW = "CANT_INSERT_BEFORE_ORIGINAL_ROW";
	/**
	 * Here the value differs from the field name: the key stored in TableMsg is
	 * "NESTED_TABLE_NAME_MUST_BE_SPECIFY". A lookup with the literal
	 * "NESTED_TABLE_NAME_MUST_SPECIFY" therefore finds no row and throws MissingResourceException,
	 * so go through this constant.
	 */
	public static final String NESTED_TABLE_NAME_MUST_SPECIFY = "NESTED_TABLE_NAME_MUST_BE_SPECIFY";
	
	/**
	 * Keys for the constraint validation messages. None of their texts takes an argument, so they
	 * can be shown as returned.
	 */
	public static final String CON_INIT_ATTR_ERR = "CON_INIT_ATTR_ERR";
	public static final String CON_RELY_ATTR_ERR = "CON_RELY_ATTR_ERR";
	public static final String CON_CHECK_ERR = "CON_CHECK_ERR";
	public static final String CON_COL_ERR = "CON_COL_ERR";
	public static final String CON_REF_SCHM_ERR = "CON_REF_SCHM_ERR";
	public static final String CON_REF_TBL_ERR = "CON_REF_TBL_ERR";
	public static final String CON_REF_COL_ERR = "CON_REF_COL_ERR";
	public static final String CON_COL_CNT_ERR = "CON_COL_CNT_ERR";
	public static final String CON_INSERT_ERR = "CON_INSERT_ERR";
	/**
	 * TableMsg's final row uses this key. A key added here also needs a matching row in TableMsg,
	 * or its lookup fails.
	 */
	public static final String NO_ABSTRACT_TYPE_ERROR = "NO_ABSTRACT_TYPE_ERROR";
}
