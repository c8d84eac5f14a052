package oracle.sysman.emo.adm.security.role;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the roles shown on the page, over the rows of GranteeroleTableDS.
 */
public class GranteeroleTableUI extends SimpleTableUIDataSource
{
    GranteeroleTableUI(GranteeroleTableDS ds)
    {
        super(ds);
        // The table starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }
}
