/*
 * Table UI for the available-roles list. It starts at row zero and posts every column as
 * "AvailRoleTable".
 */
package oracle.sysman.emo.adm.security.role;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class AvailRolesTableUI extends SimpleTableUIDataSource
{
  public AvailRolesTableUI(AvailRolesTableDataSource ds)
  {
    super(ds);
    this.indexOfFirstVisibleRow = 0;
  }

  public String getFormValueName(int columnIndex) {
    return "AvailRoleTable";
  }
}
