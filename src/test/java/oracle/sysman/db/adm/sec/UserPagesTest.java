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

/** A user's view and edit pages, signed in through the console's login page. */
public class UserPagesTest
{
  private static final String USER = "/em/console/database/security/user?target=usrdb&type=oracle_database&otype=USER&oname=SCOTT";

  @BeforeClass
  public static void start() throws Exception
  {
    ConsoleClient.start();
    run("usrdb",
        "insert into sys.v_$instance (version) values ('10.2.0.1.0')",
        "insert into sys.dba_users (username, user_id, account_status, default_tablespace, temporary_tablespace, profile) "
          + "values ('SCOTT', 54, 'OPEN', 'USERS', 'TEMP', 'DEFAULT')",
        "insert into sys.proxy_users (proxy, client) values ('HR', 'SCOTT')",
        "insert into sys.proxy_users (proxy, client) values ('SCOTT', 'OE')",
        "insert into sys.dba_sys_privs values ('SCOTT', 'CREATE SESSION', 'NO')",
        "insert into sys.v_$pwfile_users values ('SCOTT', 'FALSE', 'TRUE')",
        "insert into sys.dba_role_privs values ('SCOTT', 'CONNECT', 'NO', 'YES')");
    String[] r = signIn("usrdb");
    assertEquals(r[1], "302", r[0]);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    ConsoleClient.stop();
  }

  /**
   * The view shows the user's default and temporary tablespaces (and its statement names them),
   * and lists its roles, its system privileges with the one the password file gives, the users
   * that may act as it and those it may act as.
   */
  @Test
  public void viewListsPrivilegesAndProxies() throws Exception
  {
    String[] r = request(USER + "&event=view", null);
    assertEquals(r[1], "200", r[0]);
    String page = r[1];
    assertTrue(page, page.contains("<h1>/database/security/users/viewUserPage</h1>"));
    assertTrue(page, page.contains("<dt>defaultTablespace</dt><dd>USERS</dd>"));
    assertTrue(page, page.contains("<dt>tempTablespace</dt><dd>TEMP</dd>"));
    assertTrue(page, page.contains("<tr><td>CONNECT</td><td>N</td><td>Y</td></tr>"));
    assertTrue(page, page.contains("<tr><td>CREATE SESSION</td><td>N</td></tr>\n<tr><td>SYSOPER</td><td>Y</td></tr>"));
    assertTrue(page, page.contains("<dt>proxyuserBean</dt><dd><table border=\"1\"><tr><th>User</th></tr>\n<tr><td>HR</td></tr>"));
    assertTrue(page, page.contains("<dt>proxyforuserBean</dt><dd><table border=\"1\"><tr><th>User</th></tr>\n<tr><td>OE</td></tr>"));
  }

  /** Editing opens the general page; its proxy tab lists the proxies again. */
  @Test
  public void editOpensWithItsProxyTab() throws Exception
  {
    String[] r = request(USER + "&event=edit", null);
    assertTrue(r[1], r[1].contains("<h1>/database/security/users/generalPage</h1>"));
    r = request(USER + "&event=proxyTab&pageName=/database/security/users/generalPage", null);
    assertTrue(r[1], r[1].contains("<h1>/database/security/users/proxyUsersPage</h1>"));
    assertTrue(r[1], r[1].contains("<dt>proxyuserBean</dt><dd><table border=\"1\"><tr><th>User</th></tr>\n<tr><td>HR</td></tr>"));
  }

  /**
   * On the roles tab, the admin option box checked and the default box left out of the form grant
   * the role with the admin option and make it no default role.
   */
  @Test
  public void roleCheckBoxesChangeTheGrant() throws Exception
  {
    request(USER + "&event=edit", null);
    request(USER + "&event=roleTab&pageName=/database/security/users/generalPage", null);
    String[] r = request(USER, "event=apply&pageName=/database/security/rolePage&rolesTableUI:length=1&rolesTableUI:1:0=on");
    assertTrue(r[1], r[1].contains("mainText=User SCOTT has been modified successfully"));
    assertEquals("GRANT \"CONNECT\" TO \"SCOTT\" WITH ADMIN OPTION\nALTER USER \"SCOTT\" DEFAULT ROLE NONE\n",
                 query("usrdb", "select statement_text from admin_statements order by id"));
  }
}
