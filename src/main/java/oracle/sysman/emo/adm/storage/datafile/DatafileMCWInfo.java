/*
 * Supplies the cells of column 5 in the datafile list, which is drawn as six items: four usage-bar
 * images from Cigar, a spacer image, and the raw used percentage. The image getters read the
 * percentage from the "DBObjectsList" data source in the session and strip its commas. They cache
 * that string in instance fields keyed by the last row and column, so only a new cell triggers a
 * re-read. Cigar then turns the percentage and a fixed total of "100" into image sources, widths
 * and heights, picked by item index.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;

/*
 *  MCW Model information for the Datafiles page
 */

public class DatafileMCWInfo extends DBObjectsMCWInfo
{
  public DatafileMCWInfo(String id, String sql, String[] columnNames, int[] columnTypes, String url)
  {
    super(id,sql,columnNames,columnTypes,url);
  }

  /**
   * -1 matches no real cell, so the first image call always loads the percentage.
   */
  private int m_lastRow = -1;
  private int m_lastColumn = -1;
  private String m_usedPctStr = "";
  /**
   * Fixed total handed to Cigar with the used percentage.
   */
  private String m_sizeStr = "100";

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex, HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    // Item 5 returns the data source value as it stands, commas included.
    if(itemIndex == 5)
    {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");

      Object usedPct = ds.getDataAt(rowIndex, columnIndex);
      return usedPct;
    }
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex, HttpServletRequest request)
  {
    Hashtable data = new Hashtable();
    HttpSession session = request.getSession(true);
    // Refreshes the cached percentage only when the cell changes; the width and height getters
    // share this cache.
    if(rowIndex != m_lastRow || columnIndex != m_lastColumn)
    {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");

      Object usedPct = ds.getDataAt(rowIndex, columnIndex);
      m_usedPctStr = getStringWithoutCommas(usedPct);

      m_lastRow = rowIndex;
      m_lastColumn = columnIndex;
    }
    // Fills data with img0 to img3 Src, Width and Height entries read by the switch below.
    Cigar.getCigarData(request, data, m_usedPctStr, m_sizeStr);

    switch (itemIndex)
    {
      case 0 :
        return (String)data.get("img0Src");
      case 1 :
        return (String) data.get("img1Src");
      case 2 :
        return (String) data.get("img2Src");
      case 3 :
        return (String) data.get("img3Src");
      case 4 :
        // Item 4 is a spacer image under the application's context path.
        return request.getContextPath() + "/cabo/images/t.gif";

    }
    return null;
  }

  public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex, HttpServletRequest request)
  {
    Hashtable data = new Hashtable();
    HttpSession session = request.getSession(true);
    if(rowIndex != m_lastRow || columnIndex != m_lastColumn)
    {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");

      Object usedPct = ds.getDataAt(rowIndex, columnIndex);
      m_usedPctStr = getStringWithoutCommas(usedPct);

      m_lastRow = rowIndex;
      m_lastColumn = columnIndex;
    }
    Cigar.getCigarData(request, data, m_usedPctStr, m_sizeStr);
    switch (itemIndex)
    {
      case 0:
        return (String) data.get("img0Width");
      case 1:
        return (String) data.get("img1Width");
      case 2:
        return (String) data.get("img2Width");
      case 3:
        return (String) data.get("img3Width");
      case 4:
        return "20";
    }
    return null;
  }

  public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex, HttpServletRequest request)
  {
    Hashtable data = new Hashtable();
    HttpSession session = request.getSession(true);
    if(rowIndex != m_lastRow || columnIndex != m_lastColumn)
    {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");

      Object usedPct = ds.getDataAt(rowIndex, columnIndex);
      m_usedPctStr = getStringWithoutCommas(usedPct);

      m_lastRow = rowIndex;
      m_lastColumn = columnIndex;
    }
    Cigar.getCigarData(request, data, m_usedPctStr, m_sizeStr);
    switch (itemIndex)
    {
      case 0:
        return (String) data.get("img0Height");
      case 1:
        return (String) data.get("img1Height");
      case 2:
        return (String) data.get("img2Height");
      case 3:
        return (String) data.get("img3Height");
      case 4:
        // The spacer reuses the first bar image's height so it lines up with the bar.
        return (String) data.get("img0Height");
    }
    return null;
  }


  /**
   * Column 5 has six items, indexes 0 to 5; other columns report -1.
   */
  public int getItemCount(int columnIndex)
  {
    if (columnIndex == 5)
      return 6;
    return -1;
  }

  public int getItemSpacing(int columnIndex)
  {
    return 0;
  }
  public int getItemType(int columnIndex, int itemIndex)
  {
    if(columnIndex == 5)
    {
      // itemIndex must be 0 to 5, the length of itemTypes.
      return itemTypes[itemIndex];
    }
    return 0;
  }

  /**
   * One entry per item of column 5: bar images and spacer share type 101, and the value item is 0.
   */
  private int[] itemTypes = {101, 101, 101, 101, 101, 0};
}
