/*
 * Drives the change-state pages for an OSM target by specializing the generic change-state
 * controller to OSM views, URLs and messages. The state bean is an OsmChangeStateObject kept in
 * the session under "dbChangeStateObject" and "mainEmoBean", and getBean and getChangeStateObject
 * both return it. The navigator path, request attributes and last-results page all read that bean.
 * The static results helper rewrites the parent's "view details" link so it returns to this
 * controller.
 */
package oracle.sysman.db.adm.osm;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.ChangeStateController;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;
import oracle.sysman.emo.adm.osm.OsmChangeStateObject;

public class OsmChangeStateController extends ChangeStateController
{

    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        ResourceBundle rb = ResourceBundle.getBundle(
                OsmObjectMsg.class
                        .getName(), NLSUtil.getClientLocale(pageInfo
                        .getServletRequest()));

        Vector links = new Vector();
        DBObjectLinkFactory.addTabsInfo(pageInfo, links);

        OsmChangeStateObject obj = (OsmChangeStateObject) getBean(pageInfo);
        // Without a state bean no path is returned, even though tab links were already added to
        // the vector.
        if (obj == null)
            return null;

        String targetName = obj.getTargetName();
        String targetType = obj.getTargetType();

        Link tmplink = new Link();
        tmplink.setName("osm");
        // The first crumb reads as the localized OSM label, a colon and the target name, for
        // example "OSM: +ASM1".
        tmplink.setText(new StringBuffer().append(rb.getString("OSM")).append(": ").append(targetName).toString());

        Hashtable params = new Hashtable(3);
        params.put("target", targetName);
        params.put("type", targetType);
        // Following this crumb reloads the OSM sitemap for the same target via its doLoad event.
        params.put("event", "doLoad");

        String url = URLUtil.getURL(new StringBuffer().append(pageInfo
                .getServletRequest().getContextPath()).append(
                "/console/database/osm/osmSitemap").toString(), params);
        tmplink.setDestination(url);
        links.addElement(tmplink);

        // The final crumb is the current page header; it gets no destination, so it marks the
        // present page.
        tmplink = new Link();
        String pageHeader = getPageHeader(pageInfo);
        tmplink.setName(pageHeader);
        tmplink.setText(pageHeader);

        links.addElement(tmplink);

        Link[] path = new Link[links.size()];
        links.copyInto(path);

