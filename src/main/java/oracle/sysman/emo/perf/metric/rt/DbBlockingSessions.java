/*
 * Lists the sessions whose blocking session status is VALID, together with every session named as
 * their blocker, so that root blockers that are not blocked themselves still appear. getData
 * builds one value row per session against the shared static header s_header. It maps the
 * v$session columns in order, replaces a missing or non-positive blocker id with -1, and hands p1,
 * p2 and p3 to a WaitParamTranslator, which fills the wait parameter columns on the same row.
 * Query errors are logged at debug level and rethrown to the caller.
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
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * DbBlockingSessions
 * Retrieves a list of sessions that have a valid blocking session status,
 * also including all blockers.
 *
 * Required for implementation of strategy to find root blockers in a
 * highly consolidated session space.
 */
public class DbBlockingSessions extends MetricCached
{
  private static TypeHeader s_header = new TypeHeader();

  static
  {
    // Values are set by these column names, so getData and the translator must use the same names;
    // the p1 to p3 parameter and type columns are not set directly in getData and are left to the
    // translator.
    s_header.addColType(new ColType("sessId"          , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("userName"         , Metric.TYPES[1] ));
    s_header.addColType(new ColType("serialNum"        , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("process"          , Metric.TYPES[1] ));
    s_header.addColType(new ColType("sqlHashValue"     , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("sqlAddress"       , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("blockingSessId"   , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("waitClass"        , Metric.TYPES[1] ));
    s_header.addColType(new ColType("waitEvent"        , Metric.TYPES[1] ));
    s_header.addColType(new ColType("p1"               , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("isP1Trans"        , Metric.TYPES[1] ));
    s_header.addColType(new ColType("p1Type"           , Metric.TYPES[1] ));
    s_header.addColType(new ColType("p2"               , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("isP2Trans"        , Metric.TYPES[1] ));
    s_header.addColType(new ColType("p2Type"           , Metric.TYPES[1] ));
    s_header.addColType(new ColType("p3"               , Metric.TYPES[0]    ));
    s_header.addColType(new ColType("isP3Trans"        , Metric.TYPES[1] ));
    s_header.addColType(new ColType("p3Type"           , Metric.TYPES[1] ));
    s_header.addColType(new ColType("secondsInWait"    , Metric.TYPES[0]    ));
  }

  // Classwide logger
  private static Category s_log = Category.getInstance("em.db.perf.session");

  /**
   * getData
   * @param  - collectDate     the date the metric data is collected
   * @param  - clientContext  the client context
   * @return the blocked and blocking sessions
   * @see    oracle.sysman.emSDK.emd.dtd.MetricResult
   */
  protected MetricResult getData(Date collectDate, Object clientContext)
                          throws Exception
  {
    MetricResult result        = new MetricResult();
    result.setTypeHdr(s_header);

    PreparedStatement statement   = null;
    ResultSet         resultSet   = null;
    EMConnection      connection  = null;

    try
    {
      connection = (EMConnection) getCollectorThread().getConnection();

      // The OR subquery is what brings in root blockers: a session that blocks others but waits on
      // nothing has no VALID status and would otherwise be missing. Column 5 is sql_id with 0 in
      // place of null, stored under sqlHashValue.
      String sqlString = "select sid, username, serial#, process, nvl(sql_id,0), sql_address, " +
                         "blocking_session,  wait_class, event, p1, p2, p3, seconds_in_wait " +
                         "from v$session where blocking_session_status = 'VALID' OR "+
                         // Required to capture root blocker
                         "sid IN (select blocking_session from v$session where blocking_session_status = 'VALID') ";

      statement = connection.prepareStatement(sqlString);
      resultSet = statement.executeQuery();
      // The translator is fetched once per collection and reused for every row.
      WaitParamTranslator waitTranslator = WaitParamTranslator.getWaitParamTranslator(connection);

      while(resultSet.next())
      {
        int blockingSessId = -1;
        // A row is added before any value is read, so every result row gets a value row even if a
        // later read throws.
        ValueRow row = addValueRow(result);
        row.setValue("sessId"         , resultSet.getString(1));
        row.setValue("userName"       , resultSet.getString(2));
        row.setValue("serialNum"      , resultSet.getString(3));
        row.setValue("process"        , resultSet.getString(4));
        row.setValue("sqlHashValue"   , resultSet.getString(5));
        row.setValue("sqlAddress"     , resultSet.getString(6));

        // getInt returns 0 for a SQL NULL, so both a null and a zero blocking_session end up as
        // -1; for example, a NULL value reads as 0 and is stored as "-1".
        blockingSessId = resultSet.getInt(7);
        if (blockingSessId <= 0)
        {
          // User doesn't want to see null blocking sessions
          blockingSessId = -1;
        }
        row.setValue("blockingSessId" , Integer.toString(blockingSessId));

        row.setValue("waitClass"      , resultSet.getString(8));
        row.setValue("waitEvent"      , resultSet.getString(9));

        // seconds_in_wait is read as a long and stored as its decimal text.
        row.setValue("secondsInWait"  , Long.toString(resultSet.getLong(13)));

        // Finally, use the specialized waittranslator to split the
        // generic p1, p2 and p3 into their relevant columns.
        waitTranslator.translateParams(connection, row,
                                       resultSet.getLong(10),   // p1
                                       resultSet.getLong(11),   // p2
                                       resultSet.getLong(12));  // p3
      }

    }
    catch(Exception e)
    {
      // Errors are only logged when debug is enabled, but they are always rethrown.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("ERROR in DbBlockingSessions.getData(): " + e.toString());
      }
      throw e;
    }
    finally
    {
      // Only the statement and result set are closed here; the connection is not passed in.
      JDBCUtil.close(statement, resultSet);
    }

    // With no matching sessions the result holds the header and no rows.
    return result;
  }

}
