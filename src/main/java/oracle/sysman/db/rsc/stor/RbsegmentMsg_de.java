/*
 * Supplies the German texts for the rollback-segment screens as a ListResourceBundle keyed by the
 * RbsegmentMsgID constants. ResourceBundle.getBundle resolves this class from the base name plus
 * the _de suffix for a German locale. It then reads getContents and builds its key lookup from the
 * rows, one row for each of the 49 keys. Rows holding {0} or {1} are MessageFormat patterns that
 * callers fill in: formatting EDIT_RBSEG with "RBS1" yields "Rollback-Segment bearbeiten: RBS1".
 * Umlauts are written directly in the literals, so the source must be compiled with an encoding
 * that preserves them.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Message Catalog for   Storage 
 * 
 */
public class RbsegmentMsg_de extends ListResourceBundle
{
  /**
   * Get the message content.
   * return Object[][] that contains MessageID and the detail message string
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so ListResourceBundle sees exactly the
    // rows below. The library rejects any row whose key or value is null by throwing
    // NullPointerException. It loads the rows into a map, so if a key appears twice, the later row
    // silently replaces the earlier one, and each key should appear once. Calling getString with a
    // key found neither here nor in a parent bundle ends in MissingResourceException. Example:
    // ERR_TAKE_OFFLINE formatted with "RBS1" and "disk full" becomes "Rollback-Segment RBS1 konnte
    // nicht offline gesetzt werden mit folgendem Fehler: disk full."
    return contents;
  }

  /** List of message IDs and Messages*/ 
  static final Object[][] contents = {
    {RbsegmentMsgID.TITLE_GENERAL, "Rollback-Segment Register Allgemein"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_VIEW, "Rollback-Segment anzeigen"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_SHRINK, "Rollback-Segment verkleinern"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_GENERAL, "Allgemein"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_EXTENTS, "Extents"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NAME, "Name"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_TABLESPACE, "Tablespace"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_STATUS, "Status"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE, "Anfängliche Größe"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE, "Nächste Größe"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE, "Optimale Größe"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MINIMUM_NUM, "Mindestanzahl"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MAXIMUM_NUM, "Höchstanzahl"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_RBSEGMENT, "Rollback-Segment"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE, "Größe"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_PUBLIC, "Öffentlich"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PUBLIC, "Öffentlich"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_BYTES, "Byte"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_K_BYTES, "KB"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_M_BYTES, "MB"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_ONLINE, "Online"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OFFLINE, "Offline"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_UNLIMITED, "Unbegrenzt"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_VALUE, "Wert"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OPT_SIZE, "Optimale Größe"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_YES, "Ja"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_NO, "Nein"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT, "<Auswählen>"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_EXAMINE_ERRORS, "Überprüfen und korrigieren Sie die folgenden Fehler, und wiederholen Sie dann den Versuch."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SPECIFY_NAME, "Ein Rollback-Segment-Name muss angegeben werden."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT_TABLESPACE, "Ein Tablespace muss ausgewählt werden"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACE_ONLINE, "Möchten Sie Rollback-Segment {0} wirklich online setzen?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKE_OFFLINE, "Möchten Sie Rollback-Segment {0} wirklich offline setzen?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACED_ONLINE, "Rollback-Segment {0} online gesetzt."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKEN_OFFLINE, "Rollback-Segment {0} offline gesetzt."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_PLACE_ONLINE, "Rollback-Segment {0} konnte nicht online gesetzt werden mit folgendem Fehler: {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_TAKE_OFFLINE, "Rollback-Segment {0} konnte nicht offline gesetzt werden mit folgendem Fehler: {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_SUCCESSFUL, "Verkleinern von Rollback-Segment erfolgreich."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_ERROR, "Fehler beim Verkleinern von Rollback-Segment"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_INTEGER, "Wert muss eine gültige Ganzzahl sein."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_POSITIVE, "Wert muss größer als 0 sein."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_DELETE_ONLINE_ERROR, "Ein Rollback-Segment, das online ist, kann nicht gelöscht werden. Setzen Sie das Segment offline, und löschen Sie es dann."}, //$NON-NLS-1$
    {RbsegmentMsgID.CREATE_RBSEG, "Rollback-Segment erstellen"}, //$NON-NLS-1$
    {RbsegmentMsgID.EDIT_RBSEG, "Rollback-Segment bearbeiten: {0}"}, //$NON-NLS-1$
    {RbsegmentMsgID.AUTO_UNDO_MGMT_DB, "Rollback-Segmente können nicht erstellt werden, weil sich die Datenbank im automatischen Undo-Management-Modus befindet."}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE_UNIT, "Größeneinheit"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE_UNIT, "Einheit von Ausgangsgröße"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE_UNIT, "Einheit von nächster Größe"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE_UNIT, "Optimale Größeneinheit"} //$NON-NLS-1$
  };
}
