/*
 * Holds SQL query texts as public static final String constants that list database objects,
 * storage structures and accounts, each with positional ? parameters that are mostly LIKE patterns
 * for an owner and an object name. Many object kinds come in pairs: one reads the dba_* dictionary
 * views, and a Priv variant joins the sys.*$ base tables (obj$, user$, tab$, ind$ and others) and
 * rebuilds the same columns with DECODE and BITAND. The 10g table and index variants add one extra
 * exclusion filter, and the Nojava synonym variants skip the Java long-name lookup. Timestamps
 * come back as text in the mask that SQL_DATE_FORMAT holds, and most sizes come back as TO_CHAR
 * strings in megabytes. Near the end, simpler lookups cover dimensions, materialized views and
 * their logs, refresh groups, AW$ tables from all_tables and the olapsys catalogs, turning Y/N
 * flags into display values with DECODE.
 */
package oracle.sysman.emo.adm;

/**
 * Every constant built only from string literals and + is a compile-time constant, so Java copies
 * its text into each class that reads it, and changing one means recompiling those classes too.
 * The df_* queries are built through StringBuffer when the class initializes, so callers read them
 * at run time instead.
 */
public class DBObjectsSQLList {
    /**
     * Matches the to_char masks written out literally inside the queries below. Those queries
     * don't reference this constant, so editing it leaves their output unchanged.
     */
    public static final String SQL_DATE_FORMAT = "YYYY-MM-DD HH24:MI:SS";
    /**
     * A SimpleDateFormat-style pattern with the same layout as SQL_DATE_FORMAT: yyyy, MM, dd, HH,
     * mm and ss line up with YYYY, MM, DD, HH24, MI and SS. A text column such as last_analyzed or
     * created can therefore be parsed with it.
     */
    public static final String JAVA_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    
/**
 * Binds an owner pattern, then an object-name pattern, both matched with LIKE, so % and _ act as
 * wildcards and % for both lists every object. The sort is by owner alone, so the order within one
 * owner is not fixed.
 */
public static final String AllSchemaTypesList = "SELECT owner, object_name, object_type  " +
                                                "FROM sys.dba_objects " +
                                                "WHERE   OWNER like ? " +
                                                    "AND OBJECT_NAME like ? " +
                                                "ORDER BY 1";

/**
 * Returns the same three columns as AllSchemaTypesList but reads user$ and obj$ directly and turns
 * obj$.type# into a label through the DECODE list. For example, 2 gives 'TABLE', and a number
 * missing from the list, such as 10, gives 'UNDEFINED'. The type# filters used by the later Priv
 * queries (4, 5, 7, 8, 9, 11, 12, 28, 29) match the labels given here.
 */
public static final String AllSchemaTypesListPriv =
		                                        "SELECT u.name, o.name, DECODE(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW'," +
		                                                                                                " 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER'," +
		                                                                                                " 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB'," +
		                                                                                                " 22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS'," +
		                                                                                                " 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR'," +
		                                                                                                " 34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40," +
		                                                                                                " 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION'," +
		                                                                                                " 44, 'CONTEXT', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION'," +
		                                                                                                " 52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') " +
		                                                                                                "FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? "  +
		                                                                                                "AND o.owner# = u.user# AND o.name LIKE ? ORDER BY 1";

/**
 * The third column is the status re-cased by NLS_INITCAP, so VALID becomes Valid, the same
 * spelling that ViewsListPriv builds.
 */
public static final String ViewsList =                     	    "SELECT owner, object_name, NLS_INITCAP(status)  " +
                                                                "FROM sys.dba_objects " +
                                                                "WHERE object_type = 'VIEW' AND  " +
                                                                "OWNER like ? AND OBJECT_NAME like ? ORDER BY 1";
/**
 * Status is rebuilt from obj$.status: 1 gives 'Valid', 0 gives 'N/A', and any other value gives
 * 'Invalid'. The owner pattern binds first and the view-name pattern second, the same order as
 * ViewsList.
 */
public static final String ViewsListPriv =                     	"SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u, sys.obj$ o " +
                                                                "WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.type# = 4 ORDER BY 1";

//logic for table list, object list, table index list, etc.
public static final String TablesList =                    		"SELECT owner, table_name, tablespace_name," +
											                " partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed" +
													      	" FROM dba_tables" +
														    " WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT')" +
															" ORDER BY 1,2";

/**
 * Same as TablesList (owner and table-name patterns, nested tables excluded, only a null iot_type
 * or iot_type 'IOT' kept), plus dropped = 'NO', so tables that dba_tables marks as dropped are
 * left out. Sorted by owner, then table name.
 */
public static final String TablesList10g =                  "SELECT owner, table_name, tablespace_name," +
											                    " partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed" +
													      	" FROM dba_tables" +
														    " WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT')" +
															" AND dropped = 'NO' ORDER BY 1,2";

/**
 * Rebuilds the TablesList columns from tab$, obj$, user$ and ts$. When BITAND(t.property, 4194400)
 * is 0, the table's own ts$ name is the tablespace. Otherwise, if bit 64 is set, a scalar subquery
 * finds the tablespace of the table's index with type# 4, which IndexesListPriv labels 'IOT -
 * TOP'; any other flagged table gets ''. partitioned is 'YES' when property bit 32 is set. Rows
 * with property bits 512, 8192 or 1, or flags bit 536870912, are dropped, and the inner join to
 * ts$ keeps only tables whose ts# has a ts$ row.
 */
public static final String TablesListPriv =                 "SELECT u.name owner, o.name table_name, "+
                                                                "DECODE(BITAND(t.property, 4194400), 0, ts.name, "+
                                                                "decode(BITAND(t.property, 64), 64, "+
                                                                "(SELECT its.name tablespace_name FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, "+
                                                                "sys.ts$ its WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# "+
                                                                "AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )" +
                                                                " tablespace_name, "+
                                                                "DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows," +
                                                                " to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                                "FROM sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts "+
                                                                "WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND o.obj# = t.obj# "+
                                                                "AND BITAND(t.property, 512) != 512 AND BITAND(t.flags, 536870912) != 536870912"+
                                                                " AND BITAND(t.property, 8192) != 8192 AND BITAND(t.property, 1) = 0 " +
                                                                "AND t.ts# = ts.ts# ORDER BY 1,2";

/**
 * Identical to TablesListPriv except for bitand(o.flags, 128) != 128, which leaves out tables
 * whose obj$ flags have bit 128 set. Both bind the owner pattern first and the table-name pattern
 * second.
 */
public static final String TablesListPriv10g =               "SELECT u.name owner, o.name table_name, "+
	  																																"DECODE(BITAND(t.property, 4194400), 0, ts.name, "+
                                                                "decode(BITAND(t.property, 64), 64, "+
                                                                "(SELECT its.name tablespace_name FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, "+
                                                                "sys.ts$ its WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# "+
                                                                "AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )" +
                                                                " tablespace_name, "+
                                                                "DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows," +
                                                                " to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                                "FROM sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts "+
                                                                "WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND o.obj# = t.obj# "+
                                                                "AND BITAND(t.property, 512) != 512 AND BITAND(t.flags, 536870912) != 536870912"+
                                                                " AND BITAND(t.property, 8192) != 8192 AND BITAND(t.property, 1) = 0 " +
                                                                "AND t.ts# = ts.ts# AND bitand(o.flags, 128) != 128 ORDER BY 1,2";

/**
 * Filters on index owner and index name and skips 'IOT - TOP' entries, with status re-cased by
 * NLS_INITCAP. Table owner and table name are the first two columns, so ORDER BY 1,2 sorts by the
 * indexed table rather than by the index.
 */
public static final String IndexesList =                   	"SELECT table_owner, table_name, owner, index_name, index_type, table_type, "+
                                                                "  tablespace_name, partitioned, NLS_INITCAP(status), "+
                                                                "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                                "  FROM sys.dba_indexes "+
                                                                "  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' "+
																"  ORDER BY 1,2";

/**
 * IndexesList with dropped='NO' added, so indexes that dba_indexes marks as dropped are left out.
 */
public static final String IndexesList10g =                   	"SELECT table_owner, table_name, owner, index_name, index_type, table_type, "+
                                                                    "  tablespace_name, partitioned, NLS_INITCAP(status), "+
                                                                    "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                                    "  FROM sys.dba_indexes "+
                                                                    "  WHERE owner like ? AND index_name like ? AND index_type <> 'IOT - TOP' "+
            														"  AND dropped='NO'   ORDER BY 1,2";

/**
 * Same ten columns as IndexesList, but the two ? filter the indexed table's owner and name. It
 * therefore lists every index on the matched tables, whoever owns the index.
 */
public static final String TableIndexesList =            "SELECT table_owner, table_name, owner, index_name, index_type, table_type, "+
                                                         "  tablespace_name, partitioned, NLS_INITCAP(status), "+
                                                         "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                         "  FROM sys.dba_indexes "+
														 "  WHERE table_owner like ? AND table_name like ? AND index_type <> 'IOT - TOP' "+
														 "  ORDER BY 1,2";

/**
 * TableIndexesList with dropped='NO' added.
 */
public static final String TableIndexesList10g =         "SELECT table_owner, table_name, owner, index_name, index_type, table_type, "+
                                                            "  tablespace_name, partitioned, NLS_INITCAP(status), "+
                                                            "  to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                            "  FROM sys.dba_indexes "+
    														"  WHERE table_owner like ? AND table_name like ? AND index_type <> 'IOT - TOP' "+
    														"  AND dropped='NO'   ORDER BY 1,2";

/**
 * Rebuilds IndexesList from ind$ and obj$. For index_type, type# 1 gives 'NORMAL', or 'NORMAL/REV'
 * when property bit 4 is set; 2 to 9 map as listed, and any other value gives null because that
 * DECODE has no default. For status, a partitioned index (property bit 2) shows 'N/A', except
 * type# 9, which shows 'Inprogrs' for flags bit 8 and 'Valid' otherwise. A non-partitioned index
 * shows 'Unusable' for flags bit 1, else 'Inprogrs' for bit 8, else 'Valid'. Excluding type# 4
 * matches the 'IOT - TOP' filter in IndexesList.
 */
public static final String IndexesListPriv =          "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, "+
                                                             "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), "+
                                                             "2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', " +
														     "7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, "+
														     "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, "+
														     "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, "+
                                                             "DECODE(BITAND(i.property, 2), 2, "+
														     "DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), "+
														     "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status ," +
                                                             " to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
														     "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
														     "WHERE u.name LIKE ? AND o.name LIKE ? "+
														     "AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# "+
														     "AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 "+
														     "AND i.ts# = ts.ts# (+) " +
														     "ORDER BY 1,2";

/**
 * IndexesListPriv plus bitand(o.flags, 128) != 128 on the index's own obj$ row. In both queries,
 * rows with ind$ flags bit 4096 are dropped, and the (+) join to ts$ keeps indexes whose ts# has
 * no ts$ row, giving them a null tablespace name.
 */
public static final String IndexesListPriv10g =          "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, "+
                                                             "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), "+
                                                             "2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', " +
														     "7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, "+
														     "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, "+
														     "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, "+
                                                             "DECODE(BITAND(i.property, 2), 2, "+
														     "DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), "+
														     "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status ," +
                                                             " to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
														     "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
														     "WHERE u.name LIKE ? and o.name LIKE ? "+
														     "AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# " +
														     "AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 " +
														     "AND i.ts# = ts.ts# (+) AND bitand(o.flags, 128) != 128 ORDER BY 1,2";

/**
 * Same select list as IndexesListPriv, but the ? bind iu.name and io.name, the owner and name of
 * the indexed object, mirroring TableIndexesList. table_type maps that object's type# and falls
 * back to 'UNDEFINED'.
 */
public static final String TableIndexesListPriv =             "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, "+
                                                             "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), "+
                                                             "2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', " +
														     "7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, "+
														     "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, "+
														     "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, "+
                                                             "DECODE(BITAND(i.property, 2), 2, "+
														     "DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), "+
														     "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status ," +
                                                             " to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
														     "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
														     "WHERE iu.name LIKE ? and io.name LIKE ? "+
														     "AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# "+
														     "AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 "+
														     "AND i.ts# = ts.ts# (+) " +
														     "ORDER BY 1,2";

/**
 * TableIndexesListPriv with the bit 128 test on the index's obj$ flags, the same change that
 * separates IndexesListPriv10g from IndexesListPriv.
 */
public static final String TableIndexesListPriv10g =     "SELECT iu.name table_owner, io.name tablename, u.name owner, o.name index_name, "+
                                                             "DECODE(i.type#, 1, 'NORMAL'|| DECODE(BITAND(i.property, 4), 0, '', 4, '/REV'), "+
                                                             "2, 'BITMAP', 3, 'CLUSTER', 4, 'IOT - TOP', 5, 'IOT - NESTED', 6, 'SECONDARY', " +
														     "7, 'ANSI', 8, 'LOB', 9, 'DOMAIN') index_type, "+
														     "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, "+
														     "ts.name tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, "+
                                                             "DECODE(BITAND(i.property, 2), 2, "+
														     "DECODE(i.type#, 9, DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'), 'N/A'), "+
														     "DECODE(BITAND(i.flags, 1), 1, 'Unusable', DECODE(BITAND(i.flags, 8), 8, 'Inprogrs', 'Valid'))) status ," +
                                                             " to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
														     "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
														     "WHERE iu.name LIKE ? and io.name LIKE ? "+
														     "AND u.user# = o.owner# AND o.obj# = i.obj# AND i.bo# = io.obj# AND io.owner# = iu.user# " +
														     "AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 "+
														     "AND i.ts# = ts.ts# (+) AND bitand(o.flags, 128) != 128 ORDER BY 1,2";

/**
 * Returns owner, name, creation and last DDL times as formatted text, and the status as the view
 * stores it. Sorting on the third column is chronological, because the mask puts the year first
 * and pads every field to a fixed width.
 */
public static final String PackagesList =                  "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                             "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status "+
                                                           "FROM sys.dba_objects "+
													       "WHERE object_type = 'PACKAGE' AND owner like ? AND  " +
													       "object_name like ? ORDER BY 1,2,3";

/**
 * The obj$ version of PackagesList, with ctime and mtime filling the created and last_ddl_time
 * columns. Status 1 gives 'VALID', 0 gives 'N/A' and any other value gives 'INVALID', keeping the
 * upper-case spelling of the dba view; type# 9 is the 'PACKAGE' code in AllSchemaTypesListPriv.
 */
public static final String PackagesListPriv =              "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                             "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
														     "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') "+
														     "FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? "+
														     "AND o.owner# = u.user# AND o.type# = 9 ORDER BY 1, 2, 3";

/**
 * PackagesList filtered to object_type 'PACKAGE BODY', with the same five columns, binding order
 * and sort.
 */
public static final String PackageBodysList =              "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                              "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status "+
                                                           "FROM sys.dba_objects "+
														   "WHERE object_type = 'PACKAGE BODY' AND owner like ? AND  " +
														   "object_name like ?  ORDER BY 1,2,3";

/**
 * PackagesListPriv with type# 11, the 'PACKAGE BODY' code.
 */
public static final String PackageBodysListPriv =          "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                              "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
														      "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') "+
														      "FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? "+
														      "AND o.owner# = u.user# AND o.type# = 11 ORDER BY 1, 2, 3";

/**
 * Same shape as PackagesList, filtered to 'PROCEDURE'.
 */
public static final String ProceduresList =                "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                              "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status "+
                                                           "FROM sys.dba_objects "+
														   "WHERE object_type = 'PROCEDURE' AND owner like ? AND  " +
														   "object_name like ?  ORDER BY 1,2,3";

/**
 * type# 7 is the 'PROCEDURE' code; the columns and status mapping follow PackagesListPriv.
 */
public static final String ProceduresListPriv =            "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                              "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
														      "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') "+
														      "FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? "+
														      "AND o.owner# = u.user# AND o.type# = 7 ORDER BY 1, 2, 3";

/**
 * Same shape as PackagesList, filtered to 'FUNCTION'.
 */
public static final String FunctionsList =                 "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                              "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status "+
                                                           "FROM sys.dba_objects "+
														   "WHERE object_type = 'FUNCTION' AND owner like ? AND  " +
														   "object_name like ?  ORDER BY 1,2,3";

/**
 * type# 8 is the 'FUNCTION' code; otherwise identical to ProceduresListPriv.
 */
public static final String FunctionsListPriv =             "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                               "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
														       "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') "+
														       "FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? "+
														       "AND o.owner# = u.user# AND o.type# = 8 ORDER BY 1, 2, 3";

/**
 * Joins dba_triggers to dba_objects on owner and name so each trigger row also carries its compile
 * status, the eighth column. The ninth column gives 'YES' for 'ENABLED' and 'NO' for anything
 * else. The two ? filter trigger owner and trigger name.
 */
public static final String TriggersList =                  "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, "+
                                                               "t.table_owner, t.table_name, o.status, decode(t.status, 'ENABLED', 'YES', 'NO') "+
                                                           "FROM sys.dba_triggers t, sys.dba_objects o "+
														   "WHERE t.owner = o.owner AND t.trigger_name=o.object_name "+
														   "AND o.object_type='TRIGGER' "+
														   "AND t.owner like ? AND t.trigger_name like ? ORDER BY 1,2,3";

/**
 * Still reads trigger details from dba_triggers but takes status from obj$ through user$. Status 1
 * gives 'VALID', and every other value, 0 included, gives 'INVALID'. The first ? matches the
 * trigger owner; the second matches o.name, which the join ties to t.trigger_name.
 */
public static final String TriggersListPriv =              "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, "+
                                                              "t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') "+
                                                           "FROM sys.dba_triggers t, sys.obj$ o, sys.user$ u "+
														   "WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ? "+
														   "AND o.owner# = u.user# AND o.name = t.trigger_name "+
														   "AND o.type# = 12 ORDER BY 1, 2, 3";

/**
 * Applies dbms_java.longname to the target name in table_name; the other columns come straight
 * from dba_synonyms.
 */
public static final String SynonymsList =                  "SELECT s.owner, s.synonym_name, s.table_owner, dbms_java.longname(s.table_name), "+
                                                               "s.db_link FROM sys.dba_synonyms s "+
														   "WHERE s.owner like ? AND s.synonym_name like ? ORDER BY 1,2,3";

/**
 * Same as SynonymsList but returns table_name as stored, with no call into dbms_java.
 */
public static final String SynonymsListNojava =                  "SELECT s.owner, s.synonym_name, s.table_owner, s.table_name, "+
                                                               "s.db_link FROM sys.dba_synonyms s "+
														   "WHERE s.owner like ? AND s.synonym_name like ? ORDER BY 1,2,3";

/**
 * The inner select collects each synonym's owner, name, target owner, target name and link from
 * syn$. The outer select replaces the target name with javasnm.longname when a row with that short
 * name exists; otherwise NVL keeps the stored name. Neither Priv synonym query has an ORDER BY, so
 * rows come back in no set order.
 */
public static final String SynonymsListPriv =              "SELECT t.owner, t.syno, t.table_owner, nvl((select longname from javasnm where short = t.table_name), t.table_name) table_name, "+
                                                               "t.dblink FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , s.node dblink, o.obj# obj "+
                                                               "FROM sys.user$ u, sys.syn$ s, sys.obj$ o "+
														   "WHERE u.name LIKE ? AND o.name LIKE ? AND o.obj# = s.obj# AND o.type# = 5 "+
														   "AND o.owner# = u.user#) t ";

/**
 * SynonymsListPriv without the javasnm lookup, so table_name is returned as stored.
 */
public static final String SynonymsListPrivNojava =              "SELECT t.owner, t.syno, t.table_owner, t.table_name, "+
                                                               "t.dblink FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , s.node dblink, o.obj# obj "+
                                                               "FROM sys.user$ u, sys.syn$ s, sys.obj$ o "+
														   "WHERE u.name LIKE ? AND o.name LIKE ? AND o.obj# = s.obj# AND o.type# = 5 "+
														   "AND o.owner# = u.user#) t ";

/**
 * An exact match (= rather than LIKE) on owner, then type name, returning dba_types.typecode. No
 * row comes back when the pair is not in dba_types.
 */
public static final String GetSynonymObjectType1        =   "SELECT typecode from sys.dba_types WHERE owner=? and type_name=?";

/**
 * Binds the same way as GetSynonymObjectType1 but reads coll_type from dba_coll_types, so it only
 * returns a row for collection types.
 */
public static final String GetSynonymObjectType2        =   "SELECT coll_type from sys.dba_coll_types WHERE owner=? and type_name=?";

/**
 * A min or max equal to the DECODE constant shows as 'Unlimited'. Because DECODE returns the type
 * of its first result, the other values come back as text too. The first ? matches the sequence
 * owner and the second the sequence name.
 */
public static final String SequencesList =                 "SELECT sequence_owner, sequence_name, decode(min_value, -99999999999999999999999999, 'Unlimited', min_value),  "+
                                                               "decode(max_value, 999999999999999999999999999, 'Unlimited', max_value),  "+
                                                               "increment_by, cycle_flag, order_flag, cache_size "+
                                                           "FROM sys.dba_sequences "+
														   "WHERE sequence_owner like ? AND sequence_name like ?  ORDER BY 1,2,3";

/**
 * The seq$ version. cycle# and order$ map 0 to 'N' and 1 to 'Y', and any other value gives null.
 * There is no type# test, because the join to seq$ on obj# already keeps only sequences. The owner
 * pattern binds first even though the o.name test appears last.
 */
public static final String SequencesListPriv =             "SELECT u.name, o.name, DECODE(s.minvalue, -99999999999999999999999999, 'Unlimited', minvalue), "+
                                                               "DECODE(s.maxvalue, 999999999999999999999999999, 'Unlimited', maxvalue), "+
														       "s.increment$, DECODE(s.cycle#, 0, 'N', 1, 'Y'), DECODE(s.order$, 0, 'N', 1, 'Y'), "+
														       "s.cache FROM sys.user$ u, sys.seq$ s, sys.obj$ o "+
														       "WHERE u.name LIKE ? AND u.user# = o.owner# AND o.obj# = s.obj# AND o.name LIKE ? ORDER BY 1, 2, 3";

/**
 * Lists VARRAY types with their upper bound and element type owner and name; the first ? is the
 * owner and the second the type name.
 */
public static final String ArrayTypesList =                "SELECT owner, type_name, upper_bound, elem_type_owner, elem_type_name "+
                                                           "FROM sys.dba_coll_types "+
														   "WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY'" +
														   " ORDER BY 1,2,3";

/**
 * Builds the ArrayTypesList columns from collection$, joining obj$ three times: o is the
 * collection type, co is its collection kind (named 'VARYING ARRAY'), and eo is the element type.
 * The element owner is null when et.properties has bit 64 set. With charsetform 2, typecodes 52,
 * 53, 54 and 61 show as NVARCHAR2, NCHAR, NCHAR VARYING and NCLOB; otherwise eo.name is shown.
 * Rows with o.type# 10 are skipped, and et is matched on both toid and version#.
 */
public static final String ArrayTypesListPriv =            "SELECT u.name owner, o.name type_name, c.upper_bound, "+
                                                               "DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, "+ 
														       "DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), "+
														                          "53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), "+
														                          "54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), "+
														                          "61, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name "+
														   "FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, "+
														   "sys.user$ eu, sys.type$ et "+
														   "WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND o.oid$ = c.toid "+
														   "AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'VARYING ARRAY' "+
														   "AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid "+
														   "AND c.elem_version# = et.version# ORDER BY 1, 2, 3";

/**
 * The outer join to v$rollstat keeps segments with no rollstat row, whose extent and size columns
 * are then null. Size is rssize in megabytes, so 2097152 bytes gives 2.000. Names whose first
 * seven characters are '_SYSSMU' are excluded, and the only ? is the segment-name pattern.
 */
public static final String RollbackSegmentsList =          "SELECT r.segment_name, r.status, r.tablespace_name, "+
                                                               "to_char(rs.extents), to_char((rs.rssize/1024/1024), '99999990.000') "+
                                                           "FROM sys.dba_rollback_segs r, v$rollstat rs "+
														   "WHERE r.segment_name like ? AND r.segment_id = rs.usn (+) "+
														   "AND substr(r.segment_name,1,7) != '_SYSSMU' ORDER BY 1,2,3";

/**
 * The Java literal turns into the SQL pattern '\"%\"', and with no ESCAPE clause it matches values
 * that begin and end with a backslash followed by a double quote. Such a value loses two
 * characters at each end through substr(?,3,length(?)-4) and is matched case-sensitively: \"a%\"
 * (6 characters) becomes a%. Any other value is compared with UPPER on both sides. This works as
 * described only when the same text is bound to all five ?. deleted='NO' keeps only logs not
 * marked deleted.
 */
public static final String ArchiveLogsList =               "SELECT name, sequence#, thread#, first_change#, "+
                                                              "to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, "+
													          "to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time "+
													       "FROM v$archived_log "+
													       "WHERE (( ? like '\\\"%\\\"' AND name like substr(?,3,length(?)-4)) OR "+
													              "(? not like '\\\"%\\\"' AND UPPER(name) like UPPER(?))) AND deleted='NO' "+
														   "ORDER BY 1";

/**
 * Joins dba_profiles to itself on profile, so each profile yields one row holding both its
 * CONNECT_TIME limit and its SESSIONS_PER_USER limit. Only the column is upper-cased, so 'DEF%'
 * can match while 'def%' never does.
 */
public static final String ProfilesList =                  "SELECT sys.dba_profiles.profile, sys.dba_profiles.limit, p2.limit "+
                                                           "FROM sys.dba_profiles, sys.dba_profiles p2 "+
														   "WHERE upper(sys.dba_profiles.profile) like ? "+
														   "AND sys.dba_profiles.resource_name='CONNECT_TIME' "+
														   "AND p2.resource_name='SESSIONS_PER_USER' "+
														   "AND sys.dba_profiles.profile=p2.profile ORDER BY 1";

/**
 * The first branch covers every tablespace except locally managed temporary ones: used is total
 * data file bytes minus free bytes, and percent is used / total * 100. For example, 100 MB with 25
 * MB free gives 100, 75 and 75.00 before formatting. The second branch covers locally managed
 * temporary tablespaces and takes used bytes from bytes_cached. The outer joins keep tablespaces
 * with no files or free extents, and NVL turns their missing sums into 0. Each branch has its own
 * ?, so the name pattern is bound twice.
 */
public static final String TablespacesList =               "SELECT  d.tablespace_name, d.contents, "+
                                                                "d.extent_management, d.segment_space_management, d.status,"+
                                                                "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
													       "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99999999.999'), "+
														   "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
														   "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files group by "+
														   "tablespace_name) a, (select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
														   "WHERE d.tablespace_name = a.tablespace_name(+) "+
														   "AND d.tablespace_name = f.tablespace_name(+) "+
														   "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') "+
														   "and d.tablespace_name like ? "+
															"UNION ALL "+
															"SELECT  d.tablespace_name, d.contents, "+
                                                                "d.extent_management, d.segment_space_management,d.status, "+
                                                                "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
													       "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99999999.999'), "+
														   "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') "+
														   "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_temp_files group by "+
														   "tablespace_name) a, (select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t "+
														   "WHERE d.tablespace_name = a.tablespace_name(+) "+
														   "AND d.tablespace_name = t.tablespace_name(+) "+
                                                           "AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY' "+
														   "and d.tablespace_name like ? "+
														   "ORDER BY 1";

/**
 * The same two-branch UNION ALL as TablespacesList without segment_space_management. It returns
 * seven columns, and status moves to the fourth position.
 */
public static final String Tablespaces8iList =               "SELECT  d.tablespace_name, d.contents, "+
															"d.extent_management,d.status, "+
														   "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
													       "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99999999.999'), "+
														   "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
														   "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files group by "+
														   "tablespace_name) a, (select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
														   "WHERE d.tablespace_name = a.tablespace_name(+) "+
														   "AND d.tablespace_name = f.tablespace_name(+) "+
														   "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') "+
														   "and d.tablespace_name like ? "+
															"UNION ALL "+
															"SELECT  d.tablespace_name, d.contents, "+
                                                            "d.extent_management,d.status, "+
														   "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
													       "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99999999.999'), "+
														   "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') "+
														   "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_temp_files group by "+
														   "tablespace_name) a, (select tablespace_name, sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t "+
														   "WHERE d.tablespace_name = a.tablespace_name(+) "+
														   "AND d.tablespace_name = t.tablespace_name(+) "+
                                                           "AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY' "+
														   "and d.tablespace_name like ? "+
														   "ORDER BY 1";

/**
 * A single-branch form returning name, contents, size, used and percent from data files and free
 * space only. There is no temporary-file branch, so it takes one ?.
 */
public static final String Tablespaces80List =             "SELECT  d.tablespace_name, d.contents, "+
                                                                "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99999990.900'), "+
													       "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0),'99999999.999'), "+
														   "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "+
														   "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files group by "+
														   "tablespace_name) a, (select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f "+
														   "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+) "+
														   "and d.tablespace_name like ?  ORDER BY 1";

/**
 * Returns role name and password_required. As in ProfilesList, only the column is upper-cased, so
 * the bound pattern must be upper case to match.
 */
public static final String RolesList =                     "SELECT role, password_required FROM sys.dba_roles WHERE "+
                                                           "upper(role) like ? ORDER BY 1";

/**
 * Groups temporary tablespaces by group, counting members and summing their temp-file megabytes
 * from the inner per-tablespace totals. The fourth column is 'Yes' for the group named by the
 * DEFAULT_TEMP_TABLESPACE row in sys.props$ and 'No' for the others. Both branches take the
 * group-name pattern. If props$ has no such row, the subquery is null, both comparisons are
 * unknown and no group comes back. The inner join leaves out members that have no temp files.
 */
public static final String TmptbsgrpList =             	   "SELECT g.group_name, count(g.tablespace_name), SUM(t.total_mb), 'No' "+
                                                               "  FROM dba_tablespace_groups g, (Select tablespace_name,  sum(bytes)/1024/1024 total_mb from dba_temp_files group by tablespace_name) t "+
															   "Where g.tablespace_name = t.tablespace_name " +
															   " and g.group_name like ? " +
															   " and g.group_name != (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') "+
															   "group by g.group_name "+
															   "UNION ALL "+
                                                               " SELECT g.group_name, count(g.tablespace_name), SUM(t.total_mb), 'Yes' "+
                                                               "  FROM dba_tablespace_groups g, (Select tablespace_name,  sum(bytes)/1024/1024 total_mb from dba_temp_files group by tablespace_name) t "+
															   "Where g.tablespace_name = t.tablespace_name " +
															   " and g.group_name like ? " +
															   " and g.group_name = (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') " +
															   "group by g.group_name";


/**
 * Expiry and creation times come back as formatted text, and a null expiry_date gives a null
 * string. The column is upper-cased and the pattern is not, so patterns must be upper case.
 */
public static final String UsersList =                   	"SELECT username,account_status,to_char(expiry_date,'YYYY-MM-DD HH24:MI:SS') expiry_date,default_tablespace,temporary_tablespace,"
															+"profile,to_char(created,'YYYY-MM-DD HH24:MI:SS') created "
															+"FROM sys.dba_users "
															+"WHERE upper(username) like ? ORDER BY 1";

/**
 * Object types only (typecode 'OBJECT'), with the incomplete flag and the attribute and method
 * counts; the owner pattern binds first and the type-name pattern second.
 */
public static final String ObjectTypesList =               "SELECT owner, type_name, incomplete, attributes, methods FROM sys.dba_types "+
                                                           "WHERE typecode='OBJECT' AND owner like ? AND type_name like ? ORDER BY 1,2";


/**
 * Filters type$ on typecode 108 where ObjectTypesList filters on 'OBJECT', matching o.oid$ to
 * t.tvoid. Rows with properties bit 2048, o.type# 10 or a non-null subname are left out. Owner
 * becomes null when properties bit 64 is set, and incomplete is 'YES' when bit 256 is set and 'NO'
 * when it is clear.
 */
public static final String ObjectTypesListPriv =           "SELECT DECODE(BITAND(t.properties, 64), 64, null, u.name) owner, o.name, "+
                                                               "DECODE(BITAND(t.properties, 256), 256, 'YES', 0, 'NO') incomplete, "+
                                                               "t.attributes, t.methods FROM sys.user$ u, sys.type$ t, sys.obj$ o "+
                                                           "WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# "+
                                                               "AND t.typecode = 108 AND o.oid$ = t.tvoid AND o.subname IS NULL "+
                                                               "AND o.type# <> 10 AND BITAND(t.properties, 2048) = 0 "+
														   "ORDER BY 1, 2";

/**
 * Nested-table types (coll_type 'TABLE') with their element type owner and name, sorted by owner
 * only.
 */
public static final String TableTypesList =                "SELECT owner, type_name, elem_type_owner, elem_type_name FROM sys.dba_coll_types "+
														   "WHERE owner like ? AND type_name like ? and coll_type = 'TABLE' ORDER by 1";


/**
 * Same join shape as ArrayTypesListPriv, but requires co.name = 'TABLE' and has no upper_bound
 * column. Element owner and name follow the same bit 64 and national-character rules.
 */
public static final String TableTypesListPriv =            "SELECT u.name owner, o.name type_name, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, "+
                                                               "DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), "+
														                           "53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), "+
														                           "54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), "+
														                           "61, DECODE(c.charsetform, 2, 'NCLOB', eo.name), " +
														                           "eo.name) ele_type_name "+
														   "FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, "+
														   "sys.user$ eu, sys.type$ et "+
														   "WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND c.toid = o.oid$ "+
														   "AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'TABLE' AND "+
														   "c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid "+
														   "AND c.elem_version# = et.version# ORDER BY 1";


/**
 * Left-joins javasnm on the short object name, so the second column is the long name when one is
 * stored and the object name otherwise. The three ? are the owner pattern, a short-name pattern
 * and a long-name pattern; binding one pattern to both name slots lets either form match.
 */
public static final String JavaSourcesList =               "SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created,  "+
                                                           "to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time,  NLS_INITCAP(s.status)  "+
														   "FROM sys.dba_objects s, javasnm l "+
														   "WHERE s.object_type = 'JAVA SOURCE' AND s.owner LIKE ?  "+
														   "AND (s.object_name LIKE ? or l.longname LIKE ?)  "+
														   "AND s.object_name = l.short(+) ORDER by 1,2";

/**
 * The obj$ version, with type# 28 and status mapped to 'Valid', 'Invalid' or 'N/A'. The three ?
 * keep the order: owner, short-name pattern, long-name pattern.
 */
public static final String JavaSourcesListPriv =           "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                               "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
														   "DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') "+
														   "FROM sys.user$ u,  sys.obj$ o, javasnm l "+
														   "WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) "+
														   "AND o.owner# = u.user# AND o.type# = 28 AND o.name = l.short(+) ORDER BY 1,2";


/**
 * JavaSourcesList for 'JAVA CLASS' objects, with the same columns and binding order.
 */
public static final String JavaClassesList =               "SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created,  "+
                                                           "to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time,  NLS_INITCAP(s.status)  "+
														   "FROM sys.dba_objects s , javasnm l "+
														   "WHERE s.object_type = 'JAVA CLASS' AND s.owner LIKE ?  "+
														   "AND (s.object_name LIKE ? or l.longname LIKE ?)  "+
														   "AND s.object_name = l.short(+) ORDER by 1,2";


/**
 * JavaSourcesListPriv with type# 29, the 'JAVA CLASS' code.
 */
public static final String JavaClassesListPriv =           "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, "+
                                                               "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "+
														   "DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') "+
														   "FROM sys.user$ u,  sys.obj$ o, javasnm l "+
														   "WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) "+
														   "AND o.owner# = u.user# AND o.type# = 29 AND o.name = l.short(+) ORDER BY 1,2";


/**
 * Returns size in kilobytes, so 52428800 bytes gives 51200. group# is numeric, so LIKE compares
 * its text form: '%' lists every group and '1' only group 1. There is no ORDER BY.
 */
public static final String RedoLogsList =                  "SELECT  group#, NLS_INITCAP(status), members, "+
                                                               "NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), "+
														       "sequence#, first_change#, thread# "+
														   "FROM v$log "+
														   "WHERE group# LIKE ?";

/**
 * Adds thread# as the fourth column while keeping it last as well. That makes nine columns, and
 * every column from the archived flag on sits one position later than in RedoLogsList.
 */
public static final String RacRedoLogsList =               "SELECT  group#, NLS_INITCAP(status), members, thread#, "+
                                                               "NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), "+
														       "sequence#, first_change#, thread# "+
														   "FROM v$log "+
														   "WHERE group# LIKE ?";

/**
 * For each data file, free space is summed per file_id and subtracted from the file size: a 200 MB
 * file with 50 MB free gives 200, 150 and 75.00 before formatting. This text uses the ALL_ROWS
 * hint, where df_1_sql uses the rule hint. The single ? is the file-name pattern, compared as
 * stored.
 */
public static final String df_1_sql_10g = 
new StringBuffer("SELECT /*+ ALL_ROWS */ ddf.file_name , ddf.tablespace_name , ")
                                 .append("vdf.status ,TO_CHAR(NVL(ddf.bytes / 1024 / 1024, 0), '99999990.000') , ")
                                 .append(" TO_CHAR(NVL((ddf.bytes - NVL(s.bytes, 0))/1024/1024, 0),'99999999.999'), ")
                                 .append(" TO_CHAR(NVL((ddf.bytes - NVL(s.bytes, 0)) / ddf.bytes * 100, 0), '990.00') ")
                                 .append(" FROM sys.dba_data_files ddf, v$datafile vdf, ")
                                 .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) s ")
                                 .append(" WHERE (ddf.file_id= vdf.file# and ddf.file_id = s.file_id(+) and ddf.file_name like ?)").toString();
	
