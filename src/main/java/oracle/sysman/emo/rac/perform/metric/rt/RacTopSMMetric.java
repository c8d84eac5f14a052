/*
 * Reports cluster-wide statistics per service and module on each instance, as deltas since the
 * previous fetch and as running totals. It follows the service/module/action metric, but keys have
 * only two parts and the action column is left empty. getTopStatement picks the query text by
 * database version. getTopResult runs it and groups each instance's rows into a four-slot array.
 * It then merges these into a RacSortEntry list kept in collector-thread state under "SM_LIST",
 * adding new keys, updating known ones and removing keys that vanished. updateResult builds rows
 * from that list, so it depends on getTopResult having run first on the same thread.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.rt.DbTopSM;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class RacTopSMMetric extends DbTopSM
{
    /**
     * getTopStatement - SQL statement to query the service/module
     * statistics of all instances, joined with the instance names.
     *
     * @param conn connection
     * @return String
     */
    protected String getTopStatement(EMConnection conn)
    {
       // The message is only built when debug logging is on, and it always shows the stat_name
       // form of the query.
       if(m_log.isDebugEnabled())
          m_log.debug("RacTopSMMetric.getTopStatement: sql = SELECT nvl(gv$serv_mod_act_stats.service_name,' '),nvl(gv$serv_mod_act_stats.module,' '),gv$serv_mod_act_stats.stat_name,gv$serv_mod_act_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$serv_mod_act_stats, gv$instance WHERE gv$serv_mod_act_stats.inst_id=gv$instance.inst_id AND gv$serv_mod_act_stats.aggregation_type='SERVICE_MODULE' AND stat_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')");
        //10.1.0.2 and later use the stat_name column, older versions statistic_name
        if(conn.isVersionEqualOrHigher("10.1.0.2"))
                  return "SELECT nvl(gv$serv_mod_act_stats.service_name,' '),nvl(gv$serv_mod_act_stats.module,' '),gv$serv_mod_act_stats.stat_name,gv$serv_mod_act_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$serv_mod_act_stats, gv$instance WHERE gv$serv_mod_act_stats.inst_id=gv$instance.inst_id AND gv$serv_mod_act_stats.aggregation_type='SERVICE_MODULE' AND stat_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
        else
           return "SELECT gv$serv_mod_act_stats.service_name,gv$serv_mod_act_stats.module,gv$serv_mod_act_stats.statistic_name,gv$serv_mod_act_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$serv_mod_act_stats, gv$instance WHERE gv$serv_mod_act_stats.inst_id=gv$instance.inst_id AND gv$serv_mod_act_stats.aggregation_type='SERVICE_MODULE' AND statistic_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }

    /**
     * getTopResult
     * runs the query and updates the thread's cached list of
     * service/module entries.
     *
     * @param connection Connection
     * @param statement PreparedStatement
     */
    protected void getTopResult(Connection connection,
                                PreparedStatement statement)
        throws Exception{

        // The collector thread keeps this list between fetches. When nothing has been stored yet,
        // this fetch starts from an empty list.
        ArrayList smList = (ArrayList)getCollectorThread().getThreadState("SM_LIST");
        if(smList== null)
        {
           smList = new ArrayList();
        }
        else
        {
            //reset the deltas so stale values are not displayed again
            for (int i=0; i < smList.size(); i++)
            {
                // The cast holds because this method is the only place that adds to the list, and
                // it adds only RacSortEntry objects.
                RacSortEntry smEntry = (RacSortEntry)smList.get(i);
                smEntry.resetDeltas();
            }
        }


         // map service/module.inst_id to an array of 4 stats
         HashMap resultMap=null;
         ResultSet resultSet=null;


         try
         {
            resultSet = statement.executeQuery();
            // One OneResultRow per service, module and instance for this fetch. The cleanup loop
            // below also uses its keys to decide which entries are still active.
            resultMap = new HashMap(64);

            while (resultSet.next())
            {
                // get the values from the recordset
                String service = resultSet.getString(1);
                String module = resultSet.getString(2);
                String statName = resultSet.getString(3);
                long statVal = resultSet.getLong(4);
                String instName = resultSet.getString(5);
                int instID = resultSet.getInt(6);

                // The older query does not wrap these columns in nvl, so a null is replaced with a
                // space here. This keeps both key parts non-empty for the tokenizer in
                // updateResult.
                if(service == null) service = " ";
                if(module == null) module = " ";

                // Key form: service, backspace, module, ".", instance id. For example, "S1" and
                // "M1" on instance 3 give "S1\bM1.3".
                String hash_key=service + "\b" +
                                  module + "."+instID;

                //find the corresponding sort item
                OneResultRow curResult = (OneResultRow)resultMap.get(hash_key);
                // Each statistic name arrives as its own row, so the first row for a key creates
                // the holder with four zeroed slots and later rows fill the rest.
                if(curResult==null)
                {
                    curResult = new OneResultRow(new long[4],
                                                 instID, instName, service, module);
                    resultMap.put(hash_key, curResult);
                }

                //assign the value and look up the appropriate spot to put it in
                Integer stat_id = (Integer)DbTopSM.getStatMap().get(statName);
                // The slot comes from the base class's stat map. A repeated name for the same key
                // keeps the last value read.
                int col_index = stat_id.intValue();

                //assign each value to corresponding array position
                curResult.statValues[col_index]=statVal;
            }

            //Now, lookup the corresponding service in cache, create if not exist, then diff
            Iterator iter = resultMap.entrySet().iterator();

            while(iter.hasNext())
            {
                //create a new SE
                Map.Entry cur_mapentry= (Map.Entry)iter.next();
                String service = ((OneResultRow)cur_mapentry.getValue()).serviceName;
                String module = ((OneResultRow)cur_mapentry.getValue()).modName;
                // The key for the cached list has no instance id. The instance is stored on the
                // entry in m_secondary_name and instID.
                String smKey = service + "\b" +
                                  module;

                long[] statValues = ((OneResultRow)cur_mapentry.getValue()).statValues;

                String instName = ((OneResultRow)cur_mapentry.getValue()).instName;
                int instID = ((OneResultRow)cur_mapentry.getValue()).instID;

                //check if stat already exist
                RacSortEntry curSMEntry = new RacSortEntry(smKey);
                curSMEntry.m_secondary_name = instName;
                curSMEntry.instID = instID;
                // indexOf matches the probe against the list through RacSortEntry's equals.
                int serv_index = smList.indexOf(curSMEntry);
                if(serv_index==-1)
                {
                    // A new key starts its history with this fetch's values and m_cur_sample_time.
                    curSMEntry = new RacSortEntry(smKey, statValues, statValues.length,
                               m_cur_sample_time, instName);
                    curSMEntry.m_secondary_name = instName;
                    curSMEntry.instID = instID;
                    smList.add(curSMEntry);
                }
                else
                {
                    curSMEntry = (RacSortEntry)smList.get(serv_index);
                    // An existing entry is updated with the new cumulative values and the current
                    // sample time.
                    curSMEntry.updateSortEntry(statValues, statValues.length, m_cur_sample_time);
                }
            }

            //delete any entry from smList that was inactive
            for (int i=smList.size()-1;i>=0; i--)
            {
                // Walking backward keeps unvisited indexes valid while entries are removed. The
                // key is rebuilt from name and instID in the same form as hash_key.
                RacSortEntry entry = (RacSortEntry)smList.get(i);
                String smKey = entry.m_name;
                String hash_key=smKey + "."+entry.instID;

                if(resultMap.containsKey(hash_key)==false)
                {
                    // Entries with no row in this fetch are removed and stop appearing in the
                    // result.
                    smList.remove(i);
                }
            }
        }
        catch (Exception exce)
        {
            // Errors are logged and swallowed, so the method returns normally. The list, with its
            // deltas already reset, is still saved below.
            RacTargetUtil.logStackTrace(m_log,
                "RacTopSMMetric.getTopResult: failed to get statistics for service/module",
            exce);
            if(m_log.isEnabledFor(Priority.ERROR)) m_log.error("RacTopSMMetric.getTopResult: Failed to get statistics for service/modules: " , exce);
        }
        finally
        {
            // Closes the result set on every path. The statement passed in is left open.
            JDBCUtil.close(resultSet);
        }

        // Saves the list, including a newly created one, for the next fetch and for updateResult.
        getCollectorThread().setThreadState("SM_LIST", smList);
    }

    /**
     * updateResult
     * adds one row per cached service/module entry
     * to the metric result.
     * @param connection Connection
     * @param result MetricResult
     */
    protected void updateResult(Connection connection, MetricResult result)
    {
        // Reads the list that getTopResult stored on this collector thread.
        ArrayList smList = (ArrayList)getCollectorThread().getThreadState("SM_LIST");

        for (int i=0;i<smList.size();i++)
        {
                //create a new service entry row
                RacSortEntry curSMEntry = (RacSortEntry)smList.get(i);

                // Recovers the two key parts. For example, "S1\bM1" gives "S1" and "M1".
                StringTokenizer smTokenizer = new StringTokenizer(curSMEntry.m_name,
                    "\b");
                String service = smTokenizer.nextToken();
                String module = smTokenizer.nextToken();

                ValueRow row = addValueRow(result);

                row.setValue("serv", service);
                row.setValue("mod", module);
                // Rows at this level have no action, so the column is set to an empty string.
                row.setValue("act", "");
                row.setValue("client", "");
                row.setValue("aggrEnabled", "TRUE");
                // Divided by one million and rounded to whole units. For example, 1,400,000
                // becomes 1.4 and then 1.
                row.setValue("elapTimeDelta",
                             Math.round(curSMEntry.m_delta_values[0]/1E06)); //us - > sec
                row.setValue("cpuTimeDelta",
                             Math.round(curSMEntry.m_delta_values[1]/1E06)); //us - > sec
                // The I/O figure is slot 2 plus slot 3, both for the delta here and for the
                // cumulative total below.
                row.setValue("phyIODelta",
                             curSMEntry.m_delta_values[2] +
                             curSMEntry.m_delta_values[3]);
                // Cumulative columns read m_values, while the delta columns read m_delta_values.
                row.setValue("elapTimeCumul",
                             Math.round(curSMEntry.m_values[0]/1E06)); //us - > sec
                row.setValue("cpuTimeCumul",
                             Math.round(curSMEntry.m_values[1]/1E06)); //us - > sec
                row.setValue("phyIOCumul",
                             curSMEntry.m_values[2] +
                             curSMEntry.m_values[3]);
                row.setValue("instName", curSMEntry.getInstName());
        }
    }

    protected TypeHeader getTypeHeader()
    {
      return s_header;
    }

    protected String getType()
    {
       return "SM";
    }

    /**
     * Collects the four values for one service, module and instance while query rows are read. It
     * only lives for a single getTopResult call.
     */
    protected class OneResultRow
    {
        protected long[] statValues = null;
        protected String instName = null;
        protected String serviceName = null;
        protected String modName = null;
        protected int instID;
        protected OneResultRow(long[] stat_array, int id, String inst_name,
                               String service, String module)
        {
            statValues = stat_array;
            instID = id;
            instName = inst_name;
            serviceName = service;
            modName = module;
        }
    }

    /**
     * The column names here must match the names updateResult passes to setValue. "act" and
     * "client" are always empty strings and "aggrEnabled" is always "TRUE".
     */
    protected static TypeHeader s_header = new TypeHeader();
    static
    {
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
