/*
 * Exercises the instance pages through ConsoleClient: login seeds a database with statements and
 * then posts the console's login form as system with the SYSDBA role, and AdvisorCentralPageTest
 * and AdvisorTasksTest reuse it. Tests that need repository facts seed tables such as mgmt_targets
 * with run and a null sid before signing in, and the alert log test reads the repository back over
 * a connection from ConnectionService. Each test requests a page with the target and type in the
 * query and checks fragments of the HTML body; em2go paths serve a second form of the same page,
 * checked with the same rows. Every test uses its own sid, so the rows of one test never show on
 * another's page.
 */
package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The instance pages, signed in through the console's login page. */
public class InstancePagesTest
{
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

  /** Signs in to the database sid (a target of the type) as system, after running the statements there. */
  static void login(String sid, String type, String... sql) throws Exception
  {
    // The statements run before the sign-in, so the rows that the login and the first page read
    // are already there.
    run(sid, sql);
    // The connect string ends with the sid, tying the sign-in to the database that run just
    // seeded.
    String[] r = request("/em/console/database/login?target=" + sid + "&type=" + type,
                         "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:" + sid);
    // Any answer but a 302 redirect fails the calling test at once, with the body as the message.
    assertEquals(r[1], "302", r[0]);
  }

  /** The parameters page, and its em2go form, show the rows of v$parameter as a table, under the page's breadcrumbs. */
  @Test
  public void parametersPageShowsTheDatabasesRows() throws Exception
  {
    login("ipage", "oracle_database", "insert into v$parameter (name, type, value, isdefault, issys_modifiable) "
                   + "values ('open_cursors', 3, '300', 'TRUE', 'IMMEDIATE')");
    // The parameters page reads the open_cursors row seeded by login.
    String[] r = request("/em/console/database/instance/initParameters?target=ipage&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<td>open_cursors</td>"));
    // The breadcrumb links back to the page's redisplay event; -> and & appear escaped as &gt; and
    // &amp; because the body is HTML.
    assertTrue(r[1], r[1].contains("Initialization Parameters -&gt; /em/console/database/instance/initParameters?event=redisplay&amp;target=ipage"));
    r = request("/em/console/database/em2go/instance/initParameters?target=ipage&type=oracle_database", null);
    assertTrue(r[1], r[1].contains("<td>open_cursors</td>"));
  }

  /** The parameters page of a cluster database shows the rows of each instance. */
  @Test
  public void clusterParametersPageShowsEachInstancesRows() throws Exception
  {
    // Two instances hold open_cursors with different values, 300 on instance 1 and 500 on instance
    // 2, so the page must show both rows.
    login("racpg", "rac_database", "insert into v$option values ('Real Application Clusters', 'TRUE')",
          "insert into gv$instance (inst_id, instance_name) values (1, 'racpg1')",
          "insert into gv$instance (inst_id, instance_name) values (2, 'racpg2')",
          "insert into gv$parameter (inst_id, name, type, value, isdefault, issys_modifiable) "
          + "values (1, 'open_cursors', 3, '300', 'TRUE', 'IMMEDIATE')",
          "insert into gv$parameter (inst_id, name, type, value, isdefault, issys_modifiable) "
          + "values (2, 'open_cursors', 3, '500', 'FALSE', 'IMMEDIATE')");
    String[] r = request("/em/console/rac/racInitParameters?target=racpg&type=rac_database", null);
    assertEquals(r[1], "200", r[0]);
    // The instance chooser in the row lists racpg2 as an option just before the parameter's name
    // cell.
    assertTrue(r[1], r[1].contains("<option value=\"racpg2\">racpg2</option></select></td><td>open_cursors</td>"));
    // Instance 1's value comes before instance 2's, so the rows follow the instance order.
    assertTrue(r[1], r[1].indexOf("value=\"300\"") < r[1].indexOf("value=\"500\""));
  }

  /** The alert log settings that the page applies go to the collection the agent keeps. */
  @Test
  public void alertLogSettingsAreSavedAtTheAgent() throws Exception
  {
    // The agent listens at the URL that the console is given, and the target's emd_url points to
    // it, so the page's settings are sent to this agent.
    String url = ConsoleClient.agentUrl();
    AgentServer agent = new AgentServer(url);
    try
    {
      // The repository starts with other patterns than the ones the page sets below, so the checks
      // afterwards can only pass if the page changed them.
      run(null, "insert into mgmt_targets (target_name, target_type, emd_url) values ('alertpg', 'oracle_database', '" + url + "')",
          "insert into agent_targets values ('oracle_database', 'alertpg', 'alertpg', null, null)",
          "insert into agent_collections values ('oracle_database', 'alertpg', null, 'alert_log_rollup', 'alertLog', 'ignorePattern', 'ORA-0*54')",
          "insert into agent_collections values ('oracle_database', 'alertpg', null, 'alert_log_rollup', 'alertLogStatus', 'ignorePattern', 'ORA-0*54')",
          "insert into agent_thresholds values ('oracle_database', 'alertpg', null, 'alert_log_rollup', 'alertLog', 'genericErrStack', '6', 'ORA-0*1', 'ORA-0*600', null)");
      login("alertpg", "oracle_database");
      // Sets new critical and warning thresholds and a new ignore pattern through the page's
      // setProperties event.
      String[] r = request("/em/console/database/instance/alertlog?target=alertpg&type=oracle_database"
                           + "&event=setProperties&criticalThreshold=ORA-0*7445&warningThreshold=ORA-0*2&ignorePattern=ORA-0*1142", null);
      assertEquals(r[1], "200", r[0]);
      // resultStatus info is the page's report that the settings were applied.
      assertTrue(r[1], r[1].contains("<dt>resultStatus</dt><dd>info</dd>"));
      // Reads the repository directly rather than through a page, so the check sees what was
      // stored, not what the page shows.
      try (Connection conn = new ConnectionService().getPrivateConnection();
           Statement stmt = conn.createStatement())
      {
        ResultSet rs = stmt.executeQuery("select warning, critical from agent_thresholds where target_name = 'alertpg'");
        assertTrue(rs.next());
        assertEquals("ORA-0*2", rs.getString(1));
        assertEquals("ORA-0*7445", rs.getString(2));
        // Both collections of the target, alertLog and alertLogStatus, must have taken the new
        // ignore pattern, hence the count of 2.
        rs = stmt.executeQuery("select count(*) from agent_collections where target_name = 'alertpg' and property_value = 'ORA-0*1142'");
        rs.next();
        assertEquals(2, rs.getInt(1));
      }
    }
    finally
    {
      // Stops the agent in finally, so a failed assertion does not leave it running for later
      // tests.
      agent.stop();
    }
  }

  /** The session details page, and its em2go form, show the open cursors of that session only. */
  @Test
  public void sessionDetailsShowTheSessionsOpenCursors() throws Exception
  {
    // Session 12 has one open cursor, a1b2c3; d4e5f6 belongs to session 13, so the page must
    // filter by the session asked for.
    login("sesn", "oracle_database", "insert into v$instance (version) values ('10.2.0.1.0')",
          "insert into v$session (sid, serial#, username, command, paddr) values (12, 5, 'SCOTT', 3, '0A')",
          "insert into v$process (addr, spid) values ('0A', '4242')",
          "insert into audit_actions values (3, 'SELECT')",
          "insert into v$session_wait (sid, event, wait_time) values (12, 'db file sequential read', 0)",
          "insert into v$open_cursor (sid, sql_id, sql_text) values (12, 'a1b2c3', 'select * from emp')",
          "insert into v$open_cursor (sid, sql_id, sql_text) values (13, 'd4e5f6', 'select * from dept')");
    String query = "?event=doLoad&target=sesn&type=oracle_database&SID=12&serialNum=5&pageNum=4";
    // The session and its serial number come from the query, SID=12 and serialNum=5.
    String[] r = request("/em/console/database/instance/sessionDetails" + query, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains(">a1b2c3</a></td><td><a href=\"\">select * from emp</a>"));
    // Session 13's cursor must not appear on session 12's page.
    assertTrue(r[1], !r[1].contains("d4e5f6"));
    r = request("/em/console/database/em2go/instance/sessionDetails" + query, null);
    assertTrue(r[1], r[1].contains(">select * from emp</a>"));
  }

  /**
   * The home page, where the login leads, shows what the repository holds of the database; the
   * database's own home page its instance, host and archive log mode.
   */
  @Test
  public void homePageShowsTheRepositorysFactsOfTheDatabase() throws Exception
  {
    // The repository holds the target's time zone, an availability row with status 1, its instance
    // name and a tablespace size of 3000000000 bytes.
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, timezone_region) "
              + "values ('home', 'oracle_database', X'0A0B', 'Europe/Lisbon')",
        "insert into mgmt_current_availability values (X'0A0B', 1, timestamp '2026-12-01 08:00:00')",
        "insert into mgmt$db_dbninstanceinfo (target_guid, collection_timestamp, instance_name) "
        + "values (X'0A0B', timestamp '2026-12-01 09:00:00', 'home1')",
        "insert into mgmt$db_tablespaces (target_guid, tablespace_size) values (X'0A0B', 3000000000)");
    // The database itself reports its instance, host and archive log mode, which the database's
    // own home page reads below.
    login("home", "oracle_database",
          "insert into v$instance (version, instance_name, host_name, status) values ('10.2.0.1.0', 'home1', 'host7', 'OPEN')",
          "insert into v$database (log_mode) values ('ARCHIVELOG')");
    String[] r = request("/em/console/database/instance/sitemap?event=doLoad&target=home&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    // The time zone comes from the target's timezone_region in the repository.
    assertTrue(r[1], r[1].contains("<dt>timeZone</dt><dd>Europe/Lisbon</dd>"));
    // currentStatus=1 comes from the availability row and home1 from the instance info row.
    assertTrue(r[1], r[1].contains("currentStatus=1&amp;") && r[1].contains("<td>home1</td>"));
    // The tablespace size of 3000000000 bytes shows as 3.
    assertTrue(r[1], r[1].contains("<dt>databaseSize</dt><dd>3</dd>"));
    // its performance tab, for a browser that it doesn't know
    r = request("/em/console/database/instance/sitemap?event=doLoad&target=home&type=oracle_database&pageNum=2", null);
    assertEquals(r[1], "200", r[0]);
    // The database's home page reads v$instance and v$database; ARCHIVELOG is shown as Enabled.
    r = request("/em/console/database/home?event=doLoad&target=home&type=oracle_database", null);
    assertTrue(r[1], r[1].contains("<dt>instanceName</dt><dd>home1</dd>") && r[1].contains("<dt>host</dt><dd>host7</dd>")
               && r[1].contains("<dt>archiveLogMode</dt><dd>Enabled</dd>"));
  }

  /** The home page links the listener that serves the database, whose guid holds bytes of 0x80 and more. */
  @Test
  public void homePageLinksTheDatabasesListener() throws Exception
  {
    String guid = "X'D1E2F3A4B5C6D7E8F90A1B2C3D4E5F60'";
    // The listener LSNR1 shares the database's host, and its Machine and Port properties hold the
    // same values as the database's MachineName and Port, so the page can match it to the
    // database.
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, host_name) values"
              + " ('lsnrdb', 'oracle_database', " + guid + ", 'lhost'), ('LSNR1', 'oracle_listener', X'E1', 'lhost'),"
              + " ('lhost', 'host', X'E2', 'lhost')",
        "insert into mgmt_target_properties (target_guid, property_name, property_value) values (" + guid
        + ", 'MachineName', 'lhost.net'), (" + guid + ", 'Port', '1521'), (X'E1', 'Machine', 'lhost.net'), (X'E1', 'Port', '1521')");
    // Signs in with no database rows, since the link is built from the repository rows seeded
    // above.
    login("lsnrdb", "oracle_database");
    String[] r = request("/em/console/database/instance/sitemap?event=doLoad&target=lsnrdb&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    // The link names the listener as its target, with its type, on the listener's home page.
    assertTrue(r[1], r[1].contains("/em/console/net/lsnr/home?type=oracle_listener&amp;target=LSNR1"));
  }

  /** The home page links an alert log alert to the alert log's entries, the target in the path. */
  @Test
  public void homePageLinksAnAlertToItsDetails() throws Exception
  {
    // One current alert of severity code 25 on the target's alertLog metric, genericErrStack
    // column, with the metric's label Alert Log.
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, type_meta_ver) "
              + "values ('alerts', 'oracle_database', X'0C01', '1.0')",
        "insert into mgmt_metrics (metric_guid, metric_name, metric_column, type_meta_ver, category_prop_1,"
        + " category_prop_2, category_prop_3, category_prop_4, category_prop_5, metric_label, column_label)"
        + " values (X'0D01', 'alertLog', 'genericErrStack', '1.0', ' ', ' ', ' ', ' ', ' ', 'Alert Log', 'Error')",
        "insert into mgmt_current_severity (target_guid, metric_guid, key_value, severity_code, message, collection_timestamp)"
        + " values (X'0C01', X'0D01', 'ORA-600', 25, 'ORA-00600 in the alert log', timestamp '2026-12-01 08:00:00')");
    login("alerts", "oracle_database");
    // The home page reads the alert from the repository rows seeded above.
    String[] r = request("/em/console/database/instance/sitemap?event=doLoad&target=alerts&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    // one query, after the page properties that ride in the path
    assertTrue(r[1], r[1].matches("(?s).*<a href=\"/em/console/database/monitoring/alertLogEntries(\\$[^$?\"]+)*"
                                  + "\\$target=alerts(\\$[^$?\"]+)*\\?event=showOpenAlerts\">Alert Log</a>.*"));
  }
}
