package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class AvailTableUIDataSource extends SimpleTableUIDataSource {
  /**
   * Constructor for the AvailTableUIDataSource.
   * Strictly in charge of formatting data that the TableDataSource provides
   * for its table.
   */
  public AvailTableUIDataSource(AvailTableDataSource propDS) {
    // The inherited first-visible-row index is reset after the super constructor runs, so the
    // table always opens at row 0.
    super(propDS);

    indexOfFirstVisibleRow = 0;
  }

  /**
   *  Returns the underlying data at the desired row and column.
   */
  public Object getDataAt(int row, int column) {
    return super.getDataAt(row, column);
  }

  /**
   *  Returns the value name used to identify column in dbconsole forms.
   */

  public String getFormValueName(int col) {
    // Any column outside 0 to 3, including a negative one, falls through to the default name.
    switch(col) {

    case 0: return "";
    case 1: return "";
    case 2: return "2";

    case 3: return "3";

    default: return "AvailUserTable";

    }
  }
}
