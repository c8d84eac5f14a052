/*
 * Collects dependency and dependent rows for a table from the data dictionary; each SELECT yields
 * six columns, and the sixth holds a partition or constraint name or NULL. getDependencies first
 * has checkTableType record in two instance fields whether the table is partitioned or
 * index-organized, then picks its tablespace SQL from that pair. It sends its results to execute
 * as an array of separate statements. getDependents and getCheckDependents share most of their
 * SQL, and the latter adds the table's check constraints. Version checks against 8.0 choose the
 * cluster column name, the type lookup and the index filter.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class TableDependQuery extends DependQuery
{

    /**
     * Reset to false by getDependencies; set to true only by checkTableType.
     */
    private boolean m_partitioned = false;
    /**
     * Set to true by checkTableType when dba_tables reports an iot_type of IOT; it switches the
     * tablespace SQL to the IOT - TOP index.
     */
    private boolean m_bIOT = false;

    public TableDependQuery(EMConnection conn)
    {
        super(conn);
    }

    public static String getQuerySourceType()
    {
        return "TABLE"; 
    }

    public void getDependencies(String name, String schema)
        throws AdminObjectException
    {
        super.getDependencies(name, schema);

        // Unescaped copies are kept because checkTableType escapes on its own; passing the escaped
        // values would double quotes twice, turning O'B into O''''B.
        String tableName = name;
        String schemaName = schema;
        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        String typeSql = null;
        // Names the tab$ column that is joined to the cluster's obj#; its value is chosen by
        // version below.
        String bobj_clu;  
        
        // From 8.0 on, typeSql adds the object and nested-table types used by the table's visible
        // columns. The decode maps typecode 108 to OBJECT TYPE and 122 to TABLE TYPE, and the last
        // filter keeps only those two codes.
        if(compareDBVersionTo("8.0")>=0)
        {
            bobj_clu = "BOBJ#";
            typeSql = " UNION " +
                   "SELECT distinct " +
                   "decode(tt.typecode, 108, 'OBJECT TYPE', 122, 'TABLE TYPE', NULL), ot.name, u.name, 'HARD', 'TYPE', NULL " +
                      "FROM sys.col$ c, sys.obj$ o, sys.hist_head$ h, sys.user$ u, " +
                           "sys.coltype$ ac, sys.obj$ ot, sys.user$ ut, sys.type$ tt " +
                     "WHERE o.obj# = c.obj# AND " +
                           "o.owner# = u.user# AND " +
                           "c.obj# = h.obj#(+) AND " +
                           "c.intcol# = h.intcol#(+) AND " +
                           "bitand(c.property, 32) = 0 /* not hidden column */" +
                           " AND " +
                           "c.obj# = ac.obj#(+) AND " +
                           "c.col# = ac.col#(+) AND " +
                           "ac.toid = ot.oid$(+) AND " +
                           "ot.owner# = ut.user#(+)" +
                           " AND " +
                           "(o.type# in (3, 4) /* cluster, view */   " +
                           "OR    " +
                               "(o.type# = 2     " +
                                "/* tables, excluding iot - overflow and nested tables */" +
                                 "     AND     not exists (select null" +
                                          "              from sys.tab$ t" +
                                         "             where t.obj# = o.obj#" +
                                           "               and (bitand(t.property, 512) = 512 or" +
                                 "                         bitand(t.property, 8192) = 8192)))) " +
                           "AND u.name = '" + schema + "'" +
                           " AND o.name = '" + name + "'" +
                           "AND tt.toid = ac.toid " +
                           "AND (tt.typecode = 108 OR tt.typecode = 122) ";
        }
        else
        {
            // Before 8.0 no type rows are built; objTabTypesSql then stays empty but still fills
            // its slot in the statement array.
            bobj_clu = "CLU#";
            typeSql="";
        } 

    
        // checks, if the table partitioned or IOT
        m_partitioned = false;
        // The reset matters because the fields outlive each call; without it, an earlier
        // partitioned or IOT table would steer the tablespace SQL for this one.
        m_bIOT = false;
        checkTableType(schemaName, tableName);

        String tableTSQuery = "", partitionsTSQuery ="";
    
        // There are four cases. A partitioned IOT reads its default and partition tablespaces
        // through the IOT - TOP index, and a partitioned heap table reads DBA_PART_TABLES and
        // DBA_TAB_PARTITIONS. A non-partitioned IOT reads the tablespace of its IOT - TOP index,
        // and a plain table reads DBA_TABLES. Only the partitioned cases fill partitionsTSQuery,
        // whose sixth column is the partition name.
        if(m_partitioned)  // if partitioned table
        {
            if(m_bIOT) // is IOT
            {
            // get the default table tablespace for partitioned IOT
            tableTSQuery = " UNION " +
                   "SELECT 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, " +
                   "'HARD', 'STORAGE', NULL " +
                   "FROM SYS.DBA_PART_INDEXES p, DBA_INDEXES i " +
                   "WHERE p.owner = '" + schema + "' AND " +
                         "p.table_name = '" + name + "' " +
                         "AND i.owner = p.owner AND p.index_name = i.index_name " +
                                "AND i.index_type = 'IOT - TOP'";
    
            // get partition tablespace for partitioned IOT
             partitionsTSQuery = " UNION " +
                           "SELECT 'TABLESPACE', p.TABLESPACE_NAME, NULL, " +
                           "'HARD', 'STORAGE', p.PARTITION_NAME " +
                           "FROM DBA_IND_PARTITIONS p, DBA_INDEXES i " +
                           "WHERE p.index_owner = '" + schema + "' AND " +
                            "p.index_owner = i.owner and " +
                            "i.table_name = '" + name + "' and " +
                            "i.index_name = p.index_name and " +
                            "i.index_type = 'IOT - TOP'";
            }
            else  // partitioned aka HEAP type
            {
            // get a table tablespace for partitioned aka HEAP tables
             tableTSQuery = " UNION " +
                            "SELECT 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, " +
                            "'HARD', 'STORAGE', NULL " +
                            "FROM SYS.DBA_PART_TABLES " +
                            "WHERE owner = '" + schema + "' AND table_name = '" + name + "'";
    
            // get partition tablespace for partitioned aka HEAP tables
             partitionsTSQuery = " UNION " + 
                       "SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', " +
                          "'STORAGE', PARTITION_NAME " +
                          "FROM DBA_TAB_PARTITIONS " +
                          "WHERE table_owner = '" + schema + "' AND " +
                                "table_name = '" + name + "'";
            }
        }
        else  // non-partitioned table
        {
        if(m_bIOT) // non-partitioned IOT
        {
            tableTSQuery = " UNION " +
               "SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, " +
               "'HARD', 'STORAGE', NULL " +
                          "FROM SYS.DBA_INDEXES " +
               "WHERE owner = '" + schema + "' AND " +
                         "table_name = '" + name + "' AND index_type = 'IOT - TOP'";
        }
                else
        {
        // non-partitioned aka HEAP type
            tableTSQuery = " UNION " +
               "SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, " +
               "'HARD', 'STORAGE', NULL " +
                              "FROM SYS.DBA_TABLES " +
               "WHERE owner = '" + schema + "' AND " +
                             "table_name = '" + name + "'";
        }
        } // end of non-partitioned table

        // Built from the schema literal over DUAL, so this owner row comes back even when no such
        // table exists.
        String userSql = "SELECT 'USER', '" + schema + "', NULL, 'HARD', 'OWNER', NULL " +
    	                 "FROM DUAL "; 

        // we want to omit the 'UNION' word from "UNION SELECT ..."
        String tableTSSql = tableTSQuery.substring(7);
        // Every branch gives tableTSQuery the seven-character prefix " UNION ", so substring(7)
        // leaves a plain SELECT. partitionsTSQuery keeps its prefix and is appended, which forms
        // one SELECT ... UNION SELECT statement. In the non-partitioned case the appended text is
        // empty.
        tableTSSql = tableTSSql + partitionsTSQuery;

	    // Rows appear only where the version-specific tab$ column matches a cluster object's obj#.
	    String clusterSql = "SELECT distinct 'CLUSTER', CO.NAME, CU.NAME, 'HARD', 'CLUSTER', NULL " +
            	             "FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU " +
                		     "WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND O.NAME = '" + name + "' " + 
                             "AND U.NAME = '" + schema + "' " + 
            	             "AND T.OBJ# = O.OBJ# " +
                		     "AND T." + bobj_clu + " = CO.OBJ#  "; // used different CLU names for different versions;

        // Foreign-key parents: each R constraint on this table is paired with the constraint named
        // by its r_constraint_name and r_owner. The parent table is returned with the child
        // constraint's name in the sixth column.
        String tableSql =  "SELECT distinct 'TABLE', other.table_name, other.owner, 'HARD', 'FK_REF_OBJECT', this.constraint_name " +
        		           "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " +
			               "WHERE other.constraint_name = this.r_constraint_name AND " +
                		    "this.owner = '" + schema + "' AND this.table_name = '" + name + "' " +
                		    "AND this.constraint_type = 'R' AND this.r_owner = other.owner";

        // Matches snapshots by table_name and owner, whereas getDependents matches them by master
        // and master_owner.
        String snapshotSql = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', 'SNAPSHOT', NULL FROM DBA_SNAPSHOTS " +
		                "WHERE table_name = '" + name + "' AND " +
                        "owner = '" + schema + "'"  ;  
        

        String snapshotLogSql = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'SNAPSHOT_LOG', NULL" +
		                        " FROM DBA_SNAPSHOT_LOGS WHERE "  +
                                "master = '" + name + "' AND " +
                                "log_owner = '" + schema + "'"  ;

        String objTabTypesSql ="";

        // typeSql is either empty or begins with " UNION ", so the same seven-character strip
        // turns it into a standalone SELECT.
        if(!typeSql.equals(""))
            objTabTypesSql = typeSql.substring(7);

        // Each entry is a whole statement, and execute receives them in this order.
        final String[] sqls =
        {
            clusterSql,objTabTypesSql,snapshotSql, snapshotLogSql, tableSql, tableTSSql, userSql
        };

    
        execute(sqls);

    }

    public void getDependents(String name, String schema)
        throws AdminObjectException
    {
        super.getDependents(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        // Before 8.0 the clause stays empty and every index on the table is listed; from 8.0 on,
        // indexes of type IOT - TOP and LOB are excluded.
        String indexTypeClause = "";
        if (compareDBVersionTo("8.0") >= 0)
        {
            indexTypeClause =
                " AND index_type != 'IOT - TOP' AND " +
                "index_type != 'LOB'";
        }

        // A single UNION of four parts. The first gives SOFT DBA_DEPENDENCIES entries that
        // reference the table, without UNDEFINED types. The second gives triggers on the table
        // other than the log_trigger of its snapshot logs. The third gives its indexes, and the
        // fourth gives child tables whose R constraints point at this table's constraints, with
        // the child constraint name in the sixth column.
        String unionSql =
            "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL " +
                    "FROM SYS.DBA_DEPENDENCIES " +
                    "WHERE referenced_type = 'TABLE' AND " +
                        "referenced_owner = '" + schema + "' AND " +
                        "referenced_name = '" + name + "'" +
                        " AND type != 'UNDEFINED'" +
            " UNION " +
            "SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL " +
                    "FROM SYS.DBA_TRIGGERS " +
                    "WHERE table_owner = '" + schema + "' AND " +
                    "table_name = '" + name + "' " +
                    "AND trigger_name NOT IN " +
                        "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
                        "log_owner = '" + schema + "' AND master = '" + name + "') " +
            " UNION " +
            "SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', NULL " +
                    "FROM SYS.DBA_INDEXES WHERE " +
                    "table_owner = '" + schema + "' AND " +
                    "table_name = '" + name + "' " +
                    indexTypeClause +
            " UNION "
        + "SELECT 'TABLE', other.table_name, other.owner, 'HARD', 'FK_REF_OBJECT', other.constraint_name "
        + "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other "
        + "WHERE this.constraint_name = other.r_constraint_name AND "
        + "this.owner = '"
        + schema
        + "' AND this.table_name = '"
        + name
        + "' "
        + "AND other.constraint_type = 'R' AND other.r_owner = this.owner";
       
        String synonymSql = "SELECT distinct 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', NULL " +
        		             "FROM SYS.DBA_SYNONYMS WHERE table_owner = '" + schema + "' AND " +
                             "table_name = '" + name + "'";

        // Snapshots that name this table as master, tagged ON_OBJECT as dependents.
        String snapshotSql = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', 'ON_OBJECT', NULL " + 
        		               "FROM SYS.DBA_SNAPSHOTS WHERE master = '" + name + "' AND " +
                               "master_owner = '" + schema + "'";
        

        // Selects the same snapshot logs as getDependencies but tags them ON_OBJECT instead of
        // SNAPSHOT_LOG.
        String snapshotLogSql = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'ON_OBJECT', NULL " +
        		                 "FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '" + name + "' AND "  +
                                 "log_owner = '" + schema + "'";

        final String[] sqls =
        {
            unionSql, snapshotSql, snapshotLogSql, synonymSql
        };

 
        execute(sqls);
    }

    /*
     * Same as above but also adds check constraint dependent to the drop dependent tables
     */
    public void getCheckDependents(String name, String schema)
        throws AdminObjectException
    {
        // Delegates to the superclass getDependents, the same call that getDependents makes.
        super.getDependents(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        String indexTypeClause = "";
        if (compareDBVersionTo("8.0") >= 0)
        {
            indexTypeClause =
                " AND index_type != 'IOT - TOP' AND " +
                "index_type != 'LOB'";
        }

        // Has the same four parts as getDependents plus a fifth, which returns the table itself
        // once per check constraint (type C), tagged CHECK with the constraint name. Because the
        // names differ, UNION keeps each of these rows.
        String unionSql =
            "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL " +
                    "FROM SYS.DBA_DEPENDENCIES " +
                    "WHERE referenced_type = 'TABLE' AND " +
                        "referenced_owner = '" + schema + "' AND " +
                        "referenced_name = '" + name + "'" +
                        " AND type != 'UNDEFINED'" +
            " UNION " +
            "SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL " +
                    "FROM SYS.DBA_TRIGGERS " +
                    "WHERE table_owner = '" + schema + "' AND " +
                    "table_name = '" + name + "' " +
                    "AND trigger_name NOT IN " +
                        "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
                        "log_owner = '" + schema + "' AND master = '" + name + "') " +
            " UNION " +
            "SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', NULL " +
                    "FROM SYS.DBA_INDEXES WHERE " +
                    "table_owner = '" + schema + "' AND " +
                    "table_name = '" + name + "'" +
                    indexTypeClause +
            " UNION "
        + "SELECT 'TABLE', other.table_name, other.owner, 'HARD', 'FK_REF_OBJECT', other.constraint_name "
        + "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other "
        + "WHERE this.constraint_name = other.r_constraint_name AND "
        + "this.owner = '"+ schema + "' AND this.table_name = '"
        + name
        + "' "
        + "AND other.constraint_type = 'R' AND other.r_owner = this.owner"
        + " UNION "
        + "SELECT 'TABLE', table_name, owner, 'HARD', 'CHECK', constraint_name "
        + "FROM SYS.DBA_CONSTRAINTS "
        + "WHERE owner = '"
        + schema
        + "' AND table_name = '"
        + name
        + "' "
        + "AND constraint_type = 'C'";
       
        String synonymSql = "SELECT distinct 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', NULL " +
        		             "FROM SYS.DBA_SYNONYMS WHERE table_owner = '" + schema + "' AND " +
                             "table_name = '" + name + "'";

        String snapshotSql = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', 'ON_OBJECT', NULL " + 
        		               "FROM SYS.DBA_SNAPSHOTS WHERE master = '" + name + "' AND " +
                               "master_owner = '" + schema + "'";
        

        String snapshotLogSql = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'ON_OBJECT', NULL " +
        		                 "FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '" + name + "' AND "  +
                                 "log_owner = '" + schema + "'";

        // Same array and order as getDependents; only unionSql differs.
        final String[] sqls =
        {
            unionSql, snapshotSql, snapshotLogSql, synonymSql
        };

 
        execute(sqls);
    }

    public boolean isConstrRelevant()
    {
        return true;
    }

    /**
     * Below 8.0 it returns at once, which leaves both flags false, so getDependencies then treats
     * the table as a non-partitioned heap.
     */
    protected void checkTableType(String schemaName, String tableName) throws AdminObjectException {

        if(compareDBVersionTo("8.0")<0)
           return;
    
        // SQL must return something like:   
        // PARTITIONED IOT_TYPE
        // ----------- --------
        // NO
        // YES         IOT
        // NO   

        String sql = "SELECT partitioned, iot_type FROM sys.dba_tables WHERE owner= '" + 
                     escapeLiteral(schemaName) + "' AND table_name= '" + escapeLiteral(tableName) + "'";

        // Each result row holds partitioned in column 0 and iot_type in column 1, following the
        // SELECT order.
        String[][] result = initialize(sql);

        // With no row, as when the table is missing, both flags stay false. Only the first row is
        // read, and this method only ever raises a flag and never clears it, which is why
        // getDependencies resets them first. For example, a row of (YES, IOT) sets both flags and
        // leads to the partitioned IOT branch.
        int len = result.length;
        
        if(len>0)
        {
            if("YES".equals(result[0][0]))    
                m_partitioned = true;
            
            if("IOT".equals(result[0][1]))    
                m_bIOT = true;
        }

    }

    /**
     * Doubles each single quote, for example O'B to O''B; null returns null.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

}
