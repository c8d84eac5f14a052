/*
 * Supplies Spanish text for the same message keys and is built like the German bundle. A static
 * table of {key, text} rows is returned from getContents, and the ListResourceBundle superclass
 * turns it into a lookup map on first use. ResourceBundle.getBundle selects this class for Spanish
 * locales from its _es suffix. Placeholders let word order change between languages without
 * changing callers: SPECIFIC_ATTRIBUTES puts {0} last here (Atributos de {0}) but first in German.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Must remain public with an accessible no-argument constructor, because the bundle loader creates
 * it by reflection from its name.
 */
public class SchemaMsg_es extends ListResourceBundle
{ 
        /**
         * Hands back the static array directly. A row with a null key or text makes the superclass
         * throw NullPointerException when it builds its table, and a key that is not a String
         * fails with ClassCastException.
         */
        public Object[][] getContents() 
        { 
                return contents; 
        } 
                
        static final Object[][] contents = 
                {{SchemaMsgID.DEFAULT_NONE, "<Ninguno>"}, 

                        {SchemaMsgID.ATTRIBUTES, "Atributos"}, 

                        {SchemaMsgID.SPECIFIC_ATTRIBUTES, "Atributos de {0}"}, 

                        {SchemaMsgID.DEFINITION, "Definici\u00f3n"}, 

                        {SchemaMsgID.SIZE, "Tama\u00f1o"}, 

                        {SchemaMsgID.SCALE, "Escala"}, 

                        {SchemaMsgID.OEM_TITLE, "Oracle Enterprise Manager - {0}"}, 

                        {SchemaMsgID.PARTITIONS, "Particiones"}, 

                //help, space 
                        {SchemaMsgID.SPACE_USAGE_TITLE, "P\u00e1gina Uso de Espacio"},

                        {SchemaMsgID.SPACE_USAGE, "Uso de Espacio"},

                        {SchemaMsgID.SPACE_USAGE_TREND, "Tendencia de Uso de Espacio"},

                        {SchemaMsgID.SPACE_USAGE_TREND_TITLE, "Tendencia de Uso de Espacio para {0} {1}"},

                        {SchemaMsgID.SPACE_USED, "Espacio Usado (KB)"},

                        {SchemaMsgID.SPACE_ALLOCATED, "Espacio Asignado (KB)"},

                        {SchemaMsgID.WASTED_SPACE, "Espacio Desperdiciado (%)"},

                        {SchemaMsgID.ALLOCATED, "Asignado"},

                        {SchemaMsgID.MB_USED, "MB Usados"},

                        {SchemaMsgID.MB_ALLOCATED, "MB Asignados"},

                        {SchemaMsgID.KB_USED, "KB Usados"},

                        {SchemaMsgID.KB_ALLOCATED, "KB Asignados"},

                        {SchemaMsgID.PROJECTED, "Previsto"},

                        {SchemaMsgID.SEGMENTS_INSTRUCTION, "Los segmentos dependientes son todos los segmentos que componen este objeto de la base de datos. La base de datos recopila y almacena informaci\u00f3n de uso de espacio hist\u00f3rico en estos segmentos. La tendencia de uso de espacio muestra estos datos hist\u00f3ricos. Se puede generar una predicci\u00f3n de uso de espacio introduciendo una fecha futura y haciendo clic en el bot\u00f3n 'Refrescar'. La obtenci\u00f3n de la tendencia de uso de espacio es una operaci\u00f3n que puede tardar."},

                        {SchemaMsgID.CANNOT_SHOW_CHART_MSG, "La tendencia de uso de espacio no est\u00e1 disponible para este segmento. S\u00f3lo aparecer\u00e1 si se han recopilado suficientes datos hist\u00f3ricos para el segmento."},

                        {SchemaMsgID.SPACE_USAGE_REFRESH_TIP, "Seleccione un segmento y haga clic en el bot\u00f3n 'Refrescar' para ver la tendencia de uso de espacio."},

                        {SchemaMsgID.SPACE_USAGE_TREND_TIP, "Al introducir una fecha futura, se generar\u00e1 una predicci\u00f3n sobre el uso de espacio en esa fecha. La obtenci\u00f3n de la tendencia de uso de espacio es una operaci\u00f3n que puede tardar bastante tiempo."},

//Shrink segment
                        {SchemaMsgID.SHRINK_TITLE, "P\u00e1gina Reducir Segmento"},

                        {SchemaMsgID.SHRINK_HEADER, "Reducir Segmento: {0}.{1}"},

                        {SchemaMsgID.SHRINK_OPT_PG_HEADER, "Reducir Segmento: Opciones"},

                        {SchemaMsgID.SHRINK_INSTRUCTIONS, "La operaci\u00f3n de reducci\u00f3n compacta el espacio fragmentado y, opcionalmente, libera el espacio. La operaci\u00f3n de reducci\u00f3n tardar\u00e1 alg\u00fan tiempo en realizarse y se planificar\u00e1 como trabajo."},


                        {SchemaMsgID.SHRINK_OPT_HEADER, "Opciones de Reducci\u00f3n"},

                        {SchemaMsgID.SHRINK_OPT_OFFLINE, "Compactar Segmentos y Liberar Espacio"},

                        {SchemaMsgID.SHRINK_OPT_OFFLINE_TEXT, "Esta funci\u00f3n compactar\u00e1 los segmentos y liberar\u00e1 el espacio recuperado en el tablespace. Durante la fase corta de liberaci\u00f3n de espacio, cualquier cursor que haga referencia a este segmento se podr\u00e1 invalidar y se podr\u00e1n interrumpir las consultas del segmento."},

                        {SchemaMsgID.SHRINK_OPT_ONLINE, "Compactar Segmentos"},

                        {SchemaMsgID.SHRINK_OPT_ONLINE_TEXT, "La compactaci\u00f3n reducir\u00e1 los datos del segmento sin liberar el espacio recuperado. Despu\u00e9s de compactar los datos, el espacio recuperado se puede liberar r\u00e1pidamente ejecutando la funci\u00f3n Compactar Segmentos y Liberar Espacio."},


                        {SchemaMsgID.SHRINK_SEGMENT_HEADER, "Selecci\u00f3n de Segmento"},

                        {SchemaMsgID.SHRINK_THIS_SEG, "Reducir {0}.{1} S\u00f3lo"},

                        {SchemaMsgID.SHRINK_CASCADE, "Reducir {0}.{1} y Todos los Segmentos Dependientes"},

                        {SchemaMsgID.SHRINK_RELATED_SEGS, "Reducir Segmentos Dependientes Seleccionados"},


                        {SchemaMsgID.SHRINK_JOB_PG_HEADER, "Reducir Segmento: Planificar"},


                //Exception message
                        {SchemaMsgID.SUBMIT_JOB_FAILED_EXC, "Ejecutando el trabajo que ha fallado con la excepci\u00f3n: {0}"},




                //Job parameters
                        {SchemaMsgID.JOB_NAME, "Nombre del Trabajo"},

                        {SchemaMsgID.JOB_DESC, "Descripci\u00f3n"},

                        {SchemaMsgID.SCHED_OPT_HDR, "Opci\u00f3n de Planificaci\u00f3n"},


                        {SchemaMsgID.HOST_CRED_HDR, "Credenciales de Host"},

                        {SchemaMsgID.DATABASE_CRED_HDR, "Credenciales de Base de Datos"},

                        {SchemaMsgID.USERNAME, "Usuario"},

                        {SchemaMsgID.PASSWORD, "Contrase\u00f1a"},

                        {SchemaMsgID.MSG_NO_JOB_NAME, "No se ha especificado un nombre del trabajo. Se necesita un nombre de trabajo."},

                        {SchemaMsgID.MSG_NO_HOST_USER_NAME, "No se ha especificado un nombre de usuario de host. Se necesita un nombre de usuario de host."},

                        {SchemaMsgID.MSG_NO_HOST_PASSWORD, "No se ha especificado una contrase\u00f1a de host. Se necesita una contrase\u00f1a de host."},


                        {SchemaMsgID.MSG_NO_TARGET_USER_NAME, "No se ha especificado un nombre de usuario de base de datos. Se necesita un nombre de usuario de base de datos."},

                        {SchemaMsgID.MSG_NO_TARGET_PASSWORD, "No se ha especificado una contrase\u00f1a de base de datos. Se necesita una contrase\u00f1a de base de datos."},


                        {SchemaMsgID.MSG_HOST_NOT_VERIFIED, "No se han verificado las credenciales del host."},

                        {SchemaMsgID.MSG_TARGET_NOT_VERIFIED, "No se han verificado las credenciales de la base de datos."},

                        {SchemaMsgID.SEGMENTS, "Segmentos"},

                        {SchemaMsgID.RELATED_SEGMENTS, "Segmentos Dependientes"},

                        {SchemaMsgID.SELECT_SEGMENTS, "Seleccionar este Segmento Dependiente"},

                        {SchemaMsgID.MAPPING_TABLE, "Usar Tabla de Asignaci\u00f3n"},

                        {SchemaMsgID.PARALLEL_DEGREE, "Grado Paralelo"},

                        {SchemaMsgID.FROM, "De"},

                        {SchemaMsgID.TO, "A"},

                        {SchemaMsgID.TASK_EXISTS, "El nombre de tarea ya est\u00e1 en uso. Introduzca otro nombre de tarea."},

                };
}
