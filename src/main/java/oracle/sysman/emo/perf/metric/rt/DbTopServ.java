/*
 * Collects service-level statistics from v$service_stats for the real-time metric and reports one
 * row per service, with per-sample deltas and totals. getTopStatement chooses the query by
 * database version. getTopResult groups the four statistics of each service into an array, merges
 * these into the DbSortEntry list stored in the collector thread state under SERVICE_LIST, and
 * drops services no longer returned. updateResult reads that list back to build the rows, so it
 * relies on getTopResult having run earlier on the same thread.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 *  Real time metric for top Service
 **/

public class DbTopServ extends DbTopConsumers
{
  /**
   * Column layout built once when the class loads; the names must match those set in updateResult.
   */
  static protected oracle.sysman.emSDK.emd.dtd.TypeHeader s_header;

  static
  {
    s_header = new oracle.sysman.emSDK.emd.dtd.TypeHeader();
    s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("serv", oracle.sysman.emSDK.emd.dtd.Metric.TYPES[1]));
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
      // Unlike the module and action queries, this one has no aggregation_type filter and keys on
      // the service name alone.
      return "SELECT service_name, stat_name, value FROM v$service_stats"+
             " WHERE stat_name IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    } else {
      return "SELECT service_name, statistic_name, value FROM v$service_stats"+
             " WHERE statistic_name IN ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
    }
  }

/**********************************************************************
 * Retrieves the service level statistics for the current sample
 *
 **********************************************************************/

  protected void getTopResult(Connection conn, PreparedStatement stmt) throws Exception
  {
    // get previous snapshot if any
    ArrayList serviceList = (ArrayList)getCollectorThread().getThreadState("SERVICE_LIST");
    // First sample on this thread: start empty. Otherwise the old deltas are cleared before the
    // new values are merged in.
    if (serviceList == null)
    {
      serviceList = new ArrayList();
    } else {
    // Set all delta values to 0 which were set in the last call
      for (int i=0; i<serviceList.size(); i++)
      {
      DbSortEntry serviceEntry = (DbSortEntry)serviceList.get(i);
      serviceEntry.resetDeltas();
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
        String statName = resultSet.getString(2);
        long statVal = resultSet.getLong(3);
  
        // The service name is used directly as the key with no joining. Up to four rows, one per
        // statistic, fill the same array.
        long[] statValues = (long[])resultMap.get(service);
        if (statValues == null)
        {
          statValues = new long[4];
          resultMap.put(service, statValues);
        }

        // getStatMap() maps the name to slots 0 to 3. An unknown name unboxes null and throws,
        // which the catch logs and rethrows.
        statValues[((Integer)(getStatMap().get(statName)))
        .intValue()] = statVal;
      }

    //
    // update the services statistics list 
    //
      Iterator iter = resultMap.entrySet().iterator();
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry)iter.next();
        String service = (String)entry.getKey();
        long[] statValues = (long[])entry.getValue();
    
  // get the service into the array list of services. If the service
  // doesn't exists in the list add it to the end of the list.
    
        DbSortEntry curServEntry = new DbSortEntry(service); 
        // indexOf compares the probe entry with the stored ones through DbSortEntry's equals. A
        // new service is appended with this sample's values and time, and an existing one is
        // updated through updateSortEntry.
        int serv_index = serviceList.indexOf(curServEntry);
        if (serv_index == -1) // new service
        {
          curServEntry = new DbSortEntry(service,statValues,statValues.length,m_cur_sample_time);
          serviceList.add(curServEntry);
        } else {  // exisiting service
          curServEntry = (DbSortEntry)serviceList.get(serv_index);
          curServEntry.updateSortEntry(statValues,statValues.length,m_cur_sample_time);
        }
      }
    // Remove those services which are not in the current snapshot anymore.
      for (int i = serviceList.size()-1; i >= 0; i--)
      {
        // The loop counts down from the last index, so a remove never moves an unchecked entry
        // into a slot already passed.
        DbSortEntry entry = (DbSortEntry)serviceList.get(i);
        String service = entry.m_name;

        if (!resultMap.containsKey(service))
        {
      // serv doesn't exist in current map
          serviceList.remove(i);
        }
      }
    } catch (Exception e) {
            // The error is logged when ERROR is enabled and then rethrown. setThreadState below is
            // skipped on that path.
            if (m_log.isEnabledFor(Priority.ERROR))
            {
              m_log.error("Failed to get statistics for services.",e);
            }

            throw e;
    }
    finally
    {
      // The result set is closed whether or not the query succeeded.
      JDBCUtil.close(resultSet);
    }
    
    // Makes the merged list available to updateResult and to the next sample on this thread.
    getCollectorThread().setThreadState("SERVICE_LIST", serviceList);
  }

/**********************************************************************
 * adds a row to the emDC result for each service
 *
 *
 **********************************************************************/

  protected void updateResult(Connection connection,
                              oracle.sysman.emSDK.emd.dtd.MetricResult result)
  {
    // Finally update result
    ArrayList serviceList = (ArrayList)getCollectorThread().getThreadState("SERVICE_LIST");

    // A null list, meaning getTopResult never stored one on this thread, makes size() throw. Rows
    // follow list order.
    for (int i=0; i<serviceList.size(); i++)
    {
      DbSortEntry curServEntry = (DbSortEntry)serviceList.get(i);
      oracle.sysman.emSDK.emd.dtd.ValueRow row = addValueRow(result);

      // m_name is the plain service name, so no splitting is needed here.
      row.setValue("serv",curServEntry.m_name);
      row.setValue("aggrEnabled","TRUE");

      // Times are divided by 1,000,000 and rounded, e.g. 3,600,000 gives 3.6 and then 4.
      row.setValue("elapTimeDelta",java.lang.Math.round((double)curServEntry.m_delta_values[0]/1000000.0));
      row.setValue("cpuTimeDelta",java.lang.Math.round((double)curServEntry.m_delta_values[1]/1000000.0));
      // I/O is slots 2 and 3 added unscaled, e.g. 40 and 10 give 50.
      row.setValue("phyIODelta",curServEntry.m_delta_values[2]+curServEntry.m_delta_values[3]);
      row.setValue("elapTimeCumul",java.lang.Math.round((double)curServEntry.m_values[0]/1000000.0));
      row.setValue("cpuTimeCumul",java.lang.Math.round((double)curServEntry.m_values[1]/1000000.0));
      row.setValue("phyIOCumul",curServEntry.m_values[2]+curServEntry.m_values[3]);
    }
  }

  protected oracle.sysman.emSDK.emd.dtd.TypeHeader getTypeHeader()
  {
    return s_header;
  }

  protected String getType()
  {
    return "SERVICE";
  }
}
