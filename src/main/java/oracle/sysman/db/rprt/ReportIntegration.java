/*
 * Registers one shared ControllerResolver as the page handler for the database reports page and
 * its rules and search subpaths when the servlet context starts, then calls
 * IntegrationManager.getInstance for that context. destroy does nothing.
 */
package oracle.sysman.db.rprt;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

public class ReportIntegration extends Integration
{
	public void init(ServletContext context)
	{
		PageHandlerManager phm = PageHandlerManager.getInstance(context);
		ControllerResolver resolver = new ControllerResolver();
		phm.setPageHandler("database/reports", resolver);
		phm.setPageHandler("database/reports/rules", resolver);
		phm.setPageHandler("database/reports/search", resolver);

		IntegrationManager.getInstance(context);
	}

	public void destroy(ServletContext context)
	{}
}
