/*
 * Supplies the Spanish texts for the resource plan management screens, each keyed by a fixed
 * identifier: field labels, table headings, the eight level names, page titles, a tooltip,
 * validation errors and a success message. The class extends ListResourceBundle and its name ends
 * in _es, so ResourceBundle.getBundle picks it when a Spanish locale is requested. The library
 * creates it through its public constructor and asks getContents for the rows. It then copies
 * those key and value pairs into its own lookup table, which every later getString call reads, so
 * no text is built per call.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

//------------------------------------------------------------------------------------------
// class: RsrcPlanMsg_es
// Spanish strings for resource plan management
//------------------------------------------------------------------------------------------
public class RsrcPlanMsg_es extends ListResourceBundle{


    /**
     * Kept public and without parameters because ResourceBundle.getBundle creates bundle classes
     * reflectively through a public no-argument constructor. Making it non-public or giving it
     * required parameters would stop this class loading for a Spanish locale. The lookup would
     * then fall back to another candidate bundle, or throw MissingResourceException when none
     * exists. The body is empty because all state lives in the static array.
     */
    public RsrcPlanMsg_es(){}


    /**
     * Called by ListResourceBundle rather than by screen code. On the first lookup the library
     * walks the returned rows, casts element 0 of each to a String key, takes element 1 as the
     * value and stores the pair in a hash map. A null key or value makes that load throw
     * NullPointerException. If a key appeared twice, the later row would replace the earlier one.
     * A key not in this array is looked up in the parent bundle of the locale chain, and getString
     * throws MissingResourceException when no bundle holds it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

/*
** BEGIN CLASS DATA MEMBERS
*/

   static final Object[][] contents =
   {
       {"RSRC_PLAN_MGMT",                              "Gesti\u00f3n de Planes de Recursos"},
       {"GENERAL",                                     "General"},
       {"PARALLELISM",                                 "Paralelismo"},
       {"SESSION_POOL",                                "Conjunto de Sesiones"},
       {"UNDO_POOL",                                   "Conjunto de Espacio para Deshacer"},
       {"EXECUTION_TIME",                              "Tiempo de Ejecuci\u00f3n"},
       {"GROUP_SWITCHING",                             "Cambio de Grupos"},
       {"IDLE_TIME",                                   "Tiempo de Inactividad"},
       {"CPU_RSRC_ALLOC",                              "Asignaci\u00f3n de Recursos de CPU"},
       {"PLAN_NAME",                                   "Nombre del Plan"},
       {"PLAN_PROMPT",                                 "Plan"},
       {"DESCRIPTION_PROMPT",                          "Descripci\u00f3n"},
       {"ACTIVATE_PLAN_PROMPT",                        "Activar este plan"},
       {"ACTIVE_STATUS_PROMPT",                        "Estado Activo"},
       {"ACTIVE",                                      "Activo"},
       {"NOTACTIVE",                                   "No Activo"},
       {"CPU_METHOD_PROMPT",                           "M\u00e9todo de CPU"},
       {"ACTIVE_SESSION_POOL_METHOD_PROMPT",           "M\u00e9todo de Conjunto de Sesiones Activas"},
       {"GROUP",                                       "Grupo"},
       {"GROUP_SUBPLAN",                               "Grupo/Subplan"},
       {"GROUP_SUBPLAN_TABLE",                         "Tabla de Grupo/Subplan"},
       {"CPU_LEVEL",                                   "CPU{0} (%)"},
       {"LEVEL1",                                      "Nivel 1"},
       {"LEVEL2",                                      "Nivel 2"},
       {"LEVEL3",                                      "Nivel 3"},
       {"LEVEL4",                                      "Nivel 4"},
       {"LEVEL5",                                      "Nivel 5"},
       {"LEVEL6",                                      "Nivel 6"},
       {"LEVEL7",                                      "Nivel 7"},
       {"LEVEL8",                                      "Nivel 8"},
       {"DIRECTIVE_VALUES_TABLE",                      "Valores de Directiva"},
       {"GROUP_SWITCHING_TABLE",                       "Cambio de Grupos"},
       {"GROUP_DIRECTIVE",                             "Directiva de Grupo"},
       {"GROUP_DIRECTIVES",                            "Directivas de Grupos"},
       {"ADVANCED_FEATURES",                           "Funciones Avanzadas"},
       {"GROUP_PRIVATE_MEMORY_TARGET",                 "Destino de Memoria Privada (%)"},
       {"GROUP_UNDO_QUOTA",				 "Cuota de Deshacer (%)"},
       {"EST_EXEC_TIME",				 "Tiempo de Ejecuci\u00f3n Estimado (seg)"},
       {"EXEC_TIME",					 "Tiempo de Ejecuci\u00f3n (seg)"},
       {"SWITCH_TO_GROUP",				 "Cambiar al Grupo"},
       {"USE_ESTIMATE_QUESTION",			 "\u00bfUsar Estimaci\u00f3n?"},
       {"MAX_DEGREE_PARALLELISM",			 "Grado M\u00e1ximo de Paralelismo"},
       {"MAX_NUM_SESSIONS",			         "N\u00famero M\u00e1ximo de Sesiones"},
       {"TIMEOUT",					 "Timeout (seg)"},
       {"MAX_UNDO_SPACE",				 "M\u00e1ximo de Espacio de Deshacer (KB)"},
       {"SESSIONS_PER_USER",			 	"Sesiones Simult\u00e1neas (por Usuario)"},
       {"CPU_PER_STATEMENT",			 	"CPU por Sentencia (Seg./100)"},
       {"SHARED_SERVER_MAX",			 	"SGA Privada (KB)"},
       {"MAX_IDLE_TIME",				 "Teimpo M\u00e1ximo de Inactividad (seg)"},
       {"MAX_IDLE_BLOCKER_TIME",                       "Tiempo M\u00e1ximo de Inactividad de Bloque (seg)"},
       {"SWITCH_BACK_AT_CALL_END",          		"Cambiar en Fin de Llamada"},
       {"SWITCH_BACK_AT_CALL_END_QUESTION",  		"\u00bfCambiar en Fin de Llamada?"},
       {"AVAILABLE_GROUPS_SUBPLANS",			"Grupos/Subplanes Disponibles"},
       {"SELECTED_GROUPS_SUBPLANS",			"Grupos/Subplanes Seleccionados"},
       {"SELECT_GROUPS_SUBPLANS_HDR",			"Seleccionar Grupos/Subplanes"},
       {"SELECT",			                "Seleccionar"},
       {"MODIFY",			                "Modificar"},
       {"NAME_ERROR", 					"Se debe especificar un nombre de plan."},
       {"NAME_SPACE_ERROR", 				"El nombre de plan no puede contener espacios."},
       {"NAME_QUOTE_ERROR", 				"El nombre de plan no puede contener comillas simples."},
       {"NAME_LEAD_NUMBER_ERROR", 			"El nombre de plan no puede empezar por un n\u00famero."},
       {"LEVEL_TOTAL_ERROR", 				"El total de columnas de nivel no puede exceder de 100."},
       {"NONZERO_LEVEL_ERROR", 				"Una columna de nivel con un total de 0 no puede ofrecer recursos a niveles superiores."},
       {"OTHER_GROUPS_ERROR", 				"El plan debe incluir el grupo de consumidores \'OTHER_GROUPS\'."},
       {"DUP_NAME_ERROR", 				"Ya existe un plan con este nombre."},
       {"PLAN_DELETE_ERROR",				"No se puede suprimir un plan perteneciente a un plan."},
       {"PLAN_MODIFIED_MSG", 				"El plan de recursos se ha modificado correctamente."},
       {"RSRC_PLAN_SELECT_GROUPS_TITLE",  		"Oracle Enterprise Manager - Plan de Recursos: Seleccionar Grupos/Subplanes"},
       {"RSRC_PLAN_GENERAL_TITLE",			"Oracle Enterprise Manager - Plan de Recursos: General"},
       {"RSRC_PLAN_GROUP_DIRECTIVES_TITLE",		"Oracle Enterprise Manager - Plan de Recursos: Directivas de Grupos"},
       {"RSRC_PLAN_ADVANCED_FEATURES_TITLE",		"Oracle Enterprise Manager - Plan de Recursos: Funciones Avanzadas"},
       {"RSRC_PLAN_PARALLELISM_TITLE",                  "Oracle Enterprise Manager - Plan de Recursos: Paralelismo"},
       {"RSRC_PLAN_SESSION_POOL_TITLE",			"Oracle Enterprise Manager - Plan de Recursos: Conjunto de Sesiones"},
       {"RSRC_PLAN_UNDO_POOL_TITLE",			"Oracle Enterprise Manager - Plan de Recursos: Conjunto de Espacio para Deshacer"},
       {"RSRC_PLAN_EXECUTION_TIME_TITLE",  		"Oracle Enterprise Manager - Plan de Recursos: Tiempo de Ejecuci\u00f3n"},
       {"RSRC_PLAN_GROUP_SWITCHING_TITLE",		"Oracle Enterprise Manager - Plan de Recursos: Cambio de Grupos"},
       {"RSRC_PLAN_DETAILS_TITLE",			"Oracle Enterprise Manager - Plan de Recursos: Detalles"},
       {"RSRC_PLAN_DATABASE_SERVICES_TITLE",  		"Oracle Enterprise Manager - Plan de Recursos: Servicios de Base de Datos"},
       {"RSRC_PLAN_VIEW_TITLE",				"Oracle Enterprise Manager - Plan de Recursos: Ver"},
       {"CPU_ALLOCATION_METHOD", 			"M\u00e9todo de Asignaci\u00f3n de CPU"},
       {"EMPHASIS",                 			"\u00c9nfasis"},
       {"RATIO",			                "Ratio"},
       {"PRIORITY", 					"Prioridad"},
       {"MAX_ACTIVE_SESSIONS", 		                "N\u00famero M\u00e1ximo de Sesiones Activas"},
       {"ACTIVATION_QUEUE", 			        "Timeout de Cola de Activaci\u00f3n (seg)"},
       {"EXEC_TIME_IN_GROUP", 			        "Tiempo de Ejecuci\u00f3n en Grupo (seg)"},
       {"EXEC_TIME_IN_CALL", 			                "Tiempo de Ejecuci\u00f3n en Llamada (seg)"},
       {"KILL_SESSION", 			                "Matar Sesi\u00f3n"},
       {"CANCEL_SQL", 			                        "Cancelar SQL"},
       {"ACTION_TO_TAKE", 			                "Acci\u00f3n a Realizar"},
       {"USE_EST_TIME", 			                "\u00bfUsar Tiempo Estimado?"},
       {"MAX_EXEC_TIME", 			                "Tiempo M\u00e1ximo de Ejecuci\u00f3n"},
       {"MAX_EST_EXEC_TIME_TIP",                        "Especifique un tiempo m\u00e1ximo de ejecuci\u00f3n estimado. Si la base de datos calcula que el SQL exceder\u00e1 el l\u00edmite especificado, no se ejecutar\u00e1 el SQL y se devolver\u00e1 un error."},
       {"MAX_EST_EXEC_TIME", 			                "Tiempo M\u00e1ximo de Ejecuci\u00f3n Estimado (seg)"}


   };
}
