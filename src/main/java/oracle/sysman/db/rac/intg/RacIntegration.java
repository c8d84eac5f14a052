/*
 * Registers RAC support with the console framework each time init is called with the servlet
 * context. It adds the RAC link factory, maps the "rac" page prefix to the RAC controller
 * resolver, installs config handlers for the "rac_database" and "cluster" target types, and sets a
 * sitemap URL generator for each type. destroy undoes none of these registrations.
 */
package oracle.sysman.db.rac.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.rac.RacControllerResolver;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.conf.RacTargetConfigHandler;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;

public class RacIntegration
  extends Integration
{
  public void init(ServletContext ctxt)
  {
    LinkFactoryManager.getInstance(ctxt).addLinkFactory(new RacLinkFactory());

    PageHandlerManager pageHandlerMgr = PageHandlerManager.getInstance(ctxt);
    pageHandlerMgr.setPageHandler("rac", new RacControllerResolver());

    ConfigHandlerManager configHandlerMgr = ConfigHandlerManager.getInstance(ctxt);
    // The rac_database handler is built with the no-argument constructor, while the cluster
    // handler is built with addEnabled false.
    configHandlerMgr.setConfigHandler("rac_database", new RacTargetConfigHandler());
    configHandlerMgr.setConfigHandler("cluster", new RacTargetConfigHandler(false));

    IntegrationManager integrationMgr = IntegrationManager.getInstance(ctxt);
    // Each target type gets its own sitemap page, both loaded with event=doLoad.
    URLGenerator urlGen = URLGenerator.create("rac/racSitemap?event=doLoad");
    integrationMgr.setTargetURLGenerator("rac_database", urlGen);
    urlGen = URLGenerator.create("rac/cluster/racClusterSitemap?event=doLoad");
    integrationMgr.setTargetURLGenerator("cluster", urlGen);
  }

  public void destroy(ServletContext ctxt)
  {}
}
