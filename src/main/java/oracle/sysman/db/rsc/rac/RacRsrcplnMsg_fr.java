package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * French bundle, selected through the _fr suffix on the base name.
 */
public class RacRsrcplnMsg_fr extends ListResourceBundle
{

  /**
   * A repeated key would silently replace the earlier row, since the entries are loaded into a
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Under MessageFormat a single apostrophe starts quoted text, so L''instance doubles it to print
   * one. A single apostrophe there would also stop {0} from being replaced.
   */
  static final Object contents[][] =
  {
    {"ACTIVERSPLNTITLE", "Modifier les instances"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "Activer/désactiver le plan : {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "Confirmation"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "Pour activer un plan, sélectionnez les instances auxquelles l'appliquer. Pour désactiver un plan, désélectionnez toutes les instances."} // description of active instances tab
    ,{"VALIDATEMSG1", "L''instance {0} utilise actuellement {1} comme plan actif. Souhaitez-vous remplacer son plan actif par {2} ?"} // description for validating user's actions
    ,{"VALIDATEMSG2", "Les instances {0} utilisent actuellement {1} comme plans actifs respectifs. Souhaitez-vous remplacer ces plans actifs par {2} ?"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "Instances disponibles"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "Instances sélectionnées"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "Instances"} // label for active instances
    ,{"ACT_INST_HINT", "Si des instances figurent dans cette liste, le plan est actif pour ces instances."} // hint for active instance.
    ,{"EDITACTINST", "Modifier"} // text for the edit action
    ,{"NONE", "(aucun)"}   // text for none
    ,{"CHANGE_MADE_MSG", "Modifications réussies"} // Change made successfully message.

  };
}
