/*
 * Presents one BackupSetRecord as a table row: getColumnDataAt maps columns 0 to 7 onto file type,
 * datafile number, file name, size, tablespace, creation and checkpoint SCNs and modification
 * time, and returns null otherwise.
 */
package oracle.sysman.emo.util.rec;

class BackupSetRecordRowWrapper extends RowWrapper
{
  private BackupSetRecord row = null;
  public BackupSetRecordRowWrapper(BackupSetRecord r)
  {
    row = r;
  }

  public String getColumnDataAt(int colIndex)
  {
    switch (colIndex)
    {
      case 0 :
        return row.file_type;
      case 1 :
        return row.df_file_num;
      case 2 :
        return row.fname;
      case 3 :
        return row.size;
      case 4 :
        return row.tablespace;
      case 5 :
        return row.creation_scn;
      case 6 :
        return row.checkpoint_scn;
      case 7 :
        return row.ckp_mod_time;
      default :
        return null;
    }
  }
}
