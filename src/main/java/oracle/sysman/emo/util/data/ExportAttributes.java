/*
 * Carries the options chosen for an export job as public fields that other code reads and writes
 * directly. The constructor records whether the database is 10g or later and then fills defaults:
 * a shared set first, then either the legacy EXP group or the Data Pump group. Fields of the group
 * not chosen keep Java defaults (false, 0, null), so callers must check the version before reading
 * them. exportType is derived from privilegedUser and is recomputed only through setUserPrivilege.
 * toString prints the shared fields, then the group matching the version.
 */
package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * Class that collects user provided attributes for EXP/EXPDP
 * jobs.
 */
public class ExportAttributes
{

    /**
     * Set once in the constructor; it chooses which default group setDefault fills and which group
     * toString prints.
     */
    private boolean m_isDB10OrHigher = false;

    public String  userid;
 
    public String  version;

    public boolean v813orHigher;

    public boolean privilegedUser;

    public String  exportType;

    public boolean full;

    public String  owner;

    public String  tables;

    public String  tablespaces;

    public boolean transportableTablespace;

    public String  statisticsType;

    public boolean direct ;

    /** Used only for pre-10g databases */
    public boolean SMPIgnore ;

    public boolean  showAdvancedOptions;

    public boolean  grants ;

    public boolean  indexes  ;

    public boolean  rows ;
    
    /* Data pump job attributes */
    public String  parallelism;
    /**
     * Initialized here, not in setDefault, so it stays "" on every version until a caller sets it.
     */
    public String  jobName = "";
    public boolean  keepMaster;

    /* Dump file information */
    public Vector fileDirectoryObject;
    /**
     * On 10g this and fileDirectoryObject are left null by setDefault, unlike objectType or
     * filterQuery, which get empty Vectors, so callers must null-check them.
     */
    public Vector fileMaxSize;

    /* Estimation of disk space attributes */
    public boolean  estimateDiskSpace;
    public String estimateType;

    /* Log file information */
    public String logDirectoryObject;

    /* Filter attributes */
    public String associatedObjectsType;
    /**
     * On 10g these start as empty Vectors; before 10g they stay null.
     */
    public Vector objectType;
    public Vector objectName;

    public String contentType;
    public String accessMethodType;
    public String externalTable;
    public Vector filterQuery;
    public Vector filterTable;

    public boolean  objectConsistent;
    public boolean  compress  ;

    public String  exportConsistentType;
    public boolean consistent  ;
    public boolean   readConsistent        ;
    /**
     * Set to 65535 only for pre-10g; on 10g it stays 0.
     */
    public long    recordLength        ;
    public boolean record              ;
    public String  inctype  ;
    public String  parfile;

    public String parameterCommand;
    public String role;

    public long    buffer                   ;

    public long   fbScn;

    public boolean overwriteDefaultBuffer  ;
    public boolean constraints  ;
    public String otherParams              ;
    public String file                     ;
    /**
     * Defaults to 2048 on every version, alongside file EXPDAT.DMP.
     */
    public long    fileSize                ;
    public Vector dumpFileList;

    public String  logFileName;
    public boolean generateLog            	;
    public String  query;                  // Where clause

    public boolean TTSFullCheck;

    public ExportAttributes(boolean isDB10OrHigher)
    {
        m_isDB10OrHigher = isDB10OrHigher;
        // Runs after m_isDB10OrHigher is set, because setDefault branches on it.
        setDefault();
    }

    /**
     * Sets the default values of all attributes; the set depends on the
     * database version.
     */
    private void setDefault()
    {
      privilegedUser  = false;
      // Called after privilegedUser is cleared, so exportType starts as USER.
      setExportType();

      constraints            = true;
      direct                 = false;
      fbScn                  = 0L;
      file                   = "EXPDAT.DMP";
      fileSize               = 2048L;
      full                   = false;
      grants                 = true;
      indexes                = true;
      owner                  = "";
      parameterCommand       = "";
      query                  = "";
      readConsistent         = false;
      role                   = "";
      rows                   = true;
      statisticsType         = "ESTIMATE";
      tables                 = "";
      tablespaces            = "";
      transportableTablespace = false;
      TTSFullCheck           = false;
      userid                 = "";
      version                = "";
      v813orHigher           = false;
      dumpFileList           = null;
      generateLog            = true;
      overwriteDefaultBuffer = false;
      record                 = false;
      showAdvancedOptions    = false;

      // Only one branch runs; for example on 10g buffer stays 0 and inctype null, and before 10g
      // parallelism stays null.
      if (!m_isDB10OrHigher)
      {
        exportConsistentType = "EXP_CONSISTENT";
        buffer               = 65535L;
        compress             = true;
        consistent           = false;
        inctype              = "none";
        objectConsistent     = false;
        otherParams          = "";
        parfile              = "";
        recordLength         = 65535L;
        tablespaces          = "";
        SMPIgnore            = false;
      }
      else
      {
        // Same text as DatapumpConstants.DP_FLASHBACK_SCN.
        exportConsistentType  = "FLASHBACK_SCN";
        parallelism           = "1";
        keepMaster            = false;
        fileDirectoryObject   = null;
        fileMaxSize           = null;
        estimateDiskSpace     = true;
        estimateType          = "BLOCKS";
        logDirectoryObject    = "";
        associatedObjectsType = "ALL";
        objectType            = new Vector();
        objectName            = new Vector();
        contentType           = "ALL";
        accessMethodType      = "AUTOMATIC";
        filterQuery           = new Vector();
        filterTable           = new Vector();
      }
    }

