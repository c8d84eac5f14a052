/*
 * Runs the dependency queries for a procedure. Both SQL strings come from builders inherited from
 * DependQuery, and each is run only after the matching superclass method returns.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class ProcedureDependQuery extends DependQuery
{
    //-- Constructor
    //--------------

    public ProcedureDependQuery(EMConnection conn)
    {
        super(conn);
    }


    //-- Static method
    //------------------
    public static String getQuerySourceType()
    {
        return "PROCEDURE";
    }


    //-- Overloaded methods
    //---------------------

    public void getDependencies(String objectName, String ownerName)
         throws AdminObjectException
    {
        super.getDependencies(objectName, ownerName);

        // Both the SQL text and the rows it returns are defined by the inherited builder.
        String sql = getDbaDependenciesAndOwner(objectName, ownerName);

        execute(sql);

    }


    public void getDependents(String objectName, String ownerName)
         throws AdminObjectException
    {
        super.getDependents(objectName, ownerName);

        // The literal "7" is passed unchanged to the inherited builder.
        String sql = getDbaDependents(objectName, ownerName, "7");

        execute(sql);
    }

}
