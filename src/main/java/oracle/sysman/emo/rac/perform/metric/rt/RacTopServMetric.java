/*
 * Builds a cluster-wide, per-service and per-instance statistics metric from the database's
 * gv$service_stats and gv$instance views, covering DB time, DB CPU, physical reads and physical
 * writes. getTopResult runs the query from getTopStatement and groups its rows by service and
 * instance. It then merges the groups into a list of RacSortEntry objects that persists across
 * samples in collector thread state under "SERVICE_LIST". updateResult later reads that same list
 * and emits one row per entry, so getTopResult must have run on the thread first.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.rt.DbTopServ;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

public class RacTopServMetric extends DbTopServ {
	protected String getTopStatement(EMConnection conn) {
		if (m_log.isDebugEnabled()) {
			m_log.debug("RacTopServMetric.getTopStatement: sql = "
					+ "SELECT nvl(gv$service_stats.service_name,' '),gv$service_stats.stat_name,gv$service_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$service_stats, gv$instance WHERE gv$service_stats.inst_id=gv$instance.inst_id AND stat_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')");
		}
		if (conn.isVersionEqualOrHigher("10.1.0.2"))
			return "SELECT nvl(gv$service_stats.service_name,' '),gv$service_stats.stat_name,gv$service_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$service_stats, gv$instance WHERE gv$service_stats.inst_id=gv$instance.inst_id AND stat_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
		else
			return "SELECT gv$service_stats.service_name,gv$service_stats.statistic_name,gv$service_stats.value,gv$instance.instance_name,gv$instance.inst_id FROM gv$service_stats, gv$instance WHERE gv$service_stats.inst_id=gv$instance.inst_id AND statistic_name in ('DB time', 'DB CPU', 'physical reads', 'physical writes')";
	}

	protected void getTopResult(Connection conn, PreparedStatement stmt)
			throws Exception {

		String curServ = null;
		String statName = null;
		long statVal = 0;
		String instName = null;
		int instID = 0;

		// The list from the previous sample is reused so that each entry can compute deltas
		// against its earlier values.
		ArrayList serviceList = (ArrayList) getCollectorThread().getThreadState(
				"SERVICE_LIST");

		// On the first sample there is no list yet; otherwise every carried-over entry has
		// resetDeltas called before this sample's values are applied.
		if (serviceList == null) {
			serviceList = new ArrayList();
		} else {
			for (int i = 0; i < serviceList.size(); i++) {
				RacSortEntry serviceEntry = (RacSortEntry) serviceList.get(i);
				serviceEntry.resetDeltas();
			}
		}
		ResultSet resultSet = null;
		try {
			resultSet = stmt.executeQuery();
			HashMap resultMap = new HashMap(64);

			while (resultSet.next()) {
				curServ = resultSet.getString(1);
				statName = resultSet.getString(2);
				statVal = resultSet.getLong(3);
				instName = resultSet.getString(4);
				instID = resultSet.getInt(5);
				// A null service name is mapped to " ", the same value the newer query's nvl
				// produces, so the grouping keys agree across versions.
				if (curServ == null)
					curServ = " ";

				// Groups rows per service and instance, for example service "sales" on instance 2
				// gives the key "sales.2"; the four statistic rows for that pair fill one
				// OneResultRow.
				String hash_key = (new StringBuffer()).append(curServ)
						.append(".").append(instID).toString();
				OneResultRow curResult = (OneResultRow) resultMap.get(hash_key);
				if (curResult == null) {
					// The array has one slot per queried statistic; a statistic with no row for
					// this pair keeps its initial 0.
					curResult = new OneResultRow(new long[4], instID, instName,
							curServ);
					resultMap.put(hash_key, curResult);
				}

				// The statistic name picks the array slot through DbTopServ's stat map, so the
				// slot order is set there, not by row order.
				int col_index = ((Integer) DbTopServ.getStatMap().get(statName))
						.intValue();
				curResult.statValues[col_index] = statVal;
			}

			Iterator iter = resultMap.entrySet().iterator();
			while (iter.hasNext()) {
				java.util.Map.Entry cur_mapentry = (java.util.Map.Entry) iter
						.next();
				String hash_key = (String) cur_mapentry.getKey();
				String serviceName = ((OneResultRow) cur_mapentry.getValue()).serviceName;
				long[] statValues = ((OneResultRow) cur_mapentry.getValue()).statValues;
				instName = ((OneResultRow) cur_mapentry.getValue()).instName;
				instID = ((OneResultRow) cur_mapentry.getValue()).instID;

				// A probe entry carrying the name, instance name and id is built only for the
				// indexOf lookup in the persistent list.
				RacSortEntry curServEntry = new RacSortEntry(serviceName);
				curServEntry.m_secondary_name = instName;
				curServEntry.instID = instID;
				int serv_index = serviceList.indexOf(curServEntry);
				// An unseen pair becomes a new entry stamped with the current sample time; a known
				// pair is updated in place, which is where its deltas come from.
				if (serv_index == -1) {
					curServEntry = new RacSortEntry(serviceName, statValues,
							statValues.length, m_cur_sample_time, instName);
					curServEntry.m_secondary_name = instName;
					curServEntry.instID = instID;
					serviceList.add(curServEntry);
				} else {
					curServEntry = (RacSortEntry) serviceList.get(serv_index);
					curServEntry.updateSortEntry(statValues, statValues.length,
							m_cur_sample_time);
				}

			}

			// drop services that are no longer in the result
			for (int i = serviceList.size() - 1; i >= 0; i--) {
				// Walking from the end means each removal shifts only indices already visited;
				// entries whose "service.instID" key is absent from this sample are dropped.
				RacSortEntry entry = (RacSortEntry) serviceList.get(i);
				String servKey = entry.m_name;
				String hash_key = (new StringBuffer()).append(servKey)
						.append(".").append(entry.instID).toString();
				if (!resultMap.containsKey(hash_key))
					serviceList.remove(i);
			}
		} catch (Exception e) {
			// On failure the error is logged and not rethrown, and the list is still stored below,
			// so earlier entries survive with their deltas reset.
			RacTargetUtil.logStackTrace(m_log,
					"RacTopServMetric.getTopResult: "
							+ "failed to get statistics for services", e);

			if (m_log.isEnabledFor(Priority.ERROR))
				m_log.error(
						"RacTopServMetric.getTopResult: "
								+ "Failed to get statistics for services: ", e);
		} finally {
			JDBCUtil.close(resultSet);
		}
		// Stored even after a failure, so updateResult always finds a list once this method has
		// run.
		getCollectorThread().setThreadState("SERVICE_LIST", serviceList);
	}

	protected void updateResult(Connection connection, MetricResult result) {
		// The list is read without a null check, so getTopResult must have stored it earlier on
		// this thread.
		ArrayList serviceList = (ArrayList) getCollectorThread().getThreadState(
				"SERVICE_LIST");
		for (int i = 0; i < serviceList.size(); i++) {
			RacSortEntry curServEntry = (RacSortEntry) serviceList.get(i);
			ValueRow row = addValueRow(result);
			row.setValue("serv", curServEntry.m_name);
			row.setValue("mod", "");
			row.setValue("act", "");
			row.setValue("client", "");
			row.setValue("aggrEnabled", "TRUE");

			// The first two slots are divided by 1e6 and rounded, e.g. a delta of 2500000 becomes
			// 2.5 and then 3.
			row.setValue("elapTimeDelta",
					Math.round(curServEntry.m_delta_values[0] / 1e6));
			row.setValue("cpuTimeDelta",
					Math.round(curServEntry.m_delta_values[1] / 1e6));
			// Slots 2 and 3 are added unscaled to give one I/O figure, both for the delta and for
			// the cumulative value.
			row.setValue("phyIODelta", curServEntry.m_delta_values[2]
					+ curServEntry.m_delta_values[3]);
			row.setValue("elapTimeCumul",
					Math.round(curServEntry.m_values[0] / 1e6));
			row.setValue("cpuTimeCumul",
					Math.round(curServEntry.m_values[1] / 1e6));
			row.setValue("phyIOCumul", curServEntry.m_values[2]
					+ curServEntry.m_values[3]);
			row.setValue("instName", curServEntry.getInstName());
		}
	}

	protected TypeHeader getTypeHeader() {
		return s_header;
	}

	protected String getType() {
		return "SERVICE";
	}

	/**
	 * Shared header for every sample; rows set their values by column name, so the order in which
	 * updateResult sets them does not have to match this order.
	 */
	protected static TypeHeader s_header;
	static {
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

	/**
	 * Holds one service-and-instance group while the result set is read; it lives only inside a
	 * single getTopResult call.
	 */
	protected class OneResultRow {
		protected long statValues[] = null;
		protected String instName = null;
		protected String serviceName = null;
		protected int instID;

		protected OneResultRow(long[] stat_array, int id, String inst_name, String service) {
			statValues = stat_array;
			instID = id;
			instName = inst_name;
			serviceName = service;
		}
	}
}
