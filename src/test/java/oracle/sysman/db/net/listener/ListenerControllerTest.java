/*
 * Drives the console's net administration pages over HTTP and checks what they show and what they
 * write back into listener.ora and tnsnames.ora. startAgent sets up several things: a temporary
 * Oracle home, an AgentServer, the repository rows that link a host and its database to that home,
 * and canned perl command answers. openListeners then walks the chain of admin, configure, login
 * and configure requests that ends on the listener list. The console runs for the whole class.
 * Three tests install a new default CookieManager before signing in. The last test needs no agent
 * and inserts only the repository rows for a listener's home page.
 */
package oracle.sysman.db.net.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HexFormat;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The listeners and net services of a host's Oracle home, from the console's start: listener.ora and tnsnames.ora
 * read and written through the agent; and a listener's home page, from the repository.
 */
public class ListenerControllerTest
{
  /**
   * Started once for the class. Each test inserts its own repository rows and none deletes them,
   * so host names and GUIDs differ from test to test.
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

  /** The status code, and where a redirect points (from /em/) or else the page. */
  private static String[] request(String path, String form) throws Exception
  {
    // r[0] is the status code, r[1] the body and r[2] a redirect's location or null. A location is
    // cut to begin at /em/ so it can be passed straight back to request as a path.
    String[] r = ConsoleClient.request(path, form);
    return new String[] { r[0], r[2] == null ? r[1] : r[2].substring(r[2].indexOf("/em/")) };
  }

  /**
   * An Oracle home with the listener.ora given, that a database of the host names in the repository, and the
   * agent that reads and writes its files (the caller stops it); the agent's answers to the credential and file
   * checks.
   */
  private static AgentServer startAgent(String host, Path home, String listenerOra) throws Exception
  {
    // The home gets network/admin holding the given listener.ora and network/tools/NetProperties
    // holding SERVER=YES. Tests add more files, such as tnsnames.ora, after this returns.
    Path admin = Files.createDirectories(home.resolve("network/admin"));
    Files.createDirectories(home.resolve("network/tools"));
    Files.writeString(home.resolve("network/tools/NetProperties"), "SERVER=YES\n");
    Files.writeString(admin.resolve("listener.ora"), listenerOra);
    // The agent listens at the console's agent URL, and that same URL is stored as the EMD_URL of
    // both target rows below.
    String emd = ConsoleClient.agentUrl();
    AgentServer agent = new AgentServer(emd);
    // The rows go in over a private repository connection and are committed at the end, so the
    // console's own connections can see them before any page is requested.
    try (Connection rep = new ConnectionService().getPrivateConnection())
    {
      PreparedStatement target = rep.prepareStatement("INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE,"
                                                      + " TARGET_GUID, HOST_NAME, EMD_URL) VALUES (?, ?, HEXTORAW(?), ?, ?)");
      // Two targets on the host: the host itself and a database named host + "db". Each GUID is
      // the name's bytes in hex, turned back into raw by HEXTORAW; "ab" would give 6162. The
      // OracleHome property below finds the database's GUID the same way.
      for (String[] t : new String[][] { {host, "host"}, {host + "db", "oracle_database"} })
      {
        target.setString(1, t[0]);
        target.setString(2, t[1]);
        target.setString(3, HexFormat.of().formatHex(t[0].getBytes()));
        target.setString(4, host);
        target.setString(5, emd);
        target.execute();
      }
      PreparedStatement homeProperty = rep.prepareStatement("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME,"
                                                     + " PROPERTY_VALUE) VALUES (HEXTORAW(?), 'OracleHome', ?)");
      homeProperty.setString(1, HexFormat.of().formatHex((host + "db").getBytes()));
      homeProperty.setString(2, home.toString());
      homeProperty.execute();
      // Two canned perl command lines, both with exit value 0: the bare one with empty output, and
      // the one naming this home's listener.ora with output OK.
      PreparedStatement command = rep.prepareStatement("INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT)"
                                                       + " VALUES (?, 0, ?)");
      command.setString(1, "%perlbin%/perl ");
      command.setString(2, "");
      command.execute();
      command.setString(1, "%perlbin%/perl - " + admin + "/listener.ora");
      command.setString(2, "OK");
      command.execute();
      rep.commit();
    }
    return agent;
  }

