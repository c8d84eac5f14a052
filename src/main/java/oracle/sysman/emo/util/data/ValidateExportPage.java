package oracle.sysman.emo.util.data;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

/**
* Class used for export verification: checks on the host that the directories of the log
* and export files exist and may be written, and whether the export files exist already.
*/
public class ValidateExportPage extends DBVerify
{
	/**
	 * Separates result tokens in the script output and is passed to runPerlScript so it can split
	 * them.
	 */
	private static final String OUTPUT_DELIMITER = ":";

	/**
	 * Two tokens for the directory: its existence result, then its permission result (NOK when
	 * it does not exist).
	 */
	public static ArrayList validateOptionsPage (Connection repConn,String targetName,String targetType,String userNm,String psWd,
								  String dirName, Locale locale)
	{
		String scriptText = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
			"$dirName = $ARGV[0];\n" +
			"$retVal = dirExists($dirName);\n" +
			"print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"if($retVal eq \"OK\"){\n" +
			"  $retVal = dirPermission($dirName);\n" +
			"  print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"}\n" +
			"else {\n" +
			"  print \"NOK" + OUTPUT_DELIMITER + "\";\n" +
			"}\n" +
			"exit 0;\n";

		String[] argArray = {dirName};
		return runPerlScript(repConn,targetName,targetType,userNm,psWd,scriptText, argArray,OUTPUT_DELIMITER, locale);
	}

	/**
	 * Three tokens for each row, in row order, that has a directory in dirs: the directory's
	 * existence and permission results, then OK when the row's file in files exists already
	 * (NOK when it does not, or the directory is not usable). Rows without a directory give none.
	 */
	public static ArrayList validateFilesPage (Connection repConn,String targetName,String targetType,String userNm,String psWd,
								  HashMap files, HashMap dirs, Locale locale)
	{
		String scriptText = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
			"for ($i = 0; $i < @ARGV; $i += 2) {\n" +
			"  $dirName = $ARGV[$i];\n" +
			"  $fileName = $ARGV[$i + 1];\n" +
			"  $retVal = dirExists($dirName);\n" +
			"  print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"  if($retVal eq \"OK\"){\n" +
			"    $retVal = dirPermission($dirName);\n" +
			"    print \"$retVal" + OUTPUT_DELIMITER + "\";\n" +
			"    print ((-e $fileName) ? \"OK" + OUTPUT_DELIMITER + "\" : \"NOK" + OUTPUT_DELIMITER + "\");\n" +
			"  }\n" +
			"  else {\n" +
			"    print \"NOK" + OUTPUT_DELIMITER + "NOK" + OUTPUT_DELIMITER + "\";\n" +
			"  }\n" +
			"}\n" +
			"exit 0;\n";

		// directory and file of each row that has a directory, in row order
		ArrayList args = new ArrayList();
		for (int j = 0; j < dirs.size(); j++)
		{
			String dir = (String) dirs.get(new Integer(j));
			if (dir != null && !dir.equals(""))
			{
				String file = (String) files.get(new Integer(j));
				args.add(dir);
				args.add(file == null ? "" : file);
			}
		}
		String[] argArray = (String[]) args.toArray(new String[args.size()]);
		return runPerlScript(repConn,targetName,targetType,userNm,psWd,scriptText, argArray,OUTPUT_DELIMITER, locale);
	}
}
