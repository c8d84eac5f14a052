package oracle.sysman.emo.perf.bean.sesn;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.bean.wait.WaitParamLinkUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This component shows session blocking tree.
 * 
 */
public class BlockingSessions extends DBMonitoringObject
{
    private DataObject m_rootNode = null; // top most node
    private String m_nodeValue = null; // okNode or errNode
    private String m_errMsg = null; // error message
    private boolean m_hasDeadlock; // whether this blocking tree has 
    // deadlock

    private MetricResult m_metricResult = null; // will be used to retrieve
    // all the values needed for
    // this component

    // resource bundle
    private ResourceBundle m_resBundle = null;

    private MyComparator m_comparator = null;
    private ColumnInfo[] m_colInfo = null;

    private static String DEADLOCK_ICON = "images/DbLockWaiter.gif";

    private static Category s_log = Category.getInstance("em.db.perf.waits");

    /**
     * @return header string
     */
    public String getHeader()
    {
        return getBundle().getString("BLOCKING_SESS_HEADER");
    }

    /**
     * This method is used to initiliaze the component
     * 
     * @param conn Connection instance
     * @throws Exception
     */
    public void init(EMConnection conn) throws Exception
    {
        try
        {
            final String target = getTargetName();
            final String type = getTargetType();
            final OurBajaContext context = getBajaContext();

            // get the BlockSession MetricResult instance
            m_metricResult = 
            DBUtil.getMetricResult(context, target, type, "BLOCKING_SESSIONS");

            // get the nodeValue so that we know if anything is wrong
            this.getNodeValue();
        }
        catch (Exception e)
        { // log the exception
            // Failures while fetching the metric or building the tree are logged and not passed to
            // the caller.
            logStackTrace(e);
        }
    }

    /**
     * This method is used for getting the node value. If the call is
     * successful then return success message otherwise it returns
     * error message.
     * 
     * @return The node value
     */
    public String getNodeValue()
    {
        // Each call rebuilds the tree from m_metricResult and recomputes m_hasDeadlock.
        // m_nodeValue reflects the last row built, and with no rows it keeps its previous value,
        // null at first.
        m_rootNode = getBlockingSessions();
        checkEmptyList();
        return m_nodeValue;
    }

    /**
     * This method checks if the list of children nodes is empty or not,
     * if yes then, set the root node to null.
     */
    public void checkEmptyList()
    {
        // m_rootNode is not null here because getBlockingSessions always returns a root.
        GenDataObjectList childList =
            (GenDataObjectList) m_rootNode.selectValue(null, "nodes");
        if (childList == null)
        {
            // A root without children makes getTreeData return null.
            m_rootNode = null;
            return ;
        }
        int size = childList.getMax();
        if (size == 0)
        {
            m_rootNode = null;
        }
    }

    /**
     * Returns any error message encountered in retrieval of the data
     * 
     * @return error message string
     */
    public String getErrorMessage()
    {
        return m_errMsg;
    }

    /**
     * This method is used to get the sessions retrieval time.
     * 
     * @return The retrieval time
     */
    public String getRetrievalTime()
    {
        // The time is taken when this is called, not from the metric result.
        return (NLSUtil.getFormattedDate(getLocale(), new Date()));
    }

