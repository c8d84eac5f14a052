package oracle.sysman.emo.adm.security;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * SimpleTableUIDataSource subclass for the System Privileges Table.
 */
public class SysPrivsTableUI extends SimpleTableUIDataSource
{
  /**
   * This constructor is package-private, so instances come from
   * SysPrivsTableDS.getSysPrivsTableUI, which makes one per data source.
   */
  SysPrivsTableUI (SysPrivsTableDS sysPrivsDS)
  {
    super (sysPrivsDS);
    
    // overload the default indexOfFirstVisibleRow
    // so that the table starts with first element selected
    indexOfFirstVisibleRow = 0;
  }
}
