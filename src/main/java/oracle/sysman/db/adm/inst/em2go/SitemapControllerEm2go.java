/*
 * Em2go variant of the database sitemap controller. getBean marks DBInstance beans as em2go, and
 * the default and health pages are mapped to em2go paths. setRequestAttributes adds host, alert,
 * availability and breadcrumb attributes according to pageNum. onEvent turns a gotoSitemapChoice
 * event and its sitemapChoice parameter into a redirect to the matching em2go page, built from the
 * request's target and type, and a doLoadRefreshGraph event reloads the page. setupRefreshChoices
 * defaults the refresh mode to manual, and usingSVG always returns false so images are used.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.SitemapController;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.DBInstance;

import org.apache.log4j.Category;

/**
 * This class is the controller class for the DB sitemap screen.
 */
public class SitemapControllerEm2go extends SitemapController
{
  private static Category s_log = Category.getInstance("oracle.sysman.db.adm.inst.em2go.SitemapControllerEm2go");

  // Creating the constants needed
  public static final String GOTO_SITEMAPCHOICE = "gotoSitemapChoice";
  /**
   * SITEMAP_CHOICE names the request parameter; the values from ALTLOG to INITORA are what onEvent
   * compares it against.
   */
  public static final String SITEMAP_CHOICE     = "sitemapChoice";
  public static final String ALTLOG             = "altlog";
  public static final String PERFORM            = "perform" ;
  public static final String DBLOCK             = "dblock" ;
  public static final String TOPSESS            = "topsess" ;
  public static final String TOPSQL             = "topsql" ;
  public static final String DFS                = "dfs" ;
  public static final String CTLS               = "ctls" ;
  public static final String TBSPS              = "tbsps" ;
  public static final String REDO               = "redo" ;
  public static final String RBS                = "rbs" ;
  public static final String EXECSQL            = "execSql" ;
  public static final String ALLMCS             = "allmcs" ;
  public static final String INITORA            = "initora" ;
  public static final String DOLOAD_REFRESH     = "doLoadRefreshGraph";

  // The page that is shown by default for the sitemap
  public String getDefaultPage(PageInfo pageInfo)
  {
    // The superclass path is rewritten into its em2go form through Em2goUtil, and getHealthPage
    // does the same.
    return Em2goUtil.getEm2goPathForLink(super.getDefaultPage(pageInfo));
  }

  // The page that is shown for the health page
  public String getHealthPage()
  {
    return Em2goUtil.getEm2goPathForLink(super.getHealthPage());
  }

    /* Retrieving the beans */
    protected Object getBean(PageInfo pageInfo)
    {
        Object bean = super.getBean(pageInfo);
        // Only DBInstance beans are flagged as em2go; other beans, and null, are returned
        // unchanged.
        if(bean != null && bean instanceof DBInstance)
        {
            DBInstance dbInst = (DBInstance)bean;
            dbInst.setIsEm2goApp(true);
        }
        return bean;
    }


  // Sets the links, alerts and breadcrumb attributes used by the em2go sitemap pages
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("upImage", request.getContextPath()+"/images/up.gif");

    String pageNum = request.getParameter("pageNum");
    String contextPath = request.getContextPath();
    DBInstance dbInstance = getInstanceBean(pageInfo);

    // A missing pageNum counts as page 1, so a first load gets the alert setup below.
    if(pageNum == null )
      pageNum = "1";

