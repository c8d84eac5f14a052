package oracle.sysman.db.rac;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.inst.TopSessionsController;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.perform.TopSessionDS;

import org.apache.log4j.Category;

/**
 * Controller for the RAC top sessions pages
 *
 */
public class RacTopSessionsController extends TopSessionsController
{
	  // logging category for this class
  private static Category s_log = Category.getInstance("db.rac");

  /**
   * Provide the name of the default jsp page
   *
   * @param pageInfo the pageinfo object
   * @return name of the default jsp page of top sessions
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    TopSessionDS bean=getRacTopSessionsBean(pageInfo);

    // The 10i page is chosen whenever the bean reports version 10i or higher. A null bean throws
    // here.
    if(bean.isVersion10iOrHigher())
    {
      return "/database/instance/session/topSessions10i";
    }
    else
    {
     return "/database/instance/session/topSessions";
    }
  }

  /**
   * Provide the bean class
   *
   * @param pageInfo the pageinfo object
   * @return the bean class for top sessions
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    // It must stay the same class that getRacTopSessionsBean casts to.
    return TopSessionDS.class;
  }

  /**
   * Provide the name of the bean
   *
   * @param pageInfo the pageinfo object
   * @return name of the bean for top sessions
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return "topSessionsBean";
  }

  /**
   * Gets the top sessions bean
   *
   * @param pageInfo the page info object
   * @return TopSessionsDataSource
   */
  protected TopSessionDS getRacTopSessionsBean(PageInfo pageInfo)
  {
    // The bean must be a TopSessionDS, matching the class given by getBeanClass, or the cast
    // throws.
    return (TopSessionDS) super.getBean(pageInfo);
  }

  /**
   * Store objects that will be used by the jsp in the request object
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session        = request.getSession(true);

    //get the data bean objects
    try
    {
      request.setAttribute("dataSourceBean",getRacTopSessionsBean(pageInfo));

      String refreshChoice = request.getParameter("refreshChoice");
      String ctxtPath      = request.getContextPath();
      String target        = request.getParameter("target");
      String type          = request.getParameter("type");

      if (refreshChoice == null)
      {
        //if not told, determine the value of the refresh drop down and other objects from the bean
        request.setAttribute("refreshChoice",(getRacTopSessionsBean(pageInfo).getManualRefresh()?"-1":"15"));
      }
      else
      {
        //otherwise determine the objects and store the refresh choice in the databean
        request.setAttribute("refreshChoice",refreshChoice);
        // Only "-1" turns manual refresh on. Any other value turns it off.
        getRacTopSessionsBean(pageInfo).setManualRefresh(refreshChoice.equals("-1"));
      }
	  TopSessionDS sessBean=getRacTopSessionsBean(pageInfo);
    // The refreshChoice passed to these links is the raw request parameter. It is null when the
    // request omitted it, even though a value was stored as an attribute above.
    if(sessBean!=null&&sessBean.isVersion10iOrHigher())
    {
      request.setAttribute("overviewDest",RacLinkingUtil.getTopConsumersOverviewURL(ctxtPath,"doLoad",target,type,refreshChoice));
      request.setAttribute("topServicesDest",RacLinkingUtil.getTopServicesURL(ctxtPath,"doLoad",target,type,refreshChoice));
      request.setAttribute("topSMDest",RacLinkingUtil.getTopSMURL(ctxtPath,"doLoad",target,type,refreshChoice));
      request.setAttribute("topSMADest",RacLinkingUtil.getTopSMAURL(ctxtPath,"doLoad",target,type,refreshChoice));
      request.setAttribute("topClientsDest",RacLinkingUtil.getTopClientsURL(ctxtPath,"doLoad",target,type,refreshChoice));
      // Unlike the other consumer links, the sessions link carries no refresh choice.
      request.setAttribute("topSessionsDest",RacLinkingUtil.getTopSessionsURL(ctxtPath,"doLoad",target,type));
    }
	  }
	  catch(Exception e)
       {
          // Any failure above is only logged and otherwise ignored. Some attributes may then be
          // missing, but the ones below are still set.
          s_log.info("Can't set request attributes");
       }
       request.setAttribute("cancelCustomizeDest", getCancelCustomizeDest(pageInfo));
       request.setAttribute("refreshDest", getRefreshDest(pageInfo));
       request.setAttribute("showSql","false");
       request.setAttribute("backToRac", "true");
       // The cancel URL goes in the session, not the request, so it outlives this request.
       session.setAttribute("cancelURL", getRefreshDest(pageInfo));
  }

  /**
   * Retrieve new data and refresh the page
   *
   * @param pageInfo the page info object
   * @return the page to go to or null if setting the page forward
   */
  protected String onReload(PageInfo pageInfo)
  {
    return onDoLoad(pageInfo);
  }

