/*
 * Tests the console's sign-in page against a running console that is started once for the class
 * and stopped after all tests. Each test sends the sign-in form to the login page and checks the
 * status and the page text. Expected messages come from resource bundles, so the tests follow any
 * change to the message text. The NORMAL-role test changes the `normdb` privilege rows between two
 * requests, so its steps must stay in that order.
 */
package oracle.sysman.db.adm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.sql.DriverManager;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The sign-in page, reached from the console's start. */
public class LoginControllerTest
{
  /**
   * The target `db1` named here is expected to appear in the page text (see the first test).
   */
  private static final String LOGIN = "/em/console/database/login?target=db1&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    // Every test sends requests to this console, so it must be running before the first one.
    ConsoleClient.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  @Test
  public void loginPageAnswers() throws Exception
  {
    // With no form data the page is only fetched. `r[0]` is compared with the status code, and
    // `r[1]`, the page text, also serves as the failure message.
    String[] r = request(LOGIN, null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("db1"));
  }

  @Test
  public void wrongPasswordIsRefusedWithTheDatabaseError() throws Exception
  {
    // The host comes from the `db.host` system property and defaults to `localhost`. It feeds both
    // the direct JDBC URL and the form's connect string.
    String host = System.getProperty("db.host", "localhost");
    // the database db1 exists, with its owner system
    Class.forName("oracle.jdbc.driver.OracleDriver");
    // Connecting directly with password `manager` shows that the database and account exist. So a
    // refusal below can come only from the wrong password.
    DriverManager.getConnection("jdbc:oracle:thin:@" + host + ":1521:db1", "system", "manager").close();
    String[] r = request(LOGIN, "event=apply&userName=system&password=wrong"
                                + "&connectString=" + host + ":1521:db1");
    assertEquals(r[1], "200", r[0]);
    // `DB_ERROR` must appear as the `titleText` value, not just anywhere in the page.
    ResourceBundle msg = ResourceBundle.getBundle("oracle.sysman.db.rsc.DBObjectMsg");
    assertTrue(r[1], r[1].contains("titleText=" + msg.getString("DB_ERROR")));
    // refused by the database, not let in and then found short of privileges
    assertTrue(r[1], !r[1].contains(msg.getString("INSUFFICIENT_PRIVS")));
  }

  @Test
  public void missingPasswordIsRefusedWithTheLoginMessage() throws Exception
  {
    // An empty `password` field is expected to give the login page's own `passwordError` message,
    // not a database error.
    String[] r = request(LOGIN, "event=apply&userName=system&password=&connectString=localhost:1521:db1");
    assertEquals(r[1], "200", r[0]);
    String message = ResourceBundle.getBundle("oracle.sysman.db.rsc.LoginResource").getString("passwordError");
    assertTrue(r[1], r[1].contains(message));
  }

  /** A NORMAL sign-in needs the session's dictionary privilege; with it, the user gets in. */
  @Test
  public void normalSignInNeedsTheDictionaryPrivilege() throws Exception
  {
    String normal = "/em/console/database/login?target=normdb&type=oracle_database";
    String form = "event=apply&userName=system&password=manager&role=NORMAL&connectString=localhost:1521:normdb";
    // Removing every `session_privs` row leaves the `system` user without the dictionary privilege
    // for the first request.
    run("normdb", "delete from session_privs");
    String[] r = request(normal, form);
    assertEquals(r[1], "200", r[0]);
    String refused = ResourceBundle.getBundle("oracle.sysman.db.rsc.DBObjectMsg").getString("INSUFFICIENT_PRIVS");
    assertTrue(r[1], r[1].contains(refused));
    // Granting the privilege between two identical requests shows that it alone decides the
    // outcome.
    run("normdb", "insert into session_privs values ('SELECT ANY DICTIONARY')");
    r = request(normal, form);
    // A `302` means the sign-in succeeded, and `r[2]` holds the redirect target, which must be the
    // instance sitemap.
    assertEquals(r[1], "302", r[0]);
    assertTrue(r[2], r[2].contains("/em/console/database/instance/sitemap?"));
  }
}
