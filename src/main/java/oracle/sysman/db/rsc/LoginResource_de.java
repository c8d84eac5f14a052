/*
 * Holds German labels and validation messages for a login form, served through ListResourceBundle
 * when ResourceBundle.getBundle resolves the de locale.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The three keys ending in Error each say that a required field must be given.
   */
  static final Object[][] contents = {
    {"userName", "Benutzername"},
    {"password", "Kennwort"},
    {"connectString", "Connect String"},
    {"role", "Anmelden als"},
    {"database", "Datenbank"},
    {"prefCheck", "Als Bevorzugte ID-Daten speichern"},
    {"userNameError", "Benutzername muss angegeben werden."},
    {"passwordError", "Kennwort muss angegeben werden."},
    {"roleError", "Rolle muss angegeben werden."},
    {"mainText", "Korrigieren Sie die folgenden Fehler:"},
    {"error", "Fehler"}
    };
}
