/*
 * Runs one query against v$session on each collection and turns each traced session into a row of
 * four columns. The result is stored with setMetricResult and also returned. The column header is
 * shared by every collection and built once when the class loads.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Lists every session that has SQL trace enabled, with its waits and binds settings.
 */
public class DbSQLTraceEnabledSession
  extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Connection connection = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      // Only traced sessions come back, so when none is traced the result has no rows rather than
      // being null.
      stmt = connection.prepareStatement("SELECT sid, serial#, sql_trace_waits, sql_trace_binds FROM v$session WHERE sql_trace = 'ENABLED'");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        // Column names must match those added to the header below; sid and serial# are read as
        // strings though declared as numbers.
        row.setValue("sid", rs.getString(1));
        row.setValue("serialNum", rs.getString(2));
        row.setValue("sqlTraceWaits", rs.getString(3));
        row.setValue("sqlTraceBinds", rs.getString(4));
      }
      setMetricResult(result);
    }
    finally
    {
      // Runs even when the query fails, in which case no result is stored.
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("sid", Metric.TYPES[0]));
    s_header.addColType(new ColType("serialNum", Metric.TYPES[0]));
    s_header.addColType(new ColType("sqlTraceWaits", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlTraceBinds", Metric.TYPES[1]));
  }
}
