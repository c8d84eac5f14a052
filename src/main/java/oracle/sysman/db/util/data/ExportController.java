/*
 * Runs a multi-page export wizard as a servlet controller: onEvent dispatches each request by its
 * event name and the posted pageName, binds form fields into a session-cached ExportBean through
 * onSubmitForm, validates pages and returns the path of the page to render next. The ExportBean
 * and the four table beans (selected and available users and tables) are built lazily and stored
 * with setCachedObject, so every helper reaches the same instances across requests; resetBean
 * clears them so the next getter builds fresh ones. getPageVector rebuilds the page sequence from
 * the export type, user privilege and database version, and a 1-based nav value stored on the bean
 * points into that sequence. Estimate and submit work is started on process beans and then polled
 * by "refresh" events until it is done.
 */
package oracle.sysman.db.util.data;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.data.AssociatedObjectsTableDS;
import oracle.sysman.emo.util.data.AvailTableUIDataSource;
import oracle.sysman.emo.util.data.EstimateResultsProcessBean;
import oracle.sysman.emo.util.data.ExportAvailTablesTableBean;
import oracle.sysman.emo.util.data.ExportAvailUsersTableBean;
import oracle.sysman.emo.util.data.ExportBean;
import oracle.sysman.emo.util.data.ExportSelTablesTableBean;
import oracle.sysman.emo.util.data.ExportSelUsersTableBean;
import oracle.sysman.emo.util.data.FilesTableDS;
import oracle.sysman.emo.util.data.FilterDataTableDS;
import oracle.sysman.emo.util.data.ProcessBean;

import org.apache.log4j.Category;

public class ExportController extends DBJobController
{

  /**
   * Logger for the datapump jobs category; every debug call in this class is guarded by
   * isDebugEnabled or is a single debug line in a catch block.
   */
  private static final Category m_logger = Category.getInstance("em.jobs.datapump");

  /**
   * Static, so one value is shared by all controller instances. While it is true, getPageVector
   * leaves the type page out of the wizard sequence, and "continue" events are routed to
   * handleGoto.
   */
  private static boolean m_frontLoadPage = true;

  /**
   * The 1-based position a new ExportBean starts at, which is the first entry of the vector built
   * by getPageVector.
   */
  private static final int INITIAL_NAV_VALUE = 1;

  /**
   * The help topic is set first, and that call creates and caches the ExportBean if none exists
   * yet, so the topic matches the database version before the superclass prepares the page.
   */
  protected PageForward prepareData(PageInfo pageInfo)
  throws IOException, ServletException
  {
    setHelpTopic(pageInfo);
    return super.prepareData(pageInfo);
  }

 /**
  * Handle event for job type specific pages.
  * @param event
  * @param pageInfo
  * @return forward page
  * @throws IOException
  * @throws ServletException
  */
  protected String onEvent(String event, PageInfo pageInfo)
  throws ServletException, IOException
  {
    // Every later branch compares pageName with equals, so a missing parameter is turned into ""
    // rather than left null.
    HttpServletRequest    request                  = pageInfo.getServletRequest();
    String                pageName                 = request.getParameter("pageName");

    if (pageName == null)
    {
      pageName = "";
    }

    // Both attributes are set before dispatch, so any page this method returns can read the
    // connection and the cancel target.
    request.setAttribute("emConnection", getEMConnection(pageInfo));
    request.setAttribute("cancelURL",    getCancelURL(pageInfo));

    if (m_logger.isDebugEnabled())
    {
       m_logger.debug("### pageName = " + pageName);
    }

    ExportBean exportBean = getExportBean(pageInfo);
    String destination = null;

    // "export" starts a new wizard run: resetBean drops all cached beans, and getExportBean is
    // called again because the reference fetched above belongs to the discarded bean.
    if (event.equals("export"))
    {
      // recreate a new Bean env when job info is gone
      resetBean(pageInfo);
      exportBean = getExportBean(pageInfo);

      // SYSDBA logins are not supported for DB 10 and higher
      if(exportBean.isDB10orHigher())
      {
         // Only the role recorded at bean creation is checked. The errors attribute makes the type
         // page show the message, but the method still goes on to return that page.
         String role = exportBean.getTargetRole();
         if(role.equalsIgnoreCase("sysdba"))
         {
            // Cannot login to 10 db as sysdba. Show error message
            Hashtable errors = new Hashtable();
            errors.put("titleText", "Role Error");
            errors.put("mainText", "Export and Import are not supported on 10g databases" +
                                   " for users logged in with the SYSDBA role. Logout and" +
                                   " login using a different role before trying again.");

            request.setAttribute("errors", errors);
         }
      }

      if (m_logger.isDebugEnabled())
      {
         m_logger.debug("### ExportController getTargetUserName(): " +
                   exportBean.getTargetUserName());
      }

      // The wizard opens on the type page whether or not the role error above was raised.
      String firstPageName = "/database/data/exportType";

      return firstPageName;
    }

    else if (event.equals("createDirObject"))
    {
      // The form is bound first so the values already typed survive the detour. The source page is
      // cached under "dirObjectPage" so that both the OK and Cancel events can return to it.
      onSubmitForm(pageInfo);

      // Save the path of the source page
      setCachedObject(pageInfo, "dirObjectPage", pageName);

      exportBean.setShowTrain(true);

      return "/database/data/exportCreateDirObject";
    }

    else if(event.equals("createDirObjectOK"))
    {
       // Submit the form data
       onSubmitForm(pageInfo);
       // Resource Bundle
       ResourceBundle expBundle =
         ResourceBundle.getBundle(ExportMsg.class.getName(),
                                  NLSUtil.getClientLocale(request));

       // The name and then the OS path are checked in that order. Each failure redisplays the
       // creation page with an error keyed by its field name, so only the first missing field is
       // reported.
       String dirObjectName = exportBean.getDirObjectName();

       // Check if all input fields are valid, else return the same page
       // with error div.
       if(dirObjectName == null || dirObjectName.equals(""))
       {
          Hashtable errors = new Hashtable();
          errors.put("titleText", expBundle.getString("DIR_OBJECT_CREATION_ERROR"));
          errors.put("DirObjectName", expBundle.getString("DIR_OBJECT_NAME_ERROR"));

          request.setAttribute("errors", errors);

          return "/database/data/exportCreateDirObject";
       }

       String dirObjectOS = exportBean.getDirObjectOS();

       if(dirObjectOS == null || dirObjectOS.equals(""))
       {
          Hashtable errors = new Hashtable();
          errors.put("titleText", expBundle.getString("DIR_OBJECT_CREATION_ERROR"));
          errors.put("DirObjectOS", expBundle.getString("DIR_OBJECT_OS_ERROR"));

          request.setAttribute("errors", errors);

          return "/database/data/exportCreateDirObject";
       }
       exportBean.setShowTrain(true);

       // On success a confirmation attribute is set. A SQLException keeps the user on the creation
       // page with the database message as mainText.
       try
       {
          // Attempt to create the directory object
          exportBean.createDirectoryObject();
          Hashtable info;
          info = new Hashtable();
          info.put("mainText", expBundle.getString("DIR_OBJECT_CREATION_INFO"));
          request.setAttribute("confirmation", info);
       }
       catch(SQLException e)
       {
          // Dir obj. could not be created, error dialog
          Hashtable errors;
          errors = new Hashtable();
          errors.put("titleText", expBundle.getString("DIR_OBJECT_CREATION_ERROR"));
          errors.put("mainText", e.getMessage());

          request.setAttribute("errors", errors);

          return "/database/data/exportCreateDirObject";
       }

       // Return to the original page
       String pageStr = (String)getCachedObject(pageInfo, "dirObjectPage");
       return pageStr;
    }

    else if(event.equals("createDirObjectCancel"))
    {
       // Clear the directory object fields
       exportBean.setDirObjectName("");
       exportBean.setDirObjectOS("");

       // Return to the original page
       String pageStr = (String)getCachedObject(pageInfo, "dirObjectPage");
       return pageStr;
    }

    else if (event.equals("estimateNow"))
    {
      // Save form data
      onSubmitForm(pageInfo);

      // Check whether this process is already running
      EstimateResultsProcessBean processBean =
          exportBean.getEstimateResultsProcessBean();
      // A second estimate is refused while the previous one is still running; the user stays on
      // the current page with an in-progress error.
      if (!processBean.processingDone())
      {
          // Still running, so display an error message and return
          Hashtable errors = new Hashtable();
          ResourceBundle expBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                          NLSUtil.getClientLocale(request));
          errors.put("titleText",expBundle.getString("ERROR_ESTIMATE_IN_PROGRESS_TITLE"));
          errors.put("mainText", expBundle.getString("ERROR_ESTIMATE_IN_PROGRESS_MSG"));

          request.setAttribute("errors", errors);

          return pageName;
      }

      // Kick off the process and go to the processing pages.
      processBean.startProcessing();
      destination = "/database/data/exportEstimateResultsProgress";
      return destination;
    }

