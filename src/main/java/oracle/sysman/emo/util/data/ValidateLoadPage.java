/*
 * Checks directories, data files and control files on a target by building short Perl scripts and
 * running each one through the inherited runPerlScript, which returns an ArrayList. The values
 * supplied by the user are passed as script arguments and read through $ARGV, while only NO_DIR
 * and the delimiter are written into the script text. Each check prints status tokens, each ending
 * in OUTPUT_DELIMITER, and the same delimiter is passed to runPerlScript.
 */
package oracle.sysman.emo.util.data;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

/**
* Class used for data movement verification
*/
public class ValidateLoadPage extends DBVerify
{
	/**
	 * Marker that the script recognises with the pattern /NO_DIR/ and treats as an option with no
	 * check to run.
	 */
	private final static String NO_DIR = "NO_DIR";

	/**
	 * Written after every status token printed by the scripts and passed to runPerlScript so the
	 * output can be split on it.
	 */
	private static final String OUTPUT_DELIMITER = ":";

	/**
	 * Each of the bad, discard and log directories, in that order, adds exactly two tokens, so the
	 * output always holds six. A directory where dirExists gives OK adds that and dirPermission's
	 * result. Any other dirExists result is printed and followed by NOK. A skipped directory adds
	 * NOK:NOK:. For example, an empty bad directory followed by discard and log directories that
	 * both pass gives NOK:NOK:OK:OK:OK:OK: when both helpers print OK.
	 */
	public static ArrayList validateOptionsPage (Connection repConn,String targetName,String targetType,String userNm,String psWd,
								  String badDirName, String discardDirName, String logDirName, Locale locale)
	{
	// Options left empty are set to NO_DIR so that the script skips their checks
		if(badDirName == null || badDirName.equals("")){
			badDirName = NO_DIR;
		}
		if(discardDirName == null || discardDirName.equals("")){
			discardDirName = NO_DIR;
		}
		if(logDirName == null || logDirName.equals("")){
			logDirName = NO_DIR;
		}

		// dirExists and dirPermission come from db_common.pl, which Perl finds through the EMDROOT
		// environment variable on the host where the script runs.
		String scriptText = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +

	/*
	* pass in dirName
	*/
			"$badDirName = $ARGV[0];\n" +
			" $discardDirName = $ARGV[1];\n" +
			" $logDirName = $ARGV[2];\n" +

             " if ($badDirName !~ /" + NO_DIR + "/){\n" +
			"   $retVal = dirExists($badDirName);\n" +
		    "   print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"   if($retVal eq \"OK\"){\n" +
			"     $retVal = dirPermission($badDirName);\n" +
			"     print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"   } \n" +
            "   else {\n" +
		    "     print \"NOK" + OUTPUT_DELIMITER + "\";\n"  +
			"   } \n" +
			" } \n" +
            "else {\n" +
		    "print \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n"  +
			" } \n" +
			" if ($discardDirName !~ /" + NO_DIR + "/){\n" +
			"   $retVal = dirExists($discardDirName);\n" +
		    "   print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"   if($retVal eq \"OK\"){\n" +
			"     $retVal = dirPermission($discardDirName);\n" +
			"     print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"   } \n" +
            "   else {\n" +
		    "     print \"NOK" + OUTPUT_DELIMITER + "\";\n"  +
			"   } \n" +
			" } \n" +
            "else {\n" +
		    "print \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n"  +
			" } \n" +
		" if ($logDirName !~ /" + NO_DIR + "/){\n" +
			"   $retVal = dirExists($logDirName);\n" +
		    "   print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"   if($retVal eq \"OK\"){\n" +
			"     $retVal = dirPermission($logDirName);\n" +
			"     print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"   } \n" +
            "   else {\n" +
		    "     print \"NOK" + OUTPUT_DELIMITER + "\";\n"  +
			"   } \n" +
			" } \n" +
            "else {\n" +
		    "  print \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n"  +
			" } \n" +
			"  exit 0;\n";

		// The order must match $ARGV[0], [1] and [2] in the script.
		String[] argArray	= {badDirName,discardDirName,logDirName};
		return runPerlScript(repConn,targetName,targetType,userNm,psWd,scriptText, argArray,OUTPUT_DELIMITER, locale);
	}

