/*
 * Loads lock rows from a database metric, sorts them by session id and arranges them as a
 * two-level tree of DictionaryData nodes: blocking sessions sit under a root node, and blocked
 * sessions sit under the blocker they wait on. One of the typed init methods must run first. It
 * fetches the metric, turns it into String[] rows through getArrayListResultSet, sorts them with
 * RowComparator and builds the tree through getNodeValue. The lock type in m_lockType drives the
 * header, the metric name and the row filter in getCondition, and switchType rebuilds the tree
 * from the rows already loaded without fetching again. Each node carries links to session, SQL and
 * object detail pages, and getObjectURLAt and getSqlURLAt find nodes again by their uid.
 */
package oracle.sysman.emo.perf.bean.lock;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.MetricValue;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
   This bean retrieves top lock information and puts it in a tree structure.
 */

public class TopLock extends DBMonitoringObject
{
    // ArrayList of String[] rows
    private ArrayList          m_topLocks = null;  // holds the lock data

    /**
     * Holds one of the four type constants. getHeader, getViewByChoice and getMetricName treat any
     * other value like ALL_LOCKS, but getCondition treats it like BLOCKING_LOCKS.
     */
    private int                m_lockType;         // current lock type

    /**
     * Rebuilt by each getNodeValue call and set to null by checkEmptyList when no lock sits under
     * the root, so getTreeData callers must expect null.
     */
    private DataObject         m_rootNode = null;  // root node of the top locks tree

    /**
     * Holds "okNode" or "errNode" as set by createNode, so it reflects only the last node built.
     */
    private String             m_nodeValue = null; // node value before treeview is used

    private String             m_errMsg = null;    // error message

    /**
     * Set in init from the connection's version check against "10"; createNode uses it to choose
     * between the two SQL detail link builders.
     */
    private boolean            m_is10iOrHigher = false; // whether the database is a 10g database
                                                        // or higher

    private Date               m_dateCollected = null;
    /**
     * Set to true by an init call with ALL_LOCKS; no shown code sets it back to false.
     */
    private boolean            m_hasAllLocks = false;

    // locks type enum
    private static final int USER_LOCKS = 1;
    private static final int BLOCKING_LOCKS = 2;
    private static final int ALL_LOCKS = 3;
    private static final int SESSION_LOCKS = 4;

    // message resource bundle
    protected ResourceBundle rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    
    // Column positions in a lock row

    public final static int COL_ICONTEXT = 2;
    /**
     * These constants, with COL_ICONTEXT above, are indexes into each String[] row; positions 0
     * and 1 have no constant, and a row needs at least 23 cells for COL_BLOCKING_INSTID to be in
     * range.
     */
    public final static int COL_USERNAME = 3;
    public final static int COL_SID = 4;
    public final static int COL_NUMBLOCKED = 5;
    public final static int COL_SERIALNUMBER = 6;
    public final static int COL_SERVERPID = 7;
    public final static int COL_LOCKTYPE = 8;
    public final static int COL_MODEHELD = 9;
    public final static int COL_MODEREQUESTED = 10;
    public final static int COL_OBJECTNAME = 11;
    public final static int COL_WAITROWID = 12;
    public final static int COL_OBJECTOWNER = 13;
    public final static int COL_OBJECTTYPE = 14;
    public final static int COL_ID1 = 15;
    public final static int COL_ID2 = 16;
    public final static int COL_BLOCKINGSID = 17;
    public final static int COL_CTIME = 18;
    public final static int COL_SQLHASH = 19;
    public final static int COL_SQL_ADDRESS = 20;
    /**
     * Starts each node's uid and, when showInstName is true, supplies the instance suffix of the
     * target name.
     */
    public final static int COL_INSTID = 21;
    public final static int COL_BLOCKING_INSTID = 22;
    
