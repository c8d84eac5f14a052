/*
 * Adapts a two-dimensional data source into a table in which each cell carries a link: column 2
 * links to the diskgroup edit page for the value in that cell, and every other column links to the
 * database home page.
 */
package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

public class ClientDBsTableUI extends SimpleTableUIDataSource {

  private int[] columnTypes =
    {100, 100, 100, 0};

  public ClientDBsTableUI (TwoDDataSource ds) {
    super(ds);
  }

  public int getColumnType (int col) { return columnTypes[col]; }


  public String getUrlAt (int row, int col) {
        String _url = "/console/database/home";
        if (col == 2) {
          _url = "/console/database/osm/diskGroup?oname="+
            getDataAt(row, col) + "&event=edit";
        }

        return _url;
    }

}
