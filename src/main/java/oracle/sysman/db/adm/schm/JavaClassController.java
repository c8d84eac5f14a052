/*
 * Drives the pages for creating, editing, viewing and compiling a Java class schema object.
 * getBean creates the JavaClass bean once, caches it under "objectBean" and sets its mode from the
 * event, or sets a forward to the object search page when earlier errors came with a cancelURL.
 * onEvent sends each event to a handler that returns the next page name. Most handlers call
 * onSubmitForm first, which copies the posted form into either the class bean or the resolver data
 * source, chosen by the posted pageName. getResolverBean wraps the class bean in a
 * ResolverDataSource cached under "resolverBean", and resetBean drops it so the two stay paired.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.JavaSourceTypeMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.java.ResolverDataSource;
import oracle.sysman.emo.adm.schema.java.javaclass.JavaClass;

/**
 * JavaClassController is the controller class for Java class related operations
 *
 */

public class JavaClassController extends DBController
{

    /**
     * Returns the cached bean if there is one; otherwise builds it through the parent controller.
     * The mode is set only when the bean is first built, so a cached bean keeps the mode chosen by
     * the event of the request that created it. Returns null only on the redirect path below.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = null;

        bean = getCachedObject(pageInfo, "objectBean");

        if(bean == null)
        {
            bean = super.getBean(pageInfo);
            Hashtable errors = (Hashtable) request.getAttribute("errors");

            // The redirect needs both a non-empty errors table and a cancelURL parameter. Without
            // cancelURL the bean is built and cached as usual, even when errors exist.
            if((errors != null) && (!errors.isEmpty()) && (request.getParameter("cancelURL") != null))
            {
                String forwardurl = "";
                // The failure text from errors under "mainText" is URL-encoded into the query
                // string, so the search page can show it through operation_failed.
                forwardurl = request.getContextPath() + "/console/database/databaseObjectsSearch?event="
                    + "redisplay" + "&operation_failed=" + URLUtil.encode((String) errors.get("mainText"));
                forwardurl = forwardurl + "&otype=schema&objectType=JAVACLASS";
                PageForward pageFwd = new PageForward(ParamUtil.appendParams(forwardurl, "target,type", request),
                                                      true);
                setPageForward(pageInfo, pageFwd);
                // The bean built above is not cached on this path, so the next call tries to build
                // it again. onEvent treats this null as "stop" and handles no event.
                return null;
            }

            String event = request.getParameter("event");

            // modes: 0 = create, 1 = edit, 2 = view, 3 = delete
            if("view".equals(event))
            {
                ((JavaClass) bean).setMode(2);
            }
            else if("create".equals(event))
            {
                ((JavaClass) bean).setMode(0);
            }
            else if("deleteRow".equals(event))
            {
                ((JavaClass) bean).setMode(3);
            }
            else
            {
                ((JavaClass) bean).setMode(1);
            }

            // Caching fixes the mode. For example, a bean first built on event "view" stays in
            // mode 2 on later requests, whatever their event.
            setCachedObject(pageInfo, "objectBean", bean);
        }

        return bean;
    }

	/**
	 * Calls getBean on every call, so it can also trigger the redirect path. The data source is
	 * built once from the class bean, with LOV settings taken from the target, type, sname and
	 * oname parameters plus RESOLVERS_PAGE. The read-only flag is recomputed on every call: true
	 * only for mode 2 (view).
	 */
	protected ResolverDataSource getResolverBean(PageInfo pageInfo)
	{
        HttpServletRequest request = pageInfo.getServletRequest();
		ResolverDataSource resolverBean = (ResolverDataSource)getCachedObject(pageInfo, "resolverBean");
        JavaClass javaclass=(JavaClass)getBean(pageInfo);

		if(resolverBean == null)
		{
    		if(javaclass != null)
        	{
				resolverBean = new ResolverDataSource(javaclass,
	                                    						"JAVACLASS",
	                                    						request.getContextPath());
	            resolverBean.setLOVParams(request.getParameter("target"),
	                                  request.getParameter("type"),
	                                  JavaSourceConstants.RESOLVERS_PAGE,
	                                  request.getParameter("sname"),
	                                  request.getParameter("oname"));

	            resolverBean.setLocale(NLSUtil.getClientLocale(request));

	            if( 2 == javaclass.getMode())
	            {
	            	resolverBean.setReadOnly(true);
	            }
	            else
	            {
	            	resolverBean.setReadOnly(false);
	            }
			}
            // When the class bean is null, null is cached, so the next call finds nothing and
            // tries to build the data source again.
            setCachedObject(pageInfo, "resolverBean", resolverBean);
		}
		else if(resolverBean != null)
		{
			// For a cached data source, a null class bean also gives read-only false.
			if( javaclass != null && javaclass.getMode() == 2)
            {
            	resolverBean.setReadOnly(true);
            }
            else
            {
            	resolverBean.setReadOnly(false);
			}
		}
		return resolverBean;
	}