    // object type names, indexed by object type number
    public final static String[] objectTypes ={
        "NEXT OBJECT",
        "INDEX",
        "TABLE",
        "CLUSTER",
        "VIEW",
        "SYNONYM",
        "SEQUENCE",
        "PROCEDURE",
        "FUNCTION",
        "PACKAGE",
        "",  // unused
        "PACKAGE BODY",
        "TRIGGER",
        "TYPE",
        "TYPE BODY",
        "",  // unused
        "",  // unused
        "",  // unused
        "",  // unused
        "TABLE PARTITION",
        "INDEX PARTITION",
        "",  // unused
        "LIBRARY",
        "DIRECTORY",
        "QUEUE",
        "",   // unused
        "",   // unused
        "",   // unused
        "JAVA SOURCE",
        "JAVA CLASS",
        "JAVA RESOURCE",
        "",   // unused
        "INDEXTYPE",
        "OPERATOR",
        "TABLE SUBPARTITION",
        "INDEX SUBPARTITION",
        "",   // unused
        "",   // unused
        "",   // unused
        "LOB PARTITION",
        "LOB SUBPARTITION",
        "",   // unused
        "",   // unused
        "DIMENSION",
        "CONTEXT",
        "",   // unused
        "",   // unused
        "RESOURCE PLAN",
        "CONSUMER GROUP",
        "",   // unused
        "",   // unused
        "SUBSCRIPTION",
        "LOCATION",
        "UNDEFINED"
    };

    /**
     * Caught exceptions in this class reach this category at error level through logStackTrace,
     * and RowComparator logs its parse failures here too.
     */
    private static Category s_log = Category.getInstance("em.db.perf.locks");

    /**
       Does nothing; the typed initializers collect the lock data.
       @param conn    Repository database EMConnection object
     */
    public void init(EMConnection conn)
        throws SQLException
    {
    }

    /**
     * Maps the lock type to a resource bundle key of the same name; the text also labels the
     * tree's root node.
     */
    public String getHeader()
    {
        if ( m_lockType == USER_LOCKS )
        {
            return rb_DBMsg.getString("USER_LOCKS");
        }
        else if ( m_lockType == BLOCKING_LOCKS )
        {
            return rb_DBMsg.getString("BLOCKING_LOCKS");
        }
        else if ( m_lockType == SESSION_LOCKS )
        {
            return rb_DBMsg.getString("SESSION_LOCKS");
        }
        else
        {
            return rb_DBMsg.getString("ALL_LOCKS");
        }
    }

    /**
     * Same mapping as getHeader but giving the view-by choice string; types other than the three
     * named fall through to "allLocks".
     */
    public String getViewByChoice()
    {
        if ( m_lockType == USER_LOCKS )
        {
            return "userLocks";
        }
        else if ( m_lockType == BLOCKING_LOCKS )
        {
            return "blockingLocks";
        }
        else if ( m_lockType == SESSION_LOCKS )
        {
            return "sessionLocks";
        }
        else
        {
            return "allLocks";
        }
    }

    /**
     * The bundle and the version flag are set before the fetch because node building uses both.
     * The version check sits outside the try, so its SQLException propagates. Any exception from
     * the fetch or the tree build is logged and swallowed, so m_topLocks or m_rootNode may keep
     * null or earlier values and the caller sees no error.
     */
    public void init(EMConnection conn, int type)
        throws SQLException
    {
        MetricResult   metTopResult = null;
        OurBajaContext bContext = getBajaContext();

        m_lockType = type;
        m_dateCollected = new Date();

        // Reloaded so the bundle follows the locale current at init time rather than the one read
        // when the field initializer ran.
        rb_DBMsg     = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        m_is10iOrHigher = conn.isVersionEqualOrHigher("10");

        try
        {
            // The metric name comes from getMetricName; for example, type BLOCKING_LOCKS fetches
            // metric "BLOCKING_LOCKS".
            metTopResult = DBUtil.getMetricResult(bContext, getTargetName(), getTargetType(), getMetricName(type));
            // Null when the metric gave no result or no row vector; sorting is then skipped and
            // getLocksData builds only a bare root.
            m_topLocks = getArrayListResultSet(metTopResult);

            if (m_topLocks != null )
            {
                // Sorting by sid before the build sets the order of top-level nodes and of blocked
                // nodes under each blocker, since both are added in row order.
                Collections.sort(m_topLocks, new RowComparator());
            }

            // Called for its side effect of rebuilding m_rootNode from the sorted rows; the
            // returned status is not needed here.
            getNodeValue();

            // Records that the loaded rows came from the ALL_LOCKS metric; a later switchType
            // filters these same rows through getCondition.
            if ( type == ALL_LOCKS )
            {
                m_hasAllLocks = true;
            }
        }
        catch (Exception e)
        {
            logStackTrace(e);
        }
    } 

