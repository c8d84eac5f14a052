package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * English texts of the database login page; the root of the locale bundles beside it.
 */
public class LoginResource extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"userName"     , "User Name"},
    {"password"     , "Password"},
    {"connectString", "Connect String"},
    {"role"         , "Connect As"},
    {"database"     , "Database"},
    {"prefCheck"    , "Save as Preferred Credential"},
    {"userNameError", "The user name must be given."},
    {"passwordError", "The password must be given."},
    {"roleError"    , "The role must be given."},
    {"mainText"     , "Correct the following errors:"},
    {"error"        , "Error"}
  };
}
