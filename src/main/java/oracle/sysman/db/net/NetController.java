/*
 * Serves as the shared base for servlet page controllers that administer network configuration on
 * a selected host. handleEvent reads the "event" request parameter and first checks that a Host
 * can be resolved for the session. It then sends the event to a delete, cancel, sort, goto, apply,
 * view-detail or subclass hook. If any step stored a PageForward in the request, that redirect is
 * returned; otherwise the chosen page becomes the PageInfo file name, is checked against its bean,
 * and is decorated with request attributes. State is shared through session keys for the config
 * context, the cached Host and host name, a stack of cancel URLs, the login bean, and messages
 * carried across redirects. Subclasses supply beans, pages and help topics by overriding the hook
 * methods.
 */
package oracle.sysman.db.net;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.OracleHomeCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.net.LoginBean;
import oracle.sysman.emo.net.NetAdminLogin;
import oracle.sysman.emo.net.NetNavObject;
import oracle.sysman.emo.net.common.ContextException;
import oracle.sysman.emo.net.common.ContextFactory;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.OracleHomesTableUI;
import oracle.sysman.emo.net.common.ValidateWebIO;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.ControllerIdentifier;
import oracle.sysman.emo.net.config.NetworkObject;
import oracle.sysman.emo.net.manager.ActionResult;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emo.net.common.BaseWebConfigContext;

/**
 * NetController.java - Baseclass of Servlet Controller(MCV), which controls
 * web page data acquisition, navigation and event handling.
 */
public
abstract class NetController extends PageHandler {

    /**
     * The session key is the fully qualified name of BaseWebConfigContext.
     */
    public final static String CONTEXT_ATTR =
        BaseWebConfigContext.class.getName();
    /**
     * Session key under which getHost caches the Host object. It works together with the plain
     * "host" session attribute, which holds the selected host name; getHost rebuilds the cached
     * Host whenever the cached Host's name differs from that attribute.
     */
    protected final static String HOST_ATTR =
        Host.class.getName();
    /**
     * Request-scoped key, not a session key, so a forward stored by setPageForward lasts only for
     * the current request. handleEvent checks it after event handling, and a non-null value wins
     * over any page name chosen there.
     */
    protected final static String PAGE_FORWARD_ATTR = "fwdRqd";
    /**
     * Session flag that handleApply sets only after a successful apply. handleEvent removes it and
     * calls resetCache right after the apply branch, so the flag only carries the apply outcome
     * from handleApply back to the dispatcher.
     */
    private final static String RESET_CACHE = "RESET_CACHE";
    /**
     * Session key that redirectIfNotLoggedIn fills with the URL from getCurrentUrl before
     * redirecting to the login page. Its value is the class name plus ".loginReferer", i.e.
     * "oracle.sysman.db.net.NetController.loginReferer".
     */
    protected final static String LOGIN_REFERER_ATTR =
        NetController.class.getName() + ".loginReferer";
    /**
     * Shared log4j category "eml.net". Most debug output is guarded by isDebugEnabled so the
     * message strings are only built when debug logging is on.
     */
    private static final Category s_log =
        Category.getInstance("eml.net");

    /**
     * Static map shared by every instance and subclass. getHelpMap creates it lazily as an empty
     * HashMap, so getDefaultHelpTopic finds no topic unless entries are put into it or getHelpMap
     * is overridden.
     */
    protected static Map m_sHelpMap = null;

    /**
     * Path relative to the context root; getDeleteIconDest prepends the context path, so a context
     * path of "/app" yields "/app/images/deleteicon_enabled.gif".
     */
    public final static String DELETE_ICON_DEST =
        "images/deleteicon_enabled.gif";
    /**
     * These three page names are compared with PageInfo file names and with the "pageName" request
     * parameter to choose help topics, beans and the error fallback. They are static and not
     * final, so reassigning one changes that matching for every controller in the same class
     * loader.
     */
    protected static String VIEW_DETAIL_PAGE = "/net/viewDetail";
    protected static String ERROR_PAGE = "/net/errorPage";
    protected static String CONFIRMATION_PAGE = "/net/confirmation";

    // =========================================================================
    // Implementation of PageHandler
    // =========================================================================
    protected
    PageForward prepareData(PageInfo pageInfo) throws IOException,
                                                      ServletException {
        // Set the help topic.
        setHelpTopic(pageInfo);
        // The help topic is stored on the request before the superclass prepares the page, so it
        // is in place when PageHandler.prepareData runs.
        return super.prepareData(pageInfo);
    }

    // =========================================================================
    // Methods
    // =========================================================================
    /**
     * Set help topic.
     */
    protected
    void setHelpTopic(PageInfo pageInfo) {
        // Topic resolution order: fixed topics for the three shared pages, then the subclass
        // getHelpTopic, then the help map through getDefaultHelpTopic. The result can still be
        // null, and it is handed to Help.setHelpTopic unchanged.
        String helpTopic = _getHelpTopic(pageInfo);
        // get default help topic if not set yet.
        if (helpTopic == null) {
            // Only reached when neither the shared-page table nor getHelpTopic produced a topic.
            helpTopic = getDefaultHelpTopic(pageInfo);
        }
        // set help topic.
        Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
    }

    /**
     * Maps the shared view-detail, error and confirmation pages to fixed topic names and otherwise
     * defers to getHelpTopic. The three tests are independent ifs, but the page names differ, so
     * at most one can match.
     */
    private
    String _getHelpTopic(PageInfo pageInfo) {
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        // Makes sure a session exists; the returned session is not used in this method.
        request.getSession(true);

        // The PageInfo file name decides these topics, not the "pageName" request parameter that
        // other methods read.
        String pageName = pageInfo.getFileName();
        if (pageName != null) {
            if (pageName.equals(VIEW_DETAIL_PAGE)) {
                helpTopic = "net_cs_viewDetail";
            }
            if (pageName.equals(ERROR_PAGE)) {
                helpTopic = "net_cs_errorPage";
            }
            if (pageName.equals(CONFIRMATION_PAGE)) {
                helpTopic = "net_cs_confirmation";
            }
        }
        // try to get help topic from page.
        if (helpTopic == null) {
            // Consulted only when the page is not one of the three shared pages.
            helpTopic = getHelpTopic(pageInfo);
        }

        return helpTopic;
    }

    /**
     * Hook for a page-specific topic. The base returns null, which moves resolution on to the help
     * map.
     */
    protected
    String getHelpTopic(PageInfo pageInfo) {
        return null;
    }

    /**
     * Returns null when the help map is null or empty, or when getDefaultHelpKey gives null;
     * otherwise it returns the map entry for the key, which is also null for a missing key. With
     * the base getHelpMap and getDefaultHelpKey the result is always null.
     */
    protected
    String getDefaultHelpTopic(PageInfo pageInfo) {
        String topic = null;
        Map map = getHelpMap(pageInfo);
        if ((null == map) || (0 == map.size()))
            return topic;
        // The key comes from a hook that a subclass overrides; the base returns null, so no lookup
        // happens.
        String key = getDefaultHelpKey(pageInfo);
        if (key != null) {
            topic = (String) map.get(key);
        }
        return topic;
    }

    /**
     * Creates the shared static map on the first call and keeps it afterwards; nothing in this
     * class ever replaces or clears it.
     */
    protected
    Map getHelpMap(PageInfo pageInfo) {
        if (m_sHelpMap == null) {
            m_sHelpMap = new HashMap();
        }
        return m_sHelpMap;
    }

    /**
     * Hook naming the key used to look up the default topic in the help map. The base returns
     * null, which disables the lookup.
     */
    protected
    String getDefaultHelpKey(PageInfo pageInfo) {
        String key = null;
        return key;
    }

    // /////////////////////////////////////////////////////////////////////////
    // IMPORTANT: Helper methods called by sub classes
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Subclass should check the handled info
     */
    protected
    String onEvent(String event, PageInfo pageInfo) throws ServletException,
                                                           IOException {
        // Fallback for any event that handleEvent does not handle itself. A null return makes
        // handleEvent fall back to getNewPage, unless a PageForward was stored in the request in
        // the meantime.
        return null;
    }

    /**
     * Subclass must remove objects from cache in this method.
     */
    protected
    void resetCache(PageInfo pageInfo) {
        // Called by handleEvent after a "cancel" event and after a successful "apply". The base
        // only drops the stored "actionResult" when the request's "pageName" is the view-detail
        // page; overrides add their own cached objects.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();

        String pageName = request.getParameter("pageName");
        // VIEW_DETAIL_PAGE
        if (pageName != null) {
            if (pageName.equals(VIEW_DETAIL_PAGE)) {
                // "actionResult" is what getBean and getViewDetailPage read for the view-detail
                // page. Once it is removed, getViewDetailPage returns null and the view-detail
                // page has no bean.
                session.removeAttribute("actionResult");
            }
        }
    }

