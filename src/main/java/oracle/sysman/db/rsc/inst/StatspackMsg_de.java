/*
 * Supplies German labels for a load-profile statistics table and wait-class detail views, served
 * to ResourceBundle lookup through getContents. ListResourceBundle reads the returned array when
 * it first builds its lookup map, and it throws NullPointerException on a null key or value.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class StatspackMsg_de extends ListResourceBundle
{
	static final Object[][] contents = {
		{ "STAT_NAME",				"Statistikname" },				//Message Keys & Messages for Load Profile & Headers
		{ "VALUE",					"Wert" },
		{ "PER_SEC",				"Pro Sekunde" },
		{ "PER_TRANS",				"Pro Transaktion" },
		{ "LOAD_PROFILE", 			"Profil laden" },
		{ "REDO_SIZE",				"Redo-Gr\u00f6\u00dfe" },
		{ "LOGICAL_READS",			"Logische Lesezugriffe" },
		{ "BLOCK_CHANGES",			"Block\u00e4nderungen" },
		{ "PHYSICAL_READS",		"Physische Lesezugriffe" },
		{ "PHYSICAL_WRITES", 		"Physische Schreibzugriffe" },
		{ "USER_CALLS",			"Benutzeraufrufe" },
		{ "PARSES",				"Parses" },
		{ "HARD_PARSES",			"Hard-Parses" },
		{ "SORTS",					"Sortiervorg\u00e4nge" },
		{ "LOGONS",				"Anmeldungen" },
		{ "EXECUTES",		 		"Ausf\u00fchrungen" },
		{ "TRANSACTIONS",			"Transaktionen" },

//Wait class message keys
		{ "WAITCLASS_HEADER",		"Details f\u00fcr Wait-Klasse: {0}" },
		{ "WAITCLASS_SAMPLECOUNT_LABEL", 	"Gesamtanzahl von Proben: {0}" },
		{ "WAITCLASS_ENTITIES_OTHER", 	"Andere" },
		{ "WAITCLASS_DETAILHEADER_SESSIONTAB", "Top Session nach Ereignis" },
		{ "WAITCLASS_DETAILHEADER_SQLTAB", "Top SQL nach Ereignis" },
	};

	/**
     * Returns a two dimensional array of key/value pairs.
     * Implementation of ListResourceBundle.getContents.
     */
    public Object[][] getContents () {
        return contents;
    }
}
