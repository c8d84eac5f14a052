package oracle.sysman.db.util.dbclone;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Checks the destination files and directories chosen for a database clone, both by name and on
 * the target host. The three status fields start as "OK" and are set to "NOK" when a check fails.
 * Nothing in this class sets them back.
 */
public class DBCloneBeanValidator implements DBCloneConstants
{

  private static final Category m_logger = Category.getInstance("em.jobs." + "dbclone");

  private DBCloneBean       m_bean;
  private Locale            m_locale;

  private String            duplicateStatus   = "OK";
  private String            emptyStatus       = "OK";
  private String            invalidCharStatus = "OK";

  /**
   * Splits at the first '.' only, so "db1.dom.sub" gives ["db1", "dom.sub"]. A dot at index 0 does
   * not count as a split point: ".db1" gives [".db1", ""].
   */
  private String[] getDBNameFromGlobalName(String globalName)
  {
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
   * Gathers the destination names from the datafile, control file, log file and temp file tables,
   * in that order, and checks them. Control files add names but no sizes, so fileSizes is shorter
   * than fileNames whenever control files are listed. Returns false when the bean is null or no
   * table has rows.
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

      if ((ui = m_bean.getLogfileListTable()) != null)
      {
        source = (DBCloneDataSource) ui.getTwoDDataSource();

        if (source != null)
        {
          for (i = 0; i < source.getRowCount(); i++)
          {
            // The log file table keeps its name in column 1, not column 0 as the other tables do.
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

      if ((names != null) && !names.isEmpty())
      {
        fileNames = new String[names.size()];
        names.copyInto(fileNames);

        fileSizes = new String[sizes.size()];
        sizes.copyInto(fileSizes);

        String[] examinedFileNames = fileNames;
        // The local name checks are joined with ||, so only the first failing check adds its
        // message and sets its status. The later checks do not run.
        if (checkChangedOnly)
        {
          if (   this.isAnyEmptyFileName(fileNames, mainText)
              || this.isAnyInvalidCharacterInFileName(fileNames, mainText)
              || this.isAnyDuplicateFile(fileNames, mainText))
          {
            return true;
          }

          // Only names not found in the old list are sent for the remote check. The full list and
          // the sizes are still passed along with them.
          String[] oldNames = m_bean.getOldDatabaseFileNames();
          String[] changedNames = this.getChangedFileNames(oldNames, fileNames);

          if (changedNames.length > 0)
          {
            // This only ever sets the flag to true. An unchanged list leaves the earlier value as
            // it is.
            m_bean.setFilenamesCustomized(true);
          }

          examinedFileNames = changedNames;
        }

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
      // A null bean is reported under the "mainText" key and the method returns false.
      errors.put(
        "mainText",
        ResourceBundle.getBundle(
          DBCloneCommonMsg.class.getName(),
          m_locale).getString("INTERNAL_ERR"));
    }

    return exist;

  }

  /**
   * Every repeat is listed, so ["a", "b", "a", "a"] adds "a" twice before the message. The match
   * is exact and case-sensitive. A null name throws, because Hashtable rejects null keys.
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

  /**
   * Only "" and a single space count as empty, so "  " passes this check and is caught by the
   * invalid-character check instead. A null name throws.
   */
  private boolean isAnyEmptyFileName(String[] fileNames, StringBuffer mainText)
  {
    boolean empty = false;

    for (int i = 0; i < fileNames.length; i++)
    {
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
   * A space anywhere in the name fails this check, as do '<' and '>'.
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
   * Returns each new name that has no exact match among the old names. Repeats are kept, and the
   * order follows newNames. Returns an empty array, never null, when nothing changed.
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
   * Flags any destination name that equals any source name in any table, as long as both databases
   * are on the same host. A name that matches two source names is listed twice.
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
            // The source name sits in a different column in each table: 4 for datafiles, 2 for
            // control files, 4 for log files and 8 for temp files.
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

      // Both lists are filled in pairs, row by row, so they always have the same length.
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
      errors.put(
        "mainText",
        ResourceBundle.getBundle( DBCloneCommonMsg.class.getName(),
                                   m_locale)
                                  .getString("INTERNAL_ERR"));
    }

    return exist;
  }

  /**
   * Returns true when the reported free space, divided by 1024, is at least the limit. For
   * example, "2097152" becomes 2048.0, which meets a limit of "2048". The remote result holds the
   * exit value, severity, error message and free size, in that order.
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

    s_repConn = DBCloneBean.getConnection(m_bean.getPageInfo(), connErrors, m_locale);

    if (!connErrors.isEmpty())
    {
      // Connection errors are stored with the title as the key and the main text as the value.
      // This is not the "mainText" key used for internal errors.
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

    // Failure is judged only by a non-empty message in slot 2, not by the exit value or the
    // severity.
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
   * Returns true if any of the given files already exists on the target, and adds each existing
   * name to mainText. Returns false on a connection or remote error, with the cause put in errors.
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
   * Returns true only when slot 3 is "OK". A remote error also returns false, so the caller has to
   * check errors to tell the two apart.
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
   * Same result layout as _isFileExists, with one status in slot 3 for the directory.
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
   * The result is inverted: true means the subdirectory is absent. False means either that it
   * exists or that the check failed, and a failure is recorded in errors.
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
    // The existence check runs on the joined path, not on primeDirName alone.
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

}
