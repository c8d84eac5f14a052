/*
 * Provides the client variant of the top-consumer metric: one row per client identifier found in
 * v$client_stats, covering DB time, DB CPU, physical reads and physical writes.
 * DbTopConsumers.getData runs the query from getTopStatement through getTopResult. getTopResult
 * folds the rows into a per-client list kept in the collector thread's state under CLIENT_LIST, so
 * the list survives across collections. updateResult then turns that list into rows with delta and
 * cumulative values.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class DbTopClients extends DbTopConsumers 
{
  protected String getTopStatement(EMConnection conn)
  {
    if (conn.isVersionEqualOrHigher("10.1.0.2")) 
    {
      return "SELECT client_identifier, stat_name, value FROM v$client_stats WHERE stat_name " +
             "IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }
    else 
    {
      return "SELECT client_identifier, statistic_name, value FROM v$client_stats WHERE statistic_name " +
             "IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }
  }

  protected void getTopResult(Connection conn, PreparedStatement stmt) throws Exception
  {
    // Reuses the list from the previous collection, or starts an empty one. Every existing entry
    // has its deltas reset before new values arrive.
    ArrayList clientList = (ArrayList)getCollectorThread().getThreadState("CLIENT_LIST");
    if (clientList == null)
    {
       clientList = new ArrayList();
    }
    else 
    {
      for (int i=0;i<clientList.size();i++) 
      {
        DbSortEntry clientEntry = (DbSortEntry)clientList.get(i);
        clientEntry.resetDeltas();
      }
    }
    ResultSet resultSet = null;
    try 
    {
      resultSet = stmt.executeQuery();
      HashMap resultMap = new HashMap(64);
      while (resultSet.next()) 
      {
        String clientID = resultSet.getString(1);
        String statName = resultSet.getString(2);
        long statVal = resultSet.getLong(3);
        // Rows for one client are merged into one long[4] whose slot comes from getStatMap; for
        // example, 'physical reads' goes to slot 2. A statistic missing from the result leaves its
        // slot at 0.
        long [] statValues = (long []) resultMap.get(clientID);
        if (statValues == null)
        {
          statValues = new long[4];
          resultMap.put(clientID, statValues);
        }
        statValues[((Integer) getStatMap().get(statName)).intValue()] = statVal;
      }
      Iterator iter = resultMap.entrySet().iterator();
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry) iter.next();
        String clientID = (String) entry.getKey();
        long [] statValues = (long []) entry.getValue();
        DbSortEntry curClientEntry = new DbSortEntry(clientID);
        // A probe entry holding only the id is matched with indexOf. A new client is added with
        // its values and the sample time, and an existing one is updated from them.
        int client_index = clientList.indexOf(curClientEntry);
        if (client_index == -1)
        {
          curClientEntry = new DbSortEntry(clientID, statValues, statValues.length, m_cur_sample_time);
          clientList.add(curClientEntry);
        }
        else
        {
          curClientEntry = (DbSortEntry)clientList.get(client_index);
          curClientEntry.updateSortEntry(statValues, statValues.length, m_cur_sample_time);
        }
      }
      // Walks backwards so that removals do not shift entries still to be checked. Clients absent
      // from this query's result are dropped.
      for (int i=clientList.size()-1;i>=0;i--)
      {
        DbSortEntry entry = (DbSortEntry)clientList.get(i);
        String client = entry.m_name;
        if (!resultMap.containsKey(client))
        {
          clientList.remove(i);
        }
      }
    }
    catch (Exception e) 
    {
      // Errors are logged and rethrown, and the list is then not written back to thread state.
      if (m_log.isEnabledFor(Priority.ERROR)) 
      {
        m_log.error("Failed to get statistics for client.", e);
      }
      throw e;
    }
    finally
    {
      JDBCUtil.close(resultSet);
    }
    getCollectorThread().setThreadState("CLIENT_LIST",clientList);
  }

  protected void updateResult(Connection connection, MetricResult result)
  {
    // Times are divided by 1,000,000 and rounded, so 2,600,000 becomes 3. Physical I/O is reads
    // plus writes, for both the delta and the cumulative values.
    ArrayList clientList = (ArrayList)getCollectorThread().getThreadState("CLIENT_LIST");
    for (int i=0;i<clientList.size();i++) 
    {
      DbSortEntry curClientEntry = (DbSortEntry)clientList.get(i);
      ValueRow row = addValueRow(result);
      String clientID = curClientEntry.m_name;
      row.setValue(CLIENT_COL, clientID);
      row.setValue(AGGR_ENABLED_COL, "TRUE");
      row.setValue(ELAP_TIME_DELTA_COL,       Math.round((double)curClientEntry.m_delta_values[0] / 1000000) );
      row.setValue(CPU_TIME_DELTA_COL,        Math.round((double)curClientEntry.m_delta_values[1] / 1000000) );
      row.setValue(PHY_IO_DELTA_COL,          curClientEntry.m_delta_values[2] +
                                              curClientEntry.m_delta_values[3]);
      row.setValue(ELAP_TIME_CUMUL_COL,       Math.round((double)curClientEntry.m_values[0] / 1000000) );
      row.setValue(CPU_TIME_CUMUL_COL,        Math.round((double)curClientEntry.m_values[1] / 1000000) );
      row.setValue(PHY_IO_CUMUL_COL,          curClientEntry.m_values[2] +
                                              curClientEntry.m_values[3]);
    }
  }

  protected TypeHeader getTypeHeader()
  {
    return s_header;
  }

  protected String getType()
  {
    // Prefix for this metric's thread-state date key in DbTopConsumers.getData.
    return "CLIENT";
  }

  /**
   * Column order: the client id and aggregation flag as Metric.TYPES[1], then the three delta and
   * three cumulative values as Metric.TYPES[0].
   */
  protected static TypeHeader s_header = new TypeHeader();

  static 
  {
    s_header.addColType(new ColType(CLIENT_COL, Metric.TYPES[1]));
    s_header.addColType(new ColType(AGGR_ENABLED_COL, Metric.TYPES[1]));
    s_header.addColType(new ColType(ELAP_TIME_DELTA_COL, Metric.TYPES[0]));
    s_header.addColType(new ColType(CPU_TIME_DELTA_COL, Metric.TYPES[0]));
    s_header.addColType(new ColType(PHY_IO_DELTA_COL, Metric.TYPES[0]));
    s_header.addColType(new ColType(ELAP_TIME_CUMUL_COL, Metric.TYPES[0]));
    s_header.addColType(new ColType(CPU_TIME_CUMUL_COL, Metric.TYPES[0]));
    s_header.addColType(new ColType(PHY_IO_CUMUL_COL, Metric.TYPES[0]));
  }

}
