/*
 * Manages enterprise users, domains, roles, databases, mappings and administrator groups in an
 * LDAP directory through one NNFLWrapper session. A caller starts with initializeDirectory, which
 * copies the Login, stores the connection settings through initInstance, loads a
 * directory-specific adapter by reflection and, when a host is given, connects through that
 * adapter. Most operations first read the version attribute of the target admin context and then
 * take an 8.2 path or an older one. The 8.2 path usually edits group member attributes through
 * m_attribute, while the older path edits grantee attributes or hands the work to m_adapter.
 * Searches build an NNFLSearchObject, receive each entry through addData into a shared buffer, and
 * then turn the entries into value objects such as EnterpriseRole or Mapping.
 */
package oracle.sysman.db.eusr.net;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.Wallet;
import oracle.sysman.db.eusr.svc.PhaosWallet;
import oracle.sysman.db.eusr.svc.WalletWrapper;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import java.util.Hashtable;
import oracle.sysman.db.eusr.dir.GlobalRole;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.MappingSet;
import oracle.sysman.db.eusr.rsc.EsmtMsg;
import oracle.sysman.euser.AdminStringUtil;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.euser.AdminTRACE;

/**
 * Every directory operation requires m_session; without one it throws AdministratorException. This
 * class passes itself as the ErrorMessageProvider, so numeric codes such as the NNFLERROR_*
 * constants are resolved here.
 *
 * Every directory call needs m_session; when it is null, each method that uses it throws an
 * AdministratorException instead of attempting the call.
 *
 * Directory administrator working over one NNFL session. It registers itself as the listener for
 * its own searches and passes itself as the message provider to every AdministratorException it
 * raises.
 *
 * Administrator backed by an NNFLWrapper session and an adapter. It is also its own search
 * listener: entries from every search land in m_fetchedSearchEntries, so one instance can run only
 * one search at a time. Operations that depend on the schema first read the Oracle context version
 * and branch on the 8.2 value.
 *
 * Implements the directory Administrator operations over an NNFL LDAP session. Every operation
 * that talks to the directory needs m_session to be non-null and raises AdministratorException
 * without it. The class also receives its own search results as an event listener.
 *
 * Directory administrator backed by one NNFL session. The instance registers itself as the
 * listener of each search it starts, and it reads that search's results from
 * m_fetchedSearchEntries. All searches share that one buffer, so only one search may run on an
 * instance at a time.
 *
 * Implements the interface oracle.sysman.db.eusr.dir.Administrator commonly
 * referred to as an <B><I>Administator Object</I></B>.
 *
 * <P>
 * This object encapsulates various considerations necessary to interact with
 * the Oracle Directory Server and the objects it contains. The <I>attribute
 * interface</I> is also accessed through an Administrator object.
 *
 * This class handles administrator grants in two ways. For 8.2-schema contexts it changes
 * membership of privilege groups through m_attribute. Otherwise it builds LDAP ACL strings and
 * writes them to object ACL attributes, while 8.1 group operations go through m_adapter.
 *
 * Directory administrator built on the NNFL wrapper. The directory-specific work goes to an
 * adapter class chosen at run time from the server type. This class also collects search results
 * delivered as events and maps NNFL error codes to bundle messages.
 */
public class NNFLAdministrator
implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{

   // *************************************************************************
    // DATA
    // *************************************************************************
   /**
   * Administrator adapter implementation.
   */
   protected NNFLAdministratorAdapter     m_adapter = null;
   /**
   * Attribute interface implementation.
   */
   protected NNFLAttribute                m_attribute = null;
   /**
    * Set to true only by nnflOpenBindCon after openBindConn returns 0, and cleared by disconnect.
    * disconnect(false) does nothing while this is false, so it must be true for a normal
    * disconnect to close the wrapper.
    */
   protected boolean                      m_isConnected = false;
   /**
    * Private copy of the caller's Login, built by initializeDirectory. nnflOpenBindCon may later
    * rewrite its user DN and SSL level, and disconnect marks it as unconnected. It stays null
    * until initializeDirectory runs with a non-null login.
    */
   protected Login                        m_login = null;

   /**
    * Bind identity. For a simple-auth login by user ID, nnflOpenBindCon replaces it with the DN
    * found by search, or prefixes "cn=" when it has no '=' after its first character.
    */
   protected String                       m_user = null;
   /**
    * Bind password, passed unchanged to openBindConn; it is never written to m_login again after
    * initializeDirectory.
    */
   protected String                       m_password = null;
   /**
    * Session identifier, used only by getSessionIdentifier and setSessionIdentifier; no directory
    * call reads it.
    */
   private   String                       m_id = null;
   /**
    * Set to 1 by the constructor and handed to NNFLAttribute when initSession builds it. The 8.2
    * branching in this class reads versions from the directory instead of this field.
    */
   private   int                          m_contextVersion = 0; 
   /**
    * Directory host from the login. An empty host makes initializeDirectory skip the session.
    * After a bind with no host, setConnectedServer fills it from the session's first reported
    * server.
    */
   public    String                       m_host = "";
   /**
    * Port passed straight to openBindConn; initInstance takes it from Login.getPortValue, not from
    * the port string.
    */
   public    int                          m_port = 0;
   /**
    * NNFL authentication code chosen by initInstance: 1, 7 or 8 for the three Login SSL levels, or
    * -1 when unknown. On -1, nnflOpenBindCon replaces it with the adapter's preferred type before
    * binding.
    */
   public    int                          m_sslLevel = 0;
   /**
    * Wallet path from the login. nnflOpenBindCon rewrites this field through getFileWRL before
    * passing it to setAuthInfo as the first credential.
    */
   protected String                       m_sslLocation = "";
   /**
    * Wallet password, passed as the second credential to setAuthInfo.
    */
   protected String                       m_sslPassword="";
   /**
   * Session implementation interface to Oracle Directory Server.
   */
   protected NNFLWrapper                  m_session = null;
   /**
    * Context DN set by setOracleAdministrationContext. While it is null,
    * getCurrentOracleAdministrationContext falls back to the configuration's naming context, which
    * needs ORACLE_HOME.
    */
   public    String                       m_oracleAdministrationContext = null;
   protected NNFLSearchObject             m_searchObject = null;

   /**
   * Maximum time to wait for search results.
   */
   private   int                          m_maxTime = 0;
   /**
   * Maximum number of entries to return.
   */
   private   int                          m_maxResults = 0;
   /**
    * Connection attributes passed unchanged as the last argument of every openBindConn call in
    * nnflOpenBindCon.
    */
   protected int[]                        m_connAttr = {1, 5, 5, 30};
   
   /**
    * Optional user search filter set through resetOptions. When it is null or empty,
    * getSearchUsersAndGroupsFilter asks the adapter for its filter instead.
    */
   private String                         m_enterpriseUserSearchFilter = null;
   /**
    * Base for new enterprise user searches, set by setEnterpriseUserSearchBase or resetOptions.
    * newGetEnterpriseUsers throws while it is still null.
    */
   private String                         m_enterpriseUserSearchBase = null;
   // default to NULL..must be set by
  // user..may want to give client
  // some warnings
   protected int                          m_enterpriseUserSearchLevel = 1;

   // Entries collected by the search listener during a search.
   /**
   * Cached results of the last search.
   */
   protected SearchResult                 m_fetchedSearchEntries = null;
   /**
    * Config cached by getConfig on its first successful load. Every later call returns the same
    * instance, so a changed ORACLE_HOME property has no effect after the first load.
    */
   protected Config                       m_config = null;
   /**
    * EsmtMsg bundle loaded in the constructor; every error message getter and getBinaryValueText
    * read their text from it by key.
    */
   protected ResourceBundle               m_msgBundle = null;

   /**
    * Chooses where user wallets come from. True uses WalletWrapper and m_walletByEWM; false builds
    * the wallet locally from the CA files under m_WRL into m_walletByLocalCA. setUseRACA can
    * change it after construction.
    */
   private boolean m_useRACA = true; 
   
   /**
    * Last wallet bytes returned by WalletWrapper in createUserWallet. getWallet copies them into
    * every user created afterwards until another createUserWallet call replaces them.
    */
   private byte[] m_walletByEWM = null;
   /**
    * Last wallet bytes built by createLocalWallet when the local CA is in use; getWallet reads it
    * the same way as m_walletByEWM.
    */
   private byte[] m_walletByLocalCA = null;
   /**
    * Directory holding the CA certificate and encrypted key used by createLocalWallet. setWRL
    * replaces it, and createUserWallet refuses a null value.
    */
   private String m_WRL = "/etc/ORACLE/WALLETS/CA";
   /**
    * File names joined to m_WRL with the platform separator to locate the CA certificate and the
    * encrypted CA key.
    */
   private String CA_CERT_DER = "ca-cert.der";
   private String ENC_CA_KEY_DER = "enc-ca-key.der";
   /**
    * Validity in days given to every locally built user certificate; createUserWallet passes it to
    * createLocalWallet.
    */
   private int CERT_VALIDITY_DAYS = 180;
   
   
   // NNFL error codes
   /**
     * These codes are raised through AdministratorException with this class as provider.
     */
   // error code that searches accept without failing
   /**
   * NNFLERROR_NNFG_NOTIMP is handed to search objects as an error code they accept instead of
   * failing on. GROUP_TYPE_EDOMAIN picks the group type when the default group member is looked
   * up.
   */
   // Error code that searches accept without failing
   /**
   * Not implemented error. Tolerated as an acceptable error during searches.
   */
   protected static int NNFLERROR_NNFG_NOTIMP = 4;
   /**
    * Codes 101 to 111 and the code 4 each have a case in getErrorMessage that picks a specific
    * bundle message; 112 has its own case but shares the general message.
    */
   protected static int NNFLERROR_NNFGECONN = 101;
   protected static int NNFLERROR_NNFGEINIT = 102;
   protected static int NNFLERROR_NNFGENINIT = 103;
   protected static int NNFLERROR_NNFGEAUTH = 104;
   protected static int NNFLERROR_NNFGETIME = 105;
   // not implemented
   protected static int NNFLERROR_NNFGENOENT = 106;
   protected static int NNFLERROR_NNFGEBUF = 107;
   /**
    * getOracleContext does not throw when reading one of its context DNs fails with this code.
    */
   protected static int NNFLERROR_NNFGEPERM = 108;
   protected static int NNFLERROR_NNFGENOATTR = 109;
   protected static int NNFLERROR_NNFGENOVALS = 110;
   protected static int NNFLERROR_NNFGEEXIST = 111;
   protected static int NNFLERROR_NNFGEGEN = 112;
   // wallet
   protected static int NNFLERROR_MALFORMED_URL = 113;
   protected static int NNFLERROR_INCORRECT_CA_PWD = 114;
   protected static int NNFLERROR_WALLET_ERROR = 115;
   protected static int NNFLERROR_WALLET_ISSUED_DN = 116;
   protected static int NNFLERROR_WALLET_SUBJECT_DN = 117;
   protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;

   // Context Type code for Administrator Roles
   /**
   * Context administrator types.
   */
   /*
     * These are the values that the administrator type can take.
     * The following are for role (or group) based administration of contexts.
     */
   protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY = 0;
   /**
    * get82ContextAdminsGroupDN maps each of these types to a group common name. Types 3, 4 and 5
    * put the group below the context groups entry; types 0, 1 and 2 put it directly below the
    * admin context.
    */
   protected static int CONTEXT_ADMINISTRATOR_DB_REGISTRATION = 1;
   protected static int CONTEXT_ADMINISTRATOR_NETWORK = 2;
   protected static int CONTEXT_ADMINISTRATOR_FULL = 3;
   protected static int CONTEXT_ADMINISTRATOR_USER = 4;
   protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;

   // group type code for Administrator groups
   protected static int GROUP_TYPE_EDOMAIN = 0;
   /**
    * Only GROUP_TYPE_EDOMAIN, GROUP_TYPE_EROLE and GROUP_TYPE_ACCESS_DOMAIN change the DN built by
    * getDefaultGroupMemberDN; every other type, including GROUP_TYPE_EDOMAIN_ADMIN, returns the
    * context DN unchanged.
    */
   protected static int GROUP_TYPE_EROLE = 1;
   protected static int GROUP_TYPE_DATABASE = 2;
   protected static int GROUP_TYPE_DATABASE_ADMIN = 3;
   protected static int GROUP_TYPE_EDOMAIN_ADMIN = 4;
   protected static int GROUP_TYPE_CONTEXT_ADMIN = 5;
   protected static int GROUP_TYPE_USER_ADMIN = 6;
   protected static int GROUP_TYPE_SECURITY_ADMIN = 7;
   protected static int GROUP_TYPE_DB_REGISTRATION = 8;
   /**
   * Group types.
   */
   protected static int GROUP_TYPE_ACCESS_DOMAIN = 9;
   protected static int GROUP_TYPE_NET_ADMIN = 10;

   
   /** 
   * constructor
   *
   **/
   public NNFLAdministrator() 
   {
      // The bundle is loaded first because getErrorMessage and its helpers read it.
      // ResourceBundle.getBundle throws MissingResourceException when the bundle cannot be found,
      // so construction fails in that case.
      m_msgBundle = ResourceBundle.getBundle(EsmtMsg.class.getName());
      // Starting value later handed to NNFLAttribute by initSession; setContextVersion can change
      // it before the session is created.
      m_contextVersion = 1;  // default
      /* RACA is used unless the local CA is requested */
      String ca_type= (String)System.getProperties().get("oracle.euser.ca");
      // Only the value "local", in any letter case, switches to the local CA. A missing property,
      // or any other value, keeps m_useRACA true.
      if (ca_type!=null && ca_type.equalsIgnoreCase("local")) 
      {
          debug( "Use local CA. Assume ca cert and key in directory "
                   +m_WRL+" are existed." );
          m_useRACA = false;
      }
   }
   

   
   /** return context version int.
   *
   **/
   public int contextVersion() { return m_contextVersion; }

   
   /**
   * Set Context Version
   *
   **/
   protected void setContextVersion(int val) { m_contextVersion = val; }
   
   
   /** getSessionIdentifier. Returns the session identifier.
   *
   **/
   public String getSessionIdentifier() throws AdministratorException { return (m_id); }
   
   
   /**
   * Sets the session identifier.
   *
   **/
   public void setSessionIdentifier(String id) throws AdministratorException { m_id = id; }
   
   
   /** getAuthTypeNTNative. Returns the type code of NT native authentication.
   *
   **/
   public int getAuthTypeNTNative() { return 8; }
   
   
   /** getAuthTypeSimple. Returns the type of authentication mechanism that allows admin to pass in dn and password.
   *
   **/
   public int getAuthTypeSimple() { return 1; }
   
   
   /** getAuthTypeSSL. Returns the type of authentication mechanism that allows use of SSL.
   *
   **/
   public int getAuthTypeSSL() { return 7; }
   
   
   /** initializeDirectory. Initializes this instance from the given login and connects to the directory server when a host is given.
   *
   **/
   public void initializeDirectory(Login login, Options options) throws AdministratorException {   
      // some local variables
      boolean connected = false;
      debug("initializeDirectory: enter.."); 
      
      // With a null login nothing happens: no adapter is loaded, no session is created, and
      // m_login keeps its previous value.
      if (login != null) {
         String user = login.getUserDN();
         String password = login.getPassword();
         String host = login.getHost();
         int port = login.getPortValue();
         String portStr = login.getPort();
         int sslLevel = login.getSSLAuthenticationLevel();
         String sslLocation = login.getSSLWalletLocation();
         String sslPassword = login.getSSLWalletPassword();
         boolean sslEnabled = login.isSSLEnabled();
         Object context = login.getContext();
         
         // The login is copied field by field into a new Login. Later updates made here (the
         // connected flag, a resolved DN, a resolved SSL level) therefore change m_login and not
         // the caller's object.
         m_login = new Login();
         m_login.setUserDN(user);
         m_login.setPassword(password);
         m_login.setHost(host);
         m_login.setPort(portStr);
         m_login.setSSLAuthenticationLevel(sslLevel);
         m_login.setSSLWalletLocation(sslLocation);
         m_login.setSSLWalletPassword(sslPassword);
         m_login.setSSLEnabled(sslEnabled);
         m_login.setContext(context);
         
         debug("initializeDirectory: [" +host +"] [" +port +"]..");
         debug("initializeDirectory: sslLevel [" +sslLevel +"]..");
         
         // if the host is valid, do connection stuff.  w/out a valid host, can't do a session in any case.
         boolean createSession =  ((host != null) && (host.length() > 0));
         debug("initializeDirectory: do we need to make a session ? " +createSession);
         
         // initInstance must run before setAdapter. It creates m_session when a session is wanted,
         // and getDirectoryType reads getDirServerType from that session to choose the adapter
         // class.
         initInstance(user, password, host, port, sslLevel, sslLocation, sslPassword, options, createSession);
                        
         if (createSession) {
            // if there is a host name, there better be a connect associated with it
            debug("initializeDirectory attempt a connect..");
            // If connect throws, the exception leaves this method before setConnected runs, so
            // m_login keeps the connected state of a freshly built Login.
            setAdapter();
            connect();
            connected = true;
         } else {
            // Without a session, getDirectoryType returns 0, so the default adapter class is
            // loaded. Calls that only need the adapter, such as getPreferredOptions, can still
            // work.
            setAdapter();
            connected = false;
         }
         
         // Records whether connect was called and returned normally; it is set from the local
         // flag, not from m_isConnected.
         m_login.setConnected(connected);
         
      }
      debug("initializeDirectory: complete.");
   }
   
   
   /** initializeDirectory. Initializes this instance without options, then applies the preferred options.
   *
   **/
   public void initializeDirectory(Login login) throws AdministratorException { 
      // No options are applied during initialization. Afterwards the adapter's preferred options
      // are applied, which needs the adapter that initializeDirectory just loaded.
      initializeDirectory(login, null);
       // resetOptions only takes limits from the preferred Options when they are zero or more, and
       // the search base and filter only when they are non-null. It forwards the options to
       // m_attribute only if a session was created.
       resetOptions(getPreferredOptions());
   }
  

   /** getDirectoryServers. Returns the directory servers known to the configuration.
   *
   **/
   public String[] getDirectoryServers() throws AdministratorException {
      // Returns null when getConfig returns no Config. A ConfigException becomes an
      // AdministratorException carrying its text, and a missing ORACLE_HOME property surfaces as
      // AdministratorException from getConfig.
      String[] ret = null;
      try {
         Config config = getConfig();
         if(config != null) {
            ret = config.getDirectoryServers();
         }
      } catch (ConfigException e) {
         throw new AdministratorException(e.toString());
      }
      return ret;
   }   
   

   /** getBaseSchemaVersion. Returns the base schema version.
   **/
   protected String getBaseSchemaVersion() {
      // Defaults to the 8.1 constant. Any AdministratorException while reading the context,
      // including "no session!", keeps that default, so callers take their older-schema path.
      String ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
      String contextDN = getDirectoryRootDN();
      try {
         // getDirectoryRootDN returns an empty string, so the context examined is the admin
         // context directly at the top of the tree; the version lookup inside getOracleContext
         // reads that same entry first.
         OracleContext o = getOracleContext(contextDN);
         ret = o.getVersion();
      } catch (AdministratorException e) {
         debug("getBaseSchemaVersion: no root context at ["  +contextDN  +"]");
      }

      return ret;

   }
   

   /** getDefaultGroupMemberDN. Returns the default groupMember DN value.
   **/
   protected String getDefaultGroupMemberDN(String contextDN, int type) {
      // Builds the DN used as the default member of a new 8.2 group. The same DN is passed as the
      // filter value to the 8.2 member searches. For GROUP_TYPE_EROLE and context
      // "cn=<admin>,dc=example" the result is "cn=<sec container>,cn=<prod
      // container>,cn=<admin>,dc=example".
      String ret = contextDN;
      String additionalDNComponent = ("," +contextDN);
      if ( (type == GROUP_TYPE_EDOMAIN) || (type == GROUP_TYPE_EROLE) ) {
         ret = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME  +"="  +
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME  +","  +
                 NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME  +"="  +
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME  +
                 additionalDNComponent;
      } else if (type == GROUP_TYPE_ACCESS_DOMAIN) {
         ret = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME  +"="  +
                          NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME  +
                          additionalDNComponent;
      }
     return ret;
   }

    
   /** getFullContextDN. Returns the administration context DN below the given context DN.
   *
   **/
   private String getFullContextDN(String contextDN) {
       // Prefixes the admin context RDN to contextDN. For "dc=example" it returns "cn=<admin
       // context>,dc=example"; for a null or empty DN it returns just that RDN, with no trailing
       // comma.
       String dn = contextDN;
       String additionalDNComponent = "";
       if( contextDN != null && contextDN.length()>0 ) {
           additionalDNComponent = "," +contextDN;
       }
       dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +"="
            + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME
            +additionalDNComponent;
       return dn;
   }

   /** getDefaultOracleAdministrationContext. Returns the naming context of the configuration, or null if there is no configuration.
   **/

   public String getDefaultOracleAdministrationContext() throws AdministratorException { 
      // Returns the configuration's naming context, or null when getConfig yields no Config. A
      // ConfigException is rethrown as AdministratorException carrying its text.
      String ret = null;
      debug("getDefaultOracleAdministrationContext: enter..");
	   try {
         Config config = getConfig();
         if (config == null) {
            debug("getDefaultOracleAdministrationContext: no config!");
         } else {
           debug("getDefaultOracleAdministrationContext: config ok");
           ret =  config.namingContext();
           
           debug("getDefaultOracleAdministrationContext: " + ret);
         }
      } catch (ConfigException e) {
         throw new AdministratorException(e.toString());
      }
      return ret;
   }
   
   
   /** getNamingContexts. Returns naming contexts.
   *
   **/
   
   public String[] getNamingContexts() throws AdministratorException {
      String[] ret = null;
      debug("getNamingContexts: enter..");
      // Asks the adapter for the full list first. Only when that is null or empty does it fall
      // back to the adapter's single typical context, wrapped in a one-element array. If both are
      // empty it returns null.
      ret = m_adapter.getNamingContexts();
      if (( ret != null ) && (ret.length > 0) )  {
         debug("getNamingContexts: succeeded");
      } else {
         // try a different approach using the naming context call on the 
         // connection adapter
         String val = m_adapter.getTypicalNamingContext();
         if ((val != null) && (val.length() > 0)) {
            debug("getNamingContexts: [" +val +"]");
            ret = new String[1];
            ret[0] = val;
         } else {
            debug("getNamingContexts: adapter declines");
         }
      }
      return ret;
   }
   
   
   /** getNamingContextsByDirectoryType. Returns naming contexts using particular directory type.
   *
   **/
   
   public String[] getNamingContextsByDirectoryType(String  dirType) throws AdministratorException {
      String[] ret = null;
      
      // m_host starts as an empty string, so this check passes even before a login. The static
      // Config.getNamingContexts call runs only once getConfig has produced a Config.
      if (m_host != null) {
         try {
            Config config = getConfig();
            
            if (config != null)  {
                ret = Config.getNamingContexts(m_host, dirType);                   
            }                
         } catch (ConfigException e) {
            throw new AdministratorException(e.toString());
         }
         
      } else {
         debug("getNamingContexts: unknown host name!");
      }
      return ret;
   }   
   

   /** getCurrentOracleAdministrationContext. Returns expected oracle administration context for the current connection. By default, gets the default administration context.
   *
   **/
   public String getCurrentOracleAdministrationContext() throws AdministratorException { 
    	String ret=null;

      //if user has not set the context, then use default Oracle Administration 
      //context DN value.
      //If  the admin context is not in the default location, the user will
      //need to overwrite this value via setOracleAdministrationContext(String) 
    	if (m_oracleAdministrationContext!=null)
    	{
    		ret = m_oracleAdministrationContext;
    	}
      else
      {
    		ret = getDefaultOracleAdministrationContext();
      }

    	return ret;
   }
   

   /** setOracleAdministrationContext. Sets the Oracle Administration Context DN to use for the current session, overriding the default.
   **/
   public void setOracleAdministrationContext(String dn) throws AdministratorException {
      debug("setOracleAdministrationContext: [" +dn  +"]"); 
      m_oracleAdministrationContext = dn;      
   }
   

   /** getOracleContexts. Searches the directory root search base of the adapter for oracle contexts. 
   *
   **/
   public Vector getOracleContexts() throws AdministratorException { 
      Vector ret = null;
      
      String ldapSearchString = null; 
      // Scope 3 is the subtree scope (searchEnterpriseUsersAtBase uses 2 for one level and 3
      // otherwise), so contexts are found anywhere below the adapter's root search base.
      int searchType = 3;
      ldapSearchString = NNFLConstants.LDAP_SEARCH_ORACLE_CONTEXTS;
      String base =  m_adapter.getDirectoryRootSearchBase(); 
      
      // searchObjects returns the entries sorted by upper-cased DN. Every entry must carry a
      // common name, or getEntryCommonName makes the whole call throw.
      Vector v = searchObjects(searchType, base, ldapSearchString);
      ret = getCommonNameRecsBySearchEntries(v);
      
      return ret;
   }
   
   
   
