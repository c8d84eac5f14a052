/*
 * Reads undo-management state and advice from an Oracle database through DBMS_UNDO_ADV calls, v$
 * views and dictionary queries, and caches each result in instance fields that the public getters
 * return. A caller builds the bean, sets the EMConnection, then runs initUndoManagement,
 * initUndoAdvisor, initUndoUsage or initRbuMigration. Each of these runs anonymous PL/SQL blocks
 * or SELECT statements and copies their outputs into fields. When the bean has a time window, its
 * start and end are held as 'yyyy-MM-dd HH:mm:ss' strings and every statement uses its interval
 * variant, binding those two strings first; otherwise the variant without time bounds runs. Plain
 * SELECTs go through the static executeQuery, whose result list puts a three-element header before
 * the data rows.
 */
package oracle.sysman.emo.adm.instance.undo;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This is a utility class providing methods to obtain information from DBMS_UNDO_ADV.
 */
public class UndoAdvisoryBean
{
  /**
   * log4j category name under which m_logger is created.
   */
  public static final String  LOG_CATEGORY = "em.db.inst.undo";

  /**
   * Index of the first data row in a list built by executeQuery. Elements 0, 1 and 2 hold the list
   * name, the column names and the column types, so result-set row n (counting from 1) sits at
   * index n + 2.
   */
  public static final int RESULT_ARRAYLIST_OFFSET = 3;

  private static Category m_logger = Category.getInstance(LOG_CATEGORY);

  // datatime following a 'YYYY-mm-dd HH:MM:SS' blueprint
  private static final String DATE_FORMAT =  "yyyy-MM-dd HH:mm:ss";

  /**
   * Date conversion used in every interval statement. Its mask matches DATE_FORMAT, so strings
   * produced by getDateTimeStringWithoutLocale bind straight into each placeholder.
   */
  private static String TO_DATE = "TO_DATE(?, 'YYYY-MM-DD HH24:MI:SS')";
  /**
   * Collection type name used both when binding arrays and when registering the array output in
   * getRequiredUndoSizeArray; typeSql declares it as a VARRAY of up to 100 NUMBERs.
   */
  private static String DBMS_UADV_ARR = "SYS.DBMS_UADV_ARR";

  /**
   * One row is expected, and initUndoManagementInfo reads its value column as a long.
   */
  private static final String undo_retention_init_parameter_sql =
    "SELECT value FROM v$parameter WHERE name = 'undo_retention'" ;

  /**
   * All five placeholders are outputs: 1 tablespace name, 2 size, 3 retention, 4 auto-extend flag,
   * 5 retention-guarantee flag. The two PL/SQL BOOLEANs are turned into 1 or 0 inside the block,
   * because a JDBC bind cannot carry a PL/SQL BOOLEAN.
   */
  private static final String undo_info_plsql  =
    "DECLARE \n" +
    "   auto_extend BOOLEAN;\n" +
    "   retention_guarantee BOOLEAN;\n" +
    "   auto_extend_int BINARY_INTEGER;\n" +
    "   retention_guarantee_int BINARY_INTEGER;\n" +
    "   retVal boolean; \n" +
    "BEGIN \n" +
    "  retVal := dbms_undo_adv.undo_info(?,?,auto_extend,?,retention_guarantee); \n" +
    "  if(auto_extend)\n" +
    "    then auto_extend_int := 1;\n" +
    "    else auto_extend_int := 0;\n" +
    "  end if;\n"+
    "  ? := auto_extend_int;\n" +
    "  if(retention_guarantee)\n" +
    "    then retention_guarantee_int := 1;\n" +
    "    else retention_guarantee_int := 0;\n" +
    "  end if;\n"+
    "  ? := retention_guarantee_int;\n" +
    "END; \n";

  /**
   * Its single output placeholder carries 1 when undo_autotune reports TRUE and 0 otherwise, for
   * the same BOOLEAN-to-integer reason as undo_info_plsql.
   */
  private static final String undo_autotune_plsql =
    "DECLARE \n" +
    "   undo_autotune BOOLEAN;\n" +
    "   undo_autotune_int BINARY_INTEGER;\n" +
    "   retVal boolean; \n" +
    "BEGIN \n" +
    "  retVal := dbms_undo_adv.undo_autotune(undo_autotune); \n" +
    "  if(undo_autotune)\n" +
    "    then undo_autotune_int := 1;\n" +
    "    else undo_autotune_int := 0;\n" +
    "  end if;\n"+
    "  ? := undo_autotune_int;\n" +
    "END; \n";


  //declare the plsql procedure
  private static final String longest_query_plsql =
    "DECLARE \n" +
    "   query_length NUMBER;\n" +
    "BEGIN \n" +
    "  query_length := dbms_undo_adv.longest_query(); \n" +
    "  ? := query_length;\n" +
    "END; \n";


  /**
   * Interval form of the longest-query call. Placeholders 1 and 2 are the start and end strings
   * passed through TO_DATE, and placeholder 3 returns the query length.
   */
  private static final String longest_query_interval_plsql = new StringBuffer()
    .append("DECLARE \n")
    .append("   start_time DATE;\n")
    .append("   end_time DATE;\n")
    .append("   query_length NUMBER;\n")
    .append("BEGIN \n")
    .append("  start_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  end_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  query_length := dbms_undo_adv.longest_query(start_time, end_time); \n")
    .append("  ? := query_length;\n")
    .append("END; \n")
    .toString();


  //declare the plsql procedure
  private static final String undo_analysis_plsql =
    "DECLARE \n" +
    "   instance NUMBER;\n" +
    "BEGIN \n" +
    "  instance := ?;\n" +
    "  ? := dbms_undo_adv.longest_query(); \n" +
    "  ? := dbms_undo_adv.undo_health(?, ?, ?, ?, ?); \n" +
    "  ? := dbms_undo_adv.undo_advisor(instance); \n" +
    "END; \n";

  /**
   * Interval form of undo_analysis_plsql, whose placeholders are 1 instance, 2 longest query, 3
   * undo_health result, 4 to 8 the health outputs and 9 the advisor text. Here start and end take
   * positions 1 and 2 and every other position shifts by two, so instance is 3 and the advisor
   * slot is 11. The advisor slot is filled with a single space instead of a call to undo_advisor.
   */
  private static final String undo_analysis_interval_plsql = new StringBuffer()
    .append("DECLARE \n")
    .append("   start_time DATE;\n")
    .append("   end_time DATE;\n")
    .append("   instance NUMBER;\n")
    .append("BEGIN \n")
    .append("  start_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  end_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  instance := ?;\n")
    .append("  ? := dbms_undo_adv.longest_query(start_time, end_time); \n")
    .append("  ? := dbms_undo_adv.undo_health(start_time, end_time, ?, ?, ?, ?, ?); \n")
    .append("  ? := ' '; \n")
    .append("END; \n")
    .toString();


  //declare the plsql procedure
  private static final String undo_advisor_plsql =
    "DECLARE \n" +
    "   required_retention NUMBER;\n" +
    "   best_retention NUMBER;\n" +
    "   retention NUMBER;\n" +
    "   required_undo_size NUMBER;\n" +
    "BEGIN \n" +
    "  retention := ?;\n" +
    "  required_retention := dbms_undo_adv.required_retention(); \n" +
    "  best_retention := dbms_undo_adv.best_possible_retention(); \n" +
    "  required_undo_size := dbms_undo_adv.required_undo_size(retention); \n" +
    "  ? := required_retention;\n" +
    "  ? := best_retention;\n" +
    "  ? := required_undo_size;\n" +
    "END; \n";

