/*
 * Drives a Data Guard broker configuration through XML requests sent over one Oracle JDBC
 * connection, and maps the replies onto ConfigInfo, DBInfo and InstanceInfo objects. initDRC is
 * the entry point: it fetches the configuration and runs checkPrimaryConnectionStatus before
 * loading the databases, so a primary that cannot be reached is flagged early and skipped by the
 * status refresh that follows. That refresh runs through updateDatabaseList for 10.0+ brokers, or
 * through getDatabaseList and updateState per site for older brokers, and then fills log progress,
 * Potential Data Loss and Redo Not Applied values. The remaining methods are single-request
 * operations such as add, remove, enable, state change, protection mode and switchover or
 * failover. Most of them share the is10i flag and the oconn connection.
 */
package oracle.sysman.db.dg.xml;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.EnumInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.PropertyInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;

public class ConfigImpl extends StandbyImpl
{
  /**
   * Message of the exception thrown by initDRC when no ConfigBean is supplied.
   */
  public static final String NULL_INIT = "NULL_INIT";
  /**
   * Connection used by every broker request and property read in this class; it can be replaced
   * through setConnection.
   */
  OracleConnection   oconn = null;
  Hashtable          m_errors = new Hashtable();
  /**
   * Set once in the constructor, and chooses between the 10.0+ and the older request formats
   * throughout the class.
   */
  boolean            is10i = false;

  public ConfigImpl(OracleConnection conn,ResourceBundle bundle)
  {
    super(bundle);
    oconn = conn;
    // The cast assumes the connection passed in is an EMConnection. The flag is true only when the
    // server is 10.0.0 or higher and StandbyUtil.getDGMode("9i") is false, so the older 9i path
    // can be forced on a newer server.
    is10i = ((EMConnection) conn).isVersionEqualOrHigher("10.0.0") &&
            !StandbyUtil.getDGMode("9i");
  }

  public OracleConnection getConnection()
  {
    return oconn;
  }

  public void setConnection(EMConnection conn)
  {
    oconn = conn;
  }

  /**
   * Fetches the configuration and returns it with its database list filled in and the bundle
   * attached. It returns null when the reply is not a ConfigXMLDoc, and it throws NULL_INIT when
   * configBean is null.
   */
  public ConfigInfo initDRC(ConfigBean configBean)
          throws VxxStandbyException
  {
    ConfigInfo            config = null;

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl.initDRC()");

    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           inDoc;

    if (is10i)
      inDoc = RequestXMLDoc.buildEnumDRCRequest("??");
    else
      inDoc = RequestXMLDoc.buildDRCRequest("??");

    // The request is sent before the null check on configBean, so the broker call happens even
    // when the method then throws.
    executeSyncXML(xr, inDoc, null, oconn);
    if (configBean == null)
    {
      // should never happen
      throw new VxxStandbyException(NULL_INIT);
    }

    StandbyXMLDoc         outDoc = getXMLDoc(xr);

    if (outDoc != null && outDoc instanceof ConfigXMLDoc)
    {
      ConfigXMLDoc configXMLDoc = (ConfigXMLDoc) outDoc;
      // The ConfigInfo is linked to the bean in both directions, and checkPrimaryConnectionStatus
      // reads it back through configBean.getConfig().
      config = configXMLDoc.getInfoObject();
      config.setConfigBean(configBean);
      config.setVersion(is10i);
      configBean.setConfig(config);
    }

    // check if primary db is down before 
    // performing any other operations
    checkPrimaryConnectionStatus(configBean);
    // pre-10i brokers need each site object fetched individually
    if (!is10i)
    {
      // Both branches return at once when config is null, which happens when the reply was not a
      // ConfigXMLDoc.
      getDatabaseList(config);
    }
    else
    {
      updateDatabaseList(config);
    }

    if (config != null)
      config.setBundle(m_DGBundle);    

    return config;
  }

  /**
   * Only acts when the configuration has a primary, a target name is set, and that target is not
   * the primary itself. It opens a separate session to the primary. If that session fails with
   * listener error 12505 or 12514, it marks the primary as FAILURE and sets primaryError. Any
   * other failure leaves the primary unchanged.
   */
  public void checkPrimaryConnectionStatus(ConfigBean configBean)
  {
    ConfigInfo ci = configBean.getConfig();
    if ((ci != null) && (ci.getPrimary() != null))
    {
       if (configBean.getTargetName() != null)
       {
          //If target is primary - no further checks are necessary
          if (configBean.getTargetName().equals(ci.getPrimary().getName()))
             return;
          else
          {
             //check whether primary db is running
             EMConnection primarySession = 
                 ConnectionUtil.getDBConnection(configBean.getPageInfo(),
                                                configBean, 
                                                ci.getPrimary()); 
             if (primarySession == null)
              {
                 //search for error no to set status/error text on primary db
                 DBInfo primary  = ci.getPrimary();
                 String exc = configBean.getLastConnExc();
                 if (exc != null)
                 {  
                    // The last connection exception text is searched for "=12505" or "=12514". For
                    // example, text containing "(ERR=12514)" sets errorNum "12514" and the
                    // matching ORA-12514 text.
                    if ((exc.indexOf("=12505") != -1) || (exc.indexOf("=12514") != -1)) 
                    {
                       primary.setStatus("FAILURE");
                       primary.primaryError = true;
                       if (exc.indexOf("=12505") != -1)
                       {
                          primary.setErrorNum("12505");
                          primary.setErrorText("ORA-12505: TNS:listener does not currently know of SID given in connect descriptor");
                       }
                       else
                       {
                          primary.setErrorNum("12514");
                          primary.setErrorText("ORA-12514: TNS:listener does not currently know of service requested in connect descriptor");
                       }
                    }
                  }
                 return;      
              } 
             else
                 //If connection was successful, no action is necessary.
                 JDBCUtil.close(primarySession);

          }
       }
       else
          return;
    }
    else
       return;     

  }

