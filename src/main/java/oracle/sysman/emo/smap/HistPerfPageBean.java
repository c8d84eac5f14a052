package oracle.sysman.emo.smap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeSet;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Page bean for the historical performance page. doGetData loads sysstat count and block series
 * and the wait class series with CPU. The getters return SVG chart objects, or GIF data sources
 * when m_useSVG is false; each kind returns null when its mode is off.
 */
public class HistPerfPageBean extends DBHistoricalObject {

    //
    // Fields
    //

    //
    // This is a list of sysstat statistics selection.
    // The first item is a count, second item is block count.
    //
    // Even then while charting they are presented as Rates
    //
    protected ArrayList m_sysstatCounts = new ArrayList();
    protected ArrayList m_sysstatBlocks = new ArrayList();

    protected ArrayList m_waitSeries = new ArrayList();

    // Names of the sysstats
    protected ArrayList m_sysstatCountsNames = new ArrayList();
    protected ArrayList m_sysstatBlocksNames = new ArrayList();

    protected String m_hostName = null;
    protected String m_emdUrl = null;

    /**
     * Stays 1 until cpu_count is read in doGetData.
     */
    protected int m_cpuCount = 1;

    protected Timestamp m_startTimestamp = null;
    protected Timestamp m_endTimestamp = null;

    // Data rows of the different chart GIFs
    protected ArrayList m_hostChartPagingGIF = new ArrayList();
    protected ArrayList m_hostChartRunQueueGIF = new ArrayList();
    protected ArrayList m_sysstatSessionsChartGIF = new ArrayList();

    protected int m_throughputChart;
    /**
     * The default 0 is RATE_PER_SEC.
     */
    protected int m_rateType;
    protected int m_hostChartNum;

    protected SysstatHistoricChart m_sysstatChart = new SysstatHistoricChart(this);
    protected SysstatHistoricChart m_sysstatBlocksChart = new SysstatHistoricChart(this);
    protected HostHistoricChart m_hostChartPaging = new HostHistoricChart(this);
    protected HostHistoricChart m_hostChartRunQueue = new HostHistoricChart(this);
    protected WaitsAreaHistoricChart m_waitsChart = new WaitsAreaHistoricChart(this);
    
    public boolean m_useSVG = true;

    //
    // Constants
    //
    public static String[] SYSSTAT_COUNTS_NAMES = { "SP_LP_LOGONS", "SP_LP_TRANSACTIONS" };
    /**
     * Both arrays are resource keys. Each is index-aligned with its series list as filled in
     * doGetData: logons then transactions, and physical reads then redo.
     */
    public static String[] SYSSTAT_BLOCKS_NAMES = { "SP_LP_PHYS_READS_KB", "SP_LP_REDO_SIZE_KB" };

    /**
     * Built lazily by _initWaitIndexHash on the first _getWaitIndex call.
     */
    private HashMap m_waitIndexHash;

    // The List of rate types
    public static final int RATE_PER_SEC = 0;
    public static final int RATE_PER_TRANS = 1;
    public static final int RATE_PER_ACT_USER = 2;

    public static final int THROUGHPUT_CHART_COUNTS = 0;
    public static final int THROUGHPUT_CHART_BLOCKS = 1;

    public static final int HOST_CHART_RUNQUEUE = 0;
    public static final int HOST_CHART_PAGING = 1;

    // Log stuff
    private static Category s_log = Category.getInstance("em.db.perf.sitemap");

    //
    // Methods
    //

    // Returns the localized header for the bean's locale
    public String getHeader() {
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
        String[] s = new String[1];
        // Use the target name as the instance name
        s[0] = getTargetName();
        return mf.format(s);
    }

