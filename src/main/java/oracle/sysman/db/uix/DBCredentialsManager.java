package oracle.sysman.db.uix;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.emo.adm.LoginBean;

/**
 * The database credentials that a user gave in this session for a target: user name, password,
 * role and connect string, kept as a session attribute named by the target's type and name, else
 * those of the login page. Null when none were given.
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
   * The credentials of one instance of a cluster database: those of the cluster database's login,
   * with the connect string of that instance (LoginBean.getConnectString, for a thin or thick
   * JDBC connection).
   */
  public static String[] getCredentials(ServletContext context, HttpSession session,
                                        String targetName, String targetType,
                                        String instanceName, boolean useThickJDBC)
  {
    String[] creds = getCredentials(context, session, targetName, targetType);
    Object login = session.getAttribute("loginBean" + targetName);
    if (creds != null && login instanceof LoginBean)
      creds = new String[] { creds[0], creds[1], creds[2],
                             ((LoginBean) login).getMetaConnection().getDescriptor(instanceName, useThickJDBC) };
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
