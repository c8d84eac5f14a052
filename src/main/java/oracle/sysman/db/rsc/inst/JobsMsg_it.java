/*
 * Supplies Italian display text for a job-scheduling user interface as a ListResourceBundle: a
 * fixed table pairs each string key with an Italian label, message, help text or status word. The
 * resource bundle machinery creates the class through its public no-argument constructor, calls
 * getContents to read the table, and then answers getString or getObject lookups by key. The only
 * state is the static table, which every instance shares. Keys not listed here are looked up in
 * the parent bundle chain that ResourceBundle.getBundle sets up, and a key found in no bundle
 * raises MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name when asked for the Italian locale: the family
 * name with the language suffix _it appended. The class must stay public, in this package and with
 * this exact name, or that lookup will not find it. Only getContents has to be supplied, because
 * ListResourceBundle builds handleGetObject and getKeys on top of it.
 */
public class JobsMsg_it extends ListResourceBundle
{

    /**
     * getBundle creates bundle classes by reflection, so this public no-argument constructor has
     * to remain. It does no work because all the data lives in the static table.
     */
    public JobsMsg_it()
    {
    }

    /**
     * ListResourceBundle calls this lazily, on the first lookup against the bundle, and copies the
     * pairs into its own hash map; later lookups do not call it again. Each row must be a
     * two-element array with a String key first and a non-null value second. A null key or value
     * makes that first load fail with NullPointerException, and a non-String key makes it fail
     * with ClassCastException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so every instance hands the library the
        // same rows. The library puts the rows into its map in array order, so a key repeated
        // further down the table would silently replace the earlier value.
        return contents;
    }

    static final Object contents[][] = {
        {
            "JOBS", "Job scheduler"
        }, {
            "SCHEDULED", "Pianificato"
        }, {
            "RUNNING", "In esecuzione"
        }, 
        {
            "UNSCHEDULED", "Disabilitato"
        }, {
            "HISTORY", "Cronologia esecuzioni"
        }, {
            "CREATE_JOB", "Crea job"
        }, {
            "VIEW", "Visualizza"
        }, {
            "EDIT", "Modifica"
        }, {
            "DELETE", "Elimina"
        }, {
            "CREATE_LIKE", "Crea con copia"
        },
        {
            "RUN_NOW", "Esegui ora"
        }, {
            "GO", "Vai"
        }, {
            "NAME", "Nome"
        }, {
            "OWNER", "Proprietario"
        }, {
            "START_DATE", "Data di inizio"
        }, {
            "EXEC_DATE", "Data pianificata"
        }, {
            "EXECUTES", "Esecuzioni precedenti"
        }, {
            "LAST_RUN_DATE", "Data dell'ultima esecuzione"
        }, {
            "NEXT_START_DATE", "Data di inizio successiva"
        }, {
            "CLASS_NAME", "Classe di job"
        },
        {
            "RUN_COUNT", "Conteggio esecuzioni"
        }, {
            "ELAPSED_TIME", "Tempo trascorso (secondi)"
        }, {
            "CPU_TIME", "CPU utilizzata (secondi)"
        }, {
            "SESSION_ID", "ID sessione"
        }, {
            "RSC_GRP", "Gruppo di consumer di risorse"
        }, {
            "STATUS", "Stato"
        }, {
            "END_TIME", "Ora di fine"
        }, {
            "INSTANCE_ID", "ID istanza"
        }, {
            "START_TIME", "Ora di inizio"
        }, 
        {
            "LOG_ID", "ID log"
        }, {
            "LOG_DATE", "Data log"
        }, {
            "OPERATION", "Operazione"
        }, {
            "STOP", "Arresta"
        }, {
            "KILL", "Termina"
        }, {
            "DURATION", "Durata"
        }, {
            "GENERAL", "Generale"
        }, {
            "SCHEDULE", "Pianificazione"
        }, {
            "OPTIONS", "Opzioni"
        }, {
            "ENABLED", "Abilitato"
        }, 
        {
            "YES", "S\u00ec"
        }, {
            "NO", "No"
        }, {
            "DESCRIPTION", "Descrizione"
        }, {
            "JOB_CLASS", "Classe di job"
        }, {
            "SPECIFY_CLASS", "Specificare una classe per questo job. La gestione delle risorse \u00e8 determinata per classe. La priorit\u00e0 per il job pu\u00f2 essere impostata all'interno di ogni classe."
        }, {
            "CREATE_CLASS", "Crea classe di job"
        }, 
        {
            "START_PRIORITY", "Priorit\u00e0"
        }, {
            "VERY_HIGH", "Molto alta"
        }, {
            "HIGH", "Alta"
        }, {
            "MEDIUM", "Media"
        }, {
            "LOW", "Bassa"
        }, {
            "VERY_LOW", "Molto bassa"
        }, 
        {
            "COMMAND", "Comando"
        }, {
            "SPECIFY_PROGRAM", "Scegliere un programma esistente oppure specificare un programma in linea per l'esecuzione. Rispetto a un programma in linea, un programma esistente offre vantaggi in termini di riutilizzo del codice e di miglioramento delle prestazioni."
        }, {
            "CREATE_PROGRAM", "Crea programma"
        }, {
            "PROGRAM_NAME", "Nome programma"
        }, {
            "INLINE_PRG", "Opzione di comando"
        }, 
        {
            "TYPE", "Tipo"
        }, {
            "PLSQL", "Blocco PL/SQL"
        }, {
            "PROC", "Stored procedure"
        }, {
            "EXECUTABLE", "Eseguibile"
        }, {
            "SCHE_CAL", "Standard"
        }, {
            "SCHE_PLSQL", "Standard che utilizza PL/SQL per l'intervallo ripetuto"
        }, {
            "SCHE_WINDOW", "Utilizza la finestra predefinita"
        }, {
            "SCHE_NAME", "Utilizza la pianificazione predefinita"
        }, {
            "PLSQL_DESC", "Immettere l'espressione di pianificazione PL/SQL"
        },
        {
            "JOB_WEIGHT", "Carico del job"
        }, {
            "LOGGING_LEVEL", "Livello di log"
        }, {
            "MAX_RUNS", "Numero massimo di esecuzioni"
        }, {
            "MAX_RUN_DURATION", "Durata massima dell'esecuzione (minuti)"
        }, {
            "MAX_FAILURES", "Numero massimo di errori"
        }, {
            "INSTANCE_STICK", "Persistenza istanza"
        }, {
            "STOP_WIN_EXIT", "Arresta alla chiusura della finestra"
        }, {
            "SCHEDULE_LIMIT", "Limite pianificazione (minuti)"
        }, {
            "PERSISTENT", "Eliminazione automatica"
        }, {
            "RESTARTABLE", "Riavviabile"
        }, {
            "JOB_WEIGHT_DESC", "Job che includono query parallele devono impostarla sul numero di slave paralleli che prevedono di generare dinamicamente"
        }, {
            "LOGGING_LEVEL_DESC", "Specifica i requisiti di log per il job"
        },

        {
            "MAX_RUNS_DESC", "Numero massimo di esecuzioni consecutive consentite per questo job. Raggiunto tale numero, lo stato del job verr\u00e0 modificato in 'COMPLETATO'."
        }, {
            "MAX_RUN_DURATION_DESC", "Tempo massimo di esecuzione consentito per il job. Trascorso tale tempo il job verr\u00e0 arrestato."
        }, {
            "MAX_FAILURES_DESC", "Numero di volte in cui un job pu\u00f2 non riuscire su esecuzioni pianificate consecutive prima di essere disabilitato automaticamente."
        }, {
            "INSTANCE_STICK_DESC", "Da utilizzare in RAC (Real Application Clusters). Se TRUE, lo scheduler sceglier\u00e0 l'istanza con il carico pi\u00f9 leggero per l'esecuzione di questo job. Se FALSE, lo scheduler sceglier\u00e0 la prima istanza disponibile per la pianificazione del job."
        }, {
            "STOP_WIN_EXIT_DESC", "Se TRUE, il job verr\u00e0 arrestato all'eventuale chiusura della finestra associata."
        }, {
            "SCHEDULE_LIMIT_DESC", "Tempo trascorso il quale un job che non \u00e8 stato eseguito all'ora pianificata verr\u00e0 ripianificato. Impostazione valida solo per i job ripetuti."
        }, {
            "PERSISTENT_DESC", "Specificare se il job deve essere eliminato dopo il completamento."
        }, 
        {
            "RESTARTABLE_DESC", "Specificare se il job pu\u00f2 essere riavviato manualmente o in caso di errore."
        }, {
            "ERROR", "ERROR"
        }, {
            "NO_ITEM_FOUND", "Nessun elemento trovato."
        }, {
            "ACTIONS", "Azioni"
        }, {
            "FILTER_STATUS", "Stato filtro"
        }, 
        {
            "EDIT_JOB", "Modifica job: "
        }, {
            "NAME_SPECIFY", "\u00c8 necessario specificare un nome"
        }, {
            "OWNER_SPECIFY", "\u00c8 necessario specificare un proprietario"
        }, {
            "TRUE", "TRUE"
        }, {
            "FALSE", "FALSE"
        }, 
        {
            "JOB", "Job"
        }, {
            "END_DATE", "Data di fine"
        }, {
            "JOB_RUNNING", "Job {0} in esecuzione. Attendere..."
        }, {
            "JOB_COMPLETE", "Job {0} completato."
        }, {
            "JOB_RUN_PROGRESS", "Avanzamento dell'esecuzione del job"
        }, {
            "VIEW_JOB", "Visualizza job: "
        }, 
        {
            "SCHE_TYPE", "Tipo di pianificazione"
        }, {
            "SEARCH_SEL_USER_PROG", "Cerca e seleziona: programma"
        }, {
            "SEARCH_SEL_CLASS", "Cerca e seleziona: classe"
        }, {
            "SEARCH_SEL_SCHED", "Cerca e seleziona: pianificazione"
        }, {
            "SEARCH_SEL_WIN", "Cerca e seleziona: finestra e gruppo di finestre"
        }, {
            "SEARCH_SEL_PROC", "Cerca e seleziona: procedura"
        }, 
        {
            "WINDOW", "Finestra"
        }, {
            "WINDOW_DESC", "Selezionare una finestra o un gruppo di finestre. \u00c8 possibile eseguire il job in pi\u00f9 finestre raggruppandole in un gruppo."
        }, {
            "SCHEDULE_DESC", "Selezionare una pianificazione esistente."
        }, {
            "FREQUENCY", "Frequenza"
        }, 
        {
            "PROCESS_ID", "ID processo"
        }, {
            "USER_NAME", "Nome utente"
        }, {
            "LOG_INFO", "Informazioni di log"
        }, {
            "ERROR_NO", "Numero errore"
        }, 
        {
            "REQ_START_DATE", "Data di inizio richiesta"
        }, {
            "ACT_START_DATE", "Data di inizio effettiva"
        }, {
            "RUN_DURATION", "Durata esecuzione (minuti)"
        }, {
            "DETAILS", "Dettagli"
        }, 
        {
            "OK", "OK"
        }, {
            "REPEAT_INTERVAL", "Intervallo ripetuto"
        }, {
            "CREATE_WINDOW", "Crea finestra"
        }, 
        {
            "CREATE_SCHEDULE", "Crea pianificazione"
        }, {
            "SHOW_DETAILS", "Visualizza dettagli"
        }, {
            "ARGUMENTS", "Argomenti"
        }, {
            "ARG_DESC", "Fornire i valori dell'argomento del job."
        }, 
        {
            "ORDER", "Ordine"
        }, {
            "DEFAULT", "Predefinito"
        }, {
            "VALUE", "Valore"
        }, {
            "ADD_ROW", "Aggiungi un'altra riga"
        }, 
        {
            "SHOW_ARGS", "Mostra argomenti"
        }, {
            "INDEFINITE", "Indefinito"
        }, 
        {
            "IMMEDIATELY", "Immediatamente"
        }, {
            "SELECT_PROG", "Seleziona opzione di comando"
        }, {
            "SELECT_SCHED", "Seleziona opzione di pianificazione"
        },  
        {
            "FORCE_DROP", "Forza"
        }, {
            "SURE_STOP", "S\u00ec \u00e8 certi di voler arrestare il job {0}?"
        }, 
        {
            "JOB_STOP", "Job {0} \u00e8 arrestato."
        }, {
            "COMMAND_DESC", "Selezionare il tipo di comando per il job, quindi immettere i requisiti del comando."
        }, {
            "SCHED_DESC", "Specificare una pianificazione utilizzando una delle opzioni."
        }, {
            "SCHED_CAL", "Opzione di pianificazione: agenda"
        }, {
            "SCHED_PLSQL", "Opzione di pianificazione: espressione PL/SQL"
        }, {
            "SCHED_SCHEDULE", "Opzione di pianificazione: pianificazione esistente"
        }, 
        {
            "SCHED_WIN", "Opzione di pianificazione: finestra"
        }, {
            "SHOW_OPS", "Mostra tutte le operazioni"
        }, 
        {
            "INLINE_PROG", "Programma in linea"
        }, {
            "NO_SCHED_JOBS_FOUND", "Nessun job pianificato trovato"
        }, {
            "NO_RUNNING_JOBS_FOUND", "Nessun job in esecuzione trovato"
        }, {
            "NO_UNSCHED_JOBS_FOUND", "Nessun job non pianificato trovato"
        }, {
            "NO_JOB_HIST_FOUND", "Nessuna cronologia del job trovata"
        }, {
            "CREATE", "Crea"
        }, {
            "LAST_RUN_STATUS", "Stato ultima esecuzione"
        },
        {
            "DISABLED_DESC", "Un job disabilitato \u00e8 un job che non \u00e8 stato abilitato o che resta dopo l'esecuzione."
        },{
            "ENABLE", "Abilita"
        }, {
            "SEL_OWNER_DESC", "Fare clic per selezionare un proprietario."
        }, {
            "SEL_JOB_CLASS_DESC", "Fare clic per selezionare una classe di job."
        }, {
            "SEL_PROG_DESC", "Fare clic per selezionare un programma."
        }, {
            "SEL_SCHEDULE_DESC", "Fare clic per selezionare una pianificazione."
        }, {
            "SEL_WIN_DESC", "Fare clic per selezionare una finestra o un gruppo di finestre."
        }, {
            "SEL_PROC_DESC", "Fare clic per selezionare una stored procedure."
        }, {
            "PRIORITY_DESC", "Imposta il livello del controllo per l'allocazione delle risorse per i job concorrenti all'interno della classe di job."
        },
        {
            "COMMAND_TYPE", "Tipo di comando"
        }, {
            "PROGRAM", "Programma"
        }, {
            "EXECUTABLE_NAME", "Nome eseguibile"
        }, {
            "CHANGE_CMD_TYPE", "Modifica tipo di comando"
        }, {
            "INC_FULL_PATH", "Includi percorso completo"
        }, 
        {
            "PLSQL_TEXT", "PL/SQL"
        }, {
            "INLINE_PLSQL", "Programma in linea: PL/SQL"
        }, 
        {
            "INLINE_SP", "Programma in linea: stored procedure"
        }, {
            "INLINE_EXE", "Programma in linea: eseguibile"
        },
        {
            "OFF", "Nessun log (OFF)"
        }, {
            "RUNS", "Esegui log solo dei job in esecuzione (RUNS)"
        }, {
            "FULL", "Esegui log completo (FULL)"
        }, 
        
        /* Jobs hist */
        {
            "COMPLETE_DATE", "Data di completamento"
        }, {
            "OP_DETAIL", "Dettaglio operazione"
        }, {
            "RUN_DETAILS", "Dettaglio esecuzione"
        }, 

