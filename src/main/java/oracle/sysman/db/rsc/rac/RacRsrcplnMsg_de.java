package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * German bundle. ResourceBundle picks it by the _de suffix on the base name, and any key missing
 * here falls back to the parent bundle.
 */
public class RacRsrcplnMsg_de extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this when it first needs the entries, not on every lookup.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy.
    return contents;
  }

  /**
   * Each row is a key and its text, and the keys must match the base bundle exactly. MessageFormat
   * fills {0}, {1} and {2} by number, not by where they stand.
   */
  static final Object contents[][] =
  {
  // LOCALIZE THIS
    {"ACTIVERSPLNTITLE", "Instances bearbeiten"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "Plan aktivieren/deaktivieren: {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "Bestätigung"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "Um einen Plan zu aktivieren, wählen Sie die Instances, für die er angewendet werden soll. Um einen Plan zu deaktivieren, heben Sie die Auswahl aller Instances auf."} // description of active instances tab
    ,{"VALIDATEMSG1", "Instance {0} verwendet aktuell {1} als aktiven Plan. Möchten Sie den aktiven Plan ebenfalls in {2} ändern?"} // description for validating user's actions
    ,{"VALIDATEMSG2", "Instances {0} verwenden aktuell {1} als ihren aktiven Plan. Möchten Sie deren aktiven Plan wirklich in {2} ändern?"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "Verfügbare Instances"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "Ausgewählte Instances"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "Instances"} // label for active instances
    ,{"ACT_INST_HINT", "Wenn in dieser Liste Instances vorhanden sind, ist der Plan für diese Instances aktiv."} // hint for active instance.
    ,{"EDITACTINST", "Bearbeiten"} // text for the edit action
    ,{"NONE", "(kein)"}   // text for none
    ,{"CHANGE_MADE_MSG", "Die Änderungen wurden erfolgreich durchgeführt"} // Change made successfully message.
  // LOCALIZE ABOVE

  };
}
