/*
 * Supplies the Spanish display text for the grantee screens: tab names, table column headings,
 * object type names, dialog titles, button labels, selection hints and error messages.
 * ResourceBundle.getBundle picks this class for a Spanish locale because of its _es suffix, and
 * ListResourceBundle builds its key lookup from the pairs that getContents returns. A key missing
 * here falls back to parent bundles of the same family, and getString throws
 * MissingResourceException only when none of them has it.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The French and Italian bundles in this package use the same keys in the same order, so a key
 * added to one belongs in all of them; otherwise lookups for that locale fall back to a parent
 * bundle.
 */
public class GranteeMsg_es extends ListResourceBundle {
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
   * on the first lookup, and keeps its own key table, so later edits to the rows would not show in
   * this bundle.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
       {"GENERAL_TAB",            "General"},
       {"ROLE_TAB",               "Roles"},
       {"SYSTEM_TAB",             "Privilegios del Sistema"},
       {"OBJECT_TAB",             "Privilegios de Objeto"},
       {"CONSUMER_GROUP_TAB",     "Grupos de Consumidores"},
       {"SELECT_COLUMN",          "Seleccionar"},
       {"IS_OLD_COLUMN",          "\u00bfEs Antiguo?"},
       {"ROLE_COLUMN",            "Rol"},
       {"SYSPRIV_COLUMN",         "Privilegio del Sistema"},
       {"OBJPRIV_COLUMN",         "Privilegio de Objeto"},
       {"CONSUMERGRP_COLUMN",     "Grupo de Consumidores"},
       {"ADMIN_COLUMN",           "Opci\u00f3n Admin"},
       {"DEFAULT_COLUMN",         "Valor por Defecto"},
       {"SCHEMA_COLUMN",          "Esquema"},
       {"OBJECT_COLUMN",          "Objeto"},
       {"GRANT_COLUMN",           "Opci\u00f3n Otorgar"},
       {"TYPES_STRING",           "Tipos"},
       {"SEQUENCE_STRING",        "Secuencia"},
       {"SNAPSHOT_STRING",        "Instant\u00e1nea"},
       {"SYNONYM_STRING",         "Sin\u00f3nimo"},
       {"TABLE_STRING",           "Tabla"},
       {"VIEW_STRING",            "Vista"},
       {"FUNCTION_STRING",        "Funci\u00f3n"},
       {"PACKAGE_STRING",         "Paquete"},
       {"PACKAGEBODY_STRING",     "Cuerpo del Paquete"},
       {"PROCEDURE_STRING",       "Procedimiento"},
       {"QUEUE_STRING",           "Cola"},
       {"JAVA_SOURCE_STRING",     "Origen Java"},
       {"JAVA_CLASS_STRING",      "Clase Java"},
       {"TABLE_COLUMN_STRING",    "Columna de Tabla"},
       {"VIEW_COLUMN_STRING",     "Columna de Vista"},
       {"WORKSPACE_STRING",       "Espacio de Trabajo"},
       {"SYSTEM_PRIVILEGE_HEADER","Privilegios del Sistema"},
       {"OBJECT_PRIVILEGE_HEADER","Privilegios de Objeto"},
       {"ROLE_HEADER",            "Roles"},
       {"CONSUMER_GROUP_HEADER",  "Grupos de Consumidores"},
       {"GENERAL_TITLE",          "General"},
       {"SYSTEM_PRIVILEGE_TITLE", "Privilegios del Sistema"},
       {"OBJECT_PRIVILEGE_TITLE", "Privilegios de Objeto"},
       {"ROLE_TITLE",             "Roles"},
       {"CONSUMER_GROUP_TITLE",   "Grupos de Consumidores"},
       {"ADD_OBJ_PRIV_BTN",       "Agregar"},
       {"DEL_OBJ_PRIV_BTN",       "Suprimir"},
       {"ADD_OBJ_PRIV_TITLE",     "Agregar Privilegios de Objeto {0}"},
       {"ADD_ROLE_PRIV_TITLE",    "Modificar Roles"},
       {"ADD_SYS_PRIV_TITLE",     "Modificar Privilegios del Sistema"},
       {"ADD_CONSUMER_GROUP_TITLE","Modificar Grupos de Consumidores"},
       {"ADD_DEL_BTN",            "Modificar"},
       {"ADD_OBJ",                "Agregar"},
       {"SELECT_SCHEMA_OBJECTS",  "Seleccionar Objetos de {0}"},
       {"SELECT_SCHEMA_OBJECTS_HINT", "(NombreEsquema.{0},...)"},
       {"SELECT_COLUMN_OBJECTS",  "Seleccionar Objetos de Columna"},
       {"SELECT_COLUMN_OBJECTS_HINT"," (NombreEsquema.{0}.NombreColumna,...)"},
       {"SELECT_OBJECTS",         "Seleccionar Objetos"},
       {"SELECT_WKSPC_OBJECTS",   "Seleccionar Objetos de Espacio de Trabajo"},
       {"SELECT_WKSPC_HINT",      "(EspacioTrabajo1, EspacioTrabajo2, ...)"},
       {"SELECT_OBJECTS_HINT",    "(NombreObjeto,...)"},
       {"INITIALCONSGRP",         "Grupo de Consumidores por Defecto"},
       {"NO_PASSWORD_ERROR",      " Se debe especificar la contrase\u00f1a"},
       {"PASSWORD_NOT_MATCH_ERROR"," Las contrase\u00f1as introducidas no coinciden."},
       {"PRIV_ERROR",             " No tiene privilegios para realizar esta operación. Debe tener los privilegios de sistema y de objeto adecuados para crear, editar o borrar objetos de base de datos o fuera del esquema."},
       {"AVAILCONS",              "Grupos de Consumidores Disponibles"},
       {"SELCONS",                "Grupos de Consumidores Seleccionados"},
       {"AVAILROLES",             "Roles Disponibles"},
       {"SELROLES",               "Roles Seleccionados"},
       {"AVAILSYS",               "Privilegios del Sistema Disponibles"},
       {"SELSYS",                 "Privilegios del Sistema Seleccionados"},
       {"AVAILOBJ",               "Privilegios Disponibles"},
       {"SELOBJ",                 "Privilegios Seleccionados"},
       {"SELECT_DEFAULT_TBSP_HINT","Haga clic para seleccionar un tablespace por defecto"},
       {"SELECT_TEMP_TBSP_HINT",   "Haga clic para seleccionar un tablespace temporal "},
       {"SELECT_OBJ_CLICK_TEXT",   "Haga clic para seleccionar un objeto "},
       {"SELECT_COL_CLICK_TEXT",   "Haga clic para seleccionar un objeto de columna "},
       {"SELECT_WKSPC_CLICK_TEXT", "Haga clic para seleccionar un objeto de espacio de trabajo "}
  };
}
