/*
 * Builds the standby's init parameters by adjusting the inherited clone set. The constructor
 * passes FILTERED_INIT_PARAMETERS to filterMoreInitParameters and assigns standby values to the
 * four MODIFIED_INIT_PARAMETERS. set9iOnly, set10iOnly, setSpName and setPhysicalOnly each add or
 * override single parameters through modify. setPhysicalOnly derives the file-name-conversion
 * parameters from original and new file locations via getDbFileList. The attributes must be
 * DGCloneAttributes for the casts to hold.
 */
package oracle.sysman.db.dg.crt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.emo.util.dbclone.DatabaseFileAttributes;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;

public abstract class DGInitParamAttributes extends InitParamAttributes
{
  public final static String LOCDEST = "dgarc";  // suffix part of dest arch name
  public final static String LOCK_NAME_SPACE = "lock_name_space";
  public final static String STANDBY_ARCHIVE_DEST = "standby_archive_dest";
  public final static String SP_NAME = "db_unique_name";
  public final static String LOG_ARCHIVE_DEST_1 = "log_archive_dest_1";
  public final static String LOG_ARCHIVE_DEST_2 = "log_archive_dest_2";
  public final static String DB_FILE_NAME_CONVERT = "db_file_name_convert";
  public final static String LOG_FILE_NAME_CONVERT = "log_file_name_convert";
  public final static String STANDBY_FILE_MANAGEMENT = "standby_file_management";
  public final static String DB_RECOVERY_FILE_DEST = "db_recovery_file_dest";
  public final static String DB_RECOVERY_FILE_DEST_SIZE = "db_recovery_file_dest_size";

  /**
   * dg_broker_start and remote_login_passwordfile appear in both lists, so they are passed to
   * filtering and also given new values.
   */
  private static String[] FILTERED_INIT_PARAMETERS =
  {
      DB_FILE_NAME_CONVERT, LOG_FILE_NAME_CONVERT, "fal_server",
      "fal_client", STANDBY_FILE_MANAGEMENT, LOCK_NAME_SPACE,
      "dg_broker_start", "remote_login_passwordfile", "gc_rollback_locks"
  };

  private static String[] MODIFIED_INIT_PARAMETERS =
  {
      "control_files",
      "db_name", "dg_broker_start", "remote_login_passwordfile"
  };

  public DGInitParamAttributes(DBCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    DGCloneAttributes dgcloneattr = (DGCloneAttributes) cloneAttr;
    filterMoreInitParameters(FILTERED_INIT_PARAMETERS);
    m_modifiedInitParamNames = MODIFIED_INIT_PARAMETERS;
    m_modifiedInitParamValues = new String[MODIFIED_INIT_PARAMETERS.length];
    // The value order must match MODIFIED_INIT_PARAMETERS: standby control file name, init DB
    // name, "true", then "exclusive".
    int i = 0;
    m_modifiedInitParamValues[i++] = dgcloneattr.getDestStandbyCtlFileName();
    m_modifiedInitParamValues[i++] = dgcloneattr.getInitDBName();
    m_modifiedInitParamValues[i++] = "true";
    m_modifiedInitParamValues[i++] = "exclusive";
  }

  public void set9iOnly()
  {
    DGCloneAttributes dgcloneattr = (DGCloneAttributes) m_cloneAttr;
    modify(STANDBY_ARCHIVE_DEST, dgcloneattr.getStbyArchDest());
    modify(LOG_ARCHIVE_DEST_1, "'LOCATION="
        + StandbyUtil.addTerminator(dgcloneattr.getStbyArchDest()) + LOCDEST
        + "'");
  }

  public void set10iOnly()
  {
    DGCloneAttributes dgcloneattr = (DGCloneAttributes) m_cloneAttr;
    // Only REG_DEST archives to the given directory; any other type sets up the recovery area.
    // With REG_DEST, log_archive_dest_1 gets the terminated path plus dgarc, while
    // log_archive_dest_2 gets the bare destination.
    if (dgcloneattr.getDestType().equals("REG_DEST"))
    {
      modify(LOG_ARCHIVE_DEST_1, "'LOCATION="
          + StandbyUtil.addTerminator(dgcloneattr.getStbyArchDest()) + LOCDEST
          + "'#'valid_for=(ALL_ROLES#ONLINE_LOGFILE)'");
      modify(LOG_ARCHIVE_DEST_2, "'LOCATION=" + dgcloneattr.getStbyArchDest()
          + "'#'valid_for=(STANDBY_ROLE#STANDBY_LOGFILE)'");
    }
    else
    // FRA
    {
      modify(DB_RECOVERY_FILE_DEST, "'" + dgcloneattr.getStbyArchDest() + "'");
      modify(DB_RECOVERY_FILE_DEST_SIZE, dgcloneattr.getRecAreaSize());
      modify(LOG_ARCHIVE_DEST_1,
          "'LOCATION=use_db_recovery_file_dest'#'valid_for=(ALL_ROLES#ONLINE_LOGFILE)'");
      modify(LOG_ARCHIVE_DEST_2,
          "'LOCATION=use_db_recovery_file_dest'#'valid_for=(STANDBY_ROLE#STANDBY_LOGFILE)'");
    }
  }

