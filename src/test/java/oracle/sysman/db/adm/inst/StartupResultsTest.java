package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import java.net.ServerSocket;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import emagent.AgentServer;

import org.junit.Test;

/** A start-up through the agent, and the details of its results that the console links after it. */
public class StartupResultsTest
{
  /**
   * The details show the output of the start-up script, not the answer of the state script that
   * the pages before it asked.
   */
  @Test
  public void lastResultsShowTheStartupsOutput() throws Exception
  {
    try (ServerSocket free = new ServerSocket(0))
    {
      System.setProperty("EMD_URL", "http://localhost:" + free.getLocalPort() + "/emd/main");
    }
    ConsoleClient.start();
    AgentServer agent = AgentServer.start();
    try
    {
      run(null, "DELETE FROM AGENT_COMMANDS",
          "INSERT INTO AGENT_COMMANDS (COMMAND_LINE, EXIT_VALUE, OUTPUT, INPUT_PATTERN) VALUES "
          + "('%perlbin%/perl', 0, 'Current instance status: SHUTDOWN', '%get_db_status();%'), "
          + "('%perlbin%/perl', 0, 'ORACLE instance started. Database opened.', '%change_db_state();%')");
      run("upd", "insert into v$instance (instance_name, version, status) values ('upd', '10.2.0.1.0', 'OPEN')");
      signIn("upd");
      String page = "/em/console/database/instance/changeState?target=upd&type=oracle_database";
      request(page + "&event=changeState", null);
      String[] r = request(page, "event=specifyOperation&osUserName=oracle&osUserPassword=pw"
                           + "&dbUserName=system&dbUserPassword=manager&dbUserRole=SYSDBA");
      assertTrue(r[1], r[1].contains("<title>/database/instance/changeState/currentOperation</title>"));
      r = request(page, "event=finish");
      String refresh = page + "&event=refresh&processId=" + r[1].replaceAll("(?s).*<dt>processId</dt><dd>([^<]*)<.*", "$1");
      for (int i = 0; i < 50 && r[1].contains("<title>/database/instance/changeState/processing</title>"); i++)
      {
        Thread.sleep(100);
        r = request(refresh, null);
      }
      r = request(page + "&event=viewLastResults", null);
      assertTrue(r[1], r[1].contains("<dt>result</dt><dd>ORACLE instance started. Database opened.</dd>"));
    }
    finally
    {
      agent.stop();
      ConsoleClient.stop();
      System.clearProperty("EMD_URL");
    }
  }
}
