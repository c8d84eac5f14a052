/*
 * Seeds three v$sysstat rows and builds a collector target whose getConnection hands back that one
 * connection. It creates the metric for session logical reads on a SYSTATS collector thread and
 * collects it twice, ten seconds apart, then checks the figures in the second result's first row.
 */
package oracle.sysman.emo.perf.metric.rt;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricCollectorThread;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A system statistic of the instance activity page, collected in real time from
 * v$sysstat: its value, and its change since the previous collection per second and per
 * transaction.
 */
public class DbSystatAllTest
{
  @BeforeClass
  public static void inMemory()
  {
    System.setProperty("db.location", "mem:");
  }

  @Test
  public void statisticChangeIsRatedPerSecondAndPerTransaction() throws Exception
  {
    final EMConnection conn = (EMConnection) new ConnectionFactory().createConnection(
      "localhost:1521:statdb", "system", "manager", null);
    conn.executeDDL("insert into v$sysstat (statistic#, name, value) values (4, 'user commits', 10)");
    conn.executeDDL("insert into v$sysstat (statistic#, name, value) values (5, 'user rollbacks', 0)");
    conn.executeDDL("insert into v$sysstat (statistic#, name, value) values (9, 'session logical reads', 1000)");
    DbMetricCollectorTarget target = new DbMetricCollectorTarget()
    {
      // Overriding getConnection makes every collection read the connection seeded above.
      public synchronized Object getConnection(MetricCollectorThread thread)
      {
        return conn;
      }
    };
    MetricCollectorThread thread = new MetricCollectorThread(target, "SYSTATS", 10, 0);
    MetricCached metric = target.createMetric(thread, "SYSTAT_session logical reads", null);

    // The first collection only sets the baseline; the rates below come from the difference from
    // it.
    metric.collect(new Date(100000));
    conn.executeDDL("update v$sysstat set value = 18 where name = 'user commits'");
    conn.executeDDL("update v$sysstat set value = 2 where name = 'user rollbacks'");
    conn.executeDDL("update v$sysstat set value = 3000 where name = 'session logical reads'");
    // Between the collections logical reads rise from 1000 to 3000, commits from 10 to 18 and
    // rollbacks from 0 to 2, over 110000 - 100000 ms = 10 s. That gives 2000 / 10 = 200 per
    // second, and 2000 over 8 + 2 = 10 transactions, or 200 per transaction.
    MetricResult result = metric.collect(new Date(110000));

    ValueRow row = (ValueRow) result.getValueRows().firstElement();
    assertEquals("session logical reads", row.getValue("statName"));
    assertEquals(3000, row.getNumValue("statCurrent"), 0);
    assertEquals(2000, row.getNumValue("statDelta"), 0);
    assertEquals(200, row.getNumValue("statPerSec"), 0.001);
    assertEquals(200, row.getNumValue("statPerTran"), 0.001);
    conn.close();
  }
}