  /**
   * Interval form of undo_advisor_plsql. Positions are 1 start, 2 end, 3 retention input, then 4
   * required retention, 5 best possible retention and 6 required undo size. Without the interval
   * the same values sit at 1 and at 2 to 4.
   */
  private static final String undo_advisor_interval_plsql = new StringBuffer()
    .append("DECLARE \n")
    .append("   start_time DATE;\n")
    .append("   end_time DATE;\n")
    .append("   required_retention NUMBER;\n")
    .append("   best_retention NUMBER;\n")
    .append("   retention NUMBER;\n")
    .append("   required_undo_size NUMBER;\n")
    .append("BEGIN \n")
    .append("  start_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  end_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  retention := ?;\n")
    .append("  required_retention := dbms_undo_adv.required_retention(start_time, end_time); \n")
    .append("  best_retention := dbms_undo_adv.best_possible_retention(start_time, end_time); \n")
    .append("  required_undo_size := dbms_undo_adv.required_undo_size(retention, start_time, end_time); \n")
    .append("  ? := required_retention;\n")
    .append("  ? := best_retention;\n")
    .append("  ? := required_undo_size;\n")
    .append("END; \n")
    .toString();


  /**
   * Placeholder 1 takes the retention to size for, and placeholder 2 returns the undo size.
   */
  private static final String required_undo_size_plsql =
    "DECLARE \n" +
    "   retention NUMBER;\n" +
    "   required_undo_size NUMBER;\n" +
    "BEGIN \n" +
    "  retention := ?;\n" +
    "  required_undo_size := dbms_undo_adv.required_undo_size(retention); \n" +
    "  ? := required_undo_size;\n" +
    "END; \n";


  /**
   * Same call as required_undo_size_plsql with start and end bound first, so the retention moves
   * to position 3 and the result to 4.
   */
  private static final String required_undo_size_interval_plsql = new StringBuffer()
    .append("DECLARE \n")
    .append("   start_time DATE;\n")
    .append("   end_time DATE;\n")
    .append("   retention NUMBER;\n")
    .append("   required_undo_size NUMBER;\n")
    .append("BEGIN \n")
     .append("  start_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  end_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  retention := ?;\n")
    .append("  required_undo_size := dbms_undo_adv.required_undo_size(retention, start_time, end_time); \n")
    .append("  ? := required_undo_size;\n")
    .append("END; \n")
    .toString();


  /**
   * DDL text for the DBMS_UADV_ARR collection type, a VARRAY of at most 100 NUMBERs.
   */
  private static final String typeSql = new StringBuffer()
    .append("CREATE TYPE ")
    .append(DBMS_UADV_ARR)
    .append(" AS VARRAY (100) OF NUMBER")
    .toString();

  /**
   * Placeholder 1 takes the retentions array and placeholder 2 an array that the package function
   * fills with the matching undo sizes. Placeholder 3 returns that filled array, while the
   * function's status result stays inside the block.
   */
  private static final String required_undo_size_array_plsql = new StringBuffer()
    .append("DECLARE \n")
    .append("   status NUMBER;\n")
    .append("   retentionArray ")
    .append(DBMS_UADV_ARR)
    .append(";\n")
    .append("   undoSizeArray ")
    .append(DBMS_UADV_ARR)
    .append(";\n")
    .append("BEGIN \n")
    .append("  retentionArray := ?;\n")
    .append("  undoSizeArray := ?;\n")
    .append("  status := dbms_undo_adv.required_undo_size(retentionArray, undoSizeArray); \n")
    .append("  ? := undoSizeArray;\n")
    .append("END; \n")
    .toString();


  /**
   * Interval variant of the array sizing call. Start and end occupy positions 1 and 2, so the two
   * arrays bind at 3 and 4 and the result comes back at 5.
   */
  private static final String required_undo_size_array_interval_plsql = new StringBuffer()
    .append("DECLARE \n")
    .append("   start_time DATE;\n")
    .append("   end_time DATE;\n")
    .append("   status NUMBER;\n")
    .append("   retentionArray ")
    .append(DBMS_UADV_ARR)
    .append(";\n")
    .append("   undoSizeArray ")
    .append(DBMS_UADV_ARR)
    .append(";\n")
    .append("BEGIN \n")
    .append("  start_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  end_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  retentionArray := ?;\n")
    .append("  undoSizeArray := ?;\n")
    .append("  status := dbms_undo_adv.required_undo_size(retentionArray, undoSizeArray, start_time, end_time); \n")
    .append("  ? := undoSizeArray;\n")
    .append("END; \n")
    .toString();


  /**
   * Reads every v$undostat sample ordered by begin_time. The column list fixes the order of the
   * values in each row of m_undoUsage.
   */
  private static final String undo_usage_sql =
    "SELECT begin_time, undoblks, activeblks, unexpiredblks, expiredblks \n" +
    "FROM v$undostat \n" +
    "ORDER BY 1 \n";




  /**
   * Keeps only samples lying wholly inside the window: begin_time at or after the start and
   * end_time at or before the end.
   */
  private static final String undo_usage_interval_sql = new StringBuffer()
    .append("SELECT begin_time, undoblks, activeblks, unexpiredblks, expiredblks \n")
    .append("FROM v$undostat \n")
    .append("WHERE begin_time >= ")
    .append(TO_DATE)
    .append(" and \n")
    .append("      end_time <= ")
    .append(TO_DATE)
    .append(" \n")
    .append("ORDER BY 1 \n")
    .toString();



 /**
  * Looks up the block size of one named tablespace; initUndoTablespaceBlockSize binds
  * m_undoTableSpace.
  */
 private static final String block_size_sql =
    "SELECT block_size \n" +
    "FROM sys.dba_tablespaces \n" +
    "WHERE tablespace_name = ? \n";


 /**
  * Returns a single row holding 1 only when the first bound time is later than the second. When
  * the two are equal or the first is earlier, no row comes back.
  */
 private static final String validate_interval_sql = new StringBuffer()
   .append("SELECT 1 \n")
   .append("FROM dual \n")
   .append("WHERE ")
   .append(TO_DATE)
   .append(" > ")
   .append(TO_DATE)
   .append(" \n")
   .toString();


  /**
   * DDL run by turnOnAutoTune.
   */
  private static final String turn_on_auto_tune =
     "ALTER SYSTEM SET UNDO_RETENTION = 0 \n";



  /**
   * Its single output placeholder receives the tablespace size computed by rbu_migration.
   */
  private static final String rbu_migration_plsql =
    "DECLARE \n" +
    "   required_tbs_size NUMBER;\n" +
    "BEGIN \n" +
    "  required_tbs_size := dbms_undo_adv.rbu_migration(); \n" +
    "  ? := required_tbs_size;\n" +
    "END; \n";


  /**
   * Interval variant: positions 1 and 2 take start and end, and position 3 returns the size.
   */
  private static final String rbu_migration_interval_plsql = new StringBuffer()
    .append("DECLARE \n")
    .append("   start_time DATE;\n")
    .append("   end_time DATE;\n")
    .append("   required_tbs_size NUMBER;\n")
    .append("BEGIN \n")
    .append("  start_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  end_time := ")
    .append(TO_DATE)
    .append(";\n")
    .append("  required_tbs_size := dbms_undo_adv.rbu_migration(start_time, end_time); \n")
    .append("  ? := required_tbs_size;\n")
    .append("END; \n")
    .toString();


  /**
   * Lists undo tablespaces with status, extent management and total data-file size in megabytes.
   * The (+) outer join keeps an undo tablespace that has no data files, leaving its mb column
   * null. The UPPER comparison keeps only names with no lowercase letters.
   */
  private static final String undo_tablespaces_sql =
    "SELECT d.tablespace_name, d.status, d.extent_management, a.mb \n" +
    "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes)/1024/1024 mb from dba_data_files group by tablespace_name) a \n" +
    "WHERE d.tablespace_name = a.tablespace_name(+) AND d.contents = 'UNDO' AND d.tablespace_name = UPPER(d.tablespace_name)\n";



