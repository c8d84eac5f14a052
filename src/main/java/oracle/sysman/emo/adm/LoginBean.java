/*
 * Backs the database login form. Username, password and role live in a DBMetaConnection for the
 * target, which is registered with the session's DBMetaConnectionMgr after a successful login or a
 * setTargetInfo call. The constructor binds both objects and, unless the page is admin-only, loads
 * stored credentials, choosing the SYSDBA set when needSYSDBA is true. The name and password
 * setters record edits in flags that reloadCreds checks and loadCreds clears. login validates,
 * connects, checks privileges and may save credentials, reporting problems through the caller's
 * error table.
 */
package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.LoginResource;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Contains data for the database login page.
 */
public class LoginBean extends DBCredsBean
{
  private DBMetaConnection m_metaConn;
  private DBMetaConnectionMgr m_metaConnMgr;
  private String m_urlPrefix = null;
  private String m_defaultControllerURL = null;
  /**
   * Together with m_instName, selects the connection descriptor in getConnectString and the
   * getDBConnection variant that login uses.
   */
  private boolean m_isThick = false;
  private String m_instName = null;
  /**
   * Only reported by isConnectStringReadOnly while a connect string exists.
   */
  private boolean m_readOnly = true;

  private boolean m_isEnterpriseMode = true;

  private Locale m_locale = Locale.getDefault();
  private String m_helpDest = ""; // Help window location

  /**
   * Set when the form supplies a value different from the stored one; cleared by loadCreds.
   */
  private boolean userChanged;
  private boolean passwordChanged;
  /**
   * Set by reloadCreds; together with passwordChanged it lets getSecretPassword return the real
   * password.
   */
  private boolean roleSwitch;

  /**
   * Must be true, along with enterprise mode, for login to save credentials.
   */
  private boolean m_controllerContext = false;

  public LoginBean()
  {
    super();
  }

  public LoginBean(PageInfo pageInfo, String targetName, String targetType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    m_metaConnMgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
    m_metaConn = new DBMetaConnection(targetName, targetType);

    m_isEnterpriseMode = EMServletUtil.isEnterpriseMode(session.getServletContext());
    if (LoginUtil.isDBAdminOnly(pageInfo) == false)
    {
      String needsysdba = request.getParameter("needSYSDBA");
      if (needsysdba != null
          && needsysdba.equalsIgnoreCase("true"))
        setDefaultCredSet("DBCredsSYSDBA");

      initCreds(pageInfo, targetName, targetType);
    }
  }

  public boolean isEnterpriseMode()
  {
    return m_isEnterpriseMode;
  }

  public void setTargetInfo(String targetName, String targetType)
  {
    m_metaConn.setTargetName(targetName);
    m_metaConn.setTargetType(targetType);
    m_metaConnMgr.putMetaConnection(m_metaConn);
  }

  public String getTargetName()
  {
    return m_metaConn.getTargetName();
  }

  public DBMetaConnection getMetaConnection()
  {
    return m_metaConn;
  }

  public String getUserName()
  {
    return m_metaConn.getUsername();
  }

  public void setUserName(String userName)
  {
    // A null stored name counts as changed only for non-empty input; e.g. stored A and input B
    // marks a change, while stored null and input empty does not.
    if((getUserName() == null && !userName.equals(""))
        || (getUserName() != null && !userName.equals(getUserName())))
    {
      userChanged = true;
    }

    m_metaConn.setUsername(userName);
  }

  public String getPassword()
  {
    return m_metaConn.getPassword();
  }

  public void setSecretPassword(String password)
  {
    // if password == null, don't set it.
    if(password != null)
    {
      // The masked placeholder is not a real password change
      final String MASKED_PASSWORD = "**********";
      // Posting back the mask that getSecretPassword returns leaves the stored password and the
      // change flag untouched.
      if(!password.equals(MASKED_PASSWORD))
      {
        if((getPassword() == null && !password.equals(""))
            || (getPassword() != null && !password.equals(getPassword())))
        {
          passwordChanged = true;
        }

        m_metaConn.setPassword(password);
      }
    }
  }

