/*
 * Defines the string keys under which the rollback-segment message bundles in this package store
 * their texts, so callers and every language table spell each key the same way. A caller passes
 * one of these constants to a ResourceBundle lookup, and the bundle class chosen for the user's
 * locale maps it to localized text. Some of those texts are MessageFormat patterns that expect {0}
 * or {1} arguments.
 */
package oracle.sysman.db.rsc.stor;

/**
 * Only static constants are declared, so the class is referenced rather than instantiated. Each
 * field is a constant variable, so javac copies its value into every class that reads it, and
 * changing a value means recompiling the bundles and their callers too.
 */
public class RbsegmentMsgID
{
  /**
   * The string value is the key stored in the bundle tables; the field name is only a Java handle.
   * Renaming a field is harmless, but editing a value breaks lookups until every table uses the
   * new text.
   */
  public final static String TITLE_GENERAL = "TITLE_GENERAL"; //$NON-NLS-1$
  public final static String TITLE_VIEW = "TITLE_VIEW"; //$NON-NLS-1$
  public final static String TITLE_SHRINK = "TITLE_SHRINK"; //$NON-NLS-1$
  public final static String TAB_GENERAL = "TAB_GENERAL"; //$NON-NLS-1$
  public final static String TAB_EXTENTS = "TAB_EXTENTS"; //$NON-NLS-1$
  public final static String LBL_NAME = "LBL_NAME"; //$NON-NLS-1$
  public final static String LBL_TABLESPACE = "LBL_TABLESPACE"; //$NON-NLS-1$
  public final static String LBL_STATUS = "LBL_STATUS"; //$NON-NLS-1$
  public final static String LBL_INIT_SIZE = "LBL_INIT_SIZE"; //$NON-NLS-1$
  public final static String LBL_NEXT_SIZE = "LBL_NEXT_SIZE"; //$NON-NLS-1$
  public final static String LBL_OPT_SIZE = "LBL_OPT_SIZE"; //$NON-NLS-1$
  public final static String LBL_MINIMUM_NUM = "LBL_MINIMUM_NUM"; //$NON-NLS-1$
  public final static String LBL_MAXIMUM_NUM = "LBL_MAXIMUM_NUM"; //$NON-NLS-1$
  public final static String LBL_RBSEGMENT = "LBL_RBSEGMENT"; //$NON-NLS-1$
  public final static String LBL_SIZE = "LBL_SIZE"; //$NON-NLS-1$
  public final static String LBL_PUBLIC = "LBL_PUBLIC"; //$NON-NLS-1$
  public final static String TXT_PUBLIC = "TXT_PUBLIC"; //$NON-NLS-1$
  public final static String TXT_BYTES = "TXT_BYTES"; //$NON-NLS-1$
  public final static String TXT_K_BYTES = "TXT_K_BYTES"; //$NON-NLS-1$
  public final static String TXT_M_BYTES = "TXT_M_BYTES"; //$NON-NLS-1$
  public final static String TXT_ONLINE = "TXT_ONLINE"; //$NON-NLS-1$
  public final static String TXT_OFFLINE = "TXT_OFFLINE"; //$NON-NLS-1$
  public final static String TXT_UNLIMITED = "TXT_UNLIMITED"; //$NON-NLS-1$
  public final static String TXT_VALUE = "TXT_VALUE"; //$NON-NLS-1$
  public final static String TXT_OPT_SIZE = "TXT_OPT_SIZE"; //$NON-NLS-1$
  public final static String TXT_YES = "TXT_YES"; //$NON-NLS-1$
  public final static String TXT_NO = "TXT_NO"; //$NON-NLS-1$
  /**
   * Unlike its neighbours, this value differs from the field name, so lookups use the key
   * "DEF_SELECT".
   */
  public final static String TXT_SELECT = "DEF_SELECT"; //$NON-NLS-1$
  public final static String TXT_EXAMINE_ERRORS = "TXT_EXAMINE_ERRORS"; //$NON-NLS-1$
  public final static String TXT_SPECIFY_NAME = "TXT_SPECIFY_NAME"; //$NON-NLS-1$
  public final static String TXT_SELECT_TABLESPACE = "TXT_SELECT_TABLESPACE"; //$NON-NLS-1$
  /**
   * In the shown translations, this key and the next three are MessageFormat patterns whose {0} is
   * the segment name. ERR_PLACE_ONLINE and ERR_TAKE_OFFLINE also take {1}, which holds the error
   * text.
   */
  public final static String TXT_PLACE_ONLINE = "TXT_PLACE_ONLINE"; //$NON-NLS-1$
  public final static String TXT_TAKE_OFFLINE = "TXT_TAKE_OFFLINE"; //$NON-NLS-1$
  public final static String TXT_PLACED_ONLINE = "TXT_PLACED_ONLINE"; //$NON-NLS-1$
  public final static String TXT_TAKEN_OFFLINE = "TXT_TAKEN_OFFLINE"; //$NON-NLS-1$
  public final static String ERR_PLACE_ONLINE = "ERR_PLACE_ONLINE"; //$NON-NLS-1$
  public final static String ERR_TAKE_OFFLINE = "ERR_TAKE_OFFLINE"; //$NON-NLS-1$
  public final static String TXT_SHRINK_SUCCESSFUL = "TXT_SHRINK_SUCCESSFUL"; //$NON-NLS-1$
  public final static String TXT_SHRINK_ERROR = "TXT_SHRINK_ERROR"; //$NON-NLS-1$
  public final static String TXT_MUST_BE_INTEGER = "TXT_MUST_BE_INTEGER"; //$NON-NLS-1$
  public final static String TXT_MUST_BE_POSITIVE = "TXT_MUST_BE_POSITIVE"; //$NON-NLS-1$
  public final static String TXT_DELETE_ONLINE_ERROR = "TXT_DELETE_ONLINE_ERROR"; //$NON-NLS-1$
  public final static String EDIT_RBSEG = "EDIT_RBSEG"; //$NON-NLS-1$
  public final static String CREATE_RBSEG = "CREATE_RBSEG"; //$NON-NLS-1$
  public final static String AUTO_UNDO_MGMT_DB = "AUTO_UNDO_MGMT_DB"; //$NON-NLS-1$
  public final static String LBL_SIZE_UNIT = "LBL_SIZE_UNIT"; //$NON-NLS-1$
  public final static String LBL_INIT_SIZE_UNIT = "LBL_INIT_SIZE_UNIT"; //$NON-NLS-1$
  public final static String LBL_NEXT_SIZE_UNIT = "LBL_NEXT_SIZE_UNIT"; //$NON-NLS-1$
  public final static String LBL_OPT_SIZE_UNIT = "LBL_OPT_SIZE_UNIT"; //$NON-NLS-1$
}
