package oracle.sysman.db.dg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Statement;

import emagent.AgentServer;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.junit.Test;
import oracle.sysman.emSDK.svlt.ConsoleClient;

/**
 * Before a Data Guard operation the target's agent is pinged at the URL that the repository holds
 * for the target; the remote steps run only when it answers.
 */
public class RACServicesTest
{
  @Test
  public void agentOfTargetAnswersPingOnlyWhileRunning() throws Exception
  {
    String url = ConsoleClient.agentUrl();
    System.setProperty("db.location", "mem:");
    System.setProperty("oracle.sysman.eml.mntr.emdRepSID", "racservicestest");
    OracleConnection conn = (OracleConnection) new ConnectionService().getPrivateConnection();
    Statement stmt = conn.createStatement();
    stmt.execute("insert into mgmt_targets (target_name, target_type, host_name, emd_url)"
                 + " values ('orcl', 'oracle_database', 'dbhost', '" + url + "')");
    conn.commit();

    AgentServer agent = new AgentServer(url);
    RACEmdInfo info = RACServices.getEMDFromRep(conn, "orcl", "oracle_database");
    agent.stop();
    assertEquals(url, info.EMDUrl);
    assertEquals("dbhost", info.hostName);
    assertTrue(info.pingStatus);

    assertFalse(RACServices.getEMDFromRep(conn, "orcl", "oracle_database").pingStatus);
    conn.close();
  }
}
