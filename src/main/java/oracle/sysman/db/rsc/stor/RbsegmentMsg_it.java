/*
 * Supplies the Italian texts for the rollback-segment screens as a ListResourceBundle whose keys
 * are the RbsegmentMsgID constants, with one row for each of the 49 keys. ResourceBundle.getBundle
 * locates this class through the _it suffix for an Italian locale, caches the instance, and builds
 * the key lookup from the rows that getContents returns. Rows with {0} or {1} are MessageFormat
 * patterns that callers fill in. The Italian patterns contain no apostrophes, so they need no
 * doubled quotes. Example: TXT_PLACE_ONLINE with "RBS1" yields "Si è certi di voler mettere il
 * segmento di rollback RBS1 in linea?"
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Message Catalog for   Storage 
 * 
 */
public class RbsegmentMsg_it extends ListResourceBundle
{
  /**
   * Get the message content.
   * return Object[][] that contains MessageID and the detail message string
   */
  public Object[][] getContents()
  {
    // Returns the shared static table rather than a copy, so every instance and the library's
    // lookup read these same rows. ListResourceBundle casts each key to String and throws
    // NullPointerException for a null key or value. Because the rows go into a map, a repeated key
    // keeps only its last value. A key missing here and in any parent bundle makes getString throw
    // MissingResourceException. Example: ERR_TAKE_OFFLINE formatted with "RBS1" and "disk full"
    // becomes "Collocazione del segmento di rollback RBS1 non in linea non riuscita e ha riportato
    // il seguente errore: disk full."
    return contents;
  }

  /** List of message IDs and Messages*/ 
  static final Object[][] contents = {
    {RbsegmentMsgID.TITLE_GENERAL, "Pagina generale Segmento di rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_VIEW, "Visualizza segmento di rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TITLE_SHRINK, "Riduci segmento di rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_GENERAL, "Generale"}, //$NON-NLS-1$
    {RbsegmentMsgID.TAB_EXTENTS, "Extent"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NAME, "Nome"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_TABLESPACE, "Tablespace"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_STATUS, "Stato"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE, "Dimensione iniziale"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE, "Dimensione successiva"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE, "Dimensione ottimale"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MINIMUM_NUM, "Numero minimo"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_MAXIMUM_NUM, "Numero massimo"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_RBSEGMENT, "Segmento di rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE, "Dimensioni"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_PUBLIC, "Pubblico"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PUBLIC, "Pubblico"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_BYTES, "Byte"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_K_BYTES, "KB"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_M_BYTES, "MB"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_ONLINE, "In linea"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OFFLINE, "Non in linea"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_UNLIMITED, "Illimitato"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_VALUE, "Valore"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_OPT_SIZE, "Dimensione ottimale"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_YES, "Sì"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_NO, "No"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT, "<Seleziona>"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_EXAMINE_ERRORS, "Esaminare e correggere il seguente o i seguenti errori, quindi ritentare l'operazione.."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SPECIFY_NAME, "Specificare un nome per il segmento di rollback."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SELECT_TABLESPACE, "Selezionare una tablespace."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACE_ONLINE, "Si è certi di voler mettere il segmento di rollback {0} in linea?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKE_OFFLINE, "Si è certi di voler mettere il segmento di rollback {0} non in linea?"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_PLACED_ONLINE, "Segmento di rollback {0} messo in linea."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_TAKEN_OFFLINE, "Segmento di rollback {0} messo fuori linea."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_PLACE_ONLINE, "Collocazione del segmento di rollback {0} in linea non riuscita e ha riportato il seguente errore: {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.ERR_TAKE_OFFLINE, "Collocazione del segmento di rollback {0} non in linea non riuscita e ha riportato il seguente errore: {1}."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_SUCCESSFUL, "Riduzione del segmento di rollback completata."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_SHRINK_ERROR, "Errore di riduzione del segmento di rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_INTEGER, "Il valore deve essere un numero intero valido."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_MUST_BE_POSITIVE, "Il valore deve essere maggiore di 0."}, //$NON-NLS-1$
    {RbsegmentMsgID.TXT_DELETE_ONLINE_ERROR, "Non è possibile eliminare un segmento di rollback in linea. Mettere non in linea il segmento ed eliminarlo."}, //$NON-NLS-1$
    {RbsegmentMsgID.CREATE_RBSEG, "Crea segmento di rollback"}, //$NON-NLS-1$
    {RbsegmentMsgID.EDIT_RBSEG, "Modifica segmento di rollback: {0}"}, //$NON-NLS-1$
    {RbsegmentMsgID.AUTO_UNDO_MGMT_DB, "Impossibile creare i segmenti di rollback perché il database è in modalità Automatic Undo Management."}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_SIZE_UNIT, "Unità di dimensione"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_INIT_SIZE_UNIT, "Unità di dimensione iniziale"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_NEXT_SIZE_UNIT, "Unità di dimensione successiva"}, //$NON-NLS-1$
    {RbsegmentMsgID.LBL_OPT_SIZE_UNIT, "Unità di dimensione ottimale"} //$NON-NLS-1$
  };
}
