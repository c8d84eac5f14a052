/*
 * Shared constants for table administration, held in an interface so that implementing classes
 * such as TableColumnsSQLGenerator use them without qualification. The J_ strings are keys grouped
 * under the control, column, advanced, abstract-type and constraint headings. The small int, short
 * and byte groups are codes for organization, temporary mode, definition source, column kind, data
 * type, length semantics and row movement. The hex group is a bit mask that selects which
 * constraint SQL is produced, and the trailing strings are SQL fragments whose built-in spaces let
 * callers join them without adding separators.
 */
package oracle.sysman.emo.adm.schema.table;

/**
 *  Constants for the table element.
 */
public interface TableConst
{
  /**** Control Constants ****/
  public static final String J_SQL_ERROR = "sqlError";
  public static final String J_ERROR_TITLE = "titleText";
  public static final String J_ERROR_TEXT = "mainText";
  public static final String J_ERRORS = "errors";
  public static final String J_INFO = "info";
  public static final String J_PREV_PAGE = "prevPage";
  public static final String J_TABLE_MODE = "mode";

  public static final String J_TBL_ORG_CANCEL = "tblOrgCancel";
  public static final String J_TBL_ORG_OK = "tblOrgOK";

  public static final String J_LOV_SCHEMA_DEST = "selectSchemaDestination";
  public static final String J_LOV_SCHEMA_SEARCH = "changeSchemaSearchCriteria";

  public static final String J_LOV_TABLESPACE_DEST = "selectTablespaceDestination";
  public static final String J_LOV_TABLESPACE_SEARCH = "changeTablespaceSearchCriteria";

  public static final String J_ESTIMATE_SIZE = "estimateTableSize";
  public static final String J_ESTIMATE_SIZE_BUTTON = "estimateTableButton";

  public static final String J_DEF_LOB_ATTR_OK = "defaultAttrOK";
  public static final String J_DEF_LOB_ATTR_CANCEL = "defaultAttrCancel";
  public static final String J_LOB_CHANGE_TABLESPACE = "changeLOBTablespace";

  public static final String J_DEFINE_USING = "defineUsing";

  public static final String J_SELECTED = "selected";
  public static final String J_SELECT_MODE = "selectMode";

  public static final String J_LENGTH = "length";


  /**** Control Constants ****/

  /**** Column Constants ****/
  public static final String J_NUM_COLS = "numCols";
  public static final String J_SET_DEF_LOB_ATTRS = "defaultLobAttrs";
  public static final String J_INSERT_ABSTRACT_COL = "abstractType";
  public static final String J_DELETE_COL = "deleteCol";
  public static final String J_ADD_COLS = "addCols";

  public static final String J_COL_TBL = "columns";
  /**
   * Built by concatenation, so it reads "columns:selected" and follows any change to J_COL_TBL.
   */
  public static final String J_COL_TBL_SELECTED = J_COL_TBL + ":selected";
  public static final String J_COL_TBL_MULTI_COLS = "multiCols";
  public static final String J_COL_TBL_START_INDEX = "startIndex";
  public static final String J_COL_TBL_NAME = "name";
  public static final String J_COL_TBL_DATA_TYPE = "dataType";
  public static final String J_COL_TBL_SIZE = "size";
  public static final String J_COL_TBL_SCALE = "scale";
  public static final String J_COL_TBL_NOT_NULL = "notNull";
  public static final String J_COL_TBL_DEFAULT = "defaultValue";

  /**** Column Constants ****/

  /**** Advanced Constants ****/
  public static final String J_ADVANCED_ATTRS = "attributes";
  public static final String J_ATTR_CANCEL = "attrCancel";
  public static final String J_ATTR_OK = "attrOK";
  /**** IOT Storage Constants ****/
  public static final String J_IOT_STORAGE_CANCEL = "cancelIotStorage";
  public static final String J_IOT_STORAGE_OK = "finishIotStorage";
  /**** IOT Storage Constants ****/
  /**** Advanced Constants ****/

  /**** Object Abstract  Constants ****/
  public static final String J_ABST_CANCEL = "abstCancel";
  public static final String J_ABST_OK = "abstOK";
  public static final String J_ABST_SEARCH = "searchObjectAbstractPage";
  public static final String J_LOV_ABST_SCHEMA = "selectSearchSchema";
  public static final String J_LOV_ABST_SCHEMA_DEST =
    "selectSearchSchemaDestination";
  public static final String J_LOV_ABST_SCHEMA_SEARCH =
    "changeSchemaSearchCriteriaABS";

  /**** Object Abstract Constants ****/