  /**
   * SUM always yields one row. Its value is null when the tablespace has no data files, and it can
   * carry a fraction such as 100.5 because bytes are divided down to megabytes.
   */
  private static final String tablespace_size_sql =
    "SELECT sum(bytes)/1024/1024 \n" +
    "FROM sys.dba_data_files \n" +
    "WHERE tablespace_name = ? \n";


 /**
  * Average and peak undoblks over all samples. As an aggregate it always returns one row, holding
  * nulls when v$undostat is empty.
  */
 private static final String undo_generation_rates_sql =
    "SELECT avg(undoblks), max(undoblks) \n" +
    "FROM v$undostat \n";


 /**
  * Reads tuned_undoretention from the newest sample, the row whose begin_time equals the maximum.
  */
 private static final String autotuned_retention_sql =
   "SELECT tuned_undoretention \n" +
   "FROM v$undostat \n" +
   "WHERE begin_time = (select max(begin_time) from v$undostat) \n";


 /**
  * Interval variant of undo_generation_rates_sql, using the same bounds as
  * undo_usage_interval_sql.
  */
 private static final String undo_generation_rates_interval_sql = new StringBuffer()
   .append("SELECT avg(undoblks), max(undoblks) \n")
   .append("FROM v$undostat \n")
   .append("WHERE begin_time >= ")
   .append(TO_DATE)
   .append(" and \n")
   .append("      end_time <= ")
   .append(TO_DATE)
   .append(" \n")
   .toString();


 /**
  * Counts DBA grants for one grantee; hasDBARole binds the upper-cased user name.
  */
 private static final String dba_role_granted_sql =
   "SELECT count(*) \n" +
   "FROM sys.dba_role_privs \n" +
   "WHERE granted_role = 'DBA' and grantee = ? \n";


  /**
   * Set by the Vector constructor or created on demand by getSqlList; no other method reads it.
   */
  private Vector sqllist = null;


 /**
  * Connection used by every query, so setEMConnection must run before any method that reaches the
  * database. The PL/SQL callers cast it to OracleConnection, so the object must also be of that
  * type.
  */
 private EMConnection m_emConn = null;

 // undo management info.
 // undo_management v$parameter parameter
 private boolean m_autoUndoManagement = false;


 // undo info.
 private int m_instance = 0;
 /**
  * Filled by initUndoInfo from undo_info and later bound by initUndoTablespaceBlockSize.
  */
 private String m_undoTableSpace = "";
 /**
  * Starts as the size reported by undo_info and is then replaced by getTablespaceSize. That result
  * can be -1, or the reported size when the summed value cannot be parsed.
  */
 private long m_undoTableSpaceSize = 0;
 private long m_undoRetention = 0;
 private boolean m_undoTbsAutoExtend = false;
 private boolean m_retentionGuarantee = false;
 /**
  * Stays true unless initUndoAutotune reads 0.
  */
 private boolean m_undo_autotune = true;


 // longest query
 private long m_longestQuery = 0;

 // undo advisor
 private long m_requiredRetention = 0;
 /**
  * Set only by initAdvisor, together with the two fields around it.
  */
 private long m_bestRetention = 0;
 private long m_requiredUndoSize = 0;

 //health
 private boolean m_healthy = false;
 /**
  * Holds -1 until initAnalysis runs. Afterwards it holds the undo_health result: 0 means healthy,
  * and 1, 2 and 3 select which recommendation fields stay non-zero.
  */
 private int m_healthIndicator = -1;
 private String m_problem = "";
 private String m_recommendation = "";
 private String m_rationale = "";
 /**
  * Kept only when the health code is 2 or 3; otherwise initAnalysis sets it to 0.
  */
 private long m_recommendedRetention = 0;
 /**
  * Kept only when the health code is 1 or 3; otherwise initAnalysis sets it to 0.
  */
 private long m_recommendedTbsSize = 0;
 /**
  * Holds the undo_advisor text, or a single space when the analysis ran over an interval.
  */
 private String m_advisor = "";


 // undo usage
 private ArrayList m_undoUsage = null;

 // undo tablespace info
 private long m_blockSize = 0;


 // undo statistics
 private double m_average_undo_rate = 0;
 private long m_max_undo_rate = 0;
 /**
  * Stays true until initUndoGenerationRates finds a non-null average or maximum.
  */
 private boolean m_noDataAvailable = true;
 private long m_autotuned_retention = 0;

 /**
  * Start and end of the analysis window in 'yyyy-MM-dd HH:mm:ss' form. Both stay null after the
  * Vector constructor, and every query tests both for null to choose between its interval and
  * plain form.
  */
 private String m_startTime = null;
 private String m_endTime = null;

 /**
  * Null after the Vector constructor, in which case isIntervalLessThanOneDay throws
  * NullPointerException.
  */
 private TimeInterval m_interval = null;

 /**
  * Set by initRbuMigration and returned by getTbsSizeMigration.
  */
 private long m_tbsSizeMigratoin = 0;




/**
 * This is a private method to convert a full date and time string formatted
 * for the given locale into the 'yyyy-MM-dd HH:mm:ss' format.
 *
 * @param time full date and time string with locale
 */
  private static String getDateTimeStringWithoutLocale(Locale local, String time)
  {

    // Parses with the locale's SHORT date and SHORT time styles, so the input must be a date and
    // time written the way that locale's short date-time format writes them.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, local);

    Date date = null;

    try
    {
      date = df.parse(time);
    }
    catch(ParseException e)
    {
      m_logger.error("UndoAdvisoryBean.getDateTimeStringWithoutLocale(): " +
			      "ParseException: " + e);
      // On a parse failure the input is returned unchanged, so the locale-formatted text reaches
      // TO_DATE in the SQL, which may reject it with a SQLException.
      return time;
    }

    // DATE_FORMAT mirrors the TO_DATE mask, so the output binds directly into the interval
    // statements.
    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
    return sdf.format(date);

  }



/**
 * This is a private method to convert a full date and time string formatted
 * for the given locale to a Date object.
 *
 * @param time full date and time string for the given locale.
 * @return date object.
 */
  private static Date getDate(Locale local, String time)
  {
    // Uses the same SHORT date-time parsing as getDateTimeStringWithoutLocale.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, local);

    Date date = null;

    try
    {
      date = df.parse(time);
    }
    catch(ParseException e)
    {
      m_logger.error("UndoAdvisoryBean.getDate(): " +
			      "ParseException: " + e);

    }

    // Null when parsing failed, because the error is only logged.
    return date;
  }


  /**
   * Subtracts the hour through a calendar so that day rollover is handled: 00:30 becomes 23:30 on
   * the previous day.
   */
  private static Date getDateOneHourBefore(Date date, Locale local)
  {
    GregorianCalendar gc = new GregorianCalendar(local);
    gc.setTime(date);
    // this is the 24 hour clock
    gc.add(Calendar.HOUR_OF_DAY, -1);
    return gc.getTime();
  }



