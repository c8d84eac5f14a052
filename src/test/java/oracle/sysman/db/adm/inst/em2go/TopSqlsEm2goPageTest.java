/*
 * Three tests seed v$instance and v$sql rows into a database named for each test, sign in, load
 * the mobile top SQL page or a statement's detail page, and match fragments of the returned HTML.
 * Each request returns the status in element 0 and the body in element 1, which most assertions
 * pass as their message so that a failure prints the page. Statement links are expected to carry
 * the seeded row's hash_value, address, child_number and plan_hash_value, with the separators
 * HTML-escaped as &amp;.
 */
package oracle.sysman.db.adm.inst.em2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mobile top SQL page of a 10g database, signed in through the console's login page. */
public class TopSqlsEm2goPageTest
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

  /** The page lists the statements of v$sql, with the link that refreshes it. */
  @Test
  public void listsTheStatementsOfTheInstance() throws Exception
  {
    run("sqlm",
        "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, 'sqlm', '10.2.0.1.0', sysdate - 1)",
        "insert into v$sql (hash_value, address, child_number, sql_text, disk_reads, buffer_gets, executions, sharable_mem, "
        + "parsing_user_id, sorts, parse_calls, command_type, parsing_schema_id, rows_processed, open_versions, plan_hash_value, "
        + "cpu_time, elapsed_time) values "
        + "(11, '0A', 0, 'select * from emp', 40, 90000, 3, 1000, 0, 0, 3, 3, 0, 14, 1, 7, 500, 800), "
        + "(12, '0B', 0, 'update emp set sal = sal', 10, 30000, 1, 1000, 0, 0, 1, 6, 0, 14, 1, 8, 200, 300)");
    // The sign-in result is kept so that its body can be shown if the expected 302 redirect does
    // not come back.
    String[] r = signIn("sqlm");
    assertEquals(r[1], "302", r[0]);
    r = request("/em/console/database/em2go/instance/topSqls?event=doLoad&target=sqlm&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    // Each statement's link is followed by its buffer_gets cell, 90000 and 30000 as seeded.
    assertTrue(r[1], r[1].contains("sqlHash=11&amp;sqlAddr=0A&amp;childNum=0&amp;planHashValue=7\">select * from emp</a></td><td>90000</td>"));
    assertTrue(r[1], r[1].contains("sqlHash=12&amp;sqlAddr=0B&amp;childNum=0&amp;planHashValue=8\">update emp set sal = sal</a></td><td>30000</td>"));
    assertTrue(r[1], r[1].contains("<dt>refreshDest</dt><dd><a href=\"/em/console/database/em2go/instance/topSqls?event=refresh&amp;target=sqlm"));
  }

  /** The explain plan tab of a statement, whose link carries pageNum 1, shows the plan page. */
  @Test
  public void explainPlanTabShowsThePlanPage() throws Exception
  {
    run("sqlx",
        "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, 'sqlx', '10.2.0.1.0', sysdate - 1)",
        "insert into v$sql (hash_value, address, child_number, sql_text, disk_reads, buffer_gets, executions, sharable_mem, "
        + "parsing_user_id, sorts, parse_calls, command_type, parsing_schema_id, rows_processed, open_versions, plan_hash_value, "
        + "cpu_time, elapsed_time) values (11, '0A', 0, 'select * from emp', 40, 90000, 3, 1000, 0, 0, 3, 3, 0, 14, 1, 7, 500, 800)");
    assertEquals("302", signIn("sqlx")[0]);
    // A detail request built from the seeded statement's keys plus pageNum=1; the title asserted
    // below names the explain plan view.
    String[] r = request("/em/console/database/em2go/instance/realTimeSqlObject?event=doLoad&target=sqlx&type=oracle_database"
                         + "&sqlHash=11&sqlAddr=0A&childNum=0&planHashValue=7&pageNum=1", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<title>/database/em2go/instance/sql/sqlExplainPlan</title>"));
  }

  /** With one statement past the thresholds the page lists it alone; with none, an empty list. */
  @Test
  public void listsTheOneStatementPastTheThresholds() throws Exception
  {
    // Two databases: sqlo gets both statements and sqln only the dept one, which the page is
    // expected to leave out on both passes.
    String[] sids = { "sqlo", "sqln" };
    for (int i = 0; i < sids.length; i++)
    {
      // The emp row is appended only on the first pass, so that statement exists only in sqlo.
      run(sids[i],
          "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, '" + sids[i] + "', '10.2.0.1.0', sysdate - 1)",
          "insert into v$sql (hash_value, address, child_number, sql_text, disk_reads, buffer_gets, executions, sharable_mem, "
          + "parsing_user_id, sorts, parse_calls, command_type, parsing_schema_id, rows_processed, open_versions, plan_hash_value, "
          + "cpu_time, elapsed_time) values (22, '0D', 0, 'select * from dept', 1, 120, 2, 1000, 0, 0, 2, 3, 0, 4, 1, 9, 50, 60)"
          + (i == 0 ? ", (21, '0C', 0, 'select * from emp', 40, 40000, 7, 1000, 0, 0, 7, 3, 0, 14, 1, 7, 500, 800)" : ""));
      assertEquals("302", signIn(sids[i])[0]);
      String[] r = request("/em/console/database/em2go/instance/topSqls?event=doLoad&target=" + sids[i] + "&type=oracle_database", null);
      assertEquals(r[1], "200", r[0]);
      // The emp row must appear on the first pass only; its 5714 is 40000 buffer_gets over 7
      // executions with the fraction dropped, and the last cell is the 7 executions.
      assertEquals(r[1], i == 0, r[1].contains("sqlHash=21&amp;sqlAddr=0C&amp;childNum=0&amp;planHashValue=7\">select * from emp</a></td><td>40000</td><td>0.0</td><td>5714</td><td>7</td>"));
      // On both passes neither the dept statement, with 120 buffer_gets over 2 executions, nor an
      // error bean may show, so the empty list on sqln passes only if no error was raised.
      assertFalse(r[1], r[1].contains("select * from dept") || r[1].contains("<dt>errorBean</dt>"));
    }
  }
}
