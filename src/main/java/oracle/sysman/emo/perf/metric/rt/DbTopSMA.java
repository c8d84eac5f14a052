/*
 * Collects statistics per service, module and action from v$serv_mod_act_stats for the real-time
 * metric and emits one row per triplet, with per-sample deltas and cumulative values.
 * getTopStatement chooses the column name by database version. getTopResult folds the rows into
 * four-slot arrays keyed by the joined names, merges them into the DbSortEntry list held in the
 * collector thread state under SMA_LIST, and removes triplets that are no longer returned.
 * updateResult later turns that list into rows, which depends on getTopResult having stored it on
 * the same thread.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 *  Real time metric for Services - module - action top sql
 **/

public class DbTopSMA extends DbTopConsumers
{
  /**
   * Row layout shared by all instances. updateResult writes serv, mod, act, aggrEnabled and the
   * six statistic columns under these exact names.
   */
  static protected oracle.sysman.emSDK.emd.dtd.TypeHeader s_header;

  static
  {
    s_header = new oracle.sysman.emSDK.emd.dtd.TypeHeader();
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("serv", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[1]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("mod", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[1]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("act", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[1]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("aggrEnabled", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[1]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("elapTimeDelta", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[0]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("cpuTimeDelta", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[0]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("phyIODelta", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[0]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("elapTimeCumul", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[0]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("cpuTimeCumul", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[0]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("phyIOCumul", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[0]));
  }

  protected String getTopStatement(oracle.sysman.util.jdbc.EMConnection conn)
  {
    if (conn.isVersionEqualOrHigher("10.1.0.2")) 
    {
      // Null module and action both become a single space, so each key part is a non-empty token
      // and updateResult's three nextToken calls find three parts.
      return "SELECT service_name, nvl(module,' '), nvl(action,' '), stat_name, value FROM v$serv_mod_act_stats"+
             " WHERE aggregation_type='SERVICE_MODULE_ACTION' AND stat_name IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    } else {
      return "SELECT service_name, nvl(module,' '), nvl(action,' '), statistic_name, value FROM v$serv_mod_act_stats"+
             " WHERE aggregation_type='SERVICE_MODULE_ACTION' AND statistic_name IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }
  }

/**********************************************************************
 * Retrieves the action top consumers for each service-module for the 
 * current sample
 *
 **********************************************************************/

  protected void getTopResult(Connection conn, PreparedStatement stmt) throws Exception
  {
    // get previous snapshot if any
    ArrayList SMAList = (ArrayList)getCollectorThread().getThreadState("SMA_LIST");
    // No stored list means the first sample on this collector thread. Otherwise the deltas from
    // the last call are reset before this sample is merged.
    if (SMAList == null)
    {
      SMAList = new ArrayList();
    } else {
// Set all delta values to 0 which were set in the last call
      for (int i=0; i<SMAList.size(); i++)
      {
        DbSortEntry SMAEntry = (DbSortEntry)SMAList.get(i);
        SMAEntry.resetDeltas();
      }
    }

    ResultSet resultSet = null;
    try
    {
      resultSet = stmt.executeQuery();
  
      HashMap resultMap = new HashMap(64);
      while (resultSet.next())
      {
        String service = resultSet.getString(1);
        String module = resultSet.getString(2);
        String action = resultSet.getString(3);
        String statName = resultSet.getString(4);
        long statVal = resultSet.getLong(5);

        // The three names are joined by a backspace character, e.g. svc1, mod1 and act1 give
        // svc1\bmod1\bact1. Rows for the same triplet but different statistics land in the same
        // array.
        String SMA = service + "\b" + module + "\b" + action;
        long[] statValues = (long[])resultMap.get(SMA);
        if (statValues == null)
        {
          // One slot per statistic; a statistic with no row stays 0.
          statValues = new long[4];
          resultMap.put(SMA, statValues);
        }

        // The slot comes from getStatMap(); updateResult treats slots 0 and 1 as times and adds
        // slots 2 and 3. An unmapped name unboxes null and throws, which is logged and rethrown
        // below.
        statValues[((Integer)(getStatMap().get(statName)))
                    .intValue()] = statVal;
      }
    //
    // update the service-module-action statistics list
    //
      Iterator iter = resultMap.entrySet().iterator();
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry)iter.next();
        String SMA = (String)entry.getKey();

        StringTokenizer SMATokenizer = new StringTokenizer(SMA,"\b");
    
        SMATokenizer.nextToken();
        SMATokenizer.nextToken();
        SMATokenizer.nextToken();
      
        long[] statValues = (long[])entry.getValue();
        
        DbSortEntry curSMAEntry = new DbSortEntry(SMA); 
        // The lookup uses a probe that carries only the key and relies on DbSortEntry's equals. An
        // unknown triplet is appended with this sample's values; a known one gets them through
        // updateSortEntry along with m_cur_sample_time.
        int SMA_index = SMAList.indexOf(curSMAEntry);
        if (SMA_index == -1) // new service-module-action
        {
          curSMAEntry = new DbSortEntry(SMA,statValues,statValues.length,m_cur_sample_time);
          SMAList.add(curSMAEntry);
        } else {  // exisiting service-module-action
          curSMAEntry = (DbSortEntry)SMAList.get(SMA_index);
          curSMAEntry.updateSortEntry(statValues,statValues.length,m_cur_sample_time);
        }
      }
  
      // Remove those service-module-action which are not in the current snapshot
      // anymore.
      for (int i = SMAList.size()-1; i >= 0; i--)
      {
        // The index counts down so that removing an entry never skips one still unchecked.
        DbSortEntry entry = (DbSortEntry)SMAList.get(i);
        String SMA = entry.m_name;
  
        // The key set of resultMap is exactly the set of triplets seen in this sample, so any
        // stored entry missing from it is dropped.
        if (!resultMap.containsKey(SMA))
        {
          // SMA doesn't exist in current map
          SMAList.remove(i);
        }
      }
    } catch (Exception e) {
        // Logged only when ERROR is enabled, then rethrown. The list is not stored again because
        // setThreadState comes after the try.
        if (m_log.isEnabledFor(Priority.ERROR))
        {
          m_log.error("Failed to get statistics for SMA.",e);
        }

        throw e;
    }
    finally
    {
      // Runs on both paths, so the result set never outlives this call.
      JDBCUtil.close(resultSet);
    }

    getCollectorThread().setThreadState("SMA_LIST", SMAList);
  }

/**********************************************************************
 * adds a row to the emDC result for each service module action triplet
 *
 * 
 **********************************************************************/

  protected void updateResult(Connection connection, 
                              oracle.sysman.emSDK.emd.dtd.MetricResult result)
  {
    // Finally update result 
    ArrayList SMAList = (ArrayList)getCollectorThread().getThreadState("SMA_LIST");

    // The list must have been stored by getTopResult on this thread; a null list makes size()
    // throw. One row is added per surviving triplet, in list order.
    for (int i=0; i<SMAList.size(); i++)
    {
      DbSortEntry curSMAEntry = (DbSortEntry)SMAList.get(i); 
      oracle.sysman.emSDK.emd.dtd.ValueRow row = addValueRow(result);
      // Splits the key on the same backspace separator used to build it.
      StringTokenizer SMA = new StringTokenizer(curSMAEntry.m_name,"\b");
      String service = SMA.nextToken();
      String module = SMA.nextToken();
      String action = SMA.nextToken();

      row.setValue("serv",service);
      row.setValue("mod",module);
      row.setValue("act",action);
      row.setValue("aggrEnabled","TRUE");

      // Time values are scaled down by 1,000,000 and rounded, e.g. 1,400,000 gives 1.4 and then 1.
      row.setValue("elapTimeDelta",java.lang.Math.round((double)curSMAEntry.m_delta_values[0]/1000000.0));
      row.setValue("cpuTimeDelta",java.lang.Math.round((double)curSMAEntry.m_delta_values[1]/1000000.0));
      // Slots 2 and 3 are added as they stand, e.g. 7 and 5 give 12.
      row.setValue("phyIODelta",curSMAEntry.m_delta_values[2]+curSMAEntry.m_delta_values[3]);
      row.setValue("elapTimeCumul",java.lang.Math.round((double)curSMAEntry.m_values[0]/1000000.0));
      row.setValue("cpuTimeCumul",java.lang.Math.round((double)curSMAEntry.m_values[1]/1000000.0));
      row.setValue("phyIOCumul",curSMAEntry.m_values[2]+curSMAEntry.m_values[3]);
    }
  }

  protected oracle.sysman.emSDK.emd.dtd.TypeHeader getTypeHeader()
  {
    return s_header;
  }

  protected String getType()
  {
    return "SMA";
  }
}
