/*
 * Builds and submits a scheduled job that clones a database, or creates a standby copy, from a
 * source host to a destination host. submitDBCloneJob drives the flow. First submitJobPreparation
 * gathers facts about the source database through remote helper calls, may upload a template, and
 * then calls updateNetworkConfigFiles to rewrite listener.ora and tnsnames.ora on the destination.
 * Next getTargets and getParameters build the job's host targets and its parameter array, and
 * getParameters also fills six Perl script fields. After the job is submitted or scheduled, those
 * scripts go into the job's CLOB parameters and the work is committed. getParameters reads the
 * instance fields that preparation sets, so the two must run in that order.
 */
package oracle.sysman.emo.util.dbclone;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emo.util.dbclone.xml.CommonAttributes;
import oracle.sysman.emo.util.dbclone.xml.ControlFileMaxInfo;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class is responsible for creating a Database Clone Job
 * and submitting it.
 */
public class DBCloneObject 
{
  /**
   * Every message in this class goes to this one log4j category. Debug calls are wrapped in
   * isDebugEnabled checks so the string concatenation only runs when debug output is on.
   */
  private static final Category m_logger = Category.getInstance(
             "em.jobs.dbclone");

  /**
   * Set by submitJobPreparation from the template's common attributes and replaced by "0" when
   * null or empty; getParameters sends it as the initMaxLogSeqNum job parameter.
   */
  private String m_maxLogSequenceNum = null;
  /**
   * Holds the spfile value reported for the source. getParameters then overwrites it with "Y" when
   * the value is non-empty and "N" otherwise, and sends that flag as spfileUsed.
   */
  private String m_spfileValue = null;

  /**
   * The attributes common to different-host cloning (or rename) and same-host cloning.
   */  
  protected DBCloneAttributes m_cloneAttributes = null;

  /**
   * Set only when updateNetworkConfigFiles adds a local-listener alias to tnsnames.ora. When it is
   * non-null, getParameters adds it as the local_listener init parameter for the clone.
   */
  private String m_localListenerName = null;
  /**
   * The paths of listener.ora and tnsnames.ora on the destination host. They are recorded only
   * after the remote backup of those files succeeds and are used as the upload targets for the
   * edited copies.
   */
  private String m_destListenerFilePath = null;
  private String m_destTnsnamesFilePath = null;
  /**
   * Local temporary copies of the destination's network files, fetched for editing. They are
   * deleted after upload, or in the catch block when an error occurs.
   */
  private String m_tempListenerFilePath = null;
  private String m_tempTnsnamesFilePath = null;
  /**
   * Built in submitJobPreparation from the six control-file limits. getParameters dereferences it
   * without a check, so preparation must run before the parameters are built.
   */
  private ControlFileInfo m_ctlInfo = null; 
  /**
   * Filled by getTempfileAttributes; it stays null when the tempfile query returns no rows.
   */
  private TempFileAttributes[] m_tempfiles = null;
  /**
   * The port of the listener chosen in updateNetworkConfigFiles. getParameters sends "1521" as
   * destPort when this is still null.
   */
  protected String m_destPort = null;
  /**
   * This field and the five below hold generated Perl script text. They start empty, the set*Input
   * methods fill them during getParameters, and submitDBCloneJob writes each one into the CLOB job
   * parameter of the same name.
   */
  private String m_sourcePrepareInput = "";
  private String m_destDirCreationInput = "";
  private String m_recoverDatabaseInput = "";
  private String m_createStandbyInput = "";
  private String m_destCloningPreparationInput = "";
  private String m_addTempFilesInput = "";


  /**
   * Leaves m_cloneAttributes null. Almost every instance method reads that field, so it must be
   * assigned before any of them is called.
   */
  public DBCloneObject()
  {
  }

  /**
   * Constructor
   *
   * @param cloneAttr Database clone attributes created.
   */   
  public DBCloneObject(DBCloneAttributes cloneAttr)
  {
    // A null argument leaves m_cloneAttributes null, with the same requirement as the no-argument
    // constructor.
    if(cloneAttr != null)
    {
      m_cloneAttributes = cloneAttr;
    }
  } // Constructor
  
  /**
   * Delete file with the given name.
   *
   * @param filename The file to be deleted.
   */
  public static boolean deleteFile(String filename)
  {
    // Returns false for a null or empty name and for a file that does not exist, so false alone
    // cannot tell a missing file from a failed delete.
    if(filename == null || filename.equals(""))
    {
      return false;
    }

    File f = new File(filename);
    if(f.exists())
    {
      // Reports the result of File.delete, which is false when the file exists but cannot be
      // removed.
      return f.delete();
    }

    return false;    
  } // deleteFile
  
