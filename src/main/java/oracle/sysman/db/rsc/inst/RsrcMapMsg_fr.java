/*
 * Supplies French text for the resource consumer group mapping screens as a
 * java.util.ListResourceBundle, where each row of the static contents table pairs a lookup key
 * with its translation. ResourceBundle.getBundle picks this class for a French locale by its _fr
 * suffix. When the bundle is first searched, ListResourceBundle calls getContents and builds its
 * key table from the rows. Keys not found here are looked up in the parent bundle that the loader
 * chained.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public, with a public no-argument constructor (the implicit one here), so that
 * ResourceBundle.getBundle can create it by name.
 */
public class RsrcMapMsg_fr extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, and ListResourceBundle copies its rows into its own
   * lookup map only once, so edits to the array after the first lookup are not seen. Every key and
   * value must be non-null, or loading throws NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Holds the same 41 keys in the same order as the Italian, Japanese and Korean bundles. The {0}
   * in DUPLICATE_IN_COLUMN_MSG and EMPTY_IN_COLUMN_MSG is a java.text.MessageFormat argument, so
   * formatting with the column name Utilisateur gives "La colonne Utilisateur ne doit contenir
   * aucune valeur en double." Those two patterns hold no apostrophe, which MessageFormat would
   * read as a quote. The trailing comma after the last row is legal Java.
   */
  static final Object[][] contents = { 
//
// General
//
    {"GENERAL",   "Général"},
    {"VIEW",   "Visualiser"},
    {"CONSUMER_GROUP_MAPPING",    "Correspondance de groupe de consommateurs de ressources"},
    {"SESSION_LOGIN_ATTRIBUTE_MAPPING",    "Correspondance d'attribut de connexion à la session"},
    {"SESSION_RUNTIME_ATTRIBUTE_MAPPING",   "Correspondance d'attribut d'exécution de session"},
    {"ATTRIBUTE_MAPPINGS",    "Correspondances d'attributs"},
    {"CONSUMER_GROUP",    "Groupe de consommateurs de ressources"},
    {"CONSUMER_GROUP_NAME",    "Nom du groupe de consommateurs de ressources"},
    {"AVAILABLE_USERS",    "Utilisateurs disponibles"},
    {"USER",    "Utilisateur"},
    {"ORACLE_USER_MAP",    "Correspondance d'utilisateur Oracle"},
    {"CLIENT_OS_USER_MAP",    "Correspondance d'utilisateur du système d'exploitation client"},
    {"CLIENT_PROGRAM_MAP",    "Correspondance de programme client"},
    {"CLIENT_MACHINE_MAP",    "Correspondance d'ordinateur client"},
    {"SERVICE_NAME_MAP",    "Correspondance de nom de service"},
    {"MODULE_NAME_MAP",    "Correspondance de nom de module"},
    {"MODULE_NAME_AND_ACTION_MAP",    "Correspondance d'action et de nom de module"},
    {"EXPLICIT_MAP",    "Correspondance explicite"},
    {"ORACLE_USER",    "Utilisateur Oracle"},
    {"CLIENT_OS_USER",    "Utilisateur du système d'exploitation client"},
    {"CLIENT_PROGRAM",    "Programme client"},
    {"CLIENT_MACHINE",    "Ordinateur client"},
    {"SERVICE_NAME",    "Nom de service"},
    {"MODULE_NAME",    "Nom de module"},
    {"MODULE_NAME_AND_ACTION",    "Action et nom de module"},
    {"EXPLICIT",    "Explicite"},
    {"PRIORITIES",    "Priorités"},
    {"PRIORITY_REORDER_TEXT",    "Réorganisez la liste des correspondances afin de définir des priorités. Les correspondances situées en début de liste reçoivent la priorité la plus élevée."},
    {"ADD",    "Ajouter"},
    {"REMOVE",    "Enlever"},
    {"ADD_ROW",    "Ajouter une autre ligne"},
    {"MAP_MODIFIED_MSG",    "Les correspondances de groupes de consommateurs de ressources ont été modifiées."},    
    {"DUPLICATE_IN_COLUMN_MSG",    "La colonne {0} ne doit contenir aucune valeur en double."},
    {"EMPTY_IN_COLUMN_MSG",    "La colonne {0} ne doit contenir aucune valeur vide."},
    {"RSRC_GROUP_MAPPING_TITLE",   "Oracle Enterprise Manager - Correspondance de groupe de consommateurs de ressources"},
    {"RSRC_GROUP_MAPPING_GENERAL_TITLE",  "Oracle Enterprise Manager - Correspondance de groupe de consommateurs de ressources - Général"},
    {"RSRC_GROUP_MAPPING_VIEW_TITLE",  "Oracle Enterprise Manager - Correspondance de groupe de consommateurs de ressources - Vue"},
    {"SERVICE_MODULE_MAP",  "Correspondance de nom de service et de module"},
    {"SERVICE_MODULE_ACTION_MAP",  "Correspondance de nom de service, de module et d'action"},
    {"ACTION_NAME", "Nom d'action"},
    {"AVAILABLE_SERVICES", "Services disponibles"},


  };
}
