/*
 * Reports what a snapshot log depends on: its owning user and the master table that
 * DBA_SNAPSHOT_LOGS records for the given log table and owner. The constructor calls
 * setNoDependents and getDependents is empty, so this class never queries dependents.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class SnapshotLogDependQuery extends DependQuery
{
    public SnapshotLogDependQuery(EMConnection conn)
    {
        super(conn);

        setNoDependents();
    }

    public static String getQuerySourceType()
    {
        return "SNAPSHOT";
    }

    public void getDependencies(String name, String schema)
        throws AdminObjectException
    {
        super.getDependencies(name, schema);

        name = escapeLiteral(name);
        schema = escapeLiteral(schema);

        // SELECT UNIQUE collapses repeated master rows for the same log, and the master's owner is
        // reported as log_owner.
        String snapshotLogSql =
            "SELECT 'USER', '" + schema + "', NULL, 'HARD', 'OWNER' " +
                    "FROM DUAL" +
            " UNION " +
            "SELECT UNIQUE 'TABLE', master, log_owner, 'HARD', 'ON_OBJECT' " +
                    "FROM SYS.DBA_SNAPSHOT_LOGS " +
                    " WHERE " +
                    "log_table = '" + name + "' AND log_owner = '" + schema + "'";

        execute(snapshotLogSql);
    }

    public void getDependents(String name, String schema)
        throws AdminObjectException
    {
    }

    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
}
