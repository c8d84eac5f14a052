/*
 * Builds the breadcrumb path for the user administration pages under the factory name
 * euser/userAdmin. getNavigatorPath picks the page from the ending of the link's name, starts with
 * the home and target trail from addHomeLink, and then appends one crumb per level through the add
 * methods. Each of those reads its text from the shared message bundle and builds the link with
 * createSubLink. createSubLink copies target, type, ctxType and context from the incoming link
 * into the destination's query parameters.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.ContextUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactory;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class EuserLinkFactory extends BaseLinkFactory
    implements EuserConstants
{

    public EuserLinkFactory()
    {
        setName("euser/userAdmin");
    }

    /**
     * The endings are tested in order, and each matching branch fills vect from left to right. For
     * a name ending in euserEditRole the path is the home trail, then the admin crumb, then the
     * edit-role crumb. A name ending in euserAdmin gets only the home trail, and a null or
     * unmatched name gives an empty array rather than null.
     */
    public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link)
    {
        Link path[] = (Link[])null;
        Vector vect = new Vector();
        String linkName = link.getName();
        if(linkName == null);
        else
        if(linkName.endsWith("euserAdmin"))
        {
            addHomeLink(context, request, link, vect, false);
        } else
        if(linkName.endsWith("euserAdminView"))
        {
            addHomeLink(context, request, link, vect, false);
            addEuserAdminLink(context, request, link, vect);
            addEuserAdminViewLink(context, request, link, vect);
        } else
        if(linkName.endsWith("euserChangePwd"))
        {
            addHomeLink(context, request, link, vect, false);
            addEuserAdminLink(context, request, link, vect);
            addEuserChangePwdLink(context, request, link, vect);
        } else
        if(linkName.endsWith("euserEditRole"))
        {
            addHomeLink(context, request, link, vect, false);
            addEuserAdminLink(context, request, link, vect);
            addEuserEditRoleLink(context, request, link, vect);
        } else
        if(linkName.endsWith("eroleEditGrantees"))
        {
            addHomeLink(context, request, link, vect, false);
            addEuserAdminLink(context, request, link, vect);
            addEroleEditGranteesLink(context, request, link, vect);
        } else
        if(linkName.endsWith("eroleEditGlobalRoles"))
        {
            addHomeLink(context, request, link, vect, false);
            addEuserAdminLink(context, request, link, vect);
            addEroleGlobalRolesLink(context, request, link, vect);
        }
        path = new Link[vect.size()];
        vect.copyInto(path);
        return path;
    }

    /**
     * The trail starts with the path that another factory gives for the link name targets, found
     * through the LinkFactoryManager service, so the target pages and these pages share one
     * prefix.
     */
    private static void addHomeLink(ServletContext context, HttpServletRequest request, Link link, Vector vect, boolean showHomeLink)
    {
        String homeLinkName = "targets";
        LinkFactoryManager lfManager = (LinkFactoryManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.nav.LinkFactoryManager");
        LinkFactory linkFactory = lfManager.getLinkFactoryOfLink(homeLinkName);
        Link parentPath[] = (Link[])null;
        if(linkFactory != null)
        {
            // The lookup runs on a clone renamed targets, so the caller's link keeps its own name
            // for the crumbs added after this.
            Link parentLink = (Link)link.clone();
            parentLink.setName(homeLinkName);
            parentPath = linkFactory.getNavigatorPath(context, request, parentLink);
        }
        Link newLink = new Link();
        // With no factory for targets, or an empty path from it, three bare links named /, targets
        // and pref stand in for the trail.
        if(parentPath == null || parentPath.length == 0)
        {
            newLink.setName("/");
            vect.addElement(newLink);
            newLink = new Link();
            newLink.setName(homeLinkName);
            vect.addElement(newLink);
            newLink = new Link();
            newLink.setName("pref");
            vect.addElement(newLink);
        } else
        {
            for(int i = 0; i < parentPath.length; i++)
                vect.addElement(parentPath[i]);

        }
        // Target links are appended after the trail in every case, with showHomeLink passed on
        // unchanged.
        TargetUtil.addTargetLinks(context, request, link, vect, showHomeLink);
    }

    /**
     * Gives the crumb back to the main admin page, which sits between the home trail and each
     * deeper page.
     */
    private static void addEuserAdminLink(ServletContext context, HttpServletRequest request, Link link, Vector vect)
    {
        String linkName = s_bundle.getString("LABEL_EUS");
        Link tmpLink = createSubLink(request, link, null, linkName, "euser/userAdmin/euserAdmin", null);
        vect.addElement(tmpLink);
    }

    private static void addEuserAdminViewLink(ServletContext context, HttpServletRequest request, Link link, Vector vect)
    {
        String linkName = s_bundle.getString("LINK_EUSER_ADMIN_VIEW");
        Link tmpLink = createSubLink(request, link, null, linkName, "euser/userAdmin/euserAdminView", null);
        vect.addElement(tmpLink);
    }

    private static void addEuserChangePwdLink(ServletContext context, HttpServletRequest request, Link link, Vector vect)
    {
        String linkName = s_bundle.getString("LINK_EUSER_CHANGE_PWD");
        Link tmpLink = createSubLink(request, link, null, linkName, "euser/userAdmin/euserChangePwd", null);
        vect.addElement(tmpLink);
    }

    private static void addEuserEditRoleLink(ServletContext context, HttpServletRequest request, Link link, Vector vect)
    {
        String linkName = s_bundle.getString("LINK_EUSER_EDIT_ROLE");
        Link tmpLink = createSubLink(request, link, null, linkName, "euser/userAdmin/euserEditRole", null);
        vect.addElement(tmpLink);
    }

    private static void addEroleEditGranteesLink(ServletContext context, HttpServletRequest request, Link link, Vector vect)
    {
        String linkName = s_bundle.getString("LINK_EROLE_EDIT_GRANTEES");
        Link tmpLink = createSubLink(request, link, null, linkName, "euser/userAdmin/eroleEditGrantees", null);
        vect.addElement(tmpLink);
    }

    private static void addEroleGlobalRolesLink(ServletContext context, HttpServletRequest request, Link link, Vector vect)
    {
        String linkName = s_bundle.getString("LINK_EROLE_EDIT_GLOBAL_ROLES");
        Link tmpLink = createSubLink(request, link, null, linkName, "euser/userAdmin/eroleEditGlobalRoles", null);
        vect.addElement(tmpLink);
    }

    /**
     * Query parameters come from the incoming link and any extraParams names, while the event,
     * when given, goes in a separate table. The path is resolved against the request's servlet
     * context before PageUtil joins them into the destination.
     */
    private static Link createSubLink(HttpServletRequest request, Link link, String extraParams[], String linkText, String pagePath, String event)
    {
        Link newLink = new Link();
        Hashtable params = new Hashtable();
        if(link != null)
        {
            // Target and type are put without a check, so both must be set on the link, because
            // Hashtable refuses null values; ctxType is put only when present for the same reason.
            params.put("target", link.getProperty("target"));
            params.put("type", link.getProperty("type"));
            String szType = link.getProperty("ctxType");
            s_log.debug("szType = ".concat(String.valueOf(String.valueOf(szType))));
            if(szType != null)
                params.put("ctxType", link.getProperty("ctxType"));
            // ContextUtil.setContext writes the link's context into the same parameter table that
            // feeds the destination.
            ContextUtil.setContext((Map)params, ContextUtil.getContext(link));
        }
        if(extraParams != null)
        {
            for(int i = 0; i < extraParams.length; i++)
                params.put(extraParams[i], link.getProperty(extraParams[i]));

        }
        Hashtable eventParams = new Hashtable(1);
        if(event != null)
            eventParams.put("event", event);
        String fullPath = ServletUtil.getServletContextPath(request, pagePath);
        newLink.setDestination(PageUtil.getDestination(fullPath, params, eventParams));
        // The crumb takes the incoming link's name, not the page path, so only the text and
        // destination differ between crumbs.
        newLink.setName(link.getName());
        newLink.setText(linkText);
        return newLink;
    }

    private static final Category s_log;
    private static final EuserMsg s_bundle;


    /**
     * The logger is named after the class. The message bundle is shared by all the static link
     * builders.
     */
    static 
    {
        s_log = Category.getInstance(EuserLinkFactory.class);
        s_bundle = new EuserMsg();
    }
}