    /**
     * This method returns a DataObjectList containing the column header
     * data for the table.
     * 
     * @return DataObjectList object
     */
    public DataObjectList getColumnHeaderData()
    {
        // These ten entries match getColumnFormatData by position. Adding, removing or reordering
        // a column means changing both lists.
        final GenDataObjectList list = new GenDataObjectList(false);
        DictionaryData column;

        // first column
        column = new DictionaryData();
        column.put("text", getBundle().getString("SESSIONS_BLOCKED"));
        list.addItem(column);

        // second column
        column = new DictionaryData();
        column.put("text", getBundle().getString("LOCK_SID"));
        list.addItem(column);

        // third column
        column = new DictionaryData();
        column.put("text", getBundle().getString("LOCK_SERIAL_NUMBER"));
        list.addItem(column);

        // fourth column
        column = new DictionaryData();
        column.put("text", getBundle().getString("SQL_HASH"));
        list.addItem(column);

        // fifth column
        column = new DictionaryData();
        column.put("text", getBundle().getString("WAIT_CLASS"));
        list.addItem(column);

        // sixth column
        column = new DictionaryData();
        column.put("text", getBundle().getString("WAIT_EVENT"));
        list.addItem(column);

        // seventh column
        column = new DictionaryData();
        column.put("text", getBundle().getString("P1"));
        list.addItem(column);

        // eighth column
        column = new DictionaryData();
        column.put("text", getBundle().getString("P2"));
        list.addItem(column);

        // ninth column
        column = new DictionaryData();
        column.put("text", getBundle().getString("P3"));
        list.addItem(column);

        // tenth column
        column = new DictionaryData();
        column.put("text", getBundle().getString("SECONDS_IN_WAIT"));
        list.addItem(column);

        return list;
    }

    /**
     * This method returns a DataObjectList containing the column format
     * data for the table.
     * 
     * @return DataObjectList object
     */
    public DataObjectList getColumnFormatData()
    {
        // Same order as getColumnHeaderData. The blocked count, serial number, SQL hash and
        // seconds in wait use numberFormat; the rest use textFormat.
        final GenDataObjectList list = new GenDataObjectList(false);
        DictionaryData column;

        // first column
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        // second column
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        // third column
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        // fourth column
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        // fifth column
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        // sixth column
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        // seventh column
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        // eighth column
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        // ninth column
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        // tenth column
        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        return list;
    }

    /**
     * This method returns the first node in a blocking session tree.
     * 
     * @return The tree model
     */
    public DataObject getTreeData()
    {
        return m_rootNode;
    }

