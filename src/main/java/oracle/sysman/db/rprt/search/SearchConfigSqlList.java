/*
 * Holds two kinds of data for the search pages: zero-based column positions in each search result
 * table, and the SQL pieces that queries are built from. Five searches are covered: init
 * parameters, parameter deltas, tablespaces, datafiles and configuration rules. There is also a
 * group-membership query and a rule validation block. Each column index must match the order of
 * the matching first clause's select list. SearchConfigObject picks among the database, host and
 * tablespace-name indexes by search type, so reordering a select list means updating these
 * constants too.
 */
package oracle.sysman.db.rprt.search;

/**
 * This interface lists all the queries and assists in the writing of
 * query writing code in the bean.
 *
 */

public interface SearchConfigSqlList
{
    ///////////////////////////////////////////////////////////
    ///////////////////// Column Indexes \\\\\\\\\\\\\\\\\\\\\
    ///////////////////////////////////////////////////////////  
    
    // To cut down on hardcoding on the user of the results table:

    // Init Parameters data indexes:
    public static final int INIT_PARAMS_VALUE_COLUMN = 1;
    /**
     * The delta search selects delta.new_value second, at position 1, the same slot as init.value
     * in the plain init search.
     */
    public static final int INIT_PARAMS_DELTA_VALUE_COLUMN = 1;
    /**
     * Rule value is the third item in RULES_FIRST_CLAUSE, after rule_level and rule.
     */
    public static final int RULE_VALUE_COLUMN = 2;
    
    /**
     * The init select runs name 0, value 1, target_name 2, host_name 3, isdefault 4, target_type
     * 5.
     */
    public static final int INIT_PARAMS_DB_COLUMN = 2;
    public static final int INIT_PARAMS_HOST_COLUMN = 3;
    
    /**
     * Status and extent_management sit at positions 1 and 2 of the tablespace select, which pushes
     * target_name to 3 and host_name to 4.
     */
    public static final int TBSP_DB_COLUMN = 3;
    public static final int TBSP_HOST_COLUMN = 4;
    /**
     * SearchConfigObject.getTbspNameColumnIndex returns this only for the "tbsp" search type and
     * -1 otherwise.
     */
    public static final int TBSP_NAME_COLUMN = 0;
    
    /**
     * The datafile select runs file_name 0, status 1, target_name 2, host_name 3.
     */
    public static final int DATAFILE_DB_COLUMN = 2;
    public static final int DATAFILE_HOST_COLUMN = 3;
    
    /**
     * Old_value at position 2 shifts the delta columns: target_name 3, host_name 4, delta_time 5.
     */
    public static final int INIT_PARAMS_DELTA_DB_COLUMN = 3;
    public static final int INIT_PARAMS_DELTA_HOST_COLUMN = 4;
    public static final int INIT_PARAMS_DELTA_TIME_COLUMN = 5;

    
    /**
     * The rules select runs rule_level 0, rule 1, value 2, target_name 3, host 4, description 5.
     */
    public static final int RULES_LEVEL_COLUMN_INDEX = 0;
    public static final int RULES_NAME_COLUMN_INDEX = 1;
    public static final int RULES_VALUE_COLUMN_INDEX = 2;
    public static final int RULES_DB_COLUMN = 3;
    public static final int RULES_HOST_COLUMN = 4;
    public static final int RULES_MSG_COLUMN_INDEX = 5;
    
    /**
     * Each count equals the number of items in its select list. For example, the six init columns
     * end with target_type at position 5.
     */
    public static final int INIT_PARAMS_COLUMN_COUNT = 6;
    public static final int TBSP_COLUMN_COUNT = 13;
    public static final int DATAFILE_COLUMN_COUNT = 10;
    public static final int INIT_PARAMS_DELTA_COLUMN_COUNT = 7;
    public static final int RULES_COLUMN_COUNT = 7;

