/*
 * Each test seeds its own database under a new target name with run, signs in to it expecting the
 * 302 redirect, and requests a console page. The event and pageNum of each request pick what is
 * loaded, and the test then looks for HTML fragments in the body. The console client is started
 * once before the class and stopped after it, so all four tests share it. Rows for a second
 * session are seeded next to those of the session asked for, so a fragment that must be missing
 * shows the page filtered by SID.
 */
package oracle.sysman.emo.perf.metric.rt;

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

/** The real-time pages whose metrics the collector loads by name, signed in through the console. */
public class RealTimeMetricPagesTest
{
  /**
   * Started once for all tests of the class and stopped after the last one, whatever its outcome.
   */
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

  /** A session's statistics, its wait and its locks show the rows of that session only. */
  @Test
  public void sessionPagesShowTheSessionsStatisticsWaitAndLocks() throws Exception
  {
    // Session 12's process address 0A joins it to v$process, and command 3 joins it to
    // audit_actions. Session 13 has its own statistic and wait, which must not be shown.
    run("rtsess", "insert into v$instance (version) values ('10.2.0.1.0')",
        "insert into v$session (sid, serial#, username, command, paddr) values (12, 5, 'SCOTT', 3, '0A')",
        "insert into v$process (addr, spid) values ('0A', '4242')",
        "insert into audit_actions values (3, 'SELECT')",
        "insert into v$statname (statistic#, name, class) values (9, 'session logical reads', 1)",
        "insert into v$statname (statistic#, name, class) values (10, 'parse count (total)', 72)",
        "insert into v$sesstat values (12, 9, 700)",
        "insert into v$sesstat values (12, 10, 31)",
        "insert into v$sesstat values (13, 9, 999)",
        "insert into v$event_name (name, wait_class) values ('db file sequential read', 'User I/O')",
        "insert into v$session_wait (sid, event, wait_time, p1text, p1, p2text, p2, p3text, p3) "
        + "values (12, 'db file sequential read', 4, 'file#', 7, 'block#', 1234, 'blocks', 1)",
        "insert into v$session_wait (sid, event, wait_time) values (13, 'SQL*Net message from client', 0)",
        "insert into all_users (username, user_id) values ('SCOTT', 54)",
        "insert into all_objects (owner, object_name, object_type, object_id) values ('SCOTT', 'EMP', 'TABLE', 51234)",
        "insert into v$lock (sid, type, id1, id2, lmode, request, ctime) values (12, 'TM', 51234, 0, 3, 0, 30)");
    assertEquals("302", signIn("rtsess")[0]);
    String q = "?target=rtsess&type=oracle_database&SID=12&serialNum=5";
    String[] r = request("/em/console/database/instance/sessionStatistics" + q + "&event=reload", null);
    assertEquals(r[1], "200", r[0]);
    // Statistic class 72 is shown as Cache, SQL, next to the value 31 of parse count (total).
    assertTrue(r[1], r[1].contains("<td><a href=\"\">parse count (total)</a></td><td><a href=\"\">0</a></td>"
                                   + "<td><a href=\"\">31</a></td><td><a href=\"\">Cache, SQL</a></td>"));
    assertTrue(r[1], r[1].contains("700") && !r[1].contains("999"));
    // pageNum 3 of session details lists the wait, with each parameter name beside its value.
    r = request("/em/console/database/instance/sessionDetails" + q + "&event=doLoad&pageNum=3", null);
    assertTrue(r[1], r[1].contains(">db file sequential read</a></td><td>file#</td><td>7</td><td>block#</td><td>1234</td>"));
    assertFalse(r[1], r[1].contains("SQL*Net"));
    // pageNum 5 lists locks. The TM lock's id1 51234 is the object id of SCOTT.EMP, which gives
    // the name EMP, and lmode 3 is shown as ROW EXCLUSIVE.
    r = request("/em/console/database/instance/sessionDetails" + q + "&event=doLoad&pageNum=5", null);
    assertTrue(r[1], r[1].contains("<td>objectName: EMP</td>") && r[1].contains("<td>lockType: TM</td>")
               && r[1].contains("<td>modeHeld: ROW EXCLUSIVE</td>"));
  }

  /** A session that holds a lock and asks for a stronger mode of it is neither its own blocker nor waiter. */
  @Test
  public void lockConversionDoesNotBlockItself() throws Exception
  {
    // Session 12 holds the TM lock in mode 3 and requests mode 5 in the same row, while waiting on
    // a TM enqueue.
    run("rtconv", "insert into v$instance (version) values ('10.2.0.1.0')",
        "insert into v$session (sid, serial#, username, command, paddr) values (12, 5, 'SCOTT', 3, '0A')",
        "insert into v$process (addr, spid) values ('0A', '4242')",
        "insert into audit_actions values (3, 'SELECT')",
        "insert into v$session_wait (sid, event, wait_time) values (12, 'enq: TM - contention', 0)",
        "insert into all_objects (owner, object_name, object_type, object_id) values ('SCOTT', 'EMP', 'TABLE', 51234)",
        "insert into v$lock (sid, type, id1, id2, lmode, request, ctime) values (12, 'TM', 51234, 0, 3, 5, 30)");
    assertEquals("302", signIn("rtconv")[0]);
    String[] r = request("/em/console/database/instance/sessionDetails?target=rtconv&type=oracle_database&SID=12"
                         + "&serialNum=5&event=doLoad&pageNum=5", null);
    // The page shows the locker icon with no sessions blocked, since the only session asking for
    // that lock is the one holding it.
    assertTrue(r[1], r[1].contains("<td>iconText: /em/images/DbLocker.gif</td>") && r[1].contains("<td>numBlocked: 0</td>"));
  }

