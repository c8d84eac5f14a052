/*
 * Serves the scheduler windows list page and sends view, edit, delete, create and chosen actions
 * on to the single window controller. onEvent calls resetBean and updateSelectedIndex before
 * dispatching, so handlers read this request's selection. The Windows table bean is cached under
 * "windowsBean" and rebuilt when it is missing, with the visible row and selection cached as
 * strings for restoring. Unlike the window-groups list, every lookup of the bean checks for null,
 * so a failed load leaves the user on the list page. The same doLoad cancel URL from getCancelURL
 * is given both to the bean and to each forward.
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
import oracle.sysman.db.rsc.inst.WindowMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Windows;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class WindowsController extends DBController
{

	/**
	 * In this class the logger is written to only when setRequestAttributes fails.
	 */
	private static final Category m_log = Category.getInstance("em.db.perf.schr");

	/**
	 * The doLoad help topic comes out as "oemdba_consens_windows_page".
	 */
	private static final String  HELP_PREFIX = "oemdba_consens_";
	private static final String  HELP_SUFFIX = "_page";

	public String getDefaultPage()
	{
		return "/database/instance/scheduler/windows";
	}

	/**
	 * Failures while loading bundles or the bean are logged and swallowed. defaultDest and jobsURL
	 * are still set afterwards.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		try{
			request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(WindowMsg.class.getName(), request)));
			request.setAttribute("DBObjectMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
			request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

			request.setAttribute("dataSourceBean", getWindowsBean(pageInfo));
		}catch(Exception e){
			if (m_log.isEnabledFor(Priority.ERROR))
			{
				m_log.error("WindowsControlloer.setRequestAttributes() failed.", e);
			}
		}

		request.setAttribute("defaultDest", request.getRequestURI());
		request.setAttribute("jobsURL", ParamUtil.appendParams("/em/console/database/instance/schr/jobs", "target,type", request));
	}

	/**
	 * Gives the base controller the same cached bean that this class uses.
	 */
	protected Object getBean(PageInfo pageInfo)
	{
		return getWindowsBean(pageInfo);
	}

	/**
	 * Returns the cached bean, or a newly loaded one after caching it. It returns null when
	 * loading hit an SQL error.
	 */
	protected Windows getWindowsBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Windows windows = (Windows)getCachedObject(pageInfo, "windowsBean");
		if(windows == null)
		{
			String event = request.getParameter("event");
			windows = getNewBean(pageInfo, event);
			if(windows != null)
			{
				setCachedObject(pageInfo, "windowsBean", windows);
				//need to restore state
				String sIndexOfFirstVisibleRow = (String)getCachedObject(pageInfo, "windowsIndexOfFirstVisibleRow");
				String sSelectedIndex = (String)getCachedObject(pageInfo, "windowsSelectedIndex");
				// Restore runs only when both cached strings exist and first visible + selected is
				// at most the row count. For example, 5 + 2 needs at least 7 rows.
				if(sIndexOfFirstVisibleRow != null && sSelectedIndex != null){
					int indexOfFirstVisibleRow = Integer.parseInt(sIndexOfFirstVisibleRow);
					int selectedIndex = Integer.parseInt(sSelectedIndex);
					if((indexOfFirstVisibleRow + selectedIndex) <= windows.getRowCount()){
						windows.getTwoDUIDataSource().setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);
						windows.setSelectedIndex(selectedIndex);
					}
				}
			}
		}
		return windows;
	}

	private Windows getNewBean(PageInfo pageInfo, String event)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Windows windows = null;
		try
		{
			windows = new Windows(getEMConnection(pageInfo), NLSUtil.getClientLocale(request));
			// The cancel URL is set before populate, so the bean holds the link back to this list.
			windows.setCancelURL(getCancelURL(request));
			windows.populate();
		}
		catch(SQLException e)
		{
			// On SQLException the page gets titleText and mainText. mainText is the
			// FAILED_TO_INITIALIZE text plus the driver message, and null is returned.
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			errors.put("titleText", rb.getString("SQL_ERROR"));
			String errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
			errors.put("mainText", errorString);
			request.setAttribute("errors", errors);
		}
		return windows;
	}

	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		// Both calls run before dispatch so each handler sees the posted row. An unrecognised
		// event returns null.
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
			setCachedObject(pageInfo, "windowsBean",null);

			HttpServletRequest request = pageInfo.getServletRequest();
			Help.setHelpTopic(request, HELP_PREFIX + "windows" + HELP_SUFFIX);

			return getDefaultPage();
		}
		return null;
	}

	protected void updateSelectedIndex(PageInfo pageInfo){

		// A non-numeric selection makes parseInt throw NumberFormatException.
		String sSelectedIndex = pageInfo.getServletRequest().getParameter("twoDUIDataSource:selected");
		if (sSelectedIndex != null)
		{
			int selectedIndex = Integer.parseInt(sSelectedIndex);
			Windows windows = getWindowsBean(pageInfo);
			// When the bean could not be loaded, nothing is selected or cached.
			if (windows == null)
			{
				return;
			}
			windows.setSelectedIndex(selectedIndex);
			setCachedObject(pageInfo, "windowsIndexOfFirstVisibleRow", String.valueOf(windows.getTwoDUIDataSource().getIndexOfFirstVisibleRow()));
			// The raw posted string is cached, and getWindowsBean parses it again when restoring.
			setCachedObject(pageInfo, "windowsSelectedIndex", sSelectedIndex);
		}
	}

	/**
	 * The forward is recorded through setPageForward, and null is returned instead of a page path.
	 */
	private String getPageForwardURL(PageInfo pageInfo, String event, String windowName)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String contextPath = request.getContextPath();
		String controllerPath = "/console/database/instance/schr/window";

		String url = getWindowURL(contextPath, controllerPath, event, windowName, request);

		setPageForward(pageInfo, new PageForward(url, true));

		return null;
	}

	/**
	 * With context "/em" the result is "/em/console/database/instance/schr/window" with event,
	 * oname, cancelURL, target and type appended.
	 */
	private String getWindowURL(String contextPath, String controllerPath, String event, String windowName, HttpServletRequest request)
	{
		String url;

		url = contextPath + controllerPath;
		HashMap props = new HashMap();
		props.put("event", event);
		props.put("oname",windowName);
		props.put("cancelURL",getCancelURL(request));
		url = ParamUtil.appendParams(URLUtil.getURL(url, props), "target,type", request);
		return url;
	}

	private String getSelectedWindowName (PageInfo pageInfo)
	{
		String selected = pageInfo.getServletRequest().getParameter("twoDUIDataSource:selected");
		// A missing selection and a bean that failed to load are treated alike, so callers stay on
		// the list page.
		if (selected == null || getWindowsBean(pageInfo) == null)
		{
			return null;
		}
		// The page-relative selection becomes an absolute row: first visible 20 and selected 2
		// give row 22. Column 0 holds the window name.
		int selectedIndex = getWindowsBean(pageInfo).getTwoDUIDataSource().getIndexOfFirstVisibleRow() + Integer.parseInt(selected);
		return (String)getWindowsBean(pageInfo).getDataAt(selectedIndex, 0);
	}

	private String onCreate(PageInfo pageInfo)
	{
		// A create has no existing object, so oname is the literal string "null".
		return getPageForwardURL(pageInfo, "create", "null");
	}

	private String onView(PageInfo pageInfo)
	{
		// With no usable selection the user stays on the list page. The name is computed again for
		// the forward.
		if(getSelectedWindowName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, "view", getSelectedWindowName(pageInfo));
	}

	private String onEdit(PageInfo pageInfo)
	{
		if(getSelectedWindowName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, "edit", getSelectedWindowName(pageInfo));
	}

	protected String onDelete(PageInfo pageInfo)
	{
		if(getSelectedWindowName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, "delete", getSelectedWindowName(pageInfo));
	}

	protected String onChangeAction(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The chosen action is kept on the bean only when the bean exists. The raw actionChoice
		// value then becomes the forwarded event.
		String action = request.getParameter("actionChoice");
		Windows windows = getWindowsBean(pageInfo);
		if (windows != null)
			windows.setSelectedAction(action);

		if(getSelectedWindowName(pageInfo) == null)
			return getDefaultPage();

		return getPageForwardURL(pageInfo, action, getSelectedWindowName(pageInfo));
	}


	/**
	 * The standard target links come first and this list's doLoad link comes last, copied into an
	 * array in the same order.
	 */
	public Link [] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector links = new Vector();
		//Add standard Target Links
		DBObjectLinkFactory.addTargetLinks(pageInfo, links);

		//Add link for Windows page
		Link tmpLink = new Link();
		tmpLink.setName("Windows");
		tmpLink.setDestination(ParamUtil.appendParams("/em/console/database/instance/schr/windows?event=doLoad",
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
		// This uses the request's locale directly rather than going through NLSUtil.
		ResourceBundle rb = ResourceBundle.getBundle(WindowMsg.class.getName(), request.getLocale());
		return rb.getString("WINDOWS");
	}

	/**
	 * Returns to this list with event=doLoad and the request's target and type, so cancelling
	 * reloads from the database.
	 */
	private String getCancelURL(HttpServletRequest request)
	{
		String url;

		url = request.getContextPath()+"/console/database/instance/schr/windows";
		HashMap cancelProps = new HashMap();
		cancelProps.put("event","doLoad");
		String cancelURL = ParamUtil.appendParams(URLUtil.getURL(url, cancelProps),
								"target,type", request);
		return cancelURL;
	}

}
