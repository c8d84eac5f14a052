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

public class RacTopRowCacheLock extends MetricCached implements DbFilterConstants
{
    public static final int DEFAULT_TOP_LIMIT = 5;
    /**
     * getData
     *
     * @param collectDate Date
     * @param clientData Object
     * @param order_by int
     * @param num_of_rows int
     * @throws Exception
     * @return MetricResult
     */
    protected MetricResult getData(Date collectDate, Object clientData,
                                   int order_by, int num_of_rows) throws Exception
   {
        //default the row limit and always sort by the first column
        if(num_of_rows ==0)
            num_of_rows = DEFAULT_TOP_LIMIT;
        // The sort column is always forced to 0, whatever order_by the caller passed. A limit of 0
        // means DEFAULT_TOP_LIMIT, so 0 yields 5 rows.
        order_by = 0;
        DbFilter filter = new DbFilter(order_by, num_of_rows, 0);
        return getData(collectDate, filter);
    }

    /**
     * getData
     *
     * @param collectDate Date
     * @param clientData Object
     * @throws Exception
     * @return MetricResult
     */
    protected MetricResult getData(Date collectDate, Object clientData) throws Exception
    {
        //use the filter passed in, or a default one

        DbFilter filter = null;

        // instanceof is already false for null. Any clientData that is not a DbFilter gets a
        // filter on column 0 with a limit of 5.
        if(clientData != null
           && clientData instanceof DbFilter )
        {
            filter = (DbFilter)clientData;
        }
        else
        {
            filter= new DbFilter(0, DEFAULT_TOP_LIMIT, 0);
        }

        int num_of_rows = filter.getLimit();

	MetricResult result = new MetricResult();
        result.setTypeHdr(s_header);

	try
	{
            //storage is thread specific, so save and retrieve using getThreadState and setThreadState
            RacGVRowCacheData storage =
              (RacGVRowCacheData)getCollectorThread().getThreadState("RAC_ROW_CACHE");
	    // One RacGVRowCacheData is created per collector thread and kept under "RAC_ROW_CACHE", so
	    // samples from earlier calls on this thread are reused.
	    if (storage == null)
            {
	        storage = new RacGVRowCacheData(getCollectorThread());
                getCollectorThread().setThreadState("RAC_ROW_CACHE", storage);
	    }

            Date stateDate =
              (Date)getCollectorThread().getThreadState("RAC_ROW_CACHE_DATE");

            // A new sample is taken only when collectDate differs from the last one stored. Later
            // calls with the same date reuse it, along with whatever filter the first of those
            // calls passed to getSample.
            if (stateDate == null || stateDate.equals(collectDate) == false)
            {
                getCollectorThread().setThreadState("RAC_ROW_CACHE_DATE", collectDate);
                storage.getSample(getCollectorThread(), filter);
            }

	    // The list is always read sorted by column 0, matching the forced order_by above. The
	    // filter limit only caps the rows copied below.
	    List delta_list = storage.getSortedRateList(0);
	    int i=0;

	    //add one row per entry, up to the row limit
	    while (i < delta_list.size() && num_of_rows > 0)
 	    {
	        // Rate index 0 is written as dlmRequests and index 1 as dlmConflicts.
	        float[] delta_values = ((DbSortEntry)delta_list.get(i)).getRateValues();
                ValueRow row = addValueRow(result);
		row.setValue("parameter", ((DbSortEntry)delta_list.get(i)).m_name);
                row.setValue("dlmRequests", delta_values[0]);
                row.setValue("dlmConflicts", delta_values[1]);
	        ++i;
                --num_of_rows;
	    }

            //set the result in the cached state in case the next query asks for the same thing
            setMetricResult(result);
	    return result;
	}
	catch (Exception exce)
        {
            // The error is logged and then rethrown, so the caller still sees the failure.
            RacTargetUtil.logStackTrace(s_log,
                "Exception in RacTopRowCacheLock.getSample: " + exce.toString(), exce);
	    throw exce;
	}
    }

    private static TypeHeader s_header = new TypeHeader();
    private static Category s_log=null;

    /**
     * Column names here must match the names passed to setValue in getData.
     */
    static
    {
        s_header.addColType(new ColType("parameter", Metric.TYPES[1]));
        s_header.addColType(new MetricColType("dlmRequests", Metric.TYPES[0],
                                              2));
        s_header.addColType(new MetricColType("dlmConflicts", Metric.TYPES[0],
                                              2));
        s_log = Category.getInstance("db.rac");
    }
}
