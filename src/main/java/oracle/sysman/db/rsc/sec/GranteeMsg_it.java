/*
 * Supplies the Italian display text for the grantee screens: tab names, column headings, object
 * type names, dialog titles, buttons, hints and error messages. ResourceBundle.getBundle loads
 * this class for an Italian locale because of its _it suffix. ListResourceBundle then answers
 * every getString or getObject call from a table built once out of the pairs getContents returns.
 * The bundle holds no other state and needs no particular call order.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Its keys match the Spanish and French bundles row for row, so screens can switch locale without
 * any key changing. A key missing here resolves through the parent bundle chain instead.
 */
public class GranteeMsg_it extends ListResourceBundle {
  /**
   * Returns the package-visible static array directly. ListResourceBundle calls it when the bundle
   * is first queried and afterwards reads only its own copied table.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are {key, value} pairs with non-null String keys and non-null values, and a null in
   * either makes the first lookup fail. Unlike the Spanish and French bundles, the three error
   * messages here start without a leading space, so any spacing around them comes out differently
   * for this locale. The {0} in ADD_OBJ_PRIV_TITLE, SELECT_SCHEMA_OBJECTS and the two schema hints
   * is returned untouched for the caller to fill. The apostrophe in OBJPRIV_COLUMN and PRIV_ERROR
   * is plain text unless the value is run through MessageFormat.
   */
  static final Object[][] contents = {
       {"GENERAL_TAB",            "Generale"},
       {"ROLE_TAB",               "Ruoli"},
       {"SYSTEM_TAB",             "Privilegi di sistema"},
       {"OBJECT_TAB",             "Privilegi di oggetto"},
       {"CONSUMER_GROUP_TAB",     "Gruppi di consumer"},
       {"SELECT_COLUMN",          "Selezione"},
       {"IS_OLD_COLUMN",          "Vecchio"},
       {"ROLE_COLUMN",            "Ruolo"},
       {"SYSPRIV_COLUMN",         "Privilegio di sistema"},
       {"OBJPRIV_COLUMN",         "Privilegio dell'oggetto"},
       {"CONSUMERGRP_COLUMN",     "Gruppo di consumer"},
       {"ADMIN_COLUMN",           "Admin Option"},
       {"DEFAULT_COLUMN",         "Predefinito"},
       {"SCHEMA_COLUMN",          "Schema"},
       {"OBJECT_COLUMN",          "Oggetto"},
       {"GRANT_COLUMN",           "Grant Option"},
       {"TYPES_STRING",           "Tipi"},
       {"SEQUENCE_STRING",        "Sequenza"},
       {"SNAPSHOT_STRING",        "Snapshot"},
       {"SYNONYM_STRING",         "Sinonimo"},
       {"TABLE_STRING",           "Tabella"},
       {"VIEW_STRING",            "Vista"},
       {"FUNCTION_STRING",        "Funzione"},
       {"PACKAGE_STRING",         "Package"},
       {"PACKAGEBODY_STRING",     "Package body"},
       {"PROCEDURE_STRING",       "Procedura"},
       {"QUEUE_STRING",           "Coda"},
       {"JAVA_SOURCE_STRING",     "Origine Java"},
       {"JAVA_CLASS_STRING",      "Classe Java"},
       {"TABLE_COLUMN_STRING",    "Colonna tabella"},
       {"VIEW_COLUMN_STRING",     "Colonna vista"},
       {"WORKSPACE_STRING",       "Area di lavoro"},
       {"SYSTEM_PRIVILEGE_HEADER","Privilegi di sistema"},
       {"OBJECT_PRIVILEGE_HEADER","Privilegi di oggetto"},
       {"ROLE_HEADER",            "Ruoli"},
       {"CONSUMER_GROUP_HEADER",  "Gruppi di consumer"},
       {"GENERAL_TITLE",          "Generale"},
       {"SYSTEM_PRIVILEGE_TITLE", "Privilegi di sistema"},
       {"OBJECT_PRIVILEGE_TITLE", "Privilegi di oggetto"},
       {"ROLE_TITLE",             "Ruoli"},
       {"CONSUMER_GROUP_TITLE",   "Gruppi di consumer"},
       {"ADD_OBJ_PRIV_BTN",       "Aggiungi"},
       {"DEL_OBJ_PRIV_BTN",       "Elimina"},
       {"ADD_OBJ_PRIV_TITLE",     "Aggiungi privilegi di oggetto {0}"},
       {"ADD_ROLE_PRIV_TITLE",    "Modifica ruoli"},
       {"ADD_SYS_PRIV_TITLE",     "Modifica privilegi di sistema"},
       {"ADD_CONSUMER_GROUP_TITLE","Modifica gruppi di consumer"},
       {"ADD_DEL_BTN",            "Modifica"},
       {"ADD_OBJ",                "Aggiungi"},
       {"SELECT_SCHEMA_OBJECTS",  "Seleziona oggetti {0}"},
       {"SELECT_SCHEMA_OBJECTS_HINT", "(SchemaName.{0},...)"},
       {"SELECT_COLUMN_OBJECTS",  "Seleziona oggetti Colonna"},
       {"SELECT_COLUMN_OBJECTS_HINT"," (SchemaName.{0}.ColumnName,...)"},
       {"SELECT_OBJECTS",         "Seleziona oggetti"},
       {"SELECT_WKSPC_OBJECTS",   "Seleziona oggetti Area di lavoro"},
       {"SELECT_WKSPC_HINT",      "(Workspace1, Workspace2, ...)"},
       {"SELECT_OBJECTS_HINT",    "(ObjectName,...)"},
       {"INITIALCONSGRP",         "Gruppo di consumer predefinito"},
       {"NO_PASSWORD_ERROR",      "Specificare la password"},
       {"PASSWORD_NOT_MATCH_ERROR","Le password immesse non corrispondono"},
       {"PRIV_ERROR",             "Non si dispone dei privilegi necessari per eseguire questa operazione. Si deve disporre degli appropriati privilegi di sistema e dell'oggetto per creare, modificare o eliminare gli oggetti del database o quelli esterni allo schema."},
       {"AVAILCONS",              "Gruppi di consumer disponibili"},
       {"SELCONS",                "Gruppi di consumer selezionati"},
       {"AVAILROLES",             "Ruoli disponibili"},
       {"SELROLES",               "Ruoli selezionati"},
       {"AVAILSYS",               "Privilegi di sistema disponibili"},
       {"SELSYS",                 "Privilegi di sistema selezionati"},
       {"AVAILOBJ",               "Privilegi disponibili"},
       {"SELOBJ",                 "Privilegi selezionati"},
       {"SELECT_DEFAULT_TBSP_HINT","Fare clic per selezionare una tablespace predefinita "},
       {"SELECT_TEMP_TBSP_HINT",   "Fare clic per selezionare una tablespace temporanea "},
       {"SELECT_OBJ_CLICK_TEXT",   "Fare clic per selezionare un oggetto "},
       {"SELECT_COL_CLICK_TEXT",   "Fare clic per selezionare un oggetto colonna "},
       {"SELECT_WKSPC_CLICK_TEXT", "Fare clic per selezionare un oggetto area di lavoro "}
  };
}
