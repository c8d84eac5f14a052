/*
 * German message text for the reorganization tool, held as a ListResourceBundle that maps
 * four-digit string IDs to translated text. Java's ResourceBundle lookup selects this class for a
 * German locale by the _de suffix on the base name. The bundle then serves every key from the one
 * static table through getContents. Keys are grouped by range: 0xxx for severity labels and
 * general text, 1xxx for where a problem arose, 2xxx and 3xxx for online and ROWID restrictions,
 * 4xxx for execution, progress and unsupported-object messages, 5xxx for the impact report, 6xxx
 * for script sections and status, 7xxx for space checks, and 8xxx for plan and script-generation
 * validation. Entries containing {0}, {1} and so on are java.text.MessageFormat patterns, so their
 * arguments must be supplied when the text is formatted.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * TRBMsg_de.java
 * German translation of the messages.
 */

public class TRBMsg_de extends ListResourceBundle implements TRBMsgID
{
  // Implement the abstract method of ListResourceBundle class
  public Object[][] getContents() {
    // Returns the shared static table itself, so every instance of this bundle reads the same
    // rows. ListResourceBundle loads these rows into its own key-to-value lookup the first time a
    // key is requested. Each row must hold exactly a String key followed by its value, and neither
    // may be null. The order of rows does not affect lookup, which is why 0006 can appear before
    // 0001. A key missing here is looked up in the parent bundle, if one is set, and otherwise
    // getString throws MissingResourceException. For example, getString("7009") returns the
    // pattern that has placeholders {0}, {1} and {2}.
    return contents;
  }

