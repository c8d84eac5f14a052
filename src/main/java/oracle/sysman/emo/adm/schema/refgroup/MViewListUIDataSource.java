/*
 * Wraps an MViewListDataSource for table display, starting at the first row and passing cell
 * lookups straight through to the superclass.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class MViewListUIDataSource extends SimpleTableUIDataSource
{
  public MViewListUIDataSource(MViewListDataSource mvListDS)
  {
    super(mvListDS);
    indexOfFirstVisibleRow = 0;
  }
  
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return (super.getDataAt(rowIndex, columnIndex));
  }
  
}
