/*
 * Holds the SQL text and result-column positions used to read a table's general attributes,
 * statistics, columns, collection-typed columns, nested tables, constraints and constraint
 * columns, and to drop a table. Most reads come in pairs: one over the sys.dba_* views, which
 * binds owner and table name, and a Priv variant over sys base tables. Several Priv queries bind
 * an object number instead; the general Priv queries return one in column TBL_OBJNUM, while the
 * dba_tables versions return -1 there. Variants suffixed 80, 81, 90, 92 and 10 share a column
 * layout, so the byte constants above each group index every variant alike.
 */
package oracle.sysman.emo.adm.schema.table;

public class TableSQLList
{

    // general
    public static final String SQL_DATE_FORMAT = "YYYY-DD-MM HH24:MI:SS";
    /**
     * Mirrors SQL_DATE_FORMAT field for field, with the day before the month and a 24-hour clock;
     * every to_char on last_analyzed below uses that SQL mask, so strings read at
     * TBL_LAST_ANALYZED fit this pattern.
     */
    public static final String JAVA_DATE_FORMAT = "yyyy-dd-MM HH:mm:ss";

    // UI Attributes
    public static final byte TBL_NLS_CHAR_SEMANTICS = 1;
    /**
     * Takes no binds and reads the session value at position TBL_NLS_CHAR_SEMANTICS (1).
     */
    public static final String IniNLSCharSemantics =
            "SELECT value " +
            "FROM sys.nls_session_parameters " +
            "WHERE parameter='NLS_LENGTH_SEMANTICS'";

    // UI Attributes
    public static final byte TBL_DEGREE_COL = 1;
    /**
     * These positions follow the four IniGeneralTable select lists in order, from TBL_DEGREE_COL
     * at 1 to TBL_NUM_FREELIST_BLKS at 17, so adding a query column shifts every later constant.
     */
    public static final byte TBL_CACHE_COL = TBL_DEGREE_COL + 1;
    public static final byte TBL_IOT_COL = TBL_CACHE_COL + 1;
    public static final byte TBL_PARTITIONED_COL = TBL_IOT_COL + 1;
    public static final byte TBL_MONITORING_COL = TBL_PARTITIONED_COL + 1;
    public static final byte TBL_TEMPORARY_COL = TBL_MONITORING_COL + 1;
    public static final byte TBL_OBJNUM = TBL_TEMPORARY_COL + 1;
    /**
     * The 81 queries give 1 for ENABLED and 2 otherwise, while IniGeneralTable80 always gives 0
     * here.
     */
    public static final byte TBL_ROW_MOVEMENT = TBL_OBJNUM + 1;

    // UI Attributes (statistics)
    public static final byte TBL_LAST_ANALYZED = TBL_ROW_MOVEMENT + 1;
    /**
     * Statistics at positions 10 to 17 use nvl to turn null into -1, so -1 stands for a missing
     * value.
     */
    public static final byte TBL_EMPTY_BLOCKS = TBL_LAST_ANALYZED + 1;
    public static final byte TBL_AVG_SPACE = TBL_EMPTY_BLOCKS + 1;
    public static final byte TBL_NUM_ROWS = TBL_AVG_SPACE + 1;
    public static final byte TBL_SAMPLE_SIZE = TBL_NUM_ROWS + 1;
    public static final byte TBL_AVG_ROW_LEN = TBL_SAMPLE_SIZE + 1;
    public static final byte TBL_CHAIN_CNT = TBL_AVG_ROW_LEN + 1;
    public static final byte TBL_AVG_SPC_FREELIST_BLKS = TBL_CHAIN_CNT + 1;
    public static final byte TBL_NUM_FREELIST_BLKS = TBL_AVG_SPC_FREELIST_BLKS + 1;

