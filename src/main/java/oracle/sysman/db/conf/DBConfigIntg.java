package oracle.sysman.db.conf;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;

public class DBConfigIntg extends Integration
{
public void init(ServletContext context)
   {
      // make sure the link factory manager is initialized
      LinkFactoryManager.getInstance(context);

      // Register page handler for our xml pages for onDemand rendering
      PageHandlerManager phm = PageHandlerManager.getInstance(context);
      // This path must match CONFIG_PAGE in DBTargetConfigHandler, which builds links to it.
      phm.setPageHandler("database/config", new DBConfigController());

      // Register config handler for Database
      ConfigHandlerManager chm = ConfigHandlerManager.getInstance(context);
      // The handler is registered under the oracle_database type only.
      chm.setConfigHandler(DBConfigConstants.ORACLE_DB, new DBTargetConfigHandler());
   }
}
