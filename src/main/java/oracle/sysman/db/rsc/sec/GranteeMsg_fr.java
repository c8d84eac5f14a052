/*
 * Supplies the French display text for the grantee screens, from tab and column labels to object
 * type names, dialog titles, hints and error messages. ResourceBundle.getBundle selects this class
 * for a French locale through its _fr suffix. Callers reach the strings only through bundle
 * lookups, which ListResourceBundle answers from the table it builds out of getContents. No other
 * state is involved, and the bundle needs no setup before the first lookup.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Uses the same keys in the same order as the Spanish and Italian bundles. Leaving a key out here
 * raises no error at load time, but a lookup for it falls back to a parent bundle and can end in
 * MissingResourceException.
 */
public class GranteeMsg_fr extends ListResourceBundle {
  /**
   * Hands back the static array, not a copy. Because the superclass copies the pairs into its own
   * lookup table on first use, later lookups never consult this method again.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Apostrophes such as those in GRANT_COLUMN and QUEUE_STRING are plain characters while the text
   * stays as it is. Under java.text.MessageFormat a single quote starts quoted text, so a value
   * that carries both {0} and an apostrophe would need the apostrophe doubled. If a key appeared
   * twice, the later row would replace the earlier one when the table is built. Leading spaces, as
   * in SELECT_OBJECTS, SELECT_WKSPC_OBJECTS, AVAILCONS and the error messages, and trailing
   * spaces, as in the click texts, reach callers unchanged.
   */
  static final Object[][] contents = {
       {"GENERAL_TAB",            "Général"},
       {"ROLE_TAB",               "Rôles"},
       {"SYSTEM_TAB",             "Privilèges système"},
       {"OBJECT_TAB",             "Privilèges objet"},
       {"CONSUMER_GROUP_TAB",     "Groupes de destinataires"},
       {"SELECT_COLUMN",          "Sélectionner"},
       {"IS_OLD_COLUMN",          "Est obsolète ?"},
       {"ROLE_COLUMN",            "Rôle"},
       {"SYSPRIV_COLUMN",         "Privilège système"},
       {"OBJPRIV_COLUMN",         "Privilège objet"},
       {"CONSUMERGRP_COLUMN",     "Groupe de destinataires"},
       {"ADMIN_COLUMN",           "Option Admin"},
       {"DEFAULT_COLUMN",         "Valeur par défaut"},
       {"SCHEMA_COLUMN",          "Schéma"},
       {"OBJECT_COLUMN",          "Objet"},
       {"GRANT_COLUMN",           "Option d'autorisation"},
       {"TYPES_STRING",           "Types"},
       {"SEQUENCE_STRING",        "Séquence"},
       {"SNAPSHOT_STRING",        "Cliché"},
       {"SYNONYM_STRING",         "Synonyme"},
       {"TABLE_STRING",           "Table"},
       {"VIEW_STRING",            "Visualiser"},
       {"FUNCTION_STRING",        "Fonction"},
       {"PACKAGE_STRING",         "Package"},
       {"PACKAGEBODY_STRING",     "Corps de package"},
       {"PROCEDURE_STRING",       "Procédure"},
       {"QUEUE_STRING",           "File d'attente"},
       {"JAVA_SOURCE_STRING",     "Source Java"},
       {"JAVA_CLASS_STRING",      "Classe Java"},
       {"TABLE_COLUMN_STRING",    "Colonne de table"},
       {"VIEW_COLUMN_STRING",     "Colonne de vue"},
       {"WORKSPACE_STRING",       "Espace de travail"},
       {"SYSTEM_PRIVILEGE_HEADER","Privilèges système"},
       {"OBJECT_PRIVILEGE_HEADER","Privilèges objet"},
       {"ROLE_HEADER",            "Rôles"},
       {"CONSUMER_GROUP_HEADER",  "Groupes de destinataires"},
       {"GENERAL_TITLE",          "Général"},
       {"SYSTEM_PRIVILEGE_TITLE", "Privilèges système"},
       {"OBJECT_PRIVILEGE_TITLE", "Privilèges objet"},
       {"ROLE_TITLE",             "Rôles"},
       {"CONSUMER_GROUP_TITLE",   "Groupes de destinataires"},
       {"ADD_OBJ_PRIV_BTN",       "Ajouter"},
       {"DEL_OBJ_PRIV_BTN",       "Supprimer"},
       {"ADD_OBJ_PRIV_TITLE",     "Ajouter des privilèges objet {0}"},
       {"ADD_ROLE_PRIV_TITLE",    "Modifier les rôles"},
       {"ADD_SYS_PRIV_TITLE",     "Modifier les privilèges système"},
       {"ADD_CONSUMER_GROUP_TITLE","Modifier les groupes de destinataires"},
       {"ADD_DEL_BTN",            "Modifier"},
       {"ADD_OBJ",                "Ajouter"},
       {"SELECT_SCHEMA_OBJECTS",  "Sélectionner des objets {0}"},
       {"SELECT_SCHEMA_OBJECTS_HINT", "(SchemaName.{0},...)"},
       {"SELECT_COLUMN_OBJECTS",  "Sélectionner des objets de colonne"},
       {"SELECT_COLUMN_OBJECTS_HINT"," (SchemaName.{0}.ColumnName,...)"},
       {"SELECT_OBJECTS",         " Sélectionner des objets"},
       {"SELECT_WKSPC_OBJECTS",   " Sélectionner des objets d'espace de travail"},
       {"SELECT_WKSPC_HINT",      "(lWorkspace1, Workspace2,...)"},
       {"SELECT_OBJECTS_HINT",    "(ObjectName,...)"},
       {"INITIALCONSGRP",         "Groupe de destinataires par défaut"},
       {"NO_PASSWORD_ERROR",      " Vous devez indiquer un mot de passe"},
       {"PASSWORD_NOT_MATCH_ERROR"," Les mots de passe entrés ne correspondent pas."},
       {"PRIV_ERROR",             " Vos privilèges sont insuffisants pour effectuer cette opération. Vous devez disposer des privilèges système et des privilèges objet appropriés pour créer, modifier ou supprimer des objets de base de données ou des objets externes à votre schéma."},
       {"AVAILCONS",              " Groupes de destinataires disponibles"},
       {"SELCONS",                "Groupes de destinataires sélectionnés"},
       {"AVAILROLES",             "Rôles disponibles"},
       {"SELROLES",               "Rôles sélectionnés"},
       {"AVAILSYS",               "Privilèges système disponibles"},
       {"SELSYS",                 "Privilèges système sélectionnés"},
       {"AVAILOBJ",               "Privilèges disponibles"},
       {"SELOBJ",                 "Privilèges sélectionnés"},
       {"SELECT_DEFAULT_TBSP_HINT","Cliquez ici pour sélectionner un espace disque logique par défaut. "},
       {"SELECT_TEMP_TBSP_HINT",   "Cliquez ici pour sélectionner un espace disque logique temporaire "},
       {"SELECT_OBJ_CLICK_TEXT",   "Cliquez ici pour sélectionner un objet "},
       {"SELECT_COL_CLICK_TEXT",   "Cliquez ici pour sélectionner un objet de colonne "},
       {"SELECT_WKSPC_CLICK_TEXT", "Cliquez ici pour sélectionner un objet d'espace de travail "}
  };
}