    /**
     * Binds owner then table name, and returns no row for an unknown table. Nulls get defaults:
     * degree '1', cache 'N', monitoring 'NO'. IOT and partitioned become 1 or 0, and DURATION maps
     * SYS$TRANSACTION to 2, SYS$SESSION to 1 and anything else, null included, to 0.
     */
    public static final String IniGeneralTable81 =
            "SELECT NVL(DEGREE, '1'), " +
            "NVL(CACHE, 'N'), " +
            "DECODE(iot_type, 'IOT', 1, 0), " +
            "DECODE(partitioned, 'YES', 1, 0), " +
            "NVL(MONITORING, 'NO'), " +
            "DECODE(DURATION, 'SYS$TRANSACTION', 2, 'SYS$SESSION', 1, 0), " +
            "-1, " +
            "decode(row_movement, 'ENABLED', 1, 2), " +
            "to_char(last_analyzed, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, " +
            "nvl(empty_blocks, -1) empty_blocks, " +
            "nvl(avg_space, -1) avg_space, " +
            "nvl(num_rows, -1) num_rows, " +
            "nvl(sample_size, -1) sample_size, " +
            "nvl(avg_row_len, -1) avg_row_len, " +
            "nvl(chain_cnt, -1) chain_cnt, " +
            "nvl(avg_space_freelist_blocks, -1) avg_space_freelist_blocks, " +
            "nvl(num_freelist_blocks, -1) num_freelist_blocks " +
            "FROM sys.dba_tables " +
            "WHERE owner = ? AND table_name = ?";

    /**
     * Binds owner name then object name against sys.user$, obj$ and tab$, using bitand tests in
     * place of view columns. Degree is left-padded to 10 characters and cache to 5, so a degree of
     * 4 comes back as nine spaces then 4. Monitoring is always 'NO'. When bitand(property, 64) is
     * non-zero, empty_blocks and num_freelist_blocks become -1.
     */
    public static final String IniGeneralTable10Priv =
            "SELECT lpad(decode(t.degree, 32767, 'DEFAULT', nvl(t.degree,1)),10) degree, "+
            "lpad(decode(bitand(t.flags, 8), 8, 'Y', 'N'),5) cache, " +
            "decode(bitand(t.property, 64), 64, 1, 0) iot, " +
            "decode(bitand(t.property, 32), 32, 1, 0) part, " +
            "'NO' monitoring, " +
            "decode(bitand(o.flags, 2), 0, 0, decode(bitand(t.property, 8388608), 8388608, 1, 2)) duration, " +
            "o.obj#, " +
            "decode(bitand(t.flags, 131072), 131072, 1, 2), " +
            "to_char(t.analyzetime, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, " +
            "nvl(decode(bitand(t.property, 64), 0, t.empcnt, null), -1) empty_blocks, " +
            "nvl(t.avgspc, -1) avg_space, " +
            "nvl(t.rowcnt, -1) num_rows, " +
            "nvl(t.samplesize, -1) sample_size, " +
            "nvl(t.avgrln, -1) avg_row_len, " +
            "nvl(t.chncnt, -1) chain_cnt, "+
            "nvl(t.avgspc_flb, -1) avg_space_freelist_blocks, " +
            "nvl(decode(bitand(t.property, 64), 0, t.flbcnt, null), -1) num_freelist_blocks " +
            "FROM sys.user$ u, sys.obj$ o, sys.tab$ t " +
            "WHERE u.name = ? AND o.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# AND bitand(t.property, 1) = 0 ";

    /**
     * Matches IniGeneralTable10Priv except in column 5, which is 'YES' or 'NO' from a bit in
     * t.flags.
     */
    public static final String IniGeneralTable81Priv =
            "SELECT lpad(decode(t.degree, 32767, 'DEFAULT', nvl(t.degree,1)),10) degree, "+
            "lpad(decode(bitand(t.flags, 8), 8, 'Y', 'N'),5) cache, " +
            "decode(bitand(t.property, 64), 64, 1, 0) iot, " +
            "decode(bitand(t.property, 32), 32, 1, 0) part, " +
            "decode(bitand(t.flags, 2097152), 2097152, 'YES', 'NO') monitoring, " +
            "decode(bitand(o.flags, 2), 0, 0, decode(bitand(t.property, 8388608), 8388608, 1, 2)) duration, " +
            "o.obj#, " +
            "decode(bitand(t.flags, 131072), 131072, 1, 2), " +
            "to_char(t.analyzetime, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, " +
            "nvl(decode(bitand(t.property, 64), 0, t.empcnt, null), -1) empty_blocks, " +
            "nvl(t.avgspc, -1) avg_space, " +
            "nvl(t.rowcnt, -1) num_rows, " +
            "nvl(t.samplesize, -1) sample_size, " +
            "nvl(t.avgrln, -1) avg_row_len, " +
            "nvl(t.chncnt, -1) chain_cnt, "+
            "nvl(t.avgspc_flb, -1) avg_space_freelist_blocks, " +
            "nvl(decode(bitand(t.property, 64), 0, t.flbcnt, null), -1) num_freelist_blocks " +
            "FROM sys.user$ u, sys.obj$ o, sys.tab$ t " +
            "WHERE u.name = ? AND o.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# AND bitand(t.property, 1) = 0 ";

