/*
 * Holds the lookup keys for DirectoryObjectMsg as constants, so callers can name a key without
 * typing the string; each value must equal a row key in that bundle, or the lookup throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.sec;

public class DirectoryObjectMsgID
{
 /**
  * These are compile-time constants, so their values are copied into calling classes; changing one
  * means editing the bundle key and recompiling those callers as well.
  */
 public final static String DIRECTORY_OBJECT               = "DIRECTORY_OBJECT";
 public final static String DIRECTORY_OBJECTS               = "DIRECTORY_OBJECTS";
 public final static String CREATE_DIRECTORY_OBJECT         = "CREATE_DIRECTORY_OBJECT";
 public final static String EDIT_DIRECTORY_OBJECT           = "EDIT_DIRECTORY_OBJECT";
 public final static String DELETE_DIRECTORY_OBJECT         = "DELETE_DIRECTORY_OBJECT";
 public final static String DIRECTORY_NAME                  = "DIRECTORY_NAME";
 public final static String DIRECTORY_PATH                  = "DIRECTORY_PATH";
 public final static String READ_ACCESS                     = "READ_ACCESS";
 public final static String WRITE_ACCESS                    = "WRITE_ACCESS";
 public final static String DIR_NAME_BLANK                  = "DIR_NAME_BLANK";
 public final static String DIR_PATH_BLANK                  = "DIR_PATH_BLANK";

 public final static String DIRECTORY_PRIVILEGES            = "DIRECTORY_PRIVILEGES";
 public final static String DIRECTORY_PRIVILEGES_CHANGED    = "DIRECTORY_PRIVILEGES_CHANGED";
}