  /** A wait of a class whose parameters are not translated shows all three as they are. */
  @Test
  public void untranslatedWaitShowsAllItsParameters() throws Exception
  {
    // The event belongs to the Concurrency class and its parameters carry their names, so the
    // check sees each name followed by its raw number.
    run("rtwait", "insert into v$instance (version) values ('10.2.0.1.0')",
        "insert into v$session (sid, serial#, username, command, paddr) values (12, 5, 'SCOTT', 3, '0A')",
        "insert into v$process (addr, spid) values ('0A', '4242')",
        "insert into audit_actions values (3, 'SELECT')",
        "insert into v$event_name (name, wait_class) values ('library cache lock', 'Concurrency')",
        "insert into v$session_wait (sid, event, wait_time, p1text, p1, p2text, p2, p3text, p3) "
        + "values (12, 'library cache lock', 0, 'handle address', 11, 'lock address', 22, '100*mode+namespace', 33)");
    assertEquals("302", signIn("rtwait")[0]);
    String[] r = request("/em/console/database/instance/sessionDetails?target=rtwait&type=oracle_database&SID=12"
                         + "&serialNum=5&event=doLoad&pageNum=3", null);
    assertTrue(r[1], r[1].contains(">library cache lock</a></td><td>handle address</td><td>11</td><td>lock address</td>"
                                   + "<td>22</td><td>100*mode+namespace</td><td>33</td>"));
  }

  /**
   * A statement's details find its text and its plan in the cursor cache, and its tuning history
   * the advisor's task.
   */
  @Test
  public void sqlDetailsFindTheStatementAndItsTuningHistory() throws Exception
  {
    // Advisor object 3 of task 41 names the sql_id in attr1 and has an Original plan with hash
    // 777, the cursor's plan hash value, which ties the task to the statement.
    run("rtsql", "insert into v$instance (version) values ('10.2.0.1.0')",
        "insert into v$database (dbid, name) values (1, 'RTSQL')",
        "insert into v$sql (sql_id, sql_text, sql_fulltext, command_type, plan_hash_value, hash_value, executions) "
        + "values ('8zu5vq7bz0a1c', 'select ename from emp', 'select ename from emp', 3, 777, 1234, 4)",
        "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_name, execution_end) "
        + "values ('SYSTEM', 41, 'TUNE_EMP', 'SQL Tuning Advisor', timestamp '2026-12-01 10:00:00')",
        "insert into dba_advisor_objects (task_id, object_id, type, attr1) values (41, 3, 'SQL', '8zu5vq7bz0a1c')",
        "insert into dba_sqltune_plans (task_id, object_id, attribute, plan_hash_value) values (41, 3, 'Original', 777)",
        "insert into v$sql_plan (sql_id, plan_hash_value, child_number, id, parent_id, operation, cost) "
        + "values ('8zu5vq7bz0a1c', 777, 0, 0, null, 'SELECT STATEMENT', 3)",
        "insert into v$sql_plan (sql_id, plan_hash_value, child_number, id, parent_id, operation, options, object_owner, object_name, cost) "
        + "values ('8zu5vq7bz0a1c', 777, 0, 1, 0, 'TABLE ACCESS', 'FULL', 'SCOTT', 'EMP', 3)");
    assertEquals("302", signIn("rtsql")[0]);
    String q = "/em/console/database/instance/realTimeSqlObject?event=doLoad&target=rtsql&type=oracle_database&sql_id=8zu5vq7bz0a1c";
    // pageNum 1 shows the statement and its plan; the phrase aged out must not appear, since the
    // cursor is in v$sql.
    String[] r = request(q + "&pageNum=1", null);
    assertEquals(r[1], "200", r[0]);
    assertFalse(r[1], r[1].contains("aged out"));
    // the plan of the cursor, read from v$sql_plan by its sql id and plan hash value
    assertTrue(r[1], r[1].contains("<td>text: TABLE ACCESS FULL</td>") && r[1].contains("<td>xp_object: SCOTT.EMP</td>"));
    // a link that knows the statement by its hash value alone
    r = request(q.replace("sql_id=8zu5vq7bz0a1c", "sqlHash=1234") + "&pageNum=1", null);
    // Hash value 1234 is the cursor's hash_value, so the page finds the same statement without its
    // sql_id.
    assertFalse(r[1], r[1].contains("aged out"));
    // pageNum 4 is the tuning history: the row links plan hash 777 and shows the task owner SYSTEM
    // and the task name TUNE_EMP.
    r = request(q + "&pageNum=4", null);
    assertTrue(r[1], r[1].contains("event=viewstmt&amp;target=rtsql\">777</a></td><td>SYSTEM</td>"));
    assertTrue(r[1], r[1].contains(">TUNE_EMP</a></td>"));
  }
}
