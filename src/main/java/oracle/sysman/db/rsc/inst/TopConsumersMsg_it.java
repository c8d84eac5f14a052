/*
 * Supplies the Italian text for a console view of top resource consumers, keyed by constant names
 * covering services, modules, actions and clients, SQL trace and statistics aggregation controls,
 * their status, success and error messages, and per-instance guidance. The class extends
 * ListResourceBundle, so its only work is to hand back one table of key/value pairs through
 * getContents, while ResourceBundle does the lookup. When a bundle for this base name is requested
 * with an Italian locale, the Java lookup picks this class by its _it suffix, and keys it lacks
 * are sought in its parent bundle, if one exists. The {0}, {1} and {2} markers in some values are
 * argument slots in the java.text.MessageFormat style.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep a public no-argument constructor, here the implicit one,
 * because ResourceBundle.getBundle loads and instantiates it reflectively by name. Its name must
 * also stay the base name plus the _it suffix, or the Italian locale will no longer be matched to
 * it.
 */
public class TopConsumersMsg_it extends ListResourceBundle {
/**
 * Get the contents
 * @return an array of key/value pairs
 */
  public Object[][] getContents()
  {
      // Returns the shared static array itself, not a copy, so every call sees the same rows and a
      // change a caller makes to an element would reach all later readers. ListResourceBundle
      // copies these rows into its own key map in array order, so a key that occurs twice keeps
      // its later value. Each row must be a two-element array with a non-null String key first and
      // a non-null value second, or building that map fails.
      return contents;
  }

