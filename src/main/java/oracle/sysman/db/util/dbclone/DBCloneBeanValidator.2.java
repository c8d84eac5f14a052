package oracle.sysman.db.util.dbclone;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The DBCloneBeanValidator contains the code that validates the Clone Bean.
 * It runs the page-by-page validation of the clone bean and reports errors,
 * warnings and informational messages.
 */
public class DBCloneBeanValidator
implements DBCloneConstants
{

  // Defining private members

  /**
   * Holds the gui parameters for all the pages
   */
  private Hashtable m_beanParams;

  /**
   * The clone bean object
   */
  private DBCloneBean m_bean;

  /**
   * The Locale object 
   */
  private Locale m_locale;

  /**
   * The database connection
   */
  private EMConnection sourceConn;

  /**
   * The validation status of the destination Sid:
   * first if the sid is used by a process, second if it is
   * in oratab and third if an init file already uses it
   */
  private String[] destSidStatus;

  /**
   * The source options validation status
   * It represent the backup set status and the
   * archive dest status
   */
  private String[] srcOptionStatus;

  /**
   * The destination options validation status
   */
  private String[] destOptionStatus;

  /**
   * The ftpSetting validation status
   */
  private String[] destFtpStatus;

  /**
   * The NFSFilesValidated validation status
   */
  private String[] destNfsStatus;

  /**
   * The NetConfigFileLocation validation status
   */
  private String[] netConfigFileStatus;

  /**
   * Loads the destination files validation status
   */
  private String[] filesStatus;

  /*
   * All the properties validation status
   */
  private String duplicateStatus = "OK";
  /**
   * Each status holds "OK" or "NOK". validate reads them after _isAnyFileInvalid returns and never
   * sets them back to "OK" itself.
   */
  private String emptyStatus = "OK";
  private String invalidCharStatus = "OK";
  private String rsvUsedStatus = "OK";
  private String filesPathStatus = "OK";
  private String filesSizeStatus = "OK";

  /**
   * To know when the destination working directory
   * does not exist yet
   */
  private boolean isDestWorkingDirNew = false;

  /**
   * Both fields stay null until validate first needs the matching resource bundle, and are reused
   * after that.
   */
  static Class class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg;
  static Class class$oracle$sysman$db$rsc$DBVerifyMsg;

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
    // Without a page name there is nothing to dispatch on, so all maps are left untouched and the
    // bean's user name and password errors keep their values from the previous call.
    String pageName = (String)m_beanParams.get("pageName");
    if ((pageName == null) || (pageName.length() == 0)) // Page Name missing.
      return;

    // The bean's locale is copied into m_locale so later lookups use the same locale as the
    // messages built here.
    Locale locale = m_bean.getBeanLocale();
    m_locale = locale;
    // The class is resolved once and cached in the static field; only its name is used, to load
    // the common clone message bundle for the bean's locale.
    ResourceBundle rb = ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")) : class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), locale);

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
    // Index 0 is the database name and index 1 the domain. This runs on every page, even when
    // destGlobal is null or empty, but the parts are only checked on the SelectDest page once
    // destGlobal is known to be non-empty.
    String[] tempNames = getDBNameFromGlobalName(destGlobal);
    String destDBName = tempNames[0];
    String destDBDomain = tempNames[1];
    String destSid = (String)m_beanParams.get("destSid");
    String destOracleHome = (String)m_beanParams.get("destOracleHome");
    String destLocation = (String)m_beanParams.get("destBsLocation");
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

    // Clears the field-level errors the bean shows next to the source host credentials. Only the
    // Source Options page sets them again, so other pages never show stale credential errors.
    m_bean.setPasswordError(null);
    m_bean.setUserNameError(null);

    // Source Options Page (including NFS Mount)
    if (pageName.indexOf("database/dbclone/dbClone_SourceOptions") >= 0)
    {
      // Source Host Username
      if ((srcUser == null) || (srcUser.length() == 0))
      {
          m_bean.setUserNameError(rb.getString("HOST_USERNAME_ERR")); 
          // Messages are keyed by their prompt text, so a second put for the same field replaces
          // the first. messageTypes gets the same key with "error", "warning" or "info" so the
          // page knows how to show each entry.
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
                      // If the remote check failed and already put its own error (for example, the
                      // host could not be reached), that error is kept. The status slots are read
                      // only when the helper left no message, and the first slot that is not "OK"
                      // decides the single message shown.
                      if (errors.isEmpty())
                      {
                         // For an existing backup set, slot 0 covers the backup set itself, slot 1
                         // read permission and slot 2 the saved XML.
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
                      if (errors.isEmpty())
                      {
                         // For a new backup set, slot 0 is the directory, 1 write permission, 2
                         // free space, 3 the generated subdirectory and 4 whether the location
                         // already exists.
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
                           // A status of "NOK" in slot 3 is informational, not an error: the user
                           // is told which unique subdirectory will be used and may still proceed.
                           infos.put(rb.getString("BS_LOCATION_PROMPT"),
                           m_bean.getBsLocationNewSrcSubDir());
                           messageTypes.put(rb.getString("BS_LOCATION_PROMPT"), "info");
                         }
                         else if (!srcOptionStatus[4].equals("OK")) 
                         { 
                           // The warning is written straight into "mainText" and the flag is set,
                           // so the generic warning text added at the end does not replace it.
                           warnings.put("mainText",m_bean.getSrcBsLocationNotExistWarn());
                           m_warningMainTextUsed = true;
                         } 
                      }
                   }
              }
          }
      }
      // This RAC check runs whatever the credential checks found, but it only queries the database
      // when no error has been recorded so far.
      try
      {
         // The connection is kept in sourceConn. When the bean has no connection, the archived log
         // check is skipped with no message.
         if ((sourceConn = (EMConnection) m_bean.getBeanEMConnection()) != null)
         {
            // For a RAC database, check that the latest archived log of
            // each thread is present on the source host
            boolean israc = false;
            String rac = null;
            if (sourceConn != null)
               rac = sourceConn.getDatabaseParameter("cluster_database");
            // The database counts as RAC only when cluster_database reads TRUE, ignoring case.
            if ((rac != null) && rac.equalsIgnoreCase("TRUE"))
               israc = true;

            if (israc && errors.isEmpty())
            {
              // Returns one row per redo thread that has archived logs.
              String sql = "select unique(thread#) from v$archived_log";
              String[] result = StandbyUtil.executeQuery(sourceConn, sql);
              Vector filevec = new Vector();
              for (int j = 0; j < result.length; j++)
              {
                String thread = result[j];
                String sql2 = null;
                // From 10.0.0.0.0 on, the newest log per thread is limited to the current
                // incarnation by resetlogs_id. Below that, the RESETLOGS_CHANGE# of V$DATABASE is
                // used instead. For example, a compatible version of 9.2.0.1.0 compares below
                // 10.0.0.0.0 and takes the second query. Both queries skip standby destinations
                // and logs not yet archived.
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
                // Only the first name returned for each thread is collected and checked on the
                // host.
                filevec.addElement(result2[0]);
              }
              // _filesExist takes a String array, so the Vector of names is copied into one.
              Object[] rawfiles = filevec.toArray();
              String[] files = new String[rawfiles.length];
              for (int i=0; i < rawfiles.length; i++)
                files[i] = (String)rawfiles[i];

              // _filesExist always runs. The generic archive access error is added only when it
              // returns false without having recorded an error of its own.
              if (!_filesExist(srcHost,srcUser,srcPass,files, new StringBuffer(""), errors) && errors.isEmpty())
                {
                   errors.put(rb.getString("REMOTE_OP_ERROR"),ResourceBundle.getBundle((class$oracle$sysman$db$rsc$DBVerifyMsg == null ? (class$oracle$sysman$db$rsc$DBVerifyMsg = class$("oracle.sysman.db.rsc.DBVerifyMsg")) : class$oracle$sysman$db$rsc$DBVerifyMsg).getName(), locale).getString("ERR_ARCHIVE_DIR_ACCESS"));
                   messageTypes.put(rb.getString("REMOTE_OP_ERROR"), "error");
                }

            }
          }
        } catch (SQLException e1)
        {
            // Any SQL failure stops the remaining thread queries and is shown as a general error
            // carrying the driver's message.
            errors.put(rb.getString("GENERAL_ERROR"),e1.getMessage());
            messageTypes.put(rb.getString("GENERAL_ERROR"), "error");
        }
        // Credentials are saved only when the whole page, including the RAC check, produced no
        // error. Warnings and infos do not block saving.
        if (errors.isEmpty())
           m_bean.saveCreds(m_bean.getPageInfo());
    }
    else	
    // Source Options -> Archiving Mode Page
    if (pageName.indexOf("database/dbclone/dbClone_ArchivingMode") >= 0)
    {
      // The archive directory is checked only in ARCHIVELOG mode. Because this is an else-if
      // chain, only the first failing check on this page is reported.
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
          if (errors.isEmpty())
          {
              // Slots 0 and 1 cover the archive destination and its write permission. Slots 2 and
              // 3 cover the init file location and its permission, so those errors go to the init
              // file prompt.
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
          // dbnameStartChar is read right after isDbnameValid returns. When it is false the name
          // is reported as not starting with an allowed character; otherwise it is reported as
          // containing a bad character.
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
          if (errors.isEmpty())
          {
              // A SID used by a running process is an error. A SID found in oratab or in an
              // existing init file only raises a warning the user may accept.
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
        // The earlier else-if branches guarantee that both passwords are non-null and non-empty
        // here when registration is on, so equals cannot fail on null.
        if (m_bean.isRegisterDatabase() && !destDBPassword.equals(destDBRepeatPassword))
        { 
           errors.put(rb.getString("PASSWORD_PROMPT"), 
                      rb.getString("DB_EQUAL_PASSWORD_ERR"));
           messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
        }
        else if ((!m_bean.getIsSameHost()) && !m_bean.isNfsMounted() &&
             (!DBCloneUtil.isPathValid(destLocation, m_bean.isNT())))
        {   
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
             if (errors.isEmpty())
             { 
                // Slot 0 is the directory, 1 write permission, 2 free space and 3 the generated
                // subdirectory, which gives an info message instead of an error.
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
              if (errors.isEmpty())
              { 
                // Slot 0 means the probe file could not be created, 1 a bad NFS mount
                // specification and 2 missing permission on the mounted directory.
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
                 // Slots 0 and 1 cover the directory and write access. Slots 5 to 7 cover
                 // permission on listener.ora, tnsnames.ora and sqlnet.ora, and any of these is an
                 // error.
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
            // The overwrite check comes first. If any destination file would overwrite a source
            // file, that error replaces the main text and the per-file checks are skipped.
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
                // On this page only reserved strings, size and file slots 0 and 1 are errors, and
                // slot 2 becomes a warning that asks whether to continue. The Advanced page checks
                // more statuses.
                if (_isAnyFileInvalid(destHost,destUser,destPass,mainText, warnText, errors, false))
                {
                  if (errors.isEmpty())
                  {
                     if (rsvUsedStatus.equals("NOK") || filesSizeStatus.equals("NOK")
                       || filesStatus[0].equals("NOK") || filesStatus[1].equals("NOK"))
                     {    
                         errors.put("mainText",mainText.toString());
                         m_errorMainTextUsed = true;
                      }
                      else if (filesStatus[2].equals("NOK")) // Wants to continue anyway
                      {
                          warnings.put("mainText", 
                                       new StringBuffer().append(warnText.toString())
                                         .append(rb.getString("WANT_TO_CONTINUE_OR_NOT"))
                                         .toString());
                          m_warningMainTextUsed = true;

                      }
                   }
                }
                // The warning for a destination working directory that does not exist yet is added
                // only when the page has no errors.
                if (!m_bean.getIsSameHost() && !m_bean.isNfsMounted() && isDestWorkingDirNew && errors.isEmpty()) 
                                warnings.put(rb.getString("BS_LOCATION_PROMPT"), m_bean.getDestBsLocationNotExistWarn());
                // Slots 2 to 4 report missing configuration files. Each becomes a warning keyed by
                // the file name, added even when errors exist.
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
          // Runs the same overwrite-then-validate sequence as the Destination Options page, but
          // passes true to _isAnyFileInvalid and treats more statuses as errors.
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
                   // Empty, invalid character, duplicate, reserved string, path and size failures,
                   // and file slots 0 and 1, are errors. Slots 2 and 3 only warn.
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
              // An empty job name is caught locally before the uniqueness lookup is tried.
              errors.put(rb.getString("JOB_NAME_PROMPT"), 
                        rb.getString("JOB_NAME_EMPTY")); 	
              messageTypes.put(rb.getString("JOB_NAME_PROMPT"), "error");
        }
        else if (!isJobNameUnique(m_bean.getJobName(), errors))
        {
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
      // "titleText" and "mainText" are reserved keys in every map and are added after all field
      // entries.
      errors.put("titleText",rb.getString("ERR_TITLE_TEXT"));
      // The flag is set when a page writes its own main text and validate never clears it, so it
      // stays true for later calls on the same validator.
      if (!m_errorMainTextUsed) 
        errors.put("mainText", rb.getString("ERR_MAIN_TEXT"));
    }    

    // If there are any warnings -
    // Set the main text to a generic warning message.

    if ((warnings != null) &&!warnings.isEmpty())
    {
      warnings.put("titleText",rb.getString("GENERAL_WARNING"));
      // The generic warning text always ends with the continue prompt, so the user can accept the
      // warnings.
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
      infos.put("titleText",rb.getString("INFO_TITLE_TEXT"));
      if (!m_infoMainTextUsed) 
        infos.put("mainText", rb.getString("INFO_MAIN_TEXT"));
    }    

  }
  
  /**
   * These flags are declared after validate but start with these values when the object is
   * created, before any call.
   */
  private boolean m_errorMainTextUsed = false;
  private boolean m_warningMainTextUsed = false;
  private boolean m_infoMainTextUsed = false;
  /**
   * Starts true. validate reads it only when isDbnameValid returns false.
   */
  private boolean dbnameStartChar = true;
}