    else if (event.equals("refresh") &&
              pageName.equals("/database/data/exportEstimateResultsProgress"))
    {
      // Check to see if the job is done yet
      if (!exportBean.getEstimateResultsProcessBean().processingDone())
      {
          // The process is not done yet, so tell the client process
          // bean to refresh.
          return "/database/data/exportEstimateResultsProgress";
      }

      // The job is done, so display the results page.
      ResourceBundle expBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                      NLSUtil.getClientLocale(request));
      // The same table carries either the failure text under "errors" or the success text under
      // "info", depending on the outcome.
      Hashtable errors = new Hashtable();

      if (exportBean.getEstimateResultsProcessBean().processingError())
      {
          // Display the error
          errors.put("titleText", expBundle.getString("ERROR_ESTIMATE_FAILURE_TITLE"));
          errors.put("mainText", exportBean.getEstimateResultsProcessBean().getError());

          request.setAttribute("errors", errors);
      }
      else
      {
          // Display the success message
          errors.put("titleText", expBundle.getString("ESTIMATE_SUCCESS_TITLE"));
          errors.put("mainText", expBundle.getString("ESTIMATE_SUCCESS_MSG"));

          request.setAttribute("info", errors);
      }

      request.setAttribute("uixDBObjectBundle", new BundleDataObject(
                        NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

      destination = "/database/data/exportEstimateResults";
      return destination;
    }

    else if (event.equals("gotoAdvanced"))
    {
        return getAdvancedPage(exportBean);
    }
    else if (event.equals("ok"))
    {
      // Binding runs with validation off, so only property-binding errors stop the request here;
      // page validation is done by the loop below.
      Hashtable bindErrors = onSubmitForm(pageInfo, false);
      if (bindErrors != null && !bindErrors.isEmpty())
      {
        request.setAttribute("errors", bindErrors);
        return pageName;
      }

      // Walk through the pages from the current one onward
      // to make sure they are valid.
      Vector pageOrder = getPageVector(exportBean);
      // ii is the 1-based position of the current page, and element i-1 is page i. Example: with
      // pages [exportSelectTables, exportAdvanced10i, exportFiles, exportSchedule, exportReview]
      // and the user on exportFiles, ii is 3 and the loop validates files, schedule and review.
      int ii = getCurrentNavValue(pageOrder, pageName);

      for (int i = ii; i <= pageOrder.size(); i++)
      {
        Hashtable errors = new Hashtable();
        pageName = (String)pageOrder.elementAt(i-1);
        // validatePage fills errors only for pages that have a validator branch; the review page
        // adds nothing.
        validatePage(pageInfo, pageName, errors);

        if (errors == null || errors.isEmpty())
        {
           continue;
        }

        // Validation not ok
        ResourceBundle expBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                    NLSUtil.getClientLocale(request));
        errors.put("titleText", expBundle.getString("ERROR_VALIDATION_TITLE"));
        errors.put("mainText", expBundle.getString("ERROR_VALIDATION_TEXT"));
        request.setAttribute("errors", errors);

        // When the failing field sits in the advanced options, the advanced section is expanded so
        // the field can be seen, and the flag is cleared for the next request.
        if(exportBean.getErrorInAdvancedOptions()){
           exportBean.setShowAdvancedOptions(true);
           exportBean.setErrorInAdvancedOptions(false);
        }

        // Set nav value so when we click ok on the current page,
        // we redisplay this page instead of the original current page.
        exportBean.setNavValue(i);

        return pageName;
      }

      // All pages validated ok
      exportBean.setNavValue(pageOrder.size());

      return pageName;
    }