  /** The host's first Oracle home opened for net administration, signed in to the host, on its listeners' list. */
  private static void openListeners(String host) throws Exception
  {
    // Each request relies on the session state the one before it left: admin picks the host, and
    // configure picks the first Oracle home and first redirects to the login page.
    request("/em/console/net/administration?event=admin&host=" + host, null);
    String configure = "/em/console/net/administration?event=configure&oracleHomesList:selected=0";
    request(configure, null);
    // Signs in to the host. The configure request after it redirects to the listener list, and
    // that path is then requested.
    request("/em/console/net/login", "event=apply&userName=oracle&secretPassword=pw");
    request(request(configure, null)[1], null);
  }

  @Test
  public void listenersAreShownAndOneIsDeletedFromListenerOra() throws Exception
  {
    // The home holds two listeners, so the deletion of OLD_LSNR can be checked against LISTENER
    // staying.
    Path home = Files.createTempDirectory("oh");
    Path admin = home.resolve("network/admin");
    AgentServer agent = startAgent("lsnrhost", home,
                                   "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = lsnrhost)(PORT = 1521))\n"
                                   + "OLD_LSNR = (ADDRESS = (PROTOCOL = TCP)(HOST = lsnrhost)(PORT = 1600))\n");
    Files.writeString(admin.resolve("tnsnames.ora"),
                      "SALES = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = lsnrhost)(PORT = 1521))"
                      + "(CONNECT_DATA = (SERVICE_NAME = sales)))\n"
                      + "OLD = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = lsnrhost)(PORT = 1600))"
                      + "(CONNECT_DATA = (SID = old)))\n");
    // Adds a canned answer for the perl command on tnsnames.ora whose output is the file's size in
    // bytes, read after the file was written above.
    ConsoleClient.run(null, "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT) VALUES ('%perlbin%/perl - "
                      + admin + "/tnsnames.ora', 0, '" + Files.size(admin.resolve("tnsnames.ora")) + "')");
    try
    {
      String[] r = request("/em/console/net/administration?event=admin&host=lsnrhost", null);
      // The host's admin page shows the path of the temporary home's network/admin directory.
      assertTrue(r[1], r[0].equals("200") && r[1].contains(admin.toString()));
      String configure = "/em/console/net/administration?event=configure&oracleHomesList:selected=0";
      // Without a sign-in, configure redirects to the login page; the sign-in then redirects back
      // to the same configure request.
      assertEquals("/em/console/net/login", request(configure, null)[1]);
      assertEquals(configure, request("/em/console/net/login", "event=apply&userName=oracle&secretPassword=pw")[1]);
      String list = request(configure, null)[1];
      // Once signed in, configure redirects to the listener list.
      assertEquals("/em/console/net/listener/listener?event=redisplay", list);
      r = request(list, null);
      // The trailing &amp; makes each check match a whole listener id, so a longer id such as
      // LISTENER2 could not satisfy id=LISTENER&amp;.
      assertTrue(r[1], r[1].contains("id=LISTENER&amp;") && r[1].contains("id=OLD_LSNR&amp;"));

      // After the delete, the response no longer names OLD_LSNR, and listener.ora is read back
      // from disk.
      r = request("/em/console/net/listener/listener?event=doDelete&netOName=OLD_LSNR", null);
      assertFalse(r[1], r[1].contains("id=OLD_LSNR&amp;"));
      String written = Files.readString(admin.resolve("listener.ora"));
      // The file was first written with spaces inside the parentheses, so finding (PORT=1521)
      // without them shows it was rewritten and not left as it was.
      assertTrue(written, written.contains("(PORT=1521)") && !written.contains("OLD_LSNR"));

      // the net services of tnsnames.ora: a progress page, then the list it calls back for
      list = request(configure + "&configOperation=Local+Naming", null)[1];
      // Local Naming on the same configure request leads to the net services list instead of the
      // listeners.
      assertEquals("/em/console/net/srvc/localServices?event=redisplay", list);
      String complete = "/em/console/net/srvc/localServices?previousEvent=redisplay&amp;event=completeAction";
      assertTrue(request(list, null)[1].contains("href=\"" + complete + "\""));
      // The link's &amp; is the page's HTML escape and is turned back into & before the URL is
      // requested.
      r = request(complete.replace("&amp;", "&"), null);
      assertTrue(r[1], r[1].contains("<title>/net/netService/localServicesList</title>") && r[1].contains(">SALES</a>"));

      // one deleted, and tnsnames.ora written back without it
      r = request("/em/console/net/srvc/localServices?event=doDelete&netOName=OLD", null);
      assertFalse(r[1], r[1].contains(">OLD</a>"));
      written = Files.readString(admin.resolve("tnsnames.ora"));
      // SALES must still be in the rewritten file, which shows the delete removed one entry and
      // did not empty the file.
      assertTrue(written, written.contains("SALES") && !written.contains("OLD"));

      // the login page, opened again once signed in, asks for the host's login again
      r = request("/em/console/net/login", null);
      // contextValue names the host that the login page asks to sign in to.
      assertTrue(r[1], r[0].equals("200") && r[1].contains("<dt>contextValue</dt><dd>lsnrhost</dd>"));
    }
    finally
    {
      // Stopped in finally, so a failed assertion still stops this agent before the next test
      // starts its own.
      agent.stop();
    }
  }

