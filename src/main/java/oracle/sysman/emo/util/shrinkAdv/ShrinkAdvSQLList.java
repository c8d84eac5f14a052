/*
 * Holds, as public string constants, the SQL queries and PL/SQL blocks that list tablespaces,
 * schemas and segments, build and run Segment Advisor tasks through dbms_advisor, and read back
 * findings, job output and task state. Nothing here runs on its own; a caller prepares a statement
 * from a constant and binds its ? or :1 placeholders in the order they appear, so adding, removing
 * or moving a placeholder changes how every caller must bind it. The segment search queries return
 * the same six columns: qualified name, kind label, tablespace, size in MB as text, a partitioned
 * or has-subpartitions flag, and an IOT flag. The tablespace listing unions all tablespaces except
 * locally managed temporary ones with those temporary ones, and applies its name pattern and row
 * cap in each branch, so it takes four binds and can return up to twice the cap.
 */
package oracle.sysman.emo.util.shrinkAdv;

/**
 * Class <code>ShrinkAdvSQLList</code> represents the constants or places
 * all the constants for Shrink Advisor SQLs.
 */
public class ShrinkAdvSQLList {
    //general sqls
    public static final String SQL_TABLESPACE_LIST = "SELECT  " + 
    "d.tablespace_name, " + 
    "d.contents, " + 
    "d.extent_management, " + 
    "d.segment_space_management, " + 
    "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') size_col, " + 
    "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999') used, " + 
    "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') used_p " + 
    "FROM sys.dba_tablespaces d, " + 
    "(select tablespace_name, sum(bytes) bytes from dba_data_files " + 
    "group by tablespace_name) a, " + 
    "(select tablespace_name, sum(bytes) bytes from dba_free_space " + 
    "group by tablespace_name) f " + 
    "WHERE d.tablespace_name = a.tablespace_name(+) " + 
    "AND d.tablespace_name = f.tablespace_name(+) " + 
    "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') " + 
    "and d.tablespace_name like ? " + 
    "AND rownum <= ? " + 
    "UNION ALL " + 
    "SELECT  d.tablespace_name, " + 
    "d.contents, " + 
    "d.extent_management, " + 
    "d.segment_space_management, " + 
    "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') size_col, " + 
    "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99,999,999.999') used, " + 
    "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') used_p " + 
    "FROM sys.dba_tablespaces d, " + 
    "(select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, " + 
    "(select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t " + 
    "WHERE d.tablespace_name = a.tablespace_name(+) " + 
    "AND d.tablespace_name = t.tablespace_name(+) " + 
    "AND d.extent_management like 'LOCAL' " + 
    "AND d.contents like 'TEMPORARY' " +
    "and d.tablespace_name like ? " + 
    "AND rownum <= ? " + 
    "ORDER BY 1";

    /**
     * table: segment_type = 'TABLE'
     * index: segment_type = 'INDEX'
     * index partition: segment_type = 'INDEX PARTITION'
     * iot : iot_type = 'IOT'
     * iot index: index_type = 'IOT - TOP', table_type = 'TABLE'
     */

    public static final String SQL_SEARCH_TABLES =  "select concat(concat(t.owner, '.'), t.table_name), " +
                                                    "'Table', " + 
                                                    "t.tablespace_name, " + 
                                                    " decode(t.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), " + 
                                                    "t.partitioned, " + 
                                                    "'NO' " + 
                                                    "from dba_tables t, " + 
                                                    "sys.dba_segments s " + 
                                                    "where t.owner like ? " + 
                                                    "and t.table_name like ? " + 
                                                    "and NVL(t.tablespace_name, ' ') like ? " +
                                                    "and t.iot_type is NULL " + 
                                                    "and t.owner = s.owner(+) " + 
                                                    "and t.table_name = s.segment_name(+) " + 
                                                    "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " + 
                                                    "and s.segment_type(+) = 'TABLE' " + 
                                                    "AND rownum <= ? ";

