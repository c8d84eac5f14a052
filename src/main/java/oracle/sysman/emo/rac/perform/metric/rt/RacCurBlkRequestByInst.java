package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.rt.MetricColType;

/**
 * Reports, for each instance, the delta of current block requests and a scaled time per request.
 */
public class RacCurBlkRequestByInst extends oracle.sysman.emSDK.emd.rt.MetricCached
{

	private static oracle.sysman.emSDK.emd.dtd.TypeHeader s_header = new oracle.sysman.emSDK.emd.dtd.TypeHeader();

	static
	{

		s_header.addColType(new oracle.sysman.emSDK.emd.dtd.ColType("instName", Metric.TYPES[1]));
		s_header.addColType(new MetricColType("requestTime", Metric.TYPES[0], 2));
		s_header.addColType(new MetricColType("curRequests", Metric.TYPES[0], 2));
	}

	/**
	 * Builds one row per instance with its current block requests and average request time.
	 */
	protected oracle.sysman.emSDK.emd.dtd.MetricResult getData(java.util.Date collectDate, Object clientContext) throws Exception
	{
		// The return result
		oracle.sysman.emSDK.emd.dtd.MetricResult result = new oracle.sysman.emSDK.emd.dtd.MetricResult();
		result.setTypeHdr(s_header);

		// Shared GC statistics collector
		RacGVStatsData sc = (RacGVStatsData) getCollectorThread().getThreadState("RAC_GCSTATS_COLLECTOR");

		if (sc == null)
		{
			// Create and register the collector if none exists yet
			sc = new RacGVStatsData(getCollectorThread());
			getCollectorThread().setThreadState("RAC_GCSTATS_COLLECTOR", sc);
		}

		Hashtable insts = sc.getInstsNameTable();

		// Hashtable enumeration order is unspecified, so row order can change between samples.
		Enumeration e = insts.keys();
		while (e.hasMoreElements())
		{
			Integer inst_id = (Integer) e.nextElement();
			String instName = (String) insts.get(inst_id);
			// Lets get the requests value for this instance
			double requests = sc.getDeltaInstValueByName(sc.getGCCurBlocks(), inst_id);
			double requestTime = 0.0;
			// With no requests, the time stays 0 instead of dividing by zero.
			if (requests != 0)
				requestTime = (sc.getDeltaInstValueByName(sc.getGCCurTime(), inst_id) * 10) / requests;
			oracle.sysman.emSDK.emd.dtd.ValueRow row = addValueRow(result);

			// Poking our results into the structures
			row.setValue("instName", instName);
			row.setValue("requestTime", (float) requestTime);
			row.setValue("curRequests", (float) requests);
		}
		// Cache the result
		setMetricResult(result);
		return result;
	}
}
