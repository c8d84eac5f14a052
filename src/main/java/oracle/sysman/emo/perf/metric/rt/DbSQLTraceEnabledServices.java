/*
 * Lists the services that have SQL tracing enabled, reading dba_enabled_traces rows of trace type
 * SERVICE and producing one result row per service with its waits, binds and instance name. The
 * static block registers the column header once, and getData fills rows under the same column
 * names.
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

public class DbSQLTraceEnabledServices
  extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext)
    throws Exception
  {
    if (m_log.isDebugEnabled()) {
      m_log.debug(new StringBuffer().append("DbSQLTraceEnabledServices.getData() in Thread: ").append(getCollectorThread().getName()).toString());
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
      // No filter besides trace type, so every service-level trace is returned; with none, the
      // result has no rows.
      stmt = connection.prepareStatement("SELECT primary_id, waits, binds, NVL(instance_name, '') FROM dba_enabled_traces WHERE trace_type = 'SERVICE'");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        row.setValue("serv", rs.getString(1));
        row.setValue("sqlTraceWaits", rs.getString(2));
        row.setValue("sqlTraceBinds", rs.getString(3));
        String instName = rs.getString(4);
        // A null instance name is stored as an empty string, so the column always holds a value.
        if (instName == null) {
          instName = "";
        }
        row.setValue("sqlTraceInstName", instName);
      }
      // Runs only when every row was read without error; failures are logged and rethrown instead.
      setMetricResult(result);
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error(new StringBuffer().append("ERROR in DbSQLTraceEnabledServices.getData(): ").append(e.toString()).toString(), e);
      }
      throw e;
    }
    finally
    {
      // The connection is closed here together with the statement and result set.
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }
  
  private static TypeHeader s_header = new TypeHeader();
  private static final Category m_log;
  
  static
  {
    // Four string columns: service, waits, binds, instance name.
    s_header.addColType(new ColType("serv", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceWaits", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceBinds", Metric.TYPES[1]));
    
    s_header.addColType(new ColType("sqlTraceInstName", Metric.TYPES[1]));
    
    m_log = Category.getInstance("em.db.perf.cnsmr");
  }
}
