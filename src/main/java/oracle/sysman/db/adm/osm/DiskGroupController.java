package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroup;

/**
 * Controller for the pages of one disk group of an ASM instance: its disks, templates and files
 * tabs and the properties of one disk. The DiskGroup bean of the group named by "oname" is kept
 * in the session; the performance tab is DiskGroupHealthController's.
 */
public class DiskGroupController extends OsmController
{
  static final String DISKS_PAGE = "/database/osm/diskGroupDisks";
  static final String TEMPLATES_PAGE = "/database/osm/diskGroupTemplates";
  static final String FILES_PAGE = "/database/osm/diskGroupFiles";
  static final String DISK_PROPERTIES_PAGE = "/database/osm/diskProperties";
  private static final String DISK_GROUP_BEAN = "diskGroupBean";

  /**
   * The disk group in the session, read again from the ASM instance when the request names
   * another group ("oname").
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager)
      ServiceUtil.getService(pageInfo.getServletContext(),
                             "oracle.sysman.emSDK.svc.cache.CacheManager");
    DiskGroup bean = (DiskGroup) cacheMgr.getCachedObject(session, DISK_GROUP_BEAN);
    String oname = request.getParameter("oname");

    if (bean == null || (oname != null && !oname.equals(bean.getDiskGroupName())))
    {
      bean = new DiskGroup();
      bean.setLocale(NLSUtil.getClientLocale(request));
      bean.setDiskGroupName(oname);
      bean.setCreating(false);
      bean.setEMConnection(getOSMConnection(pageInfo));
      try
      {
        bean.initializeAll();
      }
      catch (AdminObjectException e)
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", getString("DISKGROUP", pageInfo));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }
      cacheMgr.setCachedObject(session, DISK_GROUP_BEAN, bean, Long.MAX_VALUE);
    }
    bean.setPageInfo(pageInfo);
    return bean;
  }

  /**
   * Each tab reads its members again; an unknown or missing event shows the disks.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DiskGroup bean = (DiskGroup) getBean(pageInfo);
    String page = DISKS_PAGE;
    request.setAttribute("lastEvent", event);

    try
    {
      if (event.equals("templatesTab"))
      {
        bean.reloadMemberTemplates();
        page = TEMPLATES_PAGE;
      }
      else if (event.equals("filesTab"))
      {
        bean.getRootTree();
        page = FILES_PAGE;
      }
      else if (event.equals("diskProp"))
      {
        bean.populateDiskDetails(request.getParameter("mname"));
        page = DISK_PROPERTIES_PAGE;
      }
      else
      {
        request.setAttribute("lastEvent", "disksTab");
        bean.reloadMemberDisks();
      }
    }
    catch (AdminObjectException e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("DISKGROUP", pageInfo));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
    }
    return page;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    pageInfo.getServletRequest().setAttribute(DISK_GROUP_BEAN, getBean(pageInfo));
  }

  /**
   * "Disk Group: NAME", the text of the disk group's link in the navigator path.
   */
  protected String getDiskGroupHeader(PageInfo pageInfo)
  {
    return getString("DISKGROUP", pageInfo) + ": " +
           ((DiskGroup) getBean(pageInfo)).getDiskGroupName();
  }

  protected String getHeader(PageInfo pageInfo)
  {
    return getDiskGroupHeader(pageInfo);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    OsmLinkFactory.addTargetLinks(pageInfo, links, true);
    OsmLinkFactory.addDiskGroupLink(pageInfo, links, getDiskGroupHeader(pageInfo));
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
