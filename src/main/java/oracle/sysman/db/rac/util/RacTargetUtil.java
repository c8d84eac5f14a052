/*
 * Static helpers that answer questions about cluster databases, their instances and cluster hosts
 * for web pages, by reading management repository tables and calling repository PL/SQL packages.
 * Most lookups come in pairs. A PageInfo or servlet-context variant checks the CacheManager
 * service under a key made from target name, type and a suffix. On a miss it gets a repository
 * connection through getRepConnection and delegates to the Connection variant, which runs the SQL.
 * Target names carrying the _[INST] or _[CONN] markers are resolved by string parsing alone, and
 * in DB-admin-only logins several methods query the monitored database's v$ views through the
 * login's EMConnection instead.
 */
package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds no instance state; the only shared mutable state is the CacheManager service in the
 * servlet context, whose entries all of these methods read and write under string keys.
 */
public class RacTargetUtil
{
	public static final String RAC_PROP_CLUSTERNAME = "ClusterName";

	public static final String RAC_PROP_MACHINENAME = "MachineName";

	public static final String RAC_PROP_ORACLEHOME = "OracleHome";

	public static final String RAC_PROP_PORT = "Port";

	public static final String RAC_PROP_SID = "SID";

	public static final String RAC_PROP_SERVICENAME = "ServiceName";

	public static final String RAC_DPROP_DBNAME = "DBName";

	public static final String RAC_DPROP_DBVERSION = "Version";

	public static final String RAC_DPROP_ARCHIVEMODE = "log_archive_mode";

	/**
	 * Marker inside a target name. getRacTargetName takes the text before it as the cluster
	 * database name and getRacInstName takes the text after it, so "sales_[INST]sales1" gives
	 * "sales" and "sales1".
	 */
	public static final String RAC_INST_PATTERN = "_[INST]";

	/**
	 * Marker after which getConnectionString reads a connect string, up to a following _[INST] if
	 * there is one; isRac treats any name containing it as a cluster target.
	 */
	public static final String RAC_CONN_PATTERN = "_[CONN]";

	public static final long CACHE_TIME = 900000;
	// 15 minutes in milliseconds
	public static String instQuery = "select instance_number, instance_name from gv$instance order by inst_id";

	/**
	 * Read by getTotalInsts, which takes the count of distinct redo threads in v$log as the number
	 * of instances.
	 */
	public static String instNumQuery = "select count(distinct thread#) from v$log";

	/**
	 * Logger category shared by every method here; logStackTrace receives it as an argument rather
	 * than reading the field.
	 */
	public static Category s_log = Category.getInstance("db.rac");

	/**
	 * Integer.parseInt throws on null as well as on non-numeric text, and both cases are caught,
	 * so null, "abc" and "-1" all get the label for state -1.
	 */
	public static String getTrafficStatusStr(String status,
			java.util.Locale locale)
	{
		int state = -1;
		try
		{
			state = Integer.parseInt(status);
		} catch (Exception e)
		{
			state = -1;
		}

		return MetricUtil.getAvailabilityLabel(locale, state);
	}

	/**
	 * Passes the numeric state straight through, with no -1 substitution.
	 */
	public static String getTrafficStatusStr(int status,
			java.util.Locale locale)
	{
		return MetricUtil.getAvailabilityLabel(locale, status);
	}

	/**
	 * Parses the status the same way as getTrafficStatusStr. contextPath is concatenated as given,
	 * with no slash inserted, unlike getDBImage and getSeveritySource.
	 */
	public static String getTrafficImage(String status, String contextPath)
	{
		int state = -1;
		try
		{
			state = Integer.parseInt(status);
		} catch (Exception e)
		{
			state = -1;
		}
		return contextPath + MetricUtil.getAvailTrafficIconSource(state);
	}

	/**
	 * Example: contextPath "/em" with status "MOUNTED" gives "/em/images/trafficYellow.gif". The
	 * match is case-sensitive, so "open" or any status other than OPEN, MOUNTED or STARTED selects
	 * the red image.
	 */
	public static String getDBImage(String status, String contextPath)
	{
		String imageName = contextPath;
		// Adds a separator only when missing, so "/em" and "/em/" produce the same path.
		if (!imageName.endsWith("/"))
			imageName += "/";

		if (status.equals("OPEN"))
			imageName += "images/trafficGreen.gif";
		else if (status.equals("MOUNTED"))
			imageName += "images/trafficYellow.gif";
		else if (status.equals("STARTED"))
			imageName += "images/trafficYellow.gif";
		else
			imageName += "images/trafficRed.gif";

		return imageName;
	}

	/**
	 * Maps codes 15, 20 and 25 to the ok, warning and critical images and every other code to
	 * unknown.gif. Example: (25, "/em/") gives "/em/images/criticalind_status.gif".
	 */
	public static String getSeveritySource(int statusCode, String contextPath)
	{
		String source = contextPath;
		if (!source.endsWith("/"))
			source += "/";

		switch (statusCode)
		{
			case 20:
				source += "images/warning.gif";
				break;
			case 25:
				source += "images/criticalind_status.gif";
				break;
			case 15:
				source += "images/okind_status.gif";
				break;
			default:
				source += "images/unknown.gif";
				break;
		}

		return source;
	}

	/**
	 * Writes msg followed by the throwable's message, but no stack frames, and only when debug is
	 * enabled for the given category; otherwise nothing is logged.
	 */
	public static final void logStackTrace(Category s_log, String msg,
			Throwable t)
	{
		if (s_log.isDebugEnabled())
			s_log.debug(msg + t.getMessage());
	}

	/**
	 * Runs the property query on every call, with no cache. The connection variant never returns
	 * null, so a null result means the property row is absent or the query failed before reaching
	 * it.
	 */
	public static String getPropValue(Connection conn, String target,
			String type, String propName)
	{
		Hashtable props = null;
		String value;
		props = getPropValues(conn, target, type);
		if (props == null)
			return null;

		value = (String) props.get(propName);
		return value;
	}

	/**
	 * Reads through the cached property table, so repeated lookups for one target and type cost at
	 * most one query. Returns null when no repository connection is available or the property is
	 * absent.
	 */
	public static String getPropValue(PageInfo pageInfo, String target,
			String type, String propName)
	{
		Hashtable props = null;
		String value;
		props = getPropValues(pageInfo, target, type);
		if (props == null)
			return null;

		value = (String) props.get(propName);
		return value;
	}

	/**
	 * Servlet-context form of the cached lookup; it shares the cache key with the PageInfo form,
	 * so either one can fill the entry the other reads.
	 */
	public static String getPropValue(ServletContext context,
			HttpServletRequest request, String target, String type,
			String propName)
	{
		Hashtable props = null;
		String value;
		props = getPropValues(context, request, target, type);
		if (props == null)
			return null;

		value = (String) props.get(propName);
		return value;
	}

