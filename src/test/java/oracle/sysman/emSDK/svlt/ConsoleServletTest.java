/*
 * Checks through ConsoleClient how console paths are routed: a database page path reaches the rule
 * that names its controller, and paths that no handler serves get a 404.
 */
package oracle.sysman.emSDK.svlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConsoleServletTest
{
  /**
   * The client is started once before all tests and stopped once after them, so both tests share
   * it.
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

  /** The page properties in the path ("$name=value") are cut off before the page is resolved. */
  @Test
  public void databasePathReachesTheResolverNamingRule() throws Exception
  {
    // request gives the status code at index 0 and the body at index 1; the second argument is the
    // posted body, null here.
    String[] r = request("/em/console/database/instance/noSuchPage$target=db1$type=oracle_database", null);
    assertEquals("500", r[0]);
    // The expected name shows the rule: the area "database/instance" maps to package
    // oracle.sysman.db.adm.inst and the page "noSuchPage" maps to NoSuchPageController. The quotes
    // may come escaped or raw, and either form is accepted.
    assertTrue(r[1], r[1].contains("No controller &quot;oracle.sysman.db.adm.inst.NoSuchPageController&quot;")
               || r[1].contains("No controller \"oracle.sysman.db.adm.inst.NoSuchPageController\""));
  }

  @Test
  public void pathThatNoHandlerServesIsNotFound() throws Exception
  {
    assertEquals("404", request("/em/console/nothingHere/page", null)[0]);
    // "databaseX" starts with "database" and still isn't served, so handlers match whole path
    // segments.
    assertEquals("404", request("/em/console/databaseX", null)[0]);
  }
}