    /**
     * This method builds the blocking session tree from the metric rows,
     * attaching every session to the session blocking it, and detects
     * and breaks deadlock cycles.
     * 
     */
    private DataObject getBlockingSessions()
    {
        // initially set m_hasDeadlock to false
        m_hasDeadlock = false;

        // first create our root node
        DictionaryData rootNode = createRootNode();

        // Both maps are keyed by sessId and share the same node objects. allValueNodes stays
        // complete, while deadlockNodes shrinks as sessions are accounted for.
        HashMap allValueNodes = new HashMap();
        HashMap deadlockNodes = new HashMap();
        ValueRow valueRow;
        DictionaryData currentNode;

        // Get session blocking data
        Vector valueRows = m_metricResult.getValueRows();

        // With no rows the root gets no child list, so checkEmptyList clears m_rootNode.
        if (valueRows == null)
            return rootNode;

        // add all of the returned value nodes (table rows) to all value
        // nodes and
        // deadlockNodes map. The keys are the session ids
        for (int i = 0; i < valueRows.size(); i++)
        {
            valueRow = (ValueRow) valueRows.elementAt(i);
            // Every session node starts enabled and "expanded"; walkNodeTree later switches leaves
            // to "no".
            currentNode = createNode(valueRow, "expanded", false);
            // A repeated sessId replaces the earlier node in both maps, so only the last row for a
            // session ends up in the tree.
            allValueNodes.put(valueRow.getValue("sessId"), currentNode);
            deadlockNodes.put(valueRow.getValue("sessId"), currentNode);
        }

        Iterator iter = allValueNodes.values().iterator();
        boolean hasRootChild = false;

        // 1st iteration. Iterate over all nodes and add children to their
        // parents.
        // For nodes of sessions not blocked by anyone, add them to the root.
        while (iter.hasNext())
        {
            DictionaryData currNode = (DictionaryData) iter.next();

            // get the id of the session that currNode is blocked by
            String blockingSessId = (String) currNode
                    .selectValue(null, "blockingSessId");

            // A blocker id of "-1" means the session waits on no other session; the root node
            // carries the same value.
            if (blockingSessId.equals("-1"))
            { // not blocked by anyone
                addChildToParent(currNode, rootNode);
                if (!hasRootChild)
                { // set hasRootChild to
                    // true if unset
                    hasRootChild = true;
                }
            }
            else
            { // add to the parent
                // The blocking session must be among the rows, since its node is found only by id
                // here.
                DictionaryData parentNode =
                    (DictionaryData) allValueNodes.get(blockingSessId);
                addChildToParent(currNode, parentNode);
            }
        } // while (iter.hasNext())

        // Walk dfs graph and set numBlocked and expandable for each
        // node
        if (hasRootChild == true)
            walkNodeTree(rootNode, true, deadlockNodes);

        // check for deadlock
        Vector currGraph = new Vector();
        // The walk from the root has already removed every session reachable from an unblocked
        // session. With an empty currGraph this just lists what is left: sessions on a blocking
        // cycle or waiting, directly or indirectly, on one.
        Vector remainingNodes = subtractNodes(deadlockNodes, currGraph);
        // iterate over our remaining nodes. There is deadlock if
        // remainingNodes.size() > 0
        while (remainingNodes.size() > 0)
        {
            // Any leftover session means at least one blocking cycle exists.
            if (m_hasDeadlock != true)
            { // set deadlock
                m_hasDeadlock = true;
            }
            // Each traversal starts a fresh path. Visited marks from earlier traversals stay on
            // their nodes, but those nodes are no longer in deadlockNodes.
            currGraph.clear();

            // The traversal follows blockingSessId upward from an arbitrary leftover node. Every
            // leftover lies on a cycle or leads into one, so the walk ends at a node of the
            // current path or at a node removed by an earlier traversal.
            DictionaryData currNode = 
                (DictionaryData) remainingNodes.get(0);
            // start our traversal at remainingNodes's 0th node
            currNode.put("visited", "true");
            currGraph.add(currNode);

            while (true)
            {
                // Get the parent of the current node
                // "parentNode". If parentNode is visited, we
                // move parentNode from its parent (grandParent)
                // to the root. Otherwise, if parentNode
                // is not visited, we mark it as visited, add it
                // to currGraph, and continue traversal from
                // parentNode

                // get the parent of this node
                final String parentId =
                    (String) currNode.selectValue(null, "blockingSessId");

                // The lookup uses deadlockNodes rather than allValueNodes, and this is what ends
                // the loop. A parent handled by an earlier traversal is missing here, so the path
                // is dropped without breaking another cycle.
                DictionaryData parentNode =
                    (DictionaryData) deadlockNodes.get(parentId);

                // infinite loop prevention
                if (parentNode == null)
                { // deleted as a root child
                    // this node has been deleted. Traversal must have ended.
                    // break.
                    remainingNodes = subtractNodes(deadlockNodes, currGraph);
                    break; // break out of the while loop. We have a different
                    // currNode
                }

                // check if this node has been visited
                String visited = (String) parentNode.selectValue(null, 
                    "visited");
                // A parent marked in this traversal closes the cycle. Parents marked in earlier
                // traversals are no longer in deadlockNodes, so they never reach this test.
                if ("true".equals(visited))
                {
                    // deadlock and we must break traversal here.
                    // get the parents parent
                    final DictionaryData grandParent =
                        (DictionaryData) allValueNodes
                                .get(parentNode.selectValue(null, 
                                    "blockingSessId"));
                    // Example: A is blocked by B, B by A, and C by A. Starting at A, the path is
                    // A, B, and B's blocker A is already visited. A is moved from B's list to the
                    // root, and A and B leave deadlockNodes. Starting next at C, its blocker A is
                    // no longer in the map, so C is dropped and the loop ends with root -> A ->
                    // {B, C}.
                    removeChildFromParent(parentNode, grandParent);
                    addChildToParent(parentNode, rootNode);

                    // update remaining nodes
                    remainingNodes = subtractNodes(deadlockNodes, currGraph);

                    // When no session was unblocked, the final walk from the root covers every
                    // detached subtree. So counts are computed here only when the root already had
                    // children.
                    if (hasRootChild)
                        walkNodeTree(parentNode, false, null);

                    // set the expand icons of grandparent and parentNode
                    // to our deadlock icon
                    grandParent.put("iconText", new StringBuffer()
                            .append(getContextPath()).append("/").append(
                                    DEADLOCK_ICON).toString());
                    // Both ends of the broken blocking edge get the deadlock icon.
                    parentNode.put("iconText", new StringBuffer()
                            .append(getContextPath()).append("/").append(
                                    DEADLOCK_ICON).toString());
                    break; // deadlock has been broken. Break out of the while
                    // loop- Need a different currNode to traverse from
                }
                // mark parentNode as visited, add parentNode to currGraph,
                // and set parentNode as currentNode
                parentNode.put("visited", "true");
                // currGraph collects the whole path so it can be subtracted from deadlockNodes
                // however the traversal ends.
                currGraph.add(parentNode);
                currNode = parentNode;
            }
        }

        // walk the node tree representation
        dumpNodeAndChildren(rootNode, null);

        // if no one is blocked, rootNode.nodes is null
        if (hasRootChild == false)
            walkNodeTree(rootNode, true, null);

        return rootNode;
    }

