/*
 * Supplies German text for the same storage advisor keys as StgAdvMsg. ResourceBundle.getBundle
 * selects this class for a German-language locale because its name is the base name plus the _de
 * suffix, and it sets StgAdvMsg as the parent. Any key absent from this array is therefore
 * answered with the English text rather than throwing. The rows here carry the same keys as the
 * base bundle, so no lookup currently needs that fallback.
 */
package oracle.sysman.db.rsc.stgAdv;

import java.util.ListResourceBundle;

/**
 * Only text differs from the base bundle; lookup, parent fallback and caching all come from
 * ListResourceBundle and ResourceBundle.
 */
public class StgAdvMsg_de extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself; the superclass reads it once to build its own lookup
	 * map for this locale.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents = {
		{"P_ROW_CHAIN", "{0}% von  Zeilen sind verkettet/migriert ({1}/{2})."},
		{"P_WASTED_SPACE", "{0}% des Platzes unter HWM ist nicht belegt ({1}/{2}MB)"},
		{"R_SHRINK", "Segment Advisor ausf\u00fchren"},
		{"R_REORG_SEGMENT", "Objekt reorganisieren"},
		{"R_OR", "oder"},
		{"PROBCOL_TABLESPACE", "Tablespace"},
		{"PROBCOL_SCHEMA", "Schema"},
		{"PROBCOL_OBJECT", "Objektname"},
		{"PROBCOL_OBJECT_TYPE", "Objekttyp"},
		{"PROBCOL_RECOMMENDATION", "Empfehlungen"},
		{"PROBCOL_TIMESTAMP", "Ermittelt"},
	   	{"PROBLEMS_HDR", "Probleme"},
	   	{"CONFIG_HDR", "Konfiguration"},
		{"WASTED_SPACE_ENABLED", "Pr\u00fcfung auf \u00fcberm\u00e4\u00dfigen verschwendeten Platz"},
		{"ROWCHAIN_ENABLED", "Pr\u00fcfung auf \u00fcberm\u00e4\u00dfige Zeilenverkettung"},
		{"NUM_TABLESPACES", "Anzahl von \u00fcberpr\u00fcften Tablespaces"},
		{"CONFIGURE", "Konfigurieren"},
		{"ENABLED", "Aktiviert"},
		{"DISABLED", "Deaktiviert"},
		{"NO_PROBLEMS", "Keine Probleme festgestellt"},
		{"HWM_NOTATION", "HWM = High Water Mark"},
		{"SHRINK_MULTIPLE", "Segment Advisor"},
		{"REORG_MULTIPLE", "Reorganisieren"},
		{"MULTIPLE_INSTR", "Wenn Sie auf die Schaltfl\u00e4che Reorganisieren oder Segment Advisor klicken, k\u00f6nnen Sie den Assistenten Objekte reorganisieren oder den Segment Advisor f\u00fcr alle entsprechenden Problemobjekte starten. "},
		{"PERF_CONFIG_INSTR", "Diese Speicherungsprobleme sollten sich nicht auf die Verf\u00fcgbarkeit von Datenbankobjekten auswirken, k\u00f6nnen sich jedoch negativ auf die Performance auswirken. W\u00e4hlen Sie die zu ermittelnden Probleme und die Tablespaces, die auf diese Probleme \u00fcberpr\u00fcft werden."},
		{"NO_OBJECTS", "Keine Objekte werden gepr\u00fcft"},
	   	{"DETECT_HDR", "Zu erkennende Probleme"},
		{"CONFIGURE_CHECKS_TIP", "Um Probleme zu ermitteln, w\u00e4hlen Sie mindestens eine Option. Wenn keine Option aktiviert ist, erfolgt keine Pr\u00fcfung."},
	   	{"WASTED_SPACE_CHECK", "\u00dcberm\u00e4\u00dfiger verschwendeter Platz"},
	   	{"WASTED_SPACE_TIP", "Ermittelt die Tabellensegmente mit mehr als dem angegebenen Prozentsatz von verschwendetem Platz unter der High Watermark."},
		{"WASTED_SPACE_PCT", "Verschwendeter Platz (%)"},
		{"ROW_CHAIN_CHECK", "\u00dcberm\u00e4\u00dfige Zeilenverkettung"},
		{"ROW_CHAIN_TIP", "Ermittelt die Tabellensegmente mit mehr als dem angegebenen Prozentsatz der Zeilenverkettung. "},
		{"ROW_CHAIN_PCT", "Zeilenverkettung (%)"},
		{"OBJECTS_TO_CHECK", "Zu \u00fcberpr\u00fcfende Objekte"},
		{"OBJECTS_TIP", "Alle anwendbaren Segmente innerhalb der angegebenen Tablespaces werden auf die oben ausgew\u00e4hlten Probleme \u00fcberpr\u00fcft."},
		{"OBJECT_TYPE", "Objekttyp"},
		{"TABLESPACES", "Tablespaces"},
		{"SCHEMAS", "Schemata"},
		{"PERF_HEADER", "Konfigurieren"},
		{"PROBLEMS_TO_DETECT", "Zu erkennende Probleme"},
		{"SELECT_REMOVE", "F\u00fcr Entfernen ausw\u00e4hlen"},
		{"ADD_TS_HEADER", "Konfigurieren: Tablespaces hinzuf\u00fcgen"},
		{"SEARCH", "Suchen"},
		{"AVAIL_TS", "Ergebnis"},
		{"TABLESPACE", "Tablespace"},
		{"GRANT_PRIVS_HEADER", "Berechtigungen erteilen"},
  		{"GRANT_PRIVS_INSTR", "Geben Sie ID-Daten f\u00fcr einen Benutzer ein, der ausreichende Berechtigungen hat, um " +
		 	"dem DB-Benutzer-Account ({0}) die Berechtigung ANALYZE ANY zu erteilen. Die ID-Daten, " +
			"die Sie unten eingeben, werden nur f\u00fcr diesen Vorgang benutzt."},	    
		{"GRANT_CONFIRM", "Berechtigungen wurden dem DB-Benutzer-Account erteilt. Klicken Sie auf OK, " +
			"um Konfigurations\u00e4nderungen anzuwenden."},
		{"CANNOT_GRANT_PRIVS", "Berechtigungen konnten nicht erteilt werden."}, 
		{"NO_PRIVS", "Der DB-Benutzer hat keine ausreichenden Berechtigungen zur Durchf\u00fchrung der Pr\u00fcfung \u00dcberm\u00e4\u00dfiger " +
			"verschwendeter Platz. Der DB-Benutzer entspricht dem Datenbankbenutzer-Account, der von Enterprise Manager " +
			"zur Anmeldung bei der Datenbank und zur \u00dcberwachung von deren Performance benutzt wird. "},
		{"NO_PRIV_INSTR", "Klicken Sie auf DB-Benutzer konfigurieren, um dem DB-Benutzer die " +
			"Berechtigung ANALYZE ANY zu erteilen. Sie m\u00fcssen ID-Daten f\u00fcr einen Benutzer mit " +
			"ausreichend Berechtigungen zur Konfiguration des DB-Benutzer-Accounts eingeben."},

			
		{"UNKNOWN", "Unbekannt. Auf Agent kann nicht zugegriffen werden."},
		{"BAD_PCT_VALUE", "Wert muss zwischen 0 und 100 liegen"},
		{"CANT_SET_VALUES", "Neue Konfigurationswerte k\u00f6nnen nicht festgelegt werden"},
		{"AGENT", "Agent"},
		{"CANT_GET_VALUES", "Konfigurationsdaten k\u00f6nnen nicht eingelesen werden"},
		{"ERROR", "Fehler"},
		{"CONFIRMATION", "Best\u00e4tigung"},
		{"CONFIRM_OK", "Die Konfiguration der Fragmentierungsergebnisse wurde erfolgreich aktualisiert."},
		{"CONFIRM_OK_DISABLED", "Die Konfiguration der Fragmentierungsergebnisse wurde erfolgreich aktualisiert. Die Pr\u00fcfungen wurden deaktiviert."},
		{"CONFIRM_OK_NO_TS", "Die Konfiguration der Fragmentierungsergebnisse wurde erfolgreich aktualisiert. Die Pr\u00fcfungen wurden deaktiviert, weil keine Tablespaces ausgew\u00e4hlt sind."},
		{"NO_REC_OBJECTS", "Keine Problemobjekte wurden f\u00fcr den Vorgang ausgew\u00e4hlt."},
		{"NO_SHRINK_OBJECTS", "Die ausgew\u00e4hlten Objekte k\u00f6nnen nicht f\u00fcr den Segment Advisor ausgew\u00e4hlt werden."}
  	};
}
