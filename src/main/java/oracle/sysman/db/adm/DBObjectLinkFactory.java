package oracle.sysman.db.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.db.rsc.olap.MeasfldrMsg;
import oracle.sysman.db.uix.DBConstants;
import oracle.sysman.db.uix.DBLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Apart from the constructor and getNavigatorPath, every member is static, so callers build
 * breadcrumbs without an instance; the instance only serves as the factory named in the
 * constructor.
 */
public class DBObjectLinkFactory extends DBLinkFactory implements DBConstants
{
	/**
	 * Localized action word (the CREATE, EDIT or VIEW string) from the latest addSchemaObjectLink
	 * call whose event matched; being static it is shared by all requests and threads, and a call
	 * with an unmatched event reuses whatever value an earlier call left here.
	 */
	static String m_lastEvent = "";

	/**
	 * Log4j category that logStackTrace writes to, used when the host lookup in addDBTargetLinks
	 * fails.
	 */
	private static Category s_log = Category
			.getInstance("em.db.adm.dbobjlinkfactory");

	/**
	 * Default constructor
	 */
	public DBObjectLinkFactory()
	{
		// Sets the inherited factory name to database.
		setName("database");
	}

	public Link[] getNavigatorPath(ServletContext context,
			HttpServletRequest request, Link link)
	{
		// Returns null instead of a path; in this class the trail is produced by the static add
		// methods appending to a caller's Vector.
		return null;
	}

	public static void addTargetLinks(PageInfo pageInfo, Vector links)
	{
		// Checked in order: a RAC launch hands off to RacLinkFactory.addRACTargetLinks with the
		// value 3, a RAC instance launch to addCompositeLinks, and only otherwise is the
		// single-database prefix built here.
		if (RacLinkFactory.isLaunchedFromRac(pageInfo))
		{
			RacLinkFactory.addRACTargetLinks(pageInfo, links, 3);
		} else if (RacLinkFactory.isLaunchedFromRacInstance(pageInfo))
		{
			RacLinkFactory.addCompositeLinks(pageInfo, links);
		} else
		{
			// The page path becomes the link name that addDBTargetLinks copies onto the host and
			// database crumbs.
			Link myLink = new Link();
			myLink.setName(pageInfo.getPath());
			DBObjectLinkFactory.addTargetLinks(pageInfo.getServletContext(),
					pageInfo.getServletRequest(), myLink, links);
		}
	}

