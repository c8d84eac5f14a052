/*
 * Tests a database target's monitoring-configuration page and the dataguard page's target removal
 * against repository and agent rows that each test inserts itself. Before the tests, the console
 * is started in enterprise mode and an AgentServer is opened at the console's agent URL, the same
 * URL the page gets as emdUrl; afterwards the agent, the console and the property are taken down
 * in reverse order. The first test posts edited properties and reads the repository back through
 * ConnectionService; the second removes a target and counts what is left of it.
 */
package oracle.sysman.db.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import java.sql.Connection;
import java.sql.ResultSet;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A database target's monitoring configuration, read from and saved to the repository. */
public class DBConfigPageTest
{
  private static final String EMD = ConsoleClient.agentUrl();
  /**
   * mode=edit and the agent URL in emdUrl go with every request to the page.
   */
  private static final String PAGE = "/em/console/database/config?target=cfgdb&type=oracle_database&mode=edit&emdUrl=" + EMD;
  private static AgentServer agent;

  @BeforeClass
  public static void start() throws Exception
  {
    // Set before start and cleared in stop, because a system property is seen by every test class
    // in the same JVM.
    System.setProperty("console.mode", "enterprise");
    ConsoleClient.start();
    agent = new AgentServer(EMD);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    agent.stop();
    ConsoleClient.stop();
    System.clearProperty("console.mode");
  }

  /**
   * The properties page shows the repository's values of the target's properties, and a changed
   * port is saved to the repository.
   */
  @Test
  public void configurationOpensAndSavesAChange() throws Exception
  {
    // The first part of each AGENT_TARGET_PROPERTIES tuple, so each row below reads
    // ('oracle_database', 'cfgdb', name, value, credential).
    String agentProperty = "('oracle_database', 'cfgdb', ";
    // The repository properties hold the values the page shows. The agent's six properties are
    // inserted in the order the form posts them by index, with UserName and password flagged as
    // credentials.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME, EMD_URL, DISPLAY_NAME)"
        + " VALUES ('cfgdb', 'oracle_database', X'C0F1', 'cfghost', '" + EMD + "', 'cfgdb')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) VALUES"
        + " (X'C0F1', 'OracleHome', 'INSTANCE', '/u01/db'), (X'C0F1', 'Port', 'INSTANCE', '1521')",
        "INSERT INTO MGMT_PRIV_GRANTS VALUES ('SYSTEM', 'OPERATOR_TARGET', X'C0F1')",
        "INSERT INTO AGENT_TARGETS VALUES ('oracle_database', 'cfgdb', 'cfgdb', 'Database Instance', '1.0')",
        "INSERT INTO AGENT_TARGET_PROPERTIES (TARGET_TYPE, TARGET_NAME, NAME, VALUE, CREDENTIAL) VALUES "
        + agentProperty + "'OracleHome', '/u01/agent', 0), " + agentProperty + "'Port', '1521', 0), "
        + agentProperty + "'MachineName', 'cfghost', 0), " + agentProperty + "'SID', 'cfgdb', 0), "
        + agentProperty + "'UserName', 'dbsnmp', 1), " + agentProperty + "'password', 'pw', 1)",
        "INSERT INTO AGENT_TYPE_PROPERTIES (TARGET_TYPE, NAME, DISPLAY_LABEL, CREDENTIAL) VALUES"
        + " ('oracle_database', 'OracleHome', 'Oracle Home', 0), ('oracle_database', 'Port', 'Port', 0),"
        + " ('oracle_database', 'MachineName', 'Machine', 0), ('oracle_database', 'SID', 'SID', 0),"
        + " ('oracle_database', 'UserName', 'User', 1), ('oracle_database', 'password', 'Password', 1)");
    // The target database gets the monitoring user that the UserName property names.
    run("cfgdb", "CREATE USER DBSNMP PASSWORD 'PW' ADMIN");
    ConsoleClient.signIn("cfgdb");

    String[] r = request(PAGE, null);
    assertTrue(r[1], r[1].contains("<td>propName: OracleHome</td><td>propValue: /u01/db</td>"));
    assertFalse(r[1], r[1].contains("<dt>errors</dt>"));
    // Six values are posted by index, and only :propTab:1, the port, changes, from 1521 to 1522;
    // the finish on the review page does the save.
    r = request(PAGE, "pageName=properties&event=goto&value=2&:length=6&:propTab:0=/u01/db&:propTab:1=1522"
                + "&:propTab:2=cfghost&:propTab:3=cfgdb&:propTab:4=dbsnmp&:propTab:5=pw");
    r = request(PAGE, "pageName=review&event=finish");
    // The name's markup is escaped in the page, hence &lt;b&gt;.
    assertTrue(r[1], r[1].contains("Properties for instance &lt;b&gt;cfgdb&lt;/b&gt; have been updated."));
    try (Connection rep = new ConnectionService().getPrivateConnection();
         ResultSet rs = rep.createStatement().executeQuery("SELECT PROPERTY_VALUE FROM MGMT_TARGET_PROPERTIES"
           + " WHERE TARGET_GUID = X'C0F1' AND PROPERTY_NAME = 'Port'"))
    {
      // Exactly one Port row must remain, holding the new value, so the save updated the row and
      // didn't add one.
      assertTrue(rs.next());
      assertEquals("1522", rs.getString(1));
      assertFalse(rs.next());
    }
  }

  /** The Data Guard page's removal of a database target removes its row and its properties from the repository. */
  @Test
  public void removingATargetRemovesIt() throws Exception
  {
    // gonedb and its one property get a GUID of their own, so both counts below can reach 0 only
    // through the removal.
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, HOST_NAME) VALUES ('gonedb', 'oracle_database', X'C0F2', 'cfghost')",
        "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) VALUES (X'C0F2', 'Port', 'INSTANCE', '1521')");
    ConsoleClient.signIn("cfgdb");
    // The dataguard page is loaded first, and then its removeDBTarget event is sent for gonedb.
    request("/em/console/database/dataguard?target=cfgdb&type=oracle_database", null);
    String[] r = request("/em/console/database/dataguard?target=cfgdb&type=oracle_database&event=removeDBTarget&dbName=gonedb", null);
    try (Connection rep = new ConnectionService().getPrivateConnection();
         ResultSet rs = rep.createStatement().executeQuery("SELECT (SELECT COUNT(*) FROM MGMT_TARGETS WHERE TARGET_NAME = 'gonedb'),"
           + " (SELECT COUNT(*) FROM MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = X'C0F2')"))
    {
      assertTrue(rs.next());
      // Both counts come back in one row, and the page's answer is the failure message if either
      // is not 0.
      assertEquals(r[1], "0 0", rs.getString(1) + " " + rs.getString(2));
    }
  }
}
