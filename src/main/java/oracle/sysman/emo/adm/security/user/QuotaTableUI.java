/*
 * Adapts a QuotaTableDS for table display starting at the first row, with a fixed alignment code
 * per column and no hidden columns in either mode.
 */
package oracle.sysman.emo.adm.security.user;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class QuotaTableUI extends SimpleTableUIDataSource
{

    QuotaTableUI(QuotaTableDS quotaDS)
    {
	super(quotaDS);
        indexOfFirstVisibleRow = 0;
	 
    }

    /**
     * The name and unit columns share one code, the value column has another, and the quota kind
     * column has a third.
     */
    public int getColumnAlignment(int columnIndex) {
	if(columnIndex == QuotaTableDS.TABLESPACE_COLUMN_INDEX || columnIndex == QuotaTableDS.UNITS_COLUMN_INDEX)
	   return 201;
	else if(columnIndex == QuotaTableDS.VALUE_COLUMN_INDEX)
	   return 202;
	else
	   return 203;
    }

    public boolean isColumnHidden(int columnIndex) {
	QuotaTableDS ds = (QuotaTableDS)getTwoDDataSource();
	if(ds.isView())
            return false;
	else
	    return false;
    }

}
