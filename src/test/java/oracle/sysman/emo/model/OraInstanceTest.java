/*
 * Checks OraInstance's historical statistics, read from Statspack tables filled in an in-memory
 * database. statspack seeds three snapshots an hour apart, each with its redo size and a fixed
 * 'user calls' count. The tests then read interval series, the top statements by disk reads, and
 * the text report that main prints for an interval. Every seeded row uses the same DBID and
 * instance number 1, and these are passed to each OraInstance.
 */
package oracle.sysman.emo.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataConstants;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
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
    // "10" becomes 10:00:00 and "11:30" becomes 11:30:00, both on the same fixed day.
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
    // The first two snapshots share the startup at 09; the third's startup is chosen by the
    // caller.
    String[] startups = { "09", "09", thirdStartup };
    int[] redo = { 100, 250, 700 };
    for (int i = 0; i < 3; i++)
    {
      // Columns in order: snapshot id 1 to 3, DBID, instance number, snapshot time, a constant 5,
      // and startup time.
      conn.executeDDL("insert into stats$snapshot values (" + (i + 1) + ", " + DBID + ", 1, timestamp '"
                      + at(times[i]) + "', 5, timestamp '" + at(startups[i]) + "')");
      conn.executeDDL("insert into stats$sysstat values (" + (i + 1) + ", " + DBID + ", 1, 'redo size', "
                      + redo[i] + ")");
      // User calls stay at 1 in every snapshot, so their change over any interval is 0.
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
    // The series holds one value per snapshot in the interval, and its diff is last minus first:
    // 700 - 100 = 600.
    assertArrayEquals(new double[] { 100, 250, 700 }, redo.getValues(), 0);
    assertEquals(600, redo.getDiff(), 0);
    conn.close();
  }

  /** A startup between two snapshots restarts the counters: the change across it is the value after it. */
  @Test
  public void restartBetweenSnapshotsIsADiscontinuity() throws Exception
  {
    // A startup at 11:30 falls between the snapshots at 11 and 12.
    EMConnection conn = statspack("restartdb", "11:30");
    OraInstance instance = new OraInstance(conn, "", DBID, 1);
    IntervalDataSeries redo = instance.getRedoSize(new Interval(at("10"), at("12")));
    // The change from 10 to 11 is 250 - 100 = 150, and across the restart the value after it, 700,
    // counts whole, giving 850.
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
    // The limit of 10 exceeds the two statements, so both are returned, the larger growth first.
    OraSQL[] top = instance.getTopSQL(MetadataConstants.TOPSQL_DISK_READS, 10, interval);
    assertEquals(2, top.length);
    assertEquals("select 2 from dual", top[0].getText());
    assertEquals(90, top[0].getDiskReads(interval).getDiff(), 0);
    assertEquals("select 1 from dual", top[1].getText());
    conn.close();
  }

  /**
   * The program's report of an interval, signed in as the Statspack schema's owner: each load
   * figure is the change of its statistic over the interval.
   */
  @Test
  public void mainReportsTheLoadOverTheInterval() throws Exception
  {
    EMConnection conn = statspack("spmain", "09");
    conn.executeDDL("insert into v$database (dbid, name) values (" + DBID + ", 'SPMAIN')");
    conn.executeDDL("insert into v$parameter (name, value) values ('instance_number', '1')");
    conn.executeDDL("insert into stats$database_instance values (" + DBID + ", 1, timestamp '" + at("09")
                    + "', 1, 'dbhost', 'SPMAIN', 'spmain')");
    String[] load = { "session logical reads", "db block changes", "physical reads", "physical writes",
                      "parse count (total)", "parse count (hard)", "logons cumulative", "execute count" };
    for (int i = 0; i < load.length; i++)
      for (int snap = 1; snap <= 3; snap++)
        conn.executeDDL("insert into stats$sysstat values (" + snap + ", " + DBID + ", 1, '" + load[i] + "', "
                        + (i + snap * 10) + ")");
    // main is given perfstat/perfstat below, so this user must exist first. The test's own
    // connection is closed before main runs, and main connects itself.
    conn.executeDDL("CREATE USER PERFSTAT PASSWORD 'PERFSTAT' ADMIN");
    conn.close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // The root logger's appenders are listed before main runs, so that only the ones main adds are
    // removed in the finally block.
    List appenders = Collections.list(Logger.getRootLogger().getAllAppenders());
    System.setOut(new PrintStream(out, true));
    try
    {
      OraInstance.main(new String[] { "perfstat", "perfstat", "localhost:1521:spmain",
                                      "2026-12-14 10:00:00", "2026-12-14 12:00:00" });
    }
    finally
    {
      // Standard output is restored even if main throws, and so are the appenders, so that later
      // tests print and log as before.
      System.setOut(stdout);
      for (Object a : Collections.list(Logger.getRootLogger().getAllAppenders()))
        if (!appenders.contains(a))
          Logger.getRootLogger().removeAppender((Appender) a);
    }
    // Removes everything up to the last " - " on each line, leaving only the message text compared
    // below.
    String report = out.toString().replaceAll("(?m)^.* - ", "");
    // Redo size is 700 - 100 = 600, each seeded load statistic 20, and user calls 0.
    assertTrue(report, report.contains("=== Load Overview ===\nredo size: 600.0\nsession logical reads: 20.0\n"
                                       + "db block changes: 20.0\nphysical reads: 20.0\nphysical writes: 20.0\n"
                                       + "user calls: 0.0\nparse count (total): 20.0\nparse count (hard): 20.0\n"
                                       + "logons cumulative: 20.0\nexecute count: 20.0\n"));
  }
}
