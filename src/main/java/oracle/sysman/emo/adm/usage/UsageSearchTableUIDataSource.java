/*
 * Wraps a UsageSearchTableDataSource for rendering: cell data comes through the inherited
 * SimpleTableUIDataSource, image and URL lookups go to the wrapped data source, and every column
 * reports the form value name SearchTable.
 */
package oracle.sysman.emo.adm.usage;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class UsageSearchTableUIDataSource extends SimpleTableUIDataSource
{
  // constructor
  public UsageSearchTableUIDataSource(UsageSearchTableDataSource ds)
  {
    super(ds);
    
    // redefine members inherited from SimpleTableUIDataSource
    indexOfFirstVisibleRow = 0;
  }
  
  // override getDataAt()
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }
  
  public String getFormValueName(int columnIndex) 
  { 
      return "SearchTable";     
  }
  
  
  // override getImageAt
  public String getImageAt(int rowIndex, int columnIndex)
  {    
    // The cast holds because the constructor only accepts a UsageSearchTableDataSource.
    UsageSearchTableDataSource ds = (UsageSearchTableDataSource) (getTwoDDataSource()); 
    String imageLocation = ds.getImageAt(rowIndex, columnIndex);       
    return imageLocation;
  }
  
  // override getUrlAt
  public String getUrlAt(int row, int column)
  {   
    UsageSearchTableDataSource ds = (UsageSearchTableDataSource) (getTwoDDataSource()); 
    String destination = ds.getUrlAt(row, column);
    return destination;
  }
}
