/*
 * Drives the console's Add Standby Database wizard over HTTP against seeded data: the class starts
 * the console client once and stops it after all tests, and each test signs in before its
 * requests. Each reply is read as status code, page body and, after a redirect, a third element.
 * The first test walks from the name page to the backup page for a seeded primary; the second
 * sends a sort event for a target with nothing seeded.
 */
package oracle.sysman.db.dg.crt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Add Standby Database wizard on a database that no broker configuration holds yet. */
public class CreateConfigPageTest
{
  /**
   * Path of the wizard; each request adds its own query string or form body.
   */
  private static final String PAGE = "/em/console/database/dataguard/create";
  private static final String TARGET = "target=dgprm&type=oracle_database";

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

  /** The primary's login is checked against its database and the wizard goes on to the backup page. */
  @Test
  public void primaryPassesItsChecksAndTheWizardGoesOn() throws Exception
  {
    // Seeds the dgprm database's v$ views; force_logging NO here is what the backup page is later
    // expected to flag as forceLogWarn true.
    run("dgprm", "insert into v$instance (version, instance_name, status, parallel, host_name) "
        + "values ('10.2.0.1.0', 'dgprm', 'OPEN', 'NO', 'h1')",
        "insert into v$database (dbid, name, log_mode, database_role, controlfile_type, force_logging, protection_mode) "
        + "values (77, 'DGPRM', 'ARCHIVELOG', 'PRIMARY', 'CURRENT', 'NO', 'MAXIMUM PERFORMANCE')",
        "insert into v$parameter (name, value) values ('compatible', '10.2.0'), ('spfile', '/u01/dbs/spfiledgprm.ora'), "
        + "('db_unique_name', 'dgprm')",
        "insert into v$version values ('Oracle Database 10g Enterprise Edition Release 10.2.0.1.0')");
    // Seeds the repository tables, with no database name, so the console knows dgprm as an
    // oracle_database target on host h1, port 1521.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME) "
        + "VALUES ('dgprm', 'oracle_database', X'D6A1', 'h1')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES (X'D6A1', 'SID', 'dgprm'), "
        + "(X'D6A1', 'MachineName', 'h1'), (X'D6A1', 'Port', '1521'), (X'D6A1', 'Platform', 'Linux')");
    signIn("dgprm");
    // Loads the Data Guard overview for the target before the wizard is opened; its reply is not
    // checked.
    request("/em/console/database/dataguard?redirect=true&event=doLoad&" + TARGET, null);
    String[] r = request(PAGE + "?" + TARGET, null);
    // r[0] is the status code, and the body in r[1] serves as the failure message.
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/createName</h1>"));
    // Posts the name page's form with SYSDBA credentials for the primary, moving to step 1; the
    // login has to pass for the backup page to come back.
    r = request(PAGE, "event=goto&source=ctNav&value=1&pageName=database/dataguard/createName&typeCB=1&" + TARGET
                + "&userName=system&secretPassword=manager&role=SYSDBA&connectString=localhost:1521:dgprm");
    assertTrue(r[1], r[1].contains("<h1>database/dataguard/createBackup</h1>"));
    assertTrue(r[1], r[1].contains("<dt>forceLogWarn</dt><dd>true</dd>"));
  }

  /** A sort in the wizard whose bean can't be built goes back to the overview, not to an error. */
  @Test
  public void sortWithoutAWizardGoesBackToTheOverview() throws Exception
  {
    // Nothing is seeded for dgnone, so the wizard's bean can't be built for it.
    signIn("dgnone");
    String[] r = request(PAGE + "?event=sort&source=x&value=0&target=dgnone&type=oracle_database", null);
    // The failure ends in a redirect rather than an error page, and r[2] must carry the overview's
    // doLoad event.
    assertEquals(r[1], "302", r[0]);
    assertTrue(r[2], r[2].contains("event=doLoad"));
  }
}
