/*
 * Wraps a SchemaDataSource for table display, starting at the first row and passing cell values
 * through unchanged. In forms, column 0 is named Schema and every other column Hidden.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SchemaUIDataSource extends SimpleTableUIDataSource
{
    public SchemaUIDataSource(SchemaDataSource schemaDataSource)
    {
        super(schemaDataSource);
        indexOfFirstVisibleRow = 0;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        Object data = super.getDataAt(rowIndex, columnIndex);
        return data;
    }

    public String getFormValueName(int columnIndex)
    {
        if(columnIndex==0)
        return "Schema";
        else
        return "Hidden";
    }
}
