/*
 * Holds one file-copy row; CopyRowWrapper fills it, setting df_rec only for datafile copies.
 */
package oracle.sysman.emo.util.rec;

class CopyRow {
  String pkey;
  String fname;
  String tag;
  String completion_time;
  String status;
  String obsolete;
  String keep;
  String contents;
  String df_file_num;
  String size;
  String compressed;
  BackupSetRecord df_rec=null;
}
