/*
 * Wraps TablespaceData as a table UI source that starts at the first row and reuses the name value
 * for the image column.
 */
package oracle.sysman.db.conf;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class TablespaceUI extends SimpleTableUIDataSource {

    TablespaceUI(TablespaceData data) {
	super(data);
        indexOfFirstVisibleRow = 0;
    }

    // the image column shows the tablespace name
    public Object getDataAt(int row, int col) {
      if(col == 2)
	col = 0;
      return super.getDataAt(row, col);
    }

  public String getFormValueName(int col)
  {
    return "Tablespace";
  }

}
