/*
 * Supplies German text for the Scheduler window-group screens as key-value pairs. ResourceBundle
 * picks this class for a de locale by its name suffix. Any key missing here is looked up in the
 * parent bundle chain, and a MissingResourceException follows if no bundle has it.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

public class WindowGroupMsg_de extends ListResourceBundle
{
	/**
	 * Each row is {key, text}, and keys are matched as exact strings, so they must be spelled as
	 * in the other locale files, including NUMBER_OF_MEMEBERS and MEMEBERS.
	 */
	final static Object[][] contents ={
			
		{ "WINDOW_GROUPS", "Scheduler-Fenstergruppen" },
		{ "WINDOW_GROUP", "Fenstergruppe" },
		{ "RELATED_LINK", "Zugeh\u00f6riger Link:" },
		{ "JOBS", "Jobs" },
		{ "NUMBER_OF_MEMEBERS", "Anzahl von Mitgliedern" },
		{ "MEMEBERS", "Mitglieder" },
		{ "ADD_WINDOW", "Fenster hinzuf\u00fcgen" },	

		{ "FAILED_TO_LOAD_WIN_DETAIL","Fenster-Details konnten nicht geladen werden." },
		{ "MEMBERS", "Mitglieder" },
		{ "SELECT_WINDOW", "Fenster ausw\u00e4hlen" },
		{ "SEARCH_WINDOW_INTS", "Um ein Element zu suchen, geben Sie ein Wort in das Textfeld ein und klicken dann auf die Schaltfl\u00e4che  \"Weiter\". Um eine Liste aller Elemente anzuzeigen, l\u00f6schen Sie den Inhalt des Textfeldes und klicken dann auf die Schaltfl\u00e4che \"Weiter\"." },
		{ "SEARCH_FOR_WINDOW", "Nach Fenster suchen" },
		{ "ADD_OR_REMOVE_WINDOWS", "Fenster hinzuf\u00fcgen/entfernen" },
		
		{ "FORCE_DROP", "L\u00f6schen erzwingen" },
			
		//delete
		{ "DEL_QUES","M\u00f6chten Sie Fenstergruppe {0} wirklich l\u00f6schen?\n\nDie folgenden Jobs sind von dieser Fenstergruppe abh\u00e4ngig:" },
		{ "DEL_MSG", "Wenn Sie die Fenstergruppe l\u00f6schen, k\u00f6nnen diese Jobs nicht mehr ausgef\u00fchrt werden."},
		
		};


	/**
	 * Returns the same static array on every call; the base class reads it when it first resolves
	 * a key.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
