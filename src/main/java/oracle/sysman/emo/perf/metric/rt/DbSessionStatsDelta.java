/*
 * Keeps one previous sample of a session's statistics in a field and reports each statistic's
 * change against it. getData splits the context into sid and serial#, then queries v$sesstat
 * joined to v$statname and v$session. It builds a row for each statistic while collecting the new
 * values in a map, and afterwards replaces the stored map with it. The method is synchronized
 * because that map is shared between calls.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The statistics of one session (context "sid:serial#"): for each statistic its name, its change
 * since the previous sample, its current value and its class. The first sample gives no result,
 * since there is nothing yet to take the change from.
 */
public class DbSessionStatsDelta extends MetricCached
{
  protected synchronized MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    if (clientContext == null)
      throw new MetricCollectorWarningException("DbSessionStatsDelta.getData(): Error, expected sid:serial# as context, none found.");
    // The context must hold both parts separated by a colon, e.g. "123:4567" gives sid "123" and
    // serial# "4567".
    StringTokenizer st = new StringTokenizer((String)clientContext, ":");
    String sid = st.nextToken();
    String serialNum = st.nextToken();

    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    HashMap current = new HashMap();
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      stmt = connection.prepareStatement(SESSION_STATS_SQL);
      stmt.setString(1, sid);
      stmt.setString(2, serialNum);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String name = rs.getString(1);
        long value = rs.getLong(2);
        // A statistic missing from the previous sample reports a change of 0 rather than its whole
        // value.
        Long previous = (m_previous == null) ? null : (Long)m_previous.get(name);
        current.put(name, new Long(value));
        ValueRow row = addValueRow(result);
        row.setValue("sessstatName", name);
        // e.g. a previous value of 900 and a current value of 1000 give 100.
        row.setValue("sessstatValue", Long.toString(previous == null ? 0 : value - previous.longValue()));
        row.setValue("sessstatCurValue", Long.toString(value));
        row.setValue("sessstatClass", getClassName(rs.getInt(3)));
      }
    }
    finally
    {
      JDBCUtil.close(connection, stmt, rs);
    }
    // The new map is stored even on the first call, so the next call has values to compare
    // against.
    boolean first = (m_previous == null);
    m_previous = current;
    // The first sample returns null and stores no result.
    if (first)
      return null;
    setMetricResult(result);
    return result;
  }

  /** The names of the classes whose bits classId sets, e.g. 72 gives "Cache, SQL". */
  private static String getClassName(int classId)
  {
    StringBuffer names = new StringBuffer();
    // Bit i of classId selects CLASS_NAMES[i]: 72 is 8 plus 64, bits 3 and 6, Cache and SQL. Bits
    // above 7 are ignored, and 0 gives an empty string.
    for (int i = 0; i < CLASS_NAMES.length; i++)
    {
      if ((classId & (1 << i)) != 0)
        names.append(names.length() > 0 ? ", " : "").append(CLASS_NAMES[i]);
    }
    return names.toString();
  }

  /** The values of the previous sample by statistic name; null before the first. */
  private HashMap m_previous = null;

  private static final String[] CLASS_NAMES =
    { "User", "Redo", "Enqueue", "Cache", "OS", "RAC", "SQL", "Debug" };

  /**
   * Sorted by name, so the rows come out in the same order on every sample.
   */
  private static final String SESSION_STATS_SQL =
    "SELECT n.name, st.value, n.class FROM v$sesstat st, v$statname n, v$session s " +
    "WHERE st.statistic# = n.statistic# AND st.sid = s.sid AND s.sid = ? AND s.serial# = ? " +
    "ORDER BY n.name";

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("sessstatName", Metric.TYPES[1]));
    s_header.addColType(new ColType("sessstatValue", Metric.TYPES[0]));
    s_header.addColType(new ColType("sessstatCurValue", Metric.TYPES[0]));
    s_header.addColType(new ColType("sessstatClass", Metric.TYPES[1]));
  }
}
