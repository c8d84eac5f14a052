/*
 * Checks that an existing standby database can join a broker configuration with the primary held
 * by the parent bean, then prepares it. validateStandby calls getStbyInfo, which reads the standby
 * session's v$instance, v$database and v$parameter views. It checks mount state, release, DBID,
 * edition, spfile, unique name, archiving, compatibility and broker state, throwing
 * VxxStandbyException with a bundle message at the first failure. Results kept in fields and the
 * inherited stbyType and stbyDrsStart are later read by addConfig and setDGStatusProperty, so
 * validateStandby must run before either. addConfig starts the broker if needed, sets standby
 * parameters and then hands over to the parent.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AddExistingBean extends CreateConfigBean 
{
 
  /**
   * DBID read from v$database; for a physical standby it must equal prmydbID.
   */
  private String stbydbID;
  private String stbyActID;
  private String stbyMode;
  private String stbyCtrlFileType;
  /**
   * Archive destination; it may come in through setStbyArchDest, and getStbyInfo fills it only
   * while it is still null or empty.
   */
  private String stbyArchDest;

  public AddExistingBean(PageInfo _pageinfo, EMConnection _prmysess,
       ResourceBundle _bundle) {

      super(_pageinfo, _prmysess, _bundle);
  }

  /***
    * validate the standby info
    ***/
  public String validateStandby() throws VxxStandbyException, SQLException {
    String res = null;
    Hashtable hash = new Hashtable();

    // Runs first because it fills the instance fields of standbySite and sets stbyType; its result
    // is either null or the broker-exists warning, returned unchanged.
    String warning = getStbyInfo();

    // set name to standby target name
    String sitename = _getSiteName(stbySess, stbyInfo.targetName);
    standbySite.setName(sitename);
 
    standbySite.setConnectDescriptor(stbyInfo.TNSAddress);

    // The resource name joins the site name and SID, e.g. site "east" with SID "orcl" gives
    // "east_orcl" before validateName is applied.
    String dbresname = StandbyUtil.validateName(sitename + "_" + 
      stbyInfo.SID);
    dbresname = StandbyUtil.validateName(dbresname);

    // set database name of standby
    standbySite.getSingleInstance().setName(dbresname);

    // set display name and label to target name
    standbySite.setDisplayName(stbyInfo.targetName);

    // Only a clustered standby reports a cluster name, so for other standbys the site keeps its
    // existing value.
    if (stbyInfo.ClusterName != null)
       standbySite.setClusterName(stbyInfo.ClusterName);

    return warning;
  }


  /***
    * extract standby info
    ***/
  private String getStbyInfo() throws SQLException, VxxStandbyException {
    String stby_state = null;
    String warning = null;
    String stmt = 
       "select status, host_name, instance_name from v$instance"; 

    OraclePreparedStatement pstmt = (OraclePreparedStatement)
          stbySess.prepareStatement(stmt);
    OracleResultSet rset = (OracleResultSet) pstmt.executeQuery();

    // Each of the three queries must return a row; otherwise the matching else branch at the end
    // throws the no-data error.
    if (rset.next()) {
       stby_state = rset.getString(1);
       if (StandbyUtil.logger.isInfoEnabled()) 
           StandbyUtil.logger.info("Standby state = "+stby_state);

       // host name
       standbySite.getSingleInstance().setHostName(rset.getString(2));

       // instance name and sid
       standbySite.getSingleInstance().setInstanceName(rset.getString(3));
       // The instance name doubles as the SID.
       standbySite.getSingleInstance().setSid(rset.getString(3));
   
       // STARTED means the instance is up but not mounted, so the later v$database query could not
       // be answered.
       if (stby_state.equalsIgnoreCase("STARTED")) {
          // standby database is not mounted
          throw new VxxStandbyException( 
            m_DGBundle.getString("ADD_DRWIZ_NOMOUNT_ERROR"));
       }

       String ver = stbySess.getDBVersion();
  
       // Any release difference reported by compareVersion is fatal; the message gets the standby
       // version first, then the primary's.
       if (StandbyUtil.compareVersion(prmyVersion, ver) != 0) {
          Object[] args = { ver, prmyVersion};
        
          // standby database must be at same release as primary
          throw new VxxStandbyException
                (StandbyUtil.getMessage("ADD_DRWIZ_STBY_VERSION_ERROR", 
                     args, m_DGBundle));
       }

       stmt = "SELECT DBID, LOG_MODE, " +
               "CONTROLFILE_TYPE, DATABASE_ROLE from v$database";
       JDBCUtil.close(pstmt, rset);
       pstmt = (OraclePreparedStatement) stbySess.prepareStatement(stmt);
       rset = (OracleResultSet) pstmt.executeQuery();

       if (rset.next()) {
         // standby dbid
         stbydbID = rset.getString(1);
         if (StandbyUtil.logger.isInfoEnabled()) 
             StandbyUtil.logger.info("Standby dbID = "+stbydbID);


         // log_mode for standby
         stbyMode = rset.getString(2);
         if (StandbyUtil.logger.isInfoEnabled()) 
             StandbyUtil.logger.info("Standby log_mode = "+stbyMode);

         // standby control file type
         stbyCtrlFileType = rset.getString(3);
         if (StandbyUtil.logger.isInfoEnabled()) 
             StandbyUtil.logger.info("Standby controlfile_type = "+stbyCtrlFileType);

         // Type is decided in two steps: a LOGICAL STANDBY role gives 2, otherwise 0, and a
         // STANDBY control file then overrides to 1. E.g. role PHYSICAL STANDBY with control file
         // STANDBY gives 1, role LOGICAL STANDBY with control file CURRENT gives 2, role PRIMARY
         // with CURRENT fails.
         if (rset.getString(4).equalsIgnoreCase("LOGICAL STANDBY")) {
             // this is a logical standby
             if (StandbyUtil.logger.isInfoEnabled()) 
                 StandbyUtil.logger.info("Standby type = LOGICAL");
             stbyType = 2;
         }
         else {
            // standby type not yet known
            stbyType = 0;
         }

         if ((stbydbID == null) ||(stbyCtrlFileType == null) ||(stbyMode == null)) 
        {
            throw new VxxStandbyException(
              m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
         }

         // Because this test comes after the role check, a LOGICAL STANDBY role with a STANDBY
         // control file still ends as type 1.
         if (stbyCtrlFileType.equalsIgnoreCase("STANDBY")) 
            stbyType = 1;
         else if (stbyType == 0) {
            throw new VxxStandbyException( 
              m_DGBundle.getString("ADD_DRWIZ_STBY_CONTROLFILE_ERROR"));
         }
         
         if (stbyType == 1) {
             // Only type 1 is compared with the primary DBID; a logical standby's DBID is not
             // checked.
             if (!stbydbID.equalsIgnoreCase(prmydbID))
                 throw new VxxStandbyException(
                     m_DGBundle.getString("ADD_DRWIZ_STBY_DBID_ERROR"));
         }
  
         if (! stbySess.isEnterpriseEdition()) {
           throw new VxxStandbyException((m_DGBundle.getString("ADD_DRWIZ_PRMY_EDITION_ERROR")));
         }

         // An empty spfile parameter means the instance was started without a server parameter
         // file, which is rejected.
         String spfile = stbySess.getDatabaseParameter("spfile");
         if ((spfile == null) || (spfile.equals(""))) {
            throw new VxxStandbyException(
              m_DGBundle.getString("ADD_DRWIZ_NOSPFILE_ERROR"));
         }

         String spname = null;
         // When is10i is set, spname is also kept for the x$vinst query further down.
         if (is10i) {  
            // if server parameter file exists, must have db_unique_name
            spname = stbySess.getDatabaseParameter("db_unique_name");
            if ((spname == null) || (spname.equals(""))) {
                throw new VxxStandbyException(
                m_DGBundle.getString("ADD_DRWIZ_NOSPNAME_ERROR"));
            }

            // check whether spname is unique
            if (mConfig != null) {
               // Uniqueness against existing sites is checked only when a configuration has been
               // loaded.
               if (!StandbyUtil.isSiteNameUnique(mConfig, spname))
               //db_unique_name has to be differnt bettween db
                   throw new VxxStandbyException(
                   m_DGBundle.getString("ADD_DRWIZ_SAME_SPNAME_ERROR"));
            }
        }

        if (stbyMode.equalsIgnoreCase("NOARCHIVELOG")) {
            //Standby database needs an archive mode
            throw new VxxStandbyException( 
                   m_DGBundle.getString("ADD_DRWIZ_STBY_NOARCHIVELOG_ERROR"));
        }

        // check for compatibility releases
        if (!stbySess.getCompatibleVersion().equalsIgnoreCase(
            prmySess.getCompatibleVersion())) {
            throw new VxxStandbyException(
              m_DGBundle.getString("ADD_DRWIZ_STBY_COMPAT_ERROR"));
        }

        stmt = "SELECT value from v$parameter where name = " +
               "'dg_broker_start'";
        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement) stbySess.prepareStatement(stmt);
        rset = (OracleResultSet) pstmt.executeQuery();

        if (rset.next()) {
           // If the broker already runs, on is10i an instance named spname in x$vinst is an error;
           // on older releases only a warning is returned. stbyDrsStart records the state for
           // addConfig.
           if ((rset.getString(1)).equalsIgnoreCase("TRUE")) {
                //broker is running, can the standby site 
                // be already managed by just added primary database? 
                 // check the standby instance name does not exist
                 if (is10i) {
                     stmt = "SELECT count(*) from x$vinst where name = ?";
                     JDBCUtil.close(pstmt, rset);
                     pstmt = (OraclePreparedStatement) stbySess.
                        prepareStatement(stmt);
                     pstmt.setString(1, spname);
                     rset = (OracleResultSet) pstmt.executeQuery();

                     if (rset.next()) {
                        int res = rset.getInt(1);
                        if (res > 0) {
                            throw new VxxStandbyException(
                                StandbyUtil.getMessage("ADD_DRWIZ_SITE_EXISTS_ERROR",
                                    m_DGBundle));
                        }
                     }
                 } else {
                     //data guard config exists on standby site but is not known 
                     //to primary - should be removed manually, if no data on 
                     //standby manually created
                     warning =  m_DGBundle.getString("ADD_DRWIZ_SITE_EXISTS_WARNING");
                 }

                 // dr_start persists
                 stbyDrsStart = true; 
           }
           else {
            // False makes addConfig start the broker on the standby.
            stbyDrsStart = false;
           }

           // local_listener is unset - listener on standby listens on standby node
           // on non-default port
           if (is10i && stbyInfo.ClusterName == null && 
                stbyInfo.port != null && !stbyInfo.port.equals("1521")) {
               // Only a non-clustered standby on a port other than "1521" needs local_listener;
               // e.g. port "1522" with an empty value fails, while a null port skips the check.
               String loclistener = stbySess.getDatabaseParameter("local_listener");
               if ((loclistener == null) || (loclistener.length() ==0)) {
                   Object[] args = { m_DGBundle.getString("STANDBY_ROLE") };
                   throw new VxxStandbyException(StandbyUtil.getMessage(
                     "ADD_DRWIZ_PRMY_LOCLISTENER_ERROR", args, m_DGBundle));
               } 
            }

            // Type 2 is reported to the site as logical.
            if (stbyType == 1) 
                standbySite.setStandbyType("physical"); 
            else 
                standbySite.setStandbyType("logical"); 
 
            // determine archive dest if not set
            if (((stbyArchDest == null) || (stbyArchDest.equals(""))) && is10i) {
                // Picks the lowest-numbered valid local destination among ids 1 to 10 that can
                // serve standby redo, skipping the recovery-area keyword, online-logfile-only and
                // primary-role entries, and any destination used as an alternate; only the first
                // row is kept.
                stmt = "select destination from v$archive_dest where " +
                    "((target='LOCAL') or (target='PRIMARY')) and " +
                    "status='VALID' and " +
                    "(valid_type <> 'ONLINE_LOGFILE') and " +
                    "(valid_role <> 'PRIMARY_ROLE') and " +
                    "(dest_id <=10) and " +
                    "(destination <> 'USE_DB_RECOVERY_FILE_DEST') and " +
                    "(dest_name not in " +
                    "(select alternate from v$archive_dest)) " +
                    "order by dest_id"; 
 
                JDBCUtil.close(pstmt, rset);
                pstmt = (OraclePreparedStatement) stbySess.prepareStatement(stmt);
                rset = (OracleResultSet) pstmt.executeQuery();
                if (rset.next()) 
                    stbyArchDest = rset.getString(1);
            }

            // Falls back to the standby_archive_dest parameter; the field may still end up null or
            // empty.
            if ((stbyArchDest == null) || (stbyArchDest.equals(""))) 
                stbyArchDest = stbySess.getDatabaseParameter("standby_archive_dest");

            JDBCUtil.close(pstmt, rset);
            return warning;
        }
        else {
            //no data from v$parameter
            throw new VxxStandbyException(
              m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
        }
      }
      else {
         //no data from  v$database
         throw new VxxStandbyException(
              m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
      }
     }
     else {
         //no data from v$instance
         throw new VxxStandbyException(
              m_DGBundle.getString("ADD_DRWIZ_NODATA_ERROR"));
     }      
   }

  public String getStbyArchDest()
  {
    return stbyArchDest;
  }
  public void setStbyArchDest(String val)
  {
    stbyArchDest = val;
  }

  public boolean getUsingRecArea() {
      // True only for the literal recovery-area keyword, which makes addConfig leave
      // standby_archive_dest untouched.
      return ((stbyArchDest != null) && 
              (stbyArchDest.equalsIgnoreCase("USE_DB_RECOVERY_FILE_DEST")));
  }

  public void setDGStatusProperty(OracleConnection conn, String prmytarget, String prmytype)
                throws SQLException, VxxStandbyException {

        // The parent's properties are written first, then the standby target's dynamic properties
        // are refreshed from the same connection.
        super.setDGStatusProperty(conn, prmytarget, prmytype);

        String msg = StandbyUtil.getMessage("LOGICAL_SITEMAP", m_DGBundle);
        if (stbyType == 1) {
           msg = StandbyUtil.getMessage("PHYSICAL_SITEMAP", m_DGBundle);
        }
        StandbyTargetService.updateDynamicProperties(conn, stbyInfo.targetName, 
                 stbyInfo.targetType, m_DGBundle );
  }

  /**
   * Add the configuration
   */
  public void addConfig(String removedest) throws SQLException, VxxStandbyException
  {
    // The broker must be running on the standby before the parent adds the configuration, so it is
    // started and awaited only when validation found it stopped.
    if ((stbySess != null) && ( (!stbyDrsStart) )) {
              // start the broker on the standby and wait for it
               setDrsStart(stbySess,"TRUE");
              StandbyUtil.waitForDR(stbySess);
    }

    // for physical standby set standby_file_management=AUTO
    if (stbyType == 1 && stbySess != null) {
       try {
          // A failure here is logged and ignored so the rest of the add still proceeds.
          stbySess.executeDDL("alter system set standby_file_management=auto");         
       }
       catch (Exception e) {
          // no need to stop the flow when standby_file_management=AUTO can not set
          if (StandbyUtil.logger.isInfoEnabled())
             StandbyUtil.logger.info("AddExistingBean.addconfig(): setting standby_file_management=auto failed" + e.getMessage());
       }
    }

    // set standby_archive_dest unless the recovery area is used
    if (stbyArchDest != null && !getUsingRecArea()) {
       // Single quotes are doubled so the path stays one SQL literal, e.g. /arch/o'x becomes
       // '/arch/o''x'.
       String stmt = "ALTER SYSTEM SET standby_archive_dest = '" +
          stbyArchDest.replace("'", "''") + "'";
        if (StandbyUtil.logger.isInfoEnabled())
           StandbyUtil.logger.info("AddExistinBean.addConfig(): " + stmt);
        stbySess.executeDDL(stmt);
    }

    // The parent's work runs last, after the standby has been prepared.
    super.addConfig(removedest);       
  }

}
