package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.dbclone.DBCloneVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DBCloneBeanValidator implements DBCloneConstants {
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
  private DBCloneBean m_bean;
  private Locale m_locale;
  private String[] netConfigFileStatus;
  private String[] filesStatus;
  private String rsvUsedStatus = "OK";  private String filesPathStatus = "OK";  private String filesSizeStatus = "OK";
  private boolean dbnameStartChar = true;

  /**
   * Returns true when the destination files fail a check or produce a warning. Failures go to
   * mainText or errors and warnings to warnText, each file followed by ";\n" and then one
   * localized message. Checks stop at the first failing kind, and null or empty fileNames skips
   * all of them, including the remote ones.
   */
  private boolean _filesInvalid(String target, String username, String password, String[] fileNames, String[] allFileNames, String[] allFileSizes, StringBuffer mainText, StringBuffer warnText, Hashtable errors, boolean checkChangedOnly)
  {
    if ((fileNames == null) || (fileNames.length == 0))
    {
      return false;
    }

    // In changed-only mode the given files are checked locally for path validity and reserved
    // strings. Otherwise only the reserved-string check runs, over allFileNames, and is reported
    // as used by the source.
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
    // A connection failure is reported through errors with the title and text supplied by
    // getConnection, and counts as invalid.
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

    int segment = fileNames.length;

    if (m_logger.isEnabledFor(Priority.DEBUG)) {
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): files number: " + segment);
      m_logger.debug(" DBCloneBeanValidator._filesInvalid(): params size: " + params.size());
    }

    // The result holds 3 header entries followed by 4 blocks of one status per file
    if (segment * 4 != params.size() - 3)
    {
      // For 5 files the list must hold 23 entries; any other size is reported as an internal error
      // before any per-file block is read.
      errors.put(
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("REMOTE_OP_ERROR"), 
        ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("INTERNAL_ERR"));
      return true;
    }

    // filesStatus is rebuilt only once the remote check has a well-formed result, so earlier
    // returns keep the previous array. Index 0 is path validity, 1 write permission, 2 existence,
    // 3 directory existence.
    filesStatus = new String[4];

    filesStatus[0] = "OK";
    filesStatus[1] = "OK";
    filesStatus[2] = "OK";
    filesStatus[3] = "OK";

    // Entries 3 to segment+2 hold one path-validity status per file, in the order of fileNames, so
    // i - 3 is the file index.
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

    // The second block holds the write-permission status. It is reached only when every file
    // passed the first block, so invalid is still false here.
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

    // Space is checked against all files and sizes, not only the changed ones, and only after
    // validity and permission passed; the existence and directory blocks are read afterwards.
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

    // Reset before each space check so an earlier size failure does not linger.
    this.filesSizeStatus = "OK";
    String needSize = "";
    String freeSize = "";
    String violatingFile = "";

    // Entries 3 and 4 carry needed and free space only when at least one violating file follows
    // from index 5; for example, 7 entries mean two files lack space.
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

    // The third block reports whether each destination file already exists, so here "OK" raises a
    // warning rather than passing. In changed-only mode every existing file is warned about and
    // remembered in m_warnedFileNames; in the other mode a file remembered there is not warned
    // about again.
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

      if (checkChangedOnly)
      {
        warnText.append(
          ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale).getString("DEST_FILE_EXIST_MORE"));
      }

    }

    // The fourth block, one directory-exists status per file, is read only in changed-only mode. A
    // missing directory is reported as a warning, not a failure.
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

    // Existing files and missing directories only add to warnText, yet they still make this method
    // return true.
    return (invalid) || (dirInvalid);
  }

  /**
   * needSize fills the first placeholder of the message and freeSize the second.
   */
  private String getDestFileSizeTooLargeMsg(String needSize, String freeSize)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), m_locale);
    Object[] args = { needSize, freeSize };
    return MessageFormat.format(rb.getString("DEST_FILE_SIZE_TOO_LARGE"), args);
  }

  /**
   * A SQLException is recorded in errors, and the name is then treated as not unique.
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
   * Checks that the location exists and is writable, and that listener.ora, tnsnames.ora and
   * sqlnet.ora there can be read and written. Returns false at the first failure, so later entries
   * of netConfigFileStatus keep "OK".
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

    // Index 0 is the directory and 1 write permission. Indexes 2 to 4 say whether each file exists
    // and 5 to 7 whether each is readable and writable, in listener, tnsnames, sqlnet order.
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

    // Fewer than 4 entries leaves existingDir at "NOK", which is reported as a missing directory.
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
      // Once the directory exists, entries 4 to 10 are read without a size check, so the result
      // must hold at least 11 entries.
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
   * dbname must not be empty, since the first character is read unconditionally. Only a non-letter
   * first character clears dbnameStartChar, and nothing here sets it back. Later characters may be
   * letters, digits, '_', '$' or '#'.
   */
  private boolean isDbnameValid(String dbname)
  {
    char aChar = dbname.charAt(0);

    // Character.isLetter accepts any Unicode letter, not only ASCII.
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
   * Accepts only letters and digits; an empty sid is accepted.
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
