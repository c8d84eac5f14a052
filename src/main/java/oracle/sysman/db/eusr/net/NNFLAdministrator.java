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

public class NNFLAdministrator
implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
   
   protected NNFLAdministratorAdapter     m_adapter = null;
   protected NNFLAttribute                m_attribute = null;
   protected boolean                      m_isConnected = false;
   protected Login                        m_login = null;

   protected String                       m_user = null;
   protected String                       m_password = null;
   private   String                       m_id = null;
   private   int                          m_contextVersion = 0; 
   public    String                       m_host = "";
   public    int                          m_port = 0;
   public    int                          m_sslLevel = 0;
   protected String                       m_sslLocation = "";
   protected String                       m_sslPassword="";
   protected NNFLWrapper                  m_session = null;
   public    String                       m_oracleAdministrationContext = null;
   protected NNFLSearchObject             m_searchObject = null;

   private   int                          m_maxTime = 0;
   private   int                          m_maxResults = 0;
   protected int[]                        m_connAttr = {1, 5, 5, 30};
   
   private String                         m_enterpriseUserSearchFilter = null;
   private String                         m_enterpriseUserSearchBase = null;
   protected int                          m_enterpriseUserSearchLevel = 1;
   
   protected SearchResult                 m_fetchedSearchEntries = null;
   protected Config                       m_config = null;
   protected ResourceBundle               m_msgBundle = null;

   private boolean m_useRACA = true; 
   
   private byte[] m_walletByEWM = null;
   private byte[] m_walletByLocalCA = null;
   private String m_WRL = "/etc/ORACLE/WALLETS/CA";
   private String CA_CERT_DER = "ca-cert.der";
   private String ENC_CA_KEY_DER = "enc-ca-key.der";
   private int CERT_VALIDITY_DAYS = 180;
   
   
   // NNFL error codes
   protected static int NNFLERROR_NNFG_NOTIMP = 4;
   protected static int NNFLERROR_NNFGECONN = 101;
   protected static int NNFLERROR_NNFGEINIT = 102;
   protected static int NNFLERROR_NNFGENINIT = 103;
   protected static int NNFLERROR_NNFGEAUTH = 104;
   protected static int NNFLERROR_NNFGETIME = 105;
   protected static int NNFLERROR_NNFGENOENT = 106;
   protected static int NNFLERROR_NNFGEBUF = 107;
   protected static int NNFLERROR_NNFGEPERM = 108;
   protected static int NNFLERROR_NNFGENOATTR = 109;
   protected static int NNFLERROR_NNFGENOVALS = 110;
   protected static int NNFLERROR_NNFGEEXIST = 111;
   protected static int NNFLERROR_NNFGEGEN = 112;
   protected static int NNFLERROR_MALFORMED_URL = 113;
   protected static int NNFLERROR_INCORRECT_CA_PWD = 114;
   protected static int NNFLERROR_WALLET_ERROR = 115;
   protected static int NNFLERROR_WALLET_ISSUED_DN = 116;
   protected static int NNFLERROR_WALLET_SUBJECT_DN = 117;
   protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;

   // Context Type code for Administrator Roles
   protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY = 0;
   protected static int CONTEXT_ADMINISTRATOR_DB_REGISTRATION = 1;
   protected static int CONTEXT_ADMINISTRATOR_NETWORK = 2;
   protected static int CONTEXT_ADMINISTRATOR_FULL = 3;
   protected static int CONTEXT_ADMINISTRATOR_USER = 4;
   protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;

   // group type code for Administrator groups
   protected static int GROUP_TYPE_EDOMAIN = 0;
   protected static int GROUP_TYPE_EROLE = 1;
   protected static int GROUP_TYPE_DATABASE = 2;
   protected static int GROUP_TYPE_DATABASE_ADMIN = 3;
   protected static int GROUP_TYPE_EDOMAIN_ADMIN = 4;
   protected static int GROUP_TYPE_CONTEXT_ADMIN = 5;
   protected static int GROUP_TYPE_USER_ADMIN = 6;
   protected static int GROUP_TYPE_SECURITY_ADMIN = 7;
   protected static int GROUP_TYPE_DB_REGISTRATION = 8;
   protected static int GROUP_TYPE_ACCESS_DOMAIN = 9;
   protected static int GROUP_TYPE_NET_ADMIN = 10;

   static Class class$oracle$sysman$db$eusr$rsc$EsmtMsg;
   
   
   /** 
   * constructor
   *
   **/
   public NNFLAdministrator() 
   {
      // The Class object is looked up once and kept in the static field, so later instances reuse
      // it. Only its name is passed as the bundle base name.
      m_msgBundle = ResourceBundle.getBundle(
          (class$oracle$sysman$db$eusr$rsc$EsmtMsg == null 
          ? (class$oracle$sysman$db$eusr$rsc$EsmtMsg = class$("oracle.sysman.db.eusr.rsc.EsmtMsg"))
          : class$oracle$sysman$db$eusr$rsc$EsmtMsg).getName());
      // Set here, so a new instance reports context version 1 rather than the field's initial 0.
      m_contextVersion = 1;  // default
      /* RACA is used unless the local CA is requested */
      String ca_type= (String)System.getProperties().get("oracle.euser.ca");
      // Only the value "local", in any letter case, switches to the local CA. An unset or other
      // value keeps RACA.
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
      
      // With a null login nothing is initialized, no adapter is set and no exception is raised.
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
         
         // The caller's Login is copied field by field instead of kept, so later changes to it do
         // not reach this instance. The port is copied as its string form, and the connected flag
         // is set only at the end.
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
         
         initInstance(user, password, host, port, sslLevel, sslLocation, sslPassword, options, createSession);
                        
         if (createSession) {
            // if there is a host name, there better be a connect associated with it
            debug("initializeDirectory attempt a connect..");
            // The adapter is set in both branches, so adapter calls such as getNamingContexts can
            // be used even without a session. connect() runs only after setAdapter().
            setAdapter();
            connect();
            // Reached only if connect() returns. If it throws, the exception propagates and the
            // copied Login never gets its connected flag set.
            connected = true;
         } else {
            setAdapter();
            connected = false;
         }
         
         m_login.setConnected(connected);
         
      }
      debug("initializeDirectory: complete.");
   }
   
   
   /** initializeDirectory. Initializes this instance without options, then applies the preferred options.
   *
   **/
   public void initializeDirectory(Login login) throws AdministratorException { 
      initializeDirectory(login, null);
       // The preferred options are applied after initialization with null options, so they replace
       // whatever defaults initialization chose. This also runs when login is null.
       resetOptions(getPreferredOptions());
   }
  

   /** getDirectoryServers. Returns the directory servers known to the configuration.
   *
   **/
   public String[] getDirectoryServers() throws AdministratorException {
      String[] ret = null;
      try {
         Config config = getConfig();
         // Without a configuration this returns null rather than throwing.
         if(config != null) {
            ret = config.getDirectoryServers();
         }
      } catch (ConfigException e) {
         // Only the ConfigException's string form is carried into the AdministratorException.
         throw new AdministratorException(e.toString());
      }
      return ret;
   }   
   

   /** getBaseSchemaVersion. Returns the base schema version.
   **/
   protected String getBaseSchemaVersion() {
      // When the root context cannot be read, including when there is no session, the 8.1 schema
      // value is returned instead of an error.
      String ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
      String contextDN = getDirectoryRootDN();
      try {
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
      // For an enterprise domain or role with context "dc=x" the result is "<cn>=<security
      // container>,<cn>=<product container>,dc=x". For an access domain it is "<cn>=<db security
      // admin>,dc=x". For any other type contextDN is returned unchanged.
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
       String dn = contextDN;
       String additionalDNComponent = "";
       // The comma is added only for a non-empty context, so a null or empty contextDN yields just
       // the administration context RDN.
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
      String ret = null;
      debug("getDefaultOracleAdministrationContext: enter..");
	   try {
         Config config = getConfig();
         // A missing configuration is logged and yields null.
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
      // Needs an adapter, so initializeDirectory must have run first. If the adapter gives no
      // contexts, its typical naming context is tried.
      ret = m_adapter.getNamingContexts();
      if (( ret != null ) && (ret.length > 0) )  {
         debug("getNamingContexts: succeeded");
      } else {
         // try a different approach using the naming context call on the 
         // connection adapter
         String val = m_adapter.getTypicalNamingContext();
         if ((val != null) && (val.length() > 0)) {
            debug("getNamingContexts: [" +val +"]");
            // The single fallback value is wrapped in a one-element array so callers always get an
            // array or null.
            ret = new String[1];
            ret[0] = val;
         } else {
            debug("getNamingContexts: adapter declines");
         }
      }
      // Null when neither adapter call yields a value.
      return ret;
   }
   
   
   /** getNamingContextsByDirectoryType. Returns naming contexts using particular directory type.
   *
   **/
   
   public String[] getNamingContextsByDirectoryType(String  dirType) throws AdministratorException {
      String[] ret = null;
      
      if (m_host != null) {
         try {
            Config config = getConfig();
            
            if (config != null)  {
                // The configuration only gates this call; the lookup itself uses the current host
                // and the given directory type.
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
      int searchType = 3;
      ldapSearchString = NNFLConstants.LDAP_SEARCH_ORACLE_CONTEXTS;
      // The search starts at the adapter's directory root, so the adapter must already be set.
      String base =  m_adapter.getDirectoryRootSearchBase(); 
      
      Vector v = searchObjects(searchType, base, ldapSearchString);
      ret = getCommonNameRecsBySearchEntries(v);
      
      return ret;
   }
   
   
   
   /** getOracleContext. Gets the search parameters associated with the given DN. 
   *
   **/
   public OracleContext getOracleContext(String baseDN) throws AdministratorException { 
         
      // Defaults returned when an attribute is absent: the 8.1 schema version, empty strings, and
      // an empty search base array rather than null.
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
      
      if (m_session != null) {

         // NNFLERROR_NNFG_NOTIMP is the only code given to the search object in okErrors.
         Integer[] okErrors = new Integer[1];
         okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
         
         s = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);
   
         // For an 8.2 context three DNs are read in turn into the same variables, so a value found
         // under a later DN replaces one found under an earlier DN. For other versions only the
         // administration context DN is read.
         String[] searchDNValues = getOracleContextDNValues(baseDN);
         int dn_count = 0;
         for (dn_count = 0; dn_count < searchDNValues.length; dn_count++) {
            try {
                  attrs = s.getObjectAttributes(searchDNValues[dn_count]); 
            } catch (NNFLSearchObjectException e) {
               // A permission error on one DN is only logged. attrs then still holds the previous
               // DN's result, which the loop below reads again. On the first DN it is still null,
               // so the null check below throws with baseDN.
               if (e.m_hint == NNFLERROR_NNFGEPERM) {
                  debug("getOracleContext: ignore [" +e.m_hint +"]");
               } else if (e.m_hint > 0) {
                  // A positive hint is passed on as an error code. Otherwise the base DN becomes
                  // the exception text.
                  throw new AdministratorException(e.m_hint, this);
               } else {
                  throw new AdministratorException(baseDN, this);
               }
            }
            // A DN that returns no attribute array at all is reported as an error, not treated as
            // an empty context.
            if (attrs == null) { // bad or non-conforming DN
               throw new AdministratorException(baseDN, this);
            }
            int attrCount = attrs.length;
            debug("getOracleContext :: count "  +attrCount);
   
           for (int i = 0; i < attrCount; i++) {
               Attribute attr = attrs[i];

               // Attribute types are matched without regard to case. Unknown types are only logged
               // and never fail the read.
               String attrType = attr.getType();
               
               if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION)) {
                  multiVal = attr.getValues();
                  // Only the first value is kept. An empty value list leaves the default in place.
                  if (multiVal.length > 0) {
                     version = multiVal[0];
                  }
               } else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE)) {
                  // The search bases keep every value and replace the empty default array.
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
         OracleContext obj = new OracleContext();
         obj.setUserSearchBases(userSearchBases);
         obj.setVersion(version);
         obj.setNickName(nickname);
         obj.setApplicationGUID(guid);
         obj.setPasswordPolicy(passwordPolicy);
         obj.setorclVersionComp(orclDBVersionComp);
     
         return obj;
      } else {
         // Without a session no lookup is possible, so this fails instead of returning defaults.
         throw new AdministratorException("no session!");
      }
   }
   

   
   /** getOracleContextDNValues. Gets the oracle context DNs to search below the given base DN:
   * the administration context DN alone for older context versions, and additionally the
   * common and security containers below it for the 8.2 schema version.
   **/
   
   protected String[] getOracleContextDNValues(String baseDN) throws AdministratorException { 
      String[] ret = null;
      String additionalDNComponent = "";
      
      // join the dn and first component
      if ((baseDN != null) && (baseDN.length() > 0)) {
        additionalDNComponent = "," +baseDN;
      }
      // With base "dc=x" the result is "<cn>=<admin context>,dc=x". dn2 and dn3 add "<cn>=<common
      // or security container>,<cn>=<product container>," in front of dn1. A null or empty base
      // leaves dn1 with no trailing comma.
      String dn1 = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +"="
                      + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME 
                      +additionalDNComponent;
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
      
      // This reads the context version from the directory, so building the DN list already needs a
      // session and fails the same way a version read does. A context with no version attribute
      // yields an empty string and gets the single-DN list.
      if(getOracleContextVersion(baseDN).equalsIgnoreCase(
              NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
                      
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
       // Stays empty if the entry has no version attribute or its value list is empty.
       String version = "";
       NNFLSearchObject s = null;
       Attribute[] attrs = null;
       
       String additionalDNComponent = "";
       if( dn!= null && dn.length()>0 )
           additionalDNComponent = ","+dn;
       
       String oracleContextDN = null;
       // With parent true the administration context RDN is prefixed to dn. With parent false dn
       // is read as the context itself.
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
          // A positive hint is passed on as an error code. Otherwise the DN passed in becomes the
          // exception text.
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
            
          if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION)) {
               multiVal = attr.getValues();
               if (multiVal.length > 0) {
                  // Only the first value of the version attribute is used.
                  version = multiVal[0];
               }
          }
       }
       return version;
   }
}