    /**
     * Like IniGeneralTable81, except that column 3 is the raw iot_type text, column 5 is always
     * 'NO' and column 8 is always 0.
     */
    public static final String IniGeneralTable80 =
            "SELECT NVL(DEGREE, '1'), " +
            "NVL(CACHE, 'N'), " +
            "iot_type, " +
            "DECODE(partitioned, 'YES', 1, 0), " +
            "'NO', " +
            "DECODE(DURATION, 'SYS$TRANSACTION', 2, 'SYS$SESSION', 1, 0), " +
            "-1, " +
            "0, " +
            "to_char(last_analyzed, 'YYYY-DD-MM HH24:MI:SS') last_analyzed, " +
            "nvl(empty_blocks, -1) empty_blocks, " +
            "nvl(avg_space, -1) avg_space, " +
            "nvl(num_rows, -1) num_rows, " +
            "nvl(sample_size, -1) sample_size, " +
            "nvl(avg_row_len, -1) avg_row_len, " +
            "nvl(chain_cnt, -1) chain_cnt, " +
            "nvl(avg_space_freelist_blocks, -1) avg_space_freelist_blocks, " +
            "nvl(num_freelist_blocks, -1) num_freelist_blocks " +
            "FROM sys.dba_tables " +
            "WHERE owner = ? AND table_name = ?";

    /**
     * Binds table owner then table name and leaves out 'IOT - TOP' indexes. An aggregate without
     * GROUP BY always yields one row, so an unknown table gives 0.
     */
    public static final String GetTableIndexes =
            "SELECT count(owner||'.'||index_name) " +
            "FROM sys.dba_indexes " +
            "WHERE table_owner = ? AND table_name = ? AND index_type <> 'IOT - TOP'";

    /**
     * Here io and iu are the indexed table and its owner, joined through i.bo#. Both binds go
     * through LIKE, so % or _ in a bound name acts as a wildcard.
     */
    public static final String GetTableIndexesPriv =
            "SELECT count(i.obj#) " +
            "FROM sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o " +
            "WHERE iu.name LIKE ? AND io.name LIKE ? AND u.user# = o.owner# AND o.obj# = i.obj# " +
            "AND i.bo# = io.obj# AND io.owner# = iu.user# AND bitand(i.flags, 4096) = 0 AND i.type# <> 4 ";

    /**
     * A format template whose slots take owner first and table name second. The double quotes keep
     * each name's case as given, and CASCADE CONSTRAINTS also drops foreign keys in other tables
     * that reference this one.
     */
    public static final String TableDrop =
            "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS";

    // Columns
    public static final byte COL_NAME = 1;
    /**
     * Positions 1 to 12 follow IniTableColumns. IniTableColumnsPriv selects only the first 11, so
     * its rows have nothing at COL_DATA_TYPE_OWNER.
     */
    public static final byte COL_DATA_TYPE = COL_NAME + 1;
    public static final byte COL_DATA_LENGTH = COL_DATA_TYPE + 1;
    public static final byte COL_DATA_PRECISION = COL_DATA_LENGTH + 1;
    public static final byte COL_DATA_SCALE = COL_DATA_PRECISION + 1;
    /**
     * In the Priv query decode's first result is 'D', so Oracle returns the whole column as text:
     * 'D' when c.null$ is negative, '1' when it is zero, '0' otherwise.
     */
    public static final byte COL_NULLABLE = COL_DATA_SCALE + 1;
    public static final byte COL_DATA_DEFAULT = COL_NULLABLE + 1;
    public static final byte COL_COMMENTS = COL_DATA_DEFAULT + 1;
    public static final byte COL_ID = COL_COMMENTS + 1;
    public static final byte COL_CHAR_LENGTH = COL_ID + 1;
    public static final byte COL_CHAR_USED= COL_CHAR_LENGTH + 1;
    public static final byte COL_DATA_TYPE_OWNER= COL_CHAR_USED + 1;

