package oracle.sysman.db.grp;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Bean to hold information relating to the chart for top bottleneck database
 * instances.
 * 
 */
public class BottleneckBean {

    // used for display
    private Locale m_locale;

    private String m_groupName;

    // number of targets to show.
    // helps determine chart title
    private int m_targetCnt = 0;

    // index indicating how rows are grouped together
    // e.g. group by columns of 2hr, 1day, or 1week.
    // default to 2hr
    private int m_viewbyIdx = 0;

    // stores bottleneck data to show in chart
    private SimpleChartDataSource m_chartDataSource;

    // stores image map data in order to produce drill-down links
    // chart data point.
    private EmChartImageMapDataSource m_imgMapDataSource;

    // maximum x-axis value
    private Date m_xAxisMax;

    // category for logging
    private static final Category s_log = Category
            .getInstance(BottleneckBean.class.getName());

    // maximum number of top targets to show.
    private static final int s_TOP_COUNT = 5;

    /**
     * Default constructor
     */
    public BottleneckBean() {
        super();
    }

    /**
     * Convenience method for setting the group name which is the database group
     * name for which this bean stores bottleneck data
     * 
     * @param gName
     *            database group name for which to store performance data
     */
    public void setGroupName(String gName) {
        // This must be set before init; it is the first bind value of the procedure call.
        m_groupName = gName;
    }

    /**
     * Convenience method for setting the locale for this bean
     * 
     * @param l
     *            locale used for display
     */
    public void setLocale(Locale l) {
        // This must be set before getChartHeader, which looks up the bundle with this locale.
        m_locale = l;
    }

    /**
     * method which should be invoked once all properties of this bean have been
     * set. This is used by this bean to update its state and any data which may
     * rely on other internal properties
     * 
     * @param pageInfo
     *            page information used to get the ServletContext and request
     */
    public void init(PageInfo pageInfo) {
        ServletContext context = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession();

        // determine page type passed from viewby drop-down menu
        String pageType;
        // numDays is the span of history requested in days, so the 2hr case passes 1/12 of a day,
        // which is 2 hours. Any index other than 1DAY or 1WEEK, including an out-of-range one,
        // falls through to the 2hr settings.
        float numDays, plotInterval;
        switch (m_viewbyIdx) {
        case DBGrpController.VIEWBY_1DAY:
            pageType = "byDay";
            numDays = 1;
            plotInterval = 5;
            break;
        case DBGrpController.VIEWBY_1WEEK:
            pageType = "byWeek";
            numDays = 7;
            plotInterval = 60;
            break;
        case DBGrpController.VIEWBY_2HR:
        default:
            pageType = "by2hr";
            numDays = (float) 1.0 / 12;
            plotInterval = 1;
            break;
        }
        // get connection to repository
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
                context, ConnectionService.class.getName());
        Connection conn = null;
        OracleCallableStatement callStmt = null;
        ResultSet rs = null;
        int i;

        // create vector to hold bottleneck input data
        Vector dataVector = new Vector();
        // map used to map instance name to index to be used
        // in this memory structure
        HashMap targetMap = new HashMap();

        // A SQLException is only logged at info level and never rethrown. The bean keeps whatever
        // rows were read before the failure, possibly none.
        try {
            conn = connSrv.getConnection(request);
            callStmt = (OracleCallableStatement) conn
                    .prepareCall("begin emd_database.get_top_wait_instances"
                            + "(?,?,?,?,?); end;");
            // The bind order must match the five placeholders: group name, top count, days,
            // interval, then the cursor out-parameter.
            i = 1;
            callStmt.setString(i++, m_groupName);
            callStmt.setInt(i++, s_TOP_COUNT);
            callStmt.setFloat(i++, numDays);
            callStmt.setFloat(i++, plotInterval);
            callStmt.registerOutParameter(i++, OracleTypes.CURSOR);
            callStmt.execute();
            // i was post-incremented past the out-parameter (it is 6 here), so the cursor sits at
            // index 5.
            rs = callStmt.getCursor(i - 1);

            String targetName, curTargetName;
            // represents percentage of time waiting on a particular target
            Float waitTimePct;
            Timestamp createdTs;
            // count used to represent targets for image map source
            m_targetCnt = 0;

            // loop thru all bottleneck data
            curTargetName = null;
            // Rows are expected grouped by target name. The curTargetName check skips the map
            // lookup while consecutive rows share a target.
            while (null != rs && rs.next()) {
                i = 1;
                targetName = rs.getString(i++);
                createdTs = rs.getTimestamp(i++);
                waitTimePct = new Float(rs.getFloat(i++));

                // process target name based on original target name.
                // only need to add target name once
                if (curTargetName == null
                        || !curTargetName.equals(targetName)) {
                    // add target if not already added, increment count
                    if (!targetMap.containsKey(targetName)) {
                        // Indexes are handed out in order of first appearance (0, 1, 2, ...).
                        // m_targetCnt therefore ends as the number of distinct targets, and
                        // mapItems is filled by these same indexes.
                        targetMap.put(targetName, new Integer(m_targetCnt++));
                    }
                    // update current target
                    curTargetName = targetName;
                }

                // create next row of data.
                Object[] data = { targetName, createdTs, waitTimePct };

                // Rows are kept in cursor order as {name, timestamp, pct}, the layout handed to
                // SimpleChartDataSource.
                dataVector.addElement(data);

                // set x-axis value if first item or if new max
                if (dataVector.size() != 1 && !createdTs.after(m_xAxisMax)) {
                    // The first row always sets the maximum. Later rows replace it only when
                    // strictly later, so m_xAxisMax ends as the latest timestamp seen.
                    continue;
                }

                // store next max
                m_xAxisMax = createdTs;
            }

        } catch (SQLException e) {
            if (s_log.isInfoEnabled()) {
                s_log.info(e, e);
            }
        } finally {
            // The statement and result set are closed whether or not the call failed.
            JDBCUtil.close(callStmt, rs);
        }