    //get the index and table information where index is iot organized
    public static final String SQL_SEARCH_IOT_TABLES =  "select concat(concat(t.owner, '.'), t.table_name), " +
                                                    "'Table', " + 
                                                    "i.tablespace_name, " + 
                                                    " decode(t.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), " + 
                                                    "t.partitioned , " + 
                                                    "'YES' " +
                                                    "from dba_tables t, " +
                                                    "dba_indexes i, " + 
                                                    "sys.dba_segments s " + 
                                                    "where t.owner like ? " + 
                                                    "and t.table_name like ? " + 
                                                    "and NVL(i.tablespace_name(+), ' ') like ? " +
                                                    "and t.iot_type='IOT' " + 
                                                    "and i.index_type(+)='IOT - TOP' " + 
                                                    "and t.owner=i.table_owner(+) " + 
                                                    "and t.table_name=i.table_name(+) " + 
                                                    "and i.table_type='TABLE' " + 
                                                    "and i.owner = s.owner(+) " + 
                                                    "and i.index_name = s.segment_name(+) " + 
                                                    "and (((s.bytes/1024 /1024 ) >= to_number(?) and s.segment_type = 'INDEX') " +
                                                    "or (s.segment_type='INDEX PARTITION')) " + 
                                                    "AND rownum <= ? ";

    /**
     * Takes five binds in order: owner pattern, index name pattern, tablespace pattern, minimum
     * size in MB as text, and row cap. Only NORMAL indexes qualify. The decode yields a size only
     * for non-partitioned indexes; for example 3145728 bytes gives '3'. A partitioned index has no
     * INDEX segment of its own, so its size is null. NVL turns a null tablespace into a single
     * space, so the pattern '%' still matches it. The size test carries the (+) marker, which
     * makes it part of the outer-join condition. As a result an index below the threshold still
     * returns a row, and its size shows as 0.
     */
    public static final String SQL_SEARCH_INDEXES = "select concat(concat(i.owner, '.'), i.index_name), " + 
                                                    "'Index', " + 
                                                    "i.tablespace_name,  " + 
                                                    "decode(i.partitioned, 'NO', to_char(NVL(s.bytes, 0)/1024 / 1024), null), " + 
                                                    "i.partitioned , " +
                                                    "'N/A'" +
                                                    "from dba_indexes i, " + 
                                                    "sys.dba_segments s " +
                                                    "where i.owner like ? " + 
                                                    "and i.index_name like ? " + 
                                                    "and NVL(i.tablespace_name, ' ') like ? " +
                                                    "and i.index_type='NORMAL' " + 
                                                    "and i.owner = s.owner(+) " + 
                                                    "and i.index_name = s.segment_name(+) " + 
                                                    "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " + 
                                                    "and s.segment_type(+) = 'INDEX' " + 
                                                    "AND rownum <= ? ";

    /**
     * Lists table partitions that have no subpartitions. It takes six binds: owner, table,
     * partition and tablespace patterns, then minimum MB, then row cap. Each partition's segment
     * is matched on owner, table name, partition name and the TABLE PARTITION type, so a
     * 1572864-byte partition reports 1.5. The 'NO' column says there is nothing further to drill
     * into. UNIQUE removes duplicate rows before they reach the caller.
     */
    public static final String SQL_SEARCH_TABLE_PARTITIONS_WOSUBPRTS =  "select unique concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
                                                                        "'Table Partition', " + 
                                                                        "p.tablespace_name, " + 
                                                                        "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                                        "'NO', " + 
                                                                        "'N/A' " +
                                                                        "from dba_tab_partitions p, " +
                                                                        "sys.dba_segments s " +
                                                                        "where p.table_owner like ? " + 
                                                                        "and p.table_name like ? " + 
                                                                        "and p.partition_name like ? " + 
                                                                        "and NVL(p.tablespace_name, ' ') like ? " + 
                                                                        "and p.subpartition_count = 0 " + 
                                                                        "and p.table_owner = s.owner(+) " +
                                                                        "and p.table_name = s.segment_name(+) " +
                                                                        "and p.partition_name = s.partition_name(+) " +
                                                                        "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
                                                                        "and s.segment_type(+) = 'TABLE PARTITION'" +
                                                                        "AND rownum <= ? ";
                                                                                                                                                                        
    /**
     * Lists table partitions that do have subpartitions. It reads only the dictionary view and
     * makes no segment join, so tablespace and size come back NULL. The storage for these
     * partitions lives in their subpartitions. The 'YES' flag marks rows whose detail comes from
     * the subpartition queries. There are four binds: owner, table and partition patterns, then
     * the row cap. Tablespace and size are not filtered here.
     */
    public static final String SQL_SEARCH_TABLE_PARTITIONS_WSUBPRTS =   "select unique concat(concat(concat(concat(table_owner, '.'), table_name), '.'), partition_name), " +
                                                                        "'Table Partition', " + 
                                                                        "NULL, " + 
                                                                        "NULL, " + 
                                                                        "'YES', " + 
                                                                        "'N/A' " +
                                                                        "from dba_tab_partitions " +
                                                                        "where table_owner like ? " + 
                                                                        "and table_name like ? " + 
                                                                        "and partition_name like ? " + 
                                                                        "and subpartition_count > 0" +
                                                                        "AND rownum <= ? ";
                                                                
