/*
 * Runs the dataguard pages against broker replies stored in each database's dg_broker_replies
 * table, keyed by request, property name and sometimes an object id, and reads back from
 * dg_broker_requests what the console sent. Before the tests, the console and an AgentServer
 * start, and two hosts and the standby targets lyondb and nicedb are put in the repository. Each
 * test seeds its own primary through primary, whose configuration lists the primary and both
 * standbys with database ids 101, 201 and 301 and site ids 1, 2 and 3. Long operations are
 * followed by polling the processing page in process or verify, and redirects are followed by
 * cutting scheme and host off r[2]. requests gives the order of the non-read broker calls, which
 * each test compares with what it expects.
 */
package oracle.sysman.db.dg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Data Guard pages, each operation from the overview to its result, on primaries whose broker configuration
 * holds a logical and a physical standby, and the add-standby wizard on a primary of none.
 */
public class DataguardPageTest
{
  private static final String PAGE = "/em/console/database/dataguard";
  private static final String AGENT = ConsoleClient.agentUrl();
  private static AgentServer agent;

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    // EMD_URL is set to the agent URL before the agent starts and cleared after it stops; both
    // host rows carry that same URL.
    System.setProperty("EMD_URL", AGENT);
    agent = AgentServer.start();
    // stbyhost is registered as the host that the add-standby wizard creates its standby on.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, EMD_URL) VALUES "
        + "('localhost', 'host', X'D6A3', 'localhost', '" + AGENT + "'), ('stbyhost', 'host', X'D6A4', 'stbyhost', '" + AGENT + "')");
    // The two standbys are registered once for the class; each primary is registered by its own
    // test.
    target("lyondb");
    target("nicedb");
  }

  /** The database's target, on this host, in the repository. */
  private static void target(String name) throws Exception
  {
    // Bit 28 is set in the name's hash: a non-negative hash then lies between 0x10000000 and
    // 0x7FFFFFFF, and a negative one already has its top bit, so toHexString gives eight digits
    // either way, an even count that makes the X'..' literal valid.
    String guid = "X'" + Integer.toHexString(name.hashCode() | 0x10000000) + "'";
    // Every database target sits on localhost with the same port and home, and its SID equals its
    // name.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, EMD_URL) VALUES ('" + name
        + "', 'oracle_database', " + guid + ", 'localhost', '" + AGENT + "')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) VALUES (" + guid
        + ", 'SID', 'INSTANCE', '" + name + "'), (" + guid + ", 'MachineName', 'INSTANCE', 'localhost'), (" + guid
        + ", 'Port', 'INSTANCE', '1521'), (" + guid + ", 'OracleHome', 'INSTANCE', '/u01/db')");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    agent.stop();
    System.clearProperty("EMD_URL");
    ConsoleClient.stop();
  }

  private static String db(String name, String role, String id, String site)
  {
    // One database with a single instance, whose id is the database id followed by 1, so 301 gives
    // 3011; the connect descriptor points at localhost:1521, with the name as SID.
    return "<SITE name=\"" + name + "\" site_id=\"" + site + "\"><DATABASE name=\"" + name + "\" DbDisplayName=\"" + name
      + "\" role=\"" + role + "\" id=\"" + id + "\" intended_state=\"ONLINE\" enabled=\"YES\" connect=\"(DESCRIPTION="
      + "(ADDRESS=(PROTOCOL=tcp)(HOST=localhost)(PORT=1521))(CONNECT_DATA=(SID=" + name + ")))\"><INSTANCE id=\"" + id
      + "1\" host=\"localhost\" sid=\"" + name + "\"/></DATABASE></SITE>";
  }

  /** A primary sid of configuration xdgcfg with standbys lyondb (logical) and nicedb (physical); the page's target. */
  private static String primary(String sid) throws Exception
  {
    // The database name is the sid in upper case, e.g. DGFO for dgfo. The ENUM_DRC reply nests the
    // primary as 101 on site 1, lyondb as 201 on site 2 and nicedb as 301 on site 3. The PROPERTY
    // replies carry no object id, and tests add replies that do carry one to give a single
    // database its own answer.
    run(sid, "insert into v$database (dbid, name, log_mode, database_role, controlfile_type, force_logging, protection_mode) "
        + "values (7, '" + sid.toUpperCase() + "', 'ARCHIVELOG', 'PRIMARY', 'CURRENT', 'YES', 'MAXIMUM PERFORMANCE')",
        "insert into v$instance (instance_number, instance_name, version, host_name, status) "
        + "values (1, '" + sid + "', '10.2.0.1.0', 'localhost', 'OPEN')",
        "insert into dg_broker_replies (request, reply) values ('ENUM_DRC', '<RESULT status=\"SUCCESS\">"
        + "<DRC name=\"xdgcfg\" intended_state=\"ONLINE\" enabled=\"YES\" protect_mode=\"3\">" + db(sid, "PRIMARY", "101", "1")
        + db("lyondb", "LOGICAL", "201", "2") + db("nicedb", "PHYSICAL", "301", "3") + "</DRC></RESULT>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'STATUS', '<RESULT status=\"SUCCESS\"/>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'PrimaryLogSeqNumbers', "
        + "'<RESULT status=\"SUCCESS\"><VALUE value=\"1,45,80.5\"/></RESULT>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'XMLCONFIGURATIONPROPERTIES', "
        + "'<RESULT status=\"SUCCESS\"><TABLE name=\"XMLCONFIGURATIONPROPERTIES\"><COLUMN name=\"name\"/>"
        + "<COLUMN name=\"value\"/><ROW><VALUE>LogXptMode</VALUE><VALUE>ARCH</VALUE></ROW></TABLE></RESULT>')");
    // The query string returned names this primary as the target of every page the test opens.
    target(sid);
    signIn(sid);
    return "target=" + sid + "&type=oracle_database";
  }

  /** The first row of the query in the database sid, its columns joined by spaces. */
  private static String query(String sid, String sql) throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "system", "manager");
    try
    {
      // Only the first row is read; the tests pass single rows or scalar subqueries, which always
      // give exactly one.
      ResultSet rs = conn.createStatement().executeQuery(sql);
      rs.next();
      StringBuffer row = new StringBuffer(rs.getString(1));
      // Columns from the second on are added after a space, so SYNC, SYNC and 2 give "SYNC SYNC
      // 2".
      for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++)
        row.append(' ').append(rs.getString(i));
      return row.toString();
    }
    finally
    {
      conn.close();
    }
  }

  /** The broker's requests that the console sent to the database sid: each element, name and object id. */
  private static String requests(String sid) throws Exception
  {
    StringBuffer sent = new StringBuffer();
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "system", "manager");
    try
    {
      // The enumeration and property reads are left out, so only the other requests remain, in the
      // order of their ids.
      ResultSet rs = conn.createStatement().executeQuery("select request, name, object_id from dg_broker_requests"
        + " where request not in ('ENUM_DRC', 'PROPERTY') order by id");
      while (rs.next())
        sent.append(rs.getString(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3)).append('\n');
    }
    finally
    {
      conn.close();
    }
    return sent.toString();
  }

  /** Removing the configuration sends its removal; the overview confirms it and then finds none. */
  @Test
  public void removingTheConfigurationLeavesNone() throws Exception
  {
    String t = primary("dgrem");
    // The overview is loaded first, as in every test, before the event under test.
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    assertTrue(request(PAGE + "?" + t + "&event=confirmRemoveConfig", null)[1].contains("<h1>database/dataguard/removeObject</h1>"));
    String[] r = request(PAGE + "?" + t + "&event=removeConfig", null);
    r = request(r[2].replaceAll("^http://[^/]*", ""), null);
    assertTrue(r[1], r[1].contains("mainText=The Data Guard configuration has been removed."));
    assertTrue(r[1], r[1].contains("This database is not configured with Data Guard broker."));
    // Only one state-changing request was sent, with neither a name nor an object id.
    assertEquals("REMOVE_DRC null null\n", requests("dgrem"));
  }

  /** Runs the page's event and refreshes its processing page until the work is done; answers the page then. */
  private static String[] process(String query, String pageName) throws Exception
  {
    String[] r = request(PAGE + "?" + query, null);
    // The target and type pair is cut out of the query for the refresh URL:
    // target=dgfo&type=oracle_database&event=doFailover&pageName=failoverPage gives
    // target=dgfo&type=oracle_database.
    String t = query.replaceAll(".*(target=[^&]*&type=[^&]*).*", "$1");
    // At most 40 refreshes, 500 ms apart, so about 20 seconds; the loop ends as soon as the page
    // is no longer the processing page, and the last answer is returned either way, so a timeout
    // shows up in the caller's check as the wrong page.
    for (int i = 0; i < 40 && r[1].contains("<h1>database/dataguard/processing</h1>"); i++)
    {
      Thread.sleep(500);
      r = request(PAGE + "?" + t + "&event=refresh&pageName=" + pageName, null);
    }
    return r;
  }

  /** A failover to a physical standby sends the broker its failover and ends on the overview's completion message. */
  @Test
  public void failoverToAStandbyCompletes() throws Exception
  {
    String t = primary("dgfo");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    // Choosing failover for nicedb first shows the warning page, and the work starts only with
    // doFailover.
    String[] r = request(PAGE + "?" + t + "&event=failover&dbName=nicedb", null);
    assertTrue(r[1], r[1].contains("The primary database must be manually shut down for the failover to succeed."));
    r = process(t + "&event=doFailover&pageName=failoverPage", "failoverProcPage");
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/dgRedirect</h1>"));
    r = request(PAGE + "?" + t + "&event=RefreshDone", null);
    r = request(r[2].replaceAll("^http://[^/]*", ""), null);
    assertTrue(r[1], r[1].contains("mainText=Failover completed successfully"));
    // DO_MOVE's object id is nicedb's site id, 3, not its database id, 301.
    assertEquals("DO_MOVE Failover 3\n", requests("dgfo"));
  }

  /**
   * Raising the protection mode to Maximum Availability: the standby chosen for it and the primary get SYNC
   * transport, the broker the new mode, the primary is restarted through its host's agent, and the overview shows
   * the new mode.
   */
  @Test
  public void protectionModeRaisedToMaximumAvailability() throws Exception
  {
    String t = primary("dgpm");
    // the host login's check and the primary's restart (shutdown and startup through SQL*Plus)
    run(null, "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT, INPUT_PATTERN) VALUES "
        + "('%perlbin%/perl - oracle', 0, 'OK', null), ('%perlbin%/perl -', 0, '', '%startup%')");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    request(PAGE + "?" + t + "&event=editProtMode", null);
    // protMode=2 is posted for Maximum Availability, and the same 2 is read back as protect_mode
    // at the end.
    String[] r = request(PAGE, t + "&event=editProtOK&pageName=editProtPage&protMode=2");
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/editProtSRL</h1>"));
    // Of the two rows, index 1 is chosen, and the EDIT for 301 in the request log shows that this
    // row is nicedb.
    r = request(PAGE, t + "&event=editProtConfirmUpgrade&pageName=editProtPage&dataProtectionTable:length=2"
                + "&dataProtectionTable:selected:0=1");
    assertTrue(r[1], r[1].contains("Changing protection mode to Maximum Availability."));
    // The first attempt only redirects to dgConnect; the host credentials are then posted with
    // applyCreds, and the same event is run again through process.
    r = request(PAGE + "?" + t + "&event=editProtUpgrade&pageName=editProtPage", null);
    assertTrue(r[2], r[2].endsWith("event=dgConnect&target=dgpm&type=oracle_database"));
    request(PAGE + "?" + t + "&event=dgConnect", null);
    request(PAGE, t + "&event=applyCreds&userName=oracle&secretPassword=pw");
    r = process(t + "&event=editProtUpgrade&pageName=editProtPage", "editProtPage");
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/dgRedirect</h1>"));
    r = request(PAGE + "?" + t + "&event=EditProtDone", null);
    r = request(r[2].replaceAll("^http://[^/]*", ""), null);
    assertTrue(r[1], r[1].contains("The protection mode has been successfully updated and the primary database has been restarted."));
    assertTrue(r[1], r[1].contains("<dt>protectionModeString</dt><dd>Maximum Availability</dd>"));
    // the configuration's UID, which no reply sets, reads as 0
    assertTrue(r[1], r[1].contains("<dt>UID</dt><dd>0</dd>"));
    // The primary, 101, and nicedb, 301, each get an EDIT, followed by the configuration-wide
    // EDIT_DRC.
    assertEquals("EDIT null 101\nEDIT null 301\nEDIT_DRC null null\n", requests("dgpm"));
    // dg_broker_state holds what the broker was told: SYNC transport for both databases, and
    // protect_mode 2 under object id 0.
    assertEquals("SYNC SYNC 2", query("dgpm", "select (select value from dg_broker_state where object_id = '101' and name"
                 + " = 'LogXptMode'), (select value from dg_broker_state where object_id = '301' and name = 'LogXptMode'),"
                 + " (select value from dg_broker_state where object_id = '0' and name = 'protect_mode')"));
  }

  /** A standby's properties show the apply delay that the broker gives; a new one is sent for that standby and then shown. */
  @Test
  public void standbysApplyDelayChanged() throws Exception
  {
    String t = primary("dged");
    // This reply, for object_id 301, answers for nicedb alone and gives it DelayMins 30, while the
    // other databases keep the reply that has no object id.
    run("dged", "insert into dg_broker_replies (request, name, object_id, reply) values ('PROPERTY', 'XMLCONFIGURATIONPROPERTIES', "
        + "'301', '<RESULT status=\"SUCCESS\"><TABLE name=\"XMLCONFIGURATIONPROPERTIES\"><COLUMN name=\"name\"/>"
        + "<COLUMN name=\"value\"/><ROW><VALUE>DelayMins</VALUE><VALUE>30</VALUE></ROW></TABLE></RESULT>')");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    String[] r = request(PAGE + "?" + t + "&event=editDatabase&dbName=nicedb", null);
    assertTrue(r[1], r[1].contains("<dt>delayMins</dt><dd>30</dd>"));
    // Apply posts DelayMins=45 and stays on the properties page, which then shows the new value.
    r = request(PAGE, t + "&event=apply&pageName=database/dataguard/editStandbyProps&DelayMins=45");
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/editStandbyProps</h1>"));
    assertTrue(r[1], r[1].contains("mainText=All changes successfully applied."));
    assertTrue(r[1], r[1].contains("<dt>delayMins</dt><dd>45</dd>"));
    // One EDIT for nicedb only, and the broker state keeps the new 45.
    assertEquals("EDIT null 301\n", requests("dged"));
    assertEquals("45", query("dged", "select value from dg_broker_state where object_id = '301' and name = 'DelayMins'"));
  }

  /**
   * A logical standby's skip rules are read from the standby with the credentials the console holds; one rule added
   * and one removed on its properties page are skipped and unskipped on the standby at Apply.
   */
  @Test
  public void logicalStandbysSkipRulesChanged() throws Exception
  {
    String t = primary("dgsk");
    // lyondb's parameters come from a reply for 201.
    run("dgsk", "insert into dg_broker_replies (request, name, object_id, reply) values ('PROPERTY', 'LsbyParameters', '201', "
        + "'<RESULT status=\"SUCCESS\"><VALUE value=\"MAX_SGA=30###RECORD_SKIP_DDL=Y\"/></RESULT>')");
    // The skip rule is seeded in the standby lyondb, not in the primary; the page reads it from
    // there.
    run("lyondb", "insert into dba_logstdby_skip (error, statement_opt, owner, name) values ('N', 'DML', 'SCOTT', 'EMP')");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    String[] r = request(PAGE + "?" + t + "&event=editDatabase&dbName=lyondb", null);
    assertTrue(r[1], r[1].contains("<td>N</td><td>DML</td><td>SCOTT</td><td>EMP</td>"));
    // The new rule is only added to the page's list; nothing reaches the standby before Apply.
    request(PAGE, t + "&event=addLsbySkipEntry&pageName=database/dataguard/addLsbySkip&lsbySkipStmt=DDL"
            + "&lsbySkipSchema=HR&lsbySkipObject=JOBS");
    // Row 0 of the skip table is the seeded SCOTT.EMP rule, as the UNSKIP binds below show.
    request(PAGE, t + "&event=removeLsbySkipEntry&pageName=database/dataguard/editStandbyProps&LsbySkipTable:selected=0");
    r = request(PAGE, t + "&event=apply&pageName=database/dataguard/editStandbyProps");
    assertTrue(r[1], r[1].contains("mainText=All changes successfully applied."));
    // '%UNSKIP%' matches only the unskip, and '%.SKIP(%' matches only the skip, because in
    // DBMS_LOGSTDBY.UNSKIP( the dot is followed by UN.
    assertEquals("BEGIN DBMS_LOGSTDBY.UNSKIP(?, ?, ?); END; DML, SCOTT, EMP", query("lyondb",
                 "select statement_text, bind_values from admin_statements where statement_text like '%UNSKIP%'"));
    // The skip takes four binds, the last bound as NULL.
    assertEquals("BEGIN DBMS_LOGSTDBY.SKIP(?, ?, ?, ?); END; DDL, HR, JOBS, NULL", query("lyondb",
                 "select statement_text, bind_values from admin_statements where statement_text like '%.SKIP(%'"));
  }

  /**
   * The performance page charts a standby's apply rate: the blocks of the log it applied since the last look, at the
   * block size of the primary's archived logs to its first destination.
   */
  @Test
  public void performancePageChartsTheApplyRate() throws Exception
  {
    String t = primary("dgpf");
    // Archived log 44 to destination 1 has 20480 blocks of 512 bytes each.
    run("dgpf", "insert into v$archived_log (dest_id, sequence#, blocks, block_size) values (1, 44, 20480, 512)",
        "insert into dg_broker_replies (request, name, object_id, reply) values ('PROPERTY', 'SbyLogInfo', '301', "
        + "'<RESULT status=\"SUCCESS\"><VALUE value=\"1###44###20480###45\"/></RESULT>')");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    // This first visit takes the earlier reading that the second visit is compared with.
    request(PAGE + "?" + t + "&event=perfOverview", null);
    // the standby applies log 45, of 20480 blocks
    run("dgpf", "update dg_broker_replies set reply = '<RESULT status=\"SUCCESS\"><VALUE value=\"1###45###20480###46\"/>"
        + "</RESULT>' where name = 'SbyLogInfo'");
    String[] r = request(PAGE + "?" + t + "&event=perfOverview", null);
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/dataguardPerf</h1>"));
    // 20480 blocks × 512 bytes = 10485760 bytes, or 10 × 1048576, and the third cell of nicedb's
    // row must read 10.0; the second cell, left open by [^<]*, isn't checked.
    assertTrue(r[1], r[1].matches("(?s).*<dt>applyRateChart</dt>.*<td>nicedb</td><td>[^<]*</td><td>10.0</td>.*"));
  }

  /** The row of the standby on the overview, its cells' text joined by bars. */
  private static String overviewRow(String query, String name) throws Exception
  {
    String[] r = request(PAGE + "?" + query + "&redirect=true&event=doLoad", null);
    // The lazy match takes the first row whose first cell links to the name, and each run of
    // adjacent tags then becomes one bar, so <tr><td><a href=..>nicedb</a></td><td>localhost</td>
    // becomes |nicedb|localhost|. The overview is reloaded on every call.
    return r[1].replaceAll("(?s).*?(<tr><td><a [^>]*>" + name + "</a>.*?</tr>).*", "$1").replaceAll("(<[^>]*>)+", "|");
  }

  /** Disabling a standby, then enabling it, each sent to the broker for its site, and the overview shows its state. */
  @Test
  public void standbyDisabledAndEnabled() throws Exception
  {
    String t = primary("dgen");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    request(PAGE + "?" + t + "&event=editDatabase&dbName=nicedb", null);
    // dgEnabled=No on the general page disables nicedb, and its row then shows Disabled with n/a
    // in the last two cells.
    String[] r = request(PAGE, t + "&event=apply&pageName=database/dataguard/editGeneral&dgEnabled=No");
    assertTrue(r[1], r[1].contains("mainText=All changes successfully applied."));
    assertEquals("|nicedb|localhost| |Disabled|Physical Standby|n/a|n/a|", overviewRow(t, "nicedb"));
    request(PAGE + "?" + t + "&event=editDatabase&dbName=nicedb", null);
    r = request(PAGE, t + "&event=apply&pageName=database/dataguard/editGeneral&dgEnabled=Yes");
    assertTrue(r[1], r[1].contains("mainText=All changes successfully applied."));
    // Enabled again, the row reads Normal, Offline.
    assertEquals("|nicedb|localhost| |Normal, Offline|Physical Standby|n/a|n/a|", overviewRow(t, "nicedb"));
    // Both commands carry nicedb's site id, 3.
    assertEquals("DO_COMMAND Disable 3\nDO_COMMAND Enable 3\n", requests("dgen"));
  }

  /** Runs Verify on the primary sid, the broker's process started on each database; answers the page it ends on. */
  private static String[] verify(String sid, String t) throws Exception
  {
    // The row goes into the primary and both standbys, the three databases of the configuration.
    String[] dbs = {sid, "lyondb", "nicedb"};
    for (int i = 0; i < dbs.length; i++)
      run(dbs[i], "insert into x$rfmp (flags) values (1)");
    request(PAGE + "?" + t + "&redirect=true&event=doLoad", null);
    String[] r = request(PAGE + "?" + t + "&event=verify", null);
    // Up to 120 refreshes, 500 ms apart, so about a minute, twice what process allows.
    for (int i = 0; i < 120 && r[1].contains("<h1>database/dataguard/processing</h1>"); i++)
    {
      Thread.sleep(500);
      r = request(PAGE + "?" + t + "&event=refresh&pageName=verifyPage", null);
    }
    return r;
  }

  /** Verify has the broker check the configuration and ends on its report of each database's state. */
  @Test
  public void verifyEndsOnItsReport() throws Exception
  {
    String[] r = verify("dgvf", primary("dgvf"));
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/confirmVerify</h1>"));
    // The report lists the three databases in the configuration's order, each Normal, between its
    // two section headings.
    assertTrue(r[1], r[1].contains("Checking Data Guard status\n  dgvf : Normal\n  lyondb : Normal\n  nicedb : Normal\n"
                                   + "Checking Inconsistent Properties"));
    assertTrue(r[1], r[1].contains("Processing completed."));
    // Verify is sent with object id 0, the id under which the configuration's protect_mode is also
    // kept.
    assertEquals("DO_COMMAND Verify 0\n", requests("dgvf"));
  }

  /** Verify lists the log transport property that the primary finds inconsistent for a standby. */
  @Test
  public void verifyListsAnInconsistentLogTransportProperty() throws Exception
  {
    String t = primary("dgip");
    // The primary, 101, gets a WARNING status for a transport error, and the
    // inconsistent-properties reply has one row, for nicedb.
    run("dgip", "insert into dg_broker_replies (request, name, object_id, reply) values ('PROPERTY', 'STATUS', '101', "
        + "'<RESULT status=\"WARNING\" error_num=\"16778\">ORA-16778: redo transport error for one or more databases</RESULT>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'InconsistentLogXptProps', "
        + "'<RESULT status=\"SUCCESS\"><TABLE name=\"InconsistentLogXptProps\"><COLUMN name=\"site\"/><COLUMN name=\"instance\"/>"
        + "<COLUMN name=\"name\"/><COLUMN name=\"db\"/><COLUMN name=\"meta\"/><ROW><VALUE>nicedb</VALUE><VALUE>nice1</VALUE>"
        + "<VALUE>LogXptMode</VALUE><VALUE>ASYNC</VALUE><VALUE>SYNC</VALUE></ROW></TABLE></RESULT>')");
    String[] r = verify("dgip", t);
    // The page shows the site and the property name, then the meta value SYNC before the database
    // value ASYNC; the instance column, nice1, is not shown.
    assertTrue(r[1], r[1].contains("<tr><td>nicedb</td><td>LogXptMode</td><td>SYNC</td><td>ASYNC</td></tr>"));
  }

  /**
   * The add-standby wizard on a primary of no configuration, to a new physical standby stby1 on stbyhost: Finish
   * makes the configuration with both databases through the broker and submits the standby's creation job, and
   * the overview lists stby1 as a physical standby being created.
   */
  @Test
  public void addStandbyWizardSubmitsTheCreationJob() throws Exception
  {
    // Unlike primary, this setup seeds no ENUM_DRC reply and so starts the primary with no broker
    // configuration.
    String t = "target=dgtwo&type=oracle_database";
    String wizard = "/em/console/database/dataguard/create";
    // The temporary directory holds a listener on stbyhost port 1521 and empty tnsnames and sqlnet
    // files; its path is posted as netConfigFileLocation and appears in an agent command pattern.
    Path net = Files.createTempDirectory("dgnet");
    Files.writeString(net.resolve("listener.ora"), "LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = "
                      + "(ADDRESS = (PROTOCOL = TCP)(HOST = stbyhost)(PORT = 1521))))\n");
    Files.writeString(net.resolve("tnsnames.ora"), "");
    Files.writeString(net.resolve("sqlnet.ora"), "");
    // The primary's views carry what the wizard reads: version, archivelog mode, parameters, one
    // datafile, control file, redo log and archive destination. SYS is created with the password
    // the login below posts.
    run("dgtwo", "insert into v$instance (version, instance_name, status, parallel, host_name) "
        + "values ('10.2.0.1.0', 'dgtwo', 'OPEN', 'NO', 'localhost')",
        "insert into v$database (dbid, name, log_mode, database_role, controlfile_type, force_logging, protection_mode) "
        + "values (78, 'DGTWO', 'ARCHIVELOG', 'PRIMARY', 'CURRENT', 'YES', 'MAXIMUM PERFORMANCE')",
        "insert into v$parameter (name, value) values ('compatible', '10.2.0'), ('spfile', '/u01/dbs/spfiledgtwo.ora'), "
        + "('db_unique_name', 'dgtwo'), ('db_name', 'dgtwo'), ('remote_login_passwordfile', 'EXCLUSIVE')",
        "insert into v$datafile (file#, name, status, bytes) values (1, '/u01/oradata/dgtwo/system01.dbf', 'SYSTEM', 104857600)",
        "insert into v$controlfile (name) values ('/u01/oradata/dgtwo/control01.ctl')",
        "insert into v$log (group#, thread#, sequence#, bytes, members, status) values (1, 1, 45, 10485760, 1, 'CURRENT')",
        "insert into v$logfile (group#, member) values (1, '/u01/oradata/dgtwo/redo01.log')",
        "insert into v$archive_dest (dest_id, destination, status) values (1, '/u01/arch/dgtwo', 'VALID')",
        "insert into v$version values ('Oracle Database 10g Enterprise Edition Release 10.2.0.1.0')",
        "CREATE USER SYS PASSWORD 'CHANGE_ON_INSTALL' ADMIN",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'STATUS', '<RESULT status=\"SUCCESS\"/>')",
        "insert into dg_broker_replies (request, name, reply) values ('PROPERTY', 'PrimaryLogSeqNumbers', "
        + "'<RESULT status=\"SUCCESS\"><VALUE value=\"1,45,80.5\"/></RESULT>')");
    target("dgtwo");
    // The Platform property is added under dgtwo's GUID through a select, and both hosts report
    // the same OS name and base version. Agent commands are matched by their line and, where set,
    // by their input, and CHAR(10) joins the lines of multi-line output. The two rows with the
    // same command line are told apart by the function named in their input, and the last one,
    // ending in %, takes any further arguments.
    run(null, "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) SELECT TARGET_GUID, NAME, VALUE"
        + " FROM MGMT_TARGETS, (VALUES ('Platform', 'Linux')) P(NAME, VALUE) WHERE TARGET_NAME = 'dgtwo'",
        "INSERT INTO MGMT$OS_SUMMARY (HOST, NAME, BASE_VERSION) VALUES ('localhost', 'Linux', '2.6'), ('stbyhost', 'Linux', '2.6')",
        "INSERT INTO MGMT$SOFTWARE_COMPONENTS (HOST_NAME, HOME_LOCATION, NAME, VERSION) VALUES "
        + "('stbyhost', '/u01/stby', 'oracle.rdbms', '10.2.0.1.0')",
        // the standby's archive directory, the network files' backup, a free port, and the primary's figures
        "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT, INPUT_PATTERN) VALUES "
        + "('%perlbin%/perl - %/arc/dgarc', 0, 'OK', null), ('%perlbin%/perl - " + net + "/listener.ora %', 0, '', null), "
        + "('%perlbin%/perl ', 0, '1522', '%getFreePort()%'), ('%perlbin%/perl - /u01/db dgtwo sys', 0, "
        + "'maxseqno: 45' || CHAR(10) || 'spfile: /u01/dbs/spfiledgtwo.ora', '%getMaxSeqNum()%'), "
        + "('%perlbin%/perl - /u01/db dgtwo sys', 0, 'mlogf: 16' || CHAR(10) || 'mlogm: 3' || CHAR(10) || 'mdatf: 100' "
        + "|| CHAR(10) || 'minst: 8' || CHAR(10) || 'mlogh: 292' || CHAR(10) || 'chset: WE8ISO8859P1', '%getMaxInfo()%'), "
        + "('%perlbin%/perl - /u01/db dgtwo sys %', 0, '', null)");
    // Signs in through the login page as SYS with SYSDBA.
    request("/em/console/database/login?" + t, "event=apply&userName=sys&password=change_on_install&role=SYSDBA"
            + "&connectString=localhost:1521:dgtwo");
    request(PAGE + "?redirect=true&event=doLoad&" + t, null);
    request(wizard + "?" + t, null);
    // Each goto posts the current page's fields and moves to the step in value, from 1 to 6;
    // createHome picks row 1 of the destination table and names the standby stby1.
    request(wizard, "event=goto&source=ctNav&value=1&pageName=database/dataguard/createName&typeCB=1&userName=sys"
            + "&secretPassword=change_on_install&role=SYSDBA&connectString=localhost:1521:dgtwo&" + t);
    request(wizard, "event=goto&source=ctNav&value=2&pageName=database/dataguard/createBackup&" + t);
    request(wizard, "event=goto&source=ctNav&value=3&pageName=database/dataguard/createSource&srcHostUserName=oracle"
            + "&srcHostPassword=pw&" + t);
    request(wizard, "event=goto&source=ctNav&value=4&pageName=database/dataguard/createHome&selectDestTable:selected=1"
            + "&destHostUserName=oracle&destHostPassword=pw&destSid=stby1&" + t);
    request(wizard, "event=goto&source=ctNav&value=5&pageName=database/dataguard/createDest&" + t);
    // The network path is posted with a trailing slash, so the listener file resolves as
    // <dir>/listener.ora.
    String[] r = request(wizard, "event=goto&source=ctNav&value=6&pageName=database/dataguard/createOptions"
                         + "&stbyTargetName=stby1&spName=stby1&netConfigFileLocation=" + net + "/&" + t);
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/createSummary</h1>"));
    r = request(wizard, "event=Finish&pageName=database/dataguard/createSummary&" + t);
    // Up to 40 refreshes, 250 ms apart, so about ten seconds.
    for (int i = 0; i < 40 && r[1].contains("<h1>database/dataguard/processing</h1>"); i++)
    {
      Thread.sleep(250);
      r = request(wizard + "?event=refresh&" + t, null);
    }
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/dgRedirect</h1>"));
    r = request("/em/console/jobs/jobsTable", null);
    // The creation is submitted as a job with a numbered name, run on stbyhost.
    assertTrue(r[1], r[1].matches("(?s).*<td>DataGuardCreateStandby\\d+</td><td>DGCreateStandby</td><td>stbyhost</td>.*"));
    request(wizard + "?event=RefreshDone&" + t, null);
    r = request(PAGE + "?redirect=true&event=doLoad&" + t, null);
    // On the overview, stby1 links to its job, with the & of the target query escaped as &amp; in
    // the markup.
    assertTrue(r[1], r[1].matches("(?s).*jobName=DataGuardCreateStandby\\d+\\?target=dgtwo&amp;type=oracle_database\">"
                                  + "Creation in progress</a></td><td>Physical Standby</td>.*"));
    // Both databases are added through the broker, the EDIT rows carry ids 101 and 201, and the
    // enable command carries id 0; the order is checked exactly.
    assertEquals("ADD dgtwo null\nADD dgtwo null\nEDIT null 101\nDO_COMMAND Enable 0\nEDIT null 101\nADD stby1 null\n"
                 + "EDIT null 201\n", requests("dgtwo"));
  }
}
