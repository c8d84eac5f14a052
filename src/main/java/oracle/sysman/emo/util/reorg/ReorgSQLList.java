/*
 * Holds the SQL text that the reorganization code runs against a management repository and against
 * a target database's dictionary, as constant strings with positional ? placeholders that callers
 * bind in order. Most attribute queries come in pairs: the _V817 form puts the literal 'MANUAL'
 * where the other form reads segment_space_management, so the column count and order match and a
 * reader needs no change. The search queries all return the same seven-column row (dotted name,
 * object kind, tablespace, size in KB, three flags), end with a minimum-size bind and a row-count
 * cap, and byte sizes are divided by 1024 throughout. The class keeps no state and needs no call
 * order.
 */
package oracle.sysman.emo.util.reorg;

/**
 * This class contains all the sql constants used in the Reorg
 * object creation process.
 */

public class ReorgSQLList
{
	/**
	 * Takes one bind, the database target's name, and returns the host target name, the OracleHome
	 * property and the SID property, in that order. The host row is matched through db.host_name,
	 * and each property comes from its own alias of mgmt_target_properties: h for the home and s
	 * for the SID. Only targets typed 'oracle_database' or 'rac_database' qualify. All joins are
	 * inner joins, so the result is empty if the name matches no such target, if its host has no
	 * 'host' target row, or if either property row is absent. For example, binding a database name
	 * yields one row of host, home path and SID when all three exist.
	 */
	public static final String SRC_DB_PROPERTIES =
		"select host.target_name, h.property_value, " +
		"s.property_value from mgmt_targets host, " +
		"mgmt_targets db, " +
		"mgmt_target_properties h, mgmt_target_properties s " +
		"where (db.target_type = 'oracle_database' or " +
		"db.target_type ='rac_database') and host.target_type = 'host' " +
		"and db.host_name = host.target_name " +
		"and s.target_guid = db.target_guid and " +
		"h.target_guid = db.target_guid and " +
		"h.property_name = 'OracleHome' " +
		"and s.property_name = 'SID' and " +
		"db.target_name = ?";

	// Query to get the next job sequence value.
	public static final String NEXT_JOB_SEQUENCE =
		"select db_job_sequence.nextval from dual";

	// Query to return all tablespaces using ECM for databases of version
	// 9i and above.
	public static final String SQL_TABLESPACES =
		"select tablespace_name, contents, " +
		"extent_management, segment_space_management, " +
		"'No', allocation_type, NVL(min_extlen, 0)/1024, " +
		"extent_management, segment_space_management, allocation_type, NVL(min_extlen, 0)/1024 " +
		"from sys.dba_tablespaces where tablespace_name like ?";

	// Query to return all tablespaces for versions 8.1.7.
	public static final String SQL_TABLESPACES_V817 =
		"select tablespace_name, contents, " +
		"extent_management, 'MANUAL', " +
		"'No', allocation_type, NVL(min_extlen, 0)/1024, " +
		"extent_management, 'MANUAL', allocation_type, NVL(min_extlen, 0)/1024 " +
		"from sys.dba_tablespaces where tablespace_name like ?";
		
	// Query to return a specific tablespace using ECM for databases of
	// version 9i and above.
	public static final String SQL_EXACT_TABLESPACES =
		"select tablespace_name, contents, " +
		"extent_management, segment_space_management, " +
		"'No', allocation_type, NVL(min_extlen, 0)/1024, " +
		"extent_management, segment_space_management, allocation_type, NVL(min_extlen, 0)/1024 " +
		"from sys.dba_tablespaces where tablespace_name = ?";

	// Query to return a specific tablespace for versions 8.1.7.
	public static final String SQL_EXACT_TABLESPACES_V817 =
		"select tablespace_name, contents, " +
		"extent_management, 'MANUAL', " +
		"'No', allocation_type, NVL(min_extlen, 0)/1024, " +
		"extent_management, 'MANUAL', allocation_type, NVL(min_extlen, 0)/1024 " +
		"from sys.dba_tablespaces where tablespace_name = ?";
		
// Constants for LOV of tablespace. 
	public static final String SQL_LOV_TABLESPACES_LVL0 =
	    "select tablespace_name, extent_management from sys.dba_tablespaces " +
	    "where tablespace_name like ? order by tablespace_name";
	
	/**
	 * List-of-values query that returns tablespace name and extent_management, sorted by name. The
	 * single bind is a LIKE pattern, so binding '%' lists every tablespace and binding 'US%' lists
	 * those beginning with US. Unlike SQL_LOV_TABLESPACES_LVL0, which has no filter beyond the
	 * pattern, this level drops any tablespace whose status is not 'ONLINE' or whose contents is
	 * not 'PERMANENT'. Offline, read-only, temporary and undo tablespaces therefore never appear.
	 * An empty result means nothing matched both the pattern and the two filters. Because
	 * dba_tablespaces holds one row per tablespace, no name is listed twice.
	 */
	public static final String SQL_LOV_TABLESPACES_LVL1 =
	    "select tablespace_name, extent_management from sys.dba_tablespaces " +
	    "where tablespace_name like ? and status = 'ONLINE' and contents = 'PERMANENT' " +
	    "order by tablespace_name";

	/**
	 * Keeps every filter of LVL1 and also leaves out the tablespaces named SYSTEM and SYSAUX, so
	 * the list offers only online, permanent, non-system tablespaces. It still takes one LIKE
	 * pattern bind and returns name and extent_management, sorted by name. For example, the
	 * pattern 'SYS%' returns an empty list when SYSTEM and SYSAUX are the only tablespaces
	 * starting with SYS. The names are compared as exact upper-case literals, so the exclusion
	 * works only because dictionary names are stored in that form. The LVL levels grow stricter in
	 * order, and each one adds conditions to the one before it without removing any.
	 */
	public static final String SQL_LOV_TABLESPACES_LVL2 =
	    "select tablespace_name, extent_management from sys.dba_tablespaces " +
	    "where tablespace_name like ? and status = 'ONLINE' and contents = 'PERMANENT' " +
	    "and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' " +
	    "order by tablespace_name";

	/**
	 * Takes two binds in this order: the LIKE pattern, then one more tablespace name to exclude on
	 * top of SYSTEM and SYSAUX. For example, the pattern '%' with the name 'USERS' lists every
	 * other online permanent tablespace, sorted. If the second bind is null, the comparison
	 * tablespace_name != NULL evaluates to unknown in SQL for every row, and the query returns
	 * nothing. A name that matches no tablespace excludes nothing, so the result is then the same
	 * as LVL2 with the same pattern. Swapping the two binds would treat the excluded name as the
	 * pattern and the pattern as the excluded name.
	 */
	public static final String SQL_LOV_TABLESPACES_LVL3 =
	    "select tablespace_name, extent_management from sys.dba_tablespaces " +
	    "where tablespace_name like ? and status = 'ONLINE' and contents = 'PERMANENT' " +
	    "and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' " +
	    "and tablespace_name != ? " +
	    "order by tablespace_name";

