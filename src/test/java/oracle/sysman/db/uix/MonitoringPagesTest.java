/*
 * Checks the monitoring, undo and database group pages against one repository target, mondb, whose
 * metrics are seeded by name and column. Each test adds its own severity, metric or membership
 * rows, requests a page with event doLoad or a sort or clear event, and asserts on the rendered
 * HTML. The alert log clear flow sends two requests that depend on state the page keeps in the
 * session. The alert log content test brings up an agent server that answers for the target, and
 * the mobile Show More test changes the default cookie handler to start a new session.
 */
package oracle.sysman.db.uix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import emagent.AgentServer;

import java.net.CookieHandler;
import java.net.CookieManager;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The monitoring pages of the UI framework (their models' event handlers and data providers),
 * the undo pages and the database group page, as the console's links open them.
 */
public class MonitoringPagesTest
{
  /**
   * This is the query string shared by the mondb pages.
   */
  private static final String Q = "?target=mondb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, type_meta_ver, category_prop_1, "
              + "category_prop_2, category_prop_3, category_prop_4, category_prop_5) "
              + "values ('mondb', 'oracle_database', 'A1', '1.0', ' ', ' ', ' ', ' ', ' ')");
    // Each row holds a metric GUID, a metric name and a metric column. The per-test rows refer to
    // the GUIDs in the first position.
    String[][] metrics = { { "B1", "alertLog", "genericErrStack" }, { "B2", "alertLog", "blockCorruptErrStack" },
                           { "B7", "alertLog", "traceFileName" }, { "B3", "problemTbsp", "pctUsed" },
                           { "B4", "archFull", "archUsedPercent" }, { "B5", "dumpFull", "dumpUsedPercent" },
                           { "B6", "dumpFull", "dumpDir" } };
    // One mgmt_metrics insert is made per row.
    for (String[] m : metrics)
      run(null, "insert into mgmt_metrics (metric_guid, target_type, type_meta_ver, category_prop_1, "
                + "category_prop_2, category_prop_3, category_prop_4, category_prop_5, metric_name, metric_column) "
                + "values ('" + m[0] + "', 'oracle_database', '1.0', ' ', ' ', ' ', ' ', ' ', '" + m[1] + "', '" + m[2] + "')");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * The alert log entries page lists the target's alert log errors with their category, trace
   * file and the severity of their alert (cleared when none is open); a selected one is
   * confirmed, then cleared through the selection that the page's state kept.
   */
  @Test
  public void alertLogEntriesListAndClear() throws Exception
  {
    // The generic error under B1 and the corruption error under B2 use keys 120 and 250, and the
    // trace file name under B7 shares key 250 with the corruption error. Only key 120 gets an open
    // severity, with the value 25.
    run(null, "insert into mgmt_string_metric_history values ('A1', 'B1', '120', SYSDATE - 1, 'ORA-00600: internal error')",
        "insert into mgmt_string_metric_history values ('A1', 'B2', '250', SYSDATE - 2, 'ORA-01578: block corrupted')",
        "insert into mgmt_string_metric_history values ('A1', 'B7', '250', SYSDATE - 2, 'mondb_ora_42.trc')",
        "insert into mgmt_current_severity (target_guid, metric_guid, key_value, collection_timestamp, severity_code) "
        + "values ('A1', 'B1', '120', SYSDATE - 1, 25)");
    String page = "/em/console/database/monitoring/alertLogEntries";
    String[] r = request(page + Q + "&event=doLoad", null);
    assertEquals(r[1], "200", r[0]);
    // The severity of 25 comes from the open severity row for key 120.
    assertTrue(r[1], r[1].contains("<td>severityValue: 25</td><td>category: Generic Alert Log Error</td>"));
    assertTrue(r[1], r[1].contains("<td>lineNumber: 120</td>"));
    // Key 250 has no open severity row, so it shows 15.
    assertTrue(r[1], r[1].contains("<td>severityValue: 15</td><td>category: Data Block Corruption Alert Log Error</td>"));
    // The trace file appears on the row for key 250 because the B7 value has the same key.
    assertTrue(r[1], r[1].contains("<td>lineNumber: 250</td><td>keyValue: 250</td><td>traceFileName: mondb_ora_42.trc</td>"));
    // Selecting row 0 with event clear only asks for confirmation, and the count of 1 comes from
    // that single selection.
    r = request(page, "target=mondb&type=oracle_database&event=clear&alertLogEntries:0:selected=true");
    assertTrue(r[1], r[1].contains("clear the 1 selected alert log alert(s)?"));
    r = request(page, "target=mondb&type=oracle_database&event=clearSelected");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>entries.showResult</dt><dd>true</dd>"));
  }

  /** The alert log content page shows the log that the target's agent gives. */
  @Test
  public void alertLogContentComesFromTheAgent() throws Exception
  {
    // The target's emd_url points at the client's agent URL, and the agent_ rows give the
    // alertLogContent metric that the agent answers with.
    String emd = ConsoleClient.agentUrl();
    run(null, "insert into mgmt_targets (target_name, target_type, target_guid, emd_url) values ('logdb', 'oracle_database', 'C1', '" + emd + "')",
        "insert into agent_targets values ('oracle_database', 'logdb', 'logdb', 'Database', '10.2.0')",
        "insert into agent_metric_columns values ('oracle_database', 'alertLogContent', 0, 'alertLogContent', 'STRING', null)",
        "insert into agent_metric_values values ('oracle_database', 'logdb', 'alertLogContent', 'sizeToView=100000', 0, 0, "
        + "'Starting ORACLE instance' || CHAR(10) || 'ORA-00600: internal error')");
    // The agent starts only after its rows exist, and it is stopped in finally so that a failed
    // assertion does not leave it running.
    AgentServer agent = new AgentServer(emd);
    try
    {
      String[] r = request("/em/console/database/monitoring/alertLogContent?target=logdb&type=oracle_database&event=doLoad", null);
      // CHAR(10) joins two lines into one value, which is why the page counts 2 content lines.
      assertTrue(r[1], r[1].contains("<dd>Starting ORACLE instance\nORA-00600: internal error</dd>"));
      assertTrue(r[1], r[1].contains("<dt>logContent.logContentLines</dt><dd>2</dd>"));
    }
    finally
    {
      agent.stop();
    }
  }

  /** Show More on the mobile alert log content page widens that session's view alone. */
  @Test
  public void alertLogShowMoreKeepsToItsSession() throws Exception
  {
    String page = "/em/console/database/em2go/monitoring/alertLogContent" + Q + "&event=";
    // Show More in the current session raises the view to 3,850 bytes.
    assertTrue(request(page + "showMore", null)[1].contains("the last 3,850 bytes"));
    // A new default CookieManager drops the session cookie, so the next request opens a fresh
    // session and sees the default of 2,475 bytes instead of the widened view.
    CookieHandler.setDefault(new CookieManager());
    assertTrue(request(page + "doLoad", null)[1].contains("the last 2,475 bytes"));
  }

  /** The problem tablespaces, archive full and dump full pages show the target's current metrics. */
  @Test
  public void spacePagesShowTheMetrics() throws Exception
  {
    // Severity 20 for key USERS under B3 renders as the warning image. Under key
    // background_dump_dest, B5 supplies the number 42 and B6 supplies the string /u01/bdump, and
    // the dump page shows both on one row.
    run(null, "insert into mgmt_current_severity values ('A1', 'B3', 'USERS', SYSDATE, 20, 'Tablespace USERS is 91 percent used', null, null)",
        "insert into mgmt_current_metrics values (SYSDATE, 'A1', 'B4', '/u01/arch', 80, null)",
        "insert into mgmt_current_metrics values (SYSDATE, 'A1', 'B5', 'background_dump_dest', 42, null)",
        "insert into mgmt_current_metrics values (SYSDATE, 'A1', 'B6', 'background_dump_dest', null, '/u01/bdump')");
    String[] r = request("/em/console/database/monitoring/problemTbsp" + Q + "&event=doLoad", null);
    assertTrue(r[1], r[1].contains("<td>name: USERS</td><td>severity: /em/images/warning.gif</td>"));
    // The page appends ". " to the stored severity message.
    assertTrue(r[1], r[1].contains("<td>problem: Tablespace USERS is 91 percent used. </td>"));
    r = request("/em/console/database/monitoring/archiveFull" + Q + "&event=doLoad", null);
    assertTrue(r[1], r[1].contains("<td>directoryName: /u01/arch</td>"));
    assertTrue(r[1], r[1].contains("<td>percentUsed: 80</td>"));
    r = request("/em/console/database/monitoring/dumpFull" + Q + "&event=doLoad", null);
    assertTrue(r[1], r[1].contains("<td>directoryName: /u01/bdump</td>"));
    assertTrue(r[1], r[1].contains("<td>percentUsed: 42</td>"));
    // without its target the page sends the user to the error page with the message
    r = request("/em/console/database/monitoring/dumpFull?event=doLoad", null);
    assertTrue(r[1], r[1].contains("<title>error</title>") && r[1].contains("<dt>messageType</dt><dd>error</dd>"));
  }

  /** Both undo links open their pages: the undo advisor and undo management. */
  @Test
  public void undoLinksOpen() throws Exception
  {
    // undodb gets undo_management set to AUTO and is signed in before both undo pages are opened.
    run("undodb", "INSERT INTO SYS.V_$PARAMETER (NAME, VALUE) VALUES ('undo_management', 'AUTO')");
    ConsoleClient.signIn("undodb");
    String[] r = request("/em/console/database/instance/undo?id=1&target=undodb&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    // The body's h1 names the JSP that served the request, so this checks which page the undo link
    // reached.
    assertTrue(r[1], r[1].contains("<h1>/database/instance/undo/undoFrameset.jsp</h1>"));
    r = request("/em/console/database/instance/undoAdvisory?event=reset&id=2&target=undodb&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/instance/undo/undoAdv_Management.jsp</h1>"));
  }

  /**
   * The database group page, mobile and desktop, shows its view, set by the group's controller,
   * and its members, each with its warning and critical alert counts and their links.
   */
  @Test
  public void groupPageShowsItsView() throws Exception
  {
    // This is a shared prefix for the severity rows of member M1, and each use adds a metric GUID,
    // key, time and code.
    String severity = "insert into mgmt_current_severity (target_guid, metric_guid, key_value, collection_timestamp, severity_code) values ('M1', ";
    run(null, "insert into mgmt_target_memberships (composite_target_name, composite_target_type, composite_target_guid, member_target_name, member_target_type, member_target_guid) values ('grp1', 'oracle_database_group', 'G0', 'memdb1', 'oracle_database', 'M1')",
        "insert into mgmt_current_availability values ('M1', 1, SYSDATE)",
        severity + "'E1', 'k1', SYSDATE, 25)", severity + "'E2', 'k2', SYSDATE, 20)", severity + "'E3', 'k3', SYSDATE, 20)");
    String[] r = request("/em/console/database/em2go/group?event=doLoad&target=grp1&type=oracle_database_group", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><th>Name</th><th>Status</th><th>Alerts</th></tr>\n<tr><td><a href=\"/em/console/database/em2go/instance/sitemap?event=doLoad&amp;type=oracle_database&amp;target=memdb1\">memdb1</a>"));
    // The ampersands are escaped as &amp; because the links are read from the HTML.
    String alerts = "/em/console/monitoring/em2go/statusCurrent?target=memdb1&amp;type=oracle_database&amp;alertType=";
    assertTrue(r[1], r[1].contains("<td><a href=\"" + alerts + "warning\">2</a> <a href=\"" + alerts + "critical\">1</a></td></tr>"));
    // The desktop group page is checked by its JSP marker and by the header that the controller
    // sets.
    r = request("/em/console/database/group?target=grp1&type=oracle_database_group", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/grp/dbgrp</h1>"));
    assertTrue(r[1], r[1].contains("<dt>MAIN_HEADER</dt><dd>Database Group: grp1</dd>"));
  }

  /** The group's members sorted by their alerts, a member that is down among them: the one with a critical alert first. */
  @Test
  public void groupMembersSortByTheirAlerts() throws Exception
  {
    // This is a shared prefix for the members of grp2.
    String member = "insert into mgmt_target_memberships (composite_target_name, composite_target_type, composite_target_guid, "
                    + "member_target_name, member_target_type, member_target_guid) values ('grp2', 'oracle_database_group', 'G2', ";
    // alpha is down (availability 0) and has no alerts, while gamma is up and has one severity of
    // 25.
    run(null, member + "'alpha', 'oracle_database', 'C1')", member + "'gamma', 'oracle_database', 'C2')",
        "insert into mgmt_current_availability values ('C1', 0, SYSDATE)", "insert into mgmt_current_availability values ('C2', 1, SYSDATE)",
        "insert into mgmt_current_severity (target_guid, metric_guid, key_value, collection_timestamp, severity_code) values ('C2', 'E1', 'k1', SYSDATE, 25)");
    // Sorting dbDetailsTable by column 2 must put gamma, with its critical alert, ahead of alpha,
    // which is down.
    String[] r = request("/em/console/database/group?target=grp2&type=oracle_database_group&event=sort&source=dbDetailsTable&value=2", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].indexOf(">gamma</a>") >= 0 && r[1].indexOf(">gamma</a>") < r[1].indexOf(">alpha</a>"));
  }
}
