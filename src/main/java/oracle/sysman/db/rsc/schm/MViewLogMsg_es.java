/*
 * Spanish text for the materialized view log pages, returned by ResourceBundle.getBundle for the
 * MViewLogMsg family under any es locale with no closer bundle, such as es_MX. Lookups use the map
 * ListResourceBundle builds from getContents, and keys absent here resolve in the English
 * MViewLogMsg base bundle.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by the _es suffix, so the name must not change.
 */
public class MViewLogMsg_es extends ListResourceBundle
{
    /**
     * One row per MViewLogMsgID key; the values are plain text with no MessageFormat placeholders.
     */
    static final Object[][] contents =
    {
         {"SCHEMA_TABLE_LABEL", "Tabla de Esquema"},
         {"LOG_TABLE", "Tabla de Log"},
         {"MASTER_TABLE", "Tabla Maestra"},
         {"REFRESH_TYPES", "Tipos de Refrescamiento"},
         {"VALUE_OPTIONS", "Opciones de Valor"},

         {"SELECT_COLUMN_INST", "Seleccione columnas de la lista de columnas de tabla de origen que se debe filtrar"},
         {"SELECT_TABLE_INST", "Utilice la linterna para seleccionar la tabla maestra y haga clic en el botón Ir para configurar el estado adecuado"},

         {"ROW_ID", "Identificador de Fila"},
         {"PRIMARY_KEY", "Clave Primaria"},
         {"INCLUDE_NEW_VALUES", "Incluir Valores Nuevos"},
         {"WITH_SEQUENCE_VALUES", "Con Valores Secuenciales"},
         {"FILTER_COLUMNS", "Columnas de Filtro"},

         {"DEFAULT", "valor por defecto"},

         {"CREATE_HEADER", "Crear Log de Vista Materializada"},
         {"EDIT_HEADER", "Editar Log de Vista Materializada:"},
         {"VIEW_HEADER", "Ver Log de Vista Materializada:"},

          {"PARALLEL_OPTION", "Paralelo: Permite crear un log de vista materializada y cargarlo en paralelo."},
          {"LOGGING_OPTION", "Registro: Genera redo logs. Las actualizaciones son más lentas, pero recuperables."},
          {"CACHE_OPTION", "Caché: Coloca los datos a los que se accede con frecuencia al principio de la caché de buffers."}
    };


    /**
        * Return the contents
        */

	public Object[][] getContents()
	{
         // Returns the static array, not a copy.
         return contents;
	}

}
