/*
 * Lists the service and module pairs that have SQL tracing enabled, reading dba_enabled_traces
 * rows of trace type SERVICE_MODULE. Each row becomes one result row carrying the service, the
 * module, the waits and binds settings and the instance name, all as strings. The static block
 * registers the column header once, and getData fills rows under the same column names.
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

public class DbSQLTraceEnabledSM
  extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    if (m_log.isDebugEnabled()) {
      m_log.debug(new StringBuffer().append("DbSQLTraceEnabledSM.getData() in Thread: ").append(getCollectorThread().getName()).toString());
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
      // nvl reports a null qualifier_id1 as a single space, so mod holds ' ' for such rows rather
      // than null.
      stmt = connection.prepareStatement("SELECT primary_id, nvl(qualifier_id1,' '), waits, binds, NVL(instance_name, '') FROM dba_enabled_traces WHERE trace_type = 'SERVICE_MODULE'");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        row.setValue("serv", rs.getString(1));
        String modCol = rs.getString(2);
        // A null module or instance name is replaced with an empty string, so both columns always
        // carry a value.
        if (modCol == null) {
          modCol = "";
        }
        row.setValue("mod", modCol);
        row.setValue("sqlTraceWaits", rs.getString(3));
        row.setValue("sqlTraceBinds", rs.getString(4));
        String instName = rs.getString(5);
        if (instName == null) {
          instName = "";
        }
        row.setValue("sqlTraceInstName", instName);
      }
      // Only a fully read result is stored through setMetricResult; any SQL error skips it and is
      // rethrown after logging.
      setMetricResult(result);
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error(new StringBuffer().append("ERROR in DbSQLTraceEnabledSM.getData(): ").append(e.toString()).toString(), e);
      }
      throw e;
    }
    finally
    {
      // The connection, statement and result set are all passed to JDBCUtil.close whether the
      // query succeeded or not.
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }
  
  private static TypeHeader s_header = new TypeHeader();
  protected static final Category m_log;
  
  static
  {
    // Five string columns in the order service, module, waits, binds, instance name; every key set
    // in getData must appear here.
    s_header.addColType(new ColType("serv", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("mod", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceWaits", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceBinds", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceInstName", Metric.TYPES[1]));
    
    m_log = Category.getInstance("em.db.perf.cnsmr");
  }
}
