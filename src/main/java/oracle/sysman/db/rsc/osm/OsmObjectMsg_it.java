/*
 * Supplies the Italian text for the Automatic Storage Management screens as a Java resource
 * bundle, where each entry pairs a fixed lookup key with the string to show.
 * ResourceBundle.getBundle picks this class by its _it suffix when the requested locale is
 * Italian, and keys absent here fall back to the parent bundle in the lookup chain. The single
 * method hands the static table to ListResourceBundle, which turns the pairs into a keyed lookup
 * the first time a key is asked for. Values holding {0}, {1} or {2} are patterns that callers fill
 * in, for example with java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the superclass does all lookup, key enumeration and parent
 * fallback, and this subclass only returns its pairs. ResourceBundle.getBundle creates the class
 * by name through its public no-argument constructor, which Java supplies here, so the class must
 * stay public and keep such a constructor.
 */
public class OsmObjectMsg_it extends ListResourceBundle
{

  /**
   * Called by ListResourceBundle rather than by application code. The superclass reads the array
   * once to build its lookup and then answers getString, getObject and getKeys from that lookup.
   * Each element must be a two-item array whose first item is a String key. All values here are
   * Strings, so getString can return them without a ClassCastException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle reads
    // one table, and entries are changed only by editing the source.
    return contents;
  }
  static final Object[][] contents =
  {
    { "OSM", "Automatic Storage Management" },                      // prompt (global title)
    { "SELECT", "Seleziona" },                                      // prompt
    { "NAME", "Nome" },                                             // prompt
    { "STATUS", "Condizione" },                                     // prompt
    { "STATE", "Stato" },                                           // prompt
    { "REDUNDANCY", "Ridondanza" },                                 // prompt
    { "SIZE_MB", "Dimensione (MB)" },                               // prompt
    { "USED_MB", "Spazio utilizzato (MB)" },                        // prompt
    { "USED_PERCENT", "Spazio utilizzato (%)" },                    // prompt
    { "STRIPED", "Sottoposto a striping" },                         // prompt
    { "SYSTEM", "Interno" },                                        // prompt
    { "FREE", "Libero" },                                           // prompt
    { "FAILURE_GROUP", "Per gruppo di errori" },                    // prompt
    { "OSM_DISK_NAME", "Nome disco ASM" },                          // prompt
    { "DISKGROUP", "Gruppo di dischi" },                            // prompt
    { "PERFORMANCE", "Prestazioni" },                               // prompt
    { "TEMPLATE", "Modello" },                                      // prompt
    { "FILE", "File" },                                             // prompt
    { "DIRECTORY", "Directory" },                                   // prompt
    { "ALIAS", "Alias utente" },                                    // prompt
    { "DISK", "Disco" },                                            // prompt
    { "FAILGROUP", "Gruppo di errori" },                            // prompt
    { "CREATE", "Crea" },                                           // button
    { "EDIT", "Modifica" },                                         // button
    { "REMOVE", "Rimuovi" },                                        // button
    { "GO", "Vai" },                                                // button text
    { "REFRESH", "Aggiorna" },                                      // button text
    { "APPLY", "Applica" },                                         // bouton text
    { "REVERT", "Ripristina" },                                     // button text
    { "OK", "OK" },                                                 // button text
    { "CANCEL", "Annulla" },                                        // bouton text
    { "SHOW_SQL", "Mostra istruzione SQL" },                        // button text
    { "N_A", "Non disponibile" },                                   // empty field for metrics
    { "NOT_MONITORED", "Non controllato" },                         // button
    { "MOUNT_ALL", "Installa tutti" },                              // button
    { "DISMOUNT_ALL", "Disinstalla tutti" },                        // button
    { "DETAILS", "Dettagli" },                                      // tab label
    { "ACTIONS:", "Azioni" },                                       // menu
    { "DISKGROUPS", "Gruppi di dischi" },                           // menu item
    { "DB_INSTANCES", "Istanze di database" },                      // menu item
    { "VIEW_OPERATIONS", "Visualizza operazioni" },                 // menu
    { "MOUNT", "Installa" },                                        // menu item
    { "DISMOUNT", "Disinstalla" },                                  // menu item
    { "CHECK", "Verifica" },                                        // menu item
    { "REPAIR", "Correggi" },                                       // menu item
    { "REBALANCE", "Ribilancia" },                                  // menu item
    { "PENDING_OPERATIONS", "Operazioni in sospeso" },              // menu item
    { "DISMOUNT_INFO", "Dismount_INFO" },                           // infolet
    { "CHECK_INFO", "Check_INFO" },                                 // infolet
    { "REPAIR_INFO", "Repair_INFO" },                               // infolet
    { "REBALANCE_INFO", "Rebalance_INFO" },                         // infolet
    { "TAKE_OFFLINE_INFO", "Take Offline_INFO" },                   // infolet
    { "RESIZE_INFO", "Informazioni di ridimensionamento" },         // infolet
    { "DISMOUNT_TEXT", "DismountT_TEXT" },                          // infolet text
    { "CHECK_TEXT", "CheckT_TEXT" },                                // infolet text
    { "REPAIR_TEXT", "RepairT_TEXT" },                              // infolet text
    { "REBALANCE_TEXT", "Rebalance_TEXT" },                         // infolet text
    { "TAKE_OFFLINE_TEXT", "Take Offline_TEXT" },                   // infolet text
    { "RESIZE_TEXT", "Ridimensiona testo" },                        // infolet text
    { "DELETE_SUCC_MSG", "Eliminazione di {0} {1} completata" },    // info_n_version_text_pair
    { "MOUNT_SUCC_MSG", " Installazione di {0} {1} completata" },   // info_n_version_text_pair
    { "DISMOUNT_SUCC_MSG", "Disinstallazione di {0} {1} completata" },  // info_n_version_text_pair
    { "CHECK_SUCC_MSG", "Verifica di {0} {1} completata" },  // info_n_version_text_pair
    { "REPAIR_SUCC_MSG", "Correzione di {0} {1} completata" },  // info_n_version_text_pair
    { "REBALANCE_SUCC_MSG", "Richiesta di ribilanciamento di {0} {1} sottomessa" }, // info_n_version_text_pair
    { "RESIZE_SUCC_MSG", "Ridimensionamento di {0} {1} completato" }, // info_n_version_text_pair
    { "TAKE_OFFLINE_SUCC_MSG", "Messa fuori di linea di {0} {1} completata" }, // info_n_version_text_pair
    { "PLACE_ONLINE_SUCC_MSG", "Messa in linea di {0} {1} completata" },  // info_n_version_text_pair
    { "CREATE_DIRECTORY_SUCC_MSG", "Creazione di {0} {1} completata" },  // info_n_version_text_pair
    { "CREATE_ALIAS_SUCC_MSG", "Creazione di {0} {1} completata" },     // info_n_version_text_pair
    { "RENAME_DIRECTORY_SUCC_MSG", "Ridenominazione di {0} {1} completata" },  // info_n_version_text_pair
    { "RENAME_ALIAS_SUCC_MSG", "Ridenominazione di {0} {1} completata" },      // info_n_version_text_pair
    { "DELETE_SURE_MSG", "Si \u00e8 certi di voler eliminare {0} {1} dal gruppo di dischi {2}?" }, // info_n_version_text_pair
    { "DELETE_INFG_SURE_MSG", "Si \u00e8 certi di voler eliminare {0} nel gruppo di errori {2}?" }, // info_n_version_text_pair
    { "TAKE_OFFLINE_SURE_MSG", "Si \u00e8 certi di voler mettere {0} {1} fuori linea?" }, // info_n_version_text_pair
    { "CHECK_SURE_MSG", "Si \u00e8 certi di voler verificare {0} {1}?" }, // info_n_version_text_pair
    { "RESIZE_SURE_MSG", "Si \u00e8 certi di voler ridimensionare {0} {1}?" }, // info_n_version_text_pair
    { "ALL", "tutto" },                                                       // info_n_version_text_pair
    { "CAPITALIZED_ALL", "Tutto" },                                           // info_n_version_text_pair
    { "ALL_DISKS", "tutti i dischi" },                                        // info_n_version_text_pair
    { "DISKGROUP(S)", "Gruppi di dischi" },                                   // info_n_version_text_pair
    { "SID", "SID" },                                                         // column header
    { "DB_NAME", "Nome del database" },                                       // column header
    { "PENDING_OPERATIONS_HEADER", "Operazioni in sospeso: {0}" },            // header
    { "OPERATION_TYPE", "Tipo di operazione" },                               // column header
    { "DESIRED_POWER", "Potenza desiderata" },                                // column header
    { "ACTUAL_POWER", "Potenza effettiva" },                                  // column header
    { "OPERATION_RATE", "Frequenza operazioni (unit\u00e0 al minuto)" },      // column header
    { "PERCENT_COMPLETE", "Percentuale di completamento" },                   // column header
    { "REMAINING_MINS", "Tempo rimanente (minuti)" },                         // column header
    { "CREATE_DG", "Crea gruppo di dischi" },                                 // header
    { "HIGH", "HIGH" },                                                       // text
    { "NORM", "NORMAL" },                                                     // text
    { "EXTERN", "EXTERNAL" },                                                 // text
    { "AUTO_STARTUP", "Installazione automatica durante l'avvio" },           // text
    { "MOUNT_TO_ALL_INSTANCES", "Installa questo gruppo di dischi su tutte le istanze di Automatic Storage Management in questo cluster" }, // text
    { "SELECT_DISKS", "Seleziona dischi membri" },                                                   // header
    { "SHOW_CANDIDATES", "Solo dischi candidati" },                                                  // button text
    { "SHOW_ALL", "Tutti i dischi" },                                       // button text
    { "PATH", "Percorso" },                                                 // column header
    { "SIZE", "Dimensioni" },                                               // column header
    { "SIZE_UNIT", "Unit\u00e0 di dimensione" },                            // column header
    { "HEADER_STATUS", "Stato intestazione" },                              // column header
    { "LABEL", "Etichetta" },                                               // column header
    { "FORCE_USAGE", "Forza utilizzo" },                                    // column header
    { "GROUP_BY", "Raggruppa per" },                                        // prompt
    { "EDIT_DG", "Gruppo di dischi: {0}" },                                 // title
    { "GENERAL", "Generale" },                                              // tab
    { "MEMBER_DISK", "Disco membro" },                                      // tab
    { "MEMBER_DISKS", "Dischi membri" },                                    // breadcrumb
    { "TEMPLATES", "Modelli" },                                             // breadcrumb
    { "FILES", "File" },                                                    // breadcrumb
    { "PLACE_ONLINE", "Metti in linea" },                                   // menu
    { "TAKE_OFFLINE", "Metti fuori linea" },                                // menu
    { "RESIZE", "Ridimensiona" },                                           // menu
    { "OSM_LIBRARY", "Libreria ASM" },                                      // label
    { "READ_WRITE_ERR", "Errori di lettura/scrittura" },                    // label
    { "MOUNT_STATUS", "Condizione installazione" },                         // label
    { "MODE_STATUS", "Condizione modalit\u00e0" },                          // label
    { "DISK_PROPERTIES_HEADER", "Disco membro: {0}" },                      // header
    { "READS", "Letture" },                                                 // column header
    { "WRITES", "Scritture" },                                              // column header
    { "READ_ERRORS", "Errori di lettura" },                                 // column header
    { "WRITE_ERRORS", "Errori di scrittura" },                              // column header
    { "READ_TIME", "Tempo di lettura" },                                    // column header
    { "WRITE_TIME", "Tempo di scrittura" },                                 // column header
    { "TOTAL_MB", "Memoria totale (MB)" },                                  // column header
    { "FREE_MB", "Spazio libero (MB)" },                                    // column header
    { "MOUNT_DATE", "Data installazione" },                                 // column header
    { "DISK_RESPONSE_TIME", "Tempo di risposta del disco" },                // title
    { "DISK_IO_ACTIVITY", "Attivit\u00e0 di I/O su disco" },                // title
    { "DISK_THROUGHPUT", "Throughput del disco" },                          // title
    { "DISK_IO_PS", "Operazioni di I/O su disco" },                         // title
    { "ADD_DISK_S", "Aggiungi dischi" },     // header for wizard
    { "CREATE_TEMPLATE", "Crea modello" },   // header
    { "EDIT_TEMPLATE", "Modifica modello: {0}" },   // title
    { "TWO_WAY", "Usa copie sincronizzate: ridondanza normale" },                      // label
    { "THREE_WAY", "Usa copie sincronizzate: ridondanza elevata" },                    // label
    { "UNPROTECTED", "Non protetto" },                                                 // label
    { "PARITY", "Protetto da parit\u00e0" },                                           // label
    { "MIRROR", "Usa copie sincronizzate" },                                           // label
    { "YES", "S\u00ec" },                                                              // label
    { "NO", "No" },                                                                    // label
    { "TEMPLATE_NAME", "Nome modello" },                     // prompt
    { "PROPERTIES_HEADER", "{0}: propriet\u00e0" },        // title
    { "CURRENT_DIRECTORY", "Directory corrente" },                    // bubble
    { "CREATE_DIRECTORY", "Crea directory" },                                                   // menu
    { "NEW_DIRECTORY", "Nuova directory" },                                                     // bubble
    { "CREATE_ALIAS", "Crea alias" },                                                           // menu
    { "RENAME_DIRECTORY", "Rinomina directory" },                                               // menu
    { "RENAME_ALIAS", "Rinomina alias" },                                                       // menu
    { "RENAME", "Rinomina" },                                                                   // title
    { "RENAME_DIRECTORY_ORIG_PROMPT", "Nome originale directory" },      // label
    { "RENAME_ALIAS_ORIG_PROMPT", "Nome originale alias" },              // label
    { "RENAME_DIRECTORY_NEW_PROMPT", "Nuovo nome directory" },           // label
    { "RENAME_ALIAS_NEW_PROMPT", "Nuovo nome alias" },                   // label
    { "FILES_SUMMARY", "File di database" },                             // section
    { "PROPERTIES", "Propriet\u00e0" },                                  // link
    { "PHYSICAL_SIZE", "Dimensione fisica (KB)" },                       // text
    { "LOGICAL_SIZE", "Dimensione logica (KB)" },                        // text
    { "OSM_FILE", "File ASM" },                                          // label
    { "ALIAS_NAME", "Nome alias" },                                      // label
    { "SYSTEM_NAME", "Nome sistema" },                                   // label
    { "DIR_NAME", "Nome directory" },                                    // label
    { "PARENT_DIRECTORY", "Directory padre" },                           // label
    { "CREATE_DATE", "Data di creazione" },                              // label
    { "MODIFY_DATE", "Data di modifica" },                               // label
    { "TYPE", "Tipo" },                                                  // label
    { "BLOCK_SIZE", "Dimensione blocco (byte)" },                        // label
    { "BLOCKS", "Blocchi" },                                             // label
    { "SYSTEM_DIR", "Directory di sistema" },                            // label
    { "USER_DIR", "Directory creata dall'utente" },                      // label
    { "ERROR_NEED_DISKGROUP_NAME", "Specificare il nome del gruppo di dischi" },
    { "ERROR_NEED_TEMPLATE_NAME", "Specificare il nome del modello" },
    { "ERROR_NEED_ATLEAST_ONE_DISK", "Selezionare uno o pi\u00f9 dischi da aggiungere al gruppo di dischi" },
    { "ERROR_NEED_ATLEAST_TWO_DISKS", "Sono necessari almeno due dischi per creare un gruppo di dischi" },
    { "OSM_LOGIN", "Login a Automatic Storage Management" },
    { "NO_SERVICED_DBS", "(Nessun database)" },    // column header
    { "DISKGROUP_USAGE_IN_MB", "Uso del gruppo di dischi (MB)" },    // fragment title
    { "SERVICED_DBS", "Database serviti" },    // fragment title
    { "DISKGROUP_USAGE_HIST", "Cronologia dell'uso del gruppo di dischi (MB)" },    // fragment title
    { "DISK_IO_RESPONSE", "Tempo di risposta di I/O su disco" },    // fragment title
    { "AVAILABILITY" , "Disponibilit\u00e0" },    // fragment title
    { "ALERTS" , "Alert" },    // fragment title
    { "MANUAL", "Manualmente" },    // menu item
    { "AUTO30", "Automaticamente (30 sec)" },    // menu item
    { "VIEW", "Visualizza" },
    { "DEFAULT", "Riepilogo I/O" },
    { "DETAILED", "Letture/scritture" },
    { "DG_USAGE", "Uso del gruppo di dischi" },    // fragment title
    { "DG_IO_RESPONSE", "Tempo di risposta di I/O su gruppo di dischi" },    // fragment title
    { "DG_READ_RESPONSE", "Tempo di risposta di lettura su gruppo di dischi" },    // fragment title
    { "DG_WRITE_RESPONSE", "Tempo di risposta di scrittura su gruppo di dischi" },    // fragment title
    { "DG_IO_PS", "Operazioni di I/O su gruppo di dischi" },    // fragment title
    { "DG_READS_PS", "Letture su gruppo di dischi" },    // fragment title
    { "DG_WRITES_PS", "Scritture su gruppo di dischi" },    // fragment title
    { "DG_IO_THROUGHPUT", "Throughput del gruppo di dischi" },    // fragment title
    { "DG_READ_THROUGHPUT", "Throughput di lettura su gruppo di dischi" },    // fragment title
    { "DG_WRITE_THROUGHPUT", "Throughput di scrittura su gruppo di dischi" },    // fragment title
    { "IO_RESPONSE_TIME", "Tempo di risposta di I/O" },    // tab title
    { "READ_RESPONSE_TIME", "Tempo di risposta di lettura" },    // tab title
    { "WRITE_RESPONSE_TIME", "Tempo di risposta di scrittura" },    // tab title
    { "IO_PS", "I/O al secondo" },    // tab title
    { "READS_PS", "Letture" },    // tab title
    { "WRITES_PS", "Scritture" },    // tab title
    { "IO_THROUGHPUT", "Throughput di I/O" },    // tab title
    { "READ_THROUGHPUT", "Throughput di lettura" },    // tab title
    { "WRITE_THROUGHPUT", "Throughput di scrittura" },    // tab title
    { "DG_CLUSTER_EXPLANATION", "In questa pagina sono visualizzate le informazioni sulle prestazioni a livello di cluster. Utilizzare i collegamenti sotto ai grafici per visualizzare le prestazioni dei singoli membri del cluster." },    // paragraph
    { "ERR_GET_DISK_IO_DATA", "Impossibile recuperare le statistiche di I/O del gruppo di dischi {0}. Errore: {1}" },     // didagnostic message string
    { "DG_IO_ALT_TEXT", "Nessun dato trovato per le statistiche di I/O" },    // alt text
    { "DG_IO_SUMMARY", "Statistiche di I/O del gruppo di dischi" },    // title for I/O stats section
    { "DG_IO_CUMULATIVE_SUMMARY", "Statistiche cumulative di I/O del gruppo di dischi" },    // cumulative section title
    { "ACCUMULATED_SINCE", "Accumulate dal" },    // label
    { "AVG_RESPONSE_TIME", "Tempo medio di risposta (ms)" },    // label
    { "AVG_THROUGHPUT", "Throughput medio (MB al secondo)" },    // label
    { "TOTAL_READS", "Chiamate di lettura totali" },    // label
    { "TOTAL_WRITES", "Chiamate di scrittura totali" },    // label
    { "TOTAL_IO", "Chiamate di I/O totali" },    // label
    { "TOTAL_READ_ERRS", "Errori di lettura totali" },    // label
    { "TOTAL_WRITE_ERRS", "Errori di scrittura totali" },    // label
    { "MS_UOM", "ms" },    // unit of measure
    { "IO_UOM", "I/O al secondo" },    // unit of measure
    { "READS_UOM", "Letture" },    // unit of measure
    { "WRITES_UOM", "Scritture" },    // unit of measure
    { "MB_PS_UOM", "MB al secondo" },    // unit of measure
    { "MB_UOM", "MB" },    // unit of measure
    { "PARAMETERS", "Parametri" },
    { "DISK_STRING", "Percorso di ricerca automatica disco" },
    { "AUTO_MOUNT_DGS", "Installazione automatica gruppo di dischi" },
    { "REPAIR_TIME", "Tempo di correzione del disco (in secondi)" },
    { "REBALANCE_POWER", "Ribilancia potenza" },
    { "APPLY_SUCCESSFUL", "Applicazione delle modifiche completata." },
    { "CONFIG_PARAMETERS", "Parametri di configurazione" },   // title for parameters
    { "DISK_STRING_DESC", "Limita il set di dischi preso in considerazione per la ricerca automatica quando un nuovo disco viene aggiunto a un gruppo di dischi. La stringa relativa al disco deve corrispondere al percorso del disco e non alla directory contenente il disco, ad esempio /dev/rdsk/*." },
    { "AUTO_MOUNT_DGS_DESC", "Elenco dei nomi dei gruppi di dischi che ASM deve installare all'avvio o quando viene utilizzato il comando ALTER DISKGROUP ALL MOUNT." },
    { "REPAIR_TIME_DESC", "Questo valore indica per quanti secondi un disco inserito automaticamente in stato di errore a causa di un errore di I/O deve rimanere nel gruppo di dischi." },
    { "REBALANCE_POWER_DESC", "Interessa la velocit\u00e0 di ribilanciamento del gruppo di dischi. Valori pi\u00f9 alti utilizzano una quantit\u00e0 maggiore di ampiezza di banda di I/O e completano il ribilanciamento pi\u00f9 velocemente. Valori pi\u00f9 bassi comportano una maggiore durata del ribilanciamento, ma utilizzano una quantit\u00e0 minore di ampiezza di banda di I/O. I valori sono compresi tra 1 e 11." },   // description for parameters
    //panel for obtaining credentials
    { "CREDENTIALS_HEADER", "Specificare le credenziali dell'host e di Automatic Storage Management." },
    { "SPECIFY_CREDENTIALS_DESC", "Specificare le seguenti credenziali per modificare lo stato di Automatic Storage Management." },
    { "SPECIFY_CREDENTIALS_RESTART_DESC", "Specificare le seguenti credenziali per riavviare Automatic Storage Management." },
    { "SPECIFY_HOST_CREDENTIALS_DESC", "Specificare nome utente e password del sistema operativo per eseguire il login al computer in cui \u00e8 installato Automatic Storage Management." },
    { "SPECIFY_OSM_CREDENTIALS", "Credenziali di Automatic Storage Management" },
    { "SPECIFY_OSM_CREDENTIALS_DESC", "Specificare le credenziali di Automatic Storage Management." },
    { "SYSDBA_OSM_CREDENTIALS_LABEL", "Notare che \u00e8 necessario eseguire il login a Automatic Storage Management come utente SYSDBA o SYSOPER per modificare lo stato."},
    { "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL", "Notare che \u00e8 necessario eseguire il login a Automatic Storage Management come utente SYSDBA o SYSOPER per riavviare ASM."},
    { "CURRENT_STATE_INFO", "Lo stato corrente di Automatic Storage Management \u00e8 {0}." },
    { "SYSOPER_OPERATION_DESC", "Poich\u00e9 \u00e8 stato eseguito il login come SYSOPER, le informazioni sullo stato di Automatic Storage Management non sono disponibili. Per conoscere lo stato corrente di Automatic Storage Management, eseguire il login come SYSDBA. In caso contrario, \u00e8 possibile eseguire semplicemente l'avvio o la chiusura di Automatic Storage Management." },
    //panel for text values
    { "SPECIFY_OPERATION_DESC", "Specificare l'operazione da eseguire" },
    { "SHUTDOWN", "Chiudi istanza di Automatic Storage Management" },
    { "MOUNT_DESC", "Questa operazione tenta di installare tutti i gruppi di dischi specificati nel file di inizializzazione." },
    { "STATUS_MISMATCH_WARNING", "Questo \u00e8 lo stato corrente corretto di Automatic Storage Management, nonostante potrebbe non corrispondere allo stato corrente nella pagina della mappa sito." },
    { "SHUTDOWN_NORMAL_DESC", "Automatic Storage Management attende la chiusura normale di tutti i database dipendenti prima di completare la chiusura di ASM." },
    { "SHUTDOWN_TRANSACTIONAL_DESC", "Automatic Storage Management attende la chiusura transazionale di tutti i database dipendenti prima di completare la chiusura di ASM." },
    { "SHUTDOWN_IMMEDIATE_DESC", "Automatic Storage Management attende la chiusura immediata di tutti i database dipendenti prima di completare la chiusura di ASM." },
    { "SHUTDOWN_ABORT_DESC", "Chiusura immediata di Automatic Storage Management." },
    { "BOUNCING_ACTIVITY", "Riavvio di Automatic Storage Management" },
    { "STARTUP_ACTIVITY", "Avvio di Automatic Storage Management" },
    { "SHUTDOWN_ACTIVITY", "Chiusura di Automatic Storage Management" },
    { "MOUNT_ACTIVITY", "Installazione del gruppo di dischi di Automatic Storage Management" },
    { "GENERAL_ACTIVITY", "Operazione di Automatic Storage Management" },
    { "LONG_OPERATION_DESC", "{0} in corso. Attendere..." },
    { "START", "Avvia istanza di Automatic Storage Management" },
    //panel for options
    { "MOUNT_DISKGROUP", "Installa gruppo di dischi" },
    { "STARTUP_OPTIONS_RESTRICT", "Limita l'accesso a Automatic Storage Management" },
    { "STARTUP_OPTIONS_RESTRICT_DESC", "Questa modalit\u00e0 impedisce alle istanze di database di connettersi all'istanza ASM." },
    { "STARTUP_OPTIONS_FORCE", "Forza avvio di Automatic Storage Management" },
    { "STARTUP_OPTIONS_FORCE_DESC", "L'avvio forzato invia un comando shutdown abort a Automatic Storage Management prima del riavvio di ASM." },
    //for messages
    { "CHANGE_STATE_UPDATE_MESSAGE_TEXT", "Modifica dello stato di Automatic Storage Management da {0} in {1} completata." },
    { "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "Modifica dello stato di Automatic Storage Management in {0} completata." },
    { "RESTART_OSM_UPDATE_MESSAGE_TEXT", "Riavvio di Automatic Storage Management con i nuovi parametri completato." },
    { "INVALID_OSM_CREDENTIALS", "Impossibile connettersi a Automatic Storage Management. Credenziali ASM non valide." },
    { "ERROR_RETRIEVE_OSM_STATUS", "Errore durante il recupero dello stato corrente di ASM" },
    { "SPECIFY_OSM_PASSWORD", "Immettere la password utente di Automatic Storage Management" },
    { "CHANGE_STATUS", "Modifica stato" },
    { "SHUTDOWN_DESC", "chiude {0} " },
    { "STARTUP_DESC", "avvia Automatic Storage Management in modalit\u00e0 {0}" },
    { "MOUNT_ONLY_DESC", "installa tutti i gruppi di dischi" },
    //error messages
    { "MISSING_DISK_GROUP_TITLE", "Nome mancante per il gruppo di dischi" },
    { "MISSING_DISK_GROUP_MESSAGE", "Non \u00e8 stato installato o disinstallato nessun gruppo di dischi a causa della mancanza di un parametro nel file di inizializzazione." },
    //alert titles
    { "OPERATION_NOT_ALLOWED", "Operazione non consentita" },
    { "RENAME_NOT_ALLOWED", "Non \u00e8 consentito rinominare l'alias di sistema o la directory di sistema" },
    { "CREATE_ALIAS_NOT_ALLOWED", "Non \u00e8 consentito creare un alias su un alias utente o su una directory" },
    { "ROOT_DELETE_NOT_ALLOWED", "Non \u00e8 possibile eliminare la radice del gruppo di dischi" },
    { "CREATE_DIR_NOT_ALLOWED", "Selezionare una directory in cui si desidera creare la nuova directory" },
    //confirmation pages
    { "DISMOUNT_DG_OPTIONS", "Disinstalla gruppo di dischi: opzioni" },
    //disk group BouncePanel strings
    { "DISMOUNT_DG_OPTIONS_INSTRUCTION", "Opzioni di disinstallazione" }, // instructions on the panel
    { "FORCE", "FORCE" },
    { "NOFORCE", "NOFORCE" },
    { "DISMOUNT_FORCE_DESC", "Disinstalla anche se i file sono aperti (FORCE)" },   // panel text
    { "DISMOUNT_NOFORCE_DESC", "L'esecuzione non riesce se i file sono aperti (NOFORCE)" },    // panel text
    { "CONTINUE", "Continua" }, // button text
    { "MEMBER_DISK_COUNT", "Dischi membri" },   // prompt
    { "CONFIRMATION", "Conferma" },             // subtitle
    { "ADVANCED_OPTIONS", "Opzioni avanzate" },   // advanced options header
    { "ALL_MOUNT_SUCC_MSG", "Installazione di tutti i gruppi di dischi completata" }, // info message
    { "ALL_DISMOUNT_SUCC_MSG", "Disinstallazione di tutti i gruppi di dischi completata" }, // info message
    //for DropDGPanel
    { "DROPDG_OPTIONS", "Elimina gruppo di dischi: opzioni" },
    { "DROPDG_OPTIONS_INSTRUCTION", "Specificare l'opzione per l'eliminazione del gruppo di dischi" },
    { "INCLUDE_CONTENTS", "INCLUDING CONTENTS" },
    { "EXCLUDE_CONTENTS", "EXCLUDING CONTENTS" },
    { "INCLUDE_CONTENTS_DESC", "Forza l'eliminazione anche se sono presenti contenuti (INCLUDING CONTENTS)." },   // panel text
    { "EXCLUDE_CONTENTS_DESC", "Nessuna eliminazione forzata (EXCLUDING CONTENTS)" },    // panel text
    { "DROPDISK_OPTIONS", "Elimina disco: opzioni" },
    { "DROPDISK_OPTIONS_INSTRUCTION", "Specificare l'opzione per l'eliminazione del disco" },    //Panel title
    { "DROPDISK_FORCE_DESC", "La funzione Elimina disco con l'opzione FORCE consente di eliminare immediatamente il disco specificato dal gruppo di dischi. Non viene tentata alcuna attivit\u00e0 di I/O sul disco e l'intestazione del disco non viene cancellata." },
    { "DROPDISK_NOFORCE_DESC", "La funzione Elimina disco con l'opzione NOFORCE riposiziona tutti i dati dal disco specificato e cancella l'intestazione del disco in modo che non compaia pi\u00f9 come parte del gruppo di dischi." },
    { "DROPDISK_INFG_OPTIONS", "Elimina dischi nel gruppo di errori: opzioni" },
    { "DROPDISK_IINFG_OPTIONS_INSTRUCTION", "Tutti i dischi nel gruppo di errori verranno eliminati. Specificare l'opzione per l'eliminazione dei dischi." },    //Panel title
    { "DROPDISK_INFG_FORCE_DESC", "La funzione Elimina dischi con l'opzione FORCE consente di eliminare immediatamente tutti i dischi nel gruppo di errori. Non viene tentata alcuna attivit\u00e0 di riposizionamento dei dati e l'intestazione del disco non viene cancellata." },
    { "DROPDISK_INFG_NOFORCE_DESC", "La funzione Elimina dischi con l'opzione NOFORCE riposiziona tutti i dati dai dischi specificati e cancella l'intestazione del disco in modo che non compaia pi\u00f9 come facente parte del gruppo." },
    { "DROP_DIRECTORY_OPTIONS", "Elimina directory: opzioni" }, // panel title
    { "DROP_DIRECTORY_OPTIONS_INSTRUCTION", "La directory specificata verr\u00e0 eliminata. Specificare l'opzione per l'eliminazione della directory." }, //Panel title
    { "DROP_DIRECTORY_FORCE_DESC", "La funzione Elimina directory con l'opzione FORCE consente di ignorare il comportamento dell'opzione NOFORCE (predefinita)." },
    { "DROP_DIRECTORY_NOFORCE_DESC", "La funzione Elimina directory con l'opzione NOFORCE non eliminer\u00e0 la directory specificata qualora contenga una definizione di alias." },
    //wizard strings
    { "DEFAULT_SIZE", "Dimensione massima" },  //prompt
    { "SPECIFIED_SIZE", "Dimensione specificata" },  //prompt
    { "KBYTES", "KB" },
    { "MBYTES", "MB" },
    { "GBYTES", "GB" },
    { "TBYTES", "TB" },
    //for resize disk confirmation page
    { "RESIZE_DISK_OPTIONS", "Ridimensiona disco: opzioni" },
    { "RESIZE_DISK_OPTIONS_INSTRUCTION", "Specificare l'opzione di ridimensionamento del disco" },    //Panel title
    { "RESIZE_DEFAULT_DESC", "Ridimensiona il disco alla sua capacit\u00e0 massima." },
    { "RESIZE_SPECIFIED_DESC", "Ridimensiona il disco a una capacit\u00e0 specifica." },
    //for resize failgroup confirmation page
    { "RESIZE_FAILGROUP_OPTIONS", "Ridimensiona dischi nel gruppo di errori: opzioni" },
    { "RESIZE_FAILGROUP_OPTIONS_INSTRUCTION", "Specificare l'opzione di ridimensionamento dei dischi nel gruppo di errori" },    //Panel title
    { "RESIZE_FAILGROUP_DEFAULT_DESC", "L'opzione predefinita di ridimensionamento riporta tutti i dischi nel gruppo di errori alla capacit\u00e0 massima." },  // long description
    { "RESIZE_FAILGROUP_SPECIFIED_DESC", "L'opzione di ridimensionamento in dimensioni specifiche riporta tutti i dischi nel gruppo di errori alla capacit\u00e0 indicata." }, // long description
    { "CREATE_DG_IN_PROGRESS", "Creazione del gruppo di dischi in corso. Attendere..." },
    { "ADD_DISK_IN_PROGRESS", "Aggiunta del disco o dei dischi in corso. Attendere..." },

    //Infolets
    { "OPERATION_ON_INSTANCE", "{0} su {1}" }, // titlebar for infolet
    { "MOUNT_DISKGROUP_WITH_NAME", "Installa gruppo di dischi {0}" },
    { "DISMOUNT_DISKGROUP_WITH_NAME", "Disinstalla il gruppo di dischi {0}" },
    { "CREATE_DISKGROUP_WITH_NAME", "Creare il gruppo di dischi {0} su {1}" },
    { "MOUNT_ALL_DISKGROUPS", "Installa tutti i gruppi di dischi" },
    { "DISMOUNT_ALL_DISKGROUPS", "Disinstalla tutti i gruppi di dischi" },
    { "PROCESSING", "Elaborazione: {0}" },
    { "ERROR_NO_CONNECTION", "Errore: nessuna connessione" },
    { "PROCESS_PLEASE_WAIT", "Attendere il completamento dell'operazione. Al termine del processo, verr\u00e0 automaticamente visualizzata la schermata successiva." },
    { "PROCESS_MOUNTING_DISKGROUP", "L''installazione del gruppo di dischi {0} \u00e8 ora in corso." },
    { "PROCESS_DISMOUNTING_DISKGROUP", "La disinstallazione del gruppo di dischi {0} \u00e8 ora in corso." },
    { "PROCESS_MOUNTING_ALL_DISKGROUPS", "L'installazione di tutti i gruppi di dischi \u00e8 ora in corso." },
    { "PROCESS_DISMOUNTING_ALL_DISKGROUPS", "La disinstallazione di tutti i gruppi di dischi \u00e8 ora in corso." },
    { "PROCESS_CREATING_DISKGROUP", "Creazione del gruppo di dischi {0} in corso." },
    { "PROCESS_TO_CANCEL", "Se si fa clic su Annulla, l'operazione verr\u00e0 completata sull'Automatic Storage Management corrente. Tutti i restanti Automatic Storage Management verranno saltati." },
    { "ERROR_CANCELED", "Operazione annullata dall'utente." },

    // Legend
    { "CRITICAL_LEGEND", "Soglia critica" },
    { "WARNING_LEGEND", "Soglia di avvertenza" },
    { "OSM_DG_MINIMUM_DISKS", "\u00c8 necessario disporre di dischi di almeno due gruppi di errore diversi per creare un gruppo di dischi con una ridondanza normale" },
    { "OSM_DG_MINIMUM_DISKS_HIGH", "\u00c8 necessario disporre di dischi di almeno tre gruppi di errori diversi per creare un gruppo di dischi con ridondanza alta" },
    { "OSM_DG_MINIMUM_DISKS_EXTERNAL", "\u00c8 necessario disporre di almeno un disco per creare un gruppo di dischi con ridondanza esterna" },
    { "CLUSTER_ASM_INSTANCES", "Istanze ASM del cluster" },
    { "AVAILABLE_INSTANCES", "Istanze disponibili" },
    { "SELECTED_INSTANCES", "Istanze selezionate" },
    { "SPECIFY_RAC_HEADER", "Selezionare le istanze del cluster" },
    { "SPECIFY_RAC_INSTANCES", "Selezionare le istanze del cluster per l'operazione specifica:"},
    { "SPECIFY_RAC_INSTANCES_MOUNT", "Questa istanza di Automatic Storage Management (ASM) \u00e8 in cluster con altre istanze ASM. Selezionare le istanze ASM in cluster sulle quali il gruppo di dischi deve essere installato." },
    { "SPECIFY_RAC_INSTANCES_DISMOUNT", "Questa istanza di Automatic Storage Management (ASM) \u00e8 in cluster con altre istanze ASM. Selezionare le istanze ASM in cluster sulle quali il gruppo di dischi deve essere disinstallato." },

    // ASM Home page  
    { "MOUNT_SPECIFY_RAC_INSTANCES_TITLE", "Installa: seleziona Automatic Storage Management in cluster" },
    { "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE", "Disinstalla: seleziona Automatic Storage Management in cluster" },
    { "OSMPAGE_HEADER", "Automatic Storage Management: {0}" },
    { "SPACE_USED_MB", "Spazio utilizzato (MB)" },
    { "TOTAL_SIZE_MB", "Dimensione totale (MB)" },
    { "VIEW_DATA", "Visualizza dati" },
    { "REALTIME_MANUAL", "Tempo reale: aggiornamento manuale" },
    { "REALTIME_AUTO15", "Tempo reale: aggiornamento ogni 15 secondi" },
    { "REALTIME_AUTO30", "Tempo reale: aggiornamento ogni 30 secondi" },
    { "LAST24", "Ultime 24 ore" },
    { "LAST7", "Ultimi 7 giorni" },
    { "LAST31", "Ultimi 31 giorni" },
    { "DISKGROUPS_DISKS", "Gruppi di dischi e dischi" },

    //Dropdg confirmation panel
    { "INCLUDE_CONTENTS_HINT", "L'esecuzione dell'eliminazione non riuscir\u00e0 se sono presenti contenuti e questa opzione non \u00e8 selezionata." },

    //Disk IO Performance related strings
    { "BY_DISK", "Per disco" },
    { "IOPS", "IOPS" },
    { "OPERATIONS_PS", "Operazioni al secondo" },

    //AddDiskPage 
    { "ADD", "Aggiungi" },
    { "ADD_DISK_DESC", "Selezionare i dischi da aggiungere a questo gruppo di dischi. In questo elenco sono contenuti tutti i dischi disponibili nella posizione specificata dal percorso di ricerca automatica disco. Se non vengono visualizzati i dischi che devono essere disponibili, \u00e8 necessario modificare il percorso di ricerca automatica disco nella configurazione dell'istanza ASM." },
    { "ASM_NAME", "Nome ASM" },
    { "TOTAL_SIZE_GB", "Dimensione totale (GB)" },
    { "DISK_GROUP_USAGE_SIZE", "Dimensione uso del gruppo di dischi" },
    { "ADD_DISKS_CONF", "Aggiunta dei seguenti dischi a questo gruppo di dischi completata: {0}." },  //subTitle

    //RemovePage.java
    { "REMOVE_OPTIONS", "Opzioni di rimozione" },
    { "REMOVE_NOFORCE", "Riposiziona dati su altri dischi (NOFORCE)" },
    { "REMOVE_FORCE", "Rimuovi disco senza riposizionamento dei dati (FORCE)" },
    { "REMOVE_FORCE_DESC", "In base agli attributi di ridondanza del gruppo di dischi \u00e8 possibile che si verifichi una perdita di dati se si utilizza questa opzione." },
    { "REMOVE_CONF", "Rimozione del disco {0} completata." },  //subTitle

    //ResizePage.java
    { "RESIZE_OPTIONS", "Opzioni di ridimensionamento" },
    { "RESIZE_CAPACITY", "Capacit\u00e0" },
    { "RESIZE_CONF", "Ridimensionamento del disco {0} a {1} MB completato." },  //subTitle

    //TemplateWP
    { "TEMPLATE_DESC", "Ogni tipo di file Oracle ha un modello predefinito. I modelli determinano quanto segue per un file: 1) Uso o mancato uso di copie sincronizzate (per gruppi di dischi con ridondanza normale). 2) Striping con filtro o senza filtro. L'utente pu\u00f2 inoltre creare modelli aggiuntivi e scegliere in modo esplicito di creare file utilizzando gli attributi specificati in un modello definito dall'utente." },
    { "NO_EDIT", "Non sono state apportate modifiche al modello." },
    { "TEMPLATE_CONF", "Modifica del modello {0} completata." },  //subTitle

    // OSMPage
    { "MOUNTED_INST", "{0}/{1}" },

    // Templates page
    { "MIRROR_DESC", "L'uso di copie sincronizzate ASM protegge i dati importanti mediante il mantenimento di pi\u00f9 copie dei dati." },
    { "STRIPING_DESC", "Lo striping ASM \u00e8 una tecnica per la riduzione della latenza di determinate operazioni di I/O." },

    // Search page
    { "CREATE_DIR", "Specificare il nome della nuova directory da creare nella directory principale." },
    { "FILE_FILENAME", "File: {0}" },
    { "ALIAS1", "Alias" },

    // General page
    { "DELETE", "Elimina" },
    { "REBALANCE_DESC", "Il ribilanciamento distribuisce i dati dei file in modo uniforme su tutti i dischi del gruppo. ASM esegue il ribilanciamento automatico di un gruppo di dischi in caso di aggiunta o eliminazione di dischi. Nonostante il ribilanciamento manuale sia un'operazione richiesta raramente, \u00e8 talvolta possibile che un amministratore richiami manualmente un ribilanciamento. Questo comando consente di impostare il livello di parallelizzazione in modo dinamico." },
    { "CHECK_PENDING", "Controllare lo stato nella pagina Operazioni in sospeso." },

    { "SIZE_GB", "Dimensione (GB)" },
    { "USED_GB", "Utilizzata (GB)" },
    { "TOTAL_GB", "Totale (GB)" },
    { "FREE_GB", "Libera (GB)" },
    { "DISKGROUP_USAGE_IN_GB", "Uso del gruppo di dischi (GB)" },
    { "DISKGROUP_USAGE_HIST_GB", "Cronologia dell'uso del gruppo di dischi (GB)" },
    { "SPACE_USED_GB", "Spazio utilizzato (GB)" },
    { "RESIZE_CONF_GB", "Ridimensionamento del disco {0} a {1} GB completato." },  //subTitle
  };
}
