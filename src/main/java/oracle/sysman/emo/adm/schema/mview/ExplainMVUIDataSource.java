package oracle.sysman.emo.adm.schema.mview;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the capabilities that the explanation of the materialized view lists, shown as ExplainMVDataSource holds them.
 */
public class ExplainMVUIDataSource extends SimpleTableUIDataSource
{
	ExplainMVUIDataSource(ExplainMVDataSource ds)
	{
		super(ds);
		// The table always starts showing from the first row.
		indexOfFirstVisibleRow = 0;
	}
}
