package oracle.sysman.emo.util.data;

/**
 * SQL text used by the export pages. Each "?" or ":1" is a positional bind that the caller must
 * fill in order. The Pre10g and 10g constants come in pairs with the same columns and bind order.
 * The 10g form adds only the dropped = 'NO' test, so a change to one of a pair belongs in the
 * other too.
 */
public class ExportSQLList
{
    /** Determine if export has priviledge to export*/
    public static final String GetExportPrivilege = 
        "SELECT * FROM user_role_privs WHERE granted_role='DBA' OR " +
                                            "granted_role='EXP_FULL_DATABASE'";
    
    /** Checks if the user has EXP_FULL_DATABASE role granted to it.*/
    public final static String ExportFullDatabasePriv =
    	"SELECT * FROM user_role_privs WHERE granted_role='EXP_FULL_DATABASE'";
    
    /** SQL to retrieve list of tables owned by current user */
    public static final String GetOwnerTablesPre10g = 
        "SELECT table_name FROM user_tables";

	/* Excludes dropped tables */
    public static final String GetOwnerTables10g = 
        "SELECT table_name FROM user_tables WHERE dropped = 'NO'";
    
    /** Get the filtered list of tables (datapump) owned by current user */
    public static final String GetOwnerTablesFilteredByTablePre10g = 
        "SELECT table_name FROM user_tables WHERE table_name like ? " +
        "ORDER BY table_name";

	/* Excludes dropped tables */
    public static final String GetOwnerTablesFilteredByTable10g = 
        "SELECT table_name FROM user_tables " +
        "WHERE table_name like ? AND dropped = 'NO' " +
        "ORDER BY table_name";

    /** SQL to retrieve list of table partitions owned by current user */
    public static final String GetOwnerPartitionsPre10g =
        "SELECT table_name, partition_name FROM " +
        "sys.dba_tab_partitions ORDER BY table_name, partition_name";

	/* Excludes dropped tables */
    public static final String GetOwnerPartitions10g =
        "SELECT p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t " +
        "WHERE p.table_owner = t.owner AND p.table_name = t.table_name " +
        "AND t.dropped = 'NO' " +
        "ORDER BY p.table_name, p.partition_name";

    /** SQL to get filtered list of partitions owned by current user */
    public static final String GetOwnerPartitionsFilteredByTablePre10g =
        "SELECT table_owner, table_name, partition_name FROM " +
        "sys.dba_tab_partitions where table_name like ? " +
        "ORDER BY table_name, partition_name";

	/* Excludes dropped tables */
    public static final String GetOwnerPartitionsFilteredByTable10g =
        "SELECT p.table_owner, p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t " +
        "where p.table_name like ? AND p.table_owner = t.owner AND " +
        "p.table_name = t.table_name AND t.dropped = 'NO' " +
        "ORDER BY p.table_name, p.partition_name";
                                  
    /** SQL to get the datafiles of the SYSTEM tablespace */
    public static final String DatafileList =
        "select d.name FROM v$datafile d, v$tablespace t WHERE " +
        "t.name = 'SYSTEM' " +
        " and t.ts# = d.ts#";

     /**
      * Takes one bind, the exact username. It is compared with "=", so it must already be in the
      * stored case, and % or _ in it match only themselves.
      */
     public static final String SchemaExist =
        "SELECT username FROM dba_users WHERE username=:1";

    /**************** SQL to get lists (jobs/schemas/table/tablespace).. ******/
    /** SQL to get the list of schmeas available in the database. The LIKE
        clause is used to filter the list based on the navigator chosen. */
        