  /**
   * Determines whether there is any default listener 
   * monitored for a particular host.
   * Also returns its listener administration location.
   *
   * @param repConn EM repository connection.
   * @param hostTargetName The name of the host target.
   * @param hostTypeName The type of the host target.
   * @param srcDBVersion The database version to be cloned from.
   *
   * @return The listener administration location.
   *
   * @exception SQLException Exception that may happen on the sql level.
   */
  public static String getMonitoredDefaultListenerLocation(
                         Connection repConn, 
                         String hostTargetName, 
                         String hostTypeName, 
                         String srcDBVersion) throws SQLException
  {
    OracleCallableStatement stmt = null;
    ResultSet targetsCur = null;
    String targetName = null;
    String targetType = null;
    String lsnrLocation = null;

    try
    {
      // Calls the repository procedure that lists a host's targets. Out parameter 4 is a ref
      // cursor of rows with target_name and target_type columns. Out parameter 3 is registered but
      // its value is never read.
      stmt = (OracleCallableStatement)
             (((OracleConnection) repConn).prepareCall(
        "BEGIN \n" +
        "  emd_mntr_host.getHostTargetListInfo(?,?,?,?); \n" +
        "END; \n"));
             
      stmt.clearParameters();
      stmt.setString(1, hostTargetName);
      stmt.setString(2, hostTypeName);
      stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
      stmt.registerOutParameter(4, OracleTypes.CURSOR);
      boolean ignore = stmt.execute();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.getMonitoredDefaultListenerLocation(): ignore: " + ignore);
      }  

      targetsCur = stmt.getCursor(4);
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index.
      int targetNameIdx = targetsCur.findColumn("target_name");
      int targetTypeIdx = targetsCur.findColumn("target_type");

      // Returns as soon as the first oracle_listener row passes isDefaultListener, using that
      // listener's admin location. Each check opens its own statement on the same connection while
      // this cursor is still open.
      while (targetsCur != null && targetsCur.next())
      {
        targetType = targetsCur.getString(targetTypeIdx);
        if(targetType.equals("oracle_listener"))
        {
          targetName = targetsCur.getString(targetNameIdx);
          if(isDefaultListener(repConn, targetName, targetType, srcDBVersion))
          {
            lsnrLocation = getListenerAdminLocation(
                             repConn, targetName, targetType);
            return lsnrLocation;
          }
        }
      } // while next row

      // Reached when no listener qualifies, so the result is null.
      return lsnrLocation;
    }
    catch(SQLException e)
    {
      // The failure is logged and rethrown unchanged, and the finally block still closes the
      // statement and cursor.
      m_logger.error(
        "DBCloneObject.getMonitoredListeners(): SQLException: " + e);
      throw e;
    }
    finally
    {
      try
      {
        // Errors while closing are swallowed so that they cannot replace the method's result or
        // the SQLException being thrown.
        JDBCUtil.close(stmt, targetsCur);
      }
      catch(Exception e)
      {
      }
    } // finally
  } // getMonitoredDefaultListenerLocation
  
  /**
   * Determines whether or not the given listener is a default listener
   *
   * @param repConn EM repository connection.
   * @param targetName The name of the listener.
   * @param typeName The name of the type of the target.
   * @param srcDBVersion The database version to be cloned from.
   *
   * @return true if the listener is a default listener. 
   *         Otherwise, false.
   *
   * @exception SQLException Exception that may happen on the sql level.
   */
  public static boolean isDefaultListener(
                        Connection repConn, 
                        String targetName, String typeName, 
                        String srcDBVersion) throws SQLException
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug(
        "DBCloneObject.isDefaultListener(): targetName: " + targetName);
      m_logger.debug(
        "DBCloneObject.isDefaultListener(): targetType: " + typeName);
      m_logger.debug(
        "DBCloneObject.isDefaultListener(): DB version: " + srcDBVersion);
    }

    OracleCallableStatement stmt = null;
    ResultSet metricsCur = null;
    String tnsAddress = null;
    String version =  null;

    try
    {
      // Calls the listener home-page procedure with 14 bind positions. Positions 1 and 2 are
      // inputs and 3 to 14 are outputs, but only the metrics cursor at position 13 is read.
      stmt = (OracleCallableStatement)
             ((OracleConnection) repConn).prepareCall(
        "BEGIN \n" +
        "  mgmt_dbnet.get_lsnr_homepage_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?); \n" +
        "END; \n");

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.isDefaultListener(): sql: \n" +
        "BEGIN \n" +
        "  mgmt_dbnet.get_lsnr_homepage_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?); \n" +
        "END; \n");
      }

      stmt.clearParameters();
      stmt.setString(1, targetName);
      stmt.setString(2, typeName);
      stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
      stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
      stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
      stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
      stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
      stmt.registerOutParameter(8, java.sql.Types.NUMERIC);
      stmt.registerOutParameter(9, java.sql.Types.VARCHAR);
      stmt.registerOutParameter(10, java.sql.Types.VARCHAR);

      stmt.registerOutParameter(11, java.sql.Types.NUMERIC);
      stmt.registerOutParameter(12, java.sql.Types.DATE);
      stmt.registerOutParameter(13, OracleTypes.CURSOR);
      stmt.registerOutParameter(14, OracleTypes.CURSOR);
      boolean ignore = stmt.execute();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.isDefaultListener(): ignore: " + ignore);
      }

      // In each cursor row, column 1 is the metric name, column 2 the metric column and column 4
      // the string value. Only "General Status" rows for tnsAddress and version are kept, and a
      // later matching row overwrites an earlier one.
      metricsCur = stmt.getCursor(13);
      while (metricsCur != null && metricsCur.next())
      {
        String metric = metricsCur.getString(1);
        String metricColumn = metricsCur.getString(2);
        if (metric.equals("General Status"))
        {
          String stringVal = metricsCur.getString(4);
          if (metricColumn.equals("tnsAddress"))
          {
            tnsAddress = stringVal;
            if (m_logger.isDebugEnabled())
            {
              m_logger.debug(
                "DBCloneObject.isDefaultListener(): tnsAddress: " + tnsAddress);
            }
          }
          else if (metricColumn.equals("version"))
          {
            version = stringVal;
            if (m_logger.isDebugEnabled())
            {
              m_logger.debug(
                "DBCloneObject.isDefaultListener(): version: " + version);
            }
          }
        } // if General Status
      } // while metric column      

      int index = -1;
      // A listener counts as default only when its version equals srcDBVersion exactly and its
      // address contains both "PROTOCOL=TCP" and "PORT=1521" as case-sensitive substrings. With
      // version equal to srcDBVersion, "(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))" returns true
      // and the same address with PORT=1522 returns false.
      if(version != null && tnsAddress != null && version.equals(srcDBVersion))
      {
        index = tnsAddress.indexOf("PROTOCOL=TCP");
        if(index >= 0)
        {
          index = -1;
          index = tnsAddress.indexOf("PORT=1521");
          if(index >= 0)
          {        
            return true;
          }
        }
      }
              
      return false;
    }
    catch(SQLException e)
    {
      m_logger.error(
        "DBCloneObject.isDefaultListener(): SQLException: " + e);
      throw e;
    }    
    finally
    {
      try
      {
        JDBCUtil.close(stmt, metricsCur);
      }
      catch(Exception e)
      {
      }
    } // finally
  } // isDefaultListener
  
  /**
   * Retrieve the "listener administration location" of a listener from the EM repository.
   *
   * @param repConn EM repository connection.
   * @param targetName The name of the listener whose admin location we want to retrieve.
   * @param targetType The targetType of the listener whose admin location we want to retrieve.
   *
   * @return The property value retrieved by the SQL.
   *
   * @exception SQLException Exception that may happen on the sql level.
   */
  public static String getListenerAdminLocation(
                         Connection repConn, 
                         String targetName, 
                         String targetType) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    String returnString = null;
    
    try
    {            
      // Joins targets to their properties by target_guid. The property name is bound as the third
      // parameter rather than written into the SQL text.
      stmt = repConn.prepareStatement(
        "SELECT p.property_value \n" +
        "FROM mgmt_target_properties p, mgmt_targets t \n" +
        "WHERE t.target_name=? and t.target_type=? and \n" +
        "t.target_guid = p.target_guid and p.property_name=? \n");

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.getListenerAdminLocation(): sql: \n" +
        "SELECT p.property_value \n" +
        "FROM mgmt_target_properties p, mgmt_targets t \n" +
        "WHERE t.target_name=? and t.target_type=? and \n" +
        "t.target_guid = p.target_guid and p.property_name=? \n");
      }

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, "ListenerOraDir");
      result = stmt.executeQuery();
  
      // If several rows match, the last one read wins; if no row matches, the method returns null.
      while (result.next())
      {
        returnString = result.getString(1);
      }
 
      if (m_logger.isDebugEnabled())
      {    
        m_logger.debug("DBCloneObject.getListenerAdminLocation(): location: \n" +
          returnString);
      }
    }
    catch(SQLException e)
    {
      m_logger.error(
        "DBCloneObject.getListenerAdminLocation(): SQLException: " + e);
      throw e;
    }
    finally
    {
      try
      {
        JDBCUtil.close(stmt, result);
      }
      catch(Exception e)
      {
      }
    } // finally

    return returnString;
  } // getListenerAdminLocation
  
  /**
   * Retrieves network configuration files from the target host first.
   * Updates them with the override values given by the user via UI.
   * Then put them back in the default location.
   *
   * @exception Exception Exception might happen.
   */
  public void updateNetworkConfigFiles() throws Exception
  {
    // Reads the destination host's credentials, Oracle home, global name, SID and locale. All
    // remote file operations below run against the destination host as a "host" target.
    Connection s_repConn = m_cloneAttributes.getRepConnection();
    String s_destTargetName = m_cloneAttributes.getDestHostName();
    String s_destTargetType = "host";
    String destUsername = m_cloneAttributes.getDestUserName();
    String destPassword = m_cloneAttributes.getDestPassWord();
    String destOracleHome = m_cloneAttributes.getDestOracleHome();
    String destGlobalDBName = m_cloneAttributes.getDestGlobalName();
    String destSid = m_cloneAttributes.getDestSid();
    String srcDBVersion = m_cloneAttributes.getSrcDbVersion();
    Locale locale = m_cloneAttributes.getLocale();

    // These paths come from the override location when one is set, otherwise from the Oracle home.
    // They can be null when the home contains neither '/' nor '\'.
    String listenerFilePath = getDefaultNetworkFilePath(
                                destOracleHome, "listener.ora");
    String tnsnamesFilePath = getDefaultNetworkFilePath(
                                destOracleHome, "tnsnames.ora");
    String sqlnetFilePath = getDefaultNetworkFilePath(
                                destOracleHome, "sqlnet.ora");

    // The current time in milliseconds makes a backup name unique for each run, for example
    // listener.ora becomes listener.ora.<millis> alongside the original.
    String suffix = "." + String.valueOf(System.currentTimeMillis());
    String backupListenerFile = listenerFilePath + suffix;
    String backupTnsnamesFile = tnsnamesFilePath + suffix;

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug(
        "DBCloneObject.updateNetworkConfigFiles(): " +
        "Start backupNetworkConfigFiles.");
    }

    // Backs up listener.ora and tnsnames.ora on the destination before anything is edited. The
    // result list holds the exit code string at index 0, a severity at index 1 and the message at
    // index 2.
    ArrayList params = DBCloneVerify.backupNetworkConfigFiles(
                         s_repConn, 
                         s_destTargetName, s_destTargetType, 
                         destUsername, destPassword,
                         listenerFilePath, backupListenerFile, 
                         tnsnamesFilePath, backupTnsnamesFile, 
                         sqlnetFilePath, locale);

    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2);
    
    // A non-zero exit code stops the method before any file is fetched or changed. A non-numeric
    // code would make parseInt throw NumberFormatException instead.
    int errcode = Integer.parseInt(exitVal);
    if(errcode != 0)
    {
      m_logger.error(
        "DBCloneObject.updateNetworkConfigFiles(): " +
        "backupNetworkConfigFiles: " + errMsg);
      throw new Exception(errMsg);
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug(
        "DBCloneObject.updateNetworkConfigFiles(): " +
        "listener.ora and tnsnames.ora files have been backed up.");
    }

    // The destination paths are recorded only after the backup has succeeded.
    m_destListenerFilePath = listenerFilePath;
    m_destTnsnamesFilePath = tnsnamesFilePath;   

    String tempSqlnetFilePath = null;
    
    try
    {
      // Copies the three network files from the destination into local temporary files. If a later
      // fetch throws, the catch block deletes the copies whose paths are already set.
      m_tempListenerFilePath = DBCloneVerify.getFileFromEMD(
                                 s_repConn, 
                                 s_destTargetName, s_destTargetType, 
                                 destUsername, destPassword,
                                 listenerFilePath, "listener", ".ora", locale);
      m_tempTnsnamesFilePath = DBCloneVerify.getFileFromEMD(
                                 s_repConn, 
                                 s_destTargetName, s_destTargetType, 
                                 destUsername, destPassword,
                                 tnsnamesFilePath, "tnsnames", ".ora", locale);
      tempSqlnetFilePath = DBCloneVerify.getFileFromEMD(
                                 s_repConn, 
                                 s_destTargetName, s_destTargetType, 
                                 destUsername, destPassword,
                                 sqlnetFilePath, "sqlnet", ".ora", locale);

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.updateNetworkConfigFiles(): " +
          "Get file from EMD to EM: " + m_tempListenerFilePath);
        m_logger.debug(
          "DBCloneObject.updateNetworkConfigFiles(): " +
           "Get file from EMD to EM: " + m_tempTnsnamesFilePath);
        m_logger.debug(
          "DBCloneObject.updateNetworkConfigFiles(): " +
          "Get file from EMD to EM: " + tempSqlnetFilePath);
        m_logger.debug(
          "DBCloneObject.updateNetworkConfigFiles(): " +
          "classpath: " + System.getProperty("java.class.path"));
      }          

      // Loads the local copies into a NetworkConfig. The numeric slot passed to setFilename
      // selects which file role each copy fills.
      NetworkConfig netConfig = new NetworkConfig("");
      netConfig.setBestAddrHost(s_destTargetName);
      // 3: listener.ora, 0: tnsnames.ora, 2: sqlnet.ora
      netConfig.setFilename(3, m_tempListenerFilePath);
      netConfig.setFilename(0, m_tempTnsnamesFilePath);
      netConfig.setFilename(2, tempSqlnetFilePath);
      

      // Decides whether a local-listener alias goes into tnsnames.ora. That alias also becomes the
      // clone's local_listener init parameter through m_localListenerName.
      boolean addListenerToTns = false; // we will not add listener in tnsnames.ora
                                        // if we use default port 1521.
      
      String listeners[] = netConfig.getListeners();
      // Case one, where no listener is defined at all. A free port is taken from the destination
      // and a new listener named "LISTENER_" plus the SID gets a TCP address on it; for SID ORCL
      // the name is LISTENER_ORCL.
      if(listeners == null || listeners.length < 1)
      {
        String freePort = getFreePort(
                            s_repConn, 
                            s_destTargetName, s_destTargetType, 
                            destUsername, destPassword, 
                            locale);

        // The alias is needed only when the port is not the default 1521.
        if(!freePort.equals("1521"))
          addListenerToTns = true; // this means we are not going to update
                                   // tnsnames.ora if using default port.

        String LISTENER = new StringBuffer().append("LISTENER_").append(destSid).toString(); 
        String newListener = LISTENER;
        netConfig.addTCPAddress(newListener, s_destTargetName, freePort);
        listeners = new String[1];
        listeners[0] = LISTENER;
      } // listeners is empty
      else
      {
        if(m_logger.isDebugEnabled())
        {
          for(int i=0; i<listeners.length; i++)
          {
            m_logger.debug(
              "DBCloneObject.updateNetworkConfigFiles(): " +
              "Listener[" + i + "] = " + listeners[i]);
          }
        }
 
        // Case two, where listeners exist. A listener that findLocalListener reports for this host
        // is used as it is, and tnsnames.ora gets no alias.
        String loclistener = netConfig.findLocalListener(listeners, s_destTargetName);
        if(loclistener == null)
        {
          if(m_logger.isDebugEnabled())
            m_logger.debug(
              "DBCloneObject.updateNetworkConfigFiles(): " +
              "No local listener is found.");
          // When no local listener is found, the first listener with a TCP protocol for the host
          // is picked. Choosing it turns on the tnsnames.ora alias.
          int index = 0;
          /* find a TCP protocol
           */
          for(index=0; index<listeners.length; index++)
          {         
            if(netConfig.isTCPProtocol(listeners[index], s_destTargetName))
              break;
          } // for

          String tcpListener;
          // An index equal to the array length means the loop found no TCP listener.
          if(index < listeners.length)
          {
            tcpListener = listeners[index];
            addListenerToTns = true; // a new TCP protocol is going to
                                     // be added in tnsnames.ora
          } // found
          else
          {
            // we have to add a TCP protocol;
            String freePort = getFreePort(
                                s_repConn, 
                                s_destTargetName, s_destTargetType, 
                                destUsername, destPassword, 
                                locale);        
            // When no TCP listener exists, a TCP address on a free port is added to the first
            // listener. The alias is added only if that port is not 1521.
            if(!freePort.equals("1521"))
              addListenerToTns = true; // this means we are not going to update
                                       // tnsnames.ora if using default port.
            netConfig.addTCPAddress(listeners[0], s_destTargetName, freePort);
            tcpListener = listeners[0];
          } // not found
          
          // Each branch reduces the list to a one-element array, so the steps below can use
          // listeners[0] for every case.
          listeners = new String[1];
          listeners[0] = tcpListener;
        } // no local listener
        else
        {
          if(m_logger.isDebugEnabled())
            m_logger.debug(
              "DBCloneObject.updateNetworkConfigFiles(): " +
              "No local listener needs to be added.");
          listeners = new String[1];
          listeners[0] = loclistener;
        }
      } // listeners is not empty
      
      // Registers the destination SID, global name and Oracle home with the chosen listener.
      netConfig.addSidToListener(listeners[0], destGlobalDBName, 
                                 destOracleHome, destSid);
      if(addListenerToTns)
      {
        // The alias name is derived from the SID and gets the default domain appended. The same
        // string is later passed on as local_listener by getParameters.
        String localListenerName = NetworkConfig.getLocalListenerEntryName(destSid);
        m_localListenerName = netConfig.appendDefaultDomain(localListenerName);

        if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): " +
            "Local listener name in tnsnames.ora: " + m_localListenerName);
        }

        netConfig.addLocalListenerEntry(listeners[0], m_localListenerName);
        netConfig.addTNSEntry(listeners[0], destGlobalDBName, false); 
      }
      // The chosen listener's port, name and the listener.ora path are saved. They become the
      // destPort, destListenerName and destListenerFile job parameters.
      m_destPort = netConfig.getPort(listeners[0]);
      m_cloneAttributes.setListenerName(listeners[0]);
      m_cloneAttributes.setListenerFile(m_destListenerFilePath);

      // Only listener.ora and tnsnames.ora are written back. sqlnet.ora is fetched only as input
      // to NetworkConfig and is not uploaded.
      DBCloneVerify.putFileToEMD(
        s_repConn, 
        s_destTargetName, s_destTargetType, destUsername, destPassword,
        m_tempListenerFilePath, m_destListenerFilePath, locale);
      DBCloneVerify.putFileToEMD(
        s_repConn, 
        s_destTargetName, s_destTargetType, destUsername, destPassword,
        m_tempTnsnamesFilePath, m_destTnsnamesFilePath, locale);

      // The local copies are removed once they are uploaded; the returned flags are only logged.
      boolean temp_l_deleted = deleteFile(m_tempListenerFilePath);
      boolean temp_t_deleted = deleteFile(m_tempTnsnamesFilePath);
      boolean temp_s_deleted = deleteFile(tempSqlnetFilePath);

      if (m_logger.isDebugEnabled())
      {
        if(temp_l_deleted)
          m_logger.debug(
            "DBCloneObject.updateNetworkConfigFiles(): " +
            "Temp listener.ora has been deleted.");
        if(temp_t_deleted)
          m_logger.debug(
            "DBCloneObject.updateNetworkConfigFiles(): " +
            "Temp tnsnames.ora has been deleted.");
        if(temp_s_deleted)
          m_logger.debug(
            "DBCloneObject.updateNetworkConfigFiles(): " +
            "Temp sqlnet.ora has been deleted.");

        m_logger.debug(
          "DBCloneObject.updateNetworkConfigFiles(): " +
          "Network files have been updated.");
      }

    } // try
    catch(Exception e)
    {
      // On any failure the local copies are deleted and the exception is rethrown. The timestamped
      // backups remain on the destination host.
      if(m_tempListenerFilePath != null)
        deleteFile(m_tempListenerFilePath);
      if(m_tempTnsnamesFilePath != null)
        deleteFile(m_tempTnsnamesFilePath);
      if(tempSqlnetFilePath != null)
        deleteFile(tempSqlnetFilePath);

      m_logger.error(
        "DBCloneObject.updateNetworkConfigFiles(): " +
        "Exception: " + e.toString());      
      throw e;
    }    
  } // updateNetworkConfigFiles

  /**
   * Get a free port from the destination host.
   *
   * @param repConn EM repository connection.
   * @param targetName Destination host target name.
   * @param targetType Destination host target type.
   * @param username Destination host's username.
   * @param password Destination host's password.
   * @param locale User's locale.
   *
   * @return The port number of the free port.
   *
   * @exception Exception Exception might happen.
   */
  private static String getFreePort(
                          Connection repConn, 
                          String targetName, 
                          String targetType, 
                          String username, 
                          String password,
                          Locale locale) throws Exception
  {
    String freePort = "";

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug(
        "DBCloneObject.getFreePort(): Start getFreePort.");
    }

    // Asks the destination host for a free port. The result list carries an error message at index
    // 2 and the port at index 3.
    ArrayList params = DBCloneVerify.getFreePort(
                         repConn, targetName, targetType, 
                         username, password, locale);

    String errMsg = (String)params.get(2);
    // Any non-empty error message from the remote call is thrown as an exception before the port
    // is read.
    if(!errMsg.equals(""))
    {
      m_logger.error(
        "DBCloneObject.getFreePort(): " +
        "getFreePort: " + errMsg);
      throw new Exception(errMsg);
    }
    
    freePort = (String)params.get(3);

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug(
        "DBCloneObject.getFreePort(): free port: " + freePort);
    }

    // A null or empty port is treated as a failure and reported with the localized
    // CANNOT_FIND_FREE_PORT message.
    if(freePort != null && !freePort.equals(""))
      return freePort;

    errMsg = getMessage(locale, "CANNOT_FIND_FREE_PORT");      
    m_logger.error(
      "DBCloneObject.getFreePort(): " + errMsg);
    throw new Exception(errMsg);
  } // getFreePort

  private static String getMessage(Locale locale, String mesgId)
  {
    // The bundle is looked up under DBCloneCommonMsg's class name for the given locale. A missing
    // key makes getString throw MissingResourceException.
    ResourceBundle bundle = ResourceBundle.getBundle(
                              DBCloneCommonMsg.class.getName(), 
                              locale);
    return bundle.getString(mesgId);
  } // getMessage

  /**
   * Get certain maximum information of the database to be cloned.
   *
   * @param emConn Management connection.
   *
   * @return An array of maximum information parameters.
   *
   * @exception Exception Exception might happen.
   */
  private static String[] getMaxInfo(Connection emConn) throws Exception
  {
    OracleCallableStatement stmt = null;
    String mLogFile = null;
    String mLogMember = null;
    String mDatafile = null;
    String mInstance = null;
    String mLogHistory = null;
    String chset = null;
    String[] returnString = null;

    try
    {
      // Runs dbms_backup_restore.getMaxInfo on the given connection. It returns five integer
      // limits and the character set through out parameters.
      stmt = (OracleCallableStatement)
             ((OracleConnection) emConn).prepareCall(
        "BEGIN \n" +
        "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n" +
        "END; \n");
        
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.getMaxInfo(): sql: \n" +
        "BEGIN \n" +
        "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n" +
        "END; \n");
      }

      stmt.clearParameters();
      stmt.registerOutParameter(1, java.sql.Types.INTEGER);
      stmt.registerOutParameter(2, java.sql.Types.INTEGER);
      stmt.registerOutParameter(3, java.sql.Types.INTEGER);
      stmt.registerOutParameter(4, java.sql.Types.INTEGER);
      stmt.registerOutParameter(5, java.sql.Types.INTEGER);
      stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
      boolean ignore = stmt.execute();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.getMaxInfo(): ignore: " + ignore);
      }

      // Each integer is turned into a string, so an out value of 0 becomes "0" rather than null.
      mLogFile = String.valueOf(stmt.getInt(1));
      mLogMember = String.valueOf(stmt.getInt(2));
      mDatafile = String.valueOf(stmt.getInt(3));
      mInstance = String.valueOf(stmt.getInt(4));
      mLogHistory = String.valueOf(stmt.getInt(5));
      chset = stmt.getString(6);
      
      // The order of the array is logfiles, log members, datafiles, instances, log history, then
      // character set. The maxInfoArray built in submitJobPreparation uses the same order for
      // ControlFileInfo.
      returnString = new String[6];
      /* the order of the following assignments is critical.
       */
      returnString[0] = mLogFile;
      returnString[1] = mLogMember;
      returnString[2] = mDatafile;
      returnString[3] = mInstance;
      returnString[4] = mLogHistory;
      returnString[5] = chset;

      if(m_logger.isDebugEnabled())
      {
        for(int i=0; i<returnString.length; i++)
        {
          m_logger.debug(
          "DBCloneObject.getMaxInfo(): max info "+ (i+1) +": " + 
          returnString[i]);
        }
      }
    } // try
    catch(Exception e)
    {
      m_logger.error(
        "DBCloneObject.getMaxInfo(): Exception: " + e);
      throw e;
    }
    finally
    {
      // A failure to close the statement is logged and rethrown, so it can replace an exception
      // already thrown from the try block.
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch(SQLException e)
      {
        m_logger.error(
          "DBCloneObject.getMaxInfo(): SQLException: " + e);
        throw e;
      }
    } // finally

    return returnString;
  } // getMaxInfo

  /**
   * Collect attributes for all tempfiles of the database to be cloned.
   *
   * @param emConn Management connection.
   *
   * @exception Exception Exception might happen.
   */
  private void getTempfileAttributes(Connection emConn) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    Vector tfVector = new Vector();
    TempFileAttributes item = null; 

    try
    {            
      // Joins v$tempfile to dba_temp_files by file number, ordered by file number, with sizes
      // converted to kilobytes. With an 8192-byte block, increment_by 128 gives a next size of
      // 128*8192/1024 = 1024 KB.
      stmt = emConn.prepareStatement(
        "SELECT v.file#, d.tablespace_name, (d.bytes/1024) file_size, " +
        "d.autoextensible, (d.increment_by * v.block_size/1024 ) next_szie, " +
        "(d.maxblocks * v.block_size/1024) max_size \n" +
        "FROM v$tempfile v, sys.dba_temp_files d \n" +
        "WHERE v.file# = d.file_id \n" +
        "ORDER BY v.file# \n");

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.getTempfileAttributes(): sql: \n" +
        "SELECT v.file#, d.tablespace_name, (d.bytes/1024) file_size, " +
        "d.autoextensible, (d.increment_by * v.block_size/1024 ) next_szie, " +
        "(d.maxblocks * v.block_size/1024) max_size \n" +
        "FROM v$tempfile v, sys.dba_temp_files d \n" +
        "WHERE v.file# = d.file_id \n" +
        "ORDER BY v.file# \n");
      }

      result = stmt.executeQuery();
      while (result.next())
      {
        item = new TempFileAttributes();
        item.fileID = result.getString(1);
        item.tableSpace = result.getString(2);
        item.size = result.getString(3);
        item.autoExtend = result.getString(4);
        item.nextSize = result.getString(5);
        item.maxSize = result.getString(6);
        tfVector.add(item);
      } // while result.next()

      // No tempfiles leaves the field null rather than an empty array.
      if(tfVector.size() < 1)
      {
        m_tempfiles = null;
        return;
      }
      
      // The vector is copied into a typed array in query order, then cleared.
      m_tempfiles = new TempFileAttributes[tfVector.size()];
      tfVector.copyInto(m_tempfiles);
      tfVector.removeAllElements();

      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.getTempfileAttributes(): Done.");
      }
    } // try
    catch(SQLException e)
    {
      m_logger.error(
        "DBCloneObject.getTempfileAttributes(): SQLException: " + e);
      throw e;
    }
    finally
    {
      try
      {
        JDBCUtil.close(stmt, result);
      }
      catch(Exception e)
      {
      }
    } // finally
  } // getTempfileAttributes

  /**
   * Get the command line that sets the database credential of the source database.
   *
   * @return The command line that sets the database credential of the source database.
   */
  protected String getSrcDBCredentialLine()
  {
    // Returns Perl source that refers to the job's credential variables, not the credential
    // values. submitJobPreparation passes it to each remote source-side helper, and subclasses may
    // override it.
    String line = 
      "setSrcDBCredential($sourceDBUserName, $sourceDBPassword); \n";
    return line;
  } // getSrcDBCredentialLine

  /**
   * Get the simple name from a given path.
   *
   * @param path The path to be parsed.
   *
   * @return The simple name corresponding to the given path.
   */
  private String getFileNameFromPath(String path)
  {
    // The last '/', '\' or ']' marks where the simple name starts. "/u01/d/a.dbf" gives "a.dbf"
    // and "DISK:[DIR]A.DBF" gives "A.DBF". When none of these appears the index is -1 and the
    // whole string is returned.
    int slash = path.lastIndexOf('/');
    int backslash = path.lastIndexOf('\\');
    int bracket = path.lastIndexOf(']'); // in case of open VMS

    int index = Math.max(Math.max(slash, backslash), bracket);
    return path.substring(index + 1);
  } // getFileNameFromPath
  
  /**
   * Get a list of targets that will be used to submit a database clone job.
   *
   * @return The array of the database clone job targets.
   */
  public Target[] getTargets()
  {
    // The destination host is the first target and the source host the second. For same-host
    // cloning both entries name the same host.
    Target targets[] = new Target[2];
    targets[0] = new Target(
                        m_cloneAttributes.getDestHostName(),
                        "host"); 
    targets[1] = new Target(
                        m_cloneAttributes.getSrcHostName(), 
                        "host");

    return targets;
  } // getTargets
  
  /**
   * Get a list of parameters for a database clone job.
   *
   * @return The array of the database clone job parameters.
   */
  public Parameter[] getParameters()
  {    
    // Apart from returning the array, this method feeds local_listener into the init parameters,
    // rewrites m_spfileValue as a flag and generates all six Perl scripts. It must run after
    // submitJobPreparation.
    InitParamAttributes initParam = 
                          m_cloneAttributes.getInitParametersAttr();

    if(m_localListenerName != null)
    {
      String paramNames[] =  { "local_listener" };
      String paramValues[] =  { m_localListenerName };
      m_cloneAttributes.modifyMoreInitParameters(paramNames, paramValues);
    } 

    DatabaseFileAttributes dbFileAttr = 
                          m_cloneAttributes.getDatabaseFileAttr();
    /* I always set these parameters although I might not use them. */
    String ctlFileName = m_cloneAttributes.getStandbyCtlFileName();
    // An empty standby control-file name becomes CONTROL_FILE_BACKUP. When no destination name is
    // given, it is placed in the database directory of the destination home, for example
    // /u01/db/dbs/CONTROL_FILE_BACKUP.
    if(ctlFileName.equals(""))
    {
      ctlFileName = "CONTROL_FILE_BACKUP";
    }
    String destCtlFileName = m_cloneAttributes.getDestStandbyCtlFileName();
    if(destCtlFileName.equals(""))
    {
      destCtlFileName = getDBPath(m_cloneAttributes.getDestOracleHome()) + 
                        ctlFileName;
    }
    if(m_spfileValue != null 
      && !m_spfileValue.equals(""))
    {
      m_spfileValue = "Y";
    } 
    else
    {
      m_spfileValue = "N";
    }

    String tempSrcBackupSetLocation = m_cloneAttributes.getSrcBsLocation();
    // For a same-host clone with a new backup, the source-side password file, init file and
    // control file are written to the destination backup location.
    if(m_cloneAttributes.getSameHostCloning()
      && !m_cloneAttributes.getUseExistingBackupSet())
    {
      tempSrcBackupSetLocation = m_cloneAttributes.getDestBsLocation();
    }

    // The code below fills exactly 60 slots: 47 fixed entries, 5 for the target registration,
    // destPort, paramDelimiter and 6 script parameters. Adding a parameter without enlarging the
    // array throws ArrayIndexOutOfBoundsException.
    Parameter[] params = new Parameter[60];
    int index = 0;
    params[index++] = new Parameter("clonePurpose", m_cloneAttributes.getClonePurpose());
    params[index++] = new Parameter("coldCloneFlag", m_cloneAttributes.getColdCloneFlag());
    params[index++] = new Parameter("stepType", getStepType());
    params[index++] = new Parameter("ftpHttp", getFileTransferType());
    params[index++] = new Parameter("sourceOracleHome", m_cloneAttributes.getSrcOracleHome());
    params[index++] = new Parameter("sourceOracleSide", m_cloneAttributes.getSrcDbName());    
    params[index++] = new Parameter("sourceDBUsername", getSourceDBUsername()); 
    params[index++] = new Parameter("sourceDBPassword", getSourceDBPassword());
    params[index++] = new Parameter("sourceUsername", m_cloneAttributes.getSrcUserName());
    params[index++] = new Parameter("sourcePassword", m_cloneAttributes.getSrcPassWord());    
    params[index++] = new Parameter("spfileUsed", m_spfileValue);
    params[index++] = new Parameter("initMaxLogSeqNum", m_maxLogSequenceNum);    
    params[index++] = new Parameter("sourceTempDir", m_cloneAttributes.getSrcBsLocation());
    params[index++] = new Parameter("sourcePasswdFile", getPasswdFilePath(
                        m_cloneAttributes.getSrcOracleHome(), m_cloneAttributes.getSrcDbName()));
    params[index++] = new Parameter("sourcePasswdFileUsage", m_cloneAttributes.getPasswordFileUsage());
    params[index++] = new Parameter("srcTempPasswdFile", 
                        getFullFileName(tempSrcBackupSetLocation, 
                          getPasswdFileName(m_cloneAttributes.getSrcOracleHome(), 
                          m_cloneAttributes.getSrcDbName())));
    params[index++] = new Parameter("sourceInitFile", 
                        getFullFileName(tempSrcBackupSetLocation, m_cloneAttributes.getSrcPfileName()));
    params[index++] = new Parameter("sourceCtlFile", 
                        getFullFileName(tempSrcBackupSetLocation, ctlFileName));
    // Backup piece names are built for the source backup location, one per shipped datafile ID.
    params[index++] = new Parameter("srcBackupPieceNames", 
                        getBackupPieceNameArray(m_cloneAttributes.getSrcBsLocation(), 
                          getShippedDatafileIDsArray(dbFileAttr), getRetainBackupSetFlag()));    
    params[index++] = new Parameter("srcBackupArchName", 
                        getFullFileName(m_cloneAttributes.getSrcBsLocation(), "LOG_BACKUP"));    
    params[index++] = new Parameter("srcArchNamePrefix", getSrcArchNamePrefix());
    params[index++] = new Parameter("srcTNSAddr", m_cloneAttributes.getSrcTNSAddr());
    params[index++] = new Parameter("destTNSAddr", m_cloneAttributes.getDestTNSAddr());    
    params[index++] = new Parameter("retainBackupSet", getRetainBackupSetFlag());
    params[index++] = new Parameter("useExistingBackupSet", getUseExistingBackupSetFlag());    
    params[index++] = new Parameter("destOracleHome", m_cloneAttributes.getDestOracleHome());
    params[index++] = new Parameter("destDbName", m_cloneAttributes.getDestDbName()); 
    params[index++] = new Parameter("destOracleSid", m_cloneAttributes.getDestSid());
    params[index++] = new Parameter("destUsername", m_cloneAttributes.getDestUserName());
    params[index++] = new Parameter("destPassword", m_cloneAttributes.getDestPassWord());    
    params[index++] = new Parameter("destPasswdFile", getPasswdFilePath(
                        m_cloneAttributes.getDestOracleHome(), m_cloneAttributes.getDestSid()));
    params[index++] = new Parameter("destInitFile", getDBPath(
                        m_cloneAttributes.getDestOracleHome()) + m_cloneAttributes.getPfileName());
    params[index++] = new Parameter("adminInitFile", 
                        m_cloneAttributes.getAdminPfileLocation() + 
                        m_cloneAttributes.getDirToken() + m_cloneAttributes.getPfileName());
    params[index++] = new Parameter("destCtlFile", destCtlFileName);    
    params[index++] = new Parameter("destListenerName", m_cloneAttributes.getListenerName());
    params[index++] = new Parameter("destListenerFile", m_cloneAttributes.getListenerFile());
    // m_ctlInfo is set only in submitJobPreparation; without it this line throws
    // NullPointerException.
    params[index++] = new Parameter("controlfile_max_info", m_ctlInfo.getControlFileInfo());
    params[index++] = new Parameter("datafile_num_array", getShippedDatafileIDsArray(dbFileAttr)); 
    params[index++] = new Parameter("datafile_name_array", getShippedDatafileNamesArray(dbFileAttr));
    params[index++] = new Parameter("logfile_group_string", dbFileAttr.getLogGroupNums());
    params[index++] = new Parameter("destTempDir", m_cloneAttributes.getDestBsLocation());    
    params[index++] = new Parameter("destBackupPieceNames", 
                        getBackupPieceNameArray(m_cloneAttributes.getDestBsLocation(), 
                          getShippedDatafileIDsArray(dbFileAttr), getRetainBackupSetFlag()));
    params[index++] = new Parameter("destBackupArchName", 
                        getFullFileName(m_cloneAttributes.getDestBsLocation(), "LOG_BACKUP"));
    params[index++] = new Parameter("destArchNamePrefix", getDestArchNamePrefix());
    params[index++] = new Parameter("existingArchNamePrefix", getExistingArchNamePrefix());    
    // Any clone purpose other than "NORMAL" is sent to the job as a standby clone.
    if(m_cloneAttributes.getClonePurpose().equals("NORMAL"))
    {
      params[index++] = new Parameter(
                         "is_standby", "N");
    }
    else
    {
      params[index++] = new Parameter(
                         "is_standby", "Y");
    }
    // Both branches send the same getDGOptions value.
    if(StandbyUtil.getDevMode())
    {
      params[index++] = new Parameter("dgOpts", getDGOptions());
    }
    else
    {
      params[index++] = new Parameter("dgOpts", getDGOptions());
    }

    // Without a name to register, the target fields are filled with "N/A" and the ":::"
    // placeholder instead of being left empty.
    if (m_cloneAttributes.getRegisterDBName() != null)
    {
      params[index++] = new Parameter("isAddTarget", "Y");
      params[index++] = new Parameter("em_target_name", m_cloneAttributes.getRegisterDBName());
      params[index++] = new Parameter("em_target_type", "oracle_database");
      params[index++] = new Parameter("destDBUsername", m_cloneAttributes.getDestDBUsername());
      params[index++] = new Parameter("destDBPassword", m_cloneAttributes.getDestDBPassword());
    }
    else
    {
      params[index++] = new Parameter("isAddTarget", "N");
      params[index++] = new Parameter("em_target_name", "N/A");
      params[index++] = new Parameter("em_target_type", ":::");
      params[index++] = new Parameter("destDBUsername", ":::");
      params[index++] = new Parameter("destDBPassword", ":::");
    }

    if(m_destPort != null)
      params[index++] = new Parameter("destPort", m_destPort);
    else
      params[index++] = new Parameter("destPort", "1521");

    String online_datafile_name_string = dbFileAttr.getOnlineDatafileNames();
    String offline_datafile_name_string = dbFileAttr.getOfflineDatafileNames();
    String controlfile_name_string = dbFileAttr.getControlFileNames();
    String logfile_name_string = dbFileAttr.getLogFileNames();
    String tempfile_name_string = dbFileAttr.getTempFileNames();
    String admin_dump_dir_string = DBCloneUtil.convertStringArrayToString(
                                        m_cloneAttributes.getAdminDumpDirs());

    // ":::" is the placeholder this class uses for absent values, such as an empty source database
    // user name.
    params[index++] = new Parameter("paramDelimiter", ":::");

    // Each of the six script parameters is created without a value. The matching setter builds its
    // Perl text right after, and submitDBCloneJob writes that text into the job's CLOB once the
    // job exists.
    params[index++] = new Parameter("sourcePrepareInput"); 
    setSourcePrepareInput(initParam.getFilteredInitParameters(), 
                          m_cloneAttributes.getSourceDBPfile());

    params[index++] = new Parameter("destDirCreationInput"); 
    setDestDirCreationInput(online_datafile_name_string, offline_datafile_name_string, 
                            controlfile_name_string, logfile_name_string, 
                            tempfile_name_string, admin_dump_dir_string);
    
    params[index++] = new Parameter("recoverDatabaseInput"); 
    setRecoverDatabaseInput(online_datafile_name_string, logfile_name_string);

    params[index++] = new Parameter("createStandbyInput"); 
    setCreateStandbyInput(dbFileAttr.getDataOrigFileNames(), 
                          dbFileAttr.getDataFileNames(), 
                          dbFileAttr.getLogOrigFileNames(), 
                          dbFileAttr.getLogFileNames(), 
                          dbFileAttr.getLogGroupNums(), 
                          dbFileAttr.getTempFileNames(), 
                          dbFileAttr.getTempFileTablespaces(), 
                          dbFileAttr.getTempFileSizes(), 
                          dbFileAttr.getTempFileAutoExendClauses());

    params[index++] = new Parameter("destCloningPreparationInput");
    // The destination init file path here is built the same way as the destInitFile parameter, and
    // the admin copy path joins the admin location and the pfile name with the directory token.
    setDestCloningPreparationInput(
      initParam.getModifiedInitParametersNames(), 
      initParam.getModifiedInitParametersValues(), 
      getDBPath(m_cloneAttributes.getDestOracleHome()) + m_cloneAttributes.getPfileName(),
      m_cloneAttributes.getAdminPfileLocation() 
      + m_cloneAttributes.getDirToken() + m_cloneAttributes.getPfileName()); 
      
    params[index++] = new Parameter("addTempFilesInput"); 
    setAddTempFilesInput(dbFileAttr.getTempFileNames(), 
                         dbFileAttr.getTempFileTablespaces(), 
                         dbFileAttr.getTempFileSizes(), 
                         dbFileAttr.getTempFileAutoExendClauses());     

    return params;
  } // getParameters
  
  protected String getDGOptions()
  {
    // ":::" is the empty placeholder; subclasses can override this to supply real options for the
    // dgOpts parameter.
    return ":::";
  } // getDGOptions
  
  /**
   * Generate the source file name prefix for archived logs during the backup.
   *
   * @return The source file name prefix for archived logs during the backup.
   */
  protected String getSrcArchNamePrefix()
  {
    // For a source backup location of /tmp/bs this gives /tmp/bs/ARCH. It is null when the
    // location contains no path separator.
    return getFullFileName(m_cloneAttributes.getSrcBsLocation(), "ARCH");
  } // getSrcArchNamePrefix
  
  /**
   * Generate the destination file name prefix for archived logs during the recovery.
   *
   * @return The destination file name prefix for archived logs during the recovery.
   */
  protected String getDestArchNamePrefix()
  {
    return getFullFileName(m_cloneAttributes.getDestBsLocation(), "ARCH");
  } // getDestArchNamePrefix
  
  /**
   * Generate the destination file name prefix for archived logs from RMAN backupset.
   *
   * @return The destination file name prefix for archived logs from RMAN backupset.
   */
  protected String getExistingArchNamePrefix()
  {
    // Builds the ARCH prefix inside the subdirectory used for an existing backup set on the same
    // host, under the destination database directory.
    return getFullFileName(
             m_cloneAttributes.getSubDirForSameHostExistingBS(
               getDBPath(m_cloneAttributes.getDestOracleHome())), 
             "ARCH");
  } // getExistingArchNamePrefix

  private String getSourceDBUsername()
  {
    String srcDBUsername = m_cloneAttributes.getSrcDbUserName();
    
    // An empty user name is sent as the ":::" placeholder.
    if(srcDBUsername.equals(""))
    {
      srcDBUsername = ":::";
    }

    return srcDBUsername;
  } // getSourceDBUsername
  
  private String getSourceDBPassword()
  {
    String srcDBPassword = m_cloneAttributes.getSrcDbPassWord();
   
    // An empty password is sent as the ":::" placeholder, the same as the user name.
    if(srcDBPassword.equals(""))
    {
      srcDBPassword = ":::";
    }

    return srcDBPassword;
  } // getSourceDBPassword
  
  /**
   * Return a full filename path given the name of a directory path and a simple filename.
   *
   * @param path The directory path.
   * @param name The simple filename.
   *
   * @return Full filename path.
   */
  private String getFullFileName(String path, String name)
  {
    int slash = 0;
    int backslash = 0;  

    // Whichever separator occurs last decides the one appended. "/u01/bk" gives "/u01/bk/ARCH" and
    // "C:\bk" gives "C:\bk\ARCH". A path with neither separator leaves both indexes at -1 and
    // returns null.
    slash = path.lastIndexOf('/');
    backslash = path.lastIndexOf('\\');

    if(slash > backslash)
    {
      return path + "/" + name;
    }
    else if(backslash > slash)
    {
      return path + "\\" + name;      
    }

    return null;
  } // getFullFileName
  
  /**
   * Return full path of network configuration file.
   *
   * @param oracleHome Ancestor location of the network configuration file.
   * @param name Simple name of the network configuration file.
   *
   * @return Full path of network configuration file.
   */
  protected String getDefaultNetworkFilePath(String oracleHome, String name)
  {
    // An override location is joined to the file name directly, so it must already end with a
    // separator.
    if(m_cloneAttributes.getNetConfigFileLocation() != null)
      return m_cloneAttributes.getNetConfigFileLocation() + name;

    int slash = 0;
    int backslash = 0;

    // With no override, the separator style of the Oracle home picks a Unix or Windows
    // network/admin path; a home with no separator gives null.
    slash = oracleHome.lastIndexOf('/');
    backslash = oracleHome.lastIndexOf('\\');
    if(slash > backslash)
    {
      return oracleHome + "/network/admin/" + name;
    }
    else if(backslash > slash)
    {
      return oracleHome + "\\network\\admin\\" + name;
    }

    return null;
  } // getDefaultNetworkFilePath

  /**
   * Return full path of password file.
   *
   * @param oracleHome Ancestor location of the password file
   * @param oracleSid ORACLE_SID of the database
   *
   * @return Full path of password file.
   */
  private String getPasswdFilePath(String oracleHome, String oracleSid)
  {
    int slash = 0;
    int backslash = 0;

    // A '/' home gives dbs/orapw plus the SID, for example "/u01/db" with ORCL gives
    // "/u01/db/dbs/orapwORCL". A '\' home gives database\pwd plus the SID plus ".ora".
    slash = oracleHome.lastIndexOf('/');
    backslash = oracleHome.lastIndexOf('\\');
    if(slash > backslash)
    {
      return oracleHome + "/dbs/" + "orapw" + oracleSid;
    }
    else if(backslash > slash)
    {
      return oracleHome + "\\database\\" + "pwd" + oracleSid + ".ora";
    }

    return null;
  } // getPasswdFilePath

  /**
   * Return full path of db (dbs, databases) directory.
   *
   * @param oracleHome Ancestor location of the directory.
   *
   * @return Full path of the directory.
   */
  private String getDBPath(String oracleHome)
  {
    int slash = 0;
    int backslash = 0;

    // The result ends with a separator so callers can append a file name directly, as
    // getParameters does with the pfile name.
    slash = oracleHome.lastIndexOf('/');
    backslash = oracleHome.lastIndexOf('\\');
    if(slash > backslash)
    {
      return oracleHome + "/dbs/";
    }
    else if(backslash > slash)
    {
      return oracleHome + "\\database\\";
    }

    return null;
  } // getDBPath

  /**
   * Return password file name
   *
   * @param oracleHome Ancestor location of the password file
   * @param oracleSid ORACLE_SID of the database
   *
   * @return Simple name of password file.
   */
  private String getPasswdFileName(String oracleHome, String oracleSid)
  {
    int slash = 0;
    int backslash = 0;

    // Uses the same separator test and naming as getPasswdFilePath, but returns only the simple
    // file name.
    slash = oracleHome.lastIndexOf('/');
    backslash = oracleHome.lastIndexOf('\\');
    if(slash > backslash)
    {
      return "orapw" + oracleSid;
    }
    else if(backslash > slash)
    {
      return "pwd" + oracleSid + ".ora";
    }

    return null;
  } // getPasswdFileName
  
  private String getStepType()
  {
    // The job scripts compare this value with "sameHost" and "diffHost" to choose their branches.
    if(m_cloneAttributes.getSameHostCloning())
    {      
      return "sameHost";
    }

    return "diffHost";
  } // getStepType
  
  private String getFileTransferType()
  {
    if(m_cloneAttributes.isFtpForFileTransfer())
    {
      return "ftp";
    }
    
    return "http";
  } // getFileTransferType
  
  private String getRetainBackupSetFlag()
  {
    if(m_cloneAttributes.getRetainBackupSet())
    {
      return "Y";
    }
        
    return "N";
  } // getRetainBackupSetFlag
  
  private String getUseExistingBackupSetFlag()
  {
    if(m_cloneAttributes.getUseExistingBackupSet())
    {
      return "Y";
    }
    
    return "N";
  } // getUseExistingBackupSetFlag
  
  private String[] getShippedDatafileIDsArray(DatabaseFileAttributes dbFileAttr)
  {
    /* when physicalstandby, we have to get all datafiles.
     */
    if(m_cloneAttributes.getClonePurpose().equals("NORMAL"))
    {
      return dbFileAttr.getOnlineDatafileIDsArray();
    }

    return dbFileAttr.getDatafileIDsArray();
  } // getShippedDatafileIDsArray
  
  private String[] getShippedDatafileNamesArray(DatabaseFileAttributes dbFileAttr)
  {
    /* when physicalstandby, we have to get all datafiles.
     */
    if(m_cloneAttributes.getClonePurpose().equals("NORMAL"))
    {
      return dbFileAttr.getOnlineDatafileNamesArray();
    }

    return dbFileAttr.getDatafileNamesArray();
  } // getShippedDatafileNamesArray
  
  /**
   * Generate piece names for each datafile.
   *
   * @param tempDir Backup source location.
   * @param datafileIDs Array of datafile IDs.
   * @param retainBackupSetFlag Flag for retaining backup set (Y/N).
   *
   * @return The backup piece name.
   */
  private String[] getBackupPieceNameArray(
                     String tempDir, 
                     String datafileIDs[], 
                     String retainBackupSetFlag)
  {
    // Gives one name per datafile ID. With flag "Y", ID 4 yields ".../DATAFILE_BACKUP_4"; with
    // "N", every entry is the same ".../DATAFILE_BACKUP".
    String pieceNames[] = new String[datafileIDs.length];
    for(int i=0; i<pieceNames.length; i++)
    {
      pieceNames[i] = getFullFileName(tempDir, "DATAFILE_BACKUP");
      if(retainBackupSetFlag.equals("Y"))
      {
        pieceNames[i] += "_" + datafileIDs[i];
      }
    } // for

    return pieceNames;
  } // getBackupPieceNameArray
    
  /**
   * Generate Perl input for preparing cloning on the source.
   *
   * @param filteredInitParams The filtered parameters for standby.
   * @param pfile The pathname of the source pfile.
   */
  private void setSourcePrepareInput(String filteredInitParams, String pfile)
  {
    // A null pfile becomes an empty Perl string, so closeDBForColdClone receives "" rather than
    // the text null.
    if(pfile == null)
      pfile = "";
    
    StringBuffer input = new StringBuffer();
    // The filtered init parameters are escaped with backslashes included. The pfile path goes
    // through convertBackslash first and is escaped without touching backslashes.
    input.append(
      new StringBuffer().append(
      "my $filteredInitParams = \"").append(
        escapePerlString(filteredInitParams, true)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $pfile = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(pfile), false)).append("\";\n").toString());
    // The $source... and $coldCloneFlag names in this script refer to job parameters of those
    // names, not to Perl variables declared here.
    input.append(
      "createSourceInitParamFileAndStandbyCtlFile($sourceInitFile, $filteredInitParams, $sourceCtlFile);\n");
    input.append(
      "if($coldCloneFlag eq \"Y\")\n");
    input.append("{\n");
    input.append(
      "   closeDBForColdClone($pfile);\n");
    input.append("}\n");
    // db_common.pl is loaded from the agent root directory before copyPasswordFile runs.
    input.append(
      "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
    input.append(
      "copyPasswordFile($sourcePasswdFile, $srcTempPasswdFile, $sourceOracleSid, $passwordFileUsage);\n");
    input.append("exit 0; \n");
    
    m_sourcePrepareInput = input.toString();
  } // setSourcePrepareInput
 
  private String getSourcePrepareInput()
  {
    return m_sourcePrepareInput;
  } // getSourcePrepareInput

  /**
   * Generate Perl input for creating necessary directories on the destination.
   *
   * @param online_datafile_name_string Online datafiles.
   * @param offline_datafile_name_string Offline datafiles.
   * @param controlfile_name_string Controlfiles.
   * @param logfile_name_string Online redo log files.
   * @param tempfile_name_string Tempfiles.
   * @param admin_dump_dir_string ADMIN dump directories.
   */
  private void setDestDirCreationInput(
           String online_datafile_name_string,
           String offline_datafile_name_string,
           String controlfile_name_string,
           String logfile_name_string,
           String tempfile_name_string,
           String admin_dump_dir_string)
  {
    // Each file list goes through convertBackslash and then escaping that leaves backslashes
    // alone, so Windows paths keep their form in the double-quoted Perl literal.
    StringBuffer input = new StringBuffer();
    input.append(
      new StringBuffer().append(
      "my $online_datafile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(online_datafile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $offline_datafile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(offline_datafile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $controlfile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(controlfile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $logfile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(logfile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(tempfile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $admin_dump_dir_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(admin_dump_dir_string), false)).append("\";\n").toString());
    input.append(
      "createNewDirs($online_datafile_name_string, $offline_datafile_name_string, $controlfile_name_string, $logfile_name_string, $tempfile_name_string, $destTempDir, $destCtlFile, $admin_dump_dir_string);\n");
    // An existing backup set used on the same host needs the directory of the ARCH prefix created
    // as well.
    input.append
      ("if(($useExistingBackupSet eq \"Y\") && ($stepType eq \"sameHost\"))\n");
    input.append("{\n");
    input.append(
      "   mkDir(getDirname($existingArchNamePrefix));\n");
    input.append("}\n"); 
    input.append("exit 0; \n");
      
    m_destDirCreationInput = input.toString();
    // Only this script is written to the debug log after it is generated.
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug(
      "DBCloneObject.setDestDirCreationInput(): \n" + 
      m_destDirCreationInput);
    }
  } // setDestDirCreationInput

  private String getDestDirCreationInput()
  {
    return m_destDirCreationInput;
  } // getDestDirCreationInput

  /**
   * Generate Perl input for recovering the destination database.
   *
   * @param online_datafile_name_string Online datafile names.
   * @param logfile_name_string Online redo log file names.
   */
  private void setRecoverDatabaseInput(
           String online_datafile_name_string,
           String logfile_name_string)
  {
    // Only the online datafiles and redo log names are declared here. The other recoverDatabase
    // arguments come from job parameters such as logfile_group_string and controlfile_max_info.
    StringBuffer input = new StringBuffer();
    input.append(
      new StringBuffer().append(
      "my $online_datafile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(online_datafile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $logfile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(logfile_name_string), false)).append("\";\n").toString());
    input.append(
      "recoverDatabase($destDbName, $online_datafile_name_string, $logfile_group_string, $logfile_name_string, $controlfile_max_info, $archPrefix, $destInitFile, $spfileUsed);\n");
    input.append("exit 0; \n");
    
    m_recoverDatabaseInput = input.toString();
  } // setRecoverDatabaseInput

  private String getRecoverDatabaseInput()
  {
    return m_recoverDatabaseInput;
  } // getRecoverDatabaseInput

  private void setCreateStandbyInput(
    String datafile_orig_name_string, String datafile_name_string,
    String logfile_orig_name_string, String logfile_name_string,
    String logfile_group_string, 
    String tempfile_name_string, String tempfile_tablespace_string,
    String tempfile_size_string, String tempfile_autoextend_string)

  {
    // Path strings go through convertBackslash and keep their backslashes. Non-path strings such
    // as group numbers, tablespaces, sizes and autoextend clauses have their backslashes escaped
    // instead.
    StringBuffer input = new StringBuffer();
    input.append(
      new StringBuffer().append(
      "my $datafile_orig_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(datafile_orig_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $datafile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(datafile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $logfile_orig_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(logfile_orig_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $logfile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(logfile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $logfile_group_string = \"").append(
        escapePerlString(logfile_group_string, true)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(tempfile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_tablespace_string = \"").append(
        escapePerlString(tempfile_tablespace_string, true)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_size_string = \"").append(
        escapePerlString(tempfile_size_string, true)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_autoextend_string = \"").append(
        escapePerlString(tempfile_autoextend_string, true)).append("\";\n").toString());
    input.append(
      "createStandby($destOracleSid, $destOracleHome, $destListenerFile, $destInitFile, $clonePurpose, $datafile_orig_name_string, $datafile_name_string, $logfile_orig_name_string, $logfile_name_string, $logfile_group_string, $tempfile_name_string, $tempfile_tablespace_string, $tempfile_size_string, $tempfile_autoextend_string, $dgOpts, $destDbName);\n");
    input.append("exit 0; \n");

    m_createStandbyInput = input.toString();
  } // setCreateStandbyInput

  private String getCreateStandbyInput()
  {
    return m_createStandbyInput;
  } // getCreateStandbyInput

  private void setAddTempFilesInput(
         String tempfile_name_string, String tempfile_tablespace_string,
         String tempfile_size_string, String tempfile_autoextend_string)
  {
    // Adds the tempfiles to the new database first, then removes the working directories.
    StringBuffer input = new StringBuffer();
    input.append(
      new StringBuffer().append(
      "my $tempfile_name_string = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(tempfile_name_string), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_tablespace_string = \"").append(
        escapePerlString(tempfile_tablespace_string, true)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_size_string = \"").append(
        escapePerlString(tempfile_size_string, true)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $tempfile_autoextend_string = \"").append(
        escapePerlString(tempfile_autoextend_string, true)).append("\";\n").toString());
    input.append(
      "addTempFilesToDB($tempfile_name_string, $tempfile_tablespace_string, $tempfile_size_string, $tempfile_autoextend_string);\n");
    // A different-host clone removes the destination temp directory; a same-host clone with an
    // existing backup set removes the ARCH prefix directory instead.
    input.append(
      "if($stepType eq \"diffHost\")\n");
    input.append("{\n");
    input.append(
      "   removeDir($destTempDir);\n");
    input.append("}\n");    
    input.append(
      "if(($useExistingBackupSet eq \"Y\") && ($stepType eq \"sameHost\"))\n");
    input.append("{\n");
    input.append(
      "   removeDir(getDirname($existingArchNamePrefix));\n");
    input.append("}\n"); 
    input.append("exit 0; \n");

    m_addTempFilesInput = input.toString();
  } // setAddTempFilesInput
  
  private String getAddTempFilesInput()
  {
    return m_addTempFilesInput;
  } // getAddTempFilesInput

  private static String convertSingleQuote(String modifiedInitParamValues)
  {
    // Replaces each single quote with "%%%", so "a'b" becomes "a%%%b". The value can then sit
    // inside the single-quoted Perl literal in setDestCloningPreparationInput without ending it
    // early.
    char[] charArray = modifiedInitParamValues.toCharArray();
    StringBuffer buffer = new StringBuffer();
    for(int i=0; i<charArray.length; i++)
    {
      if(charArray[i] == '\'')
      {
        buffer.append("%%%");
      }
      else
      {
        buffer.append(charArray[i]);
      }
    } // for 
 
    return buffer.toString();
  } // convertSingleQuote

  /**
   * Escape the characters that Perl interprets inside a double-quoted string.
   *
   * @param value The value to be placed inside a double-quoted Perl string.
   * @param escapeBackslash Whether backslashes are escaped as well.
   *
   * @return The escaped value.
   */
  private static String escapePerlString(String value, boolean escapeBackslash)
  {
    // A null value is returned as null, and StringBuffer.append then writes the four characters
    // "null" into the script.
    if(value == null)
      return value;

    StringBuffer buffer = new StringBuffer();
    for(int i=0; i<value.length(); i++)
    {
      char c = value.charAt(i);
      // Puts a backslash before '"', '$' and '@', and before '\' when escapeBackslash is set. With
      // the flag on, a"$b\c becomes a\"\$b\\c.
      if(c == '"' || c == '$' || c == '@' || (escapeBackslash && c == '\\'))
      {
        buffer.append('\\');
      }
      buffer.append(c);
    } // for

    return buffer.toString();
  } // escapePerlString

  private void setDestCloningPreparationInput(
                 String modifiedInitParamNames, String modifiedInitParamValues,
                 String destInitFile, String adminInitFile)
  {
    StringBuffer input = new StringBuffer();
    // Single quotes are removed before the values go into a single-quoted literal, where Perl does
    // no interpolation.
    modifiedInitParamValues = convertSingleQuote(modifiedInitParamValues);
    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DBCloneObject.setDestCloningPreparationInput(): modifiedInitParamNames\n"
        + modifiedInitParamNames);
      m_logger.debug("DBCloneObject.setDestCloningPreparationInput(): modifiedInitParamValues\n"
        + modifiedInitParamValues);
    }
    // The names are inserted inside single quotes with no conversion, so a quote in a name would
    // end the literal.
    input.append(
      new StringBuffer().append(
      "my $modifiedInitParamNames = '").append(modifiedInitParamNames).append("';\n").toString());   
    input.append(
      new StringBuffer().append(
      "my $modifiedInitParamValues = '").append(
        DBCloneUtil.convertBackslash(modifiedInitParamValues)).append("';\n").toString());
    input.append(
      new StringBuffer().append(
      "my $destInitFile = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(destInitFile), false)).append("\";\n").toString());
    input.append(
      new StringBuffer().append(
      "my $adminInitFile = \"").append(
        escapePerlString(DBCloneUtil.convertBackslash(adminInitFile), false)).append("\";\n").toString());
    input.append(
      "modifyInitFile($modifiedInitParamNames, $modifiedInitParamValues, $destInitFile);\n");        
    // If the destination password file exists, it is given mode 04640 before the later steps run.
    input.append(
      "if(-e $destPasswdFile)\n");
    input.append("{\n");
    input.append(
      "   chmod(04640, $destPasswdFile);\n");
    input.append("}\n");
    // The script updates oratab, runs oradim, prepares the clone from the init file and then
    // copies the init file to the admin location, in that order.
    input.append(
      "addEntryToOratab();\n");
    input.append(
      "runOradim();\n");
    input.append(
      "clonePrepare($destInitFile, $spfileUsed);\n");
    input.append(
      "copyInitFile($destInitFile, $adminInitFile, $spfileUsed);\n");

    input.append(
      "exit 0; \n");
    m_destCloningPreparationInput = input.toString();
  } // setDestCloningPreparationInput

  private String getDestCloningPreparationInput()
  {
    return m_destCloningPreparationInput;
  } // getDestCloningPreparationInput

  /**
   * Set up the data/files that are required by the database clone job.
   *
   * @exception Exception Exception might happen.
   */
  private void submitJobPreparation(Connection s_repConn) throws Exception
  {
    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DBCloneObject.submitJobPreparation(): *** START ***.");
    }

    // Both the source and the destination are addressed as "host" targets for the remote helper
    // calls.
    String s_targetName = m_cloneAttributes.getSrcHostName();
    String s_targetType = "host"; 
    String d_targetName = m_cloneAttributes.getDestHostName();
    String d_targetType = "host"; 

    try
    {    
      ArrayList params = null;
      String exitVal = null;
      String severity = null;
      String errMsg = null;
      int errcode = 0;

      String sourceUsername = m_cloneAttributes.getSrcUserName();
      String sourcePassword = m_cloneAttributes.getSrcPassWord();
      String oracleHome = m_cloneAttributes.getSrcOracleHome();
      String oraclcSid = m_cloneAttributes.getSrcDbName();
      String sourceDBUsername = getSourceDBUsername();  
      String sourceDBPassword = getSourceDBPassword(); 
      Locale locale = m_cloneAttributes.getLocale();

      if(m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.submitJobPreparation(): get database template.");
      }      

      TemplateAttributes tempAttr = m_cloneAttributes.getTemplateAttributes();
      // When an existing backup set is used, every source-side query is skipped and the template's
      // stored values are used instead.
      if(!m_cloneAttributes.getUseExistingBackupSet())
      {
        tempAttr.commAttr.backupType = m_cloneAttributes.getClonePurpose();

        // A hot clone (cold flag "N") needs the source in archivelog mode. The remote call
        // switches it when needed, and the template records ARCHIVELOG afterwards.
        if(m_cloneAttributes.getColdCloneFlag().equals("N"))
        {
          if(m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneObject.submitJobPreparation(): checkAndSwitchLogMode.");
          }

          params = DBCloneVerify.checkAndSwitchLogMode(
                     s_repConn, 
                     s_targetName, s_targetType, 
                     sourceUsername, sourcePassword,
                     oracleHome, oraclcSid, 
                     sourceDBUsername, sourceDBPassword, 
                     getSrcDBCredentialLine(), 
                     m_cloneAttributes.getSourceDBPfile(), 
                     m_cloneAttributes.getInitParamsToRebounceSrcDB(),
                     locale);
          exitVal = (String)params.get(0);
          severity = (String)params.get(1);
          errMsg = (String)params.get(2);
      
          errcode = Integer.parseInt(exitVal);
          if(errcode != 0)
          {
            m_logger.error(
              "DBCloneObject.submitJobPreparation(): " +
              "checkAndSwitchLogMode: " + errMsg);
            throw new Exception(errMsg);
          }

          tempAttr.commAttr.archLogMode = "ARCHIVELOG";
          if(m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneObject.submitJobPreparation(): " +
              "The source database is in archivelog mode now.");
          }

          if(m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneObject.submitJobPreparation(): getMaxLogSequenceNum.");
          }
      
          // Returns the maximum log sequence at index 3 and the spfile value at index 4; both are
          // stored in the template's common attributes.
          params = DBCloneVerify.getMaxLogSequenceNum(
                     s_repConn, 
                     s_targetName, s_targetType, 
                     sourceUsername, sourcePassword,
                     oracleHome, oraclcSid, 
                     sourceDBUsername, sourceDBPassword, 
                     getSrcDBCredentialLine(), locale);           
          exitVal = (String)params.get(0);
          severity = (String)params.get(1);
          errMsg = (String)params.get(2);

          errcode = Integer.parseInt(exitVal);
          if(errcode != 0)
          {
            // An empty message, or exit code -4096, is replaced with the localized
            // PLSQL_EXCEPTION_IN_REMOTE_OPS text.
            if(errMsg == null || errMsg.equals("") || errcode == -4096)
            {
              errMsg = getMessage(locale, "PLSQL_EXCEPTION_IN_REMOTE_OPS");
            }

            m_logger.error(
              "DBCloneObject.submitJobPreparation(): " +
              "getMaxLogSequenceNum: " + errMsg);
            throw new Exception(errMsg);
          }

          tempAttr.commAttr.maxLogSequence = (String)params.get(3);
          tempAttr.commAttr.spFile = (String)params.get(4);
          if(m_logger.isDebugEnabled())
          {
            m_logger.debug(
              "DBCloneObject.submitJobPreparation(): " +
              "Max sequence number is: " + tempAttr.commAttr.maxLogSequence);
            m_logger.debug(
              "DBCloneObject.submitJobPreparation(): " +
              "Spfile value is: " + tempAttr.commAttr.spFile);
          }
        }
        
        if(m_logger.isDebugEnabled())
        {
          m_logger.debug(
            "DBCloneObject.submitJobPreparation(): getMaxInfo.");
        }
        // Runs for both hot and cold clones and fetches the control-file limits from the source.
        params = DBCloneVerify.getMaxInfo(
                   s_repConn, 
                   s_targetName, s_targetType, 
                   sourceUsername, sourcePassword,
                   oracleHome, oraclcSid,
                   sourceDBUsername, sourceDBPassword,
                   getSrcDBCredentialLine(), locale);
        exitVal = (String)params.get(0);
        severity = (String)params.get(1);
        errMsg = (String)params.get(2);
    
        errcode = Integer.parseInt(exitVal);
        if(errcode != 0)
        {
          if(errMsg == null || errMsg.equals("") || errcode == -4096)
            errMsg = getMessage(locale, "PLSQL_EXCEPTION_IN_REMOTE_OPS");

          m_logger.error(
            "DBCloneObject.submitJobPreparation(): " +
            "getMaxInfo: " + errMsg);
          throw new Exception(errMsg);
        }
        // The limits start at index 3 of the result. A list of 9 entries gives 6 values; fewer
        // than 9 makes the assignments below throw ArrayIndexOutOfBoundsException.
        String[] maxInfo = new String[params.size()-3];
        for(int i=3; i<params.size(); i++)
        {
          maxInfo[i-3] = (String)params.get(i);
        }      
    
        tempAttr.maxInfo.maxLogfiles = maxInfo[0];        
        tempAttr.maxInfo.maxLogmembers = maxInfo[1]; 
        tempAttr.maxInfo.maxDatafiles = maxInfo[2]; 
        tempAttr.maxInfo.maxInstances = maxInfo[3]; 
        tempAttr.maxInfo.maxArchlogs = maxInfo[4]; 
        tempAttr.maxInfo.characterSet = maxInfo[5]; 

        if(m_logger.isDebugEnabled())
        {
          for(int i=0; i<maxInfo.length; i++)
          {
            m_logger.debug(
              "DBCloneObject.submitJobPreparation(): Max info " 
                + (i+1) + " :" + maxInfo[i]);
          }
        }        
      } // source database side stuff
    
      CommonAttributes commAttr = tempAttr.commAttr;
      // Reads from the template whether its values were just gathered or came with an existing
      // backup set.
      m_maxLogSequenceNum = commAttr.maxLogSequence;
      m_spfileValue = commAttr.spFile;

      // A missing sequence number becomes "0" so the job parameter always carries a number.
      if(m_maxLogSequenceNum == null || m_maxLogSequenceNum.equals(""))
        m_maxLogSequenceNum = "0";

      if(m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.submitJobPreparation(): " +
          "Max sequence number is: " + m_maxLogSequenceNum);
        m_logger.debug(
          "DBCloneObject.submitJobPreparation(): " +
          "Spfile value is: " + m_spfileValue);
      }

      ControlFileMaxInfo maxInfo = tempAttr.maxInfo;
      // Same fixed order as in getMaxInfo: logfiles, log members, datafiles, instances, archived
      // logs, character set.
      String[] maxInfoArray = new String[6];
      /* the order of the following assignments is critical.
       */
      maxInfoArray[0] = maxInfo.maxLogfiles;        
      maxInfoArray[1] = maxInfo.maxLogmembers; 
      maxInfoArray[2] = maxInfo.maxDatafiles; 
      maxInfoArray[3] = maxInfo.maxInstances; 
      maxInfoArray[4] = maxInfo.maxArchlogs; 
      maxInfoArray[5] = maxInfo.characterSet; 

      if(m_logger.isDebugEnabled())
      {
        for(int i=0; i<maxInfoArray.length; i++)
        {
          m_logger.debug(
            "DBCloneObject.submitJobPreparation(): Max info " + 
            (i+1) + " :" + maxInfoArray[i]);
            
        }
      }        
      m_ctlInfo = new ControlFileInfo(maxInfoArray);
      // Only when a new backup is both made and kept is a template file written locally, uploaded
      // to the source backup location and then deleted locally.
      if(m_cloneAttributes.getRetainBackupSet()
        && !m_cloneAttributes.getUseExistingBackupSet())
      { 
        if(m_logger.isDebugEnabled())
        {
          m_logger.debug(
            "DBCloneObject.submitJobPreparation(): create database template file.");
        }
        String tempFile = TemplateManager.createTemplate(tempAttr);  

        TemplateManager.putFileToEMD(
          (OracleConnection)s_repConn, 
          s_targetName, s_targetType, 
          sourceUsername, sourcePassword, 
          tempFile, m_cloneAttributes.getSrcBsLocation(), locale);

        boolean temp_deleted = deleteFile(tempFile);
        if(m_logger.isDebugEnabled())
        {
          if(temp_deleted)
            m_logger.debug(
              "DBCloneObject.submitJobPreparation(): " +
              "Temp TEMPLATE.XML has been deleted.");
        }
      } // retain backup set
      
      /* make sure that the network-related files
       * on the destination side have valid content.
       */  

      if(m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.submitJobPreparation(): updateNetworkConfigFiles.");
      }
      // The destination network files are changed only after every source-side step has succeeded.
      updateNetworkConfigFiles();        
    }
    catch(Exception e)
    {       
      m_logger.error(
        "DBCloneObject.submitJobPreparation(): Exception: " + e.toString());

      // On failure a "NORMAL" clone closes the repository connection here. For other purposes the
      // connection stays open for the caller.
      if(s_repConn != null && m_cloneAttributes.getClonePurpose().equals("NORMAL"))
      {
        try
        {
          JDBCUtil.close(s_repConn);
        }
        catch(Exception ex)
        {
        }
      }
      
      throw e;
    }

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DBCloneObject.submitJobPreparation(): *** END ***.");
    }
  } // submitJobPreparation

  /**
   * Construct a job scheduler object from the Bean.
   *
   * @return The job scheduler object.
   *
   * @exception Exception Exception during the job schedule object creation.
   */
  private Schedule getScheduleObject() throws Exception
  {
    Schedule schedule = null;

    // With no schedule bean the method returns null, and submitDBCloneJob submits the job to run
    // at once.
    if(this.m_cloneAttributes.getScheduleBean() != null)
    {
      try
      {
        // Any error while converting the bean is logged, using the message when there is one, and
        // rethrown.
        ScheduleData schData = new ScheduleData(this.m_cloneAttributes.getScheduleBean());
        schedule = schData.getSchedule();                  
      }
      catch(Exception e)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          if (e.getMessage() != null)
          {
            m_logger.error(
              "DBCloneObject.getScheduleObject(): Exception: " + e.getMessage());
          }
          else
          {
            m_logger.error(
              "DBCloneObject.getScheduleObject(): Exception: " + e.toString());
          }
        }
        throw e;
      }
    }

    return schedule;
  } // getScheduleObject

  public String getJobType()
  {
    // This type name is passed to JobManager for both submitting and scheduling.
    return "DBClone";
  } // getJobType
  
  /**
   * Submit a database clone job.
   *
   * @return The execution id of the database clone job created.
   *
   * @exception Exception Exception might happen.
   */
  public String submitDBCloneJob() throws Exception
  {
    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DBCloneObject.submitDBCloneJob(): *** START ***.");
    }

    String jobId = null, execId = null;
    String jobExecIds[] = null;
    Connection repConn = m_cloneAttributes.getRepConnection();
    String jobName = m_cloneAttributes.getJobName();

    try
    { 
      // With auto-commit off, the job submission and the CLOB writes are committed together
      // further down.
      repConn.setAutoCommit(false);
      if(m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.submitDBCloneJob(): submitJobPreparation.");
      }
      // Preparation fills the fields that getParameters reads, so it has to come first.
      submitJobPreparation(repConn);

      if(m_logger.isDebugEnabled())
      {
        m_logger.debug(
          "DBCloneObject.submitDBCloneJob(): getTargets, getParameters.");
      }

      boolean isSameHostCloning = m_cloneAttributes.getSameHostCloning();
      Target[] targets = getTargets();
      Parameter[] params = getParameters();
      String description = m_cloneAttributes.getJobDescription();

      if(m_logger.isDebugEnabled())
      {
        if(isSameHostCloning)
          m_logger.debug(
            "DBCloneObject.submitDBCloneJob(): submit job for same-host cloning.");
        else
          m_logger.debug(
            "DBCloneObject.submitDBCloneJob(): submit job for different-host cloning.");
      }

      Schedule schedule = getScheduleObject();
      // A null schedule submits the job; otherwise it is scheduled. Both calls get the same
      // targets and parameters.
      if(schedule == null)
      {
        jobExecIds = JobManager.instance().
                       submitJob(
                         repConn,
                         jobName,
                         getJobType(),
                         description,
                         targets,
                         params);
      }
      else
      {
        jobExecIds = JobManager.instance().
                       scheduleJob(
                         repConn,
                         jobName,
                         getJobType(),
                         description,
                         targets,
                         params,
                         schedule);
      }

      // Index 0 of the result is the job id and index 1 the execution id.
      jobId = jobExecIds[0];
      execId = jobExecIds[1];

      // Each script parameter was created without a value. Its CLOB is fetched by job id,
      // execution id and name, and the generated text is written from position 1.
      CLOB sourcePrepareInput =
           JobManager.instance().
           getLargeParameter(repConn, jobId, execId, "sourcePrepareInput");
      sourcePrepareInput.putString(1, getSourcePrepareInput());

      CLOB destDirCreationInput =
           JobManager.instance().
           getLargeParameter(repConn, jobId, execId, "destDirCreationInput");
      destDirCreationInput.putString(1, getDestDirCreationInput());

      CLOB recoverDatabaseInput =
           JobManager.instance().
           getLargeParameter(repConn, jobId, execId, "recoverDatabaseInput");
      recoverDatabaseInput.putString(1, getRecoverDatabaseInput());

      CLOB createStandbyInput =
           JobManager.instance().
           getLargeParameter(repConn, jobId, execId, "createStandbyInput");
      createStandbyInput.putString(1, getCreateStandbyInput());

      CLOB destCloningPreparationInput =
           JobManager.instance().
           getLargeParameter(repConn, jobId, execId, "destCloningPreparationInput");
      destCloningPreparationInput.putString(1, getDestCloningPreparationInput());

      CLOB addTempFilesInput =
           JobManager.instance().
           getLargeParameter(repConn, jobId, execId, "addTempFilesInput");
      addTempFilesInput.putString(1, getAddTempFilesInput());
      // Commits the job together with all six CLOB contents.
      repConn.commit();                    

      if (m_logger.isEnabledFor(Priority.INFO))
      {
        m_logger.info(
          "DBCloneObject.submitDBCloneJob(): " +
          "Got the Job Id: " + jobId + " for the job:" + jobName);

        m_logger.info(
          "DBCloneObject.submitDBCloneJob(): " +
          "Got the Exec Id: " + execId + " for the job:" + jobName);
      }
    }
    catch(Exception e)
    {
      if (e.getMessage() != null)
      {
        m_logger.error(
          "DBCloneObject.submitDBCloneJob(): Exception: " + e.getMessage());
      }
      else
      {
        m_logger.error(
          "DBCloneObject.submitDBCloneJob(): Exception: " + e.toString());
      }

      throw e;
    }
    finally
    {
      try
      {
        // For a "NORMAL" clone the connection is rolled back and closed in every case. After a
        // successful commit nothing is left to roll back; after a failure the submission is
        // discarded.
        if(m_cloneAttributes.getClonePurpose().equals("NORMAL") && repConn != null)
        {
          repConn.rollback();
          repConn.close();     
        }
      }
      catch(Exception e)
      {
        if (e.getMessage() != null)
        {
          m_logger.error(
            "DBCloneObject.submitDBCloneJob(): Finally Exception: " + e.getMessage());
        }
        else
        {
          m_logger.error(
            "DBCloneObject.submitDBCloneJob(): Finally Exception: " + e.toString());
        }        
      }
    } // finally

    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("DBCloneObject.submitDBCloneJob(): *** END ***.");
    }
    // Only the execution id is returned; the job id is only logged.
    return execId;
  } // submitDBCloneJob

}
