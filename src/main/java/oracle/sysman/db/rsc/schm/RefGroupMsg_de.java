/*
 * German text for the refresh-group page, chosen by ResourceBundle.getBundle for a German locale
 * through the _de suffix, with keys taken from RefGroupMsgID so they match the English base table.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public  class RefGroupMsg_de extends ListResourceBundle
{
  /**
   * Returns the static table; it is read once, when the first lookup builds the bundle's key map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * All 24 keys are listed, so no lookup in this table falls back to the English parent. Non-ASCII
   * letters are written as Unicode escapes resolved by javac, which keeps the text independent of
   * the source file's encoding.
   */
  final static Object[][] contents=
  {
    {RefGroupMsgID.GENERAL_TITLE,   "Oracle Enterprise Manager - Register Aktualisieren-Gruppe" },
    {RefGroupMsgID.REFRESH,     "Aktualisieren" },
    {RefGroupMsgID.REFRESH_NOW,    "Jetzt aktualisieren" },
    {RefGroupMsgID.CHANGE,     "\u00c4ndern..." },
    {RefGroupMsgID.JOB_ID,    "Job-ID" },
    {RefGroupMsgID.NEXT_DATE,  "N\u00E4chstes Datum" },
    {RefGroupMsgID.INTERVAL,   "Intervall" },
    {RefGroupMsgID.SEGMENT,      "Segment" },
    {RefGroupMsgID.USE_DEFAULT_RBS,    "Standard-Rollback-Segment verwenden"},
    {RefGroupMsgID.DESTROY_INST,   "Gruppe l\u00F6schen, nachdem letztes Member gel\u00F6scht wurde" },
    {RefGroupMsgID.DEFERRED_INST,      "\u00C4nderungen von Materialized Views vor Aktualisierung an Master ansto\u00DFen" },
    {RefGroupMsgID.CONTINUE_INST,    "Trotz Fehlern mit Aktualisieren fortfahren" },
    {RefGroupMsgID.ADD,      "Hinzuf\u00FCgen"},
    {RefGroupMsgID.REMOVE,      "Entfernen" },
    {RefGroupMsgID.HR,     "Std." },
    {RefGroupMsgID.MIN,                 "Min."},
    {RefGroupMsgID.SEC,    "Sek." },
    {RefGroupMsgID.EVERY,        "In Abst\u00E4nden von:" },
    {RefGroupMsgID.NOW,  "Jetzt"},
    {RefGroupMsgID.CALENDAR_DATE, "Kalenderdatum" },
    {RefGroupMsgID.USER_EXPRESSION, "Benutzerausdruck"  },
    {RefGroupMsgID.CREATE_HEADER,   "Aktualisieren-Gruppe erstellen" },
    {RefGroupMsgID.EDIT_HEADER , "Aktualisieren-Gruppe bearbeiten:"},
    {RefGroupMsgID.VIEW_HEADER, "Aktualisieren-Gruppe anzeigen:"}
  };
}
