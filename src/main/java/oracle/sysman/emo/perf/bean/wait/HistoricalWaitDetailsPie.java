package oracle.sysman.emo.perf.bean.wait;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.StatspackMsg;
import oracle.sysman.emSDK.chart.ChartDataByKey;
import oracle.sysman.emSDK.chart.ChartDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.model.OraResource;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.model.OraSession;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Backing bean for the wait action/resource pie chart displayed for a wait class of interest in the
 * Historical View perspective.
 */
public class HistoricalWaitDetailsPie extends WaitDetailsPieJspBean {
    /**
     * The parent bean.
     */
    protected HistoricalWaitDetails m_parentBean;

    /**
     * The top actionables to display for the selected wait class.
     */
    protected OraActionable[] m_actionables;

    /**
     * The top resources to display for the selected wait class.
     */
    protected OraResource[] m_resources;

    /**
     * The interval of interest.
     */
    protected Interval m_interval;

    /**
     * The data source for the pie chart.
     */
    protected WrappedChartDataSource m_dataSource;

    /**
     * Create a new HistoricalWaitDetailsPie instance.
     *
     * @param parentBean Parent bean for detail viewlet
     */
    public HistoricalWaitDetailsPie(HistoricalWaitDetails parentBean) {
        m_parentBean = parentBean;
        m_actionables = null;
        m_resources = null;
        m_interval = null;
        // The data source keeps a reference back to this bean and reads its fields on every chart
        // request.
        m_dataSource = new WrappedChartDataSource(this);
    }

    /**
     * Create a new HistoricalWaitDetailsPie instance. Sets the number of items to display in the pie
     * chart.
     *
     * @param parentBean Parent bean for detail viewlet
     * @param topCount The number of items to display in the pie chart.
     */
    public HistoricalWaitDetailsPie(HistoricalWaitDetails parentBean, int topCount) {
        // The single-argument constructor runs first, so the data source already exists before the
        // top count is applied.
        this(parentBean);
        super.setTopCount(topCount);
    }

    /**
     * Return the top actionables to be displayed for the selected wait class. The number returned
     * is limited by the top count.
     *
     * @return The top actionables to display for the selected wait class
     */
    public OraActionable[] getActionables() {
        // The result is truncated to the top count. For example, 12 stored actionables with a top
        // count of 10 return the first 10, in stored order.
        final int entityCount = (m_actionables == null) ? 0 : Math.min(m_actionables.length,
                m_topCount);
        final OraActionable[] actionables = new OraActionable[entityCount];

        for (int actionableI = 0; actionableI < entityCount; actionableI++) {
            actionables[actionableI] = m_actionables[actionableI];
        }

        return actionables;
    }

    /**
     * Set the top actionables to be displayed for the selected wait class.
     *
     * @param actionables The top actionables to display for the selected wait class
     */
    public void setActionables(OraActionable[] actionables) {
        final ArrayList waiters = new ArrayList();

        if (actionables != null) {
            final int actionableCount = actionables.length;
            // Sessions are grouped by user id so that all user names are fetched in a single
            // lookup rather than one per session.
            final HashMap sessionsByUserId = new HashMap(actionableCount);

            for (int waiterI = 0; waiterI < actionableCount; waiterI++) {
                final OraActionable waiter = actionables[waiterI];
                final ExceptionLogger log = new ExceptionLogger("em.database.HistoricalWaitDetails");
                StringBuffer ignoreMsg;

                // User names are resolved before the validity check below, so a session that is
                // then dropped still gets its user set.
                if (waiter instanceof OraSession) {
                    if (log.isDebugEnabled()) {
                        final OraSession session = (OraSession) waiter;

                        log.debug("Adding session [SID:" + session.getId() + ", Serial#:"
                            + session.getSerialNo() + "]...");
                    }

                    try {
                        final Long userId = new Long(((OraSession) waiter).getUserId());
                        ArrayList sessions = (ArrayList) sessionsByUserId.get(userId);

                        if (sessions == null) {
                            sessions = new ArrayList();
                            sessionsByUserId.put(userId, sessions);
                        }

                        sessions.add(waiter);
                    } catch (Exception x) {
                        if (log.isErrorEnabled()) {
                            log.error(x + ": " + x.getMessage());
                            log.logStackTrace(x);
                        }
                    }
                }

                if (HistoricalWaitDetails._isValidActionable(waiter)) {
                    waiters.add(waiter);
                } else if (log.isDebugEnabled()) {
                    ignoreMsg = new StringBuffer("Ignoring invalid actionable: ");
                    ignoreMsg.append(waiter.getClass().getName());

                    final String[] key = waiter.getKey();

                    if ((key != null) && (key.length > 0)) {
                        ignoreMsg.append(" named ");
                        ignoreMsg.append(key[0]);
                    }

                    log.debug(ignoreMsg.toString());
                }
            }

            final Set keys = sessionsByUserId.keySet();
            final int userCount = keys.size();
            final long[] userIds = new long[userCount];
            final Iterator keyIter = keys.iterator();
            int keyI = 0;

            while (keyIter.hasNext()) {
                userIds[keyI++] = ((Long) keyIter.next()).longValue();
            }

            // The names come back in the same order as userIds, which is why names are matched to
            // sessions by position. The lookup uses m_interval as it stands now, so setInterval
            // should be called before this method.
            final String[] userNames = m_parentBean.getInstance().userNamesFromUserIds(userIds,
                    m_interval);

            for (keyI = 0; keyI < userCount; keyI++) {
                final ArrayList sessions = (ArrayList) sessionsByUserId.get(new Long(userIds[keyI]));
                final Iterator sessIter = sessions.iterator();

                while (sessIter.hasNext()) {
                    ((OraSession) sessIter.next()).setUser(userNames[keyI]);
                }
            }
        }

        // A null argument leaves an empty array, not null. Setting actionables clears the
        // resources, so only one kind is held at a time.
        m_actionables = (OraActionable[]) waiters.toArray(new OraActionable[0]);
        m_resources = null;
    }

