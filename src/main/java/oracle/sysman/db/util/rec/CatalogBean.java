/*
 * Adds a catalog page destination and a localized message bundle to the inherited CatalogObject
 * state.
 */
package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogObject;

public class CatalogBean extends CatalogObject
{
  private ResourceBundle catalogBundle;

  public CatalogBean(PageInfo pageInfo)
  {
    super(pageInfo);
  }  

  public String getDestination()
  { 
  	return "/console/database/rec/catalog";
  }  

	/**
	 * Loads the bundle once, for the locale of the first request passed in, and returns the same
	 * bundle on later calls whatever PageInfo they pass.
	 */
	public ResourceBundle getMsgBundle(PageInfo pageinfo)
  {
		if(catalogBundle == null)
		{
			HttpServletRequest request = pageinfo.getServletRequest();  
      catalogBundle = NLSUtil.getBundle(CatalogMsg.class.getName(), request);
		}
		
		return catalogBundle;
  }
}