	/**
	 * Cache key example: target "sales", type "rac_database" gives "salesrac_databasepropValues".
	 * The connection variant always returns a table, so an empty one from a failed query is cached
	 * too. With no repository connection, for instance in DB-admin-only mode, it returns null and
	 * caches nothing.
	 */
	public static Hashtable getPropValues(PageInfo pageInfo, String target,
			String type)
	{
		CacheManager cacheManager = null;
		Connection conn = null;
		Hashtable values;
		cacheManager = (CacheManager) ServiceUtil.getService(pageInfo
				.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "propValues";
		values = (Hashtable) cacheManager.getCachedObject(key);
		if (values == null)
		{
			conn = getRepConnection(pageInfo);
			if (conn == null)
				return values;
			values = getPropValues(conn, target, type);
			if (values != null)
				cacheManager.setCachedObject(key, values);
		}
		return values;
	}

	/**
	 * Same flow as the PageInfo variant, but the connection is taken from the given context and
	 * request.
	 */
	public static Hashtable getPropValues(ServletContext context,
			HttpServletRequest request, String target, String type)
	{
		CacheManager cacheManager = null;
		Connection conn = null;
		Hashtable values;
		cacheManager = (CacheManager) ServiceUtil.getService(context,
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "propValues";
		values = (Hashtable) cacheManager.getCachedObject(key);
		if (values == null)
		{
			conn = getRepConnection(context, request);
			if (conn == null)
				return values;
			values = getPropValues(conn, target, type);
			if (values != null)
				cacheManager.setCachedObject(key, values);
		}
		return values;
	}

	/**
	 * Reads every name/value property row of the single target matched by name and type from the
	 * repository tables. Returns an empty table for a null connection.
	 */
	public static Hashtable getPropValues(Connection conn, String target,
			String type)
	{
		Hashtable props = new Hashtable();
		String sql = null;
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			if (conn == null)
			{
				return props;
			}
			sql = "select prop.property_name, prop.property_value"
					+ " from mgmt_target_properties prop, mgmt_targets tgt"
					+ " where tgt.target_name =? and tgt.target_type=?"
					+ " and tgt.target_guid=prop.target_guid";
			// The statement is created with prepareCall and cast to the Oracle callable type, but
			// only PreparedStatement methods are used on it afterwards.
			stmt = (OracleCallableStatement) conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			result = stmt.executeQuery();

			while (result != null && result.next())
			{
				String val = result.getString(2);
				// Hashtable rejects null values, so a null property value is stored as "". A later
				// get then returns "" for a null value but null for a property that has no row.
				if (val == null)
					val = "";
				props.put(result.getString(1), val);
			}
		} catch (SQLException e)
		{
			// the properties read so far are returned
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return props;
	}

	/**
	 * Calls emd_rac.get_db_dyn_properties with target and type as inputs and three VARCHAR
	 * outputs: parameter 3 is stored as Version, 4 as DBName and 5 as log_archive_mode. On an
	 * SQLException the failure is logged at debug level and the table comes back empty.
	 */
	public static Hashtable getDynPropValues(Connection conn, String target,
			String type)
	{
		Hashtable props = new Hashtable();

		String sql = null;
		OracleCallableStatement stmt = null;
		ResultSet result = null;

		try
		{
			if (conn == null)
			{
				return props;
			}
			sql = "begin emd_rac.get_db_dyn_properties(?,?,?,?,?); end;";
			stmt = (OracleCallableStatement) conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.registerOutParameter(5, Types.VARCHAR);

			result = stmt.executeQuery();

			props.put(RAC_DPROP_DBVERSION, stmt.getString(3));
			props.put(RAC_DPROP_DBNAME, stmt.getString(4));
			props.put(RAC_DPROP_ARCHIVEMODE, stmt.getString(5));

		} catch (SQLException e)
		{
			logStackTrace(s_log, "RacTargetUtil:getDynPropValues:", e);
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return props;
	}

	/**
	 * Cached under a separate "DynPropValues" suffix, so the dynamic and static property tables of
	 * one target never overwrite each other. A null connection returns null without caching.
	 */
	public static Hashtable getDynPropValues(PageInfo pageInfo, String target,
			String type)
	{
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");

		String key = target + type + "DynPropValues";
		Hashtable values = (Hashtable) cacheManager.getCachedObject(key);
		if (values == null)
		{
			Connection conn = getRepConnection(pageInfo);
			if (conn == null)
				return values;
			values = getDynPropValues(conn, target, type);
			if (values != null)
				cacheManager.setCachedObject(key, values);
		}

		return values;
	}

	/**
	 * Returns null when no table could be obtained or the named property is not among the three
	 * dynamic ones.
	 */
	public static String getDynPropValue(PageInfo pageInfo, String target,
			String type, String propName)
	{
		Hashtable props = null;
		String value;
		props = getDynPropValues(pageInfo, target, type);
		if (props == null)
			return null;

		value = (String) props.get(propName);
		return value;
	}

	/**
	 * The connection may be null, and in that case the connection variant returns without touching
	 * metaConn.
	 */
	public static final void setRacAddress(PageInfo pageInfo, String target,
			String type, DBMetaConnection metaConn)
	{
		Connection conn = getRepConnection(pageInfo);
		setRacAddress(conn, target, type, metaConn);
	}

	/**
	 * Yields "" when no repository connection is available.
	 */
	public static final String getRacTNSAddress(PageInfo pageInfo,
			String target, String type)
	{
		Connection conn = getRepConnection(pageInfo);
		return getRacTNSAddress(conn, target, type);
	}

	/**
	 * Adds one host/port/SID address per member of the composite target to metaConn, then sets its
	 * service name. Members come from getComps. Each member is looked up under the member type
	 * from getCompType, so rac_database members are read as oracle_database and cluster members as
	 * host.
	 */
	public static final void setRacAddress(Connection conn, String target,
			String type, DBMetaConnection metaConn)
	{
		String[] hosts = null;
		String[] ports = null;
		String[] sids = null;
		String sql = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		Vector comps = new Vector();
		String serviceName;
		try
		{
			if (conn == null)
			{
				return;
			}
			comps = getComps(conn, target, type);
			// The three arrays are indexed like comps, so hosts[i], ports[i] and sids[i] all
			// describe member i. A missing property leaves null in its slot, and that null is
			// passed to metaConn.
			hosts = new String[comps.size()];
			ports = new String[comps.size()];
			sids = new String[comps.size()];

			String compType = getCompType(type);
			serviceName = getServiceName(conn, target, type);

			s_log.info("RAcTargetUtil: serviceName for target" + target
					+ " is:" + serviceName);

			for (int i = 0; i < comps.size(); i++)
			{
				// Only the MachineName, Port and SID rows are selected; the if chain below routes
				// each row to its array by name.
				sql = "select prop.property_name, prop.property_value"
						+ " from mgmt_target_properties prop, mgmt_targets tgt"
						+ " where " + " tgt.target_name = ?"
						+ " and tgt.target_type = ?" + " and "
						+ " tgt.target_guid = prop.target_guid and "
						+ " prop.property_name in ('" + RAC_PROP_MACHINENAME
						+ "','" + RAC_PROP_PORT + "','" + RAC_PROP_SID + "')";
				stmt = conn.prepareStatement(sql);
				stmt.setString(1, (String) comps.elementAt(i));
				stmt.setString(2, compType);
				result = stmt.executeQuery();
				String prop;
				while (result != null && result.next())
				{
					prop = result.getString(1);
					if (prop.equals(RAC_PROP_MACHINENAME))
						hosts[i] = result.getString(2);
					else if (prop.equals(RAC_PROP_PORT))
						ports[i] = result.getString(2);
					else if (prop.equals(RAC_PROP_SID))
						sids[i] = result.getString(2);
				}
				// Closed on every pass because stmt and result are reassigned on the next one; the
				// finally block only sees the last pair.
				JDBCUtil.close(stmt, result);
			}

			// Addresses are added only after all member queries succeed, so an SQLException in any
			// query returns with metaConn left unchanged.
			for (int i = 0; i < comps.size(); i++)
			{
				metaConn.addAddressList(hosts[i], ports[i], sids[i]);
			}
			metaConn.setServiceName(serviceName);
		} catch (SQLException e)
		{
			logStackTrace(s_log, "RacTargetUtil:getRacTNSAddress:", e);
			return;
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Example: ServiceName "sales,sales_x" with DBDomain "corp" gives "sales.corp". A missing or
	 * empty ServiceName falls back to the DBName property. Each call to getPropValue runs its own
	 * query, so this method issues up to three.
	 */
	public static final String getServiceName(Connection conn, String target,
			String type)
	{
		String serviceName = getPropValue(conn, target, type,
				RAC_PROP_SERVICENAME);
		if (serviceName == null || serviceName.equals(""))
		{
			serviceName = getPropValue(conn, target, type, RAC_DPROP_DBNAME);
		} else
		{
			// Keeps only the first entry of a comma-separated list of services.
			int ind = serviceName.indexOf(",");
			if (ind != -1)
				serviceName = serviceName.substring(0, ind);
		}

		// The domain is appended only when the name does not already end with it. An empty
		// DBDomain matches endsWith("") and adds nothing, and a null service name stays null.
		String dbDomain = getPropValue(conn, target, type, "DBDomain");
		if (serviceName != null && dbDomain != null)
		{
			if (!serviceName.endsWith(dbDomain))
			{
				serviceName += "." + dbDomain;
			}
		}

		s_log.info("##Servicename for target " + target + "(" + type + ") is:"
				+ serviceName);
		return serviceName;
	}

	/**
	 * Builds a load-balanced TCP descriptor over all members. Example: members on h1:1521 and
	 * h2:1522 with service "sales.corp" give
	 * "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(ADDRESS=(PROTOCOL=TCP)(HOST=h2)(PORT=1522))(LOAD_BALANCE=yes))(CONNECT_DATA=(SERVICE_NAME=sales.corp)))".
	 */
	public static final String getRacTNSAddress(Connection conn,
			String target, String type)
	{
		String[] hosts = null;
		String[] ports = null;
		String[] sids = null;
		String sql = null;
		String tnsAddress = "";
		PreparedStatement stmt = null;
		ResultSet result = null;
		Vector comps = new Vector();
		String serviceName;
		try
		{
			if (conn == null)
			{
				return tnsAddress;
			}
			comps = getComps(conn, target, type);
			hosts = new String[comps.size()];
			ports = new String[comps.size()];
			sids = new String[comps.size()];

			String compType = getCompType(type);
			serviceName = getServiceName(conn, target, type);

			s_log.info("RAcTargetUtil: serviceName for target" + target
					+ " is:" + serviceName);

			// Same per-member property lookup as setRacAddress; missing values appear as the text
			// "null" in the descriptor.
			for (int i = 0; i < comps.size(); i++)
			{
				sql = "select prop.property_name, prop.property_value"
						+ " from mgmt_target_properties prop, mgmt_targets tgt"
						+ " where " + " tgt.target_name = ?"
						+ " and tgt.target_type = ?" + " and "
						+ " tgt.target_guid = prop.target_guid and "
						+ " prop.property_name in ('" + RAC_PROP_MACHINENAME
						+ "','" + RAC_PROP_PORT + "','" + RAC_PROP_SID + "')";
				stmt = conn.prepareStatement(sql);
				stmt.setString(1, (String) comps.elementAt(i));
				stmt.setString(2, compType);
				result = stmt.executeQuery();
				String prop;
				while (result != null && result.next())
				{
					prop = result.getString(1);
					if (prop.equals(RAC_PROP_MACHINENAME))
						hosts[i] = result.getString(2);
					else if (prop.equals(RAC_PROP_PORT))
						ports[i] = result.getString(2);
					else if (prop.equals(RAC_PROP_SID))
						sids[i] = result.getString(2);
				}
				JDBCUtil.close(stmt, result);
			}

			// The descriptor is assembled only after every lookup has succeeded, so an
			// SQLException during the queries returns "". A composite with no members yields an
			// ADDRESS_LIST that holds only LOAD_BALANCE.
			tnsAddress = "(DESCRIPTION=(ADDRESS_LIST=";
			for (int i = 0; i < comps.size(); i++)
			{
				tnsAddress += "(ADDRESS=(PROTOCOL=TCP)(HOST=" + hosts[i]
						+ ")(PORT=" + ports[i] + "))";
			}
			tnsAddress += "(LOAD_BALANCE=yes))(CONNECT_DATA=(SERVICE_NAME="
					+ serviceName + ")))";

		} catch (SQLException e)
		{
			logStackTrace(s_log, "RacTargetUtil:getRacTNSAddress:", e);
			return tnsAddress;
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return tnsAddress;
	}

	public static boolean deleteClusterTarget(PageInfo pageInfo,
			String targetName)
	{
		Connection conn = getRepConnection(pageInfo);
		return deleteClusterTarget(conn, targetName);
	}

	/**
	 * Deletes the "cluster" target through deleteCompTarget with forced set and 1 as the member
	 * argument. Returns false for a null connection or a failed delete.
	 */
	public static boolean deleteClusterTarget(Connection conn, String targetName)
	{
		boolean transDone = false;
		getRacDBList(conn, targetName);
		transDone = deleteCompTarget(conn, targetName,
				"cluster", true, 1);
		return transDone;
	}

	/**
	 * Non-forced delete of a rac_database target, passing 1 as the member argument.
	 */
	public static boolean deleteRacTarget(PageInfo pageInfo, String targetName)
	{
		return deleteCompTarget(pageInfo, targetName,
				"rac_database", 1);
	}

	/**
	 * Same as the two-argument form, but the caller chooses whether the delete is forced.
	 */
	public static boolean deleteRacTarget(PageInfo pageInfo, String targetName,
			boolean forced)
	{
		return deleteCompTarget(pageInfo, targetName,
				"rac_database", forced, 1);
	}

	public static boolean deleteRacTarget(Connection conn, String targetName)
	{
		return deleteCompTarget(conn, targetName, "rac_database",
				1);
	}

	/**
	 * Non-forced form; the repository connection may be null, and then false is returned.
	 */
	public static boolean deleteCompTarget(PageInfo pageInfo, String target,
			String type, int deleteMembers)
	{
		Connection conn = getRepConnection(pageInfo);
		return deleteCompTarget(conn, target, type, false, deleteMembers);
	}

	public static boolean deleteCompTarget(PageInfo pageInfo, String target,
			String type, boolean forced, int deleteMembers)
	{
		Connection conn = getRepConnection(pageInfo);
		return deleteCompTarget(conn, target, type, forced, deleteMembers);
	}

	public static boolean deleteCompTarget(Connection conn, String target,
			String type, int deleteMembers)
	{
		return deleteCompTarget(conn, target, type, false, deleteMembers);
	}

	/**
	 * Calls mgmt_admin.delete_target with target, type, deleteMembers, a constant 0 and the forced
	 * flag as 1 or 0. Returns true only after the commit succeeds.
	 */
	public static boolean deleteCompTarget(Connection conn, String target,
			String type, boolean forced, int deleteMembers)
	{
		OracleCallableStatement stmt = null;
		String sql = null;
		Exception ex = null;
		boolean transDone = false;

		if (conn == null)
		{
			return transDone;
		}

		try
		{
			sql = " begin mgmt_admin.delete_target(?,?,?,?,?); end;";
			stmt = (OracleCallableStatement) conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			stmt.setInt(3, deleteMembers);
			stmt.setInt(4, 0);
			if (forced)
				stmt.setInt(5, 1);
			else
				stmt.setInt(5, 0);
			stmt.execute();
			// The commit applies to the whole transaction on this connection, so any earlier
			// uncommitted work on the same repository connection is committed with the delete.
			conn.commit();
			transDone = true;
		} catch (Exception e)
		{
			ex = e;
			s_log.info(e.getMessage(), e);
			try
			{
				// Every exception, runtime ones included, rolls the transaction back. A failing
				// rollback is swallowed, so the method still returns false rather than throwing.
				conn.rollback();
			} catch (SQLException ee)
			{
			}
		} finally
		{
			JDBCUtil.close(stmt);
		}
		return transDone;
	}

	public static boolean deleteCompMember(PageInfo pageInfo, String target,
			String type, boolean forced)
	{
		Connection conn = getRepConnection(pageInfo);
		return deleteCompMember(conn, target, type, forced);
	}

	/**
	 * Same procedure call as deleteCompTarget, but it always passes 0 as the third argument where
	 * that method passes deleteMembers.
	 */
	public static boolean deleteCompMember(Connection conn, String target,
			String type, boolean forced)
	{
		OracleCallableStatement stmt = null;
		String sql = null;
		Exception ex = null;
		boolean transDone = false;

		if (conn == null)
		{
			return transDone;
		}

		try
		{
			sql = " begin mgmt_admin.delete_target(?,?,?,?,?); end;";
			stmt = (OracleCallableStatement) conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, target);
			stmt.setString(2, type);
			stmt.setInt(3, 0);
			stmt.setInt(4, 0);
			if (forced)
				stmt.setInt(5, 1);
			else
				stmt.setInt(5, 0);
			stmt.execute();
			conn.commit();
			transDone = true;
		} catch (Exception e)
		{
			ex = e;
			s_log.info(e.getMessage(), e);
			try
			{
				conn.rollback();
			} catch (SQLException ee)
			{
			}
		} finally
		{
			JDBCUtil.close(stmt);
		}
		return transDone;
	}

	public static Vector getRacDBList(PageInfo pageInfo, String clusterName)
	{
		Connection conn = getRepConnection(pageInfo);
		return getRacDBList(conn, clusterName);
	}

	/**
	 * Calls emd_rac.get_cluster_db_list with the cluster name, the fixed types "cluster" and
	 * "rac_database", and an out cursor in parameter 4. Returns the name in column 1 of each
	 * cursor row, or an empty vector for a null connection.
	 */
	public static Vector getRacDBList(Connection conn, String clusterName)
	{
		Vector dbList = new Vector();
		String sql = null;
		OracleCallableStatement stmt = null;
		Exception ex = null;
		boolean transDone = false;
		ResultSet resultSet = null;

		try
		{
			if (conn == null)
			{
				return dbList;
			}
			sql = "begin emd_rac.get_cluster_db_list(?,?,?,?); end;";
			stmt = (OracleCallableStatement) conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, clusterName);
			stmt.setString(2, "cluster");
			stmt.setString(3, "rac_database");
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			transDone = stmt.execute();
			// The cursor is fetched only after execute; an SQLException at any point leaves the
			// names read so far in dbList.
			resultSet = stmt.getCursor(4);
			String targetName;
			while (resultSet != null && resultSet.next())
			{
				targetName = resultSet.getString(1);
				resultSet.getString(2);
				dbList.addElement(targetName);
			}
		} catch (SQLException e)
		{
			// the names read so far are returned
		} finally
		{
			JDBCUtil.close(stmt, resultSet);
		}
		return dbList;
	}

	/**
	 * Request parameters win over session attributes, and each is resolved on its own, so the
	 * target may come from the request while the type comes from the session. Returns false when
	 * either is missing.
	 */
	public static boolean isRac(PageInfo pageInfo, boolean login)
	{
		boolean isRAC = false;
		ServletContext context = pageInfo.getServletContext();
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String target = request.getParameter("target");
		if (target == null)
			target = (String) session.getAttribute("target");
		String type = request.getParameter("type");
		if (type == null)
			type = (String) session.getAttribute("type");
		if (target == null || type == null)
			return isRAC;
		else
			return isRac(pageInfo, target, type, login);
	}

	/**
	 * Uses login = true, which enables the DB-admin-only branch of the core check.
	 */
	public static boolean isRac(PageInfo pageInfo)
	{
		return isRac(pageInfo, true);
	}

	public static boolean isRac(PageInfo pageInfo, String targetName,
			String targetType, boolean login)
	{
		return isRac(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), targetName, targetType, login);
	}

	public static boolean isRac(PageInfo pageInfo, String targetName,
			String targetType)
	{
		return isRac(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), targetName, targetType, true);
	}

	public static boolean isRac(ServletContext context,
			HttpServletRequest request, String targetName, String targetType)
	{
		return isRac(context, request, targetName, targetType, true);
	}

	/**
	 * Decides whether a target belongs to a cluster database and caches the answer under target +
	 * type + "isRAC". A cached value returns immediately. A null context, name or type returns
	 * false without caching.
	 */
	public static boolean isRac(ServletContext context,
			HttpServletRequest request, String targetName, String targetType,
			boolean login)
	{
		boolean isRAC = false;
		if (context == null)
			return isRAC;
		if (targetName == null)
			return isRAC;
		if (targetType == null)
			return isRAC;

		CacheManager cacheManager = (CacheManager) ServiceUtil
				.getService(context,
						"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = null;
		key = targetName + targetType + "isRAC";
		Boolean racBool = (Boolean) cacheManager.getCachedObject(key);
		if (racBool != null)
			return racBool.booleanValue();

		// These three cases are settled by the type or by name markers alone, with no connection
		// needed.
		if (targetType.equals("rac_database"))
			isRAC = true;
		else if (targetName.indexOf(RAC_INST_PATTERN) != -1)
			isRAC = true;
		else if (targetName.indexOf(RAC_CONN_PATTERN) != -1)
			isRAC = true;
		else
		{
			// In DB-admin-only mode with login set, it asks the login's own database connection
			// through isOptionSupported with option code 2. If there is no such connection the
			// answer stays false.
			if (LoginUtil.isDBAdminOnly(context, request) && login)
			{
				EMConnection conn = LoginController.getEMConnection(request);
				if (conn != null)
					isRAC = conn.isOptionSupported((short) 2);
			} else
			{
				// Otherwise a target counts as a cluster target when the repository lists a parent
				// composite for it, meaning isRacInstanceOrHost returns a non-empty name.
				Connection conn = getRepConnection(context, request);
				if (conn != null)
				{
					if (!isRacInstanceOrHost(conn, targetName, targetType)
							.equals(""))
						isRAC = true;
				}
			}

		}
		// False is cached as well, including when no connection was available, so later calls with
		// the same key return that false without retrying.
		cacheManager.setCachedObject(key, new Boolean(isRAC));
		return isRAC;
	}

	/**
	 * Example: "rac_[CONN]h1:1521:orcl_[INST]orcl1" gives "h1:1521:orcl". With _[CONN] but no
	 * _[INST], the rest of the name is returned. If _[INST] comes before _[CONN], null is
	 * returned.
	 */
	public static String getConnectionString(PageInfo pageInfo,
			String targetName)
	{
		String desp = null;
		int ind = targetName.indexOf(RAC_INST_PATTERN);
		int ind1 = targetName.indexOf(RAC_CONN_PATTERN);
		if (ind1 != -1)
		{
			if (ind == -1)
				desp = targetName.substring(ind1 + RAC_CONN_PATTERN.length(),
						targetName.length());
			else if (ind != -1 && ind > ind1)
				desp = targetName.substring(ind1 + RAC_CONN_PATTERN.length(),
						ind);
		} else
		{
			// Names without _[CONN] get a descriptor only in embedded console mode. There the
			// configured repository descriptor is used, or failing that "host:port:sid" is built
			// from three configuration properties; in every other mode the result is null.
			if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo
					.getServletContext()))
			{
				ServletContext context = pageInfo.getServletContext();
				ConfigManager mgr = ConfigManager.getInstance(context);
				desp = mgr
						.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
				if (desp == null || desp.equals(""))
				{
					String repHost = mgr
							.getProperty("oracle.sysman.eml.mntr.emdRepServer");
					String repPort = mgr
							.getProperty("oracle.sysman.eml.mntr.emdRepPort");
					String repSid = mgr
							.getProperty("oracle.sysman.eml.mntr.emdRepSID");
					desp = repHost + ":" + repPort + ":" + repSid;
				}
			}
		}
		return desp;
	}

	public static String getRacTargetName(PageInfo pageInfo,
			String targetName, String targetType)
	{
		return getRacTargetName(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), targetName, targetType);
	}

