/*
 * German texts for the control file screens, holding the same forty keys in the same order as the
 * English ControlfileMsg, so ResourceBundle can serve either one by locale with no change in
 * callers. Lookups for a German locale read these rows first and go to ControlfileMsg only for a
 * key missing here. The VALID_CAPS value stays in English capitals, as in the base bundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

public class ControlfileMsg_de extends ListResourceBundle
{
  /**
   * Returns the shared static array without a copy; ListResourceBundle reads it once into its
   * lookup map when the bundle is first used, so changes to the array after that do not reach
   * lookups.
   */
  public Object[][] getContents() {
    return  contents;
  }
  /**
   * Placeholder numbers must match the English text for each key so that one argument list fills
   * either text: PARAMETER_DESC keeps {0} to {3}, and REDOLOG_DESC keeps {0} and {1} twice each.
   * Line breaks in the shown text come from the \n escapes inside the strings, not from the Java
   * string concatenations, which only split long literals across source lines. A null key or value
   * in any row makes the bundle's first load throw NullPointerException.
   */
  static final Object[][] contents = {

	{"CONTROLFILE_GENERAL_TITLE", "Oracle Enterprise Manager - Kontrolldatei-Sektion"},
	{"CONTROLFILE_RECORD_SECTION_TITLE", "Oracle Enterprise Manager - Kontrolldatei Allgemein"},
	{"CONTROLFILES_TITLE", "Oracle Enterprise Manager - Kontrolldateien"},
	{"SHOW_DESCRIPTION_TITLE", "Oracle Enterprise Manager - Beschreibung anzeigen"},
	{"CONFIRMATION_TITLE", "Bestätigung"},
	{"GENERAL", "Allgemein"},
	{"ADVANCED", "Erweitert"},
	{"RECORD_SECTION", "Sektion"},
	{"CONTROLFILE_INFORMATION", "Kontrolldatei-Information"},
	{"CONTROLFILE_RECORD_SECTION_INFORMATION", "Information für Kontrolldatei-Sektion"},
	{"CONTROLFILE_RECORD_INFORMATION", "Informationen für Kontrolldatei-Aufzeichnung"},
	{"CONTROLFILES_DESCRIPTION", "In Kontrolldateien wird der Status der physischen " + 
				"Datenbankstruktur gespeichert. Sie sind für Datenbankvorgänge von wesentlicher " + 
				"Bedeutung."
				},
	{"DATABASE_ID", "Datenbank-ID"},
	{"CONTOLFILE_TYPE", "Kontrolldatei-Typ"},
	{"CONTROLFILE_CREATION_DATE", "Erstelldatum von Kontrolldatei"},
	{"CONTROLFILE_SEQUENCE_NUMBER", "Sequenznummer von Kontrolldatei"},
	{"LAST_CHANGE_NUMBER", "Letzte Änderungsnummer"},
	{"DATE_LAST_MODIFIED", "Letztes Änderungsdatum"},
	{"CONTROLFILE_MIRROR_IMAGES", "Spiegelbilder von Kontrolldatei"},
	{"ORACLE_STRONGLY_RECOMMENDS", "Oracle empfiehlt unbedingt, dass Ihre " + 
		"Datenbank mindestens zwei Kontrolldateien enthält und dass diese auf " + 
		"separaten Platten gespeichert sind. Wenn eine Kontrolldatei wegen einem " + 
		"Plattenfehler beschädigt wird, kann sie mit der unbeschädigten Kopie der " + 
		"Kontrolldatei von der anderen Platte wiederhergestellt werden. " +
		"Sie können deren Speicherort in der Initialisierungsparameterdatei der " + 
		"Datenbank angeben. "},
	{"BACKUP_TO_TRACE", "Backup-Kontrolldatei für Trace"},
	{"VALID", "Gültig"},
	{"VALID_CAPS", "VALID"},
	{"FILE_NAME", "Dateiname"},
	{"FILE_DIRECTORY", "Dateiverzeichnis"},
	{"TYPE", "Typ"},
	{"RECORD_SIZE", "Datensatzgröße"},
	{"RECORDS_TOTAL", "Gesamte Datensätze"},
	{"RECORDS_USED", "Benutzte Datensätze"},
	{"DESCRIPTION", "Beschreibung"},
	{"RECORD_SECTION_TYPE", "Sektionstyp"},
	{"FAILED_BACKUP", "Fehlerhaftes Backup-Kontrolldateiobjekt:"},
	{"CONTROLFILE_RECSEC_REC_TOT_USD_DESC", "Gesamter Speicherplatz, der aktuell für {0} Datensätze " + 
	"in der Kontrolldatei zugewiesen ist (Byte): {1}"},
	{"CONTROLFILE_RECSEC_PARAMETER_DESC", "Gesamter Speicherplatz, der aktuell für {0} Datensätze " +
			"in der Kontrolldatei zugeordnet ist (Byte): {1}\nUm die Höchstanzahl von {2} " + 
			"Datensätzen zu ändern, die gespeichert werden können, muss die Kontrolldatei " + 
			"neu erstellt werden, indem der Parameter {3} in dem Befehl CREATE CONTROLFILE " + 
			"geändert wird."},
	{"CONTROLFILE_RECSEC_REDOLOG_DESC", "Gesamter Speicherplatz, der aktuell für {0} Datensätze in der " + 
			"Kontrolldatei zugeordnet ist (Byte): {1}\nHöchstanzahl von Redo Log-Gruppen, die für die Datenbank " +
			"erstellt werden können: {0}\nHöchstanzahl von Members für jede Redo Log-Gruppe: {1}\nUm die Höchstanzahl von " + 
			"Redo Log-Gruppen zu ändern, muss die Kontrolldatei neu erstellt werden, indem der Parameter MAXLOGFILES in " + 
			"dem Befehl CREATE CONTROLFILE geändert wird. Um die Höchstanzahl von Members pro Redo Log-Gruppe zu ändern, muss " + 
			"die Kontrolldatei neu erstellt werden, indem der Parameter MAXLOGMEMBERS in dem Befehl CREATE CONTROLFILE geändert " + 
			"wird."},
	{"ERROR", "Fehler"},
	{"UPDATE_MESSAGE", "Meldung aktualisieren"},
	{"CONTROLFILE_SUCCESSFULLY_BACKED_UP", "Kontrolldatei erfolgreich gesichert für Trace auf {0}"},
	{"CONTROLFILES", "Kontrolldateien"},
	{"BACKUP", "Backup für Trace"},
 };
}
