/*
 * Reports Cache Fusion block transfer, logical read and physical read rates for each cluster
 * instance. Its statistics come from a RacGVStatsData collector shared through collector thread
 * state, which another metric on the same thread may also use. A second state entry records the
 * last sample date, so the collector is sampled at most once per collection date. Each instance in
 * the collector's name table yields one row.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;

public class RacTotalTransferByInst extends MetricCached {
	protected MetricResult getData(Date collectDate, Object clientContext)
			throws Exception {
		MetricResult result = new MetricResult();

		result.setTypeHdr(s_header);
		// The collector is created on the first use on this thread and then stored, so later calls
		// and other metrics reuse its earlier samples.
		RacGVStatsData sc = (RacGVStatsData) getCollectorThread()
				.getThreadState("RAC_GCSTATS_COLLECTOR");
		if (sc == null) {
			sc = new RacGVStatsData(getCollectorThread());
			getCollectorThread().setThreadState("RAC_GCSTATS_COLLECTOR", sc);
		}

		// The shared collector holds the Cache Fusion statistics by instance.
		// Sample only once per collection date, so that another metric using
		// the same collector does not trigger a second sample.
		Date stateDate = (Date) getCollectorThread().getThreadState(
				"RAC_GCSTATS_DATE");

		// A null date means nothing has sampled on this thread yet; the date is recorded before
		// sampling.
		if (stateDate == null || !stateDate.equals(collectDate)) {
			getCollectorThread().setThreadState("RAC_GCSTATS_DATE",
					collectDate);
			sc.getSample(collectDate);
		}

		Hashtable insts = sc.getInstsNameTable();

		double db_cache_transfer = 0;
		double db_logical_reads = 0;
		double db_physical_reads = 0;
		Enumeration e = insts.keys();
		while (e.hasMoreElements()) {
			Integer inst_id = (Integer) e.nextElement();
			String instName = (String) insts.get(inst_id);
			// Transfer rate is the sum of the consistent-read block rate and the current block
			// rate, with statistic names supplied by the collector.
			double cache_transfer = sc.getRateInstValueByName(sc.getGCCRBlocks(), inst_id)
					+ sc.getRateInstValueByName(sc.getGCCurBlocks(), inst_id);
			double logical_reads = sc.getRateInstValueByName("session logical reads", inst_id);
			// Direct reads are subtracted, e.g. a physical read rate of 120 with a direct rate of
			// 20 reports 100.
			double physical_reads = sc.getRateInstValueByName("physical reads", inst_id)
					- sc.getRateInstValueByName("physical reads direct", inst_id);

			ValueRow row = addValueRow(result);
			row.setValue("instName", instName);
			row.setValue("totalTransfer", (float) cache_transfer);
						
			row.setValue("logicalReads", (float) logical_reads);
			row.setValue("physicalReads", (float) physical_reads);
		}

		setMetricResult(result);

		return result;
	}

	/**
	 * Rates are narrowed to float when set; instName is the only text column.
	 */
	private static TypeHeader s_header;
	static {
		s_header = new TypeHeader();
		s_header.addColType(new ColType("instName", Metric.TYPES[1]));
		s_header.addColType(new MetricColType("totalTransfer",
				Metric.TYPES[0], 2));
		s_header.addColType(new MetricColType("logicalReads", Metric.TYPES[0], 2));
		s_header.addColType(new MetricColType("physicalReads",  Metric.TYPES[0], 2));

	}
}
