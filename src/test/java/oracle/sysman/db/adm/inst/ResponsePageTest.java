package oracle.sysman.db.adm.inst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The response time page, signed in through the console's login page. */
public class ResponsePageTest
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
   * The page lists the statements of the baseline only, with their average elapsed time;
   * resetting the baseline runs the monitoring user's procedure, and the statements are gone.
   */
  @Test
  public void baselineStatementsAreListedAndReset() throws Exception
  {
    run("rspdb", "insert into dbsnmp.mgmt_response_baseline values ('0A0B', 77)",
        "insert into v$sql (sql_text, executions, elapsed_time, address, hash_value) values ('select * from emp', 4, 1000, '0A0B', 77)",
        "insert into v$sql (sql_text, executions, elapsed_time, address, hash_value) values ('select * from dept', 9, 50, '0C0D', 78)");
    signIn("rspdb");
    String[] r = request("/em/console/database/instance/response?target=rspdb&type=oracle_database", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>4</td><td>250</td><td>select * from emp</td></tr>"));
    assertTrue(r[1], !r[1].contains("select * from dept"));
    r = request("/em/console/database/instance/response?target=rspdb&type=oracle_database&event=resetBaseline", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>messageType</dt><dd>info</dd>") && !r[1].contains("select * from emp"));
  }
}
