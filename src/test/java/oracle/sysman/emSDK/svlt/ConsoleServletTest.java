package oracle.sysman.emSDK.svlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConsoleServletTest
{
  private static Server server;
  private static int port;

  @BeforeClass
  public static void start() throws Exception
  {
    server = Console.start(0);
    port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    server.stop();
  }

  static String[] get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    c.setInstanceFollowRedirects(false);
    int code = c.getResponseCode();
    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
    String body = (in == null) ? "" : new String(in.readAllBytes(), "UTF-8");
    return new String[] { String.valueOf(code), body };
  }

  /** The page properties in the path ("$name=value") are cut off before the page is resolved. */
  @Test
  public void databasePathReachesTheResolverNamingRule() throws Exception
  {
    String[] r = get("/em/console/database/instance/noSuchPage$target=db1$type=oracle_database");
    assertEquals("500", r[0]);
    assertTrue(r[1], r[1].contains("No controller &quot;oracle.sysman.db.adm.inst.NoSuchPageController&quot;")
               || r[1].contains("No controller \"oracle.sysman.db.adm.inst.NoSuchPageController\""));
  }

  @Test
  public void pathThatNoHandlerServesIsNotFound() throws Exception
  {
    assertEquals("404", get("/em/console/nothingHere/page")[0]);
    assertEquals("404", get("/em/console/databaseX")[0]);
  }
}
