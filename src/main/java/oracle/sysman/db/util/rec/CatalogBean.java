package oracle.sysman.db.util.rec;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.CatalogObject;

public class CatalogBean extends CatalogObject
{
  private ResourceBundle catalogBundle;
  static Class   catalogMsgClass;

  public CatalogBean(PageInfo pageInfo)
  {
    super(pageInfo);
  }  

  public String getDestination()
  { 
  	return "/console/database/rec/catalog";
  }  

	/**
	 * The bundle is cached per bean. The first call's request decides its locale, and later calls
	 * return it unchanged whatever PageInfo they pass.
	 */
	public ResourceBundle getMsgBundle(PageInfo pageinfo)
  {
		if(catalogBundle == null)
		{
			HttpServletRequest request = pageinfo.getServletRequest();  
      if (catalogMsgClass == null)
      	catalogMsgClass = classForName("oracle.sysman.db.rsc.rec.CatalogMsg");
      catalogBundle = NLSUtil.getBundle(catalogMsgClass.getName(), request);
		}
		
		return catalogBundle;
  }
	
	/**
	 * Same conversion as BackupBean.classForName: a missing class becomes a NoClassDefFoundError.
	 */
	static Class classForName(String className)
  {
  	Class clazz = null;
  	
  	try
    {
      clazz = Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
    
    return clazz;
  }  
}
