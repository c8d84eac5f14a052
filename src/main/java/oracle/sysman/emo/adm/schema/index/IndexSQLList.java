package oracle.sysman.emo.adm.schema.index;

/**
 * SQL text for loading and dropping indexes. Most statements bind the index owner first and the
 * index name second. IniIndexColumns binds index owner, index name, table owner, then table name.
 * TableColumns and IsOnPartitioned bind table owner, then table name. Result positions differ by
 * version: IniIndex9i returns 14 columns and IniIndex81 the same minus join_index. IniIndex80
 * returns 11 with no status or function status, so partitioned moves from column 7 to 6 and
 * readers must pick positions by version. In IniIndexSegment a null extent size becomes -1024 /
 * 1024 = -1, the same unset marker as the other numbers, while 65536 bytes reads as 64 kb.
 * IndexDrop is a format string taking owner, then name.
 */
public class IndexSQLList
{
    // instantiate(initialize) the index as of version 9i
    public static final String IniIndex9i =
        "SELECT " +
        "table_type, " +                         //  1 string
        "table_owner, " +                        //  2 string
        "table_name, " +                         //  3 string
        "decode(uniqueness, 'UNIQUE', 1, 0), " + //  4 unique       
        "index_type, " +                         //  5 type_type
        "status, " +                             //  6 status       
        "decode(partitioned, 'YES', 1, 0), " +   //  7 partitioned  
        "decode(funcidx_status, null, 0, 1), " + //  8 functonal
        "decode(funcidx_status, 'ENABLED', 1, 0), " + //  9 func status  
        " degree, " +                            // 10 degree       
        "instances, " +                          // 11 instances 
        "decode(compression, 'ENABLED', 1, 0), " +   // 12 index compress  
        "prefix_length, " +                      // 13 prefix length
        "join_index " +                          // 14 join index
        "FROM sys.dba_indexes " +
        "WHERE owner = ? AND index_name = ?";

    // instantiate(initialize) the index as of version 8i
    public static final String IniIndex81 =
        "SELECT " +
        "table_type, " +                         //  1 string
        "table_owner, " +                        //  2 string
        "table_name, " +                         //  3 string
        "decode(uniqueness, 'UNIQUE', 1, 0), " + //  4 unique       
        "index_type, " +                         //  5 type_type
        "status, " +                             //  6 status       
        "decode(partitioned, 'YES', 1, 0), " +   //  7 partitioned  
        "decode(funcidx_status, null, 0, 1), " + //  8 functonal
        "decode(funcidx_status, 'ENABLED', 1, 0), " + //  9 func status  
        " degree, " +                            // 10 degree       
        "instances, " +                          // 11 instances 
        "decode(compression, 'ENABLED', 1, 0), " +   // 12 index compress  
        "prefix_length " +                       // 13 prefix length
        "FROM sys.dba_indexes " +
        "WHERE owner = ? AND index_name = ?";

    // instantiate(initialize) the index as of version 8.0
    public static final String IniIndex80 =
        "SELECT " +
        "table_type, " +                         //  1 string
        "table_owner, " +                        //  2 string
        "table_name, " +                         //  3 string
        "decode(uniqueness, 'UNIQUE', 1, 0), " + //  4 unique       
        "index_type, " +                         //  5 type_type
        "decode(partitioned, 'YES', 1, 0), " +   //  6 partitioned  
        "0, " +                                  //  7 functonal
        "degree, " +                             //  8 degree
        "instances, " +                          //  9 instances     
        "0, " +                                  // 10 index compress
        "-1 " +                                  // 11 prefix length
        "FROM sys.dba_indexes " +
        "WHERE owner = ? AND index_name = ?";

    // get index storage as of 9i, and should be ok for 81 and 80
    public static final String IniIndexSegment =
        "SELECT NVL(TABLESPACE_NAME, ''), " +
        "NVL(PCT_FREE, -1), " +
        "NVL(INI_TRANS, -1), " +
        "NVL(MAX_TRANS, -1), " +
        "(NVL(INITIAL_EXTENT, -1024) / 1024), " +  // convert to kb
        "(NVL(NEXT_EXTENT, -1024) / 1024), " +     // convert to kb
        "NVL(MIN_EXTENTS, -1), " +
        "NVL(MAX_EXTENTS, -1), " +
        "NVL(PCT_INCREASE, -1), " +
        "NVL(FREELISTS, -1), " +
        "NVL(FREELIST_GROUPS, -1), " +
        "NVL(BUFFER_POOL, 'DEFAULT'), " +
        "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1) " +
        "FROM sys.dba_indexes WHERE owner = ? AND index_name = ?";