    /**
     * Loads the chart data for the current time interval.
     */
    public void doGetData() throws Exception {
        // Only when initialized and the time interval is valid
        if (m_isInitialized && m_isIntervalValid) {
            // Fill in all data lists

            try {
                // Clear the counts and block lists
                m_sysstatCounts.clear();
                m_sysstatCountsNames.clear();

                m_sysstatBlocks.clear();
                m_sysstatBlocksNames.clear();

                // Localize the names
                ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

                // We will collect data for logons and transactions
                try {
                    IntervalDataSeries logons = m_oraInstance.getLogons(m_timeInterval.getInterval());
                    m_sysstatCounts.add(logons);
                    m_sysstatCounts.add(m_oraInstance.getTransactions(m_timeInterval.getInterval()));
                    // Also initialize the timestamps
                    Timestamp[] times = logons.getTimestamps();
                    // Index 0 only opens the first interval, so the first rate belongs to
                    // times[1]. A series with fewer than two timestamps throws here. The catch
                    // below then skips the count names, and both collection times keep their
                    // earlier values.
                    m_startTimestamp = times[1];
                    m_endTimestamp = times[times.length - 1];

                    // Localize the names
                    for (int i = 0; i < SYSSTAT_COUNTS_NAMES.length; i++) {
                        m_sysstatCountsNames.add(rb.getString(SYSSTAT_COUNTS_NAMES[i]));
                    }
                } catch (Exception e) {
                    logStackTrace(e);
                }

                // Calculate the double values for blocks
                try {
                    m_sysstatBlocks.add(m_oraInstance.getPhysicalReads(m_timeInterval.getInterval()));
                    // Redo size is converted to blocks
                    IntervalDataSeries rs = m_oraInstance.getRedoSize(m_timeInterval.getInterval());
                    // If db_block_size is missing or unparsable, blockSize stays 1. Redo size is
                    // then charted unscaled.
                    String s = m_oraInstance.getParameterData("db_block_size", m_timeInterval.getInterval());
                    double blockSize = 1;
                    try {
                        blockSize = Double.parseDouble(s);
                    } catch (Exception e) {
                    }
                    // The order of m_sysstatBlocks is fixed: physical reads at 0, redo in blocks
                    // at 1. It must match SYSSTAT_BLOCKS_NAMES.
                    m_sysstatBlocks.add(IntervalDataSeries.divideValues(rs, blockSize));

                    // Localize the names
                    for (int i = 0; i < SYSSTAT_BLOCKS_NAMES.length; i++) {
                        m_sysstatBlocksNames.add(rb.getString(SYSSTAT_BLOCKS_NAMES[i]));
                    }
                } catch (Exception e) {
                    logStackTrace(e);
                }

                // Calculate the Waits and Waits Chart.
                try {
                    setupWaitsData();

                    // Get the CPU count
                    m_cpuCount = m_connection.getDatabaseParameterInt("cpu_count");

                } catch (Exception e) {
                    logStackTrace(e);
                }

            } catch (Exception x) {
                logStackTrace(x);
            }
        }
    }

    // Method getVersion_gte10()
    // Returns true if the version is 10g or greater; otherwise returns false.
    public boolean getVersion_gte10() {
        return m_connection.isVersionEqualOrHigher("10");
    }

    public void initFromRepository(EMConnection connection) {
        // The interval uses the collection times that doGetData sets from the logons series.
        // Before that, both are still null.
        DBInstanceInitializer.initialize(this, connection, new Interval(m_startTimestamp, m_endTimestamp));
    }

    //
    // Worker for Waits
    //
    private void setupWaitsData() {
        Interval ivl = m_timeInterval.getInterval();

        // Number of wait classes, non-discarded ones
        String[] waitClasses = WaitsList.getNonDiscardedWaitClasses(m_connection);
        int waitClassCount = waitClasses.length;
        // There is one slot per non-discarded wait class plus slot 0 for CPU. If getCpuUsed fails,
        // slot 0 stays null. The timestamp enumeration and the value matrix both skip null series.
        IntervalDataSeries[] waitClassesSeries = new IntervalDataSeries[waitClassCount + 1];

        // Total time per wait class; slot 0 is kept for CPU
        for (int waitClassI = 0; waitClassI < waitClassCount; waitClassI++) {
            OraWaitClass wc = m_oraInstance.getWaitClass(waitClasses[waitClassI]);
            // A class with no OraWaitClass gets an empty series over the interval, so curve
            // positions still line up with the names.
            waitClassesSeries[waitClassI + 1] = (wc != null)
                    ? wc.getTotalTime(ivl) : new IntervalDataSeries(ivl);
        }

        // Now run the CPU
        IntervalDataSeries cpuIDS = null;
        try {
            cpuIDS = m_oraInstance.getCpuUsed(m_timeInterval.getInterval());
            // Scale CPU used down by 100
            waitClassesSeries[0] = IntervalDataSeries.divideValues(cpuIDS, 100.0);
        } catch (Exception e) {
            logStackTrace(e);
        }

        // Now setup the waitsChart
        setupWaitsChart(waitClassesSeries);
    }

