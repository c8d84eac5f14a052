/*
 * Default English strings for the grantee screens: tab and column labels, schema object type
 * names, dialog titles, selection hints and error messages, looked up by the keys held in
 * GranteeMsgID. A key found neither in a locale bundle nor here makes ResourceBundle.getString
 * throw MissingResourceException.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * With no locale suffix, it is the root of the GranteeMsg family: a bundle such as GranteeMsg_de
 * gets it as parent, so any key missing there is answered from this English text.
 */
public class GranteeMsg extends ListResourceBundle
{
  /**
   * ResourceBundle calls this when it first builds its key table; each row must hold a String key
   * and a non-null value, or that load fails with a ClassCastException or NullPointerException.
   */
  public Object[][] getContents() {   return contents;  }

 /**
  * Rows are key and text pairs, and their order does not matter because lookup is by key. Texts
  * with {0} take one argument; under java.text.MessageFormat, ADD_OBJ_PRIV_TITLE with Table gives
  * Add Table Object Privileges. Leading spaces in the error texts are part of the value, and the
  * trailing comma inside the PRIV_ERROR row still leaves that row with two elements.
  */
 static final Object[][] contents = 
  {
      {"GENERAL_TAB","General"},
      {"ROLE_TAB","Roles"},
      {"SYSTEM_TAB","System Privileges"},
      {"OBJECT_TAB","Object Privileges"},
      {"CONSUMER_GROUP_TAB", "Consumer Groups"},
      {"SELECT_COLUMN","Select"},
      {"IS_OLD_COLUMN","Is Old ?"},
      {"ROLE_COLUMN","Role"},
      {"SYSPRIV_COLUMN","System Privilege"},
      {"OBJPRIV_COLUMN","Object Privilege"},
      {"CONSUMERGRP_COLUMN", "Consumer Group"},
      {"ADMIN_COLUMN","Admin Option"},
      {"DEFAULT_COLUMN","Default"},
      {"SCHEMA_COLUMN","Schema"},
      {"OBJECT_COLUMN","Object"},
      {"GRANT_COLUMN","Grant Option"},
      {"TYPES_STRING","Types"},
      {"SEQUENCE_STRING","Sequence"},
      {"SNAPSHOT_STRING","Snapshot"},
      {"SYNONYM_STRING","Synonym"},
      {"TABLE_STRING","Table"},
      {"VIEW_STRING","View"},
      {"FUNCTION_STRING","Function"},
      {"PACKAGE_STRING","Package"},
      {"PACKAGEBODY_STRING","Package Body"},
      {"PROCEDURE_STRING","Procedure"},
      {"QUEUE_STRING","Queue"},
      {"JAVA_SOURCE_STRING","Java Source"},
      {"JAVA_CLASS_STRING","Java Class"},
      {"TABLE_COLUMN_STRING","Table Column"},
      {"VIEW_COLUMN_STRING","View Column"},
      {"WORKSPACE_STRING","Workspace"},
      {"SYSTEM_PRIVILEGE_HEADER","System Privileges"},
      {"OBJECT_PRIVILEGE_HEADER","Object Privileges"},
      {"ROLE_HEADER","Roles"},
      {"CONSUMER_GROUP_HEADER", "Consumer Groups"},
      {"GENERAL_TITLE","General"},
      {"SYSTEM_PRIVILEGE_TITLE","System Privileges"},
      {"OBJECT_PRIVILEGE_TITLE","Object Privileges"},
      {"ROLE_TITLE","Roles"},
      {"CONSUMER_GROUP_TITLE", "Consumer Groups"},
      {"ADD_OBJ_PRIV_BTN","Add"},
      {"DEL_OBJ_PRIV_BTN","Delete"},
      {"ADD_OBJ_PRIV_TITLE","Add {0} Object Privileges"},
      {"ADD_ROLE_PRIV_TITLE","Modify Roles"},
      {"ADD_SYS_PRIV_TITLE","Modify System Privileges"},
      {"ADD_CONSUMER_GROUP_TITLE", "Modify Consumer Groups"},
      {"ADD_DEL_BTN","Modify"},
      {"ADD_OBJ","Add"},
      {"SELECT_SCHEMA_OBJECTS","Select {0} Objects"},
      {"SELECT_SCHEMA_OBJECTS_HINT","(SchemaName.{0},...)"},
      {"SELECT_COLUMN_OBJECTS","Select Column Objects"},
      {"SELECT_COLUMN_OBJECTS_HINT"," (SchemaName.{0}.ColumnName,...)"},
      {"SELECT_OBJECTS","Select Objects"},
      {"SELECT_WKSPC_OBJECTS","Select Workspace Objects"},
      {"SELECT_WKSPC_HINT","(Workspace1, Workspace2, ...)"},
      {"SELECT_OBJECTS_HINT","(ObjectName,...)"},
      {"INITIALCONSGRP","Default Consumer Group"},
      {"NO_PASSWORD_ERROR"," Password must be specified"},
      {"PASSWORD_NOT_MATCH_ERROR"," The passwords you entered do not match."},
      {"PRIV_ERROR"," You do not have enough privileges to perform this operation. You must have the appropriate system and object privileges to create, edit, or drop database objects or objects outside of your schema.",},
      {"AVAILCONS","Available Consumer Groups"},
      {"SELCONS","Selected Consumer Groups"},
      {"AVAILROLES","Available Roles"},
      {"SELROLES","Selected Roles"},
      {"AVAILSYS","Available System Privileges"},
      {"SELSYS","Selected System Privileges"},
      {"AVAILOBJ","Available Privileges"},
      {"SELOBJ","Selected Privileges"},
      {"SELECT_DEFAULT_TBSP_HINT","Click to select a default tablespace "},
      {"SELECT_TEMP_TBSP_HINT","Click to select a temporary tablespace "},
      {"SELECT_OBJ_CLICK_TEXT","Click to select an object "},
      {"SELECT_COL_CLICK_TEXT","Click to select a column object "},
      {"SELECT_WKSPC_CLICK_TEXT","Click to select a workspace object "},
  };
}
