/*
 * Checks that Make Target on the listeners page turns a listener found in an Oracle home's
 * listener.ora into a listed listener target. The test builds a temporary Oracle home and seeds
 * repository rows for a host, a database and canned agent command answers. It then walks the
 * console through host selection, host login, the listener list, the three-step Make Target action
 * and the redirect it ends with. The console client runs once for the class, and the agent stub
 * runs for the one test.
 */
package oracle.sysman.db.net.listener;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Make Target on the listeners page: the agent keeps the new listener target and uploads it to the
 * repository, whose targets the listeners list reads.
 */
public class ListenerTargetTest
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

  @Test
  public void madeTargetIsListedAsTarget() throws Exception
  {
    // The temporary home carries a NetProperties file marked as a server and a listener.ora that
    // defines one listener, LISTENER, on tghost port 1521.
    Path home = Files.createTempDirectory("oh");
    Path admin = Files.createDirectories(home.resolve("network/admin"));
    Files.writeString(Files.createDirectories(home.resolve("network/tools")).resolve("NetProperties"), "SERVER=YES\n");
    Files.writeString(admin.resolve("listener.ora"),
                      "LISTENER = (ADDRESS = (PROTOCOL = TCP)(HOST = tghost)(PORT = 1521))\n");
    String emd = ConsoleClient.agentUrl();
    AgentServer agent = new AgentServer(emd);
    // The database's OracleHome property points the console at the temporary home. Each
    // AGENT_COMMANDS row gives the exit value and output that the agent returns for that exact
    // perl command line, and the one naming listener.ora answers OK.
    ConsoleClient.run(null,
      "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, EMD_URL) VALUES"
      + " ('tghost', 'host', X'5401', 'tghost', '" + emd + "'), ('tgdb', 'oracle_database', X'5402', 'tghost', '" + emd + "')",
      "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'5402', 'OracleHome', '" + home + "')",
      "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT) VALUES ('%perlbin%/perl ', 0, ''),"
      + " ('%perlbin%/perl - " + admin + "/listener.ora', 0, 'OK')");
    try
    {
      ConsoleClient.request("/em/console/net/administration?event=admin&host=tghost", null);
      String configure = "/em/console/net/administration?event=configure&oracleHomesList:selected=0";
      ConsoleClient.request(configure, null);
      ConsoleClient.request("/em/console/net/login", "event=apply&userName=oracle&secretPassword=pw");
      // Configure is requested again after the host login, so the listener page is reached with
      // those credentials.
      ConsoleClient.request(configure, null);
      String list = "/em/console/net/listener/listener";
      assertTrue(ConsoleClient.request(list + "?event=redisplay", null)[1].contains("<td>Not a target</td>"));
      ConsoleClient.request(list, "event=action&pageName=/net/listener/listenersList&listenersUI:selected=0&actionType=Make+Target");
      ConsoleClient.request(list, "event=doAction");
      // Index 2 of the response holds the redirect location, cut from "/em/" on so that it can be
      // requested as a console path.
      String done = ConsoleClient.request(list, "event=completeAction")[2];
      String page = ConsoleClient.request(done.substring(done.indexOf("/em/")), null)[1];
      assertTrue(page, page.contains("was made into listener target") && !page.contains("Not a target")
                 && page.contains("/em/console/net/lsnr/home?type=oracle_listener&amp;target=LISTENER\">LISTENER</a></td></tr>"));
    }
    finally
    {
      // The agent stub is stopped even when an assertion fails.
      agent.stop();
    }
  }
}
