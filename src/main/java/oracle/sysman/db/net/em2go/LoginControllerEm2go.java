/*
 * Manages the login bean for the em2go login page on top of the shared login controller. getBean
 * fetches the NetAdminLogin kept in the session under "netLoginBean", creating and seeding it on
 * first use, then refreshes its URLs and clears its password unless the request names the login
 * page. resetCache drops that bean on a cancel from the login page, so the next getBean starts
 * fresh. onCancel forwards to a popped cancel URL, or to the default controller URL when none is
 * left.
 */
package oracle.sysman.db.net.em2go;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.net.LoginController;
import oracle.sysman.db.net.listener.em2go.LsnrHomePageModelEm2go;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.LoginBean;
import oracle.sysman.emo.net.NetAdminLogin;
import oracle.sysman.emo.net.common.WebConfigContext;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.net.NetMsg;

/**
 * The login controller servlet resetCache() function makes sure that the login
 * bean gets cleared out, only when the user hits cancel.
 */

public class LoginControllerEm2go extends LoginController 
{

  // Logger instance
    private static final Category s_log = 
      Category.getInstance("eml.net");



    private static final String LOGIN_PAGE ="/net/em2go/login";


    /* Overriding the function resetCache of superclass
       (non-Javadoc)
       @see oracle.sysman.db.net.LoginController#resetCache(oracle.sysman.emSDK.svlt.PageInfo)
       */
    protected void resetCache(PageInfo pageInfo)
      {
	if (s_log.isDebugEnabled())
	  s_log.debug("In LoginController: resetCache");
	
	HttpServletRequest request = pageInfo.getServletRequest();
	HttpSession session = request.getSession();
	String pageName =request.getParameter("pageName");

	// User has hit the cancel button, from the login page
	if (pageName == null  || pageName.equals(LOGIN_PAGE))
	  {
	    // Reached only when pageName is absent or equals LOGIN_PAGE; a cancel from any other page
	    // leaves the bean in place.
	    String event = Em2goUtil.getParameterFromRequest(request, "event");
	    if ( event.equals("cancel"))
	      {

		if (s_log.isDebugEnabled())
		  s_log.debug("Removing from session:netLoginBean");

		// The next getBean call then builds a new NetAdminLogin with a fresh locale and context,
		// dropping anything entered so far.
		session.removeAttribute("netLoginBean");
	      }
	  }
      }

  /* (non-Javadoc)
   * @see oracle.sysman.db.net.LoginController#getDefaultPage()
   */
  protected String getDefaultPage() {
    return LOGIN_PAGE;
  }
  
    protected Object getBean(PageInfo pageInfo)
      {
	
	return getBean(pageInfo,pageInfo.getServletRequest().getParameter("pageName"));
      }

  protected Object getBean(PageInfo pageInfo, String pageName)
    {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session   = request.getSession(true);


      //retrieve the login bean
      LoginBean loginBean = (LoginBean) session.getAttribute("netLoginBean"); 


      if ( loginBean == null)
	{

	  // The bean is stored before its locale and context are set; the session holds this same
	  // object, so those later setters still reach it.
	  loginBean = new NetAdminLogin();
	  session.setAttribute("netLoginBean",loginBean);
	  loginBean.setLocale(NLSUtil.getClientLocale(request));

      WebConfigContext context =
        (WebConfigContext) session.getAttribute(CONTEXT_ATTR);

      // Filled in only for a new bean, and only when a WebConfigContext is in the session under
      // CONTEXT_ATTR.
      if (context != null) {
        ResourceBundle accServMsgBundle = 
          ResourceBundle.getBundle( NetMsg.class.getName(), 
                                    NLSUtil.getClientLocale(request) );
	    loginBean.setContextType(accServMsgBundle.getString("HOST_CONTEXT"));
	    loginBean.setContextValue(context.getHost().getHostName());
      }
	}

      String strOrg = 
        getServletContextPath(request , getDefaultControllerPath());
      // These URL settings run on every call, not just at creation, so the bean follows the
      // current request's paths.
      String defUrl = LsnrHomePageModelEm2go.replaceStr(strOrg,"net/login", "net/em2go/login");

	  loginBean.setDefaultControllerURL(defUrl);
      // For example, context path "/em" and servlet path "/console" give the prefix
      // "/em/console/".
      loginBean.setURLPrefix(request.getContextPath()+request.getServletPath() + "/");

      if (s_log.isDebugEnabled())
	s_log.debug("pageName = " + pageName);

      // The match is exact: "/net/em2go/login" keeps the password, while "net/em2go/login" without
      // the slash, or a missing pageName, clears it.
      if ( pageName == null || !pageName.equals(LOGIN_PAGE))
	loginBean.setPassword("");

      return loginBean;
    }

  /**
   * Return the default controller path.
   */
  public String getDefaultControllerPath()
    {
      return "net/em2go/login";
    }


  //
  // LOCAL method onCancel()
  //
  protected String onCancel( PageInfo pageInfo )
  {

    //
    // Get servlet request
    //
    HttpServletRequest request = pageInfo.getServletRequest();

    //
    // Get session
    //

    request.getSession( true );

    //
    // Pop cancel URL
    //
    String cancelUrl = popCancelURL( pageInfo );

    // In both branches the PageForward is set on pageInfo and null is returned.
    if (cancelUrl == null)
      {
	if ( s_log.isDebugEnabled() )
	  s_log.debug( "NetController.onCancel page forward to efault controller URL =" 
		       +this);

	setPageForward( pageInfo,
			new PageForward(getDefaultControllerURL(pageInfo.getServletRequest()),true));
	
	return null;
    }

    //
    // Set page forward according to cancelUrl
    //
    setPageForward(
		   pageInfo, new PageForward( cancelUrl, true ) );

    if ( s_log.isDebugEnabled() )
      s_log.debug( "NetController.onCancel page forward to cancel url=" + cancelUrl );

    //
    // Return accordingly
    //
    return ( null );
  }
}
