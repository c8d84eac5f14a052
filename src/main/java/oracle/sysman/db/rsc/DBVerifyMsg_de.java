/*
 * Holds the German text for the same 20 verification keys as the default bundle. Standard
 * ResourceBundle lookup returns it for German locales, and any key missing here falls back to
 * DBVerifyMsg.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Message bundle for all verification messages
 */
public class DBVerifyMsg_de extends ListResourceBundle
{

  /**
   * Returns the static array directly, so lookups always read this one table.
   */
  public Object[][] getContents()
  {
    return
      contents;
  }

  /**
   * Non-ASCII letters are written as Unicode escapes, so the source stays plain ASCII. Multi-line
   * messages are joined with + and keep their spaces at the joins. ERR_FAILEDFORK and
   * ERR_FAILEDEXEC share one text, and ERR_ARCHIVE_DIR_ACCESS keeps the two-newline break of the
   * default text.
   */
  static final Object[][] contents =
  {

    {DBVerifyMsgID.ERR_NOREPCON,
      "Argument f\u00FCr Repository-Anmeldung ist nicht festgelegt."},
    {DBVerifyMsgID.ERR_NOTARGET,
      "Argumente f\u00FCr Zielname oder Typ sind nicht festgelegt."},
    {DBVerifyMsgID.ERR_NOCREDENTIALS,
      "Argument f\u00FCr ID-Daten ist nicht festgelegt."},
    {DBVerifyMsgID.ERR_NOFILE,
      "Argument f\u00FCr Dateiname ist nicht festgelegt."},
    {DBVerifyMsgID.ERR_NODIR,
      "Argument f\u00FCr Verzeichnisname ist nicht festgelegt."},
    {DBVerifyMsgID.ERR_NOURL,
      "Der URL kann nicht aus dem Repository abgerufen werden. " +
      "Pr\u00FCfen Sie den angegebenen Zielnamen und den entsprechenden " +
      "Zieltyp. Andere m\u00F6gliche Ursachen: Remote-EMD zeigt nicht auf " +
      "den Web-Server oder Remote-Zielinformationen wurden nicht geladen."},
    {DBVerifyMsgID.ERR_NOCLIENT,
      "Remote-EMD-Client kann nicht erstellt werden"},
    {DBVerifyMsgID.ERR_REMOTEOPS,
      "Der Remote-Vorgang ist nicht erfolgreich verlaufen. M\u00F6gliche " +
      "Ursachen: Ausf\u00FChrung von Remote-Perl-Skript nicht erfolgreich."},
    {DBVerifyMsgID.ERR_COMMEXCEPTION,
      "Eine Exception wurde von einem Remote-Vorgang ausgel\u00F6st. " +
      "M\u00F6gliche Ursachen: Auf Remote-EMD kann nicht zugegriffen werden."},
    {DBVerifyMsgID.ERR_EXTERNAL,
      "Fehler aus externem Prozess."},
    {DBVerifyMsgID.ERR_NON_EXTERNAL,
      "Fehler aus nicht-externem Prozess."},
    {DBVerifyMsgID.ERR_NOSETUID,
      "Der Befehlsprozess war nicht setuid oder root."},
    {DBVerifyMsgID.ERR_NOSUCHUSER,
      "Der angegebene Benutzer ist in diesem System nicht vorhanden."},
    {DBVerifyMsgID.ERR_BADPASSWORD,
      "Pr\u00FCfen Sie, ob Benutzername und Kennwort korrekt sind."},
    {DBVerifyMsgID.ERR_FAILEDRUN,
      "Sie haben einen g\u00FCltigen Benutzernamen und ein g\u00FCltiges Kennwort " +
      "f\u00FCr den Host angegeben, der Anmeldeprozess war jedoch aus einem" +
      " unbekannten Grund nicht erfolgreich."},
    {DBVerifyMsgID.ERR_FAILEDFORK,
      "Es sind nicht gen\u00FCgend Prozesse verf\u00FCgbar, um den Befehl auf dem Remote-Host auszuf\u00FChren."},
    {DBVerifyMsgID.ERR_FAILEDEXEC,
      "Es sind nicht gen\u00FCgend Prozesse verf\u00FCgbar, um den Befehl auf dem Remote-Host auszuf\u00FChren."},
    {DBVerifyMsgID.ERR_INTERRUPTED,
      "Der Remote-Befehl wurde aus irgendeinem Grund, wahrscheinlich wegen eines " +
      "Benutzereingriffs, vor dem Abschluss auf dem Remote-System gestoppt."},
    {DBVerifyMsgID.ERR_CONNUNKNOWN,
      "Remote-Vorgang aus unbekanntem Grund nicht erfolgreich."},      
    {DBVerifyMsgID.ERR_ARCHIVE_DIR_ACCESS,
      "Um eine RAC-Datenbank zu clonen, m\u00FCssen alle Threads ein einzelnes lokales Ziel f\u00FCr das " +
      "archivierte Log gemeinsam verwenden, oder auf die lokalen Ziele f\u00FCr das archivierte Log " +
      "f\u00FCr jeden Thread muss von jeder Instance zugegriffen werden k\u00F6nnen. \n\nBeenden Sie den Assistenten, " +
      "konfigurieren Sie die Datenbank neu, um diese Anforderung zu erf\u00FCllen, und wiederholen Sie " +
      "den Cloning-Vorgang dann."}

  };

} // end of class