	/**
	 * Same filters as LVL2, but the name bind is an exact match rather than a LIKE pattern, and
	 * there is no ORDER BY. It returns at most the one named tablespace, and only if that
	 * tablespace is online, permanent and not SYSTEM or SYSAUX. An empty result therefore cannot
	 * tell a missing tablespace from one that fails a filter. Wildcard characters in the bind are
	 * compared literally, so '%' matches only a tablespace actually named '%'. The single bind
	 * must use the stored case of the name, because the comparison is case-sensitive.
	 */
	public static final String SQL_LOV_TABLESPACES_LVL4 =
	    "select tablespace_name, extent_management from sys.dba_tablespaces " +
	    "where tablespace_name = ? and status = 'ONLINE' and contents = 'PERMANENT' " +
	    "and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' " ;
	
	/**
	 * Exact-name form of LVL3 that takes two binds: the tablespace to look up, then a name to
	 * exclude. When both binds carry the same value, the two conditions contradict each other and
	 * the result is empty. The same happens when the second bind is null, because != NULL is never
	 * true in SQL. Otherwise the query behaves like LVL4 and returns at most one row of name and
	 * extent_management. This makes it a way to check that a chosen tablespace is usable and also
	 * differs from a given one, for example the one that currently holds the object.
	 */
	public static final String SQL_LOV_TABLESPACES_LVL5 =
	    "select tablespace_name, extent_management from sys.dba_tablespaces " +
	    "where tablespace_name = ? and status = 'ONLINE' and contents = 'PERMANENT' " +
	    "and tablespace_name != 'SYSTEM' and tablespace_name != 'SYSAUX' " +
	    "and tablespace_name != ? ";
	    

	/**
	 * Returns usernames from dba_users that match the single LIKE bind, in ascending order, as a
	 * list of values for choosing a schema. For example, binding 'SC%' returns every user whose
	 * name starts with SC, and binding '%' returns all users. The pattern is compared
	 * case-sensitively against the stored names, so a lower-case pattern matches only names that
	 * were stored in lower case. The query returns only the one column, and an empty result simply
	 * means no user matches. Reading dba_users needs dictionary access, which the privilege checks
	 * further down test for.
	 */
	public static final String SQL_LOV_SCHEMAS =
	    "select username from sys.dba_users where username like ? " +
	    "order by username";

	// Query to search for tables(v-8.1.7)
	public static final String SQL_SEARCH_TABLES =
		"select concat(concat(t.owner, '.'), t.table_name), 'Table', " +
		"t.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
		"t.partitioned, 'NO', " +
		"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES') from sys.dba_tables t, sys.dba_segments s " +
		"where t.owner like ? and t.table_name like ? " +
		"and NVL(t.tablespace_name, ' ') like ? and t.iot_type is NULL " +
		"and t.temporary = 'N' and t.cluster_name is NULL " +
		/* t.cluster_name is not null will get only those that are in
		 * a cluster.  do a t.cluster_name is null will get all those
		 * that are not in a cluster
		 */
        "and t.owner = s.owner(+) and t.table_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'TABLE'" +
        "and rownum <= ?";

	// Query to search for tables(v-10i)
	public static final String SQL_SEARCH_TABLES_V10I =
		"select concat(concat(t.owner, '.'), t.table_name), 'Table', " +
		"t.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
		"t.partitioned, 'NO', " +
		"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES') from sys.dba_tables t, sys.dba_segments s " +
		"where t.owner like ? and t.table_name like ? " +
		"and NVL(t.tablespace_name, ' ') like ? and t.dropped = 'NO' and t.iot_type is NULL " +
		"and t.temporary = 'N' and t.cluster_name is NULL " +
        "and t.owner = s.owner(+) and t.table_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'TABLE'" +
        "and rownum <= ?";
        
	// Query to search for IOT tables(v-8.1.7)
	public static final String SQL_SEARCH_IOT_TABLES =
		"select concat(concat(t.owner, '.'), t.table_name), 'Table', " +
		"i.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
		"t.partitioned, 'YES', " +
		"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES') from sys.dba_tables t, sys.dba_indexes i, sys.dba_segments s " +
		"where t.owner like ? and t.table_name like ? " +
		"and NVL(i.tablespace_name(+), ' ') like ? " +
		"and t.iot_type='IOT' and i.index_type(+)='IOT - TOP' " +
		"and t.temporary = 'N' and t.cluster_name is NULL " +
		/* t.cluster_name is not null will get only those that are in
		 * a cluster.  do a t.cluster_name is null will get all those
		 * that are not in a cluster
		 */
		"and t.owner=i.table_owner(+) and t.table_name=i.table_name(+) and i.table_type='TABLE' " +
		"and i.owner = s.owner(+) and i.index_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX'" +
        "and rownum <= ?";

	// Query to search for IOT tables(v-10i)
	public static final String SQL_SEARCH_IOT_TABLES_V10I =
		"select concat(concat(t.owner, '.'), t.table_name), 'Table', " +
		"i.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
		"t.partitioned, 'YES', " +
		"decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES') from sys.dba_tables t, sys.dba_indexes i, sys.dba_segments s " +
		"where t.owner like ? and t.table_name like ? " +
		"and NVL(i.tablespace_name(+), ' ') like ? " +
		"and t.dropped = 'NO' and t.iot_type='IOT' and i.index_type(+)='IOT - TOP' " +
		"and t.temporary = 'N' and t.cluster_name is NULL " +
		"and t.owner=i.table_owner(+) and t.table_name=i.table_name(+) and i.table_type='TABLE' " +
		"and i.owner = s.owner(+) and i.index_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX'" +
        "and rownum <= ?";

	// Query to search for indexes(v-8.1.7)
	public static final String SQL_SEARCH_INDEXES =
		"select concat(concat(i.owner, '.'), i.index_name), 'Index', " +
		"i.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
		"i.partitioned, 'N/A', 'N/A' from sys.dba_indexes i, sys.dba_segments s " +
		"where i.owner like ? and i.index_name like ? " +
		"and NVL(i.tablespace_name, ' ') like ? " +
		"and i.index_type = 'NORMAL' and i.temporary = 'N' " +
		"and i.owner = s.owner(+) and i.index_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX'" +
        "and rownum <= ?";

	// Query to search for indexes(v-10i)
	public static final String SQL_SEARCH_INDEXES_V10I =
		"select concat(concat(i.owner, '.'), i.index_name), 'Index', " +
		"i.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
		"i.partitioned, 'N/A', 'N/A' from sys.dba_indexes i, sys.dba_segments s " +
		"where i.owner like ? and i.index_name like ? " +
		"and NVL(i.tablespace_name, ' ') like ? and i.dropped = 'NO' " +
		"and i.index_type = 'NORMAL' and i.temporary = 'N' " +
		"and i.owner = s.owner(+) and i.index_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX'" +
        "and rownum <= ?";

