/*
 * Runs file, directory, permission and environment checks on a target host by sending generated
 * Perl programs through an EMDClient remote operation and parsing what they print. Each public
 * check validates its inputs, finds the target's emd_url in MGMT_TARGETS via getEmdURL, builds a
 * client and passes a perl command, an argument array and a stdin script to remoteOp. remoteOp
 * collects the output and folds failures into a signed exit value. Every result is an ArrayList of
 * strings: exit value, severity, message, then check-specific values, and errBundle builds the
 * three-element failure form. Severity comes from the D_ERROR bit of the absolute exit value, and
 * main runs the checks in sequence.
 */
package oracle.sysman.emo.util;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.util.dbclone.DBCloneUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * All members are static and the only shared state is the logger, so calls are independent of each
 * other. Each remote check does its own URL lookup and creates its own EMDClient rather than
 * reusing one.
 */
public class DBVerify 
{

	// ----------------------------
	//   Constants
	// ----------------------------
	private static final Category m_logger                = Category.getInstance("em.jobs");

	/**
	 * Perl require line put at the front of most generated scripts. The subroutines those scripts
	 * call (getFreeSpace, filesExist, dirExists and the rest) are not defined in the script text,
	 * so they rely on this line loading them. $ENV{EMDROOT} is interpolated by Perl on the target
	 * host, not by Java, which is why only the inner quotes are escaped here.
	 */
	protected static final String  DB_COMMON_PL           = 
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

    /**
     * Severity bit flags; exit codes are built by adding a small number to one of them. Every
     * local precondition or parse failure in this class returns D_ERROR+0x001, which is 4097, and
     * remoteOp also produces negative forms such as -4096 and -2048. Callers pick the severity by
     * testing the D_ERROR bit of Math.abs(exitVal), so 4097 and -4096 count as errors while 2056
     * and -2048 count as warnings.
     */
    protected static final int     D_WARNING              = 2048; // 0x00000800
    protected static final int     D_ERROR                = 4096; // 0x00001000

    /**
     * Severity strings placed at index 1 of a result list. Successful results carry an empty
     * string there instead, because severity is assigned only on a nonzero exit value.
     */
    protected static final String  MSGTYPE_WARNING        = "warning";
    protected static final String  MSGTYPE_ERROR          = "error";
	
    /**
     * Separator appended after each name when filesExist and dirsExist join several paths into one
     * string, so {"/a", "/b"} becomes "/a:::/b:::", trailing separator included. The answers
     * printed back are split on single ':' characters, not on this string.
     */
    public static final String     DELIMITER              = ":::";
    
	/**
	 * Execute a perl script on the target host through EMDClient using the passed-in stdin script.
	 * If there are arguments, they can be passed in through args[]. If the output from the
	 * EMDClient needs to be processed, pass a delimeter string in outputDelimeter; 
	 * otherwise use null.
	 */
	public static ArrayList runPerlScript(Connection repConn, 
                                       String     targetName, 
                                       String     targetType, 
                                       String     username,
                                       String     password,
                                       String     script,
                                       String[]   arguments,
                                       String     outputDelimeter,
                                       Locale     locale)
	{
		// Result list: index 0 is the exit value as text, 1 the severity, 2 the message, then one
		// element per output token, or the whole output when no delimiter is given.
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
		ArrayList retVals = null;
	
		// Precondition failures return a three-element bundle with code 4097 and a localized
		// message before any repository query or remote contact. Username and password are not
		// checked here, so blank credentials go on to the remote call.
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// The caller's script is sent unchanged as the perl program's standard input; runOsScript
		// is the variant that wraps a shell command instead.
		String stdin = script;
	
	    // exitVal is still 0 here, so this block always runs. retVals is assigned only inside it,
	    // and the list-building code after the block depends on that.
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                // A query failure is reported through its message text with code 4097 instead of
                // propagating the SQLException.
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            // getEmdURL yields null when no MGMT_TARGETS row matches the name and type, or when
            // the matching row's emd_url is null.
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            // A null return from EMDClient.createRemoteEMDClient is reported as ERR_NOCLIENT with
            // code 4097, and no remote operation is attempted.
            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            // With arguments, the array starts with "-" so perl reads its program from standard
            // input and the remaining entries become @ARGV. For example, arguments {"/tmp", "x"}
            // produce {"-", "/tmp", "x"}, which the script sees as $ARGV[0] and $ARGV[1].
            if (arguments != null && arguments.length > 0)
            {            
                args    = new String[arguments.length + 1];
                
                args[0] = "-";
                
                for(int i=0; i < arguments.length; i++)
                   args[i+1]  = arguments[i];
                
            }
            else
            {
                // Without arguments a single empty string is sent in place of "-". The scripts
                // that take this path (getTNS_ADMIN, getORACLE_BASE, checkIfWinPlatform) read no
                // @ARGV values.
                args    = new String[] { "" };

            }
    
            // remoteOp does not throw. Connection and remote errors come back as a result with a
            // nonzero exit value and a message in place of output.
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				// Worked example: remoteOp turns external-process code 7 into 4103, and 4103 &
				// 4096 is nonzero, so severity is "error". An exit value of 1 gives 1 & 4096 = 0,
				// so severity is "warning". Any nonzero exit returns only the three-element
				// bundle, with the output as the message.
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }
            
            retVals = new ArrayList();
            
