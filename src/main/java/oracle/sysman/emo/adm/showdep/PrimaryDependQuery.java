package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

//==============================================================================
//
// This class maintains an internal query of the current database, that others
// can reference for complex sets of data.
//
//==============================================================================

public class PrimaryDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public PrimaryDependQuery(EMConnection conn)
    {
        super(conn);
    }


    //-- Overloaded methods
    //---------------------

    public static String getQuerySourceType()
    {
        return "PRIMARY KEY";
    }

    /**
     * Unlike most query types, no base call is made and no query runs.
     */
    public void getDependencies(String objectName, String ownerName)
         throws AdminObjectException
    {
        //-- do nothing
    }


    public void getDependents(String objectName, String ownerName)
         throws AdminObjectException
    {
        super.getDependents(objectName, ownerName);

        StringBuffer sqlQueryBuf = new StringBuffer();

        // objectName is a constraint name. The subquery finds the tables carrying a constraint of
        // that name and owner, with constraint_type left unchecked. The outer query then lists
        // snapshot logs on those tables, restricted to logs whose owner is ownerName.
        sqlQueryBuf.append("SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', ")
            .append("'SNAPSHOT_LOG', null from sys.dba_snapshot_logs where log_owner = '")
            .append(escape(ownerName))
            .append("' and master in ")
            .append("(select table_name from sys.dba_constraints where constraint_name='")
            .append(escape(objectName))
            .append("' and ")
            .append(" owner = '")
            .append(escape(ownerName))
            .append("')");

        String sql = sqlQueryBuf.toString();

        execute(sql);
    }


    //------------------------------
    //-- Methods for internal use
    //------------------------------

    public boolean isConstrRelevant()
    {
        // Always true for this query type.
        return true;
    }

    //-- doubles single quotes so the value stays inside its SQL literal
    private static String escape(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }

}
