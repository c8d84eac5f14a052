/*
 * Supplies the Italian text for the memory-parameter screens as a ListResourceBundle: a single
 * static table maps string keys to translated labels, chart titles, help text and error messages.
 * ResourceBundle.getBundle loads this class when the Italian locale is requested for the base name
 * MemoryMsg in this package. ListResourceBundle then calls getContents to build its key lookup,
 * and callers read values through getString or getObject. Keys absent here fall back to the parent
 * bundle in the normal ResourceBundle chain. Where no parent has the key either, lookup throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Class name and package must stay as they are, since ResourceBundle finds locale variants by
 * appending _it to the base name. Keys here must match the callers' keys and those of the other
 * locale bundles exactly, and matching is case-sensitive: "Megabytes" is mixed case, unlike the
 * rest.
 */
public class MemoryMsg_it extends ListResourceBundle{
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it to fill its
     * own lookup map. ListResourceBundle requires every row to be a two-element pair with a String
     * key and a non-null value; a null key or value makes that load fail with
     * NullPointerException. If a key repeats, only one of the pairs can be kept in the map.
     */
    public Object[][] getContents(){
        return contents;
    }
    /**
     * Each row is {key, value}. Multi-line values are joined with + between string literals, which
     * the compiler folds into one constant string, so each row still holds exactly one value. Some
     * values keep a trailing space or dash ("Oracle Enterprise Manager - ", "Il grafico deve
     * mostrare: ", the MANUALTOTALPGAMSG text ending in "almeno "). That trailing character is
     * part of the returned string. Values holding {0} or {1} are MessageFormat patterns, where a
     * lone apostrophe starts quoted text. For that reason CACHEADVICE_TOOLTIP_INCREASE writes
     * l''aumento so it renders as l'aumento. Any new entry with a placeholder needs the same
     * doubling. The *_WITH_UNITS rows take a single argument for the unit. STATICPARAMMSG begins
     * with the same "*" as STATICPARAMTOKEN, so the two should change together. The trailing comma
     * after the last row is legal Java and adds no element.
     */
    static final Object[][] contents={
        {"OEMTITLE", "Oracle Enterprise Manager - "},
        {"MEMORYTITLE", "Parametri di memoria"},
        {"ENABLEAUTOSGA", "Abilita gestione automatica della memoria condivisa"},
        {"DISABLEAUTOSGA", "Disabilita gestione automatica della memoria condivisa"},
        {"SGATITLE", "SGA"},
        {"PGATITLE", "PGA"},
        {"CURRENTSGASIZE", "Dimensione totale corrente SGA"},
        {"AUTOTUNESGASIZETEXT", "Dimensione totale SGA per gestione automatica della memoria condivisa"},
        {"USERSESSIONTITLE", "Parametri sessione utente"},
        {"PGADETAILTITLE", "Dettagli sull'utilizzo della memoria PGA"},
        {"SHAREPOOLADVICETITLE", "Suggerimento sulle dimensioni dello shared pool"},
        {"BUFFERCACHEADVICETITLE", "Suggerimento sulle dimensioni della buffer cache"},
        {"JAVAPOOLADVICETITLE", "Suggerimento sulle dimensioni del Java pool"},
        {"PGATARGETADVICETITLE", "Suggerimento sull'oggetto della PGA aggregata"},
        {"AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "Gestione automatica della memoria condivisa"},
        {"DISABLE_AUTO_TUNING", "Disabilita"},
        {"ENABLE_AUTO_TUNING", "Abilita"},
        {"ALLOCATION", "Allocazione"},
        {"CURRENT_ALLOCATION", "Allocazione corrente"},
        {"CURRENT_ALLOCATION_MB", "Allocazione corrente (MB)"},
        {"CURRENT_SIZE_MB", "Dimensione corrente (MB)"},
        {"NEW_SIZE_MB", "Nuova dimensione (MB)"},
        {"SHAREDPOOL", "Shared pool"},
        {"BUFFERCACHE", "Buffer cache"},
        {"LARGEPOOL", "Large pool"},
        {"JAVAPOOL", "Java Pool"},
        {"TOTALSGA", "SGA totale"},
        {"SGAMAXSIZE", "Dimensione massima SGA"},
        {"SHAREDPOOL_WITH_UNITS", "Shared pool ({0})"},
        {"BUFFERCACHE_WITH_UNITS", "Buffer cache ({0})"},
        {"LARGEPOOL_WITH_UNITS", "Large pool ({0})"},
        {"JAVAPOOL_WITH_UNITS", "Java Pool ({0})"},
        {"TOTALSGA_WITH_UNITS", "SGA totale ({0})"},
        {"SGAMAXSIZE_WITH_UNITS", "Dimensione massima SGA ({0})"},
        {"AGGREGATEPGATARGET", "Oggetto PGA di aggregazione"},
        {"CURRENTPGAALLOCATED", "PGA corrente allocata (KB)"},
        {"MAXIMUMPGAALLOCATED", "PGA massima allocata (KB)"},
        {"SINCESTARTUP", "(dall'avvio)"},
        {"CACHEHITPERCENTAGE", "Percentuale di accesso alla cache (%)"},
        {"MAXCURRENTUSERS", "Numero massimo di utenti contemporanei"},
        {"SORTAREASIZE", "Dimensioni area di ordinamento"},
        {"PGAUSEDBYSQL", "PGA allocata utilizzata dalle aree di lavoro SQL (%)"},
        {"PERCENTAGEOFOPERATIONSIN", "Percentuale di operazioni in"},
        {"OPTIMALMODE", "modalità ottimale (inserimento completo nella cache) (%)"},
        {"ONEPASSMODE", "modalità a un passaggio (%)"},
        {"MULTIPASSMODE", "modalità a più passaggi (%)"},
        {"CHARTSHOULDSHOW", "Il grafico deve mostrare: "},
        {"EXECUTIONPERCENTAGES", "Percentuali di esecuzione"},
        {"NUMBEROFEXECUTION", "Numero di esecuzioni"},
        {"SHOWUSAGEDETAILS", "Mostra i dettagli sull'utilizzo della memoria per l'oggetto PGA:"},
        {"MANUALMODE", "Modalità Manuale"},
        {"AUTOMODE", "Abilita modalità Automatica"},
        {"TOTAL_SGA_SIZE_MB", "Dimensione totale SGA (MB)"},
        {"MANUALLY_SPECIFIED", "Specificata manualmente"},
        {"OTHER", "Altro"},
        {"OTHER_MB", "Altro (MB)"},
        {"SGA_DESC",
         "La SGA (System Global Area) è costituita da un gruppo di strutture di" +
         " memoria condivisa contenente dati e informazioni di controllo per" +
         " un sistema di database Oracle. La SGA viene allocata nella memoria" +
         " al momento dell'avvio di un'istanza di database Oracle."},
        {"PGA_DESC",
         "La PGA (Program Global Area) è un buffer di memoria contenente dati e informazioni di" +
         " controllo per un processo server. Una PGA viene creata da Oracle nel" +
         " momento in cui viene avviato un processo server."},
        {"SGA_MAX_DESC_MANUAL",
         "La dimensione massima SGA specifica quanta memoria viene allocata al momento dell'avvio del database." +
         " Se si specifica la memoria massima SGA, è possibile in seguito modificare dinamicamente" +
         " le dimensioni dei componenti SGA, purché la dimensione totale SGA non superi quella massima."},
        {"SGA_MAX_DESC_AUTO",
         "La dimensione massima SGA specifica quanta memoria viene allocata al momento dell'avvio del database." +
         " Se si specifica la memoria massima SGA, è possibile in seguito modificare" +
         " dinamicamente la dimensione totale SGA riportata in precedenza, purché questa non superi la" +
         " dimensione massima SGA."},
        {"SGAAUTOTUNETEXT",
         "Specificare la dimensione totale SGA e fare clic su Applica. Se la gestione automatica della memoria condivisa è abilitata," +
         " il database imposterà automaticamente la distribuzione ottimale della memoria sui vari" +
         " componenti SGA. La distribuzione della memoria si adatterà ai cambiamenti" +
         " del carico di lavoro."},
        {"SGAAUTOTUNEDISABLETEXT",
         "Specificare le dimensioni dei componenti SGA e fare clic su Applica. Se la gestione automatica della memoria condivisa è disabilitata," +
         " il database non imposterà più automaticamente la distribuzione ottimale della memoria sui vari" +
         " componenti SGA."},
        {"TIP_CHANGE_TAKES_EFFECT",
         "Quando si fa clic su OK, la modifica apportata al database ha effetto immediato."},
        {"SHOWSQL", "Mostra istruzione SQL"},
        {"REVERT", "Ripristina"},
        {"APPLY", "Applica"},
        {"GO", "Vai"},
        {"CANCEL", "Annulla"},
        {"OK", "OK"},
        {"TRYAGAIN", "Riprova"},
        {"ENABLEADVISORIES", "Abilita Advisory"},
        {"ENABLECACHEADVICE", "Abilita suggerimento su buffer cache"},
        {"MEMORYUSAGEDETAILS", "Dettagli sull'utilizzo della memoria PGA"},
        {"SHOWADVICE", "Suggerimento"},
        {"ENABLEADVICE", "Abilita suggerimento"},
        {"YES", "Sì"},
        {"NO", "No"},
        {"CONFIRMATION", "Conferma"},
        {"INPUTERROR", "Errore di input"},
        {"INPUTERRORMSG", "Correggere i seguenti errori:"},
        {"SQLERROR", "Errore SQL"},
        {"SQLERRORMSG", "Correggere i seguenti errori:"},
        {"WARNING", "Avvertenza"},
        {"RESTARTDBMSG",
         "Modifiche completate. Tuttavia, è necessario riavviare il database per richiamare" +
         " il parametro o i parametri statici. Riavviare il database ora?"},
        {"UPDATE", "Messaggio di aggiornamento"},
        {"CHANGEMADEMSG", "Modifiche completate"},
        {"SPFILECHANGEMADEMSG", "Modifiche a SPFILE completate."},
        {"NOCHANGEMSG", "Nessuna modifica da applicare"},
        {"NOTSYSDBAMSG",
         "Non si è collegati con il privilegio SYSDBA. È possibile" +
         " modificare solo i controlli per i parametri dinamici."},
        {"SYSOPERERROR", "Errore SYSOPER"},
        {"SYSOPERERRORMSG",
         "Per visualizzare o modificare i parametri della memoria," +
         " è necessario collegarsi come SYSDBA o Normale."},
        {"ERRORMSGNO1", "Deve essere numero di tipo integer"},
        {"ERRORMSGNO2", "Deve essere un numero di tipo integer non negativo"},
        {"ERRORMSGNO101", "Deve essere un numero di tipo double"},
        {"ERRORMSGNO102", "Deve essere un numero di tipo double non negativo"},
        {"ERRORMSGNO111",
         "Non è possibile utilizzare la gestione automatica della memoria condivisa se la dimensione totale SGA" +
         " è impostata su 0. Immettere un numero positivo."},
        {"ERRORMSGNO112",
         "La dimensione totale SGA non può essere maggiore della dimensione massima SGA."},
        {"MAXCONCURRENTUSERMSG",
         "Il numero massimo di utenti che possono essere connessi al database simultaneamente in un dato momento." +
         " Il parametro di inizializzazione PROCESSES si basa sul valore del numero massimo di utenti e sul" +
         " numero di processi di background."},
        {"SORTAREASIZEMSG",
         "Quantità massima di memoria da utilizzare per un ordinamento." +
         " Il valore SORT_AREA_SIZE più grande consente di migliorare l'efficienza di ordinamenti di grande entità."},
        {"MANUALTOTALPGAMSG",
         "Durante il periodo di maggior carico, quando cioè tutti gli utenti utilizzano contemporaneamente l'allocazione massima della dimensione di ordinamento, il consumo globale di memoria PGA sarà di almeno "},
        {"AUTO92MEMORYSUMMSG",
         "La somma di PGA e SGA deve essere minore della memoria di sistema totale meno" +
         " la memoria richiesta dal sistema operativo e dalle altre applicazioni."},
        {"AUTO9MEMORYSUMMSG",
         "Generalmente, la memoria PGA deve avere un'impostazione di dimensione tale" +
         " da eliminare le operazioni multi-pass e potenziare le esecuzioni in modalità ottimale." +
         " Inoltre, il totale di PGA e SGA deve essere minore della memoria di sistema totale meno" +
         " la memoria richiesta dal sistema operativo e dalle altre applicazioni."},
        {"AUTOMODEMSG",
         "In questa modalità Oracle gestisce automaticamente le dimensioni delle aree di lavoro SQL per l'intera istanza."},
        {"SH_PL_AD_UNAVAILABLE", "Suggerimento sullo shared pool non ancora disponibile."},
        {"BF_CH_AD_UNAVAILABLE", "Suggerimento sulla buffer cache non ancora disponibile."},
        {"PGA_TG_AD_UNAVAILABLE", "Suggerimento sull'oggetto della PGA aggregata non ancora disponibile."},
        {"REVERTTITLE", "Messaggio di ripristino"},
        {"REVERTMSG", "Tutte le modifiche sono state annullate."},
        {"DATABASEERROR", "Errore di database"},
        {"APPLYSPFILEONLYMSG",
         "Applicare le modifiche solo a SPFILE. In caso contrario le modifiche" +
         " vengono apportate sia a SPFILE che all'istanza in esecuzione" +
         " che richiede, per richiamare i parametri statici, il riavvio del database."},
        {"STATICPARAMTOKEN", "*"},
        {"STATICPARAMMSG", "* indica che per richiamare i controlli modificati è necessario riavviare il database."},
        {"NOSQLCHANGE", "Modifiche non presenti o non applicabili mediante l'uso di istruzioni SQL."},
        {"SGA_AUTO_TUNE_ENABLE_SUCCESS",
         "Abilitazione della gestione automatica della memoria condivisa completata." +
         " Le dimensioni dei componenti SGA verranno adattate automaticamente dal database" +
         " per ottenere una distribuzione ottimale della memoria. La distribuzione della memoria si adatterà ai" +
         " cambiamenti del carico di lavoro."},
        {"SGA_AUTO_TUNE_DISABLE_SUCCESS",
         "Disabilitazione della gestione automatica della memoria condivisa completata." +
         " Le dimensioni dei componenti SGA rimarranno fisse, come specificato di seguito."},
        {"PGA_ADVICE_CHART_TITLE", "Suggerimento sull'oggetto della PGA aggregata"},
        {"PGA_ADVICE_XAXIS_TITLE", "Oggetto PGA (MB)"},
        {"PGA_ADVICE_YAXIS_TITLE", "Percentuale di accesso alla cache"},
        {"PGA_ADVICE_CURVE_LEGEND", "Variazione della percentuale delle corrispondenze trovate nella cache con oggetti PGA"},
        {"PGA_ADVICE_HIGHLTPT_LEGEND", "Oggetto PGA corrente"},
        {"PGA_ADVICE_OVERFLOW_RANGE", "Intervallo overflow"},
        {"CACHEADVICE_CHART_TITLE", "Suggerimento sulle dimensioni della buffer cache"},
        {"CACHEADVICE_XAXIS_TITLE", "Dimensione cache (MB)"},
        {"CACHEADVICE_YAXIS_TITLE", "Variazione relativa nelle letture fisiche"},
        {"CACHEADVICE_CURVE_LEGEND", "Variazione nelle letture fisiche per diverse dimensioni di cache"},
        {"CACHEADVICE_HIGHLTPT_LEGEND", "Dimensioni della cache correnti"},
        {"CACHEADVICE_TOOLTIP_UNCHANGED", "Impostando le dimensioni della cache su {0} MB, le letture fisiche non verranno modificate"},
        {"CACHEADVICE_TOOLTIP_INCREASE", "Impostando le dimensioni della cache su {0} MB, l''aumento delle letture fisiche sarà pari a {1}%"},
        {"CACHEADVICE_TOOLTIP_DECREASE", "Impostando le dimensioni della cache su {0} MB, la diminuzione delle letture fisiche sarà pari a {1}%"},
        {"MTTRADVICE_CHART_TITLE", "Suggerimento MTTR"},
        {"MTTRADVICE_XAXIS_TITLE", "Tempo medio di recupero (MTTR, Mean Time To Recover) di destinazione (secondi)"},
        {"MTTRADVICE_YAXIS_TITLE", "Variazione relativa nell'I/O totale"},
        {"MTTRADVICE_CURVE_LEGEND", "Variazione nell'I/O totale per diversi valori di MTTR"},
        {"MTTRADVICE_HIGHLTPT_LEGEND", "Impostazione MTTR corrente"},
        {"PGA_CHART_TITLE", "Dettagli sull'utilizzo della memoria PGA"},
        {"PGA_XAXIS_TITLE", "Dimensione dell'area di lavoro"},
        {"PGA_YAXIS_TITLE", "Esecuzioni"},
        {"PGA_LEGEND_OPTIMAL", "Esecuzioni ottimali"},
        {"PGA_LEGEND_ONEPASS", "Esecuzioni a un passaggio"},
        {"PGA_LEGEND_MULTIPASS", "Esecuzioni multi-pass"},
        {"SHAREDPOOL_ADVICE_CHART_TITLE", "Suggerimento sulle dimensioni dello shared pool"},
        {"SHAREDPOOL_ADVICE_XAXIS_TITLE", "Dimensioni dello shared pool (MB)"},
        {"SHAREDPOOL_ADVICE_YAXIS_TITLE", "Variazione relativa nel tempo di analisi risparmiato"},
        {"SHAREDPOOL_ADVICE_CURVE_LEGEND", "Variazione nel tempo di analisi trascorso risparmiato per diverse dimensioni dello shared pool"},
        {"SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "Dimensioni dello shared pool correnti"},
        {"ADVICETIP", "Per impostare il nuovo valore, è possibile fare clic sulla curva nel grafico."},
        {"SGADETAILS", "Uso SGA"},
        {"SGA_CHART_TITLE", "Uso corrente SGA"},
        {"Megabytes", "Megabyte"},
        {"SGA_COMPONENT", "Componente SGA"},
        {"DEFAULT_POOL", "pool predefinito"},
        {"USED", "utilizzata"},
        {"FREE_MEMORY", "memoria libera"},
        {"SHARED_POOL_CURRENT_USAGE", "Uso corrente shared pool"},
        {"SHARED_POOL_COMPONENT", "Componente shared pool"},
        {"SIZE", "Dimensione"},
        {"BUFFER_CACHE_USAGE", "Uso buffer cache"},
        {"BUFFER_CACHE_COMPONENT", "Componente buffer cache"},
        {"BUFFER_CACHE", "buffer cache"},
        {"JAVA_POOL", "java pool"},
        {"LARGE_POOL", "large pool"},
        {"SHARED_POOL", "shared pool"},
        {"LIBRARY_CACHE", "library cache"},
        {"SQL_AREA", "area sql"},
        {"FREE", "disponibile"},
        {"DICTIONARY_CACHE", "cache del dizionario"},
        {"DB_CACHE_SIZE", "db_cache_size"},
        {"DB_KEEP_CACHE_SIZE", "db_keep_cache_size"},
        {"DB_RECYCLE_CACHE_SIZE", "db_recycle_cache_size"},
        {"DB_2K_CACHE_SIZE", "db_2k_cache_size"},
        {"DB_4K_CACHE_SIZE", "db_4k_cache_size"},
        {"DB_8K_CACHE_SIZE", "db_8k_cache_size"},
        {"DB_16K_CACHE_SIZE", "db_16k_cache_size"},
        {"DB_32K_CACHE_SIZE", "db_32k_cache_size"},
        {"DEFAULT_BLOCK_SIZE", "Dimensione blocco predefinita (byte)"},
        {"SHAREDPOOL_UNIT", "Unità shared pool"},
        {"BUFFERCACHE_UNIT", "Unità buffer cache"},
        {"LARGEPOOL_UNIT", "Unità large pool"},
        {"JAVAPOOL_UNIT", "Unità Java Pool"},
        {"TOTAL_SGA_SIZE_UNIT", "Unità dimensione totale SGA"},
    };
}
