/*
 * Drives the console's advisor pages over HTTP through ConsoleClient against databases whose
 * dictionary rows each test seeds first, with run or InstancePagesTest.login, and then checks
 * fragments of the HTML that comes back. In each answer r, r[0] is the status, r[1] the body (also
 * passed as the assertion message) and r[2] the redirect target that a 302 carries. Each test
 * seeds its own sid (advc, advr, advs, advm), so rows seeded by one test are never read by
 * another. task builds one completed ADDM task that the listing test shows on both the instance
 * page and the cluster page. pgaTab refreshes the memory page before it switches to its PGA tab,
 * so each alter system between calls reaches the page.
 */
package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksDataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Advisor central, of an instance and of a cluster database. */
public class AdvisorCentralPageTest
{
  /**
   * Runs once before every test of the class; request and run below need the console that this
   * starts.
   */
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
  }

  /**
   * Runs once after all tests of the class, so the console started above is stopped even when a
   * test fails.
   */
  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The rows that a database of release 10 holds of an advisor task. */
  private static String[] task(String name)
  {
    // The task's name ADDM:4242_1_9 carries the same dbid and instance number 1 that its DB_ID and
    // INSTANCE parameters hold. created is trunc(sysdate) - 10, midnight ten days back, so with
    // DAYS_TO_EXPIRE 30 the page shows 30 - 10 = 20 days left whatever hour the test runs.
    return new String[] {
      "insert into v$instance (instance_number, instance_name, version, thread#) values (1, '" + name + "1', '10.2.0.1.0', 1)",
      "insert into v$database (dbid, name) values (4242, '" + name + "')",
      "insert into dba_advisor_tasks (owner, task_id, task_name, description, advisor_id, advisor_name, created, status,"
      + " execution_start, execution_end, recommendation_count) values ('SYS', 7, 'ADDM:4242_1_9', 'nightly', 1, 'ADDM',"
      + " trunc(sysdate) - 10, 'COMPLETED', sysdate - 1, sysdate - 1, 3)",
      "insert into dba_advisor_parameters_proj values (7, 'DAYS_TO_EXPIRE', '30'), (7, 'INSTANCE', '1'), (7, 'DB_ID', '4242')" };
  }

  /** Each form lists the last run of each advisor: a task kept 30 days, made 10 days ago, expires in 20. */
  @Test
  public void advisorCentralListsTheTasksWithTheirDaysLeft() throws Exception
  {
    // Seeds the instance, the database and task 7 on advc, then signs in as system, which the
    // advisor pages need before they answer.
    InstancePagesTest.login("advc", "oracle_database", task("advc"));
    String[] r = request("/em/console/database/instance/advisorTasks?target=advc&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    // Columns in order: advisor name, task name, instance 1, description, owner, status, all taken
    // from the row that task inserts.
    assertTrue(r[1], r[1].contains("<tr><td>ADDM</td><td>ADDM:4242_1_9</td><td>1</td><td>nightly</td><td>SYS</td><td>COMPLETED</td>"));
    // 20 is the days left (30 kept minus 10 since creation), 7 matches task_id, and 3 is
    // recommendation_count.
    assertTrue(r[1], r[1].contains("<td>20</td><td>7</td><td>3</td>"));
    // Sorted on the day made, a task made 15 days ago and run 2 days ago comes first.
    run("advc", "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_id, advisor_name, created, status, execution_start)"
        + " values ('SYS', 8, 'SEG1', 5, 'Segment Advisor', trunc(sysdate) - 15, 'COMPLETED', sysdate - 2)",
        "insert into dba_advisor_parameters_proj values (8, 'DAYS_TO_EXPIRE', '30'), (8, 'INSTANCE', '1'), (8, 'DB_ID', '4242')");
    // The reload event makes the listing read the rows again, so task 8, inserted after the first
    // request, is among the rows that the sort below orders.
    request("/em/console/database/instance/advisorTasks?target=advc&type=oracle_database&event=reload", null);
    // Sorting on TASK_CREATED puts task 8, made 15 days ago, ahead of task 7, made 10 days ago, so
    // the older task is listed first.
    r = request("/em/console/database/instance/advisorTasks?target=advc&type=oracle_database&event=sort&source=advisorTasksUIDS&value="
                + AdvisorTasksDataSource.TASK_CREATED, null);
    // indexOf > 0 checks that SEG1 appears at all; the second comparison checks that it comes
    // before the ADDM task's name.
    assertTrue(r[1], r[1].indexOf(">SEG1<") > 0 && r[1].indexOf(">SEG1<") < r[1].indexOf(">ADDM:4242_1_9<"));
    // The cluster database needs the clusters option set TRUE and its instance in gv$instance
    // before it can sign in as a rac_database target.
    run("advr", "insert into v$option values ('Real Application Clusters', 'TRUE')",
        "insert into gv$instance (inst_id, instance_name) values (1, 'advr1')");
    // The same task rows as on advc, so the cluster page must show the same 20 days left, task id
    // and recommendation count.
    InstancePagesTest.login("advr", "rac_database", task("advr"));
    r = request("/em/console/rac/racAdvisorTasks?target=advr&type=rac_database", null);
    assertTrue(r[1], r[1].contains("<td>20</td><td>7</td><td>3</td>"));
  }

  /**
   * A SQL access advisor task's results, opened from its name in the list: its recommendation saves
   * 400 of the workload's cost of 500 (80%) with an index of 5 MB, and its statement costs 100 after 500.
   */
  @Test
  public void sqlAccessTaskResultsListTheRecommendationsAndStatements() throws Exception
  {
    // Task 11's figures drive the checks below: the recommendation's benefit 400 over the
    // summary's precost 500 gives 80.00 percent, the CREATE INDEX action's num_attr1 of 5242880
    // bytes is 5242880 / 1048576 = 5 MB, and the statement's cost goes from 500 to 100.
    InstancePagesTest.login("advs", "oracle_database", new String[] {
      "insert into v$instance (instance_number, instance_name, version) values (1, 'advs1', '10.2.0.1.0')",
      "insert into v$database (dbid, name) values (4242, 'ADVS')",
      "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_id, advisor_name, created, status, execution_start, execution_end)"
      + " values ('SYSTEM', 11, 'ACCESS1', 2, 'SQL Access Advisor', sysdate - 2, 'COMPLETED', sysdate - 1, sysdate - 1)",
      "insert into dba_advisor_log (task_id, task_name, status, execution_start, execution_end) values (11, 'ACCESS1', 'COMPLETED', sysdate - 1, sysdate - 1)",
      "insert into dba_advisor_parameters (task_id, parameter_name, parameter_value) values (11, 'MODE', 'COMPREHENSIVE'),"
      + " (11, 'TIME_LIMIT', 'UNLIMITED')",
      "insert into dba_advisor_parameters_proj values (11, 'DAYS_TO_EXPIRE', '30'), (11, 'INSTANCE', 'UNUSED')",
      "insert into dba_advisor_recommendations (task_id, rec_id, benefit) values (11, 1, 400)",
      "insert into dba_advisor_actions (task_id, rec_id, action_id, command, command_id, num_attr1) values (11, 1, 1, 'CREATE INDEX', 3, 5242880)",
      "insert into dba_advisor_sqla_rec_sum (task_id, rec_id, total_stmts, total_precost) values (11, 1, 1, 500)",
      "insert into dba_advisor_sqla_wk_stmts (task_id, sql_id, rec_id, precost, postcost, executions, sql_text)"
      + " values (11, 1, 1, 500, 100, 10, 'select * from emp where deptno = 10')" });
    String[] r;
    r = request("/em/console/database/instance/advisorTasks?target=advs&type=oracle_database", null);
    assertTrue(r[1], r[1].contains(">ACCESS1</a>"));
    // Opening the results from the list answers a 302 whose target, in r[2], is the SQL access
    // results page.
    r = request("/em/console/database/instance/advisorTasks?advisoryType=SQL+Access+Advisor&event=viewResultTask&taskID=11", null);
    assertEquals(r[1], "302", r[0]);
    // Only the part from "/em/" on is requested again, since the redirect target may carry the
    // scheme, host and port in front.
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    // The query tail shared by the links of the recommendation's cells; & appears as &amp; because
    // the body is escaped HTML.
    String rec = "event=rec_details&amp;value=1&amp;pageName=/database/sqlaccess/reviewRec\">";
    // Three cells of recommendation 1 in a row: its id, its 80.00 percent benefit, and its 5.000
    // MB index size, padded with spaces as the page formats it.
    assertTrue(r[1], r[1].contains(rec + "1</a></td><td><a href=\"/em/console/database/sqlaccess/sqlAccess?stmts=true&amp;" + rec
                                   + " 80.00</a></td><td><a href=\"/em/console/database/sqlaccess/sqlAccess?" + rec + "          5.000</a>"));
    // The statement's text links to the same recommendation details, so a statement leads back to
    // the recommendation that covers it.
    assertTrue(r[1], r[1].contains("select * from emp where deptno = 10</a></td><td><a href=\"/em/console/database/sqlaccess/sqlAccess?event=rec_details"));
  }

  /** Shows the PGA tab of the memory page, its values read anew, and answers the page. */
  private static String pgaTab() throws Exception
  {
    // Posts refreshSGA before every tab switch, so the parameters changed by alter system between
    // calls are read again before the PGA tab is chosen.
    String page = "/em/console/database/instance/memory?target=advm&type=oracle_database";
    request(page, "event=refreshSGA");
    // Only the body is returned; the status is not checked here, the callers check the JSP named
    // in the body.
    return request(page, "event=pgaTab")[1];
  }

  /**
   * The PGA tab follows workarea_size_policy and the statistics level: automatic work areas with
   * the advisories gathered get the page with the PGA target advice, without them the page
   * without, and manual work areas the manual page.
   */
  @Test
  public void pgaTabFollowsTheWorkAreaPolicyAndTheAdvisories() throws Exception
  {
    // The first case: workarea_size_policy AUTO with statistics_level TYPICAL;
    // pga_aggregate_target 33554432 bytes is 32 MB.
    String parameters = "insert into v$parameter (name, type, value, isdefault, issys_modifiable) values"
      + " ('compatible', 2, '10.2.0.1.0', 'FALSE', 'FALSE'), ('statistics_level', 2, 'TYPICAL', 'TRUE', 'IMMEDIATE'),"
      + " ('workarea_size_policy', 2, 'AUTO', 'TRUE', 'IMMEDIATE'), ('pga_aggregate_target', 6, '33554432', 'FALSE', 'IMMEDIATE')";
    // v$parameter2 is filled from v$parameter, so both views hold the same four parameters and
    // each alter system below is tested against matching rows.
    String[] rows = { parameters, "insert into v$parameter2 (name, type, value, isdefault, issys_modifiable)"
      + " select name, type, value, isdefault, issys_modifiable from v$parameter",
      "insert into v$instance (instance_number, instance_name, version) values (1, 'advm1', '10.2.0.1.0')",
      "insert into v$sga (name, value) values ('Fixed Size', 1218316), ('Redo Buffers', 2973696)",
      "insert into v$pgastat (name, value) values ('total PGA allocated', 20971520), ('maximum PGA allocated', 31457280),"
      + " ('total PGA used for auto workareas', 4194304), ('total PGA used for manual workareas', 0), ('cache hit percentage', 95)" };
    InstancePagesTest.login("advm", "oracle_database", rows);
    String page = pgaTab();
    // AUTO work areas with TYPICAL statistics give the page with the PGA target advice.
    assertTrue(page, page.contains("<h1>/database/instance/memory/memoryPage9AutoAdvice.jsp</h1>"));
    // BASIC statistics stop the advisories, so the page without advice is expected while the
    // policy is still AUTO.
    run("advm", "alter system set statistics_level = BASIC");
    page = pgaTab();
    assertTrue(page, page.contains("<h1>/database/instance/memory/memoryPage9AutoNoAdvice.jsp</h1>"));
    // With MANUAL work areas the manual page is expected, even though statistics_level is still
    // BASIC from the step above.
    run("advm", "alter system set workarea_size_policy = MANUAL");
    page = pgaTab();
    assertTrue(page, page.contains("<h1>/database/instance/memory/memoryPage9Manual.jsp</h1>"));
  }
}
