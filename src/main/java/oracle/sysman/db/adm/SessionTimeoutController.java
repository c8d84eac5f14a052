/*
 * Prepares the session timeout page. It picks a home link according to whether the console runs in
 * enterprise mode, puts the localized title and message text in a table for the page, sets the
 * page file to render, and clears stored errors if a session still exists.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/* Handler for processing the SessionTimeout page
 */

public class SessionTimeoutController extends PageHandler
{

  /**
   * Sets up the messages and destination for the session timeout
   * page and renders it.
   * @param pageInfo
   *
   */
  protected PageForward handleEvent(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Outside enterprise mode the link goes to the database home; in enterprise mode it goes to
    // the console home.
    if(!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
    {
      request.setAttribute("destinationURL", new StringBuffer().append(request.getContextPath()).append("/console/database/home").toString());
    }
    else
    {
      request.setAttribute("destinationURL", new StringBuffer().append(request.getContextPath()).append("/console/home").toString());
    }

    Hashtable errors = new Hashtable ();

    ResourceBundle msgBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    // The page reads these two keys from the message table it finds under "msgTable".
    errors.put("titleText", msgBundle.getString("SESSION_TIMEOUT_TITLE"));
    errors.put("msgText", msgBundle.getString("SESSION_TIMEOUT"));

    request.setAttribute ("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute ("msgTable", errors);

    pageInfo.setFileName("/database/sessionTimeout");

    // Passing false means no new session is created for a timed-out user; errors are only cleared
    // when a session is still present.
    HttpSession session = request.getSession(false);
    if (session != null)
    {
      session.setAttribute("errors", null);
    }

    return null;
  } // end of handleEvent

  /**
   * No navigator path is given for this page.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }// end of getNavigatorPath



} // end of SessionTimeoutController class
