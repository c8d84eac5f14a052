/*
 * Holds the state of a form that creates or edits a cluster target: the cluster name, the hosts
 * already in the cluster, the hosts the user selected, and the remaining available hosts with
 * their agent URLs. A non-null name at construction puts it in update mode, where the name is
 * fixed; otherwise it is in add mode. initialize must run before the host lists, the added or
 * deleted hosts or the agent URLs are used, since it creates them from the repository.
 * initAllClusterNHosts separately loads which cluster each host belongs to.
 */
package oracle.sysman.emo.rac.clscfg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

public class ClusterCFG
{
	public static final String CLUSTER_TYPE = "cluster";
	public static final String HOST_TYPE = "host";
	public static final String AS_CLUSTER_MEMBER = "cluster_member";

	protected static final short EDIT_MODE_ADD = 0;
	protected static final short EDIT_MODE_UPDATE = 1;

	/**
	 * Set to EDIT_MODE_ADD or EDIT_MODE_UPDATE by the constructor and not changed afterward.
	 */
	protected short m_editMode;

	protected String m_clusterName = null;
	protected Vector m_clusterHosts = null;
	protected Vector m_availHosts = null;
	protected Vector m_selHosts = null;
	protected Hashtable m_emdUrls = null;

	// host-cluster map
	protected Hashtable m_hostClusterMap = null;
	// all discovered clusters
	protected Vector m_allClusters = null;

	public ClusterCFG()
	{
		m_editMode = EDIT_MODE_ADD;
	}

	public ClusterCFG(String clsname)
	{
		m_clusterName = clsname;
		if (clsname != null)
		{
			m_editMode = EDIT_MODE_UPDATE;
		}
		else
		{
			m_editMode = EDIT_MODE_ADD;
		}

	}

	public void initialize(Connection repCon)
			throws SQLException, SAXException
	{
		m_selHosts = new Vector();
		m_availHosts = new Vector();
		m_emdUrls = new Hashtable();
		m_clusterHosts = new Vector();

		// get current lists
		if (m_clusterName != null)
		{
			Vector hstVec = MemberRefreshREPUtil.getChildTargetsFromRep
								(repCon, CLUSTER_TYPE, m_clusterName);
			// An empty member list is allowed for a registered cluster; only a name that is not in
			// the repository fails.
			if (hstVec.size() == 0)
			{
				// no members found, check if the cluster is registered
				TargetInstance cls = MemberRefreshREPUtil.getTargetFromRep
										 (repCon, CLUSTER_TYPE, m_clusterName);
				if (cls == null)
					throw new SQLException(m_clusterName
										   + " is not found in the repository.");
			}
			for (int i = 0; i < hstVec.size(); i++)
			{
				String hst = ( (TargetInstance) hstVec.elementAt(i)).getName();
				m_clusterHosts.addElement(hst);
			}
			// The selection starts as the current members, so nothing counts as added or deleted
			// until the selection changes.
			m_selHosts.addAll(m_clusterHosts);
		}

		// get all available hosts and their agent url
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			stmt = repCon.prepareStatement(
				"SELECT target_name, emd_url FROM mgmt_targets WHERE" +
				" target_type = 'host' order by target_name");
			result = stmt.executeQuery();

			while (result.next())
			{
				String hst = result.getString(1);
				String emd = result.getString(2);
				// Hosts without an agent URL are skipped, so every available host has a URL entry.
				if (hst != null && emd != null)
				{
					m_availHosts.addElement(hst);
					m_emdUrls.put(hst, emd);
				}
			}
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		// Removing the selected hosts keeps a host from appearing in both the available and the
		// selected lists.
		for (int i = 0; i < m_selHosts.size(); i++)
		{
			m_availHosts.remove(m_selHosts.elementAt(i));
		}
	}

