/*
 * Exposes a caller-supplied list of member disk rows as an eight-column table for the inherited
 * data source. Column sort state and comparators are set up right after construction.
 */
package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

public class MemberDisksDataSource extends OSMObjectsDataSource
{

  static String columnIDs[] = {
    "OSM_DISK_NAME", "FAILURE_GROUP", "PATH", "READ_WRITE_ERR", "STATE", "SIZE_GB", "USED_GB", "USED_PERCENT"
  };
  /**
   * Columns typed 1 are the error count and the three size or percent columns.
   */
  int columnTypes[] = {
    0, 0, 0, 1, 0,
    1, 1, 1
  };


  public MemberDisksDataSource(List list, Locale locale)
  {
    super(list, columnIDs, locale);
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }
}