    /**
     * This is the index counterpart of the table-partition search. It keeps index partitions whose
     * subpartition count is zero and sizes each one from its INDEX PARTITION segment. It takes the
     * same six binds in the same order: owner, index, partition and tablespace patterns, then
     * minimum MB, then row cap.
     */
    public static final String SQL_SEARCH_INDEX_PARTITIONS_WOSUBPRTS =  "select unique concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), " +
                                                                        "'Index Partition', " + 
                                                                        "p.tablespace_name, " + 
                                                                        "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                                        "'NO', " + 
                                                                        "'N/A' " +
                                                                        "from dba_ind_partitions p, " +
                                                                        "sys.dba_segments s " +
                                                                        "where p.index_owner like ? " + 
                                                                        "and p.index_name like ? " + 
                                                                        "and p.partition_name like ? " + 
                                                                        "and NVL(p.tablespace_name, ' ') like ? " + 
                                                                        "and subpartition_count = 0 " + 
                                                                        "and p.index_owner = s.owner(+) " +
                                                                        "and p.index_name = s.segment_name(+) " +
                                                                        "and p.partition_name = s.partition_name(+) " +
                                                                        "and (s.bytes(+)/1024 /1024 ) >= to_number(?) " +
                                                                        "and s.segment_type(+) = 'INDEX PARTITION'" +
                                                                        "AND rownum <= ? ";
                                                                                                                                                                                                
    /**
     * Lists index partitions that have subpartitions. Tablespace and size are NULL and the flag is
     * 'YES', because the space belongs to the subpartitions. It takes four binds: owner, index and
     * partition patterns, then row cap.
     */
    public static final String SQL_SEARCH_INDEX_PARTITIONS_WSUBPRTS =   "select unique concat(concat(concat(concat(index_owner, '.'), index_name), '.'), partition_name), " +
                                                                        "'Index Partition', " + 
                                                                        "NULL, " + 
                                                                        "NULL, " + 
                                                                        "'YES', " + 
                                                                        "'N/A' " +
                                                                        "from dba_ind_partitions " +
                                                                        "where index_owner like ? " + 
                                                                        "and index_name like ? " + 
                                                                        "and partition_name like ? " + 
                                                                        "and subpartition_count > 0" +
                                                                        "AND rownum <= ? ";

     /**
      * Takes seven binds. Note that the subpartition pattern comes before the partition pattern:
      * owner, table, subpartition, partition, tablespace pattern, minimum MB, row cap. The join
      * matches the subpartition name against the segment's partition_name column. The size test
      * has no (+) marker, so only subpartitions whose segment exists and meets the threshold are
      * returned.
      */
     public static final String SQL_SEARCH_TABLE_SUBPARTITIONS=  "select unique concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
                                                                "'Table Subpartition', " + 
                                                                "p.tablespace_name, " +
                                                                "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                                "'NO', " + 
                                                                "'N/A' " +
                                                                "from dba_tab_subpartitions p, " +
                                                                "sys.dba_segments s " +
                                                                "where p.table_owner like ? " + 
                                                                "and p.table_name like ? " + 
                                                                "and p.subpartition_name like ? " + 
                                                                "and p.partition_name like ? " +
                                                                "and NVL(p.tablespace_name, ' ') like ? " + 
                                                                "and p.table_owner = s.owner(+) " +
                                                                "and p.table_name = s.segment_name(+) " +
                                                                "and p.subpartition_name = s.partition_name(+) " +
                                                                "and (s.bytes/1024 /1024 ) >= to_number(?) " +
                                                                "and s.segment_type(+) = 'TABLE SUBPARTITION'AND rownum <= ? ";
    
