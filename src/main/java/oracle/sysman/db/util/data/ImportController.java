/*
 * Runs a multi-page import wizard inside a servlet controller. onEvent dispatches each request on
 * its event and pageName parameters and returns the name of the page to render next, or null when
 * it has set a PageForward or no branch matched. A single ImportBean plus four table beans and a
 * schedule bean are kept with getCachedObject/setCachedObject under fixed keys. onSubmitForm binds
 * form fields into them and validatePage checks them, while getPageVector rebuilds the ordered
 * page list from the bean's state. Reads, estimates and job submission run on ProcessBean or
 * EstimateResultsProcessBean objects; "refresh" events poll them until processingDone is true, and
 * resetBean clears every cached bean so "import" and "network" start a fresh wizard.
 */
package oracle.sysman.db.util.data;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.data.AssociatedObjectsTableDS;
import oracle.sysman.emo.util.data.AvailTableUIDataSource;
import oracle.sysman.emo.util.data.DatafileMappingTableDS;
import oracle.sysman.emo.util.data.EstimateResultsProcessBean;
import oracle.sysman.emo.util.data.FilesTableDS;
import oracle.sysman.emo.util.data.FilterDataTableDS;
import oracle.sysman.emo.util.data.ImportAvailTablesTableBean;
import oracle.sysman.emo.util.data.ImportAvailUsersTableBean;
import oracle.sysman.emo.util.data.ImportBean;
import oracle.sysman.emo.util.data.ImportSelTablesTableBean;
import oracle.sysman.emo.util.data.ImportSelUsersTableBean;
import oracle.sysman.emo.util.data.ProcessBean;
import oracle.sysman.emo.util.data.TablespaceMappingTableDS;
import oracle.sysman.emo.util.data.UserMappingTableDS;

import org.apache.log4j.Category;

/**
 * Relies on inherited DBJobController services (cached objects, connections, schedule bean, cancel
 * URL, page forwarding) and overrides its hooks for prepareData, setRequestAttributes, resetBean,
 * onSubmitForm, handleSort and handleGoto.
 */
public class ImportController extends  DBJobController
{
    /**
     * Shared by all instances. Each debug message is guarded by isDebugEnabled so the string
     * concatenation only happens when debug output is on.
     */
    private static final Category m_logger =  Category.getInstance("em.jobs.datapump");

    private String      m_targetName    = null;

    /**
     * Wizard positions are 1-based indexes into the vector from getPageVector, so 1 is the first
     * entry of that vector. A newly built ImportBean starts there.
     */
    private static final int   INITIAL_NAV_VALUE = 1;

    /**
     * Sets the help topic before delegating. setHelpTopic calls getImportBean, so this also
     * creates and caches the ImportBean when none exists yet.
     */
    protected PageForward prepareData(PageInfo pageInfo)
      throws IOException, ServletException
    {
        setHelpTopic(pageInfo);

        return(super.prepareData(pageInfo));
    }

