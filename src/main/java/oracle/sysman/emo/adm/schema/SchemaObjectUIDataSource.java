/*
 * Wraps a SchemaObjectDataSource for table display, starting at the first row and passing cell
 * values through unchanged; every column reports the same form value name, Object.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SchemaObjectUIDataSource extends SimpleTableUIDataSource
{
    public SchemaObjectUIDataSource(SchemaObjectDataSource destSchemaAndObjectDataSource)
    {
        super(destSchemaAndObjectDataSource);
        indexOfFirstVisibleRow = 0;
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        Object data = super.getDataAt(rowIndex, columnIndex);
        return data;
    }

    public String getFormValueName(int columnIndex)
    {
        return "Object";
    }
}
