/*
 * Wraps a caller-supplied list of member file rows as an eight-column sortable table. ALIAS
 * appears at both indexes 6 and 7, and only the logical and physical size columns are typed 1.
 */
package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

public class MemberFilesDataSource extends OSMObjectsDataSource
{

  static String columnIDs[] = {
    "NAME", "PROPERTIES", "LOGICAL_SIZE", "PHYSICAL_SIZE", "DIRECTORY", "SYSTEM", "ALIAS",
    "ALIAS"
  };
  int columnTypes[] = {
    0, 0, 1, 1, 0,
    0, 0, 0
  };

  public MemberFilesDataSource(List list, Locale locale)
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