  /**
   * A listener edited on its general page (its address changed, applied and confirmed) keeps the database
   * services of its SID_LIST in listener.ora, and its services tab lists them.
   */
  @Test
  public void editedListenerKeepsItsDatabaseServices() throws Exception
  {
    // This home also gets network/log and network/trace directories, which the homes of the other
    // listener tests do not have.
    Path home = Files.createTempDirectory("oh");
    Files.createDirectories(home.resolve("network/log"));
    Files.createDirectories(home.resolve("network/trace"));
    // The listener is in DESCRIPTION_LIST form with a SID_LIST_LISTENER entry, and the edit below
    // must carry those services over.
    AgentServer agent = startAgent("svchost", home,
                                   "LISTENER = (DESCRIPTION_LIST = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = svchost)(PORT = 1521))))\n"
                                   + "SID_LIST_LISTENER = (SID_LIST = (SID_DESC = (GLOBAL_DBNAME = sales.net)(SID_NAME = sales)))\n");
    // Stores one more canned perl answer, exit value 0 and output OK, whose command line is the
    // home's network path followed by %.
    ConsoleClient.run(null, "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT) VALUES ('%perlbin%/perl - "
                      + home + "/network/%', 0, 'OK')");
    // a session of its own, for this host alone
    CookieHandler.setDefault(new CookieManager());
    try
    {
      openListeners("svchost");
      String lsnr = "/em/console/net/listener/listener";
      // Editing LISTENER opens its general page, and the requests that follow act on that listener
      // within the session.
      assertTrue(request(lsnr + "?id=LISTENER&event=edit", null)[1].contains("<title>/net/listener/generalPage</title>"));
      // Selects the first and only address for editing, then creates it again on the address page
      // with port 1522.
      request(lsnr + "?event=editAddress&addressesUI:selected=0&pageName=/net/listener/generalPage", null);
      request(lsnr, "event=createAddress&pageName=/net/listener/addressPage&port=1522");
      // Apply on the general page redirects to a confirmation page, which must show as
      // applyOption; its own apply is what writes listener.ora.
      String confirm = request(lsnr, "event=apply&pageName=/net/listener/generalPage")[1];
      assertTrue(confirm, request(confirm, null)[1].contains("<title>/net/listener/applyOption</title>"));
      request(lsnr, "event=apply&pageName=/net/listener/applyOption");
      String written = Files.readString(home.resolve("network/admin/listener.ora"));
      // The compact rewrite holds the new port and still keeps the SID_DESC of sales.
      assertTrue(written, written.contains("(PORT=1522)") && written.contains("(SID_DESC=(GLOBAL_DBNAME=sales.net)(SID_NAME=sales))"));

      request(lsnr + "?id=LISTENER&event=edit", null);
      // With the listener opened again, the services tab shows the GLOBAL_DBNAME sales.net as a
      // row.
      String[] r = request(lsnr, "event=dbServiceTab&pageName=/net/listener/generalPage");
      assertTrue(r[1], r[1].contains("<tr><td>sales.net</td>"));
    }
    finally
    {
      agent.stop();
    }
  }

