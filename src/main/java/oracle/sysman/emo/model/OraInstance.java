package oracle.sysman.emo.model;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import oracle.sysman.emSDK.util.performance.PerformanceLog;
import oracle.sysman.emo.perf.ds.DataSource;
import oracle.sysman.emo.perf.ds.SQLDataSource;
import oracle.sysman.emo.perf.ds.hist.SnapshotDescriptor;
import oracle.sysman.emo.perf.ds.hist.SnapshotSQLDataSource;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.InstanceShutdownException;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.MetadataConstants;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.MetricDefinition;
import oracle.sysman.emo.perf.hist.MetricNotFoundException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.ObjectArrayMap;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.hist.ParameterMet;
import oracle.sysman.emo.perf.hist.SnapshotCache;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.emo.perf.hist.Timestamped;
import oracle.sysman.emo.perf.metric.DeltaMetricComputation;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.emo.perf.metric.impl.MonitoredInstance;
import oracle.sysman.emo.perf.metric.impl.OraInstanceMeasurables;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;
import oracle.sysman.emo.perf.metric.rt.RTValueResolver;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Priority;

/**
 *  Represents a database instance.
 */
public class OraInstance
	extends OraConcept
{
    // Time selector indices
    public static final int TIMESELECTOR_COL_CPU = 0;
    /**
     * These indices give the position of each series in the array returned by getTimeSelector.
     */
    public static final int TIMESELECTOR_COL_DBTIME = 1;
    public static final int TIMESELECTOR_COL_IO = 2;

	public OraInstance(MonitoredInstance monitoredInstance)
		throws Exception
	{
		// No metadata facility is passed, and the time zone, historical data service and session
		// list stay unset. refreshConnection skips m_histSvc when it is unset.
		super(OraTypeId.INSTANCE, null);
        m_monitoredInstance = monitoredInstance;
        m_latches = new HashMap(205);

		_initializeContentionData();
		_initializeConsumptionData();
	}

	public OraInstance(EMConnection conn, String statspackSchema, long dbId, int instanceNumber)
		throws Exception
	{
		super(OraTypeId.INSTANCE, MetadataFacility.getMetadataFacility(conn));

        m_timeZone = conn.getInstanceTimeZone();
        m_monitoredInstance = new MonitoredInstance(conn, statspackSchema, dbId, instanceNumber);
        // This must follow the assignment of m_monitoredInstance, since it reads the data source,
        // dbid and instance number through it.
        _locateHistoricalDataService(conn, statspackSchema);

		_initializeContentionData();
		_initializeConsumptionData();

        m_latches = new HashMap(205);
        m_sessions = new ArrayList(20);
    }

    public OraInstance(EMConnection conn, long dbId, int instanceNumber)
        throws Exception
    {
        this(conn, "PERFSTAT", dbId, instanceNumber);
    }

    public OraInstance(EMConnection conn, String statspackSchema)
        throws Exception
    {
        super(OraTypeId.INSTANCE, MetadataFacility.getMetadataFacility(conn));

        m_timeZone = conn.getInstanceTimeZone();
        m_monitoredInstance = new MonitoredInstance(conn, statspackSchema);
        _locateHistoricalDataService(conn, statspackSchema);

        _initializeContentionData();
        _initializeConsumptionData();

        m_latches = new HashMap(205);
        m_sessions = new ArrayList(20);
    }

    public OraInstance(EMConnection conn)
        throws Exception
    {
        this(conn, "PERFSTAT");
    }

    public String[] getKey()
    {
        // The instance adds no key components. Instance-level values are stored and fetched under
        // this empty key.
        return new String[]{};
    }

    /**
     *  Returns the database id of the database that contains this instance.
     *
     * @return long  the dbid of the database.
     */
    public long getDbId()
    {
        return m_monitoredInstance.getId();
    }

    /**
     *  Returns the instance number.
     *
     * @return int  the number of the instance.
     */
    public int getInstanceNumber()
    {
        return m_monitoredInstance.getNumber();
    }

    /**
     *  Returns the instance name.
     *
     * @return String  the name of the instance.
     */
    public String getInstanceName()
    {
        return m_instanceName;
    }

    /**
     *  Returns the time zone of the instance.
     *
     * @return TimeZone  time zone of instance.
     */
    public TimeZone getInstanceTimeZone() {
        // Without a time zone from the connection, the JVM default zone is used and kept.
        if (m_timeZone == null) {
            m_timeZone = Calendar.getInstance().getTimeZone();
        }
        return m_timeZone;
    }

    public OraInstance getInstance()
    {
        return this;
    }

    /**
     *  Set the connection that should be used for this instance.
     *
     * @param cxn  a serializable connection.
     */
    public void refreshConnection(EMConnection cxn)
    {
        // A null connection is ignored.
        if (cxn != null) {
            long now = System.currentTimeMillis();
            // A fixed window of the last 24 hours (86400000 ms = 24 * 60 * 60 * 1000) is used only
            // to obtain the data source; no caller interval is involved. The same window recurs in
            // the helpers below.
            DataSource ds = getDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));

            if (ds instanceof SQLDataSource) {
                ((SQLDataSource)ds).refreshConnection(cxn);
            }
            // m_histSvc is refreshed even when the source is not SQL-based. It is null when the
            // MonitoredInstance constructor was used.
            if (m_histSvc != null) {
                m_histSvc.refreshConnection(cxn);
            }
        }
    }

    /**
     *  Validates that this instance is available and accepting requests.
     *  Instance shutdowns during the interval are logged and ignored.
     *
     * @param interval the interval.
     * @exception InvalidIntervalException  thrown when the interval does not span two AWR snapshots.
     * @exception NoSuchInstanceException   thrown when the instance is unknown.
     * @exception InstanceShutdownException declared for callers; shutdowns are not rethrown.
     */
    public void validate(Interval interval)
        throws InvalidIntervalException, NoSuchInstanceException, InstanceShutdownException
    {
        // Passing false means restarts are still detected and thrown; the catch below then
        // discards them. Invalid interval and unknown instance exceptions still propagate.
        try {
            validateAvailable(interval, false);
        } catch (InstanceShutdownException isx) {
            if (s_log.isEnabledFor(Priority.INFO)) {
                s_log.info("ignoring instance shutdowns, at caller's bequest");
            }
        }
    }

    /**
     *  Validates that this instance is available and accepting requests.
     * @param interval              Interval to validate.
     * @exception InvalidIntervalException  thrown when the interval does not span two AWR snapshots.
     * @exception NoSuchInstanceException   thrown when the instance is unknown.
     * @exception InstanceShutdownException thrown when the instance was shutdown during the interval
     */
    public void validateAvailable(Interval interval)
        throws InvalidIntervalException, NoSuchInstanceException, InstanceShutdownException
    {
        validateAvailable(interval, false);
    }

    public void validateAvailable(Interval interval, boolean ignoreInstanceShutdown)
        throws InvalidIntervalException, NoSuchInstanceException, InstanceShutdownException
    {
        try {
            // Sources other than SnapshotSQLDataSource pass without any check.
            DataSource ds = m_monitoredInstance.supplyDataSource(interval);
            if (ds instanceof SnapshotSQLDataSource) {
                SnapshotDescriptor[] snapshots = ((SnapshotSQLDataSource)ds).getBoundingSnapshots(interval);
                // Exactly two bounding snapshots are required; any other count is rejected as an
                // invalid interval.
                if (snapshots.length != 2) {
                    throw new InvalidIntervalException(interval);
                }

                if (!ignoreInstanceShutdown) {
                    Timestamp[] restartTimes = ((SnapshotSQLDataSource)ds).getRestartsIn(interval);
                    int restartCount = restartTimes.length;
                    if (restartCount > 0) {
                        TimestampAndSnapIDSet[] snapshotDescriptors = new TimestampAndSnapIDSet[restartCount];
                        for (int restartI=0; restartI<restartCount; ++restartI) {
                            // Each restart carries snap id -1, since only its time is known here.
                            snapshotDescriptors[restartI] = new TimestampAndSnapIDSet(restartTimes[restartI], -1);
                        }
                        throw new InstanceShutdownException("", interval, snapshotDescriptors);
                    }
                }
            }
        } catch (SQLException sqlx) {
            // A SQLException is only logged, and the method then returns normally, as if the
            // interval were valid.
            if (s_log.isEnabledFor(Priority.ERROR)) {
                logStackTrace(sqlx);
            }
        }
    }

    /**
     *  Identifies a concept from a string key that was persisted earlier.
     *
     * @param typeId the element type id.
     * @param key    the elements key.
     * @return OraConcept  a concept reference for the key provided.
     */
    public OraConcept identify(OraTypeId typeId, String[] key)
    {
        OraConcept concept = null;

        if (OraTypeId.WAIT.equals(typeId)) {
            // Wait and latch keys hold the name in element 0, and an empty key array throws. Other
            // type ids give null.
            concept = getWait(key[0]);
        } else if (OraTypeId.LATCH.equals(typeId)) {
            concept = getLatch(key[0]);
        } else if (OraTypeId.SHAREDMEMORYAREA.equals(typeId)) {
        }

        return concept;
    }

    /**
     *  Returns the shared pool.
     *
     * @return OraSharedPool  reference for the shared pool.
     */
    public OraSharedPool getSharedPool()
    {
        if (m_sharedPool == null) {
            m_sharedPool = new OraSharedPool(this, m_metadata);
        }
        return m_sharedPool;
    }

    /**
     *  Returns the buffer cache.
     *
     * @return OraBufferCache  reference for the buffer cache.
     */
    public OraBufferCache getBufferCache()
    {
        if (m_bufferCache == null) {
            m_bufferCache = new OraBufferCache(this, m_metadata);
        }
        return m_bufferCache;
    }

    /**
     *  Returns the classification of all wait events.
     *
     * @return OraWaitClass[] the set of wait classes.
     */
    public OraWaitClass[] getWaitClassification()
    {
        ArrayList classification = _getWaitClassification();
        return (OraWaitClass[])classification.toArray(new OraWaitClass[classification.size()]);
    }

    /**
     *  Returns a wait class by name.
     *
     * @return OraWaitClass the wait class object.
     */
    public OraWaitClass getWaitClass(String className)
    {
        OraWaitClass waitClass = null;

        // "CPU Used" maps to the separate CPU wait class, which is not in the classification list.
        // A null name returns null.
        if ("CPU Used".equals(className)) {
            waitClass = m_cpuWaitClass;
        } else if (className != null) {
            Iterator waitClassIter = _getWaitClassification().iterator();
            // The loop stops at the first class whose name matches.
            while (waitClassIter.hasNext() && (waitClass == null)) {
                waitClass = (OraWaitClass)waitClassIter.next();

                if (!className.equals(waitClass.getName())) {
                    waitClass = null;
                }
            }
        }


        return waitClass;
    }

    /**
     *  Returns the wait events that have been classified as belonging to
     * the specified wait class.
     *
     * @param waitClass the wait class.
     * @param interval  the interval from which to compute actionable waits.
     * @return OraWait[] the waits of the class.
     * @exception Exception
     */
    public OraWait[] getClassifiedWaits(OraWaitClass waitClass, Interval interval)
        throws Exception
    {
        return OraWait.getClassifiedWaits(this, waitClass, interval);
    }

    /**
     *  Returns the wait events that have been classified as belonging to
     * the specified wait class that have at least one ASH occurrence during
     * the interval.
     *
     * @param waitClass the wait class.
     * @param interval  the interval from which to compute actionable waits.
     * @return OraActionableWait[] the set of actionable wait definitions for the wait class
     * @exception Exception
     */
    public OraActionableWait[] getActionableClassifiedWaits(
        OraWaitClass waitClass,
        Interval     interval)
        throws Exception
    {
        Interval actionableWaitInterval = waitClass._getActionableWaitInterval();

        // This cache uses exact Interval equality, unlike the bounding-interval checks elsewhere,
        // so two different requests that share snapshot bounds still recompute.
        if (   (actionableWaitInterval == null)
            || (!actionableWaitInterval.equals(interval)))
        {
            Measurable moduleOccurrences = null;
            Measurable actionOccurrences = null;
            // Unlike the per-branch maps, services is shared across the service, module and action
            // passes. A service therefore stays one object whether it is reached directly or as a
            // module's parent.
            ObjectArrayMap services = new ObjectArrayMap();
            ObjectArrayMap actionableWaits = new ObjectArrayMap();
            ArrayList newActionableWaits = new ArrayList();

            DeltaMetricComputation comp = m_monitoredInstance.computeMetric(
                OraWaitMeasurables.ASH_WAIT_SESSION_FREQ, interval, waitClass.getKey());
            Iterator measurableIter = comp.getMeasurables().iterator();

            while (measurableIter.hasNext()) {
                Measurable measurable = (Measurable)measurableIter.next();

                if (OraWaitMeasurables.ASH_WAIT_SESSION_FREQ.equals(measurable)) {
                    ObjectArrayMap sessions = new ObjectArrayMap();
                    Iterator sessionWaitIter = comp.getKeys(measurable).iterator();
                    while (sessionWaitIter.hasNext()) {
                        String[] sessionWait = (String[])sessionWaitIter.next();
                        // Element 0 goes to the OraActionableWait, and elements 1 and 2 identify
                        // the session. One OraSession is built per distinct pair, and its user id
                        // and program are read only once.
                        String[] sessionKey = new String[]{sessionWait[1], sessionWait[2]};
                        OraSession session = (OraSession)sessions.get(sessionKey);
                        if (session == null) {
                            session = new OraSession(this, sessionKey[0], sessionKey[1]);
                            sessions.put(sessionKey, session);
                            session.setUserId(
                                comp.getAttributeDelta("user_id", session.getTypeId().getComponents(),
                                session.getKey()).getLatestValue());
                            session.setProgram(
                                comp.getAttributeDelta("program", session.getTypeId().getComponents(),
                                session.getKey()).getLatestValue());
                        }
                        // A null or empty delta produces no wait, but the session object has
                        // already been created.
                        IntervalData data = comp.getMetricDeltaValue(measurable, sessionWait);
                        if ((data != null) && (!data.isEmpty())) {
                            OraActionableWait wait =
                                new OraActionableWait(this, sessionWait[0], session);
                            wait._setFrequency(data);
                            session._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_SQL_FREQ.equals(measurable)) {
                    ObjectArrayMap sqls = new ObjectArrayMap();
                    Iterator sqlWaitIter = comp.getKeys(measurable).iterator();
                    while (sqlWaitIter.hasNext()) {
                        String[] sqlWait = (String[])sqlWaitIter.next();
                        String[] sqlKey = new String[]{sqlWait[1]};
                        OraSQL sql = (OraSQL)sqls.get(sqlKey);
                        if (sql == null) {
                            sql = new OraSQL(this, sqlKey[0]);
                            sqls.put(sqlKey, sql);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, sqlWait);
                        if ((data != null) && (!data.isEmpty())) {
                            OraActionableWait wait =
                                new OraActionableWait(this, sqlWait[0], sql);
                            wait._setFrequency(data);
                            sql._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_CLIENT_FREQ.equals(measurable)) {
                    ObjectArrayMap clients = new ObjectArrayMap();
                    Iterator clientWaitIter = comp.getKeys(measurable).iterator();
                    while (clientWaitIter.hasNext()) {
                        String[] clientWait = (String[])clientWaitIter.next();
                        String[] clientKey = new String[]{clientWait[1]};
                        OraClient client = (OraClient)clients.get(clientKey);
                        if (client == null) {
                            client = new OraClient(this, clientKey[0]);
                            clients.put(clientKey, client);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, clientWait);
                        if ((data != null) && (!data.isEmpty())) {
                            OraActionableWait wait =
                                new OraActionableWait(this, clientWait[0], client);
                            wait._setFrequency(data);
                            client._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_SERVICE_FREQ.equals(measurable)) {
                    Iterator serviceWaitIter = comp.getKeys(measurable).iterator();
                    while (serviceWaitIter.hasNext()) {
                        String[] serviceWait = (String[])serviceWaitIter.next();
                        String[] serviceKey = new String[]{serviceWait[1]};
                        OraService service = (OraService)services.get(serviceKey);
                        if (service == null) {
                            service = new OraService(this, serviceKey[0]);
                            services.put(serviceKey, service);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, serviceWait);
                        if ((data != null) && (!data.isEmpty())) {
                            OraActionableWait wait =
                                new OraActionableWait(this, serviceWait[0], service);
                            wait._setFrequency(data);
                            service._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_MODULE_FREQ.equals(measurable)) {
                    moduleOccurrences = measurable;
                } else if (OraWaitMeasurables.ASH_WAIT_ACTION_FREQ.equals(measurable)) {
                    actionOccurrences = measurable;
                } else if ((OraWaitMeasurables.ASH_WAIT_FILE_FREQ.equals(measurable))||
                           (OraWaitMeasurables.ASH_WAIT_FILE_TIME.equals(measurable))) {
                    ObjectArrayMap files = new ObjectArrayMap();
                    Iterator fileWaitIter = comp.getKeys(measurable).iterator();
                    while (fileWaitIter.hasNext()) {
                        String[] fileWait = (String[])fileWaitIter.next();
                        // Both file measurables feed a single wait per file, keyed by {"%",
                        // file#}. For file# "7" seen under FILE_FREQ and FILE_TIME, the first
                        // creates the wait and sets its frequency, and the second sets the average
                        // time on the same object.
                        String[] rollupFileWait = new String[]{"%", fileWait[0]};
                        String[] fileKey = new String[]{rollupFileWait[1]};
                        OraFile file = (OraFile)files.get(fileKey);
                        if (file == null) {
                            // Long.parseLong throws NumberFormatException for a non-numeric key.
                            // It is not caught here and ends the whole computation.
                            file = new OraFile(this, Long.parseLong(fileKey[0]));
                            files.put(fileKey, file);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, fileWait);
                        if ((data != null) && (!data.isEmpty())) {
                            boolean created = false;
                            OraActionableWait wait =
                                (OraActionableWait)actionableWaits.get(rollupFileWait);
                            if (wait == null) {
                                wait = new OraActionableWait(this, rollupFileWait[0], file);
                                created = true;
                                actionableWaits.put(rollupFileWait, wait);
                            }
                            if (OraWaitMeasurables.ASH_WAIT_FILE_FREQ.equals(measurable)) {
                                wait._setFrequency(data);
                            } else {
                                wait._setAverageTime(data);
                            }
                            // Only the pass that created the wait attaches it to the file and to
                            // the result, so a file seen under both measurables is listed once.
                            if (created) {
                                file._addActionableWait(wait, interval);
                                newActionableWaits.add(wait);
                            }
                        }
                    }
                } else if (OraWaitMeasurables.ASH_WAIT_OBJECT_FREQ.equals(measurable)) {
                    ObjectArrayMap objects = new ObjectArrayMap();
                    Iterator objectWaitIter = comp.getKeys(measurable).iterator();
                    while (objectWaitIter.hasNext()) {
                        String[] objectWait = (String[])objectWaitIter.next();
                        String[] objectKey = new String[]{objectWait[1]};
                        OraSegment object = (OraSegment)objects.get(objectKey);
                        if (object == null) {
                            object = new OraSegment(this, Long.parseLong(objectKey[0]));
                            objects.put(objectKey, object);
                        }
                        IntervalData data = comp.getMetricDeltaValue(measurable, objectWait);
                        if ((data != null) && (!data.isEmpty())) {
                            OraActionableWait wait =
                                new OraActionableWait(this, objectWait[0], object);
                            wait._setFrequency(data);
                            object._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                }
            }
            // Module and action occurrences are handled only after every measurable has been seen.
            // This lets modules attach to the OraService objects already created for service
            // waits, whatever order the measurables arrive in.
            if (moduleOccurrences != null) {
                ObjectArrayMap modules = new ObjectArrayMap();
                Iterator moduleWaitIter = comp.getKeys(moduleOccurrences).iterator();
                while (moduleWaitIter.hasNext()) {
                    String[] moduleWait = (String[])moduleWaitIter.next();
                    String[] serviceKey = new String[]{moduleWait[1]};
                    String[] moduleKey = new String[]{serviceKey[0], moduleWait[2]};
                    OraService parentService = (OraService)services.get(serviceKey);
                    if (parentService == null) {
                        parentService = new OraService(this, serviceKey[0]);
                        services.put(serviceKey, parentService);
                    }
                    OraModule module = (OraModule)modules.get(moduleKey);
                    if (module == null) {
                        module = new OraModule(this, parentService, moduleKey[1]);
                        modules.put(moduleKey, module);
                    }
                    IntervalData data = comp.getMetricDeltaValue(moduleOccurrences, moduleWait);
                    if ((data != null) && (!data.isEmpty())) {
                        OraActionableWait wait = new OraActionableWait(this, moduleWait[0], module);
                        wait._setFrequency(data);
                        module._addActionableWait(wait, interval);
                        newActionableWaits.add(wait);
                    }
                }
                // Actions are read only when module occurrences were returned as well. A missing
                // parent module is created together with its service, keyed as {service, module}.
                if (actionOccurrences != null) {
                    ObjectArrayMap actions = new ObjectArrayMap();
                    Iterator actionWaitIter = comp.getKeys(actionOccurrences).iterator();
                    while (actionWaitIter.hasNext()) {
                        String[] actionWait = (String[])actionWaitIter.next();
                        String[] serviceKey = new String[]{actionWait[1]};
                        String[] moduleKey = new String[]{serviceKey[0], actionWait[2]};
                        String[] actionKey   =
                            new String[]{moduleKey[0], moduleKey[1], actionWait[3]};
                        OraModule parentModule = (OraModule)modules.get(moduleKey);
                        if (parentModule == null) {
                            OraService parentService = (OraService)services.get(serviceKey);
                            if (parentService == null) {
                                parentService = new OraService(this, serviceKey[0]);
                                services.put(serviceKey, parentService);
                            }
                            parentModule = new OraModule(this, parentService, moduleKey[1]);
                            modules.put(moduleKey, parentModule);
                        }
                        OraAction action = (OraAction)actions.get(actionKey);
                        if (action == null) {
                            action = new OraAction(this, parentModule, actionKey[2]);
                            actions.put(actionKey, action);
                        }
                        IntervalData data = comp.getMetricDeltaValue(actionOccurrences, actionWait);
                        if ((data != null) && (!data.isEmpty())) {
                            OraActionableWait wait = new OraActionableWait(this, actionWait[0], action);
                            wait._setFrequency(data);
                            action._addActionableWait(wait, interval);
                            newActionableWaits.add(wait);
                        }
                    }
                }
                // Actionable wait counts are refreshed only on this path, when module occurrences
                // were present.
                waitClass._countActionableWaits(comp);
            }

            // The wait class is only changed after every measurable was processed. An exception
            // earlier leaves its previous waits and interval in place.
            waitClass._clearActionableWaits();
            for (int waitI=0; waitI<newActionableWaits.size(); ++waitI) {
                waitClass._addActionableWait((OraActionableWait)newActionableWaits.get(waitI));
            }
            // The interval is recorded last, so a later call with an equal interval returns these
            // waits without recomputing.
            waitClass._setActionableWaitInterval(interval);
        }

        return waitClass.getActionableWaits();
    }

    /**
     *  Returns the samples (count) of the wait class in ASH.
     *
     * @param waitClass the wait class.
     * @param interval  the interval from which to compute actionable waits.
     * @return IntervalData the wait count as sampled by ASH.
     */
    public IntervalData getWaitSamples(OraWaitClass waitClass, Interval interval)
    {
        return waitClass.getActionableWaitCount(interval);
    }

    /**
     *  Returns the data source.
     * @param interval For which to fetch the data source.
     * @return DataSource
     */
    public DataSource getDataSource(Interval interval)
    {
        DataSource src = null;

        if (m_monitoredInstance != null) {
            src = m_monitoredInstance.supplyDataSource(interval);
        }

        return src;
    }

    /**
     *  Invalidate the snapshot cache.
     */
    public void invalidateSnapshots()
    {
        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
            // Only snapshot-based sources have a descriptor cache to invalidate.
            if (ds instanceof SnapshotSQLDataSource) {
                ((SnapshotSQLDataSource)ds)._getSnapshotDescriptorCache().invalidate();
            }
        }
    }

    /**
     *  Returns the timestamp of the earlier snapshot.
     * @param interval for which to identify the previous snapshot.
     * @return timestamp                   for the prev. snapshot for the specified interval.
     * @exception SQLException             cannot retrieve snapshot information.
     * @exception NoSuchInstanceException  instance does not exist.
     */
    public Timestamp getPrevSnapshotTimestamp(Interval interval)
        throws SQLException, NoSuchInstanceException
    {
        // With the list in ascending order, this returns the snapshot just before the first one
        // inside the interval. For snapshots at 10:00, 11:00 and 12:00 and an interval from 10:30
        // to 12:30, the result is 10:00. It is null when the first snapshot is already inside or
        // none is.
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        Timestamp prevTimestamp = null;
        for (int snapI=0; snapI<snapCount; ++snapI) {
            Timestamp time = snapshots[snapI].getTime();
            if (interval.includes(time)) {
                return prevTimestamp;
            }
            prevTimestamp = time;
        }

        return null;
    }

    /**
     *  Returns the timestamp of the next later snapshot.
     * @param interval for which to identify the next later snapshot.
     * @return Timestamp                   for the next later snapshot to the
     * specified interval.
     * @exception SQLException             cannot retrieve snapshot information.
     * @exception NoSuchInstanceException  instance does not exist.
     */
    public Timestamp getNextSnapshotTimestamp(Interval interval)
        throws SQLException, NoSuchInstanceException
    {
        // This returns the first snapshot time for which interval.before(time) holds, or null.
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        Timestamp prevTimestamp = null;
        for (int snapI=0; snapI<snapCount; ++snapI) {
            Timestamp time = snapshots[snapI].getTime();
            if (interval.before(time)) {
                return time;
            }
            prevTimestamp = time;
        }

        return null;
    }

    /**
     *  Returns the timestamps of available snapshots for the specified interval.
     * @param interval for which to find the snapshot timestamps.
     * @return Timestamp[]                 of available snapshots.
     * @exception SQLException             cannot retrieve snapshot information.
     * @exception NoSuchInstanceException  instance does not exist.
     */
    public Timestamp[] getSnapshotTimestamps(Interval interval)
        throws SQLException, NoSuchInstanceException
    {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        ArrayList times = new ArrayList();
        for (int snapI=0; snapI<snapCount; ++snapI) {
            Timestamp time = snapshots[snapI].getTime();
            if (interval.includes(time)) {
                times.add(time);
            }
        }

        // coerce to the right return type
        return (Timestamp[])times.toArray(new Timestamp[0]);
    }

    /**
     *  Returns Timestamps for all snapshots for the instance.
     * @return Timestamps[]
     * @exception SQLException             cannot retrieve snapshot information.
     * @exception NoSuchInstanceException  instance does not exist.
     */
    public Timestamp[] getSnapshotTimestamps()
        throws SQLException, NoSuchInstanceException
    {
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        Timestamp[] snapTimes = new Timestamp[snapCount];
        for (int snapI=0; snapI<snapCount; ++snapI) {
            snapTimes[snapI] = snapshots[snapI].getTime();
        }

        return snapTimes;
    }

    /**
     *  Returns snapshot ids for all snapshots for an instance.
     * @return snapshot ids for all snapshots for an instance.
     * @exception SQLException SQL problems seen during query.
     * @exception NoSuchInstanceException Instance does not exist
     */
    public int[] getSnapshotIDs()
        throws SQLException, NoSuchInstanceException
    {
        // This and getSnapshotTimestamps() both walk _getAllSnapshots in order.
        SnapshotDescriptor[] snapshots = _getAllSnapshots();
        int snapCount = snapshots.length;
        int[] snapIds = new int[snapCount];

        for (int snapI=0; snapI<snapCount; ++snapI) {
            snapIds[snapI] = snapshots[snapI].getSnapId();
        }

        return snapIds;
    }

    /**
     *  Returns the snapshot id for the specified time. A NoSuchInstance
     *  exception is thrown if no snapshot covering the specified time exists.
     * @param t
     * @return int                         the snapshot id.
     * @exception SQLException             cannot retrieve snapshot information.
     * @exception NoSuchInstanceException  instance does not exist.
     */
    public int getSnapIdForTimestamp(Timestamp t)
        throws SQLException, NoSuchInstanceException
    {
        SnapshotDescriptor snapshot = _getSnapshot(t);
        // A missing snapshot is reported with the same exception as an unknown instance.
        if (snapshot == null) {
            throw new NoSuchInstanceException();
        }
        int snapId = snapshot.getSnapId();

        return snapId;
    }

    /**
     *  Returns the timestamp of the latest snapshot for the instance.
     * @return Timestamp                   for the latest snapshot.
     * @exception SQLException             cannot retrieve snapshot information.
     */
    public Timestamp getLatestSnapshotTime()
        throws SQLException
    {
        SnapshotDescriptor snapDesc = _getLatestSnapshot();
        Timestamp latest = null;
        if (snapDesc != null) {
            latest = snapDesc.getTime();
        }

        return latest;
    }

    /**
     *  Returns the snapid of the latest snapshot for the instance.
     * @return int                         id of the latest snapshot.
     * @exception SQLException             cannot retrieve snapshot information.
     */
    public int getLatestSnapshotId()
        throws SQLException
    {
        SnapshotDescriptor snapDesc = _getLatestSnapshot();
        // -1 means no snapshot is available.
        int latest = -1;
        if (snapDesc != null) {
            latest = snapDesc.getSnapId();
        }

        return latest;
    }

    /**
     *  Returns the timestamps at which the instance was started up.
     * @param interval the interval.
     * @return a list of Timestamps
     * @exception SQLException  AWR query problems.
     * @exception NoSuchInstanceException Instance does not exist.
     */
    public Timestamp[] getStartupTimestamps(Interval interval)
        throws SQLException, NoSuchInstanceException
    {
        Timestamp[] restarts = new Timestamp[0];

        if (m_monitoredInstance != null) {
            long now = System.currentTimeMillis();
            DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
            if (ds instanceof SnapshotSQLDataSource) {
                restarts = ((SnapshotSQLDataSource)ds).getAllRestarts();
            }
        }

        return restarts;
    }

    /**
     *  Returns the associated sql, ordered from most to least.
     *
     * @param statistic sort-by field.
     * @param limit     the max number of sql to return.
     * @param interval  the interval
     * @exception MetricNotFoundException  thrown when the requested metric (statistic) was not found.
     * @exception InvalidIntervalException thrown when the interval does not span two AWR snapshots.
     * @exception InstanceShutdownException thrown when the instance was shutdown during the interval.
     */
    public OraSQL[] getTopSQL(String statistic, int limit, Interval interval)
        throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException
    {
        return getSharedPool().getTopSQL(statistic, limit, interval);
    }

    /**
     *  Returns the associated wait events, ordered from most to least.
     *
     * @param statistic sort-by field.
     * @param limit     the max number of waits to return.
     * @param interval  the interval
     * @exception MetricNotFoundException  thrown when the requested metric (statistic) was not found.
     * @exception InvalidIntervalException thrown when the interval does not span two AWR snapshots.
     * @exception InstanceShutdownException thrown when the instance was shutdown during the interval.
     */
    public OraWait[] getTopWaits(String statistic, int limit, Interval interval)
        throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException
    {
        // A limit of -1, as passed by the two-argument overload, is handed on as 0. isUnlimited()
        // then decides whether the full count is returned.
        OrderingSpecification ordering = new OrderingSpecification(
        "TOPEVENT_TOTALWAITS".equals(statistic) ? OraWaitMeasurables.SYSTEM_EVENT_TOTAL_WAITS :
                                                               OraWaitMeasurables.SYSTEM_EVENT_TIME_WAITED,
        interval,
        limit == -1 ? 0 : limit);

		Collection waitValues;
		synchronized (m_waitProfile) {
			// The profile is reloaded only when the bounding interval changes. A different
			// statistic over the same interval reuses the loaded waits; only the ordering below
			// differs.
			if ((m_interval == null) || (!_toBoundingInterval(m_interval).equals(_toBoundingInterval(interval)))) {
				try {
					OraWait[] allWaits = OraWait.getAllWaits(this, ordering.getMeasurable(), interval);
					int waitCount = allWaits.length;
					// m_interval and the map change only after getAllWaits succeeded. Any other
					// exception is logged and leaves the previous profile.
					m_interval = interval;
					m_waitProfile.clear();
					for (int waitI=0; waitI<waitCount; ++waitI) {
						m_waitProfile.put(allWaits[waitI].getEvent(), allWaits[waitI]);
					}
				} catch (MetricNotFoundException mnfx) {
					throw mnfx;
				} catch (InvalidIntervalException iix) {
					throw iix;
				} catch (Exception x) {
					if (s_log.isEnabledFor(Priority.ERROR)) {
						logStackTrace(x);
					}
				}
			}

			// The values are copied while holding the lock, so the sort below runs without it.
			waitValues = new LinkedList(m_waitProfile.values());
		}

		int waitCount = waitValues.size();
		int waitLimit = ordering.isUnlimited() ? waitCount : Math.min(waitCount, ordering.getLimit());

		TreeSet orderedWaits = new TreeSet(ordering);
		orderedWaits.addAll(waitValues);

		int waitI = 0;
		OraWait[] waits = new OraWait[waitLimit];
		Iterator waitIter = orderedWaits.iterator();
		while ((waitI < waits.length) && waitIter.hasNext()) {
			waits[waitI++] = (OraWait)waitIter.next();
		}

		return waits;
	}

    /**
     *  Returns the associated wait events, ordered from most to least.
     *
     * @param statistic sort-by field.
     * @param interval  the interval
     * @exception MetricNotFoundException  thrown when the requested metric (statistic) was not found.
     * @exception InvalidIntervalException thrown when the interval does not span two AWR snapshots.
     * @exception InstanceShutdownException
                   thrown when the instance was shutdown during the interval.
     */
    public OraWait[] getTopWaits(String statistic, Interval interval)
        throws MetricNotFoundException, InvalidIntervalException, InstanceShutdownException
    {
        return getTopWaits(statistic, -1, interval);
    }

    /**
     *  Returns the associated latch.
     *
     * @param latchName name of the latch.
     * @return OraLatch  the latch.
     */
    public OraLatch getLatch(String latchName)
    {
        Object latch  = m_latches.get(latchName);
        // A missing entry is created and stored, so repeated lookups return the same OraLatch.
        if (!(latch instanceof OraLatch)) {
            latch = new OraLatch(this, latchName, m_metadata);
            m_latches.put(latchName, latch);
        }

        return (OraLatch)latch;
    }

    /**
     *  Returns the associated wait event.
     *
     * @param eventName name of the wait event.
     * @return OraWait  the wait.
     */
    public OraWait getWait(String eventName)
    {
        // A missing wait is created and stored on first lookup. getTopWaits clears this map when
        // its bounding interval changes, so a later lookup can return a new object.
        Object wait = m_waitProfile.get(eventName);
        if (!(wait instanceof OraWait)) {
            wait = new OraWait(this, eventName);
            m_waitProfile.put(eventName, wait);
        }

        return (OraWait)wait;
    }

    /**
     *  Returns a series of data points for the specified statistic.
     *
     * @param statName name of the statistic from the current model.
     * @param interval the interval during which the statistic has been recorded.
     * @return DataSeries  a series of data points
     * @exception Exception
     */
    public IntervalDataSeries getStatistic(String statName, Interval interval)
        throws Exception
    {
        Object data = null;
        synchronized (m_statisticProfile) {
            data = m_statisticProfile.get(statName);
    		_toBoundingInterval(interval);
            if (   (!(data instanceof IntervalDataSeries))
                || (!_toBoundingInterval(((IntervalDataSeries)data).getInterval()).equals(
                    _toBoundingInterval(interval))))
            {
                // known measurables are computed, other statistics are read from sysstat
                Measurable metric = OraInstanceMeasurables.getMeasurableCategorization(m_monitoredInstance.getVersion()).
                    getMeasurableByName(statName);
                // Known measurables are cached by Measurable inside getStatisticData. Sysstat
                // names are cached here by their string, in the same map.
                if (metric != null) {
                    data = getStatisticData(metric, interval);
                } else {
                    data = _getDataSeriesForSysstat(statName, interval);
                    m_statisticProfile.put(statName, data);
                }
            }
        }
        // Anything that is not a series, including null, is replaced by an empty series for the
        // requested interval.
        if (!(data instanceof IntervalDataSeries)) {
            data = new IntervalDataSeries(interval);
        }

        return (IntervalDataSeries)data;
    }

    /**
     *  Returns a series of data points for the specified measurable.
     * @param metric   a measurable metric.
     * @param interval for which to return a metric.
     * @exception Exception
     */
    public IntervalData getStatisticData(Measurable metric, Interval interval)
        throws Exception
    {
        IntervalData metricData = (IntervalData)m_statisticProfile.get(metric);
        // Entries are compared by bounding interval, so requests that map to the same snapshot
        // bounds share one cached value.
        if (   (metricData == null)
            || !_toBoundingInterval(metricData.getInterval()).equals(
                   _toBoundingInterval(interval)))
        {
            _processComputation(
                m_monitoredInstance.computeMetric(metric, interval, getKey()),
                m_statisticProfile);
            metricData = (IntervalData)m_statisticProfile.get(metric);
        }
        // If the computation did not yield this metric, an empty series is returned and nothing is
        // cached, so the next call computes again.
        if (metricData == null) {
            metricData = new IntervalDataSeries(interval);
        }
        return metricData;
    }

	/**
	 *  Returns redo size, from the throughput measurable when supported,
	 *  otherwise AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getRedoSize(Interval interval)
        throws Exception
    {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_REDOSIZE;
        // The throughput measurable is used when the instance supports it for this interval,
        // otherwise the sysstat one. getLogons, getUserCommits, getUserRollbacks and getCpuUsed
        // follow the same rule.
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_REDOSIZE;
        }

        // The cast expects a series for this measurable; any other IntervalData raises
        // ClassCastException.
        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     *  Returns the buffer cache's session logical reads.
     *
     * @param interval specifying the data interval.
     * @return DataSeries the data series of data points.
     */
    public IntervalDataSeries getLogicalReads(Interval interval)
        throws Exception
    {
        return getBufferCache().getLogicalReads(interval);
    }

    /**
     *  Returns db block changes, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the data series of data points.
     */
    public IntervalDataSeries getDBBlockChanges(Interval interval)
        throws Exception
    {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_DBBLOCKCHANGES,
            interval);
    }

    /**
     *  Returns the buffer cache's physical reads.
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getPhysicalReads(Interval interval)
        throws Exception
    {
        return getBufferCache().getPhysicalReads(interval);
    }

    /**
     *  Returns physical writes, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getPhysicalWrites(Interval interval)
        throws Exception
    {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_PHYSICALWRITES,
            interval);
    }

    /**
     *  Returns user calls, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getUserCalls(Interval interval)
        throws Exception
    {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_USERCALLS, interval);
    }

    /**
     *  Returns total parses from the library cache.
     *
     * @param interval specifying the data interval.
     * @return IntervalDataSeries the series of data points.
     */
    public IntervalDataSeries getParses(Interval interval)
        throws Exception
    {
        return getSharedPool().getLibraryCache().getParses(interval);
    }

    /**
     *  Returns hard parses from the library cache.
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getHardParses(Interval interval)
        throws Exception
    {
        return getSharedPool().getLibraryCache().getHardParses(interval);
    }

    /**
     *  Returns the total number of memory sorts, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getMemorySorts(Interval interval)
        throws Exception
    {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_MEMORYSORTS,
            interval);
    }

    /**
     *  Returns the total number of disk sorts, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getDiskSorts(Interval interval)
        throws Exception
    {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_DISKSORTS,
            interval);
    }

    /**
     *  Returns the total number of sorts (memory plus disk sorts).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getSorts(Interval interval)
        throws Exception
    {
        // The sum is cached in m_sorts by bounding interval, apart from the statistic profile.
        if (   (m_sorts == null)
            || (!_toBoundingInterval(m_sorts.getInterval()).equals(
                    _toBoundingInterval(interval))))
        {
            // Memory and disk sorts are added per point; for example, 120 memory sorts and 3 disk
            // sorts give 123.
            m_sorts = IntervalDataSeries.addValues(getMemorySorts(interval), getDiskSorts(interval));
        }
        return m_sorts;
    }

    /**
     *  Returns total logons, from the throughput measurable when supported,
     *  otherwise AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getLogons(Interval interval)
        throws Exception
    {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_LOGONS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_LOGONS;
        }

        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     *  Returns Total Executes, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getExecutions(Interval interval)
        throws Exception
    {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_EXECUTIONS,
            interval);
    }

    /**
     *  Returns user commits, from the throughput measurable when supported,
     *  otherwise AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getUserCommits(Interval interval)
        throws Exception
    {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_COMMITS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_COMMITS;
        }

        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     *  Returns user rollbacks, from the throughput measurable when supported,
     *  otherwise AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getUserRollbacks(Interval interval)
        throws Exception
    {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_ROLLBACKS;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_ROLLBACKS;
        }

        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     *  Returns physical reads direct, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getPhysicalReadsDirect(Interval interval)
        throws Exception
    {
        return getStatistic("physical reads direct", interval);
    }

    /**
     *  Returns physical writes direct, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getPhysicalWritesDirect(Interval interval)
        throws Exception
    {
        return getStatistic("physical writes direct", interval);
    }

    /**
     *  Returns consistent changes, AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the SysStat series of data points.
     */
    public IntervalDataSeries getConsistentChanges(Interval interval)
        throws Exception
    {
        return (IntervalDataSeries)getStatisticData(OraInstanceMeasurables.SYSSTATISTICS_CONSISTENTCHANGES,
            interval);
    }

    /**
     *  Returns CPU used, from the throughput measurable when supported,
     *  otherwise AWR based (sysstat).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getCpuUsed(Interval interval)
        throws Exception
    {
        Measurable metric = OraInstanceMeasurables.THROUGHPUTSTAT_CPUUSAGE;
        if (!m_monitoredInstance.supportsMetric(metric, interval)) {
            metric = OraInstanceMeasurables.SYSSTATISTICS_CPUUSAGE;
        }

        return (IntervalDataSeries)getStatisticData(metric, interval);
    }

    /**
     *  Returns total transactions (user commits plus user rollbacks).
     *
     * @param interval specifying the data interval.
     * @return DataSeries the series of data points.
     */
    public IntervalDataSeries getTransactions(Interval interval)
        throws Exception
    {
        if (   (m_transactions == null)
            || (!_toBoundingInterval(m_transactions.getInterval()).equals(
                    _toBoundingInterval(interval))))
        {
            // Commits plus rollbacks; for example, 40 commits and 2 rollbacks give 42
            // transactions.
            m_transactions = IntervalDataSeries.addValues(getUserCommits(interval), getUserRollbacks(interval));
        }
        return m_transactions;
    }

    /**
     *  Returns the data for the specified metric, caching the computed results.
     * @param metric   to use in the calculation
     * @param interval for which to return the metric value.
     * @exception Exception
     */
    public IntervalData getMetricData(Measurable metric, Interval interval)
        throws Exception
    {
        IntervalData metricData = null;

        synchronized (m_metricProfile) {
            metricData = (IntervalData)m_metricProfile.get(metric);
            // This is the same bounding-interval cache as getStatisticData, but it runs under this
            // map's lock.
            if (   (metricData == null)
                || !_toBoundingInterval(metricData.getInterval()).equals(
                       _toBoundingInterval(interval)))
            {
                _processComputation(
                    m_monitoredInstance.computeMetric(metric, interval, getKey()),
                    m_metricProfile);
                metricData = (IntervalData)m_metricProfile.get(metric);
            }
        }

        // Unlike getStatisticData, this returns null when the computation has no value for the
        // metric.
        return metricData;
    }

	public String[] userNamesFromUserIds(long[] userIds, Interval interval)
	{
		// A null id array yields an empty result.
		int userCount = userIds==null?0:userIds.length;
		String[] userNames = new String[userCount];

		try {
			EMConnection cxn = _getConnection();
			RTValueResolver r = RTValueResolver.getValueResolver(cxn);
			// If any step throws, the exception is dropped and names not yet resolved stay null.
			// The array always has one slot per id.
			r.updateUsersMap(userIds, cxn);

			for (int userI=0; userI<userCount; ++userI) {
				userNames[userI] = r.getUserName(userIds[userI]);
			}
		} catch (Exception x) { }

		return userNames;
	}

    /**
     *  Returns metrics stored inside the TimeSelector. The order of the returned IntervalData metrics.
     *     TIMESELECTOR_COL_CPU = 0, (order in the IntervalDataSeries below)
     *     TIMESELECTOR_COL_DBTIME =1,
     *     TIMESELECTOR_COL_IO = 2;
     * @param interval the interval to query the data for.
	 * @exception Exception
     */
    public IntervalDataSeries[] getTimeSelector(Interval interval)
        throws Exception
    {
        // The array order must stay CPU, DB time, I/O, matching TIMESELECTOR_COL_CPU (0),
        // TIMESELECTOR_COL_DBTIME (1) and TIMESELECTOR_COL_IO (2).
        Measurable[] measurables = new Measurable[]{OraInstanceMeasurables.TIMESELECTOR_CPU,OraInstanceMeasurables.TIMESELECTOR_DBTIME,OraInstanceMeasurables.TIMESELECTOR_IO};
        IntervalDataSeries[] metricData = new IntervalDataSeries[measurables.length];

        synchronized (m_metricProfile) {
            // Each metric is checked separately. Recomputing one can also refresh the others held
            // in m_metricProfile.
            for(int measureCounter = 0; measureCounter < measurables.length;measureCounter++)
            {
                metricData[measureCounter] = (IntervalDataSeries)m_metricProfile.get(measurables[measureCounter]);
                if (   (metricData[measureCounter] == null)
                        || !_toBoundingInterval(metricData[measureCounter].getInterval()).equals(
                                _toBoundingInterval(interval)))
                {
                    _processComputation(
                            m_monitoredInstance.computeMetric(measurables[measureCounter], interval, getKey()),
                            m_metricProfile);
                    // This can be null if the computation did not produce this measurable.
                    metricData[measureCounter] = (IntervalDataSeries)m_metricProfile.get(measurables[measureCounter]);
                }
            }
        }

        return metricData;
    }

    /**
     *  Returns service time per call.
     *
     * @param interval the interval to query the data for.
	 * @exception Exception
     */
    public IntervalData getServiceTimePerCall(Interval interval)
        throws Exception
    {
        return getMetricData(OraInstanceMeasurables.SYSMETRICS_RESPONSETIME_PE, interval);
    }

    /**
     *  Returns service time per transaction.
     *
     * @param interval the interval to query the data for.
	 * @exception Exception
     */
    public IntervalData getServiceTimePerTransaction(Interval interval)
        throws Exception
    {
        return getMetricData(OraInstanceMeasurables.SYSMETRICS_RESPONSETIME_PT, interval);
    }

    public String getParameterData(String parameterName, Interval interval)
    	throws Exception
	{
        // The definition name is "PARAMETER_" plus the parameter name, so "processes" becomes
        // "PARAMETER_processes". A definition that is not a ParameterMet raises
        // ClassCastException.
        ParameterMet metDef = (ParameterMet)m_metadata.getMetricDefinition(
            new StringBuffer("PARAMETER_").append(parameterName).toString());

        metDef.setDataService(getHistoricalDataService());

        return metDef.getParameterData(interval, getDbId(), getInstanceNumber());
	}

	public Interval getBoundingInterval(Interval requested)
		throws InvalidIntervalException
	{
		// This may return null; see _toBoundingInterval.
		return _toBoundingInterval(requested);
	}

	public static void main(String[] args)
	{
		BasicConfigurator.configure();
		s_log.setPriority(Priority.DEBUG);
        PerformanceLog.getInstance("em.performance").setPriority(Priority.WARN);

		// Exactly five arguments are expected: user, password, service, start time and end time.
		if (args.length == 5) {
			String username = args[0];
			String password = args[1];
			String service = args[2];
			String tsStart = args[3];
			String tsStop = args[4];

			Connection cxn = null;
			// Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss[.f...] and otherwise throws
			// IllegalArgumentException, which the catch below logs.
			try {
				// historical measurements
				Interval interval = new Interval(
					Timestamp.valueOf(tsStart),
					Timestamp.valueOf(tsStop));
				s_log.debug(interval.getStartTime());
				s_log.debug(interval.getEndTime());

				ConnectionFactory cxnFac = new ConnectionFactory();
				cxn = cxnFac.createConnection(service, username, password, "NORMAL");
				// The login user name doubles as the statspack schema.
				OraInstance instance = new OraInstance((EMConnection)cxn, username);

				// measure load overview
				s_log.debug("=== Load Overview ===");
				s_log.debug("redo size: " + instance.getRedoSize(interval));
				s_log.debug("session logical reads: " + instance.getLogicalReads(interval));
				s_log.debug("db block changes: " + instance.getDBBlockChanges(interval));
				s_log.debug("physical reads: " + instance.getPhysicalReads(interval));
				s_log.debug("physical writes: " + instance.getPhysicalWrites(interval));
				s_log.debug("user calls: " + instance.getUserCalls(interval));
				s_log.debug("parse count (total): " + instance.getParses(interval));
				s_log.debug("parse count (hard): " + instance.getHardParses(interval));
				s_log.debug("logons cumulative: " + instance.getLogons(interval));
				s_log.debug("execute count: " + instance.getExecutions(interval));

				// identify top waits
				s_log.debug("=== Top Waits by Wait Count ===");
				int topWaitsLimit = 5;
				OraWait[] top5Waits = instance.getTopWaits(
					"TOPEVENT_TIMEWAITEDMICRO",
					topWaitsLimit,
					interval);
				for (int waitI=0; waitI<top5Waits.length; ++waitI) {
					OraWait topWait = top5Waits[waitI];
					s_log.debug(
						topWait.getEvent() + ": counts - " +
                            topWait.getCount(interval) + ", time - " +
                            topWait.getTotalTime(interval));
				}

				// identify top sql
				s_log.debug("=== Top SQL by Disk Reads ===");
				int topSqlLimit = 10;
				OraSQL[] top10SQL = instance.getTopSQL(
					MetadataConstants.TOPSQL_DISK_READS,
					topSqlLimit,
					interval);
				for (int sqlI=0; sqlI<top10SQL.length; ++sqlI) {
					OraSQL topSQL = top10SQL[sqlI];
					s_log.debug(
						topSQL.getHashValue() + ": reads - " +
							topSQL.getDiskReads(interval) + ", executions - " +
							topSQL.getExecutions(interval) + ", text [" +
							topSQL.getText() + "]");
				}
			} catch (Exception e) {
				logStackTrace(e);
			} finally {
				if (cxn != null) {
					try {
						cxn.close();
					} catch (Throwable t) { }
				}
			}
		} else {
			s_log.warn("Usage: OraInstance <username> <password> <service> <startTime> <endTime>");
			s_log.warn("Time format: yyyy-mm-dd hh:mm:ss.fffffffff");
		}
	}

	private OraInstance()
	{
		super(OraTypeId.INSTANCE, null);
	}

    MonitoredInstance _getMonitoredInstance()
    {
        return m_monitoredInstance;
    }

	IntervalDataSeries _getDataSeriesForSysstat(String statName, Interval interval)
		throws Exception
	{
		// A sysstat name maps onto its metric definition; for example, "physical reads direct"
		// becomes "SYSSTAT_physical reads direct".
		return _getDataSeriesFor(new StringBuffer("SYSSTAT_").append(statName).toString(), interval);
	}

	IntervalDataSeries _getDataSeriesFor(String statName, Interval interval)
		throws Exception
	{
        IntervalDataSeries data = null;
        MetricDefinition metDef = m_metadata.getMetricDefinition(statName);
        // The definition is pointed at this instance's historical data service before each read,
        // and the result goes through _encodeStartups.
        metDef.setDataService(getHistoricalDataService());

       	return _encodeStartups(metDef.getIntervalData(interval, getDbId(), getInstanceNumber()));
	}

	/**
	 *  Returns the name of the file specified by the file number.
	 *
	 * @param fileNumber    identifier for the file.
	 * @param timeReference time from which to lookup file name.
	 * @return path of the specified file, or null when the lookup fails.
	 */
	String _toFileName(String fileNumber, Timestamped timeReference)
	{
		String fileName = null;

		// Any Throwable, including NumberFormatException for a non-numeric id, is logged and gives
		// a null result.
		try {
			fileName = m_monitoredInstance.toFileName(Long.parseLong(fileNumber), timeReference);
		} catch (Throwable t) {
			if (s_log.isEnabledFor(Priority.ERROR)) {
				s_log.error(new StringBuffer("Unable to lookup file name for file# ").append(fileNumber).toString());
				logStackTrace(t);
			}
		}

		return fileName;
	}

	/**
	 *  Returns the files specified by the file numbers.
	 *
	 * @param fileNumbers   identifiers for files.
	 * @param timeReference time from which to lookup file name.
	 * @return paths       of the specified files.
	 */
	Map _toFileNames(ArrayList fileNumbers, Timestamped timeReference)
	{
		return m_monitoredInstance.toFileNames(fileNumbers, timeReference);
	}

	/**
	 *  Returns the object name for the specified object id.
	 *
	 * @param objectNumber  a TypeId component for objects.
	 * @param timeReference time from which to lookup object name.
	 * @return object name string
	 */
	String[] _toObjectName(String objectNumber, Timestamped timeReference)
	{
		String[] objectName = null;

		// As in _toFileName, any failure, including a non-numeric id, is logged and gives null.
		try {
			objectName = m_monitoredInstance.toObjectName(Long.parseLong(objectNumber), timeReference);
		} catch (Throwable t) {
			if (s_log.isEnabledFor(Priority.ERROR)) {
				s_log.error(new StringBuffer("Unable to lookup object name for obj# ").append(objectNumber).toString());
				logStackTrace(t);
			}
		}

		return objectName;
	}

	/**
	 *  Returns the object names for the specified object ids.
	 *
	 * @param objectNumbers TypeId components for objects.
	 * @param timeReference time from which to lookup object name.
	 */
	Map _toObjectNames(ArrayList objectNumbers, Timestamped timeReference)
	{
		return m_monitoredInstance.toObjectNames(objectNumbers, timeReference);
	}

	/**
	 *  Returns the user name for the specified user id.
	 *
	 * @param userId        user id value
	 * @param timeReference time from which to lookup user name.
	 * @return userName string
	 */
	String _toUserName(String userId, Timestamped timeReference)
	{
		String userName = null;

		// As in _toFileName, any failure, including a non-numeric id, is logged and gives null.
		try {
			userName = m_monitoredInstance.toUserName(Long.parseLong(userId), timeReference);
		} catch (Throwable t) {
			if (s_log.isEnabledFor(Priority.ERROR)) {
				s_log.error(new StringBuffer("Unable to lookup user name for userid ").append(userId).toString());
				logStackTrace(t);
			}
		}

		return userName;
	}

	HistoricalDataService getHistoricalDataService()
	{
		return m_histSvc;
	}

	MetadataFacility getMetadata()
	{
		return m_metadata;
	}

	Interval _toBoundingInterval(Interval requested)
		throws InvalidIntervalException
	{
		// This stays null without a monitored instance, with a source that is not snapshot-based,
		// or when the instance is unknown; the last case is logged.
		Interval boundingInterval = null;

		if (m_monitoredInstance != null) {
			long now = System.currentTimeMillis();
			DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
			if (ds instanceof SnapshotSQLDataSource) {
				try {
					boundingInterval = ((SnapshotSQLDataSource)ds).getBoundingInterval(requested);
				} catch (NoSuchInstanceException nsix) {
					if (s_log.isEnabledFor(Priority.ERROR)) {
						s_log.error(nsix.getMessage());
						logStackTrace(nsix);
					}
				}
			}
		}

		return boundingInterval;
	}

    private void _initializeContentionData()
        throws Exception
    {
        // This list is also the monitor in _getWaitClassification. It must exist before any wait
        // class lookup and must never be replaced.
        m_waitClassification = new ArrayList(12);

		m_cpuWaitClass = new OraCPUWaitClass(this);
        m_waitProfile = new HashMap(45);
    }

	private void _initializeConsumptionData()
	{
        // Like m_waitProfile, these maps serve as monitors for their synchronized blocks.
        // Replacing one after construction would split the locking.
        m_statisticProfile = new HashMap(100);
		m_metricProfile = new HashMap(100);
	}

	EMConnection _getConnection()
	{
		EMConnection cxn = null;

		if (m_monitoredInstance != null) {
			long now = System.currentTimeMillis();
			DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
			if (ds instanceof SnapshotSQLDataSource) {
				// This is null unless the source is snapshot-based, and the cast expects its
				// connection to be an EMConnection.
				cxn = (EMConnection)((SnapshotSQLDataSource)ds).getConnection();
			}
		}

		return cxn;
	}

	private void _locateHistoricalDataService(EMConnection cxn, String schema)
	{
		// m_histSvc is assigned before the try, so it is set even when registering snapshots
		// fails.
		m_histSvc = (HistoricalDataService)HistoricalDataService.getDataService(cxn, schema);
		try {
			long now = System.currentTimeMillis();
			DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
			if (ds instanceof SnapshotSQLDataSource) {
				// A SnapshotCache built from this source's descriptor cache is registered under
				// this dbid and instance number.
				m_histSvc.getHistoricalDBTargets(false).setInstanceSnapshots(
					getDbId(),
					getInstanceNumber(),
					new SnapshotCache(((SnapshotSQLDataSource)ds)._getSnapshotDescriptorCache())
					);
			}
		} catch (Exception x) {
            ExceptionLogger logger = new ExceptionLogger("em.database.historical");
            if (logger.isErrorEnabled()) {
                // Failures are logged under em.database.historical and not thrown, so construction
                // still succeeds.
                logger.error(new StringBuffer().append(x).append(": ").append(x.getMessage()).toString());
                logger.logStackTrace(x);
            }
		}
	}

    private ArrayList _getWaitClassification()
    {
        // The list is filled once, under its own lock. If classification throws or returns
        // nothing, the list stays empty and the next call tries again.
        synchronized (m_waitClassification) {
            if (m_waitClassification.isEmpty()) {
                Map classification = null;
                try {
                    classification = m_monitoredInstance.classifyWaits();
                } catch (Exception e) {
                    if (s_log.isEnabledFor(Priority.ERROR)) {
                        s_log.error("unable to classify waits");
                    }
                }
                if (classification != null) {
                    Iterator classIter = classification.keySet().iterator();
                    while (classIter.hasNext()) {
                        String className = classIter.next().toString();
                        Set classEvents = (Set)classification.get(className);
                        // Each class's events are copied in the iteration order of its set.
                        int eventCount = classEvents.size();
                        String[] events = new String[eventCount];
                        Iterator eventIter = classEvents.iterator();

                        int eventI = 0;
                        while (eventIter.hasNext()) {
                            events[eventI++] = eventIter.next().toString();
                        }
                        m_waitClassification.add(new OraWaitClass(this, className, events));
                    }
                }
            }

            return m_waitClassification;
        }
    }

	/**
	 *  Caches the results of a metric computation in the supplied profile.
	 *
	 * @param comp          the computed metrics.
	 * @param metricProfile map receiving the data for each computed metric.
	 */
	private void _processComputation(DeltaMetricComputation comp, Map metricProfile)
	{
		Iterator metricIter = comp.getMeasurables().iterator();
		while (metricIter.hasNext()) {
			Measurable metric = (Measurable)metricIter.next();
			// getKey() is the empty instance key, so this stores the instance-level value of every
			// measurable the computation produced, not only the one requested. Sibling metrics are
			// then served from the cache.
			IntervalData oneComp = comp.getMetricDeltaValue(metric, getKey());

			if (oneComp instanceof IntervalDataSeries) {
				// Series pass through _encodeStartups before caching, while other IntervalData is
				// stored unchanged. Each entry replaces any older value for that measurable.
				oneComp = _encodeStartups((IntervalDataSeries)oneComp);
			}

			metricProfile.put(metric, oneComp);
		}
	}

	private SnapshotDescriptor _getLatestSnapshot()
		throws SQLException
	{
		SnapshotDescriptor[] snapshots = _getAllSnapshots();

		// The last element is taken as the latest, so the list must be in ascending time order.
		return snapshots.length > 0 ? snapshots[snapshots.length - 1] : null;
	}

	private SnapshotDescriptor[] _getAllSnapshots()
		throws SQLException
	{
		// This is empty, never null, when there is no snapshot-based source.
		SnapshotDescriptor[] snapshots = new SnapshotDescriptor[0];
		if (m_monitoredInstance != null) {
			long now = System.currentTimeMillis();
			DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
			if (ds instanceof SnapshotSQLDataSource) {
				snapshots = ((SnapshotSQLDataSource)ds).getAllSnapshots();
			}
		}

		return snapshots;
	}

	private SnapshotDescriptor _getSnapshot(Timestamp time)
		throws SQLException
	{
		SnapshotDescriptor snapshot = null;
		if (m_monitoredInstance != null) {
			long now = System.currentTimeMillis();
			DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
			if (ds instanceof SnapshotSQLDataSource) {
				snapshot = ((SnapshotSQLDataSource)ds).getSnapshot(time);
			}
		}

		return snapshot;
	}

	private SnapshotDescriptor _getSnapshot(int snapId)
		throws SQLException
	{
		SnapshotDescriptor snapshot = null;
		if (m_monitoredInstance != null) {
			long now = System.currentTimeMillis();
			DataSource ds = m_monitoredInstance.supplyDataSource(new Interval(new Timestamp(now - 86400000L), new Timestamp(now)));
			if (ds instanceof SnapshotSQLDataSource) {
				snapshot = ((SnapshotSQLDataSource)ds).getSnapshot(snapId);
			}
		}

		return snapshot;
	}

   /**
     *  a reference to the monitored instance.
     */
    protected MonitoredInstance m_monitoredInstance;

    /**
     *  the instance name.
     */
    private String m_instanceName;

    /**
     * the time zone of the instance
     */
    private TimeZone m_timeZone;

	/**
	 *  various groupings of system events (wait classes).
	 */
	protected ArrayList m_waitClassification;

	/**
	 *  CPU Used is a wait class in ASH, it is kept distinct from other wait classes.
	 */
    protected OraCPUWaitClass m_cpuWaitClass;

    /**
     *  represents the component's shared pool.
     */
    private OraSharedPool m_sharedPool;

    /**
     *  represents the component's buffer cache.
     */
    private OraBufferCache m_bufferCache;

    /**
     *  maps latches by name.
     */
    private HashMap m_latches;

    /**
     * sessions of this instance
     */
    private ArrayList m_sessions;

	/**
	 *  the interval specified when the wait metadata was retrieved.
	 */
	protected Interval m_interval;

	/**
	 *  map metrics to data values, for an interval.
	 */
	protected HashMap m_metricProfile;

	/**
	 *  map wait events to their profiles.
	 */
	protected HashMap m_waitProfile;

	private HistoricalDataService m_histSvc;

	/**
	 *  map statistics to their data series.
	 */
	protected HashMap m_statisticProfile;

	private IntervalDataSeries m_sorts;
	private IntervalDataSeries m_transactions;
}
