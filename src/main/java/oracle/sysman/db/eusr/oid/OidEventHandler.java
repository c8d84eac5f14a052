/*
 * Handles button events posted from the OID home page and the security events page, chosen by the
 * request's "event" parameter. Stopping or restarting one instance reads the row chosen in the
 * running instance table, then looks it up in the "oidHomeData" bean that
 * OidController.oidHomePage stored in the session. Stop all, start init and the instance
 * operations call OidAdmin with target and type from the request. Only the new instance event
 * returns a PageForward, a redirect URL; every other path returns null.
 */
package oracle.sysman.db.eusr.oid;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * This class handles event requests from jsp files.
 * The handler can handle actions on button in jsp file. The actions may include 
 * stop oid instance, restart oid instance, etc.
 *
 * 
 */
public class OidEventHandler implements OidConstants, OidMsgID
{
	/** Constructor */
	public OidEventHandler()
	{		
	}
	
	// ===== Public/protected Methods =====
	
	/**
	 * Handle event request on Home Page 
	 * 
	 * @param pageInfo PageInfo object
	 * @return the PageForward object sent back 
	 */
	PageForward onHomePageEvent(PageInfo pageInfo) 
						throws IOException, ServletException
	{	
		s_log.debug("OidEventHandler::onHomePageEvent");
		PageForward pageFd = null;
		Map propMap = pageInfo.getProperties();
		HttpServletRequest req = pageInfo.getServletRequest();	
		
		s_log.debug("onHomePageEvent: begin ");
		
		// Both the request and the property map must be present; if either is missing no event is
		// handled and null is returned.
		if((req!=null) && (propMap != null))
		{
			String szEvent = req.getParameter("event");
		
			s_log.debug("onHomePageEvent: event= " + szEvent);
			if(szEvent != null)
			{  
				// Event names are matched exactly and case-sensitively; an unknown name matches no
				// branch and leaves pageFd null.
				if(szEvent.equals("STOP_INSTANCE"))
				{
					s_log.debug("onHomePageEvent: STOP_INSTANCE ");
					pageFd = onStopInstance(pageInfo);					
				}
				else if(szEvent.equals("RESTART_INSTANCE"))
				{
					s_log.debug("handleHomePageEvent: RESTART_INSTANCE ");
					pageFd = onRestartInstance(pageInfo);
				}
				else if(szEvent.equals("NEW_INSTANCE"))
				{
					s_log.debug("handleHomePageEvent: NEW_INSTANCE ");
					// Unlike the other handlers, this one gets the request and property map rather
					// than the PageInfo.
					pageFd = onNewInstance(req,propMap);
				}   
				else if(szEvent.equals("STOP_ALL"))
				{
					s_log.debug("handleHomePageEvent: STOP_ALL ");
					pageFd = onStopAll(pageInfo);
				}    		
				else if(szEvent.equals("START_INIT"))
				{
					s_log.debug("handleHomePageEvent: START_INIT ");
					pageFd = onStartInit(pageInfo);
				}	
			}
		}
		
		return pageFd;
	}

	/**
	 * Handles events from the security events page, with the same null checks as onHomePageEvent;
	 * GET_SEC_EVENTS is recognised but yields no forward, the same as an unknown event.
	 */
	PageForward onSecurityPageEvent(PageInfo pageInfo) 
						throws IOException, ServletException
	{
		s_log.debug("OidEventHandler::onHomePageEvent");
		PageForward pageFd = null;
		Map propMap = pageInfo.getProperties();
		HttpServletRequest req = pageInfo.getServletRequest();	
		
		s_log.debug("onSecurityPageEvent: begin ");
		
		if((req!=null) && (propMap != null))
		{
			String szEvent = req.getParameter("event");
		
			s_log.debug("onSecurityPageEvent: event= " + szEvent);
			if(szEvent != null)
			{  
				if(szEvent.equals("GET_SEC_EVENTS"))
				{
					s_log.debug("onSecurityPageEvent: GET_SEC_EVENTS ");
					pageFd = null;					
				}	
			}
		}
		
		return pageFd;
	}
	
	// ======= Private methods ======
	/** Handle stop instance operation
	 * @param pageInfo
	 * @return null
	 */
	private PageForward onStopInstance(PageInfo pageInfo)
	{
		// Passing true selects the stop branch of onInstanceOperation.
		return onInstanceOperation(pageInfo, true);
	}

	/** Handle restart instance operation
	 * @param pageInfo
	 * @return null
	 */
	private PageForward onRestartInstance(PageInfo pageInfo)
	{
		// Passing false selects the restart branch, which also sends the configuration set.
		return onInstanceOperation(pageInfo, false);
	}	
	
