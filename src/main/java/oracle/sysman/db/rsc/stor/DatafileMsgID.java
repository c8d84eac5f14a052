/*
 * Defines the string keys shared by DatafileMsg and its _de, _es and _fr translations. Each bundle
 * row uses one of these constants as its key, and a lookup passes the same constant to getString.
 * Most values simply repeat the constant name, but the bundles map the key text, not the field
 * name.
 */
package oracle.sysman.db.rsc.stor;

/**
 * Has no instance state or methods; it only supplies public static String keys.
 */
public class DatafileMsgID
{

  /**
   * Each constant is a compile-time constant, so the compiler copies its value into every class
   * that refers to it. After a value changes, the bundles and their callers must be recompiled
   * together, or classes compiled earlier keep looking up the old key.
   */
  public static final String TITLE_GENERAL               = "TITLE_GENERAL";
  public static final String TITLE_VIEW                  = "TITLE_VIEW";

  public static final String NAME                        = "NAME";
  public static final String FILE_NAME                   = "FILE_NAME";
  public static final String FILE_PATH                   = "FILE_PATH";
  public static final String TABLESPACE                  = "TABLESPACE";
  public static final String STATUS                      = "STATUS";
  public static final String FILE_SIZE                   = "FILE_SIZE";
  /**
   * Key for a pattern with one placeholder, {0}, which every bundle keeps inside parentheses after
   * the translated label.
   */
  public static final String FILE_SIZE_WITH_UNITS        = "FILE_SIZE_WITH_UNITS";

  public static final String AUTO_EXTEND                 = "AUTO_EXTEND";
  public static final String EXTEND_INCREMENT            = "EXTEND_INCREMENT";
  public static final String EXTEND_MAX_SIZE             = "EXTEND_MAX_SIZE";

/* Tab names */
  public final static String HDR_STORAGE                 = "HDR_STORAGE";
  public final static String HDR_GENERAL                 = "HDR_GENERAL";

  /**
   * Separate from AUTO_EXTEND and EM2GO_AUTO_EXTEND. The bundles map this key to a full sentence
   * naming the AUTOEXTEND clause, while the other two map to a short label, so each of the three
   * is translated on its own.
   */
  public static final String TXT_AUTO_EXTEND             = "TXT_AUTO_EXTEND";

/* Labels */
  public static final String LBL_NAME                    = "LBL_NAME";
  public static final String LBL_TABLESPACE              = "LBL_TABLESPACE";
  public static final String LBL_STATUS                  = "LBL_STATUS";

/* Text */
  public static final String TXT_BYTES                   = "TXT_BYTES";
  public static final String TXT_K_BYTES                 = "TXT_K_BYTES";
  public static final String TXT_G_BYTES                 = "TXT_G_BYTES";
  public static final String TXT_T_BYTES                 = "TXT_T_BYTES";
  /**
   * Because of this value, getString must be given the constant. Passing the literal TXT_M_BYTES
   * matches no row in these bundles and ends in MissingResourceException.
   */
  public static final String TXT_M_BYTES                 = "TXT_TM_BYTES"; // bundle key differs from the constant name

  public static final String TXT_ONLINE                  = "TXT_ONLINE";
  public static final String TXT_OFFLINE                 = "TXT_OFFLINE";
  public static final String TXT_RECOVER                 = "TXT_RECOVER";
  public static final String TXT_UNLIMITED               = "TXT_UNLIMITED";
  public static final String TXT_VALUE                   = "TXT_VALUE";

  public static final String TXT_YES                     = "TXT_YES";
  public static final String TXT_NO                      = "TXT_NO";

  /* Validators */
  public static final String TXT_EXAMINE_ERRORS          = "TXT_EXAMINE_ERRORS";
  public static final String TXT_SPECIFY_NAME            = "TXT_SPECIFY_NAME";
  public static final String TXT_SPECIFY_PATH            = "TXT_SPECIFY_PATH";
  public static final String TXT_SPECIFY_DISK_GROUP      = "TXT_SPECIFY_DISK_GROUP";
  public static final String TXT_SELECT_TABLESPACE       = "TXT_SELECT_TABLESPACE";

  /**
   * The four TXT_ keys from here lead to patterns with the datafile in {0}. The two ERR_ keys add
   * the error text as {1}.
   */
  public static final String TXT_PLACE_ONLINE            = "TXT_PLACE_ONLINE";
  public static final String TXT_TAKE_OFFLINE            = "TXT_TAKE_OFFLINE";
  public static final String TXT_PLACED_ONLINE           = "TXT_PLACED_ONLINE";
  public static final String TXT_TAKEN_OFFLINE           = "TXT_TAKEN_OFFLINE";
  public static final String ERR_PLACE_ONLINE            = "ERR_PLACE_ONLINE";
  public static final String ERR_TAKE_OFFLINE            = "ERR_TAKE_OFFLINE";

  //Create:
  public static final String CREATE_DATAFILE             = "CREATE_DATAFILE";
  /**
   * Key for a title pattern whose {0} follows the translated label.
   */
  public static final String EDIT_DATAFILE               = "EDIT_DATAFILE";
  public static final String TAB_STORAGE                 = "TAB_STORAGE";
  public static final String ERROR_ENTER_VALID_NUMBER    = "ERROR_ENTER_VALID_NUMBER";
  public static final String ERROR_ENTER_TABLESPACE      = "ERROR_ENTER_TABLESPACE";
  public static final String ERROR_ENTER_POSITIVE_INTEGER= "ERROR_ENTER_POSITIVE_INTEGER";

  public static final String REUSE_EXISTING_FILE         = "REUSE_EXISTING_FILE";

  public static final String STORAGE_TYPE                = "STORAGE_TYPE";
  public static final String FILE_SYSTEM                 = "FILE_SYSTEM";
  /**
   * The bundles map this key to the storage-type text Automatic Storage Management. The de and fr
   * bundles keep that English text while es translates it, and DISK_GROUP is a separate label.
   */
  public static final String OSM_DISK_GROUP              = "OSM_DISK_GROUP";
  public static final String DISK_GROUP                  = "DISK_GROUP";
  public static final String TEMPLATE                    = "TEMPLATE";
  public static final String ALIAS_DIRECTORY             = "ALIAS_DIRECTORY";
  public static final String ALIAS_NAME                  = "ALIAS_NAME";

  public static final String ADD_DATAFILE                = "ADD_DATAFILE";
  /**
   * SIZE and PATH are kept apart from FILE_SIZE and FILE_PATH, and every bundle gives each of them
   * its own shorter text.
   */
  public static final String SIZE                        = "SIZE";
  public static final String PATH                        = "PATH";
  public static final String EM2GO_AUTO_EXTEND           = "EM2GO_AUTO_EXTEND";

  /**
   * Unit labels that pair, by name and by bundle text, with FILE_SIZE, EXTEND_INCREMENT and
   * EXTEND_MAX_SIZE.
   */
  public static final String FILE_SIZE_UNIT              = "FILE_SIZE_UNIT";
  public static final String EXTEND_INCREMENT_UNIT       = "EXTEND_INCREMENT_UNIT";
  public static final String EXTEND_MAX_SIZE_UNIT        = "EXTEND_MAX_SIZE_UNIT";
}   // end class DatafileMsgID