    else
    if (event.equals("submit"))
    {
      // Unlike "ok", "submit" binds with validation on, so the current page's validator must pass
      // before the job is handled.
      Hashtable errors = onSubmitForm(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return pageName;
      }

      return processSubmit(pageInfo, pageName, exportBean, event);
    }
    else if (event.equals("refresh") &&
              pageName.equals("/database/data/exportProcessing"))
    {
       return processSubmit(pageInfo, pageName, exportBean, event);
    }
    else if (pageName.equals("/database/data/exportSelectUsers") ||
        pageName.equals("/database/data/exportSelectTables"))
    {
      /*
      ** handle add and remove items
      */
      if (event.equals("addItems"))
      {
        return handleAdd(pageInfo);
      }
      else if (event.equals("deleteItems"))
      {
        return handleRemoveItems(pageInfo);
      }
    }
    else if (pageName.equals("/database/data/exportAvailableUsers") ||
        pageName.equals("/database/data/exportAvailableTables") ||
        pageName.equals("/database/data/exportAvailableTable"))
    {
      /*
      ** handle select/cancel items
      */
      if (event.equals("selectItems"))
      {
        return handleSelectItems(pageInfo);
      }
      else
      if (event.equals("cancelSelect"))
      {
        if (pageName.equals("/database/data/exportAvailableUsers"))
        {
          return "/database/data/exportSelectUsers";
        }
        else
        if (pageName.equals("/database/data/exportAvailableTables"))
        {
          return "/database/data/exportSelectTables";
        }
      }
      else
      if (event.equals("search"))
      {
        return handleSearch(pageInfo);
      }
    }
    else
    {
      /*
      ** handle options, files and filter events
      */
      if (event.equals("show"))
      {
        onSubmitForm(pageInfo);
        exportBean.setShowAdvancedOptions(true);
        return getAdvancedPage(exportBean);
      }
      else
      if (event.equals("hide"))
      {
        onSubmitForm(pageInfo);
        exportBean.setShowAdvancedOptions(false);
        return getAdvancedPage(exportBean);
      }
      else
      if (event.equals("addExportFile"))
      {
        onSubmitForm(pageInfo);
        // A new empty row is added to the dump file table, and the files page is redisplayed to
        // show it.
        FilesTableDS tablebean = exportBean.getFilesTableDS();
        tablebean.addRow();
        return "/database/data/exportFiles";
      }
      else
      if (event.equals("deleteExportFile"))
      {
        onSubmitForm(pageInfo);
        FilesTableDS tablebean = exportBean.getFilesTableDS();
        // The table posts the selected row index under "<table>:selected". When nothing is
        // selected, the page is redisplayed unchanged.
        String selectedRow = request.getParameter("filesTableUI:selected");
        if (selectedRow == null)
        {
          return "/database/data/exportFiles";
        }
        int i = Integer.parseInt(selectedRow);
        tablebean.removeRow(i);
        return "/database/data/exportFiles";
      }
      else
      if (event.equals("reorderFiles"))
      {
        // Binding on the reorder page is what reads the new order: onSubmitForm takes the dump
        // file names from the shuttle. cancelReorder skips binding, so the previous order stays.
        onSubmitForm(pageInfo);
        return "/database/data/exportReorderFiles";
      }
      else
      if (event.equals("cancelReorder"))
      {
        return "/database/data/exportFiles";
      }
      else
      if (event.equals("okReorder"))
      {
        onSubmitForm(pageInfo);
        return "/database/data/exportFiles";
      }
      else
      if (event.equals("addAssociatedObject"))
      {
        onSubmitForm(pageInfo);
        // Associated-object and filter rows live on the 10g advanced page, which is why these
        // branches return exportAdvanced10i.
        AssociatedObjectsTableDS tablebean = exportBean.getAssociatedObjectsTableDS();
        tablebean.addRow();
        return "/database/data/exportAdvanced10i";
      }
      else
      if (event.equals("deleteAssociatedObject"))
      {
        onSubmitForm(pageInfo);
        AssociatedObjectsTableDS tablebean = exportBean.getAssociatedObjectsTableDS();
        String selectedRow = request.getParameter("associatedObjectsTableUI:selected");
        if (selectedRow == null)
        {
          return "/database/data/exportAdvanced10i";
        }
        int i = Integer.parseInt(selectedRow);
        tablebean.removeRow(i);
        return "/database/data/exportAdvanced10i";
      }
      else
      if (event.equals("deleteFilterData"))
      {
        onSubmitForm(pageInfo);
        FilterDataTableDS tablebean = exportBean.getFilterDataTableDS();
        String selectedRow = request.getParameter("filterDataTableUI:selected");
        if (selectedRow == null)
        {
          return "/database/data/exportAdvanced10i";
        }
        int i = Integer.parseInt(selectedRow);
        tablebean.removeRow(i);
        return "/database/data/exportAdvanced10i";
      }
      else
      if (event.equals("editFilterData") || event.equals("addFilterData"))
      {
        onSubmitForm(pageInfo);
        // With no row selected, index 0 is passed. The bean is told which row to edit or where to
        // add one before the filter editor opens.
        String selectedRow = request.getParameter("filterDataTableUI:selected");
        int i = 0;
        if (selectedRow != null)
        {
          i = Integer.parseInt(selectedRow);
        }

        if (event.equals("editFilterData"))
        {
          exportBean.editFilterDataRow(i);
        }
        else
        {
          exportBean.addFilterDataRow(i);
        }
        return "/database/data/exportFilterEdit";
      }
      else
      if (event.equals("filterEditOK"))
      {
        // The filter editor has its own validator in validatePage, so an invalid entry keeps the
        // editor open with errors.
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty())
        {
          request.setAttribute("errors", errors);
          return "/database/data/exportFilterEdit";
        }
        return getAdvancedPage(exportBean);
      }
      else
      if (event.equals("selectFilterTable"))
      {
        // The popup lists tables with no search filter, an empty exclusion list and the flag true.
        // The javascript destination makes a chosen row fill the opener form's filterTable field.
        ExportAvailTablesTableBean aTableBean = getAvailTablesTableBean(pageInfo);
        String[] unselectedTables = new String[0];
        aTableBean.filterAvailObjects(null, unselectedTables, getEMConnection(pageInfo), true);

        request.setAttribute("selectFilterTableDestination",
          "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)");
        return "/database/data/exportAvailableTable";
      }
    }

    // The checks from here on run for any page, but only when the branch above did not already
    // return.
    if (event.equals("lovFilter"))
    {
        // The search text is read only when the request comes from exportAvailableUser; otherwise
        // the filter is "".
        String userSearchFilter = "";
        if (pageName.equals("/database/data/exportAvailableUser"))
            userSearchFilter = request.getParameter("searchText");

        ExportAvailUsersTableBean aTableBean = getAvailUsersTableBean(pageInfo);
        Vector searchFilter = new Vector();
        searchFilter.addElement(userSearchFilter);
        String[] unselectedUsers = new String[0];
        aTableBean.filterAvailObjects(searchFilter, unselectedUsers, getEMConnection(pageInfo));
        return "/database/data/exportAvailableUser";
    }

    if (event.equals("lovSelect"))
    {
        // The posted index is relative to the visible window, so the first visible row is added.
        // Example: selection 2 with first visible row 10 reads row 12, and its column 0 becomes
        // the tables bean's user filter.
        String idx_str = request.getParameter("availUserTable" + ":selected");
        if (idx_str == null)
            return "/database/data/exportAvailableUser";
        int idx = (Integer.parseInt(idx_str));
        AvailTableUIDataSource tableui = exportBean.getAvailUserTable();
        int first_idx = tableui.getIndexOfFirstVisibleRow();
        idx = idx + first_idx;

        ExportAvailTablesTableBean aTableBean = getAvailTablesTableBean(pageInfo);
        aTableBean.setUserSearchFilter((String)tableui.getDataAt(idx, 0));
        return "/database/data/exportAvailableUser";
    }

    // Returns to the available tables page, whose user filter was set by lovSelect.
    if (event.equals("lovUpdate"))
        return "/database/data/exportAvailableTables";

    /*
    ** handle goto
    */
    if (event.equals("continue") && m_frontLoadPage)
    {
      return handleGoto(pageInfo);
    }

    // null is the result for any event and page pair that no branch above handles.
    return null;
  }


  /**
   * Handles both "submit" and the polling "refresh" from the processing page. For 10g and later,
   * "submit" only starts the process bean. When a later refresh finds it done without error,
   * submitJob is called here, as it is directly for older databases. The outcome page is the
   * success status page or, on failure, the review page.
   */
  private String processSubmit(PageInfo pageInfo, String pageName, ExportBean exportBean, String event)
  {
    HttpServletRequest    request                    = pageInfo.getServletRequest();
    ResourceBundle expBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                    NLSUtil.getClientLocale(request));
    Hashtable errors = new Hashtable();
    String error = null;

    // Only 10g and later databases go through the process bean and the processing page; for older
    // ones both events skip straight to submitJob.
    boolean useProgressBox = exportBean.isDB10orHigher();
    if (useProgressBox && event.equals("submit"))
    {
      // Check whether this process is already running
      ProcessBean processBean = exportBean.getProcessBean();
      if (!processBean.processingDone())
      {
          // Still running, so display an error message and return
          errors.put("titleText",expBundle.getString("ERROR_SUBMIT_IN_PROGRESS_TITLE"));
          errors.put("mainText", expBundle.getString("ERROR_SUBMIT_IN_PROGRESS_MSG"));

          request.setAttribute("errors", errors);

          return pageName;
      }

      // Kick off the process and go to the processing pages.
      exportBean.setProgressDescription(expBundle.getString("SUBMIT_PROGRESS_DESCRIPTION"));
      processBean.startProcessingSubmit();
      return "/database/data/exportProcessing";
    }
    else
    if (useProgressBox && event.equals("refresh"))
    {
      // Check to see if the job is done yet
      ProcessBean processBean = exportBean.getProcessBean();
      if (!processBean.processingDone())
      {
          // The process is not done yet, so tell the client process
          // bean to refresh.
          return "/database/data/exportProcessing";
      }

      // The job is done, so set the error string
      if (processBean.processingError())
      {
          error = processBean.getError();
      }
    }

    // The repository connection is set again just before submission so the bean uses this
    // request's connection.
    if (error == null || error.equals(""))
    {
       try
       {
          exportBean.setRepositoryConnection(getRepositoryConnection(pageInfo));
          exportBean.submitJob();
       }
       catch (Exception e)
       {
          // Some exceptions carry a null or empty message, so toString is used instead and the
          // failure page always has text to show.
          error = e.getMessage();
          if (error == null || error.equals(""))
          {
             error = e.toString();
          }
       }
    }

    // An empty error string counts as success, the same as null.
    if (error == null || error.equals(""))
    {
      pageName = "/database/data/exportStatusSuccess";

      // Display the success string
      errors.put("titleText", expBundle.getString("ERROR_SUBMIT_SUCCESS_TITLE"));
      errors.put("mainText", expBundle.getString("ERROR_SUBMIT_SUCCESS_TEXT"));

      request.setAttribute("info", errors);
    }
    else
    {
      pageName = "/database/data/exportReview";

      // Display the error string
      errors.put("titleText", expBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
      errors.put("mainText", error);

      request.setAttribute("errors", errors);
    }

    return pageName;
  }

  /*
  ** Set the help topic based on the version of DB
  */
  protected void setHelpTopic(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      // A default value
      String helpTopic = "oemdba_consens_export_wizard";

      ExportBean exportBean = getExportBean(pageInfo);

      // For 10g and higher, use the 10i topic
      if(exportBean.isDB10orHigher())
      {
         helpTopic = "oemdba_consens_export_to_files_10i";
      }

      Help.setHelpTopic(request, helpTopic);
  }

  /**
   * Each getter called here creates its bean on first use and re-links it to the ExportBean, so
   * the page finds every bean under these attribute names even on the first request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest    request                  = pageInfo.getServletRequest();
    request.setAttribute("exportBean", getExportBean(pageInfo));

    request.setAttribute("exportSelUsersTableBean", getSelUsersTableBean(pageInfo));
    request.setAttribute("exportAvailUsersTableBean", getAvailUsersTableBean(pageInfo));

    request.setAttribute("exportSelTablesTableBean", getSelTablesTableBean(pageInfo));
    request.setAttribute("exportAvailTablesTableBean", getAvailTablesTableBean(pageInfo));

    // The schedule bean is switched to the client's locale date format before the page renders its
    // dates.
    ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);
    if (schBean != null)
    {
       schBean.setUseLocaleDateFormat(true);
       schBean.setLocale(NLSUtil.getClientLocale(request));
    }
    request.setAttribute("scheduleBean", schBean);

     request.setAttribute("DBObjectBundle", new BundleDataObject(
                        NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
     request.setAttribute("exportBundle", new BundleDataObject(
                        NLSUtil.getBundle(ExportMsg.class.getName(),
                                           request)));

     request.setAttribute("credsBean", getExportBean(pageInfo).getDBHostCredsBean(pageInfo));
  }

  /**
   * Clears the cached export bean, the four table beans and the schedule bean, so the next
   * getExportBean or table-bean getter builds new ones from the current login and target.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    HttpServletRequest    request                  = pageInfo.getServletRequest();
    ExportBean            exportBean               = getExportBean(pageInfo);

    setCachedObject(pageInfo,"exportBean", null);
    setCachedObject(pageInfo,"exportSelUsersTableBean", null);
    setCachedObject(pageInfo,"exportAvailUsersTableBean", null);
    setCachedObject(pageInfo,"exportSelTablesTableBean", null);
    setCachedObject(pageInfo,"exportAvailTablesTableBean", null);

    setCachedObject(pageInfo,getScheduleBeanName(), null);

    if (m_logger.isDebugEnabled())
    {
       m_logger.debug("### ExportController resetBean()");
    }
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getExportBean(pageInfo);
  }

  /**
   * The bean is built once per cache lifetime. Login name, password and role come from cached
   * values set elsewhere, and the bean is initialised against the console target name and type.
   */
  protected ExportBean getExportBean(PageInfo pageInfo)
  {
    HttpServletRequest    request                  = pageInfo.getServletRequest();

    // first check in the global context
    ExportBean exportBean = (ExportBean)getCachedObject(pageInfo,"exportBean");

    if (exportBean == null)
    {
      // create a new one
      exportBean = new ExportBean();

      // Set the repository connection
      exportBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

      // set transferred properties
      exportBean.setTargetUserName((String) getCachedObject(pageInfo,"LoginUserName"));
      exportBean.setTargetPassword((String) getCachedObject(pageInfo,"LoginPassword"));

      String role = (String)getCachedObject(pageInfo,"LoginRole");
      // Without a cached role the default depends on version: "normal" for 10g and later, where
      // onEvent rejects SYSDBA, and "sysdba" otherwise.
      if (role == null)
      {
        // For 10g we must have "normal" logins, not sysdba logins
        boolean is10gOrHigher = exportBean.isDB10orHigher();
        if (is10gOrHigher)
        {
           exportBean.setTargetRole("normal");
        }
        else
        {
          exportBean.setTargetRole("sysdba");
        }
      }
      else
      {
        exportBean.setTargetRole(role);
      }

      exportBean.setLocale(NLSUtil.getClientLocale(request));

      // initialize
      String targetName = (String)getCachedObject(pageInfo,"ConsoleTarget");
      String targetType = (String)getCachedObject(pageInfo,"ConsoleTargetType");
      exportBean.init(getEMConnection(pageInfo), getRepositoryConnection(pageInfo), targetName , targetType);

      // Initialize the wizard page vector
      Vector pageVector = getPageVector(exportBean);

      exportBean.setNavValue(INITIAL_NAV_VALUE);

      // The bean is cached before the schedule bean is looked up. The bean's own schedule bean is
      // stored only when none is cached yet under getScheduleBeanName().
      setCachedObject(pageInfo,"exportBean", exportBean);
      Object schedBean = getScheduleBean(pageInfo);
      if (schedBean == null)
      {
        schedBean = exportBean.getJobScheduleBean();
        setCachedObject(pageInfo,getScheduleBeanName(), schedBean);
      }
    }

    return exportBean;
  }

  protected String getScheduleBeanName()
  {
    // Cache key for this wizard's schedule bean, used by getExportBean and resetBean.
    return "EXPORTscheduleBean";
  }

 /**
  * Lazily builds the selected-users table bean with the EM connection and a destination URL.
  * Example: context path "/em" gives "/em/console/database/data". The bean is written back to the
  * cache on every call.
  */
 private ExportSelUsersTableBean getSelUsersTableBean(PageInfo pageInfo)
 {
   HttpServletRequest    request                  = pageInfo.getServletRequest();
   String beanStr = "exportSelUsersTableBean";
   ExportSelUsersTableBean bean = (ExportSelUsersTableBean)getCachedObject(pageInfo, beanStr);
   if (bean == null)
   {
     bean = new ExportSelUsersTableBean();

     // set the connection object
     bean.setEMConnection(getEMConnection(pageInfo));

     String dest = "/database/data";

     // set destination for select events
     dest =
       resolveURLPrefix(pageInfo,dest);

     bean.setDestination(dest);
   }

   // Always set the parent bean, to restore from session state.
   ExportBean parentBean = getExportBean(pageInfo);
   bean.setParentBean(parentBean);
   parentBean.setUserTableBean(bean);           // easy access for parent bean

   // save the bean on the cache for later use
   setCachedObject(pageInfo, beanStr, bean);
   return bean;
 }

 /**
  * Same pattern as the selected-users getter, for the bean behind the available-users list and its
  * search filter.
  */
 private ExportAvailUsersTableBean getAvailUsersTableBean(PageInfo pageInfo)
 {
   HttpServletRequest    request                  = pageInfo.getServletRequest();
   String beanStr = "exportAvailUsersTableBean";
   ExportAvailUsersTableBean bean = (ExportAvailUsersTableBean)getCachedObject(pageInfo, beanStr);
   if (bean == null)
   {
     bean = new ExportAvailUsersTableBean();

     // set the connection object
     bean.setEMConnection(getEMConnection(pageInfo));

     String dest = "/database/data";

     // set destination for select events
     dest =
       resolveURLPrefix(pageInfo,dest);

     bean.setDestination(dest);
   }

   // Always set the parent bean, to restore from session state.
   ExportBean parentBean = getExportBean(pageInfo);
   bean.setParentBean(parentBean);
   parentBean.setAvailUserTableBean(bean);           // easy access for parent bean

   // save the bean on the cache for later use
   setCachedObject(pageInfo, beanStr, bean);
   return bean;
 }

 /**
  * The cache key is the literal "exportSelTablesTableBean" for both the read and the write.
  */
 private ExportSelTablesTableBean getSelTablesTableBean(PageInfo pageInfo)
 {
   HttpServletRequest    request                  = pageInfo.getServletRequest();
   String beanStr = "exportSelUsersTableBean";
   ExportSelTablesTableBean bean = (ExportSelTablesTableBean)getCachedObject(pageInfo, "exportSelTablesTableBean");
   if (bean == null)
   {
     bean = new ExportSelTablesTableBean();

     // set the connection object
     bean.setEMConnection(getEMConnection(pageInfo));

     String dest = "/database/data";

     // set destination for select events
     dest =
       resolveURLPrefix(pageInfo,dest);
     bean.setDestination(dest);
   }

   // Always set the parent bean, to restore from session state.
   ExportBean parentBean = getExportBean(pageInfo);
   bean.setParentBean(parentBean);
   parentBean.setTableTableBean(bean);           // easy access for parent bean

   setCachedObject(pageInfo, "exportSelTablesTableBean", bean);
   return bean;
 }

 /**
  * Same pattern for the available-tables bean, which also holds the user and table search filters
  * used by onSearch and handleAdd.
  */
 private ExportAvailTablesTableBean getAvailTablesTableBean(PageInfo pageInfo)
 {
   HttpServletRequest    request                  = pageInfo.getServletRequest();
   String beanStr = "exportAvailTablesTableBean";
   ExportAvailTablesTableBean bean = (ExportAvailTablesTableBean)getCachedObject(pageInfo, beanStr);
   if (bean == null)
   {
     bean = new ExportAvailTablesTableBean();

     // set the connection object
     bean.setEMConnection(getEMConnection(pageInfo));

     String dest = "/database/data";

     // set destination for select events
     dest =
       resolveURLPrefix(pageInfo,dest);
     bean.setDestination(dest);
   }

   // Always set the parent bean, to restore from session state.
   ExportBean parentBean = getExportBean(pageInfo);
   bean.setParentBean(parentBean);
   parentBean.setAvailTableTableBean(bean);           // easy access for parent bean

   setCachedObject(pageInfo, beanStr, bean);
   return bean;
 }

 /**
  * Builds the breadcrumb: the standard target links first, then one Export link with an empty
  * destination and localized text.
  */
 public Link[] getNavigatorPath(PageInfo pageInfo)
  {
  Vector links = new Vector();

  // Add regular object target link information
  DBObjectLinkFactory.addTargetLinks(pageInfo, links);

  // Add page link information
  addExportLink(pageInfo, links);

  // Copy links and return as array
  Link[] path = new Link[links.size()];
  links.copyInto(path);
  return path;
  }

  private void addExportLink(PageInfo pageInfo, Vector links)
  {
  Link link = new Link();
  link.setName("Export");
  link.setDestination("");

  HttpServletRequest request = pageInfo.getServletRequest();

  ResourceBundle expBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                                       NLSUtil.getClientLocale(request));
  String linkText = expBundle.getString("TITLE_EXPORT_TYPE");
  link.setText(linkText);
  links.addElement(link);
  }

  // Validation is done automatically by onSubmit
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    return onSubmitForm(pageInfo, true);
  }

  /**
   * Binds the posted form into the beans in three steps: page-specific binding into helper beans,
   * binding of the ExportBean with the page's checkbox names, and, only if binding produced no
   * errors, page validation when doValidation is true. Any exception is logged at debug level, and
   * the errors gathered so far are returned.
   */
  private Hashtable onSubmitForm(PageInfo pageInfo, boolean doValidation)
  {
    Hashtable errors = new Hashtable();

    try
    {
      ExportBean exportBean = getExportBean(pageInfo);

      if (exportBean == null)
      {
         return null;
      }

      HttpServletRequest request = pageInfo.getServletRequest();

      // Form fields defaulted to false in bean should be added to the Checkboxes Vector
      // This routine updates the values on the associated page, and when they are not
      // checked, the default false value set on the bean will be preserved.
      Vector Checkboxes = new Vector();

      String pageName = request.getParameter("pageName");
      if (pageName == null)
         pageName = "";

      // Do pre-processing steps
      if (pageName.equals("/database/data/exportType"))
      {
         DBHostCredsBean dbHostCredsBean = exportBean.getDBHostCredsBean(pageInfo);

         if (dbHostCredsBean != null)
         {
           errors = new Hashtable();

           // Set properties
           BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);

           // Save the creds
           exportBean.setHostUserName(dbHostCredsBean.getUserName());
           exportBean.setHostPassword(dbHostCredsBean.getPassword());
         }
      }
      else if (pageName.equals("/database/data/exportAvailableUsers"))
      {
        BeanUtils.setPropertiesFromRequest(getAvailUsersTableBean(pageInfo),request, errors);
      }
      else if (pageName.equals("/database/data/exportAvailableUser"))
      {
        BeanUtils.setPropertiesFromRequest(getAvailUsersTableBean(pageInfo),request, errors);
      } else
      if (pageName.equals("/database/data/exportAvailableTables") ||
          pageName.equals("/database/data/exportAvailableTable"))
      {
        BeanUtils.setPropertiesFromRequest(getAvailTablesTableBean(pageInfo),request, errors);
      }
      else
      if (pageName.equals(getAdvancedPage(exportBean)))
      {
       if (pageName.equals("/database/data/exportAdvanced"))
       {
          // Common checkboxes
          Checkboxes.add("direct");
          Checkboxes.add("SMPIgnore");
          Checkboxes.add("generateLogFile");

          // If it is all visible, add the other's
          if(exportBean.isShowAdvancedOptions())
          {
            Checkboxes.add("grants");
            Checkboxes.add("indexes");
            Checkboxes.add("rows");
            Checkboxes.add("constraints");
            Checkboxes.add("readConsistent");
            Checkboxes.add("compress");
            Checkboxes.add("record");
            Checkboxes.add("buffer");
          }
        }
        // DB 10
        else if (pageName.equals("/database/data/exportAdvanced10i"))
        {
          // Common checkboxes
          Checkboxes.add("keepMaster");
          Checkboxes.add("generateLogFile");
          // If it is all visible, add the other's
          if(exportBean.isShowAdvancedOptions())
          {
            Checkboxes.add("associatedObjects");
            Checkboxes.add("readConsistent");
            Checkboxes.add("filterTableRowData");
            // The associated-object and filter tables are bound only when the advanced section is
            // shown.
            BeanUtils.setPropertiesFromRequest(exportBean.getAssociatedObjectsTableUI(), request,errors);
            BeanUtils.setPropertiesFromRequest(exportBean.getFilterDataTableUI(), request,errors);
          }
        }
      }
      else if (pageName.equals("/database/data/exportReorderFiles"))
      {
        // The new file order comes from the shuttle's leading list; see getShuttleItems for the
        // format.
        exportBean.setDumpFileNamesArray(getShuttleItems(request, "reorderFiles:leading" ));
      } else
      if (pageName.equals("/database/data/exportSchedule"))
      {
        BeanUtils.setPropertiesFromRequest(exportBean.getJobScheduleBean(),request, errors);
      }


      // Set all properties from request - note that Checkboxes have been added where missed
      BeanUtils.setPropertiesFromRequest(exportBean, request, errors, Checkboxes);

      // If there were errors from setting bean properties, return immediately
      if (errors != null && !errors.isEmpty())
            return errors;

      // Validation runs only when the ExportBean implements Validation. The title and main text
      // are added only when validatePage reported something.
      if (exportBean instanceof Validation)
      {
        // caller's validation flag on
        if (doValidation)
        {
          validatePage(pageInfo, pageName, errors);

          if (errors != null && !errors.isEmpty())
          {
             ResourceBundle expBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
             errors.put("titleText", expBundle.getString("ERROR_VALIDATION_TITLE"));
             errors.put("mainText", expBundle.getString("ERROR_VALIDATION_TEXT"));
          }
        }
      }
    }
    catch (Exception e)
    {
      m_logger.debug("Exception: " + e);
    }
    return errors;
  }

  /**
   * Sends the page to its matching validator on the bean, after refreshing the bean's repository
   * connection. Pages without a branch here, such as review, add no errors.
   */
  private void validatePage(PageInfo pageInfo, String pageName, Hashtable errors)
{
  ExportBean exportBean = getExportBean(pageInfo);

  if (exportBean == null)
  {
     return;
  }

  exportBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

  if (pageName.equals("/database/data/exportType"))
  {
    exportBean.validateTypePage(errors);

    DBHostCredsBean dbHostCredsBean = exportBean.getDBHostCredsBean(pageInfo);

    // Credentials are saved only when the type page produced no errors, so bad credentials are
    // never saved.
    if (dbHostCredsBean != null && errors.isEmpty())
    {
      // creds should be validated by now, persist
      dbHostCredsBean.saveCreds(pageInfo);
    }
  }
  else if (pageName.equals("/database/data/exportSelectUsers"))
  {
    exportBean.validateSelectUsersPage(errors);
  }
  else if (pageName.equals("/database/data/exportSelectTables"))
  {
    exportBean.validateSelectTablesPage(errors);
  }
  else
  if (pageName.equals(getAdvancedPage(exportBean)))
  {
    exportBean.validateOptionsPage(errors);
  }
  else if (pageName.equals("/database/data/exportFiles"))
  {
    exportBean.validateFilesPage(errors);
  }
  else if (pageName.equals("/database/data/exportFilterEdit"))
  {
     exportBean.validateFilterEditPage(errors);
  }
  else
  if (pageName.equals("/database/data/exportSchedule"))
  {
    exportBean.validateSchedulePage(errors);
  }
}

  private String[] getShuttleItems(HttpServletRequest request, String parameter)
  {
     String items = request.getParameter(parameter+":items");
     String[] parameter_valid_values = null ;

     if ( null != items )
     {
        StringTokenizer st = new StringTokenizer(items, ";");
        int count          = st.countTokens();

        parameter_valid_values = new String[count];

        for(int i=0;i<count;i++)
        {
          if( st.hasMoreTokens() )
            parameter_valid_values[i] = st.nextToken();
        }
     } else parameter_valid_values = new String[0];

     return parameter_valid_values;
  }


  /**
   * Binds the form, sorts the posted source, then redisplays the same page. Selections on both
   * available tables are cleared because they are stored as row-index strings that would point at
   * other rows after the sort.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    onSort(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");

    request.setAttribute("cancelURL",    getCancelURL(pageInfo));

    if (pageName.equals("/database/data/exportAvailableTable"))
    {
      request.setAttribute("selectFilterTableDestination",
          "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)");
    }

    ExportAvailUsersTableBean availUserTableBean = getAvailUsersTableBean(pageInfo);
    ExportSelUsersTableBean selUserTableBean = getSelUsersTableBean(pageInfo);

    ExportAvailTablesTableBean availTableTableBean = getAvailTablesTableBean(pageInfo);
    ExportSelTablesTableBean selTableTableBean = getSelTablesTableBean(pageInfo);

    if (availUserTableBean != null)
    {
      availUserTableBean.clearSelectedRows();
    }
    if (availTableTableBean != null)
    {
      availTableTableBean.clearSelectedRows();
    }

    return pageName;
  }

  /**
   * "source" names the data source to sort and "value" the column index. A blank source or value
   * makes the method return without sorting; any other failure is rethrown as a ServletException.
   */
  protected void onSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      String source = request.getParameter("source");

      if (source == null || source.equals(""))
      {
        return;
      }

      Object obj = getSourceObject(pageInfo, source);

      if (obj != null)
      {
        if (obj instanceof TwoDDataSource)
        {
          TwoDDataSource tds =
            (TwoDDataSource) obj;

          // Get sort-related info
          String value = request.getParameter("value");

          if (value == null || value.equals(""))
          {
            return;
          }

          int columnIndex = Integer.parseInt(value);
          String state = request.getParameter("state");

          // Update sort from past state
          tds.sort(columnIndex, (state == null) ? true : !state.equals("ascending"));

          if (tds instanceof TableUIDataSource)
          {
            TableUIDataSource tuids =
              (TableUIDataSource) tds;

            // Ensure that index of first visible row is properly initialized
            if (tuids.getIndexOfFirstVisibleRow() != -1)
            {
              tuids.setIndexOfFirstVisibleRow(0);
            }
          }

        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }
  }

  /**
   * Does nothing when the source does not resolve to a table UI data source.
   */
  private void setIndexOfFirstVisibleRow(int indexOfFirstVisibleRow, PageInfo pageInfo, String source)
    throws ServletException, IOException
  {
      TableUIDataSource tuids =  getUIDataSource(pageInfo, source);
      if (null != tuids)
        tuids.setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);
  }


  /**
   * Returns 0 when the named source is blank or is not a table UI data source, so callers treat it
   * as an unscrolled table.
   */
  private int getIndexOfFirstVisibleRow(PageInfo pageInfo, String source)
  throws ServletException, IOException
  {
    int indexOfFirstVisibleRow = 0;
    TableUIDataSource tuids =  getUIDataSource(pageInfo, source);
    if (null != tuids)
        indexOfFirstVisibleRow =  tuids.getIndexOfFirstVisibleRow();
    return indexOfFirstVisibleRow;
  }

  /**
   * Same as the overload above, but the source name comes from the request's "source" parameter.
   */
  private int getIndexOfFirstVisibleRow(PageInfo pageInfo)
  throws ServletException, IOException
  {
    int indexOfFirstVisibleRow = 0;
    TableUIDataSource tuids =  getUIDataSource(pageInfo);
    if (null != tuids)
        indexOfFirstVisibleRow =  tuids.getIndexOfFirstVisibleRow();
    return indexOfFirstVisibleRow;
  }

  private TableUIDataSource getUIDataSource(PageInfo pageInfo)
  throws ServletException, IOException
  {

    TableUIDataSource tuids = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");

    tuids = getUIDataSource(pageInfo, source);

    return tuids;
  }

  /**
   * Returns null for a blank name or for an object that is not a TableUIDataSource; lookup
   * failures are rethrown as ServletException.
   */
  private TableUIDataSource getUIDataSource(PageInfo pageInfo, String source)
  throws ServletException, IOException
  {
    TableUIDataSource tuids = null;

    try
    {
      if (source == null || source.equals(""))
      {
        return tuids;
      }

      Object obj = getSourceObject(pageInfo, source);

      if (null != obj && obj instanceof TableUIDataSource)
        tuids =  (TableUIDataSource) obj;

    } catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }

    return tuids;
  }

  /**
   * Binding or validation errors keep the user on the posted page without searching; otherwise
   * onSearch picks the destination.
   */
  private String handleSearch(PageInfo pageInfo)
  throws ServletException, IOException
  {
    Hashtable errors = null;
    errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String dest = request.getParameter("pageName");
    if (null != errors && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
    else
    dest = onSearch(pageInfo);
    return dest;
  }

  /**
   * Runs the search for one of three list pages and stays on that page. An empty result on the
   * users or tables list sets a not-found error.
   */
  private String onSearch(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String dest = request.getParameter("pageName");

    if (dest.equals("/database/data/exportAvailableUsers"))
    {
      ExportAvailUsersTableBean aTableBean = getAvailUsersTableBean(pageInfo);
      String userSearchFilter = "";
      if (aTableBean != null)
      {
        // clear selected rows
        aTableBean.clearSelectedRows();
        // The users search takes its filter from the bean, which onSubmitForm has just bound from
        // the request.
        userSearchFilter = aTableBean.getSearchFilter();
      }

      Vector searchFilter = new Vector();
      searchFilter.addElement(userSearchFilter);

      filterAvailUsers(pageInfo, searchFilter);
      if (aTableBean.getAvailObjects().size() == 0)
      {
        Hashtable errors = new Hashtable();

        ResourceBundle dbObjectBundle;
        dbObjectBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                  NLSUtil.getClientLocale(request));
        errors.put("titleText", dbObjectBundle.getString("NOT_FOUND"));
        errors.put("mainText", dbObjectBundle.getString("NO_OBJ_FOUND"));
        request.setAttribute("errors", errors);
      }
    }
    else
    if(dest.equals("/database/data/exportAvailableTables"))
    {
      ExportAvailTablesTableBean aTableBean = getAvailTablesTableBean(pageInfo);
      String userSearchFilter = "";
      if (aTableBean != null)
      {
        // clear selected rows
        aTableBean.clearSelectedRows();
        userSearchFilter = aTableBean.getUserSearchFilter();
      }

      ExportBean exportBean = getExportBean(pageInfo);
      boolean isDB10orHigher = exportBean.isDB10orHigher();

      // For 10g and later, a table search needs a non-blank owner; the user stays on the page with
      // a field error under "userSearchFilter".
      if(isDB10orHigher &&
         (userSearchFilter == null || userSearchFilter.trim().equals("")))
      {
         // Error - must specify user
         Hashtable errors = new Hashtable();

         ResourceBundle expBundle =
               ResourceBundle.getBundle(ExportMsg.class.getName(),
                                        NLSUtil.getClientLocale(request));

         errors.put("titleText", expBundle.getString("ERROR_VALIDATION_TITLE"));
         errors.put("mainText", expBundle.getString("ERROR_VALIDATION_TEXT"));
         errors.put("userSearchFilter", expBundle.getString("SPECIFY_USER_ERROR"));
         request.setAttribute("errors", errors);

         return dest;
      }

      String tableSearchFilter = request.getParameter("tableSearchFilter");

      // The filter vector is positional: element 0 is the user filter and element 1 is the table
      // filter.
      Vector searchFilter = new Vector();
      searchFilter.addElement(userSearchFilter);
      searchFilter.addElement(tableSearchFilter);

      filterAvailTables(pageInfo, searchFilter);

      if (aTableBean.getAvailObjects().size() == 0)
      {
        Hashtable errors = new Hashtable();

        ResourceBundle dbObjectBundle;
        dbObjectBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                  NLSUtil.getClientLocale(request));
        errors.put("titleText", dbObjectBundle.getString("NOT_FOUND"));
        errors.put("mainText", dbObjectBundle.getString("NO_OBJ_FOUND"));
        request.setAttribute("errors", errors);
      }
    }
    else
    if (dest.equals("/database/data/exportAvailableTable"))
    {
      ExportAvailTablesTableBean aTableBean = getAvailTablesTableBean(pageInfo);
      ExportBean exportBean = getExportBean(pageInfo);

      String userSearchFilter = request.getParameter("userSearchFilter");
      String tableSearchFilter = request.getParameter("tableSearchFilter");

      // The popup search fills missing filters with "" so the vector keeps both positions, and it
      // excludes no tables.
      Vector searchFilter = new Vector();

      if (userSearchFilter != null)
        searchFilter.addElement(userSearchFilter);
      else
        searchFilter.addElement("");

      if (tableSearchFilter != null)
        searchFilter.addElement(tableSearchFilter);
      else
        searchFilter.addElement("");

      String[] unselectedUsers = new String[0];
      aTableBean.filterAvailObjects(searchFilter, unselectedUsers, getEMConnection(pageInfo), true);

        request.setAttribute("selectFilterTableDestination",
          "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)");
    }

    return dest;
  }

  /**
   * Passes the users already chosen as the exclusion list, so the available list never offers them
   * twice. handleAdd calls this with a null filter.
   */
  private void filterAvailUsers(PageInfo pageInfo, Vector searchFilter)
    throws ServletException, IOException
  {
    ExportBean exportBean = getExportBean(pageInfo);
    ExportAvailUsersTableBean bean = getAvailUsersTableBean(pageInfo);

    if (exportBean == null)
    {
       return;
    }

    if (bean == null)
    {
      return;
    }

    bean.filterAvailObjects(searchFilter, exportBean.getSelectedUsers(), getEMConnection(pageInfo));
  }

  /**
   * Same as filterAvailUsers for tables, excluding the tables already chosen.
   */
  private void filterAvailTables(PageInfo pageInfo, Vector searchFilter)
    throws ServletException, IOException
  {
    ExportBean exportBean = getExportBean(pageInfo);
    ExportAvailTablesTableBean aTableBean = getAvailTablesTableBean(pageInfo);

    if (exportBean == null)
    {
       return;
    }

    if (aTableBean == null)
    {
      return;
    }

    aTableBean.filterAvailObjects(searchFilter, exportBean.getSelectedTables(), getEMConnection(pageInfo));
  }

  /**
   * Removes the posted selected row from the matching selection table and redisplays the page.
   * With no selection the page is shown unchanged.
   */
  private String handleRemoveItems(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = request.getParameter("pageName");

    if (dest.equals("/database/data/exportSelectUsers"))
    {
      String selectedRow = request.getParameter("userTable:selected");
      if (selectedRow == null)
      {
        return dest;
      }
      int i = Integer.parseInt(selectedRow);

      ExportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
      selTableBean.removeRow(i);
    }
    else
    if (dest.equals("/database/data/exportSelectTables"))
    {
      String selectedRow = request.getParameter("tableTable:selected");
      if (selectedRow == null)
      {
        return dest;
      }
      int i = Integer.parseInt(selectedRow);

      ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
      selTableBean.removeRow(i);
    }
    return dest;
  }

  /**
   * Merges one posted window of a scrolling table into a selection kept across windows. Example:
   * first visible row 10 and length 3 give visible rows {10,11,12}; a posted selection "1" adds
   * "11"; rows 10 and 12 are then dropped from selectedRows, while an earlier selection of row 25
   * is kept.
   */
  private void setSelectedRows(HttpServletRequest request, String source,
    int indexOfFirstVisibleRow, Vector selectedRows)
  {
    String SELECTED = "selected";

    String lengthParam = request.getParameter(source + ":length");
    int length = 0;
    if (null != lengthParam)
     length = Integer.parseInt(lengthParam);

    Vector offRows = new Vector();
    for(int i = 0; i < length; i++)
    {
      offRows.addElement(Integer.toString(i + indexOfFirstVisibleRow));
    }

    Enumeration enumeration = request.getParameterNames();
    while(enumeration.hasMoreElements())
    {
      String name = (String)enumeration.nextElement();
      StringTokenizer st = new StringTokenizer(name, ":");
      // Only parameters named "<source>:selected..." count. The second token is read only when the
      // first matches the source.
      if (!source.equals(st.nextToken()) || !SELECTED.equals(st.nextToken()))
        continue;

      String index = request.getParameter(name);
      int idx = Integer.parseInt(index);
      index = Integer.toString(idx + indexOfFirstVisibleRow);

      // Rows still checked are taken out of offRows, so only rows unchecked in this window are
      // deselected below.
      offRows.remove(index);

      if (!selectedRows.contains(index))
        selectedRows.addElement(index);
    }

    enumeration = offRows.elements();
    while(enumeration.hasMoreElements())
    {
      String index = (String)enumeration.nextElement();
      selectedRows.remove(index);
    }
  }

  /**
   * On binding or validation errors the user stays on the list. The single-table popup matches
   * neither branch and returns its own page name.
   */
  private String handleSelectItems(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request     = pageInfo.getServletRequest();

    String dest = request.getParameter("pageName");
     if (null != errors && !errors.isEmpty())
     {
       request.setAttribute("errors", errors);
     }

    else
    if (dest.equals("/database/data/exportAvailableUsers"))
    {
      dest = onSelectUsers(pageInfo);
    }
    else
    if (dest.equals("/database/data/exportAvailableTables"))
    {
      dest = onSelectTables(pageInfo);
    }
    return dest;
  }

  /**
   * Turns the selected available users into names and appends them to the selected-users table. It
   * then resets that table's selected index and sort and clears the available selection, so the
   * next visit starts clean.
   */
  private String onSelectUsers(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request     = pageInfo.getServletRequest();
    String dest = "/database/data/exportSelectUsers";
    ExportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
    ExportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);

    if (selTableBean == null)
    {
      return dest;
    }
    if (availTableBean == null)
    {
      return dest;
    }

    String source = "availUserTable";
    Vector selectedRows = availTableBean.getSelectedRows();

    // The window offset is read from the available-users table itself, not from the request's
    // "source".
    setSelectedRows(request, source, 
        getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);

    availTableBean.setSelectedRows(selectedRows);

    Vector selectedUserNames = availTableBean.getAvailObjectNames(selectedRows);

    selTableBean.addSelObjectNames(selectedUserNames);

     /*
    ** set selected index
    */
    selTableBean.setSelectedIndex(0);

    // Now we will reset the sort status on the table
    selTableBean.resetSortStatus();

    availTableBean.clearSelectedRows();

    return dest;
  }

