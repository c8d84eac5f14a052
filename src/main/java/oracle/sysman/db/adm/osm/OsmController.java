/*
 * Abstract base for the storage-management console page handlers, driven by handleEvent on each
 * request. It first requires a database connection for the page's target from the session's
 * connection manager. Without one, it stores the requested URL in the session and redirects to the
 * login page. Otherwise it dispatches on the "event" parameter: "cancel" forwards to a checked
 * local URL, "goto" and "sort" copy request values into the subclass bean and act on one of its
 * table data sources, and any other event goes to the subclass's onEvent. A PageForward stored on
 * the request through setPageForward overrides the returned page name.
 */
package oracle.sysman.db.adm.osm;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public abstract class OsmController extends PageHandler 
{
	/**
	 * OSM Framework client attribute names
	 */
	static final String OSM_LOGIN_REFERER_ATTR = OsmController.class.getName() + ".loginReferer";

	/**
	 * request attribute holding the page forward
	 */
	static final String PAGE_FORWARD_ATTR = "fwdRqd";
	/**
	 * Used both as a request parameter name and as a request attribute name, carrying the page to
	 * return to on cancel.
	 */
	static final String CANCEL_URL = "cancelURL";
	private static Category s_log = Category.getInstance(OsmController.class );
	/**
	 * sets the help topic before preparing the page data.
	 */
	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException 
	{
		setHelpTopic(pageInfo);
		return super.prepareData(pageInfo);
	}

	private String _getHelpTopic(PageInfo pageInfo)
	{
		String helpTopic = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String pageName = (String) session.getAttribute("pageName");
	
		// helpTopic is null at this point, so the subclass hook getHelpTopic supplies the topic.
		if (helpTopic == null) 
			helpTopic = getHelpTopic(pageInfo);

		return helpTopic;
	}

	/**
	 * Default returns null; subclasses override this to map the current page to a help topic name.
	 */
	protected String getHelpTopic(PageInfo pageInfo) 
	{
		return null;
	}

	protected void setHelpTopic(PageInfo pageInfo) 
	{
		String helpTopic = _getHelpTopic(pageInfo);
		Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
	}

	/**
	 * validates if OSM client is logged in or not.
	 */
	protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
	{
		// Not logged in means getOSMConnection returned null: either no meta connection exists for
		// the target, or opening its connection threw a SQLException.
		EMConnection emConnection = getOSMConnection(pageInfo);
		if(emConnection == null)
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			HttpSession session = request.getSession(true);
			// The full request URI plus any query string is saved in the session, e.g.
			// "/em/console/database/osm/osmHealth?target=x".
			String refererUrl = request.getRequestURI();
			String queryString = request.getQueryString();
			if(queryString != null)
			{
				refererUrl = refererUrl + "?" + queryString;
			}
			session.setAttribute(OSM_LOGIN_REFERER_ATTR, refererUrl);
			String cancelURL;
			Hashtable params = new Hashtable();			
			// The cancel destination depends on mode: outside enterprise mode it is the login page
			// itself, and in enterprise mode it is the sitemap with event=doLoad.
			if(! OsmUtil.isEnterpriseMode(pageInfo))
			{
				cancelURL = request.getContextPath() + "/console/database/osm/osmLogin";
			}		
			else
			{
				params.put("event", "doLoad");
				cancelURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap", pageInfo.getProperties(), params);	
			}
			// The same table is reused for the login URL's parameters, so the doLoad entry must be
			// removed first, or the login URL would also carry event=doLoad.
			params.clear();			
			params.put(CANCEL_URL, cancelURL);				
			String url = request.getContextPath() + "/console/database/osm/osmLogin";
			// The variable now holds the login page URL, which carries the cancel destination as
			// its cancelURL parameter.
			cancelURL = OsmUtil.getURL(url, pageInfo.getProperties(), params);					
			return new PageForward(cancelURL, true);
		}
		else return null;
	}

	/* run any an event depending on which button was pressed.
	 * sublclasses should add their own event by overriding this
	 * or they should override onEvent()
	 */
	protected PageForward handleEvent(PageInfo pageInfo)throws ServletException, IOException 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		// make sure we are logged in at this point
		PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
		// Every event, including cancel, requires a connection; without one the login redirect is
		// returned and no event handling runs.
		if(loginPage != null) return loginPage;
		
		// get event type
		String event = request.getParameter("event");
		// A missing event becomes the empty string, so the equals checks below never see null and
		// it falls through to onEvent.
		if (event == null) event = "";
		
		// Forwarding events (only "cancel" in this class) are handled first and skip the page-name
		// path entirely.
		PageForward pageFwd = handleFwdEvent(event, pageInfo);
		if (pageFwd != null)
		{
			return pageFwd;
		}	

		String newPage = null;
		if (event.equals("goto"))
		{
			newPage = handleGoto(pageInfo);
		}
		else if (event.equals("sort"))
		{
			newPage = handleSort(pageInfo);
		}
		else newPage = onEvent(event, pageInfo);
		
		// A handler may store a redirect through setPageForward while handling the event; it takes
		// precedence over newPage, and request attributes are then not set.
		pageFwd = getPageForward(pageInfo);	
		if (pageFwd != null)
		{
			return pageFwd;
		}
	
		// set file name and return null;
		pageInfo.setFileName(newPage);
		setRequestAttributes(pageInfo);
		return null;
	}

	protected String handleGoto(PageInfo pageInfo)
		throws ServletException, IOException
	{
		onSubmitForm(pageInfo);
		onGoto(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		// The cancel URL is copied from parameter to attribute so that it is available to the page
		// rendered next.
		request.setAttribute(CANCEL_URL, request.getParameter(CANCEL_URL));
		// The page to render is whatever the pageName parameter names, or null if it is absent.
		return request.getParameter("pageName");
	}

	protected String handleSort(PageInfo pageInfo)
		throws ServletException, IOException
	{
		onSubmitForm(pageInfo);
		onSort(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute(CANCEL_URL, request.getParameter(CANCEL_URL));
		return request.getParameter("pageName");
	}
	
	
	protected void setRequestAttributes(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		request.setAttribute("uixDBObjectBundle", new BundleDataObject(
				NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		
		request.setAttribute("OsmObjectBundle", new BundleDataObject(
				NLSUtil.getBundle(OsmObjectMsg.class.getName(), request)));
	
		// Stored as the string "true" or "false".
		request.setAttribute("enterpriseMode", String.valueOf(OsmUtil.isEnterpriseMode(pageInfo)));			
	}
	
	/*
	 * return the page forward object in attribute
	 */
	protected PageForward getPageForward(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Null unless setPageForward was called earlier during the same request.
		PageForward pageFwd = (PageForward)request.getAttribute(PAGE_FORWARD_ATTR);
		return pageFwd; 
	}
	
	/*
	 * sets the page forward object in attribute
	 */
	protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute(PAGE_FORWARD_ATTR, pageFwd);
	}
	
	/* 
	 * gets the OSM connection 
	 */
	protected EMConnection getOSMConnection(PageInfo pageInfo)
	{
		// A null target name is replaced by the empty string before the lookup; the type is passed
		// as is, even when null.
		String targetName = (String)pageInfo.getProperties().get("target");
		String targetType = (String)pageInfo.getProperties().get("type");

		if (targetName == null)
		{
			targetName = "";
		}
		DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());
		DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
		EMConnection emConn = null;

		try
		{
			// A failure to open the connection is logged at info level and yields null, which
			// redirectIfNotLoggedIn treats as not logged in.
			if (metaConn != null) emConn = (EMConnection)metaConn.getDBConnection();
		}
		catch(SQLException e)
		{
			s_log.info(e);
		}
		return emConn;
	}
	
	/*
	 * handle different type of events
	 */
	 protected abstract String onEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException ;

	protected PageForward handleFwdEvent(String event, PageInfo pageInfo)
		throws ServletException, IOException 
	{
		// Subclasses can override this to add more forwarding events; here only "cancel" produces
		// a forward.
		if (event.equals("cancel"))
		{
			return onCancel(pageInfo);
		}
		return null;
	}
	
	/*
	 * Forward to cancel url page
	 */
	protected PageForward onCancel(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String cancelURL = request.getParameter(CANCEL_URL);
		// The cancelURL parameter comes from the client, so it is followed only if isLocalURL
		// accepts it; a missing or rejected value falls back to the login page.
		if (!isLocalURL(cancelURL, request.getContextPath()))
			cancelURL = request.getContextPath() + "/console/database/osm/osmLogin";
		return new PageForward(cancelURL, true);
	}

	/*
	 * checks that the url is a path within this application
	 */
	private static boolean isLocalURL(String url, String contextPath)
	{
		if (url == null || !url.startsWith(contextPath + "/") || url.startsWith("//"))
			return false;
		for (int i = 0; i < url.length(); i++)
		{
			char c = url.charAt(i);
			// Any control character, a space or a backslash anywhere in the URL rejects it, e.g.
			// "/em/a b".
			if (c <= ' ' || c == '\\')
				return false;
		}
		return true;
	}
	
	/*
	 * On submit of form from UI,  populate bean properties from
	 * servlet request
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo) 
	{
		// Returns null when the subclass has no bean; otherwise returns the table BeanUtils fills
		// with errors while copying request parameters onto the bean's properties, which may be
		// empty.
		Object bean = getBean(pageInfo);
		if(bean == null)
			return null;
			
   	 	HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();	
	 	BeanUtils.setPropertiesFromRequest(bean, request, errors);		
		if((errors != null) && (!errors.isEmpty()))
			return errors;
			
		return errors;
	}
	
	/*
	 * clears the page name kept in the session
	 */
	protected void resetBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true); 
		// Clears the session "pageName" attribute that _getHelpTopic reads.
		session.setAttribute("pageName", null);
	}
	
	/*
	 * get the OsmBean.
	 */
	protected abstract Object getBean(PageInfo pageInfo);
	
	
	/*
	 * gets the localized string from OsmObjectMsg
	 */
	protected String getString(String MsgID, PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
       	ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
        // ResourceBundle.getString throws MissingResourceException for an unknown message id.
        return rb.getString(MsgID);	
	}
	/*
	 * Reads the named property of the bean
	 */
	protected Object getSourceObject(PageInfo pageInfo, String source)
				throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		Object bean = getBean(pageInfo);
		if(bean == null)
			return null;
		// source names a property of the bean, e.g. source=disks reads the bean's disks property
		// through BeanUtils.
		Object sourceObject = BeanUtils.readBeanProperty(bean, source);
		return sourceObject;
	}
	
	/* 
	 * Sets the first visible row of the TableUIDataSource to the
	 * row number passed as parameter 
	 */
	protected void onGoto(PageInfo pageInfo) 
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		try
		{
			String source = request.getParameter("source");
			// A missing or empty source, a null property value or a property that is not a
			// TableUIDataSource makes goto do nothing.
			if (source == null || source.equals("")) return;
			Object sourceObject = getSourceObject(pageInfo, source);
			if(sourceObject == null)
				return;
			if (sourceObject instanceof TableUIDataSource)
			{
				TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
				String value = request.getParameter("value");
				if (value != null && !value.equals(""))
				{
					// The value is a 1-based row number: value=11 makes row index 10 the first
					// visible row. A non-numeric value throws NumberFormatException, which the
					// catch below wraps.
					int rowIndex = Integer.parseInt(value) - 1;
					tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
				}
	
			}
		}
		catch (Exception e)
		{
			// Any failure, including reflection errors while reading the property, is printed and
			// rethrown as a ServletException that carries only the message text.
			e.printStackTrace();
			throw new ServletException(e.toString());
		}
	}
	
	/*
	 * Call sort on TwoDDataSource with the column index passed
	 * as parameter 
	 */
	protected void onSort(PageInfo pageInfo) 
		throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		try
		{
			String source = request.getParameter("source");
			if (source == null || source.equals("")) return;
			Object sourceObject = getSourceObject(pageInfo, source);
			if(sourceObject == null)
				return;
			if (sourceObject instanceof TwoDDataSource)
			{
				TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
				String value = request.getParameter("value");
				if (value != null && !value.equals(""))
				{
					// Unlike goto, the value is used as is, as a column index.
					int columnIndex = Integer.parseInt(value);
					String state = request.getParameter("state");
					// The second argument is true unless state is exactly "ascending":
					// state=ascending passes false, and a missing state passes true.
					twoDDataSource.sort(columnIndex, !(state != null && state.equals("ascending")));
					if (twoDDataSource instanceof TableUIDataSource)
					{
						TableUIDataSource uiDataSource = (TableUIDataSource)twoDDataSource; 
						// After sorting, a table whose first visible row is set (not -1) is moved
						// back to row 0.
						if (uiDataSource.getIndexOfFirstVisibleRow() != -1)
						{
							uiDataSource.setIndexOfFirstVisibleRow(0);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ServletException(e.toString());
		}
	}
		
}
