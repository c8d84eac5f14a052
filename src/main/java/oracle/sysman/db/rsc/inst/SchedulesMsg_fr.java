/*
 * Provides the French text for the SchedulesMsg keys, which ResourceBundle.getBundle finds for
 * French locales through the _fr suffix of the class name. Keys not listed here are looked up in
 * the parent, the base SchedulesMsg, before a MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/*
 * This class is used to provide translated strings
 */
public class SchedulesMsg_fr extends ListResourceBundle
{
	/**
	 * This method returns a two-dimensional array of messages for this component.
	 * 
	 * @return A two-dimensional array of messages.
	 */
	public Object[][] getContents()
	{
		// The returned array is the shared static field, not a copy; the bundle only reads it to
		// fill its lookup map.
		return contents;
	}

	/**
	 * Accented letters such as é appear directly in these literals, so the source must be compiled
	 * with the encoding it was saved in, or they come out as the wrong characters. Rows are read
	 * as key/value pairs, so their order has no effect.
	 */
	static final Object[][] contents = {

	{ SchedulesMsgID.SCHEDULES, "Programmations de la fonction de programmation" },

	{ SchedulesMsgID.SCHEDULE, "Programmation" },

	{ SchedulesMsgID.CREATE_SCHEDULE, "Créer une programmation" },

	{ SchedulesMsgID.VIEW, "Visualiser" },

	{ SchedulesMsgID.EDIT, "Modifier" },

	{ SchedulesMsgID.DELETE, "Supprimer" },

	{ SchedulesMsgID.CREATE_LIKE, "Créer comme" },

	{ SchedulesMsgID.NAME, "Nom" },

	{ SchedulesMsgID.OWNER, "Propriétaire" },

	{ SchedulesMsgID.COMMENT, "Description" },

	{ SchedulesMsgID.REF_DATE, "Date de début" },

	{ SchedulesMsgID.END_DATE, "Date de fin" },

	{ SchedulesMsgID.EDIT_SCHEDULE, "Modifier la programmation :" },

	{ SchedulesMsgID.VIEW_SCHEDULE, "Visualiser la programmation :" },

	{ SchedulesMsgID.GENERAL, "Général" },

	{ SchedulesMsgID.SCHEDULE, "Programmation" },

	{ SchedulesMsgID.OPTIONS, "Options" },

	{ SchedulesMsgID.ERROR, "ERROR" },

	{ SchedulesMsgID.NO_ITEM_FOUND, "Aucun élément trouvé." },

	{ SchedulesMsgID.NAME_SPECIFY, "Vous devez indiquer un nom." },

	{ SchedulesMsgID.OWNER_SPECIFY, "Vous devez indiquer un propriétaire." },

	{ SchedulesMsgID.RELATED_LINK, "Lien associé :" },

	{ SchedulesMsgID.JOBS, "Travaux" },

	{ SchedulesMsgID.FORCE_DROP, "Suppression forcée" },

	{ SchedulesMsgID.NO_SCHEDULES_FOUND, "Aucune programmation trouvée" },

	{ SchedulesMsgID.SEL_OWNER_DESC, "Cliquez pour sélectionner le propriétaire" },

	{ SchedulesMsgID.CREATE, "Créer" },

	{ SchedulesMsgID.FORCE_YES, "Supprimez la programmation et tous les objets dépendants seront désactivés." },

	{ SchedulesMsgID.FORCE_NO, "S'il existe des objets dépendants, la suppression n'aura pas lieu." }

	}; /* LC_DATA_END */
}
