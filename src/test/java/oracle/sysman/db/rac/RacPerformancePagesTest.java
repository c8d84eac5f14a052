/*
 * Checks the cluster performance pages, top sessions, cache coherency, locks, row cache health and
 * wait details, against one cluster database, racpf, of two instances. The class setup seeds
 * per-instance gv$ rows, registers the target and logs in once, so every test reads the same rows
 * through the same login. page() requests a page for racpf, asserts a 200 and strips links so that
 * cells compare as plain text. Tests that measure change load a page once for a baseline, change
 * the rows, then load it again. The 11g health test seeds and logs in to its own cluster database.
 */
package oracle.sysman.db.rac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A cluster database of two instances: its performance pages read each instance's rows of the
 * gv$ views, through the real-time collector with the cluster database's login.
 */
public class RacPerformancePagesTest
{
  /**
   * This string is appended by page() to a path that ends in "?...&", so it completes the query
   * string.
   */
  private static final String TARGET = "target=racpf&type=rac_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // Sessions 12 (SCOTT on instance 1) and 14 (ADAMS on instance 2) are joined to their processes
    // through paddr. In the lock rows, session 12 holds a TX lock in mode 6 and session 14
    // requests mode 6 on the same id1 and id2. The sysstat rows give each instance's received
    // blocks, and the wait class metric gives Cluster waits over a 1500 centisecond interval.
    run("racpf", "insert into v$option values ('Real Application Clusters', 'TRUE')",
        "insert into v$instance (version, instance_name, instance_number) values ('10.2.0.1.0', 'racpf1', 1)",
        "insert into gv$instance (inst_id, instance_name, instance_number, host_name) values (1, 'racpf1', 1, 'h1'), "
        + "(2, 'racpf2', 2, 'h2')",
        "insert into v$log (group#, thread#) values (1, 1), (2, 2)",
        "insert into v$statname (statistic#, name, class) values (0, 'CPU used by this session', 1), "
        + "(1, 'session logical reads', 1), (2, 'parse count (hard)', 64), (3, 'parse count (total)', 64), "
        + "(4, 'physical reads', 8), (5, 'session pga memory', 1), (6, 'sorts (disk)', 64)",
        "insert into gv$session (inst_id, sid, serial#, username, status, paddr, program, machine, osuser, row_wait_obj#) "
        + "values (1, 12, 5, 'SCOTT', 'ACTIVE', '0A', 'sqlplus@h1', 'h1', 'scott', -1), "
        + "(2, 14, 7, 'ADAMS', 'ACTIVE', '0D', 'java@h2', 'h2', 'adams', 5001)",
        "insert into gv$process (inst_id, addr, spid) values (1, '0A', '4242'), (2, '0D', '4343')",
        "insert into gv$sesstat values (1, 12, 0, 5000), (2, 14, 0, 7000)",
        "insert into gv$lock (inst_id, sid, type, id1, id2, lmode, request, ctime) values "
        + "(1, 12, 'TX', 65537, 1234, 6, 0, 60), (2, 14, 'TX', 65537, 1234, 0, 6, 45)",
        "insert into gv$locked_object (inst_id, xidsqn, object_id, session_id) values (1, 1234, 5001, 12)",
        "insert into session_privs values ('SELECT ANY DICTIONARY')",
        "insert into sys.user$ (user#, name) values (54, 'SCOTT')",
        "insert into sys.obj$ (obj#, owner#, name, type#) values (5001, 54, 'EMP', 2)",
        "insert into gv$sysstat (inst_id, name, value) values (1, 'gc cr blocks received', 100), "
        + "(2, 'gc cr blocks received', 300), (1, 'gc current blocks received', 50), (2, 'gc current blocks received', 70)",
        "insert into v$event_name (name, wait_class, wait_class#) values ('gc cr request', 'Cluster', 11)",
        "insert into gv$waitclassmetric (inst_id, begin_time, intsize_csec, wait_class#, time_waited) values "
        + "(1, sysdate, 1500, 11, 300), (2, sysdate, 1500, 11, 500)");
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID) VALUES ('racpf', 'rac_database', X'6A13')");
    String[] r = request("/em/console/database/login?" + TARGET,
                         "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:racpf");
    // The login is shared by every test of the class, so a failed login stops them all here.
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The page's body, its links left out. */
  private static String page(String path) throws Exception
  {
    String[] r = request("/em/console/rac/" + path + TARGET, null);
    assertEquals(r[1], "200", r[0]);
    // Removing the anchor tags leaves each cell's text directly between its td tags, as the
    // assertions expect.
    return r[1].replaceAll("<a href=\"[^\"]*\">|</a>", "");
  }

  /** Top sessions lists the session of each instance, named by its instance. */
  @Test
  public void topSessionsListTheSessionOfEachInstance() throws Exception
  {
    String body = page("racTopSessions?event=doLoad&");
    assertTrue(body, body.contains("<td>racpf1</td><td>12</td><td>SCOTT</td>"));
    assertTrue(body, body.contains("<td>racpf2</td><td>14</td><td>ADAMS</td>"));
    // ADAMS's server process ID, 4343, comes from the gv$process row whose addr 0D matches the
    // session's paddr.
    assertTrue(body, body.contains("<td>ACTIVE</td><td>java@h2</td><td>adams</td><td>4343</td><td>h2</td>"));
  }

  /**
   * Top sessions shows each session's CPU used since the sample before, the collector sampling
   * every 15 seconds (the second page settles the instance's login).
   */
  @Test
  public void topSessionsShowTheCpuUsedSinceTheLastSample() throws Exception
  {
    // Two loads before the change give the collector its earlier sample, the second one with the
    // login settled.
    page("racTopSessions?event=doLoad&");
    page("racTopSessions?event=doLoad&");
    // Only session 12's CPU statistic grows, by 300, so the next sample's difference for that row
    // is 300.
    run("racpf", "update gv$sesstat set value = value + 300 where inst_id = 1 and sid = 12 and statistic# = 0");
    String row = "<td>racpf1</td><td>12</td><td>SCOTT</td><td>300</td>";
    String body = page("racTopSessions?event=doLoad&");
    // The page is reloaded up to 40 times, 500 ms apart, which is about 20 seconds and longer than
    // the 15-second sample interval. The loop stops as soon as the row appears.
    for (int i = 0; i < 40 && !body.contains(row); i++)
    {
      Thread.sleep(500);
      body = page("racTopSessions?event=doLoad&");
    }
    assertTrue(body, body.contains(row));
  }

  /** Cache coherency counts the blocks each instance received between two samples. */
  @Test
  public void cacheCoherencyCountsTheBlocksReceivedSinceTheLastSample() throws Exception
  {
    // This first load takes the baseline sample that the second load is compared with.
    page("racHealth?event=doLoad&");
    // Tripling every value turns cr blocks 100 and 300 into 300 and 900, giving differences of 200
    // and 600. It turns current blocks 50 and 70 into 150 and 210, giving differences of 100 and
    // 140.
    run("racpf", "update gv$sysstat set value = value * 3");
    String body = page("racHealth?event=doLoad&");
    assertTrue(body, body.contains("<td>racpf1</td><td>0.00</td><td>200.00</td></tr>"));
    assertTrue(body, body.contains("<td>racpf2</td><td>0.00</td><td>600.00</td></tr>"));
    // The totals are the sums over both instances: 200 + 600 = 800 CR blocks and 100 + 140 = 240
    // current blocks.
    assertTrue(body, body.contains("<dt>CRRequests</dt><dd>800.00</dd>"));
    assertTrue(body, body.contains("<dt>curRequests</dt><dd>240.00</dd>"));
  }

  /** The lock page lists the holder on the first instance with the waiter of the second under it. */
  @Test
  public void locksListTheHolderAndTheWaiterOfTheOtherInstance() throws Exception
  {
    String body = page("racLock?event=doLoad&viewBy=userLocks&");
    // The holder is session 12 on racpf1, whose held mode 6 is shown as EXCLUSIVE. EMP is found
    // through gv$locked_object's object 5001 and sys.obj$. numBlocked counts session 14 on racpf2
    // waiting on the same id1 and id2, and 4242 is the holder's process from the addr 0A row.
    assertTrue(body, body.contains("<td>instname: racpf1</td><td>id2: 1234</td><td>id1: 65537</td>"));
    assertTrue(body, body.contains("<td>username: SCOTT</td><td>sid: 12</td>"));
    assertTrue(body, body.contains("<td>objectName: EMP</td>") && body.contains("<td>modeHeld: EXCLUSIVE</td>"));
    assertTrue(body, body.contains("<td>numBlocked: 1</td><td>serverPID: 4242</td>"));
  }

  /**
   * The health page of an 11g cluster counts it as 10g or higher, and its top row cache list has
   * each parameter once, one found on one instance only too.
   */
  @Test
  public void healthPageOfAnElevenGClusterListsEachRowCacheParameter() throws Exception
  {
    // Version 11.2 makes isGt10 true. dc_sequences exists only on instance 1, while dc_objects and
    // dc_users exist on both, yet each must appear once.
    run("rac11", "insert into v$option values ('Real Application Clusters', 'TRUE')",
        "insert into v$instance (version, instance_name, instance_number) values ('11.2.0.1.0', 'rac111', 1)",
        "insert into gv$instance (inst_id, instance_name, instance_number, host_name) values (1, 'rac111', 1, 'h1'), "
        + "(2, 'rac112', 2, 'h2')",
        "insert into gv$rowcache (inst_id, parameter, dlm_requests, dlm_conflicts) values (1, 'dc_objects', 10, 1), "
        + "(2, 'dc_objects', 20, 2), (1, 'dc_sequences', 30, 3), (1, 'dc_users', 40, 4), (2, 'dc_users', 50, 5)");
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID) VALUES ('rac11', 'rac_database', X'6A15')");
    request("/em/console/database/login?target=rac11&type=rac_database",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:rac11");
    String[] r = request("/em/console/rac/racHealth?event=doLoad&target=rac11&type=rac_database", null);
    // Links are stripped by hand because page() always adds the racpf target, not rac11.
    String body = r[1].replaceAll("<a href=\"[^\"]*\">|</a>", "");
    assertTrue(body, body.contains("<dt>isGt10</dt><dd>true</dd>"));
    // The parameters are listed in name order with 0.00 values on this single load.
    assertTrue(body, body.contains("<dt>topRowCacheLockDS</dt><dd><table border=\"1\"><tr><th>Parameter</th><th>GES Requests</th>"
                                   + "<th>GES Conflicts</th></tr>\n<tr><td>dc_objects</td><td>0.00</td><td>0.00</td></tr>\n"
                                   + "<tr><td>dc_sequences</td><td>0.00</td><td>0.00</td></tr>\n<tr><td>dc_users</td>"));
  }

  /** The cluster wait details show each instance's active sessions of the wait class. */
  @Test
  public void waitDetailsNameEachInstance() throws Exception
  {
    String body = page("racPerfDetails?drillDown=wait&wait=Cluster&");
    // The Cluster wait time over the interval gives the average active sessions: 300 / 1500 = 0.2
    // for racpf1, and 500 / 1500 = 0.33333334 as a float for racpf2.
    assertTrue(body, body.matches("(?s).*<td>racpf1</td><td>[^<]*</td><td>0.2</td>.*"));
    assertTrue(body, body.matches("(?s).*<td>racpf2</td><td>[^<]*</td><td>0.33333334</td>.*"));
  }
}