    public static final String IniTableColumns =
            "SELECT c.column_name, " +
            "c.data_type, " +
            "c.data_length, " +
            "c.data_precision, " +
            "c.data_scale, " +
            "decode(c.nullable, 'Y', 1, 0), " +
            "c.data_default, " +
            "m.comments, " +
            "c.column_id, " +
            "c.char_length, " +
            "c.char_used, " +
            "nvl(c.data_type_owner, '') " +
            "FROM sys.dba_tab_columns c, sys.dba_col_comments m " +
            "WHERE c.owner = ? " +
            "AND c.table_name = ? " +
            "AND c.owner = m.owner " +
            "AND c.table_name = m.table_name " +
            "AND c.column_name = m.column_name " +
            "ORDER BY column_id";

    /**
     * Binds the table's object number and rebuilds the type name from c.type#, adding charsetform
     * for character types and scale or precision for time and interval types. Type 180 with scale
     * 6 gives 'TIMESTAMP(6)', and unlisted codes give 'UNDEFINED'. The outer join keeps columns
     * that have no comment. ORDER BY 9 sorts on col_id, where a col# of 0 becomes null.
     */
    public static final String IniTableColumnsPriv =
            "SELECT c.name col_name, " +
            "decode(c.type#, 1, decode(c.charsetform, " +
                              "2, 'NVARCHAR2', " +
                              "'VARCHAR2'), " +
            "2, decode(c.scale, null, decode(c.precision#, null, 'NUMBER', 'FLOAT'), 'NUMBER'), " +
            "8, 'LONG', " +
            "9, decode(c.charsetform, 2, 'NCHAR VARYING', 'VARCHAR'), " +
            "12, 'DATE', " +
            "23, 'RAW', " +
            "24, 'LONG RAW', " +
            "69, 'ROWID', " +
            "96, decode(c.charsetform, 2, 'NCHAR', 'CHAR'), " +
            "105, 'MLSLABEL', " +
            "106, 'MLSLABEL', " +
            "112, decode(c.charsetform, 2, 'NCLOB', 'CLOB'), " +
            "113, 'BLOB', " +
            "114, 'BFILE', " +
            "115, 'CFILE', " +
            "178, 'TIME(' ||c.scale|| ')', " +
            "179, 'TIME(' ||c.scale|| ')' || ' WITH TIME ZONE', " +
            "180, 'TIMESTAMP(' ||c.scale|| ')', " +
            "181, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH TIME ZONE', " +
            "231, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH LOCAL TIME ZONE', " +
            "182, 'INTERVAL YEAR(' ||c.precision#||') TO MONTH', " +
            "183, 'INTERVAL DAY(' ||c.precision#||') TO SECOND(' || c.scale || ')', " +
            "208, 'UROWID', " +
            "'UNDEFINED') col_type, " +
            "c.length col_length, " +
            "c.precision# col_precision, " +
            "c.scale col_scale, " +
            "decode(sign(c.null$),-1,'D', 0, 1, 0) col_nullable, " +
            "c.default$ col_default_value, " +
            "com.comment$ col_comments, " +
            "decode(c.col#, 0, to_number(null), c.col#) col_id, " +
            "c.spare3 col_char_length, " +
            "decode(c.type#, 1, decode(bitand(c.property, 8388608), 0, 'B', 'C'), "
            +               "96, decode(bitand(c.property, 8388608), 0, 'B', 'C'), "
            +               "null) col_char_used "
            + "FROM sys.col$ c, sys.com$ com "
            + "WHERE c.obj#=? AND c.obj#=com.obj#(+) "
            + "AND bitand(c.property, 32) = 0 AND c.intcol# = com.col#(+) "
            + "ORDER BY 9";

    /**
     * IniNonStandardTableColumns returns only position 1; both Priv variants fill all four.
     */
    public static final byte COL_DT_TYPE = 1;
    public static final byte COL_DT_OWNER = COL_DT_TYPE + 1;
    public static final byte COL_DT_NAME = COL_DT_OWNER + 1;
    public static final byte COL_DT_ID = COL_DT_NAME + 1;

    /**
     * Binds type name first and owner second, the reverse of most queries here. It gives 2 for
     * 'TABLE', 3 for 'VARYING ARRAY' and 4 for any other coll_type.
     */
    public static final String IniNonStandardTableColumns =
            "SELECT DECODE(coll_type, 'TABLE', 2, 'VARYING ARRAY', 3, 4) " +
            "FROM sys.dba_coll_types WHERE type_name=? AND owner=?";

