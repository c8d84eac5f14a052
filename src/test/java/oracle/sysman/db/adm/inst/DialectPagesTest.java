package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pages whose SQL the database stand-in runs only by the dialect's rules, signed in through the
 * console's login page, each showing what it computes from the rows that the test puts in.
 */
public class DialectPagesTest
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

  /**
   * The PGA details chart draws the histogram, whose size ranges compare with a product of
   * literals beyond H2's INTEGER: the image is no longer the one of no data.
   */
  @Test
  public void pgaDetailsChartIsDrawnFromTheHistogram() throws Exception
  {
    String chart = "/em/dynamicImage/database/instance/charts?target=pgadb&type=oracle_database&w=300&h=200&ptf=1&chartid=5";
    run("pgadb", "insert into v$parameter (name, value) values ('pga_aggregate_target', '67108864')");
    signIn("pgadb");
    String noData = request(chart, null)[1];
    run("pgadb", "insert into v$pga_target_advice_histogram (pga_target_factor, low_optimal_size, high_optimal_size,"
        + " estd_optimal_executions, estd_onepass_executions, estd_multipasses_executions, estd_total_executions) values"
        + " (1, 0, 1048575, 500, 0, 0, 500), (1, 1048576, 4294967295, 20, 5, 1, 26)");
    String[] r = request(chart, null);
    assertEquals("200", r[0]);
    assertFalse(r[1].equals(noData));
  }

  /** Blocking sessions lists the blocker with its statement's id, text that NVL keeps. */
  @Test
  public void blockingSessionsShowTheirStatements() throws Exception
  {
    run("blkdb", "insert into v$instance (instance_number, instance_name, version) values (1, 'blk', '10.2.0.1.0')",
        "insert into v$session (sid, serial#, username, process, sql_id, blocking_session, blocking_session_status, wait_class,"
        + " event, p1, p2, p3, seconds_in_wait) values (12, 5, 'SCOTT', '4242', 'abc123', null, 'NO HOLDER', 'Idle', 'SQL*Net', 0, 0, 0, 9),"
        + " (14, 7, 'ADAMS', '4343', 'def456', 12, 'VALID', 'Application', 'enq: TX - row lock contention', 0, 0, 0, 45)");
    signIn("blkdb");
    String[] r = request("/em/console/database/instance/blockingSessions?event=doLoad&target=blkdb&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<td>sqlHashValue: abc123</td><td>userName: SCOTT</td>"));
  }

  /** A scheduler window's page shows its start in its own time zone, an offset, the region being unknown. */
  @Test
  public void schedulerWindowShowsItsTimeZone() throws Exception
  {
    run("windb", "insert into all_scheduler_windows (window_name, resource_plan, enabled, duration, start_date) values"
        + " ('NIGHT_WINDOW', 'NIGHTLY', 'TRUE', INTERVAL '8' HOUR, TIMESTAMP WITH TIME ZONE '2030-01-02 22:00:00+02:00')");
    signIn("windb");
    String[] r = request("/em/console/database/instance/schr/window?target=windb&type=oracle_database&event=view&oname=NIGHT_WINDOW", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>timeZone</dt><dd>GMT +02:00</dd>")
               && r[1].contains("<dt>startDate</dt><dd>to_timestamp_tz('2030-01-02 22:00:00 +2:00'"));
  }

  /**
   * A 9i session's details name its previous statement, by the address that a RAW of zeros leaves
   * to it, and link its open cursors by hash value and address, both in the dialect's hex.
   */
  @Test
  public void sessionDetailsOf9iNameThePreviousStatement() throws Exception
  {
    run("ninedb", "insert into v$instance (version) values ('9.2.0.1.0')",
        "insert into v$session (sid, serial#, username, command, paddr, sql_address, sql_hash_value, prev_sql_addr, prev_hash_value,"
        + " status, logon_time, last_call_et) values (12, 5, 'SCOTT', 3, '0A', X'00', 0, X'0A0B', 777, 'INACTIVE', sysdate, 10)",
        "insert into v$process (addr, spid) values ('0A', '4242')",
        "insert into audit_actions values (3, 'SELECT')",
        "insert into v$session_wait (sid, event, wait_time) values (12, 'SQL*Net message from client', 0)",
        "insert into v$open_cursor (sid, sql_text, hash_value, address) values (12, 'select * from dept', 4242, X'0C0D')");
    signIn("ninedb");
    String[] r = request("/em/console/database/instance/sessionDetails?target=ninedb&type=oracle_database&SID=12&serialNum=5&event=doLoad", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>sqlHashvalue</dt><dd>777</dd>") && r[1].contains("sqlAddr=0A0B&"));
    r = request("/em/console/database/instance/sessionDetails?target=ninedb&type=oracle_database&SID=12&serialNum=5&event=doLoad&pageNum=4", null);
    assertTrue(r[1], r[1].contains("4242&amp;sqlAddr=0C0D&amp;") && r[1].contains("<td><a href=\"\">select * from dept</a>"));
  }

  /** Resetting the response time baseline runs the monitoring user's procedure: the baseline's statements are gone. */
  @Test
  public void responseBaselineIsReset() throws Exception
  {
    run("rsetdb", "insert into dbsnmp.mgmt_response_baseline values ('0A0B', 77)",
        "insert into v$sql (sql_text, executions, elapsed_time, address, hash_value) values ('select * from emp', 4, 1000, '0A0B', 77)");
    signIn("rsetdb");
    String[] r = request("/em/console/database/instance/response?target=rsetdb&type=oracle_database&event=resetBaseline", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>messageType</dt><dd>info</dd>") && !r[1].contains("select * from emp"));
  }

  /**
   * The workload repository page reads its settings as the dialect's text of their intervals: it
   * shows the retention in days, the interval in minutes, and the next snapshot one interval after
   * the last.
   */
  @Test
  public void workloadRepositoryShowsItsSettings() throws Exception
  {
    run("wrdb", "insert into v$instance (instance_number, instance_name, version) values (1, 'wrdb', '10.2.0.1.0')",
        "insert into v$database (dbid, name) values (4242, 'WRDB')",
        "insert into dba_hist_wr_control values (4242, interval '30' minute, interval '8' day)",
        "insert into dba_hist_snapshot (snap_id, dbid, instance_number, end_interval_time) values "
        + "(2, 4242, 1, timestamp '2030-01-02 09:00:00'), (3, 4242, 1, timestamp '2030-01-02 10:00:00')");
    signIn("wrdb");
    String[] r = request("/em/console/database/instance/workloadRepos?target=wrdb&type=oracle_database&event=doLoad", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>nextSnapshotTime</dt><dd>Jan 2, 2030 10:30:00 AM</dd>"));
    assertTrue(r[1], r[1].contains("<dt>retentionTime</dt><dd>8</dd>"));
    assertTrue(r[1], r[1].contains("<dt>snapInterval</dt><dd>30</dd>"));
  }

  /**
   * The wait details chart their class's samples of the last hour (the database divides 1/24 to an
   * hour): the chart ends at the later sample, half an hour ago, not at the page's time.
   */
  @Test
  public void waitDetailsChartTheSamplesOfTheLastHour() throws Exception
  {
    run("ashdb", "insert into v$instance (instance_number, instance_name, version) values (1, 'ashdb', '10.2.0.1.0')",
        "insert into v$event_name (event#, name, wait_class#, wait_class) values (2, 'enq: TX - row lock contention', 1, 'Application')",
        "insert into v$active_session_history (sample_id, sample_time, session_id, event#, wait_time) values "
        + "(1, systimestamp - interval '40' minute, 12, 2, 0), (2, systimestamp - interval '30' minute, 12, 2, 0)");
    signIn("ashdb");
    String[] r = request("/em/console/database/instance/waitDetails?event=doLoad&target=ashdb&type=oracle_database&waitClass=Application", null);
    assertEquals(r[1], "200", r[0]);
    Matcher end = Pattern.compile("<dt>selectedMaxDate</dt><dd>([^<]*)</dd>").matcher(r[1]);
    assertTrue(r[1], end.find());
    long ago = System.currentTimeMillis() - new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(end.group(1)).getTime();
    assertTrue(end.group(1), ago > 25 * 60000 && ago < 35 * 60000);
  }

  /**
   * The storage advisor finds the problem segments of its database, whose guid the repository
   * keeps as a RAW that the page binds as hex text: a segment goes to the segment advisor's scope.
   */
  @Test
  public void storageAdvisorListsTheProblemSegments() throws Exception
  {
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid) values ('rawdb', 'oracle_database', hextoraw('0D1A'))",
        "insert into mgmt_space_metrics (target_guid, metric_name, collection_timestamp, object, tablespace, segment_type, "
        + "problem_code, recommendations, value1) values (hextoraw('0D1A'), 'wastedSpace', DATE '2024-01-02', 'TABLE.SCOTT.BONUS', "
        + "'USERS', 1, 1, 1, '40;4;10'), (hextoraw('0D1A'), 'wastedSpace', DATE '2024-01-02', 'wastedSpaceEOF', 'agent', 0, 0, 0, null)");
    run("rawdb", "insert into session_privs (privilege) values ('ADVISOR')");
    signIn("rawdb");
    String problems = "/em/console/database/stgAdv/problems?target=rawdb&type=oracle_database";
    assertEquals("200", request(problems + "&event=doLoad", null)[0]);
    String[] r = request(problems, "event=shrinkObject&objIdx=0");
    assertEquals(r[1], "302", r[0]);
    r = request(r[2].substring(r[2].indexOf("/em/")), null);
    assertTrue(r[1], r[1].contains("<td>SCOTT.BONUS</td><td>Table</td><td>USERS</td>"));
  }

  /** A table's space usage lists its segments and those of its index, from the database's segments, and no other table's. */
  @Test
  public void tableSpaceUsageListsItsSegments() throws Exception
  {
    run("spcdb", "insert into v$instance (instance_number, instance_name, version) values (1, 'spcdb', '10.2.0.1.0')",
        "insert into dba_tables (owner, table_name, tablespace_name) values ('SCOTT', 'EMP', 'USERS')",
        "insert into dba_tab_columns (owner, table_name, column_name, data_type, data_precision, nullable, column_id) "
        + "values ('SCOTT', 'EMP', 'EMPNO', 'NUMBER', 4, 'N', 1)",
        "insert into dba_col_comments (owner, table_name, column_name) values ('SCOTT', 'EMP', 'EMPNO')",
        "insert into dba_indexes (owner, index_name, table_owner, table_name) values ('SCOTT', 'PK_EMP', 'SCOTT', 'EMP')",
        "insert into dba_segments (owner, segment_name, segment_type, tablespace_name, bytes) values "
        + "('SCOTT', 'EMP', 'TABLE', 'USERS', 65536), ('SCOTT', 'PK_EMP', 'INDEX', 'INDX', 65536), ('SCOTT', 'DEPT', 'TABLE', 'USERS', 65536)");
    signIn("spcdb");
    String table = "/em/console/database/schema/table?target=spcdb&type=oracle_database&sname=SCOTT&oname=EMP&otype=TABLE";
    request(table + "&event=edit", null);
    String[] r = request(table + "&event=subTabSpaceUsage&pageName=/database/schema/table/generalPage", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].matches("(?s).*<td>segment: EMP</td>(<td>[^<]*</td>)<td>tablespace: USERS</td><td>type: TABLE</td>.*"));
    assertTrue(r[1], r[1].matches("(?s).*<td>segment: PK_EMP</td>(<td>[^<]*</td>)<td>tablespace: INDX</td><td>type: INDEX</td>.*"));
    assertFalse(r[1], r[1].contains("<td>segment: DEPT</td>"));
  }
}
