/*
 * Supplies the Spanish display texts for the materialized view screens as key/text pairs.
 * ResourceBundle.getBundle picks this class when asked for the matching base name with a Spanish
 * locale. ListResourceBundle then turns the rows from getContents into a lookup map on first use.
 * Keys not found here fall through to any parent bundle in the chain. The only state is the static
 * table, so lookups need no particular call order.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written. handleGetObject and
 * getKeys come from the superclass, which reads the table once per instance and matches keys
 * exactly, case included.
 */
public class MViewMsg_es extends ListResourceBundle{
  /**
   * ListResourceBundle calls this when it first builds its lookup map. A row whose key or value is
   * null would make that load throw a NullPointerException, and every row below has both.
   */
  public Object[][] getContents(){
    // Returns the static array itself rather than a copy, so every call and every instance shares
    // the same rows. Because the superclass caches its map after the first load, later changes to
    // the array would not reach lookups on an instance already loaded.
    return contents;
  }
  
  /**
   * Each row is {key, text}, and row order does not affect lookup. Header texts keep {0} and {1}
   * unformatted for the caller to fill; MessageFormat.format with arguments "A" and "B" turns
   * EDIT_HEADER into "Editar Vista Materializada: A.B". MVIEW_REFRESH occurs twice with the same
   * text. The map is filled in array order, so the later row replaces the earlier one and the
   * result is the same.
   */
  static final Object[][] contents={
    {"CREATE_HEADER", "Crear Vista Materializada"},
    {"EDIT_HEADER",  "Editar Vista Materializada: {0}.{1}"},
    {"VIEW_HEADER", "Ver Vista Materializada: {0}.{1}"},
    {"REFRESH_HEADER", "Refrescar Vista Materializada: {0}.{1}"},
    {"EXPLAIN_NEW_MVIEW_HEADER", "Explicar Vista Materializada"},
    {"EXPLAIN_EXISTING_MVIEW_HEADER", "Explicar Vista Materializada: {0}.{1}"},       
    {"MATERIALIZED_VIEW","Vista Materializada"},
    {"MVIEW_GENERAL_TAB","General"},
    {"MVIEW_REFRESH_TAB","Refrescar"},
    {"MVIEW_STORAGE_TAB","Almacenamiento"},
    {"MVIEW_INDEX_STORAGE_TAB","Almacenamiento de Índices"},
    {"MVIEW_OTHER_OPTIONS","Otras Opciones "},
    {"MVIEW_OPTIONS_TAB","Opciones"},
    {"MVIEW_MASTER","Maestro"},
    {"MVIEW_MASTER_INFO_TAB","Información Maestra"},
    {"MVIEW_MASTER_INFORMATION","Información Maestra"},
    {"MATERIALIZED_VIEW_DEFINITION","Definición"},
    {"MVIEW_REFRESH","Refrescar"}, 
    {"MVIEW_ANALYZE","Analizar"},
    {"MVIEW_LAST_ANALYZE_DATE","Fecha de Último Análisis"},
    {"MVIEW_REFRESH_STATE","Estado del Refrescamiento"},
    {"MVIEW_COMPILE_STATE","Estado de la Compilación"},
    {"MVIEW_BUILT_FROM_TABLE","Creado a partir de Tabla"},
    {"MVIEW_WITH_REDUCED_PRECISION","con precisión reducida"},
    {"MVIEW_BUILD_FROM_EXISTING_TABLE","Crear a partir de Tabla Existente"},
    {"MVIEW_REFRESH","Refrescar"},
    {"MVIEW_REFRESH_TYPE","Tipo de Refrescamiento"},
    {"MVIEW_REFRESH_METHOD","Método de Refrescamiento"},
    {"MVIEW_REFRESH_INTERVAL","Intervalo de Refrescamiento"},
    {"MVIEW_MASTER_RBS","Segmento de Rollback Maestro"},
    {"MVIEW_LOCAL","Local"},
    {"MVIEW_LOCAL_RBS","Segmento de Rollback Local"},
    {"MVIEW_SEGMENT","Segmento"},
    {"MVIEW_RBS","Segmento de Rollback"},
    {"MVIEW_USE_DEFAULT_RBS","Usar Segmento de Rollback por Defecto"},
    {"MVIEW_LAST_REFRESH_DATE","Fecha de Último Refrescamiento"},
    {"MVIEW_REFRESH_GROUP","Grupo de Refrescamiento"},
    {"MVIEW_REWRITABLE","Permite Escritura"},
    {"MVIEW_UPDATABLE", "Permite Actualización"},
    {"MVIEW_EXPLAIN","Explicar"},
    {"MVIEW_STATUS","Estado"},
    {"USE_SAME_STORAGE","Igual que el Valor de Almacenamiento de Vista Materializada"},
    {"USE_STORAGE_SETTING", "Usar el Siguiente Valor de Almacenamiento"},
    {"CREATE_DEFAULT_INDEX", "Crear Índice por Defecto con los Siguientes Valores"},
    {"DONT_CREATE_DEFAULT_INDEX", "No Crear Índice por Defecto en la Vista Materializada"},
    {"MVIEW_COMPILE_STATUS","Estado de la Compilación"},
    {"MVIEW_ENABLE_QUERY_REWRITE","Activar vista materializada para reescritura de consultas (Utilizado sólo en Almacenes de Datos)"},
    {"MVIEW_MAKE_UPDATABLE","Hacer vista materializada actualizable (Utilizado sólo en Replicación Avanzada)"},
    {"MVIEW_FROM_EXISTING_TABLE","Se puede registrar una tabla como vista materializada inicializada previamente si la tabla y la vista materializada tienen el mismo nombre, la misma definición de columna y pertenecen al mismo esquema."},
    {"MVIEW_ANALYZE_MV_AFTER_CREATE","Analizar vista materializada después de su creación (Utilizado sólo en Almacenes de Datos)"},
    {"MVIEW_EXPLAIN_INST",
     "La función de explicación ayuda a determinar lo que es posible con una vista materializada. "+
     "En concreto, indica si una vista materializada se puede refrescar rápidamente, los tipos de reescritura de consulta "+
     "que puede realizar con esta vista materializada y si es posible el refrescamiento de PCT."},
    {"MVIEW_MV_QUERY","Consulta de Vista Materializada"},
    {"INTERVAL_UNIT_OPTIONS_DAYS","Días"},
    {"INTERVAL_UNIT_OPTIONS_HOURS","Horas"},
    {"INTERVAL_UNIT_OPTIONS_MINUTES","Minutos"},
    {"INTERVAL_UNIT_OPTIONS_SECONDS","Segundos"},
    {"DEFAULT","<Valor por Defecto>"},
    {"HOUR_OPTIONS_AM","AM"},
    {"HOUR_OPTIONS_PM","PM"},
    {"MVIEW_FORCE_OPTION","FORZAR - Refrescamiento incremental si es posible o completo si el incremental no es posible"},
    {"MVIEW_FAST_OPTION","RÁPIDO - Refrescamiento incremental"},
    {"MVIEW_COMPLETE_OPTION","COMPLETO - Refrescamiento completo"},
    {"MVIEW_PRIMARY_KEY","Clave Primaria"},
    {"MVIEW_ROW_ID", "Identificador de Fila"},
    {"MVIEW_ON_DEMAND", "a petición"},
    {"MVIEW_ON_EACH_COMMIT", "en cada validación"},
    {"MVIEW_AUTO", "automáticamente en"},
    {"MVIEW_REFRESH_EVERY", "refrescar cada"},
    {"MVIEW_NEVER", "nunca"},
    {"MVIEW_CONSIDER_FRESH", "Considerar la vista materializada refrescada"},
    {"MVIEW_REFRESH_FROM_MASTER", "Refrescar la vista materializada con datos de las tablas maestras"},
    {"MVIEW_CONTINUE_REFRESH", "Continuar refrescando a pesar de los errores"},
    {"MVIEW_PUSH_CHANGES", "Transferir cambios de la vista materializada al maestro antes de refrescar"},
    {"MVIEW_ANALYZE_AFTER_CREATE","Analizar vista materializada después de su creación (utilizado sólo en almacenes de datos)"},
    {"ENABLED","Activado"},    
    {"NAME_OF_CAPABILITY","Nombre de la Función"},
    {"EXPLANATION","Explicación"},
    {"RELATED_INFORMATION","Información Relacionada"}
   };
}
