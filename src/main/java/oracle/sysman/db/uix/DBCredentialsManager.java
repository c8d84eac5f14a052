package oracle.sysman.db.uix;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.emo.adm.LoginBean;

/**
 * The database credentials that a user gave in this session for a target: user name, password,
 * role and connect string, kept as a session attribute named by the target's type and name
 * (and instance, for a cluster database's instance), else those of the login page. Null when none
 * were given.
 */
public class DBCredentialsManager
{
  public static String[] getCredentials(ServletContext context, HttpSession session,
                                        String targetName, String targetType)
  {
    String[] creds = (String[]) session.getAttribute(attributeName(targetName, targetType));
    // else those of the database login page (LoginController keeps its bean by target)
    Object login = session.getAttribute("loginBean" + targetName);
    if (creds == null && login instanceof LoginBean)
      creds = new String[] { ((LoginBean) login).getUserName(), ((LoginBean) login).getPassword(),
                             ((LoginBean) login).getRole(), ((LoginBean) login).getConnectString() };
    return creds;
  }

  /**
   * The credentials of one instance of a cluster database, else, when the instance has none
   * and anyInstance is set, those of the cluster database.
   */
  public static String[] getCredentials(ServletContext context, HttpSession session,
                                        String targetName, String targetType,
                                        String instanceName, boolean anyInstance)
  {
    String[] creds = (String[]) session.getAttribute(attributeName(targetName, targetType)
                                                     + ":" + instanceName);
    if (creds == null && anyInstance)
      creds = getCredentials(context, session, targetName, targetType);
    return creds;
  }

  public static String[] getCredentials(BajaContext context, String targetName, String targetType)
  {
    return getCredentials(context.getServletContext(),
                          context.getServletRequest().getSession(true), targetName, targetType);
  }

  private static String attributeName(String targetName, String targetType)
  {
    return DBCredentialsManager.class.getName() + ":" + targetType + ":" + targetName;
  }
}
