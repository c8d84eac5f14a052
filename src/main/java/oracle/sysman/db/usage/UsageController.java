package oracle.sysman.db.usage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.usage.DBFeatureUsageMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.usage.UsageBean;
import oracle.sysman.emo.adm.usage.UsageHighWaterBean;
import oracle.sysman.emo.adm.usage.UsageStatisticsBean;

/**
 * Controller for the database feature usage statistics pages
 */
public class UsageController extends DBController
{

    /**
     * This variable defines type (i.e. bean) for this controller 
     * (its full-qualified class name)
     */
    public static final String RSRCMON_CLASS = UsageBean.class.getName();

    private static final String FEATURE_USAGE_TAB = "featureUsageTab";

    private static final String HIGH_WATER_TAB = "highWaterTab";


    /**
     * @return default page id
     */
    protected String getDefaultPage()
    {
        return "/database/usage/usageFeatureUsage";
    }  // getDefaultPage

    private String getHighWaterPage()
    {
        return "/database/usage/usageHighWater";
    } // getHighWaterPage

    private String getDrilldownPage()
    {
        return "/database/usage/usageFeatureDrilldown";
    } // getDrilldownPage

    /**
     * The page name comes from the cached objects, not the request. Pages other than the three
     * known ones get a null topic.
     */
    protected String getHelpTopic(PageInfo pageInfo){
    	String helpTopic = null;
    	HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        String pageName = (String) getCachedObject(pageInfo, "pageName");
        
        if(null == pageName){
        	return null;
        }        
        if(pageName.equals(getDefaultPage())){
        	helpTopic = "oemdba_consens_database_feature_usage_statistics_page";
        }else if(pageName.equals(getDrilldownPage())){
        	helpTopic = "oemdba_consens_database_feature_usage_statistics_details_page";
        }else if(pageName.equals(getHighWaterPage())){
        	helpTopic = "oemdba_consens_database_feature_usage_statistics_high_water_marks_page";
        }        
        return helpTopic;
    }//getHelpTopic

    /**
     * This method handles all events, which include global
     * navigational events, global page-specific events and page-specific events
     *
     * @param event         event string
     * @param pageInfo      this is a container holding the request,response
     *                      servlet context and other attributes
     * @throws              ServletException,IOException
     * @return              destination will be returned. If null is returned,
     *                      a default page id will be used
     */

    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        String pageName = request.getParameter("pageName");
        String destination = null;

        /* Main bean for this controller */
        UsageBean usageBean = (UsageBean)getUsageBean(pageInfo);

        // A null event, or an empty event with no page name, is a fresh entry. It drops the cached
        // beans and returns null, so the default page is used.
        if (null == event)
        {
            resetBean(pageInfo);
            destination = null;
        }
        else if (0 == event.length() && null == pageName)
        {
            resetBean(pageInfo);
            destination = null;
        }
        else if (0 == event.length() && null != pageName)
        {
            // An empty event on a known page submits the form. It returns that same page, whether
            // or not validation fails.
            destination = handleTab(pageName, pageInfo);
        }
        else if (event.equals("featureDrilldown"))
        {
            destination = handleFeatureDrilldown(pageInfo);
        }
        else if (event.equals("featureUsageTab"))
        {
            // getTabDestination registers a page forward and returns null. So the tab ends on the
            // current page only when the submit reports errors.
            String tabDestination = getTabDestination(pageInfo);
            destination = handleTab(tabDestination, pageInfo);
        }
        else if (event.equals("highWaterTab"))
        {
            String tabDestination = getTabDestination(pageInfo);
            destination = handleTab(tabDestination, pageInfo);
        }
        else if (event.equals("printablePage"))
        {
            // The printable name is built from pageName, so nothing is done without one.
            if (null != pageName)
            {
                destination = handlePrintablePage(pageInfo);
            }
        }
        else if (null != pageName)
        {
            resetBean(pageInfo);

            destination = onGeneralEvent(event, pageInfo);
        }

