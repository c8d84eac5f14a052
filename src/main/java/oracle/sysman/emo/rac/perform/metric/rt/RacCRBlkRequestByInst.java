/*
 * Reports one row per instance with the CR block count and an average time per block, using the
 * RacGVStatsData object kept in the collector thread's state. The statistic names come from that
 * object's getGCCRBlocks and getGCCRTime. The same state key is used by the cache coherency and
 * cache convert metrics, so whichever of them runs first on a thread creates the object and the
 * others reuse it.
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

public class RacCRBlkRequestByInst extends MetricCached
{
    /**
     * Gets and assembles all the data and returns it.
     * @return  a successful result always
     * @exception Exception  when called, an action needs to be taken
     */
    protected MetricResult getData(Date date, Object context) throws Exception 
    {
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);

        // A null here means no metric on this collector thread has stored the shared statistics
        // object yet.
        RacGVStatsData sc = (RacGVStatsData)getCollectorThread().getThreadState("RAC_GCSTATS_COLLECTOR");
        if (sc == null) // haven't initialized stats yet
        {
            // Stored right away so that later collections, and the other metrics using this key,
            // get the same instance instead of a new one.
            sc = new RacGVStatsData(getCollectorThread());
            getCollectorThread().setThreadState("RAC_GCSTATS_COLLECTOR", sc);
        }

        // Fill in a row of data for each instance
        Hashtable insts = sc.getInstsNameTable();
        // Hashtable key order is unspecified, so the order of instance rows can differ between
        // collections.
        Enumeration e = insts.keys();
        while (e.hasMoreElements())
        {
            Integer inst_id = (Integer)e.nextElement();
            String instName = (String)insts.get(inst_id);
            double requests = sc.getDeltaInstValueByName((sc.getGCCRBlocks()),inst_id);
            double requestTime = 0.0;
            // With zero requests the division is skipped and the time stays 0.0; for example a
            // time delta of 50 over 20 requests gives 50*10/20 = 25.
            if (requests != 0)
            {
                requestTime = sc.getDeltaInstValueByName((sc.getGCCRTime()),inst_id)*10/requests;
            }
        
            // Send to the result
            ValueRow row = addValueRow(result);
            row.setValue("instName", instName);

            // Both values are narrowed from double to float before being stored.
            row.setValue("crRequestTime", (float) requestTime);
            row.setValue("crRequests", (float) requests);

        }
        setMetricResult(result);
        return result;
    }
    
    /***
     * Define the columns
     */
    private static TypeHeader s_header = new TypeHeader();
    static
    {
        // These column names must match the keys passed to setValue in getData.
        s_header.addColType(new ColType("instName", Metric.TYPES[1]));
        s_header.addColType(new MetricColType("crRequestTime", Metric.TYPES[0], 2));
        s_header.addColType(new MetricColType("crRequests", Metric.TYPES[0], 2));
    }
     
}
