/*
 * Joins the cursors of the SQL id in the context with dba_sql_profiles on the profile name and
 * returns one row per distinct profile. Each call queries afresh and stores the result with
 * setMetricResult before returning it. The header of three string columns is shared and built once
 * when the class loads.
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
 * The SQL profile that the cursors of a statement (its SQL id as context) run with: its name,
 * status and category; no row when they run with none.
 */
public class DbSqlProfileStatus extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      // DISTINCT collapses child cursors that share a profile into one row; cursors with no
      // profile find no match in the join and add nothing.
      stmt = connection.prepareStatement(
        "SELECT DISTINCT p.name, p.status, p.category FROM v$sql s, dba_sql_profiles p " +
        "WHERE s.sql_id = ? AND s.sql_profile = p.name");
      // The context must be a String holding the SQL id.
      stmt.setString(1, (String)clientContext);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        row.setValue("sqlProfileName", rs.getString(1));
        row.setValue("sqlProfileStatus", rs.getString(2));
        row.setValue("sqlProfileCategory", rs.getString(3));
      }
      setMetricResult(result);
    }
    finally
    {
      // Runs even when the query fails, in which case the stored result is not replaced.
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("sqlProfileName", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlProfileStatus", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlProfileCategory", Metric.TYPES[1]));
  }
}
