/*
 * Renders the disk group table on top of a DiskGroupsDataSource, reading its columns by position:
 * 0 name, 1 state, 3 size, 4 used, 5 percent. Column 0 shows an icon and a link to the group's
 * edit page. The other columns get their images and sizes from Cigar, which is fed the used and
 * size values of the row. A row whose state is DISMOUNTED has no edit link, and its used and
 * percent cells show the localized N_A text.
 */
package oracle.sysman.emo.adm.osm;

import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.eml.mntr.util.Cigar;

public class DiskGroupsTableUI extends OSMObjectsTableUI
{

  private int[] columnTypes;

  public DiskGroupsTableUI(TwoDDataSource diskGroupsDataSource)
  {
    super(diskGroupsDataSource);

    // Alignment and the space-padded item text both depend on these positions; columns 0 and 4
    // carry 103, which getColumnAlignment checks.
    columnTypes = new int[] { 103, 0, 0, 1, 103, 1, 1, 100, 105 };
    indexOfFirstVisibleRow = 0;
  }

  public int getColumnType(int columnIndex)
  {
      return columnTypes[columnIndex];
  }

  /**
   * The two-argument form links every cell to the operations view of the row's disk group, passing
   * the name from column 0 as oname.
   */
  public String getUrlAt(int rowIndex,
			       int columnIndex)
  {
    Hashtable formVars = new Hashtable();
    Map props = null;
    props = getPageProperties();
    formVars.put("oname", getDataAt(rowIndex ,0));
    formVars.put("event", "viewOperations");

    return OsmUtil.getURL("/console/database/osm/osmAdmin", props, formVars);
  }

  public int getItemCount(int columnIndex)
  {
    // Column 0 has two items, described by itemTypes; every other column has five, described by
    // itemTypes2.
    return (columnIndex == 0) ? 2 : 5;
  }

  private int[] itemTypes2 = new int[] { 101, 101, 101, 101, 0 };

  public int getItemType(int columnIndex, int itemIndex)
  {
    return (columnIndex == 0) ? itemTypes[itemIndex] : itemTypes2[itemIndex];
  }

  private int[] itemTypes = new int[] { 101, 100 };

  public String getUrlAt(int rowIndex,
			 int columnIndex,
			 int itemIndex)
  {
    String url = "";

    // Dismounted groups get no link.
    if("DISMOUNTED".equals(getDataAt(rowIndex, 1)))
      return null;
    Hashtable formVars = new Hashtable();
    // The link carries the value of the requested column, so it is the group name only when called
    // for column 0.
    formVars.put("oname", getDataAt(rowIndex, columnIndex));
    formVars.put("event", "edit");
    url = OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), formVars);
    return url;
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Column 0 returns the raw name; any other column returns N_A for a dismounted group, or else
    // the value after three leading spaces.
    if(columnIndex == 0)
      return super.getDataAt(rowIndex, columnIndex);
    else if("DISMOUNTED".equals(getDataAt(rowIndex, 1)))
    {
      // The cast means the data source must be a DiskGroupsDataSource.
      ResourceBundle bundle = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),((DiskGroupsDataSource)getTwoDDataSource()).getLocale());
      return bundle.getString("N_A");
    }
    else
      return "   "+super.getDataAt(rowIndex, columnIndex);
  }

  public Object getDataAt(int rowIndex , int columnIndex)
  {
    // This check reads column 1, which is not 4 or 5, so the recursive call does not loop.
    if((columnIndex == 4 || columnIndex == 5) && "DISMOUNTED".equals(getDataAt(rowIndex, 1)))
    {
      ResourceBundle bundle = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),((DiskGroupsDataSource)getTwoDDataSource()).getLocale());
      return bundle.getString("N_A");
    }
    else
      return super.getDataAt(rowIndex, columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String str = "";
    if(columnIndex == 0)
      str = getContextPath() + "/images/database/storage/ioTopVolume.gif";
    else
    {
      Hashtable hashResults = new Hashtable();

      // Column 4 and column 3 are read through the override above, so a dismounted row passes the
      // N_A text rather than numbers.
      Cigar.getCigarData(getRequest(), hashResults, (String)getDataAt(rowIndex ,4), (String)getDataAt(rowIndex, 3));
      // Items 0 to 3 take the matching imgNSrc entry; item 4 and any higher index get null.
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

      // Same Cigar call as in getImageAt, repeated per item, so the width always matches that
      // item's image.
      Cigar.getCigarData(getRequest(), hashResults, (String)getDataAt(rowIndex, 4), (String)getDataAt(rowIndex, 3));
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

      case 4:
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

      // Heights follow the same item mapping as the widths, with 16 for the column 0 icon.
      Cigar.getCigarData(getRequest(), hashResults, (String)getDataAt(rowIndex, 4), (String)getDataAt(rowIndex, 3));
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

      case 4:
      default:
        str = null;
        break;
      }
    }
    return str;
  }

  public int getItemSpacing(int columnIndex)
  {
    return (columnIndex == 0) ? 5 : 0;
  }

  public int getColumnAlignment(int columnIndex)
  {
    // Columns typed 103 (0 and 4) align with 201, column 6 with 202, and the rest use the
    // inherited alignment.
    return getColumnType(columnIndex) == 103 ? 201 :
              columnIndex == 6 ? 202 : super.getColumnAlignment(columnIndex);
  }

  public String getFormValueName(int columnIndex)
  {
    // Every column reports NAME as its form value name.
    return "NAME";
  }

}
