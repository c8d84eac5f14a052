/*
 * Wraps a session-pool data source for table display, starts showing at the first row, and names
 * every column's form value "SessionPool".
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RsrcplnSessionPoolUIDataSource
 extends SimpleTableUIDataSource 
{

  public RsrcplnSessionPoolUIDataSource(RsrcplnSessionPoolDataSource ds)
  {
     
    super(ds);

    indexOfFirstVisibleRow = 0;
  }



  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }



 public String getFormValueName(int columnIndex)
  {
    return "SessionPool";
  }



  
} /* end of class RsrcplnSessionPoolUIDataSource */