/**
 * Same columns as df_1_sql_10g, with the same outer join to the free-space sum, so files with no
 * free extents still appear and show 100 percent used.
 */
public static final String df_1_sql = 
       new StringBuffer("SELECT /*+ rule */ ddf.file_name , ddf.tablespace_name , ")
                     .append("vdf.status ,TO_CHAR(NVL(ddf.bytes / 1024 / 1024, 0), '99999990.000') , ")
                     .append(" TO_CHAR(NVL((ddf.bytes - NVL(s.bytes, 0))/1024/1024, 0),'99999999.999'), ")
                     .append(" TO_CHAR(NVL((ddf.bytes - NVL(s.bytes, 0)) / ddf.bytes * 100, 0), '990.00') ")
                     .append(" FROM sys.dba_data_files ddf, v$datafile vdf, ")
                     .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) s ")
                     .append(" WHERE (ddf.file_id= vdf.file# and ddf.file_id = s.file_id(+) and ddf.file_name like ?)").toString();


/**
 * The temp-file counterpart: used MB and percent come from bytes_cached in v$temp_extent_pool.
 * That view is outer-joined, so files without a pool row show 0 through NVL. The single ? is the
 * file-name pattern.
 */
public static final String df_2_sql = 
                 new StringBuffer("SELECT dtf.file_name, dtf.tablespace_name ,")
                             .append("vtf.status , TO_CHAR(NVL(dtf.bytes / 1024 / 1024, 0), '99999990.000') ,TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999'),")
                             .append(" TO_CHAR(NVL(t.bytes_cached / dtf.bytes * 100, 0), '990.00') FROM sys.dba_temp_files dtf, v$tempfile vtf, v$temp_extent_pool t")
                             .append(" WHERE    dtf.file_id = vtf.file# and dtf.file_id = t.file_id(+) and dtf.file_name like ?").toString();

