/*
 * Collects statistics per service and module from v$serv_mod_act_stats and emits one row per pair,
 * with the change since the last sample and the running totals. getTopStatement picks the query
 * text by database version. getTopResult runs the prepared statement, folds the rows into one
 * four-slot array per service-module key, merges these into the DbSortEntry list kept in the
 * collector thread state under SM_LIST, and drops pairs no longer reported. updateResult reads
 * that same list back, so getTopResult must have stored it on this collector thread first.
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
 *  Real time metric for Services - module top sql
 **/

public class DbTopSM extends oracle.sysman.emo.perf.metric.rt.DbTopConsumers
{
  /**
   * Column layout of every result row, built once when the class loads; updateResult must set
   * values under exactly these names. The name columns use Metric.TYPES[1] and the statistic
   * columns Metric.TYPES[0].
   */
  static protected oracle.sysman.emSDK.emd.dtd.TypeHeader s_header;

  static
  {
    s_header = new oracle.sysman.emSDK.emd.dtd.TypeHeader();
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("serv", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[1]));
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("mod", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[1]));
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
      // A null module becomes a single space. StringTokenizer skips empty tokens, so without this
      // the key could split into too few tokens in updateResult.
      return "SELECT service_name, nvl(module,' '), stat_name, value FROM v$serv_mod_act_stats"+
             " WHERE aggregation_type='SERVICE_MODULE' AND stat_name IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    } else {
      return "SELECT service_name, nvl(module,' '), statistic_name, value FROM v$serv_mod_act_stats"+
             " WHERE aggregation_type='SERVICE_MODULE' AND statistic_name IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }
  }

/***********************************************************************
 * Retrieves the module top consumers for each service for the current
 * sample
 *
 **********************************************************************/

  protected void getTopResult(Connection conn, PreparedStatement stmt) throws Exception
  {
    // get previous snapshot if any
    ArrayList SMList = (ArrayList)getCollectorThread().getThreadState("SM_LIST");
    // The first sample on this thread finds no list and starts empty. Later samples first clear
    // the deltas left from the previous call and then merge in the new values.
    if (SMList == null)
    {
      SMList = new ArrayList();
    } else {
// Set all delta values to 0 which were set in the last call
      for (int i=0; i<SMList.size(); i++)
      {
        DbSortEntry SMEntry = (DbSortEntry)SMList.get(i);
        SMEntry.resetDeltas();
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
        String statName = resultSet.getString(3);
        long statVal = resultSet.getLong(4);

        // Rows arrive one per statistic, so up to four rows share a key. Service and module are
        // joined by a backspace character, e.g. svc1 and mod1 give svc1\bmod1, which updateResult
        // splits apart again.
        String SM = service + "\b" + module;
        long[] statValues = (long[])resultMap.get(SM);
        if (statValues == null)
        {
          // A statistic that returns no row keeps 0 in its slot.
          statValues = new long[4];
          resultMap.put(SM, statValues);
        }

        // getStatMap() turns the statistic name into a slot index. updateResult reads slot 0 as
        // elapsed time and slot 1 as CPU time, and adds slots 2 and 3 for I/O. A name missing from
        // the map yields null, the unboxing throws, and the catch below logs and rethrows.
        statValues[((Integer)(getStatMap().get(statName)))
                    .intValue()] = statVal;
      }
    //
    // update the service-module statistics list
    //
      Iterator iter = resultMap.entrySet().iterator();
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry)iter.next();
        String SM = (String)entry.getKey();

        StringTokenizer SMTokenizer = new StringTokenizer(SM,"\b");
    
        SMTokenizer.nextToken();
        SMTokenizer.nextToken();
      
        long[] statValues = (long[])entry.getValue();
        
        DbSortEntry curSMEntry = new DbSortEntry(SM); 
        // A probe built from the key alone is matched against the stored entries through
        // DbSortEntry's equals. A miss appends an entry seeded with this sample's values and time;
        // a hit passes the values and sample time to updateSortEntry.
        int SM_index = SMList.indexOf(curSMEntry);
        if (SM_index == -1) // new module
        {
          curSMEntry = new DbSortEntry(SM,statValues,statValues.length,m_cur_sample_time);
          SMList.add(curSMEntry);
        } else {  // exisiting module
          curSMEntry = (DbSortEntry)SMList.get(SM_index);
          curSMEntry.updateSortEntry(statValues,statValues.length,m_cur_sample_time);
        }
      }
  
      // Remove those service-module which are not in the current snapshot
      // anymore.
      for (int i = SMList.size()-1; i >= 0; i--)
      {
        // The loop walks from the end so that remove(i) only shifts entries already checked. With
        // three entries, removing index 1 still leaves index 0 to be visited next.
        DbSortEntry entry = (DbSortEntry)SMList.get(i);
        String SM = entry.m_name;
  
        if (!resultMap.containsKey(SM))
        {
          // service-module doesn't exist in current map
          SMList.remove(i);
        }
      }
    } catch (Exception e) {
        // The failure is logged at ERROR when that level is enabled and then rethrown to the
        // caller. setThreadState below is therefore not reached for this sample.
        if (m_log.isEnabledFor(Priority.ERROR))
        {
          m_log.error("Failed to get statistics for SM.",e);
        }

        throw e;
    }
    finally
    {
      // Closes the result set on both success and failure; the statement belongs to the caller and
      // stays open.
      JDBCUtil.close(resultSet);
    }

    // Stores the merged list so that updateResult and the next getTopResult on this collector
    // thread read it back.
    getCollectorThread().setThreadState("SM_LIST", SMList);
  }

