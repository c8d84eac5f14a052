package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

//==============================================================================
//
// This class maintains an internal query of the current database, that others
// can reference for complex sets of data.
//
//==============================================================================

public class RollbackSgmtDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public RollbackSgmtDependQuery(EMConnection conn)
    {
        super(conn);

        setNoDependents();
    }


    //-- Overloaded methods
    //---------------------
    public static String getQuerySourceType()
    {
        return "ROLLBACK SEGMENT";
    }


    public void getDependencies(String objectName, String ownerName)
         throws AdminObjectException
    {
        super.getDependencies(objectName, ownerName);

        StringBuffer sqlQueryBuf = new StringBuffer();
        // Matched on segment_name alone; ownerName is ignored, since a rollback segment belongs to
        // no schema. The only dependency is its tablespace, as HARD/STORAGE with a null owner. No
        // owner row is returned.
        sqlQueryBuf.append("SELECT 'TABLESPACE', tablespace_name, NULL, 'HARD', 'STORAGE' ")
                   .append("FROM SYS.DBA_ROLLBACK_SEGS WHERE segment_name = '")
                   .append(escape(objectName))
                   .append("'");

        String sql = sqlQueryBuf.toString();

        execute(sql);
    }


    public void getDependents(String objectName, String ownerName)
         throws AdminObjectException
    {
        //-- do nothing
    }

    //-- doubles single quotes so the value stays inside its SQL literal
    private static String escape(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }

}
