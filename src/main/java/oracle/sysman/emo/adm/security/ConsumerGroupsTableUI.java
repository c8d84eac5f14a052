package oracle.sysman.emo.adm.security;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ConsumerGroupsTableUI extends SimpleTableUIDataSource
{
  ConsumerGroupsTableUI(ConsumerGroupsTableDS groupDS)
  {
    super(groupDS);
    // The table starts at its first row.
    indexOfFirstVisibleRow = 0;
  }

  /**
   * We hide the Admin column in case the grantee is a Role.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    ConsumerGroupsTableDS ds = (ConsumerGroupsTableDS) getTwoDDataSource();

    // The admin column is hidden only for roles; users see it.
    return ((columnIndex == ConsumerGroupsTableDS.ADMIN_COLUMN_INDEX) && ds.isRoleObj());
  }


}
