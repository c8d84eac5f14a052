package oracle.sysman.db.util.dbclone;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/** The clone wizard's checks of the names that the user gives on its pages. */
public class DBCloneBeanValidatorTest
{
  private static final ResourceBundle MSG =
    ResourceBundle.getBundle("oracle.sysman.db.rsc.clone.DBCloneCommonMsg", Locale.US);

  /** The error shown for the field prompt, after the destination page is checked. */
  private static String destinationError(String user, String password, String globalName,
                                         String sid, String prompt)
  {
    DBCloneBean bean = new DBCloneBean();
    bean.setBeanLocale(Locale.US);
    bean.setPageName("database/dbclone/dbClone_SelectDest");
    bean.setDestHostUserName(user);
    bean.setDestHostPassword(password);
    bean.setDestGlobalDbName(globalName);
    bean.setDestSid(sid);
    Hashtable errors = new Hashtable();
    Hashtable types = new Hashtable();
    new DBCloneBeanValidator(bean).validate(errors, new Hashtable(), new Hashtable(), types);
    assertEquals("error", types.get(MSG.getString(prompt)));
    return (String) errors.get(MSG.getString(prompt));
  }

  @Test
  public void destinationNamesAreCheckedBeforeTheHostIsAsked()
  {
    assertEquals(MSG.getString("HOST_PASSWORD_ERR"),
                 destinationError("oracle", "", "clone.example.com", "clone", "PASSWORD_PROMPT"));
    // the database name is the global name up to its first dot
    assertEquals(MSG.getString("DEST_DBNAME_TOO_LONG"),
                 destinationError("oracle", "pw", "clonedb01.example.com", "clone", "DESTINATION_GLOBAL_NAME_PROMPT"));
    assertEquals(MSG.getString("DBNAME_NOT_START_CHAR"),
                 destinationError("oracle", "pw", "1clone.example.com", "clone", "DESTINATION_GLOBAL_NAME_PROMPT"));
    assertEquals(MSG.getString("DBNAME_CHAR_INVALID"),
                 destinationError("oracle", "pw", "clone-1", "clone", "DESTINATION_GLOBAL_NAME_PROMPT"));
    // '_' may stand in a database name, not in a SID
    assertEquals(MSG.getString("SID_CHAR_INVALID"),
                 destinationError("oracle", "pw", "clone_1.example.com", "clone_1", "DESTINATION_SID_PROMPT"));
  }
}
