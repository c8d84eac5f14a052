package oracle.sysman.db.conn;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.util.jdbc.ConnectionFactory;

import org.apache.log4j.Category;

/*
 *  DBMetaConnection represents additional metadata information for a database connection:
 *  target name, target type, service name, the list of addresses (host, port, sid)
 *  as well as all the usual information that is part a connection (user, password, role).
 *  The user may choose:
 *    to connect via any of the instances or using a 'service'
 *    or via Thick JDBC
 *
 *  Opened connections are cached per instance name and JDBC mode.
 */
public class DBMetaConnection{
  /*
   * construct a DBMetaConnection object
   * @param targetName : name of target
   * @param targetType : type of target
   */
  public DBMetaConnection(String targetName, String targetType){
    // The cache-key set is created here so that addCacheKey and purgeCachedObjects can synchronize
    // on it without a null check.
    setTargetName(targetName);
    setTargetType(targetType);

    /* for addCacheKey */
	m_cacheKeys = new HashSet();
  }//constructor

  public void setTargetName(String targetName){
    m_targetName = targetName;
  }

  public String getTargetName(){
    return m_targetName;
  }

  public void setTargetType(String targetType){
    m_targetType = targetType;
  }

  public String getTargetType(){
    return m_targetType;
  }

  public void setUsername(String username){
    m_username = username;
  }

  public String getUsername(){
    return m_username;
  }

  public void setPassword(String password){
    m_password = password;
  }

  public String getPassword(){
    return m_password;
  }

  public void setRole(String role){
    m_role = role;
  }

  public String getRole(){
    return m_role;
  }

  public void setServiceName(String serviceName){
    m_serviceName = serviceName;
  }

  /**
   * A null key is ignored. Keys are held in a set, so adding the same key twice records it once.
   */
  public void addCacheKey(Object cacheKey){
	  if(cacheKey != null){
		  synchronized(m_cacheKeys){
			  m_cacheKeys.add(cacheKey);
		  }//synchronized
	  }//if
  }//addCacheKey

