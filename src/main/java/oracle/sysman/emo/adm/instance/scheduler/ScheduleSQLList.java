/*
 * Holds the SQL text used for schedules: a listing query, two drop blocks, the detail query read
 * by ScheduleInitializer, and the set_attribute templates filled by ScheduleSQLGenerator.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emo.adm.schema.SchemaSQLList;

/* 
 * <p> SQL statements for Schedule .</p>
 *
 */

public class ScheduleSQLList extends SchemaSQLList
{

  /**
   * Each date appears three times: as a plain TIMESTAMP, as its "TZH:TZM" offset, and converted to
   * UTC.
   */
  public static final String allSchedules =    "SELECT schedule_name, owner, CAST(start_date AS TIMESTAMP), to_char(start_date, 'TZH:TZM'), sys_extract_utc(start_date), comments, CAST(end_date AS TIMESTAMP), to_char(end_date, 'TZH:TZM'), sys_extract_utc(end_date) " + 
                                         "FROM all_scheduler_schedules";

  /**
   * The single placeholder is the schedule name; this block passes force FALSE, and
   * dropScheduleTrue differs only in passing TRUE.
   */
  public static final String dropSchedule =    "BEGIN \n" +
                                               "  dbms_scheduler.drop_schedule( schedule_name => ? , force => FALSE); \n" +
                                               "END;\n";

  public static final String dropScheduleTrue =    "BEGIN \n" +
                                               "  dbms_scheduler.drop_schedule( schedule_name => ? , force => TRUE); \n" +
                                               "END;\n";
  /**
   * ScheduleInitializer reads these columns by position; each zone column gives the region name,
   * falling back to the numeric offset when the region is UNKNOWN.
   */
  public static final String scheduleDetail =  "SELECT repeat_interval, comments, CAST(start_date AS TIMESTAMP), decode(extract(timezone_region from start_date), 'UNKNOWN', to_char(start_date, 'TZH:TZM'), extract(timezone_region from start_date)),  CAST(end_date AS TIMESTAMP),  decode(extract(timezone_region from end_date), 'UNKNOWN', to_char(end_date, 'TZH:TZM'), extract(timezone_region from end_date)) " +  
                                    "FROM all_scheduler_schedules " + 
                                    "WHERE owner = ? AND schedule_name = ?";

  /**
   * Unlike name and attribute, the value slot is not wrapped in quotes, so it takes a SQL
   * expression.
   */
  public static final String setAttr =    "  sys.dbms_scheduler.set_attribute( name => '%s', attribute => '%s', value => %s); \n";

  public static final String setAttrNull =    "  sys.dbms_scheduler.set_attribute_null( name => '%s', attribute => '%s'); \n";

}
