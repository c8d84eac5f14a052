/*
 * Singleton initializer for profile attributes. getInstance creates one instance on its first call
 * and returns that same instance afterwards. initialize casts the attributes to ProfileAttributes,
 * throws ClassCastException for any other type, and otherwise reads or changes nothing.
 */
package oracle.sysman.emo.adm.security.profiles;

import java.sql.PreparedStatement;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public class DBProfileInitializer extends EMObjectInitializer
{

private static DBProfileInitializer s_instance = null;

public static DBProfileInitializer getInstance()
{
    if (s_instance == null)
        s_instance = new DBProfileInitializer();
    return s_instance;
}

private DBProfileInitializer()
{

}

public void initialize(Attributes attribute, EMConnection conn)
    throws AdminObjectException
{

    ProfileAttributes profileAttr = (ProfileAttributes) attribute;

    // prepared statement object

    PreparedStatement stmt = null;
}


}
