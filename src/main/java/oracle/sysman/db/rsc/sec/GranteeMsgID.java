/*
 * Names the keys of the grantee message bundles as String constants, so callers pass
 * GranteeMsgID.ROLE_TAB to the bundle lookup instead of typing the key. Each value equals its
 * field name and must match a row key in GranteeMsg and its translations. The constants are listed
 * in a different order from the bundle rows, which does no harm because lookup is by key.
 */
package oracle.sysman.db.rsc.sec;

public class GranteeMsgID
{
 /**
  * As static final Strings with constant values, these are inlined into calling classes at compile
  * time, so changing a value also means recompiling each caller.
  */
 public final static String GENERAL_TAB             = "GENERAL_TAB";
 public final static String ROLE_TAB                = "ROLE_TAB";
 public final static String SYSTEM_TAB              = "SYSTEM_TAB";
 public final static String OBJECT_TAB              = "OBJECT_TAB";
 public final static String CONSUMER_GROUP_TAB      = "CONSUMER_GROUP_TAB";
 public final static String SELECT_COLUMN           = "SELECT_COLUMN";
 public final static String IS_OLD_COLUMN           = "IS_OLD_COLUMN";
 public final static String ROLE_COLUMN             = "ROLE_COLUMN";
 public final static String SYSPRIV_COLUMN          = "SYSPRIV_COLUMN";
 public final static String OBJPRIV_COLUMN            = "OBJPRIV_COLUMN";
 public final static String CONSUMERGRP_COLUMN        = "CONSUMERGRP_COLUMN";
 public final static String ADMIN_COLUMN              = "ADMIN_COLUMN";
 public final static String DEFAULT_COLUMN          = "DEFAULT_COLUMN";
 public final static String SCHEMA_COLUMN           = "SCHEMA_COLUMN";
 public final static String OBJECT_COLUMN           = "OBJECT_COLUMN";
 public final static String GRANT_COLUMN            = "GRANT_COLUMN";
 public final static String TYPES_STRING            = "TYPES_STRING";
 public final static String SEQUENCE_STRING         = "SEQUENCE_STRING";
 public final static String SNAPSHOT_STRING         = "SNAPSHOT_STRING";
 public final static String SYNONYM_STRING          = "SYNONYM_STRING";
 public final static String TABLE_STRING            = "TABLE_STRING";
 public final static String VIEW_STRING             = "VIEW_STRING";
 public final static String FUNCTION_STRING         = "FUNCTION_STRING";
 public final static String PACKAGEBODY_STRING      = "PACKAGEBODY_STRING";
 public final static String PROCEDURE_STRING        = "PROCEDURE_STRING";
 public final static String PACKAGE_STRING          = "PACKAGE_STRING";
 public final static String QUEUE_STRING            = "QUEUE_STRING";
 public final static String JAVA_CLASS_STRING       = "JAVA_CLASS_STRING";
 public final static String JAVA_SOURCE_STRING      = "JAVA_SOURCE_STRING";
 public final static String TABLE_COLUMN_STRING     = "TABLE_COLUMN_STRING";
 public final static String VIEW_COLUMN_STRING      = "VIEW_COLUMN_STRING";
 public final static String WORKSPACE_STRING        = "WORKSPACE_STRING";
 public final static String SYSTEM_PRIVILEGE_HEADER = "SYSTEM_PRIVILEGE_HEADER";
 public final static String OBJECT_PRIVILEGE_HEADER = "OBJECT_PRIVILEGE_HEADER";
 public final static String ROLE_HEADER             = "ROLE_HEADER";
 public final static String CONSUMER_GROUP_HEADER      = "CONSUMER_GROUP_HEADER";
 public final static String ADD_OBJ_PRIV_BTN        = "ADD_OBJ_PRIV_BTN";
 public final static String DEL_OBJ_PRIV_BTN        = "DEL_OBJ_PRIV_BTN";
 public final static String GENERAL_TITLE           = "GENERAL_TITLE";
 public final static String SYSTEM_PRIVILEGE_TITLE  = "SYSTEM_PRIVILEGE_TITLE";
 public final static String OBJECT_PRIVILEGE_TITLE  = "OBJECT_PRIVILEGE_TITLE";
 public final static String ROLE_TITLE              = "ROLE_TITLE";
 public final static String CONSUMER_GROUP_TITLE       = "CONSUMER_GROUP_TITLE";
 /**
  * The text for ADD_OBJ_PRIV_TITLE contains {0}, so it must be formatted with one argument;
  * java.text.MessageFormat with Sequence gives Add Sequence Object Privileges, while the three
  * titles after it take no argument.
  */
 public final static String ADD_OBJ_PRIV_TITLE        = "ADD_OBJ_PRIV_TITLE";
 public final static String ADD_ROLE_PRIV_TITLE        = "ADD_ROLE_PRIV_TITLE";
 public final static String ADD_SYS_PRIV_TITLE        = "ADD_SYS_PRIV_TITLE";
 public final static String ADD_CONSUMER_GROUP_TITLE       = "ADD_CONSUMER_GROUP_TITLE";
 public final static String ADD_DEL_BTN             = "ADD_DEL_BTN";
 public final static String ADD_OBJ                 = "ADD_OBJ";
 /**
  * SELECT_SCHEMA_OBJECTS and the schema and column hint keys below carry {0}; with View the column
  * hint reads (SchemaName.View.ColumnName,...) and keeps its leading space.
  */
 public final static String SELECT_SCHEMA_OBJECTS   = "SELECT_SCHEMA_OBJECTS";
 public final static String SELECT_COLUMN_OBJECTS   = "SELECT_COLUMN_OBJECTS";
 public final static String SELECT_OBJECTS          = "SELECT_OBJECTS";
 public final static String SELECT_SCHEMA_OBJECTS_HINT   = "SELECT_SCHEMA_OBJECTS_HINT";
 public final static String SELECT_COLUMN_OBJECTS_HINT   = "SELECT_COLUMN_OBJECTS_HINT";
 public final static String SELECT_OBJECTS_HINT     = "SELECT_OBJECTS_HINT";
 public final static String INITIALCONSGRP             = "INITIALCONSGRP";
 /**
  * These error texts begin with a space in both the English and German bundles, and getString
  * returns that space unchanged.
  */
 public final static String NO_PASSWORD_ERROR  = "NO_PASSWORD_ERROR";
 public final static String PASSWORD_NOT_MATCH_ERROR  = "PASSWORD_NOT_MATCH_ERROR";
 public final static String PRIV_ERROR     = "PRIV_ERROR";
 /**
  * Available and selected labels come in pairs for consumer groups, roles, system privileges and
  * object privileges; each AVAIL key has a matching SEL key.
  */
 public final static String AVAILCONS      = "AVAILCONS";
 public final static String SELCONS        = "SELCONS";
 public final static String AVAILROLES     = "AVAILROLES";
 public final static String SELROLES       = "SELROLES";
 public final static String AVAILSYS       = "AVAILSYS";
 public final static String SELSYS         = "SELSYS";
 public final static String AVAILOBJ       = "AVAILOBJ";
 public final static String SELOBJ         = "SELOBJ";
 /**
  * The text for SELECT_WKSPC_HINT has no placeholder and is the same in both bundles, so it needs
  * no formatting argument.
  */
 public final static String SELECT_WKSPC_OBJECTS    = "SELECT_WKSPC_OBJECTS";
 public final static String SELECT_WKSPC_HINT       = "SELECT_WKSPC_HINT";
 /**
  * The click texts end with a space in English but not in German, so code that appends to them
  * cannot count on that space.
  */
 public final static String SELECT_DEFAULT_TBSP_HINT = "SELECT_DEFAULT_TBSP_HINT";
 public final static String SELECT_TEMP_TBSP_HINT   = "SELECT_TEMP_TBSP_HINT";
 public final static String SELECT_WKSPC_CLICK_TEXT = "SELECT_WKSPC_CLICK_TEXT";
 public final static String SELECT_COL_CLICK_TEXT   = "SELECT_COL_CLICK_TEXT";
 public final static String SELECT_OBJ_CLICK_TEXT   = "SELECT_OBJ_CLICK_TEXT";
}
