package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.DriverManager;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.Console;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The sign-in page, reached from the console's start. */
public class LoginControllerTest
{
  private static final String LOGIN = "/em/console/database/login?target=db1&type=oracle_database";

  private static Server server;
  private static int port;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("db.location", "mem:");
    server = Console.start(0);
    port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    server.stop();
  }

  private static String[] request(String path, String form) throws Exception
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
    return new String[] { String.valueOf(code), body };
  }

  @Test
  public void loginPageAnswers() throws Exception
  {
    String[] r = request(LOGIN, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("db1"));
  }

  @Test
  public void wrongPasswordIsRefusedWithTheDatabaseError() throws Exception
  {
    String host = System.getProperty("db.host", "localhost");
    // the database db1 exists, with its owner system
    Class.forName("oracle.jdbc.driver.OracleDriver");
    DriverManager.getConnection("jdbc:oracle:thin:@" + host + ":1521:db1", "system", "manager").close();
    String[] r = request(LOGIN, "event=apply&userName=system&password=wrong"
                                + "&connectString=" + host + ":1521:db1");
    assertEquals(r[1], "200", r[0]);
    ResourceBundle msg = ResourceBundle.getBundle("oracle.sysman.db.rsc.DBObjectMsg");
    assertTrue(r[1], r[1].contains("titleText=" + msg.getString("DB_ERROR")));
    // refused by the database, not let in and then found short of privileges
    assertTrue(r[1], !r[1].contains(msg.getString("INSUFFICIENT_PRIVS")));
  }

  @Test
  public void missingPasswordIsRefusedWithTheLoginMessage() throws Exception
  {
    String[] r = request(LOGIN, "event=apply&userName=system&password=&connectString=localhost:1521:db1");
    assertEquals(r[1], "200", r[0]);
    String message = ResourceBundle.getBundle("oracle.sysman.db.rsc.LoginResource").getString("passwordError");
    assertTrue(r[1], r[1].contains(message));
  }
}