    /**
     * Subclass must remove objects from session in this method.
     */
    protected
    void resetBean(PageInfo pageInfo) {
        // Run by handleEvent before the create, edit and createLike events so that a new page
        // starts without beans left over from an earlier one.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // Under the Servlet API, setting an attribute to null has the same effect as removing it,
        // so these three calls clear the default, object and main beans.
        session.setAttribute("defaultBean", null);
        session.setAttribute("objectBean", null);
        session.setAttribute("mainNetBean", null);
    }

    /**
     * Subclass should provide the main individual bean
     */
    protected
    Object getMainBean(PageInfo pageInfo) {
        // The base returns the session "mainNetBean", or null if it is not set. onApply, onRevert
        // and setRequestAttributes all work on this bean.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        return session.getAttribute("mainNetBean");
    }

    /**
     * Subclass should provide the page specific individual bean
     */
    protected
    Object getBean(PageInfo pageInfo) {
        // Resolves the bean for the page named by the "pageName" request parameter, i.e. the page
        // that submitted the form. setRequestAttributes and validateFileNameState call the
        // two-argument form with the PageInfo file name instead.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        return getBean(pageInfo, pageName);

    }

    /**
     * Subclass should provide the page specific individual bean
     */
    protected
    Object getBean(PageInfo pageInfo, String pageName) {
        // The base only knows the view-detail page, which gets the session "actionResult", and the
        // confirmation page, which defers to the bean of the page named in the request. Every
        // other name, and null, gives null. validateFileNameState treats a null bean as an illegal
        // page, so subclasses must return a bean for each of their pages.
        HttpSession session;
        if (pageName != null) {
            // VIEW_DETAIL_PAGE
            if (pageName.equals(VIEW_DETAIL_PAGE)) {
                HttpServletRequest request = pageInfo.getServletRequest();
                session = request.getSession();
                ActionResult result =
                    (ActionResult)session.getAttribute("actionResult");
                // The message bundle is resolved for the request's locale through NLSUtil.
                ResourceBundle rb =
                    NLSUtil.getBundle(NetMsg.class.getName(), request);

                if (result != null) {
                    // A default header is filled in only when none is set, so a header set by the
                    // code that stored the result is kept.
                    if (result.getHeader() == null) {
                        result.setHeader(rb.getString("VIEW_DETAILS_HDR"));
                    }
                }
                return result;
                // PageName
            } else if (pageName.equals(CONFIRMATION_PAGE)) {
                // For the confirmation page, the bean is that of the page named in the "pageName"
                // parameter. For example, a file name equal to CONFIRMATION_PAGE with pageName
                // naming some other page P returns getBean(pageInfo, P).
                HttpServletRequest request = pageInfo.getServletRequest();
                pageName = request.getParameter("pageName");
                // Stops the recursion: without this check, a "pageName" equal to the confirmation
                // page would re-enter this branch without end.
                if (CONFIRMATION_PAGE.equals(pageName)) {
                    return null;
                }

                // Common Code
                return getBean(pageInfo, pageName);
            }
        }
        // Reached for a null name and for any name other than the two shared pages.
        return null;
    }

    /**
     * Subclass should provide the main default page
     */
    protected
    String getDefaultPage() {
        // Hook for the page to show when no event chooses one. The base returns null, so
        // getNewPage yields null, and handleEvent turns that into the error page unless a forward
        // was stored.
        return null;
    }

    /**
     * Reads the bean property named by source (the "source" request parameter in onSort and
     * onGoto) from the submitting page's bean using BeanUtils.readBeanProperty. A null bean gives
     * null instead of a reflection call.
     */
    protected
    Object getSourceObject(PageInfo pageInfo,
                           String source) throws IntrospectionException,
                                                 InvocationTargetException,
                                                 IllegalAccessException {
        Object bean = getBean(pageInfo);
        if (bean == null)
            return null;
        return BeanUtils.readBeanProperty(bean, source);
    }

