/*
 * Table UI over RowVersionsDataSource that lets a row be chosen only when it has an SCN, and gives
 * each link a URL that posts that row back as the selection.
 */
package oracle.sysman.emo.util.rec.ftb;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

public class RowVersionsUIDataSource extends SimpleTableUIDataSource
{
  public RowVersionsUIDataSource(TwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
  }




  public boolean isRowSelectable(int rowIndex)
  {
    // A row whose SCN cell is null cannot be selected.
    boolean selectable = (getDataAt(rowIndex, RowVersionsDataSource.FLASHBACK_SCN_COL_IDX) != null);
    return selectable;
  }


  public String getUrlAt(int rowIndex, int columnIndex)
  {

    // The row index and row count are sent in the "<source>:selected" and "<source>:length" form
    // that setSelectedIndex parses, with source "rowVersionsUIDataSource"; columnIndex is not
    // used.
    return new StringBuffer("/em/console/database/rec/flashback?event=showTxnInfo&")
      .append("rowVersionsUIDataSource:selected=")
      .append(rowIndex)
      .append("&rowVersionsUIDataSource:length=").append(getRowCount())
      .toString();
  }


}
