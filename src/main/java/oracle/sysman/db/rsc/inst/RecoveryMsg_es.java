/*
 * Supplies the Spanish text for a recovery settings screen as a java.util.ListResourceBundle,
 * where each row of the contents table pairs a lookup key with its display string.
 * ResourceBundle.getBundle picks this class by its _es suffix when the requested locale's language
 * is es. The inherited ListResourceBundle code calls getContents once to build its key map, and
 * getString and getObject then answer from that map. Keys not found here are looked up in the
 * parent bundle chain, following ResourceBundle rules. The table holds titles, field labels,
 * button captions, status and warning messages, and input or database error texts.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. The inherited handleGetObject, getKeys and keySet all read the
 * table through it, so adding a string takes one new key/value row in contents and no other code
 * change. Keys are matched exactly and case-sensitively, so callers must use spellings such as
 * MEADIATITLE and PROCECCING_MSG as they stand. STATICPARAMTOKEN holds the "*" marker whose
 * meaning STATICPARAMMSG spells out, so changing one without the other would make the two texts
 * disagree.
 */
public class RecoveryMsg_es extends ListResourceBundle
{
	// Get the Object[][] contents of the bundle.
	public Object[][] getContents()
	{
		// Returns the same static array on every call rather than a copy. On the first lookup,
		// ListResourceBundle copies the rows into a HashMap, and later lookups never call this
		// method again. In that map, a repeated key keeps the value from the later row, and a null
		// key or value throws NullPointerException while the map is being built.
		return contents;
	}
	
