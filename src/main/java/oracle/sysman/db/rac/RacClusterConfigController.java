/*
 * Handles the load, cancel and apply events of the cluster configuration page, keeping a
 * ClusterCFG bean and a return URL as cached objects between requests. Load clears both entries,
 * builds the bean from the repository for the target parameter and stores it with returnUrl; apply
 * and cancel rely on what load cached. Apply copies the form's cluster name and host shuttle lists
 * into the bean and validates them. If validation passes, it saves the cluster target and each
 * added host target through each new host's agent and shows a summary page; otherwise the errors
 * go back to the configuration page. Cancel forwards to the cached return URL.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.net.listener.ListenerController;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.rac.clscfg.ClusterCFG;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;
import oracle.sysman.db.rsc.rac.RacCommonMsg;

/**
 * RacClusterConfigController class handles requests from the clusterCfg.jsp
 */

public class RacClusterConfigController extends RacBaseController
{

	private final static Category m_logger = Category.getInstance("em.rac");

	/**
	 * Keys under which the bean and the return URL are cached between requests.
	 */
	protected final static String BEAN_NAME = "RacClusterConfigController.cfgBean";
	protected final static String CANCEL_URL = "RacClusterConfigController.cancelUrl";
	protected final static String CLS_CONFIG_PAGE = "/rac/clscfg/clusterCfg.jsp";
	protected final static String CLS_SAVE_PAGE = "/rac/clscfg/clusterSave.jsp";

	/**
	 * HTML fragments used to build the result message that onApply sets on the request.
	 */
	protected final static String HTML_SPACES = "&nbsp;&nbsp;&nbsp;&nbsp;";
	protected final static String HTML_BR = "<br>";
	protected final static String HTML_BB = "<b>";
	protected final static String HTML_EB = "</b>";


	/**
	 * Dispatches the event and returns the page to forward to; falls back to the controller's default page.
	 */
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		// Stays null for unrecognized events and whenever a handler returns null, which leads to
		// the configuration page below.
		String pg = null;
		try
		{
			if (event.equals("load"))
			{
				pg = onInitializePage(pageInfo);
			}
			else if (event.equals("cancel"))
			{
				pg = onCancel( pageInfo);
			}
			else if (event.equals("apply"))
			{
				pg = onApply( pageInfo);
			}

		}
		catch (SQLException e)
		{
			// Repository and XML failures are logged with their stack trace, then rethrown as a
			// ServletException that carries only the exception's text.
			m_logger.error(e,e);
			throw new ServletException(e.toString());
		}
		catch (SAXException e)
		{
			m_logger.error(e,e);
			throw new ServletException(e.toString());
		}

