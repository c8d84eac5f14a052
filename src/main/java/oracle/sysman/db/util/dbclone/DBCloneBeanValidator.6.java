package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateUtil;

import org.apache.log4j.Category;

/**
 * Validates the clone wizard's inputs. Problems go into caller-supplied Hashtables: errors maps a
 * localized title or field label to a message, and messageTypes marks the same label as "error".
 */
public class DBCloneBeanValidator implements DBCloneConstants
{


  //
  // Attributes
  //
  private static final Category m_logger  = Category.getInstance("em.jobs.dbclone");

  // Input and Output.
  private DBCloneBean  m_bean;
  /**
   * Locale for the instance checks. The static verifyTargetExists uses the bean's locale instead.
   */
  private Locale       m_locale; 

  /**
   * Per-check flags for the source options page, "OK" or "NOK". For a new backup set: 0 parent
   * dir, 1 write permission, 2 free space, 3 subdir, 4 parent dir match. For an existing set: 0
   * dir, 1 read permission, 2 XML template. Each method stops at its first failure, so at most one
   * flag is "NOK".
   */
  private String       srcOptionStatus[]; 

  // Cached message bundle classes.
  static Class class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg;
  static Class class$oracle$sysman$db$rsc$DBVerifyMsg;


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
      // An empty type cannot be queried, so it is reported as an internal error, not under a field
      // label.
      errors.put(
                 (ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                  class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale())).getString("INTERNAL_ERR"),
                 (ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                  class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale())).getString("NO_TARGET_SPECIFIED")
                );
      return;
    }

    String  targetTypeString = (ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                               class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale())).getString("HOST_PROMPT");

    // Any type other than "host" is labelled as a database in messages.
    if (!targetType.equals("host"))
      targetTypeString
           = ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
               class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale()).getString("DATABASE");

    if (targetName == null || targetName.length() == 0)
    {
      errors.put(targetTypeString,
                 ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                 class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale()).getString("NO_TARGET_SPECIFIED")
                );
      return;
    }

    // Order matches the two placeholders: name first, then type.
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
                 ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                 class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale()).getString("INTERNAL_ERR"),
                 e.getMessage()
                );

      return;
    }

    // A null result means the query could not be run; this is distinct from a missing target
    // below.
    if (results == null)
    {
      errors.put(
                 ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                 class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale()).getString("REMOTE_OP_ERROR"),
                 ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                 class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale()).getString("VERIFY_ERROR")
                );

      return;
    }

    // the target row is expected at index 3 of the result list
    if (results.size() < 4)
    {
      m_logger.error("DBCloneBeanValidator.isTargetExists(): No target row!");

      errors.put(
                 targetTypeString,
                 ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                 class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale()).getString("TARGET_NOT_FOUND")
                );

      return;
    }

    String tarName[] = (String[])results.get(3);
    if (tarName == null || tarName.length == 0)
    {
      m_logger.error("DBCloneBeanValidator.isTargetExists(): NULL or empty row returned!");

      errors.put(
                 targetTypeString,
                 ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                 class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), bean.getBeanLocale()).getString("TARGET_NOT_FOUND")
                );

      return;
    }

    // Only the first column, target_name, is read.
    String tarName1  = tarName[0];

    // Only logs. A mismatching name adds no error, so the method reports success by leaving errors
    // untouched.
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
      // getConnection reports failure by filling titleText and mainText, not by throwing.
      errors.put((String)error.get("titleText"), (String)error.get("mainText"));
      return false;
    } 
    
    // Requested subdir path; compared below with the one the verifier returns.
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
        // The bad-password case is recognised by comparing localized text. Both sides use
        // m_locale, so a different locale here would send it to the generic branch.
        if (errMsg.equals(ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$DBVerifyMsg==null)?(class$oracle$sysman$db$rsc$DBVerifyMsg=
                          class$("oracle.sysman.db.rsc.DBVerifyMsg")):class$oracle$sysman$db$rsc$DBVerifyMsg).getName(), m_locale).getString("ERR_BADPASSWORD")))
        {
          ResourceBundle rb = (ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                              class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale));

          // Show the error message and as well put username and password respective error.
          errors.put(rb.getString("USERNAME_PROMPT"), errMsg);
          errors.put(rb.getString("PASSWORD_PROMPT"), errMsg);

          messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
          messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
        }
        else
        {
          errors.put((ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                     class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale)).getString("REMOTE_OP_ERROR"), errMsg);
        }

        m_logger.error("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Error: " + errMsg);
        return false;
    }
    else
    {
      // OK so far. Continue below to check other conditions. 
      srcOptionStatus = new String[5];
      // Reset only when the verifier reports no error text. On the early return above, the array
      // from the previous call stays as it was.
      srcOptionStatus[0] = "OK";
      srcOptionStatus[1] = "OK";
      srcOptionStatus[2] = "OK";
      srcOptionStatus[3] = "OK";
      srcOptionStatus[4] = "OK";
    }

    String existingDir   = "";    

    // Result layout: 0 exit value, 1 severity, 2 error text, 3 existing parent dir, 4 write flag,
    // 5 free KB, 6 returned subdir, 7 DBA member flag, 8 executable owner flag. Only index 3 is
    // size-guarded; indexes 4 to 8 are read unguarded once index 3 is non-empty.
    if (returnMessages.size() >= 4)
    {
        existingDir = (String)returnMessages.get(3);
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): existingDir is " + existingDir);
    }


    // A null or empty path means the parent working directory could not be confirmed.
    if (existingDir == null || existingDir.equals(""))
    {
       m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): " + parentWorkingDirectory + " is invalid.");
       // The later checks are skipped because each one depends on this directory.
       srcOptionStatus[0] = "NOK";
       return false;
    }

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

    // Fails only when both routes fail: the role is not SYSDBA (case-insensitive) and the DBA flag
    // is null or "NOK". Either one alone is enough to pass.
    if (!(srcDBRole != null && !srcDBRole.equals("") && srcDBRole.equalsIgnoreCase("sysdba"))
        && !(dbaMember != null && !dbaMember.equals("NOK")))
    {
       ResourceBundle rb = (ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                           class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale));
       errors.put(rb.getString("USERNAME_PROMPT"), rb.getString("SYSDBA_MEMBER_ERR"));
       messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
       return false;
    }

    // check if user has ownership of oracle executables in this oracle_home
    if (oraExeOwner == null || oraExeOwner.equals("NOK"))
    {
       ResourceBundle rb = (ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                           class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale));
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

    float freeMB  = 0;
    float needMB  = 0;

    try
    {
      // Free space arrives in KB and is compared in MB, e.g. "2048000" KB gives 2000 MB. needMB
      // starts as the delete-case size.
      freeMB = Float.parseFloat(freeKB)/1024;
      needMB = Float.parseFloat(srcDirSpace);
   
      // Only the exact value "RETAIN_BS" switches to the retained-set size; any other value keeps
      // srcDirSpace.
      if (deleteOrRetainOption.equals("RETAIN_BS"))
       needMB = Float.parseFloat(srcBSSpace);
    }
    catch(NumberFormatException  nfe)
    {
      // Execution continues after a parse failure. Values not yet parsed stay 0, so the space
      // comparison below still runs.
      m_logger.error("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): NumberFormatException " + nfe.getMessage());
      errors.put((ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                 class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale)).getString("GENERAL_ERROR"), nfe.getMessage());
    }

    // Equal amounts pass; only strictly less free space sets flag 2.
    if (freeMB < needMB)
    {
      m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): Free space (MB) is " + freeMB);
      srcOptionStatus[2] = "NOK";
      return false;
    }

    // check sub dir
    if (!rtSubDir.equals(newSubdir))
    {
      m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForNewBS(): new sub dir is: " + rtSubDir);
      srcOptionStatus[3] = "NOK";

      // A different sub dir was returned; save its suffix after the SID.
      String suffix    = DBCloneUtil.getLeafDir(rtSubDir);
      String parentDir = m_bean.getSrcSID();
      int    dirLen    = parentDir.length();
      // Assumes the leaf name is the SID plus one separator and a suffix, e.g. SID "ORCL" and leaf
      // "ORCL_2" give suffix "2". A leaf no longer than the SID throws
      // StringIndexOutOfBoundsException.
      suffix = suffix.substring(dirLen+1);

      m_bean.setUniqueSrcSubDirSuffix(suffix);                   

      return false;
    }
 
    // check existing dir is equal to parentWorkingDir
    if (!existingDir.equals(parentWorkingDirectory))
    {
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

    // Template file path inside the backup directory; its presence comes back as the flag at index
    // 5.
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
        if (errMsg.equals(ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$DBVerifyMsg==null)?(class$oracle$sysman$db$rsc$DBVerifyMsg=
                          class$("oracle.sysman.db.rsc.DBVerifyMsg")):class$oracle$sysman$db$rsc$DBVerifyMsg).getName(), m_locale).getString("ERR_BADPASSWORD")))
        {
          ResourceBundle rb = (ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                              class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale));

          // Show the error message and as well put username and password respective error.
          errors.put(rb.getString("USERNAME_PROMPT"), errMsg);
          errors.put(rb.getString("PASSWORD_PROMPT"), errMsg);

          messageTypes.put(rb.getString("USERNAME_PROMPT"), "error");
          messageTypes.put(rb.getString("PASSWORD_PROMPT"), "error");
        }
        else
        {
          errors.put((ResourceBundle.getBundle(((class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg==null)?(class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg=
                     class$("oracle.sysman.db.rsc.clone.DBCloneCommonMsg")):class$oracle$sysman$db$rsc$clone$DBCloneCommonMsg).getName(), m_locale)).getString("REMOTE_OP_ERROR"), errMsg);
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

    // The default "NOK" makes a short result list fail this check. Unlike the new-set check, index
    // 3 here is a flag, not a path.
    String existingDir   = "NOK";

    if (returnMessages.size() >= 4)
    {
        existingDir = (String)returnMessages.get(3);
        m_logger.debug("DBCloneBeanValidator.isSrcOptionPageValidatedForExistBS(): existingDir is " + existingDir);
    }


    // Only the exact string "OK" counts as a valid directory.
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

    // A null flag is treated the same as "NOK".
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


}
