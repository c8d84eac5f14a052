package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.cmu.CMFPObject;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilBtreeElement;
import oracle.sysman.emo.cmu.CMUtilBtreeEnum;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.cmu.CMUtilUniquenessException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.adap.TRImpactLog;
import oracle.sysman.emo.trb.adap.TRScript;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * TREngTurboReorg is the base class for the generator engine for Turbo Reorg.<br>
 */
public abstract class TREngTurboReorg implements Runnable
{
  private static final Category   s_log = Category.getInstance("emo.trb.eng");

  /* true if cleanup has started */
  private boolean                 m_cleanedUp   = false;

  /* script storage manager */
  private TRScript                m_script;

  /* impact report storage manager */
  private TRImpactLog             m_impactLog;

  /* client's generation status listener */
  private TREngGenerationListener m_genListener = null;

  /* true if user cancelled generation */
  private boolean                 m_cancelled   = false;
  /* true if generation should finish */
  private boolean                 m_genStopped  = false;

  /* btrees to contain workitems for indexes, tables and clusters. They are */
  /* protected for access by subclasses                                      */
  protected CMUtilBtree           m_reorgIndexItems;
  protected CMUtilBtree           m_reorgTableItems;
  protected CMUtilBtree           m_reorgClusterItems;

  /* btree to contain all source objects like views, triggers, etc  */
  private CMUtilBtree             m_sourceObjects;
  /* last work items for the left/right forms of the turbo reorg */
  private TREngWorkItem           m_lastClusterWI = null;
  /**
   * Set by the left-side pass and walked backwards by the right-side pass. Null when the list is
   * empty or generation was cancelled during it.
   */
  private TREngWorkItem           m_lastIndexWI   = null;
  private TREngWorkItem           m_lastTableWI   = null;
  /* access to the target database */
  private TRDBAccess              m_targetDBAccess;
  /* translation environment */
  private TREngEnvironment        m_environment;
  /* failure prediction object */
  private CMFPObject              m_fpObject;

  /* string representing the name of the table/tablespace being translated  */
  protected String                m_targetName              = null;
  /* fields to hold the start and end times of the last script generation */
  /* both are an Oracle-compatible text-string representation of SYSDATE  */
  protected String                m_scriptStart             = null;
  /**
   * Set only by generateScriptHeader, so it stays null if generation stops before the header.
   */
  protected String                m_scriptEnd               = null;
  /* number representing the highest severity of any error during the     */
  /* generation of the current script                                     */
  protected int                   m_mostSevereErrorLevel    = 0;
  /* lowest error severity that will be recorded in the impact report     */
  protected int                   m_lowestErrorToRecord     = 0;

  /* number of source objects created */
  private int                     m_numSourceObjs = 0;

  /* counts of tables and clusters in script */
  protected int                   m_tableCount = 0;
  /**
   * Any value above 0 also forces the drop/create analysis steps 4 to 6.
   */
  protected int                   m_clusterCount = 0;

  /* true if objects should be "reorganized" in place */
  private boolean                 m_reorgInPlace = false;

  /* whether the database version is recent enough for various objects */
  private boolean                 m_is90orLater = false;
  private boolean                 m_is92orLater = false;
  private boolean                 m_is100orLater = false;

  /* string representation of the impact report */
  private String                  m_formattedImpactReport = null;

  /* vxx_type values for different object types */
  public static final int TR_TYPE_UNKNOWN             = -1;
  /**
   * These codes identify object types in query rows, work item keys and impact entries. Not every
   * code has a name in the two mapping methods.
   */
  public static final int TR_TYPE_CLUSTER             = 0;
  public static final int TR_TYPE_FUNCTION            = 3;
  public static final int TR_TYPE_INDEX               = 4;
  public static final int TR_TYPE_PACKAGE             = 5;
  public static final int TR_TYPE_PACKAGE_BODY        = 6;
  public static final int TR_TYPE_PROCEDURE           = 7;
  public static final int TR_TYPE_SEQUENCE            = 11;
  public static final int TR_TYPE_SYNONYM             = 12;
  public static final int TR_TYPE_TABLE               = 13;
  public static final int TR_TYPE_TABLESPACE          = 14;
  public static final int TR_TYPE_TRIGGER             = 15;
  public static final int TR_TYPE_USER                = 16;
  public static final int TR_TYPE_VIEW                = 17;
  public static final int TR_TYPE_NONE                = 20;
  public static final int TR_TYPE_CONSTRAINT          = 21;
  public static final int TR_TYPE_MATERIALIZED_VIEW   = 22;
  public static final int TR_TYPE_TYPE                = 23;
  public static final int TR_TYPE_TYPE_BODY           = 24;

  /* a method to map the object types to respective display names */
  public static String typeIndextoDisplayName(int type)
  {
    String name=null;

    // Types with no case, such as 11 or 21, give "** UNKNOWN TYPE 11 **". TR_TYPE_NONE gives a
    // single space.
    switch (type)
    {
      case TR_TYPE_CLUSTER:              name = "Cluster";                break;
      case TR_TYPE_FUNCTION:             name = "Function";               break;
      case TR_TYPE_INDEX:                name = "Index";                  break;
      case TR_TYPE_PACKAGE:              name = "Package";                break;
      case TR_TYPE_PACKAGE_BODY:         name = "Package Body";           break;
      case TR_TYPE_PROCEDURE:            name = "Procedure";              break;
      case TR_TYPE_SYNONYM:              name = "Synonym";                break;
      case TR_TYPE_TABLE:                name = "Table";                  break;
      case TR_TYPE_TABLESPACE:           name = "Tablespace";             break;
      case TR_TYPE_TRIGGER:              name = "Trigger";                break;
      case TR_TYPE_USER:                 name = "User";                   break;
      case TR_TYPE_VIEW:                 name = "View";                   break;
      case TR_TYPE_MATERIALIZED_VIEW:    name = "Materialized View";      break;
      case TR_TYPE_NONE:                 name = " ";                      break;
      case TR_TYPE_TYPE:                 name = "Type";                   break;
      case TR_TYPE_TYPE_BODY:            name = "Type Body";              break;
      default:                           name = "** UNKNOWN TYPE " + type + " **";
                                         break;
    }
    return name;
  }

  /**
   * Make the string representation of the various object types.
   */
  public static String typeIndextoName(int type)
  {
    String name = null;

    // Same mapping rules as the display names, but in upper case. The impact report uses these
    // names.
    switch (type)
    {
      case TR_TYPE_CLUSTER:              name = "CLUSTER";                break;
      case TR_TYPE_FUNCTION:             name = "FUNCTION";               break;
      case TR_TYPE_INDEX:                name = "INDEX";                  break;
      case TR_TYPE_PACKAGE:              name = "PACKAGE";                break;
      case TR_TYPE_PACKAGE_BODY:         name = "PACKAGE BODY";           break;
      case TR_TYPE_PROCEDURE:            name = "PROCEDURE";              break;
      case TR_TYPE_SYNONYM:              name = "SYNONYM";                break;
      case TR_TYPE_TABLE:                name = "TABLE";                  break;
      case TR_TYPE_TABLESPACE:           name = "TABLESPACE";             break;
      case TR_TYPE_TRIGGER:              name = "TRIGGER";                break;
      case TR_TYPE_USER:                 name = "USER";                   break;
      case TR_TYPE_VIEW:                 name = "VIEW";                   break;
      case TR_TYPE_MATERIALIZED_VIEW:    name = "MATERIALIZED VIEW";      break;
      case TR_TYPE_NONE:                 name = " ";                      break;
      case TR_TYPE_TYPE:                 name = "TYPE";                   break;
      case TR_TYPE_TYPE_BODY:            name = "TYPE BODY";              break;
      default:                           name = "** UNKNOWN TYPE "+ type + " **";
                                         break;
    }
    return name;
  }

  /** Default value of -1 (use database default) for CBO statistics regeneration. */
  public static final int STATS_SAMPLE_SIZE_DEFAULT = -1;
  /** Value of -2 indicates compute statistics. */
  public static final int STATS_COMPUTE             = -2;

  /** default value of 100 for commit interval after LONG moves. */
  public static final int DEFAULT_COMMIT_INTERVAL = 100;
  /** commit interval of 0 indicates no intermediate commits */
  public static final int NO_INTERMEDIATE_COMMIT = 0;
  /** Partition name used as a placeholder that stands for all subpartitions. */
  public static final String ALL_SUBPARTITIONS = "REORG$ALL_SUBPARTITIONS";

  /* values for m_reorgMethod and other fields */
  static final int ALTERMOVE = 0;
  /**
   * ALTERMOVE is 0 and the other values are single bits, so they can be tested by mask on an
   * object state. processTables tests DROPCREATE_LONG_ILEG (8).
   */
  static final int DROPCREATE_LONG = 1;
  static final int DROPCREATE_ONLINE = 2;
  static final int DROPCREATE_CLUSTERED = 4;
  static final int DROPCREATE_LONG_ILEG = 8;

  /* values for m_depFlags */
  static final int FLG_USER_SPECIFIED = 0x01;
  /**
   * Single-bit flags combined in the FLAGS column. createWorkItems and processTables test them by
   * mask.
   */
  static final int FLG_IOT = 0x02;
  static final int FLG_LOB_COLS = 0x04;
  static final int FLG_MAPPING_TABLES = 0x08;
  static final int FLG_CLUSTERED = 0x10;
  static final int FLG_ALL_PARTITIONS = 0x20;
  static final int FLG_IGNORE_SEGMENT = 0x40;
  static final int FLG_AQ_TABLE = 0x80;
  static final int FLG_MAPPING_TABLE = 0x100;

  /**************************************************/
  /* scratch tablespace name used specified by user */
  private String                  m_scratchTablespace            = null;
  /* boolean to indicate whether to perform an online reorg */
  private boolean                 m_isOnlineReorg                = false;
  /* boolean to indicate whether to use the ROWID method for online reorgs */
  private boolean                 m_onlineRowidMethod            = false;
  /* boolean to indicate whether to execute move statements in parallel mode */
  private boolean                 m_parallelExec                 = false;
  /* degree for parallel execution ; default will let the kernel choose it */
  private int                     m_parallelDegree               = -1;
  /* boolean to indicate whether to execute move statements without logging */
  private boolean                 m_execWithNologging            = false;
  /* boolean to execute failure prediction */
  private boolean                 m_failurePrediction            = true;
  /* boolean to regenerate CBO statistics after the reorg */
  private boolean                 m_regenStats                   = false;
  /* sample size to use in regenerating CBO statistics */
  private int                     m_statsSampleSize              = STATS_SAMPLE_SIZE_DEFAULT;

  /* value for the commit interval after "long" subpartition moves (default is 100 rows) */
  private int                     m_commitInterval               = DEFAULT_COMMIT_INTERVAL;

  /**
   * Handed to the script storage at the start of each generateScript() call.
   */
  private int                     m_scriptId                     = 0;

  /* database logon info */
  private String                  m_user                         = null;
  private String                  m_passwd                       = null;
  /**
   * The six-argument constructor replaces this with an upper-cased role, or "NORMAL".
   */
  private String                  m_role                         = "NORMAL";
  private String                  m_desc                         = null;
  /**
   * Empty rather than null until setOracleHome() is called.
   */
  private String                  m_oracleHome                   = "";

  /* session parameters */
  private Vector                  m_sessParams;

  /* cached string for the parallel clause (depends on whether parallel is on
     and what the degree of parallelism is) so we don't have to keep recomputing
     it */
  private String                  m_parallelClause               = null;

  /* constant for the parallel degree parameter which indicates that parallel
     is not allowed for the given action. */
  static final int PARALLEL_NOT_ALLOWED = -2;

  /* hashtable used to keep track of generated names for unique key indexes we
     are creating along with the owner of the table with which they're
     associated.  If there is a collision in schemas, we generate a new name */
  private Hashtable               m_genNamesHash  = null;

  /* work item key to use when looking up work items.  only used by the master
      generator thread. */
  private TREngWorkItemKey        m_key           = new TREngWorkItemKey();

  /* cached copy of the message resource bundle */
  private ResourceBundle          m_msgs          = null;

  /* helper variables for indenting entries in the script */
  static final char[]             SPACES         = "                ".toCharArray();
  /**
   * INDENT_SIZE times the deepest indent level used must not exceed the 16 characters in SPACES.
   */
  static final int                INDENT_SIZE    = 2;


  /**
   * Uses env as given. m_targetName and m_user stay null unless a subclass sets them.
   */
  public TREngTurboReorg(TREngEnvironment env)
  {
    setEnvironment(env);
  }

  /**
   * Object constructor.<br>
   * 
   * @param dba     database access class encapsulating the connection
   * @param loc     locale to use for the user's language preference
   */
  public TREngTurboReorg(TRDBAccess dba, Locale loc, String targetName, String userName)
  {
    m_targetName = targetName;
    m_user = userName;
    TREngEnvironmentImpl ei = new TREngEnvironmentImpl(dba, loc);
    // The script storage and impact report receive this engine before construction finishes.
    // m_targetDBAccess, m_script and m_impactLog are still null at this point.
    ei.setScriptStorage (new TREngScript (dba, this));
    // getMsgs(loc) is used here because m_environment is not set until setEnvironment() below. The
    // bundle loaded now is cached and returned by every later getMsgs() call.
    ResourceBundle msgs = getMsgs(loc);
    ei.setImpactLog(new TREngImpactReport(dba, msgs,this));
    
    setEnvironment(ei);
  }

  /**
   * Object constructor.<br>
   * 
   * @param dba      database access class encapsulating the connection
   * @param loc      locale to use for the user's language preference
   * @param userName user name to log into the target DB.
   * @param passWord password for the target DB user name.
   * @param role     role to use for the target DB user.
   */
  public TREngTurboReorg(TRDBAccess dba, Locale loc, String targetName, String userName, String passWord, String role)
  {
    m_targetName = targetName;
    m_user = userName;
    m_passwd = passWord;
    // null, "" and "0" all mean no role and fall back to "NORMAL". Any other value is upper-cased,
    // so "sysdba" becomes "SYSDBA".
    if (role != null && !(role.equals("0") || role.equals("")))
      m_role = role.toUpperCase();
    else  
      m_role = "NORMAL";
    TREngEnvironmentImpl ei = new TREngEnvironmentImpl(dba, loc);
    ei.setScriptStorage (new TREngScript (dba, this));
    ResourceBundle msgs = getMsgs(loc);
    ei.setImpactLog(new TREngImpactReport(dba, msgs, this));
    
    setEnvironment(ei);
  }

  private void setEnvironment(TREngEnvironment env)
  {
    // The environment supplies the connection, script storage and impact log. Every constructor
    // must call this before any of them is used.
    m_targetDBAccess = env.getTargetDBAccess();
    m_script         = env.getScriptStorage();
    m_impactLog      = env.getImpactLog();
    m_environment = env;
  }


