/*
 * Plain stand-in for the single sign-on service, a sign-in service that is not rebuilt: none runs
 * here, so no sign-on credentials are handed on and each database login is asked for on the
 * login page.
 */
package oracle.sysman.emSDK.sec.auth;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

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
