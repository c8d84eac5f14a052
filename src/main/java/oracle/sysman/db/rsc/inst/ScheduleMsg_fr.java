/*
 * Provides French text for the schedule keys. ResourceBundle.getBundle loads this
 * ListResourceBundle subclass when the requested locale's language is French. Each row of contents
 * pairs a ScheduleMsgID constant with its French label. getContents supplies that table to
 * ListResourceBundle, which builds its map on the first lookup. Keys not listed here are resolved
 * through the parent base bundle ScheduleMsg, so the user sees English text rather than getting an
 * exception.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _fr suffix must match the base name ScheduleMsg exactly for getBundle to find this class
 * under a French locale.
 */
public class ScheduleMsg_fr extends ListResourceBundle
{
    /**
     * Returns the static table as it is; ListResourceBundle reads it once and then serves lookups
     * from its own map.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * The DATE_INPUT_TIP and SELECT_TIME_ZONE texts use French spacing before a colon. START_TIME,
     * REPEAT_UNTIL_TIME and HOUR share the word Heure, which works because each key is looked up
     * on its own. AM_LABEL and PM_LABEL stay as AM and PM, as in every bundle shown.
     */
    static final Object[][] contents = {
	{ScheduleMsgID.IMMEDIATELY, "Immédiatement"},
	{ScheduleMsgID.LATER, "Ultérieurement"},
	{ScheduleMsgID.START_HEADER, "Démarrer"},
	{ScheduleMsgID.START_DATE, "Date"},
	{ScheduleMsgID.START_TIME, "Heure"},
	{ScheduleMsgID.AM_LABEL, "AM"},
	{ScheduleMsgID.PM_LABEL, "PM"},
	{ScheduleMsgID.TIME_ZONE, "Fuseau horaire"},
    { ScheduleMsgID.REPEAT_HEADER, "Répéter"},
    { ScheduleMsgID.ONE_TIME_ONLY, "Une seule fois"},
    { ScheduleMsgID.INTERVAL, "Intervalle"},
    { ScheduleMsgID.FREQUENCY, "Fréquence"},
    { ScheduleMsgID.SECONDS, "secondes"},
    { ScheduleMsgID.MINUTES, "minutes"},
    { ScheduleMsgID.HOURS, "heures"},
    { ScheduleMsgID.DAYS, "jours"},
    { ScheduleMsgID.WEEKS, "semaines"},
    { ScheduleMsgID.MONTHS, "mois"},
    { ScheduleMsgID.YEARS, "années"},
    { ScheduleMsgID.REPEAT_UNTIL_HEADER, "Fin des répétitions"},
    { ScheduleMsgID.INDEFINITE_LABEL, "Indéfini"},
    { ScheduleMsgID.CUSTOM_LABEL, "Personnalisé"},
    { ScheduleMsgID.REPEAT_UNTIL_DATE, "Date"},
    { ScheduleMsgID.REPEAT_UNTIL_TIME, "Heure"},
    { ScheduleMsgID.DATE_INPUT_TIP, "(exemple : Dec-12-2002)"},
    { ScheduleMsgID.END_TIME_IGNORE_TIP, "(Ignoré, sauf pour une répétition toutes les n minutes ou heures.)"},
    { ScheduleMsgID.END_TIMEZONE_DESC, "Identique au fuseau horaire de début"},
    { ScheduleMsgID.BY_MONTHS, "Par mois"},
    { ScheduleMsgID.BY_YEARS, "Par année"},
    { ScheduleMsgID.INTERVAL_MINUTES, "Intervalle (minutes)"},
    { ScheduleMsgID.INTERVAL_HOURS, "Intervalle (heures)"},
    { ScheduleMsgID.INTERVAL_DAYS, "Intervalle (jours)"},
    { ScheduleMsgID.INTERVAL_WEEKS, "Intervalle (semaines)"},
    { ScheduleMsgID.INTERVAL_MONTHS, "Intervalle (mois)"},
    { ScheduleMsgID.INTERVAL_YEARS, "Intervalle (années)"},
    { ScheduleMsgID.AVAIL_START, "Disponible pour le démarrage"},
    { ScheduleMsgID.NOT_AVAIL_AFTER, "Non disponible après"},
    { ScheduleMsgID.REPEAT_TIME, "Heure de répétition"},
    { ScheduleMsgID.HOUR, "Heure"},
    { ScheduleMsgID.MINUTE, "Minute"},
    { ScheduleMsgID.SECOND, "Seconde"},
    { ScheduleMsgID.DB_TIME_ZONE, "Fuseau horaire de la base de données"},
    { ScheduleMsgID.CHANGE_TIMEZONE, "Changer de fuseau horaire"},
    { ScheduleMsgID.SELECT_TIME_ZONE, "Rechercher et sélectionner : Fuseau horaire de la fonction de programmation"},
    { ScheduleMsgID.SEARCH_TIME_ZONE, "Rechercher un fuseau horaire"},
    { ScheduleMsgID.SEL_TIME_ZONE_REG, "Sélectionnez un fuseau horaire en fonction de la région (les travaux récurrents tiendront compte des changements d'heure)"},
    { ScheduleMsgID.SEL_TIME_ZONE_OFF, "Sélectionnez un fuseau horaire fixe (les travaux récurrents ne tiendront pas compte des changements d'heure)"}
    };

}
