package oracle.sysman.emo.adm.security.role;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the users shown on the page, over the rows of GranteeuserTableDS.
 */
public class GranteeuserTableUI extends SimpleTableUIDataSource
{
    GranteeuserTableUI(GranteeuserTableDS ds)
    {
        super(ds);
        // The table starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }
}