/**
 * Three UNIONed branches feed an outer GROUP BY on name, tablespace and status. Branch one covers
 * data files with free-space rows, computed as in df_1_sql_10g; branch two covers every data file
 * with formatted zeros for used and percent; branch three covers temp files, using bytes_cached.
 * The GROUP BY folds a file's rows from the first two branches into one, with MAX keeping the
 * larger string in each column, and a file with no free-space row keeps the zeros. UPPER on both
 * sides makes the pattern case-insensitive.
 */
public static final String DatafilesList =	"select c1,c2,c3,max(c4),max(c5),max(c6) from ( "+
                                            "SELECT  v.name c1, t.name c2, v.status c3, TO_CHAR(NVL(v.bytes / 1024 "+ 
                                            "  / 1024, 0), '99999990.000') c4 ,  "+
                                            "TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) "+ 
                                            "/1024/1024, 0),'99999999.999') c5, TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) "+ 
                                            "/ v.bytes * 100, 0), '990.00') c6 FROM (SELECT file_id, SUM(bytes) bytes  FROM sys.dba_free_space  GROUP BY file_id) s "+ 
                                            ",v$datafile v, sys.ts$ t WHERE ( (s.file_id  = v.file# ) and t.ts# = v.ts# ) "+
                                            "UNION    SELECT  v.name c1 , t.name c2, v.status c3, TO_CHAR(NVL(v.bytes / 1024 / 1024, 0), '99999990.000') c4,  "+
                                            "TO_CHAR( 0,'99999999.999') c5, TO_CHAR( 0, '990.00') c6 From v$datafile v, sys.ts$ t where t.ts#=v.ts# "+
                                            "UNION  SELECT d.file_name c1, d.tablespace_name c2, v.status c3, TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') c4, "+
                                            "TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999') c5, TO_CHAR(NVL(t.bytes_cached / d.bytes "+ 
                                            "* 100, 0), '990.00') c6 FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v "+ 
                                            "WHERE t.file_id (+)= d.file_id AND (d.file_id = v.file#)  "+
                                            ") s where UPPER(c1) like UPPER(?) group by c1,c2,c3 order by 1";

