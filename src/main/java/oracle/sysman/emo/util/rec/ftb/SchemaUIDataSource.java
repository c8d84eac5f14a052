/*
 * Table UI over SchemaDataSource that starts at the first row, shows the unquoted name in both
 * columns, and posts form values under the name "Schema".
 */
package oracle.sysman.emo.util.rec.ftb;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SchemaUIDataSource extends SimpleTableUIDataSource
{

   public SchemaUIDataSource(SchemaDataSource schemaDataSource)
   {
     super(schemaDataSource);

     // start at the first row
     indexOfFirstVisibleRow=0;
   }
   public Object getDataAt(int rowIndex, int columnIndex)
   {
        // Column 1 is mapped to column 0 so the value column displays the name without the quoting
        // added by SchemaDataSource.
        if (columnIndex == 1)
        {
          columnIndex = 0;
        }
     return  super.getDataAt(rowIndex, columnIndex);
   }

  public String getFormValueName(int columnIndex)
  {
    return  "Schema";
  }
}
