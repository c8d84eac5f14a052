package oracle.sysman.emo.adm.security;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class ObjPrivsTableUI extends SimpleTableUIDataSource
{
   ObjPrivsTableUI(ObjPrivsTableDS privDS)
   {
      super(privDS);
      indexOfFirstVisibleRow = 0;
   }
   public boolean isColumnHidden(int columnIndex)
   {
      ObjPrivsTableDS ds = (ObjPrivsTableDS) getTwoDDataSource();
      //The SCHEMANAME column is not useful for ROLES... so hide it.
      return (columnIndex == 3 && ((ObjPrivsTableDS) getTwoDDataSource()).isRoleObj());
   }
}
