/*
 * Drives the console over HTTP against a seeded database. The class starts the console client
 * once, and the test fills a table with run, signs in, loads the page and then posts a search,
 * checking the status and the HTML returned.
 */
package oracle.sysman.emo.perf.bean.searchsess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The search sessions page, signed in through the console. */
public class SearchSessionsPageTest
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

  /** A search that matches more sessions than the page lists shows the first 100 and asks to refine it. */
  @Test
  public void searchBeyondTheRowLimitAsksToRefine() throws Exception
  {
    // 101 rows, one past the 100 the page lists: sids 1 to 101 with users U1 to U101, so ordering
    // by SID leaves only U101 past the limit.
    String[] sessions = new String[101];
    for (int i = 0; i < sessions.length; i++)
      sessions[i] = "insert into v$session (sid, username) values (" + (i + 1) + ", 'U" + (i + 1) + "')";
    run("ssdb", sessions);
    assertEquals("302", signIn("ssdb")[0]);
    String page = "/em/console/database/instance/searchSessions?target=ssdb&type=oracle_database";
    request(page + "&event=doLoad", null);
    String[] r = request(page, "event=search&useFilters=FALSE&searchWhereClause=SID > 0 ORDER BY SID");
    // r[0] is the status and r[1] the body, which each assertion shows as its message when it
    // fails.
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("U100") && !r[1].contains("U101"));
    assertTrue(r[1], r[1].contains("Please refine the search criteria."));
  }
}
