package oracle.sysman.db.eusr.usradm;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 Description
 Base class for the EUSR Administration table data

 */


public abstract class EuserAdminTable extends AbstractTwoDDataSource  
{
    /**
     * Package-private, so only classes in this package can extend the table.
     */
    EuserAdminTable()
    {
    }

    public abstract String[] getColumnNames();

    public abstract int getColumnType(int col);

    public abstract String getUrlAt(int row, int col);
 
        /**
     * To get an image url at row and specified column.
     * @param  col column index
     * @param  row row index
     * @return String value of URL.
     *         Return null, if you don't specify an image url.
    */
    public String getImageAt(int row, int col)
    {
        // Default for every table here: no images. Subclasses override to supply one.
        return null;
    } //getImageAt
} // EuserAdminTable
