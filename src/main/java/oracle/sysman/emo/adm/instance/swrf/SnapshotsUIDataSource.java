package oracle.sysman.emo.adm.instance.swrf;

import java.sql.Timestamp;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

/**
 * This class extends {@link SimpleTableUIDataSource SimpleTableUIDataSource}. It
 * supports functionality for pagination for tables.
 *
 */

public class SnapshotsUIDataSource extends SimpleTableUIDataSource
{
  private String m_contextPath = null;
  private String m_targetName  = "";
  private String m_targetType  = "";

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  private int m_selectedIndex = 0;

  // hides column 1 from the user view

  public boolean isColumnHidden(int columnIndex)
  {
    if (columnIndex == 1)
    {
      return true;
    }

    return false;
  }

/**
   * Creates a {@link SimpleTableUIDataSource SimpleTableUIDataSource}
   * @param tableDataSource the underlying SnapshotsDataSource
   */

  public SnapshotsUIDataSource (SnapshotsDataSource tableDataSource)
  {
    super(tableDataSource);
    // Starts at -1. jumpToTime and showLastPage set it to a real page start.
    this.indexOfFirstVisibleRow = -1;
  }

  public void jumpToTime(Timestamp time)
  {
    this.jumpToTime(time, BLOCKSIZE);
  }

  /**
   * This method moves to the page of the snapshot
   * cooresponding to the Timestamp param. It uses the index
   * provided by findIndexForTime.
   * @param time the timestamp to jump to
   * @param blockSize the number of records per page
   */
  public void jumpToTime(Timestamp time, int blockSize)
  {
     // With no rows, both the page and the selection stay as they were.
     if ((((SnapshotsDataSource) this.getTwoDDataSource()).getRowCount()) == 0)
       return;

     int index =
       ((SnapshotsDataSource) this.getTwoDDataSource()).findIndexForTime(time);

     // The page start is the index rounded down to a multiple of blockSize, and the selection is
     // the offset within that page. For example, index 57 with a block of 25 gives first row 50
     // and selection 7.
     this.setIndexOfFirstVisibleRow((index -
       (index % blockSize)));
     m_selectedIndex = (index % blockSize);

     // an index past the last row selects the last row instead
     if (index == this.getTwoDDataSource().getRowCount())
     {
       m_selectedIndex--;

       if (m_selectedIndex == -1)
       {
         m_selectedIndex = blockSize - 1;
         this.setIndexOfFirstVisibleRow(this.getIndexOfFirstVisibleRow() - blockSize);
       }
     }
  }

  public void showLastPage()
  {
    showLastPage(BLOCKSIZE);
  }

  /**
   * Moves to the last page, which holds the most recent snapshots.
   * @param blockSize the number of records per page
   */
  public void showLastPage(int blockSize)
  {
     int rowCount = ((SnapshotsDataSource) this.getTwoDDataSource()).getRowCount();

     if (rowCount == 0)
       return;

     // An exact multiple starts one full page before the end, so 50 rows give a start of 25.
     // Otherwise the last partial page is shown, so 51 rows give 50. The selection is not changed.
     if ((rowCount % blockSize) == 0)
     {
       setIndexOfFirstVisibleRow((((rowCount / blockSize) - 1) *
         blockSize));
     }
     else
     {
       setIndexOfFirstVisibleRow(((rowCount / blockSize) * blockSize));
     }
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  /**
   * Returns the data to be displayed for a particular
   * row and column
   *
   * @param rowIndex    overall row index
   * @param columnIndex overall column index
   */

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }

/**
   * Returns the form value to be used for a particular
   * row and column
   *
   * @param columnIndex overall column index
   */
  public String getFormValueName(int columnIndex)
  {
    // Every column submits under the same form name.
    return "snapid";
  }

  /**
   * Returns the URL for the image to be displayed at a particular
   * row and column in the table
   *
   * @param rowIndex overall row index
   * @param columnIndex overall column index
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    // This assumes the cell holds a String. A null or empty value means the snapshot is in no
    // baseline, so no image is shown.
    String str = (String)getDataAt(rowIndex, columnIndex) ;

    if (str != null && !str.equals(""))
       return addContextPath("images/true.gif");

    return null;
  }

  /** Returns the URL to be used for a particular row and column
    * in the table.
    *
    * @param rowIndex the overall row index
    * @param columnIndex the overall column index
    */

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // This assumes the cell holds an Integer snapshot id, which becomes the detail link's id.
    Integer str = (Integer)getDataAt(rowIndex, columnIndex);

    if (str != null)
       return LinkingUtil.getSwrfSnapshotDetailsURL(m_contextPath, m_targetName, m_targetType, str.toString());

    return null;
  }

  public String addContextPath(String path) {
      // With a null or empty context path, the path is returned unchanged as a relative URL.
      if (m_contextPath!= null && !m_contextPath.equals("")) {
        return (new StringBuffer()
        .append(m_contextPath)
        .append("/")
        .append(path)
        .toString());
      } else {
        return path;
      }

  }

  private static Category s_log = Category.getInstance( "em.db.adm.inst.swrf" );

  /**
   * Default rows per page for jumpToTime and showLastPage.
   */
  public final static int BLOCKSIZE = 25;
}