  private static String getDateStringWithLocale(Locale local, Date date)
  {
    // Formats the date alone in the SHORT style, the counterpart of the date half that getDate
    // parses.
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, local);
    return df.format(date);
  }



 private static String getTimeStringWithLocale(Locale local, Date date)
  {
    // Formats the time alone in the SHORT style, for the time half.
    DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, local);
    return df.format(date);
  }




  /**
   * Builds a TimeInterval for the locale and stores its start and end as 'yyyy-MM-dd HH:mm:ss'
   * strings, so every query on a bean made this way runs its interval form.
   */
  public UndoAdvisoryBean(java.util.Locale local) {


    m_interval = new TimeInterval(local, 2);

    // Date and time are joined with one space before being reparsed with the locale's SHORT
    // date-time format.
    m_startTime = (new StringBuffer())
                   .append(m_interval.getStartDate())
                   .append(" ")
                   .append(m_interval.getStartTime())
                   .toString();
    m_startTime = getDateTimeStringWithoutLocale(local, m_startTime);


    m_endTime = (new StringBuffer())
                   .append(m_interval.getEndDate())
                   .append(" ")
                   .append(m_interval.getEndTime())
                   .toString();
    m_endTime = getDateTimeStringWithoutLocale(local, m_endTime);

  }


  /**
   * Leaves m_startTime, m_endTime and m_interval null. Every query therefore uses its form without
   * time bounds, and isIntervalLessThanOneDay cannot be used.
   */
  public UndoAdvisoryBean(Vector sql) {
    sqllist = sql;
  }

  /**
   * Creates the Vector on the first call when none was supplied.
   */
  public Vector getSqlList() {
    if (sqllist == null) {
       sqllist = new Vector();
    }
    return sqllist;
  }




  /**
   * The order matters. initUndoInfo fills m_undoTableSpace, which initUndoUsage later binds. The
   * instance number stored here is reused by the no-argument initAnalysis.
   */
  public void initUndoManagement(int instance) throws SQLException {
    m_instance = instance;

    initUndoManagementInfo();
    initUndoInfo();
    initUndoAutotune();

    initAnalysis(m_startTime, m_endTime, instance);

  }

  /**
   * Uses the instance saved by initUndoManagement, which is 0 if that method never ran.
   */
  public void initAnalysis() throws SQLException {

    initAnalysis(m_startTime, m_endTime, m_instance);

  }

  /**
   * Runs the advisor calls for the given retention over the bean's current window. The results
   * come back through getRequiredRetention, getBestRetention and getRequiredUndoSize().
   */
  public void initUndoAdvisor(long retention) throws SQLException {
    initAdvisor(m_startTime, m_endTime, retention);
  }

  /**
   * The block-size lookup binds m_undoTableSpace, so initUndoManagement must have run first. The
   * usage rows, rate statistics and tuned retention are loaded after it.
   */
  public void initUndoUsage()  throws SQLException {
    initUndoTablespaceBlockSize();
    initUndoUsageData(m_startTime, m_endTime);
    initUndoGenerationRates(m_startTime, m_endTime);
    initAutotunedRetention();
  }


  public void setEMConnection(EMConnection connection) {
    m_emConn = connection;
  }

  private void initUndoManagementInfo() throws SQLException {

    // Calls equalsIgnoreCase on the parameter value, so a null value would throw
    // NullPointerException. Any value other than AUTO, in any letter case, leaves the flag false.
    boolean autoUndoManagement =
      m_emConn.getDatabaseParameter("undo_management").equalsIgnoreCase("AUTO");
    m_autoUndoManagement = autoUndoManagement;

    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("UndoAdvisoryBean.initUndoManagementInfo(): " +
                     "m_autoUndoManagement: " + m_autoUndoManagement);
    }

    PreparedStatement stmt = null;
    ResultSet result       = null;

    long retention_parameter =-1;

    try {
      stmt = m_emConn.prepareStatement(undo_retention_init_parameter_sql);

      result = stmt.executeQuery();

      while(result.next())
      {
        retention_parameter  = result.getLong(1);
      }
    if (m_logger.isEnabledFor(Priority.DEBUG))
    {
      m_logger.debug("UndoAdvisoryBean.initUndoManagementInfo(): " +
                     "retention_parameter: " + retention_parameter);
    }

  } catch (SQLException e) {
    m_logger.error("UndoAdvisoryBean.initUndoManagementInfo(): SQLException: " + e);
    throw e;
  } finally {
    try {
      // Close errors are swallowed here so they cannot replace a SQLException that is already
      // being rethrown.
      JDBCUtil.close(stmt, result);
    } catch(Exception e){}
  }


 }

 public boolean isAutoUndoManagement() {
   return m_autoUndoManagement;
 }

 public boolean isAutoTuneRetention() {

   return m_undo_autotune;
 }


  private void initUndoInfo() throws SQLException {

    OracleCallableStatement stmt = null;

    try {

      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(undo_info_plsql));

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.initUndoInfo(): plsql: \n"
                        + undo_info_plsql);
      }

      // clearParameters drops earlier bindings. The five outputs are registered in the order their
      // placeholders appear in the block, with the two flags as integers.
      stmt.clearParameters();
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.registerOutParameter(2, Types.NUMERIC);
      stmt.registerOutParameter(3, Types.NUMERIC);
      stmt.registerOutParameter(4, Types.INTEGER);
      stmt.registerOutParameter(5, Types.INTEGER);

      // execute only reports whether a result set came back. The value is logged, and the outputs
      // are read from the statement instead.
      boolean ignore = stmt.execute();

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initUndoInfo(): "
                        + "ignore: " + ignore);
      }

      m_undoTableSpace      = stmt.getString(1);
      m_undoTableSpaceSize  = stmt.getLong(2);
      m_undoRetention       = stmt.getLong(3);
      m_undoTbsAutoExtend   = false;
      m_retentionGuarantee  = false;

      // Only 1 sets a flag. Both flags are reset to false just above, so a repeated call cannot
      // keep an earlier true.
      if (stmt.getInt(4) == 1)
        m_undoTbsAutoExtend = true;
      if (stmt.getInt(5) == 1)
        m_retentionGuarantee = true;

      // Get the total undo tablespace size
      m_undoTableSpaceSize = getTablespaceSize(m_undoTableSpace, m_undoTableSpaceSize);

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initUndoInfo(): "
                       + "m_undoTableSpace: " + m_undoTableSpace);
        m_logger.debug("UndoAdvisoryBean.initUndoInfo(): "
                       + "m_undoTableSpaceSize: " + m_undoTableSpaceSize);
        m_logger.debug("UndoAdvisoryBean.initUndoInfo(): "
                       + "m_undoRetention: " + m_undoRetention);
        m_logger.debug("UndoAdvisoryBean.initUndoInfo(): "
                       + "m_undoTbsAutoExtend: " + m_undoTbsAutoExtend);
        m_logger.debug("UndoAdvisoryBean.initUndoInfo(): "
                       + "m_retentionGuarantee: " + m_retentionGuarantee);
      }

    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.initUndoInfo(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

  }


  private void initUndoAutotune() throws SQLException {

    OracleCallableStatement stmt = null;

    try {

      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(undo_autotune_plsql));

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.initUndoAutotune(): plsql: \n"
                        + undo_autotune_plsql);

      }

      stmt.clearParameters();

      stmt.registerOutParameter(1, Types.INTEGER);

      boolean ignore = stmt.execute();

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
      m_logger.debug("UndoAdvisoryBean.initUndoAutotune(): "
                      + "ignore: " + ignore);
      }

      // Only a returned 0 clears the flag, so any other value counts as enabled.
      m_undo_autotune = true;

      // 0 = FALSE, 1 = TRUE
      if (stmt.getInt(1) == 0)
        m_undo_autotune = false;

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initUndoAutotune(): "
                       + "m_undo_autotune: " + m_undo_autotune);
      }

    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.initUndoAutotune(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

  }


 public String getUndoTableSpace() {
   return m_undoTableSpace;
 }

 public long getUndoTableSpaceSize() {
   return m_undoTableSpaceSize;
 }


 public boolean getUndoTbsAutoExtend() {
   return m_undoTbsAutoExtend;
 }


 public long getUndoRetention() {
   return m_undoRetention;
 }

 public boolean getRetentionGuarantee() {
   return m_retentionGuarantee;
 }


  /**
   * Uses the interval block when both bounds are non-null. Start and end then take positions 1 and
   * 2 and the result lands at 3; otherwise the result is at 1. index ends on the output position,
   * which is why it is read back with getLong(index).
   */
  private void initLongestQuery(String startTime, String endTime) throws SQLException {

    OracleCallableStatement stmt = null;
    int index = 0;

    try {

      String plsql = longest_query_plsql;
      if (startTime != null && endTime!= null)
      {
        plsql = longest_query_interval_plsql;
      }

      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(plsql));

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.initLongestQuery(): plsql: \n"
                        + plsql);
      }

      stmt.clearParameters();

      index = 0;

      if (startTime != null && endTime!= null)
      {
        index++;
        stmt.setString(index, startTime);

        index++;
        stmt.setString(index, endTime);
      }

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      boolean ignore = stmt.execute();

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initLongestQuery(): "
                        + "ignore: " + ignore);
      }

      m_longestQuery = stmt.getLong(index);

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initLongestQuery(): "
                       + "m_longestQuery: " + m_longestQuery);
      }



    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.initLongestQuery(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

  }


 public long getLongestQuery() {
   return m_longestQuery;
 }


  private void initAnalysis(String startTime,
                            String endTime, int instance) throws SQLException {

    OracleCallableStatement stmt = null;

    int index = 0;
    // outIndex tracks the last input position, and each read below increments it first. Without an
    // interval it stays at 1, the instance slot, so the first read is position 2. With an interval
    // it becomes 3, so the first read is 4.
    int outIndex = 1;

    try {

      String plsql = undo_analysis_plsql;
      if (startTime != null && endTime!= null)
      {
        plsql = undo_analysis_interval_plsql;
      }


      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(plsql));


      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): plsql: \n"
                        + plsql);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): given instance: \n"
                        + instance);

      }

      stmt.clearParameters();

      index = 0;
      outIndex = 1;

      if (startTime != null && endTime!= null)
      {
        index++;
        stmt.setString(index, startTime);

        index++;
        stmt.setString(index, endTime);
        outIndex += 2;
      }

      // The instance number is the last input. The eight outputs after it are longest query,
      // health code, problem, recommendation, rationale, recommended retention, recommended
      // tablespace size and advisor text.
      index++;
      stmt.setInt(index, instance);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      index++;
      stmt.registerOutParameter(index, Types.VARCHAR);

      index++;
      stmt.registerOutParameter(index, Types.VARCHAR);

      index++;
      stmt.registerOutParameter(index, Types.VARCHAR);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      index++;
      stmt.registerOutParameter(index, Types.VARCHAR);

      boolean ignore = stmt.execute();

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                          + "ignore: " + ignore);
      }

      outIndex++;
      m_longestQuery = stmt.getLong(outIndex);

      outIndex++;
      m_healthIndicator = stmt.getInt(outIndex);

      // A health code of 0 is the only value that sets m_healthy. Any other code sets it back
      // to false.
      m_healthy = false;
      if (m_healthIndicator == 0)
      {
        m_healthy = true;
      }

      outIndex++;
      m_problem = stmt.getString(outIndex);

      outIndex++;
      m_recommendation = stmt.getString(outIndex);

      outIndex++;
      m_rationale = stmt.getString(outIndex);

      outIndex++;
      m_recommendedRetention = stmt.getLong(outIndex);

      outIndex++;
      m_recommendedTbsSize = stmt.getLong(outIndex);

      outIndex++;
      m_advisor = stmt.getString(outIndex);


      // Example: a code of 1 keeps the tablespace size and zeroes the retention, 2 keeps the
      // retention and zeroes the size, 3 keeps both, and 0 zeroes both.
      if (m_healthIndicator == 2 || m_healthIndicator == 3)
      {
         // retention recommendation is valid
      }
      else
      {
        m_recommendedRetention = 0;
      }

      if (m_healthIndicator == 1 || m_healthIndicator == 3)
      {
         // tablespace size recommendation is valid
      }
      else
      {
        m_recommendedTbsSize = 0;
      }


      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_longestQuery: " + m_longestQuery);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_healthIndicator: " + m_healthIndicator);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_healthy: " + m_healthy);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_problem: " + m_problem);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_recommendation: " + m_recommendation);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_rationale: " + m_rationale);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_recommendedRetention: " + m_recommendedRetention);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_recommendedTbsSize: " + m_recommendedTbsSize);
        m_logger.debug("UndoAdvisoryBean.initAnalysis(): "
                       + "m_advisor: " + m_advisor);
      }



    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.initAnalysis(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

  }


 public int getHealthIndicator() {
   return m_healthIndicator;
 }

 /**
  * True only after an analysis returned health code 0.
  */
 public boolean isHealthy() {
   return m_healthy;
 }

 public String getProblem() {
   return m_problem;
 }

 public String getRecommendation() {
   return m_recommendation;
 }

 public String getRationale() {
   return m_rationale;
 }

 public long getRecommendedRetention() {
   return m_recommendedRetention;
 }

 public long getRecommendedTbsSize() {
   return m_recommendedTbsSize;
 }


 public String getAdvisor() {
   return m_advisor;
 }


  private void initAdvisor(String startTime, String endTime, long retention) throws SQLException {

    OracleCallableStatement stmt = null;
    int index = 0;
    int outIndex = 1;

    try {

      String plsql = undo_advisor_plsql;
      if (startTime != null && endTime!= null)
      {
        plsql = undo_advisor_interval_plsql;
      }

      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(plsql));

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.initAdvisor(): plsql: \n"
                        + plsql);
        m_logger.debug("UndoAdvisoryBean.initAdvisor(): given retention: \n"
                        + retention);

      }

      stmt.clearParameters();

      index = 0;
      outIndex = 1;

      if (startTime != null && endTime!= null)
      {
        index++;
        stmt.setString(index, startTime);

        index++;
        stmt.setString(index, endTime);
        outIndex += 2;
      }

      // Retention is the last input. outIndex then points at it (1, or 3 with an interval), and
      // the three reads step through required retention, best possible retention and required undo
      // size.
      index++;
      stmt.setLong(index, retention);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      boolean ignore = stmt.execute();

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initAdvisor(): "
                        + "ignore: " + ignore);
      }

      outIndex++;
      m_requiredRetention = stmt.getLong(outIndex);

      outIndex++;
      m_bestRetention = stmt.getLong(outIndex);

      outIndex++;
      m_requiredUndoSize = stmt.getLong(outIndex);


      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initAdvisor(): "
                       + "m_requiredRetention: " + m_requiredRetention);
        m_logger.debug("UndoAdvisoryBean.initAdvisor(): "
                       + "m_bestRetention: " + m_bestRetention);
        m_logger.debug("UndoAdvisoryBean.initAdvisor(): "
                       + "m_requiredUndoSize: " + m_requiredUndoSize);

      }



    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.initAdvisor(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

  }


 /**
  * Sizes the undo tablespace for one retention value over the bean's stored window and returns the
  * result without changing m_requiredUndoSize. The output sits at position 2, or at 4 when start
  * and end are bound first.
  */
 public long getRequiredUndoSize(long retention) throws SQLException {

   OracleCallableStatement stmt = null;
   long undo_size = 0;
   int index = 0;
   int outIndex = 1;

    try {

      String plsql = required_undo_size_plsql;
      if (m_startTime != null && m_endTime!= null)
      {
        plsql = required_undo_size_interval_plsql;
      }

      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(plsql));

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): plsql: \n"
                        + plsql);
        m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): given retention: \n"
                        + retention);

      }

      stmt.clearParameters();

      index = 0;
      outIndex = 1;

      if (m_startTime != null && m_endTime!= null)
      {
        index++;
        stmt.setString(index, m_startTime);

        index++;
        stmt.setString(index, m_endTime);
        outIndex += 2;
      }

      index++;
      stmt.setLong(index, retention);

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      boolean ignore = stmt.execute();

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): "
                        + "ignore: " + ignore);
      }

      outIndex++;
      undo_size = stmt.getLong(outIndex);

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.getRequiredUndoSize(): "
                       + "undo_size: " + undo_size);
      }



    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.getRequiredUndoSize(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

   return undo_size;

 }


 public long getRequiredRetention() {
   return m_requiredRetention;
 }

 public long getBestRetention() {
   return m_bestRetention;
 }

 public long getRequiredUndoSize() {
   return m_requiredUndoSize;
 }



 /**
  * Returns one undo size for each element of the collection the package hands back, in its order.
  * retentions must be non-null, because its length is read when building the bind array.
  */
 public long[] getRequiredUndoSizeArray(long[] retentions) throws SQLException {

   OracleCallableStatement stmt = null;

   long[] undo_sizes = null;

   int index = 0;
   // outIndex starts at the second array's position, 2, or 4 with an interval, so the increment
   // before reading lands on the output slot, 3 or 5.
   int outIndex = 2;

    try {

      String plsql = required_undo_size_array_plsql;
      if (m_startTime != null && m_endTime!= null)
      {
        plsql = required_undo_size_array_interval_plsql;
      }



      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(plsql));

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): plsql: \n"
                        + plsql);
        m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): number of retentions: \n"
                       + retentions.length);
        for (int i=0; i< retentions.length; i++)
        {
          m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): retention " + i + ": "
                         + retentions[i]);

        }
      }

      stmt.clearParameters();

      index = 0;
      outIndex = 2;

      if (m_startTime != null && m_endTime!= null)
      {
        index++;
        stmt.setString(index, m_startTime);

        index++;
        stmt.setString(index, m_endTime);
        outIndex += 2;
      }


      OracleConnection unWrappedConnection =
         (OracleConnection)m_emConn.getUnWrappedConnection();


      // Call setArray Utility method
      index++;
      // Both collections are built against the connection returned by getUnWrappedConnection and
      // bound under the DBMS_UADV_ARR type name.
      JDBCUtil.setArray(unWrappedConnection,
                       stmt,
                       index,
                       DBMS_UADV_ARR,
                       toBigDecArray(retentions));


      // undoSizeArray is passed as an empty array
      long[] undo_size_array = new long[0];
      OracleConnection unWrappedConnection1 =
         (OracleConnection)m_emConn.getUnWrappedConnection();

      index++;
      JDBCUtil.setArray(unWrappedConnection1,
                       stmt,
                       index,
                       DBMS_UADV_ARR,
                       toBigDecArray(undo_size_array));


      // register out parameter

      index++;
      // The output slot is registered with the collection type name so that getARRAY can return
      // it.
      stmt.registerOutParameter(index, Types.ARRAY, DBMS_UADV_ARR);


      boolean ignore = stmt.execute();


      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): "
                        + "ignore: " + ignore);
      }


      outIndex++;
      ARRAY array = stmt.getARRAY(outIndex);
      // NUMBER elements arrive as BigDecimal, and longValue drops any fraction, so 10.9 becomes
      // 10.
      BigDecimal[] undoSizeArray = (BigDecimal[]) array.getArray();

      undo_sizes = new long[undoSizeArray.length];
      for (int i=0; i< undoSizeArray.length; i++)
      {
        undo_sizes[i] = undoSizeArray[i].longValue();
      }


      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        for (int i=0; i< undoSizeArray.length; i++)
        {
          m_logger.debug("UndoAdvisoryBean.getRequiredUndoSizeArray(): tbs size " + i + ": "
                          + undo_sizes[i]);

        }
      }

    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.getRequiredUndoSizeArray(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

   return undo_sizes;

 }


  /**
   * Each long passes through a double into a BigDecimal, and the result has the same length as the
   * input. An empty input gives an empty array, which is how the second bind in
   * getRequiredUndoSizeArray is built.
   */
  private BigDecimal[] toBigDecArray(long[] arr) {
    BigDecimal[] bdarr = new BigDecimal[arr.length];
    for (int i=0; i< arr.length; i++)
    {
      bdarr[i] = new BigDecimal((double) arr[i]);
    }
    return bdarr;
  }



  /**
   * Runs a SELECT with each bind set as a string, in order from position 1, and returns the
   * header-plus-rows list described below. A null connection or null SQL is logged and returns
   * null instead of throwing. A SQLException is logged with the SQL and rethrown, after the
   * statement and result set are closed.
   */
  public static ArrayList executeQuery(EMConnection conn, String sql, String[] bindingVariables) throws SQLException
  {

    if (conn == null)
    {
      m_logger.error("UndoAdvisoryBean.executeQuery(): NULL connection!");
      return null;
    }
    if (sql == null)
    {
      m_logger.error("UndoAdvisoryBean.executeQuery(): NULL sql!");
      return null;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    ResultSetMetaData metadata = null;
    int columnCount = 0;



    /* Store the whole result set of strings in an ArrayList of string arrays.
     * The first element of the ArrayList is a string indicating the list name,
     * The second element of the ArrayList is a string array holding the column names.
     * The third element of the ArrayList is an int array holding the column types.
     *  For column types:
     *   0: string types
     *   1: numeric types, including number
     *   2: date and timestamp types
     * The followings are string arrays representing ResultSet rows.
     **/
    ArrayList rows  = new ArrayList();

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("UndoAdvisoryBean.executeQuery(): SQL: " + sql);
    }

    try {

      stmt = conn.prepareStatement(sql);
      if (bindingVariables != null)
      {
        for (int i=0; i< bindingVariables.length; i++)
        {
          stmt.setString((i+1), bindingVariables[i]);
        }

      }
      result = stmt.executeQuery();

      // get MetaData.
      metadata = result.getMetaData();
      columnCount = metadata.getColumnCount();
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.executeQuery(): Column count: " + columnCount);
      }
      String[] columnNames = new String[columnCount];
      int[] columnTypes = new int[columnCount];

      for (int i=0; i<columnCount; i++)
      {
        columnNames[i] = metadata.getColumnName((i+1));

        int columnType   = metadata.getColumnType((i+1));

        // Only Types.NUMERIC maps to 1. Other numeric JDBC types such as INTEGER or DECIMAL map to
        // 0, and only DATE and TIMESTAMP map to 2.
        if (columnType == Types.NUMERIC)
          columnTypes[i] = 1;
        else if (columnType == Types.TIMESTAMP || columnType == Types.DATE)
          columnTypes[i] = 2;
        else
          columnTypes[i] = 0;
      }

      if (m_logger.isDebugEnabled())
      {
        for (int i=0; i<columnCount; i++)
          m_logger.debug("UndoAdvisoryBean.executeQuery(): Column types:" + i + " " + columnTypes[i]);
      }

      // The list name is left empty for every list built here.
      String listName = "";

      // header: list name, column names and column types
      rows.add(listName);
      rows.add(columnNames);
      rows.add(columnTypes);

      String[]      row     = null;
      int           i;

      while (result.next()) {
        row = new String[columnCount];

        for (i = 0; i < columnCount; i++)
        {
          // Every value is read with getString whatever its column type, so a null column stays
          // null in the row array and numbers come back as text that callers parse.
          row[i] = result.getString(i+1);
        }

        rows.add(row);
      }

    }
    catch(SQLException e)
    {
      m_logger.error("UndoAdvisoryBean.executeQuery(): SQLException: " + e.getMessage() + " SQL is " + sql);
      throw e;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return rows;
  }


  /**
   * Stores the whole header-plus-rows list. When bounds are set, the two strings fill the interval
   * query's start and end placeholders.
   */
  private void initUndoUsageData(String startTime, String endTime) throws SQLException {

    String sql = undo_usage_sql;

    String[] bindingVariables = null;

    if (startTime != null && endTime != null)
    {
      sql = undo_usage_interval_sql;

      bindingVariables = new String[2];
      bindingVariables[0] = startTime;
      bindingVariables[1] = endTime;

    }


    m_undoUsage = executeQuery(m_emConn, sql, bindingVariables);

  }



 /**
  * Logs a result list at debug level. With hasHeader, elements 0 to 2 are read as list name,
  * column names and column types, and rows start at RESULT_ARRAYLIST_OFFSET. Without it, rows
  * start at index 1, so element 0 is skipped either way. Each row element must be a String array.
  */
 public static void dumpList(AbstractList list, boolean hasHeader)
  {
    if (list == null)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.dumpList(): NULL List");
      }
      return;
    }

    int offset = 1;
    if (hasHeader)
    {
      offset = RESULT_ARRAYLIST_OFFSET;
    }

    // A list shorter than the offset is reported as empty. A header-only list of size 3 passes
    // this check and logs only its header.
    if (list.size() < offset)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("UndoAdvisoryBean.dumpList(): Empty List!");
      }
      return;
    }



    if ( hasHeader && m_logger.isEnabledFor(Priority.DEBUG) )
    {
      String listName  = (String)list.get(0);
      m_logger.debug("UndoAdvisoryBean.dumpList(): list name: " + listName);
    }

    if (m_logger.isEnabledFor(Priority.DEBUG) )
    {

      if (hasHeader)
      {
        String[] columnNames  = (String[]) list.get(1);
        for (int i=0; i<columnNames.length; i++)
          m_logger.debug("UndoAdvisoryBean.dumpList(): column names " + (i+1) + " :" + columnNames[i]);

        int[] columnTypes  = (int[]) list.get(2);
        for (int j=0; j<columnTypes.length; j++)
          m_logger.debug("UndoAdvisoryBean.dumpList(): column types " + (j+1) + " :" + columnTypes[j]);

      }

      for (int k=offset; k<list.size(); k++)
      {
        String[] row     = (String[]) list.get(k);
        for (int m=0; m<row.length; m++)
        {
          if (row[m] == null)
          {
            m_logger.debug("UndoAdvisoryBean.dumpList(): row " + (k-1) + " column " + (m+1) + " : NULL");
          }
          else
          {
            m_logger.debug("UndoAdvisoryBean.dumpList(): row " + (k-1) + " column " + (m+1) + " :" + row[m]);
          }
        }

      }
    }

  }




 /**
  * Logs each inner array at debug level. Each inner array must be a String[] because it is cast to
  * one, and an outer length of 0 is logged as an error instead.
  */
 public static void dumpTwoDArray(Object[][] list)
  {
    if (list == null)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.dumpTwoDArray(): NULL List");
      }
      return;
    }

    int offset = 0;

    if (list.length < 1)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("UndoAdvisoryBean.dumpTwoDArray(): Empty List!");
      }
      return;
    }


    if (m_logger.isEnabledFor(Priority.DEBUG) )
    {

      for (int k=offset; k<list.length; k++)
      {
        String[] row     = (String[]) list[k];
        for (int m=0; m<row.length; m++)
        {
          if (row[m] == null)
          {
            m_logger.debug("UndoAdvisoryBean.dumpTwoDArray(): row " + (k-1) + " column " + (m+1) + " : NULL");
          }
          else
          {
            m_logger.debug("UndoAdvisoryBean.dumpTwoDArray(): row " + (k-1) + " column " + (m+1) + " :" + row[m]);
          }
        }

      }
    }

  }



  /**
   * Null until initUndoUsage runs. After that it holds the executeQuery list, with rows in
   * begin_time order, each holding begin_time, undoblks, activeblks, unexpiredblks and expiredblks
   * as strings.
   */
  public ArrayList getUndoUsage() {

    return m_undoUsage;

  }


  private void initUndoTablespaceBlockSize() throws SQLException {

    String[] bindingVariables = new String[1];
    bindingVariables[0] = m_undoTableSpace;

    String[] row = null;

    ArrayList tempList = executeQuery(m_emConn, block_size_sql, bindingVariables);

    // Only the first data row is read. When the tablespace is not found, m_blockSize keeps its
    // previous value, and a non-numeric value throws NumberFormatException.
    if (tempList.size() > RESULT_ARRAYLIST_OFFSET)
    {
       row = (String[]) tempList.get(RESULT_ARRAYLIST_OFFSET);
       if (row != null && row.length > 0)
       {
         m_blockSize = Long.parseLong(row[0]);
       }
    }

  }


  public long getBlockSize() {
    return m_blockSize;
  }



  public TimeInterval getTimeInterval() {
    return m_interval;
  }


  /**
   * Replaces the window and recomputes both bind strings the same way the Locale constructor does.
   * Cached results are not refreshed, so the init methods must run again to reflect the new
   * window.
   */
  public void setTimeInterval(TimeInterval interval, java.util.Locale local) {
    m_interval = interval;
    m_startTime = (new StringBuffer())
      .append(m_interval.getStartDate())
      .append(" ")
      .append(m_interval.getStartTime())
      .toString();
    m_startTime = getDateTimeStringWithoutLocale(local, m_startTime);

    m_endTime = (new StringBuffer())
      .append(m_interval.getEndDate())
      .append(" ")
      .append(m_interval.getEndTime())
      .toString();
    m_endTime = getDateTimeStringWithoutLocale(local, m_endTime);

  }


  /**
   * The end time is bound first and the start second because validate_interval_sql tests its first
   * value against its second. The result is therefore true only when the end is strictly later
   * than the start. Both arguments must be in the locale's SHORT date-time form, and when no row
   * comes back the flag stays 0 and the method returns false.
   */
  public boolean isIntervalValid(String startTime, String endTime, java.util.Locale local) throws SQLException {

    String[] bindingVariables = new String[2];
    bindingVariables[0] = getDateTimeStringWithoutLocale(local, endTime);
    bindingVariables[1] = getDateTimeStringWithoutLocale(local, startTime);

    String[] row = null;
    int flag = 0;
    ArrayList tempList = executeQuery(m_emConn, validate_interval_sql, bindingVariables);

    if (tempList.size() > RESULT_ARRAYLIST_OFFSET)
    {
       row = (String[]) tempList.get(RESULT_ARRAYLIST_OFFSET);
       if (row != null && row.length > 0)
       {
          flag = Integer.parseInt(row[0]);
       }
    }

    if (flag == 1)
      return true;

    return false;

  }



  /**
   * Keeps the end of a fresh TimeInterval and moves its start to one hour earlier. The new start
   * is split into date and time, each formatted in the locale's SHORT style, before being set. A
   * failed parse of the end leaves getDate returning null, which reaches the calendar.
   */
  public static TimeInterval getLastOneHourInterval(java.util.Locale locale)
    throws NumberFormatException
  {

    TimeInterval interval = new TimeInterval(locale, 1);

    String endDate = interval.getEndDate();
    String endTime = interval.getEndTime();
    Date endDateTime = getDate(locale,
                               (new StringBuffer())
                               .append(endDate)
                               .append(" ")
                               .append(endTime)
                               .toString());
    Date startDateTime = getDateOneHourBefore(endDateTime, locale);
    String startDate = getDateStringWithLocale(locale, startDateTime);
    String startTime = getTimeStringWithLocale(locale, startDateTime);
    interval.setStartDate(startDate);
    interval.setStartTime(startTime);

    return interval;

  }



  /**
   * True only when the current window starts strictly after the start of a freshly built
   * TimeInterval(locale, 1); equal timestamps give false.
   */
  public boolean isIntervalLessThanOneDay(java.util.Locale locale) {

    TimeInterval temp = new TimeInterval(locale, 1);

    Interval oneDayInterval = temp.getInterval();
    Interval curInterval = m_interval.getInterval();

    Timestamp oneDayStartTime = oneDayInterval.getStartTime();
    Timestamp curStartTime = curInterval.getStartTime();

    return oneDayStartTime.before(curStartTime);
  }


  public void turnOnAutoTune() throws SQLException {

    // Sets UNDO_RETENTION to 0 through executeDDL, then rereads the management flag and the
    // undo_info values. m_undo_autotune is not refreshed by this method.
    m_emConn.executeDDL(turn_on_auto_tune);

    initUndoManagementInfo();
    initUndoInfo();
  }


  public void initRbuMigration() throws SQLException
  {
    OracleCallableStatement stmt = null;
    int index = 0;
    // outIndex starts at 0 and moves to 2 when start and end are bound. The single read therefore
    // lands on position 1 or 3, the output placeholder of whichever block was chosen.
    int outIndex = 0;

    try {

      String plsql = rbu_migration_plsql;
      if (m_startTime != null && m_endTime!= null)
      {
        plsql = rbu_migration_interval_plsql;
      }

      stmt = (OracleCallableStatement)(((OracleConnection)m_emConn)
                .prepareCall(plsql));

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("UndoAdvisoryBean.initRbuMigration(): plsql: \n"
                        + plsql);
      }

      stmt.clearParameters();

      index = 0;
      outIndex = 0;

      if (m_startTime != null && m_endTime!= null)
      {
        index++;
        stmt.setString(index, m_startTime);

        index++;
        stmt.setString(index, m_endTime);
        outIndex += 2;
      }

      index++;
      stmt.registerOutParameter(index, Types.NUMERIC);

      boolean ignore = stmt.execute();

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initRbuMigration(): "
                        + "ignore: " + ignore);
      }

      outIndex++;
      m_tbsSizeMigratoin = stmt.getLong(outIndex);

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("UndoAdvisoryBean.initRbuMigration(): "
                       + "m_tbsSizeMigratoin: " + m_tbsSizeMigratoin);
      }

    } catch(SQLException e) {
      m_logger.error("UndoAdvisoryBean.initRbuMigration(): SQLException: " + e);
      throw e;
    } finally {
      try {
        JDBCUtil.close(stmt);
      } catch(Exception ex) {}
    }

  }



  public long getTbsSizeMigration()
  {
    return m_tbsSizeMigratoin;
  }

  /**
   * Returns the executeQuery list for undo_tablespaces_sql. Each row holds name, status, extent
   * management and size in megabytes, the last being null when no data files exist.
   */
  public ArrayList getUndoTablespaceList() throws SQLException {

    String sql = undo_tablespaces_sql;
    String[] bindingVariables = null;

    ArrayList undoTablespaceList = executeQuery(m_emConn, sql, bindingVariables);

    return undoTablespaceList;
  }


  /**
   * Returns -1 when no row comes back or the summed size is null. It returns the parsed size when
   * that is a whole number, and defaultSize only when parsing fails, for example on a sum of
   * 100.5.
   */
  private long getTablespaceSize(String tbs, long defaultSize) throws SQLException {

    String sql = tablespace_size_sql;
    String[] bindingVariables = new String[1];
    bindingVariables[0] = tbs;

    long tbsSize = -1;

    ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);

    if (tempList.size() > RESULT_ARRAYLIST_OFFSET)
    {
       String[] row = (String[]) tempList.get(RESULT_ARRAYLIST_OFFSET);
       if (row != null && row.length > 0)
       {
         try
         {
           if (row[0] != null)
           {
             tbsSize = Long.parseLong(row[0]);
           }
         }
         catch(NumberFormatException e)
         {
           m_logger.error("UndoAdvisoryBean.getTablespaceSize(): NumberFormatException: " + e);
           tbsSize = defaultSize;
         }
       }
    }

    return tbsSize;
  }



  public boolean hasDBARole(String user) throws SQLException {

    String sql = dba_role_granted_sql;
    String[] bindingVariables = new String[1];
    // A null user throws NullPointerException from toUpperCase here.
    bindingVariables[0] = user.toUpperCase();

    ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);


    if (tempList.size() > RESULT_ARRAYLIST_OFFSET)
    {
       String[] row = (String[]) tempList.get(RESULT_ARRAYLIST_OFFSET);
       if (row != null && row.length > 0)
       {
         try
         {
           if (row[0] != null)
           {
             // only if the count is 1, return true;
             int value = Integer.parseInt(row[0]);
             // Only a count of exactly 1 returns true. A count of 0 or more than 1, no row, or an
             // unparsable value all return false.
             if (value == 1)
               return true;
           }
         }
         catch(NumberFormatException e)
         {
           m_logger.error("UndoAdvisoryBean.hasDBARole(): NumberFormatException: " + e);
           return false;
         }
       }
    }

    return false;
  }



  private void initUndoGenerationRates(String startTime, String endTime) throws SQLException {
    String sql = undo_generation_rates_sql;
    String[] bindingVariables = null;

    if (startTime != null && endTime!= null)
    {
      sql = undo_generation_rates_interval_sql;
      bindingVariables = new String[2];
      bindingVariables[0] = startTime;
      bindingVariables[1] = endTime;
    }

    ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);

    // The fields are reset before reading so that an earlier call's values never survive a query
    // that finds nothing.
    m_average_undo_rate = 0;
    m_max_undo_rate = 0;
    m_noDataAvailable = true;

    if (tempList.size() > RESULT_ARRAYLIST_OFFSET)
    {
       String[] row = (String[]) tempList.get(RESULT_ARRAYLIST_OFFSET);
       // The average is parsed as a double and the maximum as a long. m_noDataAvailable clears as
       // soon as either column is non-null, which for these aggregates means at least one sample
       // with a value fell in range.
       if (row != null && row.length > 1)
       {
         if (row[0] != null)
         {
           m_average_undo_rate = Double.parseDouble(row[0]);
           m_noDataAvailable = false;
         }
         if (row[1] != null)
         {
           m_max_undo_rate = Long.parseLong(row[1]);
           m_noDataAvailable = false;
         }
       }
    }

  }



  private void initAutotunedRetention() throws SQLException {

    String sql = autotuned_retention_sql;
    String[] bindingVariables = null;

    ArrayList tempList = executeQuery(m_emConn, sql, bindingVariables);

    // Resets to 0 and then takes tuned_undoretention from the first row returned. It stays 0 when
    // v$undostat is empty or the value is null.
    m_autotuned_retention = 0;

    if (tempList.size() > RESULT_ARRAYLIST_OFFSET)
    {
       String[] row = (String[]) tempList.get(RESULT_ARRAYLIST_OFFSET);
       if (row != null && row.length >= 1 && row[0] != null)
       {
           m_autotuned_retention = Long.parseLong(row[0]);
       }
    }

  }


  public double getAverageUndoRate() {
    return m_average_undo_rate;
  }

  public long getMaxUndoRate() {
    return m_max_undo_rate;
  }

  /**
   * True before initUndoGenerationRates has run, or when its last call found no samples in range.
   */
  public boolean getNoDataAvailable() {
    return m_noDataAvailable;
  }

  public String getUndoTablespaceSql() {
    return undo_tablespaces_sql;
  }

  public long getAutotunedRetention() {
    return m_autotuned_retention;
  }

}
