/*
 * Supplies one lazily created, shared initializer whose initialize method leaves the given
 * attributes and connection unchanged.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class DBGrantObjPrivsInitializer extends EMObjectInitializer
{

    private static DBGrantObjPrivsInitializer s_instance = null;

    /**
     * Builds the instance on the first call and returns that same object on each later call.
     */
    protected static DBGrantObjPrivsInitializer getInstance ()
    {
        if ( s_instance == null )
        {
            s_instance = new DBGrantObjPrivsInitializer();
        }

        return s_instance;
    }

    /**
     * Returns at once without reading either argument or throwing.
     */
    public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
    {
    }
}
