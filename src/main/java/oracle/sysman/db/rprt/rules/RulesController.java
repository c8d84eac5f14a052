/*
 * Servlet controller for the recommended settings page of a database target and for the per-rule
 * group page. Request parameters pick the page: rulesType=rulesGeneral gives the settings page
 * backed by a cached RulesBean, while a rule with no rulesType gives the group page backed by a
 * RuleGroupBean kept in the HTTP session. setRequestAttributes calls getBean on each request and
 * exposes the result along with the message bundle. getNavigatorPath builds the breadcrumb links
 * for either page, and the setSession event stores the target and forwards to the settings page.
 */
package oracle.sysman.db.rprt.rules;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rprt.search.SearchConfigUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rprt.RulesMsg;

public class RulesController extends DBController implements RulesConstants{

  //private member variable declaration section
  private static Category s_log =
                        Category.getInstance("oracle.sysman.db.rprt.rules.RulesController");


   /**
    * Maps a rulesType value to its help topic; rulesGeneral is the only entry.
    */
   private static HashMap s_helpMap = new HashMap();

   // static initializations start here
   static
  {
    s_helpMap.put("rulesGeneral", "invrecommended_settings_page");

  }

  //static initialization ends here

  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
      // no login redirect for these pages
      return null;
  }

  protected String getNewPage(PageInfo pageInfo) {

    // A new page request resolves exactly like a default one.
    return getDefaultPage(pageInfo);
  }

  protected String getDefaultPage(PageInfo pageInfo) {
    String defaultPage = null;
    if(pageInfo != null){
      HttpServletRequest request = pageInfo.getServletRequest();

      String rulesType = request.getParameter("rulesType");

      String target = request.getParameter("target");

      String rule   = request.getParameter("rule");

      // Without rulesType, a rule parameter selects the group page; with neither parameter there
      // is no page.
      if(rulesType == null) {
        if ( rule != null )
          defaultPage ="database/reports/rules/ruleGroup";
        else
          defaultPage = null;
      } else {
          rulesType = SearchConfigUtil.trimReqParam(rulesType);
          // Any rulesType other than rulesGeneral, after trimming, leaves the page null.
          if (rulesType.equals("rulesGeneral"))
            defaultPage = "database/reports/rules/rulesGeneral";
      }
     }
     return defaultPage;
  }

  protected String getHelpTopic(PageInfo pageInfo){
      if ((s_helpMap == null) || s_helpMap.isEmpty()) {
           return null;
      }
       // The key is the raw rulesType parameter, so a value with surrounding whitespace or a
       // missing one finds no topic.
       String key = (String) getHelpKey(pageInfo);
       return (String) s_helpMap.get(key);

  }

  protected Object getHelpKey(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      if (request != null) {

         String rulesType = request.getParameter("rulesType");
         return rulesType;
      }
     return null;
  }


  /**
  * Returns the bean to be used by the view controller: the cached RulesBean for the target and
  * rules type, or the rule group bean when only a rule is given.
  */
  protected  Object getBean(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      String rulesType   = request.getParameter("rulesType");

      String target   = request.getParameter("target");
      String rule=request.getParameter("rule");
      
      String targetType = request.getParameter("type");

      // is there already a bean cached for that target and rules type
      RulesBean bean = (RulesBean)getCachedObject(pageInfo,target+rulesType+"rulesBean");

      // Keep errors here
      Hashtable errors = new Hashtable();

      // Both rulesType and target are needed for the settings bean; otherwise a rule parameter
      // alone falls back to the session-held group bean.
      if ((rulesType == null)|| (target == null))
      {
        if (rule != null)
           return getGroupBean(pageInfo);
        else
          return null;
      }

      // Only a cache miss builds and configures a bean, so later requests for the same target and
      // rules type reuse its connection, locale and data source.
      if(bean == null)
      {
      // Lookup used the raw parameters, but the bean is built and stored under the trimmed values.
      rulesType    = SearchConfigUtil.trimReqParam(rulesType);
      target = SearchConfigUtil.trimReqParam(target);
                  
      bean = new RulesBean(rulesType,target);

      
      // An empty or missing type keeps the bean's default oracle_database.
      if(targetType != null && targetType.length() > 0)
      {
            bean.setTargetType(targetType);
      }

      bean.setRepConnection(SearchConfigUtil.getRepConnection(pageInfo));
      bean.setConsolePath(SearchConfigUtil.getConsolePath(pageInfo));
      // The locale must be set before the data source is built, because setBeanLocale also reloads
      // the bean's message bundle.
      bean.setBeanLocale(request.getLocale());    // set the locale from the request.
      bean.setContextPath(request.getContextPath());
      // Receives this call's errors table; the data source is built only here, after connection,
      // console path and locale are set.
      bean.setRulesUIDataSource(errors);
      bean.setShowLastConfigData(EMServletUtil.isEnterpriseMode(
                                   pageInfo.getServletContext()));  
      
      // Key is target, then rulesType, then the suffix rulesBean; e.g. target db1 and type
      // rulesGeneral give db1rulesGeneralrulesBean.
      setCachedObject(pageInfo,target+rulesType+"rulesBean",bean);

      }


      // errors is fresh on each call and handed only to a newly built data source, so a cached
      // bean always reaches the row-count check.
      if ((errors != null) && !errors.isEmpty()){
        request.setAttribute("errors", errors);

      }
      // if there is no recommended settings, show the reason in an "info column"
      else if (((RulesDataSource)bean.getRulesTable().getTwoDDataSource()).getRowCount() <= 0)
      {
        // With no rows, the page shows an info box built from the CONFIG_SETTINGS_STATUS and
        // NO_RECOMMENDED_SETTINGS bundle texts instead of an error.
        Hashtable info = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(RulesMsg.class.getName(),request);

        info.put("titleText", rb.getString("CONFIG_SETTINGS_STATUS"));
        info.put("mainText",  rb.getString("NO_RECOMMENDED_SETTINGS"));
        request.setAttribute("info", info);
      }

    return bean;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String rulesType    = request.getParameter("rulesType");
    String target 	= request.getParameter("target");
    
    // Builds the key from the raw parameters in the same way the lookup in getBean does.
    removeCachedObject(pageInfo,target +rulesType+"rulesBean");

  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

        ServletContext servletContext = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();

        Vector links = new Vector();
        String rule   = request.getParameter("rule");
        // A rule parameter means the group page, whose path ends in a link back to the database
        // group and then plain rule text.
        if ( rule != null )
        {
          Link myLink = new Link();
          myLink.setName(pageInfo.getPath());

          if (RacTargetUtil.isLaunchedFromRac(servletContext, request))
          {
              RacLinkFactory.addRACTargetLinks(servletContext, request, links, 1);
          }
          else if (RacTargetUtil.isLaunchedFromRacInstance(servletContext, request))
          {
              RacLinkFactory.addCompositeLinks(servletContext, request, links, 1);
          }
          else
              DBMonitoringLinkFactory.addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink,links);

	  ResourceBundle rb=ResourceBundle.getBundle(RulesMsg.class
                                        .getName(),request.getLocale());

	  HashMap allProps=new HashMap();
	  Map props = pageInfo.getProperties();
	  Map params = pageInfo.getQueryParams();
	  if (props != null) allProps.putAll(props);
  	  // Query parameters are added after page properties, so a name present in both takes the
  	  // query value in the group link.
  	  if (params != null) allProps.putAll(params);

	  String target   = request.getParameter("target");
	  // A missing target still yields a label, with nothing after the colon.
	  if (target==null) target="";
	  String label=rb.getString("DATABASE_GROUP")+":"+target;
          String pageName = request.getContextPath()+request.getServletPath()+"/"+"database/group";
	  Link tmpLink=createLink(label,
	  			  URLUtil.getURL(pageName,allProps,null,true),
	  			  label);
	  links.addElement(tmpLink);

	  DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("RULE"));
        }
        else
        {
	  // The settings page uses the database message bundle for its final CONFIGURATION_ADVICE
	  // entry.
	  ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),request.getLocale());
	  
	  
	  if (RacTargetUtil.isLaunchedFromRac(servletContext, request))
	  {
	      RacLinkFactory.addRACTargetLinks(servletContext, request, links, 1);
	  }
	  else if (RacTargetUtil.isLaunchedFromRacInstance(servletContext, request))
	  {
	      RacLinkFactory.addCompositeLinks(servletContext, request, links, 1);
	  }
	  else
	  {
	      DBMonitoringLinkFactory.addTargetLinksNoLogin(pageInfo,links,1);
	  }

          DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("CONFIGURATION_ADVICE"));

       }

        // The links are copied in insertion order, so the breadcrumb reads from the outermost
        // level to the current page.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
      if (event != null)
      {
        event = event.trim();
        // setSession is the only event handled; every event returns null.
        if (event.equals("setSession"))
        {
          _handleSetSession(pageInfo);
        }
      }
      return null;
  }
  private void _handleSetSession(PageInfo pageInfo)
  {
    if (pageInfo != null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      String target = request.getParameter("target");
      String targetType = request.getParameter("type");
      
      // The target and type are cached under plain keys that getBean does not read; it takes them
      // from the request instead.
      setCachedObject(pageInfo,"target",target);
      setCachedObject(pageInfo,"type",targetType);

      HashMap prop = new HashMap();
      String controllerUrl = SearchConfigUtil.getConsolePath(pageInfo)+"/database/reports/rules/rules";
      // The forward URL sets rulesType to rulesGeneral, which getDefaultPage maps to the settings
      // page.
      prop.put("rulesType","rulesGeneral");
      prop.put("target",target);
      prop.put("type",targetType);
      String encodedUrl = URLUtil.getURL( controllerUrl,prop);
      PageForward pf = new PageForward(encodedUrl,true );

      setPageForward(pageInfo,pf);
    }
  }
  
  public Object getGroupBean(PageInfo pageInfo)
  {
 	    HttpServletRequest request = pageInfo.getServletRequest();
            HttpSession session = request.getSession(true);

	    String targetName = request.getParameter("target");
	    if (targetName == null ) targetName = "";

	    String rule = request.getParameter("rule");
	    if (rule == null ) rule = "";

	    // Key joins target, rule and the class name; e.g. target G1 and rule R give G1R_ followed
	    // by the class name. A stored bean is reused with its earlier query results.
	    String bname = targetName+rule+"_" +
	            RuleGroupBean.class.getName();
	    RuleGroupBean tdsb = (RuleGroupBean)session.getAttribute(bname);
	    if ( tdsb == null) {
	      tdsb = new RuleGroupBean(pageInfo);
	      session.setAttribute(bname,tdsb);
	    }

            return tdsb;
  }
  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest req = pageInfo.getServletRequest();
    if (req != null)
    {
        // Called on each request, so the value is a RulesBean, a RuleGroupBean or null, depending
        // on the parameters.
        req.setAttribute("rulesBean", getBean(pageInfo));
        req.setAttribute("rulesBundle",
            new BundleDataObject(
                 NLSUtil.getBundle(RulesMsg.class
                                   .getName(),req)));
        req.setAttribute("refreshImage", req.getContextPath()+"/images/refresh.gif");
     }
  }

  public static Link createLink(String text, String destination, String name)
  {
    Link link = new Link();
    link.setText(text);
    link.setDestination(destination);
    link.setName(name);
    return link;
  }


}
