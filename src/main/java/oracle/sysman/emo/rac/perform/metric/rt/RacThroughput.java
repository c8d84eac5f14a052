/*
 * Builds a throughput metric (transactions, logons, redo size and physical reads) for each RAC
 * instance and for the cluster as a whole, as rows of name, per-second value and per-transaction
 * value. prePopulate and getData share one RacGVStatsData kept in the collector thread's state
 * under "RAC_STATS_COLLECTOR", and whichever runs first creates it. When connection feature 0 is
 * enabled, both hand the work to that object's V2 methods. Otherwise getData samples at most once
 * per collect date, tracked under "RAC_STATS_DATE", and reads rate and per-transaction values from
 * the sample.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class RacThroughput  extends MetricCached
 {
   public  static final String TRANS="Transactions";
   public  static final String LOGONS="Logons";
   public  static final String REDOSIZE="Redo Size (KB)";
   public  static final String PHYREADS="Physical Reads (KB)";
   /**
    * Joins a statistic label to an instance name in the name column, so "Logons" on instance
    * "orcl1" becomes "Logons:orcl1"; cluster totals use the bare label.
    */
   public  static final String MARKER=":";
   /**
    * Column names registered in s_header; every row sets NAME and PERSEC, and only the
    * Transactions rows leave PERTRANS unset.
    */
   public  static final String NAME="statName";
   public  static final String PERSEC="statPerSec";
   public  static final String PERTRANS="statPerTran";
   public static final String CURRENT = "statCurrent";
   public static final String DELTA = "statDelta";
   public static final String INSTNAME = "instName";

    public RacThroughput()
    {
    }

     /**
      * Returns true only when history was preloaded through the V2 path; a null connection, a
      * disabled feature 0 or any exception gives false.
      */
     protected boolean prePopulate() {
       boolean status = false;
       try {

        EMConnection conn = (EMConnection)getCollectorThread().getConnection();
        if( conn == null)
          return false;

        // Created and stored before the feature check, so the shared stats object exists for
        // getData even when this method returns false.
        RacGVStatsData sc =
                (RacGVStatsData)getCollectorThread()
                .getThreadState("RAC_STATS_COLLECTOR");
        if(sc ==  null ) {
          sc = new RacGVStatsData(getCollectorThread());
          getCollectorThread()
             .setThreadState( "RAC_STATS_COLLECTOR", sc);
        }

        // With feature 0 off there is no history to preload, and status is still false here.
        if(!conn.isFeatureEnabled(0)) {
          return status;
        }

        Vector history = new Vector();
        sc.prePopulateV2ThroughPut(getCollectorThread(),history);
        setMetricHistory(history);
      }
      catch(Exception e) {
       e.printStackTrace();
       return false;
      }
      status = true;
      // Reached only on the success path, so the collect lock is not notified after a failure or
      // an early return.
      getCollectorThread().notifyCollectLock();
      return status;
    }

    protected MetricResult getData(Date collectDate, Object clientContext)
      throws Exception {

      MetricResult result = new MetricResult();
      result.setTypeHdr(s_header);

      RacGVStatsData sc =
      (RacGVStatsData)getCollectorThread()
      .getThreadState("RAC_STATS_COLLECTOR");
      if( sc ==  null ) {
        sc = new RacGVStatsData (getCollectorThread());
        getCollectorThread()
          .setThreadState("RAC_STATS_COLLECTOR",sc);
      }

      EMConnection conn = (EMConnection)getCollectorThread().getConnection();
      // Feature 0 decides between the V2 path and the sample-based path below; it is the same test
      // prePopulate uses for preloading history.
      if(conn.isFeatureEnabled(0)) {
          sc.getV2ThroughPut(getCollectorThread(),collectDate,result);
          setMetricResult(result);
      }
      else {
        Date d =(Date)getCollectorThread().getThreadState("RAC_STATS_DATE");
        // The date is stored before getSample runs, so a second call for the same date reuses the
        // sample, and a failed sample is not retried for that date.
        if( d == null || !d.equals(collectDate)) {
          getCollectorThread().setThreadState("RAC_STATS_DATE", collectDate);
          sc.getSample(collectDate);
        }

        // Keys are Integer instance ids and values are instance names; each instance adds four
        // rows in the loop below.
        Hashtable insts = sc.getInstsNameTable();
        Enumeration e = insts.keys();
        while (e. hasMoreElements())
        {
          Integer inst_id =(Integer)e.nextElement();
          String instName = (String)insts.get(inst_id);
          // A transaction rate is the sum of the commit and rollback rates, e.g. 12.0 + 0.5 = 12.5
          // per second.
          double inst_trans = sc.getRateInstValueByName("user commits", inst_id.intValue()) +
                              sc.getRateInstValueByName("user rollbacks", inst_id.intValue());
          double inst_logons = sc.getRateInstValueByName("logons cumulative", inst_id.intValue());
          if(inst_logons > 1e6) inst_logons = 0d;  /* discard implausibly large logon values */

          double inst_redoSize = sc.getRateInstValueByName("redo size", inst_id.intValue());
          double inst_phyReads = sc.getRateInstValueByName("physical reads", inst_id.intValue());


          double inst_trans_per_trans = -1d;
          // Per-transaction values come from the getTran methods, and the same 1e6 cutoff used for
          // the rate is applied to logons here.
          double inst_logons_per_trans =  sc.getTranInstValueByName("logons cumulative", inst_id.intValue());

          if(inst_logons_per_trans > 1e6) inst_logons_per_trans = 0d;
          double inst_redoSize_per_trans = sc.getTranInstValueByName("redo size", inst_id.intValue());
          double inst_phyReads_per_trans = sc.getTranInstValueByName("physical reads", inst_id.intValue());

          // Rows are added in a fixed order: Logons, Transactions, Physical Reads, Redo Size.
          // Values are narrowed from double to float.
          ValueRow row = this.addValueRow(result);

          row.setValue(NAME,LOGONS+MARKER+instName);
          row.setValue(PERSEC,(float)inst_logons);
          row.setValue(PERTRANS,(float)inst_logons_per_trans);

          row = this.addValueRow(result);

          row.setValue(NAME,TRANS+MARKER+instName);
          row.setValue(PERSEC,(float)inst_trans);


          row = this.addValueRow(result);
          row.setValue(NAME, PHYREADS+MARKER+instName);
          row.setValue(PERSEC,(float)inst_phyReads);
          row.setValue(PERTRANS,(float)inst_phyReads_per_trans);

          row = this.addValueRow(result);
          row.setValue(NAME, REDOSIZE+MARKER+instName);
          row.setValue(PERSEC,(float)inst_redoSize);
          row.setValue(PERTRANS,(float)inst_redoSize_per_trans);
        }
          // Cluster totals repeat the per-instance pattern with the getRateValueByName and
          // getTranValueByName methods, and they follow all instance rows.
          double db_trans = sc.getRateValueByName("user commits") +
                              sc.getRateValueByName("user rollbacks");
          double db_logons = sc.getRateValueByName("logons cumulative");
          if(db_logons > 1e6) db_logons = 0d;  /* discard implausibly large logon values */
          double db_redoSize = sc.getRateValueByName("redo size");
          double db_phyReads = sc.getRateValueByName("physical reads");

          double db_trans_per_trans = -1d;
                      double db_logons_per_trans =  sc.getTranValueByName("logons cumulative");
            if(db_logons_per_trans > 1e6) db_logons_per_trans = 0d;
            double db_redoSize_per_trans = sc.getTranValueByName("redo size");
            double db_phyReads_per_trans = sc.getTranValueByName("physical reads");

          ValueRow arow = this.addValueRow(result);

          arow.setValue(NAME,LOGONS);
          arow.setValue(PERSEC,(float)db_logons);
          arow.setValue(PERTRANS,(float)db_logons_per_trans);

          arow = this.addValueRow(result);
          arow.setValue(NAME, TRANS);
          arow.setValue(PERSEC,(float)db_trans);

          arow = this.addValueRow(result);
          arow.setValue(NAME, PHYREADS);
          arow.setValue(PERSEC,(float)db_phyReads);
          arow.setValue(PERTRANS,(float)db_phyReads_per_trans);

          arow = this.addValueRow(result);
          arow.setValue(NAME, REDOSIZE);
          arow.setValue(PERSEC,(float)db_redoSize);
          arow.setValue(PERTRANS,(float)db_redoSize_per_trans);

          // The instance info for the result's compute time travels with the result as its data
          // object, alongside the rows.
          RacInstsInfo instsInfo = sc.getRacInstsInfo(result.getComputeTime());
          result.setDataObject(instsInfo);
          setMetricResult(result);
      }

      return result;
    }

    /**
     * Three columns in this order: the string statistic name, then the per-second and
     * per-transaction numbers, both built with the extra argument 2.
     */
    protected static TypeHeader s_header = new TypeHeader();
    static
    {
        s_header.addColType(new ColType(
                            NAME, Metric.TYPES[1]));
        s_header.addColType(new MetricColType(
                            PERSEC, Metric.TYPES[0], 2));
       s_header.addColType(new MetricColType(
                           PERTRANS, Metric.TYPES[0], 2));
    }

   private static Category s_log = Category.getInstance("db.rac");
}
