/*
 * When the servlet context starts, init registers one shared UtilControllerResolver as the page
 * handler for eight database utility page paths, including backup, recovery, reorganization,
 * cloning and the advisors. It then calls IntegrationManager.getInstance for the same context.
 * destroy does nothing.
 */
package oracle.sysman.db.util.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.util.UtilControllerResolver;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

public class UtilIntegration extends Integration
{

    public UtilIntegration()
    {
    }

    public void init(ServletContext context)
    {
        PageHandlerManager phm = PageHandlerManager.getInstance(context);
        // A single resolver instance serves every registered path.
        UtilControllerResolver ucr = new UtilControllerResolver();
        phm.setPageHandler("database/data", ucr);
        phm.setPageHandler("database/rman", ucr);
        phm.setPageHandler("database/rec", ucr);
        phm.setPageHandler("database/reorg", ucr);
        phm.setPageHandler("database/sqlaccess", ucr);
        phm.setPageHandler("database/dbclone", ucr);
        phm.setPageHandler("database/shrinkAdv", ucr);
        phm.setPageHandler("database/stgAdv", ucr);
        IntegrationManager.getInstance(context);
    }

    public void destroy(ServletContext context)
    {
    }
}
