/*
 * Maps fixed string keys to Italian texts for screens that list, edit and delete scheduler
 * programs and their arguments. The inherited ListResourceBundle lookup reads them through
 * getContents, which returns one static table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _it suffix makes ResourceBundle.getBundle select this class for Italian locales under the
 * base name oracle.sysman.db.rsc.inst.ProgramMsg, falling back to less specific bundles for
 * missing keys.
 */
public class ProgramMsg_it
  extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are key-then-text pairs. In DEL_QUES, a caller fills {0} with the program named in the
   * question, and \n\n leaves a blank line before the job list. Texts with apostrophes would need
   * them doubled if they gained placeholders and went through MessageFormat.
   */
  static final Object[][] contents =
  {
    { "PROGRAMS", "Programmi Scheduler" },
    { "PROGRAM_TEXT", "Di seguito sono riportati i programmi che definiscono le operazioni da eseguire nei job." },
    { "NO_PROGRAM", "Nessun programma trovato." },
    { "RELATED_LINK", "Collegamento correlato:" },
    { "JOBS", "Job" },
    { "ARGUMENTS", "Argomenti" },

    { "PLSQL_PROC", "Procedura PL/SQL" },
    { "NO_ACTION_ERROR", "È necessario specificare l'azione" },
    { "COMMENT", "Descrizione" },

    { "PROGRAM_ARG_TEXT", "Di seguito sono riportati gli argomenti del programma." },
    { "ADD_ARGUMENT", "Aggiungi un'altra riga" },
    { "INVALID_ORDER", "Ordine non valido" },
    { "INVALID_NAME", "Nome non valido" },

    { "FORCE_DROP", "Forza eliminazione" },
    { "EXECUTABLE_NAME", "Nome eseguibile" },
    { "FAILED_TO_GET_PROC_SOURCE", "Recupero dell'origine della procedura non riuscito." },
    { "VIEW_DETAIL", "Visualizza dettagli" },
    { "INVALID_PROC_NAME", "Nome della procedura non valido." },
    { "FAILED_TO_LOAD_PROC_ARG", "Caricamento degli argomenti della procedura selezionata non riuscito." },

    { "LOAD_PROC_ARG", "Carica argomenti procedura" },
    { "NO_ARG", "Non sono stati definiti argomenti." },
    { "IN_OUT", "IN/OUT" },
    { "SELECT_PROC", "Seleziona procedura" },
    { "VIEW_PROC", "Visualizza procedura" },
    { "NO_PROC_ARG", "Nessun argomento per la procedura selezionata" },

    { "INC_FULL_PATH", "Includi percorso completo" },
    { "IN", "IN" },
    { "OUT", "OUT" },
    { "DEL_QUES", "Si è certi di voler eliminare il programma {0}?\n\nI seguenti job dipendono da questo programma:" },
    { "DEL_MSG", "Se si elimina il programma, questi job non funzioneranno più." },

  };
}
