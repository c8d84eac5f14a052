package oracle.sysman.util.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapSQLUsersHelper;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapUserAttributes;
import oracle.sysman.emo.util.reorg.ReorgSQLList;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConnectionFactoryTest
{
  @BeforeClass
  public static void inMemory()
  {
    System.setProperty("db.location", "mem:");
  }

  private static EMConnection connect(ConnectionFactory factory, String sid) throws SQLException
  {
    return (EMConnection) factory.createConnection("localhost:1521:" + sid, "system", "manager", null);
  }

  /** The job: a thin connection reaches the stand-in, and a first-commit SQL list reads its rows. */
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

    Vector users = (Vector) new RsrcmapSQLUsersHelper(conn).executeQuery(null);
    assertEquals(3, users.size());
    assertEquals("ADAMS", ((RsrcmapUserAttributes) users.get(0)).user);
    assertEquals("SYS", ((RsrcmapUserAttributes) users.get(2)).user);

    Vector like = new Vector();
    like.add("S%");
    users = (Vector) new RsrcmapSQLUsersHelper(conn).executeQuery(like);
    assertEquals(2, users.size());
    conn.close();
  }

  @Test
  public void wrongPasswordIsRefused() throws SQLException
  {
    connect(new ConnectionFactory(), "pwdb").close();
    try
    {
      new ConnectionFactory().createConnection("localhost:1521:pwdb", "system", "wrong", null);
      fail("connected with a wrong password");
    }
    catch (SQLException e)
    {
      assertEquals(1017, e.getErrorCode());
    }
  }

  @Test
  public void versionAnswersComeFromTheInstance() throws SQLException
  {
    EMConnection conn = connect(new ConnectionFactory(), "verdb");
    assertFalse("unknown version", conn.isVersionEqualOrHigher("8.0"));
    conn.executeDDL("insert into v$instance (instance_name, instance_number, thread#, version) "
                    + "values ('verdb', 1, 1, '10.2.0.1.0')");
    assertTrue(conn.isVersionEqualOrHigher("10.1"));
    assertTrue(conn.isVersionEqualOrHigher("10.2.0.1"));
    assertFalse(conn.isVersionEqualOrHigher("10.2.0.2"));
    assertFalse(conn.isVersionEqualOrHigher("11"));
    assertEquals("verdb", conn.getInstanceName());
    conn.close();
  }

  /** Oracle's :n binds reach H2 as ?, but a colon inside a literal stays. */
  @Test
  public void namedBindsOutsideLiterals() throws SQLException
  {
    EMConnection conn = connect(new ConnectionFactory(), "binddb");
    PreparedStatement stmt = conn.prepareStatement(
      "insert into v$parameter (name, value) values (:1, :value || ':x')");
    stmt.setString(1, "db_block_size");
    stmt.setString(2, "8192");
    stmt.executeUpdate();
    stmt.close();
    assertEquals("8192:x", conn.getDatabaseParameter("DB_BLOCK_SIZE"));

    // a bind that moves into an outer join's ON clause keeps its number
    List rows = conn.executeQuery("select p.value, o.value from v$parameter p, v$option o "
                                  + "where p.name = :1 and o.parameter(+) = :2",
                                  new String[] { "db_block_size", "Java" }, 2);
    assertEquals(1, rows.size());
    assertEquals("8192:x", ((String[]) rows.get(0))[0]);
    conn.close();
  }

  /** A first-commit query with (+) outer joins keeps the table that has no segment. */
  @Test
  public void outerJoinKeepsRowsWithoutMatch() throws SQLException
  {
    EMConnection conn = connect(new ConnectionFactory(), "outerdb");
    conn.executeDDL("insert into sys.dba_tables (owner, table_name, tablespace_name, partitioned, "
                    + "dropped, temporary) values ('SCOTT', 'EMP', 'USERS', 'NO', 'NO', 'N')");
    conn.executeDDL("insert into sys.dba_tables (owner, table_name, tablespace_name, partitioned, "
                    + "dropped, temporary) values ('SCOTT', 'DEPT', 'USERS', 'NO', 'NO', 'N')");
    conn.executeDDL("insert into sys.dba_segments (owner, segment_name, segment_type, bytes) "
                    + "values ('SCOTT', 'EMP', 'TABLE', 65536)");
    conn.executeDDL("insert into sys.dba_segments (owner, segment_name, segment_type, bytes) "
                    + "values ('SCOTT', 'DEPT', 'INDEX', 8192)");
    List rows = conn.executeQuery(ReorgSQLList.SQL_SEARCH_TABLES_V10I,
                                  new String[] { "SCOTT", "%", "%", "0", "10" }, 4);
    assertEquals(2, rows.size());
    String sizes = ((String[]) rows.get(0))[0] + "=" + ((String[]) rows.get(0))[3] + " "
      + ((String[]) rows.get(1))[0] + "=" + ((String[]) rows.get(1))[3];
    assertTrue(sizes, sizes.indexOf("SCOTT.EMP=64") >= 0 && sizes.indexOf("SCOTT.DEPT=0") >= 0);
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
    assertEquals(1, heard.size());
    conn.close();
    assertEquals("closing", heard.get(1));
    assertTrue(conn.getUnWrappedConnection().isClosed());
  }
}
