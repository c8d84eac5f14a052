/*
 * Supplies Spanish display text for the index create, edit and view screens as key/text pairs
 * served through Java's resource-bundle lookup. ResourceBundle.getBundle with the base name
 * oracle.sysman.db.rsc.schm.IndexMsg and a locale such as es_ES falls back from the absent es_ES
 * class to this one. ListResourceBundle then builds its map from getContents, so
 * getString("CREATE_INDEX") returns "Crear Índice". A key not found here is looked up in the
 * parent bundle, if any, and otherwise ends in MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Keys must stay identical to those in the German, French and Italian bundles, since callers look
 * text up by key alone and only the values differ per locale.
 */
public class IndexMsg_es extends ListResourceBundle {
	/**
	 * Read once, lazily, when the first key is requested; later edits to the returned array do not
	 * reach the bundle's map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Rows pair a String key at index 0 with its text at index 1; a null in either slot aborts the
	 * map build with NullPointerException, and a duplicated key keeps the text of the later row.
	 * Option labels such as UNIQUE, REVERSE and ONLINE each have a matching _TEXT row with a
	 * longer explanation. ASC, DESC and COL_EXP are left as their original English strings.
	 */
	static final Object[][] contents = {
		// LOCALIZE THIS
		{ "TABLE_COLS_HEADER", 
		  "Columnas de Tabla" },
		{ "INDEXED_TBL_COLS_HEADER", 
		  "Columnas de Tabla Indexadas" },
		{ "INDEXED_TBL_OBJ_HEADER",
		  "Objeto de Tabla Indexado" },
		{ "INDEXED_OBJ", 
		  "Objeto de Tabla Indexado" },
		{ "NORMAL_INDEX",
		  "Normal" },
		{ "BTREE_INDEX", 
		  "Estándar - Árbol B" },
		{ "BITMAP_INDEX", 
		  "Bitmap" },
		{ "SORTING_ORDER",
		  "Orden" },
		{ "ASC", 
		  "ASC" },
		{ "DESC", 
		  "DESC" },
		{ "GENERAL_TITLE",
		  "Oracle Enterprise Manager - Página General de Índice" },
		{ "STORAGE_TITLE",
		  "Oracle Enterprise Manager - Página de Almacenamiento de Índice" },
		{ "OPTIONS_TITLE", 
		  "Oracle Enterprise Manager - Página de Opciones de Índice"  },
		{ "INDEX_ON",
		  "Índice en" },
		{ "BASE_ON_TABLE",
		  "Índice Basado en Tabla" },
		{ "BASE_ON_CLUSTER",
		  "Índice Basado en Agrupamiento" },
		{ "BASED_OBJ_TYPE",
		  "Tipo de Objeto Base" },
		{ "INDEX_COLUMNS", 
		  "Columnas de Índice" },
		{ "POPULATE_COLUMNS_DESC",
		  "Seleccione las columnas de índice y especifique el orden a partir de las columnas de tabla mostradas a continuación." },
		{ "POPULATE_COLUMNS",
		  "Rellenar Columnas" },
		{ "INDEX_OPTIONS", 
		  "Opciones de Índice" },
		{ "UNIQUE",
		  "Único" },
		{ "UNIQUE_TEXT", 
		  "Único: Especifica que el valor de las columnas en las que se basa el índice debe ser único." },   
		{ "REVERSE", 
		  "Inverso" }, 
		{ "REVERSE_TEXT", 
		  "Inverso: Almacena los bytes del bloque de índice en orden inverso, excluido el identificador de fila." }, 
		{ "PARALLEL",
		  "Paralelo" },
		{ "PARALLEL_DEGREE", 
		  "Grado Paralelo" },
		{ "PARALLEL_TEXT", 
		  "Paralelo: Utilice esta opción para cambiar el grado de paralelismo por defecto de las consultas y DML del índice." },
		{ "COMPRESS", 
		  "Comprimir" },
		{ "COMPRESS_TEXT",
		  "Comprimir: Elimina las incidencias repetidas de valores de columna claves, puede reducir bastante el almacenamiento." },
		{ "PREFIX_LENGTH",
		  "Longitud del Prefijo" },
		{ "EXECUTE_OPTIONS", 
		  "Opciones de Ejecución" },
		{ "ONLINE", 
		  "En Línea" },
		{ "ONLINE_TEXT", 
		  "En Línea: Se permitirán operaciones DML en la tabla durante la creación/reconstrucción del índice." }, 
		{ "COMPUTE_STATISTICS",
		  "Calcular Estadísticas" },
		{ "COMPUTE_STATISTICS_TEXT", 
		  "Calcular Estadísticas: Recopila estadísticas a un coste bastante reducido durante la creación/reconstrucción del índice." }, 
		{ "NO_SORT", 
		  "Sin Ordenar" }, 
		{ "NO_SORT_TEXT", 
		  "Sin Ordenar: No se ordenarán las filas al crear el índice ya que están en orden ascendente." }, 
		{ "INSERT_COL_EXP",
		  "Agregar Expresión de Columna" },
		{ "DELETE_COL_EXP",
		  "Borrar Expresión de Columna" },
		{ "COL_EXP",
		  "COLUMN EXPRESSION" },
		{ "INVALID_ORDER",
		  "Ha introducido uno o más órdenes no válidos" },
		{ "INDEX_COLUMNS_TIP", 
		  "Las columnas indexadas y sus órdenes se indican en el campo Orden" },
		{ "COLUMN_EXP_ALIAS_TIP", 
		  "Este alias es necesario si la expresión de columna hace referencia a cualquier atributo de tipo de objeto o método de tipo de objeto." },
		{ "CREATE_INDEX", 
		  "Crear Índice" },
		{ "EDIT_INDEX", 
		  "Editar Índice" },
		{ "VIEW_INDEX", 
		  "Ver Índice" },
		{ "VIEW_INDEX_PARTITIONS", 
		  "Ver Índice (Particiones)" },
		{ "INDEX_NAME_MISSING",
		  "Se debe especificar el nombre del índice" },
		{ "INDEX_OBJ_SCHEMA_MISSING",
		  "Se debe especificar el nombre del esquema de objeto indexado" },
		{ "INDEX_OBJ_NAME_MISSING",
		  "Se debe especificar el nombre del objeto indexado" },
		{ "INDEX_OBJ_COLUMNS_ORDER_MISSING",
		  "Especifique las columnas de índice seleccionando su orden para crear un nuevo índice" },
		{ "INVALID_OBJ", 
		  "El objeto indexado tiene un nombre o nombre de esquema no válido" }
		
	};
}
