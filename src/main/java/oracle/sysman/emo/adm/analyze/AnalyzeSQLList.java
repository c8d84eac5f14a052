package oracle.sysman.emo.adm.analyze;

/**
 *  Title:        AnalyzeSQLList
 *  The queries of the objects to analyze. Each array is indexed by the query type less one
 *  (SCHEMAS, TABLES, INDEXES, TABLE_PARTITIONS, INDEX_PARTITIONS, TABLE_SUBPARTITIONS,
 *  INDEX_SUBPARTITIONS), and each query returns owner, name and type, with a WHERE clause that
 *  AnalyzeBean extends with "AND ... LIKE ?" conditions. A partition or subpartition is named
 *  "TABLE:PARTITION", the form that AnalyzeDataSource splits into tabname and partname.
 */
public class AnalyzeSQLList
{
  private static final String SCHEMAS =
    "SELECT ' ', username, 'SCHEMA' FROM dba_users WHERE 1 = 1";

  private static final String TABLE_PARTITIONS =
    "SELECT table_owner, table_name || ':' || partition_name, 'TABLE PARTITION' "
    + "FROM dba_tab_partitions WHERE 1 = 1";

  private static final String INDEX_PARTITIONS =
    "SELECT index_owner, index_name || ':' || partition_name, 'INDEX PARTITION' "
    + "FROM dba_ind_partitions WHERE 1 = 1";

  private static final String TABLE_SUBPARTITIONS =
    "SELECT table_owner, table_name || ':' || subpartition_name, 'TABLE SUBPARTITION' "
    + "FROM dba_tab_subpartitions WHERE 1 = 1";

  private static final String INDEX_SUBPARTITIONS =
    "SELECT index_owner, index_name || ':' || subpartition_name, 'INDEX SUBPARTITION' "
    + "FROM dba_ind_subpartitions WHERE 1 = 1";

  /** From 10g on, the dropped objects in the recycle bin are left out. */
  private static final String NOT_DROPPED_TABLE = " AND table_name NOT LIKE 'BIN$%'";
  private static final String NOT_DROPPED_INDEX = " AND index_name NOT LIKE 'BIN$%'";

  public static final String[] selectClauses =
  {
    SCHEMAS,
    "SELECT owner, table_name, 'TABLE' FROM dba_tables WHERE 1 = 1",
    "SELECT owner, index_name, 'INDEX' FROM dba_indexes WHERE 1 = 1",
    TABLE_PARTITIONS,
    INDEX_PARTITIONS,
    TABLE_SUBPARTITIONS,
    INDEX_SUBPARTITIONS
  };

  public static final String[] selectClauses10g =
  {
    SCHEMAS,
    "SELECT owner, table_name, 'TABLE' FROM dba_tables WHERE dropped = 'NO'",
    "SELECT owner, index_name, 'INDEX' FROM dba_indexes WHERE dropped = 'NO'",
    TABLE_PARTITIONS + NOT_DROPPED_TABLE,
    INDEX_PARTITIONS + NOT_DROPPED_INDEX,
    TABLE_SUBPARTITIONS + NOT_DROPPED_TABLE,
    INDEX_SUBPARTITIONS + NOT_DROPPED_INDEX
  };

  /**
   * With the dictionary privileges, tables (type# 2) and indexes (type# 1) are read from the
   * object table: o is the object and u its owner.
   */
  private static final String SYS_OBJECTS =
    "FROM sys.obj$ o, sys.user$ u WHERE o.owner# = u.user# AND o.type# = ";

  public static final String[] selectClausesSys =
  {
    SCHEMAS,
    "SELECT u.name, o.name, 'TABLE' " + SYS_OBJECTS + "2",
    "SELECT u.name, o.name, 'INDEX' " + SYS_OBJECTS + "1",
    TABLE_PARTITIONS,
    INDEX_PARTITIONS,
    TABLE_SUBPARTITIONS,
    INDEX_SUBPARTITIONS
  };

  /** The flag 128 marks an object dropped to the recycle bin. */
  public static final String[] selectClausesSys10g =
  {
    SCHEMAS,
    "SELECT u.name, o.name, 'TABLE' " + SYS_OBJECTS + "2 AND BITAND(o.flags, 128) = 0",
    "SELECT u.name, o.name, 'INDEX' " + SYS_OBJECTS + "1 AND BITAND(o.flags, 128) = 0",
    TABLE_PARTITIONS + NOT_DROPPED_TABLE,
    INDEX_PARTITIONS + NOT_DROPPED_INDEX,
    TABLE_SUBPARTITIONS + NOT_DROPPED_TABLE,
    INDEX_SUBPARTITIONS + NOT_DROPPED_INDEX
  };
}
