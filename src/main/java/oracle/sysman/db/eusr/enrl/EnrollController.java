/*
 * Servlet controller for the three enrollment pages: CA login, user creation and EMD enrollment.
 * handleEvent keeps one EnrollBean per HTTP session and copies its current settings into request
 * attributes for the page. It then dispatches on the "event" parameter. Each branch sets the
 * breadcrumb index, calls one bean method, and returns a message page or an error page that links
 * back to the same page. The login branch stores the CA wallet password that the other two
 * branches' bean calls use. A missing or unrecognised event returns null, leaving the page to its
 * default handling.
 */
package oracle.sysman.db.eusr.enrl;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.eusr.EuserController;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

public class EnrollController extends EuserController implements EnrollConstants, EuserMsgID
{

	/**
	 * Adds nothing to the superclass result.
	 */
	protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException{
		PageForward page = super.prepareData(pageInfo);

		return page;
	}

	protected PageForward  handleEvent(PageInfo pageInfo)throws IOException,ServletException
	{

		debug("debug:handleEvent...");
		HttpServletRequest  request                  = pageInfo.getServletRequest();
		HttpSession         sess                     = request.getSession();
		// The session attribute must be absent or hold an EnrollBean; when absent, a bean with
		// constructor defaults is created and kept for later requests.
		EnrollBean          bean                     = (EnrollBean)sess.getAttribute("euserBean");
		if (bean == null)
		{
			bean = new EnrollBean();
			sess.setAttribute("euserBean",bean);
		}

		// prepare the common page data.
		request.setAttribute("defaultBean",bean);
		request.setAttribute("pageTitle",getStr("ENROLL_LOGIN"));
		request.setAttribute("pageHeader",getStr("ENROLL_LOGIN"));

		// These reflect the bean before this request's event runs, so the form shows the values
		// from the last successful login or the defaults.
		request.setAttribute("directoryHost",bean.getDirectoryHost());
		request.setAttribute("directoryPort",bean.getDirectoryPort());
		request.setAttribute("caUser",bean.getCaUser());
		request.setAttribute("caPasswd",bean.getCaPasswd());
		request.setAttribute("caWalletPasswd",bean.getCaWalletPasswd());

		// If login button pressed do the login.

		 String event = request.getParameter("event");
			// Event names are matched ignoring case, so "EVENT_CALOGIN" also triggers the login.
			if(event!=null && event.equalsIgnoreCase("event_calogin"))
		{
			setBreadCrumbsLinksIndex(0);
			String host = request.getParameter("directoryHost");
			String port =  request.getParameter("directoryPort");
			String caUser = request.getParameter("caUser");
			String caPasswd = request.getParameter("caPasswd");
			String caWalletPasswd = request.getParameter("caWalletPasswd");
			// Resolves the web-app folder where verifyCA looks for ca-cert.der and enc-ca-key.der.
			String wrl = pageInfo.getServletContext().getRealPath("/euser/rootCA");

			try
			{
				bean.caLogin(host,port,caUser,caPasswd,caWalletPasswd,wrl);
				return getMessagePage(getStr("TITLE_ENROLL_LOGIN"), getStr("ENROLL_LOGIN_SUCCESSFUL"), "/console/euser/enroll/enrollLogin",pageInfo);
			}
			catch (Exception einfo)
			{
				// The exception detail reaches only debug output; the user sees the generic
				// failure message.
				debug("login error:"+einfo.toString());
				return getErrorPage(getStr("TITLE_ENROLL_LOGIN"), getStr("ENROLL_LOGIN_FAILED"), "/console/euser/enroll/enrollLogin",pageInfo);
			}
		}
		else if (event!=null && event.equalsIgnoreCase("eroll_user"))
		{
			setBreadCrumbsLinksIndex(1);

			String base = request.getParameter("Base");
			String fname = request.getParameter("first_name");
			String surname = request.getParameter("surname");
			// first_name "ann" and surname "lee" give "ann.lee"; a missing parameter appears as
			// the text null.
			String userId = fname + "." + surname;
			String userPasswd = request.getParameter("user_passwd");
			// The wallet choice comes from the session bean, not from the request.
			boolean wallet = bean.isGenerateWallet();

			try
			{
				bean.createDirectoryUser(base,fname,surname,userId,userPasswd, wallet);
				return getMessagePage(getStr("TITLE_ENROLL_USER"), getStr("ENROLL_USER_SUCCESSFUL"), "/console/euser/enroll/createUser",pageInfo);
			}
			catch (Exception einfo)
			{
				debug("create user error:"+einfo.toString());
				return getErrorPage(getStr("TITLE_ENROLL_USER"), getStr("ENROLL_USER_FAILED"), "/console/euser/enroll/createUser",pageInfo);
			}
		}
		// A plain if is enough here because both earlier branches always return.
		if (event!=null && event.equalsIgnoreCase("eroll_emd"))
		{
			setBreadCrumbsLinksIndex(2);

			String company = request.getParameter("company_name");
			String server = request.getParameter("server_name");
			String walletPasswd = request.getParameter("wallet_passwd");
			// The fixed base places every EMD entry at cn=<server>.<company>,dc=com.
			String base = "dc=com";

			try
			{
				bean.enrollEmd(base,company, server,walletPasswd);
				return getMessagePage(getStr("TITLE_ENROLL_EMD"), getStr("ENROLL_EMD_SUCCESSFUL"), "/console/euser/enroll/enrollEmd",pageInfo);
			}
			catch (Exception einfo)
			{
				debug("enroll emd error:"+einfo.toString());
				return getErrorPage(getStr("TITLE_ENROLL_EMD"), getStr("ENROLL_EMD_FAILED"), "/console/euser/enroll/enrollEmd",pageInfo);
			}
		}

		// let the page handle defaults..
		return null;
	}
	/**
	 * Array positions 0, 1 and 2 match the indexes passed to setBreadCrumbsLinksIndex in
	 * handleEvent.
	 */
	public Link[] getBreadCrumbsLinks() {
		return new Link[] {
			createLink(getStr("TITLE_ENROLL_LOGIN"), "/console/euser/enroll/enrollLogin", "caLogin"),
			createLink(getStr("TITLE_ENROLL_USER"), "/console/euser/enroll/createUser", "create"),
			createLink(getStr("TITLE_ENROLL_EMD"), "/console/euser/enroll/enrollEmd", "enroll"),
			createLink(".", "", "dummy")
		};
	}
	public int  getGlobalHeaderLinksIndex () {return 3;}
	public String getDefaultPage()
	{
		return "/console/euser/enroll/enrollLogin";
	}
    /**
     * Looks up the key's localized text through a new EuserMsg on each call.
     */
    public static String getStr(String key)
    {
        return new EuserMsg().getString(key);
    }    
}