    /**
     * Mirrors the table-subpartition search for indexes and takes seven binds in the same order,
     * with the subpartition pattern ahead of the partition pattern. Because the size comparison is
     * outside the outer join, a subpartition with no matching INDEX SUBPARTITION segment, or one
     * below the threshold, is dropped.
     */
    public static final String SQL_SEARCH_INDEX_SUBPARTITIONS =   "select unique concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
                                                                "'Index Subpartition', " + 
                                                                "p.tablespace_name, " + 
                                                                "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                                "'NO', " + 
                                                                "'N/A' " +
                                                                "from dba_ind_subpartitions p, " +
                                                                "sys.dba_segments s " +
                                                                "where p.index_owner like ? " + 
                                                                "and p.index_name like ? " + 
                                                                "and p.subpartition_name like ?  " + 
                                                                "and p.partition_name like ? " +
                                                                "and NVL(p.tablespace_name, ' ') like ? " + 
                                                                "and p.index_owner = s.owner(+) " +
                                                                "and p.index_name = s.segment_name(+) " +
                                                                "and p.subpartition_name = s.partition_name(+) " +
                                                                "and (s.bytes/1024 /1024 ) >= to_number(?) " +
                                                                "and s.segment_type(+) = 'INDEX SUBPARTITION'AND rownum <= ? ";

    //partitions and subpartitions of one given table or index
    public static final String SQL_TABLE_PARTITIONS_WOSUBPRTS = "select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
                                                                "'Table Partition', " + 
                                                                "p.tablespace_name, " + 
                                                                "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                                "'NO', " + 
                                                                "'N/A' " +
                                                                "from dba_tab_partitions p, " +
                                                                "dba_segments s " +
                                                                "where p.table_owner=? " + 
                                                                "and p.table_name=? " + 
                                                                "and p.subpartition_count = 0 " + 
                                                                "and p.table_owner = s.owner(+) " +
                                                                "and p.table_name = s.segment_name(+) " +
                                                                "and p.partition_name = s.partition_name(+) " +
                                                                "and s.segment_type(+)  = 'TABLE PARTITION'";

    /**
     * Takes exact owner and table name, two binds, and returns every subpartition of every
     * partition of that table. There is no row cap or ordering. The outer join plus NVL means a
     * subpartition without a segment still appears, with size '0'.
     */
    public static final String SQL_TABLE_SUBPARTITIONS = "select concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
                                                         "'Table Subpartition', " + 
                                                         "p.tablespace_name, " + 
                                                         "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                         "'NO', " + 
                                                         "'N/A' " +
                                                         "from dba_tab_subpartitions p, " +
                                                         "sys.dba_segments s " +
                                                         "where p.table_owner =? " + 
                                                         "and p.table_name = ?" + 
                                                         "and p.table_owner = s.owner(+) " +
                                                         "and p.table_name = s.segment_name(+) " +
                                                         "and p.subpartition_name = s.partition_name(+) " +
                                                         "and s.segment_type(+) = 'TABLE SUBPARTITION'";

    /**
     * Narrows the subpartition listing to one partition and takes three binds: owner, table,
     * partition. It orders rows by subpartition_position, so they come back in their defined order
     * rather than by name.
     */
    public static final String SQL_TABLE_PARTITION_SUBPARTS = "select concat(concat(concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), '.'), p.subpartition_name), " +
                                                              "'Table Subpartition', " + 
                                                              "p.tablespace_name, " + 
                                                              "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                              "'NO', " + 
                                                              "'N/A' " +
                                                              "from dba_tab_subpartitions p, " +
                                                              "sys.dba_segments s " +
                                                              "where p.table_owner =? " + 
                                                              "and p.table_name = ? " + 
                                                              "and p.partition_name = ?" + 
                                                              "and p.table_owner = s.owner(+) " +
                                                              "and p.table_name = s.segment_name(+) " +
                                                              "and p.subpartition_name = s.partition_name(+) " +
                                                              "and s.segment_type(+) = 'TABLE SUBPARTITION'" +
                                                              "order by p.subpartition_position";

