package oracle.sysman.emo.adm.schema;

/**
 * 
 * This class provides the SQL Strings for schema created on the backend.
 *
 */
public class SchemaSQLList 
{
    
    /**
     * Query to get schemas.
     * This query is used in conjunction with java.sql.PreparedStatement so the actual query that is
     * executed varies depending on parameters set in the PreparedStatement object.<br><br>
     */
    public static final String GetSchemas = "SELECT username FROM sys.dba_users " +
                                            "WHERE username LIKE ? " +
                                            "ORDER BY username";
    /**
     * Same result as GetSchemas, read from the sys.user$ base table instead of the dba_users view.
     * It binds one LIKE pattern.
     */
    public static final String GetSchemasPriv =  "SELECT name FROM sys.user$ " +
            "WHERE type#=1 and name LIKE ? " +
            "ORDER BY name"; 
    
    /**
     * Query to get tables for a particular schema<br><br>
     */
    public static final String GetTables    = "SELECT table_name FROM sys.dba_tables " +
                                              "WHERE owner = ? " +
                                              "order by table_name";

    /**
     * Binds the owner pattern, then the table pattern. Ordering is by table name only, so tables
     * with the same name under different owners end up next to each other.
     */
    public static final String GetSchemaTables    = "SELECT owner, table_name FROM sys.dba_tables " +
                                              "WHERE owner like ? and table_name like ? and NESTED = 'NO' " +
                                              "ORDER BY table_name";
    
    /**
     * Like GetSchemaTables, but also leaves out dropped tables still in the recycle bin. The
     * target dictionary must have the dropped column.
     */
    public static final String GetSchemaTables10g    = "SELECT owner, table_name FROM sys.dba_tables " +
            "WHERE owner like ? and table_name like ? and NESTED = 'NO' " +
            "  AND dropped='NO' " +            
            "ORDER BY table_name";
    
    /**
     * Base-table form of GetSchemaTables. Column 1 is the owner and column 2 the table name, and
     * the binds follow the same order.
     */
    public static final String GetSchemaTablesPriv = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t " +
            "WHERE u.name like ? and o.name like ? and o.owner# = u.user# " +
            "and t.obj# = o.obj# and bitand(t.property, 1) = 0 " +
            "ORDER BY o.name";

    /**
     * Same as GetSchemaTablesPriv with an extra filter on o.flags. This pairs it with
     * GetSchemaTables10g.
     */
    public static final String GetSchemaTablesPriv10g = "SELECT u.name, o.name FROM sys.user$ u, sys.obj$ o, sys.tab$ t " +
            "WHERE u.name like ? and o.name like ? and o.owner# = u.user# " +
            "AND bitand(o.flags, 128) != 128 " +
            "AND t.obj# = o.obj# and bitand(t.property, 1) = 0 " +
            "ORDER BY o.name";    

    /**
     * Query to get views for a particular schema<br><br>
     */
    public static final String GetSchemaViews    = "SELECT owner, view_name FROM sys.dba_views " + 
                                              "WHERE owner like ? and view_name like ? " + 
                                              "ORDER BY view_name";

    /**
     * Base-table form of GetSchemaViews. It binds the owner pattern, then the view pattern.
     */
    public static final String GetSchemaViewsPriv = "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o " +
            "WHERE u.name like ? and o.name like ? and o.owner# = u.user# " + 
            "and o.type#=4 " +
            "ORDER BY o.name";

    // Procedures matching the owner and name patterns
    public static final String GetSchemaProcedures = "SELECT owner, object_name FROM sys.dba_objects " +
                                                     "WHERE object_type = 'PROCEDURE' AND owner like ? AND object_name like ? " +
                                                     "ORDER BY 1, 2";
    /**
     * Ordered by owner and then by name, unlike the table and view queries, which order by name
     * alone.
     */
    public static final String GetSchemaProceduresPriv =  "SELECT u.name,o.name FROM sys.user$ u, sys.obj$ o " +
                                                     "WHERE u.name like ? and o.name like ? and o.owner# = u.user# " +
                                                     "and o.type#=7 " +
                                                     "ORDER BY 1,2";

    // Query all schedules.
    public static final String GetSchemaSchedules = "SELECT owner, schedule_name FROM all_scheduler_schedules " +
                                                    "WHERE owner like ? AND schedule_name like ? " +
                                                    "ORDER BY 1, 2";

    // Types matching the owner and name patterns
    public static final String GetSchemaType = "SELECT owner, type_name FROM sys.dba_types " +
                                               "WHERE owner like ? and type_name like ? " +
                                               "ORDER BY type_name";

