/*
 * Builds and runs the dependency query for a refresh group; the dependents side is switched off.
 * getDependencies calls the superclass method and then runs one UNION query through the inherited
 * execute. The query returns the owner, the group's rollback segment, and the snapshots in the
 * group. Each row has the same five columns as the other depend queries.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

//==============================================================================
//
// This class maintains an internal query of the current database, that others
// can reference for complex sets of data.
//
//==============================================================================

public class RefreshGroupDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public RefreshGroupDependQuery(EMConnection conn)
    {
        super(conn);

        // The constructor calls setNoDependents, and getDependents below does nothing.
        setNoDependents();
    }

    //-- Overloaded methods
    //---------------------

    public static String getQuerySourceType()
    {
        return "REFRESH GROUP";
    }


    public void getDependencies(String objectName, String ownerName)
         throws AdminObjectException
    {
        // The superclass call runs before the SQL is built.
        super.getDependencies(objectName, ownerName);

        StringBuffer queryString = new StringBuffer();
        // The rollback-segment branch returns a row only when SYS.DBA_REFRESH has a non-null
        // rollback_seg for this group; it is labelled STORAGE and has a null owner. The snapshot
        // branch joins each snapshot whose refresh_group matches the group's refgroup number,
        // found through its name and owner. As a result, a group with no snapshots and no rollback
        // segment yields just the owner row.
        queryString.append("SELECT 'USER', '")
                   .append(escape(ownerName))
                   .append("', NULL, 'HARD', 'OWNER' ")
                   .append("FROM DUAL")
                   .append(" UNION ")
                   .append("SELECT 'ROLLBACK SEGMENT', rollback_seg, null, 'HARD', 'STORAGE' ")
                   .append("FROM SYS.DBA_REFRESH WHERE ")
                   .append("rname = '")
                   .append(escape(objectName))
                   .append("' AND rowner = '")
                   .append(escape(ownerName))
                   .append("' ")
                   .append("AND rollback_seg IS NOT NULL")
                   .append(" UNION ")
                   .append("SELECT 'SNAPSHOT', ss.name, ss.owner, 'HARD', 'SNAPSHOT' ")
                   .append("FROM SYS.DBA_SNAPSHOTS ss, SYS.DBA_REFRESH rg WHERE ")
                   .append("rg.rname = '")
                   .append(escape(objectName))
                   .append("' AND rg.rowner = '")
                   .append(escape(ownerName))
                   .append("' ")
                   .append("AND ss.refresh_group = rg.refgroup");

        String sql = queryString.toString();

        execute(sql);
    }

    /**
     * Nothing is queried for dependents.
     */
    public void getDependents(String objectName, String ownerName)
         throws AdminObjectException
    {
        //-- do nothing
    }

    //-- doubles single quotes so the value stays inside its SQL literal
    private static String escape(String value)
    {
        // For example, O'NEIL becomes O''NEIL; a null value is returned as null.
        return (value == null) ? null : value.replace("'", "''");
    }


}