  /**** Constraint Constants ****/
  public static final String J_CONSTR_ADD = "addC";
  public static final String J_CONSTR_EDIT = "editC";
  public static final String J_CONSTR_DELETE = "deleteC";
  public static final String J_CONSTR_SET_REF_TABLE =
    "changeReferencedSchemaAndTable";
  public static final String J_CONSTR_CANCEL_ADD = "cancelAddConstraint";
  public static final String J_CONSTR_CANCEL_EDIT = "cancelEditConstraint";
  public static final String J_CONSTR_OK = "finishConstraint";

  /**** Constraint Constants ****/
  public static final String J_GET_INDEXES = "getIndexesForTable";

  /**** General Constants ****/
  public static final int UNINITIALIZED = -1;
  /**
   * String form of UNINITIALIZED, "-1", built by concatenation. TableColumnsSQLGenerator treats a
   * precision equal to UNINITIALIZED as unset: a NUMBER with length 10 and precision 2 gives
   * NUMBER(10, 2), and with precision -1 it gives NUMBER(10).
   */
  public static final String S_UNINITIALIZED = UNINITIALIZED + "";
  public static final String EMPTY = "";
  public static final int BLOCKSIZE = 10;

  public static final int ORG_STANDARD = 0;
  public static final int ORG_IOT = 1;
  public static final int ORG_CLUSTERED = 2;
  public static final int ORG_EXTERNAL = 3;

  public static final int TEMP_NOT_TEMPORARY = 0;
  public static final int TEMP_SESSION = 1;
  public static final int TEMP_TRANSACTION = 2;

  //Define Using Types
  public static final int DEF_COLUMNS = 0;
  /**
   * getCreateSQL switches on these values. DEF_COLUMNS emits the comma-separated column list,
   * DEF_SQL emits "AS " followed by the define SQL, and any other value, DEF_OBJECT_TYPE included,
   * adds nothing.
   */
  public static final int DEF_SQL = 1;
  public static final int DEF_OBJECT_TYPE = 2;

  //Columns types
  public static final short COL_STANDARD = 0;
  /**
   * In a column definition, the datatype is written unquoted only for COL_STANDARD,
   * COL_STANDARD_LOB or an empty schema name. Other kinds are quoted, and with a non-null schema
   * name they are written as schema.type. COL_NESTED_TABLE columns also feed the NESTED TABLE ...
   * STORE AS clauses.
   */
  public static final short COL_STANDARD_LOB = 1;
  public static final short COL_NESTED_TABLE = 2;
  public static final short COL_VARRAY = 3;
  public static final short COL_OBJECT_TYPE = 4;
  public static final short COL_NON_STANDARD = 5;

  //Data Types: indexes into DATA_TYPES
  public static final short VARCHAR2 = 0;
  /**
   * Each value is an index into DATA_TYPES, so DATA_TYPES[NUMBER] is "NUMBER". The generator
   * compares a column's datatype string to these entries with equals, which is exact and
   * case-sensitive.
   */
  public static final short NUMBER = 1;
  public static final short DATE = 2;
  public static final short CHAR = 3;
  public static final short FLOAT = 4;
  public static final short INTEGER = 5;
  public static final short NCHAR = 6;
  public static final short NVARCHAR2 = 7;
  public static final short LONG = 8;
  public static final short LONG_RAW = 9;
  public static final short RAW = 10;
  public static final short ROWID = 11;
  public static final short UROWID = 12;
  public static final short BLOB = 13;
  public static final short CLOB = 14;
  public static final short NCLOB = 15;
  public static final short BFILE = 16;
  public static final short TIMESTAMP = 17;

  /**
   * Order must match the index constants above, 0 through 17; inserting or reordering an entry
   * shifts every later lookup. Entries are written verbatim into SQL, so "LONG RAW" keeps its
   * space.
   */
  public static final String DATA_TYPES[] =
    {
      "VARCHAR2",
      "NUMBER",
      "DATE",
      "CHAR",
      "FLOAT",
      "INTEGER",
      "NCHAR",
      "NVARCHAR2",
      "LONG",
      "LONG RAW",
      "RAW",
      "ROWID",
      "UROWID",
      "BLOB",
      "CLOB",
      "NCLOB",
      "BFILE",
      "TIMESTAMP" };
  /**** General Constants ****/


  /**** General Constants ****/
  public static final int SELECT_LOB_DEFAULTS = -2;
  /**** General Constants ****/

