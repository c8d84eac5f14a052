/*
 * Drives the workload repository pages of the database instance console by choosing the page for
 * each event and filling the request with message bundles, links, a refresh URL and a help topic.
 * An "apply" event copies request parameters onto a WorkloadReposBean, validates it, and then
 * passes it to WorkloadReposInitializer with the EM connection. Any error from either step sends
 * the user back to the settings page. "showSQL" validates the same way and then puts the bean and
 * a back link on the request. The header, help topic and navigator path compare the request
 * attribute "newPage" with the settings page path to decide which page is being shown.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.workload.WorkloadReposBean;
import oracle.sysman.emo.perf.bean.workload.WorkloadReposInitializer;
import oracle.sysman.util.gui.TimeUtil;

/**
 *  WorkloadReposController - controller that controls the Workload Repository pages
 *
 */

public class WorkloadReposController extends BaseController {

    public WorkloadReposController() {
    }

    /**
     * Page returned on a successful apply or cancel, and for any event that onEvent does not
     * recognise.
     */
    protected String getDefaultPage (PageInfo pageInfo)
    {
        return "/database/instance/workload/workloadRepos";

    }


    /**
     * Its value is also compared with the request attribute "newPage" in setRequestAttributes,
     * getPageHeader and getNavigatorPath, so changing it changes the help topic, header and
     * breadcrumb choice too.
     */
    protected String getSettingsPage ()
    {
        return "/database/instance/workload/workloadReposSettings";
    }


    /**
     * Page used by the showSQL event; onShowSql puts the bean on the request under "mainEmoBean"
     * for it.
     */
    protected String getShowSqlPage ()
    {
        return "/database/showSQL";
    }


    protected Class getBeanClass (PageInfo pageInfo)
    {
        return WorkloadReposBean.class;
    }

    /**
     * Key used by getWorkloadBean to look the bean up with getCachedObject before falling back to
     * getBean.
     */
    protected String getDefaultBeanName (PageInfo pageInfo)
    {
        return "workloadReposBean";
    }


