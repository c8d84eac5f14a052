package oracle.sysman.emo.util.dbclone;

import java.util.Vector;

import org.apache.log4j.Category;

/**
   This class contains all the attributes of datafiles, control files, log
   files, and other database files.
*/

public class DatabaseFileAttributes
{
  private static final Category m_logger = Category.getInstance("em.jobs.dbclone");

  /**
   * Type codes that select which ID field identifies a file in checkSetFileError() and the
   * getFileIDs methods. They only need to be distinct.
   */
  private static final short DATAFILE     = 1;
  private static final short CONTROL_FILE = 2;
  private static final short LOG_FILE     = 3;
  private static final short TEMP_FILE    = 4;

  /**
   * Each array stays null until its setter accepts input. Setters store the caller's array and
   * getters return that same array, so changes by either side are shared.
   */
  private DatabaseFileItem[] m_datafiles     = null;
  private DatabaseFileItem[] m_controlFiles  = null;
  private DatabaseFileItem[] m_logFiles      = null;
  private DatabaseFileItem[] m_tempFiles     = null;
  /**
   * Parallel to m_tempFiles by index once accepted by checkTempFileAttrError().
   */
  private TempFileAttributes[] m_tempFileAttrs = null;

  /**
     Construct an empty <code>DatabaseFileAttributes</code> object. The file
     attributes are filled in through the setters.
     @param cloneAttr DBClone attributes (not used)
  */
  public DatabaseFileAttributes(DBCloneAttributes cloneAttr)
  {
  }

  /**
   * Returns the given array itself when it passes, otherwise null. To pass, the array must be
   * non-null and non-empty, and its first element must carry the ID field for the type. Only the
   * first element is looked at. A null temp file array returns null without an error log, while
   * null arrays of other types are logged.
   */
  private DatabaseFileItem[] checkSetFileError(DatabaseFileItem[] items, short type)
  {
    if(items == null)
    {
	if(type != TEMP_FILE)
	{
          m_logger.error("DatabaseFileAttributes.checkSetFileError(): Null database file!");
	}

      return null;
    }

    if (items.length < 1)
    {
      m_logger.error("DatabaseFileAttributes.checkSetFileError(): No database file!");
      return null;
    }

    String id = null;

    switch(type)
    {
      case DATAFILE:
        id = items[0].datafileID;
	break;
      case CONTROL_FILE:
        // A control file passes only when its first item has no datafile ID, log group or temp
        // file ID. An item that carries any of them is rejected.
        if((items[0].datafileID == null) && 
	   (items[0].logGroup == null) && 
	   (items[0].tempFileID == null))
	{
	  // Any non-null value lets the check below pass; the contents of id are never read.
	  id = "";
	}
	break;
      case LOG_FILE:
        id = items[0].logGroup;
	break;
      case TEMP_FILE:
        id = items[0].tempFileID;
	break;
      default:
        m_logger.error("DatabaseFileAttributes.checkSetFileError(): Unknown database file type!");
        break;
    }

    // Reached with a null id both when the type's ID field is missing and when the type code is
    // unknown.
    if(id == null)
    {
      m_logger.error("DatabaseFileAttributes.setDatafiles(): Not specified database file!");
      return null;
    }

    return items;
  }

  /**
     This method sets datafile attributes
     @param items DatabaseFileItem objects that contain datafile attributes
  */
  void setDatafiles(DatabaseFileItem[] items)
  {
    DatabaseFileItem[] files = checkSetFileError(items, DATAFILE);

    if(files == null)
    {
      m_logger.error("DatabaseFileAttributes.setDatafiles(): Invalid datafile!");
    }
    else
    {
      // On invalid input the previously stored datafiles are kept, not cleared.
      m_datafiles = files;
    }

    return;
  }

  /**
     This method returns datafile attributes
     @return an array of <code>DatabaseFileItem</code>. Each element of the array specifies a datafile
  */
  public DatabaseFileItem[] getDatafiles()
  {
    return m_datafiles;
  }