        /* DROP STOP MESSAGES */
        {
            "FORCE_YES", "Elimina il job e arresta tutte le istanze in esecuzione."
        }, {
            "FORCE_NO", "Se un'istanza di questo job \u00e8 in esecuzione, il job non verr\u00e0 eliminato."
        }, 
        
        {
            "PURGE_LOG", "Rimuovi log"
        }, {
            "PURGE_ALL_LOGS", "Rimuovi tutti i log"
        }, {
            "SURE_PURGE_ALL", "Si desidera rimuovere tutti i log? "
        }, {
            "SURE_PURGE", "Quantit\u00e0 di log si desidera rimuovere per il job {0} "
        }, {
            "PURGE_ALL", "Rimuovi tutto"
        }, {
            "PURGE_PART", "Numero di giorni di conservazione dei log"
        }, {
            "JOB_PURGE", "Log del job {0} rimosso."
        },
            {
                "JOB_PURGE_ALL", "Tutti i log rimossi."
        },
        {
            "STOP_FORCE_YES", "Arrestare il job in modo normale. Se l'operazione non riesce, arrestare il job in modo forzato."
        }, {
            "STOP_FORCE_NO", "Arrestare il job in modo normale."
        }, {
            "USER_DEFINED", "Definito dall'utente"
        }, {
            "USE_DEFAULT", "Usa valori predefiniti"
        }, 
        
        {
            "OPTION", "Opzione"
        }, {
            "GLOBAL_ATTRIBUTES", "Attributi globali scheduler"
        }, {
            "ATTRIBUTE", "Attributo"
        },

        {
            "LOG_HIST_DES", "Periodo di conservazione (in giorni) dei log delle finestre e dei job"
        }, {
            "DEF_TIMEZONE_DES", "Fuso orario predefinito per lo scheduler"
        }, {
            "MAX_JOB_SLAVE_DES", "Numero massimo di processi slave del job"
        }, {
            "TIME_ZONE_TIP", "Alle opzioni del fuso orario si pu\u00f2 accedere dalla pagina Pianifica nell'interfaccia utente Crea job."
        }
    };

}
