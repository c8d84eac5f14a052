package oracle.sysman.db.util.sqlaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;

import java.io.StringWriter;

import oracle.sysman.db.adm.AdminStatementsTest;
import oracle.sysman.emSDK.svlt.ConsoleClient;
import oracle.sysman.emo.util.sqlaccess.AccessRecActionsDataSource;
import oracle.sysman.emo.util.sqlaccess.AccessWorkloadDataSource;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The SQL access advisor: its wizard's task, and a task's recommendations. */
public class SqlAccessPagesTest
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

  /** A 10g instance with the rows, signed in: the wizard's path. */
  private static String login(String sid, String... rows) throws Exception
  {
    ConsoleClient.run(sid, "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, '" + sid
                      + "', '10.2.0.1.0', sysdate - 1)", "insert into v$database (dbid, name) values (4242, 'SQA')");
    ConsoleClient.run(sid, rows);
    ConsoleClient.signIn(sid);
    return "/em/console/database/sqlaccess/sqlAccess?target=" + sid + "&type=oracle_database";
  }

  /**
   * The wizard's steps, from the SQL tuning set PEAK through the options and a schedule to run now
   * with a task name typed on it, submit a task of the SQL access advisor of that name, and the
   * job that runs it on that set.
   */
  @Test
  public void wizardCreatesTheAdvisorsTaskAndItsJob() throws Exception
  {
    String path = login("sqawiz", "insert into dba_sqlset_definitions (name, owner) values ('PEAK', 'SYSTEM')");
    request(path + "&event=load&sts=PEAK", null);
    request(path, "event=goto&pageName=/database/sqlaccess/workload&source=step&value=2&workloadOption=SQL_REPOSITORY&wkldRepos=PEAK");
    request(path, "event=goto&pageName=/database/sqlaccess/accessMethods&source=step&value=3&executionType=FULL&analysisMode=COMPREHENSIVE");
    String[] r = request(path, "event=goto&pageName=/database/sqlaccess/schedule&source=step&value=4&scheduleTypeSB=now"
                         + "&uiScheduleType=1&repeatTypeSB=oneTimeOnly&taskID=ACCESS_PEAK&taskDescription=peak");
    assertTrue(r[1], r[1].contains("<h1>/database/sqlaccess/reviewInputs</h1>"));
    r = request(path, "event=submitDBJob&pageName=/database/sqlaccess/reviewInputs");
    assertEquals(r[1], "302", r[0]);
    assertTrue(r[2], r[2].contains("/database/instance/advisorTasks?"));
    String task = AdminStatementsTest.query("sqawiz", "select task_name, advisor_name, status, description from dba_advisor_tasks");
    assertEquals("ACCESS_PEAK|SQL Access Advisor|INITIAL|peak\n", task);
    String job = AdminStatementsTest.query("sqawiz", "select statement_text from admin_statements where statement_text like '%create_job%'");
    assertTrue(job, job.contains("ADV_ACCESS_PEAK") && job.contains("taskname := ''ACCESS_PEAK''") && job.contains("sts := ''PEAK''"));
  }

  /** A recommendation's index, opened from the task's results, shows its name, table, schema and tablespace. */
  @Test
  public void recommendationActionsShowTheirObjects() throws Exception
  {
    String path = login("sqarec",
      "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_id, advisor_name, created, status, execution_start, execution_end)"
      + " values ('SYSTEM', 11, 'ACCESS1', 2, 'SQL Access Advisor', sysdate - 2, 'COMPLETED', sysdate - 1, sysdate - 1)",
      "insert into dba_advisor_log (task_id, task_name, status) values (11, 'ACCESS1', 'COMPLETED')",
      "insert into dba_advisor_parameters (task_id, parameter_name, parameter_value) values (11, 'MODE', 'COMPREHENSIVE'),"
      + " (11, 'TIME_LIMIT', 'UNLIMITED')",
      "insert into dba_advisor_recommendations (task_id, rec_id, benefit) values (11, 1, 400)",
      "insert into dba_advisor_actions (task_id, rec_id, action_id, command, command_id, num_attr1, attr1, attr2, attr3, attr4)"
      + " values (11, 1, 1, 'CREATE INDEX', 3, 5242880, 'SCOTT', 'EMP_IDX$$_1', 'SCOTT.EMP', 'USERS')");
    String[] r = request(path + "&event=view_result&task_id=11", null);
    assertEquals(r[1], "200", r[0]);
    r = request(path + "&event=rec_details&value=1&pageName=/database/sqlaccess/reviewRec", null);
    assertTrue(r[1], r[1].contains("<td>CREATE_INDEX</td><td>EMP_IDX$$_1</td><td>SCOTT.EMP</td><td>SCOTT</td><td>USERS</td>"));
  }

  /** A recommendation whose actions can't be read, as without the privilege on them, has the database's error logged. */
  @Test
  public void recommendationActionsThatCantBeReadAreLogged() throws Exception
  {
    String path = login("sqaerr", "drop table sys.dba_advisor_actions");
    StringWriter log = new StringWriter();
    WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
    Logger.getLogger(AccessRecActionsDataSource.class).addAppender(appender);
    try
    {
      request(path + "&event=rec_details&value=1&pageName=/database/sqlaccess/reviewRec", null);
    }
    finally
    {
      Logger.getLogger(AccessRecActionsDataSource.class).removeAppender(appender);
    }
    assertTrue(log.toString(), log.toString().contains("DBA_ADVISOR_ACTIONS"));
  }

  /** A task's workload statements that can't be read, as without the privilege on them, have the database's error logged. */
  @Test
  public void workloadThatCantBeReadIsLogged() throws Exception
  {
    String path = login("sqawkerr", "drop table sys.dba_advisor_sqla_wk_stmts");
    StringWriter log = new StringWriter();
    WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
    Logger.getLogger(AccessWorkloadDataSource.class).addAppender(appender);
    try
    {
      request(path + "&event=view_result&task_id=11", null);
    }
    finally
    {
      Logger.getLogger(AccessWorkloadDataSource.class).removeAppender(appender);
    }
    assertTrue(log.toString(), log.toString().contains("DBA_ADVISOR_SQLA_WK_STMTS"));
  }

  /** A task whose mode and time limit the database doesn't list opens its results as a task without an error. */
  @Test
  public void taskWithoutItsParametersOpensItsResults() throws Exception
  {
    String path = login("sqanop",
      "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_id, advisor_name, created, status)"
      + " values ('SYSTEM', 12, 'ACCESS2', 2, 'SQL Access Advisor', sysdate - 2, 'COMPLETED')",
      "insert into dba_advisor_log (task_id, task_name, status) values (12, 'ACCESS2', 'COMPLETED')");
    String[] r = request(path + "&event=view_result&task_id=12", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>taskError</dt><dd>NO_ERROR</dd>") && r[1].contains("<dt>showRecOk</dt><dd>true</dd>"));
  }
}