	public static void addEm2GoTargetLinks(PageInfo pageInfo, Vector links)
	{
		// Em2Go counterpart of addTargetLinks with no RAC checks: it wraps the page path in a Link
		// and adds the mode crumbs followed by the Em2Go database sitemap crumb.
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo.getServletContext(),
				pageInfo.getServletRequest(), myLink, links);
	}

	public static void addTabsInfo(PageInfo pageInfo, Vector links)
	{
		// Adds only the console-mode root crumbs for the current page, without any host or
		// database crumb.
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		DBObjectLinkFactory.addTabsInfo(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	/**
	 * Appends root crumbs according to the console mode, tested in order with the first match
	 * winning: enterprise mode adds plain Links named /, targets and db; embedded DB console mode
	 * adds SelectionLinks for / and databaseHome; standalone DB mode adds a SelectionLink for /;
	 * any other mode adds nothing.
	 */
	public static void addTabsInfo(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		Link[] parentPath = null;
		LinkFactoryManager lfm = (LinkFactoryManager) ServiceUtil.getService(
				context, LinkFactoryManager.class.getName());
		Link tmpLink = null;

		if (parentPath == null || parentPath.length == 0)
		{
			if (EMServletUtil.isEnterpriseMode(context))
			{
				// Enterprise root crumbs get only a name here; no destination or text is set on
				// them.
				tmpLink = new Link();
				tmpLink.setName("/");
				vect.addElement(tmpLink);

				tmpLink = new Link();
				tmpLink.setName("targets");
				vect.addElement(tmpLink);

				tmpLink = new Link();
				tmpLink.setName("db");
				vect.addElement(tmpLink);

			} else if (EMServletUtil.isEmbeddedDBConsoleMode(context))
			{

				vect.addElement(new SelectionLink("/"));
				vect.addElement(new SelectionLink("databaseHome"));
			} else if (EMServletUtil.isDBStandaloneMode(context))
			{
				vect.addElement(new SelectionLink("/"));
			}

		} else
		{
			for (int i = 0; i < parentPath.length; i++)
				vect.addElement(parentPath[i]);
		}

	}

	public static void addTargetLinks(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{

		// Order matters: the mode root crumbs go first, then the host crumb (enterprise only) and
		// the database crumb, so the Vector reads from root down to the target.
		addTabsInfo(context, request, link, vect);
		addDBTargetLinks(context, request, link, vect);
	}

	public static void addEm2GoTargetLinks(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Same ordering as addTargetLinks, ending with the Em2Go database crumb.
		addTabsInfo(context, request, link, vect);
		addEm2GoDBTargetLinks(context, request, link, vect);
	}

	public static void addEm2GoDBTargetLinks(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		Link tmpLink = null;

		// Adds one database crumb pointing at the Em2Go instance sitemap; target and type come
		// from request parameters, with the ConsoleTarget and ConsoleTargetType session attributes
		// as fallback when a parameter is absent.
		String targetName = request.getParameter("target");
		String target = "";

		HttpSession session = request.getSession();

		String targetType = "Database";

		tmpLink = new Link();

		tmpLink.setName(link.getName());

		// Only null triggers the session fallback; an empty parameter string is kept as the
		// target.
		target = request.getParameter("target");
		if (target == null)
			target = (String) session.getAttribute("ConsoleTarget");

		String type = request.getParameter("type");
		if (type == null)
			type = (String) session.getAttribute("ConsoleTargetType");

		// Both values are URL-encoded; for target=db1 and type=oracle_database the path becomes
		// database/em2go/instance/sitemap?event=doLoad&target=db1&type=oracle_database, and a null
		// value is encoded as the text null by encodeParam.
		String path = "database/em2go/instance/sitemap?event=doLoad&target="
				+ encodeParam(target) + "&type=" + encodeParam(type);

		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ path);

		// The label uses the unencoded target, e.g. Database: db1.
		tmpLink.setText(targetType + ": " + target);

		vect.addElement(tmpLink);
	}

	public static void addDBTargetLinks(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// In enterprise mode a host crumb is added before the database crumb; it is looked up
		// through the repository connection for this request.
		if (EMServletUtil.isEnterpriseMode(context))
		{
			Link hostlink = null;
			hostlink = new Link();
			hostlink.setName(link.getName());

			EMConnection conn = null;
			PreparedStatement stmt = null;
			ResultSet result = null;
			// Three slots for target_name, target_type and emd_url of the host row; they stay null
			// if the query finds no row or fails.
			String hostDetails[] = new String[3];
			try
			{
				ConnectionService connSrv = (ConnectionService) ServiceUtil
						.getService(
								context,
								ConnectionService.class.getName());
				// The connection comes from ConnectionService for this request and is released in
				// the finally block together with the statement and result set, whether or not the
				// query succeeds.
				conn = (EMConnection) connSrv.getConnection(request);

				// Finds the host target that shares host_name with the oracle_database target
				// named by the session's ConsoleTarget attribute; only the first returned row is
				// read.
				stmt = conn
						.prepareStatement("select target_name, target_type, emd_url from mgmt_targets where "
								+ " host_name = (select host_name from mgmt_targets where "
								+ " target_name = ? and target_type = ? ) and target_type='host' ");
				// n numbers the bind positions in order: 1 is the target name from the session, 2
				// the fixed type oracle_database.
				int n = 1;
				stmt.setString(n++, (String) request.getSession().getAttribute(
						"ConsoleTarget"));
				stmt.setString(n++, "oracle_database");
				result = stmt.executeQuery();
				hostDetails = new String[3];
				if (result.next())
				{
					hostDetails[0] = result.getString(1);
					hostDetails[1] = result.getString(2);
					hostDetails[2] = result.getString(3);
				}
			} catch (SQLException e)
			{
				// A SQL failure is logged and not rethrown, so the host crumb below is still added
				// with whatever slots were filled.
				logStackTrace(e);
			} finally
			{
				JDBCUtil.close(conn, stmt, result);
			}
			// The host name from the first column feeds both the label and the hostOverview
			// destination, e.g. host1 gives Host: host1 and
			// <context>/console/monitoring/hostOverview$type=host$target=host1, with the
			// parameters joined by $ characters.
			hostlink.setText("Host: " + hostDetails[0]);
			hostlink.setDestination(request.getContextPath()
					+ "/console/"
					+ "monitoring/hostOverview$type=host$target="
					+ hostDetails[0]);
			vect.addElement(hostlink);

		}

		Link tmpLink = null;

		String targetName = request.getParameter("target");
		String target = "";

		HttpSession session = request.getSession();

		String targetType = "Database";

		tmpLink = new Link();

		tmpLink.setName(link.getName());

		// For a DB-admin-only login the crumb goes to the database home page with pageNum=3, and
		// the target and type fallbacks in the else branch are skipped.
		if (LoginUtil.isDBAdminOnly(context, request))
		{
			tmpLink.setDestination(request.getContextPath()
					+ "/console/"
					+ "database/home?event=doLoad&pageNum=3");
		} else
		{
			// Request parameter first, then the session attribute, for both target and type; both
			// are encoded into the instance sitemap URL, which also carries pageNum=3.
			target = request.getParameter("target");
			if (target == null)
				target = (String) session.getAttribute("ConsoleTarget");

			String type = request.getParameter("type");
			if (type == null)
				type = (String) session.getAttribute("ConsoleTargetType");

			String path = "database/instance/sitemap?event=doLoad&target="
					+ encodeParam(target) + "&type=" + encodeParam(type)
					+ "&pageNum=3";

			tmpLink.setDestination(request.getContextPath()
					+ "/console/" + path);
		}

		// The label follows the same split: DB-admin-only users see the target request parameter
		// read at the start, everyone else sees the target resolved with its session fallback.
		if (LoginUtil.isDBAdminOnly(context, request))
		{
			tmpLink.setText(targetType + ": " + targetName);
		} else
		{
			tmpLink.setText(targetType + ": " + target);
		}

		vect.addElement(tmpLink);
	}

	private static String encodeParam(String value)
	{
		try
		{
			// URL-encodes a query value as UTF-8; String.valueOf turns null into the text null, so
			// a missing value is sent as null rather than dropped, and if the encoding is rejected
			// an empty string is returned.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e)
		{
			return "";
		}
	}

	public static final void logStackTrace(Throwable t)
	{
		// Renders the full stack trace into a string buffer (initial capacity 1000 characters,
		// grown as needed) so it is logged as one error entry rather than line by line.
		StringWriter stack = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(stack));
		s_log.error(stack.toString());
	}

	// add Archivelog Link

	public static void addArchivelogLink(PageInfo pageInfo, Vector links)
	{
		Link tmplink = new Link();
		tmplink.setName(pageInfo.getPath());
		addArchivelogLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), tmplink, links);
	}

	public static void addArchivelogLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Archive log crumb whose name is the localized ARCHIVELOG string and whose destination is
		// the archivelog storage page.
		Link tmplink = new Link();

		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("ARCHIVELOG");
		tmplink.setName(msg);
		tmplink
				.setDestination(request.getContextPath()
						+ "/console/"
						+ "database/storage/archivelog");
		// With oname=arc1 in the request the text is the label, a colon and arc1; without oname it
		// is the label alone.
		String name = request.getParameter("oname");
		if (name == null)
			tmplink.setText(msg);
		else
			tmplink.setText(msg + ": " + name);
		vect.addElement(tmplink);
	}

	// add Rollback Segment Link

	public static void addRbsegmentLink(PageInfo pageInfo, Vector links,
			String id)
	{
		Link tmplink = new Link();
		tmplink.setName(pageInfo.getPath());
		addRbsegmentLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), tmplink, links, id);
	}

	public static void addRbsegmentLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// Rollback segment crumb pointing at the rbsegment page under the localized RB_SEGMENT
		// name; its text is set only when id is non-null, otherwise it is left unset.
		Link tmplink = new Link();

		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("RB_SEGMENT");
		tmplink.setName(msg);
		tmplink.setDestination(request.getContextPath() + "/console/"
				+ "database/storage/rbsegment");
		String name = request.getParameter("oname");
		if (id != null)
			tmplink.setText(id);
		vect.addElement(tmplink);
	}

	// add REDOLOG Link

	public static void addRedoLogLink(PageInfo pageInfo, Vector links, String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRedoLogLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, id);
	}

	public static void addRedoLogLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String text)
	{
		// Redo log group crumb with an empty destination, used as the current-page label.
		HttpSession session = request.getSession();
		String id = "";
		RedoLogBean redoLog = (RedoLogBean) session.getAttribute("redolog");
		if (redoLog != null)
			id = redoLog.getName();

		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("RedoLog");
		tmpLink.setDestination("");
		// Text defaults to Redo Log Group and is replaced by the text argument when that is
		// non-null.
		tmpLink.setText("Redo Log Group");
		if(text!=null)
			tmpLink.setText(text);
		vect.addElement(tmpLink);
	}

	// Add REDOLOGS Link

	public static void addRedoLogsLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRedoLogsLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addRedoLogsLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Links back to the redo log groups list page with fixed English name and text,
		// independent of the request apart from its context path.
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("RedoLogs");
		tmpLink
				.setDestination(request.getContextPath()
						+ "/console/" + "database/storage/redologs");
		tmpLink.setText("Redo Log Groups");
		vect.addElement(tmpLink);
	}

	// Add Edit TABLESPACE Link

	public static void addEditTablespaceLink(HttpServletRequest request,
			Vector vect, String id)
	{
		// Crumb returning to the tablespace page with event=cancelMoveOccupant and
		// otype=TABLESPACE; oname comes from the request while target and type come only from the
		// session attributes, all three encoded, and id becomes the text as given.
		HttpSession session = request.getSession();

		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Edit Tablespace");

		String target = (String) session.getAttribute("ConsoleTarget");
		String type = (String) session.getAttribute("ConsoleTargetType");
		String oname = request.getParameter("oname");

		tmpLink
				.setDestination(request.getContextPath()
						+ "/console/"
						+ "database/storage/tablespace"
						+ "?otype=TABLESPACE&event=cancelMoveOccupant&oname="
						+ encodeParam(oname) + "&target=" + encodeParam(target)
						+ "&type=" + encodeParam(type));
		tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	// add TABLESPACE Link

	public static void addTablespaceLink(PageInfo pageInfo, Vector links,
			String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addTablespaceLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, id);
	}

	/**
	 * Tablespace crumb with an empty destination and fixed name Tablespace; the text is id when id
	 * is non-null and left unset otherwise.
	 */
	public static void addTablespaceLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		HttpSession session = request.getSession();
		String name = request.getParameter("id");
		if ((name == null) || name.equals(""))
			name = (String) request.getAttribute("id");
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Tablespace");
		tmpLink.setDestination("");
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	public static void addTablespacesLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addTablespacesLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addTablespacesLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Fixed link to the tablespaces list page with the English text Tablespaces.
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Tablespaces");
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/storage/tablespaces");
		tmpLink.setText("Tablespaces");
		vect.addElement(tmpLink);
	}

	// Add controlfile link

	public static void addEm2GoControlfileLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addEm2GoControlfileLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addEm2GoControlfileLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Em2Go control file crumb: same localized CONTROLFILES label as addControlfileLink, but
		// the destination sits under database/em2go/storage.
		Link tmplink = new Link();

		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("CONTROLFILES");
		tmplink.setName(msg);
		tmplink.setDestination(request.getContextPath()
				+ "/console/"
				+ "database/em2go/storage/controlfile");
		tmplink.setText(msg);
		vect.addElement(tmplink);
	}

	// Add controlfile link

	public static void addControlfileLink(PageInfo pageInfo, Vector links)
	{
		Link tmplink = new Link();
		tmplink.setName(pageInfo.getPath());
		addControlfileLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), tmplink, links);
	}

	public static void addControlfileLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Control file crumb under database/storage, using the localized CONTROLFILES string as
		// both name and text.
		Link tmplink = new Link();

		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("CONTROLFILES");
		tmplink.setName(msg);
		tmplink.setDestination(request.getContextPath()
				+ "/console/"
				+ "database/storage/controlfile");
		tmplink.setText(msg);
		vect.addElement(tmplink);
	}

	// Add SearchObjectsResult link

	public static void addEm2GoSearchResultLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		// A null text makes the five-argument method derive the label from the request otype, the
		// main bean or the search bean.
		addEm2GoSearchResultLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, null);
	}

	/**
	 * Null text makes addSearchResultLink derive the label and possibly a new destination instead
	 * of using a caller-supplied label.
	 */
	public static void addSearchResultLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addSearchResultLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, null);
	}

	public static void addSearchResultLink(PageInfo pageInfo, Vector links,
			String text)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addSearchResultLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, text);
	}

	public static void addEm2GoSearchResultLink(PageInfo pageInfo, Vector links, String text)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addEm2GoSearchResultLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, text);
	}
	
	/**
	 * Em2Go search-results crumb. The destination redisplays the Em2Go object search; the text is
	 * the caller's text when non-empty, otherwise a plural type label, and in that case the
	 * destination may be replaced by a fresh search built by getNewSearchDest. The steps match
	 * addSearchResultLink except for the database/em2go/ part of the base URL.
	 */
	public static void addEm2GoSearchResultLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String text)
	{
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("SEARCH_RESULTS");

		String otype = request.getParameter("otype");
		String objectType = null;
		// getOtypeFromType needs a non-null argument, hence the null check; e.g. otype=TABLE maps
		// to schema, so the URL gets otype=schema&objectType=TABLE, while otype=USER maps to user
		// and is sent as USER with no objectType.
		if (otype != null)
		{
			// If the value of otype belongs to the schema, pass it on as
			// objectType and use "schema" as otype
			if (getOtypeFromType(otype).equalsIgnoreCase("schema"))
			{
				objectType = otype;
				otype = "schema";
			}
		}
		// Form the destination link to search objects page
		StringBuffer baseUrl = new StringBuffer(request.getContextPath());
		// With context path /ctx and otype=TABLE the base becomes
		// /ctx/console/database/em2go/databaseObjectsSearch?event=redisplay&otype=schema&objectType=TABLE
		// before the parameter names target and type are handed to ParamUtil.appendParams.
		baseUrl = baseUrl.append("/console/").append("database/em2go/").append(
				"databaseObjectsSearch?event=redisplay");
		if (otype != null)
			baseUrl = baseUrl.append("&otype=").append(encodeParam(otype));
		if (objectType != null)
			baseUrl = baseUrl.append("&objectType=").append(encodeParam(objectType));

		// Sets the destination
		tmpLink.setDestination(ParamUtil.appendParams(baseUrl.toString(),
			"target,type", request));

		// A non-empty caller text wins and skips both the label lookup and any destination change.
		if (text != null && !text.equals(""))
		{
			tmpLink.setText(text);
		} else
		{
			// Check using presence of the DBObjectsSearch bean 
			// and the DBObject bean.
			String type = null;
			String typeSearch = null;
	
			String dest = null;
			DBObjectsDataSource beanSearch = (DBObjectsDataSource) request
					.getSession().getAttribute("objectSearchBean");
			// The search bean stored under objectSearchBean in the session supplies the type of
			// the last search, if any.
			if (beanSearch != null)
				typeSearch = beanSearch.getObjectType();
			// type starts from the otype request parameter, not the remapped otype above, so TABLE
			// stays TABLE here.
			type = request.getParameter("otype");
			// Use the type of the main bean only if the request does not
			// have 'otype'
			Object obj = DBController.getExistingMainBean(request);
			DBObject beanObject = null;
			// Only a main bean that is a DBObject contributes a type; any other object, or none,
			// leaves beanObject null.
			if (obj instanceof DBObject)
				beanObject = (DBObject) obj;
			if (type == null && beanObject != null)
				type = beanObject.getDBObjectType();
	
			// If otype and the search bean object type differ, then change the
			// destination link
			if (type == null || type.equals(""))
				type = typeSearch;
	
			else
			{
				// Reached only with a non-empty type: when there is no search bean or its type
				// differs, e.g. type INDEX against a search bean holding TABLE, the destination is
				// replaced by a new search built from the main bean; with an empty type the search
				// bean's type is used instead and the redisplay URL stays.
				if (typeSearch == null || !type.equals(typeSearch))
				{
					dest = getNewSearchDest(beanObject, request);
					tmpLink.setDestination(dest);
				}
			}
	
			// Localize the title of the link
			ResourceBundle rb = NLSUtil.getBundle(
					DBObjectMsg.class.getName(), request);
			// No type from any source gives the generic RESULTS label; otherwise the plural label,
			// e.g. INDEX gives the INDEXES string and an unlisted code gives RESULTS.
			if (type == null)
				tmpLink.setText(rb.getString("RESULTS"));
			else
			{
				String pluralText = getPluralTextFromType(type, rb);
				tmpLink.setText(pluralText);
			}
		}
		vect.addElement(tmpLink);
	}
	
	/**
	 * Console search-results crumb; identical steps to addEm2GoSearchResultLink with the base URL
	 * under /console/database/.
	 */
	public static void addSearchResultLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String text)
	{
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("SEARCH_RESULTS");

		String otype = request.getParameter("otype");
		String objectType = null;
		if (otype != null)
		{
			// If the value of otype belongs to the schema, pass it on as
			// objectType and use "schema" as otype
			if (getOtypeFromType(otype).equalsIgnoreCase("schema"))
			{
				objectType = otype;
				otype = "schema";
			}
		}
		// Form the destination link to search objects page
		StringBuffer baseUrl = new StringBuffer(request.getContextPath());
		// With otype=PROFILE, which maps to profile and not schema, the base becomes
		// /console/database/databaseObjectsSearch?event=redisplay&otype=PROFILE with no objectType
		// parameter.
		baseUrl = baseUrl.append("/console/database/").append(
				"databaseObjectsSearch?event=redisplay");
		if (otype != null)
			baseUrl = baseUrl.append("&otype=").append(encodeParam(otype));
		if (objectType != null)
			baseUrl = baseUrl.append("&objectType=").append(encodeParam(objectType));

		// Sets the destination
		tmpLink.setDestination(ParamUtil.appendParams(baseUrl.toString(),
				"target,type", request));

		if (text != null && !text.equals(""))
		{
			tmpLink.setText(text);
		} else
		{
			// Check using presence of the DBObjectsSearch bean 
			// and the DBObject bean.
			String type = null;
			String typeSearch = null;
	
			String dest = null;
			DBObjectsDataSource beanSearch = (DBObjectsDataSource) request
					.getSession().getAttribute("objectSearchBean");
			if (beanSearch != null)
				typeSearch = beanSearch.getObjectType();
			type = request.getParameter("otype");
			// Use the type of the main bean only if the request does not
			// have 'otype'
			Object obj = DBController.getExistingMainBean(request);
			DBObject beanObject = null;
			if (obj instanceof DBObject)
				beanObject = (DBObject) obj;
			// The main bean's type is consulted only when the request has no otype, so an explicit
			// otype always overrides the bean.
			if (type == null && beanObject != null)
				type = beanObject.getDBObjectType();
	
			// If otype and the search bean object type differ, then change the
			// destination link
			if (type == null || type.equals(""))
				type = typeSearch;
	
			else
			{
				// A missing search bean or one whose type differs from the resolved type sends the
				// crumb to a new search built by getNewSearchDest instead of the redisplay URL.
				if (typeSearch == null || !type.equals(typeSearch))
				{
					dest = getNewSearchDest(beanObject, request);
					tmpLink.setDestination(dest);
				}
			}
	
			// Localize the title of the link
			ResourceBundle rb = NLSUtil.getBundle(
					DBObjectMsg.class.getName(), request);
			if (type == null)
				tmpLink.setText(rb.getString("RESULTS"));
			else
			{
				// The label uses the resolved type, which may have come from the search bean, so
				// it can name a type the request never mentioned.
				String pluralText = getPluralTextFromType(type, rb);
				tmpLink.setText(pluralText);
			}
		}
		vect.addElement(tmpLink);
	}

	// Add Undo Link

	public static void addUndoLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		// The short overload passes null text, which ends up as both the name and the text of the
		// undo crumb.
		addUndoLink(pageInfo.getServletContext(), pageInfo.getServletRequest(),
				myLink, links, null);
	}

	public static void addUndoLink(PageInfo pageInfo, Vector links, String text)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addUndoLink(pageInfo.getServletContext(), pageInfo.getServletRequest(),
				myLink, links, text);
	}

	public static void addUndoLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String text)
	{
		Link tmpLink = null;
		tmpLink = new Link();
		// Undo crumb without a destination; text serves as both name and display text.
		tmpLink.setName(text);
		tmpLink.setText(text);
		vect.addElement(tmpLink);
	}

	/**
	 * Gets the new search destination url, given a DB Object bean
	 * 
	 * @param bean:
	 *            the Main bean
	 * @param request:
	 *            the http servlet request
	 * @return the destination url as a String
	 */
	private static String getNewSearchDest(DBObject bean,
			HttpServletRequest request)
	{
		// Builds the query from a map: event=search always, otype from the bean's type when a bean
		// exists, and objectType plus schemaName for schema objects; e.g. a SchemaObject of type
		// INDEX in schema HR yields event=search, otype=schema, objectType=INDEX and
		// schemaName=HR.
		HashMap props = new HashMap();
		String url = null;
		props.put("event", "search");
		if (bean != null)
			props.put("otype", DBObjectLinkFactory.getOtypeFromType(bean
					.getDBObjectType()));
		// instanceof is false for a null bean, so with no main bean the new search carries only
		// event=search.
		if (bean instanceof SchemaObject)
		{
			props.put("objectType", bean.getDBObjectType());
			props.put("schemaName", ((SchemaObject) bean).getSchemaName());
		}
		url = new StringBuffer().append(request.getContextPath()).append(
				"/console/database/").append("databaseObjectsSearch")
				.toString();

		// URLUtil.getURL attaches the map to the console search path, and the parameter names
		// target and type are then handed to ParamUtil.appendParams.
		url = URLUtil.getURL(url, props);
		return ParamUtil.appendParams(url, "target,type", request);

	}

	/**
	 * Maps a DBObject type code to the search page's otype: schema-owned codes such as TABLE,
	 * INDEX, PACKAGE_BODY, JAVACLASS or MATERIALIZED_VIEW_LOG give schema, the rest give their own
	 * short code, e.g. TMPTBSGRP gives tmptbsgrp and RESOURCE_PLAN gives rsrcpln, and any unlisted
	 * code, including DIMENSION or CUBE, gives an empty string. Matching is exact and
	 * case-sensitive, and a null type throws NullPointerException.
	 */
	private static String getOtypeFromType(String type)
	{
		String otype;
		if (type.equals("TABLE"))
		{
			otype = "schema";
		} else if (type.equals("INDEX"))
		{
			otype = "schema";
		} else if (type.equals("VIEW"))
		{
			otype = "schema";
		} else if (type.equals("SYNONYM"))
		{
			otype = "schema";
		} else if (type.equals("SEQUENCE"))
		{
			otype = "schema";
		} else if (type.equals("DATABASE_LINK"))
		{
			otype = "schema";
		} else if (type.equals("MATERIALIZED_VIEW"))
		{
			otype = "schema";
		} else if (type.equals("MATERIALIZED_VIEW_LOG"))
		{
			otype = "schema";
		} else if (type.equals("REFRESH_GROUP"))
		{
			otype = "schema";
		} else if (type.equals("PACKAGE"))
		{
			otype = "schema";
		} else if (type.equals("PACKAGE_BODY"))
		{
			otype = "schema";
		} else if (type.equals("PROCEDURE"))
		{
			otype = "schema";
		} else if (type.equals("FUNCTION"))
		{
			otype = "schema";
		} else if (type.equals("TRIGGER"))
		{
			otype = "schema";
		} else if (type.equals("JAVASOURCE"))
		{
			otype = "schema";
		} else if (type.equals("JAVACLASS"))
		{
			otype = "schema";
		} else if (type.equals("ARRAYTYPE"))
		{
			otype = "schema";
		} else if (type.equals("OBJECTTYPE"))
		{
			otype = "schema";
		} else if (type.equals("TABLETYPE"))
		{
			otype = "schema";
		} else if (type.equals("USER"))
		{
			otype = "user";
		} else if (type.equals("ROLE"))
		{
			otype = "role";
		} else if (type.equals("PROFILE"))
		{
			otype = "profile";
		} else if (type.equals("TABLESPACE"))
		{
			otype = "tablespace";
		} else if (type.equals("TMPTBSGRP"))
		{
			otype = "tmptbsgrp";
		} else if (type.equals("DATAFILE"))
		{
			otype = "datafile";
		} else if (type.equals("RB_SEGMENT"))
		{
			otype = "rbsegment";
		} else if (type.equals("REDOLOG"))
		{
			otype = "redolog";
		} else if (type.equals("ARCHIVELOG"))
		{
			otype = "archivelog";
		} else if (type.equals("RESOURCE_DIRECTIVE"))
		{
			otype = "rsrcdir";
		} else if (type.equals("RESOURCE_GROUP"))
		{
			otype = "rsrcgrp";
		} else if (type.equals("RESOURCE_PLAN"))
		{
			otype = "rsrcpln";
		} else
		{
			otype = "";
		}
		return otype;
	}

	/**
	 * Gets the plural form of the title of the object type The string rources
	 * to get the string is used to localize the value
	 * 
	 * @param type:
	 *            the DBObject type
	 * @return the plural form of the type in localized string
	 */
	private static String getPluralTextFromType(String type, ResourceBundle rb)
	{

		// Picks the bundle key for the plural label, usually the code with S or ES added (TABLE to
		// TABLES, INDEX to INDEXES, PACKAGE_BODY to PACKAGE_BODIES); ALL_SCHEMA_TYPE uses its own
		// key and any unlisted code uses RESULTS. This list also covers DIMENSION, CUBE and
		// MEASFLDR, and ResourceBundle.getString throws MissingResourceException if a key is
		// absent from the bundle.
		String pluralText;
		if (type.equals("TABLE"))
		{
			pluralText = rb.getString("TABLES");
		} else if (type.equals("INDEX"))
		{
			pluralText = rb.getString("INDEXES");
		} else if (type.equals("VIEW"))
		{
			pluralText = rb.getString("VIEWS");
		} else if (type.equals("SYNONYM"))
		{
			pluralText = rb.getString("SYNONYMS");
		} else if (type.equals("SEQUENCE"))
		{
			pluralText = rb.getString("SEQUENCES");
		} else if (type.equals("DATABASE_LINK"))
		{
			pluralText = rb.getString("DATABASE_LINKS");
		} else if (type.equals("PACKAGE"))
		{
			pluralText = rb.getString("PACKAGES");
		} else if (type.equals("PACKAGE_BODY"))
		{
			pluralText = rb.getString("PACKAGE_BODIES");
		} else if (type.equals("PROCEDURE"))
		{
			pluralText = rb.getString("PROCEDURES");
		} else if (type.equals("FUNCTION"))
		{
			pluralText = rb.getString("FUNCTIONS");
		} else if (type.equals("TRIGGER"))
		{
			pluralText = rb.getString("TRIGGERS");
		} else if (type.equals("JAVASOURCE"))
		{
			pluralText = rb.getString("JAVASOURCES");
		} else if (type.equals("JAVACLASS"))
		{
			pluralText = rb.getString("JAVACLASSES");
		} else if (type.equals("ARRAYTYPE"))
		{
			pluralText = rb.getString("ARRAYTYPES");
		} else if (type.equals("OBJECTTYPE"))
		{
			pluralText = rb.getString("OBJECTTYPES");
		} else if (type.equals("TABLETYPE"))
		{
			pluralText = rb.getString("TABLETYPES");
		} else if (type.equals("USER"))
		{
			pluralText = rb.getString("USERS");
		} else if (type.equals("TMPTBSGRP"))
		{
			pluralText = rb.getString("TMPTBSGRPS");
		} else if (type.equals("ROLE"))
		{
			pluralText = rb.getString("ROLES");
		} else if (type.equals("PROFILE"))
		{
			pluralText = rb.getString("PROFILES");
		} else if (type.equals("TABLESPACE"))
		{
			pluralText = rb.getString("TABLESPACES");
		} else if (type.equals("DATAFILE"))
		{
			pluralText = rb.getString("DATAFILES");
		} else if (type.equals("RB_SEGMENT"))
		{
			pluralText = rb.getString("RB_SEGMENTS");
		} else if (type.equals("REDOLOG"))
		{
			pluralText = rb.getString("REDOLOGS");
		} else if (type.equals("ARCHIVELOG"))
		{
			pluralText = rb.getString("ARCHIVELOGS");
		} else if (type.equals("RESOURCE_DIRECTIVE"))
		{
			pluralText = rb.getString("RESOURCE_DIRECTIVES");
		} else if (type.equals("RESOURCE_GROUP"))
		{
			pluralText = rb.getString("RESOURCE_GROUPS");
		} else if (type.equals("RESOURCE_PLAN"))
		{
			pluralText = rb.getString("RESOURCE_PLANS");
		} else if (type.equals("DIMENSION"))
		{
			pluralText = rb.getString("DIMENSIONS");
		} else if (type.equals("CUBE"))
		{
			pluralText = rb.getString("CUBES");
		} else if (type.equals("MEASFLDR"))
		{
			pluralText = rb.getString("MEASFLDRS");
		} else if (type.equals("MATERIALIZED_VIEW"))
		{
			pluralText = rb.getString("MATERIALIZED_VIEWS");
		} else if (type.equals("MATERIALIZED_VIEW_LOG"))
		{
			pluralText = rb.getString("MATERIALIZED_VIEW_LOGS");
		} else if (type.equals("REFRESH_GROUP"))
		{
			pluralText = rb.getString("REFRESH_GROUPS");
		} else if (type.equals("ALL_SCHEMA_TYPE"))
		{
			pluralText = rb.getString("ALL_SCHEMA_TYPE");
		} else
		{
			pluralText = rb.getString("RESULTS");
		}
		return pluralText;
	}

	public static void addSearchObjectsLink(PageInfo pageInfo,
			String objectType, String linkLabel, Vector links)
	{
		// Crumb that starts a new search (event=search) for objectType in the console, labelled
		// with linkLabel.
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);

		// Replaces the page-path name set just above, so every crumb from this method is named
		// SEARCH_RESULTS.
		myLink.setName("SEARCH_RESULTS");
		String baseUrl = new StringBuffer().append(request.getContextPath())
				.append("/console/database/").append(
						"databaseObjectsSearch?event=search&otype=").append(
						objectType).toString();
		// The parameter names target and type are handed to ParamUtil.appendParams along with the
		// request, after the otype value is appended as given.
		String destination = ParamUtil.appendParams(baseUrl, "target,type",
				pageInfo.getServletRequest());
		myLink.setDestination(destination);
		myLink.setText(linkLabel);
		links.addElement(myLink);
	}

	public static void addEm2GoSearchObjectsLink(PageInfo pageInfo,
			String objectType, String linkLabel, Vector links)
	{
		// Em2Go twin of addSearchObjectsLink, differing only in the database/em2go/ part of the
		// path.
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);

		myLink.setName("SEARCH_RESULTS");
		String baseUrl = new StringBuffer().append(request.getContextPath())
				.append("/console/").append("database/em2go/").append(
						"databaseObjectsSearch?event=search&otype=").append(
						objectType).toString();
		String destination = ParamUtil.appendParams(baseUrl, "target,type",
				pageInfo.getServletRequest());
		myLink.setDestination(destination);
		myLink.setText(linkLabel);
		links.addElement(myLink);
	}
	
	// Add dataBrowser Link

	public static void addDataBrowserLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addDataBrowserLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addDataBrowserLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Fixed link to the schema data browser page with English name and text.
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Data Browser");
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/schema/dataBrowser");
		tmpLink.setText("Data Browser");
		vect.addElement(tmpLink);
	}

	// Add arrayBrowser Link

	public static void addArrayBrowserLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addArrayBrowserLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addArrayBrowserLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Fixed link to the schema array browser page with English name and text.
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Array Browser");
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/schema/arrayBrowser");
		tmpLink.setText("Array Browser");
		vect.addElement(tmpLink);
	}

	// Add ObjectBrowser Link

	public static void addObjectBrowserLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addObjectBrowserLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addObjectBrowserLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Fixed link to the schema object browser page with English name and text.
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Object Browser");
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/schema/objectBrowser");
		tmpLink.setText("Object Browser");
		vect.addElement(tmpLink);
	}
	
	public static void addPlainLink(Vector links, String displayText)
	{
		// Text-only crumb with an empty destination and no name, for labelling the current page
		// with any caller-supplied string.
		Link tmpLink = new Link();
		tmpLink.setDestination("");
		tmpLink.setText(displayText);
		links.addElement(tmpLink);
	}

	// Add object link

	public static void addSchemaObjectLink(PageInfo pageInfo, Vector links,
			String objectType)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addSchemaObjectLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, objectType);
	}
	
	public static void addCreateSchemaObjectLinkWithDest(PageInfo pageInfo, 
			Vector links, String createObjLabel)
	{
		// Uses createObjLabel as both name and text but points back to the search redisplay for
		// the request's otype, remapped as in addSearchResultLink so schema codes become
		// otype=schema plus objectType.
		HttpServletRequest request = pageInfo.getServletRequest();
		Link tmpLink = new Link();
		tmpLink.setName(createObjLabel);
		tmpLink.setText(createObjLabel);

		String otype = request.getParameter("otype");
		String objectType = null;
		if (otype != null)
		{
			// If the value of otype belongs to the schema, pass it on as
			// objectType and use "schema" as otype
			if (getOtypeFromType(otype).equalsIgnoreCase("schema"))
			{
				objectType = otype;
				otype = "schema";
			}
		}
		// Form the destination link to search objects page
		StringBuffer baseUrl = new StringBuffer(request.getContextPath());
		baseUrl = baseUrl.append("/console/database/").append(
				"databaseObjectsSearch?event=redisplay");
		if (otype != null)
			baseUrl = baseUrl.append("&otype=").append(encodeParam(otype));
		if (objectType != null)
			baseUrl = baseUrl.append("&objectType=").append(encodeParam(objectType));

		// Sets the destination
		tmpLink.setDestination(ParamUtil.appendParams(baseUrl.toString(),
				"target,type", request));
		links.addElement(tmpLink);
	}
	
	public static void addCreateSchemaObjectLink(PageInfo pageInfo, 
			Vector links, String objectType) {
		// Create-object crumb with no destination; the text is the bundle's CREATE_OBJ_HDR pattern
		// formatted by MessageFormat with objectType as argument {0}.
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName(objectType);
		tmpLink.setDestination("");
		MessageFormat mft = new MessageFormat(rb.getString("CREATE_OBJ_HDR"));
		Object[] args = {objectType};
		tmpLink.setText(mft.format(args));
		links.addElement(tmpLink);
	}
	public static void addCreateSchemaTableLink(PageInfo pageInfo, 
			Vector links, String label) {
		// Adds two crumbs in order: a link back to the table page with event=redisplayTable that
		// carries target, type and otype, labelled with the localized CREATE_TABLE string, then a
		// destination-less crumb showing label.
		Link tmpLink1 = new Link();
		tmpLink1.setName("sample1");
		
		String url = new StringBuffer().append(pageInfo.getServletRequest()
				.getContextPath()).append("/console/").append(
						"database/schema/table?event=redisplayTable").toString();
		tmpLink1.setDestination(ParamUtil.appendParams(url, "target,type,otype", pageInfo
				.getServletRequest()));
		String createTableStr = 
		NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest()).getString("CREATE_TABLE");
		tmpLink1.setText(createTableStr);
		
		Link tmpLink2 = new Link();
		tmpLink2.setName(label);
		tmpLink2.setDestination("");
		tmpLink2.setText(label);
		
		links.addElement(tmpLink1);
		links.addElement(tmpLink2);
	}
	public static void addCreateSchemaIndexLink(PageInfo pageInfo, 
			Vector links, String label) {
		// Index counterpart of addCreateSchemaTableLink: the first crumb returns to the index page
		// with event=redisplayGeneral and the localized CREATE_INDEX label, the second shows label
		// without a destination.
		Link tmpLink1 = new Link();
		tmpLink1.setName("sample1");
		
		String url = new StringBuffer().append(pageInfo.getServletRequest()
				.getContextPath()).append("/console/").append(
						"database/schema/index?event=redisplayGeneral").toString();
		tmpLink1.setDestination(ParamUtil.appendParams(url, "target,type,otype", pageInfo
				.getServletRequest()));
		String createTableStr = 
		NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest()).getString("CREATE_INDEX");
		tmpLink1.setText(createTableStr);
		
		Link tmpLink2 = new Link();
		tmpLink2.setName(label);
		tmpLink2.setDestination("");
		tmpLink2.setText(label);
		
		links.addElement(tmpLink1);
		links.addElement(tmpLink2);
	}
	
	/**
	 * Object-type editing crumb. Schema and object names come from the sname and oname parameters;
	 * if either is missing or empty both are reread from the session, and if either is still null
	 * the main bean supplies oname and, for schema objects, sname. No link is added when the
	 * request has no event parameter.
	 */
	public static void addSchemaObjectLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String objectType)
	{
		HttpSession session = request.getSession();

		String sname = request.getParameter("sname");
		String oname = request.getParameter("oname");
		String objectName = "";

		if ((sname == null) || (oname == null) || sname.equals("")
				|| oname.equals(""))
		{
			// Both values are replaced together, so a request with only oname set still takes both
			// names from the session.
			sname = (String) session.getAttribute("sname");
			oname = (String) session.getAttribute("oname");
		}
		if (sname==null || oname==null)
		{
			// Only a DBObject main bean is used; a bean that is not a SchemaObject changes oname
			// but leaves sname as it was.
			Object object = DBController.getExistingMainBean(request);
			if (object instanceof DBObject)
			{
				DBObject dbObject = (DBObject) object;
				oname = dbObject.getName();
				if (dbObject instanceof SchemaObject)
					sname = ((SchemaObject) dbObject).getSchemaName();
			}
		}

		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);

		
		// The object part of the label is the localized CREATE word when no object name was found,
		// otherwise schema and object joined by a dot, e.g. HR.T1.
		if (oname == null){
			objectName = rb.getString("CREATE");
		}
		else {
			objectName = new StringBuffer().append(sname).append(".").append(oname).toString();
		}
		
		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName(objectType);

		// The destination always opens the object type page with otype=OBJECTTYPE and event=edit
		// for the resolved names, whatever objectType the caller passed; target, type and otype
		// are then handed to ParamUtil.appendParams.
		String destUrl = new StringBuffer().append(request.getContextPath())
				.append("/console/").append(
						"database/schema/objecttype").append("?otype=").append(
						"OBJECTTYPE").append("&sname=")
				.append(encodeParam(sname)).append("&event=edit&oname=")
				.append(encodeParam(oname))
				.toString();
		tmpLink.setDestination(ParamUtil.appendParams(destUrl, "target,type,otype",
				request));

		String event = request.getParameter("event");
		// The link has been built but is discarded when event is absent, and m_lastEvent is left
		// unchanged.
		if (event == null)
			return;
		// create and createLike map to CREATE, edit and compile to EDIT, view to VIEW; any other
		// event keeps the label stored by an earlier call. For event=view, objectType Type and
		// HR.T1 the text is the VIEW string followed by Type: HR.T1.
		if ((event.equals("create"))
				|| (event.equals("createLike")))
		{
			m_lastEvent = rb.getString("CREATE");
		} else if (event.equals("edit"))
		{
			m_lastEvent = rb.getString("EDIT");
		} else if (event.equals("view"))
		{
			m_lastEvent = rb.getString("VIEW");
		} else if (event.equals("compile"))
		{
			m_lastEvent = rb.getString("EDIT");
		}
		tmpLink.setText(m_lastEvent + " " + objectType + ": " + objectName);
		vect.addElement(tmpLink);
	}
	
	
	// add profile link with profile name

	public static void addProfileLink(PageInfo pageInfo, Vector links,
			String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addProfileLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, id);
	}

	public static void addProfileLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// Profile crumb without destination; the text is Profile unless id is non-null, in which
		// case id replaces it.
		HttpSession session = request.getSession();

		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Profile");
		tmpLink.setDestination("");
		tmpLink.setText("Profile");
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	// add role link with role name

	public static void addRoleLink(PageInfo pageInfo, Vector links, String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRoleLink(pageInfo.getServletContext(), pageInfo.getServletRequest(),
				myLink, links, id);
	}

	public static void addRoleLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// Role crumb without destination; the text is Role unless id is non-null, in which case id
		// replaces it.
		HttpSession session = request.getSession();

		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Role");
		tmpLink.setDestination("");
		tmpLink.setText("Role");
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	// Add user link with user name

	public static void addUserLink(PageInfo pageInfo, Vector links, String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addUserLink(pageInfo.getServletContext(), pageInfo.getServletRequest(),
				myLink, links, id);
	}

	public static void addUserLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// User crumb pointing at the security user page, with the parameter names target and type
		// handed to ParamUtil.appendParams; the text defaults to User and is replaced by a
		// non-null id.
		HttpSession session = request.getSession();

		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("User");
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/security/user", "target,type",
				request));
		tmpLink.setText("User");
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	// Add tmptbsgrp link with name

	public static void addTmptbsgrpLink(PageInfo pageInfo, Vector links,
			String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addTmptbsgrpLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, id);
	}

	public static void addTmptbsgrpLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// Temporary tablespace group crumb pointing at the tmptbsgrp storage page; the text
		// defaults to the English group label and is replaced by a non-null id.
		HttpSession session = request.getSession();

		Link tmpLink = null;
		tmpLink = new Link();
		tmpLink.setName("Temporary Tablespace Group");
		tmpLink
				.setDestination(request.getContextPath() + "/console/"
						+ "database/storage/tmptbsgrp");
		tmpLink.setText("Temporary Tablespace Group");
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	// Add resource directive link

	public static void addRsrcdirLink(PageInfo pageInfo, Vector links,
			String linkText)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRsrcdirLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, linkText);
	}

	public static void addRsrcdirLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String linkText)
	{
		Link tmpLink = null;
		tmpLink = new Link();

		// Resource directive crumb: localized RESOURCE_DIRECTIVE string as name, the instance
		// rsrcdir page as destination, and the caller's linkText as text.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("RESOURCE_DIRECTIVE");
		tmpLink.setName(msg);
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/instance/rsrcdir");
		tmpLink.setText(linkText);
		vect.addElement(tmpLink);
	}

	// Add resource plan link

	public static void addRsrcplnLink(PageInfo pageInfo, Vector links,
			String linkText)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRsrcplnLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, linkText);
	}

	public static void addRsrcplnLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String linkText)
	{
		Link tmpLink = null;
		tmpLink = new Link();

		// Resource plan crumb: localized RESOURCE_PLAN string as name, the instance rsrcpln page
		// as destination, and the caller's linkText as text.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("RESOURCE_PLAN");
		tmpLink.setName(msg);
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/instance/rsrcpln");
		tmpLink.setText(linkText);
		vect.addElement(tmpLink);
	}

	// Add resource group link

	public static void addRsrcgrpLink(PageInfo pageInfo, Vector links,
			String linkText)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRsrcgrpLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, linkText);
	}

	public static void addRsrcgrpLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String linkText)
	{
		Link tmpLink = null;
		tmpLink = new Link();

		// Resource group crumb: localized RESOURCE_GROUP string as name, the instance rsrcgrp page
		// as destination, and the caller's linkText as text.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("RESOURCE_GROUP");
		tmpLink.setName(msg);
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/instance/rsrcgrp");
		tmpLink.setText(linkText);
		vect.addElement(tmpLink);
	}

	// Add resource monitor link

	public static void addRsrcmonLink(PageInfo pageInfo, Vector links,
			String linkText)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRsrcmonLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, linkText);
	}

	public static void addRsrcmonLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String linkText)
	{
		Link tmpLink = null;
		tmpLink = new Link();

		// Unlike the directive, plan and group crumbs, the monitor crumb uses the localized
		// RESOURCE_MONITORS string as both name and text, so the linkText argument does not reach
		// the link.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("RESOURCE_MONITORS");
		tmpLink.setName(msg);
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/instance/rsrcmon");
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	// Add resource mapping link

	public static void addRsrcmapLink(PageInfo pageInfo, Vector links,
			String linkText)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addRsrcmapLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, linkText);
	}

	public static void addRsrcmapLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String linkText)
	{
		Link tmpLink = null;
		tmpLink = new Link();

		// Resource mapping crumb using the localized RESOURCE_MAPPING string as both name and
		// text, like the monitor crumb; linkText does not reach the link.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("RESOURCE_MAPPING");
		tmpLink.setName(msg);
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/instance/rsrcmap");
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	// Add feature usage link
	public static void addFeatureUsageLink(PageInfo pageInfo, Vector links,
			String linkText)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addFeatureUsageLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, linkText);
	}

	public static void addFeatureUsageLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String linkText)
	{
		Link tmpLink = null;
		tmpLink = new Link();

		// Feature usage crumb pointing at database/usage, with the localized
		// DB_FEATURE_USAGE_STATS string as both name and text; linkText does not reach the link.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("DB_FEATURE_USAGE_STATS");
		tmpLink.setName(msg);
		tmpLink.setDestination(request.getContextPath() + "/console/"
				+ "database/usage");
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	// Add datafile link

	public static void addDatafileLink(PageInfo pageInfo, Vector links,
			String id)
	{
		Link tmplink = new Link();
		tmplink.setName(pageInfo.getPath());
		addDatafileLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), tmplink, links, id);
	}

	public static void addDatafileLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		Link tmplink = new Link();

		// Datafile crumb with the localized DATAFILE string as name; the text is set only when id
		// is non-null and left unset otherwise.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("DATAFILE");
		tmplink.setName(msg);
		tmplink.setDestination(request.getContextPath() + "/console/"
				+ "database/storage/datafile");
		if (id != null)
			tmplink.setText(id);
		vect.addElement(tmplink);
	}

	// Add dimension link
	public static void addDimensionLink(PageInfo pageInfo, Vector links,
			String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addDimensionLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, id);
	}

	public static void addDimensionLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// Dimension crumb back to the OLAP dimension page, with the names target, type, sname,
		// oname and otype handed to ParamUtil.appendParams; the text is the localized DIMENSION
		// label unless a non-null id replaces it.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("DIMENSION");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/dimension",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	public static void addDimAddLevelLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addDimAddLevelLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addDimAddLevelLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Add-level crumb labelled from the DimensionMsg bundle, leading to the same dimension
		// page with the same five parameter names as addDimensionLink.
		ResourceBundle rb = NLSUtil
				.getBundle(
						DimensionMsg.class.getName(), request);
		String msg = rb.getString("ADD_LEVEL");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/dimension",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	public static void addDimAddHierLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addDimAddHierLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addDimAddHierLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Add-hierarchy crumb labelled with the DimensionMsg ADD_HIER string, same dimension
		// destination and parameter names as addDimensionLink.
		ResourceBundle rb = NLSUtil
				.getBundle(
						DimensionMsg.class.getName(), request);
		String msg = rb.getString("ADD_HIER");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/dimension",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	public static void addDimAddAttrLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addDimAddAttrLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addDimAddAttrLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Add-attribute crumb labelled with the DimensionMsg ADD_ATTR string, same dimension
		// destination and parameter names as addDimensionLink.
		ResourceBundle rb = NLSUtil
				.getBundle(
						DimensionMsg.class.getName(), request);
		String msg = rb.getString("ADD_ATTR");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/dimension",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	public static void addDimAddJoinKeysLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addDimAddJoinKeysLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addDimAddJoinKeysLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Join keys crumb labelled with the DimensionMsg MODIFY_JKS string, same dimension
		// destination and parameter names as addDimensionLink.
		ResourceBundle rb = NLSUtil
				.getBundle(
						DimensionMsg.class.getName(), request);
		String msg = rb.getString("MODIFY_JKS");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/dimension",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	public static void addDimModHierLevelsLink(PageInfo pageInfo, Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addDimModHierLevelsLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addDimModHierLevelsLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Hierarchy levels crumb labelled with the DimensionMsg MODIFY_LEVELS string, same
		// dimension destination and parameter names as addDimensionLink.
		ResourceBundle rb = NLSUtil
				.getBundle(
						DimensionMsg.class.getName(), request);
		String msg = rb.getString("MODIFY_LEVELS");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/dimension",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	// Add measure folder link
	public static void addMeasfldrLink(PageInfo pageInfo, Vector links,
			String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addMeasfldrLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links, id);
	}

	public static void addMeasfldrLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// Measure folder crumb back to the OLAP measfldr page with target, type, sname, oname and
		// otype handed to ParamUtil.appendParams; the text is the localized MEASFLDR label unless
		// a non-null id replaces it.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("MEASFLDR");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/measfldr",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}

	public static void addMeasfldrModifyMeasuresLink(PageInfo pageInfo,
			Vector links)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addMeasfldrModifyMeasuresLink(pageInfo.getServletContext(), pageInfo
				.getServletRequest(), myLink, links);
	}

	public static void addMeasfldrModifyMeasuresLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect)
	{
		// Modify-measures crumb labelled from the MeasfldrMsg bundle, with the same measfldr
		// destination and parameter names as addMeasfldrLink.
		ResourceBundle rb = NLSUtil
				.getBundle(
						MeasfldrMsg.class.getName(), request);
		String msg = rb.getString("MODIFY_MEASURES");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/measfldr",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		vect.addElement(tmpLink);
	}

	// Add cube link
	public static void addCubeLink(PageInfo pageInfo, Vector links, String id)
	{
		Link myLink = new Link();
		myLink.setName(pageInfo.getPath());
		addCubeLink(pageInfo.getServletContext(), pageInfo.getServletRequest(),
				myLink, links, id);
	}

	public static void addCubeLink(ServletContext context,
			HttpServletRequest request, Link link, Vector vect, String id)
	{
		// Cube crumb back to the OLAP cube page with target, type, sname, oname and otype handed
		// to ParamUtil.appendParams; the text is the localized CUBE label unless a non-null id
		// replaces it.
		ResourceBundle rb = NLSUtil.getBundle(
				DBObjectMsg.class.getName(), request);
		String msg = rb.getString("CUBE");
		Link tmpLink = new Link();
		tmpLink.setName(msg);
		tmpLink.setDestination(ParamUtil.appendParams(request.getContextPath()
				+ "/console/" + "database/olap/cube",
				"target,type,sname,oname,otype", request));
		tmpLink.setText(msg);
		if (id != null)
			tmpLink.setText(id);
		vect.addElement(tmpLink);
	}
}
