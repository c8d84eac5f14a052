/*
 * Supplies the Italian text for the pages that change a database's state: choosing startup, mount,
 * open or shutdown, picking a shutdown mode and startup options, entering host and database
 * credentials, and reporting progress, success and errors. The texts sit in one static two-column
 * table of key and text. The resource bundle machinery calls getContents to read that table and
 * then answers lookups by key from it. A key missing here can only be resolved through a parent
 * bundle, if one exists.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to supply the key and text table. Key
 * lookup, caching of the table into a map and falling back to a parent bundle for absent keys are
 * all done by the base class. The _it suffix is what lets ResourceBundle.getBundle pick this class
 * when it searches for the base name ChangeStateMsg with an Italian locale, since it tries the
 * base name plus the locale suffix.
 */
public class ChangeStateMsg_it extends ListResourceBundle
{

  /**
   * The constructor is empty but must stay public and take no parameters, because
   * ResourceBundle.getBundle creates class-based bundles by reflection through such a constructor.
   * Making it non-public or adding parameters would make loading fail for this locale. Nothing has
   * to be set up here, because the table is a static field built when the class is initialised.
   */
  public ChangeStateMsg_it()
  {
  }

  /**
   * The base class calls this, rather than user code, the first time a lookup needs the table.
   * ListResourceBundle then copies the pairs into its own map, so later edits to the array are not
   * guaranteed to show up. A null key or null value in a row makes that load throw
   * NullPointerException. Asking for a key absent here and in any parent makes getString throw
   * MissingResourceException.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance serves the same
    // table.
    return contents;
  }

  /**
   * Each row holds a key and then its Italian text. The backslash-u escapes are turned into
   * accented letters by the Java compiler, which keeps the source plain ASCII. Rows containing {0}
   * or {1} hold placeholders of the kind java.text.MessageFormat fills in argument order; for
   * example, CHANGE_STATE_UPDATE_MESSAGE_TEXT with MOUNT and OPEN names the old state first and
   * the new one second. Under that formatter a lone apostrophe starts quoted text, so EMDCLIENT_NA
   * writes l''agente and l''URL to print one apostrophe each. Any apostrophe added to a row with
   * placeholders needs the same doubling. The shutdown mode names NORMAL, TRANSACTIONAL, IMMEDIATE
   * and ABORT are left as the same English words.
   */
  static final Object contents[][] = {
       {"OPERATION_HEADER", "Specificare l'operazione"},
       {"SPECIFY_OPERATION_DESC", "Specificare l'operazione di database che si desidera eseguire"},
       {"SYSOPER_OPERATION_DESC", "Poich\u00e9 \u00e8 stato eseguito il login come SYSOPER, le informazioni sullo stato del database non sono disponibili. Per conoscere lo stato corrente del database, eseguire il login come SYSDBA. In caso contrario, \u00e8 possibile eseguire semplicemente l'avvio o la chiusura del database."},
       {"STARTUP_DATABASE", "Avvia il database"},
       {"SHUTDOWN", "Chiudi il database"},
       {"START", "Avvia l'istanza"},
       {"MOUNT", "Esegui il MOUNT del database"},
       {"OPEN", "Apri il database"},
       {"START_DESC", "Questa operazione non consente di accedere al database e generalmente deve essere eseguita solo per la ricostruzione dei control file."},
       {"MOUNT_DESC", "Questa operazione consente di eseguire operazioni di gestione specifiche, ad esempio, ridenominazione dei file di dati, aggiunta, eliminazione o ridenominazione dei redo log file, abilitazione e disabilitazione delle opzioni di redo archive, esecuzione di un recupero completo del database. Non consente l'accesso generale al database."},
       {"OPEN_DESC", "Questa operazione consente a qualsiasi utente valido di connettersi al database ed eseguire le operazioni standard di accesso ai dati."},
       {"SHUTDOWN_MODE_DESC", "Specificare la modalit\u00e0 di chiusura"},
       {"BOUNCE_DB_SHUTDOWN_MODE_DESC", "Questa operazione richiede la chiusura e il riavvio del database. Specificare la modalit\u00e0 di chiusura."},
       {"SHUTDOWN_NORMAL","NORMAL"},
       {"SHUTDOWN_TRANSACTIONAL","TRANSACTIONAL"},
       {"SHUTDOWN_IMMEDIATE","IMMEDIATE"},
       {"SHUTDOWN_ABORT","ABORT"},
       {"SHUTDOWN_NORMAL_DESC","Attende che tutti gli utenti attualmente connessi si disconnettano dal database"},
       {"SHUTDOWN_TRANSACTIONAL_DESC","Disconnette tutti gli utenti connessi dopo il completamento delle transazioni"},
       {"SHUTDOWN_IMMEDIATE_DESC","Esegue il rollback delle transazioni attive e disconnette tutti gli utenti connessi"},
       {"SHUTDOWN_ABORT_DESC","Chiusura istantanea con interruzione dell'istanza del database"},
       {"IMPLICIT_SHUTDOWN_OPTIONS_HEADER", "Opzioni di chiusura del database"},
       {"STARTUP_MODE_DESC", "Modalit\u00e0 di avvio"},
       {"STARTUP_OPTIONS_INIT_PAPAM_HEADER", "Parametri di inizializzazione"},
       {"STARTUP_OPTIONS_USE_DEFAULT", "Utilizzare il parametro di inizializzazione predefinito"},
       {"STARTUP_OPTIONS_SPECIFY_PFILE", "Specificare il file dei parametri (pfile) sul computer del database server"},
       {"STARTUP_PFILE_TIP", "Specificare il nome completamente qualificato per il pfile."},
       {"STARTUP_OPTIONS_OTHERS", "Altre opzioni di avvio"},
       {"STARTUP_OPTIONS_RESTRICT", "Limita l'accesso al database"},
       {"STARTUP_OPTIONS_RESTRICT_DESC", "In modalit\u00e0 limitata, il database sar\u00e0 disponibile solo per il personale amministrativo. Questa modalit\u00e0 generalmente viene utilizzata per eseguire le esportazioni, le importazioni o il caricamento dei dati del database nonch\u00e9 durante alcune operazioni di migrazione e aggiornamento."},
       {"STARTUP_OPTIONS_FORCE", "Forza l'avvio del database"},
       {"STARTUP_OPTIONS_FORCE_DESC", "L'avvio forzato provoca la chiusura del database con la modalit\u00e0 ABORT prima di riavviarlo. Utilizzare questa opzione solo se si \u00e8 verificato un problema con l'avvio."},
       {"STARTUP_OPTIONS_READ_ONLY", "Modalit\u00e0 di sola lettura"},
       {"STARTUP_OPTIONS_READ_ONLY_DESC", "L'apertura di un database in modalit\u00e0 di sola lettura consente di eseguire delle query su un database aperto mentre si elimina qualsiasi possibilit\u00e0 di modifica del contenuto dei dati in linea. L'ideale \u00e8 aprire un database in modalit\u00e0 di sola lettura e alternare le modalit\u00e0 di sola lettura e di recupero in un database in standby."},
       {"SHUTDOWN_DATABASE_OPTIONS", "Opzioni di chiusura avanzate"},
       {"STARTUP_DATABASE_OPTIONS", "Opzioni di avvio avanzate"},
       {"OPEN_OPTIONS_DESC", "Opzioni di apertura avanzate"},
       {"SPECIFY_CREDENTIALS_DESC", "Specificare le seguenti credenziali per modificare lo stato del database."},
       {"SPECIFY_CREDENTIALS_RESTART_DESC", "Specificare le seguenti credenziali per riavviare il database."},
       {"CREDENTIALS_HEADER", "Specificare le credenziali dell'host e del database di destinazione"},
       {"SPECIFY_HOST_CREDENTIALS", "Credenziali host"},
       {"SPECIFY_DATABASE_CREDENTIALS", "Credenziali database"},
       {"SPECIFY_HOST_CREDENTIALS_DESC", "Specificare il nome utente e la password del sistema operativo per eseguire il login al computer del database di destinazione."},
       {"SPECIFY_DB_CREDENTIALS_DESC", "Specificare le credenziali del database di destinazione."},
       {"SPECIFY_DATABASE_CREDENTIALS_OSAUTHENT_HINT", "Per utilizzare l'autenticazione del sistema operativo, lasciare vuoti i campi Nome utente e Password."},
       {"SYSDBA_DATABASE_CREDENTIALS_LABEL", "Notare che \u00e8 necessario eseguire il login al database come utente SYSDBA o SYSOPER per modificare lo stato del database."},
       {"SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL", "Notare che \u00e8 necessario eseguire il login al database come utente SYSDBA o SYSOPER per riavviare il database."},
       {"OS_USER_NAME", "Nome utente"},
       {"OS_USER_PASSWORD", "Password"},
       {"DB_USER_NAME", "Nome utente"},
       {"DB_USER_PASSWORD", "Password"},
       {"DB_USER_ROLE", "Ruolo"},
       {"VIEW_UPDATE_DETAILS", "Modifica dettagli sullo stato"},
       {"VIEW_UPDATE_DETAILS_FOR_RESTART_DB", "Riavvia dettagli sul database"},
       {"ERROR_MESSAGE_TITLE", "Messaggio di errore"},
       {"ERROR_MESSAGE_TEXT", "Operazione non riuscita."},
       {"UPDATE_MESSAGE_TITLE", "Messaggio di aggiornamento"},
       {"UPDATE_MESSAGE_TEXT", "Modifica completata."},
       {"CHANGE_STATE_UPDATE_MESSAGE_TEXT", "La modifica dello stato del database da {0} a {1} \u00e8 stata completata."},
       {"CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT", "La modifica dello stato del database in {0} \u00e8 stata completata."},
       {"CHANGE_STATE_UPDATE_NOTE", "Notare che lo stato corrente di questa pagina viene aggiornato quando vengono caricate nel repository le nuove informazioni sullo stato."},
       {"RESTART_DB_UPDATE_MESSAGE_TEXT", "Il riavvio del database con i nuovi parametri \u00e8 stato completato."},
       {"RESTART_DB_ARCHIVELOGMODE_UPDATE_MESSAGE_TEXT", "Il riavvio del database in modalit\u00e0 {0} \u00e8 stato completato."},
       {"VIEW_DETAILS", "Visualizza dettagli"},
       {"OK", "OK"},
       {"CANCEL", "Annulla"},
       {"CONTINUE", "Continua"},
       {"BACK", "Indietro"},
       {"CURRENT_STATUS", "Stato corrente"},
       {"YES", "S\u00ec"},
       {"NO", "No"},
       {"COMMON_HEADER_CHANGE_STATE", "Avvio/chiusura:"},
       {"COMMON_HEADER_RESTART_DB", "Riavvia database:"},
       {"CURRENT_OPERATION_HEADER", "Conferma"},
       {"SHOW_SQL_BUTTON", "Mostra istruzione SQL"},
       {"ADVANCED_BUTTON", "Opzioni avanzate"},
       {"OPERATION", "Operazione"},
       {"CURRENT_STATE_INFO", "Il database \u00e8 attualmente nello stato {0}."},
       {"SHUTDOWN_NEEDED", "Questa operazione richiede la chiusura del database."},
       {"RESTART_DESC", "riavviare il database dopo la chiusura {0} "},
       {"SHUTDOWN_DESC", "chiudere {0} "},
       {"STARTUP_DESC", "avviare il database in modalit\u00e0 {0}"},
       {"MOUNT_ONLY_DESC", "eseguire il MOUNT del database"},
       {"OPEN_ONLY_DESC", "aprire il database"},
       {"MOUNT_AND_OPEN_DESC", "eseguire il MOUNT e OPEN del database"},
       {"DEFAULT_INITPARAM_DESC", "predefinito"},
       {"PFILE_SPECIFIED_DESC", "pfile {0}"},
       {"RESTRICTED_LABEL", "Limitato"},
       {"FORCE_LABEL", "Forza"},
       {"READONLY_LABEL", "Modalit\u00e0 di sola lettura"},
       {"CONFIRM_OPERATION", "Si \u00e8 certi di voler eseguire questa operazione?"},
       {"UPDATE_INIT_PARAM_FILE_MESSAGE", "I seguenti parametri sono stati utilizzati per avviare il database. Sostituire il file dei parametri di inizializzazione con il contenuto riportato di seguito."},
       {"RESTARTDBWITHINITPARAMETERS_SQL_DESC", "Il comando di avvio utilizzer\u00e0 un file temporaneo come pfile con i seguenti parametri init.ora:"},
       {"DB_CONSOLE_RESTART_DB_LABEL", "\u00c8 attualmente in corso la chiusura e il riavvio del database. Questa operazione potrebbe richiedere del tempo. Al completamento, \u00e8 possibile premere Aggiorna e verr\u00e0 richiesto di eseguire nuovamente il login al database."},
       {"DB_CONSOLE_SHUTDOWN_DB_LABEL", "\u00c8 attualmente in corso la chiusura del database. Questa operazione potrebbe richiedere del tempo. Al completamento, \u00e8 possibile premere Aggiorna per tornare alla modalit\u00e0 di controllo del database."},
       {"REFRESH_BUTTON_LABEL", "Aggiorna"},
       {"LONG_OPERATION_DESC", "{0} \u00e8 in corso. Attendere..."},
       {"ACTIVITY_HEADER", "Informazioni sull'attivit\u00e0"},
       {"BOUNCING_ACTIVITY", "Riavvio del database"},
       {"STARTUP_ACTIVITY", "Avvio del database"},
       {"SHUTDOWN_ACTIVITY", "Chiusura del database"},
       {"MOUNT_OPEN_ACTIVITY", "OPEN e MOUNT del database"},
       {"MOUNT_ACTIVITY", "MOUNT del database"},
       {"OPEN_ACTIVITY", "OPEN del database"},
       {"INVALID_DB_CREDENTIALS", "Impossibile connettersi al database di destinazione: credenziali del database non valide"},
       {"ERROR_RETRIEVE_DB_STATUS", "Errore durante il recupero dello stato corrente del database"},
       {"SPECIFY_DB_PASSWORD", "Immettere la password dell'utente del database"},
       {"SELECT_OPERATION", "Selezionare un'operazione"},
       {"SPECIFY_PFILENAME", "Specificare un nome pfile"},
       {"SPECIFY_FIELD_ERROR", "Specificare questo campo"},
       {"VALIDATION_ERROR", "Errore di convalida"},
       {"CORRECT_ERROR", "Correggere il seguente errore:"},
       {"CHECK_AGENT_RUNNING", "Accertarsi che l'agente sia in esecuzione sul computer del database di destinazione."},
       {"STATUS_MISMATCH_WARNING", "Questo \u00e8 lo stato corrente corretto del database, nonostante non corrisponda allo stato corrente nella pagina della mappa sito."},
       {"EMDCLIENT_NA", "Impossibile contattare l''agente. Verificare che l''URL per l''agente sia {0}"}
  };

}
