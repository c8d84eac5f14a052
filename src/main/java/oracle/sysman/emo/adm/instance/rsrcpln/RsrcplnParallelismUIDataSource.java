/*
 * Wraps a RsrcplnParallelismDataSource for table display, passing cell reads to the superclass and
 * giving every column the form value name "Parallelism".
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RsrcplnParallelismUIDataSource extends SimpleTableUIDataSource
{
  // Maintain a reference to the data model
  public RsrcplnParallelismUIDataSource(RsrcplnParallelismDataSource ds)
  {
    super(ds);
    // Display starts at the first row.
    indexOfFirstVisibleRow = 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex,columnIndex);
  }

  public String getFormValueName(int columnIndex)
  {
    return "Parallelism";
  }
}
