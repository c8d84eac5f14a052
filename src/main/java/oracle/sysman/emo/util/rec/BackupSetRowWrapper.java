/*
 * Folds the result rows of one backup set into a single BackupSetRow. The first row of dataGrp
 * also fills the set-level fields (key, piece count, device type, completion time, status,
 * obsolete and keep). Each row, the first included, becomes a BackupSetPiece in bs_pieces when its
 * file type is PIECE, or otherwise a BackupSetRecord in bs_records. The set tag and the contents
 * summary build up across rows, and timestamps go through the inherited timestampToTime after
 * setDateFormat. getColumnDataAt exposes the summary as nine table columns, and getRow hands out
 * the detail vectors.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

class BackupSetRowWrapper extends RowWrapper
{

  // Column constants for results of getBackupSets
  public static final int SQL_COL_BS_KEY = 0;                   // Backupset Key
  public static final int SQL_COL_TAG = 1;                      // Backupset Tag
  public static final int SQL_COL_BS_COMPLETION_TIME = 2;       // Completion time
  public static final int SQL_COL_DEVICE_TYPE = 3;              // Piece Device Type
  public static final int SQL_COL_BS_STATUS = 4;                // Backupset Status
  public static final int SQL_COL_OBSOLETE = 5;
  public static final int SQL_COL_KEEP = 6;
  public static final int SQL_COL_KEEP_UNTIL = 7;              // Keep Until time value
  public static final int SQL_COL_BS_PIECES = 8;                // Piece count
  public static final int SQL_COL_PKEY = 9;                     // Piece Key
  public static final int SQL_COL_FILE_TYPE = 10;                // Backupset Type
  public static final int SQL_COL_DF_FILE_NUM = 11;             // Datafile/Controlfile
  public static final int SQL_COL_FNAME = 12;                    // Backup Piece
  public static final int SQL_COL_BYTES = 13;                   // Size
  public static final int SQL_COL_STATUS = 14;                  // Piece Status
  public static final int SQL_COL_DF_TABLESPACE = 15;           // Tablespace
  public static final int SQL_COL_DF_TABLESPACEDF_CREATION_CHANGE = 16; // SCN
  public static final int SQL_COL_DF_CHECKPOINT_CHANGE = 17;    // File SCN
  public static final int SQL_COL_DF_CKP_MOD_TIME = 18;         // Modification Time
  public static final int SQL_COL_COMPRESSED = 19;
  /**
   * Set-level device type copied into row.device_type, while SQL_COL_DEVICE_TYPE (3) is the
   * per-piece value; index 20 is the highest read, so each row array needs at least 21 entries.
   */
  public static final int SQL_COL_BS_DEVICE_TYPE = 20;

  /**
   * Created up front, so getRow never returns null; with an empty dataGrp every field stays null
   * and both vectors stay empty.
   */
  private BackupSetRow row = new BackupSetRow();

  public BackupSetRowWrapper(Vector dataGrp, ResourceBundle bd, DateFormat df)
  {
    // Must come before any timestampToTime call below.
    setDateFormat(df);
    String[] data; // one piece or file_type row
    String tag;  // piece_tag
    String file_type;  // datafile or control file or ...
    int j;
    // Shared by the first-row block and the loop, so the tag of the first PIECE row anywhere in
    // the group becomes the set tag.
    boolean isFirstPiece = true;

    // process the first row for the backup set and create backup set entry
    if (dataGrp.size() > 0)
    {
      data = (String[])dataGrp.elementAt(0);
      // Case-insensitive; every other file type is handled as a record.
      boolean isPiece = "PIECE".equalsIgnoreCase(data[SQL_COL_FILE_TYPE]) ? true : false;
      tag = data[SQL_COL_TAG];

      // Set-level fields come from row 0 only; the loop below never rewrites them.
      row.bs_key = data[SQL_COL_BS_KEY];
      row.pieces = data[SQL_COL_BS_PIECES];
      row.device_type = data[SQL_COL_BS_DEVICE_TYPE];

      if (isPiece)
      {
        if (isFirstPiece)
        {
          isFirstPiece = false;
          row.tag = tag;
        }
        else
        {
          if (row.tag != null && !row.tag.equals("") && !row.tag.equals(tag))
          {
            row.tag = "";
          }
        }
      }

      row.completion_time = data[SQL_COL_BS_COMPLETION_TIME];
      // If conversion throws, the raw column text stays, because the assignment happens only on
      // success.
      try
      {
        row.completion_time = timestampToTime(row.completion_time);
      } catch (Exception ignore)
      {
      }

      row.status = data[SQL_COL_BS_STATUS];
      row.keep = data[SQL_COL_KEEP];
      row.obsolete = data[SQL_COL_OBSOLETE];
      String keepuntil = data[SQL_COL_KEEP_UNTIL];
      // A keep of 'YES' with a null keep-until becomes 'Forever', and with a value becomes that
      // time, reformatted when possible; any other keep value, such as 'NO', is shown as read.
      if ("YES".equalsIgnoreCase(row.keep))
      {
        if (keepuntil == null)
        {
          row.keep = "Forever";
        }
        else
        {
          row.keep = keepuntil;
          try
          {
            row.keep = timestampToTime(row.keep);
          } catch (Exception ignore)
          {
          }
        }
      }

      if (isPiece)
      {
        // Just add the piece row to the collection
        BackupSetPiece r = new BackupSetPiece();
        r.pkey = data[SQL_COL_PKEY];
        r.fname = data[SQL_COL_FNAME];
        r.tag = tag;
        r.device_type = data[SQL_COL_DEVICE_TYPE];
        r.status = data[SQL_COL_STATUS];
        r.compressed = data[SQL_COL_COMPRESSED];
        r.size = data[SQL_COL_BYTES];
        row.bs_pieces.addElement(r);
      }
      else
      {
        file_type = data[SQL_COL_FILE_TYPE];

        // Need to set the contents field based on row.bs_records collection obj
        if (row.contents == null || row.contents.equals(""))
        { // first time
          row.contents = file_type;
        }
        else
        {
          // A file type is added only when its text is not already in the list: DATAFILE,
          // CONTROLFILE, DATAFILE gives 'DATAFILE, CONTROLFILE'.
          if (row.contents.indexOf(file_type) < 0)
          {
            row.contents = new StringBuffer().append(row.contents).
              append(", ").append(file_type).toString();
          }
        }
        BackupSetRecord r = new BackupSetRecord();

        r.pkey = data[SQL_COL_PKEY];
        r.file_type    = file_type;
        r.fname = data[SQL_COL_FNAME];
        r.df_file_num = data[SQL_COL_DF_FILE_NUM];
        r.size = data[SQL_COL_BYTES];
        r.tablespace = data[SQL_COL_DF_TABLESPACE];
        r.creation_scn = data[SQL_COL_DF_TABLESPACEDF_CREATION_CHANGE];
        r.checkpoint_scn = data[SQL_COL_DF_CHECKPOINT_CHANGE];
        r.ckp_mod_time    = data[SQL_COL_DF_CKP_MOD_TIME];

        // ResourceBundle.getString throws MissingResourceException if the bundle has no N_A key.
        String na = bd.getString("N_A");
        // Only DATAFILE records keep file number, name and tablespace; SPFILE records also lose
        // both SCNs, so a CONTROLFILE record still shows its SCNs.
        if (! ("DATAFILE".equals(r.file_type)))
        {
          r.df_file_num = na;
          r.fname = na;
          r.tablespace = na;

          if ("SPFILE".equals(r.file_type))
          {
            r.creation_scn = na;
            r.checkpoint_scn = na;
          }

        } // if

        try
        {
          r.ckp_mod_time = timestampToTime(r.ckp_mod_time);
        } catch (Exception ignore)
        {
        }

        row.bs_records.addElement(r);
      } // if isPiece
    }

    // Starts at 1 because row 0 was handled above; rows here add pieces, records, tag and contents
    // but leave the set-level fields alone.
    for (j = 1; j < dataGrp.size(); j++)
    {
      data = (String[])dataGrp.elementAt(j);
      boolean isPiece = "PIECE".equalsIgnoreCase(data[SQL_COL_FILE_TYPE]) ? true : false;
      tag = data[SQL_COL_TAG];

      if (isPiece)
      {
        if (isFirstPiece)
        {
          isFirstPiece = false;
          row.tag = tag;
        }
        else
        {
          // Any later piece whose tag differs blanks the set tag, and once blank it stays blank:
          // pieces tagged A, A, B give ''. A null first tag stays null.
          if (row.tag != null && !row.tag.equals("") && !row.tag.equals(tag))
          {
            row.tag = "";
          }
        }
      }

      file_type = data[SQL_COL_FILE_TYPE];
      if (isPiece)
      {
        BackupSetPiece r = new BackupSetPiece();
        r.pkey = data[SQL_COL_PKEY];
        r.fname = data[SQL_COL_FNAME];
        r.tag = tag;
        r.device_type = data[SQL_COL_DEVICE_TYPE];
        r.status = data[SQL_COL_STATUS];
        r.compressed = data[SQL_COL_COMPRESSED];
        r.size = data[SQL_COL_BYTES];
        row.bs_pieces.addElement(r);
      }
      else
      {
        if (row.contents == null || row.contents.equals(""))
        { // first time
          row.contents = file_type;
        }
        else
        {
          if (row.contents.indexOf(file_type) < 0)
          {
            row.contents = new StringBuffer().append(row.contents).
              append(", ").append(file_type).toString();
          }
        }

        BackupSetRecord r = new BackupSetRecord();
        r.pkey = data[SQL_COL_PKEY];
        r.file_type = data[SQL_COL_FILE_TYPE];
        r.fname = data[SQL_COL_FNAME];
        r.df_file_num = data[SQL_COL_DF_FILE_NUM];
        r.size = data[SQL_COL_BYTES];
        r.tablespace = data[SQL_COL_DF_TABLESPACE];
        r.creation_scn = data[SQL_COL_DF_TABLESPACEDF_CREATION_CHANGE];
        r.checkpoint_scn = data[SQL_COL_DF_CHECKPOINT_CHANGE];
        r.ckp_mod_time = data[SQL_COL_DF_CKP_MOD_TIME];

        String na = bd.getString("N_A");
        if (! ("DATAFILE".equals(r.file_type)))
        {
          r.df_file_num = na;
          r.fname = na;
          r.tablespace = na;
          if ("SPFILE".equals(r.file_type))
          {
            r.creation_scn = na;
            r.checkpoint_scn = na;
          }

        } // if

        try
        {
          r.ckp_mod_time = timestampToTime(r.ckp_mod_time);
        } catch (Exception ignore)
        {
        }

        row.bs_records.addElement(r);
      } // if isPiece
    }
  }

  /**
   * Summary columns 0 to 8 are key, tag, completion time, contents, device type, status, obsolete,
   * keep and piece count; any other index gives an empty string rather than null.
   */
  public String getColumnDataAt(int colIndex)
  {
    switch (colIndex)
    {
      case 0 :
        return row.bs_key;
      case 1 :
        return row.tag;
      case 2 :
        return row.completion_time;
      case 3 :
        return row.contents;
      case 4 :
        return row.device_type;
      case 5:
        return row.status;
      case 6 :
        return row.obsolete;
      case 7 :
        return row.keep;
      case 8 :
        return row.pieces;
      default :
        return "";
    }
  }

  public String getContents()
  {
    return row.contents;
  }

  public String getStatus()
  {
    return row.status;
  }

  /**
   * Returns the wrapper's own BackupSetRow, so changes made through it show up in getColumnDataAt.
   */
  public BackupSetRow getRow()
  {
    return row;
  }
}
