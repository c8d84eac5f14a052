/*
 * Supplies the Spanish text for the control file pages as key/value pairs, which
 * java.util.ResourceBundle loads when a caller asks for base name ControlfileMsg with a Spanish
 * locale. The only data is the static contents table. ListResourceBundle reads it through
 * getContents on the first lookup and serves later getString calls from the map it builds. Callers
 * fetch text by key, so the keys must stay identical to those in the French and Italian bundles;
 * only the second element of each pair is translated.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Only getContents needs to be written here, because lookup by key and key enumeration are
 * inherited from ListResourceBundle and work off the returned table.
 */
public class ControlfileMsg_es extends ListResourceBundle
{
  /** Implementación del método getContents
   *
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call. ListResourceBundle copies its pairs
    // into a map once, so the array is not read again after the first lookup.
    return contents;
  }

  /**
   * Each row is {key, text}; a null key or text makes the first lookup throw NullPointerException.
   * Texts containing {0}, {1} and so on are java.text.MessageFormat patterns. For example,
   * CONTROLFILE_SUCCESSFULLY_BACKED_UP formatted with one argument puts that value where {0}
   * stands. FAILED_BACKUP ends in a colon and a space so that text appended after it reads on.
   */
  static final Object[][] contents =
  {
    {"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Sección de Registros del Archivo de Control"},
    {"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager - Archivo de Control: General"},
    {"CONTROLFILES_TITLE", "Oracle Enterprise Manager - Archivos de Control"},
    {"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager - Mostrar Descripción"},
    {"CONFIRMATION_TITLE", "Confirmación"},
    {"GENERAL", "General"},
    {"ADVANCED", "Avanzado"},
    {"RECORD_SECTION", "Sección de Registros"},
    {"CONTROLFILE_INFORMATION", "Información sobre el Archivo de Control"},
    {"CONTROLFILE_RECORD_SECTION_INFORMATION", "Información sobre la Sección de Registros del Archivo de Control"},
    {"CONTROLFILE_RECORD_INFORMATION", "Información sobre el Registro del Archivo de Control"},
    {"CONTROLFILES_DESCRIPTION", "Los archivos de control almacenan el estado de la estructura física de la base de datos. Resulta crucial para la operación de base de datos."},
    {"DATABASE_ID", "Identificador de Base de Datos"},
    {"CONTOLFILE_TYPE", "Tipo de Archivo de Control"},
    {"CONTROLFILE_CREATION_DATE", "Fecha de Creación del Archivo de Control"},
    {"CONTROLFILE_SEQUENCE_NUMBER", "Número de Secuencia del Archivo de Control"},
    {"LAST_CHANGE_NUMBER", "Número de Último Cambio"},
    {"DATE_LAST_MODIFIED", "Fecha de Modificación"},
    {"CONTROLFILE_MIRROR_IMAGES", "Imágenes Duplicadas del Archivo de Control"},
    {"ORACLE_STRONGLY_RECOMMENDS", "Oracle recomienda que la base de datos tenga un mínimo de dos archivos de control en discos diferentes. Si se daña un disco de control debido a un fallo en disco, se podría restaurar utilizando la copia intacta del archivo de control del otro disco. Puede especificar las ubicaciones en el archivo de parámetros de inicialización de la base de datos."},
    {"BACKUP_TO_TRACE", "Copia de Seguridad del Archivo de Control para Rastreo"},
    {"VALID", "Válido"},
    {"VALID_CAPS", "VALID"},
    {"FILE_NAME", "Nombre de Archivo"},
    {"FILE_DIRECTORY", "Directorio de Archivos"},
    {"TYPE", "Tipo"},
    {"RECORD_SIZE", "Tamaño del Registro"},
    {"RECORDS_TOTAL", "Total de Registros"},
    {"RECORDS_USED", "Registros Utilizados"},
    {"DESCRIPTION", "Descripción"},
    {"RECORD_SECTION_TYPE", "Tipo de Sección de Registros"},
    {"FAILED_BACKUP", "Fallo de copia de seguridad de objeto de archivo de control: "},
    {"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "Cantidad total de espacio asignado actualmente para {0} registros en el archivo de control (bytes): {1}"},
    {"CONTROLFILE_RECSEC_PARAMETER_DESC", "Cantidad total de espacio asignado actualmente para {0} registros en el archivo de control (bytes): {1}\nPara cambiar el número máximo de {2} registros que se pueden almacenar, el archivo de control se debe volver a crear cambiando el parámetro {3} en el comando CREATE CONTROLFILE."},
    {"CONTROLFILE_RECSEC_REDOLOG_DESC", "Cantidad total de espacio asignado actualmente para {0} registros en el archivo de control (bytes): {1}\nNúmero máximo de grupos de redo logs que se pueden crear para la base de datos: {0}\nNúmero máximo de miembros para cada grupo de redo logs: {1}\nPara cambiar el número máximo de grupos de redo logs, se debe volver a crear el archivo de control cambiando el parámetro MAXLOGFILES en el comando CREATE CONTROLFILE. Para cambiar el número máximo de miembros por grupo de redo logs, se debe volver a crear el archivo de control cambiando el parámetro MAXLOGMEMBERS en el comando CREATE CONTROLFILE."},
    {"ERROR", "Error"},
    {"UPDATE_MESSAGE", "Mensaje de Actualización"},
    {"CONTROLFILE_SUCCESSFULLY_BACKED_UP", "Se ha realizado correctamente la copia de seguridad del archivo de control para el rastreo en {0}"},
    {"CONTROLFILES", "Archivos de Control"},
    {"BACKUP", "Copia de Seguridad para Rastreo"}
  };
}