  /**
   * An address added to a listener whose listener.ora holds a bare address is written beside it; an address deleted
   * from another takes no other address of its description with it.
   */
  @Test
  public void addressesAddedAndDeletedLeaveTheOthers() throws Exception
  {
    // LISTENER holds a bare ADDRESS. LSNR2 holds a description with two ADDRESS_LISTs and a bare
    // ADDRESS, on ports 1600, 1601 and 1602 in that order.
    Path home = Files.createTempDirectory("oh");
    AgentServer agent = startAgent("addhost", home, "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = addhost)(PORT = 1521))\n"
                                   + "LSNR2 = (DESCRIPTION = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = addhost)(PORT = 1600)))"
                                   + " (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = addhost)(PORT = 1601)))"
                                   + " (ADDRESS = (PROTOCOL = TCP)(HOST = addhost)(PORT = 1602)))\n");
    // Overwrites the NetProperties that startAgent wrote, keeping SERVER=YES and adding TCP=YES.
    Files.writeString(home.resolve("network/tools/NetProperties"), "SERVER=YES\nTCP=YES\n");
    ConsoleClient.run(null, "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT) VALUES ('%perlbin%/perl - "
                      + home + "/network/%', 0, 'OK')");
    CookieHandler.setDefault(new CookieManager());
    try
    {
      openListeners("addhost");
      String lsnr = "/em/console/net/listener/listener";
      request(lsnr + "?id=LISTENER&event=edit", null);
      // addAddress leads to the address page for a new address, which createAddress fills with
      // host addhost and port 1522.
      request(lsnr, "event=addAddress&pageName=/net/listener/generalPage");
      String[] r = request(lsnr, "event=createAddress&pageName=/net/listener/addressPage&host=addhost&port=1522");
      // The create must answer 200, not a redirect or an error status.
      assertEquals(r[1], "200", r[0]);
      // The apply's redirect is followed to the confirmation page, and applying there writes
      // listener.ora.
      request(request(lsnr, "event=apply&pageName=/net/listener/generalPage")[1], null);
      request(lsnr, "event=apply&pageName=/net/listener/applyOption");
      String written = Files.readString(home.resolve("network/admin/listener.ora"));
      // Both ports are in the rewritten file, so the new address was written beside the bare one
      // and did not replace it.
      assertTrue(written, written.contains("(PORT=1521)") && written.contains("(PORT=1522)"));

      request(lsnr + "?id=LSNR2&event=edit", null);
      // Index 0 is LSNR2's first address, port 1600 in the first ADDRESS_LIST. Port 1601 in the
      // second list and the bare 1602 must both remain.
      request(lsnr, "event=deleteAddress&addressesUI:selected=0&pageName=/net/listener/generalPage");
      request(request(lsnr, "event=apply&pageName=/net/listener/generalPage")[1], null);
      request(lsnr, "event=apply&pageName=/net/listener/applyOption");
      written = Files.readString(home.resolve("network/admin/listener.ora"));
      assertTrue(written, !written.contains("(PORT=1600)") && written.contains("(PORT=1601)") && written.contains("(PORT=1602)"));
    }
    finally
    {
      agent.stop();
    }
  }

  /** A listener of the same name on another host is read from that host's listener.ora. */
  @Test
  public void sameNamedListenerOfAnotherHostIsReadAgain() throws Exception
  {
    // Two agents, each with its own home holding a listener named LISTENER: one on port 1521 and
    // one on 1700.
    AgentServer[] agents = { startAgent("firsthost", Files.createTempDirectory("oh"),
                                        "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = firsthost)(PORT = 1521))\n"),
                             startAgent("secondhost", Files.createTempDirectory("oh"),
                                        "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = secondhost)(PORT = 1700))\n") };
    CookieHandler.setDefault(new CookieManager());
    try
    {
      String lsnr = "/em/console/net/listener/listener";
      String[] r = null;
      // Signs in to each host in turn and opens LISTENER's edit page; after the loop, r holds the
      // second host's page.
      for (String host : new String[] { "firsthost", "secondhost" })
      {
        openListeners(host);
        r = request(lsnr + "?id=LISTENER&event=edit", null);
      }
      // Port 1700 without 1521 shows that the second host's listener.ora was read, and the first
      // host's LISTENER was not reused.
      assertTrue(r[1], r[1].contains("(PORT=1700)") && !r[1].contains("(PORT=1521)"));
    }
    finally
    {
      agents[0].stop();
      agents[1].stop();
    }
  }

