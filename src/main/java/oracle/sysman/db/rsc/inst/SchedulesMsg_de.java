/*
 * Provides the German text for the SchedulesMsg keys. ResourceBundle.getBundle picks this class
 * for a German locale by the _de suffix on its name and sets the base SchedulesMsg as its parent,
 * so a key missing here yields the English text rather than a MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * This class is used to provide translated strings
 */
public class SchedulesMsg_de extends ListResourceBundle
{
	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// Hands out the static table directly rather than a copy; the bundle reads it once into
		// its lookup map.
		return contents;
	}

	/**
	 * The texts contain umlauts written directly in the source, so this file has to be compiled
	 * with the encoding it is saved in. The order of the rows does not matter, since lookup goes
	 * by key.
	 */
	static final Object[][] contents = {

	{ SchedulesMsgID.SCHEDULES, "Ausführungspläne von Scheduler" },

	{ SchedulesMsgID.SCHEDULE, "Ausführungsplan" },

	{ SchedulesMsgID.CREATE_SCHEDULE, "Ausführungsplan erstellen" },

	{ SchedulesMsgID.VIEW, "Anzeigen" },

	{ SchedulesMsgID.EDIT, "Bearbeiten" },

	{ SchedulesMsgID.DELETE, "Löschen" },

	{ SchedulesMsgID.CREATE_LIKE, "Ähnliche erstellen" },

	{ SchedulesMsgID.NAME, "Name" },

	{ SchedulesMsgID.OWNER, "Eigentümer" },

	{ SchedulesMsgID.COMMENT, "Beschreibung" },

	{ SchedulesMsgID.REF_DATE, "Startdatum" },

	{ SchedulesMsgID.END_DATE, "Enddatum" },

	{ SchedulesMsgID.EDIT_SCHEDULE, "Ausführungsplan bearbeiten:" },

	{ SchedulesMsgID.VIEW_SCHEDULE, "Ausführungsplan anzeigen:" },

	{ SchedulesMsgID.GENERAL, "Allgemein" },

	{ SchedulesMsgID.SCHEDULE, "Ausführungsplan" },

	{ SchedulesMsgID.OPTIONS, "Optionen" },

	{ SchedulesMsgID.ERROR, "ERROR" },

	{ SchedulesMsgID.NO_ITEM_FOUND, "Kein Element gefunden" },

	{ SchedulesMsgID.NAME_SPECIFY, "Name muss angegeben werden" },

	{ SchedulesMsgID.OWNER_SPECIFY, "Eigentümer muss angegeben werden" },

	{ SchedulesMsgID.RELATED_LINK, "Zugehöriger Link:" },

	{ SchedulesMsgID.JOBS, "Jobs" },

	{ SchedulesMsgID.FORCE_DROP, "Löschen erzwingen" },

	{ SchedulesMsgID.NO_SCHEDULES_FOUND, "Keine Ausführungspläne gefunden" },

	{ SchedulesMsgID.SEL_OWNER_DESC, "Klicken Sie, um den Eigentümer auszuwählen" },

	{ SchedulesMsgID.CREATE, "Erstellen" },

	{ SchedulesMsgID.FORCE_YES, "Löschen Sie den Ausführungsplan und alle abhängigen Objekte werden deaktiviert." },

	{ SchedulesMsgID.FORCE_NO, "Wenn abhängige Objekte vorhanden sind, wird er nicht gelöscht." }

	}; /* LC_DATA_END */
}