	/** Stop or restart the instance selected in the running instance table
	 * @param pageInfo
	 * @param isStop true to stop, false to restart
	 * @return null
	 */
	private PageForward onInstanceOperation(PageInfo pageInfo, boolean isStop)
	{  
		pageInfo.getProperties();
		HttpServletRequest req = pageInfo.getServletRequest();	
		pageInfo.getServletContext();
		// Target and type come from request parameters, not from the PageInfo properties.
		String tgt = req.getParameter("target");
		String tgtType = req.getParameter("type");
		String ctxType = req.getParameter("ctxtype");
		int nSelected = -1;
		
		s_log.debug("onInstanceOperation: req tgt = " + tgt);
		s_log.debug(": req tgtType = " + tgtType);
		s_log.debug("onInstanceOperation: req ctxType = " + ctxType);
 
		// A negative index means no row was selected, and the check below then skips the whole
		// operation.
		nSelected = getSelectedIndex(req, "runningInstTable");
		s_log.debug("onInstanceOperation: selected index = " + nSelected);
		
		// false means no session is created; without an existing session there is no stored home
		// page bean, so nothing is done.
		HttpSession session = req.getSession(false);
		
	s_log.debug("onInstanceOperation: session = " + session);
		if(session != null && nSelected >= 0)
		{  
		  	OidHomeData myBean = 
					(OidHomeData)session.getAttribute("oidHomeData");
		
			s_log.debug("onInstanceOperation:OidHomeData = " + myBean);
	
			if(myBean != null)
			{
				// column 0: instance number, column 5: config set
				OidRunningInstTable myTable = 
						(OidRunningInstTable)(myBean.getOidTableUI().getTable());
				
				if(myTable != null)
				{
					String szInst = null;
					String szConfig = null;			
                    
					// The index from this request is applied to the table kept in the session, so
					// the row found is the one shown when the home page was last prepared for this
					// session.
					szInst = (String)myTable.getDataAt(nSelected, 0);
                    szConfig = (String)myTable.getDataAt(nSelected, 5);
					
					s_log.debug("onInstanceOperation: Instance Num = " + szInst);
                    s_log.debug("onInstanceOperation: Configurate Set Num = " + szConfig);
                    
					if(szInst != null && szConfig != null)
					{					   
						// A stop passes null for the configuration set; a restart passes the set
						// read from column 5.
						if(isStop)
						{
							s_log.debug("onInstanceOperation: stop instance " +
											szInst + "...");
							
							OidAdmin.instanceOperation(pageInfo, tgt, 
										tgtType, szInst, null, true);
						}
						else
						{
							s_log.debug("onInstanceOperation: restart instance " +
											szInst + "...");
												 	
							OidAdmin.instanceOperation(pageInfo, tgt, 
										tgtType, szInst, szConfig, false);
						}
					}
				}    
			}	
		}        
		// Returns null whether or not an operation ran, so no page forward is requested.
		return null;
	} 
	
	/**
	 * Stop all instances. 
	 * 
	 * @param PageInfo pageInfo
	 * @return null
	 */ 
	private PageForward onStopAll(PageInfo pageInfo)
	{
		HttpServletRequest req = pageInfo.getServletRequest();	
		String tgt = req.getParameter("target");
		String tgtType = req.getParameter("type");

		s_log.debug("onStopAll:stop ALL instances begin...");		
		// Target and type are passed on as read, even when the parameters are absent and therefore
		// null.
		OidAdmin.stopAllInstances(pageInfo, tgt, tgtType);
		
		s_log.debug("onStopAll:stop Oid Monitor begin...");		
		// Returns null after OidAdmin returns; no forward is requested.
		return null;
	}

	/**
	 * Initialize OID server. 
	 * 
	 * @param PageInfo pageInfo
	 * @return null
	 */ 	
	private PageForward onStartInit(PageInfo pageInfo)
	{
		HttpServletRequest req = pageInfo.getServletRequest();	
		String tgt = req.getParameter("target");
		String tgtType = req.getParameter("type");

		// Starts OID initialisation for the target from the request, then returns null.
		OidAdmin.startOidInit(pageInfo, tgt, tgtType);
		return null;
	}
	
	private PageForward onNewInstance(HttpServletRequest req, Map props)
	{
		String tgt = req.getParameter("target");
		String tgtType = req.getParameter("type");
		
		s_log.debug("onStopInstance: req tgt = " + tgt);
		s_log.debug("onStopInstance: req tgtType = " + tgtType);

		// Builds an absolute path under this servlet, e.g. context "/em" and servlet "/console"
		// give "/em/console/euser/oid/newInstance".
		String szDest = req.getContextPath() + req.getServletPath() + "/" +
								"euser/oid/" +
								"newInstance";

		// Target and type become URL parameters, so the new instance page gets the same target as
		// the home page.
		Map myProp = OidUtil.getTargetProp(tgt, tgtType);

		szDest = URLUtil.getURL(szDest, myProp);
		PageForward pageFd = new PageForward(szDest, true);

		return pageFd;
	}
	
	/**
	 * this method determines the index of the selected row in the given table. 
	 */
	private int getSelectedIndex(HttpServletRequest req, String tableName)
	{
		// Wraps the request parameters that belong to the named table, so SingleSelectionBean can
		// read which row was selected.
		ServletRequestDataSet curTable = 
					new ServletRequestDataSet(req, tableName);  
	  	int nSelected = SingleSelectionBean.getSelectedIndex(curTable);    
		
		// Callers treat a negative result as no selection.
		return nSelected;
	}

	/**
	 * One shared logger for this class; every message in this file is logged at debug level.
	 */
	private static final Category s_log = Category.getInstance(OidEventHandler.class);
}