  /**
   * Refresh the bean's data and load the page
   *
   * @param pageInfo the page info object
   * @return the page to go to or null if setting the page forward
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // A failed refresh is ignored, so the page still loads with the bean's previous data.
    try{getRacTopSessionsBean(pageInfo).refresh(getRacTopSessionsBean(pageInfo).getConnection());}
	    catch(Exception e){}

    return super.onDoLoad(pageInfo);
  }

  /**
   * update selected index
   *
   * @param pageInfo the page info object
   */
  protected void updateSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
    if(sSelectedIndex!=null)
    {
    	//update current selected index
    	int selectedIndex=Integer.parseInt(sSelectedIndex);
      	getRacTopSessionsBean(pageInfo).setSelectedIndex(selectedIndex);
    }
  }

  /**
   * get selected target name
   *
   * @param pageInfo the page info object
   */
  protected String getSelectedTargetName(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    TopSessionDS topSessions=getRacTopSessionsBean(pageInfo);
    // The instance target name is built as the cluster target name, "_[INST]", then the selected
    // instance name, e.g. "rac1" and "inst2" give "rac1_[INST]inst2". RacTargetUtil then resolves
    // it. The same pattern appears in setKillSessAttributes and onViewDetail.
    String targetName=RacTargetUtil.getRacInstTargetName(pageInfo, topSessions.getTargetName()+"_[INST]"+topSessions.getSelectedInstName(), "oracle_database");
    return targetName;
  }

  /**
   * get selected target type
   *
   * @param pageInfo the page info object
   */
  protected String getSelectedTargetType(PageInfo pageInfo)
  {
    String targetType="oracle_database";
    return targetType;
  }


  /**
   * set kill session attributes
   *
   * @param pageInfo the page info object
   */
  protected void setKillSessAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TopSessionDS topSessions=getRacTopSessionsBean(pageInfo);
    String targetName=RacTargetUtil.getRacInstTargetName(pageInfo, topSessions.getTargetName()+"_[INST]"+topSessions.getSelectedInstName(), "oracle_database");
    String targetType="oracle_database";
    // The kill request goes to the instance-level top sessions controller, using the selected
    // session's SID and serial number.
    request.setAttribute("killSessDest","/em/console/database/instance/topSessions?event=killSession&target="+targetName+"&type="+targetType+"&SID="+topSessions.getSelectedSID()+"&serialNum="+topSessions.getSelectedSerialNumber());
    request.setAttribute("target", targetName);
    request.setAttribute("type", targetType);
    request.setAttribute("killSessionCancelURL",topSessions.getKillSessionCancelURL());
    request.setAttribute("killSessSID",topSessions.getSelectedSID());
    request.setAttribute("killSessSerialNum",topSessions.getSelectedSerialNumber());
    request.setAttribute("killSessDBUser",topSessions.getSelectedDBUser());
    request.setAttribute("killSessProgram",topSessions.getSelectedProgram());
    request.setAttribute("confirmationIcon",getImagePath(pageInfo, "images/confirmation.gif"));
    request.setAttribute("killSessMode",topSessions.getKillSessMode());
  }

  /**
   * Forward to session details page for one session
   *
   * @param pageInfo the page info object
   * @return the page to go to or null if setting the page forward
   */
  protected String onViewDetail(PageInfo pageInfo)
  {
    //update current selected index
    updateSelectedIndex(pageInfo);
    TopSessionDS topSessions=getRacTopSessionsBean(pageInfo);

    String url = "";
    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();
    String controllerPath    = "/console/database/instance/sessionDetails";
    String event  = "doLoad";
    String target = RacTargetUtil.getRacInstTargetName(pageInfo, topSessions.getTargetName()+"_[INST]"+topSessions.getSelectedInstName(), "oracle_database");
    String type   = "oracle_database";
    String sid    = topSessions.getSelectedSID();
    String serialNum  = topSessions.getSelectedSerialNumber();
    String source = "topSessions";
    String pageNum  = "1";

    url = LinkingUtil.getSessionDetailsURL(contextPath,controllerPath,event,target,type,sid,serialNum,source,pageNum);

    //forward page to Session Details
    setPageForward(pageInfo, new PageForward(url,true));

    // Null is returned because the page forward set above decides the next page.
    return null;
  }

  /**
   * Forwards to the customize page
   *
   * @param pageinfo the page info object
   * @return the page to navigate to
   */
  protected String onCustomize(PageInfo pageInfo)
  {
    return getCustomizePage();
  }

  /**
   * Changes the stats category in the top session customize page
   *
   * @param pageinfo the page info object
   * @return the page to navigate to
   */
  protected String onChangeStatCategory(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String category = request.getParameter("categoryChoice");

    getRacTopSessionsBean(pageInfo).setSelectedStatCategory(category);

    return getCustomizePage();
  }

  /**
   * Save customize setting
   *
   * @param pageinfo the page info object
   * @return the page to navigate to
   */
  protected String onSaveCustomize(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String stat       = request.getParameter("statChoice");
    String topNChoice = request.getParameter("topNChoice");
    String rows       = request.getParameter("rows");

    TopSessionDS topSessions=getRacTopSessionsBean(pageInfo);

    topSessions.setSelectedSortStat(stat);
    topSessions.setTopNChoice(topNChoice);
    // A null topNChoice throws here. Rows are read, and must be an integer, only for "topN". Any
    // other choice keeps the previous row count.
    if(topNChoice.equals("topN"))
      topSessions.setRows(Integer.parseInt(rows));

    // Reloading right away makes the new sort stat and row settings apply to the displayed data.
    return onDoLoad(pageInfo);
  }

  /**
   * Cancel customize setting
   *
   * @param pageinfo the page info object
   * @return the page to navigate to
   */
  protected String onCancelCustomize(PageInfo pageInfo)
  {
    // Cancelling leaves the bean's settings untouched and returns to the default page.
    return getDefaultPage(pageInfo);
  }

  /**
   * Disable SQL trace for the selected session
   *
   * @param pageinfo the page info object
   * @return the page to navigate to
   */
  protected String onDisableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //update current selected index
    updateSelectedIndex(pageInfo);

    TopSessionDS topSessions=getRacTopSessionsBean(pageInfo);
    String target = getSelectedTargetName(pageInfo);
    String type   = getSelectedTargetType(pageInfo);

    String sid    = topSessions.getSelectedSID();
    String serial = topSessions.getSelectedSerialNumber();
    String refreshChoice    = request.getParameter("refreshChoice");
    // A missing refreshChoice is concatenated as the text "null". The trace is handled by the
    // instance-level controller for the selected instance.
    String disableSQLTraceURL= "/em/console/database/instance/topSessions?event=disableSQLTrace&target="+target+"&type="+type+"&refreshChoice="+refreshChoice+"&sid="+sid+"&selectedSerial="+serial;
    //forward page to topSessions of this instance
    setPageForward(pageInfo, new PageForward(disableSQLTraceURL,true));
    return null;
  }

  /**
   * Forward to enable SQL trace for the selected session on pre 10g
   *
   * @param pageinfo the page info object
   * @return the page to navigate to
   */
  protected String onEnableSQLTracePre10g(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //update current selected index
    updateSelectedIndex(pageInfo);

    TopSessionDS topSessions=getRacTopSessionsBean(pageInfo);
    String target = getSelectedTargetName(pageInfo);
    String type   = getSelectedTargetType(pageInfo);

    String sid    = topSessions.getSelectedSID();
    String serial = topSessions.getSelectedSerialNumber();
    String refreshChoice    = request.getParameter("refreshChoice");

    // This is built the same way as the disable URL, but with the doEnableSQLTrace event.
    String enableSQLTraceURLPre10g= "/em/console/database/instance/topSessions?event=doEnableSQLTrace&target="+target+"&type="+type+"&refreshChoice="+refreshChoice+"&sid="+sid+"&selectedSerial="+serial;
    //forward page to topSessions of this instance
    setPageForward(pageInfo, new PageForward(enableSQLTraceURLPre10g,true));
    return null;
  }

  /**
   * Returns the breadcrumb links for Top Sessions
   *
   * @param pageInfo the page info object
   * @return the navigator path links
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector   links = new Vector();

    if(getRacTopSessionsBean(pageInfo).isVersion10iOrHigher())
    {
		// The breadcrumb variant follows the same version test that getDefaultPage uses.
		RacLinkFactory.addRACSessionAsConsumerTargetLinks(pageInfo, links, 2);
    }
    else
    {
      RacLinkFactory.addRACSessionTargetLinks(pageInfo, links, 2);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Get the cache name for this controller
   *
   * @param pageInfo the page info object
   * @return the cache name for top sessions
   */
  protected String getCacheName(PageInfo pageInfo)
  {
    // The result is "RACtopSessionsBean".
    return "RAC"+getDefaultBeanName(pageInfo);
  }

  private String getCancelCustomizeDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    TopSessionDS obj = getRacTopSessionsBean(pageInfo);
    Hashtable params = new Hashtable();

    // Target and type are added only when the bean and the value are non-null. The event is always
    // set.
    if (obj != null && obj.getTargetName() != null)
      params.put("target", obj.getTargetName());

    if (obj != null && obj.getTargetType() != null)
      params.put("type", obj.getTargetType());

    params.put("event", "cancelCustomize");

    return URLUtil.getURL(request.getContextPath() + "/console/" + "rac" + "/" + "racTopSessions", params);
  }

  private String getRefreshDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    TopSessionDS obj = getRacTopSessionsBean(pageInfo);
    Hashtable params = new Hashtable();

    if (obj != null && obj.getTargetName() != null)
      params.put("target", obj.getTargetName());

    if (obj != null && obj.getTargetType() != null)
      params.put("type", obj.getTargetType());

    params.put("event", "reload");

    //retrieve the refreshChoice to pass it down
    String refreshChoice = request.getParameter("refreshChoice");
    // The refresh choice is passed on only when the current request carried one.
    if(refreshChoice != null)
	 {
      params.put("refreshChoice", refreshChoice);
	  }

    return URLUtil.getURL(request.getContextPath() + "/console/" + "rac" + "/" + "racTopSessions", params);
  }
  
}
