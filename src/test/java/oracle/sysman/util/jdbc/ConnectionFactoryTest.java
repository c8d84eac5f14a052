/*
 * Tests ConnectionFactory and EMConnection against the in-memory database. Each test connects as
 * system through connect() with its own SID. The checks cover the thin JDBC URL built from the
 * connection descriptor and a user list read by RsrcmapSQLUsersHelper, with and without a LIKE
 * filter. They also cover version checks answered from the v$instance row and the open and closing
 * events that a factory's listener receives.
 */
package oracle.sysman.util.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapSQLUsersHelper;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapUserAttributes;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConnectionFactoryTest
{
  /**
   * Runs once before any test, so every connection is created with db.location already set.
   */
  @BeforeClass
  public static void inMemory()
  {
    System.setProperty("db.location", "mem:");
  }

  private static EMConnection connect(ConnectionFactory factory, String sid) throws SQLException
  {
    return (EMConnection) factory.createConnection("localhost:1521:" + sid, "system", "manager", null);
  }

  /** A thin connection reaches the database, and the resource map's user list reads its rows. */
  @Test
  public void sqlListReadsRowsThroughThinConnection() throws SQLException
  {
    EMConnection conn = connect(new ConnectionFactory(), "jobdb");
    assertEquals("jdbc:oracle:thin:@localhost:1521:jobdb",
                 ConnectionFactory.getJDBCURL(conn.getConnectionDescriptor(), false, true));
    Statement stmt = conn.createStatement();
    stmt.executeUpdate("insert into sys.dba_users (username, user_id) values ('SCOTT', 40)");
    stmt.executeUpdate("insert into sys.dba_users (username, user_id) values ('ADAMS', 41)");
    stmt.executeUpdate("insert into sys.dba_users (username, user_id) values ('SYS', 0)");
    stmt.close();

    // A null filter returns all three users, ordered by name: ADAMS, SCOTT, SYS.
    Vector users = (Vector) new RsrcmapSQLUsersHelper(conn).executeQuery(null);
    assertEquals(3, users.size());
    assertEquals("ADAMS", ((RsrcmapUserAttributes) users.get(0)).user);
    assertEquals("SYS", ((RsrcmapUserAttributes) users.get(2)).user);

    Vector like = new Vector();
    // "S%" matches SCOTT and SYS but not ADAMS, giving 2.
    like.add("S%");
    users = (Vector) new RsrcmapSQLUsersHelper(conn).executeQuery(like);
    assertEquals(2, users.size());
    conn.close();
  }

  @Test
  public void versionAnswersComeFromTheInstance() throws SQLException
  {
    EMConnection conn = connect(new ConnectionFactory(), "verdb");
    // No v$instance row exists yet, so even a low version like 8.0 is answered false.
    assertFalse("unknown version", conn.isVersionEqualOrHigher("8.0"));
    conn.executeDDL("insert into v$instance (instance_name, instance_number, thread#, version) "
                    + "values ('verdb', 1, 1, '10.2.0.1.0')");
    assertTrue(conn.isVersionEqualOrHigher("10.1"));
    assertTrue(conn.isVersionEqualOrHigher("10.2.0.1"));
    assertFalse(conn.isVersionEqualOrHigher("10.2.0.2"));
    assertFalse(conn.isVersionEqualOrHigher("11"));
    // The instance name comes from the same v$instance row.
    assertEquals("verdb", conn.getInstanceName());
    conn.close();
  }

  /** The factory's listeners hear of each connection it opens and of each that closes. */
  @Test
  public void listenersHearOpenAndClose() throws SQLException
  {
    final List heard = new ArrayList();
    ConnectionFactory factory = new ConnectionFactory(new ConnectionListener()
    {
      public void connectionOpened(ConnectionEvent event)
      {
        heard.add("opened");
      }

      public void connectionClosing(ConnectionEvent event)
      {
        heard.add("closing");
      }
    });
    EMConnection conn = connect(factory, "listendb");
    // Only the opening has happened so far, so one entry.
    assertEquals(1, heard.size());
    conn.close();
    // The closing event follows the opened one at index 1.
    assertEquals("closing", heard.get(1));
    // Closing the EMConnection also closed the connection it wraps.
    assertTrue(conn.getUnWrappedConnection().isClosed());
  }
}
