/*
 * Drives the em2go control file pages. onEvent picks the next page from the "event" and "pageName"
 * request parameters. Before it shows a general, advanced or record-section page, it mostly puts
 * the Controlfile bean on the request. getControlfileBean builds that bean once, connects and
 * initializes it, then keeps it in the page cache under CONTROLFILE_BEAN. A request without
 * pageName clears that cache, so the next tab request builds a fresh bean. setRequestAttributes
 * adds the advanced and record-section tab URLs, and getNavigatorPath builds the link path for the
 * header.
 */
package oracle.sysman.db.adm.stg.em2go;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.stg.ControlfileController;
import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.storage.controlfile.Controlfile;
import oracle.sysman.emo.adm.storage.controlfile.DBControlfileInitializer;

public class ControlfileControllerEm2go extends ControlfileController
{
  /**
   * Fully qualified class name passed to AdminObjectFactory.getExistingObject to obtain the
   * Controlfile bean.
   */
  public static final String CONTROLFILE_CLASS =
    Controlfile.class.getName();

  private static final String CONTROLFILE_BEAN  = "controlfileBean";
  /**
   * Cleared together with CONTROLFILE_BEAN when a request arrives without pageName.
   */
  private static final String CONTROLFILES_BEAN = "controlfilesBean";
  private static final String RECSEC_BEAN       = "recsecBean";

  /**
   * Values of the "event" request parameter that onEvent and the tab URLs use.
   */
  private static final String GENERAL_TAB   = "generalTab";
  private static final String ADVANCED_TAB  = "advancedTab";
  private static final String RECSEC_TAB    = "recsecTab";
  private static final String BACKUP_TO_TRACE = "backupToTrace";

  private static final String SHOW_DESC_EVENT = "showdescription";

  /**
   * Appended to the context path to build the tab URLs in setRequestAttributes.
   */
  private static final String CONTROLLER = "/console/database/em2go/storage/controlfile";