	/**
	 * Returns the elements of vec1 that are not in vec2, in vec1's order and with duplicates kept;
	 * for example, vec1 [a, b, c] and vec2 [b] give [a, c].
	 */
	protected Vector getExcludedElements(Vector vec1, Vector vec2)
	{
		Vector rst = new Vector();
		if (vec2.size() == 0)
		{
			rst.addAll(vec1);
		}
		else
		{
			for (int i = 0; i < vec1.size(); i++)
			{
				Object o = vec1.elementAt(i);
				if (!vec2.contains(o))
				{
					rst.addElement(o);
				}
			}
		}
		return rst;
	}

	public Vector getDeletedHosts()
	{
		return getExcludedElements(m_clusterHosts, m_selHosts);
	}

	/**
	 * In add mode the current member list is empty, so every selected host counts as added.
	 */
	public Vector getAddedHosts()
	{
		return getExcludedElements(m_selHosts, m_clusterHosts);
	}

	public void setClusterName(String s)
	{
		// cluster name can only be changed in add mode
		if (m_editMode == EDIT_MODE_ADD)
		{
			if (s != null)
			{
				s = s.trim();
			}
			m_clusterName = s;
		}
	}

	public String getClusterName()
	{
		return m_clusterName;
	}

	public void setAvailHosts(Vector v)
	{
		m_availHosts = v;
	}

	public Vector getAvailHosts()
	{
		return m_availHosts;
	}

	public void setSelHosts(Vector v)
	{
		m_selHosts = v;
	}

	public Vector getSelHosts()
	{
		return m_selHosts;
	}

	public Hashtable getHostClusterMap()
	{
		return m_hostClusterMap;
	}

	public Vector getAllClusters()
	{
		return m_allClusters;
	}

	// initialize host-cluster map and the list of all clusters
	public void initAllClusterNHosts(Connection repCon)
			throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;

		m_hostClusterMap = new Hashtable();
		m_allClusters = new Vector();

		try
		{
			stmt = repCon.prepareStatement(
				"SELECT member_target_name, composite_target_name FROM mgmt_target_memberships "
				+
				" WHERE "
				+
				"member_target_type = 'host' AND composite_target_type = 'cluster'");

			result = stmt.executeQuery();

			while (result.next())
			{
				String hst = result.getString(1);
				String cls = result.getString(2);
				if (hst != null && cls != null)
				{
					// A host listed under several clusters keeps the last cluster read, while
					// m_allClusters holds each cluster name once, in the order first seen.
					m_hostClusterMap.put(hst, cls);
					if (!m_allClusters.contains(cls))
					{
						m_allClusters.addElement(cls);
					}
				}
			}
		}
		catch (SQLException e)
		{
			// clear map and list when there is error
			m_hostClusterMap = null;
			m_allClusters = null;
			throw e;
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	public boolean isInUpdateMode()
	{
		return EDIT_MODE_UPDATE == m_editMode;
	}

	public boolean isInAddMode()
	{
		return EDIT_MODE_ADD == m_editMode;
	}

	public TargetInstance getClusterTargetInstance()
	{
		return new TargetInstance(CLUSTER_TYPE, m_clusterName);
	}

	public Vector getAddedHostTargetInstances()
	{
		// Get Added Host
		Vector hsts = getAddedHosts();

		Vector rst = new Vector();
		// A single membership object, with the association cluster_member, is shared by all host
		// targets built in this call.
		CompositeTarget memship =
			new CompositeTarget(CLUSTER_TYPE, m_clusterName, AS_CLUSTER_MEMBER);

		for (int i = 0; i < hsts.size(); i++)
		{
			String hst = (String) hsts.elementAt(i);
			TargetInstance tgt = new TargetInstance(HOST_TYPE, hst);

			tgt.addMembership(memship);
			rst.addElement(tgt);
		}
		return rst;
	}

	public String getEmdUrl(String hst)
	{
		// Returns null for a host that had no agent URL or was not read by initialize.
		return (String) m_emdUrls.get(hst);
	}

	public String getEmdUrl(TargetInstance hostTgt)
	{
		return (String) m_emdUrls.get(hostTgt.getName());
	}
}