  /*** SHARED LENGTH SEMANTICS ***/
  public static final byte DEFAULT_SEMANTICS = 0;
  /**
   * Only CHAR and VARCHAR2 lengths use these. BYTE_SEMANTICS appends " BYTE", CHAR_SEMANTICS
   * appends " CHAR" and DEFAULT_SEMANTICS adds nothing, so a VARCHAR2 of length 20 with
   * CHAR_SEMANTICS becomes VARCHAR2(20 CHAR). On edit, a change of semantics alone on these two
   * types produces a MODIFY entry.
   */
  public static final byte BYTE_SEMANTICS = 1;
  public static final byte CHAR_SEMANTICS = 2;
  /**** SHARED LENGTH SEMANTICS ****/


  /**** LOV Constants ****/
  public static final String LOV_START = "javascript:launchLov('";

  /**
   * Each end string closes the javascript: call that LOV_START opens, so a caller places its own
   * text between the two. The end strings differ only in the page name they pass.
   */
  public static final String GEN_PG_LOV_END =
    "&pageName=/database/schema/table/generalPage',700,500)";
  public static final String ABS_PG_LOV_END =
    "&pageName=/database/schema/table/abstTypePage',700,500)";

  /**** LOV Constants ****/



  public static final String FOREIGN = "FOREIGN";


  /**** Row Movement Constants ****/
  public static final byte ROW_MOVEMENT_DEFAULT = 0;
  public static final byte ROW_MOVEMENT_ENABLED = 1;
  public static final byte ROW_MOVEMENT_DISABLED = 2;

  /**** Row Movement Constants ****/


  /**** Correction SQL ****/
  public static final int ALL_SQL = 0xFF;

  /**
   * Bit flags meant to be combined with |, giving ALL_CONST_SQL = 0x0E. setSQLFlag ANDs its
   * argument with ALL_CONST_SQL, so passing ALL_SQL (0xFF) stores 0x0E.
   */
  public static final int ADD_CONST_SQL = 0x02;
  public static final int DROP_CONST_SQL = 0x04;
  public static final int OTHER_CONST_SQL = 0x08;
  public static final int ALL_CONST_SQL =
    (ADD_CONST_SQL | DROP_CONST_SQL | OTHER_CONST_SQL);

  /**
   * Complements for clearing bits with &. For example, ALL_CONST_SQL & NO_ADD_CONST_SQL is 0x0E &
   * ~0x02 = 0x0C, and NO_CONST_SQL clears all three bits.
   */
  public static final int NO_CONST_SQL = ~ALL_CONST_SQL;
  public static final int NO_ADD_CONST_SQL = ~ADD_CONST_SQL;
  public static final int NO_DROP_CONST_SQL = ~DROP_CONST_SQL;

  /**** Correction SQL ****/

  // not an i18n'ed message
  public static final String ALTER_TABLE = "ALTER TABLE ";
  public static final String S_CHECK = " CHECK ";

  public static final String S_CONSTRAINT = " CONSTRAINT ";

  public static final String CREATE = "CREATE ";
  public static final String TABLE = "TABLE ";
  public static final String AS = "AS ";
  /**
   * Keyword fragments carry their own leading and trailing spaces so they can be appended
   * directly: DEFAULT, then "0", then SPACE gives " DEFAULT 0 ". NULL serves both for DEFAULT NULL
   * and for making a column nullable.
   */
  public static final String DEFAULT = " DEFAULT ";
  public static final String DELETE = " DELETE ";
  public static final String S_FOREIGN = " FOREIGN ";
  public static final String GLOBAL_TEMP = "GLOBAL TEMPORARY ";
  public static final String NULL = " NULL ";
  public static final String S_NOT_NULL = " NOT NULL ";
  public static final String ON_COMMIT = " ON COMMIT ";
  public static final String PRESERVE = "PRESERVE ";
  public static final String S_PRIMARY_KEY = " PRIMARY KEY ";
  public static final String ROWS = "ROWS ";
  public static final String S_UNIQUE = " UNIQUE ";

  public static final String OPEN_PAREN = "(";
  public static final String CLOSE_PAREN = ")";
  public static final String COMMA = ", ";
  public static final String DOT = ".";
  public static final String SPACE = " ";
  public static final String S_ENABLE = " ENABLE ";
  public static final String S_DISABLE = " DISABLE ";
  public static final String S_ROW_MOVEMENT = "ROW MOVEMENT ";
  /**
   * Used in sequence as " NESTED TABLE " + quoted column + " STORE AS " + quoted storage name + "
   * ", one clause per matching column, separated only by spaces.
   */
  public static final String S_NESTED_TABLE = " NESTED TABLE ";
  public static final String S_STORE_AS = " STORE AS ";
  public static final String S_RENAMECOL =" RENAME COLUMN ";
  public static final String S_TO =" TO ";
}
