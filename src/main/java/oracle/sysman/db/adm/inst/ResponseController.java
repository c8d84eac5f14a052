/*
 * Drives the response baseline page: a ResponseBean is kept in the session cache under a key built
 * from the connection, the controller class and a fixed name, and is exposed to the JSP with the
 * SQL message bundle. onEvent resets the baseline when asked, then loads the bean through init and
 * returns the baseline JSP. Failures in either step are reported as an "errors" table plus an
 * "error" message type on the request. onDoLoad goes through onEvent, so page loads and events
 * share the same loading path.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineUtils;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ResponseController extends BaseController 
{

//--------------------------------------------------------------------------
// static variables
//--------------------------------------------------------------------------
	private static String VIEW_BASELINE_EVENT      = "viewBaseline";
	private static String RESET_BASELINE_EVENT     = "resetBaseline";
	private static String DEFAULT_EVENT        	   = VIEW_BASELINE_EVENT;
	private static String BASELINE_JSP  		   = "/database/instance/sql/baseline.jsp";
	
	/**
	 * Logger used by logStackTrace for errors raised during page loads.
	 */
	private static Category s_log = Category.getInstance("em.db.perf.sql");

//--------------------------------------------------------------------------
// methods
//--------------------------------------------------------------------------

	protected Object myGetCachedObject(PageInfo pageInfo, String disambiguateKey)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Passing true creates a session when none exists, so the cache manager always has a
		// session to store the bean against.
		HttpSession session = request.getSession(true);

		ServletContext servletContext = pageInfo.getServletContext();
		CacheManager cacheManager = (CacheManager)ServiceUtil.getService(servletContext,"oracle.sysman.emSDK.svc.cache.CacheManager");
		return cacheManager.getCachedObject(session,disambiguateKey);
	}
	
	protected void mySetCachedObject(PageInfo pageInfo, String disambiguateKey, Object obj)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		ServletContext servletContext = pageInfo.getServletContext();
		CacheManager cacheManager = (CacheManager)ServiceUtil.getService(servletContext,"oracle.sysman.emSDK.svc.cache.CacheManager");
		// Stores the object against the session under the given key, passing Long.MAX_VALUE as the
		// final argument.
		cacheManager.setCachedObject(session,disambiguateKey,obj, Long.MAX_VALUE);
	}
	
	/**
	 * Builds connection@class@objectName; for example a connection whose toString is "c1" gives
	 * "c1@class oracle.sysman.db.adm.inst.ResponseController@responseBean", since Class.toString
	 * prefixes "class ". A different connection or subclass therefore gets its own cached bean.
	 */
	String makeKey(PageInfo pageInfo, String objectName)
	{
		EMConnection conn = this.getEMConnection(pageInfo);
		String connIdentifier = conn.toString();
		String className = getClass().toString(); // the real class name
		String key = new StringBuffer().
			append(connIdentifier).
			append("@").
			append(className).
			append("@").
			append(objectName).toString();
		return key;
	}
	
    protected Object getBean(PageInfo pageInfo)
	{
		String beanKey = this.makeKey(pageInfo, "responseBean");
		Object bean = myGetCachedObject(pageInfo, beanKey);
		// On a cache miss a new bean is made with the client locale and the current connection and
		// cached; a cached bean keeps the connection it was created with.
		if(bean == null)
		{
			Locale locale = NLSUtil.getClientLocale(pageInfo.getServletRequest());
			bean = new ResponseBean(locale);
			((ResponseBean)bean).setEMConnection(getEMConnection(pageInfo));
			mySetCachedObject(pageInfo, beanKey, bean);
		}
		return bean;
	}


    protected void setRequestAttributes(PageInfo pageInfo) 
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
		
		ResponseBean bean = (ResponseBean)getBean(pageInfo);
		request.setAttribute("defaultBean", bean);
	    request.setAttribute("sqlBundle",new BundleDataObject(NLSUtil.getBundle(SQLMsg.class.getName(),request)));
    }

 	
    protected String onEvent(String eventObjectId, PageInfo pageInfo) throws javax.servlet.ServletException, java.io.IOException
	{
		// Every branch below ends on the same JSP, so this default is what unknown event ids fall
		// through to.
		String destination = getDefaultPage(pageInfo);
		onSubmitForm(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
		
		// An empty event id is treated as a request to view the baseline.
		if (eventObjectId.equals(""))
		{
			eventObjectId = DEFAULT_EVENT;
		}
		
		if (eventObjectId.equals(VIEW_BASELINE_EVENT))
		{
			destination = BASELINE_JSP;
		}
		else if (eventObjectId.equals(RESET_BASELINE_EVENT))
		{
			EMConnection conn = this.getEMConnection(pageInfo);
			try
			{
				Locale locale = NLSUtil.getClientLocale(request);
				ResponseBaselineUtils.resetBaseline(conn,locale);
				Hashtable info = new Hashtable();
				info.put("titleText", rb.getString("BASELINE_SUCCESS"));                                                                                                
				info.put("mainText", rb.getString("BASELINE_RESET_OK"));
				// Success is reported through the same "errors" attribute as failures;
				// "messageType" tells the page which kind of message it holds.
				request.setAttribute("errors", info);
				request.setAttribute("messageType", "info");
				
			}
			catch(Exception e)
			{
				Hashtable info = new Hashtable();
				info.put("titleText", rb.getString("BASELINE_ERROR"));                                                                                                
				info.put("mainText", e.getMessage());
				request.setAttribute("errors", info);
				request.setAttribute("messageType", "error");
			}
			destination = BASELINE_JSP;
			
		}
		//--- load the baseline ---
		ResponseBean bean = (ResponseBean)getBean(pageInfo);
		// Any failure here, including the RuntimeException for a missing connection, overwrites a
		// reset success message set earlier in the same request.
		try { bean.init();}catch(Exception e)
		{
				Hashtable info = new Hashtable();
				info.put("titleText", rb.getString("BASELINE_ERROR"));                                                                                                
				info.put("mainText", e.getMessage());
				request.setAttribute("errors", info);
				request.setAttribute("messageType", "error");
				
		}
		
		return destination;
	}
    
	protected String onDoLoad(PageInfo pageInfo)
	{
		String defaultPage = getDefaultPage(pageInfo);
		try
		{
			// "doLoad" matches neither event id, so only the load step runs; on servlet or IO
			// exceptions the trace is logged and the default page is returned.
			defaultPage = onEvent("doLoad", pageInfo);
		}
		catch(javax.servlet.ServletException e)
		{
			logStackTrace(e);
		}
		catch(java.io.IOException e)
		{
			logStackTrace(e);
		}
		
		return defaultPage;
	}
	
	public String getDefaultPage(PageInfo pageInfo)
	{
		return BASELINE_JSP;
	}

	public Class getBeanClass(PageInfo pageInfo)
	{
		return ResponseBean.class;
	}

	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);

		Vector navLinks = new Vector();
		// Breadcrumb: links for the monitored target, followed by this page's own label as plain
		// text.
		DBMonitoringLinkFactory.addTargetLinks(pageInfo, navLinks,1);
		DBMonitoringLinkFactory.addPlainTextLink(pageInfo, navLinks, rb.getString("RESP_BREAD_CRUMB"));

		// The array is sized to the vector exactly, as copyInto needs room for every element.
		Link[] links = new Link[navLinks.size()];				
		navLinks.copyInto(links);
		return links;
	}

	protected final static void logStackTrace(Throwable t)
	{
		// The trace is rendered into one string so it is logged as a single error entry; 1000 is
		// only the starting buffer size.
		StringWriter sw = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(sw));
		s_log.error(sw.toString());
	}

}
