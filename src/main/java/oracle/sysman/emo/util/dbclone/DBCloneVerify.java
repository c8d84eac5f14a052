package oracle.sysman.emo.util.dbclone;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

public class DBCloneVerify extends DBVerify
{
	private static final Category	m_logger		= Category.getInstance("em.jobs.dbclone");

	private static final String	DB_COMMON_PL	= "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
	private static final String	CLONE_UTIL_PL	= "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/clone_util.pl\";\n";
	private static final String	DB_CLONE_PL		= "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dbclone/db_clone.pl\";\n";

	/**
	 * Escapes a value for use inside a double-quoted Perl string literal.
	 * @param value The value to escape.
	 * @param backslashes Whether backslashes are escaped as well (false for values already converted by DBCloneUtil.convertBackslash).
	 */
	private static String quotePerl(String value, boolean backslashes)
	{
		if(value == null)
			return null;
		StringBuffer sb = new StringBuffer(value.length());
		for(int i=0; i<value.length(); i++)
		{
			char c = value.charAt(i);
			if((c == '\\' && backslashes) || c == '"' || c == '$' || c == '@')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}
	
	/**
	 * Checks whether a source database SID specified in the config file matches with the one specified in oratab.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param sid The source database SID that is specified in config file.
	 * @param locale Locale object
	 * @return
	 * <ul>
	 * <li> Exit Code - 0 means sid matched correctly and 1 means it does not matches.</li>
	 * <li> Failure Message - Specifies the exit code corresponding message.</li>
	 * </ul>
	 */
	public static ArrayList verifySidWithOratab(Connection repConn, String targetName, String targetType,
		String username, String password, String sid, Locale locale)
	{		
		String sScript = CLONE_UTIL_PL                   +
	    "$sid = $ARGV[0];\n"                             +
        "$retVal = oratabCheck($sid);\n"                 +
        "print \"$retVal\";\n"                           +
        "exit 0;\n"                                       ;

        String[] sArgs = null;
        sArgs = new String[1];
        
        sArgs[0] = sid;
        
        String sDelim = null;
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Checks whether a source database SID really exists or not by checking the running processes on cloning server.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param sid The source database SID that is specified in config file.
	 * @param locale Locale object
	 * @return
	 * <ul>
	 * <li> Exit Code - 0 means sid really exists and 1 means it does not exists.</li>
	 * <li> Failure Message - Specifies the exit code corresponding message.</li>
	 * </ul>
	 */
	public static ArrayList verifySidWithProcess(Connection repConn, String targetName, String targetType,
		String username, String password, String sid, Locale locale)
	{		
		String sScript = CLONE_UTIL_PL                   +
	    "$sid = $ARGV[0];\n"                             +
        "$retVal = instanceCheck($sid);\n"               +
        "print \"$retVal\";\n"                           +
        "exit 0;\n"                                       ;

        String[] sArgs = null;
        sArgs = new String[1];
        
        sArgs[0] = sid;
        
        String sDelim = null;
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Checks whether a source database SID specified in the config file matches with the one specified in oratab. 
	 * If it matches then checks othe issues as specified in the retVal.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param sid The source database SID that is specified in config file.
	 * @param oracleHome Oracle home of the source database.
	 * @param locale Locale object
	 * @return
	 * <ul>
	 * <li> Exit Code - 0 means sid matched correctly and 1 means it does not matches.</li>
	 * <li> Failure Message - Specifies the exit code corresponding message.</li>
	 * </ul>
	 */
	public static ArrayList verifySid(Connection repConn, String targetName, String targetType,
		String username, String password, String sid, String oracleHome, Locale locale)
	{		
		String sScript = CLONE_UTIL_PL                                                                   +
		"$sid = $ARGV[0];\n"                                                                             +
		"$oracleHome = $ARGV[1];\n"                                                                      +
		"$user = $ARGV[2];\n"                                                                            +
        "$retVal = instanceCheck($sid, $oracleHome);\n"                                                  +
        "$retVal .= \"###\";\n"                                                                          +
        "$retVal .= oratabCheck($sid);\n"                                                                +
        "$retVal .= \"###\";\n"                                                                          +
        "$retVal .= initoraSpfileCheck($oracleHome, $sid);\n"                                            +
        "$retVal .= \"###\";\n"                                                                          +
        "$retVal .= isOwnerOfOracleExecutable($user, $oracleHome);\n"                                    +
        "$retVal .= \"###\";\n"                                                                          +
        "$tns = getTNS_ADMIN($oracleHome);\n"                                                            +
        "if($tns eq \"\"){\n"                                                                            +
        "  $retVal .= \" \";\n"                                                                          +
        "}\nelse {\n"                                                                                    +
        "  $retVal .= $tns;\n"                                                                           +
        "}\n"                                                                                            +
        "$retVal .= \"###\";\n"                                                                          +
        "$orab = getORACLE_BASE();\n"                                                                    +
        "if($orab eq \"\"){\n"                                                                           +
        "  $retVal .= \" \";\n"                                                                          +
        "}\nelse {\n"                                                                                    +
        "  $retVal .= $orab;\n"                                                                          +
        "}\n"                                                                                            +
        "print \"$retVal\";\n"                                                                           +
        "exit 0;\n"                                                                                       ;

        String[] sArgs = null;
        sArgs = new String[3];
        
        sArgs[0] = sid;
        sArgs[1] = oracleHome;
        sArgs[2] = username;
        
        String sDelim = "###";
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	
	/**
	 * Creates a zero size file in the given directory.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the operation need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param dir Directory in which the file is created.
	 * @param locale Locale object
	 */
	public static ArrayList createEmptyFile(Connection repConn, String targetName, String targetType,
		String username, String password, String dir, Locale locale)
	{		
		String sScript = CLONE_UTIL_PL                   +
	    "$dir = $ARGV[0];\n"                             +
        "$retVal = createZeroSizeFile($dir);\n"          +
        "print \"$retVal\";\n"                           +
        "exit 0;\n"                                       ;

        String[] sArgs = null;
        sArgs = new String[1];
        
        sArgs[0] = dir;
        
        String sDelim = null;
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Removes a given file.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param fileName name of the file to be removed.
	 * @param locale Locale object
	 * @return
	 * <ul>
	 * <li> Exit Code - 0 means file removed correctly and 1 if failed to remove file.</li>
	 * <li> Failure Message - Specifies the exit code corresponding message.</li>
	 * </ul>
	 */
	public static ArrayList removeFile(Connection repConn, String targetName, String targetType,
			String username, String password, String fileName, Locale locale)
	{		
		String sScript = DB_COMMON_PL                   +
		"$fileName = $ARGV[0];\n"                       +
        "removeFile($fileName);\n"                      +
        "exit 0;\n"                                      ;

        String[] sArgs = null;
        sArgs = new String[1];
        
        sArgs[0] = fileName;
        
        String sDelim = null;
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	public static ArrayList ftpGet(Connection repConn, String srcTargetName, String srcTargetType,
		String srcUsername, String srcPassword, String destTargetName, String destTargetType,
		String destUsername, String destPassword,
		String srcFile, String destFile, Locale locale)
	{		
		String sScript = DB_CLONE_PL                                                                   	+
		"$srcTargetName = $ARGV[0];\n"                                                                 	+
		"$srcUsername = $ARGV[1];\n"                                                                   	+
		"$srcPassword = \"" + quotePerl(srcPassword, true) + "\";\n"                                   	+
        "$srcFile = $ARGV[2];\n"                                                                       	+
        "$destFile = $ARGV[3];\n"                                                                      	+
        "$format = $ARGV[4];\n"                                                                        	+
        "mkdir(getDirname($destFile));\n"                                                              	+
        "my $hideOutput = \"\";\n"                                                                     	+
        "ftpGet($srcTargetName, $srcUsername, $srcPassword, $srcFile, $destFile, $format, $hideOutput);\n" +
        "my $retVal = filesExist($destFile);\n"                                                        	+
        "my @retVals = split /:/, $retVal;\n"                                                          	+
        "$retVal = $retVals[0];\n"                                                                     	+
        "removeFile($destFile);\n"                                                                     	+
        "print \"ftpGet:\";\n"                                                                         	+
        "print \"$retVal\";\n"                                                                         	+
        "exit 0;\n"                                                                                  	;

        String[] sArgs = null;
        sArgs = new String[5];
        
        sArgs[0] = srcTargetName;
        sArgs[1] = srcUsername;
        sArgs[2] = srcFile;
        sArgs[3] = destFile;
        sArgs[4] = "binary";
        
        String sDelim = null;
        
        return runPerlScript(repConn, destTargetName, destTargetType,
        	destUsername, destPassword, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Check all the options for a new backup set location.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param location which stands for either staging location or backup location.
	 * @param subDirPath Subdirectory path.
	 * @param locale Locale object.
	 * @param oracleHome Oracle home whose executable ownership is checked.
	 * @return
	 * <ul>
	 * <li>Exit Code - 0 means all the checks are passed successfully. 1 Means failed.</li>
	 * <li>Failure Message - Specifies the corresponding error.</li>
	 * </ul>
	 */
	public static ArrayList verifySrcOptionsForNewBS(Connection repConn, String targetName, String targetType,
		String username, String password, String location, String subDirPath, Locale locale, String oracleHome)
	{		
		String sScript = CLONE_UTIL_PL                                                         +
		"$location = $ARGV[0];\n"                                                              +
		"$subDirPath = $ARGV[1];\n"                                                            +
		"$user = $ARGV[2];\n"                                                                  +
		"$oracleHome = $ARGV[3];\n"                                                            +
		"$existingDir = findNearestExistingParentDir($location);\n"                            +
        "$retVal = \"$existingDir\";\n"                                                        +
        "$retVal .= \"###\";\n"                                                                +
        "if(($existingDir eq \"\") || ($existingDir eq \".\")){\n"                             +
        "  $retVal = \"###\";\n"                                                               +
        "  print \"$retVal\";\n"                                                               +
        "  exit 0;\n"                                                                          +
        "}\n"                                                                                  +
        "$retVal .= dirWritePermission($existingDir);\n"                                       +
        "$retVal .= \"###\";\n"                                                                +
        "$retVal .= getFreeSpace($existingDir);\n"                                             +
        "$retVal .= \"###\";\n"                                                                +
        "$retVal .= getUniqueDirName($subDirPath);\n"                                          +
        "$retVal .= \"###\";\n"                                                                +
        "$retVal .= isDBAMember($user);\n"                                                     +
        "$retVal .= \"###\";\n"                                                                +
        "$retVal .= isOwnerOfOracleExecutable($user, $oracleHome);\n"                          +
        "$retVal .= \"###\";\n"                                                                +
        "print \"$retVal\";\n"                                                                 +
        "exit 0;\n"                                                                            ;

        String[] sArgs = null;
        sArgs = new String[4];
        
        sArgs[0] = location;
        sArgs[1] = subDirPath;
        sArgs[2] = username;
        sArgs[3] = oracleHome;
        
        String sDelim = "###";
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Checks all the options for a existing backup set location.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param location which stands for either staging location or backup location.
	 * @param filePath Name of the file for which the location folder info has to be collected.
	 * @param locale Locale object.
	 * @return
	 * <ul>
	 * <li>Exit Code - 0 means all the checks are passed successfully. 1 Means failed.</li>
	 * <li>Failure Message - Specifies the corresponding error.</li>
	 * </ul>
	 */
	public static ArrayList verifySrcOptionsForExistBS(Connection repConn, String targetName, String targetType,
		String username, String password, String location, String filePath, Locale locale)
	{		
		String sScript = CLONE_UTIL_PL                           +
		"$location = $ARGV[0];\n"                                +
		"$filePath = $ARGV[1];\n"                                +
		"$retVal = dirExists($location);\n"                      +
        "$retVal .= \":\";\n"                                    +
        "if($retVal eq \"NOK:\"){\n"                             +
        "  print \"$retVal\";\n"                                 +
        "  exit 0;\n"                                            +
        "}\n"                                                    +
        "$retVal .= dirReadPermission($location);\n"             +
        "$retVal .= \":\";\n"                                    +
        "$retVal .= filesExist($filePath);\n"                    +
        "print \"$retVal\";\n"                                   +
        "exit 0;\n"                                               ;

        String[] sArgs = null;
        sArgs = new String[2];
        
        sArgs[0] = location;
        sArgs[1] = filePath;
        
        String sDelim = ":";
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Checks whether a given directory is writable by dbusername or not
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username
	 * @param password
	 * @param location Directory whose write persmission need to be checked.
	 * @param filePath first component of this value checks whether filePath is a file or a directory, if file then No else Yes.
	 * @param locale
	 * @return
	 * <ul>
	 * <li>Exit Code - 0 means all the checks are passed successfully. 1 Means failed.</li>
	 * <li>Failure Message - Specifies the corresponding error.</li>
	 * </ul>
	 */
	public static ArrayList verifyArchivingPage(Connection repConn, String targetName, String targetType,
		String username, String password, String location, String filePath, Locale locale)
	{		
		String sScript = CLONE_UTIL_PL                           +
		"$location = $ARGV[0];\n"                                +
		"$filePath = $ARGV[1];\n"                                +
		"$retVal = dirExists($location);\n"                      +
        "$retVal .= \":\";\n"                                    +
        "if($retVal eq \"NOK:\"){\n"                             +
        "  print \"$retVal\";\n"                                 +
        "  exit 0;\n"                                            +
        "}\n"                                                    +
        "$retVal .= dirWritePermission($location);\n"            +
        "$retVal .= \":\";\n"                                    +
        "if($filePath eq \"\"){\n"                               +
        "  print \"$retVal\";\n"                                 +
        "  exit 0;\n"                                            +
        "}\n"                                                    +
        "$retVal .= filesExist($filePath);\n"                    +
        "$retVal .= dirPermission($filePath);\n"                 +
        "$retVal .= \":\";\n"                                    +
        "print \"$retVal\";\n"                                   +
        "exit 0;\n"                                               ;

        String[] sArgs = null;
        sArgs = new String[2];
        
        sArgs[0] = location;
        sArgs[1] = filePath;
        
        String sDelim = ":";
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Checks first whether backup set location or staging location is valid writable directory and
	 * then checks whether the given files are valid and readeble.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username
	 * @param password
	 * @param location Staging location or backup set location
	 * @param filePathes Files to check, joined with ':::' for the script. This may contain directories as well.
	 * @param locale
	 * @return
	 * <ul>
	 * <li> Exit Code - 0 means success and 1 means failure.</li>
	 * <li> Failure Message in case of failure</li>
	 * </ul>
	 */
	public static ArrayList verifyNetConfigFileLocation(Connection repConn, String targetName, String targetType,
		String username, String password, String location, String[] filePathes, Locale locale)
	{		
		StringBuffer tmpBuffer = new StringBuffer();
		for(int i=0; i<filePathes.length; i++)
		{
			tmpBuffer.append(filePathes[i].trim());
			tmpBuffer.append(":::");
		}
		String fileNames = DBCloneUtil.convertBackslash(tmpBuffer.toString());
		
		String sScript = CLONE_UTIL_PL                           		  +
		"$fileNames = \"" + quotePerl(fileNames, false) + "\";\n"        +
		"$location = $ARGV[0];\n"                                         +
		"$retVal = dirExists($location);\n"                               +
        "$retVal .= \":\";\n"                                             +
        "if($retVal eq \"NOK:\"){\n"                                      +
        "  print \"$retVal\";\n"                                          +
        "  exit 0;\n"                                                     +
        "}\n"                                                             +
        "$retVal .= dirWritePermission($location);\n"                     +
        "$retVal .= \":\";\n"                                             +
        "$retVal .= filesExist($fileNames);\n"                            +
        "$retVal .= dirsPermission($fileNames);\n"                        +
        "$retVal .= \":\";\n"                                             +
        "print \"$retVal\";\n"                                            +
        "exit 0;\n"                                                        ;

        String[] sArgs = null;
        sArgs = new String[1];
        
        sArgs[0] = location;
        
        String sDelim = ":";
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/**
	 * Checks whether one or more files are existing and readable.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param fileNames Full qualified file names.
	 * @param locale Locale object
	 * @return
	 * <ul>
	 * <li> Exit Code - 0 means success and 1 means failure.</li>
	 * <li> Failure Message in case of failure</li>
	 * </ul>
	 */
	public static ArrayList filesValidated(Connection repConn, String targetName, String targetType,
		String username, String password, String[] fileNames, Locale locale)
	{		
		StringBuffer tmpBuffer = new StringBuffer();
		for(int i=0; i<fileNames.length; i++)
		{
			tmpBuffer.append(fileNames[i].trim());
			tmpBuffer.append(":::");
		}
		String fileName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
		
		String sScript = CLONE_UTIL_PL                             +
		"my $fileName = \"" + quotePerl(fileName, false) + "\";\n" +
	    "my $retVal = filesChecking($fileName);\n"                 +
        "print \"$retVal\";\n"                            +
        "exit 0;\n"                                       ;

        String[] sArgs = null;
        
        String sDelim = ":";
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	/* Note: It is assumed that filesValidated is invoked prior to this so that file existance and readability is verifieed */
	/**
	 * Checks whether one or more files are existing and readable and also checks whether the size of these 
	 * files are equaivalent or Not.
	 * @see {@link #runPerlScript(Connection, String, String, String, String, String, Object, String, Locale)}
	 * @param repConn A Repository Connection object
	 * @param targetName Target on which the verification need to be done
	 * @param targetType Target Type
	 * @param username HostUser i.e. either oracle or root (Not operating system user).
	 * @param password HostCreds
	 * @param fileNames Full qualified file names whose size need to be compared.
	 * @param fileSizes File sizes of the files specified in fileNames argument.
	 * @param locale Locale object
	 * @return
	 * <ul>
	 * <li> Exit Code - 0 means success and 1 means failure.</li>
	 * <li> Failure Message in case of failure</li>
	 * </ul>
	 */
	public static ArrayList filesSizeChecking(Connection repConn, String targetName, String targetType,
		String username, String password, String[] fileNames, String[] fileSizes, Locale locale)
	{		
		StringBuffer tmpBuffer = new StringBuffer();
		for(int i=0; i<fileNames.length; i++)
		{
			tmpBuffer.append(fileNames[i].trim());
			tmpBuffer.append(":::");
		}
		String fileName = DBCloneUtil.convertBackslash(tmpBuffer.toString());
		
		tmpBuffer = new StringBuffer();
		for(int i=0; i<fileSizes.length; i++)
		{
			tmpBuffer.append(fileSizes[i].trim());
			tmpBuffer.append(":::");
		}
		String fileSize = tmpBuffer.toString();
		
		String sScript = CLONE_UTIL_PL                             +
		"my $fileName = \"" + quotePerl(fileName, false) + "\";\n" +
		"my $fileSize = \"" + quotePerl(fileSize, true) + "\";\n"  +
	    "my $retVal = filesSizeChecking($fileName, $fileSize);\n"  +
        "print \"$retVal\";\n"                           		    +
        "exit 0;\n"                                      		     ;

        String[] sArgs = null;
        
        String sDelim = "###";
        
        return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);  
	}
	
	public static String getFileFromEMD(Connection repConn, String targetName, String targetType, 
		String hostUsername, String hostPassword, String EMDFilePath, 
		String EMFileName, String EMFileType, Locale locale) throws Exception
	{
		if(repConn == null)
		{
			m_logger.error("DBCloneVerify.getFileFromEMD(): No repository connection!");
			throw new Exception(getMessage(locale, "ERR_NOREPCON"));
		}

		if(targetName == null || targetType == null)
		{
			m_logger.error("DBCloneVerify.getFileFromEMD(): No target specified!");
			throw new Exception(getMessage(locale, "ERR_NOTARGET"));
		}

		InputStream inputStream = null;
		FileWriter fileWriter = null;
		InputStreamReader inputStreamReader = null;
		File file = null;
		String filePath = null;
		try
		{
			if(m_logger.isDebugEnabled())
				m_logger.debug("DBCloneVerify.getFileFromEMD(): EMDFilePath on Destination: " +
					EMDFilePath);
			
			EMDClient client = createRemoteEMDClient(repConn, targetName, targetType);
			if(client == null)
			{
				m_logger.error("DBCloneVerify.getFileFromEMD(): Null EMDClient!");
				throw new Exception(getMessage(locale, "ERR_NOCLIENT"));
			}
			
			inputStream = client.remoteGet(hostUsername, hostPassword, EMDFilePath);
			file = File.createTempFile(EMFileName, EMFileType);
			filePath = file.getAbsolutePath();
			if(m_logger.isDebugEnabled())
				m_logger.debug("DBCloneVerify.getFileFromEMD(): " + filePath + " created.");
			
			fileWriter = new FileWriter(file);
			inputStreamReader = new InputStreamReader(inputStream);

			char buffer[] = new char[32768];
			int bytesRead = 0;
			while((bytesRead = inputStreamReader.read(buffer, 0, buffer.length)) >= 0) 
			{
				fileWriter.write(buffer, 0, bytesRead);
				fileWriter.flush();
			}
		}
		catch(Exception e) 
		{
			m_logger.error("DBCloneVerify.getFileFromEMD(): Exception: " + EMDFilePath + ": " + e.toString());
			throw new Exception(EMDFilePath + ": " + e.toString());
		}
		finally 
		{
			try 
			{
				if(fileWriter != null)
					fileWriter.close();

				if(inputStream != null)
					inputStream.close();
			}
			catch(Exception e) 
			{
				m_logger.error("DBCloneVerify.getFileFromEMD(): Finally Exception: " + e.toString());
			}
		}
		return filePath;
	}
	
	public static void putFileToEMD(Connection repConn, String targetName, String targetType, 
		String hostUsername, String hostPassword, String file, String EMDFilePath, Locale locale) 
		throws Exception
	{
		if(repConn == null)
		{
			m_logger.error("DBCloneVerify.putFileToEMD(): No repository connection!");
			throw new Exception(getMessage(locale, "ERR_NOREPCON"));
		}

		if(targetName == null || targetType == null)
		{
			m_logger.error("DBCloneVerify.putFileToEMD(): No target specified!");
			throw new Exception(getMessage(locale, "ERR_NOTARGET"));
		}

		InputStream inputStream = null;
		BufferedReader inputStreamReader = null;
		try
		{
			if(m_logger.isDebugEnabled())
				m_logger.debug("DBCloneVerify.putFileToEMD(): EMDFilePath on Destination: " +
					EMDFilePath);

			EMDClient client = createRemoteEMDClient(repConn, targetName, targetType);
			if(client == null)
			{
				m_logger.error("DBCloneVerify.putFileToEMD(): Null EMDClient!");
				throw new Exception(getMessage(locale, "ERR_NOCLIENT"));
			}

			inputStream = client.remotePut(hostUsername, hostPassword, file, EMDFilePath);
			inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));

			String tmpOutput;
			while((tmpOutput = inputStreamReader.readLine()) != null)
			{
				// read the remote output to its end
			}
		}
		catch(Exception e) 
		{
			m_logger.error("DBCloneVerify.putFileToEMD(): Exception: " + e.toString());
			throw e;
		}
		finally 
		{
			try 
			{
				if(inputStream != null)
					inputStream.close();
			}
			catch(Exception e) 
			{
				m_logger.error("DBCloneVerify.putFileToEMD(): Finally Exception: " + e.toString());
			}
		}
	}
	
	public static ArrayList checkAndSwitchLogMode(Connection repConn, String targetName, 
		String targetType, String username, String password, String OracleHome, 
		String OracleSid, String sourceDBUsername, String sourceDBPassword, 
		String srcline, String pfileName, InitParamAttributes initParam, Locale locale)
	{	
		ArrayList params = new ArrayList();
		EMDClient client = null;
		RemoteOperationResult result = null;
		String command = null;
		String[] args = null;
		String datafileNum = "";
		ArrayList mSeqNums = new ArrayList();
		String errMsg = null;
		String severity = null;
		int exitVal = 0;
		String pfileFullName = ":::";
		String modifedParams = ":::";
		String modifedValues = ":::";

		if (pfileName != null  && !pfileName.equals("")){
			pfileFullName = pfileName;
		}
		if (initParam != null){
			modifedParams = initParam.getModifiedInitParametersNames();
			modifedValues = initParam.getModifiedInitParametersValues();
			if (modifedParams.equals(""))
				modifedParams = ":::";
			if (modifedValues.equals(""))
				modifedValues = ":::";
		}

		if(repConn == null)
		{
			return errBundle(4097, "error", getMessage(locale, "ERR_NOREPCON"));
		}

		if(targetName == null || targetType == null)
		{
			return errBundle(4097, "error", getMessage(locale, "ERR_NOTARGET"));
		}
		String stdin = DB_CLONE_PL                                +
		"$oracle_home = $ARGV[0]; \n"                             +
		"$oracle_sid = $ARGV[1]; \n"                              +
		"$sourceDBUserName = $ARGV[2]; \n"                        +
		"$sourceDBPassword = \"" + quotePerl(sourceDBPassword, true)  + "\";\n"    +
		"set_env($oracle_home, $oracle_sid); \n"                  +
		srcline +
		"checkAndSwitchLogMode($ARGV[3], $ARGV[4], $ARGV[5]); \n" +
		"exit 0;\n"; 

		
		if (exitVal == 0) {
			try
			{
				client = createRemoteEMDClient(repConn, targetName, targetType);
			}
			catch(SQLException e)
			{
				return errBundle(4097, "error", e.getMessage());
			}
			
			if(client == null)
			{
				return errBundle(4097, "error", getMessage(locale, "ERR_NOCLIENT"));
			}
			
			command = "%perlbin%/perl";
			args = new String[7];
			args[0] = "-";
			args[1] = OracleHome;
			args[2] = OracleSid;
			args[3] = sourceDBUsername;
			args[4] = pfileFullName;
			args[5] = modifedParams;
			args[6] = modifedValues;

			result = remoteOp(client, username, password, command, args, stdin, locale);
			exitVal = result.getExitVal();
			
			if(exitVal != 0)
			{
				errMsg = result.getOutput();
				return errBundle(exitVal, "error", errMsg);
			}

			String output = result.getOutput();
			if(m_logger.isDebugEnabled())
				m_logger.debug("DBCloneObject.checkAndSwitchLogMode(): Output: " + output + "\n");

		}
		params.add(new Integer(exitVal).toString());
		params.add((severity == null) ? "": severity);
		params.add((errMsg == null) ? "": errMsg);
		return params;
	}

	public static ArrayList getMaxLogSequenceNum(Connection repConn, String targetName,
		String targetType, String username, String password, String OracleHome, 
		String OracleSid, String sourceDBUsername, String sourceDBPassword,
		String srcline, Locale locale)
	{	
		ArrayList params = new ArrayList();
		EMDClient client = null;
		RemoteOperationResult result = null;
		String command = null;
		String[] args = null;
		String errMsg = null;
		String severity = null;
		int exitVal = 0;
		String maxSeq = null;
		String spfile = "";

		if(repConn == null)
		{
			return errBundle(4097, "error", getMessage(locale, "ERR_NOREPCON"));
		}

		if(targetName == null || targetType == null)
		{
			return errBundle(4097, "error", getMessage(locale, "ERR_NOTARGET"));
		}
		String stdin = DB_CLONE_PL                                +
		"$oracle_home = $ARGV[0]; \n"                             +
		"$oracle_sid = $ARGV[1]; \n"                              +
		"$sourceDBUserName = $ARGV[2]; \n"                        +
		"$sourceDBPassword = \"" + quotePerl(sourceDBPassword, true)  + "\";\n"    +
		"set_env($oracle_home, $oracle_sid); \n"                  +
		srcline +
		"getMaxSeqNum(); \n" +
		"exit 0;\n"; 

		
		if (exitVal == 0) {
			try
			{
				client = createRemoteEMDClient(repConn, targetName, targetType);
			}
			catch(SQLException e)
			{
				return errBundle(4097, "error", e.getMessage());
			}
			
			if(client == null)
			{
				return errBundle(4097, "error", getMessage(locale, "ERR_NOCLIENT"));
			}
			
			command = "%perlbin%/perl";
			args = new String[4];
			args[0] = "-";
			args[1] = OracleHome;
			args[2] = OracleSid;
			args[3] = sourceDBUsername;

			result = remoteOp(client, username, password, command, args, stdin, locale);
			exitVal = result.getExitVal();
			
			if(exitVal != 0)
			{
				errMsg = result.getOutput();
				return errBundle(exitVal, "error", errMsg);
			}

			String output = result.getOutput();
			if(m_logger.isDebugEnabled())
			{
				m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): output START: " + output);
				m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): output END");
			}
			StringTokenizer st = new StringTokenizer(output, "\n");
			if (st.hasMoreTokens())
			{
				maxSeq = st.nextToken().substring(9).trim();
			}
			if (st.hasMoreTokens())
			{
				spfile = st.nextToken().substring(8).trim();
			}
		}
		params.add(new Integer(exitVal).toString());
		params.add((severity == null) ? "": severity);
		params.add((errMsg == null) ? "": errMsg);
		params.add(maxSeq);
		params.add(spfile);
		return params;
	}
	
	public static ArrayList startLsnr(Connection repConn, String targetName,
		String targetType, String username, String password, String OracleHome, 
		String OracleSid, String listenername, String listenerfile, Locale locale)
	{	
		ArrayList params = new ArrayList();
		EMDClient client = null;
		RemoteOperationResult result = null;
		String command = null;
		String[] args = null;
		String errMsg = null;
		String severity = null;
		int exitVal = 0;

		String stdin = DB_CLONE_PL                              +
		"$oracle_home = $ARGV[0]; \n"                             +
		"$oracle_sid = $ARGV[1]; \n"                              +
		"$listenerName = $ARGV[2]; \n"                        +
		"$listenerFile = $ARGV[3]; \n"    +
		"set_env($oracle_home, $oracle_sid); \n"                  +
		"startLsnr($listenerName, $listenerFile); \n" +
		"exit 0;\n"; 

		
		if (exitVal == 0) {
			try
			{
				client = createRemoteEMDClient(repConn, targetName, targetType);
			}
			catch(SQLException e)
			{
				return errBundle(4097, "error", e.getMessage());
			}
			
			if(client == null)
			{
				return errBundle(4097, "error", getMessage(locale, "ERR_NOCLIENT"));
			}
			
			command = "%perlbin%/perl";
			args = new String[5];
			args[0] = "-";
			args[1] = OracleHome;
			args[2] = OracleSid;
			args[3] = listenername;
			args[4] = listenerfile;

			result = remoteOp(client, username, password, command, args, stdin, locale);
			exitVal = result.getExitVal();
			if(m_logger.isDebugEnabled())
				m_logger.debug("DBCloneObject.startLsnr(): args: " + 
					args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
			
			if(exitVal != 0)
			{
				errMsg = result.getOutput();
				return errBundle(exitVal, "error", errMsg);
			}
		}
		params.add(new Integer(exitVal).toString());
		params.add((severity == null) ? "": severity);
		params.add((errMsg == null) ? "": errMsg);
		return params;
	}

	public static ArrayList getMaxInfo(Connection repConn, String targetName,
		String targetType, String username, String password, String OracleHome, 
		String OracleSid, String sourceDBUsername, String sourceDBPassword,
		String srcline, Locale locale)
	{	
		ArrayList params = new ArrayList();
		EMDClient client = null;
		RemoteOperationResult result = null;
		String command = null;
		String[] args = null;
		String errMsg = null;
		String severity = null;
		int exitVal = 0;
		String mlogf = null;
		String mlogm = null;
		String mdatf = null;
		String minst = null;
		String mlogh = null;
		String chset = null;
		
		String stdin = DB_CLONE_PL                                +
		"$oracle_home = $ARGV[0]; \n"                             +
		"$oracle_sid = $ARGV[1]; \n"                              +
		"$sourceDBUserName = $ARGV[2]; \n"                        +
		"$sourceDBPassword = \"" + quotePerl(sourceDBPassword, true)  + "\";\n"    +
		"set_env($oracle_home, $oracle_sid); \n"                  +
		srcline +
		"getMaxInfo(); \n" +
		"exit 0;\n"; 

		
		if (exitVal == 0) {
			try
			{
				client = createRemoteEMDClient(repConn, targetName, targetType);
			}
			catch(SQLException e)
			{
				return errBundle(4097, "error", e.getMessage());
			}
			
			if(client == null)
			{
				return errBundle(4097, "error", getMessage(locale, "ERR_NOCLIENT"));
			}
			
			command = "%perlbin%/perl";
			args = new String[4];
			args[0] = "-";
			args[1] = OracleHome;
			args[2] = OracleSid;
			args[3] = sourceDBUsername;

			result = remoteOp(client, username, password, command, args, stdin, locale);
			exitVal = result.getExitVal();
			if(m_logger.isDebugEnabled())
				m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): args: " + 
					args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
			
			if(exitVal != 0)
			{
				errMsg = result.getOutput();
				return errBundle(exitVal, "error", errMsg);
			}

			String output = result.getOutput();
			if(m_logger.isDebugEnabled())
				m_logger.debug("DBCloneObject.getMaxLogSequenceNum(): output: " + output);
        	StringTokenizer st = new StringTokenizer(output, "\n");
			if (st.hasMoreTokens())
			{
				mlogf = st.nextToken().substring(7).trim();
			}
			if (st.hasMoreTokens())
			{
				mlogm = st.nextToken().substring(7).trim();
			}
			if (st.hasMoreTokens())
			{
				mdatf = st.nextToken().substring(7).trim();
			}
			if (st.hasMoreTokens())
			{
				minst = st.nextToken().substring(7).trim();
			}
			if (st.hasMoreTokens())
			{
				mlogh = st.nextToken().substring(7).trim();
			}
			if (st.hasMoreTokens())
			{
				chset = st.nextToken().substring(7).trim();
			}			
		}
		params.add(new Integer(exitVal).toString());
		params.add((severity == null) ? "": severity);
		params.add((errMsg == null) ? "": errMsg);
		params.add(mlogf);
		params.add(mlogm);
		params.add(mdatf);
		params.add(minst);
		params.add(mlogh);
		params.add(chset);
		return params;
	}

  public static ArrayList backupNetworkConfigFiles(Connection repConn, String targetName, String targetType,
    String username, String password, String listenerFile, String listenerBk, String tnsnamesFile, 
    String tnsnamesBk, String sqlnetFile, Locale locale)
  {
    ArrayList params = new ArrayList();
    EMDClient client = null;
    RemoteOperationResult result = null;
    String command = null;
    String[] args = null;

    String datafileNum = "";
    ArrayList mSeqNums = new ArrayList();
    String errMsg = null;
    String severity = null;
    int exitVal = 0;
    if(repConn == null)
    {
      return errBundle(4097, "error", getMessage(locale, "ERR_NOREPCON"));
    }

    if(targetName == null || targetType == null)
    {
      return errBundle(4097, "error", getMessage(locale, "ERR_NOTARGET"));
    }
    String stdin =  CLONE_UTIL_PL                          +
      "$listenerFile = $ARGV[0]; \n"                     +
      "$listenerBk = $ARGV[1]; \n"                       +
      "$tnsnamesFile = $ARGV[2]; \n"                     +
      "$tnsnamesBk = $ARGV[3]; \n"                       +
      "$sqlnetFile = $ARGV[4]; \n"                       +
      "backupNetConfigFiles($listenerFile, $listenerBk, $tnsnamesFile, $tnsnamesBk, $sqlnetFile);\n" + 
      "`$exit`;\n"; 


    if (exitVal == 0) {
      try
      {
        client = createRemoteEMDClient(repConn, targetName, targetType);
      }
      catch(SQLException e)
      {
        return errBundle(4097, "error", e.getMessage());
      }

      if(client == null)
      {
        return errBundle(4097, "error", getMessage(locale, "ERR_NOCLIENT"));
      }

      command = "%perlbin%/perl";
      args = new String[6];
      args[0] = "-";
      args[1] = listenerFile;
      args[2] = listenerBk;
      args[3] = tnsnamesFile;
      args[4] = tnsnamesBk;
      args[5] = sqlnetFile;

      result = remoteOp(client, username, password, command, args, stdin, locale);
      exitVal = result.getExitVal();

      if(exitVal != 0)
      {
        errMsg = result.getOutput();
        return errBundle(exitVal, "error", errMsg);
      }
    }
    params.add(new Integer(exitVal).toString());
    params.add((severity == null) ? "": severity);
    params.add((errMsg == null) ? "": errMsg);
    return params;
  }
  
  
  
  
  /**
   * Gets a unused port number on the oracle box
   * 
   * @param repConn A Repository Connection object
   * @param targetName Target on which the operation need to be performed
   * @param targetType Target Type
   * @param username HostUser i.e. either oracle or root (Not operating system user).
   * @param password HostCreds
   * @param locale Locale object
   * @return
   * <ul>
   * If the call was successfull
   * <li> index 0 equals to the integer 0</li>
   * <li> index 1 equals to the unused port number as a string</li>
   * </ul>
   */
  public static ArrayList getFreePort(Connection repConn, String targetName, String targetType,
                                              String username, String password, Locale locale)
  {   
    String sScript = CLONE_UTIL_PL                         +
                     "$retVal = getFreePort();\n"          +
                     "print \"$retVal\";\n"                +
                     "exit 0;\n"                            ; 

    String[] sArgs = null;
    String sDelim = null;

    return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);
  }

  /**
   * Get the Files readability and dirs permission
   * 
   * @param repConn A Repository Connection object
   * @param targetName Target on which the verification need to be done
   * @param targetType Target Type
   * @param username HostUser i.e. either oracle or root (Not operating system user).
   * @param password HostCreds
   * @param fileNames1 Files that need to check for readability
   * @param fileNames2 Directories that need to check for permission
   * @param locale Locale object
   * @return
   * <ul>
   * <li> Exit Code - 0 means success and 1 means failure.</li>
   * <li> Failure Message in case of failure</li>
   * </ul>
   */
  public static ArrayList filesPermissonCheck(Connection repConn, String targetName, String targetType,
                                              String username, String password, String[] fileNames1, 
                                              String[] fileNames2, Locale locale)
  {   
    StringBuffer tmpBuffer = new StringBuffer();
    for(int i=0; i< fileNames1.length; i++)
    {
      tmpBuffer.append(fileNames1[i].trim());
      tmpBuffer.append(":::");
    }
    String fileName1 = DBCloneUtil.convertBackslash(tmpBuffer.toString());
    tmpBuffer = new StringBuffer();
    for(int i=0; i< fileNames2.length; i++)
    {
      tmpBuffer.append(fileNames2[i].trim());
      tmpBuffer.append(":::");
    }
    String fileName2 = DBCloneUtil.convertBackslash(tmpBuffer.toString());

    String sScript = CLONE_UTIL_PL                                     +
                     "my $fileName1 = \"" + quotePerl(fileName1, false) + "\";\n"        +
                     "my $fileName2 = \"" + quotePerl(fileName2, false) + "\";\n"        +
                     "my $retVal = filesReadPermission($fileName1);\n" +
                     "$retVal .= dirsPermission($fileName2);\n"        +
                     "$retVal .= \":\";\n"                             +
                     "print \"$retVal\";\n"                            +
                     "exit 0;\n"                                        ; 

    String[] sArgs = null;

    String sDelim = ":";

    return runPerlScript(repConn, targetName, targetType, username, password, sScript, sArgs, sDelim, locale);
  }

}
