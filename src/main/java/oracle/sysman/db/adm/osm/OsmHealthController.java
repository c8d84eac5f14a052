/*
 * Page handler for the storage-management performance view, built around an OsmHealth bean kept in
 * the session cache. getBean creates the bean on first use and, on every call, refills it with
 * locale, target, timestamp and page properties and reinitialises it with the current connection.
 * onEvent applies the refresh and view choices on the "refresh" event, builds the tree-grid state
 * proxy and always renders database/osm/osmPerformance. setRequestAttributes then exposes the
 * bean, navigation URLs, an optional since-time taken from the cached sitemap bean, and status
 * image paths.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.OsmHealth;
import oracle.sysman.emo.adm.osm.OsmInstance;
import oracle.sysman.emo.adm.osm.OsmUtil;

public class OsmHealthController extends OsmController {

	/**
	 * bean name in the session cache.
	 */
	protected String getDefaultBeanName()
	{
		// Session-cache key of the OsmHealth bean, shared by getBean, getHealthBean and
		// setRequestAttributes.
		return "osmHealthBean";
	}

	/**
	 * gets the health bean 
	 * @param pageInfo PageInfo
	 */
	protected Object getBean(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
	
		CacheManager cacheMgr = 
			(CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName() );
	
		// Both the cache-miss and cache-hit branches call setBeanProperties and init, so every
		// call refreshes the bean with the current request data and connection.
		OsmHealth object = (OsmHealth)cacheMgr.getCachedObject(session, getDefaultBeanName());
		if (object == null) 
		{
			try 
			{
				object = OsmHealth.class.newInstance();
				setBeanProperties(pageInfo, object);
				object.init(getOSMConnection(pageInfo));
			} 
			catch (Exception e) 
			{
				// A failure while creating or initialising the bean is rethrown unchecked with
				// only its message text; it is thrown before setCachedObject, so nothing is cached
				// on a failed first call.
				throw new RuntimeException(e.toString());
			}
			
			//store the OSM bean in session
			if (object != null) 
			{
				cacheMgr.setCachedObject(session, getDefaultBeanName(), object, Long.MAX_VALUE);
			}
		}
		else
		{
			try
			{
				setBeanProperties(pageInfo, object);
				object.init(getOSMConnection(pageInfo));
			}
			catch(Exception e)
			{
				throw new RuntimeException(e.toString());
			}
		}
		
		return object;
	}
	
	/**
	* gets OSM health bean from Cache
	* @param pageInfo Keeps reference of different objects relevant for  
	*                 the current invocation of the page
	* @return OSM OsmHealth 
	*                  
	*/
	protected OsmHealth getHealthBean(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
	
		CacheManager cacheMgr = 
			(CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName() );
	
		// Unlike getBean, a cached bean is returned without being refreshed or reinitialised; only
		// a cache miss goes through getBean.
		OsmHealth object = (OsmHealth)cacheMgr.getCachedObject(session, getDefaultBeanName());
		if (object == null) 
		{
			return (OsmHealth)getBean(pageInfo);			
		}
		return object;
	}
	
    /**
     * Events for different user actions on the page  
     * @param event passed event from the page
     * @param pageInfo Keeps reference of different objects relevant for  
     *                 the current invocation of the page
     *                  
     */
    protected String onEvent(String event, PageInfo pageInfo) 
    	throws ServletException, IOException 
    {
    	Hashtable errors = new Hashtable();
    	HttpServletRequest request = pageInfo.getServletRequest();
		// Fetching the bean through getBean refreshes and reinitialises it before the event is
		// applied.
		OsmHealth bean = (OsmHealth)getBean(pageInfo);

		if(event.equals("refresh"))
		{
			// Only the refresh event changes bean settings; the raw parameter values are passed
			// on, possibly null.
			bean.setRefreshChoice(request.getParameter("refreshChoice"));
			bean.setViewChoice(request.getParameter("viewChoice"));
		}
		if ((errors != null) && (!errors.isEmpty())) 
		{
	    	pageInfo.getServletRequest().setAttribute("errors", errors);
		}
		// Grid handling runs for every event and reads the event parameter from the request again.
		handleGridEvent(request);
    	// The name has no leading slash, which matches the "database/osm/osmPerformance" case in
    	// getHelpTopic.
    	return "database/osm/osmPerformance";
    }
    
   /**
    * handles the Hgrid event
    * 
    */
    private void handleGridEvent(HttpServletRequest request)
    {
    	ClientStateHGridDataProxy proxy;
    	
    	String event = request.getParameter("event");
    	String state = request.getParameter("state");
    	String root = request.getParameter("root");
    	String node = request.getParameter("node");
    	
    	// When the root parameter is absent, it falls back to the _root parameter.
    	if (root == null)
    	{
    		root = request.getParameter("_root");
    	}
    	// expand passes the node, focus passes only state and root, and expandAll and collapseAll
    	// pass a true or false flag. Any other event, including refresh, gets a proxy built with
    	// no client state.
    	if ("expand".equals(event))
    	{
    		proxy = new ClientStateHGridDataProxy(state, root, node);
    	}
    	else if ("focus".equals(event))
    	{
    		proxy = new ClientStateHGridDataProxy(state, root);
    	}
    	else if ("expandAll".equals(event))
    	{    
    		proxy = new ClientStateHGridDataProxy(state, root, true);
    	}
    	else if ("collapseAll".equals(event))
    	{
    		proxy = new ClientStateHGridDataProxy(state, root, false);
    	}
    	else
    	{
    		proxy = new ClientStateHGridDataProxy();
    	};
    	
    	proxy.setBreadCrumbsEnabled(false);
		request.setAttribute("proxy", proxy);
	}
    
	/**
	 * this is to set ServletRequest attributes
	 * @param pageInfo keeps reference of different objects relevant for 
	 * 				   the current invocation of the page
	 */
	protected void setRequestAttributes(PageInfo pageInfo) 
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		
		// getHealthBean returns the bean already cached and refreshed during onEvent rather than
		// reinitialising it a second time.
		OsmHealth bean = getHealthBean(pageInfo);
		request.setAttribute(getDefaultBeanName(), bean);
		
		request.setAttribute("DBMsgBundle", new BundleDataObject(
				NLSUtil.getBundle(DBMsg.class.getName(), request)));
		
		request.setAttribute("refreshChoice", bean.getRefreshChoice());

		// link to sitemap
		Hashtable params = new Hashtable();
		params.put("event", "doLoad");
		// The sitemap link carries event=doLoad, while the config, admin and health links below
		// pass no extra parameters beyond the page properties.
		String url = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap",pageInfo.getProperties(), params);
		request.setAttribute("sitemapDest", url);

		// link to configuration page
		url = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmConfig",pageInfo.getProperties(), null);
		request.setAttribute("configDest", url);

		// link to Administration page
		url = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin",pageInfo.getProperties(), null);
		request.setAttribute("adminDest", url);

		url = OsmUtil.getURL( request.getContextPath() + "/console/database/osm/osmHealth",pageInfo.getProperties(), null);
		request.setAttribute("defaultURL", url);

		String sinceTime = null;
		CacheManager cacheMgr = 
			(CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName() );
		// Reads another page's bean from the same session cache under "osmSitemapBean"; it may be
		// absent.
		OsmInstance instanceBean = (OsmInstance)cacheMgr.getCachedObject(session,"osmSitemapBean");
			
		// showSinceTime is "true" only when that bean exists and has a non-empty since-time;
		// sinceTime is set only in that case.
		if (instanceBean != null && (sinceTime = instanceBean.getSinceTime()) != null && sinceTime.length() != 0)
		{
			request.setAttribute("showSinceTime", "true");
			request.setAttribute("sinceTime", sinceTime);
		}
		else
		{
			request.setAttribute("showSinceTime", "false");	
		}

		request.setAttribute("criticalImage", request.getContextPath() + "/images/bar_down_frame.gif");
		request.setAttribute("warningImage", request.getContextPath() + "/images/bar_unknown_frame.gif");			
	}
	
	/* 
	 * sets the Bean properties   
	 */
	protected void setBeanProperties(PageInfo pageInfo, OsmHealth dbObject)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);
		dbObject.setLocale(NLSUtil.getClientLocale(request));
		dbObject.setTargetName((String)(pageInfo.getProperties().get("target")));
		dbObject.setTargetType((String)pageInfo.getProperties().get("type"));
		// Each call stamps the bean with the current time.
		dbObject.setTimestamp(new Timestamp(new Date().getTime()));
		dbObject.setPageProperties(pageInfo.getProperties());
		dbObject.setContextPath(request.getContextPath());		
	}
		

	public Link[] getNavigatorPath(PageInfo pageInfo)
	{	
		Vector links = new Vector();
		OsmLinkFactory.addTargetLinks(pageInfo, links, true);
		// The links are copied in order into an array sized to the Vector.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

    protected String getHelpTopic(PageInfo pageInfo)
    {
	String helpTopic = null;

	HttpServletRequest request = pageInfo.getServletRequest();
	// The pageName parameter takes precedence over the handler's file name; if both are null, no
	// topic is returned.
	String pageName = request.getParameter("pageName");
	if (pageName == null)
	{
		pageName = pageInfo.getFileName();
	}
	if (pageName == null) 
	    return null;

	// Names are compared exactly, and only the performance name lacks a leading slash, as returned
	// by onEvent. Admin and diskGroups share a topic, as do osmHealth and osmPerformance, and
	// unmatched names yield null.
	if (pageName.equals("/database/osm/osmAdmin")) 
	    helpTopic = "oemdba_consens_automated_storage_management_administration_page";
	else if (pageName.equals("/database/osm/osmConfig")) 
	    helpTopic ="oemdba_consens_automated_storage_management_configuration_page";
	else if (pageName.equals("/database/osm/osmSitemap")) 
	    helpTopic = "oemdba_consens_automated_storage_management_homepage";
	else if (pageName.equals("/database/osm/osmHealth")) 
	    helpTopic = "oemdba_consens_automated_storage_management_performance_page";
	else if (pageName.equals("database/osm/osmPerformance")) 
	    helpTopic = "oemdba_consens_automated_storage_management_performance_page";
	else if (pageName.equals("/database/osm/osmLogin")) 
	    helpTopic = "oemdba_consens_automated_storage_management_login_page";
	else if (pageName.equals("/database/osm/diskGroups")) 
		helpTopic = "oemdba_consens_automated_storage_management_administration_page";

	return helpTopic;
    }

}
