/*
 * Table UI wrapper around a DimOLAPOptionsDataSource that starts display at the first row and
 * takes column visibility from the wrapped source.
 */
package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class DimOLAPOptionsUIDataSource extends SimpleTableUIDataSource 
{

  /*
   * ---------------------------------------------------------------
   * Constructor(s)
   * ---------------------------------------------------------------
   */


 /**
  *  Constructor for DimOLAPOptionsUIDataSource.
  */
  DimOLAPOptionsUIDataSource(DimOLAPOptionsDataSource olapOptDS)
  {
    super(olapOptDS);

    setIndexOfFirstVisibleRow(0);
  }



  public boolean isColumnHidden(int columnIndex)
  {
    // Casts the inherited twoDDataSource back to the options source to ask it which columns are
    // hidden.
    DimOLAPOptionsDataSource olapOpts = (DimOLAPOptionsDataSource)twoDDataSource;
    return olapOpts.isColumnHidden(columnIndex);
   }
 
}
