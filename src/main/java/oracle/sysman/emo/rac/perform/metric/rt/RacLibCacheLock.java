/*
 * Builds one row per library cache entry with namespace, instance name and three lock rates. The
 * rows are read from a RacGVLibCacheData kept in the collector thread's state under
 * "RAC_LIB_CACHE". That storage is created on the first collection and then reused, so it persists
 * between calls on the same thread. The four-argument getData wraps its row count in a DbFilter
 * and delegates to the two-argument one.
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

/**
 *  Real-time metric for library cache lock activity in a Real Application Cluster.
 */
public class RacLibCacheLock extends MetricCached implements DbFilterConstants
{

  /**
   * Row limit for the default filter used when no DbFilter is passed.
   */
  public static final int DEFAULT_TOP_LIMIT = 5;

  public RacLibCacheLock()
  {
  }

  protected MetricResult getData(Date collectDate, Object clientContext, int order_by, int num_of_rows) throws Exception
  {
    // Sort order is always lock requests, whatever order_by was passed.
    order_by = ORDERBYDLMLOCKREQUESTS;
    DbFilter filter = new DbFilter(order_by, num_of_rows, 0);
    return getData(collectDate, filter);
  }

  protected MetricResult getData(Date collectDate, Object clientContext) throws Exception
            
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);

    DbFilter filter = null;

    // Any context that is not a DbFilter, including null, gets the default filter of five rows
    // ordered by lock requests.
    if ( clientContext != null && (clientContext instanceof DbFilter) )
      filter = (DbFilter)clientContext;
    else
      filter = new DbFilter(ORDERBYDLMLOCKREQUESTS, DEFAULT_TOP_LIMIT, 0);

    filter.getLimit();

    try
    {
      // Looked up on every call, so one storage object serves all collections on this thread.
      RacGVLibCacheData storage =  (RacGVLibCacheData) getCollectorThread().getThreadState("RAC_LIB_CACHE");

      if (storage == null)
      {
        storage = new RacGVLibCacheData(getCollectorThread());
        getCollectorThread().setThreadState("RAC_LIB_CACHE", storage);
      }

      List delta_list = storage.getSortedRateInstList(0);

      for (int i=0; i < delta_list.size(); i++)
      {
        // Rate values by index: 0 is lock requests, 1 is pin requests, 2 is invalidations.
        float f_values[] = ((DbSortEntry)delta_list.get(i)).getRateValues();

        ValueRow row = addValueRow(result);
        row.setValue( "nameSpace",
			((DbSortEntry)delta_list.get(i)).m_name );
        row.setValue( "instName",
			((DbSortEntry)delta_list.get(i)).m_secondary_name);
        row.setValue( "dlmLockRequests",
			f_values[0] );
        row.setValue( "dlmPinRequests",
			f_values[1] );
        row.setValue( "dlmInvalidations",
			f_values[2] );
      }
      setMetricResult(result);
      return result;
    }
    catch (Exception e)
    {
      // Logged and rethrown, so setMetricResult is not called for a failed collection.
      RacTargetUtil.logStackTrace(s_log, "Exception in RacLibCacheLock.getSample: " + e.toString(), e);
      throw e;
    }
  }

  private static TypeHeader s_header = new TypeHeader();


  public static int ORDERBYDLMLOCKREQUESTS = 0;

  /**
   * Column order: instName, nameSpace, then the three rates.
   */
  static
  {
    s_header.addColType(new ColType("instName", Metric.TYPES[1]));
    s_header.addColType(new ColType("nameSpace", Metric.TYPES[1]));
    s_header.addColType(new MetricColType("dlmLockRequests", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("dlmPinRequests", Metric.TYPES[0], 2));
    s_header.addColType(new MetricColType("dlmInvalidations", Metric.TYPES[0], 2));
  }

  private static Category s_log = Category.getInstance("db.rac");

}