            // output has valid tokens; process it
            if (outputDelimeter != null)
            {
                String token = "";
                // StringTokenizer treats the delimiter as a set of single characters and skips
                // empty tokens. With ":::", both "a:::b" and "a:b" give the two tokens "a" and
                // "b", and an output made only of delimiters gives none. Each token is trimmed
                // before it is stored.
                StringTokenizer st= new StringTokenizer(result.getOutput(), 
                                                        outputDelimeter);
 
            	// The full output and each token are logged only when DEBUG is enabled, so the
            	// guards keep string building off the normal path.
            	if (m_logger.isEnabledFor(Priority.DEBUG))
            		m_logger.debug("DBVerify.runPerlScript(): Output: " + result.getOutput());               
                
                while(st.hasMoreTokens())
                {
                     token = st.nextToken().trim();
                     retVals.add(token);
                     
                	 if (m_logger.isEnabledFor(Priority.DEBUG))
                		 m_logger.debug("DBVerify.runPerlScript(): token " + retVals.size() + 
                				        " :" + token);               
                     
                }
            }
            else
            {
               // Without a delimiter, the output as remoteOp trimmed it is kept as one element, so
               // a caller reads it at index 3.
               retVals.add(result.getOutput());
            }
	
		}
			
        // Reached only with exitVal 0, so severity and message are always empty strings here, and
        // the callers' errMsg.length() test treats the call as successful.
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        for(int i=0; i < retVals.size(); i++)
            params.add(retVals.get(i));
        
		return params;
	}	
	
	
	/**
	 * Execute an OS shell command
	 */
	public static ArrayList runOsScript(Connection repConn, 
                                        String     targetName, 
                                        String     targetType, 
                                        String     username,
                                        String     password,
                                        String     script,
                                        String[]   arguments,
                                        String     outputDelimeter,
                                        Locale     locale)
	{
		// Returns the same list layout as runPerlScript: exit value, severity, message, then the
		// command's output, either whole or split on the delimiter characters.
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
		ArrayList retVals = null;
	
		// Same local checks as runPerlScript. A null script is not checked and, through string
		// concatenation, becomes the text "null" inside the backticks.
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// The shell command is placed inside Perl backticks and the captured standard output is
		// printed, so the remote perl process returns what the command wrote to stdout. Output the
		// command writes to stderr is not part of a backtick capture. For "ls -la" the stdin
		// program is print `ls -la`.
		String stdin = "print `" + script + "`";
	
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            // Arguments only reach the wrapper program's @ARGV. The backtick command does not
            // refer to them, so any values the shell command needs must already be in the script
            // text.
            if (arguments != null && arguments.length > 0)
            {            
               args    = new String[arguments.length + 1];
                
                args[0] = "-";
                
                for(int i=0; i < arguments.length; i++)
                   args[i+1]  = arguments[i];
                
            }
            else
            {
                args    = new String[] { "" };

            }
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				// Same classification as runPerlScript: for instance, remoteOp maps
				// external-process code 9 to 2057, whose D_ERROR bit is clear, so it is reported
				// as a warning.
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }
            
            retVals = new ArrayList();
            
            // output has valid tokens; process it
            if (outputDelimeter != null)
            {
                String token = "";
                // Unlike runPerlScript, nothing is logged while splitting; the same character-set
                // tokenizing and trimming applies.
                StringTokenizer st= new StringTokenizer(result.getOutput(), 
                                                        outputDelimeter);
                
                while(st.hasMoreTokens())
                {
                     token = st.nextToken().trim();
                     retVals.add(token);
                }
            }
            else
            {
               retVals.add(result.getOutput());
            }
	
		}
			
        // The success layout matches runPerlScript, which is why main reads the command output at
        // index 3.
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        for(int i=0; i < retVals.size(); i++)
            params.add(retVals.get(i));
        
		return params;
	}	
	
	
	
	// also returns the free space in bytes
	public static ArrayList getFreeSpace(Connection repConn, String targetName, String targetType, String username, String password, String dirName, Locale locale)
	{
		// Result list on success: exit value, empty severity and empty message, then free space in
		// kilobytes at index 3 and in bytes at index 4, both as decimal text.
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		// Both sizes stay 0 if the script prints nothing, in which case the call still reports
		// success with zero free space.
		long   kbytesFree = 0;
        long   bytesFree  = 0;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// The script reads the directory from $ARGV[0], calls getFreeSpace and prints its value,
		// which the Java side treats as kilobytes. The trailing backtick line is the same one the
		// other file scripts end with.
		String stdin = DB_COMMON_PL
				     + "$dirName     = $ARGV[0];\n"
				     + "$freeKB = getFreeSpace($dirName);\n"
				     + "print \"$freeKB\";\n"
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;

			try
			{
				url = getEmdURL(repConn, targetName, targetType);
			}
			catch(java.sql.SQLException e)
			{
				return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
			}
	        if(url == null)
            {
		        return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
			    
            }

            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            // "-" makes perl take the program from stdin, so dirName is $ARGV[0] in the script.
            args    = new String[] { "-", dirName };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            } 
                
        	// No error here; get the free space, the first token...
            String token = "";
        	// Only the first comma-separated token is used, so output "2048" and output
        	// "2048,extra" both yield 2048.
        	StringTokenizer st= new StringTokenizer(result.getOutput(), ",");   
            if (st.hasMoreTokens())
            {
                token = st.nextToken().trim();
                
                try
                {
                	// parseLong logs and rethrows, so a non-numeric token such as "n/a" lands in
                	// the catch below. Multiplying as a long avoids int overflow: 2048 KB becomes
                	// 2097152 bytes, and 5000000 KB becomes 5120000000, which is beyond int range.
                	kbytesFree = parseLong(token);
                	bytesFree = kbytesFree * 1024;
                }
                catch (Exception ex)
                {
				    // A parse failure becomes a three-element error bundle with code 4097 and the
				    // exception's text, and no size values are returned.
				    exitVal = D_ERROR+0x001;
        		    severity = MSGTYPE_ERROR;
				    errMsg = ex.toString();
        		    return errBundle(exitVal, severity, errMsg);              	
                }
                
            }
	
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        params.add(new Long(kbytesFree).toString());
        params.add(new Long(bytesFree).toString());

		return params;
	}
	

	// also returns file size in bytes
	public static ArrayList getFileSize(Connection repConn, 
                                        String     targetName, 
                                        String     targetType, 
                                        String     username,
                                        String     password,
                                        String     fileName,
                                        Locale     locale)
	{
		// The success layout mirrors getFreeSpace, with kilobytes at index 3 and bytes at index 4.
		// Here, though, the parsed value is the byte count and kilobytes are derived from it.
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		long   kbytesFileSize = 0;
        long   bytesFileSize  = 0;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// The script prints getFileSize's value from a variable named $needKB, but the Java side
		// parses that value as a byte count.
		String stdin = DB_COMMON_PL
				     + "$fileName    = $ARGV[0];\n"
                     + "$needKB = getFileSize($fileName);\n"
				     + "print \"$needKB\";\n"
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;

            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }

            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            args    = new String[] { "-", fileName };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }   
            
            // Get the file size in bytes, the first token...
            String token = "";
            StringTokenizer st= new StringTokenizer(result.getOutput(), ",");
            if (st.hasMoreTokens())
            {
                token = st.nextToken().trim();

                try
                {
                	// The first comma-separated token is taken as bytes; a parse error returns a
                	// 4097 bundle carrying the exception text.
                	bytesFileSize = parseLong(token);
        	    }
        	    catch (Exception ex)
        	    {
				    exitVal = D_ERROR+0x001;
        		    severity = MSGTYPE_ERROR;
				    errMsg = ex.toString();              	
				    return errBundle(exitVal, severity, errMsg);              	
            	}
            	
                // Integer division rounds down: 5000 bytes gives 4 KB, and anything under 1024
                // gives 0 KB. If the output was empty, both sizes stay 0.
                kbytesFileSize = bytesFileSize / 1024;
            }
			            
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        params.add(new Long(kbytesFileSize).toString());
        params.add(new Long(bytesFileSize).toString());

		return params;
	}
	
	// Escape characters that Perl interpolates inside a double-quoted string.
	private static String quotePerlString(String value)
	{
		// Puts a backslash before each double quote, dollar sign and at sign, so the text can sit
		// inside a Perl double-quoted literal without being interpolated or ending the literal
		// early. For example, a$b"c becomes a\$b\"c. Backslashes are left as they are; filesExist
		// runs DBCloneUtil.convertBackslash on the text before calling this.
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '"' || c == '$' || c == '@')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	// Get long integer.
	private static long parseLong(String number) throws Exception
	{
		// Wraps Long.parseLong so that a bad number is logged at ERROR before the original
		// exception is rethrown to the caller. "42" gives 42, while "", "4.5" or " 42" with spaces
		// throw NumberFormatException, which is why the callers trim tokens first.
		long value = 0;
		
		try
		{
		  value = Long.parseLong(number);
		}
		catch (Exception e)
		{ 
            if (m_logger.isEnabledFor(Priority.ERROR))
            	m_logger.error("DBVerify.parseLong(): Exception: " + e.getMessage());
            
			throw e;
		}
		
		return value;
	}
	

	/**
	 * Checks that a remote operation can run under the given username and password by sending a
	 * program that only exits with 0. Note the parameter order: username and password come before
	 * targetName and targetType, unlike the other checks.
	 */
	public static ArrayList verifyCredentials(Connection repConn, 
                                              String     username, 
                                              String     password, 
                                              String     targetName, 
                                              String     targetType, 
                                              Locale     locale)
	{
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// Unlike the other checks, null or empty credentials are rejected locally with
		// ERR_NOCREDENTIALS and code 4097, before any repository query.
		if (username == null || username.equals("") ||
            password == null || password.equals(""))
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOCREDENTIALS"));
		}
		
		String stdin = "exit 0;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            // The program needs no arguments, so the single empty string is sent instead of "-".
            args    = new String[] { "" };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				// A remoteOp mapping such as external-process code 7 to 4103 with ERR_BADPASSWORD
				// ends up here and, because its D_ERROR bit is set, is reported as an error.
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }
	
		}
			
        // Success returns only the three status elements with no payload; main checks just the
        // message at index 2.
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        
		return params;
	}

	
	// Check if a file exists
	public static ArrayList fileExists(Connection repConn, 
                                       String     targetName, 
                                       String     targetType, 
                                       String     username,
                                       String     password,
                                       String     fileName,
                                       Locale     locale)
	{
		// Result list on success: the three status elements followed by the script's printed
		// answer at index 3, which main compares to "OK".
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
        String retVal = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// The filesExist subroutine on the target is given a single name. Its answer is split on
		// ':' and only the first piece is printed, so the Java side gets one value rather than a
		// list.
		String stdin = DB_COMMON_PL
				     + "my $fileName    = $ARGV[0];\n"
                     + "my $retVal = filesExist($fileName);\n"
                     + "my @retVals = split /:/, $retVal;\n"
                     + "$retVal = $retVals[0];\n"
				     + "print \"$retVal\";\n" 		
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            // fileName travels as $ARGV[0] instead of being pasted into the script, so it needs no
            // Perl quoting.
            args    = new String[] { "-", fileName };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }	

            //No error here: get the value
            retVal = result.getOutput();
			
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        // retVal is the output as remoteOp trimmed it, with no tokenizing applied.
        params.add(retVal);

		return params;
	}
	
	
	// Check if files exists; the output tokens are in the order of the input string tokens
	// Assuming no error from this function: the values after the third one are
	// "OK"/"NOT OK".  
	public static ArrayList filesExist(Connection repConn, 
                                       String     targetName, 
                                       String     targetType, 
                                       String     username,
                                       String     password,
                                       String[]   fileNames,
                                       Locale     locale)
	{
		// Result list: the three status elements, then one answer per token of the script output.
		// main expects these in the same order as fileNames when it maps index i back to
		// fileNames[i-3].
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
		ArrayList retVals = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// A null array is rejected with ERR_NOFILE. An empty array is not rejected and goes out as
		// an empty name string.
		if (fileNames == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOFILE"));
		}
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            // Each name is trimmed and followed by DELIMITER, so {" /a ", "/b"} gives
            // "/a:::/b:::". A null entry makes trim throw a NullPointerException, which this
            // method does not catch.
            StringBuffer tmpBuffer = new StringBuffer();
            for(int i=0; i < fileNames.length; i++)
            {
                tmpBuffer.append(fileNames[i].trim());
                tmpBuffer.append(DELIMITER);              
            }
            // The joined names are pasted into the program text as a Perl double-quoted literal,
            // so they pass through convertBackslash and then quotePerlString. Without the
            // escaping, a " would end the literal and a $ or @ would be interpolated as a
            // variable.
            String fileName = quotePerlString(DBCloneUtil.convertBackslash(tmpBuffer.toString()));
            
            String stdin = DB_COMMON_PL + "my $fileName = \"" + fileName + "\";\n"
                         + "my $retVal = filesExist($fileName);\n" 
                         + "print \"$retVal\";\n" 		
                         + "`$exit`;\n";
            
            // Only "-" is passed because the names are already inside the program; dirsExist, by
            // contrast, sends its names as $ARGV[0].
            args = new String[] { "-" };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }	
            
            retVals = new ArrayList();
            
          	// Get the result, e.g. OK:OK or OK:NOT OK...
            String token = "";
            // Output such as "OK:NOT OK:OK" splits on ':' into "OK", "NOT OK" and "OK". The
            // tokenizer skips empty pieces, so "OK::OK" gives two tokens, not three.
            StringTokenizer st= new StringTokenizer(result.getOutput(), ":");
            while (st.hasMoreTokens())
            {
                token = st.nextToken().trim(); // Each token should be OK or NOT OK
                retVals.add(token); //assume: the number of tokens matches input 
            }
			            
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        for(int i=0; i < retVals.size(); i++)
            params.add(retVals.get(i));
        
		return params;
	}
	
	
	/**
	 * Asks the target's dirExists subroutine about one directory, passed as $ARGV[0], and returns
	 * its printed answer at index 3; main treats "OK" as meaning the directory exists.
	 */
	public static ArrayList dirExists(Connection repConn, 
                                      String     targetName, 
                                      String     targetType, 
                                      String     username,
                                      String     password,
                                      String     dirName,
                                      Locale     locale)
	{
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;

        String retVal = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		String stdin = DB_COMMON_PL
				     + "$dirName    = $ARGV[0];\n"
                     + "$retVal = dirExists($dirName);\n"
				     + "print \"$retVal\";\n" 		
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            args    = new String[] { "-", dirName };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				// Severity follows the same D_ERROR bit test. The message is either the remote
				// output or a localized text that remoteOp chose.
				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }   
            
            // No error here: get the value    
            retVal = result.getOutput();		
			
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        params.add(retVal);

		return params;
	}	
	
	
	// Check if directories exist
	public static ArrayList dirsExist(Connection repConn, 
                                      String     targetName, 
                                      String     targetType, 
                                      String     username,
                                      String     password,
                                      String[]   dirNames,
                                      Locale     locale)
	{
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
		ArrayList retVals = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// A null array is rejected with ERR_NODIR. As in filesExist, entries are trimmed while
		// joining, and a null entry throws.
		if (dirNames == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NODIR"));
		}
		
		// The joined directory list arrives in the script as $ARGV[0]; the Java side then splits
		// the printed answer on ':' and keeps the pieces in order.
		String stdin = DB_COMMON_PL                                             
                     + "my $dirNames = $ARGV[0];\n"
				     + "my $retVal = dirsExist($dirNames);\n"
				     + "print \"$retVal\";\n" 		
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            StringBuffer tmpBuffer = new StringBuffer();
            for(int i=0; i < dirNames.length; i++)
            {
                tmpBuffer.append(dirNames[i].trim());
                tmpBuffer.append(DELIMITER);              
            }
            // Sent as a program argument rather than pasted into the script, so no Perl quoting is
            // applied here, unlike filesExist. For example, {"/u01", "/u02"} goes out as
            // "/u01:::/u02:::".
            String dirName = tmpBuffer.toString();
            
            
            args    = new String[] { "-", dirName  };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }	

            //No error here: get the value Notice the order of tokens...
            retVals = new ArrayList();
            
          	// Get the result, e.g. OK:OK or OK:NOT OK...
            String token = "";
            // Tokens are kept in printed order. main pairs index i with dirNames[i-3], so a
            // missing or extra token shifts that pairing.
            StringTokenizer st= new StringTokenizer(result.getOutput(), ":");
            while (st.hasMoreTokens())
            {
                token = st.nextToken().trim(); // Each token should be OK or NOT OK
                retVals.add(token); //assume: the number of tokens matches input 
            }
            
			            
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        for(int i=0; i < retVals.size(); i++)
            params.add(retVals.get(i));
        
		return params;
	}	
	
	
	/**
	 * Runs the target's fileReadPermission subroutine on one file, passed as $ARGV[0], and returns
	 * its printed answer at index 3 of the result list.
	 */
	public static ArrayList fileReadPermission(Connection repConn, 
                                               String     targetName, 
                                               String     targetType, 
                                               String     username,
                                               String     password,
                                               String     fileName,
                                               Locale     locale)
	{
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
        String retVal = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		String stdin = DB_COMMON_PL
				     + "$fileName    = $ARGV[0];\n"
                     + "$retVal = fileReadPermission($fileName);\n"
				     + "print \"$retVal\";\n" 		
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            args    = new String[] { "-", fileName };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }	
            
            //No error here: get the value
            retVal = result.getOutput();
            
			
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        // The answer is returned verbatim; deciding what counts as readable is left to the caller.
        params.add(retVal);

		return params;
	}
	
	
	/**
	 * Runs the target's fileExecutePermission subroutine with a command, an oracleHome and an
	 * oracleSid, and returns its printed answer at index 3.
	 */
	public static ArrayList fileExecutePermission(Connection repConn, 
                                                  String     targetName, 
                                                  String     targetType, 
                                                  String     username,
                                                  String     password,
                                                  String     commandToRun,
                                                  String     oracleHome,
                                                  String     oracleSid,
                                                  Locale     locale)
	{
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
        String retVal = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		// The three values are read from $ARGV[0], $ARGV[1] and $ARGV[2], so their order must
		// match the args array built below.
		String stdin = DB_COMMON_PL
				     + "$commandToRun    = $ARGV[0];\n"
                     + "$oracleHome      = $ARGV[1];\n"
                     + "$oracleSid    = $ARGV[2];\n"
                     + "$retVal = fileExecutePermission($commandToRun, $oracleHome, $oracleSid);\n"
				     + "print \"$retVal\";\n" 		
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            // Four entries: "-" makes perl read the program from stdin, and the next three fill
            // @ARGV in the order the script reads them.
            args    = new String[] { "-", commandToRun, oracleHome, oracleSid  };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }	

            //No error here: get the value
            retVal = result.getOutput();
            
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        params.add(retVal);

		return params;
	}
	
	
	/**
	 * Runs the target's dirPermission subroutine for one directory and returns its answer at index
	 * 3; main prints "OK" there as read/write permission OK.
	 */
	public static ArrayList dirPermission(Connection repConn, 
                                          String     targetName, 
                                          String     targetType, 
                                          String     username,
                                          String     password,
                                          String     dirName,
                                          Locale     locale)
	{
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
        String retVal = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		String stdin = DB_COMMON_PL
				     + "$dirName    = $ARGV[0];\n"
                     + "$retVal = dirPermission($dirName);\n"
				     + "print \"$retVal\";\n" 		
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            args    = new String[] { "-", dirName };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }	
            
            //No error here: get the value
            retVal = result.getOutput();
            
			
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        params.add(retVal);

		return params;
	}
	
	
	/**
	 * Asks the target's mkDir subroutine to create one directory, passed as $ARGV[0], and returns
	 * its printed answer at index 3; main reports "OK" as created and anything else as not
	 * created.
	 */
	public static ArrayList mkDir(Connection repConn, 
                                  String     targetName, 
                                  String     targetType, 
                                  String     username,
                                  String     password,
                                  String     dirName,
                                  Locale     locale)
	{
		ArrayList params = new ArrayList();
		
		EMDClient client = null;
		
		RemoteOperationResult result = null;

		String command = null;
		String args[]  = null;
		String errMsg  = null;
		String severity = null;

		int    exitVal = 0;
        
        String retVal = null;
	
		if (repConn == null)
		{
			return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
                             getMessage(locale,"ERR_NOREPCON"));
		}
		if (targetName == null || targetType == null)
		{ 		
            return errBundle(D_ERROR+0x001,
                             MSGTYPE_ERROR,
					         getMessage(locale,"ERR_NOTARGET"));
		}
		
		String stdin = DB_COMMON_PL
				     + "$dirName    = $ARGV[0];\n"
                     + "$retVal = mkDir($dirName);\n"
				     + "print \"$retVal\";\n" 		
				     + "`$exit`;\n";
		
	    if (exitVal == 0)
        {              
            // Connect and interact with the EMD server on the target host
            String url = null;
            try
            {
                url = getEmdURL(repConn, targetName, targetType);
            }
            catch(java.sql.SQLException e)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 e.getMessage());  
            }
            if(url == null)
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOURL"));
                
            }
            client = EMDClient.createRemoteEMDClient(url);

            if (client == null) 
            {
                return errBundle(D_ERROR+0x001,
                                 MSGTYPE_ERROR,
                                 getMessage(locale,"ERR_NOCLIENT"));
            }
            
            // Execute the script with perl on the target host
            command = "%perlbin%/perl";
            
            args    = new String[] { "-", dirName };
            
            result  = remoteOp(client, username, password, 
                               command, args, stdin, locale);
                            
            exitVal = result.getExitVal();
            
			// If there's an error, return;
			if (exitVal != 0)
			{
				if ((Math.abs(exitVal) & D_ERROR) > 0)
				{
				     severity = MSGTYPE_ERROR;
				}
				else
				{
				     severity = MSGTYPE_WARNING;
				}
				errMsg = result.getOutput();

				// A nonzero exit value returns here with no payload. With exit value 0, whatever
				// the script printed is returned at index 3, so a non-OK answer still arrives as a
				// successful call.
				return errBundle(exitVal,
                                 severity,
                                 errMsg);
            }	
            
            //No error here: get the value
            retVal = result.getOutput();
            
        }
			
        params.add(new Integer(exitVal).toString());
        params.add((severity == null ? "":severity));
        params.add((errMsg == null ? "":errMsg));
        params.add(retVal);

		return params;
	}
	

	/**
	 * Builds a one-argument script and delegates to runPerlScript. The user being checked is the
	 * same username used to log in for the remote operation.
	 */
	public static ArrayList isDBAMember(Connection repConn, 
                                        String     targetName, 
                                        String     targetType, 
                                        String     username,
                                        String     password,
                                        Locale     locale)
	{
        String script = DB_COMMON_PL
                      + "my $user = $ARGV[0];\n"
                      + "my $retVal = isDBAMember($user);\n"
                      + "print \"$retVal\";\n"
                      + "`$exit`;\n";
          	
        String[] arguments = { username };
                
        // A null delimiter makes runPerlScript return the whole printed answer as the single
        // element at index 3.
        String outputDelimeter = null;
        
        return runPerlScript(repConn, 
                                         targetName, 
                                         targetType, 
                                         username,
                                         password,
                                         script,
                                         arguments,
                                         outputDelimeter,
                                         locale);
        
	}
		
	/**
	 * Reads the target's TNS_ADMIN value through the getTNS_ADMIN subroutine and returns it at
	 * index 3 via runPerlScript.
	 */
	public static ArrayList getTNS_ADMIN(Connection repConn, 
                                         String     targetName, 
                                         String     targetType, 
                                         String     username,
                                         String     password,
                                         Locale     locale)
	{
        // The script ends with an explicit exit 0 and reads no @ARGV, which fits runPerlScript
        // sending only an empty argument when arguments is null.
        String script = DB_COMMON_PL
                      + "my $retVal = getTNS_ADMIN();\n"
                      + "print \"$retVal\";\n"
                      + "exit 0;\n";
        String[] arguments = null;
                
        String outputDelimeter = null;
        
        return runPerlScript(repConn, 
                                         targetName, 
                                         targetType, 
                                         username,
                                         password,
                                         script,
                                         arguments,
                                         outputDelimeter,
                                         locale);
        
	}
	
	
	/**
	 * Same shape as getTNS_ADMIN, returning the printed value of the getORACLE_BASE subroutine at
	 * index 3.
	 */
	public static ArrayList getORACLE_BASE(Connection repConn, 
                                           String     targetName, 
                                           String     targetType, 
                                           String     username,
                                           String     password,
                                           Locale     locale)
	{
        String script = DB_COMMON_PL
                      + "my $retVal = getORACLE_BASE();\n"
                      + "print \"$retVal\";\n"
                      + "exit 0;\n";
                
        String[] arguments = null;
                
        String outputDelimeter = null;
        
        return runPerlScript(repConn, 
                                         targetName, 
                                         targetType, 
                                         username,
                                         password,
                                         script,
                                         arguments,
                                         outputDelimeter,
                                         locale);
        
	}

