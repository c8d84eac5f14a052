/*
 * Supplies the Spanish text for the tablespace pages: titles, field labels, hints, confirmation
 * prompts, validation errors and job and threshold messages. It works as a Java
 * ListResourceBundle, a fixed table that pairs each string key with its text. Because the class
 * name ends in "_es", ResourceBundle.getBundle can select it when asked for base name
 * oracle.sysman.db.rsc.stor.TablespaceMsg with a Spanish locale. The bundle's lookup then reads
 * this table through getContents. Placeholders such as {0} and {1} are positional slots to be
 * filled when the text is formatted.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table. ListResourceBundle builds its key-to-value map from
 * getContents the first time a key is looked up. If a key is absent here, the lookup moves on to
 * the parent bundle. If no parent bundle has the key either, a MissingResourceException is thrown.
 */
public class TablespaceMsg_es extends ListResourceBundle {
	/**
	 * Returns the shared static array itself, with no copy. Every row must be a two-element array
	 * holding a String key followed by a non-null value. A null key or null value makes
	 * ListResourceBundle throw a NullPointerException when it builds its map. If a key appeared
	 * twice, the later row would replace the earlier one in that map.
	 */
	public Object[][] getContents() {
		return contents;
	}


	/**
	 * Each inner array pairs a key with its Spanish text, and the line comments group the rows by
	 * the page or dialog that uses them. Because the field is final, the reference cannot be
	 * reassigned, but the rows themselves can still be changed. Texts with {n} slots are
	 * MessageFormat patterns and are meant to be formatted with arguments. For example, formatting
	 * TXT_DELETE with {0} = "USERS" gives "¿Seguro que desea suprimir el tablespace USERS?".
	 * Patterns such as ERROR_DEST_TABLESPACE_QUOTA use seven slots, {0} to {6}, so they need seven
	 * arguments in that order.
	 */
	static final Object[][] contents =
	{
		{"TABLESPACE_GENERAL_TITLE", "Oracle Enterprise Manager - Página General de Tablespace"},
		{"TABLESPACE_STORAGE_TITLE", "Oracle Enterprise Manager - Página de Almacenamiento de Tablespace"},
		{"TABLESPACE_OCCUPANTS_TITLE", "Oracle Enterprise Manager - Página de Ocupantes de Tablespace"},
		{"TABLESPACE_VIEW_TITLE", "Oracle Enterprise Manager - Ver Tablespace"},
		{"TABLESPACE_OFFLINE_TITLE", "Oracle Enterprise Manager - Poner Tablespace Offline"},

		{"TABLESPACE_OFFLINE_HEADER", "Poner Tablespace Offline"},
		{"TABLESPACE_VIEW_HEADER", "Ver Tablespace"},
		{"MOVE_OCC_DEST_HEADER", "Cambiar Tablespace: Seleccionar Destino"},
		{"MOVE_OCC_SCHEDULE_HEADER", "Cambiar Tablespace: Planificar Trabajo"},

		// labels
		{"GENERAL", "General"},
		{"STORAGE", "Almacenamiento"},
		{"OCCUPANTS", "Ocupantes"},
		{"NAME", "Nombre"},
		{"BFT_LABEL", "Tablespace de Archivo Grande"},
		{"YES", "Sí"},

		{"DATAFILES", "Archivos de Datos"},
		{"STATUS", "Estado"},
		{"READ_WRITE", "Lectura/Escritura"},
		{"READ_ONLY", "Sólo Lectura"},
		{"OFFLINE", "Offline"},

		{"TYPE", "Tipo"},
		{"PERMANENT", "Permanente"},
		{"TEMPORARY", "Temporal"},
		{"DEFAULT_TEMP", "Temporal por Defecto"},
		{"DEFAULT_PERMANENT", "Permanente por Defecto"},
		{"CHECK_DEFAULT_PERMANENT_TABLESPACE", "Definir como Tablespace Permanente por Defecto"},
		{"CHECK_DEFAULT_TEMP_TABLESPACE", "Definir como Tablespace Temporal por Defecto"},
		
		{"UNDO", "Deshacer"},
		{"OFFLINE_NORMAL", "Normal"},
		{"OFFLINE_TEMPORARY", "Temporal"},
		{"OFFLINE_IMMEDIATE", "Inmediato"},
		{"OFFLINE_FOR_RECOVER", "Para Recuperar"},

		{"FILE_NAME", "Nombre"},
		{"FILE_DIR", "Directorio"},
		{"SIZE", "Tamaño"},
		{"SIZE_WITH_UNITS", "Tamaño ({0})"},
		{"SIZE_WITH_MB", "Tamaño (MB)"},
		{"SIZE_UNIT", "Unidad de Tamaño"},

		{"USED", "Usado"},
		{"USED_WITH_MB", "Usado (MB)"},

		{"EXTENT_MANAGEMENT", "Gestión de Extensiones"},
		{"EXTENT_LOCAL", "local"},
		{"EXTENT_DICTIONARY", "diccionario"},

		{"MINIMUM_SIZE", "Tamaño Mínimo"},
		{"MINIMUM_SIZE_WITH_UNITS", "Tamaño Mínimo ({0})"},

		{"SEGMENT_SPACE_MANAGEMENT", "Gestión de Espacio de Segmento"},
		{"SEGMENT_SPACE_MANAGEMENT_AUTOMATIC_HINT", "Los objetos del tablespace gestionan automáticamente su espacio libre. Esto ofrece un alto rendimiento para la gestión de espacio libre."},
		{"SEGMENT_SPACE_MANAGEMENT_MANUAL_HINT", "Los objetos del tablespace gestionarán su espacio libre con listas de bloques libres. Proporciona compatibilidad con una versión anterior."},
		{"AUTOMATIC", "Automático"},
		{"MANUAL", "Manual"},

		{"ENABLE_LOGGING", "Activar Registro"},
		{"ENABLE_LOGGING_YES_HINT", "Generar redo logs para la creación de tablas, índices y particiones y para inserciones posteriores. Recuperable"},
		{"ENABLE_LOGGING_NO_HINT", "Las entradas de redo log son más pequeñas, las operaciones anteriores no están registradas y no son recuperables."},

		{"BLOCK_INFORMATION", "Información de Bloque"},
		{"BLOCK_SIZE", "Tamaño del Bloque"},
		{"BLOCK_SIZE_WITH_UNITS", "Tamaño del Bloque ({0})"},
		{"BLOCK_SIZE_WITH_BYTES", "Tamaño del Bloque (B)"},

		{"AUTOMATIC_ALLOCATION", "Automático"},
		{"UNIFORM_ALLOCATION", "Uniforme"},

		{"ALLOCATION_TYPE", "Tipo de Asignación"},

		{"INITIAL_SIZE", "Tamaño Inicial"},
		{"INITIAL_SIZE_WITH_UNITS", "Tamaño Inicial ({0})"},
		
		{"NEXT_SIZE", "Siguiente Tamaño"},
		{"NEXT_SIZE_WITH_UNITS", "Siguiente Tamaño ({0})"},		
		
		{"INCREMENT_SIZE", "Aumentar Tamaño (%)"},

		{"MINIMUM_NUMBER", "Número Mínimo"},
		{"MAXIMUM", "Número Máximo"},
		{"UNLIMITED", "No Limitado"},

		{"VALUE", "Valor"},
		{"PERCENT_SIGN", "%"},

		// errors
		{"ERROR_NEED_TABLESPACE_NAME", "Se debe especificar el nombre de tablespace"},
		{"ERROR_NEED_DATAFILE_NAME", "Se debe especificar el nombre del archivo de datos de la fila {0}"},
		{"ERROR_NEED_DATAFILE_SIZE", "Se debe especificar el tamaño del archivo de datos en la fila:{0}"},
		{"VALIDATION_ERROR", "Error de Validación"},
		{"PLEASE_CORRECT_ERROR", "Corrija el siguiente error:"},

		// Tablespace Actions
		{"TXT_READONLY", "¿Seguro que desea convertir el tablespace {0} en sólo lectura?"},
		{"TXT_WRITABLE", "¿Seguro que desea convertir el tablespace {0} en uno de escritura?"},
		{"TXT_DELETE", "¿Seguro que desea suprimir el tablespace {0}?"},
		{"TXT_PLACE_ONLINE", "¿Seguro que desea poner el tablespace {0} online?"},
		{"TXT_TAKE_OFFLINE", "¿Seguro que desea poner tablespace {0} offline?"},
		
		{"TXT_PLACED_ONLINE", "El tablespace {0} se ha puesto online."},
		{"TXT_TAKEN_OFFLINE", "El tablespace {0} se ha puesto offline."},

		{"ERR_PLACE_ONLINE", "Fallo al poner el tablespace {0} online con el siguiente error: {1}."},
		{"ERR_TAKE_OFFLINE", "Fallo al poner el tablespace {0} offline con el siguiente error: "},
		{"OFFLINE_MODES_TEXT", "Seleccione uno de los siguientes modos offline: "},
		{"OFFLINE_MODE_NORMAL", "Normal"},
		{"OFFLINE_MODE_IMMEDIATE", "Inmediato"},
		{"OFFLINE_MODE_TEMPORARY", "Temporal"},
		{"OFFLINE_MODE_RECOVER", "Para Recuperar"},
		{"OFFLINE_MODE_NORMAL_HINT", "No puede existir ninguna condición de error para ninguno de los archivos de datos del tablespace. El tablespace no necesitará recuperación para volver a estar online."},
		{"OFFLINE_MODE_IMMEDIATE_HINT", "La recuperación del medio físico para el tablespace es necesario antes de que el tablespace se pueda poner online. No puede poner un tablespace offline inmediatamente si la base de datos está en ejecución en modo NO ARCHIVE LOG."},
		{"OFFLINE_MODE_TEMPORARY_HINT", "Sólo los archivos que están offline a causa de errores necesitan recuperarse antes de que el tablespace pueda ponerse online."},
		{"OFFLINE_MODE_RECOVER_HINT", "Pone los tablespaces de la base de datos en el juego de recuperación offline para la recuperación point-in-time de tablespace."},
        
		{"CREATE_TABLESPACE", "Crear Tablespace"},
		{"EDIT_TABLESPACE", "Editar Tablespace: {0}"},
		{"EDIT_TABLESPACE_LINK", "Editar Tablespace"},

		{"DELETE_TABLESPACE", "Suprimir Tablespace: {0}"},
		{"DROP_SUCCESS", "El tablespace {0} se ha suprimido correctamente"},
		{"DROP_TBS_WARN", "Después de borrar un tablespace, los objetos y datos que contiene no estarán disponibles. Su recuperación puede tardar bastante tiempo. Oracle recomienda realizar una copia de seguridad antes y después de borrar un tablespace."},
		{"DROP_OS_DATAFILES", "Suprimir archivos de datos asociados del sistema operativo"},
		
		{"DELETE_ERROR", "Error de Supresión"},
		{"ERROR_CANNOT_DELETE_EXISTING_DATAFILE", "No se pueden suprimir los archivos de datos existentes."},
		{"ERROR_ENTER_VALID_NUMBER", "Introduzca un número válido"},
		{"ERROR_ENTER_DATAFILE", "Se debe especificar al menos un archivos de datos"},
		{"ERROR_LOCAL_TEMP_READ_WRITE", "Los tablespaces temporales gestionados localmente deben tener el estado Lectura/Escritura."},
		{"NONE", "Ninguno"},
		{"SINGLE_DATAFILE", "Usar Tablespace de Archivo Grande"},
		{"BFT_DATAFILE_ERROR", "Un tablespace de archivo grande puede incluir sólo un único archivo de datos"},
		{"BFT_ERROR", "El tablespace de archivo grande sólo está soportado para tablespaces gestionados localmente con una gestión automática del espacio de segmento, así como tablespaces temporales y de deshacer"},
		{"BFT_HINT", "El tablespace sólo puede tener un archivo de datos sin límite de tamaño."},
		{"UNDOTBSCONFIRMMSG", "La instancia {0} está actualmente asignada a {1} como tablespace de deshacer. ¿Seguro que desea cambiarla a {2}?"},		
		{"ADD_ANOTHER_ROW", "Agregar Otra Fila"},

		{"HDR_TAKE_OFFLINE", "Poner Tablespace Offline: {0}"},
		{"HDR_PLACE_ONLINE", "Poner Tablespace Online: {0}"},
		{"CLICK_ADD_DATAFILE_MSG", "Haga clic en Agregar para agregar un archivo de datos."},
		{"OSM_GENERATED", "<ASM Generado>"},
		{"ADD_DATAFILE", ": Agregar Archivo de Datos"},
		{"EDIT_DATAFILE", ": Editar Archivo de Datos"},
		{"LOCALLY_MANAGED", "Gestionadas Localmente"},
		{"DICTIONARY_MANAGED", "Gestionadas por Diccionario"},
		{"ASSIGN_TO_INSTANCE", "Asignar a Instancia"},
		{"ASSIGNED_TO_INSTANCE", "Asignado a Instancia"},
		{"OFFLINE_MODE", "Modo Offline"},
		{"EXTENT_ALLOCATION", "Asignación de Extensión"},
		{"ADD_DATAFILE_SUCCESS", "El archivo de datos {0} se ha agregado al tablespace {1}"},
		{"ERR_ADD_DATAFILE", "Fallo al agregar el archivo de datos {0} con el siguiente error: {1}."},
		{"ADD_DATAFILE_HDR", "Agregar Archivo de Datos"},
		
		// sysaux usage table
		{"SYSAUX_USAGE_HDR", "Uso de Espacio"},
		{"TOTAL_SPACE_USED_MB", "Espacio Total Usado (MB)"},
		{"SPACE_USED_MB", "Espacio Usado (MB)"},
		{"SPACE_USED_PCT", "Espacio Usado (%)"},
		{"SYSAUX_OCCUPANTS_HDR", "Ocupantes de SYSAUX"},
		{"CHANGE_TABLESPACE", "Cambiar Tablespace"},
		
		// occupants page
		{"SYSDBA_CAN_CHANGE_TABLESPACE", "Los usuarios conectados como SYSDBA pueden mover ocupantes a diferentes tablespaces."},
		{"MOVABLE", "Desplazable"},
		{"OCCUPANTS_OTHER", "Otros"},
		{"OCCUPANT", "Ocupante"},
		{"DESCRIPTION", "Descripción"},
		{"SOURCE_TABLESPACE", "Tablespace de Origen"},
		{"DESTINATION_TABLESPACE", "Tablespace de Destino"},
		{"AUTOEXTENSIBLE", "Extensión Automática"},

		// select destination page
		{"TO_WHAT_TABLESPACE", "¿A qué tablespace desea mover este ocupante?"},		
		{"SELECT_TBSPC_INSTR", "Para buscar un tablespace, introduzca todo o parte del nombre en el campo de búsqueda y haga clic en Ir. Para ver una lista de todos los tablespaces, limpie el campo y haga clic en Ir."},
		{"ERROR_DEST_TABLESPACE_NONE", "Se debe especificar un tablespace de destino."},
		{"ERROR_DEST_TABLESPACE_SAME", "Este ocupante ya está en el tablespace {0}."},
		{"ERROR_DEST_TABLESPACE_SYSTEM", "Los ocupantes no se pueden mover al tablespace SYSTEM."},
		{"ERROR_DEST_TABLESPACE_TEMP", "Los ocupantes no se pueden mover a tablespaces temporales."},
		{"ERROR_DEST_TABLESPACE_UNDO", "Los ocupantes no se pueden mover a tablespaces de deshacer."},
		{"ERROR_DEST_TABLESPACE_SPACE", "El tablespace {0} no tiene suficiente espacio libre para {1}. El tablespace {2} tiene {3} MB disponibles y {4} necesita {5} MB"},
		{"ERROR_DEST_TABLESPACE_QUOTA", "{0} no tiene suficiente espacio en su cuota en el tablespace {1} para {2}. A {3} le quedan {4} MB en su cuota para este tablespace y {5} necesita {6} MB."},
		{"ERROR_DEST_TABLESPACE_INVALID", "El tablespace {0} no es un destino válido. Puede que el tablespace no exista, que sea un tablespace temporal o un tablespace de deshacer."},
	
		// schedule page
		{"JOB_TEXT", "Especifique un nombre y una descripción para el trabajo de cambio de tablespace. Especifique una fecha para iniciar el trabajo."},
		{"JOB_PARAMETERS", "Parámetros de Trabajo"},
		{"JOB_NAME", "Nombre del Trabajo"},
		{"JOB_DESCRIPTION", "Descripción"},
		{"JOB_SCHEDULE", "Planificación del Trabajo"},
		{"JOB_START_NOW", "Iniciar Inmediatamente"},
		{"JOB_START_LATER", "Especificar Hora de Inicio"},
		{"JOB_START_DATE", "Fecha de Inicio"},
		{"JOB_START_DATE_EXAMPLE", "Ejemplo: 10/15/2002"},
		{"JOB_START_TIME", "Hora de Inicio"},
		{"JOB_AM", "AM"},
		{"JOB_PM", "PM"},
		
		// job submission page
		{"SUBMIT", "Ejecutar"},
		{"HOST_CREDENTIALS", "Credenciales de Host"},
		{"HOST_USERNAME", "Usuario"},
		{"HOST_PASSWORD", "Contraseña"},
		{"HOST_USER_NAME_ERROR", "Se debe especificar un nombre de usuario de host."},
		{"HOST_PASSWORD_ERROR", "Se debe especificar una contraseña de host."},
		{"INCORRECT_PASSWORD_ERROR", "Nombre de usuario o contraseña incorrecta"},
		{"JOB_NAME_ERROR", "Se debe especificar un nombre de trabajo."},
		{"JOB_DATE_ERROR", "Se debe especificar la fecha de inicio."},
		{"JOB_DATE_4_DIGIT_YEAR_ERROR", "Se debe especificar el año como un número de cuatro dígitos."},		
		{"DB_CREDENTIALS", "Credenciales de Base de Datos"},
		{"DB_CREDENTIALS_INSTRUCTION", "Introduzca las credenciales de un usuario con privilegios SYSDBA."},
		{"DB_USER_NAME_ERROR", "Se debe especificar un nombre de usuario de base de datos."},
		{"DB_PASSWORD_ERROR", "Se debe especificar una contraseña de base de datos."},
		{"DB_CREDENTIALS_ERROR", "Las credenciales de base de datos no son válidas. El nombre de usuario o la contraseña no son correctos, o bien el usuario no tiene privilegios SYSDBA."},
		
		// job submission success page
		{"JOB_SUCCESSFULLY_SUBMITTED", "El trabajo se ha ejecutado correctamente."},
		{"JOB_SUBMISSION_FAILED", "Se ha producido un fallo en la ejecución del trabajo por el siguiente motivo"},
		{"YOU_CAN_VIEW_JOB", "Puede ver el estado del trabajo en Trabajos de Oracle Enterprise Manager haciendo clic en el botón Ver Trabajo."},
		{"VIEW_JOB", "Ver Trabajo"},
		
		// job submission error page
		{"ERROR_SUBMIT_FAILURE_TITLE", "Fallo al Ejecutar el Cambio de Tablespace"},
		{"ERROR_SUBMIT_SUCCESS_TITLE", "Ejecución de Cambio de Tablespace Correcta"},
		{"ERROR_SUBMIT_SUCCESS_TEXT", "El trabajo para mover el ocupante {0} se ha ejecutado correctamente. Haga clic en Aceptar para seguir editando este tablespace o en Ver Trabajo para ver el estado de este trabajo (se perderá cualquier cambio realizado en este tablespace)."},
		
		// move occupant errors
		{"MOVE_OCCUPANT_ERROR_TITLE", "Error de Cambio de Tablespace"},
		{"MOVE_OCCUPANT_ERROR_CANNOT_TEXT", "Enterprise Manager no puede mover este ocupante fuera de SYSAUX."},
		{"MOVE_OCCUPANT_ERROR_MANUAL_TEXT", "Este ocupante sólo se puede mover manualmente."},
		// tablespace space usage thresholds
		{"THRESHOLDS", "Umbrales"},
		{"TBSPC_SPACE_USAGE", "Uso de Espacio de Tablespace"},
		{"TBSPC_SIZE", "Tamaño del Tablespace (MB)"},
		{"AMOUNT_USED_MB", "Cantidad Usada (MB)"},
		{"AMOUNT_USEC_PERC", "Cantidad Usada (%)"},
		{"DB_DEFAULT_THRESHOLDS", "Umbrales de Espacio Usado por Defecto"},
		{"WARNING_PERC_USED", "Advertencia (% usado)"},
		{"CRITICAL_PERC_USED", "Crítico (% usado)"},
		{"WARNING_MB_USED", "Advertencia (MB usados)"},
		{"CRITICAL_MB_USED", "Crítico (MB usados)"},
		{"DB_DEFAULT_THRESHOLDS_DISABLED", "Los umbrales de espacio usado por defecto están desactivados."},
		{"RELATED_LINK", "Enlace Relacionado "},
		{"MODIFY_DB_DEFAULT_THRESHOLDS", "Modificar Valores por Defecto de Base de Datos"},
		// the edit thresholds popup window
		{"THRESHOLD_OPTION", "Umbrales de Espacio Usado"},
		{"USE_DB_DEFAULT_THRESHOLDS", "Usar Umbrales por Defecto"},
		{"SPECIFY_BY_PERC_USED", "Especificar Umbrales, por porcentaje usado"},
		{"WARNING_PERC", "Advertencia (%)"},
		{"CRITICAL_PERC", "Crítico (%)"},
		{"SPECIFY_BY_MB_USED", "Especificar umbrales de espacio usado por cantidad de espacio usado"},
		{"WARNING_MB", "Advertencia (MB)"},
		{"CRITICAL_MB", "Crítico (MB)"},
		{"DISABLE_THRESHOLDS", "Desactivar Umbrales"},
		{"TBSPC_THRESHOLDS_REQUIRE_LOCAL", "Los umbrales del tablespace no se pueden definir aquí para tablespaces gestionados por diccionario. Utilice Editar Umbrales de Métrica en la página inicial de la base de datos para definir umbrales para un tablespace gestionado por diccionario."},
		// thresholds error messages
		{"ERR_DB_DEFAULT_THRESHOLDS_DISABLED", "Utilice la opción de umbrales de espacio usado por defecto seleccionada, pero los umbrales de espacio usado por defecto están desactivados."},
		{"ERR_THRESHOLD_PERC_RANGE", "Los valores crítico y de advertencia de porcentaje usado deben ser enteros entre 1 y 100, inclusive."},
		{"ERR_THRESHOLD_PERC_VALUES", "El valor de advertencia de porcentaje usado debe ser menor que el valor crítico."},
		{"ERR_THRESHOLD_MB_LEQ_ZERO", "Los valores crítico y de advertencia de espacio usado deben ser mayores que 0."},
		{"ERR_THRESHOLD_MB_VALUES", "El valor de advertencia de espacio usado debe ser menor que el valor crítico."},
		{"NOT_AVAILABLE", "No disponible"},
		{"MOD_DEF_SPACE_USED_THRESHOLDS", "Modificar Valores por Defecto de Base de Datos"},
		{"MOD_DEF_TBSPC_THRESHOLDS", "Modificar Umbrales de Tablespace por Defecto"},
		// labels for modify db default thresholds popup on the tablespace thresholds page
		{"SPECIFY_BY_PERC_USED_DB", "Especificar Umbrales, por porcentaje usado"},
		{"DISABLE_THRESHOLDS_DB", "Desactivar Umbrales"},
		// thresholds read only and offline
		{"THRESHOLDS_TBSPC_READONLY", "El tablespace está en modo de sólo lectura. Los umbrales de espacio usado se pueden especificar, pero no se generará ninguna alerta de espacio usado hasta que el tablespace esté online en modo de lectura/escritura."},
		{"THRESHOLDS_TBSPC_OFFLINE", "El tablespace está offline. Los umbrales de espacio usado se pueden especificar, pero no se generará ninguna alerta de espacio usado hasta que el tablespace esté online en modo de lectura/escritura."},
		// success page for thresholds
		{"CHANGE_DEFAULTS_TIP", "Estos valores se utilizarán para cualquier tablespace para el que no se especifiquen los umbrales. Los cambios se aplicarán en la base de datos en cuanto haga clic en Aceptar."},
		{"CHANGE_DEFAULTS_SUCCESS", "Los umbrales de espacio usado por defecto se han modificado correctamente en la base de datos."},
		{"INITIAL_SIZE_UNIT", "Unidad de Tamaño Inicial"},
		{"NEXT_SIZE_UNIT", "Unidad de Siguiente Tamaño"},
		{"MINIMUM_SIZE_UNIT", "Unidad de Tamaño Mínimo"},
		{"JOB_START_TIME_HOUR", "Hora de Inicio (Hora)"},
		{"JOB_START_TIME_MINUTE", "Hora de Inicio (Minuto)"},

	};
}
