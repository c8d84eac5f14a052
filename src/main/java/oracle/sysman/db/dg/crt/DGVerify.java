package oracle.sysman.db.dg.crt;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

/**
 * Server side validation
 */
public class DGVerify extends DBVerify 
{

	/**
	 * Validates the user specified configuration files directory location by finding the
	 * nearest existing parent directory and checking its write permission.
	 * @return the script output split on ":".
	 */
	public static ArrayList validateDir(Connection repConn, String targetName, String targetType,
				String username, String password, String location, Locale locale)
	{
		// Prints "<nearest existing dir>:<write permission result>", so the returned list holds
		// the directory first and the permission result second.
		String script = 
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
			"$location = $ARGV[0];\n" +  
      "$existingDir = findNearestExistingParentDir($location);\n" +
      "$retVal = \"$existingDir\";\n" +
      "$retVal .= \":\";\n" +
      "$retVal .= dirWritePermission($existingDir);\n" +
      "print \"$retVal\";\n" +
      "exit 0;\n";
		String[] arguments = {location};
		// Must match the ":" the script puts between its two values.
		String outputDelimeter = ":";
		return runPerlScript(repConn, targetName, targetType, username, password, 
					script, arguments, outputDelimeter, locale);
	}
}
