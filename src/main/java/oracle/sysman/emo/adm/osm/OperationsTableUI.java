package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The table of the ASM instance's ongoing operations, shown as the data source holds them.
 */
public class OperationsTableUI extends OSMObjectsTableUI
{
  public OperationsTableUI(TwoDDataSource ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }
}
