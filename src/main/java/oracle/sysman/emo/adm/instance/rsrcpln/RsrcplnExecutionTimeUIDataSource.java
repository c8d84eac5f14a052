/*
 * Wraps the execution-time data source for the table UI, starts display at the first row, and
 * returns "ExecutionTime" as the form value name for every column.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RsrcplnExecutionTimeUIDataSource extends SimpleTableUIDataSource 
{

    public RsrcplnExecutionTimeUIDataSource(RsrcplnExecutionTimeDataSource ds) 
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
       return "ExecutionTime";
   }
}
