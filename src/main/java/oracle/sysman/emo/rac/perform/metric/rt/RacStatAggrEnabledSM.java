package oracle.sysman.emo.rac.perform.metric.rt;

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
 * Lists the service and module pairs of a cluster database whose statistics are aggregated
 * (dba_enabled_aggregations); a blank module comes back as a single space.
 */
public class RacStatAggrEnabledSM extends MetricCached
{
  /** The aggregation type of the rows listed. */
  protected String getAggregationType()
  {
    return "SERVICE_MODULE";
  }

  /** The result's columns: the primary id, then the qualifiers that the type has. */
  protected String[] getColumns()
  {
    return new String[] { "serv", "mod" };
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    String[] columns = getColumns();
    TypeHeader header = new TypeHeader();
    for (int i = 0; i < columns.length; i++)
      header.addColType(new ColType(columns[i], Metric.TYPES[1]));
    MetricResult result = new MetricResult();
    result.setTypeHdr(header);
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      stmt = connection.prepareStatement("SELECT primary_id, nvl(qualifier_id1, ' '), nvl(qualifier_id2, ' ') " +
                                         "FROM dba_enabled_aggregations WHERE aggregation_type = ?");
      stmt.setString(1, getAggregationType());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        for (int i = 0; i < columns.length; i++)
          row.setValue(columns[i], rs.getString(i + 1));
      }
      setMetricResult(result);
    }
    finally
    {
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }
}
