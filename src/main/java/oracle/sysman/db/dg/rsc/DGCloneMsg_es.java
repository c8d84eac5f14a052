/*
 * Supplies the Spanish text for the standby-database creation screens as a static table of key and
 * message pairs. ListResourceBundle reads the table once through getContents to answer lookups by
 * key. The key set and its order mirror the German bundle in this package, so callers use the same
 * keys whatever locale is chosen. Some messages carry positional placeholders that a formatter
 * fills after lookup. A parent bundle, set through _setParent, answers any key this table lacks.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Spanish locale because the _es suffix follows
 * the DGCloneMsg base name. The class has no per-instance fields, so all instances expose the same
 * messages.
 */
public class DGCloneMsg_es extends ListResourceBundle
{
  /**
   * This is the hook ListResourceBundle uses to fill its internal map when a key is first
   * requested. Every row has to be a String key followed by a non-null value, otherwise building
   * the map fails with NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the one static array directly on each call without copying it, so all instances and
    // callers share those rows.
    return contents;
  }

  // Public access to the protected setParent of ResourceBundle
  public void _setParent(ResourceBundle parent)
  {
    // This forwards to the protected ResourceBundle.setParent and replaces whatever parent was set
    // before. Once a parent is in place, getObject asks it for keys this table lacks, so the call
    // has to come before lookups that rely on that. With no parent, or a null one, such a key ends
    // in MissingResourceException.
    super.setParent(parent);
  }

  static final Object[][] contents =
  {
    { "DELETE_BS_MSG_PROMPT", "Suprimir el directorio de trabajo {0} despu\u00e9s de la creaci\u00f3n en espera. El espacio m\u00ednimo en disco necesario es {1} {2}." },
    { "RETAIN_BS_MSG_PROMPT", "Mantener el directorio de trabajo {0} para una futura creaci\u00f3n en espera. El espacio m\u00ednimo en disco necesario es {1} {2}." },
    { "SELECT_DESTINATION_INSTRUCTION", "La base de datos en espera se puede crear en cualquier directorio ra\u00edz de Oracle que haya detectado Enterprise Manager. S\u00f3lo aparecen los directorios ra\u00edz de Oracle de los hosts que coincidan con el sistema operativo del host primario.\n\nSeleccione el directorio ra\u00edz de Oracle en el que desea crear la base de datos en espera." },
    { "LOCATION_INSTRUCTION", "Seleccione las ubicaciones de los archivos de la base de datos en espera. Los nombres y ubicaciones de los archivos en espera se pueden mantener igual que la base de datos primaria o los archivos se pueden incluir en una estructura de directorios de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle. Con cualquier opci\u00f3n, puede personalizar las ubicaciones de los archivos haciendo clic en el bot\u00f3n Personalizar." },
    { "BACKUP_SET_LOCATION_INTRO", "Seleccione el m\u00e9todo que se utilizar\u00e1 para que el host en espera pueda acceder a los archivos de copia de seguridad de la base de datos primaria." },
    { "OPTIONS_DIFF_HOST_INSTRUCTION", "Esta opci\u00f3n necesita una ubicaci\u00f3n temporal en el host en espera para almacenar los archivos de copia de seguridad de la base de datos primaria copiados del host primario. Este directorio se suprimir\u00e1 cuando la creaci\u00f3n de la base de datos en espera haya terminado." },
    { "OPTIONS_DIFF_HOST_INSTRUCTION2", "Esta opci\u00f3n no necesita un directorio de trabajo temporal en el host en espera. Se acceder\u00e1 a la copia de seguridad de la base de datos primaria directamente desde el host en espera." },
    { "NFS_MOUNT_OPTION", "Acceder directamente a la ubicaci\u00f3n del directorio de trabajo del host primario desde el host en espera con un nombre de ruta de acceso a la red" },
    { "NFS_MOUNT_TIP", "Se trata de un nombre de ruta de acceso a la red (p. ej., NFS) desde el que el host en espera puede acceder a la ubicaci\u00f3n del directorio de trabajo del host primario." },
    { "SELECT_ORACLE_HOME_HEADER", "Directorio Ra\u00edz de Oracle de Base de Datos en Espera" },
    { "SOURCE_DBNAME_PROMPT", "Base de Datos Primaria" },
    { "SOURCE_HOSTNAME_PROMPT", "Host Primario" },
    { "DESTINATION_HOSTNAME_PROMPT", "Host en Espera" },
    { "KEEP_SOURCE_DIR_PROMPT", "Mantener nombres y ubicaciones de archivos igual que la base de datos primaria" },
    { "DESTINATION_SID_PROMPT", "Nombre de la Instancia en Espera" },
    { "DESTINATION_GLOBAL_NAME_PROMPT", "Nombre de la Base de Datos en Espera" },
    { "NEW_BACKUP_SET_PROMPT", "Realizar una copia de seguridad directa de la base de datos primaria" },
    { "EXISTING_BACKUP_SET_PROMPT", "Usar una copia de seguridad existente de la base de datos primaria" },
    { "OVERVIEW_TITLE", "Visi\u00f3n General de Creaci\u00f3n de Base de Datos en Espera" },
    { "OPTIONS_SAME_HOST_INSTRUCTION", "Ya que las bases de datos primaria y en espera est\u00e1n en el mismo host, los archivos de la base de datos en espera se incluir\u00e1n en una estructura de directorios de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle. Puede personalizar las ubicaciones de los archivos haciendo clic en el bot\u00f3n Personalizar." },
    { "SOURCE_HOST_CREDENTIAL_HEADER", "Credenciales de Host Primario" },
    { "DEST_HOST_CREDENTIAL_HEADER", "Credenciales de Host en Espera" },
    { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalaci\u00f3n del servidor de Oracle de base de datos primaria." },
    { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales de un usuario que puede acceder a la copia de seguridad existente." },
    { "DEST_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalaci\u00f3n de Oracle en el directorio ra\u00edz de Oracle seleccionado a continuaci\u00f3n." },
    { "BACKUP_OPTIONS_HEADER", "Directorio de Trabajo de Host Primario" },
    { "NEW_BACKUP_SET_INSTRUCTION", "Un directorio de trabajo en el host primario es necesario para almacenar los archivos de copia de seguridad de la base de datos primaria. Se puede mantener y utilizar para crear m\u00e1s bases de datos en espera en el futuro. Especifique una ubicaci\u00f3n en el host primario en el que se puede crear el directorio de trabajo." },
    { "EXISTING_BACKUP_SET_INSTRUCTION", "Especifique un directorio de trabajo guardado mantenido de una creaci\u00f3n en espera anterior. Los archivos de copia de seguridad de este directorio de trabajo se transferir\u00e1n y restaurar\u00e1n en el directorio ra\u00edz de Oracle de la base de datos en espera." },
    { "DATABASE_FILE_LOCATIONS_HEADER", "Ubicaciones de Archivos de Base de Datos en Espera" },
    { "WARNING_TITLE_TEXT", "Agregar Base de Datos en Espera: Advertencia" },
    { "DEST_FILE_OVER_WRITE_SOURCE", "Los siguientes archivos sobrescribir\u00edan los archivos de la base de datos primaria: " }, 
    { "OVERVIEW_NEW_BS", "La base de datos en espera {0} se crear\u00e1 y agregar\u00e1 a la configuraci\u00f3n de Data Guard." },
    { "GLOBAL_DB_NAME_PROMPT", "Nombre de la Base de Datos" },
    { "REVIEW_SOURCE_HEADER", "Base de Datos Primaria" },
    { "REVIEW_DESTINATION_HEADER", "Base de Datos en Espera" },
    { "DATABASE_FILES_HEADER", "Ubicaciones de Archivos de Base de Datos en Espera" },
    { "SHARE_SOURCE_WORKING_DIR", "Compartir Directorio de Trabajo Primario" },
    { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Data Guard agregar\u00e1 informaci\u00f3n de configuraci\u00f3n de la base de datos en espera a los archivos de configuraci\u00f3n de red (listener.ora y tnsnames.ora) en el directorio especificado en el host en espera." },
    { "DESTINATION_HOSTNAME_PROMPT", "Host en Espera" },
    { "SAME_DIR_PROMPT", "Incluir todos los archivos en el mismo directorio" },
    { "CUSTOM_PROMPT", "Incluir archivos en diferentes directorios" },
    { "DESTINATION_DBNAME_INSTRUCTION_PHYS", "Proporcione un nombre de instancia para la nueva base de datos en espera." },
    { "NEW_BACKUP_SET_LOCATION_HINT", "El subdirectorio {0} se crear\u00e1 en esta ubicaci\u00f3n en el host {1}." },
    { "NEW_BACKUP_SET_DEST_LOCATION_HINT", "El subdirectorio {0} se crear\u00e1 en esta ubicaci\u00f3n en el host {1}." },
    { "EXISTING_BACKUP_SET_LOCATION_HINT", "Este directorio contiene archivos de copia de seguridad guardados de una creaci\u00f3n en espera anterior." },
    { "BACKUP_SET_LOCATION_HEADER", "Acceso de Archivo de Copia de Seguridad"},    
    { "TRANSFER_FILE_OPTION", "Transferir archivos del directorio de trabajo del host primario al directorio de trabajo del host en espera"},
    { "SOURCE_BS_LOCATION_LABEL", "Ubicaci\u00f3n del Directorio de Trabajo Primario" },
    { "DEST_BS_LOCATION_LABEL", "Nombre de Ruta de Acceso a Red del Host en Espera" }
  };
}
