/*
 * Drives the redo log pages by sending each request event to a handler that reads the form into a
 * RedoLogBean, changes it and picks the next page. The bean is cached under "redoLogBean" and
 * stored again at the end of most events. Most handlers follow one pattern: handleX calls
 * onSubmitForm, returns to the posted "pageName" when errors come back, and otherwise calls onX.
 * onAdd and onEdit save the current header in m_header before the member page replaces it, and
 * applyAddMember or cancelAddMember puts it back, so one of them must run first. Errors and
 * notices reach the page as Hashtables with "titleText" and "mainText" set as request attributes.
 */
package oracle.sysman.db.adm.stg;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.TopologyController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogAttributes;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;

public class RedologController extends TopologyController
{
  public static final String REDOLOG_CLASS = RedoLogBean.class.getName();
  /**
   * Header saved by onAdd or onEdit so that onApplyAdd and the cancelAddMember event can restore
   * it after the member page has replaced it. It is held on the controller instance, not on the
   * bean.
   */
  protected String m_header = new String();
  protected static final String DEFAULT_EVENT = "defaultEvent";
  protected static String ADD_PAGE = "/database/storage/redolog/redoLogAdd";
  protected static String GENERAL_PAGE = "/database/storage/redolog/generalPage";
  protected static String VIEW_PAGE = "/database/storage/redolog/redoLogView";

  /**
   * Events not matched here go to the superclass. The deleteMember, show and hide events leave
   * destination null. The changeType and reselectDiskGroup events return early, so the bean is not
   * stored again at the end.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    String destination = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    // getBean already refreshes the header and view mode on pages other than the add page, and
    // caches the bean.
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    if (event.equals("view"))
    {
      resetBean(pageInfo);
      // Setting this to null makes the final setCachedObject store null, so the next getBean loads
      // a fresh bean from the superclass.
      redoLog = null;
      session.setAttribute("sqlError", null);
      destination = VIEW_PAGE;
    }
    else if (event.equals("addMember"))
    {
      destination = handleAdd(pageInfo);
    }
    else if (event.equals("applyAddMember"))
    {
      destination = handleApplyAdd(pageInfo);
    }
    else if (event.equals("cancelAddMember"))
    {
      redoLog.setHeader(m_header);
      destination = getDefaultPage();
    }
    else if (event.equals("editMember"))
    {
      destination = handleEdit(pageInfo);
    }
    else if (event.equals("deleteMember"))
    {
      // The form is read first so the selection is copied into the bean; the member removed is the
      // one named by the request parameter, or index 0 when it is absent.
      onSubmitForm(pageInfo);
      redoLog.removeMember(getSelectedIndex(pageInfo));
    }
    else if (event.equals("createRedoLog"))
    {
      destination = handleCreateRedoLog(pageInfo);
      // The cache is read again because onCreateRedoLog clears it after a successful commit;
      // without this, the final store would cache the committed bean again.
      redoLog = (RedoLogBean) getCachedObject(pageInfo, "redoLogBean");
    }
    else if (event.equals("show"))
    {
      redoLog.setDisclosed(true);
    }
    else if (event.equals("hide"))
    {
      redoLog.setDisclosed(false);
    }
    else if (event.equals("changeType"))
    {
      onSubmitForm(pageInfo);
      // After the form sets the new type, only the attributes for the chosen storage kind are
      // reset.
      if (redoLog.isOsmType())
        redoLog.resetOsmAttributes();
      else
        redoLog.resetFileSystemAttributes();
      return getAddFilePage();
    }
    else if (event.equals("reselectDiskGroup"))
    {
      onSubmitForm(pageInfo);
      if (redoLog.isOsmType())
      {
        // Templates are rebuilt only for the OSM type; for file system storage, choosing another
        // disk group just redisplays the add page.
        redoLog.repopulateTemplates();
      }
      return getAddFilePage();
    }
    else
    {
      destination = super.onEvent(event, pageInfo);
    }
    setCachedObject(pageInfo, "redoLogBean", redoLog);
    return destination;
  }

  /**
   * Two cases: on the add page, the bean's checkbox names go to the base overload; on other pages,
   * "redoLogTableUI:selected" sets the bean's selected index. For example, a value of "2" sets
   * index 2. A non-numeric value makes Integer.parseInt throw.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    Vector checkboxNames = null;
    String pageName = pageInfo.getFileName();
    if ((null != pageName) && (pageName.equals(getAddFilePage())))
    {
      if (null != redoLog)
      {
        checkboxNames = redoLog.getCheckboxNames();
      }
    }
    else
    {
      String selectedParam = null;
      String source = "redoLogTableUI";
      selectedParam = request.getParameter(source + ":" + "selected");
      if (null != selectedParam)
      {
        int selectedIndex = Integer.parseInt(selectedParam);
        if (null != redoLog)
        {
          redoLog.setSelectedIndex(selectedIndex);
        }
      }
    }
    return onSubmitForm(pageInfo, checkboxNames);
  }

  /**
   * Never returns null. It returns the validation errors without committing, or an empty table
   * after commit, setCommitedStatus and commitMembers have all succeeded, or a DATABASE_ERROR
   * table when any of them throws AdminObjectException.
   */
  protected Hashtable applyChange(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    Hashtable errors = validate(pageInfo, redoLog);
    if ((null != errors) && (!errors.isEmpty()))
    {
      return errors;
    }
    try
    {
      redoLog.commit();
      redoLog.setCommitedStatus();

      redoLog.commitMembers();
    }
    catch (AdminObjectException e)
    {
      errors = setErrorMessage(request, e.getMessage());
    }
    return errors;
  }

