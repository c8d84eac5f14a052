/*
 * Wraps a FilterDataTableDS as a SimpleTableUIDataSource, leaving column types to the superclass.
 */
package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class FilterDataTableUI extends SimpleTableUIDataSource
{
    FilterDataTableUI(FilterDataTableDS filesDS)
    {
      super(filesDS);
    }

    public int getColumnType(int columnIndex)
    {
        return super.getColumnType(columnIndex);
    }

    /**
     * Returning false for every index keeps the query and table columns visible.
     */
    public boolean isColumnHidden(int columnIndex)
    {
        return false;
    }
}
