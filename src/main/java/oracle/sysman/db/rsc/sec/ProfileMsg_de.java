/*
 * Supplies the German texts for the profile pages as a fixed table of key and text pairs.
 * ResourceBundle.getBundle picks this class by its _de suffix for a German locale.
 * ListResourceBundle then calls getContents once, builds its lookup map from the pairs and answers
 * getString from that map, passing unknown keys to the parent bundle.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public with a public no-argument
 * constructor.
 */
public class ProfileMsg_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy; it is only read while the bundle loads.
    return contents;
  }
  /**
   * Each row is a key followed by its text. A null in either cell makes loading throw
   * NullPointerException, and a repeated key keeps its later text.
   */
  static final Object[][] contents =
  {
   { "GENERAL", "Allgemein" },
   { "PASSWORD", "Kennwort" },
   { "CREATE_PROFILE", "Profil erstellen" },
   { "EDIT_PROFILE", "Profil bearbeiten: {0}" },
   { "DETAILS", "Details" },
   { "DATABASE_SERVICES", "Datenbank-Services" },
   { "HISTORY", "Historie" },
   { "COMPLEXITY", "Komplexität" },
   { "FAILED_LOGIN", "Anmeldung nicht erfolgreich" },
   { "CPU_SESS", "CPU/Session (Sek/100)" },
   { "CPU_CALL", "CPU/Aufruf (Sek/100)" },
   { "CONNECT_TIME", "Verbindungsdauer (Minuten)" },
   { "IDLE_TIME", "Leerlaufzeit (Minuten)" },
   { "CONCUR_SESS", "Gleichzeitige Sessions (Pro Benutzer)" },
   { "READS_SESS", "Lesezugriffe/Session (Blöcke)" },
   { "READS_CALL",  "Lesezugriffe/Aufruf (Blöcke)" },
   { "PRIVATE_SGA", "Private SGA (KB)" },
   { "COMP_LIMIT", "Zusammengesetzte Grenze (Diensteinheiten)" },
   { "EXPIRE_DAYS", "Ablauf in (Tagen)" },
   { "LOCK_DAYS", "Sperre (Tage nach Ablauf)" },
   { "NUM_PASSWORDS", "Anzahl von zu behaltenden Kennwörtern" },
   { "KEEP_DAYS", "Anzahl von Tagen für Beibehaltung" },
   { "COMPL_FUNCT", "Komplexitätsfunktion" },
   { "LOCK_AFTER", "Anzahl von nicht erfolgreichen Anmeldeversuchen, nach denen Sperre erfolgt" },
   { "LOCK_FOR", "Anzahl von Tagen, während denen die Sperre besteht" },
   { "NAME_ERROR", "Ein Profilname muss angegeben werden." },

   { "PASSWORD_REUSE_MAX_NOT_UNLIMITED_ERROR", "Wenn die Anzahl von Tagen zur Beibehaltung von Kennwörtern auf einen ganzzahligen Wert festgelegt ist, muss die Anzahl von zu behaltenden Kennwörtern auf UNLIMITED festgelegt werden."},
   { "PASSWORD_REUSE_TIME_NOT_UNLIMITED_ERROR", "Wenn die Anzahl von zu behaltenden Kennwörtern auf einen ganzzahligen Wert festgelegt ist, muss die Anzahl von Tagen für die Beibehaltung auf UNLIMITED festgelegt werden. " },
   { "PROFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Profil Allgemein" },
   { "PROFILE_PASSWORD_TITLE", "Oracle Enterprise Manager - Profil Kennwort" },
   { "PROFILE_VIEW_TITLE", "Oracle Enterprise Manager - Profil Ansicht" },
   { "SQL_ERROR", "SQL-Fehler" }
  };
}
