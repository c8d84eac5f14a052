/*
 * Supplies the Spanish texts for the rollback-segment screens as a ListResourceBundle whose keys
 * are the RbsegmentMsgID constants. ResourceBundle.getBundle picks this class from the base name
 * with the _es suffix for a Spanish locale and builds its lookup from the rows that getContents
 * returns. There is one row for each of the 49 keys, and each row pairs the key with its
 * translated text. Rows containing {0} or {1} are MessageFormat patterns: TXT_PLACED_ONLINE
 * formatted with "RBS1" yields "El segmento de rollback RBS1 se ha puesto online." Accented
 * letters and the inverted question mark sit directly in the literals, so the source encoding must
 * preserve them.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Message Catalog for   Storage 
 * 
 */
public class RbsegmentMsg_es extends ListResourceBundle
{
  /**
   * Get the message content.
   * return Object[][] that contains MessageID and the detail message string
   */
  public Object[][] getContents()
  {
    // Hands back the shared static table, so all instances of this bundle use the same array.
    // ListResourceBundle casts the first cell of each row to String, so a non-String key fails
    // with ClassCastException, and a null key or value fails with NullPointerException. The
    // library stores the rows in a map, so a repeated key keeps only its last row. A lookup for a
    // key missing both here and in any parent bundle throws MissingResourceException. Example:
    // ERR_PLACE_ONLINE with "RBS1" and "disk full" formats to "Fallo al poner el segmento de
    // rollback RBS1 online con el siguiente error: disk full."
    return contents;
  }

  /** List of message IDs and Messages*/ 
  static final Object[][] contents = {
    {RbsegmentMsgID.TITLE_GENERAL, "Página General de Segmento de Rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_VIEW, "Ver Segmento de Rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_SHRINK, "Reducir Segmento de Rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_GENERAL, "General"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_EXTENTS, "Extensiones"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NAME, "Nombre"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_TABLESPACE, "Tablespace"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_STATUS, "Estado"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE, "Tamaño Inicial"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE, "Siguiente Tamaño"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE, "Tamaño Óptimo"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MINIMUM_NUM, "Número Mínimo"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MAXIMUM_NUM, "Número Máximo"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_RBSEGMENT, "Segmento de Rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE, "Tamaño"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_PUBLIC, "Público"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PUBLIC, "Público"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_BYTES, "Bytes"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_K_BYTES, "KB"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_M_BYTES, "MB"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_ONLINE, "Online"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OFFLINE, "Offline"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_UNLIMITED, "No Limitado"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_VALUE, "Valor"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OPT_SIZE, "Tamaño Óptimo"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_YES, "Sí"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_NO, "No"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT, "<Seleccionar>"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_EXAMINE_ERRORS, "Examine y corrija los siguientes errores y, a continuación, vuelva a intentar la operación."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SPECIFY_NAME, "Se debe especificar un nombre de segmento de rollback."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT_TABLESPACE, "Se debe seleccionar un tablespace."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACE_ONLINE, "¿Seguro que desea poner el segmento de rollback {0} online?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKE_OFFLINE, "¿Seguro que desea poner el segmento de rollback {0} offline?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACED_ONLINE, "El segmento de rollback {0} se ha puesto online."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKEN_OFFLINE, "El segmento de rollback {0} se ha puesto offline."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_PLACE_ONLINE, "Fallo al poner el segmento de rollback {0} online con el siguiente error: {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_TAKE_OFFLINE, "Fallo al poner el segmento de rollback {0} offline con el siguiente error: {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_SUCCESSFUL, "La reducción del segmento de rollback se ha realizado correctamente."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_ERROR, "Error de reducción del segmento de rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_INTEGER, "El valor debe ser un entero válido."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_POSITIVE, "El valor debe ser mayor que 0."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_DELETE_ONLINE_ERROR, "No se puede suprimir un segmento de rollback que esté online. Ponga el segmento offline y, a continuación, suprímalo."}, //$NON-NLS-1$
    {RbsegmentMsgID.CREATE_RBSEG, "Crear Segmento de Rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.EDIT_RBSEG, "Editar Segmento de Rollback: {0}"}, //$NON-NLS-1$
    {RbsegmentMsgID.AUTO_UNDO_MGMT_DB, "No se pueden crear los segmentos de rollback porque la base de datos está en el modo de gestión automática de deshacer."}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE_UNIT, "Unidad de Tamaño"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE_UNIT, "Unidad de Tamaño Inicial"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE_UNIT, "Unidad de Siguiente Tamaño"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE_UNIT, "Unidad de Tamaño Óptimo"} //$NON-NLS-1$
  };
}
