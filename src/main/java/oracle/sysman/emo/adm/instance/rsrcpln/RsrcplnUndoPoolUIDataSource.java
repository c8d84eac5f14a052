/*
 * Wraps an undo-pool data source for table display, showing from the first row, with "UndoPool" as
 * the form value name for every column.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RsrcplnUndoPoolUIDataSource
 extends SimpleTableUIDataSource 
{

  public RsrcplnUndoPoolUIDataSource(RsrcplnUndoPoolDataSource ds)
  {
    super(ds);

    indexOfFirstVisibleRow = 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }

 public String getFormValueName(int columnIndex)
  {
    return "UndoPool";
  }
} /* end of class RsrcplnUndoPoolUIDataSource */
