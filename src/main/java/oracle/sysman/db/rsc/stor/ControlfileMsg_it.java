/*
 * Holds the Italian strings for the control file pages, which ResourceBundle returns for
 * ControlfileMsg under an Italian locale. ListResourceBundle calls getContents, builds a map from
 * the pairs once, and answers getString calls from it. The key set mirrors the Spanish and French
 * bundles, so the same key works in each language.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * The class holds no state beyond the contents table. ResourceBundle loading creates it through
 * the implicit no-argument constructor.
 */
public class ControlfileMsg_it extends ListResourceBundle
{
  /** Implementación del método getContents
   *
   */
  public Object[][] getContents()
  {
    // Returns the shared static table directly; edits to it after the first lookup do not change
    // the cached map.
    return contents;
  }

  /**
   * Each row pairs a key with Italian text. For CONTROLFILE_RECSEC_PARAMETER_DESC, the caller
   * passes four arguments A, B, C and D: the text shows A and B on the first line and C and D in
   * the sentence after the line break. If a marker is dropped or renumbered in a translation, the
   * value meant for it is no longer shown, because the caller's argument list is the same for
   * every locale.
   */
  static final Object[][] contents =
  {
    {"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Sezione record del control file"},
    {"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager - Control file generale"},
    {"CONTROLFILES_TITLE", "Oracle Enterprise Manager - Control file"},
    {"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager - Mostra descrizione"},
    {"CONFIRMATION_TITLE", "Conferma"},
    {"GENERAL", "Generale"},
    {"ADVANCED", "Avanzate"},
    {"RECORD_SECTION", "Sezione record"},
    {"CONTROLFILE_INFORMATION", "Informazioni sul control file"},
    {"CONTROLFILE_RECORD_SECTION_INFORMATION", "Informazioni sulla sezione record del control file"},
    {"CONTROLFILE_RECORD_INFORMATION", "Informazioni sui record del control file"},
    {"CONTROLFILES_DESCRIPTION", "I control file memorizzano lo stato della struttura fisica del database; tale funzione è cruciale per le operazioni del database."},
    {"DATABASE_ID", "ID database"},
    {"CONTOLFILE_TYPE", "Tipo di control file"},
    {"CONTROLFILE_CREATION_DATE", "Data di creazione del control file"},
    {"CONTROLFILE_SEQUENCE_NUMBER", "Numero di sequenza del control file"},
    {"LAST_CHANGE_NUMBER", "Numero ultima modifica"},
    {"DATE_LAST_MODIFIED", "Data ultima modifica"},
    {"CONTROLFILE_MIRROR_IMAGES", "Copie sincronizzate del control file"},
    {"ORACLE_STRONGLY_RECOMMENDS", "La Oracle raccomanda un minimo di due control file all'interno del database che devono essere posizionati su dischi separati. Se un control file viene danneggiato per un problema al disco, è possibile ripristinarlo utilizzando la copia integra del control file posizionato sull'altro disco. È possibile specificare la loro posizione nel file dei parametri di inizializzazione del database."},
    {"BACKUP_TO_TRACE", "Eseguire il backup del control file per il trace"},
    {"VALID", "Valido"},
    {"VALID_CAPS", "VALID"},
    {"FILE_NAME", "Nome file"},
    {"FILE_DIRECTORY", "Directory file"},
    {"TYPE", "Tipo"},
    {"RECORD_SIZE", "Dimensioni record"},
    {"RECORDS_TOTAL", "Totale record"},
    {"RECORDS_USED", "Record utilizzati"},
    {"DESCRIPTION", "Descrizione"},
    {"RECORD_SECTION_TYPE", "Tipo di sezione record"},
    {"FAILED_BACKUP", "Backup dell'oggetto del control file non riuscito: "},
    {"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "Spazio totale attualmente allocato per {0} record nel control file (byte): {1}"},
    {"CONTROLFILE_RECSEC_PARAMETER_DESC", "Spazio totale attualmente allocato per {0} record nel control file (byte): {1}\nPer modificare il numero massimo di {2} record che possono essere memorizzati, è necessario ricreare il control file modificando il parametro {3} nel comando CREATE CONTROLFILE."},
    {"CONTROLFILE_RECSEC_REDOLOG_DESC", "Spazio totale attualmente allocato per {0} record nel control file (byte): {1}\nNumero massimo di gruppi di redo log che possono essere creati per il database: {0}\nNumero massimo di membri per ciascun gruppo di redo log: {1}\nPer modificare il numero massimo di gruppi di redo log, è necessario ricreare il control file modificando il parametro MAXLOGFILES nel comando CREATE CONTROLFILE. Per modificare il numero massimo di membri per ciascun gruppo di redo log, è necessario ricreare il control file modificando il parametro MAXLOGMEMBERS nel comando CREATE CONTROLFILE."},
    {"ERROR", "Errore"},
    {"UPDATE_MESSAGE", "Messaggio di aggiornamento"},
    {"CONTROLFILE_SUCCESSFULLY_BACKED_UP", "Backup del control file completato per il trace in {0}"},
    {"CONTROLFILES", "Control file"},
    {"BACKUP", "Backup da tracciare"}
  };
}
