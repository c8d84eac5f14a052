/*
 * Supplies Spanish display text for the database feature usage pages as a ListResourceBundle keyed
 * by message identifiers. The _es suffix is what ResourceBundle.getBundle matches against a
 * Spanish locale, so a caller asks getString for a key such as YES and receives "Sí" from the
 * table that getContents returns. The table covers column headings for usage and high water
 * statistics, search page labels, comparison words used as search operators such as LESS_THAN, and
 * search error and status messages. Each entry is a key and value pair, and ListResourceBundle
 * rejects a null key or value with NullPointerException when it builds its lookup map. If a key
 * appeared twice, the later pair would replace the earlier one. A key not in this table is sought
 * in the parent bundle chain that getBundle links, and MissingResourceException follows if no
 * bundle holds it.
 */
package oracle.sysman.db.rsc.usage;

import java.util.ListResourceBundle;

/**
  Resource bundle for usage statistics.
  Spanish Language support.
*/

public class DBFeatureUsageMsg_es extends ListResourceBundle
{

  /**
   * Returns the static contents array itself, not a copy, so every call hands back the same
   * Object[][]. ListResourceBundle calls this lazily, once, on the first lookup or key listing,
   * and copies the pairs into its own map, so later changes to the array would not show in
   * lookups. Each row must hold exactly a String key at index 0 and its text at index 1. Values
   * are returned as written, including trailing spaces: REFRESHED_AT yields "Hora de
   * Refrescamiento " with its final space, while HOSTNAME and HOST_NAME both give "Host".
   */
  public Object[][] getContents() { return contents; }


  // ------------------------ Message map ------------------------

