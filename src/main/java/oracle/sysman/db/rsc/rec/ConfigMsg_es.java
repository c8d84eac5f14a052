/*
 * Supplies the Spanish texts for the backup configuration screens, as a table of key/value string
 * pairs read through Java's ResourceBundle mechanism. When oracle.sysman.db.rsc.rec.ConfigMsg is
 * requested for a Spanish locale, ResourceBundle.getBundle loads this class. ListResourceBundle
 * then calls getContents a single time to fill a hash map, and every later getString or getObject
 * call is answered from that map. The entries are labels, tooltips, test outcomes and error
 * messages for device, disk, tape, media management, backup policy and retention policy settings.
 * For example, getBundle(...).getString("OK") returns "Aceptar".
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The class is found only by name: the _es suffix after the ConfigMsg base name is how getBundle
 * ties it to Spanish. Renaming it or moving it out of this package means Spanish lookups silently
 * fall back to a less specific bundle. Keys missing from this table are resolved through the
 * parent bundle chain that getBundle sets up. If nothing in that chain has the key, getString
 * throws MissingResourceException instead of returning null.
 */
public class ConfigMsg_es extends ListResourceBundle
{
	/**
	 * Invoked by ListResourceBundle on the first key lookup, not at class loading. Every row is
	 * copied into an internal hash map at that point, so later calls never touch the array again.
	 * A null key or value in any row makes that map building throw NullPointerException, and a
	 * non-String key breaks the lookup.
	 */
	public Object[][] getContents() {

		// Returns the single static table shared by every instance of this bundle, not a
		// per-instance copy.
		return contents;
	}

