/*
 * Supplies Italian display text for resource plan management screens: section names, field labels,
 * CPU level headings, validation errors, a success message and window titles. Java's
 * ResourceBundle loading picks this class by its _it suffix when the requested locale is Italian,
 * then calls getContents to fill its key-to-text table. Callers look texts up by key with
 * getString, so the keys must stay the same as in the other language versions of this bundle,
 * while only the second element of each pair is translated. A key not present here is searched for
 * in the parent bundle that ResourceBundle links in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads the pairs from getContents into its lookup map the first time a key is
 * requested and answers later lookups from that map. Each row must have exactly two entries, a
 * String key and a non-null value, because a null key or value makes that load throw
 * NullPointerException. If a key appeared twice, the later pair would overwrite the earlier one,
 * so adding a row with an existing key silently replaces its text. Some values are MessageFormat
 * patterns: CPU_LEVEL holds a {0} placeholder, so formatting it with the argument 3 gives "CPU3
 * (%)" for the third CPU level column.
 */
public class RsrcPlanMsg_it extends ListResourceBundle
{
  /**
   *
   * Override getContents and provide an array that consists of key value
   * pairs.
   *
   **/

  public Object[][] getContents()
  {
    // Hands back the static contents table itself, not a copy, so every call and every instance of
    // this bundle share the same rows. ResourceBundle caches the loaded bundle and builds its map
    // once, so a row added to the array in code takes effect only after the class is reloaded.
    return contents;
  }

  /**
   *
   * The contents array
   *
   **/

