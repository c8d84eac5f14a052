/*
 * Defines the lookup keys shared by ScheduleMsg and its _de, _es, _fr and _it variants, with one
 * public String constant for each piece of schedule text. Each constant's value is the same as its
 * name, so a key seen in a bundle or an error message points straight at the constant. The bundle
 * classes refer to these constants rather than repeating the literals, which keeps every
 * translation on the same key set. A new key needs a row in each bundle class; a locale without
 * that row falls back to the text in the base ScheduleMsg.
 */
package oracle.sysman.db.rsc.inst;

/**
 * Holds only constants, with no instance state and no behaviour.
 */
public class ScheduleMsgID
{
    /**
     * These are compile-time constants, so Java inlines them into the classes that use them. If a
     * value changes, the bundles and every caller must be recompiled, or old and new keys will
     * disagree.
     */
    public final static String IMMEDIATELY = "IMMEDIATELY";
    public final static String LATER = "LATER";
    public final static String START_HEADER = "START_HEADER";
    public final static String START_DATE = "START_DATE";
    public final static String START_TIME = "START_TIME";
    public final static String AM_LABEL = "AM_LABEL";
    public final static String PM_LABEL = "PM_LABEL";
    public final static String TIME_ZONE = "TIME_ZONE";
    public final static String REPEAT_HEADER = "REPEAT_HEADER";
    public final static String ONE_TIME_ONLY = "ONE_TIME_ONLY";
    public final static String INTERVAL = "INTERVAL";
    public final static String FREQUENCY = "FREQUENCY";
    public final static String SECONDS = "SECONDS";
    public final static String MINUTES = "MINUTES";
    public final static String HOURS = "HOURS";
    public final static String DAYS = "DAYS";
    public final static String WEEKS = "WEEKS";
    public final static String MONTHS = "MONTHS";
    public final static String YEARS = "YEARS";
    public final static String REPEAT_UNTIL_HEADER = "REPEAT_UNTIL_HEADER";
    public final static String INDEFINITE_LABEL = "INDEFINITE_LABEL";
    public final static String CUSTOM_LABEL = "CUSTOM_LABEL";
    public final static String REPEAT_UNTIL_DATE = "REPEAT_UNTIL_DATE";
    public final static String REPEAT_UNTIL_TIME = "REPEAT_UNTIL_TIME";
    public final static String DATE_INPUT_TIP = "DATE_INPUT_TIP";
    public final static String END_TIME_IGNORE_TIP = "END_TIME_IGNORE_TIP";
    public final static String END_TIMEZONE_DESC = "END_TIMEZONE_DESC";
    public final static String BY_MONTHS = "BY_MONTHS";
    public final static String BY_YEARS = "BY_YEARS";
    public final static String INTERVAL_MINUTES = "INTERVAL_MINUTES";
    public final static String INTERVAL_HOURS = "INTERVAL_HOURS";
    public final static String INTERVAL_DAYS = "INTERVAL_DAYS";
    public final static String INTERVAL_WEEKS = "INTERVAL_WEEKS";
    public final static String INTERVAL_MONTHS = "INTERVAL_MONTHS";
    public final static String INTERVAL_YEARS = "INTERVAL_YEARS";
    public final static String AVAIL_START = "AVAIL_START";
    public final static String NOT_AVAIL_AFTER = "NOT_AVAIL_AFTER";
    public final static String REPEAT_TIME = "REPEAT_TIME";
    /**
     * These singular unit labels are separate keys from the plural HOURS, MINUTES and SECONDS
     * above, and each set has its own text.
     */
    public final static String HOUR = "HOUR";
    public final static String MINUTE = "MINUTE";
    public final static String SECOND = "SECOND";
    /**
     * The keys from here to the end label the time-zone search and selection text. The last two
     * separate region-based zones, which follow daylight-saving changes, from fixed zones, which
     * do not.
     */
    public final static String DB_TIME_ZONE = "DB_TIME_ZONE";
    public final static String CHANGE_TIMEZONE = "CHANGE_TIMEZONE";
    public final static String SELECT_TIME_ZONE = "SELECT_TIME_ZONE";
    public final static String SEARCH_TIME_ZONE = "SEARCH_TIME_ZONE";
    public final static String SEL_TIME_ZONE_REG = "SEL_TIME_ZONE_REG";
    public final static String SEL_TIME_ZONE_OFF = "SEL_TIME_ZONE_OFF";
}