  /**
   * The listener's home page shows its repository metrics and the databases that it serves, and its alerts, an
   * alert's value as unknown while its metric has none.
   */
  @Test
  public void homePageShowsTheListenersMetricsAndItsDatabases() throws Exception
  {
    // The listener (GUID 4C01) is on lh.net, port 1521. lhdb matches both values, while lhdb2
    // shares the machine but uses port 1600, so only Sales DB should appear as served. The
    // listener gets current values for its version and load metrics, and lhdb gets severity 25 on
    // both. The UPDATE gives the listener the same TYPE_META_VER and CATEGORY_PROP values, '1.0'
    // and a single space, that the Response metric row is inserted with. The alert's severity row
    // has no matching MGMT_CURRENT_METRICS row.
    ConsoleClient.run(null,
      "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, TYPE_DISPLAY_NAME)"
      + " VALUES ('LSNR_lh', 'oracle_listener', X'4C01', 'lh', 'Listener')",
      "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, DISPLAY_NAME)"
      + " VALUES ('lhdb', 'oracle_database', X'4C02', 'lh', 'Sales DB'), ('lhdb2', 'oracle_database', X'4C03', 'lh', 'Other DB')",
      "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES"
      + " (X'4C01', 'Machine', 'lh.net'), (X'4C01', 'Port', '1521'), (X'4C02', 'MachineName', 'lh.net'),"
      + " (X'4C02', 'Port', '1521'), (X'4C03', 'MachineName', 'lh.net'), (X'4C03', 'Port', '1600')",
      "INSERT INTO MGMT_METRICS (METRIC_GUID, METRIC_NAME, METRIC_COLUMN) VALUES"
      + " (X'4D01', 'General Status', 'version'), (X'4D02', 'Load', 'estConns')",
      "INSERT INTO MGMT_CURRENT_METRICS (TARGET_GUID, METRIC_GUID, VALUE, STRING_VALUE) VALUES"
      + " (X'4C01', X'4D01', NULL, '10.2.0.1.0'), (X'4C01', X'4D02', 1200, NULL)",
      "INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES (X'4C01', 1, NULL), (X'4C02', 0, NULL)",
      "INSERT INTO MGMT_CURRENT_SEVERITY (TARGET_GUID, METRIC_GUID, SEVERITY_CODE) VALUES"
      + " (X'4C02', X'4D01', 25), (X'4C02', X'4D02', 25)",
      // an alert of the listener whose metric has no current value
      "UPDATE MGMT_TARGETS SET TYPE_META_VER = '1.0', CATEGORY_PROP_1 = ' ', CATEGORY_PROP_2 = ' ', CATEGORY_PROP_3 = ' ',"
      + " CATEGORY_PROP_4 = ' ', CATEGORY_PROP_5 = ' ' WHERE TARGET_GUID = X'4C01'",
      "INSERT INTO MGMT_METRICS (METRIC_GUID, TYPE_META_VER, METRIC_NAME, METRIC_COLUMN, METRIC_LABEL, COLUMN_LABEL,"
      + " CATEGORY_PROP_1, CATEGORY_PROP_2, CATEGORY_PROP_3, CATEGORY_PROP_4, CATEGORY_PROP_5)"
      + " VALUES (X'4D03', '1.0', 'Response', 'tnsping', 'Response', 'Response Time', ' ', ' ', ' ', ' ', ' ')",
      "INSERT INTO MGMT_CURRENT_SEVERITY (TARGET_GUID, METRIC_GUID, COLLECTION_TIMESTAMP, SEVERITY_CODE, MESSAGE)"
      + " VALUES (X'4C01', X'4D03', TIMESTAMP '2026-12-01 09:00:00', 20, 'slow')");
    String[] r = request("/em/console/net/lsnr/home?target=LSNR_lh&type=oracle_listener", null);
    assertEquals(r[1], "200", r[0]);
    // The database link names lhdb as its target and shows its DISPLAY_NAME, Sales DB.
    assertTrue(r[1], r[1].contains("target=lhdb\">Sales DB</a>") && !r[1].contains("Other DB"));
    assertFalse(r[1], r[1].contains("<dt>errors</dt>"));
    assertTrue(r[1], r[1].contains("message=slow") && r[1].contains(", value=Unknown, valueDest="));
  }
}
