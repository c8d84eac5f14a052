/*
 * Serves the OSM configuration page: it loads an OsmConfig admin object for the requested target,
 * keeps it in the cache manager, and applies or discards edits made on the page. getBean is the
 * single loading point; resetBean drops the cached copy so the next getBean reloads it from the
 * target. onEvent handles "apply" by copying request values onto the bean and committing them, and
 * handles "revert" by resetting. setRequestAttributes then exposes the bean and navigation URLs to
 * the view.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.osm.OsmConfig;
import oracle.sysman.emo.adm.osm.OsmUtil;

public class OsmConfigController extends OsmController
{
  /**
   * Besides naming the request attribute, this string prefixes the cache key shared by getBean and
   * resetBean.
   */
  protected String getDefaultBeanName()
  {
    return "osmConfigBean";
  }

  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    // Missing parameters fall back to fixed placeholders so that the key built here matches the
    // one getBean builds.
    if (target == null)
      target = "defaultTarget";
    String targetType = request.getParameter("type");
    if (targetType == null)
      targetType = "defaultType";

    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), 
                                                                 "oracle.sysman.emSDK.svc.cache.CacheManager");

    // Removing the entry discards unsaved edits; the next getBean call loads a fresh object.
    cacheMgr.removeCachedObject(session, 
                                new StringBuffer().append(getDefaultBeanName()).append(target).append(targetType).toString());
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    if (target == null)
      target = "defaultTarget";
    String targetType = request.getParameter("type");
    if (targetType == null)
      targetType = "defaultType";

    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), 
                                                                 "oracle.sysman.emSDK.svc.cache.CacheManager");

    // Each session has one cached bean per target and type; for target "asm1" and type
    // "osm_instance" the key is "osmConfigBeanasm1osm_instance".
    AdminObject object = 
      (AdminObject)cacheMgr.getCachedObject(session, 
                                            new StringBuffer().append(getDefaultBeanName()).append(target).append(targetType).toString());

    if (object == null)
    {
      try
      {
        AdminObjectContext context = new AdminObjectContext();
        // The object is fetched as "config", then given the OSM connection and client locale
        // before initialize, which needs both.
        object = 
            AdminObjectFactory.getExistingObject(OsmConfig.class.getName(), "config", context, 
                                                 false);

        if (object instanceof DBObject)
        {
          DBObject dbObject = (DBObject)object;
          dbObject.setEMConnection(getOSMConnection(pageInfo));
          dbObject.setLocale(NLSUtil.getClientLocale(request));
          dbObject.initialize();
        }

      }
      catch (Exception e)
      {
        // On any load failure no bean is returned, and the error message goes under "errors" for
        // the page to show; a null message shows as "null".
        object = null;
        Hashtable loadErrors = new Hashtable();
        loadErrors.put("titleText", 
                       NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("SQL_ERROR"));
        loadErrors.put("mainText", String.valueOf(e.getMessage()));
        request.setAttribute("errors", loadErrors);
      }

      // Only successful loads are cached, with the longest lifetime value, so a failed load is
      // retried on the next request.
      if (object != null)
        cacheMgr.setCachedObject(session, 
                                 new StringBuffer().append(getDefaultBeanName()).append(target).append(targetType).toString(), 
                                 object, Long.MAX_VALUE);
    }
    return object;
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    String newPage = null;
    Hashtable errors = new Hashtable();

    // The bean is loaded before the event is known, so "revert" loads it first and then discards
    // it.
    DBObject object = (DBObject)getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    if (event.equals("apply"))
    {
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      if (object == null)
      {
        // A load error already recorded by getBean is kept rather than overwritten by a generic
        // title.
        if (request.getAttribute("errors") == null)
        {
          errors.put("titleText", rb.getString("SQL_ERROR"));
          request.setAttribute("errors", errors);
        }
        return "database/osm/osmConfig";
      }
      try
      {
        //-------------------------------------------------
        //Get the page properties, check them and set them.
        //-------------------------------------------------
        BeanUtils.setPropertiesFromRequest(object, request, errors);
        // Conversion errors stop the apply before commit, so the target is untouched.
        if (!errors.isEmpty())
        {
          request.setAttribute("errors", errors);
          return "database/osm/osmConfig";
        }

        //-------------------------------------------------
        //Validate them with the target and apply.
        //-------------------------------------------------
        object.commit();
        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("UPDATE_MESSAGE"));
        info.put("mainText", 
                 NLSUtil.getBundle(OsmObjectMsg.class.getName(), request).getString("APPLY_SUCCESSFUL"));
        request.setAttribute("info", info);
      }
      catch (AdminObjectException e)
      {
        String msg = e.getMessage();
        // An exception whose message is exactly the localized RESTORED_ORIGINAL text is shown as
        // information, not as an error.
        if ((msg != null) && (msg.trim().equals(rb.getString("RESTORED_ORIGINAL"))))
        {
          errors.put("mainText", msg);
          request.setAttribute("info", errors);
        }
        else
        {
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", msg);
          request.setAttribute("errors", errors);
        }
      }
    }
    else if (event.equals("revert"))
    {
      resetBean(pageInfo);
    }
    return "database/osm/osmConfig";
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();
    // When loading fails, only the parent's attributes are set and the view gets no bean.
    OsmConfig bean = (OsmConfig)getBean(pageInfo);

    if (bean == null)
      return;

    bean.setPageInfo(pageInfo);
    request.setAttribute(getDefaultBeanName(), bean);

    request.setAttribute("DBMsgBundle", 
                         new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    // Only the sitemap link carries an event (doLoad); the other links reuse the page properties
    // alone.
    Hashtable params = new Hashtable();
    params.put("event", "doLoad");

    request.setAttribute("sitemapDest", 
                         OsmUtil.getURL(new StringBuffer().append(request.getContextPath()).append("/console/database/osm/osmSitemap").toString(), 
                                        pageInfo.getProperties(), 
                                        params));
    request.setAttribute("healthDest", 
                         OsmUtil.getURL(new StringBuffer().append(request.getContextPath()).append("/console/database/osm/osmHealth").toString(), 
                                        pageInfo.getProperties(), 
                                        null));
    request.setAttribute("adminDest", 
                         OsmUtil.getURL(new StringBuffer().append(request.getContextPath()).append("/console/database/osm/osmAdmin").toString(), 
                                        pageInfo.getProperties(), 
                                        null));
    request.setAttribute("defaultURL", 
                         OsmUtil.getURL(new StringBuffer().append(request.getContextPath()).append("/console/database/osm/osmConfig").toString(), 
                                        pageInfo.getProperties(), 
                                        null));
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    //-----------------------------------------------------------------------
    //   PURPOSE: Sets the navigator path for this page.
    //
    //   PARAMETERS: pageInfo - the pageInfo object passed to 
    //   the controller.
    //
    //   RETURNS: an array of Links to be displayed on navigator
    //   path for current page.  
    //-----------------------------------------------------------------------
    Vector links = new Vector();
    // The path is made solely of the OSM target links from OsmLinkFactory.
    OsmLinkFactory.addTargetLinks(pageInfo, links, true);

    Link[] path = new Link[links.size()];

    links.copyInto(path);

    return path;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic;

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    // An explicit pageName parameter overrides the page file name.
    if (pageName == null)
      pageName = pageInfo.getFileName();

    if (pageName == null)
      return null;

    // Matching is exact, so the admin page is expected with a leading slash and the config page
    // without one, in the same form onEvent returns.
    if (pageName.equals("/database/osm/osmAdmin"))
      helpTopic = "oemdba_consens_automated_storage_management_administration_page";
    else if (pageName.equals("database/osm/osmConfig"))
      helpTopic = "oemdba_consens_automated_storage_management_configuration_page";
    else
      helpTopic = null;

    return helpTopic;
  }

}