    /**
     * Maps the flag to text: true gives DATABASE, false gives USER.
     */
    private void setExportType()
    {
      exportType  = privilegedUser     ? "DATABASE" : "USER" ;
    }

   /**
    * Package-private; assigning privilegedUser directly would leave exportType stale, so this
    * setter updates both together.
    */
   void setUserPrivilege(boolean privilgedUser)
   {
     this.privilegedUser = privilgedUser ;
     setExportType()  ;
   }

    public String toString()
    {
        // Each field goes on its own line, prefixed by a newline and its name.
        StringBuffer stringBuf = new StringBuffer();
        stringBuf.append("\n privilegedUser: "+privilegedUser)
                 .append("\n exportType: "+exportType)
                 .append("\n fbScn: "+fbScn)
                 .append("\n direct: "+direct)
                 .append("\n file: "+file)
                 .append("\n fileSize: "+fileSize)
                 .append("\n full: "+full)
                 .append("\n grants: "+grants)
                 .append("\n indexes: "+indexes)
                 .append("\n owner: "+owner)                 
                 .append("\n parameterCommand: "+parameterCommand)
                 .append("\n readConsistent: "+readConsistent)
                 .append("\n rows: "+rows)
                 .append("\n statisticsType: "+statisticsType)
                 .append("\n tables: "+tables)
                 .append("\n tablespaces: "+tablespaces)
                 .append("\n transportableTablespace: "+transportableTablespace)
                 .append("\n TTSFullCheck: "+TTSFullCheck)
                 .append("\n userid: "+userid)
                 .append("\n version: "+version)
                 .append("\n v813orHigher: "+v813orHigher)
                 .append("\n dumpFileList: "+dumpFileList)
                 .append("\n generateLog: "+generateLog)
                 .append("\n overwriteDefaultBuffer: "+overwriteDefaultBuffer)
                 .append("\n record: "+record)
                 .append("\n showAdvancedOptions: "+showAdvancedOptions);

         // Same branch test as setDefault, so only fields that received defaults for this version
         // are printed.
         if (!m_isDB10OrHigher)
      {
            stringBuf.append("\n buffer: "+buffer)
                    .append("\n compress: "+compress)
                    .append("\n consistent: "+consistent)
                    .append("\n inctype: "+inctype)
                    .append("\n objectConsistent: "+objectConsistent)
                    .append("\n otherParams: "+otherParams)
                    .append("\n parfile: "+parfile)
                    .append("\n recordLength: "+recordLength)
                    .append("\n tablespaces: "+tablespaces)
                    .append("\n SMPIgnore: "+SMPIgnore);
      }      
      else
      {
            // jobName, parallelism and the filter Vectors appear only here; on pre-10g output they
            // are not printed at all.
            stringBuf.append("\n exportConsistentType: "+exportConsistentType)
                    .append("\n parallelism: "+parallelism)
                    .append("\n jobName: "+jobName)
                    .append("\n keepMaster: "+keepMaster)
                    .append("\n fileDirectoryObject: "+fileDirectoryObject)
                    .append("\n fileMaxSize: "+fileMaxSize)
                    .append("\n estimateDiskSpace: "+estimateDiskSpace)
                    .append("\n estimateType: "+estimateType)
                    .append("\n associatedObjectsType: "+associatedObjectsType)
                    .append("\n contentType: "+contentType)
                    .append("\n accessMethodType: "+accessMethodType)
                    .append("\n filterQuery: "+filterQuery)
                    .append("\n filterTable: "+filterTable);
      }
      
        // Because the first append starts with a newline, the result begins with a line break.
        return stringBuf.toString();  
    }

}
