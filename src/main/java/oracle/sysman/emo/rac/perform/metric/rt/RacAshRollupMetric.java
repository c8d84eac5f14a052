package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.metric.rt.DbAshRollupMetric;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshClientDimension;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshSMADimension;
import oracle.sysman.emo.rac.perform.metric.ash.RacClientData;
import oracle.sysman.emo.rac.perform.metric.ash.RacSMAData;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Real-time ASH rollup for a cluster database. It summarises raw ASH rows into a client ID
 * dimension and a service/module/action dimension.
 */
public class RacAshRollupMetric extends DbAshRollupMetric
{
    /**
      * Collects the ASH rollup data.  This overrides the
      * method in DbAshRollupMetric to collect only RAC data.
      *
      * @param   isOnDemand true if on demand, false if not
      * @param   collectDate the date, null if not current
      * @param   clientContext the context, null if not needed
      * @param   desiredOmsTime requested OMS time
      * @return  a ash metric result, or null.
      */
    protected MetricResult _getData(boolean isOnDemand, Date collectDate, Object clientContext, long desiredOmsTime) throws Exception {
        MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);
        try
        {
            EMConnection conn = (EMConnection)getCollectorThread().getConnection();
            
            // Nothing is collected unless the required feature is enabled
            if( !conn.isFeatureEnabled(0) )
            	return  null;

            // Retrieve the data from ASH for the desired time period
            RacAshSubMetric subMetric = (RacAshSubMetric)getCollectorThread().getThreadState(RacAshSubMetric.class, collectDate);
            // On-demand runs query a fresh window ending at the requested OMS time. Scheduled runs
            // reuse the rows cached by the sub-metric's last sample, with no extra query.
            RacAshRawData[] rawData = null;
            if (isOnDemand)
            {
                rawData = subMetric.getRacAshRawDataForTime(desiredOmsTime);
            }
            else
            {
                rawData = subMetric.getRacAshRawData();
            }

            // Create the results structure
            RacAshProcessedData processedData = new RacAshProcessedData(6);

            // Process the client ID dimension and grab result
            m_clientDim.processHierarchies(rawData);
            RacClientData clientData = (RacClientData)m_clientDim.getData();
            // Client data goes in slot 5 and service/module/action data in slot 4; this class
            // fills no other slot of the six.
            processedData.setDimensionData(5, clientData);

            // Process the service/module/action dimension and grab result
            m_smaDim.processHierarchies(rawData);
            RacSMAData smaData = (RacSMAData)m_smaDim.getData();
            processedData.setDimensionData(4, smaData);

            // Store the summary data and dimension processing results
            result.setDataObject(processedData);
            // An on-demand result is stamped with the requested time and stored against that time.
            // A scheduled result goes through setMetricResult instead.
            if (isOnDemand)
            {
                result.setComputeTime(desiredOmsTime);
                setMetricResultAtTime(result, desiredOmsTime);
            }
            else
            {
                setMetricResult(result);
            }

            return  result;
        }
        catch (Exception ex)
        {
            // The exception is logged and rethrown, so the caller still sees the failure and no
            // result is stored.
            RacTargetUtil.logStackTrace(s_log, "RacAshRollupMetric.getData exception ", ex);
            if( s_log.isEnabledFor( Priority.ERROR ) )
                s_log.error( "RacAshRollupMetric.getData exception: " + ex );
            throw ex;
        }
    }

    /* -------------------------------------------------------------------- */
    /* ---           Attributes Declaration                               --- */
    /* -------------------------------------------------------------------- */
    private RacAshClientDimension    m_clientDim = new RacAshClientDimension();    // Client Summary
    /**
     * Both dimensions are instance fields reused across collections; each collection feeds them
     * the current raw rows before reading their data.
     */
    private RacAshSMADimension       m_smaDim = new RacAshSMADimension();          // Service, Module, Action Summary

   /**
    * Logger
    */
    private static Category s_log = Category.getInstance("em.rac.perform.metric");

    /***
     * Define the columns
     */
    private static TypeHeader s_header = new TypeHeader();
    static
    {
	// The single column dbObj carries the processed-data object set on the result.
	s_header.addColType(new MetricColType("dbObj", Metric.TYPES[1], 0));
    }
}
