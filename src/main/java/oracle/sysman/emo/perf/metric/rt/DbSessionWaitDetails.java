/*
 * Queries v$session_wait for the session id in the context and builds one row per wait, with the
 * event, its wait class, the three parameter names and the wait time. The raw parameter values go
 * to the translator obtained for the connection, which fills the row's remaining parameter
 * columns. The wait class lookup and the translator both use the query's connection, so they run
 * while it is still open.
 */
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
import oracle.sysman.emSDK.emd.rt.MetricCollectorWarningException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The wait of one session (an Integer session id as context), from v$session_wait: its wait
 * class and event, the event's parameters with their names, translated as the waiting sessions'
 * details translate them, and the wait time.
 */
public class DbSessionWaitDetails extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    // A null context stops the collection with a warning instead of running a query.
    if (clientContext == null)
      throw new MetricCollectorWarningException("DbSessionWaitDetails.getData(): Error, expected session id as context, none found.");

    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    EMConnection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      connection = (EMConnection)getCollectorThread().getConnection();
      stmt = connection.prepareStatement(
        "SELECT event, p1text, p1, p2text, p2, p3text, p3, wait_time FROM v$session_wait WHERE sid = ?");
      // The context must be an Integer; any other type fails the cast.
      stmt.setInt(1, ((Integer)clientContext).intValue());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ValueRow row = addValueRow(result);
        String event = rs.getString(1);
        row.setValue("waitEvent", event);
        row.setValue("waitClass", WaitsList.getWaitClass(event, connection));
        row.setValue("p1Text", rs.getString(2));
        row.setValue("p2Text", rs.getString(4));
        row.setValue("p3Text", rs.getString(6));
        row.setValue("waitTime", rs.getString(8));
        // The values come from columns 3, 5 and 7, the positions of p1, p2 and p3 in the select
        // list.
        WaitParamTranslator.getWaitParamTranslator(connection)
          .translateParams(connection, row, rs.getLong(3), rs.getLong(5), rs.getLong(7));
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
    s_header.addColType(new ColType("waitClass", Metric.TYPES[1]));
    s_header.addColType(new ColType("waitEvent", Metric.TYPES[1]));
    // Each parameter adds four columns named after its number, in the order shown, giving twelve
    // columns between the event and the wait time.
    for (int i = 1; i <= 3; i++)
    {
      s_header.addColType(new ColType("p" + i + "Text", Metric.TYPES[1]));
      s_header.addColType(new ColType("p" + i, Metric.TYPES[0]));
      s_header.addColType(new ColType("isP" + i + "Trans", Metric.TYPES[1]));
      s_header.addColType(new ColType("p" + i + "Type", Metric.TYPES[1]));
    }
    s_header.addColType(new ColType("waitTime", Metric.TYPES[0]));
  }
}
