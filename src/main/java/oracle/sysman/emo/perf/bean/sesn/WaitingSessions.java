/*
 * Serves a table of sessions that are waiting on events of one wait class, built from a metric
 * result fetched for the current target. The result's value rows are the table rows: _getDataAt
 * turns a row and a column index into a display value, and getUrlAt builds a drill-down link for
 * some columns. The Baja context, wait class, version flag and em2go flag must be set before init
 * runs, because collectMetricResult and the link and flag methods read them. init marks the node
 * as empty or ok, resets the sort flags and sorts by wait event ascending. Later sort calls
 * reorder the shared row list in place, so row indexes always refer to the current order.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.bean.wait.WaitParamLinkUtil;
import oracle.sysman.util.jdbc.EMConnection;

public class WaitingSessions extends DBMonitoringTwoDDataSource {

	/**
	 * Thirteen entries, one per column index constant below and in the same order; they are handed
	 * to the superclass as the column types.
	 */
	private static final int[] COLUMN_TYPES =
	{
		100, 100, 100, 100, 100, 100,
		0, 0, 1, 0, 0, 0,
		0
	};

	/**
	 * Column indexes shared by _getDataAt, getUrlAt, getColumnNames and the sort flags, so their
	 * order must match COLUMN_TYPES and the header array.
	 */
	private final static int WAIT_EVENT_COLUMN = 0;
	public	final static int SID_COLUMN = 1;
	private final static int P1_COLUMN = 2;
	private final static int P2_COLUMN = 3;
	private final static int P3_COLUMN = 4;
	public	final static int SQL_HASH_VAL_COLUMN = 5;
	private final static int SESS_USER_COLUMN = 6;
	private final static int SESS_OSUSER_COLUMN = 7;
	private final static int SESS_DBOS_PID_COLUMN = 8;
	private final static int SESS_MACHINE_COLUMN = 9;
	private final static int SESS_PROGRAM_COLUMN = 10;
	private final static int SESS_MODULE_COLUMN = 11;
	private final static int SESS_STATUS_COLUMN = 12;
	private final static int COLUMN_COUNT = 13;

	/**
	 * Created on the first sort and then reused, with its column and direction overwritten on each
	 * later sort.
	 */
	private MyRowComparator m_rowComparator = null;
	/**
	 * Absolute row index, counted from the first row of the full result rather than from the first
	 * visible row.
	 */
	private int m_indexSelected = 0;
	private String m_waitClass = null;
	/**
	 * Enables the wait histogram link on the wait event column, and lets the Configuration class
	 * count for the enqueue and latch flags.
	 */
	private boolean m_is10iOrHigher = false;
	private ResourceBundle m_resBundle = null;
	private String[] m_colNames = null;
	private EMConnection m_conn;
	private OurBajaContext m_bajaContext;
	private boolean isEm2go = false;

	public WaitingSessions()
	{
		super();
		m_columnTypes = COLUMN_TYPES;
		// Header names are resolved here through getBundle, so getLocale is already called during
		// construction.
		m_columnNames = getColumnNames();
		// Every flag starts at 0 and stays 0 until initTwoDDataSource sets it to 1.
		m_sortingStatus = new int[COLUMN_COUNT];
		this.setIndexOfFirstVisibleRow(0);
	}

	/**
	 * When the metric result is null, the node is "emptyNode" and the sort flags keep their zeros.
	 * Otherwise the flags are reset and the rows are sorted by wait event ascending.
	 */
	protected void init(EMConnection conn) throws Exception
	{
		m_conn = conn;
		m_metricResult = collectMetricResult();
		if (m_metricResult == null)
			m_node = "emptyNode";
		else
		{
			m_node = "okNode";
			initTwoDDataSource();
			sort(WAIT_EVENT_COLUMN, true);
		}
	}

	/**
	 * Uses the current time when no metric result has been collected.
	 */
	public Date getComputeDate()
	{
		if (m_metricResult != null)
			return m_metricResult.getComputeDate();
		else
			return new Date();
	}

	public void setWaitClass(String waitClass)
	{
		m_waitClass = waitClass;
	}

	public String getHeader()
	{
		return getBundle().getString("WAITING_SESS_SHORT");
	}

	public boolean isRowSelectable(int rowIndex)
	{
		return true;
	}

	public void setSelectedIndex(int selectedIndex)
	{
		// Converts the index within the visible page into an absolute row index, for example 3 on
		// a page starting at row 20 gives 23.
		m_indexSelected = selectedIndex + getIndexOfFirstVisibleRow();
	}

	public int getSelectedIndex()
	{
		return m_indexSelected;
	}

    /**
     * Depends on m_bajaContext and m_waitClass, so setBajaContext and setWaitClass must be called
     * before init.
     */
    public MetricResult collectMetricResult() throws Exception
    {
		return DBUtil.getMetricResult(m_bajaContext,
									  getTargetName(),
									  getTargetType(),
									  "WAITING_SESS_DETAILS",
									  m_waitClass);
	}

	/**
	 * Assumes a non-null metric result. In em2go mode only the SID, P1 and SQL hash columns get
	 * links. In the other mode the wait event, SID, P1, P2, P3 and SQL hash columns can all get
	 * links. Every other column returns null.
	 */
	public String getUrlAt(int rowIndex, int columnIndex)
	{
		String value = null;
		ValueRow row = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);

		if(isEm2go)
		{
			switch (columnIndex)
			{
				case SID_COLUMN:
					String sid = row.getValue("sessId");
					value = LinkingUtilEm2go.getSessionDetailsURL(getContextPath(), sid,
							getTargetName(),
							getTargetType());
					break;
				case P1_COLUMN:
					value = WaitParamLinkUtil.getURLForEm2go(row.getValue("p1"),
										row.getValue("isP1Trans"),
										row.getValue("p1Type"),
										getContextPath(),
										getTargetName(),
										getTargetType(),
										row.getValue("waitEvent"));
					System.out.println("Value is " + value);
					break;

				case SQL_HASH_VAL_COLUMN:
					// A null or "0" hash leaves value null, so the cell has no link.
					String sqlHashValue = row.getValue("sqlHashValue");

							if (sqlHashValue != null && !"0".equals(sqlHashValue))
							{	// could be 0 before any SQL is executed in these sessions
								value = LinkingUtil.getSQLDetailsEm2goURL(getContextPath(),
												getTargetName(),
												getTargetType(),
												row.getValue("userName"),
												sqlHashValue,
												row.getValue("sqlAddress"),
												"0",
												null,
												null);
							}
					break;

				default:
					value = null;
					break;
			}
		}
		else
		{
			switch (columnIndex)
			{

			case WAIT_EVENT_COLUMN:
				// Below the 10i level the wait event stays unlinked and null is returned.
				if (m_is10iOrHigher)
					value = LinkingUtil.getWaitHistogramURL(getContextPath(),
															getTargetName(),
															getTargetType(),
															row.getValue("waitEvent"));
				break;

			case SID_COLUMN:
				String sid = row.getValue("sessId");
				value = LinkingUtil.getSessionDetailsURL(getContextPath(), sid,
														getTargetName(),
														getTargetType());
				break;

			// Each wait parameter link is built from that parameter's value, its translate flag
			// and its type, plus the wait event name.
			case P1_COLUMN:
				value = WaitParamLinkUtil.getURLFor(row.getValue("p1"),
													row.getValue("isP1Trans"),
													row.getValue("p1Type"),
													getContextPath(),
													getTargetName(),
													getTargetType(),
													row.getValue("waitEvent"));
				break;

			case P2_COLUMN:
				value = WaitParamLinkUtil.getURLFor(row.getValue("p2"),
													row.getValue("isP2Trans"),
													row.getValue("p2Type"),
													getContextPath(),
													getTargetName(),
													getTargetType(),
													row.getValue("waitEvent"));
				break;

			case P3_COLUMN:
				value = WaitParamLinkUtil.getURLFor(row.getValue("p3"),
													row.getValue("isP3Trans"),
													row.getValue("p3Type"),
													getContextPath(),
													getTargetName(),
													getTargetType(),
													row.getValue("waitEvent"));
				break;

			case SQL_HASH_VAL_COLUMN:
				String sqlHashValue = row.getValue("sqlHashValue");
				if (sqlHashValue != null && !"0".equals(sqlHashValue))
				{	// could be 0 before any SQL is executed in these sessions
					value =  LinkingUtil.getSQLDetailsURL(getContextPath(), 
																				getTargetName(),
																				getTargetType(),
																				row.getValue("userName"),
																				sqlHashValue,
																				row.getValue("sqlAddress"),
																				"0",
																				null,
																				null);
				}
				break;

			default:
				value = null;
				break;
			}
		}
			
		return value;
	}

	public Object getDataAt(int rowIndex, int columnIndex)
	{
		ValueRow row = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
		return _getDataAt(row, columnIndex);

	}

	/**
	 * Shared by getDataAt and the comparator, so the sort order follows the displayed values, not
	 * the raw row fields.
	 */
	private Object _getDataAt(ValueRow row, int columnIndex)
	{
		Object value = null;
		switch (columnIndex)
		{
			case WAIT_EVENT_COLUMN:
				value = row.getValue("waitEvent");
				break;
			case SID_COLUMN:
				value = row.getValue("sessId");
				break;
			case P1_COLUMN:
				// The parameter is shown in the form WaitParamLinkUtil derives from its raw value
				// and type.
				value = WaitParamLinkUtil.getUserVisibleParamVal(row.getValue("p1"), row.getValue("p1Type"));
				break;
			case P2_COLUMN:
				value = WaitParamLinkUtil.getUserVisibleParamVal(row.getValue("p2"), row.getValue("p2Type"));
				break;
			case P3_COLUMN:
				value = WaitParamLinkUtil.getUserVisibleParamVal(row.getValue("p3"), row.getValue("p3Type"));
				break;
			case SQL_HASH_VAL_COLUMN:
				value = row.getValue("sqlHashValue");
				break;
			case SESS_USER_COLUMN:
				value = row.getValue("sessUser");
				break;
			case SESS_OSUSER_COLUMN:
				value = row.getValue("sessOsUser");
				break;
			case SESS_DBOS_PID_COLUMN:
				// Only this column yields a Long; a missing or non-numeric pid makes new Long
				// throw NumberFormatException, and that exception also escapes from sort.
				value = new Long(row.getValue("sessDbOsPid"));
				break;
			case SESS_MACHINE_COLUMN:
				value = row.getValue("sessMachine");
				break;
			case SESS_PROGRAM_COLUMN:
				value = row.getValue("sessProgram");
				break;
			case SESS_MODULE_COLUMN:
				value = row.getValue("sessModule");
				break;				
			case SESS_STATUS_COLUMN:
				value = row.getValue("sessStatus");
				break;
			default:
				break;
		}
		return value;
	}

	public int getColumnCount()
	{
		return COLUMN_COUNT;
	}


	/**
	 * Sets every column to 1, the unsorted-but-sortable state that sort later replaces with 2 or 3
	 * for one column.
	 */
	protected void initTwoDDataSource()
	{
		/*
		 * initialize sorting status array
		 */
		int ii;
		for (ii = 0; ii < COLUMN_COUNT; ii++)
		{
			m_sortingStatus[ii] = 1;
		}
	}

	/**
	 * Returns 0 for every column, so no column gets a drop-down.
	 */
	public int getItemCount(int columnIndex)
	{
		// client code not apply the drop-down list box
		return 0;
	}

	/**
	 * Returns the values of all items in the drop-down list boxes
	 *
	 * @return an array of String[] holding the items in the drop-down list box
	 */
	public String[][] getColumns()
	{
		// client code not apply the drop-down list box
		return (String[][])null;
	}

    private ResourceBundle getBundle()
    {
        // The bundle is loaded once and cached.
        if (m_resBundle == null)
        {
            m_resBundle =
              ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        }

        return m_resBundle;
    }

	public boolean getHasLogFileSynchEvent()
	{
		// True only for the exact, case-sensitive class name "Commit".
		if ("Commit".equals(m_waitClass))
			return true;
		else
			return false;
	}

	public boolean getHasEnqueueEvent()
	{
		// For example, "Configuration" gives true only when the 10i flag is set, while
		// "Application" gives true whatever the version.
		if ("Application".equals(m_waitClass) ||
			(m_is10iOrHigher && ("Configuration".equals(m_waitClass))))
			return true;
		else
			return false;
	}

	public boolean getHasLatchEvent()
	{
		if ("Concurrency".equals(m_waitClass) ||
			(m_is10iOrHigher && ("Configuration".equals(m_waitClass))))
			return true;
		else
			return false;
	}

	public void setIs10iOrHigher(boolean is10iOrHigher)
	{
		m_is10iOrHigher = is10iOrHigher;
	}

	public	void	setBajaContext(OurBajaContext bajaContext)
	{
		m_bajaContext = bajaContext;
	}

	/**
	 * Sort items based on the column index specified.
	 *
	 * @param columnIndex column to sort
	 * @param isAscending true for ascending, false otherwise
	 */
	public void sort(int columnIndex, boolean isAscending)
	{
		// sort the rows by the given column
		if (m_metricResult != null && m_metricResult.getValueRows() != null)
			Collections.sort(m_metricResult.getValueRows(), getRowComparator(columnIndex, isAscending));

		// now set the flags so we can display the up arrow on the sorted column
		for (int ii = 0; ii < m_sortingStatus.length; ii++)
		{
			// Moves any previously sorted column back to 1 while leaving 0 flags alone, so before
			// init only the chosen column gets a nonzero flag.
			if (m_sortingStatus[ii] != 0)
				m_sortingStatus[ii] = 1;
		}
		// For example, sort(8, false) leaves the OS pid column marked 3 and every other
		// initialised column marked 1.
		m_sortingStatus[columnIndex] = isAscending ? 2 : 3;
	}

	private MyRowComparator getRowComparator(int columnIndex, boolean isAscending)
	{
		// The single instance is mutated in place, so it reflects only the most recent sort
		// request.
		if (m_rowComparator == null)
		{
			m_rowComparator = new MyRowComparator(columnIndex, isAscending);
		}
		else
		{
			m_rowComparator.setRowComparator(columnIndex, isAscending);
		}
		return m_rowComparator;
	}

	private class MyRowComparator implements Comparator
	{
		private int m_columnIndex;
		private boolean m_ascending;
		public MyRowComparator(int columnIndex, boolean ascending)
		{
			m_columnIndex = columnIndex;
			m_ascending = ascending;
		}

		public void setRowComparator(int columnIndex, boolean ascending)
		{
			m_columnIndex = columnIndex;
			m_ascending = ascending;
		}

		/**
		 * Null cells sort after non-null ones in both directions, since the null checks run before
		 * the direction is applied. For example, a null versus "A" returns 1, so the null row goes
		 * last.
		 */
		public int compare(Object o1, Object o2)
		{
			ValueRow vr1 = (ValueRow)o1;
			ValueRow vr2 = (ValueRow)o2;
			Object val1 = _getDataAt(vr1, m_columnIndex);
			Object val2 = _getDataAt(vr2, m_columnIndex);
			if (val1 == null && val2 == null)
				return 0;
			else if (val1 == null && val2 != null)
				return 1;
			else if (val1 != null && val2 == null)
				return -1;

			// The OS pid compares as a number, so pids 9 and 12 ascending give 9 first, where a
			// string compare would put "12" first. Descending swaps the operands.
			if (m_columnIndex == SESS_DBOS_PID_COLUMN)
			{
				long l1 = ((Long)val1).longValue();
				long l2 = ((Long)val2).longValue();
				if (m_ascending)
					return (l1 > l2) ? 1 : ((l1<l2) ? -1 : 0);
				else
					return (l2 > l1) ? 1 : ((l2<l1) ? -1 : 0);
			}
			else
			{
				// Every other column's value is cast to String and compared lexically.
				String s1 = (String)val1;
				String s2 = (String)val2;
				return m_ascending ? s1.compareTo(s2) : s2.compareTo(s1);
			}

		}

	    public boolean equals(Object obj)
	    {
	        if (!(obj instanceof MyRowComparator))
	        	return false;

	        MyRowComparator c = (MyRowComparator)obj;
	        // Two comparators are equal when they sort the same column in the same direction.
	        return (c.m_columnIndex == m_columnIndex && c.m_ascending == m_ascending);
	    }
	}

	public String[] getColumnNames()
	{
		// Built once and cached, in column index order.
		if (m_colNames == null)
		{
			String[] colNames = {
				getBundle().getString("WAIT_EVENT"),
				getBundle().getString("LOCK_SID"),
				getBundle().getString("P1"),
				getBundle().getString("P2"),
				getBundle().getString("P3"),
				getBundle().getString("SQL_HASH"),
				getBundle().getString("DATABASE_USER"),
				getBundle().getString("OS_USERNAME"),
				getBundle().getString("OSPID"),
				getBundle().getString("TS_MACHINE"),
				getBundle().getString("PROGRAM"),
				getBundle().getString("MODULE"),
				getBundle().getString("STATUS_HDR")
			};
			m_colNames = colNames;
		}
		return m_colNames;
	}
	
	public void setEm2go(boolean etg)
	{
		// Switches getUrlAt to the em2go link builders.
		isEm2go = etg;
	}
}
