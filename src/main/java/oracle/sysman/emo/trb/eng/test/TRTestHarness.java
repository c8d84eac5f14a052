/*
 * Runs one Turbo Reorg test from the console and writes its results. main checks the arguments and
 * builds a harness, and runTest does the work. runTest takes the test name from the file name,
 * connects to the database and reads the test spec into an engine. It then starts script
 * generation and blocks on this object's monitor until the synchronized generationComplete
 * callback calls notify. Last, it writes a header, the impact entries and the generated script
 * rows to a log file or to standard output, and can save the script and spool files.
 */
package oracle.sysman.emo.trb.eng.test;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Random;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilBtreeElement;
import oracle.sysman.emo.cmu.CMUtilBtreeEnum;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.emo.trb.eng.TREngImpactEntry;
import oracle.sysman.emo.trb.eng.TREngTurboReorg;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Implements a console interface for developing and testing Turbo Reorg.
 *
 */
public class TRTestHarness implements TREngGenerationListener
{
    private String    m_testFile;

    private String    m_testName = null;

    private String    m_dbUser = null;

    private String    m_dbPwd = null;

    private String    m_dbName = null;

    /**
     * Null means results go to standard output instead of a results-dir/testName.log file.
     */
    private String    m_resultsDir = null;

    /**
     * Null turns off saving the .sql and .spl script files at the end of runTest.
     */
    private String    m_scriptDir = null;

    /**
     * Empty unless main receives a seventh argument.
     */
    private String    m_oracleHome = "";

    /**
     * Constructor 
     * 
     * @param testFile
     * @param dbUser
     * @param dbPwd
     * @param dbName
     * @param resultsDir
     * @param scriptDir
     * @param oracleHome
     */
    public TRTestHarness(
        String testFile, 
        String dbUser, 
        String dbPwd, 
        String dbName, 
        String resultsDir, 
        String scriptDir,
        String oracleHome)
    {
        m_testFile = testFile;
        m_dbUser = dbUser;
        m_dbPwd = dbPwd;
        m_dbName = dbName;
        m_resultsDir = resultsDir;
        m_scriptDir = scriptDir;
        m_oracleHome = oracleHome;
    }