  // Messages map
  static final Object[][] contents = {

    // General messages
    { "0006", "" },
    { "0007", "Unerwartete Exception: {0}" },

    /***************************************************************************************
    *  Message type entries                                                                *
    ***************************************************************************************/
    { "0001", "FATAL" },
    { "0002", "ERROR" },
    { "0010", "RESOURCE WARNING" },
    { "0003", "WARNING" },
    { "0004", "INFORMATION" },
    { "0005", "NO ERRORS" },

    /***************************************************************************************
    *  Translations for objects to be reorganized                                          *
    ***************************************************************************************/
    /* System Objects */
    { "0008", "System" },

    /* Plan Objects */
    { "0009", "Plan" },

    /* Where the problem occurred */
    { "1001", "Dies ist beim Zugriff auf die Zieldatenbank aufgetreten." },
    { "1002", "Dies ist bei der Verarbeitung von Abh\u00e4ngigkeiten zwischen Objekten aufgetreten." },
    { "1003", "Dies ist bei der Generierung des SQL-Skripts aufgetreten." },
    { "1005", "Dies ist bei der Initialisierung des Reorganisations-\u00dcbersetzers aufgetreten." },

    /* SQL State Messages */
    { "1006", "Eine unerwartete SQL-Exception ist aufgetreten: {0} " },
    { "1007", "Eine unerwartete Exception wegen unterbrochener Verbindung ist aufgetreten: {0}" },

    /***************************************************************************************
    * Online reorganization restrictions                                                   *
    ***************************************************************************************/
    { "2001", "Die Reorganisation dieses Objekts kann nicht online erfolgen." },
    { "2005", "Die Online-Reorganisation von Tabellen, auf denen kein Prim\u00e4rschl\u00fcssel definiert ist, kann nicht durchgef\u00fchrt werden." },
    { "2006", "Die Online-Reorganisation von Tabellen, die eine Spalte LONG, eine Spalte ADT oder eine Spalte FILE enthalten, kann nicht durchgef\u00fchrt werden. " },
    { "2007", "Die Online-Reorganisation von Tabellen, deren Eigent\u00fcmer {0} ist, kann nicht durchgef\u00fchrt werden." },
    { "2008", "Die Online-Reorganisation von Tabellen mit Materialized Views kann nicht durchgef\u00fchrt werden." },
    { "2009", "Die Online-Reorganisation von Tabellen, bei denen es sich um Materialized View- oder replizierte Tabellen handelt, kann nicht durchgef\u00fchrt werden. " },
    { "2010", "Die Online-Index-Reorganisation ist nur f\u00fcr normale Indizes oder Indizes der obersten Ebene auf index-organisierten Tabellen vorgesehen." },
    { "2011", "Die Online-Reorganisation von Bitmap-Indizes kann nicht durchgef\u00fchrt werden." },
    { "2012", "Die Online-Reorganisation von geclusterten Tabellen kann nicht durchgef\u00fchrt werden." },
    { "2013", "Die Online-Reorganisation von Bitmap-Join-Indizes kann nicht durchgef\u00fchrt werden." },
    { "2014", "Die Online-Reorganisation von Tabellen kann nicht durchgef\u00fchrt werden. F\u00fcr die Online-Reorganisation von Tabellen ist Server-Version 9.0.1 oder h\u00f6her erforderlich." },

    /* non-supported features for versions < 9.0 */
    { "2015","Die Online-Reorganisation von komprimierten index-organisierten Tabellen ist in Server-Versionen vor 9.0 nicht m\u00f6glich. " },
    { "2016", "Die Online-Reorganisation von index-organisierten Tabellen, die LOB-Spalten enthalten, ist in Server-Versionen vor 9.0 nicht m\u00f6glich." },
    { "2017", "Die parallele Online-Reorganisation von index-organisierten Tabellen ist in Server-Versionen vor 9.0 nicht m\u00f6glich." },
    { "2018", "Die Online-Reorganisation von partitionierten index-organisierten Tabellen ist in Server-Versionen vor 9.0 nicht m\u00f6glich." },
    { "2019", "Die Online-Reorganisation des \u00dcberlaufsegments einer index-organisierten Tabelle ist in Server-Versionen vor 9.0 nicht m\u00f6glich." },

    /* ROWID method messages */
    { "3001", "W\u00e4hlen Sie die ROWID-Reorganisationsmethode, wenn Sie diese Tabelle online reorganisieren m\u00f6chten." },
    { "3002", "Dies ist m\u00f6glich, weil die ROWID-Reorganisationsmethode ausgew\u00e4hlt wurde." },
    { "3003", "Diese Tabelle hat keinen Prim\u00e4rschl\u00fcssel. Sie kann online mit der ROWID-Methode reorganisiert werden, diese Option wurde jedoch nicht ausgew\u00e4hlt." },
    { "3004", "Diese Tabelle hat keinen Prim\u00e4rschl\u00fcssel. Sie wird online mit der ROWID-Methode reorganisiert. " },

    /* TRBError message */
    { "4001", "Exception bei Ausf\u00fchrung: {0}" },
    { "4002", "Objekt konnte nicht initialisiert werden: {0}" },

    /* Progress messages */
    { "4003", "Abh\u00e4ngige Objekte von Tablespace {0} werden abgerufen..." },
    { "4004", "Index-Abh\u00e4ngige von {0} Tabellen werden abgerufen..." },
    { "4005", "Reorganisations-Skript f\u00fcr {0} Objekte wird generiert..." },

    /* Tablespace support messages */
    { "4006", "Tablespace {0} ist in der Zieldatenbank nicht vorhanden." },
    { "4007", "Reorganisation dieses Tablespaces wird nicht unterst\u00fctzt." },

    { "4008", "Oracle unterst\u00fctzt die Reorganisation dieses Tablespaces nicht." },

    /* Unsupported and missing objects */
    { "4009", "Objekt vom Typ {0} {1}.{2} aufgetreten. Aktuell wird dieser Objekttyp nicht unterst\u00fctzt." },
    { "4010", "Tablespace {0} enth\u00e4lt das nicht unterst\u00fctzte Segment {1}.{2} vom Typ {3}. Reorganisation dieses Segmenttyps wird nicht unterst\u00fctzt." },
    { "4011", "Tablespace {0} enth\u00e4lt Rollback-Segment: {1}.{2}. Reorganisation von Rollback-Segmenten wird nicht unterst\u00fctzt." },
    { "4012", "Tablespace {0} enth\u00e4lt Cluster {1}.{2}. Reorganisation von Clustern oder individuellen geclusterten Tabellen wird nicht unterst\u00fctzt." },
    { "4013", "Tablespace {0} enth\u00e4lt Objekttabelle {1}.{2}. Reorganisation von Objekttabellen wird nicht unterst\u00fctzt." },
    { "4014", "Tablespace {0} enth\u00e4lt eine verschachtelte Tabelle {1}.{2}, deren \u00fcbergeordnete Tabelle {3}.{4} partitioniert ist.  Reorganisation von verschachtelten Tabellen wird nicht unterst\u00fctzt, wenn die \u00fcbergeordnete Tabelle partitioniert ist." },
    { "4015", "Tablespace {0} enth\u00e4lt Data Dictionary-Informationen." },
    { "4016", "Tablespace {0} ist ein tempor\u00e4rer Tablespace. Tablespace-Reorganisation ist nur bei permanenten Tablespaces verf\u00fcgbar." },
    { "4017", "Tablespace {0} ist ein Undo Tablespace. Reorganisation von Undo Tablespaces wird nicht unterst\u00fctzt." },
    { "4018", "Tablespace {0} ist entweder nicht online oder ist schreibgesch\u00fctzt. Tablespace-Reorganisation ist nur f\u00fcr Online Tablespaces mit Schreibzugriff verf\u00fcgbar." },
    { "4019", "Es wurde versucht, ein Objekt im SYS-Schema zu reorganisieren. Oracle unterst\u00fctzt die \u00c4nderung der Daten in Data Dictionary-Tabellen nicht, da sich dies endg\u00fcltig und negativ auf die Funktionsweise der Datenbank auswirken kann." },
    { "4020", "{0} {1}.{2} kann nicht reorganisiert werden. Entweder ist das Objekt nicht in der Zieldatenbank vorhanden oder die Reorganisation wird nicht unterst\u00fctzt." },
    { "4021", "Partition {0} f\u00fcr LOB-Spalte {1} von {2} {3}.{4} kann nicht gefunden werden. M\u00f6glicherweise ist die LOB-Spalte nicht vorhanden." },
    { "4022", "\u00dcberlaufsegment f\u00fcr Partition {0} von {1} {2}.{3} kann nicht gefunden werden. M\u00f6glicherweise ist das \u00dcberlaufsegment nicht vorhanden." },
    { "4023", "Partition {0} von {1} {2}.{3} kann nicht gefunden werden. M\u00f6glicherweise ist die Partition nicht vorhanden." },
    { "4024", "Unterpartition {0} von {1} {2}.{3} kann nicht gefunden werden. M\u00f6glicherweise ist die Unterpartition nicht vorhanden." },
    { "4025", "LOB-Spalte {0} von {1} {2}.{3} kann nicht gefunden werden. M\u00f6glicherweise ist die LOB-Spalte nicht vorhanden." },
    { "4026", "\u00dcberlaufsegment von {0} {1}.{2} kann nicht gefunden werden. M\u00f6glicherweise ist das \u00dcberlaufsegment nicht vorhanden." },
    { "4027", "Objekt aus der Reorganisation entfernen und Skript neu generieren." },
    { "4028", "Diese Tabelle ist Bestandteil eines Clusters. Die Reorganisation von geclusterten Tabellen wird nicht unterst\u00fctzt." },
    { "4029", "Stellen Sie vor der Ausf\u00fchrung des Skripts sicher, dass dieses Objekt nicht Bestandteil des Data Dictionarys ist." },
    { "4030", "Die Reorganisation von Tabellen mit einer LONG-Spalte und einer anderen Spalte, die einen der folgenden Datentypen aufweist, ist nicht m\u00f6glich: LOB, FILE, TIMESTAMP oder ADT." },
    { "4031", "Dieser Tablespace enth\u00e4lt Papierkorb-Segmente aus Tabellen, die gel\u00f6scht wurden. Er kann nicht reorganisiert werden." },
    { "4032", "Verwenden Sie den Befehl PURGE TABLESPACE, um die Papierkorb-Segmente aus dem Tablespace zu entfernen und die Reorganisation erneut zu versuchen." },
    { "4033", "Eine oder mehrere Tabellen k\u00f6nnen nicht online reorganisiert werden. Verf\u00fcgbarkeit und Datenintegrit\u00e4t k\u00f6nnen w\u00e4hrend der Reorganisation nicht garantiert werden." },
    { "4034", "Treffen Sie entsprechende Vorsichtsma\u00dfnahmen, um sicherzustellen, dass die Datenintegrit\u00e4t w\u00e4hrend der Ausf\u00fchrung des Reorganisations-Skripts aufrechterhalten wird." },

    /* Script generation failure */
    { "5001", "*** W\u00e4hrend der Generierung des Skripts ist ein Fehler aufgetreten. Weitere Informationen finden Sie in dem Auswirkungsbericht. Vorgang wird beendet..." },

    /* Impact Report */
    { "5002", "IMPACT REPORT" },
    { "5003", "Plan-Name:" },
    { "5004", "Ziel:" },
    { "5005", "Ebene der schwerwiegendsten Meldung:" },
    { "5006", "Warnungen und Fehler bei Skript-Generierung" },
    { "5007", "Zusammenfassung der Skript-Generierung" },
    { "5008", "In der folgenden Tabelle werden Warnungen und Fehler zusammengefasst, die w\u00e4hrend der Skript-Generierung aufgetreten sind." },
    { "5009", "Bei der Skript-Generierung sind keine Warnungen oder Fehler aufgetreten." },
    { "5010", "Objekttyp" },
    { "5011", "Objektname" },
    { "5012", "Hinweise" },

    /* Impact report Start and end time*/
    { "5013", "Generierung gestartet:" },
    { "5014", "Generierung abgeschlossen:" },

    /* Impact report long copied with size check*/
    { "5015" ,"Daten kopieren:"},

    /* Impact report Warning message for long table with size > 32K*/
    { "5016",
      "Die Reorganisation umfasst eine Tabelle mit einer LONG-Spalte. " +
      "Um die Reorganisation von Tabellen mit LONG-Spalten zu unterst\u00fctzen, " +
      "die gr\u00f6\u00dfer sind als 32 KB, muss die externe Prozedur " +
      "MGMT$REORG_MOVELONGCOMMAND richtig konfiguriert sein. Es wurde festgestellt, " +
      "dass diese externe Prozedur aktuell nicht wie erwartet konfiguriert ist." },

    { "5017",
      "Konfigurieren Sie SQL*Net entsprechend, damit der Service-Prozess der " +
      "externen Prozedur aufgerufen werden kann." },

    { "6001","Skript-Header-Abschnitt" },
    { "6002", "Controller f\u00fcr Skript-Ausf\u00fchrung" },
    { "6003", "Reorganisation wird gestartet" },
    { "6004", "Skript-Ausf\u00fchrung abgeschlossen" },

    /* HEADER SECTION messages */
    { "6005", "Ausf\u00fchrung als Benutzer:" },
    { "6006", "Kopieren von Daten mit:" },

    { "6007", "-- Kopieren mit PLSQL-Block wegen Gr\u00f6\u00dfe von Long-Spalte " +
      "nicht erfolgreich. Mgmt$Reorg_MoveLongCommand wird zur Ausf\u00fchrung der Reorganisation benutzt." },

    { "6008", "Long-Daten konnten nicht kopiert werden." },

    /* Scripting RUN SECTION Messages */
    { "6009", "Reorganisation abgeschlossen. Cleanup-Phase beginnt." },
    { "6010", "Cleanup von Recovery-Tabellen wird gestartet" },
    { "6011", "Cleanup von Recovery-Tabellen abgeschlossen" },

    { "6012", "Cleanup von generierten Prozeduren wird gestartet" },
    { "6013", "Cleanup von generierten Prozeduren abgeschlossen" },

    /* Script status messages */
    { "6014", "*** In dem Skript sind Fehler vorhanden. ***" },
    { "6015", "*** Das Skript wird nicht ausgef\u00fchrt.    ***" },

    { "6016", "*** Im Skript sind RESOURCE WARNINGS vorhanden. ***" },
    { "6017", "*** Beheben Sie Probleme, bevor Sie das Skript ausf\u00fchren.      ***" },
    { "6018", "*** Im Skript sind WARNINGS vorhanden. ***" },
    { "6019", "\u00dcberpr\u00fcfen Sie den Auswirkungsbericht." },

    { "6020", "  Zieldatenbank:\t{0}" },
    { "6021", "  Skript generiert um:\t{0}" },

    /* IST Warnings */
    { "6022", "WARNUNG Berechtigungen werden \u00fcberpr\u00fcft... Benutzername: " },
    { "6023", "Benutzer hat keine DBA-Berechtigungen." },
    { "6024", "Die Ausf\u00fchrung des Skripts verl\u00e4uft nicht erfolgreich, wenn Vorg\u00e4nge ausgef\u00fchrt werden sollen, f\u00fcr die der Benutzer nicht die entsprechenden Berechtigungen hat." },
    { "6025", "FEHLER bei der Auswahl oder beim Einf\u00fcgen aus der Tabelle:" },
    { "6026", "FEHLER beim Zugriff auf Tabelle:" },
    { "6027", "FEHLER beim L\u00f6schen von Eintrag aus Tabelle:" },
    { "6028", "NOTFOUND EXCEPTION bei sql_text: " },
    { "6029", "Verarbeitung von Berechtigungen auf Objekt mit:" },
    { "6030","FEHLER bei der Ausf\u00fchrung von Schritten" },

    /***************************************************************************************
    *  Space check messages                                                                *
    ***************************************************************************************/

    { "7001", "Nicht gen\u00fcgend freier Platz in Tablespace {0}.\nVerf\u00fcgbarer freier Platz: {1}{2}.\nErforderlicher freier Platz: {3}{2}." },
    { "7002", "Nicht gen\u00fcgend freier Platz in Tablespace {0}.\nVerf\u00fcgbarer freier Platz mit automatischer Erweiterung: {1}{2}.\nErforderlicher freier Platz: {3}{2}." },
    { "7003", "Vergr\u00f6\u00dfern Sie Tablespace {0} auf den Wert, der in der Ressourcen-Warnung f\u00fcr Tablespace {0} empfohlen wird." },

    { "7004", "Nicht ausreichende Tablespace-Quota f\u00fcr Tablespace {0}.\nVerf\u00fcgbare Tablespace-Quota: {1}{2}.\nErforderliche Tablespace-Quota: {3}{2}." },
    { "7005", "Erh\u00f6hen Sie die Quota von Benutzer {0} in Tablespace {1} auf den Wert, der in der Ressourcenwarnung f\u00fcr Benutzer {0} empfohlen wird." },

    { "7006", "Einstellung f\u00fcr Max. Extents zu niedrig.\nAktuelle MAXEXTENTS-Einstellung: {0} Extents." },
    { "7007", "Erh\u00f6hen Sie die MAXEXTENTS-Einstellung auf mindestens: {0} Extents." },

    { "7008", "Nicht gen\u00fcgend freier Speicherplatz in Tablespace {0}.\nEinige Vorg\u00e4nge, bei denen Tablespace {0} benutzt wird, verlaufen m\u00f6glicherweise nicht erfolgreich.\nAnf\u00e4nglicher freier Speicherplatz: {1}{2}.\nAbschlie\u00dfender freier Speicherplatz (ausgehend von einer Vergr\u00f6\u00dferung): {3}{4}.\nNiedrigster freier Speicherplatz: {5}{6}." },
    { "7009", "Vergr\u00f6\u00dfern Sie Tablespace {0} auf mindestens {1}{2}." },

    { "7010", "Nicht gen\u00fcgend freier Speicherplatz in Tablespace {0} selbst mit automatischer Erweiterung.\nEinige Vorg\u00e4nge, bei denen Tablespace {0} benutzt wird, verlaufen m\u00f6glicherweise nicht erfolgreich.\nAnf\u00e4nglicher freier Speicherplatz: {1}{2}.\nAbschlie\u00dfender freier Speicherplatz (ausgehend von einer Vergr\u00f6\u00dferung): {3}{4}.\nNiedrigster freier Speicherplatz: {5}{6}." },
    { "7011", "Vergr\u00f6\u00dfern Sie Tablespace {0} auf mindestens {1}{2}." },

    { "7012", "Nicht ausreichende Tablespace-Quota f\u00fcr Benutzer {0} auf Tablespace {1}.\nEinige Vorg\u00e4nge f\u00fcr Benutzer {0}, die in Tablespace {1} ausgef\u00fchrt werden, verlaufen m\u00f6glicherweise nicht erfolgreich." },
    { "7013", "Erh\u00f6hen Sie die Tablespace-Quota f\u00fcr Benutzer {0} in Tablespace {1} auf mindestens {2}{3}." },

    { "7014", "Ausreichend freier Speicherplatz in Tablespace {0}. \nAnf\u00e4nglicher freier Speicherplatz: {1}{2}.\nAbschlie\u00dfender freier Speicherplatz: {3}{4}.\nNiedrigster freier Speicherplatz: {5}{6}." },
    { "7015", "Ausreichend freier Speicherplatz in Tablespace {0}. \nAnf\u00e4nglicher freier Speicherplatz mit automatischer Erweiterung: {1}{2}.\nAbschlie\u00dfender freier Speicherplatz: {3}{4}.\nNiedrigster freier Speicherplatz: {5}{6}." },
    { "7016", "Ausreichende Tablespace-Quota f\u00fcr Benutzer {0}." },

    { "7017", "" },

    { "7018", "Tablespace {0} ist offline, Zuweisung von Platz in diesem Tablespace oder Neuerstellen von Objekten, die in diesem Tablespace vorhanden sind, nicht m\u00f6glich." },
    { "7019", "Tablespace {0} online setzen." },

    { "7020", "Tablespace {0} ist schreibgesch\u00fctzt. In diesem Tablespace kann kein Speicherplatz zugeordnet werden." },
    { "7021", "Machen Sie Tablespace {0} zu einem Tablespace mit Schreibzugriff, oder erstellen Sie das Objekt in einem anderen Tablespace." },

    { "7022", "Ein Vorgang, in dem Tablespace {0} benutzt wird, wurde erkannt. Dieser Tablespace ist in der Zieldatenbank nicht vorhanden." },
    { "7023", "Geben Sie einen Tablespace an, der vorhanden ist, und generieren Sie das Skript neu." },

    { "7024", "Tablespace {0} ist ein tempor\u00e4rer Tablespace. Sie k\u00f6nnen keine Schemaobjekte in diesem Tablespace zuordnen." },
    { "7025", "Geben Sie einen permanenten Tablespace an, und generieren Sie das Skript neu." },

    { "7026", "Tablespace {0} ist ein Undo Tablespace. Sie k\u00f6nnen keine Schemaobjekte in diesem Tablespace zuordnen." },
    { "7027", "Geben Sie einen entsprechenden Tablespace an, und generieren Sie das Skript neu." },

    { "7028", "Eine unerwartete Exception ist w\u00e4hrend der Ausfall-Voraussage aufgetreten. Deshalb wurden diese Pr\u00fcfungen nicht durchgef\u00fchrt." },
    { "7029", "Dieser Tablespace ist ein Tablespace mit Auto-Segment-Management oder wird in einen solchen ge\u00e4ndert. Dieser Tablespace kann keine LOB-Spalten in dieser Version des Servers enthalten." },
    { "7030", "W\u00e4hlen Sie einen anderen Tablespace f\u00fcr die LOB-Spalte, oder verschieben Sie sie nicht aus dem aktuellen Tablespace." },

    /* Plan Level Warning */
    { "8001", "DBMS_REDEFINITION kann nicht zur Online-Reorganisation bei Server-Versionen vor 9i benutzt werden." },
    { "8002", "Versuch, ein Tablespace-Reorganisations-Skript zu generieren, es war jedoch kein Ziel-Tablespace angegeben.  " },
    { "8003", "Versuch, ein Tablespace-Reorganisations-Skript zu generieren, es war jedoch kein Scratch Tablespace angegeben." },
    { "8004", "Rename Tablespace kann bei Server-Versionen vor 10 nicht benutzt werden" },
    { "8005", "Sowohl Rename Tablespace als auch Scratch Tablespace angegeben. W\u00e4hlen Sie den einen oder anderen." },

    /* Script Gen messages */
    { "8006", "Skript-ID muss gr\u00f6\u00dfer sein als 0." },
    { "8007", "Skript-Dateiname ist null." },
    { "8008", "Spool-Dateiname ist null." },
    { "8009", "Benutzername ist null." },
    { "8010", "SampleSize muss gr\u00f6\u00dfer als 0 und kleiner als 100 sein." },
    { "8011", "AUTO_SAMPLE_SIZE kann vor 9.0.1 nicht benutzt werden." }
  }; 
}
