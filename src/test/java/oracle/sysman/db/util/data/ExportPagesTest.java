/*
 * Drives the export wizard's pages over HTTP through ConsoleClient. Each test seeds the dictionary
 * views of its own database, signs in and opens the wizard with the export event, then posts one
 * event and checks the page that comes back. Each request returns a pair: element 0 is the status
 * code and element 1 is the body.
 */
package oracle.sysman.db.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The export wizard, signed in through the console's login page. */
public class ExportPagesTest
{
  private static final String PAGE = "/em/console/database/data/export";
  /**
   * TARGET names the expdb database; the picker test builds its own target string for expdb2.
   */
  private static final String TARGET = "target=expdb&type=oracle_database";

  /**
   * The console is started once before all tests of the class and stopped after the last one.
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

  /** The schemas to add are the users that own objects: no role, no schema of the database's own. */
  @Test
  public void schemasToAddAreTheUsersThatOwnObjects() throws Exception
  {
    // In this seed SCOTT (user 54) owns EMP, APP_ROLE (type# 0) owns T, DBSNMP owns MGMT_HISTORY
    // and HR owns nothing. Only SCOTT is expected: HR owns no object, APP_ROLE is a role and
    // DBSNMP is one of the database's own schemas.
    run("expdb", "insert into v$instance (version, instance_name, status) values ('9.2.0.1.0', 'expdb', 'OPEN')",
        "insert into user_role_privs (username, granted_role) values ('SYSTEM', 'DBA')",
        "insert into session_privs values ('SELECT ANY DICTIONARY')",
        "insert into sys.user$ (user#, name, type#) values (54, 'SCOTT', 1), (55, 'HR', 1), (56, 'APP_ROLE', 0), (57, 'DBSNMP', 1)",
        "insert into sys.obj$ (obj#, owner#, name, type#) values (5001, 54, 'EMP', 2), (5002, 56, 'T', 2), (5003, 57, 'MGMT_HISTORY', 2)");
    signIn("expdb");
    // The export event opens the wizard, and the post that follows acts on the wizard this request
    // started.
    request(PAGE + "?event=export&" + TARGET, null);
    String[] r = request(PAGE, "event=addItems&pageName=/database/data/exportSelectUsers&" + TARGET);
    assertEquals(r[1], "200", r[0]);
    // The match is exact, so any extra schema row in the table fails the test.
    assertTrue(r[1], r[1].contains("<dt>availUserTable</dt><dd><table border=\"1\"><tr><th>Schemas</th></tr>\n"
                                   + "<tr><td>SCOTT</td></tr>\n</table>"));
  }

  /** Select on the user picker with no row chosen keeps the picker open. */
  @Test
  public void userPickerSelectWithoutARowStaysOnThePicker() throws Exception
  {
    run("expdb2", "insert into v$instance (version, instance_name, status) values ('9.2.0.1.0', 'expdb2', 'OPEN')",
        "insert into user_role_privs (username, granted_role) values ('SYSTEM', 'DBA')");
    signIn("expdb2");
    String target = "target=expdb2&type=oracle_database";
    request(PAGE + "?event=export&" + target, null);
    // lovSelect is posted with no row chosen, so the response must still be the picker page.
    String[] r = request(PAGE, "event=lovSelect&pageName=/database/data/exportAvailableUser&" + target);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>/database/data/exportAvailableUser</h1>"));
  }
}
