/*
 * Shared string constants for the schema-object pages of this package: page paths, event names,
 * request and form field keys, message-type values and result keys for the database-object search.
 * Several values match literals that TabletypeController writes directly, such as mode, errors,
 * titleText, mainText, selectSchemaDestination and operation_failed.
 */
package oracle.sysman.db.adm.schm;

class ViewConstants
{
  public static final String SELECT_SCHEMA_NAME = "/database/schema/selectSchemaPage";
  public static final String SELECT_OBJECT_TYPE_SCHEMA = "/database/schema/view/selectObjectSchemaPage";
  public static final String GET_OBJECT_TYPE = "getObjectType";
  public static final String GET_OBJECT_ATTRIBUTE = "getObjectAttribute";
  public static final String SELECT_OBJ_TYPE_SCHEMA = "selectObjectTypeSchema";
  public static final String SELECT_SNAME = "selectSchemaName";
  /**
   * The two keys follow a component:side:items pattern, trailing for the selected attribute list
   * and leading for the available one.
   */
  public static final String SELECT_OBJECT_ATTRIBUTE = "ObjectAttributes:trailing:items";
  public static final String AVAIL_OBJECT_ATTRIBUTE = "ObjectAttributes:leading:items";
  public static final String SELECT_SCHEMA_DEST = "selectSchemaDestination";
  public static final String TITLE_TEXT = "titleText";
  public static final String MSG_TEXT = "mainText";
  public static final String MSG_TYPE = "messageType";
  public static final String REPLACE = "replace";
  public static final String FORCE = "force";
  public static final String RESTRICTION = "restriction";
  public static final String USE_OID = "useOID";
  public static final String OBJECT_TYPE_NAME = "objectTypeName";
  public static final String MODE = "mode";
  public static final String ERRORS = "errors";
  public static final String CREATE_MODE = "createMode";
  public static final String EDIT_MODE = "editMode";
  public static final String ERROR_TYPE = "error";
  public static final String INFO_TYPE = "info";
  public static final String TRUE = "true";
  public static final String VIEW_NAME_TYPE = "viewNameType";
  public static final String SCHEMA_NAME_TYPE = "schemaNameType";
  public static final String QUERY_TEXT_TYPE = "queryTextType";
  public static final String VIEW_ERROR = "viewError";
  /**
   * The operation_failed key is the parameter TabletypeController puts into its redirect to the
   * search page when an apply fails.
   */
  public static final String DBSEARCH_SUCCESS = "operation_successful";
  public static final String DBSEARCH_FAILED = "operation_failed";
}
