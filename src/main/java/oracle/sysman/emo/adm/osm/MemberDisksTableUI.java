package oracle.sysman.emo.adm.osm;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.eml.mntr.util.Cigar;

/**
 * Renders the member disks of one disk group from a MemberDisksDataSource. Every cell links to the
 * disk property page. That link is built from the group name given at construction and the disk
 * name in column 0. Column 0 shows a fixed disk icon. Other columns take their images from Cigar,
 * fed with the row's column 6 and column 5 values.
 */
public class MemberDisksTableUI extends OSMObjectsTableUI
{

  int columnTypes[] = {
    103, 0, 0, 1, 0,
    1, 103, 1
  };
  /**
   * The group name is sent as oname in every link, because the rows hold only the disk names.
   */
  private String m_dgName;

  public MemberDisksTableUI(TwoDDataSource twodatasource, String dgName)
  {
    super(twodatasource);
    m_dgName = dgName;
    indexOfFirstVisibleRow = 0;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /**
   * Column 0 has two items and all others five, matching the lengths of itemTypes and itemTypes2.
   */
  public int getItemCount(int columnIndex)
  {
    return columnIndex != 0 ? 5 : 2;
  }

  private int itemTypes2[];
  private int itemTypes[] = {
    101, 100
  };

  {
    // The instance initializer fills itemTypes2 before the constructor body runs, so getItemType
    // can rely on both arrays.
    int types[] = new int[5];
    types[0] = 101;
    types[1] = 101;
    types[2] = 101;
    types[3] = 101;
    types[4] = 0;
    itemTypes2 = types;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    return columnIndex == 0 ? itemTypes[itemIndex] : itemTypes2[itemIndex];
  }

  /**
   * The link ignores the column and item indexes, so every item in a row points to the same disk.
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Hashtable formVars = new Hashtable();
    formVars.put("event", "diskProp");
    formVars.put("oname", m_dgName);
    formVars.put("mname", getDataAt(rowIndex, 0));

    return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), formVars);
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // The item index is ignored, so all items of a cell show the same value.
    return super.getDataAt(rowIndex, columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String str = "";

    if(columnIndex == 0)
      str = getRequest().getContextPath() + "/images/database/storage/ioTopPhyDisk.gif";
    else
    {
      Hashtable hashResults = new Hashtable();
      // Column 6 is passed first and column 5 second, the same order as the used and size values
      // in the disk group table.
      Cigar.getCigarData(getRequest(), hashResults, (String)getDataAt(rowIndex ,6), (String)getDataAt(rowIndex, 5));
      switch(itemIndex)
      {
      case 0:
        str = (String)hashResults.get("img0Src");
        break;

      case 1:
        str = (String)hashResults.get("img1Src");
        break;

      case 2:
        str = (String)hashResults.get("img2Src");
        break;

      case 3:
        str = (String)hashResults.get("img3Src");
        break;

      // Item 4 and any higher index get no image.
      default:
        str = null;
        break;
      }
    }
    return str;
  }

  public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String str = null;
    if(columnIndex == 0)
      str = "16";
    else
    {
      Hashtable hashResults = new Hashtable();
      Cigar.getCigarData(getRequest(), hashResults, (String)getDataAt(rowIndex, 6), (String)getDataAt(rowIndex, 5));
      switch(itemIndex)
      {
      case 0:
        str = (String)hashResults.get("img0Width");
        break;

      case 1:
        str = (String)hashResults.get("img1Width");
        break;

      case 2:
        str = (String)hashResults.get("img2Width");
        break;

      case 3:
        str = (String)hashResults.get("img3Width");
        break;

      default:
        str = null;
        break;
      }
    }
    return str;
  }

  public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String str = null;
    if(columnIndex == 0)
      str = "16";
    else
    {
      Hashtable hashResults = new Hashtable();
      Cigar.getCigarData(getRequest(), hashResults, (String)getDataAt(rowIndex, 6), (String)getDataAt(rowIndex, 5));
      switch(itemIndex)
      {
      case 0:
        str = (String)hashResults.get("img0Height");
        break;

      case 1:
        str = (String)hashResults.get("img1Height");
        break;

      case 2:
        str = (String)hashResults.get("img2Height");
        break;

      case 3:
        str = (String)hashResults.get("img3Height");
        break;
      default:
        str = null;
        break;
      }
    }
    return str;
  }

  public int getItemSpacing(int columnIndex)
  {
    // The column 0 icon and name are spaced by 2, and items in other columns by 0.
    return columnIndex == 0 ? 2 : 0;
  }

  public int getColumnAlignment(int columnIndex)
  {
    // Columns typed 103 (0 and 6) use alignment 201.
    return getColumnType(columnIndex) == 103 ? 201 : super.getColumnAlignment(columnIndex);
  }
}
