/*
 * Serves the search-sessions page by naming its page path and its `SearchSessionsBean` under
 * "searchSessionsBean" for the base controller. It also publishes the message bundle, a refresh
 * link back to this page and a link to the SYS `V_$SESSION` view as request attributes. On the
 * "search" event it copies request parameters into the bean, which it takes from the cache or else
 * gets from `getBean`. It then runs the bean's query only if that copy reported no field errors,
 * and it re-renders the same page in every case.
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
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.searchsess.SearchSessionsBean;
import oracle.sysman.util.gui.TimeUtil;

public class SearchSessionsController
        extends BaseController
{
    protected String getDefaultPage(PageInfo pageInfo)
    {
        return "/database/instance/searchsess/searchsess";
    }

    protected Class getBeanClass(PageInfo pageInfo) {  return SearchSessionsBean.class;  }
    protected String getDefaultBeanName(PageInfo pageInfo) { return "searchSessionsBean"; }

    protected void setRequestAttributes(PageInfo pageInfo)
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        request.setAttribute("DBMsgBundle", new BundleDataObject(
                NLSUtil.getBundle(DBMsg.class.getName(), request)));

        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        // If either parameter is missing, both become empty strings, so the URLs built below carry
        // neither a target nor a type; for example, a target with no type yields "" and "".
        if ((targetName == null) || (targetType == null))
        {
            targetName = "";
            targetType = "";
        }
        // The refresh URL points back at this search page for the same target and type, and the
        // same URL is built again below as the return address of the view link.
        TimeUtil.setRefreshTime(request,
                new Date(),
                LinkingUtil.getSearchSessionsURL(request.getContextPath(),
                        targetName,
                        targetType));

        // Publishes a link to the object page for view `SYS.V_$SESSION`, passing the search page
        // URL so that the object page can lead back here.
        request.setAttribute("viewSessionLink",
                LinkingUtil.getObjectURL(
                        "view",
                        "SYS",
                        "V_$SESSION",
                        "VIEW",
                        request.getContextPath(),
                        LinkingUtil.getSearchSessionsURL(request.getContextPath(),
                                targetName,
                                targetType),
                        targetName,
                        targetType)
        );
    }


    protected String getPageHeader(PageInfo pageInfo)
    {
        return getSearchSessionsBean(pageInfo).getHeader();
    }

    /**
     * Prefers the object cached under the default bean name and falls back to `getBean` on a miss,
     * so repeated requests in one session work on the same bean while it stays cached.
     */
    protected SearchSessionsBean getSearchSessionsBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        SearchSessionsBean searchSessionsBean = (SearchSessionsBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

        if (searchSessionsBean == null)
        {
            return (SearchSessionsBean)getBean(pageInfo);
        }
        else
        {
            return searchSessionsBean;
        }
    }

    /**
     * Returns null only when no bean could be obtained; otherwise it returns a `Hashtable` that is
     * empty when every submitted field was accepted by the bean.
     */
    protected Hashtable onSubmitForm( PageInfo pageInfo )
    {
        SearchSessionsBean bean = getSearchSessionsBean( pageInfo );
        if (bean == null) return null;

        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable errors = new Hashtable();

        // process UI input and store in the bean, also remember the errors
        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        // Returns before touching `useFilters`, so a request with field errors leaves the bean's
        // filter flag unchanged.
        if ( errors != null && !errors.isEmpty() )
           return errors;

        String useFilters = request.getParameter("useFilters");
        // Only the exact string "TRUE" turns filters on; "true", a missing parameter or any other
        // value gives false.
        bean.setUseFilters("TRUE".equals(useFilters) ? true : false);

        if (errors != null && !errors.isEmpty())
        {
            ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("CORRECT_ERROR"));
            request.setAttribute("errors", errors);
        }

        return errors;
    }

    protected String onSearch(PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SearchSessionsBean searchSessionsBean = getSearchSessionsBean(pageInfo);
        // doQuery runs only when onSubmitForm reports no field errors.
        Hashtable errors = onSubmitForm(pageInfo);
        // Both branches render the default page; the only difference is whether the bean re-ran
        // its query.
        if (errors != null && !errors.isEmpty())
            return getDefaultPage(pageInfo);
        searchSessionsBean.doQuery();
        return getDefaultPage(pageInfo);
    }

    /**
     * Any event other than "search" simply re-renders the default page without reading the form.
     */
    protected String onEvent(String event, PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        if (event.equals("search"))
            return onSearch(pageInfo);

        return getDefaultPage(pageInfo);
    }

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        // Reads the bundle with the request's locale through `ResourceBundle.getBundle` directly,
        // unlike the other methods, which go through `NLSUtil`.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                request.getLocale());

        // The breadcrumb holds the target links at level 2, followed by a plain-text
        // "SEARCH_SESSIONS" entry for this page.
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
        DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("SEARCH_SESSIONS"));

        // Copies the `Vector` into an array sized to its current element count.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    // This method is currently not used
    private String getTargetInfoForLink(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String targetInfo = "";
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        // Both parameters must be present; with target X and type Y the result is
        // "&target=X&type=Y", and otherwise it is "".
        if ((targetName != null) && (targetType != null))
        {
            targetInfo = "&" + "target" + "=" +
                    targetName + "&" + "type" + "=" +
                    targetType;
        }
        return targetInfo;
    }

}