/**
 * Owner, link name, username, host and creation time. There is no ORDER BY, so row order is left
 * to the database.
 */
public static final String DbLinkList =                    "SELECT owner, db_link, username, host, to_char(created,'YYYY-MM-DD HH24:MI:SS') created FROM sys.dba_db_links "+
                                                           "WHERE owner LIKE ? AND db_link LIKE ?";

/**
 * The link$ version: l.userid fills username, l.ctime fills created, and the owner is resolved
 * through user$.
 */
public static final String DbLinkListPriv =                "SELECT u.name owner, l.name db_link, l.userid username, l.host, "+
                                                               "to_char(l.ctime,'YYYY-MM-DD HH24:MI:SS') created "+
														   "FROM sys.link$ l, sys.user$ u WHERE u.name LIKE ? "+
														   "AND l.name LIKE ? AND l.owner# = u.user#";

/**
 * An exact match on owner, then type name, returning the incomplete flag of that one OBJECT type.
 * No row comes back when the pair names no such type.
 */
public static final String ObjectCompleteTest        =        "SELECT incomplete FROM sys.dba_types "+
														   "WHERE typecode='OBJECT' AND owner=? AND type_name=? ";



//AnalyticView List
public static final String DimensionsList = "SELECT owner, dimension_name, decode(invalid, 'Y', 'N', 'N', 'Y') FROM sys.dba_dimensions WHERE owner like ? AND dimension_name like ? ORDER BY 1,2";

