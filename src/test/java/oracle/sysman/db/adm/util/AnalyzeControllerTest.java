package oracle.sysman.db.adm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.Console;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The gather statistics wizard, signed in through the console's login page. */
public class AnalyzeControllerTest
{
  private static final String TARGET = "?target=aldb&type=oracle_database";
  private static Server server;
  private static int port;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("db.location", "mem:");
    CookieHandler.setDefault(new CookieManager());
    server = Console.start(0);
    port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection db = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:aldb", "system", "manager");
         Statement stmt = db.createStatement())
    {
      stmt.execute("insert into dba_tables (owner, table_name) values ('SYSTEM', 'EMP')");
    }
    request("/em/console/database/login" + TARGET,
            "event=apply&userName=system&password=manager&role=SYSDBA&connectString=localhost:1521:aldb");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    server.stop();
    CookieHandler.setDefault(null);
  }

  static String[] request(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    c.setInstanceFollowRedirects(false);
    if (form != null)
    {
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(form.getBytes("UTF-8"));
      }
    }
    int code = c.getResponseCode();
    InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
    String body = (in == null) ? "" : new String(in.readAllBytes(), "UTF-8");
    return new String[] { String.valueOf(code), body, c.getHeaderField("Location") };
  }

  /** The job: a table found by the search is added to the objects to analyze. */
  @Test
  public void foundTableIsAddedToTheObjectsToAnalyze() throws Exception
  {
    String page = "/em/console/database/util/analyze" + TARGET;
    String[] r = request(page, "event=search&findChoice=Tables");
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM.EMP</td></tr>"));
    r = request(page, "event=add&includeTableUI:length=1&includeTableUI:selected:0=0");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<tr><td>SYSTEM.EMP</td><td>TABLE</td>"));
  }
}