        return destination;

    }  // onEvent


    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        UsageBean bean = (UsageBean) getUsageBean(pageInfo);

        // A usage bean that could not be made binds nothing, as in DBController.onSubmitForm.
        if (null == bean)
        {
            return null;
        }
        UsageStatisticsBean statBean = bean.getUsageStatisticsBean();

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("event");
        String pageName = request.getParameter("pageName");
        Hashtable errors = new Hashtable();

        // Only the default page binds request parameters straight onto both the usage bean and its
        // statistics bean. Other pages use the superclass binding.
        if ((pageName != null) && pageName.equals(getDefaultPage()))
        {
            BeanUtils.setPropertiesFromRequest(bean, request, errors);
            BeanUtils.setPropertiesFromRequest(statBean, request, errors);
        }
        else
        {
            errors = super.onSubmitForm(pageInfo);
        }

        // Binding errors are returned as they are, and validation runs only on a clean bind.
        if (null != errors && !errors.isEmpty())
        {
            return errors;
        }
        //Perform Validation
        validateBean(bean, pageInfo, errors);
        return errors;
    }

    private boolean validateBean(Validation bean, PageInfo pageInfo, Hashtable errors)
    {
        boolean result = true;
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("event");

        if (bean instanceof Validation)
        {
            // Validation adds field errors to the same table. If any exist, the page-level
            // titleText and mainText messages are added next to them.
            bean.validate(errors);

            if ((null != errors) && (!errors.isEmpty()))
            {
                errors.put("titleText", getString("VALIDATION_ERROR", pageInfo));
                errors.put("mainText", getString("CORRECT_ERROR", pageInfo));

                result = false;
            }
        }



        return result;

    }

    private String handleTab(String destination, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        String dest = destination;
        Hashtable errors = onSubmitForm(pageInfo);

        // On submit errors, the errors go into the request and the user stays on the submitting
        // page instead of the requested one.
        if ((null != errors) && (!errors.isEmpty()))
        {
            request.setAttribute("errors", errors);
            dest = pageName;
        }

        return dest;

    } // End of handleTab()

    
    /**
     * Returns bean associated with this controller: the UsageStatisticsBean
     * on the default page, otherwise the UsageBean
     *
     * @param pageInfo      this is a container holding the request,response
     *                      servlet context and other attributes
     * @return              bean object
     */
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        Object bean = null;

        if (null == pageName)
        {
            bean = (UsageBean) getUsageBean(pageInfo);
        }
        else
        {
            request.getParameter("event");

            // The default page edits the statistics bean, and every other page edits the usage
            // bean itself.
            if (pageName.equals(getDefaultPage()))
            {
                bean = getUsageStatisticsBean(pageInfo);
            }
            else
            {
                bean = (UsageBean) getUsageBean(pageInfo);
            }
        }

        return bean;

    } // End of getBean()

   /**
    * This function acts as a cache of UsageBean.
    * UsageBean is constructed only once and stored 
    * in the cache. From next time onwards, the cache 
    * will be reterieved.
    *
    * @param  pageInfo
    * @return UsageBean object from cache
    */
    protected Object getUsageBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        /* Main bean for this controller */
        UsageBean usageBean = (UsageBean)getCachedObject(pageInfo, "usageBean");

        // A failed creation leaves null in the cache, so the next call tries again.
        if (null == usageBean)
        {
            AdminObject object = null;
     
            try
            {
                object = AdminObjectFactory.getObjectForCreate(RSRCMON_CLASS);

                if (object instanceof DBObject)
                {
                    DBObject dbObject = (DBObject)object;
                    // The connection and locale must be set before initialize runs.
                    dbObject.setEMConnection(getEMConnection(pageInfo));
                    /* Set the locale */
                    dbObject.setLocale(NLSUtil.getClientLocale(request));
                    dbObject.initialize();
                }
            }
            catch (AdminObjectException e) { /* ignore */
            }

            usageBean = (UsageBean) object;

            if ((null != NLSUtil.getClientLocale(request)) && (null != usageBean))
            {
                usageBean.setLocale(NLSUtil.getClientLocale(request));
            }
        }

        // This is stored on every call, including cache hits.
        setCachedObject(pageInfo, "usageBean", usageBean);

        return usageBean;

    } // End of getUsageBean()

    /**
     * This function acts as a cache of getUsageStatisticsBean.
     * @param  pageInfo
     * @return UsageStatisticsBean object from cache
     */
    private UsageStatisticsBean getUsageStatisticsBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        UsageStatisticsBean bean = null;
        bean = (UsageStatisticsBean)getCachedObject(pageInfo,
                                       "usageStatisticsBean");


        // This is derived from the usage bean and cached separately. resetBean clears all three
        // entries together, so it never outlives its parent.
        if (null == bean)
        {
            UsageBean usageBean = (UsageBean) getUsageBean(pageInfo);

            if (null != usageBean)
            {
                bean = usageBean.getUsageStatisticsBean();
            }
        }
        setCachedObject(pageInfo, "usageStatisticsBean", bean);

        return bean;

    } // End of getUsageStatisticsBean()

    /**
     * This function acts as a cache of getUsageHighWaterBean.
     * @param  pageInfo
     * @return UsageHighWaterBean object from cache
     */
    private UsageHighWaterBean getUsageHighWaterBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        UsageHighWaterBean bean = null;
        bean = (UsageHighWaterBean)getCachedObject(pageInfo,
                                       "usageHighWaterBean");


        if (null == bean)
        {
            UsageBean usageBean = (UsageBean) getUsageBean(pageInfo);

            if (null != usageBean)
            {
                bean = usageBean.getUsageHighWaterBean();
            }
        }
        setCachedObject(pageInfo, "usageHighWaterBean", bean);

        return bean;
    } // End of getUsageHighWaterBean()

    /**
     * This method checks whether the goto event is performed
     * from some page. If performed from some page then that page
     * should be forwarded, else it will be blank.
     *
     * @param pageInfo      used to get servlet request object
     * @return String destination
     */
    protected String handleGoto(PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        String dest = null;

        // The statistics bean is published before the submit, so a page redisplayed with errors
        // still has it.
        UsageStatisticsBean usageStatisticsBean = getUsageStatisticsBean(pageInfo);
        request.setAttribute("usageStatisticsBean", usageStatisticsBean);

        Hashtable errors = onSubmitForm(pageInfo);

        if (null != errors && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
            return request.getParameter("pageName");
        }

        // Without a source parameter the result is null, and the default page is used.
        if (null != source)
        {
            return super.handleGoto(pageInfo);
        }

        return dest;
    }  // handleGoto


    /**
     * Set request attributes
     *
     * @param pageInfo      this is a container holding the request,response
     *                      servlet context and other attributes
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        /* Main bean for this controller */
        UsageBean usageBean = (UsageBean)getUsageBean(pageInfo);

        // The same bean is exposed under two names, for page content that looks for either one.
        request.setAttribute("usageBean", usageBean);
        request.setAttribute("mainEmoBean", usageBean);
        request.setAttribute("usageStatisticsBean", getUsageStatisticsBean(pageInfo));
        request.setAttribute("usageHighWaterBean", getUsageHighWaterBean(pageInfo));

	String target = request.getParameter("target");

	// target and type are copied into the request only when the request carries them.
	if (null != target)
        {
	    request.setAttribute("target", target);
	}

	String type = request.getParameter("type");

	if (null != type)
        {
	    request.setAttribute("type", type);
        }

	request.setAttribute("applyPatchDest", getPatchURL(pageInfo));
	request.setAttribute("configAdviceDest", getConfigurationAdviceURL(pageInfo));

        request.setAttribute("dbFeatureUsageBundle",
            new BundleDataObject(NLSUtil.getBundle(DBFeatureUsageMsg.class.getName(), request)));

        request.setAttribute("DBObjectBundle",
            DBObjectMsg.class.getName());

        request.setAttribute("uixDBObjectBundle",
            new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    }  // setRequestAttributes


    /**
     * This method is performed on apply.
     * It sets the mode (create or edit) in the request scope
     * and commits the usage bean.
     *
     * @param  pageInfo      this is a container holding the request,response
     *                       servlet context and other attributes
     * @return Hashtable     errors if any exception occurs
     */
    protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException{
        Hashtable errors = null;

        try{

            HttpServletRequest request = pageInfo.getServletRequest();
            request.getSession(true);

            /* Main bean for this controller */
            UsageBean usageBean = (UsageBean) getUsageBean(pageInfo);

            // A usage bean that could not be made commits nothing, as in DBController.onApply.
            if (null == usageBean)
            {
                return errors;
            }

            // The mode is taken from the bean's state before commit runs.
            String mode = "edit";

            if (usageBean.isCreating())
            {
                mode = "create";
            }

            request.setAttribute("mode", mode);

            usageBean.commit();

            if (mode.equals("create"))
            {
                ;
            }
        }catch (AdminObjectInfoException e){
            errors = catchAdminObjectInfoException(e, pageInfo);
        }catch(AdminObjectException e){
            // The literal "SQL Error" title is what handleApply checks for to cache the message.
            // The two strings must stay identical.
            errors = new Hashtable();
            errors.put("titleText", "SQL Error");
            errors.put("mainText", e.getMessage());
        }

        return errors;

    } // End of onApply()


    /**
     * This method handles the apply button. If errors are present
     * it stays on the current page, caching any SQL error message.
     * If info messages are present it also stays on the current page.
     *
     * @param  pageInfo      this is a container holding the request,response
     *                       servlet context and other attributes
     * @throws ServletException, IOException
     * @return String
     */
    protected String handleApply(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // The superclass leaves any errors or info messages in the request attributes that are
        // read below.
        super.handleApply(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        String dest = null;
        Hashtable errors = (Hashtable)request.getAttribute("errors");

        if (null != errors && !errors.isEmpty())
        {
            // This expects every non-empty error table to carry a titleText entry.
            String title = (String)errors.get("titleText");

            if (title.equals("SQL Error"))
            {
                setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
            }

            return request.getParameter("pageName");

        }
        else
        {
            // A successful apply clears any SQL error cached by an earlier failure.
            setCachedObject(pageInfo, "sqlError", null);
            Hashtable info = (Hashtable)request.getAttribute("info");

            // Info messages keep the user on the current page. Otherwise null selects the default
            // page.
            if (null != info && !info.isEmpty())
            {
                return request.getParameter("pageName");
            }
        }

        return dest;

    }  // handleApply


    /**
     * This method handles the rollback option
     *
     * @param  pageInfo      this is a container holding the request,response
     *                       servlet context and other attributes
     * @throws ServletException, IOException
     */
    protected void onRevert(PageInfo pageInfo) throws ServletException, IOException{
        UsageBean usageBean = (UsageBean)getUsageBean(pageInfo);
        if (null != usageBean)
        {
            usageBean.revert();
        }
    }  // End of onRevert()

   /**
    * Submits the form and returns the default page
    * 
    * @param  pageInfo this is a container holding the request,response
    *                  servlet context and other attributes
    * @return String the forwarding string
    */
    private String handleSelectButton(PageInfo pageInfo)
    {
      onSubmitForm(pageInfo);
      return getDefaultPage();
    } // handleSelectButton


    /**
     * Handle rollback
     *
     * @param  pageInfo      this is a container holding the request,response
     *                       servlet context and other attributes
     * @exception   ServletException, IOException
     * @return      the current page name
     *
     */
    protected String handleRevert(PageInfo pageInfo)
            throws ServletException, IOException
    {
        super.handleRevert(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        // This clears the session attribute directly, not through setCachedObject.
        session.setAttribute("sqlError", null);

        return request.getParameter("pageName");

    }  // handleRevert


    /**
     * Build a navigator object
     *
     * @param pageInfo      this is a container holding the request,response
     *                      servlet context and other attributes
     * @return              generates an array of Link objects representing
     *                      the navigator path.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // The bean is fetched only so that it is created and cached, because the links do not use
        // it.
        UsageBean usageBean = (UsageBean)getUsageBean(pageInfo);

        Vector links = new Vector();

        // Link order is the order of the navigator path: target links first, then feature usage.
        DBObjectLinkFactory.addTargetLinks(pageInfo, links);
        DBObjectLinkFactory.addFeatureUsageLink(pageInfo, links, getString("DB_FEATURE_USAGE_STATS", pageInfo));

        Link[] path = new Link[links.size()];
        links.copyInto(path);

        return path;
    }


    protected void resetBean(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        // All three beans are cleared together, because the statistics and high-water beans are
        // taken from the usage bean.
        setCachedObject(pageInfo, "usageBean", null);
        setCachedObject(pageInfo, "usageStatisticsBean", null);
        setCachedObject(pageInfo, "usageHighWaterBean", null);
    }

    private String handleFeatureDrilldown(PageInfo pageInfo)    
      throws ServletException, IOException
    {
        Hashtable errors = onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");

        if (null != errors && !errors.isEmpty())
        {
            request.setAttribute("errors", errors);
        }
        else
        {
            // A null result, when there is no statistics bean or no featureName parameter, falls
            // back to the default page.
            dest = onFeatureDrilldown(pageInfo);
        }

        return dest;
    } // End of handleFeatureDrilldown

    private String onFeatureDrilldown(PageInfo pageInfo)
    {
        String url = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        UsageStatisticsBean bean = getUsageStatisticsBean(pageInfo);

        if (null == bean)
        {
            return url;
        }

        String featureName = request.getParameter("featureName");

        if (null == featureName)
        {
            return url;
        }

        // The drilldown page shows the feature chosen here.
        bean.setCurrentFeature(featureName);
        setOnCancelAttribute(pageInfo);
        url = getDrilldownPage();

        return url;
    } // End of onFeatureDrilldown

    private String handlePrintablePage(PageInfo pageInfo)
      throws ServletException, IOException
    {
      Hashtable errors = onSubmitForm(pageInfo);

      HttpServletRequest request = pageInfo.getServletRequest();
      String dest = request.getParameter("pageName");

      if (null != errors && !errors.isEmpty())
        {
          request.setAttribute("errors", errors);
        }
      else
        {
	  dest = onPrintablePage(pageInfo);
	}

      return dest;
    } // End of handlePrintablePage

    private String onPrintablePage(PageInfo pageInfo)
    {
      String url = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = request.getParameter("pageName");
      setOnCancelAttribute(pageInfo);
      // Example: "/database/usage/usageHighWater" becomes
      // "/database/usage/usageHighWaterPrintable". onEvent only calls this when pageName is
      // present.
      url = new StringBuffer().append(pageName).append("Printable").toString();
      return url;
    } // End of onPrintablePage

   private String getPatchURL(PageInfo pageInfo)
    {
        String url = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
	String pageName = (String) session.getAttribute("pageName");
        ServletContext context = pageInfo.getServletContext();
	String targetName = request.getParameter("target");
        String targetType = request.getParameter("type"); 
        HashMap props = new HashMap();
        // Missing target or type parameters are stored as null values.
        props.put("target", targetName);
        props.put("type", targetType);
	props.put("init", "targetFirst");
        // The event and the #RESULTS fragment are appended as raw text after the URL returned by
        // IntegrationManager.
        url = new StringBuffer().append(IntegrationManager.getPageURL(context, request, "PATCH_WIZARD", props)).append("?event=").append("doSearch#RESULTS").toString();
        return url;
    } // End of getPatchURL()

   private String getConfigurationAdviceURL(PageInfo pageInfo)
    {
        String url = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type"); 
	UsageBean usageBean = (UsageBean)getUsageBean(pageInfo);

	// This needs a usage bean. If creation failed, the call throws NullPointerException.
	url = usageBean.resolveURLPrefix("/database/reports/rules/rules");
               
	HashMap props = new HashMap();
	props.put("target", targetName);
	props.put("type", targetType);
	props.put("event", "setSession");
        props.put("rulesType", "rulesGeneral");
	url = URLUtil.getURL(url, props);
        return url;
     }//getConfigurationAdviceURL()

    private void setOnCancelAttribute(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        // Without a page name, cancel returns to the default page.
        if (null == pageName)
        {
            pageName = getDefaultPage();
        }

	String cancelURL = getCancelURL(pageInfo, pageName);
        request.setAttribute("cancelURL", cancelURL);

    } // End of setOnCancelAttribute()

    /**
     * Builds a URL back to pageName that carries the target and type parameters. Tab switching and
     * cancel both return through it.
     */
    private String getCancelURL(PageInfo pageInfo, String pageName)
    {
        String cancelURL = null;

        HttpServletRequest request = pageInfo.getServletRequest();
        cancelURL = resolveURLPrefix(pageInfo, pageName);

	String target = request.getParameter("target");
	String type = request.getParameter("type");

	HashMap props = new HashMap();
	props.put("target", target);
	props.put("type", type);
	props.put("pageName", pageName);
	cancelURL = URLUtil.getURL(cancelURL, props);
        return cancelURL;
    } // End of getCancelURL 

   /**
    * Forwards to the page of the selected tab; always returns null.
    */
   private String getTabDestination(PageInfo pageInfo )
    {
	HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
	String pageName = "usageFeatureUsage";

        // This reads the event request parameter, which must be present. Any value other than
        // highWaterTab selects the feature usage tab.
        if(event.equals("highWaterTab"))
        {
	  pageName = "usageHighWater";
	}

        String tabDestination = new StringBuffer().append("/database/usage/").append(pageName).toString();

        String cancelURL = getCancelURL(pageInfo, tabDestination);
	// The tab switch is done as a forward to the cancel URL of the chosen tab page.
	setPageForward(pageInfo, new PageForward(cancelURL, true));
    return null;
    }


    private String onGeneralEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        String dest = null;
        String dest_dir = "/database/usage/";

        // create and delete reset the beans so the next page starts from a new usage bean. edit
        // keeps the current one.
        if (event.equals("create"))
        {
            resetBean(pageInfo);
            setCachedObject(pageInfo, "sqlError", null);
            dest = "/database/usage/usageFeatureUsage";
        }
        else if (event.equals("edit"))
        {
            setCachedObject(pageInfo, "sqlError", null);
            dest = "/database/usage/usageFeatureUsage";
        }
        else if (event.equals("delete"))
        {
            //Go to the delete confirmation page
            resetBean(pageInfo);
            dest = "/database/usage/deleteUsageConfirmation";
        }
        else if (event.equals("doDelete"))
        {
            // Removal failures are ignored, and the null destination leads to the default page.
            try
            {
                UsageBean usageBean = (UsageBean)getUsageBean(pageInfo);
                if (null != usageBean)
                {
                    usageBean.remove();
                }
            }
            catch(AdminObjectException e)
            { /* ignore */
            }
        }
        else if (event.equals("finishShowSql"))
        {
            // This returns to the page remembered under prevPage, or null if none was cached.
            dest = (String)getCachedObject(pageInfo, "prevPage");
        }

        return dest;
    }  // onGeneralEvent


    /**
     * Parse a parameter string into a Vector of strings
     *
     * @param       request  servlet request object
     * @param       parameter name
     * @return      Vector containing elements found in parameter
     */
    private Vector getShuttleItems(HttpServletRequest request, String parameter)
    {

        String list = request.getParameter(parameter + ":items");

        Vector items = new Vector();

        if (null != list)
        {
            StringTokenizer tokenizer = new StringTokenizer(list, ";");

            while (tokenizer.hasMoreTokens())
            {
                items.addElement(tokenizer.nextToken());
            }
        }

        return items;

    }  // getShuttleItems


    private String getUsageString(String MsgID, PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String name = DBFeatureUsageMsg.class.getName();
        ResourceBundle rb = NLSUtil.getBundle(name, request);

        // An unknown message ID makes ResourceBundle.getString throw MissingResourceException.
        return rb.getString(MsgID);
    }

}