  /**
   * The table is created here, so it is never null. It is set as the "errors" request attribute
   * before the title and main text are added, and because it is the same object, the page sees
   * those entries too.
   */
  protected Hashtable validate(PageInfo pageInfo, RedoLogBean redoLog)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    redoLog.validate(errors);

    if ((errors != null) && (!errors.isEmpty()))
    {
      // Messages come from the DBObjectMsg bundle in the client's locale, unlike setMessage, which
      // uses RedoLogMsg.
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));

      request.setAttribute("errors", errors);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }
    return errors;
  }

  protected void onRevert(PageInfo pageInfo)
    throws ServletException, IOException
  {
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);

    // Current attributes receive a clone of the originals, so later edits cannot change the
    // original values through a shared object.
    redoLog.setCurrentAttributes((RedoLogAttributes) redoLog.getOriginalAttributes().clone());

    redoLog.setCommitedStatus();

    redoLog.commitMembers();
  }

  /**
   * Extra work runs only when the base apply returns null or an empty table. A failure in
   * reinitialize replaces that result with an error table, even though the members are already
   * marked as committed.
   */
  protected Hashtable onApply(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    errors = super.onApply(pageInfo);
    if ((null == errors) || (errors.isEmpty()))
    {
      RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
      redoLog.setCommitedStatus();
      redoLog.commitMembers();
      try
      {
        redoLog.reinitialize();
      }
      catch (AdminObjectException e)
      {
        errors = setErrorMessage(pageInfo.getServletRequest(), e.getMessage());
      }
    }
    return errors;
  }

  protected String handleCreateRedoLog(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Defaults to the posted page name, so on errors the same page is shown again with the errors
    // attached.
    String dest = request.getParameter("pageName");

    if ((null != errors) && (!errors.isEmpty()))
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      dest = onCreateRedoLog(pageInfo);
    }
    return dest;
  }

  protected String onCreateRedoLog(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = request.getParameter("pageName");
    HttpSession session = request.getSession();
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    // Safe to call isEmpty here because applyChange always returns a table.
    Hashtable errors = applyChange(pageInfo);
    if (errors.isEmpty())
    {
      setCachedObject(pageInfo, "redoLogBean", null);
      // For example, a cancelURL of "/db?x=1" becomes "/db?x=1&createOK=true". A forward is set
      // only when isLocalUrl accepts the URL; either way the method returns the posted page name.
      String target = request.getParameter("cancelURL") + "&" + "createOK" + "=true";
      if (isLocalUrl(request, target))
      {
        setPageForward(pageInfo, new PageForward(target, true));
      }
    }
    return dest;
  }

  private static boolean isLocalUrl(HttpServletRequest request, String url)
  {
    if (url == null)
      return false;
    try
    {
      URI uri = new URI(url);
      if (uri.isAbsolute() || uri.getRawAuthority() != null)
      {
        String host = uri.getHost();
        return (host != null) && host.equalsIgnoreCase(request.getServerName());
      }
      return true;
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  protected String handleAdd(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = request.getParameter("pageName");

    if ((null != errors) && (!errors.isEmpty()))
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      dest = onAdd(pageInfo);
    }
    return dest;
  }

  /**
   * Starts a new member on the bean, saves the current header and shows the localized
   * create-member title on the add page.
   */
  protected String onAdd(PageInfo pageInfo)
    throws ServletException, IOException
  {
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    redoLog.createAddMember();

    String dest = getAddFilePage();

    m_header = redoLog.getHeader();
    redoLog.setHeader(redoLog.getString(RedoLogMsg.class.getName(), "CREATE_REDO_LOG_MEMBER"));

    return dest;
  }

  protected String handleApplyAdd(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);

    // Reads the form with the add page's checkbox names, the same ones onSubmitForm uses on that
    // page, and then lets the bean add member errors to that result.
    Vector checkboxes = redoLog.getCheckboxNames();
    errors = onSubmitForm(pageInfo, checkboxes);
    errors = redoLog.validateMembers(errors);
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = request.getParameter("pageName");

    if ((null != errors) && (!errors.isEmpty()))
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      dest = onApplyAdd(pageInfo);
    }
    return dest;
  }

  /**
   * Commits the pending member into the bean only, with no database change, and returns to the
   * general page with the saved header.
   */
  protected String onApplyAdd(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String dest = getDefaultPage();
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);

    redoLog.applyAddMember();

    redoLog.setHeader(m_header);

    return dest;
  }

  protected String onEdit(PageInfo pageInfo)
    throws ServletException, IOException
  {
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    // editMember loads the selected member for editing and returns its name, which fills {0} in
    // the EDIT_REDO_LOG_MEMBER pattern. For example, a pattern "Edit {0}" and the name "log1" give
    // "Edit log1".
    String memberName = redoLog.editMember(getSelectedIndex(pageInfo));
    String dest = getAddFilePage();

    m_header = redoLog.getHeader();
    String msgId = redoLog.getString(RedoLogMsg.class.getName(), "EDIT_REDO_LOG_MEMBER");
    MessageFormat msgFmt = new MessageFormat(msgId);
    Object[] args = { memberName };
    String header = msgFmt.format(args);
    redoLog.setHeader(header);

    return dest;
  }

  protected String handleEdit(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);
    errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = request.getParameter("pageName");

    if ((null != errors) && (!errors.isEmpty()))
    {
      request.setAttribute("errors", errors);
    }
    else
    {
      dest = onEdit(pageInfo);
    }
    return dest;
  }

  /**
   * The cached bean is used first, and the superclass supplies one only when the cache is empty.
   * The header and view mode are recomputed on every page except the add page, which keeps the
   * member header set by onAdd or onEdit. The result is always cached again, even when it is null.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    RedoLogBean redoLog = (RedoLogBean)getCachedObject(pageInfo, "redoLogBean");
    if (redoLog == null)
    {
      redoLog = (RedoLogBean) super.getBean(pageInfo);
    }
    String pageName = pageInfo.getFileName();
    if ((null == pageName) || (!pageName.equals(getAddFilePage())))
    {
      if (null != redoLog)
      {
        String otype = getString("REDOLOG", pageInfo);
        String oname = redoLog.getName();
        redoLog.setHeader(getHeader(pageInfo, otype, oname, redoLog));
        redoLog.setViewMode(isViewMode(pageInfo));
      }
    }

    setCachedObject(pageInfo, "redoLogBean", redoLog);
    return redoLog;
  }

  /**
   * True only when the request's "event" parameter is exactly "view"; a missing parameter gives
   * false.
   */
  protected boolean isViewMode(PageInfo pageInfo)
  {
    boolean isView = false;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (null != event)
    {
      isView = event.equals("view");
    }
    return isView;
  }

  /**
   * Builds the breadcrumb in a fixed order: target links, the search result link, then the redo
   * log link labelled with the computed header.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);

    String otype = getString("REDOLOG", pageInfo);
    String oname = redoLog.getName();
    String header = getHeader(pageInfo, otype, oname, redoLog);
    String pageName = request.getParameter("pageName");
    Vector links = new Vector();

    DBObjectLinkFactory.addTargetLinks(pageInfo, links);

    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

    DBObjectLinkFactory.addRedoLogLink(pageInfo, links, header);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * With no pageName, or on any page other than GENERAL_PAGE, this returns the base header. On
   * GENERAL_PAGE with an editMember or addMember event, it appends ": " and the member title. The
   * editMember branch also calls redoLog.editMember, which changes the bean's state as a side
   * effect.
   */
  public String getHeader(PageInfo pageInfo, String otype, String oname, RedoLogBean redoLog)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String eventName = request.getParameter("event");
    String header = "";

    ResourceBundle rb = NLSUtil.getBundle(RedoLogMsg.class.getName(), request);

    if (pageName == null)
    {
      return super.getHeader(pageInfo, otype, oname);
    }

    if ((pageName.equals(GENERAL_PAGE)) && ("editMember".equals(eventName)))
    {
      String memberName = redoLog.editMember(getSelectedIndex(pageInfo));
      header = super.getHeader(pageInfo, otype, oname);
      MessageFormat msgFmt = new MessageFormat(rb.getString("EDIT_REDO_LOG_MEMBER"));
      Object[] args = { memberName };
      String header2 = msgFmt.format(args);
      header = header + ": " + header2;
      return header;
    }
    if ((pageName.equals(GENERAL_PAGE)) && ("addMember".equals(eventName)))
    {
      header = super.getHeader(pageInfo, otype, oname);
      String header2 = rb.getString("CREATE_REDO_LOG_MEMBER");
      header = header + ": " + header2;
      return header;
    }

    return super.getHeader(pageInfo, otype, oname);
  }

  /**
   * Defaults to 0 when the parameter is missing. Short.decode also accepts hex, where "0x1F" gives
   * 31, and a leading zero is read as octal, where "010" gives 8. Values outside the short range
   * throw NumberFormatException.
   */
  protected short getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String selected = request.getParameter("redoLogTableUI:selected");
    short index = 0;
    if (selected != null)
    {
      index = Short.decode(selected).shortValue();
    }
    return index;
  }

  /**
   * The help topic follows the page name cached under "pageName", not the request parameter. It
   * returns null when nothing is cached or the page is not one of the three known pages.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String pageName = (String)getCachedObject(pageInfo, "pageName");
    if (pageName == null)
      return null;
    if (pageName.equals(VIEW_PAGE))
      helpTopic = "oemdba_consens_redo_log_groups_view_page";
    else if (pageName.equals(GENERAL_PAGE))
    {
      helpTopic = "oemdba_consens_redo_log_groups_page";
    }
    else if (pageName.equals(ADD_PAGE))
    {
      helpTopic = "oemdba_consens_redo_log_groups_member_page";
    }

    return helpTopic;
  }

  /**
   * The general page is where the add, edit and cancel flows return.
   */
  protected String getDefaultPage()
  {
    return GENERAL_PAGE;
  }

  protected String getGraphLayoutPage()
  {
    return "/database/storage/redolog/redoLogStorageLayout";
  }

  protected String getFileInfoPage()
  {
    return "/database/storage/redolog/redoLogFileInfo";
  }

  /**
   * onSubmitForm and getBean compare the posted file name with this page to decide how to treat
   * the request.
   */
  protected String getAddFilePage()
  {
    return ADD_PAGE;
  }

  /**
   * Makes the bean and localized bundles available for rendering. DBObjectBundle is the bundle's
   * class name as a plain string, while the uix form wraps the loaded bundle.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RedoLogBean redoLog = (RedoLogBean) getBean(pageInfo);

    request.setAttribute("redoLogBean", redoLog);

    request.setAttribute("redologBundle", new BundleDataObject(NLSUtil.getBundle(RedoLogMsg.class.getName(), request)));

    request.setAttribute("unitsBundle", new BundleDataObject(NLSUtil.getBundle(UnitsMsg.class.getName(), request)));

    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    // Also clears the cached bean, so the next getBean builds it from the superclass again.
    setCachedObject(pageInfo, "redoLogBean", null);
  }

  protected Hashtable setUpdateMessage(HttpServletRequest request, String text)
  {
    return setMessage(request, "info", "UPDATE_MESSAGE", text);
  }

  protected Hashtable setErrorMessage(HttpServletRequest request, String text)
  {
    return setMessage(request, "error", "DATABASE_ERROR", text);
  }

  /**
   * The title is a key looked up in the RedoLogMsg bundle, and mainText is stored as given. Type
   * "error" publishes the table as "errors" and "info" publishes it as "info"; any other type sets
   * only "messageType".
   */
  protected Hashtable setMessage(HttpServletRequest request, String type, String title, String mainText)
  {
    ResourceBundle rb = ResourceBundle.getBundle(RedoLogMsg.class.getName(), NLSUtil.getClientLocale(request));

    Hashtable table = new Hashtable();
    table.put("titleText", rb.getString(title));
    table.put("mainText", mainText);

    request.setAttribute("messageType", type);
    if (type.equals("error"))
      request.setAttribute("errors", table);
    else if (type.equals("info"))
    {
      request.setAttribute("info", table);
    }
    return table;
  }
}
