/*
 * Models one database data file for an admin UI. Every property lives in a DatafileAttributes
 * object, the current set, which getters and setters read and write, and a copy can be pushed into
 * the original set. The full file name is split into a directory part and a file part by guessing
 * the separator, either '/' or '\'. Size units move between localized labels and the short codes 2
 * to 5. Disk group, template and tablespace lists come from dictionary queries on the object's
 * EMConnection, and validate() writes field-keyed messages into a Hashtable. initializeUnits()
 * must run before any method that reads the resource bundle, or those methods hit a null bundle.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.DatafileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.emo.adm.SelectTablespaceUIDataSource;
import oracle.sysman.emo.adm.em2go.DBObjectDescriptorsEm2go;
import oracle.sysman.emo.adm.storage.StorageObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class Datafile extends StorageObject {

	// STATIC CONSTANTS

  private static final String ENGLISH_ONLY_ERROR_SPECIFY_ALIAS_NAME =
    "If an Alias Directory is specified, an Alias Name must also be specified.";
  /**
   * English-only messages used by validate(); the two PART strings are joined around the disk
   * group name, e.g. PART1 + "DATA" + PART2.
   */
  private static final String ENGLISH_ONLY_ERROR_INVALID_CHAR_ALIAS_PATH = 
    "Alias Directory contains invalid character '\\'.";
  private static final String ENGLISH_ONLY_ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART1 = 
    "The specified Disk Group, ";
  private static final String ENGLISH_ONLY_ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART2 =
    ", does not match the disk group specified in the Alias Directory field.";

	// INSTANCE VARIABLES

        // The SQL generator for this class
	private DatafileSQLGenerator m_datafileSQLGenerator = null;

        // Resource bundle containing constants pertaining to this class
	private ResourceBundle m_rbDatafile;

        // Localized labels of the available size units
	private String[] m_units;

	// Cached names of all tablespaces
  private Vector m_tbsVector = null;
  /**
   * These flags only record which UI flow created or opened the object; the accessors below read
   * and write them without other side effects.
   */
  private boolean m_tbs2Datafile = false;  // if this translate from tablespace to datafile
  private boolean m_tbsCreating = false;  // if creating tablespace
  /**
   * Keys of each action entry built by getActionsList().
   */
  public static final String TEXT_KEY ="textKey";
  public static final String VALUE_KEY = "valueKey";
  private boolean m_fromTablespace = false; // if datafile is created from tablespace UI flow
  private boolean m_addDatafileFromTablespaceSearch = false;
  private boolean m_dfCreating = false; //indicates if Create Datafile UI is used
	/**
	 * Created on first use by getSelectTablespaceObject() and reused after that.
	 */
	private SelectTablespaceObject m_selectTablespaceObject = null;

	// CONSTRUCTOR(S)

	public Datafile() {
            // Every accessor casts the attribute sets to DatafileAttributes, so both sets must be
            // installed as that subclass here.
            setCurrentAttributes(new DatafileAttributes());
            setOriginalAttributes(new DatafileAttributes());
	}

	// METHODS

	/*
	 * Loads the resource bundle and the localized size unit labels.
	 */
	public void initializeUnits() {
            // The bundle and the unit labels belong to this instance and follow its own locale
            // and server version.
            m_rbDatafile = ResourceBundle.getBundle(DatafileMsg.class.getName() , getLocale());
            // Servers at version 10.0 or later get four unit labels (K, M, G, T) and older servers
            // get two; m_units[i] holds the label whose unit code is i + 2.
            if(isVersion10iOrHigher()) {
                m_units = new String[4];
                m_units[0] = m_rbDatafile.getString("TXT_K_BYTES");
                m_units[1] = m_rbDatafile.getString("TXT_TM_BYTES");
                m_units[2] = m_rbDatafile.getString("TXT_G_BYTES");
                m_units[3] = m_rbDatafile.getString("TXT_T_BYTES");
            }
            else {
                m_units = new String[2];
                m_units[0] = m_rbDatafile.getString("TXT_K_BYTES");
                m_units[1] = m_rbDatafile.getString("TXT_TM_BYTES");
            }
	}

  /**
   * Property initializers.
   */
  public void initializeAll()
  throws AdminObjectException
  {
    // Delegates to the inherited initialize().
    initialize();
    return;
  }

  /**
   * Initializes a new datafile with a default location derived from the
   * directory of the SYSTEM tablespace datafile, or with the OMF defaults.
   */
  public void initCreating()
  {
    String defaultPath = "";
    String dataFile = "";
    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = getEMConnection();
    try
    {
        // Only the first returned row is used; its directory becomes the default location for the
        // new file.
        stmt = conn.prepareStatement("SELECT file_name FROM dba_data_files WHERE tablespace_name like 'SYSTEM'");
        result = stmt.executeQuery();
        if (result.next())
          dataFile = result.getString(1);
        // A name starting with '/' is treated as a Unix path and anything else, including an empty
        // name, as a Windows path.
        String fileSeparator = (dataFile.length() > 0 && dataFile.charAt(0) == '/') ? "/" : "\\";

        // Names of the form "+GROUP/..." also use '/', so "+DATA/db/system01.dbf" yields the
        // default path "+DATA/db/".
        fileSeparator = ((dataFile != null) && (dataFile.startsWith("+")))?"/":fileSeparator;
        int index = dataFile.lastIndexOf(fileSeparator);
        // A name without the separator leaves defaultPath as "".
        if (index >= 0)
          defaultPath = dataFile.substring(0, index + 1);
    }
    catch (SQLException e)
    {
        // On a query error the default path falls back to "" and dataFile keeps whatever value it
        // had, possibly "".
        defaultPath = "";
    }
    finally
    {
				JDBCUtil.close(stmt,result);
    }
    
    
    // defaultPath ends just after a '/', so it always contains one here.
    if( (defaultPath != null) &&
        defaultPath.startsWith("+") )
    {
    	int idx = defaultPath.indexOf("/");
		 	
        // The group name lies between the leading '+' and the first '/', e.g. "+DATA/db/" gives
        // "DATA".
        String dg = defaultPath.substring(1,idx);

        String aliasPath = "";
        if(idx<defaultPath.length()-1)
            aliasPath = defaultPath.substring(idx+1);

        setDiskGroup(dg);
        setStorageType("OSM");  
    }
    else
    if( isOMF() )
    {
        // OMF case: the directory comes from getOMFDir() and the file name is set to the localized
        // default-option label.
        setFilepath(getOMFDir());

        ResourceBundle rb = 
        ResourceBundle.getBundle(DBObjectMsg.class.getName() ,
                                 getLocale());
                                 
        String defaultOMF = rb.getString("DEFAULT_OPT");
        // setFilename() prepends getFilepath(), so the path must be set first.
        setFilename(defaultOMF);
    }
    else
      setFilepath(defaultPath);
      
      // Runs in all three branches, with the SYSTEM file name or "" if the query failed.
      initDiskGroupsTemplatesCreating(conn, dataFile);
      
  }
  
  /**
   * Does nothing without a connection. It relies on getInitializer() returning the DB initializer,
   * which happens only for initialization type 0. The initializer resolves the disk group for df
   * into the current attributes, and then the stored storage type decides between the OSM and file
   * system settings.
   */
  public void fixDiskGroupNameForOsm(EMConnection conn, String df)
  {
      if( conn != null )
      {
          DBDatafileInitializer dbfInitializer = (DBDatafileInitializer)getInitializer();
          DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
          
          dbfInitializer.fixDiskGroupName(current, conn, df);  
          
          if( current.m_storageType.equals("OSM") )
          {
              // Set the alias name and path
              if( (getAliasName()==null) ||
                  getAliasName().equals("")   )
              {
                  // An empty alias name defaults to the file part of the current name.
                  setAliasName(getFilename());
              }
              if ( (getAliasPath() == null) || 
                  (getAliasPath().equals(""))  )
              {
                  String path = getFilepath();
                  if(path!=null)
                  {
                      int idx = path.indexOf("/");
                      String aliasPath = "";
                      if( (idx>0) && (idx<path.length()-1))
                          aliasPath = path.substring(idx+1);
                  } 
              }
        		  // Goes through setStorageType() so the inherited value and the attribute copy
        		  // stay equal.
        		  setStorageType("OSM");
          }
          else
          {
              setStorageType("FILESYSTEM");
          }
      }
  }
  
  /**
   * The templates are fetched for current.m_diskGroup as it stands after fixDiskGroupName() has
   * run, so the two calls must stay in this order.
   */
  private void initDiskGroupsTemplatesCreating(EMConnection conn, String df)
  {    
      if( conn != null )
      {
          DBDatafileInitializer dbfInitializer = (DBDatafileInitializer)getInitializer();
          DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
          
          dbfInitializer.fixDiskGroupName(current, conn, df);  
          dbfInitializer.fixDiskGroupsTemplates(current, conn, current.m_diskGroup);
      }    
  }
  /**
   * Initializes the datafile to look like the given datafile: it takes
   * over its path and its storage type.
   */
  public void createLikeInit(Datafile origObject)
  {
      // Only the directory is taken over; the file part of this object's name is kept.
      setFilepath(origObject.getFilepath());

      EMConnection conn = getEMConnection();

      // An empty file name is passed, so the disk group is resolved from the path just set.
      fixDiskGroupNameForOsm(conn, "");

      DatafileAttributes origAttr = (DatafileAttributes)origObject.getCurrentAttributes();
      // The final storage type follows the original's name: a leading '+' means OSM. It overrides
      // whatever fixDiskGroupNameForOsm() set.
      if( (origAttr != null ) &&
        (origAttr.name != null) &&
        origAttr.name.startsWith("+")
      )
      {
          setStorageType("OSM");  // make same as orig object  
      }
      else
      {
          setStorageType("FILESYSTEM");
      }
  }

	/**
	 * Caches the generator singleton on first call.
	 */
	public EMObjectSQLGenerator getSQLGenerator() {

		if (m_datafileSQLGenerator == null)
			m_datafileSQLGenerator = DatafileSQLGenerator.getInstance();

		return(m_datafileSQLGenerator);
	}

	/**
	 * Returns null for any initialization type other than 0.
	 */
	public EMObjectInitializer getInitializer() {

		EMObjectInitializer emObjectInitializer = null;

		int initType = getInitializationType();

		if (initType == 0)
			emObjectInitializer = DBDatafileInitializer.getInstance();

		return(emObjectInitializer);
	}

	public String getDatafileName() {
		return getName();
	}

	public void setDatafileName(String name) {
		setName(name);
	}

	public String getTablespace() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();

		// The tablespace is upper-cased on both write and read.
		return(current.m_tablespace.toUpperCase());
	}

	/**
	 * The list of tablespace names is loaded once and cached for the life of this object.
	 */
	public Vector getTablespaces(){
		String tbsSQL = "SELECT distinct(tablespace_name) FROM dba_tablespaces ORDER BY 1";

		// Any exception is swallowed, so a failed query leaves an empty or partial vector cached,
		// and later calls return it without querying again.
		if(m_tbsVector == null)
		{
			m_tbsVector = new Vector();
			PreparedStatement stmt = null;
			ResultSet result = null;
			try
			{
				stmt = getEMConnection().prepareStatement(tbsSQL);
				result = stmt.executeQuery();
				while(result.next())
					m_tbsVector.addElement(result.getString(1));
			}
			catch (Exception e)
			{
			}
			finally
			{
				JDBCUtil.close(stmt,result);
			}
		}

		return m_tbsVector;
	}

	public void setTablespace(String tablespace) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();

		current.m_tablespace = tablespace.toUpperCase();
	}

  /**
   * Keeps the inherited storage type and the attribute copy in step; other methods read either
   * one.
   */
  public void setStorageType(String storageType) {
      super.setStorageType(storageType);

      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
      current.m_storageType = storageType;
  }

  public String getFileSizeWithUnitLabel() {

    Object args[] = new Object[1];
    // Retrieve the localized file size units data.
    args[0] = getDatafileSizeUnit();

    // The pattern is formatted with one argument, index 0, which is the localized label of the
    // current size unit.
    MessageFormat fmt = new MessageFormat(m_rbDatafile.getString("FILE_SIZE_WITH_UNITS"));

    String msg = fmt.format(args);

	return(msg);
  }

  /**
   * Returns the part after the last separator, e.g. "/u01/oradata/users01.dbf" gives "users01.dbf"
   * and "C:\data\x.dbf" gives "x.dbf". A name without a separator is returned whole, and a null
   * name gives "".
   */
  public String getFilename() {

    String fileSeparator;
    int index;

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    if( current.name == null )
        return("");

    // Any '/' in the name selects '/' as separator; otherwise '\' is assumed.
    if ((current.name.length() > 0 &&
         current.name.indexOf("/") != -1))
      fileSeparator = "/";
    else
      fileSeparator = "\\";
    index = current.name.lastIndexOf(fileSeparator);
    if (index >= 0)
      return(current.name.substring(index + 1));
    else
      return(current.name);
  }

  public void setFilename(String filename) {

    if (filename == null)
      return;

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    // A name with no directory gives getFilepath() == "", so the new name is just filename.
    current.name = getFilepath() + filename;
  }

  /**
   * Returns the directory part including its trailing separator, e.g. "/u01/oradata/users01.dbf"
   * gives "/u01/oradata/". A name without a separator, or a null name, gives "".
   */
  public String getFilepath() {


    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    String datafileName = current.name;

    if( datafileName == null )
        return("");

    String fileSeparator;
    int index;
    if ((datafileName.length() > 0 &&
         datafileName.indexOf("/") != -1))
      fileSeparator = "/";
    else
      fileSeparator = "\\";
    index = datafileName.lastIndexOf(fileSeparator);
    if (index >= 0)
      return(datafileName.substring(0, index + 1));
    else
      return("");
  }

  public void setFilepath(String filepath) {
    if (filepath == null)
      return;
    
    String delim = getPathDelimiter(filepath);
    // Appends the delimiter when missing, e.g. "/u01/new" becomes "/u01/new/". An empty path gets
    // no delimiter.
    if (filepath != null && filepath.length() != 0 &&
        (filepath.length() - 1 != filepath.lastIndexOf(delim))) {
      filepath = filepath + delim;
    }

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    String datafileName = current.name; // Update current filepath field
    if( datafileName == null )
    {
        current.name = filepath;
        return;
    }
    String datafileNameDelim = getPathDelimiter(datafileName);

    // Keeps only the file part of the old name, so "/u01/old/a.dbf" with the new path "/u01/new/"
    // becomes "/u01/new/a.dbf".
    int index = datafileName.lastIndexOf(datafileNameDelim);
    if (index >= 0)
      datafileName = datafileName.substring(index + 1);
    current.name = filepath + datafileName;
    // reset the disk group name so that it is determined again
    // for the new path
    current.m_diskGroup = null;
  }

	public boolean isTempDatafile() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
     return current.m_bTemp;
  }

	/* determine if a tablespace is local/uniform temporary tablespace. */
	public boolean isLocalTemporaryTablespace() {

    PreparedStatement stmt = null;
    ResultSet result = null;

    // Get connection
    EMConnection conn = getEMConnection();

		boolean bLocalTemp = false;

    try
    {
      // The product of the two decodes is 1 only when the tablespace is both TEMPORARY and LOCAL,
      // and 0 otherwise.
      stmt = conn.prepareStatement(
      "SELECT decode(t.contents, 'TEMPORARY', 1, 0) * decode(t.extent_management, 'LOCAL', 1, 0)  " +
      "FROM sys.dba_tablespaces t  " +
      "WHERE t.tablespace_name = ?");
      stmt.setString(1, getTablespace());
      result = stmt.executeQuery();

      // Only one row should be returned
      if (result.next())
      {
        // getBoolean maps 1 to true and 0 to false; no row or an SQL error leaves false.
        bLocalTemp = result.getBoolean(1);
      }
    }
    catch (SQLException e)
    {
    }
    finally
    {
			JDBCUtil.close(stmt,result);
    }

		return bLocalTemp;
	}

  public void setTempDatafile(boolean bTemp) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    current.m_bTemp = bTemp;
  }

	/**
	 *Returns true if the version is 10i or greater
	 *Pre: True.
	 *Rationale: Used to determine the number of size units that are available
	 */
	public boolean isVersion10iOrHigher() {

		// The unit list built by initializeUnits() depends on this version check.
		return(getEMConnection().isVersionEqualOrHigher("10.0"));
	}

	public String[] getUnits() {

    // Null until initializeUnits() has run.
    return(m_units);
  }


	// DATAFILE PROPERTIES

  public boolean isDatafileOnline() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return current.m_bOnline;
  }

  public void setDatafileOnline(boolean online) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    current.m_bOnline = online;
  }

  public int getDatafileStatus() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return current.m_status;
  }

  public void setDatafileStatus(int status) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    current.m_status = status;
    // synchronize the online flag
    if (status == 0) {
      setDatafileOnline(true);
    } else {
      setDatafileOnline(false);
    }
  }

  public  int getDatafileSize() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return current.m_size;
  }

  public void setDatafileSize(int size)
  throws AdminObjectException {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();

    // A size of zero or below is rejected with the localized message, and the stored size stays
    // unchanged.
    if (size <= 0) {
      throw new AdminObjectException(m_rbDatafile.getString("ERROR_ENTER_POSITIVE_INTEGER"));
    }
    current.m_size = size;
  }

  public float getDatafileUsed() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return current.m_used;
  }

  public void setDatafileUsed(int used) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    current.m_used = used;
  }

  public  String getDatafileSizeUnit() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    String unitMsgID = "TXT_K_BYTES";
    // Maps the stored code to its label: 2 gives K, 3 gives M, 4 gives G, 5 gives T. Any other
    // code falls back to the K label.
    switch (current.m_sizeUnit) {
      case 2:
        unitMsgID = "TXT_K_BYTES";
        break;
      case 3:
        unitMsgID = "TXT_TM_BYTES";
        break;
      case 4:
        unitMsgID = "TXT_G_BYTES";
        break;
      case 5:
        unitMsgID = "TXT_T_BYTES";
        break;
      default:
        break;
    }
    String unit = m_rbDatafile.getString(unitMsgID);

    return(unit);
  }

  public  void setDatafileSizeUnit(String sizeUnit) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    // Reverse of getDatafileSizeUnit(): the argument is compared with the localized labels, and a
    // K label or any unmatched text gives code 2. The argument must not be null.
    short unitValue = 2;
    if (sizeUnit.equals(m_rbDatafile.getString("TXT_TM_BYTES"))) {
      unitValue = 3;
    } else if (sizeUnit.equals(m_rbDatafile.getString("TXT_G_BYTES"))) {
      unitValue = 4;
    } else if (sizeUnit.equals(m_rbDatafile.getString("TXT_T_BYTES"))) {
      unitValue = 5;
    }

    current.m_sizeUnit = unitValue;
  }

  public boolean isDatafileReuse() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return current.m_bReuse;
  }

  public void setDatafileReuse(boolean bReuse) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    current.m_bReuse = bReuse;
  }

  public boolean isDatafileAutoExtend() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return current.m_bAutoExtend;
  }

  public void setDatafileAutoExtend(boolean bAutoExtend) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    current.m_bAutoExtend = bAutoExtend;
  }

  public String getDatafileIncrement() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return BeanUtils.suppressValues(current.m_increment);
  }

  public void setDatafileIncrement(String increment)
  throws NumberFormatException {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    // A NumberFormatException from the conversion is rethrown with the localized message, so the
    // caller shows translated text.
    try
    {
        // Suppress commas and other data formatting.
        current.m_increment = BeanUtils.suppressValues(increment);
    }
    catch (NumberFormatException e)
    {
            String errMsg = m_rbDatafile.getString("ERROR_ENTER_VALID_NUMBER");
            NumberFormatException newE = new NumberFormatException( errMsg );
            throw newE;
    }
  }

  public  String getDatafileIncrementUnit() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    String unitMsgID = "TXT_K_BYTES";
    // Same code-to-label mapping as getDatafileSizeUnit(), applied to the increment unit.
    switch (current.m_incrementUnit) {
      case 2:
        unitMsgID = "TXT_K_BYTES";
        break;
      case 3:
        unitMsgID = "TXT_TM_BYTES";
        break;
      case 4:
        unitMsgID = "TXT_G_BYTES";
        break;
      case 5:
        unitMsgID = "TXT_T_BYTES";
        break;
      default:
        break;
    }
    String unit = m_rbDatafile.getString(unitMsgID);

    return(unit);
  }

  public  void setDatafileIncrementUnit(String incrementUnit) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    // Same label-to-code mapping as setDatafileSizeUnit(); unmatched labels give 2.
    short unitValue = 2;
    if (incrementUnit.equals(m_rbDatafile.getString("TXT_TM_BYTES"))) {
      unitValue = 3;
    } else if (incrementUnit.equals(m_rbDatafile.getString("TXT_G_BYTES"))) {
      unitValue = 4;
    } else if (incrementUnit.equals(m_rbDatafile.getString("TXT_T_BYTES"))) {
      unitValue = 5;
    }

    current.m_incrementUnit = unitValue;
  }

  public String getDatafileMaxSize() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return BeanUtils.suppressValues(current.m_maxSize);
  }

  public void setDatafileMaxSize(String maxSize)
  throws NumberFormatException {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();

    // Conversion errors are rethrown with the localized message, as in setDatafileIncrement().
    try
    {
        // Suppress commas and other data formatting.
        current.m_maxSize = BeanUtils.suppressValues(maxSize);
    }
    catch (NumberFormatException e)
    {
        String errMsg = m_rbDatafile.getString( "ERROR_ENTER_VALID_NUMBER" );
        NumberFormatException newE = new NumberFormatException( errMsg );

        throw newE;
    }
  }

  public boolean isMaxSizeUnlimited() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    return current.m_maxSizeUnlimited;
  }

  public void setMaxSizeUnlimited(boolean isUnlimited) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    current.m_maxSizeUnlimited = isUnlimited;
    // -2 is stored as the max size for "unlimited"; clearing the flag does not restore an earlier
    // max size.
    if (isUnlimited) {
      current.m_maxSize = -2;
    }
  }

  public  String getDatafileMaxSizeUnit() {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    String unitMsgID = "TXT_K_BYTES";
    // Same code-to-label mapping as the size unit, with K as the fallback.
    switch (current.m_maxSizeUnit) {
      case 2:
        unitMsgID = "TXT_K_BYTES";
        break;
      case 3:
        unitMsgID = "TXT_TM_BYTES";
        break;
      case 4:
        unitMsgID = "TXT_G_BYTES";
        break;
      case 5:
        unitMsgID = "TXT_T_BYTES";
        break;
      default:
        break;
    }
    String unit = m_rbDatafile.getString(unitMsgID);

    return(unit);
  }

  public  void setDatafileMaxSizeUnit(String maxSizeUnit) {

    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    // Unmatched labels give code 2, as for the other unit setters.
    short unitValue = 2;
    if (maxSizeUnit.equals(m_rbDatafile.getString("TXT_TM_BYTES"))) {
      unitValue = 3;
    } else if (maxSizeUnit.equals(m_rbDatafile.getString("TXT_G_BYTES"))) {
      unitValue = 4;
    } else if (maxSizeUnit.equals(m_rbDatafile.getString("TXT_T_BYTES"))) {
      unitValue = 5;
    }

    current.m_maxSizeUnit = unitValue;
  }

	// VALIDATION

	public void validate(Hashtable errors) {

		// Name-related checks run only when no "datafileName" error has been recorded yet.
		if (errors.get("datafileName") == null) {
            String name = getDatafileName();
            String dgName = getDiskGroup();

            // for OSM type datafile, disk group is required
            if( isOsmType() &&
                ((dgName == null) ||
                 dgName.equals(""))
              )
            {
                errors.put("DiskGroup", m_rbDatafile.getString("TXT_SPECIFY_DISK_GROUP"));
            }
  
            
            if(isOsmType())
            {
                String aliasPath = getAliasPath();
                String aliasName = getAliasName();
                if(   (aliasPath!=null) && 
                  aliasPath.startsWith("+")
                )
                {
                    // The group is the text between '+' and the first '/', e.g. "+DATA/db/files"
                    // gives "DATA", and "+DATA" alone also gives "DATA".
                    int idx = aliasPath.indexOf("/");
                    String dg = idx >= 0 ? aliasPath.substring(1,idx) : aliasPath.substring(1);
                    if( (dg==null) ||
                        !dg.equals(dgName) 
                      )
                    {
                        errors.put("AliasPath", 
                                   ENGLISH_ONLY_ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART1 + 
                                   dgName + ENGLISH_ONLY_ERROR_DISK_GROUP_ALIAS_PATH_DIFF_PART2);
                    }
                }                
                // Hashtable.put replaces any value under the same key, so a backslash message
                // overwrites a disk group mismatch message under "AliasPath".
                if( (aliasPath!=null) && 
                     (aliasPath.indexOf("\\") >= 0 )
                  )
                {
                      errors.put("AliasPath", ENGLISH_ONLY_ERROR_INVALID_CHAR_ALIAS_PATH);
                }       
                
                // A non-blank alias path needs a non-blank alias name.
                if( (aliasPath != null) &&
                    !aliasPath.trim().equals("") &&
                    ((aliasName==null) ||
                    aliasName.trim().equals("")           )
                  )
                {
                    errors.put("AliasName", ENGLISH_ONLY_ERROR_SPECIFY_ALIAS_NAME);            
                }
            }
            
            String filename = getFilename();
            // File name and path are required only for file system storage; OSM files are checked
            // through the disk group and alias fields above.
            if (isFileSystemType() && (filename == null || filename.equals(""))) {
              errors.put("filename", m_rbDatafile.getString("TXT_SPECIFY_NAME"));
            }
            String filepath = getFilepath();
            if (isFileSystemType() && (filepath == null || filepath.equals(""))) {
              errors.put("filepath", m_rbDatafile.getString("TXT_SPECIFY_PATH"));
            }
		}
		String tablespace = this.getTablespace();
		if (tablespace == null || tablespace.equals("")) {
			errors.put("tablespace", m_rbDatafile.getString("ERROR_ENTER_TABLESPACE"));
		}

                // A negative increment is flagged only when auto-extend is on and no
                // "datafileIncrement" error is already present.
                if ((errors.get("datafileIncrement") == null) &&
                    (isDatafileAutoExtend() &&
                     (BeanUtils.suppressValues(getDatafileIncrement()) < 0))) {
                    errors.put("datafileIncrement", m_rbDatafile.getString("ERROR_ENTER_POSITIVE_INTEGER"));
                }
	}

	public void initializedWithAttributes() {

		// Marks the object as unmodified, initialized and in create mode, in that order.
		setModified(false);
		setInitialized(true);
		setCreating(true);
	}

  /**
   * Char "/" is for unix file systems. Char "\" is for MS Windows file system.
   * Pre: Input string must contain at least one of these two delimeters.
   */
  protected String getPathDelimiter(String path) {
      // Returns '\' if the path contains one anywhere, else '/'; e.g. "C:\data/x" gives '\'.
      String unixDelim = "/";
      String otherDelim = "\\";   // other could be windows
      String delim = "/"; // unx by default
      if( -1 != path.lastIndexOf("\\") ) {
          // found windows style delimiter. Set delimiter to be used.
          delim = "\\";
          }
     return delim;
  }
  /**
    * If this translate to datafile from tablespace.
    */
  public boolean isDatafileFromTbs(){ return m_tbs2Datafile; }
    /**
      * set the direction of translation. See <code>m_tbs2Datafile</code>.
      */
  public void setDatafileFromTbs(boolean direction) {m_tbs2Datafile = direction; }
  /**
   * If this is creating status / called from tablespace UI
   */
  public boolean isDatafileCreatingFromTbs(){ return m_tbsCreating; }
  /**
   * set the status of this creating status.
   */
  public void setDatafileCreatingFromTbs(boolean creating) {m_tbsCreating = creating; }
  /**
   * If this is creating status / called from Datafile UI
   */
  public boolean isDatafileCreating(){ return m_dfCreating; }
  /**
   * set the status of this creating status.
   */
  public void setDatafileCreating(boolean creating) {m_dfCreating = creating; if (creating==false) setEditMode();
                                                                            }  
  /**
   * If this is creating from TABLESPACE flow
   */
  public boolean isFromTablespace(){ return m_fromTablespace; }
  /**
   * set if creating datafile from UI tablespace flow
   */
  public void setFromTablespace(boolean fromTablespace) {m_fromTablespace = fromTablespace;}

	/**
   * If this is from add datafile on search of tablespaces 
   */
	public boolean isAddDatafileFromTablespaceSearch(){ return m_addDatafileFromTablespaceSearch; }
  /**
   * set flag if adding Datafile from UI tablespace search on datafile
   */
  public void setAddDatafileFromTablespaceSearch(boolean b) {m_addDatafileFromTablespaceSearch = b;}

  public void copyCurrentIntoOriginal()
  {
    DatafileAttributes original = (DatafileAttributes)getOriginalAttributes();
    // The original set takes the current values through DatafileAttributes.copy.
    original.copy((DatafileAttributes)getCurrentAttributes());
  }
  
  // disk group name. 
  public String getDiskGroup()
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    return(current.m_diskGroup);      
  }   
  public void setDiskGroup(String diskGroup)
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();
    
    current.m_diskGroup = diskGroup;
  }   

  // disk group number
  public String getDiskGroupNumber()
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    return(current.m_diskGroupNumber);        
  }
  public void setDiskGroupNumber(String value)
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    // Setting the number also looks up the matching group name.
    current.m_diskGroupNumber = value;  
    // Set disk group name
    setDiskGroupByNumber();    
  }
  private void setDiskGroupByNumber()
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();            
      
      // Nothing happens without a loaded list or a number.
      if( (current.m_diskGroups==null) ||
          (current.m_diskGroupNumber==null)  )
      {
          return;
      }
        
      int n = current.m_diskGroups.getLength();
      int i;
      // Linear search for the first item whose "value" equals the number; its "text" becomes the
      // group name. With no match the name is left unchanged.
      for(i=0; i<n; i++)
      {
        DataObject oneItem = current.m_diskGroups.getItem(i);
        if(oneItem!=null)
        {
            if( current.m_diskGroupNumber.equals((String)oneItem.selectValue(null,"value"))   )
            {
                current.m_diskGroup = (String)oneItem.selectValue(null,"text");
                return;
            }
        }      
      }
  }

  // template
  public String getTemplate()
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    return(current.m_template);
  }
  public void setTemplate(String template)
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    current.m_template = template;
  }
  
  // alias name 
  public String getAliasName()
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    return(current.m_aliasName);
  }   
  public void setAliasName(String aliasName)
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    current.m_aliasName = aliasName;
  }   

  // alias path
  public String getAliasPath()
  {
    DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
    return(current.m_aliasPath);
  }
  public void setAliasPath(String aliasPath)
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
      current.m_aliasPath = aliasPath;
  }
  // sets the alias path string as given
  public void setAliasPathString(String aliasPath)
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
      current.m_aliasPath = aliasPath;  
  }


  // List of available disk groups                                       
  public DataObjectList getDiskGroups()
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
      
      // In OMF mode the default item is added while the list is empty or its first entry's value
      // is not "", so repeated calls insert it once. The stored list itself is changed.
      if( isOMF() &&
          (current.m_diskGroups!=null) &&
          ((current.m_diskGroups.getLength()==0) ||
          !(current.m_diskGroups.getItem(0).
              selectValue(null,"value")).equals(""))  )
      {
          // Add the default OMF option as the first item
          DictionaryData firstItem = new DictionaryData();          
          ResourceBundle rb = 
            ResourceBundle.getBundle(DBObjectMsg.class.getName() ,
                         getLocale());                  
          // The empty "value" marks the default entry; the check above uses it to tell that the
          // entry is already present.
          firstItem.put("text",rb.getString("DEFAULT_OPT"));
          firstItem.put("value", "");
          firstItem.put("rendered", Boolean.TRUE);
          current.m_diskGroups.insertItem(firstItem, 0);
      }
      
      return current.m_diskGroups;
  }

  // List of available templates                                       
  public DataObjectList getTemplates()
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    

      // Unlike getDiskGroups(), the default entry is added whatever the OMF setting, but only to a
      // non-empty list whose first value is not "". A null or empty list is returned as is.
      if( current.m_templates!=null &&
          (current.m_templates.getLength()>0) &&
          !((current.m_templates.getItem(0)).
              selectValue(null,"value")).equals("")  )
      {
          // Add the default no template option as the first item
          DictionaryData firstItem = new DictionaryData();
          ResourceBundle rb = 
            ResourceBundle.getBundle(DBObjectMsg.class.getName() ,
                         getLocale());                  
          firstItem.put("text",rb.getString("DEFAULT_OPT"));
          firstItem.put("value", "");
          firstItem.put("rendered", Boolean.TRUE);
          current.m_templates.insertItem(firstItem, 0);      
      }      
      return current.m_templates;
  }
  
  // Repopulate the templates of the current disk group number;
  // on a database error the templates are set to null
  public void repopulateTemplates()
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
      
      if( current.m_diskGroupNumber != null )
      {      
        // Get connection
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getEMConnection();
        try 
        {
            // query the ASM storage for available templates
            stmt = conn.prepareStatement("SELECT NAME FROM V$ASM_TEMPLATE WHERE GROUP_NUMBER=? ORDER BY NAME");
            // The group number is bound as a string.
            stmt.setString(1, current.m_diskGroupNumber);
            result = stmt.executeQuery();
            
            // The list and the chosen template are replaced before the rows are read, so an error
            // partway leaves the catch to set the list to null. Without a group number both are
            // left unchanged.
            current.m_templates = new GenDataObjectList(false);
            
            current.m_template = "";

            while(result.next())
            {
            
                DictionaryData oneItem = new DictionaryData();
                oneItem.put("text",result.getString(1));
                oneItem.put("value",result.getString(1));
                oneItem.put("rendered",Boolean.TRUE);

                current.m_templates.addItem(oneItem);                
            }
        }
        catch (SQLException e)
        {
            // null out the templates
            current.m_templates = null;
        }
        finally
        {
					JDBCUtil.close(stmt,result);
        }
      }
  }
  
  /**
   * Clears the alias path when its "+GROUP" prefix names a group other than the current one, e.g.
   * "+DATA/x" with group "FRA" becomes "". Paths without '+' are kept.
   */
  public void aliasPathMustMatchDiskGroup()
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
      String aliasPath = current.m_aliasPath   ;
      
      if(   (aliasPath!=null) && 
            aliasPath.startsWith("+")
      )
      {
          int idx = aliasPath.indexOf("/");
          String dg = idx >= 0 ? aliasPath.substring(1,idx) : aliasPath.substring(1);
          
          if( (dg==null) ||
              !dg.equals(current.m_diskGroup) 
            )
          {
              current.m_aliasPath = "";
          }
      }
  }
      
  
  /**
   * Depending on the storage type, we must show various fields
   * in the UI. In some cases certain fields might have set
   * data that is useless - in this case, it should be reset
   * since its going to be thrown away
   */
  // after choosing filesystem
  public void resetFileSystemAttributes()
  {
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();    
      // Only the full name is cleared; disk group, alias and template values stay.
      current.name = null;      
  }
  
  // after choosing OSM
  public void resetOsmAttributes()
  {
      // Clears every OSM-specific field and the name, so none of them carries over to file system
      // storage.
      DatafileAttributes current = (DatafileAttributes)getCurrentAttributes();       
      current.m_aliasPath = null;
      current.m_aliasName = null;
      current.m_template = null;    
      current.name = null;   
      current.m_diskGroup = null;
  }  
  
  public boolean isOsmType()
  {
      // If not in create mode, the type is derived from the datafile name
      if( getName()==null )
          setName("");
          
      // In create mode the inherited storage type decides; otherwise a name such as
      // "+DATA/db/x.dbf" counts as OSM.
      return isCreating()?super.isOsmType():(getName()!=null && getName().startsWith("+"));
  }
  
  public SelectTablespaceObject getSelectTablespaceObject()
  {
    // If the factory throws, the field stays null and the next call tries again.
    if ( m_selectTablespaceObject == null )
    {
      try
      {
        m_selectTablespaceObject = (SelectTablespaceObject)
          AdminObjectFactory.getObjectForCreate(SelectTablespaceObject.class.getName());
        m_selectTablespaceObject.setLocale(getLocale());
        m_selectTablespaceObject.setEMConnection(getEMConnection());
        // The selector is given this object's locale, connection and the data file page as its
        // destination.
        m_selectTablespaceObject.setDestination(resolveURLPrefix("/database/storage/datafile"));

      }
      catch(AdminObjectException aoe)
      {
      }
    }
    return m_selectTablespaceObject;
  }
  
  
  public SelectTablespaceUIDataSource getTablespaceDataSource()
  {
    return(getSelectTablespaceObject().getTablespaceDataSource());
  }
  
  public void setSelectTablespacePageFirstVisibleRow(int num)
  {
    getTablespaceDataSource().setIndexOfFirstVisibleRow(num);
  }  
  
	public ListDataObjectList 	getActionsList()
	{
		  ListDataObjectList actionslist = new ListDataObjectList();        
      String[] texts = getOperationsText();
      String[] values = getOperationsId();
      // Texts and values are parallel arrays built from the same status, so index i pairs one
      // label with its operation id.
      for( int i=0; i<texts.length; i++)
      {
        DictionaryData data = new DictionaryData();
        data.put(VALUE_KEY,values[i]);
        data.put(TEXT_KEY,texts[i]);
        actionslist.addItem(data);        
      }
      return actionslist;       
   }
	public String[] getOperationsText()
	{
		  String[] Ids = getOperationsId();
      // A null id list gives a null text list.
      if( Ids==null )
          return null;
          
       ResourceBundle rb = 
         ResourceBundle.getBundle(DBObjectMsg.class.getName() ,
                      getLocale());                  

       int len = Ids.length;
       String[] operations = new String[len];
       
       for( int i=0; i<len; i++)
       {
         // Each operation id doubles as its message key in the DBObjectMsg bundle.
         operations[i] = rb.getString(Ids[i]);
       }
       
       return operations;   
   }    
   public String[] getOperationsId()
   {
     // The descriptor is fetched again on each call.
     String[] operations = DBObjectDescriptorsEm2go.getDescriptor("DATAFILE", getEMConnection()).getOperations();
     String status = "OFFLINE";
     int istatus  = getDatafileStatus();		
     // Status 0 maps to online; every other status maps to offline.
     if(istatus == 0 )
     {
       status = "ONLINE";
     }
     // An online file offers only the second descriptor operation and any other status only the
     // first, so the descriptor must list at least two.
     if (status.equalsIgnoreCase("ONLINE") )
      {
         String[] offlineoptions = {operations[1]};
         return offlineoptions;
          
      }
     else{
         String[] onlineoptions = {operations[0]};
         return onlineoptions;
      
      }
   }           


}
