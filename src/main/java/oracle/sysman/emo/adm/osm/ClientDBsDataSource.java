package oracle.sysman.emo.adm.osm;

import java.util.Locale;

/**
 * <b>Class Description</b>
 * <p>
 * This class provides the list of client databases of the ASM instance
 * together with the diskgroups they use. It defines the standard format of
 * the data expected to be displayed in the GUI console
 */

public class ClientDBsDataSource extends OSMObjectsDataSource {

  /**
   * Each id labels the query column at the same position in the constructor's select, not a column
   * of the same name, so reordering either list shifts the labels.
   */
  private static String columnIDs[] =
    {"SID", "DB_NAME", "DISKGROUPS","STATUS"};

  private int[] columnTypes =
    {0, 0, 0, 0};

  /**
   * This is a constructor of the class. It passes the client query, the
   * column ids and the locale to the super class
   */
  public ClientDBsDataSource (Locale pLocale) {
    // The join yields one row per client instance and diskgroup pair, so a database using several
    // diskgroups appears once per diskgroup. STATUS is always the literal 'NA'.
    super("Select  INSTANCE_NAME, DB_NAME, NAME, 'NA' from V$ASM_CLIENT, V$ASM_DISKGROUP WHERE V$ASM_CLIENT.GROUP_NUMBER = V$ASM_DISKGROUP.GROUP_NUMBER",
          columnIDs, pLocale);
  }

  /**
   * This method is overridden to provide the column types.
   * @param columnIndex the column index for which the type is requested
   * @return the column type
   */
  public int getColumnType (int columnIndex) {
    // An index outside 0..3 throws ArrayIndexOutOfBoundsException.
    return columnTypes[columnIndex];
  }

} //class
