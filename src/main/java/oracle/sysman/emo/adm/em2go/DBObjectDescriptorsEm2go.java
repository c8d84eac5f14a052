/*
 * Builds six list descriptors for database storage objects once, when the class loads, and hands
 * them out by type name. The six cover datafiles, archived logs, rollback segments, two tablespace
 * variants and redo log groups. Each descriptor pairs a filtered SELECT with column names, column
 * type codes, an operations URL, allowed operation names and a command handler. The SELECT and its
 * placeholder bindings travel inside a DBObjectsMCWInfo object. getDescriptor returns the shared
 * static instance and picks the tablespace variant from the connection's database release.
 */
package oracle.sysman.emo.adm.em2go;

import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.storage.archivelog.Archivelog;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileCommandHandler;
import oracle.sysman.emo.adm.storage.datafile.DatafileDescriptor;
import oracle.sysman.emo.adm.storage.datafile.DatafileMCWInfo;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentCommandHandler;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class DBObjectDescriptorsEm2go
{

	/**
	 * Passed as the second-to-last constructor argument of every descriptor built below.
	 */
	public static final int DEFAULT_NAME_OFFSET = 0;

	/**
	 * Passed as the last constructor argument of every descriptor built below; its value is -1.
	 */
	public static final int UNDEFINED_OFFSET = -1;

	/**
	 * Each descriptor field is assigned once in the static block, and every caller of
	 * getDescriptor shares that same instance.
	 */
	public static DBObjectDescriptor s_datafileDesc;

	public static DBObjectDescriptor s_archivelogDesc;

	public static DBObjectDescriptor s_rbsegmentDesc;

	/**
	 * Tablespace descriptor returned when there is no connection or the database is older than
	 * 8.1.5; its SQL has one placeholder and no temp-file branch.
	 */
	public static DBObjectDescriptor s_tablespace80Desc;

	/**
	 * Tablespace descriptor for 8.1.5 and later; its SQL also reports locally managed temporary
	 * tablespaces from their temp files.
	 */
	public static DBObjectDescriptor s_tablespaceDesc;

	public static DBObjectDescriptor s_redologDesc;

	static
	{
		// These locals are reused for each descriptor, but each section assigns new arrays, so a
		// descriptor built earlier keeps the arrays it received.
		String selectSQL;

		String colnames[];
		int coltypes[];
		String opsURL;
		String nounOps[];
		DBObjectsMCWInfo mcwInfo;
		int bindings[];

		// Unions three row sources: datafiles with free extents, where used MB is size minus
		// summed free space; every datafile again, with used set to zero; and tempfiles, with used
		// taken from bytes_cached. Grouping by name, tablespace and status with MAX on the
		// formatted figures folds each file's rows into one. The ? is matched case-insensitively
		// against the name. Example: a 104857600-byte file with 26214400 bytes free gives c4
		// 100.000, c5 75.000 and c6 75.00.
		selectSQL = "select c1,c2,c3,max(c4),max(c5),max(c6) from ( "
			+ "SELECT  v.name c1, t.name c2, v.status c3, TO_CHAR(NVL(v.bytes / 1024"
			+ "   / 1024, 0), '99999990.000') c4 ,  TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) "
			+ "/1024/1024, 0),'99999999.999') c5, TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) / v.bytes * 100, 0), '990.00') c6"
			+ " FROM (SELECT file_id, SUM(bytes) bytes "
			+ " FROM sys.dba_free_space "
			+ " GROUP BY file_id) s ,v$datafile v, sys.ts$ t"
			+ " WHERE ( (s.file_id "
			+ " = v.file# ) and t.ts# = v.ts# ) UNION "
			+ "   SELECT  v.name c1 , t.name c2, v.status c3, TO_CHAR(NVL(v.bytes / 1024 / 1024, 0), '99999990.000') c4,  TO_CHAR( 0,'99999999.999') c5, TO_CHAR( 0, '990.00') c6 "
			+ "From v$datafile v, sys.ts$ t where t.ts#=v.ts# UNION "
			+ " SELECT d.file_name c1, d.tablespace_name c2, v.status c3, "
			+ "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') c4," + " TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999') c5,"
			+ " TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') c6 " + "FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v "
			+ "WHERE t.file_id " + "(+)= d.file_id AND (d.file_id = v.file#) "
			+ " ) s where UPPER(c1) like UPPER(?) group by c1,c2,c3 order by 1";

		// One name per outer column c1 to c6, in the same order.
		colnames = new String[] { "FILENAME", "TABLESPACE", "STATUS", "SIZE_M", "USED_SIZE_M", "USED_PERCENT" };

		coltypes = new int[] { 100, 100, 0, 1, 1, 1 };

		nounOps = new String[] { "PLACE_ONLINE", "TAKE_OFFLINE"

		};

		opsURL = "/console/database/em2go/storage/datafile";

		mcwInfo = new DatafileMCWInfo("DATAFILES", selectSQL, colnames, coltypes, opsURL);
		// One binding entry for the single ? in the datafile query.
		bindings = new int[] { 0 };
		mcwInfo.setSQLBindingMetadata(bindings);

		s_datafileDesc = new DatafileDescriptor("DATAFILE", "DATAFILE", -1,
				Datafile.class.getName(), opsURL,
				nounOps, DatafileCommandHandler.getInstance(), mcwInfo, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

		// Each ? is tested on its own. A value that starts and ends with a backslash-and-quote
		// pair loses two characters at each end through substr and is matched case-sensitively;
		// for example, \"arch%\" (9 characters) becomes arch%. Any other value is matched
		// case-insensitively through UPPER. Rows marked deleted are left out, and both times come
		// back as YYYY-MM-DD HH24:MI:SS strings.
		selectSQL = "SELECT name, sequence#, thread#, first_change#, to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, "
				+ "to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time " + "FROM v$archived_log "
				+ "WHERE (( ? like '\\\"%\\\"' AND name like substr(?,3,length(?)-4)) "
				+ "OR (? not like '\\\"%\\\"' AND UPPER(name) like UPPER(?))) " + "AND deleted='NO' ORDER BY 1";

		colnames = new String[] { "COL_NAME", "COL_SEQUENCE", "COL_THREAD",
				"COL_FIRST_CHANGE_NUM", "COL_FIRST_TIME", "COL_ARCHIVAL_TIME" };

		coltypes = new int[] { 100, 0, 0, 0, 0, 0 };

		nounOps = new String[0];

		opsURL = "/console/database/em2go/storage/archivelog";

		mcwInfo = new DBObjectsMCWInfo("ARCHIVELOGS", selectSQL, colnames, coltypes, opsURL);
		// Five entries, one for each ? in the archived-log query.
		bindings = new int[] { 0, 0, 0, 0, 0 };
		mcwInfo.setSQLBindingMetadata(bindings);

		s_archivelogDesc = new DBObjectDescriptor("ARCHIVELOG", "ARCHIVELOG", -1,
				Archivelog.class
						.getName(), opsURL, nounOps, RbsegmentCommandHandler.getInstance(), mcwInfo, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

		// The outer join to v$rollstat keeps segments that have no statistics row, leaving their
		// extents and size empty. Names whose first seven characters are _SYSSMU are dropped, and
		// the name match is case-sensitive. Size is rssize in MB, so 5242880 bytes gives 5.000.
		selectSQL = "SELECT r.segment_name, " + "r.status, " + "r.tablespace_name, " + "to_char(rs.extents), " + "to_char((rs.rssize/1024/1024), '99999990.000') " + 
				"FROM sys.dba_rollback_segs r, " + "v$rollstat rs " + "WHERE r.segment_name like ? " + "AND r.segment_id = rs.usn (+) "
				+ "AND substr(r.segment_name,1,7) != '_SYSSMU' " + "ORDER BY 1,2,3";

		colnames = new String[] { "NAME", "STATUS", "TABLESPACE", "EXTENTS", "SIZE_M" };

		coltypes = new int[] { 100, 0, 0, 0, 0 };

		nounOps = new String[] { "PLACE_ONLINE", "TAKE_OFFLINE", "SHRINK" };

		opsURL = "/console/database/em2go/storage/rbsegment";

		mcwInfo = new DBObjectsMCWInfo("RB_SEGMENTS", selectSQL, colnames, coltypes, opsURL);
		bindings = new int[] { 0 };
		mcwInfo.setSQLBindingMetadata(bindings);

		s_rbsegmentDesc = new DBObjectDescriptor("RB_SEGMENT", "RB_SEGMENT", -1,
				Rbsegment.class.getName(), opsURL,
				nounOps, RbsegmentCommandHandler.getInstance(), mcwInfo, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

		// Outer joins keep tablespaces that lack data files or free extents, and NVL turns their
		// missing sums into zero. Used MB is allocated minus free, and the percentage divides that
		// by allocated. For example, 200 MB with 50 MB free gives 150.000 and 75.00.
		selectSQL = "SELECT  d.tablespace_name, d.contents, "
				+ "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "
				+ "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0),'99999999.999'), "
				+ "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "
				+ "FROM sys.dba_tablespaces d, "
				+ "(select tablespace_name, sum(bytes) bytes from dba_data_files "
				+ "group by tablespace_name) a, "
				+ "(select tablespace_name, sum(bytes) bytes from dba_free_space "
				+ "group by tablespace_name) f "
				+ "WHERE d.tablespace_name = a.tablespace_name(+) "
				+ "AND d.tablespace_name = f.tablespace_name(+)"
				+ " and d.tablespace_name like ? "
				+ " ORDER BY 1";

		colnames = new String[] { "NAME", "TYPE", "SIZE_M", "USED_SIZE_M", "USED_PERCENT" };

		coltypes = new int[] { 100, 0, 1, 1, 1 };

		nounOps = new String[] { "PLACE_ONLINE", "TAKE_OFFLINE", "MAKE_READONLY", "MAKE_WRITABLE", "DELETE" };

		opsURL = "/console/database/em2go/storage/tablespace";

		bindings = new int[] { 0 };
		mcwInfo = new TablespaceMCWInfo("TABLESPACES", selectSQL, colnames, coltypes, opsURL);
		mcwInfo.setSQLBindingMetadata(bindings);

		s_tablespace80Desc = new DBObjectDescriptor("TABLESPACE", "TABLESPACE", -1,
				Tablespace.class.getName(),
				opsURL, nounOps, TablespaceCommandHandler.getInstance(), mcwInfo, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

		// The first branch covers every tablespace except locally managed temporary ones and
		// measures used space as allocated minus free. The second branch covers exactly those
		// excluded tablespaces, sizing them from dba_temp_files and taking used space from
		// bytes_cached. The branch conditions are complementary, so UNION ALL lists each
		// tablespace once. The masks add group separators, so 1073741824 bytes shows as 1,024.000.
		selectSQL = "SELECT  d.tablespace_name, " + "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "
				+ "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), "
				+ "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00'), " + "d.contents, " + "d.extent_management "
				+ "FROM sys.dba_tablespaces d, " + "(select tablespace_name, sum(bytes) bytes from dba_data_files "
				+ "group by tablespace_name) a, " + "(select tablespace_name, sum(bytes) bytes from dba_free_space "
				+ "group by tablespace_name) f " + "WHERE d.tablespace_name = a.tablespace_name(+) "
				+ "AND d.tablespace_name = f.tablespace_name(+)" + " AND NOT "
				+ "(d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY')" + " and d.tablespace_name like ?" + " UNION ALL "
				+ "SELECT  d.tablespace_name, " + "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "
				+ "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99,999,999.999'), " + "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00'), "
				+ "d.contents, " + "d.extent_management " + "FROM sys.dba_tablespaces d, " + "(select tablespace_name, sum(bytes) bytes "
				+ "from dba_temp_files " + "group by tablespace_name) a, "
				+ "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool " + "group by tablespace_name) t "
				+ "WHERE d.tablespace_name = a.tablespace_name(+)" + " AND d.tablespace_name = t.tablespace_name(+)"
				+ " AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY'" + " and d.tablespace_name like ?" + " ORDER BY 1";

		colnames = new String[] { "NAME", "SIZE_M", "USED_SIZE_M", "USED_PERCENT", "TYPE", "EXTENT_MGMT" };

		coltypes = new int[] { 100, 1, 1, 1, 0, 0 };

		nounOps = new String[] { "PLACE_ONLINE", "TAKE_OFFLINE", "MAKE_READONLY", "MAKE_WRITABLE", "DELETE" };

		opsURL = "/console/database/em2go/storage/tablespace";

		// Two entries because the name filter ? appears in both UNION ALL branches.
		bindings = new int[] { 0, 0 };
		mcwInfo = new TablespaceMCWInfo("TABLESPACES", selectSQL, colnames, coltypes, opsURL);
		mcwInfo.setSQLBindingMetadata(bindings);

		s_tablespaceDesc = new DBObjectDescriptor("TABLESPACE", "TABLESPACE", -1,
				Tablespace.class.getName(),
				opsURL, nounOps, TablespaceCommandHandler.getInstance(), mcwInfo, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

		// Lists redo log groups with status and archived flag in initial capitals and size in KB,
		// so 52428800 bytes gives 51200. group# is compared with LIKE against the bound text.
		selectSQL = "SELECT  group#, NLS_INITCAP(status), "
				+ "members, NLS_INITCAP(archived), "
				+ "TO_CHAR((bytes / 1024),'99999990'), "
				+ "sequence#, "
				+ "first_change#, "
				+ "thread# "
				+ "FROM v$log "
				+ "WHERE group# LIKE ?";

		colnames = new String[] { "GROUP", "STATUS", "NUM_MEMBERS", "ARCHIVED", "SIZE_K", "SEQUENCE", "FIRST_CHANGE_NUM" };

		coltypes = new int[] { 100, 0, 1, 0, 1, 1, 1 };

		nounOps = new String[] { "CLEAR_LOGFILE", "FORCE_CHECKPOINT", "SIZING_ADVICE", "SWITCH_LOGFILE" };

		opsURL = "/console/database/em2go/storage/redolog";

		mcwInfo = new DBObjectsMCWInfo("REDOLOGS", selectSQL, colnames, coltypes, opsURL);
		bindings = new int[] { 0 };
		mcwInfo.setSQLBindingMetadata(bindings);

		s_redologDesc = new DBObjectDescriptor("REDOLOG", "REDOLOG", -1,
				RedoLogBean.class.getName(), opsURL,
				nounOps, RedoLogCommandHandler.getInstance(), mcwInfo, DEFAULT_NAME_OFFSET, UNDEFINED_OFFSET);

	}

	/**
	 * Passes no connection, so TABLESPACE always resolves to the pre-8.1.5 descriptor.
	 */
	public static DBObjectDescriptor getDescriptor(String type)
	{
		return getDescriptor(type, (EMConnection) null);
	}

	/**
	 * Maps a type name to its shared descriptor by exact, case-sensitive match; null or any
	 * unrecognised name yields null. Example: for TABLESPACE, a connection at 9.2 returns
	 * s_tablespaceDesc, while a null connection returns s_tablespace80Desc.
	 */
	public static DBObjectDescriptor getDescriptor(String type, EMConnection dbConn)
	{
		DBObjectDescriptor desc = null;

		if (type == null)
		{
			desc = null;
		}
		else if (type.equals("ARCHIVELOG"))
		{
			desc = s_archivelogDesc;
		}
		else if (type.equals("RB_SEGMENT"))
		{
			desc = s_rbsegmentDesc;
		}
		else if (type.equals("TABLESPACE"))
		{
			// A null connection short-circuits before isVersionEqualOrHigher is called and falls
			// through to the older descriptor.
			if (dbConn != null && dbConn.isVersionEqualOrHigher("8.1.5"))
			{
				desc = s_tablespaceDesc;
			}
			else
			{
				desc = s_tablespace80Desc;
			}
		}
		else if (type.equals("REDOLOG"))
		{
			desc = s_redologDesc;
		}
		else if (type.equals("DATAFILE"))
		{
			desc = s_datafileDesc;
		}
		return desc;
	}

}
