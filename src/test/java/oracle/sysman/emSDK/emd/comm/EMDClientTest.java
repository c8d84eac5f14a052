/*
 * Starts an in-process agent at a free port, seeds it with one oracle_ldap target named oid1, and
 * asks it through EMDClient for what doesn't exist. Each kind of error is expected as its own
 * exception type, and an empty catch is a pass. The properties set before AgentServer.start point
 * the repository at an in-memory database named emdclienttest. They are cleared once the agent
 * stops.
 */
package oracle.sysman.emSDK.emd.comm;

import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import emagent.AgentServer;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import oracle.sysman.emSDK.svlt.ConsoleClient;

/**
 * EMDClient asks the agent at its URL for a target's metrics; the agent's errors reach the
 * caller as exceptions.
 */
public class EMDClientTest
{
  /**
   * agentUrl takes a port that is free when the class loads, so the agent can bind it without
   * colliding with a fixed one.
   */
  private static final String EMD_URL = ConsoleClient.agentUrl();
  private static AgentServer s_agent;

  /**
   * Runs the statements on the repository connection and commits, so the rows stay after the
   * connection closes.
   */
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
    // Set before the agent starts and before the insert below, so ConnectionService and the agent
    // reach the same in-memory repository.
    System.setProperty("db.location", "mem:");
    System.setProperty("oracle.sysman.eml.mntr.emdRepSID", "emdclienttest");
    System.setProperty("EMD_URL", EMD_URL);
    s_agent = AgentServer.start();
    run("insert into agent_targets values ('oracle_ldap', 'oid1', 'oid1', null, null)");
  }

  @AfterClass
  public static void stopAgent()
  {
    s_agent.stop();
    System.clearProperty("oracle.sysman.eml.mntr.emdRepSID");
    System.clearProperty("EMD_URL");
  }

  /** The agent's errors reach the caller as the exceptions they name. */
  @Test
  public void agentErrorsAreThrown() throws Exception
  {
    EMDClient client = EMDClient.createRemoteEMDClient(EMD_URL);
    try
    {
      // The target nosuch is not in agent_targets, so the agent's answer comes back as
      // NoSuchTargetException.
      client.getMetric(new MetricQuery("oracle_ldap", "nosuch", "tbspFull"), false);
      fail("a missing target answered");
    }
    catch (NoSuchTargetException e)
    {
    }
    try
    {
      // oid1 exists but the metric nosuch doesn't, which gives NoSuchMetricException instead.
      client.getMetric(new MetricQuery("oracle_ldap", "oid1", "nosuch"), false);
      fail("a missing metric answered");
    }
    catch (NoSuchMetricException e)
    {
    }
    try
    {
      // Nothing listens on port 1, so ping fails at the connection and reaches the caller as
      // CommException.
      EMDClient.createRemoteEMDClient("http://localhost:1/emd/main").ping();
      fail("an agent that is not there answered");
    }
    catch (CommException e)
    {
    }
  }
}
