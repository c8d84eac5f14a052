package oracle.sysman.emo.adm.storage.controlfile;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the control file images, shown as ControlfilesTableDS holds them.
 */
public class ControlfilesTableUI extends SimpleTableUIDataSource
{
	ControlfilesTableUI(ControlfilesTableDS ds)
	{
		super(ds);
		// The table always starts showing from the first row.
		indexOfFirstVisibleRow = 0;
	}
}
