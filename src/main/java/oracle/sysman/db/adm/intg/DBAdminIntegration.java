/*
 * Registers the database console's link factory, page handlers, image factories, target URL
 * generators, a config handler and metric-detail related links with the framework managers held
 * per servlet context, all during init. Each related link pairs a DynamicLink, built around a URL
 * generator, with a Condition. The Condition reads the request's property map ("metric",
 * "metricColumn", "target", "type", "keyValue") to decide whether the link is shown. Several
 * nested generators implement both URLGenerator and Condition, so one object both decides when it
 * applies and builds the URL. destroy does nothing.
 */
package oracle.sysman.db.adm.intg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBControllerResolver;
import oracle.sysman.db.adm.DatabaseHomeController;
import oracle.sysman.db.adm.Em2goDBControllerResolver;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.inst.AdviceChartFactory;
import oracle.sysman.db.adm.osm.OsmTargetConfigHandler;
import oracle.sysman.db.adm.schm.SegmentShrinkController;
import oracle.sysman.db.adm.util.PrerenderedImageFactory;
import oracle.sysman.db.grp.AlertTLImageFactory;
import oracle.sysman.db.grp.DBGrpController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBLinkFactory;
import oracle.sysman.emSDK.img.ImageFactoryManager;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.intg.em2go.URLGeneratorEm2go;
import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.metric.rt.WaitsList;

public class DBAdminIntegration extends Integration
{
 	/**
 	 * These page keys serve two purposes: they are the selector a MetricsURLGenerator switches on
 	 * in getURL and isSatisified, and they are the names given to the matching related links.
 	 */
 	public static final String DB_PERF_PAGE = "DB_PERF_PAGE";
 	public static final String TOP_SESS_PAGE = "TOP_SESS_PAGE";
    public static final String WAIT_USERIO_PAGE = "WAIT_USERIO_PAGE";
    public static final String BASELINE_SQL_PAGE = "BASELINE_SQL_PAGE";

	public DBAdminIntegration() {
    }

