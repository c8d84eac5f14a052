package oracle.sysman.db.eusr.net;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.euser.AdminTRACE;

/**
 * Directory administrator built on the NNFL wrapper. The directory-specific work goes to an
 * adapter class chosen at run time from the server type. This class also collects search results
 * delivered as events and maps NNFL error codes to bundle messages.
 */
public class NNFLAdministrator
  implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{

  protected NNFLAdministratorAdapter m_adapter            = null;
  protected NNFLAttribute            m_attribute          = null;
  protected boolean                  m_isConnected        = false;
  protected Login                    m_login              = null;
  protected String                   m_user               = null;
  protected String                   m_password           = null;
  private   int                      m_contextVersion     = 0;
  public    String                   m_host               = "";
  public    int                      m_port               = 0;
  public    int                      m_sslLevel           = 0;
  protected String                   m_sslLocation        = "";
  protected String                   m_sslPassword        = "";
  protected NNFLWrapper              m_session            = null;
  
  private   int                      m_maxTime            = 0;
  private   int                      m_maxResults         = 0;
  protected int[]                    m_connAttr           = { 1,5,5,30 };
  private   String                   m_enterpriseUserSearchFilter = null;
  private   String                   m_enterpriseUserSearchBase   = null;
  
  protected SearchResult             m_fetchedSearchEntries       = null;
  
  protected Config                   m_config             = null;

  protected ResourceBundle           m_msgBundle          = null;

  protected static int               NNFLERROR_NNFG_NOTIMP  = 4;

  protected static int               NNFLERROR_NNFGECONN   =  101;
  protected static int               NNFLERROR_NNFGEINIT   =  102;
  protected static int               NNFLERROR_NNFGENINIT  =  103;
  protected static int               NNFLERROR_NNFGEAUTH   =  104;
  protected static int               NNFLERROR_NNFGETIME   =  105;
  protected static int               NNFLERROR_NNFGENOENT  =  106;
  protected static int               NNFLERROR_NNFGEBUF    =  107;
  protected static int               NNFLERROR_NNFGEPERM   =  108;
  protected static int               NNFLERROR_NNFGENOATTR =  109;
  protected static int               NNFLERROR_NNFGENOVALS =  110;
  protected static int               NNFLERROR_NNFGEEXIST  =  111;
  protected static int               NNFLERROR_NNFGEGEN    =  112;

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
    // Login levels are translated to NNFL values: simple→1, two-way→7, native→8.
    // getLoginSSLLevelByNNFL maps them back.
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

    // Runs before initSession, so on first initialisation the options are stored here but not yet
    // forwarded to an attribute helper.
    if (options != null)
    {
      resetOptions(options);
    }
    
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
    m_session    = new NNFLWrapper();
    m_attribute  = new NNFLAttribute(m_session, this, m_contextVersion);
  }

  /**
   * Inverse of the mapping in initInstance, e.g. 7 gives LOGIN_SSL_LEVEL_AUTH_TWO_WAY. Any value
   * other than 1, 7 or 8 gives -1.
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
      // Negative limits and null search base or filter leave the previous values in place. A field
      // cannot be cleared back to null through this method.
      if (options.getMaxTime() >= 0) 
      {
        m_maxTime                    = options.getMaxTime();
      }
      
      if (options.getMaxResults() >= 0) 
      {
        m_maxResults                 = options.getMaxResults();
      }
      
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

      // Options reach the attribute helper only once a session exists.
      if (m_attribute != null)
        m_attribute.resetOptions(options);
    }
    else
    {
      // Null options are reported with a stack trace but not thrown, so callers continue with the
      // current options.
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
    
    // Requires the adapter to have been loaded by setAdapter.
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
    
    // Options takes the filter before the base.
    Options ret = new Options(m_maxTime, m_maxResults,
                              m_enterpriseUserSearchFilter, m_enterpriseUserSearchBase);
    
    return ret;
  } // getCurrentOptions

  public  String getDefaultWalletLocation()
    throws AdministratorException
  {
    return getDefaultWalletLocation(true);
  }

  public  String getDefaultWalletLocation(boolean net8)
    throws AdministratorException
  {
    String ret = null;

    if (net8) ret = getWalletLocationByNet8();
    
    // Falls back to the working directory only when the lookup returns null, i.e. no wallet entry
    // or no DIRECTORY value. A failing lookup throws instead and skips this fallback.
    if ( ret == null )
    {
      debug("getDefaultWalletLocation: Net8 lookup failed!");
      ret = System.getProperty("user.dir");
    }

    return ret;
  }

  private String getWalletLocationByNet8()
    throws AdministratorException
  {
    String ret = null;
    String param = "oss.source.my_wallet";
    NLParamParser nlpa;

    try
    {
      // getConfig() reloads, so a missing ORACLE_HOME throws here. The catch below turns that into
      // an AdministratorException.
      Config config = getConfig();
      if (config != null)
      {
        String path = config.getFilename(2);
        nlpa = new NLParamParser(path);
  
        NVPair val = nlpa.getNLPListElement(param);
        
        if (val != null)
        {
          NVNavigator nav = new NVNavigator();
          NVPair element;
  
          element = nav.findNVPairRecurse(val, "DIRECTORY");
          
          if (element != null)
          {
            ret = element.getAtom();
          }
        }
      }

      return ret;

    }
    catch (NLException e_nl)
    {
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
    disconnect(false);
  }
  
  private void disconnect(boolean forceCleanup)
    throws AdministratorException
  {
    // Cleanup closes and finalizes the current wrapper, then builds a new wrapper and attribute
    // helper through initSession. It also marks the login as disconnected.
    if (m_isConnected || forceCleanup)
    {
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
        m_adapter.connect();
      }
      catch (AdministratorException e)
      {
        // Forced cleanup resets the session even though m_isConnected is still false after a
        // failed connect. This leaves a fresh session for the next attempt. The original exception
        // is rethrown.
        disconnect(true);
        throw e;
      }
    }
    else
    {
      throw new AdministratorException("connect", this);
    }
  }

  private void setAdapter() throws AdministratorException  
  { 
    setAdapter(false); // default reload is false!
  }

  private void setAdapter(boolean reload) throws AdministratorException
  {
    if ((m_adapter != null)&&(reload == false))
    {
      debug("setAdapter: already loaded.");
    }
    else
    {  
      String className = "oracle.sysman.db.eusr.net.OIDAdministrator"; // default
      
      // getDirectoryType reads from m_session, so with no session the type is 0 and the OID
      // adapter is loaded. Codes: 1 NT, 2 Netscape, 3 NDS, anything else OID.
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
        // A null adapter from getAdapterForClassName is stored as is. connect() then throws for
        // the missing adapter.
        m_adapter = getAdapterForClassName(className);
      }
      catch (Exception e)
      {
        e.printStackTrace();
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
    Class adapterClass = Class.forName(className);
    if (adapterClass != null)
    {
      Constructor[] cons = adapterClass.getConstructors();
      if (cons != null)
      {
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
              // Only public constructors taking exactly one parameter declared as this class are
              // used, compared by name and ignoring case. If several match, the last one wins. If
              // none match, null is returned without an exception.
              if ( paramName.equalsIgnoreCase( classNNFLAdministrator ) )
              {
                  debug("getAdapterForClassName:new instance..");
                  
                  Object[] args = { this };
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

  public void nnflOpenBindCon() throws AdministratorException
  {
      int nnflRet  = -1; // fail!

      // The wallet path is turned into a file WRL, e.g. "/w" becomes "file:/w", before it goes to
      // setAuthInfo.
      m_sslLocation = getFileWRL(m_sslLocation);
      String[] creds = { m_sslLocation, m_sslPassword };
      m_isConnected = false;

      if (m_session != null)
      {
          nnflRet = m_session.setAuthInfo( m_sslLevel,  creds );
      }

      if (nnflRet == 0)
      {
          // -1 means initInstance got an unrecognised login level. It is replaced by the adapter's
          // preferred type only after setAuthInfo succeeds, so m_adapter must be set by then. The
          // login is updated to match.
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
          
          // User-ID lookup runs only for simple authentication (level 1) with a login by user ID.
          // This first bind is made before the user's DN is known and serves only the search
          // below.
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
              userMatches = getUserObjectsByUserID(m_user);
              disconnect();
            }
            catch (AdministratorException e_a) // we'll try to connect as-is if this fails
            {
              debug("userid lookup failed on "+m_user);
            }


            // When the search matches several entries, the first match's DN is used. m_user is
            // overwritten, so later binds in this instance use the DN, not the typed user ID.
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
              // Without a usable match, a bare ID gets a "cn=" prefix, e.g. "admin" becomes
              // "cn=admin". A value with '=' after the first character, e.g. "uid=admin", is kept
              // as given; "=admin" is still prefixed.
              if (m_user.indexOf("=") <= 0)
              {
                m_user = "cn="+m_user;
              }
            }

          } // login by userID and simple auth

          // Final bind with the resolved user. Any non-zero result leaves the instance
          // disconnected and is thrown below as the NNFL error code.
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

      // With no host given, the host is taken from the first server the session reports. This only
      // happens after a successful bind.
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

    // The user ID attribute name comes from the Oracle context. The ID value is escaped before it
    // is placed in the filter.
    OracleContext o = getOracleContext(getDirectoryRootDN());
    String userIDAttribute = o.getNickName();

    int searchType = 3;

    String ldapSearchString = "(&"+NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS+
                              "("+userIDAttribute+"="+escapeLdapFilterValue(userid)+")" +
                              ")";

    String base = m_adapter.getDirectoryRootSearchBase();

    try
    {
      Vector v = searchObjects(searchType, base, ldapSearchString);
      ret = getCommonNameRecsBySearchEntries(v);
    }
    catch (Exception e)
    {
      throw new AdministratorException(e.toString(), this);
    } 
    return ret;
  } // getUserObjectsByUserID

  // Escapes the characters that have a special meaning inside an LDAP search filter value
  private static String escapeLdapFilterValue(String value)
  {
    if (value == null)
    {
      return null;
    }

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
    return "file:"+path; // just append
  } // getFileWRL

  protected Config getConfig()
  throws ConfigException, AdministratorException
  {
    return getConfig(true); // default
  }
  
  /**
   * The config is created once and cached. reload only matters while nothing is cached; with
   * reload false and no cache, null is returned. ORACLE_HOME is read from a system property.
   */
  protected Config getConfig(boolean reload)
  throws ConfigException, AdministratorException
  {
    debug("getConfig: enter..");

    if (m_config != null)
    {
      debug("getConfig: already created..");
    }
    else
    {
      if (reload)
      {
        debug("getConfig: reload a new config..");
        String oHome = System.getProperty("ORACLE_HOME", null);

        if (oHome == null)
        {
          debug("getConfig: throwing no ORACLE_HOME!");
          throw new AdministratorException("NO ORACLE_HOME");
        }
        else
        {
          debug("getConfig: ORACLE_HOME ["+oHome+"]..");
          m_config = new Config(oHome, 0, null);
        }
      }
      else
      {
        debug("getConfig: no config and not reloaded!");
      }
    }

    return m_config;

  } // getConfig

  public int getDirectoryType()
  {
      int ret = 0;

      if ( m_session != null )
      {
          // Maps the session's server-type flags to the adapter codes used by setAdapter: 1→0,
          // 2→1, 4→2, 8→3. Any other value, or no session, gives 0.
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
    
    Object obj =     e.getEventData();
    if (obj instanceof NNFLEvent)
    {
      eventData = (NNFLEvent) obj;
    }
    else
    {
      debug("addData: unrecognized Event!");
    }
    // A non-NNFLEvent payload reaches processNNFLEvent as null, which only logs it.
    processNNFLEvent(eventData);
  }

  protected void processNNFLEvent(NNFLEvent e)
  {
    NNFLAdministratorSearch searchDescriptor = null;

    if (e != null)
    {
      NNFLSearchEntry    searchEntry = e.getSearchEntry();
      Object             tag = e.getNNFLEventTag();
      if (tag instanceof NNFLAdministratorSearch )
      {
        searchDescriptor = (NNFLAdministratorSearch) tag;
        int searchType = searchDescriptor.getSearch();
        // Only entries tagged with an administrator search of a type below SEARCH_TYPE_LAST are
        // collected. m_fetchedSearchEntries must be set before a search delivers events.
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
    
    if (sort)
    {
      // Sorting uses this object's isLessThan as the comparator.
      m_fetchedSearchEntries.sort(this);
    }

    // The result is a shallow copy, so entries collected later do not appear in the vector already
    // handed out.
    ret = (Vector) m_fetchedSearchEntries.getResults().clone();

    return ret;
  } // getLastFetchedSearchEntries
  
  /**
   * Compares entry names case-insensitively by upper-casing them. A pair that is not both
   * NNFLSearchEntry returns false both ways, so it sorts as equal.
   */
  public boolean isLessThan(Object obj1, Object obj2)
  {
    boolean ret = false;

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
    return m_msgBundle.getString("5015");
  } // getBinaryValueText
    
  public void debug(String s)
  {
      AdminTRACE.out("NNFLAdmininistrator: "+s);
  }
  
}
