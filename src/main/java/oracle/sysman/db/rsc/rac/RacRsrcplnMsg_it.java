package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Italian bundle, selected through the _it suffix. Missing keys fall back to the parent bundle.
 */
public class RacRsrcplnMsg_it extends ListResourceBundle
{

  /**
   * ListResourceBundle reads this array once and caches the pairs, so later edits to the array are
   * not seen by lookups.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy.
    return contents;
  }

  /**
   * L''istanza is doubled because MessageFormat treats one apostrophe as the start of quoted text,
   * which would hide the {0} that follows.
   */
  static final Object contents[][] =
  {
  // LOCALIZE THIS
    {"ACTIVERSPLNTITLE", "Modifica istanze"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "Attiva/disattiva piano: {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "Conferma"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "Per attivare un piano, selezionare le istanze alle quali si desidera applicare tale piano. Per disattivare un piano, deselezionare tutte le istanze."} // description of active instances tab
    ,{"VALIDATEMSG1", "L''istanza {0} sta attualmente utilizzando {1} come proprio piano attivo. Si è certi di voler modificare il relativo piano attivo in {2}?"} // description for validating user's actions
    ,{"VALIDATEMSG2", "Le istanze {0} stanno attualmente utilizzando {1} come proprio piano attivo. Si è certi di voler modificare il relativo piano attivo in {2}?"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "Istanze disponibili"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "Istanze selezionate"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "Istanze"} // label for active instances
    ,{"ACT_INST_HINT", "Se le istanze sono contenute in questa lista, significa che per tali istanze il piano è attivo."} // hint for active instance.
    ,{"EDITACTINST", "Modifica"} // text for the edit action
    ,{"NONE", "(nessuno)"}   // text for none
    ,{"CHANGE_MADE_MSG", "Modifiche completate"} // Change made successfully message.
  // LOCALIZE ABOVE

  };
}