    /**
     * Initialize database console health overview environment. Here we may override default LinkFactory, ImageFactory,
     * PageHandler classes, and add new classes (link factory, image factory, page handler, etc) to framework.
     */
    public void init(ServletContext context) 
    {
        // Add new link factory
        LinkFactoryManager lfm = LinkFactoryManager.getInstance(context);
        // DBLinkFactory is added to the manager of this servlet context, so its links are resolved
        // together with those of any factories already registered there.
        lfm.addLinkFactory(new DBLinkFactory());

        // add global link for embedded mode
        if (EMServletUtil.isEmbeddedDBConsoleMode(context))
        {
            // Only added when the console runs in embedded mode; the label comes from key DATABASE
            // in the DBMsg bundle, and the link points at /database/home.
            LinkUtil.addGlobalLink(context, "databaseHome", DBMsg.class.getName(), "DATABASE", "/database/home", "/", 0);
        }

        // Add new page handler to framework
        PageHandlerManager phm = PageHandlerManager.getInstance(context);
		// Each page path is bound to a handler object. The shrink utility under database/schema
		// gets its own SegmentShrinkController, while database/schema itself goes to the shared
		// resolver.
		phm.setPageHandler("database/home", new DatabaseHomeController());

		// One resolver instance serves every path below, so any state it keeps is shared by all of
		// them.
		DBControllerResolver dbcr = new DBControllerResolver();
		phm.setPageHandler("database/databaseObjectsSearch", dbcr);
		phm.setPageHandler("database/login", dbcr);
		phm.setPageHandler("database/logout", dbcr);
		phm.setPageHandler("database/sessionTimeout", dbcr);
		phm.setPageHandler("database/storage", dbcr);
 		phm.setPageHandler("database/showdep", dbcr); 		
		phm.setPageHandler("database/schema/utilities/shrink", new SegmentShrinkController());
		phm.setPageHandler("database/schema", dbcr);
		phm.setPageHandler("database/security", dbcr);
		phm.setPageHandler("database/instance", dbcr);
        phm.setPageHandler("database/olap", dbcr);
		phm.setPageHandler("database/dm", dbcr);
		phm.setPageHandler("database/osm", dbcr);
		phm.setPageHandler("database/util", dbcr);
		phm.setPageHandler("database/group", new DBGrpController());
		// The database/em2go/ variants of the paths use a separate resolver instance, keeping them
		// apart from the regular console handlers.
		Em2goDBControllerResolver em2gocr = new Em2goDBControllerResolver();
		phm.setPageHandler("database/em2go/databaseObjectsSearch", em2gocr);
		phm.setPageHandler("database/em2go/login", em2gocr);
		phm.setPageHandler("database/em2go/logout", em2gocr);
		phm.setPageHandler("database/em2go/instance", em2gocr);
		phm.setPageHandler("database/em2go/storage", em2gocr);
        phm.setPageHandler("database/em2go/group", em2gocr);
        phm.setPageHandler("database/em2go/security", em2gocr);
		

        // Add new image factory to framework
        ImageFactoryManager ifm = ImageFactoryManager.getInstance(context);
        // The first two image factories are keyed by a path prefix; AlertTLImageFactory is added
        // without a key.
        ifm.addImageFactory("database/instance/charts", new AdviceChartFactory());
        ifm.addImageFactory("database/util/prerend", new PrerenderedImageFactory());
        ifm.addImageFactory(new AlertTLImageFactory());

		IntegrationManager im = IntegrationManager.getInstance(context);
		// targetType, URLGenerator
		URLGeneratorEm2go ugEm2go = URLGeneratorEm2go.getInstance("database/instance/sitemap", "database/em2go/instance/sitemap", "REQUEST_PARAMETER", false);
		ugEm2go.addRequestParam("event", "doLoad");
		im.setTargetURLGenerator("oracle_database", ugEm2go);

		URLGenerator ug = URLGenerator.create("database/osm/osmSitemap", "REQUEST_PARAMETER");
		ug.addRequestParam("event", "doLoad");
		im.setTargetURLGenerator("osm_instance", ug);
		
		ug = URLGenerator.create("database/group", "REQUEST_PARAMETER");
		im.setTargetURLGenerator("oracle_database_group", ug);
		// Here the em2go path comes from Em2goUtil instead of a literal, unlike the
		// oracle_database generator above.
		ugEm2go = URLGeneratorEm2go.getInstance("database/group", Em2goUtil.getEm2goPathForLink("database/group"), "REQUEST_PARAMETER", false);
        im.setTargetURLGenerator("oracle_database_group", ugEm2go);


  		ConfigHandlerManager chm = ConfigHandlerManager.getInstance(context);
		// osm_instance targets get their configuration handled by OsmTargetConfigHandler.
		chm.setConfigHandler("osm_instance", new OsmTargetConfigHandler());

		URLGenerator currentAlertLogGenerator = URLGenerator.create("database/monitoring/alertLogEntries", "PATHINFO");

		// The alert log page URL is used for METRIC_DETAILS only when AlertLogAlertCondition is
		// satisfied for the request; its parameters are encoded as path info.
		im.setPageURLGenerator("METRIC_DETAILS", currentAlertLogGenerator, new AlertLogAlertCondition());


		//Add related links to metric detail pages
		DynamicLink relatedlink = new DynamicLink(new TablespaceURLGenerator(this));
		relatedlink.setName("EDIT_TABLESPACE");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.stor.TablespaceMsg");
		relatedlink.setProperty("textKey", "EDIT_TABLESPACE_LINK");
		relatedlink.setProperty("pageType","EDIT_TABLESPACE");			
		// Each registration gets its own TablespaceMetricCondition instance, but both share one
		// DynamicLink.
		im.addRelatedLink("METRIC_DETAILS", relatedlink,new TablespaceMetricCondition());
		im.addRelatedLink("EM2GO_METRIC_DETAILS", relatedlink,new TablespaceMetricCondition());
		
		//Invalid Obj Link
		relatedlink = new DynamicLink(new PolicyViolationsRollupURLGenerator(this));
		relatedlink.setName("INVALID_OBJECTS");
		relatedlink.setProperty("bundleClass", "oracle.sysman.eml.ecm.policy.util.PolicyResourceBundle");
		relatedlink.setProperty("textKey", "INV_OBJECT_VIO_NAME");		
		relatedlink.setProperty("pageType","INVALID_OBJECTS");			
		im.addRelatedLink("METRIC_DETAILS", relatedlink,new InvalidObjsMetricCondition());

		//Add related link for user blocks history
	    URLGenerator currentdblockGenerator = URLGenerator.create("database/instance/lock");			
		currentdblockGenerator.addRequestParam("event", "doLoad");
        currentdblockGenerator.addRequestParam("viewBy", "blockingLocks");
		
		// Every DynamicLink here follows the same pattern: a name, then a resource bundle class
		// and text key for its label, then a pageType property.
		relatedlink = new DynamicLink(currentdblockGenerator);
		relatedlink.setName("DB_LOCK");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "VIEW_DATABASE_LOCKS");
        relatedlink.setProperty("pageType","DB_LOCK");	
		im.addRelatedLink("METRIC_DETAILS", relatedlink,new MetricCondition("UserBlock"));

