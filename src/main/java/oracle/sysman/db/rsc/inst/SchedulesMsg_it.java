/*
 * Provides the Italian text for the SchedulesMsg keys as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for an Italian locale by the _it suffix, after trying a
 * class with the country suffix as well, and chains the base SchedulesMsg as parent for keys
 * missing here.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * This class is used to provide translated strings
 */
public class SchedulesMsg_it extends ListResourceBundle
{
	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call; ListResourceBundle reads it into a map
		// once, on the first lookup.
		return contents;
	}

	/**
	 * Each row is a {key, text} pair whose key must be a String, here one of the SchedulesMsgID
	 * constants. A null key or value makes the first lookup on this bundle throw
	 * NullPointerException.
	 */
	static final Object[][] contents = {

	{ SchedulesMsgID.SCHEDULES, "Pianificazioni scheduler" },

	{ SchedulesMsgID.SCHEDULE, "Pianificazione" },

	{ SchedulesMsgID.CREATE_SCHEDULE, "Crea pianificazione" },

	{ SchedulesMsgID.VIEW, "Visualizza" },

	{ SchedulesMsgID.EDIT, "Modifica" },

	{ SchedulesMsgID.DELETE, "Elimina" },

	{ SchedulesMsgID.CREATE_LIKE, "Crea con copia" },

	{ SchedulesMsgID.NAME, "Nome" },

	{ SchedulesMsgID.OWNER, "Proprietario" },

	{ SchedulesMsgID.COMMENT, "Descrizione" },

	{ SchedulesMsgID.REF_DATE, "Data di inizio" },

	{ SchedulesMsgID.END_DATE, "Data di fine" },

	{ SchedulesMsgID.EDIT_SCHEDULE, "Modifica pianificazione: " },

	{ SchedulesMsgID.VIEW_SCHEDULE, "Visualizza pianificazione: " },

	{ SchedulesMsgID.GENERAL, "Generale" },

	{ SchedulesMsgID.SCHEDULE, "Pianificazione" },

	{ SchedulesMsgID.OPTIONS, "Opzioni" },

	{ SchedulesMsgID.ERROR, "ERROR" },

	{ SchedulesMsgID.NO_ITEM_FOUND, "Nessun elemento trovato." },

	{ SchedulesMsgID.NAME_SPECIFY, "Specificare il nome" },

	{ SchedulesMsgID.OWNER_SPECIFY, "Specificare il proprietario" },

	{ SchedulesMsgID.RELATED_LINK, "Collegamento correlato: " },

	{ SchedulesMsgID.JOBS, "Job" },

	{ SchedulesMsgID.FORCE_DROP, "Forza eliminazione" },

	{ SchedulesMsgID.NO_SCHEDULES_FOUND, "Nessuna pianificazione trovata" },

	{ SchedulesMsgID.SEL_OWNER_DESC, "Fare clic per selezionare il proprietario" },

	{ SchedulesMsgID.CREATE, "Crea" },

	{ SchedulesMsgID.FORCE_YES, "L'operazione per l'eliminazione della pianificazione e di tutti gli oggetti dipendenti verrà disabilitata." },

	{ SchedulesMsgID.FORCE_NO, "Se sono presenti oggetti dipendenti, l'operazione non verrà eliminata." }

	}; /* LC_DATA_END */
}
