package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.db.adm.AdminStatementsTest;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The advisors' tasks that the console makes and reads: the new task that the database gives its
 * id, name and rows, a SQL profile found by its statement's signature, and the tuning report.
 */
public class AdvisorTasksTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** A 10g instance with a statement of the cursor cache, signed in. */
  private static void login(String sid, String... rows) throws Exception
  {
    ConsoleClient.run(sid, "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, '" + sid
                      + "', '10.2.0.1.0', sysdate - 1)", "insert into v$database (dbid, name) values (4242, 'ADV')",
                      "insert into all_users values ('SCOTT', 54, sysdate)",
                      "insert into v$sql (sql_id, sql_text, parsing_schema_id) values ('abc123', 'select * from emp', 54)");
    InstancePagesTest.login(sid, "oracle_database", rows);
  }

  /** The rows of a completed tuning task, 41, that recommends a SQL profile for its statement, object 3. */
  private static final String[] TUNED = {
    "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_name, status) values ('SYSTEM', 41, 'TUNE_EMP', 'SQL Tuning Advisor', 'COMPLETED')",
    "insert into dba_advisor_log (owner, task_id, task_name, status) values ('SYSTEM', 41, 'TUNE_EMP', 'COMPLETED')",
    "insert into dba_advisor_parameters (task_id, parameter_name, parameter_value) values (41, 'TARGET_OBJECTS', '3')",
    "insert into dba_advisor_objects (task_id, object_id, type, attr1, attr4) values (41, 3, 'SQL', 'abc123', 'select * from emp')",
    "insert into dba_advisor_findings (task_id, finding_id, type, object_id, message) values (41, 1, 'PROBLEM', 3, 'A better plan')",
    "insert into dba_advisor_recommendations (task_id, rec_id, finding_id, type, benefit) values (41, 1, 1, 'SQL PROFILE', 90)",
    "insert into dba_advisor_actions (task_id, rec_id, action_id, object_id, command, attr5) values (41, 1, 1, 3, 'ACCEPT SQL PROFILE', 'profile')" };

  /** ADDM run for the page's period: a new task, past task 71, is named after its id and run for snapshots 2 to 3. */
  @Test
  public void addmRunCreatesAndRunsANewTask() throws Exception
  {
    login("advaddm", "insert into dba_hist_database_instance values (4242, 1, sysdate - 1, 'advaddm', 'ADV', 'box')",
          "insert into dba_hist_snapshot (snap_id, dbid, instance_number, startup_time, end_interval_time) values "
          + "(2, 4242, 1, sysdate - 1, sysdate - 2/24), (3, 4242, 1, sysdate - 1, sysdate - 1/24)",
          "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_id, advisor_name, status) values ('SYSTEM', 71, 'ADDM:4242_1_3', 1, 'ADDM', 'COMPLETED')");
    String path = "/em/console/database/instance/hdm?target=advaddm&type=oracle_database";
    request(path + "&event=runHDM", null);
    String[] r = request(path + "&event=okFromHDM", null);
    assertEquals(r[1], "302", r[0]);
    assertTrue(r[2], r[2].contains("task_id=72&operation_successful=Task+TASK_72+has+been+created"));
    String calls = AdminStatementsTest.query("advaddm", "select bind_values from admin_statements order by id");
    assertTrue(calls, calls.endsWith("TASK_72\nTASK_72, START_SNAPSHOT, 2\nTASK_72, END_SNAPSHOT, 3\nTASK_72\n"));
  }

  /**
   * A Segment Advisor task made by the wizard from Advisor Central, on tablespace USERS and run at
   * once, gets its advisor's default parameters, so Advisor Central lists it with the days it is kept.
   */
  @Test
  public void segmentAdvisorTaskIsListedWithItsDefaultParameters() throws Exception
  {
    login("advseg", "insert into dba_tablespaces (tablespace_name, block_size, contents) values ('USERS', 8192, 'PERMANENT')",
          "insert into v$parameter (name, value) values ('db_block_size', '8192')",
          "insert into dba_advisor_def_parameters (advisor_name, parameter_name, parameter_value) values ('Segment Advisor',"
          + " 'INSTANCE', '1'), ('Segment Advisor', 'DB_ID', '4242'), ('Segment Advisor', 'DAYS_TO_EXPIRE', '30')");
    request("/em/console/database/instance/advisorTasks?target=advseg&type=oracle_database", null);
    String wizard = "/em/console/database/shrinkAdv/shrinkAdv?target=advseg&type=oracle_database";
    request(wizard + "&event=start", null);
    request(wizard, "event=launch&launchType=tablespace");
    request(wizard, "event=addTablespace");
    request(wizard, "event=addTablespaceOk&tableList:length=1&tableList:0:selected=true");
    request(wizard, "event=goto&source=tableNav&value=2");
    request(wizard, "event=goto&source=tableNav&value=3");
    String[] r = request(wizard, "event=goto&source=tableNav&value=4&jobName=SEG1&uiScheduleType=1");
    assertTrue(r[1], r[1].contains("<title>/database/shrinkAdv/wizReview"));
    r = request(wizard, "event=finish");
    assertEquals(r[1], "302", r[0]);
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertTrue(r[1], r[1].contains("<tr><td>Segment Advisor</td><td>SEG1</td><td>1</td>"));
    assertTrue(r[1], r[1].contains("<td>SYSTEM</td><td>INITIAL</td><td></td><td></td><td>30</td>"));
  }

  /** A tuning task run now has its rows as made, so the progress page's refresh shows it still to be run. */
  @Test
  public void sqlTuningTaskRunNowIsShownNotYetRun() throws Exception
  {
    login("advrun");
    String path = "/em/console/database/instance/sqltune?target=advrun&type=oracle_database";
    request(path + "&event=tunesql&sql_id=abc123", null);
    String[] r = request(path, "event=acceptOptions&sql_id=abc123&taskName=PAYROLL_TUNE&scope=COMPREHENSIVE&timeLimitedMinutes=30"
                         + "&scheduleTypeSB=now");
    Matcher process = Pattern.compile("<dt>processId</dt><dd>(\\d+)</dd>").matcher(r[1]);
    assertTrue(r[1], process.find());
    Thread.sleep(500);
    r = request(path + "&event=refresh&processId=" + process.group(1), null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/instance/sqltune/process.jsp</h1>"));
    assertEquals("SYSTEM|1|PAYROLL_TUNE|SQL Tuning Advisor|INITIAL\n", AdminStatementsTest.query("advrun",
                 "select owner, task_id, task_name, advisor_name, status from dba_advisor_tasks"));
  }

  /**
   * Implementing a recommended SQL profile finds the statement's profile by its signature, asks to
   * replace it, and accepts the task's profile.
   */
  @Test
  public void sqlProfileImplementFindsTheProfileBySignature() throws Exception
  {
    login("advprof", TUNED);
    ConsoleClient.run("advprof", "insert into dba_sql_profiles (name, signature) values ('SYS_SQLPROF_1', "
                      + "dbms_sqltune.sqltext_to_signature('SELECT *   FROM EMP'))");
    String path = "/em/console/database/instance/sqltune?target=advprof&type=oracle_database&task_id=41&objectId=3";
    request(path + "&event=viewstmt", null);
    String[] r = request(path + "&event=implement&recomTable:selected=0", null);
    assertTrue(r[1], r[1].contains("This SQL statement has an existing SQL Profile."));
    request(path + "&event=confirmedImplementHintset", null);
    String calls = AdminStatementsTest.query("advprof", "select bind_values from admin_statements order by id");
    assertTrue(calls, calls.endsWith("SYS_SQLPROF_1\nNULL, TUNE_EMP, 3\n"));
  }

  /** A task's text report is the database's: the stand-in's has no lines. */
  @Test
  public void tuningTextReportIsEmpty() throws Exception
  {
    login("advrpt", TUNED);
    String[] r = request("/em/console/database/instance/sqltune?target=advrpt&type=oracle_database&event=txtrprt&task=TUNE_EMP", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>report</dt><dd></dd>"));
  }
}
