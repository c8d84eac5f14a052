/*
 * Provides Spanish text for the schedule keys. ResourceBundle.getBundle uses this
 * ListResourceBundle subclass for locales whose language is Spanish. The contents table pairs each
 * ScheduleMsgID constant with its Spanish wording, and getContents gives that table to
 * ListResourceBundle, which turns it into a lookup map on first use. A key missing from this table
 * falls back to the English entry in the parent ScheduleMsg instead of raising an error.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _es suffix ties this class to the Spanish locale and must match the base bundle's name
 * exactly.
 */
public class ScheduleMsg_es extends ListResourceBundle
{
    /**
     * Returns the shared static table without making a copy of it.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * START_TIME, REPEAT_UNTIL_TIME and HOUR all map to Hora here. The keys stay separate because
     * lookup goes only by key, and other locales translate them differently, for example German
     * uses Zeit and Stunde. AM and PM are left untranslated.
     */
    static final Object[][] contents = {
	{ScheduleMsgID.IMMEDIATELY, "Inmediatamente"},
	{ScheduleMsgID.LATER, "Más Tarde"},
	{ScheduleMsgID.START_HEADER, "Iniciar"},
	{ScheduleMsgID.START_DATE, "Fecha"},
	{ScheduleMsgID.START_TIME, "Hora"},
	{ScheduleMsgID.AM_LABEL, "AM"},
	{ScheduleMsgID.PM_LABEL, "PM"},
	{ScheduleMsgID.TIME_ZONE, "Zona Horaria"},
    { ScheduleMsgID.REPEAT_HEADER, "Repetir"},
    { ScheduleMsgID.ONE_TIME_ONLY, "Sólo Una Vez"},
    { ScheduleMsgID.INTERVAL, "Intervalo"},
    { ScheduleMsgID.FREQUENCY, "Frecuencia"},
    { ScheduleMsgID.SECONDS, "segundos"},
    { ScheduleMsgID.MINUTES, "minutos"},
    { ScheduleMsgID.HOURS, "horas"},
    { ScheduleMsgID.DAYS, "días"},
    { ScheduleMsgID.WEEKS, "semanas"},
    { ScheduleMsgID.MONTHS, "meses"},
    { ScheduleMsgID.YEARS, "años"},
    { ScheduleMsgID.REPEAT_UNTIL_HEADER, "Repetir hasta"},
    { ScheduleMsgID.INDEFINITE_LABEL, "Indefinido"},
    { ScheduleMsgID.CUSTOM_LABEL, "Personalizado"},
    { ScheduleMsgID.REPEAT_UNTIL_DATE, "Fecha"},
    { ScheduleMsgID.REPEAT_UNTIL_TIME, "Hora"},
    { ScheduleMsgID.DATE_INPUT_TIP, "(ejemplo: Dic-12-2002)"},
    { ScheduleMsgID.END_TIME_IGNORE_TIP, "(Ignorado excepto al repetir por minutos u horas.)"},
    { ScheduleMsgID.END_TIMEZONE_DESC, "Igual que la zona horaria de inicio"},
    { ScheduleMsgID.BY_MONTHS, "Por Meses"},
    { ScheduleMsgID.BY_YEARS, "Por Años"},
    { ScheduleMsgID.INTERVAL_MINUTES, "Intervalo (Minutos)"},
    { ScheduleMsgID.INTERVAL_HOURS, "Intervalo (Horas)"},
    { ScheduleMsgID.INTERVAL_DAYS, "Intervalo (Días)"},
    { ScheduleMsgID.INTERVAL_WEEKS, "Intervalo (Semanas)"},
    { ScheduleMsgID.INTERVAL_MONTHS, "Intervalo (Meses)"},
    { ScheduleMsgID.INTERVAL_YEARS, "Intervalo (Años)"},
    { ScheduleMsgID.AVAIL_START, "Disponible para Iniciar"},
    { ScheduleMsgID.NOT_AVAIL_AFTER, "No Disponible después de"},
    { ScheduleMsgID.REPEAT_TIME, "Hora de Repetición"},
    { ScheduleMsgID.HOUR, "Hora"},
    { ScheduleMsgID.MINUTE, "Minuto"},
    { ScheduleMsgID.SECOND, "Segundo"},
    { ScheduleMsgID.DB_TIME_ZONE, "Zona Horaria de la Base de Datos"},
    { ScheduleMsgID.CHANGE_TIMEZONE, "Cambiar Zona Horaria"},
    { ScheduleMsgID.SELECT_TIME_ZONE, "Buscar y Seleccionar: Zona Horaria del Planificador"},
    { ScheduleMsgID.SEARCH_TIME_ZONE, "Buscar Zona Horaria"},
    { ScheduleMsgID.SEL_TIME_ZONE_REG, "Seleccione una zona horaria basada en región (los trabajos que se repitan seguirán los ajustes del horario de verano)"},
    { ScheduleMsgID.SEL_TIME_ZONE_OFF, "Seleccione una zona horaria fija (los trabajos que se repitan no seguirán los ajustes del horario de verano)"}
    };

}