	// Query to search for a table partition that has no sub-partitions thereunder(V-8.1.7)
	public static final String SQL_SEARCH_TABLE_PARTITIONS_WOSUBPRTS =
		"select concat(concat(concat(concat(p.table_owner, '.'), " +
        "p.table_name), '.'), p.partition_name), 'Table Partition', " +
        "p.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
        "'N/A', 'N/A', 'N/A' from sys.dba_tab_partitions p, " +
        "sys.dba_segments s, sys.dba_tables t " +
        "where p.table_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
        "and p.subpartition_count = 0 and p.table_owner = t.owner " +
		"and p.table_name = t.table_name and " +
		"NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' and " +
        "p.table_owner = s.owner(+) and p.table_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'TABLE PARTITION'" +
        "and rownum <= ?";

	// Query to search for a table partition that has no sub-partitions thereunder(V-10i)
	public static final String SQL_SEARCH_TABLE_PARTITIONS_WOSUBPRTS_V10I =
		"select concat(concat(concat(concat(p.table_owner, '.'), " +
        "p.table_name), '.'), p.partition_name), 'Table Partition', " +
        "p.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
        "'N/A', 'N/A', 'N/A' from sys.dba_tab_partitions p, " +
        "sys.dba_segments s, sys.dba_tables t " +
        "where p.table_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
        "and p.table_owner = t.owner and p.table_name = t.table_name and NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' " +
        "and t.dropped = 'NO' and p.subpartition_count = 0 " +
        "and p.table_owner = s.owner(+) and p.table_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'TABLE PARTITION'" +
        "and rownum <= ?";

	// Query to search for table partitions that have sub-partitions (v-8.1.7)
	public static final String SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS =
		"select concat(concat(concat(concat(p.table_owner, '.'), " +
        "p.table_name), '.'), p.partition_name), 'Table Partition', " +
        "NULL, '0', " +
        "'YES', 'N/A', 'N/A' from sys.dba_tab_partitions p, sys.dba_tables t " +
        "where p.table_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
        "and p.subpartition_count > 0 " +
		"and p.table_owner = t.owner and p.table_name = t.table_name and " +
		"NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' " +
        "and 0 >= to_number(?)" +
        "and rownum <= ?";

	// Query to search for table partitions that have sub-partitions (v-10i)
	public static final String SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS_V10I =
		"select concat(concat(concat(concat(p.table_owner, '.'), " +
        "p.table_name), '.'), p.partition_name), 'Table Partition', " +
        "NULL, '0', " +
        "'YES', 'N/A', 'N/A' from sys.dba_tab_partitions p, sys.dba_tables t " +
        "where p.table_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? and p.subpartition_count > 0 " +
		"and p.table_owner = t.owner and p.table_name = t.table_name and " +
		"NVL(t.iot_type, ' ') != 'IOT_OVERFLOW' and t.dropped = 'NO' " +
        "and 0 >= to_number(?)" +
        "and rownum <= ?";
        
	// Query to search for index partition that has no sub-partitions thereunder(V-8.1.7)
	public static final String SQL_SEARCH_INDEX_PARTITIONS_WOSUBPRTS =
		"select concat(concat(concat(concat(p.index_owner, '.'), " +
        "p.index_name), '.'), p.partition_name), 'Index Partition', " +
        "p.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
        "'N/A', 'N/A', 'N/A' from sys.dba_ind_partitions p, " +
        "sys.dba_segments s, sys.dba_indexes i " +
        "where p.index_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
		"and p.index_owner = i.owner and p.index_name = i.index_name and i.index_type != 'IOT - TOP' " +
        "and p.subpartition_count = 0 " +
        "and p.index_owner = s.owner(+) and p.index_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX PARTITION'" +
        "and rownum <= ?";

	// Query to search for index partition that has no sub-partitions thereunder(V-10i)
	public static final String SQL_SEARCH_INDEX_PARTITIONS_WOSUBPRTS_V10I =
		"select concat(concat(concat(concat(p.index_owner, '.'), " +
        "p.index_name), '.'), p.partition_name), 'Index Partition', " +
        "p.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
        "'N/A', 'N/A', 'N/A' from sys.dba_ind_partitions p, " +
        "sys.dba_segments s, sys.dba_indexes i " +
        "where p.index_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
		"and p.index_owner = i.owner and p.index_name = i.index_name and i.index_type != 'IOT - TOP' " +
		"and i.dropped = 'NO' " +
        "and p.subpartition_count = 0 " +
        "and p.index_owner = s.owner(+) and p.index_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX PARTITION'" +
        "and rownum <= ?";

	// Query to search for index partitions that have sub-partitions(V-8.1.7)
	public static final String SQL_SEARCH_INDEX_PARTITIONS_WSUBPRTS =
		"select concat(concat(concat(concat(p.index_owner, '.'), " +
        "p.index_name), '.'), p.partition_name), 'Index Partition', " +
        "NULL, '0', 'YES', " +
        "'N/A', 'N/A' from sys.dba_ind_partitions p, sys.dba_indexes i " +
        "where p.index_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
        "and p.index_owner = i.owner and p.index_name = i.index_name and i.index_type != 'IOT - TOP' " +
		"and p.subpartition_count > 0 " +
        "and 0 >= to_number(?)" +
        "and rownum <= ?";

	// Query to search for index partitions that have sub-partitions(V-10i)
	public static final String SQL_SEARCH_INDEX_PARTITIONS_WSUBPRTS_V10I =
		"select concat(concat(concat(concat(p.index_owner, '.'), " +
        "p.index_name), '.'), p.partition_name), 'Index Partition', " +
        "NULL, '0', 'YES', " +
        "'N/A', 'N/A' from sys.dba_ind_partitions p, sys.dba_indexes i " +
        "where p.index_owner like ? and p.partition_name like ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
        "and p.index_owner = i.owner and p.index_name = i.index_name and i.index_type != 'IOT - TOP' " +
		"and i.dropped = 'NO' " +
		"and p.subpartition_count > 0 " +
        "and 0 >= to_number(?)" +
        "and rownum <= ?";

	// Query to carry out exact search for tables(V-8.1.7)
	public static final String SQL_EXACT_SEARCH_TABLES =
		"select concat(concat(t.owner, '.'), t.table_name), 'Table', " +
		"t.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
	    "t.partitioned, 'NO', " +
	    "decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES') from sys.dba_tables t, sys.dba_segments s " +
	    "where t.owner = ? and t.table_name = ? " +
	    "and NVL(t.tablespace_name, ' ') like ? and t.iot_type is NULL " +
	    "and t.temporary = 'N' and t.cluster_name is NULL " +
	    /* t.cluster_name is not null will get only those that are in
	     * a cluster.  do a t.cluster_name is null will get all those
	     * that are not in a cluster
		 */
	    "and t.owner = s.owner(+) and t.table_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'TABLE'";

