/*
 * Queries the data dictionary for what a cluster depends on (its owner and its tablespace) and
 * what depends on it (the tables stored in it and the indexes on it). Each method calls the base
 * class first, builds one UNION query with the escaped name and schema, and passes it to the
 * inherited execute.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ClusterDependQuery extends DependQuery {

    // Constructor
    public ClusterDependQuery(EMConnection conn)
    {
        super(conn);
    }

    public static String getQuerySourceType()
    {
        return DependRow.CLUSTER_TYPE_STR;
    }

    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escape(String value)
    {
        // Example: a schema O'HARA is written into the SQL as O''HARA.
        return value == null ? null : value.replace("'", "''");
    }

    public void getDependencies(String name, String schema)
            throws AdminObjectException
    {
        super.getDependencies(name, schema);

        // The owner row comes from DUAL whether or not the cluster exists; the tablespace row
        // appears only when DBA_CLUSTERS has a matching cluster.
        String sql = new StringBuffer()
                .append("SELECT 'USER', '").append(escape(schema))
                .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
                .append(" UNION ")
                .append("SELECT 'TABLESPACE', tablespace_name, ")
                .append("NULL, 'HARD', 'STORAGE' FROM SYS.DBA_CLUSTERS ")
                .append("WHERE owner = '").append(escape(schema))
                .append("' AND cluster_name = '").append(escape(name)).append("'")
                .toString();

        execute(sql);
    }

    public void getDependents(String name, String schema)
            throws AdminObjectException
    {
        super.getDependents(name, schema);
        // The column of TAB$ that links a table to its cluster depends on the version
        String bobj_clu;
        // A result of zero or more picks BOBJ#, a negative one picks CLU#.
        if (compareDBVersionTo("8.0") >= 0)
        {
            bobj_clu = "BOBJ#";
        }
        else
        {
            bobj_clu = "CLU#";
        }
        
        // The first branch joins OBJ$ twice, once as the table (O) and once as the cluster (CO),
        // and keeps tables whose TAB$ link column holds the cluster's object number. The second
        // branch finds indexes whose DBA_INDEXES row names the cluster as a CLUSTER-type table.
        String sql = new StringBuffer()
            .append("SELECT 'TABLE', O.NAME, U.NAME, 'HARD', 'CLUSTER' FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '")
            .append(escape(name)).append("' ")
            .append("AND CU.NAME = '").append(escape(schema)).append("' ")
            .append("AND T.OBJ# = O.OBJ# ")
            .append("AND T.").append(bobj_clu).append(" = CO.OBJ#  ")
            .append(" UNION ")
            .append("SELECT 'INDEX', INDEX_NAME, OWNER, 'HARD', 'ON_OBJECT' ")
            .append("FROM SYS.DBA_INDEXES WHERE TABLE_TYPE = 'CLUSTER' AND TABLE_NAME = '").append(escape(name))
            .append("' AND TABLE_OWNER = '").append(escape(schema)).append("'")
            .toString();
            
        execute(sql);
    }

}