    /**
     * This is called while sorting data for a TableUI
     */
    protected
    void onSort(PageInfo pageInfo) throws ServletException, IOException {
        // Sorts the table data held in the bean property named by "source", using the column in
        // "value" and the direction in "state". Any missing piece ends the method without change.
        if (s_log.isDebugEnabled())
            s_log.debug("NetController.onSort IN");
        HttpServletRequest request = pageInfo.getServletRequest();
        try {
            String source = request.getParameter("source");
            if (s_log.isDebugEnabled())
                s_log.debug("source=" + source);
            // A missing or empty source means there is no table to sort, so nothing happens.
            if (source != null && !source.equals("")) {
                Object sourceObject = getSourceObject(pageInfo, source);
                if (s_log.isDebugEnabled())
                    s_log.debug("sourceObject=" + sourceObject);
                if (sourceObject == null)
                    return;
                // A source property that is not a TwoDDataSource is ignored without an error.
                if (sourceObject instanceof TwoDDataSource) {
                    TwoDDataSource twoDDataSource =
                        (TwoDDataSource)sourceObject;
                    String value = request.getParameter("value");
                    if (s_log.isDebugEnabled())
                        s_log.debug("value=" + value);
                    if (value != null && !value.equals("")) {
                        // "value" is the column index. A value that is not a number throws
                        // NumberFormatException, which the catch below wraps in a
                        // ServletException.
                        int columnIndex = Integer.parseInt(value);
                        // The boolean given to sort is false only when state equals "ascending"; a
                        // null state or any other text passes true.
                        String state = request.getParameter("state");
                        if (s_log.isDebugEnabled())
                            s_log.debug("state=" + state);
                        // Sort Invoke method to sort the data
                        twoDDataSource.sort(columnIndex,
                                            state == null ||
                                            !state.equals("ascending"));
                        // After a sort, a table that has a first visible row set (not -1) is moved
                        // back to row 0, so the display starts at the top of the newly ordered
                        // data.
                        if (twoDDataSource instanceof TableUIDataSource) {
                            TableUIDataSource uiDataSource =
                                (TableUIDataSource)twoDDataSource;
                            if (uiDataSource.getIndexOfFirstVisibleRow() !=
                                -1) {
                                uiDataSource.setIndexOfFirstVisibleRow(0);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (s_log.isDebugEnabled())
                s_log.debug(e);
            // Every exception, including parse and reflection failures, is turned into a
            // ServletException that carries only the text of e.toString().
            throw new ServletException(e.toString());
        }
        if (s_log.isDebugEnabled())
            s_log.debug("NetController.onSort OUT");
    }

    /**
     * This method applies the admin Object if it is appropriate
     * to run validation on the bean for a page.
     */
    protected
    Hashtable applyAdminObjectBean(PageInfo pageInfo, Object bean) {
        // Commits a NetworkObject bean through a WebIOHandler built for the host of the session
        // config context. It returns null when the bean is null, is not a NetworkObject, or
        // commits without error. Only an AdminObjectException produces a table, with "titleText"
        // and "mainText"; other exceptions propagate to the caller.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // mode is set before the commit so that the catch block can pick a create or apply title;
        // if the exception is thrown before mode is assigned, the generic ERROR_TITLE is used.
        String mode = null; // create, edit
        try {
            // No bean, return null
            if (bean == null)
                return null;
            // bean is not a NetworkObject, return null
            if (!(bean instanceof NetworkObject))
                return null;

            NetworkObject object = (NetworkObject)bean;

            // Check mode, default is "edit"
            if (object.isCreating()) {
                mode = "create";
            } else {
                mode = "edit";
            }
            // If bean is a NetworkObject........Do the following
            WebConfigContext context =
                (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
            WebIOHandler ioHandler =
                IOHandlerFactory.getWebIOHandler(context.getHost(),
                                                 pageInfo.getServletContext(),
                                                 request);
            // The commit is where an AdminObjectException can arise; its message becomes
            // "mainText" in the table returned below.
            object.commit(ioHandler);
        } catch (AdminObjectException e) {
            // create the error hashtable
            Hashtable errors = new Hashtable();
            ResourceBundle rb =
                NLSUtil.getBundle(NetMsg.class.getName(), request);
            // create a title text
            if (mode != null) {
                if (mode.equals("create")) {
                    // A create failure gets CREATE_ERROR and an edit failure gets APPLY_ERROR as
                    // the title.
                    errors.put("titleText", rb.getString("CREATE_ERROR"));
                } else if (mode.equals("edit")) {
                    errors.put("titleText", rb.getString("APPLY_ERROR"));
                }
            } else {
                errors.put("titleText", rb.getString("ERROR_TITLE"));
            }

            // copy the error text
            errors.put("mainText", e.getMessage());
            // handleValidationError leaves an existing titleText and mainText alone, so this title
            // and message reach the page unchanged.
            return errors;
        }
        return null;
    }

    /**
     * This method saves the data in the bean.
     */
    protected
    Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException {
        // Commits the main bean and, on success, arranges a redirect to a page that a caller
        // stored in the session under "netCreateOK". The return value is an error table, or null
        // for success or for no bean.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Object bean = getMainBean(pageInfo);

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.onApply: bean=" + bean);
        }

        // With no main bean there is nothing to apply; a null return counts as success in
        // handleApply.
        if (bean == null)
            return null;


        String mode = null; // create, edit
        String name = null; // admin Object name

        // base on the type of beans, we'll do validation
        if (bean instanceof AdminObject) {
            AdminObject object = (AdminObject)bean;

            // Name and mode are read before the commit and are only known for AdminObject beans;
            // for other beans both stay null and no query flags are added below.
            name = object.getName();
            // check mode, default is "edit"
            if (object.isCreating()) {
                mode = "create";
            } else {
                mode = "edit";
            }
        }
        // Any non-empty table from the commit is returned as is, so handleApply stays on the
        // submitting page and shows the errors.
        Hashtable errors = applyAdminObjectBean(pageInfo, bean);
        if (errors != null && !errors.isEmpty()) {
            return errors;
        }
        // check if we need to create or edit is successfully completed
        // get the page name which will be shown when CREATE or Update OK
        // it's called CREATE_OK
        String page = (String)session.getAttribute("netCreateOK");
        if (s_log.isDebugEnabled()) {
            s_log.debug("CREATE_OK page in session = " + page);
        }
        // need to transfer control to the CREATE_OK if it's available
        if (page != null) {
            // get the page from session
            session.removeAttribute("netCreateOK");
            if (s_log.isDebugEnabled()) {
                s_log.debug("remove CREATE_OK from the session and forward the page to the create_ok destination=" +
                            page);
            }

            // The flags are joined with "&", so the stored page is expected to already carry a
            // query string. For example, "dest?x=1" after creating an object named L1 becomes
            // "dest?x=1&netCreateOK=true&netOName=L1"; an edit adds netUpdateOK=true instead. The
            // name is appended as is.
            if (mode != null) {
                if (mode.equals("create")) {
                    page = page + "&netCreateOK=true";
                } else if (mode.equals("edit")) {
                    page = page + "&netUpdateOK=true";
                }
                page += "&netOName=" + name;
            }

            // Now, we set Pageforward for the create_ok page
            setPageForward(pageInfo, new PageForward(page, true));
        }
        // The method returns null even when it has stored a forward; handleEvent finds that
        // forward in the request and returns it ahead of any page name.
        return null;
    }

    /**
     * This method reverts the changes in the bean.
     */
    protected
    void onRevert(PageInfo pageInfo) throws ServletException, IOException {
        // Only an AdminObject main bean is reverted; a null bean fails the instanceof test, so the
        // method then does nothing.
        Object bean = getMainBean(pageInfo);

        if (!(bean instanceof AdminObject))
            return;

        AdminObject object = (AdminObject)bean;
        object.revert();
    }

    /**
     * Binds the form with validation on, treating the listed names as checkbox properties.
     */
    protected
    Hashtable onSubmitForm(PageInfo pageInfo, Vector checkBoxNames) {
        return onSubmitForm(pageInfo, true, checkBoxNames);
    }

    /**
     * Binds the form with or without validation, without checkbox handling.
     */
    protected
    Hashtable onSubmitForm(PageInfo pageInfo, boolean bValidate) {
        return onSubmitForm(pageInfo, bValidate, null);
    }

    /**
     * Binds the form with validation on and no checkbox list; handleSort, handleApply,
     * handleSubmitForm and handleGoto all use this form.
     */
    protected
    Hashtable onSubmitForm(PageInfo pageInfo) {
        return onSubmitForm(pageInfo, true, null);
    }

    /**
     * If bValidate == TRUE then perform basic form validation.
     */
    protected
    Hashtable onSubmitForm(PageInfo pageInfo, boolean bValidate,
                           Vector checkboxNames) {
        // Copies request parameters onto the submitting page's bean, collecting conversion errors
        // into a new table. It then binds the host credential fields and, when that left no errors
        // and bValidate is true, runs the remote ValidateWebIO check followed by
        // Validation.validate. It returns null only when there is no bean; otherwise an empty
        // table means success.
        int i;
        Object bean = getBean(pageInfo);
        if (bean == null)
            return null;
        if (s_log.isDebugEnabled()) {
            if (bean instanceof Validation) {
                s_log.debug("A Validation bean: " + bean.getClass().getName());
            } else {
                s_log.debug("NOT a Validation bean: " +
                            bean.getClass().getName());
            }
        }
        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable errors = new Hashtable();

        // With checkbox names, a separate BeanUtils overload binds the form; the Validation test
        // inside only decides whether the names are logged.
        if (null != checkboxNames) {
            if (bean instanceof Validation) {
                if (s_log.isDebugEnabled()) {
                    for (i = 0; i < checkboxNames.size(); i++) {
                        s_log.debug("CheckboxName=" + checkboxNames.elementAt(i));
                    }
                }
            }
            BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
        } else {
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
        }

        // Runs for every bean type and adds any credential binding errors to the same table.
        setAddtionalBeanPropertiesFromRequest(pageInfo, errors);

        if (s_log.isDebugEnabled()) {
            s_log.debug("errors.isEmpty()=" + errors.isEmpty());
        }

        // Validation runs only when binding produced no errors, so a failed type conversion stops
        // the method before validate is called.
        if (errors == null || errors.isEmpty()) {
            if (bValidate) {
                // The remote check needs a session context with a non-null host and a non-null I/O
                // handler. If any of these is missing, the check is skipped and the method
                // continues with Validation.
                if (bean instanceof ValidateWebIO) {
                    HttpSession session = request.getSession();
                    WebConfigContext webContext =
                        (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
                    String home = null;
                    Host host = null;
                    String[] creds = null;

                    if (webContext != null) {
                        home = webContext.getOracleHome();
                        host = webContext.getHost();
                        if (host != null) {
                            // netobject is ready for commit
                            creds = host.getCredentials(home);
                            WebIOHandler ioHandle =
                                IOHandlerFactory.getWebIOHandler(host,
                                                                 pageInfo.getServletContext(),
                                                                 request);
                            // When validateWebIOHandle adds errors, the table is returned at once
                            // without the VALIDATION_ERROR title and text; handleValidationError
                            // fills in those defaults later for handleApply and handleSubmitForm.
                            if (ioHandle != null) {
                                ((ValidateWebIO)bean).validateWebIOHandle(ioHandle,
                                                                          host,
                                                                          creds,
                                                                          errors);

                                // Test if good to proceed.
                                if (errors == null || errors.isEmpty()) {
                                } else {
                                    // Go no further, if there are errors
                                    return errors;
                                }
                            }
                        }
                    }
                }
                // Validate this override
                if (bean instanceof Validation) {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Validate bean");
                    }
                    ((Validation)bean).validate(errors);
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("After validation errors.isEmpty()=" +
                                    errors.isEmpty());
                    }
                    if (errors == null || errors.isEmpty()) {
                    } else {
                        // This branch resolves the bundle with ResourceBundle.getBundle and the
                        // client locale, not with NLSUtil.getBundle as most other methods do.
                        ResourceBundle rb =
                            ResourceBundle.getBundle(NetMsg.class.getName(),
                                                     NLSUtil.getClientLocale(request));

                        // The same Hashtable is stored on the request before the title and main
                        // text are added, so the request attribute also sees those two entries.
                        request.setAttribute("errors", errors);

                        // The title and main text share the table with the field error keys;
                        // handleValidationError will not overwrite them because they are now
                        // present.
                        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                        errors.put("mainText", rb.getString("PLEASE_CORRECT_ERROR"));
                    }
                } else {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Not Validating bean");
                    }
                }
            }
        }
        return errors;
    }

    /**
     * Default implementation
     */
    public
    void setAddtionalBeanPropertiesFromRequest(PageInfo pageInfo,
                                               Hashtable errors) {
        // Public hook run on every form submit. The default binds request parameters onto the
        // credential bean obtained from a NetAdminLogin stored in the session as "netLoginBean",
        // which redirectIfNotLoggedIn sets up. Binding errors go into the caller's table.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        LoginBean obj =
            (LoginBean)
                session.getAttribute("netLoginBean");

        // When the login bean is absent or is not a NetAdminLogin, no credential fields are bound.
        if (obj != null && obj instanceof NetAdminLogin) {
            NetAdminLogin logBean = (NetAdminLogin)obj;
            if (logBean != null) {
                OracleHomeCredsBean hostCredsBean =
                    logBean.getHostCredsBean(pageInfo);
                // set all properties from request
                if (hostCredsBean != null) {
                    BeanUtils.setPropertiesFromRequest(hostCredsBean, request,
                                                       errors);
                }
            }
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // Methods used as helper to pass the default (main) controller
    // /////////////////////////////////////
    public abstract
    String getDefaultControllerPath();

    /**
     * Resolves the controller path supplied by the subclass against the servlet context. The
     * result serves as the cancel fallback in onCancel, the base of addCancelURL and the back URL
     * for delete confirmation.
     */
    public
    String getDefaultControllerURL(HttpServletRequest request) {
        return getServletContextPath(request, getDefaultControllerPath());
    }

    protected
    void setRequestAttributes(PageInfo pageInfo) {
        // Called by handleEvent after the destination page is fixed. It publishes the page bean,
        // the main bean, the credential bean and home directory, the default controller URL and
        // the message bundle as request attributes for the page.
        HttpServletRequest request = pageInfo.getServletRequest();
        if (EMServletUtil.isEm2goApp(request)){
            request.setAttribute("oraclelogo",request.getContextPath()+"/images/em2go/pdaOracle.gif");
        }
        // Get page specific bean from subtype
        Object bean = getBean(pageInfo, pageInfo.getFileName());

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController:setRequestAttributes IN");
        }
        // The bean was looked up with the PageInfo file name, which handleEvent has just set to
        // the destination page, so it belongs to the page being shown. A null bean leaves
        // "defaultBean" unset.
        if (bean != null) {
            request.setAttribute("defaultBean", bean);
        }
        if (s_log.isDebugEnabled()) {
            s_log.debug("request.setAttribute for =defaultBean =" + bean + "\"");
        }
        // Expose the main bean as well
        Object mainBean = getMainBean(pageInfo);
        if (mainBean != null)
            request.setAttribute("mainNetBean", mainBean);

        // Set the default controller URL
        String defUrl = getDefaultControllerURL(request);

        // The session is created if missing, so the login bean lookup below never runs against a
        // null session.
        HttpSession sess = request.getSession(true);

        Object obj =
            sess.getAttribute("netLoginBean");

        // When a NetAdminLogin is in the session, pages get its credential bean and the home
        // directory from the session config context.
        if (obj != null && obj instanceof NetAdminLogin) {
            NetAdminLogin logBean = (NetAdminLogin)obj;
            if (logBean != null) {
                // set creds bean for jsps
                request.setAttribute("credsBean",
                                     logBean.getHostCredsBean(pageInfo));

                WebConfigContext context =
                    (WebConfigContext)sess.getAttribute(CONTEXT_ATTR);

                request.setAttribute("OHOME", context.getOracleHome());
            }
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("Setting def URL-->" + defUrl);
        }

        // NetworkObject beans receive the default controller URL and a URL prefix directly; for
        // example, context path "/app" and servlet path "/net" give the prefix "/app/net/". Other
        // beans get a "controllerIDBean" request attribute instead, reusing one already on the
        // request.
        if (bean instanceof NetworkObject) {
            NetworkObject netObject = (NetworkObject)bean;
            netObject.setDefaultControllerURL(defUrl);
            netObject.setURLPrefix(request.getContextPath() +
                                   request.getServletPath() +
                                   "/");
            if (s_log.isDebugEnabled()) {
                s_log.debug("Setting URl prefix-->" +
                            netObject.getURLPrefix());
            }
        } else {
            ControllerIdentifier controllerIDObj =
                (ControllerIdentifier)request.getAttribute("controllerIDBean");

            if (controllerIDObj != null) {
                if (s_log.isDebugEnabled()) {
                    s_log.debug("controllerIDObj present in request");
                }
                controllerIDObj.setDefaultControllerURL(defUrl);
            } else {
                if (s_log.isDebugEnabled()) {
                    s_log.debug("Creating controllerIDObj");
                }
                controllerIDObj = new ControllerIdentifier(defUrl);
            }
            request.setAttribute("controllerIDBean", controllerIDObj);
        }
        // Both the bundle wrapped as a data object and the bundle's class name are published, so
        // pages can read messages either way.
        request.setAttribute("defaultMsgBundle",
                             new BundleDataObject(NLSUtil.getBundle(NetMsg.class.getName(),
                                                                    request)));
        request.setAttribute("defaultMsgBundleName",
                             NetMsg.class.getName());

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController:setRequestAttributes OUT");
        }
    }

    // PageForward accessor methods
    protected
    PageForward getPageForward(PageInfo pageInfo) {
        // Returns the forward stored by setPageForward in this request, or null if none was
        // stored.
        HttpServletRequest request = pageInfo.getServletRequest();
        PageForward pageFwd =
            (PageForward)request.getAttribute(PAGE_FORWARD_ATTR);
        return pageFwd;
    }

    protected
    void setPageForward(PageInfo pageInfo, PageForward pageFwd) {
        // Replaces any forward stored earlier in the same request, so the last call wins.
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute(PAGE_FORWARD_ATTR, pageFwd);
    }

    /**
     * To calculate the next page user should go.
     */
    protected
    String getNewPage(PageInfo pageInfo) {
        // Hook for the page to show when no event chose one; the base gives the default page.
        return getDefaultPage();
    }


    // /////////////////////////////////////////////////////////////////////////
    // Handle the common events
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Handle the sort event.
     *
     * @param   pageInfo   The PageInfo object.
     * @return            The name of the next page.
     */
    protected
    String handleSort(PageInfo pageInfo) throws ServletException, IOException {
        // Binds the form, sorts the table named by "source" and stays on the submitting page.
        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.handleSort IN");
        }

        // The error table is ignored, so binding or validation errors do not stop the sort; the
        // submitted values are still bound to the bean.
        onSubmitForm(pageInfo);
        onSort(pageInfo);

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.handleSort OUT");
        }


        // Returns the submitting page, so the sorted table is shown again on it.
        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getParameter("pageName");
    }

    /**
     * Handle the apply event.
     */

    protected
    String handleApply(PageInfo pageInfo) throws ServletException, IOException {
        // Binds and validates the form, commits through onApply when there are no errors, and
        // stays on the submitting page when errors remain.
        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.handleApply");
        }

        // onApply runs only when binding and validation produced no errors.
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors == null || errors.isEmpty()) {
            // No errors found!
            // Proceed and call onApply event
            errors = onApply(pageInfo);
        }