	// Query to carry out exact search for IOT tables(V-8.1.7)
	public static final String SQL_EXACT_SEARCH_IOT_TABLES =
		"select concat(concat(t.owner, '.'), t.table_name), 'Table', " +
		"i.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
	    "t.partitioned, 'YES', " +
	    "decode(nvl(t.cluster_name, 'NO'), 'NO', 'NO', 'YES') from sys.dba_tables t, sys.dba_indexes i, sys.dba_segments s " +
	    "where t.owner = ? and t.table_name = ? " +
	    "and NVL(i.tablespace_name(+), ' ') like ? " +
	    "and t.iot_type='IOT' and i.index_type(+)='IOT - TOP' " +
	    "and t.temporary = 'N' and t.cluster_name is NULL " +
	    /* t.cluster_name is not null will get only those that are in
	     * a cluster.  do a t.cluster_name is null will get all those
	     * that are not in a cluster
		 */
	    "and t.owner=i.table_owner(+) and t.table_name=i.table_name(+) and i.table_type='TABLE' " +
		"and i.owner = s.owner(+) and i.index_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX'";

	// Query to carry out exact search for indexes(V-8.1.7)
	public static final String SQL_EXACT_SEARCH_INDEXES =
		"select concat(concat(i.owner, '.'), i.index_name), 'Index', " +
		"i.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
        "i.partitioned, 'N/A', 'N/A' from sys.dba_indexes i, sys.dba_segments s " +
        "where i.owner = ? and i.index_name = ? " +
        "and NVL(i.tablespace_name, ' ') like ? " +
		"and i.index_type = 'NORMAL' and i.temporary = 'N' " +
        "and i.owner = s.owner(+) and i.index_name = s.segment_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX'";

	// Query to carry out exact search for table partitions that have no sub-partitions (V-8.1.7)
	public static final String SQL_EXACT_SEARCH_TABLE_PARTITIONS_WOSUBPRTS =
		"select concat(concat(concat(concat(p.table_owner, '.'), " +
        "p.table_name), '.'), p.partition_name), 'Table Partition', " +
        "p.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
        "'N/A', 'N/A', 'N/A' from sys.dba_tab_partitions p, " +
        "sys.dba_segments s " +
        "where p.table_owner = ? and p.table_name = ? " +
		"and p.partition_name = ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
        "and p.subpartition_count = 0 " +
        "and p.table_owner = s.owner(+) and p.table_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'TABLE PARTITION'";

	// Query to carry out exact search for table partitions that have sub-partitions (V-8.1.7)
	public static final String SQL_EXACT_SEARCH_TABLE_PARTITIONS_WSUBPRTS =
		"select concat(concat(concat(concat(table_owner, '.'), " +
        "table_name), '.'), partition_name), 'Table Partition', " +
        "NULL, '0', " +
        "'YES', 'N/A', 'N/A' from sys.dba_tab_partitions " +
		"where table_owner = ? and table_name = ? " +
        "and partition_name = ? and NVL(tablespace_name, ' ') like ? " +
        "and subpartition_count > 0";

	// Query to carry out exact search for index partitions that have no sub-partitions (V-8.1.7)
	public static final String SQL_EXACT_SEARCH_INDEX_PARTITIONS_WOSUBPRTS =
		"select concat(concat(concat(concat(p.index_owner, '.'), " +
        "p.index_name), '.'), p.partition_name), 'Index Partition', " +
        "p.tablespace_name, to_char(NVL(s.bytes, 0)/1024), " +
        "'N/A', 'N/A', 'N/A' from sys.dba_ind_partitions p, sys.dba_segments s " +
        "where p.index_owner = ? and p.index_name = ? " +
		"and p.partition_name = ? " +
        "and NVL(p.tablespace_name, ' ') like ? " +
		"and subpartition_count = 0 " +
        "and p.index_owner = s.owner(+) and p.index_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and NVL(s.bytes, 0)/1024 >= to_number(?) and s.segment_type(+) = 'INDEX PARTITION'";

	// Query to carry out exact search for index partitions that have sub-partitions(V-8.1.7)
	public static final String SQL_EXACT_SEARCH_INDEX_PARTITIONS_WSUBPRTS =
		"select concat(concat(concat(concat(index_owner, '.'), " +
        "index_name), '.'), partition_name), 'Index Partition', " +
        "NULL, '0', 'YES', " +
        "'N/A', 'N/A' from sys.dba_ind_partitions " +
        "where index_owner = ? and index_name = ? " +
		"and partition_name = ? and NVL(tablespace_name, ' ') like ? " +
		"and subpartition_count > 0";

	// Query to return segment attributes, table partitions
	public static final String SQL_TABLE_PARTITIONS_WOSUBPRTS =
		"select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), "+
		"'Table Partition', p.tablespace_name, "+
		"t.extent_management, t.segment_space_management, p.tablespace_name, " +
		"t.extent_management, t.segment_space_management, "+
		"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, "+
		"sys.dba_tablespaces t, sys.dba_segments s " +
		"where p.table_owner=? and p.table_name=? " +
		"and p.tablespace_name=t.tablespace_name and " +
		"p.subpartition_count = 0 and p.table_owner = s.owner(+) and p.table_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and s.segment_type(+) = 'TABLE PARTITION'";

	// Query to return segment attributes, table partitions(V-8.1.7)
	public static final String SQL_TABLE_PARTITIONS_WOSUBPRTS_V817 =
		"select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), "+
		"'Table Partition', p.tablespace_name, "+
		"t.extent_management, 'MANUAL', p.tablespace_name, " +
		"t.extent_management, 'MANUAL', "+
		"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, "+
		"sys.dba_tablespaces t, sys.dba_segments s " +
		"where p.table_owner=? and p.table_name=? " +
		"and p.tablespace_name=t.tablespace_name and " +
		"p.subpartition_count = 0 and p.table_owner = s.owner(+) and p.table_name = s.segment_name(+) " +
        "and p.partition_name = s.partition_name(+) " +
        "and s.segment_type(+) = 'TABLE PARTITION'";

	// Query to return segment attributes, table partitions(V-8.1.7, v-10i)
	public static final String SQL_TABLE_PARTITIONS_WSUBPRTS =
		"select concat(concat(concat(concat(table_owner, '.'), table_name), '.'), partition_name), "+
		"'Table Partition', NULL, "+
		"NULL, NULL, NULL, "+
		"NULL, NULL, "+
		"'0', 'No', 'N/A' from sys.dba_tab_partitions "+
		"where table_owner=? and table_name=? " +
		"and subpartition_count > 0";
		