  public void setSpName(String val)
  {
    // Same effect as modify(SP_NAME, val).
    String[] moreNames = new String[1];
    String[] moreValues = new String[1];
    moreNames[0] = SP_NAME;
    moreValues[0] = val;
    modifyMoreInitParameters(moreNames, moreValues);
  }

  public void modify(String initParamName, String initParamValue)
  {
    String[] moreNames = new String[1];
    String[] moreValues = new String[1];
    moreNames[0] = initParamName;
    moreValues[0] = initParamValue;
    modifyMoreInitParameters(moreNames, moreValues);
  }

  // sets the file name conversion parameters when createType is 1
  protected void setPhysicalOnly()
  {
    DGCloneAttributes dgcloneattr = (DGCloneAttributes) m_cloneAttr;
    // Any createType other than 1 leaves the parameters unchanged.
    if (dgcloneattr.getCreateType() == 1)
    {
      DatabaseFileAttributes fileattr = dgcloneattr.getDatabaseFileAttr();
      if (fileattr != null)
      {
        String[] fromfiles = fileattr.getOrigFileNamesArray(fileattr
            .getDatafiles());
        // fromfiles and tofiles must be index-aligned and of equal length, since getDbFileList
        // reads tofiles at each fromfiles position.
        String[] tofiles = fileattr.getFileNamesArray(fileattr.getDatafiles());
        String dbfnc = getDbFileList(fromfiles, tofiles);
        // dbfnc is null only when there are no data files; standby_file_management is set only
        // together with db_file_name_convert.
        if (dbfnc != null)
        {
          modify(DB_FILE_NAME_CONVERT, dbfnc);
          modify(STANDBY_FILE_MANAGEMENT, "auto");
        }
        fromfiles = fileattr.getOrigFileNamesArray(fileattr.getLogfiles());
        tofiles = fileattr.getFileNamesArray(fileattr.getLogfiles());
        String lfnc = getDbFileList(fromfiles, tofiles);
        if (lfnc != null)
        {
          modify(LOG_FILE_NAME_CONVERT, lfnc);
        }
      }
    }
  }

  protected String getDbFileList(String[] fromfiles, String[] tofiles)
  {
    if (StandbyUtil.logger.isInfoEnabled())
    {
      StandbyUtil.logger.info("AddDRWiz.setDbFileList()");
    }
    // get unique base strings for primary and standby
    // unique list contains primary paths followed by standby paths
    // e.g. 'prmy path 1','stby path 1', 'prmy path 2','stby path 2'
    Vector namevec = new Vector();
    for (int i = 0; i < fromfiles.length; i++)
    {
      String from = fromfiles[i];
      String to = tofiles[i];
      if (StandbyUtil.logger.isInfoEnabled())
      {
        StandbyUtil.logger.info("\tprocessing " + from);
      }
      String fpath = StandbyUtil.getPathNameFromPath(from);
      String tpath = StandbyUtil.getPathNameFromPath(to);
      // namevec holds alternating primary and standby entries, and count is the index of the pair
      // being compared; each pass of the enumeration reads two elements.
      if (i != 0) // not the first (seed) file
      {
        int count = 0;
        for (Enumeration e = namevec.elements(); e.hasMoreElements();)
        {
          String afpath = (String) e.nextElement();
          String atpath = (String) e.nextElement();
          // Example: if two files both reduce to the path pair P and S, the first seeds the pair
          // and the second matches it here and adds nothing.
          if (afpath.equals(fpath) && atpath.equals(tpath))
          {
            if (StandbyUtil.logger.isInfoEnabled())
            {
              StandbyUtil.logger.info("\talready processed pair " + fpath
                  + ", " + tpath);
            }
            break;
          }
          else if (afpath.equals(fpath))
          {
            if (StandbyUtil.logger.isInfoEnabled())
            {
              StandbyUtil.logger.info("\t\thave prmy path " + fpath
                  + ", but NOT stby path " + tpath);
            }
            // When the primary path matches but the standby path differs, the full file names, not
            // their paths, are inserted ahead of the existing pair at count.
            namevec.insertElementAt(from, count);
            namevec.insertElementAt(to, count + 1);
            break;
          }
          else if (!e.hasMoreElements())
          {
            if (StandbyUtil.logger.isInfoEnabled())
            {
              StandbyUtil.logger.info("\tnew pair " + fpath + ", " + tpath);
            }
            namevec.addElement(fpath);
            namevec.addElement(tpath);
            break;
          }
          count += 2;
        }
      }
      else
      {
        if (StandbyUtil.logger.isInfoEnabled())
        {
          StandbyUtil.logger.info("\tseed pair " + fpath + ", " + tpath);
        }
        namevec.addElement(fpath);
        namevec.addElement(tpath);
      }
    }
    // Empty only when fromfiles is empty, because the first file always seeds a pair.
    if (namevec.isEmpty())
    {
      return null;
    }

    StringBuffer entry = new StringBuffer(); // create connect entry -- db file
                                             // name convert
    Enumeration e = namevec.elements();
    // Each entry is trimmed, quoted and joined with '#'; e.g. P and S give 'P'#'S' followed by a
    // newline.
    entry.append("'" + ((String) e.nextElement()).trim());
    while (e.hasMoreElements())
    {
      entry.append("'#'" + ((String) e.nextElement()).trim());
    }
    entry.append("'\n");
    return entry.toString();
  }
}
