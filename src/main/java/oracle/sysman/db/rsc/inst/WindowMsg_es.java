/*
 * Spanish text for the Scheduler window pages, covering window list and property labels, the open
 * and close actions with their explanations, deletion warnings, log purging and the
 * operation-detail view. ResourceBundle loads it for an es locale, including regional variants
 * such as es_MX when no closer class exists. Keys not defined here go to the parent bundle.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only member needed; key lookup, caching and
 * parent fallback come from the base class.
 */
public class WindowMsg_es extends ListResourceBundle
{
  /**
   * Keys must match the other locale files character for character, since lookups compare exact
   * strings. In DEL_QUES the two newlines put a blank line between the question and the
   * colon-ended sentence that introduces the dependent jobs. When formatted with MessageFormat,
   * {0} takes the window name, so a window W1 reads "¿Seguro que desea suprimir la ventana W1?".
   * SURE_PURGE and WIN_PURGE fill their {0} the same way. The last row needs no trailing comma,
   * though Java accepts one.
   */
  static final Object[][] contents = {
  	{ "WINDOWS", "Ventanas del Planificador" },

  	{ "START_DATE", "Fecha de Inicio" },
  	{ "NEXT_START_DATE", "Pr\u00f3xima Fecha de Apertura" },
  	{ "END_DATE", "Fecha de Finalizaci\u00f3n" },
  	{ "DURATION", "Duraci\u00f3n (min)" },

  	{ "WINDOW_TEXT", "A continuaci\u00f3n se muestran las ventanas del sistema que especifican los l\u00edmites del uso de recursos basados en las ventanas de duraci\u00f3n de tiempo." },
  	{ "NO_WINDOW", "No se ha encontrado ninguna ventana del sistema." },
  	{ "WINDOW", "Ventana" },
  	{ "SCHEDULE", "Planificar" },
  	{ "PRIORITY", "Prioridad" },
  	{ "COMMENTS", "Descripci\u00f3n" },
  	{ "HIGH", "Alta" },
  	{ "LOW", "Baja" },
  	{ "SCHE_CAL", "Usar Calendario" },
  	{ "SCHE_NAME", "Usar Planificaci\u00f3n Existente" },
  	{ "JOBS", "Trabajos" },
  	{ "SCHEDULE_TYPE", "Tipo de Planificaci\u00f3n" },
  	{ "HOURS", "hora(s)" },
  	{ "MINUTES", "minuto(s)" },
  	{ "CREATE_RESOURCE_PLAN", "Crear Plan de Recursos" },
  	{ "FORCE_DROP", "Forzar Borrado" },

  	{ "OPEN", "Abrir" },
  	{ "CLOSE", "Cerrar" },
  	{ "OPEN_WINDOW", "Abrir Ventana" },
  	{ "OPEN_WINDOW_TEXT", "Abre una ventana antes de tiempo e inmediatamente para la duraci\u00f3n especificada. No se actualizar\u00e1 la pr\u00f3xima hora de apertura sino que se determinar\u00e1 mediante la apertura planificada previamente. Si no se especifica la opci\u00f3n Forzar Apertura y la ventana actual est\u00e1 activa, la operaci\u00f3n fallar\u00e1 a menos que la ventana sea la ventana abierta actual. Si la ventana abierta actual es igual a nombre_ventana, la hora de cierre est\u00e1 definida en la fecha del sistema m\u00e1s la duraci\u00f3n proporcionada. Por ejemplo, la hora de cierre de la ventana actual  se desplaza hacia atr\u00e1s o hacia delante, pero no se para ning\u00fan trabajo." },
  	{ "CLOSE_WINDOW", "Cerrar Ventana" },
  	{ "CLOSE_WINDOW_TEXT", "Cierra antes de tiempo la ventana activa. Se parar\u00e1 cualquier trabajo que utilice una ventana como su planificaci\u00f3n y se haya iniciado al principio de esta ventana debido a la planificaci\u00f3n y que haya indicado que se debe parar al cerrar la ventana." },
  	{ "FORCE_CLOSE", "Forzar Cierre" },

  	{ "OPEN_WINDOW_BIND", "Abrir Ventana: {0}" },
  	{ "CLOSE_WINDOW_BIND", "Cerrar Ventana: {0}" },

  	{ "SCHEDULE_NAME", "Nombre de Planificaci\u00f3n" },
  	{ "VIEW_RESOURCE_PLAN", "Ver Plan de Recursos" },
  	{ "CREATE_SCHEDULE", "Crear Planificaci\u00f3n" },

  	{ "SELECT_SCHEDULE", "Seleccionar Planificaci\u00f3n" },
  	{ "FAILED_TO_LOAD_SCH_DETAIL", "Fallo al cargar la informaci\u00f3n detallada de la planificaci\u00f3n seleccionada." },
  	{ "DETAILS", "Detalles" },
  	{ "ACTIVE", "Activo" },
  	{ "FORCE_OPEN", "Forzar Apertura" },

  	// delete
  	{ "DEL_QUES", "\u00bfSeguro que desea suprimir la ventana {0}?\n\nLos siguientes trabajos dependen de esta ventana:" },
  	{ "DEL_MSG", "Si suprime la ventana, los trabajos ya no funcionar\u00e1n." },

  	// purge
  	{ "PURGE_LOG", "Depurar Log" },
  	{ "PURGE_ALL_LOGS", "Depurar Todos los Logs" },
  	{ "SURE_PURGE_ALL", "\u00bfDesea depurar todos los logs?" },
  	{ "SURE_PURGE", "\u00bfCu\u00e1ntos logs desea depurar para el trabajo {0}? " },
  	{ "PURGE_ALL", "Depurar Todo" },
  	{ "PURGE_PART", "N\u00famero de d\u00edas que desea mantener los logs" },
  	{ "WIN_PURGE", "Se ha depurado el log de la ventana {0}." },
  	{ "WIN_PURGE_ALL", "Todos los trabajos est\u00e1n depurados." },

  	// Operation detail
  	{ "OP_DETAIL", "Detalle de Operaci\u00f3n" },
  	{ "LOG_ID", "Identificador de Log" },
  	{ "LOG_DATE", "Fecha de Log" },
  	{ "NAME", "Nombre" },
  	{ "OPERATION", "Operaci\u00f3n" },
  	{ "STATUS", "Estado" },
  	{ "USER_NAME", "Nombre de Usuario" },
  	{ "LOG_INFO", "Informaci\u00f3n de Log" },
  	{ "REQ_START_DATE", "Fecha de Inicio de Solicitud" },
  	{ "ACT_START_DATE", "Fecha de Inicio Real" },
  	{ "WINDOW_DURATION", "Duraci\u00f3n de Ventana" },
  	{ "ACT_DURATION", "Duraci\u00f3n Real" },
  	{ "INSTANCE_ID", "Identificador de Instancia" },
  	{ "OK", "Aceptar" },
  	{ "GENERAL", "General" },

  	{ "VIEW", "Ver" }
  };

  /**
   * Returns the static array itself. The base class copies the pairs into its own map on the first
   * lookup, so later changes to these rows would not reach that map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
