/*
 * Lists the client identifiers that have SQL tracing enabled, reading dba_enabled_traces rows of
 * trace type CLIENT_ID and producing one result row per identifier with its waits, binds and
 * instance name as strings. The column names set in getData must match those registered on the
 * static s_header, which the static block fills once when the class loads.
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

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DbSQLTraceEnabledClient
  extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    if (m_log.isDebugEnabled()) {
      m_log.debug(new StringBuffer().append("DbSQLTraceEnabledClient.getData() in Thread: ").append(getCollectorThread().getName()).toString());
    }
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Connection connection = null;
    int n = 0;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      // No parameters are bound, so every enabled client trace is returned; an empty view yields a
      // result with no rows.
      stmt = connection.prepareStatement("SELECT primary_id, waits, binds, instance_name FROM dba_enabled_traces WHERE trace_type = 'CLIENT_ID'");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        row.setValue("client", rs.getString(1));
        row.setValue("sqlTraceWaits", rs.getString(2));
        row.setValue("sqlTraceBinds", rs.getString(3));
        row.setValue("sqlTraceInstName", rs.getString(4));
      }
      // setMetricResult runs only after every row has been read; on an error the exception is
      // logged and rethrown instead.
      setMetricResult(result);
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error(new StringBuffer().append("ERROR in DbSQLTraceEnabledClient.getData(): ").append(e.toString()).toString(), e);
      }
      throw e;
    }
    finally
    {
      // The connection is handed to JDBCUtil.close together with the statement and result set.
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }
  
  /**
   * Column layout attached to every result of this class; the static block adds its columns before
   * any collection runs.
   */
  private static TypeHeader s_header = new TypeHeader();
  private static final Category m_log;
  
  static
  {
    // Four string columns, in the order client, waits, binds, instance name, matching the keys set
    // per row.
    s_header.addColType(new ColType("client", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceWaits", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceBinds", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceInstName", Metric.TYPES[1]));
    
    // log4j returns the same category for the same name, so this class logs to the same category
    // as the other consumer collectors in this package.
    m_log = Category.getInstance("em.db.perf.cnsmr");
  }
}
