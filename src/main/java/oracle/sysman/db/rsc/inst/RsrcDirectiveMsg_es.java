/*
 * Supplies Spanish text for the resource group directive screens as key/value pairs for
 * java.util.ResourceBundle lookup. getBundle selects this class for a Spanish locale through the
 * _es suffix on the base name RsrcDirectiveMsg, and keys missing here are looked up in the parent
 * bundle. The inherited ListResourceBundle reads the table from getContents on first use and
 * caches it for later lookups.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied, because key lookup and enumeration come from ListResourceBundle.
 * The implicit public no-argument constructor lets getBundle create the instance.
 */
public class RsrcDirectiveMsg_es extends ListResourceBundle
{
   /**
    * Hands back the shared static table directly, and the superclass copies its pairs into a map
    * instead of keeping the array.
    */
   public Object[][] getContents() { return contents; }
   /**
    * Rows are {key, text} pairs whose keys should match those in the other RsrcDirectiveMsg
    * bundles. Several values, such as ACTIVE_SESS_POOL_LENIENT, EMPHASIS, UNLIMITED and NULL, stay
    * as uppercase names and are not translated into Spanish. The *_PROMPT entries carry their
    * unit, such as (seg) or (%), inside the text itself, so no unit is added elsewhere. A null key
    * or value would make the first lookup throw NullPointerException.
    */
   static final Object[][] contents = 
   {
     {"RSRC_DIRECTIVE_MGMT", "Gestión de Directiva de Grupo de Recursos"},
     {"GENERAL", "General"},
     {"SESSION_LIMITS", "Límites de Sesiones"},
     {"DIRECTIVE_NAME", "Nombre de Directiva de Grupo"},
     {"DIRECTIVE_PROMPT", "Directiva de Grupo"},
     {"DESCRIPTION_PROMPT", "Descripción"},
     {"GROUP_DIRECTIVE", "Directiva de Grupo"},
     {"GROUP_MAX_SESSIONS_PROMPT", "Máximo de Sesiones de Grupo"},     
     {"PARALLEL_DEGREE_LIMIT_PROMPT", "Límite de Grado Paralelo"},
     {"SWITCH_TIME_PROMPT", "Cambiar Tiempo"}, 
     { "CONNECT_TIME_PROMPT", "Tiempo de Conexión (min.)"},
     { "IDLE_TIME_IN_GROUP_PROMPT", "Tiempo de Inactividad en Grupo (seg.)"},
     { "IDLE_TIME_SWITCH_PROMPT", "Cambio de Tiempo de Inactividad"},
     { "ACTIVE_TIME_IN_CALL_PROMPT", "Tiempo de Actividad en Llamada (seg)"},
     { "ACTIVE_TIME_IN_GROUP_PROMPT", "Tiempo de Actividad en Grupo (seg)"},
     { "GROUP_MEMORY_QUOTA_PROMPT", "Cuota de Memoria de Grupo"},
     { "TARGET_UNDO_QUOTA_PROMPT", "Cuota de Deshacer Destino"},
     { "SWITCH_PROMPT", "Cambiar"},
     { "END_CALL_SWITCH_PROMPT", "Terminar Cambio de Llamada"},
     { "USE_ACTIVE_TIME_ESTIMATE_PROMPT", "Usar Estimación de Tiempo de Actividad"},
     { "IDLE_BLOCKER_TIME_PROMPT", "Tiempo de Inactividad de Bloque (seg)"},
     { "UNDO_QUOTA_PROMPT", "Cuota de Deshacer (%)"},
     { "TEMP_QUOTA_PROMPT", "Cuota Temporal (%)"},
     { "CPU_METHOD_PROMPT", "Método de CPU"},
     { "ACTIVE_SESS_POOL_MTH_PROMPT", "Método de Conjunto de Sesiones Activas"},
     { "ACTIVE_SESSION_LIMIT_PROMPT", "Límite de Sesiones Activas"},
     { "PRIVATE_MEMORY_TARGET_PROMPT", "Destino de Memoria Privada (%)"},
     { "GROUP_PRIVATE_MEMORY_TARGET_PROMPT", "Destino de Memoria Privada de Grupo (%)"},
     { "LENIENT_SESS_POOL_MTH", "ACTIVE_SESS_POOL_LENIENT"},
     { "STRICT_SESS_POOL_MTH", "ACTIVE_SESS_POOL_STRICT"},
     {"EMPHASIS", "EMPHASIS"},
     {"PRIORITY", "PRIORITY"},
     {"UNLIMITED", "UNLIMITED"},
     {"TERMINATE", "TERMINATE"},
     {"NULL", "NULL"},
     {"SIXTY_SECS", "60 segundos"},
     {"HOME", "HOME"},
     {"MIDTIER_HDR", "Capa Media"},
     {"CLIENT_SERVER_HDR", "Cliente-Servidor"},
     {"MIDTIER_CLIENT_SERVER_HDR", "Capa Media y Cliente-Servidor"},     
     {"NAME_ERROR", "Se debe especificar un nombre de directiva de grupo."},
     {"NAME_SPACE_ERROR", "El nombre de directiva de grupo no puede contener espacios."},
     {"DUP_NAME_ERROR", "Ya existe una directiva de grupo con este nombre."},
     {"DIRECTIVE_DELETE_ERROR", "No se puede suprimir una directiva de grupo propiedad de un plan."},
     {"DIRECTIVE_MODIFIED_MSG", "La directiva de grupo de recursos se ha modificado correctamente."},
     {"RSRC_DIRECTIVE_TITLE", "Oracle Enterprise Manager - Directiva de Grupo de Recursos"},
     {"RSRC_DIRECTIVE_GENERAL_TITLE", "Oracle Enterprise Manager - Directiva de Grupo de Recursos: General"},
     {"RSRC_DIRECTIVE_SESSION_LIMITS_TITLE", "Oracle Enterprise Manager - Directiva de Grupo de Recursos: Límites de Sesiones"},
     {"RSRC_DIRECTIVE_VIEW_TITLE", "Oracle Enterprise Manager - Directiva de Grupo de Recursos: Ver"}     
   };
}
