package oracle.sysman.emo.adm.security.user;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the proxy users shown on the page, over the rows of ProxyUsersTableDS.
 */
public class ProxyUsersTableUI extends SimpleTableUIDataSource
{
    ProxyUsersTableUI(ProxyUsersTableDS ds)
    {
        super(ds);
        // The table starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }
}
