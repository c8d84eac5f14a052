/*
 * Holds the connection settings for one LDAP directory login: host, port, user DN, password, SSL
 * wallet location and password, the SSL authentication level, a connected flag and an opaque
 * context object. The LDAP URL is kept consistent with the parts in both directions. setURL splits
 * a URL into host and port, and setHost, setPort and setUserDN rebuild the URL through updateURL.
 * The display getters rebuild host and port from a host value that may still hold "host:port". The
 * NNFL-named methods are aliases that delegate to the SSL wallet and level accessors.
 */
package oracle.sysman.db.eusr.dir;

import java.util.ResourceBundle;

import oracle.sysman.euser.BaseDataRec;

public class Login
extends BaseDataRec
{
	private String m_ldapURL = null;
	private boolean m_connected = false;
	private boolean m_loginByUserID = false;
  private String m_host = null;
  private String m_port = null;
	private String m_userDN = null;
	private String m_password = null;
  private String m_sslWalletPassword = null;
  private String m_sslWalletLocation = null;
  private boolean m_sslEnabled = false;

	private Object m_context = null;

  /* Specifies level of Authentication for SSL connection */
  public static int LOGIN_SSL_LEVEL_AUTH_SIMPLE=0;
  public static int LOGIN_SSL_LEVEL_AUTH_NONE=1;
  public static int LOGIN_SSL_LEVEL_AUTH_ONE_WAY=2;
  public static int LOGIN_SSL_LEVEL_AUTH_TWO_WAY=3;
  public static int LOGIN_SSL_LEVEL_AUTH_NATIVE=4;
  public static int LOGIN_SSL_LEVEL_UNDETERMINED=5;
  /**
   * Starts at 0, the value of LOGIN_SSL_LEVEL_AUTH_SIMPLE, but this match holds only while that
   * public, non-final constant keeps its value.
   */
  private int m_sslAuthenticationLevel=0;
 
  protected  static ResourceBundle m_msgBundle = null;


  /**
   * The flag is fixed at construction, since no setter exists; the no-argument constructor passes
   * true.
   */
  public Login(boolean loginByUserID)
  {
    m_loginByUserID = loginByUserID;
  }

  public Login()
  {
    this(true);
  }

  /**
   * Returns whatever clone() yields, cast to Login, so the copy carries the same field values and
   * the same context object reference.
   */
  public Login 
  getNewLogin()
    throws CloneNotSupportedException
  { return (Login) clone(); }

  public boolean
  connected()
  {
    boolean ret = m_connected;
    debug("connected: "+ret);
    return ret;
  }

  public void
  setConnected(boolean b)
  { m_connected = b; }

  public boolean
  loginByUserID()
  { return m_loginByUserID; }

  public String
  getUserDN()
  { return validString(m_userDN); }

  public String
  getSSLWalletLocation()
  { return validString(m_sslWalletLocation); }

  public void 
  setSSLWalletLocation(String val)
  {  m_sslWalletLocation = val; }

  /**
   * Alias kept alongside the wallet accessors; it writes the same field as setSSLWalletLocation.
   */
  public void 
  setNNFLLoginSSLLocation(String val)
  {  setSSLWalletLocation(val); }


  public String
  getNNFLLoginSSLLocation()
  { return getSSLWalletLocation(); }

  public String
  getSSLWalletPassword()
  { return validString(m_sslWalletPassword); }

  public void 
  setSSLWalletPassword(String val)
  {  m_sslWalletPassword = val; }

  public void 
  setNNFLLoginSSLPassword(String val)
  {  setSSLWalletPassword(val); }


  public String
  getNNFLLoginSSLPassword()
  { return getSSLWalletPassword(); }

  public int
  getSSLAuthenticationLevel()
  { 
    return m_sslAuthenticationLevel; 
  }

   public void 
   setSSLAuthenticationLevel(int val)
   { 
     m_sslAuthenticationLevel = val; 
   }

  public int
  getNNFLLoginSSLLevel()
  {
    return getSSLAuthenticationLevel();
  }

  public void
  setNNFLLoginSSLLevel(int val)
  {
    setSSLAuthenticationLevel(val);
  }

  public boolean
  isSSLEnabled()
  {
    return m_sslEnabled;
  }

  public String
  getHost()
  { return validString(m_host); }

  public String
  getPort()
  { return validString(m_port); }

  /**
   * Parses the port string; an empty port gives 0, and a non-numeric port throws
   * NumberFormatException from getValueByString.
   */
  public int
  getPortValue()
  { 
    String p = getPort();
    return getValueByString(p);
  }

  public String
  getUserDNForDisplay()
  { 
    String ret = validString(m_userDN);
    if (ret.length() == 0)
    {
    }
    return ret; 
  }

  public String
  getHostForDisplay()
  { 
    // Strips any ":port" suffix from the host, so a host stored as "h:389" displays as "h".
    return validString(getHostFromURL(validString(m_host)));
  }

  public String 
  getPortForDisplay()
  {
    String ret = validString(m_port);
    // When no port was stored, it falls back to the port embedded in the host value, so host
    // "h:389" with an empty port displays "389".
    if (ret.length() == 0)
    { ret = validString(getPortFromURL(validString(m_host))); }
    return ret;
  }

  public String 
  getPassword()
  { return validString(m_password); }

  public String
  getURL()
  { return m_ldapURL; }

  public Object
  getContext()
  { return m_context; }

  /**
   * Returns the input unchanged when it has no colon; otherwise it takes the text before ":"
   * through getLHS.
   */
  private String
  getHostFromURL(String partialURL)
  {
    String ret = null;
    if (partialURL.indexOf(':') != -1)
    { ret = getLHS(partialURL, ":", false); }
    else { ret = partialURL; }
    return ret;
  }

  /**
   * One colon: everything after it, so "h:389" gives "389". Several colons: the text between the
   * first and the last colon, so "h:389:x" gives "389". No colon gives "". The result is null when
   * the two colons are adjacent.
   */
  private String
  getPortFromURL(String partialURL)
  {
    String ret = null;
    int i = partialURL.indexOf(':');
    int j = partialURL.lastIndexOf(':');
    if (i != -1)
    {
      try
      {
        if (i == j)
        { ret = partialURL.substring(i+1); }
        else {
          String part = partialURL.substring(i);
          int k = part.lastIndexOf(':');
          // k is measured from the first colon, so k <= 1 means the first and last colons are
          // adjacent ("h::x"), and ret stays null.
          if (k > 1) { ret = part.substring(1, k); }
        }
      }
      catch (StringIndexOutOfBoundsException e_s)
      { e_s.printStackTrace(); }
    }
    else
    { ret = ""; }
    return ret;
  }

  private String
  getUserFromURL(String partialURL)
  {
    String ret = null;
    return ret;
  }

  public void
  setURL(String url)
  { 
    debug("setURL: for ["+url+"]..");
    m_ldapURL = url;
    String partialURL = getRHS(url, "ldap://");
    debug("setURL: working with ["+partialURL+"]..");
    m_host = getHostFromURL(partialURL);
    m_port = getPortFromURL(partialURL);
    m_userDN = getUserFromURL(partialURL);
  }
    
  public void
  setUserDN(String val)
  { 
    m_userDN = val;
    updateURL();
  }

  public void
  setSSLEnabled(boolean val)
  { 
    m_sslEnabled = val; 
  }

  public void
  setHost(String val)
  { 
    m_host = val;
    updateURL();
  }

  public void
  setPort(String val)
  { 
    m_port = val;
    updateURL();
  }


  public void
  setPassword(String val)
  { m_password = val; }

  public void
  setContext(Object obj)
  { m_context = obj; }

  private void
  updateURL()
  {
    String portValue = validString(m_port);
    String portComponent = "";
    if (portValue.length() > 0)
    { String str = portComponent+":"; portComponent = str+portValue; }

    String url_hostport = "ldap://" 
                         + validString(m_host) 
                         + portComponent;
    m_ldapURL = url_hostport;
  }

  /**
   * Formats as "userDN@host:port" and drops the "@" or ":" when that part is empty: DN "cn=a",
   * host "h", port "" gives "cn=a@h".
   */
  public String
  toString()
  { 
    String userComp = validString(m_userDN);
    if (userComp.length() > 0)
    { String str = userComp+"@"; userComp = str; }

    String hostComp = validString(m_host);

    String userHostComp = userComp + hostComp;
    String portComp = validString(m_port);
    if (portComp.length() > 0)
    { String str = ":"+portComp; portComp = str; }

    String userHostPortComp = userHostComp + portComp;
    return userHostPortComp;
  }

  /**
   * Null or empty input gives 0; otherwise the string must be a decimal int, so "389" gives 389.
   */
  public int
  getValueByString(String p)
  {
    int ret = 0;
    if ((p != null) && (p.length() > 0))
    { 
      // Non-numeric or out-of-range text throws NumberFormatException, which is not caught here;
      // the next line auto-unboxes the Integer.
      Integer i = new Integer(p);
      ret = i; 
    }
    return ret;
  }

}
