/*
 * Drives the database logout page and decides where the browser goes once the user picks a logout
 * option. setRequestAttributes and prepareData fill request attributes with localized labels: the
 * EM user name, the database login label and the LOGOUT_DB text built from the target parameter.
 * getPageForward reads the "radio" parameter and takes one of two paths. LOGOUT_EM sends the user
 * to the console logoff page. Any other value clears the database login beans and meta connection
 * from the session, including every RAC instance entry, and then either routes back through the
 * login check with event=reconnect or returns to the databases target list.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

public class LogoutController extends DBController
{

  /**
   * These are the two values of the "radio" request parameter; any non-null value other than
   * LOGOUT_EM takes the database logout path.
   */
  protected static final String _LOGOUT_EM_RADIO = "LOGOUT_EM";
  protected static final String _LOGOUT_DB_RADIO = "LOGOUT_DB";

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // set message for em logout
    ResourceBundle dbObjBndl =
      NLSUtil.getBundle( DBObjectMsg.class.getName(), request );
    String loggedInAs = dbObjBndl.getString("LOGGED_IN_AS");
    Object[] logArgs = new Object[] { LoginUtil.getUserName(request) };
    // The formatted EM login text is wrapped in parentheses before it is stored under LOGIN_EM_AS.
    request.setAttribute("LOGIN_EM_AS", "(" + MessageFormat.format( loggedInAs, logArgs ) + ")" );

    // set message for db logout
    request.setAttribute("LOGIN_DB_AS", "(" + request.getAttribute("loggedInAsLabel") + ")");

    // set image source
    if (EMServletUtil.isEm2goApp(request))
    {
      // Only the em2go application replaces the logo, using a path built from the context path.
      request.setAttribute("oraclelogo",
                           request.getContextPath() +
                           "/images/em2go/pdaOracle.gif");
    }
  }

  protected PageForward prepareData(PageInfo pageInfo)
      throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");

    ResourceBundle dbMsgBndl =
      NLSUtil.getBundle( DBMsg.class.getName(), request );
    String logoutStr = dbMsgBndl.getString( "LOGOUT_DB" );
    FastMessageFormat fas = new FastMessageFormat(logoutStr);
    Object args[] = { target };
    // The target request parameter fills the first placeholder of the LOGOUT_DB message.
    logoutStr = fas.format(args);
    request.setAttribute("LOGOUT_DB", logoutStr);
    request.setAttribute("RECONNECT",
          dbMsgBndl.getString("LOGOUT_RECONNECT"));
    request.setAttribute("RECONNECT_TIP",
          dbMsgBndl.getString("LOGOUT_RECONNECT_TIP"));

    return super.prepareData(pageInfo);
  }

  protected PageForward redirectIfNotLoggedIn(
    PageInfo pageInfo
  ) throws ServletException, IOException
  {
    // Returns null, so no login redirect is forced here. getPageForward calls the superclass check
    // itself only when a reconnect is requested.
    return null;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }

  protected boolean validateFileNameState( String fileName,PageInfo pageInfo )
  {
    // The only requirement is that a file name is present.
    return (fileName != null);
  }


  protected PageForward getPageForward(PageInfo pageInfo)
  {
    PageForward forward = null;

    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // When no radio value is sent, no branch runs and the method returns null.
    String logoutOpt = request.getParameter("radio");
    if(logoutOpt != null)
    {
      // log out of em login page
      if(_LOGOUT_EM_RADIO.equals(logoutOpt) )
      {
        forward = new PageForward(EMServletUtil.getConsoleServletPath(context)+
                                  "/logon/logoff?event=load",true);
      }
      // log out of db
      else
      {
        // remove the emconnection from session
        DBMetaConnectionMgr connMgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
        String name = request.getParameter("target");
        String type = request.getParameter("type");

        //If its RAC DB, get the name of the RAC target instead of instance and use that to remove the cnx from table
        if (RacTargetUtil.isRac(context, request, name, type, false))
        {
          // From here on, name and type refer to the RAC target, so the meta connection and
          // session keys removed below are those of the cluster rather than of the single
          // instance.
          String racTargetName = RacTargetUtil.getRacTargetName(context, request, name, type, false);

          //use the RAC target name and type from here on
          name = racTargetName;
          type = "rac_database";
          // Instance entries are found by prefix: for a RAC target named db1, every key starting
          // with "loginBeandb1_[INST]" or the connection attribute plus "db1_[INST]" is removed.
          String loginBeanSearchKey = "loginBean" + name + "_[INST]";
          String emcxnSearchKey = LoginController.EMCONNECTION_ATTR + name + "_[INST]";
          for (Enumeration e = session.getAttributeNames(); e.hasMoreElements();)
          {
            String key = (String) e.nextElement();
            if (key.startsWith(loginBeanSearchKey) || key.startsWith(emcxnSearchKey))
              session.removeAttribute(key);
          }
          // Each component returned for the RAC target also has its own login bean and connection
          // attribute removed.
          Vector v = RacTargetUtil.getComps(pageInfo, name, type);
          for(int i=0; i < v.size(); i++)
          {
            session.removeAttribute("loginBean" + v.elementAt(i));
            session.removeAttribute(LoginController.EMCONNECTION_ATTR + v.elementAt(i));
          }
        }

        // Close and remove Metaconnection from session
        try
        {
          // The removed connection purges its cached objects from the session. A SQLException is
          // only logged at debug level, so the login attributes below are still cleared.
          DBMetaConnection metaConn = connMgr.removeMetaConnection(name, type);
          if (metaConn != null)
          {
            metaConn.purgeCachedObjects(session);
          }
        }
        catch (SQLException ex)
        {
          Category cat = Category.getInstance ( getClass().getName() );
          if (cat.isDebugEnabled())
            cat.debug ( ex.getMessage(), ex );
        }

        // Remove the old db target login info from session
        session.removeAttribute("loginBean");
        session.removeAttribute("loginBean" + name);
        session.removeAttribute(LoginController.EMCONNECTION_ATTR + name);

        // reconnect only when the "reconnect" parameter is "true"
        boolean reconnect = false;
        String reconn = request.getParameter("reconnect");
        // Only the string "true", in any letter case, enables reconnect; a value such as "yes"
        // does not.
        if( reconn != null && reconn.equalsIgnoreCase("true") )
        {
          reconnect = true;
        }
        if (reconnect)
        {
          // Forward to login controller for login enforcement
          try
          {
            // A non-null forward means the user must log in again, so event=reconnect is appended
            // to its path. Any Throwable is logged, and forward keeps whatever value it already
            // had.
            forward = super.redirectIfNotLoggedIn(pageInfo);
            if (null != forward)
            {
              String path  = forward.getPath();
              HashMap parms = new HashMap();
              parms.put("event","reconnect");
              path = ParamUtil.appendParams(path, parms);
              forward.setPath(path);
            }
          }
          catch(Throwable ex)
          {
            logException(ex);
          }
        }
        else
        {
          // Without reconnect, the user is sent to the databases target list with the redirect
          // flag set to true.
          forward = new PageForward(EMServletUtil.getConsoleServletPath(context)+
                                    "/targets$ctxType=Databases", true);
        }

      }
    }

    return forward;
  }

  /**
   * The override is empty, so no post-login redirect URL is recorded for this controller.
   */
  protected void setPostLoginRedirect(PageInfo pageInfo, String url) {}

  protected String getDefaultPage()
  {
    return "/database/logout";
  }


}
