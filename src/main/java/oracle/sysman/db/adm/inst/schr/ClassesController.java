/*
 * Drives the scheduler's job classes list page. Each request goes through handleEvent, which
 * checks the login and reads the "event" parameter. It then redirects to create, edit, view or
 * create-like pages, shows or carries out a delete, sorts, pages, or refreshes, and chooses the
 * page file and help topic. prepareData then sets the request attributes the page renders from. A
 * single ClassesBean is cached under its class name: getBean builds or reinitializes it, and
 * removeBean drops it so the next getBean builds a fresh one. The request's target and type
 * parameters are appended to the URLs built here.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ClassMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.ClassesBean;
import oracle.sysman.util.gui.TimeUtil;

/*
* The page controller class for Classes pages
*
*/

public class ClassesController extends DBController
{
  /**
   * The help topic is prefix + lowercased page name + suffix. For example, "classes" gives
   * oemdba_consens_classes_page, and "dropForce" gives oemdba_consens_dropforce_page.
   */
  private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";

  // Key used for caching - for now just return the key passed in.
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    // The key is returned unchanged, so cached objects are stored under exactly the name given,
    // here the bean class name.
    return key;
  }

  protected Object getBean(PageInfo pageInfo)
  {String classesBeanClassName = ClassesBean.class.getName();
    // On a cache hit the bean is reused, but checkConnection runs first and init second, so it is
    // brought up to date with the current connection and request.
    ClassesBean cBean = (ClassesBean)getCachedObject(pageInfo, classesBeanClassName);
    if (cBean == null)
    {
      // First use, or first use after removeBean, creates the bean on the current EM connection
      // and caches it for later calls.
      cBean = new ClassesBean(pageInfo, getEMConnection(pageInfo));
      setCachedObject(pageInfo, classesBeanClassName, cBean);
    }
    else
    {
      // Check to see if we need to re-initialize the bean
      cBean.checkConnection(getEMConnection(pageInfo), pageInfo);
      cBean.init(pageInfo);
    }
    return cBean;
  }

  protected void removeBean(PageInfo pageInfo)
  {String classesBeanClassName = ClassesBean.class.getName();
    ClassesBean cBean = (ClassesBean)getCachedObject(pageInfo, classesBeanClassName);
    // After removal the next getBean builds a new bean, which is how refresh and create_ok make
    // the list reload.
    if (cBean != null)
    {
      removeCachedObject(pageInfo, classesBeanClassName);
    }
  }

  private String getJobsURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath()
                 + request.getServletPath()
                 + "/"
                 + "database/instance/schr/jobs";
    // The request's target and type parameters are appended, so the jobs page opens for the same
    // target.
    return ParamUtil.appendParams(url, "target,type", request);
  }

  private String getCreateURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath()
                 + request.getServletPath()
                 + "/"
                 + "database/instance/schr/class"
                 + "?"
                 + "event"
                 + "="
                 + "do_create";
    // The single-class page receives event=do_create, and target and type are appended after it.
    return ParamUtil.appendParams(url, "target,type", request);
  }

  private int getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String key = "classes:selected";
    String value = request.getParameter(key);
    // Defaults to row 0. A missing (null) or non-numeric "classes:selected" makes parseInt throw,
    // so "abc" gives 0 while "3" gives 3; negative numbers pass through unchanged.
    int rowIndex = 0;
    try
    {
      rowIndex = Integer.parseInt(value);
    }
    catch (Exception ex)
    {
      // Continue with default index
    }
    return rowIndex;
  }

  /* URL return the pathInfoData used for handling any action to be
   * redirected from separate popup pages.
   * When we come back to the main page for whatever reason (ie action
   * completed successfully or cancelled), this will be the URL.
   */
  private String getDefaultURL(PageInfo pageInfo)
  {
    String name = getPageName(pageInfo);
    HashMap props = new HashMap(1);
    props.put("pageName", name);

    HttpServletRequest request = pageInfo.getServletRequest();
    // Links back to the "classes" page with target and type, and is used as the backURL of the
    // delete confirmation.
    String url = URLUtil.getURL(name, props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  // pathInfoData is the URL for deleting class.
  private String getDeleteURL(PageInfo pageInfo)
  {String pageName = getPageName(pageInfo);int index = getSelectedIndex(pageInfo);ClassesBean classesBean = (ClassesBean)getBean(pageInfo); String oname = classesBean.getClassName(pageName, index);HashMap props = new HashMap(3);props.put("event", "doDelete");props.put("pageName", pageName); props.put("oname", oname);HttpServletRequest request = pageInfo.getServletRequest(); String url = URLUtil.getURL(pageName, props, null, true); return ParamUtil.appendParams(url, "target,type", request);}
  // Message to display when deleting a class.
  private String getDeleteMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                          request);
    ResourceBundle jrb = NLSUtil.getBundle(ClassMsg.class.getName(),
                                           request);
    String pageName = getPageName(pageInfo);
    int index = getSelectedIndex(pageInfo);
    ClassesBean classesBean =  (ClassesBean)getBean(pageInfo);
    // The class name comes from the bean for the selected row, so the message names the same class
    // the confirmation page later submits as oname.
    String oname = classesBean.getClassName(pageName, index);

    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
    // "Job Class North_America_Class"
    Object[] args = {jrb.getString("JOB_CLASS"),
                     oname};
    // The SURE_DELETE pattern is filled in order with the localized job class label, then the
    // class name.
    String msg = msgFmt.format(args);
    return msg;
  }

  private String getPageName(PageInfo pageInfo)
  {
    // This fixed name selects the page file, the help topic and the bean's row lookups.
    String name = "classes";
    return name;
  }

  protected PageForward handleEvent(PageInfo pageInfo)
                              throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The login check runs before any bean is touched; a non-null forward is returned as the
    // response.
    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null)
      return loginPage;

    ClassesBean cbean = null;
    String pageName = getPageName(pageInfo);

    // Indicates whether to use the default jsp for the page.
    boolean useDefaultPath = true;
    // A null event becomes "", so no branch matches and the list page is simply rendered.
    String event = request.getParameter("event");
    if(event == null)
      event = "";
    
    if("refresh".equals(event))
    {
      // Dropping the bean here makes prepareData's getBean rebuild it with fresh data.
      removeBean(pageInfo);
    }
    else if("create".equals(event))
    {
      // Redirecting branches return at once, skipping the help topic and page file setup at the
      // end.
      return new PageForward(getCreateURL(pageInfo),true);
    }
    else if("edit".equals(event))
    {
      cbean = (ClassesBean)getBean(pageInfo);
      // The bean builds the target URL from the selected row index.
      String url = cbean.getEditURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url,true);
    }
    else if("view".equals(event))
    {
      cbean = (ClassesBean)getBean(pageInfo);
      String url = cbean.getViewURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url,true);
    }
    else if("create_ok".equals(event))
    {
      // Arriving from the create page with the new class name, this shows a confirmation and drops
      // the bean so the new class appears in the list.
      String oname = request.getParameter("oname");
      if(oname == null) oname = "";
      ResourceBundle jrb = NLSUtil.getBundle(ClassMsg.class.getName(),
                                             request);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                            request);
      MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
      // success create "Job Class North_America_Class"
      Object[] args = {jrb.getString("JOB_CLASS"),
                       oname};
      String msg = msgFmt.format(args);
      // The form has been successfully submitted, throw up a message
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      // The page reads this table for the confirmation title and text.
      request.setAttribute("info", info);
      removeBean(pageInfo);
    }
    else if("delete".equals(event))
    {
      // The "delete" event only shows a confirmation page; the drop happens later in doDelete.
      String deleteMsg = getDeleteMsg(pageInfo);
      if(deleteMsg != null)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                              request);
        // Just show the confirmation message.
        Hashtable msgTable = new Hashtable();
        msgTable.put("titleText", rb.getString("CONFIRMATION"));
        msgTable.put("msgText", deleteMsg);
        request.setAttribute("msgTable", msgTable);

        request.setAttribute("uixDBObjectBundle",
                             new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), 
                                                                    request)));
        
        // Just drop any events (Force/Cancel) from confirmation page,
        // so they come back to forced confirmation page.
        request.setAttribute("backURL", getDefaultURL(pageInfo));
        
        int index = getSelectedIndex(pageInfo);
        cbean = (ClassesBean)getBean(pageInfo);
        String oname = cbean.getClassName(pageName, index);
        request.setAttribute("oname", oname);
        
        // The confirmation page gets the class name, the event to raise (doDelete) and the page to
        // return to. The page file then switches to dropForce.
        request.setAttribute("forceEvent", "doDelete");
        request.setAttribute("pageName", pageName);
        // Set the path info so we can handle any events raised in the forced confirmation page.
        pageName = "dropForce";
      }
    }
    else if("doDelete".equals(event))
    {
      cbean = (ClassesBean)getBean(pageInfo);
      // Deletes by the name sent back from the confirmation page instead of resolving a row index
      // again.
      String oname = request.getParameter("oname");
      cbean.deleteClass(pageInfo, oname);
    }
    else if("create_like".equals(event))
    {
      cbean = (ClassesBean)getBean(pageInfo);
      String url = cbean.getCreateLikeURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url,true);

    }
    else if("sort".equals(event))
    {
      cbean = (ClassesBean)getBean(pageInfo);
      // Sorting and paging are handled inside the bean, which reads its own parameters from
      // pageInfo.
      cbean.handleSort(pageInfo);
    }
    else if("goto".equals(event))
    {
      cbean = (ClassesBean)getBean(pageInfo);
      cbean.handleNavigation(pageInfo);
    }

    if (useDefaultPath)
    {
      // Set help keyword
      Help.setHelpTopic(request, HELP_PREFIX
                                 + pageName.toLowerCase()
                                 + HELP_SUFFIX);
      // For example, this gives database/instance/scheduler/classes, or .../dropForce after a
      // delete request.
      pageInfo.setFileName("database/instance/scheduler/" + pageName);
    }
    return null;
  }

  protected PageForward prepareData(PageInfo pageInfo)
                                throws ServletException, IOException
  {
    // The superclass preparation runs before this page's own attributes are added.
    super.prepareData(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    setLoggedInUserNameInRequest(pageInfo);

    HashMap props = new HashMap(1);
    props.put("event", "refresh");
    // The refresh URL is the current path plus event=refresh plus target and type, and TimeUtil
    // stores it along with the current time.
    String url = URLUtil.getURL(
                     request.getContextPath()
                     + request.getServletPath()
                     + request.getPathInfo(), props, null, true);
    url = ParamUtil.appendParams(url, "target,type", request);
    TimeUtil.setRefreshTime(request, new java.util.Date(), url);

    request.setAttribute("DBObjectBundle",
                         DBObjectMsg.class.getName());

    // This bean is sometimes needed for elements in the page (e.g. tabs)
    request.setAttribute("defaultBean", getBean(pageInfo));

    // The following uses the renderkit bundle wrapped for CABO.
    BundleDataObject bundle = new BundleDataObject(NLSUtil.getBundle(ClassMsg.class.getName(),
                                                                     request));
    // The same wrapped bundle is published under two attribute names.
    request.setAttribute("bundle", bundle);
    request.setAttribute("ResourceBundle", bundle);
    
    request.setAttribute("jobsURL", getJobsURL(pageInfo));
    return null;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    ResourceBundle rb = NLSUtil.getBundle(ClassMsg.class.getName(),
                                          request);
    // The breadcrumb is the target links followed by a final Job Classes entry that has name and
    // text but no destination set.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    Link tmpLink = new Link();
    tmpLink.setName(rb.getString("JOB_CLASSES"));
    tmpLink.setText(rb.getString("JOB_CLASSES"));
    links.addElement(tmpLink);

    // The Vector is copied into an array of exactly its size.
    Link[] path = new Link[links.size()]; 
    links.copyInto(path);
    return path;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ClassMsg.class.getName(),
                                          request);
    // The header uses the same JOB_CLASSES string as the last breadcrumb entry.
    return rb.getString("JOB_CLASSES");
  }


}
