/*
 * Drives the cluster-database advisory pages by rewriting advisor links to pass through an
 * instance-selection step, then forwarding to the advisor with the chosen instance's target name
 * and type. A RacAdvisorTasksObject is cached under two names and replaced whenever the page's
 * connection changes; it also supplies the instance list used for sorting and selection.
 * setRequestAttributes publishes bundles, URLs and a map from instance number to instance target
 * name, built from an instance table kept on the controller. Titles and the link trail switch on
 * whether the instances page is being shown.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksDataSource;
import oracle.sysman.emo.rac.advfrwk.RacAdvisorTasksObject;
import oracle.sysman.emo.rac.advfrwk.RacInstsDS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;

public class RacAdvisorTasksController extends AdvisorTasksController {

  // Constructor
  public RacAdvisorTasksController() {
  }

  protected Object getBean(PageInfo pageInfo) {
    return getRacAdvisorTasksObject(pageInfo);
  }

  /**
   * Looks under "defaultBean" first, then under "advisorCentralBean" when that entry is missing or
   * of another class, so a bean stored under either name is reused; a new bean is stored under
   * both names.
   */
  protected RacAdvisorTasksObject getRacAdvisorTasksObject(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object curbean = getCachedObject(pageInfo, "defaultBean");
    RacAdvisorTasksObject bean = null;
    
    if (curbean == null || !(curbean instanceof RacAdvisorTasksObject)) {
      curbean = getCachedObject(pageInfo, "advisorCentralBean");
    }
    
    if (curbean != null && curbean instanceof RacAdvisorTasksObject) {
      bean = (RacAdvisorTasksObject)curbean;
      // detect if this bean has the latest conn
      EMConnection emcOld = bean.getEMConnection();
      EMConnection emcNew = getEMConnection(pageInfo);
      // Connections are compared by identity, so any new EMConnection object, even to the same
      // database, discards the cached bean.
      if (emcOld != emcNew) bean = null; // if bean has older connection, use a new bean
    }

    if (bean == null) {
      bean = new RacAdvisorTasksObject(getEMConnection(pageInfo));
      if (bean != null) {
        setCachedObject(pageInfo, "defaultBean", bean);
        setCachedObject(pageInfo, "advisorCentralBean", bean);
      }
    }
    
    return bean;
  }
  
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException {
    String newPage = null;
    
    // "selectInstance" is the event that getAdvisoryDest writes into each rewritten advisor link;
    // all other events go to the superclass.
    if (event.equals("selectInstance")) {
      newPage = onSelectInstance(pageInfo);
    }
    else {
      newPage = super.onEvent(event, pageInfo);
    }
    
    return newPage;
  }

  protected String onSelectInstance(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Only the selection page is shown here; the advisor URL stays a request parameter, which
    // setRequestAttributes republishes for that page.
    String newPage = INSTANCES_PAGE;
    
    return newPage;
  }
  
  protected String onLaunchAdvisor(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String advisorURL = request.getParameter("advisorURL");
    // Only a path beginning with a single "/" is forwarded; anything else sends the user to the
    // default page without launching.
    if (!isLocalPath(advisorURL)) {
      return getDefaultPage();
    }
    RacAdvisorTasksObject s = getRacAdvisorTasksObject(pageInfo);
    String sSelectedIndex = request.getParameter("racInstsDS:selected");
    int selectedIndex = 0; // by default, launch an advisor of the first instance
    if (sSelectedIndex != null) {
          // A non-numeric index makes Integer.parseInt throw NumberFormatException; a valid one is
          // also stored on the bean so the selection persists.
          selectedIndex = Integer.parseInt(sSelectedIndex);
          s.setSelectedIndex(selectedIndex);
    }
    // Column 0 of the instance data source holds the instance name; with target "db" and instance
    // "db2" the lookup name becomes "db_[INST]db2", which RacTargetUtil turns into the instance
    // target name.
    String instName = (String)s.getRacInstsDS().getDataAt(selectedIndex, 0);
    String target = s.getTargetName() + "_[INST]" + instName;
    String type = "oracle_database";
    target = RacTargetUtil.getRacInstTargetName(pageInfo, target, type);
    
    // Parameters to append to advisorURL
    HashMap props = new HashMap();
    props.put("target", target);
    props.put("type", type);
    
    //Forward to the advisor page with the needed parameters
    advisorURL = ParamUtil.appendParams(advisorURL, props);
    // The result travels through the forward set here, so the method returns null instead of a
    // page name.
    setPageForward(pageInfo, new PageForward(advisorURL, true));
    
    return null;
  }
  

	protected String getAdvisoryDest(PageInfo pageInfo, String advisorLinks) {
    
    if (isDatabaseWizard(advisorLinks)) {
      // new jsp pages will not be created for Database Wizards
      return super.getAdvisoryDest(pageInfo, advisorLinks);
    }
    
    HttpServletRequest request = pageInfo.getServletRequest();

    // For other links, a URL back to this controller is built carrying event=selectInstance and
    // the full advisor URL (context path, link and advisory-central parameters), so the instance
    // page comes before the advisor.
    Hashtable props = new Hashtable();
    props.put("event", "selectInstance");	

		String advisorURL = request.getContextPath() + advisorLinks;
    
    // Add Advisory Central URL
    advisorURL = appendAdvisoryCentralToURL(pageInfo, advisorURL);

		props.put("advisorURL", advisorURL); 
			
		String url = URLUtil.getURL(request.getRequestURI(), props);
    
    return url;
	}
  
  
  protected void setRequestAttributes(PageInfo pageInfo) {    
    super.setRequestAttributes(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    // Gives the page a reload link for the advisory central view of the bean's target.
    request.setAttribute("advisoryCentralURL", getAdvisoryCentralUrl(pageInfo));
    
    String advisorURL = request.getParameter("advisorURL");
    if (advisorURL != null) {
      request.setAttribute("advisorURL", advisorURL);
    }
    
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));  
    request.setAttribute("racMsgBundle", new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));

    RacAdvisorTasksObject s = (RacAdvisorTasksObject)getBean(pageInfo);
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // Bean values override the request parameters; type keeps the request value only when no bean
    // exists.
    if (s != null) {
      target = s.getTargetName();
      type = s.getTargetType();
    }

    // Maps instance numbers to instance target names
    Hashtable instNamesMap = new Hashtable();
    try {
      // Only rac_database targets get an instance map; other types leave it empty.
      if(type.equals("rac_database")){
        Hashtable instNames = RacTargetUtil.getInstNamesMap(pageInfo, target, type);
        // The instance table is fetched once per controller object and later refetched only when
        // its size differs from the total counted at first load; with a total of 3 and 2 entries
        // it is refetched on each request until 3 come back.
        if(m_instNums == null) {
          m_totalInsts = RacTargetUtil.getTotalInsts(getEMConnection(pageInfo));
          m_instNums =  RacTargetUtil.populateInstTable(getEMConnection(pageInfo));
        }
        else {
          if(m_totalInsts != m_instNums.size()) {
            m_instNums =  RacTargetUtil.populateInstTable(getEMConnection(pageInfo));
          }
        }

        // Joins the two tables on instance name: the number comes from m_instNums, the target name
        // from instNames, and names missing from either side are skipped.
        Enumeration names = m_instNums.keys();
        while(names.hasMoreElements()) {
          String name = (String)names.nextElement();
          Integer num = (Integer)m_instNums.get(name);
          String instTargetName = (String)instNames.get(name);
          if(num != null && instTargetName != null) {
            instNamesMap.put(num, instTargetName);
          }
        }
      }
    }
    catch(Exception e) {
      // Any failure is only printed; the data source still receives whatever entries were added
      // before it.
      e.printStackTrace();   
    }
    ((AdvisorTasksDataSource)getAdvisorTasksUIDataSource(pageInfo).getAdvisorTasksDS()).setInstNames(instNamesMap);
  }
    
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
    // Request values are copied onto the bean before sorting, so the sort sees the current form
    // input.
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    onSort(pageInfo);
    
    String source = request.getParameter("source");
    
    // A sort on the instance table redisplays the instance page; any other source returns to the
    // task list.
    if (source != null && source.equals("racInstsDS")) {
      return INSTANCES_PAGE;
    }
    
    return getDefaultPage();    
  }
  
  protected Object getSourceObject(PageInfo pageInfo, String source) {
    // "racInstsDS" resolves to the bean's instance data source, so sorting acts on the instance
    // list; a missing bean gives null.
    if (source.equals("racInstsDS")) {
      RacAdvisorTasksObject s = (RacAdvisorTasksObject)getBean(pageInfo);
      if (s != null) {
        RacInstsDS ds = s.getRacInstsDS();
        return ds;
      }
      else {
        return null;
      }
    }
    else {
      return super.getSourceObject(pageInfo, source);
    }
  }
  
  public String getPageHeader(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();	
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    
    String title = rb.getString("ADVISORY_CENTRAL");
    
    // On the instance page the title comes from the RAC bundle; elsewhere it stays the advisory
    // central title.
    if (pageInfo.getFileName().equals(INSTANCES_PAGE)) {
      rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
      title = rb.getString("ACTIVE_INSTANCES");
    }
    
    return title;
  }
  
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    Vector links = new Vector();
    
    // Only the task list and instance pages get a trail; any other page gets an empty array.
    if ("/database/instance/advfrwk/advisorTasks.jsp".equals(pageInfo.getFileName()) ||
        INSTANCES_PAGE.equals(pageInfo.getFileName())) {
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      
      RacAdvisorTasksObject s = getRacAdvisorTasksObject(pageInfo);
      if (s != null && s.getTargetName() != null) {
        target = s.getTargetName();
      }
      if (s != null && s.getTargetType() != null) {
        type = s.getTargetType();
      }
      // Bean target and type override the request values; if either is still null, no links are
      // added.
      if (target != null && type != null) {
        RacLinkFactory.addRacAdvisoryCentralLinks(pageInfo, target, type, links, getDBPageNum(pageInfo));
        if (INSTANCES_PAGE.equals(pageInfo.getFileName())) {
          ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
          
          // add active instances link
          Link tmpLink = new Link();
          tmpLink.setName("selectInstances");
          // Appended last, after the advisory central links, with an empty destination.
          tmpLink.setDestination("");
          tmpLink.setText(rb.getString("ACTIVE_INSTANCES"));
          links.addElement(tmpLink);
        }
      }
    }
    
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  
  /**
   * Builds a reload URL to this controller's URI, adding target and type only when the bean has
   * them.
   */
  private String getAdvisoryCentralUrl(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    RacAdvisorTasksObject s = getRacAdvisorTasksObject(pageInfo);
    Hashtable props = new Hashtable();
    props.put("event", "reload");
    if (s != null && s.getTargetName() != null) {
      props.put("target", s.getTargetName());
    }
    if (s != null && s.getTargetType() != null) {
      props.put("type", s.getTargetType());
    }
    String advisoryCentralURL = URLUtil.getURL(request.getRequestURI(), props);
    return advisoryCentralURL;
  }

  /**
   * Rejects null, paths not starting with "/", and paths starting with "//" or "/\", which
   * browsers can read as a host name rather than a path.
   */
  private boolean isLocalPath(String url) {
    return url != null && url.startsWith("/") && !url.startsWith("//")
      && !url.startsWith("/\\");
  }

  private boolean isDatabaseWizard(String advisorLinks) {
    boolean isDB = false;
    // Exact string match against each entry of the superclass's DatabaseWizards list; the first
    // match ends the scan.
    for (int i=0; i<AdvisorTasksController.DatabaseWizards.length; i++) {
      if (advisorLinks.equals(AdvisorTasksController.DatabaseWizards[i])) {
        isDB = true;
        break;
      }
    }
    return isDB;
  }
  

  public static final String INSTANCES_PAGE = "/rac/advfrwk/instances.jsp";
  /**
   * Instance name to instance number, kept across requests served by this controller object and
   * filled lazily in setRequestAttributes.
   */
  private Hashtable m_instNums = null;
  /**
   * Instance count read when m_instNums is first filled; the initial 1 is never compared, because
   * the table is null until then.
   */
  private int m_totalInsts = 1;  

}
