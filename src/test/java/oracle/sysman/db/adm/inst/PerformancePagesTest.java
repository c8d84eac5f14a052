/*
 * Signs in to seeded databases and checks what the performance pages compute, their charts and the
 * statements that the console issues. signInWith seeds the shared INSTANCE rows (dbid 4242, user
 * SCOTT with id 54, one wait event of class Application) ahead of each test's own rows and then
 * signs in; page fetches a page, requires status 200 and strips anchor tags so that assertions
 * compare cell text alone. Work that the console does in the background is awaited by polling,
 * either admin_statements through AdminStatementsTest.query or the page's refresh event, at most
 * 50 times 100 ms apart. drawn fetches a chart image and looks for any coloured pixel below its
 * top rows. The last two tests seed their own instance rows and call signIn directly.
 */
package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import oracle.sysman.db.adm.AdminStatementsTest;
import oracle.sysman.emo.adm.instance.swrf.SnapshotDetailsBean;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The performance pages, signed in through the console's login page: each shows what it computes
 * from the rows that the test puts into the database's dictionary views.
 */
public class PerformancePagesTest
{
  /** A 10g instance. */
  private static final String[] INSTANCE = {
    "insert into v$instance (instance_number, instance_name, version, startup_time) values (1, 'perf', '10.2.0.1.0', sysdate - 1)",
    "insert into v$database (dbid, name) values (4242, 'PERF')",
    "insert into v$parameter (name, value) values ('cpu_count', '2')",
    "insert into all_users values ('SCOTT', 54, sysdate)",
    "insert into v$event_name (event#, name, wait_class#, wait_class) values (2, 'enq: TX - row lock contention', 1, 'Application')" };

  /** Two samples of the last minute: session 12 of service perfsvc, waiting on a row lock, then on the CPU. */
  private static final String[] ACTIVE_SESSION_HISTORY = {
    "insert into all_services values ('perfsvc', 1)",
    "insert into v$active_session_history (sample_id, sample_time, session_id, session_serial#, user_id, sql_id, sql_opcode, "
    + "service_hash, program, module, action, client_id, event#, p1, wait_time, time_waited, current_obj#) values "
    + "(1, systimestamp - interval '20' second, 12, 5, 54, 'abc123', 6, 1, 'sqlplus@box', 'PAYROLL', 'MONTHEND', 'clerk7', 2, 0, 0, 100, 5001), "
    + "(2, systimestamp - interval '10' second, 12, 5, 54, 'abc123', 6, 1, 'sqlplus@box', 'PAYROLL', 'MONTHEND', 'clerk7', null, 0, 5, 0, 5001)" };

