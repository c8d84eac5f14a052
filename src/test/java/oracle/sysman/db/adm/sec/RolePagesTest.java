package oracle.sysman.db.adm.sec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;
import static oracle.sysman.emSDK.svlt.ConsoleClient.signIn;

import static oracle.sysman.db.adm.AdminStatementsTest.query;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A role's pages, signed in through the console's login page. */
public class RolePagesTest
{
  private static final String ROLE = "/em/console/database/security/role?target=roldb&type=oracle_database";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run("roldb",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_sys_privs values ('SYSTEM', 'CREATE SESSION', 'YES'), ('SYSTEM', 'CREATE TABLE', 'YES')");
    String[] r = signIn("roldb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /** The system privileges chosen on the add page are granted to the role created. */
  @Test
  public void createdRoleGetsTheChosenSystemPrivileges() throws Exception
  {
    request(ROLE + "&otype=ROLE&event=create", null);
    request(ROLE, "event=systemTab&pageName=/database/security/role/generalPage&objectName=CLERK&authenticationType=None");
    request(ROLE, "event=addSysPriv&pageName=/database/security/sysPrivPage");
    request(ROLE, "event=finishAddSysPriv&pageName=/database/security/addDelSysPrivPage"
            + "&selectedPrivNames=CREATE+SESSION&selectedPrivNames=CREATE+TABLE");
    String[] r = request(ROLE, "event=apply&pageName=/database/security/sysPrivPage");
    assertTrue(r[1], String.valueOf(r[2]).contains("createOK=true"));
    assertEquals("CREATE ROLE \"CLERK\"  NOT IDENTIFIED\nGRANT CREATE SESSION TO \"CLERK\"\nGRANT CREATE TABLE TO \"CLERK\"\n",
                 query("roldb", "select statement_text from admin_statements order by id"));
  }
}