  static final Object[][] contents =
  {
    { "DB_FEATURE_USAGE_STATS", "Estadísticas de Uso de Base de Datos"},
    { "USAGE_STATS", "Estadísticas de Uso" },
    { "FEATURE_USAGE", "Uso de Funciones" },
    { "HIGH_WATER", "Límites Superiores" },
    { "HOSTNAME", "Host" },
    { "DATABASE", "Base de Datos" },
    { "FEATURE_NAME", "Nombre de la Función" },
    { "CURRENTLY_USED", "En Uso Actualmente" },
    { "DETECTED_USAGES", "Usos Detectados" },
    { "TOTAL_SAMPLES", "Total de Ejemplos" },
    { "FIRST_USAGE_DATE", "Primer Uso" },
    { "LAST_USAGE_DATE", "Último Uso" },
    { "VERSION", "Versión de la Base de Datos" },
    { "NAME", "Nombre" },
    { "HIGH_WATER_MARK", "Límite Superior" },
    { "LAST_SUPPLIED_VALUE", "Último Valor de Ejemplo" },
    { "LAST_SAMPLED_AT", "Último Ejemplo" },
    { "NEXT_SAMPLED_AT", "Siguiente Ejemplo" },
    { "SAMPLE_PERIOD", "Período de Ejemplo (días)" },
    { "SHOW_VERSION", "Mostrar Versión" },
    { "INSTANCE_NAME", "Nombre de la Instancia" },
    { "INSTANCE_VERSION", "Versión de la Base de Datos" },
    { "COUNT", "Recuento" },
    { "LAST_SAMPLE_DATE", "Último Ejemplo" },
    { "NEXT_SAMPLE_DATE", "Siguiente Ejemplo" },
    { "LAST_SAMPLE_PERIOD", "Período de Último Ejemplo (días)" },
    { "DESCRIPTION", "Descripción" },
    { "FEATURE_INFO", "Información de Función Adicional" },
    { "RELATED_LINKS", "Enlaces Relacionados" },
    { "PATCH", "Parche" },
    { "CONFIGURATION_ADVICE", "Consejo de Configuración" },
    { "FEATURE_USAGE_DESC", "Las estadísticas de uso de las funciones de la base de datos proporcionan una aproximación de la frecuencia con la que se utilizan las diferentes funciones de la base de datos." },
    { "PRINTABLE_PAGE_BUTTON", "Página Imprimible" },
    { "HOST_NAME", "Host"},
    { "DATABASE_NAME", "Base de Datos"},
    { "GROUP_NAME", "Nombre del Grupo"},
    { "GROUP_HINT", "Especifique grupos que contengan bases de datos"},
    { "FIRST_USAGE_START_DATE", "Fecha de Inicio de Primer Uso"},
    { "FIRST_USAGE_END_DATE", "Fecha de Finalización de Primer Uso"},
    { "LAST_USAGE_START_DATE", "Fecha de Inicio de Último Uso"},
    { "LAST_USAGE_END_DATE", "Fecha de Finalización de Último Uso"},
    { "SEARCH_CONFIGURATIONS_BREADCRUMB", "Buscar Configuraciones"},

    //Search Tool Messages
    { "FEATURE_USAGE_SEARCH_BREADCRUMB", "Buscar Uso de Funciones de la Base de Datos"},
    { "SEARCH_FEATURE_USAGE_TITLE", "Oracle Enterprise Manager - Buscar Uso de Funciones de la Base de Datos"},
    { "SEARCH_FEATURE_USAGE_HEADER", "Buscar Uso de Funciones de la Base de Datos"},
    { "SEARCH_CRITERIA_TEXT", "Criterios de Búsqueda"},
    { "SEARCH_RESULTS_TEXT", "Resultados de la Búsqueda"},
    { "SEARCH_BUTTON_TEXT", "Buscar"},
    { "CLEAR_BUTTON_TEXT", "Limpiar"},
    { "SEARCH_USING_SQL_BUTTON_TEXT", "Buscar por SQL"},
    { "SAVE_TO_FILE_BUTTON_TEXT", "Guardar en Archivo"},
    { "REFRESH_BUTTON_TEXT", "Refrescar"},
    { "ANY", "cualquiera"},
    { "CONTAINS", "contiene"},
    { "MATCHES", "coincide exactamente con"},
    { "NOT_CONTAIN", "no contiene"},
    { "NOT_MATCH", "no coincide con"},
    { "LESS_THAN", "menor que"},
    { "LESS_THAN_EQUAL_TO", "menor o igual que"},
    { "GREATER_THAN", "mayor que"},
    { "GREATER_THAN_EQUAL_TO", "mayor o igual que"},
    { "STARTS_WITH", "empieza por"},
    { "NOT_START_WITH", "no empieza por"},
    { "TRUE", "Verdadero"},
    { "FALSE", "Falso"},
    { "YES", "Sí"},
    { "NO", "No"},
    { "FEATURE_USAGE_SEARCH_INSTRUCTION_TEXT", "Esta página de búsqueda permite buscar las estadísticas de uso de las funciones de la base de datos recopiladas para todas las bases de datos Oracle instaladas y controladas por Oracle Enterprise Manager. Por ejemplo, puede buscar 'todas las funciones de base de datos que no tienen ningún uso detectado'."},
    { "INVALID_CARDINAL_NUMBER_ERROR", "Debe ser un entero no negativo"},
    { "INTERNAL_ERROR", "Error Interno"},
    { "INVALID_REP", "Conexión al repositorio no válida."},
    { "INVALID_QUY", "Consulta no válida."},
    { "INVALID_OBJ", "Objeto de búsqueda o generador de consulta no válido."},
    { "SEARCH_ERROR_SQL", "Error de Búsqueda: Excepción SQL"},
    { "SEARCH_STATUS", "Estado de la Búsqueda"},
    { "NO_SEARCH_RESULTS_INFO", "No se han encontrado resultados de la búsqueda que coincidan con los criterios especificados."},
    { "SAVE_TO_FILE_ERR", "Error al guardar en archivo."},
    { "HSW_CONFIG_PAGE_HDR", "Configuración de Hardware y Software"},
    { "JOBS_HDR", "Trabajos"},
    { "REFRESHED_AT", "Hora de Refrescamiento "},
    { "NO_RESULTS_TO_SAVE", "No hay ningún resultado que guardar"},
    { "NO_RESULTS_TO_SAVE_MSG", "Haga clic en Buscar para rellenar la tabla de resultados y, a continuación, haga clic en Guardar en Archivo."},
    { "CRITICAL", "Crítico" },
    { "WARNING", "Advertencia" },
    { "INFORMATION", "Información" },
    { "IS_DEFAULT", "Se Define por Defecto en" },
    { "PAGE_REFRESHED", "Página Refrescada" },
    { "NO_RESULT_FOUND", "(No se ha encontrado ningún resultado)" }
  }; // Message Map

}
