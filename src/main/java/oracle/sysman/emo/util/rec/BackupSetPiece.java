package oracle.sysman.emo.util.rec;

/**
 * One piece of a backup set.
 */
class BackupSetPiece
{
  String pkey;
  String fname;
  String tag;
  String device_type;
  String status;
  String size;
  String compressed;
}
