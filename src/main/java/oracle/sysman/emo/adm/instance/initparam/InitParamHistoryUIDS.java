/*
 * Table UI source over InitParamHistoryDS that changes only the starting visible row and the form
 * value name.
 */
package oracle.sysman.emo.adm.instance.initparam;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class InitParamHistoryUIDS extends SimpleTableUIDataSource
{
   public InitParamHistoryUIDS(InitParamHistoryDS tableDataSource)
   {
      super(tableDataSource);
      // Starts with no visible row; InitParamHistoryBean sets this to 0 after it builds the
      // object.
      indexOfFirstVisibleRow = -1;
   }
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      return super.getDataAt(rowIndex, columnIndex);
   }
   public java.lang.String getFormValueName(int columnIndex)
   {
      // Every column uses the same form value name.
      return "Object";
   }
}
