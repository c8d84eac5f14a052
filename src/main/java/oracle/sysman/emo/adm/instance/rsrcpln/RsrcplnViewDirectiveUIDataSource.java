/*
 * Wraps a view-directive data source for table display, starting at the first row and naming every
 * column's form value "ViewDirective".
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RsrcplnViewDirectiveUIDataSource
 extends SimpleTableUIDataSource 
{

  public RsrcplnViewDirectiveUIDataSource(RsrcplnViewDirectiveDataSource ds)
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
    return "ViewDirective";
  }



  
} /* end of class RsrcplnViewDirectiveUIDataSource */
