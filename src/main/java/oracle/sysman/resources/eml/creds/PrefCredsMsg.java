/*
 * Supplies the English texts of the credentials forms through ListResourceBundle, from the key and
 * text pairs below.
 */
package oracle.sysman.resources.eml.creds;

import java.util.ListResourceBundle;

/**
 * Messages of the credentials forms.
 */
public class PrefCredsMsg extends ListResourceBundle
{
  /**
   * The {0} in NOT_DBA is a MessageFormat placeholder for the host user's name.
   */
  private static final Object[][] contents =
  {
    {"USERNAME", "User Name"},
    {"PASSWORD", "Password"},
    {"USERNAME_MISSING", "Enter a user name."},
    {"PASSWORD_MISSING", "Enter a password."},
    {"NOT_DBA", "The host user {0} is not in a group that administers the database."},
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
