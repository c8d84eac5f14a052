/*
 * Reports, for each instance, the global cache converts and gets, together with an average convert
 * time and an average get time. The values are read from the RacGVStatsData object shared in the
 * collector thread state under the same key as the other global cache metrics. Each average is its
 * time statistic multiplied by 10 and divided by its count, and it stays 0.0 when the count is
 * zero.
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

public class RacCacheConvertByInst extends MetricCached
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

        // Created and stored on first use so later collections and the other metrics reuse it.
        RacGVStatsData sc = (RacGVStatsData)getCollectorThread().getThreadState("RAC_GCSTATS_COLLECTOR");
        if (sc == null) // haven't initialized stats yet
        {
            sc = new RacGVStatsData(getCollectorThread());
            getCollectorThread().setThreadState("RAC_GCSTATS_COLLECTOR", sc);
        }

        // Fill in a row of data for each instance
        Hashtable instsHashtable = sc.getInstsNameTable();
        // Rows follow the Hashtable key order, which is unspecified.
        Enumeration e = instsHashtable.keys();
        while (e.hasMoreElements())
        {
            Integer inst_id = (Integer)e.nextElement();
            String instName = (String)instsHashtable.get(inst_id);
            // avgConverts and avgGets hold the statistic values themselves, which serve as
            // divisors here and are also written out unchanged as the converts and gets columns.
            double avgConverts = sc.getDeltaInstValueByName("global cache converts",inst_id);
            double avgConvertTime =0.0;
            // Zero converts skips the division; for example a convert time of 40 over 8 converts
            // gives 40*10/8 = 50.
            if (avgConverts != 0)
            {
                avgConvertTime = sc.getDeltaInstValueByName("global cache convert time",inst_id)*10/avgConverts;
            }
            
            double avgGets = sc.getDeltaInstValueByName("global cache gets",inst_id);
            double avgGetTime =0.0;
            if (avgGets != 0)
            {
                avgGetTime = sc.getDeltaInstValueByName("global cache get time",inst_id)*10/avgGets;
            }
        
            // Send to the result
        
            ValueRow row = addValueRow(result);
            row.setValue("instName", instName);

            row.setValue("avgConvertTime", (float) avgConvertTime);
            row.setValue("avgGetTime", (float) avgGetTime);

            // Counts are narrowed to float before being stored, like the averages.
            row.setValue("converts", (float) avgConverts);
            row.setValue("gets", (float) avgGets);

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
        // Column names must match the setValue keys used in getData.
        s_header.addColType(new ColType("instName", Metric.TYPES[1]));
        s_header.addColType(new MetricColType("avgConvertTime", Metric.TYPES[0], 2));
        s_header.addColType(new MetricColType("avgGetTime", Metric.TYPES[0], 2));
        s_header.addColType(new MetricColType("converts", Metric.TYPES[0], 2));
        s_header.addColType(new MetricColType("gets", Metric.TYPES[0], 2));
    }
   
}