    /**
     * Lists partitions of an index-organized table. The partition's storage is held by the
     * matching partition of the table's IOT - TOP index. The subquery finds that index, and rows
     * are paired by partition name. Tablespace is taken from the index partition, and size from
     * its INDEX PARTITION segment, defaulting to '0' when none is found. It takes two binds, owner
     * and table, and the result is ordered by partition_position.
     */
    public static final String SQL_IOT_TABLE_PARTITIONS = "select concat(concat(concat(concat(p.table_owner, '.'), p.table_name), '.'), p.partition_name), " +
                                                          "'Table Partition', " + 
                                                          "i.tablespace_name, " + 
                                                          "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                          "'NO', " + 
                                                          "'N/A' " +
                                                          "from dba_tab_partitions p, " +
                                                          "dba_ind_partitions i, " +
                                                          "dba_tablespaces t, " +
                                                          "dba_segments s " +
                                                          "where p.table_owner=? " + 
                                                          "and p.table_name=? " + 
                                                          "and p.table_owner=i.index_owner " + 
                                                          "and i.index_name in (select x.index_name from dba_indexes x where x.table_owner=p.table_owner and x.table_name=p.table_name and x.index_type='IOT - TOP') " + 
                                                          "and p.partition_name=i.partition_name " + 
                                                          "and i.tablespace_name=t.tablespace_name " + 
                                                          "and p.table_owner=s.owner(+) " +
                                                          "and p.partition_name=s.partition_name(+) " +
                                                          "and i.index_name=s.segment_name(+) " +
                                                          "and s.segment_type(+)='INDEX PARTITION' " +
                                                          "order by p.partition_position";

    /**
     * Takes exact owner and index name, two binds, and lists that index's partitions that have no
     * subpartitions. Each size comes from the INDEX PARTITION segment, or '0' when there is no
     * segment. No ordering is applied.
     */
    public static final String SQL_INDEX_PARTITIONS_WOSUBPRTS = "select concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), " +
                                                                "'Index Partition', " + 
                                                                "p.tablespace_name, " + 
                                                                "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                                "'NO', " + 
                                                                "'N/A' " +
                                                                "from dba_ind_partitions p, " +
                                                                "dba_segments s " +
                                                                "where p.index_owner=? " + 
                                                                "and p.index_name=? " + 
                                                                "and p.subpartition_count = 0 " + 
                                                                "and p.index_owner = s.owner(+) " +
                                                                "and p.index_name = s.segment_name(+) " +
                                                                "and p.partition_name = s.partition_name(+) " +
                                                                "and s.segment_type(+) = 'INDEX PARTITION' ";

    /**
     * Takes exact owner and index name, two binds, and returns all subpartitions across every
     * partition of that index. Each is sized from its INDEX SUBPARTITION segment, matched through
     * the segment's partition_name column.
     */
    public static final String SQL_INDEX_SUBPARTITIONS = "select concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name)," +
                                                         "'Index Subpartition', " + 
                                                         "p.tablespace_name, " + 
                                                         "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                         "'NO', " + 
                                                         "'N/A' " +
                                                         "from dba_ind_subpartitions p, " +
                                                         "dba_segments s " +
                                                         "where p.index_owner=? " + 
                                                         "and p.index_name=?" + 
                                                         "and p.index_owner = s.owner(+) " +
                                                         "and p.index_name = s.segment_name(+) " +
                                                         "and p.subpartition_name = s.partition_name(+) " +
                                                         "and s.segment_type(+) = 'INDEX SUBPARTITION' ";

    /**
     * Restricts the index subpartitions to one partition, with three binds: owner, index,
     * partition. Rows are sorted by subpartition_position.
     */
    public static final String SQL_INDEX_PARTITION_SUBPARTS = "select concat(concat(concat(concat(concat(concat(p.index_owner, '.'), p.index_name), '.'), p.partition_name), '.'), p.subpartition_name)," +
                                                              "'Index Subpartition', " + 
                                                              "p.tablespace_name, " + 
                                                              "to_char(NVL(s.bytes, 0)/1024 / 1024), " + 
                                                              "'NO', " + 
                                                              "'N/A' " +
                                                              "from dba_ind_subpartitions p, " +
                                                              "dba_segments s " +
                                                              "where p.index_owner=? " + 
                                                              "and p.index_name=? " + 
                                                              "and p.partition_name = ?" + 
                                                              "and p.index_owner = s.owner(+) " +
                                                              "and p.index_name = s.segment_name(+) " +
                                                              "and p.subpartition_name = s.partition_name(+) " +
                                                              "and s.segment_type(+) = 'INDEX SUBPARTITION' " +
                                                              "order by p.subpartition_position";

    /**
     * Takes a username pattern and a row cap. The cap is applied as rows are fetched, before ORDER
     * BY runs, so the sort arranges only the rows already kept.
     */
    public static final String SQL_SCHEMA_LIST = " select username from all_users " + 
    "where username like ? " + 
    "and rownum <= ? " + 
    "order by username";