    /**
     * Return the top resources to be displayed for the selected wait class. The number returned is
     * limited by the top count.
     *
     * @return The top resources to display for the selected wait class
     */
    public OraResource[] getResources() {
        // Same truncation as getActionables: at most m_topCount resources are returned, and the
        // result is empty when none are set.
        final int entityCount = (m_resources == null) ? 0 : Math.min(m_resources.length, m_topCount);
        final OraResource[] resources = new OraResource[entityCount];

        for (int resourceI = 0; resourceI < entityCount; resourceI++) {
            resources[resourceI] = m_resources[resourceI];
        }

        return resources;
    }

    /**
     * Set the top resources to be displayed for the selected wait class.
     *
     * @param resources The top resources to display for the selected wait class
     */
    public void setResources(OraResource[] resources) {
        final ArrayList waitees = new ArrayList();

        if (resources != null) {
            for (int waiteeI = 0; waiteeI < resources.length; waiteeI++) {
                final OraResource waitee = resources[waiteeI];

                if (HistoricalWaitDetails._isValidResource(waitee)) {
                    waitees.add(waitee);
                }
            }
        }

        // Invalid resources are filtered out, and null input gives an empty array. Setting
        // resources clears the actionables, so getData and the display helpers work from the
        // resources.
        m_resources = (OraResource[]) waitees.toArray(new OraResource[0]);
        m_actionables = null;
    }

    /**
     * Return the sample count (frequency sum) for a given interval.
     *
     * @return The sample count for a given interval
     */
    public int getSampleCount() {
        return m_sampleCount;
    }

    /**
     * Set the sample count.
     *
     * @param sampleCount The sample count for a given time interval.
     */
    public void setSampleCount(int sampleCount) {
        m_sampleCount = sampleCount;
    }

    /**
     * Return the interval of interest.
     *
     * @return The interval of interest
     */
    public Interval getInterval() {
        return m_interval;
    }

    /**
     * Set the interval of interest.
     *
     * @param interval The interval of interest
     */
    public void setInterval(Interval interval) {
        m_interval = interval;
    }

    /**
     * In addition to the field covered by the superclass method, the parent bean is also asked to
     * initialize its detail data.
     *
     * @return The localized sample count message to display with the chart.
     *
     * @see WaitDetailsPieJspBean#getSampleCountMessage()
     */
    public String getSampleCountMessage() {
        // The parent's detail data is initialized before the superclass builds the message.
        m_parentBean._initializeDetail();

        return super.getSampleCountMessage();
    }

    /**
     * Return the data source for the pie chart. This is an inner class that rethrows exceptions
     * set on it or raised during the population of the chart data.
     *
     * @return The data source for this pie chart.
     *
     * @throws Exception If any error occurs while gathering data
     */
    public ChartDataSource getPieDataSource() throws Exception {
        return m_dataSource;
    }