  static final Object[][] contents = {
    { "RSRC_PLAN_MGMT"                             , "Gestione del piano risorse"},
    { "GENERAL"                                    , "Generale" },
    { "PARALLELISM"                                , "Parallelismo" },
    { "SESSION_POOL"                               , "Pool delle sessioni" },
    { "UNDO_POOL"                                  , "Pool di undo" },
    { "EXECUTION_TIME"                             , "Tempo di esecuzione" },
    { "GROUP_SWITCHING"                            , "Passaggio al gruppo" },
    { "IDLE_TIME"                                  , "Tempo di inattività" },
    { "CPU_RSRC_ALLOC"                            , "Allocazione risorse CPU" },

    { "PLAN_NAME"                                  , "Nome piano" },
    { "PLAN_PROMPT"                                , "Piano" },
    { "DESCRIPTION_PROMPT"                         , "Descrizione" },
    { "ACTIVATE_PLAN_PROMPT"                       , "Attiva questo piano" },
    { "ACTIVE_STATUS_PROMPT"                       , "Stato attivo" },
    { "ACTIVE"                                     , "Attivo" },
    { "NOTACTIVE"                                  , "Non attivo" },
    { "CPU_METHOD_PROMPT"                          , "Metodo CPU" },
    { "ACTIVE_SESSION_POOL_METHOD_PROMPT"        , "Metodo del pool delle sessioni attive" },
    { "GROUP"                                      , "Gruppo" },
    { "GROUP_SUBPLAN"                              , "Gruppo/Piano secondario" },
    { "GROUP_SUBPLAN_TABLE"                        , "Tabella Gruppo/Piano secondario" },
    { "CPU_LEVEL"                                  , "CPU{0} (%)" },
    { "LEVEL1"                                     , "Livello 1" },
    { "LEVEL2"                                     , "Livello 2" },
    { "LEVEL3"                                     , "Livello 3" },
    { "LEVEL4"                                     , "Livello 4" },
    { "LEVEL5"                                     , "Livello 5" },
    { "LEVEL6"                                     , "Livello 6" },
    { "LEVEL7"                                     , "Livello 7" },
    { "LEVEL8"                                     , "Livello 8" },
    { "DIRECTIVE_VALUES_TABLE"                     , "Valori della direttiva" },
    { "GROUP_SWITCHING_TABLE"                      , "Passaggio al gruppo" },
    { "GROUP_DIRECTIVE"                            , "Direttiva del gruppo" },
    { "GROUP_DIRECTIVES"                           , "Direttive del gruppo" },
    { "ADVANCED_FEATURES"                          , "Funzioni avanzate" },
    { "GROUP_PRIVATE_MEMORY_TARGET"                , "Oggetto della memoria privata (%)" },
    { "GROUP_UNDO_QUOTA"                           , "Quota di undo (%)" },
    { "EST_EXEC_TIME"                              , "Tempo di esecuzione stimato (sec)" },
    { "EXEC_TIME"                                  , "Tempo di esecuzione (sec)" },
    { "SWITCH_TO_GROUP"                            , "Passa a gruppo" },
    { "USE_ESTIMATE_QUESTION"                      , "Utilizzare la stima?" },
    { "MAX_DEGREE_PARALLELISM"                     , "Grado massimo di parallelismo" },
    { "MAX_NUM_SESSIONS"                           , "Numero massimo di sessioni" },
    { "TIMEOUT"                                    , "Timeout (sec)" },
    { "MAX_UNDO_SPACE"                             , "Spazio massimo di undo (KB)" },
    { "SESSIONS_PER_USER"                         , "Sessioni concorrenti (per utente)" },
    { "CPU_PER_STATEMENT"                          , "CPU per istruzione (sec/100)" },
    { "SHARED_SERVER_MAX"        , "SGA privata (KB)" },
    { "MAX_IDLE_TIME"                              , "Tempo massimo di inattività (sec)" },
    { "MAX_IDLE_BLOCKER_TIME"                      , "Tempo massimo di inattività blocker (sec)" },
    { "SWITCH_BACK_AT_CALL_END"                    , "Torna al termine della chiamata" },
    { "SWITCH_BACK_AT_CALL_END_QUESTION" , "Tornare al termine della chiamata?" },
    { "AVAILABLE_GROUPS_SUBPLANS"                  , "Gruppi/Piani secondari disponibili" },
    { "SELECTED_GROUPS_SUBPLANS"                   , "Gruppi/Piani secondari selezionati" },
    { "SELECT_GROUPS_SUBPLANS_HDR"                 , "Seleziona gruppi/piani secondari" },


    { "SELECT"                                     , "Seleziona" },
    { "MODIFY"                                     , "Modifica" },

    { "NAME_ERROR" , "Specificare un nome del piano." },
    { "NAME_SPACE_ERROR" , "Il nome del piano non può contenere spazi." },
    { "NAME_QUOTE_ERROR" , "Il nome del piano non può contenere apici." },
    { "NAME_LEAD_NUMBER_ERROR" , "Il nome del piano non può iniziare con un numero." },
    { "LEVEL_TOTAL_ERROR" , "La colonna di livello totale non può essere superiore a 100." },
    { "NONZERO_LEVEL_ERROR" , "Una colonna di livello con totale 0 non può offrire risorse a livelli superiori." },
    { "OTHER_GROUPS_ERROR" , "Il piano deve includere il gruppo di consumer 'OTHER_GROUPS'." },
    { "DUP_NAME_ERROR" , "Un piano con questo nome esiste già." },
    { "PLAN_DELETE_ERROR"                     , "Impossibile eliminare un piano di proprietà di un altro piano." },
    { "PLAN_MODIFIED_MSG", "Modifica del piano risorse completata." },


    // Titles
    { "RSRC_PLAN_SELECT_GROUPS_TITLE"      , "Oracle Enterprise Manager - Piano risorse: selezione di gruppi/piani secondari" },
    { "RSRC_PLAN_GENERAL_TITLE"            , "Oracle Enterprise Manager - Piano risorse: generale" },
    { "RSRC_PLAN_GROUP_DIRECTIVES_TITLE"   , "Oracle Enterprise Manager - Piano risorse: direttive del gruppo" },
    { "RSRC_PLAN_ADVANCED_FEATURES_TITLE"  , "Oracle Enterprise Manager - Piano risorse: funzioni avanzate" },
    { "RSRC_PLAN_PARALLELISM_TITLE"        , "Oracle Enterprise Manager - Piano risorse: parallelismo" },
    { "RSRC_PLAN_SESSION_POOL_TITLE"       , "Oracle Enterprise Manager - Piano risorse: pool delle sessioni" },
    { "RSRC_PLAN_UNDO_POOL_TITLE"          , "Oracle Enterprise Manager - Piano risorse: pool di undo" },
    { "RSRC_PLAN_EXECUTION_TIME_TITLE"     , "Oracle Enterprise Manager - Piano risorse: tempo di esecuzione" },
    { "RSRC_PLAN_GROUP_SWITCHING_TITLE"    , "Oracle Enterprise Manager - Piano risorse: passaggio al gruppo" },
    { "RSRC_PLAN_DETAILS_TITLE"            , "Oracle Enterprise Manager - Piano risorse: dettagli" },
    { "RSRC_PLAN_DATABASE_SERVICES_TITLE"  , "Oracle Enterprise Manager - Piano risorse: servizi del database" },
    { "RSRC_PLAN_VIEW_TITLE"               , "Oracle Enterprise Manager - Piano risorse: visualizzazione" },
    {"CPU_ALLOCATION_METHOD"     , "Metodo di allocazione CPU" },
    {"EMPHASIS"                  , "Enfasi" },
    {"RATIO"                     , "Rapporto" },
    {"PRIORITY"                  , "Priorità" },
    {"MAX_ACTIVE_SESSIONS" ,"Numero massimo di sessioni attive" },
    {"ACTIVATION_QUEUE"    ,"Timeout coda di attivazione (sec)" },
    {"EXEC_TIME_IN_GROUP"  ,"Tempo di esecuzione nel gruppo (sec)" },
    {"EXEC_TIME_IN_CALL"   ,"Tempo di esecuzione nella chiamata (sec)" },
    {"KILL_SESSION"        ,"Termina sessione" },
    { "CANCEL_SQL"      , "Annulla istruzione SQL" },
    { "ACTION_TO_TAKE"  , "Azione da effettuare" },
    {"USE_EST_TIME" , "Utilizzare il tempo stimato?" },
    {"MAX_EXEC_TIME"    , "Tempo massimo di esecuzione" },
    {"MAX_EST_EXEC_TIME_TIP" , "Specificare il tempo massimo previsto per l'esecuzione. Se il database valuta che l'istruzione SQL supererà il limite specificato, l'istruzione SQL non verrà eseguita e verrà restituito un errore." },
    {"MAX_EST_EXEC_TIME", "Tempo massimo di esecuzione previsto (sec)" }
  };
}
