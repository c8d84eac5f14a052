/*
 * Table UI wrapper over the join-key data source that starts display at row 0 and asks that source
 * whether each column is hidden.
 */
package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DimLevelJoinKeysUIDataSource extends SimpleTableUIDataSource
{
  DimLevelJoinKeysUIDataSource(DimLevelJoinKeysDataSource levelJKDS)
  {
    super(levelJKDS);
    setIndexOfFirstVisibleRow(0);
  }

  public boolean isColumnHidden(int columnIndex)
  {
    DimLevelJoinKeysDataSource levelJKDS = (DimLevelJoinKeysDataSource)twoDDataSource;
    return (levelJKDS.isColumnHidden(columnIndex));
  }

}