    /**
     * Set an exception that should be thrown when the chart data source is consulted by the chart
     * servlet.
     *
     * @param x The exception to throw on attempts to access the data source
     */
    public void setException(Exception x) {
        m_dataSource.setException(x);
    }

    /**
     * This method is overridden to also clear the actionables.
     */
    void reset() {
        // Resources are left as they are here; only the actionables are cleared on top of the
        // superclass reset.
        super.reset();
        m_actionables = null;
    }

    /**
     * Check to determine whether data exists in preparation for plugging it into a pie chart.
     *
     * @return True iff either actionable data or resource data is available
     */
    protected boolean _isDataAvailable() {
        // True when either the actionables or the resources are non-empty. Null and empty arrays
        // are treated alike.
        return ((((m_actionables != null) && (m_actionables.length > 0)) || ((m_resources != null) && (m_resources.length > 0))));
    }

    /**
     * Sum the wait frequencies of the actionable waits for the given wait class over the interval
     * of interest and store the result as the sample count.
     *
     * @param waitClass The wait class of interest
     * @param ordering The ordering used to fetch the actionable waits
     */
    void _countSamples(OraWaitClass waitClass, OrderingSpecification ordering) {
        double sampleCount = 0;

        if (m_actionables != null) {
            final OraActionableWait[] waits = OraActionable.getActionableWaits(m_actionables,
                    m_interval, waitClass, ordering);
            final int waitCount = waits.length;

            for (int waitI = 0; waitI < waitCount; waitI++) {
                // Frequencies are summed as doubles and only truncated once at the end. For
                // example, parts of 4.4 and 8.3 give a sample count of 12.
                sampleCount += waits[waitI].getFrequency(m_interval).getSum();
            }
        }

        m_sampleCount = (int) sampleCount;
    }

    /**
     * Return the statspack resource bundle localized to the current locale.
     *
     * @return The statspack message bundle for the current locale
     */
    protected ResourceBundle getBundle() {
        return ResourceBundle.getBundle(StatspackMsg.class.getName(),
                                        m_parentBean.getLocale());
    }

    /**
     * Return the correctly nationalized chart header; this indicates to the user which wait class
     * this chart describes.
     *
     * @return The chart header to display
     */
    public String getHeader() {
        String bundleID = null;
        final ResourceBundle msgs = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                  m_parentBean.getLocale());

        // The header depends only on the type of the first actionable. The result is null when
        // there are no actionables, for example when only resources are set.
        if ((m_actionables != null) && (m_actionables.length > 0)) {
            final OraActionable firstActionable = m_actionables[0];

            if (firstActionable instanceof OraSession) {
                bundleID = "TOP_SESS_FOR_CLASS";
            } else {
                bundleID = "TOP_SQL_FOR_CLASS";
            }

            return MessageFormat.format(msgs.getString(bundleID), m_parentBean.getWaitClass());
        }

