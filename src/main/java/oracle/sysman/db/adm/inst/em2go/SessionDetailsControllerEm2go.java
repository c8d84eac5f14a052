/*
 * Em2go variant of the session-details controller. A killSession event goes to onKillSession,
 * which asks the session bean to kill the session and then redirects to the top-sessions list. If
 * the kill fails, it stores an error table in the request and shows the page named by the pageNum
 * parameter. The kill confirmation page is reached through onInternalLoadKillSession or
 * onFinishShowSQL, which both fill request attributes through setKillSessAttributes before
 * returning its path. setRequestAttributes and getNavigatorPath add breadcrumb, bundle, SQL-link
 * and navigator-path data, and replaceStr rewrites the SQL link into the em2go path space.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.adm.inst.SessionDetailsController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sesn.SessionDetails;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This is the Controller class for the Session Detail page.
 * This Controller captures the events in the Session Detail page
 * and handles accordingly
 */
public class SessionDetailsControllerEm2go
     extends SessionDetailsController
{

//variables for log4j logging
private final static Category m_log = Category.getInstance("em.db.perf.session");

/**
 * Default page for this controller
 * @param pageInfo container for request/response
 * @return default page for this controller
 */
public String getDefaultPage(PageInfo pageInfo)
{
    // Same path as getGeneralPage, so a default load and an error on page 1 land on the same view.
    return "/database/em2go/instance/session/general";
}

/**
 * General page for this controller
 * @return general page for this controller
 */
protected String getGeneralPage()
{
    return "/database/em2go/instance/session/general";    
}

/**
 * The confirmation page reads its values from request attributes, so setKillSessAttributes must
 * run before the path is returned.
 */
protected String onInternalLoadKillSession(PageInfo pageInfo)
    {
        setKillSessAttributes(pageInfo);

        return "/database/em2go/instance/session/killSess";
    }



    /**
     * Finishing the SQL view returns to the kill confirmation page, so its request-scoped
     * attributes are filled again for this request.
     */
    protected String onFinishShowSQL(PageInfo pageInfo)
     {
         setKillSessAttributes(pageInfo);
         return "/database/em2go/instance/session/killSess";
     }


/**
     * onEvent method
     * This method handles the killSession event and passes all other events to the superclass
     * @param event name of the event
     * @param pageInfo PageInfo
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        // event must be non-null because equals is called on it; every event other than
        // killSession is left to the superclass.
        if ( event.equals("killSession") )
            return onKillSession( pageInfo );
        else
            return super.onEvent(event, pageInfo);
    }

protected String onKillSession(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();        

        // The immedRadio value is passed to killSession as given, and may be null when the form
        // does not send it.
        String immediate = request.getParameter("immedRadio");
        String errText = null;
        String errTitle = null;
        String url = null;

        try
        {
            // On success the catch block is skipped and control reaches the redirect to top
            // sessions at the end of the method.
            getSessionDetailsBean(pageInfo).killSession(immediate);
        }
        catch (Exception e)
        {
            // The error table goes under the request attribute "errors" with keys titleText and
            // mainText; the title is a fixed English string and the text is the exception's
            // toString.
            errTitle = "Database Error";
            errText = e.toString();
            Hashtable error = new Hashtable();
            error.put( "titleText", errTitle);
            error.put( "mainText", errText);
            request.setAttribute("errors", error);

            // pageNum picks the page that shows the error: null reloads through the superclass
            // onDoLoad, "1" the general page, "2" a redirect to top sessions, "3" wait events, "4"
            // open cursors and "5" locks. Any other value leaves the catch and takes the same
            // redirect as a successful kill.
            String pagenum = request.getParameter("pageNum");
            if(pagenum == null)
                return super.onDoLoad(pageInfo);
            else if (pagenum.equals("1"))
                return getGeneralPage();
            else if (pagenum.equals("2"))
            {
                String contextPath = request.getContextPath();
                String controllerPath = "/console/database/em2go/instance/topSessions";
                String event = "reload";
                String target = request.getParameter("target");
                String type = request.getParameter("type");
                String SID = request.getParameter("SID");
                // getSessSerial is trimmed, so the bean must hold a non-null serial number here.
                String serialNum = getSessionDetailsBean(pageInfo).getSessSerial().trim();

                // Only the context path, target and type go into the top-sessions URL; null is
                // returned once the page forward is set.
                url = LinkingUtilEm2go.getTopSessionsURL(contextPath, target, type);
                setPageForward(pageInfo, new PageForward(url, true));
                return null;   
            }
            else if (pagenum.equals("3"))
            {
                // Wait details are refreshed before the page is returned, so it shows the
                // session's state after the failed kill.
                getSessionDetailsBean(pageInfo).refreshWaitDetails();
                return getWaitEventPage();            
            }
            else if (pagenum.equals("4"))
            {
                getSessionDetailsBean(pageInfo).refreshOpenCursors();
                return getOpenCursorPage();            
            }
            else if (pagenum.equals("5"))
            {
                return getLocksPage();
            }
        }
        
        // Reached after a successful kill, or after a failure whose pageNum is outside "1" to "5".
        String contextPath = request.getContextPath();
        String controllerPath = "/console/database/em2go/instance/topSessions";
        String event = "reload";
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String SID = request.getParameter("SID");
        String serialNum = getSessionDetailsBean(pageInfo).getSessSerial().trim();

        url = LinkingUtilEm2go.getTopSessionsURL(contextPath, target, type);
        setPageForward(pageInfo, new PageForward(url, true));
        return null;   
    }

    protected void setKillSessAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SessionDetails sessionDetails = getSessionDetailsBean(pageInfo);
        // pageNum is carried into both the kill link and the cancel link, so either action returns
        // to the same tab.
        String pageNum = request.getParameter("pageNum");

        String killSessDest = getKillSessionURL(sessionDetails);
        // Example: a kill URL ending in "&serialNum=7" becomes one ending in
        // "&serialNum=7&pageNum=3"; a missing parameter is appended as the text null.
        killSessDest = killSessDest + "&pageNum=" + pageNum;

        request.setAttribute("killSessDest", killSessDest);
        request.setAttribute("target",sessionDetails.getTargetName());
        request.setAttribute("type", sessionDetails.getTargetType());

        // Cancel target order: a request cancelURL that passes isLocalPath, then the "cancelURL"
        // page property, then a reload link to session details on the same pageNum.
        String cancelURL = request.getParameter("cancelURL");

        if(cancelURL != null && !isLocalPath(cancelURL))
            cancelURL = null;

        if(cancelURL == null)
            cancelURL = (String)pageInfo.getProperties().get("cancelURL");

        request.setAttribute("killSessionCancelURL",
                             cancelURL != null ? cancelURL :
                             getSessionDetailsURL(sessionDetails, "reload", pageNum));

        request.setAttribute("killSessSID", (sessionDetails.getSid()));
        request.setAttribute("killSessSerialNum", ((sessionDetails.getSessSerial()).trim()));

        request.setAttribute("killSessDBUser", (sessionDetails.getSessUser()));
        request.setAttribute("killSessProgram", (sessionDetails.getSessProgram()));
        request.setAttribute("confirmationIcon", getImagePath(pageInfo,"images/confirmation.gif"));
        request.setAttribute("killSessMode", (sessionDetails.getKillSessMode()));
        request.setAttribute("pageNum", request.getParameter("pageNum"));
    }

    /**
     * Accepts a trimmed url only if it starts with a single slash not followed by a second slash
     * or a backslash: "/a" and " /a" pass, "//a", "/\a", "a/b" and "" fail. The caller checks for
     * null first, because trim would throw on null.
     */
    private static boolean isLocalPath(String url)
    {
        String trimmed = url.trim();
        return trimmed.startsWith("/") && !trimmed.startsWith("//")
               && !trimmed.startsWith("/\\");
    }

    /**
     * Builds the kill link from the bean's context path, target, type, sid and trimmed serial,
     * always pointing at the em2go sessionDetails controller.
     */
    public String getKillSessionURL(SessionDetails sessionDetails)
    {
        String contextPath = sessionDetails.getContextPath();
        String controllerPath = "/console/database/em2go/instance/sessionDetails";

        String target = sessionDetails.getTargetName();
        String type = sessionDetails.getTargetType();
        // getSid must not return null, since toString is called on it.
        String sid = (sessionDetails.getSid()).toString();
        String serialNum = (sessionDetails.getSessSerial()).trim();

        return getKillSessionURL(contextPath, controllerPath, target, type, sid, serialNum);
    }

    private String getKillSessionURL(String contextPath,
                                     String controllerPath,
                                     String target,
                                     String type,
                                     String sid,
                                     String serialNum)
    {
        // Parts are appended as given. For example, "/em", target "db1", type "t", sid "42" and
        // serial "7" give
        // "/em/console/database/em2go/instance/sessionDetails?event=killSession&target=db1&type=t&SID=42&serialNum=7".
        StringBuffer urlBuf = new StringBuffer();
        urlBuf.append(contextPath);
        urlBuf.append(controllerPath);
        urlBuf.append("?event=killSession");
        urlBuf.append("&target=");
        urlBuf.append(target);
        urlBuf.append("&type=");
        urlBuf.append(type);
        urlBuf.append("&SID=");
        urlBuf.append(sid);
        urlBuf.append("&serialNum=");
        urlBuf.append(serialNum);

        return urlBuf.toString();
    }

    /**
     * Session-details link built by LinkingUtil with source fixed to topSessions. It serves as the
     * cancel link (event reload) and as navigator links (doLoad on page 1, and loadKillSession).
     */
    public String getSessionDetailsURL(
                                SessionDetails sessionDetails,
                                String event,
                                String pageNum)
    {
        String contextPath = sessionDetails.getContextPath();
        String controllerPath = "/console/database/em2go/instance/sessionDetails";
        String target = sessionDetails.getTargetName();
        String type = sessionDetails.getTargetType();
        String sid = (sessionDetails.getSid()).toString();
        String source = "topSessions"; 

        return LinkingUtil.getSessionDetailsURL(contextPath,
                                                controllerPath,
                                                event,
                                                target,
                                                type,
                                                sid,
                                                source,
                                                pageNum);
    }

    /**
     * Any exception from the superclass or the steps below is logged at ERROR and then swallowed,
     * so the page can render with only the attributes set before the failure.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        try{
        super.setRequestAttributes(pageInfo);
    
            HttpServletRequest request = pageInfo.getServletRequest();
            SessionDetails bean = getSessionDetailsBean(pageInfo);
            String console = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());

            StringBuffer tmpBuf = null;
            String tmpStr = "";

            // The breadcrumb label reads "Database: <target>" and its link goes back to the em2go
            // sitemap on page 1.
            tmpBuf = new StringBuffer();
            tmpBuf.append("Database: ");
            tmpBuf.append(bean.getTargetName());
            tmpStr = tmpBuf.toString();
            request.setAttribute("bc1Str", tmpStr);
            
            tmpBuf = new StringBuffer();
            tmpBuf.append(console);
            tmpBuf.append("/database/em2go/instance/sitemap?event=doLoad");
            tmpBuf.append("&target=");
            tmpBuf.append(bean.getTargetName());
            tmpBuf.append("&type=");
            tmpBuf.append(bean.getTargetType());
            tmpBuf.append("&pageNum=1");
            tmpStr = tmpBuf.toString();
            request.setAttribute("bc1Dest", tmpStr);

            // needs RB
            request.setAttribute("ResourceBundle",
                     new BundleDataObject(NLSUtil.getBundle(
                             DBMsg.class.getName(), request)));

            // This destination is a fixed path that starts with "/em", not one built from the
            // request's context path.
            request.setAttribute("defaultDest", "/em/console/database/em2go/instance/sessionDetails");

            // Only the exact string "true" counts as an existing SQL; any other value, including
            // null, gives an empty sqlHashDest.
            String sqlExist = bean.getSqlExist();
            String sqlHashDest;
            if ("true".equals(sqlExist) ) {
                sqlHashDest = bean.getViewSqlLink();
                // Every occurrence is rewritten, for example ".../database/instance/sqlDetails"
                // becomes ".../database/em2go/instance/sqlDetails".
                sqlHashDest = replaceStr(sqlHashDest, "database/instance", "database/em2go/instance");
                request.setAttribute("sqlHashDest", sqlHashDest);
            }

            else{
                request.setAttribute("sqlHashDest", "");
            }
    
   }
   catch(Exception e){
   if (m_log.isEnabledFor(Priority.ERROR))
          m_log.error("SessionDetailsControllerEm2go.setRequestAttributes() failed.", e);        
   }
}

/**
 * Navigator path in order: em2go target links, the top-sessions link, a Session Details link
 * (doLoad, page 1) and, only for the events internalLoadKillSession or loadKillSession, a
 * killSession link.
 */
public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession(true);
        String event = Em2goUtil.getParameterFromRequest(request, "event");
        Vector links = new Vector();
        DBObjectLinkFactory.addEm2GoTargetLinks(pageInfo,links);
        DBMonitoringLinkFactory.addTopSessionsLinkEm2go(pageInfo,links);
        String target = (String)session.getAttribute("target");
        String type = (String)session.getAttribute("type");
        Link tmpLink = new Link();
        // The KILL_SESSION text comes from the DBMsg bundle for the request's locale.
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

        Link tmpLink2 = new Link();
        tmpLink2.setName("Session Details");
        String sessionDetailsUrl = getSessionDetailsURL(getSessionDetailsBean(pageInfo),"doLoad","1");
        tmpLink2.setDestination(sessionDetailsUrl);
        tmpLink2.setText(getSessionDetailsBean(pageInfo).getHeader());
        links.addElement(tmpLink2);

        if (event != null && (event.equals("internalLoadKillSession") ||
            event.equals("loadKillSession")))
        {
            tmpLink = new Link();
            tmpLink.setName("killSession");
            String pageNum = request.getParameter("pageNum");
            // A missing pageNum defaults to "1", so the kill link always names a page.
            if(pageNum == null)
                pageNum = "1";
            String killUrl = getSessionDetailsURL(getSessionDetailsBean(pageInfo),"loadKillSession",pageNum);
            tmpLink.setDestination(killUrl);
            tmpLink.setText(rb.getString("KILL_SESSION"));
            links.addElement(tmpLink);
        }

        // copyInto keeps the Vector's insertion order, which is the order the links were added
        // above.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

/**
        * Replace all occurrences of a String within another String.
        *
        * @param pstrSource  source string
        * @param pstrSearch  string to search for in the source string
        * @param pstrReplace string to replace the search string
        *
        * @return string with the replacements or original string if no matches
        */
       public static String replaceStr(
               String pstrSource,
               String pstrSearch,
               String pstrReplace)
       {
           // Scans left to right with indexOf, copying the text before each match and then the
           // replacement, and resumes after the end of the match so that inserted text is never
           // searched again. Example: replaceStr("a/b/c", "/", "::") gives "a::b::c".
           StringBuffer  lstrbDest    = new StringBuffer();
           int           lintEndIndex;
           int           lintBeginIndex = 0;
           String        lstrToken     = null;
           lintEndIndex  = pstrSource.indexOf(pstrSearch, lintBeginIndex);
           while (lintEndIndex >= 0)
           {
               lstrToken = pstrSource.substring(lintBeginIndex, lintEndIndex);
               lstrbDest.append(lstrToken);
               lstrbDest.append(pstrReplace);
               lintBeginIndex = lintEndIndex + pstrSearch.length();
               lintEndIndex = pstrSource.indexOf(pstrSearch, lintBeginIndex);
           }
           // Appends the text after the last match, or the whole source when there was no match.
           lstrToken = pstrSource.substring(lintBeginIndex);
           lstrbDest.append(lstrToken);
           return lstrbDest.toString();
       }

}
