/*
 * Each method is static and stateless and shares no fields, so the methods can be called in any
 * order and from any thread. Parameter lists grow with depth: the service pages take a service,
 * the module pages add a module, and the action pages add both. getInstHomepageURL is the one
 * method that builds nothing itself; it forwards to LinkingUtil. Query parameters appear in a
 * fixed order per method, which need not match the order of the arguments.
 */
package oracle.sysman.db.rac.util;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Static builders for RAC console URLs. Each returns contextpath + "/console/rac/<page>" +
 * "?event=...&target=...&type=..." plus page-specific parameters. Service, module and action
 * names are encoded; other values are concatenated unencoded, so callers pass text already fit
 * for a query string. A null argument becomes the literal "null".
 */
public class RacLinkingUtil
{

	/**
	 * Example: "/em", "doLoad", "t", "x", "2" give
	 * "/em/console/rac/racSitemap?event=doLoad&target=t&type=x&pageNum=2".
	 */
	public static String getHomepageURL(String contextpath,String event,String targetname,String targettype,String pageNum)
	{
		return contextpath + "/console/rac/racSitemap"+ 
			        "?event="+ event+ 
					"&target="+ targetname+
					"&type="+ targettype+
					"&pageNum="+pageNum;
	}
	
    /**
     * Reorders the arguments for LinkingUtil, which takes pageNum first and as an int.
     */
    public static String getInstHomepageURL(String contextPath, int pageNum, String target, String targetType)
    {
		return LinkingUtil.getHomepageURL(pageNum, contextPath, target, targetType);
	}

    /**
     * The calling page is appended unencoded under the name detailCallPage.
     */
    public static String getServicesURL(String contextpath,String event,String targetname,String targettype, String selServName, String callingPage)
    {
		return contextpath + "/console/rac/racServices" + 
			"?event=" + event + 
			"&target=" + targetname + 
			"&type=" + targettype + 
			"&service="+ URLUtil.encode(selServName) +
			"&detailCallPage="+ callingPage;
	}

    /**
     * Uses only the four common parameters.
     */
    public static String getStateURL(String contextpath,String event,String targetname,String targettype)
    {
		return contextpath + "/console/rac/racState"+ 
				"?event="+ event+ 
				"&target="+ targetname+
				"&type="+ targettype;
	}

	/**
	 * The top-services, top-module, top-action and top-clients builders differ only in page name
	 * and append refreshChoice last.
	 */
	public static String getTopServicesURL(String contextpath,String event,String targetname,String targettype, String refreshChoice)
	{
		return contextpath + "/console/rac/racTopServices"+ 
					"?event="+ event+ 
					"&target="+ targetname+
					"&type="+ targettype +
					"&refreshChoice=" + refreshChoice;
	}

    public static String getTopSMURL(String contextpath,String event,String targetname,String targettype, String refreshChoice)
    {
		return contextpath + "/console/rac/racTopSM"+
					"?event="+ event+ 
					"&target="+ targetname+
					"&type="+ targettype +
					"&refreshChoice=" + refreshChoice;
	}

	public static String getTopSMAURL(String contextpath,String event,String targetname,String targettype, String refreshChoice)
	{
		return contextpath + "/console/rac/racTopSMA"+
					"?event="+ event+ 
					"&target="+ targetname+
					"&type="+ targettype + 
					"&refreshChoice=" + refreshChoice;
	}

	public static String getTopClientsURL(String contextpath,String event,String targetname,String targettype, String refreshChoice)
	{
		return contextpath + "/console/rac/racTopClients"+
					"?event="+ event+ 
					"&target="+ targetname+
					"&type="+ targettype +
					"&refreshChoice=" + refreshChoice;
	}

	/**
	 * Unlike the other top-consumer pages, this one takes no refreshChoice.
	 */
	public static String getTopSessionsURL(String contextpath,String event,String targetname,String targettype)
	{
		return contextpath + "/console/rac/racTopSessions"+
					"?event="+ event+ 
					"&target="+ targetname+
					"&type="+ targettype;
	}

	public static String getTopConsumersOverviewURL(String contextpath,String event,String targetname,String targettype, String refreshChoice)
	{
		return contextpath + "/console/rac/racTopConsumersOverview"+ 
							"?event="+ event+ 
							"&target="+ targetname+
							"&type="+ targettype +
					        "&refreshChoice=" + refreshChoice;
	}

	/**
	 * refreshChoice comes before pageNum in the URL even though pageNum is the earlier argument;
	 * service is encoded and appended last.
	 */
	public static String getServiceDetailsURL(String contextpath,String event,String targetname,String targettype, String pageNum, String refreshChoice, String service)
	{
		return contextpath + "/console/rac/racServiceDetails"+ 
				"?event="+ event+ 
				"&target="+ targetname+
				"&type="+ targettype+
				"&refreshChoice=" + refreshChoice+
				"&pageNum="+pageNum+
				"&service=" + URLUtil.encode(service);
	}

