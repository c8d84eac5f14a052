/*
 * Supplies the English text for a scheduling form's labels, headers and tips: when to start, how
 * often to repeat, when to stop and which time zone to use. ResourceBundle.getBundle loads this
 * class by its base name, and ListResourceBundle calls getContents on the first lookup to build a
 * key-to-text map from the pairs in contents. The keys are the ScheduleMsgID constants. The _de,
 * _es, _fr and _it classes in this package use the same keys, so a lookup in one of those locales
 * that finds no entry there falls back to this bundle as the parent.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, here the implicit one, because ResourceBundle
 * creates bundle classes reflectively.
 */
public class ScheduleMsg extends ListResourceBundle
{
    /**
     * Hands back the static table itself rather than building a new array on each call.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * Each row is a key and its text. A null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its map, and a key listed twice keeps only its later
     * text. Row order does not affect lookup. If a key is absent here and in the locale bundle,
     * getString throws MissingResourceException.
     */
    static final Object[][] contents = {
	{ScheduleMsgID.IMMEDIATELY, "Immediately"},
	{ScheduleMsgID.LATER, "Later"},
	{ScheduleMsgID.START_HEADER, "Start"},
	{ScheduleMsgID.START_DATE, "Date"},
	{ScheduleMsgID.START_TIME, "Time"},
	{ScheduleMsgID.AM_LABEL, "AM"},
	{ScheduleMsgID.PM_LABEL, "PM"},
	{ScheduleMsgID.TIME_ZONE, "Time Zone"},
    { ScheduleMsgID.REPEAT_HEADER, "Repeat"},
    { ScheduleMsgID.ONE_TIME_ONLY, "One Time Only"},
    { ScheduleMsgID.INTERVAL, "Interval"},
    { ScheduleMsgID.FREQUENCY, "Frequency"},
    { ScheduleMsgID.SECONDS, "seconds"},
    { ScheduleMsgID.MINUTES, "minutes"},
    { ScheduleMsgID.HOURS, "hours"},
    { ScheduleMsgID.DAYS, "days"},
    { ScheduleMsgID.WEEKS, "weeks"},
    { ScheduleMsgID.MONTHS, "months"},
    { ScheduleMsgID.YEARS, "years"},
    { ScheduleMsgID.REPEAT_UNTIL_HEADER, "Repeat Until"},
    { ScheduleMsgID.INDEFINITE_LABEL, "Indefinite"},
    { ScheduleMsgID.CUSTOM_LABEL, "Custom"},
    { ScheduleMsgID.REPEAT_UNTIL_DATE, "Date"},
    { ScheduleMsgID.REPEAT_UNTIL_TIME, "Time"},
    { ScheduleMsgID.DATE_INPUT_TIP, "(example: Dec-12-2002)"},
    { ScheduleMsgID.END_TIME_IGNORE_TIP, "(Ignored except when repeating by minutes or hours.)"},
    { ScheduleMsgID.END_TIMEZONE_DESC, "Same as the start timezone"},
    { ScheduleMsgID.BY_MONTHS, "By Months"},
    { ScheduleMsgID.BY_YEARS, "By Years"},
    { ScheduleMsgID.INTERVAL_MINUTES, "Interval (Minutes)"},
    { ScheduleMsgID.INTERVAL_HOURS, "Interval (Hours)"},
    { ScheduleMsgID.INTERVAL_DAYS, "Interval (Days)"},
    { ScheduleMsgID.INTERVAL_WEEKS, "Interval (Weeks)"},
    { ScheduleMsgID.INTERVAL_MONTHS, "Interval (Months)"},
    { ScheduleMsgID.INTERVAL_YEARS, "Interval (Years)"},
    { ScheduleMsgID.AVAIL_START, "Available to Start"},
    { ScheduleMsgID.NOT_AVAIL_AFTER, "Not Available After"},
    { ScheduleMsgID.REPEAT_TIME, "Repeat Time"},
    { ScheduleMsgID.HOUR, "Hour"},
    { ScheduleMsgID.MINUTE, "Minute"},
    { ScheduleMsgID.SECOND, "Second"},
    { ScheduleMsgID.DB_TIME_ZONE, "Database Time Zone"},
    { ScheduleMsgID.CHANGE_TIMEZONE, "Change Time Zone"},
    { ScheduleMsgID.SELECT_TIME_ZONE, "Search and Select: Scheduler Time Zone"},
    { ScheduleMsgID.SEARCH_TIME_ZONE, "Search for Time Zone"},
    { ScheduleMsgID.SEL_TIME_ZONE_REG, "Select a region-based time zone (repeating jobs will follow daylight savings adjustments)"},
    { ScheduleMsgID.SEL_TIME_ZONE_OFF, "Select a fixed time zone (repeating jobs will not follow daylight savings adjustments)"}
    };

}
