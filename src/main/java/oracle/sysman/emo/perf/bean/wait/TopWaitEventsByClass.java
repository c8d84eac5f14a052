/*
 * Builds a table of the wait events in one wait class from the newest DB_WAIT metric sample,
 * served through the two-dimensional data source it extends. init stores the connection and runs
 * collectMetricResult. That method reads the metric history and records the interval between the
 * last two samples. It then keeps rows whose event maps to the chosen class and whose wait time is
 * positive, and sorts them by wait time, largest first. Cells are read from the shared
 * m_topWaitEvents list, as three-decimal strings for display and as raw Doubles for the row
 * comparator, and collection reads the wait class and context set beforehand by setWaitClass and
 * setBajaContext.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class TopWaitEventsByClass extends DBMonitoringTwoDDataSource
{
  /**
   * One type per column, in the order fixed by the index constants below; the values are handed to
   * the superclass through m_columnTypes.
   */
  private static final int[] COLUMN_TYPES = { 100, 1, 1, 1, 1 };
  private static final int WAIT_EVENT_COLUMN = 0;
  private static final int WAIT_TIME_COLUMN = 1;
  private static final int OCCURENCES_COLUMN = 2;
  private static final int TIMEOUTS_COLUMN = 3;
  private static final int AVG_WAIT_COLUMN = 4;

  private static final int COLUMN_COUNT = 5;

  private MyRowComparator m_rowComparator = null;
  private String m_waitClass = null;
  private ResourceBundle m_resBundle = null;
  private String[] m_colNames = null;

  private OurBajaContext m_bajaContext = null;

  /**
   * Current rows as WaitData, replaced wholesale by each collection and reordered in place by
   * sort; every row-indexed getter reads it, so a row index only holds against the latest
   * collection and sort.
   */
  private ArrayList m_topWaitEvents;
  private static int NUM_WAIT_EVENTS = 50;
  private EMConnection m_conn;
  private boolean m_is10iOrHigher;

  private Date m_endDate, m_startDate;
  /**
   * Span in milliseconds used when the history holds a single sample, so the start date falls one
   * second before the end date.
   */
  private static long DELTA_FIRST_INTERVAL = 1000;
  private boolean isEm2go = false;

  // Category for logging.
  private static Category s_log = Category.getInstance("em.db.perf.wait");

  /**
   * Column names are resolved from the resource bundle here and cached, so the locale in effect at
   * construction fixes the headers; sorting status starts at zero for every column.
   */
  public TopWaitEventsByClass()
  {
    super();
    m_columnTypes = COLUMN_TYPES;
    m_columnNames = getColumnNames();
    m_sortingStatus = new int[COLUMN_COUNT];
    m_topWaitEvents = new ArrayList();
  }


  /**
   * With no metric sample the node is "emptyNode" and m_topWaitEvents keeps whatever it held
   * before, which is the empty list on first use.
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
      // Runs after collectMetricResult has sorted, so every column's sorting status ends as 1
      // while the rows stay in descending wait-time order.
      initTwoDDataSource();
    }
  }

  public void setWaitClass(String waitClass)
  {
    m_waitClass = waitClass;
  }

  protected void setBajaContext(OurBajaContext bajaContext) {
    m_bajaContext = bajaContext;
  }

  public String getHeader() {
    return getBundle().getString("TOP_WAITS_SHORT");
  }

  public Date getStartDate() {
    return m_startDate;
  }

  public Date getEndDate() {
    return m_endDate;
  }

  public String getRetrievalTime() {
    StringBuffer betweenMetricDates;
    betweenMetricDates = new StringBuffer().append("From ").append(NLSUtil.getFormattedDate(getLocale(), m_startDate)).append(" To: ").append(NLSUtil.getFormattedDate(getLocale(), m_endDate));
    return betweenMetricDates.toString();
  }

  /**
   * Returns null when the history is missing or empty, leaving rows and dates unchanged; otherwise
   * the newest sample is returned and its rows become the table.
   */
  public MetricResult collectMetricResult() throws Exception
  {
    MetricResult result = null;
    // Get most recent metric result from the history
    Vector metricHistory = DBUtil.getMetricHistory(m_bajaContext, getTargetName(), getTargetType() , "DB_WAIT");

    if (metricHistory != null) {
      int count = metricHistory.size();
      if (count <= 0)
        return null;
      // The last vector element is taken as the newest sample; with samples A, B and C, the
      // interval runs from B's compute date to C's.
      result = (MetricResult) metricHistory.elementAt(count-1);
      m_endDate = result.getComputeDate();
      if(count > 1) {
        m_startDate = ((MetricResult)metricHistory.elementAt(count-2)).getComputeDate();
      } else {
        m_startDate = new Date();
        m_startDate.setTime(m_endDate.getTime() - DELTA_FIRST_INTERVAL);
      }
    }

    if (result == null) return null;

    {
      ArrayList waitEvents = new ArrayList();
      Vector valueRows = result.getValueRows();
      for (int i=0; i<valueRows.size(); i++)
      {
        ValueRow row = (ValueRow)valueRows.elementAt(i);
        String waitEvent = row.getValue("waitName");
        // The class is looked up through the connection stored by init, so init must have set
        // m_conn before this runs.
        String waitClass = WaitsList.getWaitClass(waitEvent,m_conn);
        // If a numeric value throws or the looked-up class is null, the failure is logged and only
        // that row is skipped.
        try {
          float waitTime = row.getNumValue("waitTime");
          // Rows of other classes and rows with zero or negative wait time are dropped; if
          // m_waitClass is null no row matches.
          if (waitClass.equals(m_waitClass) && waitTime > 0) {
            WaitData waitData = new WaitData(waitEvent, new Float(waitTime),
                                             new Float(row.getNumValue("occurences")),
                                             new Float(row.getNumValue("timeouts")),
                                             new Float(row.getNumValue("avgWait")));
            waitEvents.add(waitData);
          }
        } catch(Exception e) {
          TopWaitEventsByClass.logStackTrace(e);
        }
      }

      waitEvents.trimToSize();
      m_topWaitEvents = waitEvents;
    }

    // Wait time descending is applied before returning, so rows are ranked even if the caller
    // never sorts.
    sort(WAIT_TIME_COLUMN, false);
    return result;
  }

  public String getUrlAt(int rowIndex,int columnIndex)
  {
    String value = null;
    // Only the event-name column carries a link, and only after setIs10iOrHigher(true); every
    // other cell yields null.
    if(columnIndex == 0 && m_is10iOrHigher) {
      WaitData waitData = (WaitData)m_topWaitEvents.get(rowIndex);
      value = LinkingUtil.getWaitHistogramURL(getContextPath(),
                                              getTargetName(),
                                              getTargetType(),
                                              waitData.m_waitEvent);
    }
    return value;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    WaitData opDataCollect = (WaitData)m_topWaitEvents.get(rowIndex);
    return _getDataAt(opDataCollect, columnIndex);
  }

  /**
   * Display form of a cell; an unknown column index yields null.
   */
  private Object _getDataAt(WaitData waitData, int columnIndex)
  {
    Object value = null;

    switch(columnIndex) {
    case WAIT_EVENT_COLUMN:
      value = waitData.m_waitEvent;
      break;
    case WAIT_TIME_COLUMN:
      value = TopWaitEventsByClass.formatData(waitData.m_waitTime);
      break;
    case OCCURENCES_COLUMN:
      value = TopWaitEventsByClass.formatData(waitData.m_occurences);
      break;
    case TIMEOUTS_COLUMN:
      value = TopWaitEventsByClass.formatData(waitData.m_timeouts);
      break;
    case AVG_WAIT_COLUMN:
      value = TopWaitEventsByClass.formatData(waitData.m_avgWait);
      break;
    }
    return value;
  }

  /**
   * Sort key for a cell: the name as is, numbers as Doubles, so ordering is numeric rather than by
   * formatted text, where "9.000" would sort after "12.500".
   */
  private Object _getDataValueAt(WaitData waitData, int columnIndex)
  {
    Object value = null;

    switch(columnIndex) {
    case WAIT_EVENT_COLUMN:
      value = waitData.m_waitEvent;
      break;
    case WAIT_TIME_COLUMN:
      value = new Double(waitData.m_waitTime.doubleValue());
      break;
    case OCCURENCES_COLUMN:
      value = new Double(waitData.m_occurences.doubleValue());
      break;
    case TIMEOUTS_COLUMN:
      value = new Double(waitData.m_timeouts.doubleValue());
      break;
    case AVG_WAIT_COLUMN:
      value = new Double(waitData.m_avgWait.doubleValue());
      break;
    }
    return value;
  }

  private static String formatData(Float val)
  {
    // The pattern always prints three decimals and drops a zero integer part: 12.5 becomes
    // "12.500" and 0.25 becomes ".250".
    DecimalFormat fmt = new DecimalFormat("#.000");
    return fmt.format(val.doubleValue());
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  /**
   * Marks every column with sorting status 1.
   */
  protected void initTwoDDataSource()
  {
    for (int i=0; i<COLUMN_COUNT; i++)
      m_sortingStatus[i] = 1;
  }

  public int getItemCount(int columnIndex)
  {
    return 0;
  }

  public String[][] getColumns()
  {
    // NON NEEDED
    return null;
  }

  /**
   * Loaded once and cached, so a later locale change does not reload the messages.
   */
  private ResourceBundle getBundle()
  {
    if (m_resBundle == null)
      m_resBundle = ResourceBundle.getBundle(
        DBMsg.class.getName(), getLocale());
    return m_resBundle;
  }

  public int getRowCount()
  {
    return m_topWaitEvents.size();
  }

  protected void setIs10iOrHigher(boolean is10iOrHigher)
  {
    m_is10iOrHigher = is10iOrHigher;
  }

  /**
   * Reorders the shared list in place, then sets every column with a nonzero status to 1 and the
   * sorted column to 2 for ascending or 3 for descending; columns still at 0 stay 0. columnIndex
   * must lie in 0..4 or the status update throws after the sort.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if (m_topWaitEvents!=null)
      Collections.sort(m_topWaitEvents, getRowComparator(columnIndex, ascending));

    for (int i=0; i<m_sortingStatus.length; i++)
      if (m_sortingStatus[i]!=0)
        m_sortingStatus[i] = 1;
    m_sortingStatus[columnIndex] = ascending?2:3;
  }

  /**
   * One comparator instance is kept and reconfigured on each call, so every sort changes the
   * column and direction it holds.
   */
  private MyRowComparator getRowComparator(int columnIndex,
                                           boolean ascending)
  {
    if (m_rowComparator == null)
      m_rowComparator = new TopWaitEventsByClass.MyRowComparator(columnIndex, ascending);
    else
      m_rowComparator.setRowComparator(columnIndex, ascending);
    return m_rowComparator;
  }

  /**
   * Built once; the name order matches the column index constants.
   */
  public String[] getColumnNames()
  {
    if (m_colNames == null) {
      String[] colNames = {
        getBundle().getString("WAIT_EVENT"),
        getBundle().getString("WAIT_TIME"),
        getBundle().getString("WAIT_OCCURENCES"),
        getBundle().getString("WAIT_TIMEOUTS"),
        getBundle().getString("AVG_WAIT")
      };
      m_colNames = colNames;
    }
    return m_colNames;
  }

  public void setEm2go(boolean etg){
    this.isEm2go = etg;
  }

  /**
   * Orders WaitData rows by one column's sort key; a null key sorts after any non-null key in both
   * directions, and descending order swaps the operands.
   */
  private class MyRowComparator implements Comparator
  {
    private int m_columnIndex;
    private boolean m_ascending;

    public MyRowComparator(int columnIndex, boolean ascending) {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }

    public void setRowComparator(int columnIndex, boolean ascending) {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }

    public int compare(Object o1, Object o2)
    {
      Object val1 = TopWaitEventsByClass.this._getDataValueAt((WaitData)o1, m_columnIndex);
      Object val2 = TopWaitEventsByClass.this._getDataValueAt((WaitData)o2, m_columnIndex);

      if (val1 == null && val2 == null) return 0;
      if (val1==null && val2!=null) return 1;
      if (val1!=null && val2==null) return -1;

      switch (m_columnIndex)
      {
        case WAIT_EVENT_COLUMN:
        {
          String s1 = (String)val1;
          String s2 = (String)val2;
          // Plain String.compareTo, so names order by character code, uppercase before lowercase.
          return m_ascending?s1.compareTo(s2):s2.compareTo(s1);
        }
        default:
        {
          double d1 = ((Double)val1).doubleValue();
          double d2 = ((Double)val2).doubleValue();
          // Ascending with 2.0 and 5.0 gives -1; descending with the same pair gives 1; equal
          // values give 0 either way.
          return m_ascending?(d1>d2?1:(d1<d2?-1:0)):(d2>d1?1:(d2<d1?-1:0));
        }
      }
    }

    /**
     * Equal only when both column and direction match.
     */
    public boolean equals(Object obj)
    {
      if (!(obj instanceof TopWaitEventsByClass.MyRowComparator))
        return false;
      TopWaitEventsByClass.MyRowComparator c
        = (TopWaitEventsByClass.MyRowComparator)obj;
      return (c.m_columnIndex == m_columnIndex) &&
             (c.m_ascending == m_ascending);
    }
  }

  /**class used to store all data about one wait event*/
  private class WaitData
  {
    private String m_waitEvent; // stores wait event name
    private Float m_waitTime; // stores wait time for the event
    private Float m_occurences; // stores number of wait event occurences
    private Float m_timeouts; // stores number of timeouts for the event
    private Float m_avgWait; // stores average wait for the event

    private WaitData(String waitEvent, Float waitTime, Float occurences,
                     Float timeouts, Float avgWait)

    {
      m_waitEvent = waitEvent;
      m_waitTime = waitTime;
      m_occurences = occurences;
      m_timeouts = timeouts;
      m_avgWait = avgWait;
    }
  }

  // Utility method for logging.
  private static final void logStackTrace(Throwable t)
  {
    // The trace is rendered into one string so it is logged as a single error entry under
    // em.db.perf.wait.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }
}
