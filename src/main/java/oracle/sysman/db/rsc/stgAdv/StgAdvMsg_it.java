/*
 * Supplies the Italian text for the storage advisor's pages and messages as a ListResourceBundle
 * that ResourceBundle.getBundle chooses by the _it suffix. Each row pairs a key with its text, and
 * getString finds the text through the table that getContents returns. Values holding {0}, {1} or
 * {2} are patterns that a caller fills in, for example with java.text.MessageFormat.
 * GRANT_PRIVS_INSTR therefore writes all''account with a doubled quote so that formatting prints a
 * single apostrophe.
 */
package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * Keys must match those used by the calling code. A key missing here falls back to the parent
 * bundle in the ResourceBundle chain, and a key found nowhere makes getString throw
 * MissingResourceException.
 */
public class StgAdvMsg_it extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first lookup and loads every row into a map. Each row
   * must be a String key and a value, neither null, and a duplicated key keeps its last value.
   */
  public Object[][] getContents() {
    // Gives out the shared static array, not a copy. Changes made after the first lookup do not
    // reach getString, which by then reads the bundle's cached map.
    return contents;
  }

/**
 * Worked example: formatting P_WASTED_SPACE with 30, 6 and 20 yields "30% di spazio sotto HWM
 * (High Watermark) inutilizzato (6/20MB).", with {0} before the percent sign and {1}/{2} in the
 * parentheses. Rows without placeholders, such as GRANT_CONFIRM, keep a single apostrophe and are
 * shown as written.
 */
