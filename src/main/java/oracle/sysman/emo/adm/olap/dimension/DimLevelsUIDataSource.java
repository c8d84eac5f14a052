/*
 * Table UI wrapper over the levels data source, showing from row 0 and letting that source decide
 * which columns are hidden.
 */
package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DimLevelsUIDataSource extends SimpleTableUIDataSource
{
  DimLevelsUIDataSource(DimLevelsDataSource levelDS)
  {
    super(levelDS);
    setIndexOfFirstVisibleRow(0);
  }

  public boolean isColumnHidden(int columnIndex)
  {
    DimLevelsDataSource levels = (DimLevelsDataSource)twoDDataSource;
    return (levels.isColumnHidden(columnIndex));
  }

}
