/*
 * Drives the top-sessions monitoring pages: it maps each request "event" string to a handler that
 * updates a TopSessions bean, puts values in request attributes for the view, and returns a view
 * path, or returns null after registering a page forward. The bean is fetched afresh through
 * getTopSessionsBean on every use, so all handlers in one request share the same bean state, such
 * as the selected row, refresh mode and trace status. The bean's version check chooses between the
 * 10i and older page variants and breadcrumb links. Kill-session runs as loadKillSession, then
 * optionally showSQL and finishShowSQL, then killSession. SQL trace enable and disable each run an
 * action event that stores a status in the bean, then forward to a display-status event that reads
 * and clears that status.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.TopSessions;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Controller whose base class calls the hooks below to pick the bean, the default view and the
 * breadcrumb path.
 */
public class TopSessionsController extends BaseController
{
	/** Logging category for the session pages */
	private static final Category	m_log		= Category.getInstance("em.db.perf.session");

/**
 * Chooses the view from the bean's database version, so getTopSessionsBean must already return a
 * bean when the default page is resolved.
 */
public String getDefaultPage(PageInfo pInfo)
  {
    	TopSessions sesn = getTopSessionsBean(pInfo);
        if (sesn.isVersion10iOrHigher())
            return "/database/instance/session/topSessions10i";
        else
	return "/database/instance/session/topSessions";
  }

/**
 * getTopSessionsBean casts whatever super.getBean returns to TopSessions, so this class and that
 * cast must agree.
 */
public Class getBeanClass(PageInfo pageInfo)
{
    return TopSessions.class;
}

public String getDefaultBeanName(PageInfo pageInfo)
{
	return "topSessionsBean";
}

/**
 * Sets the help topic from the event, then sets the bundles, the data source and the navigation
 * URLs the session views read; an unknown event falls back to the main page topic.
 */
protected void setRequestAttributes(PageInfo pInfo)
{
  super.setRequestAttributes(pInfo);
  HttpServletRequest request = pInfo.getServletRequest();
  
  String event = request.getParameter("event");
  if(event == null)
    Help.setHelpTopic(request, "oemdba_consens_top_sessions_page");  
  else if(event.equals("customize")) 
    Help.setHelpTopic(request, "oemdba_consens_top_sessions_customization_page");
  else if(event.equals("enableSQLTrace"))
    Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");
  else
    Help.setHelpTopic(request, "oemdba_consens_top_sessions_page");

  // Failures while loading bundles or reading the bean are logged and not rethrown, so the
  // destination attributes below are still set.
  try
  {
    request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("dataSourceBean", getTopSessionsBean(pInfo));
    String refreshChoice = request.getParameter("refreshChoice");
    // With no refreshChoice parameter, the value comes from the bean: "-1" when manual refresh is
    // on, otherwise "15"; a supplied value is echoed back, and only "-1" turns manual refresh on.
    if(refreshChoice == null)
      request.setAttribute("refreshChoice", getTopSessionsBean(pInfo).getManualRefresh() ? "-1" : "15");
    else
    {
      request.setAttribute("refreshChoice", refreshChoice);
      getTopSessionsBean(pInfo).setManualRefresh(refreshChoice.equals("-1"));;
    }
  }
  catch(Exception e)
  {
      if (m_log.isEnabledFor(Priority.ERROR))
    m_log.error( "TopSessionsControlloer.setRequestAttributes() failed.", e);
  }

  request.setAttribute("topSessionDest", (request.getRequestURI()));
  // Builds a relative link such as
  // "activeSqls?event=doLoad&target=db1&type=oracle_database&source=topSessions&lastUpdatedTime=...&sids=12,34",
  // so the active SQL page loads the sessions listed now.
  request.setAttribute("activeSqlsDest", new StringBuffer( "activeSqls?event=doLoad").
    append(getTargetInfoForLink(pInfo)).append( "&").append("source").append("=").
    append("topSessions").append("&").append("lastUpdatedTime").append("=").
    append(getTopSessionsBean(pInfo).getLastUpdatedTime()).append("&").append("sids").append("=").
    append(getSidList(pInfo)).toString());

  // Both the refresh and the cancel-customize buttons send a reload event for the same target, so
  // leaving customization without saving also refreshes the data.
  String refreshDest =new StringBuffer("/em/console/database/instance/topSessions?event=reload").append(getTargetInfoForLink(pInfo)).toString();

  request.setAttribute("defaultDest", "/em/console/database/instance/topSessions");
  request.setAttribute("refreshDest", refreshDest);
  request.setAttribute("cancelCustomizeDest", refreshDest);
  request.setAttribute("showSql", "true");

  TopSessions topSessions = getTopSessionsBean(pInfo);
  // The collected-from/to times and the Top Consumers bundle are set only when a bean exists.
  if (topSessions != null)
  {
	  TimeUtil.setCollectedFromTo(request,topSessions.getStartDate(),
			topSessions.getEndDate(), refreshDest);
  	request.setAttribute("TopConsumersMsgBundle", new BundleDataObject(NLSUtil.getBundle(
		TopConsumersMsg.class.getName(), request)));
	// 10i and later pages get links to the sibling Top Consumers tabs; the raw target, type and
	// refreshChoice parameters are passed on so the tabs keep the same target and refresh mode.
	if (topSessions.isVersion10iOrHigher()) {
		String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String refreshChoice = request.getParameter("refreshChoice");
		request.setAttribute("overviewDest",
                             LinkingUtil.getTopConsumersOverviewURL(contextPath, "doLoad",target,
                                                                    type, refreshChoice));
		request.setAttribute("topServicesDest",
                             LinkingUtil.getTopServicesURL(contextPath, "doLoad",target,
                                                           type, refreshChoice));
		request.setAttribute("topSMDest",
                             LinkingUtil.getTopSMURL(contextPath, "doLoad",target,
                                                     type, refreshChoice));
		request.setAttribute("topSMADest",
                             LinkingUtil.getTopSMAURL(contextPath, "doLoad",target,
                                                      type, refreshChoice));
		request.setAttribute("topClientsDest",
                             LinkingUtil.getTopClientsURL(contextPath, "doLoad",target,
                                                          type, refreshChoice));
		request.setAttribute("topSessionsDest", LinkingUtil.getTopSessionsURL(contextPath,target,type));		
	}
  }
}

/**
 * Routes the base class's bean lookup through getTopSessionsBean, which itself calls
 * super.getBean, so the two methods do not call each other in a loop.
 */
protected Object getBean(PageInfo pageInfo) 
{
	return getTopSessionsBean(pageInfo);
}

protected TopSessions getTopSessionsBean(PageInfo pInfo)
{
	return (TopSessions) super.getBean(pInfo);
}

/**
 * Dispatch is by exact, case-sensitive match, and event is dereferenced directly, so it must not
 * be null; an unmatched event yields null.
 */
protected String onEvent(String event, PageInfo pInfo) throws ServletException, IOException
  {
  String method = null;

  if(event.equals("reload"))
  {
    method = onReload(pInfo);
  }
  else if(event.equals("customize"))
  {
    method = onCustomize(pInfo);
  }
  else if(event.equals("showActiveSQL"))
  {
    method = onShowActiveSQL(pInfo);
  }
  else if(event.equals("changeStatCategory"))
  {
    method = onChangeStatCategory(pInfo);
  }
  else if(event.equals("saveCustomize"))
  {
    method = onSaveCustomize(pInfo);
  }
  else if(event.equals("cancelCustomize"))
  {
    method = onCancelCustomize(pInfo);
  }
  else if(event.equals("changeRefreshChoice"))
  {
    method = onChangeRefreshChoice(pInfo);
  }
  else if(event.equals("loadKillSession"))
  {
    method = onLoadKillSession(pInfo);
  }
  else if(event.equals("killSession"))
  {
    method = onKillSession(pInfo);
  }
  else if(event.equals("viewDetail"))
  {
    method = onViewDetail(pInfo);
  }
  else if(event.equals("showSQL"))
  {
    method = onShowSQL(pInfo);
  }
  else if(event.equals("finishShowSQL"))
  {
    method = onFinishShowSQL(pInfo);
  }
  else if(event.equals("enableSQLTrace"))
  {
    method = onEnableSQLTrace(pInfo);
  }
  else if(event.equals("enableSQLTracePre10g"))
  {
    method = onEnableSQLTracePre10g(pInfo);
  }
  else if(event.equals("disableSQLTrace"))
  {
    method = onDisableSQLTrace(pInfo);
  }
  else if(event.equals("doEnableSQLTrace"))
  {
    method = onDoEnableSQLTrace(pInfo);
  }
  else if(event.equals("cancelEnableSQLTrace"))
  {
    method = onCancelEnableSQLTrace(pInfo);
  }
  else if (event.equals("displayEnableSQLTraceStatus"))
  {
    method = onDisplayEnableSQLTraceStatus(pInfo);
  }
  else if (event.equals("displayDisableSQLTraceStatus"))
  {
    method = onDisplayDisableSQLTraceStatus(pInfo);
  }
  else
  {
  	method = null;
  }
  return method;
}

/**
 * The table posts the selected row as "twoDUIDataSource:selected"; with no such parameter the
 * bean's selection stays as it was, and a non-numeric value throws NumberFormatException.
 */
protected void updateSelectedIndex(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();

	String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
	if(sSelectedIndex != null)
  {
		int selectedIndex = Integer.parseInt(sSelectedIndex);
		getTopSessionsBean(pInfo).setSelectedIndex(selectedIndex);
	}
}

/**
 * Refreshes the bean with its own connection before the base load; if the refresh fails the error
 * is only logged, and the page still renders from the bean's earlier data.
 */
protected String onDoLoad(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();
	
  try	{
	  getTopSessionsBean(pInfo).refresh(getTopSessionsBean(pInfo).getConnection());
	}
  catch(Exception e)
  {
      if (m_log.isEnabledFor(Priority.ERROR))
    m_log.error( "TopSessionsController.onDoLoad() failed.", e);
  }
  return super.onDoLoad(pInfo);
}

/**
 * Joins the bean's SIDs with commas and no trailing separator, e.g. {"12","34","56"} gives
 * "12,34,56"; an empty array gives "".
 */
protected String getSidList(PageInfo pInfo)
{
	TopSessions topSessions = getTopSessionsBean(pInfo);
	String[] sids = topSessions.getSids();
	StringBuffer strbuf = new StringBuffer();
	for (int i = 0; i < sids.length; i++)
  {
		if(i != 0)
      strbuf.append(",");
		strbuf.append(sids[i]);
	}
	return strbuf.toString();
}

/**
 * A reload re-queries exactly as an initial load does.
 */
protected String onReload(PageInfo pInfo)
{
	return onDoLoad(pInfo);
}

/**
 * Opens the customize page and sets the cancel URL it needs; the data is not refreshed.
 */
protected String onCustomize(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();

	request.setAttribute("cancelCustomzieDest", new StringBuffer("/em/console/database/instance/topSessions?event=cancelCustomize").
		append(getTargetInfoForLink(pInfo)).toString());

  return getCustomizePage();
}

protected String getCustomizePage()
{
	return "/database/instance/session/customize";
}

/**
 * Stores the chosen statistic category and stays on the customize page, so the list of statistics
 * can be redrawn for that category before saving.
 */
protected String onChangeStatCategory(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();

	String categoryChoice = request.getParameter("categoryChoice");
	getTopSessionsBean(pInfo).setSelectedStatCategory(categoryChoice);

  request.setAttribute("cancelCustomzieDest", new StringBuffer("/em/console/database/instance/topSessions?event=cancelCustomize").
		append(getTargetInfoForLink(pInfo)).toString());

  return getCustomizePage();
}

/**
 * Applies the sort statistic and Top-N mode, then reloads so the list reflects them; topNChoice
 * must be present because equals is called on it.
 */
protected String onSaveCustomize(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();

	String statChoice = request.getParameter("statChoice");
	String topNChoice = request.getParameter("topNChoice");
	String rows = request.getParameter("rows");

	TopSessions topSessions = getTopSessionsBean(pInfo);

	topSessions.setSelectedSortStat(statChoice);
	topSessions.setTopNChoice(topNChoice);
	// Rows are parsed only in "topN" mode, so with topNChoice "topN" and rows "25" the bean is
	// limited to 25 rows, while other modes ignore rows even if it is not numeric.
	if(topNChoice.equals("topN"))
    topSessions.setRows(Integer.parseInt(rows));

	return onDoLoad(pInfo);
}

protected String onCancelCustomize(PageInfo pInfo)
{
	return onDoLoad(pInfo);
}

protected String onShowActiveSQL(PageInfo pInfo)
{
	return onDoLoad(pInfo);
}

/**
 * Builds the breadcrumb: target links at depth 2, then a Top Sessions link, both chosen by
 * database version, then trailing links for the event being shown.
 */
public Link[] getNavigatorPath(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();

  HttpSession session = request.getSession(true);

  Vector links = new Vector();
  
  if(getTopSessionsBean(pInfo).isVersion10iOrHigher())
  		DBMonitoringLinkFactory.addSessionTargetLinks10i(pInfo, links, 2);
  else
	DBMonitoringLinkFactory.addSessionTargetLinks(pInfo, links, 2);

  // add a link for top sessions
  String target = (String)session.getAttribute("target");
  String type = (String)session.getAttribute("type");
  if (getTopSessionsBean(pInfo).isVersion10iOrHigher())
  		DBMonitoringLinkFactory.addTopSessionsLink10i(pInfo,links);
  else
	DBMonitoringLinkFactory.addTopSessionsLink(pInfo, links);

  // now decide what links need to be shown based on what action was performed

	String event = request.getParameter("event");

	Link link = null;

	// This bundle is looked up by request locale, while other methods use NLSUtil.getBundle with
	// the request.
	ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

  if(event != null)
  {
    // Links for the page being shown have an empty destination; for showSQL the kill-session step
    // before it links back through getShowSQLBackUrl.
    if(event.equals("customize"))
    {
		link = new Link();
		link.setName("Customize");
		link.setDestination("");
		link.setText(rb.getString("TOP_SESS_CUST"));
		links.addElement(link);
    }
    else if(event.equals("showSQL"))
    {
		link = new Link();
		link.setName("killSession");
		link.setDestination(getShowSQLBackUrl(pInfo));
		link.setText(rb.getString("KILL_SESSION"));
		links.addElement(link);

		link = new Link();
		link.setName("showSQL");
		link.setDestination("");
		link.setText(rb.getString("SHOW_SQL"));
		links.addElement(link);
    }
    else if(event.equals("enableSQLTrace"))
    {
      link = new Link();
      link.setName("enableSQLTrace");
      link.setDestination("");
      ResourceBundle topConsumersRB = ResourceBundle.getBundle(TopConsumersMsg.class.getName(),
          request.getLocale());
      link.setText(topConsumersRB.getString("ENABLE_SQL_TRACE"));
      links.addElement(link);
    }

  }

	// The Vector is copied into an array sized to its current count, because callers expect a Link
	// array.
	Link[] path = new Link[links.size()];
	links.copyInto(path);

	return path;
}

/**
 * Returns the URL that ends the SQL preview and goes back to the kill confirmation, with target
 * and type taken from the bean.
 */
protected String getShowSQLBackUrl(PageInfo pInfo)
{
	TopSessions s = getTopSessionsBean(pInfo);
  String target = s.getTargetName();
  String type = s.getTargetType();
	String url =
    new StringBuffer("/em/console/database/instance/topSessions?event=finishShowSQL&target=").
    append(encodeParam(target)).append("&type=").append(encodeParam(type)).toString();

  HttpServletRequest request = pInfo.getServletRequest();
  String backToRac = request.getParameter("backToRac");
  // When backToRac is exactly "true", the URL instead goes to the RAC Top Sessions page, with the
  // target swapped for the RAC target name and the type fixed to rac_database.
  if(backToRac != null && backToRac.equals("true"))
	{
    
	     target = RacTargetUtil.getRacTargetName(pInfo , target, type);
	     url = new StringBuffer("/em/console/rac/racTopSessions?event=finishShowSQL&target=").
	     append(encodeParam(target)).append("&type=rac_database").toString();
	}
	return url;
}

/**
 * Returns a query fragment starting with "&", e.g. "&target=db+1&type=oracle_database" for target
 * "db 1", so it can only be appended after a URL that already has "?event=...".
 */
protected String getTargetInfoForLink(PageInfo pInfo)
{
	TopSessions s = getTopSessionsBean(pInfo);
	return  new StringBuffer("&target=").append(encodeParam(s.getTargetName())).append("&type=").append(encodeParam(s.getTargetType())).toString();
}

/**
 * Same refreshChoice handling as in setRequestAttributes, followed by a reload so the new mode
 * takes effect at once.
 */
protected String onChangeRefreshChoice(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();

	String refreshChoice = request.getParameter("refreshChoice");
	if(refreshChoice == null)
    request.setAttribute("refreshChoice", getTopSessionsBean(pInfo).getManualRefresh() ? "-1" : "15");
	else 
  {
    request.setAttribute("refreshChoice", refreshChoice);
    getTopSessionsBean(pInfo).setManualRefresh(refreshChoice.equals("-1"));;
  }

  return onDoLoad(pInfo);
}

/**
 * The enable-trace option page gets its own localized title; every other event uses the header
 * from the bean.
 */
protected String getPageHeader(PageInfo pInfo)
{
  TopSessions bean=getTopSessionsBean(pInfo);
   HttpServletRequest request = pInfo.getServletRequest();
   String event = request.getParameter("event");
   if (event != null && event.equals("enableSQLTrace")){
    ResourceBundle rb = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
    return rb.getString("ENABLE_SQL_TRACE");
   }
   else{
    return bean.getHeader();
   }
}

/**
 * Kills the session chosen by the SID, serialNum and immedRadio parameters, and reports the result
 * through the "info" or "errors" attribute.
 */
protected String onKillSession(PageInfo pInfo)
{
   String errTitle;
   String errText;

   HttpServletRequest request = pInfo.getServletRequest();
   String immediateOption = request.getParameter("immedRadio");
   String SID = request.getParameter("SID");
   String sSerialNum = request.getParameter("serialNum");

   try
   {
      getTopSessionsBean(pInfo).killSession(immediateOption, SID, sSerialNum);
      Hashtable infoBucket = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      infoBucket.put("titleText", rb.getString("INFORMATION"));

      ResourceBundle rb2 = NLSUtil.getBundle(DBMsg.class.getName(), request);
      // The KS_SUCCEED pattern gets the SID as its one argument, {0}.
      MessageFormat msgFmt = new MessageFormat(rb2.getString("KS_SUCCEED"));
      Object[] args = {SID};
      String msg = msgFmt.format(args);
      infoBucket.put("mainText", msg);
 
      request.setAttribute("info", infoBucket);
   }
   catch (Exception e)
   {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      errTitle = rb.getString("SQL_ERROR");
      // On failure, the exception's toString text is shown as the message under the SQL_ERROR
      // title.
      errText = e.toString();
      Hashtable errBucket = new Hashtable();

      errBucket.put("titleText", errTitle);
      errBucket.put("mainText", errText);
      request.setAttribute("errors", errBucket);
   }

   // Both outcomes reload, so the list no longer shows a session that was killed.
   return onDoLoad(pInfo);
}

/**
 * The posted index counts from the first visible row, so the absolute row is their sum: selected 2
 * with first visible row 20 gives row 22, whose column-0 URL is the forward target.
 */
protected String onViewDetail(PageInfo pInfo)
{
	updateSelectedIndex(pInfo);

	TopSessions topSessions = getTopSessionsBean(pInfo);

	setPageForward(pInfo, new PageForward(topSessions.getUrlAt(
		topSessions.getSelectedIndex() + topSessions.getIndexOfFirstVisibleRow(), 0), true));
	// Null tells the caller to follow the forward set above rather than render a view.
	return null;
}

/**
 * Records the selected row before the confirmation attributes are read, since they come from the
 * bean's selected session.
 */
protected String onLoadKillSession(PageInfo pInfo)
{
	updateSelectedIndex(pInfo);

  setKillSessAttributes(pInfo);

  return "/database/instance/session/killSess";
}

/**
 * Has the bean build the kill statement from the posted SID, serial and mode, then shows it on the
 * shared DDL page with a back URL to the confirmation.
 */
protected String onShowSQL(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();
        
  String immediateOption = request.getParameter("immedRadio");
  String SID = request.getParameter("SID");
  String sSerialNum = request.getParameter("serialNum");

  getTopSessionsBean(pInfo).updateKillSessionSQL(SID, sSerialNum, immediateOption);
	request.setAttribute("mainEmoBean", getTopSessionsBean(pInfo));
	request.setAttribute("backURL", getShowSQLBackUrl(pInfo));
	return "/database/showDDL";
}

/**
 * Returns to the confirmation using the bean's existing selection; no index is re-read, so the
 * same session stays chosen.
 */
protected String onFinishShowSQL(PageInfo pInfo)
{
  setKillSessAttributes(pInfo);

  return "/database/instance/session/killSess";
}

/**
 * Fills every attribute the kill confirmation page reads; killSessDest carries the bean's selected
 * SID and serial number as query parameters.
 */
protected void setKillSessAttributes(PageInfo pInfo)
{
	HttpServletRequest request = pInfo.getServletRequest();
  TopSessions topSessions = getTopSessionsBean(pInfo);

	request.setAttribute("killSessDest",new StringBuffer("/em/console/database/instance/topSessions?event=killSession").
    append(getTargetInfoForLink(pInfo)).append("&").
    append("SID").append("=").append(topSessions.getSelectedSID()).
    append("&").append("serialNum").append("=").append(topSessions.getSelectedSerialNumber()).toString());

	request.setAttribute("target",topSessions.getTargetName());
	request.setAttribute("type",topSessions.getTargetType());
	request.setAttribute("killSessionCancelURL",topSessions.getKillSessionCancelURL());

	request.setAttribute("killSessSID",topSessions.getSelectedSID());
	request.setAttribute("killSessSerialNum",topSessions.getSelectedSerialNumber());
	request.setAttribute("killSessDBUser",topSessions.getSelectedDBUser());
	request.setAttribute("killSessProgram",topSessions.getSelectedProgram());
	request.setAttribute("confirmationIcon", getImagePath(pInfo,"images/confirmation.gif"));
	request.setAttribute("killSessMode", topSessions.getKillSessMode());
}

/**
 * Each optional parameter (tsvb view, topNChoice, rows) changes the bean only when present; rows
 * must parse as an int.
 */
protected void setBeanProperties(PageInfo pInfo, DBMonitoringObject singleObject)
{
  super.setBeanProperties(pInfo, singleObject);

  HttpServletRequest request = pInfo.getServletRequest();

  TopSessions topSessions = (TopSessions) singleObject;

  String viewBy = request.getParameter("tsvb");
  if(viewBy != null) {
    topSessions.setSelectedView(viewBy);
  }
  String topN = request.getParameter("topNChoice");
  String numOfRows = request.getParameter("rows");
  if(topN != null) {
      topSessions.setTopNChoice(topN);
  }
  if (numOfRows != null) {
      topSessions.setRows(Integer.parseInt(numOfRows));
  }

}

/**
 * Shows the trace-options page for the selected row; refreshChoice is passed on so the later
 * status forward can keep the same refresh mode.
 */
protected String onEnableSQLTrace(PageInfo pInfo)
{
  HttpServletRequest request = pInfo.getServletRequest();
  updateSelectedIndex(pInfo);
  setSqlTraceRequest(pInfo);
  request.setAttribute("refreshChoice", request.getParameter("refreshChoice"));
  request.setAttribute("pageHeader", getPageHeader(pInfo));
  return "/database/instance/session/enableSQLTrace";
}

/**
 * Older databases skip the options page and enable tracing at once with any waits and binds
 * parameters already in the request.
 */
protected String onEnableSQLTracePre10g(PageInfo pInfo)
{
  updateSelectedIndex(pInfo);
  setSqlTraceRequest(pInfo);
  return onDoEnableSQLTrace(pInfo);
} 

/**
 * Copies the raw target and type parameters into attributes of the same name for the trace pages.
 */
protected void setSqlTraceRequest(PageInfo pInfo)
{
  HttpServletRequest request = pInfo.getServletRequest();
  //	Set request attributes for the selected target.
  request.setAttribute("target",getSelectedTargetName(pInfo));
  request.setAttribute("type",getSelectedTargetType(pInfo));
}

/**
 * Enables tracing, then forwards instead of rendering, so the status is shown by a separate
 * displayEnableSQLTraceStatus request.
 */
protected String onDoEnableSQLTrace(PageInfo pInfo)
{

    HttpServletRequest request = pInfo.getServletRequest();

    setSqlTraceRequest(pInfo);

    String waits = request.getParameter("waits");
    String binds = request.getParameter("binds");

    String serial = request.getParameter("selectedSerial");
    String sid = request.getParameter("sid");
    TopSessions bean = getTopSessionsBean(pInfo);
    // The bean's selected SID and serial are overwritten only by values that are present, but
    // enableSQLTrace is given the raw parameters either way.
    if (sid != null)
      bean.setSelectedSID(sid);
    if (serial != null)
      bean.setSelectedSerialNumber(serial);
    bean.enableSQLTrace(sid,serial,waits,binds);

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String refreshChoice = request.getParameter("refreshChoice");
    // The forward reuses this request's URI, e.g.
    // ".../topSessions?event=displayEnableSQLTraceStatus&target=db1&type=oracle_database&refreshChoice=15".
    String displayEnableSQLTraceStatusURL = 
	  new StringBuffer(request.getRequestURI())
	  .append("?event=displayEnableSQLTraceStatus&target=").append(encodeParam(target))
	  .append("&type=").append(encodeParam(type))
	  .append("&refreshChoice=").append(encodeParam(refreshChoice))
	  .toString();
    setPageForward(pInfo, new PageForward(displayEnableSQLTraceStatusURL, true));

    return null;
} 

protected String getSelectedTargetName(PageInfo pInfo) 
{
    HttpServletRequest request = pInfo.getServletRequest();
    String target = request.getParameter("target");
    return target;
}

protected String getSelectedTargetType(PageInfo pInfo) 
{
    HttpServletRequest request = pInfo.getServletRequest();
    String type = request.getParameter("type");
    return type;
}

/**
 * Reports the result that onDoEnableSQLTrace left in the bean: status 1 means success and reloads
 * with an info message; status 2 means failure and shows the default page with an error.
 */
protected String onDisplayEnableSQLTraceStatus(PageInfo pInfo)
{
  HttpServletRequest request = pInfo.getServletRequest();

  setSqlTraceRequest(pInfo);

  TopSessions bean = getTopSessionsBean(pInfo);

  int status = bean.getEnableSQLTraceStatus();
  // The status is cleared once read, so repeating this event falls through to the plain reload
  // forward below.
  bean.resetEnableSQLTraceStatus();

  if (status==1)
    { Hashtable infoBucket = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      infoBucket.put("titleText", rb.getString("INFORMATION"));

      ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String msg = topCnsmrRB.getString("SUCCEED_TO_ENABLE_SQL_TRACE");
      infoBucket.put("mainText", msg);

      request.setAttribute("info", infoBucket);
      return onReload(pInfo);
    }
  else if (status==2)
    { Hashtable errBucket = new Hashtable();

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errBucket.put("titleText", rb.getString("SQL_ERROR"));
      
      ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      // The bean's error text is appended directly after the localized failure message.
      String errorString = new StringBuffer(topCnsmrRB.getString("FAILED_TO_ENABLE_SQL_TRACE"))
    	  .append(bean.getEnableSQLTraceError())
    	  .toString();
      errBucket.put("mainText", errorString);

      request.setAttribute("errors", errBucket);
      return getDefaultPage(pInfo);
    }	
  
  // any other status: forward to a reload of the top sessions page
  String contextPath = request.getContextPath();
  String target = request.getParameter("target");
  String type = request.getParameter("type");
  String refreshChoice = request.getParameter("refreshChoice");
  String refreshDest = new StringBuffer(LinkingUtil.getTopSessionsURL(contextPath, "reload", target, type))
	  .append("&refreshChoice=").append(encodeParam(refreshChoice))
	  .toString();
  setPageForward(pInfo, new PageForward(refreshDest, true));

  return null;
}

/**
 * Returns to the default view without refreshing the data.
 */
protected String onCancelEnableSQLTrace(PageInfo pInfo) {
    return getDefaultPage(pInfo);
}

/**
 * Disabling has no options page: it records the row, applies any posted SID and serial to the
 * bean, disables tracing, and forwards to the status event.
 */
protected String onDisableSQLTrace(PageInfo pInfo)
{
  HttpServletRequest request = pInfo.getServletRequest();

  TopSessions bean = getTopSessionsBean(pInfo);
  updateSelectedIndex(pInfo);
  setSqlTraceRequest(pInfo);
  
  String sid = request.getParameter("sid");
  String serial = request.getParameter("selectedSerial");

  if (sid != null)
    bean.setSelectedSID(sid);
  if (serial != null)
    bean.setSelectedSerialNumber(serial);

  bean.disableSQLTrace(sid,serial);

  String target = request.getParameter("target");
  String type = request.getParameter("type");
  String refreshChoice = request.getParameter("refreshChoice");
  String displayDisableSQLTraceStatusURL = 
    new StringBuffer(request.getRequestURI())
    .append("?event=displayDisableSQLTraceStatus&target=").append(encodeParam(target))
    .append("&type=").append(encodeParam(type))
    .append("&refreshChoice=").append(encodeParam(refreshChoice))
    .toString();
  setPageForward(pInfo, new PageForward(displayDisableSQLTraceStatusURL, true));
  
  return null;
}

/**
 * Works like onDisplayEnableSQLTraceStatus but reads and clears the bean's disable status and
 * error.
 */
protected String onDisplayDisableSQLTraceStatus(PageInfo pInfo)
{
  HttpServletRequest request = pInfo.getServletRequest();

  setSqlTraceRequest(pInfo);

  TopSessions bean = getTopSessionsBean(pInfo);

  int status = bean.getDisableSQLTraceStatus();
  bean.resetDisableSQLTraceStatus();

  if (status==1)
    { Hashtable infoBucket = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      infoBucket.put("titleText", rb.getString("INFORMATION"));

      ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String msg = topCnsmrRB.getString("SUCCEED_TO_DISABLE_SQL_TRACE");
      infoBucket.put("mainText", msg);
 
      request.setAttribute("info", infoBucket);
      return onReload(pInfo);
    }
  else if (status==2)
    { Hashtable errBucket = new Hashtable();

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errBucket.put("titleText", rb.getString("SQL_ERROR"));

      ResourceBundle topCnsmrRB = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
      String errorString = new StringBuffer(topCnsmrRB.getString("FAILED_TO_DISABLE_SQL_TRACE"))
          .append(bean.getDisableSQLTraceError())
          .toString();
      errBucket.put("mainText", errorString);

      request.setAttribute("errors", errBucket);
      return getDefaultPage(pInfo);
    }	
  
  // any other status: forward to a reload of the top sessions page
  String contextPath = request.getContextPath();
  String target = request.getParameter("target");
  String type = request.getParameter("type");
  String refreshChoice = request.getParameter("refreshChoice");
  String refreshDest = new StringBuffer(LinkingUtil.getTopSessionsURL(contextPath, "reload", target, type))
    .append("&refreshChoice=").append(encodeParam(refreshChoice))
    .toString();
  setPageForward(pInfo, new PageForward(refreshDest, true));

  return null;
}

/**
 * Form-encodes with UTF-8, e.g. "a b&c" becomes "a+b%26c"; null is returned as null. UTF-8 must be
 * supported by every Java platform, so the unencoded fallback is not reached in practice.
 */
private static String encodeParam(String value) {
    if (value == null)
      return null;
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return value;
    }
  }
}
