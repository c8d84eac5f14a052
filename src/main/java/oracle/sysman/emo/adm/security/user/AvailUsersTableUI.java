/*
 * Table UI for the available-users data source, starting at the first row and naming its form
 * value AvailUserTable for every column.
 */
package oracle.sysman.emo.adm.security.user;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class AvailUsersTableUI extends SimpleTableUIDataSource
{
	public AvailUsersTableUI(AvailUsersTableDataSource ds)
	{
		super(ds);
		indexOfFirstVisibleRow = 0;
	}

	public String getFormValueName(int columnIndex)
	{
		String str = "AvailUserTable";
		return str;
	}
}
