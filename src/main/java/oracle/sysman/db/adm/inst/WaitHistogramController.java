/*
 * Backs the wait-event histogram page: it names the JSP and bean class, binds a separate bean name
 * per requested wait event, and copies that event from the request into the bean. Before
 * rendering, it publishes the message bundle, the bean, the refresh choice and two self-links that
 * repeat target, type and wait event. The refresh choice is shared between the request and the
 * bean's manual-refresh flag through _setRefreshChoice. Both handled events end in the inherited
 * onDoLoad, and the breadcrumb path is built from session target data plus the event's wait class.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitEventHistogram;
import oracle.sysman.emo.perf.metric.rt.WaitsList;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class WaitHistogramController extends BaseController
{      

  
  // Logger instance
  private static Category s_log = Category.getInstance("em.db.perf.waits");

 
  /**
   * Returns the name of a JSP that displayes the page
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/waitevent/waitHistogram";
  }
 
  /**
   * Returns a default class of a DataObject that acts as a data model for this page
   */
  public Class getBeanClass (PageInfo pageInfo)
  {
    return WaitEventHistogram.class;
  }

  /**
   * Returns a default binding name
   * Always differnt for now
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    // The binding name includes the wait event, so each event gets its own bean name. For example,
    // "log file sync" gives "waitHistogramBean.log file sync".
    String waitEvent = null;
    try {
      waitEvent = pageInfo.getServletRequest().getParameter("waitEvent");
    }
    catch (Exception e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("WaitHistogramController.getDefaultBeanName throws: ",e);
    }

    // With no waitEvent parameter, the name becomes "waitHistogramBean." with a trailing dot.
    if (waitEvent == null) 
      waitEvent = "";

    StringBuffer sb = new StringBuffer();
    sb.append("waitHistogramBean");
    sb.append(".");
    sb.append(waitEvent);
    return sb.toString();
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    WaitEventHistogram waitHistogram = (WaitEventHistogram) getBean(pageInfo);


    String target = waitHistogram.getTargetName();
    String targetType = waitHistogram.getTargetType();
    String waitEvent = waitHistogram.getWaitEvent();

    // If the try block fails before _setRefreshChoice runs, this stays null and encodeParam writes
    // the text "null" into refreshDest.
    String refreshChoice = null;

    try
    {

      //Set DBMsg resource bundle
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

      // Default refresh choice
      refreshChoice =  _setRefreshChoice(request, waitHistogram);

      // The bean is also exposed under this fixed name, whatever per-event name it is bound under.
      request.setAttribute("waitHistogramBean", waitHistogram);
    }
    catch (Exception e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("WaitHistogramController.setRequestAttributes throws: ",e);
    }

    // This link carries no refreshChoice itself; the new choice must come with the
    // changeRefreshChoice request.
    request.setAttribute("onChangeRefreshChoiceDest", new StringBuffer()
                                                .append(request.getContextPath())
                                                .append("/console/database/instance/waitHistogram")
                                                .append(getTargetInfoLink(target, targetType, waitEvent, "changeRefreshChoice"))
                                                .toString());

    // Example: context "/em", target "orcl", type "db", event "log file sync", choice "15" gives
    // "/em/console/database/instance/waitHistogram?event=doLoad&target=orcl&type=db&waitEvent=log+file+sync&refreshChoice=15".
    request.setAttribute("refreshDest", new StringBuffer()
                                                .append(request.getContextPath())
                                                .append("/console/database/instance/waitHistogram")
                                                .append(getTargetInfoLink(target, targetType, waitEvent, "doLoad"))
                                                .append("&refreshChoice=")
                                                .append(encodeParam(refreshChoice))
                                                .toString());


    Help.setHelpTopic(request, "oemdba_consens_wait_histogram_page");

  }

  /**
   * Any other event returns null, and a null event name throws NullPointerException.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (event.equals("reload"))
      return onReload(pageInfo);
    else
    if (event.equals("changeRefreshChoice"))
      return onChangeRefreshChoice(pageInfo);

    return null;
  }

  /** Returns a Navigation Path for this Access page. */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Target and type come from session attributes here, not from the bean as in
    // setRequestAttributes.
    HttpSession session = request.getSession(true);

    WaitEventHistogram waitHistogram = (WaitEventHistogram) getBean(pageInfo);

    String waitEvent = waitHistogram.getWaitEvent();
    // The wait class is looked up from the event name over the EM connection and decides below
    // whether the Waiting Sessions crumb appears.
    String waitClass = WaitsList.getWaitClass(waitEvent, getEMConnection(pageInfo));

    String contextPath = request.getContextPath();
    String target = (String) session.getAttribute("target");
    String type = (String) session.getAttribute("type");

    String waitingSessionsLink = LinkingUtil.getWaitDetailsURL(contextPath,
                                                        target,
                                                        type,
                                                        waitClass);

    Link tmpLink1  = new Link();
    // ResourceBundle.getBundle throws MissingResourceException if the bundle or a key is absent.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

    tmpLink1.setName(rb.getString("WAITING_SESS_SHORT"));
    tmpLink1.setDestination(waitingSessionsLink);
    tmpLink1.setText(rb.getString("WAITING_SESS_SHORT"));

    Link tmpLink2 = new Link();
    tmpLink2.setName(waitHistogram.getHeader());
    // The last crumb points to the same waiting-sessions URL as the one before it.
    tmpLink2.setDestination(waitingSessionsLink);
    tmpLink2.setText(waitHistogram.getHeader());

    Vector links = new Vector();

    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);

    // Events of the Idle class skip the Waiting Sessions crumb. A null class is not equal to
    // "Idle", so the crumb is kept.
    if (!"Idle".equals(waitClass))
      links.addElement(tmpLink1);

    links.addElement(tmpLink2);

    Link [] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  private String onReload(PageInfo pageInfo)
  {
    // A reload runs exactly the same load as the doLoad event.
    return onDoLoad(pageInfo);
  }

  private String onChangeRefreshChoice(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();

     WaitEventHistogram waitHistogram = (WaitEventHistogram) getBean(pageInfo);

     // The choice is stored before loading, so the bean's manual-refresh flag is current when the
     // page is rebuilt.
     _setRefreshChoice(request, waitHistogram);

     return onDoLoad(pageInfo);
  }

  /**
   * Takes the refresh choice from the request, or derives it from the bean's
   * manual refresh setting, and stores it as a request attribute.
   */
  private String _setRefreshChoice(HttpServletRequest request, WaitEventHistogram waitHistogram)
  {
     // "-1" stands for manual refresh. Without a parameter, the choice is derived from the bean:
     // manual gives "-1", otherwise "15". With a parameter, the bean follows it, so "30" clears
     // the manual flag and "-1" sets it.
     String refreshChoice = request.getParameter("refreshChoice");

     if (refreshChoice == null)
     {
        refreshChoice = waitHistogram.getManualRefresh() ? "-1" : "15";
        request.setAttribute("refreshChoice", refreshChoice);
     }
     else
     {
        request.setAttribute("refreshChoice", refreshChoice);
        waitHistogram.setManualRefresh(refreshChoice.equals("-1"));
     }

     return refreshChoice;
  }

  /**
   * Sets bean properties based on the request parameters.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject) 
  {
    super.setBeanProperties(pageInfo, dbObject);

    HttpServletRequest request = pageInfo.getServletRequest();
  
    try
    {
      WaitEventHistogram waitHistogram = (WaitEventHistogram) dbObject;
    
      String waitEvent = request.getParameter("waitEvent");
      // A missing parameter sets the bean's wait event to null.
      waitHistogram.setWaitEvent(waitEvent);

    }
    catch (Exception e)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("WaitHistogramController.setBeanProperties throws: ",e);
    }
  }

  /**
   * The argument named targetName is written as the type parameter, and each value is URL-encoded.
   * For example, event "doLoad", target "orcl", type "db", wait event "a b" gives
   * "?event=doLoad&target=orcl&type=db&waitEvent=a+b".
   */
  private String getTargetInfoLink(String target, String targetName, String waitEvent, String eventName)
  {
    StringBuffer link = new StringBuffer();

    link
      .append("?event=")
      .append(encodeParam(eventName))
      .append("&target=")
      .append(encodeParam(target))
      .append("&type=")
      .append(encodeParam(targetName))
      .append("&waitEvent=")
      .append(encodeParam(waitEvent));

    return link.toString();
  }

  /**
   * URL-encodes a query parameter value.
   */
  private static String encodeParam(String value)
  {
    try
    {
      // String.valueOf turns null into the text "null". Java requires UTF-8 support, so the catch
      // branch does not run on a standard platform.
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * Returns the page header
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    // The header text comes from the bean, and getNavigatorPath uses it for the last crumb.
    WaitEventHistogram waitHistogram = (WaitEventHistogram) getBean(pageInfo);

    return waitHistogram.getHeader();
  }


}
