package oracle.sysman.emo.adm.instance.sqlset;

public class SqlSetSQLList
{
    /**
     * These are 1-based JDBC positions that follow the select list of getSqlSets and map to row
     * slots 0 to 5.
     */
    public static final int COLUMN_NAME          = 1;

    public static final int COLUMN_OWNER         = 2;

    public static final int COLUMN_DESCRIPTION         = 3;
    
    public static final int COLUMN_CREATED         = 4;
    
    public static final int COLUMN_LAST_MODIFIED        = 5;

    public static final int COLUMN_ID        = 6;

    /**
     * This is also the row array size, so it must equal the number of selected columns.
     */
    public static final int COLUMN_SIZE = 6; // ie. the number of columns

   /**
    * This SQL clause selects all the SQL tuning set definitions
    */
    protected final static String getSqlSets =
        "SELECT name, owner, description, created, last_modified, id "
          + "from dba_sqlset_definitions" ;
    
        
        
        
    /**
     * These are positions in getSTSContent's select list. The (+) outer join keeps statements with
     * no matching user, and their username then reads as null.
     */
    public static final int STSCONTENT_SQL_TEXT          = 1;
    
    public static final int STSCONTENT_USER_NAME          = 2;

    public static final int STSCONTENT_ELAPSED_TIME          = 3;

    public static final int STSCONTENT_CPU_TIME          = 4;

    public static final int STSCONTENT_EXECUTIONS          = 5;

    public static final int STSCONTENT_OPTIMIZER_COST          = 6;

    public static final int STSCONTENT_BUFFER_GETS          = 7;

    public static final int STSCONTENT_DISK_READS          = 8;

    public static final int STSCONTENT_MODULE          = 9;

    public static final int STSCONTENT_SQL_ID          = 10;
    
    /**
     * This sizes the row array, whose slots run 0 to 9.
     */
    public static final int STSCONTENT_SIZE = 10; // ie. the number of columns

   /**
    * This SQL clause selects all the content of a SQL Set
    */
    protected final static String getSTSContent = 
        "select s.sql_text, u.username, s.elapsed_time, "
        + "s.cpu_time, s.executions, s.optimizer_cost, "
        + "s.buffer_gets, s.disk_reads, s.module, s.sql_id "
        + "from dba_sqlset_statements s, dba_users u " 
        + "where s.parsing_schema_id = u.user_id(+) "
        + "and s.sqlset_id = ?" ;
    
    /**
     * This SQL clause deletes the selected SQL set
     */
    protected final static String deleteSTS = 
        "begin DBMS_SQLTUNE.DROP_SQLSET(?); end;" ;

}
