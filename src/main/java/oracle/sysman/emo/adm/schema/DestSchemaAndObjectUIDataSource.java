package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
   Class that provides a simple implementation of TwoDUIDataSource for
   a table that does not have clickable rows.
 */
public class DestSchemaAndObjectUIDataSource extends SimpleTableUIDataSource
{

    /**
       Constructor for the table UI data source
       @param destSchemaAndObjectDataSource - the data source associated with the table
    */
    public DestSchemaAndObjectUIDataSource(DestSchemaAndObjectDataSource destSchemaAndObjectDataSource)
    {
        super(destSchemaAndObjectDataSource);
        // The table always starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }


    /**
       Provide the data for a particular cell, as the data source holds it.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // No column is remapped here. The link column gets its "schema.object" text from the data
        // source itself.
        return super.getDataAt(rowIndex, columnIndex);
    }


    /**
       Get the name that will be used as a parameter name
       when the user clicks on a column in this table.
       @param columnIndex - the index of the column for which a form value name
       is returned
       @return the form value name used in a request
     */
    public String getFormValueName(int columnIndex)
    {
        // Every column sends the same parameter name, whichever one was clicked.
        return "Object";
    }


}