    /**
     * Handles events in one long if/else chain keyed first by event and then by pageName. Events
     * on the selection or available-list pages that the chain does not handle fall through to the
     * lovFilter, lovSelect, lovUpdate and continue checks at the end. A null result means a
     * PageForward was set or nothing matched.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Get parameters from the servlet request.
        String pageName  = request.getParameter("pageName");
        String sourceBean = request.getParameter("source");

        // A missing pageName becomes "" so every pageName.equals call below is safe and no page
        // branch matches it.
        if (pageName == null)
            pageName = "";

        // Maintain links that remain unchanged during the user session.
        request.setAttribute("cancelURL", getCancelURL(pageInfo));

        // Import page bean

        ImportBean importBean = getImportBean(pageInfo);
        // Published before any branch runs, so early returns that only attach errors still have a
        // bean to render.
        request.setAttribute("importBean", importBean);

        String destination = null;

        // Handle import request

        if (event.equals("import"))
        {
            // resetBean drops every cached bean. The following getImportBean call therefore builds
            // a new bean in file mode, because the one-argument overload passes networkMode false.
            resetBean(pageInfo);

            importBean = getImportBean(pageInfo);

            if(importBean.isDB10orHigher())
            {
                String tRole = importBean.getTargetRole();

                // tRole is never null here: getImportBean always sets a role, taken from the
                // cached LoginRole or defaulted. The role error is only attached to the request;
                // the wizard still moves on to the files page.
                if((tRole.equalsIgnoreCase("sysdba")))
                {
                    // If user has logged in with SYSDBA role then show error
                    // message that export on 10g not supported for this role
                    Hashtable errors = new Hashtable();
                    errors.put("titleText","Role Error");
                    errors.put("mainText","Export and Import are not supported on 10g databases for users logged in with the SYSDBA role. Logout and login using a different role before trying again.");
                    request.setAttribute("errors",errors);
                }
            }
            // Both the file and network entry points open on importFiles. That page is not part of
            // the vector built by getPageVector, which lists only the pages that follow it.
            String firstPageName = "/database/data/importFiles";
            return firstPageName;

        }

        // Handle Create Directory Object

        else if (event.equals("createDirObject"))
        {
            // Binds the current page's fields first, so values typed there survive the detour to
            // the create-directory page. The returned errors are not used on this path.
            Hashtable errors = onSubmitForm(pageInfo);

            // Remembers the originating page under "dirObjectPage". createDirObjectOK and
            // createDirObjectCancel read it back to decide where to return.
            setCachedObject(pageInfo, "dirObjectPage", pageName);
            // The train is hidden only when the detour starts from importFiles; from any other
            // page it stays visible.
            if(pageName.equals("/database/data/importFiles"))
                importBean.setShowTrain(false);
            else
                importBean.setShowTrain(true);

            return "/database/data/importCreateDirObject";

        }
        else if (event.equals("createDirObjectOK"))
        {
            // Binding here copies the directory object name and OS path from the form into the
            // bean before they are checked below.
            Hashtable errors = onSubmitForm(pageInfo);

            ResourceBundle rb =
                ResourceBundle.getBundle(ExportMsg.class.getName(),
                                         NLSUtil.getClientLocale(request));

            String dirObject = importBean.getDirObjectName();
            // A null or empty name stops creation. The error is keyed "DirObjectName" so the page
            // can mark that field, and the user stays on the create page.
            if(dirObject == null || dirObject.equals(""))
            {
                errors = new Hashtable();
                errors.put("titleText",rb.getString("DIR_OBJECT_CREATION_ERROR"));
                errors.put("DirObjectName",rb.getString("DIR_OBJECT_NAME_ERROR"));
                request.setAttribute("errors",errors);
                return "/database/data/importCreateDirObject";
            }

            String dirObjectOS = importBean.getDirObjectOS();
            // Same check for the OS path, keyed "DirObjectOS". The name is checked first, so only
            // one of the two field errors appears per request.
            if(dirObjectOS == null || dirObjectOS.equals(""))
            {
                errors = new Hashtable();
                errors.put("titleText",rb.getString("DIR_OBJECT_CREATION_ERROR"));
                errors.put("DirObjectOS",rb.getString("DIR_OBJECT_OS_ERROR"));
                request.setAttribute("errors",errors);
                return "/database/data/importCreateDirObject";
            }

            importBean.setShowTrain(true);

            try
            {
                // createDirectoryObject reports failure as SQLException. Its message becomes
                // mainText and the user stays on the create page; only success leads back to the
                // cached page.
                importBean.createDirectoryObject();

                Hashtable confirmation = new Hashtable();
                confirmation.put("mainText",rb.getString("DIR_OBJECT_CREATION_INFO"));
                request.setAttribute("confirmation",confirmation);
            }
            catch(SQLException e)
            {
                errors = new Hashtable();
                errors.put("titleText",rb.getString("DIR_OBJECT_CREATION_ERROR"));
                errors.put("mainText",e.getMessage());
                request.setAttribute("errors",errors);
                return "/database/data/importCreateDirObject";
            }

            // Returns whatever page createDirObject cached. On success the confirmation set just
            // above is rendered on that page.
            String returnPage = (String) getCachedObject(pageInfo, "dirObjectPage");
            return returnPage;

        }
        else if (event.equals("createDirObjectCancel"))
        {
            // Cancel blanks both fields so half-entered values are not left in the bean for the
            // next visit.
            importBean.setDirObjectName("");
            importBean.setDirObjectOS("");
            String returnPage = (String) getCachedObject(pageInfo, "dirObjectPage");
            return returnPage;
        }

        // Handle network database

        else if (event.equals("network"))
        {
            // The reset must come first: getImportBean applies networkMode only when it creates a
            // bean, so a cached file-mode bean would otherwise be returned unchanged.
            resetBean(pageInfo);

            importBean = getImportBean(pageInfo, true);

            if(importBean.isDB10orHigher())
            {
                String tRole = importBean.getTargetRole();

                if((tRole.equalsIgnoreCase("sysdba")))
                {
                    // If user has logged in with SYSDBA role then show error
                    // message that export on 10g not supported for this role
                    Hashtable errors = new Hashtable();
                    errors.put("titleText","Role Error");
                    errors.put("mainText","Export and Import are not supported on 10g databases for users logged in with the SYSDBA role. Logout and login using a different role before trying again.");
                    request.setAttribute("errors",errors);
                }
            }
            else
            {
                // For beans that are not isDB10orHigher, a createOK parameter adds an info message
                // reporting that a database link was created. Its title comes from DBObjectMsg and
                // its text from ImportMsg.
                if (request.getParameter("createOK") != null)
                {
                    /* The title comes from the DBObject bundle, the message text
                     * from the import bundle.
                     */
                    Hashtable info = new Hashtable();
                    ResourceBundle rbDBObject = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
                    info.put("titleText", rbDBObject.getString("UPDATE_MESSAGE"));
                    ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName(),
                                         NLSUtil.getClientLocale(request));
                    info.put("mainText", rb.getString("DBLINK_CREATE_SUCCESS"));
                    request.setAttribute("info", info);
                }

            }
            String firstPageName = "/database/data/importFiles";
            return firstPageName;
        }

        // Handle Create DBLink

        else if (event.equals("createDBLink"))
        {
            // Binds the current form before leaving the wizard for the link-creation page.
            Hashtable errors = onSubmitForm(pageInfo);

            // Builds the URL the link page returns to: this wizard's import path with
            // event=network, plus the request's target and type parameters. Coming back through it
            // resets the bean via the network branch.
            HashMap props = new HashMap();
            props.put("event", "network");
            String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/data/import",
                                            props);
            String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);

            String otype = "DATABASE_LINK";

            // The descriptor for DATABASE_LINK supplies the relative URL of the object's creation
            // page; the context path is prepended below.
            DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype, getEMConnection(pageInfo));

            // Forward to the database link creation page.
            props = new HashMap();
            props.put("cancelURL", cancelURL);
            props.put("event", "create");
            props.put("otype",otype);
            String url =  request.getContextPath() + desc.getUrl();
            baseURL = URLUtil.getURL(url, props);
            String createURL = ParamUtil.appendParams(baseURL, "target,type", request);
            // The forward replaces normal page rendering, which is why this branch returns null.
            setPageForward(pageInfo, new PageForward(createURL, true));

            return null;

        }

        // Handle Goto Advanced

        else if (event.equals("gotoAdvanced"))
        {
            // Chooses between the two advanced pages from isDB10orHigher, with no binding or
            // validation.
            return getAdvancedPage(importBean);
        }

        // Handle Monitor Datapump Job

        else if (event.equals("monitorDatapumpJob"))
        {
            // Forwards to the monitor console with event=viewDataPumpJob and returns null, as the
            // link branch does.
            HashMap props = new HashMap();
            props.put("event", "viewDataPumpJob");
            String monitorURL = request.getContextPath() + "/console/database/data/monitor";
            monitorURL = URLUtil.getURL(monitorURL, props);

            PageForward pf = new PageForward(monitorURL,true);
            setPageForward(pageInfo,pf);
            return null;
        }

        // Handle OK

        else if (event.equals("ok"))
        {
            // Binds without page validation (doValidation false), so only binding errors stop the
            // request here. Full validation follows page by page in the loop below.
            Hashtable bindErrors = onSubmitForm(pageInfo, false);
            if (bindErrors != null && !bindErrors.isEmpty())
            {
                request.setAttribute("errors", bindErrors);
                return pageName;
            }

            // The page vector is rebuilt from the bean, so it reflects the import type and mode
            // just bound.
            Vector pages = getPageVector(importBean);
            int navValue = getCurrentNavValue(pages, pageName);

            // Validates every page from the current one to the last and stops at the first
            // failure. Example: with pages [importSelectUsers, importUserMapping,
            // importAdvanced10i, importSchedule, importReview] and current importUserMapping,
            // navValue is 2, so pages 2 to 5 are checked; a schedule error sets navValue to 4 and
            // returns importSchedule.
            for (int i = navValue; i <= pages.size(); i++)
            {
                // A new table for each page keeps errors from different pages apart and lets the
                // first failing page alone be shown.
                Hashtable errors = new Hashtable();
                pageName = (String) pages.elementAt(i-1);
                validatePage(pageInfo, pageName, errors);

                if (errors != null && !errors.isEmpty())
                {
                    ResourceBundle rb =
                        ResourceBundle.getBundle(ExportMsg.class.getName(),
                                                 NLSUtil.getClientLocale(request));

                    errors.put("titleText", rb.getString("ERROR_VALIDATION_TITLE"));
                    errors.put("mainText", rb.getString("ERROR_VALIDATION_TEXT"));
                    request.setAttribute("errors", errors);
                    // When the bean flags an error inside the advanced options, the advanced
                    // section is forced open so the faulty fields are visible. The flag is then
                    // cleared so it does not persist into later requests.
                    if(importBean.getErrorInAdvancedOptions())
                    {
                        importBean.setShowAdvancedOptions(true);
                        importBean.setErrorInAdvancedOptions(false);
                    }
                    importBean.setNavValue(i);
                    return pageName;
                }

            }

            // If no validation errors then mark the last pages as complete.
            importBean.setNavValue(pages.size());
            // After a full pass without errors, pageName holds the last vector entry, the review
            // page, and navValue points at it.
            return pageName;

        }

        // Handle final Submit

        else if (event.equals("submit"))
        {
            // Unlike "ok", submit binds with validation, and any error keeps the user on the
            // current page before processSubmit runs.
            Hashtable errors = onSubmitForm(pageInfo);

            if (errors != null && !errors.isEmpty())
            {
                request.setAttribute("errors", errors);
                return pageName;
            }

            return processSubmit(pageInfo, pageName, importBean, event);
        }
        else if(event.equals("refresh") && pageName.equals("/database/data/importProcessing"))
        {
             // Polling of the background submit started by processSubmit. This applies only while
             // the processing page is showing, so refreshes on other pages fall through to later
             // branches.
             return processSubmit(pageInfo, pageName, importBean, event);
        }

        // Handle Add and Remove on the selection pages

        else if (pageName.equals("/database/data/importSelectUsers") || pageName.equals("/database/data/importSelectTables"))
        {
            // On the two selection pages only addItems and deleteItems are handled. Because this
            // is an else-if branch, no other event from these pages reaches the general wizard
            // handlers below.
            if (event.equals("addItems"))
            {
                return handleAdd(pageInfo);
            }
            else if (event.equals("deleteItems"))
            {
                return handleRemoveItems(pageInfo);
            }
        }

        // Handle Available Add

        else if (pageName.equals("/database/data/importAvailableUsers") ||
                 pageName.equals("/database/data/importAvailableTables") ||
                 pageName.equals("/database/data/importAvailableTable"))
        {
            // Covers the available-users list, the available-tables list and the single-table
            // picker used by the filter editor.
            if (event.equals("selectItems"))
            {
                return handleSelectItems(pageInfo);
            }
            else if (event.equals("cancelSelect"))
            {
                // Cancel goes back to the matching selection page without binding, so checkbox
                // changes on the list are discarded.
                if (pageName.equals("/database/data/importAvailableUsers"))
                    return "/database/data/importSelectUsers";

                else if (pageName.equals("/database/data/importAvailableTables"))
                    return "/database/data/importSelectTables";
            }
            else if (event.equals("search"))
            {
                return handleSearch(pageInfo);
            }
        }

        // Handle the remaining wizard page events

        else
        {
            // Events from every other page: advanced options, files, mappings, filters, progress
            // pages and estimates.
            if (event.equals("show"))
            {
                // show and hide bind the page first, so values already entered are kept when the
                // advanced section is toggled.
                onSubmitForm(pageInfo);
                importBean.setShowAdvancedOptions(true);
                return getAdvancedPage(importBean);
            }
            else if (event.equals("hide"))
            {
                onSubmitForm(pageInfo);
                importBean.setShowAdvancedOptions(false);
                return getAdvancedPage(importBean);
            }
            else if (event.equals("addImportFile"))
            {
                // Appends an empty row to the files table, after binding so edits to existing rows
                // are not lost.
                onSubmitForm(pageInfo);
                FilesTableDS tableBean = importBean.getFilesTableDS();
                tableBean.addRow();
                return "/database/data/importFiles";
            }
            else if (event.equals("deleteImportFile"))
            {
                onSubmitForm(pageInfo);
                FilesTableDS tableBean = importBean.getFilesTableDS();
                // The radio selection arrives as "filesTableUI:selected". Without a selection the
                // table is left unchanged. A non-numeric value makes Integer.parseInt throw
                // NumberFormatException.
                String indexString = request.getParameter("filesTableUI:selected");
                if (indexString == null)
                    return "/database/data/importFiles";
                int selectedIndex = Integer.parseInt(indexString);
                tableBean.removeRow(selectedIndex);
                return "/database/data/importFiles";
            }
            else if (event.equals("reorderFiles"))
            {
               // Binds before opening the reorder page. okReorder binds again; with pageName
               // importReorderFiles, onSubmitForm stores the shuttle order through
               // setImportFileArray. cancelReorder skips binding, so the old order stays.
               onSubmitForm(pageInfo);
               return "/database/data/importReorderFiles";
            }
            else if (event.equals("cancelReorder"))
            {
               return "/database/data/importFiles";
            }
            else if (event.equals("okReorder"))
            {
               onSubmitForm(pageInfo);
               return "/database/data/importFiles";
            }
            else if (event.equals("addAssociatedObject"))
            {
                onSubmitForm(pageInfo);
                // Rows of the associated-objects table are edited on the advanced page for beans
                // that are isDB10orHigher, so the branch returns there.
                AssociatedObjectsTableDS tableBean = importBean.getAssociatedObjectsTableDS();
                tableBean.addRow();
                return "/database/data/importAdvanced10i";
            }
            else if (event.equals("deleteAssociatedObject"))
            {
                onSubmitForm(pageInfo);
                AssociatedObjectsTableDS tableBean = importBean.getAssociatedObjectsTableDS();
                // Same selection rule as the files table: no index leaves the table alone, and the
                // index is passed straight to removeRow.
                String indexString = request.getParameter("associatedObjectsTableUI:selected");
                if (indexString == null)
                    return "/database/data/importAdvanced10i";
                int selectedIndex = Integer.parseInt(indexString);
                tableBean.removeRow(selectedIndex);
                return "/database/data/importAdvanced10i";
            }
            else if(event.equals("deleteFilterData"))
            {
                onSubmitForm(pageInfo);
                FilterDataTableDS tableBean = importBean.getFilterDataTableDS();
                // Deletes the selected filter row using the same selected-index convention.
                String indexString = request.getParameter("filterDataTableUI:selected");
                if (indexString == null)
                    return "/database/data/importAdvanced10i";
                int selectedIndex = Integer.parseInt(indexString);
                tableBean.removeRow(selectedIndex);
                return "/database/data/importAdvanced10i";
            }
            else if (event.equals("editFilterData") || event.equals("addFilterData"))
            {
                // Edit and add share one editor page. With no selection the index defaults to 0;
                // edit opens that row, and add passes the index to addFilterDataRow.
                onSubmitForm(pageInfo);
                String indexString = request.getParameter("filterDataTableUI:selected");
                int selectedIndex = 0;
                if (indexString != null)
                    selectedIndex = Integer.parseInt(indexString);
                if(event.equals("editFilterData"))
                    importBean.editFilterDataRow(selectedIndex);
                else
                    importBean.addFilterDataRow(selectedIndex);
                return "/database/data/importFilterEdit";
            }
            else if(event.equals("filterEditOK"))
            {
                // The editor's pageName routes validation to validateFilterEditPage. On errors the
                // user stays in the editor; otherwise they return to the advanced page for the
                // bean's version.
                Hashtable errors = onSubmitForm(pageInfo);
                if (errors != null && !errors.isEmpty())
                {
                    request.setAttribute("errors", errors);
                    return "/database/data/importFilterEdit";
                }

                return getAdvancedPage(importBean);
            }
            else if (event.equals("selectFilterTable"))
            {
                // The table list is read only while it is null or empty, so repeated picks reuse
                // the first read. The read uses the cached ConsoleTarget name and the "TABLE"
                // object type.
                if(importBean.getAvailableTables() == null || importBean.getAvailableTables().length == 0 )
                {
                    Exception saveException = null;

                    String targetName = (String) getCachedObject(pageInfo, "ConsoleTarget");
                    importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

                    try
                    {
                        importBean.setAvailableTables(importBean.performImportRead(targetName, "TABLE"));
                        importBean.refreshSelectedTables();
                    }
                    catch (Exception e)
                    {
                        saveException = e;
                    }

                    // Created on every read attempt but attached only when the read threw; a
                    // failure keeps the user on the current page with the exception message.
                    Hashtable errors = new Hashtable();

                    if (saveException != null)
                    {
                        ResourceBundle rb =
                            ResourceBundle.getBundle(ImportMsg.class.getName(),
                                                     NLSUtil.getClientLocale(request));
                        errors.put("titleText", rb.getString("ERROR_READ_FAILED_TITLE"));
                        errors.put("mainText", saveException.getMessage());
                        request.setAttribute("errors", errors);
                        return pageName;
                    }
                }

                // Fills the picker with a null search filter and an empty name array, passing true
                // as filterAvailObjects' fourth argument, as onSearch does for the same page.
                ImportAvailTablesTableBean availTablesBean = getAvailTablesTableBean(pageInfo);
                String[] objectNames = new String[0];
                availTablesBean.filterAvailObjects(null, objectNames, getEMConnection(pageInfo), true);
                // Gives the picker page a script link that passes the chosen table back to the
                // filterTable field of importForm in the opener window. handleSort, handleGoto and
                // onSearch set the same attribute for this page.
                request.setAttribute("selectFilterTableDestination",
                                     "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");
                return "/database/data/importAvailableTable";
            }
            else if (event.equals("addTablespace"))
            {
                // Adds an empty tablespace mapping row on the user-mapping page, after binding
                // current edits.
                onSubmitForm(pageInfo);
                TablespaceMappingTableDS tableBean = importBean.getTablespaceMappingTableDS();
                tableBean.addRow();
                return "/database/data/importUserMapping";
            }
            else if (event.equals("deleteUser"))
            {
                onSubmitForm(pageInfo);
                UserMappingTableDS tableBean = importBean.getUserMappingTableDS();
                String indexString = request.getParameter("userMappingTableUI:selected");
                if (indexString == null)
                    return "/database/data/importUserMapping";
                int selectedIndex = Integer.parseInt(indexString);
                tableBean.removeRow(selectedIndex);
                return "/database/data/importUserMapping";
            }
            else if (event.equals("addUser"))
            {
                // For a FULL import on an isDB10orHigher bean with no user mapping rows yet, the
                // user list has not been read. A background read is started instead of adding a
                // row; the importReadProcessing refresh handler later refreshes the user lists and
                // adds the first row.
                onSubmitForm(pageInfo);
                UserMappingTableDS tableBean = importBean.getUserMappingTableDS();

                String importType = importBean.getImportType();

                if( importBean.isDB10orHigher() &&
                    tableBean.getRowCount() == 0 &&
                    importType.equals( "FULL" ) )
                {
                    importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

                    ProcessBean processBean = importBean.getProcessBean();
                    ResourceBundle rb =
                        ResourceBundle.getBundle(ImportMsg.class.getName(),
                                                 NLSUtil.getClientLocale(request));

                    // Only one read may run per ProcessBean. While a previous one is still
                    // running, the user stays on the current page with an in-progress message
                    // worded for network or file mode.
                    if(!processBean.processingDone())
                    {
                        Hashtable errors = new Hashtable();
                        errors.put("titleText", rb.getString(importBean.isNetworkMode() ? "ERROR_NETWORK_READ_IN_PROGRESS_TITLE"
                                                                                        : "ERROR_READ_IN_PROGRESS_TITLE"));
                        errors.put("mainText", rb.getString(importBean.isNetworkMode() ? "ERROR_NETWORK_READ_IN_PROGRESS_MSG"
                                                                                       : "ERROR_READ_IN_PROGRESS_MSG"));
                        request.setAttribute("errors", errors);
                        return pageName;

                    }

                    // The progress text differs for network and file imports. The process target
                    // comes from the cached ConsoleTarget, set before startProcessingRead.
                    String progressDescription = rb.getString(importBean.isNetworkMode() ? "NETWORK_READ_PROGRESS_DESCRIPTION"
                                                                                         : "IMPORT_FILES_BEING_READ");
                    importBean.setProgressDescription(progressDescription);
                    String targetName = (String) getCachedObject(pageInfo, "ConsoleTarget");
                    processBean.setTarget(targetName);
                    processBean.startProcessingRead();

                    return "/database/data/importReadProcessing";
                }

                // Otherwise a plain empty row is appended and the mapping page is shown again.
                tableBean.addRow();
                return "/database/data/importUserMapping";
            }
            else if (event.equals("deleteTablespace"))
            {
                // Deletes the selected tablespace mapping row; the selection parameter follows the
                // same rule as the other tables.
                onSubmitForm(pageInfo);
                TablespaceMappingTableDS tableBean = importBean.getTablespaceMappingTableDS();
                String indexString = request.getParameter("tablespaceMappingTableUI:selected");
                if (indexString == null)
                    return "/database/data/importUserMapping";
                int selectedIndex = Integer.parseInt(indexString);
                tableBean.removeRow(selectedIndex);
                return "/database/data/importUserMapping";
            }
            else if (event.equals("addDatafile"))
            {
                // Adds an empty datafile mapping row on the user-mapping page.
                onSubmitForm(pageInfo);
                DatafileMappingTableDS tableBean = importBean.getDatafileMappingTableDS();
                tableBean.addRow();
                return "/database/data/importUserMapping";
            }
            else if (event.equals("deleteDatafile"))
            {
                // Deletes the selected datafile mapping row, or does nothing when no row is
                // selected.
                onSubmitForm(pageInfo);
                DatafileMappingTableDS tableBean = importBean.getDatafileMappingTableDS();
                String indexString = request.getParameter("datafileMappingTableUI:selected");
                if (indexString == null)
                    return "/database/data/importUserMapping";
                int selectedIndex = Integer.parseInt(indexString);
                tableBean.removeRow(selectedIndex);
                return "/database/data/importUserMapping";
            }
            else if (event.equals("setFileVersion"))
            {
                // Changing the file version binds without validation and reinitialises the bean,
                // then shows the files page again, so half-filled pages do not block the switch.
                onSubmitForm(pageInfo, false);
                importBean.reinit();
                return "/database/data/importFiles";
            }
            else if(event.equals("refresh") && pageName.equals("/database/data/importReadProcessing"))
            {
                // Polls a read started by addUser or handleGoto. While processingDone is false,
                // the progress page is returned again so the next refresh re-enters here.
                ProcessBean processBean = importBean.getProcessBean();
                Hashtable errors = null;

                if(!processBean.processingDone())
                {
                    return "/database/data/importReadProcessing";
                }

                ResourceBundle rb =
                        ResourceBundle.getBundle(ImportMsg.class.getName(),
                                                 NLSUtil.getClientLocale(request));
                errors = new Hashtable();
                String importType = importBean.getImportType();

                // USER and FULL reads, compared case-insensitively. On failure USER returns to
                // importFiles and FULL to importUserMapping. On success USER goes to
                // importSelectUsers, while FULL refreshes the user lists, adds the first mapping
                // row and goes to importUserMapping. The success message is set as "info", reusing
                // the table named errors.
                if( importType.equalsIgnoreCase("USER") || importType.equalsIgnoreCase("FULL"))
                {
                    if(processBean.processingError())
                    {
                        pageName = "/database/data/importFiles";
                        if( (importType.equalsIgnoreCase("FULL") ) )
                        {
                            pageName = "/database/data/importUserMapping";
                        }

                        errors.put("titleText", rb.getString(importBean.isNetworkMode() ? "ERROR_NETWORK_READ_FAILED_TITLE"
                                                                                        : "ERROR_READ_FAILED_TITLE"));
                        errors.put("mainText", importBean.getProcessBean().getError());
                        request.setAttribute("errors", errors);
                    }
                    else
                    {
                        pageName = "/database/data/importSelectUsers";
                        if( importType.equalsIgnoreCase("FULL"))
                        {
                            UserMappingTableDS tablebean = importBean.getUserMappingTableDS();
                            tablebean.refreshUserLists();
                            tablebean.addRow();
                            pageName = "/database/data/importUserMapping";

                        }
                        errors.put("titleText", rb.getString(importBean.isNetworkMode() ? "NETWORK_READ_SUCCESS_TITLE" : "READ_SUCCESS_TITLE"));
                        errors.put("mainText", rb.getString(importBean.isNetworkMode() ? "NETWORK_READ_SUCCESS_MSG" : "READ_SUCCESS_MSG"));
                        request.setAttribute("info", errors);
                    }
                }
                else
                {
                   // All other import types (the table path). On failure the user returns to
                   // importFiles, with a dedicated message when noTablesError is true and the
                   // process error text otherwise. On success the user goes to importSelectTables.
                   if(importBean.getProcessBean().processingError())
                   {
                        pageName = "/database/data/importFiles";
                        if(processBean.noTablesError()) // no tables error
                        {
                            errors.put("titleText", rb.getString("NO_TABLLES_TITLE"));
                            errors.put("mainText", rb.getString("NO_TABLES_READ_ERROR"));
                        }
                        else
                        {
                            errors.put("titleText", rb.getString(importBean.isNetworkMode() ? "ERROR_NETWORK_READ_FAILED_TITLE"
                                                                                            : "ERROR_READ_FAILED_TITLE"));
                            errors.put("mainText", processBean.getError());
                        }
                        request.setAttribute("errors", errors);
                   }
                   else
                   {
                        pageName = "/database/data/importSelectTables";
                        errors.put("titleText", rb.getString(importBean.isNetworkMode() ? "NETWORK_READ_SUCCESS_TITLE" : "READ_SUCCESS_TITLE"));
                        errors.put("mainText", rb.getString( importBean.isNetworkMode() ? "NETWORK_READ_SUCCESS_MSG" : "READ_SUCCESS_MSG") );
                        request.setAttribute("info", errors);
                    }

                }
                return pageName;

            }
            else if(event.equals("estimateNow"))
            {
                // Binds, then refuses to start a second estimate while one is running. Otherwise
                // it starts the estimate and shows the progress page that the next branch polls.
                onSubmitForm(pageInfo);

                EstimateResultsProcessBean processBean = importBean.getEstimateResultsProcessBean();
                if(!processBean.processingDone())
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(),NLSUtil.getClientLocale(request));
                    errors.put("titleText", rb.getString("ERROR_ESTIMATE_IN_PROGRESS_TITLE"));
                    errors.put("mainText", rb.getString("ERROR_ESTIMATE_IN_PROGRESS_MSG"));
                    request.setAttribute("errors", errors);

                    return pageName;
                }

                processBean.startProcessing();
                return "/database/data/importEstimateResultsProgress";

            }
            else if (event.equals("refresh") && pageName.equals("/database/data/importEstimateResultsProgress"))
            {
                // Keeps returning the progress page until the estimate finishes. Then it shows the
                // results page with either the process error or a success message whose title
                // comes from ImportMsg and whose text comes from ExportMsg.
                if(!importBean.getEstimateResultsProcessBean().processingDone())
                {
                    return "/database/data/importEstimateResultsProgress";
                }

                ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName(),NLSUtil.getClientLocale(request));
                ResourceBundle expRb = ResourceBundle.getBundle(ExportMsg.class.getName(),NLSUtil.getClientLocale(request));

                Hashtable errors = new Hashtable();

                if(importBean.getEstimateResultsProcessBean().processingError())
                {
                    errors.put("titleText", rb.getString("ERROR_ESTIMATE_FAILURE_TITLE"));
                    errors.put("mainText",importBean.getEstimateResultsProcessBean().getError());
                    request.setAttribute("errors", errors);
                }
                else
                {
                    errors.put("titleText", rb.getString("ESTIMATE_SUCCESS_TITLE"));
                    errors.put("mainText", expRb.getString("ESTIMATE_SUCCESS_MSG"));
                    request.setAttribute("info", errors);
                }

                // DBObject bundle for the estimate results page.
                request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
                return "/database/data/importEstimateResults";
            }
        }

        // Handle the user list of values

        if (event.equals("lovFilter"))
        {
            // Reached only when the chain above did not return. The search text is read from the
            // request only when the event comes from the importAvailableUser picker; otherwise the
            // filter is "".
            String searchText;
            if (pageName.equals("/database/data/importAvailableUser"))
                searchText = request.getParameter("searchText");
            else searchText = "";

            ImportAvailUsersTableBean availUsersBean = getAvailUsersTableBean(pageInfo);
            Vector searchFilter = new Vector();
            searchFilter.addElement(searchText);

            String[] objectNames = new String[0];
            // Fills the user picker with that single-element filter and an empty name array.
            availUsersBean.filterAvailObjects(searchFilter, objectNames, getEMConnection(pageInfo));
            return "/database/data/importAvailableUser";

        }
        else if (event.equals("lovSelect"))
        {
            // Picks a user from the picker. Without a selection the picker is shown again
            // unchanged.
            String indexString = request.getParameter("availUserTable:selected");
            if (indexString == null)
                return "/database/data/importAvailableUser";
            int relativeIndex = Integer.parseInt(indexString);
            AvailTableUIDataSource ds = importBean.getAvailUserTable();
            // The selected index is relative to the visible window, so the window start is added.
            // Example: a window starting at row 10 with radio index 3 selects absolute row 13.
            int index = relativeIndex + ds.getIndexOfFirstVisibleRow();

            ImportAvailTablesTableBean availTablesBean = getAvailTablesTableBean(pageInfo);
            // Column 0 of the chosen row becomes the user search filter of the available-tables
            // bean, so the tables list opened by lovUpdate is scoped to that user.
            availTablesBean.setUserSearchFilter((String)ds.getDataAt(index, 0));

            return "/database/data/importAvailableUser";
        }
        else if (event.equals("lovUpdate"))
        {
            // Returns to the available-tables list, which now shows the user filter set by
            // lovSelect.
            return "/database/data/importAvailableTables";
        }

        // Handle goto
        else if (event.equals("continue"))
        {
            // continue covers both table paging and wizard page changes; handleGoto tells them
            // apart by the source parameter.
            return handleGoto(pageInfo);
        }

        // Default handling.
        return null;

    }

    /**
     * Submits in two phases when the bean is isDB10orHigher. "submit" starts startProcessingSubmit
     * and shows importProcessing, and later "refresh" events poll it. Once it finishes without
     * error, submitJob runs here. For other beans submitJob runs directly on submit.
     */
    private String processSubmit(PageInfo pageInfo, String pageName, ImportBean importBean, String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Show errors, if any.
        Hashtable errors = new Hashtable();

        String error = null;
        // Chooses between the two-phase path and direct submission.
        boolean useProgressBox = importBean.isDB10orHigher();

        if(useProgressBox && event.equals("submit"))
        {
            ResourceBundle rb =
                    ResourceBundle.getBundle(ExportMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));

            ProcessBean processBean = importBean.getProcessBean();

            // A submit already in progress is not restarted; the user stays on the current page
            // with an in-progress message from ExportMsg.
            if(!processBean.processingDone())
            {
                errors.put("titleText", rb.getString("ERROR_SUBMIT_IN_PROGRESS_TITLE"));
                errors.put("mainText", rb.getString("ERROR_SUBMIT_IN_PROGRESS_MSG"));
                request.setAttribute("errors", errors);

                return pageName;
            }

            String progressDescription = rb.getString("SUBMIT_PROGRESS_DESCRIPTION");
            importBean.setProgressDescription(progressDescription);
            processBean.startProcessingSubmit();

            // The submit runs in the background; refresh events re-enter processSubmit through
            // onEvent's importProcessing branch.
            return "/database/data/importProcessing";
        }
        else if(useProgressBox && event.equals("refresh"))
        {
            ProcessBean processBean = importBean.getProcessBean();

            // Still running: the processing page is returned again for the next refresh.
            if(!processBean.processingDone())
                return "/database/data/importProcessing";

            // A failed background process records its error, which skips submitJob below and sends
            // the user to the review page.
            if(processBean.processingError())
                error = processBean.getError();
        }

        // Runs when no process error was recorded, which includes every direct submission. The
        // repository connection is set immediately before submitJob.
        if(error == null || error.equals(""))
        {
            // Set the db connection for the import bean.
            try
            {
                importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));
                importBean.submitJob();
            }
            catch (Exception e)
            {
                // Exceptions with a null or empty message fall back to toString, so the review
                // page always has some error text.
                error = e.getMessage();
                if (error == null || error.equals(""))
                    error = e.toString();
            }
        }

        ResourceBundle rb =
            ResourceBundle.getBundle(ImportMsg.class.getName(),
                                     NLSUtil.getClientLocale(request));

        // Failure returns to importReview with the error; success goes to importStatusSuccess with
        // an info message.
        if (error != null && !error.equals(""))
        {
            pageName = "/database/data/importReview";
            errors.put("titleText", rb.getString("ERROR_SUBMIT_FAILURE_TITLE"));
            errors.put("mainText", error);
            request.setAttribute("errors", errors);
        }
        else
        {
            pageName = "/database/data/importStatusSuccess";
            errors.put("titleText", rb.getString("ERROR_SUBMIT_SUCCESS_TITLE"));
            errors.put("mainText", rb.getString("ERROR_SUBMIT_SUCCESS_TEXT"));
            request.setAttribute("info", errors);
        }

        return pageName;

    }

    /**
     * Chooses the help topic from the bean: beans that are not isDB10orHigher always get the
     * general wizard topic, and the others get separate topics for network and file imports.
     */
    protected void setHelpTopic(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String helpTopic = "oemdba_consens_import_wizard";
        ImportBean importBean = getImportBean(pageInfo);

        if (importBean.isDB10orHigher())
        {
            if(importBean.isNetworkMode())       // Database
                helpTopic = "oemdba_consens_import_from_database";
            else                        // Files
                helpTopic = "oemdba_consens_import_from_files_10i";
        }

        Help.setHelpTopic(request, helpTopic);
    }

    /**
     * Publishes the beans the pages render. Each table-bean getter also re-links its bean with the
     * current ImportBean and re-caches it, so those links are re-established on every request.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("importBean", getImportBean(pageInfo));

        // EM table beans.
        request.setAttribute("importSelUsersTableBean", getSelUsersTableBean(pageInfo));
        request.setAttribute("importAvailUsersTableBean", getAvailUsersTableBean(pageInfo));
        request.setAttribute("importSelTablesTableBean", getSelTablesTableBean(pageInfo));
        request.setAttribute("importAvailTablesTableBean", getAvailTablesTableBean(pageInfo));

        // The schedule bean may be absent. When present, it is set to use locale date formats for
        // the client's locale before being published.
        ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);
        if(schBean != null)
        {
            schBean.setUseLocaleDateFormat(true);
            schBean.setLocale(NLSUtil.getClientLocale(request));
        }
        request.setAttribute("scheduleBean", schBean);

        // Bundle data object, resource Bundles.
        request.setAttribute("DBObjectBundle",
                            new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

        request.setAttribute("exportBundle",
                            new BundleDataObject(NLSUtil.getBundle(ExportMsg.class.getName(), request)));

        request.setAttribute("importBundle",
                            new BundleDataObject(NLSUtil.getBundle(ImportMsg.class.getName(),request)));

        // The credentials bean comes from the ImportBean. onSubmitForm and validatePage use it on
        // importFiles to bind and save host credentials.
        request.setAttribute("credsBean",getImportBean(pageInfo).getDBHostCredsBean(pageInfo));
    }

    /**
     * Clears every key this controller caches, including the schedule bean under
     * getScheduleBeanName. The next getImportBean or table-bean getter call then builds new
     * objects.
     */
    protected void resetBean(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        ImportBean importBean = getImportBean(pageInfo);
        setCachedObject(pageInfo, "importBean", null);
        setCachedObject(pageInfo, "importSelUsersTableBean", null);
        setCachedObject(pageInfo, "importAvailUsersTableBean", null);
        setCachedObject(pageInfo, "importSelTablesTableBean", null);
        setCachedObject(pageInfo, "importAvailTablesTableBean", null);
        setCachedObject(pageInfo, getScheduleBeanName(), null);

    }

    /**
     * getBean and getDataSourceBean both resolve to the ImportBean, creating it if needed.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        return getImportBean(pageInfo);
    }

    protected ImportBean getImportBean(PageInfo pageInfo)
    {
        return getImportBean(pageInfo, false);
    }

    /**
     * Returns the cached bean when one exists, whatever networkMode is passed. Otherwise it
     * builds, configures and caches a new one, so network mode can only be chosen right after
     * resetBean.
     */
    protected ImportBean getImportBean(PageInfo pageInfo, boolean networkMode)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        ImportBean importBean = (ImportBean) getCachedObject(pageInfo, "importBean");

        if (importBean == null)
        {
            importBean = new ImportBean();

            // Login user, password and role come from cached values. Without a cached LoginRole
            // the role defaults to "normal" when isDB10orHigher is true and to "sysdba" otherwise.
            importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

            importBean.setTargetUserName((String) getCachedObject(pageInfo, "LoginUserName"));
            importBean.setTargetPassword((String) getCachedObject(pageInfo, "LoginPassword"));
            String role = (String) getCachedObject(pageInfo, "LoginRole");
            if(role == null)
            {
                if(importBean.isDB10orHigher())
                    importBean.setTargetRole("normal");
                else
                    importBean.setTargetRole("sysdba");
            }
            else
                importBean.setTargetRole(role);

            importBean.setLocale(NLSUtil.getClientLocale(request));

            String targetName = (String) getCachedObject(pageInfo, "ConsoleTarget");
            String targetType = (String) getCachedObject(pageInfo, "ConsoleTargetType");

            // Network mode is set before init, together with the EM and repository connections and
            // the cached ConsoleTarget name and type.
            importBean.setNetworkMode(networkMode);
            importBean.init(getEMConnection(pageInfo), getRepositoryConnection(pageInfo), targetName,targetType);

            if( m_logger.isDebugEnabled() )
                m_logger.debug("### ImportController getTargetUserName(): " + importBean.getTargetUserName());

            // getPageVector is called for its side effects: it sets the bean's display flags and
            // navMaxValue. Navigation then starts at INITIAL_NAV_VALUE.
            Vector pages = getPageVector(importBean);
            importBean.setNavValue(INITIAL_NAV_VALUE);

            // Cached before the schedule bean is resolved, so calls made from here on find this
            // bean instead of building another.
            setCachedObject(pageInfo, "importBean", importBean);

            // The bean's own job schedule bean is cached as the controller's schedule bean only
            // when none is cached. That makes the object bound on importSchedule by onSubmitForm
            // the same one setRequestAttributes publishes.
            Object schBean = getScheduleBean(pageInfo);
            if(schBean == null)
            {
                schBean = importBean.getJobScheduleBean();
                setCachedObject(pageInfo, getScheduleBeanName(), schBean);
            }
        }

        return importBean;
    }

    /**
     * Cache key for the schedule bean, used by resetBean and getImportBean.
     */
    protected String getScheduleBeanName()
    {
        return "IMPORTscheduleBean";
    }

    /**
     * Creates the selected-users table bean once. On every call it re-links the bean and the
     * current ImportBean in both directions and re-caches it, so after a reset an existing table
     * bean attaches to the new ImportBean.
     */
    private ImportSelUsersTableBean getSelUsersTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importSelUsersTableBean";

        ImportSelUsersTableBean bean = (ImportSelUsersTableBean)
                                       getCachedObject(pageInfo, "importSelUsersTableBean");

        if (bean == null)
        {
            bean = new ImportSelUsersTableBean();

            bean.setEMConnection(getEMConnection(pageInfo));

            // The destination is the console URL of the data pages, built by resolveURLPrefix.
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        ImportBean parentBean = getImportBean(pageInfo);

        bean.setParentBean(parentBean);
        parentBean.setUserTableBean(bean);

        setCachedObject(pageInfo, "importSelUsersTableBean", bean);

        return bean;
    }

    /**
     * Same lifecycle as the selected-users getter, for the available-users list; the ImportBean
     * receives it through setAvailUserTableBean.
     */
    private ImportAvailUsersTableBean getAvailUsersTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importAvailUsersTableBean";

        ImportAvailUsersTableBean bean = (ImportAvailUsersTableBean)
                                         getCachedObject(pageInfo, "importAvailUsersTableBean");

        if (bean == null)
        {
            bean = new ImportAvailUsersTableBean();

            bean.setEMConnection(getEMConnection(pageInfo));

            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        ImportBean parentBean = getImportBean(pageInfo);

        bean.setParentBean(parentBean);
        parentBean.setAvailUserTableBean(bean);

        setCachedObject(pageInfo, "importAvailUsersTableBean", bean);

        return bean;
    }

    /**
     * Same lifecycle, for the selected-tables list; the ImportBean receives it through
     * setTableTableBean.
     */
    private ImportSelTablesTableBean getSelTablesTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importSelUsersTableBean";

        ImportSelTablesTableBean bean = (ImportSelTablesTableBean)
                                        getCachedObject(pageInfo, "importSelTablesTableBean");

        if (bean == null)
        {
            bean = new ImportSelTablesTableBean();

            bean.setEMConnection(getEMConnection(pageInfo));

            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        ImportBean parentBean = getImportBean(pageInfo);

        bean.setParentBean(parentBean);
        parentBean.setTableTableBean(bean);

        setCachedObject(pageInfo, "importSelTablesTableBean", bean);

        return bean;
    }

    /**
     * Same lifecycle, for the available-tables list and the single-table picker; the ImportBean
     * receives it through setAvailTableTableBean.
     */
    private ImportAvailTablesTableBean getAvailTablesTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importAvailTablesTableBean";

        ImportAvailTablesTableBean bean = (ImportAvailTablesTableBean)
                                          getCachedObject(pageInfo, "importAvailTablesTableBean");

        if (bean == null)
        {
            bean = new ImportAvailTablesTableBean();

            bean.setEMConnection(getEMConnection(pageInfo));

            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        ImportBean parentBean = getImportBean(pageInfo);

        bean.setParentBean(parentBean);
        parentBean.setAvailTableTableBean(bean);

        setCachedObject(pageInfo, "importAvailTablesTableBean", bean);

        return bean;
    }

    /**
     * Builds the breadcrumb: the target links added by DBObjectLinkFactory, followed by one import
     * entry.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();

        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        addImportLink(pageInfo, links);

        Link[] path = new Link[links.size()];
        // Copies the Vector into a Link array sized to match, in insertion order.
        links.copyInto(path);

        return path;
    }

    /**
     * The import entry has an empty destination and a localized label that depends on network
     * mode.
     */
    private void addImportLink(PageInfo pageInfo, Vector links)
    {
        Link link = new Link();

        link.setName("Import");
        link.setDestination("");

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName(),NLSUtil.getClientLocale(request));

        ImportBean importBean = getImportBean(pageInfo);
        String linkText;

        if(importBean.isNetworkMode()) // Database
            linkText = rb.getString("TITLE_NETWORK_FILES");
        else
            linkText = rb.getString("TITLE_FILES");

        link.setText(linkText);
        links.addElement(link);
    }

    /**
     * Public entry for form binding; it always runs page validation after binding.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        return onSubmitForm(pageInfo, true);
    }

    /**
     * Binds the request in two steps: page-specific beans and checkbox lists first, then a
     * bean-wide setPropertiesFromRequest on the ImportBean for every page. Binding errors return
     * at once; otherwise the page is validated when requested and the bean implements Validation.
     */
    private Hashtable onSubmitForm(PageInfo pageInfo, boolean doValidation)
    {
        ImportBean importBean = getImportBean(pageInfo);

        if (importBean == null)
            return null;

        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Collect errors for the event processing.
        Hashtable errors = new Hashtable();

        // Collects the names of the checkbox properties on the current page and hands them to the
        // final BeanUtils call together with the ImportBean.
        Vector Checkboxes = new Vector();

        // Initialize properties from the request.
        String pageName = request.getParameter("pageName");
        if (pageName == null)
            pageName = "";


        if (pageName.equals("/database/data/importFiles"))
        {
            // On the files page, host credentials are bound into the credentials bean first and
            // their user name and password are then copied into the ImportBean.
            DBHostCredsBean dbHostCredsBean = importBean.getDBHostCredsBean(pageInfo);
            if(dbHostCredsBean != null)
            {
                errors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
                importBean.setHostUserName(dbHostCredsBean.getUserName());
                importBean.setHostPassword(dbHostCredsBean.getPassword());

            }
        }
        // Shuttle items support
        else if (pageName.equals("/database/data/importReorderFiles"))
        {
            // Stores the file order from the reorder shuttle's leading list.
            importBean.setImportFileArray(getShuttleItems(request, "reorderFiles:leading"));
        }
        else if (pageName.equals("/database/data/importAvailableUsers"))
        {
            // Search fields of the user list and the user picker bind into the available-users
            // bean, which onSearch later reads.
            BeanUtils.setPropertiesFromRequest(getAvailUsersTableBean(pageInfo), request, errors);
        }
        else if (pageName.equals("/database/data/importAvailableUser"))
        {
            BeanUtils.setPropertiesFromRequest(getAvailUsersTableBean(pageInfo), request, errors);
        }
        else if (pageName.equals("/database/data/importAvailableTables") ||
                 pageName.equals("/database/data/importAvailableTable"))
        {
            // Search fields of the table list and the table picker bind into the available-tables
            // bean.
            BeanUtils.setPropertiesFromRequest(getAvailTablesTableBean(pageInfo), request, errors);
        }

        else if (pageName.equals("/database/data/importUserMapping"))
        {
            // On the mapping page, the two mapping checkboxes are bound only when the bean is
            // isDB10orHigher.
            if(importBean.isDB10orHigher())
            {
                Checkboxes.add("tablespaceMapping");
                Checkboxes.add("datafileMapping");
            }
        }
        else if (pageName.equals(getAdvancedPage(importBean)))
        {
            // Only the advanced page that matches the bean's version can get here, so exactly one
            // of the two inner branches applies. The longer checkbox lists are added only while
            // the advanced section is shown.
            if (pageName.equals("/database/data/importAdvanced"))
            {
                Checkboxes.add("destroy");
                Checkboxes.add("ignore");
                Checkboxes.add("skipUnusableIndexes");
                Checkboxes.add("writeIndexFile");
                Checkboxes.add("SMPIgnore");
                Checkboxes.add("performValidation");
                Checkboxes.add("generateLogFile");
                if( importBean.isShowAdvancedOptions() )
                {
                    Checkboxes.add("grants");
                    Checkboxes.add("indexes");
                    Checkboxes.add("rows");
                    Checkboxes.add("constraints");
                    Checkboxes.add("commit");
                    Checkboxes.add("overwriteDefaultRecordLength");
                    Checkboxes.add("overwriteDefaultBufferSize");
                    Checkboxes.add("analyze");
                    Checkboxes.add("recalculateStatistics");
                    Checkboxes.add("tableExistsActionCheck");
                }
            }
            else if (pageName.equals("/database/data/importAdvanced10i"))
            {
                Checkboxes.add("generateLogFile");

                // In network mode with the advanced section open, the associated-objects and
                // filter-data tables bind through their own UI beans because their properties are
                // tables.
                if (importBean.isNetworkMode() && importBean.isShowAdvancedOptions())
                {
                    //properties needed to handled by these beans as it's properties are of table type
                    BeanUtils.setPropertiesFromRequest(importBean.getAssociatedObjectsTableUI(), request, errors);
                    BeanUtils.setPropertiesFromRequest(importBean.getFilterDataTableUI(), request, errors);
                }

                if(importBean.isShowAdvancedOptions())
                {
                    Checkboxes.add("associatedObjects");
                    Checkboxes.add("destroy");
                    Checkboxes.add("skipUnusableIndexes");
                    Checkboxes.add("readConsistent");
                    Checkboxes.add("filterTableRowData");
                    Checkboxes.add("generateRowDataFile");
                    // The SQL-file checkbox is bound only for file imports.
                    if (!importBean.isNetworkMode())
                        Checkboxes.add("generateSqlFile");
                }
            }
        }
        else if (pageName.equals("/database/data/importSchedule"))
        {
            // Schedule fields bind into the ImportBean's job schedule bean.
            BeanUtils.setPropertiesFromRequest(importBean.getJobScheduleBean(), request, errors);
        }

        // Runs for every page, after any page-specific binding above.
        BeanUtils.setPropertiesFromRequest(importBean, request, errors, Checkboxes);

        // Binding errors return without validation, so no validation title or text is added for
        // them.
        if (errors != null && !errors.isEmpty())
        {
            return errors;
        }

        // Validate the request if validation is implemented by the bean.
        if (importBean instanceof Validation && doValidation)
        {
            // Validation adds to the same table, and the generic title and text are added only
            // when a page check failed.
            validatePage(pageInfo, pageName, errors);
            if (errors != null && !errors.isEmpty())
            {
                ResourceBundle rb =
                    ResourceBundle.getBundle(ExportMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));

                errors.put("titleText", rb.getString("ERROR_VALIDATION_TITLE"));
                errors.put("mainText", rb.getString("ERROR_VALIDATION_TEXT"));
            }
        }

        return errors;

    }

    /**
     * Dispatches to the bean's check for the named page. Pages not listed here, such as
     * importUserMapping, importTypeFile and importReview, add no errors. The repository connection
     * is set first for every page.
     */
    private void validatePage(PageInfo pageInfo, String pageName, Hashtable errors)
    {
        ImportBean importBean = getImportBean(pageInfo);
        if (importBean == null)
            return;

        // Set repository connection for this bean.
        importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

        if (pageName.equals("/database/data/importFiles"))
        {
            importBean.validateFilesPage(errors);

            DBHostCredsBean dbHostCredsBean = importBean.getDBHostCredsBean(pageInfo);
            // Credentials are saved only when the table is still empty after the files check. An
            // error already in the passed-in table also prevents saving.
            if(dbHostCredsBean != null && errors.isEmpty())
            {
                dbHostCredsBean.saveCreds(pageInfo);
            }
        }
        else if (pageName.equals("/database/data/importTypeManual"))
        {
            importBean.validateTypeManualPage(errors);
        }
        else if (pageName.equals("/database/data/importSelectUsers"))
        {
            importBean.validateSelectUsersPage(errors);
        }
        else if (pageName.equals("/database/data/importSelectTables"))
        {
            importBean.validateSelectTablesPage(errors);
        }
        else if (pageName.equals(getAdvancedPage(importBean)))
        {
            importBean.validateOptionsPage(errors);
        }
        else if(pageName.equals("/database/data/importFilterEdit"))
        {
            importBean.validateFilterEditPage(errors);
        }
        else if (pageName.equals("/database/data/importSchedule"))
        {
            importBean.validateSchedulePage(errors);
        }
    }

    /**
     * Splits the "<name>:items" parameter on semicolons. Example: "a.dmp;b.dmp" gives {"a.dmp",
     * "b.dmp"}. StringTokenizer drops empty tokens, so "a;;b" gives two items, and a missing
     * parameter gives an empty array rather than null.
     */
    private String[] getShuttleItems(HttpServletRequest request, String parameter)
    {
        String list = request.getParameter(parameter + ":items");
        String[] items = null;

        // Build vector of tokens
        if (null != list) {
            StringTokenizer st = new StringTokenizer(list, ";");
            int count = st.countTokens();
            items = new String[count];

            for (int i = 0; i < count; i++) {
                if (st.hasMoreTokens())
                    items[i] = st.nextToken();
            }
        }
        else {
            items = new String[0];
        }

        return items;
    }

    /**
     * Binds, sorts the table named by source, and clears checked rows on both available lists. It
     * returns the page the request came from, which must not be null. The four getters create any
     * table bean not yet cached.
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        onSubmitForm(pageInfo);
        onSort(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        String pageName = request.getParameter("pageName");
        request.setAttribute("cancelURL", getCancelURL(pageInfo));

        if (pageName.equals("/database/data/importAvailableTable"))
        {
                request.setAttribute("selectFilterTableDestination",
                                     "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");
        }

        // Clear selection lists
        ImportAvailUsersTableBean availUsersTableBean  = getAvailUsersTableBean(pageInfo);
        ImportSelUsersTableBean selUsersTableBean      = getSelUsersTableBean(pageInfo);

        ImportAvailTablesTableBean availTablesTableBean = getAvailTablesTableBean(pageInfo);
        ImportSelTablesTableBean selTablesTableBean     = getSelTablesTableBean(pageInfo);

        if (null != availUsersTableBean)
            availUsersTableBean.clearSelectedRows();

        if (null != availTablesTableBean)
            availTablesTableBean.clearSelectedRows();

        return pageName;
    }

    // Handles column sort
    protected void onSort(PageInfo pageInfo) throws ServletException, IOException
    {
        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Returns silently when source is empty, names no object, or carries no column value.
        // Otherwise value is parsed as the column index, and a non-numeric value ends up as
        // ServletException through the catch below.
        try
        {
            String source = request.getParameter("source");

            if (source == null || source.equals(""))
                return;

            Object sourceObject = getSourceObject(pageInfo, source);
            if (sourceObject == null)
                return;

            if (sourceObject instanceof TwoDDataSource)
            {
                TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;
                String value = request.getParameter("value");
                if (value == null || value.equals(""))
                    return;

                int columnIndex = Integer.parseInt(value);
                String state    = request.getParameter("state");
                // The second argument is true unless state is exactly "ascending". Example: state
                // "ascending" passes false, while a missing state passes true.
                twoDDataSource.sort(columnIndex, (state == null || !state.equals("ascending")));

                if (twoDDataSource instanceof TableUIDataSource)
                { // if sorting occurred, then want first window of new table.
                    TableUIDataSource uiDataSource = (TableUIDataSource) twoDDataSource;
                    // After a sort, the window moves back to row 0, but only when the
                    // first-visible index is not -1.
                    if (uiDataSource.getIndexOfFirstVisibleRow() != -1)
                        uiDataSource.setIndexOfFirstVisibleRow(0);
                }
             }
        }
        catch (Exception e)
        {
            // Any failure, including parsing errors, is rethrown as ServletException carrying the
            // original's toString text.
            e.printStackTrace();
            throw new ServletException(e.toString());
        }
    }

    /**
     * Moves the window of the named source; a source that is not a TableUIDataSource is ignored.
     */
    private void setIndexOfFirstVisibleRow(int indexOfFirstVisibleRow, PageInfo pageInfo, String source)
            throws ServletException, IOException
    {
        TableUIDataSource uiDataSource = getUIDataSource(pageInfo,source);
        if (null != uiDataSource)
            uiDataSource.setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);
    }

    /**
     * Window start of the named source, or 0 when it is not a TableUIDataSource.
     */
    private int getIndexOfFirstVisibleRow(PageInfo pageInfo, String source) throws ServletException, IOException
    {
        int indexOfFirstVisibleRow = 0;

        TableUIDataSource uiDataSource = getUIDataSource(pageInfo,source);

        if (null != uiDataSource)
        {
            indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow();
        }

        return indexOfFirstVisibleRow;
    }


    /**
     * Same as the overload above, with the source taken from the request's source parameter.
     */
    private int getIndexOfFirstVisibleRow(PageInfo pageInfo)
            throws ServletException, IOException
    {
        int indexOfFirstVisibleRow = 0;

        TableUIDataSource uiDataSource = getUIDataSource(pageInfo);
        if (null != uiDataSource)
        {
            indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow();
        }

        return indexOfFirstVisibleRow;
    }


    private TableUIDataSource getUIDataSource(PageInfo pageInfo)
            throws ServletException, IOException
    {
        TableUIDataSource tableUIDataSource = null;
        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        String source = request.getParameter("source");

        tableUIDataSource = getUIDataSource(pageInfo,source);

        return tableUIDataSource;

    }

    /**
     * Resolves a source name to a TableUIDataSource. Empty names and objects of other types give
     * null, and lookup failures become ServletException.
     */
    private TableUIDataSource getUIDataSource(PageInfo pageInfo, String source)
            throws ServletException, IOException
    {
        TableUIDataSource tableUIDataSource = null;

        try
        {
            // Only a non-empty source names a data source.
            if (source != null && !source.equals(""))
            {
                Object sourceObject = getSourceObject(pageInfo, source);
                if (null != sourceObject && sourceObject instanceof TableUIDataSource) {
                    tableUIDataSource = (TableUIDataSource) sourceObject;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ServletException(e.toString());
        }
        return tableUIDataSource;
    }

    // Handle search.
    private String handleSearch(PageInfo pageInfo) throws ServletException, IOException
    {
        // Binding copies the search fields into the table bean. The search runs only when binding
        // and validation produced no errors; otherwise the current page is shown with them.
        Hashtable errors = null;
        errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
        if (null != errors && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
        }
        else
        {
            dest = onSearch(pageInfo);
        }

        return dest;
    }

    /**
     * Runs the search for whichever available list sent it and returns that same page. Users
     * filter on one value; tables filter on a user value and a table value.
     */
    private String onSearch(PageInfo pageInfo) throws ServletException, IOException
    {
        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
        if(dest.equals("/database/data/importAvailableUsers"))
        {
            ImportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
            // The user filter is read from the bean, where onSubmitForm just bound it. Checked
            // rows are cleared before the list is refiltered.
            String userFilter = "";
            if(availTableBean != null)
            {
                availTableBean.clearSelectedRows();
                userFilter = availTableBean.getSearchFilter();
            }

            Vector searchFilter = new Vector();
            searchFilter.addElement(userFilter);
            filterAvailUsers(pageInfo, searchFilter);

            // An empty result keeps the list page and attaches a not-found error from DBObjectMsg.
            if (availTableBean.getAvailObjects().size() == 0)
            {
                Hashtable errors = new Hashtable();
                ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                             NLSUtil.getClientLocale(request));
                errors.put("titleText", rb.getString("NOT_FOUND"));
                errors.put("mainText", rb.getString("NO_OBJ_FOUND"));
                request.setAttribute("errors", errors);
            }

        }
        else if(dest.equals("/database/data/importAvailableTables"))
        {
            ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
            String userFilter = "";
            if(availTableBean != null)
            {
                availTableBean.clearSelectedRows();
                userFilter = availTableBean.getUserSearchFilter();
            }
            ImportBean importBean = getImportBean(pageInfo);

            // For isDB10orHigher beans a table search needs a user. A null or whitespace-only user
            // filter returns a field error keyed "userSearchFilter" and skips the search.
            if(importBean.isDB10orHigher() && ( userFilter == null || userFilter.trim().equals("")))
            {
                Hashtable errors = new Hashtable();
                ResourceBundle expRB =
                  ResourceBundle.getBundle(ExportMsg.class.getName(),NLSUtil.getClientLocale(request));
                errors.put("titleText", expRB.getString("ERROR_VALIDATION_TITLE"));
                errors.put("mainText",  expRB.getString("ERROR_VALIDATION_TEXT"));
                errors.put("userSearchFilter",expRB.getString("SPECIFY_USER_ERROR"));
                request.setAttribute("errors", errors);
                return dest;
            }

            // The table filter is read directly from the request, while the user filter comes from
            // the bean.
            String tableFilter = request.getParameter("tableSearchFilter");

            Vector searchFilter = new Vector();
            searchFilter.addElement(userFilter);
            searchFilter.addElement(tableFilter);

            filterAvailTables(pageInfo, searchFilter);

            if (availTableBean.getAvailObjects().size() == 0)
            {
                Hashtable errors = new Hashtable();
                ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                             NLSUtil.getClientLocale(request));
                errors.put("titleText", rb.getString("NOT_FOUND"));
                errors.put("mainText", rb.getString("NO_OBJ_FOUND"));
                request.setAttribute("errors", errors);
            }
        }
        else if (dest.equals("/database/data/importAvailableTable"))
        {
            // The picker reads both filters from the request and replaces null with "". It also
            // passes true as filterAvailObjects' fourth argument and re-sets the script
            // destination.
            ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
            ImportBean importBean =  getImportBean(pageInfo);
            String userFilter = request.getParameter("userSearchFilter");

            String tableFilter = request.getParameter("tableSearchFilter");

            Vector searchFilter = new Vector();
            if( userFilter != null )
              searchFilter.addElement(userFilter);
            else
              searchFilter.addElement("");

            if( tableFilter != null )
              searchFilter.addElement(tableFilter);
            else
              searchFilter.addElement("");

            String[] objectNames = new String[0];
            availTableBean.filterAvailObjects(searchFilter, objectNames, getEMConnection(pageInfo),true);
            request.setAttribute("selectFilterTableDestination",
                                 "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");

        }

        return dest;
    }

    /**
     * Filters the available users, passing the ImportBean's selected users as the name array. A
     * null filter, as passed by handleAdd, is handed through as is.
     */
    private void filterAvailUsers(PageInfo pageInfo, Vector searchFilter) throws ServletException, IOException
    {
        ImportBean importBean = getImportBean(pageInfo);
        ImportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
        if (importBean == null)
            return;

        if (availTableBean == null)
            return;

        availTableBean.filterAvailObjects(searchFilter,
                                                   importBean.getSelectedFromUsers(),
                                                   getEMConnection(pageInfo));
    }

    /**
     * Same for tables, passing the ImportBean's selected tables.
     */
    private void filterAvailTables(PageInfo pageInfo, Vector searchFilter) throws ServletException, IOException
    {
        ImportBean importBean = getImportBean(pageInfo);
        ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
        if (importBean == null)
            return;

        if (availTableBean == null)
            return;

        availTableBean.filterAvailObjects(searchFilter,
                                                   importBean.getSelectedTables(),
                                                   getEMConnection(pageInfo));

    }

    /**
     * Removes the selected row from whichever selection table posted. No selection leaves it
     * unchanged, and a non-numeric index makes Integer.parseInt throw.
     */
    private String handleRemoveItems(PageInfo pageInfo) throws ServletException, IOException
    {
        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        String dest = request.getParameter("pageName");

        if (dest.equals("/database/data/importSelectUsers"))
        {
            String indexString = request.getParameter("userTable:selected");
            if (indexString == null)
                return dest;

            int selectedIndex = Integer.parseInt(indexString);

            ImportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
            selTableBean.removeRow(selectedIndex);
        }
        else if (dest.equals("/database/data/importSelectTables"))
        {
            String indexString = request.getParameter("tableTable:selected");
            if (indexString == null)
                return dest;

            int selectedIndex = Integer.parseInt(indexString);

            ImportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
            selTableBean.removeRow(selectedIndex);
        }

        return dest;
    }

    /**
     * Works on absolute row numbers stored as strings. Example: length 10 and window start 20 put
     * "20" to "29" in offRows; a checked box whose value is 3 adds "23" and removes it from
     * offRows. Every other visible row is then removed from selectedRows, while rows outside the
     * window keep their earlier state.
     */
    private void setSelectedRows(HttpServletRequest request, String source,
                                 int indexOfFirstVisibleRow, Vector selectedRows)
    {
        // Hammer through request parameters and find those checkboxes that are
        // named nnn:selected, where nnn is the source name and set the checkbox in
        // UI, via the bean.  Indicated items are added to selectedRows as ADDs, and
        // conversely for OFFs.
        String SELECTED = "selected";

        String lengthParam = request.getParameter(source + ":length");
        int length = 0;
        if (null != lengthParam)
            length = Integer.parseInt(lengthParam);

        Vector offRows = new Vector();

        for (int i = 0; i < length; i++)
            offRows.addElement(Integer.toString(i + indexOfFirstVisibleRow));

        for (Enumeration parameterNames = request.getParameterNames();
             parameterNames.hasMoreElements(); )
        {
            String name = (String) parameterNames.nextElement();
            // A parameter counts when the first two colon-separated parts of its name are the
            // source and "selected". Its value carries the row index within the window.
            StringTokenizer tokenizer = new StringTokenizer(name, ":");
            if (!source.equals(tokenizer.nextToken()) ||
                !SELECTED.equals(tokenizer.nextToken()))
            {
                continue;  // Not the checkbox parameter we're looking for.
            }
            String index = request.getParameter(name);
            int idx = Integer.parseInt(index);
            index = Integer.toString(idx + indexOfFirstVisibleRow);
            offRows.remove(index);

            if (!selectedRows.contains(index))
                selectedRows.addElement(index);
        }

        for (Enumeration parameterValues = offRows.elements();
             parameterValues.hasMoreElements(); )
         {
           String index = (String) parameterValues.nextElement();
           selectedRows.remove(index);
         }
    }

    /**
     * Binds first and returns to the list with errors when binding fails. Otherwise the checked
     * rows move into the selection table for the list that posted; the single-table picker matches
     * neither branch and stays on its page.
     */
    private String handleSelectItems(PageInfo pageInfo) throws ServletException, IOException
    {
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
        if (null != errors && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
        }
        else if (dest.equals("/database/data/importAvailableUsers"))
        {
            dest = onSelectUsers(pageInfo);
        }

        else if (dest.equals("/database/data/importAvailableTables"))
        {
            dest = onSelectTables(pageInfo);
        }

        return dest;
    }

    /**
     * Merges the window's checkboxes into the list's selected rows, converts them to names, and
     * appends those to the selected-users table. It then clears the list's selection and resets
     * the target table's sort status.
     */
    private String onSelectUsers(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // defaults
        String dest = "/database/data/importSelectUsers";

        ImportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
        ImportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
        if (selTableBean == null)
            return dest;

        if (availTableBean == null)
            return dest;

        String source = "availUserTable";
        Vector selectedRows = availTableBean.getSelectedRows();
        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo,source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);
        Vector selectedUserNames = availTableBean.getAvailObjectNames(selectedRows);
        selTableBean.addSelObjectNames(selectedUserNames);
        availTableBean.clearSelectedRows();

        selTableBean.resetSortStatus();
        return dest;

    }

    /**
     * The table-list counterpart of onSelectUsers, using the "availTableTable" source.
     */
    private String onSelectTables(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String dest = "/database/data/importSelectTables";

        ImportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
        ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
        if (selTableBean == null)
            return dest;

        if (availTableBean == null)
            return dest;

        String source = "availTableTable";
        Vector selectedRows = availTableBean.getSelectedRows();

        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo,source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);

        Vector selectedTableNames = availTableBean.getAvailObjectNames(selectedRows);

        selTableBean.addSelObjectNames(selectedTableNames);
        availTableBean.clearSelectedRows();
        selTableBean.resetSortStatus();

        return dest;
    }

    /**
     * Opens the matching available list from a selection page. Users are listed with a null
     * filter. Tables are scoped to the schema of the already selected tables when the bean is
     * isDB10orHigher and tables are selected, and that filter is stored in the table bean so the
     * list page shows it.
     */
    private String handleAdd(PageInfo pageInfo) throws ServletException, IOException
    {
       Hashtable errors = null;
       errors = onSubmitForm(pageInfo);

       HttpServletRequest request = pageInfo.getServletRequest();
       String dest = request.getParameter("pageName");

       if (dest.equals("/database/data/importSelectUsers"))
       {
           ImportAvailUsersTableBean     availTableBean = getAvailUsersTableBean(pageInfo);
           ImportSelUsersTableBean       selUsersTableBean =   getSelUsersTableBean(pageInfo);


           if (availTableBean != null)
               availTableBean.clearSelectedRows();

           filterAvailUsers(pageInfo, null);
           dest = "/database/data/importAvailableUsers";

       }
       else if (dest.equals("/database/data/importSelectTables"))
       {
            ImportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
            ImportBean importBean = getImportBean(pageInfo);
            ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);

            if(availTableBean != null)
                availTableBean.clearSelectedRows();
            Vector searchFilter = null;
            if(importBean.isDB10orHigher() && importBean.getAreTablesSelected())
            {

                String user =  importBean.getSchemaOfSelectedTables();
                searchFilter = new Vector();
                searchFilter.addElement(user);
                searchFilter.addElement("");
                if(availTableBean != null)
                {
                    availTableBean.setUserSearchFilter(user);
                    availTableBean.setTableSearchFilter("");
                }
            }

            filterAvailTables(pageInfo, searchFilter);
            dest = "/database/data/importAvailableTables";

       }

       return dest;
    }

    protected Object getDataSourceBean(PageInfo pageInfo)
    {
        return getBean(pageInfo);
    }

    // Handles navigation among the wizard pages.
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        // Get servlet request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Get parameters from the servlet request.
        String pageName  = request.getParameter("pageName");
        // For the listed table sources a continue event is a paging request. It is handled inside
        // the first block when the page is one of those named there; from any other page it falls
        // through to wizard navigation.
        String sourceBean = request.getParameter("source");

        // Manage direct table data paging skipping as shortcut.  This allows the user to
        // select the first page of the available user or table names.
        if (sourceBean != null && (sourceBean.equals("availUserTable")       ||
                                   sourceBean.equals("availTableTable")      ||
                                   sourceBean.equals("userMappingTableUI") ||
                                   sourceBean.equals("tablespaceMappingTableUI") ||
                                   sourceBean.equals("datafileMappingTableUI") ||
                                   sourceBean.equals("associatedObjectsTableUI") ||
                                   sourceBean.equals("filterDataTableUI")      ||
                                   sourceBean.equals("userTable")            ||
                                   sourceBean.equals("tableTable")))
        {

            // Selection tables reset their selected index to 0. Available lists save the current
            // window's checkboxes before the window moves, so choices survive paging.
            if (pageName.equals("/database/data/importSelectUsers"))
            {
                ImportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
                if (null != selTableBean)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/importSelectTables"))
            {
                ImportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
                if (null != selTableBean)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/importAvailableUsers")||
                     pageName.equals("/database/data/importAvailableUser"))
            {
                ImportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
                if (null != availTableBean)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    setSelectedRows(request, sourceBean, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }
            else if (pageName.equals("/database/data/importAvailableTables") ||
                     pageName.equals("/database/data/importAvailableTable"))
            {
                ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
                if (null != availTableBean)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    setSelectedRows(request, sourceBean, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }

            // Lookup failures are swallowed, and an unresolved source returns null.
            Object sourceObject = null;
            try
            {
                sourceObject = getSourceObject(pageInfo, sourceBean);
            }
            catch (Exception e)
            {}
            if (sourceObject == null)
            {
                return null;
            }

            if (sourceObject instanceof TableUIDataSource)
            {
                TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
                String value = request.getParameter("value");
                if (value != null && !value.equals(""))
                {
                    // value is a 1-based row number; the window start is 0-based. Example: "11"
                    // makes row 10 the first visible row.
                    int rowIndex = Integer.parseInt(value) - 1;
                    tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                }
            }

            if (pageName.equals("/database/data/importSelectUsers"))
                return "/database/data/importSelectUsers";
            else if (pageName.equals("/database/data/importSelectTables"))
                return "/database/data/importSelectTables";
            else if (pageName.equals("/database/data/importAvailableUsers"))
                return "/database/data/importAvailableUsers";
            else if (pageName.equals("/database/data/importAvailableUser"))
                return "/database/data/importAvailableUser";
            else if (pageName.equals("/database/data/importAvailableTables"))
                return "/database/data/importAvailableTables";
            else if (pageName.equals("/database/data/importAvailableTable"))
            {
                request.setAttribute("selectFilterTableDestination",
                                     "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");
                return "/database/data/importAvailableTable";
            }
            else if (pageName.equals("/database/data/importUserMapping"))
                return "/database/data/importUserMapping";
            else if (pageName.equals("/database/data/importAdvanced10i"))
                return "/database/data/importAdvanced10i";
        }

        // Maintain links that remain unchanged during the user session.
        request.setAttribute("cancelURL", getCancelURL(pageInfo));
        ImportBean importBean = getImportBean(pageInfo);

        if (m_logger.isDebugEnabled())
            m_logger.debug("### handleGoto pageName = " + pageName) ;

        // Handle back and forth navigation by treating it as a form submit.
        Hashtable errors = onSubmitForm(pageInfo);

        // importFiles is not in the page vector, so leaving it always targets position 1. Other
        // pages name their target in the value parameter.
        String pageNum;
        if (pageName.equals("/database/data/importFiles"))
            pageNum = "1";
        else
            pageNum = request.getParameter("value");

        int pnum = 0;
        try
        {
            // A missing or non-numeric page number keeps the current page.
            pnum = Integer.parseInt(pageNum);
        }
        catch (Exception e)
        {
            return pageName;  // Ignore a missing or malformed page number.
        }

        Vector pages = getPageVector(importBean);
        // getCurrentNavValue returns -1 for pages outside the vector. Any target is therefore
        // treated as forward from importFiles, because pnum > -1.
        int navValue = getCurrentNavValue(pages, pageName);

        // Check for forward or backward navigation.
        boolean forward = pnum > navValue;

        // Handle errors.
        if (forward && errors != null && !errors.isEmpty())
        {
            // Errors block only forward moves. Moving back discards them, so a half-filled page
            // never traps the user.
            request.setAttribute("errors", errors);
            // Stay on current page with errors.
            importBean.setNavValue(navValue);
            // As in the "ok" loop, an advanced-options error opens that section once and clears
            // the flag.
            if(importBean.getErrorInAdvancedOptions())
            {
                importBean.setShowAdvancedOptions(true);
                importBean.setErrorInAdvancedOptions(false);
            }
            return pageName;
        }

        String targetName = null;
        targetName = (String) getCachedObject(pageInfo, "ConsoleTarget");

        if(m_logger.isDebugEnabled())
             m_logger.debug("##Controller: TargetDBName" + targetName);

        Exception saveException = null;

        // Leaving the files page triggers performImportRead when the user is not privileged. An
        // exception keeps the user there with the import-operation title and the exception
        // message.
        if (pageName.equals("/database/data/importFiles"))
        {
            try
            {
                if(!importBean.isPrivilegedUser())
                        importBean.performImportRead(targetName);
            }
            catch (Exception e)
            {
                saveException = e;
            }

            errors = new Hashtable();
            if (saveException != null)
            {
                ResourceBundle rb =
                    ResourceBundle.getBundle(ImportMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
                errors.put("titleText", rb.getString("ERROR_IMPORT_OPERATION_TITLE"));
                errors.put("mainText", saveException.getMessage());
                request.setAttribute("errors", errors);
                return pageName;  // stay on current page
            }
        }

        // Update pnum and get next page name.
        importBean.setNavValue(pnum);
        // If we have moved to a page with a  processing window
        // Set the specifics in the processBean.
        pageName = (String) pages.elementAt(pnum-1);
        // By this point pageName names the target page. On forward moves pnum is then incremented,
        // so pnum-2 addresses the page before the target, which is used as the fallback when a
        // read is already running.
        if(forward)
        {
            pnum++;

            navValue = importBean.getNavValue();

            // The position is 1 after a forward move only when the move started outside the
            // vector, as from importFiles.
            boolean justLeftFirstPage = navValue == 1;

            if (justLeftFirstPage)
            {
                // Get users datasource and clear selected user items.
                // Get tables datasource and clear selected table items.
                String tables[] = new String[0];
                String users [] = new String[0];

                // The available and selected user and table lists are emptied so that a new read
                // starts without stale entries.
                importBean.setAvailableFromUsers(users);
                importBean.refreshSelectedFromUsers();
                importBean.setAvailableTables(tables);
                importBean.refreshSelectedTables();

            }

            saveException = null;
            // Moving forward onto a selection page starts a background read and shows the progress
            // page instead. The importReadProcessing refresh handler in onEvent routes to the
            // selection page once the read finishes.
            if(pageName.equals("/database/data/importSelectUsers") || (pageName.equals("/database/data/importSelectTables")))
            {

                importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

                ProcessBean processBean = importBean.getProcessBean();
                ResourceBundle rb =
                    ResourceBundle.getBundle(ImportMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
                if(!processBean.processingDone())
                {
                    errors.put("titleText", rb.getString(importBean.isNetworkMode() ? "ERROR_NETWORK_READ_IN_PROGRESS_TITLE"
                                                                                    : "ERROR_READ_IN_PROGRESS_TITLE"));
                    errors.put("mainText", rb.getString(importBean.isNetworkMode() ? "ERROR_NETWORK_READ_IN_PROGRESS_MSG"
                                                                                   : "ERROR_READ_IN_PROGRESS_MSG"));
                    request.setAttribute("errors", errors);
                    // A read already in progress falls back to the page before the target and
                    // records its position.
                    pageName = (String) pages.elementAt(pnum-2);
                    importBean.setNavValue(pnum-1);
                    return pageName;

                }

                String progressDescription = rb.getString(importBean.isNetworkMode() ? "NETWORK_READ_PROGRESS_DESCRIPTION"
                                                                                     : "IMPORT_FILES_BEING_READ");
                importBean.setProgressDescription(progressDescription);
                processBean.setTarget(targetName);
                processBean.startProcessingRead();
                return "/database/data/importReadProcessing";

            }
            else if( pageName.equals("/database/data/importUserMapping"))
            {
                // Entering the mapping page forward refreshes its user lists from the ImportBean.
                UserMappingTableDS userMappingTableDS = importBean.getUserMappingTableDS();
                userMappingTableDS.refreshUserLists();
            }

        }

        return pageName;

    }

    // Defined vector of wizard pages.
    private Vector getPageVector(ImportBean importBean)
    {
        // Rebuilds the page list on every call and, as side effects, sets the bean's display flags
        // and navMaxValue. For isDB10orHigher beans the manual mode is derived: FULL for a FULL
        // import, NO otherwise. Example: such a bean with TABLE type and a privileged user gives
        // [importSelectTables, importUserMapping, importAdvanced10i, importSchedule, importReview]
        // and a navMaxValue of 5.
        String manualEditingMode = importBean.getManualEditingMode();
        String importType = importBean.getImportType();
        Vector pages = new Vector();
        // The file-display flag is cleared on every call; importFiles itself is never added here.
        importBean.setDisplayFile(false);   // no 'Selected Files' page here.
        String pageName;

        if (importBean.isDB10orHigher())
        {
            if(importType.equals("FULL"))
                manualEditingMode = "FULL";
             else
                manualEditingMode = "NO";
        }

        // Manual mode YES starts with the manual type page and adds the mapping page only for
        // privileged USER or TABLE imports. A mode matching none of the three values adds only the
        // advanced, schedule and review pages.
        if (manualEditingMode.equals("YES"))
        {
            pageName = "/database/data/importTypeManual";
            pages.addElement(pageName);
            importBean.setDisplayType(true);
            importBean.setDisplaySelect(false);
            if ( (importType.equals("USER") || importType.equals("TABLE")) && importBean.isPrivilegedUser())
            {
                pageName = "/database/data/importUserMapping";
                pages.addElement(pageName);
                importBean.setDisplayMapping(true);
            }
        }
        else if (manualEditingMode.equals("NO"))
        {
            // The file-type page appears only for beans that are not isDB10orHigher. Example: such
            // a bean with USER type and an unprivileged user gives [importTypeFile,
            // importSelectUsers, importAdvanced, importSchedule, importReview].
            if (!importBean.isDB10orHigher())
            {
                pageName = "/database/data/importTypeFile";
                pages.addElement(pageName);
                importBean.setDisplayType(true);
            }

            importBean.setDisplaySelect(true);

            if (importType.equals("USER"))
            {
                pageName = "/database/data/importSelectUsers";
                pages.addElement(pageName);
                if (importBean.isPrivilegedUser())
                {
                    pageName = "/database/data/importUserMapping";
                    pages.addElement(pageName);
                    importBean.setDisplayMapping(true);
                }
            }
            else if (importType.equals("TABLE"))
            {
                pageName = "/database/data/importSelectTables";
                pages.addElement(pageName);
                if (importBean.isPrivilegedUser())
                {
                    pageName = "/database/data/importUserMapping";
                    pages.addElement(pageName);
                    importBean.setDisplayMapping(true);
                }
            }
        }
        else if (manualEditingMode.equals("FULL"))
        {
            // A FULL import shows no type or selection page; the mapping page is included only for
            // isDB10orHigher beans.
            importBean.setDisplayType(false);
            importBean.setDisplaySelect(false);
            if (importBean.isDB10orHigher())
            {
                pageName = "/database/data/importUserMapping";
                pages.addElement(pageName);
                importBean.setDisplayMapping(true);
            }
            else{
                importBean.setDisplayMapping(false);
            }
        }

        // Every list ends with the advanced page for the bean's version, then the schedule and
        // review pages, in that order.
        pageName = getAdvancedPage(importBean);
        pages.addElement(pageName);

        pageName = "/database/data/importSchedule";
        pages.addElement(pageName);

        pageName = "/database/data/importReview";
        pages.addElement(pageName);

        // navMaxValue always equals the list length.
        importBean.setNavMaxValue(pages.size());
        return pages;

    }

    // Returns index of currentPage in a vector of pages.
    private int getCurrentNavValue(Vector pages, String pageName)
    {
        // Returns the 1-based position of the page, or -1 when it is absent. Example:
        // importSchedule at vector index 3 gives 4.
        for (int i = 0; i < pages.size(); i++)
        {
            if (pageName.equals( (String) pages.elementAt(i)))
                return i + 1;
        }
        return -1;
    }

    /**
     * Prefixes the context path and "/console". Example: context "/em" with "/database/data" gives
     * "/em/console/database/data".
     */
    public String resolveURLPrefix(PageInfo pageInfo, String url)
    {
        // Get the servlet path.
        HttpServletRequest request = pageInfo.getServletRequest();
        String urlPrefix = request.getContextPath();

        // Append context to the server path.
        String resolvedURL = urlPrefix + "/console" + url;
        return resolvedURL;
    }

    /**
     * Binding, validation and the page vector all use this method to pick the advanced page, so
     * they always agree for a given bean.
     */
    private String getAdvancedPage(ImportBean importBean)
    {
        if (importBean.isDB10orHigher())
            return "/database/data/importAdvanced10i";
        else
            return "/database/data/importAdvanced";
    }
}
