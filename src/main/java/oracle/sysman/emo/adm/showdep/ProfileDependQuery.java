package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

//==============================================================================
//
// This class maintains an internal query of the current database, that others
// can reference for complex sets of data.
//
//==============================================================================

public class ProfileDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------

    public ProfileDependQuery(EMConnection conn)
    {
        super(conn);

        // Profiles have no dependency list: this flag is set and getDependencies below runs
        // nothing.
        setNoDependencies();
    }


    //-- Overloaded methods
    //---------------------

    public static String getQuerySourceType()
    {
        return "PROFILE";
    }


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
        // ownerName is not used, because a profile belongs to no schema. Every user assigned the
        // profile is listed as SOFT/PROFILE, with a null owner column. The profile name must match
        // the stored name exactly, case included.
        sqlQueryBuf.append("SELECT 'USER', username, ")
                   .append("null")
                   .append(", 'SOFT', '")
                   .append("PROFILE")
                   .append("' FROM SYS.DBA_USERS ")
                   .append("WHERE profile = '")
                   .append(escape(objectName))
                   .append("'");


        String sql = sqlQueryBuf.toString();

        execute(sql);

    }

    //-- doubles single quotes so the value stays inside its SQL literal
    private static String escape(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }

}
