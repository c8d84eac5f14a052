package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The UI data source class for the Tablespace Occupants.
 */
public class TSOccupantsUIDataSource extends SimpleTableUIDataSource
{
  // hold a reference to the basic data source
  TSOccupantsDataSource m_TSOccupantsDataSource;
  private boolean m_isView = false;

  // 0 = string column, 1 = numeric column
  private static final int []     columnTypes = {                0,
                                                 0,
                                                1,
                                                1};

  private                   String[] columnNames = null;

  /**
   * Create an instance of this data source.
   *
   * @param dataSource The DB data source.
   */
  public TSOccupantsUIDataSource(TSOccupantsDataSource dataSource)
  {
    super(dataSource);
    m_TSOccupantsDataSource = dataSource;
  }


  /**
   * Get the column count
   *
   * @return The column count.
   */
  public int getColumnCount()
  {
    // Four columns, the size of columnTypes. This must equal TSOccupantsDataSource.NUM_COLUMNS.
    return columnTypes.length;
  }

  /**
   * Get the column model type.
   *
   * @param columnIndex The column index, zero based.
   * @return The column model type.
   */
  public int getColumnType(int columnIndex)
  {
    // The NAME and MOVABLE indexes are reported as string columns, and any unknown index defaults
    // to string.
    switch(columnIndex)
    {
    case TSOccupantsDataSource.DESC_INDEX:
        return 0;
      case TSOccupantsDataSource.SCHEMA_INDEX:
        return 0;
      case TSOccupantsDataSource.USED_INDEX:
        return 1;
      case TSOccupantsDataSource.USED_PCT_INDEX:
        return 1;
      case TSOccupantsDataSource.MOVABLE_INDEX:
        return 0;
      case TSOccupantsDataSource.NAME_INDEX:
        return 0;
      default:
        return 0;
    }
  }

  /**
   * Is the column hidden?
   *
   * @param columnIndex The column index, zero based.
   * @return <b/>true</b> if the column is hidden.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  /**
   * Get the columne names
   */
  public String[] getColumnNames()
  {
    // Names are built once, in the locale the tablespace has on the first call, and reused after
    // that.
    if(columnNames == null)
    {
      ResourceBundle msgRB = ResourceBundle.getBundle(TablespaceMsg.class.getName(), ((Tablespace)m_TSOccupantsDataSource.getOccupants().getParentAdminObject()).getLocale());
      ResourceBundle msgRB2 = ResourceBundle.getBundle(DBObjectMsg.class.getName(), ((Tablespace)m_TSOccupantsDataSource.getOccupants().getParentAdminObject()).getLocale());

      columnNames = new String[getColumnCount()];

      // The array is indexed by the data source's column constants, so titles line up with
      // getDataAt. The description column takes its title from NAME in TablespaceMsg, and the
      // schema title comes from DBObjectMsg.
      columnNames[m_TSOccupantsDataSource.DESC_INDEX]          = msgRB.getString("NAME");
      columnNames[m_TSOccupantsDataSource.SCHEMA_INDEX]      = msgRB2.getString("SCHEMA");
      columnNames[m_TSOccupantsDataSource.USED_INDEX]          = msgRB.getString("SPACE_USED_MB");
      columnNames[m_TSOccupantsDataSource.USED_PCT_INDEX]      = msgRB.getString("SPACE_USED_PCT");
    }

    return columnNames;
  }

  /**
   * Is the cell read only?
   *
   * @param nRowIndex The row index, zero based.
   * @param nColumnIndex The column index, zero based.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {

    // Every cell is read only, matching setDataAt in TSOccupantsDataSource, which changes nothing.
    return true;
  }

  /**
   * Get the data value for the specified cell
   *
   * @param nRowIndex The row index, zero based.
   * @param nColumnIndex The column index, zero based.
   * @param itemIndex Used to defferentiate different editor.  Most of the
   *                time, zero should be passed in.
   * @return Always an empty string.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return "";
  }

  /**
   * Set the column sorting status
   */
  public void setColumnSortingStatus(int columnIndex, int sortingStatus)
  {
    // Writes into the data source's own array, so this status and the one set by its sort() are
    // one shared state. columnIndex must be 0 to 3.
    m_TSOccupantsDataSource.m_sortingStatus[columnIndex] = sortingStatus;
  }

  /**
   * Get the column sorting status
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return m_TSOccupantsDataSource.m_sortingStatus[columnIndex];
  }
}
