/*
 * Supplies a lazily created shared initializer for measure folders whose initialize leaves the
 * given attributes untouched and never queries the connection.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Initializer for a measure folder.
 */
public class DBMeasureFolderInitializer extends EMObjectInitializer
{

    private static DBMeasureFolderInitializer s_instance = null;

    /**
     * Method to get instance of DBMeasureFolderInitializer.
     */
    public static DBMeasureFolderInitializer getInstance()
    {
        if (s_instance == null)
            s_instance = new DBMeasureFolderInitializer();

        return s_instance;
    }

    /**
     * Any Attributes type and a null connection are accepted, since neither is read.
     */
    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
        // nothing to initialize
    }
}
