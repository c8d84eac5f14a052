package oracle.sysman.emSDK.sec.auth;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for single sign-on: the console has no single sign-on server, so no sign-on
 * credentials are handed on and each database login is asked for on the login page.
 */
public class OSSOLogin
{
  public static boolean isReuseLogonPassword(ServletContext context)
  {
    return false;
  }

  public static String getLogonUsername(HttpServletRequest request)
  {
    return null;
  }

  public static String getLogonPassword(HttpServletRequest request)
  {
    return null;
  }
}
