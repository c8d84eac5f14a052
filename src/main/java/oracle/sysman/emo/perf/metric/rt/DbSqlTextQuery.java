package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The text and command type of a statement in the cursor cache (v$sql), one row or none. The
 * context is its SQL id where the database has them (feature 0) and the statement's is known,
 * else its hash value, or {hash value, address}.
 */
public class DbSqlTextQuery extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    EMConnection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      connection = (EMConnection)getCollectorThread().getConnection();
      if (clientContext instanceof String[])
      {
        String[] hashAndAddress = (String[])clientContext;
        stmt = connection.prepareStatement("SELECT sql_text, command_type FROM v$sql WHERE hash_value = ? AND address = HEXTORAW(?)");
        stmt.setString(1, hashAndAddress[0]);
        stmt.setString(2, hashAndAddress[1]);
      }
      else
      {
        // Where the database has SQL ids, a statement known only by its hash value is asked for
        // by that alone too.
        boolean sqlIds = connection.isFeatureEnabled(0);
        stmt = connection.prepareStatement(sqlIds
          ? "SELECT sql_fulltext, command_type FROM v$sql WHERE sql_id = ? OR TO_CHAR(hash_value) = ?"
          : "SELECT sql_text, command_type FROM v$sql WHERE hash_value = ?");
        stmt.setString(1, (String)clientContext);
        if (sqlIds)
          stmt.setString(2, (String)clientContext);
      }
      rs = stmt.executeQuery();
      // Each child cursor of the statement has a row; they share the text.
      if (rs.next())
      {
        ValueRow row = addValueRow(result);
        row.setValue("sqlText", rs.getString(1));
        row.setValue("sqlCommand", rs.getString(2));
      }
      setMetricResult(result);
    }
    finally
    {
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }

  private static TypeHeader s_header = new TypeHeader();

  static
  {
    s_header.addColType(new ColType("sqlText", Metric.TYPES[1]));
    s_header.addColType(new ColType("sqlCommand", Metric.TYPES[0]));
  }
}