    private void setupWaitsChart(IntervalDataSeries[] waitClassesSeries) {
        ArrayList times = new ArrayList();
        ArrayList names = new ArrayList();
        WaitsAreaHistoricChart wahc = m_waitsChart;

        int curveCount = waitClassesSeries.length;
        List timeLine = _enumerateTimestamps(waitClassesSeries);
        int perCurveValueCount = timeLine.size();

        wahc.setCurveCount(curveCount);
        
        // Names must follow the order of waitClassesSeries: CPU first, then the classes in list
        // order. The list is fetched again here, so names and curves match only while both calls
        // return the same classes.
        names.add("CPU Used");
        String[] waitClasses = WaitsList.getNonDiscardedWaitClasses(m_connection);
        for (int i = 0; i < waitClasses.length; i++) {
            names.add(waitClasses[i]);
        }
        wahc.setNames(names);

        // Do we have SWRF; if yes, add the historical ADDM icons
        boolean swrf = m_connection.isFeatureEnabled(0);
        // The same flag is passed to the chart with setSwrf below.
        if (swrf) {
            DBInstanceInitializer.addHistoricalAddmIcons(this, m_connection);
        }

        // Set up the timestamps
        for (int i = 0; i < perCurveValueCount; i++) {
            Timestamp thisTime = (Timestamp) timeLine.get(i);
            times.add(new Long(thisTime.getTime()));
        }
        wahc.setSwrf(swrf);
        wahc.setTimes(times);

        // Set up the values ... one curve per series x #datapoints
        ArrayList values = (ArrayList) _extractValueMatrix(waitClassesSeries, timeLine);
        wahc.setValues(values);

        // Get the max value
        double maxValue = -1;
        for (int i = 0; i < perCurveValueCount; i++) {
            double summation = 0.0d;
            for (int j = 0; j < curveCount; j++) {
                summation = summation + ((Double) values.get(j * perCurveValueCount + i)).doubleValue();
            }
            if (summation > maxValue) {
                maxValue = summation;
            }
        }
        wahc.setMaxValue(maxValue);
        m_waitsChart = wahc;

    }

    // Method getWaitLegendItems
    // The items of the wait legend bullet chart
    public EmChartImageMapItem[] getWaitLegendItems() {
        String waitClass = "";
        String[] waitClasses = WaitsList.getNonDiscardedWaitClasses(m_connection);

        // A null class list gives no legend at all.
        if (waitClasses == null) {
            return null;
        }

        EmChartImageMapItem[] array = new EmChartImageMapItem[waitClasses.length + 1];

        for (int i = 0; i < waitClasses.length + 1; i++) {
            waitClass = "";
            // Entry 0 is CPU. Entry i is wait class i-1, matching the order of the waits chart
            // names.
            if (i == 0) {
                array[0] = new EmChartImageMapItem(null);
                waitClass = "CPU Used";
            } else {
                waitClass = waitClasses[i - 1];
            }

            // depending on em2go or regular em pages, we want different waitClass Detail links
            if (EMServletUtil.isEm2goApp(getBajaContext().getServletRequest())) {
                array[i] = new EmChartImageMapItem("", LinkingUtil.getWaitingSessionsEm2goURL(getContextPath(),
                                                                                              getTargetName(),
                                                                                              getTargetType(),
                                                                                              waitClass) + "&refreshChoice=HIST_CUST");
            } else
                array[i] = new EmChartImageMapItem("", LinkingUtil.getWaitDetailsHistoricURL(getContextPath(),
                                                                                             getTargetName(),
                                                                                             getTargetType(),
                                                                                             waitClass,
                                                                                             getTimeInterval().getInterval()));
        }

        return array;
    }

    //
    // Simple method returning the collection start and end time
    //
    public Timestamp getCollectionStartTime() {
        return m_startTimestamp;
    }

    public Timestamp getCollectionEndTime() {
        return m_endTimestamp;
    }
    
