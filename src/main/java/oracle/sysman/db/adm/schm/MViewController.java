/*
 * Runs the materialized-view administration pages: it resolves an MView bean cached per page
 * session, copies submitted form fields into it and its table and index segment and storage
 * sub-beans, maps each button event to the next page name, and publishes the request attributes
 * those pages render. getMViewBean is the shared entry point: getBean, the event handlers and the
 * attribute setup all go through it, and it re-applies the bean's mode from the event parameter on
 * every call. onEvent usually runs onSubmitForm before navigating, so the bean holds the latest
 * form values and a failed submit keeps the user on the submitted page. The Space Usage tab uses a
 * SpaceUsageController held in a field and created on first visit; once it exists, its refresh,
 * sort, goto, reset and attribute work is routed to it.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.MViewMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.mview.MView;
import oracle.sysman.emo.adm.schema.mview.MViewIndexSegment;
import oracle.sysman.emo.adm.schema.mview.MViewTableSegment;
import oracle.sysman.emo.adm.schema.mview.MasterInfoDataSource;
import oracle.sysman.util.jdbc.EMConnection;

public class MViewController extends SchemaObjectController
{

  private static final String MVIEW_CLASS = MView.class.getName();

  /**
   * Event name written into breadcrumb URLs by getNavigatorPath; onEvent answers it by returning
   * to the page that matches the bean's mode.
   */
  private static final String BREADCRUMB_EVENT = "breadcrumbEvent";

  // SpaceUsageController manages the Space Usage tab, and related pages.
  private SpaceUsageController m_spaceUsageController = null;

  /**
   * Routes every superclass lookup through getMViewBean, so each caller gets the cached MView with
   * its mode already updated from the request event.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return getMViewBean(pageInfo);
  }

  /**
   * After the superclass attributes, publishes the bundles, the master info source and then the
   * segment beans; the segment branch is chosen by the bean's current page name, which
   * onSubmitForm and the tab events set, not by the requested file.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    // set the locale specific LOV destination if there is any.
    setLOVDestOnRequest(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // The plain bundle class names are for pages that load bundles by name, while the
    // BundleDataObject wrappers below carry bundles already resolved for the client locale.
    request.setAttribute("mViewBundle", MViewMsg.class.getName());

    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());

    request.setAttribute("uixDBObjectBundle",
        new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    request.setAttribute("uixSchemaBundle",
        new BundleDataObject(NLSUtil.getBundle(SchemaMsg.class.getName(), request)));

    request.setAttribute("uixMViewBundle",
        new BundleDataObject(NLSUtil.getBundle(MViewMsg.class.getName(), request)));

    // getMasterInfoBean builds a new data source on each call and also caches it under the same
    // name.
    request.setAttribute("masterInfoBean", getMasterInfoBean(pageInfo));

    // although we don't send the whole MView bean to the client, each bean
    // still needs some information from it, it is the object cache of UI,
    // just set various beans for now
    MView theMView = (MView) getBean(pageInfo);

    if ("/database/schema/mview/indexStoragePage".equals(theMView.getCurrentPageName()))
    {
      // index segment
      MViewIndexSegment seg = theMView.getIndexSegmentBean();
      try
      {
        // Initialization runs before the flags are set, so the edit and create flags below
        // override whatever it loads.
        seg.initialize();
      }
      catch (AdminObjectException e)
      {
      } 
      // In edit mode PCTFREE is unavailable and the whole segment is disabled when the view has no
      // index; in create mode the segment is disabled when createIndex is "no".
      if (!theMView.isCreating())
      {
        // In edit mode
        seg.setPctFreeAvailable(false);
        seg.setDisableAll(!theMView.getHasIndex());
      }

      if (theMView.isCreating())
        seg.setDisableAll(theMView.getCreateIndex().equals("no"));
      request.setAttribute("indexSegmentBean", seg);

      request.setAttribute("storageClauseBean", theMView.getIndexStorageClauseBean());

      request.setAttribute("storageClauseUIBean", theMView.getIndexStorageClauseUIBean());
    }
    else if ("/database/schema/mview/storagePage".equals(theMView.getCurrentPageName()))
    {

      MViewTableSegment seg = theMView.getTableSegmentBean();

      try
      {
        seg.initialize();
      }
      catch (AdminObjectException e)
      {

      }

      // When creating on an existing table, the table segment fields are all disabled.
      if (theMView.isCreating())
        seg.setDisableAll(theMView.isFromExistingTable());
      request.setAttribute("segmentBean", theMView.getTableSegmentBean());
      request.setAttribute("storageClauseBean", theMView.getStorageClauseBean());
      request.setAttribute("storageClauseUIBean", theMView.getStorageClauseUIBean()); // storage_clause_ui
    }
    else if ("/database/schema/mview/viewMVPage".equals(theMView.getCurrentPageName()))
    {
      // The view page shows both the table and the index beans; the index storage beans use the
      // capitalized attribute names here, unlike the index storage page, so the page must read
      // those names.
      request.setAttribute("segmentBean", theMView.getTableSegmentBean());
      request.setAttribute("storageClauseBean", theMView.getStorageClauseBean());
      request.setAttribute("storageClauseUIBean", theMView.getStorageClauseUIBean()); // storage_clause_ui
      request.setAttribute("indexSegmentBean", theMView.getIndexSegmentBean());
      request.setAttribute("IndexStorageClauseBean", theMView.getIndexStorageClauseBean());
      request.setAttribute("IndexStorageClauseUIBean", theMView.getIndexStorageClauseUIBean()); // storage_clause_ui
    }
    else if ("/database/schema/utilities/spaceUsagePage".equals(theMView.getCurrentPageName()) && m_spaceUsageController != null)
      m_spaceUsageController.setRequestAttributes(pageInfo);

  }

  /**
   * Chooses LOV attributes by the requested file name; the general page gets three non-modal
   * destinations and the index storage page gets one modal destination.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();

    if ("/database/schema/mview/generalPage".equals(pageName))
    {
      // All three share the base URL and the return page and differ only in the attribute and the
      // LOV event.
      setNonModalLOVDest(pageInfo, "schemalovdest", "/database/schema/mView", "selectSchema", "/database/schema/mview/generalPage", null);
      setNonModalLOVDest(pageInfo, "tablespacelovdest", "/database/schema/mView", "selectTablespace", "/database/schema/mview/generalPage", null);
      setNonModalLOVDest(pageInfo, "existingtablelovdest", "/database/schema/mView", "selectExistingTableName", "/database/schema/mview/generalPage", null);
    }

    else if ("/database/schema/mview/indexStoragePage".equals(pageName))
    {
      // show the LOV as a modal window, thus calls setModalLOVDest which
      // sets the url as attribute to the request
      setModalLOVDest(pageInfo, "indextblspclovdest", "/database/schema/mView", "selectTablespace", "/database/schema/mview/indexStoragePage",
          "tablespace", "callBackLov");

    }

  }

  /**
   * The modal version of setting the LOV destination: sets on the request a
   * script that opens the LOV in a dialog window and calls the given
   * callback.
   */
  public void setModalLOVDest(PageInfo pageInfo, String requestAttribute, String baseUrl, String event, String destPageName,
      String lovName, String callBack)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Builds a script such as destField='tablespace';javascript:openWindow(window, '<lov
    // url>','lovWindow',{width:600, height:500},true,'dialog',callBackLov);return false; where the
    // callback is appended unquoted, so it must be a script identifier.
    StringBuffer lovDest = new StringBuffer("destField='");
    lovDest = lovDest.append(lovName).append("';").append("javascript:openWindow(window, '")
        .append(getLOVDestUrl(pageInfo, baseUrl, event, destPageName, null)).append("',").append("'lovWindow',")
        .append("{width:600, height:500},").append("true,").append("'dialog',").append(callBack).append(");").append("return false;");

    request.setAttribute(requestAttribute, lovDest.toString());
  }

  /**
   * Resets the space usage state as well, but only after that tab has created its controller.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    if (m_spaceUsageController != null)
      m_spaceUsageController.resetBean(pageInfo);
  }

  /**
   * Returns null when no bean is cached; otherwise returns the error table, which is empty when
   * the form copied and validated without problems.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    MView bean = (MView) getBean(pageInfo);
    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();

    // The raw parameter, possibly null, is stored on the bean before the default page is applied
    // below.
    String pageName = request.getParameter("pageName");

    // update the bean status after submitting the HTML form
    bean.setCurrentPageName(pageName);

    int mode = bean.getMode();

    Hashtable errors = new Hashtable();
    // First pass copies every matching request parameter into the bean without a checkbox list.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    // Collects the checkbox fields of the submitted page for the second copy below; HTML forms
    // omit unchecked boxes, so the list names the fields the page carried.
    Vector checkboxNames = new Vector();
    if (pageName == null)
      pageName = getDefaultPage();

    if (pageName.equals("/database/schema/mview/generalPage"))
    {
      checkboxNames.addElement("fromExistingTable");
      // reducedPrecision counts only when fromExistingTable is set, using the value the first pass
      // just copied.
      if (bean.isFromExistingTable())
      {
        checkboxNames.addElement("reducedPrecision");
      }
    }

    else if (pageName.equals("/database/schema/mview/optionsPage"))
    {
      checkboxNames.addElement("queryRewrite");
      checkboxNames.addElement("updatable");
      checkboxNames.addElement("isParallel");
      checkboxNames.addElement("loggingOption");
      checkboxNames.addElement("cacheOption");
      // analyzeMV is listed only in mode 0, the mode getMViewBean sets for create and createLike.
      if (mode == 0)
      {
        checkboxNames.addElement("analyzeMV");
      }

    }
    else if (pageName.equals("/database/schema/mview/refreshPage"))
    {
      checkboxNames.addElement("populateMV");
    }

    // reset the one-to-one beans which value are not from request
    if (!pageName.equals("/database/schema/mview/storagePage"))
    {
      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);

      if (pageName.equals("/database/schema/mview/indexStoragePage"))
      {
        BeanUtils.setPropertiesFromRequest(bean.getIndexSegmentBean(), request, errors);
        BeanUtils.setPropertiesFromRequest(bean.getIndexStorageClauseBean(), request, errors);
        BeanUtils.setPropertiesFromRequest(bean.getIndexStorageClauseUIBean(), request, errors); // storage_clause_ui
      }
    }
    else
    {
      BeanUtils.setPropertiesFromRequest(bean.getTableSegmentBean(), request, errors);
      BeanUtils.setPropertiesFromRequest(bean.getStorageClauseBean(), request, errors);
      BeanUtils.setPropertiesFromRequest(bean.getStorageClauseUIBean(), request, errors); // storage_clause_ui
    }

    // return early on errors like value too long
    if (errors != null && !errors.isEmpty())
      return errors;

    String event = request.getParameter("event");
    if (event == null)
      event = "";

    // Validation is skipped only for the buildFromExistingTable event; every other event validates
    // the whole bean.
    if (!event.equals("buildFromExistingTable"))

      bean.validate(errors);
    if (errors != null && !errors.isEmpty())
    {
      // The table is set on the request before the title and main text are added; the request
      // holds the same object, so the page still sees those entries.
      request.setAttribute("errors", errors);
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }

    return errors;
  }

  /**
   * Builds the breadcrumb from the target and search result links, then a create link or an
   * existing object link depending on the bean's mode; explain and refresh add one more step.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    DBObjectLinkFactory.addSearchResultLink(pageInfo, links);

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = ResourceBundle.getBundle(MViewMsg.class.getName(), NLSUtil.getClientLocale(request));
    String eventName = request.getParameter("event");

    if (eventName == null)
      eventName = "";

    MView theMView = getMViewBean(pageInfo);

    if (theMView.isCreating())
      DBObjectLinkFactory.addCreateSchemaObjectLink(pageInfo, links, rb.getString("MATERIALIZED_VIEW"));
    else
      DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, rb.getString("MATERIALIZED_VIEW"));

    if ("explain".equals(eventName) || "refresh".equals(eventName))
    {
      // For explain or refresh, the object crumb is pointed back at this controller with the
      // breadcrumb event, so clicking it leaves the explain or refresh page.
      Link lastLink = (Link) links.lastElement();
      if (lastLink != null)
      {
        // With context path "/em" this gives "/em/console/database/schema/mView", to which the
        // props and then the target and type parameters are appended.
        String url = new StringBuffer().append(request.getContextPath()).append("/console/database/schema/mView").toString();

        HashMap props = new HashMap();
        props.put("otype", "MATERIALIZED_VIEW");
        props.put("event", BREADCRUMB_EVENT);
        props.put("cancelURL", getCancelURL(pageInfo));
        String sname = request.getParameter("sname");
        if (sname != null && !sname.equals(""))
          props.put("sname", sname);

        String oname = request.getParameter("oname");
        if (oname != null && !oname.equals(""))
          props.put("oname", oname);

        lastLink.setDestination(getTargetSpecificUrl(URLUtil.getURL(url, props), pageInfo));
      }

      Link tmpLink = new Link();
      if ("explain".equals(eventName))
        tmpLink.setText(theMView.getExplainHeader());
      else
        tmpLink.setText(theMView.getRefreshHeader());
      // The appended header crumb has an empty destination, marking it as the current page.
      tmpLink.setDestination("");
      links.addElement(tmpLink);

    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Maps the event to the next page name; any branch that leaves pageName null, including unknown
   * events, hands the event to the superclass at the end.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    MView theMView = (MView) getBean(pageInfo);

    // nothing to do without a bean
    if (theMView == null)
    {
      return null;
    }

    if (pageName == null)
      pageName = getDefaultPage();

    //*************MViewSpaceUsage - Start*************

    // spaceusage goto buttons are of the form 'refreshtrend' so we need this
    // if statement to catch these before going to the big if else.
    if (m_spaceUsageController != null && event.equals("refreshTrend"))
    {
      return m_spaceUsageController.onEvent(event, pageInfo);
    }
    //*************MViewSpaceUsage - Stop*************

    if ("create".equals(event))
    {
      // create the connection
      EMConnection con = theMView.getEMConnection();
      if (con != null)
        theMView.initializeRollbackSegmentOptions(con);
      pageName = "/database/schema/mview/generalPage";
    }
    else if ("view".equals(event))
    {
      pageName = "/database/schema/mview/viewMVPage";
      // Only the view event stores the page on the bean here, so setRequestAttributes picks the
      // view branch; create, createLike and edit leave the bean's page unchanged.
      theMView.setCurrentPageName(pageName);
    }
    else if ("createLike".equals(event))
    {
      pageName = "/database/schema/mview/generalPage";
    }
    else if ("edit".equals(event))
    {
      pageName = "/database/schema/mview/generalPage";
    }
    else if ("ok".equals(event))
    {
      // onCancel sets a page forward and returns null, so the "ok" event also goes on to the
      // superclass handler below.
      pageName = onCancel(pageInfo);
    }
    else if ("gotoGeneralTab".equals(event) || "gotoRefreshTab".equals(event)
        || "gotoStorageTab".equals(event) || "gotoIndexStorageTab".equals(event)
        || "gotoOptionsTab".equals(event) || "gotoMasterInfoTab".equals(event)
        || "gotoSpaceUsageTab".equals(event))
    {
      // Tab switches submit the current page first; on errors the submitted page name is returned
      // and the tab does not change.
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
        return pageName;

      if ("gotoGeneralTab".equals(event))
      {
        // Tabs are numbered 0 to 6 in the order general, refresh, storage, index storage, options,
        // master info, space usage.
        theMView.setSelectedTab(0);
        theMView.setCurrentPageName("/database/schema/mview/generalPage");
        pageName = "/database/schema/mview/generalPage";
      }
      else if ("gotoRefreshTab".equals(event))
      {
        theMView.setSelectedTab(1);
        theMView.setCurrentPageName("/database/schema/mview/refreshPage");
        pageName = "/database/schema/mview/refreshPage";
      }
      else if ("gotoStorageTab".equals(event))
      {
        theMView.setSelectedTab(2);
        theMView.setCurrentPageName("/database/schema/mview/storagePage");
        pageName = "/database/schema/mview/storagePage";
      }
      else if ("gotoIndexStorageTab".equals(event))
      {
        theMView.setSelectedTab(3);
        theMView.setCurrentPageName("/database/schema/mview/indexStoragePage");
        pageName = "/database/schema/mview/indexStoragePage";
      }
      else if ("gotoOptionsTab".equals(event))
      {
        theMView.setSelectedTab(4);
        theMView.setCurrentPageName("/database/schema/mview/optionsPage");
        pageName = "/database/schema/mview/optionsPage";
      }
      else if ("gotoMasterInfoTab".equals(event))
      {
        theMView.setSelectedTab(5);
        theMView.setCurrentPageName("/database/schema/mview/masterInfoPage");
        pageName = "/database/schema/mview/masterInfoPage";
      }
      //*************MViewSpaceUsage - Start*************
      else if ("gotoSpaceUsageTab".equals(event))
      {
        // The controller is created on first visit, but its chart data is reloaded on every visit
        // to the tab.
        if (m_spaceUsageController == null)
          m_spaceUsageController = new SpaceUsageController(this);
        m_spaceUsageController.initChartData(pageInfo);
        theMView.setSelectedTab(6);
        theMView.setCurrentPageName("/database/schema/utilities/spaceUsagePage");
        pageName = "/database/schema/utilities/spaceUsagePage";
      }
      //*************MViewSpaceUsage - Stop*************
    }
    else if ("noLongOp".equals(event) || "cancelRefreshOption".equals(event))
    {
      theMView.setCurrentPageName("/database/schema/mview/generalPage");
      pageName = "/database/schema/mview/generalPage";
    }
    else if ("analyze".equals(event) || "okRefreshOption".equals(event))
    {
      // Both events show a confirmation page and cache the chosen operation, which okLongOp later
      // runs.
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
      ResourceBundle tmpRb = ResourceBundle.getBundle(SchemaTempMsg.class.getName(), NLSUtil.getClientLocale(request));
      Hashtable warning = new Hashtable();
      warning.put("titleText", rb.getString("CONFIRMATION"));
      warning.put("mainText", tmpRb.getString("MVIEW_TIME_CONSUMING_OP"));
      request.setAttribute("mVWarning", warning);
      if ("okRefreshOption".equals(event))
      {
        // The refresh options are submitted before the operation is cached, so the refresh uses
        // the values just entered.
        onSubmitForm(pageInfo);
        setCachedObject(pageInfo, "operation", "refresh");
      }
      else
        setCachedObject(pageInfo, "operation", "analyze");
      pageName = "/database/schema/mview/longOpWarning";

    }
    else if ("refresh".equals(event))
    {
      pageName = "/database/schema/mview/refreshOption";
    }
    else if ("okLongOp".equals(event))
    {
      // A non-null result from analyze or refresh is shown as info; a null result builds a success
      // message instead, such as one naming "HR.SALES_MV", with the analyze text replaced by the
      // refresh text when the cached operation was refresh.
      String theOp = (String) getCachedObject(pageInfo, "operation");
      Hashtable result = null;
      if ("analyze".equals(theOp))
      {
        result = theMView.analyze();

      }
      else if ("refresh".equals(theOp))
      {
        result = theMView.refresh();
      }
      if (result != null)
      {
        request.setAttribute("info", result);
      }
      else
      {
        result = new Hashtable();
        Object[] args =
        { theMView.getSchemaName() + "." + theMView.getName() };
        result.put("mainText", theMView.getNLSMsg("MVIEW_SUCCESS_ANALYZE", args));
        if ("refresh".equals(theOp))
          result.put("mainText", theMView.getNLSMsg("MVIEW_SUCCESS_REFRESH", args));
        request.setAttribute("info", result);
      }
      pageName = "/database/schema/mview/generalPage";
    }
    else if ("explain".equals(event))
    {
      onSubmitForm(pageInfo);
      // The explain output is placed on the request as errors for the explain page to display.
      Hashtable result = theMView.explainMV(request);

      if (result != null)
      {
        request.setAttribute("errors", result);
      }
      pageName = "/database/schema/mview/explainMV";
    }
    else if ("compile".equals(event))
    {
      Hashtable result = theMView.compile();

      if (result != null)
      {
        request.setAttribute("errors", result);
      }
      else
      {
        result = new Hashtable();
        Object[] args =
        { theMView.getSchemaName() + "." + theMView.getName() };
        result.put("mainText", theMView.getNLSMsg("MVIEW_SUCCESS_COMPILE", args));

        request.setAttribute("info", result);
      }
      pageName = "/database/schema/mview/generalPage";
    }
    else if ("okFromExplainMV".equals(event))
    {
      // Mode 2 is the view mode, so leaving the explain page returns to the view page; other modes
      // return to the general page.
      if (theMView.getMode() == 2)
        pageName = "/database/schema/mview/viewMVPage";
      else
        pageName = "/database/schema/mview/generalPage";
    }
    else if ("changeRefreshType".equals(event))
    {
      onSubmitForm(pageInfo);
      pageName = "/database/schema/mview/refreshOption";
    }
    else if (event.equals("selectExistingTableName"))
    {
      onSubmitForm(pageInfo);
      pageName = onSelectExisitingTableName(pageInfo);
    }
    else if (event.equals("createDefaultIndex"))
    {
      onSubmitForm(pageInfo);
      pageName = "/database/schema/mview/indexStoragePage";
    }
    else if (event.equals("buildFromExistingTable"))
    {
      onSubmitForm(pageInfo);
      pageName = "/database/schema/mview/generalPage";
    }
    else if (event.equals("changeIndexStorageTablespace"))
    {
      onSubmitForm(pageInfo);
      // The index segment is re-initialized after the new tablespace value is copied in, and only
      // when the bean has one.
      MViewIndexSegment seg = theMView.getIndexSegmentBean();
      try
      {
        if (seg != null)
          seg.initialize();
      }
      catch (AdminObjectException e)
      {
      }
      pageName = "/database/schema/mview/indexStoragePage";

    }
    else if (event.equals(BREADCRUMB_EVENT))
    {
      // Breadcrumb event - go back to the page for the bean's mode.
      MView bean = getMViewBean(pageInfo);
      if (bean != null)
      {
        if (bean.getMode() == 0)
          pageName = "/database/schema/mview/generalPage";
        if (bean.getMode() == 1)
          pageName = "/database/schema/mview/generalPage";
        if (bean.getMode() == 2)
          pageName = "/database/schema/mview/viewMVPage";
      }
    }
    else
      // events not handled here
      pageName = null;

    // let the superclass handle what is left
    if (pageName == null)
      pageName = super.onEvent(event, pageInfo);

    return pageName;
  }

  /**
   * Each LOV destination is a script that passes the chosen value to lovSelect for a field of the
   * opener window's mviewForm.
   */
  protected String getSelectSchemaDestination()
  {
    return "javascript:lovSelect(window.opener.document.mviewForm.schemaName)";
  }

  protected String getSelectTablespaceDestination()
  {
    return "javascript:lovSelect(window.opener.document.mviewForm.tablespaceName)";
  }

  protected String getDestSchemaObjectDestination()
  {
    return "javascript:lovSelect(window.opener.document.mviewForm.onSchemaAndObject)";
  }

  // LOV views
  protected String onSelectExisitingTableName(PageInfo pageInfo)
  {
    // Uses the schema-and-object destination under the tablespace attribute name, so the object
    // picker writes into the onSchemaAndObject field.
    pageInfo.getServletRequest().setAttribute("selectTablespaceDestination", getDestSchemaObjectDestination());
    MView bean = getMViewBean(pageInfo);
    String schema = bean.getSearchSchemaName();
    // An empty search schema falls back to the bean's default user, and the result is stored back
    // on the bean.
    if (schema == null || schema.equals(""))
      schema = bean.getDefaultUser(pageInfo);

    bean.setSearchSchemaName(schema);

    return "/database/schema/selectSchemaObjectPage";

  }

  /**
   * Goto and sort from the related segments table are passed to the space usage controller once it
   * exists; all others go to the superclass.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    if (source.equals("relatedSegsTable") && m_spaceUsageController != null)
      return m_spaceUsageController.handleGoto(pageInfo);

    return super.handleGoto(pageInfo);
  }

  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");
    if (source.equals("relatedSegsTable") && m_spaceUsageController != null)
      return m_spaceUsageController.handleSort(pageInfo);

    return super.handleSort(pageInfo);
  }

  /**
   * Forwards to the cancel URL when it is non-empty and on the same server; otherwise it forwards
   * to the database objects search page with a redisplay event.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = getCancelURL(pageInfo);
    if (cancelURL == null || cancelURL.equals("") || !isSameServerUrl(cancelURL, request))
      cancelURL = new StringBuffer().append(request.getContextPath()).append("/console/").append(
          "/database/databaseObjectsSearch?event=redisplay").toString();

    // Clears any cached SQL error before leaving, so it does not show on the next page.
    removeCachedObject(pageInfo, "sqlError");
    setPageForward(pageInfo, new PageForward(cancelURL, true));

    return null;
  }

  // true if the url is relative or points to the server of the request
  private static boolean isSameServerUrl(String url, HttpServletRequest request)
  {
    try
    {
      URI uri = new URI(url.trim());
      String scheme = uri.getScheme();
      if (scheme == null)
        return uri.getRawAuthority() == null;
      if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
        return false;
      String host = uri.getHost();
      return host != null && host.equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  /**
   * Removes the materialized view; an error is set on the request as its errors.
   *
   * @return always null
   * @throws ServletException
   * @throws IOException
   */
  protected String onDoDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    // Dropping the cached bean makes getMViewBean fetch a fresh one from the superclass and cache
    // it again before removing the view.
    removeCachedObject(pageInfo, "objectBean");

    try
    {
      getMViewBean(pageInfo).remove();
    }
    catch (Exception e)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
    }

    return null;
  }

  /**
   * Reverts the materialized view bean.
   */
  protected void onRevert(PageInfo pageInfo)
  {
    // Undoes pending changes on the cached bean.
    MView theMView = (MView) getBean(pageInfo);
    theMView.revert();
  }

  protected String getDefaultPage()
  {
    return "/database/schema/mview/generalPage";
  }

  private MasterInfoDataSource getMasterInfoBean(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();

    // A new data source is built from the current bean on each call and cached under
    // "masterInfoBean".
    MasterInfoDataSource theMasterInfoBean = new MasterInfoDataSource((MView) getBean(pageInfo));
    theMasterInfoBean.setLocale(NLSUtil.getClientLocale(req));
    setCachedObject(pageInfo, "masterInfoBean", theMasterInfoBean);

    return theMasterInfoBean;
  }

  protected String getCancelURL(PageInfo pageInfo)
  {
    // The request parameter wins over the cached value; when both are missing the result is null.
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = request.getParameter("cancelURL");
    if (cancelURL == null || cancelURL.equals(""))
      cancelURL = (String) getCachedObject(pageInfo, "cancelURL");

    return cancelURL;
  }

  /**
   * Returns the cached bean or asks the superclass and caches the result, even when it is null, on
   * every call.
   */
  public MView getMViewBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (event == null)
      event = "";

    // the bean may be set when dispatch request to controller
    MView bean = (MView) getCachedObject(pageInfo, "objectBean");
    if (bean == null)
      bean = (MView) super.getBean(pageInfo);
    setCachedObject(pageInfo, "objectBean", bean);

    // set the mode as view/edit/create mode
    if (bean != null)
    {
      // The mode follows the event: create and createLike give 0, view gives 2 and edit gives 1;
      // any other event keeps the current mode.
      if ("create".equals(event) || "createLike".equals(event))
      {
        bean.setMode(0);
      }
      else if ("view".equals(event))
      {
        bean.setMode(2);
      }
      else if ("edit".equals(event))
      {
        bean.setMode(1);
      }
    }
    return bean;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    // Looks up the help topic from the cached page name; a missing or unlisted page gives null.
    String pageName = (String) getCachedObject(pageInfo, "pageName");

    if (pageName == null)
    {
      return null;
    }
    else if (pageName.equals("/database/schema/mview/generalPage"))
    {
      helpTopic = "oemdba_consens_materialized_view_general_page";
    }
    else if (pageName.equals("/database/schema/mview/refreshPage"))
    {
      helpTopic = "oemdba_consens_materialized_view_refresh_page";
    }
    else if (pageName.equals("/database/schema/mview/storagePage"))
    {
      helpTopic = "oemdba_consens_materialized_view_storage_page";
    }
    else if (pageName.equals("/database/schema/mview/indexStoragePage"))
    {
      helpTopic = "oemdba_consens_materialized_view_index_storage_page";
    }
    else if (pageName.equals("/database/schema/mview/optionsPage"))
    {
      helpTopic = "oemdba_consens_materialized_view_options_page";
    }
    else if (pageName.equals("/database/schema/mview/masterInfoPage"))
    {
      helpTopic = "oemdba_consens_materialized_view_master_info_page";
    }
    else if (pageName.equals("/database/schema/mview/viewMVPage"))
    {
      helpTopic = "oemdba_consens_view_materialized_view_page";
    }

    return helpTopic;
  }

  // appends the target and type request parameters to the url
  private String getTargetSpecificUrl(String url, PageInfo pageInfo)
  {
    // Copies the target and type request parameters onto the URL so the link keeps the current
    // target.
    return ParamUtil.appendParams(url, "target,type", pageInfo.getServletRequest());
  }

}
