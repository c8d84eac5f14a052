/*
 * String constants, one for each key of ControlfileMsg and in the same order, each value spelled
 * the same as its field name, so code can ask a bundle for a text by constant instead of a bare
 * literal. A value that does not exactly match a bundle key makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.stor;

public class ControlfileMsgID
{
  /**
   * These are public static final String fields set from literals, so they are compile-time
   * constants copied into the calling classes; changing a value means recompiling those callers,
   * or they keep looking up the old key.
   */
  public static final String CONTROLFILE_GENERAL_TITLE="CONTROLFILE_GENERAL_TITLE";
  public static final String CONTROLFILE_RECORD_SECTION_TITLE="CONTROLFILE_RECORD_SECTION_TITLE";
  public static final String CONTROLFILES_TITLE="CONTROLFILES_TITLE";
  public static final String SHOW_DESCRIPTION_TITLE="SHOW_DESCRIPTION_TITLE";
  public static final String CONFIRMATION_TITLE="CONFIRMATION_TITLE";
  public static final String GENERAL="GENERAL";
  public static final String ADVANCED="ADVANCED";
  public static final String RECORD_SECTION="RECORD_SECTION";
  public static final String CONTROLFILE_INFORMATION="CONTROLFILE_INFORMATION";
  public static final String CONTROLFILE_RECORD_SECTION_INFORMATION="CONTROLFILE_RECORD_SECTION_INFORMATION";
  public static final String CONTROLFILE_RECORD_INFORMATION="CONTROLFILE_RECORD_INFORMATION";
  public static final String CONTROLFILES_DESCRIPTION="CONTROLFILES_DESCRIPTION";
  public static final String DATABASE_ID="DATABASE_ID";
  /**
   * This value must stay spelled exactly as the CONTOLFILE_TYPE rows in the bundles; changing it
   * here alone breaks that lookup.
   */
  public static final String CONTOLFILE_TYPE="CONTOLFILE_TYPE";
  public static final String CONTROLFILE_CREATION_DATE="CONTROLFILE_CREATION_DATE";
  public static final String CONTROLFILE_SEQUENCE_NUMBER="CONTROLFILE_SEQUENCE_NUMBER";
  public static final String LAST_CHANGE_NUMBER="LAST_CHANGE_NUMBER";
  public static final String DATE_LAST_MODIFIED="DATE_LAST_MODIFIED";
  public static final String CONTROLFILE_MIRROR_IMAGES="CONTROLFILE_MIRROR_IMAGES";
  public static final String ORACLE_STRONGLY_RECOMMENDS="ORACLE_STRONGLY_RECOMMENDS";
  public static final String BACKUP_TO_TRACE="BACKUP_TO_TRACE";
  public static final String VALID="VALID";
  public static final String VALID_CAPS="VALID_CAPS";
  public static final String FILE_NAME="FILE_NAME";
  public static final String FILE_DIRECTORY="FILE_DIRECTORY";
  public static final String TYPE="TYPE";
  public static final String RECORD_SIZE="RECORD_SIZE";
  public static final String RECORDS_TOTAL="RECORDS_TOTAL";
  public static final String RECORDS_USED="RECORDS_USED";
  public static final String DESCRIPTION="DESCRIPTION";
  public static final String RECORD_SECTION_TYPE="RECORD_SECTION_TYPE";
  public static final String FAILED_BACKUP="FAILED_BACKUP";
  /**
   * This and the next two keys name texts containing placeholders such as {0}, so the looked-up
   * string needs its arguments filled in before it reads correctly.
   */
  public static final String CONTROLFILE_RECSEC_REC_TOT_USD_DESC="CONTROLFILE_RECSEC_REC_TOT_USD_DESC";
  public static final String CONTROLFILE_RECSEC_PARAMETER_DESC="CONTROLFILE_RECSEC_PARAMETER_DESC";
  public static final String CONTROLFILE_RECSEC_REDOLOG_DESC="CONTROLFILE_RECSEC_REDOLOG_DESC";
  public static final String ERROR="ERROR";
  public static final String UPDATE_MESSAGE="UPDATE_MESSAGE";
  public static final String CONTROLFILE_SUCCESSFULLY_BACKED_UP="CONTROLFILE_SUCCESSFULLY_BACKED_UP";
  public static final String CONTROLFILES="CONTROLFILES";
  public static final String BACKUP="BACKUP";
}
