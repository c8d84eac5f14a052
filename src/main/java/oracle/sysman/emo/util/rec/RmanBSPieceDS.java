/*
 * Presents the pieces of a backup set as a read-only sortable table. Each BackupSetPiece is
 * wrapped in a BackupSetPieceRowWrapper that supplies the cell text, and the constructor replaces
 * the seven default headings with bundle text. The static columnTypes array, aligned with the
 * headings, guides sorting.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

class RmanBSPieceDS extends SortableDS
{
  protected Vector pieceList = null;
  private String[] columnNames =
    {"Key", "File Name", "Tag", "Device Type", "Status", "Size(Byte)", "Compressed"};
  // column types used for sorting
  private static final int[] columnTypes =
    {
      1, 0, 0,
      0, 0, 1,
      0};

  public RmanBSPieceDS(Vector pieceList, ResourceBundle bundle, DateFormat df)
  {
    setDateFormat(df);

    // Rows are copied into a new Vector of wrappers, so the caller's list is not shared.
    this.pieceList = new Vector();

    for (int i = 0; i < pieceList.size(); i++)
    {
      BackupSetPiece r = (BackupSetPiece) pieceList.elementAt(i);

      this.pieceList.addElement(new BackupSetPieceRowWrapper(r));
    } // for

    // initSort runs only for a non-empty list; the visible-row index is reset to 0 either way.
    if (pieceList.size() > 0)
      initSort();
    setIndexOfFirstVisibleRow(0);

    int i = 0;
    // The order of these keys must match the columnTypes entries and the column order of
    // getColumnDataAt in the wrapper.
    columnNames[i++] = bundle.getString("COL_KEY");
    columnNames[i++] = bundle.getString("COL_FILE_NAME");
    columnNames[i++] = bundle.getString("COL_TAG");
    columnNames[i++] = bundle.getString("COL_DEVICE_TYPE");
    columnNames[i++] = bundle.getString("COL_STATUS");
    columnNames[i++] = bundle.getString("COL_SIZE");
    columnNames[i++] = bundle.getString("COL_COMPRESSED");
  }

  protected Vector getRowsRef()
  {
    return pieceList;
  }

  public int[] getColumnTypes()
  {
    return columnTypes;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return columnNames;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true; // all read-only
  }

  public int getRowCount()
  {
    // A null list counts as zero rows, but the constructor always creates one.
    return (pieceList == null) ? 0 : pieceList.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // An out-of-range row index throws from Vector.elementAt.
    RowWrapper rec = (RowWrapper) pieceList.elementAt(rowIndex);

    return rec.getColumnDataAt(columnIndex);
  }
} // RmanBSPieceDS