/**********************************************************************
 * adds a row to the emDC result for each service module pair
 *
 *
 *********************************************************************/

  protected void updateResult(Connection connection, 
                              oracle.sysman.emSDK.emd.dtd.MetricResult result)
  {
    // Finally update result 
    ArrayList SMList = (ArrayList)getCollectorThread().getThreadState("SM_LIST");

    // If getTopResult never stored SM_LIST on this thread, SMList is null and size() throws. Rows
    // come out in the order in which the surviving entries were first added.
    for (int i=0; i<SMList.size(); i++)
    {
      DbSortEntry curSMEntry = (DbSortEntry)SMList.get(i); 
      oracle.sysman.emSDK.emd.dtd.ValueRow row = addValueRow(result);
      StringTokenizer SM = new StringTokenizer(curSMEntry.m_name,"\b");
      String service = SM.nextToken();
      String module = SM.nextToken();

      row.setValue("serv",service);
      row.setValue("mod",module);
      row.setValue("aggrEnabled","TRUE");

      // Times are divided by 1,000,000 and rounded to the nearest whole number, e.g. 2,500,000
      // gives 2.5 and then 3.
      row.setValue("elapTimeDelta",java.lang.Math.round((double)curSMEntry.m_delta_values[0]/1000000.0));
      row.setValue("cpuTimeDelta",java.lang.Math.round((double)curSMEntry.m_delta_values[1]/1000000.0));
      // Physical I/O is slots 2 and 3 added without scaling, e.g. 120 and 30 give 150.
      row.setValue("phyIODelta",curSMEntry.m_delta_values[2]+curSMEntry.m_delta_values[3]);
      row.setValue("elapTimeCumul",java.lang.Math.round((double)curSMEntry.m_values[0]/1000000.0));
      row.setValue("cpuTimeCumul",java.lang.Math.round((double)curSMEntry.m_values[1]/1000000.0));
      row.setValue("phyIOCumul",curSMEntry.m_values[2]+curSMEntry.m_values[3]);
    }
  }

  protected oracle.sysman.emSDK.emd.dtd.TypeHeader getTypeHeader()
  {
    return s_header;
  }

  protected String getType()
  {
    return "SM";
  }
}
