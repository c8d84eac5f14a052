package oracle.sysman.db.conn;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/*
 * class use to manage a container for a particular user's DBMetaConnections 
 * The goal is to keep all session information (for 1 or more databases) in 
 * one spot. The user's session information is based on (TargetName,TargetType) pairs. 
 * The connections are disconnected when this object is unbound from the session.
 */

public class DBMetaConnectionMgr implements HttpSessionBindingListener{
  /*
   * obtain the DBMetaConnectionMgr object
   * @param session the HttpSession object 
   * @return the DBMetaConnectionMgr object
   */
  public static final DBMetaConnectionMgr getMetaConnectionMgr(HttpSession session){
    DBMetaConnectionMgr mgr = null;
    // The session attribute name is the fully qualified class name, giving one manager per
    // session.
    String key =  DBMetaConnectionMgr.class.getName();
    mgr = (DBMetaConnectionMgr)session.getAttribute(key);

    // Lookup and store are not atomic. Concurrent requests on one session may each create a
    // manager, and the last one stored wins.
    if(mgr == null){
      /* if the object is not found in the session, create a new 
       * DBMetaConnectionMgr object and store it.
       */
      mgr = new DBMetaConnectionMgr();
      session.setAttribute(key, mgr);
    }//if

    return mgr;
  }//getMetaConnectionMgr

  /*
   * construct a DBMetaConnectionMgr object
   */
  private DBMetaConnectionMgr(){
  }//constructor

  /*
   * store the DBMetaConnection object for a (TargetName,TargetType) pair
   * @param metaConn the DBMetaConnection object associated with a target name
   */
  public void putMetaConnection(DBMetaConnection metaConn){
    if(metaConn == null){
      return;
    }//if

    if(m_metaConnMap == null){
      m_metaConnMap = Collections.synchronizedMap(new HashMap(31));
    }//if

    // The key is the target name followed directly by the type, with no separator. For example,
    // "db1" and "oracle_database" give "db1oracle_database", and a null part becomes "null". A
    // previous entry with the same key is replaced without being disconnected.
    m_metaConnMap.put(new StringBuffer().append(metaConn.getTargetName()).
                      append(metaConn.getTargetType()).toString(),
                      metaConn);
  }//putMetaConnection

  /*
   * retrieve the DBMetaConnection object
   * @param targetName Name of the target
   * @param targetType Type of the target
   * @return the DBMetaConnection object
   */
  public DBMetaConnection getMetaConnection(String targetName, String targetType){
    return (m_metaConnMap == null ? null : 
            (DBMetaConnection)m_metaConnMap.get(new StringBuffer().append(targetName).
                                                append(targetType).toString()));
  }//getMetaConnection

  /*
   * remove the DBMetaConnection object and disconnect it
   * @param targetName Name of the target to remove
   * @param targetType Type of the target to remove
   * @return the DBMetaConnection object
   */
  public DBMetaConnection removeMetaConnection(String targetName, String targetType) 
    throws SQLException{
    DBMetaConnection metaConn = getMetaConnection(targetName, targetType);
    if(metaConn != null){
      // The entry is removed before disconnecting, so it is gone even if disconnect throws.
      m_metaConnMap.remove(new StringBuffer().append(targetName).
                           append(targetType).toString());
      metaConn.disconnect();
    }//if
    return metaConn;
  }//removeMetaConnection

  /**
   * Returns null when no DBMetaConnection is registered for the target.
   */
  public Connection getDBConnection(String targetName, String targetType) throws SQLException{
    Connection c = null;

    DBMetaConnection metaConn = getMetaConnection(targetName, targetType);
    if(metaConn != null){
      c = metaConn.getDBConnection();
    }//if

    return c;
  }//getDBConnection

  /**
   * Nothing to do when bound to the session
   */
  public void valueBound(HttpSessionBindingEvent event){
  }//valueBound

  /**
   * Disconnect and clear all entries
   */
  public void valueUnbound(HttpSessionBindingEvent event){

    // Called by the container when the manager is removed from the session or the session is
    // invalidated.
    if(m_metaConnMap == null || m_metaConnMap.size() <= 0){
      return;
    }//if

    for(Iterator iter = m_metaConnMap.values().iterator(); iter.hasNext();){
      DBMetaConnection metaConn = (DBMetaConnection)iter.next();
	  try{
        // A failure on one target must not stop the others from being disconnected and removed.
        metaConn.disconnect();
	  }catch(SQLException e){
		  ; /* ignored */
	  }//catch
      iter.remove();
    }//for

  }//valueUnbound

  private Map m_metaConnMap;

}//DBMetaConnectionMgr
