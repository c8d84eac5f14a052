/*
 * Supplies the Italian display strings for the ADDM performance-analysis pages as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for an Italian locale because of
 * the _it suffix on the bundle name. It then calls getContents to build its key lookup. Callers
 * fetch text by key with getString. A key absent here is looked up in the parent bundle of the
 * same family. For a MessageFormat-style entry, the caller must fill in the {n} arguments.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class HDMMsg_it extends ListResourceBundle
{
    /**
     * Returns the shared static array itself rather than a copy, so a caller that changes a row
     * changes the data this class hands out.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row pairs a key with its Italian value. The numbered markers only count rows, because
     * lookup goes by key and row order has no effect. The final keyword fixes the array reference,
     * not its elements, and the trailing comma after the last row is legal in a Java array
     * initializer.
     */
    static final Object[][] contents =
    {
        /*00*/{ "HDM","ADDM"},
        /*01*/{ "HDM_FINDINGS_HEADER","ADDM (Automatic Database Diagnostic Monitor)"},
        /*02*/{ "TASK_DETAIL_HEADER","Analisi delle prestazioni"},
        /*03*/{ "GENERAL_HEADER","Generale"},
        /*04*/{ "REPORT_HEADER","Visualizza report"},
        /*05*/{ "SAVE_TO_FILE","Salva nel file"},
        /*06*/{ "VIEW_SNAPSHOTS_BUTTON","Visualizza snapshot"},
        /*07*/{ "START_TIME","Ora di inizio periodo"},
        /*08*/{ "END_TIME","Ora di fine"},
        /*09*/{ "DURATION","Durata periodo (minuti)"},
        /*10*/{ "DB_ELAPSED_TIME","Tempo database (minuti)"},
        /*11*/{ "TASK_OWNER","Proprietario task"},
        /*12*/{ "TASK_NAME","Nome task"},
        /*13*/{ "AVERAGE_ACTIVE_SESSIONS","Sessioni attive medie"},
        /*14*/{ "FINDING_TABLE_HEADER","Risultati"},
        /*15*/{ "FINDING_TABLE_COL_HEADER","Risultato"},
        /*16*/{ "IMPACT_TABLE_COL_HEADER","Impatto (%)"},
        /*17*/{ "RECOMMENDATION_SUMMARY_TABLE_COL_HEADER","Suggerimenti"},
        /*18*/{ "MILLISEC","millisecondi"},
        /*19*/{ "SEC","secondi"},
        /*20*/{ "MINUTES","minuti"},
        /*21*/{ "STATUS","Stato"},
        /*22*/{ "ERROR_MESSAGE","Messaggio di errore"},
        /*23*/{ "REFRESH_BUTTON","Aggiorna"},
        /*24*/{ "NO_HDM_TASK_LABEL","Non è disponibile nessuna esecuzione ADDM"},
        /*25*/{ "INVALID_HDM_TASK","Il task con ID {0} non esiste più"},
        /*26*/{ "NO_HDM_TASK_FOR_SNAPSHOT","Non esiste nessuna esecuzione ADDM per questo intervallo di snapshot."},
        /*27*/{ "NON_PROBLEMS_HEADER","Risultati informativi"},
        /*28*/{ "SHOW_NON_PROBLEMS","Mostra risultati informativi"},
        /*29*/{ "HIDE_NON_PROBLEMS","Nascondi risultati informativi"},
        /*30*/{ "NO_FINDING_MESSAGE","ADDM non ha rilevato problemi durante questo periodo"},
        /*31*/{ "FINDING_DETAILS_HEADER","Dettagli risultati prestazioni"},
        /*32*/{ "FINDING_HEADER","Risultato"},
        /*33*/{ "IMPACT_HEADER","Impatto (minuti)"},
        /*34*/{ "RECOMMENDATION_HEADER","Suggerimenti"},
        /*35*/{ "RECO_COL_HEADER","Categoria"},
        /*36*/{ "BENEFIT_COL_HEADER","Vantaggio (minuti)"},
        /*37*/{ "ACTION_LABEL","Azione"},
        /*38*/{ "SQL_TEXT_LABEL","Testo SQL"},
        /*39*/{ "SQL_ID_LABEL","SQL ID"},
        /*40*/{ "MESSAGE_LABEL","Messaggio"},
        /*41*/{ "SQL_TUNING_ADVISOR_BUTTON_LABEL","Esegui advisor ora"},
        /*42*/{ "SEGMENT_ADVISOR_BUTTON_LABEL","Esegui segment advisor"},
        /*43*/{ "VIEW_RATIONALE_LINK_LABEL","Visualizza motivazione"},
        /*44*/{ "ADDITIONAL_INFO_HEADER","Informazioni aggiuntive"},
        /*45*/{ "NO_REC_AVAILABLE_MESSAGE","Non è disponibile nessun suggerimento"},
        /*46*/{ "WAIT_CLASS_INFO_HEADER","Informazioni sulla classe di attesa"},
        /*47*/{ "WAIT_CLASS_CHART_TITLE","Dettagli tempo del database per il periodo di analisi"},
        /*48*/{ "WAIT_CLASS","Classe di attesa"},
        /*49*/{ "WAIT_TIME","Attesa (secondi)"},
        /*50*/{ "CLOSE_BUTTON","Chiudi"},
        /*51*/{ "FINDINGS_PATH_HEADER","Percorso risultati"},
        /*52*/{ "RUN_SELECTED_SQL_TUNING_ADVISOR","Esegui SQL tuning advisor"},
        /*53*/{ "MULTISELECT_REC_TABLE_LABEL","Seleziona elemento/i e..."},
        /*54*/{ "NO_SQL_TO_TUNE","Nessuna istruzione SQL selezionata per eseguire SQL tuning advisor"},
        /*55*/{ "CHOOSE_HDM_TASK","Attività del database"},
        /*56*/{ "CHOOSE_HDM_DESC","L'icona selezionata sotto al grafico identifica il periodo di analisi delle prestazioni. Fare clic su un'icona diversa per selezionare un periodo di analisi differente."},
        /*57*/{ "CHOOSE_HDM_DESC_2","La sezione ombreggiata sul grafico identifica il periodo coperto dall'analisi. Fare clic sulle icone sottostanti al grafico per selezionare un periodo di analisi diverso."}, 
        /*58*/{ "RUN_HDM_BTN","Crea task ADDM..."}, 
        /*59*/{ "RUN_HDM_HEADER","Esegui ADDM"}, 
        /*60*/{ "CREATE_HDM_TASK","Crea task ADDM"}, 
        /*61*/{ "EDIT_HDM_TASK","Modifica task ADDM"}, 
        /*62*/{ "SNAPSHOT_RANGE","Intervallo di snapshot"}, 
        /*63*/{ "SNAPSHOT_RANGE_DESC","Selezionare l'ora di inizio o di fine per specificare questi orari, quindi scegliere uno snapshot per selezionare l'ora."}, 
        /*64*/{ "SPECIFY_PERIOD","Durata"}, 
        /*65*/{ "START_DATE_LABEL","Data di inizio"}, 
        /*66*/{ "START_TIME_LABEL","Ora di inizio"}, 
        /*67*/{ "CLICK_TO_SELECT_RUNS","Fare clic qui per selezionare le esecuzioni ADDM da {0} a {1}"}, 
        /*68*/{ "CLICK_TO_SELECT_SNAPSHOT","Fare clic qui per selezionare lo snapshot da {0} a {1}"}, 
        /*69*/{ "END_DATE_LABEL","Data di fine"}, 
        /*70*/{ "END_TIME_LABEL","Ora di fine"}, 
        /*71*/{ "AM_LABEL","AM"}, 
        /*72*/{ "PM_LABEL","PM"}, 
        /*73*/{ "EDIT_HDM_HEADER","ADDM advisor"}, 
        /*74*/{ "HDM_RUN_SUCCESS_MSG","Creazione ed esecuzione del task {0} completate"}, 
        /*75*/{ "HDM_CREATED_WITH_EXECUTION_ERROR","Creazione del task {0} completata, ma si è verificato il seguente errore nel corso dell''esecuzione: {1}"}, 
        /*76*/{ "INVALID_DURATION","L'ora di fine deve essere successiva a quella di inizio."}, 
        /*77*/{ "RESET_CONFIRMATION_MSG","Tutti i consigli e i dati intermedi esistenti verranno eliminati. Continuare?"}, 
        /*78*/{ "IMPLEMENT_REC_COMFIRMATION","Si è certi di voler modificare il parametro impostandolo sul valore consigliato?"}, 
        /*79*/{ "IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION","Il parametro {0} è attualmente impostato su {1}. Questo valore è diverso da quello consigliato in precedenza, ovvero {2}."}, 
        /*80*/{ "IMPLEMENT_BUTTON_LABEL","Implementa"}, 
        /*81*/{ "DB_HOME_HDM_FINDINGS_TABLE_HEADER","Analisi ADDM"}, 
        /*82*/{ "DB_HOME_HDM_FINDINGS_SUMMARY_LABEL","Risultati ADDM"}, 
        /*83*/{ "DB_HOME_HDM_FINDINGS_NA","Nessuna esecuzione ADDM disponibile"},
        /*84*/{ "NO_REPORT_ALLOWED","Non è consentito visualizzare il report del task ADDM di un altro utente."},
        /*85*/{ "PERIOD_END_TIME","Ora di fine periodo"},
        /*86*/{ "SNAPSHOT_RANGE_DESC_2","Selezionare l'ora di inizio o fine periodo per specificare i rispettivi orari, quindi scegliere uno snapshot per selezionare l'ora. Se esistono più snapshot vicini a quello selezionato, sceglierne uno dalla lista."},
        
    }; // contents
} // HDMMsg_it