	public static String getRacTargetName(PageInfo pageInfo,
			String targetName, String targetType, boolean login)
	{
		return getRacTargetName(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), targetName, targetType, login);
	}

	public static String getRacTargetName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType)
	{
		return getRacTargetName(context, request, targetName, targetType, true);
	}

	/**
	 * Resolves the cluster database name of a target and caches any non-null result, "" included,
	 * under target + type + "racTargetName".
	 */
	public static String getRacTargetName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType,
			boolean login)
	{
		CacheManager cacheManager = (CacheManager) ServiceUtil
				.getService(context,
						"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = null;
		key = targetName + targetType + "racTargetName";
		String racTarget = (String) cacheManager.getCachedObject(key);
		if (racTarget == null)
		{
			int ind = targetName.indexOf(RAC_INST_PATTERN);
			int ind1 = targetName.indexOf(RAC_CONN_PATTERN);
			// The order matters: a name with both markers takes the _[INST] branch, so
			// "rac_[CONN]x_[INST]i1" gives "rac_[CONN]x", while a _[CONN]-only name is returned
			// unchanged.
			if (ind1 != -1 && ind == -1)
				racTarget = targetName;
			else if (ind != -1)
				racTarget = targetName.substring(0, ind);
			else if (targetType.equals("rac_database"))
			{
				racTarget = targetName;
			} else
			{
				// When parsing is not enough, DB-admin-only logins read db_name and db_domain from
				// the monitored database. Other logins look up the target's parent composite in
				// the repository, which gives "" when there is none.
				if (LoginUtil.isDBAdminOnly(context, request) && login)
				{
					EMConnection conn = LoginController
							.getEMConnection(request);
					if (conn != null)
						racTarget = getRACDBName(conn);
				} else
				{
					Connection conn = getRepConnection(context, request);
					if (conn != null)
						racTarget = isRacInstanceOrHost(conn, targetName,
								targetType);
				}
			}
			if (racTarget != null)
				cacheManager.setCachedObject(key, racTarget);
		}
		return racTarget;
	}

	public static String getRacInstName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType)
	{
		return getRacInstName(context, request, targetName, targetType, true);
	}

	/**
	 * Caches non-null results under target + type + "racInstName". Example: "sales_[INST]sales1"
	 * gives "sales1" with no query.
	 */
	public static String getRacInstName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType,
			boolean login)
	{
		CacheManager cacheManager = (CacheManager) ServiceUtil
				.getService(context,
						"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = null;
		key = targetName + targetType + "racInstName";
		String instName = (String) cacheManager.getCachedObject(key);
		if (instName == null)
		{
			int ind = targetName.indexOf(RAC_INST_PATTERN);
			int ind1 = targetName.indexOf(RAC_CONN_PATTERN);
			if (ind != -1)
				instName = targetName.substring(ind + RAC_INST_PATTERN.length(),
						targetName.length());
			else
			{
				// Without the marker, the name comes from v$instance of the login's database in
				// DB-admin-only mode, or from the repository's InstanceName property otherwise.
				// Each path gives null when its connection is missing.
				if (LoginUtil.isDBAdminOnly(context, request) && login)
				{
					EMConnection conn = LoginController
							.getEMConnection(request);
					if (conn != null)
						instName = getRACInstName(conn);
				} else
				{
					Connection conn = getRepConnection(context, request);
					if (conn != null)
						instName = RacTargetUtil.getPropValue(conn, targetName,
								targetType, "InstanceName");
				}
			}
			if (instName != null)
				cacheManager.setCachedObject(key, instName);
		}
		return instName;
	}

	public static String getRacInstTargetName(PageInfo pageInfo,
			String targetName, String targetType)
	{
		return getRacInstTargetName(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), targetName, targetType);
	}

	/**
	 * Maps a target to the repository name of its oracle_database member in the cluster database.
	 * It matches the member whose SID property equals the resolved instance name, and caches the
	 * result under target + type + "racInstTargetName".
	 */
	public static String getRacInstTargetName(ServletContext context,
			HttpServletRequest request, String targetName, String targetType)
	{
		CacheManager cacheManager = (CacheManager) ServiceUtil
				.getService(context,
						"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = null;
		key = targetName + targetType + "racInstTargetName";
		String instName = (String) cacheManager.getCachedObject(key);
		if (instName == null)
		{
			String racTargetName;
			racTargetName = getRacTargetName(context, request, targetName,
					targetType);
			instName = getRacInstName(context, request, targetName, targetType);
			String sql = null;
			// With a null or empty instance name no query runs, and that value is what gets cached
			// and returned.
			if (instName != null && !instName.equals(""))
			{
				sql = "SELECT m.member_target_name, m.member_target_type, m.member_target_guid "
						+ "FROM mgmt_target_properties p, mgmt_target_memberships m "
						+ "WHERE m.member_target_guid=p.target_guid AND p.property_name ='SID' "
						+ "AND p.property_value=? AND m.member_target_type='oracle_database' AND "
						+ "m.composite_target_name=? AND m.composite_target_type='rac_database'";

				OracleConnection conn = null;
				OracleCallableStatement stmt = null;
				ResultSet result = null;
				try
				{
					conn = getRepConnection(context, request);
					// Without a repository connection a name is built instead: "sales" and
					// "sales1" give "sales_[INST]sales1".
					if (conn != null)
					{
						stmt = (OracleCallableStatement) conn.prepareCall(sql);
						stmt.clearParameters();
						stmt.setString(1, instName);
						stmt.setString(2, racTargetName);
						result = stmt.executeQuery();
						// Every matching row is read, so when several members share the SID the
						// last non-null name wins; with no rows the instance name itself is kept.
						while (result != null && result.next())
						{
							String name = result.getString(1);
						    String type = result.getString(2);
							if (name != null)
								instName = name;
						}
					} else
						instName = racTargetName + RAC_INST_PATTERN + instName;
				} catch (SQLException e)
				{
					logStackTrace(s_log,
							"RacTargetUtil:getRacInstTargetName:", e);
					// Ignore
				} finally
				{
					// The connection is passed to close too, so the repository connection obtained
					// above is closed here, unlike in the other methods of this class.
					JDBCUtil.close(conn, stmt, result);
				}
			}
			// The cache write happens before the fallback below, so only the looked-up value is
			// stored, never the substituted target name.
			if (instName != null)
				cacheManager.setCachedObject(key, instName);

			// An oracle_database target with no resolvable instance name falls back to its own
			// name for this call only.
			if ((instName == null || instName.equals(""))
					&& targetType.equals("oracle_database"))
				instName = targetName;
		}
		return instName;
	}

	public static boolean isLaunchedFromRac(PageInfo pageInfo)
	{
		return isLaunchedFromRac(pageInfo.getServletContext(), pageInfo
				.getServletRequest());
	}

	/**
	 * getSession(true) creates a session if none exists. The result is true only when the resolved
	 * type is exactly "rac_database"; no lookup is made.
	 */
	public static boolean isLaunchedFromRac(ServletContext context,
			HttpServletRequest request)
	{
		boolean isRac = false;
		HttpSession session = request.getSession(true);
		String target = request.getParameter("target");
		if (target == null)
			target = (String) session.getAttribute("target");
		String type = request.getParameter("type");
		if (type == null)
			type = (String) session.getAttribute("type");
		if (target == null || type == null)
			return isRac;
		else
		{
			if (type.equals("rac_database"))
				isRac = true;
			return isRac;
		}
	}

	public static boolean isLaunchedFromRacInstance(PageInfo pageInfo)
	{
		return isLaunchedFromRacInstance(pageInfo.getServletContext(),
				pageInfo.getServletRequest());
	}

	/**
	 * Only oracle_database targets are checked, through isRac with login = true; every other type
	 * returns false.
	 */
	public static boolean isLaunchedFromRacInstance(ServletContext context,
			HttpServletRequest request)
	{
		boolean isRac = false;
		HttpSession session = request.getSession(true);
		String target = request.getParameter("target");
		if (target == null)
			target = (String) session.getAttribute("target");
		String type = request.getParameter("type");
		if (type == null)
			type = (String) session.getAttribute("type");
		if (target == null || type == null)
			return isRac;
		else
		{
			if (type.equals("oracle_database"))
				isRac = isRac(context, request, target, type);
			return isRac;
		}
	}

	/**
	 * Same check as above, but with the target and type given by the caller instead of read from
	 * the request or session.
	 */
	public static boolean isLaunchedFromRacInstance(ServletContext context,
			HttpServletRequest request, String target, String type)
	{
		boolean isRac = false;
		if (target == null || type == null)
			return isRac;
		else
		{
			if (type.equals("oracle_database"))
				isRac = isRac(context, request, target, type);
			return isRac;
		}
	}

	public static String isRacInstance(PageInfo pageInfo, String targetName,
			String targetType)
	{
		return isRacInstanceOrHost(pageInfo, targetName, targetType);
	}

	public static String isRacInstance(Connection conn, String targetName,
			String targetType)
	{
		return isRacInstanceOrHost(conn, targetName, targetType);
	}

	/**
	 * DB-admin-only logins get "" before the cache is consulted. A missing connection also returns
	 * "" without caching. Otherwise the parent name is cached under target + type +
	 * "IsRacInstance".
	 */
	public static String isRacInstanceOrHost(PageInfo pageInfo,
			String targetName, String targetType)
	{
		String parent = "";
		if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), pageInfo
				.getServletRequest()))
			return parent;

		CacheManager cacheManager = (CacheManager) ServiceUtil
				.getService(pageInfo.getServletContext(),
						"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "IsRacInstance";

		parent = (String) cacheManager.getCachedObject(key);
		if (parent == null)
		{
			Connection conn = getRepConnection(pageInfo);
			if (conn == null)
				return "";

			parent = isRacInstanceOrHost(conn, targetName, targetType);
			if (parent != null)
				cacheManager.setCachedObject(key, parent);
		}
		return parent;
	}

	/**
	 * Returns the name of the composite that lists the target as a member with the composite type
	 * given by getParentType, or "" for a null connection, null arguments, no match or an
	 * SQLException.
	 */
	public static String isRacInstanceOrHost(Connection conn,
			String targetName, String targetType)
	{
		String parent = "";
		String sql = null;
		OracleCallableStatement stmt = null;
		Exception ex = null;
		ResultSet resultSet = null;

		try
		{
			if (conn == null)
			{
				return parent;
			}
			if (targetName == null || targetType == null)
				return parent;

			sql = "select composite_target_name, composite_target_type, composite_target_guid, member_target_name,"
					+ " member_target_type, member_target_guid from mgmt_target_memberships where member_target_name=?"
					+ " and member_target_type=?"
					+ " and composite_target_type=?";
			stmt = (OracleCallableStatement) conn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			// Types other than oracle_database and host are left unchanged, so for them the query
			// looks for a composite of the same type as the member.
			stmt.setString(3, getParentType(targetType));

			resultSet = stmt.executeQuery();

			// Only the first matching membership row is used.
			if (resultSet != null && resultSet.next())
			{
				parent = resultSet.getString(1);
			}
		} catch (SQLException e)
		{
			logStackTrace(s_log, "RacTargetUtil:isRacInstanceOrHost:", e);
			//ignore exception
		} finally
		{
			JDBCUtil.close(stmt, resultSet);
		}
		return parent;
	}

	public static boolean isClusterInstance(PageInfo pageInfo,
			String targetName)
	{
		boolean isClusterInstance = false;
		Connection conn = getRepConnection(pageInfo);
		isClusterInstance = isClusterInstance(conn, targetName);
		return isClusterInstance;
	}

	/**
	 * True when the repository lists a rac_database parent for the oracle_database target; a null
	 * connection gives false.
	 */
	public static boolean isClusterInstance(Connection conn, String targetName)
	{
		String targetType = "oracle_database";
		boolean isClusterInstance = false;

		String parent = isRacInstanceOrHost(conn, targetName, targetType);
		if (parent != null && !parent.equals(""))
			isClusterInstance = true;
		return isClusterInstance;
	}

	public static EMConnection getRepConnection(PageInfo pageInfo)
	{
		return getRepConnection(pageInfo.getServletContext(), pageInfo
				.getServletRequest());
	}

	/**
	 * Returns null in DB-admin-only mode, and also when the connection service throws, which is
	 * logged at debug level. Most methods here use the connection without closing it;
	 * getRacInstTargetName closes it.
	 */
	public static EMConnection getRepConnection(ServletContext context,
			HttpServletRequest request)
	{
		EMConnection conn = null;

		if (LoginUtil.isDBAdminOnly(context, request))
			return conn;
		try
		{
			ConnectionService connSrv = (ConnectionService) ServiceUtil
					.getService(
							context,
							ConnectionService.class.getName());
			conn = (EMConnection) connSrv.getConnection(request);
		} catch (Exception e)
		{
			logStackTrace(s_log, "RacTargetUtil:getRepConnection:", e);
		}
		return conn;
	}


	/**
	 * Caches member names under target + type + "Components". The connection variant always
	 * returns a vector, so an empty one is cached as well.
	 */
	public static Vector getComps(PageInfo pageInfo, String target, String type)
	{
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "Components";
		Vector comps = (Vector) cacheManager.getCachedObject(key);
		if (comps == null)
		{
			Connection conn = getRepConnection(pageInfo);
			if (conn == null)
				return comps;
			comps = getComps(conn, target, type);
			if (comps != null)
				cacheManager.setCachedObject(key, comps);
		}
		return comps;
	}

	/**
	 * Returns the member target names of the composite in result order. Any exception, including a
	 * null connection failing inside the try, is logged at error level and the names read so far
	 * are returned.
	 */
	public static Vector getComps(Connection conn, String target, String type)
	{
		Vector comps = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;
		String sql = null, emd = null;
		try
		{
			sql = "select member_target_name, member_target_type from mgmt_target_memberships where "
					+ "composite_target_name = ? and composite_target_type = ?";

			stmt = conn.prepareStatement(sql);
			stmt.setString(1, target);
			stmt.setString(2, type);
			result = stmt.executeQuery();

			while (result != null && result.next())
			{
				String comp = result.getString(1);
				comps.addElement(comp);
			}
		} catch (Exception e)
		{
			s_log.error(e.getMessage(), e);
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return comps;
	}

	public static Vector getHost4Comps(PageInfo pageInfo, String target,
			String type)
	{
		CacheManager cacheManager = (CacheManager) ServiceUtil.getService(
				pageInfo.getServletContext(),
				"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = target + type + "HostComponents";
		Vector comps = (Vector) cacheManager.getCachedObject(key);
		if (comps == null)
		{
			Connection conn = getRepConnection(pageInfo);
			if (conn == null)
				return comps;
			comps = getHost4Comps(conn, target, type);
			if (comps != null)
				cacheManager.setCachedObject(key, comps);
		}
		return comps;
	}

	/**
	 * Returns the host of each member target, one entry per member, so two members on the same
	 * host add that host name twice.
	 */
	public static Vector getHost4Comps(Connection conn, String target,
			String type)
	{
		Vector comps = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;
		String sql = null, emd = null;
		try
		{
			sql = "select t.host_name, t.emd_url from mgmt_targets t, mgmt_target_memberships m where m.member_target_name = t.target_name"
					+ " and m.member_target_type= t.target_type and "
					+ "m.composite_target_name = ? and m.composite_target_type = ?";

			stmt = conn.prepareStatement(sql);
			stmt.setString(1, target);
			stmt.setString(2, type);
			result = stmt.executeQuery();

			while (result != null && result.next())
			{
				String comp = result.getString(1);
				comps.addElement(comp);
			}
		} catch (Exception e)
		{
			s_log.error(e.getMessage(), e);
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return comps;
	}

	public static String getParent(Connection conn, String target, String type)
	{
		return isRacInstanceOrHost(conn, target, type);
	}

	public static String getParent(PageInfo pageInfo, String target, String type)
	{
		return isRacInstance(pageInfo, target, type);
	}

	/**
	 * Inverse of getParentType: rac_database gives oracle_database and cluster gives host; any
	 * other type is returned unchanged.
	 */
	public static String getCompType(String type)
	{
		if (type.equals("rac_database"))
			type = "oracle_database";
		else if (type.equals("cluster"))
			type = "host";
		return type;
	}

	public static String getParentType(String type)
	{
		if (type.equals("oracle_database"))
			type = "rac_database";
		else if (type.equals("host"))
			type = "cluster";
		return type;
	}

	/**
	 * Example: db_name "sales" and db_domain "corp" give "sales.corp". An empty domain adds
	 * nothing because endsWith("") is true, and a null domain is skipped. A null connection or
	 * failed query yields "" or the bare name.
	 */
	public static String getRACDBName(EMConnection con)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		String dbName = "";
		if (con == null)
		{
			return dbName;
		}
		String sql = "";
		try
		{
			sql = "select name, value from v$parameter where name='db_name' or name='db_domain'";
			stmt = con.prepareStatement(sql);
			result = stmt.executeQuery();
			String dbDomain = "", col;
			while (result != null && result.next())
			{
				col = result.getString(1);
				// The query selects only these two parameter names, so every row that is not
				// db_name is treated as db_domain.
				if (col != null && col.equals("db_name"))
					dbName = result.getString(2);
				else
					dbDomain = result.getString(2);
			}
			if (dbName == null)
				dbName = "";

			if (dbName != null && dbDomain != null)
			{
				if (!dbName.endsWith(dbDomain))
				{
					dbName += "." + dbDomain;
				}
			}
			JDBCUtil.close(stmt, result);
		} catch (SQLException e)
		{
			logStackTrace(s_log, "RacTargetUtil:getRACDBName:", e);
			//ignore exception
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return dbName;
	}

	/**
	 * Returns the instance_name of the last row read from v$instance, or "" for a null connection,
	 * no rows or an SQLException.
	 */
	public static String getRACInstName(EMConnection con)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		String instName = "";
		if (con == null)
		{
			return instName;
		}
		String sql = "";
		try
		{
			sql = "select instance_name from v$instance";
			stmt = con.prepareStatement(sql);
			result = stmt.executeQuery();
			while (result != null && result.next())
				instName = result.getString(1);
			JDBCUtil.close(stmt, result);
		} catch (SQLException e)
		{
			//ignore exception
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return instName;
	}

	/*
	 * For the instances provided in con, get the default tns descriptor
	 **/
	public static Hashtable getDescriptors(String knownConnString,
			EMConnection con)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Keys are instance names from gv$instance; values are connect strings that target each
		// instance.
		Hashtable despTable = new Hashtable();
		if (con == null)
		{
			return despTable;
		}
		String sql = "";
		try
		{

			sql = "select instance_name, host_name from gv$instance";
			stmt = con.prepareStatement(sql);
			result = stmt.executeQuery();
			String instName = "";
			String hostName = "";
			String port = "";
			String desp = null;
			int ind = -1;
			int ind1 = -1;
			//get the port from the known connection Descriptor
			ind = knownConnString.indexOf(":");
			// A string with colons is read as "host:port:sid", and the port is the text between
			// the first and last colon: "h1:1522:orcl" gives "1522". "h1:orcl" has a single colon
			// and so falls back to "1521".
			if (ind != -1)
			{
				ind1 = knownConnString.lastIndexOf(":");
				if (ind1 != -1 && ind1 > ind)
					port = knownConnString.substring(ind + 1, ind1);
				if (port.equals(""))
					port = "1521";
			} else
			{
				//tns descriptor
				desp = knownConnString.trim();
				// Otherwise the string is treated as a descriptor. Its last two characters are
				// dropped and "(instance_name=" is added; each entry then appends the name and
				// ")))". For example "...(CONNECT_DATA=(SERVICE_NAME=x)))" becomes
				// "...(CONNECT_DATA=(SERVICE_NAME=x)(instance_name=i1)))".
				desp = desp.substring(0, desp.length() - 2);
				//take out last two characters for instance name
				desp += "(instance_name=";
			}
			// In the "host:port:sid" form each instance keeps the shared port but uses its own
			// host and its instance name as the SID.
			while (result != null && result.next())
			{
				instName = result.getString(1);
				hostName = result.getString(2);
				if (desp != null)
					despTable
							.put(instName, desp + instName
									+ ")))");
				else
					despTable.put(instName, hostName + ":" + port + ":"
							+ instName);
			}
			JDBCUtil.close(stmt, result);
		} catch (SQLException e)
		{
			//ignore exception
		} finally
		{
			JDBCUtil.close(stmt, result);
		}
		return despTable;
	}

	/**
	 * Formats with the default locale and exactly precision fraction digits; for example (1234.5,
	 * 2) gives "1,234.50" where that locale groups thousands with commas.
	 */
	public static String formatDouble(double d, int precision)
	{
		NumberFormat numberFormat = NumberFormat.getInstance();
		numberFormat.setMinimumFractionDigits(precision);
		numberFormat.setMaximumFractionDigits(precision);
		return numberFormat.format(d);
	}

	/**
	 * Maps each member's SID property to the member target name, reading every member as
	 * oracle_database. Both lookups go through the cache, and a later member with a duplicate SID
	 * overwrites the earlier one.
	 */
	public static Hashtable getInstNamesMap(PageInfo pageInfo, String target,
			String type)
	{
		Hashtable instNames = new Hashtable();
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector comps = getComps(pageInfo, target, type);

		if (comps == null || comps.size() == 0)
			return instNames;

		String sid;
		for (int i = 0; i < comps.size(); i++)
		{
			String inst = (String) comps.elementAt(i);
			sid = getPropValue(pageInfo, inst, "oracle_database", "SID");
			instNames.put(sid, inst);
		}
		return instNames;
	}

	/*
	 * This method returns the number of redo threads, i.e. instances,
	 * of a RAC database
	 * @param connection A database Connection
	 * @return the instance count, 1 when there is no connection
	 */
	public static int getTotalInsts(Connection connection) throws Exception
	{
		// Returns 1 for a null connection. Query errors are not caught and propagate to the
		// caller.
		int totalInsts = 1;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			if (connection == null)
			{
				return totalInsts;
			}

			String sql = instNumQuery;
			stmt = connection.prepareStatement(sql);
			rs = stmt.executeQuery();

			// The count query returns a single row, so the loop leaves totalInsts at that count.
			while (rs.next())
			{
				totalInsts = rs.getInt(1);

			}
			stmt.close();
			rs.close();
		} finally
		{
			JDBCUtil.close(stmt, rs);
		}
		return totalInsts;
	}

	/*
	 * This method creates HashTable for storing instance number associated
	 * with each instance name in a RAC database
	 * @param connection A database Connection
	 * @return a HashTable with database instance names as key value 
	 */
	public static Hashtable populateInstTable(Connection connection)
			throws Exception
	{
		// Maps instance name to Integer instance number, for example "orcl1" to 1. Query errors
		// propagate, and duplicate names keep the last row.
		Hashtable instsNameTable = new Hashtable();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			if (connection == null)
			{
				return instsNameTable;
			}

			String sql = instQuery;
			stmt = connection.prepareStatement(sql);
			rs = stmt.executeQuery();

			while (rs.next())
			{
				instsNameTable.put(rs.getString(2), new Integer(rs.getInt(1)));
			}
			stmt.close();
			rs.close();
		} finally
		{
			JDBCUtil.close(stmt, rs);
		}
		return instsNameTable;
	}

	/*
	 * This method creates HashTable for storing instance name associated
	 * with each instance number in a RAC database
	 * @param connection A database Connection
	 * @return a HashTable with database instance number as key value 
	 */
	public static Hashtable populateInstNumToNameTable(Connection connection)
			throws Exception
	{
		// Reverse of populateInstTable, except that the number is read as a String key: "1" maps
		// to "orcl1".
		Hashtable instsNameTable = new Hashtable();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			if (connection == null)
			{
				return instsNameTable;
			}

			String sql = instQuery;
			stmt = connection.prepareStatement(sql);
			rs = stmt.executeQuery();

			while (rs.next())
			{
				instsNameTable.put(rs.getString(1), rs.getString(2));
			}
			stmt.close();
			rs.close();
		} finally
		{
			JDBCUtil.close(stmt, rs);
		}
		return instsNameTable;
	}

	/**
	 * Returns the column names defined for the credential set of the target type, skipping null
	 * names. An SQLException returns the names read so far.
	 */
	public static Vector getCredentialTypes(EMConnection repConn,
			String targetType, String setName)
	{
		Vector columnNames = new Vector();
		String sql = null;
		OracleCallableStatement stmt = null;
		ResultSet result = null;
		try
		{
			sql = "select set_column_name from  mgmt_credential_set_columns"
					+ " where target_type=? and set_name=?";
			stmt = (OracleCallableStatement) repConn.prepareCall(sql);
			stmt.clearParameters();
			stmt.setString(1, targetType);
			stmt.setString(2, setName);
			result = stmt.executeQuery();

			while (result != null && result.next())
			{
				String column = result.getString(1);
				if (column != null)
					columnNames.add(column);
			}
		} catch (SQLException e)
		{
			//ignore exception
		} finally
		{
			JDBCUtil.close(stmt, result);
		}

		return columnNames;
	}

	/**
	 * Sends the properties to emd_rac.update_rac_target as an array of SMP_EMD_NVPAIR structs,
	 * with updateMember as the last argument. No commit is issued here. Returns false only on an
	 * SQLException.
	 */
	public static boolean saveRACProperties2Agent(EMConnection repConn,
			String targetName, String targetType, Hashtable properties,
			int updateMember)
	{
		boolean success = true;
		String sql = null;
		OracleCallableStatement stmt = null;
		try
		{
			sql = "begin emd_rac.update_rac_target(?, ?, ?, ?); end;";
			stmt = (OracleCallableStatement) repConn.prepareCall(sql);
			stmt.clearParameters();
			String[] values;

			Vector params = new Vector();
			Enumeration e = properties.keys();
			while (e.hasMoreElements())
			{
				values = new String[2];
				values[0] = (String) e.nextElement();
				// machine name, port and SID are not sent
				if (!(values[0].equalsIgnoreCase(RAC_PROP_MACHINENAME)
						|| values[0]
								.equalsIgnoreCase(RAC_PROP_PORT) || values[0]
						.equalsIgnoreCase(RAC_PROP_SID)))
				{
					// MachineName, Port and SID are skipped case-insensitively; every other key is
					// sent with its value. Hashtable enumeration order is unspecified, so the
					// array order can vary between calls.
					values[1] = (String) properties.get(values[0]);
					params.addElement(JDBCUtil.getStruct(repConn,
							"SMP_EMD_NVPAIR", values));
				}
			}
			// The vector is copied into a typed STRUCT array because setArray takes an array of
			// structs.
			STRUCT[] pParams = new STRUCT[params.size()];
			for (int i = 0; i < params.size(); i++)
				pParams[i] = (STRUCT) params.elementAt(i);
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);

			JDBCUtil.setArray(repConn, stmt, 3, "SMP_EMD_NVPAIR_ARRAY", pParams);
			stmt.setInt(4, updateMember);
			stmt.execute();
		} catch (SQLException e)
		{
			success = false;
		} finally
		{
			JDBCUtil.close(stmt);
		}

		return success;
	}

	public static boolean isClusterHost(PageInfo pageInfo, String targetName)
	{
		return isClusterHost(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), targetName);
	}

	/**
	 * Caches under target + "host" + "IsClusterHost". True when the repository lists a cluster
	 * composite for the host. A missing connection returns false without caching, so the lookup is
	 * retried on the next call.
	 */
	public static boolean isClusterHost(ServletContext context,
			HttpServletRequest request, String targetName)
	{

		String targetType = "host";
		CacheManager cacheManager = (CacheManager) ServiceUtil
				.getService(context,
						"oracle.sysman.emSDK.svc.cache.CacheManager");
		String key = targetName + targetType + "IsClusterHost";
		Boolean isClusterHost = (Boolean) cacheManager.getCachedObject(key);
		if (isClusterHost == null)
		{
			Connection conn = getRepConnection(context, request);
			if (conn == null)
				return false;

			String parent = isRacInstanceOrHost(conn, targetName, targetType);
			if (parent != null && !parent.equals(""))
				isClusterHost = new Boolean(true);
			else
				isClusterHost = new Boolean(false);
			cacheManager.setCachedObject(key, isClusterHost);
		}

		return isClusterHost.booleanValue();
	}
}
