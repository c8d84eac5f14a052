/*
 * Presents one BackupSetPiece as a table row: getColumnDataAt maps columns 0 to 6 onto key, file
 * name, tag, device type, status, size and compressed flag, and returns null for any other index.
 */
package oracle.sysman.emo.util.rec;

class BackupSetPieceRowWrapper extends RowWrapper
{
  private BackupSetPiece row = null;
  public BackupSetPieceRowWrapper(BackupSetPiece r)
  {
    row = r;
  }

  public String getColumnDataAt(int colIndex)
  {
    switch (colIndex)
    {
        case 0:
          return row.pkey;
        case 1:
          return row.fname;
        case 2:
          return row.tag;
        case 3:
          return row.device_type;
        case 4:
          return row.status;
        case 5:
          return row.size;
        case 6:
          return row.compressed;
        default:
          return null;
    }
  }
}
