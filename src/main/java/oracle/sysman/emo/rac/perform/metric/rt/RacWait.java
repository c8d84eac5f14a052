/*
 * Reports a wait metric with two columns, a wait name and a wait time, from a RacGVWaitData object
 * kept in collector-thread state under "WAIT_STORAGE". Both prePopulate and getData create and
 * store that object when it is missing. When connection feature 0 is enabled, history and results
 * come from the V2 wait calls. Otherwise getData samples once per new metric date and turns the
 * delta lists into rows: one per wait name, and one per name and instance pair. A first sample or
 * a negative delta makes getData wait about a second and call itself again with the current date.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.metric.rt.DbFilterConstants;
import oracle.sysman.emo.perf.metric.rt.DbSortEntry;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacWait
        extends MetricCached
        implements DbFilterConstants
{
   /**
    * Returns false without setting history when there is no connection, when feature 0 is off, or
    * when anything throws. Only the feature-0 path fills the metric history, through
    * prePopulateV2Wait.
    */
   protected boolean prePopulate()
   {
      try
      {
         EMConnection o_conn = (EMConnection)this.getCollectorThread().getConnection();
         if (null == o_conn)
         {
            return false;
         }

         // The wait data is stored as thread state, so it outlives this call and is reused by
         // later calls on the same collector thread.
         RacGVWaitData o_gv_wait_data = (RacGVWaitData)this.getCollectorThread().getThreadState("WAIT_STORAGE");
         if (null == o_gv_wait_data)
         {
            o_gv_wait_data = new RacGVWaitData(this.getCollectorThread());
            this.getCollectorThread().setThreadState("WAIT_STORAGE", o_gv_wait_data);
         }
         boolean version10AndUp = o_conn.isFeatureEnabled(0);

         if (!version10AndUp)
            return false;
         Vector result_met_history = new Vector();
         o_gv_wait_data.prePopulateV2Wait(this.getCollectorThread(), result_met_history);
         this.setMetricHistory(result_met_history);
      }
      catch (Exception e)
      {
         e.printStackTrace();
         return false;
      }
      return true;
   }


   /**
    * With no connection, the result goes back holding only the header and no rows, and the retry
    * block below is skipped.
    */
   protected MetricResult getData(Date dt_metric, Object extra) throws Exception
   {
      EMConnection o_conn = null;
      MetricResult o_result = new MetricResult();
      o_result.setTypeHdr(s_header);
      PreparedStatement ps = null;
      ResultSet rs = null;

      try
      {
         o_conn = (EMConnection)this.getCollectorThread().getConnection();
         if (null == o_conn)
         {
            return o_result;
         }
         RacGVWaitData o_gv_wait_data = (RacGVWaitData)this.getCollectorThread().getThreadState("WAIT_STORAGE");
         if (null == o_gv_wait_data)
         {
            o_gv_wait_data = new RacGVWaitData(this.getCollectorThread());
            this.getCollectorThread().setThreadState("WAIT_STORAGE", o_gv_wait_data);
         }
         boolean version10AndUp = o_conn.isFeatureEnabled(0);

         if (version10AndUp)
         {
            o_gv_wait_data.getV2Wait(this.getCollectorThread(), dt_metric, o_result);
            this.setMetricResult(o_result);
            // Clearing m_first here keeps the retry block below from running on the V2 path.
            this.m_first = false;
         }
         else
         {
            // WAIT_DATE holds the date of the last sample. A second call for the same metric date
            // reads the existing deltas without sampling again.
            Date dt_wait = (Date)this.getCollectorThread().getThreadState("WAIT_DATE");
            if (dt_wait == null || !dt_wait.equals(dt_metric))
            {
               this.getCollectorThread().setThreadState("WAIT_DATE", dt_metric);
               this.cur_sample_time = dt_metric.getTime();
               o_gv_wait_data.getSample(this.getCollectorThread(), this.m_first, this.cur_sample_time);
            }
            List delta_list = o_gv_wait_data.getDeltaList();
            for (int i = 0; i < delta_list.size(); i++)
            {
               String name = ((DbSortEntry)delta_list.get(i)).m_name;
               float[] time_values = ((DbSortEntry)delta_list.get(i)).getDeltaValues();
               ValueRow o_row = addValueRow(o_result);
               o_row.setValue(WAITNAME, name);
               float single_wait_time = 0;
               // m_isIgnorable starts true and is cleared only at the end of a call that does not
               // retry. So the first call and its recursive retry both report 0 for every row, and
               // real deltas appear from the following call.
               if (!this.m_isIgnorable)
               {
                  single_wait_time = time_values[0];
               }
               // A negative delta is clamped to 0 and sets m_first. That forces a one-second wait
               // and a fresh getData once all rows are built.
               if (single_wait_time < 0)
               {
                  single_wait_time = 0;
                  this.m_first = true;
               }
               o_row.setValue(WAITTIME, single_wait_time);
            }

            List instDeltaList = o_gv_wait_data.getInstDeltaList();
            for (int i = 0; i < instDeltaList.size(); i++)
            {
               String name = ((DbSortEntry)instDeltaList.get(i)).m_name;
               String inst_name = ((DbSortEntry)instDeltaList.get(i)).m_secondary_name;
               float[] time_values = ((DbSortEntry)instDeltaList.get(i)).getDeltaValues();
               ValueRow o_row = addValueRow(o_result);
               // Per-instance rows join the wait name and the instance name with a colon, e.g. "w"
               // on "i2" becomes "w:i2".
               o_row.setValue(WAITNAME, name +":"+ inst_name);
               float single_wait_time = 0;
               if (!this.m_isIgnorable)
               {
                  single_wait_time = time_values[0];
               }
               if (single_wait_time < 0)
               {
                  single_wait_time = 0;
                  this.m_first = true;
               }
               o_row.setValue(WAITTIME, single_wait_time);
            }

            //add RacInstsInfo
            RacInstsInfo o_racInstsInfo = o_gv_wait_data.getRacInstsInfo(o_result.getComputeTime());
            // Instance info for the result's compute time travels with the result as its data
            // object.
            o_result.setDataObject(o_racInstsInfo);
            this.setMetricResult(o_result);
         }
      }
      catch (Exception e)
      {
         // The error is logged and rethrown, so the retry block below does not run on failure.
         RacTargetUtil.logStackTrace(s_log, "RacWait", e);
         throw e;
      }

      // Retry path: m_first is cleared, then the thread waits up to 1000 ms on this object's
      // monitor. It recurses with a new Date, which differs from WAIT_DATE and so forces a new
      // sample. Another negative delta in that sample sets m_first again and repeats this.
      if (this.m_first)
      {
         this.m_first = false;
         synchronized (this)
         {
            try
            {
               this.wait(1000);
            }
            catch (Exception e)
            {
               RacTargetUtil.logStackTrace(s_log, "RacWait:m_first", e);
            }
         }
         return getData(new Date(), extra);
      }
      this.m_isIgnorable = false;
      return o_result;
   }

   public static final String WAITNAME = "waitName";
   public static final String WAITTIME = "waitTime";

   /*
    * define metric columns
    */
   protected static TypeHeader s_header = new TypeHeader();

   static
   {
      // s_header is static, so every instance and every result shares these two column
      // definitions.
      s_header.addColType(new ColType(WAITNAME, Metric.TYPES[1]));
      s_header.addColType(new MetricColType(WAITTIME, Metric.TYPES[0], 0));
   }


   /**
    * True until the first legacy sample has been retried or the V2 path has run once.
    */
   private boolean m_first = true;
   private boolean m_isIgnorable = true;
   private long cur_sample_time = 0;
   private static Category s_log = Category.getInstance("db.rac");
}