		if (pg == null) return getDefaultPage(pageInfo);
		else return pg;
	}


	/**
	 * initialize the page, create bean (a cluster configuration bean)
	 */
	protected String onInitializePage(PageInfo pageInfo)
	throws SQLException, SAXException
	{
		// Clearing first means that if createBean throws, no bean or return URL from an earlier
		// visit stays cached.
		resetCachedObjects(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		String clusterName = request.getParameter("target");

		ClusterCFG obj = createBean(pageInfo, clusterName);

		setCachedObject(pageInfo, BEAN_NAME , obj);

		// The return URL is kept for onCancel; it is stored even when the parameter is absent.
		String cancelUrl = request.getParameter("returnUrl");
		setCachedObject(pageInfo, CANCEL_URL , cancelUrl);

		return null;
	}

	/**
	 * handling cancel event on the clusterCfg page
	 */
	protected String onCancel(PageInfo pageInfo)
	{
		String cancelUrl = (String) getCachedObject(pageInfo, CANCEL_URL);

		HttpServletRequest request = pageInfo.getServletRequest();
		// The cached value is taken as relative to this servlet. For example, context /em, servlet
		// /console and value x give /em/console/x.
		cancelUrl = request.getContextPath()+ request.getServletPath() + "/" +cancelUrl;

		setPageForward(pageInfo, new PageForward(cancelUrl, true ));

		return null;  // foward to cancelUrl
	}

	/**
	 * handling the apply event on the clusterCfg page
	 */
	protected String onApply(PageInfo pageInfo)
	throws SQLException, SAXException
	{
		// The submitted values must be in the bean before validateCluster reads them.
		onSubmitForm(pageInfo);

		Hashtable errors = validateCluster(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		// Any error keeps the user on the configuration page with the errors attached; nothing is
		// saved.
		if (errors.size() > 0)
		{
			request.setAttribute("errors", errors);
		}
		else
		{
			ClusterCFG bean = (ClusterCFG) getBean(pageInfo);
			TargetInstance clsTgt = bean.getClusterTargetInstance();
			Vector newHosts = bean.getAddedHostTargetInstances();

			ResourceBundle msgBundle =
				ResourceBundle.getBundle(RacCommonMsg.class.getName(),request.getLocale());

			String m = null;
			// The heading differs for a new cluster and for an update, and the cluster name is
			// HTML-escaped and bolded before it is inserted.
			if (bean.isInAddMode() ) m = msgBundle.getString("SAVE_CLUST");
			else m = msgBundle.getString("UPDATE_CLUST");

			m = MessageFormat.format(m, HTML_BB + ListenerController.escapeHtml(clsTgt.getName()) +HTML_EB);
			StringBuffer msg = new StringBuffer(m).append("<br>");

			// Each added host's agent is sent the cluster target and then the host target. A
			// failure on one host writes that exception's message on its line and does not stop
			// the remaining hosts.
			for (int i=0; i<newHosts.size(); i++)
			{
				TargetInstance hostTgt = (TargetInstance) newHosts.elementAt(i);

				String emdUrl = bean.getEmdUrl(hostTgt);
				EMDClient emdClt = EMDClient.createRemoteEMDClient(emdUrl);
				m = msgBundle.getString("SAVE_CLUST_T_HOST");
				m = MessageFormat.format(m, ListenerController.escapeHtml(clsTgt.getName()), ListenerController.escapeHtml(hostTgt.getName()));
				msg.append(HTML_SPACES).append(m);
				try
				{
					emdClt.saveTarget(clsTgt, true);
					emdClt.saveTarget(hostTgt, true);
					msg.append(msgBundle.getString("DONE")).append(HTML_BR);
				}
				catch(Exception e)
				{
					msg.append(e.getMessage()).append(HTML_BR);
				}
			}

			// The closing DONE is appended even if some hosts failed.
			msg.append(msgBundle.getString("DONE"));

			request.setAttribute("message", msg.toString());

			return CLS_SAVE_PAGE;
		}

		return null; //forward to default page
	}


	/**
	 *  creating cfg bean
	 */
	protected ClusterCFG createBean(PageInfo pageInfo, String clusterName)
	throws SQLException, SAXException
	{
		EMConnection repCon = getRepositoryConnection(pageInfo);
		ClusterCFG obj = new ClusterCFG(clusterName);
		// initialize reads the bean's starting state from the repository connection.
		obj.initialize(repCon);
		return obj;
	}

	/**
	 * Puts null under both keys, dropping the bean and the return URL.
	 */
	protected void resetCachedObjects(PageInfo pageInfo)
	{
		setCachedObject(pageInfo,BEAN_NAME, null);
		setCachedObject(pageInfo,CANCEL_URL, null);
	}

	protected Object getBean(PageInfo pageInfo)
	{
		// Returns null until onInitializePage has cached a bean.
		return getCachedObject(pageInfo, BEAN_NAME);
	}


	protected EMConnection getRepositoryConnection(PageInfo pageInfo) throws SQLException
	{
		// The connection service is looked up from the servlet context, and the connection is then
		// obtained for this request.
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
				ConnectionService.class.getName());

		return (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
	}

	protected void setRequestAttributes(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("CLSCFGBEAN", getBean(pageInfo));
		// getPageHeader reads the cached bean, so it needs a prior load.
		request.setAttribute("PageTitle", getPageHeader(pageInfo));
		Help.setHelpTopic(request, "rac_cs_configure_target_cluster_page");
	}

	protected Vector getSubmittedAvailableHosts(PageInfo pageInfo)
	{
		// The leading side of the hostList shuttle holds available hosts, and the trailing side
		// holds selected hosts.
		return getShuttleVector(pageInfo, "hostList", "leading");
	}

	protected Vector getSubmittedSelectedHosts(PageInfo pageInfo)
	{
		return getShuttleVector(pageInfo, "hostList", "trailing");
	}

	protected Vector getShuttleVector(PageInfo pageInfo, String shuttleName, String comp)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The key is built as name:side:items. For example, hostList:trailing:items with value
		// "h1;;h2" yields [h1, h2], because StringTokenizer drops empty tokens.
		String vkey = shuttleName+":"+ comp+ ":"+ "items";
		String strs = request.getParameter(vkey);
		StringTokenizer t = new StringTokenizer(strs, ";");
		Vector v = new Vector();
		while (t.hasMoreTokens())
			v.addElement(t.nextToken());

		return v;
	}

	protected Hashtable validateCluster(PageInfo pageInfo)
	throws SQLException
	{
		// Errors are keyed by a field label or by the offending name, so a later error with the
		// same key replaces an earlier one. For example, an add-mode name containing a space that
		// also matches an existing cluster keeps only the duplicate-name message.
		Hashtable errors = new Hashtable();
		ResourceBundle msgBundle =
			ResourceBundle.getBundle(RacCommonMsg.class.getName(),
					pageInfo.getServletRequest().getLocale());

		ClusterCFG bean = (ClusterCFG) getBean(pageInfo);

		String clsName = bean.getClusterName();
		if (clsName == null || clsName.equals(""))
		{
			errors.put(msgBundle.getString("CLUSTER_NAME"), msgBundle.getString("ERR_EMP_NAME"));
		}
		else if (clsName.indexOf(" ") >= 0)
		{

			// Only the space character is checked; other whitespace passes.
			errors.put(clsName, msgBundle.getString("ERR_SPC_NAME"));
		}

		Vector newHosts = bean.getAddedHosts();
		if ( bean.isInAddMode() && newHosts.size() == 0)
		{
			errors.put(msgBundle.getString("SEL_HOSTS"), msgBundle.getString("ERR_EMP_HOST"));
		}

		Hashtable hostClusterMap = bean.getHostClusterMap();
		Vector allClusters = bean.getAllClusters();
		// The cluster list and host-to-cluster map are loaded from the repository only when the
		// bean does not yet hold either one.
		if (hostClusterMap == null || allClusters == null)
		{
			EMConnection repCon = getRepositoryConnection(pageInfo);
			bean.initAllClusterNHosts(repCon);
			hostClusterMap = bean.getHostClusterMap();
			allClusters = bean.getAllClusters();
		}

		if (bean.isInAddMode() && allClusters.contains(clsName))
		{
			String m = msgBundle.getString("ERR_DUP_NAME");
			errors.put(clsName, MessageFormat.format(m, clsName));
		}

		// Each added host that already belongs to a cluster is rejected, and the message names
		// both the host and its cluster.
		for (int i=0; i<newHosts.size(); i++)
		{
			String h = (String) newHosts.elementAt(i);
			String c = (String) hostClusterMap.get(h);
			if (c != null)
			{
				String m = msgBundle.getString("ERR_HST_IN_CLS");
				errors.put(h, MessageFormat.format(m, h, c));
			}
		}

		if (bean.isInUpdateMode() )
		{
			Vector delHosts = bean.getDeletedHosts();
			// In update mode, each host removed from the selection is reported as an error.
			for ( int i=0; i<delHosts.size(); i++)
			{
				String h = (String) delHosts.elementAt(i);
				errors.put(h, msgBundle.getString("ERR_REMOTE_HOST") );
			}

			// With no other errors and no added hosts, an update is rejected as making no change.
			if (errors.size() == 0 && newHosts.size() == 0)
			{
				errors.put(clsName, msgBundle.getString("ERR_NO_CHG"));
			}
		}

		return errors;
	}


	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		ClusterCFG obj = (ClusterCFG) getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		// Overwrites the cluster name and both host lists in the cached bean with the submitted
		// values; the method always returns null.
		obj.setClusterName(request.getParameter("clusterName"));
		obj.setAvailHosts(getSubmittedAvailableHosts(pageInfo));
		obj.setSelHosts(getSubmittedSelectedHosts(pageInfo));

		return null;
	}

	protected String getDefaultPage(PageInfo pageInfo)
	{
		return CLS_CONFIG_PAGE;
	}

	protected Class getBeanClass(PageInfo pageInfo)
	{
		return null;
	}

	public boolean isLoginRequired(PageInfo pageInfo)
	{
		return false;
	}

	protected String getPageHeader(PageInfo pageInfo)
	{
		String title = pageInfo.getFileName();

		ResourceBundle msgBundle =
			ResourceBundle.getBundle(RacCommonMsg.class.getName(),
					pageInfo.getServletRequest().getLocale());

		ClusterCFG obj = (ClusterCFG) getBean(pageInfo);


		// The title depends on whether the bean is adding a new cluster or configuring an existing
		// one, so a cached bean is required.
		if (obj.isInAddMode()) title = msgBundle.getString("ADD_CLUSTER");
		else title = msgBundle.getString("CONFIGURE_CLUSTER");

		return title;
	}

	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Vector links = null;
		links = new Vector();
		Link tmpLnk = new Link();
		tmpLnk.setName("/");
		links.addElement(tmpLnk);

		tmpLnk = new Link();
		tmpLnk.setName("targets");
		links.addElement(tmpLnk);

		tmpLnk = new Link();
		HttpServletRequest request = pageInfo.getServletRequest();
		String ctxType = request.getParameter("ctxType");
		// The trail is /, targets, and then the ctxType parameter, or All Targets when that
		// parameter is absent.
		if (ctxType == null) ctxType = "All Targets";
		tmpLnk.setName(ctxType);
		links.addElement(tmpLnk);


		Link[] path = new Link[links.size()];
		links.copyInto(path);

		return path;
	}


}