  /**
     This method sets control file attributes
     @param items DatabaseFileItem objects that contain control file attributes
  */
  void setControlfiles(DatabaseFileItem[] items)
  {
    DatabaseFileItem[] files = checkSetFileError(items, CONTROL_FILE);

    if(files == null)
    {
      m_logger.error("DatabaseFileAttributes.setDatafiles(): Invalid control file!");
    }
    else
    {
      // On invalid input the previously stored control files are kept.
      m_controlFiles = files;
    }

    return;
  }

  /**
     This method returns control file attributes
     @return an array of <code>DatabaseFileItem</code>. Each element of the array specifies a control file
  */
  public DatabaseFileItem[] getControlfiles()
  {
    return m_controlFiles;
  }

  /**
     This method sets online log file attributes
     @param items DatabaseFileItem objects that contain log file attributes
  */
  void setLogfiles(DatabaseFileItem[] items)
  {
    DatabaseFileItem[] files = checkSetFileError(items, LOG_FILE);

    if(files == null)
    {
      m_logger.error("DatabaseFileAttributes.setDatafiles(): Invalid log file!");
    }
    else
    {
      // On invalid input the previously stored log files are kept.
      m_logFiles = files;
    }

    return;
  }

  /**
     This method returns log file attributes
     @return an array of <code>DatabaseFileItem</code>. Each element of the array specifies a log file
  */
  public DatabaseFileItem[] getLogfiles()
  {
    return m_logFiles;
  }

  /**
     This method sets temp file attributes
     @param items DatabaseFileItem objects that contain temp file attributes
  */
  void setTempfiles(DatabaseFileItem[] items)
  {
    DatabaseFileItem[] files = checkSetFileError(items, TEMP_FILE);

    // Unlike the other setters, the result is stored even when it is null, so an invalid or null
    // array clears earlier temp files.
    m_tempFiles = files;

    return;
  }

  /**
     This method returns temp file attributes
     @return an array of <code>DatabaseFileItem</code>. Each element of the array specifies a temp file
  */
  public DatabaseFileItem[] getTempfiles()
  {
    return m_tempFiles;
  }

  /**
     This method sets detailed temp file attributes
     @param items array that contains temp file attributes, in the same order as the temp files
  */
  void setTempfileAttributes(TempFileAttributes[] items)
  {
    // Call this after setTempfiles(), because the check compares against m_tempFiles by position.
    // A rejected array replaces any earlier attributes with null.
    m_tempFileAttrs = checkTempFileAttrError(items);

    return;
  }

  /**
     This method returns temp file attributes
     @return an array of <code>TempFileAttributes</code>. Each element of the array specifies a temp file
  */
  public TempFileAttributes[] getTempfileAttributes()
  {
    return m_tempFileAttrs;
  }

  /**
     Get an array of new database file names (datafiles, log files, control files, etc) from
     a DatabaseFileItem array

     @param item array of DatabaseFileItem
     @return String array of database file names

  */
  public String[] getFileNamesArray(DatabaseFileItem[] item)
  {
    // A null array returns null silently, and an empty one returns null with an error log. Names
    // are copied in array order and may include null entries.
    if (item == null)
    {
      return null;
    }

    int fileNum = item.length;

    if (fileNum < 1)
    {
      m_logger.error("DatabaseFileAttributes.getFileNamesArray(): Database file attributes not set properly!");
      return null;
    }

    String[] fileNames = new String[fileNum];

    // retrieve database file names from each database file item
    for (int i = 0; i < fileNum; i++)
    {
      fileNames[i] = item[i].newName;
    }

    return fileNames;
  }

