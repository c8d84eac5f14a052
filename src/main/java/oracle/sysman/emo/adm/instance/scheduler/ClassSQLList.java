/*
 * Holds the SQL and PL/SQL text for job classes: the list and detail queries, drop blocks with
 * force set to TRUE or FALSE, set_attribute templates, and a consumer group lookup.
 */
package oracle.sysman.emo.adm.instance.scheduler;

public class ClassSQLList 
{
  public static final String allClasses =
		"SELECT job_class_name, logging_level, log_history, "+
		"resource_consumer_group, service, comments "+
		"FROM all_scheduler_job_classes";

  /**
   * The single ? binds the job class name.
   */
  public static final String dropClassTrue =
		"BEGIN \n" +
		"  dbms_scheduler.drop_job_class( job_class_name => ?, force => TRUE ); \n" +
		"END;\n";
  
  public static final String dropClass = 
    "BEGIN \n" +
    "  dbms_scheduler.drop_job_class( job_class_name => ?, force => FALSE ); \n" +
  	"END;\n";

  public static final String classDetails =
  	"SELECT  logging_level, log_history, "+
		"resource_consumer_group, service, comments "+
		"FROM all_scheduler_job_classes "+
		"WHERE job_class_name = ? ";
  /**
   * The %s slots are filled in the order name, attribute, value, and the value slot is unquoted.
   */
  public static final String setJobAttr =
    "  sys.dbms_scheduler.set_attribute( name => '%s', attribute => '%s', value => %s); \n";
  public static final String setJobAttrNull =
    "  sys.dbms_scheduler.set_attribute_null( name => '%s', attribute => '%s'); \n";
  /**
   * The ? is bound to a LIKE pattern.
   */
  public static final String rscGrp = 
    "SELECT DISTINCT consumer_group  FROM sys.dba_rsrc_consumer_groups "+
		"WHERE consumer_group like ?";
}
