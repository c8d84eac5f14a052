package oracle.sysman.emo.adm.instance.scheduler.sch;

/**
 * This class holds some String Constants used in executing SQLs in Scheduler Module
 */
public class ScheduleSQLList
{

    /**
     * The bound string is parsed with this mask, so the caller must format the date and time with
     * the same fields and order.
     */
    public final static String convertToTIMESTAMPTZ = "select to_timestamp_tz(?, 'DD-MON-YYYY HH:MI:SSPM TZH:TZM') from dual";

    /**
     * Names are upper-cased before LIKE, so the bound pattern must be upper case as well.
     */
    public final static String getDBTimeZones = "select distinct tzname from v$timezone_names where upper(tzname) like ?";

}
