/*
 * Loads a database target's lock metric and turns its rows into a two-level tree of holder
 * sessions and the sessions they block, plus a flat table view of the same rows. An init method
 * fetches the metric through DBUtil, converts it to String arrays, sorts them by session id and
 * calls getNodeValue. getLocksData then filters rows by the current lock type, builds
 * DictionaryData nodes through createNode, and rebuilds the flat lists that back the table
 * methods. switchType re-runs that pass over the rows already fetched, so an init call must come
 * first.
 */
package oracle.sysman.emo.perf.bean.lock.em2go;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.MetricValue;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.perf.bean.lock.TopLock;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class LocksEm2goDataSource extends TopLock implements TwoDDataSource
{
	/**
	 * Raw metric rows as String arrays, sorted by session id. Each row is indexed by the COL_
	 * constants below, and later passes read and change them in place.
	 */
	private ArrayList m_topLocks = null;
	/**
	 * Rows shown in the table, in tree order: each top-level row is followed by the rows it
	 * blocks. getLocksData rebuilds this list on every pass.
	 */
	private ArrayList m_otopLocks = null;
	/**
	 * Session ids kept in step with m_otopLocks, index for index, so a blocked row can be inserted
	 * right after its blocker.
	 */
	private ArrayList m_otopSids = null;
	private EMConnection m_conn = null ;
	private int m_type = 1;
	private int m_lockType ;
	private LocksEm2goUIDataSource m_locksUI = null;
	private DataObject m_rootNode = null;
	private String m_nodeValue = null;
	private String m_errMsg = null;
	private boolean m_is10iOrHigher = false;
	private Date m_dateCollected = null;
	private boolean m_hasAllLocks = false;
private boolean dashSet = false;

	private static final int USER_LOCKS = 1;
	private static final int BLOCKING_LOCKS = 2;
	private static final int ALL_LOCKS = 3;
	private static final int SESSION_LOCKS = 4;

    /**
     * getBundle is called again in each init so the bundle follows the locale in effect at load
     * time.
     */
    protected ResourceBundle rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    /**
     * Per-display-column values returned by getColumnType; they line up with columnNames, not with
     * the raw row indexes.
     */
    private int[] columnTypes = { 0, 0, 100, 0, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0 };
	private int[] sortingStatus = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	/**
	 * Resource keys for the table headers, in display order; getDataAt maps each position to a raw
	 * row index.
	 */
	private String[] columnNames = { "LOCK_USERNAME", "LOCK_NUM_BLOCKED", "LOCK_SID", "LOCK_SERIAL_NUMBER", "LOCK_SERVER_PID", "SQL_HASH", "LOCK_LOCK_TYPE", "LOCK_MODE_HELD", "LOCK_MODE_REQUESTED", "LOCK_OBJECT_TYPE", "LOCK_OBJECT_OWNER", "LOCK_OBJECT_NAME", "LOCK_WAIT_ROW_ID", "TIME_IN_MODE"};
	private boolean m_isEm2goApp = true;
	
    /**
     * Names indexed by the numeric object type code in a row's object type column. Empty entries
     * are codes with no name here, and createNode stores them as an empty type.
     */
    public static final String[] objectTypes = {"NEXT OBJECT", "INDEX", "TABLE", "CLUSTER", "VIEW", "SYNONYM", "SEQUENCE", "PROCEDURE", "FUNCTION", "PACKAGE", "", "PACKAGE BODY", "TRIGGER", "TYPE", "TYPE BODY", "", "", "", "", "TABLE PARTITION", "INDEX PARTITION", "", "LIBRARY", "DIRECTORY", "QUEUE", "", "", "", "JAVA SOURCE", "JAVA CLASS", "JAVA RESOURCE", "", "INDEXTYPE", "OPERATOR", "TABLE SUBPARTITION", "INDEX SUBPARTITION", "", "", "", "LOB PARTITION", "LOB SUBPARTITION", "", "", "DIMENSION", "CONTEXT", "", "", "RESOURCE PLAN", "CONSUMER GROUP", "", "", "SUBSCRIPTION", "LOCATION", "UNDEFINED"};

    /**
     * Indexes into a raw metric row. Columns 0 and 1 are never read by this class.
     */
    public final static int COL_ICONTEXT =2;
    public final static int COL_USERNAME =3;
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
	public final static int COL_INSTID = 21;
	public final static int COL_BLOCKING_INSTID = 22;
    private static Category s_log = Category.getInstance("em.db.perf.locks.em2go");

	public LocksEm2goUIDataSource getTopLocksEm2goDataSource()
	{
		// Each call builds a new UI wrapper around this same instance, so every wrapper sees later
		// switchType calls.
		return new LocksEm2goUIDataSource(this);
	}

	public String getViewBy()
	{
		// ALL_LOCKS and any value not listed here map to "allLocks".
		if (m_lockType == USER_LOCKS)
			return "userLocks";
		else if (m_lockType == BLOCKING_LOCKS)
			return "blockingLocks";
		else if (m_lockType == SESSION_LOCKS)
			return "sessionLocks";
		else
			return "allLocks";
	}

	public void init(EMConnection conn) throws SQLException
	{
	}


	/**
	 * Loads locks of the given type. Any exception, including one thrown by getNodeValue, is
	 * logged and not rethrown, so callers cannot see a failure through an exception.
	 */
	public void init(EMConnection conn, int type) throws SQLException
	{
	
		try
		{
			// initialize is called before getBajaContext and the target getters below, which read
			// the state it sets up.
			initialize(conn);
			MetricResult metTopResult = null;
			OurBajaContext bContext;
			bContext = getBajaContext();
			
			m_lockType = type;
			m_dateCollected = new Date();
			rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			m_is10iOrHigher = conn.isVersionEqualOrHigher("10");
			metTopResult = DBUtil.getMetricResult(bContext,
					getTargetName(), getTargetType(), getMetricName(type));
			m_topLocks = getArrayListResultSet(metTopResult);
			m_otopLocks = new ArrayList();
			m_otopSids = new ArrayList();
			if (m_topLocks != null)
			{
				// Sorting by session id puts rows in a fixed order before they are grouped, and
				// that order is the one the tree and the table keep.
				Collections.sort( m_topLocks, new RowComparator());
			}
			
			getNodeValue();
			if(type == ALL_LOCKS)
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
	 * Loads the locks of one session. The type argument is ignored and SESSION_LOCKS is always
	 * used. The bundle lookup and the version check come before the try, so their exceptions reach
	 * the caller.
	 */
	public void init(EMConnection conn, int type, int sid) throws SQLException
	{
		MetricResult metTopResult = null;
		OurBajaContext bContext = getBajaContext();
		m_lockType = SESSION_LOCKS;
		m_dateCollected = new Date();
		rb_DBMsg = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		m_is10iOrHigher = conn.isVersionEqualOrHigher("10");
		try
		{	
			// The session id goes to the metric query as an extra key argument, so only that
			// session's rows come back.
			metTopResult = DBUtil.getMetricResult(bContext,
					getTargetName(), getTargetType(), getMetricName(m_lockType),
					new Integer(sid));
			m_topLocks = getArrayListResultSet(metTopResult);
			m_otopLocks = new ArrayList();
			m_otopSids = new ArrayList();
			Collections.sort( m_topLocks, new RowComparator());
			getNodeValue();
		}
		catch (Exception e)
		{
			logStackTrace(e);
		}
	}

	public Date getDateCollected()
	{
		return m_dateCollected;
	}

	public boolean getHasAllLocks()
	{
		return m_hasAllLocks;
	}

	/**
	 * Unknown codes fall back to the ALL_LOCKS metric, the same fallback getViewBy uses.
	 */
	protected String getMetricName(int type)
	{
		String metricName = "";
		if (type == BLOCKING_LOCKS)
			metricName = "BLOCKING_LOCKS";
		else if (type == SESSION_LOCKS)
			metricName = "SESSION_LOCKS";
		else if (type == USER_LOCKS)
			metricName = "USER_LOCKS";
		else
			metricName = "ALL_LOCKS";
		return metricName;
	}

	/**
	 * Changes only the filter and rebuilds the tree and the flat lists from the rows already
	 * fetched. No new metric is read.
	 */
	public void switchType(int type)
	{
		m_lockType = type;
		getNodeValue();
	}

	/**
	 * Returns the status set by the last createNode call: "okNode" or "errNode". It stays null if
	 * no node was created.
	 */
	public String getNodeValue()
	{
		m_rootNode = getLocksData();

		checkEmptyList();
		return m_nodeValue;
	}

	/**
	 * Sets m_rootNode to null when the root has no child list or no children. That null is how
	 * callers see an empty result. getObjectURLAt and getSqlURLAt read m_rootNode directly.
	 */
	public void checkEmptyList()
	{
		GenDataObjectList childList = (GenDataObjectList) m_rootNode.selectValue(null, "nodes");
		if (childList != null && childList.getMax() != 0) ;
		else
			m_rootNode = null;
	}

	public String getErrorMessage()
	{
		return m_errMsg;
	}

	public boolean getIs10iOrHigher()
	{
		return m_is10iOrHigher;
	}
	
	protected boolean showInstName()
	{
		return false;
	}	

	//make the URL for object for the given node
	public String getObjectURL(DictionaryData node)
	{
		int objType = -1;
		String objectName = "";
		String objectOwner = "";
		try
		{
			// If parsing fails, objType stays -1 and owner and name stay "", so the call below
			// returns null.
			objType = Integer.parseInt((String)node.selectValue(null, "objType"));
			objectName = (String) node.selectValue(null, "objectName");
			objectOwner = (String) node.selectValue(null, "objectOwner");
		}
		catch (Exception e)
		{
			logStackTrace(e);
		}
		return getObjectURL(objType, objectOwner, objectName);
	}

	/**
	 * Searches the top-level nodes and then each one's direct children for a matching "uid"
	 * (inst.sid_id1_id2, set in createNode). Returns null if none matches.
	 */
	public String getObjectURLAt(String uniqueID)
	{
		GenDataObjectList childList = (GenDataObjectList) m_rootNode.selectValue(null, "nodes");
		for (int i = 0; i < childList.getMax(); i++)
		{
			DictionaryData blockingNode = (DictionaryData) childList.getItem(i);
			if (((String)blockingNode.selectValue(null, "uid")).equals(uniqueID))
			{
				return getObjectURL(blockingNode);
			}
			else
			{
				GenDataObjectList blockedList = (GenDataObjectList) blockingNode.selectValue(null, "nodes");
				for (int j = 0; j < blockedList.getMax(); j++)
				{
					String[] t = new String[4];
					DictionaryData blockedNode = (DictionaryData) blockedList.getItem(j);
					if (((String)blockedNode.selectValue(null, "uid")).equals(uniqueID))
					{
						return getObjectURL(blockedNode);						
					}
				}
			}
		}
		return null;
	}

	/**
	 * Same two-level search as getObjectURLAt. It returns the stored "sqlDetailURL", which is null
	 * for a node whose SQL hash was "0".
	 */
	public String getSqlURLAt(String uniqueID)
	{		
		GenDataObjectList childList = (GenDataObjectList) m_rootNode.selectValue(null, "nodes");
		for (int i = 0; i < childList.getMax(); i++)
		{
			DictionaryData blockingNode = (DictionaryData) childList.getItem(i);
			if (((String)blockingNode.selectValue(null, "uid")).equals(uniqueID))
			{
				return (String) blockingNode.selectValue(null, "sqlDetailURL");
			}
			else
			{
				GenDataObjectList blockedList = (GenDataObjectList) blockingNode.selectValue(null, "nodes");
				for (int j = 0; j < blockedList.getMax(); j++)
				{
					DictionaryData blockedNode = (DictionaryData) blockedList.getItem(j);
					if (((String)blockedNode.selectValue(null, "uid")).equals(uniqueID))
					{
						return (String) blockedNode.selectValue(null, "sqlDetailURL");						
					}
				}
			}
		}
		return null;
	}

	/**
	 * Builds the tree in two passes. First, rows whose blocking-sid column is "-1" become children
	 * of the root. Other passing rows are set aside with a " -- " prefix on the username. Second,
	 * each set-aside row goes under the first top-level node with the same session id, id1 and
	 * id2.
	 */
	private DataObject getLocksData()
	{
		// Placeholder row for the root: a blank icon and the header text in the username slot. Its
		// session id is non-null, so createNode accepts it.
		String[] s = {"", "", "images/smallBlank.gif", getHeader(), "", "", "", "", "", "", "", "", "", "", "", "", "-1", "", "", "", "", "", ""} ;

		// The root is created disabled and expanded.
		DictionaryData rootNode = createNode(s, "expanded", true);
		ArrayList blocked = new ArrayList();
		m_otopLocks.clear() ;
		m_otopSids.clear() ;
		
		for (int i = 0; i < m_topLocks.size(); i++)
		{
			if (getCondition((String[]) m_topLocks.get(i)))
			{

				if (((String[]) m_topLocks.get(i))[17].equals("-1"))
				{
					DictionaryData blockingNode ;

					// A holder that blocks at least one session is expanded. The others get "no",
					// so the tree shows no expander for them.
					if (Integer.parseInt(((String[]) m_topLocks.get(i))[5]) > 0)
					{
						blockingNode = createNode((String[]) m_topLocks.get(i), "expanded", false);
					}
					else
					{
						blockingNode = createNode((String[]) m_topLocks.get(i), "no", false);
					}
					m_otopLocks.add((String[]) m_topLocks.get(i)) ;
					m_otopSids.add(((String[]) m_topLocks.get(i))[4]) ;

					addChildToParent(rootNode, blockingNode);
				}
				else
				{
				StringBuffer b_sb = null;
				if(!dashSet)
				{
					b_sb = new StringBuffer(" -- ");
					dashSet = true;
				}
				else
				{
					b_sb = new StringBuffer("");
				}
				b_sb.append(((String[]) m_topLocks.get(i))[3]);
				// The row array itself is changed here, and it stays in m_topLocks. The startsWith
				// check stops a second prefix from being added when switchType runs the pass
				// again.
				String colUserName = ((String[]) m_topLocks.get(i))[3];		
				if(!colUserName.startsWith(" -- "))
				{
					colUserName = new StringBuffer().append(" -- ").append(colUserName).toString();
				}
				String[] bArray =(String[]) m_topLocks.get(i);
				bArray[3] = colUserName;
				blocked.add(bArray);
				}
			}
		}

		for (int i = 0; i < blocked.size(); i++)
		{
			GenDataObjectList childList = (GenDataObjectList) rootNode.selectValue(null, "nodes");
			for (int j = 0; j < childList.getMax(); j++)
			{
				DictionaryData blockingNode = (DictionaryData) childList.getItem(j);
				// Index 17 is the blocker's session id. id1 and id2 must also match, so the
				// blocked row joins the holder of that same resource.
				String sid = ((String[]) blocked.get(i))[17];
				String id1 = ((String[]) blocked.get(i))[15];
				String id2 = ((String[]) blocked.get(i))[16];
				if (sid.equals((String)blockingNode.selectValue(null, "sid")) &&
					id1.equals((String)blockingNode.selectValue(null, "id1")) &&
					id2.equals((String)blockingNode.selectValue(null, "id2")))
				{
					DictionaryData blockedNode = createNode((String[]) blocked.get(i), "no", false);
					addChildToParent(blockingNode, blockedNode);

					// indexOf finds the first row with that session id. Each blocked row is
					// inserted right after it, so later ones go in front of earlier ones. Example:
					// sids [10, 20]; blocked A under 10 gives [10, A, 20]; then blocked B under 10
					// gives [10, B, A, 20]. A blocked row with no matching holder is left out of
					// both the tree and the table.
					int index = m_otopSids.indexOf(sid) ;

					m_otopLocks.add(index + 1, (String[]) blocked.get(i)) ;
					m_otopSids.add(index + 1, sid) ;

					break;
				}
			}
		}
		return rootNode;
	}

	/**
	 * Filter used by getLocksData. Under BLOCKING_LOCKS it keeps every row except those whose icon
	 * path is the locker image.
	 */
	private boolean getCondition(String s[])
	{

	if (m_lockType == ALL_LOCKS)
			return true;
		// User locks are those of type TX, TM or UL in column 8.
		if (m_lockType == USER_LOCKS)
			return ("TX".equals(s[8])) || ("TM".equals(s[8])) || ("UL".equals(s[8]));
		else if (m_lockType == SESSION_LOCKS)
			return true;
		return !s[2].equals("images/DbLocker.gif");
	}

	private void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
	{
		GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null, "nodes");
		if (childList == null)
		{
			childList = new GenDataObjectList(false);
		}
		childList.addItem(childNode);
	}

	public String[] getRowArray(int rowIndex)
	{
		return (String[]) m_topLocks.get(rowIndex);
	}
	
	/**
	 * Copies one raw row into a tree node keyed by the names the UI reads. Returns null when the
	 * row or its session id is null. Any other failure is logged, marks m_nodeValue "errNode" and
	 * returns the node as filled so far.
	 */
	private DictionaryData createNode(String[] info, String expandKey, boolean disabled)
	{
		DictionaryData data = new DictionaryData();
		if(info == null || info[4] == null) 
		{
			return null;
		}
		else 
		{
			try
			{				
				data.put("username", info[3]);
				String sid = info[4];
				String inst = info[21];
				// showInstName returns false in this class, so only the else branch runs here.
				// When it returns true, the session link points at the instance target
				// "name_[INST]inst".
				if(showInstName())
				{
					data.put("sid", sid);
					data.put("instname", inst);
					data.put("sidURL", LinkingUtil.getSessionDetailsURL(getContextPath(), sid,
							new StringBuffer().append(getTargetName()).append("_[INST]").append(inst).toString(), "oracle_database"));
				}
				else
				{
					data.put("instname", "");
					data.put("sid", sid);
					data.put("sidURL", LinkingUtil.getSessionDetailsURL(getContextPath(), sid, getTargetName(), getTargetType()));
				}
				data.put("numBlocked", info[5]);
				data.put("serialNumber", info[6]);
				data.put("serverPID", info[7]);
				data.put("lockType", info[8]);
				data.put("modeHeld", info[9]);
				data.put("modeRequested", info[10]);
				if(info[COL_OBJECTNAME] != null)
				{
					data.put("objectName", info[COL_OBJECTNAME]);
				}
				else
				{
					data.put("objectName", "");
				}
				if(info[COL_WAITROWID] != null)
				{
					data.put("waitRowId", info[COL_WAITROWID]);
				}
				else
				{
					data.put("waitRowId", "");
				}
				if(info[COL_OBJECTOWNER] != null)
				{
					data.put("objectOwner", info[COL_OBJECTOWNER]);
				}
				else
				{
					data.put("objectOwner", "");
				}
				
				int objType = -1;
				try { objType = Integer.parseInt(info[COL_OBJECTTYPE]); } catch (Exception e) {}
				data.put("objType", Integer.toString(objType));
				
				String objectType = "";
				// Codes 0 to 52 are looked up in objectTypes. Any other code, including the -1 set
				// when parsing fails, gives an empty type name.
				if(objType >= 0 && objType < 53)
				objectType = objectTypes[objType];
				data.put("objectType", objectType);
				
				data.put("id1", info[COL_ID1]);
				data.put("id2", info[COL_ID2]);
				data.put("ctime", info[COL_CTIME]);
				
				// A hash of "0" means the row has no SQL. It is shown as empty and no SQL link is
				// made.
				data.put("sqlHash", ("0".equals(info[COL_SQLHASH]) ? "" : info[COL_SQLHASH]));
				if(!"0".equals(info[COL_SQLHASH]))
				{
					String target = getTargetName();
					if(showInstName())
					{
						target = new StringBuffer().append(target).append("_[INST]").append(inst).toString();
					}
					// Blocked rows carry a " -- " prefix on the username, so the first four
					// characters are dropped to get the schema name for the link.
					String schema = (info[3] != null && info[3].startsWith(" -- ")) ? info[3].substring(4) : info[3];
					data.put("sqlDetailURL", LinkingUtil.getSQLDetailsURL(getContextPath(), target, "oracle_database", schema, info[COL_SQLHASH], info[COL_SQL_ADDRESS], "0", null, null)); 
				}			 

				data.put("iconText", new StringBuffer().append(getContextPath()).append("/").append(info[2]).toString());
				if (expandKey != null)
				{
					data.put("expandable", expandKey);
				}
				// Every node starts with an empty child list, which addChildToParent appends to.
				data.put("nodes", new GenDataObjectList(false));
				data.put("disabled", new Boolean(disabled));
				String objURL = getObjectURL(objType, info[COL_OBJECTOWNER], info[COL_OBJECTNAME]);
				if(objURL != null)
				{
					data.put("objURL", objURL);
				}
				// Key used by getObjectURLAt and getSqlURLAt. Example: instance "1", session "42",
				// id1 "655", id2 "1234" gives "1.42_655_1234".
				data.put("uid", new StringBuffer().append(info[COL_INSTID]).append(".").append(info[COL_SID]).append("_").append(info[COL_ID1]).append("_").append(info[COL_ID2]).toString());
				m_nodeValue = "okNode";
			}
			catch (Exception e)
			{
				logStackTrace(e);
				m_nodeValue = "errNode";
			}
		}
		return data;
	}
	
	/**
	 * Builds a link to the lock page of one instance in the blocking-locks view. The target is the
	 * database name with "_[INST]" and the instance name added.
	 */
	private String getInstLockURL(String instName)
	{
		String controllerPath = "/console/database/em2go/instance/lock";
		 Hashtable params = new Hashtable();
		 params.put("event","doLoad");
		 String target = new StringBuffer().append(getTargetName()).append("_[INST]").append(instName).toString();
		 params.put("target",target);
		 params.put("type","oracle_database");
		 params.put("viewBy","BlockingLocks"); 
		 String url = URLUtil.getURL(new StringBuffer().append(getContextPath()).append(controllerPath).toString(),params,null, true);
	
		 return url;
	}
				
	/**
	 * Returns null for any code outside 1, 2, 4 to 9, 11, 12, 28, 29, 47 and 48. Codes that pass
	 * are mapped to the type string LinkingUtil takes. Example: 2 gives "TABLE", 11 gives
	 * "PACKAGE_BODY", 28 gives "JAVASOURCE", and 48 keeps the empty string.
	 */
	public String getObjectURL(int o, String owner, String name)
	{
		if (o <= 0 || o == 3 || o == 10 || (o >= 13 && o <= 27)
				|| (o >= 30 && o <= 46) || o > 48)
		{
			return null;
		}
		String s = "";
		if (o >= 1 && o <= 2 || o >= 4 && o <= 9 || o == 12)
		{
			s = objectTypes[o];
		}
		else if (o == 11)
		{
			s = "PACKAGE_BODY";
		}
		else if (o == 19 || o == 34)
		{
			s = "TABLE";
		}
		else if (o == 20 || o == 35)
		{
			s = "INDEX";
		}
		else if (o == 28)
		{
			s = "JAVASOURCE";
		}
		else if (o == 29)
		{
			s = "JAVACLASS";
		}
		else if (o == 47)
			s = "RESOURCE_PLAN";

		return LinkingUtil.getObjectURL("view", owner, name, s, getContextPath(), getCancelURL(), getTargetName(), "oracle_database");
	}
	
	protected String getCancelURL()
	{
		return LinkingUtil.getBlockingLocksURLforCancel(getContextPath(), getTargetName(), getTargetType());
	}	
	
	public int getColumnCount()
	{
		return columnTypes.length;
	}

	public int getColumnType(int columnIndex)
	{
		return columnTypes[columnIndex];
	}

	public String[] getColumnNames()
	{
		// Each key is looked up in the current locale. ResourceBundle.getString throws if a key is
		// missing.
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		String[] newcol = new String[columnNames.length];
		for (int i = 0; i < columnNames.length; i++)
		{
			newcol[i] = rb.getString(columnNames[i]);
		}
		return newcol;
	}

	public int getColumnSortingStatus(int columnIndex)
	{
		return sortingStatus[columnIndex];
	}

	public int getRowCount()
	{
		// Counts only the rows that passed the current filter and were placed in tree order, not
		// every row fetched.
		return m_otopLocks == null ? 0 : m_otopLocks.size();
	}

	/**
	 * Maps each display column to its raw row index. For example, column 2 shows the session id at
	 * index 4 and column 13 shows the time at index 18. Column 5 shows a "0" SQL hash as empty.
	 * Any exception, such as a bad row index, gives null.
	 */
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		try
		{
			if (columnIndex == 0)
				return new String(((String[]) m_otopLocks.get(rowIndex))[3]);
			else if (columnIndex == 1)
				return new String(((String[]) m_otopLocks.get(rowIndex))[5]);
			else if (columnIndex == 2)
				return new String(((String[]) m_otopLocks.get(rowIndex))[4]);
			else if (columnIndex == 3)
				return new String(((String[]) m_otopLocks.get(rowIndex))[6]);
			else if (columnIndex == 4)
				return new String(((String[]) m_otopLocks.get(rowIndex))[7]);
			else if (columnIndex == 5)
			{
				String sqlHash = new String(((String[]) m_otopLocks.get(rowIndex))[19]);
				if ("0".equals(sqlHash))
					sqlHash = "";
				return sqlHash;
			}
			else if (columnIndex == 6)
				return new String(((String[]) m_otopLocks.get(rowIndex))[8]);
			else if (columnIndex == 7)
				return new String(((String[]) m_otopLocks.get(rowIndex))[9]);
			else if (columnIndex == 8)
				return new String(((String[]) m_otopLocks.get(rowIndex))[10]);
			else if (columnIndex == 9)
				return new String(((String[]) m_otopLocks.get(rowIndex))[14]);
			else if (columnIndex == 10)
				return new String(((String[]) m_otopLocks.get(rowIndex))[13]);
			else if (columnIndex == 11)
				return new String(((String[]) m_otopLocks.get(rowIndex))[11]);
			else if (columnIndex == 12)
				return new String(((String[]) m_otopLocks.get(rowIndex))[12]);
			else if (columnIndex == 13)
				return new String(((String[]) m_otopLocks.get(rowIndex))[18]);

			// Display columns above 13 read the raw row cell with the same index.
			return new String(((String[]) m_otopLocks.get(rowIndex))[columnIndex]);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Writes into the raw row array at columnIndex directly, not through the display mapping
	 * getDataAt uses.
	 */
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
		String[] s = (String[]) m_otopLocks.get(rowIndex);
		s[columnIndex] = (String) obj;
	}

	public String[] getObjectAt(int row)
	{ 
		return (String[]) m_otopLocks.get(row);
		}

	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		return true;
	}

	public boolean isColumnHidden(int column)
	{
		return false;
	}

	/**
	 * Converts a metric result into String arrays. The first row sets the column count for all
	 * rows, and a null cell becomes "". A null result or null row vector gives null, and zero rows
	 * give an empty list.
	 */
	public static ArrayList getArrayListResultSet(MetricResult metResult)
    {
        if(metResult == null){
            return null;
        }
        Vector vRowsVec = metResult.getValueRows();
        ArrayList<String[]> finalResult = new ArrayList<String[]>();
        if(vRowsVec == null){
            return null;
        }
        ValueRow currRow;
        int rowCount = vRowsVec.size();
        Vector valuesVec = null;
        int colCount = -1;
        String strResult[];
        MetricValue currVal = null;

        //For each row
        for(int rowNum = 0; rowNum < rowCount; rowNum++ ){
            currRow = (ValueRow)vRowsVec.elementAt(rowNum);
            valuesVec = currRow.getValues();

            if(colCount == -1){
                colCount= valuesVec.size();
            }
            //For each column
            strResult = new String[colCount];
            for( int colNum = 0 ; colNum < colCount; colNum++){
                currVal = (MetricValue)valuesVec.elementAt(colNum);
                if(currVal != null)
                    strResult[colNum] = currVal.getContents();
                else
                    strResult[colNum]  ="";
            }
            finalResult.add(strResult);
        }

        return finalResult;
}
	/**
	 * The TwoDDataSource row-changing operations, down to sort, do nothing. isReadOnly reports
	 * every cell as read-only.
	 */
	public void addRows(int howMany)
	{
	}

	public void insertRowAt(int index)
	{
	}

	public void removeRowAt(int index)
	{
	}

	public void removeAllRows()
	{

	}

	public void moveRow(int oldIndex, int newIndex)
	{
	}

	public void sort(int columnIndex, boolean ascending)
	{
}

	public int getMaximumLength (int columnIndex)
	{
		// Same limit for every column.
		return 30 ;
	}

	public java.text.DateFormat getDateFormat(int columnIndex)
	{
		return null ;
	}

	public String[] getEnumValues(int columnIndex)
	{
		return null ;
	}
	
	
	
	class RowComparator
		implements Comparator
	{

		public RowComparator()
		{
		}

		public boolean equals(Object obj)
		{
			return true;
		}

		/**
		 * Compares the session ids at index 4 as numbers, so "9" sorts before "10" where string
		 * order would not. If either id fails to parse, the two strings are compared instead and
		 * the error is logged.
		 */
		public int compare(Object o1, Object o2)
		{
			String col1[] = (String[])o1;
			String col2[] = (String[])o2;
			String s1 = col1[4];
			String s2 = col2[4];
			int res =-1;
			try
			{
				res = (new Integer(s1)).compareTo(new Integer(s2));
			}
			catch(Exception e)
			{
				res = s1.compareTo(s2);
				s_log.error(e, e);
			}
			return res;
		}
	}

}
