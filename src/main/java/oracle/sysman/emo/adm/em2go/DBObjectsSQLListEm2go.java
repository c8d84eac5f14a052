/*
 * Holds SQL text as public constants: two tablespace listings with size and usage figures and one
 * role listing, each filtered by LIKE placeholders.
 */
package oracle.sysman.emo.adm.em2go;

public class DBObjectsSQLListEm2go
{
	/**
	 * Same text as the newer tablespace descriptor's SQL. Ordinary tablespaces take used space as
	 * allocated minus free; locally managed temporary ones take it from bytes_cached of temp
	 * extents. The name filter ? appears in both branches, so two values are bound. For example,
	 * 200 MB allocated with 50 MB free shows 150.000 and 75.00.
	 */
	public static final String TablespacesList = "SELECT  d.tablespace_name, TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "
			+ "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), "
			+ "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00'), "
			+ "d.contents, " + "d.extent_management "
			+ "FROM sys.dba_tablespaces d, " + "(select tablespace_name, sum(bytes) bytes from dba_data_files "
			+ "group by tablespace_name) a, " + "(select tablespace_name, sum(bytes) bytes from dba_free_space "
			+ "group by tablespace_name) f " + "WHERE d.tablespace_name = a.tablespace_name(+) "
			+ "AND d.tablespace_name = f.tablespace_name(+)"
			+ " AND NOT "
			+ "(d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY')"
			+ " and d.tablespace_name like ?"
			+ " UNION ALL "
			+ "SELECT  d.tablespace_name, "
			+ "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "
			+ "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99,999,999.999'), "
			+ "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00'), "
			+ "d.contents, "
			+ "d.extent_management "
			+ "FROM sys.dba_tablespaces d, "
			+ "(select tablespace_name, sum(bytes) bytes "
			+ "from dba_temp_files "
			+ "group by tablespace_name) a, "
			+ "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool "
			+ "group by tablespace_name) t " + "WHERE d.tablespace_name = a.tablespace_name(+)"
			+ " AND d.tablespace_name = t.tablespace_name(+)"
			+ " AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY'"
			+ " and d.tablespace_name like ?" + " ORDER BY 1";

	/**
	 * Single-placeholder tablespace list whose outer joins keep tablespaces lacking data files or
	 * free space, with NVL turning missing sums into zero. Unlike the matching descriptor SQL, its
	 * masks include group separators.
	 */
	public static final String Tablespaces80List = "SELECT  d.tablespace_name, d.contents, "
			+ "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), "
			+ "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0),'99,999,999.999'), "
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

	/**
	 * Only the role column is upper-cased, so the bound pattern matches only where its letters are
	 * upper case.
	 */
	public static final String RolesList = "SELECT role, password_required FROM sys.dba_roles WHERE upper(role) like ? ORDER BY 1";

}
