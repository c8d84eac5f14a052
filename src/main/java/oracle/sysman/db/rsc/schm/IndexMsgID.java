/*
 * Names the keys of the IndexMsg bundles as String constants, so callers pass IndexMsgID.UNIQUE
 * and the like to getString instead of typing key literals. Each constant's value equals its own
 * name, and each has a matching entry in IndexMsg.
 */
package oracle.sysman.db.rsc.schm;

public class IndexMsgID {

   /**
    * These are compile-time constants, so javac copies their values into calling classes. Changing
    * a value requires recompiling those callers; otherwise they keep looking up the old key.
    */
   public static final String TABLE_COLS_HEADER = "TABLE_COLS_HEADER";
   public static final String INDEXED_TBL_COLS_HEADER = "INDEXED_TBL_COLS_HEADER";
   public static final String INDEXED_TBL_OBJ_HEADER = "INDEXED_TBL_OBJ_HEADER";
   /**
    * INDEXED_OBJ resolves to the same English text as INDEXED_TBL_OBJ_HEADER, yet the two keys are
    * independent.
    */
   public static final String INDEXED_OBJ = "INDEXED_OBJ";
   public static final String NORMAL_INDEX = "NORMAL_INDEX";
   public static final String BTREE_INDEX = "BTREE_INDEX";
   public static final String BITMAP_INDEX = "BITMAP_INDEX";
   public static final String SORTING_ORDER = "SORTING_ORDER";
   /**
    * ASC and DESC map to texts identical to their keys in IndexMsg.
    */
   public static final String ASC = "ASC";
   public static final String DESC = "DESC";
   public static final String GENERAL_TITLE = "GENERAL_TITLE";
   public static final String STORAGE_TITLE = "STORAGE_TITLE";
   public static final String OPTIONS_TITLE = "OPTIONS_TITLE";
   public static final String INDEX_ON = "INDEX_ON";
   public static final String BASE_ON_TABLE = "BASE_ON_TABLE";
   public static final String BASE_ON_CLUSTER = "BASE_ON_CLUSTER";
   public static final String BASED_OBJ_TYPE = "BASED_OBJ_TYPE";
   public static final String INDEX_COLUMNS = "INDEX_COLUMNS";
   public static final String POPULATE_COLUMNS_DESC = "POPULATE_COLUMNS_DESC";
   public static final String POPULATE_COLUMNS = "POPULATE_COLUMNS";
   public static final String INDEX_OPTIONS = "INDEX_OPTIONS";
   public static final String UNIQUE = "UNIQUE";
   /**
    * Each option key such as UNIQUE pairs with a *_TEXT key whose longer description repeats the
    * option name before a dash.
    */
   public static final String UNIQUE_TEXT = "UNIQUE_TEXT";
   public static final String REVERSE = "REVERSE";
   public static final String REVERSE_TEXT = "REVERSE_TEXT";
   public static final String PARALLEL = "PARALLEL";
   public static final String PARALLEL_DEGREE = "PARALLEL_DEGREE";
   public static final String PARALLEL_TEXT = "PARALLEL_TEXT";
   public static final String COMPRESS = "COMPRESS";
   public static final String COMPRESS_TEXT = "COMPRESS_TEXT";
   public static final String PREFIX_LENGTH = "PREFIX_LENGTH";
   public static final String EXECUTE_OPTIONS = "EXECUTE_OPTIONS";
   public static final String ONLINE = "ONLINE";
   public static final String ONLINE_TEXT = "ONLINE_TEXT";
   public static final String COMPUTE_STATISTICS = "COMPUTE_STATISTICS";
   public static final String COMPUTE_STATISTICS_TEXT = "COMPUTE_STATISTICS_TEXT";
   public static final String NO_SORT = "NO_SORT";
   public static final String NO_SORT_TEXT = "NO_SORT_TEXT";
   public static final String INSERT_COL_EXP = "INSERT_COL_EXP";
   public static final String DELETE_COL_EXP = "DELETE_COL_EXP";
   public static final String COL_EXP = "COL_EXP";
   /**
    * INVALID_ORDER and the four *_MISSING keys below name validation messages in IndexMsg;
    * INVALID_OBJ covers a bad object or schema name.
    */
   public static final String INVALID_ORDER = "INVALID_ORDER";
   public static final String CREATE_INDEX = "CREATE_INDEX";
   public static final String EDIT_INDEX = "EDIT_INDEX";
   public static final String VIEW_INDEX = "VIEW_INDEX";
   public static final String VIEW_INDEX_PARTITIONS = "VIEW_INDEX_PARTITIONS";
   public static final String INDEX_NAME_MISSING = "INDEX_NAME_MISSING";
   public static final String INDEX_OBJ_SCHEMA_MISSING = "INDEX_OBJ_SCHEMA_MISSING";
   public static final String INDEX_OBJ_NAME_MISSING = "INDEX_OBJ_NAME_MISSING";
   public static final String INDEX_OBJ_COLUMNS_ORDER_MISSING = "INDEX_OBJ_COLUMNS_ORDER_MISSING";
   public static final String INVALID_OBJ = "INVALID_OBJ";
   /**
    * The two *_TIP keys come last here but sit mid-list in IndexMsg; order does not matter, since
    * both sides match by string.
    */
   public static final String INDEX_COLUMNS_TIP = "INDEX_COLUMNS_TIP";
   public static final String COLUMN_EXP_ALIAS_TIP = "COLUMN_EXP_ALIAS_TIP";
}
