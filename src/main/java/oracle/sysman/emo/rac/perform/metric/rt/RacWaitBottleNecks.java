/*
 * Builds one row per instance with its CPU time ratio and wait time ratio, and skips instances
 * whose wait time ratio is 0. The RacGVServiceTimeData object is kept in collector-thread state
 * under "RAC_WAITS_COLLECTOR". It is sampled again only when the date differs from the one stored
 * under "RAC_WAITS_DATES". The connection taken from the collector thread is closed in the finally
 * block whether the method succeeds or throws.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RacWaitBottleNecks
   extends MetricCached
{
   protected MetricResult getData(Date actual_date, Object o)
                                                     throws Exception
   {
   
     MetricResult result = new MetricResult();
     result.setTypeHdr(s_header);

     Connection conn = null;

     try 
       {
        // Within this method conn serves only the JDBCUtil.close in the finally block.
        conn = (Connection)getCollectorThread().getConnection();

        RacGVServiceTimeData racGVServiceTimeData = 
          (RacGVServiceTimeData)getCollectorThread().getThreadState("RAC_WAITS_COLLECTOR");
        if ( null == racGVServiceTimeData )
          {
	   racGVServiceTimeData = new RacGVServiceTimeData(getCollectorThread());
	   getCollectorThread().setThreadState("RAC_WAITS_COLLECTOR", racGVServiceTimeData);
          }
        	  
        Date gvServiceTimeDate = (Date)getCollectorThread().getThreadState("RAC_WAITS_DATES");
        if ( gvServiceTimeDate == null || !gvServiceTimeDate.equals(actual_date) )
          {
	   getCollectorThread().setThreadState("RAC_WAITS_DATES", actual_date);
           racGVServiceTimeData.getSample(actual_date);
          }

        // Instance numbers are read as 1 through the map size. With three entries, keys 1, 2 and 3
        // are looked up as Integer objects.
        Hashtable instsName = racGVServiceTimeData.getInstsName(); // (instnumber,instname)
    	for (int i = 0; i < instsName.size(); i++)
    	  {
	    int instNumber = i + 1;
            double cpuTimeRatio  = racGVServiceTimeData.getCpuTimeRatio(instNumber);
            double waitTimeRatio = racGVServiceTimeData.getWaitTimeRatio(instNumber);
    	    // An instance with a wait time ratio of exactly 0 produces no row, so the result can
    	    // have fewer rows than instances.
    	    if (waitTimeRatio != 0)
    	      {
	       ValueRow o_row = addValueRow(result);
	       o_row.setValue("instname", (String)instsName.get(new Integer(instNumber)));
	       // Both ratios are narrowed from double to float for the row. The header gives these
	       // columns a third argument of 2.
	       o_row.setValue("cputimeratio", (float)cpuTimeRatio);
	       o_row.setValue("waittimeratio", (float)waitTimeRatio);
              }
           }

         setMetricResult(result);
       }
     
     catch(Exception exception)
       {
        // Rethrown unchanged; the finally block still closes conn first.
        throw exception;
       } 
     finally
       {
        JDBCUtil.close(conn);
       }


     return result;
   
   }


   private static TypeHeader s_header;
   private static Category s_log = Category.getInstance("db.rac");

   static
     {

      /* initialise TypeHeader with metrics */
      s_header = new TypeHeader();
      s_header.addColType(new MetricColType ("instname",Metric.TYPES[1]));
      s_header.addColType(new MetricColType("cputimeratio", Metric.TYPES[0], 2));
      s_header.addColType(new MetricColType("waittimeratio", Metric.TYPES[0], 2));
        
      
    }
}
