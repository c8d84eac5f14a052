package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The credentials form of a target: a user name, password and role of one credential set, which
 * the console user may save as preferred credentials (see CredentialManager) and get back the
 * next time.
 */
public class CredsBean
{
  public static final String USERNAME = "username";
  public static final String PASSWORD = "password";
  public static final String ROLE = "role";
  /** The kind of a field's error: the field was left empty. */
  public static final String ERROR_MISSING = "missing";

  private String m_targetName;
  private String m_targetType;
  private String m_credSet;
  private String m_defaultCredSet;
  private String m_userName = "";
  private String m_password = "";
  private String m_role = "";
  private boolean m_savePrefCreds = false;
  private boolean m_savePrefCredsDisabled = false;
  private boolean m_userNameDisabled = false;
  private boolean m_roleDisabled = false;
  private boolean m_repMode = true;
  private String m_connectMsg = null;
  private String m_credsLabelWidth = null;
  private String m_userNameError = null;
  private String m_userNameErrorType = null;
  private String m_passwordError = null;
  private String m_passwordErrorType = null;

  public CredsBean()
  {
    this(null);
  }

  public CredsBean(String defaultCredSet)
  {
    m_defaultCredSet = defaultCredSet;
    m_credSet = defaultCredSet;
  }

  public CredsBean(String defaultCredSet, PageInfo pageInfo, String targetName, String targetType)
  {
    this(defaultCredSet);
    initCreds(pageInfo, targetName, targetType);
  }

  /**
   * Sets the target and fills the form with the preferred credentials of its credential set.
   */
  public void initCreds(PageInfo pageInfo, String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    if (m_credSet == null)
      m_credSet = m_defaultCredSet;
    loadCreds(pageInfo);
  }

  /** As above, for a target of the type the form has. */
  public void initCreds(PageInfo pageInfo, String targetName)
  {
    initCreds(pageInfo, targetName, m_targetType);
  }

  public void initCreds(PageInfo pageInfo, String targetName, String targetType, String credSet)
  {
    m_credSet = credSet;
    initCreds(pageInfo, targetName, targetType);
  }

  /** The console user that preferred credentials belong to. */
  protected static String getEMUser(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getRemoteUser();
  }

  /** A connection to the repository, or null in a console without one (repMode false). */
  protected Connection getRepositoryConnection(PageInfo pageInfo) throws SQLException
  {
    if (!m_repMode)
      return null;
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(
      pageInfo.getServletContext(), ConnectionService.class.getName());
    return cs.getConnection(pageInfo.getServletRequest());
  }