    /** Query where all users are checked **/
        public static final String GetSchemaList =
        "select u.name username from sys.user$ u where u.type# = 1 and " +
        "u.name not in(" +
            "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ")  and " +
        "exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) order by u.name" ;

        
    /** Query where only owners of accessible objects are retrived. **/
    public static final String GetSchemaList_NoPrivs =
        "SELECT username FROM sys.dba_users" + " WHERE " +
        "exists (SELECT DISTINCT owner FROM sys.dba_objects " + "WHERE owner NOT IN (" +
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") " +        "AND username = owner) ORDER BY username";        
        
    /** Filtered query where all users are checked **/
        public static final String GetFilteredSchemaList =
        "select u.name username from sys.user$ u where u.type# = 1 and " +
        "u.name not in(" +
            "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ")  and " +
        "exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) and "  +
        " u.name like ? order by u.name" ;

    /** Filtered query where only owners of accessible objects are retrived. **/
    public static final String GetFilteredSchemaList_NoPrivs =
        "SELECT username FROM sys.dba_users" + " WHERE " +
        "exists (SELECT DISTINCT owner FROM sys.dba_objects " + "WHERE owner NOT IN (" +
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") " +        "AND username = owner) and username like ? ORDER BY username";
    /** SQL to list all accessible tables in the database non-system schemas. */
    public static final String GetTablesListPre10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") ORDER BY owner, table_name";

	/* Excludes dropped tables */
    
    public static final String GetTablesList10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") " + 
        "  AND dropped = 'NO' " +
        "ORDER BY owner, table_name";

    /** SQL to list filtered accessible tables in the database non-system
        schemas. */
    public static final String GetTablesListFilteredBySchemaPre10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner like ? ORDER BY owner, table_name";

	/* Excludes dropped tables */
    
    public static final String GetTablesListFilteredBySchema10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner like ? AND dropped = 'NO' ORDER BY owner, table_name";

    /**
     * Binds the owner with "=" rather than LIKE, so the value is matched literally: no wildcards,
     * same case as stored. The exclusion list still applies, so passing an excluded schema returns
     * no rows.
     */
    public static final String GetTablesListFilteredByExactSchemaPre10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner = ? ORDER BY owner, table_name";

	/* Excludes dropped tables */
    
    public static final String GetTablesListFilteredByExactSchema10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner = ? AND dropped = 'NO' ORDER BY owner, table_name";

    /** SQL to list filtered accessible tables in the database non-system
        schemas. */
    public static final String GetTablesListFilteredByTablePre10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND table_name like ? ORDER BY owner, table_name";

	/* Excludes dropped tables */

    public static final String GetTablesListFilteredByTable10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND table_name like ? AND dropped = 'NO' ORDER BY owner, table_name";

    /**
     * Two binds, in this order: the owner pattern first, then the table pattern. Both are LIKE
     * patterns, and swapping them silently filters on the wrong column.
     */
    public static final String GetTablesListFilteredBySchemaAndTablePre10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner like ? AND table_name like ? " +
        "ORDER BY owner, table_name";

	/* Excludes dropped tables */
    public static final String GetTablesListFilteredBySchemaAndTable10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner like ? AND table_name like ? " +
        "AND dropped = 'NO' " +
        "ORDER BY owner, table_name";

    /**
     * Two binds: the exact owner first, matched with "=", then a table LIKE pattern. Only the
     * table bind may carry wildcards.
     */
    public static final String GetTablesListFilteredByExactSchemaAndTablePre10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner = ? AND table_name like ? " +
        "ORDER BY owner, table_name";

	/* Excludes dropped tables */

    public static final String GetTablesListFilteredByExactSchemaAndTable10g = 
        "SELECT owner, table_name FROM sys.dba_tables " +
        "where owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND owner = ? AND table_name like ? " +
        "AND dropped = 'NO' " +
        "ORDER BY owner, table_name";

    /** SQL to list all accessible table partitions in the database non-system
        schemas. */
    public static final String GetPartitionsListPre10g = 
        "SELECT table_owner, table_name, partition_name FROM " +
        "sys.dba_tab_partitions where table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") ORDER BY table_owner, table_name, partition_name";

	/* Excludes dropped tables */
	
    public static final String GetPartitionsList10g = 
        "SELECT p.table_owner, p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t where " +
        "p.table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") " +
        " AND p.table_owner = t.owner AND " +
        "p.table_name = t.table_name AND " +
        "t.dropped = 'NO' " +
        "ORDER BY p.table_owner, p.table_name, p.partition_name";        

    /** SQL to list filtered accessible table partitions in the database non-system
        schemas. */
    public static final String GetPartitionsListFilteredBySchemaPre10g = 
        "SELECT table_owner, table_name, partition_name FROM " +
        "sys.dba_tab_partitions where table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND table_owner like ? ORDER BY table_owner, table_name, " +
        "partition_name";

	/* Excludes dropped tables */
	
    public static final String GetPartitionsListFilteredBySchema10g = 
        "SELECT p.table_owner, p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t where " +
        "p.table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND p.table_owner like ? " +
        "AND p.table_owner = t.owner AND " +
        "p.table_name = t.table_name AND " +
        "t.dropped = 'NO' " +
        "ORDER BY p.table_owner, p.table_name, p.partition_name";

    /**
     * The exact-owner form of the partition list. Its one bind is compared with "=", and the rows
     * come ordered by owner, table and partition, which is the order the three columns are read
     * in.
     */
    public static final String GetPartitionsListFilteredByExactSchemaPre10g = 
        "SELECT table_owner, table_name, partition_name FROM " +
        "sys.dba_tab_partitions where table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND table_owner = ? ORDER BY table_owner, table_name, " +
        "partition_name";

	/* Excludes dropped tables */
	
    public static final String GetPartitionsListFilteredByExactSchema10g = 
        "SELECT p.table_owner, p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t where " +
        "p.table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND p.table_owner = ? " +
        "AND p.table_owner = t.owner AND " +
        "p.table_name = t.table_name AND " +
        "t.dropped = 'NO' " +
        "ORDER BY p.table_owner, p.table_name, p.partition_name";

    /** SQL to list filtered accessible table partitions in the database non-system
        schemas. */
    public static final String GetPartitionsListFilteredByTablePre10g = 
        "SELECT table_owner, table_name, partition_name FROM " +
        "sys.dba_tab_partitions where table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND table_name like ? ORDER BY table_owner, table_name, " +
        "partition_name";

	/* Excludes dropped tables */
	
    public static final String GetPartitionsListFilteredByTable10g = 
        "SELECT p.table_owner, p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t where " +
        "p.table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND p.table_name like ? " +
        "AND p.table_owner = t.owner AND " +
        "p.table_name = t.table_name AND " +
        "t.dropped = 'NO' " +
        "ORDER BY p.table_owner, p.table_name, p.partition_name";

    /**
     * Two LIKE binds, owner first and then table. Its 10g counterpart keeps the same order, so
     * both can be bound by the same code.
     */
    public static final String GetPartitionsListFilteredBySchemaAndTablePre10g = 
        "SELECT table_owner, table_name, partition_name FROM " +
        "sys.dba_tab_partitions where table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND table_owner like ? AND table_name like ? " +
        "ORDER BY table_owner, table_name, partition_name";

	/* Excludes dropped tables */
	
    public static final String GetPartitionsListFilteredBySchemaAndTable10g = 
        "SELECT p.table_owner, p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t where " +
        "p.table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") " +
        "AND p.table_owner like ? AND p.table_name like ? " +
        "AND p.table_owner = t.owner AND " +
        "p.table_name = t.table_name AND " +
        "t.dropped = 'NO' " +
        "ORDER BY p.table_owner, p.table_name, p.partition_name";

    /**
     * Exact owner first, then a table LIKE pattern, in both this query and its 10g counterpart.
     */
    public static final String GetPartitionsListFilteredByExactSchemaAndTablePre10g = 
        "SELECT table_owner, table_name, partition_name FROM " +
        "sys.dba_tab_partitions where table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") AND table_owner = ? AND table_name like ? " +
        "ORDER BY table_owner, table_name, partition_name";

	/* Excludes dropped tables */
	
    public static final String GetPartitionsListFilteredByExactSchemaAndTable10g = 
        "SELECT p.table_owner, p.table_name, p.partition_name FROM " +
        "sys.dba_tab_partitions p, sys.dba_tables t where " +
        "p.table_owner NOT IN  (" + 
        "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB'" +
        ") " +
        "AND p.table_owner = ? AND p.table_name like ? " +
        "AND p.table_owner = t.owner AND " +
        "p.table_name = t.table_name AND " +
        "t.dropped = 'NO' " +
        "ORDER BY p.table_owner, p.table_name, p.partition_name";
    
    /** SQL to list the tablespaces in the database */
    public static final String GetTablespaceList =
        "SELECT tablespace_name FROM sys.dba_tablespaces";
    
    /** SQL to get the current SCN from the database. */
    public static final String GetCurrentSCN =
        "SELECT dbms_flashback.get_system_change_number() FROM dual";
    
    /** SQL to get the list of directory objects available in the database */
    public static final String GetDirectoryObjectList =
        "SELECT directory_name from all_directories order by directory_name";
    
    /** SQL to get the translated path (OS specific path name) for the given
        directory object name. */
    public static final String GetDirectoryPath =
        "SELECT directory_path FROM all_directories where directory_name = :1";

    /** SQL to check if the user has read or write privilege on the Path Name.*/
    public static final String GetDirectoryPathPrivs =
        "select read, write FROM loader_dir_objs where name = :1";

    /** SQL to grant all priv on the Directory Path to PUBLIC*/
    public static final String GetDirectoryPathGrant =
        "grant all on directory :1 to public";

     /** SQL to list the object-types available in the database */
    public static final String GetObjectTypeListDatabase =
        "SELECT object_path FROM database_export_objects where named='Y'" +
        " order by object_path";
        
    /**
     * Schema-level object paths, restricted to named = 'Y' and sorted by object_path. Same shape
     * as the database and table lists, so one reader handles all three.
     */
    public static final String GetObjectTypeListUser =
        "SELECT object_path FROM schema_export_objects where named='Y'" +
        " order by object_path";

    /**
     * Table-level object paths. Like the database and schema lists, it returns only rows with
     * named = 'Y', sorted by object_path.
     */
    public static final String GetObjectTypeListTable =
        "SELECT object_path FROM table_export_objects where named='Y'" +
        " order by object_path";
        
    /** SQL to check if the logged in user has Dictionary select privileges */
    public static final String SQL_CHECK_FOR_SELECT_ANY_DICTIONARY_PRIV = 
        "select 1 from session_privs where privilege='SELECT ANY DICTIONARY'";
    
    /** SQL to check if the user has a DBA role */
    public static final String SQL_CHECK_FOR_DBA_ROLE = 
        "select 1 from user_role_privs where granted_role='DBA'";
    
    /** SQL to check if export job name already exists */
    public static final String GetJobNameCount =
    	"select count(*) from dba_datapump_jobs WHERE upper(job_name) =?";
}