		//Add related link for current user block 
		URLGenerator currentblocksessGenerator = URLGenerator.create("database/instance/blockingSessions");			
		currentblocksessGenerator.addRequestParam("event", "doLoad");

		relatedlink = new DynamicLink(currentblocksessGenerator);
		relatedlink.setName("BLOCK_SESS");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "BLOCKING_SESS_HEADER");
		relatedlink.setProperty("pageType","BLOCK_SESS");
		
		// Same UserBlock metric as DB_LOCK, but this link is further limited by a database version
		// check against "10.1.0".
		MetricCondition blocksesscond =	new MetricCondition("UserBlock");
		blocksesscond.setDBVersionCheck(true,"10.1.0");
		im.addRelatedLink("METRIC_DETAILS", relatedlink,blocksesscond);

		//Add related link for sessions waiting
		URLGenerator syssesswaitGenerator = URLGenerator.create("database/instance/blockingSessions");			
		syssesswaitGenerator.addRequestParam("event", "doLoad");

		relatedlink = new DynamicLink(syssesswaitGenerator);
		relatedlink.setName("SYS_SESS_WAIT");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "BLOCKING_SESS_HEADER");
		relatedlink.setProperty("pageType","SYS_SESS_WAIT");		
		
		MetricCondition syssesswaitcond =	new MetricCondition("sessions_in_wait");
		syssesswaitcond.setDBVersionCheck(true,"10.1.0");
		im.addRelatedLink("METRIC_DETAILS", relatedlink,syssesswaitcond);

		//Add related link for Instance Activity
        URLGenerator currentthrpGenerator = URLGenerator.create("database/instance/instanceActivity");			
		currentthrpGenerator.addRequestParam("event", "doLoad");
		// Opens the instance activity page with pageNum=2 rather than the default first page.
		currentthrpGenerator.addRequestParam("pageNum", "2");
		    
		relatedlink = new DynamicLink(currentthrpGenerator);
		relatedlink.setName("THROUGHPUT");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "INSTANCE_ACTIVITY");
        relatedlink.setProperty("pageType","THROUGHPUT");	
		
		im.addRelatedLink("METRIC_DETAILS",relatedlink,new MetricCondition("instance_throughput"));


		//Add related link for Inactive SGA Pools space
		URLGenerator sgapoolGenerator = URLGenerator.create("database/instance/memory");

        relatedlink = new DynamicLink(sgapoolGenerator);
		relatedlink.setName("SGA_POOL_WASTE");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "database/sgaOverview");		
		relatedlink.setProperty("pageType","SGA_POOL_WASTE");			
		
		im.addRelatedLink("METRIC_DETAILS",relatedlink,new MetricCondition("sga_pool_wastage"));
		

		//Add related link for wait bottleknets
		WaitClassURLGenerator waitclassGenerator = new WaitClassURLGenerator(this, "database/instance/waitDetails");
		waitclassGenerator.addRequestParam("event", "doLoad");	    
		
		relatedlink = new DynamicLink(waitclassGenerator);
		relatedlink.setName("WAIT_BNECK");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "WAIT_CLASS");		
		relatedlink.setProperty("pageType","WAIT_BNECK");		
		
		im.addRelatedLink("METRIC_DETAILS",relatedlink, waitclassGenerator);

		//Add related link for Wait event specific to a metric column of session count
		WaitClassURLGenerator sessctGenerator = new WaitClassURLGenerator(this, "database/instance/waitDetails");
		sessctGenerator.addRequestParam("event", "doLoad");	    
		
		relatedlink = new DynamicLink(sessctGenerator);
		relatedlink.setName("WAIT_SESSCT");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "WAIT_CLASS");		
		relatedlink.setProperty("pageType","WAIT_SESSCT");		
		
		im.addRelatedLink("METRIC_DETAILS",relatedlink, new MetricCondition("wait_sess"));



		//Add related link for Find Top Sessions
		URLGenerator suspsessGenerator = URLGenerator.create("database/instance/topSessions");			
		suspsessGenerator.addRequestParam("event", "doLoad");
    
		relatedlink = new DynamicLink(suspsessGenerator);
		relatedlink.setName("SUSP_SESS");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "database/instance/topSessions");	
		relatedlink.setProperty("pageType","SUSP_SESS");			
		im.addRelatedLink("METRIC_DETAILS",relatedlink,new MetricCondition("suspended_session"));

		//Add related link to Init.ora param
		URLGenerator dblGenerator = URLGenerator.create("database/instance/initParameters");	    		    
    	
		relatedlink = new DynamicLink(dblGenerator);
		relatedlink.setName("DB_LIMIT");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "INIT_PARAMS");
		relatedlink.setProperty("pageType","DB_LIMIT");
		
		im.addRelatedLink("METRIC_DETAILS",relatedlink,new MetricCondition("Database_Resource_Usage"));		

		//Add related link to top sessions
		URLGenerator dbltsGenerator = URLGenerator.create("database/instance/topSessions");	    		    
		dbltsGenerator.addRequestParam("event", "doLoad");
		// topNChoice=all asks the top sessions page for all sessions, which fits the
		// session/process resource limit alerts selected by DBLimitCondition.
		dbltsGenerator.addRequestParam("topNChoice", "all");

		relatedlink = new DynamicLink(dbltsGenerator);
		relatedlink.setName("DB_LIMIT_TS");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "database/instance/topSessions");	
		relatedlink.setProperty("pageType","DB_LIMIT_TS");			
		im.addRelatedLink("METRIC_DETAILS",relatedlink,new DBLimitCondition());		


		//Add advisor generator
		AlertAdvisoryURLGenerator advisorFromAlert = new AlertAdvisoryURLGenerator();
		// A fresh map is created for the second destination, so ADDM's event=view entry is not
		// overwritten if the generator keeps the map it receives.
		HashMap props = new HashMap();
		props.put("event", "view");
		advisorFromAlert.registerAdvisoryDestination("ADDM", "/console/database/instance/hdm", props); 
		props = new HashMap();
		props.put("event", "reset");
		props.put("id", "2");
		advisorFromAlert.registerAdvisoryDestination("Undo Advisor", "/console/database/instance/undoAdvisory", props); 
	  
		// The advisory generator is passed as both the URL generator and the Condition for
		// ADVISORY pages.
		im.setPageURLGenerator("ADVISORY", advisorFromAlert, advisorFromAlert);

        // Links to DB Performance Detail page, as the main page for the DB Performance page.
 		MetricsURLGenerator mUrlGen = new MetricsURLGenerator(this, DB_PERF_PAGE);
 		relatedlink = new DynamicLink(mUrlGen);
 		relatedlink.setName("DB_PERF_PAGE");
 		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
 		relatedlink.setProperty("textKey", "DB_PERF");
 		im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);

		// Links to Top Sessions page that shows the imp sessions for that metric.
 		mUrlGen = new MetricsURLGenerator(this, TOP_SESS_PAGE);
 		relatedlink = new DynamicLink(mUrlGen);
 		relatedlink.setName("TOP_SESS_PAGE");
 		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
 		relatedlink.setProperty("textKey", "database/instance/topSessions");	
 		im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);

        // Links to currently waiting sessions for a user I/O wait class
        mUrlGen = new MetricsURLGenerator(this, WAIT_USERIO_PAGE);
        relatedlink = new DynamicLink(mUrlGen);
        relatedlink.setName("WAIT_USERIO_PAGE");
        relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
        relatedlink.setProperty("textKey", "ACT_SESS_USERIO");	
        im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);

        // Links to the baseline SQL page for the SQL response time metric.
        mUrlGen = new MetricsURLGenerator(this, BASELINE_SQL_PAGE);
        relatedlink = new DynamicLink(mUrlGen);
        relatedlink.setName("BASELINE_SQL_PAGE");
        relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
        relatedlink.setProperty("textKey", "BASELINE_SQL");	
        im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);

		// Generates the URLs for those db metrics with no data collection but are raising alerts.
		DatalessAlertURLGenerator dlURLGenerator = new DatalessAlertURLGenerator();
		// Registered last for METRIC_DETAILS, again acting as its own Condition.
		im.setPageURLGenerator("METRIC_DETAILS", dlURLGenerator, dlURLGenerator);
     }


    /**
     * Terminate database console environment. Does nothing.
     */
    public void destroy(ServletContext context)
    {
    }

	/**
	 * This is an inner (non-static) class, so instances are tied to a DBAdminIntegration. It is
	 * satisfied only for the process or session usage columns of Database_Resource_Usage.
	 */
	public class DBLimitCondition implements Condition {
         
		public DBLimitCondition() {}


		//Check if the metric is raised for Sessions or Processes

		public boolean isSatisified(ServletContext context, ServletRequest request,
                String pageType, Map properties) 
		{
			// A null property map yields false instead of failing.
			boolean satisfied = false;

			if (properties != null)
			{		    	
				Object metricCategory = properties.get("metric");
				Object metricName = properties.get("metricColumn");
				
				// For example, metric=Database_Resource_Usage with metricColumn=session_usage
				// gives true; the same metric with any other column gives false. Because the
				// literal is the receiver of equals, a missing key gives false rather than an
				// exception.
				satisfied = ("Database_Resource_Usage".equals(metricCategory) && ("process_usage".equals(metricName)|| "session_usage".equals(metricName)));		      
			}
			return satisfied;
		}
     }

	 // Class for generating the URL for certain metric specific to UI.
	static class MetricsURLGenerator extends URLGenerator implements Condition
    {
         /**
          * Holds the page constant passed to the constructor; both getURL and isSatisified branch
          * on it.
          */
         private String link;
         private DBAdminIntegration owner;
         public MetricsURLGenerator(DBAdminIntegration owner, String page)
		 {
			 this.owner = owner;
			 link="";
			 // The empty string assigned above is replaced by the page constant below, so link
			 // never stays empty unless page itself is empty.
			 this.setEncodeType("PATHINFO");
			 link = page;
		}

		 /**
		  * Reads target name and type from properties without a null check, so properties must be
		  * non-null. The request must be an HttpServletRequest, since its context path is the base
		  * of every URL.
		  */
		 public String getURL(ServletContext context, ServletRequest request, Map properties) 
		 {
			 String tname = (String)properties.get("target");
			 String ttype = (String)properties.get("type");
			 // The chosen LinkingUtil method depends on the page constant. For example,
			 // WAIT_USERIO_PAGE produces the wait details URL for the "User I/O" class, and an
			 // unrecognised page produces "".
			 if (DB_PERF_PAGE.equals(link))
				return LinkingUtil.getHomepageURL(2, ((HttpServletRequest)request).getContextPath(), tname, ttype);			 
			else if (TOP_SESS_PAGE.equals(link))
				return LinkingUtil.getTopSessionsURL(((HttpServletRequest)request).getContextPath(), tname, ttype);
            else if (WAIT_USERIO_PAGE.equals(link))
                return LinkingUtil.getWaitDetailsURL(((HttpServletRequest)request).getContextPath(), tname, ttype, "User I/O");
            else if (BASELINE_SQL_PAGE.equals(link))
                return LinkingUtil.getBaselineSQLURL(((HttpServletRequest)request).getContextPath(), tname, ttype);
			 else
		        return "";
		 }				
         
         /**
          * The rules per page are as follows. DB_PERF_PAGE matches wait_bottlenecks with
          * user_cpu_time_cnt, userio_wait_cnt or other_wait_cnt. TOP_SESS_PAGE matches only
          * user_cpu_time_cnt. WAIT_USERIO_PAGE matches only userio_wait_cnt. BASELINE_SQL_PAGE
          * matches sql_response with time.
          */
         public boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties) 
		 {
	        	boolean isSatisified = false;
	        	    	        	
	        	if(properties!=null)
	        	{
	        		if (DB_PERF_PAGE.equals(link))
					{
						// For example, a wait_bottlenecks alert on user_cpu_time_cnt satisfies
						// both this branch's instance and the TOP_SESS_PAGE instance, so both
						// links are shown for it.
						if ("wait_bottlenecks".equals(properties.get("metric")) && (("user_cpu_time_cnt".equals(properties.get("metricColumn"))) || ("userio_wait_cnt".equals(properties.get("metricColumn"))) || ("other_wait_cnt".equals(properties.get("metricColumn")))))
							isSatisified = true;
					}
	        		else if (TOP_SESS_PAGE.equals(link))
					{
						if ("wait_bottlenecks".equals(properties.get("metric")) && ("user_cpu_time_cnt".equals(properties.get("metricColumn"))))
							isSatisified = true;
					}
                    else if (WAIT_USERIO_PAGE.equals(link))
                    {
                        if ("wait_bottlenecks".equals(properties.get("metric")) && ("userio_wait_cnt".equals(properties.get("metricColumn"))))
                            isSatisified = true;
                    }
                    else if (BASELINE_SQL_PAGE.equals(link))
                    {
                        if ("sql_response".equals(properties.get("metric")) && ("time".equals(properties.get("metricColumn"))))
                            isSatisified = true;
                    }
	        	}
		        	
	        	return isSatisified;
        	}        
    } 


	static class WaitClassURLGenerator extends URLGenerator implements Condition {

            /**
             * The map from metric columns to wait events is fetched once per instance from
             * WaitsList and then drives both getURL and isSatisified.
             */
            public WaitClassURLGenerator(DBAdminIntegration owner, String page) 
			{
			       this.owner = owner;
				   metricColWaitEvent = null;				   
			       setPageName(page);
				   metricColWaitEvent = WaitsList.getMetricColumnToWaitEvent();

            };

            /**
             * Unlike the condition, this reads map without a null check, and a null "metric" value
             * would throw on equals.
             */
            public String getURL(ServletContext servletcontext, ServletRequest servletrequest, Map map) {
				String metricColumn = (String)map.get("metricColumn");
				String metricName = (String)map.get("metric");
 				String keyValue = (String)map.get("keyValue");

				// For wait_sess, keyValue is treated as the wait event name. For every other
				// metric, the column is first mapped to a wait event, and that event is then
				// mapped to its class, with "9.2" passed to WaitsList in both cases.
				if (metricName.equals("wait_sess"))
				{
					addRequestParam("waitClass", WaitsList.getWaitClass(keyValue, "9.2"));
				}
				else
				{
					// waitClass is added to this generator's own request parameters, which
					// super.getURL then includes in the URL it builds.
					addRequestParam("waitClass", WaitsList.getWaitClass((String)metricColWaitEvent.get(metricColumn), "9.2"));
				}
                return  super.getURL(servletcontext, servletrequest, map);
            }

            public boolean isSatisified(ServletContext servletcontext, ServletRequest servletrequest, String pageType, Map map) 
			{
				boolean isSatisified = false;

				if (map != null)
				{
					// Satisified only for wait_bottlenecks columns present in the column-to-event
					// map, which is the same map getURL uses for lookup, so a shown link always
					// has an event to resolve.
					if (("wait_bottlenecks".equals(map.get("metric")) && metricColWaitEvent.containsKey(map.get("metricColumn"))))
						isSatisified = true;
				}
                return isSatisified;
            }

            private DBAdminIntegration owner;
		    /**
		     * Package-private, and filled in the constructor from
		     * WaitsList.getMetricColumnToWaitEvent.
		     */
		    HashMap metricColWaitEvent;
    }

	static class PolicyViolationsRollupURLGenerator extends URLGenerator {

            /**
             * Uses path-info encoding and page name POLICY_VIOLATIONS, though getURL below builds
             * its URL itself without the superclass.
             */
            public PolicyViolationsRollupURLGenerator(DBAdminIntegration owner) {
                this.owner = owner;
                this.setEncodeType("PATHINFO");
                setPageName("POLICY_VIOLATIONS");
            }

            /**
             * Builds a drilldown URL under /console/ecm/policy for the Invalid Objects rule on the
             * alert's target, with ignored=N and the page name passed as a query property. No
             * request or context data is used beyond the property map.
             */
            public String getURL(ServletContext context, ServletRequest request, Map properties) {
               String targetName = (String)properties.get("target");
               String targetType = (String)properties.get("type");
               // Set up the properties for the destination URL.
               HashMap queryprops = new HashMap();
               queryprops.put("event", "ruleDrilldown");
               queryprops.put("target", targetName);
               queryprops.put("type", targetType);
               queryprops.put("pageName", "/ecm/policy/ruleDrilldown");
               queryprops.put("ignored", "N");
               queryprops.put("rule", "Invalid Objects");

               String url = URLUtil.getURL("/console/ecm/policy", null, queryprops);

               return url;
            }
            private DBAdminIntegration owner;
   }


   static class TablespaceURLGenerator extends URLGenerator {

            /**
             * Path-info encoding and the EDIT_TABLESPACE page name are set, but getURL below
             * assembles the whole URL itself.
             */
            public TablespaceURLGenerator(DBAdminIntegration owner) {
                this.owner = owner;
                this.setEncodeType("PATHINFO");
                setPageName("EDIT_TABLESPACE");
            }

            /**
             * Builds two URLs. The inner one, the cancel URL, returns to the object search page
             * with event=redisplay for the same target. It is embedded as the cancelURL parameter
             * of the outer edit URL for the tablespace named by keyValue.
             */
            public String getURL(ServletContext context, ServletRequest request, Map properties) {
               String targetName = (String)properties.get("target");
               String targetType = (String)properties.get("type");
               String url;
               // Set up the properties for edit tablespace cancel URL
               HashMap querycancelprops = new HashMap();
               querycancelprops.put("target", targetName);
			   querycancelprops.put("type", targetType);
			   querycancelprops.put("event", "redisplay");
			   
               // Set up the properties for edit tablespace destination URL
			   HashMap queryprops = new HashMap();
               queryprops.put("event", "edit");
               queryprops.put("otype", "TABLESPACE");
               queryprops.put("oname", properties.get("keyValue"));
			   // The em2go check is repeated for the destination path below, so in em2go mode the
			   // cancel URL and the edit page both stay under the em2go paths.
			   if (EMServletUtil.isEm2goApp((HttpServletRequest)request))
			   {
                   queryprops.put("cancelURL",  URLUtil.getURL("/console/database/em2go/databaseObjectsSearch", null, querycancelprops));
			   }
 			   else
			   {
                   queryprops.put("cancelURL",  URLUtil.getURL("/console/database/databaseObjectsSearch", null, querycancelprops));
			   }
               queryprops.put("target", targetName);
               queryprops.put("type", targetType);
               if (EMServletUtil.isEm2goApp((HttpServletRequest)request))
			   {
		           url = URLUtil.getURL("/console/database/em2go/storage/tablespace", null, queryprops);
			   }
			   else
			   {
		           url = URLUtil.getURL("/console/database/storage/tablespace", null, queryprops);
			   }
               return url;
            }
            private DBAdminIntegration owner;
   }

}