        // populate the errors if there is an error to populate ...
        String page = handleValidationError(pageInfo, errors);

        // If no errors, the page is null, pop out one cancel destination
        if (page == null) { // no error
            // Success: a null page lets handleEvent use a forward stored by onApply or fall back
            // to getNewPage. The latest cancel destination is discarded because the apply
            // completed the step it belonged to.
            popCancelURL(pageInfo);
        }

        // for validation errors only, don't remove the cached objects
        HttpSession session =
            pageInfo.getServletRequest().getSession();
        // The RESET_CACHE flag tells handleEvent to call resetCache; on errors it is cleared so
        // cached objects stay in place for another try.
        if (errors == null || errors.isEmpty()) {
            // remove cached object
            session.setAttribute(RESET_CACHE, "1");
        } else {
            // *** Don't remove cached objects
            session.removeAttribute(RESET_CACHE);
        }
        return page;
    }

    /**
     * Returns the "pageName" request parameter when the table has errors, so the user stays on the
     * submitting page, and null when there are none. It also puts the table on the request and
     * adds default titleText and mainText only where they are missing.
     */
    private
    String handleValidationError(PageInfo pageInfo, Hashtable errors) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Makes sure a session exists; the returned session is not used.
        request.getSession();
        String page = null;

        if (errors != null && !errors.isEmpty()) {
            // There is an error here, set them in request
            request.setAttribute("errors", errors);

            ResourceBundle rb =
                NLSUtil.getBundle(NetMsg.class.getName(), request);
            if (errors.get("titleText") == null) {
                errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            }
            if (errors.get("mainText") == null) {
                errors.put("mainText", rb.getString("PLEASE_CORRECT_ERROR"));
            }
            // The page comes from the request and is null when the parameter is missing.
            page = request.getParameter("pageName");

            if (s_log.isDebugEnabled()) {
                s_log.debug("page in request = " + page);
            }
        }
        if (s_log.isDebugEnabled()) {
            s_log.debug("handleValidationError: return page = " + page);
        }
        return page;
    }

    /**
     * This is called while user submite a form.
     */
    protected
    String handleSubmitForm(PageInfo pageInfo) throws ServletException,
                                                      IOException {
        // Binds and validates the form by default.
        return handleSubmitForm(pageInfo, true);
    }

    protected
    String handleSubmitForm(PageInfo pageInfo, boolean bValidate) throws ServletException,
                                                                         IOException {
        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.handleSubmitForm");
        }
        // Without validation, binding errors are ignored and null is returned, so handleEvent
        // falls back to getNewPage.
        if (!bValidate) {
            onSubmitForm(pageInfo, bValidate);
            return null;
        }

        Hashtable errors = onSubmitForm(pageInfo);
        return handleValidationError(pageInfo, errors);
    }

    protected
    String handleRevert(PageInfo pageInfo) throws ServletException, IOException {
        onRevert(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getParameter("pageName");
    }

    /**
     * Main request dispatcher. It returns a PageForward to redirect, or null after setting the
     * PageInfo file name to the page to render.
     */
    protected
    PageForward handleEvent(PageInfo pageInfo) throws ServletException,
                                                      IOException {

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.in handleEvent");
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        // For requests that EMServletUtil.isEm2goApp flags, the event is read again through
        // Em2goUtil, replacing the plain parameter value.
        String event = request.getParameter("event");

        if (EMServletUtil.isEm2goApp(request)){
            event = Em2goUtil.getParameterFromRequest(request, "event");
        }

        // in case event is null, assign a blank string so we won't get null
        // pointer exception
        if (event == null) {
            // A blank event makes all the equals checks below safe and sends the request to
            // onEvent with "".
            event = "";
        }

        // -------------------------------------------------------------------------
        if (s_log.isDebugEnabled()) {
            s_log.debug("PageInfo-->getFileName = [" + pageInfo.getFileName() +
                        "]");
            s_log.debug("PageInfo-->getPath = [" + pageInfo.getPath() + "]");
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("## " + getClass().getName() + ": event=\"" + event +
                        "\"");
        }

        // CHECK ATTRIBUTES PASSED TO PAGE
        // -------------------------------------------------------------------------
        if (s_log.isDebugEnabled()) {
            String name;
            for (Enumeration attribs = request.getAttributeNames();
                 attribs.hasMoreElements(); ) {
                name = (String)attribs.nextElement();
            }
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("Check Request Parameters ");
            String name;
            for (Enumeration params = request.getParameterNames();
                 params.hasMoreElements(); ) {
                name = (String)params.nextElement();
            }
        }

        // Store the requested host name in the session
        if (event.equals("admin")) {
            String hostTargetName = request.getParameter("host");
            if(hostTargetName != null ){
                if (s_log.isDebugEnabled()) {
                    s_log.debug("hostTargetName = " + hostTargetName);
                }
                // getHost compares this name with the cached Host and rebuilds the Host when they
                // differ.
                session.setAttribute("host", hostTargetName);
            }
            else{
                if (s_log.isDebugEnabled()) {
                    s_log.error("NO HOST: PAGE ERROR\n\n");
                }
            }

        }

        // Check necessary session state
        if (validateSessionState(pageInfo) == false) {
            // Redirect to session timeout page
            return new PageForward(getServletContextPath(request,
                                                         "net/sessionTimeout"),
                                   true);
        }

        // Reached only when validateSessionState resolved a Host; otherwise the request is
        // redirected to the session timeout page before any event runs.
        String newPage = null;
        // check if use confrimation is need.
        if (event.equals("doDelete")) {
            // Delete events are handled first; a null result from their handlers falls through to
            // the default dispatch below.
            newPage = onDoDelete(pageInfo);
        } else if (event.equals("delete")) {
            newPage = onDelete(pageInfo);
        } else {
            if (event.equals("create") || event.equals("edit") ||
                event.equals("createLike") || event.equals("delete")) {
                // create, modify, createLike jump to another page,
                // clear the existing value.
                resetBean(pageInfo);
            }
        }
        // if there is no special process, do the default job
        if (newPage == null) {
            // CANCEL button from more than one destination
            if (event.equals("cancel")) {
                // onCancel stores a redirect and returns null, so the stored forward is what
                // handleEvent returns; the cache is reset before that.
                newPage = onCancel(pageInfo);
                resetCache(pageInfo);
            } else if (event.equals("sort")) {
                // Sorting stays on the submitting page.
                newPage = handleSort(pageInfo);
            } else if (event.equals("goto")) {
                // Goto returns the page to show, which for wizard navigation can be a different
                // page.
                newPage = handleGoto(pageInfo);
            } else if (event.equals("apply")) {
                newPage = handleApply(pageInfo);
                // The flag is present only after a successful apply, so caches are kept when
                // validation fails.
                if (session.getAttribute(RESET_CACHE) != null) {
                    session.removeAttribute(RESET_CACHE);
                    resetCache(pageInfo);
                }
            } else if (event.equals("viewDetail")) {
                // Returns the view-detail page only when an action result is stored in the
                // session.
                newPage = getViewDetailPage(pageInfo);
            } else {
                // Any other event goes to the subclass hook.
                newPage = onEvent(event, pageInfo);
            }
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("## 1. newPage = " + newPage);
            s_log.debug("ParameterNames.PAGE_NAME = " +
                        request.getParameter("pageName"));
        }

        // One last chance to get pageforward
        PageForward pageFwd = getPageForward(pageInfo);
        // A forward stored anywhere above wins. Before returning it, the request messageType and
        // errors are copied to the session so restoreErrorMsgs can put them back on the request
        // that follows the redirect.
        if (pageFwd != null) {
            // log page forward
            if (s_log.isDebugEnabled()) {
                s_log.debug("pageFwd.getPath = " + pageFwd.getPath());
            }
            // A. Set the messageType in session
            // B. Set the errors hashtable in session
            handlePrePageForward(pageInfo);

            return pageFwd;
        }

        // last pass: is the current file name legal in the current overall
        // state?
        if (newPage == null) {
            // No handler chose a page, so the subclass default is used.
            newPage = getNewPage(pageInfo);
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("## 2. newPage = " + newPage);
        }

        // Every page except the error page must have a non-null bean for validateFileNameState to
        // accept it. For example, a null newPage fails the check; if no forward is stored by then,
        // the error page is shown.
        if (!ERROR_PAGE.equals(newPage) &&
            !validateFileNameState(newPage, pageInfo)) {
            // One last chance to get pageforward
            pageFwd = getPageForward(pageInfo);
            // This second check picks up forwards stored by getNewPage or by an override of
            // validateFileNameState.
            if (pageFwd != null) {
                // log page forward
                if (s_log.isDebugEnabled()) {
                    s_log.debug("pageFwd.getPath = " + pageFwd.getPath());
                }
                // A. Set the messageType in session
                // B. Set the errors hashtable in session
                handlePrePageForward(pageInfo);

                return pageFwd;
            } else {
                newPage = ERROR_PAGE;
            }
        }

        // The file name is set before setRequestAttributes because that method looks up the page
        // bean by file name.
        pageInfo.setFileName(newPage);
        setRequestAttributes(pageInfo);

        // for message
        restoreErrorMsgs(pageInfo);

        // null tells the caller to render the file name now set on PageInfo.
        return null;
    }

    private
    void handlePrePageForward(PageInfo pageInfo) {
        // Request attributes are lost on a redirect, so messageType and errors are copied into the
        // session for the next request.
        HttpServletRequest request = pageInfo.getServletRequest();

        // Find messageType in the request first
        // find errors in the request next
        HttpSession session =
            pageInfo.getServletRequest().getSession();
        Object msgType = request.getAttribute("messageType");
        Object errorTableKey = request.getAttribute("errors");
        if (msgType != null) {
            session.setAttribute("messageType", msgType);
        }
        if (errorTableKey != null) {
            session.setAttribute("errors", errorTableKey);
        }
    }

    private
    void restoreErrorMsgs(PageInfo pageInfo) {
        // Values already on the request take priority over the session copies, and the session
        // copies are always removed, so a message carried over a redirect is shown once.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session =
            pageInfo.getServletRequest().getSession();
        Object sessMsgType = session.getAttribute("messageType");
        Object reqMsgType = request.getAttribute("messageType");
        Object sessErrorTableKey = session.getAttribute("errors");
        Object reqEerrorTableKey = request.getAttribute("errors");

        if (reqMsgType == null && sessMsgType != null) {
            request.setAttribute("messageType", sessMsgType);
        }

        if (reqEerrorTableKey == null && sessErrorTableKey != null) {
            request.setAttribute("errors", sessErrorTableKey);
        }

        session.removeAttribute("messageType");
        session.removeAttribute("errors");
    }

    protected
    boolean validateFileNameState(String fileName, PageInfo pageInfo) {
        // A page is legal only when it has a name and getBean returns a non-null bean for that
        // name.
        return fileName != null && getBean(pageInfo, fileName) != null;
    }

    protected
    String getViewDetailPage(PageInfo pageInfo) throws ServletException,
                                                       IOException {
        pageInfo.getServletRequest();
        HttpSession session =
            pageInfo.getServletRequest().getSession();

        // The view-detail page is shown only when an action result is stored. The default
        // controller URL is pushed as the cancel destination, so cancelling from the details page
        // returns to the controller.
        ActionResult result =
            (ActionResult)session.getAttribute("actionResult");

        if (result != null) {
            // add return point
            addCancelURL(pageInfo, null);
            return VIEW_DETAIL_PAGE;
        }

        return null;
    }

    protected
    boolean validateSessionState(PageInfo pageInfo) {
        // Returns true only when getHost resolves a Host. A ContextException is turned into an
        // error message on the request, and the method then returns false.
        Host host = null;

        try {
            host = getHost(pageInfo);
        } catch (ContextException e) {
            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle rb =
                ResourceBundle.getBundle(NetMsg.class.getName(),
                                         NLSUtil.getClientLocale(request));
            NetController.setErrorMessage(request,
                                          rb.getString("ERROR_TITLE"),
                                          e.getMessage());
        }
        return host != null;
    }

    /**
     * Add a cancel URL, default controller is the cancel URL. The query is
     * generated from 'props'.
     *
     * @param pageInfo.
     * @param props     User parameter.
     */
    protected final
    void addCancelURL(PageInfo pageInfo, HashMap props) {
        // Builds the cancel URL from the default controller URL plus a query built from props by
        // URLUtil.getURL; getViewDetailPage passes null props.
        addCancelDestination(pageInfo,
                             URLUtil.getURL(getDefaultControllerURL(pageInfo.getServletRequest()),
                                            props));
    }

    /**
     * Add a cancel destination. A cancel URL is one of the possible cancel
     * destinations.
     *
     * @param dest     Cancel destination, can be an error page, a sub page of
     * home, etc.
     */
    protected final
    void addCancelDestination(PageInfo pageInfo, String dest) {
        // Cancel destinations are kept as a Stack in the session under "netCancelURL". A missing
        // attribute, or one that is not a Stack, is replaced with a new Stack; dest is pushed even
        // when it is null.
        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.addCancelDestination--cancel Destination=" +
                        dest);
        }
        Stack cancelURLStack = null;
        Object cancelURLObject = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Get the cancel URL Stack from the session
        cancelURLObject = session.getAttribute("netCancelURL");

        // type check
        if (cancelURLObject != null && cancelURLObject instanceof Stack) {
            cancelURLStack = (Stack)cancelURLObject;
        }
        // Null condition, create a new Stack
        if (cancelURLStack == null) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("Create new cancelURL Object");
            }
            cancelURLStack = new Stack();

            // Add it to the session
            session.setAttribute("netCancelURL", cancelURLStack);
        }
        // Last in, first out: popCancelURL and onCancel return the most recently added destination
        // first.
        cancelURLStack.push(dest);
    }

    /**
     * pop up and reset the latest cancel destination
     */
    protected final
    String popCancelURL(PageInfo pageInfo) {
        // Returns null when no stack is stored or the stack is empty; otherwise it removes and
        // returns the top entry.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String cancelURL = null;

        // Now determine the name of the page we're coming from
        Stack cancelURLObject =
            (Stack)session.getAttribute("netCancelURL");

        if (cancelURLObject != null && cancelURLObject.empty() == false) {
            // pop out the cancel URL
            cancelURL = (String)cancelURLObject.pop();
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.popCancelURL--cancel URL=" + cancelURL);
        }

        return cancelURL;
    }

    /**
     * Subclass onCancel(PageInfo pageInfo),if need to cancel the
     * processing in some sub page.
     */
    protected
    String onCancel(PageInfo pageInfo) {
        // Always returns null and expresses the result as a stored redirect, to the latest cancel
        // destination or, when the stack is empty, to the default controller URL.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String cancelUrl = null;

        // pop out one
        cancelUrl = popCancelURL(pageInfo);

        if (cancelUrl == null) {
            // default destination is the main controller URL
            if (s_log.isDebugEnabled()) {
                s_log.debug("NetController.onCancel page forward to efault controller URL =" +
                            this);
            }
            setPageForward(pageInfo, new PageForward(
                                            getDefaultControllerURL(pageInfo.getServletRequest()),
                                            true));
            return null;
        }

        // Redirect to cancel location
        setPageForward(pageInfo, new PageForward(cancelUrl, true));

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.onCancel page forward to cancel url=" +
                        cancelUrl);
        }
        return null;
    }

    protected
    Host getHost(PageInfo pageInfo) throws ContextException {
        // Returns the Host for the session's selected host name, caching it in the session and
        // building a new one only when needed. With no name selected, it falls back to the host of
        // the session config context.
        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.Host: IN");
        }
        Host host = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Attempt load a host object into the session
        host = (Host)session.getAttribute(HOST_ATTR);

        // The host name currently selected in the session
        String hostName = null;
        // The cached Host is rebuilt when none is cached or its name differs from this selected
        // name; a null name with a cached Host also triggers the rebuild branch.
        hostName = (String)session.getAttribute("host");

        // Recreate the host when none is cached or the host name changed
        if (host == null || !host.getHostName().equals(hostName)) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("NetController.Host: CREATING Host: [" + hostName +
                            "]");
            }

            // if the new host name is not null, update the object
            if (hostName != null) {
                // A non-null name always builds a new Host for that name.
                host = new Host(pageInfo, hostName);

            } else {
                // With no name selected, the config context stored by onNetAdmin supplies the
                // host; the result is null when no context exists.
                WebConfigContext context =
                    (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
                if (context != null)
                    host = context.getHost();
            }
            if (host != null) {
                // Storing the Host and writing its name back keeps both session keys in step, so
                // the next call reuses the cached Host.
                session.setAttribute(HOST_ATTR, host);

                // for next request
                session.setAttribute("host", host.getHostName());
            }
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("NetController.Host: netobject = " + host);
            s_log.debug("NetController.Host: OUT");
        }
        return host;
    }

    // METHODS
    public static
    String getServletContextPath(HttpServletRequest request, String filename) {
        // Static delegate to ServletUtil, so callers without an instance can resolve paths such as
        // "net/login".
        return ServletUtil.getServletContextPath(request, filename);
    }

    public
    String getRootPath(HttpServletRequest request) {
        // Returns the web application context path.
        return request.getContextPath();
    }

    protected
    PageForward redirectIfNotLoggedIn(PageInfo pageInfo,
                                      String cancelURL) throws ServletException,
                                                               IOException {
        // Returns a redirect to the login page when the session config context exists and its
        // stored credentials do not verify, and null otherwise, including when there is no
        // context.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        WebConfigContext context =
            (WebConfigContext)session.getAttribute(CONTEXT_ATTR);
        if (context != null) {
            WebIOHandler ioHandler =
                IOHandlerFactory.getWebIOHandler(context.getHost(),
                                                 pageInfo.getServletContext(),
                                                 request);
            if (s_log.isDebugEnabled()) {
                s_log.debug("In redirectIfNotLoggedIn: checking credentials");
            }

            boolean credsOK = false;
            try {
                // Any exception during verification is logged and counted as failed credentials.
                credsOK = context.verifyExistingCredentials(ioHandler);
            } catch (Exception e) {
                s_log.debug(e.getMessage());
            }
            if (!credsOK) {
                if (s_log.isDebugEnabled()) {
                    s_log.debug("credentials failed--> redirecting to login page");
                }

                // The current URL is stored in the session so the login flow knows which request
                // led to it.
                session.setAttribute(LOGIN_REFERER_ATTR, getCurrentUrl(pageInfo));

                NetAdminLogin loginBean = null;
                try {
                    loginBean = new NetAdminLogin();
                    if (!EMServletUtil.isEm2goApp(request)) {
                        // Preferred credentials are loaded except for requests that
                        // EMServletUtil.isEm2goApp flags; a ContextException from getHost is
                        // swallowed and setup of the login bean continues.
                        loginBean.initPrefCreds(pageInfo,
                                                getHost(pageInfo).getHostName(),
                                                "host",
                                                context.getOracleHome());
                    }
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Created Login Bean : " + loginBean);
                    }
                } catch (ContextException ce) {
                }
                loginBean.setLocale(NLSUtil.getClientLocale(request));
                ResourceBundle rb =
                    ResourceBundle.getBundle(NetMsg.class.getName(),
                                             NLSUtil.getClientLocale(request));
                // The login bean names the host as its context, using a localized type label and
                // the context's host name.
                loginBean.setContextType(rb.getString("HOST_CONTEXT"));
                loginBean.setContextValue(context.getHost().getHostName());


                session.setAttribute("netLoginBean",
                                     loginBean);
                // The caller's URL is pushed as a cancel destination, so cancelling the login
                // returns there.
                addCancelDestination(pageInfo, cancelURL);
                // Requests flagged by isEm2goApp get a separate login page path.
                if (EMServletUtil.isEm2goApp(request)){
                    return new PageForward(NetController.getServletContextPath(request,
                                                                               "net/em2go/login"),
                                           true);
                }
                return new PageForward(NetController.getServletContextPath(request,
                                                                           "net/login"),
                                       true);
            }

            if (s_log.isDebugEnabled()) {
                s_log.debug("credentials PASSED");
            }


        }
        // null tells the caller that no login redirect is needed.
        return null;
    }


    public
    PageForward onNetAdmin(PageInfo pageInfo, Host host, String ohome,
                           String tnsAdmin, Hashtable errors, String cancelURL,
                           int adminType) throws ServletException,
                                                 IOException {
        // Sets up or refreshes the session config context for a host, home directory, config
        // location and admin type, loads credentials, and reloads configuration from the host when
        // something changed. It returns a login redirect, or null with any problem written into
        // errors.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        // Create the context object if necc
        WebConfigContext context =
            (WebConfigContext)session.getAttribute(CONTEXT_ATTR);

        // The context is replaced when missing or when its Host is a different object (checked
        // with !=, not by name). HOST_ATTR and "host" are reset at the same time so getHost agrees
        // with the new context.
        if (context == null ||
            context.getHost() != host) { // something not right, fix it
            // session
            context = ContextFactory.getWebConfigContext(host);
            session.setAttribute(CONTEXT_ATTR, context);
            session.setAttribute(HOST_ATTR, host);
            session.setAttribute("host", host.getHostName());
        }

        boolean bChanged = false;
        if (s_log.isDebugEnabled()) {
            s_log.debug("context=[" + context + "]" + "    selOracleHome=[" +
                        ohome + "]");
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("context=[" + context + "]" + "    configLocation=[" +
                        tnsAdmin + "]");
        }

        // Test whether anything changed. If yes, reload from remote host.
        // OHome
        String oldValue = context.getOracleHome();

        // A null stored value counts as a change even when the new value is also null.
        if (oldValue == null || !oldValue.equals(ohome)) {
            bChanged = true;

            context.setOracleHome(ohome);
        }

        // TNS ADMIN
        oldValue = context.getTNSAdmin();
        if (oldValue == null || !oldValue.equals(tnsAdmin)) {
            bChanged = true;
            context.setTNSAdmin(tnsAdmin);
        }
        // ADMIN TYPE
        if (context.getConfigType() != adminType) {
            // different config type from last time
            bChanged = true;
        }

        // The change flag lives in the session, not in a local variable, so it survives a login
        // redirect: if redirectIfNotLoggedIn returns a forward, the flag stays set and a later
        // call reloads the configuration even if nothing differs by then.
        if (bChanged == true) {
            session.setAttribute("isContextChanged", new Boolean(true));
        }

        // Default credentials are loaded through a handler built for the context's host before the
        // login check, so the check sees them.
        WebIOHandler ioHandler =
            IOHandlerFactory.getWebIOHandler(context.getHost(),
                                             pageInfo.getServletContext(),
                                             request);
        // Load the default credentials
        context.loadDefaultCredentials(ioHandler);

        // check if the user must be redirected to the login page
        PageForward pageFwd = redirectIfNotLoggedIn(pageInfo, cancelURL);
        // A login redirect is returned before any configuration is loaded.
        if (pageFwd != null) {
            return pageFwd;
        }

        // The reload only runs when the caller's table is empty; the table must not be null.
        if (errors.isEmpty()) { // no error
            try {
                // check config change
                Boolean isContextChanged =
                    (Boolean)session.getAttribute("isContextChanged");
                if (isContextChanged != null && isContextChanged == true) {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Config settings changed= " + bChanged +
                                    "  Loading config files from remote host\n");
                    }

                    int retValue =
                        context.loadContext(ioHandler, adminType);
                    // A result of 5 from loadContext is reported using the NOT_SUPP_CONFIG
                    // pattern, filled with the admin type name, home directory and config
                    // location; other results add no message.
                    if (retValue == 5) {
                        ResourceBundle rb =
                            NLSUtil.getBundle(NetMsg.class.getName(),
                                              request);
                        MessageFormat msgFmt =
                            new MessageFormat(rb.getString("NOT_SUPP_CONFIG"));
                        Object[] args =
                        {OracleHomesTableUI.mapConfigOperationTypeToNameID(adminType),
                         context.getOracleHome(), context.getTNSAdmin()};
                        errors.put("mainText", msgFmt.format(args));
                    }
                } // end if config change

                // reset context change flag
                session.removeAttribute("isContextChanged");

            } catch (ContextException e) {
                // Because the flag is removed inside the try block, a ContextException leaves it
                // set, so the next call tries the reload again.
                errors.put("mainText", e.getMessage());
            }
        }
        // The outcome is carried only in errors; null means no redirect.
        return null;
    }

    // delete confirmation page controller

    /**
     * Check if confirmation is required to delete the object, return null if no
     * confirmation page. returned value is the destination if confirmation is
     * required, with the same structure as as getDeleteUrl()
     */
    protected
    String onDoDelete(PageInfo pageInfo) throws ServletException,
                                                IOException {

        // Hook to route the "doDelete" event. The base returns null, so handleEvent falls through
        // to the default dispatch.
        return null;
    }

    /**
     * Format the corresponding delete message, subclass should override this
     * method to match their own message
     */
    protected
    String getDeleteMsg(PageInfo pageInfo) {
        // Builds the confirmation text from the "netOType", "netOName" and "netSName" parameters.
        // A non-empty netSName is prefixed with a dot, so S and L give "S.L". The SURE_DELETE
        // pattern receives the type as argument 0 and the name as argument 1.
        HttpServletRequest request = pageInfo.getServletRequest();
        String objectType = request.getParameter("netOType");
        String oname = request.getParameter("netOName");
        String sname = request.getParameter("netSName");

        if (sname != null && !sname.equals("")) {
            oname = sname + "." + oname;
        }

        ResourceBundle rb =
            NLSUtil.getBundle(NetMsg.class.getName(),
                              request);
        MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
        Object[] args = {objectType, oname};
        String msg = msgFmt.format(args);
        return msg;
    }


    protected
    String onDelete(PageInfo pageInfo) throws ServletException, IOException {
        // The base getDeleteMsg never returns null, so unless it is overridden the confirmation
        // page is always chosen.
        String deleteMsg = getDeleteMsg(pageInfo);
        if (deleteMsg != null) {
            HttpServletRequest request = pageInfo.getServletRequest();
            {
                Hashtable msgTable = new Hashtable();
                ResourceBundle rb =
                    NLSUtil.getBundle(NetMsg.class.getName(), request);
                msgTable.put("titleText", rb.getString("CONFIRMATION"));
                msgTable.put("msgText", deleteMsg);

                request.setAttribute("msgTable", msgTable);
            }

            String deleteURL = getDeleteURL(pageInfo);
            // The delete URL is decoded before it is put on the request; the base getDeleteURL
            // returns "".
            deleteURL = URLUtil.decode(deleteURL);
            request.setAttribute("netDeleteURL", deleteURL);

            // get return URL
            String backURL = getBackURL(pageInfo);
            request.setAttribute("netBackURL", backURL);

            // The confirmation page's bean comes from getBean's confirmation branch, which uses
            // the page named in "pageName".
            return CONFIRMATION_PAGE;
        }
        return null;
    }

    protected
    String getBackURL(PageInfo pageInfo) {
        // The confirmation page's back link defaults to the main controller.
        return getDefaultControllerURL(pageInfo.getServletRequest());
    }

    protected
    String getDeleteURL(PageInfo pageInfo) {
        // Hook for the URL the confirmation page runs on delete; the base returns "".
        return "";
    }

    // /////////////////////////////////////////////////
    // The following STATIC methods are put here
    // so that Your pages can just a single class for all
    // needs
    // /////////////////////

    public static
    void setInfoMessage(HttpServletRequest request, String title, String text) {
        // Info and error messages share one request format: "messageType" is "info" or "error" and
        // "errors" holds the table, which handlePrePageForward and restoreErrorMsgs carry across
        // redirects.
        setMessage(request, "info", title, text);
    }

    public static
    void setInfoMessage(HttpServletRequest request, String text) {
        ResourceBundle rb =
            ResourceBundle.getBundle(NetMsg.class.getName(),
                                     NLSUtil.getClientLocale(request));
        // The title is the localized INFO_TITLE for the client locale.
        setMessage(request, "info", rb.getString("INFO_TITLE"), text);
    }

    public static
    void setErrorMessage(HttpServletRequest request, String title,
                         Hashtable errors) {
        // The caller's table is reused, and its titleText is overwritten.
        setMessage(request, "error", title, errors);
    }

    public static
    void setErrorMessage(HttpServletRequest request, String title, String text) {
        setMessage(request, "error", title, text);
    }

    public static
    void setErrorMessage(HttpServletRequest request, String text) {
        ResourceBundle rb =
            ResourceBundle.getBundle(NetMsg.class.getName(),
                                     NLSUtil.getClientLocale(request));
        // The title is the localized ERROR_TITLE for the client locale.
        setMessage(request, "error", rb.getString("ERROR_TITLE"), text);
    }

    public static
    void setErrorMessage(HttpServletRequest request, Hashtable errors) {
        ResourceBundle rb =
            ResourceBundle.getBundle(NetMsg.class.getName(),
                                     NLSUtil.getClientLocale(request));
        // The caller's table gets the localized ERROR_TITLE as its title.
        setMessage(request, "error", rb.getString("ERROR_TITLE"), errors);
    }

    public static
    void setMessage(HttpServletRequest request, String type, String title,
                    Hashtable errors) {
        // This method mutates the table it is given: any existing titleText is replaced.
        errors.put("titleText", title);
        request.setAttribute("messageType", type);
        request.setAttribute("errors", errors);
    }

    public static
    void setMessage(HttpServletRequest request, String type, String title,
                    String mainText) {
        Hashtable errors = new Hashtable();
        // A null main text is stored as "" because Hashtable does not accept null values.
        errors.put("mainText", mainText == null ? "" : mainText);
        setMessage(request, type, title, errors);
    }

    protected
    int getSelectedIndex(PageInfo pageInfo, String tableName) {
        // Reads the selected row for a table from "<tableName>:selected", first from the request
        // and then from the session, and remembers it in the session.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        int ind = -1;
        String id = "";

        String selected =
            request.getParameter(tableName + ":selected");

        if (selected == null) {
            selected =
                (String)session.getAttribute(tableName + ":selected");
        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("selected iD for table=" + tableName + " = " +
                        selected);
        }

        if (selected != null) {
            session.setAttribute(tableName + ":selected", selected);
            // Integer.decode also accepts hexadecimal and leading-zero octal, so "3" gives 3 and
            // "010" gives 8; text that is not a number throws NumberFormatException. Without a
            // selection, -1 is returned.
            ind = Integer.decode(selected).intValue();
            if (s_log.isDebugEnabled()) {
                s_log.debug("ind = " + ind);
            }
        }
        return ind;
    }

    protected
    String handleGoto(PageInfo pageInfo) throws ServletException, IOException {
        // The form is bound for every goto; the "netNav" branch binds again to get the error table
        // it checks.
        HttpServletRequest request = pageInfo.getServletRequest();

        onSubmitForm(pageInfo);

        try {
            String source = request.getParameter("source");
            if (s_log.isDebugEnabled()) {
                s_log.debug("in NetController.handleGoto source=" + source);
            }
            if (source != null && !source.equals("")) {
                if (source.equals("netNav")) {
                    // Navigation bean has special logic
                    //get current page name
                    Hashtable errors = onSubmitForm(pageInfo);
                    // The current page is the submitting page from the request.
                    String pageName = request.getParameter("pageName");

                    // get Navigation bean
                    NetNavObject navObject =
                        (NetNavObject)getBean(pageInfo);

                    // get requested goto page
                    String pageNum = request.getParameter("value");
                    int nextNum = 0;
                    try {
                        // A non-numeric target leaves the user on the current page.
                        nextNum = Integer.parseInt(pageNum);
                    } catch (Exception e) {
                        return pageName;
                    }
                    String pages[] = navObject.getPages();
                    // Positions are counted from 1; a page missing from the list gives -1.
                    int currValue = getCurrentNavValue(pages, pageName);

                    // check for validation errors
                    boolean forward = nextNum > currValue;

                    // Only forward moves are blocked by errors; backward moves are allowed. For
                    // example, with pages {A,B,C} on B (position 2), value 3 with errors stays on
                    // B with nav value 2, while value 1 goes to A.
                    if (forward == true) {
                        if (errors != null && !errors.isEmpty()) {
                            request.setAttribute("errors", errors);
                            navObject.setNavValue(currValue);
                            return pageName; // stay on the same page
                        }
                    }
                    navObject.setNavValue(nextNum);
                    // nextNum counts from 1, so page n is at array index n-1; an index out of
                    // range is caught below and rethrown as a ServletException.
                    pageName = pages[nextNum - 1];
                    return pageName;

                } else {
                    // Any other source scrolls a table through onGoto and then stays on the
                    // submitting page.
                    onGoto(pageInfo);
                }
            }
        } catch (Exception e) {
            if (s_log.isDebugEnabled()) {
                s_log.debug(e);
            }
            throw new ServletException(e.toString());
        }
        return request.getParameter("pageName");
    }

    /**
     * This is called while user goto a table.
     */
    protected
    void onGoto(PageInfo pageInfo) throws ServletException, IOException {
        // Scrolls the table named by "source" so the 1-based row in "value" becomes the first
        // visible row; for example, "11" sets index 10. Missing values end the method quietly.
        Object sourceObject;
        HttpServletRequest request = pageInfo.getServletRequest();
        try {
            String source = request.getParameter("source");
            if (s_log.isDebugEnabled()) {
                s_log.debug("in NetController.onGoto source=" + source);
            }
            if (source == null || source.equals("")) {
                return;
            }
            sourceObject = getSourceObject(pageInfo, source);
            if (s_log.isDebugEnabled()) {
                s_log.debug("in NetController.onGoto sourceObject=" +
                            sourceObject);
            }
            if (sourceObject == null) {
                return;
            }
            if (sourceObject instanceof TableUIDataSource) {
                TableUIDataSource tableUIDataSource =
                    (TableUIDataSource)sourceObject;
                String value = request.getParameter("value");
                if (value == null || value.equals("")) {
                    return;
                }
                int rowIndex = Integer.parseInt(value) - 1;
                tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
            }
        } catch (Exception e) {
            if (s_log.isDebugEnabled()) {
                s_log.debug(e);
            }
            throw new ServletException(e.toString());
        }
    }

    private
    int getCurrentNavValue(String[] pages, String pageName) {
        // Returns the 1-based position of pageName in pages by exact match, or -1 when it is
        // absent.
        for (int i = 0; i < pages.length; i++) {
            if (pageName.equals(pages[i])) {
                return i + 1;
            }
        }
        return -1;
    }

    protected final
    String getCurrentUrl(PageInfo pageInfo) {
        // Rebuilds the current request URL; when there is no query string, only the event
        // parameter is kept as "event=<value>".
        HttpServletRequest request = pageInfo.getServletRequest();
        String currentUrl = request.getRequestURI();
        String queryString = request.getQueryString();

        if (s_log.isDebugEnabled()) {
            s_log.debug("currentUrl=" + currentUrl);
        }
        if (s_log.isDebugEnabled()) {
            s_log.debug("queryString=" + queryString);
        }

        if (queryString == null) {
            queryString = "event=" +
                request.getParameter("event");
        }

        currentUrl += "?" + queryString;

        if (s_log.isDebugEnabled()) {
            s_log.debug("Final currentUrl=" + currentUrl);
        }

        return currentUrl;
    }


    /**
     * Builds the image path relative to the context root.
     *
     * @param pageInfo
     * @param image    image path, e.g. netImages/image.gif
     * @return Full Image Path from the root
     */
    protected
    String getImagePath(PageInfo pageInfo, String image) {
        // Joins the context path and the image path with "/"; for example, context "/app" and
        // "netImages/image.gif" give "/app/netImages/image.gif".
        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getContextPath() + "/" + image;
    }


    // Resolves a page against the servlet context prefix
    public
    String getPageDest(HttpServletRequest request, String page) {
        // Same result as the static getServletContextPath, available as an instance method.
        return ServletUtil.getServletContextPath(request,
                                                 page);
    }

    public
    String getDeleteIconDest(HttpServletRequest request) {
        // Returns the delete icon path prefixed with the context path.
        return request.getContextPath() + "/" + DELETE_ICON_DEST;
    }

}
