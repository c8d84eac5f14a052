/*
 * Provides Spanish user-interface text for the SQL Access Advisor wizard as a fixed table of
 * string keys and display values. The strings cover the wizard steps, page titles, explanatory
 * paragraphs, button labels and parameter names. ResourceBundle.getBundle picks this class when
 * the requested locale is Spanish, because of the "_es" suffix on the base bundle name in this
 * package. It then calls getContents once to build its key lookup. Lookups are by exact,
 * case-sensitive key, so callers must use the same key strings that appear in the table. A key
 * missing here is searched for in the parent bundles of the locale chain, and getString throws
 * MissingResourceException if no bundle in that chain has it.
 */
package oracle.sysman.db.rsc.sqla;

import java.util.ListResourceBundle;

/**
 *  Spanish message catalog for the SQL Access UI
 */

public class SqlAccessMsg_es extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this method when it first needs a key, either for a getString or
   * getObject lookup or for getKeys. It copies every pair into its own lookup map and caches that
   * map on the bundle instance. The first element of each row is cast to String as the key and the
   * second is kept as the value, and a null in either position makes that load fail. Because the
   * map is built only once per bundle instance, changes made to the array after the first lookup
   * are not seen by an already loaded bundle.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every bundle instance reads
    // the same rows. The outer array and its rows can still be modified, even though the field is
    // final. Any such change would reach bundles that have not yet built their lookup map.
    return contents;
  }

  /**
   * Each inner array is one {key, value} row. Every key here is a String constant, and every value
   * is a String that callers normally read back through getString. Multi-part values joined with +
   * are compile-time constant expressions, so each one becomes a single literal string with no
   * runtime cost. Escaped \" sequences become literal quote characters in the displayed text. Some
   * rows map a key to the identical uppercase word, so lookups for those keys return the key text
   * unchanged. The field has package access, so other classes in this package can read the rows
   * directly without going through ResourceBundle.
   */
  static final Object[][] contents = {

    // steps in the wizard

    { "STEP_INTRO", "Introducción" },
	{ "STEP_WORKLOAD", "Origen de Carga de Trabajo" },
	{ "STEP_METHODS", "Opciones de Recomendación" },
	{ "STEP_OPTIONS", "Opciones" },
	{ "STEP_REVIEW", "Revisar" },

	// page titles - These text strings describe the current page.

	{ "INTRO_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	                     + "Introducción" },
	{ "INTRO_TITLE", "Asesor de Acceso SQL: Introducción" },

	{ "WORKLOAD_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	                        + "Origen de Carga de Trabajo" },
	{ "WORKLOAD_TITLE", "Asesor de Acceso SQL: Origen de Carga de Trabajo" },

	{ "WKLDFLT_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	                        + "Opciones Avanzadas de Carga de Trabajo" },
	{ "WKLDFLT_TITLE", "Asesor de Acceso SQL: Opciones Avanzadas de Carga de Trabajo" },

    { "OPT_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
				       + "Opciones Avanzadas" },
	{ "OPT_TITLE", "Asesor de Acceso SQL: Opciones Avanzadas" },

	{ "REVI_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	                       + "Revisar" },
	{ "REVI_TITLE", "Asesor de Acceso SQL: Revisar" },
	{ "REVREC_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	              + "Revisar Recomendaciones" },
	{ "REVREC_TITLE", "Asesor de Acceso SQL: Revisar Recomendaciones" },
	{ "REVSQL_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	              + "Revisar Recomendaciones por SQL" },
	{ "REVSQL_TITLE", "Asesor de Acceso SQL: "
																+ "Revisar Recomendaciones por SQL" },
	{ "EDITACT_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	              + "Editar Acciones" },
	{ "EDITACT_TITLE", "Asesor de Acceso SQL: Editar Acciones" },
	
	{ "IMPL_PAGETITLE", "Oracle Enterprise Manager - Planificar Implementación" },
	{ "IMPL_TITLE", "Planificar Implementación" },
	
	{ "METHOD_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
																+ "Opciones de Recomendación" },
	{ "METHOD_TITLE", "Asesor de Acceso SQL: Opciones de Recomendación" },

	{ "SHOW_SQL_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
	                        + "Mostrar SQL" },

	{ "SCHED_PAGETITLE", "Oracle Enterprise Manager - Asesor de Acceso SQL: "
																+ "Planificar" },
	{ "SCHED_TITLE", "Asesor de Acceso SQL: Planificar" },

    // introductory text for the Schedule page

    { "SCHED_TEXT", "La tarea del asesor se planificará para ejecutarse "
																+ "de forma inmediata por defecto. Puede planificar la tarea para ejecutarla "
																+ "más tarde. Se ejecutará un trabajo de base de datos para realizar esta "
											                    + "tarea. Se le asignará el mismo nombre que el de la "
																+ "tarea, con \"ADV_\" delante." },

    // introductory text for the Introduction page

    { "INTRO_TEXT1", "El rendimiento de las consultas SQL se puede mejorar con frecuencia "
	                + "creando más estructuras que ayuden en la recuperación de datos. Los "
                    + "índices y las vistas materializadas son dos de las estructuras de "
                    + "acceso de este tipo que pueden mejorar el rendimiento de las consultas." },
    { "INTRO_TEXT2", "El Asesor de Acceso SQL le guiará por los pasos necesarios para determinar "
	                + "si puede mejorar la forma en la que las consultas SQL acceden a los datos "
					+ "subyacentes. Después de evaluar un juego de sentencias SQL, el asesor "
					+ "puede sugerir índices o vistas materializadas que acelerarán el acceso a los "
					+ "datos." },

    { "INTRO_TEXT3", "Se le pedirá que proporcione las sentencias SQL que desea ajustar y los tipos "
	                + "de métodos de acceso que pretende utilizar. El Asesor de Acceso SQL "
					+ "realizará recomendaciones sobre el juego apropiado de estructuras de acceso "
					+ "para optimizar la recuperación de datos." },

    { "INTRO_TEXT4", "Una vez que se ha ejecutado el asesor, tendrá la opción de seleccionar, "
	                + "personalizar e implementar las recomendaciones directamente o planificar "
					+ "la implementación para más tarde." },

    // Overview information

    { "OVERVIEW_TEXT", "El rendimiento de las consultas SQL se puede mejorar con frecuencia "
	                + "creando más estructuras, como índices y vistas materializadas que ayuden "
					+ "en la recuperación de datos. El Asesor de Acceso SQL evalúa las "
					+ "sentencias SQL de la carga de trabajo y puede sugerir índices y vistas "
					+ "materializadas que mejorarán el rendimiento de la carga de trabajo en "
					+ "conjunto." },

    { "OVERVIEW_TITLE", "Visión General" },

	// introductory text for the workload page

	{ "WORKLOAD_TEXT1", "Seleccione el origen de la carga de trabajo que desea utilizar "
	                + "para el análisis. La mejor carga de trabajo es la que representa "
					+ "por completo todas las sentencias SQL que acceden a las tablas subyacentes." },

	{ "WORKLOAD_TEXT2", "¿Qué desea utilizar como origen de la carga de trabajo?" },

	{ "WORKLOAD_OPTION_BUTTON", "Actividad SQL Actual y Reciente" },

	{ "WORKLOAD_OPTION_BUTTON_DESC", "Se seleccionará SQL de la caché." },

	{ "WKLD_USER", "Carga de Trabajo Definida por el Usuario; Importar SQL de una Tabla " },

	{ "WKLD_USER_DESC", "La tabla debe contener al menos las columnas SQL_TEXT y USERNAME." },

	{ "WKLD_LINK", "Origen de Entrada de Tabla" },

	{ "WKLD_HYPO", "Crear Carga de Trabajo Hipotética a partir de las "
	          + "Siguientes Tablas" },

    { "WKLD_HYPO2", "Crear Carga de Trabajo Hipotética a partir de los "
	          + "Siguientes Esquemas" },

	{ "WKLD_HYPO3", "Crear Carga de Trabajo Hipotética a partir de los "
	          + "Siguientes Esquemas y Tablas" },

	{ "WKLD_HYPO_PROMPT", "Introducir Nombres de Tabla" },

    { "WKLD_HYPO_PROMPT2", "Introducir Nombres de Esquema" },

    { "WKLD_HYPO_PROMPT3", "Nombres de Esquema y Tabla" },

	{ "WKLD_HYPO_DESC", "El asesor puede crear una carga de trabajo hipotética si las "
	          + "tablas contienen restricciones de clave primaria/ajena o de dimensión." },

	{ "WKLD_HYPO_HINT", "Introduzca \"Esquema.%\" para especificar todas las tablas "
	          + "pertenecientes a un esquema determinado." },

	{ "WKLD_REPOS", "Importar Carga de Trabajo de Repositorio SQL" },

	{ "WKLD_REPOS_PROMPT", "Introduzca el nombre del juego de ajustes SQL" },

	{ "WKLD_REPOS_DESC", "Seleccione cualquier juego de ajustes SQL del "
						  + "repositorio SQL que le pertenece." },

	{ "WKLD_CAT", "¿Cómo desea clasificar la carga de trabajo?" },

	{ "WKLD_READ_ONLY", "Sólo Lectura (Almacén de Datos)" },

	{ "WKLD_MIXED", "Permitir al Asesor Determinar el Tipo de Carga de Trabajo "
										  + "según su Contenido" },

	{ "WKLD_FILTER", "¿Desea restringir o reducir el ámbito de las sentencias SQL "
										  + "presentes en la carga de trabajo?" },

	{ "WKLD_YES_FILTER", "Filtrar Carga de Trabajo según Estas Opciones" },

	{ "WKLD_FILTER_BUTTON", "Definir Opciones de Filtro" },

	{ "WKLD_NO_FILTER", "Evaluar Toda la Carga de Trabajo" },

	{ "WKLD_COMPLETE", "A menos que se indique de forma específica, el Asesor de "
						  + "Acceso SQL no sugerirá que se borren las estructuras de acceso existentes, "
						  + "por temor a que se vean afectadas las sentencias SQL que faltan en la carga "
						  + "de trabajo." },

    { "WKLD_COMPLETE_QUES", "¿Desea que el asesor identifique los índices no utilizados?" },

    { "WKLD_COMPLETE_YES", "Sí, generar recomendaciones para borrar estructuras de acceso "
						  + "no utilizadas" },

    { "WKLD_COMPLETE_NO", "No, faltan sentencias en la carga de trabajo que puede que se "
						  + "hayan visto afectadas negativamente por la eliminación de un índice" },

	{ "WKLD_OPTIONS", "Opciones" },

	{ "WKLD_SOURCE", "Origen de Carga de Trabajo" },

	{ "WKLD_TABLENAME", "Tabla" },

	{ "WKLD_SCHEMA", "Esquemas" },

    { "WKLD_SQLTUNINGSET", "Juego de Ajustes SQL" },

	{ "WKLD_SQLTUNINGSETS", "Juegos de Ajustes SQL" },

	// introductory text for the workload filter page

	{ "WKLDFLT_TEXT1", "Puede aplicar filtros para reducir el ámbito de las sentencias "
	          + "encontradas en la carga de trabajo. Esto permitirá indicar al asesor "
			  + "que realice recomendaciones según un subjuego de sentencias concreto de la "
			  + "carga de trabajo. Identificadores de Módulo y Acciones son cadenas que "
			  + "se pueden asociar a sentencias SQL a través del paquete DBMS_APPLICATION_INFO "
			  + "para permitir una mejor identificación y ajuste de sentencias SQL." },

	{ "WKLDFLT_TOP", "Sólo las sentencias SQL que consumen más recursos" },

	{ "WKLDFLT_CONSIDER", "Número de Sentencias" },

	{ "WKLDFLT_STMTS", "Ordenar por" },

    { "COST", "Costo del Optimizador" },

	{ "BG", "Obtenciones en Buffer" },

	{ "CPU", "Tiempo de CPU" },

	{ "DR", "Lecturas de Disco" },

    { "ELAP", "Tiempo Transcurrido" },

	{ "EXEC", "Recuento de Ejecuciones" },

	{ "WKLDFLT_USER", "Sólo las sentencias SQL ejecutadas por los siguientes usuarios" },

	{ "WKLDFLT_USER_LIST", "Usuarios" },

	{ "WKLDFLT_SQLACC", "Sólo las sentencias SQL que acceden a cualquiera de las "
					  + "siguientes tablas" },

    { "WKLDFLT_SQLTAB",	" de las siguientes tablas" },

    { "WKLDFLT_TABLIST", "Tablas" },

	{ "WKLDFLT_SQLID", "Sólo las sentencias SQL con cualquiera de los siguientes "
					  + "identificadores" },

	{ "WKLDFLT_MODLIST", "Identificadores de Módulo" },

	{ "WKLDFLT_ACTLIST", "Acciones" },

	{ "WKLDFLT_TYPE", "Tipo de Carga de Trabajo" },
		
 	{ "WKLDFLT_DROP_INDEXES", "Incluir Recomendaciones para Borrar Índices No Utilizados" },

	{ "WKLDFLT_FILTER", "Opciones de Filtro" },

    { "COMMA",	"Lista Separada por Comas" },

	// introductory texts for the Methods page

    { "METHOD_TEXT1", "El asesor puede recomendar índices o vistas materializadas para "
	                 + "reducir el tiempo que tarda en leer los datos. Sin embargo, debe "
					 + "equilibrar este beneficio con respecto al costo para mantener las "
					 + "estructuras adicionales. Seleccione el tipo de estructuras que el "
					 + "asesor va a recomendar." },

	{ "METHOD_INDEXES", "Índices" },

	{ "METHOD_MVS", "Vistas Materializadas" },

	{ "METHOD_BOTH", "Índices y Vistas Materializadas" },

	{ "METHOD_REC_TYPES", "Tipos de Recomendación" },

	{ "METHOD_ADV_OPT", "Mostrar Opciones Avanzadas" },

	{ "METHOD_INDEXES", "Índices" },

	{ "HIDE_ADV_OPT",	"Ocultar Opciones Avanzadas" },

	// Options page

	{ "OPT_TEXT1", "Esta página permite informar al Asesor de Acceso SQL del entorno "
				 + "y los requisitos específicos." },

	// space constraint text

	{ "OPT_SPACE", "Restricciones de Espacio" },

	{ "OPT_TEXT2", "Los índices y las vistas materializadas aumentan el rendimiento "
			 + "reduciendo el espacio. Cuando se llama al Asesor de Acceso SQL sin "
			 + "límites de espacio, éste realizará las mejores recomendaciones de "
			 + "rendimiento posibles. En el paso de revisión, puede seleccionar las "
			 + "recomendaciones que desea implementar. Si tiene un límite de espacio "
			 + "estricto, puede transferirlo al asesor de forma que cualquier "
			 + "recomendación generada se ajuste al requisito de espacio." },

	{ "OPT_TEXT3", "Al especificar una carga de trabajo completa, puede introducir "
			 + "un límite de espacio negativo. El Asesor de Acceso SQL recomendará borrar "
			 + "un número máximo de estructuras de acceso no esenciales si el tamaño total "
			 + "de almacenamiento está en el valor absoluto de la limitación de espacio." },

	{ "OPT_SPACE_QUES", "¿Desea que la suma de los tamaños de las recomendaciones "
	         + "se ajuste a un determinado límite de espacio?" },

    { "OPT_NO_SPACE", "No, mostrar todas las recomendaciones" },

	{ "OPT_YES_SPACE", "Sí, el espacio es limitado" },

	{ "OPT_SPACE_LIMIT", "Límite de Espacio" },

	{ "OPT_MB", "MB" },

	{ "OPT_GB", "GB" },

	{ "OPT_TB", "TB" },

	{ "OPT_MODE", "Modo del Asesor" },

    { "OPT_BRIEF", "El análisis se centrará en las sentencias de costos más altos" },

   	{ "OPT_DETAILED", "El análisis será exhaustivo" },

    { "OPT_ADVANCED", "Opciones de Ajuste" },

	{ "OPT_PRIORITY", "Priorizar el ajuste de sentencias SQL por " },

	{ "OPT_PRIORITY_DESC", "Las sentencias SQL se analizarán en orden descendente con "
		  + "respecto al valor de la estadística con prioridad. "
		  + "El costo del optimizador se utilizará como criterio de ordenación secundario" },

	{ "OPT_TIME_LIMIT", "Limitar tiempo total de procesamiento del asesor a (minutos)" },

	{ "OPT_INDEX_LIMIT", "Limitar el número de índices en una tabla" },

	{ "OPT_FAST", "Recomendar Sólo Vistas Materializadas de Refrescamiento Rápido" },

	{ "OPT_DEF_STORAGE", "Ubicaciones de Almacenamiento por Defecto" },

	{ "OPT_STORE_TEXT", "Por defecto, los índices se incluirán en el esquema y "
					+ "el tablespace de la tabla a la que hacen referencia y las "
					+ "vistas materializadas se incluirán en el esquema y el "
					+ "tablespace de la primera tabla a la que se hace referencia "
					+ "en la consulta. Estos campos permiten cambiar las ubicaciones "
					+ "por defecto." },

	{ "OPT_INDEX", "Índice" },

	{ "OPT_TBLSPACE", "Tablespace" },

    { "OPT_SCHEMA", "Esquema" },

	{ "OPT_MV", "Vista Materializada" },

	{ "OPT_IDX_LIMIT_PROMPT", "Límite de Índice" },

	{ "OPT_MODE_TEXT", "El asesor se puede ejecutar en uno de estos dos modos, "
	+ "Limitado o Global. El modo Limitado devuelve el resultado rápidamente "
	+ "después de procesar las sentencias de costos más altos, ignorando las "
	+ "sentencias de costo inferior a cierto umbral. El modo Global realiza un "
	+ "análisis exhaustivo." },

    { "OPT_INDEX_SCHEMA", "Esquema de Índice" },

	{ "OPT_INDEX_TBLSPACE", "Tablespace de Índice" },

	{ "OPT_MV_SCHEMA", "Esquema de Vista Materializada" },

	{ "OPT_MV_TBLSPACE", "Tablespace de Vista Materializada" },

	// Review page

	{ "REVI_TEXT1", "Esta página permite la revisión de los parámetros de entrada "
			  + "seleccionados en el Asesor de Acceso SQL." },

	{ "REVI_TASKNAME", "Nombre de la Tarea" },

	{ "REVI_TASKDESC", "Descripción de la Tarea" },

	{ "REVI_ADVOPT", "Opciones del Asesor" },

	{ "REVI_TEXT2", "Éste es un resumen de las opciones del Asesor de "
	         + "Acceso SQL que ha solicitado. Revise esta información. Para "
			 + "cambiar cualquiera de estas opciones, debe utilizar el botón Atrás "
			 + "para volver a visitar la página en la que se definió la opción "
			 + "inicialmente." },

	{ "REVI_HOSTCRED", "Credenciales de Host" },

	{ "REVI_ENTERCRED", "Introducir Credenciales de Host" },

	{ "REVI_USERNAME", "Usuario" },

	{ "REVI_PASSWD", "Contraseña" },

	{ "REVI_SCHED", "Planificar" },

	{ "REVI_SCHEDDESC", "Ya que el asesor se ejecuta en un trabajo, puede "
					+ "planificarlo para que se ejecute inmediatamente o en "
					+ "una fecha posterior." },

	{ "REVI_IMMED", "Ejecutar Inmediatamente" },

	{ "REVI_SCHEDJOB", "Planificar Trabajo a Ejecutar" },

	{ "REVI_JOBSTART", "Fecha de Inicio del Trabajo" },

	{ "REVI_JOBTIME", "Hora de Inicio Planificada" },

	{ "REVI_SUBMIT", "Ejecutar" },
	
    { "REVI_WKLD_ORDER", "Filtro de SQL de Carga de Trabajo" },
	
	{ "REVI_ANALYSIS_ORDER", "Estadística de Prioridad de SQL" },
		  
	{ "OPTION", "OPTION" },

	{ "VALUE", "VALUE" },

	{ "REQUIRE_MISSING", "Faltan campos necesarios" },

	{ "CREDENTIALS_REQUIRED_WARNING", "Son necesarios los campos Usuario y Contraseña" },

	// Review Recommendations Page

	{ "REVREC_DESC", "El Asesor de Acceso SQL ha producido las siguientes recomendaciones. "
	         + "Se muestran inicialmente por clasificación y todas las recomendaciones "
			 + "están seleccionadas para implementarlas. Los gráficos de barras "
	         + "representan el nivel de aumento de rendimiento alcanzado por cada "
			 + "recomendación. Para ver los aumentos de rendimiento en un nivel de "
			 + "sentencia SQL, seleccione la opción Mostrar SQL. Puede editar las "
			 + "nuevas estructuras de acceso que incluyen una recomendación siguiendo "
			 + "el enlace de las estructuras de acceso." },

	{ "REVREC_ENDTIME", "Hora de Finalización" },

	{ "REVREC_RELATED", "Página de Trabajo" },

	{ "REVREC_DETAILS", "Ver Detalles del Trabajo" },

    { "REVREC_VIEWSQL", "Sentencias SQL Mejoradas por Recomendaciones" },

	{ "REVREC_REC", "Recomendaciones" },

	{ "REVREC_RECDESC", "El siguiente diagrama y la tabla muestran inicialmente las "
					+ "recomendaciones principales ordenadas por su porcentaje de mejora "
					+ "respecto al costo total de toda la carga de trabajo. La primera "
					+ "recomendación tendrá la mayor mejora de rendimiento total." },

	{ "REVREC_BARTITLE", "Recomendaciones Ordenadas por Porcentaje de Beneficio de "
                    + "Costo de Carga de Trabajo" },

	{ "REVREC_RECID", "Identificador de Recomendación" },

	{ "REVREC_IMPROVE", "Porcentaje de Beneficio de Costo de Carga de Trabajo" },

	{ "REVREC_SELECT", "Seleccionar Recomendaciones para Implementación" },

	{ "REVREC_RECHEADER", "Recomendaciones para Tarea: " },

    { "REVREC_VIEW", "Ver" },

	{ "SCHED_OPTIONS", "Opciones de Planificación" },

	{ "SCHED_ADVISOR_TASKNAME", "Nombre de la Tarea del Asesor" },

	// Review by SQL page

	{ "REVSQL_DESC", "El Asesor de Acceso SQL puede mejorar las siguientes "
	         + "sentencias SQL. "
			 + "Al seleccionar la sentencia SQL, "
			 + "elegirá la implementación de todas las recomendaciones que afectan a "
			 + "esa sentencia. Puede ver los detalles de las recomendaciones de una "
			 + "sentencia concreta siguiendo el enlace 'Estructuras de Acceso' en "
			 + "la tabla." },

	{ "REVSQL_VIEWREC", "Ver Recomendaciones" },

	{ "REVSQL_SQLSTMTS", "Sentencias SQL Mejoradas por Recomendaciones" },

	{ "REVSQL_CHARTDESC", "El siguiente diagrama y la tabla muestran inicialmente "
						+ "las sentencias SQL ordenadas por su porcentaje de mejora "
					    + "mediante las recomendaciones. La primera sentencia SQL "
					    + "será la que mayor nivel de mejora obtenga a través de las "
					    + "recomendaciones. Si selecciona una cabecera de columna en "
					    + "la tabla, ésta se volverá a ordenar por esa columna." },

    { "REVSQL_SQLID", "SQL ID" },

	{ "REVSQL_IMPROVE_PERC", "Sentencias SQL Ordenadas por Porcentaje de "
                    + "Beneficio de Costo de Carga de Trabajo" },

    { "REVSQL_PERC", "Porcentaje de Beneficio de Costo de Carga de Trabajo" },

    { "REVSQL_STMTID", "Identificador de Sentencia" },

    { "REVSQL_SELECTSQL", "Seleccionar Sentencias SQL para Mejorar" },

	// Edit Actions page

	{ "EDITACT_DESC", "La tabla Acciones muestra las acciones de la "
						+ "recomendación seleccionada. "
    				    + "Puede cambiar los valores de cualquiera de los campos "
					    + "editables. Si edita algún nombre, los nombres "
    				    + "dependientes que aparecen como sólo lectura, se "
					    + "actualizarán según corresponda. Si el campo "
   					    + "Tablespace se deja en blanco, se utilizará el "
					    + "tablespace por defecto del esquema. Cuando "
					    + "haga clic en Aceptar, el archivo de comandos "
					    + "SQL se modificará, pero no se aplicará realmente "
					    + "hasta que seleccione 'Planificar Implementación' "
					    + "en la página Recomendaciones." },

	{ "AFFECTED_SQL", "SQL Afectado por Recomendación" },

	// Implement Recommendations Page

	{ "IMPL_JOBID", "Nombre del Trabajo" },

	{ "IMPL_JOBDESC", "Descripción del Trabajo" },

	{ "IMPL_TEXT1", "Esta página permite la planificación del archivo de comandos "
                    + "que contiene las recomendaciones que ha decidido aceptar del "
					+ "Asesor de Acceso SQL. El archivo de comandos de implementación "
				    + "se ejecutará como trabajo. Puede cambiar el nombre y la "
                    + "descripción del trabajo." },

	{ "IMPL_SCHEDDESC", "Ya que el archivo de comandos de implementación se "
						+ "ejecuta en un trabajo, puede planificarlo para que "
						+ "se ejecute inmediatamente o en una fecha y hora posterior." },

	// Generic titles

	{ "ADVISOR", "Asesor" },

	{ "ADVISOR_NAME", "Asesor de Acceso SQL" },

	{ "TASK_CONFIRMATION", "La tarea del asesor se ha creado correctamente: " },

	{ "SHOW_SQL_ID", "Asesor de Acceso SQL: Identificador SQL" },

	{ "SHOW_SQL_SCRIPT", "Asesor de Acceso SQL: Archivo de Comandos SQL" },

	{ "REVSHOWSQL", "Revisar: Mostrar SQL" },

	// Labels for Buttons

	{ "OK", "Aceptar" },

	{ "CANCEL",	"Cancelar" },

	{ "SUBMIT", "Ejecutar" },

	{ "SHOWSQL", "Mostrar SQL" },

	{ "GO",	"Ir" },

    { "SHOWSCRIPT", "Mostrar SQL" },

    { "IMPLEMENT", "Planificar Implementación" },

	{ "EDIT", "Editar" },

    { "GENERATE", "Generar Informe" },

	{ "SHOW_SIZE", "Estimar Uso de Espacio Total" },

	{ "SHOW_STATEMENTS", "Ver Sentencias SQL" },

    { "BACK", "Atrás" },

	// Miscellaneous tidbits

	{ "NOT_OWNER_ERROR", "Sólo puede revisar las tareas de las que es propietario."
							   + " No estarán disponibles las recomendaciones ni "
								+ "los detalles del archivo de comandos." },

    { "WORKLOAD_SOURCE", "Origen de Carga de Trabajo",},

    { "WORKLOAD_SQL_REPOS", "Repositorio de Carga de Trabajo SQL",},

    // SQL Access Advisor parameter constants

	{ "ACTION_LIST", "Lista de Restricciones de Acción"},

	{ "APPLICATION_LIST", "Lista de Restricciones de Aplicación"},

	{ "DAYS_TO_EXPIRE", "Días para Vencimiento"},

	{ "EVALUATION_ONLY", "EVALUATION_ONLY"},

	{ "EXECUTION_TYPE", "Tipo de Recomendación"},

	{ "FAST_REFRESH", "Vistas Materializadas de Refrescamiento Rápido"},

	{ "INDEXES_PER_TABLE", "Límite de Índice por Tabla"},

	{ "MODE", "Modo del Asesor"},

	{ "ORDER_LIST", "Ordenar por"},

	{ "REFRESH_TIME", "Límite de Tiempo de Refrescamiento"},

	{ "REPORT_DATE_MASK", "REPORT_DATE_MASK" },

	{ "REPORT_DIRECTORY", "REPORT_DIRECTORY" },

	{ "REPORT_SECTIONS", "REPORT_SECTIONS" },

	{ "SQL_LIMIT", "Límite de SQL de Carga de Trabajo"},

	{ "STORAGE_SIZE", "Límite de Almacenamiento"},

	{ "TIME_LIMT", "Límite de Tiempo de Evaluación"},

	{ "TIME_WINDOW", "Ventana de Mantenimiento"},

	{ "USERNAME_LIST", "Lista de Restricciones de Nombres de Usuario"},

	{ "VALID_TABLE_LIST", "Lista de Tablas Válidas"},

	{ "VALID_TABLE_RULE", "Necesitar Coincidencia de Todas o Algunas Tablas"},

	{ "DML_VOLATILITY", "Tipo de Carga de Trabajo"},

	{ "WORKLOAD_SCOPE", "Ámbito de Carga de Trabajo"},

	{ "DEF_INDEX_TABLESPACE", "Tablespace de Índice por Defecto"},

	{ "DEF_INDEX_SCHEMA", "Esquema de Índice por Defecto"},

	{ "DEF_MVIEW_TABLESPACE", "Tablespace de Vista Materializada por Defecto"},

	{ "DEF_MVIEW_SCHEMA", "Esquema de Vista Materializada por Defecto"},

	{ "DEF_MVIEW_OWNER", "Esquema de Vista Materializada por Defecto"},

	{ "DEF_INDEX_OWNER", "Esquema de Índice por Defecto"},

	{ "WORKLOAD_INPUT_SOURCE", "Origen de Entrada de Carga de Trabajo"},

	{ "MV_EXECUTION_TYPE", "Recomendaciones de Vista Materializada"},

	{ "INDEX_EXECUTION_TYPE", "Recomendaciones de Índice"},

	{ "SCHEDULE_OPTION", "SCHEDULE_OPTION" },

	{ "SQL_ACCESS_UNUSED", "SQL_ACCESS_UNUSED" },

    // Constants

	{ "SQLACCESS_UNLIMITED", "No Limitado" },

	{ "ALL", "TODO" },

	{ "INDEX", "Sólo Índice" },

	{ "MVIEW",	"Sólo Vista Materializada" },

	{ "MVIEW_INDEXES", "Vistas Materializadas e Índices" },

	{ "MVIEW_LOG", "Logs de Vista Materializada" },

	{ "BRIEF", "Modo Limitado" },

	{ "DETAILED", "Modo Global" },

	{ "BUFFER_GETS", "Obtenciones en Buffer" },

	{ "OPTIMIZER_COST",	"Costo del Optimizador" },

	{ "CPU_TIME", "Tiempo de CPU" },

	{ "DISK_READS", "Lecturas de Disco" },

	{ "ELAPSED_TIME", "Tiempo Transcurrido" },

	{ "EXECUTIONS", "Ejecuciones" },

	{ "PRIORITY", "Prioridad" },

	{ "DIRECTIVES",	"DIRECTIVES" },

	{ "JOURNAL", "JOURNAL" },

	{ "OVERVIEW", "OVERVIEW" },

	{ "PARAMETERS",	"PARAMETERS" },

	{ "RECOMMENDATIONS", "RECOMMENDATIONS" },

	{ "USAGE", "USAGE" },

	{ "WORKLOAD_DETAILS", "WORKLOAD_DETAILS" },

	{ "WORKLOAD_XREF", "WORKLOAD_XREF" },

	{ "ANY", "CUALQUIERA" },

 	{ "FAVOR_READS", "FAVOR_READS" },

	{ "AUTOMATIC",	"AUTOMATIC" },

	{ "FAVOR_WRITES", "FAVOR_WRITES" },

	{ "ENABLED", "ENABLED" },

	{ "DISABLED", "DISABLED" },

	{ "FULL", "Carga de Trabajo Completa" },

	{ "PARTIAL", "Carga de Trabajo Parcial" },

	{ "ADVISOR_UNLIMITED", "ADVISOR_UNLIMITED" },

	{ "CACHE", "Caché de SQL" },

	{ "USER_DEFINED", "Definido por el Usuario" },

	{ "HYPOTHETICAL", "Hipotético" },

	{ "SQL_REPOSITORY", "Juego de Ajustes SQL" },

	{ "SIZE_MULTIPLIER", "SIZE_MULTIPLIER" },

	{ "1", "1" },

	{ "100", "1024" },

	{ "1000", "1048576" },

	{ "RUN", "EJECUTAR" },

	{ "SCHEDULE", "SCHEDULE" },

	{ "TRUE", "TRUE" },

	{ "FALSE", "FALSE" },

	{ "ALL_TYPES", "Todos los Métodos" },

	{ "INDEX_ONLY", "Sólo Índices" },

	{ "MVIEW_ONLY", "Sólo Vistas Materializadas" },

	{ "REC_ID",	"Identificador de Recomendación" },

	{ "SPACE_USAGE", "Uso de Espacio Estimado (MB)" },

	{ "WORKLOAD_PERC", "Beneficio de Costo de Carga de Trabajo (%)" },

    { "ACTIONS", "Acciones" },

	{ "ACTION",	"Acción" },

	{ "ACTION_SUMM", "Resumen de Acciones" },

	{ "SQL_STMTS", "Sentencias SQL Afectadas" },

    { "NAME", "Nombre de Objeto" },

	{ "OBJ_TABLE", "Tabla de Objeto de Índice" },

    { "STMT_ID", "Identificador de Sentencia" },

	{ "STATEMENT", "Sentencia" },

	{ "ORIG_COST", "Costo Original" },

	{ "NEW_COST", "Nuevo Costo" },

	{ "SQL_PERC", "Beneficio de Costo de SQL (%)" },

	{ "EXEC_COUNT", "Recuento de Ejecuciones" },

	{ "RECOMMENDATION",	"Recomendación: "},

	{ "NO_RECOMMENDATIONS", "Sin Recomendaciones" },

    { "RESUBMIT_WARN", "Al volver a ejecutar una tarea, se eliminarán todas las "
					  + "recomendaciones existentes y los datos asociados." },

    { "RESUBMIT", "Volver a Ejecutar Tarea" },

    { "NOT_OWNER_ERROR2", "No es el propietario del juego de ajustes SQL seleccionado. "
					   + "Sólo puede seleccionar juegos de ajustes SQL que le "
						+ "pertenezcan para utilizarlos como origen de carga de trabajo. " }

  };
}
