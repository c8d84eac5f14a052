/*
 * Supplies Spanish display text for a database memory-settings screen as a Java resource bundle:
 * titles, labels, button captions, confirmation and error messages, and chart titles, legends and
 * tooltips, each under a string key. The class holds no logic of its own. ResourceBundle.getBundle
 * picks it for a Spanish locale when given the matching base name, calls getContents, and caches
 * the pairs in a lookup map keyed by the exact, case-sensitive key. Callers then read values with
 * getString or getObject. A key missing here is sought in the parent bundle of the chain, and if
 * none supplies it, getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, since handleGetObject and
 * getKeys come from the superclass and read the map built from the returned array. The class name
 * carries the language suffix that getBundle appends to the base name. Renaming the class or
 * moving it out of this package would stop it from being found for Spanish requests, and lookups
 * would then fall back to other bundles in the chain.
 */
public class MemoryMsg_es extends ListResourceBundle
{
    /**
     * Returns the static array itself rather than a copy, so every caller shares the same rows.
     * The superclass copies them into its lookup map when loading, and edits to the array after
     * that point are not seen through getString. Each row must be a two-element array whose first
     * element is a String key and whose second is non-null. The superclass casts the key to String
     * and rejects a null key or value with a NullPointerException while loading.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its Spanish text, and if a key appeared twice, the later row would
     * overwrite the earlier one in the lookup map. Values holding {0} and {1} are substitution
     * patterns: formatting CACHEADVICE_TOOLTIP_INCREASE with MessageFormat and the arguments 128
     * and 12 gives "Si define el tamaño de caché en 128 MB, las lecturas físicas aumentarán en un
     * 12%". OEMTITLE, CHARTSHOULDSHOW and MANUALTOTALPGAMSG end in a space and read as prefixes
     * awaiting more text. STATICPARAMTOKEN is the same "*" that opens STATICPARAMMSG. The
     * db_..._cache_size values stay as lowercase parameter names, untranslated.
     */
    static final Object[][] contents = {
        // NLS_LBNAME: MemoryMsg_es
        { "OEMTITLE", "Oracle Enterprise Manager - " }, 
        { "MEMORYTITLE", "Parámetros de Memoria" },
        { "ENABLEAUTOSGA", "Activar Gestión Automática de Memoria Compartida" },
        { "DISABLEAUTOSGA", "Desactivar Gestión Automática de Memoria Compartida" },
        { "SGATITLE", "SGA" },
        { "PGATITLE", "PGA" },
        { "CURRENTSGASIZE", "Tamaño de SGA Total Actual" },
        { "AUTOTUNESGASIZETEXT", 
            "Tamaño de SGA Total para Gestión Automática de Memoria Compartida" },
        { "USERSESSIONTITLE", "Parámetros de Sesión de Usuario" }, 
        { "PGADETAILTITLE", "Detalles de Uso de Memoria PGA" },
        { "SHAREPOOLADVICETITLE", "Consejo de Tamaño de Conjunto Compartido" },
        { "BUFFERCACHEADVICETITLE", "Consejo de Tamaño de Caché de Buffers" },
        { "JAVAPOOLADVICETITLE", "Consejo de Tamaño del Conjunto Java" },
        { "PGATARGETADVICETITLE", "Consejo de Destino de PGA Agregada" },
        { "AUTOMATIC_SHARED_MEMORY_MANAGEMENT", 
            "Gestión Automática de Memoria Compartida" },
        { "DISABLE_AUTO_TUNING", "Desactivar" },
        { "ENABLE_AUTO_TUNING", "Activar" },
        { "ALLOCATION", "Asignación" },
        { "CURRENT_ALLOCATION", "Asignación Actual" },
        { "CURRENT_ALLOCATION_MB", "Asignación Actual (MB)" },
        { "CURRENT_SIZE_MB", "Tamaño Actual (MB)" },
        { "NEW_SIZE_MB", "Nuevo Tamaño (MB)" },
        { "SHAREDPOOL", "Conjunto Compartido" },
        { "BUFFERCACHE", "Caché de Buffers" }, 
        { "LARGEPOOL", "Conjunto Grande" },
        { "JAVAPOOL", "Conjunto Java" },
        { "TOTALSGA", "SGA Total" },
        { "SGAMAXSIZE", "Tamaño Máximo de SGA" },
        { "SHAREDPOOL_WITH_UNITS", "Conjunto Compartido ({0})" },
        { "BUFFERCACHE_WITH_UNITS", "Caché de Buffers ({0})" },
        { "LARGEPOOL_WITH_UNITS", "Conjunto Grande ({0})" },
        { "JAVAPOOL_WITH_UNITS", "Conjunto Java ({0})" },
        { "TOTALSGA_WITH_UNITS", "SGA Total ({0})" },
        { "SGAMAXSIZE_WITH_UNITS", "Tamaño Máximo de SGA ({0})" },
        { "AGGREGATEPGATARGET", "Destino de PGA Agregada" }, 
        { "CURRENTPGAALLOCATED", "PGA Actual Asignada (KB)" },
        { "MAXIMUMPGAALLOCATED", "Máximo de PGA Asignada (KB)" },
        { "SINCESTARTUP", "(desde inicio)" },
        { "CACHEHITPERCENTAGE", "Porcentaje de Aciertos de Caché (%)" },
        { "MAXCURRENTUSERS", "Máximo de Usuarios Simultáneos" },
        { "SORTAREASIZE", "Tamaño del Área de Ordenación" },
        { "PGAUSEDBYSQL", 
           "PGA asignada utilizada por las áreas de trabajo de SQL (%)" },
        { "PERCENTAGEOFOPERATIONSIN", "Porcentaje de operaciones en" },
        { "OPTIMALMODE", 
          "modo óptimo (almacenamiento completo en caché) (%)" },
        { "ONEPASSMODE", "modo de una sola transferencia (%)" }, 
        { "MULTIPASSMODE", "modo de varias transferencias (%)" },
        { "CHARTSHOULDSHOW", "El diagrama debería mostrar: " },
        { "EXECUTIONPERCENTAGES", "Porcentajes de ejecución" },
        { "NUMBEROFEXECUTION", "Número de Ejecución" },
        { "SHOWUSAGEDETAILS", "Mostrar Detalles de Uso de Memoria para Destino de PGA:" },
        { "MANUALMODE", "Modo Manual" },
        { "AUTOMODE", "Activar Modo Automático" },
        { "TOTAL_SGA_SIZE_MB", "Tamaño de SGA Total (MB)" },
        { "MANUALLY_SPECIFIED", "Especificado Manualmente" },
        { "OTHER", "Otros" },
        { "OTHER_MB", "Otro (MB)" },
        { "SGA_DESC", 
            "El Área Global del Sistema (SGA) es un grupo de estructuras de memoria compartida que contiene datos e información de control para un sistema de base de datos Oracle. SGA está en la memoria cuando se inicia una instancia de base de datos Oracle."
        },
        { "PGA_DESC", 
            "El Área Global de Programas (PGA) es un buffer de memoria que contiene datos e información de control para un proceso de servidor. Oracle crea la memoria PGA al iniciar un proceso de servidor."
        },
        { "SGA_MAX_DESC_MANUAL", 
            "El tamaño máximo de SGA especifica la cantidad de memoria asignada cuando se inicia la base de datos. Si especifica el tamaño máximo de SGA, más tarde puede cambiar de forma dinámica los tamaños de componentes de SGA (siempre que el tamaño de SGA total no exceda el tamaño máximo de SGA)."
        },
        { "SGA_MAX_DESC_AUTO", 
            "El tamaño máximo de SGA especifica la cantidad de memoria asignada cuando se inicia la base de datos. Si especifica el tamaño máximo de SGA, más tarde puede cambiar de forma dinámica el tamaño de SGA total anterior (siempre que el tamaño de SGA total no exceda el tamaño máximo de SGA)."
        },
        { "SGAAUTOTUNETEXT", 
            "Especifique el tamaño de SGA total y haga clic en Aplicar. Cuando la gestión automática de memoria compartida esté activada, la base de datos definirá automáticamente la distribución óptima de memoria en los componentes de SGA. La distribución de memoria cambiará periódicamente para incluir los cambios en la carga de trabajo."
        },
        { "SGAAUTOTUNEDISABLETEXT", 
            "Especifique los tamaños de componente de SGA y haga clic en Aplicar. Cuando la gestión automática de memoria compartida esté desactivada, la base de datos ya no definirá automáticamente la distribución óptima de memoria en los componentes de SGA."
        },
        { "TIP_CHANGE_TAKES_EFFECT", 
            "El cambio en la base de datos se aplica inmediatamente después de hacer clic en Aceptar."
        },

        //--- Buttons
        { "SHOWSQL", "Mostrar SQL" },
        { "REVERT", "Revertir" },
        { "APPLY", "Aplicar" },
        { "GO", "Ir" },
        { "CANCEL", "Cancelar" },
        { "OK", "Aceptar" },
        { "TRYAGAIN", "Volver a Intentar" },
        { "ENABLEADVISORIES", "Activar Asesores" },
        { "ENABLECACHEADVICE", "Activar Consejo de Caché de Buffers" },
        { "MEMORYUSAGEDETAILS", "Detalles de Uso de Memoria PGA" },
        { "SHOWADVICE", "Consejo" },
        { "ENABLEADVICE", "Activar Consejo" },
        { "YES", "Sí" },
        { "NO", "No" },

        //---- Messages
        { "CONFIRMATION", "Confirmación" },
        { "INPUTERROR", "Error de Entrada" },
        { "INPUTERRORMSG", "Corrija los siguientes errores:" },
        { "SQLERROR", "Error SQL" },
        { "SQLERRORMSG", "Corrija los siguientes errores:" },
        { "WARNING", "Advertencia" },
        { "RESTARTDBMSG",
        "Los cambios se han realizado correctamente. Sin embargo, debe reiniciar la base de datos para llamar los parámetros estáticos. ¿Desea reiniciar la base de datos ahora?"
        },
        { "UPDATE", "Mensaje de Actualización" },
        { "CHANGEMADEMSG", "Los cambios se han realizado correctamente" },
        { "SPFILECHANGEMADEMSG", "Los cambios se han realizado correctamente en SPFILE." },
        { "NOCHANGEMSG", "No hay ningún cambio que aplicar" },
        { "NOTSYSDBAMSG",
            "No se ha conectado con el privilegio SYSDBA. Sólo se pueden editar los controles de parámetros dinámicos"
        },
        { "SYSOPERERROR", "Error de SYSOPER" },
        { "SYSOPERERRORMSG",
            "Para visualizar o editar los parámetros de inicialización, debe conectarse como SYSDBA o Normal."
        },
        { "ERRORMSGNO1", "Debe ser un entero" },
        { "ERRORMSGNO2", "Debe ser un entero no negativo" },
        { "ERRORMSGNO101", "Debe ser un doble" },
        { "ERRORMSGNO102", "Debe ser un doble no negativo" },
        { "ERRORMSGNO111", "La gestión automática de memoria compartida no se puede utilizar con el tamaño de SGA total definido en 0. Introduzca un número positivo." },
        { "ERRORMSGNO112", "El tamaño de SGA total no puede ser mayor que el tamaño máximo de SGA." },
        { "MAXCONCURRENTUSERMSG", 
           "Número máximo de usuarios que se pueden conectar de forma simultánea a la base de datos en un momento dado. El parámetro de inicialización PROCESSES está basado en el valor del número máximo de usuarios y del número de procesos en segundo plano."
        },
        { "SORTAREASIZEMSG", "Cantidad máxima de memoria que se utiliza para una ordenación. Los valores mayores que SORT_AREA_SIZE mejoran la eficacia de grandes ordenaciones." },
        { "MANUALTOTALPGAMSG", 
            "En una carga máxima cuando todos los usuarios simultáneos están utilizando su asignación de tamaño de ordenación máximo, el consumo total de memoria PGA será de, al menos, "
        },
        { "AUTO92MEMORYSUMMSG", 
            "La suma de PGA y SGA debe ser menor que el total de memoria del sistema menos la memoria que necesita el sistema operativo y el resto de aplicaciones."
        },
        { "AUTO9MEMORYSUMMSG", 
        "En general, la memoria PGA se debe definir en un tamaño lo suficientemente grande como para eliminar las operaciones de varias transferencias y maximizar las ejecuciones en modo óptimo. Además, la suma de PGA y SGA debe ser menor que el total de memoria del sistema menos la memoria que necesita el sistema operativo y el resto de aplicaciones."
        },
        { "AUTOMODEMSG", 
        "En este modo, Oracle gestiona el tamaño de las áreas de trabajo de SQL automáticamente para toda la instancia."
        },
        { "SH_PL_AD_UNAVAILABLE", "El consejo de conjunto compartido no está disponible todavía." },
        { "BF_CH_AD_UNAVAILABLE", "El consejo de caché de buffers no está disponible todavía." },
        { "PGA_TG_AD_UNAVAILABLE", "El consejo de destino de PGA agregada no está disponible todavía." },
        { "REVERTTITLE", "Mensaje de Reversión" },
        { "REVERTMSG", "Se han revertido todos los cambios." },
        { "DATABASEERROR", "Error de Base de Datos" },
        { "APPLYSPFILEONLYMSG", 
            "Aplique los cambios sólo a SPFILE. De lo contrario, los cambios se realizan en SPFILE y en la instancia en ejecución, por lo que deberá reiniciar la base de datos para llamar a los parámetros estáticos."
        },
        { "STATICPARAMTOKEN", "*" },
        { "STATICPARAMMSG", 
            "* indica controles, si se cambia, debe reiniciar la base de datos para realizar la llamada."
        },

        { "NOSQLCHANGE", "No hay ningún cambio o los cambios no se pueden aplicar utilizando los SQL." },
        { "SGA_AUTO_TUNE_ENABLE_SUCCESS", 
            "La gestión automática de memoria compartida se ha activado correctamente. Los tamaños de componentes de SGA se ajustarán automáticamente mediante la base de datos para lograr una distribución óptima de memoria. La distribución de memoria cambiará periódicamente para incluir los cambios en la carga de trabajo."
        },
        { "SGA_AUTO_TUNE_DISABLE_SUCCESS", 
            "La gestión automática de memoria compartida se ha desactivado correctamente. Los tamaños de componentes de SGA permanecerán fijos como se especifica a continuación."
        },
        { "PGA_ADVICE_CHART_TITLE", "Consejo de Destino de PGA Agregada" },
        { "PGA_ADVICE_XAXIS_TITLE", "Destino de PGA (MB)" },
        { "PGA_ADVICE_YAXIS_TITLE", "Porcentaje de Aciertos de Caché" },
        { "PGA_ADVICE_CURVE_LEGEND", 
            "Variación de ratio de aciertos de caché con el destino de PGA"
        },
        { "PGA_ADVICE_HIGHLTPT_LEGEND", "Destino de PGA Actual" },
        { "PGA_ADVICE_OVERFLOW_RANGE", "Rango de Desbordamiento" },
        { "CACHEADVICE_CHART_TITLE", "Consejo de Tamaño de Caché de Buffers" },
        { "CACHEADVICE_XAXIS_TITLE", "Tamaño de Caché (MB)" },
        { "CACHEADVICE_YAXIS_TITLE",  "Cambio Relativo en Lecturas Físicas" },
        { "CACHEADVICE_CURVE_LEGEND", 
            "Cambio en las lecturas físicas de varios tamaños de caché"
        },
        { "CACHEADVICE_HIGHLTPT_LEGEND", "Tamaño de caché actual" },
        { "CACHEADVICE_TOOLTIP_UNCHANGED", 
            "Si define el tamaño de caché en {0} MB, no se cambiarán las lecturas físicas"
        },
        { "CACHEADVICE_TOOLTIP_INCREASE", 
            "Si define el tamaño de caché en {0} MB, las lecturas físicas aumentarán en un {1}%"
        },
        { "CACHEADVICE_TOOLTIP_DECREASE", 
            "Si define el tamaño de caché en {0} MB, las lecturas físicas disminuirán en un {1}%"
        },
        { "MTTRADVICE_CHART_TITLE", "Consejo de MTTR" },
        { "MTTRADVICE_XAXIS_TITLE", 
            "Tiempo Medio para Recuperación de Destino (Segundos)"
        },
        {"MTTRADVICE_YAXIS_TITLE", "Cambio Relativo en Total de E/S"},
        { "MTTRADVICE_CURVE_LEGEND", "Cambio en total de E/S para varios valores de MTTR" },
        { "MTTRADVICE_HIGHLTPT_LEGEND", "Valor de MTTR actual" },
        { "PGA_CHART_TITLE", "Detalles de Uso de Memoria PGA" },
        { "PGA_XAXIS_TITLE", "Tamaño del Área de Trabajo" },
        { "PGA_YAXIS_TITLE", "Ejecuciones" },
        { "PGA_LEGEND_OPTIMAL", "Ejecuciones Óptimas" },
        { "PGA_LEGEND_ONEPASS", "Ejecuciones de una Sola Transferencia" },
        { "PGA_LEGEND_MULTIPASS", "Ejecuciones de Varias Transferencias" },
        { "SHAREDPOOL_ADVICE_CHART_TITLE", "Consejo de Tamaño de Conjunto Compartido" },
        { "SHAREDPOOL_ADVICE_XAXIS_TITLE", "Tamaño de Conjunto Compartido (MB)" },
        { "SHAREDPOOL_ADVICE_YAXIS_TITLE", "Cambio Relativo en Ahorro de Tiempo de Análisis" },
        { "SHAREDPOOL_ADVICE_CURVE_LEGEND", 
            "Cambio en ahorro de tiempo de análisis transcurrido para los diferentes tamaños del conjunto compartido"
        },
        { "SHAREDPOOL_ADVICE_HIGHLTPT_LEGEND", "Tamaño de Conjunto Compartido Actual" },
        { "ADVICETIP", 
            "Puede hacer clic en la curva del gráfico para definir un nuevo valor."
        },
        { "SGADETAILS", "Uso de SGA" },
        { "SGA_CHART_TITLE", "Uso Actual de SGA" },
        { "Megabytes", "MB" },
        { "SGA_COMPONENT", "Componente de SGA" },
        { "DEFAULT_POOL", "conjunto por defecto" },
        { "USED", "usado" },
        { "FREE_MEMORY", "memoria libre" },
        { "SHARED_POOL_CURRENT_USAGE", "Uso Actual de Conjunto Compartido" },
        { "SHARED_POOL_COMPONENT", "Componente de Conjunto Compartido" },
        { "SIZE", "Tamaño" },
        { "BUFFER_CACHE_USAGE", "Uso de Caché de Buffers" },
        { "BUFFER_CACHE_COMPONENT", "Componente de Caché de Buffers" },
        { "BUFFER_CACHE", "caché de buffers" },
        { "JAVA_POOL", "conjunto java" },
        { "LARGE_POOL", "conjunto grande" },
        { "SHARED_POOL", "conjunto compartido" },
        { "LIBRARY_CACHE", "caché de biblioteca" },
        { "SQL_AREA", "área de sql" },
        { "FREE", "libre" },
        { "DICTIONARY_CACHE", "caché de diccionario" },
        { "DB_CACHE_SIZE", "db_cache_size" },
        { "DB_KEEP_CACHE_SIZE", "db_keep_cache_size" },
        { "DB_RECYCLE_CACHE_SIZE", "db_recycle_cache_size" },
        { "DB_2K_CACHE_SIZE", "db_2k_cache_size" },
        { "DB_4K_CACHE_SIZE", "db_4k_cache_size" },
        { "DB_8K_CACHE_SIZE", "db_8k_cache_size" },
        { "DB_16K_CACHE_SIZE", "db_16k_cache_size" },
        { "DB_32K_CACHE_SIZE", "db_32k_cache_size" },

        { "DEFAULT_BLOCK_SIZE", "Tamaño del Bloque por Defecto (bytes)" },
        { "SHAREDPOOL_UNIT", "Unidad de Conjunto Compartido" },
        { "BUFFERCACHE_UNIT", "Unidad de Caché de Buffers" },          
        { "LARGEPOOL_UNIT", "Unidad de Conjunto Grande" },
        { "JAVAPOOL_UNIT", "Unidad de Conjunto Java" },          
        { "TOTAL_SGA_SIZE_UNIT", "Unidad de Tamaño de SGA Total" }
    };
}
