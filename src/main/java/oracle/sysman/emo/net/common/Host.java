/*
 * Loads, in its constructor, one host target's file separator and its map from Oracle home to
 * TNS_ADMIN location, through two repository stored-procedure calls on a request-scoped
 * connection. The first call reads the host's OS property, which picks "\\" or "/". The second
 * passes that separator and returns a cursor of home/location rows. setConfigLocation writes a new
 * location to the repository and then to the map. The path helpers split strings on the loaded
 * separator. Static helpers look up or delete listener targets and open and close their own
 * connection per call.
 */
package oracle.sysman.emo.net.common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class Host
{
    private static final Category s_log = Category.getInstance("eml.net");

    //The file separator for the host. This is unix("/") or windows("\")
    private String m_fileSeparator  = null;
    /**
     * The OS property value is upper-cased before this substring test, so any case of "win"
     * selects the backslash separator.
     */
    private static final String WINDOWS_OS_CONTAINS = "WIN";

    //The host name
    private String  m_hostName;
    //The host ip address
    private String m_hostIP;
    //The oracle Home and tns_admin values
    private HashMap             m_oracleHomeTnsAdmins;
	private boolean             m_bSupportsRAC = false;
	/**
	 * Created lazily by getOracleHomesUI.
	 */
	private OracleHomesTableUI  m_oracleHomesUI;
    /**
     * Maps an Oracle home to a String[] of credentials, held in memory only; nothing here writes
     * them to the repository.
     */
    private Hashtable           m_ohomeCreds;
	/**
	 * Set from the client request in the constructor and used as the UI's locale.
	 */
	private Locale              m_locale = null;

	/**
	 * Arguments are host name, target type "host", file separator (IN), and an OUT cursor of
	 * home/location rows. The _FOR_SA variant is used in embedded DB console mode.
	 */
	public static final String  GET_NET_ADMIN_INFO_WITH_UPDATE = "begin MGMT_DBNET.getNetAdminInfoWithUpdate(?,?,?,?); end; ";
	public static final String  GET_NET_ADMIN_INFO_WITH_UPDATE_FOR_SA = "begin MGMT_DBNET.getNetAdminInfoWithUpdateForSA(?,?,?,?); end; ";
    /**
     * Arguments are target name, target type, property name (IN), and the property value as an OUT
     * VARCHAR.
     */
    public static final String 	GET_PROPERTY_VALUE = "begin MGMT_DBNET.getPropertyValue(?,?,?,?); end; ";
    /**
     * Arguments are host name, target type, Oracle home and new TNS_ADMIN location, all IN. The
     * _FOR_SA variant is used in embedded DB console mode.
     */
    public static final String 	UPDATE_TNS_ADMIN = "begin MGMT_DBNET.updateTNS_ADMIN(?,?,?,?); end; ";
    public static final String 	UPDATE_TNS_ADMIN_FOR_SA = "begin MGMT_DBNET.updateTNS_ADMIN_FOR_SA(?,?,?,?); end; ";
	/**
	 * Arguments are target name and target type.
	 */
	public static final String  DELETE_TARGET = "begin MGMT_ADMIN.delete_target(?,?); end; ";
    /**
     * Property name passed to GET_PROPERTY_VALUE to read the host's operating system.
     */
    public static final String  HOST_OS_NAME_PROPERTY = "OS";
    public static final String  DB_ORACLE_HOME_PROPERTY = "OracleHome";
	
/**
 * constructor
 * @param pageInfo PageInfo extension object
 * @exception ContextException
 */
	public Host(PageInfo pageInfo, String hostName)
	   throws ContextException
{
       ServletContext servletContext = pageInfo.getServletContext();

	if (s_log.isDebugEnabled())
			s_log.debug("Host.initialize IN");
        
		//	obtain key objects
		HttpServletRequest request = pageInfo.getServletRequest();
		// Creates the HTTP session if none exists yet.
		request.getSession(true);

		//	construct target to operate on
		String	hostTargetName = hostName;
		// Every stored-procedure call here passes this target type alongside the host name.
		String	typeName = "host";
        m_locale = NLSUtil.getClientLocale(request);
		if (s_log.isDebugEnabled())
			s_log.debug("target name: " + hostTargetName);
        m_hostName = hostTargetName;
		m_oracleHomeTnsAdmins = new HashMap();
        m_ohomeCreds = new Hashtable();
		OracleCallableStatement stmt = null;
		
		//	establish DB connection
		ConnectionService  connSrv = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
		OracleConnection  conn = null;
        ResultSet queryResult = null;

		try
		{
			// The connection comes from the request's connection service and is closed in the
			// finally block whether or not loading succeeds.
			conn = (OracleConnection)connSrv.getConnection(request);
           //
           //get host info

           String query = GET_PROPERTY_VALUE;;

            stmt = (OracleCallableStatement)conn.prepareCall(query);
            stmt.clearParameters();
			if (s_log.isDebugEnabled())
				s_log.debug("Query: " + query);
			
            if(s_log.isDebugEnabled())
                s_log.debug("1= " + hostTargetName + "2= " + typeName + "3= " + HOST_OS_NAME_PROPERTY);
            
            stmt.setString(1, hostTargetName);
            stmt.setString(2, typeName);
            stmt.setString(3, HOST_OS_NAME_PROPERTY);
            stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            // The boolean from execute is only logged; the OS name is read from OUT parameter 4.
            boolean ignore = stmt.execute();
            
            if (s_log.isDebugEnabled())
              s_log.debug("ignore: "+ignore);
            String osName = stmt.getString(4);
        
            // For example, an OS value of "Windows NT" yields "\\", while "Linux" or a null value
            // yields "/".
            if(osName != null && osName.toUpperCase().indexOf(WINDOWS_OS_CONTAINS) != -1)
            {
                m_fileSeparator = "\\";
                if (s_log.isDebugEnabled())
                    s_log.debug("Found Windows OS, file separator set to:["+m_fileSeparator+"]");
            }
            else
            {
                m_fileSeparator = "/";
                if (s_log.isDebugEnabled())
                    s_log.debug("Found UNIX OS, file separator set to:["+m_fileSeparator+"]");
            }	   

            //close old one
            JDBCUtil.close(stmt);
			// The procedure variant depends on whether the servlet context runs in embedded DB
			// console mode.
			if(!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
				query = GET_NET_ADMIN_INFO_WITH_UPDATE;
			else 
				query = GET_NET_ADMIN_INFO_WITH_UPDATE_FOR_SA;
			
            stmt =  (OracleCallableStatement)conn.prepareCall(query);
			if (s_log.isDebugEnabled())
				s_log.debug("Query: " + query);

			stmt.clearParameters();
			stmt.setString(1, hostTargetName);
			stmt.setString(2, typeName);
            // The separator just determined is the third argument, so the OS lookup must run
            // before this call.
            stmt.setString(3, m_fileSeparator);
			// OUT parameter 4 is registered with this type code and read back below with
			// getCursor.
			stmt.registerOutParameter(4, -10);
			ignore = stmt.execute();

			if (s_log.isDebugEnabled())
				s_log.debug("ignore: "+ignore);


			queryResult = stmt.getCursor(4);

			// Column 1 is the Oracle home and column 2 its TNS_ADMIN location. A home repeated in
			// a later row overwrites the earlier entry.
			while (queryResult != null && queryResult.next())
			{
               String oracleHome = queryResult.getString(1);
               
               // On Windows hosts, forward slashes are normalized, e.g. "C:/oracle/db" becomes
               // "C:\oracle\db", so keys use one separator.
               if(m_fileSeparator.equals("\\") && oracleHome.indexOf("/")!= -1)
               {
                   String ohome = oracleHome.replace('/','\\');
                   oracleHome = ohome;
               }   
               String tnsAdmin = queryResult.getString(2);
               m_oracleHomeTnsAdmins.put(oracleHome, tnsAdmin);
			}
			JDBCUtil.close(stmt, queryResult);
      }

		catch (Exception e)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Error in Host", e);
			// Any failure, including SQL errors, is rethrown as ContextException carrying only the
			// message, so no Host is constructed.
			throw new ContextException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(conn, stmt, queryResult);
		}


	}
	
	public String[] getCredentials(String oracleHome)
    {
        // Returns null when no credentials were set for this home.
        String[] creds = (String[])m_ohomeCreds.get(oracleHome);
        return creds;
    }
    
    public void setCredentials(String oracleHome, String[] creds)
    {
        // Hashtable rejects null keys and values, so a null home or credential array throws
        // NullPointerException.
        m_ohomeCreds.put(oracleHome, creds);
    }

    /**
     * Deletes the oracle_listener target with the given name through MGMT_ADMIN.delete_target,
     * using a connection opened for this call. Only SQLException is wrapped into ContextException.
     */
    public static void removeListenerTargetInfo(String targetName, javax.servlet.ServletContext ctx, HttpServletRequest request) throws ContextException
    {
	    oracle.jdbc.OracleConnection        conn=null;
        oracle.jdbc.OracleCallableStatement stmt=null;

		ConnectionService  connSrv = (ConnectionService)ServiceUtil.getService(ctx, ConnectionService.class.getName());

        try
        {
            conn = (oracle.jdbc.OracleConnection)connSrv.getConnection(request);
            stmt = (OracleCallableStatement)conn.prepareCall(DELETE_TARGET);

            stmt.clearParameters();
            stmt.setString(1, targetName);
            stmt.setString(2, "oracle_listener");
            stmt.execute();

        }
        catch(SQLException sqe)
        {
            if(s_log.isDebugEnabled()) s_log.debug("Exception in removing target : " + sqe );
            throw new ContextException(sqe.getMessage());
        }
        finally
        {
            JDBCUtil.close(conn, stmt);
        }
    }
    
            
	public boolean supportsRAC() 
	{ 
		return m_bSupportsRAC; 
	}

	/*
	 * Get list of oracle home strings.
	 * @return Iterator iterator of oracle home strings.
	 */
	public Iterator getOracleHomes() 
	{ 
		// Iterates the live key set of a HashMap, so the order of homes is unspecified.
		if (m_oracleHomeTnsAdmins != null)
			return m_oracleHomeTnsAdmins.keySet().iterator();
		return null;
	}
	public String getHostName() 
	{ 
		return m_hostName; 
	}
	public String getHostIP() 
	{ 
		return m_hostIP;
	}
	public String getConfigLocation(String ohome) 
	{ 
		// Returns null for a home that the constructor did not load and that was never set.
		return (String) m_oracleHomeTnsAdmins.get(ohome);
	}

	
/**
*  set the TNS_ADMIN location for the given oracleHome
*  
*/
	public void setConfigLocation(PageInfo pageInfo, 
							      String ohome, 
							      String tnsadmin)
        throws ContextException
  {
	    ServletContext servletContext = pageInfo.getServletContext();
		if (s_log.isDebugEnabled())
			s_log.debug("Host.setConfigLocation IN");
			//	obtain key objects
		HttpServletRequest request = pageInfo.getServletRequest();
		// Creates the HTTP session if none exists yet.
		request.getSession(true);
		
		//	construct target to operate on
		String	typeName = "host";

		if (s_log.isDebugEnabled())
			s_log.debug("target name: " + this.m_hostName);
		
		OracleCallableStatement	stmt = null;

		
		//	establish DB connection
		ConnectionService  connSrv = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
		OracleConnection  conn = null;

		try
		{
			conn = (OracleConnection) connSrv.getConnection(request);
			String query = null;
			// The procedure variant depends on embedded DB console mode, matching the choice made
			// when loading.
			if(!EMServletUtil.isEmbeddedDBConsoleMode(servletContext))
				query = UPDATE_TNS_ADMIN;
			else 
				query = UPDATE_TNS_ADMIN_FOR_SA;

			stmt = (OracleCallableStatement)conn.prepareCall(query);

			stmt.clearParameters();
			
			if (s_log.isDebugEnabled())
				s_log.debug("Query: " + query);
				
			// Updates the row for this host's name, as stored by the constructor.
			stmt.setString(1, this.m_hostName);
			stmt.setString(2, typeName);
			stmt.setString(3, ohome);
			stmt.setString(4, tnsadmin);
			boolean ignore = stmt.execute();

			if (s_log.isDebugEnabled())
				s_log.debug("ignore: "+ignore);

            //now set the local variable
            m_oracleHomeTnsAdmins.put(ohome, tnsadmin);
		}
		catch (Exception e)
		{
         // Wraps any failure, so callers see only ContextException.
         throw new ContextException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(conn, stmt);
		}
	}

	public boolean verifyLocation(String loc)
    {
    	//TODO verify the location after clicking OK button. 
    	//If the location is not correct, present an error message to the user. verifyLocation() will simply return true now.
    	return true;
    }


    public String getFileSeparator()
    {
        return m_fileSeparator;
    } 
    /**
     * Returns everything before the last separator, e.g. "/u01/net/admin" gives "/u01/net". Input
     * with no separator is returned unchanged.
     */
    public String getFileParent(String file)
    {
        int index = file.lastIndexOf(m_fileSeparator);
        if (index == -1)
            return file;
        return file.substring(0, index);
    }
    /**
     * Returns everything after the last separator, e.g. "/u01/net/listener.ora" gives
     * "listener.ora". Unlike getFileParent, input with no separator yields null.
     */
    public String getFileName(String path)
    {
        int index = path.lastIndexOf(m_fileSeparator);
        if (index == -1)
            return null;
        return path.substring(index+1);
    }

    public TargetInfo getListenerTargetInfo(ServletContext servletContext, HttpServletRequest request,  String listenerName, String tnsAdmin) throws ContextException
    {
        // Uses the host name given to the constructor.
        return getListenerTargetInfo(servletContext, request, listenerName, tnsAdmin, m_hostName);
    }

    /**
     * Finds a listener target on the given host by name and TNS_ADMIN location in three steps:
     * candidate GUIDs, a name match, then that target's properties. Returns null when either
     * argument is null or nothing matches.
     */
    public static TargetInfo getListenerTargetInfo(ServletContext servletContext, HttpServletRequest request,  String listenerName, String tnsAdmin, String hostName) throws ContextException
    {
        TargetInfo targetInfo=null;
        if (s_log.isDebugEnabled())
            s_log.debug("Host.isListenerTarget IN: listenerName=" + listenerName + " tnsAdmin=" + tnsAdmin);

        // Null input returns null before any connection is opened.
        if (listenerName == null || tnsAdmin == null)
            return targetInfo;

		String	typeName = "host";
		if (s_log.isDebugEnabled())
			s_log.debug("target name: " + hostName);

		//	establish DB connection
		PreparedStatement  prepStmt = null;

		ConnectionService  connSrv = (ConnectionService)ServiceUtil.getService(servletContext, ConnectionService.class.getName());
		OracleConnection        conn =null;
		ResultSet queryResult = null;
		try {
			conn = (OracleConnection)connSrv.getConnection(request);

          	//	get target GUIDs of all oracle_listener targets in the same host where management agent = host

			String query =	
				"SELECT p.target_guid " +
				  "FROM mgmt_target_properties p" +
				 " WHERE " +
				 " p.property_name = ? " +
				 "AND p.property_value = ? " +     		/* tnsAdmin */
				 "AND p.target_guid IN (" +
				 "SELECT t.target_guid " +
				 "FROM mgmt_targets t WHERE t.target_type = 'oracle_listener' " +
				 "AND t.host_name = (SELECT t.host_name FROM mgmt_targets t WHERE t.target_type = ? AND t.target_name = ?)"
				 + ")";
			if (s_log.isDebugEnabled())
				s_log.debug("Query: " + query);
			// Selects GUIDs of oracle_listener targets whose host_name equals that of the named
			// host target and whose ListenerOraDir property equals tnsAdmin exactly.
			prepStmt = conn.prepareStatement(query);
			prepStmt.setString(1, "ListenerOraDir");
			prepStmt.setString(2, tnsAdmin); /* tnsAdmin */
			prepStmt.setString(3, typeName);
			prepStmt.setString(4, hostName);
			queryResult = prepStmt.executeQuery();
            Vector lsnTargetGuids = new Vector();
			while (queryResult != null && queryResult.next())
			{
                if (s_log.isDebugEnabled())
                    s_log.debug("Listener Target GUID Res: " + queryResult.getString(1));

                //add in the vector
                lsnTargetGuids.addElement(queryResult.getString(1));
            }
			JDBCUtil.close(prepStmt, queryResult);
            //scan through each of the listener target guids for the listener name
            String property = "LsnrName";
            query = "SELECT prop.property_value FROM mgmt_target_properties prop WHERE prop.property_name = ? AND prop.target_guid = ?";
            prepStmt = conn.prepareStatement(query);
            int len = lsnTargetGuids.size();
            for(int i=0; i< len; i++)
            {
                prepStmt.setString(1, property);
                prepStmt.setString(2, (String)lsnTargetGuids.elementAt(i));
                queryResult = prepStmt.executeQuery();
                String lsnrName = null;
                while(queryResult.next())
                {
                    lsnrName = queryResult.getString(1);
                    if (s_log.isDebugEnabled())
                        s_log.debug("Listener found "+lsnrName);

                    // Names match case-insensitively, e.g. "LISTENER" matches "listener".
                    if(listenerName.equalsIgnoreCase(lsnrName))
                    {
                        //match, now fetch the target name and type from mgmt_targets table
                        PreparedStatement targetPrepStmt = null;
                        ResultSet         targetQueryResult = null;
                        try {
                            if (s_log.isDebugEnabled())
                                s_log.debug("FOUND FOUND--> Listener target");

                            targetPrepStmt = conn.prepareStatement("SELECT TARGET_NAME,TARGET_TYPE,DISPLAY_NAME,TYPE_DISPLAY_NAME FROM mgmt_targets WHERE TARGET_GUID = ?");
                            targetPrepStmt.setString(1, (String)lsnTargetGuids.elementAt(i));
                            targetQueryResult = targetPrepStmt.executeQuery();
                            // Each row replaces targetInfo, so if several rows come back the last
                            // one is kept.
                            while (targetQueryResult.next())
                            {
                                if (s_log.isDebugEnabled())
                                    s_log.debug("Creating target INFO object");
                                //found target
                                targetInfo = new TargetInfo((String)lsnTargetGuids.elementAt(i),
                                        targetQueryResult.getString(1), targetQueryResult.getString(2),
                                        targetQueryResult.getString(3), targetQueryResult.getString(4));
                                if (s_log.isDebugEnabled())
                                    s_log.debug("target INFO object created");
                            }
                        }
                        catch (Exception e)
                        {
                            if (s_log.isDebugEnabled())
                                s_log.debug("Exception in finding target", e);
                            // Thrown from inside the scan; the outer catch wraps it again, keeping
                            // the message.
                            throw new ContextException(e.getMessage());
                        }
                        finally
                        {
                            JDBCUtil.close(targetPrepStmt, targetQueryResult);
                        }
                        //target found, break loop
                        break;
                    }
                }
                //keep the statement open for the next guid
                queryResult.close();
                // Stops at the first GUID whose listener name matched, so later candidates are not
                // examined.
                if(targetInfo != null)
                    break;
            }
            JDBCUtil.close(prepStmt);
            // Copies every property row of the matched target into targetInfo.
            if(targetInfo != null)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug("Setting target properties");

                //found target, set its properties
                prepStmt = conn.prepareStatement("SELECT property_name,property_value FROM mgmt_target_properties WHERE target_guid = ?");
                prepStmt.setString(1, targetInfo.m_targetGUID);
                queryResult = prepStmt.executeQuery();
                while (queryResult.next())
                {
                    targetInfo.setProperty(queryResult.getString(1), queryResult.getString(2));
                    if (s_log.isDebugEnabled())
                        s_log.debug("Setting property: " + queryResult.getString(1)+"="+ queryResult.getString(2));
                }

                //target properties set
                if (s_log.isDebugEnabled())
                {
                    s_log.debug("target INFO: m_targetName="+targetInfo.m_targetName
                        + "m_targetType=" + targetInfo.m_targetType
                        + "m_targetDisplayName=" + targetInfo.m_targetDisplayName
                        + "m_targetTypeDisplayName=" + targetInfo.m_targetTypeDisplayName

                        );
                    Enumeration names = targetInfo.getNames();
                    while (names.hasMoreElements())
                    {
                        String name = (String)names.nextElement();
                        s_log.debug("Property: " + name +"="+targetInfo.getProperty(name));
                    }
                }
            }
          }

		catch (Exception e)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Exception in finding target", e);
			// Any failure in the three steps becomes ContextException. The finally block closes
			// the connection and the last statement and result set.
			throw new ContextException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(conn, prepStmt, queryResult);
		}
        if (s_log.isDebugEnabled())
            s_log.debug("Host.getListenerTargetInfo returning " + targetInfo );

        return targetInfo;
    }
	/**
	 *
	 *  return the Oracle Home UI
	 */
	public OracleHomesTableUI getOracleHomesUI() {
		// Built on first use and bound to this host with the locale taken in the constructor.
		if (m_oracleHomesUI == null){
			m_oracleHomesUI = new OracleHomesTableUI();
			m_oracleHomesUI.setDataSource(this, this.m_locale);
		}
		return m_oracleHomesUI;
	}
	public void populateOracleHomesUI(Locale locale) {
		// Rebinds the UI with the given locale. On a first call the UI is created and bound twice,
		// first with the constructor locale.
		this.getOracleHomesUI().setDataSource(this, locale);
	}
}
