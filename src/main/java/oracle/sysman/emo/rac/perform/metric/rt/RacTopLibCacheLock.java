/*
 * Reports the top library-cache namespaces with three rate values each (DLM lock requests, pin
 * requests and invalidations), taken from a RacGVLibCacheData kept in the collector thread state
 * under "RAC_LIB_CACHE". That object is sampled at most once per collect date, tracked under
 * "RAC_LIB_CACHE_DATE". The four-argument getData builds a DbFilter and delegates to the
 * two-argument one, which reads the sorted rate list and emits up to the filter's limit of rows.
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

public class RacTopLibCacheLock extends MetricCached implements DbFilterConstants {

  public static int ORDERBYDLMLOCKREQUESTS = 0;
  public static final int DEFAULT_TOP_LIMIT = 5;
  private static TypeHeader s_header;
  static
  {
    s_header = new TypeHeader();
    s_header.addColType(new ColType("nameSpace",
                                     Metric.TYPES[1]));
    s_header.addColType(new MetricColType("dlmLockRequests",
                                           Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("dlmPinRequests",
                                           Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("dlmInvalidations",
                                           Metric.TYPES[0], 2));

  }

  public RacTopLibCacheLock()
  {
  }

  /**
   * A row count of 0 becomes 5, and the order argument is always replaced with
   * ORDERBYDLMLOCKREQUESTS, e.g. (date, ctx, 3, 0) gives a filter with order 0 and limit 5.
   * clientContext is not passed on.
   */
  protected MetricResult getData(java.util.Date collectDate,
                                 Object clientContext,
                                 int order_by,
                                 int num_of_rows) throws Exception {
      if (num_of_rows == 0)
          num_of_rows = DEFAULT_TOP_LIMIT;
      order_by = ORDERBYDLMLOCKREQUESTS;
      DbFilter filter = new DbFilter(order_by, num_of_rows, 0);
      return getData(collectDate, filter);
  }

  protected MetricResult getData(java.util.Date collectDate,
                                 Object clientContext) throws Exception {

      DbFilter filter = null;
      // A null context, or one that is not a DbFilter, falls back to order 0 and limit 5.
      if (clientContext != null && clientContext instanceof DbFilter) {
          filter = (DbFilter) clientContext;
      } else {
          filter = new DbFilter(ORDERBYDLMLOCKREQUESTS, DEFAULT_TOP_LIMIT, 0);
      }
      int num_of_rows = filter.getLimit();

      MetricResult result = new MetricResult();
      result.setTypeHdr(s_header);

      try {
        RacGVLibCacheData storage = (RacGVLibCacheData)getCollectorThread()
                                    .getThreadState("RAC_LIB_CACHE");
        if( storage ==  null ) {
            storage = new RacGVLibCacheData(getCollectorThread());
                    getCollectorThread()
                      .setThreadState("RAC_LIB_CACHE",storage);
        }

        Date d =(Date)getCollectorThread().getThreadState("RAC_LIB_CACHE_DATE");
        // The filter reaches getSample only when the date changes, so a different filter for the
        // same date reuses the earlier sample. The date is stored first, so a failed sample is not
        // retried for that date.
        if( d == null || !d.equals(collectDate)) {
           getCollectorThread().setThreadState("RAC_LIB_CACHE_DATE", collectDate);
           storage.getSample(getCollectorThread(), filter);
        }

        // The list is requested with index 0 whatever order the filter holds.
        List list = storage.getSortedRateList(0);

	// Rows stop at the list's end or the limit, whichever comes first: 8 entries with limit 5 give
	// 5 rows, and a limit below 1 gives none.
	for(int i = 0; i < list.size() && num_of_rows > 0; num_of_rows--, i++)
	{
           // Rate slots 0, 1 and 2 fill the three numeric columns in header order.
           float[] f_values = ((DbSortEntry)list.get(i)).getRateValues();
	   ValueRow row = this.addValueRow(result);
           row.setValue("nameSpace", ((DbSortEntry)list.get(i)).m_name);
           row.setValue("dlmLockRequests", f_values[0]);
           row.setValue("dlmPinRequests", f_values[1]);
           row.setValue("dlmInvalidations", f_values[2]);
        }

	setMetricResult(result);
      }catch(Exception e) {
            // The exception is logged and then rethrown, so on failure the caller gets the
            // exception and setMetricResult above is not reached.
            RacTargetUtil.logStackTrace(s_log, "Exception in RacTopLibCacheLock.getSample: " + e.toString(), e);
            throw e;
      }

      return result;
  }

  private static Category s_log = Category.getInstance("db.rac");

}