static final Object[][] contents = {
  {"P_ROW_CHAIN", "{0}% di righe concatenate/migrate ({1}/{2})."},
  {"P_WASTED_SPACE", "{0}% di spazio sotto HWM (High Watermark) inutilizzato ({1}/{2}MB)."},
  {"R_SHRINK", "Esegui segment advisor"},
  {"R_REORG_SEGMENT", "Riorganizza oggetto"}, 
  {"R_OR", "o"},
  {"PROBCOL_TABLESPACE", "Tablespace"},  
  {"PROBCOL_SCHEMA", "Schema"},
  {"PROBCOL_OBJECT", "Nome oggetto"},
  {"PROBCOL_OBJECT_TYPE", "Object type"},
  {"PROBCOL_RECOMMENDATION", "Suggerimenti"},
  {"PROBCOL_TIMESTAMP", "Rilevato"},
  {"PROBLEMS_HDR", "Problemi"},
  {"CONFIG_HDR", "Configurazione"},
  {"WASTED_SPACE_ENABLED", "Verifica eccessivo spazio sprecato"},
  {"ROWCHAIN_ENABLED", "Verifica concatenamento di troppe righe"},  
  {"NUM_TABLESPACES", "Numero di tablespace verificate"}, 
  {"CONFIGURE", "Configura"},
  {"ENABLED", "Abilita"},
  {"DISABLED", "Disabilita"},
  {"NO_PROBLEMS", "Nessun problema rilevato"},
  {"HWM_NOTATION", "HWM = High Watermark"},
  {"SHRINK_MULTIPLE", "Segment advisor"},
  {"REORG_MULTIPLE", "Riorganizza"},
  {"MULTIPLE_INSTR", "Facendo clic sul pulsante Riorganizza o Segment advisor, \u00E8 possibile avviare la riorganizzazione guidata oggetti o il segment advisor con tutti gli oggetti che presentano problemi riscontrabili."},
  {"PERF_CONFIG_INSTR", "Questi problemi di memorizzazione non influenzano la disponibilit\u00E0 degli oggetti di database, tuttavia possono influenzare negativamente le prestazioni. Selezionare i problemi da rilevare e le tablespace in cui verr\u00E0 verificata la presenza di questi problemi."},
  {"NO_OBJECTS", "Non verr\u00E0 verificato alcun oggetto"},
  {"DETECT_HDR", "Problemi da rilevare"},
  {"CONFIGURE_CHECKS_TIP", "Per il rilevamento dei problemi, attivare almeno un'opzione. Se non si attiva alcuna opzione, non verr\u00E0 eseguito nessun controllo."},
  {"WASTED_SPACE_CHECK", "Eccessivo spazio sprecato"},
  {"WASTED_SPACE_TIP", "Rileva i segmenti di tabella con una percentuale di spazio maggiore a quella specificata in High Watermark."},
  {"WASTED_SPACE_PCT", "Spazio sprecato (%)"}, 
  {"ROW_CHAIN_CHECK", "Concatenamento di troppe righe"},  
  {"ROW_CHAIN_TIP", "Rileva i segmenti di tabella con una percentuale di concatenamento di righe maggiore a quella specificata."},
  {"ROW_CHAIN_PCT", "Concatenamento di righe (%)"},
  {"OBJECTS_TO_CHECK", "Oggetti da verificare"},
  {"OBJECTS_TIP" , "Verr\u00E0 verificata la presenza dei problemi selezionati sopra in tutti i segmenti applicabili all'interno delle tablespace specificate."},
  {"OBJECT_TYPE", "Object type"},
  {"TABLESPACES", "Tablespace"},
  {"SCHEMAS", "Schemi"},
  {"PERF_HEADER", "Configura"},
  {"PROBLEMS_TO_DETECT", "Problemi da rilevare"},
  {"SELECT_REMOVE", "Selezionare per la rimozione"},
  {"ADD_TS_HEADER", "Configura: aggiungi tablespace"},
  {"SEARCH", "Cerca"},
  {"AVAIL_TS", "Risultato"},
  {"TABLESPACE", "Tablespace"},
  {"GRANT_PRIVS_HEADER", "Concedi privilegi"},
  {"GRANT_PRIVS_INSTR", "Immettere le credenziali per un utente con privilegi sufficienti per concedere il privilegio ANALYZE ANY all''account dell''utente di controllo ({0}). Le credenziali immesse di seguito verranno utilizzate solo per questa operazione Concedi privilegi."},
  {"GRANT_CONFIRM", "I privilegi sono stati concessi all'account dell'utente di controllo. Fare clic su OK per applicare le modifiche alla configurazione."},
  {"CANNOT_GRANT_PRIVS", "Concessione dei privilegi non riuscita. "},
  {"NO_PRIVS", "L'utente di controllo non dispone di privilegi sufficienti per eseguire la verifica Eccessivo spazio sprecato. L'utente di controllo \u00E8 l'account utente del database utilizzato da Enterprise Manager per effettuare la connessione al database e controllarne le prestazioni. "},
  {"NO_PRIV_INSTR", "Fare clic sull'opzione di configurazione dell'utente di controllo per concedere il privilegio ANALYZE ANY all'utente di controllo. Sar\u00E0 necessario immettere le credenziali di un utente con privilegi sufficienti per configurare l'account dell'utente di controllo."},
  {"UNKNOWN", "Sconosciuto. Agente non raggiungibile."},
  {"BAD_PCT_VALUE", "Il valore deve essere compreso tra 0 e 100."},
  {"CANT_SET_VALUES", "Impossibile impostare i nuovi valori di configurazione"},
  {"AGENT", "Agente"},
  {"CANT_GET_VALUES", "Impossibile ottenere i dati di configurazione"},
  {"ERROR", "Errore"},
  {"CONFIRMATION", "Conferma"},
  {"CONFIRM_OK", "Aggiornamento della configurazione dei risultati della frammentazione completato."},
  {"CONFIRM_OK_DISABLED", "Aggiornamento della configurazione dei risultati della frammentazione completato. I controlli sono stati disabilitati."},
  {"CONFIRM_OK_NO_TS", "Aggiornamento della configurazione dei risultati della frammentazione completato. I controlli sono stati disabilitati poich\u00E9 non \u00E8 selezionata alcuna tablespace."},
  {"NO_REC_OBJECTS", "Non \u00E8 stato selezionato alcun oggetto con problemi per l'operazione."},
  {"NO_SHRINK_OBJECTS","Gli oggetti selezionati non sono idonei per il segment advisor."}
};
}
