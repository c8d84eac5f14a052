package oracle.sysman.db.eusr.oid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static oracle.sysman.emSDK.svlt.ConsoleClient.request;
import static oracle.sysman.emSDK.svlt.ConsoleClient.run;

import emagent.AgentServer;

import oracle.sysman.emSDK.svlt.ConsoleClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The directory server's home page and its security events, from the repository and the agent. */
public class OidHomePageTest
{
  private static final String EMD = ConsoleClient.agentUrl();
  private static AgentServer agent;

  @BeforeClass
  public static void start() throws Exception
  {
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

  /** One row of the agent's metric, its columns c0, c1, ... NUMBER or STRING as types' letters say. */
  private static void agentRow(String metric, String types, String[] values) throws Exception
  {
    for (int i = 0; i < values.length; i++)
      run(null, "INSERT INTO AGENT_METRIC_COLUMNS VALUES ('oracle_ldap', '" + metric + "', " + i
          + ", 'c" + i + "', '" + (types.charAt(i) == 'N' ? "NUMBER" : "STRING") + "', 'c" + i + "')",
          "INSERT INTO AGENT_METRIC_VALUES (TARGET_TYPE, TARGET_NAME, METRIC_NAME, ROW_NUM, COLUMN_NUM, VALUE) VALUES"
          + " ('oracle_ldap', 'oid1', '" + metric + "', 1, " + i + ", '" + values[i] + "')");
  }

  /**
   * The home lists the agent's running, then its stopped instances and counts the repository's
   * security events of the last day, week and month; the events page shows those of the week
   * chosen, a row each.
   */
  @Test
  public void homeListsInstancesAndCountsSecurityEvents() throws Exception
  {
    run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, EMD_URL, LAST_METRIC_LOAD_TIME) VALUES"
        + " ('oid1', 'oracle_ldap', X'0D01', '" + EMD + "', TIMESTAMP '2026-12-01 09:30:00')",
        "INSERT INTO MGMT_METRICS (METRIC_GUID, TARGET_TYPE, METRIC_NAME) VALUES (X'0E01', 'oracle_ldap', 'OIDserverSecRefreshEvents')",
        "INSERT INTO AGENT_TARGETS VALUES ('oracle_ldap', 'oid1', 'oid1', 'Directory', '1.0')");
    // a security event of three days ago and one of three weeks ago, their values in column order
    String[][] events = {{"s1", "-3", "1", "2026-12-12", "cn=alice", "success", "refresh"},
                         {"s2", "-21", "1", "2026-11-24", "cn=bob", "failure", "purge"}};
    for (String[] e : events)
      for (int i = 2; i < e.length; i++)
        run(null, "INSERT INTO MGMT_STRING_METRIC_HISTORY VALUES (X'0D01', X'0E01', '" + e[0]
            + "', DATEADD(DAY, " + e[1] + ", CURRENT_TIMESTAMP), '" + e[i] + "')");
    // the agent's running instance: number, host, port, up since, downtime count, configuration set
    agentRow("LDAPserverRunningInstances", "NSSSSN", new String[] {"1", "ldaphost", "389", "2026-12-01", "0", "0"});
    // and its stopped one: number, host, configuration set
    agentRow("OIDserverNotRunningInstances", "NSN", new String[] {"2", "ldaphost", "7"});

    String[] r = request("/em/console/euser/oid/oidHome?target=oid1&type=oracle_ldap", null);
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains(">ldaphost<"));
    assertTrue(r[1], r[1].indexOf(">running</a>") < r[1].indexOf(">stoped</a>"));
    assertTrue(r[1], r[1].contains("instanceNum=7&amp;configSetNum=7"));
    // now, the last day, week and month
    assertTrue(r[1], r[1].contains("<td>Total Events</td><td>0.0</td><td>0.0</td><td>1.0</td><td>2.0</td>"));
    r = request("/em/console/euser/oid/securityEvents?target=oid1&type=oracle_ldap&timeFrame=By+Week", null);
    assertTrue(r[1], r[1].contains("<tr><td>1</td><td>2026-12-12</td><td>cn=alice</td><td>success</td><td>refresh</td></tr>\n</table>"));
  }

  /** The scripts of a request run with its own target's properties, though another request has
   * read another target's since. */
  @Test
  public void targetPropertiesStayWithTheirRequest() throws Exception
  {
    for (String t : new String[] {"oid2", "oid3"})
      run(null, "INSERT INTO MGMT_TARGETS (TARGET_NAME, TARGET_TYPE, TARGET_GUID, EMD_URL) VALUES ('" + t
          + "', 'oracle_ldap', X'0D0" + t.charAt(3) + "', '" + EMD + "')",
          "INSERT INTO AGENT_TARGETS VALUES ('oracle_ldap', '" + t + "', '" + t + "', 'Directory', '1.0')",
          "INSERT INTO AGENT_TARGET_PROPERTIES (TARGET_TYPE, TARGET_NAME, NAME, VALUE) VALUES ('oracle_ldap', '"
          + t + "', 'SID', 'SID_" + t + "')");
    OidAdmin.getEmdClient(null, null, "oid2", "oracle_ldap");
    Thread other = new Thread(() -> OidAdmin.getEmdClient(null, null, "oid3", "oracle_ldap"));
    other.start();
    other.join();
    assertEquals("SID_oid2", OidAdmin.getTargetProperties().getLdapDbSid());
  }
}