  private static final String EM2GO_GENERAL_PAGE  = "/database/em2go/storage/controlfile/generalPage";
  private static final String EM2GO_ADVANCED_PAGE = "/database/em2go/storage/controlfile/advancedPage";
  private static final String EM2GO_RECSEC_PAGE   = "/database/em2go/storage/controlfile/recSectionPage";
  private static final String EM2GO_DESC_PAGE     = "/database/em2go/storage/controlfile/descriptionPage";
  private static final String EM2GO_TRACEFILE_SAVED_PAGE = "/database/em2go/storage/controlfile/tracefileSavedPage";

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);


    String pageName = request.getParameter("pageName");

    if (event == null)
      return null;

    // Checked before pageName, so a trace backup can start from any page.
    if (event.equals(BACKUP_TO_TRACE))
    {
      return onBackupToTrace(pageInfo);
    }

    // No pageName marks an entry into the pages. The cached beans are dropped and the general page
    // is returned, without setting the controlfileBean request attribute here.
    if (pageName == null)
    {
      setCachedObject(pageInfo, CONTROLFILE_BEAN, null);
      setCachedObject(pageInfo, CONTROLFILES_BEAN, null);
      return getDefaultPage();
    }
    else if (pageName.equals(getDefaultPage()))
    {
      if (event.equals(GENERAL_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_GENERAL_PAGE;
      }
      else if (event.equals(ADVANCED_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_ADVANCED_PAGE;
      }
      else if (event.equals(RECSEC_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_RECSEC_PAGE;
      }
    }
    else if (pageName.equals(EM2GO_ADVANCED_PAGE))
    {
      if (event.equals(GENERAL_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_GENERAL_PAGE;
      }
      else if (event.equals(ADVANCED_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_ADVANCED_PAGE;
      }
      else if (event.equals(RECSEC_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_RECSEC_PAGE;
      }
     }
    else if (pageName.equals(EM2GO_RECSEC_PAGE))
    {
      // The description page gets the section type and text exactly as they came in the request,
      // plus a back URL.
      if(event.equals(SHOW_DESC_EVENT))
      {
        request.setAttribute("backURL",getBackURL(pageInfo));
        request.setAttribute("secType",request.getParameter("secType"));
        request.setAttribute("desc",request.getParameter("desc"));
        return EM2GO_DESC_PAGE;
      }
      else if (event.equals(GENERAL_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_GENERAL_PAGE;
      }
      else if (event.equals(ADVANCED_TAB))
      {
        // Unlike the other tab branches, this one returns the advanced page without setting the
        // controlfileBean attribute.
        return EM2GO_ADVANCED_PAGE;
      }
      else if (event.equals(RECSEC_TAB))
      {
        Controlfile controlfileBean = getControlfileBean(pageInfo);
        request.setAttribute("controlfileBean",controlfileBean);
        return EM2GO_RECSEC_PAGE;
      }
    }
    else
    {
      // Any pageName that is not one of the em2go pages above is handled by ControlfileController.
      return super.onEvent(event, pageInfo);
    }
    // Reached when pageName matched a known page but the event matched no branch in it.
    return null;
  }


  /**
   * Serves as the start page for a fresh entry, and onEvent also uses it to recognize requests
   * coming from the general page.
   */
  protected String getDefaultPage()
  {
    return EM2GO_GENERAL_PAGE;
  }


  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    // adding the advanced tab URL
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("target", request.getParameter("target"));
    props.put("type", request.getParameter("type"));
    props.put("event", ADVANCED_TAB);
    // Sending pageName as the general page routes the tab click through onEvent's default-page
    // branch, which returns the advanced page for ADVANCED_TAB.
    props.put("pageName", EM2GO_GENERAL_PAGE);

    request.setAttribute("ADVANCEDURL",
                         URLUtil.getURL(request.getContextPath() +
                                        CONTROLLER, props));

    HashMap propsRec = new HashMap();
    propsRec.put("target", request.getParameter("target"));
    propsRec.put("type", request.getParameter("type"));
    propsRec.put("event", RECSEC_TAB);
    // Same routing as the advanced URL, but the RECSEC_TAB event leads to the record-section page.
    propsRec.put("pageName", EM2GO_GENERAL_PAGE);

    request.setAttribute("RECORDURL",
                         URLUtil.getURL(request.getContextPath() +
                                        CONTROLLER, propsRec));
  }


  /**
   * Runs backupToTrace on the cached bean. On AdminObjectException it sets "errors" and sends the
   * user back to the page named in the request. On success it sets "msgTable" and "backURL" and
   * shows the trace-saved page.
   */
  protected String onBackupToTrace(PageInfo pageInfo)
  {    
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    Controlfile controlfileBean = getControlfileBean(pageInfo);

    ResourceBundle rb =
      ResourceBundle.getBundle(ControlfileMsg.class.getName(),
                               NLSUtil.getClientLocale(request));
    // Replaced by the name returned from backupToTrace; it stays empty only if the call throws,
    // and then this method has already returned.
    String traceFileName = "";
    try 
    {
        traceFileName = controlfileBean.backupToTrace();
    }
    catch (AdminObjectException e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
      // Uses the pageName parameter as the next page, which is null when the request carried none.
      return request.getParameter("pageName");
    }
    // success
    Hashtable info = new Hashtable();
    info.put("titleText", rb.getString("UPDATE_MESSAGE"));
    // The trace file name is the first argument of the localized success message.
    MessageFormat msgFmt = new MessageFormat(rb.getString("CONTROLFILE_SUCCESSFULLY_BACKED_UP"));
    Object[] args = { traceFileName };
    String msg = msgFmt.format(args);
    info.put("msgText", msg);
    request.setAttribute("msgTable", info);
    request.setAttribute("backURL", this.getBackURL(pageInfo));
    return EM2GO_TRACEFILE_SAVED_PAGE;
  }


  protected Controlfile getControlfileBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Controlfile controlfileBean =
        (Controlfile) getCachedObject(pageInfo,CONTROLFILE_BEAN);
    // The bean is built only when the page cache holds none, so later tab events reuse the same
    // initialized instance.
    if (controlfileBean == null)
    {
      try
      {
        request.getParameter("event");
        AdminObjectContext ctx = new AdminObjectContext();
        controlfileBean = (Controlfile)AdminObjectFactory.getExistingObject(CONTROLFILE_CLASS, "", ctx, false);

        controlfileBean.setEMConnection(getEMConnection(pageInfo));
        // The initializer gets this bean before initialize() runs.
        DBControlfileInitializer cfi = (DBControlfileInitializer)controlfileBean.getInitializer();
        cfi.setBean(controlfileBean);
        controlfileBean.initialize();
        // The incoming cancelURL parameter is stored in the session only when a new bean is built.
        session.setAttribute("cancelURL", request.getParameter("cancelURL"));
        controlfileBean.setURLPrefix(request.getContextPath());
        controlfileBean.setDefaultControllerURL(controlfileBean.resolveURLPrefix("/database/em2go/storage/controlfile"));
      }
      catch (AdminObjectException e)
      {
        System.out.println("~~ " + this.getClass().getName() +
                           ".getBean AdminObjectException -> " + e);
      }
    }

    // The bean is stored again on every call, including the cache-hit case.
    setCachedObject(pageInfo, CONTROLFILE_BEAN, controlfileBean);

    return controlfileBean;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    // The description and trace-saved pages get an empty link path. Every other page gets the
    // target links followed by the control file link.
    if (!pageInfo.getFileName().equals(EM2GO_DESC_PAGE) &&
        !pageInfo.getFileName().equals(EM2GO_TRACEFILE_SAVED_PAGE)) {
      DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo, links);
      DBObjectLinkFactory.addEm2GoControlfileLink(pageInfo, links);
    }

    // Copies the collected links into a fixed-size array in the order they were added.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
