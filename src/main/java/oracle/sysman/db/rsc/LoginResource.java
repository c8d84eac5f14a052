package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * English messages of the login pages; the root of the locale bundles beside it.
 */
public class LoginResource extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"userName"     , "User name"},
    {"password"     , "Password"},
    {"connectString", "Connect string"},
    {"role"         , "Role"},
    {"database"     , "Database"},
    {"userNameError", "User name error"},
    {"passwordError", "Password error"},
    {"mainText"     , "Main"},
    {"error"        , "Error"}
  };
}