    /**
     * This walks a node and its children recursively; it produces
     * no output.
     * 
     */
    private static void dumpNodeAndChildren(DictionaryData aNode, String parent)
    {
        String nodeId = (String) aNode.selectValue(null, "sessId");
        GenDataObjectList childList = 
            (GenDataObjectList) aNode.selectValue(null, "nodes");

        if (childList == null)
        {
            return;
        }
        for (int i = 0; i < childList.getLength(); i++)
        {
            DictionaryData currItem = (DictionaryData) childList.getItem(i);
            dumpNodeAndChildren(currItem, nodeId);
        }
    }

    /**
     * This method subtracts the elements of currGraph from deadlockNodes
     * map and returns the nodes left in it. If any nodes remain,
     * we have deadlock.
     * 
     */
    private static Vector subtractNodes(HashMap deadlockNodes, Vector currGraph)
    {
        // deadlockNodes is changed in place, so the caller's map shrinks too.
        for (int i = 0; i < currGraph.size(); i++)
        {
            DictionaryData currItem = (DictionaryData) currGraph.get(i);
            deadlockNodes.remove(currItem.selectValue(null, "sessId"));
        }
        // The returned Vector is a separate list, so later removals from the map do not alter it.
        Vector remainingNodes = new Vector(deadlockNodes.size());

        Iterator iter = deadlockNodes.values().iterator();
        while (iter.hasNext())
        {
            remainingNodes.add(iter.next());
        }
        return remainingNodes;
    }

    /**
     * This method removes childNode from parentNode's list of children
     * 
     */
    private static void removeChildFromParent(DictionaryData childNode, 
    DictionaryData parentNode)
    {
        final GenDataObjectList childList =
            (GenDataObjectList) parentNode.selectValue(null, "nodes");

        // A parent without a child list is left unchanged.
        if (childList == null)
        {
            return;
        }
        for (int i = 0; i < childList.getLength(); i++)
        {
            DictionaryData currItem = 
                (DictionaryData) childList.getItem(i);
            // Children are matched by sessId rather than identity, and only the first match is
            // removed.
            if (currItem.selectValue(null, "sessId").equals(
                    childNode.selectValue(null, "sessId")))
            {
                // remove childNode.
                childList.removeItem(i);
                break;
            }
        }
    }

