/*
 * Holds the options of a data load as public fields that callers read and write directly. The
 * constructor fills every field except dumpFileList and jobName with defaults. Numeric sizes and
 * limits come from LoadConstants, while literal defaults set a LOAD.CTL control file, a LOAD.LOG
 * log file and a CONVENTIONAL load type.
 */
package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * Container for load attributes, held in public fields.
 */
public class LoadAttributes
{

  public String parfile;
  public String userid;

  // version
  public String version;
  public boolean v813orHigher;

  // user
  public boolean privilegedUser;
  public boolean enterpriseEdition;

  // Inputdata
  public String controlFile;
  // This is used if user want to specify all datafile names
  public Vector dumpFileList = null;
  public String specifyDataFile;
  public String dataFile;
  public String loadType;


  // Mode
  public boolean direct;
  public boolean parallel;

  // Skip
  public boolean skipRecords;
  public long skip;

  // Limit
  public boolean limitRecords;
  public long maxLoadRecords;
  public long maxErrorsSize;
  public boolean limitDiscardRecords;
  public long discardMax;

  // Index options
  public boolean skipUnusableIndexes;
  public boolean skipIndexMaintenance;

  // SMP
  public boolean SMPIgnore;

  // Advanced options
  public boolean advancedMode;
  public long rows;
  public long bindSize;
  public long readSize;
  public boolean generateBadFile;
  public String badFile;
  public boolean generateDiscardFile;
  public String discardFile;

  // Output
  public boolean generateLog;
  public String logFileName;
  public boolean overwriteDataFile;

  // Others
  public String file;
  public String other;
  public String parameterCommand;
  // role
  public String role;

   // Job name
  public String jobName =  "";


  // Default constructor
  public LoadAttributes()
  {
    setDefault();
  }


  // Set Default attributes
  private void setDefault()
  {
    // String fields start empty rather than null; log generation starts on while bad and discard
    // files start off.
    badFile = "";
    bindSize = LoadConstants.defaultBindSize;
    controlFile = "LOAD.CTL";
    dataFile = "";
    direct = false;
    discardFile = "";
    discardMax = LoadConstants.defaultDiscardMax;
    maxErrorsSize = LoadConstants.defaultMaxErrorsSize;
    file = "";
    maxLoadRecords = LoadConstants.defaultMaxLoadRecords;
    logFileName = "LOAD.LOG";
    parallel = false;
    parfile = "";
    readSize = LoadConstants.defaultReadSize;
    rows = LoadConstants.defaultRows;
    skip = LoadConstants.defaultSkip;
    skipUnusableIndexes = LoadConstants.defaultSkipUnusableIndexes;
    skipIndexMaintenance = LoadConstants.defaultSkipIndexMaintenance;
    userid = "";
    loadType = "CONVENTIONAL";
    version = "";
    v813orHigher = false;
    privilegedUser = false;
    enterpriseEdition = false;
    SMPIgnore = false;
    other = "";
    parameterCommand  =  "";
    role = "";
    advancedMode = false;
    // Holds the text NO rather than a boolean.
    specifyDataFile = "NO";
    skipRecords = false;
    limitRecords = false;
    limitDiscardRecords = false;
    generateBadFile =  false;
    generateDiscardFile = false;
    generateLog =  true;
    overwriteDataFile = false;
  }

}