	/**
	 * Each row is a two-element {key, value} pair, and every value is a String, so getString works
	 * for every key. Some values are only parts of a message: ERROR_DB carries a
	 * java.text.MessageFormat-style {0} placeholder, so formatting it with "SID" yields text
	 * ending in "para SID: ". LOGFILENUMMSG and LOGFILENUMMSG2 read as two halves of one sentence
	 * around a count, so "Puede especificar hasta " + 10 + " destinos de archive log." gives the
	 * whole message. Several values keep a trailing space or colon so that text appended after
	 * them stays readable.
	 */
	final static Object[][] contents =
	{
		{"MAINTITLE", "Configurar Valores de Recuperación"},
		{"INSTANCETITLE", "Recuperación de Instancia"},
		{"MEADIATITLE", "Recuperación del Medio Físico"},
		{"AREATITLE", "Área de Recuperación de Flash "},
		{"CURRENTMTTR", "Tiempo Medio Actual Estimado para la Recuperación (segundos)"},
		{"SECONDS", "Segundos"},
		{"MINUTES", "Minutos"},
		{"DESIREDMTTR", "Tiempo Medio Deseado para la Recuperación"},
		{"ARCHIVELOGMODE", "Modo ARCHIVELOG"},
		{"AUTOARCHIVE", "Redo Logs Archivados Automáticamente"},
		{"LOGARCHIVEFORMAT", "Formato del Nombre de Archivo de Archive Log"},
		{"RECOVERYAREALOCATION", "Ubicación del Área de Recuperación de Flash"},
		{"RECOVERYAREASIZE", "Tamaño del Área de Recuperación de Flash"},
		{"RECOVERYAREASIZEUSED", "Tamaño del Área de Recuperación de Flash Usada "},
		{"ENABLE", "Activar"},
		{"DISABLE", "Desactivar"},
		{"ARCHIVELOGCOMPRESSION", "Comprimir Redo Logs Archivados"},
		{"DESTINATION", "Destino de Archive Log"},
		{"STATUS", "Estado"},
		{"NUM", "Número"},
		{"QUOTA", "Cuota (512 B)"},
		{"SHOWSQL", "Mostrar SQL"},
		{"REVERT", "Revertir"},
		{"APPLY", "Aplicar"},
		{"TRYAGAIN", "Volver a Intentar"},
		{"ENABLEADVISORIES", "Activar Consejo"},
		{"CANCEL", "Cancelar"},
		{"OK", "Aceptar"},
		{"YES", "Sí"},
		{"NO", "No"},
		{"CONFIRMATION", "Confirmación"},
		{"INPUTERROR", "Error de Entrada"},
		{"INPUTERRORMSG", "Corrija los siguientes errores:"},
		{"SQLERROR", "Error SQL"},
		{"SQLERRORMSG", "Corrija los siguientes errores:"},
		{"WARNING", "Advertencia"},
		{"RESTARTDBMSG", "Los cambios se han realizado correctamente. Sin embargo, debe reiniciar la base de datos para implementar los cambios. ¿Desea reiniciar la base de datos ahora?"},
		{"UPDATE", "Mensaje de Actualización"},
		{"CHANGEMADEMSG", "Los cambios se han realizado correctamente."},
		{"SPFILECHANGEMADEMSG", "Los cambios se han realizado correctamente en SPFILE."},
		{"NOCHANGEMSG", "No hay ningún cambio que aplicar."},
		{"NOTSYSDBAMSG", "No está conectado con privilegios SYSDBA. Sólo se pueden editar los controles de parámetros dinámicos."},
		{"SYSOPERERROR", "Error de SYSOPER"},
		{"SYSOPERERRORMSG", "Para ver o editar los parámetros de recuperación, debe conectarse como SYSDBA o Normal."},
		{"ERRORMSGNO1", "Debe ser un entero."},
		{"ERRORMSGNO2", "Debe ser un entero no negativo."},
		{"INSTANCERECOVERYMODEMSG", "El parámetro de inicialización FAST_START_MTTR_TARGET especifica el número de segundos estimado para la recuperación de fallo. Oracle convierte este número en un juego de parámetros internos y define el tiempo de recuperación en un valor lo más cercano posible a estos parámetros. El valor FAST_START_MTTR_TARGET definido en 0 desactivará esta funcionalidad."},
		{"ARCHIVELOGMODEMSG", "La base de datos está actualmente en modo ARCHIVELOG. "},
		{"NOTARCHIVELOGMODEMSG", "La base de datos está actualmente en modo NOARCHIVELOG. "},
		{"LOGARCHIVEADIVCEMSG", "En modo ARCHIVELOG, se pueden realizar copias de seguridad con la base de datos activa y las últimas recuperaciones, pero debe proporcionar espacio para los logs. Si cambia la base de datos al modo ARCHIVELOG, debería realizar una copia de seguridad inmediatamente. En modo NOARCHIVELOG, sólo se pueden realizar copias de seguridad en frío y se pueden perder los datos en caso de corrupción de la base de datos."},
		{"LOGARCHIVEFILEMSG", "Se recomienda escribir los archivos archive log en varias ubicaciones de los distintos discos."},
		{"UPGRADELOGARCHIVEDESTMSG", "La base de datos NO está utilizando actualmente los parámetros log_archive_dest_n. Al hacer clic en el botón Aplicar, se actualizará la base de datos para utilizar estos parámetros."},
		{"MTTR_AD_UNAVAILABLE", "El consejo de MTTR no está disponible todavía"},
		{"LOGFILENUMMSG", "Puede especificar hasta "},
		{"LOGFILENUMMSG2", " destinos de archive log."},
		{"AUTOARCHIVE_DESC", "Si no se activa, los archivos log se deben archivar manualmente."},
		{"REVERTTITLE", "Mensaje de Reversión"},
		{"REVERTMSG", "Se han revertido todos los cambios."},
		{"DATABASEERROR", "Error de Base de Datos"},
		{"APPLYSPFILEONLYMSG", "Aplique los cambios sólo a SPFILE. De lo contrario, los cambios se realizan en SPFILE y en la instancia en ejecución, por lo que deberá reiniciar la base de datos para llamar a los parámetros estáticos."},
		{"STATICPARAMTOKEN", "*"},
		{"STATICPARAMMSG", "* indica controles. Si se cambia, debe reiniciar la base de datos para realizar la llamada."},
		{"LOGARCHIVEFORMAT_DESC", "Regla de nomenclatura para archivos archive log. %s: Número de secuencia de log; %t: Número de thread; %S y %T: Rellena el nombre de archivo a la izquierda con ceros."},
		{"NOSQLCHANGE", "No hay ningún cambio o los cambios no se pueden aplicar utilizando los SQL."},
		{"MAXVALUEMSG", "valor máximo de todas las instancias"},
		{"VALUEDIFMSG", "El valor es diferente entre las instancias"},
		{"RECOVERYAREAMSG", "Se recomienda utilizar el área de recuperación de flash para automatizar la gestión de copia de seguridad en disco."},
		{"RECOVERYAREASIZE_DESC", "El tamaño del área de recuperación de flash se debe definir al establecer la ubicación"},
		{"ARCLOGCOMPRESSION_DESC", "Si se cambia, el nuevo valor se aplicará durante el próximo cambio de log."},
		{"ERROR_EMPTY", "No puede estar vacío"},
		{"ERROR_REP", "Se ha obtenido una excepción al consultar el repositorio para SID, nombre de la base de datos y directorio raíz de Oracle: "},
		{"ERROR_DB", "Se ha obtenido una excepción al consultar la base de datos para {0}: "},
		{"ERROR_ROP", "Se ha obtenido una excepción al cambiar el modo de archive log:"},
		{"ERROR_RFRSH_CON", "Se ha obtenido una excepción al refrescar la conexión a la base de datos después de reiniciarla:"},
		{"ERROR_RFRSH_REC_DATA", "Se ha obtenido una excepción al refrescar los valores de recuperación después de reinciar la base de datos:"},
		{"ENABLEFLASHBACK", "Active el registro de flashback para una rápida recuperación point-in-time de la base de datos"},
		{"ENABLEFLASHBACK_DESC", "El área de recuperación de flash se debe definir para activar el registro de flashback. Si utiliza logs de flashback, puede recuperar toda la base de datos hasta un punto en el pasado sin restaurar los archivos. Flashback es el método de recuperación point-in-time preferido en el Asistente de Recuperación, cuando es adecuado."},
		{"SPECIFYRETENTIONTIME", "Especifique el nivel al que desea realizar un flashback en la base de datos en el futuro"},
		{"RETENTIONTIME", "Tiempo de Retención de Flashback"},
		{"HOURS", "Horas"},
		{"FLASHBACKSIZE", "Tamaño Actual de Logs de Flashback"},
		{"FLASHBACKSCN", "SCN Más Bajo en Datos de Flashback"},
		{"FLASHBACKTIME", "Hora del SCN Más Bajo en Datos de Flashback"},
		{"TYPE", "Tipo"},
		{"PRIMARYTYPE", "Local"},
		{"STANDBYTYPE", "Remoto"},
		{"ERROR_NOTDBA", "El nombre de usuario del sistema operativo no está en el grupo del DBA. Proporcione la credencial de usuario."},
		{"PROCECCING_MSG", "El servidor está procesando la solicitud. Espere..."},
		{"PROCECCING_HD", "Solicitud en curso"},
		{"MAIN_WRN_MSG", "¿Seguro que desea continuar con los cambios? Se han detectado las siguientes advertencias. Se recomienda que limpie las advertencias antes de aplicar cualquier cambio. "},
		{"FLASH_ARCHIVE_WRN_MSG", "Flashback no se puede activar si la base de datos está en modo NOARCHIVELOG. "},
		{"FLASH_RECAREA_WRN_MSG", "Flashback no se puede activar si el área de recuperación de flash no está definida."},
		{"PFILE_WARNINGS", "La base de datos NO está utilizando SPFILE. Si se reinicia la base de datos, se perderán los cambios en los parámetros de inicialización "},
		{"DG_WARNINGS", "Data Guard Broker debe estar activado para cambiar el modo Flashback."},
		{"FLASHBACK", "Flashback"}
	};
}