/**
 * Same flow as onSelectUsers for tables, returning to the select-tables page.
 */
private String onSelectTables(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = "/database/data/exportSelectTables";
    ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
    ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);

    if (selTableBean == null)
    {
      return dest;
    }
    if (availTableBean == null)
    {
      return dest;
    }

    String source = "availTableTable";
    Vector selectedRows = availTableBean.getSelectedRows();

    setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);

    availTableBean.setSelectedRows(selectedRows);

    Vector selectedTableNames = availTableBean.getAvailObjectNames(selectedRows);

    selTableBean.addSelObjectNames(selectedTableNames);

    /*
    ** set selected index
    */
    selTableBean.setSelectedIndex(0);

    // Now we will reset the sort status on the table
    selTableBean.resetSortStatus();

    availTableBean.clearSelectedRows();

    return dest;
  }


  /**
   * Opens the available-objects list from a selection page. The old selection is cleared first so
   * stale row indices do not carry into the new filtered list.
   */
  private String handleAdd(PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = null;
    errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String dest = request.getParameter("pageName");

    if (dest.equals("/database/data/exportSelectUsers"))
    {
      // Filter the list to remove objects that are selected already
      ExportAvailUsersTableBean availObjTable = getAvailUsersTableBean(pageInfo);
      ExportSelUsersTableBean selObjTable = getSelUsersTableBean(pageInfo);

      if (availObjTable != null)
      {
        // clear selected rows before filtering
        availObjTable.clearSelectedRows();
      }

      // pass null filter to force filtering of selected items
      filterAvailUsers(pageInfo, null);

      dest = "/database/data/exportAvailableUsers";
    }

    else
    if (dest.equals("/database/data/exportSelectTables"))
    {
      ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
      ExportBean exportBean = getExportBean(pageInfo);
      ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);

      if (availTableBean != null)
      {
        // clear selected rows before filtering
        availTableBean.clearSelectedRows();
      }

      // For DB10 only if we have already added tables then filtering
      // of the user dropdown is based on the already selected tables

      Vector searchFilter  = null;
      // For 10g and later, once tables are chosen, the list is limited to the schema of those
      // tables. The filters are also written to the bean so the search fields show that owner and
      // an empty table pattern.
      if(exportBean.isDB10orHigher() && exportBean.getAreTablesSelected())
      {
         // Restrict the available tables to the schema of the
         // currently selected tables.

         String user = exportBean.getSchemaOfSelectedTables();
         searchFilter = new Vector();
         searchFilter.addElement(user);
         searchFilter.addElement("");

         // On the bean for the newly filtered avail tables LOV
         if(availTableBean != null)
         {
            availTableBean.setUserSearchFilter(user);
            availTableBean.setTableSearchFilter("");
         }
      }

      // filter the available tables, excluding the selected items
      filterAvailTables(pageInfo, searchFilter);

      dest = "/database/data/exportAvailableTables";
    }

    return dest;
  }

  /**
   * Table data for pages is served from the ExportBean itself.
   */
  protected Object getDataSourceBean(PageInfo pageInfo)
  {
    return getBean(pageInfo);
  }

  /**
   * Handles two kinds of goto. When "source" names one of the four tables, it is a scroll or
   * row-selection event that updates the table and redisplays the page. Otherwise it is wizard
   * navigation to the 1-based page number in "value", and moving forward is blocked while the
   * current page has errors.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    String source = request.getParameter("source");

    if (source != null &&
        (source.equals("availUserTable") ||
         source.equals("availTableTable") ||
         source.equals("userTable") ||
         source.equals("tableTable")))
    {
      if (pageName.equals("/database/data/exportSelectUsers"))
      {
        ExportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
        if (selTableBean != null)
        {
          selTableBean.setSelectedIndex(0);
        }
      }
      else if (pageName.equals("/database/data/exportSelectTables"))
      {
          ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
          if (selTableBean != null)
          {
              selTableBean.setSelectedIndex(0);
          }
      }
      else if (pageName.equals("/database/data/exportAvailableUser") ||
               pageName.equals("/database/data/exportAvailableUsers"))
      {
          ExportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
          if (availTableBean != null)
          {
            Vector selectedRows = availTableBean.getSelectedRows();
            setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
            availTableBean.setSelectedRows(selectedRows);
          }
      }
      else if (pageName.equals("/database/data/exportAvailableTables")
                 || pageName.equals("/database/data/exportAvailableTable"))
      {
          ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
          if (availTableBean != null)
          {
            Vector selectedRows = availTableBean.getSelectedRows();
            setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
            availTableBean.setSelectedRows(selectedRows);
          }
      }

      // handle goto event caused by scrolling or selecting a row in table
      Object sourceObject = null;
      try
      {
        sourceObject = getSourceObject(pageInfo, source);
      }
      catch (Exception e)
      {
      }

      if (sourceObject == null)
      {
        return null;
      }

      // Get current index of selected row
      if (sourceObject instanceof TableUIDataSource )
      {
        TableUIDataSource tuids = (TableUIDataSource) sourceObject;
        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          // "value" is 1-based while the window index is 0-based. Example: value 11 sets the first
          // visible row to 10; a missing value leaves the window unchanged.
          int rowIndex = Integer.parseInt(value) - 1;

          tuids.setIndexOfFirstVisibleRow(rowIndex);
        }
      }

      // If pageName matches none of these pages, control falls through to the navigation code
      // below.
      if (pageName.equals("/database/data/exportSelectUsers"))
         return "/database/data/exportSelectUsers";
      else
      if (pageName.equals("/database/data/exportSelectTables"))
         return "/database/data/exportSelectTables";
      else
      if (pageName.equals("/database/data/exportAvailableUsers"))
         return "/database/data/exportAvailableUsers";
      else
      if (pageName.equals("/database/data/exportAvailableUser"))
         return "/database/data/exportAvailableUser";
      else
      if (pageName.equals("/database/data/exportAvailableTables"))
         return "/database/data/exportAvailableTables";
      else
      if (pageName.equals("/database/data/exportAvailableTable"))
      {
          request.setAttribute("selectFilterTableDestination",
          "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)");
          return "/database/data/exportAvailableTable";
      }
    }

    request.setAttribute("emConnection", getEMConnection(pageInfo));
    request.setAttribute("cancelURL",    getCancelURL(pageInfo));

    ExportBean exportBean = getExportBean(pageInfo);

    // Set the ExportBean properties from the request and validate the current page.
    Hashtable errors = null;

    errors = onSubmitForm(pageInfo);

    String pageNum = null;

    // this is for frontload page
    if (m_frontLoadPage)
    {
       // This is the first page, go to it
       if (pageName.equals("/database/data/exportType"))
       {
         pageNum = "1";
       }
       else
       {
        /*
        ** handle goto event
        */
        pageNum = request.getParameter("value");
       }
    }
    else             // let the page send the value
    {
      pageNum = request.getParameter("value");
    }

    int pnum = 0;
    try
    {
      // A missing or non-numeric page number keeps the user on the current page.
      pnum = Integer.parseInt(pageNum);
    }
    catch (Exception e)
    {
      return pageName;
    }

    // The sequence is rebuilt because choices on the current page, such as the export type, can
    // change it.
    Vector pageOrder = getPageVector(exportBean);             // regenerate each goto request
    int currentNavValue = getCurrentNavValue(pageOrder, pageName);

    // Example: on exportFiles at position 3, value 4 is forward and is blocked by errors, while
    // value 2 goes back even with errors. From the front-loaded type page the current value is -1,
    // so any target counts as forward.
    boolean forward = pnum > currentNavValue;

    if (forward && (errors != null && !errors.isEmpty()))
    {
      // Current page is not valid, show the error dialog

      request.setAttribute("errors", errors);

      // The nav value stays on the invalid page, and the advanced section is opened if the error
      // lies there.
      exportBean.setNavValue(currentNavValue);

      if(exportBean.getErrorInAdvancedOptions()){
          exportBean.setShowAdvancedOptions(true);
          exportBean.setErrorInAdvancedOptions(false);
      }

      return pageName;
    }

    // Go to the requested page
    exportBean.setNavValue(pnum);

    // Use the page sequence as regenerated for this request.
    pageName = (String)pageOrder.elementAt(pnum - 1);

    return pageName;
  }

  // The Advanced options page depends on the DB version
  private String getAdvancedPage(ExportBean exportBean)
  {
    if(exportBean.isDB10orHigher())
    {
       return "/database/data/exportAdvanced10i";
    }
    return "/database/data/exportAdvanced";
  }


