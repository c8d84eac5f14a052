package oracle.sysman.emo.rac.mbrfrsh;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.SAXException;

/**
 * Static helpers that read targets, their properties and their memberships from the repository
 * tables. Every method closes its statement and result set in a finally block, so a failing query
 * or nested lookup still releases them.
 */
public class MemberRefreshREPUtil
{
	private static final Category s_log = Category.getInstance("Console.DB.RAC");

	/**
	 * Get info of a target from DB's EM Rep
	 * 
	 * @param conn --
	 *            JDBC connection
	 * @param type --
	 *            type of the target, {?}
	 * @param name --
	 *            name of the target
	 * @return - TargetInstance for the target, which contains info about its
	 *         properties and memberships
	 */
	public static TargetInstance getTargetFromRep(Connection conn, String type, String name) throws SQLException, SAXException
	{
		// Fetches both properties and memberships.
		return getTargetFromRep(conn, type, name, true, true);
	} // ---

	/**
	 * Get info of a target from DB's EM Rep
	 * 
	 * @param conn --
	 *            JDBC connection
	 * @param type --
	 *            type of the target, {?}
	 * @param name --
	 *            name of the target
	 * @param property --
	 *            whether to get properties of the target
	 * @param membership --
	 *            whether to get memberships of the target
	 * @return - TargetInstance for the target, which contains info about its
	 *         properties and memberships
	 */
	public static TargetInstance getTargetFromRep(Connection conn, String type, String name, boolean property, boolean membership) throws SQLException,
			SAXException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		TargetInstance tgt = null;

		try
		{
			// start with the general info of the target
			stmt = conn.prepareStatement("SELECT target_guid, display_name, type_display_name "
					+ "FROM mgmt_targets WHERE target_type = ? AND target_name = ?");

			stmt.setString(1, type);
			stmt.setString(2, name);

			// The guard skips building the log strings when INFO is off.
			if (s_log.isEnabledFor(Priority.INFO))
			{
				s_log
						.info(" - MemberRefreshREPUtil.getTargetFromRep - /* OEM_SQL */ SELECT target_guid, display_name, type_display_name "
								+ "FROM mgmt_targets WHERE target_type = ? AND target_name = ?");
				s_log.info(" - MemberRefreshREPUtil.getTargetFromRep - bound value 1: " + type);
				s_log.info(" - MemberRefreshREPUtil.getTargetFromRep - bound value 2: " + name);
			}
			result = stmt.executeQuery();

			// Only the first matching row is used. With no match the method returns null and no
			// property or membership query runs.
			if (result.next())
			{
				tgt = new TargetInstance(type, name);

				String guid = result.getString(1);
				String displayName = result.getString(2);
				String typeDisplayName = result.getString(3);

				// Null or blank names from the repository are not set on the target.
				if (displayName != null && !displayName.trim().equals(""))
					tgt.setDisplayName(displayName);

				if (typeDisplayName != null && !typeDisplayName.trim().equals(""))
					tgt.setTypeDisplayName(typeDisplayName);

				// targetprpoerty and membership part
				if (property)
					getPropertiesOfTarget(conn, tgt, guid);

				// Properties are looked up by the GUID from this row, memberships by type and
				// name.
				if (membership)
					getMembershipsOfTarget(conn, tgt);
			}//--
		}finally{
			JDBCUtil.close(stmt, result);
		}

