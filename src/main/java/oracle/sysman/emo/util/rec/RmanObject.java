/*
 * Holds the state behind the RMAN backup, recovery and configuration pages for one target
 * database, and carries out the actions those pages ask for. It reads tablespaces, datafiles,
 * block corruptions, RMAN settings and recovery-catalog credentials from the target and repository
 * connections. Settings are kept in three BackupConfig copies (original, current and temporary) so
 * edits can be accepted or dropped. Saving runs a generated RMAN script as Perl on the agent host,
 * writes a repository row and alters block change tracking; each step returns an exit code and a
 * message. initialize must run first, because it loads the discovered-database arrays that the
 * catalog lookup indexes.
 */
package oracle.sysman.emo.util.rec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RmanObject extends DBJobObject implements RmanConstants 
{
   /**
    * One logger shared by every instance; several debug lines check isDebugEnabled first so their
    * strings are built only when needed.
    */
   private static final Category m_logger = Category.getInstance("em.jobs");
   /**
    * Key read from the rec.catalogKey configuration property, used only to decrypt the stored
    * catalog password in initRcvcatCred.
    */
   private String MGMT_PASSWORD = ConfigManager.getInstance(null).getProperty("rec.catalogKey");
   /**
    * origConfig is the baseline the save methods diff against, currentConfig holds the user's
    * edits, and tempConfig is the copy returned while override is on; origConfig and tempConfig
    * start as clones of currentConfig made in getBackupConfiguration.
    */
   private BackupConfig  origConfig, currentConfig, tempConfig;
   /**
    * Filled by initializeDatafiles; initializeBlockCorruptions later appends corrupt block ranges
    * to each entry's blockNums.
    */
   protected DatafileItem [] datafiles;
   protected TablespaceItem [] tablespaces;
   /**
    * May carry a leading or trailing % or *, which getCleanedSearchFilter strips before the name
    * match in getAvailableTablespaces and getAvailableDatafiles.
    */
   private String searchFilter = "";

   /**
    * The avail/sel lists are rebuilt on each call to the getSelected and getExcluded methods;
    * getSelectedTablespaces and getExcludedTablespaces both write selTablespaces and
    * availTablespaces, so the last call decides what getAvailableTablespaces sees.
    */
   private ArrayList availTablespaces, selTablespaces, 
                     availDatafiles, selDatafiles, allDatafiles, corruptedDatafiles;

   /**
    * Empty when the target is neither a cluster database nor an instance of one; isRacTarget tests
    * for a non-empty value.
    */
   private String racDatabaseName = "";
   private boolean useRC = false;
   private boolean hasOngoingBackups = false;
   /**
    * isRcvcatDiscovered true means the catalog is the discovered database at selectedIndex; false
    * means it is given by rcHost, rcPort and rcSID.
    */
   private boolean isRcvcatDiscovered, isTargetRegistered = false;
   private String rcUsername = "", rcPassword = "", rcConnStr = "", 
                  rcHost = "", rcPort = "", rcSID = "", rcGUID = "";
   /**
    * Index into the parallel arrays databases, databaseTypes and targetGUIDs.
    */
   private int    selectedIndex = 0;
   /**
    * The *_saved fields hold the snapshot written by saveOrigRCInfo and restored by
    * revertToOrigRCInfo.
    */
   private boolean isRcvcatDiscovered_saved;
   private boolean isTargetRegistered_saved;
   private String rcUsername_saved = "", rcPassword_saved = "", rcConnStr_saved = "", 
                  rcHost_saved = "", rcPort_saved = "", rcSID_saved = "", rcGUID_saved = "";
   private int    selectedIndex_saved;

   /**
    * Parallel arrays of equal length from populateDiscoveredDatabases; databases holds display
    * strings of the form "name (type display name)".
    */
   private String [] databases, databaseTypes, targetGUIDs, displayedTypes;
   private int    exitVal;
   /**
    * Set by the verify methods and initRcvcatCred for the page to show; the verify methods clear
    * both on success.
    */
   private String errTitle = "", errMsg = "";

   /**
    * Stays true until initBackupConfiguration finds a repository row or saveBackupConfiguration
    * succeeds; it chooses insert or update SQL when saving.
    */
   private boolean m_bNewConfig = true;
   private boolean m_bOverrideConfig = false;
   private boolean m_bConfigReadOnly = false;
   private Crypt   crypt;

   /**
    * rmanScript is the committed script and rmanScriptCopy the edited text; submitJob copies the
    * edit into rmanScript before submitting.
    */
   private String rmanScript = "";
   private String rmanScriptCopy = "";
   private boolean bModified = false;

   private ResourceBundle commonBundle ;

   /**
    * One factory shared by all instances, used by getRcConnection to open the catalog connection.
    */
   private static ConnectionFactory s_connFactory = new ConnectionFactory();
   /**
    * Catalog connection opened lazily and then reused by getRcConnection; verifyTargetInRC queries
    * it directly.
    */
   private EMConnection rcConn ;
   private String m_emdUrl = "";    // emd url when ouside EM Console

   /**
    * Compared with TablespaceItem.contents to leave undo tablespaces out of the selection lists.
    */
   private static final String UNDO = "UNDO";

   private boolean bEmbeddedDBConsoleMode;
   /**
    * Once created by getDBHostCredsBean, it supplies the host credentials in place of the
    * superclass.
    */
   private DBHostCredsBean m_dbHostCredsBean;

   public RmanObject()
   {
      // Only the working copy exists at construction; the original and temporary copies are cloned
      // from it later.
      currentConfig = new BackupConfig();
   }

   /**
    * The order matters: catalog credentials need the discovered-database arrays, block corruptions
    * annotate datafiles that were already read, and the reads from the target run only with a
    * target connection and SYS privilege. Datafiles need the database OPEN or MOUNTED; tablespaces
    * and the check for backups in progress need it OPEN.
    */
   public void initialize(EMConnection _conn, 
                          EMConnection _repConn,
			  String _targetName,
			  String _targetType) 
   {
      try
      {
         if (_conn != null)
            _conn.refresh();  // refresh connection to make sure it's not 
                           // stale before passing it in
      }
      catch (SQLException se)
      {
         // Returns before super.initialize, so no target or repository state is read for this
         // request.
         if (m_logger.isDebugEnabled())
	    m_logger.error("RmanObject.initialize(): Session no longer valid." + se);
         return; // this page is not going to move.
      }

      super.initialize(_conn, _repConn, _targetName, _targetType);

      // Must come before initRcvcatCred, which scans databases, databaseTypes and targetGUIDs and
      // indexes them with selectedIndex.
      populateDiscoveredDatabases(_repConn);
   
      if (_repConn != null)
         initRcvcatCred(_repConn);

      // Nothing more to read without a target connection and SYS privileges
      if ((_conn == null) || (!m_hasSysPriv))
         return;
      
      initDBMode();
      if (isDB10orHigher())
         initRecoveryArea();

      if ((getDbStatus().equals("OPEN")) || (getDbStatus().equals("MOUNTED")))
      {
	 initializeDatafiles();
         // initializeBlockCorruptions walks the datafiles array, so it must follow
         // initializeDatafiles.
         if (isDB92orHigher())
            initializeBlockCorruptions();
      }


      if (getDbStatus().equals("OPEN"))
      {
         initializeTablespaces();
	 checkOngoingBackups();
      }
   }

   // This method initializes the backup configuration info from the repository
   //
   public void initBackupConfiguration(EMConnection repConn)
   {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String value = null;

      try
      {
         stmt = repConn.prepareStatement(BackupSQLList.initBackupConfiguration);
	 stmt.setString(1, m_targetGUID);
	 rs = stmt.executeQuery();
	 if (rs.next())
	 {
	    // An existing row means the next save updates it instead of inserting a new one.
	    m_bNewConfig = false;    // original configuration exists
            currentConfig.dbid = rs.getLong(1);
            if (m_logger.isDebugEnabled())
	       m_logger.debug("RmanObject.initBackupConfiguration dbid=" + currentConfig.dbid);
            value = rs.getString(2);
	    // Null text columns become "" so later comparisons and binds work on non-null strings.
	    currentConfig.diskAutoBackupLoc = (value == null ? "" : value) ;
            // Only the exact string "YES" turns the flag on; any other value leaves it false.
            currentConfig.bUseDisk = rs.getString(3).equals("YES");
            currentConfig.diskParallelism = rs.getInt(4);
	    value = rs.getString(5);
	    currentConfig.diskLocation = (value == null ? "" : value);
            currentConfig.bUseTape = rs.getString(6).equals("YES");
            currentConfig.tapeParallelism = rs.getInt(7);
	    value = rs.getString(8);
	    currentConfig.tapeParms = (value == null ? "" : value);
	    value = rs.getString(9);
	    currentConfig.pieceSizeUnit = (value == null ? "" : value);
	    value = rs.getString(10);
	    currentConfig.maxPieceSize = (value == null ? "" : value);
	    currentConfig.tapeDFCopies = rs.getInt(11);
	    currentConfig.tapeALCopies = rs.getInt(12);
	 }
	 stmt.close();

      } catch (SQLException se) {
         m_logger.error("RmanObject.initBackupConfiguration() SQLException: " + se);
      } finally {
         JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * First decides which target GUID owns the catalog credentials. For an instance of a cluster,
    * m_targetGUID is switched to the cluster's GUID, and later repository reads and writes keyed
    * by m_targetGUID follow that change. The mgmt_rcvcat_cred row for that GUID then sets useRC
    * and the catalog fields. With no row, a "new catalog" error title and message are set instead.
    */
   private void initRcvcatCred(EMConnection repConn)
   {
      if (m_targetType.equals("rac_database"))
         racDatabaseName = m_targetName;
      else 
      {
         // Returns the cluster database name for an instance that belongs to one, or an empty
         // string otherwise.
         racDatabaseName = RacTargetUtil.isRacInstance(repConn, m_targetName, m_targetType);
	 if (racDatabaseName.length() > 0) {
	    // Display names have the form "name (type display name)", so the cluster is matched by
	    // "name (" at the start of the entry plus type rac_database. With no match the instance GUID
	    // stays.
	    String tmpDBName = racDatabaseName + " (";
	    // For cluster "crm" the prefix is "crm (", which matches "crm (Cluster Database)" but not
	    // "crm2 (Cluster Database)".
	    for (int i = 0; i < databases.length; i++) {
   	       if ((databases[i].startsWith(tmpDBName)) && (databaseTypes[i].equals("rac_database")))
               {
      		  m_targetGUID = targetGUIDs[i];
		  break;
   	       }   
	    }
         }
      }

      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
         stmt = repConn.prepareStatement("SELECT rcvcat_username, rcvcat_password, "
            + "rcvcat_connect_str, rcvcat_guid FROM "
            + "mgmt_rcvcat_cred WHERE target_guid = ?");
	 stmt.setString(1, m_targetGUID);
	 rs = stmt.executeQuery();
	 if (rs.next() == true)
	 {
	    useRC = true;
	    rcUsername = rs.getString(1);
	    // The Crypt instance is created once and then reused.
	    if (crypt == null)
	       crypt = new Crypt();
	    String encryptedPassword = rs.getString(2);
	    if (encryptedPassword != null) {
  	       // A null stored password becomes "" in the else branch instead of being decrypted.
  	       rcPassword = crypt.decrypt(encryptedPassword, MGMT_PASSWORD);
	    }
	    else{
   	       rcPassword = "";
	    }
	    rcConnStr = rs.getString(3);
	    rcGUID = rs.getString(4);
	    if (rcGUID == null)
	       rcGUID = "";
	    // A non-empty catalog GUID means the catalog is a discovered target; selectedIndex is
	    // moved to it, or stays where it was when no GUID matches.
	    if (rcGUID.length() != 0)
	    {
	       isRcvcatDiscovered = true;
	       for (int i = 0; i < targetGUIDs.length; i++)
	       {
	          if (rcGUID.equals(targetGUIDs[i]))
	          {
		     selectedIndex = i;
		     break;
	          }
	       }
            }
	    else
	    {
  	       // A catalog entered by hand is stored only as a descriptor, so host, port and SID are
  	       // recovered from it for display and editing.
  	       parseTNSDescriptor(rcConnStr);
            }
	 }
	 else {
	    // useRC is not set here, so it keeps its earlier value, false by default.
	    errTitle = getCommonMsgBundle().getString("RC_ERROR_TITLE");
	    errMsg = getCommonMsgBundle().getString("NEW_RC_ERROR");
	 }


      } catch (SQLException se) {
         m_logger.error("RmanObject.initRcvcatCred() SQLException: " + se);

      } finally {
	 JDBCUtil.close(stmt, rs);
      }
   }

   public boolean isRacTarget()
   {
      return (racDatabaseName.length() > 0);
   }

   public String getRacDatabaseName()
   {
      return racDatabaseName;
   }

   // Populates databases with the names of discovered databases
   //
   public void populateDiscoveredDatabases(EMConnection repConn)
   {
      if (databases != null)
         return;
      
      // Empty arrays let the loops in initRcvcatCred and setSelectedDatabase run without checking
      // for null.
      if (repConn == null)
      {
         // no repository: use empty arrays to avoid null pointer exceptions
         databases = new String[0];
         databaseTypes = new String[0];
         targetGUIDs = new String[0];

	 return;
      }

      PreparedStatement stmt = null;
      ResultSet rs = null;
      Vector databaseVector = new Vector();
      Vector typeVector = new Vector();
      Vector guidVector = new Vector();

      try {
         stmt = repConn.prepareStatement("SELECT target_name, target_type, "
            + "target_guid, type_display_name FROM mgmt_targets WHERE "
            + "(target_type = ? OR target_type = ?) AND "
            + "target_guid NOT IN (SELECT member_target_guid FROM mgmt_target_memberships "
            + "WHERE composite_target_type=?)");
	 stmt.setString(1, "oracle_database");
	 stmt.setString(2, "rac_database");
	 stmt.setString(3, "rac_database");
         rs = stmt.executeQuery();
         while (rs.next()) 
	 {
	    String name = rs.getString(1);
	    String type = rs.getString(2);
	    String guid = rs.getString(3);
	    // For example, name "sales" with type display "Database Instance" becomes "sales (Database
	    // Instance)"; verifyRcvcatSchema cuts it back at " (".
	    name = name + " (" + rs.getString(4) + ")";
	    databaseVector.add(name);
	    typeVector.add(type);
	    guidVector.add(guid);
         }

	 stmt.close();
     
      } catch (SQLException se) {
         m_logger.error("RmanObject.populateDiscoveredDatabases() SQLException: " + se);
     
      } finally {
         JDBCUtil.close(stmt, rs);
      }

      // The three Vectors are copied into arrays of one common length, so index i refers to the
      // same target in each.
      databases = new String[databaseVector.size()];
      databaseVector.copyInto(databases);
      databaseTypes = new String[databaseVector.size()];
      typeVector.copyInto(databaseTypes);
      targetGUIDs = new String[databaseVector.size()];
      guidVector.copyInto(targetGUIDs);
      databaseVector.removeAllElements();
      typeVector.removeAllElements();
      guidVector.removeAllElements();
      
   }

   // Parses the TNS descriptor into pieces and saves them as Host, Port, and SID
   // Sample: (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost.example)(PORT=1521))(CONNECT_DATA=(SERVICE_NAME=SAMPLE)(SID=sample)(SERVER=dedicated)))
   //
   private void parseTNSDescriptor(String descriptor)
   {
      StringTokenizer st = new StringTokenizer(descriptor, "()=");
      while (st.hasMoreTokens())
      {
         String token = st.nextToken();
	 if (token.equals("HOST"))
	 {
	    rcHost = st.nextToken();
	 }
	 else if (token.equals("PORT"))
	 {
	    rcPort = st.nextToken();
	 }
	 else if (token.equals("SID"))
	 {
	    rcSID = st.nextToken();
	 }
      }
   }

   // Verify the Recovery Catalog by checking the RC version
   //
   public boolean verifyRcvcatSchema(EMConnection repConn)
   {
      errTitle = "";
      errMsg = "";

      if (isRcvcatDiscovered)
      {
         String displayName = databases [selectedIndex];
         // Strips the display suffix, so "sales (Database Instance)" gives "sales", the target
         // name stored in the repository.
         String dbName = displayName.substring(0, displayName.indexOf(" ("));
         if (databaseTypes [selectedIndex].equals("oracle_database"))
            rcConnStr = getTNSDescriptorForDatabase( repConn, dbName, "oracle_database");
         else
            rcConnStr = RacTargetUtil.getRacTNSAddress(repConn, dbName, "rac_database");
      } else {
         rcConnStr = getTNSDescriptor(rcHost, rcPort, rcSID);
      }
      // The title is set before the query so every failure path below returns with it already
      // filled in.
      errTitle = getCommonMsgBundle().getString("RC_ERROR_TITLE");
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String rcVersion = "";
      try {
         rcConn = getRcConnection();
	 stmt = rcConn.prepareStatement("SELECT max(version) from rcver");
	 rs = stmt.executeQuery();
	 if (rs.next())
	 {
	    rcVersion = rs.getString(1);
	    if (this.compareDBVersionTo(rcVersion) > 0)
	    {
	       Object [] args = { rcVersion };
	       errMsg = MessageFormat.format(getCommonMsgBundle().getString("OLD_RC_ERROR"), args);
	       JDBCUtil.close(stmt, rs);
	       return false;	 
	    }
	 }
	 stmt.close();
      } catch (SQLException se) {
         m_logger.error("RmanObject verifyRcvcatSchema() SQLException: " + se);
	 m_logger.error("RmanObject verifyRcvcatSchema() SQLException errorCode: " + se.getErrorCode());
	 // ORA-00942 means the table or view does not exist, so the schema has no rcver table.
	 if (se.toString().indexOf("ORA-00942") != -1)
	 {
	    errMsg = getCommonMsgBundle().getString("NO_RC_ERROR");
	 }
	 else {
	    errMsg = se.toString();
	 }
	 JDBCUtil.close(stmt, rs);
	 return false;
      }

      // Success clears the title set earlier, so the page shows no error.
      errTitle = "";
      errMsg = "";
      return true;
   }

   /**
    * Reads the target's DBID and resetlogs data from v$database, then looks for a matching
    * incarnation in the catalog through rcConn, which must already be open (verifyRcvcatSchema or
    * setRcConnection). The result and the message fields show whether the target is registered.
    */
   public boolean verifyTargetInRC(EMConnection repConn)
   {
      isTargetRegistered = false;
      long resetlogsChangeNum = 0;
      String resetlogsTime = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      // first get the DBID and resetlogs info of the target database
      try {

         stmt = m_targetConn.prepareStatement("select dbid,resetlogs_change#,TO_CHAR(resetlogs_time, 'MM-DD-YYYY HH24:MI:SS') from v$database");
         rs = stmt.executeQuery();
         if (rs.next())
         {
            // The DBID is kept in m_dbid, not only in a local variable, so it outlives this call.
            m_dbid = rs.getLong(1);
            resetlogsChangeNum = rs.getLong(2);
	    // The time is read as text in the same MM-DD-YYYY HH24:MI:SS mask that the catalog query
	    // applies, so the two compare as equal strings.
	    resetlogsTime = rs.getString(3);
         }
         stmt.close();
      }
      catch (SQLException se)
      {
         m_logger.error("RmanObject VerifyTargetInRC() SQLException: " + se);
         errTitle = getCommonMsgBundle().getString("TARGET_ERROR_TITLE");
         errMsg = se.toString();
         // If the target cannot be read, the method returns false with a target error title and
         // does not query the catalog.
         return isTargetRegistered;
      }

      // now we know the DBID and resetlogs info of the database,
      // we query the RC database to see if we find any.
      try
      {
	 // From version 10 a DBID match is enough; older versions also require the resetlogs change
	 // number and time to match.
	 if (isDB10orHigher())
	 {
	    stmt = rcConn.prepareStatement("select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ?");
	    stmt.setLong(1, m_dbid);
	 }
	 else {
	    stmt = rcConn.prepareStatement("select db_key,dbinc_key,current_incarnation from rc_database_incarnation where dbid = ? and resetlogs_change# = ? and TO_CHAR(resetlogs_time,'MM-DD-YYYY HH24:MI:SS') = ?");
	    stmt.setLong(1, m_dbid);
	    stmt.setLong(2, resetlogsChangeNum);
	    stmt.setString(3, resetlogsTime);
	 }
         rs = stmt.executeQuery();
         // Any matching incarnation row counts as registered.
         if(rs.next())
	 {
	    isTargetRegistered = true;
	    errTitle = getCommonMsgBundle().getString("TARGET_REGISTERED");
	    errMsg = "";
         } else {
	    errTitle = getCommonMsgBundle().getString("WARNING");
	    errMsg = getCommonMsgBundle().getString("TARGET_UNREGISTERED");
         }

         stmt.close();
      } catch (SQLException se){
         m_logger.error("RmanObject verifyTargetInRC() SQLException: " + se);
	 errMsg = se.toString();
      }

      JDBCUtil.close(stmt, rs);

      return isTargetRegistered;
   }

   /**
    * Collects the MachineName, Port and SID properties of the named target; OracleHome is also
    * selected but not used. A missing property stays "", and the superclass getTNSDescriptor
    * builds the result from the three values.
    */
   private String getTNSDescriptorForDatabase(EMConnection repConn, String targetName, 
      String targetType)
   {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      String host = "";
      String port = "";
      String sid = "";

      try
      {
	 stmt = repConn.prepareStatement("select p.property_name, p.property_value, t.target_guid "
      		+ "from mgmt_targets t, mgmt_target_properties p where " 
      		+ "t.target_guid = p.target_guid and t.target_name = ? "
      		+ "and t.target_type = ? "
      		+ "and p.property_name IN ('OracleHome', 'MachineName', 'SID', 'Port')");

	 stmt.setString(1, targetName);
	 stmt.setString(2, targetType);
	 rs = stmt.executeQuery();
	 while (rs.next())
	 {
	    String propName = rs.getString(1);
	    if (propName.equals("Port"))
	    {
	       port = rs.getString(2);
	    }
	    else if (propName.equals("MachineName"))
	    {
	       host = rs.getString(2);
	    }
	    else if (propName.equals("SID"))
	    {
	       sid = rs.getString(2);
	    }
	 }

	 stmt.close();
      } catch (SQLException se) {
         m_logger.error("CatalogObject.setTripletForRC() SQLException: " + se);

      } finally {
         JDBCUtil.close(stmt, rs);
      }
   
      return getTNSDescriptor(host, port, sid);
   }

   // Saves current RC info at this particular moment
   public void saveOrigRCInfo()
   {
      // useRC is not part of the snapshot, so revertToOrigRCInfo leaves it as it is.
      isRcvcatDiscovered_saved = isRcvcatDiscovered;
      isTargetRegistered_saved = isTargetRegistered;
      rcUsername_saved = rcUsername;
      rcPassword_saved = rcPassword;
      rcConnStr_saved = rcConnStr;
      rcHost_saved = rcHost;
      rcPort_saved = rcPort;
      rcSID_saved = rcSID;
      rcGUID_saved = rcGUID;
      selectedIndex_saved = selectedIndex;
   }

   // Reverts current RC info to previously saved copy
   public void revertToOrigRCInfo()
   {
      isRcvcatDiscovered = isRcvcatDiscovered_saved;
      isTargetRegistered = isTargetRegistered_saved;
      rcUsername = rcUsername_saved;
      rcPassword = rcPassword_saved;
      rcConnStr = rcConnStr_saved;
      rcHost = rcHost_saved;
      rcPort = rcPort_saved;
      rcSID = rcSID_saved;
      rcGUID = rcGUID_saved;
      selectedIndex = selectedIndex_saved;
   }

   /**
    * Turns the catalog off and empties every catalog field. Because isRcvcatDiscovered becomes
    * true with selectedIndex 0, getRcDatabase then reports the first discovered database instead
    * of a host:port:SID string.
    */
   public void removeRCInfo()
   {
      isRcvcatDiscovered = true;
      isTargetRegistered = false;
      rcUsername = "";
      rcPassword = "";
      rcConnStr = "";
      rcHost = "";
      rcPort = "";
      rcSID = "";
      rcGUID = "";
      selectedIndex = 0;
      useRC = false;
   }

   /**
    * The LIKE pattern matches both db_create_file_dest and db_recovery_file_dest. Only non-empty
    * values are copied, so an unset parameter leaves currentConfig as it was. initialize calls
    * this only for version 10 and higher.
    */
   public void initRecoveryArea()
   {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
	 stmt = m_targetConn.prepareStatement("SELECT name, value from v$parameter where name like 'db_%_file_dest'");
	 rs = stmt.executeQuery();
	 while (rs.next())
	 {
	    String name = rs.getString(1);
	    String value = rs.getString(2);
	    if (name.equals("db_create_file_dest"))
	    {
	       if ((value != null) && (value.length() > 0))
	       {
		  currentConfig.setOmfLocation(value);
	       }
	    }
	    else if (name.equals("db_recovery_file_dest"))
	    {
	       if ((value != null) && (value.length() > 0))
	          currentConfig.setRecoveryArea(value);
	    }
	 }

	 stmt.close();
      } catch (SQLException se) {
         m_logger.error("RmanObject.initRecoveryArea() SQLException: " + se);

      } finally {
         JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * Maps each row of v$rman_configuration onto currentConfig, keyed by setting name. It then
    * rebuilds the excluded-tablespace list and exclude flag from the tablespaces' exclusion flags.
    * Versions before 9.0.1 are skipped, and SQL errors are only logged.
    */
   public void initRmanConfiguration()
   {
      if (isDB901orHigher() == false)
         return;

      PreparedStatement stmt = null;
      ResultSet rs = null;
      try 
      {
         stmt = m_targetConn.prepareStatement("SELECT name, value FROM v$rman_configuration"); 
         rs = stmt.executeQuery();

         while (rs.next())
         {
            String name = rs.getString(1);
            if (name.indexOf("RETENTION POLICY") != -1)
            { 
                  currentConfig.setRetentionPolicy(rs.getString(2));
            }
            else if (name.indexOf("OPTIMIZATION") != -1)
            {
                  currentConfig.setOptimize((rs.getString(2).equals("ON")));
            }
            else if (name.equals("CONTROLFILE AUTOBACKUP"))
            {
               currentConfig.setAutoBackup((rs.getString(2).equals("ON")));
            }
            else if (name.indexOf("CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE") != -1)
            {
               String value = rs.getString(2);
               if (value.indexOf("DISK") != -1)
               {
                  // A value such as "DISK TO '/bk/%F'" yields the text between its first and last
                  // quote, here /bk/%F.
                  int start = value.indexOf("'") + 1;
                  int end = value.lastIndexOf("'");
                  currentConfig.setDiskAutoBackupFormat(value.substring(start, end));
               }
            }
            else if (name.equals("DEVICE TYPE"))
            {
               String value;
               // For "DISK PARALLELISM 2 BACKUP TYPE TO COMPRESSED BACKUPSET" the device is DISK.
               // PARALLELISM takes "2". BACKUP skips TYPE and TO, takes "COMPRESSED" and appends
               // the next token, giving "COMPRESSED BACKUPSET". Quotes are delimiters too, so
               // quoted device names tokenize the same way.
               StringTokenizer st = new StringTokenizer(rs.getString(2), " '");
               String device = st.nextToken();

               while (st.hasMoreTokens())
               {
                  value = st.nextToken();
                  if (value.equals("BACKUP"))
                  {
                     st.nextToken();
                     st.nextToken();
                     value = st.nextToken();

                     if (value.equals("COMPRESSED"))
                        value += " " + st.nextToken(); 
                     
                     if (device.equals("DISK"))
                        currentConfig.diskBackupType = value;
                     else if (device.equals("SBT_TAPE"))
                        currentConfig.tapeBackupType = value;
                     
                  }
                  else if (value.equals("PARALLELISM"))
                  {
                     value = st.nextToken();
                     if (device.equals("DISK"))
                        currentConfig.setDiskParallelism(new Integer(value));
                     else if (device.equals("SBT_TAPE"))
                        currentConfig.setTapeParallelism(new Integer(value));
                  }
               }
            }
            else if (name.equals("DATAFILE BACKUP COPIES FOR DEVICE TYPE"))
            {
               StringTokenizer st = new StringTokenizer(rs.getString(2), " '");
               // "'SBT_TAPE' TO 2" splits into SBT_TAPE, TO and 2, giving two tape datafile
               // copies; a DISK value is read but not stored.
               if (st.countTokens() == 3)
               {
                  String value = st.nextToken();
                  if (value.equals("SBT_TAPE"))
                  {
                     st.nextToken();
                     value = st.nextToken();
                     currentConfig.setTapeDFCopies(new Integer(value));
                  }
               }
            }
            else if (name.equals("ARCHIVELOG BACKUP COPIES FOR DEVICE TYPE"))
            {
               StringTokenizer st = new StringTokenizer(rs.getString(2), " '");
               // Same three-token form as the datafile copies; only the SBT_TAPE copy count is
               // kept.
               if (st.countTokens() == 3)
               {
                  String value = st.nextToken();
                  if (value.equals("SBT_TAPE"))
                  {
                     st.nextToken();
                     value = st.nextToken();
                     currentConfig.setTapeALCopies(new Integer(value));
                  }
               }
            }
            else if (name.equals("CHANNEL"))
            {
               String device, token;
               //first search channel string for the device type specified
               String configStr = rs.getString(2);
               // "DEVICE TYPE " is 12 characters long; skipping it leaves the device name, and the
               // string is then restarted at the first word after the device, where the channel
               // parameters begin.
               int start = configStr.indexOf("DEVICE TYPE ");
               if (start == -1)
                  break;
               start = start+12;
               configStr = configStr.substring(start).trim();
               StringTokenizer st = new StringTokenizer(configStr, " '");
               if (st.hasMoreTokens() == false)
                  break;
               device = st.nextToken();
               if (st.hasMoreTokens() == false)
                  break;
               token = st.nextToken();
               start = configStr.indexOf(token);
               configStr = configStr.substring(start).trim();
               
               // Splitting on both space and "=" lets "FORMAT '/bk/%U'" and "FORMAT='/bk/%U'" both
               // give a keyword followed by its value.
               st = new StringTokenizer(configStr, " =");

               int end;
               String chParam = null;
               while (st.hasMoreTokens())
               {
                  // chParam stays non-null when MAXPIECESIZE has read a token that is not a unit;
                  // that token is then handled as the next keyword without reading another one.
                  if (chParam == null)
                     chParam = st.nextToken();
                  if (chParam.equals("FORMAT"))
                  {
                     if (st.hasMoreTokens() == false)
                        break;
                     if (device.equals("DISK"))
                     {
                        String value = st.nextToken();
                        // Drops the quote at each end, so "'/bk/%U'" is stored as /bk/%U; the
                        // format is stored for DISK channels only.
                        currentConfig.setDiskFormat(value.substring(1, value.length() - 1));
                     }
                     chParam = null;
                  }
                  else if (chParam.equals("PARMS"))
                  {
                     if (st.hasMoreTokens() == false)
                        break;
                     // PARMS values can hold spaces and "=", so the raw string is sliced instead.
                     // For "PARMS 'ENV=(X=1)' FORMAT ..." the token is 'ENV; slicing just past its
                     // quote and up to the next quote gives ENV=(X=1). Tokenizing then restarts on
                     // the rest.
                     token = st.nextToken();
                     start = configStr.indexOf(token);
                     configStr = configStr.substring(start+1).trim();
                     end = configStr.indexOf("'");
                     currentConfig.setTapeParms(configStr.substring(0, end));
                     configStr = configStr.substring(end+1).trim();
                     st = new StringTokenizer(configStr, " =");
                     chParam = null;
                  }
                  else if (chParam.equals("MAXPIECESIZE"))
	          { 
		     if (st.hasMoreTokens() == false)
		        break;
		     // For "MAXPIECESIZE 2 G" the size is "2" and the unit "G"; a following token that is
		     // not K, M or G is kept in chParam.
		     currentConfig.setMaxPieceSize(st.nextToken());
		     if (st.hasMoreTokens())
		     {
		        chParam = st.nextToken();
		        if ((chParam.equals("K")) || (chParam.equals("M")) || (chParam.equals("G")))
		        {
			   currentConfig.setPieceSizeUnit(chParam); 
			   chParam = null;
		        }
		     }
	          }
                  else // skip any other params
                  {
                     // An unknown keyword is dropped, and the next token is then read as a
                     // keyword.
                     chParam = null;
                  }
               }
            }
         }

         stmt.close();

         // Tablespaces may not be loaded yet, because initialize reads them only when the database
         // is OPEN.
         if (tablespaces == null)
	    initializeTablespaces();

         // Joins excluded names with ", ", for example "USERS, TOOLS"; resetExcludedInTablespaces
         // parses this same format back into flags.
         String excludedTS = "";
         for (int i = 0; i < tablespaces.length; i++)
         {
	    if (tablespaces[i].excluded)
	    {
               if (excludedTS.length() > 0)
	          excludedTS = excludedTS + ", " + tablespaces[i].name;
	       else
	          excludedTS = tablespaces[i].name;
	    }
         }

	 currentConfig.excludedTSList = excludedTS;
	 currentConfig.setExclude(excludedTS.length() > 0);
      
      } catch (SQLException se) {
         m_logger.error("RmanObject.initRmanConfiguration() SQLException: " + se);

      } finally {
	 JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * Chooses one of four queries by open state and version. The open query joins dba_tablespaces
    * for status and contents and skips locally managed temporary tablespaces. The other query
    * reads only v$tablespace and skips tablespaces that have tempfiles. Only 9.0.1 and higher
    * report exclusion from whole-database backup. On success the array is replaced; on error it
    * keeps its earlier value, which may be null.
    */
   private void initializeTablespaces()
   {
      PreparedStatement stmt = null;
      Vector tsVector = new Vector();
      TablespaceItem item = null;
      ResultSet rs = null;

      try {
         if (getDbStatus().equals("OPEN"))
         {
            if (isDB901orHigher()) {
               stmt = getTargetConnection().prepareStatement("SELECT v.ts#, d.tablespace_name, "
         	  + "v.included_in_database_backup, d.status, d.contents FROM dba_tablespaces d, v$tablespace v "
          	  + "WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')");
               rs = stmt.executeQuery();
               while (rs.next()) 
               {
       		  item = new TablespaceItem();
       		  item.tsNum = rs.getInt(1);
       		  item.name = rs.getString(2);
       		  // "NO" in included_in_database_backup marks the tablespace as excluded.
       		  item.excluded = (rs.getString(3)).equals("NO");
		  item.status = rs.getString(4);
		  item.contents = rs.getString(5);
       		  tsVector.add(item);
               }
            } else {
               stmt = getTargetConnection().prepareStatement("SELECT v.ts#, d.tablespace_name, "
         	  + "d.status, d.contents FROM dba_tablespaces d, v$tablespace v "
          	  + "WHERE d.tablespace_name = v.name and not (d.contents = 'TEMPORARY' and d.extent_management = 'LOCAL')");
               rs = stmt.executeQuery();
               while (rs.next()) 
               {
       		  item = new TablespaceItem();
       		  item.tsNum = rs.getInt(1);
       		  item.name = rs.getString(2);
		  item.status = rs.getString(3);
		  item.contents = rs.getString(4);
       		  tsVector.add(item);
               }
            }
         } else {
            if (isDB901orHigher()) {
               stmt = getTargetConnection().prepareStatement("SELECT ts#, name, included_in_database_backup FROM v$tablespace "
         	  + "WHERE ts# NOT IN (select ts# from v$tempfile)");
               rs = stmt.executeQuery();
               while (rs.next()) {
       		  item = new TablespaceItem();
       		  item.tsNum = rs.getInt(1);
       		  item.name = rs.getString(2);
       		  item.excluded = (rs.getString(3)).equals("NO");
		  // Without the dba views, status and contents are set to "" so later calls such as
		  // contents.equals(UNDO) and status.equals("OFFLINE") run on non-null strings.
		  item.status = "";
		  item.contents = "";
       		  tsVector.add(item);
               }
            } else {
           stmt = getTargetConnection().prepareStatement("SELECT ts#, name FROM v$tablespace "
         	  + "WHERE ts# NOT IN (select ts# from v$tempfile)");
               rs = stmt.executeQuery();
               while (rs.next()) {
       		  item = new TablespaceItem();
       		  item.tsNum = rs.getInt(1);
       		  item.name = rs.getString(2);
		  item.status = "";
		  item.contents = "";
       		  tsVector.add(item);
               }
            }
         }

         tablespaces = new TablespaceItem[tsVector.size()];
         tsVector.copyInto(tablespaces);
         tsVector.removeAllElements();
      } catch (SQLException se) {
         	 m_logger.error("RmanObject.initializeTablespaces() SQLException: " + se);
      } finally {
	 JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * Joins each datafile with its header. The decode gives YES when the header reports recovery or
    * carries any error, and NO otherwise. blockNums starts empty so the corruption scan can append
    * to it.
    */
   private void initializeDatafiles()
   {
      PreparedStatement stmt = null;
      Vector dfVector = new Vector();
      DatafileItem item = null;
      ResultSet rs = null;
      try {
         stmt = getTargetConnection().prepareStatement("SELECT d.name, d.file#, d.ts#, "
            + "d.status, d.enabled, decode(h.recover, 'YES', h.recover, decode(h.error, null, 'NO', 'YES')) "
	    + "FROM v$datafile d, v$datafile_header h where d.file# = h.file#");
         rs = stmt.executeQuery();
         while (rs.next()) {
      	    item = new DatafileItem();
         	item.name = rs.getString(1);
         	item.fileNum = rs.getInt(2);
		item.tsNum = rs.getInt(3);
         	item.status = rs.getString(4);
         	item.enabled = rs.getString(5);
         	item.needRecovery = (rs.getString(6)).equals("YES");
		item.blockNums = "";
		dfVector.add(item);
         }

   	 datafiles = new DatafileItem[dfVector.size()];
   	 dfVector.copyInto(datafiles);
         dfVector.removeAllElements();

      } catch (SQLException se) {
   	 m_logger.error("RmanObject.initializeDatafiles() SQLException: " + se);
      } finally {
	 JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * Each corruption row is appended to the datafile with the same file number. For example, block
    * 100 with 5 blocks gives "100-104", and a later row at block 200 with 1 block makes it
    * "100-104,200". Rows whose file number has no datafile entry are skipped. The datafiles array
    * must already be loaded.
    */
   public void initializeBlockCorruptions()
   {
      PreparedStatement stmt = null;
      Vector dfVector = new Vector();
      DatafileItem item = null;
      ResultSet rs = null;
      try {
         stmt = getTargetConnection().prepareStatement("SELECT file#, block#, blocks "
            + "FROM v$database_block_corruption");
         rs = stmt.executeQuery();
         while (rs.next()) 
         {
	    int fileNum = rs.getInt(1);
	    int blockNum = rs.getInt(2);
	    int blocks = rs.getInt(3);
	    for (int i = 0; i < datafiles.length; i++)
	    {
	       item = datafiles[i];
	       if (item.fileNum == fileNum)
	       {
	      	  if (item.blockNums.length() > 0)
	      	  {
	   	     if (blocks > 1)
	                item.blockNums += "," + blockNum + "-" + (blockNum + blocks - 1);
	   	     else
	                item.blockNums += "," + blockNum;
	      	  } else {
	   	     if (blocks > 1)
	                item.blockNums += blockNum + "-" + (blockNum + blocks - 1);
	   	     else
	                item.blockNums += blockNum;
	      	  }
		  break;
	       }
	    }
         }
      } catch (SQLException se) {
   	 m_logger.error("RmanObject.initializeBlockCorruptions() SQLException: " + se);
      } finally {
	 JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * Any ACTIVE row in v$backup, meaning a file is in backup mode, sets the flag; nothing here
    * sets it back to false.
    */
   private void checkOngoingBackups()
   {
      PreparedStatement stmt = null;
      Vector dfVector = new Vector();
      ResultSet rs = null;
      try {
         stmt = getTargetConnection().prepareStatement("SELECT file# from v$backup where status = 'ACTIVE'");
         rs = stmt.executeQuery();
         if (rs.next()) 
	 {
	    hasOngoingBackups = true;
         }
      } catch (SQLException se) {
   	 m_logger.error("RmanObject.checkOngoingBackups() SQLException: " + se);
      } finally {
	 JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * Takes the text after the last '/', '\\' or ']', so "/u01/data/sys.dbf" gives "sys.dbf"; with
    * no separator the index is -1 and the whole path comes back.
    */
   protected String getFileNameFromPath (String path)
   {
      int index = findLastSeparator(path);
      return path.substring(index + 1);
   }

   /**
    * For "/u01/data/sys.dbf" it returns "/u01/data", without the trailing separator.
    */
   protected String getDirFromPath (String path)
   {
      int index = findLastSeparator(path);
      return path.substring(0, index);
   }

   private static int findLastSeparator( String path )
   {
      int slash = path.lastIndexOf('/');
      int backslash = path.lastIndexOf('\\');
      int bracket = path.lastIndexOf(']');
      // The largest of the three last positions is the rightmost separator of any kind, or -1 if
      // none appears.
      int index = Math.max(Math.max(slash,backslash),bracket);
      return index;
   }

   /**
    * Drops the edits: currentConfig becomes a clone of the baseline, and the exclusion flags are
    * rebuilt from the baseline's list. origConfig must already exist, which getBackupConfiguration
    * ensures.
    */
   public void revertCurrToOrig(){
      currentConfig = (BackupConfig) origConfig.clone();
      resetExcludedInTablespaces(origConfig);
   }
  
   public void revertTempToCurr(){
      // Starts a new scratch copy from the current settings.
      tempConfig = (BackupConfig) currentConfig.clone();
   }
  
   public void updateOrigWithCurr(){
      // After a successful save, the saved settings become the baseline for the next diff.
      origConfig = (BackupConfig) currentConfig.clone();
   }
  
   public void updateCurrWithTemp(){
      // Accepts the scratch copy as the current settings.
      currentConfig = (BackupConfig) tempConfig.clone();
   }

   /**
    * Rebuilds the list text from the tablespace flags in the same ", " format used by
    * initRmanConfiguration; the exclude flag on the config is not changed here.
    */
   public void resetExcludedTSList() 
   {
     currentConfig.excludedTSList = "";   
     for (int i = 0; i < tablespaces.length; i++)
     {
        if (tablespaces[i].excluded)
        {
           if (currentConfig.excludedTSList.length() > 0)
              currentConfig.excludedTSList = currentConfig.excludedTSList + ", " + tablespaces[i].name;
           else
              currentConfig.excludedTSList = currentConfig.excludedTSList + tablespaces[i].name;
        }
     }
   }

  /**
   * The reverse of resetExcludedTSList: clears every flag, then sets it for each name in the list.
   * The delimiters "," and " " split "USERS, TOOLS" into USERS and TOOLS. Versions before 9.0.1
   * are skipped, matching initializeTablespaces, which reads exclusion only from 9.0.1 on.
   */
  public void resetExcludedInTablespaces(BackupConfig config)
  {
   if (!isDB901orHigher()) 
      return;
  for (int i = 0; i < tablespaces.length; i++)
    tablespaces[i].excluded = false;
  if (config.excludedTSList !=null && config.excludedTSList.length() != 0)
  {
     StringTokenizer st = new StringTokenizer(config.excludedTSList,", ");
     String excludedTSName;
     while (st.hasMoreTokens())
     {
       excludedTSName = st.nextToken();
       for (int i = 0; i < tablespaces.length; i++)
         if (tablespaces[i].name.equals(excludedTSName))
           tablespaces[i].excluded = true;
     }
  }
  }

   /**
    * home and sid become the two arguments that remoteOp passes to the Perl program; the URL is
    * used to reach the agent when there is no repository connection.
    */
   public void setOracleHomeSidUrl(String home, String sid, String url)
   {
      m_oracleHome = home;
      m_sid = sid;
      m_emdUrl = url;
   }

   public void setEmdUrl(String url)
   {
      m_emdUrl = url;
   }

   public void revertMMVParms()
   {
      // Only the tape parameters are restored; all other settings in currentConfig stay as edited.
      currentConfig.tapeParms = origConfig.tapeParms;
   }

   /**
    * The first call clones currentConfig into origConfig and tempConfig, so it should follow the
    * init methods that fill currentConfig; otherwise the save methods would see the loaded values
    * as edits. Read-only mode takes priority over override.
    */
   public BackupConfig getBackupConfiguration()
   {
      if (origConfig == null)
         origConfig = (BackupConfig) currentConfig.clone();
      if (tempConfig == null)
         tempConfig = (BackupConfig) currentConfig.clone();

      if (getConfigReadOnly())
         return origConfig;

      if (getOverrideConfig())
         return tempConfig;
      else
         return currentConfig;
   }

   public boolean getUseRecoveryArea()
   {
      return currentConfig.getUseRecoveryArea();
   }

   public String getRecoveryArea()
   {
      return currentConfig.getRecoveryArea();
   }

   public void setRecoveryArea(String ra)
   {
      currentConfig.setRecoveryArea(ra);
   }

   public boolean getUseOmf()
   {
      return currentConfig.getUseOmf();
   }

   public String getOmfLocation()
   {
      return currentConfig.getOmfLocation();
   }

   public void setEmbeddedDBConsoleMode(boolean isEmbedded)
   {
      bEmbeddedDBConsoleMode = isEmbedded;
   }

   public boolean getEmbeddedDBConsoleMode()
   {
      return bEmbeddedDBConsoleMode;
   }

   /**
    * Compares current and original tracking settings. A change of the enabled flag enables (with
    * the file if one is named) or disables tracking. A file-name change alone, ignoring case and
    * with tracking on, disables and then re-enables with the new file. Single quotes are doubled
    * for the SQL literal, so o'b.chg becomes o''b.chg. The result is "0" and "" when nothing
    * fails.
    */
   private ArrayList saveBlockChangeTracking()
   {
      PreparedStatement stmt = null;
      ArrayList result = new ArrayList();
      result.add("0");
      result.add("");

      try
      {
	 if (currentConfig.getBlockChangeTracking() != origConfig.getBlockChangeTracking())
	 {
	    if (currentConfig.getBlockChangeTracking())
	    {
	       if (currentConfig.getBlockChangeTrackingFile().length() > 0)
	          stmt = m_targetConn.prepareStatement("alter database enable block change tracking "
		     + "using file '" + currentConfig.getBlockChangeTrackingFile().replace("'", "''") + "'");
	       else
		  stmt = m_targetConn.prepareStatement("alter database enable block change tracking");
	    }
	    else {
	       stmt = m_targetConn.prepareStatement("alter database disable block change tracking");
	    }
	    stmt.execute();
	    stmt.close();
	 }
	 else if (!currentConfig.getBlockChangeTrackingFile().equalsIgnoreCase(
	    origConfig.getBlockChangeTrackingFile()))
	 {
	    if (currentConfig.getBlockChangeTracking())
	    {
	       // to change block change tracking file, we need to disable first then re-enable
	       stmt = m_targetConn.prepareStatement("alter database disable block change tracking");
	       stmt.execute();
	       stmt.close();

	       if (currentConfig.getBlockChangeTrackingFile().length() > 0)
	       {
		  // now need to re-enable again
		  try 
		  {
	             stmt = m_targetConn.prepareStatement("alter database enable block change tracking "
		        + "using file '" + currentConfig.getBlockChangeTrackingFile().replace("'", "''") + "'");
		     stmt.execute();
	             stmt.close();
		  }
		  catch (SQLException se)
		  {
		     // Records the failure, then enables tracking without a file so it is not left
		     // disabled; the caller still gets the error code.
		     result.clear();
		     result.add(Integer.toString(se.getErrorCode()));
		     result.add(se.getMessage());
		     m_logger.error("RmanObject.saveBlockChangeTracking - enable with file () SQLException: " + se);
	  	     stmt = m_targetConn.prepareStatement("alter database enable block change tracking");
		     stmt.execute();
	             stmt.close();
		  }
	     
	       } else {
	          stmt = m_targetConn.prepareStatement("alter database enable block change tracking");
		  stmt.execute();
	          stmt.close();
	       }
	    }
	 }
      } catch (SQLException se) {
         // Any other SQL failure replaces the default result with the error code and message.
         result.clear();
         result.add(Integer.toString(se.getErrorCode()));
         result.add(se.getMessage());
         m_logger.error("RmanObject.saveBlockChangeTracking() SQLException: " + se);

      } finally {
         JDBCUtil.close(stmt);
      }

      return result;
   }

   // Returns a pair of values: exit code and any error message
   private ArrayList saveRmanConfiguration(EMConnection repConn)
   {
      ArrayList result = new ArrayList();
      result.add("0");
      result.add("");
      if (isDB901orHigher() == false)
         return result;

      String rmanScript = currentConfig.getRmanDiffScript(origConfig);   
      if (rmanScript.length() == 0)
         return result;

      result.clear();
      setRepositoryConnection(repConn);

      return rmanScriptRemoteOp(rmanScript);
   }

   // Returns a pair of values: exit code and any error message
   protected ArrayList saveMMVParms()
   {
      ArrayList result = new ArrayList();
      result.add("0");
      result.add("");
      if (isDB901orHigher() == false)
         return result;

      String rmanScript = currentConfig.getRmanSaveMMVScript(origConfig);
      if (rmanScript.length() == 0)
         return result;

      result.clear();
      return rmanScriptRemoteOp(rmanScript);
   }

   // Returns a pair of values: exit code and any error message
   public ArrayList saveConfiguration(EMConnection repConn)
   {
      ArrayList result = saveRmanConfiguration(repConn);
      String exitVal = (String) result.get(0);
      int errCode = Integer.parseInt(exitVal);
      if (errCode != 0)
         return result;

      result = saveBackupConfiguration(repConn);
      exitVal = (String) result.get(0);
      errCode = Integer.parseInt(exitVal);
      if (errCode != 0)
         return result;

      result = saveBlockChangeTracking();
      exitVal = (String) result.get(0);
      errCode = Integer.parseInt(exitVal);
      if (errCode != 0)
         return result;

      return result;
   }

   // Returns a pair of values: exit code and any error message
   private ArrayList saveBackupConfiguration(EMConnection repConn)
   {
      ArrayList result = new ArrayList();
      result.add("0");
      result.add("");

      if (m_bNewConfig == false)
      {
         // no change been made to the backup configuration
	 if (currentConfig.isSameAs(origConfig))
	    return result;
      }

      PreparedStatement stmt = null;

      try
      {
	 if (m_bNewConfig)
	    stmt = repConn.prepareStatement(BackupSQLList.createBackupConfiguration);
	 else
	    stmt = repConn.prepareStatement(BackupSQLList.updateBackupConfiguration);
         stmt.setLong(1, currentConfig.dbid);
         stmt.setString(2, currentConfig.diskAutoBackupLoc);
         if (currentConfig.bUseDisk)
            stmt.setString(3, "YES");
         else
            stmt.setString(3, "NO");
         stmt.setInt(4, currentConfig.diskParallelism);
         stmt.setString(5, currentConfig.diskLocation);
         if (currentConfig.bUseTape)
            stmt.setString(6, "YES");
         else
            stmt.setString(6, "NO");
         stmt.setInt(7, currentConfig.tapeParallelism);
         stmt.setString(8, currentConfig.tapeParms);
         stmt.setString(9, currentConfig.pieceSizeUnit);
         stmt.setString(10, currentConfig.maxPieceSize);
         stmt.setInt(11, currentConfig.tapeDFCopies);
         stmt.setInt(12, currentConfig.tapeALCopies);
         stmt.setString(13, m_targetGUID);
         stmt.execute();
         if (m_logger.isDebugEnabled())
            m_logger.debug("RmanObject.saveBackupConfiguration() updated rows: " + stmt.getUpdateCount());

	 stmt.close();
         // After the first insert succeeds, later saves use the update statement.
         m_bNewConfig = false;

      } catch (SQLException se) {
         result.clear();
         result.add("1");
         result.add("RmanObject.saveBackupConfiguration() SQLException: " + se);
         m_logger.error("RmanObject.saveBackupConfiguration() SQLException: " + se);

      } finally {
         JDBCUtil.close(stmt);
      }

      return result;
   }

   public boolean getOverrideConfig()
   {
      return m_bOverrideConfig;
   }

   public void setOverrideConfig(boolean value)
   {
      m_bOverrideConfig = value;
   }

   public boolean getConfigReadOnly()
   {
      return m_bConfigReadOnly;
   }

   public void setConfigReadOnly(boolean value)
   {
      m_bConfigReadOnly = value;
   }

   public boolean getNewConfig()
   {
      return m_bNewConfig;
   }

   public boolean getUseRC()
   {
      return useRC;
   }

   public void setUseRC(boolean use)
   {
      useRC = use;
   }

   public String getSearchFilter()
   {
      // we want to show % in the filter so we don't use getCleanedSearchFilter()
      return searchFilter;
   }

   public void setSearchFilter(String filter)
   {
      searchFilter = filter;
   }

   public void clearSearchFilter()
   {
      searchFilter = "";
   }

   // Returns the searchFilter with any leading or trailing % or * removed
   public String getCleanedSearchFilter()
   {
      if ((searchFilter == null) || (searchFilter.equals("")))
         return searchFilter;

      if ((searchFilter.length() == 1) && (searchFilter.equals("%") || searchFilter.equals("*")))
         return "";

      String cleanedFilter = searchFilter;
      if (cleanedFilter.startsWith("%") || cleanedFilter.startsWith("*")) 
         cleanedFilter = cleanedFilter.substring(1);
      if (cleanedFilter.endsWith("%") || cleanedFilter.endsWith("*"))
         cleanedFilter = cleanedFilter.substring(0, cleanedFilter.length() - 1);

      return cleanedFilter;
   }

   public TablespaceItem [] getTablespaces()
   {
      if (tablespaces == null)
	 initializeTablespaces();
      return tablespaces;
   }

   /**
    * The list is rebuilt on every call from the tablespaces array, which is loaded first if
    * needed.
    */
   public ArrayList getAllTablespaces()
   {
      if (tablespaces == null)
	 initializeTablespaces();

      ArrayList allTablespaces = new ArrayList(tablespaces.length);
      for (int i = 0; i < tablespaces.length; i++)
         allTablespaces.add(tablespaces[i]);

      return allTablespaces;
   }

   // If selections have previously been made then use them
   public ArrayList getSelectedTablespaces(String type)
   {
      if (tablespaces == null)
	 initializeTablespaces();

      try {
         if (selTablespaces == null) {
   	    availTablespaces = new ArrayList();
   	    selTablespaces = new ArrayList();
         } else { 
	    // we reset the values of these arrays since user may have changed their value
	    // within the tablespace table (by selecting Recovery type multiple times)
	    availTablespaces.clear();
	    selTablespaces.clear();
         }
      
	 clearSearchFilter();
      
      // Find datafiles needing recovery and set corresponding tablespaces 
      // as needing recovery
      //
	 if (datafiles != null)
	 {
            for (int i = 0; i < datafiles.length; i++)
            {
               if (datafiles[i].needRecovery)
               {
                  for (int j = 0; j < tablespaces.length; j++)
                  {
                     if (tablespaces[j].tsNum == datafiles[i].tsNum)
                     {
                        // Only ever set to true here, so a tablespace once marked stays marked for
                        // the life of the object.
                        tablespaces[j].needRecovery = true;       
                        break;
                     }
                  }
               }
            }
	 }
      
         for (int i = 0; i < tablespaces.length; i++) {
            // SYSTEM and UNDO tablespaces are not available for recovery
            // while the database is open
            if ((type.equals("Recovery")) && (getDbStatus().equals("OPEN")) &&
               ((tablespaces[i].tsNum == 0) || (tablespaces[i].contents.equals(UNDO))))
   	      continue;
      
            // SYSAUX tablespace is not available for recovery in
            // embedded dbconsole mode 
            if ((getEmbeddedDBConsoleMode()) && (getDbStatus().equals("OPEN")) &&
               (tablespaces[i].tsNum == 1)) // SYSAUX (1)
	       continue;
      
            // in TSPITR, the SYSTEM, SYSAUX and undo tbs's are not available
	    //
	    if ( 
                  (type.equals("tspitr")) && 
                  ((tablespaces[i].tsNum < 2) || (tablespaces[i].contents.equals(UNDO)))
               )
                  continue;

            // in cases where there are previous selections, model them as they
            // appear in the table
            if (type.equals("Recovery") && tablespaces[i].needRecovery)
               tablespaces[i].selected = true;
      
            // For Recovery, tablespaces needing recovery were set selected just above, so they
            // always land in the selected list.
            if (tablespaces[i].selected)
   	      selTablespaces.add(tablespaces[i]);
            else
   	      availTablespaces.add(tablespaces[i]);
         }
      } catch (Exception e) {
         m_logger.error("Exception: BackupObject.getSelectedTablespaces(): " + e);
      }

      return selTablespaces;
   }

   /**
    * Filters the list built by the last getSelectedTablespaces or getExcludedTablespaces call with
    * a case-sensitive substring match: filter "%US%" is cleaned to "US" and matches "USERS". With
    * no filter, the shared list itself is returned.
    */
   public ArrayList getAvailableTablespaces()
   {
      String cleanedFilter = getCleanedSearchFilter();

      boolean needFilter = (cleanedFilter.length() > 0);

      if (needFilter)
      {
         ArrayList filteredTablespaces = new ArrayList();

	 for (int i=0; i < availTablespaces.size(); i++)
	 {
	    if (((TablespaceItem)availTablespaces.get(i)).name.indexOf(cleanedFilter) != -1)
	       filteredTablespaces.add(availTablespaces.get(i));
	 }

	 return filteredTablespaces;
      }

      return availTablespaces;
   }

   /**
    * Matches by tablespace number, not by object identity, and updates only the first match.
    */
   public void setTablespaceItemSelection(TablespaceItem item, boolean selected)
   {
      for (int i=0; i < tablespaces.length; i++)
      {
         if (tablespaces[i].tsNum == item.tsNum)
	 {
	    tablespaces[i].selected = selected;
	    break;
	 }
      }
   }

   /**
    * Partitions the tablespaces by their backup-exclusion flag instead of selection. It shares the
    * selTablespaces and availTablespaces lists with getSelectedTablespaces and, unlike it, keeps
    * the search filter. While the database is OPEN, SYSTEM and undo tablespaces are left out of
    * both lists.
    */
   public ArrayList getExcludedTablespaces()
   {
      if (tablespaces == null)
	 initializeTablespaces();

      try {
         if (selTablespaces == null) {
   	    availTablespaces = new ArrayList();
   	    selTablespaces = new ArrayList();
         } else { 
	    // we reset the values of these arrays since user may have changed their value
	    // within the tablespace table (by selecting the excluded multiple times)
	    availTablespaces.clear();
	    selTablespaces.clear();
         }
      
         for (int i = 0; i < tablespaces.length; i++) {
   	    // SYSTEM and UNDO tablespaces are not available
   	    // while the database is open
            if ((getDbStatus().equals("OPEN")) &&
               ((tablespaces[i].tsNum == 0) || (tablespaces[i].contents.equals(UNDO))))
   	      continue;
      
            if (tablespaces[i].excluded)
   	      selTablespaces.add(tablespaces[i]);
            else
   	      availTablespaces.add(tablespaces[i]);
         }
      } catch (Exception e) {
         m_logger.error("Exception: BackupObject.getExcludedTablespaces(): " + e);
      }

      return selTablespaces;
   }

   /**
    * Matches by tablespace number; every entry with that number is updated.
    */
   public void setTablespaceItemExclusion(TablespaceItem item, boolean excluded)
   {
      for (int i=0; i < tablespaces.length; i++)
      {
         if (tablespaces[i].tsNum == item.tsNum)
	 {
	    tablespaces[i].excluded = excluded;
	 }
      }
   }

   public DatafileItem [] getDatafiles()
   {
      if (datafiles == null)
	 initializeDatafiles();
      return datafiles;
   }

   /**
    * The list is built once and then cached, so it keeps the entries from the first call even if
    * datafiles is loaded again.
    */
   public ArrayList getAllDatafiles()
   {
      if (datafiles == null)
	 initializeDatafiles();

      if (allDatafiles == null)
      {
	 allDatafiles = new ArrayList(datafiles.length);
         for (int i = 0; i < datafiles.length; i++)
            allDatafiles.add(datafiles[i]);
      }

      return allDatafiles;
   }

   /**
    * Rebuilt on each call, listing every datafile that has at least one corrupt block range
    * recorded.
    */
   public ArrayList getCorruptedDatafiles()
   {
      if (datafiles == null)
	 initializeDatafiles();

      if (corruptedDatafiles == null)
         corruptedDatafiles = new ArrayList();
      else
         corruptedDatafiles.clear();

      for (int i = 0; i < datafiles.length; i++)
	 if (datafiles[i].blockNums.length() > 0)
	    corruptedDatafiles.add(datafiles[i]);

      return corruptedDatafiles;
   }

   /**
    * Same partitioning as getSelectedTablespaces, for datafiles: it clears the search filter,
    * applies the open-database and embedded-mode exclusions, and for Recovery marks files needing
    * recovery as selected. Selected flags persist between calls.
    */
   public ArrayList getSelectedDatafiles(String type)
   {
      if (datafiles == null)
	 initializeDatafiles();

      try {
         if (selDatafiles == null) {
   	    availDatafiles = new ArrayList();
   	    selDatafiles = new ArrayList();
         } else { 
	    // we reset the values of these arrays since user may have changed their value
	    // within the datafile table (by selecting Recovery type multiple times)
	    availDatafiles.clear();
	    selDatafiles.clear();
         }
      
	 clearSearchFilter();
      
         for (int i = 0; i < datafiles.length; i++) {
            // SYSTEM tablespace datafiles are not available for recovery
            // while the database is open
            if ((type.equals("Recovery")) && (getDbStatus().equals("OPEN")) &&
                (datafiles[i].tsNum == 0))
   	      continue;
      
            // datafiles of tablespace number 3 are not available for recovery
            // while the database is open
            if ((getDbStatus().equals("OPEN")) && (type.equals("Recovery")) &&
                (datafiles[i].tsNum == 3))
   	      continue;

            // SYSAUX tablespace datafiles are not available for recovery
            // in embedded dbconsole mode 
            if ((getEmbeddedDBConsoleMode()) && (getDbStatus().equals("OPEN")) &&
               (datafiles[i].tsNum == 1)) // SYSAUX (1)
	       continue;
      
            // in cases where there are previous selections, model them as they
            // appear in the table
            if (type.equals("Recovery") && datafiles[i].needRecovery)
               datafiles[i].selected = true;
      
            if (datafiles[i].selected)
   	      selDatafiles.add(datafiles[i]);
            else
   	      availDatafiles.add(datafiles[i]);
         }
      } catch (Exception e) {
         m_logger.error("Exception: BackupObject.getSelectedDatafiles(): " + e);
      }

      return selDatafiles;
   }

   /**
    * Same case-sensitive substring filter as getAvailableTablespaces, applied to the full datafile
    * path, so "%u01%" matches "/u01/data/sys.dbf".
    */
   public ArrayList getAvailableDatafiles()
   {
      String cleanedFilter = getCleanedSearchFilter();

      boolean needFilter = (cleanedFilter.length() > 0);

      if (needFilter)
      {
         ArrayList filteredDatafiles = new ArrayList();

	 for (int i=0; i < availDatafiles.size(); i++)
	 {
	    if (((DatafileItem)availDatafiles.get(i)).name.indexOf(cleanedFilter) != -1)
	       filteredDatafiles.add(availDatafiles.get(i));
	 }

	 return filteredDatafiles;
      }

      return availDatafiles;
   }

   /**
    * Matches by file number and updates only the first entry found.
    */
   public void setDatafileItemSelection(DatafileItem item, boolean selected)
   {
      for (int i=0; i < datafiles.length; i++)
      {
         if (datafiles[i].fileNum == item.fileNum)
	 {
	    datafiles[i].selected = selected;
	    break;
	 }
      }
   }

   public BackupConfig getCurrentConfig()
   {
      return currentConfig; 
   }

   /**
    * Builds the job parameters from the committed script (escaped for a Perl double-quoted
    * string), host and database credentials, and the connect string. That string is the cluster
    * address for a RAC target, otherwise a descriptor from host, port and SID. Catalog credentials
    * are added only when useRC is on.
    */
   public Parameter[] getJobParameters() throws Exception
   {
      Vector paramVector = new Vector();
      paramVector.add(new Parameter("rman_script", getEscapedOutputForPerl(getRmanScript())));
      paramVector.add(new Parameter("host_username", getHostUserName()));
      paramVector.add(new Parameter("host_password", getHostPassword()));
      paramVector.add(new Parameter("db_username", getTargetUserName()));
      paramVector.add(new Parameter("db_password", getTargetPassword()));
      paramVector.add(new Parameter("db_role", getTargetRole().toUpperCase()));

      if (isRacTarget())
      {
         String racDbTNSDescriptor = RacTargetUtil.getRacTNSAddress(m_repConn, racDatabaseName, "rac_database");
         paramVector.add(new Parameter("db_connect_string", racDbTNSDescriptor));
      } else {
         paramVector.add(new Parameter("db_connect_string", getTNSDescriptor(m_host, m_port, m_sid)));
      }

      if (useRC)
      {
         paramVector.add(new Parameter("use_rcvcat", "YES"));
         paramVector.add(new Parameter("rcvcat_username", rcUsername));
         paramVector.add(new Parameter("rcvcat_password", rcPassword));
         paramVector.add(new Parameter("rcvcat_connect_string", rcConnStr));
      } else {
         paramVector.add(new Parameter("use_rcvcat", "NO"));
      }
 
      Parameter[] params = new Parameter[paramVector.size()];
      paramVector.copyInto(params);
      return params;
   }

   public String getScriptName()
   {
      return "rman_script";
   }

   public String getJobType() { return "Rman"; }

   public String getRcUsername() { return rcUsername; }

   public void setRcUsername(String username) 
   {
      rcUsername = username;
   }

   public String getRcPassword() { return rcPassword; }

   public void setRcPassword(String password) 
   { 
      rcPassword = password;
   }

   public String getRcConnStr() { return rcConnStr; }

   public String getRcHost() { return rcHost; }

   public void setRcHost(String host) 
   { 
      rcHost = host;
   }

   public String getRcPort() { return rcPort; }

   public void setRcPort(String port) 
   { 
      rcPort = port;
   }

   public String getRcSID() { return rcSID; }

   public void setRcSID(String sid) 
   { 
      rcSID = sid;
   }

   public boolean getRcDiscovered() { return isRcvcatDiscovered; }

   public void setRcDiscovered(boolean discovered) 
   { 
      isRcvcatDiscovered = discovered;
   }

   public void setTargetRegistered(boolean registered)
   { isTargetRegistered = registered; }

   public boolean getTargetRegistered() { return isTargetRegistered; }

   public boolean getTargetUnregistered() { return !isTargetRegistered; }

   public String [] getDiscoveredDatabases() { return databases; }

   public String getSelectedDatabase() { return databases[selectedIndex]; }

   /**
    * Needs an exact match on the full display string; with no match, selectedIndex is left as it
    * was.
    */
   public void setSelectedDatabase(String database) 
   { 
      for (int i = 0; i < databases.length; i++)
      {
         if (databases[i].equals(database))
         {
	    selectedIndex = i;
	    break;
         }
      }
   }

   public String getSelectedGUID() { return targetGUIDs[selectedIndex]; }

   /**
    * For a catalog entered by hand the result reads like "dbhost.example:1521:sample".
    */
   public String getRcDatabase() { 
      // when selected database changes, return new db;
      if (getRcDiscovered())
          return databases[selectedIndex]; 
      else
          return rcHost + ":" + rcPort + ":" + rcSID;
   }

   public String getErrTitle() { return errTitle; }
   public void setErrTitle(String title) { errTitle = title; }

   public String getErrMsg() { return errMsg; }
   public void setErrMsg(String msg) { errMsg = msg; }

   public int getExitVal() { return exitVal; }

   public int getNumDFNeedRecovery()
   {
      int num = 0;
      if (datafiles == null)
	 return num;
      for (int i = 0; i < datafiles.length; i++)
      {
         if (datafiles[i].needRecovery)
	    num++;
      }
      return num;
   }

   public int getNumDFCorrupted()
   {
      int num = 0;
      if (datafiles == null)
	 return num;
      for (int i = 0; i < datafiles.length; i++)
      {
         if (datafiles[i].blockNums.length() > 0)
	    num++;
      }
      return num;
   }

   public int getNumTSCorrupted()
   {
      int num = 0;
      if (tablespaces == null)
	 return num;
      for (int i = 0; i < tablespaces.length; i++)
      {
         if (tablespaces[i].DBAs.length() > 0)
	    num++;
      }
      return num;
   }

   /**
    * When tablespaces came from v$tablespace alone, status is "" and none of them count as
    * offline.
    */
   public int getNumOfflineTS()
   {
      int num = 0;
      if (tablespaces == null)
	 return num;
      for (int i = 0; i < tablespaces.length; i++)
      {
         if (tablespaces[i].status.equals("OFFLINE"))
	    num++;
      }
      return num;
   }

   public boolean getOngoingBackups()
   {
      return hasOngoingBackups;
   }

   public String getRmanScript()
   {
      return rmanScript;
   }

   /**
    * Setting both texts starts an edit session with no difference between them; the modified flag
    * itself is not changed here.
    */
   public void setRmanScript(String script)
   {
      rmanScript = script;
      rmanScriptCopy = script;
   }

   public String getRmanScriptCopy()
   {
      return rmanScriptCopy;
   }

   /**
    * Once a differing copy sets the flag, it stays true even if a later copy matches again; only
    * revertRmanScript clears it.
    */
   public void setRmanScriptCopy(String copy)
   {
      rmanScriptCopy = copy;
      if (getModified() == false)
      {
         if (rmanScript.equals(rmanScriptCopy) == false)
            setModified(true);
      }
   }

   /**
    * Discards the edited text by copying the committed script back over it.
    */
   public void revertRmanScript()
   {
      rmanScriptCopy = rmanScript;
      setModified(false);
   }

   public boolean getModified()
   {
      return bModified;
   }

   public void setModified(boolean modified)
   {
      bModified = modified;
   }

   /**
    * Produces a double-quoted to_date fragment whose 12-hour pattern matches the HH:MI:SS AM mask;
    * a time of 2:05:09 PM becomes "02:05:09 PM". The AM/PM text follows the default locale of
    * SimpleDateFormat.
    */
   protected String getDateTimeStr(GregorianCalendar cal)
   {
      StringBuffer dtStr = new StringBuffer();
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
      Date date = cal.getTime();

      dtStr.append("\"to_date('");
      dtStr.append(formatter.format(date));
      dtStr.append("', 'YYYY-MM-DD HH:MI:SS AM')\"");
   
      return dtStr.toString();
   }

   /**
    * Same form as getDateTimeStr with the date only, using matching yyyy-MM-dd and YYYY-MM-DD
    * patterns.
    */
   protected String getDateStr(GregorianCalendar cal)
   {
      StringBuffer dtStr = new StringBuffer();
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
      Date date = cal.getTime();

      dtStr.append("\"to_date('");
      dtStr.append(formatter.format(date));
      dtStr.append("', 'YYYY-MM-DD')\"");
   
      return dtStr.toString();
   }

   public boolean isStandardEdition()
   {     
      EMConnection conn = getTargetConnection();
      if (conn != null)
         return conn.isStandardEdition();
      return false;
   }

   /**
    * Loaded once with the locale in effect at the first call; later locale changes do not reload
    * it.
    */
   public ResourceBundle getCommonMsgBundle()
   {
      if (commonBundle == null)
      {
         commonBundle = ResourceBundle.getBundle(
            CommonMsg.class
            .getName(), 
            getLocale());
      }
      return commonBundle;
   }

   public String submitJob() throws Exception
   {
      // Copy over the changes we've made to the rman script.
      rmanScript = rmanScriptCopy;

      return super.submitJob();
   }

   /**
    * Only "disk" selects the disk test script; any other value runs the tape test.
    */
   public ArrayList testConnection(String deviceType)
   {
      String rmanScript;
      if (deviceType.equals("disk"))
         rmanScript = currentConfig.getDiskTestScript(isDB10orHigher(), isDB901orHigher());
      else 
         rmanScript = currentConfig.getTapeTestScript(isDB10orHigher(), isDB901orHigher());

      return rmanScriptRemoteOp(rmanScript);
   }

   /**
    * Runs a Perl program on the agent host. command is the agent's perl, the program text arrives
    * on stdin (argument "-"), and the Oracle home and SID become $ARGV[0] and $ARGV[1]. The result
    * pairs the exit value with the whole output text, not only error text; getDbStatusRemoteOp
    * reads its status from that output. Connection or transport failures give exit "1" with the
    * message, and no client gives "-1".
    */
   public ArrayList remoteOp(String stdin)
   {

      ArrayList opResults = new ArrayList();
      getTargetUserName();
      getTargetPassword();

      EMDClient client = null;
      String [] args = null;
      String command = null;
      String hostUsername = getHostUserName();
      String hostPassword = getHostPassword();
      int exitVal = 0;
      String errMsg = "";
      String outputStr;

      // perl executable on the agent host
      command = "%perlbin%/perl";

      try {
         // Without a repository connection the agent is reached directly through m_emdUrl;
         // otherwise the client is looked up for this target.
         if (m_repConn == null) {
            client = EMDClient.createRemoteEMDClient(m_emdUrl);
         } else {
            client = DBVerify.createRemoteEMDClient(m_repConn, m_targetName, m_targetType);
         }
      } catch (SQLException se) {
         exitVal = 1;
	 errMsg = se.getMessage();
         opResults.add((new Integer(exitVal)).toString());
         opResults.add(errMsg);
	 return opResults;
      }
      
      if (client == null) {
	 errMsg = "No Emd client available";
         opResults.add((new Integer(-1)).toString());
         opResults.add(errMsg);
         return opResults;
      }

      args = new String[3];
      args[0] = "-";
      args[1] = m_oracleHome;
      args[2] = m_sid;

      try {
	  ByteArrayInputStream iStream = new ByteArrayInputStream(stdin.getBytes());
	  RemoteOperationInputStream resultStream = client.remoteOperation(hostUsername, hostPassword, command, args, iStream);

	 byte[] buffer = new byte[1024];
	 String tmpStr;
	 outputStr = "";
	 int nread = 0;
	 if (resultStream != null) {
	     // Reads the output in chunks of up to 1024 bytes until read returns 0 or less, appending
	     // each chunk to the text.
	     while ((nread = resultStream.read(buffer, 0, buffer.length)) > 0) {
	       tmpStr = new String(buffer, 0, nread);
	       outputStr = outputStr + tmpStr;
	    }

	    // The exit value comes from the agent; a null result stream leaves exit 0 with empty
	    // output.
	    exitVal = resultStream.getExitVal();
         }
         errMsg = outputStr;
      } catch (RemoteOperationException e) {
         errMsg = e.getErrMsg().trim();
         exitVal = 1;
      } catch (CommException e) {
         exitVal = 1;
         errMsg = e.getMessage();
      } catch (IOException e) {
         exitVal = 1;
         errMsg = e.getMessage();
      }

      opResults.add((new Integer(exitVal)).toString());
      opResults.add(errMsg);
     

      return opResults; 
   }
      
   /**
    * Builds a Perl program that loads rman.pl, sets the target environment and credentials, and
    * chooses a connect string: the cluster address, a host/port/SID descriptor, or an empty
    * string. It then sets the catalog fields and the script and exits with the code from rman().
    * Values in q'' literals go through quoteForPerl, and the script, placed in a double-quoted
    * string, goes through getEscapedOutputForPerl. Catalog variables are written even when useRC
    * is off.
    */
   public ArrayList rmanScriptRemoteOp(String rmanScript)
   {
      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/rman/rman.pl\";\n\n")
         .append("$target_home = $ARGV[0]; \n")
         .append("$target_sid = $ARGV[1]; \n")
         .append("set_target_env(); \n")
         .append("$db_username = q'").append(quoteForPerl(getTargetUserName())).append("'; \n")
         .append("$db_password = q'").append(quoteForPerl(getTargetPassword())).append("'; \n")
         .append("$db_role = q'").append(quoteForPerl(getTargetRole().toUpperCase())).append("'; \n");
      if (m_targetType.equals("rac_database"))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType)))
            .append("'; \n");
      }
      else if((m_host != null) && (m_port != null))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(getTNSDescriptor(m_host, m_port, m_sid))).append("'; \n");
      }
      else
      {
         stdin.append("$db_connect_string = '';\n");
      }
      if (getUseRC())
         stdin.append("$use_rcvcat = 'YES';\n");
      else
         stdin.append("$use_rcvcat = 'NO';\n");
      stdin.append("$rcvcat_username = q'").append(quoteForPerl(rcUsername)).append("'; \n")
         .append("$rcvcat_password = q'").append(quoteForPerl(rcPassword)).append("'; \n")
         .append("$rcvcat_connect_string = q'").append(quoteForPerl(rcConnStr)).append("'; \n")
         .append("$rman_script=\"").append(getEscapedOutputForPerl(rmanScript)).append("\";\n")
         .append("$code = rman($use_rcvcat, $db_connect_string);\n")
         .append("exit($code);\n");

      return remoteOp(stdin.toString());
   }

   /**
    * Builds a Perl program that calls bounce_db_to_nomount, passing cluster or single-instance as
    * the blackout target type. Unlike rmanScriptRemoteOp, it calls save_agent_env before
    * set_target_env.
    */
   public ArrayList bounceDbToNomount()
   {
      String blackoutTargetType;
      if (isRacTarget())
         blackoutTargetType = "rac_database";
      else
         blackoutTargetType = "oracle_database";

      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/rman/rman.pl\";\n\n")
         .append("save_agent_env();\n")
         .append("$target_home = $ARGV[0]; \n")
         .append("$target_sid = $ARGV[1]; \n")
         .append("set_target_env(); \n")
         .append("$db_username = q'").append(quoteForPerl(getTargetUserName())).append("'; \n")
         .append("$db_password = q'").append(quoteForPerl(getTargetPassword())).append("'; \n")
         .append("$db_role = q'").append(quoteForPerl(getTargetRole().toUpperCase())).append("'; \n");
      if (m_targetType.equals("rac_database"))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType)))
            .append("'; \n");
      }
      else if((m_host != null) && (m_port != null))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(getTNSDescriptor(m_host, m_port, m_sid))).append("'; \n");
      }
      else
      {
         stdin.append("$db_connect_string = '';\n");
      }

      stdin.append("$blackout_target_type = q'").append(blackoutTargetType).append("'; \n")
         .append("$status = bounce_db_to_nomount();\n")
         .append("exit($status);\n");

      return remoteOp(stdin.toString());
   }

   /**
    * Same as bounceDbToNomount but calls bounce_db_to_mount, and without a host and port the
    * connect string is the literal "NONE" instead of an empty string.
    */
   public ArrayList bounceDbToMount()
   {
      String blackoutTargetType;
      if (isRacTarget())
         blackoutTargetType = "rac_database";
      else
         blackoutTargetType = "oracle_database";

      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/rman/rman.pl\";\n\n")
         .append("save_agent_env();\n")
         .append("$target_home = $ARGV[0]; \n")
         .append("$target_sid = $ARGV[1]; \n")
         .append("set_target_env(); \n")
         .append("$db_username = q'").append(quoteForPerl(getTargetUserName())).append("'; \n")
         .append("$db_password = q'").append(quoteForPerl(getTargetPassword())).append("'; \n")
         .append("$db_role = q'").append(quoteForPerl(getTargetRole().toUpperCase())).append("'; \n");
      if (m_targetType.equals("rac_database"))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType)))
            .append("'; \n");
      }
      else if((m_host != null) && (m_port != null))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(getTNSDescriptor(m_host, m_port, m_sid))).append("'; \n");
      }
      else
      {
         stdin.append("$db_connect_string = \"NONE\";\n");
      }

      stdin.append("$blackout_target_type = q'").append(blackoutTargetType).append("'; \n")
         .append("$status = bounce_db_to_mount();\n")
         .append("exit($status);\n");

      return remoteOp(stdin.toString());
   }

   /**
    * Sends only the Oracle home, the SID and the escaped script, with no credentials or target
    * environment. The debug log records the whole generated program text.
    */
   public ArrayList validateRmanSyntax(String rmanScript)
   {
      String stdin = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/rman/rman.pl\";\n\n"
         + "$target_home = $ARGV[0]; \n"
         + "$target_sid = $ARGV[1]; \n"
         + "$rman_script=\"" + getEscapedOutputForPerl(rmanScript) + "\";\n"
         + "$code = validate_rman_syntax();\n"
	 + "exit($code);\n";

      if (m_logger.isDebugEnabled())
         m_logger.debug("validateRmanSyntax input: " + stdin);

      return remoteOp(stdin);
   }

   /**
    * The Perl program prints the status and always exits 0, so the status arrives as the output
    * text in the second result element.
    */
   public ArrayList getDbStatusRemoteOp()
   {
      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/rman/rman.pl\";\n\n")
         .append("$target_home = $ARGV[0]; \n")
         .append("$target_sid = $ARGV[1]; \n")
         .append("set_target_env(); \n")
         .append("$db_username = q'").append(quoteForPerl(getTargetUserName())).append("'; \n")
         .append("$db_password = q'").append(quoteForPerl(getTargetPassword())).append("'; \n")
         .append("$db_role = q'").append(quoteForPerl(getTargetRole().toUpperCase())).append("'; \n");
      if (m_targetType.equals("rac_database"))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType)))
            .append("'; \n");
      }
      else if((m_host != null) && (m_port != null))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(getTNSDescriptor(m_host, m_port, m_sid))).append("'; \n");
      }
      else
      {
         stdin.append("$db_connect_string = '';\n");
      }

      stdin.append("$status = get_db_status();\n")
         .append("print $status;\n")
	 .append("exit(0);\n");

      ArrayList result = remoteOp(stdin.toString());

      String exitVal = (String) result.get(0);
      String errMsg = (String) result.get(1);
      int errCode = Integer.parseInt(exitVal);

      // Map the reported status onto the database status
      if (errCode == 0)
      {
	 if (errMsg.indexOf("OPEN") != -1)
            setDbStatus("OPEN");
         else if (errMsg.indexOf("MOUNTED") != -1)
            setDbStatus("MOUNTED");
         else if (errMsg.indexOf("STARTED") != -1)
            setDbStatus("STARTED");
	 else
	    setDbStatus("CLOSED");
      }

      return result;
   }

   /**
    * Same setup as getDbStatusRemoteOp, but calls start_db_to_mount and exits with its result
    * code.
    */
   public ArrayList startDbToMount()
   {
      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/rman/rman.pl\";\n\n")
         .append("$target_home = $ARGV[0]; \n")
         .append("$target_sid = $ARGV[1]; \n")
         .append("set_target_env(); \n")
         .append("$db_username = q'").append(quoteForPerl(getTargetUserName())).append("'; \n")
         .append("$db_password = q'").append(quoteForPerl(getTargetPassword())).append("'; \n")
         .append("$db_role = q'").append(quoteForPerl(getTargetRole().toUpperCase())).append("'; \n");
      if (m_targetType.equals("rac_database"))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(RacTargetUtil.getRacTNSAddress(getRepConnection(), m_targetName, m_targetType)))
            .append("'; \n");
      }
      else if((m_host != null) && (m_port != null))
      {
         stdin.append("$db_connect_string = q'")
            .append(quoteForPerl(getTNSDescriptor(m_host, m_port, m_sid))).append("'; \n");
      }
      else
      {
         stdin.append("$db_connect_string = '';\n");
      }

      stdin.append("$result = start_db_to_mount();\n")
         .append("exit($result);\n");

      return remoteOp(stdin.toString());
   }

   public void setRcConnection(EMConnection conn)
   {
      rcConn = conn;
   }

   /**
    * The first call opens a connection from rcConnStr and the catalog credentials and caches it.
    * Later changes to those fields take effect only if setRcConnection replaces the cached
    * connection.
    */
   public EMConnection getRcConnection() throws SQLException
   {
      if (m_logger.isDebugEnabled())
         m_logger.debug("RmanObject.getRcConnection: " + rcConn);
      if (rcConn != null)
         return rcConn;
      rcConn  =(EMConnection) s_connFactory.createConnection(rcConnStr, rcUsername, rcPassword , null );
      return rcConn;
   }

   /**
    * Versions before 10 are skipped. If v$block_change_tracking returns no row, currentConfig is
    * left unchanged; any status other than ENABLED (ignoring case) clears the flag and the file
    * name.
    */
   public void initBlockChangeTracking()
   {
      if (isDB10orHigher() == false)
        return;

      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
         stmt = m_targetConn.prepareStatement("SELECT status, filename FROM v$block_change_tracking");
         rs = stmt.executeQuery();
         if (rs.next())
         {
	    String status = rs.getString(1);
	    if (status.equalsIgnoreCase("ENABLED"))
            {
	       currentConfig.setBlockChangeTracking(true);
               String trackingFile = rs.getString(2);
	       currentConfig.setBlockChangeTrackingFile(trackingFile);
	    }
	    else {
               currentConfig.setBlockChangeTracking(false);
	       currentConfig.setBlockChangeTrackingFile("");
	    }
         }

      } catch (SQLException se) {
   	 m_logger.error("RmanObject.initBlockChangeTracking() SQLException: " + se);
      } finally {
	 JDBCUtil.close(stmt, rs);
      }
   }

   /**
    * Checks the device settings for both disk and tape, then the policy settings, and returns the
    * first failure or the last success.
    */
   public ArrayList validateBackupSettings()
   {
      ArrayList result = validateDeviceSettings("both");
      String exitVal = (String) result.get(0);
      int errCode = Integer.parseInt(exitVal);
      if (errCode != 0)
         return result;

      result = validatePolicySettings();
      exitVal = (String) result.get(0);
      errCode = Integer.parseInt(exitVal);
      if (errCode != 0)
         return result;

      return result;
   }

   //
   // This method validate all inputs for this wizard before we run or schedule actually
   // to prevent occuring the error late at time. 
   public ArrayList validateDeviceSettings(String deviceType)
   {
      ArrayList result = new ArrayList();
      result.add("0");
      result.add("");

      EMConnection conn = getTargetConnection();

      boolean isCompatible=true;
      if (conn != null)
      {
	 isCompatible = conn.isCompatibleVersionEqualOrHigher("10");
      }

      // if disk configuration contains "compressed backupset", then return
      // current error message.
      //
      if ((deviceType != null) && ((deviceType.equals("disk")) || (deviceType.equals("both")))
         && (currentConfig.getDiskBackupType().equalsIgnoreCase("COMPRESSED BACKUPSET"))
         && (isCompatible == false)
      )
      {
         result.clear();
         result.add("1");
         result.add(getCommonMsgBundle().getString("COMPRESSED_COMPATIBLE_ERROR"));
         return result;
      }

      // if tape configuration contains "compressed backupset", then return
      // current error message.
      //
      if ((deviceType != null) && ((deviceType.equals("tape")) || (deviceType.equals("both")))
         &&(currentConfig.getTapeBackupType().equalsIgnoreCase("COMPRESSED BACKUPSET"))
         && (isCompatible == false) 
      )
      {
         result.clear();
         result.add("1");
         result.add(getCommonMsgBundle().getString("COMPRESSED_COMPATIBLE_ERROR"));
         return result;
      }

      return result;
   }

   //
   // This method validate all inputs for this wizard before we run or schedule actually
   // to prevent occuring the error late at time. 
   public ArrayList validatePolicySettings()
   {
      ArrayList result = new ArrayList();
      result.add("0");
      result.add("");

      if (!(currentConfig.getBlockChangeTrackingFile().equalsIgnoreCase(origConfig.getBlockChangeTrackingFile()))
	 && (currentConfig.getBlockChangeTrackingFile().length() > 0)
	 && (currentConfig.getBlockChangeTracking()==false))
      {
         result.clear();
         result.add("1");
         result.add(getCommonMsgBundle().getString("TRACKING_NOT_ENABLED_ERR"));
         return result;
      }

      if ((currentConfig.getBlockChangeTracking())
         && (currentConfig.getBlockChangeTrackingFile().length()==0)
         && (getUseOmf() == false))
      {
         result.clear();
         result.add("1");
         result.add(getCommonMsgBundle().getString("TRACKING_FILE_NOT_SET_ERR"));
         return result;
      }

      return result;
   }

   /**
    * The bean is created on the first call and kept; after that it supplies the host user name and
    * password.
    */
   public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
   {
      if (m_dbHostCredsBean == null)
         m_dbHostCredsBean = new DBHostCredsBean(pageInfo, m_targetName, m_targetType);

      return m_dbHostCredsBean;
   }

   public String getHostUserName()
   {
      if (m_dbHostCredsBean != null)
         return m_dbHostCredsBean.getUserName();
      return super.getHostUserName();
   }

   public String getHostPassword()
   {
      if (m_dbHostCredsBean != null)
         return m_dbHostCredsBean.getPassword();
      return super.getHostPassword();
   }

   /**
    * Escapes a string for a Perl double-quoted literal. Backslashes are doubled first so the ones
    * added afterwards are not doubled again; then $, @ and " get a backslash so Perl does not
    * interpolate or end the string. For example a"b$c\ becomes a\"b\$c\\.
    */
   String getEscapedOutputForPerl( String inputString )
   {
      final String ESC = "\\";
      final String BACKSLASH = "\\";
      final String DOLLAR_SIGN = "$";
      final String AT_SIGN = "@";
      final String DOUBLE_QUOTE = "\"";

      String outputString = replace(inputString, ESC, ESC + ESC);

      outputString = replace(outputString, DOLLAR_SIGN,
                             BACKSLASH + DOLLAR_SIGN);
      outputString = replace(outputString, AT_SIGN, BACKSLASH + AT_SIGN);
      outputString = replace(outputString, DOUBLE_QUOTE,
                             BACKSLASH + DOUBLE_QUOTE);

      return outputString;
    }

    // Escapes a value for use inside a Perl q'' literal
    private static String quoteForPerl(String value)
    {
        if (value == null)
            return value;
        // For a q'' literal only backslash and single quote are special, so o'k becomes o\'k; null
        // is returned as null.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * StringTokenizer treats oldString as a set of single characters, so this works as a string
     * replacement only because every caller passes one character. Returning the delimiters as
     * tokens lets each one be swapped for newString while the text between is kept.
     */
    private String replace(String inputString, String oldString,
                           String newString)
    {
        if (inputString == null || oldString == null || newString == null)
            return inputString;

        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer(inputString, oldString, true);

        while (st.hasMoreTokens())
        {
            String token = st.nextToken();

            if (token.equals(oldString))
                sb.append(newString);
            else
                sb.append(token);
        }

        return sb.toString();
    }

    /**
     * Any failure is logged and not rethrown, including a null connection, which surfaces as an
     * Exception.
     */
    public void closeRepConnection()
    {
       try
       {
          m_repConn.close();
       } catch (SQLException se) {
          m_logger.error("RmanObject.closeRepConnection() SQLException: " + se);
       } catch (Exception e) {
	  m_logger.error("RmanObject.closeRepConnection() Exception: " + e);
       }
    }

}