    public boolean getUseSVG() {
        return m_useSVG;
    }
    
    public void setUseSVG( boolean b ) {
        m_useSVG = b;
    }
    
    public boolean getNotUseSVG() {
        return !m_useSVG;
    }
    
    //
    // Get the data source for the sysstat chart GIF
    // Rates per second or per transaction
    //
    public SimpleChartDataSource getSysstatChartGIF() {
        // GIF data sources are built only when SVG is off.
        if( !getUseSVG() ) {
            ArrayList wantedStats = new ArrayList(m_sysstatCounts);
            ArrayList wantedStatNames = new ArrayList(m_sysstatCountsNames);

            // Per-transaction mode drops the last count series. That is transactions, added second
            // in doGetData, so logons is the only series left.
            if (m_rateType == RATE_PER_TRANS) {
                wantedStats.remove(wantedStats.size() - 1);
                wantedStatNames.remove(wantedStatNames.size() - 1);
            }

            // Get the number of points per each stat
            int pointCount = ((IntervalDataSeries) wantedStats.get(0)).getRates().length;
            // Create 3 element rows
            Object[][] dataRows = new Object[wantedStats.size() * pointCount][3];

            // Fill in the data rows and column headers.
            IntervalDataSeries transData = null;
            for (int i = 0; i < wantedStats.size(); i++) {
                IntervalDataSeries ids = (IntervalDataSeries) wantedStats.get(i);
                double[] rates = null;
                try {
                    if (m_rateType == RATE_PER_SEC) {
                        rates = _replaceNaNs(ids.getRates());
                    } else if (m_rateType == RATE_PER_TRANS) {
                        // Transactions are fetched once, on the first series that needs them, and
                        // reused for the rest.
                        if (transData == null) {
                            transData = m_oraInstance.getTransactions(m_timeInterval.getInterval());
                        }
                        rates = _replaceNaNs(ids.getRates(transData));
                    } else {
                        // Any other rate type falls back to per second
                        rates = _replaceNaNs(ids.getRates());
                    }
                } catch (Exception e) {
                    logStackTrace(e);
                    rates = new double[pointCount];
                }

                // Get the start date. This is one more than the first timestamp in rates
                Timestamp[] times = ids.getTimestamps();

                for (int j = 0; j < rates.length; j++) {
                    Object[] obj = new Object[3];
                    obj[0] = (String) wantedStatNames.get(i);
                    // Rate j is plotted at the end of its interval. Timestamps t0..t3 give three
                    // rates, and rate 0 is plotted at t1.
                    obj[1] = times[j + 1];
                    obj[2] = new Double(rates[j]);
                    // Rows are grouped by series: all points of series 0, then all points of
                    // series 1.
                    dataRows[(i * rates.length) + j] = obj;
                }
            }

            return new SimpleChartDataSource(dataRows);
        }
        else
            return null;
    }

    //
    // Get the data source for the sysstat blocks chart GIF
    // Rates per second or per transaction
    //
    public SimpleChartDataSource getSysstatChartBlocksGIF() {
        if( !getUseSVG() ) {
            // Get the number of points per each stat
            int pointCount = ((IntervalDataSeries) m_sysstatBlocks.get(0)).getRates().length;
            // Create 3 element rows
            Object[][] dataRows = new Object[m_sysstatBlocks.size() * pointCount][3];

            // Fill in the data rows and column headers.
            IntervalDataSeries transData = null;
            for (int i = 0; i < m_sysstatBlocks.size(); i++) {
                IntervalDataSeries ids = (IntervalDataSeries) m_sysstatBlocks.get(i);
                double[] rates = null;
                try {
                    if (m_rateType == RATE_PER_SEC) {
                        rates = _replaceNaNs(ids.getRates());
                    } else if (m_rateType == RATE_PER_TRANS) {
                        if (transData == null) {
                            transData = m_oraInstance.getTransactions(m_timeInterval.getInterval());
                        }                    
                        rates = _replaceNaNs(ids.getRates(transData));
                    } else {
                        // Any other rate type falls back to per second
                        rates = _replaceNaNs(ids.getRates());
                    }
                } catch (Exception e) {
                    logStackTrace(e);
                    rates = new double[pointCount];
                }

                // Get the start date. This is one more than the first timestamp in rates
                Timestamp[] times = ids.getTimestamps();

                for (int j = 0; j < rates.length; j++) {
                    Object[] obj = new Object[3];
                    obj[0] = (String) m_sysstatBlocksNames.get(i);
                    // As in the counts source, rate j is placed at the timestamp that closes its
                    // interval.
                    obj[1] = times[j + 1];
                    obj[2] = new Double(rates[j]);
                    dataRows[(i * rates.length) + j] = obj;
                }
            }

            return new SimpleChartDataSource(dataRows);
        }
        else
            return null;
    }

