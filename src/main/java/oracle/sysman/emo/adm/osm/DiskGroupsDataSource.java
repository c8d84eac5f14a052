/*
 * Loads one row per ASM disk group from V$ASM_DISKGROUP and then patches two count columns from
 * separate grouped queries. The main query puts the literal '0' into the member disk count and
 * pending operation columns. populate then overwrites those cells for groups that appear in the
 * count queries. Groups with no disks or operations keep '0'.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

public class DiskGroupsDataSource extends OSMObjectsDataSource
{
  /**
   * Positional IDs for the nine query columns; NAME is listed twice because the query selects NAME
   * at index 0 and again at index 8.
   */
  private static String[] columnIDs = new String[] { "NAME", "STATE", "REDUNDANCY", "SIZE_MB", "USED_MB", "USED_PERCENT",
						     "MEMBER_DISK_COUNT", "PENDING_OPERATIONS","NAME" };

  private int[] columnTypes = new int[] { 0, 0, 0, 1, 0, 0, 1, 1, 105 };

  public DiskGroupsDataSource(Locale locale)
  {
    // Used MB is TOTAL_MB - FREE_MB; the DECODE returns 0 when TOTAL_MB is 0 to avoid dividing by
    // zero, so 1000 total and 250 free gives 75.00.
    super("Select NAME, STATE, TYPE, TOTAL_MB, (TOTAL_MB - FREE_MB), TO_CHAR(DECODE(TOTAL_MB, 0, 0, ((TOTAL_MB-FREE_MB)/TOTAL_MB)*100), '999.99'), '0', '0', NAME from V$ASM_DISKGROUP ORDER BY 1", columnIDs, locale);
  }

  public int getColumnType(int columnIndex)
  {
     return columnTypes[columnIndex];
  }

  public void populate() throws SQLException
  {
    // The inherited populate runs first so the rows exist before the loops below read and patch
    // them.
    super.populate();
    List rows = emConnection.executeQuery("Select NAME, COUNT(*) from V$ASM_DISKGROUP, V$ASM_OPERATION WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER GROUP BY NAME ORDER BY 1", 2);
    List dkRows = emConnection.executeQuery("Select V$ASM_DISKGROUP.NAME, COUNT(*) from V$ASM_DISKGROUP, V$ASM_DISK WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER GROUP BY V$ASM_DISKGROUP.NAME ORDER BY 1 ", 2);

    // Fill in the member disk count and pending operation count per disk group
    for (int j = 0; j < getRowCount(); j++)
    {
      // Rows are matched by comparing the trimmed column 0 name with each count row's name; for
      // example, three V$ASM_DISK rows for group DATA set column 6 to "3".
      for (int i = 0; i < dkRows.size(); i++)
      {
        String[] dkRow = (String[])dkRows.get(i);
        String data = (String)getDataAt(j, 0);
        if (data != null && data.trim().equals(dkRow[0]))
          setDataAt(j, 6, dkRow[1]);
      }
      for (int i = 0; i < rows.size(); i++)
      {
        String[] row = (String[])rows.get(i);
        String data = (String)getDataAt(j, 0);
        if (data != null && data.trim().equals(row[0]))
          setDataAt(j, 7, row[1]);
      }
    }
  }
}
