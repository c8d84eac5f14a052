/*
 * Turns a result set of (statistic name, value) rows into a metric result with one row per
 * distinct name, summing values that repeat across rows. Each row carries the summed value as
 * cumul and its change since the previous call with the same collector key as delta. The summed
 * map is kept in the collector thread's state under that key, so deltas depend on calls with one
 * key running in sequence.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;

import org.apache.log4j.Category;

public abstract class RacConsumerStats extends oracle.sysman.emSDK.emd.rt.MetricCached {

  protected static final Category m_log = Category.getInstance("em.db.perf.cnsmr");

  public static final String NAME_COL = "name";
  public static final String DELTA_COL = "delta";
  public static final String CUMUL_COL = "cumul";

  protected boolean m_done_first_sample = false;

  protected MetricResult constructStatResult(ResultSet rs,String collectorKey) throws SQLException {

    oracle.sysman.emSDK.emd.dtd.MetricResult result = new oracle.sysman.emSDK.emd.dtd.MetricResult();
    result.setTypeHdr(s_header);
    // State is kept per collector key; a missing entry, as on the first call, is treated as empty,
    // so every delta in that sample is zero.
    HashMap prevStatsRollup = (HashMap)getCollectorThread().getThreadState(collectorKey);
    if (prevStatsRollup == null)
      prevStatsRollup = new HashMap();
    // Compute a per statistic sum across the instances
    HashMap statsRollup = new HashMap();
    while (rs.next()) {
      String statName = rs.getString(1);
      long statValue = rs.getLong(2);

      // Repeated names are summed: rows ("x", 5) and ("x", 7) give x = 12.
      if (statsRollup.get(statName) == null) {
        statsRollup.put(statName, new Long(statValue));
      } else {
        long prevValue = ((Long)statsRollup.get(statName)).longValue();
        statsRollup.put(statName, new Long(prevValue + statValue));
      }
    }
    Set keys = statsRollup.keySet();
    Iterator statIterator = keys.iterator();
    while (statIterator.hasNext()) {
      oracle.sysman.emSDK.emd.dtd.ValueRow row = addValueRow(result);
      String statName = (String)statIterator.next();
      long curVal = ((Long)statsRollup.get(statName)).longValue();
      row.setValue(NAME_COL, statName);
      // We define this here as the current value of the sample
      row.setValue(CUMUL_COL, curVal);
      // With a previous sum of 12 and a current sum of 20 the delta is 8; a smaller current sum
      // yields a negative delta.
      if (prevStatsRollup.get(statName) != null) {
        long prevVal = ((Long)prevStatsRollup.get(statName)).longValue();
        row.setValue(DELTA_COL, curVal - prevVal);
      } else {
        // No previous value means we just started to observe this
        row.setValue(DELTA_COL, 0.0f);
      }
    }
    // Keep this sample for the next delta computation
    getCollectorThread().setThreadState(collectorKey, statsRollup);
    return result;
  }

  /**
   * Columns are declared in the order name, delta, cumul; name uses TYPES[1] and both numeric
   * columns use TYPES[0].
   */
  protected static oracle.sysman.emSDK.emd.dtd.TypeHeader s_header = new oracle.sysman.emSDK.emd.dtd.TypeHeader();
  static {
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType(NAME_COL, Metric.TYPES[1]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType(DELTA_COL, Metric.TYPES[0]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType(CUMUL_COL, Metric.TYPES[0]));
  }
}
