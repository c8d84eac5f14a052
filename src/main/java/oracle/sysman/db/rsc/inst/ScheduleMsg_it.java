/*
 * Provides Italian text for the schedule keys. ResourceBundle.getBundle chooses this
 * ListResourceBundle subclass when the requested locale's language is Italian. The contents table
 * maps each ScheduleMsgID constant to an Italian label, and getContents returns it so
 * ListResourceBundle can build its lookup map on first use. Any key without a row here is looked
 * up in the parent base bundle ScheduleMsg, which means the English text is shown instead of an
 * error.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _it suffix links this class to the Italian locale and must match the base name exactly.
 */
public class ScheduleMsg_it extends ListResourceBundle
{
    /**
     * Gives ListResourceBundle the shared static table, which it reads when it first builds its
     * map.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * The date tip here puts the day before the month, unlike the other bundles. START_TIME,
     * REPEAT_UNTIL_TIME and HOUR all read Ora, and that is fine because each key is resolved on
     * its own.
     */
    static final Object[][] contents = {
	{ScheduleMsgID.IMMEDIATELY, "Immediatamente"},
	{ScheduleMsgID.LATER, "In seguito"},
	{ScheduleMsgID.START_HEADER, "Avvia"},
	{ScheduleMsgID.START_DATE, "Data"},
	{ScheduleMsgID.START_TIME, "Ora"},
	{ScheduleMsgID.AM_LABEL, "AM"},
	{ScheduleMsgID.PM_LABEL, "PM"},
	{ScheduleMsgID.TIME_ZONE, "Fuso orario"},
    { ScheduleMsgID.REPEAT_HEADER, "Ripeti"},
    { ScheduleMsgID.ONE_TIME_ONLY, "Una sola volta"},
    { ScheduleMsgID.INTERVAL, "Intervallo"},
    { ScheduleMsgID.FREQUENCY, "Frequenza"},
    { ScheduleMsgID.SECONDS, "secondi"},
    { ScheduleMsgID.MINUTES, "minuti"},
    { ScheduleMsgID.HOURS, "ore"},
    { ScheduleMsgID.DAYS, "giorni"},
    { ScheduleMsgID.WEEKS, "settimane"},
    { ScheduleMsgID.MONTHS, "mesi"},
    { ScheduleMsgID.YEARS, "anni"},
    { ScheduleMsgID.REPEAT_UNTIL_HEADER, "Ultima ripetizione"},
    { ScheduleMsgID.INDEFINITE_LABEL, "Indefinita"},
    { ScheduleMsgID.CUSTOM_LABEL, "Personalizzata"},
    { ScheduleMsgID.REPEAT_UNTIL_DATE, "Data"},
    { ScheduleMsgID.REPEAT_UNTIL_TIME, "Ora"},
    { ScheduleMsgID.DATE_INPUT_TIP, "(esempio: 12-dic-2002)"},
    { ScheduleMsgID.END_TIME_IGNORE_TIP, "(Ignorata tranne che per le ripetizioni ogni minuto o ora)."},
    { ScheduleMsgID.END_TIMEZONE_DESC, "Uguale al fuso orario iniziale"},
    { ScheduleMsgID.BY_MONTHS, "Per mesi"},
    { ScheduleMsgID.BY_YEARS, "Per anni"},
    { ScheduleMsgID.INTERVAL_MINUTES, "Intervallo (minuti)"},
    { ScheduleMsgID.INTERVAL_HOURS, "Intervallo (ore)"},
    { ScheduleMsgID.INTERVAL_DAYS, "Intervallo (giorni)"},
    { ScheduleMsgID.INTERVAL_WEEKS, "Intervallo (settimane)"},
    { ScheduleMsgID.INTERVAL_MONTHS, "Intervallo (mesi)"},
    { ScheduleMsgID.INTERVAL_YEARS, "Intervallo (anni)"},
    { ScheduleMsgID.AVAIL_START, "Disponibile per l'avvio"},
    { ScheduleMsgID.NOT_AVAIL_AFTER, "Non disponibile dopo"},
    { ScheduleMsgID.REPEAT_TIME, "Ora di ripetizione"},
    { ScheduleMsgID.HOUR, "Ora"},
    { ScheduleMsgID.MINUTE, "Minuto"},
    { ScheduleMsgID.SECOND, "Secondo"},
    { ScheduleMsgID.DB_TIME_ZONE, "Fuso orario del database"},
    { ScheduleMsgID.CHANGE_TIMEZONE, "Cambia fuso orario"},
    { ScheduleMsgID.SELECT_TIME_ZONE, "Cerca e seleziona: fuso orario scheduler"},
    { ScheduleMsgID.SEARCH_TIME_ZONE, "Cerca fuso orario"},
    { ScheduleMsgID.SEL_TIME_ZONE_REG, "Selezionare un fuso orario basato sull'area geografica (i job ripetuti seguiranno le modifiche dell'ora legale)"},
    { ScheduleMsgID.SEL_TIME_ZONE_OFF, "Selezionare un fuso orario fisso (i job ripetuti non seguiranno le modifiche dell'ora legale)"}
    };

}
