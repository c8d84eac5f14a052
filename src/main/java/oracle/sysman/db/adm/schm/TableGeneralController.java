/*
 * Drives the general page of a table create/edit wizard and its side pages: table organisation,
 * abstract data type search, per-column advanced attributes and default LOB storage. onEvent tries
 * each page-specific handler in turn, and the first one that names a target page wins. Most
 * handlers call onSubmitForm first, which binds request parameters onto the table bean, the column
 * data source or a LOB segment bean, depending on the pageName parameter. The column data source
 * and the LOB segment bean are cached under fixed keys through the SubController cache, so they
 * persist between requests until resetBean removes them.
 */
package oracle.sysman.db.adm.schm;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectUIDataSource;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableBeanUtils;
import oracle.sysman.emo.adm.schema.table.TableColumnDataSource;
import oracle.sysman.emo.adm.schema.table.TableColumns;
import oracle.sysman.emo.adm.schema.table.TableConst;
import oracle.sysman.emo.adm.schema.table.TableLob;

/**
 * Sub-controller for the table general page, reached through a TableController. It implements
 * TableConst to inherit that interface's constants.
 */
public class TableGeneralController extends SubController implements TableConst
{

    /**
     * Number of blank rows the addCols event appends to the column grid.
     */
    public static final int NUM_NEW_COLUMNS = 5;

    /**
     * Key shared by the cache and the request attribute that hold the TableColumnDataSource for
     * the column grid.
     */
    public static final String TBL_COLUMN_BEAN = "tableColumnBean";

    /**
     * Single cache and request key for either a column's LOB segment or the table's default LOB
     * segment, so only one of the two can be cached at a time.
     */
    public static final String LOB_SEG_BEAN = "lobSegment";

    /**
     * Javascript LOV targets that call lovSelect on a field of tblForm in the opener window. The
     * schema, search-schema and tablespace pickers each use their own field.
     */
    public static final String SCHEMA_LOV =
            "javascript:lovSelect(window.opener.document.tblForm.schemaName)";

    public static final String SEARCH_SCHEMA_LOV =
            "javascript:lovSelect(window.opener.document.tblForm.searchSchemaName)";

    public static final String TABLESPACE_LOV =
            "javascript:lovSelect(window.opener.document.tblForm.tablespace)";

    TableGeneralController(TableController mainController)
    {
        super(mainController);
    }

    /**
     * Page path used for this sub-controller, which is also the target most handlers return to.
     */
    public String getPageName()
    {
        return "/database/schema/table/generalPage";
    }

    // Handle this page specific events.
    public String onEvent(String event, PageInfo pageInfo)
    {

        // The handlers run in a fixed order and stop at the first non-null page, so an event is
        // handled by the earliest handler that recognises it. If no handler claims the event,
        // onEvent returns null, and the index-browse link also returns null after setting a
        // forward.
        String page = null;

        // Initialize errors hashtable.
        Hashtable errors = new Hashtable();

        // Get page name.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        ResourceBundle tblRb = NLSUtil.getBundle(TableMsg.class.getName(), pageInfo.getServletRequest());

        // Handle table organization page events.
        page = handleTableOrgPage(event, pageInfo, errors);

        // Handle LOVs.
        if (page == null)
        {
            page = handleGeneralPageLOVs(event, pageInfo, errors);
        }

        // Handle buttons relative to columns or table.

        if (page == null)
        {
            page = handleColumnTableButtons(event, pageInfo, errors);
        }

        // Handle abstract data type page.
        if (page == null)
        {
            page = handleAbstractDataTypePage(event, pageInfo, errors);
        }

        // Handle advanced properties page.
        if (page == null)
        {
            page = handleAdvancedAttrsPage(event, pageInfo, errors);
        }

        // Handle default lob attributes page.
        if (page == null)
        {
            page = handleDefaultLOBAttrsPage(event, pageInfo, errors);
        }

        // Handle link for browse indexes. 
        if (page == null)
        {
            // This handler always returns null; its result reaches the caller only through the
            // fwdRqd request attribute.
            page = handleGeneralPageIndexLink(event, pageInfo);
        }

        return page;
    }

    /**
     * Returns the LOB segment of the selected column, building it from TableColumns.getUILob and
     * initialising it when the shared slot is empty. If the slot already holds the default LOB
     * bean, that bean is returned instead, which is why callers remove LOB_SEG_BEAN before
     * switching between the two.
     */
    private TableLob getLOBSegmentBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SchemaObjectSegment lobSegBean =
                (SchemaObjectSegment) getCachedObject(pageInfo, LOB_SEG_BEAN);
        if (lobSegBean == null)
        {
            try
            {
                Table table = getTableBean(pageInfo);
                TableColumns tableCols = null;
                if (table != null)
                {
                    tableCols = table.getTableColumns();
                }
                if (tableCols != null)
                {
                    lobSegBean = tableCols.getUILob();
                    // initialize is only called when the segment is first built, so later calls
                    // reuse the user's edited values.
                    lobSegBean.initialize();

                }

            }
            catch (AdminObjectException e)
            {
            }
        }
        // The result is written back even when it is null, which happens when there is no table or
        // columns bean or initialisation threw.
        setCachedObject(pageInfo, LOB_SEG_BEAN, lobSegBean);