    // Target type column indexes:
    public static final int INIT_TARGET_TYPE_COLUMN = 5;
    /**
     * Target type is always the last selected column, so each index is the column count minus one.
     * For example, tablespaces give 13 - 1 = 12.
     */
    public static final int TBSP_TARGET_TYPE_COLUMN = 12;
    public static final int DATAFILE_TARGET_TYPE_COLUMN = 9;
    public static final int INIT_PARAMS_DELTA_TARGET_TYPE_COLUMN = 6;
    public static final int RULES_TARGET_TYPE_COLUMN = 6;

    
    ///////////////////////////////////////////////////////////////////
    /////////////// Init Parameters Queries and Values ////////////////
    ///////////////////////////////////////////////////////////////////

    // Query initial clause:
    String INIT_PARAMS_FIRSTCLAUSE = "SELECT init.name as PARAMETER_NAME, " +
                                      " init.value as LAST_COLLECTED_VALUE, " +
                                      " init.target_name as DATABASE_NAME, " +
                                      " init.host_name as HOST_NAME, " +
                                      " init.isdefault as IS_DEFAULT, " +
                                      " init.target_type \"" + "Target Type" + "\" " +
                                      "FROM mgmt$db_init_params init ";

    /**
     * These carry no operator, so the caller appends the comparison chosen by the criteria
     * setting.
     */
    String INIT_PARAMS_NAME_CLAUSE = "init.name";
    String INIT_PARAMS_VALUE_CLAUSE = "init.value";
    String INIT_PARAMS_DB_NAME_CLASE = "init.target_name";
    String INIT_PARAMS_HOST_NAME_CLAUSE = "init.host_name";
    String INIT_PARAMS_TARGET_TYPE_CLAUSE = "init.target_type";

    // The parameter value for NUMBER parameters, NULL for all others.
    String INIT_PARAMS_VALUE_NUMERIC_CLAUSE =
                                    " CASE init.datatype WHEN 'NUMBER' THEN init.value ELSE NULL END ";    

    /**
     * These are qualified by the aliases db and host rather than init, so they resolve only in a
     * query that defines those aliases.
     */
    String DB_NAME_CLAUSE = "db.target_name";
    String HOST_NAME_CLAUSE = "host.target_name";
    
    /**
     * Appended after any WHERE conditions, so it has to come last in the built statement.
     */
    String INIT_PARAMS_ORDERBY_CLAUSE = " ORDER BY init.name ";
    
    ///////////////////////////////////////////////////////////////////
    ///////////////// Init Parameters Delta Queries ////////////////////
    ///////////////////////////////////////////////////////////////////

    // Query initial clause:
    String INIT_PARAMS_DELTA_FIRSTCLAUSE = "SELECT delta.name as PARAMETER_NAME, " +
                                      " delta.new_value as LAST_COLLECTED_VALUE, " +
                                      " delta.old_value as OLD_VALUE, " +
                                      " delta.target_name as DATABASE_NAME, " +
                                      " delta.host_name as HOST_NAME, " +
                                      " delta.delta_time as LAST_UPDATED_AT, " +
                                      " delta.target_type \"" + "Target Type" + "\" " +
                                      "FROM mgmt$delta_init delta ";
                                      
    // Query clauses for init parameter delta values:
    String INIT_PARAMS_DELTA_NAME_CLAUSE = "delta.name";
    /**
     * These name the same columns the delta select reads and, like the init clauses, carry no
     * operator.
     */
    String INIT_PARAMS_DELTA_VALUE_CLAUSE = "delta.new_value";
    String INIT_PARAMS_DELTA_TIME_CLAUSE = "delta.delta_time";
    String INIT_PARAMS_DELTA_DB_NAME_CLAUSE = "delta.target_name";
    String INIT_PARAMS_DELTA_HOST_NAME_CLAUSE = "delta.host_name";
    String INIT_PARAMS_DELTA_TARGET_TYPE_CLAUSE = "delta.target_type";
    
    /**
     * Sorts delta rows by parameter name, matching the plain init search's order.
     */
    String INIT_PARAMS_DELTA_ORDERBY_CLAUSE = " ORDER BY delta.name ";

