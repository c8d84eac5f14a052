package oracle.sysman.db.adm.inst.em2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mobile SQL execution page, signed in through the console's login page. */
public class SqlExecutionEm2goPageTest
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
   * The page runs the query and shows its rows; paging through them without the target in the
   * request reads the query and rows kept for the session's target.
   */
  @Test
  public void runsTheQueryAndPagesThroughItsRows() throws Exception
  {
    assertEquals("302", signIn("sqle")[0]);
    String[] r = request("/em/console/database/em2go/instance/sqlExecution?event=execQuery&target=sqle&type=oracle_database",
                         "queryString=select+1+as+one,+2+as+two+from+dual");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><th>ONE</th><th>TWO</th></tr>\n<tr><td>1</td><td>2</td></tr>"));
    r = request("/em/console/database/em2go/instance/sqlExecution?event=goto&source=page&value=1", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<dt>sqlQuery</dt><dd>select 1 as one, 2 as two from dual</dd>"));
    assertTrue(r[1], r[1].contains("<tr><th>ONE</th><th>TWO</th></tr>\n<tr><td>1</td><td>2</td></tr>"));
  }
}
