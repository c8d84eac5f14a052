/*
 * Supplies Italian user-interface text for a backup-maintenance wizard and backup management
 * pages, as key and translation pairs served through the standard Java resource bundle mechanism.
 * The nested array holds every pair, and getContents hands it to ListResourceBundle, which builds
 * its lookup table from it on first use. Because the class name ends in _it,
 * ResourceBundle.getBundle picks it for Italian locales, and keys absent here are looked up in the
 * parent bundle. Some entries are MessageFormat patterns with numbered placeholders, while others
 * are plain text shown as written.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond supplying data, so ListResourceBundle does all lookup work. A getString
 * call with a key found nowhere in this bundle or its parents throws MissingResourceException, so
 * a key renamed here must also be renamed in the base bundle and in every caller. If a row holds a
 * null key or value, ListResourceBundle throws NullPointerException when it first loads the table,
 * and then no key in this bundle can be read.
 */
public class MaintenanceMsg_it extends ListResourceBundle
{
  /**
   * Returns the shared static array itself rather than a copy, so the same object goes to every
   * caller. ListResourceBundle calls this when it first needs a value and copies each row into its
   * own map in array order.
   */
  public Object[][] getContents() { return contents; }
  
  /**
   * Each row is {key, Italian text}, and row order does not affect lookup. If a key appeared
   * twice, the later row would replace the earlier one in the loaded map. Entries holding {0} or
   * {1} are MessageFormat patterns, where a doubled apostrophe prints as one and a single
   * apostrophe opens a quoted section. For example, formatting "Esecuzione dell''operazione
   * ''{0}'' completata." with the argument DELETE yields: Esecuzione dell'operazione 'DELETE'
   * completata. Entries without placeholders, such as "Entro un'ora" or ERR_DEL_OBSOLETE, use
   * single apostrophes and read correctly only when shown as is. Passed through MessageFormat,
   * text after a lone apostrophe would be taken as quoted and the apostrophe itself dropped.
   * JOB_SUB_FAIL_MSG and JOB_SUB_SUC_MSG take two arguments in order: the job name first, then the
   * error text or operation name. Italian text that contains an apostrophe must follow the same
   * split: doubled inside placeholder patterns, single elsewhere.
   */
  static final Object contents[][] =
  {
    { "Maintenance_WIZARD", "Gestione guidata" },
    { "OPERATION", "Operazione" },
    { "BACKUPS", "Backup" },
    { "FILES", "File" },
    { "SUMMARY", "Riepilogo" },
    { "CANCEL", "Annulla" },
    { "NEXT", "Avanti" },
    { "BACK", "Indietro" },
    { "FINISH", "Fine" },
    { "GENERATE_RMAN_SCRIPT", "Genera script RMAN" },
    { "SUBMIT_JOB", "Sottometti job" },
    { "STATUS", "Stato" },
    { "JOBS", "Visualizza job" },
    { "OK", "OK" },
    { "JOB_SUCCESS", "Sottomissione del job completata." },
    { "JOB_FAILURE", "Sottomissione del job non riuscita per il seguente motivo" },
    { "VIEW_JOB", "È possibile visualizzare lo stato del job nei job di Oracle Enterprise Manager facendo clic sul pulsante Job."},
    { "OPERATION_INTRO", "Selezionare la modalità di gestione backup" },
    { "CATALOG_FILES", "Cataloga i file nel repository di Recovery Manager" },
    { "CATALOG_RA", "Cataloga tutti i file nell'area di recupero del repository di Recovery Manager" },
    { "CATALOG_DIR", "Cataloga i file in una posizione specifica su disco nel repository di Recovery Manager" },
    { "FILE_NAME", "Inizia con" },
    { "FILE_NAME_TIP", "Immettere la directory e la parte sinistra del nome file, ad esempio /usr/oracle/dest."},
    { "DELETE_EXPIRED", "Selezionare i backup scaduti da eliminare" },
    { "CROSSCHECK", "Verificare l'esistenza di backup (controllo incrociato)" },
    { "DELETE_OBSOLETE", "Eliminare i backup obsoleti" },
    { "MODIFY_AVAILABILITY", "Modificare la disponibilità dei backup" },
    { "CANNOT_CROSSCHECK", "Impossibile eseguire il controllo incrociato di record obsoleti o non disponibili." },
    { "CORRECT_ERR_TRY_AGAIN", "Correggere i seguenti errori e riprovare:" },
    { "NON_SEL_RECORD", "Selezionare prima i record." },
    { "ERR_CMD_EXEC", "Esecuzione dell''operazione ''{0}'' non riuscita. Fare clic sul seguente collegamento per vedere i dettagli dell''errore." },
    { "TSUC_CMD_EXEC", "Esecuzione dell''operazione ''{0}'' completata. " },
    { "WARNING_CMD_EXEC", "L''operazione ''{0}'' è stata completata con avvertenze. " },
    { "ERR_REFRESH", "È stata rilevata un''eccezione durante l''aggiornamento successivo all''esecuzione dell''operazione: {0}. "},
    { "BACKUP_MGT", "Gestisci backup correnti" },
    { "CONFIRMATION", "Conferma" },
    { "CATALOG_FILE", "Cataloga file aggiuntivi" },
    { "STATUS_ERR", "Lo stato non è {0}" },
    { "SEL_UNAVAIL", "Selezionare prima i record non disponibili" },
    { "SEL_AVAIL", "Selezionare prima i record disponibili" },
    { "HOST_USERNAME", "Nome utente" },
    { "ERR_EMPTY_USERNAME", "Specificare un nome utente host." },
    { "ERR_EMPTY_PASSWORD", "Specificare una password host." },
    { "HOST_PASSWORD", "Password" },
    { "ERR_DEL_OBSOLETE", "Fare clic sul pulsante 'Elimina tutti i record obsoleti' per eliminare i record obsoleti" },

    { "BACKUP_SET", "Backup set" },
    { "COPY", "Copie immagine" },
    { "CONFIRM_MSG", "L''operazione ''{0}'' verrà eseguita immediatamente. Il completamento dell''operazione potrebbe richiedere del tempo. Si è certi di voler avviare l''esecuzione ora?" },
    { "CONFIRM_SCRIPT", " Verrà eseguito il seguente script RMAN: " },
    { "ERR_EMPTY_CATALOG_TYPE", "Selezionare un tipo di catalogo" },
    { "ERR_EMPTY_FILE_NAME", "Specificare il nome file per la seconda opzione." },
    { "BACKUP_MGT_INST_MSG", "I dati di backup sono stati recuperati dal control file del database." },
    { "BACKUP_MGT_CATA_MSG", "I dati di backup sono stati recuperati dal Recovery Catalog."},
    { "BACKUP_TYPE", "Tipo di backup" },
    { "BACKUP", "Backup" },
    { "AVAILABLE", "Disponibile" },
    { "EXPIRED", "Scaduto" },
    { "OBSOLETE", "Obsoleto" },
    { "UNAVAILABLE", "Non disponibile" },
    { "ALL", "Tutti" },

    { "CONTENTS", "Contenuto" },
    { "DATAFILE", "File di dati" },
    { "REDO_LOG", "Redo log archiviato" },
    { "SPFILE", "SPFILE" },
    { "CONTROL_FILE", "Control file" },

    { "START_TIME", "Tempo di completamento" },
    { "WITHIN_AN_HOUR", "Entro un'ora" },
    { "WITHIN_2_HOURS", "Entro due ore" },
    { "WITHIN_8_HOURS", "Entro otto ore" },
    { "WITHIN_ONE_DAY", "Entro un giorno" },
    { "WITHIN_2_DAYS", "Entro due giorni" },
    { "WITHIN_A_WEEK", "Entro una settimana" },
    { "WITHIN_A_MONTH", "Entro un mese" },

    { "SEARCH", "Cerca" },
    { "RESULTS", "Risultati" },
    { "CROSSCHECK_BUT", "Controllo incrociato" },
    { "CHANGE_TO_AVAILABLE", "Modifica in Disponibile" },
    { "CHANGE_TO_UNAVAILABLE", "Modifica in Non disponibile" },
    { "DELETE", "Elimina" },

    { "HOST_CREDENTIALS", "Credenziali host" },
    { "USER_NAME", "Nome utente" },
    { "PASSWORD", "Password" },
    { "OS_CREDENTIALS", "Per eseguire le operazioni di gestione backup, fornire le credenziali di login del sistema operativo." },
    { "CROSSCHECK_ALL", "Esegui controllo incrociato: tutti" },
    { "DELETE_ALL_OBSOLETE", "Elimina tutti i record obsoleti" },
    { "DELETE_ALL_EXPIRED", "Elimina tutti i record scaduti" },

    { "COL_KEY", "Chiave" },
    { "COL_TAG", "Tag" },
    { "COL_COMPLETION_TIME", "Tempo di completamento" },
    { "COL_CONTENTS", "Contenuto" },
    { "COL_DEVICE_TYPE", "Tipo di dispositivo" },
    { "COL_STATUS", "Stato" },
    { "COL_OBSOLETE", "Obsoleto" },
    { "COL_KEEP", "Conserva"},
    { "COL_PIECES", "Piece" },
    { "COL_NAME", "Nome" },
    { "COL_FILE_TYPE", "Tipo di file" },
    { "COL_DATAFILE_NUM", "Numero file di dati" },
    { "COL_FILE_NAME", "Nome file" },
    { "COL_SIZE", "Dimensione (byte)" },
    { "COL_TABLESPACE", "Tablespace" },
    { "COL_FILE_CRT_SCN", "SCN creazione file" },
    { "COL_FILE_CKP_SCN", "SCN checkpoint file" },
    { "COL_FILE_TIME", "Checkpoint/ora ultima modifica del file" },
    { "COL_COMPRESSED", "Compresso" },
    { "NO_ITEMS_FOUND", "Nessun elemento trovato." },

    { "NONOBSOLETE", "Non obsoleto" },
    { "OTHER", "Altro" },
    { "YES", "Sì" },
    { "NO", "No" },
    { "PIECE_DET_TITLE", "Piece nel backup set: {0}" },
    { "CONTENT_DET_TITLE", "Contenuto nel backup set: {0}" },
    { "CATA_UNAVAIL_MSG", "Il Recovery Catalog non è disponibile a causa dell'errore riportato di seguito. I dati di backup nella pagina sono recuperati dal control file del database." },
    { "ERROR", "Errore" },
    { "OBSOLETE_TIP", "L'opzione Tutti mostra sia gli oggetti obsoleti sia quelli non obsoleti."},
    { "NOT_SUPPORT_MSG", "Sono supportati solo i database versione 10 o superiore o quelli che utilizzano un Recovery Catalog. Per registrare il database in un Recovery Catalog, è possibile fare clic sul collegamento riportato di seguito." },
    { "REG_REC_CATALOG", "Registra database in un Recovery Catalog" },
    { "PROCESSING_TITLE", "Richiesta in elaborazione" },
    { "PROCESSING_MSG", "Il server sta elaborando la richiesta. Attendere..." },
    { "COMPLETION_TIME", "Tempo di completamento" },
    { "CONTINUE", "Continua" },

    { "JOB_NAME", "Nome del job" },
    { "JOB_DESC", "Descrizione job" },
    { "JOB_TITLE", "{0}: specificare i parametri del job" },
    { "JOB_SUMMARY", "Riepilogo" },
    { "ERROR_DET", "Visualizza errore" },
    { "WARNING_DET", "Visualizza avvertenze" },
    { "JOB_DESC_DEFAULT", "Job di gestione backup per ''{0}''" },
    { "JOB_SUB_FAIL", "Sottomissione del job non riuscita" },
    { "JOB_SUB_FAIL_MSG", "Durante la sottomissione del job ''{0}'' si è verificato il seguente errore: {1}"},
    { "JOB_SUB_SUC", "Sottomissione del job completata" },
    { "JOB_SUB_SUC_MSG", "La sottomissione del job ''{0}'' è stata completata per l''operazione ''{1}''. L''esecuzione avverrà all''ora pianificata." },
    { "JOB_MSG", "Verrà creato un job Enterprise Manager per eseguire l'operazione scelta su tutti i backup set e sulle copie immagine. Specificare i parametri per eseguire il job."},

    { "CRSCHK_DEL_MSG", "Eseguire l'operazione 'Esegui controllo incrociato: tutti' prima di 'Elimina tutti i record scaduti'."},
    { "CRSCHK_DEL_MSG_HINT", "L'operazione 'Esegui controllo incrociato: tutti' eseguirà l'aggiornamento allo stato più recente dei backup set e delle copie immagine."},
    { "RMAN_SCRIPT", "Script RMAN" },
    { "SHOW_RMAN_SCRIPT", "Mostra script RMAN" },
    { "FOREVER", "Per sempre" },
    { "N_A", "n/a" },
    { "INCORRECT_PASSWORD_ERROR", "Nome utente o password non valida" },
    { "OSDBA_REQUIRED", "L'utente specificato non è un membro DBA. L'appartenenza a DBA è richiesta poiché il database è connesso come ruolo non SYSDBA." },
    { "GO", "Vai" }
  };
}
