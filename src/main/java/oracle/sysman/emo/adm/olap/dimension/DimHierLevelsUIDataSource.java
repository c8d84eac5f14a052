package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * This is the UI datasource implementation of TableUIDataSource interface. This
 * is used to display a table in the UI. 
*/
public class DimHierLevelsUIDataSource extends SimpleTableUIDataSource
{

    /**
     * Built only through the data source's lazy getter, so each data source keeps a single
     * wrapper. The view starts at the first row.
     */
    DimHierLevelsUIDataSource(DimHierLevelsDataSource hierLevelDS)
    {
        super(hierLevelDS);
        setIndexOfFirstVisibleRow(0);
    }

    /**
     * Delegates to the backing data source, which never hides a column.
     */
    public boolean isColumnHidden(int columnIndex)
    {
        DimHierLevelsDataSource hierLevelDS = (DimHierLevelsDataSource) twoDDataSource;
        return hierLevelDS.isColumnHidden(columnIndex);
    }
}
