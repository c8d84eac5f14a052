/*
 * Checks that ConnectionService builds its private repository connection from the db.location and
 * emdRepSID properties. The connection is made as SYSMAN to localhost:1521 with that SID, and it
 * can both write and read the repository.
 */
package oracle.sysman.emSDK.svc.conn;

import static org.junit.Assert.assertEquals;

import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

public class ConnectionServiceTest
{
  /** The repository named by the settings, reached as its user. */
  @Test
  public void repositoryFromSettings() throws SQLException
  {
    System.setProperty("db.location", "mem:");
    System.setProperty("oracle.sysman.eml.mntr.emdRepSID", "reptest");
    ConnectionService service = new ConnectionService();
    EMConnection conn;
    try
    {
      conn = (EMConnection) service.getPrivateConnection();
    }
    finally
    {
      // The SID property is cleared as soon as the connection is made, so later tests don't
      // inherit it; db.location stays set.
      System.clearProperty("oracle.sysman.eml.mntr.emdRepSID");
    }
    assertEquals("SYSMAN", conn.getUserName());
    assertEquals("localhost:1521:reptest", conn.getConnectionDescriptor());
    conn.executeDDL("insert into mgmt_targets (target_name, target_type) values ('db1', 'oracle_database')");
    assertEquals(1, conn.executeQuery("select target_type from mgmt_targets", 1).size());
    conn.close();
  }
}
