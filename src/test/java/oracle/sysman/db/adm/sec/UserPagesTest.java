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

  /**
   * Creating a user with two roles whose default boxes are left out, a consumer group and a quota
   * sends each grant once (a role's box change replaces its grant in the list); adding the
   * consumer group sorts the groups by name.
   */
  @Test
  public void createGrantsRolesGroupAndQuotaOnce() throws Exception
  {
    run("usrdb",
        "insert into sys.session_privs values ('GRANT ANY ROLE')",
        "insert into sys.dba_roles (role) values ('CONNECT'), ('RESOURCE')",
        "insert into sys.dba_tablespaces (tablespace_name, status) values ('TEMP', 'ONLINE'), ('USERS', 'ONLINE')",
        "insert into sys.dba_rsrc_consumer_groups (consumer_group) values ('LOW_GROUP'), ('BATCH_GROUP')");
    String create = "/em/console/database/security/user?target=usrdb&type=oracle_database&otype=USER";
    request(create + "&event=create", null);
    request(create, "event=roleTab&pageName=/database/security/users/generalPage&name=ALICE&profileType=DEFAULT"
        + "&secretPassword=pw1&secretConfirmPassword=pw1&defaultTablespace=USERS&tempTablespace=TEMP");
    request(create, "event=addRolePriv&pageName=/database/security/rolePage");
    request(create, "event=finishAddRolePriv&pageName=/database/security/addDelRolePrivPage&selectedPrivs:trailing:items=CONNECT;RESOURCE");
    request(create, "event=consumerGrpTab&pageName=/database/security/rolePage&rolesTableUI:length=2&rolesTableUI:1:1=on");
    request(create, "event=addConsumerGrp&pageName=/database/security/consumerGrpPage");
    String[] r = request(create, "event=finishAddConsumerGrp&pageName=/database/security/addDelConsumerGrpPage&selectedPrivs:trailing:items=LOW_GROUP");
    assertTrue(r[1], r[1].contains("<tr><td>LOW_GROUP</td>"));
    request(create, "event=quotaTab&pageName=/database/security/consumerGrpPage&consumerGrpsTableUI:length=1&consumerGrpsTableUI:1:0=on");
    r = request(create, "event=apply&pageName=/database/security/users/quotaPage&quotaTableUI:2:1=10&cancelURL=/em/console/database/dbObjectsList?otype=USER");
    assertEquals(r[1], "302", r[0]);
    String sent = query("usrdb", "select statement_text from admin_statements where statement_text like '%ALICE%' order by id");
    run("usrdb", "delete from admin_statements");
    assertTrue(sent, sent.startsWith("CREATE USER \"ALICE\"  PROFILE \"DEFAULT\" IDENTIFIED BY \"pw1\" DEFAULT TABLESPACE \"USERS\" "
        + "TEMPORARY TABLESPACE \"TEMP\" QUOTA 10 M ON \"USERS\" ACCOUNT UNLOCK\nGRANT \"CONNECT\" TO \"ALICE\"\n"
        + "GRANT \"RESOURCE\" TO \"ALICE\" WITH ADMIN OPTION\nBEGIN"));
    assertTrue(sent, sent.contains("consumer_group => 'LOW_GROUP'"));
    assertTrue(sent, sent.endsWith("ALTER USER \"ALICE\" DEFAULT ROLE NONE\n"));
  }
}