  public String getSecretPassword()
  {
    // With no stored password this gives null, otherwise the mask. The real value is returned only
    // after a role switch with an edited password, and posting it back matches the stored value,
    // so no new change is recorded.
    if(getPassword() != null && !getPassword().equals(""))
      if(roleSwitch && passwordChanged)
        return getPassword();
      else
        return "**********";
    else
      return null;
  }

  public void setPassword(String password)
  {
    // Delegates to password version
    setSecretPassword(password);
  }

  public String getConnectString()
  {
    return m_metaConn.getDescriptor(m_instName, m_isThick);
  }

  public void setIsThick(boolean isThick)
  {
    m_isThick = isThick;
  }

  public void setInstName(String instName)
  {
    m_instName = instName;
  }

  public void setConnectString(String connectString)
  {
    // Emulates a read-only property
  }

  public boolean isConnectStringReadOnly()
  {
    return (getConnectString() != null) ? m_readOnly : false;
  }

  public String getRole()
  {
    return m_metaConn.getRole();
  }

  public void setRole(String role)
  {
    m_metaConn.setRole(role);

    // Matches the role case-insensitively against CredsUtil.ROLES. super.setSelectedRole is called
    // because this class's own setSelectedRole calls setRole, which would recurse. An unknown role
    // leaves the selected index as it was.
    for (int j = 0; j < CredsUtil.ROLES.length; j++)
    {
      if (CredsUtil.ROLES[j].equalsIgnoreCase(role))
      {
        super.setSelectedRole(j);
        break;
      }
    }
  }

  public void validate(Hashtable errors)
  {
    String userName = getUserName();
    String password = getPassword();
    String connectString = getConnectString();

    // Each empty field adds a message under its own form key, so the caller can mark every missing
    // field at once.
    if (userName == null || userName.equals(""))
      errors.put("userName", getErrMsg("userNameError"));

    if (password == null || password.equals(""))
      errors.put("password", getErrMsg("passwordError"));

    if (connectString == null || connectString.equals(""))
      errors.put("connectString", getErrMsg("connectStringError"));
  }

  public EMConnection login(Hashtable errors, PageInfo pageInfo)
  {
    validate(errors);

    // On validation errors no connection is attempted, and the general title and text keys are
    // added.
    if (!errors.isEmpty())
    {
      errors.put("titleText", getErrMsg("error"));
      errors.put("mainText", getErrMsg("mainText"));
      return null;
    }

    EMConnection connection = null;

    try
    {
      // A named instance or thick mode uses the descriptor-specific connection; otherwise the
      // target's default connection is used.
      if (m_isThick || (m_instName != null && !"".equals(m_instName)))
      {
        connection = (EMConnection) m_metaConn.getDBConnection(m_instName,
            m_isThick);
      }
      else
      {
        connection = (EMConnection) m_metaConn.getDBConnection();
      }

      if (connection == null || connection.checkSysPrivs())
      {
        m_metaConnMgr.putMetaConnection(m_metaConn);
      }
      else
      {
        // Without system privileges the connection is closed and the meta connection disconnected
        // before the error is reported.
        JDBCUtil.close(connection);
        m_metaConn.disconnect();

        errors.put("titleText", getDBMsg("DB_ERROR"));
        errors.put("mainText", getDBMsg("INSUFFICIENT_PRIVS"));
        return null;
      }
    }
    catch (SQLException e)
    {
      // The connection stays null here, so the save step below is skipped and null is returned
      // with the driver message as the main text.
      errors.put("titleText", getDBMsg("DB_ERROR"));
      errors.put("mainText", e.getMessage());
      Category cat = Category.getInstance(this.getClass().getName());
      if (cat.isDebugEnabled())
      {
        cat.debug(e.getMessage(), e);
      }
    }

    // Credentials are saved only in enterprise mode under a controller context after a clean
    // login. Admin-only pages return first, and a null or SYSOPER role is never saved.
    if (m_isEnterpriseMode && m_controllerContext && connection != null
        && errors.isEmpty())
    {
      // save credential
      if (LoginUtil.isDBAdminOnly(pageInfo) == true)
        return connection;

      if (getRole() != null
          && !getRole().equalsIgnoreCase("sysoper"))
        saveCreds(pageInfo);
    }

    return connection;
  }