  /**
   * Refreshes the status and log transport of each database in an already loaded 10.0+
   * configuration, then calls getPDLandRNA. Disabled databases go through checkDisabled, and a
   * primary with primaryError set is skipped.
   */
  public void updateDatabaseList(ConfigInfo config)
          throws VxxStandbyException
  {
    if (config == null)
      return;

    Vector     dbList = config.getDBList();
    DBInfo     dbInfo = null;
    String     status[] = new String[3];
    String     dbID = "";

    for (int i=0; i<dbList.size(); i++)
    {
      dbInfo = (DBInfo) dbList.elementAt(i);
      // Databases parsed from the reply may have no ConfigBean yet, so they inherit the
      // configuration's bean.
      if (dbInfo.getConfigBean() == null)
        dbInfo.setConfigBean(config.getConfigBean());

      dbInfo.setBundle(m_DGBundle);
      dbID = dbInfo.getObjectID();
      if (!dbInfo.isEnabled()) 
        checkDisabled(dbInfo, dbID);
      else
      {
          //check primary first time around
        if (dbInfo.isPrimary() && dbInfo.primaryError)
        {
           if (StandbyUtil.logger.isInfoEnabled())
           StandbyUtil.logger.info(
                 "ConfigImpl.updateDatabaseList: skipping primary getStatus due to error...");
        }
        else
        {
          // build query for db status
          status = getStatus(dbID, oconn);

          // getStatus returns a three-element array: index 0 is the status, 1 the error text and 2
          // the error number.
          dbInfo.setStatus(status[0]);
          dbInfo.setErrorText(status[1]);
          dbInfo.setErrorNum(status[2]);
  
          // update log transport status
          try
          {
            updateLogInfo(dbInfo);
          }
          catch (VxxStandbyException e)
          {
            // if this error was gracefully thrown, don't throw again. There
            // can be only 1 client error msg for client errors
            if (!StandbyUtil.alreadyHandledError(e, dbInfo))
            {
              // ORA-16757 ends the whole method quietly, so later databases and getPDLandRNA are
              // skipped for this refresh. Any other error is rethrown.
              if (e.getMessage().indexOf("ORA-16757") != -1)
                return;
              throw e;
            }
          }
        }
      }
    }

    // update the PDL & RNA values
    getPDLandRNA(config);
  }

  /**
   * Reads PotentialDataLoss from the primary and RedoNotApplied from each standby. Nothing runs
   * unless the primary exists, its property status is valid and it has no primaryError. Each
   * property failure is only logged, so one bad database does not stop the others.
   */
  public void getPDLandRNA(ConfigInfo config)
          throws VxxStandbyException
  {
    DBInfo     dbInfo = config.getPrimary();
    String     prop = null;

    if (dbInfo == null)
      return;

    if (dbInfo.validDBPropStatus() && !dbInfo.primaryError)
    {
      // update Potential Data Loss
      String id = dbInfo.getObjectID();
      try
      {
        prop = getProperty("PotentialDataLoss", id, oconn);
        setPotentialDataLoss(config,dbInfo,prop);
      }
      catch (Exception e)
      {
        StandbyUtil.logError("ConfigImpl.getPDLandRNA: " +
                                 "PDL Exception: " + e.getMessage());
      }

      // update Redo Not Applied for all standbys
      Vector dbList = config.getDBList();
      for (int i=0; i<dbList.size(); i++)
      {
        dbInfo = (DBInfo) dbList.elementAt(i);
        if (!dbInfo.isPrimary() && dbInfo.validDBPropStatus())
        {
          try
          {
            id = dbInfo.getObjectID();
            prop = getProperty("RedoNotApplied", id, oconn);
            setRedoNotApplied(dbInfo,prop);
          }
          catch (Exception e)
          {
            StandbyUtil.logError("ConfigImpl.getPDLandRNA: " +
                                 " RNA Exception: " + e.getMessage());
          }
        }
      }
    }
  }

