package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * Keys must match those the calling code asks for. A key missing here is looked up in the parent
 * bundle that ResourceBundle links in, and getString throws MissingResourceException if no bundle
 * has it.
 */
public class StgAdvMsg_es extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first lookup and copies every row into its own key map.
   * Each row must be a String key followed by its value, a later duplicate key replaces an earlier
   * one, and a null key or value makes that load fail with NullPointerException.
   */
  public Object[][] getContents() {
    // Hands out the shared static array itself. Once the first lookup has filled the bundle's map,
    // edits to this array no longer change what getString returns.
    return contents;
  }

/**
 * Worked example: formatting P_ROW_CHAIN with 25, 50 and 200 gives "El 25% de las filas están
 * encadenadas/migradas (50/200).", so {0} precedes the percent sign and {1}/{2} fill the
 * parenthesised pair. GRANT_PRIVS_INSTR takes the monitoring account in {0}, and the rows without
 * placeholders serve as plain labels, tips and messages.
 */
static final Object[][] contents = {
  {"P_ROW_CHAIN", "El {0}% de las filas est\u00E1n encadenadas/migradas ({1}/{2})."},
  {"P_WASTED_SPACE", "El {0}% del espacio por debajo del l\u00EDmite superior no est\u00E1 utilizado ({1}/{2}MB)."},
  {"R_SHRINK", "Ejecutar Asesor de Segmentos"},
  {"R_REORG_SEGMENT", "Reorganizar Objeto"},
  {"R_OR", "o"},
  {"PROBCOL_TABLESPACE", "Tablespace"},  
  {"PROBCOL_SCHEMA", "Esquema"},
  {"PROBCOL_OBJECT", "Nombre de Objeto"},
  {"PROBCOL_OBJECT_TYPE", "Tipo de Objeto"},
  {"PROBCOL_RECOMMENDATION", "Recomendaciones"},
  {"PROBCOL_TIMESTAMP", "Detectado"},
  {"PROBLEMS_HDR", "Problemas"},
  {"CONFIG_HDR","Configuraci\u00F3n"},
  {"WASTED_SPACE_ENABLED","Comprobaci\u00F3n de Espacio Desperdiciado Excesivo"},
  {"ROWCHAIN_ENABLED","Comprobaci\u00F3n de Encadenamiento de Filas Excesivo"},
  {"NUM_TABLESPACES","N\u00FAmero de Tablespaces Comprobados"},
  {"CONFIGURE", "Configurar"},
  {"ENABLED", "Activado"},
  {"DISABLED", "Desactivado"},
  {"NO_PROBLEMS", "No se ha detectado ning\u00FAn problema"},
  {"HWM_NOTATION", "HWM = L\u00EDmite Superior"},
  {"SHRINK_MULTIPLE", "Asesor de Segmentos"},
  {"REORG_MULTIPLE", "Reorganizar"},
  {"MULTIPLE_INSTR", "Al hacer clic en el bot\u00F3n Reorganizar o Asesor de Segmentos podr\u00E1 iniciar el Asistente de Reorganizaci\u00F3n de Objetos o el Asesor de Segmentos con todos los objetos de problemas aplicables."},

  {"PERF_CONFIG_INSTR","Estos problemas de almacenamiento no deben afectar a la disponibilidad de los objetos de base de datos, pero pueden tener un efecto negativo en el rendimiento. Seleccione los problemas que se deben detectar y los tablespaces o esquemas en los que se buscar\u00E1n."},
  {"NO_OBJECTS", "No se comprobar\u00E1 ning\u00FAn objeto"},
  {"DETECT_HDR","Problemas a Detectar"},
  {"CONFIGURE_CHECKS_TIP","Para detectar problemas, active al menos una opci\u00F3n. Si no activa ninguna opci\u00F3n, no se realizar\u00E1 ninguna comprobaci\u00F3n."},
  {"WASTED_SPACE_CHECK","Espacio Desperdiciado Excesivo"},
  {"WASTED_SPACE_TIP","Detecta los segmentos de la tabla con m\u00E1s espacio desperdiciado que el porcentaje por debajo del l\u00EDmite superior que especifique."},
  {"WASTED_SPACE_PCT","Espacio Desperdiciado (%)"},
  {"ROW_CHAIN_CHECK","Encadenamiento de Filas Excesivo"},
  {"ROW_CHAIN_TIP","Detecta los segmentos de la tabla con m\u00E1s encadenamiento de filas que el porcentaje que especifique."},
  {"ROW_CHAIN_PCT","Encadenamiento de Filas (%)"},
  {"OBJECTS_TO_CHECK","Objetos a Comprobar"},
  {"OBJECTS_TIP","Los problemas seleccionados anteriormente se buscar\u00E1n en todos los segmentos aplicables dentro de los tablespaces especificados."},
  {"OBJECT_TYPE", "Tipo de Objeto"},
  {"TABLESPACES", "Tablespaces"},
  {"SCHEMAS","Esquemas"},
  {"PERF_HEADER", "Configurar"},
  {"PROBLEMS_TO_DETECT","Problemas a Detectar"},
  {"SELECT_REMOVE", "Seleccionar para Eliminaci\u00F3n"},
  {"ADD_TS_HEADER","Configurar: Agregar Tablespaces"},
  {"SEARCH", "Buscar"},  
  {"AVAIL_TS","Resultado"},
  {"TABLESPACE","Tablespace"},
  {"GRANT_PRIVS_HEADER","Otorgar Privilegios"},
  {"GRANT_PRIVS_INSTR", "Introduzca credenciales para un usuario con privilegios suficientes para otorgar el privilegio ANALYZE ANY a la cuenta de usuario de control ({0}). Las credenciales introducidas a continuaci\u00F3n se utilizar\u00E1n s\u00F3lo para la operaci\u00F3n Otorgar Privilegios."},
  {"GRANT_CONFIRM", "Se han otorgado privilegios a la cuenta de usuario de control. Haga clic en Aceptar para aplicar los cambios de configuraci\u00F3n."},
  {"CANNOT_GRANT_PRIVS", "Fallo al otorgar privilegios. "},
  {"NO_PRIVS", "El usuario de control no tiene privilegios suficientes para realizar la comprobaci\u00F3n de espacio desperdiciado excesivo. El usuario de control es la cuenta de usuario de base de datos utilizada por Enterprise Manager para conectar a la base de datos y controlar su rendimiento. "},
  {"NO_PRIV_INSTR", "Haga clic en la opci\u00F3n de configuraci\u00F3n de usuario de control para otorgar el privilegio ANALYZE ANY al usuario de control. Se le pedir\u00E1 que introduzca credenciales para un usuario con suficientes privilegios para configurar la cuenta de usuario de control."},
  {"UNKNOWN","Desconocido. Agente inaccesible."},
  {"BAD_PCT_VALUE","El valor debe estar entre 0 y 100."},
  {"CANT_SET_VALUES","No se han podido definir los nuevos valores de configuraci\u00F3n"},
  {"AGENT","Agente"},
  {"CANT_GET_VALUES","No se pueden obtener los datos de configuraci\u00F3n"},
  {"ERROR","Error"},
  {"CONFIRMATION","Confirmaci\u00F3n"},
  {"CONFIRM_OK","La configuraci\u00F3n de b\u00FAsquedas de fragmentaci\u00F3n se ha actualizado correctamente."},
  {"CONFIRM_OK_DISABLED","La configuraci\u00F3n de b\u00FAsquedas de fragmentaci\u00F3n se ha actualizado correctamente. Se han desactivado las comprobaciones."},
  {"CONFIRM_OK_NO_TS","La configuraci\u00F3n de b\u00FAsquedas de fragmentaci\u00F3n se ha actualizado correctamente. Se han desactivado las comprobaciones ya que no se ha seleccionado ning\u00FAn tablespace."},
  {"NO_REC_OBJECTS", "No se ha seleccionado ning\u00FAn objeto problem\u00E1tico para la operaci\u00F3n."},
  {"NO_SHRINK_OBJECTS", "El Asesor de Segmentos no puede elegir los objetos seleccionados."}
};
}