    /**
     * Loads the locks of one session. The type argument is not used: the type is forced to
     * SESSION_LOCKS and sid is passed to the fetch as an extra key. Errors are logged and
     * swallowed as in the two-argument init, and m_hasAllLocks is left unchanged.
     */
    public void init(EMConnection conn, int type, int sid)
        throws SQLException
    {
        MetricResult   metTopResult = null;
        OurBajaContext bContext = getBajaContext();

        m_lockType = SESSION_LOCKS;
        m_dateCollected = new Date();

        rb_DBMsg     = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
        m_is10iOrHigher = conn.isVersionEqualOrHigher("10");

        try
        {
            // The sid is boxed as an Integer for the metric lookup.
            metTopResult = DBUtil.getMetricResult(bContext, getTargetName(), getTargetType(),
                                                  getMetricName(m_lockType), new Integer(sid));
            m_topLocks = getArrayListResultSet(metTopResult);

            if (m_topLocks != null )
            {
                Collections.sort(m_topLocks, new RowComparator());
            }

            getNodeValue();
        }
        catch (Exception e)
        {
            logStackTrace(e);
        }
    }

    /**
     * The time when init ran, not a time reported by the metric.
     */
    public Date getDateCollected()
    {
        return m_dateCollected;
    }

    public boolean getHasAllLocks()
    {
        return m_hasAllLocks;
    }

    /**
       @return The name of the metric to be retrieved, given the type
     */
    protected String getMetricName(int type)
    {
        // Unknown types, including 0, yield "ALL_LOCKS".
        String metricName = "";
        if (type == BLOCKING_LOCKS)
        {
            metricName = "BLOCKING_LOCKS";
        }
        else if (type == SESSION_LOCKS)
        {
            metricName = "SESSION_LOCKS";
        }
        else if (type == USER_LOCKS)
        {
            metricName = "USER_LOCKS";
        }
        else
        {
            metricName = "ALL_LOCKS";
        }

        return metricName;
    }

    /**
     * Changes only the filter. The tree is rebuilt from m_topLocks as already loaded, with no new
     * fetch, so the rows come from the metric of the last init call. A NumberFormatException from
     * getLocksData reaches the caller here, since nothing catches it.
     */
    public void switchType(int type)
    {
        m_lockType = type;
        getNodeValue();
    }

    /**
     * Each call rebuilds the whole tree and may replace m_rootNode with null through
     * checkEmptyList. The returned value is the status stored by the last createNode call.
     */
    public String getNodeValue()
    {
        // Populate the treeview data
        m_rootNode = getLocksData();

        checkEmptyList();

        return m_nodeValue;
    }

    /**
       check if there is really lock data for the tree view display.
     */
    public void checkEmptyList()
    {
        // getLocksData always returns a non-null root. The null check covers a root whose
        // createNode call failed before storing its "nodes" list.
        GenDataObjectList childList = (GenDataObjectList)m_rootNode.selectValue(null, "nodes");

        // Empty when no row passed getCondition with blocking sid "-1" or the fetch failed;
        // getTreeData then returns null.
        if (childList == null || childList.getMax() == 0)
        {
            m_rootNode = null;
        }
    }

    public String getErrorMessage()
    {
        return m_errMsg;
    }

    public boolean getIs10iOrHigher()
    {
        return m_is10iOrHigher;
    }

    /**
     * Returns false here, so links use the plain target. A subclass returning true makes
     * createNode qualify targets as target name + "_[INST]" + instance id and fill "instname".
     */
    protected boolean showInstName()
    {
        return false;
    }

    /**
       Bean accessor for showInstName()
     */
    public boolean getShowInstName()
    {
        return showInstName();
    }

