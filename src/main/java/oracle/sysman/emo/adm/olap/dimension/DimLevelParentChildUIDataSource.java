/*
 * Table UI wrapper over the parent-child data source, showing from row 0 and passing each
 * column-hidden query on to that source.
 */
package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DimLevelParentChildUIDataSource extends SimpleTableUIDataSource
{
  DimLevelParentChildUIDataSource(DimLevelParentChildDataSource levelParentChildDS)
  {
    super(levelParentChildDS);
    setIndexOfFirstVisibleRow(0);
  }

  public boolean isColumnHidden(int columnIndex)
  {
    DimLevelParentChildDataSource levelParentChildDS = (DimLevelParentChildDataSource)twoDDataSource;
    return (levelParentChildDS.isColumnHidden(columnIndex));
  }

}
