/*
 * Wraps a TableConstraintDataSource as a simple table UI source that starts display at the first
 * row and defers column hiding to the constraints source.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class TableConstraintUIDataSource extends SimpleTableUIDataSource
{
  TableConstraintUIDataSource(TableConstraintDataSource constraintDataSource)
  {
    super(constraintDataSource);
    indexOfFirstVisibleRow=0;
  }

  public boolean isColumnHidden( int columnIndex )
  {
          TableConstraintDataSource constraints=( TableConstraintDataSource )twoDDataSource;
          return (constraints.isColumnHidden( columnIndex ));
  }
}
