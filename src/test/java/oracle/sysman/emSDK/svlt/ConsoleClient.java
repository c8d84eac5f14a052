package oracle.sysman.emSDK.svlt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * For the page tests: the console started as the program starts it, with its databases in memory,
 * and a browser's requests to it (one session, kept by a cookie jar).
 */
public class ConsoleClient
{
  private static Server server;
  private static int port;

  public static void start() throws Exception
  {
    System.setProperty("db.location", "mem:");
    CookieHandler.setDefault(new CookieManager());
    server = Console.start(0);
    port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  public static void stop() throws Exception
  {
    server.stop();
    CookieHandler.setDefault(null);
  }

  /**
   * GETs the path, or POSTs the form to it; answers the status code, the body and where a
   * redirect points (redirects are not followed).
   */
  public static String[] request(String path, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    c.setInstanceFollowRedirects(false);
    if (form != null)
    {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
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

  /**
   * The URL of an agent at a port that is free now: a fixed port may be held by a connection of
   * this or another program.
   */
  public static String agentUrl()
  {
    try (ServerSocket free = new ServerSocket(0))
    {
      return "http://localhost:" + free.getLocalPort() + "/emd/main";
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /** Signs in to the database sid (owner system/manager) as SYSDBA through the login page. */
  public static String[] signIn(String sid) throws Exception
  {
    return request("/em/console/database/login?target=" + sid + "&type=oracle_database",
                   "event=apply&userName=system&password=manager&selectedRole=2&connectString=localhost:1521:" + sid);
  }

  /** Runs the statements in the database sid as its owner, or in the repository where sid is null. */
  public static void run(String sid, String... sql) throws Exception
  {
    Class.forName("oracle.jdbc.driver.OracleDriver");
    try (Connection conn = (sid == null) ? new ConnectionService().getPrivateConnection()
           : DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + sid, "system", "manager");
         Statement stmt = conn.createStatement())
    {
      for (String s : sql)
        stmt.execute(s);
      conn.commit();
    }
  }
}
