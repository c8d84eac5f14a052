/*
 * Supplies Italian text for the resource consumer group mapping screens, and
 * ResourceBundle.getBundle chooses it for an Italian locale through the _it suffix. The static
 * contents table pairs each key with its translation, and getContents hands that table to
 * ListResourceBundle. Lookups of keys absent here pass to the parent bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Loaded by name, so the class name must keep the base name plus _it and stay public.
 */
public class RsrcMapMsg_it extends ListResourceBundle
{
  /**
   * Hands back the same array on every call, and ListResourceBundle reads it into its lookup map
   * once, at the first key search.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Keys match the French, Japanese and Korean bundles entry for entry. Apostrophes, such as in
   * un'altra riga, sit only in strings without {0}. In the two column messages MessageFormat fills
   * {0}, so EMPTY_IN_COLUMN_MSG with Utente gives "La colonna Utente non deve contenere valori
   * vuoti."
   */
  static final Object[][] contents = { 
//
// General
//
    {"GENERAL",   "Generale"},
    {"VIEW",   "Visualizza"},
    {"CONSUMER_GROUP_MAPPING",   "Mapping dei gruppi di consumer di risorse"},
    {"SESSION_LOGIN_ATTRIBUTE_MAPPING",   "Mapping degli attributi del login di sessione"},
    {"SESSION_RUNTIME_ATTRIBUTE_MAPPING",  "Mapping degli attributi di runtime della sessione"},
    {"ATTRIBUTE_MAPPINGS",   "Mapping degli attributi"},
    {"CONSUMER_GROUP",   "Gruppo di consumer"},
    {"CONSUMER_GROUP_NAME",   "Nome del gruppo di consumer"},
    {"AVAILABLE_USERS",   "Utenti disponibili"},
    {"USER",   "Utente"},
    {"ORACLE_USER_MAP",   "Mappa utente Oracle"},
    {"CLIENT_OS_USER_MAP",   "Mappa utente sistema operativo client"},
    {"CLIENT_PROGRAM_MAP",   "Mappa programma client"},
    {"CLIENT_MACHINE_MAP",   "Mappa computer client"},
    {"SERVICE_NAME_MAP",   "Mappa nome servizio"},
    {"MODULE_NAME_MAP",   "Mappa nome modulo"},
    {"MODULE_NAME_AND_ACTION_MAP",   "Mappa nome modulo e azione"}, 
    {"EXPLICIT_MAP",   "Mappa esplicita"},
    {"ORACLE_USER",   "Utente Oracle"},
    {"CLIENT_OS_USER",   "Utente sistema operativo client"},
    {"CLIENT_PROGRAM",   "Programma client"},
    {"CLIENT_MACHINE",   "Computer client"},
    {"SERVICE_NAME",   "Nome servizio"},
    {"MODULE_NAME",   "Nome modulo"},
    {"MODULE_NAME_AND_ACTION",   "Nome modulo e azione"},
    {"EXPLICIT",   "Esplicito"},
    {"PRIORITIES",   "Priorità"},
    {"PRIORITY_REORDER_TEXT",   "Riordinare la lista di mapping per impostare le priorità. I mapping all'inizio della lista avranno la priorità più alta."},
    {"ADD",   "Aggiungi"},
    {"REMOVE",   "Rimuovi"},
    {"ADD_ROW",   "Aggiungi un'altra riga"},
    {"MAP_MODIFIED_MSG",   "Modifica del mapping dei gruppi di consumer di risorse completata."},
    {"DUPLICATE_IN_COLUMN_MSG",   "La colonna {0} non deve contenere valori duplicati."},
    {"EMPTY_IN_COLUMN_MSG",   "La colonna {0} non deve contenere valori vuoti."},
    {"RSRC_GROUP_MAPPING_TITLE",   "Oracle Enterprise Manager - Mapping dei gruppi di consumer di risorse"},
    {"RSRC_GROUP_MAPPING_GENERAL_TITLE",   "Oracle Enterprise Manager - Mapping dei gruppi di consumer di risorse: generale"},
    {"RSRC_GROUP_MAPPING_VIEW_TITLE",   "Oracle Enterprise Manager - Mapping dei gruppi di consumer di risorse: visualizzazione"},
    {"SERVICE_MODULE_MAP",   "Mappa nome servizio e modulo"},
    {"SERVICE_MODULE_ACTION_MAP",   "Mappa nome servizio, modulo e azione"},
    {"ACTION_NAME",   "Nome azione"},
    {"AVAILABLE_SERVICES",   "Servizi disponibili"},


  };
}