    /*
     * This method adds the child node to the parent node's nodes
     * attribute.
     */
    private void addChildToParent(DictionaryData childNode, 
    DictionaryData parentNode)
    {
        GenDataObjectList childList =
            (GenDataObjectList) parentNode.selectValue(null, "nodes");

        // Child lists are created on demand with the shared column info, which the sort in
        // walkNodeTree needs for column 0's comparator.
        if (childList == null)
        {
            childList = new GenDataObjectList(false);
            childList.setColumnInfo(getColumnInfo());
            parentNode.put("nodes", childList);
        }

        childList.addItem(childNode);
    }

    // Create an expandable root node.
    private DictionaryData createRootNode()
    {
        DictionaryData rootNode = new DictionaryData();
        rootNode.put("userName", 
            getBundle().getString("BLOCKING_SESS_HEADER"));
        rootNode.put("iconText", new StringBuffer().append(
            getContextPath()).append("/").append("images/smallBlank.gif")
                .toString());
        rootNode.put("sessId", "");
        rootNode.put("serialNum", "");
        rootNode.put("process", "");
        rootNode.put("sqlHashValue", "");
        // "-1" matches the marker for unblocked sessions. The root is disabled and always
        // expanded.
        rootNode.put("blockingSessId", "-1");
        rootNode.put("waitClass", "");
        rootNode.put("waitEvent", "");
        rootNode.put("numBlocked", "");
        rootNode.put("WaitParamTranslator.P1", "");
        rootNode.put("WaitParamTranslator.P2", "");
        rootNode.put("WaitParamTranslator.P3", "");
        rootNode.put("secondsInWait", "");
        rootNode.put("expandable", "expanded");
        rootNode.put("disabled", new Boolean(true));
        return rootNode;
    }