    // DB banner
    public static final String GetDBBanner = "SELECT BANNER FROM V$VERSION " + 
                                             "WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'";

    // Tablespaces matching the name pattern
    public static final String GetTablespaces = "SELECT tablespace_name FROM sys.dba_tablespaces " +
                                                "WHERE tablespace_name LIKE ? ORDER BY 1";

    /**
     * Query to get Database link names.
     */
    public static final String GetDBLinks = "SELECT db_link FROM sys.dba_db_links " +
                                            "WHERE db_link LIKE ? " +
                                            "ORDER BY 1";

    /**
     * Query to get errors for type objects from data dictionary.
     * This query is used in conjunction with java.sql.PreparedStatement
     * so the actual query that is executed varies depending on
     * parameters set in the PreparedStatement object.<br><br>
     */
    public static final String GetErrors = "SELECT line, position, text FROM sys.dba_errors " +
                                           "WHERE owner = ? AND name = ? AND type = 'TYPE' " +
                                           "ORDER BY sequence";

    /**
     * Query to get errors for type-body objects from data dictionary.
     * This query is used in conjunction with java.sql.PreparedStatement
     * so the actual query that is executed varies depending on
     * parameters set in the PreparedStatement object.<br><br>
     */
    public static final String GetBodyErrors = "SELECT line, position, text FROM sys.dba_errors " +
                                           "WHERE owner = ? AND name = ? AND type = 'TYPE BODY' " +
                                           "ORDER BY sequence";

    /**
     * Query to get the default tablespace.
     */
    public static final String GetUserTablespace = "SELECT default_tablespace FROM sys.dba_users WHERE username = ?";

    /**
     * Query to get available rollback segments.
     */
    public static final String GetRollbackSegments = "SELECT segment_name FROM sys.dba_rollback_segs";

    /**
     * Table column value.
     */
    public static final byte STOR_INITIAL_EXTENT_COL = 1;
    /**
     * Table column value.
     */
    public static final byte STOR_NEXT_EXTENT_COL = 2;
    /**
     * Table column value.
     */
    public static final byte STOR_MIN_EXTENTS_COL = 3;
    /**
     * Table column value.
     */
    public static final byte STOR_MAX_EXTENTS_COL = 4;
    /**
     * Table column value.
     */
    public static final byte STOR_PCT_INCREASE_COL = 5;
    /**
     * Table column value.
     */
    public static final byte STOR_LOGGING_COL = 6;
    /**
     * Table column value.
     */
    public static final byte STOR_EXTENT_MANAGEMENT_COL = 7;
    /**
     * Table column value.
     */
    public static final byte STOR_SEGMENT_SPACE_MANAGEMENT_COL = 8;

    /**
     * Table column value.
     */
    public static final byte STOR_SEGMENT_EXTENT_ALLOCATION_COL = 9;

    /**
     * Query to get the EXTENT_MANAGEMENT and SEGMENT_SPACE_MANAGEMENT values along with the following
     * storage parameters: INITIAL_EXTENT, NEXT_EXTENT, MIN_EXTENTS, MAX_EXTENTS, PCT_INCREASE.
     * This query is used in conjunction with java.sql.PreparedStatement
     * so the actual query that is executed varies depending on
     * parameters set in the PreparedStatement object.
     */
    public static final String GetDefaultTablespaceStorage90    =
        "SELECT (initial_extent / 1024), " +
        "(next_extent / 1024), " +
        "min_extents, max_extents, pct_increase, " +
        "DECODE(logging, 'LOGGING', 1, 0) logging, " +
        "DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt , " +
        "DECODE(segment_space_management, 'AUTO', 1, 0) seg_space_mgmt, " +
        "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation " +
        "FROM sys.dba_tablespaces " +
        "WHERE tablespace_name = ?";

    /**
     * Same columns as GetDefaultTablespaceStorage90, in the positions given by the STOR_*_COL
     * constants. The difference is that seg_space_mgmt is fixed at 0, so callers always read it as
     * not automatic. Extent sizes come back in kilobytes to match unit 2: 65536 bytes reads as 64,
     * and sizes that are not a multiple of 1024 give a fraction.
     */
    public static final String GetDefaultTablespaceStorage    =
        "SELECT (initial_extent / 1024), " +
        "(next_extent / 1024), " +
        "min_extents, max_extents, pct_increase, " +
        "DECODE(logging, 'LOGGING', 1, 0) logging, " +
        "DECODE(extent_management, 'DICTIONARY', 1, 0) extent_mgmt, " +
        "0 seg_space_mgmt, " +
        "DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM',  2, 0) extent_allocation " +
        "FROM sys.dba_tablespaces " +
        "WHERE tablespace_name = ?";
}
