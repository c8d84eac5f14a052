/*
 * Reports RAC row cache figures, one row per parameter and instance, with DLM request and conflict
 * values. The rows come from a RacGVRowCacheData collector that is created on first use and kept
 * in the collector thread's state. The four-argument getData only wraps its arguments in a
 * DbFilter and hands it to the two-argument one.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import java.util.Date;
import java.util.List;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.emd.rt.MetricCached;
import oracle.sysman.emSDK.emd.rt.MetricColType;
import oracle.sysman.emo.perf.metric.rt.DbFilter;
import oracle.sysman.emo.perf.metric.rt.DbFilterConstants;
import oracle.sysman.emo.perf.metric.rt.DbSortEntry;

import org.apache.log4j.Category;

/*
DESCRIPTION
    Gets RAC row cache
 */

public class RacRowCacheLock extends MetricCached implements DbFilterConstants
{

  /*
   *   Metric signature.
   */
  private static TypeHeader s_header = new TypeHeader();
  private static Category s_log;
  public static final int DEFAULT_TOP_LIMIT = 5;


  /**
   * The columns are fixed once, at class load, and getData fills them by these names.
   */
  static
  {
    s_header.addColType(new ColType("instName", Metric.TYPES[1]));
    s_header.addColType(new ColType("parameter", Metric.TYPES[1]));
    s_header.addColType(new MetricColType("dlmRequests", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("dlmConflicts", Metric.TYPES[0], 2));
    s_log = Category.getInstance("db.rac");
  }


  protected MetricResult getData(Date collectDate, Object clientContext, int order_by, int num_of_rows ) throws Exception
  {
    //the requested ordering is ignored; a fixed ordering is always used
    order_by = 0;
    DbFilter filter = new DbFilter(order_by, num_of_rows, 0);
    return getData(collectDate, filter);
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
  {

    MetricResult result;
    result = new MetricResult();
    result.setTypeHdr(s_header);

    DbFilter filter = null;

    // A missing context, or one of another type, falls back to ordering 0 and a limit of
    // DEFAULT_TOP_LIMIT (5).
    if( clientContext == null || !(clientContext instanceof DbFilter)){
      filter = new DbFilter(0, DEFAULT_TOP_LIMIT, 0);
    }else{
      filter = (DbFilter)clientContext;
    }
    filter.getLimit();

    try
    {

      RacGVRowCacheData storage;
      storage = (RacGVRowCacheData)getCollectorThread().getThreadState(RacMetricsConstants.RAC_ROW_CACHE_COLLECTOR);
      // Creating and storing the collector only when it is absent keeps one instance per thread.
      // Without setThreadState, each sample would build a fresh one.
      if (storage == null)
      {
        storage = new RacGVRowCacheData(getCollectorThread());
        getCollectorThread().setThreadState(RacMetricsConstants.RAC_ROW_CACHE_COLLECTOR, storage);
      }
      List delta_list = storage.getSortedRateInstList(0);

      // the filter's row limit is not applied to this list
      for (int i=0; i< delta_list.size() ;i++)
      {
        float[] f_values;
        // Each entry needs at least two rate values: index 0 becomes dlmRequests and index 1
        // becomes dlmConflicts.
        f_values =((DbSortEntry)delta_list.get(i)).getRateValues();
        ValueRow row = addValueRow(result);
        row.setValue("parameter", ((DbSortEntry)delta_list.get(i)).m_name);
        row.setValue("instName", ((DbSortEntry)delta_list.get(i)).m_secondary_name);
        row.setValue("dlmRequests", f_values[0]);
        row.setValue("dlmConflicts", f_values[1]);
      }

      setMetricResult(result);

      return result;
    }
    catch (Exception e)
    {
      // Failures are logged and rethrown, so setMetricResult is skipped and the caller sees the
      // exception.
      RacTargetUtil.logStackTrace(s_log, "Exception in RacRowCacheLock.getSample: " + e.toString(), e);
      throw e;
    }

  }
}
