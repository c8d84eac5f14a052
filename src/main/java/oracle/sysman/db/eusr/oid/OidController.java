package oracle.sysman.db.eusr.oid;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

/**
 * This class hanldes OID related events and data binding
 *
 * 
 */
public class OidController extends PageHandler
				implements OidConstants, OidMsgID 
{
	/**
	 * Default constructor.
	 */
	public OidController()
	{
		super();
	}
	
	// ===== Public/protected Methods =====
	
	/**
	 * This method is called in upper level prepareData() of PageHandler. 
	 * This method will first check if there is an event request for this page.
	 * If yes, it will invoke event handler.
	 * 
	 * @param pageInfo PageInfo object 
	 * @return PageForward the PageForward object sent back from event-handler
	 */
	protected PageForward handleEvent(PageInfo pageInfo)
		throws IOException, ServletException
	{
		// Stays null for any other page, and whenever the event handler itself returns no forward.
		PageForward pageFd = null;
		String szFile = pageInfo.getFileName();

		s_log.debug("handleEvent: fileName = " + szFile);
		
		// Pages are matched on the path suffix, so the same check works under any context or
		// servlet path. Only these two pages accept events.
		if(szFile.endsWith("euser/oid/oidHome"))
		{
			s_log.debug("handleEvent: end with page oidhome");
			OidEventHandler myHandler = new OidEventHandler();
			
			if(myHandler != null)
			{
				pageFd = myHandler.onHomePageEvent(pageInfo);
			}
		}
		else if(szFile.endsWith("euser/oid/securityEvents"))
		{
			OidEventHandler myHandler = new OidEventHandler();
			
			if(myHandler != null)
			{
				pageFd = myHandler.onSecurityPageEvent(pageInfo);
			}			
		}

		return pageFd;
	}
	
	/** 
	 * This method will decide which new page is gonna show and setup 
	 * its <UIBeans> in pageInfo. 
	 * 
	 * @param pageInfo the PageInfo object 
	 */
	protected PageForward prepareData(PageInfo pageInfo) 
	    throws ServletException, IOException 
	{	  	      
		PageInfo pageData = null;
		String szFile = pageInfo.getFileName();
		s_log.debug(" prepareData:filename = " + szFile);

		if (szFile == null) 
		{
			throw new IOException("prepareData: filename is null");
		}
		        	  	  
		// The order of these suffix tests decides which helper runs. A file matching none of them
		// goes to the base class with only its own page data.
		if(szFile.endsWith("euser/oid/oidHome"))
		{
			pageData = oidHomePage(pageInfo);
		}	  
		else if(szFile.endsWith("euser/oid/newInstance"))
		{
			pageData = newInstancePage(pageInfo);
		}
		else if(szFile.endsWith("euser/oid/oidConfigSet"))
		{
			pageData = oidConfigSetPage(pageInfo);
		}
		else if(szFile.endsWith("euser/oid/securityEvents"))
		{
			pageData = oidSecurityEventsPage(pageInfo);
		}
		else if(szFile.endsWith("euser/oid/oidPerformance"))
		{
			pageData = oidPerformancePage(pageInfo);
		}		
		
		// A helper returns null when the page has no properties, and the original pageInfo is then
		// passed on unchanged.
		if(pageData != null)
		{
			pageInfo = pageData;
		}
		
		// The base class runs for every page, including ones no helper handles.
		return super.prepareData(pageInfo);
	}
	
	// ======= Private methods ======
	/**
	 * This method is called by this.prepareData(). 
	 * It sets data into property bean OidHomeData or its child beans
	 * and stores the bean in the session.
	 * 
	 * @param PageInfo pageInfo
	 * @return PageInfo the pageInfo that = input pageInfo+oidHomeData
	 *
	 */
	private PageInfo oidHomePage(PageInfo pageInfo)
	       		throws ServletException, IOException 
	{	  
		s_log.debug("OidnController::oidHomePage");
		OidHomeData oBean = new OidHomeData();
		Map props = pageInfo.getProperties();
		String szTgt;
		String szTgtType;
	  
		// Without properties there is no target, so nothing is put in the request or session.
		if(props == null)
		{
			return null;
		}
	  
	  	szTgt = (String)props.get("target");
		szTgtType = (String)props.get("type");
	  	s_log.debug("oidHomePage:target=" + szTgt);
		s_log.debug("oidHomePage:targetType = " + szTgtType);	
	  
		oBean.setLdapHomeData(pageInfo, szTgt, szTgtType);
		ServletContext ctx = pageInfo.getServletContext();
		HttpServletRequest req = pageInfo.getServletRequest();
		
		setCurrentTime(req, ctx);   
		
		// Creates the session if needed. OidEventHandler reads "oidHomeData" back on a later stop
		// or restart request to find the selected instance, so the bean must stay stored under
		// that name.
		HttpSession session = req.getSession(true);
		session.setAttribute("oidHomeData", oBean);

		req.setAttribute("defaultBean", oBean);		
	  
		return pageInfo;
	}
	  
	/**
	 * This method is called by this.prepareData().
	 * It just query ConfigSets information, put it in OidConfigSetData 
	 * (or its child beans) and finally, pass them down to jsp file.
	 * 
	 * @param PageInfo pageInfo
	 * @return PageInfo the pageInfo that = input pageInfo+OidConfigSet
	 *
	 */     
	private PageInfo oidConfigSetPage(PageInfo pageInfo)
			throws ServletException, IOException 
	{
		s_log.debug("OidnController::oidConfigSetPage");
		OidConfigSetData oBean = new OidConfigSetData();
		oBean.setConfigSetData(pageInfo);

		HttpServletRequest req = pageInfo.getServletRequest();
		req.setAttribute("defaultBean", oBean);
	  
		return pageInfo;     
	}
      
	/**
	 * This method is called by this.prepareData().
	 * It simply query Security events, put them in  
	 * OidSecurityEventsTable (or its child beans) and finally pass
	 * them down to jsp file.
	 * 
	 * @param PageInfo pageInfo
	 * @return PageInfo the pageInfo that = input pageInfo+OidSecurityEventsTable
	 *
	 */     
	private PageInfo oidSecurityEventsPage(PageInfo pageInfo)
				throws ServletException, IOException 
	{  
		s_log.debug("OidnController::oidSecurityEventsPage");
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		String szTime = req.getParameter("timeFrame");
		// Defaults to the real-time view. The time frame parameter is compared with localized
		// labels, so it must carry the label text from OidMsg. An unmatched value keeps the
		// real-time table but is still echoed as selectedTime.
		OidSecurityEventsTable myTable = new OidSecurityEventsTable(pageInfo,
											"Real Time");
		OidTableUI oidTableUI;
		OidMsg rsc = new OidMsg();
		
		if(szTime != null)
		{
			if(szTime.equals(rsc.getString("LABEL_BYDAY")))
			{			
				myTable = new OidSecurityEventsTable(pageInfo,
										"byDay");
			}
			else if(szTime.equals(rsc.getString("LABEL_BYWEEK")))
			{			
				myTable = new OidSecurityEventsTable(pageInfo,
										"byWeek");
			}
			else if(szTime.equals(rsc.getString("LABEL_BYMONTH")))
			{			
				myTable = new OidSecurityEventsTable(pageInfo,
										"byMonth");
			}
		}		
		else  //no timeFrame parameter, use default one
		{
			// Lets the jsp mark the real-time choice as selected when the page is first opened.
			szTime = rsc.getString("LABEL_REALTIME");
		}
		
		oidTableUI = new OidTableUI(myTable);  
	  	s_log.debug("oidSecurityEventsPage:oidTableUI= " + oidTableUI); 
		if(oidTableUI != null)
		{
			oidTableUI.setIndexOfFirstVisibleRow(-1); 
		}
  
		req.setAttribute("tableDataSource", oidTableUI);
		req.setAttribute("selectedTime",szTime); 
		setCurrentTime(req, ctx);
	  
		return pageInfo;    
	}

	/**
   * Determines New Instance Page
   *
   */  
	private PageInfo newInstancePage(PageInfo pageInfo)
			throws ServletException, IOException 
	{	
		s_log.debug("OidnController::newInstancePage");
				  
		// Adds no data; the page is rendered from pageInfo as received.
		return pageInfo;    
	}
  
	/**
	 * This method is called by this.prepareData().
	 * It set current time and OidPerformanceData in pageinfo.
	 * 
	 * @param PageInfo pageInfo
	 * @return PageInfo the pageInfo that input + 
	 *          current time + OidPerformanceData
	 *
	 */     
	private PageInfo oidPerformancePage(PageInfo pageInfo)
			throws ServletException, IOException 
	{
		s_log.debug("OidnController::oidPerformancePage");
		OidPerformanceData oBean = new OidPerformanceData();
		Map props = pageInfo.getProperties();
		String szTgt;
		String szTgtType;
	  
		if(props == null)
		{
			// Same rule as the home page: with no properties there is no bean and no attributes.
			return null;
		}
	  
	  	szTgt = (String)props.get("target");
		szTgtType = (String)props.get("type");
	  	s_log.debug("oidPerformancePage:target=" + szTgt);
		s_log.debug("oidPerformance:targetType = " + szTgtType);	
	  
		oBean.setPerformanceData(pageInfo, szTgt, szTgtType);
 
		HttpServletRequest req = pageInfo.getServletRequest();	
		ServletContext ctx = pageInfo.getServletContext();

		req.setAttribute("defaultBean", oBean);
		setCurrentTime(req, ctx);

		return pageInfo;
	}
	
	/**
	 * Set current time.
	 */
	private void setCurrentTime(HttpServletRequest req, ServletContext ctx)
	{
		// Taken fresh on each call, so the shown time is when this request's data was prepared.
		String szTime = NLSUtil.getFormattedDate(ctx, req, 
												new Date());
		s_log.debug("setCurrentTime: currentTime = " + szTime);
		req.setAttribute("currentTime", szTime);		
	}
	
	// ===== Fields =====
	private static final Category s_log = Category.getInstance(OidController.class);
}
