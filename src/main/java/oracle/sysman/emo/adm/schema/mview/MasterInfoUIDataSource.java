package oracle.sysman.emo.adm.schema.mview;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the master tables of the materialized view, shown as MasterInfoDataSource holds them.
 */
public class MasterInfoUIDataSource extends SimpleTableUIDataSource
{
	MasterInfoUIDataSource(MasterInfoDataSource ds)
	{
		super(ds);
		// The table always starts showing from the first row.
		indexOfFirstVisibleRow = 0;
	}
}
