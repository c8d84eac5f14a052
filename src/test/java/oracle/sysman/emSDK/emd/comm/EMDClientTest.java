package oracle.sysman.emSDK.emd.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.Console;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The metrics that a page reads through EMDClient come from the agent at the target's URL, here
 * the agent stand-in, answering the rows this test supplies.
 */
public class EMDClientTest
{
  private static final String EMD_URL = "http://localhost:39387/emd/main";
  private static AgentServer s_agent;

  private static void run(String... sql) throws SQLException
  {
    Connection conn = new ConnectionService().getPrivateConnection();
    Statement stmt = conn.createStatement();
    for (String s : sql)
      stmt.execute(s);
    conn.commit();
    conn.close();
  }

  @BeforeClass
  public static void startAgent() throws Exception
  {
    System.setProperty("db.location", "mem:");
    System.setProperty("oracle.sysman.eml.mntr.emdRepSID", "emdclienttest");
    System.setProperty("EMD_URL", EMD_URL);
    s_agent = AgentServer.start();
    run("insert into mgmt_targets (target_name, target_type, emd_url) values ('oid1', 'oracle_ldap', '" + EMD_URL + "')",
        "insert into agent_targets values ('oracle_ldap', 'oid1', 'oid1', null, null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'LDAPserverRunningInstances', 0, 'inst', 'NUMBER', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'LDAPserverRunningInstances', 1, 'host', 'STRING', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'LDAPserverRunningInstances', 2, 'port', 'STRING', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'LDAPserverRunningInstances', 3, 'upSince', 'STRING', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'LDAPserverRunningInstances', 4, 'downtimes', 'STRING', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'LDAPserverRunningInstances', 5, 'configSet', 'NUMBER', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'OIDserverNotRunningInstances', 0, 'inst', 'NUMBER', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'OIDserverNotRunningInstances', 1, 'host', 'STRING', null)",
        "insert into agent_metric_columns values ('oracle_ldap', 'OIDserverNotRunningInstances', 2, 'configSet', 'NUMBER', null)",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'LDAPserverRunningInstances', null, 1, 0, '1')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'LDAPserverRunningInstances', null, 1, 1, 'ldaphost')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'LDAPserverRunningInstances', null, 1, 2, '389')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'LDAPserverRunningInstances', null, 1, 3, '2026-12-01')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'LDAPserverRunningInstances', null, 1, 4, '0')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'LDAPserverRunningInstances', null, 1, 5, '4')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'OIDserverNotRunningInstances', null, 1, 0, '2')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'OIDserverNotRunningInstances', null, 1, 1, 'ldaphost')",
        "insert into agent_metric_values values ('oracle_ldap', 'oid1', 'OIDserverNotRunningInstances', null, 1, 2, '7')");
  }

  @AfterClass
  public static void stopAgent()
  {
    s_agent.stop();
    System.clearProperty("oracle.sysman.eml.mntr.emdRepSID");
    System.clearProperty("EMD_URL");
  }

  /** The OID home page shows the running and the stopped instances the agent reports. */
  @Test
  public void pageShowsTheAgentsRows() throws Exception
  {
    Server console = Console.start(0);
    try
    {
      URL page = new URL("http://localhost:" + ((ServerConnector) console.getConnectors()[0]).getLocalPort()
                         + "/em/console/euser/oid/oidHome?target=oid1&type=oracle_ldap");
      String html = new String(page.openStream().readAllBytes(), "UTF-8");
      assertTrue(html, html.contains(">ldaphost</a></td><td><a href=\"oidConfigSet?instanceNum=389&amp;configSetNum=4"));
      assertTrue(html, html.indexOf(">running</a>") < html.indexOf(">stoped</a>"));
      assertTrue(html, html.contains("instanceNum=7&amp;configSetNum=7"));
    }
    finally
    {
      console.stop();
    }
  }

  /** The agent's errors reach the caller as the exceptions they name. */
  @Test
  public void agentErrorsAreThrown() throws Exception
  {
    EMDClient client = EMDClient.createRemoteEMDClient(EMD_URL);
    try
    {
      client.getMetric(new MetricQuery("oracle_ldap", "nosuch", "tbspFull"), false);
      fail("a missing target answered");
    }
    catch (NoSuchTargetException e)
    {
    }
    try
    {
      client.getMetric(new MetricQuery("oracle_ldap", "oid1", "nosuch"), false);
      fail("a missing metric answered");
    }
    catch (NoSuchMetricException e)
    {
    }
    try
    {
      EMDClient.createRemoteEMDClient("http://localhost:1/emd/main").ping();
      fail("an agent that is not there answered");
    }
    catch (CommException e)
    {
    }
  }
}
