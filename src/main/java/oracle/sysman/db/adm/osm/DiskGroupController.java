package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.DiskGroup;
import oracle.sysman.emo.adm.osm.MemberTemplate;
import oracle.sysman.emo.adm.osm.OsmObjectCommandHandler;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.SelectDiskDataSource;

/**
 * Controller for the pages of one disk group of an ASM instance: its disks, templates and files
 * tabs, the properties of one disk or file, a new disk group, the disks added to a group, a
 * template created or edited, and the commands on its members (a disk dropped, an alias or a
 * directory created). The DiskGroup bean of the group named by "oname", or of the group being
 * created, is kept in the session; the performance tab is DiskGroupHealthController's.
 */
public class DiskGroupController extends OsmController
{
  static final String DISKS_PAGE = "/database/osm/diskGroupDisks";
  static final String TEMPLATES_PAGE = "/database/osm/diskGroupTemplates";
  static final String FILES_PAGE = "/database/osm/diskGroupFiles";
  static final String DISK_PROPERTIES_PAGE = "/database/osm/diskProperties";
  static final String CREATE_PAGE = "/database/osm/createDiskGroup";
  static final String ADD_DISKS_PAGE = "/database/osm/addDisks";
  static final String SHOW_SQL_PAGE = "/database/osm/showSQL";
  static final String TEMPLATE_PAGE = "/database/osm/template";
  static final String FILE_PROPERTIES_PAGE = "/database/osm/fileProperties";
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
      setBean(pageInfo, bean);
    }
    bean.setPageInfo(pageInfo);
    return bean;
  }

  /**
   * Each tab reads its members again; an unknown or missing event shows the disks. A disk group
   * created goes back to the ASM administration page, which shows the createSuccess or
   * createErrors kept here.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DiskGroup bean = (DiskGroup) getBean(pageInfo);
    String page = DISKS_PAGE;
    request.setAttribute("lastEvent", event);
    Hashtable errors = new Hashtable();
    Hashtable info = new Hashtable();

    try
    {
      if (event.equals("create"))
      {
        bean = new DiskGroup();
        bean.setLocale(NLSUtil.getClientLocale(request));
        bean.setCreating(true);
        bean.setEMConnection(getOSMConnection(pageInfo));
        bean.setPageInfo(pageInfo);
        bean.initialize();
        setBean(pageInfo, bean);
        page = CREATE_PAGE;
      }
      else if (event.equals("addDisks"))
      {
        // the disks table that the page shows may have been made before the disks were read
        bean.refreshSelectDisks();
        bean.getSelectDiskUIDataSource().setTwoDDataSource(bean.getSelectDiskDataSource());
        page = ADD_DISKS_PAGE;
      }
      else if (event.equals("apply") || event.equals("showSQL"))
      {
        page = bean.isCreating() ? CREATE_PAGE : ADD_DISKS_PAGE;
        errors = onSubmitForm(pageInfo);
        bean.validate(errors);
        if (errors.isEmpty() && event.equals("showSQL"))
        {
          request.setAttribute("sqlText", bean.getSQLText());
          page = SHOW_SQL_PAGE;
        }
        else if (errors.isEmpty())
          page = onApply(pageInfo, bean, info);
      }
      else if (event.equals("createTemplate") || event.equals("editTemplate"))
      {
        MemberTemplate template = new MemberTemplate(bean.getDiskGroupName());
        if (event.equals("editTemplate"))
        {
          // the row chosen, counted from the first row the table shows
          int row = Integer.parseInt(request.getParameter("memberTemplatesTableUI:selected"))
            + bean.getMemberTemplatesTableUI().getIndexOfFirstVisibleRow();
          TwoDDataSource templates = bean.getMemberTemplatesDataSource();
          template.setName((String) templates.getDataAt(row, 0));
          template.setRedundancy((String) templates.getDataAt(row, 1));
          template.setOriRedundancy((String) templates.getDataAt(row, 1));
          template.setStriped((String) templates.getDataAt(row, 2));
          template.setOriStriped((String) templates.getDataAt(row, 2));
          template.setMode("EDIT");
        }
        bean.setTemplateDetails(template);
        page = TEMPLATE_PAGE;
      }
      else if (event.equals("revertTemplate"))
      {
        bean.revertToOriTemplateAttr();
        page = TEMPLATE_PAGE;
      }
      else if (event.equals("applyTemplate"))
      {
        page = TEMPLATE_PAGE;
        errors = onSubmitForm(pageInfo);
        bean.validateTemplate(errors);
        MemberTemplate template = bean.getTemplateDetails();
        if (errors.isEmpty() && !"CREATE".equals(template.getMode()))
          bean.validateTemplateAttrChanged(errors);
        if (errors.isEmpty())
        {
          bean.doTemplateOperation();
          bean.syncTemplateAttr();
          if ("CREATE".equals(template.getMode()))
            info.put("mainText", format("CREATE_ALIAS_SUCC_MSG", getString("TEMPLATE", pageInfo),
                                        template.getName(), pageInfo));
          else
            info.put("mainText", format("TEMPLATE_CONF", template.getName(), null, pageInfo));
          bean.reloadMemberTemplates();
          page = TEMPLATES_PAGE;
        }
      }
      else if (event.equals("doCommand"))
        page = onDoCommand(pageInfo, bean, info);
      else if (event.equals("templatesTab"))
      {
        bean.reloadMemberTemplates();
        page = TEMPLATES_PAGE;
      }
      else if (event.equals("filesTab"))
      {
        bean.getRootTree();
        page = FILES_PAGE;
      }
      else if (event.equals("fileList"))
      {
        // the folder's node in the file tree opens to the folders and files in it
        DictionaryData folder = findNode((DictionaryData) bean.getFileTree(),
                                         request.getParameter("refIndex"));
        if (folder != null)
        {
          bean.expandDirectory(folder, false);
          request.setAttribute("folder", folder);
        }
        request.setAttribute("folderName", request.getParameter("folderName"));
        page = FILES_PAGE;
      }
      else if (event.equals("fileProp"))
      {
        bean.populateFileDetails(request.getParameter("fileNum"), request.getParameter("fileName"),
                                 request.getParameter("isDir"), request.getParameter("isSystem"));
        page = FILE_PROPERTIES_PAGE;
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
      errors.put("mainText", e.getMessage());
    }
    catch (IllegalArgumentException e)
    {
      errors.put("mainText", e.getMessage());
    }
    if (!errors.isEmpty())
    {
      errors.put("titleText", getString("DISKGROUP", pageInfo));
      request.setAttribute("errors", errors);
    }
    if (!info.isEmpty())
      request.setAttribute("info", info);
    return page;
  }

  /**
   * Creates the disk group, or adds the disks chosen to it. A group created, or one that fails,
   * goes back to the ASM administration page with its message; disks added show the disks tab.
   */
  private String onApply(PageInfo pageInfo, DiskGroup bean, Hashtable info)
    throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean.isCreating())
    {
      Hashtable result = new Hashtable();
      String key = "createSuccess";
      try
      {
        bean.commit();
        result.put("mainText", format("CREATE_ALIAS_SUCC_MSG", getString("DISKGROUP", pageInfo),
                                      bean.getDiskGroupName(), pageInfo));
      }
      catch (AdminObjectException e)
      {
        key = "createErrors";
        result.put("mainText", e.getMessage());
      }
      RootController.setCachedObject(pageInfo, DiskGroupController.class.getName(), key, result);
      Hashtable params = new Hashtable();
      params.put(key, "true");
      setPageForward(pageInfo, new PageForward(OsmUtil.getURL(
        request.getContextPath() + "/console/database/osm/osmAdmin", pageInfo.getProperties(),
        params), true));
      return null;
    }
    SelectDiskDataSource disks = bean.getSelectDiskDataSource();
    String paths = "";
    for (int i = 0; i < disks.getRowCount(); i++)
    {
      if (((Boolean) disks.getDataAt(i, SelectDiskDataSource.SELECT_INDEX)).booleanValue())
        paths += (paths.length() == 0 ? "" : ", ") + disks.getDataAt(i, SelectDiskDataSource.PATH_INDEX);
    }
    bean.commit();
    info.put("mainText", format("ADD_DISKS_CONF", paths, null, pageInfo));
    bean.reloadMemberDisks();
    return DISKS_PAGE;
  }

  /**
   * A command on a member of the group ("optionChoice": DELETE, CREATE_ALIAS, CREATE_DIRECTORY,
   * ...) on the member "mname" of the type "otype", with its "option" and "newValue"; the tab of
   * that member shows the result.
   */
  private String onDoCommand(PageInfo pageInfo, DiskGroup bean, Hashtable info)
    throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String optionChoice = request.getParameter("optionChoice");
    String otype = request.getParameter("otype");
    AdminObjectContext context = new AdminObjectContext();
    context.setContextAttribute("oname", bean.getDiskGroupName());
    String[] names = { "mname", "otype", "option", "newValue", "size", "unit" };
    for (int i = 0; i < names.length; i++)
    {
      if (request.getParameter(names[i]) != null)
        context.setContextAttribute(names[i], request.getParameter(names[i]));
    }
    try
    {
      OsmObjectCommandHandler.getInstance().commandIssued(optionChoice, getOSMConnection(pageInfo),
                                                          context);
    }
    catch (Exception e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    String name = request.getParameter("newValue");
    info.put("mainText", format(optionChoice + "_SUCC_MSG", getString(otype, pageInfo),
                                name == null ? request.getParameter("mname") : name, pageInfo));
    if ("DISK".equals(otype) || "FAILGROUP".equals(otype))
    {
      bean.reloadMemberDisks();
      return DISKS_PAGE;
    }
    if ("TEMPLATE".equals(otype))
    {
      bean.reloadMemberTemplates();
      return TEMPLATES_PAGE;
    }
    bean.getRootTree();
    return FILES_PAGE;
  }

  /**
   * The folder of the file tree whose reference index is refIndex, searched below node.
   */
  private static DictionaryData findNode(DictionaryData node, String refIndex)
  {
    if ("Y".equals(node.selectValue(null, "isDir")) && refIndex != null
        && refIndex.equals(node.selectValue(null, "fileNum")))
      return node;
    DataObjectList nodes = (DataObjectList) node.selectValue(null, "nodes");
    DictionaryData found = null;
    for (int i = 0; nodes != null && found == null && i < nodes.getLength(); i++)
      found = findNode((DictionaryData) nodes.getItem(i), refIndex);
    return found;
  }

  private String format(String msgId, String arg0, String arg1, PageInfo pageInfo)
  {
    return new MessageFormat(getString(msgId, pageInfo)).format(new Object[] { arg0, arg1 });
  }

  private void setBean(PageInfo pageInfo, DiskGroup bean)
  {
    CacheManager cacheMgr = (CacheManager)
      ServiceUtil.getService(pageInfo.getServletContext(),
                             "oracle.sysman.emSDK.svc.cache.CacheManager");
    cacheMgr.setCachedObject(pageInfo.getServletRequest().getSession(true), DISK_GROUP_BEAN, bean,
                             Long.MAX_VALUE);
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
