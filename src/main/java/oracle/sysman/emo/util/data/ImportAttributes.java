/*
 * Holds the settings of one import job as public fields that callers read and write directly, with
 * defaults set once at construction. The constructor flag picks one of two field groups. The older
 * group covers fields such as record length, buffer, grants and indexes; the other covers
 * directory objects, remapping vectors, parallelism and estimate settings. setDefault resets the
 * fields shared by both groups and initializes only the selected group, so the other group keeps
 * Java defaults (null, false, 0). toString prints the shared fields plus the same selected group.
 * Fields with declaration initializers hold those values in both modes.
 */
package oracle.sysman.emo.util.data;

import java.util.Vector;

public class ImportAttributes
{
  // Builds the attributes with defaults for the given database version
  public ImportAttributes( boolean isDB10OrHigher)
  {
    // The flag must be stored before setDefault runs, because setDefault branches on it; this
    // assignment also replaces the false from the field's own initializer, which has already run.
    m_isDB10OrHigher = isDB10OrHigher;
    setDefault();
  }

  /**
  *  Sets default values for the attributes
  */
  private  void setDefault()
  {
    version = "";
    v813orHigher = false;
    privilegedUser = false;
    showAdvancedOptions = false;
    parameterCommand = "";
    role = "";
    file = "EXPDAT.DMP";
    // The import file list starts null, unlike the Vector fields of the newer group, which start
    // as empty Vectors, so readers must check it for null.
    importFileList = null;
    userid = "";
    manualEditingMode = "FULL";
    generateLogFile = true;
    logFileName = "IMPORT.LOG";
    importType = "FULL";
    tables =  "";
    fromUser = "";
    fromTableUser = "";
    tablespaces = "";
    transportTablespace = false;
    TTSOwners = "";
    dataFiles = false;
    destroy = false;
    skipUnusableIndexes = false;

    // Only one group is initialized. For example, with the flag true, tableSelection stays null
    // and recordLength stays 0; with it false, sourceTablespaceName stays null.
    if (!m_isDB10OrHigher)
    {
      tableSelection = "";
      SMPIgnore = false;
      ignore = false;
      writeIndexFile = false;
      indexFile = "";
      toid = "";
      performTOIDValidation = false;
      grants = true;
      indexes = true;
      rows = true;
      constraints = true;
      commit = false;
      // Record length and buffer both start at 65535, while the two overwrite flags below start
      // false.
      recordLength = 65535;
      buffer = 65535;
      overwriteDefaultRecordLength = false;
      overwriteDefaultBufferSize = false;
      analyze = true;
      recalStatistics = false;
      otherParams = "";
      parfile = "";
      importableObjects = "";
      inctype = "none";
    }
    else
    {
      masterOnly = false;
      // These two Vectors start null, while the other Vectors in this branch start empty, so code
      // reading them must handle null.
      fileDirectoryObject = null;
      fileMaxSize = null;
      logDirectoryObject = "";
      generateSqlFile = false;
      sqlFileName = "";
      generateRowData = false;
      rowDataFileName = "";
      sourceTablespaceName = new Vector();
      destinationTablespaceName = new Vector();
      sourceDatafileName = new Vector();
      destinationDatafileName = new Vector();
      parallelism = "1";
      keepMaster = false;
      readConsistent = false;
      estimateDiskSpace = true;
      estimateType = "BLOCKS";
      // The SCN starts at 0, paired with FLASHBACK_SCN as the consistency type.
      fbScn = 0;
      exportConsistentType = "FLASHBACK_SCN";
      associatedObjectsType = "ALL";
      objectType = new Vector();
      objectName = new Vector();
      contentType = "ALL";
      filterQuery = new Vector();
      filterTable = new Vector();
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    // Each entry begins with a newline and a space, so the result starts with a line break and
    // holds one field per line.
    sb.append("\n version: " + version);
    sb.append("\n v813orHigher: " + v813orHigher);
    sb.append("\n privilegedUser: " + privilegedUser);
    sb.append("\n showAdvancedOptions: " + showAdvancedOptions);
    sb.append("\n parameterCommand: " + parameterCommand);
    sb.append("\n role: " + role);
    sb.append("\n file: " + file);
    sb.append("\n importFileList: " + importFileList);
    sb.append("\n manualEditingMode: " + manualEditingMode);
    sb.append("\n generateLogFile: " + generateLogFile);
    sb.append("\n logFileName: " + logFileName);
    sb.append("\n importType: " + importType);
    sb.append("\n tables: " + tables);
    sb.append("\n fromUser: " + fromUser);
    sb.append("\n fromTableUser: " + fromTableUser);
    sb.append("\n tablespaces: " + tablespaces);
    sb.append("\n transportTablespace: " + transportTablespace);
    sb.append("\n TTSOwners: " + TTSOwners);
    sb.append("\n dataFiles: " + dataFiles);
    sb.append("\n destroy: " + destroy);
    sb.append("\n skipUnusableIndexes: " + skipUnusableIndexes);
    // This uses the same branch as setDefault, so only the selected group is printed. userid,
    // sqlDirectoryObject, rowDataDirectoryObject and databaseLink are printed in neither mode.
    if(!m_isDB10OrHigher)
    {
      sb.append("\n tableSelection: " + tableSelection);
      sb.append("\n SMPIgnore: " + SMPIgnore);
      sb.append("\n ignore: " + ignore);
      sb.append("\n writeIndexFile: " + writeIndexFile);
      sb.append("\n indexFile: " + indexFile);
      sb.append("\n toid: " + toid);
      sb.append("\n performTOIDValidation: " + performTOIDValidation);
      sb.append("\n grants: " + grants);
      sb.append("\n indexes: " + indexes);
      sb.append("\n rows: " + rows);
      sb.append("\n constraints: " + constraints);
      sb.append("\n commit: " + commit);
      sb.append("\n recordLength: " + recordLength);
      sb.append("\n buffer: " + buffer);
      sb.append("\n overwriteDefaultRecordLength: " + overwriteDefaultRecordLength);
      sb.append("\n overwriteDefaultBufferSize: " + overwriteDefaultBufferSize);
      sb.append("\n analyze: " + analyze);
      sb.append("\n otherParams: " + otherParams);
      sb.append("\n parfile: " + parfile);
      sb.append("\n importableObjects: " + importableObjects);
      sb.append("\n inctype: " + inctype);
      sb.append("\n recalStatistics: " + recalStatistics);
    }
    else
    {
      sb.append("\n masterOnly: " + masterOnly);
      sb.append("\n fileDirectoryObject: " + fileDirectoryObject);
      sb.append("\n fileMaxSize: " + fileMaxSize);
      sb.append("\n logDirectoryObject: " + logDirectoryObject);
      sb.append("\n generateSqlFile: " + generateSqlFile);
      sb.append("\n sqlFileName: " + sqlFileName);
      sb.append("\n generateRowData: " + generateRowData);
      sb.append("\n rowDataFileName: " + rowDataFileName);
      // The two schema Vectors are not set by setDefault; their values come from the declaration
      // initializers.
      sb.append("\n sourceSchemaName: " + sourceSchemaName);
      sb.append("\n destinationSchemaName: " + destinationSchemaName);
      sb.append("\n sourceTablespaceName: " + sourceTablespaceName);
      sb.append("\n destinationTablespaceName: " + destinationTablespaceName);
      sb.append("\n sourceDatafileName: " + sourceDatafileName);
      sb.append("\n destinationDatafileName: " + destinationDatafileName);
      sb.append("\n parallelism: " + parallelism);
      sb.append("\n jobName: " + jobName);
      sb.append("\n keepMaster: " + keepMaster);
      sb.append("\n readConsistent: " + readConsistent);
      sb.append("\n estimateDiskSpace: " + estimateDiskSpace);
      sb.append("\n estimateType: " + estimateType);
      sb.append("\n fbScn: " + fbScn);
      sb.append("\n exportConsistentType: " + exportConsistentType);
      sb.append("\n associatedObjectsType: " + associatedObjectsType);
      sb.append("\n objectType: " + objectType);
      sb.append("\n objectName: " + objectName);
      sb.append("\n contentType: " + contentType);
      sb.append("\n tableExistsActionCheck: " + tableExistsActionCheck);
      sb.append("\n tableExistsAction: " + tableExistsAction);
      sb.append("\n accessMethodType: " + accessMethodType);
      sb.append("\n filterQuery: " + filterQuery);
      sb.append("\n filterTable: " + filterTable);
    }
    return sb.toString();
  }

  // Some common properties
  public String version;
  public boolean v813orHigher;
  public boolean privilegedUser;
  public boolean showAdvancedOptions;
  public String parameterCommand;

  public String role;

  public String file;
  public Vector importFileList;

  public String manualEditingMode;
  public String logFileName;
  public boolean generateLogFile;

  public String userid;

  public String importType;
  public String tables;

  public String fromUser;
  public String fromTableUser;

  public String tablespaces;
  public boolean transportTablespace;
  public String TTSOwners;

  public boolean dataFiles;
  public boolean destroy;

  //Skip Unusable Indexes
  public boolean skipUnusableIndexes;

  public String tableSelection;
  public boolean SMPIgnore;
  public boolean ignore;
  public boolean writeIndexFile;
  public String indexFile;
  public String toid;
  public boolean performTOIDValidation;
  public boolean grants;
  public boolean indexes;
  public boolean rows;
  public boolean constraints;
  public boolean commit;
  public boolean overwriteDefaultRecordLength;
  public long recordLength;
  public boolean overwriteDefaultBufferSize;
  public long buffer;
  /**
   * Although declared among the older group's fields, this one is set by setDefault and printed by
   * toString only when the flag is true.
   */
  public String exportConsistentType;

  public boolean analyze;
  public boolean recalStatistics;
  public String otherParams;
  public String parfile;
  public String importableObjects;
  public String inctype;

  public boolean masterOnly;
  public Vector fileDirectoryObject;
  public Vector fileMaxSize;
  public String logDirectoryObject;
  public boolean generateSqlFile;
  public String sqlFileName;
  public String sqlDirectoryObject;

  public boolean generateRowData;
  public String rowDataFileName;
  public String rowDataDirectoryObject;
  public String databaseLink;

  /**
   * These are initialized at declaration, so they are non-null in both modes, unlike the
   * tablespace and datafile Vectors, which setDefault creates only when the flag is true.
   */
  public Vector sourceSchemaName = new Vector();
  public Vector destinationSchemaName = new Vector();
  public Vector sourceTablespaceName;
  public Vector destinationTablespaceName;
  public Vector sourceDatafileName;
  public Vector destinationDatafileName;

  public String parallelism;

  public String jobName = "";

  public boolean keepMaster;
  public boolean estimateDiskSpace;
  public String estimateType;

  public boolean readConsistent;
  public long fbScn;
  public String associatedObjectsType;
  public Vector objectType;
  public Vector objectName;
  public String contentType;
  /**
   * These three defaults come from declarations and so hold whatever the flag is, though toString
   * prints them only when it is true.
   */
  public boolean tableExistsActionCheck = false;
  public String tableExistsAction = "SKIP";
  public String accessMethodType = "AUTOMATIC";
  public Vector filterQuery;
  public Vector filterTable;

  private boolean m_isDB10OrHigher = false;
}
