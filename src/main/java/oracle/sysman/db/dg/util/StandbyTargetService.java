/*
 * Looks up database and host targets in the repository tables (mgmt_targets,
 * MGMT_TARGET_PROPERTIES, mgmt_target_memberships) and packs their properties into
 * StandbyTargetInfo objects. It also drives remote agents through EMDClient to read, save, remove
 * or refresh targets and to swap monitoring credentials. Most lookups take the same two steps:
 * squery1 turns a target name and type into a GUID and host name, then squery2 reads every
 * property row for that GUID and copies the known names into fields. Servlet-level overloads fetch
 * a connection from ConnectionService and delegate to connection-level overloads that run the SQL;
 * the DBInfo overloads cache their result on the DBInfo. Every member is static, every field is a
 * constant string, and no method closes the connection it is given or obtains.
 */
package oracle.sysman.db.dg.util;

import static oracle.sysman.db.dg.util.StandbyUtil.logger;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.RAW;
import oracle.sysman.db.dg.crt.DGCloneAttributes;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.TargetCredRecord;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

public class StandbyTargetService
{

  /**
   * Type and version constants; DATABASE and RAC are compared against the type argument to decide
   * which targets get full property enrichment and which SID query is used.
   */
  public static final String   DATABASES          = "Databases";
  /**
   * Minimum database version kept by getTargets: a target whose Version compares below this value
   * with StandbyUtil.compareVersion is dropped.
   */
  public static final String   DBVERSION          = "9.2";
  public static final String   HOSTS              = "Hosts";
  public static final String   DATABASE           = "oracle_database";
  public static final String   RAC                = "rac_database";
  public static final String   STBY_INFO_ATTR     = "StandbyTargetInfo";


  /**
   * Connect descriptor template for MessageFormat with {0} host, {1} port, {2} SID and {3} Oracle
   * home.
   */
  private static final String TNS_DESC = "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})(ORACLE_HOME={3})(SERVER=DEDICATED)))";
  /**
   * Same descriptor without ORACLE_HOME; buildTNSAddress fills {0} to {2} from machineName, port
   * and SID.
   */
  private static final String TNS_DESC_NO_OH = "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})(SERVER=DEDICATED)))";

  /**
   * Case-insensitive host_name match that returns the host target's name; one bind value, the host
   * string.
   */
  private static final String  HOST_TARGET_SQL    = "select TARGET_NAME from "
                                                  + "mgmt_targets where upper(host_name) = upper(?) and target_type = 'host'";
  /**
   * Finds a target GUID by type, host and exact SID; binds are target type, host name and SID, in
   * that order.
   */
  private static final String  GUID_HOST_SID_SQL  = "select p1.target_guid from MGMT_TARGET_PROPERTIES p1, "
                                                  + "mgmt_targets p3 WHERE p1.target_guid = p3.target_guid "
                                                  + "and p3.target_type = ? and upper(p3.host_name) = "
                                                  + "upper(?) and p1.property_name = 'SID' and "
                                                  + "p1.property_value = ? and p1.property_type = 'INSTANCE'";
  /**
   * Same as GUID_HOST_SID_SQL but both sides of the SID test are uppercased, so a stored SID of
   * "orcl" matches a requested "ORCL"; chosen when the host OS is recognised by
   * StandbyUtil.isArchNT.
   */
  private static final String  GUID_HOST_SID_SQL_NT  = "select p1.target_guid from MGMT_TARGET_PROPERTIES p1, "
                                                  + "mgmt_targets p3 WHERE p1.target_guid = p3.target_guid "
                                                  + "and p3.target_type = ? and upper(p3.host_name) = "
                                                  + "upper(?) and p1.property_name = 'SID' and "
                                                  + "upper(p1.property_value) = upper(?) and p1.property_type = 'INSTANCE'";
  /**
   * Returns the composite (cluster) target GUID whose member instance runs on the given host with
   * the given SID; binds follow the same type, host, SID order so the caller can swap queries
   * freely.
   */
  private static final String  GUID_HOST_SID_SQL_RAC  = "select p1.composite_target_guid "
                                                  + "from mgmt_target_memberships p1, "
                                                  + "mgmt_targets p2, "
                                                  + "mgmt_target_properties p3 "
                                                  + "where p1.composite_target_type = ? and "
                                                  + "p1.member_target_guid = p2.target_guid and "
                                                  + "p1.member_target_guid = p3.target_guid and "
                                                  + "upper(p2.host_name) = upper(?) and "
                                                  + "p3.property_name = 'SID' and "
                                                  + "p3.property_value = ? and p3.property_type = 'INSTANCE'";
  /**
   * Resolves a GUID from one of the GUID queries back to its target name.
   */
  private static final String  TARGET_NAME_SQL    = "select target_name from "
                                                  + "MGMT_TARGETS where target_guid = ?";
  /**
   * Lists host_name values of all host targets; getDBTargetInfo compares each one's IP address
   * with the requested host's.
   */
  private static final String  ALL_HOSTS_SQL      = "select HOST_NAME from mgmt_targets where "
                                                  + "target_type = 'host'";
  /**
   * Lists target_name values of host targets; getHostTargetInfo uses these so the match it returns
   * is a usable target name.
   */
  private static final String  ALL_HOSTS_SQL2     = "select TARGET_NAME from mgmt_targets where "
                                                  + "target_type = 'host'";
  /**
   * Column order (name, type, display name, type display name) must match the getString(1..4)
   * reads in getTargets.
   */
  private static final String  ALL_TARGETS_SQL    = "select target_name, target_type, display_name, "
                                                  + "type_display_name from mgmt_targets where target_type = ?";
  /**
   * Finds the host of the member instance of a rac_database composite that has the given SID;
   * binds are composite name then SID.
   */
  private static final String  FIX_RAC_HOST_SQL   = "select a.host_name from mgmt_targets a, "
                                                  + "mgmt_target_properties b, mgmt_target_memberships c "
                                                  + "where a.target_guid = b.target_guid and "
                                                  + "a.target_guid = c.member_target_guid and "
                                                  + "c.composite_target_name = ? and "
                                                  + "c.composite_target_type = 'rac_database' and "
                                                  + "b.property_name = 'SID' and "
                                                  + "b.property_value = ?";
  /**
   * Current alert rows for one target (name, type) with severity code 25 or 20; the (+) outer
   * joins keep a severity row even when no current metric row matches, so message can be null.
   */
  public static final String   getAlertEntries    = "select metric_name, metric_column, b.key_value, "
                                                  + "message from mgmt_targets a, "
                                                  + "mgmt_current_severity b, mgmt_metrics c, "
                                                  + "mgmt_current_metrics d where "
                                                  + "a.target_guid = b.target_guid and "
                                                  + "b.metric_guid = c.metric_guid and "
                                                  + "b.metric_guid = d.metric_guid(+) and "
                                                  + "b.target_guid = d.target_guid(+) and "
                                                  + "b.key_value = d.key_value(+) and "
                                                  + "a.target_name = ? and a.target_type = ? and "
                                                  + "(severity_code = 25 or severity_code = 20)";
  /**
   * Seven bind markers around a fixed literal sixth argument; clearMetrics binds target, type,
   * metric, column, key, an empty string and the reason text.
   */
  public static final String clearAlertEntry = "begin emd_schema.add_severity_clear(?,?,?,?,?,15,?,?); end;";
  /**
   * First lookup step shared by most methods: target name plus type gives GUID (RAW) and host
   * name.
   */
  private static final String squery1 = "SELECT target_guid, host_name FROM MGMT_TARGETS " +
                "WHERE target_name= ? AND target_type= ?";
  /**
   * Second lookup step: every property name/value row for a GUID; callers pick the names they know
   * and ignore the rest.
   */
  private static final String squery2 = "SELECT property_name, property_value FROM " +
                "MGMT_TARGET_PROPERTIES WHERE target_guid=?";
  /**
   * Deletes a target by name and type; used by removeTarget.
   */
  public static final String deleteCompTarget = "begin mgmt_admin.delete_target(?,?); end;";


