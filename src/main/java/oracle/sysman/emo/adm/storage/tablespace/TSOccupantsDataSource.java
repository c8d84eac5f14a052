package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Table UI data source class for tablespace occupants.
 *
 */
public class TSOccupantsDataSource extends AbstractTwoDDataSource
{
  public static final int NAME_INDEX = 20;  //not shown in the table
  public static final int MOVABLE_INDEX = 21; //not shown in the table

  public static final int DESC_INDEX = 0; //column order of the UI data source
  public static final int SCHEMA_INDEX = 1;
  public static final int USED_INDEX = 2;
  public static final int USED_PCT_INDEX = 3;

  /**
   * NUM_COLUMNS is 4, one past USED_PCT_INDEX. It bounds getDataAt, and it matches the four
   * entries of m_sortingStatus and of columnTypes in TSOccupantsUIDataSource.
   */
  public static final int NUM_COLUMNS = USED_PCT_INDEX + 1;

  // remember how we are sorted in this local copy.  The UI data source in the VC will ask
  // for RowSortingStatus objects, so we need to maintain a internal int copy
  public int [] m_sortingStatus = {1, 1, 1, 1};

  // hold a reference to the TSOccupants object, we need it to get the
  // list of occupants for the table
  private TSOccupants m_tsOccupants = null;

  /**
   * Create an instance of this class.
   *
   */
  public TSOccupantsDataSource(TSOccupants tsOccupants)
  {
    m_tsOccupants = tsOccupants;
  }

  /**
   * Get the column count.
   *
   * @return The column count.
   */
  public int getColumnCount()
  {
    return -1;
  }

  /**
   * Get the row count.
   *
   * @return The row count.
   */
  public int getRowCount()
  {
    return m_tsOccupants.getOccupantCount();
  }

  /**
   * Get the data at the specified cell
   *
   * @param nRowIndex The row index, zero based.
   * @param nColumnIndex The column index, zero based.
   * @return The data element at the specified location.
   */
  public Object getDataAt(int nRowIndex, int nColumnIndex)
  {
    // An out-of-range row or column gives an empty string, not an exception.
    if (((nRowIndex <0) || (nRowIndex >=getRowCount()))
        ||
        ((nColumnIndex <0) || ((nColumnIndex >=NUM_COLUMNS)
            && (nColumnIndex != NAME_INDEX) && (nColumnIndex != MOVABLE_INDEX))))
      return "";

    OneTSOccupantAttributes occupantAtt = m_tsOccupants.getOccupantAt(nRowIndex);
    // Covers the null that getOccupantAt returns for an index past the end.
    if(occupantAtt == null)
      return "";

    switch(nColumnIndex)
    {
      case DESC_INDEX:
        BigDecimal bdSize;
        return occupantAtt.m_occupantDesc;
      case NAME_INDEX:
        return occupantAtt.m_occupantName;
      case SCHEMA_INDEX:
        return occupantAtt.m_schemaName;
      case USED_INDEX:
        // Rounds half up to two decimals, e.g. 12.3456 MB becomes 12.35.
        bdSize = new BigDecimal(occupantAtt.m_spaceUsageMB);
        return bdSize.setScale(2,BigDecimal.ROUND_HALF_UP);
      case USED_PCT_INDEX:
        // Gives this occupant's share of the space used by all occupants, e.g. 25 of 200 MB gives
        // 12.50.
        Tablespace tbspc = (Tablespace)m_tsOccupants.getParentAdminObject();
        float total = tbspc.getTotalOccupantSpaceUsed();
        double bdPercent = (occupantAtt.m_spaceUsageMB/total)*100.0;
        BigDecimal percent = new BigDecimal(bdPercent);
        return percent.setScale(2,BigDecimal.ROUND_HALF_UP);
      case MOVABLE_INDEX:
        // YES when the occupant has a move procedure, NO otherwise, taken from the bundle for the
        // tablespace's locale.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), ((Tablespace)m_tsOccupants.getParentAdminObject()).getLocale());
        if(occupantAtt.m_moveProcedure == null)
          return rb.getString("NO");
        else
          return rb.getString("YES");

      default:
        return "";
    }
  }

  /**
   * Set the data value at the specified cell
   *
   * @param nRowIndex The row index, zero based.
   * @param nColumnIndex The column index, zero based.
   * @param value The value to set.
   */
  public void setDataAt(int nRowIndex, int nColumnIndex, Object value)
  {
    // right now, you can't change anything here.
  }

  /**
   * Sort the data based on a direction and column index
   *
   * @param nColumnIndex The column index, zero based.
   * @param ascending <b>true</b> to sort ascending, <b>false</b> to sort descending.
   */
  public void sort(int nColumnIndex, boolean ascending)
  {
    // create a comparator and sort the list
    OccupantComparator comp = new OccupantComparator(nColumnIndex, ascending);
    // The comparator gets the bundle for the parent tablespace's locale.
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), ((Tablespace)m_tsOccupants.getParentAdminObject()).getLocale());
    comp.setResourceBundle(rb);
    // Sorts the occupant list itself, so the row order seen by getOccupantAt follows the last
    // sort.
    Collections.sort(m_tsOccupants.getOccupantList(), comp);
    // set our internal sorting status list: 1 unsorted, 2 ascending, 3 descending
    for(int i=0;i<m_sortingStatus.length;i++)
      m_sortingStatus[i] = 1;
    // nColumnIndex must be 0 to 3 to index the four-entry status array.
    m_sortingStatus[nColumnIndex] = ascending ? 2 : 3;
  }

  /**
   * Get the parent object
   *
   * @return The parent object
   */
  public TSOccupants getOccupants()
  {
    return m_tsOccupants;
  }
}
