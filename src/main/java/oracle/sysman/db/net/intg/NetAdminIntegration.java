/*
 * Registers the network administration pages and links with the console when the servlet context
 * starts. init installs a link factory and sets an em2go URL generator for listener targets. It
 * then maps page names to handlers: one NetControllerResolver serves the general net pages, one
 * LsnrHomePageHandler serves three listener pages and one em2go handler serves two em2go listener
 * pages. Last, it adds a related link on the host home page whose URL comes from
 * NetAdminURLGenerator.
 */
package oracle.sysman.db.net.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.db.net.NetControllerResolver;
import oracle.sysman.db.net.NetLinkFactory;
import oracle.sysman.db.net.listener.LsnrHomePageHandler;
import oracle.sysman.db.net.listener.em2go.LsnrHomePageHandlerEm2go;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.intg.em2go.URLGeneratorEm2go;
import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.util.http.Em2goUtil;

public class NetAdminIntegration extends Integration {
    public void init(ServletContext context)
    {
        LinkFactoryManager lfm = LinkFactoryManager.getInstance(context);
        lfm.addLinkFactory(new NetLinkFactory());

        IntegrationManager im = IntegrationManager.getInstance(context);

        // Registered next as the URL generator for targets of type oracle_listener, built from the
        // listener home page name and its em2go path.
        URLGenerator ugEm2go = URLGeneratorEm2go.getInstance(
          LsnrHomePageHandler.LISTENER_HOME_PAGE, 
          Em2goUtil.getEm2goPathForLink(LsnrHomePageHandler.LISTENER_HOME_PAGE), 
          "REQUEST_PARAMETER", false);
        im.setTargetURLGenerator(LsnrHomePageHandler.LISTENER_TARGET_TYPE, 
          ugEm2go); 

        PageHandlerManager phm = PageHandlerManager.getInstance(context);
        // This single resolver instance is shared by all eleven page names registered below.
        NetControllerResolver netCR = new NetControllerResolver();
        phm.setPageHandler( "net/sessionTimeout", netCR );

        phm.setPageHandler( "net/administration", netCR );
        phm.setPageHandler( "net/listener", netCR );
        phm.setPageHandler( "net/em2go/listener", netCR );
        phm.setPageHandler( "net/em2go/login", netCR );
        phm.setPageHandler( "net/netService", netCR );
        phm.setPageHandler( "net/localServices", netCR );
        phm.setPageHandler( "net/directoryServices", netCR );
        phm.setPageHandler( "net/alias", netCR );
        phm.setPageHandler( "net/srvc", netCR );
        phm.setPageHandler( "net/login", netCR );

        // Shared by the home, serviced-databases and view-detail pages; the handler picks help
        // topics and events from the page in use.
        LsnrHomePageHandler lsnrHomePageHandler = new LsnrHomePageHandler();
        phm.setPageHandler (LsnrHomePageHandler.LISTENER_HOME_PAGE, 
            lsnrHomePageHandler );

        phm.setPageHandler (LsnrHomePageHandler.LISTENER_SERVICED_DBS_PAGE, 
            lsnrHomePageHandler);

        phm.setPageHandler( LsnrHomePageHandler.LISTENER_VIEW_DETAIL_PAGE, 
            lsnrHomePageHandler);

        LsnrHomePageHandlerEm2go lsnrHomePageHandlerEm2go = new LsnrHomePageHandlerEm2go();
        phm.setPageHandler ("net/lsnr/em2go/home", 
              lsnrHomePageHandlerEm2go );

        phm.setPageHandler ("net/lsnr/em2go/databasesSubTab", 
              lsnrHomePageHandlerEm2go );

        // The link's text is named by the key NET_SERVICE_ADMIN_HDR in the NetMsg bundle, and its
        // URL comes from this generator.
        URLGenerator ug = new NetAdminURLGenerator(this);
        Link link = new DynamicLink(ug);
        link.setName("net/administration");
        link.setProperty("bundleClass", "oracle.sysman.db.rsc.net.NetMsg");
        link.setProperty("textKey", "NET_SERVICE_ADMIN_HDR");

        im.addRelatedLink ("host_homepage", link);
    }

    public void destroy(ServletContext context)
    {
    }

    /**
     * Builds URLs for the net/administration page with event=admin added and "host" as its only
     * property.
     */
    static class NetAdminURLGenerator extends URLGenerator
    {
        private final NetAdminIntegration integration;

        public NetAdminURLGenerator(NetAdminIntegration integration)
        {
            this.integration = integration;
            String[] propNames = {"host"};
            setPageName("net/administration");
            setProperties(propNames);
            addRequestParam("event", "admin");
        }

        public String getURL(ServletContext context, ServletRequest request, Map properties)
        {
            // translate target to host property
            if (properties != null)
            {
                // The caller's map is changed in place: {target=myhost} gains host=myhost before
                // the base class builds the URL; with no target, host stays as given.
                String targetName = (String)properties.get("target");
                if (targetName != null)
                    properties.put("host", targetName);
            }
            return super.getURL(context, request, properties);
        }
    }
}
