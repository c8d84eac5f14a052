/*
 * Serves the scheduler window-groups list page. onEvent first calls resetBean and
 * updateSelectedIndex, then either forwards to the single window-group controller with an event,
 * object name and cancel URL, or returns the list page path. The WindowGroups table bean is cached
 * under "windowGroupsBean" and rebuilt from the database when it is missing. The first visible row
 * and the selected index are cached as strings, so a rebuilt bean can put the user back at the
 * same row. setRequestAttributes hands bundles and the bean to the page, and getNavigatorPath with
 * getPageHeader builds the breadcrumb.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.WindowGroupMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.WindowGroups;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class WindowGroupsController extends DBController
{

	/**
	 * In this class the logger is written to only when setRequestAttributes fails.
	 */
	private static final Category m_log = Category.getInstance("em.db.perf.schr");

	/**
	 * Help topics are built as prefix + page key + suffix, e.g. "oemdba_consens_windowgroups_page"
	 * for doLoad.
	 */
	private static final String  HELP_PREFIX = "oemdba_consens_";
	private static final String  HELP_SUFFIX = "_page";

	public String getDefaultPage()
	{
		return "/database/instance/scheduler/windowGroups";
	}

	/**
	 * Any exception while loading the bundles or the bean is logged and swallowed. The statements
	 * after the try still run, so defaultDest and jobsURL are set even then.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		try{
			request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(WindowGroupMsg.class.getName(), request)));
			request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
			request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
			request.setAttribute("dataSourceBean", getWindowGroupsBean(pageInfo));
		}catch(Exception e){
			if (m_log.isEnabledFor(Priority.ERROR))
			{
				m_log.error("WindowGroupsControlloer.setRequestAttributes() failed.", e);
			}
		}

		// defaultDest is this request's own URI. jobsURL copies the request's target and type
		// parameters so the jobs page opens for the same target.
		request.setAttribute("defaultDest", request.getRequestURI());
		request.setAttribute("jobsURL", ParamUtil.appendParams("/em/console/database/instance/schr/jobs", "target,type", request));
	}

	/**
	 * Gives the base controller the same cached bean that this class uses.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		return getWindowGroupsBean(pageInfo);
	}

	/**
	 * Returns the cached bean, or builds, caches and returns a new one. When the build fails with
	 * an SQL error, it returns null and nothing is cached.
	 */
	protected WindowGroups getWindowGroupsBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		WindowGroups windowGroups = (WindowGroups)getCachedObject(pageInfo, "windowGroupsBean");
		if(windowGroups == null)
		{
			String event = request.getParameter("event");
			windowGroups = getNewBean(pageInfo, event);
			if(windowGroups != null)
			{
				setCachedObject(pageInfo, "windowGroupsBean", windowGroups);
				//need to restore state
				String sIndexOfFirstVisibleRow = (String)getCachedObject(pageInfo, "windowGroupsIndexOfFirstVisibleRow");
				String sSelectedIndex = (String)getCachedObject(pageInfo, "windowGroupsSelectedIndex");
				// Restore only runs when updateSelectedIndex has cached both strings. The sum must
				// not exceed the row count: first visible 10 and selected 3 need at least 13 rows.
				// Otherwise the new bean keeps its own defaults.
				if(sIndexOfFirstVisibleRow != null && sSelectedIndex != null){
					int indexOfFirstVisibleRow = Integer.parseInt(sIndexOfFirstVisibleRow);
					int selectedIndex = Integer.parseInt(sSelectedIndex);
					if((indexOfFirstVisibleRow + selectedIndex) <= windowGroups.getRowCount()){
						windowGroups.getTwoDUIDataSource().setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);
						windowGroups.setSelectedIndex(selectedIndex);
					}
				}
			}
		}
		return windowGroups;
	}

	private WindowGroups getNewBean(PageInfo pageInfo, String event)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		WindowGroups windowGroups = null;
		try
		{
			// The connection comes from getEMConnection and the locale from the client. populate
			// must run before the bean has rows to show.
			windowGroups = new WindowGroups(getEMConnection(pageInfo), NLSUtil.getClientLocale(request));
			windowGroups.populate();
		}
		catch(SQLException e)
		{
			// On SQLException the page gets an "errors" table. Its mainText is the
			// FAILED_TO_INITIALIZE text followed by the driver message, and null is returned.
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			errors.put("titleText", rb.getString("SQL_ERROR"));
			String errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
			errors.put("mainText", errorString);
			request.setAttribute("errors", errors);
		}
		return windowGroups;
	}

	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		// Both calls run before dispatch, so every handler below sees the row posted with this
		// request. An unrecognised event falls through to return null.
		resetBean(pageInfo);
		updateSelectedIndex(pageInfo);

		if(event.equals("create"))
			return onCreate(pageInfo);
		if(event.equals("view"))
			return onView(pageInfo);
		if(event.equals("edit"))
			return onEdit(pageInfo);
		if(event.equals("delete"))
			return onDelete(pageInfo);
		if(event.equals("changeAction"))
			return onChangeAction(pageInfo);
		else if(event.equals("doLoad"))
		{
			//reset any cached page state for the home page
			setCachedObject(pageInfo, "windowGroupsBean",null);

			HttpServletRequest request = pageInfo.getServletRequest();
			Help.setHelpTopic(request, HELP_PREFIX + "windowgroups" + HELP_SUFFIX);

			return getDefaultPage();
		}
		return null;
	}

	/**
	 * The posted value is relative to the visible page of the table. A non-numeric value makes
	 * parseInt throw NumberFormatException.
	 */
	protected void updateSelectedIndex(PageInfo pageInfo){

		String sSelectedIndex = pageInfo.getServletRequest().getParameter("twoDUIDataSource:selected");
		if (sSelectedIndex != null)
		{
			int selectedIndex = Integer.parseInt(sSelectedIndex);
			getWindowGroupsBean(pageInfo).setSelectedIndex(selectedIndex);
			// The first visible row is cached along with the selection because the selection alone
			// cannot locate a row after the bean is rebuilt.
			setCachedObject(pageInfo, "windowGroupsIndexOfFirstVisibleRow", String.valueOf(getWindowGroupsBean(pageInfo).getTwoDUIDataSource().getIndexOfFirstVisibleRow()));
			setCachedObject(pageInfo, "windowGroupsSelectedIndex", String.valueOf(selectedIndex));
		}
	}

	/**
	 * The forward is recorded through setPageForward, and null is returned instead of a page path.
	 */
	private String getPageForwardURL(PageInfo pageInfo, String event, String windowGroupName)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String contextPath = request.getContextPath();
		String controllerPath = "/console/database/instance/schr/windowGroup";

		String url = getWindowGroupURL(contextPath, controllerPath, event, windowGroupName, request);

		setPageForward(pageInfo, new PageForward(url, true));

		return null;
	}

	private String getWindowGroupURL(String contextPath, String controllerPath, String event, String windowGroupName, HttpServletRequest request)
	{
		String url;

		// The cancel URL leads back to this list with event=doLoad plus target and type, so
		// cancelling reloads the list from the database.
		url = request.getContextPath()+"/console/database/instance/schr/windowGroups";
		HashMap cancelProps = new HashMap();
		cancelProps.put("event","doLoad");
		String cancelURL = ParamUtil.appendParams(URLUtil.getURL(url, cancelProps),
								"target,type", request);


		// With context "/em" the result is "/em/console/database/instance/schr/windowGroup" with
		// event, oname, cancelURL, target and type appended.
		url = contextPath + controllerPath;
		HashMap props = new HashMap();
		props.put("event", event);
		props.put("oname",windowGroupName);
		props.put("cancelURL",cancelURL);
		url = ParamUtil.appendParams(URLUtil.getURL(url, props), "target,type", request);
		return url;
	}

	private String getSelectedWindowGroupName (PageInfo pageInfo)
	{
		String selected = pageInfo.getServletRequest().getParameter("twoDUIDataSource:selected");
		if (selected == null)
		{
			return null;
		}
		// The page-relative selection becomes an absolute row: first visible 20 and selected 2
		// give row 22. Column 0 of that row is taken as the name.
		int selectedIndex = getWindowGroupsBean(pageInfo).getTwoDUIDataSource().getIndexOfFirstVisibleRow() + Integer.parseInt(selected);
		return (String)getWindowGroupsBean(pageInfo).getDataAt(selectedIndex, 0);
	}

	private String onCreate(PageInfo pageInfo)
	{
		// A create has no existing object, so oname is the literal string "null".
		return getPageForwardURL(pageInfo, "create", "null");
	}

	private String onView(PageInfo pageInfo)
	{
		// With no row selected the user stays on the list page. The name is computed a second time
		// from the request for the forward.
		if(getSelectedWindowGroupName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, "view", getSelectedWindowGroupName(pageInfo));
	}

	private String onEdit(PageInfo pageInfo)
	{
		if(getSelectedWindowGroupName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, "edit", getSelectedWindowGroupName(pageInfo));
	}

	protected String onDelete(PageInfo pageInfo)
	{
		if(getSelectedWindowGroupName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, "delete", getSelectedWindowGroupName(pageInfo));
	}

	protected String onChangeAction(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String action = request.getParameter("actionChoice");
		// The chosen action is recorded on the bean before the selection check. The raw
		// actionChoice value then becomes the event sent to the detail controller.
		getWindowGroupsBean(pageInfo).setSelectedAction(action);

		if(getSelectedWindowGroupName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, action, getSelectedWindowGroupName(pageInfo));
	}


	/**
	 * The standard target links come first and this list's doLoad link comes last. The Vector is
	 * copied into an array in the same order.
	 */
	public Link [] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector links = new Vector();
		//Add standard Target Links
		DBObjectLinkFactory.addTargetLinks(pageInfo, links);

		//Add link for Window Groups page
		Link tmpLink = new Link();
		tmpLink.setName("Window Groups");
		tmpLink.setDestination(ParamUtil.appendParams("/em/console/database/instance/schr/windowGroups?event=doLoad",
								"target,type", request));
		tmpLink.setText(getPageHeader(pageInfo));
		links.addElement(tmpLink);

		Link [] path = new Link [links.size()];
		links.copyInto(path);
		return path;
	}

	protected String getPageHeader(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// This uses the request's locale directly, while the bundles set in setRequestAttributes
		// go through NLSUtil.
		ResourceBundle rb = ResourceBundle.getBundle(WindowGroupMsg.class.getName(), request.getLocale());
		return rb.getString("WINDOW_GROUPS");
	}

}