  /**
   * Parses a comma-separated PotentialDataLoss value. Each token of the form "id=..." names a
   * site, and the token after it is that site's value. For example, "2=x,15" sets potential data
   * loss "15" on site 2.
   */
  public void setPotentialDataLoss(ConfigInfo config, DBInfo primary,String pdlStr)
  {
    String        id;
    String        pdl;
    String        db;
    DBInfo        dbInfo;
    String        delimiter=",";
    StringTokenizer tokenizer = new StringTokenizer(pdlStr,delimiter);
    int idLen;
    while (tokenizer.hasMoreTokens())
    {
      db = tokenizer.nextToken();
      idLen = db.indexOf('=');
      int len = db.length();
      // A token without '=' ends parsing. When the site is not found, the token after it is not
      // consumed here, so it is read as the next entry.
      if (len == -1 || idLen == -1)
        break;
      id = db.substring(0,idLen);
      // The id is matched by site ID, which must equal the text before '='.
      dbInfo =config.getDBBySiteID(id);
      if (dbInfo != null)
      {
        pdl = tokenizer.nextToken();
        dbInfo.setPotentialDataLoss(pdl);
      }
      else
      {
        StandbyUtil.logger.error("ConfigImpl.setPotentialDataLoss: " +
          " DB not found:"+id);
      }
    }
  }

  /**
   * Keeps everything after the first comma, searched as char code 44. For example, "1,37" sets
   * redo not applied to "37". Without a comma the DBInfo is left unchanged.
   */
  public void setRedoNotApplied(DBInfo dbInfo, String rnaStr)
  {
    String     rna;

    int start = rnaStr.indexOf(44);
    int len = rnaStr.length();
    if (len == -1 || start == -1)
      return;
    rna = rnaStr.substring(start+1,len);
    dbInfo.setRedoNotApplied(rna);
    return;
  }

  /**
   * Used for pre-10.0 brokers, which need each site fetched separately. For each enumerated site
   * it requests the site, adds the parsed DBInfo to the configuration, records the enum id as the
   * site ID, and refreshes state through updateState. Replies that are not a DBXMLDoc are skipped.
   */
  public void getDatabaseList(ConfigInfo config)
          throws VxxStandbyException
  {
    if (config == null)
      return;

    EnumInfo[] dbEnum = config.dbEnum;
    int size = dbEnum.length;
    if (size == 0)
      return;

    // One reader is reused for every request in the loop, and getXMLDoc reads the latest reply
    // after each call.
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           inDoc = null;
    DBInfo                dbInfo;

    for (int i = 0; i < size; i++)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConfigImpl:getDatabaseList: getting info for "+
                                dbEnum[i].name);

      inDoc = RequestXMLDoc.buildGetSiteRequest(dbEnum[i].id);
      executeSyncXML(xr, inDoc, null, oconn);
      StandbyXMLDoc outDoc = getXMLDoc(xr);