    /**
     * Binds the table's object number and returns one row per coltype$ entry. datatype_id is 4
     * unless the outer join finds a collection$ row. When ct.synobj# is set, owner and name are
     * taken from that synonym object.
     */
    public static final String IniNonStandardTableColumns92Priv =
            "SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) " +
                                                    "FROM sys.obj$ co,  sys.collection$ col " +
                                                    "WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id, " +
                    "nvl2(ct.synobj#, (SELECT cu.name FROM sys.obj$ co, sys.user$ cu " +
                                            "WHERE co.obj#=ct.synobj# AND cu.user#=co.owner#), u.name) datatype_owner, " +
                    "nvl2(ct.synobj#, (SELECT co.name FROM sys.obj$ co " +
                                                    "WHERE co.obj#=ct.synobj#), o.name) datatype_name, " +
                    "decode(ct.col#, 0, to_number(null), ct.col#) col_id " +
            "FROM sys.obj$ o, sys.user$ u, sys.coltype$ ct, sys.collection$ col " +
            "WHERE ct.obj#=? AND o.oid$ = ct.toid AND u.user#=o.owner# " +
            "AND ct.toid=col.toid(+)";

    /**
     * Same as the 92 variant, but owner and name always come from the type object.
     */
    public static final String IniNonStandardTableColumns90Priv =
            "SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) " +
                                                    "FROM sys.obj$ co,  sys.collection$ col " +
                                                    "WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id, " +
                    "u.name datatype_owner, " +
                    "o.name datatype_name, " +
                    "decode(ct.col#, 0, to_number(null), ct.col#) col_id " +
             "FROM sys.obj$ o, sys.user$ u, sys.coltype$ ct, sys.collection$ col " +
             "WHERE ct.obj#=? AND o.oid$ = ct.toid AND u.user#=o.owner# " +
             "AND ct.toid=col.toid(+)";

    public static final byte TBL_NTABLE_NAME_COL = 1;
    public static final byte TBL_NTABLE_COL_ID = TBL_NTABLE_NAME_COL + 1;

    /**
     * Binds type owner, type name, parent table name and parent column, in that order, and returns
     * one column.
     */
    public static final String IniNestedTableAttributes =
            "SELECT table_name FROM sys.dba_nested_tables " +
            "WHERE table_type_owner=? AND table_type_name=? " +
            "AND parent_table_name=? AND parent_table_column=?";

    /**
     * Binds the parent's object number and returns each nested table's name and parent column
     * number.
     */
    public static final String IniNestedTableAttributesPriv =
            "SELECT o.name, n.col# FROM sys.obj$ o, sys.ntab$ n " +
            "WHERE n.obj#=? AND o.obj#=ntab#";

    public static final String GetObjectTypes =
            "SELECT type_name FROM sys.dba_types " +
            "WHERE owner = ? AND typecode = 'OBJECT' " +
            "ORDER BY type_name";

    /**
     * decode yields null when bitand(t.properties, 64) is 64, and null never equals the bind, so
     * those types never match.
     */
    public static final String GetObjectTypesPriv =
            "select o.name type_name " +
            "from sys.user$ u, sys.type$ t,sys.obj$ o " +
            "where decode(bitand(t.properties, 64), 64, null, u.name) = ? " +
            "and t.typecode = 108 " +
            "and o.owner# = u.user# " +
            "and o.oid$ = t.tvoid " +
            "and o.subname IS NULL and o.type# <> 10 " +
            "ORDER BY 1";

    // Constraints
    public static final byte CON_NAME_COL = 1;
    /**
     * Positions 1 to 13 follow all three IniTableConstraints select lists.
     */
    public static final byte CON_TYPE_COL = CON_NAME_COL + 1;
    public static final byte CON_SEARCH_CONDITION_COL = CON_TYPE_COL + 1;
    public static final byte CON_R_OWNER_COL = CON_SEARCH_CONDITION_COL + 1;
    public static final byte CON_R_NAME_COL = CON_R_OWNER_COL + 1;
    public static final byte CON_DELETE_RULE_COL = CON_R_NAME_COL + 1;
    public static final byte CON_STATUS_COL = CON_DELETE_RULE_COL + 1;
    public static final byte CON_DEFERRABLE_COL = CON_STATUS_COL + 1;
    public static final byte CON_DEFERRED_COL = CON_DEFERRABLE_COL + 1;
    public static final byte CON_VALIDATED_COL = CON_DEFERRED_COL + 1;
    public static final byte CON_RELY_COL = CON_VALIDATED_COL + 1;
    public static final byte CON_GENERATED_COL = CON_RELY_COL + 1;
    /**
     * The dba queries put -1 here. The Priv query puts the referenced constraint number here,
     * which is null when there is none.
     */
    public static final byte CON_R_CON_ID = CON_GENERATED_COL + 1;

