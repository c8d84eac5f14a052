/*
 * Wraps a data source for data browsing table display and reports column types from the wrapped
 * source's DBObjectsMCWInfo.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;

/**
 * UI data source for data browsing.
 */
public class TableViewDataBrowsingUIDataSource extends SimpleTableUIDataSource
{
    public TableViewDataBrowsingUIDataSource(TwoDDataSource dataSource)
    {
        super(dataSource);
        this.setIndexOfFirstVisibleRow(0);
    }

    public int getColumnType(int columnIndex)
    {
        // The wrapped source must be a TableViewDataBrowsingDataSource; any other kind throws
        // ClassCastException here.
        TableViewDataBrowsingDataSource ds = (TableViewDataBrowsingDataSource)getTwoDDataSource();
        DBObjectsMCWInfo mcw = ds.getMCWInfo();
        int[] types = mcw.getColumnTypes();
        return types[columnIndex];
    }
}
