package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

//==============================================================================
//
// This class maintains an internal query of the current database, that others
// can reference for complex sets of data.
//
//==============================================================================

public class RoleDependQuery extends DependQuery
{
    //--------------
    //-- Constructor
    //--------------
    public RoleDependQuery(EMConnection conn)
    {
        super(conn);

        // Both lists are switched off and both methods below do nothing, so this class never
        // queries anything for a role.
        setNoDependencies();
        setNoDependents();
    }


    //-- Overloaded methods
    //---------------------

    public static String getQuerySourceType()
    {
        return "ROLE";
    }


    public void getDependencies(String objectName, String ownerName)
         throws AdminObjectException
    {
        //-- do nothing
    }


    public void getDependents(String objectName, String ownerName)
         throws AdminObjectException
    {
        //-- do nothing
    }

}