    /**
     * Binds owner then table name. Unknown type letters give null, and each flag is 1 only for the
     * exact text it tests, so status is 1 for DISABLED and 0 for ENABLED.
     */
    public static final String IniTableConstraints81 =
            "SELECT constraint_name, " +
            "decode(constraint_type, " +
            "'P', 'PRIMARY', 'U','UNIQUE', 'C','CHECK', 'R','FOREIGN', null) constraint_type, " +
            "search_condition, " +
            "r_owner, " +
            "r_constraint_name, " +
            "decode(delete_rule, 'CASCADE', 1, 0) delete_rule, " +
            "decode(status, 'DISABLED', 1, 0) status, " +
            "decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, " +
            "decode(deferred,'DEFERRED', 1, 0) deferred, " +
            "decode(validated, 'VALIDATED', 1, 0) validated, " +
            "decode(rely, 'RELY', 1, 0) rely, " +
            "decode(generated, 'GENERATED NAME', 1, 0) generated_name, " +
            "-1 r_constraint_id " +
            "FROM sys.dba_constraints " +
            "WHERE owner = ? AND table_name = ? " +
            "ORDER BY constraint_name";

    /**
     * Binds the object number and skips c.type# 8 and 12, and maps both 1 and 7 to CHECK. Each
     * defer bit gives its own flag, so defer 5 yields deferrable 1, deferred 0 and validated 1.
     * Status is 1 when c.enabled is null, but type 5 is always 0. The outer joins keep constraints
     * that reference nothing.
     */
    public static final String IniTableConstraints81Priv =
            "SELECT oc.name constraint_name, " +
            "decode(c.type#, 1, 'CHECK', 2, 'PRIMARY', 3, 'UNIQUE', " +
            "4, 'FOREIGN', 7, 'CHECK', null) constraint_type, " +
            "c.condition, " +
            "ru.name r_owner, " +
            "rc.name r_constraint_name, " +
            "decode(c.type#, 4, decode(c.refact, 1, 1, 0), 0) delete_rule, " +
            "decode(c.type#, 5, 0, decode(c.enabled, NULL, 1, 0)) status, " +
            "decode(bitand(c.defer, 1), 1, 1,0) deferrable, " +
            "decode(bitand(c.defer, 2), 2, 1, 0) deferred, " +
            "decode(bitand(c.defer, 4), 4, 1,0) validated, " +
            "decode(bitand(c.defer,32),32, 1,0) rely, " +
            "decode(bitand(c.defer, 8), 8, 1, 0) generated_name, " +
            "rc.con# r_constraint_id " +
            "FROM sys.cdef$ c, sys.con$ oc, sys.con$ rc, sys.user$ ru " +
            "WHERE c.obj#=? AND c.type# != 8 AND c.type# != 12 AND oc.con# = c.con# " +
            "AND c.rcon# = rc.con#(+) AND rc.owner# = ru.user#(+) " +
            "ORDER BY 1";

    /**
     * Same as IniTableConstraints81, except that rely is always 0.
     */
    public static final String IniTableConstraints80 =
            "SELECT constraint_name, " +
            "decode(constraint_type, " +
            "'P', 'PRIMARY', 'U','UNIQUE', 'C','CHECK', 'R','FOREIGN', null) constraint_type, " +
            "search_condition, " +
            "r_owner, " +
            "r_constraint_name, " +
            "decode(delete_rule, 'CASCADE', 1, 0) delete_rule, " +
            "decode(status, 'DISABLED', 1, 0) status, " +
            "decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, " +
            "decode(deferred,'DEFERRED', 1, 0) deferred, " +
            "decode(validated, 'VALIDATED', 1, 0) validated, " +
            "0 rely, " +
            "decode(generated, 'GENERATED NAME', 1, 0) generated, " +
            "-1 r_constraint_id " +
            "FROM sys.dba_constraints " +
            "WHERE owner = ? AND table_name = ? " +
            "ORDER BY constraint_name";

