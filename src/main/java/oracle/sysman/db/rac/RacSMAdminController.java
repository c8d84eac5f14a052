/*
 * Runs the service and module administration page for a cluster database by reusing the general
 * admin controller with an SMAdmin bean flagged as RAC, a help topic, a form destination pointing
 * back to the current URI and a single breadcrumb link.
 */
package oracle.sysman.db.rac;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.SMAdmin;

/**
 * The controller class for the service/module administration page.
 */
public class RacSMAdminController extends RacGeneralAdminController {

    public String getDefaultPage(PageInfo pageInfo) {

        return "/database/instance/consumer/SMAdmin";
    }

    public Class getBeanClass(PageInfo pageInfo) {

        return SMAdmin.class;
    }

    public String getDefaultBeanName(PageInfo pageInfo) {

        return "SMAdminBean";
    }

    protected void setRequestAttributes(PageInfo pageInfo) {

        super.setRequestAttributes(pageInfo);
        HttpServletRequest aReq = pageInfo.getServletRequest();
        // set help topic id
        Help.setHelpTopic(aReq, "oemdba_consens_add_module_page");

        // the SM destination points back to the current page
        aReq.setAttribute("SMDest", aReq.getRequestURI());
    }

    protected Object getBean(PageInfo pageInfo) {
        // Both bean lookups end in the parent's getBean; the cast fails if that bean is not an
        // SMAdmin.
        return getSMAdminBean(pageInfo);
    }

    protected SMAdmin getSMAdminBean(PageInfo pageInfo) {

        return (SMAdmin) super.getBean(pageInfo);
    }

    protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject target) {

        super.setBeanProperties(pageInfo, target);
        SMAdmin tgt = (SMAdmin) target;
        // Applied after the parent's properties, so the RAC flag is set on every bean that passes
        // through here.
        tgt.setIsRac(true);

    }

    protected void addTopLink(PageInfo pageInfo, Vector toplinks) {

        HttpServletRequest aReq = pageInfo.getServletRequest();
        RacLinkFactory.addRacTopSMLink(aReq, toplinks);
    }

}