    /**
     * The single bind is an execution id passed as hex text; HEXTORAW turns it into the RAW value
     * the summary table is keyed on. The query joins the execution to its job's target list,
     * keeping only the entry with TARGET_LIST_INDEX 1. It returns that target's display name,
     * name, type, start and end times, and status.
     */
    public static final String GET_JOB_TARGETS = "SELECT t.display_name, t.target_name, t.target_type,   " + 
    "JobExec.start_time , JobExec.end_time,   " + 
    "JobExec.STATUS  FROM MGMT_TARGETS t, " + 
    "MGMT_JOB_TARGET jt, " + 
    "MGMT_JOB_EXEC_SUMMARY JobExec" + 
    "   WHERE JobExec.execution_id = HEXTORAW(?) " + 
    "    AND jt.target_name = t.target_name " + 
    "    AND jt.job_id = JobExec.job_id " + 
    "     AND jt.TARGET_LIST_INDEX = 1 ";

    /**
     * Takes an execution id as hex text. It returns the output stored for that execution's history
     * step named 'Command', which is found by following the history row's output_id.
     */
    public static final String GET_JOB_OUTPUT = "SELECT jo.output " + 
    " FROM MGMT_JOB_OUTPUT jo, mgmt_job_history jh " + 
    " WHERE jh.execution_id = HEXTORAW(?) and " + 
    "       jh.step_name = 'Command' AND " + 
    "       jo.output_id = jh.output_id";

    /**
     * Takes an execution id as hex text. It returns name and value rows only for the job
     * parameters advisor_task_name and advisor_task_id, which link a job run back to its advisor
     * task.
     */
    public static final String GET_JOB_PARAMETERS = " select parameter_name, scalar_value from " + 
     "mgmt_job_parameter where execution_id= HEXTORAW(?) "+ 
     "and (parameter_name='advisor_task_name' or parameter_name='advisor_task_id')";
     
    /**
     * Binds go in this order: task name, description, history level, mode, recommend-all, then the
     * attr1, attr2, obj_types and attr3 arrays. The tenth placeholder sits in create_task's task
     * id position, so the caller registers it to receive the new id. The arrays are index-by
     * tables of VARCHAR2(100), starting at 1. attr1.COUNT drives the loop, so the other three
     * arrays need at least as many entries; three segments mean three create_object calls. MODE
     * and RECOMMEND_ALL are set before execute_task, which runs the analysis inside this call.
     */
    public static final String CALL_SHRINK_ADVISOR = " DECLARE " + 
     " task_exists EXCEPTION; " + 
     " PRAGMA EXCEPTION_INIT(task_exists, -13607); " + 
     " TYPE string_types IS TABLE OF VARCHAR2(100) INDEX BY BINARY_INTEGER; " + 
     " task_name VARCHAR2(100); " + 
     " task_desc VARCHAR2(100); " + 
     " history_level VARCHAR2(100); " + 
     " adv_mode VARCHAR2(100); " + 
     " recommend_all VARCHAR2(100); " + 
     " object_id NUMBER; " + 
     " attr1 string_types; " + 
     " obj_types string_types; " + 
     " attr2 string_types; " + 
     " attr3 string_types; " +
     " BEGIN " + 
     " task_name := ?; task_desc := ?; history_level := ?; adv_mode := ?; recommend_all := ?; attr1 := ?; " + 
     " attr2 := ?; " + 
     " obj_types := ?; " + 
     " attr3 := ?; " + 
     " dbms_advisor.create_task('Segment Advisor', ?, task_name, task_desc,NULL); " + 
     " FOR i IN 1..attr1.COUNT " + 
     " LOOP " + 
     " BEGIN " + 
     " dbms_advisor.create_object(task_name, obj_types(i), attr1(i), attr2(i), attr3(i), NULL, object_id); " + 
     " END; " + 
     " END LOOP; " + 
     " dbms_advisor.set_task_parameter(task_name,'MODE', adv_mode); " + 
     " dbms_advisor.set_task_parameter(task_name,'RECOMMEND_ALL', recommend_all); " + 
     " dbms_advisor.execute_task(task_name); " +
     " END; ";