        // The chart source is built even when no rows were read. If construction throws,
        // m_chartDataSource stays null and getChartSource returns null.
        try {
            // form the chart data source.
            m_chartDataSource = new SimpleChartDataSource(dataVector);

        } catch (Exception e) {
            if (s_log.isInfoEnabled()) {
                s_log.info(e, e);
            }
        }

        // just base on keys
        Object[] targets = targetMap.keySet().toArray();
        if (null == targets) {
            targets = new Object[0];
        }
        EmChartImageMapItem[] mapItems = new EmChartImageMapItem[targets.length];
        // parameters for the target destinations
        HashMap tgtParams = new HashMap(1);
        // Every drill-down link shares this one parameter map.
        tgtParams.put("pageNum", "2");

        String url;
        // mapItems is filled by each target's stored index, not by key order from the HashMap.
        // Position i therefore corresponds to the i-th target first seen in the cursor.
        for (i = 0; i < targets.length; ++i) {
            String targetName = (String) targets[i];

            // generate drill down target destination
            url = TargetUtil.getTargetDest(context, request, null, targetName,
                    "oracle_database", tgtParams, null);

            // get index using target name
            int idx = ((Integer) targetMap.get(targetName)).intValue();

            // set map item at correct index
            mapItems[idx] = new EmChartImageMapItem(targetName, url);

        }
        // finally store the data source for display at the appropriate
        // index.
        // first param isn't needed because target is always an item
        m_imgMapDataSource = new EmChartImageMapDataSource(
                (EmChartImageMapItem[][]) null, mapItems, null);

    }

    /**
     * Convenience method for setting the viewby property for this bean
     * 
     * @param vbyIdx
     *            index indicating what options for viewing bottleneck data user
     *            currently has selected
     */
    public void setViewby(int vbyIdx) {
        // This must be set before init, since init picks the query span from it. Changing it
        // afterwards does not refetch data, though getxAxisMin uses the new value.
        m_viewbyIdx = vbyIdx;
    }

    /**
     * Convenience method for getting the viewby property currently selected for
     * this bean
     * 
     * @return index representing current viewby option
     */
    public int getViewby() {
        return m_viewbyIdx;
    }

    /**
     * Method used to get the minimum x-axis value to use for chart display
     * 
     * @return minimum x-axis value to use for displaying bottleneck data
     */
    public Date getxAxisMin() {
        // if max not determined, just return null
        if (null == m_xAxisMax) {
            // Null until init has read at least one row.
            return null;
        }
        long min = m_xAxisMax.getTime();
        // determine min based on viewby option
        switch (m_viewbyIdx) {
        // 1 day case
        case DBGrpController.VIEWBY_1DAY:
            // 24 * 60 * 60 * 1000 = 86400000 ms, one day.
            min -= 86400000L;
            break;
        case DBGrpController.VIEWBY_1WEEK:
            // 7 * 86400000 = 604800000 ms, one week.
            min -= 604800000L;
            break;
        case DBGrpController.VIEWBY_2HR:
        default:
            // 2 * 60 * 60 * 1000 = 7200000 ms, two hours. This matches the numDays = 1/12 used by
            // init for the same index.
            min -= 7200000L;
        }

        // return the date
        return new Date(min);
    }

    /**
     * Method used to get the maximum x-axis value to use for chart display
     * 
     * @return maximum x-axis value to use for displaying bottleneck data
     */
    public Date getxAxisMax() {
        return m_xAxisMax;
    }

    /**
     * Method used to get the chart source which holds the data for this bean
     * 
     * @return simple chart data source based on objects added
     */
    public SimpleChartDataSource getChartSource() {
        return m_chartDataSource;
    }

    /**
     * Method used to get image map source which provides drill-down links when
     * a particular chart data point is clicked
     * 
     * @return image map data source based on this bean's performance data
     */
    public EmChartImageMapDataSource getImageMapSource() {
        return m_imgMapDataSource;
    }

    /**
     * Method used to get the header displayed by the bottleneck chart panel
     * 
     * @return bottleneck chart header
     */
    public String getChartHeader() {
        //  get message bundle
        ResourceBundle msgBundle = ResourceBundle.getBundle(
                oracle.sysman.db.rsc.inst.DBGrpMsg.class.getName(), m_locale);

        // if the number of targets reaches the top count,
        // then use the full header.
        // Otherwise, use the short header.
        if (m_targetCnt >= s_TOP_COUNT) {
            // This holds only when the query returned at least s_TOP_COUNT (5) distinct targets.
            // Fewer, including zero or a failed query, gives the short header.
            return msgBundle.getString("PCT_BOTTLENECK_HEADER");
        } else {
            return msgBundle.getString("SHORT_PCT_BOTTLENECK_HEADER");
        }
    }
}
