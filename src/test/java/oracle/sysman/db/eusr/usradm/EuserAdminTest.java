package oracle.sysman.db.eusr.usradm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.ResultCode;

import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.enrl.EnrollBean;
import oracle.sysman.db.eusr.svc.WalletWrapper;
import oracle.sysman.emSDK.svlt.Console;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The enterprise users and roles of a directory server (an in-memory one, its Oracle Context
 * named by the ldap.ora of ORACLE_HOME), administered through the user administration pages' beans.
 */
public class EuserAdminTest
{
  private static final String BASE = "dc=example,dc=com";
  private static final String DOMAIN = "cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products,cn=OracleContext," + BASE;

  private static InMemoryDirectoryServer directory;
  private static String oracleHome;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("db.location", "mem:");
    File home = Files.createTempDirectory("orahome").toFile();
    File admin = new File(home, "network/admin");
    admin.mkdirs();
    try (FileWriter w = new FileWriter(new File(admin, "ldap.ora")))
    {
      w.write("DEFAULT_ADMIN_CONTEXT = \"" + BASE + "\"\n");
    }
    oracleHome = System.setProperty("ORACLE_HOME", home.getPath());
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE, "cn=OracleContext");
    config.addAdditionalBindCredentials("cn=orcladmin", "welcome1");
    config.setSchema(null);
    directory = new InMemoryDirectoryServer(config);
    directory.add("dn: " + BASE, "objectClass: domain", "dc: example");
    directory.add("dn: ou=people," + BASE, "objectClass: organizationalUnit", "ou: people");
    String[] users = { "alice", "alan", "bob" };
    for (int i = 0; i < users.length; i++)
      directory.add("dn: cn=" + users[i] + ",ou=people," + BASE, "objectClass: inetOrgPerson",
                    "objectClass: orclUser", "cn: " + users[i], "sn: " + users[i].toUpperCase(), "uid: " + users[i]);
    // the directory's root Oracle Context, and that of the realm
    directory.add("dn: cn=OracleContext", "objectClass: orclContext", "cn: OracleContext", "orclVersion: 82000");
    directory.add("dn: cn=Products,cn=OracleContext", "objectClass: orclContainer", "cn: Products");
    directory.add("dn: cn=Common,cn=Products,cn=OracleContext", "objectClass: orclContainer", "cn: Common");
    directory.add("dn: cn=OracleDBSecurity,cn=Products,cn=OracleContext", "objectClass: orclContainer", "cn: OracleDBSecurity");
    directory.add("dn: cn=OracleContext," + BASE, "objectClass: orclContext", "cn: OracleContext", "orclVersion: 82000");
    directory.add("dn: cn=Products,cn=OracleContext," + BASE, "objectClass: orclContainer", "cn: Products");
    directory.add("dn: cn=OracleDBSecurity,cn=Products,cn=OracleContext," + BASE, "objectClass: orclContainer", "cn: OracleDBSecurity");
    directory.add("dn: " + DOMAIN, "objectClass: orclDBEnterpriseDomain", "objectClass: orclDBEnterpriseDomain_82", "cn: OracleDefaultDomain");
    directory.add("dn: cn=clerk," + DOMAIN, "objectClass: orclDBEnterpriseRole", "objectClass: orclDBEnterpriseRole_82", "cn: clerk",
                  "uniqueMember: cn=bob,ou=people," + BASE);
    directory.add("dn: cn=auditor," + DOMAIN, "objectClass: orclDBEnterpriseRole", "objectClass: orclDBEnterpriseRole_82", "cn: auditor");
    directory.startListening();
    assertTrue(EuserAdmin.ldapServerLogin("localhost", String.valueOf(directory.getListenPort()),
                                          "cn=orcladmin", "welcome1"));
  }

  @AfterClass
  public static void stop() throws Exception
  {
    directory.shutDown(true);
    if (oracleHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", oracleHome);
  }

  private static String names(EuserAdminTable table)
  {
    StringBuffer sb = new StringBuffer();
    for (int r = 0; r < table.getRowCount(); r++)
      sb.append(r > 0 ? "," : "").append(table.getDataAt(r, 0));
    return sb.toString();
  }

  private static String read(URL url) throws Exception
  {
    return new String(url.openStream().readAllBytes(), "UTF-8");
  }

  /** Signed in to the directory, the user administration page lists its users whose
   * name holds the search key ("a" at first) and its enterprise roles; a user's link shows his entry. */
  @Test
  public void pageListsTheUsersFound() throws Exception
  {
    Server server = Console.start(0);
    try
    {
      String page = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
        + "/em/console/euser/userAdmin/euserAdmin?target=db1&type=oracle_database";
      HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
      c.setInstanceFollowRedirects(false);
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(("event=LDAP_LOGIN&ldapHost=localhost&ldapPort=" + directory.getListenPort()
                   + "&ldapUID=cn%3Dorcladmin&ldapPwd=welcome1").getBytes("UTF-8"));
      }
      assertEquals(302, c.getResponseCode());
      // the redirect carries the target in the path, as the page's links do
      String body = read(new URL(new URL(page), c.getHeaderField("Location")));
      assertTrue(body, body.contains(">alan</a>") && body.contains(">alice</a>") && !body.contains("bob"));
      assertTrue(body, body.contains("<td>auditor</td>") && body.contains("<td>clerk</td>"));
      String view = "/em/console/euser/userAdmin/euserAdminView$euserName=alan$euserDN=cn=alan,ou=people,"
        + BASE + "$target=db1$type=oracle_database";
      assertTrue(body, body.contains("<a href=\"" + view + "\">alan</a>"));
      body = read(new URL(new URL(page), view));
      assertTrue(body, body.contains("<td>entryDN</td><td>cn=alan,ou=people," + BASE + "</td>"));
      // a search event sets the key that the page then lists with
      body = read(new URL(page + "&event=EUSER_SEARCH&SEARCH_KEY=bo"));
      assertTrue(body, body.contains(">bob</a>") && !body.contains(">alan</a>"));
      // an action with no user selected on the list's second page opens no user's page
      body = read(new URL(page + "&event=VIEW_USER_DETAIL&euserSearch=a&euserNavIndex=2"));
      assertFalse(body, body.contains("<td>entryDN</td><td>cn=alan"));
    }
    finally
    {
      server.stop();
    }
  }

  /** A request of one session, as the controller hands it to the edit pages' beans. */
  private static HttpServletRequest request()
  {
    HashMap attributes = new HashMap();
    HttpSession session = (HttpSession) Proxy.newProxyInstance(EuserAdminTest.class.getClassLoader(), new Class[] { HttpSession.class },
      (p, m, a) -> m.getName().equals("setAttribute") ? attributes.put(a[0], a[1]) : attributes.get(a[0]));
    return (HttpServletRequest) Proxy.newProxyInstance(EuserAdminTest.class.getClassLoader(), new Class[] { HttpServletRequest.class },
      (p, m, a) -> m.getName().equals("getSession") ? session : null);
  }

  /** A granted role leaves the user's available roles for his granted ones, and he leaves the
   * role's available users for its grantees; a revoke undoes both. */
  @Test
  public void grantAndRevokeMoveRolesAndUsersBetweenTheLists() throws Exception
  {
    String alice = "cn=alice,ou=people," + BASE;
    ArrayList clerk = new ArrayList(Arrays.asList(new String[] { "cn=clerk," + DOMAIN }));
    EuserEditRoleBean roles = new EuserEditRoleBean();
    roles.setEuserDN(alice);
    roles.setEusDest(request(), "db1", "oracle_database");
    EroleEditGranteeBean grantees = new EroleEditGranteeBean();
    grantees.setEroleDN("cn=clerk," + DOMAIN);
    grantees.setEusDest(request(), "db1", "oracle_database");
    assertEquals("[auditor, clerk] []", Arrays.asList(roles.getEroleNameList()) + " " + Arrays.asList(roles.getEuserRoleNameList()));
    assertEquals("[alan, alice] [bob]", Arrays.asList(grantees.getEuserNameList()) + " " + Arrays.asList(grantees.getEroleUserNameList()));

    new EuserAdmin().assignEroleToEuser(clerk, alice);
    assertEquals("[auditor] [clerk]", Arrays.asList(roles.getEroleNameList()) + " " + Arrays.asList(roles.getEuserRoleNameList()));
    assertEquals("[alan] [bob, alice]", Arrays.asList(grantees.getEuserNameList()) + " " + Arrays.asList(grantees.getEroleUserNameList()));

    new EuserAdmin().revokeEroleFromEuser(clerk, alice);
    assertEquals("[auditor, clerk] []", Arrays.asList(roles.getEroleNameList()) + " " + Arrays.asList(roles.getEuserRoleNameList()));
  }

  /** Shows the page, or posts the form to it, in the session of the cookie (a new one where null);
   * answers the session's cookie. */
  private static String open(String url, String cookie, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setInstanceFollowRedirects(false);
    if (cookie != null)
      c.setRequestProperty("Cookie", cookie);
    if (form != null)
    {
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(form.getBytes("UTF-8"));
      }
    }
    assertTrue(url, c.getResponseCode() < 400);
    String set = c.getHeaderField("Set-Cookie");
    return (set == null) ? cookie : set.split(";")[0];
  }

  /** A user's submitted roles of a user, or grantees of a role, are weighed against the lists of
   * his own page, though another user has shown the page of another user or role since. */
  @Test
  public void editsUseTheListsOfTheUsersOwnPage() throws Exception
  {
    Server server = Console.start(0);
    try
    {
      String pages = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
        + "/em/console/euser/userAdmin/";
      String tgt = "$target=db1$type=oracle_database";
      String alice = "cn=alice,ou=people," + BASE;
      String clerk = "cn=clerk," + DOMAIN;
      String first = open(pages + "euserEditRole$euserName=alice$euserDN=" + alice + tgt, null, null);
      open(pages + "euserEditRole$euserName=bob$euserDN=cn=bob,ou=people," + BASE + tgt, null, null);
      open(pages + "euserEditRole" + tgt, first, "event=EDIT_USER_ROLES&euserDN=" + alice
           + "&shuttleEditRole:trailing:items=clerk");
      assertTrue(directory.getEntry(clerk).hasAttributeValue("uniqueMember", alice));
      new EuserAdmin().revokeEroleFromEuser(new ArrayList(Arrays.asList(new String[] { clerk })), alice);

      first = open(pages + "eroleEditGrantees$eroleName=clerk$eroleDN=" + clerk + tgt, null, null);
      open(pages + "eroleEditGrantees$eroleName=auditor$eroleDN=cn=auditor," + DOMAIN + tgt, null, null);
      open(pages + "eroleEditGrantees" + tgt, first, "event=EDIT_ROLE_GRANTEES&eroleDN=" + clerk
           + "&shuttleEditGrantee:trailing:items=");
      assertEquals(null, directory.getEntry(clerk).getAttributeValue("uniqueMember"));
      new EuserAdmin().assignEusersToErole(new ArrayList(Arrays.asList(new String[] { "cn=bob,ou=people," + BASE })), clerk);
    }
    finally
    {
      server.stop();
    }
  }

  /** Posts the form to the page in the session of the cookie; answers the response's code. */
  private static int post(String url, String cookie, String form) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    c.setInstanceFollowRedirects(false);
    c.setRequestProperty("Cookie", cookie);
    c.setDoOutput(true);
    try (OutputStream out = c.getOutputStream())
    {
      out.write(form.getBytes("UTF-8"));
    }
    return c.getResponseCode();
  }

  /** Role, grantee and global role edits that the directory refuses, here of a role deleted since
   * the pages were shown, keep each page open instead of going back to the list as a change does. */
  @Test
  public void refusedRoleEditsKeepThePagesOpen() throws Exception
  {
    String temp = "cn=temp," + DOMAIN;
    directory.add("dn: " + temp, "objectClass: orclDBEnterpriseRole", "objectClass: orclDBEnterpriseRole_82", "cn: temp");
    Server server = Console.start(0);
    try
    {
      String pages = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
        + "/em/console/euser/userAdmin/";
      String tgt = "$target=db1$type=oracle_database";
      String alice = "cn=alice,ou=people," + BASE;
      String roles = open(pages + "euserEditRole$euserName=alice$euserDN=" + alice + tgt, null, null);
      String grantees = open(pages + "eroleEditGrantees$eroleName=temp$eroleDN=" + temp + tgt, null, null);
      String globals = open(pages + "eroleEditGlobalRoles$eroleName=temp$eroleDN=" + temp + tgt, null, null);
      // a grantee added, none removed, is a change the directory takes
      assertEquals(302, post(pages + "eroleEditGrantees" + tgt, grantees, "event=EDIT_ROLE_GRANTEES&eroleDN=" + temp
                             + "&shuttleEditGrantee:trailing:items=alan"));
      EuserAdmin.emptyGroleChanged();
      new EroleGlobalRoleTable(temp);    // as the global roles page's view reads them
      directory.delete(temp);
      assertEquals(200, post(pages + "euserEditRole" + tgt, roles, "event=EDIT_USER_ROLES&euserDN=" + alice
                             + "&shuttleEditRole:trailing:items=temp"));
      assertEquals(200, post(pages + "eroleEditGrantees" + tgt, grantees, "event=EDIT_ROLE_GRANTEES&eroleDN=" + temp
                             + "&shuttleEditGrantee:trailing:items=alan"));
      post(pages + "eroleEditGlobalRoles" + tgt, globals, "event=ADD_ROW&eroleDN=" + temp);
      assertEquals(200, post(pages + "eroleEditGlobalRoles" + tgt, globals, "event=EDIT_GROLE_OK&eroleDN=" + temp
                             + "&eroleGlobalRoleTable:length=1&eroleGlobalRoleTable:0:0=R1&eroleGlobalRoleTable:1:0=cn%3Dorcl"));
    }
    finally
    {
      EuserAdmin.emptyGroleChanged();
      server.stop();
    }
  }

  /** The directory refuses a wrong password; a user's details come from his entry, and a new
   * password set for him is his to bind with. */
  @Test
  public void passwordsAndUserDetails() throws Exception
  {
    String port = String.valueOf(directory.getListenPort());
    assertFalse(EuserAdmin.ldapServerLogin("localhost", port, "cn=orcladmin", "wrong"));
    assertFalse(EuserAdmin.isLoginOK());
    assertTrue(EuserAdmin.ldapServerLogin("localhost", port, "cn=orcladmin", "welcome1"));

    String alan = "cn=alan,ou=people," + BASE;
    EuserAdmin admin = new EuserAdmin();
    User user = admin.getEuserUserObject(alan);
    assertEquals("alan ALAN", user.getUserID() + " " + user.getSurname());
    admin.setUserPassword(alan, "secret9");
    assertEquals(ResultCode.SUCCESS, directory.bind(alan, "secret9").getResultCode());
  }

  /** A new password that the directory refuses, here for a user no longer in it, keeps the page
   * open with its error instead of going back to the list as a change does. */
  @Test
  public void refusedPasswordKeepsThePageWithItsError() throws Exception
  {
    Server server = Console.start(0);
    try
    {
      String zed = "cn=zed,ou=people," + BASE;
      HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
        + "/em/console/euser/userAdmin/euserChangePwd$euserName=zed$euserDN=" + zed + "$target=db1$type=oracle_database").openConnection();
      c.setInstanceFollowRedirects(false);
      c.setDoOutput(true);
      try (OutputStream out = c.getOutputStream())
      {
        out.write(("event=PWD_OK&euserPwd=secret9&euserPwdConfirm=secret9&euserName=zed&euserDN=" + zed).getBytes("UTF-8"));
      }
      assertEquals(200, c.getResponseCode());
      String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
      assertTrue(body, body.contains("pwdErr</dt><dd>true</dd>"));
    }
    finally
    {
      server.stop();
    }
  }

  /** A user enrolled without a wallet is created in the directory, under each of his common
   * names, and found by the page. */
  @Test
  public void enrolledUserIsListed() throws Exception
  {
    EnrollBean enroll = new EnrollBean();
    enroll.loginDirectory("localhost", String.valueOf(directory.getListenPort()), "cn=orcladmin", "welcome1");
    enroll.createDirectoryUser("ou=people," + BASE, "carol", "king", "carol.king", "pw1", false);
    assertEquals("carol.king@mycompany.com",
                 directory.getEntry("cn=carol.king,ou=people," + BASE).getAttributeValue("mail"));
    assertEquals("[carol king, carol, king, carol.king]",
                 Arrays.asList(directory.getEntry("cn=carol.king,ou=people," + BASE).getAttributeValues("cn")).toString());
    EuserAdminBean bean = new EuserAdminBean();
    bean.setEuserSearchKey("KING");
    assertEquals("carol king", names(bean.getEuserTableUI().getTable()));
  }

  /** Global roles typed in a new row are granted to the enterprise role; a removed one is revoked. */
  @Test
  public void globalRolesEditedOnThePageAreGrantedAndRevoked() throws Exception
  {
    String auditor = "cn=auditor," + DOMAIN;
    EuserAdmin admin = new EuserAdmin();
    EuserAdmin.emptyGroleChanged();
    assertEquals(0, admin.getEroleGlobalRoleData(auditor).size());
    EuserAdminRowData row = new EuserAdminRowData("", "");
    row.setEditable(true);
    EuserAdmin.addGroleTableRow(row);
    EuserAdmin.saveNewGrole("AUDIT_VIEWER", "cn=orcl," + BASE, auditor);
    admin.grantAndRevokeGroles(auditor);
    assertEquals("cn=orcl," + BASE + ",Globalrole=AUDIT_VIEWER",
                 directory.getEntry(auditor).getAttributeValue("orclDBServerRole"));

    EuserAdmin.emptyGroleChanged();
    assertEquals("AUDIT_VIEWER", names(new EroleGlobalRoleTable(auditor)));
    admin.removeGlobalRole(0, auditor);
    admin.grantAndRevokeGroles(auditor);
    assertEquals(null, directory.getEntry(auditor).getAttributeValue("orclDBServerRole"));
  }

  /** The user's wallet, in his entry: his key under his password, certified by the authority's root. */
  private static X509Certificate walletCertificate(String dn, String password, File root) throws Exception
  {
    KeyStore wallet = KeyStore.getInstance("PKCS12");
    wallet.load(new ByteArrayInputStream(directory.getEntry(dn).getAttributeValueBytes("userPKCS12")), password.toCharArray());
    X509Certificate cert = (X509Certificate) wallet.getCertificate(wallet.aliases().nextElement());
    assertTrue(wallet.getKey(wallet.aliases().nextElement(), password.toCharArray()) != null);
    try (FileInputStream in = new FileInputStream(new File(root, "ca-cert.der")))
    {
      cert.verify(CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey());
    }
    return cert;
  }

  /**
   * The authority's root is there from its start: the enrollment's CA login refuses a wrong CA
   * wallet password and takes the right one; a user then enrolled with a wallet gets one signed
   * by that root.
   */
  @Test
  public void caLoginThenEnrolledUserGetsWalletSignedByTheRoot() throws Exception
  {
    File webRoot = Files.createTempDirectory("webroot").toFile();
    System.setProperty("console.webRoot", webRoot.getPath());
    System.setProperty("euser.caWalletPassword", "capw1");
    WalletWrapper.start();
    ConsoleClient.start();
    try
    {
      String page = "/em/console/euser/enroll/enrollLogin";
      String login = "event=event_calogin&directoryHost=localhost&directoryPort=" + directory.getListenPort()
        + "&caUser=cn%3Dorcladmin&caPasswd=welcome1&caWalletPasswd=";
      String[] r = ConsoleClient.request(page, login + "wrong");
      assertTrue(r[1], r[1].contains("Enroll login failed"));
      r = ConsoleClient.request(page, login + "capw1");
      assertTrue(r[1], r[1].contains("Enroll login successful"));
      r = ConsoleClient.request("/em/console/euser/enroll/createUser", "event=eroll_user&Base=ou%3Dpeople%2C"
                                + BASE.replace(",", "%2C") + "&first_name=dan&surname=brown&user_passwd=pw2");
      assertTrue(r[1], r[1].contains("Enroll user successful"));
      String dan = "cn=dan.brown,ou=people," + BASE;
      assertEquals(dan.toUpperCase(), walletCertificate(dan, "pw2", new File(webRoot, "euser/rootCA"))
                   .getSubjectX500Principal().getName().toUpperCase());
    }
    finally
    {
      ConsoleClient.stop();
      System.clearProperty("console.webRoot");
      System.clearProperty("euser.caWalletPassword");
    }
  }
}