    // The Y axis label for the rate type
    public String getSystatYAxisLabels() {
        // Every rate type other than per-second is labeled per transaction.
        if (m_rateType == RATE_PER_SEC)
            return _getResourceBundle().getString("SP_PER_SECOND");
        else
            return _getResourceBundle().getString("PER_TRANS");
    }

    //
    // Get the sysstat counts chart
    //
    public SysstatHistoricChart getSysstatChart() {
        // Returns null when getShowData is false.
        if (getShowData()) {
            SysstatHistoricChart shc = m_sysstatChart;
            ArrayList times = new ArrayList();
            ArrayList values = new ArrayList();
            ArrayList wantedStats = new ArrayList(m_sysstatCounts);
            ArrayList wantedStatNames = new ArrayList(m_sysstatCountsNames);

            shc.setChartName(DBInstanceInitializer.CHART_NAME_COUNTS);
            
            if (m_rateType == RATE_PER_TRANS) {
                wantedStats.remove(wantedStats.size() - 1);
                wantedStatNames.remove(wantedStatNames.size() - 1);
            }

            // Times come from the first series only, skipping its opening timestamp. Every curve
            // is assumed to share those times.
            IntervalDataSeries firstIDS = (IntervalDataSeries) wantedStats.get(0);
            shc.setCurveCount(wantedStats.size());
            shc.setNames(wantedStatNames);

            // Get the start date. This is one more than the first timestamp in rates
            Timestamp[] timestamps = firstIDS.getTimestamps();
            for (int i = 1; i < timestamps.length; i++) {
                times.add(new Long(timestamps[i].getTime()));
            }
            shc.setTimes(times);
            // Go through all curves
            double maxValue = -1;
            IntervalDataSeries transData = null;
            for (int i = 0; i < wantedStats.size(); i++) {

                IntervalDataSeries ids = (IntervalDataSeries) wantedStats.get(i);
                double[] rates = null;
                try {
                    if (m_rateType == RATE_PER_SEC) {
                        rates = _replaceNaNs(ids.getRates());
                    } else if (m_rateType == RATE_PER_TRANS) {
                        if (transData == null) {
                            transData = m_oraInstance.getTransactions(m_timeInterval.getInterval());
                        }
                        rates = _replaceNaNs(ids.getRates(transData));
                    } else {
                        // Any other rate type falls back to per second
                        rates = _replaceNaNs(ids.getRates());
                    }
                } catch (Exception e) {
                    logStackTrace(e);
                    rates = new double[times.size()];
                }

                for (int j = 0; j < rates.length; j++) {
                    values.add(new Double(rates[j]));
                    if (rates[j] > maxValue) {
                        maxValue = rates[j];
                    }
                }
            }
            // Values are appended curve by curve, like the wait chart matrix.
            shc.setValues(values);
            shc.setMaxValue(maxValue);

            return shc;
        }
        else
            return null;
    }

