package oracle.sysman.db.dg;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.RACEmdInfo;
import oracle.sysman.db.dg.util.RACServices;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.PropertyConfigurator;
import oracle.sysman.db.dg.rsc.DGMsg;

/**
 * Test stub for Dataguard operations 
*/

/**
 * The dgTest utility may be invoked by a user from a UNIX command line,  
 * for example, runclass em oracle.sysman.db.dg.DGTest test ... <BR><BR>
 * 
 * 
 * Usage: DGTest <function> <Host> <Port> <SID>  <target> <targetType> <SID> <targetHost> <repUsername> <repPassword> <hostUser> <hostPassword> <BR><BR>
 * 
 * <i>function</i> : test or remove <BR><BR>
*/

public class DGTest {

    /**
     * SQL Statements for various operations 
     */
    
    private static String CHECK_STATUS_SQL = "push(@SQLCMDS, \"select instance_name,status,host_name,version from v\\$instance\");\n";
    private static String OPEN_SQL = "push(@SQLCMDS, \"alter database open\");\n";
    
    /**
     * Connection to EM repository, used throughout the test 
     */
    
    OracleConnection repSess = null;

    /**
     * Credentials for the DB host 
     */
    
    String[] osCreds;
    
    /**
     * Credentials for the Database 
     */
    
    String[] dbCreds;
    
    /**
     * Resource bundle for accessing the message files for your locale 
     */
    
    public ResourceBundle bundle = null;

    /**
     * Test parameters
     */

    String function;
    String targetType;
    String repHost;
    String repPort;
    String repSid;
    String targetName;
    String targetSID;
    String targetHost;
    String repUsername;
    String repPassword;
    String hostUsername;
    String hostPassword;

    /* HELPER FUNCTIONS
     *
     */
     
    public static void log(String msg)
    {
    	System.out.println(msg);
    }
    
	/**
	 * repSess is closed in finally, so after removal this object cannot run another operation.
	 */
	public void removeTarget()
	{
	   	try {
	   		log("DGTest.runTest removing target " + targetName + ", " + targetType);
	    	
	    	StandbyTargetService.removeTarget(repSess, targetName, targetType);
	    	
		} catch (Exception e) {
			log("DGTest: Exception " + e);
		} finally {
			JDBCUtil.close(repSess);
		}
	}

    /**
    * Runs the test based on the function.
    * Catches Exceptions and displays the error 
    *
    */

    public void runTest()
    {
    	// Only the exact string "remove" takes this path; any other function runs the test
    	// sequence.
    	if(function.equals("remove"))
    	{
    		removeTarget();
    		return;
    	}
    	
	   	try {
	    		log("DGTest.runTest getting target info.");
	    	
		    StandbyTargetInfo info =
		    	StandbyTargetService.getDBTargetInfo(repSess,targetHost,targetSID,"oracle_database",null);

		    RACEmdInfo emdInfo = RACServices.getEMDFromRep(repSess,targetName,targetType);
		    
		    // The remote steps run only when the agent answered a ping. They run in order: status
		    // query, bounce, then open.
		    if(emdInfo.pingStatus)
		    {
			    log("DGTest.runTest agent is running.");

			    // The mode is set before the remote operations so they run under it.
			    StandbyUtil.setDGMode("staticReg", true);
			    
			    log("DGTest.runTest running remote operation (select)");
			    
			    RemoteCtrl.runRemoteOp(repSess,
		    					   	   info,
		    					   	   osCreds,
		    					   	   dbCreds,
		    					   	   CHECK_STATUS_SQL,
		    					   	   true,
		    					   	   bundle);

				log("DGTest.runTest running remote operation (bounceDB)");
			    
				RemoteCtrl.bounceDB(repSess,
						   		    true,
					   				info,
					   				osCreds,
					   				dbCreds,
					   				bundle);
	
			    log("DGTest.runTest running remote operation (open)");

			    RemoteCtrl.runRemoteOp(repSess,
			    					   info,
			    					   osCreds,
			    					   dbCreds,
			    					   OPEN_SQL,
			    					   true,
			    					   bundle);

			    log("DGTest.runTest updating dynamic properties...");

			    log("DGTest.runTest completed");
		    }
		    else
		    {
		    	log("DGTest.runTest agent is not available - EXITING");
		    }
		    
		} catch (Exception e) {
			log("DGTest: Exception " + e);
		} finally {
			// The repository connection is closed whether or not the steps succeed, so init must
			// be called again before another run.
			JDBCUtil.close(repSess);
		}
    }


    public void init(String[] argv)
    {
        
		// load resource bundle
		bundle = ResourceBundle.getBundle(DGMsg.class.getName(),
 		 								   Locale.getDefault());
 		 								   
 		// Arguments are consumed strictly in the usage order. main guarantees at least the 12 read
 		// here, and extra ones are ignored.
 		int n = 0;

        // function: test or remove
 		function = argv[n++];
 		
 		// repository DB

 		repHost = argv[n++];
 		repPort = argv[n++];
 		repSid = argv[n++];
 		
 		// Target DB
 		
 		targetName = argv[n++];
 		targetType = argv[n++];
 		targetSID = argv[n++];
 		targetHost = argv[n++];
 		
 		// repository credentials
 		
 		repUsername = argv[n++];
 		repPassword = argv[n++];
 		
 		// OS user credentials on Target Host 
 		
 		hostUsername = argv[n++]; 
 		hostPassword = argv[n++];
 		
 		// Setup OS and DB credentials 
 		
		try
		{
		    Class.forName("oracle.jdbc.driver.OracleDriver");
	 		 								   
			log("DGTest.setting connection...");
			// With host h, port 1521 and SID orcl, the URL is jdbc:oracle:thin:@h:1521:orcl.
			repSess = (OracleConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@"+repHost+":"+repPort+":"+repSid,repUsername,repPassword);
			
			log("DGTest.setting connection...done");
		    
            // Both arrays have four slots, but only the ones assigned below are set; the rest stay
            // null.
            osCreds = new String[4];
            osCreds[0] = hostUsername;
            osCreds[1] = hostPassword;
            
            dbCreds = new String[4];
            dbCreds[0] = "sys";
            dbCreds[1] = "<sys_password>";
            dbCreds[2] = "SYSDBA";
            dbCreds[3] = "";
          
		} catch (Exception e) {
			// On failure init still returns, with repSess left null.
			log("DGTest: Exception " + e);
		}
     
	}
     
	

    /**
     * Entry point of the test utility.
     *
     * @param   argv  passed command line arguments, see Usage.
     */

    public static void main(String[] argv)
	{
	    // If EMDROOT is unset, the path begins with the text "null".
	    PropertyConfigurator.configure(System.getProperty("EMDROOT")+"/sysman/config/emomslogging.properties");
	    
	    StandbyUtil.logger.info("DGTest starting... *********** ");
	    
	    log("DGTest starting...");
	    
		int    argc;
		
   		// check if enough arguments have been passed

		argc = argv.length;
		
		if (argc < 12)
		{
			System.out.println("DGTest.main(): Usage: runclass em oracle.sysman.db.dg.DGTest <test|remove> <Host> <Port> <SID>  <target> <targetType> <SID> <targetHost> <repUsername> <repPassword> <hostUser> <hostPassword>\n");
			return;
		}
		
 		try 
		{
			DGTest dgTest = new DGTest();
			dgTest.init(argv);
			dgTest.runTest();
		} catch (Exception e)
		{
			log("DGTest: main exception " + e);
		}
	}

}
