/*
 * Serves the details page for one database session, which is identified by SID and serial number.
 * The base controller builds a `SessionStatistics` bean, and `setBeanProperties` fills in the
 * identity from page properties or else from request parameters. `setRequestAttributes` publishes
 * the help topic, the bundle, the refresh choice, the collection window and the URLs of the
 * sub-tabs. The "reload" and "changeRefreshChoice" events refresh the bean before the normal load,
 * and "loadKillSession" forwards to the session-details kill flow. Sorting and paging refresh the
 * data first unless refresh is manual or no refresh choice was sent.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.SessionStatistics;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SessionStatisticsController extends BaseController
{
	/**
	 * Receives errors raised while request attributes are set up.
	 */
	private static final Category m_log = Category.getInstance("em.db.perf.session");

	public String getDefaultPage( PageInfo pageInfo ) {
		return "/database/instance/session/sessStats";
	}
	public Class getBeanClass( PageInfo pageInfo ) {
		return SessionStatistics.class;
	}
	public String getDefaultBeanName( PageInfo pageInfo ) {
		return "sessionStatisticsBean";
	}
	protected void setRequestAttributes( PageInfo pageInfo )
	{
		super.setRequestAttributes( pageInfo );

		HttpServletRequest request = pageInfo.getServletRequest();

		// Ties this page to its help topic.
		Help.setHelpTopic(request, "oemdba_consens_session_details_page");

		// Fetched outside the try block because the refresh URL and dates below need the bean even
		// when the bundle or refresh-choice setup fails.
		SessionStatistics sessionStatistics = getSessionStatisticsBean(pageInfo);

		try {
			// retrieve the resource bundle using the NLSUtil.getBundle() helper
			request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

			String newChoice = request.getParameter("refreshChoice");

			// Without a parameter, the choice comes from the bean: "-1" for manual and "15"
			// otherwise; a sent value is echoed back, and only "-1" sets manual, so "30" turns
			// manual refresh off.
			if (newChoice == null) {
				boolean isManual = sessionStatistics.getManualRefresh();
				request.setAttribute("refreshChoice", isManual ? "-1" : "15");
			}
			else {
				request.setAttribute("refreshChoice", newChoice);
				sessionStatistics.setManualRefresh(newChoice.equals("-1"));
			}
		}
		catch (Exception e) {
			// A failure here is logged at error level only, and attribute setup continues with the
			// refresh and tab URLs.
			if (m_log.isEnabledFor(Priority.ERROR))
				m_log.error("SessionStatisticsController.setRequestAttributes() failed.", e);
		}

		// Set the refresh parameters
		String refreshDest = sessionStatistics.getRefreshURL();
		// Publishes the bean's collection start and end dates together with the URL used to
		// refresh them.
		TimeUtil.setCollectedFromTo(request, sessionStatistics.getStartDate(), sessionStatistics.getEndDate(), refreshDest);

		request.setAttribute("defaultDest", "/em/console/" + "database/instance/sessionStatistics");
		request.setAttribute("refreshDest", refreshDest);

		// Set the URLs for the sub-pages
		request.setAttribute("generalDest", sessionStatistics.getSessionDetailsURL("1"));
		// Each tab URL is the bean's details URL with a tab code: "1" for general, "3" for wait
		// events, "4" for open cursors and "5" for locks.
		request.setAttribute("waitEventDest", sessionStatistics.getSessionDetailsURL("3"));
		request.setAttribute("openCursorDest", sessionStatistics.getSessionDetailsURL("4"));
		request.setAttribute("locksDest", sessionStatistics.getSessionDetailsURL("5"));
	}

	protected Object getBean( PageInfo pageInfo ) {
		// Routes the base controller's bean lookup through the typed helper below.
		return getSessionStatisticsBean( pageInfo );
	}

	/**
	 * A value in the page properties takes precedence over the request parameter of the same name,
	 * and if both are absent, null is passed to the bean.
	 */
	protected void setBeanProperties( PageInfo pageInfo, DBMonitoringObject dbObject )
	{
		super.setBeanProperties(pageInfo, dbObject);

		SessionStatistics sessionStatistics = (SessionStatistics)dbObject;
		HttpServletRequest request = pageInfo.getServletRequest();

		// Get the session id and serial number, from the properties or the request
		String sid = (String)pageInfo.getProperties().get("SID");

		if (sid == null)
			sid = request.getParameter("SID");

		sessionStatistics.setSID(sid);

		String serialNumber = (String)pageInfo.getProperties().get("serialNum");

		if (serialNumber == null)
			serialNumber = request.getParameter("serialNum");

		sessionStatistics.setSerialNum(serialNumber);
	}

	protected SessionStatistics getSessionStatisticsBean(PageInfo pageInfo)
	{
		// Calls `super.getBean` directly, because calling `getBean` here would go back through the
		// override above and recurse without end.
		return (SessionStatistics)super.getBean(pageInfo);
	}

	public Link[] getNavigatorPath( PageInfo pageInfo )
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.getSession(true);
		Vector links = new Vector();

		// The breadcrumb is the session target links at level 2, then the top-sessions link, then
		// a final entry for this page.
		DBMonitoringLinkFactory.addSessionTargetLinks( pageInfo, links, 2 );
		DBMonitoringLinkFactory.addTopSessionsLink( pageInfo, links );

		Link detailsLink = new Link();
		detailsLink.setName("Session Details");
		// The final entry has an empty destination and uses the bean's header as its text, so it
		// shows the current session without linking anywhere.
		detailsLink.setDestination("");
		detailsLink.setText(getSessionStatisticsBean(pageInfo).getHeader());
		links.addElement(detailsLink);

		Link[] path = new Link[links.size()];
		links.copyInto(path);

		return path;
	}

	protected String onEvent(String event, PageInfo pageInfo)
					throws ServletException, IOException
	{
		if (event.equals("reload"))
			return onReload(pageInfo);
		if (event.equals("changeRefreshChoice"))
			return onChangeRefreshChoice(pageInfo);
		if (event.equals("loadKillSession"))
			return onLoadKillSession(pageInfo);

		// Events other than the three handled ones return null without any handling here.
		return null;
	}

	private String onLoadKillSession(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String contextPath = request.getContextPath();
		String parentPagePath = "/console/database/instance/sessionDetails";
		String action = "loadKillSession";
		String targetName = request.getParameter("target");
		String targetType = request.getParameter("type");
		String sid = request.getParameter("SID");
		String serialNum = request.getParameter("serialNum");
		String pageControllerSource = "topSessions";
		String tabNumber = "2";

		// Builds a URL to the session-details page with action "loadKillSession", source
		// "topSessions" and tab "2", carrying the target, type, SID and serial number from the
		// request.
		String killSessURL = LinkingUtil.getSessionDetailsURL(contextPath, parentPagePath, action, targetName, targetType,
				sid, serialNum, pageControllerSource, tabNumber);

		// Registers a forward to that URL and then returns null.
		setPageForward(pageInfo, new PageForward(killSessURL, true));

		return null;
	}

	private String onReload(PageInfo pageInfo)
	{
		return onDoLoad(pageInfo);
	}

	/**
	 * Applies the same refresh-choice rules as `setRequestAttributes`, updating the bean's manual
	 * flag before the reload runs.
	 */
	private String onChangeRefreshChoice(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		String newChoice = request.getParameter("refreshChoice");

		if (newChoice == null) {
			boolean isManual = getSessionStatisticsBean(pageInfo).getManualRefresh();
			request.setAttribute("refreshChoice", isManual ? "-1" : "15");
		}
		else {
			request.setAttribute("refreshChoice", newChoice);
			getSessionStatisticsBean(pageInfo).setManualRefresh(newChoice.equals("-1"));
		}

		return onDoLoad(pageInfo);
	}

	protected String onDoLoad(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		try {
			// Refresh errors are swallowed, so the base load still runs and shows whatever data
			// the bean already holds.
			getSessionStatisticsBean(pageInfo).refresh(null);
		} catch (Exception ex) {
			// refresh failures are ignored
		}

		return super.onDoLoad(pageInfo);
	}

	protected String getPageHeader(PageInfo pageInfo) {
		return getSessionStatisticsBean(pageInfo).getHeader();
	}

	protected void onSort(PageInfo pageInfo)
			throws ServletException, IOException {
		// Refreshes before delegating, so the sort applies to current rows.
		refreshIfNeeded(pageInfo);
		super.onSort(pageInfo);
	}

	protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {
		// Refreshes before delegating, so paging moves over current rows.
		refreshIfNeeded(pageInfo);
		super.onGoto(pageInfo);
	}

	private void refreshIfNeeded(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String newChoice = request.getParameter("refreshChoice");

		// Refreshes only when a choice was sent and it is not "-1"; for example, "15" refreshes,
		// while a missing parameter or manual refresh keeps the existing data.
		if ( !((newChoice == null) || newChoice.equals("-1")) )
		{
			try
			{
				getSessionStatisticsBean(pageInfo).refresh(null);
			}
			catch (Exception ex)
			{
				// refresh failures are ignored
			}
		}
	}

}
