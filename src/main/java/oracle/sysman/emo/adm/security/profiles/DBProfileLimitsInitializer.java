/*
 * Loads one profile's resource and password limits from sys.dba_profiles into the
 * ProfileLimitsAttributes held by the given ProfileAttributes, with one string field for each
 * recognized resource name. It then derives four checkbox flags from those strings. Callers get
 * the single shared instance through getInstance. Any SQLException, including the one raised for a
 * null connection, is rethrown as AdminObjectException with the same message, and the statement
 * and result set are closed in every case.
 */
package oracle.sysman.emo.adm.security.profiles;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBProfileLimitsInitializer extends EMObjectInitializer
{

private static DBProfileLimitsInitializer s_instance = null;

public static DBProfileLimitsInitializer getInstance()
{
    if (s_instance == null)
        s_instance = new DBProfileLimitsInitializer();
    return s_instance;
}

private DBProfileLimitsInitializer()
{
}

public void initialize(Attributes attribute, EMConnection conn)
    throws AdminObjectException
{
    ProfileAttributes profileAttributes = (ProfileAttributes)attribute;
    
    // This must be non-null before the call, because its fields are filled in place rather than
    // the object being replaced.
    ProfileLimitsAttributes profileLimitsAttributes = profileAttributes.m_profileLimitsAttributes;
    
    PreparedStatement stmt = null;

    ResultSet result = null;
    try
    {
        // A null connection is turned into a SQLException so that it leaves through the same
        // AdminObjectException path as database errors.
        if(conn == null)
        {
            throw new SQLException();
        }
        // perform the query

            stmt = conn.prepareStatement("SELECT resource_name, limit FROM sys.dba_profiles WHERE profile = ? ORDER BY resource_name");

        // The profile name is bound as a parameter, so it must match the stored profile value
        // exactly.
        stmt.setString(1, profileAttributes.name);

        result = stmt.executeQuery();
        
        while (result.next())
        {
            String resourceName = result.getString(1);
            String limit = result.getString(2);
           
            // Resource names not listed below are ignored, and a resource missing from the result
            // leaves its field at its prior value.
            if (resourceName.equals("CPU_PER_SESSION"))
            {
                profileLimitsAttributes.cpuSess = limit;
            }
            else if (resourceName.equals("CPU_PER_CALL"))
            {
                profileLimitsAttributes.cpuCall = limit;
            }
            else if (resourceName.equals("CONNECT_TIME"))
            {
                profileLimitsAttributes.connectTime = limit;
            }
            else if (resourceName.equals("IDLE_TIME"))
            {
                profileLimitsAttributes.idleTime = limit;
            }
            else if (resourceName.equals("SESSIONS_PER_USER"))
            {
                profileLimitsAttributes.concurSess = limit;
            }
            else if (resourceName.equals("LOGICAL_READS_PER_SESSION"))
            {
                profileLimitsAttributes.readsSess = limit;
            }
            else if (resourceName.equals("LOGICAL_READS_PER_CALL"))
            {
                profileLimitsAttributes.readsCall = limit;
            }
            else if (resourceName.equals("PRIVATE_SGA"))
            {
                // Numeric PRIVATE_SGA limits are integer-divided by 1024, so "1048576" becomes
                // "1024" and "1500" becomes "1". A value that is not an int throws
                // NumberFormatException, which passes out unwrapped because only SQLException is
                // caught.
                if(!(limit.equals("DEFAULT")) && !(limit.equals("UNLIMITED")))
                {
                    // parse the PRIVATE_SGA value so we can recalculate it in KB
                    int value = Integer.parseInt(limit) / 1024;
                    limit = Integer.toString(value);
                }
                profileLimitsAttributes.privateSGA = limit;
            }
            else if (resourceName.equals("COMPOSITE_LIMIT"))
            {
                profileLimitsAttributes.compLimit = limit;
            }
            else if (resourceName.equals("PASSWORD_LIFE_TIME"))
            {
                profileLimitsAttributes.expireDays = limit;
            }
            else if (resourceName.equals("PASSWORD_GRACE_TIME"))
            {
                profileLimitsAttributes.lockDays = limit;
            }
            else if (resourceName.equals("PASSWORD_REUSE_MAX"))
            {
                profileLimitsAttributes.numPasswords = limit;
            }
            else if (resourceName.equals("PASSWORD_REUSE_TIME"))
            {
                profileLimitsAttributes.keepDays = limit;
            }
            else if (resourceName.equals("PASSWORD_LOCK_TIME"))
            {
                profileLimitsAttributes.lockFor = limit;
            }
            else if (resourceName.equals("FAILED_LOGIN_ATTEMPTS"))
            {
                profileLimitsAttributes.lockAfter = limit;
            }
            else if (resourceName.equals("PASSWORD_VERIFY_FUNCTION"))
            {
                // An UNLIMITED verify function is stored as "NULL", so the enforce flag below
                // comes out false for it, as it does for an explicit NULL.
                if(limit.equals("UNLIMITED"))
                    limit = "NULL";
                profileLimitsAttributes.complFunct = limit;
            }
        }

        // Each flag is true when at least one field of its pair is not Unlimited, ignoring case.
        // For example, expireDays "180" with lockDays "UNLIMITED" gives true, and DEFAULT also
        // counts as not Unlimited. These checks need every compared field to be non-null.
        boolean isChecked = !(profileLimitsAttributes.expireDays.equalsIgnoreCase("Unlimited")) ||
                               !(profileLimitsAttributes.lockDays.equalsIgnoreCase("Unlimited"));
        profileLimitsAttributes.expireChkbox = isChecked;
        
        isChecked = !(profileLimitsAttributes.numPasswords.equalsIgnoreCase("Unlimited")) ||
                              !(profileLimitsAttributes.keepDays.equalsIgnoreCase("Unlimited"));
        profileLimitsAttributes.historyChkbox = isChecked;
        
        isChecked = !(profileLimitsAttributes.complFunct.equalsIgnoreCase("NULL"));
        profileLimitsAttributes.enforceChkbox = isChecked;
        
        isChecked = !(profileLimitsAttributes.lockAfter.equalsIgnoreCase("Unlimited")) || 
                              !(profileLimitsAttributes.lockFor.equalsIgnoreCase("Unlimited"));
        profileLimitsAttributes.lockChkbox = isChecked;
    }
    catch(SQLException e)
    {
        throw new AdminObjectException(e.getMessage());
    }
    finally
    {
        // This runs on success and failure alike, so the cursor and statement are released even
        // when an exception is thrown.
        JDBCUtil.close(stmt, result);
    }

}

}
