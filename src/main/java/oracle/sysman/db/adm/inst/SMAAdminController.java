/*
 * Sets up the shared admin controller for the action-level consumer admin page: it supplies the
 * page path, the SMAAdmin bean class and its cache name, adds a help topic and the current request
 * URI as "SMADest", and puts the action-level top link into the breadcrumb. Bean lookup is left to
 * the parent, with the result cast to SMAAdmin.
 */
package oracle.sysman.db.adm.inst;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.perf.bean.cnsmr.SMAAdmin;

public class SMAAdminController extends GeneralAdminController
{


	public SMAAdminController()
    {
		super();
    }

	public String getDefaultPage(PageInfo pageInfo)
	{
		return "/database/instance/consumer/SMAAdmin";
	}

	public Class getBeanClass(PageInfo pageInfo)
	{
		return SMAAdmin.class;
	}


	public String getDefaultBeanName(PageInfo pageInfo)
	{
        return "SMAAdminBean";
	}

    protected void setRequestAttributes(PageInfo pageInfo)
    {
		// Parent attributes are set first; the help topic and return URI are added afterwards.
		super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
		Help.setHelpTopic(request, "oemdba_consens_top_consumers_add_action_page");
    	request.setAttribute("SMADest",request.getRequestURI());
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getSMAAdminBean(pageInfo);
    }

    protected SMAAdmin getSMAAdminBean(PageInfo pageInfo)
    {
        return (SMAAdmin)super.getBean(pageInfo);
    }

   	protected void addTopLink(PageInfo pageInfo, Vector navLinks)
    {
		DBMonitoringLinkFactory.addTopSMALink(pageInfo, navLinks);
    }

}
