/*
 * Looks up what a database link depends on and what depends on it. Its only dependency is the
 * owning user, returned from DUAL. Dependents are matched by link name alone, so the schema
 * argument plays no part in that query.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class DBLinkDependQuery extends DependQuery {

    // Constructor
    public DBLinkDependQuery(EMConnection conn)
    {
        super(conn);
        setNoDependents();
    }

    public static String getQuerySourceType()
    {
        return "DATABASE LINK";
    }

    // Doubles single quotes so the value can sit inside an SQL string literal
    private static String escape(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public void getDependencies(String name, String schema)
            throws AdminObjectException
    {
        super.getDependencies(name, schema);

        String sql = new StringBuffer()
                .append("SELECT 'USER', '").append(escape(schema))
                .append("', NULL, 'HARD', 'OWNER' FROM DUAL ")
                .toString();

        execute(sql);
    }

    public void getDependents(String name, String schema)
            throws AdminObjectException
    {
        super.getDependents(name, schema);

        // Three sources: synonyms defined over the link (SOFT), snapshots whose master is reached
        // through it (HARD), and DBA_DEPENDENCIES rows that reference it. In that last branch the
        // hard-or-soft column comes from dependency_type rather than a literal, and 'UNDEFINED'
        // objects are left out.
        String sql = new StringBuffer()
                .append("SELECT 'SYNONYM', synonym_name, owner, 'SOFT', 'DBLINK' FROM SYS.DBA_SYNONYMS WHERE db_link = '").append(escape(name)).append("'")
                .append(" UNION ")
                .append("SELECT 'SNAPSHOT', name, owner, 'HARD', 'DBLINK' ")
                .append("FROM SYS.DBA_SNAPSHOTS WHERE ")
                .append("master_link = '").append(escape(name)).append("'")
                .append(" UNION ")
                .append("SELECT type, name, owner, dependency_type, 'DBLINK' ")
                .append("FROM SYS.DBA_DEPENDENCIES ")
                .append("WHERE referenced_link_name = '").append(escape(name)).append("' ")
                .append("AND type != 'UNDEFINED'")
                .toString();

        execute(sql);
    }
}