    // The new parameter value for NUMBER parameters, NULL for all others.
    String INIT_PARAMS_DELTA_VALUE_NUMERIC_CLAUSE =
                                        " CASE delta.datatype WHEN 'NUMBER' THEN delta.new_value ELSE NULL END ";

    ///////////////////////////////////////////////////////////////////
    ///////////////////// Tablespaces Queries /////////////////////////
    ///////////////////////////////////////////////////////////////////
    
    // TBSP: query initial clauses:
    String TBSP_FIRST_CLAUSE = "SELECT ts.tablespace_name as TABLESPACE_NAME, " +
                                " ts.status as STATUS,  " +
                                " ts.extent_management as EXTENT_MANAGEMENT, " +

                                " ts.target_name as DATABASE_NAME, " +                                
                                " ts.host_name as HOST_NAME, " +
 
                                " ts.contents as TBSP_TYPE, " +
                                " ts.allocation_type as TBSP_ALLOCATION, " +
                                " ts.logging as TBSP_ENABLE_LOGGING, " +
                                " TO_CHAR(NVL(ts.tablespace_size/1024/1024, 0),'99G999G990D900') as TBSP_SIZE_M, " +
                                " TO_CHAR(NVL(ts.initial_ext_size/1024,0),'99G999G990') as TBSP_INIT_EXT_K, " +
                                " TO_CHAR(NVL(ts.increment_by,0),'999999990D00') as TBSP_INC_PCT, " +
                                " DECODE(ts.max_extents,null,'UNLIMITED',TO_CHAR(ts.max_extents)) as TBSP_MAX_EXT, " +

                                " ts.target_type \"" + "Target Type" + "\" " +
                                "FROM mgmt$db_tablespaces ts ";
    
    // Clauses used by the bean logic while parsing and building query:
    String TBSP_NAME_CLAUSE = "ts.tablespace_name";
    /**
     * Ends with " = " so the caller appends the chosen status value directly. This is presumably
     * only when the selection is not "ANY", as kept in SearchConfigTbspBean.
     */
    String TBSP_STATUS_CLAUSE = " ts.status = ";
    String TBSP_EXT_CLAUSE = " ts.extent_management = ";
    /**
     * Percent used: an empty tablespace counts as 100, otherwise (size - free) * 100 / size. For
     * example, size 200 with 50 free gives 75.
     */
    String TBSP_USED_CLAUSE = " DECODE(ts.tablespace_size,0,100,((ts.tablespace_size-ts.free_size)*100/ts.tablespace_size)) ";
    /**
     * Database and host name expressions for building text conditions on the tablespace view.
     */
    String TBSP_DB_NAME_CLASE = "ts.target_name";
    String TBSP_HOST_NAME_CLAUSE = "ts.host_name";
    String TBSP_TARGET_TYPE_CLAUSE = "ts.target_type";
    
    /**
     * Orders tablespace rows by name, which is column 0.
     */
    String TBSP_ORDERBY_CLAUSE = " ORDER BY ts.tablespace_name ";
    
    ///////////////////////////////////////////////////////////////////
    ///////////////////// Tablespace Files Queries /////////////////////////
    ///////////////////////////////////////////////////////////////////
    
    // Datafiles: query initial clauses:
    String DATAFILE_FIRST_CLAUSE = "SELECT df.file_name as DATAFILE_NAME, " +
                                " df.status as STATUS, " +
                                " df.target_name as DATABASE_NAME, " +
                                " df.host_name as HOST_NAME, " +
                                " df.tablespace_name as TBSP_COLUMN, " + 

                                " TO_CHAR(NVL(df.file_size/1024/1024, 0), '99999990D000') as TBSP_SIZE_M, " +                              
                                " df.autoextensible as AUTOEXTENSIBLE, " +
                                " TO_CHAR(df.increment_by,'999999990D000') as TBSP_INC_PCT, " +
                                " DECODE(df.max_file_size,0,'UNLIMITED',TO_CHAR(NVL(df.max_file_size/1024/1024,0),'99999990D000')) as MAX_SIZE_M, " +

                                " df.target_type \"" + "Target Type" + "\" " +
                                "FROM mgmt$db_datafiles df ";
    