    //
    // Get the sysstat blocks chart
    //
    public SysstatHistoricChart getSysstatBlocksChart() {
        if (getShowData()) {
            SysstatHistoricChart shc = m_sysstatBlocksChart;
            ArrayList times = new ArrayList();
            ArrayList values = new ArrayList();
            ArrayList wantedStats = new ArrayList(m_sysstatBlocks);
            ArrayList wantedStatNames = new ArrayList(m_sysstatBlocksNames);

            shc.setChartName(DBInstanceInitializer.CHART_NAME_BLOCKS);
            
            IntervalDataSeries firstIDS = (IntervalDataSeries) wantedStats.get(0);
            shc.setCurveCount(wantedStats.size());
            shc.setNames(wantedStatNames);
            // Get the start date. This is one more than the first timestamp in rates
            Timestamp[] timestamps = firstIDS.getTimestamps();
            for (int i = 1; i < timestamps.length; i++) {
                times.add(new Long(timestamps[i].getTime()));
            }
            shc.setTimes(times);
            // Go through all curves
            double maxValue = -1;

            IntervalDataSeries transData = null;
            for (int i = 0; i < wantedStats.size(); i++) {
                IntervalDataSeries ids = (IntervalDataSeries) wantedStats.get(i);
                double[] rates = null;
                try {
                    if (m_rateType == RATE_PER_SEC) {
                        rates = _replaceNaNs(ids.getRates());
                    } else if (m_rateType == RATE_PER_TRANS) {
                        if (transData == null) {
                            transData = m_oraInstance.getTransactions(m_timeInterval.getInterval());
                        }
                        rates = _replaceNaNs(ids.getRates(transData));
                    } else {
                        // Any other rate type falls back to per second
                        rates = _replaceNaNs(ids.getRates());
                    }
                } catch (Exception e) {
                    logStackTrace(e);
                    rates = new double[times.size()];
                }

                for (int j = 0; j < rates.length; j++) {
                    values.add(new Double(rates[j]));
                    if (rates[j] > maxValue) {
                        maxValue = rates[j];
                    }
                }
            }
            shc.setValues(values);
            shc.setMaxValue(maxValue);

            return shc;
        }
        else
            return null;
    }

    //
    // The Wait Chart
    //
    public WaitsAreaHistoricChart getHistoricWaitsChart() {
        return m_waitsChart;
    }

    //
    // Data sources for the host chart GIFs
    //
    public SimpleChartDataSource getHistoricHostRunqueueChartGIF() {
        Object[][] dataRows = new Object[m_hostChartRunQueueGIF.size()][3];
        ArrayList wantedChart = m_hostChartRunQueueGIF;
        // Every stored row must be an Object[], or the cast throws ClassCastException. Rows are
        // copied by reference.
        for (int i = 0; i < wantedChart.size(); i++) {
            dataRows[i] = (Object[]) wantedChart.get(i);
        }
        return new SimpleChartDataSource(dataRows);
    }

    public SimpleChartDataSource getHistoricHostPagingChartGIF() {
        Object[][] dataRows = new Object[m_hostChartPagingGIF.size()][3];
        ArrayList wantedChart = m_hostChartPagingGIF;
        for (int i = 0; i < wantedChart.size(); i++) {
            dataRows[i] = (Object[]) wantedChart.get(i);
        }
        return new SimpleChartDataSource(dataRows);
    }

    //
    // Host historic charts
    public HostHistoricChart getHostHistoricRunqueueChart() {
        return m_hostChartRunQueue;
    }

    public HostHistoricChart getHostHistoricPagingChart() {
        return m_hostChartPaging;
    }

    //
    // Rate Type selection
    //
    public int getRateType() {
        return m_rateType;
    }

    public void setRateType(int t) {
        m_rateType = t;
    }

    public Boolean getTransSelected() {
        return new Boolean(m_rateType == RATE_PER_TRANS);
    }

