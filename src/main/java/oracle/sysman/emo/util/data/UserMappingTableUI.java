/*
 * Table UI adapter over UserMappingTableDS; it passes column types straight through and never
 * hides a column.
 */
package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class UserMappingTableUI extends SimpleTableUIDataSource
{
	UserMappingTableUI(UserMappingTableDS filesDS)
	{
		super (filesDS);
	}

	public int getColumnType (int columnIndex)
	{
		return super.getColumnType (columnIndex);
	}

	public boolean isColumnHidden (int columnIndex)
	{
		return false;
	}
 }