     /**
      * Builds a task and its objects but does not execute it. Binds go in this order: name,
      * description, mode, time limit, days to retain, attr1, attr2, attr3, obj_types, then the
      * task id output. Note that attr3 comes before obj_types here, unlike the block above.
      * RECOMMEND_ALL is always TRUE. TIME_LIMIT and DAYS_TO_EXPIRE are set only when their bind is
      * non-null, so a null keeps the advisor default. The task_exists error is re-raised without
      * deleting anything. Any other error deletes the task just created and then re-raises, so a
      * partly built task is not left behind.
      */
     public static final String CREATE_SHRINK_ADVISOR_TASKS_AND_OBJECTS = 
     		" DECLARE \n" + 
     		" task_exists EXCEPTION; \n" + 
     		" PRAGMA EXCEPTION_INIT(task_exists, -13607); \n" + 
     		" TYPE string_types IS TABLE OF VARCHAR2(100) INDEX BY BINARY_INTEGER; \n" + 
     		" task_name VARCHAR2(100); \n" + 
     		" task_desc VARCHAR2(100); \n" + 
     		" adv_mode VARCHAR2(100); \n" + 
     		" time_limit VARCHAR2(100); \n" + 
     		" num_days_to_retain VARCHAR2(100); \n" + 
     		" object_id NUMBER; \n" + 
     		" attr1 string_types; \n" + 
     		" obj_types string_types; \n" + 
     		" attr2 string_types; \n" + 
     		" attr3 string_types; \n" + 
     		" BEGIN \n" + 
            " task_name := ?;\n" +
     		" task_desc := ?;\n" +
     		" adv_mode := ?;\n" +
     		" time_limit := ?;\n" +
     		" num_days_to_retain := ?;\n" +
     		" attr1 := ?;\n" +
     		" attr2 := ?; \n" +
     		" attr3 := ?;\n" +
     		" obj_types := ?; \n" +
     		" dbms_advisor.create_task('Segment Advisor', ?, task_name, task_desc,NULL); \n" + 
            " FOR i IN 1..attr1.COUNT \n" + 
     		" LOOP \n" + 
     		" BEGIN \n" + 
     		" dbms_advisor.create_object(task_name, obj_types(i), attr1(i), attr2(i), attr3(i), NULL, object_id); \n" + 
     		" END; \n" + 
     		" END LOOP; \n" + 
     		" dbms_advisor.set_task_parameter(task_name, 'MODE', adv_mode);\n" +
     		" dbms_advisor.set_task_parameter(task_name, 'RECOMMEND_ALL', 'TRUE');\n" +

     		" IF time_limit IS NOT NULL THEN \n" + 
     		" dbms_advisor.set_task_parameter(task_name, 'TIME_LIMIT', time_limit);\n" +
     		" END IF; \n" + 
     		" IF num_days_to_retain IS NOT NULL THEN \n" + 
     		" dbms_advisor.set_task_parameter(task_name, 'DAYS_TO_EXPIRE', num_days_to_retain);\n" +
     		" END IF; \n" + 
     		" EXCEPTION \n" + 
     		" WHEN task_exists THEN \n" + 
     		" RAISE;\n" + 
     		" WHEN OTHERS THEN \n" + 
     		" dbms_advisor.delete_task(task_name);\n" + 
     		" RAISE; \n" + 
     		" END; ";

     /**
      * The single bind is the task name, which is handed to dbms_advisor.delete_task to remove
      * that advisor task.
      */
     public static final String DELETE_SHRINK_ADVISOR_TASK = 
			" DECLARE " +
			" task_name VARCHAR2(100); " +
			" BEGIN task_name := ?;" +
			"dbms_advisor.delete_task(task_name); END; ";
   
      /**
       * Takes a numeric task id. It returns only findings of type PROBLEM, each joined to the
       * advisor object it concerns. Object attributes are cut to their first 31 characters, and
       * attr4 is converted to text before being cut.
       */
      public static final String GET_RECOMMENDATIONS = " select fnd.message message, " + 
     " fnd.more_info, " + 
     " obj.type type, " + 
     " substr(obj.attr1, 1, 31) owner, " + 
     " substr(obj.attr2, 1, 31) segname, " + 
     " substr(obj.attr3, 1, 31) partname, " + 
     " substr(to_char(obj.attr4), 1, 31) tablespace_name " +
     " from dba_advisor_findings fnd, " + 
     " dba_advisor_objects obj " + 
     " where fnd.task_id = ? " + 
     " and fnd.type = 'PROBLEM' " + 
     " and fnd.task_id = obj.task_id and fnd.object_id = obj.object_id ";

