package oracle.sysman.emo.util.rec;

import java.util.Vector;

/**
 * One backup set, together with its pieces and its file records.
 */
class BackupSetRow
{
  String bs_key;
  String pieces;
  String tag;
  String device_type;
  String completion_time;
  String status;
  String keep;  // Either the string 'Forever' or Keep Until time value
  String contents; // comma separated list of file types
  String obsolete;
  /**
   * BackupSetPiece entries, followed by BackupSetRecord entries.
   */
  Vector bs_pieces = new Vector();
  Vector bs_records = new Vector();
}
