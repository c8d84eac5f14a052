/*
 * Fills a RacHealth bean. It loads its table data sources and computes its cluster-wide summary
 * strings from four per-instance metrics fetched in a single call. Each metric result is attached
 * to its data source before that source's init runs. The same results are then scanned row by row:
 * transfers and reads are summed, and conversion, get and block-request times are averaged with
 * each instance weighted by its count. Errors are logged to the "db.rac" category and never
 * thrown, so a failure leaves the remaining summaries at their current values.
 */
package oracle.sysman.emo.rac.perform;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.OurBajaContext;

import org.apache.log4j.Category;

public class RacHealthInitializer 
{
  public static void initialize(RacHealth attribute)
  {
   // A single try covers every step, so an exception from any init or from initPerformance skips
   // all later steps.
   try {
     attribute.m_topLibCacheLock.init();
     attribute.m_topRowCacheLock.init();

     // This runs before the four per-instance inits, so their metric results are already attached
     // when they initialize.
     initPerformance(attribute);

     attribute.m_totalTransferByInst.init();
     attribute.m_libCacheLock.init();
     attribute.m_rowCacheLock.init();
     attribute.m_cacheConvertByInst.init();
     attribute.m_curBlkRequestByInst.init();
     attribute.m_CRBlkRequestByInst.init();
   }
   catch (Exception e) {
     RacTargetUtil.logStackTrace(s_log, "## RACHealth init exception is:" + e.toString(), e);
   }
 
  }

