package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import emagent.AgentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A start-up through the agent, and the details of its results that the console links after it. */
public class StartupResultsTest
{
  private static AgentServer agent;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("EMD_URL", ConsoleClient.agentUrl());
    ConsoleClient.start();
    agent = AgentServer.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    agent.stop();
    ConsoleClient.stop();
    System.clearProperty("EMD_URL");
  }

  /** The agent finds the instance shut down, and its start-up script prints output. */
  private static void agentStartsUp(String output) throws Exception
  {
    run(null, "DELETE FROM AGENT_COMMANDS",
        "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT, INPUT_PATTERN) VALUES "
        + "('%perlbin%/perl', 0, 'Current instance status: SHUTDOWN', '%get_db_status();%'), "
        + "('%perlbin%/perl', 0, '" + output + "', '%change_db_state();%')");
  }

  /** Chooses the start-up on the change state page, with the host's and the database's credentials. */
  private static String[] specifyStartup(String page) throws Exception
  {
    request(page + "&event=changeState", null);
    String[] r = request(page, "event=specifyOperation&osUserName=oracle&osUserPassword=pw"
                         + "&dbUserName=system&dbUserPassword=manager&dbUserRole=SYSDBA");
    assertTrue(r[1], r[1].contains("/changeState/currentOperation</title>"));
    return request(page, "event=finish");
  }

  /** Waits while the start-up runs in the background (the processing page, or the ASM one). */
  private static void waitForTheEnd(String page, String[] r) throws Exception
  {
    String refresh = page + "&event=refresh&processId=" + r[1].replaceAll("(?s).*<dt>processId</dt><dd>([^<]*)<.*", "$1");
    for (int i = 0; i < 50 && r[1].contains("rocessing</title>"); i++)
    {
      Thread.sleep(100);
      r = request(refresh, null);
    }
  }

  /**
   * The details show the output of the start-up script, not the answer of the state script that
   * the pages before it asked.
   */
  @Test
  public void lastResultsShowTheStartupsOutput() throws Exception
  {
    agentStartsUp("ORACLE instance started. Database opened.");
    run("upd", "insert into v$instance (instance_name, version, status) values ('upd', '10.2.0.1.0', 'OPEN')");
    signIn("upd");
    String page = "/em/console/database/instance/changeState?target=upd&type=oracle_database";
    waitForTheEnd(page, specifyStartup(page));
    String[] r = request(page + "&event=viewLastResults", null);
    assertTrue(r[1], r[1].contains("<dt>result</dt><dd>ORACLE instance started. Database opened.</dd>"));
  }

  /**
   * A restart that opened read only, then a new change of state with statements in the mounted
   * state: the database is opened as usual, not read only again.
   */
  @Test
  public void newChangeOfStateForgetsTheLastOpenStatement() throws Exception
  {
    ChangeStateObject state = new ChangeStateObject();
    state.setLocale(Locale.ENGLISH);
    state.setMountStateSqls(new String[] {"ALTER DATABASE FLASHBACK ON"});
    state.setOpenSql("ALTER DATABASE OPEN READ ONLY");
    state.resetAttributes();
    state.setMountStateSqls(new String[] {"ALTER DATABASE FLASHBACK OFF"});
    Vector sqls = state.getSqlList();
    assertTrue(sqls.toString(), ((String) sqls.elementAt(0)).endsWith("ALTER DATABASE FLASHBACK OFF\nALTER DATABASE open \n"));
  }

  /**
   * The mobile pages start the instance at once on completion, return to the mobile home page
   * that they came from, and their details show the start-up's output.
   */
  @Test
  public void mobileStartupReturnsHomeAndShowsItsOutput() throws Exception
  {
    agentStartsUp("ORACLE instance started. Database mounted.");
    run("updm", "insert into v$instance (instance_name, version, status) values ('updm', '10.2.0.1.0', 'OPEN')");
    signIn("updm");
    String query = "?target=updm&type=oracle_database";
    request("/em/console/database/em2go/instance/sitemap" + query + "&event=doLoad", null);
    String page = "/em/console/database/em2go/instance/changeState" + query;
    String[] r = specifyStartup(page);
    assertTrue(r[1], r[1].contains("<title>/database/em2go/instance/changeState/progress</title>"));
    r = request(page, "event=complete");
    assertTrue(r[2], r[2].endsWith("/em/console/database/em2go/instance/sitemap?event=doLoad&target=updm&type=oracle_database&pageNum=1"));
    r = request(page + "&event=viewLastResults", null);
    assertTrue(r[1], r[1].contains("<dt>result</dt><dd>ORACLE instance started. Database mounted.</dd>"));
  }

  /**
   * An ASM instance's home page links the details of its start-up, which show its output and the
   * note on a disk group that it could not mount.
   */
  @Test
  public void asmStartupDetailsNoteAMissingDiskGroup() throws Exception
  {
    String output = "ASM instance started. ORA-15100: invalid or missing diskgroup name";
    agentStartsUp(output);
    run("upda", "insert into v$instance (instance_number, instance_name, version, status, thread#) values (1, '+ASM', '10.2.0.1.0', 'STARTED', 1)");
    // the ASM login page's own role field
    request("/em/console/database/osm/osmLogin?target=upda&type=osm_instance",
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:upda");
    String page = "/em/console/database/osm/osmChangeState?target=upda&type=osm_instance";
    String[] r = specifyStartup(page);
    assertTrue(r[1], r[1].contains("<title>/database/osm/osmProcessing</title>"));
    waitForTheEnd(page, r);
    r = request("/em/console/database/osm/osmSitemap?event=doLoad&target=upda&type=osm_instance", null);
    String details = r[1].replaceAll("(?s).*\\{View Details=([^}]*)\\}.*", "$1").replace("&amp;", "&");
    assertEquals(r[1], "/em/console/database/osm/osmChangeState?type=osm_instance&event=viewLastResults&target=upda", details);
    r = request(details, null);
    assertTrue(r[1], r[1].contains("<dt>result</dt><dd>" + output + "</dd>"));
    assertTrue(r[1], r[1].contains("<dt>missingDiskGroupMsgType</dt><dd>info</dd>"));
  }
}