/** Returns the wizard sequence of pages as a Vector of path names.
 *  At the same time, sets flags in the ExportBean so the wizard train
 *  UI links will reflect the current wizard state.
 */
private Vector getPageVector(ExportBean exportBean)
{
  // Determine page layout for export type
  String exportType = exportBean.getExportType();
  Vector pages = new Vector();

  String pageName;

  // When front loading, the type page is not part of the sequence
  if (m_frontLoadPage)
    exportBean.setDisplayType(false);
  // When not front loading, it is the first page
  else
  {
    pageName = "/database/data/exportType";
    pages.addElement(pageName);
    exportBean.setDisplayType(true);
  }

  // select pages next
  if (exportType.equals("USER"))
  {
    if (exportBean.isPrivilegedUser())
    {
      pageName = "/database/data/exportSelectUsers";
      pages.addElement(pageName);
      exportBean.setDisplaySelect(true);
    }
    else
    {
      exportBean.setDisplaySelect(false);
    }

  }
  else if  (exportType.equals("TABLE"))
  {
    pageName = "/database/data/exportSelectTables";
    pages.addElement(pageName);
    exportBean.setDisplaySelect(true);
  }
  else
  {
    exportBean.setDisplaySelect(false);
  }

  pageName = getAdvancedPage(exportBean);                 // handles version differences
  pages.addElement(pageName);

  pageName = "/database/data/exportFiles";
  pages.addElement(pageName);

  pageName = "/database/data/exportSchedule";
  pages.addElement(pageName);

  pageName = "/database/data/exportReview";
  pages.addElement(pageName);

  // (Re)set the count for train usage, so reflects current state
  exportBean.setNavMaxValue(pages.size());

  return pages;
}

