/*
 * Seeds snapshot and statistic rows, gets a snapshot data source from a MonitoredInstance for dbid
 * 7 and instance 1, and runs a named query between two snapshots. The criteria pass snapshot
 * objects that the source itself returns from getSnapshot, so the lookup has to work before the
 * query can. Results are read as named series over an Interval whose bounds match the first and
 * last snapshot times.
 */
package oracle.sysman.emo.perf.ds.hist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

import oracle.sysman.emo.perf.ds.StandardQueryCriteria;
import oracle.sysman.emo.perf.ds.StructuredResult;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.impl.MonitoredInstance;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.Test;

/** The workload repository's statistics, read by a block that opens a cursor for a query. */
public class SnapshotSQLDataSourceTest
{
  /**
   * The user commits of each snapshot of this database and instance between the two bounds; a
   * snapshot taken after the old ones are purged is found too.
   */
  @Test
  public void throughputStatisticsComeThroughTheBlocksCursor() throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:awrcur", "system", "manager", null);
    try (Statement s = conn.createStatement())
    {
      s.execute("insert into v$instance (instance_number, instance_name, version) values (1, 'awrcur', '10.2.0.1.0')");
      for (int snap = 11; snap <= 13; snap++)
      {
        // Snapshot times are built from the id: snap % 10 gives 1, 2 and 3, so snapshots 11 to 13
        // end at 11:00, 12:00 and 13:00, the bounds used below.
        s.execute("insert into dba_hist_snapshot (snap_id, dbid, instance_number, end_interval_time, snap_level, startup_time) "
                  + "values (" + snap + ", 7, 1, TIMESTAMP '2026-12-01 1" + snap % 10 + ":00:00', 1, TIMESTAMP '2026-12-01 08:00:00')");
        // The value is snap * 100, so the rows read 1100, 1200 and 1300.
        s.execute("insert into dba_hist_sysstat (snap_id, dbid, instance_number, stat_id, value) values (" + snap + ", 7, 1, 582481098, " + snap * 100 + ")");
        // another database's rows are not read
        s.execute("insert into dba_hist_sysstat (snap_id, dbid, instance_number, stat_id, value) values (" + snap + ", 8, 1, 582481098, 1)");
      }
    }
    // null stands where the second test passes PERFSTAT; 7 and 1 are the dbid and instance number
    // of the rows that should be read.
    SnapshotSQLDataSource ds = (SnapshotSQLDataSource) new MonitoredInstance(conn, null, 7, 1).supplyDataSource((Timestamp) null);
    Timestamp start = Timestamp.valueOf("2026-12-01 11:00:00");
    Timestamp end = Timestamp.valueOf("2026-12-01 13:00:00");
    StructuredResult result = ds.query(ds.getQuerySignature("OraInstance.throughput_statistics"),
      new StandardQueryCriteria(new ArrayList(Arrays.asList(null, null, ds.getSnapshot(11), ds.getSnapshot(13))),
                                new short[] {0, 0, 12, 12}));
    // The series holds each snapshot's stored value rather than differences, and none of the dbid
    // 8 rows with value 1 is added in; the last argument 0 is the allowed difference.
    assertArrayEquals(new double[] {1100, 1200, 1300},
                      result.getDataSeries(new Interval(start, end), "user_commits").getValues(), 0);
    // the last snapshot found, then the old ones purged and a new one taken: the cache reloads
    assertEquals(13, ds.getSnapshot(13).getSnapId());
    try (Statement s = conn.createStatement())
    {
      s.execute("delete from dba_hist_snapshot where snap_id < 13");
      s.execute("insert into dba_hist_snapshot (snap_id, dbid, instance_number, end_interval_time, snap_level, startup_time) "
                + "values (14, 7, 1, TIMESTAMP '2026-12-01 14:00:00', 1, TIMESTAMP '2026-12-01 08:00:00')");
    }
    // Snapshot 14 did not exist when 13 was looked up, so it is found only if the lookup reads the
    // table again.
    assertEquals(14, ds.getSnapshot(14).getSnapId());
  }

  /** A Statspack target's time selector: each value comes under its own name. */
  @Test
  public void statspackTimeSelectorNamesEachColumn() throws Exception
  {
    System.setProperty("db.location", "mem:");
    EMConnection conn = (EMConnection) new ConnectionFactory().createConnection("localhost:1521:spsel", "system", "manager", null);
    try (Statement s = conn.createStatement())
    {
      s.execute("insert into v$instance (instance_number, instance_name, version) values (1, 'spsel', '9.2.0.1.0')");
      for (int snap = 11; snap <= 13; snap++)
      {
        s.execute("insert into perfstat.stats$snapshot (snap_id, dbid, instance_number, snap_time, snap_level, startup_time) values (" + snap + ", 7, 1, TIMESTAMP '2026-12-01 1" + snap % 10 + ":00:00', 5, TIMESTAMP '2026-12-01 08:00:00')");
        // time_waited_micro is snap followed by six zeros, so 11000000 to 13000000 microseconds,
        // which the User I/O series checks as 11, 12 and 13.
        s.execute("insert into perfstat.stats$system_event (snap_id, dbid, instance_number, event, time_waited_micro) values (" + snap + ", 7, 1, 'db file sequential read', " + snap + "000000)");
        s.execute("insert into perfstat.stats$system_event (snap_id, dbid, instance_number, event, time_waited_micro) values (" + snap + ", 7, 1, 'latch free', 5000000)");
        // The statistic is (snap + 10) * 100, so 2100 to 2300, which the CPU Time series checks as
        // 21, 22 and 23.
        s.execute("insert into perfstat.stats$sysstat (snap_id, dbid, instance_number, name, value) values (" + snap + ", 7, 1, 'CPU used when call started', " + (snap + 10) * 100 + ")");
      }
    }
    SnapshotSQLDataSource ds = (SnapshotSQLDataSource) new MonitoredInstance(conn, "PERFSTAT", 7, 1).supplyDataSource((Timestamp) null);
    StructuredResult result = ds.query(ds.getQuerySignature("OraInstance.time_selector"),
      new StandardQueryCriteria(new ArrayList(Arrays.asList(null, null, ds.getSnapshot(11), ds.getSnapshot(13))),
                                new short[] {0, 0, 12, 12}));
    Interval interval = new Interval(Timestamp.valueOf("2026-12-01 11:00:00"), Timestamp.valueOf("2026-12-01 13:00:00"));
    // The latch free rows, a constant 5000000 each, do not show in the User I/O values.
    assertArrayEquals(new double[] {11, 12, 13}, result.getDataSeries(interval, "User I/O").getValues(), 0);
    assertArrayEquals(new double[] {21, 22, 23}, result.getDataSeries(interval, "CPU Time").getValues(), 0);
  }
}
