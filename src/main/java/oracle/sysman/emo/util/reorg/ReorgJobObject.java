/*
 * Prepares and submits a reorganization job for one database target through the job system. The
 * constructor copies the target, database credentials, Oracle home and SID, role and TNS from a
 * ReorgBean once. Host credentials, script and spool names, the repository connection and job
 * details are read from the bean each time they are used. The check methods run remote operations
 * through DBVerify and report failure by putting the message under "VerifyError" in the caller's
 * table. submitReorgJob turns autocommit off, copies the existing script on the target host to a
 * backup, writes the bean's script to a local temp file and pushes it to the script path. Unless
 * only the script is wanted, it then submits or schedules the job, commits and closes the
 * connection.
 */
package oracle.sysman.emo.util.reorg;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ReorgJobObject 
{

    // job type of the reorganization job
    public final static String JOBTYPE_REORG = "Reorganize";

    public final static int READ_FILE_BUFFERSIZE = 32768;

    /**
     * Perl statement that loads the common database script library from the agent root named by
     * the EMDROOT environment variable. The same text opens the Perl program built in
     * backupScriptFiles.
     */
    public static final String DB_COMMON_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

    public static final String DB_REORG_PL =
    "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/reorg/reorganize.pl\";\n";

    private static final Category m_logger = Category.getInstance("emo.util.reorg");

    private String m_targetDBName = "";
    private String m_targetType = "";

    private String m_DBUsername = "";
    private String m_DBPassword = "";

    private String m_oracleHome = "";
    private String m_oracleSid = "";

    /**
     * Role and TNS default to the string "0". They stay at that value only when no bean is given,
     * and they are sent as job parameters.
     */
    private String m_role = "0";
    private String m_TNS = "0";

    // unroll all params from m_reorgBean
    private ReorgBean m_reorgBean = null;

    public ReorgJobObject(ReorgBean reorgBean) 
    {        
        // With a null bean every field keeps its default ("" or "0") and m_reorgBean stays null.
        if (reorgBean == null)
        {
          return;
        }

        // These values are snapshotted here, so later changes to them on the bean are not seen.
        // The getters below that delegate to m_reorgBean read the bean's current values instead.
        m_reorgBean = reorgBean;
        m_targetDBName = reorgBean.getTargetDBName();
        m_targetType = reorgBean.getTargetType();
        m_DBUsername = reorgBean.getDbUsername();
        m_DBPassword = reorgBean.getDbPassword();
        m_oracleHome = reorgBean.getOracleHome();
        m_oracleSid = reorgBean.getOracleSid();
        m_role = reorgBean.getRole();
        m_TNS = reorgBean.getTNS();
    }

    // getters
    private String getTargetDBName()
    {
        return m_targetDBName;
    }
    private String getTargetType()
    {
        return m_targetType;
    }
    private String getDbUsername()
    {
        return m_DBUsername;
    }
    private String getDbPassword()
    {
        return m_DBPassword;
    }
    private String getOracleHome()
    {
        return m_oracleHome;
    }
    private String getOracleSid()
    {
        return m_oracleSid;
    }
    private String getHostUsername()
    {
        return m_reorgBean.getHostUsername();
    }
    private String getHostPassword()
    {
        return m_reorgBean.getHostPassword();
    }
    private String getScriptName()
    {
        return m_reorgBean.getScriptName();
    }
    private String getSpoolName()
    {
        return m_reorgBean.getSpoolName();
    }
    private Connection getRepConnection()
    {
        return m_reorgBean.getRepConnection();
    }
    private String getJobName()
    {
        return m_reorgBean.getJobName();
    }
    private String getJobDescription()
    {
        return m_reorgBean.getJobDescription();
    }
    private String getRole()
    {
        return m_role;
    }
    private String getTNS()
    {
        return m_TNS;
    }

    // create a temporary script file
    private String getReorgScript(String EMFileName, 
                                  String EMFileType) 
                                  throws Exception
    {
        // File.createTempFile uses EMFileName as prefix and EMFileType as suffix in the default
        // temp directory. For example, ("reorg", ".sql") gives a name such as reorg1234.sql. The
        // returned path must be deleted by the caller, as submitJobPreparation does.
        File file = null;
        String filePath = null;
        try
        {
            file = File.createTempFile(EMFileName, EMFileType);
            filePath = file.getAbsolutePath();
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("ReorgJobObject.getReorgScript(): " +
                               filePath + " created.");
            }

            // generate the reorg script file
            m_reorgBean.saveScript(filePath);
        }
        catch (Exception e)
        {
            m_logger.error("ReorgJobObject.getReorgScript(): Exception: " +
                 e.toString());
            // The failure is logged and rethrown unchanged, so the caller sees the original
            // exception from file creation or saveScript.
            throw e;
        }
        return filePath;
    }

    /**
     * Copies a local file to a path on the target's host through a remote agent client. A missing
     * connection or target is only logged and the method returns without an exception, so callers
     * get no signal in that case.
     */
    public static void putFileToEMD(Connection                repConn,
                                    String                    targetName,
                                    String                    targetType,
                                    String                    hostUsername,
                                    String                    hostPassword,
                                    String                    file,
                                    String                    EMDFilePath) 
                                    throws Exception
    {
        if (repConn == null)
        {
            m_logger.error("ReorgOject.putFileToEMD(): No repository connection!");
            return;
        }

        if ((targetName == null) ||
            (targetType == null)  )
        {
            m_logger.error("ReorgOject.putFileToEMD(): No target specified!");
            return;
        }

        InputStream inputStream = null;
        BufferedReader inputStreamReader = null;
        try
        {
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("ReorgOject.putFileToEMD(): "
                               + "EMDFilePath on Destination: "
                               + EMDFilePath );
            }

            // The agent client for the target's host is obtained through DBVerify from the
            // repository connection.
            EMDClient client = DBVerify.createRemoteEMDClient(repConn,
                                                            targetName,
                                                            targetType);
            // push file to EM destination
            inputStream = client.remotePut(hostUsername,
                                           hostPassword,
                                           file,
                                           EMDFilePath);

            // drain the response of the remote put
            inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));
            String inputLine;
            // The response is read to its end and discarded. The empty loop body only drains the
            // stream before it is closed.
            while ((inputLine = inputStreamReader.readLine()) != null)
              ;
        }
        catch (Exception e)
        {
            m_logger.error("ReorgJobObject.putFileToEMD(): Exception: " +
                 e.toString());
            // pass exception to return caller
            throw e;
        }
        finally
        {
          // Only the underlying stream is closed. A failure while closing is logged and swallowed,
          // so it cannot replace an exception already being thrown from the try block.
          try
          {
              // close opened stream connections
              if (inputStream != null)
                inputStream.close();
          }
          catch (Exception e)
          {
              m_logger.error("ReorgJobObject.putFileToEMD(): Exception: " +
                   e.toString());

              // nothing interesting to pass to return caller
          }
        }
    }

    /**
     * Returns false both when the file does not exist and when deletion fails, so callers cannot
     * tell these apart.
     */
    public static boolean deleteFile(String filename) 
    {
      File f = new File(filename);
      if (f.exists())
        return f.delete() ;
      else
        return false;
    }

    /**
     * Copies the script on the target host to a backup path by running Perl through the agent. It
     * returns three strings: exit value, severity (always "" here) and error text. The error text
     * is an error key when a check fails or the remote output when the remote exit value is
     * non-zero. A success gives ["0", "", ""].
     */
    private static ArrayList backupScriptFiles(Connection repConn,
                                               String targetName,
                                               String targetType,
                                               String username,
                                               String password,
                                               String scriptFile,
                                               String scriptBk,
                                               Locale locale)
                                          throws SQLException 
    {

        ArrayList params = new ArrayList();
        EMDClient client = null;
        RemoteOperationResult result = null;

        String command = null;
        String[] args = null;
        String errMsg = null;
        String severity = null;
        int exitVal = 0;

        if (repConn == null)
        {
          errMsg = "ERR_NOREPCONNECT";
          exitVal = 2;
        }

        // When both the connection and the target are missing, this check runs second, so
        // "ERR_NOTARGET" replaces "ERR_NOREPCONNECT"; the exit value is 2 either way.
        if ((targetName == null) || (targetType == null))
        {
          errMsg = "ERR_NOTARGET";
          exitVal = 2;
        }

        // This Perl program is fed on standard input. It takes the source and backup paths from
        // its arguments and calls copyFile from the common library loaded on its first line.
        String stdin =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n" +
        "$scriptFile = $ARGV[0]; \n" +
        "$scriptBk = $ARGV[1]; \n" +
        "copyFile($scriptFile, $scriptBk);\n" + "`$exit`;\n";

        if (exitVal == 0)
        {
          client = DBVerify.createRemoteEMDClient(repConn, targetName, targetType);
          command = "%perlbin%/perl";
          // The "-" argument makes perl read its program from standard input, so scriptFile and
          // scriptBk arrive as $ARGV[0] and $ARGV[1].
          args = new String[] { "-", scriptFile, scriptBk };

          result = DBVerify.remoteOp(client, username, password, command, args,
                               stdin, locale);
          // A non-zero exit value from the remote run makes its output the error text; a zero exit
          // value leaves the error text empty.
          exitVal = result.getExitVal();
          if (exitVal != 0)
          {
            errMsg = result.getOutput();
          }
        }
 
        params.add(new Integer(exitVal).toString());
        params.add((severity == null) ? "" : severity);
        params.add((errMsg == null) ? "" : errMsg);

        return params;
    }

    /**
     * Verifies the host credentials against the target through DBVerify. Success is judged only by
     * whether the third list element, the error message, is empty. On failure the message goes
     * into errors under "VerifyError", so errors must be non-null whenever verification can fail.
     */
    public boolean hostCredentialVerified(Hashtable errors)
    {
        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();

        ArrayList params = new ArrayList();
        params = DBVerify.verifyCredentials(repConn, username, password,
                                    targetName, targetType, m_reorgBean.getLocale());

        String exitVal = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg = (String)params.get(2);
        if (errMsg.length() != 0)
        {
          if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("ReorgJobObject.verifyHostCredential(): Error: " +
                           errMsg);
          errors.put("VerifyError", errMsg);
          return false;
        }

        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("ReorgJobObject.verifyHostCredential(): Credential verified!");
        }

        return true;
    }

    /**
     * Checks on the target host whether the full script path exists. An error message fills
     * errors["VerifyError"] and returns false. Otherwise the fourth list element decides: "OK"
     * means the file exists, and any other value means it does not.
     */
    public boolean isFileExists(Hashtable errors)
    {
        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();
        String fileName = getScriptName();

        ArrayList params = new ArrayList();
        params = DBVerify.fileExists(repConn, targetName, targetType,
                                  username, password, fileName, m_reorgBean.getLocale());
 
        String exitVal  = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg   = (String)params.get(2);

        if (errMsg.length() != 0)
        {
          if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("ReorgJobObject.isFileExists(): Error: " + errMsg);

          errors.put("VerifyError", errMsg);
          return false;
        }

        String retVal   = (String)params.get(3);
        if (retVal.equals("OK"))
        {
          if (m_logger.isDebugEnabled())
            m_logger.debug("ReorgJobObject.isFileExists(): " + fileName + " exists ");
          return true;
        }

        if (m_logger.isDebugEnabled())
          m_logger.debug("ReorgJobObject.isFileExists(): " + fileName + " does Not exist ");

        return false;
    }

    public boolean isDirExists(Hashtable errors)
    {
        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();

        // The directory checked is derived from the script path by ReorgUtil.getDirAboveLeaf, not
        // the script path itself.
        String dirName = ReorgUtil.getDirAboveLeaf(getScriptName());

        ArrayList params = new ArrayList();
        params = DBVerify.dirExists(repConn, targetName, targetType,
                                  username, password, dirName, m_reorgBean.getLocale());
 
        String exitVal  = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg   = (String)params.get(2);

        if (errMsg.length() != 0)
        {
          if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("ReorgJobObject.isDirExists(): Error: " + errMsg);

          errors.put("VerifyError", errMsg);
          return false;
        }

        String retVal   = (String)params.get(3);
        if (retVal.equals("OK"))
        {
          if (m_logger.isDebugEnabled())
            m_logger.debug("ReorgJobObject.isDirExists(): " + dirName + " exists ");
          return true;
        }

        if (m_logger.isDebugEnabled())
          m_logger.debug("ReorgJobObject.isDirExists(): " + dirName + " does not exist ");

        return false;
    }

    /**
     * Asks the target host to create the script's directory through DBVerify.mkDir. It returns
     * true only when there is no error message and the fourth list element is "OK"; an error
     * message is also stored under "VerifyError".
     */
    public boolean isDirCreated(Hashtable errors)
    {

        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();

        String dirName = ReorgUtil.getDirAboveLeaf(getScriptName());
        
        ArrayList params = new ArrayList();
        params = DBVerify.mkDir(repConn, targetName, targetType,
                        username, password, dirName, m_reorgBean.getLocale());
 
        String exitVal  = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg   = (String)params.get(2);

        if (errMsg.length() != 0)
        {
          if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("ReorgJobObject.isDirCreated(): Error: " + errMsg);

          errors.put("VerifyError", errMsg);
          return false;
        }

        String retVal = (String)params.get(3);
        if (retVal.equals("OK"))
        {
            if (m_logger.isDebugEnabled())
              m_logger.debug("ReorgJobObject.isDirCreated(): " + dirName + " created ");
            return true;
        }

        if (m_logger.isDebugEnabled())
          m_logger.debug("ReorgJobObject.isDirCreated(): " + dirName + " not created ");

        return false;
    }

    // Get targets array
    public  Target[] getTargets()
    {
        // for reorg only support single target
        Target[] targets = new Target[1];
        // Only one target is sent: the database named and typed as copied from the bean.
        targets[0] = new Target(getTargetDBName(), getTargetType());

        return targets;
    }

    // Get parameters array
    public Parameter[] getParameters()
    {
        int index = 0;

        // The array length must match the ten entries filled below. Adding a parameter without
        // enlarging it throws ArrayIndexOutOfBoundsException.
        Parameter[] params = new Parameter[10];

        // for host use
        params[index++] = new Parameter("host_username", getHostUsername());
        params[index++] = new Parameter("host_password", getHostPassword());

        // for DB use
        params[index++] = new Parameter("db_username", getDbUsername());
        params[index++] = new Parameter("db_password", getDbPassword());
        params[index++] = new Parameter("role", getRole());
        params[index++] = new Parameter("tns", getTNS());

        // for environment setting
        params[index++] = new Parameter("oracle_home", getOracleHome());
        params[index++] = new Parameter("oracle_sid", getOracleSid());

        // for script info
        params[index++] = new Parameter("script_name", getScriptName());

        // spool name for the reorg script output
        params[index++] = new Parameter("spool_name", getSpoolName());

        return params;
    }

    /**
     * Runs three steps in order: back up the current script on the host, generate the new script
     * locally, then push it over the script path. The backup must come first because the push
     * overwrites that path. The given connection is closed here if any step throws.
     */
    private void submitJobPreparation(Connection s_repConn) 
                                  throws Exception
    {

        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("ReorgJobObject.submitJobPreparation(): *** START ***.");
        }

        String s_targetName = getTargetDBName();
        String s_targetType = getTargetType();

        String tempScriptFilePath = null;

        try
        {
            ArrayList params = null;
            String exitVal = null;
            String severity = null;
            String errMsg = null;

            int errcode = 0;

            String hostUsername = getHostUsername();
            String hostPassword = getHostPassword();

            String scriptFile = getScriptName();
            // The backup path is the script path with ".orginal" appended; for example, /u01/r.sql
            // becomes /u01/r.sql.orginal.
            String scriptBk = scriptFile + ".orginal";
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("ReorgJobObject.submitJobPreparation(): "
                               + "backupScriptFiles:" + scriptFile
                               + " as: " + scriptBk);
            }
            params = backupScriptFiles(s_repConn, s_targetName, s_targetType,
                                   hostUsername, hostPassword,
                                   scriptFile, scriptBk, m_reorgBean.getLocale());

            exitVal = (String)params.get(0);
            severity = (String)params.get(1);
            errMsg = (String)params.get(2);
 
            // A failed backup is only logged at INFO level. Preparation goes on and the push still
            // overwrites the script.
            if (!errMsg.equals("") && m_logger.isEnabledFor(Priority.INFO) )
            {
              m_logger.info("ReorgJobObject.submitJobPreparation(): "
                            + "backupScriptFiles: " + scriptFile
                            + " not backed up!");
            }

            // The script is generated into a local temp file, which the finally block removes.
            tempScriptFilePath = getReorgScript("reorg", ".sql");

            // The local temp file is pushed to the target host at the script name. That path is
            // the same one sent to the job as the "script_name" parameter.
            putFileToEMD(s_repConn,
                         s_targetName,
                         s_targetType,
                         hostUsername,
                         hostPassword,
                         tempScriptFilePath,
                         scriptFile);
        }
        catch (Exception e)
        {
            // The repository connection is closed before the exception is rethrown.
            m_logger.error("ReorgJobObject.submitJobPreparation(): Exception: " +
                 e.toString());

            // need close the connection if anything gone wrong
            if (s_repConn != null)
              JDBCUtil.close(s_repConn);

            // pass exception to return caller
            throw e;
        }
        finally
        {
            // The local temp file is deleted whether or not the push succeeded.
            if (tempScriptFilePath != null)
              deleteFile(tempScriptFilePath);
        }

        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("ReorgJobObject.submitJobPreparation(): *** END ***.");
        }

    }

    /**
     * Returns null to mean run immediately: for schedule type "i" or when no start date is set.
     * Otherwise it returns a Schedule at the start date's instant with a TimeZoneInfo built by its
     * no-argument constructor.
     */
    private Schedule getScheduleObject()
    {
      Date     date    = null;
      // "i" means run immediately
      if (m_reorgBean.getScheduleType().equals("i"))
      {
        return null;
      }

      Calendar caldate = m_reorgBean.getStartDate();
      if (caldate == null)
      {
        return null;
      }

      date = caldate.getTime();
     
      if (date == null)
      {
        return null;
      }

      Timestamp timestamp =  new Timestamp(date.getTime());

      if (timestamp == null)
      {
        return null;
      }

      return new Schedule(timestamp, new TimeZoneInfo());
    }

   /**
    * The routine submits a new reorganization job into the job system.
    */
    public String
    submitReorgJob(boolean createScriptOnly) 
    throws Exception
    {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("ReorgJobObject.submitReorgJob(): *** START ***.");
        }

        String jobId = null;
        String execId = null;
        String jobExecIds[] = null;

        // The bean's repository connection is used for the whole submission and is closed in the
        // finally block on every path.
        Connection repConn = getRepConnection();
        String jobName = getJobName();

        try
        {
            // set autocommit off
            repConn.setAutoCommit(false);
            // back up the old script and push the new script to the target
            if (m_logger.isDebugEnabled())
            {
              m_logger.debug("ReorgJobObject.submitReorgJob(): "
                             + "submitJobPreparation.");
            }
            // The script push happens outside the database transaction. If the job submission
            // later fails and is rolled back, the new script stays on the host.
            submitJobPreparation(repConn);

            // When createScriptOnly is true, only the script is backed up and pushed; no job is
            // created and execId stays null.
            if (!createScriptOnly)
            {
              // get needed pieces
              if (m_logger.isDebugEnabled())
              {
                m_logger.debug("ReorgJobObject.submitReorgJob(): "
                               + "getTargets, getParameters.");
              }
              Target[] targets = getTargets();
              Parameter[] params = getParameters();
              String description = getJobDescription();
              Schedule schedule = getScheduleObject();
 
              // No schedule submits the job to run now; otherwise scheduleJob runs it at the
              // scheduled time.
              if (schedule == null)
                  jobExecIds =
                    JobManager.instance().submitJob(repConn,
                                                    jobName,
                                                    JOBTYPE_REORG,
                                                    description,
                                                    targets,
                                                    params);
              else
                  jobExecIds =
                  JobManager.instance().scheduleJob(repConn,
                                                    jobName,
                                                    JOBTYPE_REORG,
                                                    description,
                                                    targets,
                                                    params,
                                                    schedule);
            }
            // commit the changes
            repConn.commit();

            // The job system returns the job id at index 0 and the execution id at index 1 of the
            // returned array.
            if (!createScriptOnly)
            {
              jobId  = jobExecIds[0];
              execId = jobExecIds[1];
              if (m_logger.isEnabledFor(Priority.INFO))
              {
                 m_logger.info("ReorgJobObject.submitReorgJob(): "
                               + "Got the Job Id: "
                               + jobId + " for the job:" + jobName);

                 m_logger.info("ReorgJobObject.submitReorgJob(): "
                               + "Got the Exec Id: "
                               + execId + " for the job:" + jobName);
              }
            }
       }
        catch (Exception e)
        {
            m_logger.error("ReorgJobObject.submitReorgJob(): Exception: " +
                 e.toString());
            // pass exception to return caller
            throw e;
        }
        finally
        {
          // After a successful commit the rollback has nothing left to undo. After a failure it
          // discards uncommitted job-system changes before the connection is closed.
          if (repConn != null)
          {
            repConn.rollback();
            repConn.close();
          }
        }

        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("ReorgJobObject.submitReorgJob(): *** END ***.");
        }

        // The caller receives the execution id, or null when only the script was created.
        return execId;

    }

}