/**
 * Returns the 1-based position of pageName in pages, or -1 when it is absent, such as the type
 * page while front loading.
 */
private int getCurrentNavValue(Vector pages, String pageName)
{
  for (int i = 0; i < pages.size(); i++)
  {
    if (pageName.equals(pages.elementAt(i)))
    {
       return i+1;
    }
  }

  // pageName not in pages!
  return -1;
}

/**
 * Prefixes the servlet context path and "/console". Example: context "/em" and url
 * "/database/data" give "/em/console/database/data".
 */
public String resolveURLPrefix(PageInfo pageInfo, String url)
{
  HttpServletRequest request = pageInfo.getServletRequest();
  String urlPrefix =
    request.getContextPath();
  String resolvedURL = urlPrefix + "/console" + url;
  return resolvedURL;
}

/**
 * Convenience form that starts from an empty error table.
 */
public static void putErrorOnSession(PageInfo pageInfo, String msg)
{
   putErrorOnSession(pageInfo, msg, new Hashtable());
}

/**
 * Writes into the caller's table and stores it on the session, creating one if needed, so the
 * error is visible to later requests in that session. The title is the same fixed bundle entry
 * whatever msg says.
 */
public static void putErrorOnSession(PageInfo pageInfo, String msg, Hashtable errors)
{
  HttpServletRequest request = pageInfo.getServletRequest();

  HttpSession session = request.getSession(true);

  ResourceBundle expBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                  NLSUtil.getClientLocale(request));
   String title = expBundle.getString("SELECT_ANY_DICTIONARY_TITLE");
   errors.put("titleText", title);
   errors.put("mainText", msg);

   session.setAttribute("errors", errors);
}

}