/**
 * Builds the three-element failure list used by every early return: the exit value as decimal
 * text, the severity and the message, with a null severity or message replaced by "". For example,
 * errBundle(4097, "error", null) gives ["4097", "error", ""].
 */
protected static ArrayList errBundle(int exitVal, String severity, String errMsg)
{
    ArrayList params = new ArrayList();
    params.add(new Integer(exitVal).toString());
    params.add((severity == null ? "":severity));
    params.add((errMsg == null ? "":errMsg));
    
    return params;  
    
}


	// Utility to perform Remote Operation
	public static RemoteOperationResult remoteOp(EMDClient client,
                                                 String username, String password, 
                                                 String command, String[] args, 
                                                 String stdin, Locale locale) 
	{
		RemoteOperationResult result = null;
        String errMsg = null;
        // The default exit value of -4096 stays when the stream is null, when a generic exception
        // has a message, and for unrecognized remote errors. Callers see it as an error because
        // Math.abs(-4096) has the D_ERROR bit set.
        int    exitVal = -D_ERROR;
        
        try
        {
             // stdin.getBytes() uses the platform default charset, so non-ASCII text in a script
             // is encoded however the local JVM is configured.
             RemoteOperationInputStream res = client.remoteOperation(username, password, command,
                                                                     args, new ByteArrayInputStream(stdin.getBytes()));
          
             // Output is read in 1024-byte chunks until read returns 0 or less. Each chunk is
             // decoded to text on its own and appended.
             byte[] buffer  = new byte[1024]; 
             String tmpStr  = null;
             StringBuffer results = new StringBuffer();

             int nread      = 0;
  
             // A null stream leaves the output empty and the exit value at -4096.
             if (res != null)
             {
                 while((nread = res.read(buffer, 0, buffer.length)) > 0)
                 {
                     tmpStr = new String(buffer, 0, nread);
                     results.append(tmpStr);

                 }
                 // The exit value is taken only after the stream has been read to the end.
                 exitVal = res.getExitVal();
             }

             // The output is trimmed, so trailing newlines from print do not reach the callers'
             // parsing or equality tests.
             result = new RemoteOperationResult(results.toString().trim(), exitVal);

             // Positive exit values are logged at ERROR. The replacement result is built from the
             // same output text and the same exit value.
             if (result.getExitVal() > 0)
             {
                 errMsg = result.getOutput();
                 
                 m_logger.error("DBVerify.remoteOp(): Error: " + errMsg);   
                 
                 result = new RemoteOperationResult(errMsg, exitVal);
                 
             }
        }
        catch(CommException ex)
        {
            // Communication failures keep the -4096 default and use the exception message as the
            // output.
            errMsg = ex.getMessage();
            
            m_logger.error("DBVerify.remoteOp(): CommException: " + errMsg);   
            
            result = new RemoteOperationResult(errMsg, exitVal);
        }
        catch(RemoteOperationException ex)
        {
            // The message is trimmed before matching so that trailing whitespace does not defeat
            // the endsWith tests below.
            errMsg = ex.getErrMsg();
            errMsg = errMsg.trim();
            
            m_logger.error("DBVerify.remoteOp(): RemoteOperationException: " + errMsg);            	
  
            // check out which kind of RemoteOperationException it is
            if (errMsg.startsWith("Error from external process: "))
            {
                // unwrap the external process error!
                
                if (errMsg.endsWith(" 1"))
                {
                     // Codes ending "Error from external process: " messages map as follows: 1 to
                     // -4096; 2, 3, 4, 11 and 13 to -2048; 5, 6 and 7 to 4101, 4102 and 4103; 8,
                     // 9, 10 and 12 to 2056, 2057, 2058 and 2060. The leading space in each suffix
                     // keeps " 1" from matching a message ending in " 11". An unlisted code keeps
                     // -4096 and the raw message.
                     errMsg = getMessage(locale,"ERR_EXTERNAL");
                     exitVal = -D_ERROR;
                }
                else if (errMsg.endsWith(" 2"))
                {
                     errMsg = getMessage(locale,"ERR_EXTERNAL");
                     exitVal = -D_WARNING;
                }
                else if (errMsg.endsWith(" 3"))
                {
                     errMsg = getMessage(locale,"ERR_EXTERNAL");
                     exitVal = -D_WARNING;
                }
                else if (errMsg.endsWith(" 4"))
                {
                     errMsg = getMessage(locale,"ERR_EXTERNAL");
                     exitVal = -D_WARNING;
                }
                else if (errMsg.endsWith(" 5"))
                {
                     errMsg = getMessage(locale,"ERR_NOSETUID");
                     // 05, 06 and 07 are octal literals in Java but equal 5, 6 and 7, so the
                     // results are 4101, 4102 and 4103.
                     exitVal = D_ERROR+05;
                }
                else if (errMsg.endsWith(" 6"))
                {
                     errMsg = getMessage(locale,"ERR_NOSUCHUSER");
                     exitVal = D_ERROR+06;
                }
                else if (errMsg.endsWith(" 7"))
                {
                     errMsg = getMessage(locale,"ERR_BADPASSWORD");
                     exitVal = D_ERROR+07;
                }
                else if (errMsg.endsWith(" 8"))
                {
                     errMsg = getMessage(locale,"ERR_FAILEDRUN");
                     exitVal = D_WARNING+0x008;
                }
                else if (errMsg.endsWith(" 9"))
                {
                     errMsg = getMessage(locale,"ERR_FAILEDFORK");
                     exitVal = D_WARNING+0x009;
                }
                else if (errMsg.endsWith(" 10"))
                {
                     errMsg = getMessage(locale,"ERR_FAILEDEXEC");
                     exitVal = D_WARNING+0x00A;
                }
                else if (errMsg.endsWith(" 11"))
                {
                     errMsg = getMessage(locale,"ERR_EXTERNAL");
                     exitVal = -D_WARNING;
                }
                else if (errMsg.endsWith(" 12"))
                {
                     errMsg = getMessage(locale,"ERR_INTERRUPTED");
                     exitVal = D_WARNING+0x00C;
                }
                else if (errMsg.endsWith(" 13"))
                {
                     errMsg = getMessage(locale,"ERR_EXTERNAL");
                     exitVal = -D_WARNING;
                }
                
            }
            else
            {
                // Backend error in perl execution--the output
                exitVal = -D_ERROR;
            }
            
            // Every branch here yields a nonzero exit value, so callers always take their failure
            // path.
            result = new RemoteOperationResult(errMsg, exitVal);
       
        }
        catch(Exception ex)
        {
            // The exit value changes only when the exception has no message: it becomes
            // D_WARNING+0x063 = 2147, which callers classify as a warning. Otherwise it stays
            // -4096 and counts as an error.
            errMsg = ex.getMessage();
            if (errMsg == null)
            {
                errMsg = ex.toString();
                exitVal = D_WARNING+0x063;
            }
            
            m_logger.error("DBVerify.remoteOp(): Exception: " + errMsg);            	
  
            result = new RemoteOperationResult(errMsg, exitVal);
        }
        
        return result;    
         
    }


	// Get remote client service
	public static EMDClient createRemoteEMDClient(Connection repConn, String targetName,     String targetType)
    throws java.sql.SQLException
    {
        // Unlike the checks, which report problems in their result lists, this helper only logs a
        // null URL or a null client and carries on. The SQLException from getEmdURL propagates to
        // the caller.
        String url = getEmdURL(repConn, targetName, targetType);
        
        if (url == null) 
           m_logger.error("DBVerify.createRemoteEMDClient(): NULL URL! Remote EMD URL not loaded!");
        
        EMDClient client = EMDClient.createRemoteEMDClient(url);
        
        if (client == null) 
            m_logger.error("DBVerify.createRemoteEMDClient(): NULL EMDClient!");
    
        return client;
    }
	
    
	/**
	 * Looks up the emd_url column for one target by name and type with a bound-parameter query. It
	 * returns the first row's value, or null when no row matches. SQLExceptions are logged and
	 * rethrown, and the statement and result set are closed in finally whether or not the query
	 * fails.
	 */
	public static String getEmdURL(Connection conn, String targetName, String targetType)
	  throws java.sql.SQLException
	{
		PreparedStatement stmt = null;
		ResultSet         rs   = null;
		
		String sql = "SELECT emd_url FROM MGMT_TARGETS "
                   + "WHERE target_name = ? AND target_type = ? ";
		
		String emd_url = null;
		
		try
		{
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			rs = stmt.executeQuery();
			// Only the first row is read; if several rows matched, the rest are ignored.
			if (rs.next())
				emd_url = rs.getString(1);
		}
		catch (SQLException e)
		{
            if (m_logger.isEnabledFor(Priority.ERROR))
            	m_logger.error("DBVerify.getEmdURL(): SQLException: " + e.getMessage());
            
            throw e;  
		}
		finally
		{
			JDBCUtil.close(stmt,rs);
		}
		
		return emd_url;
		
	}


  	/**
  	 * Writes progress text through the logger at INFO level only. With INFO disabled, main's
  	 * messages, including the usage line, produce no output.
  	 */
  	public static void _printMesg(String mesg)
  	{
		if (m_logger.isEnabledFor(Priority.INFO))
		{
		    m_logger.info(mesg);
		}
  	}
  	
    /**
     * Loads the DBVerifyMsg bundle for the locale on each call and returns the text for mesgId. An
     * unknown key raises MissingResourceException, which the callers shown do not catch.
     */
    protected static String getMessage(Locale locale, String mesgId)
    {
        return ResourceBundle.getBundle(DBVerifyMsg.class.getName(), locale).getString(mesgId);

    }
   	

	/**
	 * Returns the output of the target's isWinOS subroutine as the single element at index 3 via
	 * runPerlScript; Java does not interpret that value.
	 */
	public static ArrayList checkIfWinPlatform(Connection repConn, 
                                               String     targetName, 
                                               String     targetType, 
                                               String     username,
                                               String     password,
                                               Locale     locale)
	{
        String script = DB_COMMON_PL
                      + "my $retVal = isWinOS();\n"
                      + "print \"$retVal\";\n"
                      + "exit 0;\n";
        String[] arguments = null;
                
        String outputDelimeter = null;
        
        return runPerlScript(repConn, 
                                         targetName, 
                                         targetType, 
                                         username,
                                         password,
                                         script,
                                         arguments,
                                         outputDelimeter,
                                         locale);
        
	}
	
	/**
	 * Command-line driver that runs each check once against one target and logs each outcome.
	 */
	public static void main(String argv[]) throws Exception
	{	
		DBVerify._printMesg("DBVerify.main(): Started.");

		int n = 0;
	    int argc = argv.length;
	  
	    // Seven arguments are required: repository host, port, SID, target name, target type,
	    // directory and file. Username and password are optional eighth and ninth values.
	    if (argc < 7)
	    {
	      DBVerify._printMesg("Usage: runclass em oracle.sysman.emo.util.DBVerify <Host> <port> <SID> <targetName> <targetType> <dirName> <full fileName> <username> <password>");
	      return;
	    }
	  
	    String s_repoHost = argv[n++];
	    String s_repoPort = argv[n++];
	    String s_repoSid = argv[n++];
	  
	    String s_targetName = argv[n++];
	    String s_targetType = argv[n++];
	    String s_dirName = argv[n++];
	    String fileName = argv[n++];
	  
        String s_username = null;
        String s_password = null;
		
	    if (n < argc) 
	      s_username = argv[n++];
	    if (n < argc) 
	      s_password = argv[n++];

	    // Opens a repository connection through ConnectionService. Integer.parseInt throws
	    // NumberFormatException for a non-numeric port, which ends main.
	    ConnectionService s_connSrv = new ConnectionService();
	    s_connSrv.initialize("SYSMAN", "SYSMAN", s_repoHost, Integer.parseInt(s_repoPort), s_repoSid, 10, "DBVerify");

	    Locale locale = Locale.US;
		
	    // This connection is passed as repConn to every check below.
	    Connection s_repConn = s_connSrv.getPrivateConnection(); 
		
        ArrayList params = null;
        String    exitVal = null;
        String    severity = null;
        String    errMsg = null;
        
        // Get free space
		params = getFreeSpace(s_repConn,
	                          s_targetName,
	                          s_targetType,
                              s_username,
                              s_password,
			                  s_dirName, 
                              locale);
			                  
        // Every check is judged the same way: a nonempty message at index 2 means failure, and
        // otherwise the payload starts at index 3.
        exitVal = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	DBVerify._printMesg("DBVerify.main(): Free space in " + s_dirName + " = " + 
        			            (String) params.get(3) + " K bytes");
        	DBVerify._printMesg("DBVerify.main(): Free space in " + s_dirName + " = " + 
    		                    (String) params.get(4) + " bytes");
        }
        
        // Execute a simple OS command
		params = runOsScript(s_repConn,
                             s_targetName,
                             s_targetType,
                             s_username,
                             s_password,
                             "cd /private2/tmp; ls -la",
                             null,
                             null,
                             locale);
                             
        // The OS command is fixed in the code; its whole output is printed from index 3 because no
        // delimiter was given.
        exitVal = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	DBVerify._printMesg("DBVerify.main(): OS command Output: " + (String) params.get(3));        	
        }
                             
        // Get filesize
		params = getFileSize(s_repConn, s_targetName, s_targetType, s_username, s_password, fileName, locale);  
			                  
        exitVal  = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	DBVerify._printMesg("DBVerify.main(): Size of " + fileName + " = " + 
        			            (String) params.get(3) + " K bytes");
        	DBVerify._printMesg("DBVerify.main(): Size of " + fileName + " = " + 
            		        	(String) params.get(4) + " bytes");
        }
                             
        // Check if file exists
		params = fileExists(s_repConn, s_targetName, s_targetType, s_username, s_password, fileName, locale);  
			                  
        exitVal  = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	// fileExists returns the printed answer verbatim, so only an exact "OK" counts as
        	// existing; anything else, including extra text, is reported as missing.
        	String retVal = (String) params.get(3);
        	if (retVal.equals("OK"))
        	{
        		DBVerify._printMesg("DBVerify.main(): " + fileName + " exists");
        	}
        	else
        	{
        		DBVerify._printMesg("DBVerify.main(): " + fileName + " does not exists");
        	}        	
        }
                             
        // Check if files exists
        String[] fileNames = { fileName, "/private/test", "/private1/test1" };
        
        params = filesExist(s_repConn, s_targetName, s_targetType, s_username, s_password, fileNames, locale);  
			                  
        exitVal  = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	String retVal = "";
        	// Answers start at index 3, so fileNames[i-3] pairs each answer with the name that
        	// produced it, assuming one token per name.
        	for(int i=3; i < params.size(); i++)
        	{
        	     retVal = (String) params.get(i);
            	if (retVal.equals("OK"))
            	{
            		DBVerify._printMesg("DBVerify.main(): " + fileNames[i-3] + " exists");
            	}
            	else
            	{
            		DBVerify._printMesg("DBVerify.main(): " + fileNames[i-3] + " does not exists");
            	}        	
        	}
        }
                             
        // Check read/write permission of s_dirName
        params = dirPermission(s_repConn, s_targetName, s_targetType, s_username, s_password, s_dirName, locale);  
			                  
        exitVal  = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	String retVal = (String) params.get(3);
        	if (retVal.equals("OK"))
        	{
        		DBVerify._printMesg("DBVerify.main(): " + s_dirName + " read/write permission OK");
        	}
        	else
        	{
        		DBVerify._printMesg("DBVerify.main(): " + s_dirName + " read/write permission NOT OK");
        	}    
        }
        
        // Check if directory exists...
        String dirName = s_dirName + "/test/subtest";
        
        // The directory checked is s_dirName with "/test/subtest" appended, and the same path is
        // later passed to mkDir.
        params = dirExists(s_repConn, s_targetName, s_targetType, s_username, s_password, dirName, locale);  
			                  
        exitVal  = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	String retVal = (String) params.get(3);
        	if (retVal.equals("OK"))
        	{
        		DBVerify._printMesg("DBVerify.main(): " + dirName + " exists");
        	}
        	else
        	{
        		DBVerify._printMesg("DBVerify.main(): " + dirName + " does not exists");
        	}        	
        }
                             
        // Check if multiple directories exist
        String[] dirNames = { dirName, "/private/test1", "/private1/test2" };
        
        // Check if directories exist
        params = dirsExist(s_repConn, s_targetName, s_targetType, s_username, s_password, dirNames, locale);  
			                  
        exitVal  = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	String retVal = "";
        	for(int i=3; i < params.size(); i++)
        	{
        	     retVal = (String) params.get(i);
            	if (retVal.equals("OK"))
            	{
            		DBVerify._printMesg("DBVerify.main(): " + dirNames[i-3] + " exists");
            	}
            	else
            	{
            		DBVerify._printMesg("DBVerify.main(): " + dirNames[i-3] + " does not exists");
            	}        	
        	}
        }
                             
        // Create this specific directory
        params = mkDir(s_repConn, s_targetName, s_targetType, s_username, s_password, dirName, locale);  
			                  
        exitVal  = (String) params.get(0);
        severity = (String) params.get(1);
        errMsg   = (String) params.get(2);
        
        if (errMsg.length() != 0)
        {
        	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
        }
        else
        {
        	String retVal = (String) params.get(3);
        	if (retVal.equals("OK"))
        	{
        		DBVerify._printMesg("DBVerify.main(): " + dirName + " created");
        	}
        	else
        	{
        		DBVerify._printMesg("DBVerify.main(): " + dirName + " not created");
        	}        	
        }
                             
        // If credentials passed in: verify...
        if (s_username != null && s_password != null)
        {
 	        // Runs only when both optional credentials were given. This call takes username and
 	        // password before the target name and type.
 	        params = verifyCredentials(s_repConn,
                                       s_username,
                                       s_password,
                                       s_targetName,
                                       s_targetType,
                            		   locale);         
                             
            // exitVal is not read for this call; success is judged by the message alone.
            severity = (String) params.get(1);
            errMsg   = (String) params.get(2);
            
            if (errMsg.length() != 0)
            {
            	DBVerify._printMesg("DBVerify.main(): Error: " + errMsg);
            }
            else
            {
            	DBVerify._printMesg("DBVerify.main(): Credential verified!\n");    
            }
            
        }

        // Closes the repository connection once all checks have run.
        JDBCUtil.close(s_repConn);
	  	
		DBVerify._printMesg("DBVerify.main(): Done!");
		
	} // end of main
	
} // end of class
