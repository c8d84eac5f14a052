/*
 * Supplies the English texts for the index pages as a ListResourceBundle keyed by the strings that
 * IndexMsgID defines. As the base bundle with no locale suffix, it is the last fallback that
 * ResourceBundle.getBundle reaches when a locale-specific bundle lacks a key. Callers fetch values
 * through getString with an IndexMsgID constant. None of these texts hold {n} placeholders, so
 * they need no formatting.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class IndexMsg extends ListResourceBundle {
   /**
    * Returns the static array without copying it. ListResourceBundle builds its key map from this
    * array, so every entry must stay a String key with a non-null value.
    */
   public Object[][] getContents() { return contents; }
   
   /**
    * Each of the fifty-three keys here matches one IndexMsgID constant. A key renamed on only one
    * side makes lookups throw MissingResourceException at run time rather than fail to compile.
    * INDEXED_TBL_OBJ_HEADER and INDEXED_OBJ share the same text but remain separate keys, so
    * changing one leaves the other alone.
    */
   static final Object[][] contents = {

   { "TABLE_COLS_HEADER", "Table Columns" },

   { "INDEXED_TBL_COLS_HEADER", "Indexed Table Columns" },

   { "INDEXED_TBL_OBJ_HEADER", "Indexed Table Object" },

   { "INDEXED_OBJ", "Indexed Table Object" },

   { "NORMAL_INDEX", "Normal" },

   { "BTREE_INDEX", "Standard - B-tree" },

   { "BITMAP_INDEX", "Bitmap" },

   { "SORTING_ORDER", "Sorting Order" },

   { "ASC", "ASC" },

   { "DESC", "DESC" },

   { "GENERAL_TITLE", "Oracle Enterprise Manager - Index General Page" },

   { "STORAGE_TITLE", "Oracle Enterprise Manager - Index Storage Page" },

   { "OPTIONS_TITLE", "Oracle Enterprise Manager - Index Options Page" },

   { "INDEX_ON", "Index On" },
   { "BASE_ON_TABLE", "Index is based on a Table" },
   { "BASE_ON_CLUSTER", "Index is based on a Cluster" },
   { "BASED_OBJ_TYPE", "Based Object Type" },
   { "INDEX_COLUMNS", "Index Columns" },

   { "POPULATE_COLUMNS_DESC", "Select index columns and specify their orders from the table columns listed below." },

   { "POPULATE_COLUMNS", "Populate Columns" },

   { "INDEX_OPTIONS", "Index Options" },

   { "UNIQUE", "Unique" },

   { "UNIQUE_TEXT", "Unique - Specify that the value of the columns upon which the index is based must be unique." },

   { "REVERSE", "Reverse" },

   { "REVERSE_TEXT", "Reverse - Store the bytes of the index block in reverse order, excluding the row id." },

   { "PARALLEL", "Parallel" },

   { "PARALLEL_DEGREE", "Parallel Degree" },

   { "PARALLEL_TEXT", "Parallel - Use this option to change the default degree of parallelism for queries and DML on the index." },

   { "COMPRESS", "Compress" },

   { "COMPRESS_TEXT", "Compress - Eliminate repeated occurrence of key column values, may substantially reduce storage." },

   { "PREFIX_LENGTH", "Prefix Length" },

   { "EXECUTE_OPTIONS", "Execution Options" },

   { "ONLINE", "Online" },

   { "ONLINE_TEXT", "Online - DML operations on the table will be allowed during creation/rebuilding of the index." },

   { "COMPUTE_STATISTICS", "Compute Statistics" },

   { "COMPUTE_STATISTICS_TEXT", "Compute Statistics - Collect statistics at relatively little cost during the creation/rebuilding of the index." },

   { "NO_SORT", "NoSort" },

   { "NO_SORT_TEXT", "No Sort - Rows will not be sorted when creating index since they are already in ascending order." },

   { "INSERT_COL_EXP", "Add Column Expression" },

   { "DELETE_COL_EXP", "Drop Column Expression" },

   { "COL_EXP", "COLUMN EXPRESSION" },

   { "INVALID_ORDER", "You have entered one or more invalid order" },

   { "INDEX_COLUMNS_TIP", "The indexed columns and their orders are indicated by the Order field" },

   { "COLUMN_EXP_ALIAS_TIP", "This alias is required if the column expression references any object type attributes or object type methods." },

   { "CREATE_INDEX", "Create Index" },

   { "EDIT_INDEX", "Edit Index" },

   { "VIEW_INDEX", "View Index" },

   { "VIEW_INDEX_PARTITIONS", "View Index (Partitions)" },

   { "INDEX_NAME_MISSING", "Index name must be specified" },

   { "INDEX_OBJ_SCHEMA_MISSING", "Indexed object schema name must be specified" },

   { "INDEX_OBJ_NAME_MISSING", "Indexed object name must be specified" },

   { "INDEX_OBJ_COLUMNS_ORDER_MISSING", "Specify the index columns by selecting their order to create a new index" },

   { "INVALID_OBJ", "The indexed object has an invalid name or schema name" },
   };

}