	// Query to return segment attributes, partitions
	public static final String SQL_IOT_TABLE_PARTITIONS =
		"select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), "+
		"'Table Partition', i.tablespace_name, "+
		"t.extent_management, t.segment_space_management, i.tablespace_name, " +
		"t.extent_management, t.segment_space_management, "+
		"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, "+
		"sys.dba_ind_partitions i, sys.dba_tablespaces t, sys.dba_segments s " +
		"where p.table_owner=? and p.table_name=? " +
		"and p.table_owner=i.index_owner and " +
		"p.partition_name=i.partition_name and i.tablespace_name=t.tablespace_name " +
		"and i.index_name in (select x.index_name from sys.dba_indexes x where x.owner=p.table_owner " +
		"and x.table_name=p.table_name and x.index_type='IOT - TOP') " +
		"and p.table_owner=s.owner(+) and p.partition_name=s.partition_name(+) " +
		"and i.index_name=s.segment_name(+) " +
        "and s.segment_type(+)='INDEX PARTITION' " +
		"order by p.partition_position";

	// Query to return segment attributes, partitions(v-8.1.7)
	public static final String SQL_IOT_TABLE_PARTITIONS_V817 =
		"select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), "+
		"'Table Partition', i.tablespace_name, "+
		"t.extent_management, 'MANUAL', i.tablespace_name, " +
		"t.extent_management, 'MANUAL', "+
		"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_tab_partitions p, "+
		"sys.dba_ind_partitions i, sys.dba_tablespaces t, sys.dba_segments s " +
		"where p.table_owner=? and p.table_name=? " +
		"and p.table_owner=i.index_owner and " +
		"p.partition_name=i.partition_name and i.tablespace_name=t.tablespace_name " +
		"and i.index_name in (select x.index_name from sys.dba_indexes x where x.owner=p.table_owner " +
		"and x.table_name=p.table_name and x.index_type='IOT - TOP') " +
		"and p.table_owner=s.owner(+) and p.partition_name=s.partition_name(+) " +
		"and i.index_name=s.segment_name(+) " +
        "and s.segment_type(+)='INDEX PARTITION' " +
		"order by p.partition_position";
		
	// Query to return segment attributes, partitions
	public static final String SQL_INDEX_PARTITIONS =
		"select concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), "+
		"'Index Partition', p.tablespace_name, "+
		"t.extent_management, t.segment_space_management, p.tablespace_name, " +
		"t.extent_management, t.segment_space_management, "+
		"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_ind_partitions p, "+
		"sys.dba_tablespaces t, sys.dba_segments s " +
		"where p.index_owner=? and p.index_name=? " +
		"and p.tablespace_name=t.tablespace_name " +
		"and p.index_owner = s.owner(+) and p.index_name = s.segment_name(+) " +		
		"and p.partition_name = s.partition_name(+) " + 
		"and s.segment_type(+) = 'INDEX PARTITION' "+
		"order by p.partition_position";

	// Query to return segment attributes, partitions(V-8.1.7)
	public static final String SQL_INDEX_PARTITIONS_V817 =
		"select concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), "+
		"'Index Partition', p.tablespace_name, "+
		"t.extent_management, 'MANUAL', p.tablespace_name, " +
		"t.extent_management, 'MANUAL', "+
		"to_char(NVL(s.bytes, 0)/1024), 'No', 'N/A' from sys.dba_ind_partitions p, "+
		"sys.dba_tablespaces t, sys.dba_segments s " +
		"where p.index_owner=? and p.index_name=? " +
		"and p.tablespace_name=t.tablespace_name " +
		"and p.index_owner = s.owner(+) and p.index_name = s.segment_name(+) " +		
		"and p.partition_name = s.partition_name(+) " + 
		"and s.segment_type(+) = 'INDEX PARTITION' "+
		"order by p.partition_position";

	// Query to return dependent attributes, partitions(V-8.1.7)
	public static final String SQL_DEP_TABLE_PARTITIONS =
		"select p.partition_name, p.tablespace_name, " +
		"t.extent_management, " +
		"p.pct_free, p.pct_used, " +
		"p.ini_trans, " +
		"p.max_trans, p.initial_extent/1024, p.next_extent/1024, " +
		"p.pct_increase, p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups), " +
		"'tbd', 'tbd', 'tbd' from sys.dba_tab_partitions p, sys.dba_tablespaces t " +
		"where p.table_owner=? and p.table_name=? " +
		"and p.tablespace_name=t.tablespace_name " +
		"order by partition_position";

	// Query to return dependent attributes, partitions(V-8.1.7)
	public static final String SQL_DEP_INDEX_PARTITIONS =
		"select p.partition_name, p.tablespace_name, " +
		"t.extent_management, " +
		"p.pct_free, " +
		"p.ini_trans, " +
		"p.max_trans, p.initial_extent/1024, p.next_extent/1024, " +
		"p.pct_increase, p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups), " +
		"'tbd' from sys.dba_ind_partitions p, sys.dba_tablespaces t " +
		"where p.index_owner=? and p.index_name=? " +
		"and p.tablespace_name=t.tablespace_name " +
		"order by partition_position";

	// Query to return the overflow segment name and tablespace of an
	// IOT table object.
	public static final String SQL_TABLE_OVERFLOW_SEG =
		"select table_name, tablespace_name, tablespace_name " +
		"from sys.dba_tables where owner=? and iot_name=?";

	// Query to return segment and dependent attributes of the overflow
	// segment of an IOT table object.
	public static final String SQL_TABLE_OVERFLOW_SEG_ATTR =
		"select b.table_name, b.tablespace_name, " +
		"t.extent_management, t.segment_space_management, " +
		"b.pct_free, b.pct_used, " +
		"b.ini_trans, b.max_trans, " +
		"b.initial_extent/1024, b.next_extent/1024, b.pct_increase, " +
		"b.min_extents, b.max_extents, " +
	    "decode(b.freelists, 0, 1, null, -1, b.freelists), " +
	    "decode(b.freelist_groups, 0, 1, null, -1, b.freelist_groups) " +
		"from sys.dba_tables b, sys.dba_tablespaces t " +
		"where b.owner=? and b.iot_name=? " +
	    "and b.iot_type='IOT_OVERFLOW' " +
	    "and b.tablespace_name=t.tablespace_name ";
		
