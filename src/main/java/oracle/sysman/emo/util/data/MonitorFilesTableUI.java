package oracle.sysman.emo.util.data;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.eml.mntr.util.Cigar;

/**
 *  This class owns the <code>MonitorFilesTableDS</code> and
 *  provides presentation specific methods, drawing the percent
 *  column as a bar of images.
 *  This class is a two dimensional table UI data source.
 *
 */

public class MonitorFilesTableUI extends SimpleTableUIDataSource
{
  /**
   * This constructor sets the main table datasource.
   */
  MonitorFilesTableUI(MonitorFilesTableDS filesDS)
  {
    super(filesDS);
    setIndexOfFirstVisibleRow(0);
  }

  /**
   *  @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnType
   *  for a list of types.
   */
  public int getColumnType(int columnIndex)
  {
    return super.getColumnType(columnIndex);
  }

  /**
   *  @see oracle.sysman.emSDK.data.TwoDDataSource#isColumnHidden
   */
  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  /**
   * Set the request object. this would be used for display of images.
   * @param request the request object.
   */
  public void setRequestObject(HttpServletRequest request)
  {
    if ((twoDDataSource != null) && (request != null))
    {
      ((MonitorFilesTableDS)twoDDataSource).setRequestObject(request);
    }
  }

  /**
   * Returns the 'value' for the specified row, column and item
   * @param rowIndex the row index
   * @param columnIndex the column index
   * @param itemIndex the item index
   * @return the object.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // only the data item carries a numeric value
    if (itemIndex == 5)
    {
      String num = (String)((MonitorFilesTableDS)twoDDataSource).getDataAt(rowIndex, columnIndex);

      if (num == null || num.equals(""))
      {
        num = "0";
      }

      return new Float(num);
    }

    return null;
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getImageAt
   */
  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Hashtable data = new Hashtable();

    MonitorFilesTableDS dataSource = (MonitorFilesTableDS)twoDDataSource;

    Cigar.getCigarData(dataSource.getRequestObject(), data,
                       String.valueOf(dataSource.getBytesWrittenData(rowIndex, columnIndex)),
                       String.valueOf(dataSource.getMaxSizeData(rowIndex, columnIndex)));

    switch (itemIndex)
    {
      case 0 : return (String)data.get("img0Src");
      case 1 : return (String)data.get("img1Src");
      case 2 : return (String)data.get("img2Src");
      case 3 : return (String)data.get("img3Src");
      case 4 : return ((MonitorFilesTableDS)twoDDataSource).getRequestObject().getContextPath() + "/cabo/images/t.gif";  //Transparent GIF
      case 5 : return null;
      default: return null;
    }
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getImageWidthAt
   */

  public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Hashtable data = new Hashtable();

    MonitorFilesTableDS dataSource = (MonitorFilesTableDS)twoDDataSource;

    Cigar.getCigarData(dataSource.getRequestObject(), data,
                       String.valueOf(dataSource.getBytesWrittenData(rowIndex, columnIndex)),
                       String.valueOf(dataSource.getMaxSizeData(rowIndex, columnIndex)));

    switch (itemIndex)
    {
      case 0 : return (String)data.get("img0Width");
      case 1 : return (String)data.get("img1Width");
      case 2 : return (String)data.get("img2Width");
      case 3 : return (String)data.get("img3Width");
      case 4 : return "10";
      case 5 : return null;
      default: return null;
    }
  }

  public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Hashtable data = new Hashtable();

    MonitorFilesTableDS dataSource = (MonitorFilesTableDS)twoDDataSource;

    Cigar.getCigarData(dataSource.getRequestObject(), data,
                       String.valueOf(dataSource.getBytesWrittenData(rowIndex, columnIndex)),
                       String.valueOf(dataSource.getMaxSizeData(rowIndex, columnIndex)));

    switch (itemIndex)
    {
      case 0 : return (String)data.get("img0Height");
      case 1 : return (String)data.get("img1Height");
      case 2 : return (String)data.get("img2Height");
      case 3 : return (String)data.get("img3Height");
      case 4 : return (String)data.get("img0Height");       //same height as the first image
      case 5 : return null;
      default: return null;
    }
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getItemCount
   */

  public int getItemCount(int columnIndex)
  {
    if (columnIndex == ((MonitorFilesTableDS)twoDDataSource).getCigarColumnIndex())
    {
      return 6;
    }

    return super.getItemCount(columnIndex);
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getItemSpacing
   */

  public int getItemSpacing(int columnIndex)
  {
    return 0;
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getItemType
   */

  public int getItemType(int columnIndex, int itemIndex)
  {
    if (columnIndex == ((MonitorFilesTableDS)twoDDataSource).getCigarColumnIndex())
    {
      return itemTypes[itemIndex];
    }

    return super.getItemType(columnIndex, itemIndex);
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getColumnAlignment
   */

  public int getColumnAlignment(int columnIndex)
  {
    if (columnIndex == ((MonitorFilesTableDS)twoDDataSource).getCigarColumnIndex())
    {
      return 201;
    }

    return super.getColumnAlignment(columnIndex);
  }

  /**
   * @see oracle.sysman.emSDK.data.SimpleTableUIDataSource#getImageAt
   */

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return ((MonitorFilesTableDS)twoDDataSource).getImageAt(rowIndex, columnIndex);
  }

  // item types of the cigar column: five images followed by the data item
  private int[] itemTypes = {101, 101, 101, 101, 101, 0};

}
