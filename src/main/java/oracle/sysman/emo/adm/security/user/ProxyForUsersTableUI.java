package oracle.sysman.emo.adm.security.user;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the users proxied for shown on the page, over the rows of ProxyForUsersTableDS.
 */
public class ProxyForUsersTableUI extends SimpleTableUIDataSource
{
    ProxyForUsersTableUI(ProxyForUsersTableDS ds)
    {
        super(ds);
        // The table starts showing from the first row.
        indexOfFirstVisibleRow = 0;
    }
}