    // Every attribute after upImage needs the instance bean; without it, only upImage is set.
    if(dbInstance != null ){    

        // The host summary URL separates its parameters with "$" and takes the host from the
        // bean's host-details label.
        request.setAttribute("hostPerfPageURL", contextPath + "/console/monitoring/em2go/hostSummary$pageType=current$selTab=1$target=" + dbInstance.getHostDetailsLinkLabel() + "$type=host");

        // The alert data sources are bound to the current request only when page 1 is shown.
        if(pageNum.equals("1"))
        {
          dbInstance.getAlertsUIDataSource().setServletRequest(request);
          dbInstance.getRelatedAlertsUIDataSource().setServletRequest(request);

          // True only when the bean reports getShowNormal and the latest HDM task id is not "-1";
          // that id must be non-null.
          request.setAttribute("hdmRunAvailable",
          new Boolean(dbInstance.getShowNormal() &&
          !(dbInstance.getLatestHDMTaskID().equals("-1" ))));
        }

        // availability link
        String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
        // Availability link to the em2go availOverview page with type, target, pageType byDay and
        // event doLoad, built by URLUtil.getUixURL.
        String nameTmp = contextPath + "/console/monitoring/em2go/availOverview";
        HashMap props = new HashMap();
        HashMap eventName = new HashMap();

        props.put("type", dbInstance.getTargetType());
        props.put("target", dbInstance.getTargetName());
        props.put("pageType","byDay");
        eventName.put("event", "doLoad");
        request.setAttribute("availDest",
            URLUtil.getUixURL(request,
                              pageInfo.getServletResponse(),
                              pageInfo.getServletContext(),
                              nameTmp,
                              props,
                              eventName));
        
        // pageNum cannot be null here because of the default above; page 2 is the performance view
        // that the PERFORM choice opens.
        if(pageNum != null )
        {
            // pageNum is trimmed, so " 2" also gets the breadcrumb back to sitemap page 1.
            if(pageNum.trim().equals("2")){

            StringBuffer tmpBuf = null;
            String tmpStr = "";

            tmpBuf = new StringBuffer();
            tmpBuf.append("Database: ");
            tmpBuf.append(dbInstance.getTargetName());
            tmpStr = tmpBuf.toString();
            request.setAttribute("bc1Str", tmpStr);

            tmpBuf = new StringBuffer();
            tmpBuf.append(console);
            tmpBuf.append("/database/em2go/instance/sitemap?event=doLoad");
            tmpBuf.append("&target=");
            tmpBuf.append(dbInstance.getTargetName());
            tmpBuf.append("&type=");
            tmpBuf.append(dbInstance.getTargetType());
            tmpBuf.append("&pageNum=1");
            tmpStr = tmpBuf.toString();
            request.setAttribute("bc1Dest", tmpStr);
        
            }

        }        
    }    

  }

  // Forwards to the page picked in the sitemap, or reloads on a graph refresh
  protected String onEvent(String event, PageInfo pageInfo)
          throws ServletException, IOException
  {
    String url         = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // A missing choice becomes an empty string, so no branch below matches and no forward is set.
    String choice      = request.getParameter(SITEMAP_CHOICE);

    if(choice == null)
      choice = "";

    String target = request.getParameter("target");
    String type = request.getParameter("type");


    String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());

   // These parameters are shared by several branches: tablespaces replace event with search,
   // blocking locks add viewBy, and performance adds pageNum.
   HashMap params = new HashMap();
    params.put("target", target);
    params.put("type", type);
    params.put("event", "doLoad");

    StringBuffer dbUrl = new StringBuffer(console);

    // Base URL for the blocking-locks view; parameters are added only in the DBLOCK branch.
    dbUrl.append("/database/em2go/instance/dblocks");   // <-- for blocking locks

    StringBuffer rdUrl = new StringBuffer(console);

    rdUrl.append("/database/em2go/instance/redo");
    rdUrl.append("?event=doLoad&target=");
    rdUrl.append(target);
    rdUrl.append("&type=");
    rdUrl.append(type);


 // Each recognised choice sets a redirecting PageForward and then falls through to return "".
 if (GOTO_SITEMAPCHOICE.equals(event) )
    {
        if(TOPSESS.equals(choice)){
            //redirect to top sess page
            StringBuffer tmpBuf = new StringBuffer();

            tmpBuf.append(console);
            tmpBuf.append("/database/em2go/instance/topSessions");
            // Produces the top-sessions URL with target, type and event=doLoad taken from params.
            String url1 = URLUtil.getURL(tmpBuf.toString(), params);
            setPageForward(pageInfo, new PageForward(url1,true));
        }
        else if(TBSPS.equals(choice)){
            // redirect to the tablespace search
            params.put("event", "search");
            // put replaces the event value doLoad with search, so the object search opens directly
            // on tablespaces.
            params.put("otype", "TABLESPACE");
            StringBuffer tmpBuf = new StringBuffer();

            tmpBuf.append(console);
            tmpBuf.append("/database/em2go/databaseObjectsSearch");            
            String urlt = URLUtil.getURL(tmpBuf.toString(), params);
            setPageForward(pageInfo, new PageForward(urlt,true));
        }
        else if(CTLS.equals(choice)){
            // redirect to ctl manager page 
            setPageForward(pageInfo, new PageForward(console+"/database/em2go/storage/controlfile"+"?target="+target+"&type="+type,true));
        }
        else if(ALTLOG.equals(choice)){
            // redirect to  alertlog 
            HashMap pageprops = new HashMap();
            pageprops.put("target", target);
            pageprops.put("type", type);

            HashMap queryparams = new HashMap();
            queryparams.put("event", "doLoad");

            // Alert log link built the same way as the availability link: target and type as page
            // properties, event doLoad as the query.
            String altlogUrl = URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), (console+"/database/em2go/monitoring/alertLogContent"), pageprops,queryparams);

            setPageForward(pageInfo, new PageForward(altlogUrl,true));
        }
        else if(REDO.equals(choice)){
            // redirect to the redo log search
            setPageForward(pageInfo, new PageForward(console+"/database/em2go/databaseObjectsSearch?event=search&otype=REDOLOG"+"&target="+target+"&type="+type,true));
        }
        else if(EXECSQL.equals(choice)){
            // redirect to  execsql 
            setPageForward(pageInfo, new PageForward( console+"/database/em2go/instance/sqlExecution"+"?event=doLoad&target="+target+"&type="+type,true));            
        }
        else if(DBLOCK.equals(choice)){
            // redirect to  view blocking
            params.put("viewBy", "blockingLocks");

            // Goes to the dblocks page with viewBy=blockingLocks plus target, type and
            // event=doLoad.
            url = URLUtil.getURL(dbUrl.toString(), params);
            setPageForward(pageInfo, new PageForward(url,true));
        }
        else if(DFS.equals(choice)){
            // redirect to the data file search
            setPageForward(pageInfo, new PageForward(console+"/database/em2go/databaseObjectsSearch?event=search&otype=DATAFILE"+"&target="+target+"&type="+type,true));
        }
        else if(RBS.equals(choice)){
            // redirect to the rollback segment search
            setPageForward(pageInfo, new PageForward(console+"/database/em2go/databaseObjectsSearch?event=search&otype=rbsegment"+"&target="+target+"&type="+type,true));
        }
        else if(INITORA.equals(choice)){
            // redirect to init ora parameters
            setPageForward(pageInfo, new PageForward(console+"/database/em2go/instance/initParameters"+"?target="+target+"&type="+type,true));
        }
        else if(PERFORM.equals(choice)){
            // redirect to performance page  pageNum 2
            params.put("pageNum", "2");

            // Performance goes back to this sitemap with pageNum=2, which makes
            // setRequestAttributes add the page-2 breadcrumb.
            StringBuffer sitemapUrl = new StringBuffer();
            sitemapUrl.append(console);
            sitemapUrl.append("/database/em2go/instance/sitemap");

            String url1 = URLUtil.getURL(sitemapUrl.toString(), params);
            setPageForward(pageInfo, new PageForward(url1,true));
        }
        else if(TOPSQL.equals(choice)){
            // redirect to top sql page
            setPageForward(pageInfo, new PageForward(console+"/database/em2go/instance/topSqls"+"?event=doLoad"+"&target="+target+"&type="+type,true));
        }
        else if(ALLMCS.equals(choice)){
            // redirect to allMetrics page
            HashMap props = new HashMap();

            props.put("target", target);
            props.put("type", type);

            HashMap eventName = new HashMap();
            eventName.put("event", "doLoad");

            // The all-metrics link is built as a UIX URL from target, type and event doLoad.
            String allMetricsUrl=URLUtil.getUixURL(request, pageInfo.getServletResponse(), pageInfo.getServletContext(), (console+"/monitoring/em2go/allMetrics"), props, eventName);

            setPageForward(pageInfo, new PageForward(allMetricsUrl,true));
        }


    } 
    else if ( DOLOAD_REFRESH.equals(event) )
    {
      // A graph refresh reloads through onDoLoad and returns that page.
      return onDoLoad(pageInfo);
    }
    // Returned after a sitemap choice and for every event that neither branch handles.
    return "";
  }

  // Defaults the refresh choice to manual when none was given
  protected void setupRefreshChoices(PageInfo pageInfo)
  {
    super.setupRefreshChoices(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Runs after the superclass, so when no refreshChoice is sent these values replace any the
    // superclass set under the same names.
    String choice = request.getParameter("refreshChoice");
    if(choice == null) {
      request.setAttribute("refreshChoiceSelected", "RT_MAN");
      request.setAttribute("manualSelected", "true");
    }
  }

    // this is to use GIFs not SVG
    public static boolean usingSVG(PageInfo pageInfo)
    {
        // Always false, for every request.
        return false;
    }
}