    /**
     * Adds "module" after "service". Both are encoded.
     */
    public static String getSMDetailsURL(String contextpath,String event,String targetname,String targettype, String pageNum, String refreshChoice, String service, String module)
	{
		// Page size parameters match getServiceDetailsURL, with the module following the service.
		return contextpath + "/console/rac/racSMDetails"+ 
							"?event="+ event+ 
							"&target="+ targetname+
							"&type="+ targettype+
							"&refreshChoice=" + refreshChoice+
							"&pageNum="+pageNum+
							"&service=" + URLUtil.encode(service)+
							"&module=" + URLUtil.encode(module);
	}

	/**
	 * This page takes no pageNum; action is encoded like service and module.
	 */
	public static String getSMADetailsURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String service, String module, String action)
	{
		return contextpath + "/console/rac/racSMADetails"+ 
							"?event="+ event+ 
							"&target="+ targetname+
							"&type="+ targettype+
							"&refreshChoice=" + refreshChoice +
							"&service=" + URLUtil.encode(service) +
							"&module=" + URLUtil.encode(module) +
							"&action=" + URLUtil.encode(action);
	}

	/**
	 * The client value is appended as given, unlike service names.
	 */
	public static String getClientDetailsURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String client)
	{
		return contextpath + "/console/rac/racClientDetails"+ 
							"?event="+ event+ 
							"&target="+ targetname+
							"&type="+ targettype+
							"&refreshChoice=" + refreshChoice+
							"&client=" + client;
	}
	/**
	 * The four SQL trace enable builders are identical apart from page name; source is appended
	 * unencoded.
	 */
	public static String getSQLTraceAdminServiceURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source)
	{
		return contextpath + "/console/rac/racSQLTraceEnableService"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source;
	} 

	public static String getSQLTraceAdminSMURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source)
	{
		return contextpath + "/console/rac/racSQLTraceEnableSM"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source;
	} 
    public static String getSQLTraceAdminSMAURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source)
    {
		return contextpath + "/console/rac/racSQLTraceEnableSMA"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source;
	} 
    public static String getSQLTraceAdminClientURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source)
    {
		return contextpath + "/console/rac/racSQLTraceEnableClient"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source;
	}
	
    /**
     * The aggregation admin builders mirror the SQL trace ones, differing only in page name.
     */
    public static String getAggregationAdminSMURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source)
    {
		return contextpath + "/console/rac/racSMAdmin"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source;
	}	
	
	public static String getAggregationAdminSMAURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source)
	{
		return contextpath + "/console/rac/racSMAAdmin"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source;
	}	

    public static String getAggregationAdminClientURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source)
    {
		return contextpath + "/console/rac/racClientAdmin"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source;
	}

	/**
	 * Module-level pages are scoped to one service, which is appended encoded after source.
	 */
	public static String getModuleSQLTraceAdminURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source, String service)
	{
		return contextpath + "/console/rac/racModuleSQLTraceEnable"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source +
						    "&service=" + URLUtil.encode(service);
	}

	public static String getModuleAggregationAdminURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source, String service)
	{
		return contextpath + "/console/rac/racModuleAdmin"+
							"?event="+ event + 
							"&target="+ targetname +
							"&type=" + targettype + 
							"&refreshChoice=" + refreshChoice +
							"&source=" + source +
							"&service=" + URLUtil.encode(service);
	}

	/**
	 * Action-level pages are scoped to a service and module, and both are encoded.
	 */
	public static String getActionSQLTraceAdminURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source, String service, String module)
	{
		return contextpath + "/console/rac/racActionSQLTraceEnable"+
				"?event="+ event + 
				"&target="+ targetname +
				"&type=" + targettype + 
				"&refreshChoice=" + refreshChoice +
				"&source=" + source+
				"&service=" + URLUtil.encode(service)+
				"&module=" + URLUtil.encode(module);
	}

	/**
	 * Same parameters as getActionSQLTraceAdminURL, aimed at the aggregation admin page.
	 */
	public static String getActionAggregationAdminURL(String contextpath,String event,String targetname,String targettype, String refreshChoice, String source, String service, String module)
	{
		return contextpath + "/console/rac/racActionAdmin"+
				"?event="+ event + 
				"&target="+ targetname +
				"&type=" + targettype + 
				"&refreshChoice=" + refreshChoice +
				"&source=" + source+
				"&service=" + URLUtil.encode(service)+
				"&module=" + URLUtil.encode(module);
	
	}

}
