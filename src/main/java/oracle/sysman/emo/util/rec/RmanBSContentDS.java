/*
 * Presents the files recorded in a backup set as a read-only sortable table. Each BackupSetRecord
 * is wrapped in a BackupSetRecordRowWrapper, whose getColumnDataAt supplies every cell. The static
 * columnTypes array is indexed in step with columnNames to guide sorting.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

class RmanBSContentDS extends SortableDS
{
  protected Vector contentList = null;
  /**
   * The English defaults are per-instance and are replaced in the constructor by bundle text; a
   * missing bundle key makes ResourceBundle.getString throw MissingResourceException.
   */
  private String[] columnNames =
    {
      "File Type", "Datafile#", "File Name", "Size(Byte)", "Tablespace",
      "File Creation SCN", "File Checkpoint SCN", "File Checkpoint/Last Modified Time"
  };
  // column types used for sorting
  private static final int[] columnTypes =
    {
      0, 1, 0,
      1, 0,
      0, 0,
      2
  };

  public RmanBSContentDS(Vector contentList, ResourceBundle bundle, DateFormat df)
  {
    setDateFormat(df);

    // The rows are copied into a new Vector, so later changes to the caller's list are not seen
    // here.
    this.contentList = new Vector();

    for (int i = 0; i < contentList.size(); i++)
    {
      BackupSetRecord r = (BackupSetRecord) contentList.elementAt(i);

      this.contentList.addElement(new BackupSetRecordRowWrapper(r));
    } // for

    // Sorting is initialized only when there is at least one row, while the first visible row is
    // reset to 0 in every case.
    if (contentList.size() > 0)
      initSort();
    setIndexOfFirstVisibleRow(0);

    int i = 0;
    columnNames[i++] = bundle.getString("COL_FILE_TYPE");
    columnNames[i++] = bundle.getString("COL_DATAFILE_NUM");
    columnNames[i++] = bundle.getString("COL_FILE_NAME");
    columnNames[i++] = bundle.getString("COL_SIZE");
    columnNames[i++] = bundle.getString("COL_TABLESPACE");
    columnNames[i++] = bundle.getString("COL_FILE_CRT_SCN");
    columnNames[i++] = bundle.getString("COL_FILE_CKP_SCN");
    columnNames[i++] = bundle.getString("COL_FILE_TIME");
  }

  protected Vector getRowsRef()
  {
    return contentList;
  }

  public int[] getColumnTypes()
  {
    return columnTypes;
  }

  public int getColumnType(int columnIndex)
  {
    // The array is shared by all instances, and an index beyond the eight columns throws
    // ArrayIndexOutOfBoundsException.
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
    return (contentList == null) ? 0 : contentList.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RowWrapper rec = (RowWrapper) contentList.elementAt(rowIndex);

    return rec.getColumnDataAt(columnIndex);
  }
} // RmanBSContentDS
