/*
 * Sets up the shared admin controller for the module-level consumer admin page: it supplies the
 * page path, the SMAdmin bean class and its cache name, adds a help topic and the current request
 * URI as "SMDest", and puts the module-level top link into the breadcrumb. Bean lookup is left to
 * the parent, with the result cast to SMAdmin.
 */
package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.perf.bean.cnsmr.SMAdmin;

public class SMAdminController extends GeneralAdminController
{


	public SMAdminController()
    {
		super();
    }

	public String getDefaultPage(PageInfo pageInfo)
	{
		return "/database/instance/consumer/SMAdmin";
	}

	public Class getBeanClass(PageInfo pageInfo)
	{
		return SMAdmin.class;
	}

	public String getDefaultBeanName(PageInfo pageInfo)
	{
        return "SMAdminBean";
	}

    protected void setRequestAttributes(PageInfo pageInfo)
    {
		// Parent attributes are set first; the help topic and return URI are added afterwards.
		super.setRequestAttributes(pageInfo);

    	HttpServletRequest request = pageInfo.getServletRequest();
		Help.setHelpTopic(request, "oemdba_consens_top_consumers_add_module_page");
    	request.setAttribute("SMDest",request.getRequestURI());
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getSMAdminBean(pageInfo);
    }

    protected SMAdmin getSMAdminBean(PageInfo pageInfo)
    {
        return (SMAdmin)super.getBean(pageInfo);
    }

   	protected void addTopLink(PageInfo pageInfo, Vector navLinks)
    {
		DBMonitoringLinkFactory.addTopSMLink(pageInfo, navLinks);
    }

}