	/**
	 * Returns the same fifteen columns, in the same order, as SQL_TABLE_OVERFLOW_SEG_ATTR, with
	 * 'MANUAL' in the fourth column in place of segment_space_management, and takes the same two
	 * binds: owner and IOT name. Extent sizes come back in KB, so an initial_extent of 65536 gives
	 * 64. Both freelist columns map 0 to 1 and null to -1 and pass other values through, so 0
	 * gives 1, null gives -1 and 4 gives 4. The inner join to dba_tablespaces drops an overflow
	 * segment whose tablespace_name is null, and then the result is empty.
	 */
	public static final String SQL_TABLE_OVERFLOW_SEG_ATTR_V817 =
		"select b.table_name, b.tablespace_name, " +
		"t.extent_management, 'MANUAL', " +
		"b.pct_free, b.pct_used, " +
		"b.ini_trans, b.max_trans, " +
		"b.initial_extent/1024, b.next_extent/1024, b.pct_increase, " +
		"b.min_extents, b.max_extents, " +
	    "decode(b.freelists, 0, 1, null, -1, b.freelists), " +
	    "decode(b.freelist_groups, 0, 1, null, -1, b.freelist_groups) " +
		"from sys.dba_tables b, sys.dba_tablespaces t " +
		"where b.owner=? and b.iot_name=? " +
	    "and b.iot_type='IOT_OVERFLOW' " +
	    "and b.tablespace_name=t.tablespace_name ";
		
	// Query to return the overflow segment name and tablespace of an
	// IOT table partition.
	public static final String SQL_TABLE_PART_OVERFLOW_SEG =
		"select table_name, tablespace_name, tablespace_name " +
		"from sys.dba_tab_partitions where table_name like 'SYS_IOT_OVER_%' " +
		"and table_owner=? and partition_name=? ";

	// Query to return segment and dependent attributes of an IOT
	// partitioned overflow table
	public static final String SQL_TABLE_PART_OVERFLOW_SEG_ATTR =
		"select p.table_name, p.tablespace_name, " +
		"t.extent_management, t.segment_space_management, " +
		"p.pct_free, p.pct_used, " +
		"p.ini_trans, p.max_trans, " +
		"p.initial_extent/1024, p.next_extent/1024, p.pct_increase, " +
		"p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) " +
		"from sys.dba_tab_partitions p, sys.dba_tablespaces t " +
		"where p.table_owner=? and p.table_name=? " +
		"and p.partition_name=? and p.tablespace_name=t.tablespace_name ";

	/**
	 * Read form of SQL_TABLE_PART_OVERFLOW_SEG_ATTR with 'MANUAL' in the fourth column, giving the
	 * same fifteen columns. It takes three binds in order: table owner, overflow table name and
	 * partition name. The overflow table name is the one that SQL_TABLE_PART_OVERFLOW_SEG returns
	 * in its first column for the partition. The min_extent, max_extent and freelist columns use
	 * the same conversions as the other attribute queries: sizes come back in KB, freelists of 0
	 * become 1 and null becomes -1. A partition whose tablespace is not in dba_tablespaces is
	 * dropped by the inner join.
	 */
	public static final String SQL_TABLE_PART_OVERFLOW_SEG_ATTR_V817 =
		"select p.table_name, p.tablespace_name, " +
		"t.extent_management, 'MANUAL', " +
		"p.pct_free, p.pct_used, " +
		"p.ini_trans, p.max_trans, " +
		"p.initial_extent/1024, p.next_extent/1024, p.pct_increase, " +
		"p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) " +
		"from sys.dba_tab_partitions p, sys.dba_tablespaces t " +
		"where p.table_owner=? and p.table_name=? " +
		"and p.partition_name=? and p.tablespace_name=t.tablespace_name ";

	// Query to return the LOB column names of a table and their tablespaces
	public static final String SQL_TABLE_LOB_COLUMNS =
		"select l.column_name, s.tablespace_name, s.tablespace_name " +
		"from sys.dba_lobs l, sys.dba_segments s where l.owner=? " +
		"and l.table_name=? and l.segment_name=s.segment_name and l.owner=s.owner";

	// Query to return segment and dependent attributes of a
	// LOB Column(V-8.1.7)
	public static final String SQL_TABLE_LOB_COLUMNS_ATTR =
		"select lob.column_name, ts.name, " +
		"decode(ts.bitmapped, 0, 'DICTIONARY', 'LOCAL'), " +
		"decode(bitand(ts.flags,32), 32, 'AUTO', 'MANUAL'), " +
		"(seg.iniexts * ts.blocksize)/1024, " +
		"decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extsize * ts.blocksize) /1024, " +
		"decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extpct), " +
		"seg.minexts, seg.maxexts, " +
		"decode(bitand(ts.flags, 32), 32, -1, decode(seg.lists, 0, 1, seg.lists)), " +
	    "decode(bitand(ts.flags, 32), 32, -1, decode(seg.groups, 0, 1, seg.groups)), " +
		"lob.chunk, lob.pctversion, lob.in_row " +
		"from sys.dba_lobs lob, sys.user$ u, sys.obj$ o, " +
		"sys.seg$ seg, sys.ts$ ts, sys.lob$ so " +
		"where lob.owner=? and lob.table_name=? " +
		"and u.name=lob.owner " +
		"and u.user#=seg.user# " +
		"and o.name=lob.segment_name " +
	    "and ts.ts#=seg.ts# " +
	    "and so.ts# = ts.ts# " +
	    "and seg.file# = so.file# " +
	    "and seg.block# = so.block# " +
	    "and seg.ts# = so.ts# " +
	    "and o.obj# = so.lobj# " +
	    "and o.type# = 21";

	// Query to return table partition lob column names, tablespaces 
	//(v-10i)
	public static final String SQL_TABLE_PART_LOB_COLUMNS =
			
	    "select " +
	    " decode(bitand(c.property, 1), 1, a.name, c.name) column_name, " +
	    "ts.name, ts.name " +
	    "from " +
	    "  sys.obj$ o, sys.col$ c, sys.lob$ l, sys.obj$ lo, "+
	    " sys.lobfrag$ lf, sys.obj$ lpo, sys.obj$ po, sys.obj$ lipo, " +
	    " sys.partobj$ pobj, sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.attrcol$ a " +
        "where " +
        "  u.name = ? " +
        " and o.name = ? " +
        " and po.subname = ? " +
        " and o.owner# = u.user# " +
        " and pobj.obj# = o.obj# " +
        " and mod(pobj.spare2, 256) = 0 " +
        " and o.obj# = c.obj# " +
        " and c.obj# = l.obj# " +
        " and c.intcol# = l.intcol# " +
        " and l.lobj# = lo.obj# " +
        " and l.lobj# = lf.parentobj# "+
        " and lf.tabfragobj# = po.obj# " +
        " and lf.fragobj# = lpo.obj# " +
        " and lf.indfragobj# = lipo.obj# " +
        " and ts.ts# = s.ts# " +
        " and lf.file# = s.file# " +
        " and lf.block# = s.block# " +
        " and lf.ts# = ts.ts# " +
        " and bitand(c.property,32768) != 32768 " +
        "          /* not unused column */ " +
        " and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+) "+
        "union " +
        "all "+
        " select  " +
        " decode(bitand(c.property, 1), 1, a.name, c.name) column_name," +
        " ts.name, ts.name " +
        "from " +
        "  sys.obj$ o, sys.col$ c, sys.lob$ l, sys.obj$ lo, " +
        " sys.lobcomppart$ lcp, sys.obj$ lpo, sys.obj$ po, sys.obj$ lipo, "+
        " sys.ts$ ts, sys.partobj$ pobj, sys.user$ u, sys.attrcol$ a " +
        "where " +
        "  u.name = ? " +
        " and o.name = ? " +
        " and po.subname = ? " +
        " and o.owner# = u.user# " +
        " and pobj.obj# = o.obj# " +
        " and mod(pobj.spare2, 256) != 0 " +
        " and o.obj# = c.obj# " +
        " and c.obj# = l.obj# " +
        " and c.intcol# = l.intcol# " +
        " and l.lobj# = lo.obj# " +
        " and l.lobj# = lcp.lobj# "+
        " and lcp.tabpartobj# = po.obj# " +
        " and lcp.partobj# = lpo.obj# " +
        " and lcp.indpartobj# = lipo.obj# " +
        " and lcp.defts# = ts.ts# (+) " +
        " and bitand(c.property,32768) != 32768 " +
        "          /* not unused column */ " +
        " and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+)";
        
