package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * Spanish bundle, found through the _es suffix. Keys not listed here are looked up in the parent
 * bundle.
 */
public class RacRsrcplnMsg_es extends ListResourceBundle
{

  /**
   * Each entry must be a key and value pair. A null key or value makes loading fail with
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call.
    return contents;
  }

  /**
   * Keys must be spelled as in the other bundles. In VALIDATEMSG1 and VALIDATEMSG2, {0} is the
   * instance, {1} the current plan and {2} the new plan.
   */
  static final Object contents[][] =
  {
  // LOCALIZE THIS
    {"ACTIVERSPLNTITLE", "Editar Instancias"}      // Title For wizard to edit active instances
    ,{"ACTIVERSPLNTITLE_1", "Activar/Desactivar Plan: {0}"}      // title for the wizard + name of the plan
    ,{"CONFIRMATIONTITLE", "Confirmación"} // title for confirming the cancellation of edit instances
    ,{"ACT_DESC", "Para activar un plan, seleccione las instancias a las que desea aplicarlo. Para desactivarlo, anule la selección de todas las instancias."} // description of active instances tab
    ,{"VALIDATEMSG1", "La instancia {0} utiliza actualmente {1} como su plan activo. ¿Seguro que desea cambiar su plan activo a {2}?"} // description for validating user's actions
    ,{"VALIDATEMSG2", "La instancias {0} utilizan actualmente {1} respectivamente como su plan activo. ¿Seguro que desea cambiar su plan activo a {2}?"} // description for validating user's actions2
    ,{"AVAILABLEINSTS", "Instancias Disponibles"} // label for available instances in edit active instances screen
    ,{"ACTIVEINSTS", "Instancias Seleccionadas"} // label for active instances in edit active instances screen
    ,{"INSTANCES", "Instancias"} // label for active instances
    ,{"ACT_INST_HINT", "Si cualquiera de las instancias está en la lista, el plan se activará para dichas instancias."} // hint for active instance.
    ,{"EDITACTINST", "Editar"} // text for the edit action
    ,{"NONE", "(ninguno)"}   // text for none
    ,{"CHANGE_MADE_MSG", "Los cambios se han realizado correctamente"} // Change made successfully message.
  // LOCALIZE ABOVE

  };
}
