/*
 * Gathers dependency rows for a synonym: its owner, then a DBLINK row when the synonym goes
 * through a database link and a TABLE row for the target otherwise, plus whatever DBA_DEPENDENCIES
 * records for it. Its dependents are the objects whose dependency entries reference it as a
 * SYNONYM. Each method calls the superclass, escapes quotes, and passes one UNION statement to
 * execute.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class SynonymDependQuery extends DependQuery
{
    public SynonymDependQuery(EMConnection conn)
    {
        super(conn);
    }

    public static String getQuerySourceType()
    {
        return "SYNONYM";
    }

    public void getDependencies(String name, String schema)
        throws AdminObjectException
    {
        super.getDependencies(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        // The db_link IS NULL and IS NOT NULL tests send a matching synonym into either the SOFT
        // DBLINK row or the HARD target row, never both. The target is tagged TABLE whatever its
        // actual kind. Rows taken from DBA_DEPENDENCIES are SOFT and tagged REFERENCED.
        String synDependSql =
            "SELECT 'USER', '" + schema + "', NULL, 'HARD', 'OWNER' " +
                    "FROM DUAL" +
            " UNION " +
            "SELECT 'DBLINK', db_link, owner, 'SOFT', 'DBLINK' " +
                    "FROM SYS.DBA_SYNONYMS " +
                    "WHERE synonym_name = '" + name + "' AND " +
                          "owner = '" + schema + "' AND db_link IS NOT NULL" +
            " UNION " +
            "SELECT 'TABLE', table_name, table_owner, 'HARD', 'ON_OBJECT' " +
                    "FROM SYS.DBA_SYNONYMS " +
                    "WHERE synonym_name = '" + name + "' AND " +
                          "owner = '" + schema + "' AND " +
                          "db_link IS NULL " +
            " UNION " +
            "SELECT referenced_type, referenced_name, referenced_owner, " +
                   "'SOFT', 'REFERENCED' " +
                    "FROM SYS.DBA_DEPENDENCIES " +
                    "WHERE type = 'SYNONYM' AND " +
                          "owner = '" + schema + "' AND " +
                          "name = '" + name + "'";

        execute(synDependSql);
    }

    public void getDependents(String name, String schema)
        throws AdminObjectException
    {

        super.getDependents(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        String synDependsSql =
            "SELECT type, name, owner, 'SOFT', 'REFERENCED' " +
            "FROM SYS.DBA_DEPENDENCIES " +
            "WHERE referenced_type = 'SYNONYM' AND "  +
                  "referenced_owner = '" + schema + "' AND " +
                  "referenced_name = '" + name + "'" +
            " ORDER BY type";

        execute(synDependsSql);
    }

    /**
     * Doubles each single quote and returns null for null, so a name like O'B is spliced as O''B.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
