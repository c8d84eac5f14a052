/*
 * Lists the service, module and action combinations that have SQL tracing enabled, reading
 * dba_enabled_traces rows of trace type SERVICE_MODULE_ACTION. Each row becomes one result row
 * with the three keys, the waits and binds settings and the instance name, all as strings. The
 * static block builds the shared column header once, and getData writes each row under those
 * column names.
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

public class DbSQLTraceEnabledSMA
  extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    if (m_log.isDebugEnabled()) {
      m_log.debug(new StringBuffer().append("DbSQLTraceEnabledSMA.getData() in Thread: ").append(getCollectorThread().getName()).toString());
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
      // Both qualifiers pass through nvl, so a null module or action comes back as a single space
      // and is stored that way in mod or act.
      stmt = connection.prepareStatement("SELECT primary_id, nvl(qualifier_id1,' '), nvl(qualifier_id2,' '), waits, binds, NVL(instance_name, '') FROM dba_enabled_traces WHERE trace_type = 'SERVICE_MODULE_ACTION'");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        // Columns are copied in query order: 1 service, 2 module, 3 action, 4 waits, 5 binds, 6
        // instance name.
        row.setValue("serv", rs.getString(1));
        row.setValue("mod", rs.getString(2));
        row.setValue("act", rs.getString(3));
        row.setValue("sqlTraceWaits", rs.getString(4));
        row.setValue("sqlTraceBinds", rs.getString(5));
        row.setValue("sqlTraceInstName", rs.getString(6));
      }
      // The result is stored only after the loop finishes; on an exception it is logged and
      // rethrown, and setMetricResult is skipped.
      setMetricResult(result);
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error(new StringBuffer().append("ERROR in DbSQLTraceEnabledSMA.getData(): ").append(e.toString()).toString(), e);
      }
      throw e;
    }
    finally
    {
      // Connection, statement and result set are handed to JDBCUtil.close on both the success and
      // failure paths.
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }
  
  private static TypeHeader s_header = new TypeHeader();
  protected static final Category m_log;
  
  static
  {
    // Six string columns in the same order as the values set per row.
    s_header.addColType(new ColType("serv", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("mod", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("act", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceWaits", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceBinds", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceInstName", Metric.TYPES[1]));
    
    m_log = Category.getInstance("em.db.perf.cnsmr");
  }
}