    // Constraint Columns
    public static final byte CONCOL_NAME = 1;
    public static final byte CONCOL_CONSTRAINT_NAME = CONCOL_NAME + 1;
    public static final byte CONCOL_POSITION = CONCOL_CONSTRAINT_NAME + 1;

    /**
     * Binds owner then table name and skips null positions. The ordering keeps each constraint's
     * columns together in key order.
     */
    public static final String InitConstraintColumns =
            "SELECT column_name, constraint_name, position " +
            "FROM sys.dba_cons_columns " +
            "WHERE position is not null AND owner = ? AND table_name = ? " +
            "ORDER BY constraint_name, position";

    /**
     * When attrcol$ has a name it replaces col$.name; otherwise the outer join leaves the plain
     * column name.
     */
    public static final String InitConstraintColumnsPriv =
            "SELECT decode(ac.name, null, col.name, ac.name) column_name, c.name constraint_name, cc.pos# position " +
            "FROM sys.con$ c, sys.col$ col, sys.ccol$ cc, sys.cdef$ cd, sys.attrcol$ ac " +
            "WHERE cc.obj#=? AND cc.pos# is not null AND cd.con# = cc.con# " +
            "AND cd.type# != 12 AND c.con# = cd.con# AND cc.obj# = col.obj# " +
            "AND cc.intcol# = col.intcol# "+
            "AND col.obj# = ac.obj#(+) AND col.intcol# = ac.intcol#(+) "+
            "ORDER BY constraint_name, position";

    // Referenced Constraints
    public static final byte RCON_TABLE_NAME = 1;

    /**
     * Binds a constraint owner and name, in the order of CON_R_OWNER_COL and CON_R_NAME_COL, and
     * returns that constraint's table.
     */
    public static final String ReferencedTableNameForForeignConstraint =
            "SELECT table_name FROM sys.dba_constraints " +
                        "WHERE owner = ? AND constraint_name = ?";

    /**
     * Binds a constraint number, which fits the value at CON_R_CON_ID from the Priv constraint
     * query.
     */
    public static final String ReferencedTableNameForForeignConstraintPriv =
            "SELECT o.name FROM sys.obj$ o, sys.cdef$ c " +
            "WHERE c.con# = ? AND c.obj# = o.obj# AND c.type# != 8 AND c.type# != 12";

    // Referenced Constraint Columns
    public static final byte RCONCOL_NAME = 1;
    public static final byte RCONCOL_CONSTRAINT_NAME = RCONCOL_NAME + 1;
    public static final byte RCONCOL_POSITION = RCONCOL_CONSTRAINT_NAME + 1;

    /**
     * For each foreign key of the bound table, constraint_name is the foreign key's own name,
     * while column_name and position come from the key it references. A two-column foreign key
     * therefore yields two rows.
     */
    public static final String InitConstraintReferencedColumns =
            "SELECT r.column_name, c.constraint_name, r.position " +
            "FROM sys.dba_constraints c, sys.dba_cons_columns r " +
            "WHERE c.owner = ? AND c.table_name = ? AND c.constraint_type = 'R' " +
            "AND r.constraint_name = c.r_constraint_name " +
            "AND r.owner = c.r_owner " +
            "ORDER BY c.constraint_name, r.position";

    /**
     * Follows cd.rcon# to the referenced key's columns in table cd.robj#. ORDER BY 2,3 matches the
     * dba ordering.
     */
    public static final String InitConstraintReferencedColumnsPriv =
            "SELECT decode(ac.name, null, col.name, ac.name) col_name, c.name constraint_name, cr.pos# position " +
            "FROM sys.cdef$ cd, sys.ccol$ cr, sys.col$ col , sys.attrcol$ ac, sys.con$ c " +
            "WHERE cd.obj# = ? AND cd.type#=4 AND cd.con# = c.con# " +
            "AND cd.rcon# = cr.con# " +
            "AND cd.robj# = col.obj# AND cr.intcol# = col.intcol# "+
            "AND col.obj# = ac.obj#(+) AND col.intcol# = ac.intcol#(+) "+
            "ORDER BY 2,3";

    /**
     * With no ORDER BY, the rows come back in no fixed order.
     */
    public static final String GetTableColumns =
            "SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ?";
}