    //
    // JSP side helpers
    //
    public ArrayList getRateTypesList() {
        ArrayList list = new ArrayList();
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

        // SP_PER_SECOND       
        HashMap column = new HashMap();
        column.put("text", rb.getString("SP_PER_SECOND"));
        // "val" and the rateType in onclick must match RATE_PER_SEC (0). Change them together with
        // the constants.
        column.put("val", "0");
        column.put("selected", new Boolean(m_rateType == RATE_PER_SEC));
        column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'0'})");
        list.add(column);

        // SP_PER_TRANSACTION
        column = new HashMap();
        column.put("text", rb.getString("SP_PER_TRANSACTION"));
        // "val" and the rateType in onclick must match RATE_PER_TRANS (1).
        column.put("val", "1");
        column.put("selected", new Boolean(m_rateType == RATE_PER_TRANS));
        column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'1'})");
        list.add(column);

        return list;
    }

    //
    // Worker for wait indices
    //

    private int _getWaitIndex(String waitEvent, EMConnection conn) {
        String waitClass = WaitsList.getWaitClass(waitEvent, conn);

        // Populate HashMap, if necessary
        if (m_waitIndexHash == null) {
            // The map is built once and kept. Later changes to the class list are not reflected.
            _initWaitIndexHash(conn);
        }

        // The index is the position in the non-discarded class list, without the CPU offset. In
        // the waits chart, class i sits at curve i+1. A class not in the list gives -1.
        Integer waitIndex = (Integer) m_waitIndexHash.get(waitClass);
        if (waitIndex == null) {
            return -1;
        } else {
            return waitIndex.intValue();
        }
    }

    private void _initWaitIndexHash(EMConnection conn) {
        String[] waitClasses = WaitsList.getNonDiscardedWaitClasses(conn);
        m_waitIndexHash = new HashMap(waitClasses.length);
        for (int i = 0; i < waitClasses.length; i++) {
            // If a class appears twice, the later position wins.
            m_waitIndexHash.put(waitClasses[i], new Integer(i));
        }
    }

    //
    // Enumerate all timestamps within waitClassesSeries
    // sorted and unique 
    //
    private List _enumerateTimestamps(IntervalDataSeries[] waitClassesSeries) {
        int curveCount = waitClassesSeries.length;
        TreeSet allTimes = new TreeSet();
        for (int waitClassI = 0; waitClassI < curveCount; waitClassI++) {
            // Null series, such as CPU when getCpuUsed failed, add no timestamps.
            Timestamp[] waitClassTimes = (waitClassesSeries[waitClassI] == null)
                    ? null : waitClassesSeries[waitClassI].getTimestamps();
                    
            if (waitClassTimes == null) continue;
          
            int timeCount = waitClassTimes.length;
            for (int timeI = 0; timeI < timeCount; timeI++) {
                allTimes.add(waitClassTimes[timeI]);
            }
        }
        
        // Discard the earliest timestamp, which only opens the first interval
        allTimes.remove(allTimes.first());
        
        return new ArrayList(allTimes);
    }

    //
    // Extract a value matrix out of array of snap IDS's,
    // and list of timestamps 
    //
    private List _extractValueMatrix(IntervalDataSeries[] waitClassesSeries, List timeLine) {
        int curveCount = waitClassesSeries.length;
        int perCurveValueCount = timeLine.size();

        // Values laid out curve by curve
        ArrayList values = new ArrayList(curveCount * perCurveValueCount);
        // Used as a temporary storage;
        double[] waitClassValues = new double[perCurveValueCount];
        for (int i = 0; i < curveCount; i++) {
            // Fill in Waitvalues with NaNs
            int valueI;
            for (valueI = 0; valueI < perCurveValueCount; valueI++) {
                waitClassValues[valueI] = Double.NaN;
            }

            IntervalDataSeries ids = waitClassesSeries[i];
            if (ids != null && !ids.isEmpty()) {
                Timestamp[] dataTimes = ids.getTimestamps();
                double[] dataRates = ids.getRates();
                // Copy in the values
                int timeCount = dataTimes.length;
                
                // Start at 1 because rate timeI-1 covers the interval that ends at
                // dataTimes[timeI]. dataTimes[0] only opens the series, so its slot on the time
                // line is never filled from this curve.
                for (int timeI = 1; timeI < timeCount; timeI++) {
                    int rateI = timeI - 1;
                    
                    // Find the matching slot on the time line
                    for (int targetTimeI = rateI; targetTimeI < perCurveValueCount; targetTimeI++) {
                        if (dataTimes[timeI].equals(timeLine.get(targetTimeI))) {
                            waitClassValues[targetTimeI] = dataRates[rateI];
                            break;
                        }
                    }
                }
            }
            double[] chartedRates = _replaceNaNs(waitClassValues);
            // Now append the rates to the global rates ArrayList
            for (valueI = 0; valueI < perCurveValueCount; valueI++) {
                values.add(new Double(chartedRates[valueI]));
            }
        }
        return values;
    }

    //
    // Misc helpers
    //
    private ResourceBundle _getResourceBundle() {
        return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    }

    // Generic method for reporting exception stack traces
    // To the log file
    private static final void logStackTrace(Throwable t) {
        // 1000 is only the initial capacity of the buffer.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }

}
