/*
 * Supplies the cells of a tablespace list table and draws a used-percent bar in the column named
 * USED_PERCENT. Cell values come from a DBObjectsTwoDUIDataSource stored in the HTTP session under
 * "DBObjectsList". For that column, each cell has six items: levels 0 to 4 are images and level 5
 * is data. The three image methods share a cached row, column and percent string, and read the
 * data source only when the cell changes. They then pass the percent and a maximum of "100" to
 * Cigar.getCigarData and read the entry for the requested level from the table it fills.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;

public class TablespaceMCWInfo extends DBObjectsMCWInfo {

  public TablespaceMCWInfo(String modID,String tabularDataSQL,
              String [] tabularDataColumnNames,int [] tabularDataColumnTypes,
              String tableID)
   {
     super(modID,tabularDataSQL, tabularDataColumnNames, tabularDataColumnTypes, tableID);

     /* Determine the index for the used% column so it can be compared against that
      * before building the 2DUI table.
      */
     for(int i=0; i<tabularDataColumnNames.length; i++) {
       if (tabularDataColumnNames[i].equals("USED_PERCENT")) {
         m_usedPctCol = i;
       }
     }
   }

  public Object getDataAt(int row,int col,int lev,
                      HttpServletRequest request) {
    Object result = null;
    // getSession(true) creates a session if none exists. A missing "DBObjectsList" attribute makes
    // ds null and throws NullPointerException.
    HttpSession session = request.getSession(true);

    // Only level 5 returns data; every other level returns null.
    if (lev == 5) {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");
      Object usedPct = ds.getDataAt(row, col);
      // The instanceof test already rules out null. Example: " 42.5 " becomes "42.5".
      if (((usedPct instanceof String) && (usedPct != null))) {
        result = ((String)usedPct).trim();
      } else {
        result = usedPct;
      }
    }

    return result;
  }

  /**
   * These fields form the cache shared by getImageAt, getImageHeightAt and getImageWidthAt.
   * Repeated calls for the same cell reuse m_usedPctStr.
   */
  private int m_prevRow = -1;
  private int m_prevColumn = -1;

  private String m_usedPctStr = "";
  /**
   * Passed as the maximum for the bar.
   */
  private String m_usedPctMaxStr = "100";

  /** The index for the used% column */
  private int m_usedPctCol = -1;

  public String getImageAt(int row,int col,int lev,
                      HttpServletRequest request) {
    Hashtable data = new Hashtable();
    String theStr = null;
    HttpSession session = request.getSession(true);

    // Are we at a new row/column index ?
    if (row != m_prevRow || col != m_prevColumn) {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");
      Object usedPct = ds.getDataAt(row, col);

      // The cell value is converted by getStringWithoutCommas before being cached.
      m_usedPctStr = getStringWithoutCommas(usedPct);

      m_prevRow = row;
      m_prevColumn = col;
    }

    // The data table is rebuilt on every call; only the percent string is cached.
    Cigar.getCigarData(request, data, m_usedPctStr,m_usedPctMaxStr);

    // Levels 0 to 3 map to img0Src through img3Src, and level 4 is a fixed image under the context
    // path. Any other level returns null.
    switch (lev) {
      case 0:
        theStr = (String)data.get("img0Src");
        break;
      case 1:
        theStr = (String)data.get("img1Src");
        break;
      case 2:
        theStr = (String)data.get("img2Src");
        break;
      case 3:
        theStr = (String)data.get("img3Src");
        break;
      case 4:
          theStr = request.getContextPath() + "/cabo/images/t.gif";
          break;
    }
    return theStr;
  }

  public String getImageHeightAt(int row,int col,int lev,
                            HttpServletRequest request) {
    Hashtable data =  new Hashtable();
    String theStr = null;
    HttpSession session = request.getSession(true);

    // Are we at a new row/column index ?
    if (row != m_prevRow || col != m_prevColumn) {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");
      Object usedPct = ds.getDataAt(row, col);

      m_usedPctStr = getStringWithoutCommas(usedPct);

      m_prevRow = row;
      m_prevColumn = col;
    }

    Cigar.getCigarData(request,data, m_usedPctStr,m_usedPctMaxStr);

    switch (lev) {
      case 0:
        theStr = (String)data.get("img0Height");
        break;
      case 1:
        theStr = (String)data.get("img1Height");
        break;
      case 2:
        theStr = (String)data.get("img2Height");
        break;
      case 3:
        theStr = (String)data.get("img3Height");
        break;
      case 4:
        // Level 4 reuses the level 0 height.
        theStr = (String)data.get("img0Height");
        break;
    }
    return theStr;
  }

  public String getImageWidthAt(int row,int col,int lev,
                           HttpServletRequest request) {
    Hashtable data = new Hashtable();
    String theStr = null;
    HttpSession session = request.getSession(true);

    // Are we at a new row/column index ?
    if (row != m_prevRow || col != m_prevColumn) {
      DBObjectsTwoDUIDataSource ds = (DBObjectsTwoDUIDataSource)session.getAttribute("DBObjectsList");
      Object usedPct = ds.getDataAt(row, col);

      m_usedPctStr = getStringWithoutCommas(usedPct);

      m_prevRow = row;
      m_prevColumn = col;
    }

    Cigar.getCigarData(request,data,m_usedPctStr,m_usedPctMaxStr);

    switch (lev) {
      case 0:
        theStr = (String)data.get("img0Width");
        break;
      case 1:
        theStr = (String)data.get("img1Width");
        break;
      case 2:
        theStr = (String)data.get("img2Width");
        break;
      case 3:
        theStr = (String)data.get("img3Width");
        break;
      case 4:
        // Level 4 has a fixed width of 20.
        theStr = "20";
        break;
    }
    return theStr;
  }

  /**
   * Indices 0 to 4 hold type 101, matching the image levels, and index 5 holds type 100, matching
   * the data level in getDataAt.
   */
  private int [] itemTypes = {101,101,101,101,101,100};
  public int getItemCount(int col) {
    if (col == m_usedPctCol) {
      // The used-percent column has six items; every other column reports -1.
      return itemTypes.length;
    } else {
      return -1;
    }
  }

  public int getItemType(int col,int lev) {
    if (col == m_usedPctCol) {
      // A level outside 0 to 5 throws ArrayIndexOutOfBoundsException.
      return itemTypes[lev];
    } else {
      return 0;
    }
  }

  public int getItemSpacing(int col)
  {
      // No spacing is used for any column.
      return 0;
  } //end getItemSpacing

}