  /**
   * Fills the form with the preferred credentials of the credential set; the form stays as it
   * is if none are saved or the repository can't be read.
   */
  public void loadCreds(PageInfo pageInfo)
  {
    Connection conn = null;
    try
    {
      conn = getRepositoryConnection(pageInfo);
      if (conn == null)
        return;
      TargetCredRecord r = CredentialManager.getInstance().getTargetCredentials(
        conn, m_targetName, m_targetType, m_credSet, getEMUser(pageInfo));
      for (int i = 0; r != null && i < r.m_values.length; i++)
        setCredValue(r.m_values[i].m_credentialSetColumn, r.m_values[i].m_credentialValue);
    }
    catch (SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  /** Sets the field of the credential set's column. */
  protected void setCredValue(String column, String value)
  {
    if (USERNAME.equalsIgnoreCase(column))
      m_userName = value;
    else if (PASSWORD.equalsIgnoreCase(column))
      m_password = value;
    else if (ROLE.equalsIgnoreCase(column))
      m_role = value;
  }

  /** The columns of the credential set and their values. */
  protected CredRowRecord[] getCredValues()
  {
    return new CredRowRecord[] { new CredRowRecord(USERNAME, m_userName),
                                 new CredRowRecord(PASSWORD, m_password),
                                 new CredRowRecord(ROLE, m_role) };
  }

  /**
   * Saves the form as the preferred credentials of the credential set, if the user asked to.
   */
  public void saveCreds(PageInfo pageInfo)
  {
    if (!m_savePrefCreds)
      return;
    Connection conn = null;
    try
    {
      conn = getRepositoryConnection(pageInfo);
      if (conn == null)
        return;
      CredentialManager.getInstance().setTargetCredentials(
        conn, new TargetCredRecord(m_targetName, m_targetType, getEMUser(pageInfo), m_credSet,
                                   getCredValues()));
      conn.commit();
    }
    catch (SQLException e)
    {
      m_connectMsg = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }

  /**
   * Checks that the user name and password are given; the error of each missing one is set.
   * Answers the first error, or null.
   */
  public String validateCreds(PageInfo pageInfo)
  {
    ResourceBundle rb = ResourceBundle.getBundle("oracle.sysman.resources.eml.creds.PrefCredsMsg",
                                                 pageInfo.getServletRequest().getLocale());
    m_userNameError = m_userNameErrorType = m_passwordError = m_passwordErrorType = null;
    if (m_userName == null || m_userName.trim().length() == 0)
    {
      m_userNameError = rb.getString("USERNAME_MISSING");
      m_userNameErrorType = ERROR_MISSING;
    }
    if (m_password == null || m_password.length() == 0)
    {
      m_passwordError = rb.getString("PASSWORD_MISSING");
      m_passwordErrorType = ERROR_MISSING;
    }
    return m_userNameError != null ? m_userNameError : m_passwordError;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getCredSet()
  {
    return m_credSet;
  }

  public void setCredSet(String credSet)
  {
    m_credSet = credSet;
  }

  /** The credential set of the form. */
  public String getCredType()
  {
    return m_credSet;
  }

  /**
   * Whether the console user saved preferred credentials of the form's set for its target.
   */
  public boolean getIsPrefCreds(PageInfo pageInfo) throws SQLException
  {
    Connection conn = getRepositoryConnection(pageInfo);
    try
    {
      return conn != null && CredentialManager.getInstance().getTargetCredentials(
        conn, m_targetName, m_targetType, m_credSet, getEMUser(pageInfo)) != null;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }


  public void setDefaultCredSet(String credSet)
  {
    m_defaultCredSet = credSet;
    m_credSet = credSet;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public String getPassword()
  {
    return m_password;
  }

  /** The password, never shown back in the form. */
  public String getSecretPassword()
  {
    return "";
  }

  public void setSecretPassword(String password)
  {
    m_password = password;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String role)
  {
    m_role = role;
  }

  /** Sets the role to CredsUtil.ROLES[index]. */
  public void setSelectedRole(int index)
  {
    m_role = CredsUtil.ROLES[index];
  }

  public boolean getSavePrefCreds()
  {
    return m_savePrefCreds;
  }

  public void setSavePrefCreds(boolean save)
  {
    m_savePrefCreds = save;
  }

  public boolean getSavePrefCredsDisabled()
  {
    return m_savePrefCredsDisabled;
  }

  public void setSavePrefCredsDisabled(boolean disabled)
  {
    m_savePrefCredsDisabled = disabled;
  }

  public boolean getUserNameDisabled()
  {
    return m_userNameDisabled;
  }

  public void setUserNameDisabled(boolean disabled)
  {
    m_userNameDisabled = disabled;
  }

  public boolean getRoleDisabled()
  {
    return m_roleDisabled;
  }

  public void setRoleDisabled(boolean disabled)
  {
    m_roleDisabled = disabled;
  }

  /** Whether the console has a repository to keep preferred credentials in. */
  public boolean getRepMode()
  {
    return m_repMode;
  }

  public void setRepMode(boolean repMode)
  {
    m_repMode = repMode;
  }

  public String getConnectMsg()
  {
    return m_connectMsg;
  }

  public void setConnectMsg(String msg)
  {
    m_connectMsg = msg;
  }

  public String getCredsLabelWidth()
  {
    return m_credsLabelWidth;
  }

  public void setCredsLabelWidth(String width)
  {
    m_credsLabelWidth = width;
  }

  public String getUserNameError()
  {
    return m_userNameError;
  }

  public void setUserNameError(String error)
  {
    m_userNameError = error;
  }

  public String getUserNameErrorType()
  {
    return m_userNameErrorType;
  }

  public String getPasswordError()
  {
    return m_passwordError;
  }

  public void setPasswordError(String error)
  {
    m_passwordError = error;
  }

  public String getPasswordErrorType()
  {
    return m_passwordErrorType;
  }
}