        return path;
    }

    @Override
    protected Object getBean(PageInfo pageInfo)
    {
        return getOsmChangeStateObject(pageInfo);
    }

    @Override
    protected ChangeStateObject getChangeStateObject(PageInfo pageInfo)
    {
        return getOsmChangeStateObject(pageInfo);
    }

    /**
     * Reuses the session bean when it still fits the request; otherwise it builds and stores a new
     * one. On a start event it also refreshes the cancel URL.
     */
    private OsmChangeStateObject getOsmChangeStateObject(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);

        ChangeStateObject obj = (ChangeStateObject) session
                .getAttribute("dbChangeStateObject");
        OsmChangeStateObject osmObj = null;

        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        String currStatusInRepository = request
                .getParameter("currentStatus");

        // A new bean is built when the stored one is not an OsmChangeStateObject (including when
        // none is stored), or when both target and type are given and either differs. For example,
        // a stored bean for target A with request target B triggers a rebuild. A matching bean, or
        // one where target or type is absent from the request, is reused as is.
        if (((obj != null) && (targetName != null) && (targetType != null) && ((!obj
                .getTargetName().equals(targetName)) || (!obj
                .getTargetType().equals(targetType))))
                || (!(obj instanceof OsmChangeStateObject)))
        {
            osmObj = new OsmChangeStateObject();

            osmObj.setTargetName(targetName);
            osmObj.setTargetType(targetType);
            osmObj.setCurrStatusInRepository(currStatusInRepository);
            osmObj.setLocale(NLSUtil.getClientLocale(request));
            // Later actions of the bean post back to the OSM change-state controller rather than
            // the generic one.
            osmObj.setDefaultControllerURL(new StringBuffer().append(request
                    .getContextPath()).append(
                    "/console/database/osm/osmChangeState").toString());
            osmObj.setIsOsmInstance(true);

            // Stored under both session keys, and on the request, so the current render and later
            // requests all see the same bean.
            session.setAttribute("dbChangeStateObject", osmObj);
            session.setAttribute("mainEmoBean", osmObj);
            request.setAttribute("dbChangeStateObject", osmObj);
        }
        else
        {
            osmObj = (OsmChangeStateObject) obj;
        }

        String event = request.getParameter("event");
        // The cancel URL is taken from the session only when a change-state operation starts;
        // otherwise the bean keeps its earlier value.
        if (isStartChangeState(event))
        {
            osmObj
                    .setCancelUrl((String) session
                            .getAttribute("cancelURL"));
        }

        return osmObj;
    }

    @Override
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The OSM bundle is set before the parent runs so it is already present whatever the
        // parent adds.
        request
                .setAttribute(
                        "OsmChangeStateMsgBundle",
                        new BundleDataObject(
                                NLSUtil
                                        .getBundle(
                                                OsmObjectMsg.class
                                                        .getName(), request)));
        super.setRequestAttributes(pageInfo);

        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        Hashtable params = new Hashtable(3);
        params.put("target", targetName);
        params.put("type", targetType);
        // The completion link sends event "complete" back to the OSM change-state controller for
        // the same target and type.
        params.put("event", "complete");

        request.setAttribute("completedUrl", URLUtil.getURL(
                new StringBuffer().append(pageInfo.getServletRequest()
                        .getContextPath()).append(
                        "/console/database/osm/osmChangeState").toString(),
                params));

        // getBean may replace the session bean here when target or type changed.
        ChangeStateObject changeStateObject = (ChangeStateObject) getBean(pageInfo);
        if (changeStateObject != null)
            request.setAttribute("progressDescription", changeStateObject
                    .getProgressDescription());
    }

    @Override
    public String getProgressPage(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();

        // The parent still runs, but the returned view is always the OSM progress page.
        super.getProgressPage(pageInfo);

        return "/database/osm/osmProgress";
    }

    @Override
    public String getProcessingPage(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();

        // As with the progress page, the OSM processing view replaces the parent's choice.
        super.getProcessingPage(pageInfo);

        return "/database/osm/osmProcessing";
    }

    /**
     * Lets the parent build its result message links, then points the "view details" link at the
     * OSM controller with event viewLastResults.
     */
    public static void setupRequestToViewChangeStateResults(
            PageInfo pageInfo, String targetName, String targetType)
    {
        ChangeStateController.setupRequestToViewChangeStateResults(
                pageInfo, targetName, targetType);

        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errUrls = new Hashtable();

        ResourceBundle rb = ResourceBundle.getBundle(
                ChangeStateMsg.class.getName(), NLSUtil
                        .getClientLocale(request));

        errUrls = (Hashtable) request.getAttribute("msgUrls");
        if ((errUrls != null) && (!errUrls.isEmpty()))
        {
            // The link table is keyed by the localized VIEW_DETAILS label, so lookup and
            // replacement must use the same client locale.
            String url = (String) errUrls.get(rb.getString("VIEW_DETAILS"));
            if ((url != null) && (url.length() > 0))
            {
                HashMap parameter = new HashMap();
                parameter.put("target", targetName);
                parameter.put("type", targetType);
                parameter.put("event", "viewLastResults");

                url = URLUtil.getURL(new StringBuffer().append(request
                        .getContextPath()).append(
                        "/console/database/osm/osmChangeState").toString(),
                        parameter);

                errUrls.put(rb.getString("VIEW_DETAILS"), url);
            }

            // The table is stored back only when it was present and non-empty; otherwise the
            // request is left as the parent set it.
            request.setAttribute("msgUrls", errUrls);
        }
    }

    @Override
    public String getViewLastResultsPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        OsmChangeStateObject obj = (OsmChangeStateObject) getBean(pageInfo);
        if (obj != null)
        {
            String result = obj.getResult();
            // Only results containing "ORA-15100" add the missing-disk-group message box; all
            // other results go straight to the parent page.
            if ((result != null) && (result.length() > 0)
                    && (result.indexOf("ORA-15100") != -1))
            {
                // The box is a warning when the result text also contains "ERROR", and
                // informational otherwise.
                if (result.indexOf("ERROR") != -1)
                {
                    request.setAttribute("missingDiskGroupMsgType", "warn");
                }
                else
                {
                    request.setAttribute("missingDiskGroupMsgType", "info");
                }

                Hashtable msgBox = new Hashtable();

                ResourceBundle rb = ResourceBundle.getBundle(
                        OsmObjectMsg.class.getName(), NLSUtil
                                .getClientLocale(request));
                msgBox.put("titleText", rb
                        .getString("MISSING_DISK_GROUP_TITLE"));
                msgBox.put("mainText", rb
                        .getString("MISSING_DISK_GROUP_MESSAGE"));

                request.setAttribute("missingDiskGroup", msgBox);
            }

        }
        return super.getViewLastResultsPage(pageInfo);
    }

}