  /** 
   * Sets the name of the scratch tablespace to use for "index move".<br>
   */
  public void setScratchTablespace(String scratchTS)
  {
    m_scratchTablespace = scratchTS;
  }

  /** 
   * Returns the name of the scratch tablespace to use for "index move".<br>
   */
  public String getScratchTablespace()
  {
    return m_scratchTablespace;
  }

  /** 
   * Sets the flag indicating whether an "online" reorg should be performed.<br>
   */
  public void setOnlineReorganization(boolean online)
  {
    m_isOnlineReorg = online;
  }

  /** 
   * Returns the flag indicating whether an "online" reorg should be performed.<br>
   */
  public boolean getOnlineReorganization()
  {
    return m_isOnlineReorg;
  }

  /** 
   * Sets the flag indicating whether an the ROW_ID method should be used for
   * an online reorg.<br>
   */
  public void setOnlineRowidMethod(boolean rowid)
  {
    m_onlineRowidMethod = rowid;
  }

  /** 
   * Returns the flag indicating whether an the ROW_ID method should be used for
   * an online reorg.<br>
   */
  public boolean getOnlineRowidMethod()
  {
    return m_onlineRowidMethod;
  }

  /** 
   * Sets the flag indicating whether the move statements should be executed
   * in parallel mode.<br>
   */
  public void setParallelExecution(boolean parallel)
  {
    m_parallelExec = parallel;
  }

  /** 
   * Returns the flag indicating whether the move statements should be executed
   * in parallel mode.<br>
   */
  public boolean getParallelExecution()
  {
    return m_parallelExec;
  }

  /** 
   * Sets the degree for parallel execution. If this degree is <= 0,
   * then the degree is not set, so that the kernel to choose its default.<br>
   */
  public void setParallelDegree(int degree)
  {
    m_parallelDegree = degree;
  }

  /** 
   * Returns the degree for parallel execution. It should be > 0 or -1
   * when no chosen degree is used by the kernel default.<br>
   */
  public int getParallelDegree()
  {
    return m_parallelDegree;
  }

  /** 
   * Returns the clause for parallel execution.<br>
   */
  String getParallelClause()
  {
    // The clause is built once and cached, so a later setParallelDegree() does not change it.
    // Degree 4 gives " PARALLEL 4"; 0 or -1 gives " PARALLEL". The leading space lets callers
    // append it directly.
    if (m_parallelClause == null)
    {
      m_parallelClause = " PARALLEL";

      if (m_parallelDegree > 0)
        m_parallelClause += (" " + m_parallelDegree);
    }

    return m_parallelClause;
  }

  /** 
   * Sets the flag indicating whether the move statements should be executed
   * without logging.<br>
   */
  public void setNologging(boolean nologging)
  {
    m_execWithNologging = nologging;
  }

  /** 
   * Returns the flag indicating whether the move statements should be executed
   * without logging.<br>
   */
  public boolean getNologging()
  {
    return m_execWithNologging;
  }

  /**
   * Sets the flag indicating whether we should execute failure prediction 
   * logic.
   */
  public void setFailurePrediction(boolean fp)
  { 
    m_failurePrediction = fp;
  }

  /**
   * Returns the flag indicating whether we should execute failure prediction 
   * logic.
   */
  public boolean getFailurePrediction()
  {
    return m_failurePrediction;
  }

  /**
   * Sets a boolean to indicate whether to regenerate CBO satistics
   * after the reorg.
   */
  public void setRegenerateCBOStats(boolean regen)
  {
    m_regenStats = regen;
  }

  /**
   * Returns a boolean to indicate whether to regenerate CBO satistics
   * after the reorg.
   */
  public boolean getRegenerateCBOStats()
  {
    return m_regenStats;
  }

  /**
   * Sets the sample size to use in gathering CBO satistics after reorg.
   */
  public void setCBOStatsSampleSize(int size)
  {
    m_statsSampleSize = size;
  }

  /**
   * Returns the sample size to use in gathering CBO statistics after reorg.
   */
  public int getCBOStatsSampleSize()
  {
    return m_statsSampleSize;
  }

  /**
   * Sets the SQL statement execution interval after "long" subpartition moves.
   */
  public void setCommitInterval(int ci)
  {
    m_commitInterval = ci;
  }

  /**
   * Returns the SQL statement execution interval after "long" subpartition moves.
   */
  public int getCommitInterval()
  {
    return m_commitInterval;
  }
  
  /**
   * Sets the script id, for the next script generating operation.
   */
  public void setScriptId(int id)
  {
    m_scriptId = id;
  }
  
  /**
   * Sets the password to use in generating the RTS script.
   */
  public void setPasswd(String passwd)
  {
    m_passwd = passwd;
  }

  /**
   * Sets the connection descriptor/url to use in generating the RTS script.
   */
  public void setConnectionDescriptor(String desc)
  {
    m_desc = desc;
  }