  /**
   * The session must not be null. Each key is removed from the cache by its toString() value. The
   * set is emptied afterwards, so a second call removes nothing.
   */
  public void purgeCachedObjects(HttpSession session){
	  ServletContext context = session.getServletContext();
	  CacheManager cacheManager =
		  (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");

	  synchronized(m_cacheKeys){
		  for(Iterator i = m_cacheKeys.iterator(); i.hasNext();){
			  cacheManager.removeCachedObject(session, i.next().toString());
		  }//for
		  m_cacheKeys.clear();
	  }//synchronized
  }//purgeCachedObjects

  /**
   * Entries keep insertion order. The first entry is the default for the host:port:sid forms and
   * for the sid in connect_data.
   */
  public void addAddressList(String host, String port, String sid){
    if(m_addressList == null){
      m_addressList = new ArrayList();
    }//if
    AddressEntry entry = new AddressEntry(host, port, sid);
    m_addressList.add(entry);
  }

  /**
   * Tries, in order: the cached thin connection, the cached thick connection (only if thick JDBC
   * is enabled), a new thin connection, a URL built from the first address, and a new thick
   * connection. The first non-null result is returned. Failures are chained with the first one at
   * the head and thrown only if every attempt fails. Null is returned only when nothing connected
   * and nothing threw.
   */
  public Connection getDBConnection() throws SQLException{
    SQLException ex = null;

    /* get the connection map */
    Map connMap = _getConnectionMap();

    /* construct key name */
    String key = _getKey(null /* instanceName */, false /* thinJDBC */);

    /* look in the map */
    Connection conn = (Connection)connMap.get(key);

    if(conn != null){
      return conn;
    }//if
    
    if (ConnectionFactory.tryThickJDBC ())
    {
      /* try thick Jdbc */
      key = _getKey(null /* instanceName */, true /* thickJDBC */);
      
      /* look in the map */
      conn = (Connection)connMap.get(key);
  
      if(conn != null){
        return conn;
      }//if
    }//if Thick Jdbc

    try{
      conn = getDBConnection(false /* thinJDBC */);
    }catch(SQLException e){
      if(s_log.isInfoEnabled()){
        s_log.info("Thin connection failed");
        s_log.info(e, e);
      }
      ex = e;
    }

    if(conn != null){
      return conn;
    }//if

    if(m_addressList != null && m_addressList.size() > 0){
      AddressEntry entry = ((AddressEntry)m_addressList.get(0));
      String service = new StringBuffer().append(entry.m_host).
                             append(":").
                             append(entry.m_port).
                             append(":").
                             append(entry.m_sid).toString();

      // Uses the host:port:sid of the first address, so the service name and any descriptor from
      // setDescriptor do not apply here.
      String url = ConnectionFactory.getJDBCURL(service, false /* thin */, true);

      Properties prop =
        ConnectionFactory.createConnectionProperties(m_username,
                                                     m_password,
                                                     m_role);
      try{
        ConnectionFactory f = ConnectionFactory.getSharedFactory();
        conn = f.createConnection(url, prop);
      }catch(SQLException e){
        if(ex != null){
          ex.setNextException(e);
        }
        else{
          ex = e;
        }
        
        if(s_log.isInfoEnabled()){
          s_log.info("ur=a connection also failed");
          s_log.info(e, e);
        }
      }

      if(conn != null){
        /* construct key name */
        key = _getKey(null /* instanceName */, false /* thinJDBC */);
        // Cached under the default thin key, so the next call returns it from the first map
        // lookup.
        connMap.put(key, conn);
        return conn;
      }//if
    }//if

    if (ConnectionFactory.tryThickJDBC ())
    {
      try{
        // This overload caches a successful thick connection under the thick key, where the check
        // above finds it next time.
        conn = getDBConnection(true /* thickJDBC */);
      }catch(SQLException e){
        if(ex != null){
          ex.setNextException(e);
        }
        else{
          ex = e;
        }
        
        if(s_log.isInfoEnabled()){
          s_log.info("Thick connection failed");
          s_log.info(e, e);
        }
      }
    }//if Thick Jdbc

    if(conn != null){
      return conn;
    }//if

    if(ex != null){
      throw ex;
    }//if

    return conn;
  }//getDBConnection

  public Connection getDBConnection(boolean useThickJDBC) throws SQLException{
    return getDBConnection(null, useThickJDBC);
  }//getDBConnection

  public Connection getDBConnection(String instanceName) throws SQLException{
    return getDBConnection(instanceName, false);
  }//getDBConnection

 public Connection getDBConnection(String instanceName,
                                   boolean useThickJDBC) throws SQLException{
    /* construct key name */
    String key = _getKey(instanceName, useThickJDBC);

    /* get the connection map */
    Map connMap = _getConnectionMap();

    /* look in the map */
    Connection conn = (Connection)connMap.get(key);

    // Only a new connection is cached. A cached one is returned even if it has since been closed
    // by the server.
    if(conn == null){
      /* construct descriptor of the db */
      String descriptor = _formDescriptor(instanceName, useThickJDBC);

      ConnectionFactory factory = ConnectionFactory.getSharedFactory();
      conn = factory.createConnection(descriptor,
                                      m_username,
                                      m_password,
                                      m_role,
                                      useThickJDBC);

      if(conn != null){
        connMap.put(key, conn);
      }//if
    }//if

    return conn;
  }//getDBConnection

  public String getDescriptor(){
    return getDescriptor(null /* instanceName */, false /* thinJDBC */);
  }//getDescriptor

  public String getDescriptor(String instanceName, boolean useThickJDBC){
    return _formDescriptor(instanceName, useThickJDBC);
  }//getDescriptor

  public void setDescriptor(String descriptor){
    setDescriptor(null /* instanceName */, false /* thinJDBC */, descriptor);
  }//setDescriptor

  public void setDescriptor(String instanceName, String descriptor){
    setDescriptor(instanceName, false, descriptor);
  }//setDescriptor

  /**
   * Stored under the same key format as connections, so each instance and JDBC mode can have its
   * own descriptor.
   */
  public void setDescriptor(String instanceName, boolean useThickJDBC, String descriptor){
    String key = _getKey(instanceName, useThickJDBC);
    if(m_descriptor == null){
      m_descriptor = new Hashtable();
    }//if
    m_descriptor.put(key, descriptor);
  }//setDescriptor

  /**
   * Every connection gets a close attempt and every entry is removed, even when a close fails. The
   * exception thrown is the last failure, with the earlier ones chained behind it.
   */
  public void disconnect() throws SQLException{
      if(m_connMap == null){
          return;
      }//if
    SQLException ex = null;

    Set keys = m_connMap.keySet();
    for(Iterator iterator=keys.iterator(); iterator.hasNext(); ){
      String key = (String)iterator.next();
      Connection c = (Connection)m_connMap.get(key);
      try{
        c.close();
      }catch(SQLException e){
        if(ex != null){
          e.setNextException(ex);
        }//if
        ex = e;
      }//catch
      iterator.remove();
    }//for

    if(ex != null){
      throw ex;
    }//if
  }//disconnect

  /**
   * The new connection is opened before anything is torn down. If it fails, the existing
   * connections and credentials stay unchanged. Credentials are replaced only after success, and
   * failures from closing the old connections are dropped.
   */
  public Connection connectAs(String username,
                              String password,
                              String role,
                              boolean useThickJDBC) throws SQLException{
    String descriptor = _formDescriptor(null /* instanceName */, useThickJDBC);

    ConnectionFactory factory = ConnectionFactory.getSharedFactory();
    Connection conn = factory.createConnection(descriptor,
                                               username,
                                               password,
                                               role,
                                               useThickJDBC);

    /* disconnect any current conns */
    try{
        disconnect();
    }catch(SQLException e){
        //ignore
    }//catch
    
    setUsername(username);
    setPassword(password);
    setRole(role);
    
    /* construct key name */
    String key = _getKey(null /* instanceName */, useThickJDBC);
    Map connMap = _getConnectionMap();
    connMap.put(key, conn);
    
    return conn;
  }//connectAs

  /*
   * methods below are private to this class
   */

  /**
   * Key of a connection or descriptor: JDBC mode flag followed by the instance name
   */
  private String _getKey(String instanceName, boolean useThickJDBC){
      // A null instance name is appended as "null". For example, the default thin key is "0null"
      // and instance "orcl" in thick mode gives "1orcl".
      return new StringBuffer().append((useThickJDBC ? "1" : "0")).
                 append(instanceName).toString();
  }//_getKey

  /**
   * Builds the connect descriptor for the given instance and JDBC mode
   */
  private String _formDescriptor(String instanceName, boolean useThickJDBC){
    /*
     * A descriptor set via setDescriptor is taken as the starting value
     * (the target name when none or an empty one is set).
     * Thin JDBC without service name, or with an instance name, uses host:port:sid
     * from the address list; otherwise a full (description=...) is built
     * from the address list.
     */

    String descriptor = m_targetName;
    // A descriptor set with setDescriptor is only a starting value. The branches below overwrite
    // it whenever the address list is not empty, except in the thin case where no address matches
    // the instance name.
    String key = _getKey(instanceName, useThickJDBC);

    //  Check 1
    if(m_descriptor != null && m_descriptor.get(key) != null){
      descriptor = (String)m_descriptor.get(key);
      if(descriptor.equals("")){
        descriptor = m_targetName;
      }//if
    }//if

    //  Check 2
    if( (!useThickJDBC) &&
	       ( m_serviceName == null || instanceName != null ) ){
      if(m_addressList != null && m_addressList.size() > 0){
        if(instanceName != null){
          for(int i=0; i<m_addressList.size(); i++){
          AddressEntry entry = (AddressEntry)m_addressList.get(i);
          // The instance is matched against the sid, ignoring case. For example, host "db1", port
          // "1521", sid "orcl" gives "db1:1521:orcl". If no sid matches, the earlier descriptor is
          // kept.
          if(entry != null && instanceName.equalsIgnoreCase(entry.m_sid)){
            descriptor = new StringBuffer().append(entry.m_host).
                   append(":").
                   append(entry.m_port).
                   append(":").
                   append(entry.m_sid).toString();
              break;
            }//if
          }//for
         }else{
           AddressEntry entry = (AddressEntry)m_addressList.get(0);
           descriptor = new StringBuffer().append(entry.m_host).
                              append(":").
                              append(entry.m_port).
                              append(":").
                              append(entry.m_sid).toString();
         }//else
       }//if
    }//if thin jdbc without service name
    else{
      /*
       * We will take the services in the following order:
       * (a) If instance name is passed, use it with the service name
       * (b) If no service name is supplied, use the sid of the first address
       * (c) If a service name is supplied, use it
       */
      String addressList = "";

      if(m_addressList != null && m_addressList.size() > 0){
        String[] addresses = new String[m_addressList.size()];
        for(int i=0; i<m_addressList.size(); i++){
          AddressEntry entry = (AddressEntry)m_addressList.get(i);
          addresses[i] = new StringBuffer().append("(address=(host=").append(entry.m_host).append(")").
                              append("(protocol=tcp)(port=").
                              append(entry.m_port).append("))").toString();
        }//for

        /* initialize addressList */
        addressList = addresses[0];
        // A single address is used bare. Two or more addresses are wrapped in address_list, and
        // load_balance=yes is added only when no instance was asked for.
        if(addresses.length > 1){
          addressList = "(address_list=";

          /* append all addresses */
          for(int i=0; i<addresses.length; i++){
            addressList = new StringBuffer().append(addressList).
                                  append(addresses[i]).toString();
          }//for

          /* if no instance name, do load balancing */
          if(instanceName == null){
              addressList = new StringBuffer().append(addressList).append("(load_balance=yes))").toString();
          }else{
              addressList = new StringBuffer().append(addressList).append(")").toString();
          }//else
        }//if
      }//if

      String connectData = "(connect_data=";

      /* pick an instance to use */
      if(instanceName != null && m_serviceName != null){
        connectData = new StringBuffer().append(connectData).
                              append("(instance_name=").
                              append(instanceName).
                              append(")").toString();
      }//if

      if(m_serviceName != null){
        connectData = new StringBuffer().append(connectData).
                              append("(service_name=").
                              append(m_serviceName).
                              append(")").toString();
      }//if
      else if(m_addressList != null && m_addressList.size() > 0){
        AddressEntry entry = ((AddressEntry)m_addressList.get(0));
        connectData = new StringBuffer().append(connectData).
                              append("(sid=").
                              append(entry.m_sid).
                              append(")").toString();
      }//else

      /* finish off the connect_data segment */
      connectData = new StringBuffer().append(connectData).append(")").toString();

      // With no addresses, no description is built and the target name or the setDescriptor value
      // is returned. For example, two addresses and service "s" give
      // "(description=(address_list=(address=(host=h1)(protocol=tcp)(port=p1))(address=(host=h2)(protocol=tcp)(port=p2))(load_balance=yes))(connect_data=(service_name=s)))".
      if(!"".equals(addressList)){
        descriptor = new StringBuffer().append("(description=").
                           append(addressList).append(connectData).
                           append(")").toString();
      }//if
    }//else

    return descriptor;
  }//_formDescriptor

  /**
   * Lazily create the connection map
   */
  private Map _getConnectionMap(){
    if(m_connMap == null){
      // This is a synchronized map, but iterating over it in disconnect is not covered by that
      // lock.
      m_connMap = Collections.synchronizedMap(new HashMap(11));
    }//if

    return m_connMap;
  }//_getConnectionMap

  private static class AddressEntry{
    public AddressEntry(String host, String port, String sid){
      m_host = host;
      m_port = port;
      m_sid = sid;
    }//construct

    public String m_host;
    public String m_port;
    public String m_sid;
  }//AddressEntry

  private String m_targetName;
  private String m_targetType;
  private String m_username;
  private String m_password;
  private String m_role;
  private String m_serviceName;
  private Hashtable m_descriptor = null;

  private Map m_connMap;
  private List m_addressList;
  private Set  m_cacheKeys;

  private static Category s_log =
    Category.getInstance(DBMetaConnection.class);

}//DBMetaConnection