	static final Object[][] contents = 
	{
		{"BACKUP_SETTINGS", "Configurar Valores de Copia de Seguridad"},
		{"DEVICE", "Dispositivo"},
		{"BACKUP_SETS", "Juegos de Copias de Seguridad"},
		{"POLICY", "Pol\u00EDtica"},
		{"MMV_PARMS", "Par\u00E1metros de MMV"},
		{"OK", "Aceptar"},
		{"CANCEL", "Cancelar"},
		{"PARALLELISM", "Paralelismo"},
		{"PARALLELISM_TIP", "Flujos simult\u00E1neos en unidades de disco"},
		{"DISK_CONFIG", "Valores de Disco"},
		{"RECOVERY_AREA", "\u00C1rea de Recuperaci\u00F3n de Flash"},
		{"DISK_FORMAT", "Ubicaci\u00F3n de Copia de Seguridad en Disco"},
		{"DISK_LOCATION_TIP_RA", "Nombre de un directorio o de un grupo de discos existente en el que se realiza la copia de seguridad de los archivos de la base de datos. Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n del \u00E1rea de recuperaci\u00F3n de flash."},
		{"DISK_LOCATION_TIP_NORA", "Nombre de un directorio o de un grupo de discos existente en el que se realiza la copia de seguridad de los archivos de la base de datos. Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n espec\u00EDfica de la plataforma establecida por defecto en el directorio ra\u00EDz de Oracle. Oracle recomienda que especifique un disco que no sea el disco en el que reside el directorio ra\u00EDz de Oracle."},
		{"DISK_LOCATION_TIP_RO_RA", "Se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n del \u00E1rea de recuperaci\u00F3n de flash."},
		{"DISK_LOCATION_TIP_RO_DIR", "Se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en el directorio o grupo de discos especificado."},
		{"DISK_LOCATION_TIP_RO_DEF", "Se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n espec\u00EDfica de la plataforma establecida por defecto en el directorio ra\u00EDz de Oracle."},
		{"DISK_BACKUP_TYPE", "Tipo de Copia de Seguridad en Disco"},
		{"TAPE_BACKUP_TYPE", "Tipo de Copia de Seguridad en Cinta"},
		{"BACKUP_SET", "Juego de Copias de Seguridad"},
		{"BACKUP_SET_TIP", "Formato de Oracle que se debe restaurar antes de usarlo."},
		{"COMPRESSED_BACKUP_SET", "Juego de Copias de Seguridad Comprimidas"},
		{"COMPRESSED_BACKUP_SET_TIP", "Formato comprimido de Oracle que se debe restaurar antes de usarlo."},
		{"IMAGE_COPY", "Copia de Imagen"},
		{"IMAGE_COPY_TIP", "Copia bit por bit de los archivos de base de datos que se pueden utilizar tal cual para realizar una recuperaci\u00F3n."},
		{"TEST_DISK", "Probar Copia de Seguridad en Disco"},
		{"TAPE_CONFIG", "Valores de Cinta"},
		{"CONFIGURE_TAPE", "Configurar Copias de Seguridad en Cinta "},
		{"NUM_TAPES", "Unidades de Cinta"},
		{"NUM_TAPES_TIP", "Flujos simult\u00E1neos en unidades de cinta"},
		{"MMV_EXAMPLE", "Ejemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
		{"MOUNT_TIP", "Las unidades de cinta se deben montar antes de realizar una copia de seguridad. Debe verificar que los valores de cinta son v\u00E1lidos haciendo clic en 'Probar Copia de Seguridad en Cinta' antes de guardarlos."},
		{"MMV_LIBRARY", "Par\u00E1metros de la Biblioteca del Proveedor de Gesti\u00F3n de Medios F\u00EDsicos"},
		{"TEST_TAPE", "Probar Copia de Seguridad en Cinta"},
		{"DISK_BACKUP_SUCCESS", "Prueba de Copia de Seguridad en Disco Correcta"},
		{"TAPE_BACKUP_SUCCESS", "Prueba de Copia de Seguridad en Cinta Correcta"},
		{"DISK_BACKUP_FAILURE", "Fallo en la Prueba de Copia de Seguridad en Disco"},
		{"TAPE_BACKUP_FAILURE", "Fallo en la Prueba de Copia de Seguridad en Cinta"},
		{"NO_DEFAULT_BEAN", "El bean por defecto no existe."},
		{"NO_REP_CONN", "No existe ninguna conexi\u00F3n al repositorio."},
		{"MMV_PARMS_INTRO", "Introduzca el nombre y el valor para cada par\u00E1metro del software de gesti\u00F3n de medios f\u00EDsicos correspondiente. La cadena de par\u00E1metro se crear\u00E1 seg\u00FAn los nombres y valores."},
		{"NAME", "Nombre"},
		{"VALUE", "Valor"},
		{"LIMIT_SET_SIZE", "Tama\u00F1o M\u00E1ximo del Juego de Copias de Seguridad"},
		{"LIMIT_PIECE_SIZE", "Tama\u00F1o M\u00E1ximo de Parte de la Copia de Seguridad (Archivo)"},
		{"LIMIT_PIECE_SIZE_TIP", "Especifique un valor para restringir el tama\u00F1o de cada parte de copia de seguridad."},
		{"KBYTES", "KB"},
		{"MBYTES", "MB"},
		{"GBYTES", "GB"},
		{"COPY_INTRO", "Especifique el n\u00FAmero de copias de seguridad id\u00E9nticas que se generar\u00E1n al realizar una copia de seguridad en la cinta."},
		{"NUM_DF_COPY", "N\u00FAmero de Copias de Seguridad de Archivo de Datos"},
		{"NUM_DF_COPY_TIP", "Especifique el n\u00FAmero de copias id\u00E9nticas para las copias de seguridad de archivos de datos."},
		{"NUM_AL_COPY", "N\u00FAmero de Copias de Seguridad de Archive Log"},
		{"NUM_AL_COPY_TIP", "Especifique el n\u00FAmero de copias id\u00E9nticas para las copias de seguridad de archive logs."},
		{"COPY_TIP", "Los siguientes par\u00E1metros necesitan configuraci\u00F3n adicional en los diferentes conjuntos de medios f\u00EDsicos."},
		{"BACKUP_POLICY", "Pol\u00EDtica de Copia de Seguridad"},
		{"AUTOBACKUP", "Realizar copia de seguridad autom\u00E1tica del archivo de control y del archivo de par\u00E1metros del servidor (SPFILE) con cada copia de seguridad y cada cambio estructural de la base de datos"},
		{"AUTOBACKUP_LOCATION", "Ubicaci\u00F3n de Disco de Copia de Seguridad Autom\u00E1tica"},
		{"AUTOBACKUP_LOCATION_TIP_RA", "Nombre de un directorio o de un grupo de discos existente en el que se realiza la copia de seguridad del archivo de control y del archivo de par\u00E1metros del servidor. Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos en la ubicaci\u00F3n del \u00E1rea de recuperaci\u00F3n de flash."},
		{"AUTOBACKUP_LOCATION_TIP_NORA", "Nombre de un directorio o de un grupo de discos existente en el que se realiza la copia de seguridad del archivo de control y del archivo de par\u00E1metros del servidor. Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos en la ubicaci\u00F3n espec\u00EDfica de la plataforma establecida por defecto en el directorio ra\u00EDz de Oracle. Oracle recomienda que especifique un disco que no sea el disco en el que reside el directorio ra\u00EDz de Oracle."},
		{"OPTIMIZE", "Optimizar una copia de seguridad de la base de datos completa saltando los archivos sin cambios como los archivos de datos de s\u00F3lo lectura y los archivos de datos offline de los que se haya realizado una copia de seguridad"},
		{"OPTIMIZE", "Optimizar la copia de seguridad de la base de datos completa saltando los archivos sin cambios, como los archivos de datos de s\u00F3lo lectura y los archivos de datos offline de los que se ha realizado una copia de seguridad"},
		{"EXCLUDE_TS", "Tablespaces Excluidos de la Copia de Seguridad de la Base de Datos Completa"},
		{"EXCLUDE_TS_INTRO", "Rellene esta tabla con los tablespaces que desea excluir de la copia de seguridad de la base de datos completa. Utilice el bot\u00F3n Agregar para agregar tablespaces a esta tabla."},
		{"EXCLUDE_TS_TIP", "Puede realizar una copia de seguridad de estos tablespace por separado realizando una copia de seguridad de tablespace."},
		{"EDIT", "Editar"},
		{"BLOCK_CHANGE_ENABLE", "Active el seguimiento de cambios de bloque para realizar copias de seguridad incrementales m\u00E1s r\u00E1pidas"},
		{"BLOCK_CHANGE_FILE", "Archivo de Seguimiento de Cambios de Bloque"},
		{"BLOCK_CHANGE_FILE_TIP", "Especifique una ubicaci\u00F3n y un archivo, de lo contrario, se crear\u00E1 un archivo gestionado de Oracle en el \u00E1rea de base de datos."},
		{"RETENTION_POLICY", "Pol\u00EDtica de Retenci\u00F3n"},
		{"NO_DELETE", "Mantener Todas las Copias de Seguridad"},
		{"NO_DELETE_TIP", "Debe suprimir manualmente cualquier copia de seguridad"},
		{"RECOVERY_WINDOW", "Mantener las copias de seguridad que sean necesarias para la recuperaci\u00F3n hasta cualquier momento del n\u00FAmero de d\u00EDas especificado (recuperaci\u00F3n point-in-time)"},
		{"RECOVERY_WINDOW_TIP", "Ventana de Recuperaci\u00F3n"},
		{"DAYS", "D\u00EDas"},
		{"REDUNDANCY", "Mantener al menos el n\u00FAmero especificado de copias de seguridad completas para cada archivo de datos"},
		{"REDUNDANCY_TIP", "Redundancia"},
		{"NUMBER", "Copias de Seguridad"},
		{"AVAILABLE_TS", "Tablespaces Disponibles"},
		{"OVERRIDE_BACKUP_POLICY", "Sustituir Pol\u00EDtica de Copia de Seguridad"},
		{"FORCE", "Realizar una copia de seguridad de todos los archivos, incluidos los de s\u00F3lo lectura y los offline en la copia de seguridad de la base de datos completa, aunque no se hayan cambiado desde la \u00FAltima copia de seguridad"},
		{"NOEXCLUDE", "Incluir todos los tablespaces en la copia de seguridad de la base de datos"},
		{"OVERRIDE_RETENTION_POLICY", "Sustituir Pol\u00EDtica de Retenci\u00F3n"},
		{"NO_KEEP", "No Sustituir Pol\u00EDtica de Retenci\u00F3n"},
		{"KEEP", "Mantener esta copia de seguridad durante el n\u00FAmero de d\u00EDas especificado"},
		{"KEEP_FOREVER", "Mantener esta copia de seguridad siempre"},
		{"NO_POLICY", "No se puede sustituir la pol\u00EDtica de copia de seguridad o de retenci\u00F3n para esta copia de seguridad."},
		{"UPDATE_ERR", "Se ha producido un error al configurar los valores de copia de seguridad."}
	};
}