	//Query to return all table partition lob column names and its attributes
	public static final String SQL_TABLE_PART_LOB_COLUMNS_ATTR =
	    "select  decode(bitand(c.property, 1), 1, a.name, c.name) column_name, " +
	    " ts.name tablespace_name, " +
	    " decode(ts.bitmapped, 0, 'DICTIONARY', 'LOCAL') extent_management, " +
        " decode(bitand(ts.flags,32), 32,'AUTO', 'MANUAL') " +
        " segment_space_management, " +
        " (s.iniexts * ts.blocksize)/1024, " +
        " decode(bitand(ts.flags, 3), 1, to_number(NULL), " +
        " s.extsize * ts.blocksize)/1024, " +
        " decode(bitand(ts.flags, 3), 1, to_number(NULL),s.extpct), " +
        " s.minexts, " +
        " s.maxexts, " +
        " decode(s.lists, 0, 1, null,-1,s.lists), " +
        " decode(s.groups, 0, 1, null,-1,s.groups), " +
        " lf.chunk * ts.blocksize, " +
        " lf.pctversion$, " +
        " decode(lf.fragpro, 0, 'NO', 'YES') " +
        "from " +
        "  sys.obj$ o, sys.col$ c, " +
        " sys.lob$ l, sys.obj$ lo, " +
        " sys.lobfrag$ lf, sys.obj$ lpo, " +
        " sys.obj$ po, sys.obj$ lipo, " +
        " sys.partobj$ pobj, " +
        " sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.attrcol$ a " +
        "where " +
        "  u.name = ? " +
        " and o.name = ? " +
        " and po.subname = ? " +
        " and o.owner# = u.user# " +
        " and pobj.obj# = o.obj# " +
        " and mod(pobj.spare2, 256) = 0 " +
        " and o.obj# = c.obj# " +
        " and c.obj# = l.obj# " +
        " and c.intcol# = l.intcol# " +
        " and l.lobj# = lo.obj# " +
        " and l.lobj# = lf.parentobj# "+
        " and lf.tabfragobj# = po.obj# " +
        " and lf.fragobj# = lpo.obj# " +
        " and lf.indfragobj# = lipo.obj# " +
        " and ts.ts# = s.ts# " +	               
        " and lf.file# = s.file# " +
        " and lf.block# = s.block# " +
        " and lf.ts# = ts.ts# " +
        " and bitand(c.property,32768) != 32768 " +
        "          /* not unused column */ " +
        " and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+) "+
        "union " +
        "all "+
        " select  " +
        " decode(bitand(c.property, 1), 1, a.name, c.name), " +
        " ts.name, " +
        " decode(ts.bitmapped, 0, 'DICTIONARY', 'LOCAL'), " +
        " decode(bitand(ts.flags,32), 32,'AUTO', 'MANUAL'), " +
        " decode(lcp.definiexts, NULL, 0, lcp.definiexts)/1024, " +
        " decode(lcp.defextsize, NULL, 0, lcp.defextsize)/1024, " +
        " decode(lcp.defextpct,  NULL, to_number(NULL), lcp.defextpct), " +
        " decode(lcp.defminexts, NULL, to_number(NULL), lcp.defminexts), " +
        " decode(lcp.defmaxexts, NULL, to_NUMBER(NULL), lcp.defmaxexts), " +
        " decode(decode(lcp.deflists,   NULL, 'DEFAULT',  lcp.deflists),0,1,lcp.deflists), " +
        " decode(decode(lcp.defgroups,  NULL, 'DEFAULT',  lcp.defgroups),0,1,lcp.defgroups), " +
        " lcp.defchunk, " +
        " lcp.defpctver$, " +
        " decode(lcp.defpro, 0, 'NO', 'YES') " +
        "from " +
        "  sys.obj$ o, sys.col$ c, " +
        " sys.lob$ l, sys.obj$ lo, " +
        " sys.lobcomppart$ lcp, sys.obj$ lpo, " +
        " sys.obj$ po, sys.obj$ lipo, " +
        " sys.ts$ ts," +
        " sys.partobj$ pobj, sys.user$ u, sys.attrcol$ a " +
        "where " +
        "  u.name = ? " +
        " and o.name = ? " +
        " and po.subname = ? " +
        " and o.owner# = u.user# " +
        " and pobj.obj# = o.obj# " +
        " and mod(pobj.spare2, 256) != 0 " +	               
        " and o.obj# = c.obj# " +
        " and c.obj# = l.obj# " +
        " and c.intcol# = l.intcol# " +
        " and l.lobj# = lo.obj# " +
        " and l.lobj# = lcp.lobj# "+
        " and lcp.tabpartobj# = po.obj# " +
        " and lcp.partobj# = lpo.obj# " +
        " and lcp.indpartobj# = lipo.obj# " +
        " and lcp.defts# = ts.ts# (+) " +
        " and bitand(c.property,32768) != 32768 " +
        "          /* not unused column */ " +
        " and c.obj# = a.obj#(+) and c.intcol# = a.intcol#(+)";
                                
	// Table Sub Partitions
	public static final String SQL_TABLE_PART_SUB_PARTITIONS =
		"select subpartition_name, tablespace_name, " +
			"tablespace_name from sys.dba_tab_subpartitions where table_owner=? " +
			"and table_name=? and partition_name=?";

	// Query to return table partition attributes, sub partitions
	public static final String SQL_TABLE_PART_SUB_PARTITIONS_ATTR =
		"select p.subpartition_name, p.tablespace_name, " +
		"t.extent_management, t.segment_space_management, " +
		"p.pct_free, p.pct_used, " +
		"p.ini_trans, p.max_trans, " +
		"p.initial_extent/1024, p.next_extent/1024, p.pct_increase, " +
		"p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) " +
		"from sys.dba_tab_subpartitions p, sys.dba_tablespaces t " +
		"where p.table_owner=? and " +
		"p.table_name=? and partition_name=? " +
		"and p.tablespace_name=t.tablespace_name " +
		"order by subpartition_position";

