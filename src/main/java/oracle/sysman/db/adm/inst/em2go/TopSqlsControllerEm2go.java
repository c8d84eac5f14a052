/*
 * Serves the em2go Top SQL page by extending TopSqlsController and switching between a real-time
 * delta bean and a historical TopSqlHist bean according to _isRealTime. getDefaultPage fills the
 * request attributes before naming the page. onEvent first applies any row selection from the
 * request to whichever bean is active, then passes known events to the superclass or to
 * onViewDetail, which forwards to the selected row's SQL text link. getNavigatorPath builds the
 * breadcrumb trail from the target and type held in the session.
 */
package oracle.sysman.db.adm.inst.em2go;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.em2go.LinkingUtilEm2go;
import oracle.sysman.db.adm.inst.TopSqlsController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.TopSqlDeltaUIBean;
import oracle.sysman.emo.perf.bean.sql.TopSqlHist;
import oracle.sysman.emo.perf.bean.sql.em2go.TopSqlDeltaUIBeanEm2go;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class TopSqlsControllerEm2go extends TopSqlsController
{

    private static final String ATTR_TIME_INTERVAL = "tib";
    private static final String PROP_REFRESH_CHOICE = "refreshChoice";
    /**
     * Logger used only by setRequestAttributes, which reports at ERROR any exception raised while
     * filling the request.
     */
    private static final Category s_log = Category.getInstance(
            "em.db.perf.sql.em2go"); 
    private static final String HIST_BEAN_KEY = "topSqlHistBean";

    public TopSqlsControllerEm2go()
    {
    }

    /**
     * Real-time mode uses TopSqlDeltaUIBeanEm2go on every release, the bean the page's attributes
     * take; every other mode uses TopSqlHist.
     */
    public Class getBeanClass(PageInfo pageinfo)
    {
        if(_isRealTime(pageinfo))
        {
                return TopSqlDeltaUIBeanEm2go.class;
        } else
        {
            return TopSqlHist.class;
        }
    }
    
    /**
     * If the superclass returns null, null is returned here too. If it returns any forward, that
     * forward is replaced by one to the em2go login page under the console servlet path.
     */
    protected PageForward redirectIfNotLoggedIn(PageInfo pageinfo)
    throws ServletException, IOException
    {

        return super.redirectIfNotLoggedIn(pageinfo) == null ? null
                                                            : new PageForward(
                                               new StringBuffer().append(
                                                        EMServletUtil.getConsoleServletPath(pageinfo.getServletContext())).append("/database/em2go/login").toString(), true);
    }

    /**
     * Request attributes are set before the page path is returned, so the page finds the bean,
     * links and bundles on the request when it renders.
     */
    public String getDefaultPage(PageInfo pageinfo)
    {
        setRequestAttributes(pageinfo);
        return "/database/em2go/instance/sql/topSqls";
    }

    protected String onEvent(String event, PageInfo page)
        throws ServletException, IOException
    {

        HttpServletRequest request = page.getServletRequest();
        // The selection is read before the event is checked, so it is stored even when the event
        // is null or unrecognized. A non-numeric value makes Integer.parseInt throw out of
        // onEvent.
        String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
        if(sSelectedIndex != null)
        {
            int selectedIndex = Integer.parseInt(sSelectedIndex);
            if(_isRealTime(page))
            {
                TopSqlDeltaUIBeanEm2go topSqlsBean = (TopSqlDeltaUIBeanEm2go)getTopSqlsBean(page);
                topSqlsBean.setSelectedIndex(selectedIndex);
            } else
            {
                TopSqlHist topSqlHist = (TopSqlHist)getTopSqlsBean(page);
                topSqlHist.setSelectedIndex(selectedIndex);
                // In historical mode the snapshot list destinations are rebuilt after the
                // selection changes.
                setSnapshotLOVDests(page);
            }
        }
        // Four events go to the superclass: updateView, setTimes, refresh and sqlAssessment.
        // viewDetail goes to onViewDetail, and a null or any other event returns null.
        if(event == null)
            return null;
        if(event.equals("updateView") || event.equals("setTimes"))
            return super.onEvent(event, page);
        if(event.equals("refresh"))
            return super.onEvent(event, page);
        if(event.equals("sqlAssessment"))
            return super.onEvent(event, page);
        if(event.equals("viewDetail"))
          return onViewDetail(page);
        else
            return null;
    }


    /**
     * Forwards to the SQL text link of the selected row and always returns null, so the page
     * forward rather than the return value drives navigation. Real-time mode reads column 1 and
     * also stores the URL in the session as "sqlTextUrl". Historical mode asks the bean for its
     * SQL text column.
     */
    protected String onViewDetail(PageInfo pageinfo)
    {
        if(_isRealTime(pageinfo))
        {
            TopSqlDeltaUIBeanEm2go topSqlsBean = (TopSqlDeltaUIBeanEm2go)getTopSqlsBean(pageinfo);
            String sqlTextUrl = topSqlsBean.getUrlAt(topSqlsBean.getSelectedIndex(), 1);
            HttpServletRequest request = pageinfo.getServletRequest();
            HttpSession session = request.getSession(true);
            session.setAttribute("sqlTextUrl", sqlTextUrl);
            setPageForward(pageinfo, new PageForward(sqlTextUrl, true));
        } else
        {
            TopSqlHist topSqlHist = (TopSqlHist)getTopSqlsBean(pageinfo);
            String sqlTextUrlHist = topSqlHist.getUrlAt(topSqlHist.getSelectedIndex(), topSqlHist.getSqlTextColumnIndex());
            setPageForward(pageinfo, new PageForward(sqlTextUrlHist, true));
        }
       return null;
    }

    /**
     * The superclass attributes are set first. Any exception after that is caught and logged, so
     * the page still gets whatever attributes were set before the failure.
     */
    protected void setRequestAttributes(PageInfo pageinfo)
    {
        super.setRequestAttributes(pageinfo);
        try
        {
            HttpServletRequest request = pageinfo.getServletRequest();
            oracle.sysman.emSDK.util.help.Help.setHelpTopic(request, "oemdba_consens_top_sql_page"); 
            request.setAttribute("oraclelogo", 
                new StringBuffer().append(request.getContextPath()).append("/images/em2go/pdaOracle.gif").toString()); 
            DBMonitoringObject bean =  (DBMonitoringObject)getBean(pageinfo);
                // With no bean, only the help topic and logo are set, and the rest of the
                // attributes are skipped.
                if(bean ==null)
                    return;
            // For example, context "/em", path info "/database/x", target "db1" and type "t" give
            // "/em/console/database/x?event=refresh&target=db1&type=t&refreshChoice=0".
            String refreshDest = new StringBuffer().append(request.getContextPath()).append("/console").append(request.getPathInfo()).append("?").append("event=refresh&target=").append(bean.getTargetName()).append("&type=").append(bean.getTargetType()).append("&refreshChoice=0").toString(); 
            if(_isRealTime(pageinfo) && bean!=null)
                oracle.sysman.util.gui.TimeUtil.setCollectedFromTo(request, ((TopSqlDeltaUIBean)bean).getStartDate(), ((TopSqlDeltaUIBean)bean).getEndDate(), refreshDest);
            request.setAttribute( getDefaultBeanName(pageinfo), bean);
            request.setAttribute("refreshImage",  getImagePath(pageinfo, "images/refresh.gif")); 
            // Formats the refresh time with DateFormat style 2 (MEDIUM) for the date and style 1
            // (LONG) for the time, in the request locale.
            request.setAttribute("refreshTime", DateFormat.getDateTimeInstance(2, 1, request.getLocale()).format(new Date())); 
            request.setAttribute("refreshDest", refreshDest);
            request.setAttribute("uixDBObjectBundle", new BundleDataObject( oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
            request.setAttribute("DBMsgBundle", new BundleDataObject( oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBMsg.class.getName(), request))); 
            request.setAttribute("ResourceBundle", new BundleDataObject( oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBMsg.class.getName(), request))); 
            request.setAttribute("dataSourceBeanEm2go", bean);
            // refreshChoice is 1 in historical mode and 0 in real-time mode. The cached "tib" time
            // interval is put on the request only when one is found.
            if(!_isRealTime(pageinfo))
            {
                request.setAttribute("refreshChoice", new Integer(1)); 
                setSnapshotLOVDests(pageinfo);
                oracle.sysman.emo.adm.TimeInterval timeInterval = null;
                // Creates a session if none exists before the cached time interval is looked up.
                request.getSession(true);
                timeInterval = (oracle.sysman.emo.adm.TimeInterval)getCachedObject(pageinfo, "tib");
                if(timeInterval!=null)
                    request.setAttribute("tib", timeInterval);
            } else
            {
                request.setAttribute("refreshChoice", new Integer(0)); 
            }
                String console = EMServletUtil.getConsoleServletPath(pageinfo.getServletContext());
                // Breadcrumb entry labeled with the target name, linking to page 1 of the em2go
                // instance sitemap through a doLoad event.
                request.setAttribute("bc1Str", 
                    new StringBuffer().append("Database: ").append(bean.getTargetName()).toString()); 
                request.setAttribute("bc1Dest", 
                    new StringBuffer().append(console).append("/database/em2go/instance/sitemap").append("?event=doLoad").append("&target=").append(bean.getTargetName()).append("&type=").append(bean.getTargetType()).append("&pageNum=1").toString()); 

        }
        catch(Exception e)
        {
            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error("Can't set request attributes : ", e);
        }
    }

    /**
     * Adds the em2go target links first, then a "Top SQL" link that uses the updateView event. The
     * Vector is copied into an array in the same order.
     */
    public Link[] getNavigatorPath(PageInfo pageinfo)
    {
        Vector links = new Vector();
        HttpServletRequest request = pageinfo.getServletRequest();
        HttpSession session = request.getSession(true);
        DBObjectLinkFactory.addEm2GoTargetLinks(pageinfo, links);
        String target = (String)session.getAttribute("target");
        String type = (String)session.getAttribute("type");
        String topSqlUrl = LinkingUtilEm2go.getTopSqlURL(request.getContextPath(), target, type, "updateView");
        Link tmpLink2 = new Link();
        tmpLink2.setName("Top SQL");
        tmpLink2.setDestination(topSqlUrl);
        tmpLink2.setText("Top SQL");
        links.addElement(tmpLink2);
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

}
