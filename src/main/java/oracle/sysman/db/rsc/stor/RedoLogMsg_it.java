/*
 * Supplies the Italian texts for the redo log group pages as key/value pairs that
 * java.util.ResourceBundle returns for an Italian locale. getContents gives the one static table
 * to ListResourceBundle, which turns it into a key lookup the first time a message is requested.
 * Keys missing here are resolved through the parent bundles.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class from the base name followed by the _it suffix in this package, so
 * changing either hides the Italian texts.
 */
public class RedoLogMsg_it extends ListResourceBundle
{
  /**
   * Returns the static array as is, not a copy. Every row must start with a String key and carry a
   * non-null value, or ListResourceBundle throws while loading.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows with {0} are patterns in which two quote characters stand for one apostrophe, as
   * MessageFormat requires. For example, formatted with the argument redo01.log, CONFIRM_DELETE
   * gives "Si è scelto di eliminare il membro di redo log redo01.log. Continuare?", and l''istanza
   * in FAILED_SWITCH_CONNECTION prints as l'istanza.
   */
  static final Object[][] contents =
  {
      /*
      ** Here are the status and first-level pages
       */

    { "REDOLOG_GENERAL_TITLE", "Gruppo di redo log" },
    { "REDOLOG_CONFIRM_TITLE", "Conferma" }, 

    /*
    ** These are column headers used in different pages
     */

    { "ACTIONS", "Azioni" },
    { "REMOVE", "Rimuovi" },

    /*
    ** Create and edit redo log group
     */

    { "PAGE_HEADER_CREATE", "Crea gruppo di redo log" },
    { "PAGE_HEADER_EDIT", "Modifica gruppo di redo log: Gruppo {0}" },

    { "GROUP_NUM", "N. gruppo" },
    { "FILE_SIZE", "Dimensioni file" },
    { "THREAD_NUM", "N. thread" },

    { "REDO_LOG_MEMBERS", "Membri di redo log" },
    { "CREATE_REDO_LOG_MEMBER", "Aggiungi membro di redo log" },
    { "EDIT_REDO_LOG_MEMBER", "Modifica membro di redo log: {0}" },
    { "CHECK_REUSE", "Riutilizza file" },

    { "ACTION_SWITCH_LOGFILE", "Cambia file di log" },
    { "ACTION_FORCE_CHECKPOINT", "Forza checkpoint" },
    { "ACTION_CLEAR_LOGFILE", "Cancella file di log" },
    { "ACTION_SIZING_ADVICE", "Avviso sulla dimensione" },

    { "FILE_NAME", "Nome file" },
    { "FILE_DIR", "Directory file" },

    { "MSG_SUCCESSFULLY_CREATED", "Creazione del gruppo di redo log {0} completata." },

    /*
    ** error messages
     */

    { "UPDATE_MESSAGE", "Messaggio di aggiornamento" },
    { "ERROR_SPECIFY_GROUP_NUM", "Specificare il n. di gruppo." },
    { "ERROR_NEED_MEMBER", "Specificare almeno un membro del redo log" },
    { "ERROR_NEED_FILE_NAME", "Specificare tutti i nomi file dei membri" },
    { "ERROR_NEED_FILE_DIR", "Specificare tutti i percorsi della directory dei membri" },
    { "ERROR_DUPLICATE_MEMBER", "Non sono consentiti membri duplicati" },
    { "ERROR_ADD_NEED_FILE_NAME", "Specificare il nome file" },
    { "ERROR_ADD_NEED_FILE_DIR", "Specificare la directory dei file" },
    { "ERROR_DUPLICATE_FILE", "Il gruppo contiene già un file con questo nome e percorso" },

    { "DATABASE_ERROR", "Errore di database" },

    /*
    ** Confirmation for deleting a redo log member
     */

    { "CONFIRMATIONS", "Conferme" },
    { "CONFIRM_DELETE", "Si è scelto di eliminare il membro di redo log {0}. Continuare?" },

    { "FAILED_SWITCH", "Cambio del file di log non riuscito: {0}" },
    { "FAILED_FORCE_CHECKPOINT", "Forzatura del checkpoint non riuscita: {0}" },
    { "FAILED_CLEAR_LOGFILE", "Cancellazione del file di log non riuscita: {0}" },
    { "FAILED_GET_SWITCH_INTERVAL", "Recupero dell''intervallo di log switch: {0}" },
    { "FAILED_SWITCH_CONNECTION", "Tentativo di passaggio della connessione per il gruppo {0} non riuscito. Connettersi all''istanza di questo gruppo ed emettere nuovamente il comando." },
    { "FILE_SIZE_UNIT", "Unità di dimensione file" }
  };
}
