package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.inst.LockController;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.perform.RacTopLock;

import org.apache.log4j.Category;

/**
 *  This Class is used where a Top Link section is added in Lock Analyser screen
 *  for Real Applications Clusters
 */

public class RacLockController  extends LockController
{
  private static Category s_log = Category.getInstance("db.rac");

  /**
   * Method is used to get the Bean Class for Locks Analyser in Real Application
   * Clusters data bases
   */

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return RacTopLock.class;
  }

  /**
   * Method is used to get the Cache Name for for Locks Analyser in Real
   * Application Clusters data bases
   */

  protected String getCacheName(PageInfo pageInfo)
  {
    return "RaclockBean";
  }

  /**
   * Method is used to get the Bean for Locks Analyser in Real Application
   * Clusters data bases
   *
   * <br>
   * Bean provides the cached object if already initialised whiich can be used
   * otherwise
   */

  protected RacTopLock getRacLocksBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    // Looks in the "RaclockBean" cache first. When nothing is cached, getBean supplies the bean.
    RacTopLock object = (RacTopLock)(getCachedObject(pageInfo,getCacheName(pageInfo)));
    if(object == null)
    {
      return (RacTopLock)(getBean(pageInfo));
    }
    return object;
  }

    /**
   * Method is irequired to initialize common attributes in request.
   * <br> Gets the HttpRequest from PageInfo and sets attributes which are
   * independent of Lock Analyser Attirbutes.
   */

  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);

    request.setAttribute("destURI", request.getRequestURI());
    RacTopLock s  = getRacLocksBean(pageInfo);
    // The URL ends in "&viewBy=" so the current view choice can be appended. For example: context
    // + "/console/rac/racLock?event=doLoad&target=T&type=Y&viewBy=userLocks".
    String baseDest = new StringBuffer().append(request.getContextPath())
                                        .append("/console/rac/racLock?event=")
                                        .append("doLoad")
                                        .append(getTargetInfoForLink(pageInfo))
                                        .append("&viewBy=").toString();
    request.setAttribute("refreshDest", new StringBuffer().append(baseDest)
                                                          .append(s.getViewByChoice()).toString());
    // Refresh and cancel use the same URL, so cancelling returns to the same view of the same
    // target.
    session.setAttribute("cancelURL", new StringBuffer().append(baseDest)
                                                        .append(s.getViewByChoice()).toString());

    // Each flag is true only for an exact match with "userLocks" or "allLocks". A null choice
    // makes both false.
    request.setAttribute("userLocksSelected", new Boolean("userLocks"
                                                          .equals(s.getViewByChoice())));
    request.setAttribute("allLocksSelected", new Boolean("allLocks"
                                                         .equals(s.getViewByChoice())));
    // The RAC lock page always shows the instance name column.
    request.setAttribute("showInstName","true");

  }

  /**
   * Method is used to get the Bean for Locks Analyser in Real Application Clusters data bases.
   */

  protected Object getBean(PageInfo pageInfo)
  {
    return (RacTopLock)super.getBean(pageInfo);
  }

/**
 *  Inorder to keep navigator path in sync with current page. getNavigatorPath needs to be overridden.
 *  RAConsoleContoller when generating the current page will call getNavigatorPath to location of current
 *  page.
 */


  public Link[] getNavigatorPath (PageInfo pageInfo) {
    Vector links = new Vector();

    RacLinkFactory.addRACLockTargetLinks(pageInfo, links, 2);

    //update path information
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }


/**
 *  A helper which returns current selected target, type as query parameter, which is used by setRequestAttributes
 */

  protected String getTargetInfoForLink (PageInfo pageInfo)
  {
    // Builds "&target=T&type=Y" from the bean, for appending after the event parameter.
    RacTopLock s  = getRacLocksBean(pageInfo);
    return new StringBuffer().append("&target=")
                             .append(s.getTargetName())
                             .append("&type=")
                             .append(s.getTargetType()).toString();

  }

  /**
   * This Call back is called from doPost if one of lock is selected and ViewSession
   * Button is Pressed
   */

  protected void onViewSession(PageInfo pageInfo){
   HttpServletRequest request = pageInfo.getServletRequest();
   RacTopLock tl = getRacLocksBean(pageInfo);
   String instSid =  getSelectedSID( pageInfo );
   if ( instSid != null )
    {
      // The selected value is "instance.sid". It is split at the last dot, so "a.b.12" gives
      // instance "a.b" and sid "12". A value with no dot forwards nowhere.
      int ind = instSid.lastIndexOf(".");
      if( ind != -1 )
      {
        String inst = instSid.substring( 0,ind );
        String sid = instSid.substring( ind+1,instSid.length() );
        // The instance target is resolved from the cluster target name, "_[INST]" and the
        // instance, for example "db_[INST]inst1", as an oracle_database target.
        setPageForward(pageInfo, new PageForward(LinkingUtil.getSessionDetailsURL(request.getContextPath(), sid,
                       RacTargetUtil.getRacInstTargetName(pageInfo,new StringBuffer().append(tl.getTargetName())
                                                                                 .append("_[INST]")
                                                                                 .append(inst).toString(),
                                                        "oracle_database"),
                       "oracle_database"),
                       true));
      }
    }
  }

  /**
   * This Call back is called from doPost if one of lock is selected and KillSession
   * Button is Pressed
   */

  protected void onKillSession(PageInfo pageInfo){
   HttpServletRequest request = pageInfo.getServletRequest();
   RacTopLock tl = getRacLocksBean(pageInfo);
   String contextPath = request.getContextPath();

   //get selected SID
   String instSid =  getSelectedSID( pageInfo );
   // No selection means no forward, and the page is shown again unchanged.
   if ( instSid == null )
   {
    return;
   }

   int ind = instSid.lastIndexOf(".");
   if( ind != -1 )
   {
    String inst = instSid.substring( 0,ind );
    String sid = instSid.substring( ind+1,instSid.length() );
    String target = RacTargetUtil.getRacInstTargetName(pageInfo,new StringBuffer()
                                                                  .append(tl.getTargetName())
                                                                  .append("_[INST]")
                                                                  .append(inst).toString(),
                                                        "oracle_database");
    String type = "oracle_database";
    String viewBy = request.getParameter("viewBy");

    // The separators inside cancelURL are written as %26, so viewBy, target and type stay part of
    // the cancelURL value. They do not become parameters of the kill session URL.
    String url = new StringBuffer()
            .append(LinkingUtil.getKillSessionURL(contextPath,sid,target,type))
            .append("&cancelURL=")
            .append(contextPath)
            .append("/console/rac/racLock?event=doLoad")
            .append("%26viewBy=")
                   .append( viewBy )
            .append("%26target=")
                   .append( tl.getTargetName())
            .append("%26type=")
                   .append( tl.getTargetType()).toString();

    if(sid!=null){
      setPageForward(pageInfo, new PageForward(url, true));
    }
   }
  }


}
