/*
 * Wraps a tablespace data source as a table UI source that starts at the first row.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class TablespaceUIDataSource	extends SimpleTableUIDataSource
{
	public TablespaceUIDataSource(TablespaceDataSource tablespaceDataSource)
	{
		super(tablespaceDataSource);
		indexOfFirstVisibleRow = 0;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		return super.getDataAt(rowIndex, columnIndex);
	}

	public String getFormValueName(int columnIndex)
	{
		// Column 0 is named "Tablespace" and every other column is named "Hidden".
		if(columnIndex == 0)
		{
			return "Tablespace";
		}
		return "Hidden";
	}
}