    // This method initializes and returns the node
    private DictionaryData createNode(
    ValueRow valueRow, String expandKey, boolean disabled)
    {

        // first create tree data
        DictionaryData data = new DictionaryData();

        try
        {
            String userName = valueRow.getValue("userName");
            // if the user name is missing, set it to empty
            // so people do not see "null".
            if (userName == null)
                userName = "";

            data.put("userName", userName);
            data.put("iconText", new StringBuffer()
                    .append(getContextPath()).append("/").append(
                            "images/smallBlank.gif").toString());
            data.put("sessId", valueRow.getValue("sessId"));
            data.put("serialNum", valueRow.getValue("serialNum"));
            String process = valueRow.getValue("process");
            if (process == null)
            {
                process = "";
            }
            data.put("process", process);

            // only put the sqlHashValue when it is non-zero
            if (!"0".equals(valueRow.getValue("sqlHashValue")))
                data.put("sqlHashValue", valueRow.getValue("sqlHashValue"));
            data.put("blockingSessId", 
                valueRow.getValue("blockingSessId"));
            data.put("waitClass", valueRow.getValue("waitClass"));
            data.put("waitEvent", valueRow.getValue("waitEvent"));
            data.put("p1", WaitParamLinkUtil.getUserVisibleParamVal(
                valueRow.getValue("p1"), valueRow.getValue("p1Type")));
            data.put("p2", WaitParamLinkUtil.getUserVisibleParamVal(
                valueRow.getValue("p2"), valueRow.getValue("p2Type")));
            data.put("p3", WaitParamLinkUtil.getUserVisibleParamVal(
                valueRow.getValue("p3"), valueRow.getValue("p3Type")));
            data.put("secondsInWait", 
                valueRow.getValue("secondsInWait"));
            if (expandKey != null)
                data.put("expandable", expandKey);
            data.put("disabled", new Boolean(disabled));

            // add session detail URL
            String sessDetailURL = 
            LinkingUtil.getSessionDetailsURL(getContextPath(), valueRow
                    .getValue("sessId"), valueRow.getValue("serialNum"), 
                    getTargetName(), getTargetType());
            if (sessDetailURL != null)
                data.put("sessDetailURL", sessDetailURL);

            // add wait event histogram URL
            if (valueRow.getValue("waitEvent") != null)
                data.put("waitHistogramURL", LinkingUtil
                        .getWaitHistogramURL(getContextPath(), getTargetName(),
                                getTargetType(), valueRow
                                        .getValue("waitEvent")));

            // add SQL detail URL based on the sqlHashValue
            String sqlId = valueRow.getValue("sqlHashValue");
            // The SQL detail link is added only for a present, non-zero hash.
            if (sqlId != null && !"0".equals(sqlId))
            {
                data.put("sqlDetailURL", LinkingUtil.getSQLDetailsURL10i(
                        getContextPath(), getTargetName(), getTargetType(),
                        sqlId, null));
            }

            // add P1, P2, P3 URLs
            String p1URL =
                WaitParamLinkUtil.getURLFor(valueRow.getValue("p1"), valueRow
                        .getValue("isP1Trans"), valueRow.getValue("p1Type"),
                        getContextPath(), getTargetName(), getTargetType(),
                        valueRow.getValue("waitEvent"));
            if (p1URL != null)
                data.put("p1URL", p1URL);

            String p2URL =
                WaitParamLinkUtil.getURLFor(valueRow.getValue("p2"), valueRow
                        .getValue("isP2Trans"), valueRow.getValue("p2Type"),
                        getContextPath(), getTargetName(), getTargetType(),
                        valueRow.getValue("waitEvent"));
            if (p2URL != null)
                data.put("p2URL", p2URL);

            String p3URL =
                WaitParamLinkUtil.getURLFor(valueRow.getValue("p3"), valueRow
                        .getValue("isP3Trans"), valueRow.getValue("p3Type"),
                        getContextPath(), getTargetName(), getTargetType(),
                        valueRow.getValue("waitEvent"));
            if (p3URL != null)
                data.put("p3URL", p3URL);

            // unique id built from the session id and the blocking session id
            data.put("uid", new StringBuffer().append(
                valueRow.getValue("sessId")).append("_").append(
                valueRow.getValue("blockingSessId")).toString());

            // Set for every row, so after the tree is built this holds the outcome of the last
            // row.
            m_nodeValue = "okNode";
        }
        catch (Exception e)
        {
            // log the exception
            logStackTrace(e);

            // set the node value to errNode
            m_nodeValue = "errNode";
        }
        // On an exception the partly filled node is still returned and goes into the tree.
        return data;
    }

    /**
     * This method is a helper method which calculates the number of
     * blocked nodes for a given parent node. If deadlockNodes is not null,
     * also subtract any non-root node ( a blocked node which is blocking
     * others) from the deadlockNodes map. This map is used to find
     * deadlocks. A cycle in the blocking session graph is detected
     * by finding holes in the blocking session graph after processing all
     * nodes connected to root node because root node has pointers to all
     * sessions which are not blocked by any session( root = no blocking
     * session). Nodes that remain unvisited after that are part of or
     * hang off a blocking cycle.
     */
    private int walkNodeTree(DictionaryData node, boolean isRoot, 
    HashMap deadlockNodes)
    {
        // Returns the number of sessions below node, directly or indirectly. Example: A blocks B
        // and C, and B blocks D; then C and D get 0, B gets 1 and A gets 3.
        int numBlocked = 0;

        // get the node's children
        GenDataObjectList childList =
            (GenDataObjectList) node.selectValue(null, "nodes");

        // The root is not a session and is not in deadlockNodes, so only nested nodes are removed.
        if ((isRoot == false) && (deadlockNodes != null))
        {
            // only subtract here if this node is not a root node
            // and deadlockNodes is not null.
            deadlockNodes.remove(node.selectValue(null, "sessId"));
        }
        if (childList == null || childList.getLength() == 0)
        {
            // there are no children. Leaf node
            node.put("numBlocked", "0");
            // Leaves become non-expandable even though createNode marked every session "expanded".
            node.put("expandable", "no");
            return 0;
        }

        // we have children
        for (int i = 0; i < childList.getLength(); i++)
        {
            // Each child counts itself, then everything it blocks is added below.
            numBlocked++;

            // Get the child node's children and add them to the numBlocked
            DictionaryData childNode =
                (DictionaryData) childList.getItem(i);
            // Children must be walked before the list is sorted, because the comparator reads the
            // numBlocked values written here.
            numBlocked += walkNodeTree(childNode, false, deadlockNodes);
        }

        // Sort the list by numBlocked
        childList.sort(0);

        // Note that the root node will have no numBlocked field because
        // it is not a session. It is simply there to tie all sessions
        // blocked by NULL together
        if (isRoot != true)
        {
            // The root keeps the empty numBlocked set by createRootNode.
            node.put("numBlocked", Integer.toString(numBlocked));
        }
        return numBlocked;
    }

