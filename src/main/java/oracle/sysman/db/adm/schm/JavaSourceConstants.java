/*
 * Holds the shared string constants of the Java schema object controllers. These are page paths
 * returned as navigation targets, event names matched in onEvent, request parameter and attribute
 * names, and keys of the message tables put on the request. The class is package-private, so only
 * classes in this package can use them.
 */
package oracle.sysman.db.adm.schm;

/**
 * JavaSourceConstants defines the constants used by the Java schema object controllers
 *
 */

class JavaSourceConstants
{

    public static final String DEFAULT_VIEWS = "/database/schema/javasource/javaSources";
    public static final String DEFAULT_VIEW = "/database/schema/javaSource";
    public static final String SCHEMA_OBJECT_SEARCH = "/database/schema/schemaObjectsSearch";
    public static final String GENERAL_PAGE = "/database/schema/java/javasource/generalPage";
    /**
     * JavaClassController passes this to the resolver data source as its page. It also compares
     * the posted pageName with it to decide whether form data goes into the resolver data source.
     */
    public static final String RESOLVERS_PAGE = "/database/schema/java/resolversPage";
    public static final String OPTIONS_PAGE = "/database/schema/java/javasource/options";
    public static final String VIEW_PAGE = "/database/schema/java/javasource/pageView";
    public static final String SELECT_SCHEMA_NAME = "/database/schema/selectSchemaPage";
    /**
     * When the posted pageName equals this, an empty event reloads the resolver schema list, and
     * handleGoto pages through it.
     */
    public static final String SELECT_RESOLVER_SCHEMA_NAME = "/database/schema/java/selectResolverSchemaPage";
    public static final String SELECT_OBJECT_TYPE_SCHEMA = "/database/schema/javasource/selectObjectSchemaPage";
    public static final String LOADJAVA_PAGE = "/database/schema/java/javasource/loadJava";
    public static final String DROPJAVA_PAGE = "/database/schema/java/dropJavaPage";

    public static final String GET_OBJECT_TYPE = "getObjectType";
    public static final String GET_OBJECT_ATTRIBUTE = "getObjectAttribute";

    /**
     * Event names that onEvent matches to choose which schema selector opens.
     */
    public static final String SELECT_OBJ_TYPE_SCHEMA = "selectObjectTypeSchema";
    public static final String SELECT_SNAME = "selectSchemaName";
    public static final String SELECT_OBJECT_ATTRIBUTE = "ObjectAttributes:trailing:items";
    public static final String AVAIL_OBJECT_ATTRIBUTE = "ObjectAttributes:leading:items";
    public static final String SELECT_SCHEMA_DEST = "selectSchemaDestination";
    public static final String SELECT_RESOLVER_SCHEMA_DEST = "selectResolverSchemaDestination";

    /**
     * Keys of the errors and info tables. onSubmitForm writes its validation title and message
     * under these two keys.
     */
    public static final String TITLE_TEXT = "titleText";
    public static final String MSG_TEXT = "mainText";
    public static final String MSG_TYPE = "messageType";

    /**
     * Checkbox parameter names, where a present parameter means ticked. COMPILE is also the event
     * name that onEvent sends to handleCompile.
     */
    public static final String REPLACE = "replace";
    public static final String COMPILE = "compile";
    public static final String NOFORCE = "noForce";
    public static final String FORCE = "force";
    public static final String RESTRICTION = "restriction";
    public static final String USE_OID = "useOID";
    public static final String OBJECT_TYPE_NAME = "objectTypeName";
    public static final String MODE = "mode";
    public static final String ERRORS = "errors";
    /**
     * Event name for adding a resolver row.
     */
    public static final String ADD_ROW = "addRow";
    public static final String ADD_ROW_LOADJAVA = "addRowLoadJava";
    public static final String ADD_ROW_DROPJAVA = "addRowDropJava";
    public static final String DELETE_ROW_LOADJAVA = "deleteRowLoadJava";
    public static final String DELETE_ROW_DROPJAVA = "deleteRowDropJava";

	public static final String RESOLVE_OPTIONS = "resolveOptions";
	public static final String FORCE_LOAD_OPTION = "forceLoadOption";
	public static final String GRANT_EXECUTE_LOAD_OPTION = "grantExecuteLoadOption";
	public static final String CREATE_SYNONYM_LOAD_OPTION = "createSynonymLoadOption";
	public static final String DROP_SYNONYM_LOAD_OPTION = "dropCreatedSynonymOption";
	public static final String OTHER_OPTIONS_LOAD_OPTION = "otherOptionsLoadOption";

	public static final String CREATE_MODE = "createMode";
	public static final String EDIT_MODE = "editMode";
    public static final String VIEW_MODE = "viewMode";
    public static final String ERROR_TYPE = "error";
    public static final String INFO_TYPE = "info";
    public static final String TRUE = "true";

    public static final String VIEW_NAME_TYPE = "javasourceNameType";
    public static final String SCHEMA_NAME_TYPE = "schemaNameType";
    public static final String QUERY_TEXT_TYPE = "queryTextType";
    public static final String VIEW_ERROR = "javasourceError";
}