        return null;
    }

    /**
     * Return the ID of the message in the statspack bundle to be used for the sample count.
     *
     * @return The ID of the message in the statspack bundle to be used for the sample count
     */
    protected String getSampleCountMessageId() {
        return "WAITCLASS_SAMPLECOUNT_LABEL";
    }

    /**
     * Return the string indicating the actionable or resource to which a chart item corresponds.
     * This is the user name along with SID for user sessions, or the first key part for other
     * actionables. Otherwise, the full name of an OraResource is used.
     *
     * @param rowIdx The row (item) index for which to determine a key
     *
     * @return The string value of the key to display
     */
    protected String getKeyDisplayValue(int rowIdx) {
        // "---" is shown when the row index is out of range or the entry is null.
        String keyDisplayValue = "---";

        if ((m_actionables != null) && (rowIdx >= 0) && (rowIdx < m_actionables.length)) {
            final OraActionable actionable = m_actionables[rowIdx];

            if (actionable != null) {
                final String[] key = actionable.getKey();

                if (actionable instanceof OraSession) {
                    final OraSession session = (OraSession) actionable;
                    final StringBuffer displayBuf = new StringBuffer();

                    // A session whose user no longer exists is shown with the localized
                    // dropped-user text. Either way, the session id follows in parentheses.
                    if (session.userExists()) {
                        displayBuf.append(session.getUser());
                    } else {
                        final ResourceBundle b = ResourceBundle.getBundle(DBMsg.class.getName(),
                                m_parentBean.getLocale());

                        displayBuf.append(b.getString("DROPPED_USER"));
                    }

                    displayBuf.append('(').append(session.getId()).append(')');

                    keyDisplayValue = displayBuf.toString();
                } else if ((key != null) && (key.length > 0)) {
                    keyDisplayValue = key[0];
                }
            }
        } else if ((m_resources != null) && (rowIdx >= 0) && (rowIdx < m_resources.length)) {
            final OraResource resource = m_resources[rowIdx];

            if (resource != null) {
                keyDisplayValue = resource.getFullName();
            }
        }

        return keyDisplayValue;
    }

    /**
     * Get the URL for wait actions in the history perspective. It will be for a SQL Details page
     * for any given SQL ID.
     *
     * @param rowIdx The row index to find the URL
     *
     * @return The URL for the item at a row index
     */
    protected String getUrlForKey(int rowIdx) {
        String destURL = null;

        if ((m_actionables != null) && (rowIdx >= 0) && (rowIdx < m_actionables.length)) {
            final OraActionable item = m_actionables[rowIdx];

            // Only SQL actionables get a link; sessions, other actionables and all resources yield
            // null.
            if (item instanceof OraSQL) {
                final TimeInterval masterInterval = m_parentBean.getTimeInterval();
                final Timestamp masterStartTime = masterInterval.getInterval().getStartTime();
                final Timestamp masterEndTime = masterInterval.getInterval().getEndTime();
                final long[] snapIds = m_parentBean.getSnapIdsForDetailInterval();

                if (snapIds != null) {
                    // This branch reads the first two snapshot ids, so the parent must return at
                    // least two when it returns any.
                    destURL = LinkingUtil.getHistoricalSQLDetailsURL10i(m_parentBean.getContextPath(),
                            m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                            Long.toString(masterStartTime.getTime()),
                            Long.toString(masterEndTime.getTime()), snapIds[0], snapIds[1],
                            ((OraSQL) item).getHashValue(), "0", "1", "doLoad");
                } else {
                    destURL = LinkingUtil.getHistoricalSQLDetailsURL10i(m_parentBean.getContextPath(),
                            m_parentBean.getTargetName(), m_parentBean.getTargetType(),
                            Long.toString(masterStartTime.getTime()),
                            Long.toString(masterEndTime.getTime()), null,
                            ((OraSQL) item).getHashValue(), "0", "doLoad", "1");
                }
            }
        }

        return destURL;
    }

    /**
     * <p>
     * Inner class to wrap exceptions raised while gathering chart data.
     * </p>
     */
    static class WrappedChartDataSource extends ChartDataSource {
        /**
         * The exception to throw, if any, when data is requested.
         */
        private Exception m_x;

        /**
         * The parent bean which owns this data source.
         */
        private final HistoricalWaitDetailsPie pie;

        /**
         * Create a new WrappedChartDataSource instance.
         */
        WrappedChartDataSource(HistoricalWaitDetailsPie pie) {
            this.pie = pie;
            m_x = null;
        }

        /**
         * Return the exception that will be thrown in the <code>getData</code> method, if any has
         * been set using <code>setException</code>.
         *
         * @return The exception that will be thrown in the <code>getData</code> method
         */
        public synchronized Exception getException() {
            return m_x;
        }

        /**
         * Set an exception that should be thrown when the chart data source is consulted by the
         * chart servlet.
         *
         * @param x The exception to throw on attempts to access the data source
         */
        public synchronized void setException(Exception x) {
            m_x = x;
        }

        /**
         * Return the data displayed by this data source. Errors and runtime exceptions raised while
         * building the data are logged and rethrown.
         *
         * @param refresh <code>true</code> if chart is being refreshed, <code>false</code> if not
         * @param servletContext Servlet's context. This value is <code>null</code> if emap-viewlets
         *            package is invoked outside of Web container's environment.
         * @param servletRequest Servlet's request. This value is <code>null</code> if emap-viewlets
         *            package is invoked outside of Web container's environment.
         *
         * @return The data displayed by this source
         *
         * @throws Exception The exception set with <code>setException</code>, if any
         */
        protected synchronized Vector getData(boolean refresh, ServletContext servletContext,
            HttpServletRequest servletRequest)
            throws Exception {
            // Data is built while holding this data source's monitor and then the parent's detail
            // lock, in that order. This keeps the actionables, resources and interval from
            // changing while slices are computed. Code that takes the two locks in the opposite
            // order could deadlock against this method.
            synchronized (pie.m_parentBean._getDetailLock()) {
                // A stored exception is thrown before any data is built. It stays stored, so every
                // later call throws it again until setException replaces it.
                if (m_x != null) {
                    throw m_x;
                }

                try {
                    final Vector dataByKey;

                    if (pie._isDataAvailable()) {
                        final String otherEntitiesMsg = ResourceBundle.getBundle(StatspackMsg.class.getName(),
                                        pie.m_parentBean.getLocale())
                                                                   .getString("WAITCLASS_ENTITIES_OTHER");
                        // Actionables take precedence whenever the field is non-null, even when
                        // the array is empty.
                        final boolean isActionable = (pie.m_actionables != null);
                        final Object[] entities = isActionable ? (Object[]) pie.m_actionables
                                : (Object[]) pie.m_resources;
                        // one more slice than the top count is kept for "other" entities
                        final int sliceCount = Math.min(entities.length, pie.m_topCount + 1);
                        final int entityCount = Math.min(pie.m_topCount, sliceCount);

                        dataByKey = new Vector(sliceCount);

                        final Double[][] vals = new Double[sliceCount][1];
                        // The denominator comes from m_sampleCount as last set by _countSamples or
                        // setSampleCount, so that value must be current before the chart data is
                        // built.
                        final double sum = (double) pie.m_sampleCount;
                        double rem = sum;
                        final EmChartImageMapItem[][] urlMap = new EmChartImageMapItem[1][sliceCount];
                        int entityI;
                        double part;
                        String key, url;
                        ChartDataByKey dataForKey;

                        for (entityI = 0; entityI < entityCount; entityI++) {
                            part = isActionable
                                ? ((OraActionable[]) entities)[entityI].getWaitFrequency(pie.m_interval)
                                        .getSum()
                                : ((OraResource[]) entities)[entityI].getWaitFrequency(pie.m_interval)
                                        .getSum();
                            // Each slice is a percentage of the stored sample count, not of the
                            // sum of the shown parts. For example, a sample count of 200 and a
                            // part of 50 give 25.0.
                            vals[entityI][0] = new Double((100 * part) / sum);

                            key = pie.getKeyDisplayValue(entityI);
                            dataForKey = new ChartDataByKey(key);
                            dataForKey.setData(vals[entityI]);
                            dataByKey.addElement(dataForKey);
                            rem -= part;

                            url = pie.getUrlForKey(entityI);

                            if (url != null) {
                                urlMap[0][entityI] = new EmChartImageMapItem(key, url);
                            }
                        }

                        // the remainder goes into the "other" slice
                        if (sliceCount == (entityCount + 1)) {
                            // The "other" slice takes whatever the shown entities did not account
                            // for. For example, a sample count of 200 with shown parts totalling
                            // 170 gives 15.0.
                            vals[entityI][0] = new Double((100 * rem) / sum);
                            dataForKey = new ChartDataByKey(otherEntitiesMsg);
                            dataForKey.setData(vals[entityI]);
                            dataByKey.addElement(dataForKey);

                            // The link check uses the same index as the "other" slice, but the map
                            // item added for that slice carries no URL.
                            url = pie.getUrlForKey(entityI);

                            if (url != null) {
                                urlMap[0][entityI] = new EmChartImageMapItem(otherEntitiesMsg, null);
                            }
                        }

                        // not concerned if slice is actionable, resource, or "other"; all will
                        // appear in same
                        // map location
                        if (urlMap[0][0] == null) {
                            pie.m_imageMap.setDataItems((EmChartImageMapItem[][]) null);
                        } else {
                            pie.m_imageMap.setDataItems(urlMap);
                        }
                    } else {
                        dataByKey = new Vector();
                    }

                    return dataByKey;
                } // end getData try block
                catch (Error e) {
                    final ExceptionLogger log = new ExceptionLogger("em.database.HistoricalWaitDetails");

                    if (log.isErrorEnabled()) {
                        log.logStackTrace(e);
                    }

                    // pass it up
                    throw e;
                } catch (RuntimeException rx) {
                    final ExceptionLogger log = new ExceptionLogger("em.database.HistoricalWaitDetails");

                    if (log.isErrorEnabled()) {
                        log.logStackTrace(rx);
                    }

                    // pass it up
                    throw rx;
                }
            }
        }
    }
}