  /**
   * Each row pairs a lookup key with its Italian text. The keys are the identifiers callers pass
   * to getString, so renaming one here breaks that lookup for this locale only. In pattern rows a
   * literal apostrophe is written twice, as in ACTION_MISSING: formatting it with the argument 3
   * yields "Nome dell'azione mancante dalla riga: 3." Rows ending in a newline, such as
   * VIEW_SQL_TRACE_INST_SERV, leave anything appended after them starting on a new line. Different
   * keys may share a text, as ACTIONS and ACTION_BREAKDOWN both give Azioni, so callers tell them
   * apart by key, not by value.
   */
  static final Object[][] contents = {
    { "SERVICE", "Servizio"},
    { "MODULE", "Modulo"},
    { "ACTION", "Azione"},
    { "CLIENT_ID", "ID client"},
    { "ELAPSED_TIME_DELTA", "Tempo delta trascorso (secondi)"},
    { "CPU_TIME_DELTA", "Tempo delta CPU (secondi)"},
    { "PHYSICAL_IO_DELTA", "I/O fisico delta (blocchi)"},
    { "ELAPSED_TIME_CUMUL", "Tempo trascorso cumulativo (secondi)"},
    { "CPU_TIME_CUMUL", "Tempo CPU cumulativo (secondi)"},
    { "PHYSICAL_IO_CUMUL", "I/O fisico cumulativo (blocchi)"},
    { "ENABLE_SQL_TRACE", "Abilita SQL Trace"},
    { "DISABLE_SQL_TRACE", "Disabilita SQL Trace"},
    { "ENABLE_STAT_AGGR", "Abilita aggregazione"},
    { "DISABLE_STAT_AGGR", "Disabilita aggregazione"},
    { "VIEW_SQL_TRACE_FILE", "Visualizza file di SQL Trace"},
    { "SQL_TRACE_ADMIN", "Abilita/disabilita SQL Trace"},
    { "STAT_AGGR_ADMIN", "Abilita/disabilita aggregazione"},
    { "FAILED_TO_ENABLE_SQL_TRACE", "Abilitazione di SQL Trace non riuscita."},
    { "FAILED_TO_DISABLE_SQL_TRACE", "Disabilitazione di SQL Trace non riuscita."},
    { "FAILED_TO_ENABLE_STAT_AGGR", "Abilitazione dell'aggregazione delle statistiche non riuscita."},
    { "FAILED_TO_DISABLE_STAT_AGGR", "Disabilitazione dell'aggregazione delle statistiche non riuscita."},
    { "SQL_TRACE_ENABLED", "SQL Trace abilitato"},
    { "ENABLE_SQL_TRACE_INST", "Abilitare SQL Trace in tutte le istanze del database cluster oppure specificare un'istanza in cui abilitare il trace SQL."},
    { "DISABLE_SQL_TRACE_INST", "Disabilitare SQL Trace in tutte le istanze del database cluster oppure specificare un'istanza in cui disabilitare il trace SQL. Se il trace è abilitato in tutte le istanze, deve essere disabilitato per tutte le istanze. Se invece era abilitato in istanze specifiche, è necessario disabilitarlo separatamente per ciascuna istanza."},
    { "SWITCH_CONSUMER_GROUP", "Cambia gruppo di consumer"},
    { "ACTIONS", "Azioni"},
    { "SERVICE_DETAILS", "Servizio: {0}"},
    { "SM_DETAILS", "Modulo: {0}"},
    { "SMA_DETAILS", "Azione: {0}"},
    { "CLIENT_DETAILS", "Client: {0}"},
    { "NAME", "Nome"},
    { "DELTA_VAL", "Valore delta"},
    { "CUMUL_VAL", "Valore cumulativo"},
    { "MODULE_BREAKDOWN", "Moduli"},
    { "ACTION_BREAKDOWN", "Azioni"},
    { "AGGR_ENABLED", "Aggregazione abilitata"},
    { "WAITS", "Attese"},
    { "BINDS", "Associazioni"},
    { "INSTANCE_NAME", "Istanza"},
    { "MULTI_SEL_FOR_VIEW_SQL_TRACE", "È possibile visualizzare solo un file di SQL Trace alla volta. Selezionare un singolo elemento e riprovare."},
    { "VIEW_SQL_TRACE_INST_SERV", "La Oracle fornisce uno strumento denominato Trace Analyzer che consente di raccogliere i dati di trace per un identificativo specificato e generare un singolo file di output. Il comando per generare il file di trace di output per il servizio {0} è riportato di seguito:\n"},
    { "VIEW_SQL_TRACE_INST_SM", "La Oracle fornisce uno strumento denominato Trace Analyzer che consente di raccogliere i dati di trace per un identificativo specificato e generare un singolo file di output. Il comando per generare il file di trace di output per il servizio {0}, modulo {1} è riportato di seguito:\n"},
    { "VIEW_SQL_TRACE_INST_SMA", "La Oracle fornisce uno strumento denominato Trace Analyzer che consente di raccogliere i dati di trace per un identificativo specificato e generare un singolo file di output. Il comando per generare il file di trace di output per il servizio {0}, modulo {1}, azione {2} è riportato di seguito:\n"},
    { "VIEW_SQL_TRACE_INST_CLIENT", "La Oracle fornisce uno strumento denominato Trace Analyzer che consente di raccogliere i dati di trace per un identificativo specificato e generare un singolo file di output. Il comando per generare il file di trace di output per il client {0} è riportato di seguito:\n"},
    { "TKPROF_INST", "È possibile che il file di output generato da Trace Analyzer sia di difficile interpretazione. Per formattare i dati, è possibile utilizzare TKPROF. TKPROF fornisce statistiche in formato tabulare per ogni istruzione SQL ed è in grado di visualizzare l'explain plan per ogni istruzione."},
    { "SUCCEED_TO_ENABLE_SQL_TRACE", "Abilitazione di SQL Trace per gli elementi selezionati completata."},
    { "SUCCEED_TO_DISABLE_SQL_TRACE", "Disabilitazione di SQL Trace per gli elementi selezionati completata."},
    { "SUCCEED_TO_ENABLE_STAT_AGGR", "Abilitazione dell'aggregazione delle statistiche per gli elementi selezionati completata."},
    { "SUCCEED_TO_DISABLE_STAT_AGGR", "Disabilitazione dell'aggregazione delle statistiche per gli elementi selezionati completata."},
    { "SUCCEED_TO_DISABLE_STAT_AGGR", "Disabilitazione dell'aggregazione delle statistiche per gli elementi selezionati completata."},
    { "SQL_TRACE_ENABLE_SM", "Abilitare SQL Trace per servizi/moduli"},
    { "SQL_TRACE_ADMIN_INST_SM", "Di seguito è riportata una lista di servizi/moduli abilitati per SQL Trace. Per abilitare SQL Trace per un servizio/modulo non incluso nella lista, fare clic sul pulsante Aggiungi per aggiungere il servizio/modulo desiderato in fondo alla lista. Per disabilitare SQL Trace per un servizio/modulo attualmente abilitato, selezionare il servizio/modulo desiderato, quindi fare clic sul pulsante Elimina."},
    { "MODULE_MISSING", "Nome del modulo mancante dalla riga: {0}."},
    { "DUPLICATE_SM", "La riga: {0} ha lo stesso nome di una riga precedente."},
    { "SM", "Servizio/modulo"},
    { "SMA", "Servizio/modulo/azione"},
    { "CLIENT", "Client"},
    { "SQL_TRACE_ENABLE_SMA", "Abilitare SQL Trace per servizio/modulo/azioni"},
    { "SQL_TRACE_ADMIN_INST_SMA", "Di seguito è riportata una lista di servizi/moduli/azioni abilitati per SQL Trace. Per abilitare SQL Trace per un servizio/modulo/azione non incluso nella lista, fare clic sul pulsante Aggiungi per aggiungere il servizio/modulo/azione desiderato in fondo alla lista. Per disabilitare SQL Trace per un servizio/modulo/azione attualmente abilitato, selezionare il servizio/modulo/azione desiderato, quindi fare clic sul pulsante Elimina."},
    { "ACTION_MISSING", "Nome dell''azione mancante dalla riga: {0}."},
    { "DUPLICATE_SMA", "La riga: {0} ha lo stesso nome di una riga precedente."},
    { "SQL_TRACE_ENABLE_CLIENT", "Abilitare SQL Trace per i client"},
    { "SQL_TRACE_ADMIN_INST_CLIENT", "Di seguito è riportata una lista di client abilitati per SQL Trace. Per abilitare SQL Trace per un client non incluso in questa lista, fare clic sul pulsante Aggiungi per aggiungere il client desiderato in fondo alla lista. Per disabilitare SQL Trace per un client attualmente abilitato, selezionare il client desiderato e quindi fare clic sul pulsante Elimina."},
    { "CLIENT_MISSING", "ID client mancante dalla riga: {0}."},
    { "DUPLICATE_CLIENT", "La riga: {0} ha lo stesso nome di una riga precedente."},
    { "STAT_AGGR_ENABLE_SM", "Abilitare l'aggregazione delle statistiche per servizi/moduli"},
    { "STAT_AGGR_ADMIN_INST_SM", "Di seguito è riportata una lista di servizi/moduli abilitati per l'aggregazione delle statistiche. Per abilitare l'aggregazione delle statistiche per un servizio/modulo non incluso nella lista, fare clic sul pulsante Aggiungi per aggiungere il servizio/modulo desiderato in fondo alla lista. Per disabilitare l'aggregazione delle statistiche per un servizio/modulo attualmente abilitato, selezionare il servizio/modulo desiderato, quindi fare clic sul pulsante Elimina."},
    { "STAT_AGGR_ENABLE_SMA", "Abilitare l'aggregazione delle statistiche per servizio/modulo/azioni"},
    { "STAT_AGGR_ADMIN_INST_SMA", "Di seguito è riportata una lista di servizi/moduli/azioni abilitati per l'aggregazione delle statistiche. Per abilitare l'aggregazione delle statistiche per un servizio/modulo/azione non incluso nella lista, fare clic sul pulsante Aggiungi per aggiungere il servizio/modulo/azione desiderato in fondo alla lista. Per disabilitare l'aggregazione delle statistiche per un servizio/modulo/azione attualmente abilitato, selezionare il servizio/modulo/azione desiderato, quindi fare clic sul pulsante Elimina."},
    { "STAT_AGGR_ENABLE_CLIENT", "Abilitare l'aggregazione delle statistiche per i client"},
    { "STAT_AGGR_ADMIN_INST_CLIENT", "Di seguito è riportata una lista di client abilitati per l'aggregazione delle statistiche. Per abilitare l'aggregazione delle statistiche per un client non incluso in questa lista, fare clic sul pulsante Aggiungi per aggiungere il client desiderato in fondo alla lista. Per disabilitare l'aggregazione delle statistiche per un client attualmente abilitato, selezionare il client desiderato, quindi fare clic sul pulsante Elimina."},
    { "ACT_PCT_5_MIN", "Attività (% per gli ultimi 5 minuti)"},
    { "ACTIVE_SMA", "Azioni attive"},
    { "ENABLED_SMA", "Azioni con aggregazione abilitata"},
    { "ACTIVE_SM", "Moduli attivi"},
    { "ENABLED_SM", "Moduli con aggregazione abilitata"},
    { "ACTIVE_SERVICE", "Servizi attivi"},
    { "ENABLED_SERVICE", "Servizi con aggregazione abilitata"},
    { "ACTIVE_CLIENT", "Client attivi"},
    { "ENABLED_CLIENT", "Client con aggregazione abilitata"},
    { "STAT_UNAVAILABLE_SERVICE", "Dati statistici non disponibili. Aggregazione delle statistiche non abilitata per il servizio selezionato."},
    { "STAT_UNAVAILABLE_SM", "Dati statistici non disponibili. Aggregazione delle statistiche non abilitata per il modulo selezionato."},
    { "STAT_UNAVAILABLE_SMA", "Dati statistici non disponibili. Aggregazione delle statistiche non abilitata per l'azione selezionata."},
    { "STAT_UNAVAILABLE_CLIENT", "I dati statistici non sono disponibili perché l'aggregazione delle statistiche non è abilitata per il client selezionato"},
    { "TOP_MODULES", "Primi moduli"},
    { "TOP_ACTIONS", "Prime azioni"},
    { "TOP_MODULES_BY_SERVICE", "Primi moduli (per servizio)"},
    { "TOP_ACTIONS_BY_MODULE_BY_SERVICE", "Prime azioni (per modulo) (per servizio)"},
    { "ADD_MODULE", "Aggiungi modulo"},
    { "ADD_ACTION", "Aggiungi azione"},
    { "ADD_CLIENT", "Aggiungi client"},
    { "ADD_ANOTHER_ROW", "Aggiungi un'altra riga"},
    { "ADD_MODULE_TEXT", "Se si aggiunge un modulo alla lista seguente, il modulo verrà abilitato per l'aggregazione."},
    { "ADD_ACTION_TEXT", "Se si aggiunge un'azione alla lista seguente, l'azione verrà abilitata per l'aggregazione."},
    { "ADD_CLIENT_TEXT", "Se si aggiunge un client alla lista seguente, il client verrà abilitato per l'aggregazione."},
    { "UNNAMED", "Senza nome"},
    { "ENABLED_MODULE", "Moduli abilitati"},
    { "ENABLED_ACTION", "Azioni abilitate"},
    { "TRACE_WITH_WAIT", "Trace con informazioni di attesa"},
    { "TRACE_WITH_BIND", "Trace con informazioni di associazione"},
    { "RAC_TOP_CONSUMERS", "Primi consumer del database cluster"},
    { "ACTIVE_MODULE", "Moduli attivi"},
    { "ACTIVE_ACTION", "Azioni attive"},
    { "NO_SERVICES_FOUND", "Nessun servizio trovato"},
    { "NO_MODULES_FOUND", "Nessun modulo trovato"},
    { "NO_ACTIONS_FOUND", "Nessuna azione trovata"},
    { "NO_CLIENTS_FOUND", "Nessun client trovato"},
    { "RAC_RUNNING_INSTANCE_LIST_SERVICE", "Istanze in esecuzione utilizzate da questo servizio"},
    { "RAC_RUNNING_INSTANCE_LIST_MODULE", "Istanze in esecuzione utilizzate da questo modulo"}
  };
}