    /**
     * Builds fourteen header entries in the same column order as the fourteen entries of
     * getColumnFormatData, so adding or moving a column means changing both lists.
     */
    public DataObjectList getColumnHeaderData()
    {
        GenDataObjectList list = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();

        column.put("text", rb_DBMsg.getString("LOCK_NUM_BLOCKED"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("INSTANCE_NAME"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_SID"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_SERIAL_NUMBER"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_SERVER_PID"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("SQL_HASH"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_LOCK_TYPE"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_MODE_HELD"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_MODE_REQUESTED"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_OBJECT_TYPE"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_OBJECT_OWNER"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_OBJECT_NAME"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("LOCK_WAIT_ROW_ID"));
        list.addItem(column);

        column = new DictionaryData();
        column.put("text", rb_DBMsg.getString("TIME_IN_MODE"));
        list.addItem(column);

        return list;
    }

    /**
     * The first and last entries, num blocked and time in mode, are numberFormat; the twelve
     * between are textFormat, in the column order of getColumnHeaderData.
     */
    public DataObjectList getColumnFormatData()
    {
        GenDataObjectList list = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();

        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        return list;
    }

    /**
     * Null before any init and whenever the tree has no lock nodes.
     */
    public DataObject getTreeData()
    {
        return m_rootNode;
    }

    /**
       @param node   The tree node which contains the data for this object
       @return the URL for the object for this node
     */
    public String getObjectURL(DictionaryData node)
    {
        // Stays -1 when "objType" is missing or not a number; the exception is logged, and
        // getObjectURL(int, ...) returns null for any type at or below 0. Owner and name then
        // remain empty strings.
        int objType = -1;
        String objectName = "";
        String objectOwner = "";

        try
        {
            objType = Integer.parseInt((String) node.selectValue(null, "objType"));
            objectName = (String) node.selectValue(null, "objectName");
            objectOwner = (String) node.selectValue(null, "objectOwner");
        }
        catch (Exception e)
        {
            this.logStackTrace(e);
        }

        return getObjectURL(objType, objectOwner, objectName);
    }

    /**
     * Searches the root's children, then each child's children, for a node whose "uid" equals
     * uniqueID, and returns the object link of the first match or null. Only two levels are
     * searched, matching the depth getLocksData builds. With m_rootNode null the first line throws
     * NullPointerException, so the tree must be non-empty.
     */
    public String getObjectURLAt(String uniqueID)
    {
        GenDataObjectList childList = (GenDataObjectList)m_rootNode.selectValue(null, "nodes");

        for (int i=0; i<childList.getMax(); i++)
        {
            DictionaryData blockingNode = (DictionaryData)childList.getItem(i);

            if (((String) blockingNode.selectValue(null, "uid")).equals(uniqueID))
            {
                return getObjectURL(blockingNode);
            }

            GenDataObjectList blockedList = (GenDataObjectList)blockingNode.selectValue(null, "nodes");

            for (int j=0; j<blockedList.getMax(); j++)
            {
                String[] t = new String[4];
                DictionaryData blockedNode = (DictionaryData)blockedList.getItem(j);

                if (((String) blockedNode.selectValue(null, "uid")).equals(uniqueID))
                {
                    return getObjectURL(blockedNode);
                }
            }
        }

        return null;
    }

    /**
     * Same two-level uid search as getObjectURLAt, returning the node's "sqlDetailURL"; that key
     * is absent, giving null, for nodes without a SQL hash.
     */
    public String getSqlURLAt(String uniqueID)
    {
        GenDataObjectList childList = (GenDataObjectList)m_rootNode.selectValue(null, "nodes");

        for (int i=0; i<childList.getMax(); i++)
        {
            DictionaryData blockingNode = (DictionaryData)childList.getItem(i);

            if (((String) blockingNode.selectValue(null, "uid")).equals(uniqueID))
            {
                return (String) blockingNode.selectValue(null, "sqlDetailURL");
            }

            GenDataObjectList blockedList = (GenDataObjectList)blockingNode.selectValue(null, "nodes");

            for (int j=0; j<blockedList.getMax(); j++)
            {
                DictionaryData blockedNode = (DictionaryData)blockedList.getItem(j);

                if (((String) blockedNode.selectValue(null, "uid")).equals(uniqueID))
                {
                    return (String) blockedNode.selectValue(null, "sqlDetailURL");
                }
            }
        }

        return null;
    }

    // private methods

    /**
       Builds the lock tree for the current lock type: blocking locks go under
       the root node, blocked locks under the lock that blocks them.
       @return The base node containing the information in all nodes
     */
    private DataObject getLocksData()
    {
        // The root row puts the header text in the username slot, an empty sid so createNode
        // accepts it, and id2 "-1". createNode is called with disabled true for this node only.
        String[] s = {"",
                      "",
                      "images/smallBlank.gif",   // icon string
                      getHeader(),          // text to display in tree
                      "",                   // sid
                      "",                   // num blocked
                      "",                   // serial number
                      "",                   // server pid
                      "",                   // lock type
                      "",                   // mode held
                      "",                   // mode requested
                      "",                   // object name
                      "",                   // wait rowid
                      "",                   // object owner
                      "",                   // objecttype
                      "",                   // id1
                      "-1",                 // id2
                      "",                   // blocking sid
                      "",                    // ctime
                      "",                      // query hash
                      "",                       // sql address
                      "",                    // instance id
                      ""                     // blocking instance id
        };

        DictionaryData rootNode = createNode(s, "expanded", true);

        // A null row list gives a bare root, which checkEmptyList then discards.
        if (m_topLocks == null)  // there's a problem with the query; don't display anything
        {
            return rootNode;
        }

        // sort out all those children nodes from the whole list of top locks, so we could
        // put them into their parent later on.
        ArrayList blocked = new ArrayList();

        // First pass: rows passing getCondition with blocking sid "-1" become top-level nodes at
        // once. The rest go into blocked so they can be attached after every possible parent
        // exists.
        for (int i=0; i<m_topLocks.size(); i++)
        {
            if (getCondition((String[]) m_topLocks.get(i)))
            {
                if(((String[]) m_topLocks.get(i))[COL_BLOCKINGSID].equals("-1") )
                {
                    DictionaryData blockingNode = null;

                    // A blocker with a positive num-blocked count is expandable; others get "no".
                    // A non-numeric count throws NumberFormatException out of this method.
                    if (Integer.parseInt(((String[]) m_topLocks.get(i))[COL_NUMBLOCKED]) > 0)
                    {
                        blockingNode = createNode((String[]) m_topLocks.get(i), "expanded", false);
                    }
                    else
                    {
                        blockingNode = createNode((String[]) m_topLocks.get(i), "no", false);
                    }

                    // Top-level nodes keep the sorted row order.
                    addChildToParent(rootNode, blockingNode);
                }
                else
                {
                    blocked.add(m_topLocks.get(i));
                }
            }
        }

        // Now put each child row into the correct treeview node.
        for (int i=0; i<blocked.size(); i++)
        {
            // Second pass: each blocked row is matched against top-level nodes only. For example,
            // a row with blocking sid "45", id1 "131075" and id2 "2001" goes under the top-level
            // node whose sid, id1 and id2 are "45", "131075" and "2001". A row with no matching
            // blocker is left out of the tree.
            GenDataObjectList childList = (GenDataObjectList)rootNode.selectValue(null, "nodes");

            for (int j=0; j<childList.getMax(); j++)
            {
                DictionaryData blockingNode = (DictionaryData)childList.getItem(j);

                String sid = ((String[]) blocked.get(i))[COL_BLOCKINGSID];

                String id1 = ((String[]) blocked.get(i))[COL_ID1];
                String id2 = ((String[]) blocked.get(i))[COL_ID2];

                // All three keys must match: the blocker's sid together with the id1 and id2 lock
                // identifiers carried by both rows.
                if (sid.equals((String) blockingNode.selectValue(null, "sid")) &&
                    id1.equals((String) blockingNode.selectValue(null, "id1")) &&
                    id2.equals((String) blockingNode.selectValue(null, "id2")))
                {
                    // Blocked nodes are never expandable and hold no children of their own.
                    DictionaryData blockedNode = createNode((String[]) blocked.get(i), "no", false);

                    addChildToParent(blockingNode, blockedNode);

                    // Stops at the first matching blocker, so each row is attached at most once.
                    break;
                }
            }
        }

        return rootNode;
    }

    /**
     * USER_LOCKS keeps rows with lock type TX, TM or UL; ALL_LOCKS and SESSION_LOCKS keep every
     * row; BLOCKING_LOCKS and any other type drop rows whose icon path is "images/DbLocker.gif".
     * The constant-first equals calls accept a null lock type, but the last branch needs a
     * non-null icon cell.
     */
    private boolean getCondition(String[] s)
    {
        if (m_lockType == ALL_LOCKS)
        {
            return true;
        }
        else if (m_lockType == USER_LOCKS)
        {
            return "TX".equals(s[COL_LOCKTYPE]) || "TM".equals(s[COL_LOCKTYPE]) ||
                   "UL".equals(s[COL_LOCKTYPE]);
        }
        else if (m_lockType == SESSION_LOCKS)
        {
            return true;
        }
        else
        {
            return !s[COL_ICONTEXT].equals("images/DbLocker.gif");
        }
    }

    /**
       Add the child node to the node list of the parent.
    */
    private void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
    {
        // The "nodes" list normally exists, because createNode stores an empty one in every node
        // it completes.
        GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null, "nodes");

        if(childList == null)   // if this is the first child in the list
        {
            childList = new GenDataObjectList(false);
        }

        childList.addItem(childNode);
    }

    /**
       Creates a tree node from a lock row.
       @return the node, or null when the row or its sid is missing
    */
    private DictionaryData createNode(String[] info, String expandKey, boolean disabled)
    {
        // The node is created before the null checks but is discarded when they fail.
        DictionaryData data = new DictionaryData();

        // should not have a null sid -- 
        if (info == null || info[COL_SID]==null)
        {
            return null;
        }

        // Any exception while filling the node is logged and sets m_nodeValue to "errNode", but
        // the partly filled node is still returned.
        try
        {
            data.put("username", info[COL_USERNAME]);
            // Name the node according to the instance ID and sid

            String sid = info[COL_SID];
            String inst = info[COL_INSTID];
            String serialNum = info[COL_SERIALNUMBER];

            // With instance names shown, the session link targets the instance as target name +
            // "_[INST]" + instance id with type "oracle_database"; otherwise it uses this bean's
            // own target name and type.
            if(showInstName())
            {
                data.put("sid", sid);
                data.put("instname", inst);
                data.put("sidURL", LinkingUtil.getSessionDetailsURL(getContextPath(),
                                                                     sid, serialNum,
                                                                     getTargetName() + "_[INST]" + inst,
                                                                     "oracle_database"));
            }
            else
            {
                data.put("instname", "");
                data.put("sid", sid);
                data.put("sidURL", LinkingUtil.getSessionDetailsURL(getContextPath(),
                                                                     sid, serialNum,
                                                                     getTargetName(), getTargetType()));
            }

            data.put("numBlocked", info[COL_NUMBLOCKED]);

            data.put("serialNumber", info[COL_SERIALNUMBER]);
            data.put("serverPID", info[COL_SERVERPID]);
            data.put("lockType", info[COL_LOCKTYPE]);
            data.put("modeHeld", info[COL_MODEHELD]);
            data.put("modeRequested", info[COL_MODEREQUESTED]);

            // Missing object name, wait rowid and owner are stored as empty strings, so these node
            // values are never null; getObjectURL below still receives the raw cells.
            if (info[COL_OBJECTNAME] != null)
            {
                data.put("objectName", info[COL_OBJECTNAME]);
            }
            else
            {
                data.put("objectName", "");
            }

            if (info[COL_WAITROWID] != null)
            {
                data.put("waitRowId", info[COL_WAITROWID]);
            }
            else
            {
                data.put("waitRowId", "");
            }

            if (info[COL_OBJECTOWNER] != null)
            {
                data.put("objectOwner", info[COL_OBJECTOWNER]);
            }
            else
            {
                data.put("objectOwner", "");
            }

            int objType=-1;

            try
            {
                // A numeric cell is taken as the type number. A name such as "TABLE" makes
                // parseInt throw, and getObjectType maps it to its index, 2.
                objType = Integer.parseInt(info[COL_OBJECTTYPE]);
            }
            catch(Exception e)
            {
                objType = getObjectType(info[COL_OBJECTTYPE]);
            }

            data.put("objType", Integer.toString(objType));

            String objectType = "";

            // 53 is the index of "UNDEFINED", the last entry, so that type and any number outside
            // 0 to 52 get an empty type name.
            if (objType >= 0 && objType < 53)
            {
                objectType = objectTypes[objType];
            }

            data.put("objectType", objectType);
            data.put("id1", info[COL_ID1]);
            data.put("id2", info[COL_ID2]);
            data.put("ctime", info[COL_CTIME]);

            String sqlHash = info[COL_SQLHASH];

            // A hash of "0" counts as no SQL, so the node gets an empty hash and no "sqlDetailURL"
            // key.
            if (sqlHash == null || "0".equals(sqlHash))
            {
                sqlHash = "";
            }

            data.put("sqlHash", sqlHash);

            if (! "".equals(sqlHash))
            {
                // qualify the target with the instance name when instance names are shown
                String target = getTargetName();
                // Uses the same instance-qualified target as the session link above.
                if(showInstName())
                {
                    target = target + "_[INST]" + inst;
                }
            
                // build the sql detail link
                String sqlDetailURL = null;
                // For version 10 or higher the link uses the hash only; older versions also pass
                // the username and the SQL address.
                if(m_is10iOrHigher)
                {
                    sqlDetailURL = LinkingUtil.getSQLDetailsURL10i(getContextPath(),target,
                                                                     "oracle_database", info[COL_SQLHASH], null);
                }
                else
                {
                    sqlDetailURL = LinkingUtil.getSQLDetailsURL(getContextPath(), target,
                                                                     "oracle_database",
                                                                     info[COL_USERNAME], info[COL_SQLHASH], info[COL_SQL_ADDRESS],
                                                                     "0", null, null);
                }

                data.put("sqlDetailURL", sqlDetailURL);
            }

            // The row's icon path is relative, so it gets the context path as a prefix.
            data.put("iconText",  getContextPath() + "/" + info[COL_ICONTEXT]);

            if (expandKey != null)
            {
                data.put("expandable", expandKey);
            }

            // Every completed node gets its own empty child list, which addChildToParent,
            // checkEmptyList and the uid searches read.
            data.put("nodes", new GenDataObjectList(false));
            data.put("disabled", new Boolean(disabled));

            // Uses the numeric objType, so a type given by name links the same way as its number.
            String objURL = getObjectURL(objType, info[COL_OBJECTOWNER], info[COL_OBJECTNAME]);

            if ( objURL != null )
            {
                data.put("objURL", objURL);
            }
            
            // Joins instance id, sid, id1 and id2, for example "1.45_131075_2001"; getObjectURLAt
            // and getSqlURLAt look nodes up by this value. A session holding two locks with
            // different id1 or id2 gets two distinct uids.
            data.put("uid", info[COL_INSTID] + "." + info[COL_SID] + "_" + info[COL_ID1] + "_" + info[COL_ID2]);

            m_nodeValue = "okNode";
        }
        catch(Exception e)
        {
            logStackTrace(e);
            m_nodeValue = "errNode";
        }

        return data;
    }

    /**
     * Builds a link to the instance-level lock page with viewBy "BlockingLocks", for a target
     * named target name + "_[INST]" + instName of type "oracle_database".
     */
    private String getInstLockURL(String instName)
    {
        String controllerPath = "/console/database/instance/lock";
        Hashtable params = new Hashtable();
        params.put("event", "doLoad");
        String target = getTargetName() + "_[INST]"+instName;
        params.put("target", target);
        params.put("type", "oracle_database");

        params.put("viewBy", "BlockingLocks");

        String url = URLUtil.getURL(getContextPath() + controllerPath, params, null, true);

        return url;
    }

    /**
     * Returns null for type numbers without a linkable page: 0 or less, 3, 10, 13 to 27, 30 to 46
     * and above 48. For example, 19 (table partition) links as TABLE, 20 as INDEX, and 4 links
     * with its table name "VIEW". The link carries getCancelURL as its cancel page.
     */
    public String getObjectURL(int o, String owner, String name)
    {
        if( (o <= 0) ||
            (o == 3) ||
            (o == 10) ||
            (o >= 13 && o <= 27) ||
            (o >= 30 && o <= 46) ||
            (o > 48))
        {
            return null;
        }

        String typeForLink = "";

        // Table names for these numbers contain no spaces and are used as they stand; the branches
        // below give underscore or joined forms, such as "PACKAGE_BODY" for 11 and "JAVASOURCE"
        // for 28.
        if ( (o >= 1 && o <= 2) || (o >= 4 && o <= 9) || (o == 12))
        {
            typeForLink = objectTypes[o];
        }
        else if (o == 11)
        {
            typeForLink = "PACKAGE_BODY";
        }
        else if (o==19 || o==34)
        {
            typeForLink = "TABLE";
        }
        else if (o==20 || o==35)
        {
            typeForLink = "INDEX";
        }
        else if (o==28)
        {
            typeForLink = "JAVASOURCE";
        }
        else if (o==29)
        {
            typeForLink = "JAVACLASS";
        }
        else if (o==47)
        {
            typeForLink = "RESOURCE_PLAN";
        }

        return LinkingUtil.getObjectURL("view", owner, name,
                                           typeForLink, getContextPath(),
                                           getCancelURL(), getTargetName(), getTargetType());
    }

    /**
     * Searches objectTypes by name from the start; a name not in the table, or null, gives the
     * last index, 53 ("UNDEFINED").
     */
    protected  int getObjectType(String objType)
    {
        for (int i=0; i<objectTypes.length; i++)
        {
            if (objectTypes[i].equals(objType))
            {
                return i;
            }
        }

        return objectTypes.length-1;
    }

    /**
     * Gives the blocking-locks page for this target, which getObjectURL passes along as each
     * object link's cancel URL.
     */
    protected String getCancelURL()
    {
        return LinkingUtil.getBlockingLocksURLforCancel(getContextPath(),
                                                          getTargetName(),
                                                          getTargetType());

    }

    /**
     * Returns null when the metric result or its row vector is null, but an empty list when there
     * are no rows. Null values become "".
     */
    public static ArrayList getArrayListResultSet(MetricResult metResult)
    {
        if(metResult == null)
        {
            return null;
        }

        Vector vRowsVec = metResult.getValueRows();
        ArrayList finalResult = new ArrayList();

        if(vRowsVec == null)
        {
            return null;
        }

        int rowCount  =  vRowsVec.size();
        Vector valuesVec = null;
        int colCount = -1;
        int  colNum = 0;
        MetricValue currVal = null;

        for(int rowNum = 0; rowNum < rowCount; rowNum++)
        {
            valuesVec = ((ValueRow)vRowsVec.elementAt(rowNum)).getValues();

            // The first row fixes the width: a later longer row is cut to this count, and a
            // shorter one makes Vector.elementAt throw.
            if(colCount == -1)
            {
                colCount  =  valuesVec.size();
            }

            String[] strResult = new String[colCount];

            for(colNum = 0; colNum < colCount; colNum++)
            {
                currVal = (MetricValue)valuesVec.elementAt(colNum);

                if(currVal != null)
                {
                    strResult[colNum] = currVal.getContents();
                }
                else
                {
                    strResult[colNum] = "";
                }
            }

            finalResult.add(strResult);
        }

        return finalResult;
    }

    /**
     * Writes the full stack trace as one error-level message to the em.db.perf.locks category.
     */
    public static final void logStackTrace(Throwable t)
    {
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));

        s_log.error(stack.toString());
    }

    // Orders lock rows by sid, numerically when possible
    class RowComparator implements Comparator
    {
        public RowComparator()
        {
        }

        public boolean equals(Object obj)
        {
            return true;
        }

        /**
         * Compares the sid cells as integers, so "9" sorts before "10". If either sid is not a
         * number it falls back to string order, where "10" comes before "9", and logs the parse
         * error.
         */
        public int compare(Object o1, Object o2)
        {
            String[] col1 = (String[])o1;
            String[] col2 = (String[])o2;
            String s1 = col1[COL_SID];
            String s2 = col2[COL_SID];
            int res = -1;

            try
            {
                res = (new Integer(s1)).compareTo(new Integer(s2));
            }
            catch (Exception e)
            {
                res = s1.compareTo(s2);
                s_log.error(e,e);
            }

            return res;
        }
    }
}