      dbInfo = null;
      if (outDoc != null && outDoc instanceof DBXMLDoc)
      {
        DBXMLDoc dbXMLDoc = (DBXMLDoc) outDoc;
        dbInfo = dbXMLDoc.getInfoObject();

        dbInfo.setBundle(m_DGBundle);
        config.addDB(dbInfo);

        // setSiteID must come before updateState, which issues further requests for this database.
        dbInfo.setSiteID(dbEnum[i].id);
        // refresh enabled flag, state and status
        updateState(dbInfo);
      }
    }
  }

  /**
   * Reads ENABLED and INTENDED_STATE for the database resource and copies them onto both the
   * DBInfo and its single instance, when it has one. Enabled databases also get a status and log
   * transport refresh. Databases with primaryError or with no resource ID are left untouched.
   */
  public void updateState(DBInfo dbInfo)
          throws VxxStandbyException
  {
    if (dbInfo.primaryError)
       return;
    
    InstanceInfo instInfo = dbInfo.getSingleInstance();
    String resID = dbInfo.getDBObjectID();

    if (resID == null)
    {
      if (StandbyUtil.logger.isInfoEnabled()) {
        StandbyUtil.logger.info("ConfigImpl.updateState(): No instance object found in site");
      }

      return;
    }

    String enabled = getProperty("ENABLED", resID, oconn);
    if (instInfo != null)
      instInfo.setEnabled(enabled);

    dbInfo.setEnabled(enabled);

    if (!dbInfo.isEnabled())
    {
      if (dbInfo.is10i())
      {
        // For 10.0+ databases the state is read before checkDisabled, because checkDisabled
        // compares getState() with "OFFLINE".
        String state = getProperty("INTENDED_STATE", resID, oconn);
        dbInfo.setState(state);
      }
      checkDisabled(dbInfo, resID);
    }
    else
    {
      String[] status = getStatus(resID, oconn);

      dbInfo.setStatus(status[0]);
      dbInfo.setErrorText(status[1]);
      dbInfo.setErrorNum(status[2]);

      String state = getProperty("INTENDED_STATE", resID, oconn);
      if (instInfo != null)
        instInfo.setState(state);

      dbInfo.setState(state);
      try
      {
        // update redo transport
        updateLogInfo(dbInfo);
      }
      catch (VxxStandbyException e)
      {
          // Every log transport error is logged here. Errors already recorded on the DBInfo, and
          // ORA-16757, are then dropped, and any other error is rethrown.
          StandbyUtil.logger.error("ConfigImpl.updateState: " +
                               " Standby Exception: " + e.getMessage());
        if (!StandbyUtil.alreadyHandledError(e, dbInfo))
        {
          if (e.getMessage().indexOf("ORA-16757") != -1)
            return;
          throw e;
        }
        else
          return;
      }
    }
  }


  // site is disabled (not running, can not be contacted, ...
  private void checkDisabled(DBInfo dbInfo, String dbID)
  {
    // The status is still queried for a disabled database so that its error number can be
    // inspected. The displayed status and error text are always replaced with the bundle's
    // DISABLED_STATE text.
    String[] status = getStatus(dbID, oconn);
    dbInfo.setStatus(m_DGBundle.getString("DISABLED_STATE"));
    dbInfo.setErrorText(m_DGBundle.getString("DISABLED_STATE"));

    // check for ORA-16795 status
    if (status[2] != null && status[2].equals("16795"))
    {
      // With error 16795, a 10.0+ database reported as OFFLINE is shown as "Unknown", and 16795 is
      // kept as its error number.
      if (dbInfo.is10i() && dbInfo.getState().equals("OFFLINE"))
        dbInfo.setState("Unknown");

      dbInfo.setErrorNum(status[2]);
    }
    else if (status[2] != null && status[2].equals("16631"))
    {
      // With error 16631, the database is treated as enabled but OFFLINE, overriding the ENABLED
      // value read earlier.
      dbInfo.setState("OFFLINE");
      dbInfo.setEnabled("Yes");
    }
    else
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConfigImpl:checkDisabled:");

      // offline state with unknown creation status is reported as Unknown
      if (dbInfo.is10i() && dbInfo.getState().equals("OFFLINE") && !dbInfo.isCreateFailed() && !dbInfo.isCreating())
      {
        // Only a 10.0+ OFFLINE database whose creation neither failed nor is still in progress,
        // and whose creation state is unknown, becomes "Unknown".
        if (dbInfo.isCreateUnknown())
          dbInfo.setState("Unknown");
      }
    }
  }

  /**
   * Fills log sequence information in one of four ways, depending on broker version and role, and
   * does nothing when the database's property status is invalid. The 10.0+ primary path reads the
   * database's object ID, while the pre-10.0 paths use the resource ID from getDBObjectID and need
   * a single instance.
   */
  public void updateLogInfo(DBInfo dbInfo)
          throws VxxStandbyException
  {

    if (!dbInfo.validDBPropStatus())
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConfigImpl:updateLogInfo: skipping update LogInfo.");  
      return;
    }

    String resID = dbInfo.getDBObjectID();
    if (dbInfo.is10i())
    {
       if (dbInfo.isPrimary())
          getCurrentLog10i(dbInfo);
       else
          dbInfo.getStbyLogInfo();
    }
    else
    {
       InstanceInfo instInfo = dbInfo.getSingleInstance();
       if (instInfo == null || resID == null)
          return;

       if (dbInfo.isPrimary())
          instInfo.setCurrentLog(getCurrentLog(resID));
       else
       {
          // Pre-10.0 standbys in forced 9i mode use the DBInfo's own reader, and otherwise the
          // SbyLogSeqNumbers property.
          if (StandbyUtil.getDGMode("9i"))
            dbInfo.getStbyLogInfo();
          else
            getLastLogInfo(instInfo, resID);
       }
    }
  }

  /**
   * Same fetch loop as getDatabaseList, but it neither sets the site ID nor refreshes state, so
   * the added DBInfo objects hold only what the reply contained.
   */
  public void getSiteList(ConfigInfo config)
          throws VxxStandbyException
  {
    if (config == null)
      return;

    EnumInfo[] dbEnum = config.dbEnum;
    int size = dbEnum.length;
    if (size == 0)
      return;

    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           inDoc = null;
    DBInfo                dbInfo;

    for (int i = 0; i < size; i++)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConfigImpl:getSiteList: getting info for "+
                                dbEnum[i].name);

      inDoc = RequestXMLDoc.buildGetSiteRequest(dbEnum[i].id);
      executeSyncXML(xr, inDoc, null, oconn);
      StandbyXMLDoc outDoc = getXMLDoc(xr);

      dbInfo = null;
      if (outDoc != null && outDoc instanceof DBXMLDoc)
      {
        DBXMLDoc dbXMLDoc = (DBXMLDoc) outDoc;
        dbInfo = dbXMLDoc.getInfoObject();

        dbInfo.setBundle(m_DGBundle);
        config.addDB(dbInfo);
      }
    }
  }

  /**
   * Linear search of the enumeration by exact name, returning the first matching id, or null when
   * nothing matches or the enumeration is empty.
   */
  public String getSiteID(ConfigInfo config,String name)
          throws VxxStandbyException
  {
    if (config == null)
      return null;

    EnumInfo[] dbEnum = config.dbEnum;
    int size = dbEnum.length;
    if (size == 0)
      return null;

    for (int i = 0; i < size; i++)
      if (dbEnum[i].name.equals(name))
        return dbEnum[i].id;

    return null;
  }

  /**
   * Returns the text before the first comma of PrimaryLogSeqNumbers, with "-1" mapped to "0". For
   * example, "105,2" gives "105", and a value with no comma gives "0".
   */
  public String getCurrentLog(String id)
          throws VxxStandbyException
  {
    String        currLog = "0";
    String        prop = getProperty("PrimaryLogSeqNumbers", id, oconn);  
    int           idx = -1;

    if (prop != null)
      idx = prop.indexOf(",");
    if (idx != -1)
    {
      currLog = prop.substring(0, idx);
      if (currLog.equals("-1"))
        currLog = "0";
    }
    return currLog;
  }

  /**
   * Parses PrimaryLogSeqNumbers as repeated triples of thread, log and percent. More than three
   * tokens marks the primary as multi-threaded, and each triple is then stored per thread.
   * Otherwise the single instance gets the log number and the percent as a double. The previous
   * per-thread values are cleared first.
   */
  private void getCurrentLog10i(DBInfo dbInfo)
          throws VxxStandbyException
  {
    dbInfo.resetCurrentLogs();
    String        id = dbInfo.getObjectID();
    String        prop = getProperty("PrimaryLogSeqNumbers", id, oconn);

    if (prop == null)
    {
      StandbyUtil.logger.error("ConfigImpl::getCurrentLog10i() PrimaryLogSeqNumbers is null");
      return;
    }

    String thread = "";
    String currLog = "";
    String percent = "";
    int startIndex = 0;
    int endIndex = 0;
    int propLen = prop.length();

    StringTokenizer tokenizer = new StringTokenizer(prop,",");
    // For example, "1,250,40,2,180,75" has six tokens, so it is multi-threaded and yields
    // (1,250,40) and (2,180,75). "1,250,40" has three tokens and gives the single instance log 250
    // and 40.0 percent.
    if (tokenizer.countTokens() > 3)
    {
      dbInfo.setMultiThreadedPrimary(true);
    }

    while (endIndex < propLen)
    {
      endIndex = prop.indexOf(",",startIndex);
      if (endIndex != -1)
      {
        thread = prop.substring(startIndex,endIndex);
        startIndex = endIndex + 1;

        endIndex = prop.indexOf(",",startIndex);
        if (endIndex != -1)
        {
          currLog = prop.substring(startIndex,endIndex);
          startIndex = endIndex + 1;
        }
        startIndex = endIndex + 1;

        endIndex = prop.indexOf(",",startIndex);
        if (endIndex != -1)
        {
          percent = prop.substring(startIndex,endIndex);
          startIndex = endIndex + 1;
        }
        else
        {
          // The last field has no trailing comma, so it runs to the end of the string, and
          // endIndex is set to propLen to stop the loop.
          if (startIndex < propLen)
            percent = prop.substring(startIndex,propLen);
          endIndex = propLen;
        }
       
        if (dbInfo.isMultiThreadedPrimary())
        {
          dbInfo.setCurrentLogs(thread,currLog,percent);
        }
        else
        {
          InstanceInfo instInfo = dbInfo.getSingleInstance();
          instInfo.setCurrentLog(currLog);
          try
          {
            if (percent != null && !percent.equals(""))
            {    
              // A percent that is not a number is logged, and the log number already set on the
              // instance stays.
              double val = Double.valueOf(percent).doubleValue();
              instInfo.setPercentCompleted(val);
            }
          }
          catch (NumberFormatException nfe)
          {
            StandbyUtil.logger.error("ConfigImpl::getCurrentLog10i: NumberFormatException");
          }
        }
      }
      else
      {
        // no further thread entries
        break;
      }
    }
  }

  /**
   * Splits SbyLogSeqNumbers at the first comma into the last received and last applied log,
   * mapping "-1" to "0". For example, "120,-1" gives received "120" and applied "0". Without a
   * comma the instance is left unchanged.
   */
  public void getLastLogInfo(InstanceInfo instInfo, String id)
          throws VxxStandbyException
  {
    String        lastLogReceived = "0";
    String        lastLogApplied = "0";
    String        prop = getProperty("SbyLogSeqNumbers", id, oconn);
    int           idx = -1;

    if (prop != null)
      idx = prop.indexOf(",");
    if (idx != -1)
    {
      lastLogReceived = prop.substring(0, idx);
      if (lastLogReceived.equals("-1"))
        lastLogReceived = "0";
      lastLogApplied = prop.substring(idx + 1, prop.length());
      if (lastLogApplied.equals("-1"))
        lastLogApplied = "0";

      instInfo.setLastReceivedLog(lastLogReceived);
      instInfo.setLastAppliedLog(lastLogApplied);
    }
  }

  /**
   * Never returns null. If the reply is not a TableXMLDoc, an empty TableInfo built with the
   * bundle is returned.
   */
  public TableInfo getTable(String paramName, String id)
          throws VxxStandbyException
  {
    TableInfo           table = new TableInfo(m_DGBundle);

    StandbyXMLReader    xr = new StandbyXMLReader();
    executeSyncXML(xr, RequestXMLDoc.buildPropertyRequest(paramName, id), null, oconn);

    StandbyXMLDoc outDoc = getXMLDoc(xr);

    if (outDoc != null && outDoc instanceof TableXMLDoc)
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
    }

    return table;
  }

  /**
   * Copies each database's LogXptMode property into its DBInfo. The first failure is logged and
   * stops the loop, so databases after it keep their old mode.
   */
  public void initLogXptMode(ConfigInfo config)
  {
    StandbyUtil.logger.info("ConfigImpl::initLogXptMode()");
    if (config == null)
      return;

    Vector dbList = config.getDBList();
    DBInfo dbInfo = null;
    String resID;

    for (int i=0; i<dbList.size(); i++)
    {
      dbInfo = (DBInfo) dbList.elementAt(i);
      resID = dbInfo.getDBObjectID();
      String logXptMode = "";
      try
      {
         logXptMode = getProperty("LogXptMode", resID, oconn);
      }
      catch (VxxStandbyException e)
      {
        StandbyUtil.logger.error("ConfigImpl::initLogXptMode()" +
             " VxxStandbyException: " + e.getMessage());
        return;
      }
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("ConfigImpl::initLogXptMode()" +
                                " logXptMode="+logXptMode);
      dbInfo.setLogXptMode(logXptMode);
    }
  }

  /**
   * Switches the primary, and every database whose name is in selLogXptModeList, to SYNC.
   * Databases already in SYNC are not touched. An empty list returns before the primary is
   * considered.
   */
  public void updateLogXptModeToSYNC(ConfigInfo config,
                                     Vector selLogXptModeList)
          throws VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl::updateLogXptModeToSYNC()");

    // Update log transport mode for specified site from ASYNC to SYNC.
    if (config == null)
      return;
    if (selLogXptModeList.isEmpty())
      return;

    Vector dbList = config.getDBList();
    DBInfo dbInfo = null;
    String resID;

    for (int i=0; i<dbList.size(); i++)
    {
      // all standby dbs manipulated via primary session
      dbInfo = (DBInfo) dbList.elementAt(i);
      if (dbInfo.isPrimary() || selLogXptModeList.contains(dbInfo.getName()))
      {
        resID = dbInfo.getDBObjectID();
        if (!dbInfo.getLogXptMode().equals("SYNC"))
        {
          // The local mode is set before the broker request, so if setDBProperty throws, the
          // DBInfo still reads SYNC.
          dbInfo.setLogXptMode("SYNC");
          setDBProperty(dbInfo,"LogXptMode","SYNC",resID);
        }
      }
    }
  }

  //should only set to ASYNC those sites that are currently SYNC
  public void updateLogXptModeToASYNC(ConfigInfo config)
          throws VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl::updateLogXptModeToASYNC()");

    // Update log transport mode for specified site from SYNC back to ASYNC.
    if (config == null)
      return;

    Vector dbList = config.getDBList();
    DBInfo dbInfo = null;
    String resID;

    // Every database currently in SYNC is switched, including the primary.
    for (int i=0; i<dbList.size(); i++)
    {
      // all standby dbs manipulated via primary session
      dbInfo = (DBInfo) dbList.elementAt(i);
      if (dbInfo.getLogXptMode().equals("SYNC"))
      {
        resID = dbInfo.getDBObjectID();
        dbInfo.setLogXptMode("ASYNC");
        setDBProperty(dbInfo,"LogXptMode","ASYNC", resID);
      }
    }
  }

  /**
   * Sends the protection-mode edit built from configInfo. It returns the reply's table of
   * databases to bounce, or null when the reply is not a table.
   */
  public TableInfo updateProtectionMode(ConfigInfo configInfo)
          throws VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl:updateProtectionMode()");

    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    ConfigXMLDoc          config = new ConfigXMLDoc(configInfo);
    config.buildEditDRCProtModeRequest(doc, configInfo);

    executeSyncXML(xr, doc, null, oconn);

    // get any bounce targets, if bounce needed
    StandbyXMLDoc         outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);

    if (outDoc != null && outDoc instanceof TableXMLDoc)
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl.updateProtectionMode() - no bounce list to return...");
    return null;
  }

  public void addConfig(ConfigInfo configInfo)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    ConfigXMLDoc          config = new ConfigXMLDoc(configInfo);

    config.buildAddDRCRequest(doc);
    executeSyncXML(xr, doc, null, oconn);
  }

  public void removeConfig(ConfigInfo configInfo, boolean removeDest)
          throws VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl:removeConfig()");

    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    ConfigXMLDoc          config = new ConfigXMLDoc(configInfo);
    // On 10.0+ brokers the removeDest choice goes into the request itself. Pre-10.0 brokers
    // instead get a separate sweep that clears every active standby destination.
    config.buildRemoveConfigRequest(doc, is10i && removeDest);
    executeSyncXML(xr, doc, null, oconn);

    // pre-10i brokers don't clean up log_archive_dest,
    // so cleanup separately
    if (!is10i && removeDest)
      removeDestination(true, null);
  }

  /**
   * On 10.0+ brokers this delegates to addDB. Otherwise it sends an add-site request.
   */
  public void addSite(DBInfo dbInfo)
          throws VxxStandbyException
  {
    // 10i brokers add a database instead of a site
    if (is10i)
    {
      addDB(dbInfo);
      return;
    }

    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    DBXMLDoc              site = new DBXMLDoc(dbInfo);

    site.buildAddSiteRequest(doc);
    executeSyncXML(xr, doc, null, oconn);
  }

  /**
   * Same as addDB, except that buildAddDBRequest is called with true instead of false.
   */
  public void addDBDisabled(DBInfo dbInfo)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    DBXMLDoc              site = new DBXMLDoc(dbInfo,"DATABASE");

    site.buildAddDBRequest(doc, true);
    executeSyncXML(xr, doc, null, oconn);
  }

  public void addDB(DBInfo dbInfo)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    DBXMLDoc              site = new DBXMLDoc(dbInfo,"DATABASE");

    site.buildAddDBRequest(doc, false);
    executeSyncXML(xr, doc, null, oconn);
  }

  /**
   * Same version split as removeConfig. The pre-10.0 cleanup only clears destinations whose
   * connect string matches this database's connect descriptor.
   */
  public void removeSite(DBInfo dbInfo, boolean removeDest)
          throws VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl:removeSite()");

    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    DBXMLDoc              site = new DBXMLDoc(dbInfo);
    site.buildRemoveSiteRequest(doc, is10i && removeDest);
    executeSyncXML(xr, doc, null, oconn);

    // pre-10i brokers don't clean up log_archive_dest,
    // so cleanup separately
    if (!is10i && removeDest)
      removeDestination(false, dbInfo);
  }

  // cleanup log_archive_dest for removed database for target
  //
  // get list of log_archive_dest for "target" standby db
  // remove log_archive_dest entries for given connect descriptor
  // connect destination is in format: (DESCRIPTION=(ADDRESS=... )(ADDRESS=...)...(CONNECT_DATA=(SERVICE_NAME=...)...))
  private void removeDestination(boolean removeAll, DBInfo dbInfo)
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl:removeDestination()");

    try
    {
      String sql = "select destination, dest_id from v$archive_dest where status != 'INACTIVE' and target = 'STANDBY'";
      PreparedStatement stmt = oconn.prepareStatement(sql);
      ResultSet result = stmt.executeQuery();
  
      String destName = "";
      String destID = "";
      String dest1 = "";
      String dest2 = "";
      while (result.next())
      {
        destName = result.getString(1);
        destID = result.getString(2);
        dest1 = StandbyUtil.getConnectString(destName);       
        dest2 = "";
        if (dbInfo != null)     
        {
          dest2 = StandbyUtil.getConnectString(dbInfo.getConnectDescriptor());    
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigImpl:removeDestination() comparing "+
                                    dest1 + " and " + dest2);
        }

        // With removeAll, dest2 stays empty and is not compared, so every listed destination is
        // cleared.
        if (removeAll || StandbyUtil.compareDestinations(dest1, dest2))
        {
          if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigImpl:removeDestination() removing destination "+destID);

          // For example, dest_id 2 gives "ALTER SYSTEM SET log_archive_dest_2 = '' SCOPE=BOTH".
          sql = new StringBuffer("ALTER SYSTEM SET log_archive_dest_").
                                  append(destID).
                                  append(" = '' SCOPE=BOTH").toString();

          stmt = oconn.prepareStatement(sql);
          stmt.executeUpdate();
        }
      }
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("ConfigImpl:removeDestination() Exception "+
                                e.toString());
    }
  }

  public void addDBRes(InstanceInfo instInfo, String parentID)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    InstanceXMLDoc        resource = new InstanceXMLDoc(instInfo);

    resource.buildAddDBResourceRequest(doc, parentID);
    executeSyncXML(xr, doc, null, oconn);
  }

  /**
   * Builds each standby's log summary from its own receive queue table merged with the primary's
   * send queue, then reads LogShipping and DelayMins for every valid database. It assumes the
   * configuration has a primary whenever a valid standby table is processed.
   */
  public void initLogSummary(ConfigInfo configInfo)
          throws VxxStandbyException
  {
    if (configInfo == null)
      return;

    Vector dbList = configInfo.getDBList();
    DBInfo        dbInfo = null;
    InstanceInfo  instInfo = null;
    String        resID = "";
    TableInfo     pLogTable = null;

    for (int i=0; i<dbList.size(); i++)
    {
      dbInfo = (DBInfo) dbList.elementAt(i);
      resID = dbInfo.getDBObjectID();

      // Only the first primary in the list is used for the SendQEntries table. When there is none,
      // pLogTable stays null and summaries hold only standby entries.
      if (dbInfo.isPrimary())
      {
        // primary log queue
        pLogTable = getTable("SendQEntries", resID);
        break;
      }
    }

    TableInfo     sLogTable = null;

    for (int i=0; i<dbList.size(); i++)
    {
      Vector logEntries = new Vector();
      dbInfo = (DBInfo) dbList.elementAt(i);
      resID = dbInfo.getDBObjectID();
      if (!dbInfo.isDBValid())
      {
        if (StandbyUtil.logger.isInfoEnabled())
          StandbyUtil.logger.info("ConfigImpl.initLogSummary: " +
                                  "db not valid : " + dbInfo.getName());
        continue;
      }

      if (!dbInfo.isPrimary())
      {
        // 10.0+ standbys read RecvQEntries, and 9i standbys read SbyLogQueue.
        if (dbInfo.is10i())
          sLogTable = getTable("RecvQEntries", resID);
        else if (dbInfo.is9i())
          sLogTable = getTable("SbyLogQueue", resID);

        if (sLogTable != null)
        {
          sLogTable.convertToLogSummary(logEntries, 
                                        dbInfo,
                                        configInfo.getPrimary().
                                        isMultiThreadedPrimary());
          if (pLogTable != null)
          {
            sLogTable.appendPrimaryToLogSummary(logEntries, pLogTable,
                                                dbInfo, configInfo.getPrimary().isMultiThreadedPrimary());
          }

          dbInfo.setLogEntries(logEntries);
        }
      }

      // The properties are read for the primary as well, and a failure is only logged, so the loop
      // continues with the next database.
      try
      {
        // set log shipping parameter
        String logShipping = getProperty("LogShipping", resID, oconn);
        dbInfo.setLogShipping(logShipping);
        String applyDelay = getProperty("DelayMins", resID, oconn);
        dbInfo.setApplyDelay(applyDelay);
      }
      catch (VxxStandbyException e)
      {
        StandbyUtil.logger.error("ConfigImpl::initLogSummary()" +
             " VxxStandbyException retrieving propertyies: " + e.getMessage());
      }
    }
  }

  /**
   * Wraps a plain name and value in a PropertyInfo, with 0 and an empty string as its other
   * arguments, and sends the edit request.
   */
  public void setDBProperty(DBInfo dbInfo, String propName, String propValue, String resID)
          throws VxxStandbyException
  {
    PropertyInfo propInfo = new PropertyInfo(propName, propValue, 0, "");
    setDBProperty(dbInfo, propInfo, resID);
  }

  public void setDBProperty(DBInfo dbInfo, PropertyInfo prop, String resID)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    DBXMLDoc.buildEditResourcePropertiesRequest(doc, dbInfo, prop, resID);
    executeSyncXML(xr, doc, null, oconn);
  }

  /**
   * Always returns null after sending the Enable command.
   */
  public TableInfo enable(String objectID)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           inDoc;

    inDoc = RequestXMLDoc.buildDoCommandRequest("Enable", objectID);
    executeSyncXML(xr, inDoc, null, oconn);

    // enable never returns a new list, but keep anyways
    return null;
  }

   /**
    * Sends the interval to the broker in "seconds" units for the given object.
    */
   public void toggleHC(String objectID, String interval)
          throws VxxStandbyException
   {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           inDoc;

    inDoc = RequestXMLDoc.buildSetIntervalRequest(objectID, "seconds", interval);
    executeSyncXML(xr, inDoc, null, oconn);
  }

  public void disable(String objectID)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           inDoc;

    inDoc = RequestXMLDoc.buildDoCommandRequest("Disable", objectID);
    executeSyncXML(xr, inDoc, null, oconn);
  }

  /**
   * Delegates with an empty argument string.
   */
  public TableInfo setState(String objectID, String newState)
          throws VxxStandbyException
  {
    return setState(objectID, newState, "");
  }

  public TableInfo setState(String objectID, String newState, String args)
          throws VxxStandbyException
  {
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           inDoc;

    inDoc = RequestXMLDoc.buildSetStateRequest(objectID, newState, args);
    // The "ignore_session" context is passed to executeSyncXML for state changes. The reply, when
    // it is a table, lists the databases to bounce, and the method returns null otherwise.
    executeSyncXML(xr, inDoc, "ignore_session", oconn);

    // get any bounce targets, if bounce needed
    StandbyXMLDoc         outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);

    if (outDoc != null && outDoc instanceof TableXMLDoc)
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl.setState: - no bounce list to return...");
    return null;
  }

  public TableInfo doMove(DBInfo siteInfo, boolean failover, boolean context)
          throws VxxStandbyException
  {
    String switchoverContext = null;
    StandbyXMLReader      xr = new StandbyXMLReader();
    XMLDocument           doc = new XMLDocument();
    DBXMLDoc              site = new DBXMLDoc(siteInfo);
    // failover selects Failover or Switchover, and context selects a graceful or forced level. For
    // example, (false, true) gives a graceful Switchover sent with the extra "switchover" context.
    String                type = (failover ? "Failover" : "Switchover");
    String                level = (context ? "graceful" : "forced");

    site.buildDoMoveRequest(doc, type, level);

    // extra context for switchover at level="graceful"
    if (!failover && context)
      switchoverContext = "switchover";

    executeSyncXML(xr, doc, switchoverContext, oconn);
    StandbyXMLDoc         outDoc = getXMLDoc(xr);
    TableInfo table = new TableInfo(m_DGBundle);

    if (outDoc != null && outDoc instanceof TableXMLDoc)
    {
      TableXMLDoc tableXMLDoc = (TableXMLDoc) outDoc;
      table = tableXMLDoc.getInfoObject();
      return table;
    }

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("ConfigImpl.doMove: - no bounce list to return...");
    return null;
  }
}