    /**
     * Unfiltered form of getTargets: every target of the type, with the full enrichment for
     * database and cluster types.
     */
    public static StandbyTargetInfo[] getTargets(ServletContext context, HttpServletRequest request,
                                                 String type)
    throws SQLException
  {
    return getTargets(context, request, type, null);
  }


  /**
   * Returns targets of the given type; for database and rac_database types each one is filled with
   * its database and host properties, and targets are dropped when they are cluster instances, are
   * below DBVERSION, or fail the filter. The filter's targetName is excluded by exact name, and
   * its Version and OS, when non-null, must match case-insensitively; with a filter Version of
   * "10.2", a target whose Version row reads "10.1" is dropped. Other types come back with only
   * name, type and display names.
   */
  public static StandbyTargetInfo[] getTargets(ServletContext context, HttpServletRequest request,
                                               String type, StandbyTargetInfo filtinfo)
    throws SQLException
  {
    // The service is looked up by the fully qualified name of ConnectionService.
    ConnectionService connSrv =
        (ConnectionService) ServiceUtil.getService(context,
                                                   ConnectionService.class.getName());
    OracleConnection conn = null;
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String filtver = null;
    String filtos = null;
    String filttarget = null;

    // A null filter leaves all three filter values null, so no target is excluded by name, version
    // or OS.
    if (filtinfo != null)
    {
      filtver = filtinfo.Version;
      filtos = filtinfo.OS;
      filttarget = filtinfo.targetName;
    }
    try
    {
      conn = (OracleConnection) connSrv.getConnection(request);
      pstmt = (OraclePreparedStatement)conn.prepareStatement(ALL_TARGETS_SQL);
      pstmt.setString(1, type);
      rset = (OracleResultSet)pstmt.executeQuery();
      // Rows are collected first so the query's result set is fully read before the per-target
      // queries reuse pstmt and rset.
      Vector infovec = new Vector();
      while (rset.next())
      {
        String name = rset.getString(1);
        if ((filttarget != null) && name.equals(filttarget))         // exclude the filter target
        {
          continue;
        }
        if (logger.isDebugEnabled())
        {
          logger.debug("Target: " + name);
        }

        String targettype = rset.getString(2);
        if (logger.isDebugEnabled())
        {
          logger.debug("Target type: " + targettype);
        }

        String displayname = rset.getString(3);
        if (logger.isDebugEnabled())
        {
          logger.debug("Display: " + displayname);
        }

        String typedisplayname = rset.getString(4);
        infovec.add(new StandbyTargetInfo(name,targettype,displayname,typedisplayname));
      }
      // info has one slot per collected target; the compaction below fills it from the front with
      // index j.
      Object[] rawinfo = infovec.toArray();
      StandbyTargetInfo[] info = new StandbyTargetInfo[rawinfo.length];
      // Only the two database types get property enrichment and the second filtering pass; every
      // other type returns at the end of the try block.
      if (type.equals(DATABASE) || type.equals(RAC))
      {
        boolean skip = false;
        // j is the next output slot and only advances for kept targets, so a dropped target's slot
        // is overwritten by the next one; with five rows where the second is dropped, the third
        // lands in info[1].
        int j = 0;
        for (int i=0; i<rawinfo.length; i++)
        {
          skip = false;
          // The slot is filled before the checks, so a target that is later dropped still sits in
          // info[j] until it is overwritten or nulled after the loop.
          info[j] = (StandbyTargetInfo)rawinfo[i];
          /***
           * check if it's an instance of a RAC database, go on if it isn't
           */
          String israc = RacTargetUtil.isRacInstance(conn,info[j].targetName,info[j].targetType);
          // A non-empty result from isRacInstance means this is a cluster instance; that target
          // skips the block below and also skips j++, so it is dropped.
          if ((israc == null) || israc.equals(""))
          {
            // Closes the previous statement before reuse; on the first pass this is the
            // ALL_TARGETS_SQL statement, whose rows were already copied.
            JDBCUtil.close(pstmt, rset);
            pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
            pstmt.setString(1, info[j].targetName);
            pstmt.setString(2, info[j].targetType);
            rset = (OracleResultSet) pstmt.executeQuery();
            // With no squery1 row the target is still kept (j++ below runs) but has no host,
            // properties or TNS address.
            if (rset.next())
            {
              RAW guid = rset.getRAW(1);
              info[j].hostName = rset.getString(2);

              JDBCUtil.close(pstmt, rset);
              pstmt = (OraclePreparedStatement) conn.prepareStatement(squery2);
              pstmt.setRAW(1, guid);
              rset = (OracleResultSet) pstmt.executeQuery();
              while (rset.next())
              {
                String propname = rset.getString(1);
                // Each property row sets one field; names not listed here are ignored, and the
                // order of rows does not matter except that a Version rejection stops the loop
                // early.
                if (propname.equals("InstanceName"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("InstanceName: " + propval);
                  }
                  info[j].instanceName = propval;
                }
                else
                if (propname.equals("SID"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("SID: " + propval);
                  }
                  info[j].SID = propval;
                }
                else
                if (propname.equals("MachineName"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("Host name: " + propval);
                  }
                  info[j].machineName = propval;
                }
                else
                if (propname.equals("ClusterName"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("Host name: " + propval);
                  }
                  info[j].ClusterName = propval;
                }
                else
                if (propname.equals("Port"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("Port: " + propval);
                  }
                  info[j].port = propval;
                }
                else
                if (propname.equals("OracleHome"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("OracleHome: " + propval);
                  }
                  // Oracle homes pass through convertToADE, which only rewrites them in
                  // development mode.
                  info[j].oHome = convertToADE(propval);
                }
                else
                if (propname.equals("Version"))
                {
                  String propval = rset.getString(2);
                  // skip if the database version is defined and there's a mismatch
                  if ((filtver != null) && (! propval.equalsIgnoreCase(filtver)))
                  {
                    skip = true;
                    break;
                  }
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("Version: " + propval);
                  }
                  // A non-negative comparison keeps the version; anything lower marks the target
                  // for skipping.
                  if (StandbyUtil.compareVersion(propval,DBVERSION) >= 0)
                  {
                    info[j].Version = propval;
                  }
                  else
                  {
                    if (logger.isDebugEnabled())
                    {
                      logger.debug("Version " + propval + " is lower than " + DBVERSION);
                    }
                    skip = true;
                    break;
                  }
                }
              }
              // continue bypasses j++, so the next target reuses this slot.
              if (skip)
              {
                continue;
              }
              /*** build TNSAddress ***/
              info[j].TNSAddress = buildTNSAddress(info[j]);
              if (StandbyUtil.logger.isDebugEnabled())
              {
                StandbyUtil.logger.debug("TNSAddress: " + info[j].TNSAddress);
              }
            }
            j++;
          }
        } // end-of-for

        // Indices above j were never written, so only info[j] can still hold a dropped target;
        // nulling it leaves kept entries in info[0..j-1] and nulls after. If every target was
        // kept, j equals the length and nothing is cleared.
        if (j < info.length)
        {
          info[j] = null;
        }
        // Second pass reads OS and Platform from each target's host and applies the OS filter,
        // rebuilding the list from the non-null slots.
        infovec = new Vector();
        for (int i=0; i < info.length; i++)
        {
          skip = false;
          if (info[i] != null)
          {

            JDBCUtil.close(pstmt, rset);
            pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
            // Looks up the host target by the host name found in the first pass; a host with no
            // host-target row keeps the entry without OS or Platform.
            pstmt.setString(1, info[i].hostName);
            pstmt.setString(2, "host");
            rset = (OracleResultSet) pstmt.executeQuery();
            if (rset.next())
            {
              RAW guid = rset.getRAW(1);

              JDBCUtil.close(pstmt, rset);
              pstmt = (OraclePreparedStatement) conn.prepareStatement(squery2);
              pstmt.setRAW(1, guid);
              rset = (OracleResultSet) pstmt.executeQuery();
              while (rset.next())
              {
                String propname = rset.getString(1);
                if (propname.equals("OS"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("OS: " + propval);
                  }
                  // skip if the OS is defined and there's a mismatch
                  if ((filtos != null) && (! propval.equalsIgnoreCase(filtos)))
                  {
                    skip = true;
                    break;
                  }
                  info[i].OS = propval;
                }
                else
                if (propname.equals("Platform"))
                {
                  String propval = rset.getString(2);
                  if (logger.isDebugEnabled())
                  {
                    logger.debug("Platform: " + propval);
                  }
                  // Host Platform overwrites any Platform already on the entry.
                  info[i].Platform = propval;
                }
              }
              // continue skips the addElement below, so only OS mismatches are removed in this
              // pass.
              if (skip)
              {
                continue;
              }
            }
            infovec.addElement(info[i]);
          }
        }
        // Copies the survivors into a correctly typed array of exactly their count.
        rawinfo = infovec.toArray();
		info = new StandbyTargetInfo[rawinfo.length];
        for (int i=0; i < info.length; i++)
        {
          info[i] = (StandbyTargetInfo)rawinfo[i];
        }
        return info;
      }
      // Non-database types: basic name/type/display data, with only the filter target name
      // excluded.
      return (StandbyTargetInfo[])infovec.toArray(new StandbyTargetInfo[0]);
    }
    finally
    {
      // Closes whichever statement and result set are current at exit, including after an
      // exception from any step above.
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
    }
  }


  /**
   * Looks up a target by name and type with a connection from the request's ConnectionService;
   * returns null when squery1 finds nothing.
   */
  public static StandbyTargetInfo getDBTargetInfo(ServletContext context,
                                                  HttpServletRequest request,
                                                  String target, String target_type)
    throws SQLException
  {
    ConnectionService connSrv =
        (ConnectionService) ServiceUtil.getService(context,
                                                   ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection) connSrv.getConnection(request);
    PageInfo pageinfo = null;
    return (getDBTargetInfo(conn,target,target_type,pageinfo));
  }

       
  /**
   * Looks up a target by host and SID, resolving the host to a host target first; returns null
   * when the host or SID has no match.
   */
  public static StandbyTargetInfo getDBTargetInfo(ServletContext context,
                                          HttpServletRequest request,
                                          String host, String SID, String target_type)
    throws SQLException
  {
    ConnectionService connSrv =
        (ConnectionService) ServiceUtil.getService(context,
                                                   ConnectionService.class.getName());
    OracleConnection conn =
      (OracleConnection)connSrv.getConnection(request);
    return getDBTargetInfo(conn,host,SID,target_type);
  }


  /**
   * Returns the StandbyTargetInfo already stored on the DBInfo without any query; otherwise
   * resolves it through the connection-level overload and stores the result back on the DBInfo.
   */
  public static StandbyTargetInfo getDBTargetInfo(ServletContext context,
                                          HttpServletRequest request,
                                          DBInfo info)
    throws SQLException
  {
    StandbyTargetInfo targetInfo = info.getDBTargetInfo();
    if (targetInfo != null)
    {
      if (logger.isDebugEnabled())
      {
        logger.debug("StandbyTargetInfo.getDBTargetInfo: returning info for " +
                     targetInfo.getTargetName());
      }
      return targetInfo;
    }
    ConnectionService connSrv =
        (ConnectionService) ServiceUtil.getService(context,
                                                   ConnectionService.class.getName());
    OracleConnection conn =
      (OracleConnection)connSrv.getConnection(request);
    targetInfo = getDBTargetInfo(conn,info);
    info.setDBTargetInfo(targetInfo);
    return (targetInfo);
  }


  /**
   * Same as the three-argument form with no PageInfo.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn, DBInfo info)
    throws SQLException
  {
    return (getDBTargetInfo(conn,info,null));
  }


  /**
   * Resolves a DBInfo to a repository target in order: cached value, lookup by name, then lookup
   * by host and SID. A name match is only accepted when the target's host resolves to the same IP
   * address as the DBInfo's host and the SIDs are equal; for example a name match on another
   * machine with the same SID is rejected and the host/SID lookup decides. Any accepted result is
   * stored on the DBInfo.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn, DBInfo info,
                                                  PageInfo pageinfo)
  throws SQLException
{
  StandbyTargetInfo ret = info.getDBTargetInfo();
  if (ret != null)
  {
    if (logger.isDebugEnabled())
    {
      logger.debug("StandbyTargetInfo.getDBTargetInfo::returning info for " +
                   ret.getTargetName());
    }
    return ret;
  }
  if (ret == null)
  {
    // First attempt uses the DBInfo's name and type.
    ret = getDBTargetInfo(conn,info.getName(),info.getTargetType(),pageinfo);
  }
  /*
   * The info found by name might be for a different database. Check the
   * IP address and SID and if there's a mismatch, then try again
   * with the host/SID pairs.
   */
  if (ret != null)
  {
    // For a cluster, the name result is not compared directly; each instance's host and SID is
    // looked up and the first whose repository host has the same IP address and the same SID is
    // accepted.
    if (RAC.equals(info.getTargetType()))
    {
      Vector instlist = info.getInstanceList();
      for (int i=0; i<instlist.size(); i++)
      {
        InstanceInfo instinfo = (InstanceInfo)instlist.elementAt(i);
        String host = instinfo.getHostName();
        String sid = instinfo.getSid();
        ret = getDBTargetInfo(conn,host,sid,"rac_database",pageinfo);
        if (ret != null)
        {
          String dgip = StandbyUtil.getIPAddr(host);
          String repip = StandbyUtil.getIPAddr(ret.hostName);
          // All four values must be non-null; an unresolved IP address on either side means no
          // match here, not an error.
          if ((dgip != null) && (repip != null) &&
              (sid != null) && (ret.SID != null) && (dgip.equals(repip)) &&
              (sid.equals(ret.SID)))
          {
            info.setDBTargetInfo(ret);
            return (ret);
          }
        }
      }
    }
    else
    {
      // Single instance: compares the IP address of the DBInfo's host with that of the host found
      // by name, and the DBInfo SID with the repository SID.
      String dgip = StandbyUtil.getIPAddr(info.getHostName());
      String repip = StandbyUtil.getIPAddr(ret.hostName);
      if ((dgip != null) && (repip != null) &&
          (info.getSid() != null) && (ret.SID != null) && (dgip.equals(repip)) &&
          (info.getSid().equals(ret.SID)))
      {
        info.setDBTargetInfo(ret);
        return (ret);
      }
    }
  }
  // Reached when the name lookup failed or was not verified; for a cluster the first instance with
  // any host/SID match wins, without the IP check, and null is returned if none matches.
  if (RAC.equals(info.getTargetType()))
  {
    /**
     * loop through the instances and try to get matching repository target info
     */
    Vector instlist = info.getInstanceList();
    for (int i=0; i<instlist.size(); i++)
    {
      InstanceInfo instinfo = (InstanceInfo)instlist.elementAt(i);
      String host = instinfo.getHostName();
      String sid = instinfo.getSid();
      ret = getDBTargetInfo(conn,host,sid,"rac_database",pageinfo);
      if (ret != null)
      {
        info.setDBTargetInfo(ret);
        return (ret);
      }
    }
    return (null);
  }
  // Last resort for a single instance: lookup by the DBInfo's own host and SID, stored on the
  // DBInfo whatever the outcome.
  ret = getDBTargetInfo(conn,info.getHostName(),info.getSid(),info.getTargetType(),pageinfo);
  info.setDBTargetInfo(ret);
  return (ret);
}


  /**
   * Builds a StandbyTargetInfo from the target's name and type: squery1 gives GUID and host,
   * squery2 fills the database fields, then the host's OS and Platform are added. Returns null
   * when squery1 has no row.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn, String target,
                                          String target_type, PageInfo pageinfo)
    throws SQLException
  {
    StandbyTargetInfo info = null;
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;

    // The result is built up front, but is only returned if squery1 finds the target.
    info = new StandbyTargetInfo(target,target_type,null,null);
    try
    {
      pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
      pstmt.setString(1, target);
      pstmt.setString(2, target_type);
      rset = (OracleResultSet) pstmt.executeQuery();
      if (rset.next())
      {
        RAW guid = rset.getRAW(1);
        info.hostName = rset.getString(2);

        // Closes the squery1 statement before preparing squery2 on the same variables.
        JDBCUtil.close(pstmt, rset);
        pstmt = (OraclePreparedStatement) conn.prepareStatement(squery2);
        pstmt.setRAW(1, guid);
        rset = (OracleResultSet) pstmt.executeQuery();
        while (rset.next())
        {
          String propname = rset.getString(1);
          if (propname.equals("InstanceName"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("InstanceName: " + propval);
            }
            info.instanceName = propval;
          }
          else
          if (propname.equals("SID"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("SID: " + propval);
            }
            info.SID = propval;
            // if rac database, we need to find the host anyway
            if (target_type.equals("rac_database"))
            {
              OraclePreparedStatement tstmt = (OraclePreparedStatement)
                                              conn.prepareStatement(FIX_RAC_HOST_SQL);
              tstmt.setString(1, target);
              tstmt.setString(2, propval);
              OracleResultSet trset = (OracleResultSet) tstmt.executeQuery();
              if (trset.next())
              {
                info.hostName = trset.getString(1);
              }
              // The nested statement is closed here on its own, since the finally block only
              // closes pstmt and rset.
              JDBCUtil.close(tstmt,trset);
            }
          }
          else
          if (propname.equals("MachineName"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Host name: " + propval);
            }
            info.machineName = propval;
          }
          else
          if (propname.equals("Port"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Port: " + propval);
            }
            info.port = propval;
          }
          else
          if (propname.equals("OracleHome"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("OracleHome: " + propval);
            }
            info.oHome = convertToADE(propval);
          }
          else
          if (propname.equals("Version"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Version: " + propval);
            }
            info.Version = propval;
          }
          else
          if (propname.equals("Platform"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Platform: " + propval);
            }
            // May later be overwritten by the host's Platform, because the host query runs after
            // this one.
            info.Platform = propval;
          }
          else
          if (propname.equals("ClusterName"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("ClusterName: " + propval);
            }
            info.ClusterName = propval;
          }
        }
        // Uses the database's MachineName property as the address host, not the repository host
        // name.
        info.TNSAddress = buildTNSAddress(info);
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("TNSAddress: " + info.TNSAddress);
        }
        /*** fill in the host properties ***/
        JDBCUtil.close(pstmt, rset);
        // Second squery1 call with type "host" finds the host target named by info.hostName, which
        // may have been replaced by the cluster member's host above.
        pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
        pstmt.setString(1, info.hostName);
        pstmt.setString(2, "host");
        rset = (OracleResultSet) pstmt.executeQuery();
        if (rset.next())
        {
          guid = rset.getRAW(1);

          JDBCUtil.close(pstmt, rset);
          pstmt = (OraclePreparedStatement) conn.prepareStatement(squery2);
          pstmt.setRAW(1, guid);
          rset = (OracleResultSet) pstmt.executeQuery();
          while (rset.next())
          {
            String propname = rset.getString(1);
            if (propname.equals("OS"))
            {
              String propval = rset.getString(2);
              if (logger.isDebugEnabled())
              {
                logger.debug("OS: " + propval);
              }
              info.OS = propval;
            }
            else
            if (propname.equals("Platform"))
            {
              String propval = rset.getString(2);
              if (logger.isDebugEnabled())
              {
                logger.debug("Platform: " + propval);
              }
              info.Platform = propval;
            }
          }
        }
        // Returned even when the host has no host-target row; OS and Platform then stay unset.
        return (info);
      }
    }
    finally
    {
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
    }
    // Reached only when squery1 returned no row for the name and type.
    return null;
  }
   

  /**
   * Host/SID lookup without a PageInfo.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn, String host,
                                          String SID, String target_type)
    throws SQLException
  {
    return (getDBTargetInfo(conn,host,SID,target_type,null));
  }


  /**
   * Finds a target from a host string and SID: the host is matched to a host target's host_name,
   * then one of three GUID queries picks the target by type, host and SID. Returns null when the
   * host cannot be matched or no target name is found; a short and a fully qualified name of one
   * machine both work because the fallback compares IP addresses.
   */
  public static StandbyTargetInfo getDBTargetInfo(OracleConnection conn, String host,
                                                  String SID, String target_type,
                                                  PageInfo pageinfo)
    throws SQLException
  {
    StandbyTargetInfo info = null;
    OraclePreparedStatement pstmt = null;
    OraclePreparedStatement pstmt2 = null;
    OracleResultSet rset = null;
    OracleResultSet rset2 = null;
    String hostname = null;

    info = new StandbyTargetInfo(null,target_type,null,null);
    try
    {
      pstmt = (OraclePreparedStatement)conn.prepareStatement(HOST_TARGET_SQL);
      pstmt.setString(1, host);
      rset = (OracleResultSet)pstmt.executeQuery();
      if (rset.next())
      {
        // A direct match keeps the caller's spelling of the host, not the repository value; the
        // SQL below compares host names case-insensitively, so either spelling works there.
        hostname = host;
      }
      else
      {
        // target name can't be the same as the host name,
        // so we need to match non-target hostname to target names
        String hostaddr = StandbyUtil.getIPAddr(host);
        if (hostaddr == null)
        {
          return null;
        }
        JDBCUtil.close(pstmt,rset);
        pstmt = (OraclePreparedStatement)conn.prepareStatement(ALL_HOSTS_SQL);
        rset = (OracleResultSet)pstmt.executeQuery();
        while (rset.next())
        {
          String dhost = rset.getString(1);
          // The first repository host with an equal address wins; later hosts with the same
          // address are not considered.
          if (hostaddr.equals(StandbyUtil.getIPAddr(dhost)))
          {
            hostname = dhost;
            break;
          }
        }
        if (hostname == null)  // no matching host target
        {
          return null;
        }
      }
      // Set before the target is known so the RAC host fix and the host property query have a
      // value to start from.
      info.hostName = hostname;  // save host name as a place holder
      JDBCUtil.close(pstmt,rset);

      // Query choice: clusters use the membership query; other types use the case-insensitive SID
      // query when the host's OS is recognised by isArchNT, and the exact query otherwise.
      String sql = GUID_HOST_SID_SQL;
      if (target_type.equals(RAC))
      {
        sql = GUID_HOST_SID_SQL_RAC;
      }
      else // check for Windows (case-insensitive) instance SID
      {
        // A failed host lookup or a null OS keeps the exact-match query.
        StandbyTargetInfo hostinfo = getHostTargetInfo(conn,hostname);
        if (hostinfo != null)
        {
          if ((hostinfo.OS != null) &&
              StandbyUtil.isArchNT(hostinfo.OS))
          {
            sql = GUID_HOST_SID_SQL_NT;
            if (StandbyUtil.logger.isDebugEnabled())
            {
              StandbyUtil.logger.debug("StandbyTargetService: Windows platform");
            }
          }
        }
      }

      if (StandbyUtil.logger.isDebugEnabled())
      {
        StandbyUtil.logger.debug("StandbyTargetService: getDBTargetInfo: " + sql);
      }

      // All three queries share the bind order type, host, SID, so the same three setString calls
      // serve whichever was chosen.
      pstmt = (OraclePreparedStatement)conn.prepareStatement(sql);
      pstmt.setString(1, target_type);
      pstmt.setString(2, hostname);
      pstmt.setString(3, SID);
      rset = (OracleResultSet)pstmt.executeQuery();
      // Only the first matching GUID is used; further matches are ignored.
      if (rset.next())
      {
        RAW guid = rset.getRAW(1);

        // A separate statement is used because rset from the GUID query is still open at this
        // point.
        pstmt2 = (OraclePreparedStatement)conn.prepareStatement(TARGET_NAME_SQL);
        pstmt2.setRAW(1,guid);
        rset2 = (OracleResultSet)pstmt2.executeQuery();
        if (rset2.next())
        {
          // targetName stays null if the GUID has no mgmt_targets row, which makes the method
          // return null at the end.
          info.targetName = rset2.getString(1);
        }

        /*
         * got the target, now collect other info
         */
        JDBCUtil.close(pstmt,rset);
        pstmt = (OraclePreparedStatement)conn.prepareStatement(squery2);
        pstmt.setRAW(1, guid);
        rset = (OracleResultSet) pstmt.executeQuery();
        while (rset.next())
        {
          String propname = rset.getString(1);
          if (propname.equals("InstanceName"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("InstanceName: " + propval);
            }
            info.instanceName = propval;
          }
          else
          if (propname.equals("SID"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("SID: " + propval);
            }
            info.SID = propval;
            // if rac database, we need to find the host anyway
            if (target_type.equals("rac_database"))
            {
              OraclePreparedStatement tstmt = (OraclePreparedStatement)
                                              conn.prepareStatement(FIX_RAC_HOST_SQL);
              tstmt.setString(1, info.targetName);
              tstmt.setString(2, propval);
              OracleResultSet trset = (OracleResultSet) tstmt.executeQuery();
              if (trset.next())
              {
                info.hostName = trset.getString(1);
              }
              JDBCUtil.close(tstmt,trset);
            }
          }
          else
          if (propname.equals("MachineName"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Host name: " + propval);
            }
            info.machineName = propval;
          }
          else
          if (propname.equals("Port"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Port: " + propval);
            }
            info.port = propval;
          }
          else
          if (propname.equals("OracleHome"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("OracleHome: " + propval);
            }
            info.oHome = convertToADE(propval);
          }
          else
          if (propname.equals("Version"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Version: " + propval);
            }
            info.Version = propval;
          }
          else
          if (propname.equals("Platform"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Platform: " + propval);
            }
            info.Platform = propval;
          }
          else
          if (propname.equals("ClusterName"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("ClusterName: " + propval);
            }
            info.ClusterName = propval;
          }
        }
        /*** build TNSAddress, then fill in the host properties ***/
        info.TNSAddress = buildTNSAddress(info);
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("TNSAddress: " + info.TNSAddress);
        }
        JDBCUtil.close(pstmt, rset);
        // Reads OS and Platform from the host target named by info.hostName, which may be the
        // cluster member's host.
        pstmt = (OraclePreparedStatement) conn.prepareStatement(squery1);
        pstmt.setString(1, info.hostName);
        pstmt.setString(2, "host");
        rset = (OracleResultSet) pstmt.executeQuery();
        if (rset.next())
        {
          guid = rset.getRAW(1);

          JDBCUtil.close(pstmt, rset);
          pstmt = (OraclePreparedStatement) conn.prepareStatement(squery2);
          pstmt.setRAW(1, guid);
          JDBCUtil.close(rset);
          rset = (OracleResultSet) pstmt.executeQuery();
          while (rset.next())
          {
            String propname = rset.getString(1);
            if (propname.equals("OS"))
            {
              String propval = rset.getString(2);
              if (logger.isDebugEnabled())
              {
                logger.debug("OS: " + propval);
              }
              info.OS = propval;
            }
            else
            if (propname.equals("Platform"))
            {
              String propval = rset.getString(2);
              if (logger.isDebugEnabled())
              {
                logger.debug("Platform: " + propval);
              }
              info.Platform = propval;
            }
          }
        }
      }
      // A non-null targetName is the sign of success; a resolved host with no matching SID still
      // returns null.
      if (info.targetName != null)
      {
        return info;
      }
      return null;
    }
    finally
    {
      // Closes both statement/result-set pairs, including pstmt2, which is only closed here.
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
      JDBCUtil.close(pstmt2);
      JDBCUtil.close(rset2);
    }
  }

  /**
   * Resolves a host string to a host target and reads its OS and Platform. Returns null only when
   * the host cannot be matched to any host target; if the target is found but squery1 has no row,
   * the result carries the name without OS or Platform.
   */
  public static StandbyTargetInfo getHostTargetInfo(OracleConnection conn, String host)
    throws SQLException
  {
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    StandbyTargetInfo info = new StandbyTargetInfo(null,"host",null,null);

    try
    {
      pstmt = (OraclePreparedStatement)conn.prepareStatement(HOST_TARGET_SQL);
      pstmt.setString(1, host);
      rset = (OracleResultSet)pstmt.executeQuery();
      if (rset.next())
      {
        // Direct match stores the repository's target name, unlike the host/SID lookup, which
        // keeps the caller's string.
        info.targetName = rset.getString(1);
      }
      else
      {
        // target name can't be the same as the host name,
        // so we need to match non-target hostname to target names
        String hostaddr = StandbyUtil.getIPAddr(host);
        if (hostaddr == null)
        {
          return null;
        }
        JDBCUtil.close(pstmt,rset);
        pstmt = (OraclePreparedStatement)conn.prepareStatement(ALL_HOSTS_SQL2);
        rset = (OracleResultSet)pstmt.executeQuery();
        while (rset.next())
        {
          String dhost = rset.getString(1);
          if (hostaddr.equals(StandbyUtil.getIPAddr(dhost)))
          {
            info.targetName = dhost;
            break;
          }
        }
        if (info.targetName == null)
        {
          return null;
        }
      }
      /*
       * got the target, now collect other info
       */
      JDBCUtil.close(pstmt,rset);
      // squery1 with type "host" turns the host target name into its GUID for the property query.
      pstmt = (OraclePreparedStatement)conn.prepareStatement(squery1);
      pstmt.setString(1, info.targetName);
      pstmt.setString(2, "host");
      rset = (OracleResultSet)pstmt.executeQuery();
      if (rset.next())
      {
        RAW guid = rset.getRAW(1);

        JDBCUtil.close(pstmt,rset);
        pstmt = (OraclePreparedStatement)conn.prepareStatement(squery2);
        pstmt.setRAW(1, guid);
        rset = (OracleResultSet) pstmt.executeQuery();

        while (rset.next())
        {
          String propname = rset.getString(1);
          if (propname.equals("OS"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("OS: " + propval);
            }
            info.OS = propval;
          }
          else
          if (propname.equals("Platform"))
          {
            String propval = rset.getString(2);
            if (logger.isDebugEnabled())
            {
              logger.debug("Platform: " + propval);
            }
            info.Platform = propval;
          }
        }
      }
      return (info);
    }
    finally
    {
      JDBCUtil.close(pstmt);
      JDBCUtil.close(rset);
    }
  }

  /**
   * Formats the descriptor from machineName, port and SID; for example "h1", "1521" and "orcl"
   * give (DESCRIPTION=(ADDRESS_LIST =
   * (ADDRESS=(PROTOCOL=tcp)(HOST=h1)(PORT=1521)))(CONNECT_DATA=(SID=orcl)(SERVER=DEDICATED))).
   * Because the arguments are strings, MessageFormat inserts them as-is with no number grouping; a
   * null field appears as the text "null".
   */
  public static String buildTNSAddress(StandbyTargetInfo info)
  {
    String sid = info.SID;
    String host = info.machineName;
    String port = info.port;
    Object args[] = {host, port, sid};
    return MessageFormat.format(TNS_DESC_NO_OH, args);
  }


  /**
   * Lists one entry per distinct Oracle home on each host among the targets getTargets returns for
   * the type; entries without an Oracle home are dropped. Two databases in the same home on the
   * same host yield only the first one found.
   */
  public static StandbyTargetInfo[] getOracleHomes(ServletContext context,
                                                   HttpServletRequest request,
                                                   String type)
    throws SQLException
  {
    StandbyTargetInfo[] info = getTargets(context,request,type);
    Vector retvec = new Vector();

    for (int i=0; i<info.length; i++)
    {
      boolean dup = false;

      /*** collect unique Oracle homes/hosts ***/
      if (info[i].oHome != null)
      {
        Enumeration enumeration = retvec.elements();
        while (enumeration.hasMoreElements())
        {
          StandbyTargetInfo linfo = (StandbyTargetInfo)enumeration.nextElement();
          // Duplicate means the same home string and the same host name; the same home path on a
          // different host is kept as a separate entry.
          if (linfo.oHome.equals(info[i].oHome) &&
              linfo.hostName.equals(info[i].hostName))
          {
            dup = true;
            break;
          }
        }
        if (! dup)
        {
          retvec.add(info[i]);
        }
      }
    }
    // Copies the unique entries into a typed array of exactly their count.
    Object[] rawinfo = retvec.toArray();
    StandbyTargetInfo[] retinfo = new StandbyTargetInfo[rawinfo.length];
    for (int i=0; i< retinfo.length; i++)
    {
      retinfo[i] = (StandbyTargetInfo)rawinfo[i];
    }
    return retinfo;
  }

  /*
   * Check if the given site has already been discovered
   */
  public static boolean isSiteDiscovered(ServletContext context,
                                         HttpServletRequest request,
                                         DBInfo info)
    throws SQLException
  {
    // Discovered means the host/SID lookup finds a target name for the DBInfo's host, its single
    // instance's SID and its type; the instance list is not consulted.
    StandbyTargetInfo targetinfo = getDBTargetInfo(context,request,info.getHostName(),
                                                   info.getSingleInstance().getSid(),
                                                   info.getTargetType());
    if (targetinfo != null)
    {
      return true;
    }
    return false;
  }


  /*
   * Return TargetInstance object
   */
  public static TargetInstance getDiscoveredTarget(ServletContext context,
                                                   HttpServletRequest request,
                                                   String target, String type,
                                                   ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Fetches the target definition from the agent that RemoteCtrl connects to for this target;
    // returns null when no agent client can be created.
    ConnectionService connSrv =
        (ConnectionService) ServiceUtil.getService(context,
                                                   ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection)connSrv.getConnection(request);
    EMDClient client = RemoteCtrl.createRemoteEMDClient(conn,target,type,bundle);
    if (client == null)
    {
      if (logger.isInfoEnabled())
      {
        logger.info("StandbyTargetService.getDiscoveredTarget: can't get target " +
                    "information for " + target);
      }
      return (null);
    }
    TargetInstance targetinst = null;
    try {
      // Agent communication errors and an unknown target are both rethrown as VxxStandbyException
      // carrying only the original message.
      targetinst = client.getTarget(type,target);
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (NoSuchTargetException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    return(targetinst);
  }

  /*
   * Clear the current warning and critical alerts of the target
   */
  public static void clearMetrics(ServletContext context,
                                  HttpServletRequest request,
                                  String target, String type, boolean onlyDG,
                                  String function,
                                  ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Servlet-level entry that takes the connection from ConnectionService and delegates to the
    // connection form.
    ConnectionService connSrv =  (ConnectionService)ServiceUtil.getService(context,
                                                   ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection)connSrv.getConnection(request);
    clearMetrics(conn,target,type,onlyDG,function,bundle);

  }


  /**
   * Clears current alerts of one target by calling the clear procedure once per alert row, with a
   * reason text built from the CLEARED_BY_DG message and the function name. When onlyDG is true,
   * only rows whose metric name equals "dataguard", ignoring case, are cleared; rows with a null
   * metric name are always skipped. SQL errors are logged rather than thrown, so the method
   * returns normally after a failure.
   */
  public static void clearMetrics(OracleConnection conn, String target, String type,
                                  boolean onlyDG, String function, ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {

    OraclePreparedStatement stmt = null;
    OraclePreparedStatement stmt2 = null;
    OracleResultSet rset = null;
    Object args[] = new Object[1];
    args[0] = function;
    // The bundle message receives the function name as argument {0}.
    String reason = MessageFormat.format(StandbyUtil.getMessage("CLEARED_BY_DG", bundle), args);

    try
    {
      stmt = (OraclePreparedStatement)conn.prepareStatement(getAlertEntries);
      stmt.setString(1,target);
      stmt.setString(2,type);

      rset = (OracleResultSet)stmt.executeQuery();
      while (rset.next())
      {
        String metricName = rset.getString(1);
        String metricCol = rset.getString(2);
        String keyValue = rset.getString(3);
        String message = rset.getString(4);

        // skip if only DG metrics but not a DG metric
        if ((metricName == null) || (onlyDG && (! metricName.equalsIgnoreCase("dataguard"))))
        {
          if (logger.isInfoEnabled())
          {
            logger.info("StandbyTargetService.clearMetrics: skipping alert on " +
                        target + " : " + metricName + " : " + message);
          }
          continue;
        }

        /*
         * clear the severity record
         */
        if (logger.isInfoEnabled())
        {
          logger.info("StandbyTargetService.clearMetrics: clearing alert on " +
                      target + " : " + metricName + " : " + message);
        }
        // A new call is prepared for each alert row and closed in the finally below, so a failing
        // row does not leave an open statement.
        stmt2 = (OracleCallableStatement) conn.prepareCall(clearAlertEntry);
        stmt2.clearParameters();
        stmt2.setString(1, target);
        stmt2.setString(2, type);
        stmt2.setString(3, metricName);
        stmt2.setString(4, metricCol);
        stmt2.setString(5, keyValue);
        stmt2.setString(6, "");
        stmt2.setString(7, reason);

        // One row's failure is logged and the loop continues with the next alert.
        try
        {
          stmt2.execute();
        } catch (SQLException ex)
        {
          logger.error("ConfigBean:clearMetrics(): SQLException: " + ex);
        } finally
        {
          JDBCUtil.close(stmt2);
        }
      }
      if (logger.isInfoEnabled())
      {
        logger.info("StandbyTargetService.clearMetrics: done clearing alerts...");
      }
    }
    catch (SQLException ex)
    {
      logger.error("ConfigBean:clearMetrics(): SQLException " + ex);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  /*
   * Discard the agent state of the target and recompute its dynamic properties
   */
  public static void updateDynamicProperties(ServletContext context,
                                             HttpServletRequest request,
                                             String target, String type,
                                             ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Servlet-level entry that takes the connection from ConnectionService and delegates to the
    // connection form.
    ConnectionService connSrv =
      (ConnectionService) ServiceUtil.getService(context,
         ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection)connSrv.getConnection(request);
    updateDynamicProperties(conn,target,type,bundle);
  }
  

  /**
   * Asks the target's agent to discard its state for the target and then recompute its dynamic
   * properties, in that order. A missing agent client only logs, and any exception inside is
   * caught and logged, so failures never reach the caller.
   */
  public static void updateDynamicProperties(OracleConnection conn, String target,
                                             String type, ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {

    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn, target, type, bundle);
      if (client == null)
      {
        if (logger.isInfoEnabled())
        {
          logger.info("StandbyTargetService.updateDynamicProperties: can't get target " + target);
        }
        return;
      }
      if (logger.isInfoEnabled())
      {
        logger.info("StandbyTargetService.updateDynamicProperties: " +
                    "discarding state for " + target);
      }
      client.discardState(type,target,true,null);

      if (logger.isInfoEnabled())
      {
        logger.info("StandbyTargetService.updateDynamicProperties: re-computing " +
                    "dynamic properties for " + target);
      }
      client.recomputeDynProps(type, target);
      logger.info("StandbyTargetService.updateDynamicProperties: done updating dynamic " +
                  "properties");
    } catch (Exception e)
    {
      logger.error("ConfigBean:updateDynamicProperties(): Exception " + e.getMessage());
    }
  }

  /*
   * Check monitoring credentials, swap them if the standby has the Normal
   * role and the primary has SYSDBA
   */
  public static void checkMonitoringCreds(OracleConnection conn, String starget,
                                          String stype, String ptarget, String ptype,
                                          ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Reads the "DBCredsMonitoring" credential sets of both targets and swaps them only when the
    // standby's Role is Normal and the primary's is SYSDBA. For example, primary Role "SYSDBA" and
    // standby Role "" give a swap, because getPropList turns the empty Role into "Normal". A
    // missing Role on either side stops with a log message.
    CredentialManager cmgr = CredentialManager.getInstance();
    TargetCredRecord sCred = cmgr.getTargetCredentials(conn, starget,
                                                       stype, "DBCredsMonitoring", null);
    TargetCredRecord pCred = cmgr.getTargetCredentials(conn, ptarget,
                                                       ptype, "DBCredsMonitoring", null);
    Hashtable pProps = getPropList(pCred);
    Hashtable sProps = getPropList(sCred);                                                 
    if ((pProps == null) || (sProps == null))
    {
      if (logger.isInfoEnabled())
      {
        logger.info("StandbyTargetService.checkMonitoringCreds: can't set Data Guard " +
                    "status for " + ptarget + " or " + starget);
      }
      return;
    }
    // Role values are compared case-insensitively below, so "SYSDBA" and "sysdba" behave the same.
    String prole = (String)pProps.get("Role");
    String srole = (String)sProps.get("Role");

	if ((prole == null) || (srole == null))
	{
      if (logger.isInfoEnabled())
      {	
        logger.info("StandbyTargetService.checkMonitoringCreds: can't set Data Guard " +
                    "roles for " + ptarget + " or " + starget);

	  }
	  return;
	}

    if (logger.isInfoEnabled())
    {
      logger.info("StandbyTargetService.checkMonitoringCreds: primary " + ptarget +
                  " role: " + prole + " :: standby " + starget + " role: " + srole);
    }
    if (srole.equalsIgnoreCase("normal") && prole.equalsIgnoreCase("SYSDBA"))
    {
      if (logger.isInfoEnabled())
      {
        logger.info("StandbyTargetService.checkMonitoringCreds: swapping creds.");
      }
      // The standby's properties go to the primary and the primary's to the standby; see
      // switchMonitoringCreds for the order.
      switchMonitoringCreds(conn,starget,stype,sProps,ptarget,ptype,pProps,bundle);
    }
  }
    
  /*
   * Return target properties
   */
  public static TargetProperties getTargetProperties(OracleConnection conn, String target,
                                             String type, ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Returns the target's properties as the agent reports them, or null when no agent client can
    // be created; agent errors are rethrown as VxxStandbyException.
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn,target,type,bundle);
      if (client == null)
      {
        if (logger.isInfoEnabled())
        {
          logger.info("StandbyTargetService.getTargetProperties: can't get properties " +
                      "for " + target);
        }
        return null;
      }
      TargetInstance targetinst = client.getTarget(type,target);
      TargetProperties props = targetinst.getProperties();
      return(props);
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (NoSuchTargetException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }
   
  /*
   * Return monitoring user name
   */
  public static String getMonitoringUser(OracleConnection conn, String target,
                                         String type, ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Returns the agent's "UserName" property for the target, or null when no agent client can be
    // created.
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn,target,type,bundle);
      if (client == null)
      {
        if (logger.isInfoEnabled())
        {
          logger.info("StandbyTargetService.setDGStatus: can't set Data Guard " +
                      "status for " + target);
        }
        return null;
      }
      TargetInstance targetinst = client.getTarget(type,target);
      TargetProperties props = targetinst.getProperties();
      String user = props.getValue("UserName");
      return (user);
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (NoSuchTargetException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }
    
  /*
   * Save a database target with its properties on the agent of the destination host
   */
  public static void addDiscoveredDB(OracleConnection conn, String target,
                                     DGCloneAttributes attr, ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Registers a database target on the agent of the clone's destination host: the client is
    // created for the destination host as a "host" target, and the new instance carries the
    // destination's machine, port, SID and Oracle home, the source database user name and
    // password, and Role SYSDBA.
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn,
                                                          attr.getDestHostName(),
                                                          "host",bundle);
      if (client == null)
      {
        if (logger.isInfoEnabled())
        {
          logger.info("StandbyTargetService.addDiscoveredDB: can't add discovered " +
                      "target " + target);
        }
        return;
      }
      // The new instance has type DATABASE no matter what kind of database was cloned.
      TargetInstance targetinst = new TargetInstance(DATABASE,target);
      TargetProperties props = targetinst.getProperties();
      targetinst.setProperties(props);
      TargetProperty prop = new TargetProperty("MachineName",attr.getDestHostName());
      props.setProperty(prop);
      prop = new TargetProperty("Port",attr.getDestPort());
      props.setProperty(prop);
      prop = new TargetProperty("SID",attr.getDestSid());
      props.setProperty(prop);
      prop = new TargetProperty("UserName",attr.getSrcDbUsername());
      props.setProperty(prop);
      // The password goes through setValue with an extra flag rather than as a plain
      // TargetProperty like the other values.
      props.setValue("password",attr.getSrcDbPassword(), true);
      prop = new TargetProperty("Role","SYSDBA");
      props.setProperty(prop);
      prop = new TargetProperty("OracleHome",attr.getDestOracleHome());
      props.setProperty(prop);
      // SAX parsing, communication and agent operation errors are all rethrown below as
      // VxxStandbyException with the original message.
      client.saveTarget(targetinst,true);
      if (logger.isInfoEnabled())
      {
        logger.info("StandbyTargetService.addDiscoveredDB: added target " + target);
      }

    }
    catch (SAXException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (OperationException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /*
   * Removes target
   */
  public static void removeTarget(OracleConnection conn, String target, String type)
     throws SQLException,VxxStandbyException
  {
    // Deletes the named target through the repository procedure; an SQLException is logged and not
    // rethrown, so callers cannot tell a failed delete from a successful one.
    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement)conn.prepareCall(deleteCompTarget);
      stmt.clearParameters();
      stmt.setString(1,target);
      stmt.setString(2,type);
      stmt.execute();
    } catch (SQLException ex)
    {
      logger.error("ConfigBean:removeTarget(): SQLException " + ex);
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /*
   * Remove the database target from the agent of the destination host
   */
  public static void removeDiscoveredDB(OracleConnection conn, String target,
                                        DGCloneAttributes attr, ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // Removes the database target from the destination host's agent; the client is created for
    // that host as a "host" target, and nothing happens beyond a log line if none can be created.
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn,
                                                          attr.getDestHostName(),
                                                          "host",bundle);
      if (client == null)
      {
        if (logger.isInfoEnabled())
        {
          logger.info("StandbyTargetService.removeDiscoveredDB: can't remove " +
                      "discovered targetr " +target);
        }
        return;
      }
      // Argument order here is name then type, the reverse of getTarget(type, name).
      client.removeTarget(target,DATABASE);
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (OperationException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }
 

  /**
   * Substitute ADE for Oracle home
   */
  public static String convertToADE(String ohome)
  {
    /**** modify the Oracle home path in "development mode"  ****/
    if (StandbyUtil.getDevMode() && (ohome.indexOf("ade") != -1))
    {
      // Runs only in development mode for homes containing "ade"; otherwise the value is returned
      // unchanged. When findLastSeparator gives the index of the final "/", "/a/b/ade/v1/oh" is
      // cut back to its second-to-last separator, giving "/v1/oh", and returned as "/ade/v1/oh".
      // If either separator search returns -1 the home is returned as it was.
      int index = StandbyUtil.findLastSeparator(ohome);
      if (index != -1)
      {
        String rem = ohome.substring(0,index);
        index = StandbyUtil.findLastSeparator(rem);
        if (index != -1)
        {
          ohome = "/ade" + ohome.substring(index);
        }
      }
    }
    return (ohome);
  }


  /*
   * Switch monitoring credentials
   */
  public static void switchMonitoringCreds(OracleConnection conn, String starget,
                                           String stype, Hashtable sprops,
                                           String ptarget, String ptype,
                                           Hashtable pprops, ResourceBundle bundle)
    throws SQLException,VxxStandbyException
  {
    // first swap credentials for primary
    if (ptype.equals(RAC))
    {
      // The primary receives the standby's properties first, then the standby receives the
      // primary's; if the first save throws, the standby is left unchanged. Cluster targets are
      // saved through RacTargetUtil, which needs the connection as an EMConnection; other targets
      // go through saveCredProps.
      RacTargetUtil.saveRACProperties2Agent((EMConnection)conn, ptarget, ptype,
                                            sprops, 1);
    }
    else
    {
      saveCredProps(conn,ptarget,ptype,sprops,bundle);
    }
    if (logger.isInfoEnabled())
    {
      logger.info("StandbyTargetService.switchMonitoringCreds: done swapping " +
                  "creds for primary:" + ptarget);
    }
    // then swap credentials for standby
    if (stype.equals(RAC))
    {
      RacTargetUtil.saveRACProperties2Agent((EMConnection)conn, starget, stype,
                                            pprops, 1);
    }
    else
    {
      saveCredProps(conn,starget,stype,pprops,bundle);
    }
    if (logger.isInfoEnabled())
    {
      logger.info("StandbyTargetService.switchMonitoringCreds: done swapping " +
                  "creds for standby:" + starget);
    }
}
    

  /**
   * Save the monitoring credentials of the given target
   */
  private static void saveCredProps(OracleConnection conn, String target,
                                    String type, Hashtable newProps,
                                    ResourceBundle bundle)
          throws SQLException,VxxStandbyException
  {
    // Reads the target's current definition from its agent, replaces only UserName, password and
    // Role with the values from newProps, and saves it back, so every other property is kept as
    // the agent reported it. Does nothing beyond logging when no agent client can be created.
    try
    {
      EMDClient client = RemoteCtrl.createRemoteEMDClient(conn,target,type,bundle);
      if (client == null)
      {
        if (logger.isInfoEnabled())
        {
          logger.info("StandbyTargetService.saveCredProps: can't set Data Guard " +
                      "status for " + target);
        }
        return;
      }
      TargetInstance targetinst = client.getTarget(type,target);
      TargetProperties props = targetinst.getProperties();
      props.setValue("UserName",(String)newProps.get("UserName"));
      props.setValue("password",(String)newProps.get("password"), true);
      props.setValue("Role",(String)newProps.get("Role"));
      // All four agent exception types are rethrown as VxxStandbyException with the original
      // message.
      client.saveTarget(targetinst,true);
    }
    catch (SAXException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (CommException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (OperationException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
    catch (NoSuchTargetException e)
    {
      throw new VxxStandbyException(e.getMessage());
    }
  }

  /**
   * Turns a credential record into a column-name to value map, replacing a null or empty Role with
   * "Normal"; for example a Role of "" is stored as "Normal", which checkMonitoringCreds then
   * treats as the Normal role. Hashtable rejects null keys and values, so a null column name or a
   * null non-Role value makes put throw NullPointerException.
   */
  private static Hashtable getPropList(TargetCredRecord cred)
  {
    Hashtable props = new Hashtable();
    for  (int i=0; i < cred.m_values.length; i++)
    {
      String creName = cred.m_values[i].m_credentialSetColumn;
      String creValue = cred.m_values[i].m_credentialValue;
      // an empty Role defaults to Normal
      if (creName != null)
      {
        if (creName.equalsIgnoreCase("Role"))
        {
          if ((creValue == null) || creValue.equals(""))
          {
            creValue = "Normal";
          }
        }
      }
      props.put(creName,creValue);
    }
    return (props);
  }

}
