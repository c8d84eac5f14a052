/*
 * Builds data-dictionary SQL listing what a materialized view needs and what needs it, then hands
 * each statement to the inherited execute. Both public methods first pass the raw name and schema
 * to the superclass, then double any single quotes before splicing the values into literals. Every
 * SELECT yields five columns: an object kind, its name, its owner, a HARD or SOFT marker, and a
 * relation tag. The dependency SQL depends on the database version: before 8.1.6 it reads master
 * tables from DBA_SNAPSHOTS, and otherwise it reads them from DBA_MVIEW_DETAIL_RELATIONS.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class SnapshotDependQuery extends DependQuery
{
    public SnapshotDependQuery(EMConnection conn)
    {
        super(conn);
    }

    /**
     * Static, so the tag can be read without building a query object.
     */
    public static String getQuerySourceType()
    {
        return "MATERIALIZED_VIEW";
    }

    public void getDependencies(String name, String schema)
        throws AdminObjectException
    {
        // The superclass receives the unescaped values, because the quote doubling below is
        // applied only to the SQL built in this method.
        super.getDependencies(name, schema);

        // A name such as O'B becomes O''B, which keeps the '...' literals closed in the right
        // place; a null stays null and concatenates as the text null.
        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        String tableSql;
        
        // A negative comparison takes the older path, where masters come from DBA_SNAPSHOTS as
        // TABLE rows only when master_link is null, so a remote master appears only as a DBLINK
        // row.
        if(compareDBVersionTo("8.1.6")<0)
        {
            tableSql = "SELECT 'USER', '" + schema + "', NULL, 'HARD', 'OWNER' " +
                               "FROM DUAL" +
                       " UNION " +
                       "SELECT 'TABLE', master, master_owner, 'HARD', 'ON_OBJECT' " +
                               "FROM SYS.DBA_SNAPSHOTS " +
                               " WHERE master_link IS NULL AND " +
                               "name = '" + name + "' AND owner = '" + schema + "'" +
                       " UNION " +
                       "SELECT 'DBLINK', master_link, NULL, 'HARD', 'ON_OBJECT' " +
                               "FROM SYS.DBA_SNAPSHOTS " +
                               " WHERE master_link IS NOT NULL AND " +
                               "name = '" + name + "' AND owner = '" + schema + "'" +
                       " UNION " +
                       "SELECT 'TABLESPACE', tbl.tablespace_name, NULL, 'HARD', 'STORAGE' " +
                               "FROM sys.dba_snapshots ss, sys.dba_tables tbl " +
                               "WHERE tbl.owner = '" + schema + "' AND " +
                                     "ss.name = '" + name + "' AND ss.owner = '" + schema + "' AND " +
                                     "tbl.table_name = ss.table_name" +
                       " UNION " +
                       "SELECT 'TABLESPACE', idx.tablespace_name, NULL, 'HARD', 'STORAGE' " +
                               "FROM sys.dba_snapshots ss, sys.dba_indexes idx " +
                               "WHERE idx.owner = '" + schema + "' AND " +
                                     "ss.name = '" + name + "' AND ss.owner = '" + schema + "' AND " +
                                     "idx.table_name = ss.table_name";
        }
        else
        {
            // The newer path takes master objects and their kinds from DBA_MVIEW_DETAIL_RELATIONS,
            // so rows are not limited to TABLE. The owner, DBLINK and tablespace parts match the
            // older path. The two tablespace selects cover the container table and its indexes,
            // and UNION collapses a tablespace that holds both into one row.
            tableSql = "SELECT 'USER', '" + schema + "', NULL, 'HARD', 'OWNER' " + "FROM DUAL" +
                       " UNION " +
                       "SELECT detailobj_type, detailobj_name, detailobj_owner, 'HARD', 'ON_OBJECT' " + "FROM SYS.DBA_MVIEW_DETAIL_RELATIONS " +
                       "WHERE mview_name = '" + name + "' AND owner = '" + schema + "'" +
                       " UNION " +
                       "SELECT 'DBLINK', master_link, NULL, 'HARD', 'ON_OBJECT' " +
                               "FROM SYS.DBA_SNAPSHOTS " +
                               " WHERE master_link IS NOT NULL AND " +
                               "name = '" + name + "' AND owner = '" + schema + "'" +
                       " UNION " +
                       "SELECT 'TABLESPACE', tbl.tablespace_name, NULL, 'HARD', 'STORAGE' " +
                               "FROM sys.dba_snapshots ss, sys.dba_tables tbl " +
                               "WHERE tbl.owner = '" + schema + "' AND " +
                                     "ss.name = '" + name + "' AND ss.owner = '" + schema + "' AND " +
                                     "tbl.table_name = ss.table_name" +
                       " UNION " +
                       "SELECT 'TABLESPACE', idx.tablespace_name, NULL, 'HARD', 'STORAGE' " +
                               "FROM sys.dba_snapshots ss, sys.dba_indexes idx " +
                               "WHERE idx.owner = '" + schema + "' AND " +
                                     "ss.name = '" + name + "' AND ss.owner = '" + schema + "' AND " +
                                     "idx.table_name = ss.table_name";
        }

        execute(tableSql);
    }


    public void getDependents(String name, String schema)
        throws AdminObjectException
    {
        super.getDependents(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        // One part lists DBA_DEPENDENCIES entries that reference the object as type VIEW, marked
        // SOFT; the other lists refresh groups that hold it as a SNAPSHOT child. ORDER BY type
        // sorts the combined UNION.
        String snapshotSql =
            "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
            "FROM SYS.DBA_DEPENDENCIES " +
            "WHERE referenced_type = 'VIEW' AND " +
                  "referenced_owner = '" + schema + "' AND " +
                  "referenced_name = '" + name + "'" +
            " UNION " +
            "SELECT 'REFRESH GROUP', rname, rowner, 'SOFT', 'SNAPSHOT' " +
            "FROM SYS.DBA_REFRESH_CHILDREN " +
            "WHERE type = 'SNAPSHOT' AND " +
                  "name = '" + name + "' AND " +
                  "owner = '" + schema + "'" +
            " ORDER BY type";

        execute(snapshotSql);
    }

    /**
     * Doubles each single quote, for example O'B to O''B, and returns null for null.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