    /**
     * Defaults of a partitioned index. Extent and pct columns holding the text 'DEFAULT' map to
     * -1, the unset marker IniIndexSegment also uses. Other values of the two extent sizes are
     * divided by 1024 into kb. No NVL is applied here, so the remaining columns can come back
     * null. Binds owner, then index name.
     */
    public static final String IniPartitionIndexSegment =
        "SELECT DEF_TABLESPACE_NAME, " +                      // 0
        "DEF_PCT_FREE, " +                                    // 1
        "DEF_INI_TRANS, " +                                   // 2
        "DEF_MAX_TRANS, " +                                   // 3
        "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, " +        // 4
        "(DEF_INITIAL_EXTENT/1024)), " +
        "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, " +           // 5
        "(DEF_NEXT_EXTENT/1024)), " +
        "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), " +  // 6 
        "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), " +  // 7
        "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), " + // 8
        "DEF_FREELISTS, " +                                   // 9
        "DEF_FREELIST_GROUPS, " +                             // 10
        "DEF_BUFFER_POOL, " +                                 // 11
        "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1) " +       // 12
        "FROM sys.dba_part_indexes " +
        "WHERE owner = ? AND index_name = ?";

    // get the index columns
    public static final String IniIndexColumns =
        "SELECT a.column_name, b.data_type, a.column_position, " +
        "decode(a.descend, 'DESC', 1, 'Y', 1, 0) " +
        "FROM sys.dba_ind_columns a, sys.dba_tab_columns b " +
        "WHERE a.table_owner = b.owner and a.table_name = b.table_name and " +
        "a.column_name = b.column_name and " +
        "a.index_owner = ? and a.index_name = ? and a.table_owner = ? and a.table_name = ? " +
        "ORDER BY a.column_position";
        

    // get the bitmap join index columns to initialize
    public static final String InitBitmapJoinIndexColsFirstPart =
        "SELECT a.table_owner ||'.'|| a.table_name ||'.'|| a.column_name, b.data_type, a.column_position, " +
        "decode(a.descend, 'DESC', 1, 'Y', 1, 0) " +
        "FROM sys.dba_ind_columns a, sys.dba_tab_columns b " +
        "WHERE a.table_owner = b.owner and a.table_name = b.table_name and " +
        "a.column_name = b.column_name and " +
        "a.index_owner = ? and a.index_name = ? and a.table_owner in ";
    /**
     * InitBitmapJoinIndexColsFirstPart ends with "a.table_owner in ", so a parenthesized owner
     * list must go between the two parts, e.g. FirstPart + "(?, ?)" + SecondPart. Bind order is
     * index owner, index name, then the listed owners. Columns come back as owner.table.column,
     * ordered by position.
     */
    public static final String InitBitmapJoinIndexColsSecondPart = " ORDER BY a.column_position";  
    
    // get the dependent tables of a bitmap join index
    public static final String GetBitmapJoinIndexDependTables =
        "SELECT inner_table_owner||'.'||inner_table_name, outer_table_owner||'.'||outer_table_name " +
        "FROM sys.dba_join_ind_columns WHERE index_owner = ? and index_name = ? ";  

    // get the owner names(inner table owner and outer table owner) for a bitmap join index
    public static final String GetTableOwnersForBitmapJoinIndex =
        "SELECT inner_table_owner, outer_table_owner " +
        "FROM sys.dba_join_ind_columns WHERE index_owner = ? and index_name = ? ";
        
    // get the joining columns of a bitmap join index
    public static final String GetBitmapJoinIndexJoiningColumns =
        "SELECT inner_table_owner||'.'||inner_table_name||'.'||inner_table_column, outer_table_owner||'.'||outer_table_name||'.'||outer_table_column " +
        "FROM sys.dba_join_ind_columns WHERE index_owner = ? and index_name = ? ";         
       
   // get whether the function index is enabled
    public static final String FuncIdxEnabled = 
			"SELECT decode(funcidx_status, 'ENABLED', 'YES', 'NO') " +
    	"FROM sys.dba_indexes WHERE owner = ? and index_name = ?";
    	
    // get the index functional index expression
    public static final String IniFuncIdxExpression =
			"SELECT e.column_expression, " +
			"'COLUMN EXPRESSION', " +
			"e.column_position, " +
			"decode(c.descend,'DESC', 1, 'Y', 1, 0) " +
			"FROM sys.dba_ind_expressions e, sys.dba_ind_columns c " +
			"WHERE " +
			"e.table_owner = c.table_owner and " +
			"e.table_name = c.table_name and " +
			"e.index_owner = c.index_owner and " +
			"e.index_name = c.index_name and " +
			"e.column_position = c.column_position and " +
			"e.index_owner = ? and e.index_name = ? " +
			"ORDER BY e.column_position";

    // ddl drop index clause
    public static final String IndexDrop =
        "DROP INDEX \"%s\".\"%s\"";

     // get all the columns within the specified table
    public static String TableColumns =
        "SELECT column_name, data_type_owner, data_type, data_type_mod " +
        "FROM sys.dba_tab_columns " +
        "WHERE owner = ? AND table_name = ?";  
        
     // get whether the index is on partitioned table
    public static final String IsOnPartitioned = 
			"SELECT DECODE(partitioned, 'YES', 1, 0) " +
    	"FROM sys.dba_tables WHERE owner = ? AND table_name = ?";            
}