  public void setControllerContext(boolean val)
  {
    m_controllerContext = val;
  }

  public void setURLPrefix(String urlPrefix)
  {
    m_urlPrefix = urlPrefix;
  }

  public String getURLPrefix()
  {
    return m_urlPrefix;
  }

  public String resolveURLPrefix(String url)
  {
    // Example: prefix /em and url /x give /em/x; with no prefix the url is returned unchanged.
    if (m_urlPrefix != null)
      return m_urlPrefix + url;

    return url;
  }

  public void setDefaultControllerURL(String defaultControllerURL)
  {
    m_defaultControllerURL = defaultControllerURL;
  }

  public String getDefaultControllerURL()
  {
    return m_defaultControllerURL;
  }

  public void setReadOnly(boolean readOnly)
  {
    m_readOnly = readOnly;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setHelpDestination(String dest)
  {
    m_helpDest = dest;
  }

  public String getHelpDestination()
  {
    // Appends the login page topic to the help location and wraps it in a javascript: URL that
    // calls openWindow for a 650 by 450 help window.
    String theURL= m_helpDest + "?topic=oemdba_consens_database_login_page";
    return "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))(top, '" + theURL + "', " + "'helpWindow', {width:650, height:450, menubar:0, location:0, status:0, directories:0});";
  }

  private String getDBMsg(String msgID)
  {
    // A missing key throws MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
        getLocale());

    return rb.getString(msgID);
  }

  private String getErrMsg(String msgID)
  {
    // Validation messages come from the login resource bundle for the current locale, loaded on
    // each call.
    ResourceBundle rb = ResourceBundle.getBundle(LoginResource.class.getName(),
        getLocale());

    return rb.getString(msgID);
  }

  /**
   * Reload credentials by role
   * when user selects different role in the login page
   */
  public void reloadCreds(PageInfo pageinfo)
  {
    if (LoginUtil.isDBAdminOnly(pageinfo) == true)
      return;

    setSavePrefCredsDisabled(false);

    // roleSwitch is set before the edit check, so getSecretPassword can echo an edited password
    // even when no reload happens.
    roleSwitch = true;
    String role = getRole();

    // Values the user has typed are kept rather than replaced by the stored credentials for the
    // new role.
    if (role == null || userChanged || passwordChanged)
      return;

    if (role.equalsIgnoreCase("sysdba"))
    {
      setCredSet("DBCredsSYSDBA");
      loadCreds(pageinfo);

    }
    else if (role.equalsIgnoreCase("normal"))
    {
      setCredSet("DBCredsNormal");
      loadCreds(pageinfo);
    }
    else if (role.equalsIgnoreCase("sysoper"))
    {
      // SYSOPER credentials are not stored, matching login, so the save option is cleared and
      // disabled.
      setSavePrefCreds(false);
      setSavePrefCredsDisabled(true);
    }
  }

  public void loadCreds(PageInfo pageinfo)
  {
    super.loadCreds(pageinfo);

    userChanged = false;
    passwordChanged = false;
  }

  public void setSelectedRole(int val)
  {
    // Goes through setRole so the meta connection role and the parent's selected index stay in
    // step.
    setRole(CredsUtil.ROLES[val]);
  }

  public void setRoleSwitch(boolean val)
  {
    roleSwitch = val;
  }

} // LoginBean
