package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
* Validates source and destination hosts, SIDs, directory permissions and NFS mounts
* for a database clone.
*/
public class DBCloneBeanValidator implements DBCloneConstants
{

  // logger
  private static final Category m_logger = Category.getInstance(
    "em.jobs.dbclone");

  /**
   * The bean supplies the page info used to open each connection, and receives the chosen
   * subdirectory suffixes, TNS_ADMIN and ORACLE_BASE.
   */
  private DBCloneBean m_bean;
  private Locale m_locale;
  /**
   * This field is set only when the remote SID check succeeds. On an earlier failure it keeps its
   * previous value.
   */
  private String[] destSidStatus;
 private String[] destNfsStatus;


  /**
   * This field is filled on first use by the null checks below, and only its name is used, as the
   * message bundle base name.
   */
  static Class class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg;

  static Class class$oracle$sysman$db$rsc$DBVerifyMsg;
  // check if we can find a unique subdir under a given directory on a remote host
  // depending on the type, it sets the global suffix in the bean: Source, Destination
  // Returns the errors in errors hashtable
  private void _findUniqueSubDir(String target, String username, String password, String primeDirName, Hashtable errors, String type)
  {
    ArrayList params = new ArrayList();
    Connection s_repConn   = null;
    Hashtable  connErrors  = new Hashtable();
    // Every check opens its own connection through the bean. A connection failure is stored under
    // its title text, and this method then returns without changing the suffix.
    s_repConn   = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);
    if (!connErrors.isEmpty())
    {
    // puts errors into the errors Hashtable
      errors.put((String)connErrors.get("titleText"), (String)connErrors.get("mainText"));
       return;
    }
    String dirName;
    // A type other than "source" or "destination" leaves both suffixes unchanged.
    if (type.equals("source"))
    {
      String suffix = m_bean.getUniqueSrcSubDirSuffix();
      // The suffix always gets at least one "_1" before any check. From an empty suffix the
      // candidates are "_1", then "_1_1", then "_1_1_1".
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
    // An empty message at position 2 is the only success test. Any text there counts as failure,
    // whatever the exit value or severity.
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._hasRWDirPermission(): Error: "+ errMsg);

      // Keys are localized labels, and put replaces any earlier value under the same key. A second
      // remote failure therefore replaces the first message.
      errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")): class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }

    String retVal = (String) params.get(3);
    // Only an exact "OK" grants permission. Any other value returns false and adds no entry to
    // errors.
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
      // A connection failure returns the main text as the error, with no title.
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
      // An empty string means the credentials verified, and any other text is the message to show.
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

      errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")): class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }

    String retVal = (String) params.get(3);
    // "OK" here means the SID passed the oratab check.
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

      errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")): class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }

    String retVal = (String) params.get(3);
    // "OK" here means the SID passed the process check.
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
    // Positions 0 to 2 follow the same exit value, severity and message layout as the other remote
    // calls. Positions 3 to 6 are always read once the message is empty.
    params = DBCloneVerify.verifySid(s_repConn, target, "host", username, password, sid, oracleHome, m_locale);

    // check the return value
    String exitVal     = (String) params.get(0);
    String severity    = (String) params.get(1);
    String errMsg      = (String) params.get(2);
    if (errMsg.length() != 0)
    {
      // A bad password is recognised only by comparing the message text with ERR_BADPASSWORD from
      // the same locale. When they match, the error is shown under both the username and the
      // password prompts instead of as a remote error.
      if (errMsg.equals(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$DBVerifyMsg == null ? (class$oracle$sysman$db$rsc$DBVerifyMsg = class$("oracle.sysman.db.rsc.DBVerifyMsg")):class$oracle$sysman$db$rsc$DBVerifyMsg).getName(),
                                           m_locale).getString("ERR_BADPASSWORD")))
       {
         ResourceBundle rb = ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ?
                                                      (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")) : class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName()
                                                     ,m_locale);
         errors.put(rb.getString("USERNAME_PROMPT"), errMsg);
         errors.put(rb.getString("PASSWORD_PROMPT"), errMsg);
         messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
         messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
       }
      else
      {
         errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")): class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(),
                                              m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      }
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("DBCloneBeanValidator._isDestSidOK(): Error: "+ errMsg);

      return false;
    }
    // retVal type is just a string with 'OK' or 'NOK' on it
    destSidStatus = new String[3];
    destSidStatus[0] = (String) params.get(3);
    destSidStatus[1] = (String) params.get(4);
    destSidStatus[2] = (String) params.get(5);
    String oraExeOwner = (String)params.get(6);
    // store TNS_ADMIN and ORACLE_BASE when they are returned
    if ((params.size() >= 8) && !((String)params.get(7)).equals(" "))
      m_bean.setTnsAdmin((String)params.get(7));

    if ((params.size() >= 9) && !((String)params.get(8)).equals(" "))
      m_bean.setOracleBase((String)params.get(8));

    // The executable owner is checked before any of the SID results, so a credential problem takes
    // priority over SID conflicts.
    if (oraExeOwner == null || oraExeOwner.equals("NOK") )
    {
      ResourceBundle rb = ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ?
                                                   (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")) : class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName()
                                                  ,m_locale);
      errors.put(rb.getString("USERNAME_PROMPT"), rb.getString("DEST_HOST_CREDENTIAL_ERR"));
      messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
      return false;
    }
    // otherwise, determine if we're still ok.
    else if (m_bean.isNT() && (destSidStatus[0] != null && !destSidStatus[0].equals("OK")))
    {
      ResourceBundle rb = ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")): class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(),
                                            m_locale);

      errors.put(rb.getString("DESTINATION_SID_PROMPT"), destSidStatus[0]);
      messageTypes.put(rb.getString("DESTINATION_SID_PROMPT"), "error");
      return false;
    }
    else if (destSidStatus[0].equals("OK"))
    {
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
    String usage = m_bean.getBsUsage();
    // With an existing backup nothing is created on the source host. Instead, the check looks for
    // the backup's template file under the mount directory.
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

      errors.put(ResourceBundle.getBundle((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg == null ? (class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg = class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")): class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(),
                                           m_locale).getString("REMOTE_OP_ERROR"), errMsg);
      return false;
    }
    // destNfsStatus is replaced only after file creation succeeds. On an earlier failure it keeps
    // the values from the previous call. The slots are creation, visibility on the destination,
    // and file permissions.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";

    String fileName = (String) params.get(3);
    // An empty or null name fails the check without adding anything to errors.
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

    // The leaf of the created path is joined under NFSdir. For example, with a created path of
    // /stage/abc and NFSdir /mnt/nfs, the file looked for is abc under /mnt/nfs.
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
    // A failed removal is only logged at INFO and does not change the result.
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
    // Slot 0 stays "OK" because nothing is created on this path.
    destNfsStatus = new String[3];
    destNfsStatus[0] = "OK";
    destNfsStatus[1] = "OK";
    destNfsStatus[2] = "OK";

    // The template file must sit directly in NFSdir, not in a subdirectory.
    String destFile = DBCloneUtil.addSubdir(NFSdir, "TEMPLATE.XML");
    if (!_isFileExists(destTarget, destUsername, destPassword, destFile, errors))
    {
      destNfsStatus[1] = "NOK";
      return false;
    }

    // Permissions are checked only after the template file is found, so at most one of slots 1 and
    // 2 is set to "NOK".
    if (!isFilesPermissonCheckedForNFSMount(destTarget, destUsername, destPassword, NFSdir, errors))
    {
      destNfsStatus[2] = "NOK";
      return false;
    }

    return true;
  }

}
