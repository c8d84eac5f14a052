/*
 * English display strings for the directory object screens, served as a ListResourceBundle that
 * ResourceBundle queries by key; the keys are the same strings held as constants in
 * DirectoryObjectMsgID.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class DirectoryObjectMsg extends ListResourceBundle
{
  public Object[][] getContents() {   return contents;  }

 /**
  * The {0} in the edit and delete texts is a placeholder; formatted with java.text.MessageFormat
  * and the argument DATA_DIR, the edit text reads Edit Directory Object: DATA_DIR.
  */
 static final Object[][] contents = 
  {
      {"DIRECTORY_OBJECT","Directory Object"},
      {"DIRECTORY_OBJECTS","Directory Objects"},
      {"CREATE_DIRECTORY_OBJECT","Create Directory Object"},
      {"EDIT_DIRECTORY_OBJECT","Edit Directory Object: {0}"},
      {"DELETE_DIRECTORY_OBJECT","Delete Directory Object: {0}"},
      {"DIRECTORY_NAME","Directory Name"},
      {"DIRECTORY_PATH","Directory Path"},
      {"READ_ACCESS","Read Access"},
      {"WRITE_ACCESS","Write Access"},
      {"DIR_NAME_BLANK","Directory Name cannot be blank"},
      {"DIR_PATH_BLANK","Directory Path cannot be blank"},

      {"DIRECTORY_PRIVILEGES","Directory Privileges"},
      {"DIRECTORY_PRIVILEGES_CHANGED","Privileges on the directory object have been changed"},
  };
}
