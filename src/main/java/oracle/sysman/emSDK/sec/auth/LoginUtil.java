package oracle.sysman.emSDK.sec.auth;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Who is signed in to the console. In the standalone database console there is no console
 * repository: its users are the database users who log in through the login page
 * ("DB admin only"), and the user's name is the one the login kept in the session.
 */
public class LoginUtil
{
  /** The session attribute where the database login keeps the user's name. */
  public static final String LOGIN_USER_ATTR = "LoginUserName";

  public static boolean isDBAdminOnly(ServletContext context, HttpServletRequest request)
  {
    return EMServletUtil.isDBStandaloneMode(context);
  }

  public static boolean isDBAdminOnly(PageInfo pageInfo)
  {
    return isDBAdminOnly(pageInfo.getServletContext(), pageInfo.getServletRequest());
  }

  /** Whether the user signed in to the console itself (a console repository user). */
  public static boolean isEMRepositoryUser(HttpServletRequest request)
  {
    return request.getRemoteUser() != null;
  }

  /** The console user, or else the database user of the session's login. */
  public static String getUserName(HttpServletRequest request)
  {
    String user = request.getRemoteUser();
    if (user != null)
      return user;
    HttpSession session = request.getSession(false);
    return (session == null) ? null : getUserName(session);
  }

  public static String getUserName(HttpSession session)
  {
    return (String) session.getAttribute(LOGIN_USER_ATTR);
  }

  /** The role of a single sign-on; there is none (see OSSOLogin). */
  public static String getLogonRole(HttpServletRequest request)
  {
    return null;
  }

  /** The client identifier that database sessions of this user carry: the user's name. */
  public static String getClientId(HttpServletRequest request)
  {
    return getUserName(request);
  }
}