    // Clauses used by the bean logic while parsing and building query:
    String DATAFILE_NAME_CLAUSE = "df.file_name";
    /**
     * Like the tablespace status clause, this ends with " = " and expects a value appended after
     * it.
     */
    String DATAFILE_STATUS_CLAUSE = " df.status = ";
    /**
     * Same formula over file size. For example, 400 total with 100 free gives 75, and a zero file
     * size gives 100.
     */
    String DATAFILE_USED_CLAUSE = " DECODE(df.file_size,0,100,((df.file_size-df.free_size)*100/df.file_size)) ";
    /**
     * Database, host and target type expressions for the datafile view's conditions.
     */
    String DATAFILE_DB_NAME_CLASE = "df.target_name";
    String DATAFILE_HOST_NAME_CLAUSE = "df.host_name";
    String DATAFILE_TARGET_TYPE_CLAUSE = "df.target_type";
    
    /**
     * Orders datafile rows by file name, column 0.
     */
    String DATAFILE_ORDERBY_CLAUSE = " ORDER BY df.file_name ";
    
    
    ///////////////////////////////////////////////////////////////////
    //////////////////// Configuration Rules Queries //////////////////
    ///////////////////////////////////////////////////////////////////

    String RULE_NAMES_SQL = "SELECT DISTINCT name FROM mgmt_dbconfig_rule_ids ORDER BY 1";
    
    // Rules: query initial clauses:
    String RULES_FIRST_CLAUSE ="SELECT rule_level as RULE_LEVEL, " +
                            " rule as RULE_NAME, " +
                            " value as RULE_VALUE, " +
                            " target_name as DATABASE_NAME, " +
                            " host as HOST_NAME, " +
                            " description as RULE_MESSAGE, " + 
                            " target_type \"" + "Target Type" + "\" " +                            
                            "FROM mgmt$dbconfig_rule_results ";
    // Clauses used by the bean logic while parsing and building query:
    String RULE_LEVEL_CLAUSE = " rule_level = ";
    /**
     * These are unqualified because the rules query reads one view with no alias. Level and rule
     * names end with " = ", while value, database, host and target type take the caller's
     * comparison.
     */
    String RULE_NAME_CLAUSE = " rule = ";
    String RULE_VALUE_CLAUSE = " value ";
    String RULE_DB_CLAUSE = " target_name ";
    String RULE_HOST_CLAUSE = " host ";
    String RULE_TARGET_TYPE_CLAUSE = " target_type ";
    
    /**
     * Starts with GROUP BY, not ORDER BY, so it must follow the WHERE conditions. Grouping on
     * every selected column collapses duplicate rule rows before they are sorted by level
     * descending and target name.
     */
    String RULES_ORDERBY_CLAUSE = " GROUP BY rule_level, rule, target_name, host, description, value, target_type " +
                                  " ORDER BY rule_level DESC, target_name ASC ";
    
    /******************************************************
     *                  Group Query 
     ******************************************************/

    // Group Query Clauses
    String GROUP_FIRST_CLAUSE = "SELECT MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE FROM MGMT$TARGET_COMPOSITE WHERE ";
    /**
     * GROUP_FIRST_CLAUSE ends with WHERE, so a condition such as one on COMPOSITE_NAME must follow
     * it. Grouping on both member columns then lists each member name and type pair once.
     */
    String GROUP_GROUP_BY_CLAUSE = " GROUP BY MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE ";
    /**
     * The members-prefixed clauses use this alias, so they resolve only where the group query is
     * given the name members.
     */
    String GROUP_TABLE_NAME = " members ";
    String GROUP_NAME_CLAUSE = " COMPOSITE_NAME ";
    String MEMBERS_TARGET_NAME_CLAUSE = " members.member_target_name ";
    String MEMBERS_TARGET_TYPE_CLAUSE = " members.member_target_type ";
    
    /******************************************************
     *                  Metric Calls 
     ******************************************************/

    // Metric calls:
    String VALIDATE_ALL_SQL = "BEGIN mgmt_dbconfig_rule.validate_rules; COMMIT; END;";    

}
