/*
 * Builds the URLs and breadcrumb paths used by the configuration report pages. getDiffDetailDest
 * turns comparison values into a query string on the console servlet's reports path, or returns
 * null when no report type is given. Each breadcrumb method returns a fresh Link array:
 * getComparisonPageLinks always yields the same two entries, while getReportPageLinks picks its
 * leading crumbs from how the page was launched and always ends with the report header crumb.
 */
package oracle.sysman.db.rprt;

import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Static utility class that builds report destination URLs.
 * Also determines navigational path.
 *
 */
public class ReportCellLink implements ReportConstants {
	
	/**
	 * Each argument is sent under the request parameter put for it below, not under its own name;
	 * for example pHost travels as secondSelectedDb and pObjName as keyValue, and pDBInstName is
	 * sent twice, as firstSelectedDb and target.
	 */
	static String getDiffDetailDest(
		ServletContext pContext,
		String pReportType,
		String pDBInstName,
		String pHost,
		String pCategory,
		String pObjType,
		String pObjName,
		String pViewMode,
		String pSelectedTabRC,
		String pSelectedOption)
	{
		if (pReportType != null) {
			HashMap
				lParms = new HashMap(11, 1.0f);

			lParms.put("reportType", pReportType);
			lParms.put("firstSelectedDb", pDBInstName);
			lParms.put("secondSelectedDb", pHost);
			lParms.put("firstCompareTarget", pCategory);
			lParms.put("secondCompareTarget", pObjType);
			lParms.put("keyValue", pObjName);
			lParms.put("side", pViewMode);
			lParms.put("reportCxt", pSelectedTabRC);
			lParms.put("options", pSelectedOption);
			lParms.put("target", pDBInstName);
			lParms.put("type", "oracle_database");

			String
				lDbSvltPath = EMServletUtil.getConsoleServletPath(pContext);

			return URLUtil.getURL(lDbSvltPath + "/database/reports/reports", lParms);
		} else {
			return null;
		}
	}

  	/**
	 *	This method constructs the breadcrumbs path dynamically
 	 *
	 *	@param	pPageInfo
	 *	@param	pCurrLink		the link object representing the current page
	 *
	 *	@return an array of <tt>Link</tt> objects between the root and the link
	 */
	public static Link[] getComparisonPageLinks(PageInfo pPageInfo, Link pCurrLink ) {
		Vector
			lLinks = new Vector();
			
			// Both arguments are ignored; the two crumbs get only a name, with no text or
			// destination.
			Link lTmpLink = new Link();			
		    lTmpLink.setName("/");			
		    lLinks.addElement(lTmpLink);
		    lTmpLink = new Link();	
			lTmpLink.setName("functions");
			lLinks.addElement(lTmpLink);
		
		Link[]
    	lPathInfo = new Link[lLinks.size()];
        lLinks.copyInto(lPathInfo);
        return lPathInfo ;
	}

	public static Link[] getReportPageLinks(PageInfo pPageInfo, Link pCurrLink ) {
		ServletContext
			lContext = pPageInfo.getServletContext();

		HttpServletRequest
			lReq = pPageInfo.getServletRequest();

		Vector
			lLinks = new Vector();

		ResourceBundle lRB =
		  	NLSUtil.getBundle(
				DBConfigCommonMsg.class.getName(),
		  		lReq);
					
		lReq.getParameter("reportType");

		Link lTmpLink = new Link();

		// The leading crumbs depend on the launch context, checked in order: a RAC launch adds the
		// RAC target links, a RAC instance launch adds composite links, and otherwise the tab
		// links plus one database crumb pointing at the instance sitemap.
		if (RacTargetUtil.isLaunchedFromRac(lContext, lReq))
				{
					RacLinkFactory.addRACTargetLinks(lContext, lReq, lLinks, 3);
				}
			else if (RacTargetUtil.isLaunchedFromRacInstance(lContext, lReq)) {
				RacLinkFactory.addCompositeLinks(lContext, lReq, lLinks);
			}
			else {
				DBObjectLinkFactory.addTabsInfo(pPageInfo, lLinks);
				
				String lDBInstName = lReq.getParameter("target");											
				// This crumb reuses the current link's name but takes the request's target
				// parameter for its text and URL.
				lTmpLink.setName(pCurrLink.getName());							
				HashMap lParm = new HashMap(4, 1.0f);						
				lParm.put("target", lDBInstName);
				lParm.put("type", "oracle_database");
				lParm.put("event", "doLoad");
                lParm.put("pageNum", "3");    
                ResourceBundle
                    lRBt =
                        NLSUtil.getBundle(DBObjectMsg.class.getName(), lReq);
            
                lTmpLink.setText(
                    lRBt.getString("DATABASE") + ": " + lDBInstName);
                
				lTmpLink.setDestination(URLUtil.getURL(EMServletUtil.getConsoleServletPath(lContext) + "/database/" + "instance/sitemap", lParm));
				lLinks.addElement(lTmpLink);
			}

		// Whichever branch ran, the report crumb is appended last, with an empty destination and
		// the localized collected-configuration header as its text.
		lTmpLink = new Link();
		lTmpLink.setName("rprt");
		lTmpLink.setDestination("");
		lTmpLink.setText(lRB.getString("LAST_COLLECTED_CONFIGURATION_HEADER"));
		lLinks.addElement(lTmpLink);

		if (lLinks != null && !lLinks.isEmpty()) {
			Link[] lPathInfo = new Link[lLinks.size()];
			lLinks.copyInto(lPathInfo);
			return lPathInfo ;
		}

      return null;
    }
    
}
