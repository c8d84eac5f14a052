/*
 * Base controller for database-object administration pages, driven by the request's event
 * parameter. handleEvent sends the user to login when no EMConnection exists, and for object
 * events such as create, edit or view it rebuilds the main bean through resetBean, getMainBean and
 * instantiateBean. It then dispatches generic events like apply, revert, showSql or cancel to
 * their handlers. A PageForward set by any handler takes precedence over the page name they
 * return; otherwise the page is cached as pageName and request attributes are filled. Beans,
 * errors and URLs move between requests through getCachedObject and setCachedObject, and
 * prepareData picks the help topic before delegating.
 */
package oracle.sysman.db.adm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TmptbsgrpMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpBean;
import oracle.sysman.emo.adm.schema.DisplayContentsObject;
import oracle.sysman.emo.adm.schema.GrantObjectPrivs;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.security.ConsumerGroupPriv;
import oracle.sysman.emo.adm.security.ConsumerGroupPrivList;
import oracle.sysman.emo.adm.security.Grantee;
import oracle.sysman.emo.adm.security.GranteeAttributes;
import oracle.sysman.emo.adm.security.ObjPriv;
import oracle.sysman.emo.adm.security.ObjPrivList;
import oracle.sysman.emo.adm.security.user.User;
import oracle.sysman.emo.adm.security.user.UserAttributes;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TmptbsGroup;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public abstract class DBController extends RootController
{

    static final String EMCONNECTION_ATTR     = EMConnection.class.getName();
    static final String LOGIN_REFERER_ATTR    = DBController.class.getName()
            + ".loginReferer";
    static final String DBCONTROLLER_ID = "DBController";

    /**
     * Milliseconds: 15 * 60 * 1000 = 900000.
     */
    static final int CACHE_EXPIRATION_TIME = (15*60*1000);       // 15 minutes

    /**
     * All logging here, including logException output and the debug traces in handleEvent and
     * getNewPage, goes to the em.db.adm.misc log4j category.
     */
    private static Category logger = Category.getInstance("em.db.adm.misc");

    /**
     * Renders the full stack trace into one string, starting from a 1000-character buffer that
     * grows as needed, and writes it as a single error entry so the trace stays together in the
     * log.
     */
    protected static final void logException(Throwable t)
    {
        StringWriter stack = new StringWriter(1000);
        t.printStackTrace(new PrintWriter(stack));
        logger.error(stack.toString());
    }

    // request logging
    static PrintStream requestLogFilePS = null;
    /**
     * Tri-state: null means the system properties have not been read yet. logRequestString and
     * logRequestAction call openRequestLogFile on first use, which sets this flag and, when
     * logging is on, the stream above.
     */
    static Boolean enableRequestLog = null;

    /**
     * Static, so the one map lazily created by getHelpMap is shared by every subclass;
     * getDefaultHelpTopic only consults it once it holds at least one entry.
     */
    protected static Map m_sHelpMap = null;

    /**
     * Constant pageName for DDL Help Page
     */
    final static String SHOW_DDL_PAGE = "/database/showDDL";

    /**
     * Constant pageName for SQL Page
     */
    final public static String SHOW_SQL_PAGE = "/database/showSQL";

    /**
     * Constant pageName for Show Dependencies Page
     */
    final static String SHOW_DEPENDENCIES_PAGE = "/database/showdep/showDependencies";

    /**
     * Constant pageName for Show Dependents Page
     */
    final static String SHOW_DEPENDENTS_PAGE = "/database/showdep/showDependents";

    /**
     * The help topic is put on the request before the parent's processing runs.
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        setHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    } //prepareData

    /**
     * Looks up the current page name first in the per-object cache, then in the session copy that
     * setCachedObject keeps under the bare key. The four shared pages (DDL, SQL, dependencies,
     * dependents) get fixed topics. Any other page, or no page at all, falls back to the subclass
     * hook getHelpTopic, which returns null in this class.
     */
    private String _getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession(true);
        String pageName = (String) getCachedObject(pageInfo, "pageName");
        if (pageName == null)
        {
            pageName = (String) session.getAttribute("pageName");
        } //if
        if (pageName != null)
        {
            if (pageName.equals(SHOW_DDL_PAGE))
            {
                helpTopic = "oemdba_consens_ddl_page";
            } //if
            else if (pageName.equals(SHOW_SQL_PAGE))
            {
                helpTopic = "oemdba_consens_show_sql_page";
            } //else if
            else if (pageName.equals(SHOW_DEPENDENCIES_PAGE))
            {
                helpTopic = "oemdba_consens_show_dependencies_page";
            } //else if
            else if (pageName.equals(SHOW_DEPENDENTS_PAGE))
            {
                helpTopic = "oemdba_consens_show_dependents_page";
            } //else if
        } //if
        if (helpTopic == null)
        {
            helpTopic = getHelpTopic(pageInfo);
        } //if
        return helpTopic;
    } //_getHelpTopic

    protected String getHelpTopic(PageInfo pageInfo)
    {
        // if event takes precedence, no change here.
        // otherwise, sub classes can override to check fileName
        return null;
    } //getHelpTopic

    /**
     * Precedence: a page-specific topic from _getHelpTopic, then a topic from the help map looked
     * up by getDefaultHelpKey. When neither yields one, null is passed to Help.setHelpTopic.
     */
    protected void setHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = _getHelpTopic(pageInfo);
        if (helpTopic == null)
            helpTopic = getDefaultHelpTopic(pageInfo);
        Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
    } //setHelpTopic

    /**
     * Creates the shared map on first call; because the field is static, entries that any subclass
     * puts into it are visible to all controllers.
     */
    protected Map getHelpMap(PageInfo pageInfo)
    {
        if (null == m_sHelpMap)
        {
            m_sHelpMap = new HashMap();
        } //if
        return m_sHelpMap;
    } //getHelpMap

    /**
     * Returns the request's event parameter, or null when pageInfo, its request or the parameter
     * is missing. getDefaultHelpTopic does not call this; it uses getDefaultHelpKey.
     */
    protected Object getHelpKey(PageInfo pageInfo)
    {
        String key = null;
        if (null != pageInfo)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            if (null != request)
            {
                key = request.getParameter("event");
            } //if
        } //if
        return key;
    } //getHelpKey

    /**
     * Yields a topic only when the help map is non-empty and getDefaultHelpKey returns a key.
     * Since the base getDefaultHelpKey returns null, a subclass must both override it and fill the
     * map for this to return anything.
     */
    protected String getDefaultHelpTopic(PageInfo pageInfo)
    {
        String topic = null;
        Map map = getHelpMap(pageInfo);
        if (null != map && 0 != map.size())
        {
            String key = getDefaultHelpKey(pageInfo);
            if (null != key)
            {
                topic = (String)map.get(key);
            } //if
        } //if
        return topic;
    } //getDefaultHelpTopic

    protected String getDefaultHelpKey(PageInfo pageInfo)
    {
        String key = null;
        return key;
    } //getDefaultHelpKey

    /**
     * Fallback for events that handleEvent does not dispatch itself. The base returns null, which
     * makes handleEvent use getNewPage unless a PageForward was set.
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        return null;
    } //onEvent

    /**
     * Returns the cached mainEmoBean, building it on a miss through the overridable getBean and
     * then _getBean. The result is cached even when null; since a cached null reads as a miss, the
     * build is simply tried again on the next call.
     */
    protected Object getMainBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "mainEmoBean");
        if (bean == null)
        {
            bean = getBean(pageInfo);
            if (bean == null)
                bean = _getBean(pageInfo);
            setCachedObject(pageInfo, "mainEmoBean", bean);
        } //if

        return bean;
    } //getMainBean

    /**
     * Hook for subclasses to supply their own bean; the base delegates to _getBean. onSubmitForm,
     * setRequestAttributes and validateFileNameState call this rather than getMainBean.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        return _getBean(pageInfo);
    } //getBean

    /**
     * Checks defaultBean, then objectBean. On a miss it builds a new bean for the request's event
     * via getNewBean and stores it under all three bean keys, so later getMainBean calls find it.
     * A null result is not cached here.
     */
    private Object _getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object object = getCachedObject(pageInfo, "defaultBean");
        if (object == null)
            object = getCachedObject(pageInfo, "objectBean");
        if (object == null)
        {
            String event = request.getParameter("event");
            object = getNewBean(pageInfo, event);
            if (object != null)
            {
                setCachedObject(pageInfo, "defaultBean", object);
                setCachedObject(pageInfo, "objectBean", object);
                setCachedObject(pageInfo, "mainEmoBean", object);
            }
        }
        return object;
    } //_getBean

    /**
     * Get the bean if it exists.  If no bean exists,
     * it returns null.
     */
    public static Object getExistingMainBean(HttpServletRequest request)
    {
        // Reads the session copies that setCachedObject keeps under bare keys, in the order
        // defaultBean, objectBean, mainEmoBean, so it sees the last bean stored for any object in
        // this session. It creates a session if none exists. A ComponentDBObject is replaced by
        // its parent admin object; any other value is returned as is.
        HttpSession session = request.getSession(true);
        Object object = session.getAttribute("defaultBean");
        if (object == null)
            object = session.getAttribute("objectBean");
        if (object == null)
            object = session.getAttribute("mainEmoBean");
        // if this is a component DBObject, return the parent.
        if (object != null && object instanceof ComponentDBObject)
        {
            object = ((ComponentDBObject)object).getParentAdminObject();
        } //if
        return object;
    } //getExistingMainBean

    /**
     * Chooses the bean class first. grantPrivilege uses GrantObjectPrivs, displayContents uses
     * DisplayContentsObject, and every other event takes the EMO class from the descriptor of
     * getRealOType, returning null when there is no type. The event then decides how the object is
     * obtained: create, grantPrivilege and displayContents make a new object, createLike copies an
     * existing one, and the rest retrieve the object named by oname, initializing it fully, partly
     * or not at all.
     */
    protected AdminObject instantiateBean(PageInfo pageInfo, String event)
            throws AdminObjectException
    {
        AdminObject object = null;
        DBObjectDescriptor desc = null;
        String objectClassName = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String objectType = getRealOType(pageInfo);
        String objectSchema = request.getParameter("sname");
        String objectName = request.getParameter("oname");

        // A missing event becomes empty so the equals checks below can run on it; an empty event
        // ends up in the final else branch.
        if (event == null)
            event = "";

        // for granting privilege, we will use a different class. By calling GrantObjectPrivs,
        // we get a class that enables us to choose a priv via a radio button, whereas with the
        // Object classes, only the target bean.
        if (event.equals("grantPrivilege"))
        {
            objectClassName = GrantObjectPrivs.class.getName();
        }
        else if (event.equals("displayContents"))
        {
            // for displaying object's content, we use a separate class other than the
            // class derived from DBObject.
            objectClassName = DisplayContentsObject.class.getName();
         }
        else
        {
            if (objectType == null)
                return null;
            // The descriptor is used directly, so the type must have a registered descriptor at
            // this point.
            desc = DBObjectDescriptors.getDescriptor(objectType);
            objectClassName = desc.getEMOClassName();
        } //if

        if (event.equals("create"))
        {
            // Connection, schema and locale are all set before initialize is called; the
            // grantPrivilege and displayContents branches follow the same order.
            object = AdminObjectFactory.getObjectForCreate(objectClassName);
            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));
                }
                dbObject.setLocale(NLSUtil.getClientLocale(request));
                // initialize so user attribute is initialized
                dbObject.initialize();
            }
        }
        else if (event.equals("grantPrivilege"))
        {
            object = AdminObjectFactory.getObjectForCreate(objectClassName);
            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));
                }
                dbObject.setLocale(NLSUtil.getClientLocale(request));
                // initialize so user attribute is initialized
                dbObject.initialize();
            }
        }
        else if (event.equals("displayContents"))
        {
            // Unlike the create path, the contents object also takes its name and type from the
            // request, since its class does not come from the type's descriptor.
            object = AdminObjectFactory.getObjectForCreate(objectClassName);
            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                dbObject.setName(objectName);
                dbObject.setDBObjectType(objectType);
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));
                }
                dbObject.setLocale(NLSUtil.getClientLocale(request));
                dbObject.initialize();
            } //if
        }
        else if (event.equals("createLike"))
        {
            // The original and the copy share this context. The original is fully loaded with
            // initializeAll before getObjectForCreateLike copies from it.
            AdminObjectContext context = new AdminObjectContext();
            AdminObject origObject = AdminObjectFactory.getExistingObject(
                    objectClassName,
                    objectName,
                    context,
                    false
                    );

            if (origObject instanceof DBObject)
            {
                DBObject dbObject = (DBObject) origObject;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));
                } //if
                dbObject.initializeAll();
            } //if

            object = AdminObjectFactory.getObjectForCreateLike(
                    objectClassName,
                    context,
                    origObject
                    );
            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));
                }
                // The copy starts with an empty name, so the new object has to be named on the
                // create page.
                dbObject.setName("");
                if (dbObject instanceof Grantee)
                {
                    // create like should not list EXECUTE on consumer groups.
                    ObjPrivList objlist
                            = ((GranteeAttributes) dbObject.getCurrentAttributes()).objPrivList;

                    // For each consumer group the grantee can use, any EXECUTE privilege on that
                    // group is dropped from the copied object-privilege list. If listing the
                    // groups throws AdminObjectException, the list is kept unchanged. The list is
                    // then written back to the attributes.
                    try
                    {
                        ConsumerGroupPrivList conslist =
                                ((Grantee) dbObject).getAllConsumerGroups();
                        for (int i=0; i < conslist.size(); i++)
                        {
                            String consname =
                                    ((ConsumerGroupPriv) conslist.elementAt(i)).groupName;
                            ObjPriv objpriv =
                                    objlist.findByPrivName("EXECUTE", consname);
                            if (objpriv != null)
                            {
                                objlist.remove(objpriv);
                            }
                        } //for
                    }
                    catch(AdminObjectException ae)
                    {
                        // skip
                    }
                    ((GranteeAttributes) dbObject.getCurrentAttributes()).objPrivList
                            = objlist;
                }

                // A copy of a default temporary tablespace group is still built, but an
                // operation_failed message is put on the request. handleEvent turns that message
                // into a redirect to the object search page when a cancelURL parameter is present.
                if (dbObject instanceof TmptbsGroup && ((TmptbsGroup)dbObject)
                        .getDefaultTemp() == true)
                {
                    ResourceBundle rbtmp = NLSUtil.getBundle(TmptbsgrpMsg.class.getName(), request);
                    request.setAttribute(
                            "operation_failed",
                            rbtmp.getString("FAILED_TO_CREATELIKE")
                            );
                }

                // Type-specific cleanup of the copy: user passwords are blanked, tablespace and
                // redo log copies run createLikeInit, and a datafile copy is initialized from the
                // original, which must itself be a Datafile.
                if (dbObject instanceof User)
                {
                    // the confirmate password and password fields should be emptied

                    ((UserAttributes) dbObject.getCurrentAttributes()).confirmePassword = "";
                    ((UserAttributes) dbObject.getCurrentAttributes()).password = "";
                }
                else if (dbObject instanceof Tablespace)
                {
                	((Tablespace)dbObject).createLikeInit();
                }
                else if (dbObject instanceof RedoLogBean)
                {
                	// construct this createLike RedoLog bean and initialize
                	((RedoLogBean)dbObject).createLikeInit();
                } //else if
                else if (dbObject instanceof Datafile
                		 && origObject instanceof Datafile)
                {
                	((Datafile)dbObject).createLikeInit((Datafile)origObject);
                } //else if
                dbObject.setLocale(NLSUtil.getClientLocale(request));
            }
        }
        else if (event.equals("compile") || event.equals("compilecommit"))
        {
            // compile and compilecommit retrieve the named object afresh and call only initialize.
            // For schema objects, the schema and object names are also cached for the pages that
            // follow.
            AdminObjectContext context = new AdminObjectContext();

            // Get a fresh 'retrieve' version of the existing object
            object = AdminObjectFactory.getExistingObject(
                    objectClassName,
                    objectName,
                    context,
                    false
                    );

            // set the connection to the retrieved object.
            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));

                    // remember schema and object name for the following pages
                    setCachedObject(pageInfo, "sname", objectSchema);
                    setCachedObject(pageInfo, "oname", objectName);
                } //if
                dbObject.setLocale(NLSUtil.getClientLocale(request));

                // Now initialize
                // This initialize call will only prepare the queries.  They will
                // be fetched as needed.  This is done to limit the query count
                dbObject.initialize();
            }
        }
        else if (event.equals("edit") || event.equals("view")
        		 || "storageLayoutTab".equals(event))
        {
            // edit, view and storageLayoutTab retrieve the object afresh. view loads everything
            // with initializeAll. edit and storageLayoutTab use initialize, and a
            // NullPointerException from it is reported on the request as operation_failed with the
            // OBJECT_DOESNOT_EXIST message instead of propagating.
            AdminObjectContext context = new AdminObjectContext();

            // Get a fresh 'retrieve' version of the existing object
            object = AdminObjectFactory.getExistingObject(
                    objectClassName,
                    objectName,
                    context,
                    false
                    );

            // set the connection to the retrieved object.
            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));

                    // remember schema and object name for the following pages
                    setCachedObject(pageInfo, "sname", objectSchema);
                    setCachedObject(pageInfo, "oname", objectName);
                }
                dbObject.setLocale(NLSUtil.getClientLocale(request));

                // Now initialize
                if (event.equals("view"))
                {
                    dbObject.initializeAll();
                }
                else if (event.equals("edit")
                		 || "storageLayoutTab".equals(event))
                {
                    // This initialize call will only prepare the queries.  They will
                    // be fetched as needed.  This is done to limit the query count
                    try
                    {
                        dbObject.initialize();
                    } //try
                    catch (NullPointerException npe)
                    {
                        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                        request.setAttribute("operation_failed", rb.getString("OBJECT_DOESNOT_EXIST"));
                    } //catch
                } //if else
            } //if
        }
        else
        {
            // Any other event, including the empty one, gets the existing object with connection,
            // schema and locale set but no initialize call; loading is left to the handler of that
            // event.
            AdminObjectContext context = new AdminObjectContext();

            // Get a fresh 'retrieve' version of the existing object, not initialized
            object = AdminObjectFactory.getExistingObject(
                    objectClassName,
                    objectName,
                    context,
                    false
                    );

            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                dbObject.setEMConnection(getEMConnection(pageInfo));
                if (dbObject instanceof SchemaObject)
                {
                    ((SchemaObject)dbObject).setSchemaName(BeanUtils.prepForDisplay(objectSchema));
                }
                dbObject.setLocale(NLSUtil.getClientLocale(request));
            } //if
        } //if else
        return object;
    } //instantiateBean

    /**
     * For the descriptor lookup here the type is normalized with convertObjType (spaces to
     * underscores, uppercase), while instantiateBean uses getRealOType unchanged. A DBObject bean
     * gets the command handler's locale, the context path as URL prefix, the context path plus the
     * descriptor URL as default controller URL, and the normalized type. On AdminObjectException
     * the error table goes on the request as errors and null is returned, so _getBean caches
     * nothing.
     */
    private Object getNewBean(PageInfo pageInfo, String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String objectType = getRealOType(pageInfo);
        if (objectType != null && !objectType.equals(""))
            objectType = convertObjType(objectType);
        AdminObject object = null;
        try
        {
            object = instantiateBean(pageInfo, event);
            if (object instanceof DBObject)
            {
                DBObject dbObject = (DBObject) object;
                DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(objectType);
                objectDesc.getCommandHandler().setLocale(NLSUtil.getClientLocale(request));
                String controllerURL = objectDesc.getUrl();
                dbObject.setURLPrefix(request.getContextPath());
                dbObject.setDefaultControllerURL(request.getContextPath() + controllerURL);
                dbObject.setDBObjectType(objectType);
            }

            // The cancelURL parameter is cached even when absent; that stores null under the
            // scoped key and removes the bare-key session copy.
            setCachedObject(pageInfo, "cancelURL", request.getParameter("cancelURL"));
        }
        catch (AdminObjectException e)
        {
            Hashtable errors = new Hashtable();

            if (logger.isDebugEnabled())
            {
                logger.debug("** Bean creation failed in " + getClass().getName());
                logException(e);
            }

            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            // mainText is the localized FAILED_TO_INITIALIZE prefix followed directly by the
            // exception message.
            String errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
            errors.put("mainText", errorString);
            request.setAttribute("errors", errors);
        }

        return object;
    } //getNewBean

    /**
     * Joins space-separated words with underscores and uppercases the result. null gives the empty
     * string, empty stays empty, and text without spaces is only uppercased. Example: in
     * "materialized view" the first space is at index 12, so newStr becomes "materialized_" and
     * restStr "view"; the loop then ends and the result is MATERIALIZED_VIEW. Each space maps to
     * its own underscore, so "a  b" becomes A__B.
     */
    protected String convertObjType(String objectType)
    {
        if (objectType == null)
            return "";
        int len = objectType.length();
        if (len == 0)
            return objectType;
        String newStr = "";
        String restStr = objectType;
        int spaceIndex = objectType.indexOf(" ");

        if (spaceIndex == -1)
            return objectType.toUpperCase();
        for (;spaceIndex != -1;spaceIndex = restStr.indexOf(" "))
        {
            newStr = newStr + restStr.substring(0, spaceIndex);
            newStr = newStr + "_";
            restStr = restStr.substring(spaceIndex + 1);
        }
        newStr = newStr + restStr;
        return newStr.toUpperCase();
    } //convertObjType

    /**
     * Removes the three bean keys and pageName both from the cache, under the current sname/oname
     * scope, and from the session, so the next getMainBean call rebuilds the bean from the
     * request.
     */
    protected void resetBean(PageInfo pageInfo)
    {
        removeCachedObject(pageInfo, "defaultBean");
        removeCachedObject(pageInfo, "objectBean");
        removeCachedObject(pageInfo, "mainEmoBean");
        removeCachedObject(pageInfo, "pageName");
    } //resetBean

    protected String getDefaultPage()
    {
        return null;    //override this method to return a default page
    } //getDefaultPage

    /**
     * Puts the main bean on the request for the SQL page, together with a back URL that returns
     * through finishShowSql.
     */
    protected void onShowSql(PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object object = getMainBean(pageInfo);

        request.setAttribute("mainEmoBean", object);
        request.setAttribute("backURL", getBackURL(pageInfo));
    } //onShowSql

    /**
     * Returns null when there is no main bean, letting handleEvent fall through to its generic
     * dispatch. A DBObject is fully initialized first. On failure the error table is put on the
     * request, its mainText is cached as sqlError, and the request's own pageName is returned so
     * the user stays on the page. On success the bean and the incoming backURL parameter go on the
     * request and the shared DDL page is shown.
     */
    protected String handleShowDDL(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Object object = getMainBean(pageInfo);

        if (object == null)
            return null;

        if (object instanceof DBObject)
        {
            DBObject dbObject = (DBObject) object;
            // call initializeAll unlike initialize which will not
            // complete the plsql bean preparation.
            try
            {
                dbObject.initializeAll();
            }
            catch (AdminObjectException e)
            {
                Hashtable errors = new Hashtable();

                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", rb.getString("SQL_ERROR"));
                String errorString = rb.getString("FAILED_TO_INITIALIZE") + e.getMessage();
                errors.put("mainText", errorString);
                request.setAttribute("errors", errors);
                setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
                return request.getParameter("pageName");
            } //catch
        } //if

        request.setAttribute("mainEmoBean", object);
        // the back button of the DDL page needs the backURL in the request
        String backURL = request.getParameter("backURL");
        request.setAttribute("backURL", backURL);
        return SHOW_DDL_PAGE;
    } //handleShowDDL

    /**
     * Commits the main bean when it is an AdminObject; otherwise it returns null and does nothing.
     * The mode attribute is recorded before commit and read by handleApply afterwards to tell a
     * create from an edit. After a successful create it forwards to the cancel URL (parameter,
     * then cache, then session, passed through localRedirectURL) with &createOK=true appended.
     * Info exceptions are mapped by catchAdminObjectInfoException; other admin exceptions get the
     * SQL_ERROR title and the raw message.
     */
    protected Hashtable onApply(PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        Hashtable errors = null;
        try
        {
            Object bean = getMainBean(pageInfo);
            if (!(bean instanceof AdminObject))
                return errors;
            AdminObject object = (AdminObject) bean;

            if (object.isCreating())
                request.setAttribute("mode", "create");
            else
                request.setAttribute("mode", "edit");

            object.commit();
            if (((String) request.getAttribute("mode")).equals("create"))
            {
                String cancelurl = "";
                if (request.getParameter("cancelURL") != null)
                {
                    cancelurl = request.getParameter("cancelURL");
                }
                else
                {
                    cancelurl = (String) getCachedObject(pageInfo, "cancelURL");
                    if (cancelurl == null)
                        cancelurl = (String) session.getAttribute("cancelURL");
                } //else
                cancelurl = localRedirectURL(pageInfo, cancelurl);
                setPageForward(
                        pageInfo,
                        new PageForward(
                        		cancelurl + "&" + "createOK" + "=true",
                        		true)
                        );
            } //if
        }
        catch (AdminObjectInfoException e)
        {
            errors = catchAdminObjectInfoException(e, pageInfo);
        }
        catch (AdminObjectException e)
        {
            errors = new Hashtable();

            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
        }
        return errors;
    } //onApply

    /**
     * Uses the literal title Information rather than a bundle string; handleApply compares against
     * that same literal to show the table as info instead of as errors.
     */
    protected Hashtable catchAdminObjectInfoException(
            AdminObjectInfoException e, PageInfo pageInfo)
    {
        Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", "Information");
        errors.put("mainText", e.getMessage());
        return errors;
    } // catchAdminObjectInfoException

    /**
     * Clears any cached sqlError, then forwards to the cancel URL taken from the request
     * parameter, then the cache, then the session, after localRedirectURL. Returning null lets the
     * forward take effect in handleEvent.
     */
    protected String onCancel(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        removeCachedObject(pageInfo, "sqlError");
        String cancelurl = "";
        if (request.getParameter("cancelURL") != null)
        {
            cancelurl = request.getParameter("cancelURL");
        }
        else
        {
            cancelurl = (String) getCachedObject(pageInfo, "cancelURL");
            if (cancelurl == null)
                cancelurl = (String) session.getAttribute("cancelURL");
        } //else
        cancelurl = localRedirectURL(pageInfo, cancelurl);
        setPageForward(pageInfo, new PageForward(cancelurl, true));
        return null;
    } //onCancel

    // Returns the given URL if it stays on this server, otherwise the
    // database home page.
    protected String localRedirectURL(PageInfo pageInfo, String url)
    {
        if (url == null)
            return url;
        String s = url.trim();
        boolean external = s.startsWith("//") || s.startsWith("\\\\")
                           || s.startsWith("/\\") || s.startsWith("\\/");
        int colon = s.indexOf(':');
        if (!external && colon >= 0)
        {
            String head = s.substring(0, colon);
            external = head.indexOf('/') < 0 && head.indexOf('?') < 0
                       && head.indexOf('#') < 0;
        } //if
        return external ? getDBHome(pageInfo) : url;
    } //localRedirectURL

    // Escapes a value for use inside a quoted JavaScript string literal.
    private static String escapeForScript(String s)
    {
        if (s == null)
            return s;
        StringBuffer buf = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029)
            {
                String hex = Integer.toHexString(c);
                buf.append("\\u");
                for (int j = hex.length(); j < 4; j++)
                    buf.append('0');
                buf.append(hex);
            } //if
            else
            {
                buf.append(c);
            } //else
        } //for
        return buf.toString();
    } //escapeForScript

    /**
     * Reverts the main bean's pending changes; a bean that is not an AdminObject is left alone.
     */
    protected void onRevert(PageInfo pageInfo)
            throws ServletException, IOException
    {
        Object bean = getMainBean(pageInfo);
        if (!(bean instanceof AdminObject))
            return;
        AdminObject object = (AdminObject) bean;

        object.revert();
    } //onRevert

    /**
     * Acts only when getEMConnection yields null, and returns null otherwise so handleEvent
     * proceeds. It records the current URI and query string as the post-login target and reads
     * target and type from the request, else the session. In embedded console mode it first tries
     * a login through LoginController; only an empty error table from that attempt lets the
     * request continue.
     */
    protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
            throws ServletException, IOException
    {
        EMConnection emConnection = getEMConnection(pageInfo);

        if (emConnection == null)
        {
            HttpServletRequest request  = pageInfo.getServletRequest();
            HttpSession session         = request.getSession(true);

            // get the request URI, including any query string that was given
            String refererUrl = request.getRequestURI();
            String queryString = request.getQueryString();
            if (queryString != null)
                refererUrl += "?" + queryString;

            // remember where to go back to after the login
            setPostLoginRedirect(pageInfo, refererUrl);
            String target = "";
            if (request.getParameter("target") != null)
            {
                target = request.getParameter("target");
            } //if
            else
            {
                target = (String) session.getAttribute("target");
            } //else
            String type = "";

            if (request.getParameter("type") != null)
            {
                type = request.getParameter("type");
            } //if
            else
            {
                type = (String) session.getAttribute("type");
            } //else
            if (EMServletUtil.isEmbeddedDBConsoleMode(
            		pageInfo.getServletContext()))
            {
                // A null or non-empty error table leaves the branch below empty and falls through
                // to the redirect to the login page.
                Hashtable errors = null;
                LoginController.getLoginBean(pageInfo);
                errors = LoginController.doLogin(pageInfo);
                if (errors == null || errors.size() != 0)
                {
	            }
                else
                {
                    return null;
                } //else
            } //if

            // The cancel URL comes from the parameter, then the cache, then the session. If it is
            // still empty, a default depends on context: DB-admin-only users go to the database
            // home, type oracle_database to the instance sitemap and rac_database to the cluster
            // sitemap, each with pageNum=3. Other types leave it null or empty, and that value is
            // cached as well.
            String cancelURL = request.getParameter("cancelURL");
            if (cancelURL == null || cancelURL.equals(""))
            {
                cancelURL = (String) getCachedObject(pageInfo, "cancelURL");
                if (cancelURL == null)
                    cancelURL = (String) session.getAttribute("cancelURL");
            } //if
            // if no cancelURL is known, default to the database home page
            if (cancelURL == null || cancelURL.equals(""))
            {
                if (LoginUtil.isDBAdminOnly(
                		pageInfo.getServletContext(), request))
                {
                    cancelURL = request.getContextPath()
                                + "/console/database/home";
                    cancelURL += "?event=doLoad&pageNum=3";
                }
                else if (type != null && type.equals("oracle_database"))
                {
                    cancelURL = request.getContextPath()
                                + "/console/database/instance/sitemap";
                    cancelURL += "?event=doLoad";
                    cancelURL += "&target=" + target;
                    cancelURL += "&type=" + type;
                    cancelURL += "&pageNum=3";
                } //else if
                /*
                 * Else we came here from racSitemap i.e. Cluster page
                 */
                else if (type != null && type.equals("rac_database"))
                {
                    cancelURL = request.getContextPath()
                                + "/console/rac/racSitemap";
                    cancelURL += "?event=doLoad";
                    cancelURL += "&target=" + target;
                    cancelURL += "&type=" + type;
                    cancelURL += "&pageNum=3";
                } //else if
            } //if
            setCachedObject(pageInfo, "cancelURL", cancelURL);

            // Both login URLs carry over the target and type parameters. When isEm2goApp is true,
            // the em2go login page is used and, for oracle_database, the cached cancel URL
            // switches to the em2go sitemap. The returned forward is a redirect to the chosen
            // login page.
            String loginURL = "";

            // determine whether this is an Em2Go application with
            // parameters, and direct to the appropriate login page
            if (EMServletUtil.isEm2goApp(request))
            {
                loginURL = ParamUtil.appendParams(
                        request.getContextPath() + "/console/database/em2go/login",
                        "target,type", request);

                if (type != null
                	&& type.equals("oracle_database"))
                {
                    cancelURL = request.getContextPath()
                                + "/console/database/em2go/instance/sitemap";
                    cancelURL += "?event=doLoad";
                    cancelURL += "&target=" + target;
                    cancelURL += "&type=" + type;
                } //if
                setCachedObject(pageInfo, "cancelURL", cancelURL);
            } //if
            else
            {
                loginURL = ParamUtil.appendParams(
                        request.getContextPath() + "/console/database/login",
                        "target,type", request);
            } //else
            return new PageForward(loginURL, true);
        } //if

        return null;
    } //redirectIfNotLoggedIn

    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        return onSubmitForm(pageInfo, null);
    } //onSubmitForm

    /**
     * Copies request parameters into the bean returned by getBean, handing checkboxNames to
     * BeanUtils when given; a null bean yields null. Errors from the copy are returned at once,
     * without titleText or mainText. Otherwise a Validation bean validates itself into the same
     * table, and errorsSetup adds the validation title and message when that table is non-empty.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
    {
        Object bean = getBean(pageInfo);
        if (bean == null)
            return null;
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();

        if (null != checkboxNames)
        {
            BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
        } //if
        else
        {
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
        } //else

        if (errors != null && !errors.isEmpty())
            return errors;
        if (bean instanceof Validation)
        {
            ((Validation)bean).validate(errors);
            errorsSetup(errors, request);
        } //if
        return errors;
    } //onSubmitForm

    /**
     * Adds the localized VALIDATION_ERROR title and EXAMINE_AND_CORRECT text into the same table
     * as the field errors; a null or empty table is left unchanged.
     */
    private void errorsSetup(Hashtable errors, HttpServletRequest request)
    {
        if (errors != null && !errors.isEmpty())
        {
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
        }
    } //errorsSetup

    /**
     * Always puts the logged-in user name on the request. Only when getBean returns a bean does it
     * add the bean under two names and the DBObjectMsg bundle as both a name and a UIX data
     * object. Errors cached, or left in the session by an earlier request, are then moved to the
     * request and removed from cache and session. With no bean, this step and the logo are
     * skipped.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        setLoggedInUserNameInRequest(pageInfo);

        Object bean = getBean(pageInfo);
        if (bean == null)
            return;
        request.setAttribute("defaultBean", bean);
        request.setAttribute("objectBean", bean);
        request.setAttribute("DBObjectBundle",
        		             DBObjectMsg.class.getName()
        		            		 );

        request.setAttribute("uixDBObjectBundle", new BundleDataObject(
        		NLSUtil.getBundle(
        		            		 DBObjectMsg.class.getName(),
        		            				 request
        		            				 )
        		        		        )
        		           );

        HttpSession session = request.getSession(true);
        Hashtable errors = (Hashtable) getCachedObject(pageInfo, "errors");
        if (errors == null)
            errors = (Hashtable) session.getAttribute("errors");
        if (errors != null)
        {
            request.setAttribute("errors", errors);
            removeCachedObject(pageInfo, "errors");
        }

        if (EMServletUtil.isEm2goApp(request))
        {
            request.setAttribute(
            		"oraclelogo",
            		request.getContextPath()
            		+ "/images/em2go/pdaOracle.gif"
            		);
        } //if
    } //setRequestAttributes

    protected String getNewPage(PageInfo pageInfo)
    {
        // can override to determine the page based on the object Type
        return getDefaultPage();
    } //getNewPage

    /**
     * The form is copied into the bean first, with its errors ignored, before onGoto runs; the
     * user stays on the page named by the pageName parameter. handleSort below follows the same
     * order with onSort.
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        onSubmitForm(pageInfo);
        onGoto(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getParameter("pageName");
    } //handleGoto

    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        onSubmitForm(pageInfo);
        onSort(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        return request.getParameter("pageName");
    } //handleSort

    /**
     * Form or validation errors keep the user on the current page with the errors shown. Otherwise
     * the SQL page data is prepared. A DBObject whose SQL list is null, empty or a single empty
     * string gets the RESTORED_ORIGINAL info message and stays on its page instead of showing a
     * blank SQL page.
     */
    protected String handleShowSql(PageInfo pageInfo)
            throws ServletException, IOException
    {
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty())
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            if (errors != null && !errors.isEmpty())
                request.setAttribute("errors", errors);
            return request.getParameter("pageName");
        } //if
        onShowSql(pageInfo);
        Object bean = getMainBean(pageInfo);
        if (bean instanceof DBObject)
        {
            DBObject object = (DBObject) bean;
            Vector sql = object.getSqlList();
            // for child objects, we may not have sql commands to represent this
            // object. In that case, a checking is made so we don't show a
            // blank Show SQL page.
            if (sql == null || sql.isEmpty()
                || (sql.size() == 1 && sql.elementAt(0).equals("")))
            {
                HttpServletRequest request = pageInfo.getServletRequest();
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                if (errors == null)
                    errors = new Hashtable();
                errors.put("titleText", rb.getString("INFORMATION"));
                errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
                request.setAttribute("info", errors);
                return request.getParameter("pageName");
            } //if
        }
        // When isEm2goApp is true, the em2go SQL page path is used instead of the shared one.
        if (EMServletUtil.isEm2goApp(pageInfo.getServletRequest()))
            return "/database/em2go/showSQL";
        return SHOW_SQL_PAGE;
    } //handleShowSql

    /**
     * Builds the back link for the SQL page. Example: context /em, path database/table and
     * pageName p1 give /em/console/database/table?event=finishShowSql&prevPage=p1. The target,
     * type, oname, otype and cancelURL parameters from the request are appended, plus sname only
     * when the request carries one.
     */
    protected String getBackURL(PageInfo pageInfo)
    {
        String baseURL = pageInfo.getServletRequest().getContextPath()
                         + "/console/"
                         + pageInfo.getPath()
                         + "?event=finishShowSql"
                         + "&prevPage="
                         + pageInfo.getServletRequest().getParameter("pageName");

        String sname = pageInfo.getServletRequest().getParameter("sname");
        if (sname != null)
        {
            return ParamUtil.appendParams(baseURL,
                               "target,type,sname,oname,otype,cancelURL",
                               pageInfo.getServletRequest());

        }

        return ParamUtil.appendParams(baseURL,
                               "target,type,oname,otype,cancelURL",
                               pageInfo.getServletRequest());
    } //getBackURL

    /**
     * Returns to the page recorded as prevPage in the back URL built by getBackURL.
     */
    protected String handleFinishShowSql(PageInfo pageInfo)
    {
        return pageInfo.getServletRequest().getParameter("prevPage");
    } //handleFinishShowSql

    /**
     * onApply runs only when the form copy and validation produced no errors. An error table with
     * the literal title Information is shown as info and clears sqlError. One titled with the
     * localized SQL_ERROR has its mainText cached as sqlError. Either way the user stays on
     * pageName. On success sqlError is cleared, and a create returns null so the forward set by
     * onApply is used.
     */
    protected String handleApply(PageInfo pageInfo)
            throws ServletException, IOException
    {
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        if (errors == null || errors.isEmpty())
            errors = onApply(pageInfo);

        if (errors != null && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
            String title = (String) errors.get("titleText");
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            if (title != null && title.equals("Information"))
            {
                removeCachedObject(pageInfo, "sqlError");
                request.setAttribute("errors", null);
                request.setAttribute("info", errors);
            }
            else if (title != null && title.equals(rb.getString("SQL_ERROR")))
            {
                setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
            }
            return request.getParameter("pageName");
        } //if
        removeCachedObject(pageInfo, "sqlError");

        String mode = (String) request.getAttribute("mode");
        if (mode != null && mode.equals("create"))
            return null;
        // For an edit, the success message is formatted from getModifyMessage. {0} is the
        // localized type, whose bundle key is the bean's type string itself; {1} is the name,
        // prefixed by the schema when there is one, so schema HR and table EMP give HR.EMP. A type
        // with no bundle entry makes getString throw MissingResourceException.
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Object bean = getMainBean(pageInfo);
        String objectType = getMainBeanType(bean);
        String oname = getMainBeanName(bean);
        String sname = getMainBeanSchema(bean);
        if (bean instanceof DBObject)
        {
            DBObject dbObject = (DBObject) bean;
            if (dbObject instanceof SchemaObject)
            {
                sname = BeanUtils.prepForDisplay(sname);
                oname = BeanUtils.prepForDisplay(oname);
            }
        }
        if (sname != null && !sname.equals(""))
            oname = sname + "." + oname;
        if (objectType != null && !objectType.equals(""))
			objectType = rb.getString(objectType);
        MessageFormat msgFmt = new MessageFormat(getModifyMessage(pageInfo));
        Object[] args =
        {
            objectType, oname
        };
        String msg = msgFmt.format(args);

        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("UPDATE_MESSAGE"));
        info.put("mainText", msg);

        request.setAttribute("info", info);
        return request.getParameter("pageName");
    } //handleApply

    /**
     * The base success pattern is SUCCESS_MOD_OBJ_WITH_ARGS; overriding patterns receive the same
     * two arguments from handleApply, type then name.
     */
    protected String getModifyMessage(PageInfo pageInfo)
    {
        //override this method to display a success message
        // after object modification
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        return rb.getString("SUCCESS_MOD_OBJ_WITH_ARGS");
    }

    /**
     * These three static accessors return null for a null bean or one of the wrong kind: the
     * schema needs a SchemaObject, the type a DBObject, and the name any AdminObject.
     */
    public static String getMainBeanSchema(Object bean)
    {
        if (bean == null)
            return null;
        if (bean instanceof SchemaObject)
        {
            return ((SchemaObject) bean).getSchemaName();
        }
        return null;
    } //getMainBeanSchema

    public static String getMainBeanType(Object bean)
    {
        if (bean == null)
            return null;
        if (bean instanceof DBObject)
        {
            return ((DBObject) bean).getDBObjectType();
        }
        return null;
    } //getMainBeanType

    public static String getMainBeanName(Object bean)
    {
        if (bean == null)
            return null;
        if (bean instanceof AdminObject)
        {
            return ((AdminObject) bean).getName();
        }
        return null;
    } //getMainBeanName

    /**
     * Reverts, clears any cached sqlError and stays on the current page.
     */
    protected String handleRevert(PageInfo pageInfo)
            throws ServletException, IOException
    {
        onRevert(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        removeCachedObject(pageInfo, "sqlError");
        return request.getParameter("pageName");
    } //handleRevert

    /**
     * Shows a confirmation page with the message from getCreateMsg. The createURL parameter is
     * extended with request parameters when an sname parameter is present, and the backURL
     * parameter is passed through.
     */
    private String handleEditToCreate(PageInfo pageInfo)
            throws ServletException, IOException
    {
        String createMsg = getCreateMsg(pageInfo);
        if (createMsg != null)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            Hashtable msgTable = new Hashtable();

            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            msgTable.put("titleText", rb.getString("CONFIRMATION"));
            msgTable.put("msgText", createMsg);
            request.setAttribute("msgTable", msgTable);
            String createURL = request.getParameter("createURL");
            if ( request.getParameter("sname") != null   )
            {
            	createURL = ParamUtil.appendParams(
                        createURL,
                        "target,type,sname,oname,otypecancelURL",
                        (pageInfo.getServletRequest())
                        );
            } // if
            request.setAttribute("createURL", createURL);

            String backURL = request.getParameter("backURL");
            request.setAttribute("backURL", backURL);
            return "/database/schema/plsqlobject/createConfirmation";
        } //if
        return null;
    } //handleEditToCreate

    /**
     * Builds an edit URL from the descriptor of the bean's type, with oname, otype and event=edit.
     * It appends request parameters (the schema ones only when sname is present) and sets the
     * result as a redirect. Returning null lets handleEvent follow that forward.
     */
    private String handleEditFromView(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // get otype and oname from beans
        Object bean = getMainBean(pageInfo);
        String objectType = getMainBeanType(bean);
        String objectName = getMainBeanName(bean);
        // build the edit URL from the object descriptor's controller URL
        Hashtable props = new Hashtable();
        props.put("oname", objectName);
        props.put("otype", objectType);
        DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor(objectType);
        String controllerURL = request.getContextPath() + objectDesc.getUrl();
        props.put("event", "edit");
        String fullURL = URLUtil.getURL(controllerURL, props);
        // set pageForward so we get back to edit
        if ( request.getParameter("sname") != null   )
        {
            setPageForward(pageInfo, new PageForward( ParamUtil.appendParams(
                                fullURL,
                                "target,type,sname,oname,otypecancelURL",
                                (pageInfo.getServletRequest())
                                ),
                            true));
        } //if
        else
        {
            setPageForward(pageInfo, new PageForward( ParamUtil.appendParams(
                                fullURL,
                                "target,type,cancelURL",
                                (pageInfo.getServletRequest())
                                ),
                           true));
        } // else
        return null;
    } //handleEditFromView

    /**
     * Formats SURE_CREATE with {0} the localized type, whose bundle key is the uppercased type,
     * and {1} oname, qualified as sname.oname when a schema is given. Unlike getDeleteMsg, the
     * names are used as sent, without prepForDisplay.
     */
    private String getCreateMsg(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        String otype = getRealOType(pageInfo);
        String oname = request.getParameter("oname");
        String sname = request.getParameter("sname");
        if (otype != null)
            otype = rb.getString(otype.toUpperCase());
        if (sname != null && !sname.equals(""))
            oname = sname + "." + oname;
        MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_CREATE"));
        Object[] args =
        {
            otype, oname
        };
        String msg = msgFmt.format(args);
        return msg;
    } //getCreateMsg

    /**
     * Sets up the shared confirmation page with the SURE_DELETE message and passes the deleteURL
     * and backURL parameters through.
     */
    protected String onDelete(PageInfo pageInfo)
            throws ServletException, IOException
    {
        String deleteMsg = getDeleteMsg(pageInfo);
        if (deleteMsg != null)
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            Hashtable msgTable = new Hashtable();

            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            msgTable.put("titleText", rb.getString("CONFIRMATION"));
            msgTable.put("msgText", deleteMsg);
            request.setAttribute("msgTable", msgTable);
            String deleteURL = request.getParameter("deleteURL");
            request.setAttribute("deleteURL", deleteURL);
            String backURL = request.getParameter("backURL");
            request.setAttribute("backURL", backURL);
            return "/database/confirmation";
        } //if
        return null;
    } //onDelete

    protected String onDoDelete(PageInfo pageInfo)
            throws ServletException, IOException
    {

        // Uses the type resolved by getRealOType.
        return onDoDelete(pageInfo, getRealOType(pageInfo));
    } //onDoDelete

    /**
     * Issues DELETE through the command handler of the type's descriptor, with a context naming
     * the main bean; with no descriptor or no handler, nothing is deleted. Any exception becomes
     * an SQL_ERROR table on the request. The return is the backURL request attribute; when nothing
     * has set it, the result is null and handleEvent continues with its generic dispatch.
     */
    protected String onDoDelete(PageInfo pageInfo, String objectType)
        throws ServletException, IOException
    {
        AdminObjectContext context = getContextForOperation(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(objectType);
        DBObjectCommandHandler commHandler   = null;

        //desc can be null if we are deleting user role grant (for example)
        if (desc != null)
        {
            commHandler = desc.getCommandHandler();
        } //if

        try
        {
            if (commHandler != null)
            {
                commHandler.commandIssued("DELETE", getEMConnection(pageInfo), context);
            }
        } //try
        catch (Exception e)
        {
            Hashtable errors = new Hashtable();

            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);
        } //catch

        return (String) request.getAttribute("backURL");
    } //onDoDelete


    /**
     * Works like getCreateMsg but uses SURE_DELETE, and both names pass through prepForDisplay
     * before sname.oname is formed.
     */
    private String getDeleteMsg(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        String otype = getRealOType(pageInfo);
        String oname = request.getParameter("oname");
        String sname = request.getParameter("sname");
        sname = BeanUtils.prepForDisplay(sname);
        oname = BeanUtils.prepForDisplay(oname);
        if (sname != null && !sname.equals(""))
            oname = sname + "." + oname;
        if (otype != null)
            otype = rb.getString(otype.toUpperCase());
        MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));
        Object[] args =
        {
            otype, oname
        };
        String msg = msgFmt.format(args);
        return msg;
    } //getDeleteMsg

    /**
     * Builds a context describing the main bean: sname and oname are set only when non-empty,
     * while otype is always set, even to null.
     */
    protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        AdminObjectContext context = new AdminObjectContext();
        Object bean = getMainBean(pageInfo);
        String sname = getMainBeanSchema(bean);
        if (sname != null && !sname.equals(""))
            context.setContextAttribute("sname", sname);
        String oname = getMainBeanName(bean);
        if (oname != null && !oname.equals(""))
            context.setContextAttribute("oname", oname);
        String otype = getMainBeanType(bean);
        context.setContextAttribute("otype", otype);
        return context;
    } //getContextForOperation

    /**
     * Joins names and values in logRequestAction. It is set from the Separator property, with a
     * comma as default, when the log file is opened.
     */
    static String separator = null;

    /**
     * Reads EnableRequestLog, which is true only for a case-insensitive "true". When it is on, the
     * method opens RequestLogFile for appending, or sysman/log/request.log under the ORACLE_HOME
     * property when RequestLogFile is not set. Any failure to open the file turns logging off and
     * leaves the stream null. The method is synchronized, so concurrent first calls run it one at
     * a time.
     */
    private static synchronized void openRequestLogFile(PageInfo pageInfo)
    {
        enableRequestLog = new Boolean(System.getProperty(
        		                              "EnableRequestLog",
        		                              "false")
                                      );
        if (enableRequestLog.booleanValue())
        {
            String requestLogFile = System.getProperty("RequestLogFile");
            if (requestLogFile == null)
            {
                String rootDir = System.getProperty("ORACLE_HOME");
                requestLogFile = rootDir
                					+ File.separator
                					+ "sysman"
                					+ File.separator
                					+ "log"
                					+ File.separator
                					+ "request.log";
            } //if
            separator = System.getProperty("Separator");
            if (separator == null)
                separator = ",";

            try
            {
                requestLogFilePS = new PrintStream(
                		                  new FileOutputStream(
                		                		  requestLogFile,
                		                		  true)
                		                          );
            }
            catch (Exception e)
            {
                // disable logging if error
                enableRequestLog = new Boolean(false);
                // and clear out the request log file
                requestLogFilePS = null;
            } //catch
        } //if
    } //openRequestLogFile

    /**
     * Writes and flushes one line per call, locking on the stream so lines from concurrent
     * requests do not interleave; it does nothing while logging is off.
     */
    public static void logRequestString(PageInfo pageInfo, String msg)
    {
        if (enableRequestLog == null)
        {
            openRequestLogFile(pageInfo);
        } //if
        if (enableRequestLog.booleanValue())
        {
            synchronized (requestLogFilePS)
            {
                requestLogFilePS.println(msg);
                requestLogFilePS.flush();
            } //synchronized
        } //if
    } //logRequestString

    /**
     * Record format: METHOD=..., then REQUESTURL=uri. For GET the query string follows on the same
     * line after ?. For other methods, the lines NAMES= and VALUES= list only the first value of
     * each parameter, joined by the separator, with empty values written as EMPTY_STRING. Example:
     * a POST with a=1 and an empty b gives NAMES=a,b and VALUES=1,EMPTY_STRING. Each record ends
     * with a blank line.
     */
    public static void logRequestAction(PageInfo pageInfo) throws IOException
    {
        if (enableRequestLog == null)
        {
            openRequestLogFile(pageInfo);
        } //if

        if (enableRequestLog.booleanValue())
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            synchronized (requestLogFilePS)
            {
                // Log the request path and query string
                String meth = request.getMethod();
                requestLogFilePS.println("METHOD=" + meth);
                requestLogFilePS.print("REQUESTURL=" + request.getRequestURI());

                if (meth.equals("GET"))
                {
                    requestLogFilePS.println("?" + request.getQueryString());
                }
                else
                {
                    String names = "";
                    String values = "";
                    Enumeration parameterNames =
                            request.getParameterNames();

                    if (parameterNames.hasMoreElements())
                    {
                        String name = (String) parameterNames.nextElement();
                        String value = request.getParameter(name);
                        if (value == null || value.equals(""))
                            value = "EMPTY_STRING";
                        values = value;
                        names = name;
                        while (parameterNames.hasMoreElements())
                        {
                            name = (String) parameterNames.nextElement();
                            value = request.getParameter(name);
                            if (value == null || value.equals(""))
                                value = "EMPTY_STRING";
                            values = values + separator + value;
                            names = names + separator + name;
                        }
                    } //if
                    requestLogFilePS.println();
                    requestLogFilePS.println("NAMES=" + names);
                    requestLogFilePS.println("VALUES=" + values);
                } //if else
                requestLogFilePS.println();
                requestLogFilePS.flush();
            } //sync
        } //if
    } //logRequestAction

    //
    // handleEvent  Handles all the actions associated with a request
    //
    protected PageForward handleEvent(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // Fixed order of handling: login check, object-specific handling when an otype parameter
        // is present, generic dispatch if no page was chosen yet, then any pending PageForward,
        // the fallback page from getNewPage, a state check, and finally caching the page and
        // setting request attributes.
        HttpServletRequest request = pageInfo.getServletRequest();

        PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
        if (loginPage != null)
        {
            return loginPage;
        } //if
        // extract the event name from the inbound request
        String event = Em2goUtil.getParameterFromRequest(request, "event");
        // A missing event becomes empty, which skips every named branch and ends in onEvent.
        if (event == null)
            event = "";

        // debug output
        if (logger.isDebugEnabled())
        {
            String target = request.getParameter("target");
            String type = request.getParameter("type");

            logger.debug("## " + getClass().getName() + ": event=" + "\"" +
                    event + "\"");
            logger.debug("## " + getClass().getName() + ": target=" + "\"" +
                    target + "\"");
            logger.debug("## " + getClass().getName() + ": type=" + "\"" +
                    type + "\"");
            // The debug trace flags a request without a target parameter, but handling continues.
            if (target == null)
            {
                logger.debug("****** ERROR ****** target is null");
            } //if
        } //if
        String newPage = null;

        boolean objectOperation = false;

        String otype = request.getParameter("otype");

        // Object-specific handling runs only when the request names an object type.
        if (otype != null && !otype.equals(""))
            objectOperation = true;
        if (objectOperation)
        {
            // if page is going to be an object specific one.  We need to
            // reset the beans.  Before doing this, we need to make sure off
            // what operation they are doing.
            if (event.equals("doDelete"))
            {
                // doDelete deletes at once, without resetting the cached beans.
                newPage = onDoDelete(pageInfo);
            }
            // Do not reset any beans if the request is for Edit To Create operation
            else if (event.equals("create")
                    || event.equals("edit")
                    || event.equals("loadjava")
                    || event.equals("dropjava")
                    || event.equals("createLike")
                    || event.equals("view")
                    || event.equals("showDDL")
                    || event.equals("createIndex")
                    || event.equals("createTrigger")
                    || event.equals("createSynonym")
                    || event.equals("grantPrivilege")
                    || event.equals("displayContents")
                    || event.equals("compilecommit")
                    || event.equals("compile")
                    || event.equals("delete")
                    || event.equals("lockUser")
                    || event.equals("showgrantees")
                    || event.equals("unlockUser")
                    || event.equals("expirepasswd")
                    || event.equals("storageLayoutTab"))
            {
                // The listed events drop the cached beans and pageName; getMainBean then rebuilds
                // the bean for the current event through instantiateBean.
                resetBean(pageInfo);
                // resetting beans result in missing possibly
                // required attributes, so get a new bean object
                getMainBean(pageInfo);
                // When building the bean left an operation_failed message and the request has a
                // cancelURL, the user is redirected to the object search page, with that message
                // URL-encoded as operation_information.
                if (request.getAttribute("operation_failed") != null
                        && request.getParameter("cancelURL") != null)
                {
                    String forwardurl = "";
                    forwardurl = request.getContextPath()
                                 + "/console/database/databaseObjectsSearch"
                                 + "?event="
                                 + "redisplay";
                    forwardurl += "&operation_information="
                                  + URLUtil.encode((String) request
                                  .getAttribute("operation_failed"));

                    PageForward pageFwd = new PageForward( ParamUtil.appendParams(forwardurl,
                            "target,type",
                            request), true);
                    setPageForward(pageInfo, pageFwd);

                } //if

                if (event.equals("delete"))
                {
                    // delete runs validateDelete first. On success a confirmation page is chosen.
                    // Otherwise the user is redirected to the object search page with
                    // event=redisplay and the same otype, and the errors validateDelete cached
                    // wait for a later request.
                    if (validateDelete(pageInfo) == true)
                        newPage = onDelete(pageInfo);
                    else
                    {
                        String searchURL = request.getContextPath() +
                                           "/console/database/databaseObjectsSearch";
                        Hashtable props = new Hashtable();
                        props.put("event", "redisplay");
                        // so we get back to where we were.
                        props.put("otype", otype);
                        String url = URLUtil.getURL(searchURL, props);

                        PageForward pf = new PageForward(url, true);
                        setPageForward(pageInfo, pf);
                    }
                }
                else if (event.equals("showDDL"))
                {
                    newPage = handleShowDDL(pageInfo);
                }
            }
        } //if

        // Generic events run only when no object-specific step chose a page; anything unrecognized
        // goes to onEvent.
        if (newPage == null)
        {
            // handle the event accordingly
            if (event.equals("cancel"))
            {
                newPage = onCancel(pageInfo);
            } //if
            else if (event.equals("goto"))
            {
                newPage = handleGoto(pageInfo);
            } //else if
            else if (event.equals("sort"))
            {
                newPage = handleSort(pageInfo);
            } //else if
            else if (event.equals("showSql"))
            {
                newPage = handleShowSql(pageInfo);
            } //else if
            else if (event.equals("finishShowSql"))
            {
                newPage = handleFinishShowSql(pageInfo);
            } //else if
            else if (event.equals("apply"))
            {
                newPage = handleApply(pageInfo);
            } //else if
            else if (event.equals("revert"))
            {
                newPage = handleRevert(pageInfo);
            } //else if
            else if (event.equals("editCreate"))
            {
                newPage = handleEditToCreate(pageInfo);
            } //else if
            else if (event.equals("editFromView"))
            {
                newPage = handleEditFromView(pageInfo);
            } //else if
            else
            {
                newPage = onEvent(event, pageInfo);
            } //else
        } //if

        // A forward set by any handler wins over a returned page; a forward with no path is
        // replaced by a redirect to the session-timeout page.
        PageForward pageFwd = getPageForward(pageInfo);
        if (pageFwd != null)
        {
            if (pageFwd.getPath() == null)
            {
                return new PageForward(request.getContextPath() +
                        "/console/database/sessionTimeout", true);
            } //if
            return pageFwd;
        } //if

        if (newPage == null)
        {
            // some page advancement, call getNewPage and
            //    redirect to that JavaServer Page
            newPage = getNewPage(pageInfo);
        } //if

        // A missing page or a missing bean is treated as an expired session.
        if (!validateFileNameState(newPage, pageInfo))
        {
            return new PageForward(request.getContextPath() +
                    "/console/database/sessionTimeout", true);
        } //if

        // remember the page and set the common request attributes
        setCachedObject(pageInfo, "pageName", newPage);
        // pageName, cached just above, is what _getHelpTopic reads on later requests; the file
        // name selects the page for this one.
        pageInfo.setFileName(newPage);
        setRequestAttributes(pageInfo);

        return null;
    } //handleEvent

    /**
     * Base check: both a page name and a bean from getBean must exist. Subclasses can override it
     * for pages that have no bean.
     */
    protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
    {
        if (fileName == null)
            return false;
        Object dbObject = getBean(pageInfo);
        if (dbObject == null)
            return false;
        return true;
    } //validateFileNameState

    // getDBHome

    public String
    getDBHome(PageInfo pageInfo)
    {
        // DB-admin-only users get the database home with pageNum=3. Others get the instance
        // sitemap when the session holds both target and type, and otherwise the context root with
        // a trailing slash.
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession        session = request.getSession(true);
        String             url     = null;

        if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request)){
        url = request.getContextPath()+ "/console/database/home";
        url+= "?event=doLoad&pageNum=3";
        }
        else{
        String target = (String)(session.getAttribute("target"));
        String type   = (String)(session.getAttribute("type"));

        url = request.getContextPath();

        if (target != null && type != null)
            {
                url = url +
                      "/console/database/instance/sitemap" +
                      "?event=doLoad" +
                      "&target=" + target +
                      "&type="   + type +
                      "&pageNum=3";
        } //if
        else
        {
            url = url + "/";
        } //else
    }
        return url;
    } //getDBHome

    // getHeader

    public String
    getHeader(PageInfo pageInfo, String otype, String oname)
    {
        // Picks the header pattern. EDIT_OBJ_HDR is the default. CREATE_OBJ_HDR applies when the
        // cached bean (mainEmoBean, then objectBean, then defaultBean) is a BaseAdminObject that
        // is still creating. VIEW_OBJ_HDR applies when the event is view or the viewmode request
        // attribute is "true", and it overrides create. The pattern is formatted with {0} otype
        // and {1} oname.
        String  msgID      = "EDIT_OBJ_HDR";
        HttpServletRequest request = pageInfo.getServletRequest();

        Object[] args = null;
        args    = new Object[2];
        args[0] = otype;
        args[1] = oname;

        BaseAdminObject bean = null;
        Object object = getCachedObject(pageInfo, "mainEmoBean");
        if (object == null)
        {
            object = getCachedObject(pageInfo, "objectBean");
        } //if
        if (object == null)
        {
            object = getCachedObject(pageInfo, "defaultBean");
        } //if
        if (null != object && object instanceof BaseAdminObject)
        {
            bean = (BaseAdminObject) object;
        } //if
        if (null != bean && bean.isCreating())
        {
            msgID = "CREATE_OBJ_HDR";
        } //if

        String event = request.getParameter("event");
        String mode = (String)request.getAttribute("viewmode");
        if (null != event && event.equals("view"))
        {
            msgID  = "VIEW_OBJ_HDR";
        } //if
        else if(mode != null && mode.equals("true"))
        {
        	msgID  = "VIEW_OBJ_HDR";
        }
        String header  = "";
        MessageFormat msgFmt = null;
        if (null != msgID)
        {
            msgFmt  = new MessageFormat(getString(msgID, pageInfo));
        } //if
        if (null != msgFmt)
        {
            header = msgFmt.format(args);
        } //if
        return header;
    } //getHeader

    /**
     * Looks up MsgID in the DBObjectMsg bundle obtained for this request; a missing key throws
     * MissingResourceException.
     */
    protected String getString(String MsgID, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String name = DBObjectMsg.class.getName();
        ResourceBundle rb = NLSUtil.getBundle(name, request);
        return rb.getString(MsgID);
    } //getString

    /**
     * Prefers the otype parameter, but when it is missing or equals schema in any case, takes
     * objectType instead; the result is uppercased. Example: otype=schema and objectType=table
     * give TABLE. No space-to-underscore conversion happens here.
     */
    protected final String getRealOType(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String otype = request.getParameter("otype");
        if (otype == null || otype.equalsIgnoreCase("schema"))
        {
            otype = request.getParameter("objectType");
        } //if
        if (otype != null)
        {
            otype = otype.toUpperCase();
        } //if
        return otype;
    } //getRealOType

    /**
     * Only resource groups are checked. When the type is RESOURCE_GROUP and the main bean is an
     * RsrcgrpBean, that bean decides using the oname parameter, and any errors it reports get
     * titles and are cached for a later request. Every other type counts as valid.
     */
    protected boolean validateDelete(PageInfo pageInfo)
    {
        boolean valid = true;

        HttpServletRequest request = pageInfo.getServletRequest();
        String otype = getRealOType(pageInfo);

        if (null != otype && otype.equalsIgnoreCase("RESOURCE_GROUP"))
        {
            Object bean = getMainBean(pageInfo);
            if (null != bean && bean instanceof RsrcgrpBean)
            {
                RsrcgrpBean rgrpBean = (RsrcgrpBean)bean;

                String oname = request.getParameter("oname");
                Hashtable errors = new Hashtable();
                valid = rgrpBean.validateDelete(oname, errors);

                if (errors != null && !errors.isEmpty())
                {
                    errorsSetup(errors, request);
                    setCachedObject(pageInfo, "errors", errors);
                }

            } //if
        } //if

        return valid;
    } // validateDelete

    /**
     * Example: context path /em and url /database/x give /em/console/database/x.
     */
    public String resolveURLPrefix(PageInfo pageInfo, String url)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String urlPrefix = request.getContextPath();
        String resolvedURL = urlPrefix + "/console" + url;
        return resolvedURL;
    }

    public String getCachedKey(PageInfo pageInfo, String key)
    {
        StringBuffer newkey = new StringBuffer(key);

        String param = pageInfo.getServletRequest().getParameter("sname");
        if (param != null && !param.equals(""))
        {
            newkey = newkey.append("@@").append(param);
        } //if

        param = pageInfo.getServletRequest().getParameter("oname");

        if (param != null && !param.equals(""))
        {
            newkey = newkey.append("@@").append(param);
        } //if
        return newkey.toString();
    } //getCachedKey

    /**
     * Reads only the parent cache under the scoped key. The bare-key session copy is not consulted
     * here, so callers that want it read the session themselves.
     */
    public Object getCachedObject(PageInfo pageInfo, String key)
    {
        Object obj = super.getCachedObject(
        		              pageInfo,
        		              getCachedKey(pageInfo, key)
        		                           );

        return obj;
    } //getCachedObject

    /**
     * Writes the parent cache under the scoped key and the session under the bare key. The session
     * copy is shared by all objects, so the last write wins; _getHelpTopic, onApply, onCancel and
     * getExistingMainBean read it as a fallback. getSession() creates a session if none exists.
     */
    public void setCachedObject(PageInfo pageInfo, String key, Object value)
    {
        super.setCachedObject(
        		     pageInfo,
        		     getCachedKey(pageInfo, key),
        		     value
        		         );

        pageInfo.getServletRequest().getSession().setAttribute(key, value);
    } //setCachedObject

    /**
     * Setting a session attribute to null removes it, so the bare-key copy goes away together with
     * the scoped cache entry.
     */
    public void removeCachedObject(PageInfo pageInfo, String key)
    {
        super.removeCachedObject(
        		        pageInfo,
        		        getCachedKey(pageInfo, key)
        		            );

        pageInfo.getServletRequest().getSession().setAttribute(key, null);
    } //removeCachedObject

    protected String getCompartmentKey(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session        = request.getSession();

        // get target and type
        String target = request.getParameter("target");
        if (target == null)
        {
            target = (String) session.getAttribute("target");
            if (target == null)
                target = "defaultTarget";
        } //if
        String targetType = request.getParameter("type");
        if (targetType == null)
        {
            targetType = (String) session.getAttribute("type");
            if (targetType == null)
                targetType = "defaultType";
        } //if

        // define the compartment key
        return "compartment@@" + target + "@@" + targetType + "@@" + getClass().getName();
    } //getCompartmentKey

    /**
     * Sets the proper JavaScript call for the LOV dialog.
     * Methods that call this should set the field to which
     * to assign the new value within this call.
     */
    public void setModalLOVDest(PageInfo pageInfo,
                                String   requestAttribute,
                                String   baseUrl,
                                String   event,
                                String   destPageName,
                                String   uniqueParams,
                                String   callBack)
    {
        // Same as the full form, without a destination field.
        setModalLOVDest(pageInfo, requestAttribute,
                        null, baseUrl, event, destPageName, uniqueParams, callBack);
    } //setModalLOVDest

    /**
     * Builds a script: an optional destField='<field>'; assignment, then a call to openWindow. The
     * call takes the LOV URL from getLOVDestUrl, the window name lovWindow, a 600 by 500 size,
     * true, 'dialog' and the callback, and is followed by return false. Field name and URL are
     * escaped for a quoted script string; callBack is inserted as given, so it must already be a
     * script expression.
     */
    public void setModalLOVDest(PageInfo pageInfo,
                                String   requestAttribute,
                                String   fieldName,
                                String   baseUrl,
                                String   event,
                                String   destPageName,
                                String   uniqueParams,
                                String   callBack)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        StringBuffer lovDest = new StringBuffer("");

        if (fieldName != null && fieldName.length() > 0)
        {
            lovDest = lovDest.append("destField=")
                              .append("'")
                              .append(escapeForScript(fieldName))
                              .append("';");
        } //if
        lovDest = lovDest.append("javascript:openWindow(window, '")
                  .append(escapeForScript(getLOVDestUrl(pageInfo, baseUrl, event, destPageName, uniqueParams)))
                  .append("',")
                  .append("'lovWindow',")
                  .append("{width:600, height:500},")
                  .append("true,")
                  .append("'dialog',")
                  .append(callBack)
                  .append(");")
                  .append("return false;");
        request.setAttribute(requestAttribute, lovDest.toString());

    } //setModalLOVDest

    /**
     * Sets the proper JavaScript call for the LOV floating window.
     */
    public void setNonModalLOVDest(PageInfo pageInfo,
                                   String   requestAttribute,
                                   String   baseUrl,
                                   String   event,
                                   String   destPageName,
                                   String   uniqueParams)
    {
        // Builds javascript:launchLov('<url>',700,500), with the URL from getLOVDestUrl escaped
        // for the quoted string, and stores it under requestAttribute.
        HttpServletRequest request = pageInfo.getServletRequest();
        StringBuffer       lovDest = new StringBuffer("javascript:launchLov('");

        lovDest = lovDest.append(escapeForScript(getLOVDestUrl(pageInfo, baseUrl, event, destPageName, uniqueParams)))
                         .append("',700,500)");

        request.setAttribute(requestAttribute, lovDest.toString());

    } //setNonModalLOVDest

    /**
     * Gets a shared JavaScript LOV dialog URL for a list of values.
     */
    protected String getLOVDestUrl (PageInfo pageInfo,
                                    String   baseUrl,
                                    String   event,
                                    String   destPageName,
                                    String   uniqueParams)
    {
        // Example: context /em, baseUrl /database/lov, event show, target t1, type ty1 and
        // destPageName p give /em/console/database/lov?event=show&target=t1&type=ty1&pageName=p.
        // &sname= and &oname= follow when those parameters exist, and uniqueParams is appended
        // verbatim, so it must start with &.
        HttpServletRequest request = pageInfo.getServletRequest();
        StringBuffer       lovDest = new StringBuffer("");

        lovDest = lovDest.append(request.getContextPath())
                         .append("/console")
                         .append(baseUrl)
                         .append("?event=")
                         .append(event)
                         .append("&target=")
                         .append(request.getParameter("target"))
                         .append("&type=")
                         .append(request.getParameter("type"))
                         .append("&pageName=")
                         .append(destPageName);

        String sname = request.getParameter("sname");
        if (sname != null)
        {
            lovDest = lovDest.append("&sname=")
                              .append(sname);
        } //if
        String oname = request.getParameter("oname");
        if (oname != null)
        {
            lovDest = lovDest.append("&oname=")
                              .append(oname);
        } //if
        if (uniqueParams != null)
        {
            lovDest = lovDest.append(uniqueParams);
        } //if

        return lovDest.toString();
    } //getLOVDestUrl

} //DBController