        return (TableLob) lobSegBean;
    }

    /**
     * Same lookup as getLOBSegmentBean, but it builds from TableColumns.getDefaultLob and marks
     * the new segment as new. It shares the LOB_SEG_BEAN slot with the column LOB bean.
     */
    private TableLob getDefaultLOBSegmentBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        SchemaObjectSegment lobSegBean =
                (SchemaObjectSegment) getCachedObject(pageInfo, LOB_SEG_BEAN);

        if (lobSegBean == null)
        {
            try
            {
                Table table = getTableBean(pageInfo);
                TableColumns tableCols = null;
                if (table != null)
                {
                    tableCols = table.getTableColumns();
                }
                if (tableCols != null)
                {
                    lobSegBean = tableCols.getDefaultLob();

                    lobSegBean.initialize();
                    ((TableLob) lobSegBean).setNew(true);

                }
            }
            catch (AdminObjectException e)
            {
            }

        }

        setCachedObject(pageInfo, LOB_SEG_BEAN, lobSegBean);

        return (TableLob) lobSegBean;
    }

    /**
     * Copies the posted form into the bean that matches the pageName parameter. The parameter must
     * be present, because it is compared with equals. Each named page returns early except the
     * general page, and every unlisted page falls through to binding onto the table bean only.
     * Validation messages are put into errors.
     */
    public void onSubmitForm(PageInfo pageInfo, Hashtable errors)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TableColumnDataSource tableColumnBean = null;
        String pageName = request.getParameter("pageName");

        ResourceBundle tblRb = NLSUtil.getBundle(TableMsg.class.getName(), pageInfo.getServletRequest());

        // Abstract type page: the column data source is bound, and the radio selection is
        // remembered on the table bean.
        if (pageName.equals("/database/schema/table/abstTypePage"))
        {
            tableColumnBean = getUIBean(pageInfo);

            BeanUtils.setPropertiesFromRequest(tableColumnBean, request, errors);

            // Store the last selected radiobutton in list.
            Table tableBean = getTableBean(pageInfo);

            // A missing selection parameter stores index 0, the first row of the search results.
            String indexStr =
                    request
                            .getParameter("schemaObjectUIDataSourceAbstractDT:selected");
            int selectedIndex = 0;
            if (
                    indexStr !=
                            null)
            {
                selectedIndex = Integer.parseInt(indexStr);
            }
            tableBean.setSelectedIndexADP(selectedIndex);
            return;

        }
        else if (pageName.equals("/database/schema/table/attrDefaultPage"))
        {

            TableLob tableLobBean = null;

            tableColumnBean = getUIBean(pageInfo);

            BeanUtils.setPropertiesFromRequest(tableColumnBean, request, errors);

            // A nested-type column needs a nested table name whenever the table is being created,
            // or when an existing table is edited and the selected attribute is new. A blank name
            // adds NESTED_TABLE_NAME_REQUIRED to errors and publishes errors on the request.
            Table bean = getTableBean(pageInfo);

            // Get the nested table name.
            if (
                    tableColumnBean.isNestedType() &&
                            (bean.isCreating() ||
                                    (bean.isEditing() && tableColumnBean.isAttrNew())))
            {
                // The name is stored against the column at the data source's current selected
                // index.
                String nestedTableName = request.getParameter("nestedTableName");
                if ((nestedTableName != null) && (!nestedTableName.equals("")))
                {
                    tableColumnBean.setAttrNestedTableName(
                            nestedTableName,
                            tableColumnBean.getSelectedIndex());
                }
                else
                {
                    errors.put("nestedTableName", tblRb
                            .getString("NESTED_TABLE_NAME_REQUIRED"));
                    request.setAttribute("errors", errors);
                }
            }

            // If the column is a LOB, retrieve user choices for storage options.
            if (
                    tableColumnBean.isLobtype())
            {
                tableLobBean = getLOBSegmentBean(pageInfo);
                BeanUtils.setPropertiesFromRequest(tableLobBean, request, errors);

                // An unchecked box is not sent by the page.
                tableLobBean.setLogging(request.getParameter("logging") != null);
                tableLobBean.setStorageInRow(request.getParameter("storageInRow") != null);

            }

            // A checkbox that is not posted means unchecked, so the NOT NULL flag is cleared
            // explicitly.
            if (
                    request.getParameter("attrNotNull") == null)
            {
                // false is not passed by the page, it is unchecked.
                tableColumnBean.setAttrNotNull(false);
            }
            return;

        }
        else if (pageName.equals("/database/schema/table/defaultLobStoragePage"))
        {

            // The default LOB storage page binds only onto the default LOB segment, fetched from
            // or added to the shared slot.
            TableLob tableLobBean = null;

            tableLobBean = getDefaultLOBSegmentBean(pageInfo);

            BeanUtils.setPropertiesFromRequest(tableLobBean, request, errors);

            // An unchecked box is not sent by the page.
            tableLobBean.setLogging(request.getParameter("logging") != null);
            tableLobBean.setStorageInRow(request.getParameter("storageInRow") != null);
            return;

        }
        else if (pageName.equals("/database/schema/table/generalPage"))
        {

            // When getDefinedUsing returns 0, the column grid is read as well, and the
            // page-relative radio row is turned into an absolute column index.
            if (getTableBean(pageInfo).getTableColumns().getDefinedUsing() == 0)
            {
                tableColumnBean = getUIBean(pageInfo);
                TableBeanUtils.setPropertiesFromRequest(tableColumnBean, request, errors);
                BeanUtils.setPropertiesFromRequest(
                        getTableBean(pageInfo).getTableColumns(),
                        request,
                        errors);

                // The selected row on the page is relative to the first visible row.
                int selectedIndex = getSelectedColumnIndex(pageInfo);
                int startIndex = tableColumnBean.getStartIndex();
                // Example: with startIndex 11 and page row 0 selected, the index becomes 0 + 11 -
                // 1 = 10. If no row was posted, getSelectedColumnIndex gives -1, so with
                // startIndex 1 the result is -1.
                tableColumnBean.setSelectedIndex((selectedIndex + startIndex) - 1);
            }
            else
            {
                BeanUtils.setPropertiesFromRequest(
                        getTableBean(pageInfo).getTableColumns(),
                        request,
                        errors);
            }

            // The table bean is always bound last for the general page, after the columns bean.
            BeanUtils.setPropertiesFromRequest(getTableBean(pageInfo), request, errors);

        }
        else if (pageName.equals("/database/schema/table/tblOrgPage"))
        {
            // Table organisation page: after binding, the temporary flag is set from the checkbox.
            Table bean = getTableBean(pageInfo);
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
            // These two tests are exact complements, so exactly one of them sets the temp type. It
            // is 0 when the box is unchecked or the table is an IOT, and 1 when the box is checked
            // on a non-IOT table.
            if (
                    (request.getParameter("temporary") == null) || (bean.isIOT()))
            {
                bean.setTempType(0);
            }
            if (
                    (request.getParameter("temporary") != null) && (!bean.isIOT()))
            {
                bean.setTempType(1);
            }
            return;

        }

        // Fallback for any other pageName: only the table bean receives the request values.
        BeanUtils.setPropertiesFromRequest(getTableBean(pageInfo), request, errors);
    }

    /**
     * Prepares the request before a page renders: it makes sure the column data source is on the
     * request, registers LOV return destinations for the current page, and exposes the table's
     * TableColumns as tableColumns.
     */
    public void setRequestAttributes(PageInfo pageInfo)
    {

        // Necessary to display the columns.
        initUIBean(pageInfo);

        //Destination of pop up for LOVs
        setLOVDestOnRequest(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("selectTablespaceDestination", TABLESPACE_LOV);

        String pageName = request.getParameter("pageName");

        // The abstract type page and the search-schema picker receive the search-schema LOV
        // target. Every other page, including a request without a pageName, receives the plain
        // schema LOV target.
        if ((pageName != null) &&
                (pageName.equals("/database/schema/table/abstTypePage") ||
                pageName.equals("/database/schema/table/selectSearchSchemaPage")))
        {
            request.setAttribute("selectSearchSchemaDestination", SEARCH_SCHEMA_LOV);
        }
        else
        {
            request.setAttribute("selectSchemaDestination", SCHEMA_LOV);
        }

        request.setAttribute("tableColumns", getTableBean(pageInfo).getTableColumns());
    }

    /**
     * Keys on pageInfo's file name rather than the pageName parameter. General and abstract type
     * pages register non-modal LOV destinations; the two LOB storage pages register modal ones
     * with the callBackLov callback. Any other page registers nothing.
     */
    private void setLOVDestOnRequest(PageInfo pageInfo)
    {
        // Get current page file name.
        String pageName = pageInfo.getFileName();

        TableController tblController = getTableController();

        if ("/database/schema/table/generalPage".equals(pageName))
        {

            // Schema and tablespace pickers both return to the general page, under separate
            // destination names.
            tblController.setNonModalLOVDest(pageInfo,
                    "snamelovdest",
                    "/database/schema/table",
                    "selectSchema",
                    "/database/schema/table/generalPage",
                    null);
            tblController.setNonModalLOVDest(pageInfo,
                    "tblspclovdest",
                    "/database/schema/table",
                    "selectTablespace",
                    "/database/schema/table/generalPage",
                    null);

        }
        else if ("/database/schema/table/abstTypePage".equals(pageName))
        {
            tblController.setNonModalLOVDest(pageInfo,
                    "abstlovdest",
                    "/database/schema/table",
                    "selectSearchSchema",
                    "/database/schema/table/abstTypePage",
                    null);

        }
        else if ("/database/schema/table/attrDefaultPage".equals(pageName))
        {
            // Tablespace picking from the LOB attribute pages returns to the page that opened it.
            tblController.setModalLOVDest(pageInfo,
                    "loblovdest",
                    "/database/schema/table",
                    "selectTablespace",
                    "/database/schema/table/attrDefaultPage",
                    null,
                    "callBackLov");
        }
        else if ("/database/schema/table/defaultLobStoragePage".equals(pageName))
        {
            tblController.setModalLOVDest(pageInfo,
                    "defloblovdest",
                    "/database/schema/table",
                    "selectTablespace",
                    "/database/schema/table/defaultLobStoragePage",
                    null,
                    "callBackLov");

        }
    }

    /**
     * Looks in the request first, because initUIBean always publishes its result there. Otherwise
     * it falls back to initUIBean, which reads or builds the cached data source.
     */
    public TableColumnDataSource getUIBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TableColumnDataSource uiBean = null;

        uiBean = (TableColumnDataSource) request.getAttribute(TBL_COLUMN_BEAN);
        if (
                uiBean == null)
        {
            uiBean = initUIBean(pageInfo);
        }
        return uiBean;
    }

    /**
     * Drops both cached beans so that the next access rebuilds the column data source and the LOB
     * segment from the table bean.
     */
    public void resetBean(PageInfo pageInfo)
    {

        removeCachedObject(pageInfo, TBL_COLUMN_BEAN);
        removeCachedObject(pageInfo, LOB_SEG_BEAN);
    }

    /**
     * Returns the cached column data source or creates one from the table's TableColumns and
     * caches it. It returns null when there is no table bean or construction throws
     * AdminObjectException.
     */
    private TableColumnDataSource initUIBean(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        Table table = getTableBean(pageInfo);

        TableColumnDataSource tableColumnBean =
                (TableColumnDataSource) getCachedObject(pageInfo, TBL_COLUMN_BEAN);

        // An existing cached data source is reused as is, so its rows and selection survive
        // between requests.
        if ((tableColumnBean == null) && (table != null))
        {
            try
            {
                TableColumns columns = table.getTableColumns();
                // Right after the organisation page's OK, columns.initialize is skipped, and four
                // blank rows are added for the user to fill.
                if ("tblOrgOK".equals(
                        request.getParameter("event")))
                {
                    // The data source is registered back on the columns bean with setColumnDS,
                    // linking the two both ways.
                    tableColumnBean = new TableColumnDataSource(columns);
                    columns.setColumnDS(tableColumnBean);
                    //add 4 new columns
                    tableColumnBean.addRows(4);

                }
                else
                {
                    columns.initialize();
                    tableColumnBean = new TableColumnDataSource(columns);
                    columns.setColumnDS(tableColumnBean);
                }

                // A fresh data source starts with the first column selected.
                tableColumnBean.setSelectedIndex(0);

                setCachedObject(pageInfo, TBL_COLUMN_BEAN, tableColumnBean);

            }
            catch (AdminObjectException e)
            {
            }
        }

        // Published even when it came from the cache or is null, so getUIBean's request lookup
        // succeeds later in the same request.
        request.setAttribute(TBL_COLUMN_BEAN, tableColumnBean);

        return tableColumnBean;
    }

    private Table getTableBean(PageInfo pageInfo)
    {
        return getTableController().getTableBean(pageInfo);
    }

    /**
     * Returns the page-relative row posted as columns:selected, or -1 when no row was selected. A
     * non-numeric value throws NumberFormatException.
     */
    private int getSelectedColumnIndex(PageInfo pageInfo)
    {
        int index = -1;
        String idx = pageInfo.getServletRequest().getParameter("columns:selected");

        if (
                idx != null)
        {
            index = Integer.parseInt(idx);
        }
        return index;
    }

    /**
     * Handles table navigation and always returns to the page named by pageName. The source
     * parameter must be present, because equals is called on it.
     */
    protected final String handleGoto(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String sourcePage = request.getParameter("pageName");
        String source = request.getParameter("source");

        Hashtable errors = new Hashtable();

        // If it is the navigation of abstract data types page.
        if (
                source.equals("schemaObjectUIDataSourceAbstractDT"))
        {
            // Paging the abstract type results binds the posted values and resets the remembered
            // radio row to the first row.
            BeanUtils.setPropertiesFromRequest(getUIBean(pageInfo), request, errors);
            getTableBean(pageInfo).setSelectedIndexADP(0);

        }
        else if (
                "columns".equals(source))
        {
            // For the column grid, value is the new first visible row, counted from 1. Example:
            // value 6 sets start index 6 and selects index 5, the first row now shown.
            String value = request.getParameter("value");
            int valueInt = Integer.parseInt(value);

            getUIBean(pageInfo).setStartIndex(valueInt);
            getUIBean(pageInfo).setSelectedIndex(valueInt - 1);

        }
        return sourcePage;
    }

    /**
     * For the getIndexesForTable event, builds an index search URL for this table's name and
     * schema and records it as a redirect forward.
     */
    private String handleGeneralPageIndexLink(String event, PageInfo pageInfo)
    {
        if (event.equals("getIndexesForTable"))
        {

            HttpServletRequest request = pageInfo.getServletRequest();
            // The URL starts from the servlet context path, so it works wherever the application
            // is deployed.
            String url =
                    new StringBuffer().append(request.getContextPath()).append(
                            "/console/database/databaseObjectsSearch").toString();

            Table bean = getTableBean(pageInfo);

            // These properties become the URL's query parameters and ask the search page for INDEX
            // objects belonging to the table.
            Hashtable props = new Hashtable();
            props.put("otype", "schema");
            props.put("oname", bean.getName());
            props.put("sname", bean.getSchemaName());
            props.put("event", "search");
            props.put("objectType", "INDEX");
            props.put("fromTable", "true");

            String fullURL = URLUtil.getURL(url, props);

            // The URL is passed through ParamUtil.appendParams with the names target and type and
            // the request. The resulting forward is stored on the request by setPageForward.
            setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(
                    fullURL,
                    "target,type",
                    request), true));

        }
        return null;
    }

    //  Handle this page specific events.
    private String handleTableOrgPage(String event, PageInfo pageInfo, Hashtable errors)
    {

        // The OK event saves the organisation choices and moves to the general page; initUIBean
        // then adds blank rows for this event. Cancel delegates to the main controller and returns
        // to the cached cancelURL, which is null if nothing was cached.
        String page = null;
        if ("tblOrgOK".equals(event))
        {
            onSubmitForm(pageInfo, errors);
            page = "/database/schema/table/generalPage";

        }
        else if ("tblOrgCancel".equals(event))
        {
            getTableController().onCancel(pageInfo);
            page = (String) getCachedObject(pageInfo, "cancelURL");

        }
        return page;
    }

    /**
     * Opens schema and tablespace pickers and handles their search-criteria changes. Each branch
     * sets the LOV destination on the request before returning the picker page.
     */
    private String handleGeneralPageLOVs(String event, PageInfo pageInfo, Hashtable errors)
    {
        String page = null;
        HttpServletRequest request = pageInfo.getServletRequest();

        if ("selectSchema".equals(event))
        {
            request.setAttribute("selectSchemaDestination", SCHEMA_LOV);

            // Resetting the schema data source makes the picker query again instead of showing
            // earlier results.
            getTableBean(pageInfo).resetSchemaDataSource();
            page = "/database/schema/selectSchemaPage";

        }
        else if ("selectTablespace".equals(event))
        {
            request.setAttribute("selectTablespaceDestination", TABLESPACE_LOV);
            page = "/database/schema/selectTablespacePage";
        }
        else if ("selectSearchSchema".equals(event))
        {
            request.setAttribute("selectSchemaDestination", SEARCH_SCHEMA_LOV);

            getTableBean(pageInfo).resetSchemaDataSource();
            page = "/database/schema/table/selectSearchSchemaPage";

        }
        else if ("changeSchemaSearchCriteria".equals(event))
        {

            // Criteria changes first save the current form, so no values are lost, and also cache
            // the destination so it survives later requests.
            onSubmitForm(pageInfo, errors);

            getTableBean(pageInfo).resetSchemaDataSource();
            request.setAttribute("selectSchemaDestination", SCHEMA_LOV);
            setCachedObject(pageInfo, "selectSchemaDestination", SCHEMA_LOV);
            page = "/database/schema/selectSchemaPage";
        }
        else if ("changeTablespaceSearchCriteria".equals(event))
        {

            onSubmitForm(pageInfo, errors);

            // A new tablespace search starts paging from row 0.
            getTableBean(pageInfo).setSelectTablespacePageFirstVisibleRow(0);

            request.setAttribute("selectTablespaceDestination", TABLESPACE_LOV);
            setCachedObject(pageInfo, "selectTablespaceDestination", TABLESPACE_LOV);
            page = "/database/schema/selectTablespacePage";
        }

        else if ("selectSearchSchema".equals(event))
        {

            onSubmitForm(pageInfo, errors);

            getTableBean(pageInfo).resetSchemaDataSource();
            request.setAttribute("selectSchemaDestination", SEARCH_SCHEMA_LOV);
            setCachedObject(pageInfo, "selectSchemaDestination", SEARCH_SCHEMA_LOV);
            page = "/database/schema/selectSchemaPage";

        }
        return page;
    }

    /**
     * Handles buttons on the general page that act on the selected column or the whole table.
     * Every branch saves the form first, so the beans hold the user's latest values before the
     * action runs.
     */
    private String handleColumnTableButtons(String event, PageInfo pageInfo, Hashtable errors)
    {
        String page = null;
        HttpServletRequest request = pageInfo.getServletRequest();

        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        ResourceBundle tblRb = NLSUtil.getBundle(TableMsg.class.getName(), pageInfo.getServletRequest());

        if ("defineUsing".equals(event))
        {

            onSubmitForm(pageInfo, errors);

            page = "/database/schema/table/generalPage";

        }
        else if ("defaultLobAttrs".equals(event))
        {

            // Before showing the default LOB page, the shared LOB slot is cleared so that the
            // default segment, not a column's, is built and placed on the request.
            onSubmitForm(pageInfo, errors);

            // The default LOB shares the cached LOB segment slot.
            removeCachedObject(pageInfo, LOB_SEG_BEAN);
            request.setAttribute(LOB_SEG_BEAN, getDefaultLOBSegmentBean(pageInfo));

            int startIndex = getUIBean(pageInfo).getStartIndex();
            // Stores the absolute selected column index, computed like the general page's
            // selection, under tableObjectSelectedIndex. The default LOB OK and Cancel events read
            // this entry back with a cast to Integer.
            setCachedObject(pageInfo,
                    "tableObjectSelectedIndex",
                    new Integer(getSelectedColumnIndex(pageInfo) + startIndex - 1));
            page = "/database/schema/table/defaultLobStoragePage";

        }
        else if ("abstractType".equals(event))
        {
            onSubmitForm(pageInfo, errors);

            // An empty search schema defaults to the table bean's default user, so the type search
            // has a schema to start from.
            String schema = getTableBean(pageInfo).getSearchSchemaName();
            if ((schema == null) || (schema.equals("")))
            {
                schema = getTableBean(pageInfo).getDefaultUser(pageInfo);
            }
            getTableBean(pageInfo).setSearchSchemaName(schema);

            // Only a new row can get an abstract type. A placeholder row is inserted at the
            // selected index, and the abstCancel event removes it again.
            if (getUIBean(pageInfo).isAttrNew())
            {
                // The type search results and the remembered radio row are reset so the abstract
                // type page starts clean.
                getUIBean(pageInfo).insertRowAt(getUIBean(pageInfo).getSelectedIndex());
                getTableBean(pageInfo).resetSchemaObjectDataSource();
                getTableBean(pageInfo).setSelectedIndexADP(0);
                page = "/database/schema/table/abstTypePage";
            }
            else
            {
                // A row cannot be inserted before an original column.
                String mainText = tblRb.getString("CANT_INSERT_BEFORE_ORIGINAL_ROW");
                String titleText = tblRb.getString("INFORMATION_MESSAGE");
                errors.put("titleText", titleText);
                errors.put("mainText", mainText);
                request.setAttribute("info", errors);
                page = "/database/schema/table/generalPage";

            }
        }
        else if ("attributes".equals(event))
        {
            onSubmitForm(pageInfo, errors);

            // Nested types go straight to the attribute page. LOB types first reload the LOB
            // segment for this column, and any other type gets an information message instead.
            if (getUIBean(pageInfo).isNestedType())
            {
                page = "/database/schema/table/attrDefaultPage";

            }
            else if (getUIBean(pageInfo).isLobtype())
            {
                // The LOB segment is reloaded for the selected column.
                removeCachedObject(pageInfo, LOB_SEG_BEAN);
                request.setAttribute(LOB_SEG_BEAN, getLOBSegmentBean(pageInfo));

                page = "/database/schema/table/attrDefaultPage";
            }
            else
            {
                // The data type has no advanced attributes.
                String mainText = null;
                if ("attributes".equals(event))
                {
                    // Column 1 of the selected row supplies the data type name shown in the
                    // message.
                    String dataType = (String) getUIBean(pageInfo).getDataAt(
                            getUIBean(pageInfo).getSelectedIndex(),
                            1);
                    MessageFormat msgFmt =
                            new MessageFormat(tblRb.getString("NO_ADVANCED_ATTRIBUTES_WITH_ARGS"));
                    Object[] args = {dataType};
                    mainText = msgFmt.format(args);
                }
                else
                {
                    mainText = tblRb.getString("NO_DEF_LOB_ATTR");
                }
                errors.put("mainText", mainText);
                errors.put("titleText",
                        tblRb.getString("INFORMATION_MESSAGE"));

                request.setAttribute("info", errors);
                page = "/database/schema/table/generalPage";

            }
        }
        else if ("addCols".equals(event))
        {
            // Keeps the selection stable while rows are added. If adding rows moved the visible
            // window, the first row of the new window is selected instead. Example: start 1 moving
            // to 6 selects index 5.
            onSubmitForm(pageInfo, errors);

            int selectedIndex = getUIBean(pageInfo).getSelectedIndex();
            int startIndexBefore = getUIBean(pageInfo).getStartIndex();
            getUIBean(pageInfo).addRows(NUM_NEW_COLUMNS);
            int startIndexAfter = getUIBean(pageInfo).getStartIndex();

            if (startIndexAfter != startIndexBefore)
            {
                getUIBean(pageInfo).setSelectedIndex(startIndexAfter - 1);
            }
            else
            {
                getUIBean(pageInfo).setSelectedIndex(selectedIndex);
            }
            page = "/database/schema/table/generalPage";
        }
        else if ("deleteCol".equals(event))
        {

            // Deletes the selected column unless the table is being edited,
            // isVersionEqualOrHigher81 is false, and the column is not new. In that case
            // COL_DROP_ERR is reported and nothing is removed.
            onSubmitForm(pageInfo, errors);

            // Error when drop a column if not New.
            int selectedIndex = getSelectedColumnIndex(pageInfo);
            // The page-relative row is turned into the column index, as for defaultLobAttrs;
            // removeRowAt takes the page-relative row.
            int columnIndex = selectedIndex + getUIBean(pageInfo).getStartIndex() - 1;

            // The newness check needs the absolute index. Example: page row 2 with start index 6
            // reads column 2 + 6 - 1 = 7.
            if ((selectedIndex >= 0) && getTableBean(pageInfo).isEditing() &&
                    (getTableBean(pageInfo).isVersionEqualOrHigher81() == false) &&
                    (getTableBean(pageInfo)
                            .getTableColumns()
                            .getColumnAt(columnIndex)
                            .getNew() == false))
            {

                errors.put("titleText", rb.getString("ERRORS"));
                errors.put("mainText", tblRb.getString("COL_DROP_ERR"));
                request.setAttribute("errors", errors);

            }
            else if (selectedIndex >= 0)
            {
                // With no row selected, selectedIndex is -1, and neither branch runs.
                getUIBean(pageInfo).removeRowAt(selectedIndex);
            }

            page = "/database/schema/table/generalPage";
        }
        return page;
    }

    /**
     * Handles the abstract data type page: cancel, OK with validation, searching and changing the
     * search schema.
     */
    private String handleAbstractDataTypePage(String event, PageInfo pageInfo, Hashtable errors)
    {
        String page = null;
        HttpServletRequest request = pageInfo.getServletRequest();

        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        ResourceBundle tblRb = NLSUtil.getBundle(TableMsg.class.getName(), pageInfo.getServletRequest());
        if ("abstCancel".equals(event))
        {
            // Undoes the placeholder row that the abstractType button inserted at the selected
            // index.
            getUIBean(pageInfo).removeRowAt(getUIBean(pageInfo).getSelectedIndex());
            page = "/database/schema/table/generalPage";
        }
        else if ("abstOK".equals(event))
        {

            // Both a chosen type and a non-blank attribute name are required. Missing ones add
            // messages to errors, and the user stays on this page with errorsAbstPage set.
            onSubmitForm(pageInfo, errors);

            SchemaObjectUIDataSource searchDS = getTableBean(pageInfo).getSchemaObjectUIDataSourceAbstractDT();

            // Without a posted selection, the index stays -1, which triggers the no-type error.
            String selected =
                    request.getParameter("schemaObjectUIDataSourceAbstractDT:selected");
            String columnName = request.getParameter("attrName");
            int abstSelIndex = -1;
            int offset = 0;

            if (selected != null)
            {
                abstSelIndex = Integer.parseInt(selected);
            }
            if (abstSelIndex == -1)
            {
                errors.put("schemaObjectUIDataSourceAbstractDT", tblRb
                        .getString("NO_ABSTRACT_TYPE_ERROR"));
            }
            if ((columnName == null) || (columnName.trim().length() == 0))
            {
                errors.put("attrName", rb.getString("NO_NAME_ERROR"));
            }

            if (!(errors.isEmpty()))
            {
                errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                request.setAttribute("errorsAbstPage", errors);
                page = "/database/schema/table/abstTypePage";
            }
            else
            {
                // put data in the abstract data source only if abstOK. 
                Table bean = getTableBean(pageInfo);
                // The radio row is relative to the visible page, so the offset of the first
                // visible row turns it into a data source row. Example: row 1 with offset 10 reads
                // row 11.
                offset = bean.getSchemaObjectUIDataSourceAbstractDT().getIndexOfFirstVisibleRow();

                int columnSelIndex = getUIBean(pageInfo).getSelectedIndex();

                // Column 2 of the search results holds the value stored as the column's data type.
                String resultObject = (String) searchDS.getDataAt(
                        abstSelIndex + offset,
                        2);

                getUIBean(pageInfo).setAttrName(columnName);
                // The name and type are set on the column selected before the abstract type page
                // opened.
                getUIBean(pageInfo).setAttrDatatype(resultObject, columnSelIndex);

                // Tell the user that a nested table name must be specified.
                TableColumnDataSource colBean = getUIBean(pageInfo);
                // After a nested type is chosen, an information message tells the user to give a
                // nested table name later.
                if (colBean.isNestedType())
                {
                    String mainText = tblRb
                            .getString("NESTED_TABLE_NAME_MUST_BE_SPECIFY");
                    String titleText = tblRb.getString("INFORMATION_MESSAGE");
                    errors.put("titleText", titleText);
                    errors.put("mainText", mainText);
                    request.setAttribute("info", errors);
                }

                page = "/database/schema/table/generalPage";

            }

        }
        else if ("searchObjectAbstractPage".equals(event))
        {

            // The search terms are taken from the request and stored on the table bean. The result
            // data source is reset, results are shown, and the radio row goes back to the first
            // row.
            onSubmitForm(pageInfo, errors);

            String schema = request.getParameter("searchSchemaName");
            String object = request.getParameter("searchObjectName");
            Table bean = getTableBean(pageInfo);

            bean.setSearchSchemaName(schema);
            bean.setSearchObjectName(object);
            bean.resetSchemaObjectDS();
            bean.setShowSearchResults(true);
            bean.setSelectedIndexADP(0);

            page = "/database/schema/table/abstTypePage";

        }
        else if ("changeSchemaSearchCriteriaABS".equals(event))
        {
            // Saves the form and opens the search-schema picker with a freshly reset schema list.
            onSubmitForm(pageInfo, errors);
            getTableBean(pageInfo).resetSchemaDataSource();
            request.setAttribute("selectSearchSchemaDestination", SEARCH_SCHEMA_LOV);
            page = "/database/schema/table/selectSearchSchemaPage";
        }
        return page;
    }

    /**
     * Handles OK and Cancel on the per-column attribute page; the values themselves are stored by
     * onSubmitForm.
     */
    private String handleAdvancedAttrsPage(String event, PageInfo pageInfo, Hashtable errors)
    {
        String page = null;

        if ("attrCancel".equals(event))
        {
            page = "/database/schema/table/generalPage";

        }
        else if ("attrOK".equals(event))
        {
            onSubmitForm(pageInfo, errors);
            // The changes are handled in the "onSubmit" method.
            TableColumnDataSource colBean = getUIBean(pageInfo);
            // A column's LOB segment is marked not to be used as the default LOB.
            if (colBean.isLobtype())
            {
                getLOBSegmentBean(pageInfo).setUseAsDefault(false);
                page = "/database/schema/table/generalPage";
            }
            else if (colBean.isNestedType() && (errors != null) && (!errors.isEmpty()))
            {
                // For nested types, errors from the nested table name check keep the user on the
                // attribute page.
                page = "/database/schema/table/attrDefaultPage";
            }
            else
            {
                page = "/database/schema/table/generalPage";
            }

        }
        return page;
    }

    /**
     * Handles the default LOB page's OK and Cancel and tablespace changes on either LOB page.
     */
    private String handleDefaultLOBAttrsPage(String event, PageInfo pageInfo, Hashtable errors)
    {
        String page = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        Integer indexInt;
        int index;
        TableColumnDataSource tableColumnBean;

        if ("defaultAttrCancel".equals(event))
        {
            // Both OK and Cancel restore the column selection saved by the defaultLobAttrs button.
            // The entry must exist, because intValue is called on it.
            indexInt = (Integer) getCachedObject(pageInfo, "tableObjectSelectedIndex");
            index = indexInt.intValue();

            tableColumnBean = getUIBean(pageInfo);
            tableColumnBean.setSelectedIndex(index);

            page = "/database/schema/table/generalPage";
        }
        else if (event.equals("defaultAttrOK"))
        {
            // The changes are handled in the "onSubmit" method.

            onSubmitForm(pageInfo, errors);
            TableLob tableLobBean = getDefaultLOBSegmentBean(pageInfo);
            // The default segment is flagged for use as the table default. The column LOB OK event
            // clears the same flag on its segment.
            tableLobBean.setUseAsDefault(true);

            indexInt = (Integer) getCachedObject(pageInfo, "tableObjectSelectedIndex");
            index = indexInt.intValue();

            tableColumnBean = getUIBean(pageInfo);
            tableColumnBean.setSelectedIndex(index);

            page = "/database/schema/table/generalPage";

        }
        else if ("changeLOBTablespace".equals(event))
        {
            // The form is saved first. If that produced errors, the user returns to the posting
            // page.
            String pageName = request.getParameter("pageName");

            onSubmitForm(pageInfo, errors);

            if (!(errors.isEmpty()))
            {
                page = pageName;
            }
            else
            {
                if (pageName.equals("/database/schema/table/attrDefaultPage"))
                {
                    // On the column attribute page, the cached column LOB bean is re-initialised
                    // and republished for the newly chosen tablespace.
                    page = "/database/schema/table/attrDefaultPage";

                    try
                    {
                        // Reinitialize the LOB segment.
                        getLOBSegmentBean(pageInfo).initialize();
                        request.setAttribute(LOB_SEG_BEAN, getLOBSegmentBean(pageInfo));

                    }
                    catch (AdminObjectException e)
                    {
                    }
                }
                else
                {
                    // Otherwise the slot is cleared and the default LOB segment is rebuilt, so it
                    // replaces whatever was cached.
                    page = "/database/schema/table/defaultLobStoragePage";
                    removeCachedObject(pageInfo, LOB_SEG_BEAN);
                    request.setAttribute(LOB_SEG_BEAN, getDefaultLOBSegmentBean(pageInfo));

                }
            }
        }
        return page;
    }

    /**
     * The main controller is always a TableController, because the constructor only accepts one.
     */
    public TableController getTableController()
    {
        return (TableController) getMainController();
    }

    /**
     * Records the forward under fwdRqd on the request rather than forwarding directly.
     */
    protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("fwdRqd", pageFwd);
    }

}
