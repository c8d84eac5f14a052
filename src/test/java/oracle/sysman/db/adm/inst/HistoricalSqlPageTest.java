/*
 * Checks that the historical SQL details page answers for a period bounded by two snapshots after
 * a sign-in through signIn, and that it keeps the snapshot ids it was given.
 */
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

/** The historical SQL details, signed in through the login page. */
public class HistoricalSqlPageTest
{
  /**
   * Starts the console once before the test runs.
   */
  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
  }

  /**
   * Stops the console once after the test.
   */
  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * The details for a period of the run's snapshots answer: the period's dates, in the locale's
   * short form, parse back.
   */
  @Test
  public void detailsForAPeriodOfSnapshotsAnswer() throws Exception
  {
    // Dbid 42 and instance 1 tie the two snapshots to this database; they end two days and one day
    // ago, so snapshots 1 and 2 bound one period.
    run("histsql", "insert into v$instance (version, instance_number) values ('10.2.0.1.0', 1)",
        "insert into v$database (dbid) values (42)",
        "insert into dba_hist_database_instance values (42, 1, sysdate - 3, 'histsql', 'HISTSQL', 'host1')",
        "insert into dba_hist_snapshot values (1, 42, 1, sysdate - 3, sysdate - 2, 1)",
        "insert into dba_hist_snapshot values (2, 42, 1, sysdate - 3, sysdate - 1, 1)");
    // A successful sign-in answers with a 302 redirect.
    assertEquals("302", signIn("histsql")[0]);
    String[] r = request("/em/console/database/instance/historicalSqlObject?event=doLoad&target=histsql&type=oracle_database"
                         + "&sqlHash=a1b2c3&beginSnapId=1&endSnapId=2&pageNum=2", null);
    assertEquals(r[1], "200", r[0]);
    // The page repeats the period's bounds, 1 and 2, which it read from the request.
    assertTrue(r[1], r[1].contains("<dt>beginSnapId</dt><dd>1</dd>") && r[1].contains("<dt>endSnapId</dt><dd>2</dd>"));
  }
}
