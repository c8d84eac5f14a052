package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The SQL tuning advisor's tasks that tuned a statement (its SQL id as context), newest first.
 * The result's data object is the list of their StatementResults: task id and owner and name,
 * the statement's object id in the task, the task's end and the plan hash value it tuned.
 */
public class DbSqlRecomHistory extends MetricCached
{
  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    ArrayList tuned = new ArrayList();
    Connection connection = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      connection = (Connection)getCollectorThread().getConnection();
      stmt = connection.prepareStatement(RECOM_HISTORY_SQL);
      stmt.setString(1, (String)clientContext);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        StatementResults r = new StatementResults();
        r.setTaskId(rs.getInt(1));
        r.setAdvisorObjectId(rs.getInt(2));
        r.setTaskOwner(rs.getString(3));
        r.setTaskName(rs.getString(4));
        r.setExecutionEndTimestamp(rs.getTimestamp(5));
        if (rs.getString(6) != null)
          r.setPlanHashValue(rs.getString(6));
        tuned.add(r);
      }
      result.setDataObject(tuned);
      setMetricResult(result);
    }
    finally
    {
      JDBCUtil.close(connection, stmt, rs);
    }
    return result;
  }

  private static final String RECOM_HISTORY_SQL =
    "SELECT o.task_id, o.object_id, t.owner, t.task_name, t.execution_end, " +
    "(SELECT MAX(p.plan_hash_value) FROM dba_sqltune_plans p WHERE p.task_id = o.task_id " +
    "AND p.object_id = o.object_id) " +
    "FROM dba_advisor_objects o, dba_advisor_tasks t " +
    "WHERE o.attr1 = ? AND o.type = 'SQL' AND t.task_id = o.task_id " +
    "AND t.advisor_name = 'SQL Tuning Advisor' ORDER BY t.execution_end DESC";

  private static TypeHeader s_header = new TypeHeader();
}
