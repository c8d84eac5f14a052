package oracle.sysman.emo.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataConstants;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An instance's historical statistics, read from its Statspack snapshots through the
 * metric groupings of its snapshot data source.
 */
public class OraInstanceTest
{
  @BeforeClass
  public static void inMemory()
  {
    System.setProperty("db.location", "mem:");
  }

  private static final long DBID = 1234;

  /** A time of the day, "HH" or "HH:mm". */
  private static Timestamp at(String time)
  {
    return Timestamp.valueOf("2026-12-14 " + (time.indexOf(':') < 0 ? time + ":00" : time) + ":00");
  }

  /** Three snapshots of a 9.2 instance with its redo size at each; the third after a restart or not. */
  private static EMConnection statspack(String sid, String thirdStartup) throws SQLException
  {
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:" + sid, "system", "manager", null);
    conn.executeDDL("insert into v$instance (instance_name, instance_number, thread#, version) "
                    + "values ('" + sid + "', 1, 1, '9.2.0.1.0')");
    String[] times = { "10", "11", "12" };
    String[] startups = { "09", "09", thirdStartup };
    int[] redo = { 100, 250, 700 };
    for (int i = 0; i < 3; i++)
    {
      conn.executeDDL("insert into stats$snapshot values (" + (i + 1) + ", " + DBID + ", 1, timestamp '"
                      + at(times[i]) + "', 5, timestamp '" + at(startups[i]) + "')");
      conn.executeDDL("insert into stats$sysstat values (" + (i + 1) + ", " + DBID + ", 1, 'redo size', "
                      + redo[i] + ")");
      conn.executeDDL("insert into stats$sysstat values (" + (i + 1) + ", " + DBID + ", 1, 'user calls', 1)");
    }
    return conn;
  }

  @Test
  public void redoSizeComesFromTheSnapshotsOfTheInterval() throws Exception
  {
    EMConnection conn = statspack("spdb", "09");
    OraInstance instance = new OraInstance(conn, "", DBID, 1);
    IntervalDataSeries redo = instance.getRedoSize(new Interval(at("10"), at("12")));
    assertArrayEquals(new double[] { 100, 250, 700 }, redo.getValues(), 0);
    assertEquals(600, redo.getDiff(), 0);
    conn.close();
  }

  /** A startup between two snapshots restarts the counters: the change across it is the value after it. */
  @Test
  public void restartBetweenSnapshotsIsADiscontinuity() throws Exception
  {
    EMConnection conn = statspack("restartdb", "11:30");
    OraInstance instance = new OraInstance(conn, "", DBID, 1);
    IntervalDataSeries redo = instance.getRedoSize(new Interval(at("10"), at("12")));
    assertEquals(150 + 700, redo.getDiff(), 0);
    conn.close();
  }

  /** The statements whose disk reads grew most from the interval's first to its last snapshot come first. */
  @Test
  public void topSqlIsOrderedByDiskReadsOverTheInterval() throws Exception
  {
    EMConnection conn = statspack("topsqldb", "09");
    conn.executeDDL("insert into stats$database_instance values (" + DBID + ", 1, timestamp '" + at("09")
                    + "', 1, 'dbhost', 'TOPSQLDB', 'topsqldb')");
    String[] text = { "select 1 from dual", "select 2 from dual" };
    int[][] reads = { { 10, 40 }, { 5, 95 } };
    for (int i = 0; i < 2; i++)
    {
      conn.executeDDL("insert into stats$sqltext values (" + (i + 1) + ", '" + text[i] + "', 0, '" + text[i]
                      + "', 3)");
      for (int snap = 0; snap < 2; snap++)
        conn.executeDDL("insert into stats$sql_summary values (" + (snap * 2 + 1) + ", " + DBID + ", 1, " + (i + 1)
                        + ", hextoraw('0A'), '" + text[i] + "', 1, " + reads[i][snap] + ", " + (snap + 1)
                        + ", 1, 1, 1, 0, 1, 'm', 1, 1)");
    }
    OraInstance instance = new OraInstance(conn, DBID, 1);
    Interval interval = new Interval(at("10"), at("12"));
    OraSQL[] top = instance.getTopSQL(MetadataConstants.TOPSQL_DISK_READS, 10, interval);
    assertEquals(2, top.length);
    assertEquals("select 2 from dual", top[0].getText());
    assertEquals(90, top[0].getDiskReads(interval).getDiff(), 0);
    assertEquals("select 1 from dual", top[1].getText());
    conn.close();
  }
}
