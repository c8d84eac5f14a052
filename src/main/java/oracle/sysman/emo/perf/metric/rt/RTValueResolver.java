package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.bali.share.collection.LRUCache;
import oracle.sysman.util.jdbc.ConnectionEvent;
import oracle.sysman.util.jdbc.ConnectionListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RTValueResolver implements ConnectionListener
{

    /**
     * Returns null for a null connection. Otherwise it finds or creates the resolver while holding
     * the map's lock, so two threads asking for the same connection get one instance and one
     * listener registration. If the constructor fails, the exception propagates and nothing is
     * stored for that connection.
     */
    public static RTValueResolver getValueResolver(EMConnection conn)
        throws Exception
    {
        if(conn == null)
            return null;
        Map resolverMap = _getResolverMap();
        RTValueResolver resolver;
        synchronized(resolverMap)
        {
            resolver = (RTValueResolver)resolverMap.get(conn);
            if(resolver == null)
            {
                resolver = new RTValueResolver(conn);
                resolverMap.put(conn, resolver);
                conn.addConnectionListener(resolver);
            }
        }
        return resolver;
    }

    private RTValueResolver(EMConnection conn)
        throws Exception
    {
        _createSqlCommandHash(conn);
        if(conn.isVersionEqualOrHigher("10.1.0.1"))
            _createServicesMap(conn);
        m_conn = conn;
    }

    public void connectionOpened(ConnectionEvent event)
    {
    }

    /**
     * Removes this connection's entry, so a later getValueResolver call for the same connection
     * object builds a fresh resolver. The caches held by this instance are not cleared.
     */
    public void connectionClosing(ConnectionEvent event)
    {
        Map resolverMap = _getResolverMap();
        synchronized(resolverMap)
        {
            resolverMap.remove(event.getConnection());
        }
    }

    /**
     * Looks up the map filled from audit_actions in the constructor; an unknown id gives null.
     */
    public String getSqlCommandName(int sqlCommandId)
    {
        return (String)m_sqlCommandNumToName.get(new Integer(sqlCommandId));
    }

    /**
     * Maps each action number to its name, and a repeated action number overwrites the earlier
     * name. A SQLException propagates out of the constructor after the statement is closed.
     */
    private void _createSqlCommandHash(EMConnection conn)
        throws SQLException
    {
        m_sqlCommandNumToName = new HashMap();
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = conn.prepareStatement("SELECT action, name FROM audit_actions");
            result = stmt.executeQuery();
            Integer commandNum = null;
            String commandName = null;
            while(result.next()) 
            {
                commandNum = new Integer(result.getInt(1));
                commandName = result.getString(2);
                m_sqlCommandNumToName.put(commandNum, commandName);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * An id of "-1" is answered with the fixed label without touching the database. Any other id
     * goes to the wait class map, which is loaded on first use, and any failure while loading it
     * yields null rather than an exception.
     */
    public String getWaitClassName(String waitClassId)
    {
        if(waitClassId.equals("-1"))
            return "CPU Used";
        try
        {
            return (String)_getWaitClassMap().get(waitClassId);
        }
        catch(Exception e)
        {
            return null;
        }
    }

    /**
     * On a miss the whole service map is discarded and reloaded, so services added since the last
     * load are found. A hash that is still absent after the reload, or a failed reload, returns
     * null. The method is synchronized so a reload cannot interleave with another lookup on this
     * instance.
     */
    public synchronized String getServiceName(String serviceHash)
    {
        String serviceName = (String)m_servicesMap.get(serviceHash);
        if(serviceName == null)
        {
            m_servicesMap.clear();
            m_servicesMap = null;
            try
            {
                _createServicesMap(m_conn);
            }
            catch(SQLException e)
            {
                return null;
            }
            serviceName = (String)m_servicesMap.get(serviceHash);
        }
        return serviceName;
    }

    /**
     * The connection argument is ignored; the resolver's own connection is used.
     */
    public String getServiceName(String serviceHash, EMConnection conn)
    {
        return getServiceName(serviceHash);
    }

    /**
     * Replaces m_servicesMap with a new map before querying, keyed by the name hash read as a
     * string.
     */
    private void _createServicesMap(EMConnection conn)
        throws SQLException
    {
        m_servicesMap = new HashMap();
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = conn.prepareStatement("SELECT name_hash, name FROM all_services");
            result = stmt.executeQuery();
            String serviceHash = null;
            String serviceName = null;
            while(result.next()) 
            {
                serviceHash = result.getString(1);
                serviceName = result.getString(2);
                m_servicesMap.put(serviceHash, serviceName);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    private HashMap _getWaitClassMap()
        throws SQLException
    {
        if(m_waitClassMap != null)
            return m_waitClassMap;
        HashMap waitClassMap = new HashMap();
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            if(m_conn.isVersionEqualOrHigher("10.1.0.2"))
                stmt = m_conn.prepareStatement("SELECT UNIQUE(wait_class), wait_class# FROM v$event_name");
            else
                stmt = m_conn.prepareStatement("SELECT UNIQUE(class), class# FROM v$event_name");
            result = stmt.executeQuery();
            String waitClassId = null;
            String waitClassName = null;
            while(result.next()) 
            {
                waitClassName = result.getString(1);
                waitClassId = result.getString(2);
                waitClassMap.put(waitClassId, waitClassName);
            }
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        m_waitClassMap = waitClassMap;
        return m_waitClassMap;
    }

    /**
     * Queries only ids that are not yet cached, with duplicates collapsed by the HashSet. It holds
     * the users map lock for the whole query, so getUserName waits rather than reading a
     * half-filled map. Ids the query does not return stay absent and are queried again on the next
     * call. A SQLException is swallowed, leaving the map as it was plus any rows already read.
     */
    public void updateUsersMap(long userIDs[])
    {
        HashMap usersMap = _getUsersMap();
        synchronized(usersMap)
        {
            HashSet newUserIDSet = new HashSet();
            for(int i = 0; i < userIDs.length; i++)
            {
                Long id = new Long(userIDs[i]);
                if(!usersMap.containsKey(id))
                    newUserIDSet.add(id);
            }
            int newUserNum = newUserIDSet.size();
            if(newUserNum > 0)
            {
                Object newUserIDs[] = newUserIDSet.toArray();
                PreparedStatement stmt = null;
                ResultSet result = null;
                try
                {
                    // Connections reporting extra privileges read sys.user$ directly and others
                    // read all_users. Both queries return id and name in the same order, so the
                    // read loop below serves either.
                    if(m_conn.hasAdditionalDbappsPrivs())
                    {
                        StringBuffer sql = new StringBuffer("SELECT user#, name FROM sys.user$ WHERE ");
                        int i = 0;
                        // Builds one equality test per new id, joined with or and with no trailing
                        // or after the last. For three ids the clause becomes " user# = ? or user#
                        // = ? or user# = ? ". newUserNum is at least one here, so the WHERE clause
                        // is never empty.
                        do
                        {
                            if(i >= newUserNum)
                                break;
                            sql.append(" user# = ? ");
                            if(i < newUserNum - 1)
                                sql.append("or");
                            i++;
                        } while(true);
                        stmt = m_conn.prepareStatement(sql.toString());
                    } else
                    {
                        StringBuffer sql = new StringBuffer("SELECT user_id, username FROM all_users WHERE ");
                        int i = 0;
                        do
                        {
                            if(i >= newUserNum)
                                break;
                            sql.append(" user_id = ? ");
                            if(i < newUserNum - 1)
                                sql.append("or");
                            i++;
                        } while(true);
                        stmt = m_conn.prepareStatement(sql.toString());
                    }
                    // Binds one parameter per placeholder, in the same order as the set's array.
                    for(int i = 0; i < newUserNum; i++)
                        stmt.setLong(i + 1, ((Long)newUserIDs[i]).longValue());

                    result = stmt.executeQuery();
                    while(result.next()) 
                    {
                        long userId = result.getLong(1);
                        String userName = result.getString(2);
                        usersMap.put(new Long(userId), userName);
                    }
                }
                catch(SQLException e) { }
                finally
                {
                    JDBCUtil.close(stmt, result);
                }
            }
        }
    }

    /**
     * The connection argument is ignored.
     */
    public void updateUsersMap(long userIDs[], EMConnection conn)
    {
        updateUsersMap(userIDs);
    }

    /**
     * Returns only names already loaded by updateUsersMap and never queries, so an id that was not
     * loaded first gives null.
     */
    public String getUserName(long userId)
    {
        HashMap usersMap = _getUsersMap();
        synchronized(usersMap)
        {
            return (String)usersMap.get(new Long(userId));
        }
    }

    private HashMap _getUsersMap()
    {
        if(m_usersMap == null)
            m_usersMap = new HashMap();
        return m_usersMap;
    }

    /**
     * Wraps the single id in an array and returns the first element, which is null when the object
     * was not found.
     */
    public DbObjAttr getDbObj(long id)
    {
        DbObjAttr ret = null;
        long idArray[] = new long[1];
        idArray[0] = id;
        DbObjAttr attr[] = getDbObj(idArray);
        if(attr != null && attr.length > 0)
            ret = attr[0];
        return ret;
    }

    /**
     * Works in three phases. Cache hits are cloned under the cache lock, misses are queried
     * outside the lock, and found rows are cached and cloned under the lock again. Result
     * positions match the input, and ids that are absent from all_objects or lost to a
     * SQLException stay null. Returning clones keeps callers from changing cached entries.
     */
    public DbObjAttr[] getDbObj(long id[])
    {
        if(id == null)
            return null;
        DbObjAttr objAttr[] = new DbObjAttr[id.length];
        LRUCache objCache = _getObjCache();
        HashMap notFoundMap = new HashMap();
        synchronized(objCache)
        {
            for(int i = 0; i < id.length; i++)
            {
                Long key = new Long(id[i]);
                DbObjAttr value = (DbObjAttr)objCache.get(key);
                if(value == null)
                {
                    // The null value marks a miss. The HashMap also collapses repeated ids so each
                    // is queried once, while the fill loop below still serves every position.
                    notFoundMap.put(key, null);
                    objAttr[i] = null;
                } else
                {
                    objAttr[i] = (DbObjAttr)value.clone();
                }
            }

        }
        if(notFoundMap.size() == 0)
            return objAttr;
        Object notFoundList[] = notFoundMap.keySet().toArray();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            // The statement has five placeholders and is reused for each batch. With seven misses
            // it runs two queries, and the second binds two ids and three NULLs, which match no
            // row.
            stmt = m_conn.prepareStatement("SELECT object_id, owner, object_name, object_type FROM all_objects WHERE object_id in (?,?,?,?,?)");
            int i = 0;
            do
            {
                if(i >= notFoundList.length)
                    break;
                for(int j = 0; j < 5; j++)
                {
                    if(i < notFoundList.length)
                        stmt.setLong(j + 1, ((Long)notFoundList[i++]).longValue());
                    else
                        stmt.setNull(j + 1, -5);
                }

                // Each row replaces its id's null marker. Rows are stored as they are read, so
                // rows from earlier batches survive a failure in a later batch.
                rs = stmt.executeQuery();
                while(rs.next()) 
                {
                    DbObjAttr attr = new DbObjAttr();
                    int k = 1;
                    attr.id = rs.getLong(k++);
                    attr.schema = rs.getString(k++);
                    attr.name = rs.getString(k++);
                    attr.type = rs.getString(k++);
                    notFoundMap.put(new Long(attr.id), attr);
                }
                // Closed per batch and set to null so the finally block does not close it a second
                // time.
                JDBCUtil.close(rs);
                rs = null;
            } while(true);
        }
        catch(SQLException e)
        {
            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error(e, e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        // Another caller may have cached the same ids in the meantime; put simply replaces the
        // entry.
        synchronized(objCache)
        {
            for(int i = 0; i < id.length; i++)
                if(objAttr[i] == null)
                {
                    Long key = new Long(id[i]);
                    DbObjAttr value = (DbObjAttr)notFoundMap.get(key);
                    if(value != null)
                    {
                        objCache.put(key, value);
                        objAttr[i] = (DbObjAttr)value.clone();
                    }
                }

        }
        return objAttr;
    }

    private LRUCache _getObjCache()
    {
        if(m_objCache == null)
            m_objCache = new LRUCache(47);
        return m_objCache;
    }

    /**
     * Uses the same three phases as getDbObj, but for data file numbers against v$datafile, with
     * Integer keys and batches of five. Numbers that match no file stay null in the result.
     */
    public DbFileAttr[] getDbFile(int num[])
    {
        if(num == null)
            return null;
        DbFileAttr fileAttr[] = new DbFileAttr[num.length];
        LRUCache fileCache = _getFileCache();
        HashMap notFoundMap = new HashMap();
        synchronized(fileCache)
        {
            for(int i = 0; i < num.length; i++)
            {
                Integer key = new Integer(num[i]);
                DbFileAttr value = (DbFileAttr)fileCache.get(key);
                if(value == null)
                {
                    notFoundMap.put(key, null);
                    fileAttr[i] = null;
                } else
                {
                    fileAttr[i] = (DbFileAttr)value.clone();
                }
            }

        }
        if(notFoundMap.size() == 0)
            return fileAttr;
        Object notFoundList[] = notFoundMap.keySet().toArray();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = m_conn.prepareStatement("SELECT file#, name FROM v$datafile WHERE file# in (?,?,?,?,?)");
            int i = 0;
            do
            {
                if(i >= notFoundList.length)
                    break;
                for(int j = 0; j < 5; j++)
                {
                    if(i < notFoundList.length)
                        stmt.setInt(j + 1, ((Integer)notFoundList[i++]).intValue());
                    else
                        stmt.setNull(j + 1, 4);
                }

                rs = stmt.executeQuery();
                while(rs.next()) 
                {
                    DbFileAttr attr = new DbFileAttr();
                    int k = 1;
                    attr.num = rs.getInt(k++);
                    attr.name = rs.getString(k++);
                    notFoundMap.put(new Integer(attr.num), attr);
                }
                JDBCUtil.close(rs);
                rs = null;
            } while(true);
        }
        catch(SQLException e)
        {
            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error(e, e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        synchronized(fileCache)
        {
            for(int i = 0; i < num.length; i++)
                if(fileAttr[i] == null)
                {
                    Integer key = new Integer(num[i]);
                    DbFileAttr value = (DbFileAttr)notFoundMap.get(key);
                    if(value != null)
                    {
                        fileCache.put(key, value);
                        fileAttr[i] = (DbFileAttr)value.clone();
                    }
                }

        }
        return fileAttr;
    }

    /**
     * Loads all wait events once into four maps: event name to class, class to its event names,
     * event number to name, and event name to number. The maps are built as locals and assigned at
     * the end even if the query fails. In that case the failure is logged and the empty or partly
     * filled maps stay in place with no further attempt.
     */
    private void _setUpWaits10i()
    {
        if(m_waitClassMap10i == null || m_waitEventMap10i == null)
        {
            HashMap waitClassMap10i = new HashMap();
            HashMap waitEventMap10i = new HashMap();
            HashMap waitEventNumToNameMap10i = new HashMap();
            HashMap waitEventNameToNumMap10i = new HashMap();
            PreparedStatement stmt = null;
            ResultSet result = null;
            try
            {
                if(m_conn.isVersionEqualOrHigher("10.1.0.2"))
                    stmt = m_conn.prepareStatement("select event#, name, wait_class from v$event_name");
                else
                    stmt = m_conn.prepareStatement("select event#, name, class from v$event_name");
                result = stmt.executeQuery();
                for(int waitEventCount = 0; result.next();)
                {
                    waitEventCount++;
                    int eventNum = result.getInt(1);
                    String eventName = result.getString(2);
                    String className = result.getString(3);
                    waitEventMap10i.put(eventName, className);
                    waitEventNumToNameMap10i.put(new Integer(eventNum), eventName);
                    waitEventNameToNumMap10i.put(eventName, new Integer(eventNum));
                    // Events are grouped per class in ArrayLists while reading, since the number
                    // of events in a class is known only after all rows are read.
                    ArrayList eventList = (ArrayList)waitClassMap10i.get(className);
                    if(eventList == null)
                    {
                        eventList = new ArrayList();
                        waitClassMap10i.put(className, eventList);
                    }
                    eventList.add(eventName);
                }

                // replace each class's event list with an array of its event names
                String eventArray[] = null;
                // Replacing the value of a key already present is not a structural change, so
                // updating the map while iterating its key set does not fail. getWaitEvents relies
                // on every value being a String[] after this pass.
                for(Iterator iter = waitClassMap10i.keySet().iterator(); iter.hasNext();)
                {
                    String className = (String)iter.next();
                    ArrayList eventList = (ArrayList)waitClassMap10i.get(className);
                    eventArray = new String[eventList.size()];
                    eventList.toArray(eventArray);
                    waitClassMap10i.put(className, eventArray);
                }

            }
            catch(SQLException e)
            {
                s_log.error(e, e);
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
            m_waitClassMap10i = waitClassMap10i;
            m_waitEventMap10i = waitEventMap10i;
            m_waitEventNumToNameMap10i = waitEventNumToNameMap10i;
            m_waitEventNameToNumMap10i = waitEventNameToNumMap10i;
        }
    }

    /**
     * Concatenates the events of each class that WaitsList reports as not discarded, in that
     * order, and skips classes with no events. The array is computed once and the same array is
     * returned on every later call.
     */
    public String[] getNonDiscardedWaitEvents()
    {
        if(m_nonDiscardedWaitEvents10i == null)
        {
            _setUpWaits10i();
            ArrayList waitEvents = new ArrayList();
            String waitEventsInClass[] = null;
            String nonDiscardedClasses[] = WaitsList.getNonDiscardedWaitClasses(m_conn);
            for(int i = 0; i < nonDiscardedClasses.length; i++)
            {
                waitEventsInClass = getWaitEvents(nonDiscardedClasses[i]);
                if(waitEventsInClass != null)
                {
                    for(int j = 0; j < waitEventsInClass.length; j++)
                        waitEvents.add(waitEventsInClass[j]);

                }
            }

            m_nonDiscardedWaitEvents10i = new String[waitEvents.size()];
            waitEvents.toArray(m_nonDiscardedWaitEvents10i);
        }
        return m_nonDiscardedWaitEvents10i;
    }

    public String getWaitClass(String waitEvent)
    {
        _setUpWaits10i();
        return (String)m_waitEventMap10i.get(waitEvent);
    }

    /**
     * Unboxes the looked-up Integer directly, so the name must be a known event.
     */
    public int getEventNumFromName(String eventName)
    {
        _setUpWaits10i();
        return ((Integer)m_waitEventNameToNumMap10i.get(eventName)).intValue();
    }

    public String getEventNameFromNum(int eventNum)
    {
        _setUpWaits10i();
        return (String)m_waitEventNumToNameMap10i.get(new Integer(eventNum));
    }

    public String[] getWaitEvents(String waitClass)
    {
        _setUpWaits10i();
        return (String[])m_waitClassMap10i.get(waitClass);
    }

    /**
     * Reads every statistic in statistic# order, so a position in the two vectors is the row's
     * position in that order. The DECODE turns the class code into a label, with 'Other' for any
     * code not listed. The vectors are assigned before the query runs, so they are not reloaded
     * later even if the query fails.
     */
    private void _getStatisticNamesAndClasses()
    {
        if(m_sessionStatisticNames == null || m_sessionStatisticClasses == null)
        {
            m_sessionStatisticNames = new Vector(350, 50);
            m_sessionStatisticClasses = new Vector(350, 50);
            PreparedStatement stmt = null;
            ResultSet result = null;
            try
            {
                stmt = m_conn.prepareStatement("SELECT name, DECODE(class, 1, 'User', 2, 'Redo',  4, 'Enqueue', 8, 'Cache', 16, 'OS',  32, 'Parallel Server', 64, 'SQL', 40, 'Global Cache', 128, 'Debug','Other')  FROM v$statname ORDER BY statistic#");
                // Fetches 200 rows per round trip.
                stmt.setFetchSize(200);
                result = stmt.executeQuery();
                int statisticNumber = 0;
                while(result.next()) 
                {
                    m_sessionStatisticNames.add(statisticNumber, result.getString(1));
                    // Class labels are interned, so the many rows with the same class share one
                    // String instance.
                    m_sessionStatisticClasses.add(statisticNumber, result.getString(2).intern());
                    statisticNumber++;
                }
            }
            catch(SQLException e)
            {
                s_log.error(e, e);
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
        }
    }

    public int getStatisticsCount()
    {
        _getStatisticNamesAndClasses();
        return m_sessionStatisticNames.size();
    }

    /**
     * Vector.elementAt throws for a number outside 0 to getStatisticsCount() minus one.
     */
    public String getStatisticName(int statisticNumber)
    {
        _getStatisticNamesAndClasses();
        return (String)m_sessionStatisticNames.elementAt(statisticNumber);
    }

    public String getStatisticClass(int statisticNumber)
    {
        _getStatisticNamesAndClasses();
        return (String)m_sessionStatisticClasses.elementAt(statisticNumber);
    }

    private LRUCache _getFileCache()
    {
        if(m_fileCache == null)
            m_fileCache = new LRUCache(23);
        return m_fileCache;
    }

    /**
     * Creates the static map of resolvers on first use; callers lock on the returned map for every
     * read and write.
     */
    private static Map _getResolverMap()
    {
        if(m_resolverMap == null)
            m_resolverMap = new HashMap();
        return m_resolverMap;
    }

    /**
     * Keyed by EMConnection; entries are removed only by connectionClosing.
     */
    private static HashMap m_resolverMap = null;
    private EMConnection m_conn;
    private HashMap m_sqlCommandNumToName;
    private HashMap m_servicesMap;
    private HashMap m_usersMap;
    private LRUCache m_objCache;
    private HashMap m_waitClassMap;
    private LRUCache m_fileCache;
    private HashMap m_waitClassMap10i;
    private HashMap m_waitEventMap10i;
    private HashMap m_waitEventNumToNameMap10i;
    private HashMap m_waitEventNameToNumMap10i;
    private String m_nonDiscardedWaitEvents10i[];
    private Vector m_sessionStatisticNames;
    private Vector m_sessionStatisticClasses;
    private static Category s_log = Category.getInstance("em.db.perf");

}