     /**
      * Takes a numeric task id and returns findings of every type together with the actions
      * recorded for the same object. The action text is trimmed to 300 characters. The join goes
      * through object id only, so an object with two findings and two actions yields four rows.
      */
     public static final String GET_SHRINK_RECOMMENDATIONS = " select fnd.message message, " + 
     " fnd.more_info, " + 
     " obj.type type, " + 
     " substr(obj.attr1, 1, 31) owner, " + 
     " substr(obj.attr2, 1, 31) segname, " + 
     " substr(obj.attr3, 1, 31) partname, " + 
     " substr(to_char(obj.attr4), 1, 31) tablespace_name, " + 
     " substr(act.attr1, 1, 300) action, " +
     " substr(act.attr2, 1, 300) action2, " +
     " substr(act.attr3, 1, 300) action3 " +
     " from dba_advisor_findings fnd, " + 
     " dba_advisor_objects obj, " + 
     " dba_advisor_actions act " + 
     " where fnd.task_id = ? " + 
     " and fnd.task_id = obj.task_id and fnd.object_id = obj.object_id " + 
     " and obj.task_id = act.task_id " +
     " and obj.object_id = act.object_id ";

     /**
      * The first bind fills more_info, up to 4000 characters. The remaining three binds are passed
      * directly to dbms_space.parse_space_adv_info, so the caller registers them as the values
      * that procedure fills in.
      */
     public static final String PARSE_SPACE_ADV_INFO = 	" DECLARE " +
     " more_info VARCHAR2(4000); " +
     " BEGIN more_info := ?;dbms_space.parse_space_adv_info(more_info, ?, ?, ?); END; ";

     /**
      * Takes one task id and returns that advisor task's name and description.
      */
     public static final String GET_TASK_NAME = "select task_name, description from dba_advisor_tasks where task_id = ?";

     /**
      * The same :1 appears four times and stands for the task id each time. The task, its log and
      * two single-column inline views are joined with no outer join. The task therefore needs a
      * log row plus both a MODE and a TIME_LIMIT parameter row; otherwise nothing is returned.
      * Execution start and end are cast to TIMESTAMP, and nine columns come back.
      */
     public static final String INITIALIZE_FROM_TASK_ID = "SELECT t.task_name, t.description, cast(l.execution_start as TIMESTAMP),  cast(l.execution_end as TIMESTAMP), l.status, p.scope, tl.time_limit, l.recommendation_count,t.owner " + 
     "FROM dba_advisor_tasks t, dba_advisor_log l, " + 
     "(select parameter_value scope from dba_advisor_parameters where task_id = :1 and Parameter_name = 'MODE') p, " + 
     "(select parameter_value time_limit from dba_advisor_parameters where task_id = :1 and Parameter_name = 'TIME_LIMIT') tl " +
     "WHERE t.task_id = :1 " + 
     "AND l.task_id = :1";
  
	/**
	 * Binds the scheduler job name to :1 and returns additional_info for each recorded run of that
	 * job, one row per run.
	 */
	public static final String JOB_ERROR_DETAIL = "SELECT additional_info FROM dba_scheduler_job_run_details WHERE job_name = :1";
	/**
	 * Takes a parameter name pattern and then an advisor name pattern. Because the match uses
	 * LIKE, exact names also work.
	 */
	public static final String GET_ADVISOR_PARAMETER_DEFAULTS = "SELECT parameter_value from dba_advisor_def_parameters WHERE parameter_name LIKE ? and advisor_name LIKE ?";
    /**
     * Needs no binds. sign(count(*)) reduces the count to 1 when the session holds the ADVISOR
     * privilege and to 0 when it does not.
     */
    public static final String GET_ADVISOR_PRIVS = "SELECT sign(count(*)) from session_privs WHERE privilege = 'ADVISOR'";
  
    /**
     * Binds the task name to :1 and the owner to :2. A count of 0 means no such task exists for
     * that owner.
     */
    public static final String TASK_EXISTS ="SELECT count(*) from dba_advisor_tasks " + 
      " where task_name = :1 and owner = :2 ";
    /**
     * Binds the scheduler job name and its owner, in that order. A count of 0 means no job with
     * that name exists for that owner.
     */
    public static final String JOB_EXISTS ="SELECT count(*) from dba_scheduler_jobs " + 
      " where job_name = :1 and owner = :2 ";

}