		return tgt;
	}// ---

	/**
	 * Get properties of a target 
	 * 
	 * @param conn -
	 *            JDBC connection
	 * @param tgt -
	 *            Target Instance, to which properties will be added
	 * @param guid -
	 *            GUID of the target
	 */
	public static void getPropertiesOfTarget(Connection conn, TargetInstance tgt, String guid) throws SQLException, SAXException
	{
		TargetProperties props = tgt.getProperties();
		PreparedStatement stmt = null;
		ResultSet result = null;

		try{		
			// A null or blank GUID switches to a join on type and name, so callers without a GUID
			// still get properties.
			if (guid != null && !guid.trim().equals(""))
			{
				stmt = conn.prepareStatement("SELECT property_name, property_value FROM mgmt_target_properties" 
						+ " WHERE target_guid = ?");			
				stmt.setString(1, guid);
				
				if (s_log.isEnabledFor(Priority.INFO))
				{
					s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - /* OEM_SQL */ SELECT property_name, property_value FROM mgmt_target_properties" 
							+ " WHERE target_guid = ?");
					s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - bound value 1: " + guid);
				}
				
			}else{ // no guid: look up by type and name
				stmt = conn.prepareStatement("SELECT property_name, property_value FROM mgmt_targets t, mgmt_target_properties p"
						+ " WHERE t.target_guid = p.target_guid AND target_type = ? AND target_name = ?");
				stmt.setString(1, tgt.getType());
				stmt.setString(2, tgt.getName());
				
				if (s_log.isEnabledFor(Priority.INFO))
				{
					s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - /* OEM_SQL */ SELECT property_name, property_value FROM mgmt_targets t, mgmt_target_properties p"
							+ " WHERE t.target_guid = p.target_guid AND target_type = ? AND target_name = ?");
					s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - bound value 1: " + tgt.getType());
					s_log.info(" - MemberRefreshREPUtil.getPropertiesOfTarget - bound value 2: " + tgt.getName());
				}
			}//--
			
			result = stmt.executeQuery();			
	
			while (result.next())
			{
				String propName = result.getString(1);
				String propValue = result.getString(2);
	
				// Rows with a null or whitespace-only name or value are skipped rather than
				// stored.
				if (propName != null && propValue != null && !propName.trim().equals("") && !propValue.trim().equals(""))
					props.setValue(propName, propValue);				
			}//--
		}finally{
			JDBCUtil.close(stmt, result);
		}
		
	}// ---

	/**
	 * Get parent(s) of a specific target from DB's EM Rep, and add them to the
	 * target object
	 * 
	 * @param conn -
	 *            JDBC connection
	 * @param childTgt -
	 *            TargetInstance, to which parents will be added
	 */
	public static void getMembershipsOfTarget(Connection conn, TargetInstance childTgt) throws SQLException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		try{		
			// Looks up rows where this target is the member, i.e. its parents.
			stmt = conn.prepareStatement("SELECT composite_target_type, composite_target_name, association "
					+ "FROM mgmt_target_memberships WHERE member_target_type = ? AND member_target_name = ?");
	
			stmt.setString(1, childTgt.getType());
			stmt.setString(2, childTgt.getName());
	
			if (s_log.isEnabledFor(Priority.INFO))
			{
				s_log.info(" - MemberRefreshREPUtil.getMembershipsOfTarget - /* OEM_SQL */ SELECT composite_target_type, composite_target_name, association "
						+ "FROM mgmt_target_memberships WHERE member_target_type = ? AND member_target_name = ?");
				s_log.info(" - MemberRefreshREPUtil.getMembershipsOfTarget - bound value 1: " + childTgt.getType());
				s_log.info(" - MemberRefreshREPUtil.getMembershipsOfTarget - bound value 2: " + childTgt.getName());
			}
			result = stmt.executeQuery();
	
			// there may be more than 1 parent, i.e. more than 1 rows
			while (result.next())
			{
				String pType = result.getString(1);
				String pName = result.getString(2);
				String association = result.getString(3);
	
				// Rows missing a parent type or name are dropped. Each remaining row adds one
				// membership, with no check for repeats.
				if (pType != null && pName != null && !pType.trim().equals("") && !pName.trim().equals(""))
				{
					if (association != null && association.equals("")) // "" == null for oracle at least
						association = null;
	
					CompositeTarget comp = new CompositeTarget(pType, pName, association);
					childTgt.addMembership(comp);
				}//--
			}//--
		}finally{
			JDBCUtil.close(stmt, result);
		}
	}// ---

	/**
	 * Get children of a composite target from DB's EM Rep
	 * 
	 * @param conn --
	 *            JDBC connection
	 * @param type --
	 *            type of the target, {?}
	 * @param name --
	 *            name of the target
	 * @return Vector of Targetinstance for the target chidren of the composite
	 *         target
	 */
	public static Vector getChildTargetsFromRep(Connection conn, String type, String name) throws SQLException, SAXException
	{
		return getChildTargetsFromRep(conn, type, name, true, true);
	}// ---

	/**
	 * Get children of a composite target from DB's EM Rep
	 * 
	 * @param conn --
	 *            JDBC connection
	 * @param type --
	 *            type of the target, {?}
	 * @param name --
	 *            name of the target
	 * @param property --
	 *            whether to get properties of the target
	 * @param membership --
	 *            whether to get memberships of the target
	 * @return Vector of Targetinstance for the target chidren of the composite
	 *         target
	 */
	public static Vector getChildTargetsFromRep(Connection conn, String type, String name, boolean property, boolean membership) throws SQLException,
			SAXException
	{
		// Each child is loaded with a nested getTargetFromRep while this result set is still open,
		// so the connection must allow several open statements. With both flags set, n children
		// cost 1 + 3n queries, e.g. 4 children give 13.
		Vector rst = new Vector();

		PreparedStatement stmt = null;
		ResultSet result = null;
		
		try{		
			// The mirror of the membership query: here this target is the composite and each row
			// is a child.
			stmt = conn.prepareStatement("SELECT member_target_type, member_target_name, association "
					+ "FROM mgmt_target_memberships WHERE composite_target_type = ? AND composite_target_name = ?");
	
			stmt.setString(1, type);
			stmt.setString(2, name);
	
			if (s_log.isEnabledFor(Priority.INFO))
			{
				s_log.info(" - MemberRefreshREPUtil.getChildTargetsFromRep - /* OEM_SQL */ SELECT member_target_type, member_target_name, association "
						+ "FROM mgmt_target_memberships WHERE composite_target_type = ? AND composite_target_name = ?");
				s_log.info(" - MemberRefreshREPUtil.getChildTargetsFromRep - bound value 1: " + type);
				s_log.info(" - MemberRefreshREPUtil.getChildTargetsFromRep - bound value 2: " + name);
			}
			result = stmt.executeQuery();
	
			// there may be more than 1 child, i.e. more than 1 rows
			while (result.next())
			{
				String memberType = result.getString(1);
				String memberName = result.getString(2);
	
				// A child with no row in mgmt_targets is added as null, so callers must expect
				// null elements.
				if (memberType != null && memberName != null && !memberType.trim().equals("") && !memberName.trim().equals(""))
					rst.addElement(getTargetFromRep(conn, memberType, memberName, property, membership));
			}//--
		}finally{
			JDBCUtil.close(stmt, result);
		}
		
		return rst;
	}// ---

	/**
	 * Get a list of possible OracleHome values of a RAC Cluster from DB's EM Rep
	 */
	public static Vector getRACOracleHomesInClusterFromRep(Connection conn, String clusterName) throws SQLException, SAXException
	{
		// Collects the OracleHome property of every rac_database target whose ClusterName equals
		// clusterName. Duplicates are kept, so two databases sharing one home yield it twice. No
		// match gives an empty vector.
		Vector rst = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		try{		

			stmt = conn.prepareStatement("SELECT property_value FROM mgmt_target_properties "
					+ " WHERE property_name = 'OracleHome' AND target_guid IN "
					+ " (SELECT t.target_guid FROM mgmt_targets t, mgmt_target_properties p"
					+ "     WHERE t.target_guid = p.target_guid AND target_type = 'rac_database' AND"
					+ "     property_name = 'ClusterName' AND property_value = ?)");
			stmt.setString(1, clusterName);
	
			if (s_log.isEnabledFor(Priority.INFO))
			{
				s_log.info(" - MemberRefreshREPUtil.getRACOracleHomesInClusterFromRep - /* OEM_SQL */ SELECT property_value FROM mgmt_target_properties "
						+ " WHERE property_name = 'OracleHome' AND target_guid IN "
						+ " (SELECT t.target_guid FROM mgmt_targets t, mgmt_target_properties p"
						+ "     WHERE t.target_guid = p.target_guid AND target_type = 'rac_database' AND"
						+ "     property_name = 'ClusterName' AND property_value = ?)");

				s_log.info(" - MemberRefreshREPUtil.getRACOracleHomesInClusterFromRep - bound value 1: " + clusterName);
			}
			result = stmt.executeQuery();
	
			// there may be more than 1 home, i.e. more than 1 rows
			while (result.next())
			{
				String oracleHome = result.getString(1);
				if (oracleHome != null && !oracleHome.trim().equals(""))
					rst.addElement(oracleHome);
			}//--
		}finally{
			JDBCUtil.close(stmt, result);
		}
		return rst;
	}// ---
}// ---
