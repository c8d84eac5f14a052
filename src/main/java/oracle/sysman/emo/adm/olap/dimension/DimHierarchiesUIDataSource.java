/*
 * Table UI wrapper around a DimHierarchiesDataSource that starts at the first row and asks the
 * wrapped source whether a column is hidden.
 */
package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DimHierarchiesUIDataSource
    extends SimpleTableUIDataSource
{
  DimHierarchiesUIDataSource(DimHierarchiesDataSource hierDS)
  {
    super(hierDS);
    setIndexOfFirstVisibleRow(0);  
  }
  
  public boolean isColumnHidden (int columnIndex)
  {
        DimHierarchiesDataSource hierDS = (DimHierarchiesDataSource)twoDDataSource;
        return hierDS.isColumnHidden(columnIndex);
  }
}
