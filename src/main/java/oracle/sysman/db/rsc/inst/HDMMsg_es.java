/*
 * Supplies the French text for the ADDM performance-analysis screens as a Java resource bundle,
 * with each row of a two-column table pairing a string key with its translation.
 * ResourceBundle.getBundle picks this class for a French locale because its name ends in _fr, then
 * answers lookups from the table that getContents returns. A key that is not found here is
 * searched for in the parent bundle with the same base name. If no bundle in that chain has the
 * key, getString throws MissingResourceException. Values that hold {0} or {1} are
 * java.text.MessageFormat patterns, so the caller must supply the numbered arguments, such as a
 * task name, an identifier, times or error text.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work. On the first request it reads every row from
 * getContents into a hash map, and each later lookup is a single map access. If a key appears in
 * two rows, the later row's value wins. Every key and value must be non-null, because a null in
 * any row makes that map build throw NullPointerException. Keys match exactly and are
 * case-sensitive. This is why each one, typos such as IMPLEMENT_REC_COMFIRMATION included, is
 * spelled the same way as in HDMMsg_fr. Otherwise a French and a Spanish page would resolve
 * different text for the same key.
 */
public class HDMMsg_es extends ListResourceBundle
{
  //////////////////////////////////
  //      Public Methods      //
  //////////////////////////////////

  public Object [][] getContents( )
  {
    // Returns the static table defined below. Each row must be a two-element array with the String
    // key first and the value second, which is the layout ListResourceBundle expects. The base
    // class calls this method once, when it first builds its lookup map, so lookups never reflect
    // changes made to the table after that point. For example, getString("SEC") on this bundle
    // yields "segundos". MessageFormat.format applied to the INVALID_HDM_TASK value with the
    // argument 7 yields "Ya no existe la tarea con el identificador 7". When a formatted value
    // such as CLICK_TO_SELECT_RUNS receives only one argument, its {1} is left as literal text.
    return contents;
  }

