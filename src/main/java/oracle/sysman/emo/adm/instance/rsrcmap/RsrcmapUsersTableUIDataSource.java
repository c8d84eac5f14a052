/*
 * Shows the users table in the page, with column 1 repeating the user name from column 0.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RsrcmapUsersTableUIDataSource extends SimpleTableUIDataSource
{
	public RsrcmapUsersTableUIDataSource(RsrcmapUsersTableDataSource ds)
	{
		super(ds);

		indexOfFirstVisibleRow=0;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		int col = columnIndex;

		// column 1 shows the same data as column 0
		if(1 == columnIndex)
		{
			col = 0;
		}

		Object obj = super.getDataAt(rowIndex, col);

		return obj;
	}

	public String getFormValueName(int columnIndex)
	{
		// Every column reports the same form value name, "UsersTable".
		String name = "UsersTable";

		return name;
	}

}
