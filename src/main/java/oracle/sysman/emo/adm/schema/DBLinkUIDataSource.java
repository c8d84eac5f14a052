package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
   Class that provides a simple implementation of TwoDUIDataSource for
   a table that does not have clickable rows.
 */

public class DBLinkUIDataSource extends SimpleTableUIDataSource
{
    /**
       Constructor for the table UI data source
       @param dblinkDataSource - the data source associated with the table
    */
    public DBLinkUIDataSource(DBLinkDataSource dblinkDataSource)
    {
        super(dblinkDataSource);
        // The table always starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }


    /**
       Provide the data for a particular cell. The link column shows
       the data of the name column.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // The link column has no value of its own, so it is mapped to column 0 and shows the link
        // name.
        if (columnIndex == 1)
            columnIndex = 0;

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
        return "DBLink";
    }


}