//Materialized Views
public static final String MViewList = "SELECT owner, name, master_owner, master, master_link, type,  updatable, can_use_log,  "+
									   "to_char(last_refresh,'YYYY-MM-DD HH24:MI:SS') last_refresh from dba_snapshots "+
									   "WHERE owner LIKE ? AND name LIKE ?";
//Materialized View Log
public static final String MViewLogList = "SELECT log_owner, log_table, master FROM dba_snapshot_logs WHERE log_owner LIKE ? and log_table LIKE ?";

//Refresh Group
public static final String RefGroupList =   "SELECT rowner, rname, decode(broken, 'Y', 'YES', 'NO'), to_char(next_date,'YYYY-MM-DD HH24:MI:SS') next_date, interval FROM dba_refresh "+
											"WHERE rowner LIKE ? and rname LIKE ?";

//Analytics Table
public static final String AnalyticsList = "SELECT owner, table_name, 'Y' FROM all_tables WHERE owner like ? AND table_name like ? AND table_name like 'AW$%' ORDER BY 1,2"; 


/**
 * For each catalog matching the single ?, returns its name, its parent's name from a scalar
 * subquery (null when parent_catalog_id matches no catalog) and a count of entity uses. The left
 * outer join repeats a catalog once per use, and UNIQUE folds those rows back into one. Catalogs
 * with no uses are still kept, with a count of 0.
 */
