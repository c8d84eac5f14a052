package oracle.sysman.emo.util.rec;

/**
 * One file held in a backup set or copy; the datafile fields are set for datafiles only.
 */
class BackupSetRecord
{
  String pkey;
  String file_type;
  String fname;
  String df_file_num;
  String size;
  String tablespace;
  String creation_scn;
  String checkpoint_scn;
  String ckp_mod_time;
}