	/**
	* Checks for existence of given data file(s)
	*/
	public static ArrayList validateDataFilePage (Connection repConn,String targetName,String targetType,String userNm,String psWd,
												  String dataFileName, Locale locale)
	{
		// filesExist's output is printed as it is and compared with "OK:", so that helper writes
		// its own delimiter. Only an exact match leads to the read-permission check; any other
		// result is followed by NOK:. EMD_PERL_DEBUG writes each result to the debug trace.
		String scriptText = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
	/*
	* pass in data file name(s)
	*/
			"$dataFileName = $ARGV[0];\n" +

	/*
	* check that the file(s) exist and are readable
	*/
			"   $retVal = filesExist($dataFileName);\n" +
			"   print \"$retVal\";\n EMD_PERL_DEBUG(\"validateDataFilePage:filesExist:$retVal\");\n" +
			"   if($retVal eq \"OK" + OUTPUT_DELIMITER+ "\"){\n" +
			"     $retVal = filesReadPermission($dataFileName);\n EMD_PERL_DEBUG(\"validateDataFilePage:filesReadPermission:$retVal\");\n" +
			"     print \"$retVal\";\n" +
			"   } \n" +
            "   else {\n" +
		    "     print \"NOK" + OUTPUT_DELIMITER + "\";\n"  +
			"   } \n" +
			"  exit 0;\n";

		String[] argArray	= {dataFileName};
		return runPerlScript(repConn,targetName,targetType,userNm,psWd,scriptText, argArray,OUTPUT_DELIMITER, locale);
	}
	/**
	* Checks for existence of given control file(s) and for new load program
	*/
	public static ArrayList validateControlFilePage (Connection repConn,String targetName,String targetType,String userNm,String psWd,
												  String controlFileName, String loadExeFile, String oracleHome, String oracleSid, Locale locale)
	{
        // The control-file check has the same exist-then-read shape as the data-file check.
        // fileExecutePermission then always runs, whatever the control-file result was, so the
        // last token in the output is always the load-program check.
        String scriptText = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
	/*
	* pass in control file name(s), load program, oracle home and sid
	*/
		    "$controlFileName = $ARGV[0];\n" +
			"$loadExeFile = $ARGV[1];\n" +
			"$oracleHome = $ARGV[2];\n" +
			"$oracleSid = $ARGV[3];\n" +

	/*
	* check that the file(s) exist and are readable, then check the load program can be executed
	*/
			"   $retVal = filesExist($controlFileName);\n" +
			"   print \"$retVal\";\n EMD_PERL_DEBUG(\"validateControlFilePage:filesExist:$retVal\");\n" +
			"   if($retVal eq \"OK" + OUTPUT_DELIMITER+ "\"){\n" +
			"     $retVal = filesReadPermission($controlFileName);\n" +
			"     print \"$retVal\";\n EMD_PERL_DEBUG(\"validateControlFilePage:filesReadPermission:$retVal\");\n" +
			"   } \n" +
            "   else {\n" +
		    "     print \"NOK" + OUTPUT_DELIMITER + "\";\n"  +
			"   } \n" +

			"  $retVal = fileExecutePermission($loadExeFile, $oracleHome, $oracleSid);\n EMD_PERL_DEBUG(\"validateControlFilePage:fileExecutePermission:$loadExeFile:$retVal\");\n" +
			"  print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"  exit 0;\n";

		// The order must match $ARGV[0] to $ARGV[3] in the script.
		String[] argArray	= {controlFileName,loadExeFile,oracleHome,oracleSid};
		return runPerlScript(repConn,targetName,targetType,userNm,psWd,scriptText, argArray,OUTPUT_DELIMITER, locale);

	}

}