	// Query to return table partition attributes, sub partitions
	// (v-8.1.7)
	public static final String SQL_TABLE_PART_SUB_PARTITIONS_ATTR_V817 =
		"select p.subpartition_name, p.tablespace_name, " +
		"t.extent_management, 'MANUAL', " +
		"p.pct_free, p.pct_used, " +
		"p.ini_trans, p.max_trans, " +
		"p.initial_extent/1024, p.next_extent/1024, p.pct_increase, " +
		"p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) " +
		"from sys.dba_tab_subpartitions p, sys.dba_tablespaces t " +
		"where p.table_owner=? and " +
		"p.table_name=? and partition_name=? " +
		"and p.tablespace_name=t.tablespace_name " +
		"order by subpartition_position";

	// Index Sub Partitions
	public static final String SQL_INDEX_PART_SUB_PARTITIONS =
		"select subpartition_name, " +
			"tablespace_name, tablespace_name from sys.dba_ind_subpartitions " +
			"where index_owner=? and index_name=? "+
			"and partition_name=?";

	// Query to return index partition attributes, sub partitions
	public static final String SQL_INDEX_PART_SUB_PARTITIONS_ATTR =
		"select p.subpartition_name, " +
		"p.tablespace_name, " +
		"t.extent_management, t.segment_space_management, " +
		"p.pct_free, " +
		"p.ini_trans, p.max_trans, " +
		"p.initial_extent/1024, p.next_extent/1024, p.pct_increase, " +
		"p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) " +
		"from sys.dba_ind_subpartitions p, sys.dba_tablespaces t " +
		"where p.index_owner=? and " +
		"p.index_name=? and partition_name=? and p.tablespace_name=t.tablespace_name " +
		"order by subpartition_position";

	// Query to return index partition attributes, sub partitions(V-8.1.7)
	public static final String SQL_INDEX_PART_SUB_PARTITIONS_ATTR_V817 =
		"select p.subpartition_name, " +
		"p.tablespace_name, " +
		"t.extent_management, 'MANUAL', " +
		"p.pct_free, " +
		"p.ini_trans, p.max_trans, " +
		"p.initial_extent/1024, p.next_extent/1024, p.pct_increase, " +
		"p.min_extent, p.max_extent, " +
		"decode(p.freelists, 0, 1, null, -1, p.freelists), " +
		"decode(p.freelist_groups, 0, 1, null, -1, p.freelist_groups) " +
		"from sys.dba_ind_subpartitions p, sys.dba_tablespaces t " +
		"where p.index_owner=? and " +
		"p.index_name=? and partition_name=? and p.tablespace_name=t.tablespace_name " +
		"order by subpartition_position";

	/**
	 * Returns name and value pairs from v$parameter with no binds, through a UNION of two selects.
	 * The first select passes shared_servers and workarea_size_policy through unchanged, and
	 * passes db_file_multiblock_read_count only when its value is 8 or less, so a larger setting
	 * produces no row. The second select divides pga_aggregate_target, sort_area_size and
	 * db_block_size by 1024 and converts the result to text, so a db_block_size of 8192 comes back
	 * as '8'. UNION removes duplicate rows, and a parameter that is absent from v$parameter simply
	 * yields no row. Callers must therefore look values up by name, not by position.
	 */
	public static final String SQL_SESSION_PARAMETERS_9i =
		 "select name, value from v$parameter where name='shared_servers' or name='workarea_size_policy' or (name='db_file_multiblock_read_count' and value <= 8) " +
		 "union select name, to_char(value/1024) from v$parameter where name='pga_aggregate_target' or name='sort_area_size' or name='db_block_size'";

	/**
	 * Returns only sort_area_size and db_block_size, each divided by 1024 and converted to text,
	 * so a sort_area_size of 65536 comes back as '64'. It takes no binds. It covers only the
	 * parameters that the 9i query reads in its second, divided select. The first select's
	 * parameters are not requested here, so a caller that reads the result of either query must
	 * treat a missing name as not set. Rows come back in no guaranteed order because the query has
	 * no ORDER BY.
	 */
	public static final String SQL_SESSION_PARAMETERS_8i=
	     "select name, to_char(value/1024) from v$parameter where name='sort_area_size' or name='db_block_size'";

	/**
	 * Returns a single row containing 1 when session_privs lists SELECT ANY DICTIONARY for the
	 * current session, and no rows otherwise. A caller therefore tests whether a row exists and
	 * does not read the value. The check decides whether the session can read the sys.dba_* views
	 * and the sys.*$ base tables that the other queries here join, without running one of those
	 * larger queries and catching its failure. The privilege name is matched exactly, so it must
	 * stay in upper case to match the view.
	 */
	public static final String SQL_CHECK_FOR_SELECT_ANY_DICTIONARY_PRIV = "select 1 from session_privs where privilege='SELECT ANY DICTIONARY'";

	/**
	 * Returns a row containing 1 only when user_role_privs lists the DBA role for the connected
	 * user. That view lists roles granted directly to the user, so a DBA role received only
	 * through another role gives an empty result. An empty result is therefore the negative answer
	 * and not an error. This query and the two privilege checks around it use the same row-exists
	 * pattern, so a caller can run them in any order and stop at the first one that returns a row.
	 * The query takes no binds.
	 */
	public static final String SQL_CHECK_FOR_DBA_ROLE = "select 1 from user_role_privs where granted_role='DBA'";
	
	/**
	 * Same shape as SQL_CHECK_FOR_DBA_ROLE, but it tests for SELECT_CATALOG_ROLE among the roles
	 * granted directly to the current user. It yields one row containing 1 on a match and no rows
	 * otherwise. The role name is matched exactly and in upper case. Like the other checks, it
	 * takes no binds and reads only the current user's own grant view, so it can run before the
	 * user is known to have dictionary access. The caller reads only whether a row exists.
	 */
	public static final String SQL_CHECK_FOR_SELECT_CATALOG_ROLE = "select 1 from user_role_privs where granted_role='SELECT_CATALOG_ROLE'";

	/**
	 * Takes one bind, the exact tablespace name, and returns its status and contents. An empty
	 * result means no tablespace has that name. A returned row lets the caller apply the same test
	 * the list-of-values levels build into their WHERE clauses, namely status = 'ONLINE' and
	 * contents = 'PERMANENT'. Those levels cannot tell a missing tablespace from one that fails a
	 * filter, but this query can. For example, a row of 'OFFLINE' and 'PERMANENT' shows the
	 * tablespace exists but would be left out of LVL1 through LVL5.
	 */
	public static final String CHECK_TABLESPACE_VALIDITY = "select status, contents from sys.dba_tablespaces where tablespace_name = ?";
	
}