    /**
     * Dropping the resolver here makes the next getResolverBean build a new one around the fresh
     * class bean rather than reuse one tied to the old bean.
     */
    protected void resetBean(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);

        pageInfo.getServletRequest();

        removeCachedObject(pageInfo, "resolverBean");
    }

    /**
     * Handles compile
     */
    public String handleCompile(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // Copies the posted form into the bean first, so commit saves the user's latest edits
        // before compiling.
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(
                JavaSourceTypeMsg.class.getName(), request);
        boolean hasException = false;
        JavaClass javaclass = (JavaClass) getBean(pageInfo);
        Hashtable hTable = new Hashtable();
        String fullname = getMainBeanSchema(javaclass) + "." + getMainBeanName(javaclass);
        ResourceBundle dbRb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                request);

        try
        {
            // Commits, then compiles. If either step throws AdminObjectException, the exception
            // text goes into the "errors" attribute and the success message is skipped.
            javaclass.commit(true);
            javaclass.onCompile();
        }
        catch(AdminObjectException e)
        {
            hTable.put("titleText", dbRb.getString("ERRORS"));
			hTable.put("mainText", e.toString());
            request.setAttribute("errors", hTable);
            hasException = true;
        }

        if(hasException == false)
        {
            // Shows the compile errors only when the class is invalid after compiling.
            javaclass.setShowErrors(!javaclass.isValid());

            // The message pattern depends on validity, and the schema-qualified name fills its
            // argument. For example, a valid class Hello in schema APP gets the
            // compiled-successfully pattern formatted with "APP.Hello".
            String mf = (javaclass.isValid()) ? rb.getString("JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG")
                          : rb.getString("JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG");
            MessageFormat msgFmt = new MessageFormat(mf);
            Object[] args = { fullname };
            String msg = msgFmt.format(args);

            hTable.put("titleText", dbRb.getString("UPDATE_MESSAGE"));
            hTable.put("mainText", msg);
            request.setAttribute("info", hTable);
        }

        // Returns the posted pageName so the same page is shown again; this is null when the form
        // posted none.
        String curPage = getPageName(pageInfo);

        // retain the old page name
        if(curPage != null)
        {
            request.setAttribute("pageName", curPage);
        }

        return curPage;
    }

    /**
     * Gets the page name
     *
     * @param pageInfo page info
     *
     * @return String to represent the page name
     */
    protected String getPageName(PageInfo pageInfo)
    {
        // Reads the page the form was posted from. Every page-based choice in this controller
        // depends on this value.
        HttpServletRequest request = pageInfo.getServletRequest();

        return request.getParameter("pageName");
    }

    /**
     * Sets the resolver schema destination
     *
     * @param pageInfo page info
     */
    private void setResolverSchemaDestination(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Remembers the row across requests: a posted tablerow is cached, and a request without
        // one reuses the cached row. If neither exists, row stays null.
        String row = request.getParameter("tablerow");

        if(row != null)
        {
            setCachedObject(pageInfo, "tablerow", row);
        }

        if(row == null)
        {
            row = (String) getCachedObject(pageInfo, "tablerow");
        }

        // Builds a javascript: URL that hands the selection to the opener form field
        // "resolverUI:1:<row>". For example, row "2" gives ['resolverUI:1:2'].
        request.setAttribute("selectResolverSchemaDestination",
                             "javascript:lovSelect(window.opener"
                             + ".document.foo" + "['resolverUI:1:" + escapeJsString(row) + "'])");
    }

    /**
     * Escapes a value for use inside a quoted JavaScript string literal
     *
     * @param value the value to escape
     *
     * @return the escaped value
     */
    private static String escapeJsString(String value)
    {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());

        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);

            if((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))
            {
                sb.append(c);
            }
            else
            {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for(int j = hex.length(); j < 4; j++)
                {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }

        return sb.toString();
    }

    /**
     * Handles select resolver schema name
     */
    protected String onSelectResolverSchemaName(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // Sets the destination before the selector opens, and resets the schema list so it is
        // queried again for this selection.
        setResolverSchemaDestination(pageInfo);

        JavaClass javaclass = (JavaClass) this.getBean(pageInfo);

        if(javaclass != null)
        {
            javaclass.resetSchemaDataSource();
        }

        return JavaSourceConstants.SELECT_RESOLVER_SCHEMA_NAME;
    }

    /**
     * Handles select schema name
     */
    protected String handleSelectSchemaName(PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String selectSchemaDestination = "javascript:lovSelect(window.opener"
                                         + ".document.foo." + "schemaName)";
        request.setAttribute("selectSchemaDestination", selectSchemaDestination);

        // Cached because setRequestAttributes puts it back on later requests whose pageName is the
        // schema selector, when this handler does not run.
        setCachedObject(pageInfo, "selectSchemaDestination", selectSchemaDestination);

        return JavaSourceConstants.SELECT_SCHEMA_NAME;
    }

    /**
     * Handles select object type schema name
     */
    protected String handleSelectObjectTypeSchema(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // Same flow as handleSelectSchemaName, but the selection is sent to the objectTypeSchema
        // field of objectPageForm.
        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("selectSchemaDestination",
                             "javascript:lovSelect(window.opener.document.objectPageForm.objectTypeSchema)");
        setCachedObject(pageInfo, "selectSchemaDestination",
                        "javascript:lovSelect(window.opener.document.objectPageForm.objectTypeSchema)");

        return JavaSourceConstants.SELECT_SCHEMA_NAME;
    }

    /**
     * Handles onEvent
     *
     * @param event event name
     * @param pageInfo page info
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        // A null bean means getBean has set a forward to the search page, so no event is handled.
        if(this.getBean(pageInfo) == null)
        {
            return null;
        }

        // A null event is treated as "", so the equals tests below cannot fail and the empty-event
        // branch can match.
        if(event == null)
        {
            event = "";
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = null;

        // Branches that return directly skip the tail below. The compile, resolver-search and
        // schema-selection branches fall through to it, which keeps the posted pageName.
        if(event.equals(JavaSourceConstants.COMPILE))
        {
            pageName = this.handleCompile(pageInfo);
        }
        else if(event.equals("showErrors"))
        {
            return onShowErrors(pageInfo);
        }
        else if(event.equals(JavaSourceConstants.ADD_ROW))
        {
            return onAddRow(pageInfo);
        }
        else if(event.equals("deleteRow"))
        {
            return onDeleteRow(pageInfo);
        }
        else if(event.equals("selectResolverSchema"))
        {
            return onSelectResolverSchemaName(pageInfo);
        }
        else if((event.equals("") && JavaSourceConstants.SELECT_RESOLVER_SCHEMA_NAME.equals(getPageName(pageInfo)))
                || event.equals("changeResolverSchemaSearchCriteria"))
        {
            onSubmitForm(pageInfo);

            JavaClass javaclass = (JavaClass) this.getBean(pageInfo);

            if(javaclass != null)
            {
                javaclass.resetSchemaDataSource();
            }

            setResolverSchemaDestination(pageInfo);
        }
        else if(event.equals("edit"))
        {
            JavaClass javaclass = (JavaClass) this.getBean(pageInfo);

            // When entering edit, error display is switched on if the view was showing errors.
            if( javaclass.isViewShowErrors() )
            {
                javaclass.setShowErrors( true );
            }

            return "/database/schema/java/javaclass/generalPage";
        }
        else if(event.equals(JavaSourceConstants.SELECT_SNAME))
        {
            pageName = this.handleSelectSchemaName(pageInfo);
        }
        else if(event.equals(JavaSourceConstants.SELECT_OBJ_TYPE_SCHEMA))
        {
            pageName = this.handleSelectObjectTypeSchema(pageInfo);
        }
        else if(event.equals("changeOnSchema"))
        {
            onSubmitForm(pageInfo);

            return "/database/schema/java/selectSchemaAndObjectPage";
        }
        else if("view".equals(event))
        {
            return "/database/schema/java/javaclass/pageView";
        }
        else
        if(event.equals("gotoValue1"))
        {
            /**
             * Navigation setup
             */
            onSubmitForm(pageInfo);
            request.setAttribute("pageName", "/database/schema/java/javaclass/generalPage");

            return "/database/schema/java/javaclass/generalPage"; // Goto value 1 page
        }
        else if(event.equals("gotoValue2"))
        {
            /**
             * Navigation setup
             */
            onSubmitForm(pageInfo);
            request.setAttribute("pageName", JavaSourceConstants.RESOLVERS_PAGE);

            return JavaSourceConstants.RESOLVERS_PAGE; // Goto value 2 page
        }

        String curPage = this.getPageName(pageInfo);

        // retain the old page name
        if(curPage != null)
        {
            request = pageInfo.getServletRequest();
            request.setAttribute("pageName", curPage);
        }

        // Branches that chose no page stay on the posted page; the result is null if none was
        // posted.
        if(pageName == null)
        {
            pageName = curPage;
        }

        return pageName;
    }

    /**
     * Handles onSubmitForm
     *
     * @param pageInfo page info
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        // Only two pages copy request data into a bean. The general page fills the class bean, its
        // checkboxes and validation; the resolvers page fills the resolver data source. Any other
        // page gets only the parent controller's handling.
        HttpServletRequest request = pageInfo.getServletRequest();
        String path = getPageName(pageInfo);
        Hashtable errors = super.onSubmitForm(pageInfo);
        JavaClass javaclass = (JavaClass) this.getBean(pageInfo);

        if("/database/schema/java/javaclass/generalPage".equals(path))
        {
        	BeanUtils.setPropertiesFromRequest(javaclass, request, errors);

            //Handle the checkbox fields
            javaclass.setCompile(request.getParameter(JavaSourceConstants.COMPILE) != null);

            // noForce and replace are taken from the form only while creating; in edit mode they
            // keep their earlier values.
            if(javaclass.isCreating())
            {
                javaclass.setNoForce(request.getParameter(JavaSourceConstants.NOFORCE) != null);
                javaclass.setReplace(request.getParameter(JavaSourceConstants.REPLACE) != null);
            }

            javaclass.validate(errors);
        }
        else if(JavaSourceConstants.RESOLVERS_PAGE.equals(path))
        {
        	ResolverDataSource resolverBean = this.getResolverBean(pageInfo);

        	BeanUtils.setPropertiesFromRequest(resolverBean, request, errors);
        }

        // Any error puts the table on the request and overwrites its titleText and mainText
        // entries with the generic validation title and message.
        if((errors != null) && (!errors.isEmpty()))
        {
            request.setAttribute("errors", errors);

            ResourceBundle rb = ResourceBundle.getBundle(
                    DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));

			errors.put(JavaSourceConstants.TITLE_TEXT, rb.getString("VALIDATION_ERROR"));
            errors.put(JavaSourceConstants.MSG_TEXT, rb.getString("CORRECT_ERROR"));
        }

        return errors;
    }

    /**
     * Handles GOTO
     *
     * @param pageInfo page info
     */
    protected String handleGoto(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // Submits first. Only on the resolver schema selector does it page the list and rebuild
        // the destination; on every other page it returns null.
        onSubmitForm(pageInfo);

        pageInfo.getServletRequest();
        String path = getPageName(pageInfo);

        if((path != null) && path.equals(JavaSourceConstants.SELECT_RESOLVER_SCHEMA_NAME))
        {
            onGoto(pageInfo);
            setResolverSchemaDestination(pageInfo);

            return JavaSourceConstants.SELECT_RESOLVER_SCHEMA_NAME;
        }

        return null;
    }

    /**
     * Handles SORT
     *
     * @param pageInfo page info
     */
    protected String handleSort(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // Sorting reloads the resolver schema selector, so the destination is rebuilt. When the
        // parent returns no page, the posted pageName is used.
        HttpServletRequest request = pageInfo.getServletRequest();
        String newPage = super.handleSort(pageInfo);

        setResolverSchemaDestination(pageInfo);

        if(newPage != null)
        {
            return newPage;
        }
        else
        {
            return request.getParameter("pageName");
        }
    }

    /**
     * Sets the request attributes
     *
     * @param pageInfo page info
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // The same bean is exposed as both "objectBean" and "mainEmoBean". The message bundle is
        // exposed both by class name and as a BundleDataObject. Calling getResolverBean here also
        // refreshes its read-only flag for this render.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        Object bean = this.getBean(pageInfo);

        request.setAttribute("JavaSourceTypeBundle",
                             JavaSourceTypeMsg.class.getName());

        ResourceBundle rb = NLSUtil.getBundle(
                JavaSourceTypeMsg.class.getName(), request);
        BundleDataObject bean2 = new BundleDataObject(rb);
        request.setAttribute("uixJavaSourceTypeBundle", bean2);
        request.setAttribute("objectBean", bean);
        request.setAttribute("mainEmoBean", bean);
        request.setAttribute("resolverBean", this.getResolverBean(pageInfo));


        String pageName = request.getParameter("pageName");

        // Puts back the destination cached by a select-schema handler, since those handlers do not
        // run on the selector's own requests.
        if((pageName != null) && pageName.equals(JavaSourceConstants.SELECT_SCHEMA_NAME))
        {
            request.setAttribute("selectSchemaDestination",
                                 getCachedObject(pageInfo, "selectSchemaDestination"));
        }
    }

    /**
     * Gets the navigator path for this controller
     *
     * @param pageInfo page info
     *
     * @return the Link array object to represent navigator path
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // No navigator path is shown while creating. Otherwise the links are added in order:
        // target, search results, then the schema object labelled with the JAVACLASS bundle
        // string.
        JavaClass javaClassBean = (JavaClass) this.getBean(pageInfo);

        if(javaClassBean.isCreating())
        {
            return null;
        }

        ResourceBundle dbRb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                pageInfo.getServletRequest());
        Vector links = new Vector();

        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        DBObjectLinkFactory.addSearchResultLink(pageInfo, links);
        DBObjectLinkFactory.addSchemaObjectLink(pageInfo, links, dbRb.getString("JAVACLASS"));

        Link path[] = new Link[links.size()];
        links.copyInto(path);

        return path;
    }

    /**
     * Gets the default view
     *
     */
    protected String getDefaultPage()
    {
        // Used as the page when no other is chosen; it is the general page of the Java class.
        return "/database/schema/java/javaclass/generalPage";
    }

    /*
     *  Show/Hide errors of the bean
     */
    protected String onShowErrors(PageInfo pageInfo)
            throws ServletException, IOException
    {
        JavaClass javaclassBean = (JavaClass) this.getBean(pageInfo);

        // Each call flips the flag, so two showErrors events bring back the original display.
        javaclassBean.setShowErrors(!javaclassBean.getShowErrors());

        return "/database/schema/java/javaclass/generalPage";
    }

    /**
     * Handles Add Row
     */
	protected String onAddRow(PageInfo pageInfo)
    {
        // Submits first so edits to existing resolver rows are kept before the new row is added.
        onSubmitForm(pageInfo);

		JavaClass javaclassBean = (JavaClass) this.getBean(pageInfo);

        javaclassBean.addResolverRow();
        return JavaSourceConstants.RESOLVERS_PAGE;
    }

    /**
     * Handles delete row logic
     */
    protected String onDeleteRow(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        // Integer.parseInt throws NumberFormatException when "resolverUI:selected" is missing or
        // not a number. The short cast keeps only the low 16 bits, so 70000 becomes 4464.
        int selectedIndex = Integer.parseInt(request.getParameter("resolverUI:selected"));
        JavaClass javaclassBean = (JavaClass) this.getBean(pageInfo);

        javaclassBean.removeResolverAt( (short)selectedIndex);
        return JavaSourceConstants.RESOLVERS_PAGE;
    }

    /**
     * Gets the help topic
     *
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        pageInfo.getServletRequest();
        // Reads pageName from the cache, not the request. Only the general and resolvers pages map
        // to a topic; any other page, or none, gives null.
        String pageName = (String) getCachedObject(pageInfo, "pageName");

        if(pageName == null)
        {
            return null;
        }

        if(pageName.equals("/database/schema/java/javaclass/generalPage"))
        {
            helpTopic = "oemdba_consens_java_class_general_page";
        }
        else
        if(pageName.equals(JavaSourceConstants.RESOLVERS_PAGE))
        {
            helpTopic = "oemdba_consens_java_class_resolvers_page";
        }
        else
        {
            helpTopic = null;
        }

        return helpTopic;
    }

}
