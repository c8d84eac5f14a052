package oracle.sysman.db.util.dbclone;

import java.util.Hashtable;
import java.util.Locale;
import oracle.sysman.util.jdbc.EMConnection;
import org.apache.log4j.Category;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import java.sql.Connection;
import java.util.ArrayList;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.emo.util.DBVerify;
import org.apache.log4j.Priority;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateUtil;
import java.text.MessageFormat;
import oracle.sysman.emo.util.DBJobObject;

/**
 * Validates a DBCloneBean from a snapshot of its values taken once, in the constructor. Changes to
 * the bean after construction are not seen by m_beanParams.
 *
 * The DBCloneBeanValidator contains the code that validates the Clone Bean.
 * It runs the page-by-page validation of the clone bean and reports errors,
 * warnings and informational messages.
 *
 * Checks the destination files and directories chosen for a database clone, both by name and on
 * the target host. The three status fields start as "OK" and are set to "NOK" when a check fails.
 * Nothing in this class sets them back.
 *
 * Validates source and destination hosts, SIDs, directory permissions and NFS mounts
 * for a database clone.
 *
 * Validator for bean.
 *
 * Validates the clone wizard's inputs. Problems go into caller-supplied Hashtables: errors maps a
 * localized title or field label to a message, and messageTypes marks the same label as "error".
 *
 * Runs remote checks for the clone wizard's source and destination pages. It records a per-option
 * "OK"/"NOK" status for each check and puts user-facing messages into the caller's errors table.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{
  // logger
  //
  // Attributes
  //
  private static final Category m_logger            = Category.getInstance("em.jobs.dbclone");

  private static final int DBNAME_LIMIT             = 8;
  private static final int DOMAIN_LIMIT             = 128;
  private static final int SID_LIMIT_UNIX           = 8;
  private static final int SID_LIMIT_NT             = 63;

  // Defining private members

  /**
   * Holds the gui parameters for all the pages
   */
  private Hashtable        m_beanParams             = null;
  /**
   * The clone bean object
   */
  /**
   * The bean supplies the page info used to open each connection, and receives the chosen
   * subdirectory suffixes, TNS_ADMIN and ORACLE_BASE.
   */
  // Input and Output.
  private DBCloneBean      m_bean                   = null;
  /**
   * The Locale object 
   */
  private Locale           m_locale                 = null;

  /**
   * Keys for m_beanParams. _readParamsFromBean stores values under these keys and under other
   * literal keys, and validate reads them back with matching literal strings, so a renamed key
   * must be changed in both places.
   */
  private static final String SRC_HOST_NAME          = "srcHostName";
  private static final String SRC_HOST_USERNAME      = "srcHostUserName";
  private static final String SRC_HOST_PASSWORD      = "srcHostPassword";
  private static final String ARCH_MODE              = "archMode";
  private static final String ARCH_DIR               = "archDir";
  private static final String SRC_PFILE              = "srcPfile";
  private static final String BS_USAGE               = "bsUsage";
  private static final String SRC_BS_LOCATION        = "srcBsLocation";
  private static final String SRC_TMP_DISK_SPACE     = "srcTmpDiskSpace";
  private static final String DATABASE_NAME          = "databaseName";
  private static final String HOST_NAME              = "hostName";
  private static final String DEST_HOST_NAME         = "destHostName";
  private static final String DEST_HOST_USERNAME     = "destHostUserName";
  private static final String DEST_HOST_PASSWORD     = "destHostPassword";
  private static final String DEST_BS_LOCATION       = "destBsLocation";
  private static final String DEST_TMP_DISK_SPACE    = "destTmpDiskSpace";
  private static final String REGISTER_DB_NAME       = "registerDBName";

  /**
   * The database connection
   */
  private EMConnection        sourceConn             = null;
  /**
   * The validation status of the destination Sid:
   * first if the sid is used by a process, second if it is
   * in oratab and third if an init file already uses it
   */
  private String[]            destSidStatus          = null;
  /**
   * The source options validation status
   * It represent the backup set status and the
   * archive dest status
   */
  /**
   * Per-check flags for the source options page, "OK" or "NOK". For a new backup set: 0 parent
   * dir, 1 write permission, 2 free space, 3 subdir, 4 parent dir match. For an existing set: 0
   * dir, 1 read permission, 2 XML template. Each method stops at its first failure, so at most one
   * flag is "NOK".
   */
  // Archiving: data members for keeping track of current status of source
	// options validation
  private String[]            srcOptionStatus        = null;
  /**
   * The destination options validation status
   */
  // Destination options: data members for keeping track of current status
	// of dest options validation
  private String[]            destOptionStatus       = null;
  /**
   * The ftpSetting validation status
   */
  private String[]            destFtpStatus          = null;
  /**
   * The NFSFilesValidated validation status
   */
  private String[]            destNfsStatus          = null;
  /**
   * The NetConfigFileLocation validation status
   */
  private String[]            netConfigFileStatus    = null;
  /**
   * Loads the destination files validation status
   */
  private String[]            filesStatus            = null;
  /*
   * All the properties validation status
   */
  private String              duplicateStatus        = "OK";
  /**
   * isAnyEmptyFileName sets emptyStatus, isAnyInvalidCharacterInFileName sets invalidCharStatus
   * and isAnyDuplicateFile sets duplicateStatus. rsvUsedStatus, filesPathStatus and
   * filesSizeStatus are set by _filesInvalid, which puts filesSizeStatus back to "OK" before each
   * size check. validate reads these flags to decide whether a file-name result becomes an error
   * or a warning.
   */
  private String              emptyStatus            = "OK";
  private String              invalidCharStatus      = "OK";
  private String              rsvUsedStatus          = "OK";
  private String              filesPathStatus        = "OK";
  private String              filesSizeStatus        = "OK";

  /**
   * Set when a branch of validate has stored its own "mainText" in errors or warnings. The closing
   * part of validate then keeps that text instead of writing the generic one over it.
   */
  private boolean             m_errorMainTextUsed    = false;
  private boolean             m_warningMainTextUsed  = false;
  private boolean             m_infoMainTextUsed     = false;
  /**
   * isDbnameValid clears this when the first character of the name is not a letter. validate reads
   * it right after a failed isDbnameValid call to choose between the starting-character message
   * and the invalid-character message.
   */
  private boolean             dbnameStartChar        = true;

  /**
   * To know when the destination working directory
   * does not exist yet
   */
  private boolean             isDestWorkingDirNew    = false;

  /**
   * The bean itself is kept as well as the snapshot, because many checks read it live: file
   * tables, flags, page info and credentials for the repository connection. With a null bean all
   * three fields stay null.
   */
  public DBCloneBeanValidator(DBCloneBean bean)
  {
    if (bean != null)
    {
      m_bean       = bean;
      m_beanParams = new Hashtable();

      // Replaces the empty table created on the line above with the filled snapshot.
      m_beanParams = _readParamsFromBean(m_bean);
      m_locale     = m_bean.getBeanLocale();
    }
  }

  // Copies the bean's values into a table keyed by parameter name.
  static Hashtable _readParamsFromBean(DBCloneBean inBean)
  {
     // Returns null for a null bean; otherwise it returns a new table and leaves the bean
     // unchanged. Hashtable.put throws NullPointerException on a null value, so each getter called
     // here is expected to return a non-null value.
     Hashtable h = null;

    if (inBean != null)
    {
      h = new Hashtable();
      h.put("bsDelete",                             inBean.getBsDelete());
      h.put("destGlobalDbName",                     inBean.getDestGlobalDbName());
      h.put("destSid",                              inBean.getDestSid());
      h.put("pageName",                             inBean.getPageName());
      h.put("consolePath",                          inBean.getConsolePath());
      h.put(DBCloneBeanValidator.SRC_HOST_NAME,     inBean.getSrcHostName());
      h.put(DBCloneBeanValidator.SRC_HOST_USERNAME, inBean.getSrcHostUserName());
      h.put(DBCloneBeanValidator.SRC_HOST_PASSWORD, inBean.getSrcHostPassword());
      h.put(DBCloneBeanValidator.ARCH_MODE,         inBean.getArchMode());
      h.put(DBCloneBeanValidator.ARCH_DIR,          inBean.getArchDir());
      h.put(DBCloneBeanValidator.SRC_PFILE,         inBean.getSrcPfile());
      h.put(DBCloneBeanValidator.BS_USAGE,          inBean.getBsUsage());
      h.put(DBCloneBeanValidator.SRC_BS_LOCATION,   inBean.getSrcBsLocation());
      h.put("newSrcBsLocation",                     inBean.getNewSrcBsLocation());
      h.put("existingSrcBsLocation",                inBean.getExistingSrcBsLocation());
      h.put(DBCloneBeanValidator.SRC_TMP_DISK_SPACE,inBean.getSrcTmpDiskSpace());
      h.put("srcTmpTotDiskSpace",                   inBean.getSrcTmpTotDiskSpace());
      h.put("srcDbName",                            inBean.getSrcDbName());
      h.put("srcOracleHome",                        inBean.getSrcOracleHome());
      h.put("compatibleDbVersion",                  inBean.getCompatibleDbVersion());
      h.put("compatibleOSType",                     inBean.getCompatibleOSType());
      h.put("compatibleOSVersion",                  inBean.getCompatibleOSVersion());
      h.put("srcDbMode",                            inBean.getSrcDbMode());
      h.put("allDir",                               inBean.getAllDir());
      h.put("overrideDfDir",                        inBean.getOverrideDfDir());
      h.put("overrideCfDir",                        inBean.getOverrideCfDir());
      h.put("overrideLfDir",                        inBean.getOverrideLfDir());
      h.put(DBCloneBeanValidator.DATABASE_NAME,     inBean.getDatabaseName());
      h.put(DBCloneBeanValidator.HOST_NAME,         inBean.getHostName());
      h.put(DBCloneBeanValidator.DEST_HOST_NAME,    inBean.getDestHostName());
      h.put(DBCloneBeanValidator.DEST_HOST_USERNAME,inBean.getDestHostUserName());
      h.put(DBCloneBeanValidator.DEST_HOST_PASSWORD,inBean.getDestHostPassword());
      h.put("destOracleHome",                       inBean.getDestOracleHome());
      h.put("destHomeVersion",                      inBean.getDestHomeVersion());
      h.put("destOSType",                           inBean.getDestOSType());
      h.put("destOSVersion",                        inBean.getDestOSVersion());
      h.put(DBCloneBeanValidator.DEST_BS_LOCATION,  inBean.getDestBsLocation());
      h.put(DBCloneBeanValidator.DEST_TMP_DISK_SPACE,   inBean.getSrcTmpDiskSpace());
      h.put(DBCloneBeanValidator.REGISTER_DB_NAME,  inBean.getRegisterDBName());
      h.put("jobName",                              inBean.getJobName());
      h.put("jobDescription",                       inBean.getJobDescription());
      h.put("jobDate",                              inBean.getJobDate());
    }

    return h;
  }

  /**
   * This methods validates each section of each page of the clone procedure.
   * @param errors The error messages and their associated sections.
   * @param warnings The warning messages and their associated sections.
   * @param infos  The informational messages and their associated sections.
   * @param messageTypes  The type of messages and their associated sections.
   */
  public void validate(Hashtable errors, Hashtable warnings,
                       Hashtable infos, Hashtable messageTypes)
  {
    // With no page name nothing is checked and none of the four tables changes, not even the
    // generic title texts.
    String pageName = (String)m_beanParams.get("pageName");
    if ((pageName == null) || (pageName.length() == 0)) // Page Name missing.
      return;

    // The locale is read again from the bean on each call, and every helper builds its bundles
    // from m_locale, so all messages from one pass use the same locale.
    Locale locale = m_bean.getBeanLocale();
    m_locale = locale;
    // Loads the common clone message bundle for the bean's locale.
    ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale);

    // Defining variables for the validation

    // Source options variables
    String srcHost = (String)m_beanParams.get("srcHostName");
    String srcUser = (String)m_beanParams.get("srcHostUserName");
    String srcPass = (String)m_beanParams.get("srcHostPassword");

    String srcDbMode = (String)m_beanParams.get("srcDbMode");
    String archMode = (String)m_beanParams.get("archMode");
    String archDir = (String)m_beanParams.get("archDir");
    String srcPfile = (String)m_beanParams.get("srcPfile");
    String usage = (String)m_beanParams.get("bsUsage");
    String delete = (String)m_beanParams.get("bsDelete");
    String databaseName = (String)m_beanParams.get("databaseName");
    String hostName = (String)m_beanParams.get("hostName");
    String srcLocation = (String)m_beanParams.get("srcBsLocation");
    String srcSpace = (String)m_beanParams.get("srcTmpDiskSpace");
    String srcTotSpace = (String)m_beanParams.get("srcTmpTotDiskSpace");

    // Destination options
    String destHost = (String)m_beanParams.get("destHostName");
    String destUser = (String)m_beanParams.get("destHostUserName");
    String destPass = (String)m_beanParams.get("destHostPassword");
    String destGlobal = (String)m_beanParams.get("destGlobalDbName");
    // Splits the global name at its first dot. For example, "db1.hr.local" gives the name "db1"
    // and the domain "hr.local"; the length and character rules below apply to the name part.
    String[] tempNames = getDBNameFromGlobalName(destGlobal);
    String destDBName = tempNames[0];
    String destDBDomain = tempNames[1];
    String destSid = (String)m_beanParams.get("destSid");
    String destOracleHome = (String)m_beanParams.get("destOracleHome");
    String destLocation = (String)m_beanParams.get("destBsLocation");
    // Read straight from the bean rather than from m_beanParams, so these values reflect the bean
    // at the time of the call, not at construction.
    String destLocationNfs = m_bean.getDestBsLocationNfs();
    String destSpace = (String)m_beanParams.get("destTmpDiskSpace");
    String registerDBName = (String)m_beanParams.get("registerDBName");
    String destDatabaseFileDir = (String)m_beanParams.get("allDir");
    String destDBUser = m_bean.getDestDBUsername();
    String destDBPassword = m_bean.getDestDBPassword();
    String destDBRepeatPassword = m_bean.getDestDBRepeatPassword();

    // Schedule options
    m_bean.getCloneContext();

    /*
     * General error variable
     */
    String errMsg = "";

    // The per-field error texts on the bean are cleared first, so a field flagged in an earlier
    // pass shows as clean unless this pass flags it again.
    m_bean.setPasswordError(null);
    m_bean.setUserNameError(null);

    // Source Options Page (including NFS Mount)
    if (pageName.indexOf("database/dbclone/dbClone_SourceOptions") >= 0)
    {
      // Source Host Username
      if ((srcUser == null) || (srcUser.length() == 0))
      {
          // The bean gets the message to show beside the user name field, while errors and
          // messageTypes are keyed by the localized prompt label.
          m_bean.setUserNameError(rb.getString("HOST_USERNAME_ERR")); 
          errors.put(rb.getString("USERNAME_PROMPT"), 
                rb.getString("HOST_USERNAME_ERR"));
          messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
      }
      else
      {
          // Source Host Password
          if ((srcPass == null) || (srcPass.length() == 0))
          {
             m_bean.setPasswordError(rb.getString("HOST_PASSWORD_ERR")); 
             errors.put(rb.getString("PASSWORD_PROMPT"), 
                        rb.getString("HOST_PASSWORD_ERR"));
             messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
          }
          else
          {
             // Backup set Location
             if ((srcLocation == null) || (srcLocation.length() == 0))
             {
                  errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                             rb.getString("BS_LOCATION_ERR"));
                  messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
             }
             else if (((usage != null) && !usage.equals("EXISTING_BS")) && // Only for New backup sets
                     !DBCloneUtil.isPathValid(srcLocation, m_bean.isNT()))
             {
                  // Path syntax is checked only for a new backup set. An existing set is checked
                  // on the host instead, where its directory and template must already be present.
                  errors.put(rb.getString("BS_LOCATION_PROMPT"),
                           rb.getString("DIR_PATH_INVALID"));
                  messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
             }
             else if (DBCloneUtil.isReservedStringInPath(srcLocation))
             {
                  errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                             rb.getString("RESERVED_STRING_USED")); 
                  messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
             }
             else if ((usage != null) && usage.equals("EXISTING_BS")) // Existing backup set 
             {
                  //Check if there is any error the first time validation is carried out
                  if (!isSrcOptionPageValidatedForExistBS(srcHost, srcUser, srcPass,
                                                     srcLocation,errors,messageTypes))
                  { 
                      // The status array is read only when the helper failed without adding any
                      // message. With errors empty on entry, every early return in the helpers
                      // that skips creating srcOptionStatus also puts something into errors, so
                      // the array was created in this same call.
                      if (errors.isEmpty())
                      {
                         // At most one flag is "NOK" because the helper returns at the first check
                         // that fails; this chain picks the message for that flag.
                         if (!srcOptionStatus[0].equals("OK"))
                         {
                            errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"),
                                       rb.getString("EXISTING_BS_ERR"));
                            messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                         } 
                         else if (!srcOptionStatus[1].equals("OK"))
                         {
                            errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), 
                                       rb.getString("NO_READ_PERMISSION")); 	
                            messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                         } 
                         else if (!srcOptionStatus[2].equals("OK"))
                         {
                            errors.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), 
                                       rb.getString("EXISTING_XML_ERR")); 	
                            messageTypes.put(rb.getString("SAVED_BS_LOCATION_PROMPT"), "error");
                         } 
                      }
                   }
              }
              else if ((usage != null) && usage.equals("NEW_BS"))
              {
                   // Check if there is any error the first time validation is carried out
                   if (!isSrcOptionPageValidatedForNewBS(srcHost, srcUser, srcPass, srcLocation, m_bean.getUniqueSrcSubDir(), 
                                                    srcSpace, srcTotSpace, delete, errors,messageTypes))
                   { 
                      // Flags 0 to 2 are errors. Flag 3 only reports the substituted subdirectory
                      // as information, and flag 4 becomes the page warning, so in both of those
                      // cases the user can go on.
                      if (errors.isEmpty())
                      {
                         if (!srcOptionStatus[0].equals("OK"))
                         {
                            errors.put(rb.getString("BS_LOCATION_PROMPT"),
                                       rb.getString("BS_LOCATION_INVALID"));
                            messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                         }
                         else if (!srcOptionStatus[1].equals("OK")) 
                         {
                            errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                                       rb.getString("NO_WRITE_PERMISSION")); 	
                            messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                         }
                         else if (!srcOptionStatus[2].equals("OK")) 
                         {
                            errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                                       rb.getString("INSUFFICIENT_SPACE_ERR"));
                            messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                         }
                         else if (!srcOptionStatus[3].equals("OK")) // Temp BS Dir  Info Message 	                           	   
                         { 
                           // Info messages go into infos, not errors, so the page is not blocked
                           // by a renamed subdirectory.
                           infos.put(rb.getString("BS_LOCATION_PROMPT"),
                           m_bean.getBsLocationNewSrcSubDir());
                           messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "info");
                         }
                         else if (!srcOptionStatus[4].equals("OK")) 
                         { 
                           // Stored under "mainText", with the flag set, so the generic warning
                           // text at the end of validate does not replace it.
                           warnings.put("mainText",m_bean.getSrcBsLocationNotExistWarn());
                           m_warningMainTextUsed = true;
                         } 
                      }
                   }
              }
          }
      }
      try
      {
         // The cluster check runs after the field checks whatever their outcome. It does nothing
         // unless the bean supplies a connection and no error has been recorded so far.
         if ((sourceConn = (EMConnection) m_bean.getBeanEMConnection()) != null)
         {
            // For a RAC database, check that the latest archived log of
            // each thread is present on the source host
            boolean israc = false;
            String rac = null;
            if (sourceConn != null)
               rac = sourceConn.getDatabaseParameter("cluster_database");
            // A cluster_database value of TRUE, in any letter case, marks a clustered database;
            // any other value or a missing parameter skips the check.
            if ((rac != null) && rac.equalsIgnoreCase("TRUE"))
               israc = true;

            if (israc && errors.isEmpty())
            {
              // One name query per redo thread follows. Each query finds the archived log with the
              // highest sequence number for that thread in the current incarnation.
              String sql = "select unique(thread#) from v$archived_log";
              String[] result = StandbyUtil.executeQuery(sourceConn, sql);
              Vector filevec = new Vector();
              for (int j = 0; j < result.length; j++)
              {
                String thread = result[j];
                String sql2 = null;
                // From compatible version 10 on, the current incarnation is matched through
                // resetlogs_id from v$database_incarnation; below version 10 it is matched through
                // RESETLOGS_CHANGE# from v$database. Both forms keep only logs archived locally
                // (standby_dest = 'NO').
                if (TemplateManager.compareVersion(m_bean.getCompatibleDbVersion(),"10.0.0.0.0") >= 0)
                {
                  sql2 = new StringBuffer()
                    .append("select name from v$archived_log where standby_dest = 'NO' and ARCHIVED = 'YES' and thread# = ")
                    .append(thread).append(" and sequence# = (select max(sequence#) from v$archived_log where thread# = ").append(thread).append(" and resetlogs_id = ").append("(select resetlogs_id from v$database_incarnation where status='CURRENT')) and resetlogs_id = (select resetlogs_id from v$database_incarnation where status='CURRENT')").toString();
                }
                else
                {
                  sql2 = new StringBuffer()
                    .append("select name from v$archived_log where standby_dest = 'NO' and ARCHIVED = 'YES' and RESETLOGS_CHANGE# = ").append("(select RESETLOGS_CHANGE# from V$DATABASE) and thread# = ")
                    .append(thread).append(" and sequence# = (select max(sequence#) from v$archived_log where thread# = ").append(thread).append(")").toString();
                }

                String[] result2 = StandbyUtil.executeQuery(sourceConn, sql2);
                // Only the first name returned for each thread is kept, so files ends up with one
                // entry per thread.
                filevec.addElement(result2[0]);
              }
              Object[] rawfiles = filevec.toArray();
              String[] files = new String[rawfiles.length];
              for (int i=0; i < rawfiles.length; i++)
                files[i] = (String)rawfiles[i];

              // _filesExist returns true if at least one of the files exists on the source host,
              // so this error appears only when none of them is found. A connection or remote
              // failure also returns false but puts its own message into errors, and the isEmpty
              // test then keeps only that message.
              if (!_filesExist(srcHost,srcUser,srcPass,files, new StringBuffer(""), errors) && errors.isEmpty())
                {
                   errors.put(rb.getString("REMOTE_OP_ERROR"),ResourceBundle.getBundle(DBVerifyMsg.class.getName(), locale).getString("ERR_ARCHIVE_DIR_ACCESS"));
                   messageTypes.put(rb.getString("REMOTE_OP_ERROR"), "error");
                }

            }
          }
        } catch (SQLException e1)
        {
            errors.put(rb.getString("GENERAL_ERROR"),e1.getMessage());
            messageTypes.put(rb.getString("GENERAL_ERROR"), "error");
        }
        // Credentials are saved only when the whole page, including the cluster log check,
        // produced no error.
        if (errors.isEmpty())
           m_bean.saveCreds(m_bean.getPageInfo());
    }
    else	
    // Source Options -> Archiving Mode Page
    if (pageName.indexOf("database/dbclone/dbClone_ArchivingMode") >= 0)
    {
      // Local checks come first: the archive directory matters only in ARCHIVELOG mode, and the
      // pfile only when no spfile is used. The remote check runs only if all of these pass.
      if ((archMode != null) && archMode.equals("ARCHIVELOG") && 
          (!DBCloneUtil.isPathValid(archDir, m_bean.isNT())))
      {
          errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), 
                     rb.getString("DIR_PATH_INVALID"));
          messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), "error");
      }
      else if ((archMode != null) && archMode.equals("ARCHIVELOG") && 
               (DBCloneUtil.isReservedStringInPath(archDir)))
      {
          errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), 
                      rb.getString("RESERVED_STRING_USED"));
          messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), "error");
      }
      else if (!m_bean.getIsSpfileUsed() && 
          (!DBCloneUtil.isPathValid(srcPfile, m_bean.isNT())))
      {
          errors.put(rb.getString("INIT_ORA_DIR_PROMPT"), 
                     rb.getString("DIR_PATH_INVALID"));
          messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"), "error");
      }
      else if (!m_bean.getIsSpfileUsed() && 
               (DBCloneUtil.isReservedStringInPath(srcPfile)))
      {
          errors.put(rb.getString("INIT_ORA_DIR_PROMPT"), 
                      rb.getString("RESERVED_STRING_USED"));
          messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"), "error");
      }
      else if (!isArchivingPageValidated(srcHost, srcUser, srcPass, archMode,
                        archDir, srcPfile, errors))
      {
          // Flags 0 and 1 concern the archive directory, flags 2 and 3 the pfile. When the
          // database is not in ARCHIVELOG mode, isPfileValidated runs instead and reports every
          // pfile failure through flag 2.
          if (errors.isEmpty())
          {
              if (!srcOptionStatus[0].equals("OK"))
              {
                  errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), rb.getString("ARCH_DEST_ERR"));
                  messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), "error");
              }
              else if (!srcOptionStatus[1].equals("OK"))
              {
                  errors.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), rb.getString("NO_WRITE_PERMISSION")); 	
                  messageTypes.put(rb.getString("ARCHIVEDLOG_DIR_PROMPT"), "error");
              }
              else if (!srcOptionStatus[2].equals("OK"))
              {
                  errors.put(rb.getString("INIT_ORA_DIR_PROMPT"), rb.getString("INIT_ORA_LOCATION_ERR"));
                  messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"), "error");
              }
              else if (!srcOptionStatus[3].equals("OK")) 
              {
                  errors.put(rb.getString("INIT_ORA_DIR_PROMPT"), 
                            rb.getString("INIT_ORA_PERMISSION_ERR"));
                  messageTypes.put(rb.getString("INIT_ORA_DIR_PROMPT"), "error");
              } 
           }
      }
    }
    else	
    // Destination Database Page
    if (pageName.indexOf("database/dbclone/dbClone_SelectDest") >= 0)
    {
      // Destination Host Username
      if ((destUser == null) || (destUser.length() == 0))
      {
          // Fields are checked in order and only the first problem is reported: user, password,
          // global name, SID, the three length limits, characters, and last the remote SID check.
          errors.put(rb.getString("USERNAME_PROMPT"), 
                     rb.getString("HOST_USERNAME_ERR"));
          messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
      }
      else if ((destPass == null) || (destPass.length() == 0)) // Destination Host Password
      {
          errors.put(rb.getString("PASSWORD_PROMPT"), 
                     rb.getString("HOST_PASSWORD_ERR"));
          messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
      }
      else if ((destGlobal == null) || (destGlobal.length() == 0)) // Destination Databaase Name
      {
          errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                     rb.getString("DEST_DB_ERR"));
          messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                           "error");
      }
      else if ((destSid == null) || (destSid.length() == 0)) // Destination Databaase SID
      {
          errors.put(rb.getString("DESTINATION_SID_PROMPT"), 
                     rb.getString("DEST_SID_ERR"));
          messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"), "error");
      }
      else if (destDBName.length() > 8 ) // The destDBName part must be at most 8 characters
      {
          // For example, "salesdb01.hr.local" stops here because "salesdb01" has 9 characters. The
          // domain may have up to 128 characters and the SID up to 8.
          errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                     rb.getString("DEST_DBNAME_TOO_LONG"));
          messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                           "error");
      }
      else if (destDBDomain.length() > 128) // The destination Domain must be at most 128 characters
      {
          errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                     rb.getString("DEST_GLOBAL_NAME_TOO_LONG"));
          messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                           "error");
      }
      else if (destSid.length() > 8) // The SID must be at most 8 characters
      {
          errors.put(rb.getString("DESTINATION_SID_PROMPT"), 
                     rb.getString("DEST_SID_TOO_LONG"));
          messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"), "error");
      }
      else if (!isDbnameValid(destDBName)) // The destination DB Name is not valid
      {
          // isDbnameValid has just run, so dbnameStartChar shows whether it failed on the first
          // character or on a later one.
          if (!dbnameStartChar)
          {
              errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                         rb.getString("DBNAME_NOT_START_CHAR"));
              messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), "error");
          }
          else
          {
              errors.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), 
                         rb.getString("DBNAME_CHAR_INVALID"));
              messageTypes.put(rb.getString("DESTINATION_GLOBAL_NAME_PROMPT"), "error");
          }
      }
      else if (!isSidCharValid(destSid)) // The destination Sid is not valid
      {
          errors.put(rb.getString("DESTINATION_SID_PROMPT"), 
                     rb.getString("SID_CHAR_INVALID"));
          messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"), "error");
      }
      //Check if there is any error the first time validation is carried out
      else if (!_isDestSidOK(destHost, destUser, destPass, destSid, 
                            destOracleHome, errors,messageTypes))     
      {
          // Only flag 0 (the SID is used by a running process) is an error. A match in oratab or
          // in an init file gives a warning that the user may accept.
          if (errors.isEmpty())
          {
              if (!destSidStatus[0].equals("OK"))
              {
                  errors.put(rb.getString("DESTINATION_SID_PROMPT"), 
                            rb.getString("DEST_SID_PROCESS"));
                  messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"), 
                                   "error");
              }
              else if (!destSidStatus[1].equals("OK"))
              { 
                  warnings.put("mainText", m_bean.getSidExistInOratabWarn()); 	
                  m_warningMainTextUsed = true;
              }
              else if (!destSidStatus[2].equals("OK")) 
              { 
                  warnings.put("mainText", m_bean.getSidExistInInitWarn());
                  m_warningMainTextUsed = true;
              } 
           }
      }
    }
    else 
    //Destination Options Page
    if (pageName.indexOf("database/dbclone/dbClone_DestOptions") >= 0)
    {
      // Backup set location on Destination Host is empty
      if ((m_bean != null) && (!m_bean.getIsSameHost()) && !m_bean.isNfsMounted() &&
          ((destLocation == null) || (destLocation.length() == 0)))
      { 
           // A backup set location on the destination is required only when the hosts differ and
           // no NFS mount is used. With NFS, the mounted path taken from the bean is checked
           // instead.
           errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                      rb.getString("BS_LOCATION_ERR"));
           messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
      }
      // NFS-mounted backup set location is empty
      else if ( m_bean.isNfsMounted() && ((destLocationNfs == null) || (destLocationNfs.length() == 0)))
      { 
           errors.put(rb.getString("DEST_BS_LOCATION_LABEL"), 
                      rb.getString("BS_LOCATION_ERR"));
           messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"), "error");
      }
      else if ((m_bean.getNetConfigFileLocation() == null) || (m_bean.getNetConfigFileLocation().length() == 0))
      {
         errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), 
                    rb.getString("CONFIG_FILES_LOCATION_ERR"));
         messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
      }
      else if (m_bean.isRegisterDatabase() && ((registerDBName == null) || (registerDBName.length() == 0)))
      { 
           // The next four checks apply only when the clone is to be registered: a target name, a
           // database user, a password and its repeat.
           errors.put(rb.getString("DATABASE_REGISTER_PROMPT"), 
                      rb.getString("REGISTER_DB_ERR"));
           messageTypes.put(rb.getString("DATABASE_REGISTER_PROMPT"), "error");
      }
      else if (m_bean.isRegisterDatabase() && ((destDBUser == null) || (destDBUser.length() == 0)))
      { 
           errors.put(rb.getString("USERNAME_PROMPT"), 
                      rb.getString("DB_USERNAME_ERR"));
           messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
      }
      else if (m_bean.isRegisterDatabase() && ((destDBPassword == null) || (destDBPassword.length() == 0)))
      { 
           errors.put(rb.getString("PASSWORD_PROMPT"), 
                      rb.getString("DB_PASSWORD_ERR"));
           messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
      }
      else if (m_bean.isRegisterDatabase() && ((destDBRepeatPassword == null) || (destDBRepeatPassword.length() == 0)))
      { 
           errors.put(rb.getString("REPEAT_PASSWORD_PROMPT"), 
                      rb.getString("DB_REPEAT_PASSWORD_ERR"));
           messageTypes.put(rb.getString("REPEAT_PASSWORD_PROMPT"), "error");
      }
      else
      {
        // destDBPassword cannot be null here, because the checks above already rejected a null or
        // empty password when registering.
        if (m_bean.isRegisterDatabase() && !destDBPassword.equals(destDBRepeatPassword))
        { 
           errors.put(rb.getString("PASSWORD_PROMPT"), 
                      rb.getString("DB_EQUAL_PASSWORD_ERR"));
           messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
        }
        else if ((!m_bean.getIsSameHost()) && !m_bean.isNfsMounted() &&
             (!DBCloneUtil.isPathValid(destLocation, m_bean.isNT())))
        {   
             // The path and reserved-string checks apply to the plain location without NFS and to
             // the NFS location with it, and in both cases only when the hosts differ.
             errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                        rb.getString("DIR_PATH_INVALID"));
             messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
        }
        else if ((!m_bean.getIsSameHost()) && !m_bean.isNfsMounted() &&
                 (DBCloneUtil.isReservedStringInPath(destLocation)))
        {   
             errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                        rb.getString("RESERVED_STRING_USED"));
             messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
        } 
        else if ((!m_bean.getIsSameHost()) && m_bean.isNfsMounted() &&
             (!DBCloneUtil.isPathValid(destLocationNfs, m_bean.isNT())))
        {   
             errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                        rb.getString("DIR_PATH_INVALID"));
             messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
        }
        else if ((!m_bean.getIsSameHost()) && m_bean.isNfsMounted() &&
                 (DBCloneUtil.isReservedStringInPath(destLocationNfs)))
        {   
             errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                        rb.getString("RESERVED_STRING_USED"));
             messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
        } 
        else if ((!m_bean.getIsSameHost()) && !m_bean.isNfsMounted() &&
             (!isDestOptionLocationValidated(
                     destHost, destUser, destPass,destLocation, m_bean.getUniqueDestSubDir(),
                     destSpace, errors)))
        {
             // The else-if order matters: FTP is tested only after this location check passes, and
             // by then the bean holds the existing parent directory that _ftpValidated copies
             // into. Flags 0 to 2 are errors; flag 3 is information about the substituted
             // subdirectory.
             if (errors.isEmpty())
             { 
                if (!destOptionStatus[0].equals("OK")) // Invalid directory
                {
                    errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                             rb.getString("BS_LOCATION_INVALID"));
                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                }  
                else if (!destOptionStatus[1].equals("OK"))
                {
                    errors.put(rb.getString("BS_LOCATION_PROMPT"),
                             rb.getString("NO_WRITE_PERMISSION")); 	
                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                }
                else if (!destOptionStatus[2].equals("OK"))
                {
                    errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                               rb.getString("INSUFFICIENT_SPACE_ERR")); // Not Sufficient space on the destination
                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                }
                else if (!destOptionStatus[3].equals("OK"))// Temp BS Dir  Info Message 	                           	   
                {
                    infos.put(rb.getString("BS_LOCATION_PROMPT"), 
                              m_bean.getBsLocationDestSubDir());
                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "info");
                }
             } 
       
        }
        // FTP transfer between the source and destination hosts
        else if ((!m_bean.getIsSameHost()) && !m_bean.isNfsMounted() && m_bean.isFtpUsed() &&
                 (!_ftpValidated(srcHost,srcUser,srcPass,destHost, destUser, destPass, srcLocation, destLocation, errors)))
        {
              // Flag 0 means the test file could not be created on the source, and flag 1 means
              // the transfer did not report success.
              if (errors.isEmpty())
              { 
                if (!destFtpStatus[0].equals("OK")) // ftp file cannot create
                {
                   errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                               rb.getString("CREATE_FILE_FOR_FTP"));
                   messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                 }
                 else if (!destFtpStatus[1].equals("OK")) //Ftp should be setup 
                 {
                    errors.put(rb.getString("BS_LOCATION_PROMPT"), 
                                rb.getString("FTP_SETUP_ERR"));
                    messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "error");
                 }
              } 
        }
        else if ((!m_bean.getIsSameHost()) && (m_bean.isNfsMounted()) 
            && (!_NFSmountedDirValidated(srcHost,srcUser,srcPass,destHost, destUser, destPass, srcLocation, destLocationNfs, errors)))
        {
              // Flag 0 means the test file was not created on the source, flag 1 that the file or
              // template was not seen under the mount, and flag 2 that the backup files in the
              // mount failed the permission check, which happens only for existing sets.
              if (errors.isEmpty())
              { 
                if (!destNfsStatus[0].equals("OK")) // creation of file failed
                {
                  errors.put(rb.getString("DEST_BS_LOCATION_LABEL"), 
                             rb.getString("CREATE_FILE_FOR_NFS"));
                   messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"), "error");
                }
                else if (!destNfsStatus[1].equals("OK"))
                {
                   errors.put(rb.getString("DEST_BS_LOCATION_LABEL"), 
                           rb.getString("NFS_MOUNTED_SPEC_ERR"));
                   messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"), "error");
                } 
                else if (!destNfsStatus[2].equals("OK"))
                {
                   errors.put(rb.getString("DEST_BS_LOCATION_LABEL"), 
                           rb.getString("NFS_MOUNTED_PERMISSION_ERR"));
                 messageTypes.put(rb.getString("DEST_BS_LOCATION_LABEL"), "error");
                }
              } 
        }
        // Network Config Files location
        else if (!DBCloneUtil.isPathValid(m_bean.getNetConfigFileLocation(), m_bean.isNT()))
        { 
             errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),
                        rb.getString("DIR_PATH_INVALID"));
             messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
        }
        else if (DBCloneUtil.isReservedStringInPath(m_bean.getNetConfigFileLocation()))
        { 
             errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),
                        rb.getString("RESERVED_STRING_USED"));
             messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
        }
        else if (!isNetConfigFileLocationValidated(destHost, destUser, destPass,m_bean.getNetConfigFileLocation(),errors))
        {
               if (errors.isEmpty())
               {
                 // Indexes 0, 1 and 5 to 7 block the page. Indexes 2 to 4, which mean a file is
                 // missing, only lead to warnings, added after the file checks below.
                 if (!netConfigFileStatus[0].equals("OK")) // Invalid directory
                 {
                   errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), 
                               rb.getString("LOCATION_NOT_EXIST"));
                   messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                 }
                 else if (!netConfigFileStatus[1].equals("OK"))
                 {
                       errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"),
                               rb.getString("NO_WRITE_PERMISSION")); 	
                       messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                 }
                 else if (!netConfigFileStatus[5].equals("OK")) //lsnrcNoPermission
                 {
                       errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), 
                             rb.getString("LISTENER_FILE_NO_PERMISSION")); 	
                       messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                 }
                 else if (!netConfigFileStatus[6].equals("OK")) //tnsnamerrNoPermission
                 {
                       errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), 
                             rb.getString("TNSNAMES_FILE_NO_PERMISSION")); 	
                       messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                 }
                 else if (!netConfigFileStatus[7].equals("OK")) //sqlnetNoPermission
                 {
                       errors.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), 
                             rb.getString("SQLNET_FILE_NO_PERMISSION")); 	
                       messageTypes.put(rb.getString("NETWORK_CONFIG_FILES_LOCATION_LABEL"), "error");
                 }
               }
        }
        else if (m_bean.isRegisterDatabase() && !_registerDBNameValidated(registerDBName, errors))
        {
          // _registerDBNameValidated returns false both when the name is already a target and when
          // the query fails; only the query failure adds to errors, so the isEmpty test separates
          // the two cases.
          if (errors.isEmpty())
          {
              errors.put(rb.getString("DATABASE_REGISTER_PROMPT"), rb.getString("REGISTER_DB_ERR"));
              messageTypes.put(rb.getString("DATABASE_REGISTER_PROMPT"), "error");
          }
        }
        else
        {
            //Check if the user wants to overwrite the source 
            StringBuffer mainText = new StringBuffer(rb.getString("DEST_FILE_OVER_WRITE_SOURCE"));
            // _isAnyFileOverWriteSourceFile returns false at once when the hosts differ. On the
            // same host, any match is an error whose main text lists the clashing files.
            if (_isAnyFileOverWriteSourceFile(mainText, errors))
            {
                if (errors.isEmpty())
                { 
                   errors.put("mainText",mainText.toString());
                   m_errorMainTextUsed = true;
                }
            }
            else               
            {
                mainText = new StringBuffer(rb.getString("DEST_FILE_ERR"));
                StringBuffer warnText = new StringBuffer(rb.getString("DEST_FILE_EXIST"));
                // checkChangedOnly is false here, so every file is checked remotely, and an
                // existing file is warned about only if the advanced page has not warned about it
                // already.
                if (_isAnyFileInvalid(destHost,destUser,destPass,mainText, warnText, errors, false))
                {
                  if (errors.isEmpty())
                  {
                     // The order matters: rsvUsedStatus and filesSizeStatus are tested first
                     // because _filesInvalid can return true on reserved strings before it creates
                     // filesStatus.
                     if (rsvUsedStatus.equals("NOK") || filesSizeStatus.equals("NOK")
                       || filesStatus[0].equals("NOK") || filesStatus[1].equals("NOK"))
                     {    
                         errors.put("mainText",mainText.toString());
                         m_errorMainTextUsed = true;
                      }
                      else if (filesStatus[2].equals("NOK")) // Wants to continue anyway
                      {
                          // An existing destination file is only a warning; the user can confirm
                          // it and continue.
                          warnings.put("mainText", 
                                       new StringBuffer().append(warnText.toString())
                                         .append(rb.getString("WANT_TO_CONTINUE_OR_NOT"))
                                         .toString());
                          m_warningMainTextUsed = true;

                      }
                   }
                }
                // isDestOptionLocationValidated sets isDestWorkingDirNew when the chosen location
                // did not exist yet.
                if (!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && isDestWorkingDirNew && errors.isEmpty()) 
                                warnings.put(rb.getString("BS_LOCATION_PROMPT"), m_bean.getDestBsLocationNotExistWarn());
                // This point is reached only after isNetConfigFileLocationValidated returned true
                // in the chain above, so the array is filled and only the not-found flags 2 to 4
                // can be "NOK". Each missing file gets its own warning, keyed by the file name.
                if (!netConfigFileStatus[2].equals("OK")) //listenerNotExist 
                           warnings.put("listener.ora", rb.getString("LISTENER_FILE_NOT_EXIST"));
                if (!netConfigFileStatus[3].equals("OK")) //tnsnameNotExist
                           warnings.put("tnsnames.ora", rb.getString("TNSNAMES_FILE_NOT_EXIST"));
                if (!netConfigFileStatus[4].equals("OK")) //sqlnetNotExist
                           warnings.put("sqlnet.ora", rb.getString("SQLNET_FILE_NOT_EXIST"));
            }
        }
      }
    }
    else 
    //Destination Options Adv Page
    if (pageName.indexOf("database/dbclone/dbClone_AdvDestOptions") >= 0)
    {
          //Check if the user wants to overwrite the source 
          StringBuffer mainText = new StringBuffer(rb.getString("DEST_FILE_OVER_WRITE_SOURCE"));
          // Same sequence as at the end of the destination options page, but with checkChangedOnly
          // true. The local name checks run on every file, and the remote checks run only on names
          // the user changed.
          if (_isAnyFileOverWriteSourceFile(mainText, errors))
          {
              if (errors.isEmpty())
              { 
                 errors.put("mainText",mainText.toString());
                 m_errorMainTextUsed = true;
              }
          }
          else               
          {
              mainText = new StringBuffer(rb.getString("DEST_FILE_ERR"));
              StringBuffer warnText = new StringBuffer(rb.getString("DEST_FILE_WARN"));
              if (_isAnyFileInvalid(destHost,destUser,destPass,mainText, warnText, errors, true))
              {
                if (errors.isEmpty())
                {
                   // The local name flags are tested first because those checks return before
                   // _filesInvalid runs, which leaves filesStatus unset.
                   if (emptyStatus.equals("NOK") || invalidCharStatus.equals("NOK") 
                       || duplicateStatus.equals("NOK") || rsvUsedStatus.equals("NOK") 
                       || filesPathStatus.equals("NOK") || filesSizeStatus.equals("NOK")
                       || filesStatus[0].equals("NOK") || filesStatus[1].equals("NOK"))
                   {    
                       errors.put("mainText",mainText.toString());
                       m_errorMainTextUsed = true;
                    }
                    else if ((filesStatus[2].equals("NOK")) || (filesStatus[3].equals("NOK")))
                    {
                        warnings.put("mainText", 
                                     new StringBuffer().append(warnText.toString())
                                       .append(rb.getString("WANT_TO_CONTINUE"))
                                       .toString());
                        m_warningMainTextUsed = true;
                    }

                 }
              }
          }
    }
    else if (pageName.indexOf("database/dbclone/dbClone_Schedule") >= 0)
    {
        // A unique job name is required
        if ((m_bean.getJobName() == null) || (m_bean.getJobName().length() == 0))
        {
              // An empty job name is reported directly; only a non-empty name is checked against
              // the repository.
              errors.put(rb.getString("JOB_NAME_PROMPT"), 
                        rb.getString("JOB_NAME_EMPTY")); 	
              messageTypes.put(rb.getString("JOB_NAME_PROMPT"), "error");
        }
        else if (!isJobNameUnique(m_bean.getJobName(), errors))
        {
          // isJobNameUnique also returns false on a SQL error, after recording that error; the
          // isEmpty test keeps that message instead of claiming the name is taken.
          if (errors.isEmpty())
          {
              errors.put(rb.getString("JOB_NAME_PROMPT"), 
                                  rb.getString("JOB_NAME_EXIST")); 
              messageTypes.put(rb.getString("JOB_NAME_PROMPT"), "error");
          }
        }
    }



    // If there are any errors -
    // Set the main text to a generic error message.

    if ((errors != null) &&!errors.isEmpty())
    {
      // Any error adds the common title. A branch-specific main text stays if one was stored;
      // otherwise the generic text is used.
      errors.put("titleText",rb.getString("ERR_TITLE_TEXT"));
      if (!m_errorMainTextUsed) 
        errors.put("mainText", rb.getString("ERR_MAIN_TEXT"));
    }    

    // If there are any warnings -
    // Set the main text to a generic warning message.

    if ((warnings != null) &&!warnings.isEmpty())
    {
      // The generic warning text ends with the question of whether to continue.
      warnings.put("titleText",rb.getString("GENERAL_WARNING"));
      if (!m_warningMainTextUsed) 
        warnings.put("mainText", 
                     new StringBuffer().append(rb.getString("WARNING_MAIN_TEXT"))
                                       .append(rb.getString("WANT_TO_CONTINUE"))
                                       .toString());
    }    

    // If there are any informations -
    // Set the main text to a generic information message.

    if ((infos != null) &&!infos.isEmpty())
    {
      // infos gets entries only from the backup-location info messages; m_infoMainTextUsed decides
      // the main text in the same way as the other two flags.
      infos.put("titleText",rb.getString("INFO_TITLE_TEXT"));
      if (!m_infoMainTextUsed) 
        infos.put("mainText", rb.getString("INFO_MAIN_TEXT"));
    }    

  }

  private String[] getDBNameFromGlobalName(String globalName)
  {
    // A dot at index 0 does not count as a separator, so ".x" stays whole as the name with an
    // empty domain. Without any dot the domain is empty; for example, "db1" gives {"db1", ""}.
    int datIndex = globalName.indexOf('.');
    String dbName;
    String domainName;
    if (datIndex > 0)
    {
      dbName = globalName.substring(0, datIndex);
      domainName = globalName.substring(datIndex + 1);
    }
    else
    {
      dbName = globalName;
      domainName = "";
    }

    String[] names = new String[2];
    names[0] = dbName;
    names[1] = domainName;

    return names;

  }

  /**
   * Collects the destination file names from the four file tables and runs the name checks on
   * them, returning true when something must be reported. The offending names are collected in
   * mainText for errors and in warnText for warnings.
   */
  private boolean _isAnyFileInvalid(
    String target,
    String username,
    String password,
    StringBuffer mainText,
    StringBuffer warnText,
    Hashtable errors,
    boolean checkChangedOnly)
  {
    DBCloneUIDataSource ui = null;
    DBCloneDataSource source = null;
    String name, size;
    int i;
    boolean exist = false;

    Vector names = new Vector();
    Vector sizes = new Vector();
    String[] fileNames;
    String[] fileSizes;

    // get db file names from different table and size
    if (m_bean != null)
    {

      // Data file rows keep the name in column 0 and the size in column 3.
      if ((ui = m_bean.getDatafileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            name = (String) source.getDataAt(i, 0);
            names.add(name);

            size = (String) source.getDataAt(i, 3);
            sizes.add(size);
          }
        }
      }

      // Control file rows add only a name, from column 0, and no size.
      if ((ui = m_bean.getControlfileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            name = (String) source.getDataAt(i, 0);
            names.add(name);
          }
        }
      }

      // Log file rows keep the name in column 1 and the size in column 3.
      if ((ui = m_bean.getLogfileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            name = (String) source.getDataAt(i, 1);
            names.add(name);

            size = (String) source.getDataAt(i, 3);
            sizes.add(size);
          }
        }
      }

      // temp files are checked as well
      if ((ui = m_bean.getTempfileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            name = (String) source.getDataAt(i, 0);
            names.add(name);

            size = (String) source.getDataAt(i, 3);
            sizes.add(size);
          }
        }
      }

      // With no rows in any table there is nothing to check, and the method returns false.
      if ((names != null) && !names.isEmpty())
      {
        fileNames = new String[names.size()];
        names.copyInto(fileNames);

        fileSizes = new String[sizes.size()];
        sizes.copyInto(fileSizes);

        // In full mode the remote checks run on every name. In changed-only mode the list is
        // narrowed below.
        String[] examinedFileNames = fileNames;
        if (checkChangedOnly)
        {
          // The local checks run over all names, and the first one that fails stops the others.
          // Which check failed is shown by emptyStatus, invalidCharStatus or duplicateStatus.
          if (   this.isAnyEmptyFileName(fileNames, mainText)
              || this.isAnyInvalidCharacterInFileName(fileNames, mainText)
              || this.isAnyDuplicateFile(fileNames, mainText))
          {
            return true;
          }

          // Only names not found in the bean's saved list of original names go on to the remote
          // checks. For example, old {a, b} and new {a, c} leave {c}. If nothing changed,
          // _filesInvalid receives an empty list and returns false.
          String[] oldNames = m_bean.getOldDatabaseFileNames();
          String[] changedNames = this.getChangedFileNames(oldNames, fileNames);

          if (changedNames.length > 0)
          {
            // Tells the bean that the user has edited at least one file name.
            m_bean.setFilenamesCustomized(true);
          }

          examinedFileNames = changedNames;
        }

        // The remote checks use examinedFileNames, while the full name and size lists are passed
        // for the reserved-string and size checks.
        exist =
          _filesInvalid(
            target,
            username,
            password,
            examinedFileNames,
            fileNames,
            fileSizes,
            mainText,
            warnText,
            errors,
            checkChangedOnly);
      }
    }
    else
    {
      // A null bean is reported as an internal error under "mainText", and the method returns
      // false.
      errors.put(
        "mainText",
        ResourceBundle.getBundle(
          DBCloneCommonMsg.class.getName(),
          m_locale).getString("INTERNAL_ERR"));
    }

    return exist;

  }

  /**
   * Reports names that occur more than once. Each repeat is listed again; for example, {a, b, a,
   * a} appends "a;\n" twice. The duplicate message is appended once at the end.
   */
  private boolean isAnyDuplicateFile(String[] fileNames, StringBuffer mainText)
  {
    Hashtable nameHash = new Hashtable();
    boolean duplicate = false;

    for (int i = 0; i < fileNames.length; i++)
    {
      if(nameHash.containsKey(fileNames[i]))
      {
        mainText.append(fileNames[i]).append(";\n");
        duplicate = true;
      }

      // The name is stored after the test, so the first occurrence is never listed, only the later
      // ones.
      nameHash.put(fileNames[i], "");
    }

    if (duplicate)
    {
      duplicateStatus = "NOK";
      mainText.append(ResourceBundle.getBundle(
                        DBCloneCommonMsg.class.getName(),
                        m_locale).
                        getString("DEST_FILE_DUPLICATE"));
    }

    return duplicate;
  }

  private boolean isAnyEmptyFileName(String[] fileNames, StringBuffer mainText)
  {
    boolean empty = false;

    for (int i = 0; i < fileNames.length; i++)
    {
      // Only "" and a single space count as empty. Other blank names are caught by the space test
      // in isAnyInvalidCharacterInFileName.
      if ((fileNames[i].equals("")) || (fileNames[i].equals(" ")))
       {
        mainText.append(fileNames[i]).append(";\n");
        empty = true;
      }
    }

    if (empty)
    {
      emptyStatus = "NOK";
      mainText.append(ResourceBundle.getBundle(
                        DBCloneCommonMsg.class.getName(),
                        m_locale).
                        getString("DEST_FILE_LOCATION_EMPTY"));
    }

    return empty;
  }

  /**
   * Rejects names that contain a space, "<" or ">". Each such name is listed in mainText once,
   * however many of these characters it contains.
   */
  private boolean isAnyInvalidCharacterInFileName(
    String[] fileNames,
    StringBuffer mainText)
  {
    boolean invalid = false;
    String space = " ";
    String invalidChar_1 = "<";
    String invalidChar_2 = ">";

    for (int i = 0; i < fileNames.length; i++)
    {
      if (   (fileNames[i].indexOf(space) != -1)
          || (fileNames[i].indexOf(invalidChar_1) != -1)
          || (fileNames[i].indexOf(invalidChar_2) != -1))
       {
        mainText.append(fileNames[i]).append(";\n");
        invalid = true;
      }
    }

    if (invalid)
    {
      invalidCharStatus = "NOK";
      mainText.append(ResourceBundle.getBundle(
                        DBCloneCommonMsg.class.getName(),
                        m_locale)
                        .getString("DEST_FILE_INVALID_CHAR"));
    }

    return invalid;
  }

  /**
   * Returns the new names that do not occur anywhere in oldNames, using exact, case-sensitive
   * matching. The order follows newNames, duplicates are kept, and the result is never null.
   */
  private String[] getChangedFileNames(String[] oldNames, String[] newNames)
  {
    Vector  names   = new Vector();
    boolean found   = false;

    for (int i = 0; i < newNames.length; i++)
    {
      found = false;

      for (int j = 0; j < oldNames.length; j++)
      {
        if (newNames[i].equals(oldNames[j]))
        {
          found = true;
          break;
        }
      }

      if (!found)
      {
        names.add(newNames[i]);
      }
    }

    String fileNames[];

    if ((names != null) && !names.isEmpty())
    {
      fileNames = new String[names.size()];
      names.copyInto(fileNames);
    }
    else
    {
      fileNames = new String[0];
    }

    return fileNames;
  }

  /**
   * Returns true when a destination file name equals a source file name, which matters only when
   * source and target are the same host. Every pair is compared, so a new name that matches the
   * source file of a different row also counts.
   */
  private boolean _isAnyFileOverWriteSourceFile(
    StringBuffer mainText,
    Hashtable errors)
  {
    DBCloneUIDataSource ui = null;
    DBCloneDataSource source = null;
    String name;
    boolean exist = false;
    int i;
    Vector origNames = new Vector();
    Vector newNames = new Vector();
    String[] origFileNames;
    String[] newFileNames;

    if (m_bean != null)
    {
      // simply return if source and target hosts are different
      if (!m_bean.getIsSameHost())
      {
        return exist;
      }

      // get source and target db file names from different table
      if ((ui = m_bean.getDatafileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            // The original name sits in a different column in each table: 4 for data files, 2 for
            // control files, 4 for log files and 8 for temp files. New names are in column 0,
            // except column 1 for log files.
            name = (String) source.getDataAt(i, 4); // orig file name
            origNames.add(name);

            name = (String) source.getDataAt(i, 0); // new file name
            newNames.add(name);
          }
        }
      }

      if ((ui = m_bean.getControlfileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            name = (String) source.getDataAt(i, 2); // orig file name
            origNames.add(name);

            name = (String) source.getDataAt(i, 0); // new file name
            newNames.add(name);
          }
        }
      }

      if ((ui = m_bean.getLogfileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            name = (String) source.getDataAt(i, 4); // orig file name
            origNames.add(name);

            name = (String) source.getDataAt(i, 1); // new file name
            newNames.add(name);
          }
        }
      }

      if ((ui = m_bean.getTempfileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            name = (String) source.getDataAt(i, 8); // orig file name
            origNames.add(name);

            name = (String) source.getDataAt(i, 0); // new file name
            newNames.add(name);
          }
        }
      }

      // Each match appends the name, so a new name that matches two source files is listed twice.
      if (    (origNames != null) && !origNames.isEmpty()
          && (newNames != null) && !newNames.isEmpty())
      {
        origFileNames = new String[origNames.size()];
        origNames.copyInto(origFileNames);
        newFileNames = new String[newNames.size()];
        newNames.copyInto(newFileNames);

        // go through the two list to find same filenames
        for (i = 0; i < origFileNames.length; i++)
        {
          for (int j = 0; j < newFileNames.length; j++)
          {
            if (origFileNames[i].equals(newFileNames[j]))
            {
              mainText.append(newFileNames[j]).append(";\n");
              exist = true;
            }
          }
        }
      }
    }
    else
    {
      // A null bean is reported as an internal error under "mainText", and the method returns
      // false.
      errors.put(
        "mainText",
        ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(),
                                   m_locale)
                                  .getString("INTERNAL_ERR"));
    }

    return exist;
  }

  /**
   * Asks the host for the free space in dirName and compares it with limit in MB. The free size
   * comes back in KB and is divided by 1024; for example, "2048000" becomes 2000 MB, which meets a
   * limit of "1500".
   */
  private boolean _isSpaceSufficient(
    String target,
    String username,
    String password,
    String dirName,
    String limit,
    Hashtable errors)
  {
    // 0 - exit 1-Severity, 2-ErrMsg, 3-content
    ArrayList params = new ArrayList();
    String freeSize = null;
    float fFreeSize = 0f;
    float fLimit = 0f;
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    // The remote helpers below share this pattern: on a connection failure, the connection's title
    // and main text go into errors and the check fails.
    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);

    if (!connErrors.isEmpty())
    {
      errors.put((String) connErrors.get("titleText"),
        (String) connErrors.get("mainText"));
      return false;
    }
    // 1st paramter is Rep Conn
    params = DBVerify.getFreeSpace(
               s_repConn,
               target,
               "host",
               username,
               password,
               dirName,
               m_locale);

    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    // A non-empty message at index 2 means the remote operation itself failed. The message is
    // logged and reported under REMOTE_OP_ERROR.
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("DBCloneBeanValidator._isSpaceSufficient(): " +
          "getFreeSpace Error: " + errMsg);
      }
      errors.put(
        ResourceBundle.getBundle(
          DBCloneCommonMsg.class.getName(),
          m_locale).getString("REMOTE_OP_ERROR"),
        errMsg);
      return false;
    }
    else
    {
      freeSize = (String) params.get(3);

      try
      {
        fFreeSize = Float.parseFloat(freeSize) / 1024f;
        fLimit = Float.parseFloat(limit);
      }
      catch (NumberFormatException e)
      {
        m_logger.error("DBCloneBeanValidator._isSpaceSufficient(): " +
          "NumberFormatException " +
          e.getMessage());

        errors.put(
          ResourceBundle.getBundle(
            DBCloneCommonMsg.class.getName(),
            m_locale).getString("GENERAL_ERROR"),
          e.getMessage());
      }
    }

    if (fFreeSize >= fLimit)
    {
      return true;
    }

    return false;
  }

  /**
   * Checks a list of files on one host. The result holds one status per file from index 3 on, so
   * file i is at index i + 3. Returns true if any file exists, and appends each file that exists
   * to mainText.
   */
  private boolean _filesExist(
    String target,
    String username,
    String password,
    String[] fileNames,
    StringBuffer mainText,
    Hashtable errors)
  {
    boolean exist = false;
    int i;
    // 0 - exit 1-Severity, 2-ErrMsg, 3..n status for each file
    ArrayList params = new ArrayList();

    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);

    if (!connErrors.isEmpty())
    {
      errors.put((String) connErrors.get("titleText"),
        (String) connErrors.get("mainText"));
      return false;
    }
    // 1st paramter is Rep Conn
    params = DBVerify.filesExist(
               s_repConn,
               target,
               "host",
               username,
               password,
               fileNames,
               m_locale);

    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error(" DBCloneBeanValidator._filesExist(): " +
          "DBVerify filesExist Error: " + errMsg);
      }
      errors.put(
        ResourceBundle.getBundle(
          DBCloneCommonMsg.class.getName(),
          m_locale).
                        getString(
                           "REMOTE_OP_ERROR"),
        errMsg);
      return false;
    }
    else
    {
      // start at 3 for filenames
      for (i = 3; i < params.size(); i++)
      {
        String retVal = (String) params.get(i);
        if (retVal.equals("OK"))
        {
          if (m_logger.isDebugEnabled())
          {
            m_logger.debug("DBCloneBeanValidator._filesExist(): " +
              fileNames[i - 3] +
              " exists ");
          }

          mainText.append(fileNames[i - 3]).append(";\n");
          exist = true;
        }
      }
    }

    return exist;
  }

  /**
   * Returns false both for a missing file and for a failure; only a failure puts anything into
   * errors.
   */
  private boolean _isFileExists(
    String target,
    String username,
    String password,
    String fileName,
    Hashtable errors)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);

    if (!connErrors.isEmpty())
    {
      errors.put((String) connErrors.get("titleText"),
        (String) connErrors.get("mainText"));
      return false;
    }
    params = DBVerify.fileExists(
               s_repConn,
               target,
               "host",
               username,
               password,
               fileName,
               m_locale);

    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("DBCloneBeanValidator._isFileExists(): " +
          "isFileExists Error: " + errMsg);
      }
      errors.put(
        ResourceBundle.getBundle(
          DBCloneCommonMsg.class.getName(),
          m_locale)
                        .getString("REMOTE_OP_ERROR"),
        errMsg);
      return false;
    }
    else
    {
      String retVal = (String) params.get(3);
      if (retVal.equals("OK"))
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneBeanValidator._isFileExists(): " +
            fileName + " exists ");
        }
        return true;
      }
      else
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneBeanValidator._isFileExists(): " +
            fileName + " does Not exist ");
        }

        return false;
      }
    }
  }

  /**
   * Same contract as _isFileExists, applied to a directory.
   */
  private boolean _isDirExists(
    String target,
    String username,
    String password,
    String dirName,
    Hashtable errors)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);

    if (!connErrors.isEmpty())
    {
      errors.put((String) connErrors.get("titleText"),
        (String) connErrors.get("mainText"));
      return false;
    }
    params = DBVerify.dirExists(
               s_repConn,
               target,
               "host",
               username,
               password,
               dirName,
               m_locale);

    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("DBCloneBeanValidator._isDirExists(): " +
          "Error: " + errMsg);
      }
      errors.put(
        ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(),
                                   m_locale)
                                  .getString("REMOTE_OP_ERROR"),
        errMsg);
      return false;
    }
    else
    {
      String retVal = (String) params.get(3);
      if (retVal.equals("OK"))
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneBeanValidator._isDirExists(): " +
            dirName + " exists ");
        }
        return true;
      }
      else
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneBeanValidator._isDirExists(): " +
            dirName + " does Not exist ");
        }

        return false;
      }
    }
  }

  /**
   * The reverse of _isDirExists for dirName joined with subDirName: true when that subdirectory is
   * absent. A connection or remote failure also returns false, so a false result means the
   * subdirectory exists only when errors gained nothing.
   */
  private boolean _isSubDirNotExists(
    String target,
    String username,
    String password,
    String primeDirName,
    String subDirName,
    Hashtable errors)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);

    if (!connErrors.isEmpty())
    {
      errors.put((String) connErrors.get("titleText"),
        (String) connErrors.get("mainText"));
      return false;
    }
    String dirName = DBCloneUtil.addSubdir(primeDirName, subDirName);
    params = DBVerify.dirExists(
               s_repConn,
               target,
               "host",
               username,
               password,
               dirName,
               m_locale);

    String exitVal = (String) params.get(0);
    String severity = (String) params.get(1);
    String errMsg = (String) params.get(2);

    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("DBCloneBeanValidator._isSubDirNotExists(): " +
          "Error: " + errMsg);
      }
      errors.put(
        ResourceBundle.getBundle(
          DBCloneCommonMsg.class.getName(),
          m_locale)
                        .getString("REMOTE_OP_ERROR"),
        errMsg);
      return false;
    }
    else
    {
      String retVal = (String) params.get(3);
      if (retVal.equals("OK"))
      {
        // should return false
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneBeanValidator._isSubDirNotExists(): " +
            dirName + " exists ");
        }
        return false;
      }
      else
      {
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneBeanValidator._isSubDirNotExists(): " +
            dirName + " does Not exist ");
        }

        // should return true
        return true;
      }
    }
  }
  // check if we can find a unique subdir under a given directory on a remote host
  // depending on the type, it sets the global suffix in the bean: Source, Destination
  // Returns the errors in errors hashtable
  private void _findUniqueSubDir(String target, String username, String password, String primeDirName, Hashtable errors, String type)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
    // puts errors into the errors Hashtable
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
       return;
    }
    String dirName;
    // At least one "_1" is appended before the first test, so "" becomes "_1", then "_1_1" if that
    // exists, and so on. The loop also stops as soon as errors holds anything, including entries
    // that were there before the call.
    if (type.equals("source"))
    {
      String suffix = m_bean.getUniqueSrcSubDirSuffix();
      suffix += "_1";
      m_bean.setUniqueSrcSubDirSuffix(suffix);

      dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueSrcSubDir());
      // keep appending "_1" to the suffix while the subdirectory already exists
      while (_isDirExists(target, username, password, dirName, errors) && errors.isEmpty())
      {
        suffix += "_1";
        m_bean.setUniqueSrcSubDirSuffix(suffix);
        dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueSrcSubDir());
      }
    }
    else if (type.equals("destination"))
    {
      // The same search for the destination suffix. A type other than "source" or "destination"
      // does nothing.
      String suffix = m_bean.getUniqueDestSubDirSuffix();
      suffix += "_1";
      m_bean.setUniqueDestSubDirSuffix(suffix);

      dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueDestSubDir());
      // keep appending "_1" to the suffix while the subdirectory already exists
      while (_isDirExists(target, username, password, dirName, errors) && errors.isEmpty())
      {
        suffix += "_1";
        m_bean.setUniqueDestSubDirSuffix(suffix);
        dirName = DBCloneUtil.addSubdir(primeDirName, m_bean.getUniqueDestSubDir());
      }
    }

  }

 // given a target host and directory
  // checks if a user has read-write access to that directory
  // If the operation failed, put a message to errors
  private boolean _hasRWDirPermission(String target, String username, String password, String dirName, Hashtable errors)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      // puts errors into the errors Hashtable
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBVerify.dirPermission(s_repConn, target, "host", username, password, dirName, m_locale);

    // check the return value
    String exitVal     = (String) params.get(0);
    String severity    = (String) params.get(1);
    String errMsg      = (String) params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._hasRWDirPermission(): Error: "+ errMsg);

      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }

    // Index 3 is "OK" when the user can read and write the directory; any other value counts as no
    // permission.
    String retVal = (String) params.get(3);
    if (retVal.equals("OK"))
    {
      if (m_logger.isDebugEnabled())
       m_logger.debug("DBCloneBeanValidator._hasRWDirPermission(): User "+ username + " has R/W permission on "+ dirName);
      return true;
    }
    if (m_logger.isDebugEnabled())
     m_logger.debug("DBCloneBeanValidator._hasRWDirPermission(): User "+ username + " does not have R/W permission on "+ dirName);
    return false;
  }

  // given a target host, verifies its credentials
  // if the credentials do not verify, return an error string "" otherwise
  private String _hostCredentialVerified(String target, String username, String password)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      // Failures are returned as text rather than put into errors; an empty string means the
      // credentials were accepted.
      return (String)connErrors.get("mainText");
    }
    params = DBVerify.verifyCredentials(s_repConn, username, password, target, "host", m_locale);

    // check the return value
    String exitVal     = (String) params.get(0);
    String severity    = (String) params.get(1);
    String errMsg      = (String) params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._hostCredentialVerified(): Credential Error: "+ errMsg);
      return errMsg;
    }

    if (m_logger.isDebugEnabled())
      m_logger.debug("DBCloneBeanValidator._hostCredentialVerified(): Credential verified!");

    return "";

  }

  // Check the destination SID if it is in oratab list
  // If so, this is the error
  private boolean _isDestSidOKInOratab(String target, String username, String password, String sid, Hashtable errors)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      // puts errors into the errors Hashtable
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBCloneVerify.verifySidWithOratab(s_repConn, target, "host", username, password, sid, m_locale);

    // check the return value
    String exitVal     = (String) params.get(0);
    String severity    = (String) params.get(1);
    String errMsg      = (String) params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._isDestSidOKInOratab(): Error: "+ errMsg);

      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }

    // Any value other than "OK" at index 3 counts as a failed check.
    String retVal = (String) params.get(3);
    if (retVal.equals("OK"))
    {
      if (m_logger.isDebugEnabled())
       m_logger.debug("DBCloneBeanValidator._isDestSidOKInOratab(): "+ sid + " is OK ");
      return true;
    }

    if (m_logger.isDebugEnabled())
     m_logger.debug("DBCloneBeanValidator._isDestSidOKInOratab(): "+ sid + " is not OK ");
    return false;
  }

  // Check the destination SID if it is in the proc list
  // If so, this is the error
  private boolean _isDestSidOKInProcess(String target, String username, String password, String sid, Hashtable errors)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      // puts errors into the errors Hashtable
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBCloneVerify.verifySidWithProcess(s_repConn, target, "host", username, password, sid, m_locale);

    // check the return value
    String exitVal     = (String) params.get(0);
    String severity    = (String) params.get(1);
    String errMsg      = (String) params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._isDestSidOKInProcess(): Error: "+ errMsg);

      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }

    String retVal = (String) params.get(3);
    if (retVal.equals("OK"))
    {
      if (m_logger.isDebugEnabled())
       m_logger.debug("DBCloneBeanValidator._isDestSidOKInProcess(): "+ sid + " is OK ");
      return true;
    }

    if (m_logger.isDebugEnabled())
     m_logger.debug("DBCloneBeanValidator._isDestSidOKInProcess(): "+ sid + " is not OK ");
    return false;
  }

 // Check the destination SID
  private boolean _isDestSidOK(String target, String username, String password, String sid, String oracleHome, Hashtable errors, Hashtable messageTypes)
  {
    // Runs the process, oratab and init-file SID checks in one remote call and stores their flags
    // in destSidStatus for validate. A bad-password message is shown against both the user name
    // and the password fields; any other failure goes under REMOTE_OP_ERROR.
    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      // puts errors into the errors Hashtable
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }
    params = DBCloneVerify.verifySid(s_repConn, target, "host", username, password, sid, oracleHome, m_locale);

    // check the return value
    String exitVal     = (String) params.get(0);
    String severity    = (String) params.get(1);
    String errMsg      = (String) params.get(2);
    if (errMsg.length() != 0)
    {
      if (errMsg.equals(ResourceBundle.getBundle(DBVerifyMsg.class.getName(),
                                           m_locale).getString("ERR_BADPASSWORD")))
       {
         ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName()
                                                     ,m_locale);
         errors.put(rb.getString("USERNAME_PROMPT"), errMsg);
         errors.put(rb.getString("PASSWORD_PROMPT"), errMsg);
         messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
         messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
       }
      else
      {
         errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                              m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      }
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._isDestSidOK(): Error: "+ errMsg);

      return false;
    }
    // retVal type is just a string with 'OK' or 'NOK' on it
    destSidStatus = new String[3];
    // Indexes 3 to 5 hold the process, oratab and init-file flags, and index 6 the
    // executable-owner flag. At indexes 7 and 8, a single space means no value was returned, and
    // the bean setting is left unchanged.
    destSidStatus[0] = (String) params.get(3);
    destSidStatus[1] = (String) params.get(4);
    destSidStatus[2] = (String) params.get(5);
    String oraExeOwner = (String)params.get(6);
    // store TNS_ADMIN and ORACLE_BASE when they are returned
    if ((params.size() >= 8) && !((String)params.get(7)).equals(" "))
      m_bean.setTnsAdmin((String)params.get(7));

    if ((params.size() >= 9) && !((String)params.get(8)).equals(" "))
      m_bean.setOracleBase((String)params.get(8));

    // A missing or "NOK" owner flag is reported as a host credential error on the user name field,
    // and the method returns before any SID flag is looked at.
    if (oraExeOwner == null || oraExeOwner.equals("NOK") )
    {
      ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName()
                                                  ,m_locale);
      errors.put(rb.getString("USERNAME_PROMPT"), rb.getString("DEST_HOST_CREDENTIAL_ERR"));
      messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
      return false;
    }
    // otherwise, determine if we're still ok.
    else if (m_bean.isNT() && (destSidStatus[0] != null && !destSidStatus[0].equals("OK")))
    {
      // When isNT() is true, a non-OK process flag is itself put into errors as the message text.
      // errors is then no longer empty, so validate skips its own flag chain.
      ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                            m_locale);

      errors.put(rb.getString("DESTINATION_SID_PROMPT"), destSidStatus[0]);
      messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"), "error");
      return false;
    }
    else if (destSidStatus[0].equals("OK"))
    {
      // Otherwise the result is true only when all three flags are "OK". Any other value returns
      // false with errors unchanged, which leaves validate to read the flags and choose the
      // message.
      if (m_logger.isDebugEnabled())
       m_logger.debug("DBCloneBeanValidator._isDestSidOK(): "+ sid + " is OK for process checking.");

      if (destSidStatus[1].equals("OK"))
      {
        if (m_logger.isDebugEnabled())
         m_logger.debug("DBCloneBeanValidator._isDestSidOK(): "+ sid + " is OK for oratab checking.");
         if (destSidStatus[2].equals("OK"))
         {
          if (m_logger.isDebugEnabled())
           m_logger.debug("DBCloneBeanValidator._isDestSidOK(): "+ sid + " is OK for init file checking.");
          return true;
         }

      if (m_logger.isDebugEnabled())
       m_logger.debug("DBCloneBeanValidator._isDestSidOK(): "+ sid + " is not OK for init file checking!");
      return false;
     }
    else
    {
    if (m_logger.isDebugEnabled())
     m_logger.debug("DBCloneBeanValidator._isDestSidOK(): "+ sid + " is not OK for oratab checking!");
    return false;
    }
    }
    else
    {
    if (m_logger.isDebugEnabled())
     m_logger.debug("DBCloneBeanValidator._isDestSidOK(): "+ sid + " is not OK for process checking!");
    return false;
    }
  }

 // @param srcTarget - source target
 // @param srcUsername - source os user
 // @param srcPassword - source os user's password
 // @param destTarget - destination target
 // @param destUsername - destination os user
 // @param destPassword - destination os user's password
 // @param srcDir - a source directory prefix
 // @param NFSdir - a NFS mount directory (full path)
 // @Param errors - in case of errors, the errors is put in the hashtable
  public boolean _NFSmountedDirValidated(String srcTarget, String srcUsername, String srcPassword, String destTarget, String destUsername, String destPassword, String srcDir, String NFSdir, Hashtable errors)
  {
    // An existing backup set needs no test file, so it is checked through its template and the
    // file permissions instead.
    String usage = m_bean.getBsUsage();
    if (usage != null && usage.equals("EXISTING_BS"))
      return  _NFSmountedDirValidatedExistBS(destTarget, destUsername, destPassword, NFSdir, errors);


    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      // puts errors into the errors Hashtable
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }

    // create an empty file in the source host
    params = DBCloneVerify.createEmptyFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, srcDir, m_locale);

    // check the return value
    String exitVal     = (String) params.get(0);
    String severity    = (String) params.get(1);
    String errMsg      = (String) params.get(2);
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._NFSmountedDirValidated(): createEmptyFile Error: "+ errMsg);

      errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    // The flags are reset only after the file was created. After a remote error they keep the
    // values of an earlier call, but validate does not read them then because errors is not empty.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";

    String fileName = (String) params.get(3);
    if (fileName == null || fileName.equals(""))
    {
      destNfsStatus[0] = "NOK";
      if (m_logger.isDebugEnabled())
         m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): Error with created file name!");
      return false;
    }

    boolean verified = false;
    if (m_logger.isDebugEnabled())
       m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): created file: " + fileName);

    // The created file's leaf name is looked for directly under the NFS directory on the
    // destination; finding it there shows that the mount exposes the source directory. For
    // example, a leaf "x123" is looked for as NFSdir joined with "x123".
    String destFile = DBCloneUtil.addSubdir(NFSdir, DBCloneUtil.getLeafDir(fileName));
    if (_isFileExists(destTarget, destUsername, destPassword, destFile, errors))
    {
      verified = true;
      if (m_logger.isDebugEnabled())
       m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): created file found at NFS mounted dir: " + destFile);
    }
    else
    destNfsStatus[1] = "NOK";

    // removes the temporary file from the source

    params = DBCloneVerify.removeFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, fileName, m_locale);

    // check the return value
     exitVal     = (String) params.get(0);
     severity    = (String) params.get(1);
     errMsg      = (String) params.get(2);
    // The temporary file is removed whatever the result. A failed removal is only logged at info
    // level and does not change the return value.
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.INFO))
        m_logger.info("DBCloneBeanValidator._NFSmountedDirValidated(): removeFile Error: "+ errMsg);
    }
    else
    {
       if (m_logger.isDebugEnabled())
        m_logger.debug("DBCloneBeanValidator._NFSmountedDirValidated(): File " + fileName + " removed.");
    }
    return verified;
  }

  // with an existing backup, checks that the template file is visible
  // under the NFS mount directory and that the file permissions there are fine
  // @param destTarget - destination target
  // @param destUsername - destination os user
  // @param destPassword - destination os user's password
  // @param NFSdir - a NFS mount directory (full path)
  // @Param errors - in case of errors, the errors is put in the hashtable
  private boolean _NFSmountedDirValidatedExistBS(String destTarget, String destUsername, String destPassword,
                                                 String NFSdir, Hashtable errors)
  {
    // Flag 0 stays "OK" here. Flag 1 means the template was not found under the mount, and flag 2
    // that the permission check failed.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";

    String destFile = DBCloneUtil.addSubdir(NFSdir, "TEMPLATE.XML");
    // The template must be found first; the permission check runs only after it is.
    if (!_isFileExists(destTarget, destUsername, destPassword, destFile, errors))
    {
      destNfsStatus[1] = "NOK";
      return false;
    }

    if (!isFilesPermissonCheckedForNFSMount(destTarget, destUsername, destPassword, NFSdir, errors))
    {
      destNfsStatus[2] = "NOK";
      return false;
    }

    return true;
  }

	/**
	 * Checks through the destination host that the init file of the source SID can be read and
	 * that the three backup entries can be read and written, all under NFSdir. For example, with a
	 * source SID of "PROD" the read check is on "initPROD.ora".
	 */
	private boolean isFilesPermissonCheckedForNFSMount(String target, String username, String password, String NFSdir, Hashtable errors)
	{
		ArrayList		params       = new ArrayList();
		Connection      s_repConn    = null;
		Hashtable       connErrors   = new Hashtable();
		s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
		if (!connErrors.isEmpty())
		{
			errors.put((String)connErrors.get("titleText"),
					(String)connErrors.get("mainText"));
			return false;
		}

		String[] readPermissionFiles = { DBCloneUtil.addSubdir(NFSdir, "init" + m_bean.getSrcSID() + ".ora") };
		String[] readWritePermissionFiles = { DBCloneUtil.addSubdir(NFSdir, "DATAFILE_BACKUP_1"),
											  DBCloneUtil.addSubdir(NFSdir, "LOG_BACKUP"),
											  DBCloneUtil.addSubdir(NFSdir, "CONTROL_FILE_BACKUP") };
		params = DBCloneVerify.filesPermissonCheck(s_repConn, target, "host", username, password, readPermissionFiles, readWritePermissionFiles, m_locale);

		String exitVal = (String)params.get(0);
		String severity = (String)params.get(1);
		String errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"),
					   errMsg);
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): Error: " + errMsg);
			}

			return false;
		}

		String[] filesPermissionStatus = new String[4]; //0: initSID.ora read permission;
														//1: DATAFILE_BACKUP_1 R/W permission; 2: LOG_BACKUP R/W permission;
														//3: CONTROL_FILE_BACKUP R/W permission
		filesPermissionStatus[0] = "OK";
		filesPermissionStatus[1] = "OK";
		filesPermissionStatus[2] = "OK";
		filesPermissionStatus[3] = "OK";
		// A result with fewer than 7 entries leaves all four flags "OK", so the check passes. Only
		// an explicit "NOK" or a null flag makes it fail, tested in index order.
		if (params.size() >= 7)
		{
			filesPermissionStatus[0] = (String)params.get(3); //initSID.ora file read permission
			filesPermissionStatus[1] = (String)params.get(4); //DATAFILE_BACKUP_1 R/W permission
			filesPermissionStatus[2] = (String)params.get(5); //LOG_BACKUP R/W permission
			filesPermissionStatus[3] = (String)params.get(6); //CONTROL_FILE_BACKUP R/W permission

			if (m_logger.isDebugEnabled())
			{
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): init file read permission is " + filesPermissionStatus[0]);
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): DATAFILE_BACKUP_1 R/W permission is " + filesPermissionStatus[1]);
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): LOG_BACKUP R/W permission is " + filesPermissionStatus[2]);
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): CONTROL_FILE_BACKUP R/W permission is " + filesPermissionStatus[3]);
			}
		}
		else
		{
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator.isFilesPermissonCheckedForNFSMount(): Permission check error! But let it go!");
		}

		if (filesPermissionStatus[0] == null ||
			filesPermissionStatus[0].equals("NOK"))
			return false;

		if (filesPermissionStatus[1] == null ||
			filesPermissionStatus[1].equals("NOK"))
			return false;

		if (filesPermissionStatus[2] == null ||
			filesPermissionStatus[2].equals("NOK"))
			return false;

		if (filesPermissionStatus[3] == null ||
			filesPermissionStatus[3].equals("NOK"))
			return false;

		return true;
	}

	/**
	 * Tests FTP for a new backup set by creating an empty file on the source, fetching it to the
	 * destination, and then removing the source copy. Flag 0 of destFtpStatus means the file could
	 * not be created, and flag 1 that the transfer did not report success.
	 */
	private boolean _ftpValidated (String srcTarget, String srcUsername, String srcPassword,
								   String destTarget, String destUsername, String destPassword, String srcDir, String destDir, Hashtable errors)
	{
		String usage = m_bean.getBsUsage();
		String creatingDir = srcDir;  //we create test empty file on srcDir for ftpGet test

		if (usage != null && usage.equals("EXISTING_BS"))
			return _ftpValidatedExistBS (srcTarget, srcUsername, srcPassword,destTarget, destUsername, destPassword, srcDir, destDir, errors);

		ArrayList	  params     = new ArrayList();
		Connection    s_repConn  = null;
		Hashtable     connErrors = new Hashtable();
		s_repConn                = DBCloneBean.getConnection(m_bean.getPageInfo(),
			connErrors, m_locale);
		if (!connErrors.isEmpty()) {
			errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
			return false;
		}

		// use parent existing working dir
		if(m_bean.getSrcExistingParentWorkingDir() != null) {
			// The existing parent directory saved by isSrcOptionPageValidatedForNewBS is used in
			// place of srcDir. On the source page, srcDir may name a directory that does not exist
			// yet, which gives the flag-4 warning there.
			creatingDir = m_bean.getSrcExistingParentWorkingDir();
		}

		params = DBCloneVerify.createEmptyFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, creatingDir, m_locale);

		String exitVal = (String)params.get(0);
		String severity = (String)params.get(1);
		String errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator._ftpValidated(): createEmptyFile Error: " + errMsg);
			}

			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
			return false;
		}
		
		// Create string array to keep ftp status for destination server
		// 0: ftp directory status
		// 1: ftpGet status
		destFtpStatus = new String[2];
		destFtpStatus[0] = "OK";
		destFtpStatus[1] = "OK";

		String fileName = "";
		// If index 3 is missing, the name stays empty and the file counts as not created.
		if (params.size() >= 4)
			fileName = (String)params.get(3);

		if (fileName == null || fileName.equals(""))
		{
			// destination pre-create ftp status
			destFtpStatus[0] = "NOK";
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with created file name!");
			
			return false;
		}

		if (m_logger.isDebugEnabled())
			m_logger.debug("DBCloneBeanValidator._ftpValidated(): created file: " + fileName);

		creatingDir = destDir;
		
		// use parent existing working dir
		if(m_bean.getDestExistingParentWorkingDir() != null) {
			// The destination side likewise uses the existing parent directory saved by
			// isDestOptionLocationValidated, when there is one.
			creatingDir = m_bean.getDestExistingParentWorkingDir();
		}
		
		String destFile = DBCloneUtil.addSubdir(creatingDir, DBCloneUtil.getLeafDir(fileName));
		params = DBCloneVerify.ftpGet(s_repConn, srcTarget, "host", srcUsername, srcPassword, destTarget, "host", destUsername,
									  destPassword, fileName, destFile, m_locale);

		// Remove the created file on source side
		ArrayList tempParams = DBCloneVerify.removeFile(s_repConn, srcTarget, "host", srcUsername, srcPassword, fileName, m_locale);
		// The source file is removed before the transfer result is examined, so it is cleaned up
		// whatever the outcome; a failed removal is only logged.
		String tempErrMsg = (String)tempParams.get(2);

		if (tempErrMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.INFO))
			{
				m_logger.info("DBCloneBeanValidator._ftpValidated(): removeFile Error src: " + tempErrMsg);
			}
		}
		else
		{
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): File " + fileName + " removed.");
		}

		exitVal = (String)params.get(0);
		severity = (String)params.get(1);
		errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator._ftpValidated(): ftpGet Error: " + errMsg);
			}

			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
			return false;
		}

		String ftpStatus = "";
		if (params.size() >= 4)
		{
			ftpStatus = (String)params.get(3);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): returned ftpStatus: " + ftpStatus);

			// The status text carries an "ftpGet:" label, and everything after its seven
			// characters must be exactly "OK". For example, "ftpGet:OK" passes and "ftpGet:NOK"
			// fails.
			int index = ftpStatus.indexOf("ftpGet:");
			ftpStatus = ftpStatus.substring(index + 7);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): processed ftpStatus: " + ftpStatus);
		}

		if (ftpStatus != null &&
			ftpStatus.equals("OK"))
			return true;

		// destination post-create ftp status
		destFtpStatus[1] = "NOK";

		if (m_logger.isDebugEnabled())
			m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with ftpGet!");

		return false;
	}

	/**
	 * For an existing backup set, FTP is tested by fetching the set's TEMPLATE.XML from srcDir to
	 * the destination; no file is created or removed. Only flag 1 can become "NOK" here.
	 */
	private boolean _ftpValidatedExistBS (String srcTarget, String srcUsername, String srcPassword,
								   String destTarget, String destUsername, String destPassword, String srcDir, String destDir, Hashtable errors)
	{
		ArrayList	  params     = new ArrayList();
		Connection    s_repConn  = null;
		Hashtable     connErrors = new Hashtable();
		s_repConn                = DBCloneBean.getConnection(m_bean.getPageInfo(),
			connErrors, m_locale);
		if (!connErrors.isEmpty()) {
			errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
			return false;
		}

		String xmlTemplatePath = DBCloneUtil.addSubdir(srcDir, "TEMPLATE.XML");

		// use parent existing working dir
		String creatingDir = destDir;
		if(m_bean.getDestExistingParentWorkingDir() != null) {
			creatingDir = m_bean.getDestExistingParentWorkingDir();
		}

		String destFile = DBCloneUtil.addSubdir(creatingDir, "TEMPLATE.XML");
		params = DBCloneVerify.ftpGet(s_repConn, srcTarget, "host", srcUsername, srcPassword, destTarget, "host", destUsername,
									  destPassword, xmlTemplatePath, destFile, m_locale);

		String exitVal = (String)params.get(0);
		String severity = (String)params.get(1);
		String errMsg = (String)params.get(2);

		if (errMsg.length() != 0)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("DBCloneBeanValidator._ftpValidated(): ftpGet Error: " + errMsg);
			}

			errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), errMsg);
			return false;
		}

		// Create string array to keep ftp status for destination server
		// 0: ftp directory status
		// 1: ftpGet status
		destFtpStatus = new String[2];
		destFtpStatus[0] = "OK";
		destFtpStatus[1] = "OK";

		String ftpStatus = "";
		if (params.size() >= 4)
		{
			ftpStatus = (String)params.get(3);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): returned ftpStatus: " + ftpStatus);

			int index = ftpStatus.indexOf("ftpGet:");
			ftpStatus = ftpStatus.substring(index + 7);
			if (m_logger.isDebugEnabled())
				m_logger.debug("DBCloneBeanValidator._ftpValidated(): processed ftpStatus: " + ftpStatus);
		}

		if (ftpStatus != null &&
			ftpStatus.equals("OK"))
			return true;

		// destination post-create ftp status
		destFtpStatus[1] = "NOK";

		if (m_logger.isDebugEnabled())
			m_logger.debug("DBCloneBeanValidator._ftpValidated(): Error with ftpGet!");

		return false;
	}

	/**
  	 * Checks the new dest DB name against the mgmt_targets table.
  	 *
  	 * @param registerDBName	register database name
  	 * @param errors			hashtable for errors
  	 * @return					true if has not been used, otherwise false
  	 */
	private boolean _registerDBNameValidated(String registerDBName, Hashtable errors)
	{
		// Check the mgmt_targets table to make sure the dest DB name is not being used
		String Q_GETDBINFO =
	                    "\nSELECT  target_name " +
		                "\nFROM    mgmt_targets " +
			            "\nWHERE   target_name = ? AND target_type = ? \n";

		// The bind values are the name to check and a fixed database target type.
		String[] bindVars = new String[] { registerDBName, "oracle_database"};
		ArrayList       list   = null;

		try {
			// A fresh repository connection runs the query. A SQL error is reported under
			// INTERNAL_ERR and counts as a failed check.
			list = TemplateUtil.executeQuery(m_bean.getFreshRepConnection(), Q_GETDBINFO, bindVars);
		} catch (SQLException e) {
			errors.put(
				ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"),
				e.getMessage());

			return false;
		}

		// A null list from the query helper is reported as a verification failure.
		if (list == null) {
			errors.put(
				ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"),
				ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("VERIFY_ERROR"));

			return false;
		}

		// the first result row, if any, is at index 3 of the list
		if (list.size() < 4) {
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("DBCloneBeanValidator._registerDBNameValidated(): target does not exist.");
			}

			return true; //does not exist in the database
		}

		// test the db name
		String[] row = (String[]) list.get(3);
		// Only the first row is compared. The query already filters on the exact name, so a row
		// here normally carries that name and makes the check fail.
		if (row != null && row.length != 0) {
			String tarName  = row[0];
			
			if (tarName.equals(registerDBName))
			{
				if (m_logger.isDebugEnabled())
				{
					m_logger.debug("DBCloneBeanValidator._registerDBNameValidated(): Target exists.");
				}

				return false; // exists in the database target list
			}		
		}

		return true; //does not exist in the database
	}


  /**
   * Validates if the target (host or database) exists in the Repository.
   * Problems are reported in the errors Hashtable.
   *
   *  @param <targetName> target name
   *  @param <targetType> target type
   *  @param <errors> error messages Hashtable
   *  @param <bean> bean object
   */
  public static void verifyTargetExists(String targetName,
                                        String targetType,
                                        Hashtable errors,
                                        DBCloneBean bean)
  {

    if (targetType == null || targetType.length() == 0)
    {
      errors.put(
                 (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale())).getString("INTERNAL_ERR"),
                 (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale())).getString("NO_TARGET_SPECIFIED")
                );
      return;
    }

    // The label used as the message key is the host prompt for type "host" and the database label
    // for any other type.
    String  targetTypeString = (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale())).getString("HOST_PROMPT");

    if (!targetType.equals("host"))
      targetTypeString
           = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("DATABASE");

    if (targetName == null || targetName.length() == 0)
    {
      errors.put(targetTypeString,
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("NO_TARGET_SPECIFIED")
                );
      return;
    }

    String bindVars[] = new String[2];
    bindVars[0] = targetName;
    bindVars[1] = targetType;

    ArrayList results = null;
    try
    {
      results = TemplateUtil.executeQuery
        (
         bean.getFreshRepConnection(),
         "\nSELECT  target_name \n" +
         "FROM    mgmt_targets \n" +
         "WHERE   target_name = ? AND target_type = ? \n"
         ,
         bindVars
        );
    }
    catch (SQLException e)
    {
      errors.put(
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("INTERNAL_ERR"),
                 e.getMessage()
                );

      return;
    }

    if (results == null)
    {
      errors.put(
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("REMOTE_OP_ERROR"),
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("VERIFY_ERROR")
                );

      return;
    }

    // the target row is expected at index 3 of the result list
    if (results.size() < 4)
    {
      // No row means the repository does not know the target, and TARGET_NOT_FOUND is reported.
      // When a row is present, nothing is added to errors.
      m_logger.error("DBCloneBeanValidator.isTargetExists(): No target row!");

      errors.put(
                 targetTypeString,
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("TARGET_NOT_FOUND")
                );

      return;
    }

    String tarName[] = (String[])results.get(3);
    if (tarName == null || tarName.length == 0)
    {
      m_logger.error("DBCloneBeanValidator.isTargetExists(): NULL or empty row returned!");

      errors.put(
                 targetTypeString,
                 ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), bean.getBeanLocale()).getString("TARGET_NOT_FOUND")
                );

      return;
    }

    String tarName1  = tarName[0];

    // A match is only logged at debug level; success leaves errors unchanged.
    if (tarName1.equals(targetName))
      m_logger.debug("DBCloneBeanValidator.isTargetExists(): Target found!");

  } // verifyTargetExists

  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Performs the necessary verifications for the source options page (new backup set).
   *
   *  @param srcHostTarget  source host target name
   *  @param srcHostUser    host user name
   *  @param srcHostPassword host user password
   *  @param parentWorkingDirectory parent working directory
   *  @param srcDBSubDir    sub dir of the parent working directory
   *  @param srcDirSpace    space needed (MB) when the backup set is deleted
   *  @param srcBSSpace     space needed (MB) when the backup set is retained
   *  @param deleteOrRetainOption, value that indicates whether to delete or retain backup set
   *  @param errors error messages Hashtable
   *  @param messageTypes message types Hashtable
   *
   *  @return true if validation is ok, false otherwise
   */
  private boolean isSrcOptionPageValidatedForNewBS(String         srcHostTarget,
                                                   String         srcHostUser,
                                                   String         srcHostPassword,
                                                   String         parentWorkingDirectory,
                                                   String         srcDBSubDir,
                                                   String         srcDirSpace,
                                                   String         srcBSSpace,
                                                   String         deleteOrRetainOption,
                                                   Hashtable      errors,
                                                   Hashtable      messageTypes)
  {
    //initialize variables.
    ArrayList                returnMessages = new ArrayList();
    Connection               s_repConn = null;
    // Contains error string with error message.
    Hashtable                error = new Hashtable();

    //Get the repository connection.
    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),error,m_locale);

    //Check for errors
    if (!error.isEmpty())
    {
      errors.put((String)error.get("titleText"), (String)error.get("mainText"));
      return false;
    } 
    
    // The path sent to the host is the parent working directory plus srcDBSubDir. The host answers
    // with the subdirectory it would use, which is compared with this path further down.
    String newSubdir = DBCloneUtil.addSubdir(parentWorkingDirectory, srcDBSubDir);

    returnMessages = DBCloneVerify.verifySrcOptionsForNewBS(s_repConn,
                                                            srcHostTarget,
                                                            "host",
                                                            srcHostUser,
                                                            srcHostPassword,
                                                            parentWorkingDirectory,
                                                            newSubdir,
                                                            m_locale,
                                                            m_bean.getSrcOracleHome());
    // Gets the return message and severity
    String exitVal     = (String)returnMessages.get(0);
    String severity    = (String)returnMessages.get(1);
    String errMsg      = (String)returnMessages.get(2);

    // check for error message
    if (errMsg.length()!=0)
    {
        // A bad-password message is shown on both the user name and the password fields; any other
        // message goes under REMOTE_OP_ERROR. In both cases srcOptionStatus is left as it was.
        if (errMsg.equals(ResourceBundle.getBundle(DBVerifyMsg.class.getName(), m_locale).getString("ERR_BADPASSWORD")))
        {
          ResourceBundle rb = (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale));

          // Show the error message and as well put username and password respective error.
          errors.put(rb.getString("USERNAME_PROMPT"), errMsg);
          errors.put(rb.getString("PASSWORD_PROMPT"), errMsg);

          messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
          messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
        }
        else
        {
          errors.put((ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale)).getString("REMOTE_OP_ERROR"), errMsg);
        }

        m_logger.error("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Error: " + errMsg);
        return false;
    }
    else
    {
      // OK so far. Continue below to check other conditions. 
      srcOptionStatus = new String[5];
      srcOptionStatus[0] = "OK";
      srcOptionStatus[1] = "OK";
      srcOptionStatus[2] = "OK";
      srcOptionStatus[3] = "OK";
      srcOptionStatus[4] = "OK";
    }

    String existingDir   = "";    

    // Index 3 is the existing directory the host found for the path. An empty or missing value
    // makes the location invalid and sets flag 0.
    if (returnMessages.size() >= 4)
    {
        existingDir = (String)returnMessages.get(3);
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): existingDir is " + existingDir);
    }


    if (existingDir == null || existingDir.equals(""))
    {
       m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): " + parentWorkingDirectory + " is invalid.");
       srcOptionStatus[0] = "NOK";
       return false;
    }

    // Indexes 4 to 8 hold the write permission, free space in KB, the chosen subdirectory, the DBA
    // membership flag and the executable-owner flag. The existing directory is saved in the bean
    // before the remaining checks, so _ftpValidated can use it even if a later check fails.
    String wPermission   = (String)returnMessages.get(4);
    String freeKB        = (String)returnMessages.get(5);
    String rtSubDir      = (String)returnMessages.get(6);
    String dbaMember     = (String)returnMessages.get(7);
    String oraExeOwner   = (String)returnMessages.get(8);

    // existingDir is the parent work dir; save it in the bean.
    m_bean.setSrcExistingParentWorkingDir(existingDir);


    m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): wPermission is " + wPermission);
    m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): freeKB is " + freeKB);
    m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): rtSubDir is " + rtSubDir);
    m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): dbaMember is " + dbaMember);
    m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): oraExeOwner is " + oraExeOwner);


    // check user's SYSDBA role or membership of the DBA user group
    String srcDBRole = m_bean.getSrcDBRole();

    // Passes when the source role is sysdba, in any letter case, or when the membership flag is
    // present and not "NOK". Otherwise a user name error is reported directly and no flag is set.
    if (!(srcDBRole != null && !srcDBRole.equals("") && srcDBRole.equalsIgnoreCase("sysdba"))
        && !(dbaMember != null && !dbaMember.equals("NOK")))
    {
       ResourceBundle rb = (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale));
       errors.put(rb.getString("USERNAME_PROMPT"), rb.getString("SYSDBA_MEMBER_ERR"));
       messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
       return false;
    }

    // check if user has ownership of oracle executables in this oracle_home
    if (oraExeOwner == null || oraExeOwner.equals("NOK"))
    {
       ResourceBundle rb = (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale));
       errors.put(rb.getString("USERNAME_PROMPT"), rb.getString("SOURCE_HOST_CREDENTIAL_ERR"));
       messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
       return false;     
    }

    // check write permission
    if (wPermission == null || wPermission.equals("NOK"))
    {
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): User " + srcHostUser +
                  " has no write permission in " + parentWorkingDirectory);
        srcOptionStatus[1] = "NOK";
        return false;
    }

    // check available space in disk
     if (freeKB == null || freeKB.equals("-1"))
    {
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Free space is null or -1");

        srcOptionStatus[2] = "NOK";
        return false;
    }

    // Free space is converted from KB to MB and compared with the need: srcDirSpace, or srcBSSpace
    // when the set is retained. For example, freeKB "5242880" is 5120 MB, which is enough for a
    // need of 3000 but not for a retained set needing 6000.
    float freeMB  = 0;
    float needMB  = 0;

    try
    {
      freeMB = Float.parseFloat(freeKB)/1024;
      needMB = Float.parseFloat(srcDirSpace);
   
      if (deleteOrRetainOption.equals("RETAIN_BS"))
       needMB = Float.parseFloat(srcBSSpace);
    }
    catch(NumberFormatException  nfe)
    {
      m_logger.error("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): NumberFormatException " + nfe.getMessage());
      errors.put((ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale)).getString("GENERAL_ERROR"), nfe.getMessage());
    }

    if (freeMB < needMB)
    {
      m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Free space (MB) is " + freeMB);
      srcOptionStatus[2] = "NOK";
      return false;
    }

    // check sub dir
    if (!rtSubDir.equals(newSubdir))
    {
      // A subdirectory from the host that differs from the requested one is adopted by saving its
      // suffix, which is the leaf name minus the source SID and one more character. For example,
      // SID "PROD" and leaf "PROD_2" give "2".
      m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): new sub dir is: " + rtSubDir);
      srcOptionStatus[3] = "NOK";

      // A different sub dir was returned; save its suffix after the SID.
      String suffix    = DBCloneUtil.getLeafDir(rtSubDir);
      String parentDir = m_bean.getSrcSID();
      int    dirLen    = parentDir.length();
      suffix = suffix.substring(dirLen+1);

      m_bean.setUniqueSrcSubDirSuffix(suffix);                   

      return false;
    }
 
    // check existing dir is equal to parentWorkingDir
    if (!existingDir.equals(parentWorkingDirectory))
    {
      // The parent directory itself does not exist yet. validate turns this into a warning, not an
      // error.
      m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): " + parentWorkingDirectory + " does not exist.");
      srcOptionStatus[4] = "NOK";
      return false; 
    }

    return true;
  }
  ////////////////////////////////////////////////////////////////////////////////

  /**
   * Performs the necessary verifications for the source options page (existing backup set).
   *
   *  @param srcHostTarget  source host target name
   *  @param srcHostUser    host user name
   *  @param srcHostPassword host user password
   *  @param parentWorkingDirectory directory of the existing backup set
   *  @param errors error messages Hashtable
   *  @param messageTypes message types Hashtable
   *
   *  @return true if validation is ok, false otherwise
   */
  private boolean isSrcOptionPageValidatedForExistBS(String         srcHostTarget,
                                                     String         srcHostUser,
                                                     String         srcHostPassword,
                                                     String         parentWorkingDirectory,
                                                     Hashtable      errors,
                                                     Hashtable      messageTypes)
  {
    //initialize variables.
    ArrayList                returnMessages = new ArrayList();
    Connection               s_repConn = null;
    // Contains error string with error message.
    Hashtable                error = new Hashtable();

    //Get the repository connection.
    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),error,m_locale);

    //Check for errors
    if (!error.isEmpty())
    {
      errors.put((String)error.get("titleText"), (String)error.get("mainText"));
      return false;
    }    

    // An existing set is recognized by a TEMPLATE.XML file in its directory.
    String xmlTemplatePath = DBCloneUtil.addSubdir(parentWorkingDirectory, "TEMPLATE.XML");

    returnMessages = DBCloneVerify.verifySrcOptionsForExistBS(s_repConn,
                                                              srcHostTarget,
                                                              "host",               
                                                              srcHostUser,
                                                              srcHostPassword,
                                                              parentWorkingDirectory,
                                                              xmlTemplatePath,
                                                              m_locale);

    // Gets the return message and severity
    String exitVal     = (String)returnMessages.get(0);
    String severity    = (String)returnMessages.get(1);
    String errMsg      = (String)returnMessages.get(2);

    // check for error message
    if (errMsg.length()!=0)
    {
        if (errMsg.equals(ResourceBundle.getBundle(DBVerifyMsg.class.getName(), m_locale).getString("ERR_BADPASSWORD")))
        {
          ResourceBundle rb = (ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale));

          // Show the error message and as well put username and password respective error.
          errors.put(rb.getString("USERNAME_PROMPT"), errMsg);
          errors.put(rb.getString("PASSWORD_PROMPT"), errMsg);

          messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
          messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
        }
        else
        {
          errors.put((ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale)).getString("REMOTE_OP_ERROR"), errMsg);
        }

        m_logger.error("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): Error: " + errMsg);
        return false;
    }
    else
    {
       // OK so far. Continue below to check other conditions. 
       srcOptionStatus = new String[3];
       srcOptionStatus[0] = "OK";
       srcOptionStatus[1] = "OK";
       srcOptionStatus[2] = "OK";
    }

    // Defaults to "NOK", so a short result counts as an invalid directory. Index 3 is the
    // directory flag, index 4 the read permission and index 5 the template flag.
    String existingDir   = "NOK";

    if (returnMessages.size() >= 4)
    {
        existingDir = (String)returnMessages.get(3);
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): existingDir is " + existingDir);
    }


    if (existingDir == null || !existingDir.equals("OK"))
    {
       m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): " + parentWorkingDirectory + " is invalid.");
       srcOptionStatus[0] = "NOK";
       return false;
    }

    String rPermission   = (String)returnMessages.get(4);
    String xmlTemplate   = (String)returnMessages.get(5); 

    m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): rPermission is " + rPermission);
    m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): xmlTemplate is " + xmlTemplate);

    if (rPermission == null || rPermission.equals("NOK"))
    {
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): User " + srcHostUser +
                  " has no read permission in " + parentWorkingDirectory);
        srcOptionStatus[1] = "NOK";
        return false;
    }
 
    if (xmlTemplate == null || xmlTemplate.equals("NOK"))  
    {
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): XML template file " + xmlTemplatePath +
                  " does not exist at " + parentWorkingDirectory);
        srcOptionStatus[2] = "NOK";
        return false;
    }

    return true;
  }

    private boolean isArchivingPageValidated(String target,
                                             String username,
                                             String password,
                                             String archMode,
                                             String archDir,
                                             String srcPfile,
                                             Hashtable errors) {
        // if archive mode is not archivelog mode, validate pfile only
        if (archMode != null && !archMode.equals("ARCHIVELOG")) {
            // Outside ARCHIVELOG mode only the pfile is checked; a null mode goes on to the full
            // check.
            return isPfileValidated(target, username, password, srcPfile,
                                    errors);
        }

        // get remote connection to repository database
        ArrayList params = new ArrayList();
        Connection s_repConn = null;
        Hashtable connErrors = new Hashtable();

        s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                              connErrors, m_locale);

        if (!connErrors.isEmpty()) {
            errors.put( (String)connErrors.get("titleText"),
                       (String)connErrors.get("mainText"));
            return false;
        }

        // The remote check is given the directory above the leaf of archDir, as returned by
        // getDirAboveLeaf, rather than archDir itself.
        String archDirPath = DBCloneUtil.getDirAboveLeaf(archDir);

        String srcPfilePath = ""; // by default, pfile info is not needed
        if (!m_bean.getIsSpfileUsed()) {
            srcPfilePath = srcPfile;
        }

        params = DBCloneVerify.verifyArchivingPage(s_repConn, target, "host",
            username, password, archDirPath, srcPfilePath, m_locale);

        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        // A remote failure leaves srcOptionStatus as it was and reports the message under
        // REMOTE_OP_ERROR.
        if (errMsg.length() != 0) {
            errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString(
					"REMOTE_OP_ERROR"), errMsg);

            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error(
						"DBCloneBeanValidator.isArchivingPageValidated(): Error: " +
						errMsg);
            }

            return false;
        }

        // starts with positive message, incorrect info will be updated based
        // on verification results
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        String existingDir = "NOK";
        String wPermission = "NOK";
        String pfileExsit = "OK";
        String pfilePermission = "OK";

        // Index 3 is the directory flag and index 4 the write permission. Indexes 5 and 6, the
        // pfile existence and permission flags, are read only when a pfile path was sent.
        if (params.size() >= 4) {
            existingDir = (String) params.get(3);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isArchivingPageValidated(): existingDir is " +
						existingDir);
            }
        }

        if (existingDir != null && existingDir.equals("OK")) {
            wPermission = (String) params.get(4);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isArchivingPageValidated(): wPermission is " +
						wPermission);
            }

            // check pfile options only if they are used
            if (!srcPfilePath.equals("")) {
                pfileExsit = (String) params.get(5);
                pfilePermission = (String) params.get(6);

                if (m_logger.isDebugEnabled()) {
                    m_logger.debug(
							"DBCloneBeanValidator.isArchivingPageValidated(): pfileExsit is " +
							pfileExsit);
                    m_logger.debug(
							"DBCloneBeanValidator.isArchivingPageValidated(): pfilePermission is " +
							pfilePermission);
                }
            }

            // The nested tests set exactly one flag, for the first failure: 0 directory, 1 write
            // permission, 2 pfile missing, 3 pfile permission. If every test passes, the method
            // returns true.
            if (wPermission != null && !wPermission.equals("NOK")) {

                if (pfileExsit != null && !pfileExsit.equals("NOK")) {

                    if (pfilePermission != null &&
                        !pfilePermission.equals("NOK")) {
                        return true;
                    }
                    else {
                        srcOptionStatus[3] = "NOK";
                    }
                }
                else {
                    srcOptionStatus[2] = "NOK";
                }
            }
            else {
                srcOptionStatus[1] = "NOK";
            }
        }
        else {
            srcOptionStatus[0] = "NOK";
        }

        return false;
    }

    private boolean isPfileValidated(String target,
                                     String username,
                                     String password,
                                     String srcPfile, Hashtable errors) {
        // if use spfile, no validation needed in other words, return true
        if (m_bean.getIsSpfileUsed()) {
            return true;
        }

        // 1. get remote connection to repository database
        // 2. verify pfile using remote connection
        // 3. prepare a error message , or status message

        ArrayList params = new ArrayList();
        Connection s_repConn = null;
        Hashtable connErrors = new Hashtable();

        s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                              connErrors, m_locale);

        if (!connErrors.isEmpty()) {
            errors.put( (String)connErrors.get("titleText"),
                       (String)connErrors.get("mainText"));
            return false;
        }

        // The pfile's parent directory is sent as the directory to check, together with the pfile
        // itself.
        String pfileDirPath = DBCloneUtil.getDirAboveLeaf(srcPfile);
        params = DBCloneVerify.verifyArchivingPage(s_repConn, target, "host",
                username, password, pfileDirPath, srcPfile, m_locale);

        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0) {
            errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString(
					"REMOTE_OP_ERROR"), errMsg);

            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error(
						"DBCloneBeanValidator.isPfileValidated(): Error: " +
						errMsg);
            }

            return false;
        }

        // starts with positive message, incorrect info will be updated based
        // on verification results
        srcOptionStatus = new String[4];
        srcOptionStatus[0] = "OK";
        srcOptionStatus[1] = "OK";
        srcOptionStatus[2] = "OK";
        srcOptionStatus[3] = "OK";
        String existingDir = "NOK";
        String pfileExsit = "OK";

        if (params.size() >= 4) {
            existingDir = (String) params.get(3);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isPfileValidated(): existingDir is " +
						existingDir);
            }
        }

        // Write permission is read only for logging. A missing directory and a missing pfile both
        // set flag 2, so validate shows the pfile location message in either case.
        if (existingDir != null && existingDir.equals("OK")) {
            String wPermission = (String) params.get(4);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isPfileValidated(): wPermission is " +
						wPermission);
            }

            pfileExsit = (String) params.get(5);

            if (pfileExsit != null && !pfileExsit.equals("NOK")) {
                return true;
            }
            else {
                srcOptionStatus[2] = "NOK";
            }
        }
        else {
            srcOptionStatus[2] = "NOK";
        }

        return false;
    }

    /**
     * Checks the destination backup location with the same remote call the source page uses for a
     * new set, but against the destination home, and fills destOptionStatus with the result.
     */
    private boolean isDestOptionLocationValidated(String target,
                                                  String username,
                                                  String password,
                                                  String location,
                                                  String subDir,
                                                  String tempSpace,
                                                  Hashtable errors) {
        // 1. get remote connection to repository database
        // 2. verify info using remote connection
        // 3. prepare a error message , or status message

        ArrayList params = new ArrayList();
        Connection s_repConn = null;
        Hashtable connErrors = new Hashtable();

        s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(),
                                              connErrors, m_locale);

        if (!connErrors.isEmpty()) {
            errors.put( (String)connErrors.get("titleText"),
                       (String)connErrors.get("mainText"));
            return false;
        }

        // The location joined with the unique destination subdirectory; it is compared with the
        // host's answer below.
        String subDirPath = DBCloneUtil.addSubdir(location, subDir);

        params = DBCloneVerify.verifySrcOptionsForNewBS(s_repConn,
                target, "host", username, password, location, subDirPath,
                m_locale, m_bean.getDestOracleHome());

        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        // A remote failure leaves destOptionStatus as it was and reports the message under
        // REMOTE_OP_ERROR.
        if (errMsg.length() != 0) {
            errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString(
					"REMOTE_OP_ERROR"), errMsg);

            if (m_logger.isEnabledFor(Priority.ERROR)) {
                m_logger.error(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): Error: " +
						errMsg);
            }

            return false;
        }

        // starts with positive message, incorrect info will be updated based
        // on verification results
        destOptionStatus = new String[4];
        destOptionStatus[0] = "OK";
        destOptionStatus[1] = "OK";
        destOptionStatus[2] = "OK";
        destOptionStatus[3] = "OK";
        String existingDir = "";

        if (params.size() >= 4) {
            existingDir = (String) params.get(3);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): existingDir is " +
						existingDir);
            }
        }

        // The layout is the same as on the source page: 3 existing directory, 4 write permission,
        // 5 free KB, 6 chosen subdirectory. The existing directory is stored in the bean before
        // the other values are checked.
        if (existingDir != null && !existingDir.equals("")) {
            String wPermission = (String) params.get(4);
            String freeKB = (String) params.get(5);
            String rtSubDir = (String) params.get(6);
            m_bean.setDestExistingParentWorkingDir(existingDir);

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): wPermission is " +
						wPermission);
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): freeKB is " + freeKB);
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): rtSubDir is " +
						rtSubDir);
            }

            if (wPermission != null && !wPermission.equals("NOK")) {

                if (freeKB != null && !freeKB.equals("-1")) {
                    float freeMB = 0;
                    float needMB = 0;

                    try {
                        // KB is converted to MB and compared with tempSpace in MB; for example,
                        // "1048576" KB is 1024 MB.
                        freeMB = Float.parseFloat(freeKB) / 1024;
                        needMB = Float.parseFloat(tempSpace);
                    }
                    catch (NumberFormatException e) {
                        m_logger.error(
								"DBCloneBeanValidator.isDestOptionLocationValidated(): NumberFormatException " +
								e.getMessage());
                        errors.put(ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString(
								"GENERAL_ERROR"),e.getMessage());
                    }

                    if (freeMB < needMB) {

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug(
									"DBCloneBeanValidator.isDestOptionLocationValidated(): Free space (MB) is " +
									freeMB);
                        }

                        destOptionStatus[2] = "NOK";
                        return false;
                    }

                    // A subdirectory from the host that differs from the requested one is adopted:
                    // its suffix is the leaf name minus the destination SID and one more
                    // character, and it is saved in the bean. Flag 3 then becomes an info message.
                    if (!rtSubDir.equals(subDirPath)) {

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug(
									"DBCloneBeanValidator.isDestOptionLocationValidated(): new sub dir is: " +
									rtSubDir);
                        }

                        destOptionStatus[3] = "NOK";

                        String leafDir = DBCloneUtil.getLeafDir(rtSubDir);
                        String sid = m_bean.getDestSid();
                        int len = sid.length();
                        String suffix = leafDir.substring(len + 1);
                        m_bean.setUniqueDestSubDirSuffix(suffix);
                        return false;
                    }

                    // A missing location does not fail the check: the method still returns true
                    // and only sets isDestWorkingDirNew, which validate turns into a warning.
                    if (!existingDir.equals(location)) {

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug(
									"DBCloneBeanValidator.isDestOptionLocationValidated(): " +
									location + " does not exist.");
                        }

                        isDestWorkingDirNew = true;
                    }

                    return true;
                }
                else {

                    if (m_logger.isDebugEnabled()) {
                        m_logger.debug(
								"DBCloneBeanValidator.isDestOptionLocationValidated(): Free space is null or -1");
                    }

                    destOptionStatus[2] = "NOK";
                }
            }
            else {

                if (m_logger.isDebugEnabled()) {
                    m_logger.debug(
							"DBCloneBeanValidator.isDestOptionLocationValidated(): User " +
							username + " has no write permission in " +
							location);
                }

                destOptionStatus[1] = "NOK";
            }
        }
        else { // existing dir is null or empty

            if (m_logger.isDebugEnabled()) {
                m_logger.debug(
						"DBCloneBeanValidator.isDestOptionLocationValidated(): " +
						location + " is invalid.");
            }

            destOptionStatus[0] = "NOK";
        }

        return false;
    }

  /**
   * Runs the remote name checks on fileNames and the size check on all files, stopping at the
   * first category that fails. Returns true for both errors and warnings, and the caller tells
   * them apart through the status fields. A connection or remote failure also returns true, with
   * its message in errors.
   */
  private boolean _filesInvalid(String target, String username, String password, String[] fileNames, String[] allFileNames, String[] allFileSizes, StringBuffer mainText, StringBuffer warnText, Hashtable errors, boolean checkChangedOnly)
  {
    if ((fileNames == null) || (fileNames.length == 0))
    {
      return false;
    }

    // In changed-only mode, the changed names get the path and reserved-string checks. Otherwise
    // every file is checked for reserved strings, with a message that refers to the source names.
    if (checkChangedOnly)
    {
      boolean pathInvalid = false;

      for (int i = 0; i < fileNames.length; i++)
      {
        if (!DBCloneUtil.isPathValid(fileNames[i], this.m_bean.isNT()))
        {
          if (m_logger.isDebugEnabled()) {
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i] + " is invalid");
          }
          mainText.append(fileNames[i]).append(";\n");
          pathInvalid = true;
        }
      }

      if (pathInvalid)
      {
        filesPathStatus = "NOK";
        mainText.append(
          ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_INVALID"));
        return pathInvalid;
      }

      boolean rsvUsed = false;

      for (int i = 0; i < fileNames.length; i++)
      {
        if (DBCloneUtil.isReservedStringInPath(fileNames[i]))
        {
          if (m_logger.isDebugEnabled()) {
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + fileNames[i] + " contains reserved string");
          }
          mainText.append(fileNames[i]).append(";\n");
          rsvUsed = true;
        }
      }

      if (rsvUsed)
      {
        rsvUsedStatus = "NOK";
        mainText.append(
          ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("RESERVED_STRING_USED"));
        return rsvUsed;
      }
    }
    else
    {
      boolean rsvUsed = false;

      for (int i = 0; i < allFileNames.length; i++)
      {
        if (DBCloneUtil.isReservedStringInPath(allFileNames[i]))
        {
          if (m_logger.isDebugEnabled()) {
            m_logger.debug("DBCloneBeanValidator._filesInvalid(): " + allFileNames[i] + " contains reserved string");
          }
          mainText.append(allFileNames[i]).append(";\n");
          rsvUsed = true;
        }
      }

      if (rsvUsed)
      {
        rsvUsedStatus = "NOK";
        mainText.append(
          ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("RESERVED_STRING_USED_BY_SOURCE"));
        return rsvUsed;
      }

    }

    ArrayList params = new ArrayList();

    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return true;
    }
    params = DBCloneVerify.filesValidated(s_repConn, target, "host", username, password, fileNames, m_locale);

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);
    boolean invalid = false;
    boolean dirInvalid = false;

    // A remote failure returns true before filesStatus is created; the message in errors is what
    // the caller reports.
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR)) {
        m_logger.error(" DBCloneBeanValidator._filesInvalid(): DBCloneVerify filesChecking Error: " + errMsg);
      }

      errors.put(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), 
        errMsg);
      return true;
    }

    // The blocks hold, in order, validity, writability, existence and directory existence. For
    // example, with 2 files the list has 11 entries, and the blocks are at indexes 3-4, 5-6, 7-8
    // and 9-10.
    int segment = fileNames.length;

    if (m_logger.isEnabledFor(Priority.DEBUG)) {
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): files number: " + segment);
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): params size: " + params.size());
    }

    // The result holds 3 header entries followed by 4 blocks of one status per file
    if (segment * 4 != params.size() - 3)
    {
      // A result whose length does not match the four-block layout is reported as an internal
      // error, because the block positions would not line up with the file list.
      errors.put(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), 
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));
      return true;
    }

    // Flag 0 means an invalid name, 1 a file that cannot be written, 2 a file that already exists
    // and 3 a missing directory.
    filesStatus = new String[4];

    filesStatus[0] = "OK";
    filesStatus[1] = "OK";
    filesStatus[2] = "OK";
    filesStatus[3] = "OK";

    // First block: each "NOK" marks a name the host rejects. All such names are listed before the
    // method returns.
    for (int i = 3; i < segment + 3; i++)
    {
      String retVal = (String)params.get(i);

      if (retVal.equals("NOK"))
      {
        if (m_logger.isDebugEnabled()) {
          m_logger.debug(
            "DBCloneBeanValidator._filesInvalid(): " + fileNames[(i - 3)] + " is invalid");
        }
        mainText.append(fileNames[(i - 3)]).append(";\n");
        invalid = true;
      }
    }

    if (invalid)
    {
      filesStatus[0] = "NOK";
      mainText.append(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_INVALID"));

      return invalid;
    }

    // Second block: the index minus segment minus 3 gives the file's position in fileNames.
    for (int i = segment + 3; i < 2 * segment + 3; i++)
    {
      String retVal = (String)params.get(i);

      if (retVal.equals("NOK"))
      {
        if (m_logger.isDebugEnabled()) {
          m_logger.debug(
            "DBCloneBeanValidator._filesInvalid(): " + fileNames[(i - segment - 3)] + 
            " is not be able to written in the location");
        }

        mainText.append(fileNames[(i - segment - 3)]).append(";\n");
        invalid = true;
      }
    }

    if (invalid)
    {
      filesStatus[1] = "NOK";
      mainText.append(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_DIR_PERMISSION"));

      return invalid;
    }

    // The size check runs on all files with their sizes, not only on the changed names, and only
    // after every name has passed the two blocks above.
    ArrayList params1 = DBCloneVerify.filesSizeChecking(s_repConn, target, "host", username, 
      password, allFileNames, allFileSizes, m_locale);

    exitVal = (String)params1.get(0);
    severity = (String)params1.get(1);
    errMsg = (String)params1.get(2);
    boolean sizeInvalid = false;

    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR)) {
        m_logger.error(
          " DBCloneBeanValidator._filesInvalid(): DBCloneVerify filesSizeChecking Error: " + errMsg);
      }

      errors.put(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), 
        errMsg);
      return true;
    }

    this.filesSizeStatus = "OK";
    String needSize = "";
    String freeSize = "";
    String violatingFile = "";

    // More than 5 entries means a shortfall: index 3 is the needed size, index 4 the free size,
    // and the entries from index 5 on are the files that do not fit. For example, 7 entries list
    // two files, at indexes 5 and 6.
    if (params1.size() > 5)
    {
      needSize = (String)params1.get(3);
      freeSize = (String)params1.get(4);
      sizeInvalid = true;
    }

    for (int i = 5; i < params1.size(); i++)
    {
      violatingFile = (String)params1.get(i);

      if (m_logger.isDebugEnabled()) {
        m_logger.debug(
          "DBCloneBeanValidator._filesInvalid(): " + violatingFile + 
          " violates space requirement");
      }
      mainText.append(violatingFile).append(";\n");
    }

    if (sizeInvalid)
    {
      this.filesSizeStatus = "NOK";
      mainText.append(getDestFileSizeTooLargeMsg(needSize, freeSize));

      return sizeInvalid;
    }

    // Third block: a file that already exists is a warning. In changed-only mode each such file is
    // remembered in the bean's m_warnedFileNames. In full mode, files already remembered there are
    // skipped, so the user is not warned twice about the same file.
    for (int i = 2 * segment + 3; i < 3 * segment + 3; i++)
    {
      String retVal = (String)params.get(i);

      if (retVal.equals("OK"))
      {
        if (m_logger.isDebugEnabled()) {
          m_logger.debug(
            "DBCloneBeanValidator._filesInvalid(): " + 
            fileNames[(i - 2 * segment - 3)] + " exists ");
        }
        if (checkChangedOnly)
        {
          this.m_bean.m_warnedFileNames.put(fileNames[(i - 2 * segment - 3)], "");
          warnText.append(fileNames[(i - 2 * segment - 3)]).append(";\n");
          invalid = true;
        }
        else if (!this.m_bean.m_warnedFileNames.containsKey(fileNames[(i - 2 * segment - 3)]))
        {
          warnText.append(fileNames[(i - 2 * segment - 3)]).append(";\n");
          invalid = true;
        }

      }

    }

    if (invalid)
    {
      filesStatus[2] = "NOK";

      // The extra explanation is added only on the changed-only page.
      if (checkChangedOnly)
      {
        warnText.append(
          ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_EXIST_MORE"));
      }

    }

    // Fourth block, used only in changed-only mode: a missing directory gives a warning that the
    // directory will be new.
    if (checkChangedOnly)
    {
      for (int i = 3 * segment + 3; i < 4 * segment + 3; i++)
      {
        String retVal = (String)params.get(i);

        if (retVal.equals("NOK"))
        {
          if (m_logger.isDebugEnabled()) {
            m_logger.debug(
              "DBCloneBeanValidator._filesInvalid(): " + 
              fileNames[(i - 3 * segment - 3)] + 
              "'s directory does not exist");
          }
          warnText.append(fileNames[(i - 3 * segment - 3)]).append(";\n");
          dirInvalid = true;
        }
      }

      if (dirInvalid)
      {
        filesStatus[3] = "NOK";
        warnText.append(
          ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_DIR_NEW"));
      }

    }

    // True if either of the last two blocks raised a warning; a run with no findings returns
    // false.
    return (invalid) || (dirInvalid);
  }

  /**
   * Fills the bundle pattern with the needed size as argument 0 and the free size as argument 1.
   */
  private String getDestFileSizeTooLargeMsg(String needSize, String freeSize)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
    Object[] args = { needSize, freeSize };
    return MessageFormat.format(rb.getString("DEST_FILE_SIZE_TOO_LARGE"), args);
  }

  /**
   * Also returns false on a SQL error, with the message under GENERAL_ERROR, so the caller must
   * check errors before claiming the name is taken.
   */
  private boolean isJobNameUnique(String jobName, Hashtable errors)
  {
    boolean unique = false;
    try {
      unique = DBJobObject.isJobNameUnique(this.m_bean.getFreshRepConnection(), jobName);
    }
    catch (SQLException e)
    {
      errors.put(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("GENERAL_ERROR"), 
        e.getMessage());
    }
    return unique;
  }

  /**
   * Checks the network configuration directory and its three files on the destination host, and
   * fills netConfigFileStatus with the result.
   */
  private boolean isNetConfigFileLocationValidated(String target, String username, String password, String location, Hashtable errors)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn = null;
    Hashtable connErrors = new Hashtable();
    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
      return false;
    }

    String[] netConfigFiles = new String[3];

    // File paths are built with the bean's directory separator; for example, location "/net" with
    // "/" gives "/net/listener.ora".
    netConfigFiles[0] = (location + this.m_bean.getDirToken() + "listener.ora");
    netConfigFiles[1] = (location + this.m_bean.getDirToken() + "tnsnames.ora");
    netConfigFiles[2] = (location + this.m_bean.getDirToken() + "sqlnet.ora");

    params = DBCloneVerify.verifyNetConfigFileLocation(s_repConn, target, "host", username, password, location, netConfigFiles, m_locale);

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);

    if (errMsg.length() != 0)
    {
      errors.put(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), 
        errMsg);

      if (m_logger.isEnabledFor(Priority.ERROR)) {
        m_logger.error(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): Error: " + errMsg);
      }
      return false;
    }

    // Flag 0 is the directory, 1 the write permission, 2 to 4 the listener, tnsnames and sqlnet
    // files missing, and 5 to 7 their read-write permission. When the method returns true, only
    // flags 2 to 4 can be "NOK".
    this.netConfigFileStatus = new String[8];

    this.netConfigFileStatus[0] = "OK";
    this.netConfigFileStatus[1] = "OK";
    this.netConfigFileStatus[2] = "OK";
    this.netConfigFileStatus[3] = "OK";
    this.netConfigFileStatus[4] = "OK";
    this.netConfigFileStatus[5] = "OK";
    this.netConfigFileStatus[6] = "OK";
    this.netConfigFileStatus[7] = "OK";

    String existingDir = "NOK";
    String wPermission = "NOK";
    String listenerExist = "NOK";
    String tnsnamesExist = "NOK";
    String sqlnetExist = "NOK";
    String listenerRW = "NOK";
    String tnsnamesRW = "NOK";
    String sqlnetRW = "NOK";

    // Index 3 is the directory flag, index 4 the write permission, indexes 5 to 7 the existence
    // flags and indexes 8 to 10 the read-write flags of the three files.
    if (params.size() >= 4)
    {
      existingDir = (String)params.get(3);
      if (m_logger.isDebugEnabled()) {
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): existingDir is " + 
          existingDir);
      }
    }

    if ((existingDir != null) && (existingDir.equals("OK")))
    {
      wPermission = (String)params.get(4);
      if (m_logger.isDebugEnabled()) {
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): wPermission is " + 
          wPermission);
      }

      listenerExist = (String)params.get(5);
      tnsnamesExist = (String)params.get(6);
      sqlnetExist = (String)params.get(7);
      listenerRW = (String)params.get(8);
      tnsnamesRW = (String)params.get(9);
      sqlnetRW = (String)params.get(10);
      if (m_logger.isDebugEnabled()) {
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): listenerExist is " + 
          listenerExist);
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): tnsnamesExist is " + 
          tnsnamesExist);
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): sqlnetExist is " + 
          sqlnetExist);
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): listenerRW is " + 
          listenerRW);
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): tnsnamesRW is " + 
          tnsnamesRW);
        m_logger.debug(
          "DBCloneBeanValidator.isNetConfigFileLocationValidated(): sqlnetRW is " + 
          sqlnetRW);
      }

      // Without write permission on the directory, none of the file flags are examined.
      if ((wPermission == null) || (wPermission.equals("NOK")))
      {
        this.netConfigFileStatus[1] = "NOK";
        return false;
      }

      // A file that does not exist yet counts as writable
      if ((listenerExist == null) || (listenerExist.equals("NOK")))
      {
        this.netConfigFileStatus[2] = "NOK";
        listenerRW = "OK";
      }

      if ((tnsnamesExist == null) || (tnsnamesExist.equals("NOK")))
      {
        this.netConfigFileStatus[3] = "NOK";
        tnsnamesRW = "OK";
      }

      if ((sqlnetExist == null) || (sqlnetExist.equals("NOK")))
      {
        this.netConfigFileStatus[4] = "NOK";
        sqlnetRW = "OK";
      }

      // Permission failures are checked in file order, and the first one returns.
      if ((listenerRW == null) || (listenerRW.equals("NOK")))
      {
        this.netConfigFileStatus[5] = "NOK";
        return false;
      }

      if ((tnsnamesRW == null) || (tnsnamesRW.equals("NOK")))
      {
        this.netConfigFileStatus[6] = "NOK";
        return false;
      }

      if ((sqlnetRW == null) || (sqlnetRW.equals("NOK")))
      {
        this.netConfigFileStatus[7] = "NOK";
        return false;
      }

    }
    else
    {
      this.netConfigFileStatus[0] = "NOK";
      return false;
    }

    return true;
  }

  /**
   * The first character must be a letter; the rest may be letters, digits, "_", "$" or "#".
   * Character.isLetter also accepts non-ASCII letters. For example, "1db" fails on its first
   * character and clears dbnameStartChar, while "db-1" fails later and leaves the flag unchanged.
   */
  private boolean isDbnameValid(String dbname)
  {
    char aChar = dbname.charAt(0);

    if (!Character.isLetter(aChar))
    {
      this.dbnameStartChar = false;
      return false;
    }

    for (int i = 1; i < dbname.length(); i++)
    {
      aChar = dbname.charAt(i);

      if ((!Character.isLetterOrDigit(aChar)) && (aChar != '_') && (aChar != '$') && (aChar != '#'))
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Only letters and digits are allowed, so "db_1" fails on the underscore. An empty SID passes
   * here, but validate rejects empty SIDs before this check runs.
   */
  private boolean isSidCharValid(String sid)
  {
    for (int i = 0; i < sid.length(); i++)
    {
      char aChar = sid.charAt(i);
      if (!Character.isLetterOrDigit(aChar))
      {
        return false;
      }
    }

    return true;
  }
}
