/*
 * Serves a page showing the history of one initialization parameter, backed by an
 * InitParamHistoryBean cached for the page under a fixed bean name. Header, navigator path and
 * bean lookups all go through getHistoryBean, which reuses the cached bean or falls back to
 * doLoadBean. A bean is built or reinitialized only when the request's "event" parameter is
 * "doLoad". It then gets the "paramName" and "dynamic" request values and the preInitHistoryBean
 * hook, and is initialized with a connection from the ConnectionService.
 */
package oracle.sysman.db.adm.inst;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.InitParametersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamHistoryBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class InitParameterHistoryController extends BaseController {
    
    /**
     * Shared logger category that logStackTrace writes full stack traces to.
     */
    private static Category s_logger = Category.getInstance("em.db.adm.parameter");

    public String getDefaultPage(PageInfo pageInfo) {
    	return "/database/instance/initparam/initHistory";
    }
    
    public Class getBeanClass(PageInfo pageInfo)
    {
        return oracle.sysman.emo.adm.instance.initparam.InitParamHistoryBean.class;
    }
    
    protected String getDefaultBeanName(PageInfo pageInfo)
    {
        return "initHistoryBean";
    }
    
    public boolean isLoginRequired(PageInfo pageInfo)
    {
        return false;
    }
    
    /**
     * Reading the header may load and cache the bean as a side effect, through getHistoryBean.
     */
    protected String getPageHeader(PageInfo pageInfo) {
    	InitParamHistoryBean initHistoryBean = getHistoryBean(pageInfo);    
        return initHistoryBean.getHeader();
    }
    
    protected void setRequestAttributes(PageInfo pageInfo)
    {
            super.setRequestAttributes(pageInfo);

            HttpServletRequest request = pageInfo.getServletRequest();
            // Exposes the parameter message bundle, resolved for this request, under the attribute
            // name "InitParamBundle".
            request.setAttribute("InitParamBundle", new BundleDataObject(NLSUtil.getBundle(InitParametersMsg.class.getName(), request)));

            // Passed through unchanged, so the attribute is null when the request has no
            // "showDefault" parameter.
            String showDefault = request.getParameter("showDefault");
            request.setAttribute("showDefault", showDefault);
    }
    
    protected String onDoLoad(PageInfo pageInfo)
    {
        doLoadBean(pageInfo);
        return getDefaultPage(pageInfo);
    }
    
    protected Object getBean(PageInfo pageInfo)
    {
        return getHistoryBean(pageInfo);
    }
    
    protected Object doLoadBean(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
        // Null on the first visit; otherwise it is the bean stored by an earlier request.
        InitParamHistoryBean historyBean = (InitParamHistoryBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        String paramName = request.getParameter("paramName");
        // Defaulting to an empty string means the bean is never given a null parameter name.
        if (paramName == null) paramName = "";
        String isDynamic = request.getParameter("dynamic");
        
        EMConnection emCon = null;
        // The connection is looked up before branching; if the lookup throws, emCon stays null and
        // that null is what init receives.
        try{
        	 ConnectionService conSvc = (ConnectionService)ServiceUtil.getService(pageInfo
 	                .getServletContext(), ConnectionService.class
 	                .getName());
        	 emCon = (EMConnection)conSvc.getConnection(request);
        }catch (Exception ex){
        	logStackTrace(ex);
        }
        
        if(historyBean == null)
        {
        	String event = request.getParameter("event");
        	try {
                // Without a "doLoad" event no bean is created, so nothing is cached and the method
                // returns null.
                if((event != null) && (event.equals("doLoad"))) {
                    historyBean = createInitParamHistoryBean(pageInfo);
                    setBeanProperties(pageInfo, historyBean);
                    historyBean.setParamName(paramName);
                    historyBean.setIsDynamic(isDynamic);
                    // Runs after the name and dynamic flag are set but before init, so an override
                    // can see and adjust those values.
                    preInitHistoryBean(historyBean, pageInfo);
                    historyBean.init(emCon);
                }
            }
            catch(Exception e){
                logStackTrace(e);
            }
        	
        	// Only a bean that was actually built is cached, so the next getHistoryBean call
        	// reuses it instead of reloading.
        	if(historyBean != null) {
                setCachedObject(pageInfo, getDefaultBeanName(pageInfo), historyBean);
            }
        }else{
        	try{
        		String event = request.getParameter("event");
                // A cached bean gets its credentials set again on every request, but is
                // reinitialized only on a "doLoad" event.
                setCredentials(pageInfo, historyBean);
                if((event != null) && (event.equals("doLoad"))) {
                	historyBean.setParamName(paramName);
                	historyBean.setIsDynamic(isDynamic);
                    preInitHistoryBean(historyBean, pageInfo);
                    historyBean.init(emCon);
                }
        	   }catch(Exception e){
               }        
        }
        return historyBean;
    }
    
    /**
     * Instantiates whatever getBeanClass returns, so a subclass that overrides getBeanClass gets
     * its own bean type; the class needs an accessible no-argument constructor.
     */
    protected InitParamHistoryBean createInitParamHistoryBean(PageInfo pageInfo) throws InstantiationException, IllegalAccessException {
    	return (InitParamHistoryBean) getBeanClass(pageInfo).newInstance();
    }
    
    /**
     * Empty by default; subclasses override it to prepare the bean just before init.
     */
    protected void preInitHistoryBean(InitParamHistoryBean initParamHistoryBean, PageInfo pageInfo) {

    }
    
    protected InitParamHistoryBean getHistoryBean(PageInfo pageInfo) {
    	pageInfo.getServletRequest();
        InitParamHistoryBean historyBean = (InitParamHistoryBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        if(historyBean == null)
            return (InitParamHistoryBean)doLoadBean(pageInfo);
        else
            return historyBean;
    }
    
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        Vector path = new Vector();
        InitParamHistoryBean historyBean = getHistoryBean(pageInfo);
        // Crumbs are added in this order: target links, then the init parameters link, and finally
        // the bean's header as plain, unlinked text.
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, path, 3);
        DBMonitoringLinkFactory.addInitParameters(pageInfo, path);
        DBMonitoringLinkFactory.addPlainTextLink(pageInfo, path, historyBean.getHeader());
        
        Link pathArray[] = new Link[path.size()];
        path.copyInto(pathArray);
        return pathArray;
    }
   
    public static final void logStackTrace(Throwable e)
    {
    	// The trace is rendered into a string so it is logged as a single error entry; 1000 is
    	// only the buffer's starting capacity.
    	StringWriter sw = new StringWriter(1000);
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        s_logger.error(sw.toString());
    }

}
