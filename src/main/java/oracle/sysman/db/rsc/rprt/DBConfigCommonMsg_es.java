/*
 * Supplies the Spanish texts for the database configuration compare pages and the last collected
 * configuration page, covering titles, headers, prompts, buttons, filter options, tabs, report
 * names, column headings, comparison outcomes and drilldown labels. Because the class name ends in
 * _es, ResourceBundle.getBundle selects it for a Spanish locale. When a lookup first needs its
 * table, the inherited ListResourceBundle logic reads the rows from getContents, and every later
 * getString call is answered from that table. If a key is absent here, the parent bundle is
 * searched, and a MissingResourceException follows if no bundle has the key.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Only the data is declared here, and key lookup and fallback to the parent bundle are inherited
 * from ListResourceBundle. The implicit public no-argument constructor must stay, because
 * ResourceBundle.getBundle instantiates the class by reflection.
 */
public class DBConfigCommonMsg_es extends ListResourceBundle {
	/**
	 * Makes the inherited protected method public and hands back the contents array itself. Every
	 * row must be a String key followed by a non-null value, and a null in either place produces a
	 * NullPointerException when the bundle builds its table.
	 */
	public Object[][] getContents() {
		return	contents;
	}

	/**
	 * Each row is a two-element array of key and text, even where the long Spanish text continues
	 * on the next source line, so splitting a value onto another line never changes the pairing.
	 * The keys have to stay identical to those used for other locales, because callers pass the
	 * same key whatever the language. Unlike the German rows, SELECT_SECOND_PROMPT and
	 * SELECT_SECOND_TO_COMPARE_PROMPT have different texts here. Several values carry a trailing
	 * space, including "Base de Datos ", "Mostrar Resultados " and "Primera Base de Datos
	 * Seleccionada: ", and getString returns that space as part of the text. The {0} in
	 * FIRST_DATABASE_COL, SECOND_DATABASE_COL and the drilldown rows is returned unchanged for a
	 * caller to format, so formatting "Archivo de Datos: {0}" with the argument users01.dbf gives
	 * "Archivo de Datos: users01.dbf". The trailing comma after the last row is legal in an array
	 * initializer and adds no entry.
	 */
	public final Object[][] contents = {

		// Page Titles
		{ "COMPARE_FIRST_TITLE", 
			"Oracle Enterprise Manager - Comparar Configuración de Bases de Datos: Primera Base de Datos"},
		{ "COMPARE_SECOND_TITLE", 
			"Oracle Enterprise Manager - Comparar Configuración de Bases de Datos: Segunda Base de Datos"},
		{ "DIFF_REPORT_TITLE", 
			"Oracle Enterprise Manager - Comparar Configuración de Bases de Datos: Resultados"},
		{ "LAST_COLLECTED_CONFIGURATION_TITLE",  
			"Oracle Enterprise Manager - Última Configuración Recopilada"},

                // Page Headers
		{ "COMPARE_FIRST_HEADER", 
		"Comparar Configuración de Bases de Datos: Primera Base de Datos"},
		{ "COMPARE_SECOND_HEADER", 
			"Comparar Configuración de Base de Datos: Segunda Base de Datos"},
		{ "DIFF_REPORT_HEADER", 
			"Comparar Configuración de Bases de Datos: Resultados"},
		{ "LAST_COLLECTED_CONFIGURATION_HEADER",  
			"Última Configuración Recopilada"},

		// Prompts
		{ "SEARCH_FOR_DATABASE",  
			"Buscar Base de Datos"},
		{ "SELECT_FIRST_PROMPT", 
			"Seleccione la primera base de datos que desea comparar."},
		{ "SELECT_SECOND_PROMPT", 
			"Seleccionar Segunda Base de Datos a Comparar"},
		{ "SELECT_SECOND_TO_COMPARE_PROMPT", 
			"Seleccione la segunda base de datos con la que desea comparar "},
		{ "FIRST_DATABASE_SELECTED", "Primera Base de Datos Seleccionada: "},
		{ "DATABASE_SHORT_PROMPT", "Base de Datos "},
		{ "HOST_SHORT_PROMPT", "Host "},
		{ "DIFF_FILTER_PROMPT", "Mostrar Resultados "},
		{ "LAST_COLLECTED_AT_PROMPT", 
			"Última Recopilación de Datos:"},
		{ "SHOW_HISTORY_TEXT", "Mostrar Historial"},

		// Buttons
		{ "CANCEL_BUTTON_TEXT", "Cancelar"},
		{ "CONTINUE_BUTTON_TEXT", "Continuar"},
		{ "GO_BUTTON_TEXT", "Ir"},
		{ "BACK_BUTTON_TEXT", "Atrás"},
		{ "COMPARE_BUTTON_TEXT", "Comparar"},
		{ "COMPARE_HOST_BUTTON_TEXT", "Comparar Hosts"},

		// Filter Options
		{ "FILTER_ALL_OPTION", "Todos"},
		{ "FILTER_DIFFERENT_OPTION", "Diferentes"},

		// Tab Names for Compare and Collected Config
		{ "GENERAL_TAB", "General"},
		{ "SGA_TAB", "Área Global del Sistema"},
		{ "INIT_PARAMS_TAB", "Parámetros de Inicialización"},
		{ "TBSP_TAB", "Tablespaces"},
		{ "DATAFILE_TAB", "Archivos de Datos"},
		{ "CONTROLFILE_TAB", "Archivos de Control"},
		{ "REDO_TAB", "Redo Logs"},
		{ "ROLLBACK_TAB",  "Segmentos de Rollback"},
		{ "HA_TAB",  "Alta Disponibilidad"},
		{ "OPTIONS_TAB",  "Opciones"},
		{ "LICENSE_TAB",  "Licencia"},

		// Config Report Display Names
		{ "INIT_PARAMS_DISPLAY_NAME", 
			"Parámetros de Inicialización"},
		{ "INIT_PARAMS_HISTORY_DISPLAY_NAME", 
			"Historial de Actualizaciones de Parámetros de Inicialización"},
		{ "DATAFILES_DISPLAY_NAME", "Archivos de Datos"},
		{ "REDO_DISPLAY_NAME", "Redo Logs"},
		{ "TABLESPACES_DISPLAY_NAME", "Tablespaces"},
		{ "INSTANCEINFO_DISPLAY_NAME", 
			"Información de Instancia y Base de Datos"},
		{ "CONTROLFILES_DISPLAY_NAME", "Archivos de Control"},
		{ "SGA_DISPLAY_NAME", "Área Global del Sistema"},
		{ "ROLLBACKSEGS_DISPLAY_NAME", 
			"Segmentos de Rollback"},
		{ "HA_DISPLAY_NAME", 
			"Información de Alta Disponibilidad"},
		{ "LICENSE_DISPLAY_NAME", "Licencia"},
		{ "OPTIONS_DISPLAY_NAME", "Opciones"},
		{ "UNKNOWN_DISPLAY_NAME", 
			"Tipo de Informe Desconocido"},

		// Miscellaneous error/info text messages
		{ "SQL_EXCEPTION", "Error de Base de Datos: Excepción SQL"},
		{ "COLLECTED_FROM_TARGET", "Recopilado de Destino"},
		{ "NO_DATA_FOUND",  "(No se han encontrado datos)"},

		{ "DATABASE_NAME_COL", "Nombre de la Base de Datos"},
		{ "INSTANCE_NAME_COL", "Nombre de la Instancia"},
		{ "GLOBAL_DB_NAME_COL", "Nombre Global"},
		{ "DB_VERSION_COL", "Versión"},
		{ "HOST_NAME_COL", "Nombre del Host"},
		{ "INSTANCE_START_TIME_COL", 
			"Hora de Inicio de la Instancia"},
		{ "RESTRICTED_MODE_COL", "Modo Restringido"},
		{ "ARCHIVE_LOG_MODE_COL",  "Modo Archive Log"},

		{ "PARAMETER_NAME_COL", "Nombre del Parámetro"},
		{ "VALUE_COL", "Valor"},
		{ "DEFAULT_COL", "Valor por Defecto"},

		{ "DELTA_TIME_COL", "Tiempo Delta"},
		{ "OPERATION_COL", "Operación"},
		{ "NAME_COL", "Nombre"},
		{ "OLD_VALUE_COL", "Valor Anterior"},
		{ "NEW_VALUE_COL", "Nuevo Valor"},

		{ "SIZE_COL", "Tamaño"},
		{ "STATUS_COL", "Estado"},
		{ "TYPE_COL", "Tipo"},
		{ "EXT_MANAGEMENT_COL", "Gestión de Extensiones"},
		{ "ALLOCATION_COL", "Asignación"},
		{ "ENABLE_LOGGING_COL", "Activar Registro"},
		{ "SIZE_M_COL", "Tamaño (MB)"},
		{ "FREE_PCT_COL", "Porcentaje Libre"},
		{ "INIT_EXT_K_COL", "Extensión Inicial (KB)"},
		{ "INCREASE_PCT_COL", "Porcentaje de Aumento"},
		{ "MAXIMUM_EXTENTS_COL", "Extensiones Máximas"},
		{ "BLOCK_SIZE_COL", "Tamaño del Bloque (B)"},

		{ "FILE_NAME_COL", "Nombre del Archivo"},
		{ "TABLESPACE_COL", "Tablespace"},
		{ "AUTO_COL", "Extensión Automática"},
		{ "INCREMENT_BLOCKS_COL", "Incremento (Bloques)"},
		{ "MAX_FILE_SIZE_M_COL", "Tamaño Máximo (MB)"},

		{ "GROUP_NUM_COL", "Número de Grupo"},
		{ "MEMBERS_COL", "Miembros"},
		{ "LOG_FILE_COL", "Archivo Log"},
		{ "ARCHIVED_COL", "Archivado"},
		{ "SIZE_K_COL", "Tamaño (KB)"},
		{ "SEQUENCE_NUM_COL", "Número de Secuencia"},
		{ "FIRST_CHANGE_NUM_COL", "Número de Primer Cambio"},
		{ "CREATION_DATE_COL", "Fecha de Creación"},
		{ "LAST_CHANGE_SCN_COL", "SCN de Último Cambio"},
		{ "LAST_MODIFIED_AT_COL", "Fecha de Modificación"},

		{ "EXTENTS_COL", "Extensiones"},
		{ "INITIAL_SIZE_K_COL", "Tamaño Inicial (KB)"},
		{ "NEXT_SIZE_K_COL", "Siguiente Tamaño (KB)"},
		{ "MAXIMUM_SESSIONS_COL",  "Máximo de Sesiones"},
		{ "WARNING_SESSIONS_COL", "Sesiones de Advertencia"},
		{ "CURRENT_SESSIONS_COL", "Sesiones Actuales"},
		{ "HIGHWATER_SESSIONS_COL", 
			"Sesiones de Límite Superior"},
		{ "MAXIMUM_USERS_COL", "Máximo de Usuarios"},

		// Misc Labels
		{ "PARAMETER_COL", "Parámetro"},
		{ "LAST_COLLECTION_TIME_COL", "Última Recopilación"},
		{ "RESULT_COL", "Resultado"},
		{ "FIRST_DATABASE_COL", 
			"Primera Base de Datos: {0}"},
		{ "SECOND_DATABASE_COL", 
			"Segunda Base de Datos: {0}"},
		{ "FIRST_DB",  "Primera Base de Datos"},
		{ "SECOND_DB", "Segunda Base de Datos"},
		{ "FIRST_RACINST", 
			"Primera Instancia de Base de Datos de Agrupamiento"},
		{ "SECOND_RACINST", 
			"Segunda Instancia de Base de Datos de Agrupamiento"},

		{ "RAC_PROMPT", "Instancia de Base de Datos de Agrupamiento"},
		{ "FORCE_LOGGING_COL", "Registro Forzoso"},
		{ "MTTR_COL", 
			"Tiempo de Recuperación de Instancia (segundos)"},
		{ "LAST_BACKUP_COL", "Última Copia de Seguridad"},
                { "CTL_AUTOBACKUP_STATE_COL", 
			"Copia de Seguridad Automática del Archivo de Control"},
                { "CTL_AUTOBACKUP_FORMAT_COL", 
			"Formato de Copia de Seguridad Automática del Archivo de Control"},
                { "REC_AREA_LOC_COL", 
			"Ubicación del Área de Recuperación de Flash"},
                { "REC_AREA_SIZE_COL", 
			"Tamaño del Área de Recuperación de Flash (MB)"},

		// Comparison results
		{ "COMP_RESULT_SAME", "Igual"},
		{ "COMP_RESULT_DIFF", "Diferente" },
		{ "COMP_RESULT_NOTINFIRST", "No en Primera" },
		{ "COMP_RESULT_NOTINSECOND", "No en Segunda" },

		// object drilldown labels
                { "TABLESPACE_DDP", "Tablespace: {0}"},
                { "DATAFILE_DDP", "Archivo de Datos: {0}"},
                { "CONTROLFILE_DDP", "Archivo de Control: {0}"},
                { "REDOLOG_DDP", "Redo Log: {0}"},
                { "ROLLBACKSEG_DDP", "Segmento de Rollback: {0}"},

		{ "RAC_CHOICE", "Ver Instancia" },
		{ "UNAVAILABLE", "No Disponible" } ,

	};

}
