/*
 * Builds the link data for the search configuration pages. One static method resolves six console
 * search URLs against the current request context and returns them in a dictionary keyed by link
 * name, then passes the session to SearchConfigObject.clearCache.
 */
package oracle.sysman.db.rprt.search;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.util.cabo.BajaUtil;

/**
 * Supporting class for Search Config Pages
 *
 */
public class SearchConfigData implements SearchConfigConstants {
	static public DataObject getSearchConfigLink(RenderingContext rc, String namespaceURI, String name)
	{
	    BajaContext bajaContext = BajaRenderingContext.getBajaContext(rc);
	    DictionaryData retData = new DictionaryData();
	    // Each URL goes to a usage or reports search page and differs only in its searchType
	    // parameter. BajaUtil.getContextPath gets the request's context so the links resolve under
	    // the deployed application path.
	    retData.put("usageSearchLink", 
	    		BajaUtil.getContextPath(bajaContext, "console/database/usage/search/usageSearch?searchType=featureUsage"));
	    retData.put("searchInitParamsLink", 
	    		BajaUtil.getContextPath(bajaContext, "console/database/reports/search/search?searchType=initParams"));
	    retData.put("searchTbspLink",
	    		BajaUtil.getContextPath(bajaContext, "console/database/reports/search/search?searchType=tbsp"));
	    retData.put("searchDatafileLink",
	    		BajaUtil.getContextPath(bajaContext, "console/database/reports/search/search?searchType=datafile"));
	    retData.put("searchInitParamsDeltaLink",
	    		BajaUtil.getContextPath(bajaContext, "console/database/reports/search/search?searchType=initParamsDelta"));
	    retData.put("searchRulesLink",
		    	BajaUtil.getContextPath(bajaContext, "console/database/reports/search/search?searchType=rules"));
	    
	    // This runs on every call, after the links are built. It passes a null first argument and
	    // the current HTTP session.
	    SearchConfigObject.clearCache(null, bajaContext.getServletRequest().getSession());
	    
	    return retData;
	}
}
