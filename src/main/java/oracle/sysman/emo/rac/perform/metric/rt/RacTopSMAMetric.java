/*
 * Reports cluster-wide service, module and action statistics for each instance, as deltas since
 * the previous fetch and as running totals. getTopStatement picks the query text by database
 * version. getTopResult runs it and gathers the rows into one four-slot stat array per service,
 * module, action and instance. It then merges these into a list of RacSortEntry objects kept in
 * collector-thread state under "SMA_LIST": new keys are added, known keys are updated with the
 * current sample time, and keys absent from this fetch are dropped. updateResult reads that same
 * list to build the output rows, so getTopResult must have run first on the same collector thread.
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
import oracle.sysman.emo.perf.metric.rt.DbTopSMA;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class RacTopSMAMetric extends DbTopSMA
{
    /**
     * getTopStatement - SQL statement to query the service/module/action
     * statistics of all instances, joined with the instance names.
     *
     * @param conn connection
     * @return String
     */
    protected String getTopStatement(EMConnection conn)
    {
       // The debug text is only built when debug logging is enabled, and it shows the stat_name
       // form of the query.
       if(m_log.isDebugEnabled())
          m_log.debug("RacTopSMAMetric.getTopStatement: sql = SELECT nvl(gv$serv_mod_act_stats.service_name,' '),nvl(gv$serv_mod_act_stats.module,' '),nvl(gv$serv_mod_act_stats.action,' '),gv$serv_mod_act_stats.stat_name,gv$serv_mod_act_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$serv_mod_act_stats, gv$instance WHERE gv$serv_mod_act_stats.inst_id=gv$instance.inst_id AND gv$serv_mod_act_stats.aggregation_type='SERVICE_MODULE_ACTION' AND stat_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')");
        //10.1.0.2 and later use the stat_name column, older versions statistic_name
        if(conn.isVersionEqualOrHigher("10.1.0.2"))
                  return "SELECT nvl(gv$serv_mod_act_stats.service_name,' '),nvl(gv$serv_mod_act_stats.module,' '),nvl(gv$serv_mod_act_stats.action,' '),gv$serv_mod_act_stats.stat_name,gv$serv_mod_act_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$serv_mod_act_stats, gv$instance WHERE gv$serv_mod_act_stats.inst_id=gv$instance.inst_id AND gv$serv_mod_act_stats.aggregation_type='SERVICE_MODULE_ACTION' AND stat_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
        else
           return "SELECT gv$serv_mod_act_stats.service_name,gv$serv_mod_act_stats.module,gv$serv_mod_act_stats.action,gv$serv_mod_act_stats.statistic_name,gv$serv_mod_act_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$serv_mod_act_stats, gv$instance WHERE gv$serv_mod_act_stats.inst_id=gv$instance.inst_id AND gv$serv_mod_act_stats.aggregation_type='SERVICE_MODULE_ACTION' AND statistic_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }

    /**
     * getTopResult
     * runs the query and updates the thread's cached list of
     * service/module/action entries.
     *
     * @param connection Connection
     * @param statement PreparedStatement
     */
    protected void getTopResult(Connection connection,
                                PreparedStatement statement)
        throws Exception{

        // The list is stored per collector thread, so each thread keeps its own history between
        // fetches. The first fetch on a thread finds nothing and starts with an empty list.
        ArrayList smaList = (ArrayList)getCollectorThread().getThreadState("SMA_LIST");
        if(smaList== null)
        {
           smaList = new ArrayList();
        }
        else
        {
            //we need to reset the deltas for every sortentry so that if
            //no new stats came up on the second fetch, the one from last time
            //is not still displayed.
            for(int i=0;i<smaList.size(); i++)
            {
                // Only this method adds to the list, and it adds only RacSortEntry objects, so the
                // cast holds.
                RacSortEntry smaEntry = (RacSortEntry)smaList.get(i);
                smaEntry.resetDeltas();
            }
        }

         // map service/module/action.inst_id to an array of 4 stats
         HashMap resultMap=null;
         ResultSet resultSet=null;


         try
         {
            resultSet=statement.executeQuery();
            // Holds one OneResultRow per service, module, action and instance for this fetch. Its
            // keys are also what the cleanup loop below checks entries against.
            resultMap = new HashMap(64);

            while (resultSet.next())
            {
                // get the values from the recordset
                String service=resultSet.getString(1);
                String module=resultSet.getString(2);
                String action=resultSet.getString(3);
                String statName=resultSet.getString(4);
                long statVal=resultSet.getLong(5);
                String instName = resultSet.getString(6);
                int instID = resultSet.getInt(7);

                if(service == null) service = " ";
                if(module == null) module = " ";
                if(action == null) action = " ";

                // The key has the form service, backspace, module, backspace, action, then "." and
                // the instance id. For example, service "S1", module "M1", action " " on instance
                // 2 gives "S1\bM1\b .2", so the same service, module and action on two instances
                // stay separate.
                String hash_key=service + "\b" +
                                  module + "\b" + action + "."+instID;

                //find the corresponding sort item
                OneResultRow curResult = (OneResultRow)resultMap.get(hash_key);
                // The query returns one row per statistic name, so several rows can share a key.
                // The first row creates the holder with all four slots at zero, and later rows
                // fill in their own slots.
                if(curResult==null)
                {
                    curResult = new OneResultRow(new long[4],
                                                 instID, instName, service, module, action);
                    resultMap.put(hash_key, curResult);
                }

                //assign the value and look up the appropriate spot to put it in
                Integer stat_id = (Integer)DbTopSMA.getStatMap().get(statName);
                // The base class's stat map turns the statistic name into a slot index. A second
                // value for the same name and key overwrites the first.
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
                String action = ((OneResultRow)cur_mapentry.getValue()).actName;
                // The cached key leaves out the instance id. The instance is carried in the
                // entry's m_secondary_name and instID fields instead.
                String smaKey = service + "\b" +
                                  module + "\b" + action;

                long[] statValues = ((OneResultRow)cur_mapentry.getValue()).statValues;

                String instName = ((OneResultRow)cur_mapentry.getValue()).instName;
                int instID = ((OneResultRow)cur_mapentry.getValue()).instID;

                //check if stat already exist
                RacSortEntry curSMAEntry = new RacSortEntry(smaKey);
                curSMAEntry.m_secondary_name = instName;
                curSMAEntry.instID = instID;
                // A probe entry carrying the key, instance name and id is looked up with indexOf,
                // which matches through RacSortEntry's equals.
                int serv_index = smaList.indexOf(curSMAEntry);
                if(serv_index==-1)
                {
                    // A key seen for the first time is added with this fetch's values as its first
                    // sample, stamped with m_cur_sample_time.
                    curSMAEntry = new RacSortEntry(smaKey, statValues, statValues.length,
                               m_cur_sample_time, instName);
                    curSMAEntry.m_secondary_name = instName;
                    curSMAEntry.instID = instID;
                    smaList.add(curSMAEntry);
                }
                else
                {
                    curSMAEntry = (RacSortEntry)smaList.get(serv_index);
                    // A known entry gets the new cumulative values and sample time through
                    // updateSortEntry.
                    curSMAEntry.updateSortEntry(statValues, statValues.length, m_cur_sample_time);
                }
            }

            //delete any entry from smaList that was inactive
            for (int i=smaList.size()-1;i>=0; i--)
            {
                // The loop walks backward so that removing by index does not shift entries it has
                // not yet visited. The lookup key is rebuilt as name plus "." plus instID, the
                // same form as hash_key.
                RacSortEntry entry = (RacSortEntry)smaList.get(i);
                String smaKey = entry.m_name;
                String hash_key=smaKey + "."+entry.instID;

                if(resultMap.containsKey(hash_key)==false)
                {
                    // Drops an entry with no row in this fetch, so a service, module and action
                    // that has gone away is no longer reported.
                    smaList.remove(i);
                }
            }
        }
        catch (Exception exce)
        {
            // The exception is logged and not rethrown. The list, whose deltas were already reset
            // and which may be only partly updated, is still saved below.
            RacTargetUtil.logStackTrace(m_log,
                "RacTopSMAMetric.getTopResult: failed to get statistics for service/module/actions",
            exce);
            if(m_log.isEnabledFor(Priority.ERROR)) m_log.error("RacTopSMAMetric.getTopResult: Failed to get statistics for service/module/actions: " , exce);
        }
        finally
        {
            // Runs on both the success and the failure path. Only the result set is closed here,
            // not the statement.
            JDBCUtil.close(resultSet);
        }

        // Writing the list back stores a newly created list for the next fetch and for
        // updateResult.
        getCollectorThread().setThreadState("SMA_LIST", smaList);
    }

    /**
     * updateResult
     * adds one row per cached service/module/action entry
     * to the metric result.
     * @param connection Connection
     * @param result MetricResult
     */
    protected void updateResult(Connection connection, MetricResult result)
    {
        // Reads the list that getTopResult saved on this same collector thread.
        ArrayList smaList= (ArrayList)getCollectorThread().getThreadState("SMA_LIST");

        for (int i=0;i<smaList.size();i++)
        {
                //create a new service entry row
                RacSortEntry curSMAEntry = (RacSortEntry)smaList.get(i);

                // Splits the stored key back into three parts. For example, "S1\bM1\b " gives
                // "S1", "M1" and " ".
                StringTokenizer smaTokenizer = new StringTokenizer(curSMAEntry.m_name,
                    "\b");
                String service = smaTokenizer.nextToken();
                String module = smaTokenizer.nextToken();
                String action = smaTokenizer.nextToken();

                ValueRow row = addValueRow(result);

                row.setValue("serv", service);
                row.setValue("mod", module);
                row.setValue("act", action);
                row.setValue("client", "");
                row.setValue("aggrEnabled", "TRUE");
                // Time values are divided by one million and rounded. For example, 2,500,000
                // becomes 2.5 and then 3.
                row.setValue("elapTimeDelta",
                             Math.round(curSMAEntry.m_delta_values[0]/1E06)); //us - > sec
                row.setValue("cpuTimeDelta",
                             Math.round(curSMAEntry.m_delta_values[1]/1E06)); //us - > sec
                // Slots 2 and 3 are summed into a single I/O figure. The same applies to the
                // cumulative value below.
                row.setValue("phyIODelta",
                             curSMAEntry.m_delta_values[2] +
                             curSMAEntry.m_delta_values[3]);
                // Totals come from m_values, while the delta columns above come from
                // m_delta_values.
                row.setValue("elapTimeCumul",
                             Math.round(curSMAEntry.m_values[0]/1E06)); //us - > sec
                row.setValue("cpuTimeCumul",
                             Math.round(curSMAEntry.m_values[1]/1E06)); //us - > sec
                row.setValue("phyIOCumul",
                             curSMAEntry.m_values[2] +
                             curSMAEntry.m_values[3]);
                row.setValue("instName", curSMAEntry.getInstName());
        }
    }

    protected TypeHeader getTypeHeader()
    {
      return s_header;
    }

    protected String getType()
    {
       return "SMA";
    }

    /**
     * Gathers the values for one service, module, action and instance across the several query
     * rows that share its key. It is used only within a single getTopResult call.
     */
    protected class OneResultRow
    {
        protected long[] statValues = null;
        protected String instName = null;
        protected String serviceName = null;
        protected String modName = null;
        protected String actName = null;
        protected int instID;
        protected OneResultRow(long[] stat_array, int id, String inst_name,
                               String service, String module, String action)
        {
            statValues = stat_array;
            instID = id;
            instName = inst_name;
            serviceName = service;
            modName = module;
            actName = action;
        }
    }

    /**
     * updateResult sets row values by these column names, so a name changed here must also change
     * there. "client" is always set to an empty string and "aggrEnabled" always to "TRUE".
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