  /**
   * Starts the console once for all tests of the class.
   */
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
  }

  /**
   * Stops the console once after all tests of the class.
   */
  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** Signs in to the database sid after putting the instance and the rows there. */
  private static void signInWith(String sid, String[] rows) throws Exception
  {
    // INSTANCE runs first, so the test's rows can refer to dbid 4242, user id 54 and event 2 that
    // it seeds.
    run(sid, INSTANCE);
    run(sid, rows);
    // A successful sign-in answers with a 302 redirect.
    String[] r = signIn(sid);
    assertEquals(r[1], "302", r[0]);
  }

  /** The page's body, its links left out. */
  private static String page(String path) throws Exception
  {
    // Every page used with this helper must answer 200; the body is the assertion message on
    // failure.
    String[] r = request(path, null);
    assertEquals(r[1], "200", r[0]);
    // Removes each opening anchor with its href and each closing anchor, keeping the link text:
    // <td><a href="x">SCOTT</a></td> becomes <td>SCOTT</td>.
    return r[1].replaceAll("<a href=\"[^\"]*\">|</a>", "");
  }

  /** The top sessions page lists the active sessions with their statistics; active SQL shows what one runs. */
  @Test
  public void topSessionsAndTheirActiveSql() throws Exception
  {
    // Session 12 runs the statement at address 0B0C with hash 777; that statement has 900000
    // buffer gets over 12 executions, 5000 disk reads and 20000 bytes of sharable memory.
    signInWith("topsess", new String[] {
      "insert into v$statname (statistic#, name, class) values (0, 'CPU used by this session', 1), (1, 'session logical reads', 1), "
      + "(2, 'parse count (hard)', 64), (3, 'parse count (total)', 64), (4, 'physical reads', 8), (5, 'session pga memory', 1), (6, 'sorts (disk)', 64)",
      "insert into v$session (sid, serial#, username, status, paddr, program, machine, osuser, sql_address, sql_hash_value, fixed_table_sequence) values "
      + "(12, 5, 'SCOTT', 'ACTIVE', '0A', 'sqlplus@box', 'box', 'scott', '0B0C', 777, 100)",
      "insert into v$process (addr, spid) values ('0A', '4242')",
      "insert into v$sesstat values (12, 0, 5000), (12, 1, 90000)",
      "insert into v$sql (sql_text, address, hash_value, child_number, buffer_gets, disk_reads, executions, sharable_mem, "
      + "parsing_user_id, command_type, module) values ('update emp set sal = sal * 2', '0B0C', 777, 0, 900000, 5000, 12, 20000, 54, 6, 'SQL*Plus')" });
    String body = page("/em/console/database/instance/topSessions?event=doLoad&target=topsess&type=oracle_database");
    assertTrue(body, body.contains("<td>12</td><td>SCOTT</td><td>0</td>"));
    // 4242 is the operating system process id, found by joining the session's paddr 0A to
    // v$process.
    assertTrue(body, body.contains("<td>ACTIVE</td><td>sqlplus@box</td><td>scott</td><td>4242</td><td>box</td>"));
    body = page("/em/console/database/instance/activeSqls?event=doLoad&target=topsess&type=oracle_database&sids=12");
    // 75000 is 900000 buffer gets / 12 executions, and 416 is 5000 disk reads / 12 = 416.67 with
    // the fraction dropped.
    assertTrue(body, body.contains("<td>update emp set sal = sal * 2</td><td>12</td><td>75000</td><td>416</td><td>20000</td><td>SCOTT</td>"));
  }

  /** The instance activity page lists the system statistics of v$sysstat. */
  @Test
  public void instanceActivityListsTheSystemStatistics() throws Exception
  {
    signInWith("instact", new String[] {
      "insert into v$sysstat (statistic#, name, class, value) values (4, 'user commits', 1, 10), (5, 'user rollbacks', 1, 0), "
      + "(9, 'session logical reads', 1, 1000)" });
    String body = page("/em/console/database/instance/instanceActivity?event=doLoad&target=instact&type=oracle_database&pageNum=8");
    // The page lists the statistic by name with its value from v$sysstat.
    assertTrue(body, body.contains("<td>session logical reads</td><td>1000</td>"));
  }

  /** The locks page shows the holder of a row lock, whom it blocks, and the locked table. */
  @Test
  public void locksShowTheHolderAndItsWaiter() throws Exception
  {
    // Session 12 holds a TX lock in mode 6 and a TM lock on object 5001 in mode 3; session 14
    // requests mode 6 on the same TX lock (id1 65537, id2 1234), so it waits on 12. sys.obj$ and
    // sys.user$ name object 5001 SCOTT.EMP.
    signInWith("locks", new String[] {
      "insert into session_privs values ('SELECT ANY DICTIONARY')",
      "insert into v$session (sid, serial#, username, status, paddr, sql_hash_value, row_wait_obj#) values "
      + "(12, 5, 'SCOTT', 'ACTIVE', '0A', 777, -1), (14, 7, 'ADAMS', 'ACTIVE', '0D', 888, 5001)",
      "insert into v$process (addr, spid) values ('0A', '4242'), ('0D', '4343')",
      "insert into v$lock (sid, type, id1, id2, lmode, request, ctime) values "
      + "(12, 'TX', 65537, 1234, 6, 0, 60), (12, 'TM', 5001, 0, 3, 0, 60), (14, 'TX', 65537, 1234, 0, 6, 45)",
      "insert into v$locked_object (xidsqn, object_id, session_id, locked_mode) values (1234, 5001, 12, 3)",
      "insert into sys.user$ (user#, name) values (54, 'SCOTT')",
      "insert into sys.obj$ (obj#, owner#, name, type#) values (5001, 54, 'EMP', 2)" });
    // A view change before any load finds no locks and goes to the session timeout page.
    String[] r = request("/em/console/database/em2go/instance/dblocks?event=switch&viewBy=allLocks&target=locks&type=oracle_database", null);
    // The redirect target in r[2] is the session timeout page.
    assertTrue(r[1], "302".equals(r[0]) && r[2].endsWith("/console/database/sessionTimeout"));
    // After the load, the locks of the seeded sessions are shown.
    String body = page("/em/console/database/em2go/instance/dblocks?event=doLoad&target=locks&type=oracle_database");
    // The holder's row: lock mode 6 shows as EXCLUSIVE and its request 0 as NONE; 4242 is its
    // process id.
    assertTrue(body, body.contains("<td>SCOTT</td><td>1</td><td>12</td><td>5</td><td>4242</td><td></td><td>TX</td><td>EXCLUSIVE</td><td>NONE</td>"));
    // The waiter is listed under its holder with a " -- " prefix, holding NONE and requesting
    // EXCLUSIVE, and its row wait object 5001 resolves to SCOTT's EMP.
    assertTrue(body, body.contains("<td> -- ADAMS</td><td>0</td><td>14</td><td>7</td><td>4343</td><td></td><td>TX</td><td>NONE</td><td>EXCLUSIVE</td>"
                                   + "<td>2</td><td>SCOTT</td><td>EMP</td>"));
    // The TM lock's mode 3 shows as ROW EXCLUSIVE on the same table.
    assertTrue(body, body.contains("<td>TM</td><td>ROW EXCLUSIVE</td><td>NONE</td><td>2</td><td>SCOTT</td><td>EMP</td>"));
  }

  /** Blocking sessions lists the blocker with its statement's id. */
  @Test
  public void blockingSessionsShowTheirStatements() throws Exception
  {
    // Session 14's blocking_session is 12, so session 12 is the blocker the page lists.
    signInWith("blocking", new String[] {
      "insert into v$session (sid, serial#, username, process, sql_id, blocking_session, blocking_session_status, wait_class,"
      + " event, p1, p2, p3, seconds_in_wait) values (12, 5, 'SCOTT', '4242', 'abc123', null, 'NO HOLDER', 'Idle', 'SQL*Net', 0, 0, 0, 9),"
      + " (14, 7, 'ADAMS', '4343', 'def456', 12, 'VALID', 'Application', 'enq: TX - row lock contention', 0, 0, 0, 45)" });
    String[] r = request("/em/console/database/instance/blockingSessions?event=doLoad&target=blocking&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    // The blocker's row carries its sql_id abc123 under the label sqlHashValue.
    assertTrue(r[1], r[1].contains("<td>sqlHashValue: abc123</td><td>userName: SCOTT</td>"));
  }

  /** The waits of a class show the sessions and statements that waited; the histogram, an event's wait times. */
  @Test
  public void waitDetailsAndHistogram() throws Exception
  {
    // Of the two samples, only the first waits on event 2 of class Application; the second has no
    // event, so it does not count as a wait. The histogram rows are buckets 1 and 4 of the same
    // event.
    signInWith("waits", concat(ACTIVE_SESSION_HISTORY, new String[] {
      "insert into v$event_histogram values (2, 'enq: TX - row lock contention', 1, 600), (2, 'enq: TX - row lock contention', 4, 100)" }));
    String body = page("/em/console/database/instance/waitDetails?event=doLoad&target=waits&type=oracle_database&waitClass=Application");
    // The one Application wait sample ran abc123, so that statement takes 100.00 percent of the
    // class's waits.
    assertTrue(body, body.contains("<td>abc123</td><td>enq: TX - row lock contention</td><td>100.00</td></tr>"));
    // The same sample belongs to SCOTT's session 12, which takes 100.00 percent likewise.
    assertTrue(body, body.contains("<td>SCOTT</td><td>12</td><td>enq: TX - row lock contention</td><td>100.00</td><td>sqlplus@box</td>"));
    // The event's name is URL-encoded: %3A is the colon and each + a space.
    body = page("/em/console/database/instance/waitHistogram?event=doLoad&target=waits&type=oracle_database&waitEvent=enq%3A+TX+-+row+lock+contention");
    assertTrue(body, body.contains("<td>1</td><td>0</td></tr>"));
    assertTrue(body, body.contains("<td>4</td><td>0</td></tr>"));
  }

  /** Top SQL ranks the statements that the sampled sessions ran. */
  @Test
  public void topSqlOfTheSampledSessions() throws Exception
  {
    // audit_actions names sql_opcode 6 of the samples UPDATE.
    signInWith("topsql", concat(ACTIVE_SESSION_HISTORY, new String[] { "insert into audit_actions values (6, 'UPDATE')" }));
    String body = page("/em/console/database/instance/topSqls?event=doLoad&target=topsql&type=oracle_database");
    // Both samples ran abc123, so it ranks first with 100.00 percent.
    assertTrue(body, body.contains("<td>abc123</td><td>UPDATE</td><td>100.00</td>"));
  }

  /** The top SQL report lists the statements of the repository's last evaluated snapshot, one that read nothing from disk too. */
  @Test
  public void topSqlReportOfASnapshotWithoutDiskReads() throws Exception
  {
    // No extra database rows; this page reads only the repository's rows seeded below.
    signInWith("sqlrpt", new String[0]);
    // the target, snapshot 5 and the snapshot's collection time
    String snapshot = "hextoraw('5A5B5C5D5E5F50515253545556575859'), 5, TIMESTAMP '2026-12-16 10:00:00'";
    // The piece -1 row holds the snapshot's totals, 0 disk reads and 5000 buffer gets; the piece 0
    // row is the statement with 4000 buffer gets over 10 executions and no disk reads.
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid) values ('sqlrpt', 'oracle_database', hextoraw('5A5B5C5D5E5F50515253545556575859'))",
        "insert into mgmt_sql_summary (target_guid, snap_id, collection_timestamp, piece, disk_reads, buffer_gets) values (" + snapshot + ", -1, 0, 5000)",
        "insert into mgmt_sql_summary (target_guid, snap_id, collection_timestamp, piece, address, hash_value, plan_hash_value, sql_text, "
        + "executions, disk_reads, buffer_gets, cpu_time, elapsed_time) values (" + snapshot + ", 0, hextoraw('0A01'), 111, 222, 'select * from emp', 10, 0, 4000, 1500000, 2000000)",
        "insert into mgmt_sql_evaluation (target_guid, snap_id, collection_timestamp, eval_type, eval_timestamp) values (" + snapshot + ", 1, sysdate)");
    String body = page("/em/console/database/instance/topSqlReport?event=doLoad&target=sqlrpt&type=oracle_database");
    // 4000 gets are 80.0 percent of the 5000 total and 400 per execution over 10 executions; with
    // a total of 0 disk reads the disk share is given as 0.0.
    assertTrue(body, body.contains("<td>select * from emp</td><td>4000</td><td>80.0</td><td>400</td><td>10</td><td>0</td><td>0.0</td>"));
  }

  /** The top services, modules, actions and clients join the sampled activity to each consumer's statistics and trace. */
  @Test
  public void topConsumers() throws Exception
  {
    // Each consumer has its own DB time: the service 5000000, the module 4000000, the module's
    // action 3000000 and the client 2000000; the service traces waits and the client traces binds.
    signInWith("consumers", concat(ACTIVE_SESSION_HISTORY, new String[] {
      "insert into v$service_stats (service_name, stat_name, value) values ('perfsvc', 'DB time', 5000000), ('perfsvc', 'DB CPU', 3000000)",
      "insert into v$serv_mod_act_stats (aggregation_type, service_name, module, action, stat_name, value) values "
      + "('SERVICE_MODULE', 'perfsvc', 'PAYROLL', null, 'DB time', 4000000), ('SERVICE_MODULE_ACTION', 'perfsvc', 'PAYROLL', 'MONTHEND', 'DB time', 3000000)",
      "insert into v$client_stats (client_identifier, stat_name, value) values ('clerk7', 'DB time', 2000000)",
      "insert into dba_enabled_traces (trace_type, primary_id, waits, binds) values ('SERVICE', 'perfsvc', 'TRUE', 'FALSE'), "
      + "('CLIENT_ID', 'clerk7', 'FALSE', 'TRUE')" }));
    String query = "?event=doLoad&target=consumers&type=oracle_database";
    // Both sampled sessions ran under perfsvc, so it has 100.0 percent of the activity; its DB
    // time of 5000000 shows as 5.
    String body = page("/em/console/database/instance/topServices" + query);
    assertTrue(body, body.contains("<td>perfsvc</td><td>100.0</td><td>TRUE</td><td>0</td><td>5</td>"));
    body = page("/em/console/database/instance/topSM" + query);
    // The module PAYROLL of perfsvc shows 4 for its DB time of 4000000.
    assertTrue(body, body.contains("<td>perfsvc</td><td>PAYROLL</td><td>100.0</td><td>TRUE</td><td>FALSE</td><td>0</td><td>4</td>"));
    body = page("/em/console/database/instance/topSMA" + query);
    // The action MONTHEND shows 3 for its DB time of 3000000.
    assertTrue(body, body.contains("<td>perfsvc</td><td>PAYROLL</td><td>MONTHEND</td><td>100.0</td><td>TRUE</td><td>FALSE</td><td>0</td><td>3</td>"));
    body = page("/em/console/database/instance/topClients" + query);
    // The client clerk7 shows 2 for its DB time of 2000000.
    assertTrue(body, body.contains("<td>clerk7</td><td>100.0</td><td>TRUE</td><td>TRUE</td><td>0</td><td>2</td>"));
  }

  /**
   * The buffer cache, MTTR, PGA and shared pool advice charts and the PGA details histogram say
   * "No data" until the advice views have rows; the shared pool page gives the pool's size in MB.
   */
  @Test
  public void adviceChartsAreDrawnFromTheAdvice() throws Exception
  {
    // Cache size 33554432 is 32 MB; the PGA target and the shared pool, 67108864 each, are 64 MB.
    signInWith("advice", new String[] {
      "insert into v$parameter (name, value) values ('db_block_size', '8192'), ('db_cache_size', '33554432'), ('pga_aggregate_target', '67108864'), "
      + "('shared_pool_size', '67108864')" });
    // Page ids 1 to 3 select the advice page; the chart ids below are fetched after the advice
    // page they belong to: 1, 4 and 5 after page 1, 2 after page 2, 3 after page 3.
    String advice = "/em/console/database/instance/advice?noframe=true&target=advice&type=oracle_database&id=";
    String chart = "/em/dynamicImage/database/instance/charts?target=advice&type=oracle_database&w=300&h=200&chartid=";
    page(advice + 1);
    // With no advice rows yet, the charts say No data, which leaves nothing drawn below their top
    // rows.
    assertFalse(drawn(chart + 1));
    assertFalse(drawn(chart + 4));
    assertFalse(drawn(chart + "5&ptf=1"));
    page(advice + 3);
    assertFalse(drawn(chart + 3));
    // Fills all five advice views that the charts read: buffer cache, MTTR target, PGA target and
    // its histogram, and shared pool.
    run("advice",
        "insert into v$db_cache_advice (name, block_size, size_for_estimate, size_factor, buffers_for_estimate, estd_physical_read_factor, "
        + "estd_physical_reads) values ('DEFAULT', 8192, 16, 0.5, 2000, 1.8, 90000), ('DEFAULT', 8192, 32, 1, 4000, 1, 50000)",
        "insert into v$mttr_target_advice values (30, 'ON', 1000, 5000, 1.5, 9000, 1.2, 20000, 1.1), (60, 'ON', 2000, 3000, 1, 7000, 1, 18000, 1)",
        "insert into v$pga_target_advice values (33554432, 0.5, 70, 3), (67108864, 1, 90, 0), (134217728, 2, 100, 0)",
        "insert into v$pga_target_advice_histogram (pga_target_factor, low_optimal_size, high_optimal_size, estd_optimal_executions,"
        + " estd_onepass_executions, estd_multipasses_executions, estd_total_executions) values"
        + " (1, 0, 1048575, 500, 0, 0, 500), (1, 1048576, 4294967295, 20, 5, 1, 26)",
        "insert into v$shared_pool_advice (shared_pool_size_for_estimate, shared_pool_size_factor, estd_lc_time_saved,"
        + " estd_lc_time_saved_factor) values (32, 0.5, 900, 0.9), (64, 1, 1000, 1), (128, 2, 1050, 1.05)");
    String body = page(advice + 1);
    // 33554432 bytes / 1048576 = 32 MB.
    assertTrue(body, body.contains("<dt>bufferCacheSize</dt><dd>32</dd>"));
    assertTrue(drawn(chart + 1));
    assertTrue(drawn(chart + 4));
    assertTrue(drawn(chart + "5&ptf=1"));
    page(advice + 2);
    assertTrue(drawn(chart + 2));
    body = page(advice + 3);
    // 67108864 bytes / 1048576 = 64 MB.
    assertTrue(body, body.contains("<dt>sharedPoolSize</dt><dd>64</dd>"));
    assertTrue(drawn(chart + 3));
  }

  /** ADDM's results for a task list its findings with their impact and recommendations. */
  @Test
  public void addmFindingsOfATask() throws Exception
  {
    // The task covers snapshots 2 to 3 with DB_ELAPSED_TIME 3600000000; the problem's impact is
    // 1800000000 and it has one recommendation, the information finding impact 0.
    signInWith("addm", new String[] {
      "insert into dba_hist_database_instance values (4242, 1, sysdate - 1, 'perf', 'PERF', 'box')",
      "insert into dba_hist_snapshot (snap_id, dbid, instance_number, startup_time, end_interval_time) values "
      + "(2, 4242, 1, sysdate - 1, sysdate - 2/24), (3, 4242, 1, sysdate - 1, sysdate - 1/24)",
      "insert into dba_advisor_tasks (owner, task_id, task_name, advisor_id, advisor_name, status) values ('SYSTEM', 71, 'ADDM:4242_1_3', 1, 'ADDM', 'COMPLETED')",
      "insert into dba_advisor_parameters_proj values (71, 'INSTANCE', '1'), (71, 'DB_ID', '4242'), (71, 'START_SNAPSHOT', '2'), "
      + "(71, 'END_SNAPSHOT', '3'), (71, 'DB_ELAPSED_TIME', '3600000000')",
      "insert into dba_advisor_findings (task_id, finding_id, type, parent, impact, message) values "
      + "(71, 1, 'PROBLEM', 0, 1800000000, 'Row locks were held by the payroll job'), (71, 2, 'INFORMATION', 0, 0, 'No I/O problem')",
      "insert into dba_advisor_recommendations (task_id, rec_id, finding_id, type, benefit) values (71, 1, 1, 'Application Analysis', 1700000000)" });
    String body = page("/em/console/database/instance/hdm?target=addm&type=oracle_database&task_id=71");
    // Impact 50 is 1800000000 / 3600000000 = 0.5 as a percentage; the 1 is the finding's count of
    // recommendations.
    assertTrue(body, body.contains("<td>50</td><td>  Row locks were held by the payroll job</td><td><div><span><span class=\"OraDataText\">1</span>"));
    assertTrue(body, body.contains("<span class=\"OraPromptText\">Application Analysis</span>"));
    // The information finding is not listed as a row of the findings table.
    assertFalse(body, body.contains("No I/O problem</td>"));
  }

  /** The SQL tuning sets page lists the database's sets. */
  @Test
  public void sqlTuningSets() throws Exception
  {
    signInWith("sts", new String[] {
      "insert into dba_sqlset_definitions (id, name, owner, description) values (1, 'PERF_STS', 'SYSTEM', 'top statements')" });
    String body = page("/em/console/database/instance/sqlSet?event=doLoad&target=sts&type=oracle_database");
    // The set's name, owner and description come from dba_sqlset_definitions.
    assertTrue(body, body.contains("<td>PERF_STS</td><td>SYSTEM</td><td>top statements</td>"));
  }

  /**
   * The undo management page serves only a user with the DBA role; it shows the undo tablespace,
   * its size and the longest query (1234 seconds: 20 minutes) of the database's rows.
   */
  @Test
  public void undoAdvisorWantsTheDbaRole() throws Exception
  {
    // The undo data file is 26214400 bytes and the longest query ran 1234 seconds; DBMS_UNDO_ADV
    // is listed as a package of SYS.
    signInWith("undo", new String[] {
      "insert into v$parameter (name, value) values ('undo_management', 'AUTO'), ('instance_number', '1'), "
      + "('undo_tablespace', 'UNDOTBS1'), ('undo_retention', '900')",
      "insert into dba_objects (owner, object_name, object_type) values ('SYS', 'DBMS_UNDO_ADV', 'PACKAGE')",
      "insert into dba_data_files (tablespace_name, bytes, autoextensible) values ('UNDOTBS1', 26214400, 'YES')",
      "insert into dba_tablespaces (tablespace_name, block_size, contents) values ('UNDOTBS1', 8192, 'UNDO')",
      "insert into v$undostat (begin_time, end_time, undoblks, maxquerylen) values (sysdate - 1/24, sysdate - 1/48, 600, 1234)" });
    String path = "/em/console/database/instance/undoAdvisory?event=reset&id=2&target=undo&type=oracle_database";
    String body = page(path);
    // Without the DBA role, the page answers with the privileges message instead of the settings.
    assertTrue(body, body.contains("requires more database privileges"));
    // Grants the DBA role to SYSTEM in the seeded rows, so the same path now answers with the undo
    // settings.
    run("undo", "insert into dba_role_privs (grantee, granted_role) values ('SYSTEM', 'DBA')");
    body = page(path);
    assertFalse(body, body.contains("requires more database privileges"));
    assertTrue(body, body.contains("<dt>undoType</dt><dd>Automatic Undo Management</dd>"));
    // 26214400 bytes / 1048576 = 25 MB, and autoextensible YES shows as Yes.
    assertTrue(body, body.contains("<dt>undoTableSpace</dt><dd>UNDOTBS1</dd><dt>undoTableSpaceSize</dt><dd>25</dd>"
                                   + "<dt>undoTbsAutoExtend</dt><dd>Yes</dd>"));
    // 1234 seconds / 60 = 20.57, shown as 20 whole minutes.
    assertTrue(body, body.contains("<dt>longestQuery</dt><dd>20</dd>"));
  }

  /** The SQL tuning advisor, run now for a statement of the cursor cache, names its task and the task's job as the user asks. */
  @Test
  public void sqlTuningAdvisorNamesItsTask() throws Exception
  {
    signInWith("tune", new String[] { "insert into v$sql (sql_id, sql_text, parsing_schema_id) values ('abc123', 'select * from emp', 54)" });
    String path = "/em/console/database/instance/sqltune?target=tune&type=oracle_database";
    page(path + "&event=tunesql&sql_id=abc123");
    // scheduleTypeSB=now runs the task at once, and the answer is the progress page.
    String[] r = request(path, "event=acceptOptions&sql_id=abc123&taskName=PAYROLL_TUNE&scope=COMPREHENSIVE&timeLimitedMinutes=30"
                         + "&scheduleTypeSB=now");
    assertTrue(r[1], r[1].contains("<h1>/database/instance/sqltune/process.jsp</h1>"));
    // The job is created in the background, so admin_statements is polled until a CREATE_JOB
    // statement appears; the loop gives up after 50 tries of 100 ms, about 5 seconds, and an empty
    // string means none yet.
    String job = "";
    for (int i = 0; i < 50 && job.isEmpty(); i++)
    {
      Thread.sleep(100);
      job = AdminStatementsTest.query("tune", "select statement_text from admin_statements where statement_text like '%CREATE_JOB%'");
    }
    // The job's name is the task's name prefixed ADV_ and double-quoted.
    assertTrue(job, job.contains("job_name => '\"ADV_PAYROLL_TUNE\"'"));
    // The quotes around the task's name are doubled because the call sits inside a quoted SQL
    // literal of the job.
    assertTrue(job, job.contains("dbms_sqltune.execute_tuning_task(''PAYROLL_TUNE'')"));
    // one-step tuning, run at once, takes the statement from the cursor cache too
    page(path + "&event=oneStepTune&sql_id=abc123");
    // Waits until two create_tuning_task statements are logged, one for the task above and one for
    // the one-step run.
    String tasks = "";
    for (int i = 0; i < 50 && tasks.split("\n").length < 2; i++)
    {
      Thread.sleep(100);
      tasks = AdminStatementsTest.query("tune", "select statement_text from admin_statements where statement_text like '%create_tuning_task%'");
    }
    // Neither statement has a begin_snap argument, so both tasks were built from the cursor cache
    // and not from a range of snapshots.
    assertTrue(tasks, tasks.split("\n").length == 2 && !tasks.contains("begin_snap"));
  }

  /**
   * The report view of a period of snapshots answers the report page, with the report that the
   * database's report generator gives (the stand-in's has no lines).
   */
  @Test
  public void snapshotReportViewAnswers() throws Exception
  {
    // Snapshots 2 and 3 end two hours and one hour ago, bounding the report's period.
    signInWith("awrrpt", new String[] {
      "insert into dba_hist_snapshot (snap_id, dbid, instance_number, startup_time, end_interval_time) values "
      + "(2, 4242, 1, sysdate - 1, sysdate - 2/24), (3, 4242, 1, sysdate - 1, sysdate - 1/24)" });
    String path = "/em/console/database/instance/swrfSnapshotDetails?target=awrrpt&type=oracle_database&startID=2&endID=3";
    String body = page(path + "&event=viewReport");
    // The process id on the page is what the refresh event polls below.
    Matcher process = Pattern.compile("<dt>processId</dt><dd>(\\d+)</dd>").matcher(body);
    assertTrue(body, process.find());
    String[] r = null;
    // Refreshes while the answer is still 200, that is while the report is in progress; r is null
    // only before the first request, and the loop ends at the first other answer or after 50
    // tries.
    for (int i = 0; i < 50 && (r == null || r[0].equals("200")); i++)
    {
      Thread.sleep(100);
      r = request(path + "&event=refresh&processId=" + process.group(1), null);
    }
    // The answer that ends the wait is a redirect to the viewReport event of the same page.
    assertTrue(r[2], r[2].endsWith("&event=viewReport"));
    // Only the part from "/em/" on is requested again, dropping any scheme and host in front.
    body = page(r[2].substring(r[2].indexOf("/em/")));
    assertTrue(body, body.contains("<h1>/database/instance/swrf/swrfReport</h1>"));
  }

  /**
   * Comparing two periods of snapshots lists every statistic that the page reads, with each
   * period's value and the ratio's bars, drawn from the items of its bar columns.
   */
  @Test
  public void compareResultsListEveryStatisticWithItsValues() throws Exception
  {
    // The names of the statistics that the compare page reads; one row per name and snapshot is
    // seeded below.
    String[] names = SnapshotDetailsBean.statisticNames;
    StringBuffer stats = new StringBuffer("insert into dba_hist_sysstat (snap_id, dbid, instance_number, stat_name, value) values ");
    // Each name gets four rows, snapshot i % 4 + 1 with value (i % 4 + 1)² × 100: snapshots 1 to 4
    // hold 100, 400, 900 and 1600.
    for (int i = 0; i < names.length * 4; i++)
      stats.append(i == 0 ? "" : ", ").append("(" + (i % 4 + 1) + ", 4242, 1, '" + names[i / 4] + "', " + (i % 4 + 1) * (i % 4 + 1) * 100 + ")");
    signInWith("awrcmp", new String[] {
      "insert into dba_hist_database_instance values (4242, 1, timestamp '2026-12-01 08:00:00', 'perf', 'PERF', 'box')",
      "insert into dba_hist_snapshot (snap_id, dbid, instance_number, startup_time, end_interval_time) values "
      + "(1, 4242, 1, timestamp '2026-12-01 08:00:00', timestamp '2026-12-01 10:00:00'), (2, 4242, 1, timestamp '2026-12-01 08:00:00', timestamp '2026-12-01 11:00:00'), "
      + "(3, 4242, 1, timestamp '2026-12-01 08:00:00', timestamp '2026-12-01 12:00:00'), (4, 4242, 1, timestamp '2026-12-01 08:00:00', timestamp '2026-12-01 13:00:00')",
      stats.toString() });
    // The first period is snapshots 1 to 2 and the second 3 to 4, so every statistic's values are
    // 400 - 100 = 300 and 1600 - 900 = 700.
    String body = page("/em/console/database/instance/swrfCompareResults?event=doLoad&firstStartID=1&firstEndID=2&secondStartID=3&secondEndID=4&target=awrcmp&type=oracle_database");
    // Cuts the body to the compare results table, from its data source's label up to the first
    // closing table tag after it.
    String table = body.substring(body.indexOf("<dt>compareResultsUIDataSource</dt>"));
    table = table.substring(0, table.indexOf("</table>"));
    // One row per statistic plus one header row; splitting on <tr> gives one more piece than rows,
    // hence the - 1.
    assertEquals(table, names.length + 1, table.split("<tr>").length - 1);
    // The statistic's values are 300.00 and 700.00, with a bar image drawn for the ratio between
    // the two periods.
    assertTrue(table, table.contains("<tr><td>parse count (total)</td><td><img src=\"/em//cabo/images/t.gif\"></td>"
                                     + "<td><img src=\"/em//images/bar2.gif\"> <img src=\"/em//cabo/images/t.gif\"></td><td>300.00</td><td>700.00</td>"));
  }

  /**
   * Joins a and b in order, so the rows of a run before those of b; the sample rows need
   * all_services seeded first.
   */
  private static String[] concat(String[] a, String[] b)
  {
    String[] all = new String[a.length + b.length];
    System.arraycopy(a, 0, all, 0, a.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }

  /**
   * Whether the chart at the path is drawn: anything below its first 40 rows, where a chart's
   * axes are and where "No data" never reaches.
   */
  private static boolean drawn(String path) throws Exception
  {
    // The port is a private static field of ConsoleClient, read by reflection because the image is
    // fetched over a plain URL rather than through request; get(null) reads a static field.
    Field port = ConsoleClient.class.getDeclaredField("port");
    port.setAccessible(true);
    BufferedImage img;
    try (InputStream in = new URL("http://localhost:" + port.get(null) + path).openStream())
    {
      // ImageIO decodes the chart's PNG or other image format into pixels.
      img = ImageIO.read(in);
    }
    // Scans each row from the 40th down; the alpha byte is masked off, and the first pixel that is
    // not white means something was drawn.
    for (int y = 40; y < img.getHeight(); y++)
      for (int x = 0; x < img.getWidth(); x++)
        if ((img.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF)
          return true;
    return false;
  }

  /**
   * The workload repository page reads its settings as the dialect's text of their intervals: it
   * shows the retention in days, the interval in minutes, and the next snapshot one interval after
   * the last.
   */
  @Test
  public void workloadRepositoryShowsItsSettings() throws Exception
  {
    // Snapshots are taken every 30 minutes and kept 8 days; the last snapshot ends at 10:00.
    run("wrdb", "insert into v$instance (instance_number, instance_name, version) values (1, 'wrdb', '10.2.0.1.0')",
        "insert into v$database (dbid, name) values (4242, 'WRDB')",
        "insert into dba_hist_wr_control values (4242, interval '30' minute, interval '8' day)",
        "insert into dba_hist_snapshot (snap_id, dbid, instance_number, end_interval_time) values "
        + "(2, 4242, 1, timestamp '2030-01-02 09:00:00'), (3, 4242, 1, timestamp '2030-01-02 10:00:00')");
    signIn("wrdb");
    String[] r = request("/em/console/database/instance/workloadRepos?target=wrdb&type=oracle_database&event=doLoad", null);
    assertEquals(r[1], "200", r[0]);
    // 10:30 is the last snapshot's end, 10:00, plus one 30-minute interval.
    assertTrue(r[1], r[1].contains("<dt>nextSnapshotTime</dt><dd>Jan 2, 2030 10:30:00 AM</dd>"));
    // Retention shown in days: the interval of 8 days gives 8.
    assertTrue(r[1], r[1].contains("<dt>retentionTime</dt><dd>8</dd>"));
    // The snapshot interval shown in minutes: 30.
    assertTrue(r[1], r[1].contains("<dt>snapInterval</dt><dd>30</dd>"));
  }

  /**
   * The wait details chart their class's samples of the last hour (the database divides 1/24 to an
   * hour): the chart ends at the later sample, half an hour ago, not at the page's time.
   */
  @Test
  public void waitDetailsChartTheSamplesOfTheLastHour() throws Exception
  {
    // Two Application samples, 40 and 30 minutes ago, both within the last hour.
    run("ashdb", "insert into v$instance (instance_number, instance_name, version) values (1, 'ashdb', '10.2.0.1.0')",
        "insert into v$event_name (event#, name, wait_class#, wait_class) values (2, 'enq: TX - row lock contention', 1, 'Application')",
        "insert into v$active_session_history (sample_id, sample_time, session_id, event#, wait_time) values "
        + "(1, systimestamp - interval '40' minute, 12, 2, 0), (2, systimestamp - interval '30' minute, 12, 2, 0)");
    signIn("ashdb");
    String[] r = request("/em/console/database/instance/waitDetails?event=doLoad&target=ashdb&type=oracle_database&waitClass=Application", null);
    assertEquals(r[1], "200", r[0]);
    // selectedMaxDate is where the chart ends.
    Matcher end = Pattern.compile("<dt>selectedMaxDate</dt><dd>([^<]*)</dd>").matcher(r[1]);
    assertTrue(r[1], end.find());
    // The end date is parsed in the form that Date's toString gives, with the US locale so the day
    // and month names parse; ago is in milliseconds.
    long ago = System.currentTimeMillis() - new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(end.group(1)).getTime();
    // Accepts 25 to 35 minutes ago, so the chart ends near the later sample, 30 minutes back, and
    // not at the time the page was loaded.
    assertTrue(end.group(1), ago > 25 * 60000 && ago < 35 * 60000);
  }
}