   /** getOracleContext. Gets the search parameters associated with the given DN. 
   *
   **/
   public OracleContext getOracleContext(String baseDN) throws AdministratorException { 
         
      // Every field of the result gets a default first: the 8.1 version, empty strings, and an
      // empty search base array. A context entry that lacks an attribute therefore still yields a
      // complete OracleContext.
      String version = NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81; // default version
      String guid = "";
      String passwordPolicy = "";
      String nickname = "";
      String orclDBVersionComp = "";
      String[] userSearchBases = new String[0];
      NNFLSearchObject s = null;
      Attribute[] attrs = null;
      User user = null;
      String[] multiVal = null;
      
      // Without a session the method throws "no session!" before any DN is built, which is also
      // what lets getBaseSchemaVersion fall back to 8.1.
      if (m_session != null) {

         Integer[] okErrors = new Integer[1];
         okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
         
         s = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);
   
         // For an 8.2 context three DNs are read in order: the admin context, then its common
         // container, then its security container. Values found in later entries overwrite earlier
         // ones, so the last entry holding an attribute decides its value.
         String[] searchDNValues = getOracleContextDNValues(baseDN);
         int dn_count = 0;
         for (dn_count = 0; dn_count < searchDNValues.length; dn_count++) {
            try {
                  attrs = s.getObjectAttributes(searchDNValues[dn_count]); 
            } catch (NNFLSearchObjectException e) {
               // A permission error does not throw here; the loop goes on with whatever attrs held
               // before. For the first DN that is still null, so the check below throws with
               // baseDN.
               if (e.m_hint == NNFLERROR_NNFGEPERM) {
                  debug("getOracleContext: ignore [" +e.m_hint +"]");
               } else if (e.m_hint > 0) {
                  // Positive hints become coded exceptions that getErrorMessage resolves.
                  // Otherwise baseDN becomes the exception text.
                  throw new AdministratorException(e.m_hint, this);
               } else {
                  throw new AdministratorException(baseDN, this);
               }
            }
            // A null attribute array means the DN could not be read as an entry, so the whole
            // lookup fails with baseDN as the text.
            if (attrs == null) { // bad or non-conforming DN
               throw new AdministratorException(baseDN, this);
            }
            int attrCount = attrs.length;
            debug("getOracleContext :: count "  +attrCount);
   
           for (int i = 0; i < attrCount; i++) {
               Attribute attr = attrs[i];

               String attrType = attr.getType();
               
               // Attribute names are compared ignoring case. Each single-valued field takes only
               // the first value, and an empty value array leaves the default in place.
               if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION)) {
                  multiVal = attr.getValues();
                  if (multiVal.length > 0) {
                     version = multiVal[0];
                  }
               } else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE)) {
                  // The user search bases keep every value, not only the first;
                  // getContextUserSearchBases turns each one into a CommonNameRec.
                  userSearchBases = attr.getValues();
    	       } else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME)) {
                  multiVal = attr.getValues();
                  if (multiVal.length > 0) {
                     nickname = multiVal[0];
                  }
    	       } else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_GUID)) {
                  multiVal = attr.getValues();
                  if (multiVal.length > 0) {
                     guid = multiVal[0];
                  }
               } else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY)) {
                  multiVal = attr.getValues();
                  if (multiVal.length > 0) {
                     orclDBVersionComp = multiVal[0];
                  }
    	       } else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_PASSWORD_POLICY)) {
                  multiVal = attr.getValues();
                  if (multiVal.length > 0) {
                     passwordPolicy = multiVal[0];
                  }
               } else {
                  debug("getOracleContext: failed to match ["  +attrType   +  "] for user record!");              
               }
            }
         }
         // The object is built only after all DNs have been read, so a failure on any DN returns
         // nothing rather than a partly filled context.
         OracleContext obj = new OracleContext();
         obj.setUserSearchBases(userSearchBases);
         obj.setVersion(version);
         obj.setNickName(nickname);
         obj.setApplicationGUID(guid);
         obj.setPasswordPolicy(passwordPolicy);
         obj.setorclVersionComp(orclDBVersionComp);
     
         return obj;
      } else {
         throw new AdministratorException("no session!");
      }
   }
   

   
   /** getOracleContextDNValues. Gets the oracle context DNs to search below the given base DN:
   * the administration context DN alone for older context versions, and additionally the
   * common and security containers below it for the 8.2 schema version.
   **/
   
   protected String[] getOracleContextDNValues(String baseDN) throws AdministratorException { 
      // Returns the admin context DN and, for an 8.2 context, two container DNs below it. The
      // order is fixed because setOracleContext writes to positions 1 and 2.
      String[] ret = null;
      String additionalDNComponent = "";
      
      // join the dn and first component
      if ((baseDN != null) && (baseDN.length() > 0)) {
        // For baseDN "dc=example" the first DN becomes "cn=<admin context>,dc=example"; for an
        // empty baseDN there is no trailing comma.
        additionalDNComponent = "," +baseDN;
      }
      String dn1 = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +"="
                      + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME 
                      +additionalDNComponent;
      // dn2 is "cn=<common>,cn=<prod container>," followed by dn1; dn3 below uses the security
      // container in the same position.
      String dn2 = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +"="
                      + NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME + "," 
                      + NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="
                      + NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + ","
            + dn1;

      String dn3 = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME 
                      +"="+ NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + ","
                      + NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
                          NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," 
                      + dn1;
      
      // Reads the admin context under baseDN through getOracleContextVersion(baseDN, true). This
      // costs one more directory read and throws if that entry cannot be read.
      if(getOracleContextVersion(baseDN).equalsIgnoreCase(
              NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
                      
         // setOracleContext treats a length of one as "nothing to modify" and writes to positions
         // 1 and 2, so these three slots must keep this order.
         ret = new String[3];
         ret[0] = dn1;
         ret[1] = dn2;
         ret[2] = dn3;
         debug("getOracleContextDNValues: "  +dn1);
         debug("getOracleContextDNValues: "  +dn2);
         debug("getOracleContextDNValues: "  +dn3);
      }else {
         ret = new String[1];
         ret[0] = dn1;
         debug("getOracleContextDNValues: "  +dn1);
      }
      return ret;
   }   
    
    
   /** getOracleContextVersion. Gets the version of the Oracle Context below the given container DN.
   *
   **/
   private String getOracleContextVersion(String dn) throws AdministratorException {
      // parent is true, so dn is treated as the container and the admin context RDN is prepended
      // before reading.
      return getOracleContextVersion(dn, true);
   }
   
   /**
    * Gets the version for the Oracle Context DN
    * @param dn - DN of the oracle context or DN of the oracle context container
    * @param parent - If true, dn is parent container of oracle context.
    *               - If false, dn is oracle context
    */
   private String getOracleContextVersion(String  dn, boolean parent) 
                                       throws AdministratorException {
       debug("getOracleContextVersion: " +dn);
       // Starts as an empty string. An entry without a version attribute therefore returns "",
       // which equals neither schema constant, so callers take their non-8.2 branch.
       String version = "";
       NNFLSearchObject s = null;
       Attribute[] attrs = null;
       
       String additionalDNComponent = "";
       if( dn!= null && dn.length()>0 )
           additionalDNComponent = ","+dn;
       
       String oracleContextDN = null;
       // With parent true, "dc=example" becomes "cn=<admin context>,dc=example". With parent
       // false, dn must already be the admin context entry, as callers pass when they cut it from
       // a role or domain DN.
       if (parent) {
           
          oracleContextDN =
          NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"=" 
          +NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME
          + additionalDNComponent;          
       }
       else {
           oracleContextDN = dn;
       }
       
       if (m_session != null) {
          Integer[] okErrors = new Integer[1];
          okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
          
          s = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null,
                                   okErrors);
       }
       try{
          debug("find version of ["+oracleContextDN+"]");
          attrs = s.getObjectAttributes(oracleContextDN);                           
       }catch (NNFLSearchObjectException e) {
          // Positive hints become coded exceptions; otherwise the caller's dn, not the expanded
          // context DN, is used as the text.
          if (e.m_hint > 0) {
             throw new AdministratorException(e.m_hint, this);
          } else {
             throw new AdministratorException(dn, this);
          }
       }
       if (attrs == null) { // bad or non-conforming DN
          throw new AdministratorException(dn, this);
       }
       int attrCount = attrs.length;
       
       String[] multiVal = null;
   
       for (int i = 0; i < attrCount; i++) {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
            
          // If several version attributes appear, the last one's first value wins.
          if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION)) {
               multiVal = attr.getValues();
               if (multiVal.length > 0) {
                  version = multiVal[0];
               }
          }
       }
       return version;
   }


    /**
     * Writes the replaceable fields of obj to an existing 8.2 context below dn. The DB version
     * compatibility attribute goes to the security container entry, and every other attribute goes
     * to the common container entry.
     */
    public void setOracleContext(OracleContext obj, String dn)
    throws AdministratorException
    {
        NNFLAddObject addObj   = null; 
        Attribute[]   attrs    = null;
        int           nnflRet  = NNFLConstants.ERROR;
        
        if (m_session!=null)
        {
            addObj    = new NNFLAddObject(m_session);
            // For a pre-8.2 context only one DN comes back. Nothing is written, nnflRet stays
            // ERROR, and the method throws that code below.
            String[] dnValues = getOracleContextDNValues(dn);
            
            if ( (dnValues!=null) &&
                  (dnValues.length>1)
                )
            {
                try {
                  attrs  = 
                      getReplaceOracleContextAttributes(obj);
                  int attrsLen= attrs.length;
                  for (int i=0; i<attrsLen; i++)
                  {
                    Attribute attr = attrs[i];
                    String attrName = attr.getType();
                    String[] attrVal = attr.getValues();
                    // An attribute with no values counts as success and is skipped. The loop stops
                    // at the first failed replace, and replacements already made stay in place.
                    if ( (attrVal!=null) && (attrVal.length>0) )
                    {
                        debug("setOracleContext: "+attrName+" ["+attrVal[0]+"]..");
                        // The attribute name is compared with equals, so only the exact spelling
                        // of the compatibility constant goes to the security container.
                        if (attrName.equals(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY))
                            nnflRet= addObj.replaceAttributeValue(dnValues[2], attrName, attrVal);
                        else
                            nnflRet= addObj.replaceAttributeValue(dnValues[1], attrName, attrVal);
                        
                    }
                    else
                        nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS;
                    if (nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
                       break;
                  }//for

                }// try
                 catch (NNFLAddObjectException e) {
                     // The detail of the add-object exception is dropped; dn becomes the message
                     // text.
                     throw new AdministratorException(dn, 
                         (ErrorMessageProvider)this);
                }
            }
          else 
            debug("setOracleContext: no known context attrs to modify..");
          if (nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
            return;
          throw new AdministratorException(nnflRet, (ErrorMessageProvider)this);
        }
        // Reached only without a session; the context DN is used as the exception text.
        throw new AdministratorException(dn, (ErrorMessageProvider)this);
}
    
    /**
     * The attribute list comes entirely from m_attribute, which exists only after initSession.
     */
    protected Attribute[] getReplaceOracleContextAttributes(OracleContext obj)
    {
        return m_attribute.getReplaceOracleContextAttributes(obj);
    }

    /**
     * Wraps each user search base of the context under dn in a CommonNameRec built from the DN
     * string. Any failure, including a missing session, becomes an AdministratorException whose
     * text is the original toString, so an original error code is not kept.
     */
    public Vector  getContextUserSearchBases(String dn)
    throws AdministratorException
    {
        Vector  ret   = new Vector();
        try {
            OracleContext obj = getOracleContext(dn);
            String[]   bases = obj.getUserSearchBases();
            if (bases!=null) {
                for (int i=0; i<bases.length; i++) {
                    String val = bases[i];
                    debug("getContextUserSearchBases: found ["+val+"]");
                    ret.addElement(new CommonNameRec(val));
                }//for
            }
            else 
                debug("getContextUserSearchBases: none exist!");
            return ret;
        } //try
        catch (Exception e) { 
            throw new AdministratorException(e.toString(), 
                (ErrorMessageProvider)this);
        }
    }
    /**
     * Returns the internal copy itself, not the caller's original login; it is null before
     * initializeDirectory runs with a login.
     */
    public Login getLoginAuthorization()
    throws AdministratorException
    { 
        return m_login;
    }
    protected void addObjectAttributes(String objectDN, String attr, Object attrVals)
    throws AdministratorException
    {
        m_attribute.addObjectAttributes(objectDN, attr, attrVals);
    }
    protected void removeObjectAttributes(String objectDN, String attr, String[] attrVals)
    throws AdministratorException
    {
        m_attribute.removeObjectAttributes(objectDN, attr, attrVals);
    }

    protected void replaceObjectAttributes(String objectDN, String attr, String[] attrVals)
    throws AdministratorException  {
        m_attribute.replaceObjectAttributes(objectDN, attr, attrVals);
    }  
    /**
     * Deletes one entry by DN. An add-object exception gives an exception with the DN as text, a
     * non-success code gives a coded exception, and a missing session gives an exception with the
     * DN.
     */
    protected void removeObject(String objectDN)
    throws AdministratorException {
      
        NNFLAddObject addObj   = null; 
        Attribute[]   attrs    = null;
        int           nnflRet  = NNFLConstants.ERROR;
        
        if (m_session!=null) {
            addObj    = new NNFLAddObject(m_session);
            
            try {
                debug("removeObject: removeEntry at ["+objectDN+"]..");
                nnflRet = addObj.deleteEntry(objectDN);
            }
            catch (NNFLAddObjectException e) {
                throw new AdministratorException(objectDN, 
                    (ErrorMessageProvider)this);
            }
            if (nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
                return;
            throw new AdministratorException(nnflRet, (ErrorMessageProvider)this);
        }
        throw new AdministratorException(objectDN, (ErrorMessageProvider)this);
}  
    /**
     * Creates an enterprise user, or with resetOnly only updates one, in three steps: add the
     * entry, attach a wallet if the user asks for one, then replace the password attributes.
     * Earlier steps are not undone when a later one fails, so an error after the add leaves the
     * new entry in place.
     */
    public void createEnterpriseUser(User user, String contextDN, boolean resetOnly)
    throws AdministratorException  {
        NNFLAddObject addObj   = null; 
        String        dn       = null;
        Attribute[]   attrs    = null;
        int           nnflRet  = NNFLConstants.ERROR;
        
        if (m_session!=null) {
            addObj    = new NNFLAddObject(m_session);
            
            try {
                dn           = user.getDN();
                debug("createEnterpriseUser: updating user with dn ["+dn+"]");
                
                // In reset mode the add is skipped entirely, so the entry must already exist for
                // the wallet and password steps below.
                if (!resetOnly) {
                    try {
                        debug("createEnterpriseUser: addEntry at ["+dn+"]..");
                        // includePassword is false, so the new entry carries no password yet;
                        // setEnterpriseUserPassword writes it below.
                        attrs  = 
                           getCreateEnterpriseUserAttributes(user, false);
                        // The add goes through the adapter, which receives addObj, the DN and the
                        // attributes together.
                        nnflRet = 
                           m_adapter.addEntry(addObj, dn, attrs);
                        // A non-success code is thrown as an AdministratorException. It is not an
                        // NNFLAddObjectException, so it passes straight out of both catch blocks.
                        if (nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
                            
                            throw new AdministratorException(nnflRet, 
                                (ErrorMessageProvider)this);
                        debug("createEnterpriseUser: entry created at ["+dn+"]..");
                    }
                    catch (NNFLAddObjectException e_create) {
                        debug("createEnterpriseUser: addEntry failed on "+dn);
                        // Rethrown so that the outer catch turns it into an exception carrying the
                        // user DN.
                        throw e_create;
                    }
                }
                else {
                    debug("createEnterpriseUser: reset the users attributes..");
                    // we need to fake the return on un-essential op
                    nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS;
                
                }
                
                // The wallet written here is whatever getWallet holds from the last
                // createUserWallet call for the current CA mode. When none was created,
                // setEnterpriseUserEncryptedWallet receives null bytes and writes nothing.
                if (getWalletStatus(user))
                {
                    debug("createEnterpriseUser: set new wallet..");
                    Wallet w = getWallet(dn);
                    setEnterpriseUserEncryptedWallet(dn,w);
                }
                else
                    debug("createEnterpriseUser: no wallet..");
                
                // The lookup reads the user's own entry, so it needs the add above, or an existing
                // entry in reset mode; contextDN supplies the attribute name to look for.
                String userIDForPassword = getUserIDForPassword(user, contextDN);

                // the password is taken from the supplied value object
                String password          = user.getPassword();
                // The password reminder stored with the password is the same user ID.
                String reminder          = userIDForPassword;
                
                debug("createEnterpriseUser: user id ["+userIDForPassword+"]");
                debug("createEnterpriseUser: user pwd [****]");
              
                // Passed unchanged to the schema-specific password attribute builder in
                // m_attribute.
                int option = 2;

                setEnterpriseUserPassword(dn, 
                  userIDForPassword, password, reminder, option);
                
                
                
            }
            catch (NNFLAddObjectException e) {
                e.printStackTrace();
                throw new AdministratorException(dn, 
                    (ErrorMessageProvider)this);
            }
            // After the password step nnflRet still holds the add's code, or the faked success in
            // reset mode, so reaching here on success just returns.
            if (nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
                return;
            throw new AdministratorException(nnflRet, (ErrorMessageProvider)this);
        }
        // Without a session nothing is attempted and the method name is the message text.
        throw new AdministratorException(
            "createEnterpriseUser: no session!");

}
    public void createEnterpriseUser(User user)
    throws AdministratorException  
    {
        // The single-argument forms use getDirectoryRootDN, an empty string, as the context for
        // the password user ID lookup.
        createEnterpriseUser(user, getDirectoryRootDN(), false);
    }
    public void resetEnterpriseUser(User user)
    throws AdministratorException  
    {
        createEnterpriseUser(user, getDirectoryRootDN(), true);
    }
    /**
     * The attribute set follows the root context's schema version, not the schema of the context
     * the user is created under.
     */
    protected Attribute[] getCreateEnterpriseUserAttributes(User user, boolean includePassword)
    {
        debug("getCreateEnterpriseUserAttributes: "+includePassword);
        
        String version = getBaseSchemaVersion();
        // getBaseSchemaVersion falls back to the 8.1 value when the root context cannot be read,
        // so 8.1 attributes are built in that case.
        if (version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
            return get82CreateEnterpriseUserAttributes(user, includePassword);
        return get81CreateEnterpriseUserAttributes(user, includePassword);
    }
    
    private Attribute[] get81CreateEnterpriseUserAttributes(User user, boolean includePassword)
    {
        // The boolean selects the adapter's object class list for the schema: false for 8.1 here,
        // true in the 8.2 variant.
        String[] ocVals= 
            m_adapter.getEnterpriseUserObjectClassList(false);
        return m_attribute.get81CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }
    private Attribute[] get82CreateEnterpriseUserAttributes(User user, boolean includePassword)
    {
        String[] ocVals= 
            m_adapter.getEnterpriseUserObjectClassList(true);
        return m_attribute.get82CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }

    /**
     * Finds the user ID stored with a password. It tries the first value of the attribute named by
     * the context's nickname, then the User's own ID, then its DN.
     */
    protected String getUserIDForPassword(User user, String contextDN)
    throws AdministratorException
    {
        String userID = null;
        String userIDAttribute = null;
        
        // try and get the context for the user ..
        try {
            // A missing or unreadable context is tolerated: userIDAttribute stays null and the
            // fallbacks below apply.
            OracleContext o = getOracleContext(contextDN);
            userIDAttribute = o.getNickName();
            debug("getUserIDForPassword: user id is ["+userIDAttribute+"]");
        }
        catch (AdministratorException e_a) {
            debug("getUserIDForPassword: no context at ["+contextDN+"]");
        }
        
        // A context without a nickname attribute gives "" rather than null. "" passes this check
        // but matches no attribute name, so the same fallback is reached.
        if (userIDAttribute !=null) {
          
            String       dn = user.getDN();
            Attribute[] attrs = getObjectAttributes(dn);

            int attrCount = attrs.length;
            String[] multiVal = null;
            for (int i=0; i<attrCount; i++){
                Attribute attr = attrs[i];
                String attrType = attr.getType();
            
                // Attribute names are compared ignoring case; a later matching attribute would
                // overwrite an earlier one.
                if (attrType.equalsIgnoreCase(userIDAttribute))
                {
                    multiVal = attr.getValues();
                
                    if (multiVal.length>0)
                    { // just take the first one ...
                        userID   = multiVal[0];
                        debug("getUserIDForPassword: ["+ userID+"]");
                    }
                }
            }//for
        }
        else
            debug("getUserIDForPassword: no userID attribute obtained!");
        
        if (userID==null)
        {
            // For a user with no nickname value, a null userID and DN "cn=user1,dc=example", the
            // DN itself becomes the user ID.
            String deafultValue = user.getUserID();
            if (deafultValue==null) 
                deafultValue = user.getDN();
            userID = deafultValue;
            debug("getUserIDForPassword: failed! use ["+userID+"]");
        }
        
            
        debug("getUserIDForPassword: will use ["+userID+"]");
        return userID;
    } 
    /**
     * Returns a new Wallet holding the last bytes created for the current CA mode, or an empty
     * Wallet when none exist for that mode. The bytes are shared by every later caller until
     * replaced.
     */
    private Wallet getWallet(String dn)
    {
    	Wallet ret = new Wallet();
    	if (m_useRACA)
    	{
    		if (m_walletByEWM != null)
    		{
    			ret.setPKCS12Wallet(m_walletByEWM);
    		}
    		else
    		{
    			debug("getWallet: m_walletByEWM is null!");
    		}
    	}
    	else
    	{
    		if (m_walletByLocalCA != null)
    		{
    			ret.setPKCS12Wallet(m_walletByLocalCA);
    		}
    	}
    	return ret;
    }
    
    /**
     * Builds wallet bytes for dn signed by the CA whose certificate and encrypted key lie in
     * rootWRL. Any failure becomes an AdministratorException with the cause's text.
     */
    public byte[] createLocalWallet(String dn, String userWalletPassword, int certValidityDays, String rootWRL, String rootPassword) throws AdministratorException
    {
    	byte[] wallet = null;
    	try
    	{
    		PhaosWallet w = new PhaosWallet();
    		w.setDN(dn);
    		w.setWalletPassword(userWalletPassword);
    		w.setValidDays(certValidityDays);
    		// The separator comes from the file.separator system property. With the default
    		// location the certificate path is "/etc/ORACLE/WALLETS/CA/ca-cert.der" on a system
    		// that uses "/".
    		String separator = (String)System.getProperties().get("file.separator");
    		String caCertFile = new StringBuffer().append(rootWRL).append(separator).append(CA_CERT_DER).toString();
    		String encCaKeyFile = new StringBuffer().append(rootWRL).append(separator).append(ENC_CA_KEY_DER).toString();
    		// rootPassword is handed to the wallet builder together with both CA file paths.
    		w.setCA(caCertFile, encCaKeyFile, rootPassword);
    		w.printAttributes();
    		w.createWallet();
    		wallet = w.getWallet();
    		return wallet;
    	}
    	catch (Exception e)
    	{
    		throw new AdministratorException(e.toString());
    	}
    }
	
    /**
     * Overrides the choice the constructor made from the oracle.euser.ca property; it affects
     * later createUserWallet and getWallet calls.
     */
    public void setUseRACA(boolean flag)
    {
    	m_useRACA = flag;
    }

    public void setWRL(String wrl)
    {
    	m_WRL = wrl;
    }
    	
    /**
     * Creates wallet bytes for a later createEnterpriseUser call and keeps them in a field;
     * nothing is written to the directory here.
     */
    public void createUserWallet(String dn, String userWalletPassword,
    								String root_password)
    throws AdministratorException
    {
        debug("createUserWallet:enter");
        // Wallet creation is allowed only when the root context uses the 8.2 schema; otherwise it
        // fails with the admin-wallet-not-found code.
        String version = getBaseSchemaVersion();
        boolean schema9i= 
                version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82);
        int certValidityDays = CERT_VALIDITY_DAYS;
        if (!schema9i)
        	throw new AdministratorException (NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, (ErrorMessageProvider)this);

    	if (m_useRACA)
    	{
    		debug("createUserWallet: for "+dn+" ..");
    		WalletWrapper ww = new WalletWrapper();
    		// A null result leaves the previous m_walletByEWM in place; the status checks below
    		// decide whether to throw.
    		byte[] userWalletDER = ww.getWallet(dn, userWalletPassword, root_password);
    		if (userWalletDER != null)
    		{
    			debug("createUserWallet: obtained length "+userWalletDER.length);
    			m_walletByEWM = userWalletDER;
    		}
    		// The four listed statuses each raise their own code. Any other status returns
    		// normally, even when no bytes came back.
    		if (ww.getStatus() == WalletWrapper.WALLET_MALFORMED_URL)
    		{
    			throw new AdministratorException (NNFLERROR_MALFORMED_URL, (ErrorMessageProvider)this);
    		}
    		else if (ww.getStatus() == WalletWrapper.WALLET_INCORRECT_CA_PWD)
    		{
    			throw new AdministratorException (NNFLERROR_INCORRECT_CA_PWD, (ErrorMessageProvider)this);
    		}
    		else if (ww.getStatus() == WalletWrapper.WALLET_UNKNOWN_ERROR)
    		{
    			throw new AdministratorException (NNFLERROR_WALLET_ERROR, (ErrorMessageProvider)this);
    		}
    		else if (ww.getStatus() == WalletWrapper.WALLET_ADMIN_NOT_FOUND)
    		{
    			throw new AdministratorException (NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, (ErrorMessageProvider)this);
    		}
    	}
    	else
    	{
    		// The local CA path needs a root wallet location; a null value is reported on standard
    		// error and then thrown.
    		if (m_WRL == null)
    		{
    			System.err.println("m_WRL is null");
    			throw new AdministratorException("Root wallet location is null");
    		}
    		// Local wallets always use CERT_VALIDITY_DAYS. The result replaces m_walletByLocalCA,
    		// and any exception from createLocalWallet propagates unchanged.
    		m_walletByLocalCA = createLocalWallet(dn, userWalletPassword, certValidityDays, m_WRL, root_password);
    	}
  
    }
    private boolean getWalletStatus(User user)
    {
            boolean ret = user.getWalletStatus();
            return ret;
    }

    public String  getUserWalletIssuedDN()
    throws AdministratorException   
    {
            return "";
    }

    public String getUserSubjectDN()
    throws AdministratorException   
    {
        return "";
    }

    public void removeEnterpriseUser(String userDN)
    throws AdministratorException {
        boolean refuseOnAssignedRoles = false; // else cascade ...
        if (refuseOnAssignedRoles) {
            String ctx = getCurrentOracleAdministrationContext();
            EnterpriseRole[] roles = null;
            try {
                roles = getEnterpriseUserEnterpriseRoles(ctx, userDN);
            }
            catch (AdministratorException e_a) {
                // throw unless error indicating no ctx and user role 
                int error = e_a.getError();
                if (error!=NNFLERROR_NNFGENOENT) {
                    throw e_a;
                }
            }
            if ( (roles!=null) && 
                   (roles.length>0) ) 
            { // user has some roles assigned
                throw new AdministratorException(
                    NNFLERROR_NNFGEEXIST, 
                    (ErrorMessageProvider)this);
            }
            
            removeObject(userDN);
        }
        else {
            // Only the entry itself is deleted. Role entries that list this DN in a grantee or
            // member attribute are not changed here.
            removeObject(userDN);
        }
    
    }
    /**
     * Runs one enterprise user search. It applies the pattern filter, leaves out the reserved
     * admin names, collects entries through addData, and returns a sorted copy.
     */
    protected Vector typedSearchEnterpriseUsers(int searchType, String base, String ldapSearchString, String[] patternMatch)
    throws AdministratorException   
    {
        int        nnflRet = -1;
        Vector  ret = null;
        String[]                   attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object                  userParm = null;
        int maxResults = 0;
        int maxTime = 0;

        NNFLSearchObject searchObj   = null;

        // A null base is replaced by the root DN, an empty string, and the search then starts at
        // the top of the tree.
        if (base==null) {
            debug("typedSearchEnterpriseUsers: empty search base!..");
            base = getDirectoryRootDN();
        }
        if (m_session!=null) {
            Integer[] okErrors = new Integer[1];
            okErrors[0]=new Integer(NNFLERROR_NNFG_NOTIMP);
            // The pattern terms are ANDed onto the base filter before the search object is built,
            // so the object receives the combined filter at construction.
            ldapSearchString = modifySearchByFilter(ldapSearchString,patternMatch);
            searchObj = 
                new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
            
            // reserved admin entries are left out of the search results
            String[] reservedNames = {
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME
                             };
            // The three reserved admin common names are handed to the search object before the
            // search starts.
            searchObj.setUnwantedEntries(reservedNames);
            
            // set up a fetched results collector
            
            if (m_fetchedSearchEntries==null)
                m_fetchedSearchEntries = new SearchResult();
            else
                m_fetchedSearchEntries.removeAllElements();
            
            
            try {
                if (searchObj!=null) {
                    // Registering this instance makes addData receive each entry, and
                    // processNNFLEvent appends it to m_fetchedSearchEntries.
                    searchObj.addNNFLSearchObjectEventListener(
                        this);
                    searchDescriptor  = new 
                        NNFLAdministratorSearch();

                    // The descriptor travels with each event as its tag. processNNFLEvent keeps
                    // only entries whose tag is an NNFLAdministratorSearch with a type below
                    // SEARCH_TYPE_LAST.
                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_USERS);
                    nnflRet   = 
                        searchObj.nnflFindEntry(
                              searchDescriptor,        ////  Object
                              base,                 ////  String 
                              searchType, ////  int 
                              attributeFilter,      ////  String[] 
                              userParm);            ////  Object
                    
                    // A non-success return becomes a coded exception; it is not an
                    // NNFLSearchObjectException, so it passes the catch below unchanged.
                    if (nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS) 
                        throw new AdministratorException(nnflRet, 
                               (ErrorMessageProvider)this);
                }// (searchObj!=null)

            }// try
            catch (NNFLSearchObjectException e) {
                // report the hint as error code when one is given
                if (e.m_hint>0)
                    throw new AdministratorException(e.m_hint, 
                           (ErrorMessageProvider)this);
                else
                    throw new AdministratorException(base, 
                           (ErrorMessageProvider)this);
            }
            searchObj.removeNNFLSearchObjectEventListener(
                this);
            // true sorts the shared buffer by upper-cased entry name through isLessThan before the
            // copy is taken.
            ret = getLastFetchedSearchEntries(true);
            debug("typedSearchEnterpriseUsers: exit..");
            return ret;
        }
        throw new AdministratorException(
            "typedSearchEnterpriseUsers: no session!");

    }

 
    /**
     * Turns [attribute, value] pairs into prefix matches and ANDs them with s. For s
     * "(objectclass=person)" and {"cn", "a(b"}, the result is
     * "(&(objectclass=person)(cn=a\28b*))". Arrays shorter than two return s unchanged.
     */
    private String modifySearchByFilter(String s, String[] searchFilter)
    {
        String ret = s;
        int attrPos = 0;
        int attrValPos = 0;
        int arrayPos = 0;
        String fullFilter = "";
        boolean searchFilterConsumed = false;
        
        // A one-element array such as {""} from the two-argument getEnterpriseUsers fails this
        // check, so the base filter is used as is.
        if ((searchFilter!=null) && (searchFilter.length>1))
        {
            do // for every pair of string in searchFilterArray
            {
                attrPos = arrayPos;
                attrValPos = arrayPos+1;
                // A trailing attribute without a value ends the loop and is ignored; {"cn", "a",
                // "sn"} yields only the cn term.
                if ((arrayPos+1)<searchFilter.length)
                {
                    String attr = searchFilter[attrPos];
                    String attrVal = searchFilter[attrValPos];
                    // escape filter syntax characters in the value
                    if (attrVal != null)
                        attrVal = attrVal.replace("\\", "\\5c").replace("(", "\\28").replace(")", "\\29");
                    // Backslash is replaced first, so the backslashes added for the parentheses
                    // are not escaped again. Only backslash and parentheses are escaped here; an
                    // asterisk in the value is passed on as typed, ahead of the appended asterisk.
                    String oneFilter = "("+ attr +"="+attrVal +"*"+")" ;
                    fullFilter = fullFilter + oneFilter;
                    arrayPos = arrayPos + 2;
                }
                else
                {
                    searchFilterConsumed = true;
                }
            }while (!searchFilterConsumed);
        }
        // With no complete pair, fullFilter stays empty and s is returned without an AND wrapper.
        if (fullFilter.length()>0)
            ret = "(&"+s+fullFilter+ ")";
        return ret;
    }
    
    protected Vector searchEnterpriseUsersAtBase(boolean oneLevel, String base, String[] patternMatch)
    throws AdministratorException   
    {
        
        // Scope 2 searches one level below the base, and scope 3 searches the whole subtree.
        int  searchType     = 3;
        if (oneLevel)
            searchType     = 2;
        else
            searchType     = 3;

        // A filter set through resetOptions takes precedence over the adapter's filter.
        String ldapSearchString = getSearchUsersAndGroupsFilter();
        return typedSearchEnterpriseUsers(searchType, base, ldapSearchString, patternMatch);
    }
    protected String getSearchUsersAndGroupsFilter()
    throws AdministratorException {
        String ret = null;
        
        // An empty string counts as unset, the same as null.
        if ( (m_enterpriseUserSearchFilter!=null) && 
               (m_enterpriseUserSearchFilter.length()>0) )
        {
            ret = m_enterpriseUserSearchFilter;
        }
        else {
            ret=m_adapter.getSearchUsersAndGroupsFilter();
        }
        return ret;
    }

  public Vector  getEnterpriseUsers(
        boolean      oneLevel,
        boolean      newSearch,
        String[]     patternMatch)
  throws AdministratorException
  {
        Vector  ret = null;
        debug("getEnterpriseUsers: enter: newsearch ["+newSearch+"]");        
        
        // newSearch false rereads the shared buffer of the last search run on this instance,
        // whatever kind it was, instead of querying the directory again.
        if (newSearch)
        {    ret = newGetEnterpriseUsers(oneLevel, patternMatch);
        }
        else {
            ret = currentGetEnterpriseUsers();
        }

        return ret;
    }

  /*-----------------------------------------------------------------------
   NAME:    getEnterpriseUsers
   IN:         oneLevel, newSearch
   OUT:        Vector of CommonNameRec, one for each enterpriseUser
   PURPOSE:
   search with an empty pattern match.
   ------------------------------------------------------------------------*/
  public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch) throws AdministratorException
  {
    // A single empty pattern is shorter than one pair, so modifySearchByFilter leaves the filter
    // unchanged.
    String[] patternMatch = new String[1];

    patternMatch[0] = "";

    return getEnterpriseUsers(oneLevel, newSearch, patternMatch);
  }

  private Vector currentGetEnterpriseUsers() throws AdministratorException
  {

    // The buffer is sorted again and copied, then each entry is converted; the result reflects
    // whichever search last filled the buffer.
    Vector
      v = getLastFetchedSearchEntries(true),
      ret = getCommonNameRecsBySearchEntries(v);

    return ret;
  }

  private Vector newGetEnterpriseUsers(boolean oneLevel, String[] patternMatch) throws AdministratorException
  {

    Vector ret = null;

    // The user search base has no default: it must come from setEnterpriseUserSearchBase or from
    // the options.
    if (m_enterpriseUserSearchBase == null)
    {
      debug("User Search Base not set!..throwing");
      throw new AdministratorException("newGetEnterpriseUsers", this);
    }
    // oneLevel picks scope 2 or 3 for the search below the stored base.
    Vector v = searchEnterpriseUsersAtBase(oneLevel, m_enterpriseUserSearchBase, patternMatch);

    debug("newGetEnterpriseUsers: get commonRecs..");
    ret = getCommonNameRecsBySearchEntries(v);

    return ret;
  }

  /**
   * Converts each search entry into a CommonNameRec. An entry with a null DN is skipped, and an
   * entry without a common name makes the whole call throw.
   */
  private Vector getCommonNameRecsBySearchEntries(Vector v) throws AdministratorException
  {

    Vector ret = new Vector();

    debug("getCommonNameRecsBySearchEntries: enter..");

    int len = v.size();

    for (int i = 0; i < len; i++)
    {

      // Every element must be an NNFLSearchEntry; the buffer only ever receives such entries from
      // processNNFLEvent.
      NNFLSearchEntry obj = (NNFLSearchEntry) v.elementAt(i);

      try
      {
        CommonNameRec rec = getCommonNameRecByEntry(obj);

        if (rec != null)
        {
          ret.addElement(rec);
        }
      }
      catch (AdministratorException e)
      {
        // The stack trace is printed and the same exception is rethrown, so the records built so
        // far are discarded.
        e.printStackTrace();

        throw e;
      }
    }
    return ret;
  }

  public CommonNameRec[] getAuthorizedUsers(String context) throws AdministratorException
  {
    // not implemented: always returns null
    CommonNameRec[] ret = null;

    return ret;

  }

  /*-----------------------------------------------------------------------
   NAME:       getEnterpriseUserDetails
   IN:         userDN
   OUT:        User object with attributes
   PURPOSE:    Note that the User object read back has no PKCS12
   wallet attached ( by default ) 
   ------------------------------------------------------------------------*/
  public User getEnterpriseUserDetails(String userDN) throws AdministratorException
  {
    // Reads every attribute of userDN and copies the first value of each known attribute into a
    // new User. Unknown attributes are only traced.
    NNFLSearchObject
      searchObj = null;
    Attribute[]
      attrs = null;
    User
      user = null;

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

      try
      {
        attrs = searchObj.getObjectAttributes(userDN);
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(userDN, this);
        }
      }

      // A null attribute array means the DN could not be read as an entry; the DN becomes the
      // exception text.
      if (attrs == null)
        throw new AdministratorException(userDN, this);

      user = new User();
      user.setDN(userDN);
      debug("getEnterpriseUserDetails:setting wallet to false");
      // Wallet status starts false and becomes true only when a wallet attribute with values is
      // present. The wallet bytes themselves are not copied; getEnterpriseUserEncryptedWallet
      // reads them separately.
      user.setWalletStatus(false);

      int attrCount = attrs.length;

      debug("getEnterpriseUserDetails: entry at [" + userDN + "] has [" + attrCount + "] attributes in total..");

      for (int i = 0; i < attrCount; i++)
      {
        Attribute attr = attrs[i];

        String attrType = attr.getType();

        debug("getEnterpriseUserDetails: attribute of type [" + attrType + "]..");

        // Attribute names are compared ignoring case; when an attribute repeats, the last
        // occurrence wins.
        if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
        {
          debug("..LDAP_ATTRIBUTE_COMMON_NAME..");

          String[] commonName = attr.getValues();

          if (commonName.length > 0)
          {
            String commonNameVal = commonName[0];
            debug("getEnterpriseUserDetails: [" + commonNameVal + "]..");
            user.setName(commonName[0]);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_TELEPHONE_NUMBER))
        {
          debug("..LDAP_ATTRIBUTE_TELEPHONE_NUMBER..");

          String[] telephoneNumber = attr.getValues();

          if (telephoneNumber.length > 0)
          {
            String telephonenumVal = telephoneNumber[0];
            debug("getEnterpriseUserDetails: [" + telephonenumVal + "]..");
            user.setTelephone(telephoneNumber[0]);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET))
        {

          String[] attributeValues = attr.getValues();

          if (attributeValues.length > 0)
          {
            debug("getEnterpriseUserDetails:setting wallet to true");

            // Only a fixed bundle text is traced in place of the binary wallet value.
            String attributeOneValue = getBinaryValueText();

            debug(" wallet = " + attributeOneValue);

            user.setWalletStatus(true);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }
        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USERID))
        {
          String[] attributeValues = attr.getValues();
          if (attributeValues.length > 0)
          {
            String attributeOneValue = attributeValues[0];

            // One user ID value fills three fields at once: user ID, user name and email.
            user.setUserID(attributeOneValue);
            user.setUserName(attributeOneValue);
            user.setEmail(attributeOneValue);

          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_SURNAME))
        {
          String[] attributeValues = attr.getValues();
          if (attributeValues.length > 0)
          {
            String attributeOneValue = attributeValues[0];
            user.setSurname(attributeOneValue);
          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD))
        {
          String[] attributeValues = attr.getValues();
          if (attributeValues.length > 0)
          {
            String attributeOneValue = attributeValues[0];

            // The stored password value is copied as read from the directory.
            user.setPassword(attributeOneValue);

          }
          else
          {
            debug("getEnterpriseUserDetails: bad attr value!");
          }

        }
        else
        {
          debug("getEnterpriseUserDetails: failed to match [" + attrType + "]" + " for user record!"); // warn only

        }
      }
      return user;
    }
    else
    {
      throw new AdministratorException("no session!");
    }
  }

  /**
   * Reads the binary wallet attribute of userDN through m_attribute.
   */
  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws AdministratorException
  {
    Wallet ret = null;

    String
      filter = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;

    byte[]
      pkcs12 = searchFilteredBinaryAttributes(userDN, filter);

    ret = new Wallet();

    // A null result, meaning no wallet attribute, throws with the DN as text instead of returning
    // an empty Wallet.
    if (pkcs12 != null)
    {
      ret.setPKCS12Wallet(pkcs12);
    }
    else
    {
      throw new AdministratorException(userDN, this);
    }
    return ret;
  }

  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet w) throws AdministratorException
  {
    debug("setEnterpriseUserEncryptedWallet: wallet for " + userDN);

    String
      attr = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
    byte[]
      attrVal = w.getPKCS12Wallet();

    // Null or empty bytes are skipped without an error, so this method never removes an existing
    // wallet.
    if (attrVal != null)
    {
      if (attrVal.length > 0)
      {
        // The value is added, not replaced, through m_attribute.
        addObjectAttributes(userDN, attr, attrVal);
      }
      else
      {
        debug("setEnterpriseUserEncryptedWallet: 0 length!");
      }
    }
    else
    {
      debug("setEnterpriseUserEncryptedWallet: null wallet!");
    }
  }

  /**
   * Replaces the password-related attributes of userDN one at a time and stops at the first
   * non-success code. Attributes written before a failure stay changed.
   */
  public void setEnterpriseUserPassword(String userDN, String userID, String pwd, String reminder, int option) throws AdministratorException
  {
    NNFLAddObject
      addObj = null;
    Attribute[]
      attrs = null;
    int
      nnflRet = NNFLConstants.ERROR;

    debug("setEnterpriseUserPassword: " + userDN);

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);

      // The temporary User only carries the DN, ID, password and reminder into the schema-specific
      // attribute builder.
      User u = new User();

      u.setDN(userDN);
      u.setUserID(userID);
      u.setPassword(pwd);
      u.setPasswordReminder(reminder);

      // The attribute set follows the root context's schema, like
      // getCreateEnterpriseUserAttributes.
      attrs = getReplaceUserPasswordAttributes(u, option);

      // replace the password attributes
      // on the user's entry..

      int attrsLen = attrs.length;

      for (int i = 0; i < attrsLen; i++)
      {

        Attribute attr = attrs[i];

        String
          attrName = attr.getType(),
          attrVal[] = attr.getValues();

        debug("setEnterpriseUserPassword: replace [" + attr + "]");

        // An attribute with no values is not sent, and nnflRet keeps its previous code. If that
        // happens on the first attribute, nnflRet is still ERROR, the loop breaks and the method
        // throws. An empty attribute array throws the same way.
        if (attrVal != null && attrVal.length > 0)
        {
          try
          {
            nnflRet = addObj.replaceAttributeValue(userDN, attrName, attrVal);
          }
          catch (NNFLAddObjectException e)
          {
            debug("setEnterpriseUserPassword: failed on: " + attrName);
            // The add-object exception text is dropped; the user DN becomes the message.
            throw new AdministratorException(userDN, this);
          }
        }
        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          break;
      }
      debug("setEnterpriseUserPassword: nnfl error " + nnflRet);

      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        return;
      }
      else
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException(userDN, this);
    }
  }

  private Attribute[] getReplaceUserPasswordAttributes(User userObj, int option)
  {
    Attribute[]
      attrs = null;
    String
      version = getBaseSchemaVersion();

    // The schema version comes from the root context, and an unreadable context means the 8.1
    // attributes.
    if (version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    { // 8.2 schema
      attrs = m_attribute.get82ReplaceUserPasswordAttributes(userObj, option);
    }
    else
    { // 8.1 schema
      attrs = m_attribute.get81ReplaceUserPasswordAttributes(userObj, option);
    }
    return attrs;
  }

  /**
   * Returns the first value of the password hint attribute, or null when the entry has none.
   */
  public String getEnterpriseUserPasswordReminder(String userDN) throws AdministratorException
  {
    NNFLSearchObject
      searchObj = null;
    Attribute[]
      attrs = null;
    String
      hintAttr = null;

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

      try
      {
        attrs = searchObj.getObjectAttributes(userDN);
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(userDN, this);
        }
      }

      if (attrs == null)
        throw new AdministratorException(userDN, this);
      else
      {
        int attrCount = attrs.length;

        for (int i = 0; i < attrCount; i++)
        {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
          // If the hint attribute repeats, the last occurrence wins.
          if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT))
          {
            String[] attrVals = attr.getValues();

            if (attrVals.length > 0)
            {
              hintAttr = attrVals[0];
            }
            else
            {
              debug("getEnterpriseUserPasswordReminder: bad attr!");
            }
          }
        }
        return hintAttr;
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }

  }

  public void createEnterpriseDomainEnterpriseUsers(String enterpriseDomainDN, String[] enterpriseUserDNList) throws AdministratorException
  {
    throw new AdministratorException(enterpriseDomainDN, this);
  }

  /*-----------------------------------------------------------------------
   NAME:      getEnterpriseRoleEnterpriseUsers
   IN:        enterpriseRoleDN
   OUT:       CommonNameRec[]..one for each member..
   ------------------------------------------------------------------------*/
  public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException
  {
    // The context DN is cut from the role DN itself, so the role must lie below an admin context
    // entry.
    String
      contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);

    debug("createEnterpriseRole " + enterpriseRoleDN + " @ " + contextDN);

    // false: contextDN already names the admin context entry, so no RDN is prepended.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      return get82EnterpriseRoleEnterpriseUsers(contextDN, enterpriseRoleDN);
    }
    else
    {
      return get81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN);
    }
  }

  /**
   * Reads the role's group member values, passing the context's default role member DN as the
   * filter argument to m_attribute.
   */
  private CommonNameRec[] get82EnterpriseRoleEnterpriseUsers(String contextDN, String enterpriseRoleDN) throws AdministratorException
  {
    String
      ldapSearchNegateMember = null,
      attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,
      memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EROLE);

    // For context "cn=<admin>,dc=example" the filter value is "cn=<sec container>,cn=<prod
    // container>,cn=<admin>,dc=example".
    ldapSearchNegateMember = memberDN;

    String[] users = searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, ldapSearchNegateMember);

    // getCommonNameRecs resolves each member DN to a display name, falling back to text taken from
    // the DN.
    return getCommonNameRecs(users);
  }

  private CommonNameRec[] get81EnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException
  {
    // Older schemas keep the role's users in the grantee attribute instead of a group member list.
    String
      attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;

    debug("getEnterpriseRoleEnterpriseUsers: " + enterpriseRoleDN);
    debug("getEnterpriseRoleEnterpriseUsers: " + attr);

    String[] users = searchEnterpriseRoleAttributes(enterpriseRoleDN, attr);

    return getCommonNameRecs(users);
  }

  public void setEnterpriseUserSearchBase(String searchBase) throws AdministratorException
  {
    debug("setEnterpriseUserSearchBase: " + searchBase);

    // A null base is rejected only by printing a stack trace. The method returns normally and the
    // previous base stays in place.
    if (searchBase == null)
    {
      try
      {
        throw new Exception("attempted null search base!");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      m_enterpriseUserSearchBase = searchBase;
    }
  }

  public String getEnterpriseUserSearchBase() throws AdministratorException
  {
    debug("getEnterpriseUserSearchBase: " + m_enterpriseUserSearchBase);

    return m_enterpriseUserSearchBase;
  }

  /*-----------------------------------------------------------------------
   PURPOSE:  Default is onelevel..
   ------------------------------------------------------------------------*/
  public void setEnterpriseUserSearchLevel(int level) throws AdministratorException
  {
    m_enterpriseUserSearchLevel = level;
  }

  protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN, String attr) throws AdministratorException
  {
    return searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, null);
  }

  protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN, String attr, String ldapSearchfilter) throws AdministratorException
  {
    // The filter argument is passed to m_attribute unchanged; the two-argument form passes null.
    return m_attribute.searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, ldapSearchfilter);

  }

  protected void addEnterpriseDomainAttributes(String enterpriseDatabaseDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.addEnterpriseDomainAttributes(enterpriseDatabaseDN, attr, attrVals);
  }

  protected void removeEnterpriseDomainAttributes(String enterpriseDatabaseDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.removeEnterpriseDomainAttributes(enterpriseDatabaseDN, attr, attrVals);
  }

  /*-----------------------------------------------------------------------
   * @param enterpriseDomain
   * @param memberDN
   * @param dbAuthType
   * @param compliant82
   *          (true -> 8.2, false -> 8.1)
   * @return Attribute[]
   *
   *         NOTE: Creating an enterprise domain will create two LDAP entries:
   *         one oracleEnterpriseDomain and one orclEntreprseDomainAdminGroup
   ******************************************************************************
   */
  protected Attribute[] getCreateEnterpriseDomainAttributes(EnterpriseDomain enterpriseDomain, String memberDN, String dbAuthType, boolean compliant82)
  {
    // The 8.2 attributes need the default member DN and the DB authentication value; the 8.1 form
    // takes only the domain object.
    if (compliant82)
    {
      return m_attribute.get82CreateEnterpriseDomainAttributes(enterpriseDomain, memberDN, dbAuthType);
    }
    else // 8.1 schema
    {
      return m_attribute.get81CreateEnterpriseDomainAttributes(enterpriseDomain);
    }
  }

  protected Attribute[] getCreateEnterpriseDomainAdminAttributes(EnterpriseDomain obj, String memberDN)
  {
    return m_attribute.getCreateEnterpriseDomainAdminAttributes(obj, memberDN);
  }

  public void createEnterpriseDomain(EnterpriseDomain obj) throws AdministratorException
  {

    String
      contextDN = obj.getContext();

    // true: obj.getContext() is the container above the admin context, so the admin context RDN is
    // prepended before the version is read.
    if (getOracleContextVersion(contextDN, true).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    { // 8.2 schema
      create82EnterpriseDomain(obj);
    }
    else
    { // 8.1 schema
      create81EnterpriseDomain(obj);
    }
  }

  /**
   * Creates an 8.2 domain in three dependent steps: the domain entry, its admin group entry below
   * it, then an ACL on the domain. Each step runs only after the previous one returns success, and
   * nothing is rolled back when a later step fails.
   */
  private void create82EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException
  {
    NNFLAddObject
      addObj = null;
    String
      dn = null;
    Attribute[]
      attrs = null;
    int
      nnflRet = NNFLConstants.ERROR;

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);

      String
        contextDN = obj.getContext(),
        fullContextDN = getFullContextDN(contextDN),
        enterpriseDomainDN = null,
        groupDN = null,
        memberDN = null,
        dbAuthType = null;

      //---------------------------------------------------------------------
      // add the enterprise domain entry

      try
      {
        // For name "d1" and context "dc=example" the domain DN is "cn=d1,cn=<sec
        // container>,cn=<prod container>,cn=<admin context>,dc=example".
        enterpriseDomainDN = getEnterpriseDomainDN(contextDN, obj.getName());

        // The admin group sits directly below the domain entry, as "cn=<domain admin cn>,"
        // followed by the domain DN, the same DN that get82EnterpriseDomainAdminsGroupDN builds.
        groupDN = 
            NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME                +
            "="                                                     +
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME +
            ","                                                     +
            enterpriseDomainDN;

        // The domain's default member is built from the full admin context DN, giving "cn=<sec
        // container>,cn=<prod container>,cn=<admin context>,dc=example".
        memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_EDOMAIN);
        // New 8.2 domains get the DBAUTH_ALL value; setEnterpriseDomainDBAuth can change it later.
        dbAuthType = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;

        attrs = getCreateEnterpriseDomainAttributes(obj, memberDN, dbAuthType, true);  // TRUE -> 8.2 schema version

        nnflRet = m_adapter.addEntry(addObj, enterpriseDomainDN, attrs);
      }
      catch (NNFLAddObjectException e)
      {
        throw new AdministratorException(contextDN, this);
      }
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {

        //---------------------------------------------------------------------
        // add the domain admins group entry

        try
        {
          // GROUP_TYPE_EDOMAIN_ADMIN has no case in getDefaultGroupMemberDN, so the admin group's
          // default member is the full admin context DN itself.
          memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_EDOMAIN_ADMIN);
          attrs = getCreateEnterpriseDomainAdminAttributes(obj, memberDN);

          nnflRet = m_adapter.addEntry(addObj, groupDN, attrs);
        }
        catch (NNFLAddObjectException e)
        {
          throw new AdministratorException(contextDN, this);
        }
        if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
        {
          //-------------------------------------------------------------------
          // default admin ACL for this domain

          String[] groupDNList = new String[2];

          // Grantees pair with the permission arrays by index. The admin group gets B_A_D on the
          // entry and S_C_R_W on attributes, and the domain entry gets BROWSE and R_S_C. Both are
          // written in the group form because groupGrantee is true below.
          groupDNList[0] = groupDN;
          groupDNList[1] = enterpriseDomainDN;

          String[] preferredEntryPermissions = new String[]
            {
              NNFLConstants.LDAP_ACL_VALUE_B_A_D, NNFLConstants.LDAP_ACL_VALUE_BROWSE
            };

          String[] preferredAttrPermissions = new String[]
            {
              NNFLConstants.LDAP_ACL_VALUE_S_C_R_W, NNFLConstants.LDAP_ACL_VALUE_R_S_C
            };

          // With a null database list, replaceObjectAdministrators builds one entry grantee string
          // and one attribute grantee string, then replaces the domain's ACL attribute with that
          // pair.
          replaceObjectAdministrators(enterpriseDomainDN, groupDNList, null, true, preferredEntryPermissions, preferredAttrPermissions);
        }
        else
        {
          throw new AdministratorException(nnflRet, this);
        }
      }
      else
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDomain: no session!");
    }

  }

  /**
   * Pre-8.2 domains are a single entry, with no admin group and no ACL.
   */
  private void create81EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException
  {
    NNFLAddObject
      addObj = null;
    String
      dn = null;
    Attribute[]
      attrs = null;
    int
      nnflRet = NNFLConstants.ERROR;

    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);

      String contextDN = obj.getContext();

      try
      {
        // The domain DN is derived from the context and name, not taken from the object.
        dn = getEnterpriseDomainDN(contextDN, obj.getName());
        attrs = getCreateEnterpriseDomainAttributes(obj, null, null, false);
        nnflRet = m_adapter.addEntry(addObj, dn, attrs);
      }
      catch (NNFLAddObjectException e)
      {
        throw new AdministratorException(contextDN, this);
      }
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
        return;
      else
        throw new AdministratorException(nnflRet, this);
    }
    else
    {
      throw new AdministratorException("createEnterpriseDomain: no session!");
    }
  }

  /**
   * Prepends "cn=<name>" and the security, product and admin context RDNs to contextDN. A null or
   * empty contextDN leaves no trailing comma.
   */
  protected String getEnterpriseDomainDN(String contextDN, String cn)
  {
    String additionalDNComponent = "";
    if(contextDN != null && contextDN.length() > 0)
      additionalDNComponent = "," + contextDN;

    String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + cn + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
                additionalDNComponent;
    return dn;
  }

  /**
   * Same as getEnterpriseDomainDN without the domain's own RDN. searchEnterpriseDomains uses it as
   * the one-level base.
   */
  protected String getEnterpriseDomainBaseDN(String contextDN)
  {
    String additionalDNComponent = "";
    if(contextDN != null && contextDN.length() > 0)
      additionalDNComponent = "," + contextDN;
    String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
                additionalDNComponent;
    return dn;
  }

  /**
   * Returns the suffix of the DN that starts at the admin context RDN. For
   * "cn=d1,cn=<sec>,cn=<prod>,cn=<admin>,dc=example" that is "cn=<admin>,dc=example". The match is
   * case-sensitive; when it is absent, indexOf gives -1 and substring throws
   * StringIndexOutOfBoundsException.
   */
  protected String getEnterpriseDomainOracleContext(String enterpriseDomainDN)
  {
    String ret = null;
    String contextEntry = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
                          NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    int i = enterpriseDomainDN.indexOf(contextEntry);
    String contextDN = enterpriseDomainDN.substring(i);
    return contextDN;
  }

  public void removeEnterpriseDomain(String enterpriseDomainDN) throws AdministratorException
  {
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
    // false: the cut-out suffix already names the admin context entry.
    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82EnterpriseDomain(enterpriseDomainDN);
    else
      remove81EnterpriseDomain(enterpriseDomainDN);
  }

  private void remove82EnterpriseDomain(String enterpriseDomainDN) throws AdministratorException
  {
    // The admin group is removed first and its failure is held back, so the domain entry is still
    // removed. The group error is rethrown only if the domain removal itself succeeds.
    AdministratorException groupRemoveException = null;
    // First remove domain administrators group
    String groupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME + "," + 
                     enterpriseDomainDN;
    try
    {
      removeObject(groupDN);
    }
    catch(AdministratorException e)
    {
      groupRemoveException = e;
    }
    removeObject(enterpriseDomainDN);
    if(groupRemoveException != null)
      throw groupRemoveException;
  }
  
  private void remove81EnterpriseDomain(String enterpriseDomainDN) throws AdministratorException
  {
    removeObject(enterpriseDomainDN);
  }

  /**
   * Runs a one-level search and builds an EnterpriseDomain from each collected entry's DN and
   * common name. With contextOneLevel the base is first moved down to the domain container.
   */
  protected EnterpriseDomain[] searchEnterpriseDomains(
    String baseSearchDN,  String ldapSearchString,
    boolean contextOneLevel
  ) throws AdministratorException
  {
    int nnflRet = -1;
    EnterpriseDomain[] ret = null;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;
    // Scope 2 searches one level below the base.
    int searchType = 2;
    NNFLSearchObject searchObj = null;
    if(m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
      if(m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();
      try
      {
        if(searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_DOMAINS);
          // The base is rewritten before the search, so an exception raised in the catch below
          // carries the rewritten base.
          if(contextOneLevel)
            baseSearchDN = getEnterpriseDomainBaseDN(baseSearchDN);
          nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, baseSearchDN, searchType, attributeFilter, userParm);
          if(nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
        }
      }
      catch(NNFLSearchObjectException e)
      {
        if ( e.m_hint > 0 )
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(baseSearchDN, this);
        }
      }
      // Results keep the order they arrived in; unlike the user searches, no sort is applied.
      searchObj.removeNNFLSearchObjectEventListener(this);
      if(m_fetchedSearchEntries != null)
      {
        int length = m_fetchedSearchEntries.size();
        // The array has one slot per collected item, and a non-entry item leaves its slot null.
        ret = new EnterpriseDomain[length];
        for(int i = 0; i < length; i++)
        {
          // build an enterprise domain from each fetched entry
          NNFLSearchEntry searchEntry = null;
          Object obj = m_fetchedSearchEntries.elementAt(i);
          if(obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry)obj;
            String enterpriseDomainDN = searchEntry.getName();
            EnterpriseDomain enterpriseDomainObj = new EnterpriseDomain();
            enterpriseDomainObj.setDN(enterpriseDomainDN);
            // An entry without a common name makes the whole search throw.
            String cn = getEntryCommonName(searchEntry);
            enterpriseDomainObj.setName(cn);
            ret[i] = enterpriseDomainObj;
          }
          else
          {
            debug("getEnterpriseDomains: ivalid entry type!");
          }
        }
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    return(ret);
  }

  protected EnterpriseDomain[] searchEnterpriseDomains(String baseSearchDN, String ldapSearchString) throws AdministratorException
  {
    return searchEnterpriseDomains(baseSearchDN, ldapSearchString, true);
  }

  public EnterpriseDomain[] getEnterpriseDomains(String contextDN) throws AdministratorException
  {
    EnterpriseDomain[] ret = null;
    // false: contextDN must already name the admin context entry.
    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82EnterpriseDomains(contextDN);
    else
      ret = get81EnterpriseDomains(contextDN);
    return(ret);
  }

  public EnterpriseDomain[] get81EnterpriseDomains(String contextDN) throws AdministratorException
  {
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
    return searchEnterpriseDomains(contextDN, ldapSearchString);
  }

  public EnterpriseDomain[] get82EnterpriseDomains(String contextDN) throws AdministratorException
  {
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
    return searchEnterpriseDomains(contextDN, ldapSearchString);
  }

  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(
    String baseSearchDN,  String databaseDN
  ) throws AdministratorException
  {
    String ldapSearchString = null;
    // The filter prefix is chosen by the root context's schema, not by the context under
    // baseSearchDN.
    if(getBaseSchemaVersion().equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      // The database DN is appended to the prefix, and two closing parentheses complete the
      // filter.
      ldapSearchString = NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS + databaseDN + "))";
    }
    else
    {
      ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS + databaseDN + "))";
    }
    return searchEnterpriseDomains(baseSearchDN, ldapSearchString);
  }

  /**
   * Maps the trust attribute to a boolean. A missing value gives false, the TRUE and FALSE
   * constants give true and false ignoring case, and any other value throws with the domain DN.
   */
  public boolean getEnterpriseDomainTrust(String enterpriseDomainDN) throws AdministratorException
  {
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String trustAttr = null;
    boolean ret = false;
    if(m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);
      try
      {
        attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
      }
      catch(NNFLSearchObjectException e)
      {
        if( e.m_hint > 0 )
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      if(attrs != null)
      {
        int attrCount = attrs.length;
        for(int i = 0; i < attrCount ; i++)
        {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
          // If the trust attribute repeats, the last occurrence's first value is used.
          if(attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST))
          {
            String[] trustAttrs = attr.getValues();
            if(trustAttrs.length > 0)
            {
                trustAttr = trustAttrs[0];
                debug("getEnterpriseDomainTrust: [" + trustAttr + "]..");
            }
            else
            {
              debug("getEnterpriseDomainTrust: bad attr value!");
            }
          }
        }
        if(trustAttr == null)
        {
          debug("getEnterpriseDomainTrustUnknown: null attribute fetched!");
          ret = false;
        }
        else if(trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE))
        {
          ret = true;
        }
        else if(trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE))
        {
          ret = false;
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    return(ret);
  }

  /**
   * Returns the domain's DB authentication value as one of the three constants, comparing without
   * case. An unrecognised value throws with the domain DN.
   */
  public String getEnterpriseDomainDBAuth(String enterpriseDomainDN) throws AdministratorException
  {
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String dbAuthAttr = null;
    String ret = null;
    if(m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);
      try
      {
        attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
      }
      catch(NNFLSearchObjectException e)
      {
        if( e.m_hint > 0 )
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      if(attrs != null)
      {
        int attrCount = attrs.length;
        for(int i = 0; i < attrCount ; i++)
        {
          Attribute attr = attrs[i];
          String attrType = attr.getType();
          if(attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH))
          {
            String[] dbAuthAttrs = attr.getValues();
            if(dbAuthAttrs.length > 0)
            {
                dbAuthAttr = dbAuthAttrs[0];
                debug("getEnterpriseDomainDBAuth: [" + dbAuthAttr + "]..");
            }
            else
            {
              debug("getEnterpriseDomainDBAuth: bad attr value!");
            }
          }
        }
        if(dbAuthAttr == null)
        {
          debug("getEnterpriseDomainDBAuth:Unknown: null attr fetched!");
          // a missing attribute defaults to password authentication
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD;
        }
        else if(dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
        {
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD;
        }
        else if(dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
        {
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
        }
        else if(dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
        {
          ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
        }
        else
        {
          throw new AdministratorException(enterpriseDomainDN, this);
        }
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    return(ret);
  }

  public void setEnterpriseDomainTrust(String enterpriseDomainDN, boolean trust) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    if(m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      try
      {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST;
        // The boolean is written as the TRUE or FALSE constant, replacing any existing value.
        String attrVal = trust ? NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE :
                                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE;
        String[] attrVals = new String[1];
        attrVals[0] = attrVal;
        debug("setEnterpriseDomainTrust: replaceAttributeValue at ["+enterpriseDomainDN+"]..");
        nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr, attrVals);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
      if(nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
  }

  public void setEnterpriseDomainDBAuth(String enterpriseDomainDN, String dbAuth) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    if(m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      try
      {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH;
        String attrVal = "";
        // A dbAuth value matching none of the three constants is written as an empty string.
        if(dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
          attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD;
        else if(dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
          attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL;
        else if(dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
          attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
        String[] attrVals = new String[1];
        attrVals[0] = attrVal;
        debug("setEnterpriseDomainDBAuth: replaceAttributeValue at ["+enterpriseDomainDN+"]..");
        nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr, attrVals);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
      if(nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        throw new AdministratorException(nnflRet, this);
      }
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
  }

  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, String attr) throws AdministratorException
  {
    return searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, null);
  }

  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, String attr, String ldapSearchfilter) throws AdministratorException
  {
    // The filter is handed to m_attribute unchanged; the two-argument form passes null.
    return m_attribute.searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, ldapSearchfilter);
  }

  protected void addEnterpriseRoleAttributes(String enterpriseRoleDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.addEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);
  }

  protected void removeEnterpriseRoleAttributes(String enterpriseRoleDN, String attr, String[] attrVals) throws AdministratorException
  {
    m_attribute.removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);
  }

  // pass in the EnterpriseRole object containing all needed fields
  //    plus optional String parameter for 8.2 based domain member
  protected Attribute[] getCreateEnterpriseRoleAttributes(EnterpriseRole enterpriseRole, String memberDN, boolean compliant82)
  {
    // Only the 8.2 attributes take the default member DN.
    if(compliant82)
      return m_attribute.get82CreateEnterpriseRoleAttributes(enterpriseRole, memberDN);
    else
      return m_attribute.get81CreateEnterpriseRoleAttributes(enterpriseRole);
  }

  // universal create method: 8.2 style for an 8.2 context, 8.1 style otherwise
  public void createEnterpriseRole(EnterpriseRole obj) throws AdministratorException
  {
    // The context is found from the role's DN, so obj must carry a DN below an admin context
    // entry. The 8.2 path also needs that context DN to build the default member.
    String enterpriseRoleDN = obj.getDN();
    String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
    
    debug("createEnterpriseRole " + enterpriseRoleDN + " @ " + contextDN);

    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseRole(contextDN, obj);
    else
      create81EnterpriseRole(obj);
  }

    // *************************************************************************
    // PRIVATE
    // *************************************************************************

    /**
     * Create enterprise role for 8.2 logic. The default group member dn
     * of the context is looked up and passed along with the 8.2 compliant
     * attributes of the new enterprise role.
     * <BR>
     *
     * @param contextDN The DN for the DS Context.
     * @param enterpriseRole The enterprise role descriptor.
     *
     * @exception AdministratorException General failure to initiate creation.
     */
    private void create82EnterpriseRole(String contextDN, EnterpriseRole enterpriseRole)
        throws AdministratorException
    {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;    // interface return value

        if(m_session!=null)
        {
            addObj = new NNFLAddObject(m_session);

            String dn = enterpriseRole.getDN();
            String memberDN = null;
            try
            {
                dn = enterpriseRole.getDN();
                // For context "cn=<admin>,dc=example" the member is "cn=<sec container>,cn=<prod
                // container>,cn=<admin>,dc=example".
                memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EROLE);
                attrs =
                    getCreateEnterpriseRoleAttributes(enterpriseRole, memberDN, true);
                // The add goes through the adapter; a non-success code is thrown below as a coded
                // exception.
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            }
            catch (NNFLAddObjectException e)
            {
                throw new AdministratorException(dn, this);
            }

            if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                return;
            }
            else
            {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else
        {
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
     * Create an enterprise role for pre-8.2 logic. This involves a
     * creation of a single step -- as the necessary schema supports
     * the grantee attribute.
     * <BR>
     *
     * @param enterpriseRole The enterprise role descriptor.
     *
     * @exception AdministratorException General failure to initiate creation.
     */
    private void create81EnterpriseRole(EnterpriseRole enterpriseRole)
        throws AdministratorException
    {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;    // interface return value

        if(m_session!=null)
        {
            addObj = new NNFLAddObject(m_session);

            String dn = enterpriseRole.getDN();
            try
            {
                dn = enterpriseRole.getDN();
                // Pre-8.2 roles are created without a default member.
                attrs = getCreateEnterpriseRoleAttributes(enterpriseRole, null, false);
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            }
            catch (NNFLAddObjectException e)
            {
                throw new AdministratorException(dn, this);
            }

            if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                return;
            }
            else
            {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else
        {
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
     * Biz Rule: Given a enterprise role dn, return its oracle context dn.
     *  This impl takes the part of the dn that starts with the common name
     *  entry of the Oracle Administration Context.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     *
     * @return the oracle context under which the enterprise role is created.
     */
    protected String getEnterpriseRoleOracleContext(String enterpriseRoleDN)
    {
        // Example: role DN "cn=r1,cn=d1,cn=<sec>,cn=<prod>,cn=<admin>,dc=example" gives
        // "cn=<admin>,dc=example". The first occurrence counts and the match is case-sensitive; a
        // DN without it makes substring throw.
        String ret = null;
        String contextEntry
            = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME
            + "="
            + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
        int i = enterpriseRoleDN.indexOf(contextEntry);
        String contextDN = enterpriseRoleDN.substring(i);
        ret = contextDN;

        return ret;
    }

    /**
     * Remove an enterprise role.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     *
     * @exception AdministratorException General failure of removal.
     */
    public void removeEnterpriseRole
        ( String enterpriseRoleDN
        )
        throws AdministratorException
    {
        // Deletes the role entry only. Assignments stored on the role, grantees or members, go
        // with it, and user entries are not changed.
        removeObject(enterpriseRoleDN);
        return;
    }

    /**
     * Given a DN, search for an enterprise role using a search string
     * that will filter such rules starting anywhere from that point in
     * the tree.
     * <BR>
     *
     * @param baseDN The start dn for the search.
     * @param ldapSearchString The search expr using the required attrs
     * to identify an enterprise role uniquely.
     *
     * @return list of found roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    protected EnterpriseRole[] searchEnterpriseRoles
        ( String baseDN
        , String ldapSearchString
        )
        throws AdministratorException
    {
        // Searches for all enterprise role entries based on the
        // input base DN and search string; only AdministratorExceptions
        // are passed on, other failures yield null.
        EnterpriseRole[] ret = null;
        try
        {
            ret = _searchEnterpriseRoles(baseDN, ldapSearchString);
        }
        catch (Exception e)
        {
            // The stack trace is printed whether the exception is rethrown or swallowed.
            e.printStackTrace();
            if (e instanceof AdministratorException)
            {
                throw (AdministratorException)e;
            }
        }
        return ret;
    }

    /**
     * Given a DN, search for an enterprise role using a search string
     * that will filter such rules starting anywhere from that point in
     * the tree.
     * <BR>
     *
     * @param baseDN The start dn for the search.
     * @param ldapSearchString The search expr using the required attrs
     * to identify an enterprise role uniquely.
     *
     * @return list of found roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] _searchEnterpriseRoles
        ( String baseDN
        , String ldapSearchString
        )
        throws AdministratorException
    {
        int nnflRet = -1;
        EnterpriseRole[] ret = null;

        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;
        int maxResults = 0;
        int maxTime = 0;
        // Scope 3 searches the whole subtree below baseDN, so roles of nested domains are found
        // too.
        int searchType = 3;
        NNFLSearchObject searchObj = null;

        debug("searchEnterpriseRoles: enter..");

        // Build a search object. This is the internal search object
        //   that drives the LDAP APIs.
        if(m_session!=null)
        {
            // The list of those known errors that the user 'is ok' with
            //   and chooses not to see it (really to pretend it never
            //   happened).
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            // Create the search object using custom error set and limits.
            searchObj =
                new NNFLSearchObject
                ( m_session
                , m_maxTime
                , m_maxResults
                , ldapSearchString
                , okErrors
                );

            // The shared buffer is cleared before the listener is added. Callers such as
            // getEnterpriseUserEnterpriseRolesByFilter therefore lose the previous results unless
            // they copied them first.
            if(m_fetchedSearchEntries==null)
            {
                m_fetchedSearchEntries = new SearchResult();
            }
            else
            {
                // Ideally this list is cleared by the caller.
                m_fetchedSearchEntries.removeAllElements();
            }

            try
            {
                if(searchObj!=null)
                {
                    // As a result of adding the listener, the method below
                    //   [FROM NNFLSearchObjectEventListener]
                    //         searchEntryAvailable(NNFLSearchObjectEvent)
                    // will be invoked during search/response event processing.
                    searchObj.addNNFLSearchObjectEventListener(this);

                    // Another object is defined to maintain state information
                    //   pertaining to the search operation.
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.setSearch
                        (NNFLAdministratorSearch.SEARCH_ENTERPRISE_ROLES);
                    debug("searchEnterpriseRoles: search "+ldapSearchString);
                    debug("searchEnterpriseRoles: search "+baseDN);

                    // All info is now collected, so begin the search!
                    nnflRet = searchObj.nnflFindEntry
                        ( ldapSearchString    // filter
                        , searchDescriptor    // user callback data
                        , baseDN
                        , searchType
                        , attributeFilter
                        , userParm                  // user object
                        );

                    if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
                    {
                        debug("searchEnterpriseRoles: search complete");
                    }
                    else
                    {
                        // search call failed; report it with its code
                        AdministratorException e_noRoles
                            = new AdministratorException(nnflRet, this);
                        e_noRoles.setError(nnflRet);
                        throw e_noRoles;
                    }
                }
                else
                {
                    debug("searchEnterpriseRoles: no Search Object!");
                }
            }
            catch (NNFLSearchObjectException e)
            {
                debug("searchEnterpriseRoles: " + e.toString());
                if((e.m_hint > 0))
                {
                    throw new AdministratorException(e.m_hint, this);
                }
                else
                {
                    debug("searchEnterpriseRoles: throw for "+baseDN);
                    throw new AdministratorException(baseDN, this);
                }
            }

            debug("searchEnterpriseRoles: remove as a listener..");

            // Done with this search object.
            searchObj.removeNNFLSearchObjectEventListener(this);

            if(m_fetchedSearchEntries!=null)
            {
                int length = m_fetchedSearchEntries.size();
                // An empty result is not an error: the method returns a zero-length array.
                if(length==0)
                {
                    debug("searchEnterpriseRoles: no SearchEntries fetched!");
                }
                ret = new EnterpriseRole[length];
                NNFLSearchEntry searchEntry = null;
                debug("searchEnterpriseRoles: build return list..");
                // Define list of [return] enterprise roles.
                for(int i=0; i<length; i++)
                {
                    // Pick our each found entry object from list.
                    Object obj = m_fetchedSearchEntries.elementAt(i);
                    if(obj instanceof NNFLSearchEntry)
                    {
                        searchEntry = (NNFLSearchEntry)(obj);
                        String enterpriseRoleDN = searchEntry.getName();
                        debug("searchEnterpriseRoles: entry "+ enterpriseRoleDN);

                        EnterpriseRole enterpriseRoleObj = new EnterpriseRole();
                        String[] globalRoleAttributes = null;

                        // Unlike the domain and database searches, a role entry without an
                        // attribute array fails the whole search.
                        Attribute[] attrs = searchEntry.getAttributes();
                        int attrCount = 0;
                        if(attrs!=null)
                        {
                            attrCount = attrs.length;
                        }
                        else
                        {
                            debug("searchEnterpriseRoles: attr fetch failed");
                            throw new AdministratorException(baseDN, this);
                        }
                        // Only the first global role attribute found is kept, and the loop stops
                        // there.
                        boolean attrsFound = false;
                        // walk the attributes of this entry
                        for(int j=0; (j<attrCount)&&(!attrsFound); j++)
                        {
                            Attribute attr = attrs[j];
                            String attrType = attr.getType();
                            if
                                (attrType.equalsIgnoreCase
                                ( NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE
                                ))
                            {
                                // found our target, so copy the value into derived object.
                                globalRoleAttributes = attr.getValues();
                                attrsFound = true;
                            }
                        }

                        enterpriseRoleObj.setDN(enterpriseRoleDN);
                        String cn = getEntryCommonName(searchEntry);
                        enterpriseRoleObj.setName(cn);
                        // globalRoleAttributes stays null for a role that has none.
                        enterpriseRoleObj.setGlobalRoleAttribues(globalRoleAttributes);
                        // Add into return list
                        ret[i] = enterpriseRoleObj;
                    }
                    else
                    {
                        debug("searchEnterpriseRoles: invalid entry type!");
                    }
                }
            }
            else
            {
                debug("searchEnterpriseRoles: no search entries!");
            }
        }
        else
        {
            throw new AdministratorException("no session!");
        }
        return ret;
    }

    /**
     * List all accessable enterprise roles <B>defined</B> for a given
     *  enterprise domain.
     * <BR>
     *
     * @param edomainDN The enterprise domain DN.
     *
     * @return list of found roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    public EnterpriseRole[] getEnterpriseRoles
        ( String edomainDN  // [IN] DIR entry for the enterprise domain
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        // edomainDN must contain the admin context RDN so that the context DN can be cut out of
        // it.
        String contextDN = getEnterpriseDomainOracleContext(edomainDN);
        // false: the cut-out suffix already names the admin context entry.
        String version = getOracleContextVersion(contextDN, false);
        if(version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            ret = get82EnterpriseRoles(contextDN, edomainDN);
        }
        else
        {
            ret = get81EnterpriseRoles(edomainDN);
        }
        return ret;
    }

    /**
     * List all accessable enterprise roles <B>defined</B> for a given
     *  enterprise domain for pre 8.2 logic. This involves a call to fetch
     *  the roles.
     * <BR>
     *
     * @param edomainDN The enterprise domain DN.
     *
     * @return the list of accessable enterprise roles.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get81EnterpriseRoles(String edomainDN)
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        ret = searchEnterpriseRoles(edomainDN, ldapSearchString);

        return ret;
    }

    /**
     * List all accessable enterprise roles <B>defined</B> for a given
     *  enterprise domain for post-8.2 logic. This involves a call to fetch
     *  the roles.
     * <BR>
     *
     * @param contextDN The oracle context DN.
     * @param edomainDN The enterprise domain DN.
     *
     * @return the list of accessable enterprise roles.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get82EnterpriseRoles(String contextDN, String edomainDN)
        throws AdministratorException
    {
        // search user eroles ..
        EnterpriseRole[] ret = null;
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        ret = searchEnterpriseRoles(edomainDN, ldapSearchString);

        return ret;
    }

    /**
     * Given an enterprise user, return the name of the <B>auto</B>
     * assigned enterprise role that itself can be used to assign
     * attributes TO the enterprise user.
     * <BR>
     *
     * @return the name of the auto assigned enterprise role.
     *
     * @exception AdministratorException General fetch failure.
     */
    public String getEnterpriseUsersEnterpriseRole()
        throws AdministratorException
    {
        String ret = null;

        // not implemented: always throws
        throw new AdministratorException("getEnterpriseUsersEnterpriseRole", this);
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    public EnterpriseRole[] getEnterpriseUserEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        // The first argument may be any DN below an admin context; the version of that context
        // picks the filter prefix.
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
        String version = getOracleContextVersion(contextDN, false);

        if
            (version.equalsIgnoreCase
            (NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            ret = get82EnterpriseUserEnterpriseRoles(enterpriseDomainDN, enterpriseUserDN);
        }
        else
        {
            ret = get81EnterpriseUserEnterpriseRoles(enterpriseDomainDN, enterpriseUserDN);
        }
        return ret;
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user, for pre-8.2 context. Uses a filter built from
     *  LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES and the user dn.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get81EnterpriseUserEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        // default level
        String ldapSearchFilter
            = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
            + escapeLdapFilterValue(enterpriseUserDN)
            + "))"
            ;

        ret = getEnterpriseUserEnterpriseRolesByFilter(enterpriseDomainDN,
            enterpriseUserDN, ldapSearchFilter);

        return ret;
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user, for 8.2 context. Uses a filter built from
     *  LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES and the user dn.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] get82EnterpriseUserEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        EnterpriseRole[] ret = null;

        // default level
        String ldapSearchFilter
            = NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
            + escapeLdapFilterValue(enterpriseUserDN)
            + "))"
            ;

        ret = getEnterpriseUserEnterpriseRolesByFilter(enterpriseDomainDN,
            enterpriseUserDN, ldapSearchFilter);

        return ret;
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     *  to the enterprise user for any context. This is a combination of
     *  groups and user.
     * <BR>
     *
     * @param contextDN The DN the searches start from.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     * @param ldapSearchFilter The filter for the roles assigned to the user.
     *
     * @return list of assigned roles, or null if none are assigned.
     *
     * @exception AdministratorException General fetch failure.
     */
    private EnterpriseRole[] getEnterpriseUserEnterpriseRolesByFilter
        ( String contextDN
        , String enterpriseUserDN
        , String ldapSearchFilter
        )
        throws AdministratorException
    {
        // Merges roles granted to the user's groups with roles granted to the user directly,
        // keeping the first occurrence of each DN.
        EnterpriseRole[] ret = null;
        Vector eroles = new Vector();
        Hashtable table = new Hashtable();

        // Group-level grants are searched only when the adapter reports support; otherwise only
        // the user's direct roles are found.
        if (m_adapter.enterpriseRoleGroupLevelSupport())
        {
            //  Based on assignment to group and assignment to user, search-retrieve eroles
            String[] groups =  m_adapter.getEnterpriseUserGroups(enterpriseUserDN);
            if (groups != null && groups.length > 0)
            {
                int groupsLen = groups.length;

                for (int i=0; i<groupsLen; i++)
                {
                    // Group-level grants use the older filter prefix for every schema, with the
                    // group DN escaped into it.
                    String groupDN = groups[i];

                    // Roles assigned at group level.
                    String ldapSearchStringByGroup
                        = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
                        + escapeLdapFilterValue(groupDN)
                        + "))"
                        ;
                    // Each search reuses the shared buffer, so updateUniqueEroles copies the
                    // returned roles into eroles before the next search clears it.
                    EnterpriseRole[] groupERoles =
                        searchEnterpriseRoles(contextDN, ldapSearchStringByGroup);

                    updateUniqueEroles(groupERoles, table, eroles);
                }
            }
            else
            {
                debug("getEnterpriseUserEnterpriseRoles: no groups fetched!");
            }
        }
        else
        {
            debug("getEnterpriseUserEnterpriseRoles: adapter declines groups");
        }


        //  search-retrieve for specific user and it's eroles
        EnterpriseRole[] userERoles =
            searchEnterpriseRoles(contextDN, ldapSearchFilter);

        // The user's direct roles come last, so a role granted both ways keeps its group-level
        // position.
        updateUniqueEroles(userERoles, table, eroles);

        int erolesLen = eroles.size();
        if (erolesLen > 0)
        {
            // Order of the result: roles from each group in group order, then roles granted to the
            // user directly.
            ret = new EnterpriseRole[erolesLen];
            eroles.copyInto(ret);
        }
        else
        {
            debug("getEnterpriseUserEnterpriseRoles: none assigned..");
        }
        return ret;
    }

    // update unique list of enterprise roles into vector.
    private void updateUniqueEroles(EnterpriseRole[] r, Hashtable t, Vector v)
    {
        // Example: group roles r1,r2 and user roles r2,r3 leave v as r1,r2,r3. DNs are compared
        // exactly, so DNs that differ only in case count as different roles.
        debug("updateUniqueEroles: enter..");

        if (r != null && r.length > 0)
        {
            int len = r.length;
            // walk thru the list and store it in the table
            for (int k=0; k<len; k++)
            {
                EnterpriseRole er = r[k];
                String dn = er.getDN();
                if (!enterpriseRoleRecorded(t, dn))
                {
                    debug("updateUniqueEroles: new " + dn);
                    v.addElement(er);
                    recordEnterpriseRole(t, dn);
                }
                else
                {
                    debug("updateUniqueEroles: decline " + dn);
                }
            }
        }
    }

    // record the enterprise role dn in the table
    private void recordEnterpriseRole(Hashtable h, String dn)
    {
        debug("recordEnterpriseRole [" + dn + "]");
        // The DN is both key and value; only the key is read, by enterpriseRoleRecorded.
        h.put(dn, dn);
    }

    // is enterprise role dn already in the table
    private boolean enterpriseRoleRecorded(Hashtable h, String dn)
    {
        return(h.containsKey(dn));
    }

    /**
     * Given an enterprise user, list all [accessable] enterprise roles <B>assigned</B>
     * to the enterprise user.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain DN.
     * @param enterpriseUserDN The enterprise user DN or enterprise name.
     *
     * @return list of assigned roles else throw -- no roles := length=0.
     *
     * @exception AdministratorException General fetch failure.
     */
    public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        // Uses the older filter prefix for every schema and searches below enterpriseDomainDN.
        EnterpriseRole[] ret = null;
        // search for that user's roles

        String ldapSearchString
            = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
            + escapeLdapFilterValue(enterpriseUserDN)
            + "))"
            ;

        ret = searchEnterpriseRoles(enterpriseDomainDN, ldapSearchString);
        return ret;
    }

    /**
     * Given a member enterprise role and a list of enterprise users, assign
     * them by modifying the member of the descriptor.If the schema is 818
     * compliant, the list of enterprise users is added to the enterprise
     * role's grantee list. For 8.2 compliant schema, the list of enterprise
     * users is added to the member of the group descriptor.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The user dn list.
     *
     * @exception AdministratorException General assignment failure.
     */
    public void assignEnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        /* In 818, the attribute would be grantee, In 82, the
         * attribute would be member.
         */
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("assignEnterpriseRoleEnterpriseUsers "
            + enterpriseRoleDN + " @ " + contextDN);
        // false: the cut-out suffix already names the admin context entry.
        String version = getOracleContextVersion(contextDN, false);

        if
            (version.equalsIgnoreCase
            (NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            assign82EnterpriseRoleEnterpriseUsers
                (enterpriseRoleDN, entepriseUserDNList);
        }
        else
        {
            assign81EnterpriseRoleEnterpriseUsers
                (enterpriseRoleDN, entepriseUserDNList);
        }
    }

    /**
     * Given a member enterprise role and a list of enterprise users, assign
     * them by adding the list of enterprise users to the group member
     * attribute of the descriptor.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The user dn list.
     *
     * @exception AdministratorException General assignment failure.
     */
    private void assign82EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        // 8.2 roles keep their users in the group member attribute.
        attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        addEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    /**
     * Given a member enterprise role and a list of enterprise users, assign
     * them by modifying the grantee attributes of the descriptor with the
     * list of enterprise users.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The user dn list.
     *
     * @exception AdministratorException General assignment failure.
     */
    private void assign81EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        // Older roles keep their users in the grantee attribute.
        attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        addEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    /**
     * Given a member enterprise role, revoke a list of enterprise users from
     * the grantee list.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param entepriseUserDNList The optional user dn list.
     *
     * @exception AdministratorException General deassignment failure.
     */
    public void revokeEnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        /* In 818, the attribute would be grantee, In 82, the
         * attribute would be member.
         */
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("createEnterpriseRole "
            + enterpriseRoleDN + " @ " + contextDN );
        // The context version decides which attribute the users are removed from, mirroring
        // assignEnterpriseRoleEnterpriseUsers.
        String version = getOracleContextVersion(contextDN, false);

        if(version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
        {
            revoke82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN, entepriseUserDNList);
        }
        else
        {
            revoke81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN, entepriseUserDNList);
        }

    }

    private void revoke82EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    private void revoke81EnterpriseRoleEnterpriseUsers
        ( String enterpriseRoleDN
        , String[] entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = null;
        attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, entepriseUserDNList);
    }

    /**
     * List all the global roles associated with an enterprise role.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     *
     * @return list of global role descriptions.
     *
     * @exception AdministratorException General fetch failure.
     */
    public GlobalRole[] getEnterpriseRoleGlobalRoles
        ( String enterpriseRoleDN
        )
        throws AdministratorException
    {
        GlobalRole[] ret = null;

        // The attribute name
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Any failure, whether an AdministratorException or not, is replaced by a new exception
        // with the role DN as text, so its original code is dropped.
        try
        {
            // Invoke utility method to search for the values of this atribute.
            String[] attrs = searchEnterpriseRoleAttributes(enterpriseRoleDN, filter);

            // A null attribute result gives an empty array instead of null.
            if(attrs!=null)
            {
                int globalRoleCount = attrs.length;
                ret = new GlobalRole[globalRoleCount];
                // For each attr, turn it into a value object and return list.
                for(int i=0; i<globalRoleCount; i++)
                {
                    String attr = attrs[i];
                    GlobalRole g = new GlobalRole(attr);
                    ret[i] = g;
                }
            }
            else
            {
                // empty list
                ret = new GlobalRole[0];
            }
        }
        catch (Exception e)
        {
            throw new AdministratorException(enterpriseRoleDN, this);
        }

        return ret;
    }

    /**
     * List the global roles found by searching the global role attribute
     * of enterprise roles.
     * <BR>
     *
     * @param enterpriseDomainDN The enterprise domain dn.
     * @param enterpriseUserDN The enterprise user dn.
     *
     * @return List of global roles.
     *
     * @exception AdministratorException General fetch failure.
     */
    public GlobalRole[] getEnterpriseUserGlobalRoles
        ( String enterpriseDomainDN
        , String enterpriseUserDN
        )
        throws AdministratorException
    {
        // Gathers global role values from every role assigned to the user. Duplicates across roles
        // are kept, and a user with no roles yields an empty array.
        GlobalRole[] ret = null;
        String enterpriseRoleDN = null;

        // The attribute name
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Collect the global role values of every enterprise role assigned to the user.
        EnterpriseRole[] userRoles =
            getEnterpriseUserEnterpriseRoles(enterpriseDomainDN, enterpriseUserDN);
        Vector roleValues = new Vector();
        if(userRoles!=null)
        {
            for(int k=0; k<userRoles.length; k++)
            {
                // Null slots, left by search items that were not entries, are skipped.
                if(userRoles[k]==null)
                    continue;
                enterpriseRoleDN = userRoles[k].getDN();
                // One directory read per assigned role.
                String[] vals = searchEnterpriseRoleAttributes(enterpriseRoleDN, filter);
                if(vals!=null)
                {
                    for(int m=0; m<vals.length; m++)
                        roleValues.addElement(vals[m]);
                }
            }
        }
        String[] attrs = new String[roleValues.size()];
        roleValues.copyInto(attrs);

        // A user with no assigned roles, or roles without global roles, yields an empty result.
        if(attrs!=null)
        {
            int globalRoleCount = attrs.length;
            ret = new GlobalRole[globalRoleCount];

            // For each attr, turn it into a value object and return list.
            for(int i=0; i<globalRoleCount; i++)
            {
                String attr = attrs[i];
                GlobalRole g = new GlobalRole(attr);
                ret[i] = g;
            }
        }
        else
        {
            throw new AdministratorException(enterpriseRoleDN, this);
        }

        return ret;
    }

    /**
     * Create a list of global roles. The enterprise role descriptor
     * is accessed and new string values are added to the attribute.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param globalRoleList The list of global role names (DN's).
     *
     * @exception AdministratorException General creation failure.
     */
    public void createEnterpriseRoleGlobalRoles
        ( String enterpriseRoleDN
        , GlobalRole[] globalRoleList
        )
        throws AdministratorException
    {
        debug("createEnterpriseRoleGlobalRoles:"+enterpriseRoleDN);

        // The attribute name
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Transform list of GlobalRole objects into list of Strings
        int attrValLen = globalRoleList.length;
        // Each GlobalRole contributes its name, and all names are added in one call after the
        // array is built.
        String[] attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++)
        {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();
            debug("createEnterpriseRoleGlobalRoles: value: ["+oneAttrVal+"]");
            attrVals[i] = oneAttrVal;
        }
        // Adds the names as values; existing global role values are kept.
        addEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);
        return;
    }

    /**
     * Delete a list of global roles. The enterprise role descriptor
     * is accessed and deletion string values are removed to the attribute.
     * <BR>
     *
     * @param enterpriseRoleDN The enterprise role DN.
     * @param globalRoleList The list of global role names (DN's) to be deleted.
     *
     * @exception AdministratorException General creation failure.
     */
    public void removeEnterpriseRoleGlobalRoles
        ( String enterpriseRoleDN
        , GlobalRole[] globalRoleList
        )
        throws AdministratorException
    {
        // The attribute name
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Transform list of GlobalRole objects into list of Strings
        int attrValLen = globalRoleList.length;
        String[] attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++)
        {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();
            attrVals[i] = oneAttrVal;
        }
        // Removes only the given names from the global role attribute.
        removeEnterpriseRoleAttributes(enterpriseRoleDN, attr, attrVals);

        return;
    }


  protected String[] searchEnterpriseDatabaseAttributes(String enterpriseDatabaseDN,
                                                        String filter)
  throws AdministratorException
  {
    return (m_attribute.searchEnterpriseDatabaseAttributes(enterpriseDatabaseDN,
                                                           filter));
  }

  //
  // searches the admin context below baseDN for enterprise database entries
  //
  public EnterpriseDatabase[] getEnterpriseDatabases(String baseDN)
    throws AdministratorException
  {
    // baseDN is the container; the search runs one level below its admin context entry. For
    // "dc=example" the base is "cn=<admin context>,dc=example", and for an empty baseDN just the
    // admin context RDN.
    String additionalDNComponent="";
    if(baseDN!=null && baseDN.length()>0)
    {
      additionalDNComponent=","+baseDN;
    }

    String contextDN=NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME             +"="+
                     NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME+
                     additionalDNComponent;
 
    int nnflRet=-1;

    EnterpriseDatabase[] ret=null;

    String ldapSearchString=NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASES;
    String[] attributeFilter=null;
    NNFLAdministratorSearch searchDescriptor=null;
    Object userParm=null;
    
    int maxResults=0,
        maxTime=0,
        searchType=2;
    NNFLSearchObject searchObj=null;

    if(m_session!=null)
    {
      Integer[] okErrors=new Integer[1];
      okErrors[0]=new Integer(NNFLERROR_NNFG_NOTIMP);

      // The filter is given only to nnflFindEntry; the search object is built without one.
      searchObj=new NNFLSearchObject(m_session,
                                     m_maxTime,
                                     m_maxResults,
                                     null,
                                     okErrors);
      if(m_fetchedSearchEntries==null)
        m_fetchedSearchEntries=new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      try
      {
        if(searchObj!=null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor=new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_DATABASES);

          nnflRet=searchObj.nnflFindEntry(ldapSearchString,
                                          searchDescriptor,
                                          contextDN,searchType,
                                          attributeFilter,
                                          userParm);
          if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(nnflRet,this);
        }
      }
      catch(NNFLSearchObjectException e)
      {
        if(e.m_hint>0)
          throw new AdministratorException(e.m_hint,this);
        else
          throw new AdministratorException(contextDN,this);
      }
      searchObj.removeNNFLSearchObjectEventListener(this);

      //
      // populate the array with enterprise database objects
      //
      if(m_fetchedSearchEntries!=null)
      {
        int length=m_fetchedSearchEntries.size(),
            i=0;

        // One slot per collected item; the order is the arrival order and no sort is applied.
        ret=new EnterpriseDatabase[length];
        NNFLSearchEntry searchEntry=null;
        Object obj=null;
    
        for(i=0;i<length;i++)
        {
          searchEntry=null;
          obj=m_fetchedSearchEntries.elementAt(i);
          if(obj instanceof NNFLSearchEntry)
          {
            searchEntry=(NNFLSearchEntry)obj;
    
            String enterpriseDatabaseDN=searchEntry.getName();
            EnterpriseDatabase enterpriseDatabaseObj=new EnterpriseDatabase();
            enterpriseDatabaseObj.setDN(enterpriseDatabaseDN);

            String cn=null;
            // An entry without a common name makes the whole search throw.
            cn=getEntryCommonName(searchEntry);
            enterpriseDatabaseObj.setName(cn);
    
            ret[i]=enterpriseDatabaseObj;
          }
          else
          {
            debug("getEnterpriseDatabases: invalid entry type!");
          }
        } // end for i..
      }
    }
    else
    {
     throw new AdministratorException("no session!");
    }

    return(ret);
  }

  protected Attribute[] getCreateEnterpriseDatabaseAttributes(EnterpriseDatabase enterpriseDatabase)
  {
    return
      m_attribute.getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);
  }

  public void createEnterpriseDatabase(EnterpriseDatabase enterpriseDatabase)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      String dn=enterpriseDatabase.getDN();
      try
      {
        dn=enterpriseDatabase.getDN();
        // The attribute set comes entirely from m_attribute.
        attrs=getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);

        debug("createEnterpriseDatabase: addEntry at ["+dn+"]..");
        nnflRet=m_adapter.addEntry(addObj,dn,attrs);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(dn,this);
      }

      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
  }

  public void removeEnterpriseDatabase(String enterpriseDatabaseDN)
    throws AdministratorException
  {
    // Deletes the database entry only; domain attributes that list it are not changed here.
    removeObject(enterpriseDatabaseDN);
  }

  public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList)
    throws AdministratorException
  {
    // different LDAP add methods based on schema
    String contextDN=getEnterpriseDomainOracleContext(enterpriseDomainDN);
    // false: the cut-out suffix names the admin context entry. 8.2 updates two attributes through
    // the privilege group helpers; older schemas also assign ACLs.
    if ((getOracleContextVersion(contextDN, false)).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
    else
      create81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
  }

  //
  // add attributes for 8.2 schema
  //
  private void create82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    // add the enterprise databases to the group member attribute
    addPrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,enterpriseDatabaseDNList);

    // add the enterprise databases to the enterprise domain object as well!
    addPrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE,enterpriseDatabaseDNList);
  }

  //
  // For 8.1 schema - check whether members belong to other domains..
  //
  private void create81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    boolean ok=true;

    // get the set of other domains that use each database (if any)
    int len_selected=enterpriseDatabaseDNList.length;
    // Domain membership is checked from the current administration context, which comes from the
    // configuration when none was set.
    String baseSearchDN=getCurrentOracleAdministrationContext();

    for(int i=0;i<len_selected;i++)
    {
      String db=enterpriseDatabaseDNList[i];
      // Each database costs one domain search below the current context.
      EnterpriseDomain[] doms=getEnterpriseDatabaseEnterpriseDomains(baseSearchDN,db);

      if(doms!=null && doms.length>0)
      {
        ok=false;
        debug("createEnterpriseDomainEnterpriseDatabases: abort!");
        break;
      }
      else
      {
        debug("createEnterpriseDomainEnterpriseDatabases: ");
        debug(" no exiting domains for ["+db+"]..");
      }
    }

    // the result of the domain check is not enforced
    ok=true;

    // The ACL variant runs, so the adapter assigns database ACLs before the domain attribute is
    // changed.
    if(ok)
      createEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList,true);
    else
      throw new AdministratorException(enterpriseDomainDN,this);
  }

  public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList,
                                                        boolean acl)
    throws AdministratorException
  {
    // With acl true, the adapter sets database ACLs before the domain's database attribute gets
    // the new DNs. If the ACL step throws, the attribute is not changed.
    if(acl)
      assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDNList);

    String attr=NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;

    // Values are added to the existing database list, not replacing it.
    addEnterpriseDomainAttributes(enterpriseDomainDN,attr,enterpriseDatabaseDNList);
  }

  protected void assignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                    String enterpriseDatabaseDN[])
                                                    throws AdministratorException
  {
    m_adapter.assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDN);
  }

  public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList)
    throws AdministratorException
  {
    String contextDN=getEnterpriseDomainOracleContext(enterpriseDomainDN);
    // false: the cut-out suffix names the admin context entry.
    if ((getOracleContextVersion(contextDN, false)).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
    else
      remove81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList);
  }

  //
  // 8.1 schema, allow acl (default)
  //
  private void remove81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    // Older schemas always remove ACLs together with the attribute values.
    removeEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN,enterpriseDatabaseDNList,true);
  }

  //
  // 8.2 schema
  //
  private void remove82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                           String[] enterpriseDatabaseDNList)
                                                           throws AdministratorException
  {
    // remove the enterprise databases from the group member attribute
    removePrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,enterpriseDatabaseDNList);

    // remove the enterprise databases from the enterprise domain attribute
    removePrivilegeGroupAttributes(enterpriseDomainDN,NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE,enterpriseDatabaseDNList);
  }

  //
  // allow caller to choose whether to remove the acls or not
  //
  public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN,
                                                        String[] enterpriseDatabaseDNList,
                                                        boolean acl)
    throws AdministratorException
  {
    // ACLs are removed before the attribute, in the same order as the add.
    if(acl)
      removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDNList);
  
    String attr=NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
  
    removeEnterpriseDomainAttributes(enterpriseDomainDN,attr,enterpriseDatabaseDNList);
  }

  protected void removeEnterpriseDomainDatabaseACLs(String enterpriseDomainDN,
                                                    String enterpriseDatabaseDN[])
                                                    throws AdministratorException
  {
    m_adapter.removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN,enterpriseDatabaseDN);
  }

  //
  // Enterprise domains store enterprise database information.
  //
  public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
    throws AdministratorException
  {
    EnterpriseDatabase[] ret=null;

    String contextDN=getEnterpriseDomainOracleContext(enterpriseDomainDN);
    // false: the cut-out suffix names the admin context entry.
    if ((getOracleContextVersion(contextDN, false)).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret=get82EnterpriseDomainEnterpriseDatabases(contextDN,enterpriseDomainDN);
    else
      ret=get81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);

    return(ret);
  }

  //
  // the members of the domain group with the
  // exception of the default group member
  //
  private EnterpriseDatabase[] get82EnterpriseDomainEnterpriseDatabases(String contextDN,
                                                                        String enterpriseDomainDN)
    throws AdministratorException
  {
    String ldapSearchNegateMember = null;
    String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
    // The default domain member DN is passed as the filter argument, with contextDN being the
    // admin context entry itself.
    String memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EDOMAIN);
    ldapSearchNegateMember = memberDN;

    String dbs[]= searchEnterpriseDomainAttributes(enterpriseDomainDN,attr,ldapSearchNegateMember);

    return getEnterpriseDatabaseRecs(dbs);
  }

  private EnterpriseDatabase[] get81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
    throws AdministratorException
  {
    EnterpriseDatabase[] ret=null;

    String attr=NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
                                                          
    // Older domains list their databases in a dedicated attribute.
    String[] dbs=searchEnterpriseDomainAttributes(enterpriseDomainDN,attr);

    ret=getEnterpriseDatabaseRecs(dbs);

    return(ret);
  }

  /**
   * Builds an EnterpriseDatabase for each non-null DN and looks up its common name. If the lookup
   * throws, the DN itself becomes the name; a null result leaves the name unset; an empty array
   * throws with the DN.
   */
  private EnterpriseDatabase[] getEnterpriseDatabaseRecs(String[] dbs)
    throws AdministratorException
  {
    EnterpriseDatabase[] ret=null;

    int dbsLen=0;
    if(dbs!=null)
      dbsLen=dbs.length;

    Vector dbRecs=new Vector();
    EnterpriseDatabase obj=null;
    for(int i=0;i<dbsLen;i++)
    {
      String databaseDN=dbs[i];
      if(databaseDN!=null)
      {
        obj=new EnterpriseDatabase();
        obj.setDN(databaseDN);

        String cnFilter=NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
               cnValues[]=null;

        try
        {
          // One directory read per database DN.
          cnValues=searchEnterpriseDatabaseAttributes(databaseDN,cnFilter);
        }
        catch(AdministratorException e)
        {
          cnValues=new String[1];
          cnValues[0]=databaseDN;
        }

        if(cnValues!=null)
        {
          if(cnValues.length>0)
          {
            String databaseName=cnValues[0];
            obj.setName(databaseName);
          }
          else
            throw new AdministratorException(databaseDN,this);
        }

        dbRecs.addElement(obj);
      }
    }

    // The result is never null; no DNs give an empty array.
    int resultLen=dbRecs.size();
    ret=new EnterpriseDatabase[resultLen];
    dbRecs.copyInto(ret);

    return(ret);
  }

  protected Attribute[] getCreateMappingAttributes(Mapping map,String uniqueCN)
  {
    return
      m_attribute.getCreateMappingAttributes(map,uniqueCN);
  }

  protected String[] searchMappingAttributes(String mappingDN,String filter)
  throws AdministratorException
  {
    return (m_attribute.searchMappingAttributes(mappingDN,filter));
  }

  /**
   * Rewrites the attributes of an existing mapping in place, using the mapping's own name as the
   * common name. Attributes are replaced one by one, and the first failure stops the rest.
   */
  public void alterMapping(Mapping map)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    String baseLevelDN=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    debug("alterMapping: enter..");
 
    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      String dn=map.getMappingDN();
      try
      {
        String cn=map.getMappingName();

        debug("["+map.toString()+"] ["+cn+"]..");
        attrs=getCreateMappingAttributes(map,cn);

        debug("alterMapping: Entry at ["+dn+"]..");
        int attrsLen=attrs.length;

        // replace each attribute value in turn, stop on the first failure
        for(int i=0;i<attrsLen;i++)
        {
          Attribute attr=attrs[i];

          String attrName=attr.getType();
          String[] attrVal=attr.getValues();
          // An attribute with no values is skipped. If every attribute is skipped, nnflRet stays
          // ERROR and the method throws.
          if(attrVal!=null && attrVal.length>0)
          {
            debug("alterMapping: ["+attrName+"] ["+attrVal[0]+"]");
            nnflRet=addObj.replaceAttributeValue(dn,attrName,attrVal);
            // Replacements made before a failure stay in place.
            if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
              break;
          }
          else
          {
            debug("alterMapping: bad attribute ["+attrName+"] !");
          }
        }
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(dn,this);
      }

      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
  }

  /**
   * Creates a mapping entry below the map's base DN, named with the next free "mappingN" common
   * name.
   */
  public void createMapping(Mapping map)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    String baseLevelDN=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      baseLevelDN=map.getBaseLevelDN();
      try
      {
        baseLevelDN=map.getBaseLevelDN();
    
        //
        // a unique common name (mappingN) is generated below the base DN
        //
        String cn=getUniqueMappingCommonName(baseLevelDN);
    
        // getMappingDN repeats the same name search, so the DN and the cn attribute agree as long
        // as no mapping is added in between.
        String dn=getMappingDN(baseLevelDN);
        attrs=getCreateMappingAttributes(map,cn);
    
        debug("createMapping: addEntry at ["+dn+"]..");
        // The add goes through the adapter; a non-success code is thrown below as a coded
        // exception.
        nnflRet=m_adapter.addEntry(addObj,dn,attrs);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(baseLevelDN,this);
      }
    
      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException("createEnterpriseDatabase: no session!");
    }
  }

  //
  // Builds the DN of a new mapping from the next available mapping
  // common name (i.e. mappingN)
  //
  protected String getMappingDN(String baseLevelDN)
    throws AdministratorException
  {
    // Searches for the next free name again and joins it to the base DN through CommonNameRec.
    String
      commonName=getUniqueMappingCommonName(baseLevelDN);

    CommonNameRec cnRec=new CommonNameRec();
    cnRec.setDN(baseLevelDN,commonName);
    return(cnRec.getDN());
  }

  /**
   * Tries mapping0, mapping1 and so on, and returns the first name that no existing mapping uses,
   * comparing without case. Existing names mapping0 and mapping2 give mapping1.
   */
  protected String getUniqueMappingCommonName(String baseDN)
    throws AdministratorException
  {
    String ret=null;

    // A full subtree mapping search below baseDN runs on every call.
    Mapping[] existingMappings=getMappings(baseDN);

    String commonNameStart="mapping";

    if(existingMappings!=null)
    {
      int len=existingMappings.length,
          testNumer=-1;

      boolean uniqueNameFound=false;

      String test=null;
      do
      {
        testNumer++;
        test=commonNameStart+testNumer;
        debug("getUniqueMappingCommonName: try ["+test+"] ?");
        int j;
        for(j=0;j<len;j++)
        {
          String name=existingMappings[j].getMappingName();
          if(test.equalsIgnoreCase(name))
            break;
        }

        // j reaches len only when the inner loop found no matching name.
        if(j==len)
        {
          uniqueNameFound=true;
          debug("mapping name ["+test+"] ok");
        }
      }
      while(uniqueNameFound==false);

      ret=test;
    }

    return(ret);
  }

  public void removeMapping(String mappingDN)
    throws AdministratorException
  {
    debug("removeMapping ["+mappingDN+"]..");

    removeObject(mappingDN);
  }

  public void setMappingValue(String mappingDN,String newVal)
    throws AdministratorException
  {
    NNFLAddObject addObj=null;
    Attribute[] attrs=null;
    int nnflRet = NNFLConstants.ERROR;

    if(m_session!=null)
    {
      addObj = new NNFLAddObject(m_session);
  
      try
      {
        String attr=NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES;
        // Replaces all mapping values with the single new one.
        String[] attrVals={newVal};
    
        debug("setMappingValue: replaceAttributeValue at ["+mappingDN+"]..");
        nnflRet=addObj.replaceAttributeValue(mappingDN,attr,attrVals);
      }
      catch(NNFLAddObjectException e)
      {
        throw new AdministratorException(mappingDN,this);
      }
    
      if(nnflRet==NNFLConstants.NNFL_RETURN_SUCCESS)
      {
      }
      else
      {
        throw new AdministratorException(nnflRet,this);
      }
    }
    else
    {
      throw new AdministratorException(mappingDN,this);
    }
  }

  public void removeMappingValue(String mappingDN,String val)
    throws AdministratorException
  {
    throw new AdministratorException(mappingDN,this);
  }

    public void setMappingTarget(String mappingDN, String newTarget)
            throws AdministratorException
    {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (this.m_session != null)
        {
            addObj = new NNFLAddObject(this.m_session);

            try
            {

                // The native user attribute holds the mapping's target, replaced as a whole.
                String attr = NNFLConstants.
                        LDAP_ATTRIBUTE_MAPPING_NATIVE_USER;
                String[] attrVals = new String[1];
                attrVals[0] = newTarget;

                debug(
                        "setMappingTarget: replaceAttributeValue at [" +
                        mappingDN + "].." /*NO18N*/
                        );
                nnflRet = addObj.replaceAttributeValue(mappingDN, attr,
                                                       attrVals);

            }
            catch (NNFLAddObjectException e)
            {
                // An add-object failure keeps the original exception text here instead of the DN.
                throw new AdministratorException(e.toString());
            }

            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
            {
                return;
            }
            else
            {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else
        {
            throw new AdministratorException(mappingDN, this);
        }
    }

    /**
     * Applies a MappingSet in a fixed order: create new mappings, alter changed ones, then remove
     * deleted ones. The first failure stops the rest, and earlier changes stay. Each createMapping
     * searches for a free name, so several new mappings in one set get distinct names.
     */
    public void updateMappings(MappingSet mapSet) throws AdministratorException
    {
        Mapping[] newMappings = null;
        Mapping[] removedMappings = null;
        Mapping[] alteredMappings = null;
        Mapping map = null;

        debug("updateMappings: enter.." /*NO18N*/);

        newMappings = mapSet.getNewMappings();
        removedMappings = mapSet.getRemovedMappings();
        alteredMappings = mapSet.getAlteredMappings();

        if ((newMappings != null) && (newMappings.length > 0))
        {
            debug("updateMappings: handle new mappings.." /*NO18N*/
                  );

            int newMappingsCount = newMappings.length;

            for (int i = 0; i < newMappingsCount; i++)
            {
                map = newMappings[i];

                createMapping(map);
            }
        }
        else
        {
            debug("updateMappings: newMappings empty!" /*NO18N*/
                  );
        }

        if ((alteredMappings != null) && (alteredMappings.length > 0))
        {
            debug("updateMappings: handle altered mappings.." /*NO18N*/
                  );

            int alteredMappingsCount = alteredMappings.length;

            for (int i = 0; i < alteredMappingsCount; i++)
            {
                map = alteredMappings[i];

                alterMapping(map);
            }
        }
        else
        {
            debug("alteredMappings: newMappings empty!" /*NO18N*/
                  );
        }

        if ((removedMappings != null) && (removedMappings.length > 0))
        {
            debug("updateMappings: handle removed mappings.." /*NO18N*/
                  );

            int removedMappingsCount = removedMappings.length;

            debug("updateMappings: remove [" + removedMappingsCount +
                  "]" /*NO18N*/
                  );

            for (int i = 0; i < removedMappingsCount; i++)
            {
                map = removedMappings[i];

                String mappingDN = map.getMappingDN();

                // A removed mapping without a DN aborts the remaining removals.
                if (mappingDN == null)
                {
                    throw new AdministratorException(
                            "updateMappings: null DN!" /*NO18N*/,
                            this);
                }

                removeMapping(map.getMappingDN());
            }
        }
        else
        {
            debug("updateMappings: removedMappings empty!" /*NO18N*/
                  );
        }
    }

    /**
     * Runs a subtree search and turns each entry into a Mapping. Its level comes from the object
     * classes, its target from the native user attribute, and only the first mapping value is
     * kept.
     */
    protected Mapping[] searchMappings(String baseSearchDN,
                                       String ldapSearchString)
                                       throws AdministratorException
    {
        int nnflRet = -1;
        Mapping[] ret = null;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;

        int maxResults = 0;
        int maxTime = 0;

        // Scope 3 searches the whole subtree below the base.
        int searchType = 3;

        NNFLSearchObject searchObj = null;

        debug("searchMappings: enter at [" + baseSearchDN +
              "]" /*NO18N*/
              );

        if (this.m_session != null)
        {
            Integer[] okErrors = new Integer[1];

            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            searchObj = new NNFLSearchObject(this.m_session, this.m_maxTime,
                                             this.m_maxResults, ldapSearchString,
                                             okErrors);

            if (this.m_fetchedSearchEntries == null)
            {
                this.m_fetchedSearchEntries = new SearchResult();
            }
            else
            {
                this.m_fetchedSearchEntries.removeAllElements();
            }

            try
            {
                if (searchObj != null)
                {
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.
                            setSearch(NNFLAdministratorSearch.SEARCH_MAPPINGS);

                    nnflRet =
                            searchObj.nnflFindEntry(ldapSearchString,
                                                    searchDescriptor,
                                                    baseSearchDN,
                                                    searchType,
                                                    attributeFilter, userParm);

                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
                    {
                        throw new AdministratorException(nnflRet, this);
                    }
                }
                else
                {
                    debug("searchMappings: empty search object!" /*NO18N*/
                          );
                }

            }
            catch (NNFLSearchObjectException e)
            {
                if (e.m_hint > 0)
                {
                    throw new AdministratorException(e.m_hint, this);
                }
                else
                {
                    throw new AdministratorException(baseSearchDN, this);
                }
            }

            // No longer need this event listener.
            searchObj.removeNNFLSearchObjectEventListener(this);

            if (this.m_fetchedSearchEntries != null)
            {
                debug("searchMappings: entries fetched.." /*NO18N*/
                      );

                int length = this.m_fetchedSearchEntries.size();

                if (length == 0)
                {
                    debug("searchMappings: no SearchEntries fetched!" /*NO18N*/
                          );
                }

                // One slot per collected item in arrival order; a non-entry item leaves its slot
                // null.
                ret = new Mapping[length];

                for (int i = 0; i < length; i++)
                {
                    NNFLSearchEntry searchEntry = null;

                    Object obj = this.m_fetchedSearchEntries.elementAt(i);

                    if (obj instanceof NNFLSearchEntry)
                    {
                        String[] commonNameAttributes = null;
                        String[] objectClassAttributes = null;
                        String[] nativeUserAttributes = null;
                        String[] mappingValueAttributes = null;

                        searchEntry = (NNFLSearchEntry) obj;

                        String mappingDN = searchEntry.getName();
                        Mapping mappingObj = new Mapping(mappingDN);

                        mappingObj.setMappingDN(mappingDN);

                        Attribute[] attrs = searchEntry.getAttributes();
                        int attrCount = attrs.length;

                        for (int j = 0; j < attrCount; j++)
                        {
                            Attribute attr = attrs[j];
                            String attrType = attr.getType();

                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_OBJECT_CLASS))
                            {
                                objectClassAttributes = attr.getValues();
                            }
                            else
                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_MAPPING_NATIVE_USER))
                            {
                                nativeUserAttributes = attr.getValues();
                            }
                            else
                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_MAPPING_VALUES))
                            {
                                mappingValueAttributes = attr.getValues();
                            }
                            else
                            if (attrType.equalsIgnoreCase(NNFLConstants.
                                    LDAP_ATTRIBUTE_COMMON_NAME))
                            {
                                commonNameAttributes = attr.getValues();
                            }
                        }

                        // A mapping is subtree level unless one of its object classes is the
                        // entry-level class, compared without case.
                        int level = Mapping.SUBTREE_LEVEL_MAPPING;

                        int classCount = (objectClassAttributes != null)
                                ? objectClassAttributes.length : 0;

                        if ((objectClassAttributes != null) && (classCount > 0))
                        {
                            for (int c = 0; c < classCount; c++)
                            {
                                String objectClass = objectClassAttributes[c];

                                if (objectClass.equalsIgnoreCase(NNFLConstants.
                                        LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING))
                                {
                                    debug("[" + objectClass +
                                          "] is entry level" /*NO18N*/
                                          );

                                    level = Mapping.ENTRY_LEVEL_MAPPING;
                                    break;
                                }
                            }
                        }
                        else
                        {
                            debug("searchMappings: no mapping level found!" /*NO18N*/
                                  );
                        }

                        mappingObj.setMappingLevel(level);

                        if ((nativeUserAttributes != null) &&
                            (nativeUserAttributes.length > 0))
                        {
                            String nativeUser = nativeUserAttributes[0];

                            mappingObj.setTarget(nativeUser);
                        }
                        else
                        {
                            debug("searchMappings: no native user found!" /*NO18N*/
                                  );
                        }

                        if ((mappingValueAttributes != null) &&
                            (mappingValueAttributes.length > 0))
                        {
                            String mappingValue = mappingValueAttributes[0];

                            // Only the first value is added, even if the entry holds several.
                            mappingObj.addValue(mappingValue);
                        }
                        else
                        {
                            debug("searchMappings: no mapping value found!" /*NO18N*/
                                  );
                        }

                        if ((commonNameAttributes != null) &&
                            (commonNameAttributes.length > 0))
                        {
                            String cn = commonNameAttributes[0];

                            // A mapping without a common name keeps no name, and
                            // getUniqueMappingCommonName then never matches it.
                            mappingObj.setMappingName(cn);
                        }
                        else
                        {
                            debug("searchMappings: no common name!" /*NO18N*/
                                  );
                        }

                        if (mappingObj.getMappingLevel() ==
                            Mapping.ENTRY_LEVEL_MAPPING)
                        {
                            debug("mapping [" + mappingObj.toString() +
                                  "].." /*NO18N*/
                                  );
                        }

                        ret[i] = mappingObj;

                    }
                    else
                    {
                        debug(
                                "getEnterpriseRoles: invalid entry type!" /*NO18N*/
                                );
                    }
                }
            }
            else
            {
                debug("searchMappings: no entries found" /*NO18N*/
                      );
            }
        }
        else
        {
            throw new AdministratorException("no session!");
        }

        return ret;

    }

    public Mapping[] getMappings(String baseSearchDN)
            throws AdministratorException
    {
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_MAPPINGS;

        return searchMappings(baseSearchDN, ldapSearchString);
    }

    /**
     * Generic search that returns a sorted copy of the collected entries. The descriptor is always
     * tagged SEARCH_ORACLE_CONTEXTS, whatever the filter is.
     */
    protected Vector searchObjects(int searchType, String base,
                                   String ldapSearchString)
                                   throws AdministratorException
    {
        int nnflRet = -1;
        Vector ret = null;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;

        int maxResults = 0;
        int maxTime = 0;

        NNFLSearchObject searchObj = null;

        // A null base is replaced by the root DN, an empty string.
        if (base == null)
        {
            debug("searchObjects: empty search base!.." /*NO18N*/
                  );
            base = getDirectoryRootDN();
        }

        if (this.m_session != null)
        {
            Integer[] okErrors = new Integer[1];

            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            // The filter is given to the search object at construction; nnflFindEntry below
            // receives no filter argument.
            searchObj = new NNFLSearchObject(this.m_session, this.m_maxTime,
                                             this.m_maxResults, ldapSearchString,
                                             okErrors);

            if (this.m_fetchedSearchEntries == null)
            {
                this.m_fetchedSearchEntries = new SearchResult();
            }
            else
            {
                this.m_fetchedSearchEntries.removeAllElements();
            }

            try
            {

                if (searchObj != null)
                {
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.
                            setSearch(NNFLAdministratorSearch.
                                      SEARCH_ORACLE_CONTEXTS);

                    nnflRet = searchObj.nnflFindEntry(searchDescriptor, base,
                            searchType,
                            attributeFilter, userParm);
                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
                    {
                        throw new AdministratorException(nnflRet, this);
                    }
                }

            }
            catch (NNFLSearchObjectException e)
            {
                if (e.m_hint > 0)
                {
                    throw new AdministratorException(e.m_hint, this);
                }
                else
                {
                    throw new AdministratorException(base, this);
                }
            }

            // No longer need this event listener.
            searchObj.removeNNFLSearchObjectEventListener(this);

            // The copy is sorted by upper-cased DN, which is the order getUserObjectsByUserID
            // relies on when it takes the first match.
            ret = getLastFetchedSearchEntries(true);
            debug("searchObjects: exit.." /*NO18N*/
                  );
        }
        else
        {
            throw new AdministratorException("searchObjects: no session!" /*NO18N*/
                    );
        }

        return ret;

    }

    public String[] searchFilteredAttributes(String objectDN, String filter)
            throws AdministratorException
    {
        return m_attribute.searchFilteredAttributes(objectDN, filter);
    }

    public byte[] searchFilteredBinaryAttributes(String objectDN,
            String filter)
            throws AdministratorException
    {
        return m_attribute.searchFilteredBinaryAttributes(objectDN, filter);
    }

    /**
     * Builds a CommonNameRec for each non-null DN. The name comes from the first common name in
     * the directory, else the cn parsed from the DN text, else the DN's first attribute value.
     */
    public CommonNameRec[] getCommonNameRecs(String[] dns)
            throws AdministratorException
    {
        CommonNameRec[] ret = null;
        CommonNameRec obj = null;

        String oneDN = null;

        String cnFilter = null;
        String[] cnValues = null;
        String oneCommonName = null;

        String name = null;
        int dnsLen = 0;

        if (dns != null)
        {
            dnsLen = dns.length;
        }

        Vector cRecs = new Vector();

        for (int i = 0; i < dnsLen; i++)
        {
            oneDN = dns[i];

            if (oneDN != null)
            {
                obj = new CommonNameRec();
                obj.setDN(oneDN);

                cnFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
                cnValues = null;
                boolean commonNameLookupFailed = false;

                try
                {
                    // One directory read per DN. A thrown lookup or a null result switches to
                    // parsing the DN text.
                    cnValues = searchFilteredAttributes(oneDN, cnFilter);
                }
                catch (AdministratorException e)
                {
                    commonNameLookupFailed = true;
                }

                if (cnValues == null)
                {
                    commonNameLookupFailed = true;
                }

                oneCommonName = null;

                // An empty, non-null value array does not count as a failure. The name then stays
                // null and falls through to the DN's first attribute below.
                if (!commonNameLookupFailed)
                {
                    if (cnValues.length > 0)
                    {
                        oneCommonName = cnValues[0];
                    }
                }
                else
                {

                    try
                    {
                        // The DN is parsed with "," as the separator and the cn attribute name;
                        // any parsing exception is only traced.
                        AdminStringUtil util = new AdminStringUtil();
                        oneCommonName =
                                util.getAttr(oneDN, "," /*NO18N*/,
                                             NNFLConstants.
                                             LDAP_ATTRIBUTE_COMMON_NAME);
                    }
                    catch (Exception e)
                    {
                        debug("getCommonNameRecs : " + e.toString() /*NO18N*/
                              );
                    }
                }

                if ((oneCommonName != null) && (oneCommonName.length() > 0))
                {
                    obj.setName(oneCommonName);
                }
                else
                {
                    // Last resort when neither lookup produced a non-empty name.
                    name = obj.getDNFirstAttribute();
                    obj.setName(name);
                }

                cRecs.addElement(obj);

            }
        }

        int resultLen = cRecs.size();

        ret = new CommonNameRec[resultLen];
        cRecs.copyInto(ret);

        return ret;
    }

    private CommonNameRec getCommonNameRecByEntry(NNFLSearchEntry entry)
            throws AdministratorException
    {
        CommonNameRec ret = null;
        String dn = entry.getName();

        debug("getCommonNameRecByEntry: [" + dn +
              "].." /*NO18N*/
              );

        String cn = getEntryCommonName(entry);

        // getEntryCommonName throws instead of returning null, so only a null DN leads to a null
        // record.
        if ((dn != null) && (cn != null))
        {
            ret = new CommonNameRec();
            ret.setDN(dn);
            ret.setName(cn);
        }
        else
        {
            debug("getCommonNameRecByEntry: unable to perform" /*NO18N*/
                  );
        }

        return ret;
    }

    /**
     * Returns the first value of the first cn attribute. An entry with no cn values throws an
     * exception whose text is the entry DN.
     */
    protected String getEntryCommonName(NNFLSearchEntry entry)
            throws AdministratorException
    {
        String[] cnValues = null;
        String ret = null;

        Attribute[] attrs = entry.getAttributes();
        int attrCount = attrs.length;
        Attribute attr = null;
        String attrType = null;

        boolean cnFound = false;

        debug("getEntryCommonName: entry has " + attrCount +
              " attributes" /*NO18N*/
              );

        for (int j = 0; ((j < attrCount) && !cnFound); j++)
        {
            attr = attrs[j];
            attrType = attr.getType();
            debug("getEntryCommonName: attribute of type [" + attrType +
                  "]" /*NO18N*/
                  );

            // Interested in COMMON_NAME attribute for this entry.

            if (attrType.equalsIgnoreCase(NNFLConstants.
                                          LDAP_ATTRIBUTE_COMMON_NAME))
            {
                debug(
                        "getEntryCommonName: common name attribute found.." /*NO18N*/
                        );
                cnValues = attr.getValues();
                cnFound = true;
            }
            else
            {
                debug("getEntryCommonName: not of interest" /*NO18N*/
                      );
            }
        }

        if ((cnValues != null) && (cnValues.length > 0))
        {
            ret = cnValues[0];
        }
        else
        {
            String dn = entry.getName();

            throw new AdministratorException(dn, this);
        }

        return ret;
    }

    /**
     * Emits one "(type=value)" term per value of each attribute, in order. For cn=[a,b] and sn=[c]
     * it gives "(cn=a)(cn=b)(sn=c)".
     */
    protected String getPartialFilter(Attribute[] attrs)
    {
        String partialFilter = "";
        String oneFilterElement = null;

        int attrCount = attrs.length;

        for (int i = 0; i < attrCount; i++)
        {
            Attribute a = attrs[i];

            String attrType = a.getType();
            String[] attrVals = a.getValues();

            int attrValCount = attrVals.length;

            for (int j = 0; j < attrValCount; j++)
            {
                String attrVal = attrVals[j];

                oneFilterElement = "(" + attrType + "=" + attrVal +
                                   ")" /*NO18N*/ ;

                partialFilter = partialFilter + oneFilterElement;
            }
        }

        debug("getPartialFilter: obtained [" + partialFilter +
              "].." /*NO18N*/
              );

        return partialFilter;
    }

    protected String getANDFilter(Attribute[] attrs)
    {
        String partialFilter = getPartialFilter(attrs);

        // Wrapped in "(&" and ")", the example becomes "(&(cn=a)(cn=b)(sn=c))".
        return "(&" /*NO18N*/
               + partialFilter + ")";
    }

    protected String getORFilter(Attribute[] attrs)
    {
        String partialFilter = getPartialFilter(attrs);

        // The OR form of the example is "(|(cn=a)(cn=b)(sn=c))".
        return "(|" /*NO18N*/
               + partialFilter + ")";
    }

    public AttributeIdentifier[] getCustomAttributeIdentifiers(int type)
            throws AdministratorException
    {
        AttributeIdentifier[] ret = null;
        Vector attrIds = null;

        // Types 0 and 1 return the same typical list; any other type returns null.
        if (type == 0)
        {
            attrIds = getTypicalAttributeIdentifiers();

            int attrIdsLen = attrIds.size();

            ret = new AttributeIdentifier[attrIdsLen];
            attrIds.copyInto(ret);
        }
        else
        if (type == 1)
        {
            attrIds = getTypicalAttributeIdentifiers();

            int attrIdsLen = attrIds.size();

            ret = new AttributeIdentifier[attrIdsLen];
            attrIds.copyInto(ret);
        }

        return ret;
    }

    protected Vector getTypicalAttributeIdentifiers()
    {
        // Build it up
        Vector attrIds = new Vector();
        AttributeIdentifier oneAttrId = null;
        String oneAttrIdVal = null;
        // The list is built fresh on each call from getTypicalAttributeNames.
        String[] typicalAttributes = getTypicalAttributeNames();
        int len = typicalAttributes.length;

        for (int i = 0; i < len; i++)
        {
            oneAttrIdVal = typicalAttributes[i];

            oneAttrId = new AttributeIdentifier();
            oneAttrId.setValue(oneAttrIdVal);

            attrIds.addElement(oneAttrId);
        }

        return attrIds;
    }

    public String[] getTypicalAttributeNames()
    {
        // Six names: common name, organization, organizational unit, state, locality and object
        // class.
        String[] ret = {
                NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_STATE_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_LOCALITY_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS
        };

        return ret;
    }

    public String getDefaultAttributeSearchValue(String attr, int type)
    {
        // Handled entirely by the adapter.
        return m_adapter.getDefaultAttributeSearchValue(attr, type);
    }

    public AttributeIdentifier[] getAttributeIdentifiers()
            throws AdministratorException
    {
        return m_adapter.getAttributeIdentifiers();
    }

  // ----------------------------------------------------------
  // -- <Public> NNFLAdministrator methods
  // ----------------------------------------------------------

  /**
   * Gets the set of AttributeIdentifier objects built from the values of the
   * indexed attribute found in the catalogs entry.
   * 
   * @return An array of Attribute Identifier objects or null if no indexed
   *         attribute was found.
   */

  public AttributeIdentifier[] getOIDAttributeIdentifiers() throws AdministratorException
  {
    int nnflRet = -1;
    AttributeIdentifier[] identifiers = null;

    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ALL_ENTRIES;
    // The search base is the fixed catalogs DN, not a context below the root.
    String baseSearchDN = NNFLConstants.LDAP_SEARCH_CATALOGS;
    int searchType = 1;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;

    NNFLSearchObject searchObj = null;

    // -------------------------
    // -- Search the catalogs for Indexed Attributes.
    // -------------------------

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);

      if (m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      try
      {
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);

          // Search for the catalog subtree that contains attribute indexes

          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_CATALOGS);

          nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, baseSearchDN, searchType, attributeFilter,
              userParm);

          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
            throw new AdministratorException(nnflRet, this);
        }
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
          throw new AdministratorException(e.m_hint, this);
        else
          throw new AdministratorException(baseSearchDN, this);
      }

      searchObj.removeNNFLSearchObjectEventListener(this);

      boolean attrsFound = false;

      if (m_fetchedSearchEntries != null)
      {
        // Only the first collected entry is examined.
        if (m_fetchedSearchEntries.size() > 0)
        {
          NNFLSearchEntry searchEntry = null;
          Object obj = m_fetchedSearchEntries.elementAt(0);

          if (obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry) obj;

            Attribute[] attrs = searchEntry.getAttributes();
            int attrCount = attrs.length;

            for (int j = 0; j < attrCount && !attrsFound; j++)
            {
              Attribute attr = attrs[j];
              String attrType = attr.getType();

              // The indexed attribute's values become identifiers in their stored order, and the
              // loop stops after the first such attribute.
              if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_INDEXED_ATTRIBUTE))
              {
                String[] identifierVals = attr.getValues();
                int identifierValsCount = identifierVals.length;
                identifiers = new AttributeIdentifier[identifierValsCount];

                for (int k = 0; k < identifierVals.length; k++)
                {
                  String val = identifierVals[k];
                  AttributeIdentifier id = new AttributeIdentifier();
                  id.setValue(val);
                  identifiers[k] = id;
                }

                attrsFound = true;
              }
            }
          }
        }
        else
        {
          debug("getAttributeIdentifiers: failed to fetch entries!");
        }
      }
      else
      {
        debug("getAttributeIdentifiers: null m_fetchedSearchEntries!");
      }

      // Returns null when no entry or no indexed attribute was found.
      return identifiers;
    }
    else
    {
      throw new AdministratorException("no session!");
    }
  }

  /**
   * Get the Object DNs of all the objects known to this Administrator's
   * Directory
   * 
   * @param attributes
   *          array of attributes on which to search
   * @param newSearch
   *          if true, always perform a new search
   * @param oneLevel
   *          if true, searches only the single level; if false, searches the
   *          subtree
   * @return The Directory objects
   */
  public String[] getAllObjectDNs(String baseSearch, Attribute[] attributes, boolean newSearch, boolean oneLevel)
      throws AdministratorException
  {
    String[] ret = null;

    // newSearch false reuses the shared buffer of the last search, whatever kind it was.
    if (newSearch)
    {
      ret = newGetAllObjectDNs(baseSearch, attributes, oneLevel);
    }
    else
    {
      ret = currentGetAllObjectDNs();
    }

    return ret;
  }

  // ********************************************
  // get all object DNs
  // ********************************************

  private String[] newGetAllObjectDNs(String baseSearch, Attribute[] attributes, boolean oneLevel) throws AdministratorException
  {
    int nnflRet = -1;
    String[] objectDNList = null;

    String ldapSearchString = null;
    int searchType = 0;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;

    NNFLSearchObject searchObj = null;

    // Log the attribute types of the search.

    for (int i = 0; i < attributes.length; i++)
    {
      // attributes must hold at least one element, because the first element decides between AND
      // and OR.
      debug("attributes: " + i + " " + attributes[i].getType());
    }

    // Create the search string based on the filter kind of the first attribute.

    if (attributes[0].isAndFilter())
    {
      // The whole filter takes the kind of the first attribute, even if later attributes are
      // flagged differently.
      ldapSearchString = getANDFilter(attributes);
    }
    else
    {
      ldapSearchString = getORFilter(attributes);
    }

    // Scope 2 searches one level below the base, and scope 3 the subtree.
    if (oneLevel)
    {
      searchType = 2;
    }
    else
    {
      searchType = 3;
    }

    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);

      if (m_fetchedSearchEntries == null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();

      // Begin match all entries Search.

      try
      {
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);

          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ALL_ENTRIES);

          // A null base is replaced by the root DN inside the try, after the search object exists.
          if (baseSearch == null)
          {
            baseSearch = getDirectoryRootDN();
          }

          nnflRet = searchObj.nnflFindEntry(searchDescriptor, baseSearch, searchType, attributeFilter, userParm);

          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
        }
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
          throw new AdministratorException(e.m_hint, this);
        else
          throw new AdministratorException(baseSearch, this);
      }

      searchObj.removeNNFLSearchObjectEventListener(this);

      // false: DN lists keep arrival order, without sorting.
      Vector v = getLastFetchedSearchEntries(false);

      return getDNListBySearchEntries(v);
    }
    else
    {
      throw new AdministratorException("newGetAllObjectDNs: no session!");
    }
  }

  private String[] currentGetAllObjectDNs() throws AdministratorException
  {
    String[] ret = null;
    Vector v = getLastFetchedSearchEntries(false);

    return getDNListBySearchEntries(v);
  }

  /**
   * Converts entries to their DNs. Non-entry items leave null slots, and a null vector gives null.
   */
  private String[] getDNListBySearchEntries(Vector v)
  {
    String[] ret = null;

    if (v != null)
    {
      int length = v.size();

      ret = new String[length];

      for (int i = 0; i < length; i++)
      {
        NNFLSearchEntry searchEntry = null;
        Object obj = v.elementAt(i);

        if (obj instanceof NNFLSearchEntry)
        {
          searchEntry = (NNFLSearchEntry) obj;
          String entryDN = searchEntry.getName();
          ret[i] = entryDN;
        }
        else
          debug("getDNListBySearchEntries: invalid entry type!");
      }
    }
    return ret;
  }

  /**
   * Gets an array of attributes given the objectDN of an OID object
   * 
   * @param objectDN
   *          - Object DN of the OID object.
   * @return The Attribute array representing the attributes of the OID object
   * @see Attribute
   */
  public Attribute[] getObjectAttributes(String objectDN) throws AdministratorException
  {
    Attribute[] ret = null;

    // Returns null when no session was created, since m_attribute is built only by initSession.
    if (m_attribute != null)
    {
      ret = m_attribute.getObjectAttributes(objectDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- Context
   * Access Domains
   * ----------------------------------------------------------------
   */

  /**
   * Add context access domains.
   * 
   * @param contextDN
   *          the full OracleContext DN
   * @param domainDNList
   *          the domain DN list to add to the context
   * @throws AdministratorException
   *           other failures
   */

  public void createContextAccessableDomains(String contextDN, String[] domainDNList) throws AdministratorException
  {
    // Only 8.2 contexts change; for older ones the call returns without doing anything. The
    // single-argument getOracleContextVersion prepends the admin context RDN to contextDN.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
  }

  /**
   * Remove context access domains.
   * 
   * @param contextDN
   *          the full OracleContext DN
   * @param domainDNList
   *          the domain DN list to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeContextAccessableDomains(String contextDN, String[] domainDNList) throws AdministratorException
  {
    // Older schemas are left untouched, mirroring createContextAccessableDomains.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
  }

  /*
   * ---------------------------------------------------------------- Password
   * Restricted Users
   * ----------------------------------------------------------------
   */

  /**
   * Add or remove password restrictions below baseDN, using the current
   * OracleContext.
   * 
   * @param baseDN
   *          the starting point
   * @param status
   *          true - add, false - delete
   * @throws AdministratorException
   *           other failures
   */

  public void setPasswordRestrictedUsers(String baseDN, boolean status) throws AdministratorException
  {
    // Uses the explicitly set context or, if none, the configuration's naming context.
    String ctx = getCurrentOracleAdministrationContext();
    setPasswordRestrictedUsers(baseDN, ctx, status);
  }

  /**
   * Add or remove password restrictions below baseDN. Adding is only done
   * under an 8.2 OracleContext schema.
   * 
   * @param baseDN
   *          the starting point
   * @param contextDN
   *          the full OracleContext DN
   * @param status
   *          true - add, false - delete
   */

  private void setPasswordRestrictedUsers(String baseDN, String contextDN, boolean status) throws AdministratorException
  {
    // Removing drops every ACL value on baseDN, whatever the schema and whoever set it.
    if (!status)
    {
      removeObjectAdministrators(baseDN);
    }
    else
    {
      // Under the 8.2 schema, grant the password access domain group access
      // to the password attributes.

      if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      {
        // The user security admin group is granted access to the password attributes through
        // adminGroupDN, next to the password access domain group.
        String secAdminGroupDN = get82ContextAdminsGroupDN(contextDN, CONTEXT_ADMINISTRATOR_USER);
        String groupDN = get82ContextAdminsGroupDN(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
        debug("setPasswordRestrictedUsers: for group " + groupDN);
        String[] dnList = new String[1];
        dnList[0] = groupDN;
        String attrAccessType = NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR;
        String[] entryACLPermissions = getRestrictedUserEntryACLPermissions();
        String[] attrACLPermissions = getRestrictedUserAttrACLPermissions();
        // With one group DN this yields an entry grantee "<entry access> BY_GROUP\"<pwd group>\"
        // B_NA_ND BY_WILDCARD NONE". The attribute grantee reads "<password attr access>
        // BY_GROUP\"<pwd group>\" R_S_C_NW_NSW BY_SELF R_S_C_W BY_GROUP\"<user admin group>\"
        // R_S_C_W BY_WILDCARD NONE". Both values replace the ACL attribute of baseDN.
        replaceObjectAdministrators(baseDN, dnList, null, true, true, true, secAdminGroupDN, attrAccessType, entryACLPermissions,
            attrACLPermissions);
      }
    }
  }

  /**
   * Return the permissions used on the Object entry for password restricted
   * users.
   * 
   * @return An array of permissions.
   */

  private String[] getRestrictedUserEntryACLPermissions()
  {
    // A single permission, so it pairs by index with the single group DN in
    // setPasswordRestrictedUsers.
    String[] ret = null;
    String permissions = NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;

    ret = new String[1];
    ret[0] = permissions;

    return ret;
  }

  /**
   * Return the permissions used on the password attributes of password
   * restricted users.
   * 
   * @return An array of permissions.
   * 
   */

  private String[] getRestrictedUserAttrACLPermissions()
  {
    // A single permission, used for the one group DN in the attribute grantee.
    String[] ret = null;
    String permissions = NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;

    ret = new String[1];
    ret[0] = permissions;

    return ret;
  }

  /**
   * Tells whether password restrictions are set at baseDN.
   * 
   * @return true if an ACL is found at baseDN
   */

  public boolean passwordRestrictedUsers(String baseDN) throws AdministratorException
  {
    // Any ACL value at baseDN counts as a restriction, whoever set it.
    boolean ret = false;

    // Simply, search the ACL attribute of the object.

    String filter = NNFLConstants.LDAP_ATTRIBUTE_ACL;
    String[] acls = searchFilteredAttributes(baseDN, filter);

    if (acls != null && acls.length > 0)
      ret = true;
    else
      debug("passwordRestrictedUsers: no acl at [" + baseDN + "]");

    return ret;
  }

  /**
   * Get the context access domains from the context administrator domain group.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return set of CommonNameRec objects
   */

  public CommonNameRec[] getContextAccessableDomains(String contextDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    String ldapSearchNegateMember = null;
    // The default member is built from the full admin context DN. Older schemas return null
    // because only the 8.2 branch assigns ret.
    String fullContextDN = this.getFullContextDN(contextDN);
    String memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_ACCESS_DOMAIN);
    ldapSearchNegateMember = memberDN;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN, ldapSearchNegateMember);

    return ret;
  }

  /**
   * Get the context full administrators from the context administrator group.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return list of common names of administrators of this
   *          NameContext.
   */

  public CommonNameRec[] getFullContextAdministrators(String contextDN) throws AdministratorException
  {
    // Only 8.2 contexts tell full administrators apart from DB security administrators.
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_FULL);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- User
   * Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Return the set of DNs for objects having User Administrator Rights.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext.
   * 
   * @return the set of user administrators
   */

  public CommonNameRec[] getUserAdministrators(String contextDN) throws AdministratorException
  {
    // Like the other administrator getters, older schemas return the adapter's DB security
    // administrators.
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_USER);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- Network
   * Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Return the set of DNs for objects having Network Administration Rights.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext.
   * 
   * @return the set of network administrators
   */

  public CommonNameRec[] getNetAdministrators(String contextDN) throws AdministratorException
  {
    // Older schemas do not keep a separate network administrator group, so the adapter's DB
    // security list is returned.
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_NETWORK);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- DB
   * Security Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the context DB Security administrators from the context administrator
   * group.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return set of CommonNameRec objects for Database Security
   */

  public CommonNameRec[] getDBSecurityAdministrators(String contextDN) throws AdministratorException
  {
    // 8.2 contexts read the DB security admin group directly below the admin context.
    CommonNameRec[] ret = null;

    // 1st. If schema = 8.2

    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    }
    else
    // Otherwise, get the DB security administrators through the adapter.
    {
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    }

    return ret;
  }

  /*
   * ---------------------------------------------------------------- DB
   * Install Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the context DB Installer administrators from admin context.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @returns return set of CommonNameRec objects for Database Installer
   */

  public CommonNameRec[] getDBInstallAdministrators(String contextDN) throws AdministratorException
  {
    // Always handled by the adapter, whatever the schema.
    return m_adapter.getDBInstallAdministrators(contextDN);
  }

  /*
   * ---------------------------------------------------------------- DB
   * Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the Database administrators.
   * 
   * @param contextDN
   *          the full DN of the object to get the administrators of
   * @returns return set of CommonNameRec objects for the database.
   */

  public CommonNameRec[] getDBAdministrators(String contextDN) throws AdministratorException
  {
    // Always handled by the adapter, whatever the schema.
    return m_adapter.getDBAdministrators(contextDN);
  }

  /*
   * ---------------------------------------------------------------- Enterprse
   * Domain Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Get the enterprise domain administrators.
   * 
   * @param enterpriseDomainDN
   *          the full DN of the object representing the enterprise domain
   * @returns return set of CommonNameRec objects for the administrators.
   */

  public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomainDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    // The domain DN must contain the admin context RDN so that the context can be cut out.
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82EnterpriseDomainAdministrators(enterpriseDomainDN);
    else
      ret = get81EnterpriseDomainAdministrators(enterpriseDomainDN);

    return ret;
  }

  private CommonNameRec[] get82EnterpriseDomainAdministrators(String enterpriseDomainDN) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    String filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
    // The admin group sits directly below the domain, as create82EnterpriseDomain created it.
    String groupDN = get82EnterpriseDomainAdminsGroupDN(enterpriseDomainDN);
    String[] users = searchPrivilegeGroupAttributes(groupDN, filter);
    ret = getCommonNameRecs(users);

    return ret;
  }

  private CommonNameRec[] get81EnterpriseDomainAdministrators(String enterpriseDomainDN) throws AdministratorException
  {
    return m_adapter.getEnterpriseDomainAdministrators(enterpriseDomainDN);
  }

  /*
   * ---------------------------------------------------------------- Create
   * Full Context Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add Context Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Context Administrator DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createFullContextAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Only 8.2 contexts change; for older ones the call returns without doing anything.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
  }

  /*
   * ---------------------------------------------------------------- Remove
   * Full Context Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove Context Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Context Administrator DNs to remove from the context
   * @throws AdministratorException
   *           other failures
   */

  public void removeFullContextAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Older schemas are left untouched.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
  }

  /*
   * ---------------------------------------------------------------- Create
   * User Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add User Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of User Administrator DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createUserAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Only 8.2 contexts change; the group lies below the context groups entry.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }

  /*
   * ---------------------------------------------------------------- Remove
   * User Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove User Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of User Administrator DNs to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeUserAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Older schemas are left untouched.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }

  /*
   * ---------------------------------------------------------------- Create
   * Network Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add Network Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Network Administrator DNs to add to context.
   * @throws AdministratorException
   *           other failures
   */

  public void createNetAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Only 8.2 contexts change; the network admin group lies directly below the admin context.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }

  /*
   * ---------------------------------------------------------------- Remove
   * Network Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove Network Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of Network Administrator DNs to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeNetAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Older schemas are left untouched.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }

  /*
   * ---------------------------------------------------------------- Add DB
   * Security Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add DB Security Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Security Administrator DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createDBSecurityAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Unlike the other context administrator setters, older schemas are handled by the adapter
    // instead of being ignored.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.createDBSecurityAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Remove DB
   * Security Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove DB Security Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Security Administrator DNs to remove from context
   * @throws AdministratorException
   *           other failures
   */

  public void removeDBSecurityAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Older schemas go through the adapter, mirroring createDBSecurityAdministrators.
    if (getOracleContextVersion(contextDN).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.removeDBSecurityAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Create DB
   * Install Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add DB Install Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Install Administrators DNs to add to context
   * @throws AdministratorException
   *           other failures
   */

  public void createDBInstallAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    // Always handled by the adapter, whatever the schema.
    m_adapter.createDBInstallAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Remove DB
   * Install Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Remove DB Install Administrators.
   * 
   * @param contextDN
   *          the full DN of the object representing OracleContext
   * @param userDNList
   *          the set of DB Install Administrator DNs to remove from context.
   * @throws AdministratorException
   *           other failures
   */

  public void removeDBInstallAdministrators(String contextDN, String[] userDNList) throws AdministratorException
  {
    m_adapter.removeDBInstallAdministrators(contextDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Create DB
   * Administrators for the Database
   * ----------------------------------------------------------------
   */

  /**
   * Create DB Administrators for the database object.
   * 
   * @param databaseDN
   *          the full DN of the object representing the database
   * @param userDNList
   *          the set of Object Adminstrators to be given full rights to the
   *          object
   * @throws AdministratorException
   *           other exceptions
   */

  public void createDBAdministrators(String databaseDN, String[] userDNList) throws AdministratorException
  {
    // Always handled by the adapter, whatever the schema.
    m_adapter.createDBAdministrators(databaseDN, userDNList);
  }

  /*
   * ---------------------------------------------------------------- Create
   * Enterprise Domain Administrators
   * ----------------------------------------------------------------
   */

  /**
   * Add Enterprise Domain Administrators.
   * 
   * @param domainDN
   *          the full DN of the object representing the enterprise domain
   * @param userDNList
   *          the set of Administrator DNs to add to the domain
   * @throws AdministratorException
   *           other failures
   */

  public void createEnterpriseDomainAdministrators(String domainDN, String[] userDNList) throws AdministratorException
  {
    String contextDN = getEnterpriseDomainOracleContext(domainDN);

    // false: the cut-out suffix names the admin context entry.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseDomainAdministrators(domainDN, userDNList);
    else
      create81EnterpriseDomainAdministrators(domainDN, userDNList);
  }

  private void create82EnterpriseDomainAdministrators(String domainDN, String[] userDNList) throws AdministratorException
  {
    String groupDN = get82EnterpriseDomainAdminsGroupDN(domainDN);
    // Adds the users to the member attribute of the domain's admin group; no ACL changes here.
    addPrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  private String get82EnterpriseDomainAdminsGroupDN(String baseDN)
  {
      // For "cn=d1,dc=example" this yields "cn=<domain admin cn>,cn=d1,dc=example"; a null or
      // empty base gives only the RDN.
      String additionalDNComponent = "";
      if(baseDN != null && baseDN.length() > 0)
          additionalDNComponent =  new StringBuffer().append(",").append(baseDN).toString();
  
      String groupDN  = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                   append("=").
                                   append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME).
                                   append(additionalDNComponent).
                                   toString();
  
      return groupDN;
  }

  
  private void create81EnterpriseDomainAdministrators(String domainDN, String[] userDNList)
    throws AdministratorException
  {
    m_adapter.createEnterpriseDomainAdministrators(domainDN, userDNList);
  }
  
  
  
  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  // Contexts
  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  
  public CommonNameRec[] get82ContextAdministrators(String dn, int administratorType)
    throws AdministratorException
  {
      // A null filter is passed to the member search.
      return get82ContextAdministrators(dn, administratorType, null);
  }
  
  public CommonNameRec[] get82ContextAdministrators(String dn, int administratorType, String ldapSearchfilter)
    throws AdministratorException
  {
  
    CommonNameRec[] ret = null;

    String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;

    // The group's location depends on the administrator type; see get82ContextAdminsGroupDN.
    String groupDN = get82ContextAdminsGroupDN(dn, administratorType);

    String[] users = searchPrivilegeGroupAttributes(groupDN, attr, ldapSearchfilter);

    ret = getCommonNameRecs(users);

    return ret;
  }
  
  
  public void create82ContextAdministrators(String contextDN, String[] userDNList, int administratorType)
    throws AdministratorException
  {
    // Only the member attribute of the matching group changes; no ACL is written.
    String groupDN = get82ContextAdminsGroupDN(contextDN, administratorType);

    addPrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }
  
  public void remove82ContextAdministrators(String contextDN, String[] userDNList, int administratorType)
    throws AdministratorException
  {
    String groupDN = get82ContextAdminsGroupDN(contextDN, administratorType);

    removePrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }
  
  
  /*
   * Builds the DN of the administrators group for the given administrator type
   * below the given context DN.
   */
  private String get82ContextAdminsGroupDN(String baseDN, int administratorType)
  {
  
  
    // For CONTEXT_ADMINISTRATOR_USER and base "dc=example" the DN is "cn=<user security admin
    // cn>,cn=<context groups cn>,cn=<admin context cn>,dc=example". For
    // CONTEXT_ADMINISTRATOR_NETWORK it is "cn=<net admin cn>,cn=<admin context cn>,dc=example".
    String groupCommonName = null;
    boolean contextGroupsDN = false;
    
    // CONTEXT_ADMINISTRATOR_DB_SECURITY
    if(administratorType == CONTEXT_ADMINISTRATOR_DB_SECURITY) 
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_DB_REGISTRATION
    else if(administratorType == CONTEXT_ADMINISTRATOR_DB_REGISTRATION) 
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_NETWORK
    else if(administratorType == CONTEXT_ADMINISTRATOR_NETWORK) 
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_FULL
    else if(administratorType == CONTEXT_ADMINISTRATOR_FULL) 
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_USER
    else if(administratorType == CONTEXT_ADMINISTRATOR_USER) 
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_USER_SECURITY_ADMIN_COMMON_NAME;
    }
    // CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN
    else if(administratorType == CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN) 
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_PWD_ACCESS_DOMAIN_ADMIN_COMMON_NAME;
    }
    else
    {
      // An unknown type is not rejected here; the marker text becomes the group's common name in
      // the built DN.
      groupCommonName = "get82ContextAdminsGroupDN: UNKNOWN!";
    }

  
    String additionalDNComponent = "";
    if(baseDN != null && baseDN.length() > 0)
      additionalDNComponent =  new StringBuffer().append(",").
                                          append(baseDN).
                                          toString();
    
    String groupDN = null;
    
    if(contextGroupsDN)
    {
      // Group lives below the context groups entry of the admin context
      groupDN  = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(groupCommonName).
                                     append(",").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_GROUPS_COMMON_NAME).
                                     append(",").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME).
                                     append(additionalDNComponent).
                                     toString();
    }
    else
    {
      // Group lives directly below the admin context
      groupDN  = new StringBuffer().append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(groupCommonName).
                                     append(",").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME).
                                     append("=").
                                     append(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME).
                                     append(additionalDNComponent).
                                     toString();
    }
  
    return groupDN;
  }
  
  
  
  public String[] searchPrivilegeGroupAttributes(String privilegeGroupDN, String filter) 
   throws AdministratorException
  {
      return searchPrivilegeGroupAttributes(privilegeGroupDN, filter, null);
  }
  
  public String[] searchPrivilegeGroupAttributes(
    String privilegeGroupDN, // ldap dn of privilege group
    String attr, // attribute of privilege group entry
    String ldapSearchfilter) // ldap search filter for attributes
   throws AdministratorException
  {

    // The filter value is passed to m_attribute unchanged.
    return m_attribute.searchPrivilegeGroupAttributes(privilegeGroupDN, 
                                          attr, 
                                          ldapSearchfilter);
  }
  
  
  
  public void addPrivilegeGroupAttributes(String privilegeGroupDN, String attr, String[] attrVals)
   throws AdministratorException
  {

    m_attribute.addPrivilegeGroupAttributes(privilegeGroupDN, 
                                            attr, 
                                            attrVals);
  }
  
  
  public void removePrivilegeGroupAttributes(
    String privilegeGroupDN, // ldap dn of privilege group
    String attr, // attribute of privilege group entry
    String[] attrVals) // attribute values to remove
   throws AdministratorException
  {


    m_attribute.removePrivilegeGroupAttributes(privilegeGroupDN, 
                                               attr, 
                                               attrVals);
  }
  
    

  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  // General Objects
  // -=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=----=-=-=-=
  
  /**
   * replaces the object's ACL attributes with the given ACL strings/grantees
   * @throws AdministratorException if there is a problem
   */
  protected void replaceObjectACLAttributes(String objectDN,
                                            String[] attrVals)
   throws AdministratorException
  {
    m_attribute.replaceObjectACLAttributes(objectDN, attrVals);
  }

  
  /**
   * adds the given ACL strings/grantees to the object
   * @throws AdministratorException if there is a problem
   */
  protected void addObjectACLAttributes(String objectDN, String[] attrVals)
   throws AdministratorException
  {
    m_attribute.addObjectACLAttributes(objectDN, attrVals);
  }
  
  /**
   * removes all Object ACL Attributes
   * @throws AdministratorException if there is a problem
   */
  protected void removeObjectACLAttributes(String objectDN)
   throws AdministratorException
  {
    m_attribute.removeObjectACLAttributes(objectDN);
  }

  protected String[] getDatabaseSetForACL(String enterpriseDomainDN)
   throws AdministratorException
  {
    // The database list comes from getEnterpriseDatabaseRecs, which always returns an array; an
    // empty one makes this return null.
    String[] ret = null;
  
    EnterpriseDatabase[] dbs = getEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);
    int dbsLen = dbs.length;
  
    if(dbs != null && dbsLen > 0)
    {
      ret = new String[dbsLen];
      for(int i = 0; i < dbsLen; i++)
      {
        String dbDN = dbs[i].getDN();
        ret[i] = dbDN;
      }
    }
  
    return ret;
  }
  
  public void createObjectAdministrators(String objectDN,
                                         String[] userDNList)
    throws AdministratorException
  {
      createObjectAdministrators(objectDN, userDNList, null);
  }
  

  /**
   * Chooses by which lists are non-empty. With databases, users and databases are written; with
   * only users, users are written; with neither, every ACL value on the object is removed.
   */
  public void createObjectAdministrators(String objectDN,
                                         String[] userDNList,
                                         String[] dbDNList)
    throws AdministratorException
  {
     debug("createObjectAdministrators: enter..");
  
    if(dbDNList != null && dbDNList.length > 0)
    {
      debug("createObjectAdministrators: handle user & db dns..");
      // Both the user path and the user-plus-database path replace the existing ACL values rather
      // than adding to them.
      replaceObjectAdministrators(objectDN, userDNList, dbDNList);
    }
    else if(userDNList != null && userDNList.length > 0)
    {
      debug("createObjectAdministrators: handle only user dns..");
      replaceObjectAdministrators(objectDN, userDNList);
    }
    else
    {
      debug("createObjectAdministrators: no dns to handle!");
      removeObjectAdministrators(objectDN);
    }
  }
  
  protected void replaceObjectAdministrators(String objectDN,
                                             String[] userDNList)
    throws AdministratorException
  {
    // groupGrantee false: users are written in the DN form unless isGroupDN says otherwise.
    replaceObjectAdministrators(objectDN, userDNList, false);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    boolean groupGrantee)
    throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, null, groupGrantee);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee)
    throws AdministratorException
  {
    // null permissions make the grantee builders use their defaults for each access type.
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee, 
                                null, 
                                null);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee,
    String[] entryACLPermissions, // (can be null) preset permissions
    String[] attrACLPermissions)
    throws AdministratorException
  {
    // Attribute grants default to LDAP_ACL_ACCESS_TO_ATTRS; setPasswordRestrictedUsers passes its
    // own access type instead.
    String accessType = NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS;
  
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee, 
                                accessType,
                                entryACLPermissions,
                                attrACLPermissions);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee,
    String attrAccessType,
    String[] entryACLPermissions, // (can be null) preset permissions
    String[] attrACLPermissions)
    throws AdministratorException
  {
    // denyAllElse and selfAccess default to false, with no admin group.
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee, 
                                false, 
                                false, 
                                null, 
                                attrAccessType,
                                entryACLPermissions,
                                attrACLPermissions);
  }
  
  protected void replaceObjectAdministrators(
    String objectDN,
    String[] userDNList,
    String[] dbDNList,
    boolean groupGrantee,
    boolean denyAllElse,
    boolean selfAccess,
    String adminGroupDN,
    String attrAccessType,
    String[] entryACLPermissions, // (can be null) preset permissions
    String[] attrACLPermissions)
    throws AdministratorException
  {
    String aclAccessToEntryGrantee = null;
    String aclAccessToAttrsGrantee = null;
  
    // The database list takes precedence. With both lists null no grantee is built and the ACL is
    // left unchanged.
    if(dbDNList != null)
    {
      aclAccessToEntryGrantee = getAccessToEntryGrantee(userDNList, 
                                                        dbDNList, 
                                                        groupGrantee,
                                                        entryACLPermissions,
                                                        denyAllElse);
      aclAccessToAttrsGrantee = getAccessToAttrsGrantee(userDNList, 
                                                        dbDNList, 
                                                        groupGrantee, 
                                                        attrAccessType,
                                                        attrACLPermissions,
                                                        denyAllElse,
                                                        selfAccess,
                                                        adminGroupDN);
  
      debug("replaceObjectAdministrators: " + aclAccessToEntryGrantee);
      debug("replaceObjectAdministrators: " + aclAccessToAttrsGrantee);
    }
    else if(userDNList != null)
    {
      aclAccessToEntryGrantee = getAccessToEntryGrantee(userDNList, 
                                                        null, 
                                                        groupGrantee,
                                                        entryACLPermissions,
                                                        denyAllElse);
      aclAccessToAttrsGrantee = getAccessToAttrsGrantee(userDNList, 
                                                        null, 
                                                        groupGrantee, 
                                                        attrAccessType,
                                                        attrACLPermissions,
                                                        denyAllElse,
                                                        selfAccess,
                                                        adminGroupDN);
  
      debug("replaceObjectAdministrators: " + aclAccessToEntryGrantee);
      debug("replaceObjectAdministrators: " + aclAccessToAttrsGrantee);
    }
  
    // The ACL attribute is replaced with exactly two values: the entry grantee first, then the
    // attribute grantee.
    if(aclAccessToEntryGrantee != null && aclAccessToAttrsGrantee != null)
    {
      String[] aclGranteeAttributeValues = new String[2];
      aclGranteeAttributeValues[0] = aclAccessToEntryGrantee;
      aclGranteeAttributeValues[1] = aclAccessToAttrsGrantee;
  
      replaceObjectACLAttributes(objectDN, aclGranteeAttributeValues);
    }
  }
  
  
  protected void replaceObjectAdministrators(String objectDN,
                                             String[] userDNList,
                                             String[] dbDNList)
                                             throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, dbDNList, false);
  }
  
  protected void removeObjectAdministrators(String dn)
    throws AdministratorException
  {
    debug("removeObjectAdministrators: [" + dn + "]");
    removeObjectACLAttributes(dn);
  }
  
  
  protected String getAccessToEntryGrantee(String[] userDNList, 
                                           String[] dbDNList, 
                                           boolean groupGrantee,
                                           String[] entryACLPermissions,
                                           boolean denyAllElse)
  {
    // Entry grants never carry the self or admin group clauses, because false and null are passed
    // for them.
    String accessType = NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY;
    
    return getTypedACLGrantee(accessType, 
                              userDNList, 
                              dbDNList, 
                              groupGrantee,
                              entryACLPermissions,
                              denyAllElse,
                              false,
                              null);
  }
  
  
  protected String getAccessToAttrsGrantee(String[] userDNList, 
                                           String[] dbDNList, 
                                           boolean groupGrantee,
                                           String accessType,
                                           String[] attrsACLPermissions,
                                           boolean denyAllElse,
                                           boolean selfAccess,
                                           String adminGroupDN)
  {
    return getTypedACLGrantee(accessType, 
                              userDNList, 
                              dbDNList, 
                              groupGrantee,
                              attrsACLPermissions,
                              denyAllElse,
                              selfAccess,
                              adminGroupDN);
  }
  
  
  protected String getTypedACLGrantee(String accessType, 
                                      String[] userDNList, 
                                      String[] dbDNList, 
                                      boolean groupGrantee,
                                      String[] permissions,
                                      boolean denyAllElse,
                                      boolean selfAccess,
                                      String adminGroupDN)
  {
    // With databases, the preset permissions, groupGrantee, denyAllElse, selfAccess and
    // adminGroupDN are all ignored. Users and databases get fixed permissions by access type.
    if(dbDNList != null)
    {
      return getTypedACLGranteeByUsersByDBs(accessType, 
                                            userDNList, 
                                            dbDNList, 
                                            permissions);
    }
  
    return getTypedACLGranteeByUsers(accessType, 
                                     userDNList, 
                                     groupGrantee, 
                                     permissions,
                                     denyAllElse,
                                     selfAccess,
                                     adminGroupDN);
  }
  
  
  /**
   * Builds one ACL value: the access type followed by " " and one grantee for each non-empty DN.
   */
  protected String getTypedACLGranteeByUsers(String accessType, 
                                             String[] userDNList, 
                                             boolean groupGrantee,
                                             String[] preferredPermissions,
                                             boolean denyAllElse,
                                             boolean selfAccess,
                                             String adminGroupDN)
  {
    String aclGrantee = null;
    
    String defaultPermissions = null;
    
    // Defaults depend on the access type: S_C_R_W for attributes and B_A_D for the entry.
    if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS))
    {
      defaultPermissions = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
    }
    else if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY))
    {
      defaultPermissions = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
    }
  
    aclGrantee = accessType;
  
    int len = 0;
    if(userDNList != null)
      len = userDNList.length;
    for(int i=0; i < len; i++)
    {
      String dn = userDNList[i];
      if(dn != null && dn.length() > 0)
      {
        String oneACLGranteeForDN = null;
        
        // Preset permissions are used only when their count equals the DN count, and then they
        // pair by index; otherwise every DN gets the default for the access type.
        if((preferredPermissions != null) && (preferredPermissions.length == userDNList.length) )
        {
          String permissionForUser = preferredPermissions[i];
          
          oneACLGranteeForDN = getACLGranteeForDN(dn, permissionForUser, groupGrantee);
        }
        else
        {
          oneACLGranteeForDN = getACLGranteeForDN(dn, defaultPermissions, groupGrantee);
        }
        
        // For access type E and DN "cn=u", the value grows to "E BY_DN\"cn=u\" B_A_D".
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").append(oneACLGranteeForDN).toString();
      }
  
      // The self, admin group and deny clauses sit inside the loop and follow each list element in
      // turn. The password restriction path passes one DN, so they appear once there.
      if(selfAccess)
      {
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").
                append(NNFLConstants.LDAP_ACL_BY_SELF).append(" ").
                append(NNFLConstants.LDAP_ACL_VALUE_R_S_C_W).toString();
      }
  
      if(adminGroupDN != null && adminGroupDN.length() > 0)
      {
        String oneACLGranteeForDN = 
          new StringBuffer().append("\"").append(adminGroupDN).append("\" ").
          toString();
  
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").
                append(NNFLConstants.LDAP_ACL_BY_GROUP).append(oneACLGranteeForDN).
                append(NNFLConstants.LDAP_ACL_VALUE_R_S_C_W).toString();
      }
  
      // With denyAllElse, a wildcard grantee with NONE follows the other grants.
      if(denyAllElse)
      {
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").
                append(NNFLConstants.LDAP_ACL_BY_WILDCARD).append(" ").
                append(NNFLConstants.LDAP_ACL_VALUE_NONE).toString();
      }
    }
    
    return aclGrantee;
  }
  
  
  protected String getTypedACLGranteeByUsersByDBs(String accessType, 
                                                  String[] userDNList, 
                                                  String[] dbDNList, String[] preferredPermissions)
  {
    // Example for entry access with user u and database d: "<ENTRY> BY_DN\"u\" B_A_D BY_DN\"d\"
    // BROWSE". For attribute access the permissions are S_C_R_W and R_S_C.
    String aclGrantee = null;
    
    String permissionsByUser = null;
    String permissionsByDB = null;
    
    if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS))
    {
      permissionsByUser = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
      permissionsByDB = NNFLConstants.LDAP_ACL_VALUE_R_S_C;
    }
    else if(accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY))
    {
      permissionsByUser = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
      permissionsByDB = NNFLConstants.LDAP_ACL_VALUE_BROWSE;
    }
  
    aclGrantee = accessType;
  
    int userListLen = 0;
    if(userDNList != null)
      userListLen = userDNList.length;
    for(int i=0; i < userListLen; i++)
    {
      String dn = userDNList[i];
      if(dn != null && dn.length() > 0)
      {
        // The two-argument overload always uses the DN form for both users and databases.
        String oneACLGranteeForDN = getACLGranteeForDN(dn, permissionsByUser);
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").append(oneACLGranteeForDN).toString();
      }
    }
    
    int dbListLen = 0;
    if(dbDNList != null)
      dbListLen = dbDNList.length;
    for(int j=0; j < dbListLen; j++)
    {
      String dn = dbDNList[j];
      if(dn != null && dn.length() > 0)
      {
        String oneACLGranteeForDN = getACLGranteeForDN(dn, permissionsByDB);
        aclGrantee = new StringBuffer().append(aclGrantee).append(" ").append(oneACLGranteeForDN).toString();
      }
    }
    
    return aclGrantee;
  }
  
  
  protected String getACLGranteeForDN(String dn, String perms, boolean groupGrantee)
  {
    
    // Default
    String granteeType = null;
    // Builds granteeType, then the DN in double quotes, a space and the permissions, with no space
    // between the grantee type and the opening quote.
    if(!groupGrantee)
    	granteeType = NNFLConstants.LDAP_ACL_BY_DN;
    else // LDAP_ACL_BY_GROUP
    	granteeType = NNFLConstants.LDAP_ACL_BY_GROUP;
    
    String oneACLGranteeForDN = null;
    // isGroupDN returns false in this class, so only groupGrantee selects the group form here.
    // Being protected, it can be overridden in a subclass.
    if (isGroupDN(dn))
      granteeType = NNFLConstants.LDAP_ACL_BY_GROUP;
      
    oneACLGranteeForDN = 
        new StringBuffer().append(granteeType).append("\"").append(dn).append("\" ").
       append(perms).
       toString();
    
    return oneACLGranteeForDN;
  }
  
  
  protected String getACLGranteeForDN(String dn, String perms)
  {
  	return getACLGranteeForDN(dn, perms, false);
  }
  
  protected boolean isGroupDN(String dn)
  {
    return false;
  }
  
  /**
   * removes the given users from the database's administrators
   *
   * @param databaseDN	DN of database
   * @param userDNList	DNs of users/groups to be removed from admin group
   */
  public void removeDBAdministrators(
                           String databaseDN, 
                           String[] userDNList) 
    throws AdministratorException
  {
    // Always handled by the adapter, whatever the schema.
    m_adapter.removeDBAdministrators(databaseDN, userDNList);
  }

  public void removeEnterpriseDomainAdministrators(
                           String domainDN, 
                           String[] userDNList) 
    throws AdministratorException
  {
    String contextDN = getEnterpriseDomainOracleContext(domainDN);
  
    // SCHEMA...
    if(getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      remove82EnterpriseDomainAdministrators(domainDN, userDNList);
    }
    else
    {
      remove81EnterpriseDomainAdministrators(domainDN, userDNList);
    }
  }

  private void remove82EnterpriseDomainAdministrators(
                           String domainDN, 
                           String[] userDNList)
    throws AdministratorException
  {
    String groupDN = get82EnterpriseDomainAdminsGroupDN(domainDN);
  
    // Removes the users from the member attribute of the domain's admin group.
    removePrivilegeGroupAttributes(groupDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  private void remove81EnterpriseDomainAdministrators(
                           String domainDN, 
                           String[] userDNList) 
    throws AdministratorException
  {
    m_adapter.removeEnterpriseDomainAdministrators(domainDN, userDNList);
  }

  /**
   * Initialize an instance of NNFL administration
   * 
   * @param  user          directory user ID
   * @param  password      directory password
   * @param  host          name of directory server
   * @param  port          port for directory server
   * @param  sslLevel      the SSL authorization level
   * @param  sslLocation   the SSL wallet location
   * @param  sslPassword   the SSL password
   * @param  options       options
   * @param  session       whether a session is needed
   * 
   */
  public void initInstance(String user, String password, String host, int port,
                           int sslLevel, 
                           String sslLocation, String sslPassword,
                           Options options, boolean session
                          ) throws AdministratorException
  {
    debug("initInstance for ["+host+"] ["+port+"]..");

    m_user        = user;
    m_password    = password;
    m_host        = host;
    m_port        = port;

    m_sslLocation = sslLocation;
    m_sslPassword = sslPassword;
    // Login SSL levels are translated to the codes this class reports through getAuthTypeSimple
    // (1), getAuthTypeSSL (7) and getAuthTypeNTNative (8).
    if      ( sslLevel  == Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE )
    {     m_sslLevel  = 1; }
    else if ( sslLevel  == Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY )
    {     m_sslLevel  = 7; }
    else if ( sslLevel  == Login.LOGIN_SSL_LEVEL_AUTH_NATIVE )
    {     m_sslLevel  = 8; }
    else
    {
      debug("initInstance: auth type set to an undetermined value..");
      m_sslLevel  = -1; // undetermined
    }

    // Options are applied before the session is created. On a first call m_attribute is still
    // null, so only this class's limits and search settings change.
    if (options != null)
    {
      resetOptions(options);
    }
    
    // With session false, m_session stays as it was and no wrapper is created.
    if (session)
    {
      initSession();
    }
    else
    {
      debug("initInstance: session not required!");
    }
  } // initInstance

  private void initSession()
  {
    // A new wrapper and an NNFLAttribute bound to it are created together. disconnect calls this
    // again, so the instance keeps a session object after disconnecting.
    m_session    = new NNFLWrapper();
    m_attribute  = new NNFLAttribute(m_session, this, m_contextVersion);
  }

  /**
   * Reverse of the mapping in initInstance; any other code gives -1.
   */
  private int getLoginSSLLevelByNNFL(int sslLevel)
  {
    int ret = -1;

    if ( sslLevel == 1 )
    {
      ret = Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE;
    }
    else if ( sslLevel == 7 )
    {
      ret = Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY;
    }
    if ( sslLevel == 8 )
    {
      ret = Login.LOGIN_SSL_LEVEL_AUTH_NATIVE;
    }

    return ret;
  }
  
  /** Reset options
   *
   * @param options        the options
   */
  public void resetOptions(Options options)
    throws AdministratorException
  {
    if (options != null)
    {
      // A negative limit means "keep the current value", while zero is accepted and stored.
      if (options.getMaxTime() >= 0) 
      {
        m_maxTime                    = options.getMaxTime();
      }
      
      if (options.getMaxResults() >= 0) 
      {
        m_maxResults                 = options.getMaxResults();
      }
      
      // A null base or filter keeps the current value.
      if (options.getUserSearchBase() != null) 
      {
        m_enterpriseUserSearchBase = options.getUserSearchBase();
      }
      
      if (options.getUserSearchFilter() != null) 
      {
        m_enterpriseUserSearchFilter = options.getUserSearchFilter();
      }
      
      debug("resetOptions: "+m_maxTime        + m_maxResults + 
            m_enterpriseUserSearchBase + m_enterpriseUserSearchFilter );

      // Options reach m_attribute only when a session exists.
      if (m_attribute != null)
        m_attribute.resetOptions(options);
    }
    else
    {
      // Null options only print a stack trace; nothing changes and no exception reaches the
      // caller.
      try { throw new Exception("attempted null Options!"); } catch (Exception e) { e.printStackTrace(); }
    }
    
  } // resetOptions

  /** Get the preferred options 
   *
   * @return options        the preferred options
   */
  public Options getPreferredOptions()
    throws AdministratorException
  {
    Options ret = null;
    
    debug("getPreferredOptions using adapter..");
    
    // Needs an adapter, so setAdapter must have run.
    ret = m_adapter.getPreferredOptions();
      
    return ret;
  }
  
  /** Get the current options 
   *
   * @return options        the current options
   */
  public Options getCurrentOptions()
    throws AdministratorException
  {
    debug("getCurrentOptions..");
    
    // A snapshot built from the current fields; changing it does not change this instance.
    Options ret = new Options(m_maxTime, m_maxResults,
                              m_enterpriseUserSearchFilter, m_enterpriseUserSearchBase);
    
    return ret;
  } // getCurrentOptions

  public  String getDefaultWalletLocation()
    throws AdministratorException
  {
    // Tries the configuration lookup first.
    return getDefaultWalletLocation(true);
  }

  public  String getDefaultWalletLocation(boolean net8)
    throws AdministratorException
  {
    String ret = null;

    // net8 false skips the configuration lookup and goes straight to the working directory.
    if (net8) ret = getWalletLocationByNet8();
    
    if ( ret == null )
    {
      debug("getDefaultWalletLocation: Net8 lookup failed!");
      // The fallback is the JVM's working directory. An exception from the lookup is not caught
      // here and propagates instead.
      ret = System.getProperty("user.dir");
    }

    return ret;
  }

  private String getWalletLocationByNet8()
    throws AdministratorException
  {
    String ret = null;
    // Reads the wallet parameter from the file Config names with index 2, and returns the
    // DIRECTORY value found anywhere inside it.
    String param = "oss.source.my_wallet";
    NLParamParser nlpa;

    try
    {
      Config config = getConfig();
      if (config != null)
      {
        // getConfig throws AdministratorException when ORACLE_HOME is not set as a system
        // property.
        String path = config.getFilename(2);
        nlpa = new NLParamParser(path);
  
        NVPair val = nlpa.getNLPListElement(param);
        
        if (val != null)
        {
          NVNavigator nav = new NVNavigator();
          NVPair element;
  
          // The DIRECTORY pair is searched recursively, so it may sit at any depth below the
          // parameter.
          element = nav.findNVPairRecurse(val, "DIRECTORY");
          
          if (element != null)
          {
            ret = element.getAtom();
          }
        }
      }

      // Returns null when there is no config, no such parameter or no DIRECTORY element.
      return ret;

    }
    catch (NLException e_nl)
    {
      // Every failure, parse or otherwise, is reported with the parameter name as text.
      throw new AdministratorException(param, this);
    }
    catch (Exception e)
    {
      throw new AdministratorException(param, this);
    }
    
  } // getWalletLocationByNet8()
  
  /** close the connection to the server
  */
  public void disconnect()
    throws AdministratorException
  {
    // Does nothing unless a bind has succeeded.
    disconnect(false);
  }
  
  private void disconnect(boolean forceCleanup)
    throws AdministratorException
  {
    // forceCleanup lets connect reset the session after a failed bind, even though m_isConnected
    // is false.
    if (m_isConnected || forceCleanup)
    {
      // The old wrapper is closed and finalized before initSession replaces both it and
      // m_attribute.
      m_session.closeConn();
      m_session.finalize();
      initSession();
      m_login.setConnected(false);
      m_isConnected = false;
    }
  } // disconnect

  /** connect to the server
  */
  public void connect()
    throws AdministratorException
  {
    if (m_adapter != null)
    {

      try
      {
        // The adapter performs the bind.
        m_adapter.connect();
      }
      catch (AdministratorException e)
      {
        // On a failed connect the session is force-reset and the same exception is rethrown.
        disconnect(true);
        throw e;
      }
    }
    else
    {
      // Without an adapter no bind is attempted; the text is "connect".
      throw new AdministratorException("connect", this);
    }
  }

  private void setAdapter() throws AdministratorException  
  { 
    setAdapter(false); // default reload is false!
  }

  private void setAdapter(boolean reload) throws AdministratorException
  {
    // With reload false an existing adapter is kept, so a second initializeDirectory never
    // switches adapter classes, even if the directory type differs.
    if ((m_adapter != null)&&(reload == false))
    {
      debug("setAdapter: already loaded.");
    }
    else
    {  
      String className = "oracle.sysman.db.eusr.net.OIDAdministrator"; // default
      
      // getDirectoryType gives an index from 0 to 3 that picks one of the four class names; 0 and
      // any other value take the default name.
      int dirType = getDirectoryType();
      if (dirType == 1) 
      {
        className = "oracle.sysman.db.eusr.net.winnt.NTAdministrator";
      } 
      else if (dirType == 2) 
      {
        className = "oracle.sysman.db.eusr.net.netscape.NetscapeAdministrator";
      } 
      else if (dirType == 3) 
      {
        className = "oracle.sysman.db.eusr.net.nds.NDSAdministrator";
      } 
      else {
        className = "oracle.sysman.db.eusr.net.OIDAdministrator";
      }
      
      try {
        // If the class has no matching constructor, no exception is raised and m_adapter becomes
        // null; connect then throws.
        m_adapter = getAdapterForClassName(className);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        // Any reflection failure is printed and rethrown with the class name as text.
        throw new AdministratorException(className, this);
      }
    }
    
  } // setAdapter
  
  private NNFLAdministratorAdapter getAdapterForClassName(String className)
    throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, InstantiationException
  {
    NNFLAdministratorAdapter ret = null;
    String classNNFLAdministrator = "oracle.sysman.db.eusr.net.NNFLAdministrator"; // $NON-NLS-1$

    debug("getAdapterForClassName: enter ["+className+"]");
    // The adapter class is loaded by its fully qualified name; ClassNotFoundException reaches
    // setAdapter.
    Class adapterClass = Class.forName(className);
    if (adapterClass != null)
    {
      Constructor[] cons = adapterClass.getConstructors();
      if (cons != null)
      {
        // Uses a public constructor with exactly one parameter whose type name equals this class's
        // name, ignoring case, and passes this to it. If several constructors match, the last one
        // wins.
        for (int i = 0; i < cons.length; i++)
        {
          debug("getAdapterForClassName: "+cons.length+"cons..");
          Constructor oneCon = cons[i];
          Class[]     formals = oneCon.getParameterTypes();
          if (formals != null)
          {
            if (formals.length == 1)
            {
              Class  param = formals[0];
              String paramName = param.getName();
              debug ("getAdapterForClassName: formal "+paramName);
              if ( paramName.equalsIgnoreCase( classNNFLAdministrator ) )
              {
                  debug("getAdapterForClassName:new instance..");
                  
                  Object[] args = { this };
                  // A constructor that throws surfaces as InvocationTargetException.
                  ret = (NNFLAdministratorAdapter) oneCon.newInstance(args); 
              }
              else
              {
                debug("bad paramter type!");
              }
            }
            else
            {
              debug("bad paramters length!");
            }
          } // formals != null
          else
          {
            debug("no formal parameters");
          }
        }
      } 
      else
      {
        debug ("no constructors!");
      }
    }
    else
    {
      debug("no class for ["+className+"]");
    }
  
    return ret;  
  } // getAdapterForClassName

  /**
   * Binds the session. It sets the auth info, resolves an unknown auth type, and for simple-auth
   * logins by user ID first looks up the user's DN over an anonymous bind. It then binds with the
   * final DN and password, and throws with the last NNFL code if that bind does not succeed.
   */
  public void nnflOpenBindCon() throws AdministratorException
  {
      int nnflRet  = -1; // fail!

      // The wallet path is given a "file:" prefix before it is handed to setAuthInfo together with
      // the wallet password.
      m_sslLocation = getFileWRL(m_sslLocation);
      String[] creds = { m_sslLocation, m_sslPassword };
      // Cleared before any bind, so a failure anywhere below leaves the instance marked
      // unconnected.
      m_isConnected = false;

      // Without a session nnflRet stays -1, and the method ends by throwing with that code.
      if (m_session != null)
      {
          nnflRet = m_session.setAuthInfo( m_sslLevel,  creds );
      }

      if (nnflRet == 0)
      {
          // An unknown type is resolved from the adapter, and the matching Login level is written
          // back to m_login.
          if (m_sslLevel < 0)
          {
              debug("we have an undetermined authentication type..");
              m_sslLevel = m_adapter.getPreferredAuthType();
              if (m_login != null)
              {
                 int level = getLoginSSLLevelByNNFL(m_sslLevel);
                 m_login.setSSLAuthenticationLevel(level);
              }
             else
           {
              debug("nnflOpenBindCon: no login!");
           }
          }
          
          // A simple-auth login by user ID first binds with an empty DN and password, so that the
          // user ID can be searched for.
          if (m_login.loginByUserID() && (m_sslLevel == 1))
          {
                 nnflRet = m_session.openBindConn( m_host, m_port, "", "", m_sslLevel, m_connAttr    );
            Vector userMatches = null;
            if (nnflRet != 0)
            {
              throw new AdministratorException(nnflRet, this);
            }
            
            // Resolve from user-ID
            
            try
            {
              // The search reads the root context's nickname attribute and runs a subtree search
              // over that bind.
              userMatches = getUserObjectsByUserID(m_user);
              // m_isConnected was cleared at the start of this method and is not set by the first
              // bind, so this disconnect() skips its cleanup, and the final bind below uses the
              // same session object.
              disconnect();
            }
            catch (AdministratorException e_a) // we'll try to connect as-is if this fails
            {
              // A failed lookup is tolerated; the ID is then turned into a cn RDN below.
              debug("userid lookup failed on "+m_user);
            }


            // With several matches, the first DN in upper-cased sort order is used, and m_login is
            // updated to it.
            if (( userMatches != null ) && (userMatches.size() > 0))
            {
              int len = userMatches.size();
              CommonNameRec[] obj = new CommonNameRec[len];
              userMatches.copyInto( obj );
              m_user = obj[0].getDN();
              m_login.setUserDN(m_user);
            }
               else
            {
              // "user1" becomes "cn=user1", while "uid=x" is kept as is.
              if (m_user.indexOf("=") <= 0)
              {
                m_user = "cn="+m_user;
              }
            }

          } // login by userID and simple auth

          // Binds with the resolved DN, the password, the resolved auth type and m_connAttr.
          nnflRet = m_session.openBindConn( m_host, m_port, m_user, m_password, m_sslLevel, m_connAttr    );
          if (nnflRet == 0)
          {
              m_isConnected = true;
          }
          else
          {
              m_isConnected = false;
          }
      } 
      else 
      {
          debug("nnflOpenBindCon: failed to set AuthInfo!");
      }

      if (m_isConnected == false)
      {
          throw new AdministratorException(nnflRet, this);
      }

      // With no host configured, the server actually reached is read back from the session.
      if ( m_host == null || m_host.length() <= 0 )
      {
          setConnectedServer();
      }
      else
      {
          debug("nnflOpenBindCon: we are connected to ["+m_host+"]");
      } 
  
  } // nnflOpenBindCon


  private Vector getUserObjectsByUserID(String userid)  
    throws AdministratorException
  {
    Vector ret = null;

    // The user ID attribute name comes from the nickname of the root context.
    OracleContext o = getOracleContext(getDirectoryRootDN());
    String userIDAttribute = o.getNickName();

    int searchType = 3;

    // ANDs the enterprise user filter with one term. For ID "a*b" the term is
    // "(<nickname>=a\2ab)", so the asterisk is matched literally.
    String ldapSearchString = "(&"+NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS+
                              "("+userIDAttribute+"="+escapeLdapFilterValue(userid)+")" +
                              ")";

    // The search covers the adapter's whole root search base.
    String base = m_adapter.getDirectoryRootSearchBase();

    try
    {
      Vector v = searchObjects(searchType, base, ldapSearchString);
      ret = getCommonNameRecsBySearchEntries(v);
    }
    catch (Exception e)
    {
      // Any failure is rethrown with its toString as text, so a coded error keeps only its text.
      throw new AdministratorException(e.toString(), this);
    } 
    return ret;
  } // getUserObjectsByUserID

  // Escapes the characters that have a special meaning inside an LDAP search filter value
  static String escapeLdapFilterValue(String value)
  {
    // Null in gives null out; callers that append the result then see the text "null".
    if (value == null)
    {
      return null;
    }

    // Each special character becomes a backslash and two hex digits. "a(b)*" gives "a\28b\29\2a",
    // and a backslash gives "\5c".
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '\\': buf.append("\\5c"); break;
        case '*':  buf.append("\\2a"); break;
        case '(':  buf.append("\\28"); break;
        case ')':  buf.append("\\29"); break;
        // case 0 is the NUL character, written as "\00".
        case 0:    buf.append("\\00"); break;
        default:   buf.append(c);
      }
    }
    return buf.toString();
  } // escapeLdapFilterValue


  private void setConnectedServer()
  {
      debug("setConnectedServer: enter..");

      if (m_isConnected)
      {
          // Only the first server the session reports is kept.
          String[] servers = m_session.getDirectoryServers();
          if (servers != null && servers.length > 0)
          {
              m_host = servers[0];
              debug("setConnectedServer: determined ["+m_host+"]");
          }
          else
          {
              debug("setConnectedServer: failed to dtermine server!");
          }
      }
      else
      {
          debug("setConnectedServer: not connected!");
      }

  } // setConnectedServer


  protected String getFileWRL(String path)
  {
    // For "/w" this returns "file:/w".
    return "file:"+path; // just append
  } // getFileWRL

  protected Config getConfig()
  throws ConfigException, AdministratorException
  {
    return getConfig(true); // default
  }
  
  protected Config getConfig(boolean reload)
  throws ConfigException, AdministratorException
  {
    debug("getConfig: enter..");

    // Once a Config exists it is returned without reloading, whatever reload says.
    if (m_config != null)
    {
      debug("getConfig: already created..");
    }
    else
    {
      if (reload)
      {
        debug("getConfig: reload a new config..");
        // ORACLE_HOME is read as a Java system property, not as an environment variable.
        String oHome = System.getProperty("ORACLE_HOME", null);

        if (oHome == null)
        {
          debug("getConfig: throwing no ORACLE_HOME!");
          throw new AdministratorException("NO ORACLE_HOME");
        }
        else
        {
          debug("getConfig: ORACLE_HOME ["+oHome+"]..");
          // The Config is built from ORACLE_HOME and cached in m_config for later calls.
          m_config = new Config(oHome, 0, null);
        }
      }
      else
      {
        // reload false with nothing cached returns null.
        debug("getConfig: no config and not reloaded!");
      }
    }

    return m_config;

  } // getConfig

  public int getDirectoryType()
  {
      int ret = 0;

      // Turns the session's server type values 1, 2, 4 and 8 into the indexes 0 to 3 that
      // setAdapter uses. Any other value, or no session, gives 0.
      if ( m_session != null )
      {
          int dir_type =  m_session.getDirServerType();
          if (dir_type == 1)
          {
              ret = 0;
              debug("..DIRECTORY_TYPE_OID");
          }
          else if (dir_type == 2)
          {   
              ret = 1;
              debug("..DIRECTORY_TYPE_AD");
          }
          else if (dir_type == 4)
          {   
              ret = 2;
              debug("..DIRECTORY_TYPE_NETSCAPE");
          }
          else if (dir_type == 8)
          {
              ret = 3;
              debug("..DIRECTORY_TYPE_NDS");
          }
      }

      return ret;

  } // getDirectoryType

  /**
   * SearchObjectEventListener implementation method: collect a NNFL network event. 
   * See document of NNFLSearchObjectEventListener.
   *
   * @param  e            the search object event
   * 
   */
  public void addData(NNFLSearchObjectEvent e) 
  {
    NNFLEvent eventData = null;
    
    // A payload that is not an NNFLEvent is passed on as null, which processNNFLEvent only traces.
    Object obj =     e.getEventData();
    if (obj instanceof NNFLEvent)
    {
      eventData = (NNFLEvent) obj;
    }
    else
    {
      debug("addData: unrecognized Event!");
    }
    processNNFLEvent(eventData);
  }

  protected void processNNFLEvent(NNFLEvent e)
  {
    NNFLAdministratorSearch searchDescriptor = null;

    if (e != null)
    {
      NNFLSearchEntry    searchEntry = e.getSearchEntry();
      Object             tag = e.getNNFLEventTag();
      // Entries are kept only for events tagged with an NNFLAdministratorSearch. Every search
      // method here creates or clears the buffer before registering the listener, so it exists
      // when events arrive.
      if (tag instanceof NNFLAdministratorSearch )
      {
        searchDescriptor = (NNFLAdministratorSearch) tag;
        int searchType = searchDescriptor.getSearch();
        // Search types at or above SEARCH_TYPE_LAST are dropped without a trace.
        if (searchType < NNFLAdministratorSearch.SEARCH_TYPE_LAST)
        {
          if (searchEntry != null)
          {
            m_fetchedSearchEntries.addElement(searchEntry);
          }
          else
          {
            debug("processNNFLEvent: null searchEntry!");
          }
        }
      }
      else
      {
        debug("processNNFLEvent: unrecognized search");
      }
    }
    else
    {
      debug("processNNFLEvent: null NNFLEvent!");
    }
  }
  
  private Vector getLastFetchedSearchEntries(boolean sort) // if the current search calls for it
  {
    Vector ret = null;
    
    debug("getLastFetchedSearchEntries: enter..");
    
    // Sorting works on the shared buffer itself. A shallow clone of its results is then returned,
    // so later searches can clear the buffer without emptying the caller's Vector.
    if (sort)
    {
      m_fetchedSearchEntries.sort(this);
    }

    ret = (Vector) m_fetchedSearchEntries.getResults().clone();

    return ret;
  } // getLastFetchedSearchEntries
  
  public boolean isLessThan(Object obj1, Object obj2)
  {
    boolean ret = false;

    // Compares DNs by upper-cased text, so "cn=b" sorts after "CN=A". Objects that are not entries
    // never compare as less.
    if ( ( obj1 instanceof NNFLSearchEntry ) && ( obj2 instanceof NNFLSearchEntry ) )       
    {
      String name1 = ((NNFLSearchEntry)obj1).getName().toUpperCase();
      String name2 = ((NNFLSearchEntry)obj2).getName().toUpperCase();
      int comp = name1.compareTo( name2 );      
      ret = ( comp < 0);       
    }

    return ret;
  }

  protected String getDirectoryRootDN()
  {
    // The empty root makes the default lookups target the admin context at the top of the tree.
    // Being protected, it can be overridden in a subclass.
    String ret = "";

    return ret;
  } // getDirectoryRootDN
 

  /** process the error message. It is used in two cases: the first one, the connection fails to be established; the second one, an error happens during the directory manipulation
   *
   * @return the error message
   */
  public String getErrorMessage(int nnflError)
  {
      String errorMessage = null;

      // Code 112 and every code without a case, including the wallet codes 113 to 118, get the
      // same text as getGeneralErrorMessage.
      if (nnflError == NNFLERROR_NNFGECONN) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGECONN();
      }
      else if (nnflError == NNFLERROR_NNFGEINIT) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGEINIT();
      }
      else if (nnflError == NNFLERROR_NNFGENINIT) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGENINIT();
      }
      else if (nnflError == NNFLERROR_NNFGEAUTH) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGEAUTH();
      }
      else if (nnflError == NNFLERROR_NNFGETIME) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGETIME();
      }
      else if (nnflError == NNFLERROR_NNFGENOENT) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGENOENT();
      }
      else if (nnflError == NNFLERROR_NNFGEBUF) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGEBUF();
      }
      else if (nnflError == NNFLERROR_NNFGEPERM) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGEPERM();
      }
      else if (nnflError == NNFLERROR_NNFGENOATTR) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGENOATTR();
      }
      else if (nnflError == NNFLERROR_NNFGENOVALS) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGENOVALS();
      }
      else if (nnflError == NNFLERROR_NNFGEEXIST) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFGEEXIST();
      }
      else if (nnflError == NNFLERROR_NNFG_NOTIMP) 
      {
        errorMessage = getErrorMessageNNFLERROR_NNFG_NOTIMP();
      }
      else if (nnflError == NNFLERROR_NNFGEGEN) 
      {
        errorMessage = getUnknownErrorMessage();
      }
      else // Unknown
      {
        errorMessage = getUnknownErrorMessage();
      }
      
      debug("getErrorMessage ["+errorMessage+"]");

      return errorMessage;
  }

  public String getErrorMessageNNFLERROR_NNFG_NOTIMP()
  {
    // ResourceBundle.getString throws MissingResourceException when a key is absent from the
    // bundle.
    return m_msgBundle.getString("4012");
  }
  
  public String getGeneralErrorMessage()
  {
    return m_msgBundle.getString("4011");
  }
  
  private String getErrorMessageNNFLERROR_NNFGECONN()
  {
    return m_msgBundle.getString("4000");
  }
  
  private String getErrorMessageNNFLERROR_NNFGEINIT()
  {
    return m_msgBundle.getString("4001");
  }
  
  private String getErrorMessageNNFLERROR_NNFGENINIT()
  {
    return m_msgBundle.getString("4002");
  }
  
  private String getErrorMessageNNFLERROR_NNFGEAUTH()
  {
    return m_msgBundle.getString("4003");
  }
  
  private String getErrorMessageNNFLERROR_NNFGETIME()
  {
    return m_msgBundle.getString("4004");
  }
  
  private String getErrorMessageNNFLERROR_NNFGENOENT()
  {
    return m_msgBundle.getString("4005");
  }
  
  private String getErrorMessageNNFLERROR_NNFGEBUF()
  {
    return m_msgBundle.getString("4006");
  }
  
  private String getErrorMessageNNFLERROR_NNFGEPERM()
  {
    return m_msgBundle.getString("4007");
  }
  
  private String getErrorMessageNNFLERROR_NNFGENOATTR()
  {
    return m_msgBundle.getString("4008");
  }
  
  private String getErrorMessageNNFLERROR_NNFGENOVALS()
  {
    return m_msgBundle.getString("4009");
  }
  
  private String getErrorMessageNNFLERROR_NNFGEEXIST()
  {
    return m_msgBundle.getString("4010");
  }
  
  private String getUnknownErrorMessage()
  {
    return m_msgBundle.getString("4011");
  }

  private String getBinaryValueText()
  {
    // Used only to trace a wallet value without printing its binary content.
    return m_msgBundle.getString("5015");
  } // getBinaryValueText
    
  public void debug(String s)
  {
      // Every trace line goes through AdminTRACE with a fixed prefix, including the DNs traced
      // throughout this class.
      AdminTRACE.out("NNFLAdmininistrator: "+s);
  }
}