  //////////////////////////////////
  //      Members     //
  //////////////////////////////////
  static final Object [][] contents =
  {
    {"HDM", "ADDM"},
    {"HDM_FINDINGS_HEADER", "Monitor de Diagnóstico de Base de Datos Automático (ADDM)"},
    {"TASK_DETAIL_HEADER", "Análisis de Rendimiento"},
    {"GENERAL_HEADER", "General"},

    {"REPORT_HEADER", "Ver Informe"},

    {"SAVE_TO_FILE", "Guardar en Archivo"},

    {"VIEW_SNAPSHOTS_BUTTON", "Ver Instantáneas"},

    {"START_TIME", "Hora de Inicio del Período"},
    {"END_TIME", "Hora de Finalización"},
    {"DURATION", "Duración del Período (minutos)"},
    {"DB_ELAPSED_TIME", "Tiempo de Base de Datos (minutos)"},
    {"TASK_OWNER", "Propietario de la Tarea"},
    {"TASK_NAME", "Nombre de la Tarea"},
    {"AVERAGE_ACTIVE_SESSIONS", "Media de Sesiones Activas"},
    {"FINDING_TABLE_HEADER", "Búsquedas"},
    {"FINDING_TABLE_COL_HEADER", "Búsqueda"},
    {"IMPACT_TABLE_COL_HEADER", "Impacto (%)"},
    {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER", "Recomendaciones"},
    {"MILLISEC", "milisegundos"},
    {"SEC", "segundos"},
    {"MINUTES", "minutos"},
    {"STATUS", "Estado"},
    {"ERROR_MESSAGE", "Mensaje de Error"},
    {"REFRESH_BUTTON", "Refrescar"},
    {"NO_HDM_TASK_LABEL", "No hay ninguna ejecución de ADDM disponible"},
    {"INVALID_HDM_TASK", "Ya no existe la tarea con el identificador {0}"},
    {"NO_HDM_TASK_FOR_SNAPSHOT", "No existe ninguna ejecución de ADDM para este rango de instantáneas."},

    {"NON_PROBLEMS_HEADER", "Búsquedas Informativas"},
    {"SHOW_NON_PROBLEMS", "Mostrar Búsquedas Informativas"},
    {"HIDE_NON_PROBLEMS", "Ocultar Búsquedas Informativas"},
    {"NO_FINDING_MESSAGE", "ADDM no ha encontrado ningún problema durante este período"},
    {"FINDING_DETAILS_HEADER", "Detalles de Búsqueda de Rendimiento"},
    {"FINDING_HEADER", "Búsqueda"},
    {"IMPACT_HEADER", "Impacto (minutos)"},
    {"RECOMMENDATION_HEADER", "Recomendaciones"},
    {"RECO_COL_HEADER", "Categoría"},
    {"BENEFIT_COL_HEADER", "Beneficio (minutos)"},
    {"ACTION_LABEL", "Acción"},
    {"SQL_TEXT_LABEL", "Texto SQL"},
    {"SQL_ID_LABEL", "SQL ID"},
    {"MESSAGE_LABEL", "Mensaje"},
    {"SQL_TUNING_ADVISOR_BUTTON_LABEL", "Ejecutar Asesor ahora"},
    {"SEGMENT_ADVISOR_BUTTON_LABEL", "Ejecutar Asesor de Segmentos"},
    {"VIEW_RATIONALE_LINK_LABEL", "Ver Racional"},
    {"ADDITIONAL_INFO_HEADER", "Información Adicional"},
    {"NO_REC_AVAILABLE_MESSAGE", "No hay ninguna recomendación disponible"},

    {"WAIT_CLASS_INFO_HEADER", "Información de Clase de Espera"},
    {"WAIT_CLASS_CHART_TITLE", "Desglose de Tiempo de Base de Datos durante el Período de Análisis"},
    {"WAIT_CLASS", "Clase de Espera"},
    {"WAIT_TIME",  "Espera (segundos)"},
    {"CLOSE_BUTTON", "Cerrar"},
    {"FINDINGS_PATH_HEADER", "Ruta de Acceso de Búsquedas"},

    {"RUN_SELECTED_SQL_TUNING_ADVISOR", "Ejecutar Asesor de Ajustes SQL"},
    {"MULTISELECT_REC_TABLE_LABEL", "Seleccionar Elemento(s) y..."},
    {"NO_SQL_TO_TUNE", "No se ha seleccionado ninguna sentencia SQL para ejecutar el Asesor de Ajustes SQL"},

    {"CHOOSE_HDM_TASK", "Actividad de la Base de Datos"},
    {"CHOOSE_HDM_DESC", "El icono seleccionado situado debajo del gráfico identifica el período de análisis de rendimiento. Haga clic en un icono diferente para seleccionar otro período de análisis."},

    {"CHOOSE_HDM_DESC_2", "La sección sombreada del gráfico identifica el período que abarca el análisis. Haga clic en los iconos situados debajo del gráfico para seleccionar otro período de análisis."},

    {"RUN_HDM_BTN", "Crear Tarea ADDM..."},
    {"RUN_HDM_HEADER", "Ejecutar ADDM"},
    {"CREATE_HDM_TASK", "Crear Tarea ADDM"},
    {"EDIT_HDM_TASK", "Editar Tarea ADDM"},
    {"SNAPSHOT_RANGE", "Rango de Instantáneas"},
    {"SNAPSHOT_RANGE_DESC", "Seleccione Hora de Inicio u Hora de Finalización para especificar esas horas y elija una instantánea para seleccionar la hora."},

    {"SPECIFY_PERIOD", "Duración"},
    {"START_DATE_LABEL", "Fecha de Inicio"},
    {"START_TIME_LABEL", "Hora de Inicio"},
    {"CLICK_TO_SELECT_RUNS", "Haga clic aquí para seleccionar las ejecuciones de ADDM de {0} a {1}"},
    {"CLICK_TO_SELECT_SNAPSHOT", "Haga clic aquí para seleccionar la instantánea de {0} a {1}"},
    {"END_DATE_LABEL", "Fecha de Finalización"},
    {"END_TIME_LABEL", "Hora de Finalización"},
    {"AM_LABEL", "AM"},
    {"PM_LABEL", "PM"},
    {"EDIT_HDM_HEADER", "Asesor de ADDM"},
    {"HDM_RUN_SUCCESS_MSG", "La tarea {0} se ha creado y ejecutado correctamente"},
    {"HDM_CREATED_WITH_EXECUTION_ERROR", "La tarea {0} se ha creado, pero se produce el siguiente error en tiempo de ejecución: {1}"},
    {"INVALID_DURATION", "La hora de finalización debe ser posterior a la hora de inicio."},
    {"RESET_CONFIRMATION_MSG", "Se eliminarán todas las recomendaciones y los datos intermedios existentes de esta tarea. ¿Desea continuar con la operación?"},
    {"IMPLEMENT_REC_COMFIRMATION", "¿Seguro que desea modificar el parámetro por el valor recomendado?"},
    {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", "Tenga en cuenta que el parámetro {0} está definido en {1}, que es diferente al valor de {2} en el momento de realizar la recomendación."},

    {"IMPLEMENT_BUTTON_LABEL",  "Implementar"},

    {"DB_HOME_HDM_FINDINGS_TABLE_HEADER", "Análisis de ADDM"},
    {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL", "Búsquedas de ADDM"},
    {"DB_HOME_HDM_FINDINGS_NA", "No hay ninguna ejecución de ADDM disponible"},

    {"NO_REPORT_ALLOWED",  "No puede ver el informe de tarea ADDM de otro usuario."},
    {"PERIOD_END_TIME",  "Hora de Finalización de Período"},

    {"SNAPSHOT_RANGE_DESC_2", "Seleccione la hora de inicio y finalización del período, a continuación, elija una instantánea para seleccionar la hora. Si hay varias instantáneas cercanas a la seleccionada, elija una de la lista."}
  };
} // end public class HDMMsg_es extends ListResourceBundle
