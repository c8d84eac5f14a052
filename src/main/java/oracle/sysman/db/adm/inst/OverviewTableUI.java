/*
 * Adapts a two-dimensional data source for table display. It fixes or remaps the type code of each
 * column, shows the image given to the constructor for true Boolean cells, and takes links for
 * column 3 from the wrapped OverviewMatrix.
 */
package oracle.sysman.db.adm.inst;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.OverviewMatrix;

import org.apache.log4j.Category;

class OverviewTableUI
  extends SimpleTableUIDataSource
{
    static final Category s_log = Category.getInstance("em.db.perf.sql");

  private String trueGif;

  OverviewTableUI(TwoDDataSource ds, String trueGifUrl)
  //..............................
  {
    super(ds);
    // Display starts at the first row.
    indexOfFirstVisibleRow = 0;

    trueGif = trueGifUrl;
  }

  // Column type codes of the table UI: column 0 and 3 get fixed types,
  // type 3 columns are shown as 101.
  public int getColumnType(int columnIndex)
  //=======================================
  {
    if      (columnIndex == 0)   return 105;
    else if (columnIndex == 3)   return 100;
    else
    {
      int type = super.getColumnType(columnIndex);

      if (type == 3)   return 101;

      else   return type;
    }
  }

  public String getFormValueName(int columnIndex)
  //=============================================
  {
    // Every column posts under the same form name.
    return  "oid";
  }

  public String getImageAt(int rowIndex, int columnIndex)
  //=====================================================
  {
    // Assumes the cell holds a Boolean: a true cell shows the constructor's image, a false one
    // shows none.
    Boolean val = (Boolean) getDataAt(rowIndex, columnIndex);
    return val.booleanValue() ? trueGif : null;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  //===================================================
  {
    String url = null;
    if (columnIndex == 3)  {
      // Only column 3 has links, and those need the wrapped source to be an OverviewMatrix; all
      // other columns get null.
      OverviewMatrix overviewMatrix = (OverviewMatrix) getTwoDDataSource() ;
      url = overviewMatrix.getUrlAt(rowIndex, columnIndex);
      return url;
    }
    else
      return url;
  }

}
