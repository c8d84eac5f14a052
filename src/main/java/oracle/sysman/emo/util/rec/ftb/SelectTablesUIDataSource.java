/*
 * Table UI over SelectTablesDataSource that starts at the first row and posts form values under
 * the name "SelectedTable".
 */
package oracle.sysman.emo.util.rec.ftb;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelectTablesUIDataSource extends SimpleTableUIDataSource
{
  public SelectTablesUIDataSource(SelectTablesDataSource selectTablesDataSource)
   {
     super(selectTablesDataSource);

     // start at the first row
     indexOfFirstVisibleRow=0;
   }
  public Object getDataAt(int rowIndex, int columnIndex)
   {

     // Returns the SimpleTableUIDataSource value unchanged.
     return super.getDataAt(rowIndex, columnIndex);
   }

  public String getFormValueName(int columnIndex)
  {
    return  "SelectedTable";
  }
}