  /**
     This method retrieves the original database file names from a <code>DatabaseFileItem</code> array
     (either datafiles, log files, control files, or other types of files). It puts all the
     file names into an array. If the array does not exist, or not properly set, it returns
     null.

     @param item all database files for a certain file type
     @return original names of all database files in a <code>String</code> array
  */
  public String[] getOrigFileNamesArray(DatabaseFileItem[] item)
  {
    if (item == null)
    {
      return null;
    }

    int fileNum = item.length;

    if (fileNum < 1)
    {
      m_logger.error("DatabaseFileAttributes.getFileNamesArray(): Database file attributes not set properly!");
      return null;
    }

    String[] fileNames = new String[fileNum];

    // retrieve database file names from each database file item
    for (int i = 0; i < fileNum; i++)
    {
      // Takes the original name, where getFileNamesArray() takes newName.
      fileNames[i] = item[i].name;
    }

    return fileNames;
  }

  /**
     Returns the new names of the files whose status equals the given status,
     or null if there are none.
  */
  private String[] getFileNamesArrayInStatus(DatabaseFileItem[] item, String status)
  {
    if ((item == null) || (status == null))
    {
      return null;
    }

    int fileNum = item.length;

    if (fileNum < 1)
    {
      m_logger.error("DatabaseFileAttributes.getFileNamesArrayInStatus(): Database file attributes not set properly!");
      return null;
    }

    Vector fileVec = new Vector();

    // search for database files in supplied status
    for (int i = 0; i < fileNum; i++)
    {
      // Items with a null status are skipped, so such a file is counted neither in nor out of the
      // status.
      if (item[i].status != null)
      {
        // Exact, case-sensitive match; "offline" does not equal "OFFLINE".
        if (item[i].status.equals(status))
        {
          fileVec.add(item[i].newName);
        }
      }
    }

    // An empty match returns null, not an empty array. It is only logged at debug level because
    // having no file in a status is an expected outcome.
    if (fileVec.size() < 1)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DatabaseFileAttributes.getFileNamesArrayInStatus(): No database file in status: " +
                       status);
      }

      return null;
    }

    // copy the result into a String array
    String[] fileNames = new String[fileVec.size()];
    // The vector holds only Strings, so copying into a String array cannot fail on element type.
    fileVec.copyInto(fileNames);

    // remove the database file info from the vector
    fileVec.removeAllElements();

    return fileNames;
  }

  /**
     Returns the new names of the files that have a status different from the
     given status, or null if there are none.
  */
  private String[] getFileNamesArrayNotInStatus(DatabaseFileItem[] item, String status)
  {
    if ((item == null) || (status == null))
    {
      return null;
    }

    int fileNum = item.length;

    if (fileNum < 1)
    {
      m_logger.error("DatabaseFileAttributes.getFileNamesArrayNotInStatus(): Database file attributes not set properly!");
      return null;
    }

    Vector fileVec = new Vector();

    // search for database files NOT in supplied status
    for (int i = 0; i < fileNum; i++)
    {
      // Items with a null status are skipped here too. The "not in status" result is therefore not
      // simply every file minus the "in status" ones.
      if (item[i].status != null)
      {
        if (!item[i].status.equals(status))
        {
          fileVec.add(item[i].newName);
        }
      }
    }

    if (fileVec.size() < 1)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DatabaseFileAttributes.getFileNamesArrayNotInStatus(): No database file NOT in status: " +
                       status);
      }

      return null;
    }

    // copy the result into a String array
    String[] fileNames = new String[fileVec.size()];
    fileVec.copyInto(fileNames);

    // remove the database file info from the vector
    fileVec.removeAllElements();

    return fileNames;
  }

  /**
     This method retrieves new database file names from a <code>DatabaseFileItem</code> array
     (either datafiles, log files, control files, or other types of files) and joins them
     into an info string. If the array does not exist, or not properly set, it returns
     null.

     @param item all database files for a certain file type
     @return info string containing all database file names. If un-successful, return null.
  */
  private String getFileNames(DatabaseFileItem[] item)
  {
    String[] fileNames = getFileNamesArray(item);

    if(fileNames == null)
    {
      return null;
    }

    // convert the fileNames array to a info string
    String returnString = DBCloneUtil.convertStringArrayToString(fileNames);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getFileNames(): null database file names!");
      return null;
    }

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getFileNames(): Database file names: " + returnString);
    }

    return returnString;
  }

  /**
     This method retrieves original database file names from a <code>DatabaseFileItem</code> array
     (either datafiles, log files, control files, or other types of files) and joins them
     into an info string. If the array does not exist, or not properly set, it returns
     null.

     @param item all database files for a certain file type
     @return info string containing all original database file names. If un-successful, return null.
  */
  private String getOrigFileNames(DatabaseFileItem[] item)
  {
    String[] fileNames = getOrigFileNamesArray(item);

    if(fileNames == null)
    {
      return null;
    }

    // convert the fileNames array to a info string
    String returnString = DBCloneUtil.convertStringArrayToString(fileNames);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getFileNames(): null database file names!");
      return null;
    }

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getFileNames(): Database file names: " + returnString);
    }

    return returnString;
  }

  /**
     Joins the new names of the files in the given status into an info string.
  */
  private String getFileNamesInStatus(DatabaseFileItem[] item, String status)
  {
    String[] fileNames = getFileNamesArrayInStatus(item, status);

    if (fileNames == null)
    {
      return null;
    }

    // convert the fileNames array to a info string
    String returnString = DBCloneUtil.convertStringArrayToString(fileNames);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getFileNamesInStatus(): null database file names!");
      return null;
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getFileNamesInStatus(): Database file names: " + returnString);
    }

    return returnString;
  }

  /**
     Joins the new names of the files NOT in the given status into an info string.
  */
  private String getFileNamesNotInStatus(DatabaseFileItem[] item, String status)
  {
    String[] fileNames = getFileNamesArrayNotInStatus(item, status);

    if (fileNames == null)
    {
      return null;
    }

    // convert the fileNames array to a info string
    String returnString = DBCloneUtil.convertStringArrayToString(fileNames);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getFileNamesNotInStatus(): null database file names!");
      return null;
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getFileNamesNotInStatus(): Database file names: " + returnString);
    }

    return returnString;
  }

  /**
     This method returns all datafile names in String array
     @return a String array that contains all the datafile names. Return null if un-successful
  */
  String[] getDatafileNamesArray()
  {
    String[] returnStringArray = getFileNamesArray(m_datafiles);

    if(returnStringArray == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileNamesArray(): null datafile names!");
    }

    return returnStringArray;
  }

  /**
     This method retrieves all datafile names into a string.
     @return a String that contains all the datafile names. Return null if un-successful
  */
  String getDatafileNames()
  {
    String returnString = getFileNames(m_datafiles);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileNames(): null datafile names!");
    }

    return returnString;
  }

  /**
     This method returns offline datafile names in String array
     @return a String array that contains offline datafile names. Return null if there are none
  */
  String[] getOfflineDatafileNamesArray()
  {
    String[] returnStringArray = getFileNamesArrayInStatus(m_datafiles, "OFFLINE");

    if (returnStringArray == null)
    {
        if(m_logger.isDebugEnabled())
        {
            m_logger.debug("DatabaseFileAttributes.getOfflineDatafileNamesArray(): No OFFLINE datafile");
        }
    }

    return returnStringArray;
  }

  /**
     This method retrieves offline datafile names into a string.
     @return a String that contains offline datafile names, or ":::" if there are none
  */
  String getOfflineDatafileNames()
  {
    String returnString = getFileNamesInStatus(m_datafiles, "OFFLINE");

    if (returnString == null)
    {
        // A missing result, including no OFFLINE datafile at all, is returned as ":::" rather than
        // null, the same placeholder used for empty temp file values.
        returnString = ":::";
    }

    return returnString;
  }

  /**
     This method returns on line datafile names in String array
     @return a String array that contains on line datafile names. Return null if un-successful
  */
  String[] getOnlineDatafileNamesArray()
  {
    // Online means a non-null status other than "OFFLINE". Datafiles with a null status appear in
    // neither the online nor the offline lists.
    String[] returnStringArray = getFileNamesArrayNotInStatus(m_datafiles, "OFFLINE");

    if (returnStringArray == null)
    {
      m_logger.error("DatabaseFileAttributes.getOnlineDatafileNamesArray(): null datafile names!");
    }

    return returnStringArray;
  }

  /**
     This method retrieves on line datafile names into a string.
     @return a String that contains on line datafile names. Return null if un-successful
  */
  String getOnlineDatafileNames()
  {
    String returnString = getFileNamesNotInStatus(m_datafiles, "OFFLINE");

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getOnlineDatafileNames(): null datafile names!");
    }

    return returnString;
  }

  /**
     This method returns control file names in String array
     @return a String array that contains all the control file names. Return null if un-successful
  */
  String[] getControlFileNamesArray()
  {
    String[] returnStringArray = getFileNamesArray(m_controlFiles);

    if(returnStringArray == null)
    {
      m_logger.error("DatabaseFileAttributes.getControlFileNamesArray(): null control file names!");
    }

    return returnStringArray;
  }

  /**
     This method retrieves all control file names into a string.
     @return a String that contains all the control file names. Return null if un-successful
  */
  String getControlFileNames()
  {
    String returnString = getFileNames(m_controlFiles);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileNames(): null datafile names!");
    }

    return returnString;
  }

  /**
     This method retrieves all new online log file names into a string.
     @return a String that contains all the clone database log file names. Return null if un-successful
  */
  String getLogFileNames()
  {
    String returnString = getFileNames(m_logFiles);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileNames(): null datafile names!");
    }

    return returnString;
  }

  /**
     This method retrieves all original online log file names into a string.
     @return a String that contains all the original log file names. Return null if un-successful
  */
  String getLogOrigFileNames()
  {
    String returnString = getOrigFileNames(m_logFiles);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileNames(): null datafile names!");
    }

    return returnString;
  }

  /**
     This method retrieves all new datafile names into a string.
     @return a String that contains all the datafile names. Return null if un-successful
  */
  String getDataFileNames()
  {
    // Same result as getDatafileNames().
    String returnString = getFileNames(m_datafiles);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileNames(): null datafile names!");
    }

    return returnString;
  }

  /**
     This method retrieves all original datafile names into a string.
     @return a String that contains all the original datafile names. Return null if un-successful
  */
  String getDataOrigFileNames()
  {
    String returnString = getOrigFileNames(m_datafiles);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileNames(): null datafile names!");
    }

    return returnString;
  }

  /**
     This method retrieves all temp file names into a string.
     @return a String that contains all the temp file names, or ":::" if un-successful
  */
  String getTempFileNames()
  {
    String returnString = getFileNames(m_tempFiles);

    if (returnString == null)
    {
        returnString = ":::";
    }

    return returnString;
  }

  /**
     Returns the IDs (datafile IDs, log group numbers or temp file IDs) of the
     given database files. Control files have no ID.
  */
  private String[] getFileIDsArray(DatabaseFileItem[] items, short type)
  {
    // A null temp file array is not an error, matching checkSetFileError().
    if(items == null)
    {
	if(type != TEMP_FILE)
	{
    	  m_logger.error("DatabaseFileAttributes.getFileIDsArray(): Null database files!");
	}
        return null;
    }

    int fileNum = items.length;

    if(fileNum < 1)
    {
      m_logger.error("DatabaseFileAttributes.getFileIDsArray(): No database file ID!");
      return null;
    }

    // The result has the same length and order as items.
    String[] fileIDs = new String[fileNum];

    for(int i = 0; i < fileNum; i++)
    {
      switch(type)
      {
        case DATAFILE:
          fileIDs[i] = items[i].datafileID;
          break;
        case CONTROL_FILE:
	  // Control files have no ID. Each slot stays null and an error is logged once per item, yet
	  // the all-null array is still returned.
	  m_logger.error("DatabaseFileAttributes.getFileIDsArray(): No ID for control file!");
          break;
        case LOG_FILE:
          fileIDs[i] = items[i].logGroup;
          break;
        case TEMP_FILE:
          fileIDs[i] = items[i].tempFileID;
          break;
        default:
          m_logger.error("DatabaseFileAttributes.getFileIDsArray(): Unknown database file type!");
          break;
      }
    }

    return  fileIDs;
  }

  /**
     Returns the IDs of the database files in the given status, or null if
     there are none.
  */
  private String[] getFileIDsArrayInStatus(DatabaseFileItem[] items, short type, String status)
  {
    if (items == null)
    {
      if (type != TEMP_FILE)
      {
        m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): Null database files!");
      }

      return null;
    }

    int fileNum = items.length;

    if (fileNum < 1)
    {
      m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): No database file ID!");
      return null;
    }

    Vector fileVec = new Vector();

    for (int i = 0; i < fileNum; i++)
    {
      switch (type)
      {
      case DATAFILE:
        if (items[i].status != null)
        {
          if (items[i].status.equals(status))
          {
            fileVec.add(items[i].datafileID);
          }
        }
        break;
      case CONTROL_FILE:
        m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): No ID for control file!");
        break;
      case LOG_FILE:
        if (items[i].status != null)
        {
          if (items[i].status.equals(status))
          {
            fileVec.add(items[i].logGroup);
          }
        }
        break;
      case TEMP_FILE:
        if (items[i].status != null)
        {
          if (items[i].status.equals(status))
          {
            fileVec.add(items[i].tempFileID);
          }
        }
        break;
      default:
        m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): Unknown database file type!");
        break;
      }
    }

    if (fileVec.size() < 1)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DatabaseFileAttributes.getFileIDsArrayInStatus(): No database file in status: " + status);
      }

      return null;
    }

    String[] fileIDs = new String[fileVec.size()];
    fileVec.copyInto(fileIDs);
    fileVec.removeAllElements();

    return fileIDs;
  }

  /**
     Returns the IDs of the database files NOT in the given status, or null if
     there are none.
  */
  private String[] getFileIDsArrayNotInStatus(DatabaseFileItem[] items, short type, String status)
  {
    if (items == null)
    {
      if (type != TEMP_FILE)
      {
        m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): Null database files!");
      }

      return null;
    }

    int fileNum = items.length;

    if (fileNum < 1)
    {
      m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): No database file ID!");
      return null;
    }

    Vector fileVec = new Vector();

    for (int i = 0; i < fileNum; i++)
    {
      switch (type)
      {
      case DATAFILE:
        if (items[i].status != null)
        {
          if (!items[i].status.equals(status))
          {
            fileVec.add(items[i].datafileID);
          }
        }
        break;
      case CONTROL_FILE:
        m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): No ID for control file!");
        break;
      case LOG_FILE:
        if (items[i].status != null)
        {
          if (!items[i].status.equals(status))
          {
            fileVec.add(items[i].logGroup);
          }
        }
        break;
      case TEMP_FILE:
        if (items[i].status != null)
        {
          if (!items[i].status.equals(status))
          {
            fileVec.add(items[i].tempFileID);
          }
        }
        break;
      default:
        m_logger.error("DatabaseFileAttributes.getFileIDsArrayInStatus(): Unknown database file type!");
        break;
      }
    }

    if (fileVec.size() < 1)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DatabaseFileAttributes.getFileIDsArrayInStatus(): No database file NOT in status: " + status);
      }

      return null;
    }

    String[] fileIDs = new String[fileVec.size()];
    fileVec.copyInto(fileIDs);
    fileVec.removeAllElements();

    return fileIDs;
  }

  /**
     This method returns all the database file IDs as an information string. If un-successful,
     return null.
     @param items the database files to be searched
     @param type the type of database file to be searched
     @return a string that contains all database file IDs
  */
  private String getFileIDs(DatabaseFileItem[] items, short type)
  {
    String[] fileIDs = getFileIDsArray(items, type);

    if(fileIDs == null)
    {
      return null;
    }

    // convert the fileIDs array to a string
    String returnString = DBCloneUtil.convertStringArrayToString(fileIDs);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getFileIDs(): Null database file IDs!");
      return null;
    }

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getFileIDs(): Database file IDs: " + returnString);
    }

    return returnString;
  }

  /**
     Joins the IDs of the database files in the given status into an information string.
  */
  private String getFileIDsInStatus(DatabaseFileItem[] items, short type, String status)
  {
    String[] fileIDs = getFileIDsArrayInStatus(items, type, status);

    if (fileIDs == null)
    {
      return null;
    }

    // convert the fileIDs array to a string
    String returnString = DBCloneUtil.convertStringArrayToString(fileIDs);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getFileIDsInStatus(): Null database file IDs!");
      return null;
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getFileIDsInStatus(): Database file IDs: " + returnString);
    }

    return returnString;
  }

  /**
     @return all datafile IDs, or null if un-successful
  */
  String[] getDatafileIDsArray()
  {
    String[] returnStringArray = getFileIDsArray(m_datafiles, DATAFILE);

    if(returnStringArray == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileIDsArray(): Invalid datafile IDs!");
    }

    return returnStringArray;
  }

  /**
     @return the IDs of all datafiles that are not OFFLINE, or null if un-successful
  */
  String[] getOnlineDatafileIDsArray()
  {
    // Uses the same filter and iteration order as getOnlineDatafileNamesArray(), so the i-th ID
    // and the i-th name refer to the same datafile. For statuses ONLINE, OFFLINE, SYSTEM the IDs
    // of items 0 and 2 are returned.
    String[] returnStringArray = getFileIDsArrayNotInStatus(m_datafiles, DATAFILE, "OFFLINE");

    if (returnStringArray == null)
    {
      m_logger.error("DatabaseFileAttributes.getOnlineDatafileIDsArray(): Invalid datafile IDs!");
    }

    return returnStringArray;
  }

  /**
     This method returns all the datafile IDs as an information string. If un-successful,
     return null.
     @return a string that contains all datafile IDs
  */
  String getDatafileIDs()
  {
    String returnString = getFileIDs(m_datafiles, DATAFILE);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getDatafileIDs(): Invalid datafile IDs!");
    }

    return returnString;
  }

  /**
     @return a string that contains the IDs of all OFFLINE datafiles, or null if there are none
  */
  String getOfflineDatafileIDs()
  {
    // Unlike getOfflineDatafileNames(), this returns null and logs an error when no datafile is
    // OFFLINE.
    String returnString = getFileIDsInStatus(m_datafiles, DATAFILE, "OFFLINE");

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getOfflineDatafileIDs(): Invalid datafile IDs!");
    }

    return returnString;
  }

  /**
     This method returns all the log group numbers as an information string. If
     un-successful, return null.
     @return a string that contains all log group numbers
  */
  String getLogGroupNums()
  {
    String returnString = getFileIDs(m_logFiles, LOG_FILE);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getLogGroupNums(): Invalid log group numbers!");
    }

    return returnString;
  }

  /**
     This method returns all the temp file IDs as an information string. If
     un-successful, return ":::".
     @return a string that contains all the temp file IDs
  */
  String getTempFileIDs()
  {
    // Returns ":::" when temp files are unset or empty, the same as getTempFileNames().
    String returnString = getFileIDs(m_tempFiles, TEMP_FILE);

    if (returnString == null)
    {
        returnString = ":::";
    }

    return returnString;
  }

  /**
   * Each attribute entry i must have the same fileID as temp file i, so the two arrays stay
   * parallel by index. m_tempFiles must already be set and hold at least as many entries as items;
   * any extra temp files are not compared. A null or empty array returns null without logging.
   */
  private TempFileAttributes[] checkTempFileAttrError(TempFileAttributes[] items)
  {
    if(items == null)
    {
      return null;
    }

    if(items.length < 1)
    {
      return null;
    }

    for(int i = 0; i < items.length; i++)
    {
      // fileID must be non-null here. Comparison is exact and case-sensitive.
      if(!items[i].fileID.equals(m_tempFiles[i].tempFileID))
      {
        m_logger.error("DatabaseFileAttributes.checkTempFileAttrError(): Temp files are not in proper order!");
	return null;
      }
    }

    return items;
  }

  /**
     This method returns all the temp file tablespaces as an information 
     string. If no temp file attributes are set, it returns ":::"; if the
     conversion fails, it returns null.
     @return a string that contains all the temp file tablespaces
  */
  String getTempFileTablespaces()
  {
    // Returns the ":::" placeholder when no temp file attributes were accepted, matching the temp
    // file name and ID getters.
    if (m_tempFileAttrs == null)
    {
      return ":::";
    }

    // One entry per attribute in stored order, which checkTempFileAttrError() keeps aligned with
    // the temp file order.
    String[] tbs = new String[m_tempFileAttrs.length];

    for(int i = 0; i < m_tempFileAttrs.length; i++)
    {
      tbs[i] = m_tempFileAttrs[i].tableSpace;
    }

    String returnString = DBCloneUtil.convertStringArrayToString(tbs);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getTempFileTablespaces(): null temp file tablespace!");
      return null;
    }

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getTempFileTablespaces(): Temp file tablespace: "+returnString);
    }

    return returnString;
  }

  /**
     This method returns all the temp file sizes (in K) as an information 
     string. If no temp file attributes are set, it returns ":::"; if the
     conversion fails, it returns null.
     @return a string that contains all the temp file sizes
  */
  String getTempFileSizes()
  {
    if (m_tempFileAttrs == null)
    {
      return ":::";
    }

    String[] tbs = new String[m_tempFileAttrs.length];

    for(int i = 0; i < m_tempFileAttrs.length; i++)
    {
      // Size is given in K; a size of 1024 becomes "1024K".
      tbs[i] = m_tempFileAttrs[i].size + "K";
    }

    String returnString = DBCloneUtil.convertStringArrayToString(tbs);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getTempFileSizes(): null temp file size!");
      return null;
    }

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getTempFileSizes(): Temp file size: "+returnString);
    }

    return returnString;
  }

  /**
     This method returns all the temp file autoextend clauses as an information 
     string. If no temp file attributes are set, it returns ":::"; if the
     conversion fails, it returns null.
     @return a string that contains all the temp file autoextend clauses
  */
  String getTempFileAutoExendClauses()
  {
    if (m_tempFileAttrs == null)
    {
      return ":::";
    }

    String[] tbs = new String[m_tempFileAttrs.length];

    for(int i = 0; i < m_tempFileAttrs.length; i++)
    {
      // autoExtend must be non-null. Only the exact value "YES" produces a clause.
      if(m_tempFileAttrs[i].autoExtend.equals("YES"))
      {
        // With nextSize 640 and maxSize 32768 this yields " AUTOEXTEND ON NEXT 640K  MAXSIZE
        // 32768K", with two spaces before MAXSIZE.
        tbs[i] = " AUTOEXTEND ON NEXT " +
	         m_tempFileAttrs[i].nextSize+ "K " +
		 " MAXSIZE " + m_tempFileAttrs[i].maxSize +
		 "K";
      }
      else
      {
        // A file without autoextend is given a single space, so every temp file still has an entry
        // at its position.
        tbs[i] = " ";
      }
    }

    String returnString = DBCloneUtil.convertStringArrayToString(tbs);

    if (returnString == null)
    {
      m_logger.error("DatabaseFileAttributes.getTempFileAutoExendClauses(): null temp file autoextend!");
      return null;
    }

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DatabaseFileAttributes.getTempFileAutoExendClauses(): Temp file autoextend: "+returnString);
    }

    return returnString;
  }

}
