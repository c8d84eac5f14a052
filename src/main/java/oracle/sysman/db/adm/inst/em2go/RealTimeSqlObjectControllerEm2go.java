/*
 * Serves the em2go SQL detail pages for one SQL statement, choosing among explain plan, statistics
 * and assessment views. handleEvent runs the superclass handler first for every event. For doLoad
 * it then picks a page from pageNum, checks it with validateFileNameState, sets it as the file
 * name and publishes request attributes. A page that fails the check forwards to the
 * session-timeout page, and every other event is left to the superclass. setRequestAttributes adds
 * links for pageNum values 1 to 4 and the SqlEntity, plus an information message when the SQL text
 * is empty.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.adm.inst.RealTimeSqlObjectController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emo.perf.bean.sql.SqlObject;
import oracle.sysman.emo.rep.sql.SqlEntity;

import org.apache.log4j.Category;

public class RealTimeSqlObjectControllerEm2go extends RealTimeSqlObjectController
{


    private static final Category m_log = Category.getInstance("em.db.perf.session");

    /**
     * Returns null after setting the file name for doLoad, a forward to the session-timeout page
     * when validation fails, and the superclass result for other events.
     */
    protected PageForward handleEvent(PageInfo info) throws ServletException, IOException
    {
        super.handleEvent(info);
        HttpServletRequest request = info.getServletRequest();
        // An absent event becomes "", so the equals comparisons below need no null check.
        String event = Em2goUtil.getParameterFromRequest(request, "event");
        if(event==null)event="";

        System.out.println("## "+ getClass().getName()+": event=\""+ event + "\"");
        String newPage = null;


        if(event.equals("doLoad"));

        if(event.equals("doLoad"))
        {
            newPage = onDoLoad(info);
            // The chosen page must pass validateFileNameState; otherwise the user is sent to the
            // session-timeout page under the request's context path.
            if(!validateFileNameState(newPage, info))
            {
                String errorURI = request.getContextPath() + "/console/database/sessionTimeout";
                return new PageForward(errorURI, true);
            }
            request.setAttribute("newPage", newPage);
            // The chosen page is recorded both as the "newPage" attribute and as the file name on
            // info before the attributes are built.
            info.setFileName(newPage);

            setRequestAttributes(info);
            return null;
        }
        else
            return super.handleEvent(info);
    }

    /**
     * Runs the superclass load first and then returns only a page path; it loads nothing itself.
     */
    protected String onDoLoad(PageInfo info)
    {
        super.onDoLoad(info);
        HttpServletRequest request = info.getServletRequest();
        String pagenum = request.getParameter("pageNum");
        // A missing or empty pageNum gives the explain plan, "2" gives statistics, "4" gives
        // assessment, and any other value such as "1" or "3" gives the explain plan.
        if (pagenum == null || pagenum.equals(""))
            return getDefaultPage(info);
		else
		if (pagenum.equals("2"))
			return getStatisticsPage();
		else
		if (pagenum.equals("4"))
			return getAssessmentPage();
		else
		    return getDefaultPage(info);

    }

    /**
     * Runs the superclass onEvent first for every event; doLoad then always returns the
     * explain-plan page, ignoring pageNum.
     */
    protected String onEvent(String event, PageInfo info) throws ServletException, IOException
    {
                                                   super.onEvent(event, info);
                                                   HttpServletRequest request = info.getServletRequest();
                                                   if(event.equals("doLoad"))
                                                                       return getDefaultPage();
                                                   else
                                                                       return super.onEvent(event, info);
    }

    /**
     * Both overloads return the same explain-plan path, whatever the PageInfo.
     */
    public String getDefaultPage(PageInfo info)
    {
        return getDefaultPage();
    }

    public String getDefaultPage()
    {
        return "/database/em2go/instance/sql/sqlExplainPlan";
    }

    public String getStatisticsPage()
    {
        return "/database/em2go/instance/sql/sqlStatistics";
    }

    public String getAssessmentPage()
    {
        return "/database/em2go/instance/sql/sqlAssessment";
    }


    protected void setRequestAttributes(PageInfo info)
    {
        super.setRequestAttributes(info);
        HttpServletRequest request = info.getServletRequest();
        HttpSession        session = request.getSession(true);

        // Each link reuses this prefix; for example, the statistics link is
        // "realTimeSqlObject?event=doLoad" plus the target info plus "&pageNum=2".
        String linkStr = "realTimeSqlObject?event=doLoad" + getTargetInfoForLink(info) + "&pageNum=";
        request.setAttribute("explainDest",             linkStr + "1");
        request.setAttribute("statDest",                linkStr + "2");
        request.setAttribute("execHisDest",             linkStr + "3");
        request.setAttribute("assessDest",              linkStr + "4");

        SqlObject    bean   = getSqlObjectBean(info);

        // Without a bean, only the four links are published and "sqlBean" stays unset.
        if (bean != null)
        {
                     SqlEntity    sql      =  bean.getSqlDataObject().getSql();

                      request.setAttribute("sqlBean", sql);

                   String  sqltext   = sql.getSqlText();
                              // Null or empty SQL text adds an "info" table holding an
                              // "INFORMATION" title and a not-found-in-cache message, both read
                              // from bundles for the request locale.
                              if (sqltext == null || sqltext.length() == 0)
               {
                                Hashtable info1     = new Hashtable();
                            ResourceBundle bundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
            ResourceBundle bundleO = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
            info1.put("titleText", bundleO.getString("INFORMATION"));
            String msg = bundle.getString("SQL_TEXT_NOT_FOUND_IN_CACHE");
            info1.put("mainText", msg);
            request.setAttribute("info", info1);
               }

        }
    }


    /**
     * Builds the breadcrumb path from the em2go target links followed by a fixed "Top SQL" link,
     * which uses the session target and type and a doLoad event.
     */
    public Link[] getNavigatorPath( PageInfo info)
    {
        Vector pathVector = new Vector();
        HttpServletRequest request = info.getServletRequest();
        HttpSession        session = request.getSession(true);
        String power = Em2goUtil.getParameterFromRequest(request, "event");


        DBObjectLinkFactory.addEm2GoTargetLinks(info, pathVector);

        String target               = (String)session.getAttribute("target");
        String type             = (String)session.getAttribute("type");


            String topSqlUrl            = LinkingUtilEm2go.getTopSqlURL(request.getContextPath(), target, type, "doLoad");
           Link tmpLink2 = new Link();
        tmpLink2.setName("Top SQL");
        tmpLink2.setDestination(topSqlUrl);
        tmpLink2.setText("Top SQL");
           pathVector.addElement(tmpLink2);

            Link[] pathArray = new Link[pathVector.size()];
        pathVector.copyInto(pathArray);
        return pathArray;
    }


}
