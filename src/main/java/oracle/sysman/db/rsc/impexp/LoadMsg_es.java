/*
 * Supplies the Spanish texts of a data-load wizard as a java.util.ListResourceBundle: one static
 * table of key/text pairs, handed to the bundle machinery through getContents. The keys cover page
 * titles, field labels, help paragraphs for the three load methods and the load options,
 * validation messages, and job-submission results. For example, a lookup of "TITLE_OPTIONS" yields
 * "Cargar Datos: Opciones". The table is shared by every instance, and nothing in the class
 * changes it after class initialization.
 */
package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale from the _es suffix on the base
 * name LoadMsg in this package. It creates the instance reflectively, so the implicit public
 * no-argument constructor must remain available. Keys not found here are looked up in the parent
 * bundle chain.
 */
public class LoadMsg_es extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this once, lazily, on the first lookup and copies the pairs into
	 * its own map, so returning the shared array as is costs nothing per lookup. Each row must
	 * hold a String key at index 0 and a non-null value at index 1. A null in either position
	 * makes that first lookup throw NullPointerException, and a non-String key throws
	 * ClassCastException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * The table has 65 rows but only 63 distinct keys, because ERROR_SUBMIT_FAILURE_TITLE and
	 * ERROR_SUBMIT_SUCCESS_TITLE each appear twice. Rows are loaded in array order, so the later
	 * row replaces the earlier one. Both copies carry identical text, so
	 * getString("ERROR_SUBMIT_SUCCESS_TITLE") returns "Ejecución Correcta de Carga de Datos"
	 * either way. Changing only the earlier copy would have no visible effect. The numbered
	 * markers count rows, not distinct keys.
	 */
	static final Object[][] contents = { 
	/*  1 */  { "TITLE_INTRO", "Cargar Datos: Introducción" },
	/*  2 */  { "TITLE_CONTROL_FILE", "Cargar Datos: Archivo de Control" },
	/*  3 */  { "TITLE_DATA_FILE", "Cargar Datos: Archivo de Datos" },
	/*  4 */  { "TITLE_LOAD_METHOD", "Cargar Datos: Método de Carga" },
	/*  5 */  { "TITLE_OPTIONS", "Cargar Datos: Opciones" },
	/*  6 */  { "TITLE_SCHEDULE", "Cargar Datos: Planificar" },
	/*  7 */  { "TITLE_SUMMARY", "Cargar Datos: Revisar" },

	/*  8 */  { "CONTROL_FILE", "Archivo de Control" },
	/*  9 */  { "DATA_FILE", "Archivo de Datos" },
	/* 10 */  { "LOAD_METHOD", "Método de Carga" },
	/* 11 */  { "LOAD", "Cargar" },

	/* 12 */  { "INTRO_TEXT", "El Asistente de Carga de Datos ayuda a cargar datos de archivos externos en una base de datos Oracle, según las instrucciones del archivo de control que especifique." },

	/* 13 */  { "CONTROL_FILE_IS_USED", "Se utiliza un archivo de control para describir los elementos que se van a cargar y el método de carga. Especifique la ruta de acceso completa y el nombre del archivo de control en la máquina servidor de bases de datos." },
	/* 14 */  { "CONTROL_FILE_ERROR", "Se debe especificar un archivo de control." },
	/* 15 */  { "FILE_DOES_NOT_EXIST_ERROR", "El archivo no existe." },

	/* 16 */  { "HOW_SPECIFY_DATA_FILE", "¿Cómo desea especificar el archivo que contiene los datos?" },
	/* 17 */  { "DATA_FILE_FULL_PATH", "Proporcione la ruta de acceso completa y el nombre en la máquina servidor de bases de datos" },
	/* 18 */  { "DATA_FILE_IN_CONTROL_FILE", "El archivo de datos está especificado en el archivo de control" },
	/* 19 */  { "DATA_FILE_ERROR", "Se debe especificar un archivo de datos." },

	/* 20 */  { "CONVENTIONAL_PATH", "Ruta de Acceso Convencional" },
	/* 21 */  { "DIRECT_PATH", "Ruta de Acceso Directa (rápida)" },
	/* 22 */  { "PARALLEL_DIRECT_PATH", "Ruta de Acceso Directa Paralela (más rápida)" },

	/* 23 */  { "LOAD_CONVENTIONAL_PATH", "Ejecuta sentencias INSERT de SQL para cargar datos en tablas de base de datos. Utilice esta opción si ninguna de las siguientes opciones es adecuada." },
	/* 24 */  { "LOAD_DIRECT_PATH", "Formatea los bloques de datos y los escribe directamente en los archivos de base de datos. No se realiza ninguna escritura en las tablas agrupadas. No se realiza ninguna escritura en las tablas de destino en curso. No hay ninguna sentencia SQL en el archivo de control." },
	/* 25 */  { "LOAD_PARALLEL_DIRECT_PATH", "Escribe datos en la misma tabla o en la misma tabla de particiones en sesiones simultáneas. Los datos sólo se agregan. Se desactivan los disparadores y las restricciones. No se mantiene ningún índice." },

	/* 26 */  { "ROW_SKIPPING", "Salto de Filas" },
	/* 27 */  { "RECORDS_TO_BE_SKIPPED", "Saltar Filas Iniciales" },
	/* 28 */  { "RECORDS_TO_BE_SKIPPED_LABEL", "Número de Filas a Saltar" },
	/* 29 */  { "LIMIT_RECORDS", "Limitar Número de Filas a Cargar" },
	/* 30 */  { "LIMIT_RECORDS_LABEL", "Número de Filas a Cargar" },
	/* 31 */  { "LOAD_TERMINATION", "Terminación de la Carga" },
	/* 32 */  { "MAX_INSERT_ERRORS", "Número Máximo de Errores de Inserción para la Terminación de la Carga" },
	/* 33 */  { "MAX_INSERT_ERRORS_HINT", "La carga terminará si se excede." },
	/* 34 */  { "LIMIT_DISCARD_RECORDS", "Limitar Máximo de Registros de Desecho para la Terminación de la Carga" },
	/* 35 */  { "LIMIT_DISCARD_RECORDS_LABEL", "Máximo de Registros de Desecho" },
	/* 36 */  { "INDEXES", "Índices" },
	/* 37 */  { "ALLOW_UNUSABLE_INDEXES", "Permitir índices no utilizables o particiones de índices" },
	/* 38 */  { "SKIP_INDEX_MAINTENANCE", "Saltar mantenimiento de índice para la carga de ruta de acceso directa" },
	/* 39 */  { "ROWS_PER_COMMIT", "Número de Filas por Validación" },
	/* 40 */  { "MAX_SIZE_BIND_ARRAY", "Tamaño Máximo de la Matriz de Enlace (KB)" },
	/* 41 */  { "MAX_SIZE_READ_BUFFER", "Tamaño Máximo de Buffer de Lectura (KB)" },

	/* 42 */  { "OPTIONAL_FILES", "Archivos Opcionales" },
	/* 43 */  { "GENERATE_BAD_FILE", "Generar archivo de errores para almacenar los registros que contienen errores" },
	/* 44 */  { "GENERATE_DISCARD_FILE", "Generar archivo de desechos para almacenar los registros rechazados y no insertados" },
	/* 45 */  { "GENERATE_LOG_FILE", "Generar archivo log para almacenar información de registro" },
        
        /* 46 */  { "OVERWRITE_DEFAULT_DATA_FILE", "Sobrescribir archivos de datos por defecto para segmentos temporales." },

	/* 47 */  { "BAD_FILE", "Archivo de Errores" },
	/* 48 */  { "DISCARD_FILE", "Archivo de Desechos" },
	/* 49 */  { "DATABASE_FILE", "Archivo de Base de Datos" },

	/* 50 */  { "JOB_TEXT", "Especifique un nombre y una descripción para el trabajo de carga de datos. Especifique una fecha para iniciar el trabajo." },

	/* 51 */  { "SUMMARY_PARAMETERS", "Parámetros de Carga de Datos" },
	/* 52 */  { "ERROR_SUBMIT_FAILURE_TITLE", "Fallo al Ejecutar Carga de Datos" },
	/* 53 */  { "ERROR_SUBMIT_SUCCESS_TITLE", "Ejecución Correcta de Carga de Datos" },
	/* 54 */  { "ERROR_SUBMIT_SUCCESS_TEXT", "El trabajo de carga de datos se ha ejecutado correctamente" },

	/* 55 */  { "BAD_FILE_ERROR", "Se debe especificar un archivo de errores." },
	/* 56 */  { "DISCARD_FILE_ERROR", "Se debe especificar un archivo de desechos." },
	/* 57 */  { "DATABASE_FILE_ERROR", "Se debe especificar un archivo de base de datos." },

	/* 58 */  { "ERROR_SUBMIT_FAILURE_TITLE", "Fallo al Ejecutar Carga de Datos" },
	/* 59 */  { "ERROR_SUBMIT_SUCCESS_TITLE", "Ejecución Correcta de Carga de Datos" },

	/* 60 */  { "INVALID_LOAD_LOAD_TYPE_ERR", "Se ha especificado un método de carga no válido." },
	/* 61 */  { "INVALID_LOAD_ROWS_ERR", "Fallo al definir el tamaño de las filas para la carga. Se ha especificado un tamaño de filas no válido." },
	/* 62 */  { "INVALID_LOAD_BINDSIZE_ERR", "Fallo al definir el tamaño de enlace para la carga. Se ha especificado un tamaño de enlace no válido." },
	/* 63 */  { "INVALID_LOAD_READSIZE_ERR", "Fallo al definir el tamaño de lectura para la carga. Se ha especificado un tamaño de lectura no válido." },
	/* 64 */  { "INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR", "Fallo al generar el archivo de parámetros para la carga. Se ha especificado un archivo de control no válido." },

	/* 65 */  { "NO_EXECUTE_PERMISSION", "El usuario no tiene permisos para realizar una carga." },
	};
}
