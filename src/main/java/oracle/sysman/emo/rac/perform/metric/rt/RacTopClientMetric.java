/*
 * Collects DB time, DB CPU, physical reads and physical writes for each client on each RAC
 * instance by joining gv$client_stats to gv$instance. Entries persist between collections in a
 * list of RacSortEntry kept in the collector thread state under "CLIENT_LIST". getTopStatement
 * picks the SQL by database version. getTopResult runs it and merges the rows into the list,
 * updating known client/instance pairs, adding new ones and dropping those no longer returned.
 * updateResult reads that stored list without a null check, so it assumes getTopResult has already
 * stored one on this thread, and it turns each entry into a row of deltas and cumulative values.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.rt.DbTopClients;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class RacTopClientMetric extends DbTopClients
{
    protected String getTopStatement(EMConnection connection)
    {
        // The newer query uses stat_name and replaces a null client identifier with a single
        // space, and the older form selects statistic_name.
        String sql = "SELECT nvl(gv$client_stats.client_identifier,' '),gv$client_stats.stat_name,"
      + "gv$client_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$client_stats,"
            + " gv$instance WHERE gv$client_stats.inst_id=gv$instance.inst_id AND stat_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')"; /* 10g */
        if (m_log.isDebugEnabled())
        {
            m_log.debug("RacTopClientMetric.getTopStatement: sql = " + sql);
        }

      if (connection.isVersionEqualOrHigher("10.1.0.2"))
            return sql;
        else
            return "SELECT gv$client_stats.client_identifier,gv$client_stats.statistic_name,"
        + "gv$client_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$client_stats,"
        + " gv$instance WHERE gv$client_stats.inst_id=gv$instance.inst_id"
        + " AND statistic_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }

    protected void getTopResult(Connection connection, PreparedStatement stmt)
    throws Exception
    {
        // Entries left from the previous collection have their deltas reset before merging, so
        // fresh deltas come only from this run's updateSortEntry calls.
        ArrayList clientList = (ArrayList)getCollectorThread().getThreadState("CLIENT_LIST");

        if (clientList == null)
        {
            clientList = new ArrayList();
        }
        else
        {
            for (int i=0; i< clientList.size(); i++)
            {
                RacSortEntry clientEntry = (RacSortEntry) clientList.get(i);
                clientEntry.resetDeltas();
            }
        }

        ResultSet resultSet = null;
        try
        {
            resultSet = stmt.executeQuery();
            // Rows are grouped by client and instance id, e.g. client "app1" on instance 2 gives
            // key "app1.2"; each group collects up to four stats into one long[4].
            HashMap resultMap = new HashMap(64);
            while(resultSet.next())
            {
                String client = resultSet.getString(1);
                String statName = resultSet.getString(2);
                long statVal = resultSet.getLong(3);
                String instName = resultSet.getString(4);
                int instID = resultSet.getInt(5);

                // A null client becomes " ", the same value nvl produces in the newer query, so
                // keys match whichever SQL ran.
                if (client == null)
                {
                    client = " ";
                }

                String hash_key = client + "." + instID;
                OneResultRow curResult = (OneResultRow) resultMap.get(hash_key);

                if (curResult == null)
                {
                    curResult = new OneResultRow(new long[4],instID,instName, client);
                    resultMap.put(hash_key, curResult);
                }

                // The slot for each stat comes from DbTopClients' shared map. updateResult reads
                // slots 0 and 1 as times and adds slots 2 and 3 as I/O, so it depends on that same
                // mapping.
                int col_index = ((Integer) DbTopClients.getStatMap().get(statName)).intValue();
                curResult.statValues[col_index] = statVal;
            }

            Map.Entry cur_mapentry;
            for (Iterator iter=resultMap.entrySet().iterator(); iter.hasNext(); )
            {
                cur_mapentry = (Map.Entry) iter.next();
                String hash_key = (String) cur_mapentry.getKey();
                String client = ((OneResultRow)cur_mapentry.getValue()).clientName;
                long[] statValues = ((OneResultRow)cur_mapentry.getValue()).statValues;
                String instName = ((OneResultRow)cur_mapentry.getValue()).instName;
                int instID = ((OneResultRow)cur_mapentry.getValue()).instID;
                // This probe entry only serves to find an existing entry through indexOf, so
                // matching follows RacSortEntry's equals on the fields set here.
                RacSortEntry curClientEntry = new RacSortEntry(client);
                curClientEntry.m_secondary_name = instName;
                curClientEntry.instID = instID;

                int serv_index = clientList.indexOf(curClientEntry);

                /* if it is a "new" client */
                if (serv_index == -1)
                {
                    // A new pair starts from this sample's cumulative values and
                    // m_cur_sample_time.
                    curClientEntry = new RacSortEntry(client, statValues, statValues.length, m_cur_sample_time, instName);
                    curClientEntry.m_secondary_name = instName;
                    curClientEntry.instID = instID;

                    clientList.add(curClientEntry);
                } else {
                    curClientEntry = (RacSortEntry) clientList.get(serv_index);
                    // An existing pair is updated in place with the new cumulative values and
                    // sample time, and its deltas are derived from them.
                    curClientEntry.updateSortEntry(statValues, statValues.length, m_cur_sample_time);
                }
            }

            /* remove no longer existing clients */
            for (int i=clientList.size()-1; i>=0; i--)
            {
                // The loop walks backwards so remove(i) never shifts an entry not yet visited. The
                // key is rebuilt exactly like hash_key above, e.g. "app1.2", so a pair missing
                // from this run's rows is dropped.
                RacSortEntry entry = (RacSortEntry) clientList.get(i);
                String clientKey = entry.m_name;
                String hash_key = clientKey + "." + entry.instID;

                if (!resultMap.containsKey(hash_key))
                {
                    clientList.remove(i);
                }
            }
        }  // end try
        catch(Exception e)
        {
            // Failures are logged and not rethrown, so the list, possibly only partly merged, is
            // still stored below.
            RacTargetUtil.logStackTrace(m_log,
                                        "RacTopClientMetric.getTopResult: failed to get statistics for services", e);
                         if (m_log.isEnabledFor(Priority.ERROR))
                            {
                                m_log.error("RacTopClientMetric.getTopResult: Failed to get statistics for services: ", e);
                            }
        }
        finally
        {
            JDBCUtil.close(resultSet);
        }

        // Stored even when it is new and empty, so a later updateResult on this thread finds a
        // list.
        getCollectorThread().setThreadState("CLIENT_LIST", clientList);
    }

    /**
     * Service, module and action stay empty because each row describes a client on one instance,
     * and aggrEnabled is always "TRUE".
     */
    protected void updateResult(Connection connection, MetricResult metricResult)
    {
        ArrayList clientList = (ArrayList)getCollectorThread().getThreadState("CLIENT_LIST");
        for (int i=0; i< clientList.size(); i++)
        {
            RacSortEntry curClientEntry = (RacSortEntry) clientList.get(i);
            ValueRow row = addValueRow(metricResult);
            row.setValue("serv", "");
            row.setValue("mod", "");
            row.setValue("act", "");
            row.setValue("client", curClientEntry.m_name);
            row.setValue("aggrEnabled", "TRUE");
            // Time values are divided by 1e6 and rounded, e.g. a delta of 2,500,000 gives
            // Math.round(2.5) = 3.
            row.setValue("elapTimeDelta", Math.round(curClientEntry.m_delta_values[0]/(1e6)));
            row.setValue("cpuTimeDelta", Math.round(curClientEntry.m_delta_values[1]/(1e6)));
            // Physical I/O adds slot 2 and slot 3, e.g. 40 + 10 = 50.
            row.setValue("phyIODelta", curClientEntry.m_delta_values[2]+curClientEntry.m_delta_values[3]);
            row.setValue("elapTimeCumul", Math.round(curClientEntry.m_values[0]/(1e6)));
            row.setValue("cpuTimeCumul", Math.round(curClientEntry.m_values[1]/(1e6)));
            row.setValue("phyIOCumul", curClientEntry.m_values[2]+curClientEntry.m_values[3]);
            row.setValue("instName", curClientEntry.getInstName());
        }
    }

    protected TypeHeader getTypeHeader()
    {
        return s_header;
    }

    protected String getType()
    {
        return "SERVICE";
    }

    /**
     * Holds one client/instance pair's four stat values while the result set is read, before they
     * are merged into the stored list.
     */
    protected class OneResultRow
    {
        protected long[] statValues = null;
        protected String instName = null;
        protected String clientName = null;
        protected int instID ;

        protected OneResultRow(long[] stat_array, int id, String inst_name, String client)
        {
            statValues = stat_array;
            instID = id;
            instName = inst_name;
            clientName = client;
        }
    }

    /**
     * Six string columns followed by six numeric ones, matching the values updateResult sets on
     * each row.
     */
    protected static TypeHeader s_header;
    static
    {
        s_header = new TypeHeader();
        s_header.addColType(new ColType("serv", Metric.TYPES[1]));
        s_header.addColType(new ColType("mod", Metric.TYPES[1]));
        s_header.addColType(new ColType("act", Metric.TYPES[1]));
        s_header.addColType(new ColType("client", Metric.TYPES[1]));
        s_header.addColType(new ColType("instName", Metric.TYPES[1]));
        s_header.addColType(new ColType("aggrEnabled", Metric.TYPES[1]));
        s_header.addColType(new ColType("elapTimeDelta", Metric.TYPES[0]));
        s_header.addColType(new ColType("cpuTimeDelta", Metric.TYPES[0]));
        s_header.addColType(new ColType("phyIODelta", Metric.TYPES[0]));
        s_header.addColType(new ColType("elapTimeCumul", Metric.TYPES[0]));
        s_header.addColType(new ColType("cpuTimeCumul", Metric.TYPES[0]));
        s_header.addColType(new ColType("phyIOCumul", Metric.TYPES[0]));
    }
}
