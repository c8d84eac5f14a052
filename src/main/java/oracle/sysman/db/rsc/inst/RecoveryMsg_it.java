/*
 * Supplies the Italian wording for the same recovery-settings screens, using the same keys as a
 * static table of string pairs. A ResourceBundle.getBundle request for base name
 * oracle.sysman.db.rsc.inst.RecoveryMsg with an Italian locale resolves to this class through its
 * _it suffix. The inherited ListResourceBundle code then answers getString calls from the shared
 * contents array. Nothing here depends on call order, because the table is fixed when the class is
 * initialised.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Relies entirely on ListResourceBundle for lookup. The first time a key is needed, it pulls the
 * rows from getContents into a map. Keys absent from that map fall through to the parent bundle
 * chain, and a key found in no bundle causes getString to throw MissingResourceException. Keeping
 * the key set identical to the French table, odd spellings included, lets either locale serve the
 * same calls.
 */
public class RecoveryMsg_it extends ListResourceBundle {

// Gettable resources
    public Object[][] getContents() {
        // Hands back the static array directly. Because ListResourceBundle copies its pairs only
        // on first use, later edits to the array would not reach lookups. Every row pairs a key
        // with its value, and a null in either position would make that first load throw
        // NullPointerException.
        return contents;
    }
    /**
     * Values with a leading or trailing space are pieces joined with other text at display time.
     * LOGFILENUMMSG and LOGFILENUMMSG2 surround a count, so 10 yields "È possibile specificare
     * fino a 10 destinazioni del log di archivio.". ERROR_DB writes its apostrophe as two single
     * quotes because java.text.MessageFormat turns '' into one apostrophe while filling {0}. With
     * argument X, it produces "Eccezione rilevata durante l'esecuzione della query sul database
     * per X: ". STATICPARAMTOKEN matches the "*" that begins STATICPARAMMSG, so the marker on
     * controls and the legend explaining it agree.
     */
    static final Object[][] contents = {
            {"MAINTITLE", "Configura impostazioni di recupero"},
            {"INSTANCETITLE", "Recupero di istanze"},
            {"MEADIATITLE", "Recupero di dischi"},
            {"AREATITLE", "Area di recupero flash"},
            {"CURRENTMTTR", "Tempo medio stimato per effettuare il recupero (secondi)"},
            {"SECONDS", "Secondi"},
            {"MINUTES", "Minuti"},
            {"DESIREDMTTR", "Tempo medio desiderato per effettuare il recupero"},
            {"ARCHIVELOGMODE", "Modalità ARCHIVELOG"},
            {"AUTOARCHIVE", "Archiviazione automatica dei redo log"},
            {"LOGARCHIVEFORMAT", "Formato nome file del log di archivio"},
            {"RECOVERYAREALOCATION", "Posizione area di recupero flash"},
            {"RECOVERYAREASIZE", "Dimensione area di recupero flash"},
            {"RECOVERYAREASIZEUSED", "Dimensione area di recupero flash utilizzata "},
            {"ENABLE", "Abilita"},
            {"DISABLE", "Disabilita"},
            {"ARCHIVELOGCOMPRESSION", "Comprimi redo log archiviati"},
            {"DESTINATION", "Destinazione del log di archivio"},
            {"STATUS", "Stato"},
            {"NUM", "Numero"},
            {"QUOTA", "Quota (512 byte)"},
            {"SHOWSQL", "Mostra istruzione SQL"},
            {"REVERT", "Ripristina"},
            {"APPLY", "Applica"},
            {"TRYAGAIN", "Riprova"},
            {"ENABLEADVISORIES", "Attiva avvisi"},
            {"CANCEL", "Annulla"},
            {"OK", "OK"},
            {"YES", "Sì"},
            {"NO", "No"},
            {"CONFIRMATION", "Conferma"},
            {"INPUTERROR", "Errore di input"},
            {"INPUTERRORMSG", "Correggere i seguenti errori:"},
            {"SQLERROR", "Errore SQL"},
            {"SQLERRORMSG", "Correggere i seguenti errori:"},
            {"WARNING", "Avvertenza"},
            {"RESTARTDBMSG", "Modifiche effettuate correttamente. È necessario riavviare il database per implementare le modifiche. Riavviare il database ora?"},
            {"UPDATE", "Messaggio di aggiornamento"},
            {"CHANGEMADEMSG", "Modifiche effettuate correttamente."},
            {"SPFILECHANGEMADEMSG", "Modifiche a SPFILE effettuate correttamente."},
            {"NOCHANGEMSG", "Nessuna modifica da applicare."},
            {"NOTSYSDBAMSG", "Non si è collegati con un privilegio SYSDBA. È possibile modificare solo i controlli per i parametri dinamici."},
            {"SYSOPERERROR", "Errore di SYSOPER"},
            {"SYSOPERERRORMSG", "Per visualizzare o modificare i parametri di recupero, collegarsi come SYSDBA o Normale."},
            {"ERRORMSGNO1", "Deve essere un numero intero."},
            {"ERRORMSGNO2", "Deve essere un numero intero non negativo."},
            {"INSTANCERECOVERYMODEMSG", "Il parametro di inizializzazione FAST_START_MTTR_TARGET specifica il numero di secondi stimati per il recupero da crash. Oracle converte questo numero in un set di parametri interni e imposta il tempo di recupero il più vicino possibile a questi parametri. Per disabilitare questa funzione, impostare FAST_START_MTTR_TARGET su 0."},
            {"ARCHIVELOGMODEMSG", "Il database è attualmente in modalità ARCHIVELOG. "},
            {"NOTARCHIVELOGMODEMSG", "Il database è attualmente in modalità NOARCHIVELOG. "},
            {"LOGARCHIVEADIVCEMSG", "In modalità ARCHIVELOG è possibile eseguire il backup a caldo e il recupero dei dati più recenti, ma è necessario creare spazio per i log. Se si cambia la modalità del database in ARCHIVELOG, è necessario eseguire immediatamente il backup. In modalità NOARCHIVELOG è possibile eseguire solo backup a freddo. È possibile che i dati vengano persi in caso di danneggiamento del database."},
            {"LOGARCHIVEFILEMSG", "Si consiglia di scrivere i file di log di archivio in più posizioni su dischi diversi."},
            {"UPGRADELOGARCHIVEDESTMSG", "Il database NON sta attualmente utilizzando i parametri log_archive_dest_n. Fare clic sul pulsante Applica per aggiornare il database in modo che utilizzi questi parametri."},
            {"MTTR_AD_UNAVAILABLE", "Avviso MTTR ancora non disponibile"},
            {"LOGFILENUMMSG", "È possibile specificare fino a "},
            {"LOGFILENUMMSG2", " destinazioni del log di archivio."},
            {"AUTOARCHIVE_DESC", "Se non è abilitata questa modalità, è necessario archiviare manualmente i file di log."},
            {"REVERTTITLE", "Messaggio di annullamento"},
            {"REVERTMSG", "Tutte le modifiche sono state annullate."},
            {"DATABASEERROR", "Errore di database"},
            {"APPLYSPFILEONLYMSG", "Applicare le modifiche solo a SPFILE. In caso contrario, le modifiche verranno apportate sia a SPFILE che all'istanza in esecuzione. Sarà perciò necessario riavviare il database per invocare i parametri statici."},
            {"STATICPARAMTOKEN", "*"},
            {"STATICPARAMMSG", "* indica che per richiamare i controlli modificati è necessario riavviare il database."},
            {"LOGARCHIVEFORMAT_DESC", "La convenzione di denominazione per i file di log archiviati. %s: numero di sequenza di log; %t: numero di thread; %S e %T: inserimento del nome file a sinistra con l'aggiunta di numeri zero."},
            {"NOSQLCHANGE", "Modifiche non presenti o non applicabili tramite l'utilizzo di istruzioni SQL."},
            {"MAXVALUEMSG", "valore massimo di tutte le istanze"},
            {"VALUEDIFMSG", "Il valore è diverso tra le istanze"},
            {"RECOVERYAREAMSG", "Si raccomanda di utilizzare l'area di recupero flash per rendere automatica la gestione backup su disco."},
            {"RECOVERYAREASIZE_DESC", "Se è stata impostata la posizione, è necessario impostare la dimensione dell'area di recupero flash"},
            {"ARCLOGCOMPRESSION_DESC", "Se modificato, il nuovo valore sarà effettivo durante il successivo log switch."},
            {"ERROR_EMPTY", "Non può essere vuoto"},
            {"ERROR_REP", "Eccezione rilevata durante l'esecuzione della query sul repository per il SID, il nome del database e la Oracle Home: "},
            {"ERROR_DB", "Eccezione rilevata durante l''esecuzione della query sul database per {0}: "},
            {"ERROR_ROP", "Eccezione rilevata durante la modifica della modalità archivio di log: "},
            {"ERROR_RFRSH_CON", "Eccezione rilevata durante l'aggiornamento della connessione al database dopo il riavvio del database: "},
            {"ERROR_RFRSH_REC_DATA", "Eccezione rilevata durante l'aggiornamento delle impostazioni di recupero dopo il riavvio del database: "},
            {"ENABLEFLASHBACK", "Abilitare i log in modalità flashback per il recupero rapido point in time del database"},
            {"ENABLEFLASHBACK_DESC", "È necessario impostare l'area di recupero flash per abilitare il log di flashback. Se si utilizzano i log di flashback, è possibile recuperare l'intero database a un point in time precedente senza ripristinare i file. Il flashback è il metodo di recupero di tipo point in time preferito nella funzione Recupero guidato quando appropriato."},
            {"SPECIFYRETENTIONTIME", "Specificare il periodo di tempo di riferimento per il flashback del database"},
            {"RETENTIONTIME", "Tempo di conservazione flashback"},
            {"HOURS", "Ore"},
            {"FLASHBACKSIZE", "Dimensione corrente dei log di flashback"},
            {"FLASHBACKSCN", "SCN più basso nei dati di flashback"},
            {"FLASHBACKTIME", "Ora dell'SCN più basso nei dati di flashback"},
            {"TYPE", "Tipo"},
            {"PRIMARYTYPE", "Locale"},
            {"STANDBYTYPE", "Remoto"},
            {"ERROR_NOTDBA", "Il nome utente del sistema operativo non appartiene al gruppo DBA. Fornire le credenziali del database."},
            {"PROCECCING_MSG", "Il server sta elaborando la richiesta. Attendere..."},
            {"PROCECCING_HD", "Richiesta in elaborazione"},
            {"MAIN_WRN_MSG", "Sì è certi di voler continuare con le modifiche? Sono state rilevate le seguenti avvertenze. Si consiglia di cancellarle prima di applicare eventuali modifiche. "},
            {"FLASH_ARCHIVE_WRN_MSG", "Impossibile attivare il flashback se il database è in modalità NOARCHIVELOG. "},
            {"FLASH_RECAREA_WRN_MSG", "Impossibile attivare il flashback se l'area di recupero flash non è impostata."},
            {"PFILE_WARNINGS", "Il database NON sta utilizzando SPFILE. Le modifiche ai parametri di inizializzazione andranno PERDUTE se il database viene riavviato. "},
            {"DG_WARNINGS", "Il broker Data Guard deve essere abilitato per modificare la modalità di flashback."},
            {"FLASHBACK", "Flashback"}
    };

}
