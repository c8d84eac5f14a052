/*
 * Wraps a RolesTableDS for display, starting at the first row, and hides the default column when
 * the grantee is a Role.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RolesTableUI extends SimpleTableUIDataSource
{

    RolesTableUI(RolesTableDS rolesDS)
    {
        super(rolesDS);
        indexOfFirstVisibleRow = 0;
    }

    public boolean isColumnHidden(int columnIndex)
    {
        RolesTableDS ds = (RolesTableDS) getTwoDDataSource();

        return (columnIndex == RolesTableDS.DEFAULT_COLUMN_INDEX && ds.isRoleObj());
    }
}