    /**
     * Reads the test file, generates the script and writes out the results.
     */
    void runTest()
    {
        /* 
         * 1 determine the test name   
         */
        File testFile = new File(m_testFile);
        // Only the text after the last dot is dropped, so "dir/suite.a.tst" gives "suite.a" and a
        // name with no dot is kept whole. getOutputFile builds every output file name from this
        // value, so it must be set before any output file is made.
        String testName = testFile.getName();
        int dotpos = testName.lastIndexOf('.');
        if (dotpos != -1)
            testName = testName.substring(0, dotpos);
        setTestName(testName);

        /* 
         * 2 get the test spec (abstract object specs + ops)
         */
        FileReader fr = null;
        try
        {
            fr = new FileReader(testFile);
        }
        catch(FileNotFoundException e)
        {
            System.out.println("Couldn't find test file " + m_testFile);
            // A missing test file ends the process with exit status 0.
            System.exit(0);
        }

        EMConnection conn = null;
                        try
                        {
                                String user = m_dbUser;
                                String pass = m_dbPwd;
                                String db   = m_dbName;
                                ConnectionFactory     connFactory;
                                connFactory = new ConnectionFactory();
                                conn = (EMConnection) connFactory.createConnection(db, user, pass, null);
                        }
                        catch (SQLException ex) 
                        {
                                System.out.println ("SQLException: Could not establish connection");
                                System.out.println ("--------------------------------------------");
                                System.out.println (ex.getMessage());
                        }
       
        TRDBAccess dba = new TRDBAccess(conn);

        TRTestReader testReader = new TRTestReader(this, fr, dba);
        TREngTurboReorg tr = null;
        try
        {
            // The reader parses the spec from the file reader, using the database access object,
            // and returns the engine that generates the script.
            tr = testReader.readTest();
        }
        catch(CMUtilAssertionException e)
        {
            System.out.println("Caught CMUtilAssertionException trying to read test");
            e.printStackTrace();
            return;
        }
        catch(CMUtilClientInputException e)
        {
            System.out.println("Caught CMUtilClientInputException trying to read test");
            e.printStackTrace();
            return;
        }
        catch(IOException e)
        {
            System.out.println("Caught IOException trying to read test");
            e.printStackTrace();
            return;
        }

        try
        {
            boolean genPLSQL = (m_scriptDir != null);

            // Initializing script Id
            int randomInt = Math.max(100, (new Random()).nextInt());
            String idStr = String.valueOf(randomInt);
            String idSubStr = idStr.substring(idStr.length() - 3, idStr.length());
            int scriptId = Math.max(1, Integer.valueOf(idSubStr).intValue());
            tr.setScriptId(scriptId);
            tr.setPasswd(m_dbPwd);
            tr.setConnectionDescriptor(m_dbName);
            tr.setOracleHome(m_oracleHome);
                
            // generateScript and wait both run while this monitor is held. generationComplete is
            // synchronized, so a callback on another thread cannot reach notify until wait has
            // released the monitor.
            synchronized(this)
            {
                /*
                 * 3 gen script via engine and write out result
                 */

                tr.generateScript(this);
                try
                {
                    // Woken by the notify in generationComplete(int, int, Exception). An interrupt
                    // also lets the method go on, writing results without waiting.
                    wait();
                }
                catch(InterruptedException e)
                {
                    System.out.println("Caught InterruptedException, continuing...");
                }
            }                
            FileWriter resultFW = null;
            if (m_resultsDir != null)
                resultFW = new FileWriter(getOutputFile(m_resultsDir, "log"));
            else
                resultFW = new FileWriter(FileDescriptor.out);

            // file header
            writeResultFileHeader(tr, resultFW);

            // entries
            writeImpactEntries(tr, resultFW);

            // script
            TRDBStatement stmt = tr.getRTSScriptStatement();
            try 
            {
                // Each row holds an ignored first column, then section, type, step number and the
                // script line text.
                TRDBResultSet rs = dba.executeQuery(stmt);    
                resultFW.write("--- SCRIPT -------------------------------------------------------\n");
                while(rs.next())
                {
                    rs.getInt(1);
                    String section = rs.getString(2);
                    String type = rs.getString(3);
                    int stepNo = rs.getInt(4);
                    String line = rs.getString(5);

                    // Comment lines are left out of the results.
                    if (!section.equals("COMMENT"))
                    {
                        resultFW.write("Step " + stepNo+":"+section+":"+type+":"+line+'\n');
                    }
                }
            }
            finally 
            {
                // The finally block closes both the statement and the writer even if the query or
                // a write throws, so the log file is flushed before the script files are saved.
                if (stmt != null) {
                    stmt.close();
                }
                resultFW.close();
            }

            // script and spool file
            if (genPLSQL)
            {
                // Both files go in the script directory and are named after the test, for example
                // foo.sql and foo.spl.
                File scriptFile = getOutputFile(m_scriptDir, "sql");
                String scriptFileName = scriptFile.getPath();
                File spoolFile = getOutputFile(m_scriptDir, "spl");
                String spoolFileName = spoolFile.getPath();
                tr.saveScript(scriptFileName, spoolFileName);
            }

            tr.getImpactReport();

            tr.getScriptSummary();

        }
        catch(TRDBAccessException e)
        {
            System.out.println("Caught DBAccessException trying to gen or write results");
            e.printStackTrace();
            return;
        }
        catch(IOException e)
        {
            System.out.println("Caught IOException trying to gen or write results");
            e.printStackTrace();
            return;
        }
        catch(CMUtilAssertionException e)
        {
            System.out.println("Caught CMUtilAssertionException trying to gen script");
            e.printStackTrace();
            return;
        }
        finally
        {
            // Runs on every exit from this try, including the early returns in the catch blocks.
            // It is reached only after readTest succeeded, so tr is set by this point.
            tr.cleanup();
        }
    }

    /**
     * Writes the test name and a text label for the engine's most severe error code. Codes 0 to 3,
     * 6 and 7 have names, and any other code, including 4 and 5, prints ***UNKNOWN***.
     */
    private void writeResultFileHeader(TREngTurboReorg tr, FileWriter resultFW) throws IOException
    {
        resultFW.write("Result of test " + getTestName()+'\n');

        int mse = tr.getMostSevereError();
        String mseString = null;
        switch(mse)
        {
            case 0:
            mseString = "NO ERROR";
            break;
            case 1:
            mseString = "INFORMATION";
            break;
            case 2:
            mseString = "WARNING";
            break;
            case 3:
            mseString = "RESOURCE_WARNING";
            break;
            case 6:
            mseString = "ERROR";
            break;
            case 7:
            mseString = "FATAL";
            break;
            default:
            mseString = "***UNKNOWN***";
        }
        resultFW.write("Most severe error level: " + mseString + '\n');
    }

