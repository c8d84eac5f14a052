/*
 * Serves table columns. It reports no dependencies, and as dependents it lists only the snapshot
 * logs whose master is the named table and whose log owner is the given schema. Its rows carry six
 * columns with a null last, and isConstrRelevant returns true.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class TableColDependQuery extends DependQuery
{
    public TableColDependQuery(EMConnection conn)
    {
        super(conn);
    }

    public static String getQuerySourceType()
    {
        return "TABLE COLUMNS";
    }

    /**
     * Left empty, so no dependency SQL is built and execute is not called for dependencies.
     */
    public void getDependencies(String name, String schema)
        throws AdminObjectException
    {
    }

    public void getDependents(String name, String schema)
        throws AdminObjectException
    {
        super.getDependents(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        String tableSql =
            "SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'SNAPSHOT_LOG', null " +
                    "from sys.dba_snapshot_logs " +
                    "where master = '" + name + "' and log_owner = '" + schema + "'";

        execute(tableSql);
    }

    public boolean isConstrRelevant()
    {
        return true;
    }

    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
