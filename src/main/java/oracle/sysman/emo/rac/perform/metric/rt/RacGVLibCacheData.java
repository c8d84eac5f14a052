package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.metric.rt.DbFilter;
import oracle.sysman.emo.perf.metric.rt.DbFilterConstants;
import oracle.sysman.emo.perf.metric.rt.DbSortEntry;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Samples gv$librarycache into two lists: one entry per namespace and instance, and one per
 * namespace summed over all instances. The sort methods reorder these lists in place and share the
 * order fields, so two sorts must not run at once.
 */
public class RacGVLibCacheData extends RacSubMetric implements Comparator, DbFilterConstants
{
	public static final String INSTNAME = "instName";
	public static final String NAMESPACE = "nameSpace";
	public static final String DLMLOCKREQUESTS = "dlmLockRequests";
	public static final String DLMPINREQUESTS = "dlmPinRequests";
	public static final String DLMINVALIDATIONS = "dlmInvalidations";

	// Implements Comparator to sort the entries for display.
	public RacGVLibCacheData(oracle.sysman.emSDK.emd.rt.MetricCollectorThread collector) throws Exception
	{
		super(collector);

		m_list = new ArrayList();
		m_instList = new ArrayList();
	}

	// The gv value sampler for the cumulatives
	public void getSample(oracle.sysman.emSDK.emd.rt.MetricCollectorThread ct, DbFilter df) throws Exception
	{
		long cur_sample_time = System.currentTimeMillis();
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		Connection connection = null;


		try {
			connection = 
			  (Connection)ct.getConnection();
			// With no connection, both lists keep the previous sample.
			if (connection == null) {
				return;
			}
			
			// This refreshes m_instsNameTable, which the loop below reads.
			populateInstTable(connection);
			
			statement = connection.prepareStatement(RacLibCacheSql);
			
			resultSet = statement.executeQuery();
			long [] db_values = new long [MAX_COLUMNS];
			String prevName = null;
			for (int i = 0; i < MAX_COLUMNS; i++)
				db_values[i] = 0;

			while (resultSet.next())
			{
				// The query orders by namespace, so the rows of one namespace are adjacent. The
				// running sum is stored and reset when the namespace changes, and once more after
				// the last row.
				long [] new_values = new long [MAX_COLUMNS];

				String name = resultSet.getString(2);
				// inst_id is read as text and parsed. An id missing from the table gives a null
				// instance name.
				String secondaryName = (String) m_instsNameTable.get(new Integer(resultSet.getString(1)));
				int instIndex = -1 ;

				//the values start at column 3
				for (int i = 0; i < MAX_COLUMNS; i++)
					new_values[i] = resultSet.getLong(i+3);

				DbSortEntry curInstEntry = new DbSortEntry(name, secondaryName);
				instIndex = m_instList.indexOf(curInstEntry);
				// Existing entries are updated in place rather than replaced, so they carry state
				// from earlier samples.
				if (instIndex == -1) {
					curInstEntry = new DbSortEntry(name, secondaryName, new_values,
						   MAX_COLUMNS, cur_sample_time);
            				m_instList.add(curInstEntry);
        			} else {
					curInstEntry = (DbSortEntry)m_instList.get(instIndex);    
                			curInstEntry.updateSortEntry(new_values, MAX_COLUMNS,
													cur_sample_time);    
        			}

				// a change of name completes the previous one; store its sum
				// across all the instances.
				if (prevName != null && !name.equals(prevName))
				{
					storeSum(prevName, db_values, cur_sample_time);
					//reset the values for the next row
					for (int i = 0; i < MAX_COLUMNS ; i++)
					{
						db_values[i] = 0;
					}
				}
				for (int i =0; i < MAX_COLUMNS; i++)
				{
					db_values[i] += new_values[i];
				}
				prevName = name;
			}
			// the last name is complete once the rows run out
			if (prevName != null)
				storeSum(prevName, db_values, cur_sample_time);
		}
		catch (Exception e)
		{
			RacTargetUtil.logStackTrace(
										s_log, "Exception in RacGVLibCacheData.getSample: " + e.toString(), e);
			throw(e);
		}
		finally
		{
			// This runs on every path, including the early return with no connection.
			JDBCUtil.close(connection, statement, resultSet);
		}
    
}

	/**
	 * Stores the sum of one name across all the instances.
	 */
	private void storeSum(String name, long [] db_values, long cur_sample_time)
	{
		DbSortEntry curEntry=new DbSortEntry(name);
		// if any, find it otherwise create new
		int index = m_list.indexOf(curEntry);
		if (index == -1) 
		{
			//If not there. add this to the list. or else just updatethe
			//cur record with the passed values. since this may be a second 
			//sample and all values need to be substrated with the prev value to
			//get the delta
			curEntry = new DbSortEntry(name,db_values, MAX_COLUMNS, cur_sample_time);
			m_list.add(curEntry);
		} 
		else 
		{
			curEntry = (DbSortEntry)m_list.get(index);    
			curEntry.updateSortEntry(db_values, MAX_COLUMNS, cur_sample_time);    
		}
	}

	/**
	 * Returns the live list, so a later sample or sort changes what callers hold.
	 */
	public List getDeltaList()
	{
		return m_list;
	}
	public List getDeltaInstList()
	{
		return m_instList;
	}

	/**
	 * The order index and type come from the last setOrderby call. The sort methods pass 0 for
	 * delta, 1 for rate and 2 for value.
	 */
	public int compare(Object o1, Object o2)
	{
		int ret = 0;

		ret = ((DbSortEntry)o1).compareStats(
											 m_order_by_index, m_order_type, (DbSortEntry)o2);

		return ret;
	}

	public List getSortedDeltaList(int order_by_index)
	{
		setOrderby(order_by_index, 0);
		Collections.sort(m_list, (Comparator)this);
		return m_list;
	}

	//also does the sort based on config specified by order_by_index
	public List getSortedDeltaInstList(int order_by_index)
	{
        setOrderby(order_by_index, 0);
		Collections.sort(m_instList, (Comparator)this);
		return m_instList;
	}

	public List getSortedRateList(int order_by_index)
	{
		setOrderby(order_by_index, 1);
		Collections.sort(m_list, (Comparator)this);
		return m_list;
	}
	public List getSortedRateInstList(int order_by_index)
	{
    	setOrderby(order_by_index, 1);
		Collections.sort(m_instList, (Comparator)this);
		return m_instList;
	}
	public List getSortedValueList(int order_by_index)
	{
		setOrderby(order_by_index, 2);
		Collections.sort(m_list, (Comparator)this);
		return m_list;
	}
	public List getSortedValueInstList(int order_by_index)
	{
		setOrderby(order_by_index, 2);
		Collections.sort(m_instList, (Comparator)this);
		return m_instList;
	}

	public void setOrderby(int order_by_index, int order_type)
	{
		m_order_by_index = order_by_index;
		m_order_type = order_type;
	}

	private int m_order_by_index = 0;
	private int m_order_type = 0;
	private ArrayList m_list = null;
	private ArrayList m_instList = null;
	private static final int MAX_COLUMNS = 3;

	private static final String RacLibCacheSql =
	"select inst_id, namespace, dlm_lock_requests, dlm_pin_requests, dlm_invalidations from gv$librarycache order by namespace";

	private static org.apache.log4j.Category s_log =	org.apache.log4j.Category.getInstance("db.rac");
}
