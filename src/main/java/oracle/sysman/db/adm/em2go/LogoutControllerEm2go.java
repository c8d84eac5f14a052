package oracle.sysman.db.adm.em2go;

import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LogoutController;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class LogoutControllerEm2go extends LogoutController {
  private static final String _LOGOUT_EM_RADIO = "LOGOUT_EM";
  private static final String _LOGOUT_DB_RADIO = "LOGOUT_DB";

  /**
   * With no radio parameter, null is returned. LOGOUT_EM redirects to the console logoff. Any
   * other value logs out of the database: it drops the metadata connection and login beans for the
   * target, then redirects to the targets list.
   */
  protected PageForward getPageForward(PageInfo pageInfo) {
    PageForward forward = null;
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    //if request contains parameter, "radio", then either the user selects "Log out of Database", or
    //"Log out of Enterprise Manager Console", parameter radio is set to indicate the logout to which page
    String radioValue = request.getParameter("radio");
    if (radioValue != null) {
      if (_LOGOUT_EM_RADIO.equals(radioValue)) {
        forward = new PageForward (EMServletUtil.getConsoleServletPath (context) +
                                   "/logon/em2go/logoff?event=load", /*redirect*/ true);
      }
      else { //return to main page and remove meta objects from session
        DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
        String targetName = request.getParameter("target");
        String type = request.getParameter("type");
        try {
          // A failure here is only logged at debug level, and logout continues.
          mgr.removeMetaConnection(targetName, type);
        } catch (java.sql.SQLException e) {
          Category cat = Category.getInstance(getClass().getName());
          if (cat.isDebugEnabled ())
            cat.debug(e.getMessage(), e);
        }
        session.removeAttribute("loginBean");
        // Login beans are kept per target under "loginBean" plus the target name. For rac_database
        // the member targets' beans are removed as well.
        session.removeAttribute("loginBean" +targetName);
        if (type.equals("rac_database")) {
          //remove the login beans of all the member targets
          Vector comps = RacTargetUtil.getComps(pageInfo, targetName, type);
          for (int i=0;i< comps.size();i++) {
            session.removeAttribute("loginBean" +comps.elementAt(i));
          }  
        }
      forward = new PageForward (EMServletUtil.getConsoleServletPath (context) +
                                   "/em2go/targets$ctxType=Databases", /*redirect*/ true);
      }
    }
    return forward;
  }
  
  protected String getDefaultPage () {
    return "/database/em2go/logout";
  }
}