    /**
     * Sets the request attributes specific to the page.
     *
     * @param pageInfo a PageInfo object
     * @see PageInfo
     */
    protected void setRequestAttributes (PageInfo pageInfo)
    {
        // The base class attributes are set first, and the page-specific ones below are added on
        // top.
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        // get the session
        request.getSession(true);

        request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));


        String target = request.getParameter("target");
        String type = request.getParameter("type");
        // If either parameter is missing, both become empty strings, so the three LinkingUtil
        // calls below never get null or a half-filled pair.
        if (target == null || type == null)
        {
          target = "";
          type = "";
        }

        // set refresh time
        Date refreshTime = new Date();
        // Unlike editSettingsLink, this URL has no context path prefix; getTargetInfoForLink adds
        // "&target=...&type=..." only when both parameters are present, e.g. target orcl and type
        // db give "...?event=doLoad&target=orcl&type=db".
        TimeUtil.setRefreshTime(
          request,
          refreshTime,
          new StringBuffer()
              .append("/console/database/instance/workloadRepos?event=doLoad")
              .append(getTargetInfoForLink(pageInfo)).toString());

        request.setAttribute("editSettingsLink", new StringBuffer()
                            .append(request.getContextPath())
                            .append("/console/database/instance/workloadRepos?event=editSettings")
                            .append(getTargetInfoForLink(pageInfo)).toString());
        request.setAttribute("snapshotsLink", LinkingUtil
          .getSwrfSnapshotsURL(request.getContextPath(), target, type));
        request.setAttribute("baselinesLink", LinkingUtil
          .getSwrfBaselinesURL(request.getContextPath(), target, type));
        request.setAttribute("statisticsLevelLink", LinkingUtil
          .getInitParametersFindParamURL(request.getContextPath(), target, type, "statistics_level"));

        // The settings page gets its own help topic, and every other page, including the SQL page,
        // shares the repository page topic.
        if (getSettingsPage().equals((String) request.getAttribute("newPage")))
        {
          Help.setHelpTopic(request, "oemdba_consens_workload_repository_edit_settings_page");
        }
        else
        {
          Help.setHelpTopic(request, "oemdba_consens_workload_repository_page");
        }
    }


    protected String getPageHeader (PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

        // The header text comes from the DBMsg bundle for the request, with EDIT_SETTINGS shown
        // only while the settings page is the new page.
        if (getSettingsPage().equals((String) request.getAttribute("newPage")))
        {
          return rb.getString("EDIT_SETTINGS");
        }
        else
        {
          return rb.getString("WORKLOAD_REPOS");
        }
    }


    /**
     * Returns the cached bean when there is one, otherwise whatever getBean gives; the result can
     * be null, and callers check for that.
     */
    protected WorkloadReposBean getWorkloadBean (PageInfo pageInfo)
    {
        // get the request
        HttpServletRequest request = pageInfo.getServletRequest();

        // get the session
        request.getSession(true);

        // restore bean from session
        WorkloadReposBean workloadBean = (WorkloadReposBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        if (workloadBean == null)
        {
            workloadBean = (WorkloadReposBean) getBean(pageInfo);
        }
        return workloadBean;
    }


    /**
     * Processes the request parameters and sets the bean properties
     *
     * @param pageInfo a PageInfo object
     *
     */
    protected Hashtable onSubmitForm (PageInfo pageInfo)
    {
         WorkloadReposBean workloadBean = getWorkloadBean(pageInfo);
         if (workloadBean == null)
         {
             return null;
         }

         // get the request
         HttpServletRequest request = pageInfo.getServletRequest();

         // Set the bean properties from the request
         Hashtable errors = new Hashtable();
         // Errors from copying parameters are returned at once, without the title and main text
         // and without being set on the request, and validate runs only when every parameter was
         // copied.
         BeanUtils.setPropertiesFromRequest(workloadBean, request, errors);
         if (errors != null && !errors.isEmpty())
         {
             return errors;
         }

         // validate the input
         workloadBean.validate (errors);
         // Validation errors get a title and main text from DBMsg and are stored in the request
         // under "errors" so the settings page can show them.
         if (errors != null && !errors.isEmpty ())
         {
             ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
             errors.put ("titleText", rb.getString ("VALIDATION_ERROR"));
             errors.put ("mainText", rb.getString ("CORRECT_ERROR"));

             request.setAttribute("errors", errors);

         }
         return errors;
    }


    protected Hashtable applyChanges (PageInfo pageInfo)
    {
         WorkloadReposBean workloadBean = getWorkloadBean(pageInfo);
         if (workloadBean == null)
         {
             return null;
         }

         // get the request
         HttpServletRequest request = pageInfo.getServletRequest();

         Hashtable errors = new Hashtable();

         if (errors != null && !errors.isEmpty ())
         {
             return errors;
         }

         // apply changes
         WorkloadReposInitializer.applyChanges (workloadBean, getEMConnection(pageInfo), errors);
         if (errors != null && !errors.isEmpty ())
         {
             request.setAttribute("errors", errors);
         }
         return errors;

    }


    protected void onShowSql(PageInfo pageInfo)
            throws ServletException, IOException
    {
        // get the request
        HttpServletRequest request = pageInfo.getServletRequest();

        // restore the bean from session
        WorkloadReposBean workloadBean = getWorkloadBean(pageInfo);

        // Set the bean on the request
        request.setAttribute("mainEmoBean", workloadBean);
        // get the session
        request.getSession(true);
        // The back link carries event=finishShowSql, so leaving the SQL page returns to the
        // settings page.
        request.setAttribute("backURL", getBackURL(pageInfo));
    }


    protected String getBackURL (PageInfo pageInfo)
    {
        // Builds "<context>/console/<path>?event=finishShowSql&prevPage=<pageName>" and then
        // passes it to ParamUtil.appendParams with the names target, type, oname, otype and
        // cancelURL; getNavigatorPath also uses this URL for its Edit Settings link.
        String back = new StringBuffer().append(pageInfo.getServletRequest().getContextPath()).append( "/console/")
             .append(pageInfo.getPath()).append("?event=finishShowSql")
               .append("&prevPage=").append(pageInfo.getServletRequest().getParameter("pageName")).toString();
        back = ParamUtil.appendParams(back, "target,type,oname,otype,cancelURL", pageInfo.getServletRequest());
        return back;
    }


    /**
     * Routes the request to a particular event handling method
     *
     * @param event a String containing the event name
     * @param pageInfo a PageInfo object
     * @return a String containing the page name
     * @see PageInfo
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws
                ServletException,
                IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // get the session
        request.getSession(true);

        // The event is compared with equals, so it must not be null.
        if (event.equals("editSettings"))
        {
          return getSettingsPage();
        }
        else if (event.equals ("apply"))
        {
             // Because of short-circuit evaluation, applyChanges runs only when onSubmitForm found
             // no errors; a failure in either step keeps the user on the settings page, and only
             // success calls resetBean before returning to the main page.
             if (!onSubmitForm (pageInfo).isEmpty() || !applyChanges (pageInfo).isEmpty())
             {
                 return getSettingsPage();
             }
             resetBean(pageInfo);
             return getDefaultPage(pageInfo);
        }
        else if (event.equals ("cancel"))
        {
              resetBean(pageInfo);
              return getDefaultPage(pageInfo);
        }
        else if (event.equals("showSQL"))
        {
             // Only a form that passes parameter copying and validation reaches the SQL page;
             // otherwise the settings page is shown again with its errors.
             if (onSubmitForm(pageInfo).isEmpty())
             {
                    onShowSql(pageInfo);
                    return getShowSqlPage();
             }
             else
            {
               return getSettingsPage();
            }
        }
        else if (event.equals("finishShowSql"))
        {
                return getSettingsPage();
        }
        else
        {
          return getDefaultPage (pageInfo);
        }

    }

    /**
     * The path holds the target links and the workload repository page, then Edit Settings on the
     * settings or SQL page, and finally plain-text Show SQL on the SQL page only; this bundle is
     * read with the request locale rather than through NLSUtil.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // get the request
        HttpServletRequest request = pageInfo.getServletRequest();

        Vector links = new Vector();
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                          request.getLocale());

        // Add target links
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 3);
        DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageInfo, links);

        String newPage = (String)request.getAttribute("newPage") ;
        if (newPage != null)
        {
            if (newPage.equals(getSettingsPage()) || newPage.equals (getShowSqlPage()))
            {
                DBMonitoringLinkFactory.addNormalLink(
                                  pageInfo,
                                  links,
                                  rb.getString("EDIT_SETTINGS"), getBackURL(pageInfo));
            }

            if (newPage.equals(getShowSqlPage()))
            {
                DBMonitoringLinkFactory.addPlainTextLink(
                                  pageInfo,
                                  links,
                                  rb.getString("SHOW_SQL"));
            }

        }

        // The Vector is copied into an array of exactly its size, so the path has no empty slots.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }


    /**
     * Returns URL parameters for target and type suitable
     * for appending to target links URLs.
     */
    private String getTargetInfoForLink (PageInfo pageInfo)
    {
        // Returns an empty string unless both target and type are present, so callers can always
        // append the result directly.
        HttpServletRequest request = pageInfo.getServletRequest();
        String retVal = "";
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        if (target != null && type != null)
        {
            retVal = new StringBuffer()
                        .append("&target=").append(target)
                        .append("&type=").append(type).toString();
        }
        return retVal;
    }

}
