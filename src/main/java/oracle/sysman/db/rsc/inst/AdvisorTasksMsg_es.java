/*
 * Supplies the Spanish display text for the advisor task pages as a ListResourceBundle: one static
 * table pairs each lookup key with its translated string, and getContents hands that table to the
 * base class. ResourceBundle.getBundle picks this class for a Spanish locale because of its _es
 * suffix, and callers then read entries by key with getString. Messages containing {0} or {1} are
 * templates whose slots the caller fills, for example with a task name or an operation verb.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * A key that is not in this table is looked up in the parent bundle of the chain that
 * ResourceBundle.getBundle builds. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Key names must match the ones the reading code asks for, so renaming a
 * key here alone makes that lookup fall through to the parent or fail.
 */
public class AdvisorTasksMsg_es extends ListResourceBundle {
   /**
    * Returns the static contents array itself rather than a copy. ListResourceBundle calls this
    * when it first needs a value and builds its key-to-value lookup from the returned rows. Each
    * row must therefore hold a String key first and a non-null value second, or building that
    * lookup fails with an exception.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is a two-element pair of key and Spanish text. Placeholders follow
    * java.text.MessageFormat syntax, so formatting DELETE_WARNING_MSG with "T1" gives "¿Seguro que
    * desea suprimir la tarea T1?". RESCHEDULE_WARNING_MSG takes two arguments, {0} and {1}, and
    * the text uses both to name the task. The lowercase *_OP verbs fit the {0} slot of
    * NOT_OWNER_ERROR, TASK_NOT_RUNNING_ERROR and RUNNING_TASK_INVALID_OP. For example,
    * NOT_OWNER_ERROR with "suprimir" reads "Sólo puede suprimir la tarea de la que es
    * propietario".
    */
   static final Object[][] contents = {
                             
                                // pageTitle
      {"ALL_ADVISOR_TASKS", "Todas las Tareas del Asesor"},
      {"ADVISORY_CENTRAL", "Central de Asesores"},

                              //searchSection
       {"SEARCH_DESC","Seleccione un tipo de asesor y, opcionalmente, introduzca un nombre de tarea para filtrar los datos que aparecen en el juego de resultados."},
       {"ADVISORS", "Asesores"},
       {"ADVISOR_TASKS", "Tareas del Asesor"},
       {"SEARCH" , "Buscar"},
       {"RESULT", "Resultados"},
       {"ADVISOR_DEFAULT_SETTING" , "Valores por Defecto del Asesor"},
       {"DATA_RETRIEVED", "Recopilado de Destino"},



       // resultSection 
       {"ADVISORY_TYPE", "Tipo de Asesor"},
       {"NAME", "Nombre"},
       {"INST_NUM", "Número de Instancia"},
       {"DESCRIPTION", "Descripción"},
       {"USER", "Usuario"},
       {"STATUS", "Estado"},
       {"START_TIME", "Hora de Inicio"},
       {"END_TIME", "Hora de Finalización"},
       {"EXPIRES_IN", "Vence en (días)"},

       {"DAYS", "días"},
       {"NO_ITEM_FOUND", "(No se ha encontrado ningún elemento)"},

       {"ADVISORY_TYPE_LABEL", "Tipo de Asesor"},
       {"ALL_TYPES", "Todos los Tipos"},
       {"TASK_NAME_LABEL", "Nombre de la Tarea"},
       {"ADVISOR_RUNS", "Ejecuciones de Asesor"},
       {"LAST_RUN", "Última Ejecución"},
       {"LAST_24_HOURS", "Últimas 24 Horas"},
       {"LAST_7_DAYS", "Últimos 7 Días"},
       {"ALL", "Todo"},
       {"ACTION_LABEL", "Acciones"},
       {"VIEW_BTN", "Ver Definición"},
       {"VIEW_RESULT_BTN", "Ver Resultado"},
       {"EDIT_BTN", "Editar"},
       {"DELETE_BTN", "Suprimir"},

       //action menu and button
        {"CREATE_LIKE", "Crear como"},
        {"RESCHEDULE", "Replanificar"},
        {"INTERRUPT", "Interrumpir"},
        {"CANCEL", "Cancelar"},
        {"RESET", "Restablecer"},
        {"CHANGE_EXPIRATION", "Cambiar Vencimiento"},

        {"GO_BTN", "Ir"},

        //Warning
        {"DELETE_WARNING_MSG", "¿Seguro que desea suprimir la tarea {0}?"},
        {"INTERRUPT_WARNING_MSG", "¿Seguro que desea interrumpir la tarea {0} ?"},
        {"CANCEL_WARNING_MSG", "¿Seguro que desea cancelar la tarea {0}?"},
        {"RESET_WARNING_MSG", "¿Seguro que desea restablecer la tarea {0}?"},
        {"RESCHEDULE_WARNING_MSG", "Todas las recomendaciones y los datos intermedios de la tarea {0} se eliminarán después replanificar la tarea. ¿Seguro que desea replanificar la tarea {1}?"},

        //Confirm messages
        { "DELETE_CONFIRM_MSG", "La tarea {0} se ha suprimido correctamente"},
        { "INTERRUPT_CONFIRM_MSG", "La tarea {0} se ha interrumpido correctamente"},
        { "CANCEL_CONFIRM_MSG", "La tarea {0} se ha cancelado correctamente"},
        { "RESET_CONFIRM_MSG", "La tarea {0} se ha restablecido correctamente"},
        { "CHANGE_EXPIRATION_CONFIRM_MSG", "El día de vencimiento de la tarea {0} se ha cambiado a {1}"},
        { "RESCHEDULE_CONFIRM_MSG", "La tarea {0} se ha replanificado correctamente"},

        //Operation names
        { "DELETE_OP", "suprimir"},
        { "INTERRUPT_OP", "interrumpir"},
        { "CANCEL_OP", "cancelar"},
        { "RESET_OP", "restablecer"},
        { "EDIT_OP", "editar"},
        { "VIEW_OP", "ver"},
        { "VIEW_RESULT_OP", "ver resultado"},
        { "CREATE_LIKE_OP", "crear como"},
        { "RESCHEDULE_OP", "replanificar"},
        { "CHANGE_EXPIRATION_OP", "cambiar vencimiento"},

        { "NOT_OWNER_ERROR", "Sólo puede {0} la tarea de la que es propietario"},
        { "TASK_NOT_RUNNING_ERROR", "Sólo puede {0} la tarea que se está ejecutando actualmente"},
        { "RESCHEDULE_INVALID", "No se puede replanificar una tarea cuando está {0}"},
        { "MUST_RESET", "Debe restablecer la tarea al estado INICIAL antes de replanificarla"},
        { "NOT_SUPPORTED_OP", "El tipo de asesor de la tarea seleccionada no soporta la operación {0}"},
        { "INVALID_VALUE", "Valor de entrada no válido. Introduzca un entero positivo en el campo de datos Vence en"},
        { "NO_SELECTION_ERROR", "No se ha seleccionado ninguna tarea. Seleccione una tarea para realizar la operación" },

        { "RESCHEDULE_PAGE", "Replanificar"},
        { "CHANGE_EXPIRATION_PAGE", "Cambiar Vencimiento"},

        { "EXPIRES_IN_LABEL", "Vence en (día)"},

        // Status
        { "CREATED" , "CREATED"},
        { "SCHEDULED" , "SCHEDULED"},
        { "RUNNING" , "RUNNING"},
        { "INTERRUPTED" , "INTERRUPTED"},
        { "CANCELLED" , "CANCELLED"},
        { "COMPLETED" , "COMPLETED"},
        { "ERROR" , "ERROR"},
        { "JOB_FAILED" , "JOB FAILED"},
        { "JOB_STOPPED" , "JOB STOPPED"},

        //DetailSection
        { "GLOBAL", "Global" },
        { "MEMORY_ADVISOR", "Asesor de Memoria" },
        { "MTTR_ADVISOR", "Asesor de MTTR" },
        { "TUNING_MODE", "Modo del Asesor" },
        { "STARTED", "Iniciado" },
        { "ENDED", "Terminado" },
        { "TIME_LIMIT" , "Límite de Tiempo (segundos)"},
        { "TASK_STATUS" , "Estado"},
        { "RUNNING_TIME" , "Tiempo de Ejecución (segundos)"},
        { "SECONDS" , "(segundos)"},
        { "TASK_ERROR" , "Error de Tarea"},
        { "RUNNING_TASK_INVALID_OP", "No puede {0} una tarea en ejecución."},

        //ChangeExpiration in default setting...
       { "CHANGE_DEFAULT_EXPIRATION" , "Cambiar Vencimiento por Defecto"},
       { "SET_DEFAULT_EXPIRATION_DESC" , "Introduzca un valor para definir el parámetro DAYS_TO_EXPIRE por defecto para todas las tareas futuras."},

      //Confirm message for Default Expiration
      { "CHANGE_DEFAULT_EXPIRATION_CONFIRM", "El día de vencimiento por defecto ha cambiado a {0}."}



   };


}