public static final String MeasfldrsList = "SELECT UNIQUE c.catalog_name, (SELECT catalog_name from olapsys.all$olap_catalogs WHERE catalog_id = c.parent_catalog_id), "+
	"(SELECT COUNT(*) FROM olapsys.all$olap_catalog_entity_uses WHERE catalog_id = c.catalog_id) FROM "+
	"olapsys.all$olap_catalogs c left outer join olapsys.all$olap_catalog_entity_uses ceu ON c.catalog_id = ceu.catalog_id WHERE c.catalog_name LIKE ? ORDER BY 1,2,3";

/**
 * For each cube, returns owner, name, measure count, dimension-use count and a flag that inverts
 * invalid ('Y' gives 'N', 'N' gives 'Y'). The inner join to dimension uses drops cubes that have
 * none and yields one row per use, which UNIQUE collapses. The owner pattern binds first and the
 * cube-name pattern second.
 */
public static final String CubesList = "SELECT UNIQUE c.owner, c.cube_name, "+
"(SELECT COUNT(*) FROM olapsys.all$olap_cube_measures cm WHERE cm.cube_name = c.cube_name), "+
"(SELECT COUNT(*) FROM olapsys.all$olap_cube_dim_uses cdu WHERE cdu.cube_name = c.cube_name), "+
"DECODE(c.invalid, 'Y', 'N', 'N', 'Y') FROM olapsys.all$olap_cube_dim_uses cdu, olapsys.all$olap_cubes c WHERE "+
"c.owner LIKE ? and c.cube_name LIKE ? and c.cube_name = cdu.cube_name ORDER BY 1,2";


}
