package oracle.sysman.db.net.listener.em2go;

import oracle.sysman.db.net.listener.LsnrHomePageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomePageModel;

import org.apache.log4j.Category;

/**
 * @File
 *     LsnrHomePageHandlerEm2go.java
 * @Description
 *     This class handles the back end calls for logic in getting the info for populating the Listeners Home page.
 */
public class LsnrHomePageHandlerEm2go extends LsnrHomePageHandler
{
   /**
    * Each page has a base path and an em2go path under net/lsnr/em2go; only the home and databases
    * pages have an em2go variant here.
    */
   public static final String LISTENER_HOME_PAGE              = "net/lsnr/home";
   public static final String LISTENER_HOME_PAGE_EM2GO        = "net/lsnr/em2go/home";
   
   public static final String LISTENER_SERVICED_DBS_PAGE       = "net/lsnr/databasesSubTab";  
   public static final String LISTENER_SERVICED_DBS_PAGE_EM2GO = "net/lsnr/em2go/databasesSubTab";
  
   
   public static final String LISTENER_PERFORMANCE_PAGE       = "net/lsnr/performanceSubTab";
   public static final String LISTENER_TARGET_TYPE            = "oracle_listener";
   private static final Category s_log = Category.getInstance("eml.net");
   
   /**
    * Method getHomePageModel.
    * @param pageInfo
    * @return HomePageModel
    */
   public HomePageModel getHomePageModel(PageInfo pageInfo)
   {
      s_log.debug("in constructor LsnrHomePageHandler");      
      // A new em2go model is built on every call, so no model state carries over between page
      // requests.
      return new LsnrHomePageModelEm2go(pageInfo);
   }
   
}
