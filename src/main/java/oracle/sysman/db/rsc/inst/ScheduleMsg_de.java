/*
 * Provides German text for the schedule keys. ResourceBundle.getBundle chooses this class when the
 * requested locale's language is German. The contents table maps each ScheduleMsgID constant to
 * its German wording, and getContents passes that table to ListResourceBundle, which builds its
 * map on the first lookup. A key left out here is resolved through the parent base bundle
 * ScheduleMsg, so a missing row shows the English text instead of failing.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what matches this class to the German locale, so renaming the class breaks
 * that match.
 */
public class ScheduleMsg_de extends ListResourceBundle
{
    /**
     * Returns the same static table every time; ListResourceBundle reads it when building its
     * lookup map.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * AM_LABEL and PM_LABEL keep the English AM and PM. START_DATE and REPEAT_UNTIL_DATE share one
     * word, as do START_TIME and REPEAT_UNTIL_TIME. These are deliberately separate keys that
     * happen to have the same text, not duplicate rows to merge.
     */
    static final Object[][] contents = {
	{ScheduleMsgID.IMMEDIATELY, "Sofort"},
	{ScheduleMsgID.LATER, "Später"},
	{ScheduleMsgID.START_HEADER, "Starten"},
	{ScheduleMsgID.START_DATE, "Datum"},
	{ScheduleMsgID.START_TIME, "Zeit"},
	{ScheduleMsgID.AM_LABEL, "AM"},
	{ScheduleMsgID.PM_LABEL, "PM"},
	{ScheduleMsgID.TIME_ZONE, "Zeitzone"},
    { ScheduleMsgID.REPEAT_HEADER, "Wiederholen"},
    { ScheduleMsgID.ONE_TIME_ONLY, "Nur einmal"},
    { ScheduleMsgID.INTERVAL, "Intervall"},
    { ScheduleMsgID.FREQUENCY, "Häufigkeit"},
    { ScheduleMsgID.SECONDS, "Sekunden"},
    { ScheduleMsgID.MINUTES, "Minuten"},
    { ScheduleMsgID.HOURS, "Stunden"},
    { ScheduleMsgID.DAYS, "Tage"},
    { ScheduleMsgID.WEEKS, "Wochen"},
    { ScheduleMsgID.MONTHS, "Monate"},
    { ScheduleMsgID.YEARS, "Jahre"},
    { ScheduleMsgID.REPEAT_UNTIL_HEADER, "Wiederholen bis"},
    { ScheduleMsgID.INDEFINITE_LABEL, "Unbestimmt"},
    { ScheduleMsgID.CUSTOM_LABEL, "Benutzerdefiniert"},
    { ScheduleMsgID.REPEAT_UNTIL_DATE, "Datum"},
    { ScheduleMsgID.REPEAT_UNTIL_TIME, "Zeit"},
    { ScheduleMsgID.DATE_INPUT_TIP, "(Beispiel: Dez-12-2002)"},
    { ScheduleMsgID.END_TIME_IGNORE_TIP, "(Ignoriert, außer bei Wiederholung nach Minuten oder Stunden)"},
    { ScheduleMsgID.END_TIMEZONE_DESC, "Identisch mit Startzeitzone"},
    { ScheduleMsgID.BY_MONTHS, "Nach Monaten"},
    { ScheduleMsgID.BY_YEARS, "Nach Jahren"},
    { ScheduleMsgID.INTERVAL_MINUTES, "Intervall (Minuten)"},
    { ScheduleMsgID.INTERVAL_HOURS, "Intervall (Stunden)"},
    { ScheduleMsgID.INTERVAL_DAYS, "Intervall (Tage)"},
    { ScheduleMsgID.INTERVAL_WEEKS, "Intervall (Wochen)"},
    { ScheduleMsgID.INTERVAL_MONTHS, "Intervall (Monate)"},
    { ScheduleMsgID.INTERVAL_YEARS, "Intervall (Jahre)"},
    { ScheduleMsgID.AVAIL_START, "Für Start verfügbar"},
    { ScheduleMsgID.NOT_AVAIL_AFTER, "Nicht verfügbar nach"},
    { ScheduleMsgID.REPEAT_TIME, "Wiederholungsdauer"},
    { ScheduleMsgID.HOUR, "Stunde"},
    { ScheduleMsgID.MINUTE, "Minute"},
    { ScheduleMsgID.SECOND, "Sekunde"},
    { ScheduleMsgID.DB_TIME_ZONE, "Datenbank-Zeitzone"},
    { ScheduleMsgID.CHANGE_TIMEZONE, "Zeitzone ändern"},
    { ScheduleMsgID.SELECT_TIME_ZONE, "Suchen und Auswählen: Scheduler-Zeitzone"},
    { ScheduleMsgID.SEARCH_TIME_ZONE, "Nach Zeitzone suchen"},
    { ScheduleMsgID.SEL_TIME_ZONE_REG, "Wählen Sie eine regions-basierte Zeitzone (bei sich wiederholenden Jobs wird die Sommerzeit berücksichtigt)"},
    { ScheduleMsgID.SEL_TIME_ZONE_OFF, "Wählen Sie eine feste Zeitzone (bei sich wiederholenden Jobs wird die Sommerzeit nicht berücksichtigt)"}
    };

}
