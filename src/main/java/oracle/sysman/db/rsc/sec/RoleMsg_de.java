/*
 * Holds the German texts for the role pages under the keys named in RoleMsgID. getBundle loads it
 * for a German locale and sets RoleMsg as its parent. getString therefore answers from this table
 * first and falls back to the English text only for keys absent here.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class RoleMsg_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the static array itself; ListResourceBundle reads it once into a map.
    return contents;
  }
  /**
   * Row order is free, but each key must match the spelling in RoleMsg exactly, or the English
   * text is shown instead.
   */
  static final Object[][] contents =
  {
    { "ROLE", "Rolle" },
    { "CREATE_ROLE", "Rolle erstellen" },
    { "SHOW_GRANTEES", "Berechtigungsempfänger für Rolle: {0}" },
    { "EDIT_ROLE", "Rolle bearbeiten: {0}" },
    { "AUTHENTICATION", "Berechtigungsprüfung" },
    { "NONE", "Keine" },
    { "PASSWORD", "Kennwort" },
    { "EXTERNAL", "Extern" },
    { "GLOBAL", "Global" },
    { "NONE_MSG", "Keine Berechtigungsprüfung" },
    { "ENTER_PASSWORD", "Kennwort eingeben" },
    { "CONFIRM_PASSWORD", "Kennwort bestätigen" },
    { "EXTERNAL_MSG", "Bei der Auswahl Extern wird die Rolle von Betriebssystem, Netzwerk oder anderen externen Quellen autorisiert."},
    { "GLOBAL_MSG", "Bei der Auswahl Global wird die Rolle global von einem Enterprise Directory Service autorisiert." },
    { "ADD_OBJ_PRIV_MSG", "Objekttyp auswählen" },
    { "SQL_ERROR", "SQL-Fehler" },
    { "UPDATE_MESSAGE", "Aktualisieren-Meldung" },
    { "ROLE_UPDATED_SUCCESSFULLY", "Die Rolle wurde erfolgreich geändert" },
    { "VALIDATION_ERROR", "Validierungsfehler" },
    { "PLEASE_CORRECT_ERROR", "Korrigieren Sie den folgenden Fehler:" },
    { "GRANTEE_USERS", "Benutzer mit der Rolle {0}" },
    { "GRANTEE_ROLES", "Rollen mit der Rolle {0}" },
    { "SELROLES", "Rollen auswählen" },
    { "AVAILABLE_ROLES", "Verfügbare Rollen" },
    { "GRANTEE_MOD_MSG", "Berechtigungsempfänger für Rolle {0} wurden erfolgreich geändert" }
  };
}