  /**
   * Attaches the four results to their data sources, then scans them to set the summary fields.
   * The summaries are only computed if the fetch and the attaching all succeed.
   */
  private static void initPerformance(RacHealth attribute)
  {
    Exception ex = null;
    String errMsg = "";
    Date lastLoadTime = null;
    OurBajaContext context  = attribute.getBajaContext();
    String targetName       = attribute.getTargetName();
    String targetType       = attribute.getTargetType();
    
    // Initialize MetricResult variable
    MetricResult rs       = null;
    MetricResult rs1      = null;
    MetricResult rs2      = null;
    MetricResult rs3      = null;
    
    // Vector holding the fetched metric results
    Vector v = new Vector();
    
    // Initialize the metrics
    String metrics[]    = new String [4];
    // All four metrics are fetched in one call below, and each result is then picked out of the
    // returned set by its name here.
    metrics[0]          = "RAC_TOTAL_TRANSFER_BY_INST"; 
    metrics[1]          = "RAC_CACHE_CONVERT_BY_INST"; 
    metrics[2]          = "RAC_CACHE_CURBLK_REQUEST_BY_INST"; 
    metrics[3]          = "RAC_CACHE_CRBLK_REQUEST_BY_INST"; 
    
    // try to obtain data
    try {
      // Obtain the metric data
      v       = DBUtil.getMetricResults(context, targetName, targetType, metrics);
      rs      = DBUtil.getResultFromSet(metrics[0], v);
      attribute.m_totalTransferByInst.setMyMetricResult(rs);
      rs1     = DBUtil.getResultFromSet(metrics[1], v);
      attribute.m_cacheConvertByInst.setMyMetricResult(rs1);
      rs2     = DBUtil.getResultFromSet(metrics[2], v);
      attribute.m_curBlkRequestByInst.setMyMetricResult(rs2);
      rs3     = DBUtil.getResultFromSet(metrics[3], v);
      attribute.m_CRBlkRequestByInst.setMyMetricResult(rs3);
    }
    catch ( Exception e ) {
      // The stack trace goes to standard error as well as to the log. With ex set, the summary
      // block is skipped, so every summary keeps its "0" default.
      e.printStackTrace();
      RacTargetUtil.logStackTrace(s_log, e.toString(), e);
      ex = e;
    }

    if ( ex == null )
    {
      try
      {
        TypeHeader th = rs.getTypeHdr();
        Vector colH = th.getColTypes();
        // A missing column list counts as zero columns: the rows are still walked, but nothing is
        // added, and the totals are formatted as zero.
        int colSize = (colH != null) ? colH.size() : 0;
        double db_cache_transfer = 0d;
        double db_logical_reads = 0d;
        double db_physical_reads = 0d;
        ValueRow info = null;

        // Columns are matched by header name, not position, so each instance row adds whichever of
        // the three columns it carries.
        for (int rec = 0; rec < rs.getValueRows().size(); rec++) {

          info = (ValueRow) rs.getValueRows().elementAt(rec);

          for (int i = 0; i < colSize; i++) {
            ColType ctype = (ColType) colH.elementAt(i);
            String colName = ctype.getName();
            // The try is per cell, so an unreadable value is logged and only that cell is left out
            // of the totals.
            try {
              if ("totalTransfer".equals(colName)) {
                db_cache_transfer += (double)info.getNumValue(i);
              }
              if ("logicalReads".equals(colName)) {
                db_logical_reads += (double)info.getNumValue(i);
              }
              if ("physicalReads".equals(colName)) {
                db_physical_reads += (double)info.getNumValue(i); 
              }
            } catch (Exception e) {
               RacTargetUtil.logStackTrace(s_log, e.toString(), e);
            }
          }
        } 

        attribute.m_totalTransfer = RacTargetUtil.formatDouble(db_cache_transfer, 2);
        attribute.m_logicalReads = RacTargetUtil.formatDouble(db_logical_reads, 2);
        attribute.m_physicalReads = RacTargetUtil.formatDouble(db_physical_reads, 2);

        th = rs1.getTypeHdr();
        colH = th.getColTypes();
        colSize = (colH != null) ? colH.size() : 0;
     	// Each average is weighted by its count. For example, 2.0 with 100 converts and 4.0 with
     	// 300 converts gives (200 + 1200) / 400 = 3.5, not the plain mean of 3.0.
     	double db_avg_convert_time = 0;	
     	double db_avg_get_time = 0;	
	double db_avg_converts = 0;
	double db_avg_gets = 0;
        for (int rec = 0; rec < rs1.getValueRows().size(); rec++)
        {
	  double inst_avg_convert_time = 0;	
	  double inst_avg_get_time = 0;	
	  double inst_avg_converts = 0;
	  double inst_avg_gets = 0;
          info = (ValueRow) rs1.getValueRows().elementAt(rec);

          for (int i = 0; i < colSize; i++) {
            ColType ctype = (ColType) colH.elementAt(i);

            String colName = ctype.getName();

            try {
              if ("avgConvertTime".equals(colName)) {
                inst_avg_convert_time = (double)info.getNumValue(i);
              }
              if ("avgGetTime".equals(colName)) {
                inst_avg_get_time = (double)info.getNumValue(i);
              }
              if ("converts".equals(colName)) {
                inst_avg_converts = (double)info.getNumValue(i);
                // This weighting only works if avgConvertTime is read before converts in the
                // header order. Otherwise the time stays 0 and the row adds nothing to the
                // weighted sum.
                inst_avg_convert_time *= inst_avg_converts; 
              }
		
              if ("gets".equals(colName)) {
                inst_avg_gets = (double)info.getNumValue(i);
                // All four totals for a row are added only when gets is read. If that value
                // throws, the whole row is left out; if gets precedes the other columns, their
                // values are lost.
                inst_avg_get_time *= inst_avg_gets; 
		db_avg_convert_time += inst_avg_convert_time; 
		db_avg_converts += inst_avg_converts;
		db_avg_get_time += inst_avg_get_time; 
		db_avg_gets += inst_avg_gets;
              }
            } catch (Exception e) {
               RacTargetUtil.logStackTrace(s_log, e.toString(), e);
            }
          }
        } 
	// With no rows, or only zero counts, the average is formatted from 0.0 instead of dividing by
	// zero.
	if (db_avg_converts != 0)
          attribute.m_avgConvertTime = RacTargetUtil.formatDouble(db_avg_convert_time/db_avg_converts, 2);
	else
          attribute.m_avgConvertTime = RacTargetUtil.formatDouble(0.0, 2);

        attribute.m_converts = RacTargetUtil.formatDouble(db_avg_converts, 2);

	if (db_avg_gets != 0)
          attribute.m_avgGetTime = RacTargetUtil.formatDouble(db_avg_get_time/db_avg_gets, 2);
	else
          attribute.m_avgGetTime = RacTargetUtil.formatDouble(0.0, 2);

        attribute.m_gets = RacTargetUtil.formatDouble(db_avg_gets, 2);

        th = rs2.getTypeHdr();
        colH = th.getColTypes();
        colSize = (colH != null) ? colH.size() : 0;
     	double db_request_time = 0;	
	double db_requests = 0;
        // Current-block request time is averaged the same way, weighted by curRequests. For
        // example, 1.0 with 50 requests and 3.0 with 150 requests gives (50 + 450) / 200 = 2.5.
        for (int rec = 0; rec < rs2.getValueRows().size(); rec++)
        {
	  double inst_request_time = 0;
	  double inst_requests = 0;	
          info = (ValueRow) rs2.getValueRows().elementAt(rec);

          for (int i = 0; i < colSize; i++) {
            ColType ctype = (ColType) colH.elementAt(i);
            String colName = ctype.getName();
            try {
              if ("requestTime".equals(colName)) {
                inst_request_time = (double)info.getNumValue(i);
              }
              if ("curRequests".equals(colName)) {
                inst_requests = (double)info.getNumValue(i);
                inst_request_time *= inst_requests; 
                db_request_time += inst_request_time; 
		db_requests += inst_requests;
              }
            } catch (Exception e) {
               RacTargetUtil.logStackTrace(s_log, e.toString(), e);
            }
            // The fields are recomputed after every column, so the values from the last column of
            // the last row are the ones kept. With no rows or no columns, they keep their "0"
            // defaults.
            if (db_requests != 0)
              attribute.m_requestTime = RacTargetUtil.formatDouble(db_request_time/db_requests, 2);
	    else
              attribute.m_requestTime = RacTargetUtil.formatDouble(0.0, 2);

            attribute.m_curRequests = RacTargetUtil.formatDouble(db_requests, 2);
            
          }
        } 


        // CR block requests reuse the same two totals, reset to zero, and the same scheme with the
        // crRequestTime and crRequests columns.
        th = rs3.getTypeHdr();
        colH = th.getColTypes();
        colSize = (colH != null) ? colH.size() : 0;
     	db_request_time = 0;	
	db_requests = 0;
        for (int rec = 0; rec < rs3.getValueRows().size(); rec++)
        {
	  double inst_request_time = 0;
	  double inst_requests = 0;	
          info = (ValueRow) rs3.getValueRows().elementAt(rec);

          for (int i = 0; i < colSize; i++) {
            ColType ctype = (ColType) colH.elementAt(i);
            String colName = ctype.getName();
            try {
              if ("crRequestTime".equals(colName)) {
                inst_request_time = (double)info.getNumValue(i);
              }
              if ("crRequests".equals(colName)) {
                inst_requests = (double)info.getNumValue(i);
                inst_request_time *= inst_requests; 
                db_request_time += inst_request_time; 
		db_requests += inst_requests;
              }
            } catch (Exception e) {
               RacTargetUtil.logStackTrace(s_log, e.toString(), e);
            }
            if (db_requests != 0)
              attribute.m_CRRequestTime = RacTargetUtil.formatDouble(db_request_time/db_requests, 2);
	    else
              attribute.m_CRRequestTime = RacTargetUtil.formatDouble(0.0, 2);

            attribute.m_CRRequests = RacTargetUtil.formatDouble(db_requests, 2);

          }
        } 
      }
       catch (Exception e)
       {
         // An exception here stops the remaining sections, so summaries already written stay set
         // and later ones keep their "0" defaults.
         RacTargetUtil.logStackTrace(s_log, e.toString(), e);
         ex = e;
       }
     }

  }

  /**
   * All logging in this class goes to this log4j category.
   */
  private static Category s_log   = Category.getInstance("db.rac");
}
