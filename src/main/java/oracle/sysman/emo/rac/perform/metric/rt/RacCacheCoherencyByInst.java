/*
 * Builds a name/value table of global cache ratios, each one a statistic delta taken as a
 * percentage of session logical reads. It reads the RacGVStatsData object shared in the collector
 * thread state and writes the database-wide ratios first, then the same ratios for each instance.
 * When m_is9i is set, a gets ratio and a converts ratio come before the two block-received ratios
 * in each group. Every row is added before it is filled, so the addValueRow calls must stay in
 * step with the setValue pairs.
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

public class RacCacheCoherencyByInst extends MetricCached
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

        // Uses the same thread-state key as the other global cache metrics, so they all share one
        // statistics object.
        RacGVStatsData sc = (RacGVStatsData)getCollectorThread().getThreadState("RAC_GCSTATS_COLLECTOR");
        if (sc == null) // haven't initialized stats yet
        {
            sc = new RacGVStatsData(getCollectorThread());
            getCollectorThread().setThreadState("RAC_GCSTATS_COLLECTOR", sc);
        }

        // Generate the database information
        double logicalReads = sc.getDeltaValueByName("session logical reads");
        // Database-wide deltas come from getDeltaValueByName, which takes no instance id.
        double curBlks = sc.getDeltaValueByName(sc.getGCCurBlocks());
        double crBlks = sc.getDeltaValueByName(sc.getGCCRBlocks());
        // The first row is added here. The 9i branch ends by adding one more empty row, so on both
        // paths dbrow points at an unfilled row when the block ratios are written.
        ValueRow dbrow = addValueRow(result);
        if (sc.m_is9i)
        {
            double avgGets = sc.getDeltaValueByName("global cache gets");
            double avgConverts = sc.getDeltaValueByName("global cache converts");

            dbrow.setValue("ratioName", "Global Cache Gets %");
            // A ratio is 0 unless logical reads are positive; for example 30 gets over 600 logical
            // reads gives 30*100/600 = 5.
            dbrow.setValue("ratioValue", (float)(logicalReads > 0 ? avgGets*100/logicalReads : 0));
            dbrow = addValueRow(result);
            dbrow.setValue("ratioName", "Global Cache Converts %");
            dbrow.setValue("ratioValue", (float)(logicalReads > 0 ? avgConverts*100/logicalReads : 0));
            dbrow = addValueRow(result);
        }
        dbrow.setValue("ratioName", "Global Cache Current Blocks Received%");
        dbrow.setValue("ratioValue", (float)(logicalReads > 0 ? curBlks*100/logicalReads : 0));
        dbrow = addValueRow(result);
        dbrow.setValue("ratioName", "Global Cache CR Blocks Received %");
        dbrow.setValue("ratioValue", (float)(logicalReads > 0 ? crBlks*100/logicalReads : 0));

        // Generate the information for each instance
        Hashtable insts = sc.getInstsNameTable();
        // Instance order follows the Hashtable keys and is unspecified.
        Enumeration e = insts.keys();
        while (e.hasMoreElements())
        {
            Integer inst_id = (Integer)e.nextElement();
            String instName = (String)insts.get(inst_id);
            // The database-wide values in these variables are already written, so the loop can
            // overwrite them with each instance's deltas.
            logicalReads = sc.getDeltaInstValueByName("session logical reads",inst_id);
            curBlks = sc.getDeltaInstValueByName(sc.getGCCurBlocks(),inst_id);
            crBlks = sc.getDeltaInstValueByName(sc.getGCCRBlocks(),inst_id);
        
            // Send to the result
            ValueRow row = addValueRow(result);
            // The row pattern matches the database section: the 9i branch leaves a fresh row for
            // the block ratios.
            if (sc.m_is9i)
            {
                double avgGets = sc.getDeltaInstValueByName("global cache gets",inst_id);
                double avgConverts = sc.getDeltaInstValueByName("global cache converts",inst_id);

                row.setValue("ratioName", getInstTitle("Global Cache Gets %", instName));
                row.setValue("ratioValue", (float)(logicalReads > 0 ? avgGets*100/logicalReads : 0));
                row = addValueRow(result);
                row.setValue("ratioName", getInstTitle("Global Cache Converts %", instName));
                row.setValue("ratioValue", (float)(logicalReads > 0 ? avgConverts*100/logicalReads : 0));
                row = addValueRow(result);
            }
            // Each ratio name gets the instance name appended, which keeps per-instance rows apart
            // from the database rows that use the bare name.
            row.setValue("ratioName", getInstTitle("Global Cache Current Blocks Received%",instName));
            row.setValue("ratioValue", (float)(logicalReads > 0 ? curBlks*100/logicalReads : 0));
            row = addValueRow(result);
            row.setValue("ratioName", getInstTitle("Global Cache CR Blocks Received %",instName));
            row.setValue("ratioValue", (float)(logicalReads > 0 ? crBlks*100/logicalReads : 0));
        }
        setMetricResult(result);
        return result;
    }

    /** 
     * Return a title containing the specified instance name
     */
    private String getInstTitle(String name, String instName)
    {
        // For example, "Global Cache Gets %" and "inst1" give "Global Cache Gets %:inst1".
        return name + ":" + instName;
    }
    
    /***
     * Define the columns
     */
    private static TypeHeader s_header = new TypeHeader();
    static
    {
        // These column names must match the keys used with setValue in getData.
        s_header.addColType(new ColType("ratioName", Metric.TYPES[1]));
        s_header.addColType(new MetricColType("ratioValue", Metric.TYPES[0], 2));
    }
     
}
