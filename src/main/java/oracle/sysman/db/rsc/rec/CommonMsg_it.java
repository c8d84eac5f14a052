/*
 * Supplies the Italian text for the messages that several wizards share, as a ListResourceBundle
 * keyed by English identifiers. ResourceBundle.getBundle picks this class when the requested
 * locale is Italian and the base name ends in CommonMsg. On first lookup, ListResourceBundle calls
 * getContents and loads the pairs into a map. The static contents array is the only state and is
 * shared by all instances. The key set is the same as the French bundle's, so each key resolves in
 * both languages.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 *  This file contains the translatable strings for the common messages 
 *  used for in multiple wizards.
 *    
 */
public class CommonMsg_it
extends ListResourceBundle
{
  /**
   * Feeds ListResourceBundle the table it indexes; element 0 of each row becomes the lookup key
   * and element 1 the returned value. The superclass loads the table once per bundle instance,
   * rejects a null key or value with NullPointerException, and lets a repeated key overwrite the
   * earlier row. For example, getString("CANCEL") here returns "Annulla".
   */
  public Object[][] getContents()
  {
    // Returns the shared array itself, not a copy, so altering a row here changes the table for
    // any instance of this class that loads afterwards.
    return contents;
  }

  /**
   * Each row is {key, translation}; only the second element is meant to change when rewording,
   * since the key is what callers and the other locale bundles match on. A key missing here falls
   * back to the parent bundle in the chain, if one is loaded, and otherwise getString throws
   * MissingResourceException. OLD_RC_ERROR and JOB_SUBMISSION_SUCCESS use java.text.MessageFormat
   * placeholders: formatting JOB_SUBMISSION_SUCCESS with "J1" and "db1" yields "La sottomissione
   * del job J1 a db1 è stata completata". Neither of those two strings contains a single quote,
   * which MessageFormat would treat as a quoting character. The MMV examples translate only the
   * "Esempio" label and keep the SBT_LIBRARY setting verbatim.
   */
  static final Object[][] contents =
  {
    { "CANCEL", "Annulla"},
    {"CONTINUE", "Continua"},
    {"NEXT", "Avanti"},
    {"SUBMIT_JOB", "Sottometti job"},
    {"JOBS", "Visualizza job"},
    {"OK", "OK"},
    {"JOB_SUCCESS", "Sottomissione del job completata."},
    {"VIEW_JOB_DBCONTROL", "Il database verrà chiuso e installato per eseguire questo job. Attendere il completamento di questa operazione. Fare clic su Visualizza job per essere reindirizzati alla pagina relativa allo stato del job. È possibile che venga richiesto di eseguire il login."},
    {"JOB_FAILURE", "Sottomissione del job non riuscita per il seguente motivo"},
    {"SHOW_SCRIPT_INTRO", "È possibile modificare lo script RMAN prima di sottometterlo ma se si modifica lo script non sarà possibile tornare alle pagine precedenti della procedura guidata."},
    {"EDIT_RMAN_SCRIPT", "Modifica script RMAN"},
    {"BOUNCE_DB_DBCONTROL", "Il database verrà chiuso e avviato/installato. Attendere il completamento di questa operazione e fare clic su 'Aggiorna'. Si verrà reindirizzati a una pagina per passare attraverso il Recupero guidato."},
    {"ADD", "Aggiungi"},
    {"REMOVE", "Rimuovi"},
    {"NO_ITEMS_SELECTED", "Nessun elemento selezionato"},
    {"CRITERIA", "Immettere i criteri di ricerca per filtrare i dati visualizzati nella tabella dei risultati."},
    {"SEARCH", "Cerca"},
    {"SEARCH_RESULTS", "Risultati della ricerca"},
    {"GO", "Vai"},
    {"TABLESPACE_NAME", "Nome tablespace"},
    {"TABLESPACE_NUM", "Numero di tablespace"},
    {"STATUS", "Stato"},
    {"CONTENTS", "Contenuto"},
    {"DATAFILE_NAME", "Nome file di dati"},
    {"DATAFILE_NUM", "Numero file di dati"},
    {"ENABLED", "Abilitato"},
    {"SELECT", "Seleziona"},
    {"NO_TABLESPACE_ERROR", "Selezionare almeno una tablespace"},
    {"NO_DATAFILE_ERROR", "Selezionare almeno un file di dati"},
    {"JOB_HEADER", "Job"},
    {"JOB_NAME", "Nome del job"},
    {"JOB_DESC", "Descrizione del job"},
    {"DATABASE", "Database"},
    {"ERROR", "Errore"},
    {"HOST_CREDENTIALS", "Credenziali host"},
    {"USERNAME", "Nome utente"},
    {"PASSWORD", "Password"},
    {"OS_CREDENTIALS", "Immettere le credenziali dell'utente che sta eseguendo il processo del server Oracle del database di destinazione."},
    {"OS_CREDENTIALS_BACKUP", "Per eseguire un backup, fornire le credenziali di login del sistema operativo."},
    {"OS_CREDENTIALS_RECOVERY", "Per eseguire il recupero, fornire le credenziali di login del sistema operativo."},
    {"OS_CREDENTIALS_BACKUP_SETTINGS", "Per salvare le impostazioni di backup, fornire le credenziali di login del sistema operativo."},
    {"HOST_USER_NAME_ERROR", "Specificare un nome utente host."},
    {"HOST_PASSWORD_ERROR", "Specificare una password host."},
    {"INCORRECT_PASSWORD_ERROR", "Nome utente o password non valida"},
    {"DB_CREDENTIALS", "Credenziali database"},
    {"SYSDBA_CREDENTIALS", "Immettere le credenziali SYSDBA per il database di destinazione. Le credenziali SYSDBA sono richieste per eseguire l'operazione e non possono essere lasciate vuote."},
    {"ROLE", "Ruolo"},
    {"ERROR_VALIDATION_TITLE", "Errore di convalida"},
    {"ERROR_VALIDATION_TEXT", "Esaminare e correggere i seguenti errori, quindi ripetere l'operazione:"},
    {"VIEW_ERROR", "Visualizza dettagli dell'errore"},
    {"RC_ERROR_TITLE", "Informazioni sul Recovery Catalog errate"},
    {"NEW_RC_ERROR", "EM non è a conoscenza della registrazione del database di destinazione in nessun Recovery Catalog. Specificare il Recovery Catalog che si intende utilizzare."},
    {"WRONG_RC_ERROR", "Le credenziali del Recovery Catalog memorizzate da EM sono errate. Modificare le credenziali e riprovare."},
    {"NO_RC_ERROR", "Lo schema del Recovery Catalog non esiste."},
    {"OLD_RC_ERROR", "La versione {0} dello schema del Recovery Catalog non è compatibile con questa versione di RMAN."},
    {"WARNING", "Avvertenza"},
    {"TARGET_UNREGISTERED", "Il database di destinazione non è registrato nel Recovery Catalog."},
    {"TARGET_REGISTERED", "Il database di destinazione è stato registrato nel Recovery Catalog."},
    {"TARGET_ERROR_TITLE", "Errore nel database di destinazione"},
    {"NO_DB_KEY_ERROR", "Impossibile ottenere DB_KEY di destinazione dal Recovery Catalog"},
    {"JOB_SUBMISSION_SUCCESS", "La sottomissione del job {0} a {1} è stata completata"},
    {"JOB_SUBMISSION_FAILURE", "Errore di sottomissione del job"},
    {"EDIT_RC", "Modifica informazioni sul Recovery Catalog"},
    {"RC_USERNAME", "Nome utente Recovery Catalog"},
    {"RC_PASSWORD", "Password Recovery Catalog"},
    {"RC_DB", "Database Recovery Catalog"},
    {"SPECIFY_RC_DB", "Specificare un database Recovery Catalog."},
    {"RC_DB_KNOWN", "Selezionare un database conosciuto"},
    {"RC_DB_NEW", "Specificare un nuovo database"},
    {"HOST", "Host"},
    {"PORT", "Porta"},
    {"SID", "SID"},
    {"CURRENT_DB_INFO", "Informazioni sul database corrente"},
    {"DB_STATUS", "Stato corrente"},
    {"ARCHIVELOG_MODE", "Modalità ARCHIVELOG"},
    {"NUM_DF_NEED_RECOVERY", "I file di dati necessitano del recupero di dischi"},
    {"NUM_DF_CORRUPTED", "File di dati con blocchi danneggiati"},
    {"OFFLINE_TS", "Tablespace non in linea"},
    {"ONGOING_BACKUPS", "Backup in corso"},
    {"ONGOING_BACKUP_WARNING", "Rilevato almeno un processo di backup attivo."},
    {"CF_TYPE", "Tipo di control file"},
    {"BACKUP_CF", "Il database è in fase di recupero utilizzando un control file di backup."},
    {"CREATED_CF", "Il database è in fase di recupero utilizzando un control file creato."},
    {"STANDBY_CF", "Il database è in modalità standby."},
    {"INFORMATION", "Informazioni"},
    {"DEFAULT", "predefinito"},
    {"NOT_SPECIFIED", "non specificato"},
    {"NOT_SUPPORTED_SE", "non supportato in Oracle Standard Edition"},
    {"SYSDBA_REQUIRED", "Collegarsi al database come utente SYSDBA per continuare. Per eseguire nuovamente il login come utente SYSDBA, eseguire prima il logout."},
    {"CONNECT_AS", "Connetti come"},
    {"OSDBA_REQUIRED", "L'utente specificato non è un membro DBA. L'appartenenza a DBA è richiesta poiché il database è connesso come ruolo non SYSDBA."},
    {"TRACKING_NOT_ENABLED_ERR", "Se si specifica un file di registrazione delle modifiche ai blocchi, è necessario abilitare anche la registrazione delle modifiche ai blocchi."},
    {"TRACKING_FILE_NOT_SET_ERR", "Poiché l'area del database non è impostata, è necessario specificare un file di registrazione delle modifiche ai blocchi."},
    {"COMPRESSED_COMPATIBLE_ERROR", "Per supportare il backup set compresso, è necessario che la versione compatibile del database sia impostata su 10.0.0 o successiva."},
    {"INC_BACKUP_TITLE", "Backup incrementale"},
    {"COPY_INCR_ERR", "Una strategia di backup incrementale non è supportata con il backup su disco di tipo Copia immagine. Specificare una strategia di backup diversa oppure impostare il tipo di backup su disco su Backup set o Backup set compresso."},
    {"RC_PASSWORD_ERROR", "Specificare la password di Recovery Catalog."},
    {"RC_USER_NAME_ERROR", "Specificare il nome utente di Recovery Catalog."},
    {"MMV_EXAMPLE1", "Esempio 1: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NSR_SERVER=nsr_srv,NSR_GROUP=bkpgrp)"},
    {"MMV_EXAMPLE2", "Esempio 2: SBT_LIBRARY=/mmv/lib/libobk.so,ENV=(NB_ORA_SERVER=nb_srv,NB_ORA_CLASS=orcl)"}

  };
}
