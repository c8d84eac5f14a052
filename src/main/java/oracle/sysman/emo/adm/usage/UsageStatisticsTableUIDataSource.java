package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Paged view over a feature usage data source, starting at row 0.
 */
public class UsageStatisticsTableUIDataSource extends SimpleTableUIDataSource
{

	public
	UsageStatisticsTableUIDataSource( UsageStatisticsTableDataSource ds )
	{
		super( ds );
		indexOfFirstVisibleRow = 0;
	}

	public Object
	getDataAt( int rowIndex, int columnIndex )
	{
		Object data = null;

		data = super.getDataAt( rowIndex, columnIndex );

		return data;
	}

	public String
	getFormValueName( int columnIndex )
	{
		// Every column reports the same form value name.
		return "StatisticsTable";
	}

	public String
	getUrlAt( int row, int column )
	{
		// The cast assumes the data source set on this view is a UsageStatisticsTableDataSource.
		UsageStatisticsTableDataSource ds = ( UsageStatisticsTableDataSource ) getTwoDDataSource();

		String destination = ds.getUrlAt( row, column );
		return destination;
	}
}