    /**
     * This method returns the column info for the first column of blocking
     * sessions
     * 
     * @return ColumnInfo object
     */
    private ColumnInfo[] getColumnInfo()
    {
        // One ColumnInfo array is built on first use and shared by every child list.
        if (m_colInfo == null)
        {
            m_colInfo = new ColumnInfo[1];
            m_colInfo[0] = new ColumnInfo("nodeCol", getComparator(), false);
        }
        return m_colInfo;
    }

    /**
     * This method returns the comparator for the first column of blocking
     * sessions
     * 
     * @return MyComparator object
     */
    private MyComparator getComparator()
    {
        if (m_comparator == null)
            m_comparator = new MyComparator();

        return m_comparator;
    }

    /*
     * This method returns the resource bundle.
     */
    private ResourceBundle getBundle()
    {
        // The bundle is cached for the first locale seen; later locale changes do not reach this
        // instance.
        if (m_resBundle == null)
        {
            m_resBundle = ResourceBundle.getBundle(
                DBMsg.class.getName(), getLocale());
        }
        return m_resBundle;
    }

    /**
     * This method returns a boolean condition indicating whether
     * a deadlock has been detected
     * 
     * @return boolean true if deadlock has been detected, false otherwise
     */
    public boolean getHasDeadlock()
    {
        return m_hasDeadlock;
    }

    // This method logs the stack traces into the log file.
    private final static void logStackTrace(Throwable t)
    {
        // The full trace goes out as one error entry in the "em.db.perf.waits" category.
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        s_log.error(stack.toString());
    }

    /**
     * Orders nodes by numBlocked ascending, with nodes lacking a value placed after all others.
     */
    private class MyComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            DictionaryData node1, node2;

            node1 = (DictionaryData) o1;
            node2 = (DictionaryData) o2;

            // get the values for the sorting data for both nodes
            final String val1 =
                (String) node1.selectValue(null, "numBlocked");
            final String val2 =
                (String) node2.selectValue(null, "numBlocked");

            // handle invalid cases
            if (val1 == null && val2 == null)
            {
                return 0;
            }
            // A missing value sorts after any present one.
            if (val1 == null && val2 != null)
            {
                return 1;
            }
            if (val1 != null && val2 == null)
            {
                return -1;
            }

            // Values come from walkNodeTree, which writes them with Integer.toString.
            final int numBlocked1 = Integer.parseInt(val1);
            final int numBlocked2 = Integer.parseInt(val2);

            if (numBlocked1 == numBlocked2)
                return 0;
            else if (numBlocked1 > numBlocked2)
                return 1;
            else
                return -1;
        }

        /**
         * Indicate if this comparator is equal to another one
         * 
         * @param obj The comparator object to compare with
         * @return true if the same; false otherwise
         */
        public boolean equals(Object obj)
        {
            // Any MyComparator equals any other, since none holds state.
            if (!(obj instanceof MyComparator))
                return false;
            return true;
        }
    }
}
