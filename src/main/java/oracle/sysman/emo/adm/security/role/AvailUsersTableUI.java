package oracle.sysman.emo.adm.security.role;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * User List Table UI Data source.
 */
public class AvailUsersTableUI extends SimpleTableUIDataSource
{

	public AvailUsersTableUI(AvailUsersTableDataSource ds)
	{
		super(ds);
		// Paging starts at row 0; getSelection and setSelectedRows count from here.
		indexOfFirstVisibleRow = 0;
	}

	/**
	 * @return the view value for the url parameter value
	 **/
	public String getFormValueName(int columnIndex)
	{
		return "AvailUserTable";
	}
}