    /**
     * Writes each impact entry in the order of the tree's enumeration, which signals its end by
     * returning null. Each entry takes four lines and a blank line: message type and severity, the
     * object's display type and name, then the first and second texts.
     */
    private void writeImpactEntries(TREngTurboReorg tr, FileWriter resultFW) throws IOException, CMUtilAssertionException
    {
        resultFW.write("--- IMPACT ENTRIES -----------------------------------------------\n");

        CMUtilBtree impactEntries = tr.getImpactEntries();
        if (impactEntries.count() == 0)
        {
            resultFW.write("No impact entries\n");
        }
        else
        {
            CMUtilBtreeEnum benum = impactEntries.elements();
            CMUtilBtreeElement be = null;                
            while((be=benum.nextElement())!=null)
            {
                TREngImpactEntry ie = (TREngImpactEntry)be.getValue();
                resultFW.write(ie.getMessageType()+" "+ie.getSeverity()+":\n");
                resultFW.write("  "+TREngTurboReorg.typeIndextoDisplayName(ie.getObjectType())+" "+ie.getName()+"\n");
                resultFW.write("  "+ie.getFirstText()+"\n");
                resultFW.write("  "+ie.getSecondText()+"\n\n");
            }

        }
    }

    void setTestName(String testName) 
    {
        m_testName = testName;
    }

    String getTestName() 
    {
        return m_testName;
    }

    String getDBUser() 
    {
        return m_dbUser;
    }

    String getDBName() 
    {
        return m_dbName;
    }

    /**
     * Gets the file for results of this test.
     * 
     * @param dir the dir of test results or script
     * @param extension the file extension
     */
    private File getOutputFile(
            String dir, 
            String extension)
    {
        // Depends on m_testName having been set by runTest; if it is still null, the name starts
        // with "null".
        return new File(dir, (new StringBuffer()).append(m_testName).append('.').append(extension).toString());
    }

    /** 
     * Main method, used for invoking test code.
     *
     * @param  args commandline args
     */
    public static void main(String[] args)
    {   
        // The first four arguments are required. The optional ones are read by position only, so
        // an Oracle home can be given only if both a results directory and a script directory come
        // before it.
        if (args.length >= 4)
        {
            String inputFile = args[0];
            String dbUser = args[1];
            String dbPwd = args[2];
            String dbName = args[3];
            String resultsDir = null;
            if (args.length >= 5)
                resultsDir = args[4];
            String scriptDir = null;
            if (args.length >= 6)
                scriptDir = args[5];
            String oracleHome = "";
            if (args.length >= 7)
                oracleHome = args[6];
            
            TRTestHarness th = new TRTestHarness(inputFile, dbUser, dbPwd, dbName, resultsDir, scriptDir, oracleHome);
            th.runTest();
        }
        else
        {
            showUsage();
        }
    }

    private static void showUsage()
    {
        System.out.println("Arguments: test-filespec db-user db-pwd db-name [results-dir [script-dir]] [oracle-home]");
    }

    /**
     * This overload does nothing and does not call notify, so it cannot wake runTest.
     */
    public synchronized void generationComplete(int status)
    {
    }
    
    /**
     * An exception reported here does not wake the waiting runTest.
     */
    public void generationException(Exception e)
    {
    }
    
    /**
     * Notification from engine that the support script has been generated.
     * 
     * @param status 1 for succeeded, 2 for failed, 3 for cancelled
     * @param mostSevere status for the final status of the generation
     * @param e exception not null if status is failed
     */
    public synchronized void generationComplete(int status, int mostSevere, Exception e)
    {
        String compStatus = null;
        String mse = null;
        switch(status)
        {
            case 1: 
            compStatus = "succeeeded, most severe message status: ";
            switch(mostSevere)
            {
                case 1:
                compStatus += "No error";
                break;
                case 2:
                compStatus += "Information";
                break;
                case 3:
                compStatus += "Warning";
                break;
                case 4:
                compStatus += "Resource warning";
                break;
                case 5:
                compStatus += "Error";
                break;
                default:
                break;
            }
            break;
            case 2: 
            compStatus = "failed with exception:";
            break;
            case 3:
            compStatus = "cancelled";
            break;
            default:
            compStatus = "unknown status " + status;
        }
        // Prints the stack trace of any exception passed in, whatever the status.
        if (e != null)
            e.printStackTrace();
        // Releases the wait in runTest. The call is legal because this synchronized method holds
        // the monitor, and since only one thread waits, notify is enough.
        notify();
    }
}