  /**
   * Sets the oracle home to use in generating the RTS script.
   */
  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }
 
  /**
   * Returns the script id, for the script generating operation on the object.
   */
  public int getScriptId()
  {
    return m_scriptId;
  }

  /**
   * Sets the session parameters for the generated script.
   */
  public void setSessionParameters(Vector params)
  {
    m_sessParams = params;
  }

  /**
   * Returns the session parameters for the generated script.
   */
  public Vector getSessionParameters()
  {
    return m_sessParams;
  }

  /**
   * Returns the script storage manager.
   */
  protected TRScript getScriptStorage()
  {
    return m_script;
  }

  /**
   * Implementation of Runnable interface.  Generates the script and notifies
   * the generation listener of the result.
   */
  public void run()
  {
    // Status codes given to the listener: 1 finished, 2 failed with an exception, 3 cancelled. A
    // cancel overrides a failure.
    int status = 1;
    Exception caughtEx = null;

    try
    {
      generateScript();
    }
    catch(CMUtilAssertionException e)
    {
      caughtEx = e;
    }
    catch(CMUtilClientInputException e)
    {
      caughtEx = e;
    }
    catch(TRDBAccessException e)
    {
      caughtEx = e;
    }
    catch(Exception e)
    {
      caughtEx = e;
    }
    catch(Error err)
    {
      // An Error is wrapped so the listener always receives an Exception. The Error's text is kept
      // through toString().
      caughtEx = new CMUtilAssertionException(err.toString());
    }
    if (caughtEx != null)
    {
      status = 2;

      // On failure the listener is notified here with level 5 and the exception, then again below
      // with the final status and mapped level, so it gets two calls. m_genListener is set only by
      // generateScript(listener).
      m_genListener.generationComplete(2, 5, caughtEx);
    }
    if (m_cancelled)
      status = 3;

    // map the engine's error level to the listener's error level
    int mse = 1;
    // Example: engine level 0 becomes 1 and level 3 becomes 4. Levels 6 and 7 both become 5.
    switch(m_mostSevereErrorLevel)
    {
      case 0  : mse = 1; break;
      case 1  : mse = 2; break;
      case 2  : mse = 3; break;
      case 3  : mse = 4; break;
      default : mse = 5; break;
    }

    m_genListener.generationComplete(status, mse, null);
  }

  /**
   * Generate reorg script for the reorganization task.
   * <br>
   * 
   * @param l  the generation listener to be notified of completion.
   */
  public void generateScript(TREngGenerationListener l)
  {
    m_genListener = l;
    // Each call starts a new thread over this engine's own fields, so only one generation per
    // engine may run at a time.
    Thread t = new Thread(this);
    t.start();
  }

  /**
   * Cancels the reorg script generation process.<br>
   */
  public void cancelScriptGeneration()
  {
    // we set a flag indicating that we were cancelled so when the
    // script generation thread returns, we can notify the listener
    // with the cancelled status
    m_cancelled = true;

    stopScriptGeneration();
  }

  /**
   * Sets the flag to indicate that generation should stop.
   */
  void stopScriptGeneration()
  {
    // Internal stops set only this flag. run() reports status 3 only when cancelScriptGeneration()
    // has also set m_cancelled.
    m_genStopped = true;
  }

  /**
   * Returns true if generation should stop.
   */
  boolean isCancelled()
  {
    // This reads m_genStopped, not m_cancelled. It is therefore also true after an internal stop
    // (an illegal LONG column, or error level 6 or higher), not only after a user cancel.
    return m_genStopped;
  }

  /**
   * Generate the reorg script.
   */
  public void generateScript() throws CMUtilAssertionException,
                                      CMUtilClientInputException,
                                      TRDBAccessException
  {
    // check to see if the regen stats feature is enabled for a valid sample size
    if (getRegenerateCBOStats())
    {
      int sampleSize = getCBOStatsSampleSize();
    
      // -1 and -2 are markers, not percentages. Any other value must lie strictly between 0 and
      // 100: 0 and 100 are rejected with message 8010, while 1 and 99 pass.
      if (sampleSize != STATS_SAMPLE_SIZE_DEFAULT && sampleSize != STATS_COMPUTE)
      {
        if (sampleSize <= 0 || sampleSize >= 100)
          throw new CMUtilClientInputException(getMsgs().getString("8010"));
      }
      else
      {
        // The database-default marker needs 9.0 or later. is90orLater() is set by init(), so
        // init() must run before this check, or the check reads false and rejects -1.
        if (sampleSize == STATS_SAMPLE_SIZE_DEFAULT && !is90orLater())
          throw new CMUtilClientInputException(getMsgs().getString("8011"));
      }
    }
    // The start time is the target database's SYSDATE, not the local clock. It stays null if the
    // query returns no row.
    m_scriptStart = getSYSDATE();
    // The script storage takes the logon settings current at this call. Setters called afterwards
    // only affect the next generation.
    m_script.setCommitInterval(m_commitInterval);
    m_script.setScriptId(m_scriptId);
    m_script.setUser(m_user);
    m_script.setPasswd(m_passwd);
    m_script.setRole(m_role);
    m_script.setConnectionDescriptor(m_desc);
    m_script.setOracleHome(m_oracleHome);
  }

  /**
   * Writes a SQL file containing all the DDL and PL/SQL for performing
   * a table reorg.
   */
  public void saveScript(String scriptFilename,
                         String spoolFilename)
      throws TRDBAccessException,
             IOException,
             CMUtilAssertionException
  {
    m_script.saveScript(scriptFilename, spoolFilename);
  }

  /**
   * Returns a summary of the generated script.
   */
  public Vector getScriptSummary()
    throws TRDBAccessException
  {
    return (m_script.getScriptSummary());
  }

  /**
   * Returns RTS script statement.
   */
  public TRDBStatement getRTSScriptStatement()
    throws TRDBAccessException, CMUtilAssertionException
  {
    return (m_script.getRTSScriptStatement());
  }

  /**
   * Returns a report showing the impact of running the last-generated
   * reorg script.
   * <br>
   * 
   * @return a report showing the impact of running the generated script.
   */
  public String getImpactReport()
    throws TRDBAccessException
  {
    formatImpactReport();
    return m_formattedImpactReport;
  }

  /**
   * Gets the translation environment
   */
  TREngEnvironment getEnvironment()
  {
    return m_environment;
  }

  /**
   * Gets the database access class encapsulating the target connection.
   */
  public TRDBAccess getTargetDBAccess()
  {
    return m_targetDBAccess;
  }

  /**
   * Gets the class used to maintain the impact report for this reorg.
   */
  public TRImpactLog getImpactLog()
  {
    return m_impactLog;
  }

  /**
   * Gets the actual impact log items.
   */
  public CMUtilBtree getImpactEntries() throws CMUtilAssertionException
  {
    // Returns null when there is no impact log. A log of another class becomes an assertion
    // instead of a ClassCastException.
    if (m_impactLog != null)
    {
      try
      {
        TREngImpactReport ir = (TREngImpactReport) m_impactLog;
        return ir.getImpactLogEntries();
      }
      catch(ClassCastException cce)
      {
        throw new CMUtilAssertionException("ERROR: getImpactEntries: ClassCastException trying to cast to TREngImpactReport: " + cce.getMessage());
      }
    }
    return null;
  }

  /**
   * Gets the failure prediction class for this reorg.
   */
  CMFPObject getFPObject()
  {
    return m_fpObject;
  }

  /**
   * Returns true if this is a tablespace reorg.
   */
  abstract boolean isTablespaceReorg();

  /**
   * Returns true if this is an in-place reorg.
   */
  boolean isReorgInPlace()
  {
    return m_reorgInPlace;
  }

  /**
   * Set to true if this is an in-place reorg.
   */
  protected void setReorgInPlace(boolean rip)
  {
    m_reorgInPlace = rip;
  }

  /**
   * Returns true if the generation of UPDATE GLOBAL INDEX clauses
   * on partitioned index rebuild operations is supported.
   */
  boolean getUpdGlblIndexesOK()
  {
    // UPDATE GLOBAL INDEXES needs 9.0 or later and is never used for tablespace reorgs.
    return (m_is90orLater && !isTablespaceReorg());
  }

  /**
   * Returns true if the generation of RENAME CONSTRAINT clauses
   * on dependent foreign key constraints is supported.
   */
  boolean getRenameConstraintsOK()
  {
    return m_is92orLater;
  }

  /**
   * Returns true if the registration of dependent objects is supported.
   */
  boolean getRegisterDepObjectsOK()
  {
    return m_is100orLater;
  }

  /**
   * Returns true if we can rename tablespaces for a rename tablespace reorg.
   */
  boolean getRenameTablespaceOK()
  {
    return m_is100orLater;
  }

  /**
   * Returns true if the database version for the target is 9.0.0 or later.
   */
  public boolean is90orLater()
  {
    return m_is90orLater;
  }

  /**
   * Returns true if the database version for the target is 9.2.0 or later.
   */
  public boolean is92orLater()
  {
    return m_is92orLater;
  }

  /**
   * Returns true if the database version for the target is 10.0.0 or later.
   */
  public boolean is100orLater()
  {
    return m_is100orLater;
  }

  /**
   * Checks whether the generated name is being used by a different table owner.
   * It returns true if it is in use by a different owner.
   */
  boolean genNameInUse(String genName, String owner)
  {
    boolean inUse = false;

    // The table is created on the first addGenName; until then no name counts as in use.
    if (m_genNamesHash != null)
    {
      String foundOwner = (String) m_genNamesHash.get(genName);

      // An owner reusing its own name is not a collision. After addGenName("X", "A"), owner A gets
      // false and owner B gets true.
      if (foundOwner != null && !foundOwner.equals(owner))
        inUse = true;
    }
    return inUse;
  }

  /**
   * Adds the generated name and owner to the hash table of used names and owners
   */
  void addGenName(String genName, String owner)
  {
    if (m_genNamesHash == null)
      m_genNamesHash = new Hashtable();

    // Hashtable rejects null, so genName and owner must be non-null. Adding a known name replaces
    // its owner.
    m_genNamesHash.put(genName, owner);
  }

  /**
   * Initializes the temp table used to manage dependencies for the reorg.<br>
   */
  protected void init() throws TRDBAccessException
  {
    // init() must run before createWorkItems and the later analysis steps, which use these btrees
    // and the temp table. Calling it again discards all existing work items.
    m_fpObject = new CMFPObject(this);

    m_reorgIndexItems = new CMUtilBtree();
    m_reorgTableItems = new CMUtilBtree();
    m_reorgClusterItems = new CMUtilBtree();
    m_sourceObjects = new CMUtilBtree();

    // Create the temporary table to store info about dependent objects
    try
    {
      // ON COMMIT PRESERVE ROWS keeps this session's rows across the commits the reorg issues. The
      // rows are private to each session; the table definition is shared and persists.
      String tableSql =
        "CREATE GLOBAL TEMPORARY TABLE MGMT$REORG_OBJECTS "+
        "(OBJ_NBR\t         NUMBER NOT NULL, "+
        "OBJ_TYPE\t         NUMBER(2) NOT NULL, "+
        "OBJ_OWNER\t         VARCHAR2(30) NOT NULL, "+
        "OBJ_NAME\t       \t VARCHAR2(30) NOT NULL, "+
        "OBJ_STATE\t       \t NUMBER(2) DEFAULT 0 NOT NULL, "+
        "BASE_OBJ_NBR     \t NUMBER, "+
        "STORAGE_TYPE       NUMBER(2) NOT NULL, "+
        "PARTITION_TYPE\t NUMBER(2) DEFAULT -1 NOT NULL, "+
        "PARTITION_NAME \t VARCHAR2(30), "+
        "PARTITION_POSITION NUMBER, "+
        "COLUMN_NAME\t VARCHAR2(4000), "+
        "FLAGS              NUMBER DEFAULT 0 NOT NULL, "+
        "TABLESPACE\t VARCHAR2(30), "+
        "TBSP_BLOCK_SIZE    NUMBER, "+
        "TBSP_MIN_EXT_LEN   NUMBER, "+
        "PCT_FREE\t\t NUMBER, "+
        "INI_TRANS\t\t NUMBER, "+
        "INITIAL_EXTENT     NUMBER, "+
        "NEXT_EXTENT        NUMBER, "+
        "PCT_INCREASE       NUMBER, "+
        "MIN_EXTENTS        NUMBER, "+
        "MAX_EXTENTS        NUMBER, "+
        "IS_ANALYZED        NUMBER(2), "+
        "STAT1              NUMBER, "+
        "STAT2              NUMBER, "+
        "ONLINE_REORG_TYPE  NUMBER(2) DEFAULT 0 NOT NULL, "+
        "LOGGING            NUMBER(2) DEFAULT 0 NOT NULL, "+
        "DEGREE             NUMBER(3) DEFAULT -1 NOT NULL, "+
        "SEG_FILE_ID        NUMBER, "+
        "SEG_BLOCK_ID       NUMBER) "+
        "ON COMMIT PRESERVE ROWS";
      m_targetDBAccess.executeDDL(tableSql);
    }
    catch (TRDBAccessException e)
    {
      // Only SQL-type errors other than 955 stop init. A 955 (table already exists) and errors of
      // other types continue, reusing the existing definition as it is.
      if ((e.getExceptionType() == 1) &&
          (e.getOracleError() != 955))
      {
        // any exception other than "name is already used by an existing object"
        // is bad, otherwise continue.
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("init (MGMT$REORG_OBJECTS): " + e.getReason() + " : " + e.getSQLStatement());
        throw e;
      }
    }

    // Create the indexes on the temporary table to store info about dependent
    // objects
    try
    {
      String index01Sql = "CREATE INDEX MGMT$REORG_OBJECTS_IDX01 ON MGMT$REORG_OBJECTS(OBJ_NBR)";
      String index02Sql = "CREATE INDEX MGMT$REORG_OBJECTS_IDX02 ON MGMT$REORG_OBJECTS(BASE_OBJ_NBR)";
      String index03Sql = "CREATE INDEX MGMT$REORG_OBJECTS_IDX03 ON MGMT$REORG_OBJECTS(OBJ_TYPE, OBJ_OWNER, OBJ_NAME, OBJ_STATE)";

      // All three creates share one try, so a failure on the first index, including 955 when it
      // already exists, skips the other two.
      m_targetDBAccess.executeDDL(index01Sql);
      m_targetDBAccess.executeDDL(index02Sql);
      m_targetDBAccess.executeDDL(index03Sql);
    }
    catch (TRDBAccessException e)
    {
      // Index failures never propagate; init carries on without the indexes.
      if ((e.getExceptionType() == 1) &&
          (e.getOracleError() != 955))
      {
        // failures here are only logged, unless it's "name is already used
        // by an existing object", which is ignored
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("init (MGMT$REORG_OBJECTS_IDX): " + e.getReason() + " : " + e.getSQLStatement());
      }
    }

    // Create the table to store the generated scripts
    try
    {
      // Same rule as for the temp table: 955 and non-SQL errors are tolerated, other SQL errors
      // are rethrown.
      m_script.init(m_targetDBAccess);
    }
    catch (TRDBAccessException e)
    {
      if ((e.getExceptionType() == 1) &&
          (e.getOracleError() != 955))
      {
        // any exception other than "name is already used by an existing object"
        // is bad, otherwise continue.
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("init (MGMT$REORG_SCRIPTS): " + e.getReason() + " : " + e.getSQLStatement());
        throw e;
      }
    }

    // check the version of the database for enabling certain behaviors
    try
    {
      // The flags are cumulative: 10.x sets all three, 9.2 sets the 9.2 and 9.0 flags, and 9.0
      // sets only its own. The get...OK feature checks all read them.
      if (m_targetDBAccess.compareDatabaseProductVersionTo("10.0") >= 0)
      {
        // we are on 10.x or later
        m_is100orLater = true;
        m_is92orLater = true;
        m_is90orLater = true;
      }
      else if (m_targetDBAccess.compareDatabaseProductVersionTo("9.2") >= 0)
      {
        // we are on 9.2.x
        m_is100orLater = false;
        m_is92orLater = true;
        m_is90orLater = true;
      }
      else if (m_targetDBAccess.compareDatabaseProductVersionTo("9.0") >= 0)
      {
        // we are on 9.0.x
        m_is100orLater = false;
        m_is92orLater = false;
        m_is90orLater = true;
      }
      else
      {
        // we are on something < 9.0
        m_is100orLater = false;
        m_is92orLater = false;
        m_is90orLater = false;
      }
    }
    catch (TRDBAccessException e)
    {
      // If the version query fails, the flags keep their previous values (false on a new engine).
      // Version-dependent features then stay off, and the error is only logged.
      if (s_log.isEnabledFor(Priority.INFO))
        s_log.info("init (version-check): " + e.getReason() + " : " + e.getSQLStatement());
    }
  }

  /**
   * Performs any required cleanup of local structures and MGMT objects<br>
   */
  public void cleanup()
  {
    // m_cleanedUp is set in finally, so cleanup runs at most once even if it fails part way. Later
    // calls, including the one from finalize(), do nothing.
    if (!m_cleanedUp)
    {
      try
      {
        // The truncate empties this session's rows before the table is dropped.
        clearDepObjectsTable();

        // Drop the temporary table used to store info about dependent objects
        m_targetDBAccess.executeDDL("DROP TABLE MGMT$REORG_OBJECTS");

        // The script and impact log cleanups share the try with the truncate and drop, so they are
        // skipped when either of those throws.
        if (m_script != null)
          m_script.cleanup();

        if (m_impactLog != null)
        {
          // Assumes the impact log is a TREngImpactReport. Any other TRImpactLog throws
          // ClassCastException, which is not caught here.
          TREngImpactReport ir = (TREngImpactReport) m_impactLog;
          ir.cleanup();
        }
      }
      catch (TRDBAccessException e)
      {
        // SQL errors with Oracle code 14452 and all non-SQL errors are dropped without logging.
        // Nothing from this block is rethrown.
        if ((e.getExceptionType() == 1) &&
            (e.getOracleError() != 14452))
        {
          // SQL errors other than ORA-14452 are logged
          if (s_log.isEnabledFor(Priority.INFO))
            s_log.info("cleanup: " + e.getReason() + " : " + e.getSQLStatement());
        }
      }
      finally
      {
        m_cleanedUp = true;
      }
    }
  }

  /**
   * Override finalize in order to assure that cleanup is performed.
   */
  protected void finalize()
  {
    // Does real work only if cleanup() has not already run.
    cleanup();
  }

  /**
   * Checks the dependent objects explicitly specified by the user for ones that
   * are not valid for parallel reorgs. 
   */
  protected void doParallelReorgAnalysis()
  	throws CMUtilAssertionException, TRDBAccessException
  {
    // Does nothing unless parallel execution was requested.
    if (!getParallelExecution())
      return;

    TRDBStatement stmt = null;
    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_updateDegreeForLongsEtc);
      m_targetDBAccess.executeDML(stmt);
    }
    catch (TRDBAccessException e)
    {
      // The error is always rethrown; only SQL-type errors are logged first.
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("doParallelReorgAnalysis: " + e.getReason() + " : " + e.getSQLStatement());
      }
      throw e;
    }
    finally
    {
      if (stmt!=null)
        stmt.close();
    }
  }

  /**
   * Removes any existing rows in the temp table used to manage dependent
   * objects and columns during the translation.
   */
  protected void clearDepObjectsTable()
    throws TRDBAccessException
  {
     // Clear the temporary table used to store info about dependent objects
     m_targetDBAccess.executeDDL("TRUNCATE TABLE MGMT$REORG_OBJECTS");
  }

  /**
   * Creates the reorg workitems for the table/tablespace reorg<br>
   */
  protected int createWorkItems()
    throws CMUtilAssertionException, TRDBAccessException
  {
    TRDBStatement   stmt            = null;
    TRDBResultSet   rs              = null;
    boolean         dropCreate      = false;
    int             depObjectsCount = 0;
    // The counts are reset on each call. processClusters and processTables skip their queries when
    // the matching count is 0.
    m_tableCount = 0;
    m_clusterCount = 0;
    /* if the reorg is a rename tablespace reorg and we are renaming the TS */
    /* for the target, set up the objects tablespace to be the interim one  */
    /* for all elements, so we know to rename whatever it's built on        */
    boolean usingRenameTS = false;
    TREngStorage interimTSStorage = null;
    if ((this instanceof TREngTablespaceReorg) &&
        (((TREngTablespaceReorg)this).getUseRenameTablespace()))
    {
      usingRenameTS = true;
      String interimTS = ((TREngTablespaceReorg) this).getInterimTSName();
      // One TREngStorage instance is shared by every object, partition, subpartition and LOB
      // column set below.
      interimTSStorage = new TREngStorage();
      interimTSStorage.setTablespace(interimTS);
    }
    // Query the database for the objects.
    try
    {
      // Query the dependent objects and iterate over the result set, keeping
      // track of which table/cluster/index we're currently working on.
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getDepObjects);
      // Rows must come ordered by type, schema and name, one row per segment. Only the first row
      // of each group looks up or creates the work item.
      rs = m_targetDBAccess.executeQuery(stmt);

      int     lastType      = -1;
      String  lastSchema    = "";
      String  lastName      = "";
      TREngWorkItem wi = null;

      // All we're really doing here is adding work items and dependencies
      // to the work items.
      while (rs.next())
      {
        // cancel if the user cancelled
        if (isCancelled())
          return depObjectsCount;

        //
        // Extract the contents of the result set
        //
        int     type          = rs.getInt(1);
        String  name          = rs.getString(2);
        String  schema        = rs.getString(3);
        int     partType      = rs.getInt(4);
        int     storageType   = rs.getInt(5);
        String  partitionName = rs.getString(6);
        String  lobCol        = rs.getString(7);
        int     flags         = rs.getInt(8);
        // Example: flags 0x23 means user specified (0x01), IOT (0x02) and all partitions (0x20).
        boolean userSpecified = (flags & FLG_USER_SPECIFIED) != 0;
        boolean isIOT         = (flags & FLG_IOT) != 0;
        boolean isClustered   = (flags & FLG_CLUSTERED) != 0;
        boolean allPartitions = (flags & FLG_ALL_PARTITIONS) != 0;
        boolean ignoreSegment = (flags & FLG_IGNORE_SEGMENT) != 0;
        boolean isAQTable     = (flags & FLG_AQ_TABLE) != 0;
        boolean isMappingTable = (flags & FLG_MAPPING_TABLE) != 0;

        String  tbspName      = rs.getString(9);
        int     tbspBlockSize = rs.getInt(10);
        int     tbspMinExtLen = rs.getInt(11);

        int     pctFree       = rs.getInt(12);
        int     iniTrans      = rs.getInt(13);

        int     initialExtent = rs.getInt(14);
        int     nextExtent    = rs.getInt(15);
        int     pctIncrease   = rs.getInt(16);
        int     minExtents    = rs.getInt(17);
        int     maxExtents    = rs.getInt(18);
        boolean isAnalyzed    = rs.getBoolean(19);

        int     stat1         = rs.getInt(20);
        int     stat2         = rs.getInt(21);
        int     onlineReorgType = rs.getInt(22);
        int     logging       = rs.getInt(23);
        int     degree        = rs.getInt(24);
        // Some circumstances don't require us to create a dependent object
        // row from the resultset.
        if (ignoreSegment || isMappingTable)
          continue;

        // The rows are expected to be ordered by type, then schema, then name.
        // check if we have a new work item (different type/schema/name)
        // if we don't, all we have to do is add a dependency row
        // to the existing work item.
        if (lastType != type ||
            !lastSchema.equals(schema) ||
            !lastName.equals(name))
        {
          // based on the type of this dependent object, we find/create the
          // appropriate table/cluster/index work item.  We also record whether
          // it will be dropped and recreated
          switch(type)
          {
            case TR_TYPE_TABLE:
              m_tableCount++;
              dropCreate = false;
              wi = findWorkItem(type, schema, name, true); // get/add workitem

              ((TREngTableWorkItem)wi).setIsIOT(isIOT);
              ((TREngTableWorkItem)wi).setAllPartitions(allPartitions);

              if( isClustered )
              {
                getImpactLog().logImpact(
                  "0008",
                  "0002",
                  new CMUtilComment("4028"),
                  new CMUtilComment("4027"),
                  TR_TYPE_TABLE,
                  schema,
                  name);
              }

              // advanced queue tables get an entry in the impact log
              if( isAQTable )
              {
                String actionMsg = "4027";
                // For tablespace reorgs the action text of an AQ entry is message 4007 instead of
                // 4027.
                if( this instanceof TREngTablespaceReorg )
                  actionMsg = "4007";

                getImpactLog().logImpact(
                  "0008",
                  "0002",
                  new CMUtilComment("4009", "Advanced Queue", schema, name ),
                  new CMUtilComment(actionMsg),
                  TR_TYPE_TABLE,
                  schema,
                  name);
              }
              break;
            case TR_TYPE_INDEX:
              dropCreate = false;
              wi = findWorkItem(type, schema, name, true); // get/add workitem
              ((TREngIndexWorkItem)wi).setAllPartitions(allPartitions);
              break;
            // Clusters are counted here; processClusters issues no query when the count is 0.
            case TR_TYPE_CLUSTER:
              // clusters are always dropped and recreated
              m_clusterCount++;
              dropCreate = true;
              wi = findWorkItem(type, schema, name, true); // get/add workitem
              break;

            default:
              dropCreate = false;
              // log an impact entry here for dependent objects of types other
              // than table, index and cluster
              getImpactLog().logImpact(
                "0008",
                "0002",
                new CMUtilComment("4009", new Integer(type).toString(), schema, name),
                new CMUtilComment("4027"),
                TR_TYPE_NONE,
                "");
              wi = null;
          }
          lastType = type;
          lastSchema = schema;
          lastName = name;
          // Counts object groups, not rows. A table with three partition rows adds 1.
          depObjectsCount++;

          if (wi == null)
            continue;

          wi.setPartitioningType(partType);
          wi.setDropCreate(dropCreate);
          wi.setOnlineReorgType(onlineReorgType);
          wi.setParallelDegree(degree);

          
          //For rename tablespace need to track the source objects top-level state distinct from dependents
          if ((wi.getObjectChanges() == null) && usingRenameTS)
          {
            // Created once per work item, so every later dependency row of the same object adds
            // its storage to this same TREngObject.
            wi.setObjectChanges(new TREngObject(wi.getType(),
                                                wi.getSchema(),
                                                wi.getName()));
          }
        }

        if (wi == null)
          continue;

        TREngDependRow currentDR = new TREngDependRow(type, schema, name, storageType, partitionName,
                                                      lobCol, userSpecified, tbspName, tbspBlockSize,
                                                      tbspMinExtLen, pctFree, iniTrans, initialExtent,
                                                      nextExtent, pctIncrease, minExtents, maxExtents,
                                                      isAnalyzed, stat1, stat2, logging, isIOT);
        wi.addDependency(currentDR);
        //When doing a rename tablespace reorg, need to update objectChange dependent for the
        //tablespace assignment to be the interim name, indicating the tablespace rename on completion
        if (usingRenameTS)
        {
          // Storage types handled: 1 object, 2 partition or a LOB within a partition, 3 overflow,
          // 5 LOB column, 6 subpartition. Any other type aborts generation with an assertion.
          switch(currentDR.getStorageType())
          {
            case TREngDependRow.STORAGE:
              // storage of the object itself
              wi.getObjectChanges().setStorage(interimTSStorage);
              break;
            case TREngDependRow.PARTITION_STORAGE:
            {
              //LOB partitions must be traversed to handle LOB assignments
              TREngPartition p = wi.getObjectChanges().findPartition(currentDR.getPartitionName());
              
              String lob = currentDR.getLOBColName();
            
              if ((lob == null) || lob.equals("")) //If not a LOB, then just set storage on partition
              {
                p.setStorage(interimTSStorage);
              }
              else
              {
                TREngLOBColumn lc = new TREngLOBColumn(lob);
                lc.setStorage(interimTSStorage);
                p.addLOBColumn(lc);
              }
            }
            break;
            case TREngDependRow.IOT_OVERFLOW_STORAGE:
              //For a non partitioned table, the overflow is on the object
              wi.getObjectChanges().setOverflowStorage(interimTSStorage);
              break;
            case TREngDependRow.LOB_STORAGE:
            {
              // set the storage on the lob column
              TREngLOBColumn lc = wi.getObjectChanges().findLOBColumn(currentDR.getLOBColName());
              lc.setStorage(interimTSStorage);
            }
              break;
            case TREngDependRow.SUBPARTITION_STORAGE:
            {
              // add the subpartition to the ALL placeholder partition
              TREngPartition p = wi.getObjectChanges().findPartition(ALL_SUBPARTITIONS);
              TREngSubpartition sp = new TREngSubpartition(currentDR.getPartitionName());
              sp.setStorage(interimTSStorage);
              p.addSubpartition(sp);
            }
            break;
            default:
              throw new CMUtilAssertionException("Unhandled storage type: " + currentDR.getStorageType());
          }
        }

        // If this object is the overflow segment,then we set the "overflowReorg"
        // field in the TableWorkItem
        if (currentDR.getStorageType() == TREngDependRow.IOT_OVERFLOW_STORAGE &&
            (partitionName == null || partitionName.equals("")))
        {
          ((TREngTableWorkItem)wi).setReorganizingOverflow(true);
        }
      }
    }
    catch (TRDBAccessException e)
    {
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("createWorkItems: " + e.getReason() + " : " + e.getSQLStatement());
      }
      // Every TRDBAccessException is rethrown after logging. The result set and statement are
      // closed in finally either way.
      throw e;
    }
    finally
    {
      if (rs != null)
        rs.close();
      rs = null;
      if(stmt!=null)
        stmt.close();
      stmt = null;
    }

    // stop generation if we already know it will fail
    if (m_mostSevereErrorLevel >= 6)
      stopScriptGeneration();

    return depObjectsCount;
  }

  /**
   * Examines all objects that refer to the table being reorged and performs
   * further analysis on various objects/columns.
   */
  protected void doDropCreateAnalysis()
    throws CMUtilAssertionException, TRDBAccessException
  {
    long genStart = System.currentTimeMillis();
    long stepStart = genStart;
    long stepEnd;

    // ---------------------------------------------------------
    // STEP 1: Process cluster objects and cluster tables
    // ---------------------------------------------------------
    processClusters();
    if (isCancelled())
      return;

    stepEnd = System.currentTimeMillis();
    showElapsedTime(stepStart, stepEnd, "  ProcessClusters");
    stepStart = stepEnd;

    // ---------------------------------------------------------
    // STEP 2: Process tables, checking for long tables
    // ---------------------------------------------------------
    boolean tableWithLong = processTables();
    if (isCancelled())
      return;

    // Recorded so checkExtProcConfig later knows whether the LONG-move function must be set up.
    m_script.setTableWithLong(tableWithLong);

    stepEnd = System.currentTimeMillis();
    showElapsedTime(stepStart, stepEnd, "  ProcessTables");
    stepStart = stepEnd;

    // ---------------------------------------------------------
    // STEP 3: If online redef requested, check for online reorgs
    // ---------------------------------------------------------
    boolean someOnlineReorgs = false;
    if (getOnlineReorganization())
    {
      // Must follow processTables, which sets the LONG-column marks this step reads.
      someOnlineReorgs = checkTablesForOnlineRedef();
      if (isCancelled())
        return;

      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart, stepEnd, "  checkTablesForOnlineRedef");
      stepStart = stepEnd;
    }

    // if anything is getting dropped and recreated, collect the relevant info
    // necessary to drop and recreate.
    boolean dropCreate = tableWithLong || someOnlineReorgs || m_clusterCount > 0;
    // Steps 4 to 6 run when any table has a LONG column, any table goes online, or any cluster is
    // being reorganized.
    if (dropCreate)
    {
      // ---------------------------------------------------------
      // STEP 4: Get foreign keys
      // ---------------------------------------------------------
      int count = collectForeignKeyInfo();
      if (isCancelled())
        return;

      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart, stepEnd, "  Getting info for " + count + " foreign keys");
      stepStart = stepEnd;

      // ---------------------------------------------------------
      // STEP 5: Collect source object dependencies
      // ---------------------------------------------------------
      count = collectSourceObjDepInfo();
      if (isCancelled())
        return;

      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart, stepEnd, "  Getting info for " + count + " dependent source objects");
      stepStart = stepEnd;

      // ---------------------------------------------------------
      // STEP 6: collect grants info
      // ---------------------------------------------------------
      count = collectGrantInfo();
      if (isCancelled())
        return;

      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart, stepEnd, "  Getting info for " + count + " grants");
    }
  }

  /**
   * Iterates through the dependents of the clusters being reorged: each
   * clustered table gets a table work item and a dependency row, and each
   * cluster index gets an index work item. Returns true if any tables are
   * clustered.
   */
  private boolean processClusters()
    throws CMUtilAssertionException, TRDBAccessException
  {
    // m_clusterCount is set by createWorkItems, so that method must run first.
    if (m_clusterCount == 0)
      return false;

    TRDBStatement   selectDepStmt     = null;
    TRDBStatement   insertStmt        = null;
    TRDBStatement   updateStmt        = null;
    TRDBResultSet   rs                = null;
    boolean         tablesClustered   = false;
    // get the list of dependent objects for the cluster
    try
    {
      selectDepStmt    = m_targetDBAccess.createStatement(TREngSQLList.m_getClusterDependents);
      insertStmt       = m_targetDBAccess.createStatement(TREngSQLList.m_addClusterTableSQL);
      updateStmt       = m_targetDBAccess.createStatement(TREngSQLList.m_updateClusterTableSQL);

      rs = m_targetDBAccess.executeQuery(selectDepStmt);

      // we will keep the cluster owner, name, and workItem handy in case the
      // next row is for the same cluster
      String  prevCluOwner = "";
      String  prevCluName = "";
      TREngClusterWorkItem cwi = null;

      // iterate over the resultset, adding the table work item and index
      // work item as necessary.
      while (rs.next())
      {
        // cancel if the user cancelled
        if (isCancelled())
          return tablesClustered;

        // extract info from the cluster dependents info query
        String  cluOwner    = rs.getString(1);
        String  cluName     = rs.getString(2);
        int     objNbr      = rs.getInt(3);
        int     type        = rs.getInt(4);
        String  owner       = rs.getString(5);
        String  name        = rs.getString(6);
        int     baseObjNbr  = rs.getInt(7);
        String  tbspName    = rs.getString(8);
        int     tbspBlockSize   = rs.getInt(9);
        int     tbspMinExtLen   = rs.getInt(10);

        int     pctFree         = rs.getInt(11);
        int     iniTrans        = rs.getInt(12);

        int     initialExtent   = rs.getInt(13);
        int     nextExtent      = rs.getInt(14);
        int     pctIncrease     = rs.getInt(15);
        int     minExtents      = rs.getInt(16);
        int     maxExtents      = rs.getInt(17);
        boolean isAnalyzed      = rs.getBoolean(18);

        int     stat1           = rs.getInt(19);
        int     stat2           = rs.getInt(20);

        // check to see if this is a new cluster
        if (!prevCluOwner.equals(cluOwner) || !prevCluName.equals(cluName))
        {
          // find the cluster
          cwi = (TREngClusterWorkItem)findWorkItem(TR_TYPE_CLUSTER, cluOwner, cluName);
          // The cluster work item must already exist from createWorkItems. Rows are grouped by
          // cluster owner and name, so this lookup happens once per cluster.
          CMUtilAssertionException.assertException((cwi != null),
            "ERROR: processClusters: Couldn't find work item for cluster " +
            cluOwner + "." + cluName);

          prevCluOwner = cluOwner;
          prevCluName = cluName;
        }

        // add the object
        switch(type)
        {
          case TR_TYPE_TABLE:
            TREngTableWorkItem twi = (TREngTableWorkItem)findWorkItem(type, owner, name);
            if (twi == null)
            {
              // A table not yet in the reorg gets a new work item and a new temp-table row. A
              // known table only has its existing row updated by owner and name.
              twi = (TREngTableWorkItem)findWorkItem(type, owner, name, true);
              
              insertStmt.clearParameters();
              // The bind order must match the placeholders of m_addClusterTableSQL: 18 values,
              // object number through stat2.
              insertStmt.bindParameter(objNbr);
              insertStmt.bindParameter(type);
              insertStmt.bindParameter(owner);
              insertStmt.bindParameter(name);
              insertStmt.bindParameter(baseObjNbr);
              insertStmt.bindParameter(tbspName);
              insertStmt.bindParameter(tbspBlockSize);
              insertStmt.bindParameter(tbspMinExtLen);

              insertStmt.bindParameter(pctFree);
              insertStmt.bindParameter(iniTrans);

              insertStmt.bindParameter(initialExtent);
              insertStmt.bindParameter(nextExtent);
              insertStmt.bindParameter(pctIncrease);
              insertStmt.bindParameter(minExtents);
              insertStmt.bindParameter(maxExtents);
              insertStmt.bindParameter(isAnalyzed);

              insertStmt.bindParameter(stat1);
              insertStmt.bindParameter(stat2);

              m_targetDBAccess.executeDML(insertStmt);
            }
            else
            {
              // table already being reorged, so just update depedent row info
              updateStmt.clearParameters();
              updateStmt.bindParameter(owner);
              updateStmt.bindParameter(name);
              m_targetDBAccess.executeDML(updateStmt);
            }

            // clustered tables are dropped and recreated and are never IOTs
            twi.setDropCreate(true);
            twi.setClustered(true);
            twi.setIsIOT(false);

            // Let the cluster work item know about this table
            cwi.addClusterTable(twi);

            // Let the caller know if any tables were clustered, since this
            // will mean we have to drop and recreate.
            tablesClustered = true;

            // make sure this table is in the list of dependencies
            TREngDependRow dr = new TREngDependRow(TR_TYPE_TABLE, owner, name, 1,
                                                   null, null, false, tbspName, tbspBlockSize, tbspMinExtLen,
                                                   pctFree, iniTrans, initialExtent, nextExtent, pctIncrease,
                                                   minExtents, maxExtents, isAnalyzed, stat1, stat2,
                                                   1, false);
            // The row uses storage type 1 and logging 1. Adding it through addUniqueDependRow
            // keeps a row that is already present from being listed twice.
            twi.addUniqueDependRow(dr);
            break;

          case TR_TYPE_INDEX:
            // The cluster index work item is created if absent and is always dropped and recreated
            // with the cluster.
            TREngIndexWorkItem iwi = (TREngIndexWorkItem)findWorkItem(type, owner, name, true);
            
            cwi.setClusterIndex(iwi);

            iwi.setDropCreate(true);
            iwi.setIndexForCluster(true);
            break;

          default:
            throw new CMUtilAssertionException(
              "Found unexpected object " + owner + "." + name +
              " belonging to cluster. (type: " + type + ")");
        }
      }
    }
    catch (TRDBAccessException e)
    {
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("processClusters: " + e.getReason() + " : " + e.getSQLStatement());
      }
      throw e;
    }
    finally
    {
      if (rs != null)
        rs.close();
      if(selectDepStmt!=null)
        selectDepStmt.close();
      if(insertStmt!=null)
        insertStmt.close();
      if(updateStmt!=null)
        updateStmt.close();
    }

    return tablesClustered;
  }

  /**
   * Checks the tables for LONG columns; tables with LONG columns are dropped
   * and recreated.  For online reorgs, also checks for LOB columns and
   * mapping tables.  Returns true if any table has a LONG column.  SQL errors
   * are logged and not thrown.
   */
  private boolean processTables()
    throws CMUtilAssertionException, TRDBAccessException
  {
    if (m_tableCount == 0)
      return false;

    TRDBStatement  stmt      = null;
    TRDBResultSet  rs        = null;
    int            rowsUpdated    = 0;
    boolean        someLongs  = false;

    try
    {
      //
      // mark the tables that have LONG columns
      //
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkLongsSQL);
      // executeDML returns the number of tables marked. 0 means no LONG columns, and the follow-up
      // queries are skipped.
      rowsUpdated = m_targetDBAccess.executeDML(stmt);
      stmt.close();
      // Each statement is closed and nulled at once, so finally only closes what is still open.
      stmt = null;

      // tables with a "long" column must be dropped/recreated
      if (rowsUpdated > 0)
      {
        //
        // mark the tables with illegal LONG columns
        //
        stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkIlegalLongsSQL);
        rowsUpdated = m_targetDBAccess.executeDML(stmt);
        stmt.close();
        stmt = null;

        someLongs = true;

        //
        // Iterate over the tables with LONG columns
        //
        stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getLongsSQL);
        rs = m_targetDBAccess.executeQuery(stmt);

        TREngTableWorkItem wi = null;
        while (rs.next()) 
        {
          // cancel if the user cancelled
          if (isCancelled())
            return false;

          //
          // Process this record
          //
          String owner    = rs.getString(1);
          String name     = rs.getString(2);
          int    objState = rs.getInt(3);

          wi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, owner, name);
          CMUtilAssertionException.assertException((wi != null),
            "ERROR: processTables: couldn't find table work item for " + owner + "." + name);

          // any table with a long column will be reorged with drop/create
          wi.setDropCreate(true);
          wi.setHasLongColumn(true);

          // Bit 8 (DROPCREATE_LONG_ILEG) of the object state is set by m_checkIlegalLongsSQL
          // above.
          if (( objState & DROPCREATE_LONG_ILEG) != 0 )
          {
            getImpactLog().logImpact(
              "0009",
              "0002",
              new CMUtilComment("4030"),
              new CMUtilComment("4027"),
              TR_TYPE_TABLE,
              owner + "." + name);
            // After this stop, the isCancelled check on the next row ends the loop, and the method
            // returns false even though LONG tables were found.
            stopScriptGeneration();
          }
        }

        rs.close();
        rs = null;
        stmt.close();
        stmt = null;
      }

      // for online reorgs look for LOB columns and mapping tables
      if (getOnlineReorganization())
      {
        stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkLOBsSQL);
        rowsUpdated = m_targetDBAccess.executeDML(stmt);
        stmt.close();
        stmt = null;

        if (rowsUpdated > 0)
        {
          stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getLOBsSQL);
          rs = m_targetDBAccess.executeQuery(stmt);

          while (rs.next())
          {
            String owner = rs.getString(1);
            String name = rs.getString(2);
            int flags = rs.getInt(3);

            TREngTableWorkItem wi =
              (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, owner, name);
            CMUtilAssertionException.assertException((wi != null),
              "ERROR processTables: LOB cols: : couldn't find table work item for "
              + owner + "." + name);

            // Bits are tested by mask. Flags 0x0C, for example, has both LOB columns (0x04) and
            // mapping tables (0x08).
            if ((flags & FLG_LOB_COLS) == FLG_LOB_COLS)
              wi.setHasLOBColumns(true);

          }
          rs.close();
          rs = null;
          stmt.close();
          stmt = null;
        }

        // check for mapping tables
        stmt = m_targetDBAccess.createStatement(TREngSQLList.m_checkMappingTableSQL);
        rowsUpdated = m_targetDBAccess.executeDML(stmt);
        stmt.close();
        stmt = null;

        if (rowsUpdated > 0)
        {
          stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getMappingTableSQL);
          rs = m_targetDBAccess.executeQuery(stmt);

          while (rs.next())
          {
            String owner = rs.getString(1);
            String name = rs.getString(2);
            int flags = rs.getInt(3);

            TREngTableWorkItem wi =
              (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, owner, name);
            CMUtilAssertionException.assertException((wi != null),
              "ERROR processTables: mapping table: couldn't find table work item for "
              + owner + "." + name);

            if ((flags & FLG_MAPPING_TABLES) == FLG_MAPPING_TABLES)
              wi.setHasMappingTable(true);
          } 
        }
      }

    }
    catch (TRDBAccessException e)
    {
      // Unlike the other steps, SQL errors here are logged and swallowed. The method then returns
      // whatever someLongs held at that point.
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("processTables: " + e.getReason() + " : " + e.getSQLStatement());
      }
    }
    finally
    {
      if (rs != null)
        rs.close();
      if(stmt!=null)
        stmt.close();
    }

    return someLongs;
  }

  /**
   * Checks each table to see if it can be redefinitioned online, and puts
   * a message in the impact log if any tables will not be redefinitioned
   * online.
   */
  private boolean checkTablesForOnlineRedef()
    throws TRDBAccessException, CMUtilAssertionException
  {
    boolean someOnlineReorgs = false;
    boolean someNotOnlineReorgs = false;

    // go through each entry in m_reorgTableItems
	CMUtilBtreeEnum twiEnum = m_reorgTableItems.elements();
    CMUtilBtreeElement bte = null;
    TREngTableWorkItem twi = null;

    while ((bte=twiEnum.nextElement())!=null)
    {
      // cancel if the user cancelled
      if (isCancelled())
        return someOnlineReorgs;

      twi = (TREngTableWorkItem)bte.getValue();

      // check to see whether we can reorg this table online.  if we can't
      // we use ALTERMOVE for this table
      if (twi.canReorgOnline())
      {
        // Tables reorganized online are always dropped and recreated as well.
        someOnlineReorgs = true;

        twi.setDoOnlineReorg(true);
        twi.setDropCreate(true);
      }
      else
      {
        // don't do ALTERMOVE for this table if it has a LONG column, as
        // determined by processTables
        if (!twi.getHasLongColumn())
        {
          // A table with a LONG column keeps the drop/create set by processTables. Only the others
          // are marked ALTERMOVE in the temp table.
          TRDBStatement stmt = null;
          try
          {
            stmt = m_targetDBAccess.createStatement(TREngSQLList.m_setTableALTERMOVE);
            
            stmt.bindParameter(twi.getSchema());
            stmt.bindParameter(twi.getName());
            // all we're doing in this case is updating the objstate
            m_targetDBAccess.executeDML(stmt);
          }
          finally
          {
            if(stmt!=null)
              stmt.close();
          }
        }

        someNotOnlineReorgs = true;
      }
    }

    // One summary impact entry covers all such tables, however many there are.
    if (someNotOnlineReorgs)
    {
      // now write an entry about the tables that are not reorganized online
      getImpactLog().logImpact(
        "0009",
        "0003",
        new CMUtilComment("4033"),
        new CMUtilComment("4034"),
        TR_TYPE_NONE,
        "");
    }

    return someOnlineReorgs;
  }

  /**
   * Collects and initializes structures containing foreign key constraint info.
   */
  private int collectForeignKeyInfo()
    throws CMUtilAssertionException, TRDBAccessException
  {
    // query to find the tables that reference the specified table(s) and the FK
    // constraint information for those references
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    int numFKs = 0;

    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getRefConstraintsSQL);
      // Rows must come ordered by parent table, child table and constraint name, with one row per
      // constraint column.
      rs = m_targetDBAccess.executeQuery(stmt);

      // we will keep the last-added-to referenced and referencing table
      // handy for quick lookups as well so we don't have to look up the
      // work items and nodes every time for schema/name pairs we know
      // are already in the work items/nodes table
      String prevRefdOwner = "";
      String prevRefdName = "";
      String prevRefrOwner = "";
      String prevRefrName = "";
      String prevRefrConsName = "";

      TREngTableWorkItem parentTwi = null;
      TREngFgnConsNode currConsNode = null;
      TREngFgnConstraint currConstraint = null;

      // iterate over the resultset, adding the foreign keys to the table work
      // item as necessary
      while (rs.next())
      {
        // cancel if the user cancelled
        if (isCancelled())
          return numFKs;

        // extract info from the referenced/referencing tables query
        String  refdOwner        = rs.getString(1); // parent_owner
        String  refdName         = rs.getString(2); // parent_table
        String  refrOwner        = rs.getString(3); // child_owner
        String  refrName         = rs.getString(4); // child_table
        String  refrConsName     = rs.getString(5); // child_name

        // check to see if this refd is a new refd...and if so, find the
        // table work item
        if (!prevRefdOwner.equals(refdOwner) ||
            !prevRefdName.equals(refdName))
        {
          // find the workitem for this referenced table
          parentTwi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, refdOwner, refdName);
          CMUtilAssertionException.assertException((parentTwi != null),
          "ERROR: collectForeignKeyInfo: Couldn't find work item for table " + refdOwner + "." + refdName);

          prevRefdOwner = refdOwner;
          prevRefdName = refdName;

          // force everybody to check schema/name of refr'ing; constraints if
          // we detect a change in the referenced table
          prevRefrOwner = "";
          prevRefrName = "";
        }

        // check the schema/name against what was processed last time and create
        // a node for this referencing table if necessary
        if (!prevRefrOwner.equals(refrOwner) ||
            !prevRefrName.equals(refrName))
        {
          // get the workitem for this referencing table
          TREngTableWorkItem childTwi = 
            (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, refrOwner, refrName);

          // retrieve the existing node or create a new one as appropriate
          if (childTwi != null)
            currConsNode = childTwi.getFgnConsNode();
          else
            currConsNode = new TREngFgnConsNode(refrOwner, refrName);

          // persist this referenced table to the node regardless
          currConsNode.addParentTable(parentTwi);

          prevRefrOwner = refrOwner;
          prevRefrName = refrName;

          // force everybody to check the constraint name if we detect a change
          // in the referencing table.
          prevRefrConsName = "";
        }

        // check the constraint name against what was processed last time and
        // create a new constraint object if necessary
        if (!prevRefrConsName.equals(refrConsName))
        {
          // numFKs counts constraints, not rows. A two-column foreign key gives two rows and one
          // constraint with two columns, and adds 1.
          currConstraint = currConsNode.addConstraint(parentTwi, refrConsName);

          prevRefrConsName = refrConsName;
          numFKs++;

          // persist the other info about this constraint to the FK constraint
          String  parentConstraint = rs.getString(8); // parent_name
          String  deleteRule       = rs.getString(9); // delete_rule
          String  status           = rs.getString(10); // status
          String  deferrable       = rs.getString(11); // deferrable
          String  deferred         = rs.getString(12); // deferred
          String  validated        = rs.getString(13); // validated
          String  rely             = rs.getString(14); // rely

          currConstraint.setParentConstraintName(parentConstraint);
          // Putting the constant first makes a null column value compare false, so a null delete
          // rule means no cascade.
          currConstraint.setCascadeOnDelete("CASCADE".equals(deleteRule));
          currConstraint.setDisable("DISABLED".equals(status));
          currConstraint.setDeferrable("DEFERRABLE".equals(deferrable));
          currConstraint.setDeferred("DEFERRED".equals(deferred));
          currConstraint.setNovalidate("NOT VALIDATED".equals(validated));
          currConstraint.setRely("RELY".equals(rely));
        }
        // add each new column to the constraint
        String colName = rs.getString(7); // child_col
        // Column 6 of the row is never read. The column from position 7 is added on every row,
        // including the first row of a constraint.
        currConstraint.addColumn(colName);
      }
    }
    catch (TRDBAccessException e)
    {
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectForeignKeyInfo: " + e.getReason() + " : " + e.getSQLStatement());
      }
      throw e;
    }
    finally
    {
      if (rs != null)
        rs.close();
      if(stmt!=null)
        stmt.close();
    }

    return numFKs;
  }

  /**
   * Collects and initializes structures containing information about source objects
   * that depend upon the table reorg table.
   */
  private int  collectSourceObjDepInfo()
    throws CMUtilAssertionException, TRDBAccessException
  {
    // query to find the source objects that are dependent on the table
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;

    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getTableDepSourceObjectsSQL);
      rs = m_targetDBAccess.executeQuery(stmt);

      // we will keep the last-added-to table schema and name
      // handy for quick lookups so we don't have to look up the
      // work item every time
      String prevTabOwner  = "";
      String prevTabName   = "";

      // declare variable for current table work item
      TREngTableWorkItem twi = null;


      // iterate over the resultset, adding the source objects to the table work
      // item as necessary
      while (rs.next())
      {
        // cancel if the user cancelled
        if (isCancelled())
          return 0;

        // extract info from the dependent source objects query
        String  tabOwner      = rs.getString(1); // refd_owner
        String  tabName       = rs.getString(2); // refd_name
        // Types -1, 11 and 12 are skipped before the table lookup, so those rows never change
        // prevTabOwner or prevTabName.
        int     depVxxType    = rs.getInt(3); // owner_type
        String  depName       = rs.getString(4); // own_name
        String  depOwner      = rs.getString(5); // own_owner

        // skip unknown types, sequences and synonyms
        if (depVxxType == TR_TYPE_UNKNOWN ||            // ignore
            depVxxType == TR_TYPE_SEQUENCE ||
            depVxxType == TR_TYPE_SYNONYM)
        {
          continue; // next row
        }

        // check to see if this is for a different table
        if (!prevTabOwner.equals(tabOwner) ||
            !prevTabName.equals(tabName))
        {
          // get the workitem for this table
          twi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, tabOwner, tabName);
          CMUtilAssertionException.assertException((twi != null),
          "ERROR: collectSourceObjDepInfo: Couldn't find work item for table " + tabOwner + "." + tabName);

          prevTabOwner = tabOwner;
          prevTabName  = tabName;
        }

        // retrieve the TREngSourceObject, creating it as necessary
        TREngSourceObject so =
          findOrCreateSourceObject(depVxxType, depOwner, depName);

        // add the source object to the table work item
        twi.addDependentSourceObject(so);
      }
    }
    catch (TRDBAccessException e)
    {
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectSourceObjDepInfo: " + e.getReason() + " : " + e.getSQLStatement());
      }
      throw e;
    }
    finally
    {
      if (rs != null)
        rs.close();
      if(stmt!=null)
        stmt.close();
    }

    // Returns the number of distinct source objects this engine has created so far, not rows read.
    // A view depending on two tables counts once. On cancel 0 is returned.
    return m_numSourceObjs;
  }

  /**
   * Collects and initializes structures containing information about grants
   * of privileges on the table or its columns.
   */
  private int  collectGrantInfo()
    throws CMUtilAssertionException, TRDBAccessException
  {
    // query to find the grants on the tables
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;

    // count of number of grants for return value
    int numGrants = 0;

    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getGrantsOnTableSQL);
      // Rows must come ordered by table, grantor, grantee and privilege. A column grant yields one
      // row per column.
      rs = m_targetDBAccess.executeQuery(stmt);

      // we will keep the last-added-to table schema and name
      // handy for quick lookups so we don't have to look up the
      // work item every time
      String prevTabOwner  = "";
      String prevTabName   = "";
      String prevGrantor   = "";
      String prevGrantee   = "";
      String prevPriv      = "";
      // declare variable for current table work item and grant
      TREngTableWorkItem twi = null;
      TREngObjectGrant grant = null;


      // iterate over the resultset, adding the grants to the table work
      // item as necessary
      while (rs.next())
      {
        // cancel if the user cancelled
        if (isCancelled())
          return numGrants;

        // extract info from the query
        String tabOwner    = rs.getString(1); // table_owner
        // distributeRegrants runs once per table, after its last grant row and before the next
        // table's lookup. The final table is handled after the loop, except when cancelled.
        String tabName     = rs.getString(2); // table_name

        // check to see if this row is for a different table than was processed
        // last time
        if (!prevTabOwner.equals(tabOwner) ||
            !prevTabName.equals(tabName))
        {
          // distribute the regrants of the previous table work item
          if (twi != null)
            twi.distributeRegrants();

          // find the workitem for this table
          twi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, tabOwner, tabName);
          CMUtilAssertionException.assertException((twi != null),
          "ERROR: collectGrantInfo: Couldn't find work item for table " + tabOwner + "." + tabName);

          prevTabOwner  = tabOwner;
          prevTabName   = tabName;
          // reset these to unmatchable values to force creation of the next grant
          prevGrantor   = "";
          prevGrantee   = "";
          prevPriv      = "";
        }

        String grantor     = rs.getString(3); // grantor
        String grantee     = rs.getString(4); // grantee
        String priv        = rs.getString(5); // privilege
        String wgo         = rs.getString(7); // grantable

        // check to see if we are processing a new grant.
        if (!prevGrantor.equals(grantor) ||
            !prevGrantee.equals(grantee) ||
            !prevPriv.equals(priv))
        {
          // create the grant record
          grant = new TREngObjectGrant(twi, grantor, grantee, priv, "YES".equals(wgo));

          // add the object to the table work item
          twi.addGrant(grant);

          prevGrantor   = grantor;
          prevGrantee   = grantee;
          prevPriv      = priv;

          // Counts grants, not rows. SELECT granted on two columns to one grantee gives two rows
          // and one grant with two columns, and adds 1.
          numGrants++;
        }

        // Now add the column to the grant record if it's column grant
        String colName     = rs.getString(6); // column_name
        // A null or empty column name marks a grant on the whole table.
        if (colName != null &&
            !colName.equals(""))
        {
          grant.addColumn(colName);
        }
      }

      // distribute the regrants of the last table work item
      if (twi != null)
        twi.distributeRegrants();
    }
    catch (TRDBAccessException e)
    {
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("collectGrantInfo: " + e.getReason() + " : " + e.getSQLStatement());
      }
      throw e;
    }
    finally
    {
      if (rs != null)
        rs.close();
      if(stmt!=null)
        stmt.close();
    }

    return numGrants;
  }

  /**
   * This method generates the reorg script based on examination of the
   * dependencies for the table or tablespace passed in.
   */
  protected void generateScript(String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // Order matters: the left side runs before the right side, and the header comes last. On
    // cancel the method returns before finishSaveScript().
    m_script.startSaveScript();

    generateScriptPrelude();
    if (isCancelled())
      return;

    // create the statements to drop/recreate and move all stored objects
    genLeftScriptForStoredObjects(scratchTS);
    if (isCancelled())
      return;

    generateScriptInterlude(m_script);
    if (isCancelled())
      return;

    genRightScriptForStoredObjects(scratchTS);
    if (isCancelled())
      return;

    generateScriptPostlude(m_script);
    if (isCancelled())
      return;

    // log the failure prediction summary
    m_fpObject.logFailurePredictionSummary();
    if (isCancelled())
      return;

    // check whether the external procedure used to move LONG columns
    // can be set up on the target
    checkExtProcConfig();

    // The header comes after every other step because it prints the most severe error level
    // reached by them.
    generateScriptHeader();
    if (isCancelled())
      return;

    m_script.finishSaveScript();
  }


  /**
   * This method is called to generate the beginning of the reorg script - it can
   * be overridden in subclasses that wish to add statements to the beginning of a
   * reorg script.
   */
  protected void generateScriptPrelude()
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // First, commit any existing transaction
    // Second, enable parallel DML.

    if (getParallelExecution())
    {
      m_script.startStep();

      // The commit ends any open transaction first, since a session's parallel DML mode cannot be
      // changed inside a transaction.
      String commitSQL = "COMMIT";
      m_script.stepBody("SQL", commitSQL, 0, null);
      String pdmlSQL = "ALTER SESSION ENABLE PARALLEL DML";
      m_script.stepBody("SQL", pdmlSQL, 0, null);
      m_script.finishStep();
    }

    // go through all the session parameters and add an alter session step
    if (m_sessParams != null && m_sessParams.size() > 0)
    {
      // build up the ALTER SESSION SET line and call putStep()
      String asSQL = "ALTER SESSION SET ";
      Enumeration pEnum = m_sessParams.elements();
      while (pEnum.hasMoreElements())
      {
        TREngSessionParameter sp = (TREngSessionParameter)pEnum.nextElement();
        // All parameters go into one statement, each as its toString() followed by a space. Two
        // parameters a and b give "ALTER SESSION SET a b ".
        asSQL = asSQL + sp.toString() + " ";
      }
      m_script.putStep(asSQL);
    }
  }

  /**
   * This method uses m_reorgIndexItems, m_reorgTableItems, and m_reorgClusterItems
   * to generate the left-hand side of the script.
   */
  private void genLeftScriptForStoredObjects(String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // generate the left-hand side of the script for each top-level storage
    // object...these are clusters, indexes, and tables.
    m_lastClusterWI = genLeftScriptForObjects(m_reorgClusterItems, scratchTS);
    if (isCancelled())
      return;

    // The left side runs clusters, then indexes, then tables. Each list's last item is kept so the
    // right side can walk that list backwards.
    m_lastIndexWI = genLeftScriptForObjects(m_reorgIndexItems, scratchTS);
    if (isCancelled())
      return;

    m_lastTableWI = genLeftScriptForObjects(m_reorgTableItems, scratchTS);
  }

  /**
   * This is a stub method that can be overridden in subclasses that wish to
   * implement custom grammar for generating the reorg script after generating
   * its middle portions.
   */
  protected void generateScriptInterlude(TRScript script)
    throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
  {
  }

  /**
   * This method generates the right side of the reorg script, starting from
   * the class members m_lastTableWI and m_lastIndexWI.
   */
  private void genRightScriptForStoredObjects(String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // generate the right-hand side of the script for tables, then indexes
    genRightScriptForObjects(m_lastTableWI, scratchTS);

    if (isCancelled())
      return;

    genRightScriptForObjects(m_lastIndexWI, scratchTS);

    if (isCancelled())
      return;
  }

  /**
   * This is a stub method that can be overridden in subclasses that wish to
   * add statements to the end of the reorg script.
   */
  protected void generateScriptPostlude(TRScript script)
    throws TRDBAccessException
  {
  }

  /**
   * Checks the extproc configuration on the target database to see whether
   * reorganization of tables that have "long" columns is supported, since
   * an external procedure is used to perform the "move long" logic.  If it
   * cannot be set up, a message is placed in the impact report.
   */
  protected void checkExtProcConfig()
    throws TRDBAccessException
  {
    // if there were no longs, everything works fine
    if (!m_script.getTableWithLong())
      return;

    String oracleHome = m_script.getOracleHome();
    String oracleLibPath = m_script.getOracleLibPath(oracleHome);
    boolean isUnix = m_script.isUnix();  
    
    // create the library and the external function, then call the function
    // once to check that it works
    try
    {
      StringBuffer buffer = new StringBuffer(500);
      // The file name is appended directly to the library path, so getOracleLibPath must return a
      // path ending in a separator.
      if (isUnix)
      {
        // unix configuration
        buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '");
        buffer.append(oracleLibPath);
        buffer.append("libnmuc.so'");
      }
      else
      {
        // windows configuration
        buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '");
        buffer.append(oracleLibPath);
        buffer.append("oranmuc.dll'");
      }
      m_targetDBAccess.executeDDL (buffer.toString()); 

      buffer.setLength(0);
      buffer.append("CREATE OR REPLACE FUNCTION mgmt$reorg_movelongcommand( ");
      buffer.append("dns IN VARCHAR2, user IN VARCHAR2, passwd IN VARCHAR2, ");
      buffer.append("role IN VARCHAR2, selStmt IN VARCHAR2, insStmt IN VARCHAR2, ");
      buffer.append("commitInterval IN BINARY_INTEGER) return BINARY_INTEGER\n");
      buffer.append("  AUTHID CURRENT_USER \n");
      buffer.append("IS\n");
      buffer.append("EXTERNAL\n");

      buffer.append("LANGUAGE C\n");
      buffer.append("  LIBRARY nmuc_utils\n");
      buffer.append("  NAME \"nmuc_movelong\"\n");
      buffer.append("PARAMETERS (dns STRING, user STRING, passwd STRING, ");
      buffer.append("role STRING, selStmt STRING, insStmt STRING, commitInterval INT, RETURN INT);\n");
      m_targetDBAccess.executeDDL (buffer.toString());

      buffer.setLength(0);
      buffer.append("DECLARE "); 
      buffer.append("  retval     NUMBER; "); 
      buffer.append("BEGIN "); 
      // The call passes placeholder arguments only to prove the library and function load; its
      // return value is ignored.
      buffer.append("  retval := mgmt$reorg_movelongcommand('', 'dummyuser', '', '', '', '', 0); ");
      buffer.append("END; ");
      m_targetDBAccess.executeDDL(buffer.toString()); 
    }
    catch (TRDBAccessException ex)
    {
      // if a SQL exception occurs, assume that the library, the function,
      // or both could not be set up on the target database.
      if (ex.getExceptionType() == 1)
      {                                                                            
        // Any SQL error from the three statements yields one warning entry in the impact log.
        // Errors of other types are dropped without logging.
        getImpactLog().logImpact(
          "0009",
          "0003",
          new CMUtilComment("5016"),
          new CMUtilComment("5017"),
          TR_TYPE_TABLE,
          "");

        // log exception anyway if at 'INFO' level
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("checkExtProcConfig: " + ex.getReason() + " : " + ex.getSQLStatement());
      }
    }
  } 

  /**
   * This method is called after all the statements in the reorg script have
   * been generated to put a header in the script which shows the overall
   * error level of the generation.
   */
  protected void generateScriptHeader()
    throws TRDBAccessException
  {
    m_scriptEnd = getSYSDATE();
    // Levels 0 and 1 get no warning. Levels 4, 5 and 7 get only the two closing comments, since
    // the switch handles only 6, 3 and 2.
    if (m_mostSevereErrorLevel > 1)
    {
      // print the "this script may not work" messages here
      switch(m_mostSevereErrorLevel)
      {
        case 6:
            // Level 6 also flags the script itself as a generation error.
            m_script.setScriptGenError(true);
            m_script.putCommentScript(new CMUtilComment("6014"));
            m_script.putCommentScript(new CMUtilComment("6015"));
            break;
        case 3:
            m_script.putCommentScript(new CMUtilComment("6016"));
            m_script.putCommentScript(new CMUtilComment("6017"));
            break;
        case 2:
            m_script.putCommentScript(new CMUtilComment("6018"));
            break;
      }
      m_script.putCommentScript(new CMUtilComment("6019"));
      m_script.putCommentScript(new CMUtilComment("0006"));
    }
    m_script.putCommentScript(new CMUtilComment("6020",  m_targetName));
    m_script.putCommentScript(new CMUtilComment("6021",  m_scriptStart));
  }

  /**
   * This method goes through all the elements in objs and generates the left-hand
   * side of the script, linking each work item to the previous one.  It returns
   * the last work item.
   */
  private TREngWorkItem genLeftScriptForObjects(CMUtilBtree objs, String scratchTS)
    throws  TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    // go through the btree, generating the script for each item
    CMUtilBtreeEnum wiEnum = objs.elements();
    CMUtilBtreeElement bte = null;
    TREngWorkItem prevWI = null;
    int x = 0;

    // each work item remembers the previously processed one, so the right-hand
    // side can be generated in reverse order
    while((bte=wiEnum.nextElement())!=null)
    {
      // cancel if the user cancelled
      if (isCancelled())
        return null;

      TREngWorkItem wi = (TREngWorkItem)bte.getValue();
      // Items are linked in btree order, so with A, B, C the left side runs A, B, C and the right
      // side C, B, A. Items that are not top level are linked but generate nothing.
      wi.setPreviousWorkItem(prevWI);
      prevWI = wi;

      // if this entry is a dependent object of another move operation,
      // the generation will not be done for this one separately
      if (wi.isTopLevelObject())
        wi.genLeft(m_script, scratchTS);
    }

    // After a cancel, null is returned, so the right-side walk for that list does nothing.
    return prevWI;
  }

  /**
   * This method generates the right-hand side of the script. It starts at
   * lastWI and goes backwards, using the object's getPreviousWorkItem method
   * to get to the next one.
   */
  private void genRightScriptForObjects(
    TREngWorkItem lastWI,
    String scratchTS)
    throws  TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    TREngWorkItem wi = lastWI;
    while (wi!= null)
    {
      // cancel if the user cancelled
      if (isCancelled())
        return;

      // if this entry is a dependent object of another move operation,
      // the generation will not be done for this one separately
      if (wi.isTopLevelObject())
        wi.genRight(m_script, scratchTS);

      wi = wi.getPreviousWorkItem();
    }
  }

  /**
   * This method collects the dependent indexes of the tables being reorged:
   * indexes on non-partitioned tables, indexes on partitioned tables and,
   * on 9.0 or later, bitmap join indexes.  Returns the number of index work
   * items added.
   */
  protected int doDependentIndexes_Mark2() throws TRDBAccessException,
                                                  CMUtilAssertionException,
                                                  TRDBAccessException
  {
     TRDBStatement stmt  = null;
     TRDBResultSet rs    =  null;

     // return value - count of added index work items
     int addedIndexes  =  0;

     // keep timing info
     long depIndexStart = System.currentTimeMillis();
     long stepStart = depIndexStart;
     long stepEnd;

     try
     {
       // first statement returns the indexes on non-partitioned tables
       stmt = m_targetDBAccess.createStatement(TREngSQLList.m_depIndexesQuery_NonPartTables);
       // The first pass covers non-partitioned tables with no global-index analysis. Only the
       // partitioned-table pass may set UPDATE GLOBAL INDEXES.
       rs = m_targetDBAccess.executeQuery(stmt);

       stepEnd = System.currentTimeMillis();
       showElapsedTime(stepStart, stepEnd, "   Getting dep. idxs on non-ptnd tables (query)");
       stepStart = stepEnd;

       // iterate over the rows processing them
       addedIndexes = processIndexes(rs, false, false);
       // A cancel returns 0 here, whatever was added before it.
       if (isCancelled())
         return 0;

       stepEnd = System.currentTimeMillis();
       showElapsedTime(stepStart, stepEnd, "   Getting dep. idxs on non-ptnd tables (updating WIs)");
       stepStart = stepEnd;

       // close this resultset so we can reuse the stmt var
       rs.close();
       rs = null;
       stmt.close();

       // perform the query on partitioned objects
       stmt = m_targetDBAccess.createStatement(TREngSQLList.m_depIndexesQuery_PartTables);
       rs = m_targetDBAccess.executeQuery(stmt);

       stepEnd = System.currentTimeMillis();
       showElapsedTime(stepStart, stepEnd, "   Getting dep. idxs on ptnd tables (query)");
       stepStart = stepEnd;

       // analyze whether UPDATE GLOBAL INDEXES can be used, if supported
       addedIndexes += processIndexes(rs, getUpdGlblIndexesOK(), false);
       if (isCancelled())
         return 0;

       stepEnd = System.currentTimeMillis();
       showElapsedTime(stepStart, stepEnd, "   Getting dep. idxs on ptnd tables (updating WIs)");
       stepStart = stepEnd;

       // The third query, for bitmap join indexes, runs only on 9.0 or later.
       if (is90orLater())
       {
         rs.close();
         rs = null;
         stmt.close();
          
         stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getBJIsOnTableSQL);
         rs = m_targetDBAccess.executeQuery(stmt);
         processIndexes(rs, false, true);
       }
     }
     catch (TRDBAccessException e)
     {
       if ((e.getExceptionType() == 1))
       {
         if (s_log.isEnabledFor(Priority.INFO))
           s_log.info("doDependentIndexes_Mark2: " + e.getReason() + " : " + e.getSQLStatement());
       }
       throw e;
     }
     finally
     {
       if (rs != null)
         rs.close();
       if(stmt!=null)
         stmt.close();
     }

     return addedIndexes;
  }

  /**
   * Processes the results of a dependent index query.
   */
  private int processIndexes(TRDBResultSet rs,
                             boolean doGlblIndxAnalysis,
                             boolean bitmapJoinIndexes)
    throws CMUtilAssertionException, TRDBAccessException
  {
    // Rows must come ordered by table, then index. The work item lookups repeat only when one of
    // these changes.
    String  prevTableSchema = "";
    String  prevTableName = "";
    String  prevIndexSchema = "";
    String  prevIndexName = "";
    TREngTableWorkItem  twi = null;
    TREngIndexWorkItem  iwi = null;

    int addedIndexes = 0;
    // This per-table flag becomes true when a new index with partitioning type other than 3 is
    // added, or when such an index gets a new storage-type-2 row. It is stored when the table
    // changes and after the loop.
    boolean useUpdGlblIndexes = false;

    // Index rows carry no INI_TRANS value, so 0 is always passed.
    int iniTrans = 0;

    // interate over all the entries in the resultset
    while (rs.next()) 
    {
      // cancel if the user cancelled
      if (isCancelled())
        return 0;

      // extract info from the cursor
      String tableSchema    = rs.getString(1);
      String tableName      = rs.getString(2);
      String indexSchema    = rs.getString(3);
      String indexName      = rs.getString(4);
      String partitionName  = rs.getString(5);
      int partitionType     = rs.getInt(6);
      int storageType       = rs.getInt(7);
      String tbspName       = rs.getString(8);
      int tbspBlockSize     = rs.getInt(9);
      int tbspMinExtLen     = rs.getInt(10);

      int pctFree           = rs.getInt(11);

      int initialExtent     = rs.getInt(12);
      int nextExtent        = rs.getInt(13);
      int pctIncrease       = rs.getInt(14);
      int minExtents        = rs.getInt(15);
      int maxExtents        = rs.getInt(16);
      boolean isAnalyzed    = rs.getBoolean(17);

      int stat1             = rs.getInt(18);
      int stat2             = rs.getInt(19);

      int onlineReorgType   = rs.getInt(20);
      int logging           = rs.getInt(21);
      int degree            = rs.getInt(22);
      TREngDependRow dr;

      // first check to see whether we are processing a new table
      if (!prevTableSchema.equals(tableSchema) ||
          !prevTableName.equals(tableName))
      {
        // set the global index updating flag on the previous table workitem
        if (doGlblIndxAnalysis && twi != null)
        {
          twi.setUseUpdGlblIndexes(useUpdGlblIndexes);
          // The flag is reset only while global-index analysis is on; otherwise it is never
          // stored.
          useUpdGlblIndexes = false;
        }

        // look up the workitem for this table
        twi = (TREngTableWorkItem)findWorkItem(TR_TYPE_TABLE, tableSchema, tableName);
        CMUtilAssertionException.assertException((twi != null), "ERROR: processIndexes: couldn't find TREngTableWorkItem for " + tableSchema + "." + tableName);

        prevTableSchema = tableSchema;
        prevTableName = tableName;
      }

      // now check to see whether we are processing rows for a new index.
      // If the index already has a workitem, no new one is added
      if (!prevIndexSchema.equals(indexSchema) ||
          !prevIndexName.equals(indexName))
      {
        iwi = (TREngIndexWorkItem)findWorkItem(TR_TYPE_INDEX, indexSchema, indexName);
        if (iwi == null)
        {
          // add a new index workitem for this index
          iwi = (TREngIndexWorkItem)findWorkItem(TR_TYPE_INDEX, indexSchema, indexName, true);
          // Counts only newly created index work items. An index already known from
          // createWorkItems adds nothing.
          addedIndexes++;
          
          iwi.setOnlineReorgType(onlineReorgType);
          iwi.setParallelDegree(degree);

          iwi.setPartitioningType(partitionType);
          if (partitionType != 3)
            useUpdGlblIndexes = true;
        }
        
        // this index is dependent on the table being reorged
        twi.addDependentIndex(iwi);

        // for a bitmap join index the table is the "outer join table"
        if (bitmapJoinIndexes)
        {
          // For bitmap join index rows the table is recorded as the outer join table, not the
          // parent table.
          iwi.setOuterJoinTable(twi);
          twi.setIsOuterJoinTable(true);
        }
        else
        {
          // otherwise the table is the "parent table"
          iwi.setParentTable(twi);
        }

        prevIndexSchema = indexSchema;
        prevIndexName = indexName;
      }

      // Set on every row, so the index follows the table's all-partitions setting even when its
      // work item came from createWorkItems.
      iwi.setAllPartitions(twi.allPartitions());

      iwi.setPartitioningType(partitionType);

      // storage type 5 is treated as storage type 1
      if (storageType == TREngDependRow.LOB_STORAGE)
        storageType = TREngDependRow.STORAGE;

      // create the new depend row describing this index segment; the last
      // argument is true for online reorg type 4
      dr = new TREngDependRow(TR_TYPE_INDEX, indexSchema, indexName, storageType,
        partitionName, null, false, tbspName, tbspBlockSize, tbspMinExtLen,
        pctFree, iniTrans, initialExtent, nextExtent, pctIncrease,
        minExtents, maxExtents, isAnalyzed, stat1, stat2, logging,
        (onlineReorgType == 4));

      // add the dependent row to the index, and set the flag
      // useUpdGlblIndexes if a new row of storage type 2 was added
      if (iwi.addUniqueDependRow(dr))
      {
        if (storageType == TREngDependRow.PARTITION_STORAGE &&
            partitionType != 3)
        {
          useUpdGlblIndexes = true;
        }
      }
    }

    // add the global updating flag to the table workitem
    if (doGlblIndxAnalysis && twi != null)
      twi.setUseUpdGlblIndexes(useUpdGlblIndexes);

    return addedIndexes;
  }

  /**
   * Returns the work item corresponding to the type, schema, and name
   * specified.
   * <br>
   * 
   * @param type    the type of work item desired.  Currently accepts
   *                only TABLE, INDEX and CLUSTER.
   * @param schema  the schema of the work item desired
   * @param name    the name of the work item desired
   * 
   * @return the desired work item; null if it doesn't exist
   */
  protected TREngWorkItem findWorkItem(int type, String schema, String name)
    throws CMUtilAssertionException
  {
    return findWorkItem(type, schema, name, false /*don't create if absent*/);
  }

  /**
   * Returns the work item corresponding to the type, schema, and name
   * specified.
   * <br>
   * 
   * @param type    the type of work item desired.  Currently accepts
   *                only TABLE, INDEX and CLUSTER.
   * @param schema  the schema of the work item desired
   * @param name    the name of the work item desired
   * @param create  true if the work item should be created if it doesn't exist
   * 
   * @return the desired work item; null if it doesn't exist
   */
  private TREngWorkItem findWorkItem(int type, String schema, String name, boolean create)
    throws CMUtilAssertionException
  {
    // m_key belongs to this engine and is overwritten on each lookup. findWorkItem and
    // findOrCreateSourceObject must therefore not run on two threads at once for the same engine.
    m_key.setType(type);
    m_key.setSchema(schema);
    m_key.setName(name);

    TREngWorkItem wi = null;
    try
    {
      if (type == TR_TYPE_TABLE)
      {
        wi = (TREngWorkItem)m_reorgTableItems.get(m_key);
        if (wi == null && create)
        {
          wi = new TREngTableWorkItem (this, schema, name);
          // The new work item is stored as its own key. Later lookups pass m_key with the same
          // type, schema and name and are expected to find it.
          m_reorgTableItems.put(wi, wi);
        }
        return wi;
      }
      else if (type == TR_TYPE_INDEX)
      {
        wi = (TREngWorkItem)m_reorgIndexItems.get(m_key);
        if (wi == null && create)
        {
          wi = new TREngIndexWorkItem(this, schema, name);
          m_reorgIndexItems.put(wi, wi);
        }
        return wi;
      }
      else if (type == TR_TYPE_CLUSTER)
      {
        wi = (TREngWorkItem)m_reorgClusterItems.get(m_key);
        if (wi == null && create)
        {
          wi = new TREngClusterWorkItem(this, schema, name);
          m_reorgClusterItems.put(wi, wi);
        }
        return wi;
      }
    }
    catch (CMUtilUniquenessException e)
    {
      // The get above just returned null for this key, so a uniqueness failure on put is not
      // expected and is reported as an assertion.
      throw new CMUtilAssertionException("ERROR: findWorkItem: Caught CMUtilUniquenessException when trying to put a new work item");
    }

    // Reached for any type other than table, index or cluster, whether or not create is set. For
    // example, a view type throws here instead of returning null.
    throw new CMUtilAssertionException("ERROR: findWorkItem: Tried to find work item unhandled type: " + type + " for " + schema + "." + name);
  }

  /**
   * Returns (and creates as necessary) the source object corresponding to
   * the type, owner and name specified.
   * 
   * @param vxxtype the object's type
   * @param schema the object's schema
   * @param name   the object's name
   * 
   * @return the source object; will be created if it doesn't exist
   */
  TREngSourceObject findOrCreateSourceObject(int vxxtype, String schema, String name)
    throws CMUtilAssertionException
  {
    m_key.setType(vxxtype);
    m_key.setSchema(schema);
    m_key.setName(name);

    // Source objects live in one btree for all tables, so an object depending on several tables is
    // a single shared instance.
    TREngSourceObject so = (TREngSourceObject)m_sourceObjects.get(m_key);
    if (so == null)
    {
      so = new TREngSourceObject(this, vxxtype, schema, name);
      // Counts creations only. Lookups of existing objects leave it unchanged, and nothing here
      // resets it.
      m_numSourceObjs++;

      try
      {
        m_sourceObjects.put(so, so);
      }
      catch (CMUtilUniquenessException e)
      {
        throw new CMUtilAssertionException("ERROR: findOrCreateSourceObject: Caught CMUtilUniquenessException trying to add sourceObject");
      }
    }
    return so;
  }

  /**
   * Returns the Oracle SYSDATE on the database to which the TRDBAccess is
   * connected.<br>
   * 
   * @return SYSDATE on the TRDBAccess's target database, or null if no row
   * was returned
   */
  private String getSYSDATE()
    throws TRDBAccessException
  {
    String currentSYSDATE = null;

    TRDBStatement stmt = null;
    TRDBResultSet rs   = null;
    try
    {
      stmt = m_targetDBAccess.createStatement(TREngSQLList.m_getSYSDATE);

      rs = m_targetDBAccess.executeQuery(stmt);
      // Only the first row is read; null is returned when there is none.
      if (rs.next())
        currentSYSDATE = rs.getString(1);
    }
    catch (TRDBAccessException e)
    {
      if ((e.getExceptionType() == 1))
      {
        if (s_log.isEnabledFor(Priority.INFO))
          s_log.info("getSYSDATE: " + e.getReason() + " : " + e.getSQLStatement());
      }
      throw e;
    }
    finally
    {
      if(rs!=null)
        rs.close();
      if(stmt!=null)
        stmt.close();
    }
    return currentSYSDATE;
  }

  /**
   * Returns the message resource bundle for the translation
   */
  public ResourceBundle getMsgs()
  {
    // Needs m_environment, so this must not be called during construction before setEnvironment().
    return getMsgs(m_environment.getLocale());
  }

  /**
   * Returns the message resource bundle for the specified locale
   */
  public ResourceBundle getMsgs(Locale loc)
  {
    // The bundle is loaded once, for the first locale asked for. Later calls with another locale
    // still return that first bundle.
    if (m_msgs == null)
    {
      m_msgs = ResourceBundle.getBundle(
        TRBMsg.class.getName(),
        loc);
    }
    return m_msgs;
  }

  /**
   * Returns the message ID for an error of the specified severity
   */
  protected String errorMsgIDFromErrorInt(int errorLevel)
  {
    // Levels 4, 5 and any unlisted value map to "0002", the same as level 6.
    switch(errorLevel)
    {
      case 0:     return "0005";
      case 1:     return "0004";
      case 2:     return "0003";
      case 3:     return "0010";
      case 6:     return "0002";
      case 7:     return "0001";
      default:    return "0002";
    }
  }

  /**
   * Returns the most severe error for this generation (that is,
   * the "highest" error level).<br>
   */
  public int getMostSevereError()
  {
    return m_mostSevereErrorLevel;
  }

  /**
   * Returns the lowest severity of error that will be recorded in the impact
   * report.
   */
  protected int getLowestErrorToRecord()
  {
    return m_lowestErrorToRecord;
  }

  /**
   * If the passed in error level is higher than the current most severe
   * error level, it becomes the most severe error level.<br>
   * <br>
   * 
   * @param errorLevel  the error level to record.
   */
  public void updateMostSevereError(int errorLevel)
  {
    // The level only rises: at 3, recording 2 leaves it at 3. Reaching 6 or more makes
    // createWorkItems stop generation.
    if (errorLevel > m_mostSevereErrorLevel)
      m_mostSevereErrorLevel = errorLevel;
  }

  /**
   * Formats the impact report for the generation.<br>
   */
  private void formatImpactReport() throws TRDBAccessException
  {
    // no sense in calling formatReport if we've already done it once before
    if (m_formattedImpactReport == null)
    {
      // The report is built once and cached. Impact entries logged after the first call do not
      // appear in later reports. The cast assumes a TREngImpactReport.
      TREngImpactReport ir = (TREngImpactReport) m_impactLog;
      ir.init(m_targetDBAccess, getMsgs());

      // start the report
      ir.startReport();

      // write the main header
      writeTranslationImpactHeader(ir);

      // write the summary
      writeImpactLog(ir);

      // and now finish it off
      ir.finishReport();

      // retrieve the full formatted report to return to the client
      m_formattedImpactReport = ir.toString();
    }
  }

  //------------------------
  // Write the major header
  //------------------------
  protected void writeTranslationImpactHeader(TREngImpactReport ir)
    throws TRDBAccessException
  {
    String tmp = null;

    ir.writeHeader2(getMsgs().getString("5002"));
    ir.writeHeader3(getMsgs().getString("5007"), "plan_gen_summary");
    ir.writeHorizontalLine();

    //---------------
    // Print a table for the master header info
    //---------------
    ir.startTable(2, 100);
    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5004"));
    ir.writeColumn(m_targetName);
    ir.endTableRow();

    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5005"));
    ir.writeColumn(getMsgs().getString(errorMsgIDFromErrorInt(m_mostSevereErrorLevel)));
    ir.endTableRow();
    
    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5013"));
    ir.writeColumn(m_scriptStart);
    ir.endTableRow();

    ir.startTableRow();
    ir.writeColumn(getMsgs().getString("5014"));
    ir.writeColumn(m_scriptEnd);
    ir.endTableRow();

    ir.endTable();

    ir.writeParagraphBreak();
  }

  /**
   * Writes the entries in the impact log to the impact report.<br>
   */
  public void writeImpactLog(TREngImpactReport ir)
   throws TRDBAccessException
  {
    // write the sub-header
    ir.writeHeader3(getMsgs().getString("5006"), "script_gen");
    ir.writeHorizontalLine();

    // if there are no impact log entries, insert that fact and return
    CMUtilBtree impactEntries = ir.getImpactLogEntries();
    // getMsgs() above has already filled m_msgs, so the direct m_msgs uses below are non-null. A
    // most severe level of 0 hides all entries, even if some were logged.
    if (impactEntries.count() == 0 ||
        m_mostSevereErrorLevel == 0)
    {
      // write text saying there were no impact items
      ir.writeText(m_msgs.getString("5009"));
      return;
    }

    // first put some text up on what the impact report is
    ir.writeText(m_msgs.getString("5008"));
    ir.writeParagraphBreak();

    // create headings row first
    ir.startTable(3 /*columns*/, 100, m_msgs.getString("5008"));
    ir.startTableRow();
    ir.writeHeaderColumn(m_msgs.getString("5010"), 0);
    ir.writeHeaderColumn(m_msgs.getString("5011"), 0);
    ir.writeHeaderColumn(m_msgs.getString("5012"), 0);
    ir.endTableRow();

    // second, put a horizontal line under the headings in the table
    ir.startTableRow();
    ir.startColumn(false, 0, null, 3);
    ir.writeHorizontalLine();
    ir.endColumn();
    ir.endTableRow();

    // third, process each impact report entry, outputting it to the table
    CMUtilBtreeEnum benum = impactEntries.elements();
    CMUtilBtreeElement be = null;

    // we keep the lastType and lastName so we don't repeat that info if not
    // necessary in the report
    int lastType = TR_TYPE_UNKNOWN;
    String lastName = "";
    while ((be = benum.nextElement()) != null) 
    {
      TREngImpactEntry ie = (TREngImpactEntry)be.getValue();

      // A null name is replaced in the entry itself, so the comparison below and any later reader
      // see "".
      if (ie.m_name == null)
        ie.m_name = "";

      String col1;
      String col2;
      String col3;

      // Consecutive entries for the same type and name leave the first two columns blank. This
      // only merges entries the btree returns next to each other.
      if (ie.m_vxxObjectType == lastType &&
          ie.m_name.equals(lastName))
      {
        col1 = " ";
        col2 = " ";
      }
      else
      {
        col1 = typeIndextoName(ie.m_vxxObjectType);
        col2 = ie.m_name;
        lastType = ie.m_vxxObjectType;
        lastName = ie.m_name;
      }
      col3 = getMsgs().getString(ie.m_severity) + ": " +
                 getMsgs().getString(ie.m_messageType);

      // choose the row color from the severity
      String color = null;
      // Severities 0002 and 0010 are shown in red, 0003 in blue, and all others without a color.
      if (ie.m_severity.equals("0002") ||
          ie.m_severity.equals("0010"))
      {
        color = "#FF6666";        
      }
      else if (ie.m_severity.equals("0003"))
      {
        color = "#3366FF";
      }
      ir.startTableRow();
      ir.writeColumn(col1, false, 0, color, 1);
      ir.writeColumn(col2, false, 0, color, 1);
      ir.writeColumn(col3, false, 0, color, 1);
      ir.endTableRow();

      // Each entry takes four rows: the header row, the first and second texts spanning two
      // columns after a blank first column, and an empty separator row.
      col1 = " ";
      col2 = ie.m_firstText;
      ir.startTableRow();
      ir.writeColumn(col1, false, 0, null, 1);
      ir.writeColumn(col2, false, 0, null, 2);
      ir.endTableRow();
      col2 = ie.m_secondText;
      ir.startTableRow();
      ir.writeColumn(col1, false, 0, null, 1);
      ir.writeColumn(col2, false, 0, null, 2);
      ir.endTableRow();

      // finally, put a blank line
      ir.startTableRow();
      ir.endTableRow();
    }

    // finish out the table with a horizontal line
    ir.startTableRow();
    ir.startColumn(false, 0, null, 4);
    ir.writeHorizontalLine();
    ir.endColumn();
    ir.endTableRow();
    ir.endTable();
  }

  /**
   * Logs the elapsed time between start and end for 'tag' at debug level.
   */
  protected void showElapsedTime(long start, long end, String tag)
  {
    if (!s_log.isEnabledFor(Priority.DEBUG))
      return;

    // Example: 125400 ms gives totalSecs 125 and "125 seconds (2m 5s)". Leftover milliseconds are
    // dropped.
    int elapsed = (int) (end - start);
    int totalSecs = elapsed/1000;
    int mins = totalSecs/60;
    int secs = totalSecs%60;
    s_log.debug("*** " + tag + " elapsed time: " +
                totalSecs + " seconds " +
                "(" +
                mins + "m " + secs + "s" +
                ")");
  }

  /**
   * Returns the string s enclosed within double quotes.
   */
  static String quotate(String s)
  {
    // s is inserted as is; a null s gives "\"null\"" through string concatenation.
    return "\"" + s + "\"";
  }

  /**
   * Writes the turbo reorg specification for this object.
   */
  public void writeReorgSpec( String  specName, OutputStreamWriter osWriter )
    throws IOException
  {
    // Example: spec name R writes DEFINE REORG "R", then the body, then END REORG "R".
    writeLine(osWriter, "DEFINE REORG " + quotate(specName));
    writeReorgBody(osWriter);
    writeLine(osWriter, "END REORG " + quotate(specName));
  }

  /**
   * Writes the body of the turbo reorg specification for this object.  This needs to
   * be defined in the subclass.
   */
  protected abstract void writeReorgBody( OutputStreamWriter osWriter )
    throws IOException;

  /**
   * Writes the options block of the turbo reorg specification for this object.
   */
  protected void writeOptionsBlock(OutputStreamWriter osWriter, int indentLevel)
    throws IOException
  {
    writeLine(osWriter, "BEGIN OPTIONS", indentLevel);
    // Options are written one indent level deeper than their BEGIN and END lines.
    indentLevel++;
    writeOptions(osWriter, indentLevel);
    indentLevel--;
    writeLine(osWriter, "END OPTIONS", indentLevel);
  }

  /**
   * Writes the options for this object.
   */
  protected abstract void writeOptions(OutputStreamWriter osWriter, int indentLevel)
    throws IOException;

  /**
   * Writes the common options for this object.
   */
  protected final void writeCommonOptions(OutputStreamWriter osWriter, int indentLevel)
    throws IOException
  {
    // Write out the non-default options
    if( m_scratchTablespace != null &&
        !m_scratchTablespace.equals("") )
    {
      // don't specify the scratch_ts option unless there *is* one
      writeLine(osWriter, "SCRATCH_TS " + quotate(m_scratchTablespace), indentLevel);
    }
    if ( m_isOnlineReorg )
    {
      // online has an optional facet for using the ROWID method
      String online = "ONLINE";
      // ROWID_ALLOWED is written only together with ONLINE. The ROWID flag has no effect while
      // online is off.
      if (m_onlineRowidMethod)
        online += " ROWID_ALLOWED";
      writeLine(osWriter, online, indentLevel);
    }

    if ( m_parallelExec )
    {
      // parallel has an optional facet for the degree
      String parallel = "PARALLEL";
      // Only -1 suppresses the degree here. For example, degree 8 writes "PARALLEL DEGREE 8".
      if( m_parallelDegree != -1 )
        parallel += " DEGREE " + m_parallelDegree;
      writeLine(osWriter, parallel, indentLevel);
    }

    if ( m_execWithNologging )
    {
      writeLine(osWriter, "NOLOGGING", indentLevel);
    }

    if (!m_failurePrediction)
    {
      writeLine(osWriter, "NO_FAILURE_PREDICTION", indentLevel);
    }

    // only put out the commit interval clause if it's NO_COMMIT_INTERVAL or
    // if it's the nondefault value
    if (m_commitInterval == 0)
    {
      writeLine(osWriter, "NO_COMMIT_INTERVAL", indentLevel);
    }
    else if (m_commitInterval != DEFAULT_COMMIT_INTERVAL)
    {
      // Example: 250 writes "COMMIT_INTERVAL 250". The default 100 writes nothing, and 0 writes
      // NO_COMMIT_INTERVAL above.
      writeLine(osWriter, "COMMIT_INTERVAL " + m_commitInterval, indentLevel);
    }

    if (m_regenStats)
    {
      String rs = "REGEN_STATS ";
      // Output forms: -2 gives "REGEN_STATS COMPUTE", -1 gives "REGEN_STATS SAMPLE_SIZE DEFAULT",
      // and 20 gives "REGEN_STATS SAMPLE_SIZE 20".
      if (m_statsSampleSize == STATS_COMPUTE)
        rs += "COMPUTE";
      else
      {
        rs += "SAMPLE_SIZE ";
        if (m_statsSampleSize == STATS_SAMPLE_SIZE_DEFAULT)
          rs += "DEFAULT";
        else
          rs += m_statsSampleSize;
      }
      writeLine(osWriter, rs, indentLevel);
    }

    // write out the session params
    writeSessionParameterBlock(osWriter, indentLevel);
  }

  /**
   * Writes the session parameter block for this object.
   */
  private void writeSessionParameterBlock(OutputStreamWriter osWriter, int indentLevel)
    throws IOException
  {
    // don't output this block if there are no parameters to specify
    if (m_sessParams == null || m_sessParams.isEmpty())
      return;

    // write out the BEGIN SESSION_PARAMETERS line
    writeLine(osWriter, "BEGIN SESSION_PARAMETERS", indentLevel);
    indentLevel++;

    Enumeration spEnum = m_sessParams.elements();
    while (spEnum.hasMoreElements())
    {
      TREngSessionParameter sp = (TREngSessionParameter)spEnum.nextElement();
      // determine how to output the typename/value based on the type of
      // the session parameter
      String param = sp.getName();
      String value = sp.getValueString();

      switch (sp.getValueType())
      {
        // Value types: 1 integer, 2 string, 3 boolean. A string parameter P with value abc writes
        // P STRING "abc". Unknown types still get their value written.
        case 1:
          param += " INTEGER ";
          break;
        case 2:
          param += " STRING ";
          // if its a string, then we always make it quoted
          value = quotate(value);
          break;
        case 3:
          param += " BOOLEAN ";
          break;
        default:
          param += " **UNKNOWN TYPE** ";
      }
      param += value;

      writeLine(osWriter, param, indentLevel);
    }

    indentLevel--;
    writeLine(osWriter, "END SESSION_PARAMETERS", indentLevel);
  }

  /**
   * Writes the specified line to the specified output stream.
   */
  final static void writeLine(OutputStreamWriter osWriter, String line)
    throws IOException
  {
    writeLine(osWriter, line, 0);
  }

  /**
   * Writes the specified line, indented, to the specified output stream.
   */
  final static void writeLine(OutputStreamWriter osWriter, String line, int indentLevel)
    throws IOException
  {
    // SPACES holds 16 spaces and each level is 2 wide, so indentLevel must be 0 to 8. Level 9 asks
    // for 18 characters and Writer.write throws IndexOutOfBoundsException; so does a negative
    // level.
    osWriter.write(SPACES, 0, indentLevel*INDENT_SIZE);
    // Lines always end in '\n', whatever the platform's line separator.
    osWriter.write(line+'\n');
  }

  /**
   * Gets the time generation was started. 
   */
  public String getGenerationStarted()
  {
    return(m_scriptStart);
  }

  /**
   * Gets the time generaton was completed. 
   */
  public String getGenerationCompleted()
  {
    return(m_scriptEnd);
  }

  /**
   * Returns the impact log entries from the last generation, or an empty
   * vector if there are none or no errors were recorded.
   */
  public Vector getImpactReportEntries()
  {
    Vector tempVec = new Vector();
    TREngImpactReport ir = (TREngImpactReport) m_impactLog;
    CMUtilBtree impactEntries = ir.getImpactLogEntries();
    // Same rule as the formatted report: nothing is returned when the most severe level is 0, even
    // if entries were logged.
    if (impactEntries.count() == 0 ||
        m_mostSevereErrorLevel == 0)
    {
      return tempVec;
    }
    CMUtilBtreeEnum benum = impactEntries.elements();
    CMUtilBtreeElement be = null;
    while ((be = benum.nextElement()) != null) 
    {
      TREngImpactEntry ie = (TREngImpactEntry)be.getValue();
      tempVec.addElement(ie);
    }
    return tempVec;
  }

}
