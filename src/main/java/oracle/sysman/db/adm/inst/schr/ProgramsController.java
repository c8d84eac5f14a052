/*
 * Drives the console page that lists scheduler programs: it builds a Programs bean, caches it,
 * restores the table's scroll position and selection, and dispatches page events. Each event first
 * calls resetBean and records the posted row selection. Most events then forward to the
 * single-program page, passing the event name, the selected row's name and a cancel URL back to
 * this list; otherwise they return the list page path. The cached keys "programsBean",
 * "programsIndexOfFirstVisibleRow" and "programsSelectedIndex" are shared by the bean builder, the
 * selection updater and the "doLoad" event.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.sql.SQLException;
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
import oracle.sysman.db.rsc.inst.ProgramMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Programs;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ProgramsController extends DBController {
  /**
   * Set in the static block at the end of the class, under the "em.db.perf.schr" category.
   */
  private static final Category m_log;
  private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";

  public String getDefaultPage() {
    return "/database/instance/scheduler/programs";
  }

  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // A failed bundle lookup or bean build is only logged, so the page still renders, and the two
    // attributes after this block are set in every case.
    try {
      request.setAttribute("ResourceBundle", new BundleDataObject(
        NLSUtil.getBundle(ProgramMsg.class.getName(), request)));
      request.setAttribute("DBObjectMsgBundle", new BundleDataObject(
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

      // This can be null when the Programs constructor threw; getNewBean then has already put an
      // "errors" table on the request.
      request.setAttribute("dataSourceBean", getProgramsBean(pageInfo));
    } catch (Exception e) {
      if (m_log.isEnabledFor(Priority.ERROR)) {
        m_log.error("ProgramsControlloer.setRequestAttributes() failed.", e);
      }
    }
    request.setAttribute("defaultDest", request.getRequestURI());
    request.setAttribute("jobsURL", ParamUtil.appendParams("/em/console/database/instance/schr/jobs", "target,type", request));
  }

  protected Object getBean(PageInfo pageInfo) {
    return getProgramsBean(pageInfo);
  }

  protected Programs getProgramsBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bean is reused from the cache so that selection and scroll state carry over between
    // requests; a new one is built only when none is cached, for example after "doLoad" clears it.
    Programs programsBean = (Programs)getCachedObject(pageInfo, "programsBean");

    if (programsBean == null) {
      String event = request.getParameter("event");
      programsBean = getNewBean(pageInfo, event);
      if (programsBean != null) {
        setCachedObject(pageInfo, "programsBean", programsBean);

        // These strings are saved by updateSelectedIndex and reapplied to the fresh bean.
        String topRow = (String)getCachedObject(pageInfo, "programsIndexOfFirstVisibleRow");
        String selRow = (String)getCachedObject(pageInfo, "programsSelectedIndex");

        if ((topRow != null) && (selRow != null)) {
          int topRowInt = Integer.parseInt(topRow);
          int selRowInt = Integer.parseInt(selRow);
          int totalRow = programsBean.getRowCount();
          // The saved position is applied only if it still fits the new row count. With top row
          // 10, selection 3 and 12 rows, 13 > 12, so the bean keeps its defaults.
          if (topRowInt + selRowInt <= totalRow) {
            programsBean.getTwoDUIDataSource().setIndexOfFirstVisibleRow(topRowInt);
            programsBean.setSelectedIndex(selRowInt);
          }
        }
      }

    }

    return programsBean;
  }

  private Programs getNewBean(PageInfo pageInfo, String event) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Programs programsBean = null;
    try {
      // If the constructor throws, null is returned. If only populate throws, the constructed but
      // unpopulated bean is returned and then cached by the caller.
      programsBean = new Programs(getEMConnection(pageInfo), NLSUtil.getClientLocale(request));
      programsBean.populate();
    } catch (SQLException sqle) {
      Hashtable errors = new Hashtable();
      ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", bundle.getString("SQL_ERROR"));
      // The main text is the FAILED_TO_INITIALIZE message with the SQL exception message appended
      // directly after it.
      String mainText = new StringBuffer().append(bundle.getString("FAILED_TO_INITIALIZE")).append(sqle.getMessage()).toString();
      errors.put("mainText", mainText);
      request.setAttribute("errors", errors);
    }

    return programsBean;
  }

  protected String onEvent(String eventName, PageInfo pageInfo) throws ServletException, IOException {
    // Both calls run before dispatch so that each handler sees the selection just posted. An
    // unknown event name falls through and returns null.
    resetBean(pageInfo);
    updateSelectedIndex(pageInfo);
    if (eventName.equals("create")) {
      return onCreate(pageInfo);
    }if (eventName.equals("view")) {
      return onView(pageInfo);
    }if (eventName.equals("edit")) {
      return onEdit(pageInfo);
    }if (eventName.equals("delete")) {
      return onDelete(pageInfo);
    }if (eventName.equals("changeAction")) {
      return onChangeAction(pageInfo);
    }if (eventName.equals("doLoad")) {
      // Dropping the cached bean makes the next getProgramsBean call query again. The saved scroll
      // and selection keys are kept and reapplied if they still fit.
      setCachedObject(pageInfo, "programsBean", null);

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oemdba_consens_programs_page");

      return getDefaultPage();
    }
    return null;
  }

  protected void updateSelectedIndex(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The posted value is an offset from the first visible row, not an absolute row. A non-numeric
    // value makes parseInt throw.
    String rowsStr = request.getParameter("twoDUIDataSource:selected");
    if (rowsStr != null) {
      int rows = Integer.parseInt(rowsStr);
      getProgramsBean(pageInfo).setSelectedIndex(rows);
      // The first visible row is saved together with the selection, so that both can be restored
      // onto a rebuilt bean.
      setCachedObject(pageInfo, "programsIndexOfFirstVisibleRow", String.valueOf(getProgramsBean(pageInfo).getTwoDUIDataSource().getIndexOfFirstVisibleRow()));
      setCachedObject(pageInfo, "programsSelectedIndex", rowsStr);
    }
  }

  private String getPageForwardURL(PageInfo pageInfo, String eventName, String oName) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String orgHostURL = request.getContextPath();
    String destination = "/console/database/instance/schr/program";
    String url = getProgramURL(orgHostURL, destination, eventName, oName, request);
    // Always returns null; the destination travels in the page forward set here.
    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }

  private String getProgramURL(String orgHostURL, String destination, String eventName, String oName, HttpServletRequest request)
  {
    // The cancel link returns to this list with event=doLoad, so cancelling reloads fresh data.
    String cancelURL = new StringBuffer().append(request.getContextPath()).append("/console/database/instance/schr/programs").toString();
    HashMap cancelProps = new HashMap();
    cancelProps.put("event", "doLoad");
    cancelURL = ParamUtil.appendParams(URLUtil.getURL(cancelURL, cancelProps), "target,type", request);

    String url = new StringBuffer().append(orgHostURL).append(destination).toString();

    HashMap props = new HashMap();
    props.put("event", eventName);
    props.put("oname", oName);
    props.put("cancelURL", cancelURL);
    // The target and type parameters of the current request are carried onto both the cancel URL
    // and the destination URL.
    url = ParamUtil.appendParams(URLUtil.getURL(url, props), "target,type", request);
    return url;
  }

  private String getSelectedProgramName(PageInfo pageInfo) {
    Programs programsBean = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String selectedStr = request.getParameter("twoDUIDataSource:selected");

    if (selectedStr == null) {
      return null;
    }

    // The absolute row is the first visible row plus the posted offset. For example, first visible
    // row 20 and offset 3 give row 23.
    int selected = getProgramsBean(pageInfo).getTwoDUIDataSource().getIndexOfFirstVisibleRow() + Integer.parseInt(selectedStr);

    programsBean = getProgramsBean(pageInfo);
    // The name is built from column 1, a dot, and then column 0 of that row.
    return new StringBuffer().append((String)programsBean.getDataAt(selected, 1)).append(".").append((String)programsBean.getDataAt(selected, 0)).toString();
  }

  private String onCreate(PageInfo pageInfo) {
    // Create has no selected row, so the literal string "null" is sent as oname.
    return getPageForwardURL(pageInfo, "create", "null");
  }

  private String onView(PageInfo pageInfo) {
    // Without a posted selection the list page is simply shown again.
    if (getSelectedProgramName(pageInfo) == null)
    {
      return getDefaultPage();
    }

    return getPageForwardURL(pageInfo, "view", getSelectedProgramName(pageInfo));
  }

  private String onEdit(PageInfo pageInfo) {
    if (getSelectedProgramName(pageInfo) == null)
    {
      return getDefaultPage();
    }

    return getPageForwardURL(pageInfo, "edit", getSelectedProgramName(pageInfo));
  }

  protected String onDelete(PageInfo pageInfo) {
    if (getSelectedProgramName(pageInfo) == null)
    {
      return getDefaultPage();
    }
    return getPageForwardURL(pageInfo, "delete", getSelectedProgramName(pageInfo));
  }

  protected String onChangeAction(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String act = request.getParameter("actionChoice");
    // The chosen action is stored on the bean before the selection check and then becomes the
    // forward's event name. If actionChoice is absent, null is used for both.
    getProgramsBean(pageInfo).setSelectedAction(act);

    if (getSelectedProgramName(pageInfo) == null)
    {
      return getDefaultPage();
    }

    return getPageForwardURL(pageInfo, act, getSelectedProgramName(pageInfo));
  }

  public Link[] getNavigatorPath(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector path = new Vector();
    // The target links come first, and the Programs link is appended last as the current page.
    DBObjectLinkFactory.addTargetLinks(pageInfo, path);
    Link programsLink = new Link();
    programsLink.setName("Programs");
    programsLink.setDestination(ParamUtil.appendParams("/em/console/database/instance/schr/programs?event=doLoad", "target,type", request));
    programsLink.setText(getPageHeader(pageInfo));
    path.addElement(programsLink);
    Link[] pathLinkArray = new Link[path.size()];
    path.copyInto(pathLinkArray);
    return pathLinkArray;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bundle is looked up with the request locale directly, while setRequestAttributes loads
    // its bundles through NLSUtil.
    ResourceBundle msg = ResourceBundle.getBundle(ProgramMsg.class.getName(), request.getLocale());
    return msg.getString("PROGRAMS");
  }

  static
  {
    m_log = Category.getInstance("em.db.perf.schr");
  }
}
