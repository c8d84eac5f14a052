/*
 * Builds RMAN maintenance scripts and the job parameters needed to run them against one database
 * target. The setters record the operation, the filters and the catalog settings, and
 * getRmanScript rebuilds the script from these on every call. The change and delete_expired
 * scripts read the selected rows of the RmanDataSource that getRmanDataSource creates on first
 * use, so that method must run before those scripts are built. getJobParameters bundles the script
 * with connect strings, recovery catalog settings and, for the SYSDBA role, the stored credential
 * set. getJobOverridenCredentials compares the entered host and database credentials with the
 * stored ones and returns only the sets that differ.
 */
package oracle.sysman.emo.util.rec;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Target connection, host, port, sid, edition, version, configuration and credential getters used
 * below all come from RmanObject.
 */
public class MaintenanceObject extends RmanObject implements
                                                 Cloneable
{

  // ================================================================ //
  //  Static Variables                                                //
  // ================================================================ //

  private static final Category m_logger = Category.getInstance("em.jobs");

  //  ================================================================ //
  //  Constants                                                        //
  //  ================================================================ //

  private String RECOVERY_AREA = "recovery_area";
  private String DIR = "dir";

  // default values for paramters
  private String m_mntOperation   = "change";
  /**
   * The value "backup" makes change and delete_expired treat the selected rows as backup sets, and
   * any other value treats them as file copies.
   */
  private String m_filterBackupType   = "backup";
  /**
   * "datafile" maps to DATAFILECOPY and "redolog" maps to ARCHIVELOG; any other value is scripted
   * as CONTROLFILECOPY.
   */
  private String m_filterFileType = "datafile";
  private String m_filterTime     = "all";
  private String m_catalogType    = RECOVERY_AREA;
  /**
   * Used only as the catalog start with prefix, and passed through quoteRmanString, so it cannot
   * hold both a single and a double quote.
   */
  private String m_fileName       = "";

  // corresponding rman script
  private RmanDataSource rmanDataSource = null;
  /**
   * generateRmanScript overwrites this for the five known operations, so a value from
   * setRmanScript survives getRmanScript only when m_mntOperation matches none of them.
   */
  protected String rmanScript = "";

  // ================================================================ //
  //                   Credential Constants                           //
  // ================================================================ //

  private final static String DB_ROLE_SYSDBA = "SYSDBA";

  /**
   * Column names of the SYSDBA credential set, sent as db_credential_columns and used for SYSDBA
   * override records, so both uses must keep the same order.
   */
  private final static String DB_CREDS_PRIV_USER = "sysDBAUserName";
  private final static String DB_CREDS_PRIV_PASS = "sysDBAPassword";
  private final static String DB_CREDS_PRIV_ROLE = "sysDBARole";
  /**
   * Column names of the DBHostCreds set, in the same order as the username and password values in
   * getDbHostOverrideCredentials.
   */
  private final static String DB_HOST_CREDS_USER = "HostUsername";
  private final static String DB_HOST_CREDS_PASS = "HostPassword";

  /**
   * If super.clone throws CloneNotSupportedException the exception is dropped and null is
   * returned.
   */
  public Object clone()
  {
    Object obj = null;

    try
    {
      obj = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }

    return obj;
  }

  public void initialize(EMConnection conn,
                         EMConnection repConn,
                         String targetName,
                         String targetType)
  {
    super.initialize(conn, repConn, targetName, targetType);
  }

  public String getMntOperation()
  {
    return m_mntOperation;
  }

  public void setMntOperation(String value)
  {
    m_mntOperation = value;
  }

  public String getFilterBackupType()
  {
    return m_filterBackupType;
  }

  public void setFilterBackupType(String value)
  {
    m_filterBackupType = value;
  }

  public String getFilterFileType()
  {
    return m_filterFileType;
  }

  public void setFilterFileType(String value)
  {
    m_filterFileType = value;
  }

  public String getFilterTime()
  {
    return m_filterTime;
  }

  public void setFilterTime(String value)
  {
    m_filterTime = value;
  }

  public String getCatalogType()
  {
    return m_catalogType;
  }

  public void setCatalogType(String type)
  {
    m_catalogType = type;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public void setFileName(String name)
  {
    m_fileName = name;
  }

  /**
   * Created once and bound to m_targetConn as it is at the first call; later calls return the same
   * instance, including its row selections.
   */
  public RmanDataSource getRmanDataSource()
  {
    if (rmanDataSource == null)
    {
      // initialize data source
      rmanDataSource = new RmanDataSource(this);
      rmanDataSource.setEMConnection(m_targetConn);
    }

    return rmanDataSource;
  }

  /**
   * Regenerates every time, so the result always reflects the current operation, filters and row
   * selections.
   */
  public String getRmanScript()
  {
    generateRmanScript();

    return rmanScript;
  }

  public void setRmanScript(String script)
  {
    rmanScript = script;
  }

  /**
   * Matches operation names exactly and case-sensitively; an unrecognized operation leaves
   * rmanScript as it was.
   */
  public void generateRmanScript()
  {
    if (m_mntOperation.equals("catalog"))
    {
      // Any catalog type other than RECOVERY_AREA, including DIR, catalogs the file name as a
      // "start with" prefix.
      if (m_catalogType.equals(RECOVERY_AREA))
      {
        rmanScript = "catalog recovery area noprompt;\n";
      }
      else
      {
        // For example, a file name of /u01/bk produces "catalog start with '/u01/bk' noprompt;"
        // followed by a newline.
        rmanScript =
          new StringBuffer().append("catalog start with ").append(quoteRmanString(getFileName()))
            .append(" noprompt;\n").toString();
      }
    }
    else if (m_mntOperation.equals("change"))
    {
      rmanScript = getChangeCommand();
    }
    else if (m_mntOperation.equals("crosscheck"))
    {
      rmanScript = getCrosscheckCommand();
    }
    else if (m_mntOperation.equals("delete_obsolete"))
    {
      rmanScript = getDeleteObsoleteCommand();
    }
    else if (m_mntOperation.equals("delete_expired"))
    {
      rmanScript = getDeleteExpiredCommand();
    }
  }

  /**
   * Emits one change line per selected row and toggles availability: a row whose status is exactly
   * "Available" is marked unavailable, and any other status is marked available. For example, a
   * selected backup set with key 12 and status Available gives "change BACKUPSET 12 unavailable;".
   */
  private String getChangeCommand()
  {
    // Reads the field directly instead of calling getRmanDataSource, so the data source must
    // already exist when this runs.
    RmanDataSource ds = rmanDataSource;
    StringBuffer buf = new StringBuffer();

    for (int i = 0; i < ds.getRowCount(); i++)
    {
      if (ds.getSelectedAt(i))
      {
        // Backup-set rows carry their key in column 0 and their status in column 5.
        if (getFilterBackupType().equals("backup"))
        {
          // backup set case
          String recid = (String) ds.getDataAt(i, 0);
          String status = (String) ds.getDataAt(i, 5);

          if (status.equals("Available"))
          {
            buf.append("change BACKUPSET ").append(recid).append(" unavailable;\n");
          }
          else
          {
            buf.append("change BACKUPSET ").append(recid).append(" available;\n");
          }
        }
        else
        {
          // file copy case
          String fileName = (String) ds.getDataAt(i, 1);
          String copyType;

          if (getFilterFileType().equals("datafile"))
          {
            copyType = "DATAFILECOPY";
          }
          else if (getFilterFileType().equals("redolog"))
          {
            copyType = "ARCHIVELOG";
          }
          else
          {
            copyType = "CONTROLFILECOPY";
          }

          // File-copy rows carry the file name in column 1 and the status in column 4, unlike the
          // backup-set layout.
          String status = (String) ds.getDataAt(i, 4);

          if (status.equals("Available"))
          {
            // For example, a selected datafile copy /d/x.dbf with status Expired gives "change
            // DATAFILECOPY '/d/x.dbf' available;".
            buf.append("change ").append(copyType).append(" ").append(quoteRmanString(fileName))
              .append(" unavailable;\n");
          }
          else
          {
            buf.append("change ").append(copyType).append(" ").append(quoteRmanString(fileName))
              .append(" available;\n");
          }
        }
      }
    }

    return buf.toString();
  }

  // Encloses a value in RMAN string quotes, choosing a quote character
  // that does not occur in the value.
  private static String quoteRmanString(String value)
  {
    // String.valueOf turns a null name into the text "null", which is then quoted like any other
    // value.
    String s = String.valueOf(value);

    // Single quotes are preferred; for example, O'Brien contains one, so it falls through and is
    // wrapped in double quotes instead.
    if (s.indexOf('\'') < 0)
    {
      return "'" + s + "'";
    }
    if (s.indexOf('"') < 0)
    {
      return "\"" + s + "\"";
    }
    // A value holding both quote kinds cannot be quoted, and the exception propagates out of
    // getRmanScript and getJobParameters.
    throw new IllegalArgumentException("Invalid file name: " + s);
  }

  /**
   * Emits one line per selected row, naming backup sets by the key in column 0 and copies by the
   * file name in column 1. It uses the same type mapping as getChangeCommand but never consults
   * the status column.
   */
  private String getDeleteExpiredCommand()
  {
    RmanDataSource ds = rmanDataSource;
    StringBuffer buf = new StringBuffer();

    for (int i = 0; i < ds.getRowCount(); i++)
    {
      if (ds.getSelectedAt(i))
      {
        if (getFilterBackupType().equals("backup"))
        {
          String recid = (String) ds.getDataAt(i, 0);

          buf.append("delete expired BACKUPSET ").append(recid).append(";\n");
        }
        else
        {
          String fileName = (String) ds.getDataAt(i, 1);
          String copyType;

          if (getFilterFileType().equals("datafile"))
          {
            copyType = "DATAFILECOPY";
          }
          else if (getFilterFileType().equals("redolog"))
          {
            copyType = "ARCHIVELOG";
          }
          else
          {
            copyType = "CONTROLFILECOPY";
          }

          buf.append("delete expired ").append(copyType).append(" ")
            .append(quoteRmanString(fileName)).append(";\n");
        }
      } // if (ds.getSelectedAt(i))
    } // for

    return buf.toString();
  }

  /**
   * Ignores the data source and row selection entirely; the obsolete deletion covers whatever RMAN
   * judges obsolete on disk and tape.
   */
  private String getDeleteObsoleteCommand()
  {
    StringBuffer buf = new StringBuffer();

    // On 9.0.1 or higher no channels are allocated here, and one delete is issued per device type.
    if (isDB901orHigher() == true)
    {
      // for 9.0.1 or higher database
      buf.append("delete noprompt obsolete device type disk;\n");
      buf.append("delete noprompt obsolete device type 'SBT_TAPE';\n");
    }
    else
    {
      // for older databases, channels are allocated explicitly
      String tapeParms = getCurrentConfig().getTapeParms();
      String tapeChannelCmd = "";
      if (tapeParms != null && tapeParms.length() > 0)
      {
        tapeChannelCmd =
          new StringBuffer().append("allocate channel for maintenance device type 'SBT_TAPE' parms '")
            .append(tapeParms).append("';\n").toString();
      }
      else
      {
        tapeChannelCmd =
          "allocate channel for maintenance device type 'SBT_TAPE';\n";
      }

      // Outside Standard Edition, disk and tape channels are allocated together and one delete
      // covers both.
      if (!isStandardEdition())
      {
        buf.append("allocate channel for maintenance device type disk;\n");
        buf.append(tapeChannelCmd);
        buf.append("delete noprompt obsolete;\n");
        buf.append("release channel;\n");
      }
      else
      {
        // In Standard Edition each device type gets its own allocate, delete and release round, so
        // only one channel is open at a time.
        buf.append("allocate channel for maintenance device type disk;\n");
        buf.append("delete noprompt obsolete device type disk;\n");
        buf.append("release channel;\n");
        buf.append(tapeChannelCmd);
        buf.append("delete noprompt obsolete device type 'SBT_TAPE';\n");
        buf.append("release channel;\n");
      }
    } // if (isDB901orHigher() == true)

    return buf.toString();
  }

  /**
   * Follows the same version and edition branching as getDeleteObsoleteCommand, running crosscheck
   * backup and crosscheck copy per channel round instead of a delete.
   */
  private String getCrosscheckCommand()
  {
    StringBuffer buf = new StringBuffer();

    if (isDB901orHigher() == true)
    {
      // for 9.0.1 or higher database
      buf.append("crosscheck backup;\n");
      buf.append("crosscheck copy;\n");
    }
    else
    {
      // for older databases, channels are allocated explicitly
      String tapeParms = getCurrentConfig().getTapeParms();
      String tapeChannelCmd = "";
      if (tapeParms != null && tapeParms.length() > 0)
      {
        tapeChannelCmd =
          new StringBuffer().append("allocate channel for maintenance device type 'SBT_TAPE' parms '")
            .append(tapeParms).append("';\n").toString();
      }
      else
      {
        tapeChannelCmd =
          "allocate channel for maintenance device type 'SBT_TAPE';\n";
      }

      if (!isStandardEdition())
      {
        buf.append("allocate channel for maintenance device type disk;\n");
        buf.append(tapeChannelCmd);
        buf.append("crosscheck backup;\n");
        buf.append("crosscheck copy;\n");
        buf.append("release channel;\n");
      }
      else
      {
        buf.append("allocate channel for maintenance device type disk;\n");
        buf.append("crosscheck backup;\n");
        buf.append("crosscheck copy;\n");
        buf.append("release channel;\n");
        buf.append(tapeChannelCmd);
        buf.append("crosscheck backup;\n");
        buf.append("crosscheck copy;\n");
        buf.append("release channel;\n");
      }
    } // if (isDB901orHigher() == true)

    return buf.toString();
  }

  /**
   * Parameters come out in insertion order: script, connect string, catalog flag and details, then
   * the SYSDBA credential entries. The script is regenerated through getRmanScript and escaped for
   * Perl before it is stored.
   */
  public Parameter[] getJobParameters() throws Exception
  {
    Vector paramVector = new Vector();

    paramVector.add(new Parameter("rman_script",
                                  getEscapedOutputForPerl(getRmanScript())));

    // RAC targets take their address from the repository by target name and type; others get a TNS
    // descriptor built from host, port and sid.
    if (isRacTarget())
    {
      paramVector.add(new Parameter("db_connect_string",
                                    RacTargetUtil.getRacTNSAddress(this.getRepConnection(),
                                                                   this.m_targetName,
                                                                   this.m_targetType)));
    }
    else
    {
      paramVector.add(new Parameter("db_connect_string",
                                    getTNSDescriptor(m_host, m_port, m_sid)));
    }

    // The catalog username, password and connect string are added only when the recovery catalog
    // is used; otherwise use_rcvcat is just NO.
    if (getUseRC())
    {
      paramVector.add(new Parameter("use_rcvcat",
                                    "YES"));
      paramVector.add(new Parameter("rcvcat_username",
                                    getRcUsername()));
      paramVector.add(new Parameter("rcvcat_password",
                                    getRcPassword()));
      paramVector.add(new Parameter("rcvcat_connect_string",
                                    getRcConnStr()));
    }
    else
    {
      paramVector.add(new Parameter("use_rcvcat",
                                    "NO"));
    }

    // if SYSDBA then always use stored credentials
    if (getTargetRole().toUpperCase().equals(DB_ROLE_SYSDBA))
    {
      // The role is upper-cased before comparing, so "sysdba" also matches; other roles add no
      // credential set parameters.
      if (m_logger.isDebugEnabled())
          m_logger.debug("MaintenanceObject.getJobParameters() " +
                         "db_credential_set_name" + "=" +
                         "DBCredsSYSDBA");

      paramVector.add(new Parameter("db_credential_set_name",
                                    "DBCredsSYSDBA"));

      String[] cred_columns = { DB_CREDS_PRIV_USER, DB_CREDS_PRIV_PASS,
                                DB_CREDS_PRIV_ROLE };

      paramVector.add(new Parameter("db_credential_columns",
                                    cred_columns));
    }
    // copyInto keeps the Vector order in the returned array.
    Parameter[] params = new Parameter[paramVector.size()];

    paramVector.copyInto(params);

    return params;
  }

  /*
   * Get all DB override credentials
   * Check all override creds to determine if they should be overriden or not
   * Use creds stored in repository if they should not be overriden.
   */
  protected JobCredRecord[] getJobOverridenCredentials()
    throws SQLException
  {
    // Returns an array of one or two records, with the host record always first when present, or
    // null when neither set differs from the stored credentials.
    int credCount = 0;
    JobCredRecord hostCreds = getDbHostOverrideCredentials();

    if (hostCreds != null)
    {
      credCount++;
    }

    JobCredRecord dbCreds = getDbOverrideCredentials();

    if (dbCreds != null)
    {
      credCount++;
    }
    if (credCount > 0 )
    {
      int i = 0;
      JobCredRecord dbJobRecord[] = new JobCredRecord[credCount];

      if (hostCreds != null )
      {
        dbJobRecord[i++] = hostCreds;
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("MaintenanceObject.getJobOverridenCredentials() "+
                         "overriding database host credentials");
        }
      }

      if (dbCreds != null)
      {
        dbJobRecord[i] = dbCreds;
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("MaintenanceObject.getJobOverridenCredentials() "+
                         "overriding database credentials");
        }
      }

      return dbJobRecord;
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaintenanceObject.getJobOverridenCredentials() "+
        "not overriding any credentials");
    }

    return null;
  }

  // Override Host creds if different from those from the repository
  private JobCredRecord getDbHostOverrideCredentials()
    throws SQLException
  {
    // Compares the entered host username and password with the DBHostCreds set stored for this
    // target and EM user. It returns null on a match; otherwise it builds an override record under
    // the HostUsername and HostPassword columns.
    String values[] = new String[2];

    values[0] = getHostUserName();
    values[1] = getHostPassword();


    if (CredsUtil.matchCreds(getRepConnection(),
                             getTargetName(),
                             getTargetType(),
                             "DBHostCreds",
                             getEMUserName(),
                             values))
    {
      return null;
    }

    String setColumnNames[] = new String[2];

    setColumnNames[0] = DB_HOST_CREDS_USER;
    setColumnNames[1] = DB_HOST_CREDS_PASS;

    CredRowRecord rowRecord[] = new CredRowRecord[2];

    rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
    rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
    return new JobCredRecord(getTargetName(),
                             getTargetType(),
                             getEMUserName(),
                             "DBHostCreds",
                             rowRecord);
  }

  // Override DB Creds if different from those from the repository
  private JobCredRecord getDbOverrideCredentials()
    throws SQLException
  {
    // Values run in the order user, password, upper-cased role, which is the order of the column
    // names chosen below for either set.
    String values[] = new String[3];

    values[0] = getTargetUserName();
    values[1] = getTargetPassword();
    values[2] = getTargetRole().toUpperCase();

    // The role decides which stored set is compared and overridden: DBCredsSYSDBA for SYSDBA,
    // DBCredsNormal for any other role.
    String setName = "DBCredsNormal";

    if(getTargetRole().toUpperCase().equals(DB_ROLE_SYSDBA))
    {
      setName = "DBCredsSYSDBA";
    }

    if (CredsUtil.matchCreds(getRepConnection(),
                             getTargetName(),
                             getTargetType(),
                             setName,
                             getEMUserName(),
                             values))
    {
      return null;
    }
    String setColumnNames[] = new String[3];

    // The normal set uses plain username, password and role columns, while the SYSDBA set uses the
    // privileged column names also sent by getJobParameters.
    if ("DBCredsNormal".equals(setName))
    {
      setColumnNames[0] = "username";
      setColumnNames[1] = "password";
      setColumnNames[2] = "role";
    }
    else if ("DBCredsSYSDBA".equals(setName))
    {
      setColumnNames[0] = DB_CREDS_PRIV_USER;
      setColumnNames[1] = DB_CREDS_PRIV_PASS;
      setColumnNames[2] = DB_CREDS_PRIV_ROLE;
    }

    CredRowRecord rowRecord[] = new CredRowRecord[3];

    rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
    rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
    rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);

    return new JobCredRecord(getTargetName(),
                             getTargetType(),
                             getEMUserName(),
                             setName,
                             rowRecord);
  }

}
